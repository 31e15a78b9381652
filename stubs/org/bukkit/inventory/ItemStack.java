package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for Bukkit's ItemStack. */
public class ItemStack {

	private Material type;
	private int amount = 1;
	private short durability;
	private String name;
	private List<String> lore;

	public ItemStack(Material type) {
		this.type = type;
	}

	public ItemStack(int id) {
		for (Material m : Material.values()) {
			if (m.id == id) {
				type = m;
			}
		}
		if (type == null) {
			throw new IllegalArgumentException("There is no material with id " + id);
		}
	}

	public void setType(Material type) {
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getMaxStackSize() {
		return type.maxStackSize;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** A copy: changes count once they are set back with setItemMeta. */
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		name = meta.getDisplayName();
		lore = meta.getLore();
	}

	/**
	 * This format is not Bukkit's; the tests match against this one.
	 */
	@Override
	public String toString() {
		return type + " x" + amount + " durability " + durability + " '" + name + "' " + lore;
	}
}

package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's InventoryClickEvent: who clicked which slot of which inventory. */
public class InventoryClickEvent {

	private Player p;
	private Inventory inv;
	private int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player p, Inventory inv, int slot) {
		this.p = p;
		this.inv = inv;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return p;
	}

	public Inventory getInventory() {
		return inv;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return inv.getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}

package org.bukkit.inventory;

/** Stand-in for Bukkit's Inventory: a title and its slots. */
public class Inventory {

	private ItemStack[] items;
	private String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** The title, the size and each filled slot. */
	@Override
	public String toString() {
		String s = "'" + title + "' of " + items.length;
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s += ", " + i + ": " + items[i];
			}
		}
		return s;
	}
}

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

	/** The slot in the view: past the GUI's slots come the player's own. */
	public int getRawSlot() {
		return slot;
	}

	/** The stand-in holds no items of the player's own. */
	public ItemStack getCurrentItem() {
		return slot < inv.getSize() ? inv.getItem(slot) : null;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}

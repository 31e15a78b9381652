package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's InventoryCloseEvent. */
public class InventoryCloseEvent {

	private Player p;

	/**
	 * Takes the player itself; Bukkit builds this event from an InventoryView.
	 */
	public InventoryCloseEvent(Player p) {
		this.p = p;
	}

	public Player getPlayer() {
		return p;
	}
}

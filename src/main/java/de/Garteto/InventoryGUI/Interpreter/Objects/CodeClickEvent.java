/*
 * Wraps the click being handled so a script can cancel it. It can only set cancelled, never clear
 * it.
 */
package de.Garteto.InventoryGUI.Interpreter.Objects;

import org.bukkit.event.inventory.InventoryClickEvent;

public class CodeClickEvent {

	private InventoryClickEvent e;

	public CodeClickEvent(InventoryClickEvent e) {
		this.e = e;
	}

	public void setCancelled() {
		e.setCancelled(true);
	}

}

/*
 * Inventory description held in public fields with defaults. craftInventory turns it into a Bukkit
 * inventory filled with each slot's item.
 */
package de.Garteto.InventoryGUI.Json;

import de.Garteto.InventoryGUI.Exceptions.SyntaxException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class JsonInventory {

	public String name="&4InventoryGUI by Fernwald";

	public JsonSlot[] slots=new JsonSlot[0];

	public int lines=3;
	
	public JsonSlot[] getSlots() {
		return slots;
	}
	
	public String getName() {
		return ChatColor.translateAlternateColorCodes('&', name);
	}
	
	public Inventory craftInventory() {
		// Size is lines*9, so the default of 3 lines gives 27 cells.
		Inventory inv = Bukkit.createInventory(null, lines*9, getName());
		for(JsonSlot slot:slots) {
			try {
			inv.setItem(slot.getSlot(), slot.getItem().craftItem());
			}catch(SyntaxException e) {
				e.setWhere("Inventory: '"+name+"' - Slot "+slot.getSlot()+" - Item - id");
				e.printStackTrace();
			}
		}
		return inv;
	}
	
  
}

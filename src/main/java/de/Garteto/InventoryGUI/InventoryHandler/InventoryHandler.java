/*
 * One instance serves each opened GUI: it crafts the inventory, shows it to the player and
 * registers itself as a listener. A click by that player in an inventory with the same title is
 * mapped by raw slot to a JsonSlot, whose scripts run against a map of script objects. When that
 * player closes an inventory, the listener is unregistered.
 */
package de.Garteto.InventoryGUI.InventoryHandler;

import de.Garteto.InventoryGUI.Exceptions.SyntaxException;
import de.Garteto.InventoryGUI.Interpreter.CodeInterpreter;
import de.Garteto.InventoryGUI.Interpreter.Objects.CodeAllPlayers;
import de.Garteto.InventoryGUI.Interpreter.Objects.CodeClickEvent;
import de.Garteto.InventoryGUI.Interpreter.Objects.CodeItem;
import de.Garteto.InventoryGUI.Interpreter.Objects.CodePlayer;
import de.Garteto.InventoryGUI.InventoryGUI;
import de.Garteto.InventoryGUI.Json.JsonInventory;
import de.Garteto.InventoryGUI.Json.JsonSlot;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class InventoryHandler implements Listener {

	private Player p;
	private Inventory inv;
	/**
	 * Keyed by JsonSlot.slot, so if two slots share an index, the later one in the array wins.
	 */
	private HashMap<Integer, JsonSlot> slots = new HashMap<>();

	public InventoryHandler(JsonInventory inv, Player p) {
		this.inv = inv.craftInventory();
		this.p = p;
		p.openInventory(this.inv);
		Bukkit.getPluginManager().registerEvents(this, JavaPlugin.getPlugin(InventoryGUI.class));
		for (JsonSlot slot : inv.getSlots()) {
			slots.put(slot.getSlot(), slot);
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (!equalsPlayer(p)) {
			return;
		}
		// Inventories are compared by title only, so another inventory with the same title also
		// passes this check.
		if (!equalsInventory(e.getInventory())) {
			return;
		}
		JsonSlot s = getSlot(e.getRawSlot());
		if (s == null) {
			return;
		}
		// The keys are the names scripts use for their objects. A new map is built per click, so
		// each run sees this click's event and item.
		HashMap<String, Object> obj = new HashMap<>();
		obj.put("player", new CodePlayer(p));
		obj.put("event", new CodeClickEvent(e));
		obj.put("all", new CodeAllPlayers());
		obj.put("item", new CodeItem(e.getCurrentItem()));
		for (CodeInterpreter inter : s.interpreter) {
			try {
				inter.run(obj);
			} catch (SyntaxException ex) {
				ex.printStackTrace();
			}
		}
	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		Player p = (Player) e.getPlayer();
		if(!equalsPlayer(p)) {
			return;
		}
		HandlerList.unregisterAll(this);
	}

	public boolean equalsPlayer(Player p) {
		return p.getUniqueId().toString().equals(this.p.getUniqueId().toString());
	}

	public boolean equalsInventory(Inventory inv) {
		return inv.getName().equals(this.inv.getName());
	}

	public JsonSlot getSlot(int slot) {
		return slots.get(slot);
	}

}

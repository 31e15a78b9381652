/*
 * Reads each .json file in the data folder into a JsonInventory once, in onEnable, keyed by its
 * file name without the extension, and answers /gui <name> by handing the stored inventory and the
 * player to a new InventoryHandler. The map is only filled at enable time, so a file added later
 * is not seen until the plugin is enabled again.
 */
package de.Garteto.InventoryGUI;

import com.google.gson.Gson;

import de.Garteto.InventoryGUI.Exceptions.SyntaxException;
import de.Garteto.InventoryGUI.InventoryHandler.InventoryHandler;
import de.Garteto.InventoryGUI.Json.JsonInventory;
import de.Garteto.InventoryGUI.Json.JsonSlot;

import java.io.File;
import java.io.Reader;
import java.nio.file.Files;
import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Every <name>.json in the data folder is the GUI <name>. /gui <name> opens it.
 */
public class InventoryGUI extends JavaPlugin {

	private HashMap<String, JsonInventory> inventories = new HashMap<>();

	/**
	 * A file that does not parse is reported with its name. The others still load.
	 */
	@Override
	public void onEnable() {
		getDataFolder().mkdirs();
		for (File f : getDataFolder().listFiles((dir, name) -> name.endsWith(".json"))) {
			try (Reader r = Files.newBufferedReader(f.toPath())) {
				JsonInventory inv = new Gson().fromJson(r, JsonInventory.class);
				for (JsonSlot slot : inv.getSlots()) {
					slot.initialize();
				}
				// Drops the five characters of ".json", so test.json is stored as test.
				inventories.put(f.getName().substring(0, f.getName().length() - 5), inv);
			} catch (Exception e) {
				// Printed, not thrown, so the loop goes on with the next file.
				new SyntaxException(e.toString(), f.getName()).printStackTrace();
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Returning false lets the server send the usage; any sender that is not a player and any
		// argument count other than one take this path.
		if (!(sender instanceof Player) || args.length != 1) {
			return false;
		}
		openInventory(args[0], (Player) sender);
		return true;
	}

	public static void openInventory(String name, Player p) {
		// The lookup goes through the loaded plugin, so the static method can be called without a
		// plugin reference.
		JsonInventory inv = getPlugin(InventoryGUI.class).inventories.get(name);
		if (inv == null) {
			p.sendMessage("There is no inventory called '" + name + "'!");
			return;
		}
		new InventoryHandler(inv, p);
	}

}

package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Minecraft server and Bukkit's static API. main loads the plugin and runs the
 * lines typed on standard input.
 */
public class Bukkit {

	private static PluginManager manager = new PluginManager();
	private static LinkedHashMap<String, Player> players = new LinkedHashMap<>();
	private static World world = new World("world");

	public static void main(String[] args) throws Exception {
		JavaPlugin.load(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs one typed line: "<player> /<label> [args…]", "<player> click <slot>" or
	 * "<player> close". A player joins at first mention.
	 */
	public static Player run(String line) {
		String[] w = line.trim().split(" +");
		Player p = players.computeIfAbsent(w[0], Player::new);
		if (w[1].startsWith("/")) {
			JavaPlugin.command(p, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		} else if (w[1].equals("click")) {
			int slot = Integer.parseInt(w[2]);
			Inventory inv = p.getOpenInventory();
			InventoryClickEvent e = new InventoryClickEvent(p, inv, slot);
			manager.callEvent(e);
			ItemStack item = e.getCurrentItem();
			if (!e.isCancelled() && item != null) {
				// As a real click, the item leaves the slot.
				inv.setItem(slot, null);
			}
			System.out.println(p.getName() + ": click " + slot + (e.isCancelled() ? " cancelled, keeps " : " takes ") + item);
		} else {
			p.closeInventory();
		}
		return p;
	}

	public static PluginManager getPluginManager() {
		return manager;
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static void broadcastMessage(String msg) {
		for (Player p : players.values()) {
			p.sendMessage(msg);
		}
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}
}

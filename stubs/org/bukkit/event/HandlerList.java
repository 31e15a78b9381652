package org.bukkit.event;

import java.util.ArrayList;

/** Stand-in for Bukkit's HandlerList: every registered listener. */
public class HandlerList {

	/** Filled by PluginManager.registerEvents. */
	public static ArrayList<Listener> all = new ArrayList<>();

	public static void unregisterAll(Listener l) {
		all.remove(l);
	}
}

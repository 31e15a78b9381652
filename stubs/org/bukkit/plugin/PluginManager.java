package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's PluginManager: registers listeners and calls their @EventHandler methods. */
public class PluginManager {

	public void registerEvents(Listener l, JavaPlugin plugin) {
		HandlerList.all.add(l);
	}

	/** Calls each handler whose parameter is the event's class. Handlers may (un)register meanwhile. */
	public void callEvent(Object event) {
		for (Listener l : new ArrayList<>(HandlerList.all)) {
			for (Method m : l.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
					try {
						m.invoke(l, event);
					} catch (ReflectiveOperationException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}

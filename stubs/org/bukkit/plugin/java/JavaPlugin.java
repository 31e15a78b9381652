package org.bukkit.plugin.java;

import java.io.File;
import java.util.Properties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * Stand-in for Bukkit's JavaPlugin and its loader. The plugin.yml keys main, name and usage are
 * read as "key: value" lines.
 */
public abstract class JavaPlugin {

	private static JavaPlugin loaded;
	private static Properties yml = new Properties();
	private File dataFolder;

	/**
	 * Starts the server anew with the plugin that plugin.yml names, plugins/<name>/ under root as
	 * its data folder.
	 */
	public static void load(File root) throws Exception {
		HandlerList.all.clear();
		yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		loaded = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		loaded.dataFolder = new File(root, "plugins/" + yml.getProperty("name"));
		loaded.onEnable();
	}

	/** Runs the player's command; when the plugin returns false, the player gets the usage. */
	public static void command(Player p, String label, String[] args) {
		if (!loaded.onCommand(p, new Command(), label, args)) {
			p.sendMessage(yml.getProperty("usage"));
		}
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> c) {
		return c.cast(loaded);
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}

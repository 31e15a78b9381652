/*
 * Script object bound as "player", acting on the player who clicked. Every argument arrives as a
 * string and is parsed here. Any exception from parsing or from the Bukkit call is caught and
 * printed as a SyntaxException tagged "player", so nothing is thrown back to the caller.
 */
package de.Garteto.InventoryGUI.Interpreter.Objects;

import de.Garteto.InventoryGUI.Exceptions.SyntaxException;
import de.Garteto.InventoryGUI.Interpreter.Exceptions;
import de.Garteto.InventoryGUI.InventoryGUI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class CodePlayer {

	private Player p;

	public CodePlayer(Player p) {
		this.p = p;
	}

	public void sendMessage(String msg) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}

	public void playEffect(String particle) {
		try {
			p.playEffect(p.getLocation(), Effect.valueOf(particle), 1);
		} catch (Exception e) {
			newMethodException("There is no effect called '" + particle + "'!", "playEffect").printStackTrace();
		}
	}

	public void setLevel(String level) {
		try {
			p.setLevel(Integer.valueOf(level));
		} catch (Exception e) {
			newMethodException("Argument must be a numeric value!", "setLevel").printStackTrace();
		}
	}

	public void setExp(String exp) {
		try {
			float f = Float.valueOf(exp);
			// The range is checked after parsing: "0.5" sets half a bar, while "1.5" and "-0.1"
			// are rejected here. "abc" fails in Float.valueOf and reaches the catch, which prints
			// the same message.
			if (f < 0 || f > 1) {
				newMethodException("Argument must be a numeric value between 0 and 1 (0.5 -> half exp)", "setExp")
						.printStackTrace();
				return;
			}
			p.setExp(f);
		} catch (Exception e) {
			newMethodException("Argument must be a numeric value between 0 and 1 (0.5 -> half exp)", "setExp")
					.printStackTrace();
		}

	}

	public void closeInventory() {
		p.closeInventory();
	}

	/**
	 * Hands off to InventoryGUI.openInventory by name, for this same player.
	 */
	public void openInventory(String name) {
		InventoryGUI.openInventory(name, p);
	}

	public void setHealth(String health) {
		try {
			p.setHealth(Double.valueOf(health));
		} catch (Exception e) {
			newMethodException("Argument must be a numeric value!", "setHealth").printStackTrace();
		}
	}

	public void playSound(String sound) {
		try {
			p.playSound(p.getLocation(), Sound.valueOf(sound), 1, 1);
		} catch (Exception e) {
			newMethodException("There is no sound called '" + sound + "'", "playSound").printStackTrace();
		}
	}

	public void setFoodLevel(String level) {
		try {
			p.setFoodLevel(Integer.valueOf(level));
		} catch (Exception e) {
			newMethodException("Argument must be a numeric value!", "setFoodLevel").printStackTrace();
		}

	}
	
	public void teleport(String[] a) {
		try {
			// Expects the world name, then x, y and z. With fewer than four elements an
			// ArrayIndexOutOfBoundsException is thrown, caught below and reported with the usage
			// text.
			World w = Bukkit.getWorld(a[0]);
			double x = Double.valueOf(a[1]);
			double y = Double.valueOf(a[2]);
			double z = Double.valueOf(a[3]);
			p.teleport(new Location(w, x, y, z));
			
		} catch (Exception e) {
			newMethodException("Method usage: teleport['world', 'x', 'y', 'z']", "teleport").printStackTrace();
		}
	}

	/**
	 * Takes the message first and the method name second, the reverse of the helpers in
	 * CodeAllPlayers and CodeItem, and swaps them back for Exceptions.newMethodException.
	 */
	public static SyntaxException newMethodException(String error, String method) {
		return Exceptions.newMethodException(method, error, "player");
	}

}

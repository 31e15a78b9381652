/*
 * Script object bound as "all", whose methods act on the whole server: a chat broadcast with &
 * colour codes, or a sound or effect played at every online player's own position. Names are
 * matched against Bukkit enum constants, and an unknown name prints a SyntaxException and plays
 * nothing.
 */
package de.Garteto.InventoryGUI.Interpreter.Objects;

import de.Garteto.InventoryGUI.Exceptions.SyntaxException;
import de.Garteto.InventoryGUI.Interpreter.Exceptions;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class CodeAllPlayers {
	
	public void broadcast(String msg) {
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	
	public void playSound(String sound) {
		Sound s;
		// Sound.valueOf needs the exact, case-sensitive constant name. On failure the method
		// returns before the loop, so no player hears anything.
		try {
			s=Sound.valueOf(sound);
		}catch(Exception e) {
			newMethodException("playSound", "There is no sound called '"+sound+"'!").printStackTrace();
			return;
		}
		for(Player p : Bukkit.getOnlinePlayers()) {
			p.playSound(p.getLocation(), s, 1, 1);
		}
	}
	
	public void playEffect(String eff) {
		Effect effect;
		try {
		effect=Effect.valueOf(eff);
		}catch(Exception e) {
			newMethodException("playEffect", "There is no effect called '"+eff+"'!").printStackTrace();
			return;
		}
		for(Player p : Bukkit.getOnlinePlayers()) {
			p.playEffect(p.getLocation(), effect, 1);
		}
	}
	
	public static SyntaxException newMethodException(String method, String error) {
		return Exceptions.newMethodException(method, error, "all");
	}
}

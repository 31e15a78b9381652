package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

/**
 * Stand-in for a player: it keeps its state and prints each thing done to it as one line that
 * starts with its name.
 */
public class Player implements CommandSender {

	private String name;
	private UUID id = UUID.randomUUID();
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0);
	private Inventory open;
	private int level, foodLevel = 20;
	private float exp;
	private double health = 20;

	public Player(String name) {
		this.name = name;
	}

	private void print(String what) {
		System.out.println(name + ": " + what);
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	public Location getLocation() {
		return location;
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void sendMessage(String msg) {
		print("message " + msg);
	}

	/**
	 * Location, volume and pitch are ignored here; Bukkit plays the sound there with them.
	 */
	public void playSound(Location l, Sound sound, float volume, float pitch) {
		print("sound " + sound);
	}

	public void playEffect(Location l, Effect effect, int data) {
		print("effect " + effect);
	}

	public void setLevel(int level) {
		this.level = level;
		print("level " + level);
	}

	public void setExp(float exp) {
		this.exp = exp;
		print("exp " + exp);
	}

	/**
	 * The upper bound is fixed at 20 here; Bukkit checks against the player's maximum health.
	 */
	public void setHealth(double health) {
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20");
		}
		this.health = health;
		print("health " + health);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		print("food level " + foodLevel);
	}

	public void teleport(Location l) {
		print("teleport " + l);
		location = l;
	}

	/** Closes the open inventory first. */
	public void openInventory(Inventory inv) {
		closeInventory();
		open = inv;
		print("open " + inv);
	}

	public void closeInventory() {
		if (open != null) {
			print("close " + open.getName());
			open = null;
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this));
		}
	}
}

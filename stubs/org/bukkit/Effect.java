package org.bukkit;

/** Stand-in for Bukkit's Effect: a few of its constants. */
public enum Effect {
	SMOKE, MOBSPAWNER_FLAMES, ENDER_SIGNAL
}

package org.bukkit;

/** Stand-in for Bukkit's Sound: a few of its constants. */
public enum Sound {
	UI_BUTTON_CLICK, ENTITY_PLAYER_LEVELUP, BLOCK_NOTE_PLING
}

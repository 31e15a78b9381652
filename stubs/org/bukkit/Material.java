package org.bukkit;

/** Stand-in for Bukkit's Material: a few types with their numeric id and max stack size. */
public enum Material {
	STONE(1, 64), DIRT(3, 64), DIAMOND(264, 64), ENDER_PEARL(368, 16), DIAMOND_SWORD(276, 1);

	public final int id, maxStackSize;

	Material(int id, int maxStackSize) {
		this.id = id;
		this.maxStackSize = maxStackSize;
	}
}

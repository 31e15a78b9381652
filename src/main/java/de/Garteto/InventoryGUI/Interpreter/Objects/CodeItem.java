/*
 * Script object bound as "item", which wraps the clicked ItemStack and changes that stack object
 * in place. When a parse or lookup fails, a SyntaxException tagged "item" is printed and the stack
 * stays as it was.
 */
package de.Garteto.InventoryGUI.Interpreter.Objects;

import de.Garteto.InventoryGUI.Exceptions.SyntaxException;
import de.Garteto.InventoryGUI.Interpreter.Exceptions;
import de.Garteto.InventoryGUI.Json.JsonItem;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CodeItem {
	
	private ItemStack i;
	
	public CodeItem(ItemStack i) {
		this.i=i;
	}
	
	public void setType(String type) {
		try {
		i.setType(Material.valueOf(type));
		}catch(Exception e) {
			newMethodException("setType", "There is no type '"+type+"'!").printStackTrace();
		}
	}
	
	public void setAmount(String amount) {
		// The amount arrives as text. "5" sets five, while "five" or "" throws
		// NumberFormatException and leaves the amount unchanged.
		try {
			System.out.println(amount);
		i.setAmount(Integer.valueOf(amount));
		}catch(Exception e) {
			newMethodException("setAmount", "Argument must be a numeric type!").printStackTrace();
		}
	}
	
	/**
	 * Counts up to the max stack size and wraps back to 1 only past it. With max 64, amount 63
	 * becomes 64, and 64 becomes 1.
	 */
	public void incrementAmount() {
		int am=i.getAmount()+1;
		if(am>i.getMaxStackSize()) {
			am=1;
		}
		i.setAmount(am);
	}
	
	public void setName(String name) {
		ItemMeta meta = i.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		i.setItemMeta(meta);
	}
	
	/**
	 * Colour codes are translated on each lore line, and the new list replaces the whole previous
	 * lore.
	 */
	public void setLore(String[] lore) {
		ItemMeta meta = i.getItemMeta();
		meta.setLore(Arrays.asList(JsonItem.translate(lore)));
		i.setItemMeta(meta);
	}
	
	public static SyntaxException newMethodException(String method, String error) {
		return Exceptions.newMethodException(method, error, "item");
	}

}

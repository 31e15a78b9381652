/*
 * Item description in public fields with defaults, which craftItem turns into an ItemStack.
 * translate converts & colour codes for names and lore and is also used by CodeItem.
 */
package de.Garteto.InventoryGUI.Json;

import de.Garteto.InventoryGUI.Exceptions.SyntaxException;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JsonItem {

	public String name="&4Item Name";
	public int amount=1;
	public int subId=0;
	
	public String[] lore= {"&6Default lore.","&6GUI by Fernwald"};
	
	public String id="STONE";
	
	public String getName() {
		// translate takes varargs, so a single name becomes a one-element array and [0] takes it
		// back.
		return translate(name)[0];
	}
	
	public String[] getLore() {
		return translate(lore);
	}
	
	public String getId() {
		return id;
	}
	
	public int getAmount() {
		return amount;
	}
	
	public int getSubId() {
		return subId;
	}
	
	public ItemStack craftItem() throws SyntaxException {
		ItemStack i=null;
		// The id is tried first as a number, then as a Material name. "1" uses the numeric
		// constructor, "STONE" fails parsing and takes the name path, and a value matching neither
		// throws SyntaxException.
		try {
		i=new ItemStack(Integer.valueOf(getId()));
		}catch(NumberFormatException e) {
			try {
			i=new ItemStack(Material.valueOf(getId()));
			}catch(Exception ex) {
				throw new SyntaxException();
			}
		}
		i.setAmount(amount);
		i.setDurability((short)subId);
		ItemMeta im=i.getItemMeta();
		im.setDisplayName(getName());
		im.setLore(Arrays.asList(getLore()));
		i.setItemMeta(im);
		return i;
	}
	
	public static String[] translate(String...what) {
		String[] ar = new String[what.length];
		for(int i=0; i<what.length; i++) {
			ar[i]=ChatColor.translateAlternateColorCodes('&', what[i]);
		}
		return ar;
	}

}

/*
 * One configured cell, holding its index, the item shown there and its click scripts as source
 * strings.
 */
package de.Garteto.InventoryGUI.Json;

import de.Garteto.InventoryGUI.Interpreter.CodeInterpreter;

public class JsonSlot {

	public int slot=0;

	public JsonItem item=new JsonItem();

	public String[] onclick=new String[0];

	public CodeInterpreter[] interpreter;
	
	/**
	 * Must run before clicks are handled, since interpreter stays null until then. It builds one
	 * CodeInterpreter per onclick entry, in the same order.
	 */
	public void initialize() {
		interpreter=new CodeInterpreter[onclick.length];
		for(int i=0; i<onclick.length; i++) {
			interpreter[i]=new CodeInterpreter(onclick[i]);
		}
	}
	
	public int getSlot() {
		return slot;
	}
	
	public JsonItem getItem() {
		return item;
	}
	
	public String[] getOnClick() {
		return onclick;
	}
	
}

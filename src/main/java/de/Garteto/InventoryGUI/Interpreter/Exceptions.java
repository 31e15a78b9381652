package de.Garteto.InventoryGUI.Interpreter;

import de.Garteto.InventoryGUI.Exceptions.SyntaxException;

public class Exceptions {

	/**
	 * The error of a script method. It happened at scope.method, such as player.setLevel.
	 */
	public static SyntaxException newMethodException(String method, String error, String scope) {
		return new SyntaxException(error, scope + "." + method);
	}

}

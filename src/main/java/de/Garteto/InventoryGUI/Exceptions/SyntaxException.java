package de.Garteto.InventoryGUI.Exceptions;

/**
 * An error in an admin's JSON or click script, and where it happened.
 */
public class SyntaxException extends Exception {

	private String error = "Invalid value";
	private String where;

	public SyntaxException() {
	}

	public SyntaxException(String error, String where) {
		this.error = error;
		this.where = where;
	}

	public void setWhere(String where) {
		this.where = where;
	}

	@Override
	public String getMessage() {
		return where + ": " + error;
	}

}

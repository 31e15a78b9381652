/*
 * Runs one onclick call: CALL checks the whole text and splits off receiver, method and argument
 * part, the receiver is looked up in the caller's map, TEXT gathers the quoted texts, and the
 * public method is then invoked by reflection. Every failure along this path leaves as a
 * SyntaxException.
 */
package de.Garteto.InventoryGUI.Interpreter;

import de.Garteto.InventoryGUI.Exceptions.SyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One onclick entry: object.method(), object.method('text') or object.method['a', 'b', …].
 * The text in quotes is passed as written.
 */
public class CodeInterpreter {

	private static final Pattern TEXT = Pattern.compile("'([^']*)'");
	/**
	 * Group 3 keeps its brackets so run can tell the array form from the call form; a quote ends a
	 * text, so no text can hold one.
	 */
	private static final Pattern CALL = Pattern.compile(
			"\\s*(\\w+)\\s*\\.\\s*(\\w+)\\s*(\\(\\s*(?:'[^']*'\\s*)?\\)|\\[\\s*(?:'[^']*'\\s*(?:,\\s*'[^']*'\\s*)*)?\\])\\s*");

	private String code;

	public CodeInterpreter(String code) {
		this.code = code;
	}

	/**
	 * Calls the public method of the named object whose parameters fit the form: none, String or
	 * String[].
	 */
	public void run(HashMap<String, Object> objects) throws SyntaxException {
		Matcher m = CALL.matcher(code);
		if (!m.matches()) {
			throw new SyntaxException("Expected object.method(), object.method('text') or object.method['a', 'b']",
					code);
		}
		Object object = objects.get(m.group(1));
		if (object == null) {
			throw new SyntaxException("There is no object called '" + m.group(1) + "'!", code);
		}
		ArrayList<String> texts = new ArrayList<>();
		for (Matcher text = TEXT.matcher(m.group(3)); text.find();) {
			texts.add(text.group(1));
		}
		Class<?>[] types = {};
		Object[] args = {};
		// Square brackets always pick a String[] method, so x.m[] passes an empty array instead of
		// calling m().
		if (m.group(3).startsWith("[")) {
			types = new Class<?>[] { String[].class };
			args = new Object[] { texts.toArray(new String[0]) };
		} else if (!texts.isEmpty()) {
			types = new Class<?>[] { String.class };
			args = new Object[] { texts.get(0) };
		}
		try {
			object.getClass().getMethod(m.group(2), types).invoke(object, args);
		} catch (NoSuchMethodException e) {
			throw Exceptions.newMethodException(m.group(2), "There is no such method for this argument!", m.group(1));
		} catch (ReflectiveOperationException e) {
			// Other failures report the cause, such as an exception thrown inside the called
			// method, which shows as e.g. item.setName: java.lang.NullPointerException.
			throw Exceptions.newMethodException(m.group(2), String.valueOf(e.getCause()), m.group(1));
		}
	}

}

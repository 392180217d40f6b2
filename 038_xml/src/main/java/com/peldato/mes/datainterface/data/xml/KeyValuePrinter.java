/*
 * Renders a flat array of values as numbered records of key = 'value' pairs on a PrintWriter, each
 * record taking keys.length consecutive values. The first print method writes the object's class
 * name and an optional field name, then passes on to the second, which wraps the records in
 * braces. Static flags set the spacing and the name style, and the instance's indentation counter,
 * raised and lowered around the block, sets how far newLine pads each line.
 */
package com.peldato.mes.datainterface.data.xml;

import com.peldato.util.constants.imsapi.ImsApiKey;

import java.io.PrintWriter;

/**
 * 	Utility class to print a list of {@link ImsApiKey}-Values on a {@link PrintWriter}.
 */
public class KeyValuePrinter {
	private static boolean PRINT_SIMPLE_TYPE_NAME = true;
	private static boolean SPACE_BEFORE_OPEN_BRACKET = true;
	private static int INDENTATION = 2;
	private static boolean SPACE_BEFORE_COMMA = false;
	private static boolean SPACE_AFTER_COMMA = true;
	private static boolean SPACE_BEFORE_EQUALS = true;
	private static boolean SPACE_AFTER_EQUALS = true;
	private static boolean ARRAY_ON_NEW_LINE = false;
	
	/**
	 * Current nesting level; newLine pads by this times INDENTATION spaces, and the count carries
	 * over between calls on one instance.
	 */
	private int indentation = 0;
	
	/**
	 *  Prints <code>keys</code> and their corresponding <code>values</code>
	 *  with indentation and type information on the <code>PrintWriter</code> <code>pw</code>.
	 */
	public void print(PrintWriter pw, Object object, String fieldName, ImsApiKey[] keys, String[] values) {
		// A null object prints nothing at all, not even the keys.
		if (object == null) return;
		printType(pw, object);
		printFieldName(pw, fieldName);
		print(pw, keys, values);
	}

	private void printFieldName(PrintWriter pw, String fieldName) {
		// field name is optional
		if (fieldName == null) return;
		
		pw.print(":");
		pw.print(fieldName);
	}

	protected void printType(PrintWriter pw, Object object) {
		if (PRINT_SIMPLE_TYPE_NAME) {
			pw.print(object.getClass().getSimpleName());
		} else {
			pw.print(object.getClass().getName());
		}
	}
	
	/**
	 *  Prints <code>keys</code> and their corresponding <code>values</code>
	 *  with indentation on the <code>PrintWriter</code> <code>pw</code>.
	 */
	public void print(PrintWriter pw, ImsApiKey[] keys, String[] values) {
		if (keys == null) return;
		if (values == null) return;
		if (keys.length == 0) return;
		
		if (values.length == 0) {
			
		}
		
		if ((values.length % keys.length) != 0) {
			// not a multiple
		}
		
		indent();
		openBracket(pw);
		
		int index = 0;
		// Each pass consumes one record of keys.length values: keys {A,B} with values {1,2,3,4}
		// yield "[0] {A = '1', B = '2'}, " and "[1] {A = '3', B = '4'}", each on its own line
		// indented two spaces.
		for (int i = 0; i < values.length; i = i + keys.length) {
			printArrayIndex(pw, index);
			
			if (ARRAY_ON_NEW_LINE) {
				indent();
				newLine(pw);
			}
			
			printSingleKeyValue(pw, i, keys, values);
			
			index++;
			
			// A comma follows only when at least one more full record remains after this one.
			if (i < values.length - keys.length) { // not last
				printComma(pw);
			}
			
			if (ARRAY_ON_NEW_LINE) {
				unindent();
			}
		}
		
		// Unindent before the newline so the closing brace sits at the outer level.
		unindent();
		newLine(pw);
		closeBracket(pw);
	}

	private void closeBracket(PrintWriter pw) {
		pw.print("}");
	}

	private void openBracket(PrintWriter pw) {
		if (SPACE_BEFORE_OPEN_BRACKET) pw.print(" ");
		pw.print("{");
	}

	private void printSingleKeyValue(PrintWriter pw, int startIndex, ImsApiKey[] keys, String[] values) {
		// single key value print
		openBracket(pw);
		for (int k = 0; k < keys.length; k++) {
			pw.print(keys[k].name());
			printEquals(pw);
			pw.print("'");
			// Reads values[startIndex + k], so values must hold whole records for the last one to
			// stay inside the array.
			pw.print(values[startIndex + k]);
			pw.print("'");
			if (k < keys.length - 1) { // not last
				printComma(pw);
			}
		}
		closeBracket(pw);
	}

	private void printEquals(PrintWriter pw) {
		if (SPACE_BEFORE_EQUALS) pw.print(" ");
		pw.print("=");
		if (SPACE_AFTER_EQUALS) pw.print(" ");
	}

	private void printComma(PrintWriter pw) {
		if (SPACE_BEFORE_COMMA) pw.print(" ");
		pw.print(",");
		if (SPACE_AFTER_COMMA) pw.print(" ");
	}

	private void printArrayIndex(PrintWriter pw, int index) {
		newLine(pw);
		pw.print("[");
		pw.print(index);
		pw.print("]");
	}

	private void newLine(PrintWriter pw) {
		pw.println();
		for (int i = 0; i < indentation * INDENTATION; i++) {
			pw.print(" ");
		}
	}
	
	protected void indent() {
		indentation++;
	}
	
	protected void unindent() {
		if (indentation > 0) {
			indentation--;
		}
	}
	
	
}

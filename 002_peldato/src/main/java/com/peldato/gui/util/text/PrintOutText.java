/*
 * Prints error reports to standard error and warnings to standard output, each led by a headline
 * that the method also returns for display elsewhere. The four-argument error overload joins
 * module and function with a dot and reuses the three-argument one.
 */
package com.peldato.gui.util.text;

/**
 * Writes error and warning reports to the console and returns their headline for a status bar.
 */
public final class PrintOutText {

	private PrintOutText() {
	}

	public static String printOutError(String module, String message, String className) {
		String headline = "*** Error in Modul: [" + module + "] ***";
		System.err.println(headline);
		System.err.println("   - Class:" + className);
		System.err.println("   - Message:" + message);
		return headline;
	}

	public static String printOutError(String module, String function, String message, String className) {
		return printOutError(module + "." + function, message, className);
	}

	public static String printOutWarning(String module, String function, String message) {
		String headline = "### Warning in Modul: [" + module + "." + function + "] ###";
		System.out.println(headline);
		System.out.println("   - Message:" + message);
		return headline;
	}
}

package com.peldato.gui.browser;

/**
 * Shows documents in a web browser; the browser to use is kept globally.
 */
public abstract class Browser {

	private static Browser current;

	public static Browser get() {
		return current;
	}

	public static void set(Browser browser) {
		current = browser;
	}

	/** Shows the document at the URL, in the browser window named by the target if it has one. */
	public abstract void showDocument(String url, String target);
}

/*
 * Keeps one shared Preferences implementation, installed with setInstance and read with
 * getInstance.
 */
package com.peldato.util.preferences;

public class PreferencesFactory {
	
	private static Preferences singleton = null;

	public static Preferences getInstance() {
		// Null until setInstance has been called.
		return singleton;
	}
	
	public static void setInstance(Preferences singleton) {
		PreferencesFactory.singleton = singleton;
	}
}

/*
 * Remembers the position and size of registered windows in the ConfigurationExt passed to the
 * constructor, keyed by each window's name. The keys take the form "application.<name>.top",
 * ".left", ".width" and ".height". A window must first be registered with add; only then does
 * retrievePosition restore its bounds or storePositions write them. Windows with the same name
 * share one set of keys.
 */
package com.peldato.mes.clientframe.presentation;

import com.peldato.mes.clientframe.ConfigurationExt;

import java.awt.Rectangle;
import java.awt.Window;
import java.util.HashSet;

/**
 * Verwaltet in der Konfiguration die Positionen/Größe der Window-Instanzen
 * über deren Namen.
 *
 * Fenster, deren Positionen gespeichert werden sollen, müssen in dieser
 * Verwaltung einmalig mit add(Window) angemeldet werden.
 */
public class WindowListExt {
	
	private ConfigurationExt configuration;
	/**
	 * Membership decides which windows retrievePosition acts on and which ones storePositions
	 * writes.
	 */
	private HashSet<Window> windows;
	
	// ***************************************************************************************

	/**
	 * Konstruktor
	 * 
	 * @param configuration Die Configuration, in der die Positionen abgelegt werden
	 */
	public WindowListExt(ConfigurationExt configuration) {
		this.configuration = configuration;
		windows = new HashSet<Window>();
	}
	
	/**
	 * Neues Window ohne Position aber Fensternamen hinzunehmen
	 * Das Fenster darf Frame oder Dialog oder...
	 * sein. Es muss nur eindeutig über den Namen identifizierbar
	 * sein.
	 *
	 * @param window Window was sich ständig öffnen und schliessen kann
	 */
	public void add(Window window) {
		// Registering the same window twice still leaves a single entry.
		if (windows.contains(window)) return;
		windows.add(window);
	}

	/**
	 * Ein Window aus der Verwaltung entfernen
	 * 
	 * @param window zu entfernendes Window
	 */
	public void remove(Window window) {
		windows.remove(window);
	}
	
	/**
	 * Position des Windows wieder herstellen (durch den Namen identifizieren)
	 * 
	 * @param window JFrame, JDialog
	 */
	public void retrievePosition(Window window) {
		// Windows that were never registered are left unchanged.
		if (!windows.contains(window)) return;
		String hostname = "application." + window.getName() + ".";

		int top = configuration.getIntProperty(hostname + "top", 0);
		int left = configuration.getIntProperty(hostname + "left", 0);
		// Zero is also the default for a missing key, so the location is applied only when both
		// values are non-zero. For example, top=0 with left=120 leaves the window where it is.
		if ((top != 0) && (left != 0)) {
			window.setLocation(left, top);
		}
		
		int width = configuration.getIntProperty(hostname + "width", 0);
		int height = configuration.getIntProperty(hostname + "height", 0);
		// Width and height follow the same rule: if either one is 0 or missing, the current size
		// is kept.
		if ((width != 0) && (height != 0)) {
			window.setSize(width, height);
		}
	}

	/**
	 * Positionen aller verwalteten Windows speichern
	 */
	public void storePositions() {
		for (Window window : windows) {
			String hostname = "application." + window.getName() + ".";
			Rectangle bounds = window.getBounds();
			configuration.setProperty(hostname + "top", String.valueOf(bounds.y));
			configuration.setProperty(hostname + "left", String.valueOf(bounds.x));
			configuration.setProperty(hostname + "width", String.valueOf(bounds.width));
			configuration.setProperty(hostname + "height", String.valueOf(bounds.height));
			// Each of the four keys is marked with setPropertyPersistant right after it is set,
			// before the single save after the loop.
			configuration.setPropertyPersistant(hostname + "top");
			configuration.setPropertyPersistant(hostname + "left");
			configuration.setPropertyPersistant(hostname + "width");
			configuration.setPropertyPersistant(hostname + "height");			
		}
		// This runs once after all windows are written, and also when no window is registered.
		configuration.save();
	}
}

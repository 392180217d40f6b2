package com.peldato.gui.export;

import com.peldato.util.system.ExternalApplication;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

/**
 * Shows HTML content in the desktop's web browser.
 */
public class BrowserRenderer {

	private static BrowserRenderer instance;

	protected BrowserRenderer() {
	}

	public static synchronized BrowserRenderer getInstance() {
		if (instance == null) {
			instance = new BrowserRenderer();
		}
		return instance;
	}

	/**
	 * Saves the container into the export directory and opens its root page.
	 *
	 * @return the root page's file, or null when the container has no page
	 */
	public File render(HtmlContainer container) {
		File root = container.save(null);
		if (root != null) {
			open(root);
		}
		return root;
	}

	/** Opens a file in the browser, or in the application registered for its extension. */
	private void open(File file) {
		try {
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(file.toURI());
				return;
			}
		} catch (IOException | UnsupportedOperationException e) {
			// falls back to the registered application below
		}
		ExternalApplication.openFile(file.getAbsolutePath());
	}
}

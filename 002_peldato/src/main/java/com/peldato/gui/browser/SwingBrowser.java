/*
 * Shows a URL in the desktop's default browser when the platform supports browsing. Otherwise it
 * opens an 800 by 600 frame whose read-only editor pane loads the page and loads each activated
 * link in place.
 */
package com.peldato.gui.browser;

import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;

/**
 * Shows documents with the desktop's browser, or, where there is none, in a Swing window that
 * follows links.
 */
public class SwingBrowser extends Browser {

	@Override
	public void showDocument(String url, String target) {
		try {
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(url));
				return;
			}
			// The fallback is reached only without desktop browse support.
			final JEditorPane pane = new JEditorPane(url);
			pane.setEditable(false);
			pane.addHyperlinkListener(e -> {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					try {
						pane.setPage(e.getURL());
					} catch (IOException ex) {
						LogHandler.error("Cannot show " + e.getURL(), ex);
					}
				}
			});
			// The frame is titled with the target, or with the URL when the target is null.
			JFrame frame = new JFrame(target == null ? url : target);
			frame.getContentPane().add(new JScrollPane(pane), BorderLayout.CENTER);
			frame.setSize(800, 600);
			// Closing the frame disposes only that frame.
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.setVisible(true);
		} catch (Exception e) {
			// Logs the failure, e.g. a malformed URI or a page that cannot be loaded.
			LogHandler.error("Cannot show " + url, e);
		}
	}
}

/*
 * Static helpers for the system clipboard: they write plain text, write text with an HTML
 * alternative, and read HTML back cut to its fragment markers, with plain text as the fallback.
 */
package com.peldato.gui.tools;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

/**
 * Clipboard helpers.
 */
public class GuiToolkit {

	/**
	 * The flavor is built once, when the class loads; htmlFlavor turns a ClassNotFoundException
	 * into an IllegalStateException, so that failure would stop the class from initializing.
	 */
	private static final DataFlavor HTML_FLAVOR = htmlFlavor();

	private GuiToolkit() {
	}

	private static DataFlavor htmlFlavor() {
		try {
			return new DataFlavor("text/html;class=java.lang.String");
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Clipboard clipboard() {
		return Toolkit.getDefaultToolkit().getSystemClipboard();
	}

	/** Puts the text on the system clipboard. */
	public static void setSystemClipboard(String text) {
		// Null is put on the clipboard as "". The selection is passed both as the contents and as
		// the owner.
		StringSelection selection = new StringSelection(text == null ? "" : text);
		clipboard().setContents(selection, selection);
	}

	/** Puts the text on the system clipboard, as plain text and as HTML. */
	public static void setSystemClipboardHTML(final String text, final String html) {
		Transferable transferable = new Transferable() {
			public DataFlavor[] getTransferDataFlavors() {
				return new DataFlavor[] { HTML_FLAVOR, DataFlavor.stringFlavor };
			}

			public boolean isDataFlavorSupported(DataFlavor flavor) {
				return HTML_FLAVOR.equals(flavor) || DataFlavor.stringFlavor.equals(flavor);
			}

			public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
				if (HTML_FLAVOR.equals(flavor)) {
					// The html and text values are handed back exactly as given to
					// setSystemClipboardHTML, including null.
					return html;
				}
				if (DataFlavor.stringFlavor.equals(flavor)) {
					return text;
				}
				throw new UnsupportedFlavorException(flavor);
			}
		};
		// With a null owner, nobody is told when other contents replace this one.
		clipboard().setContents(transferable, null);
	}

	/**
	 * The HTML on the system clipboard, cut to the fragment that word processors mark between
	 * their fragment comments; the plain text when there is no HTML, null when neither is there.
	 */
	public static String getSystemClipboardWinWordHTMLPiece() {
		Transferable contents = clipboard().getContents(null);
		if (contents == null) {
			return null;
		}
		try {
			for (DataFlavor flavor : contents.getTransferDataFlavors()) {
				// Any text/html flavor matches, whatever its representation class, so the data may
				// be a String, a Reader or an InputStream; read handles each of these.
				if ("text".equals(flavor.getPrimaryType()) && "html".equals(flavor.getSubType())) {
					String html = read(contents.getTransferData(flavor));
					if (html != null) {
						int start = html.indexOf("<!--StartFragment-->");
						int end = html.indexOf("<!--EndFragment-->");
						// Example: "<html><!--StartFragment-->abc<!--EndFragment-->" gives "abc".
						// If either marker is missing, or the end marker comes before the start,
						// the whole HTML is returned.
						return start >= 0 && end > start ? html.substring(start + "<!--StartFragment-->".length(), end) : html;
					}
				}
			}
			// This fallback is reached only when no text/html flavor gave any data.
			if (contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
				return (String) contents.getTransferData(DataFlavor.stringFlavor);
			}
		} catch (UnsupportedFlavorException e) {
			return null;
		} catch (IOException e) {
			return null;
		}
		return null;
	}

	private static String read(Object data) throws IOException {
		Reader reader;
		if (data instanceof String) {
			return (String) data;
		} else if (data instanceof Reader) {
			reader = (Reader) data;
		} else if (data instanceof InputStream) {
			// The bytes are decoded as UTF-8, whatever charset the flavor names.
			return new String(((InputStream) data).readAllBytes(), StandardCharsets.UTF_8);
		} else {
			// Any other object is read as its String.valueOf text.
			reader = new StringReader(String.valueOf(data));
		}
		StringBuilder text = new StringBuilder();
		char[] buffer = new char[4096];
		// The text is read in chunks of up to 4096 characters until the Reader reports its end.
		for (int n; (n = reader.read(buffer)) > 0;) {
			text.append(buffer, 0, n);
		}
		return text.toString();
	}
}

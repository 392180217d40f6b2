package com.peldato.gui.export;

import com.peldato.gui.export.content.core.CoreElement;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;
import javax.swing.Icon;

/**
 * A set of HTML pages and images held in memory until they are saved into a directory, e.g. by the
 * {@link BrowserRenderer}. The root page is the one opened first.
 */
public class HtmlContainer {

	/** The encoding of the pages. */
	public static final String ENCODING = "UTF-8";

	private static final AtomicInteger imageCounter = new AtomicInteger();

	private final Map<String, ByteArrayOutputStream> files = new LinkedHashMap<String, ByteArrayOutputStream>();
	private String rootId;

	public HtmlContainer() {
		this(null);
	}

	/**
	 * @param rootId the name of the root page
	 */
	public HtmlContainer(String rootId) {
		this.rootId = rootId;
	}

	/** Returns the directory export files are written to when no other is given. */
	public static File getDefaultDirectory() {
		File dir = new File(System.getProperty("java.io.tmpdir"), "peldato-export");
		dir.mkdirs();
		return dir;
	}

	public void setRootId(String rootId) {
		this.rootId = rootId;
	}

	/**
	 * Creates a page (or any file) of the given name and returns the stream to write it. The
	 * first page created becomes the root when none is set.
	 */
	public PrintStream createPrintStream(String id) {
		try {
			return new PrintStream(createStream(id), true, ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private OutputStream createStream(String id) {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		files.put(id, data);
		if (rootId == null) {
			rootId = id;
		}
		return data;
	}

	/**
	 * Stores the icon as a PNG image and returns the HTML tag that shows it. Returns an empty text
	 * for an empty icon.
	 */
	public String createIcon(String name, Icon icon) {
		if (icon == null || icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0) {
			return "";
		}
		String id = (name == null || name.isEmpty() ? "image" : name.replaceAll("[^A-Za-z0-9_-]", "_"))
				+ "_" + imageCounter.incrementAndGet() + ".png";
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		icon.paintIcon(null, g, 0, 0);
		g.dispose();
		try {
			ImageIO.write(image, "png", createStream(id));
		} catch (IOException e) {
			return "";
		}
		if (id.equals(rootId)) {
			rootId = null;
		}
		return "<img src=\"" + id + "\" width=\"" + icon.getIconWidth() + "\" height=\"" + icon.getIconHeight() + "\" alt=\"\">";
	}

	/**
	 * Writes a page with a title and a preformatted text.
	 */
	public void streamPreDocument(String id, String title, String text) {
		PrintStream out = createPrintStream(id);
		streamHtmlHeader(out, title);
		out.println("<pre>" + CoreElement.escape(text) + "</pre>");
		streamHtmlFooter(out);
		out.close();
	}

	/** Writes a page holding the given content element. */
	public void streamElement(String id, String title, CoreElement element) {
		PrintStream out = createPrintStream(id);
		streamHtmlHeader(out, title);
		StringBuilder html = new StringBuilder();
		element.writeHtml(html, this);
		out.print(html);
		streamHtmlFooter(out);
		out.close();
	}

	/** Writes the start of a page up to the opening body tag. */
	public static void streamHtmlHeader(PrintStream out, String title) {
		out.println("<html>");
		out.println("<head>");
		out.println("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" + ENCODING + "\">");
		out.println("<title>" + CoreElement.escape(title) + "</title>");
		out.println("</head>");
		out.println("<body>");
	}

	/** Writes the end of a page. */
	public static void streamHtmlFooter(PrintStream out) {
		out.println("</body>");
		out.println("</html>");
		out.flush();
	}

	/**
	 * Writes all files into the directory (the default directory for null) and returns the root
	 * page's file, or null when there is none.
	 */
	public File save(File directory) {
		File dir = directory == null ? getDefaultDirectory() : directory;
		dir.mkdirs();
		for (Map.Entry<String, ByteArrayOutputStream> entry : files.entrySet()) {
			try (FileOutputStream out = new FileOutputStream(new File(dir, entry.getKey()))) {
				entry.getValue().writeTo(out);
			} catch (IOException e) {
				throw new IllegalStateException("cannot write " + entry.getKey() + " to " + dir, e);
			}
		}
		return rootId == null ? null : new File(dir, rootId);
	}
}

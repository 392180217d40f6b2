/*
 * Tests that an HTML container gathers pages and images and writes them into one directory on
 * save, returning the page's file.
 */
package com.peldato.gui.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.ImageIcon;
import java.awt.image.BufferedImage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HtmlContainerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void savesThePagesAndTheirImagesIntoOneDirectory() throws Exception {
		HtmlContainer container = new HtmlContainer();
		PrintStream out = container.createPrintStream("index.html");
		HtmlContainer.streamHtmlHeader(out, "Stock");
		// createIcon is expected to give an img tag that names the image relative to the page and
		// carries its 4 by 3 size.
		out.println(container.createIcon("state", new ImageIcon(new BufferedImage(4, 3, BufferedImage.TYPE_INT_ARGB))));
		HtmlContainer.streamHtmlFooter(out);

		File root = container.save(folder.getRoot());
		assertEquals(new File(folder.getRoot(), "index.html"), root);
		// The page is read back with the container's ENCODING, the charset it is written in.
		String page = new String(Files.readAllBytes(root.toPath()), HtmlContainer.ENCODING);
		assertTrue(page, page.contains("<title>Stock</title>"));
		// The value after src=" runs up to the next quote; 5 is the length of src=" itself. The
		// name is checked as a file in the same directory.
		int start = page.indexOf("src=\"") + 5;
		String image = page.substring(start, page.indexOf('"', start));
		assertTrue(image, new File(folder.getRoot(), image).isFile());
		assertTrue(page, page.contains("width=\"4\" height=\"3\""));
	}
}

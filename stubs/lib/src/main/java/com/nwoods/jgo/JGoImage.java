/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * An image drawn into its bounds. An image that cannot be loaded stays a blank placeholder frame.
 */
package com.nwoods.jgo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;

public class JGoImage extends JGoObject {

	private Image image;

	public JGoImage() {
	}

	public JGoImage(Rectangle aBounds) {
		super(aBounds);
	}

	public JGoImage(Point aLocation, Dimension aSize) {
		super(new Rectangle(aLocation, aSize));
	}

	public Image getImage() {
		return image;
	}

	/** Takes the image; with aUseSize the object takes the image's own size. */
	public boolean loadImage(Image anImage, boolean aUseSize) {
		image = anImage;
		if (anImage != null) {
			ImageIcon icon = new ImageIcon(anImage);
			if (aUseSize && icon.getIconWidth() > 0) {
				setSize(icon.getIconWidth(), icon.getIconHeight());
			}
		}
		update();
		return anImage != null;
	}

	public boolean loadImage(URL anUrl, boolean aUseSize) {
		return loadImage(anUrl == null ? null : new ImageIcon(anUrl).getImage(), aUseSize);
	}

	/** Loads the image from a class path resource of this name, else from a file. */
	public boolean loadImage(String aName, boolean aUseSize) {
		if (aName == null) {
			return loadImage((Image) null, aUseSize);
		}
		URL url = JGoImage.class.getClassLoader().getResource(aName.startsWith("/") ? aName.substring(1) : aName);
		if (url == null && new File(aName).isFile()) {
			return loadImage(new ImageIcon(aName).getImage(), aUseSize);
		}
		return loadImage(url, aUseSize);
	}

	@Override
	public void paint(Graphics2D g, JGoView view) {
		Rectangle r = getBoundingRect();
		if (image != null) {
			g.drawImage(image, r.x, r.y, r.width, r.height, null);
		} else {
			g.setColor(Color.lightGray);
			g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
		}
	}
}

/*
 * Stand-in for the JClass component encoder (com.klg.jclass.util.swing.encode), which Maven Central does not serve.
 * Own code, written from the project's callers: writes what a component shows as an image (through ImageIO).
 */
package com.klg.jclass.util.swing.encode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public final class JCEncodeComponent {

	public static final int JPEG = 0;
	public static final int PNG = 1;
	public static final int GIF = 2;

	private JCEncodeComponent() {
	}

	/** Paints the component (at its preferred size if it has none) into an image and writes it in the format. */
	public static void encode(int aFormat, Component aComponent, OutputStream anOut) throws EncoderException, IOException {
		String formatName;
		switch (aFormat) {
		case JPEG:
			formatName = "jpeg";
			break;
		case PNG:
			formatName = "png";
			break;
		case GIF:
			formatName = "gif";
			break;
		default:
			throw new EncoderException("Unknown image format " + aFormat);
		}
		Dimension size = aComponent.getSize();
		if (size.width <= 0 || size.height <= 0) {
			size = aComponent.getPreferredSize();
			aComponent.setSize(size);
			aComponent.doLayout();
		}
		if (size.width <= 0 || size.height <= 0) {
			throw new EncoderException("Component has no size");
		}
		BufferedImage image = new BufferedImage(size.width, size.height,
				aFormat == JPEG ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		try {
			if (aFormat == JPEG) {
				g.setColor(Color.white);
				g.fillRect(0, 0, size.width, size.height);
			}
			aComponent.printAll(g);
		} finally {
			g.dispose();
		}
		if (!ImageIO.write(image, formatName, anOut)) {
			throw new EncoderException("No image writer for " + formatName);
		}
	}
}

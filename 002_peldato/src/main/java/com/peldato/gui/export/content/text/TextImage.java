package com.peldato.gui.export.content.text;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;

import javax.swing.Icon;

/**
 * An image, e.g. the icon of a table cell.
 */
public class TextImage extends CoreElement {

	private final Icon icon;

	public TextImage(Icon icon) {
		this.icon = icon;
	}

	/** Returns the width of the image, or the given default when there is no image. */
	public double getWidth(double defaultWidth) {
		return icon == null ? defaultWidth : icon.getIconWidth();
	}

	@Override
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		if (icon != null && icon.getIconWidth() > 0 && container != null) {
			out.append(container.createIcon(getName(), icon));
		}
	}

	@Override
	public void writeText(StringBuilder out) {
		// an image has no text
	}
}

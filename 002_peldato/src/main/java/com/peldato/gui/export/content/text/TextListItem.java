package com.peldato.gui.export.content.text;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreText;

/**
 * An item of a {@link TextList}: a label (shown bold) followed by the content.
 */
public class TextListItem extends CoreElement {

	private final StringBuilder label = new StringBuilder();

	/** Appends text to the label. Returns this. */
	public TextListItem addToLabel(String text) {
		label.append(text == null ? "" : text);
		return this;
	}

	/** Appends text to the content. Returns this. */
	public TextListItem addToContent(String text) {
		addElement(new CoreText(text));
		return this;
	}

	@Override
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		out.append("<li>");
		if (label.length() > 0) {
			out.append("<b>").append(escape(label.toString())).append("</b> ");
		}
		writeChildren(out, container);
		out.append("</li>\n");
	}

	@Override
	public void writeText(StringBuilder out) {
		if (label.length() > 0) {
			out.append(label).append(' ');
		}
		super.writeText(out);
		out.append('\n');
	}
}

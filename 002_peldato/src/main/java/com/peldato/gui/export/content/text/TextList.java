package com.peldato.gui.export.content.text;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;

/**
 * A list of items, each with an optional label and a content.
 */
public class TextList extends CoreElement {

	/** Appends an item. Returns this. */
	public TextList addItem(CoreElement item) {
		addElement(item);
		return this;
	}

	@Override
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		if (getChildList().isEmpty()) {
			return;
		}
		out.append("<ul>\n");
		writeChildren(out, container);
		out.append("</ul>\n");
	}

	@Override
	public void writeText(StringBuilder out) {
		super.writeText(out);
		if (!getChildList().isEmpty()) {
			out.append('\n');
		}
	}
}

package com.peldato.gui.export.content.text;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;

/**
 * A block of content: text, titles, lists and tables one after the other.
 */
public class TextBlock extends CoreElement {

	@Override
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		out.append("<div>\n");
		writeChildren(out, container);
		out.append("</div>\n");
	}

	@Override
	public void writeText(StringBuilder out) {
		super.writeText(out);
		if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
			out.append('\n');
		}
	}
}

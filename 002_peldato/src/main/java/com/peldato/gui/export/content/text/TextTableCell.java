package com.peldato.gui.export.content.text;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;

/**
 * A cell of a {@link TextTableRow}; holds texts and images. Its type tells e.g. a sum cell
 * ("sum(...)").
 */
public class TextTableCell extends CoreElement {

	/** Writes this cell as HTML, as a header cell or as a data cell. */
	protected void writeCell(StringBuilder out, HtmlContainer container, boolean header) {
		String tag = header ? "th" : "td";
		out.append('<').append(tag).append('>');
		writeChildren(out, container);
		out.append("</").append(tag).append('>');
	}

	@Override
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		writeCell(out, container, false);
	}
}

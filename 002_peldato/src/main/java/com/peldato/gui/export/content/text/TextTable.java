package com.peldato.gui.export.content.text;

import com.peldato.gui.export.HtmlContainer;

/**
 * A table of rows; a {@link TextTableHead} row gives the column titles.
 */
public class TextTable extends com.peldato.gui.export.content.core.CoreElement {

	/** Appends a row. Returns this. */
	public TextTable addRow(TextTableRow row) {
		addElement(row);
		return this;
	}

	@Override
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		out.append("<table border=\"1\" cellspacing=\"0\" cellpadding=\"2\">\n");
		writeChildren(out, container);
		out.append("</table>\n");
	}

	@Override
	public void writeText(StringBuilder out) {
		super.writeText(out);
		out.append('\n');
	}
}

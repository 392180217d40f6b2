package com.peldato.gui.export.content.text;

import com.peldato.gui.export.HtmlContainer;

/**
 * A sum row of a {@link TextTable}; shown bold.
 */
public class TextTableSum extends TextTableRow {

	@Override
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		StringBuilder row = new StringBuilder();
		super.writeHtml(row, container);
		out.append(row.toString().replace("<td>", "<td><b>").replace("</td>", "</b></td>"));
	}
}

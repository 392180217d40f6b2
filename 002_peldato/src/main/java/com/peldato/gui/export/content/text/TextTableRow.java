package com.peldato.gui.export.content.text;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;

/**
 * A row of a {@link TextTable}.
 */
public class TextTableRow extends CoreElement {

	/** Appends a cell. Returns this. */
	public TextTableRow addCell(TextTableCell cell) {
		addElement(cell);
		return this;
	}

	/** Tells whether the cells of this row are header cells. */
	protected boolean isHeader() {
		return false;
	}

	@Override
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		out.append("<tr>");
		for (CoreElement cell : getChildList()) {
			if (cell instanceof TextTableCell) {
				((TextTableCell) cell).writeCell(out, container, isHeader());
			} else {
				cell.writeHtml(out, container);
			}
		}
		out.append("</tr>\n");
	}

	/** Writes the cells separated by tabs, one row a line. */
	@Override
	public void writeText(StringBuilder out) {
		String delim = "";
		for (CoreElement cell : getChildList()) {
			out.append(delim).append(cell.getText().replace('\t', ' ').replace('\n', ' '));
			delim = "\t";
		}
		out.append('\n');
	}
}

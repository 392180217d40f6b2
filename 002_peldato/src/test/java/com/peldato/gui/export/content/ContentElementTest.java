/*
 * Tests that one tree of content elements renders two ways: writeHtml emits tags and escapes
 * markup characters in the text, and writeText emits plain text with tabs between cells and an
 * empty line after each block element.
 */
package com.peldato.gui.export.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.export.content.text.TextTable;
import com.peldato.gui.export.content.text.TextTableCell;
import com.peldato.gui.export.content.text.TextTableHead;
import com.peldato.gui.export.content.text.TextTableRow;
import com.peldato.gui.export.content.text.TextTitle;

import org.junit.Test;

public class ContentElementTest {

	@Test
	public void screenContentIsWrittenAsHtmlAndAsText() {
		TextBlock block = new TextBlock();
		// The angle brackets stay literal in the text form but become entities in HTML.
		block.addElement(new TextTitle(1).addText("Orders <open>"));
		TextList list = new TextList();
		// A list item has a label, bold in HTML, and content, joined by a space in both forms.
		list.addItem(new TextListItem().addToLabel("Plant:").addToContent("1000"));
		block.addElement(list);
		TextTable table = new TextTable();
		// TextTableHead is a row whose cells come out as th instead of td.
		TextTableRow head = new TextTableHead();
		// addText does not return TextTableCell as its declared type, hence the cast before
		// addCell.
		head.addCell((TextTableCell) new TextTableCell().addText("No"));
		head.addCell((TextTableCell) new TextTableCell().addText("Qty"));
		TextTableRow row = new TextTableRow();
		row.addCell((TextTableCell) new TextTableCell().addText("A1"));
		row.addCell((TextTableCell) new TextTableCell().addText("5"));
		block.addElement(table.addRow(head).addRow(row));

		StringBuilder html = new StringBuilder();
		block.writeHtml(html, null);
		assertTrue(html.toString(), html.indexOf("<h1>Orders &lt;open&gt;</h1>") >= 0);
		assertTrue(html.toString(), html.indexOf("<li><b>Plant:</b> 1000</li>") >= 0);
		assertTrue(html.toString(), html.indexOf("<tr><th>No</th><th>Qty</th></tr>") >= 0);
		assertTrue(html.toString(), html.indexOf("<tr><td>A1</td><td>5</td></tr>") >= 0);

		StringBuilder text = new StringBuilder();
		block.writeText(text);
		// The title, the list and the table each end with an empty line; the list item and each
		// table row end with a single newline.
		assertEquals("Orders <open>\n\nPlant: 1000\n\nNo\tQty\nA1\t5\n\n", text.toString());
	}
}

/*
 * Tests CSV export of a table: semicolons between fields, CRLF line ends, the header row first,
 * and any field holding a quote or semicolon wrapped in quotes with its own quotes doubled. A null
 * cell comes out as an empty field.
 */
package com.peldato.gui.export;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import javax.swing.JTable;

import org.junit.Test;

public class ExportDialogTest {

	@Test
	public void writesTheTableAsCsvQuotingWhereNeeded() throws Exception {
		JTable table = new JTable(new Object[][] { { "A1", 5 }, { "say \"hi\"; now", null } }, new Object[] { "No", "Qty" });
		StringWriter out = new StringWriter();
		ExportDialog.writeCsv(table, out);
		assertEquals("No;Qty\r\nA1;5\r\n\"say \"\"hi\"\"; now\";\r\n", out.toString());
	}
}

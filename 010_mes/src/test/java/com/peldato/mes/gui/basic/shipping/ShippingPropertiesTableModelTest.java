/*
 * Tests that the secondBarcodeLabel column of the shipping table shows a record's detail label
 * print flag. The test finds the column by its id in the view's column model and reads the cell of
 * the only row.
 */
package com.peldato.mes.gui.basic.shipping;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.table.TableColumnModel;

import org.junit.Test;

/**
 * The shipping records as the table shows them. Needs a display.
 */
public class ShippingPropertiesTableModelTest {

	@Test
	public void secondBarcodeLabelColumnShowsTheRecordsFlag() {
		AdisShip record = new AdisShip();
		record.setSupplierCode("SC1");
		record.setDetailLabelPrint(true);
		EasyWorksDefaultTable table = new EasyWorksDefaultTable(
				new ShippingPropertiesTableModel(new ArrayList<AdisShip>(Arrays.asList(record))), -1L);

		TableColumnModel columns = table.getColumnModel();
		// Stays -1 if no column carries the id, so a missing column makes the test fail rather
		// than pass silently.
		int shown = -1;
		// Searches the view's column model, so shown is a view index, which is what
		// JTable.getValueAt takes.
		for (int i = 0; i < columns.getColumnCount(); i++) {
			if ("secondBarcodeLabel".equals(((EasyWorksDefaultTableColumn) columns.getColumn(i)).getColumnData().getColumnId())) {
				shown = i;
			}
		}
		// setDetailLabelPrint(true) must show as Boolean.TRUE.
		assertEquals(Boolean.TRUE, table.getValueAt(0, shown));
	}
}

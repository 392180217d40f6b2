/*
 * Table filter dialog that differs from its base only in the date range panel it builds, which
 * uses MES date-time pickers.
 */
package com.peldato.mes.gui.table;

import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.table.GuiTable;
import com.peldato.gui.table.GuiTableFilter;
import com.peldato.gui.table.GuiTableFilterDialog;
import com.peldato.mes.gui.date.MesDateTimePicker;

import java.awt.Frame;

import javax.swing.table.TableCellRenderer;

public class MesTableFilterDialog extends GuiTableFilterDialog {
	private static final long serialVersionUID = 3780019146024267283L;
	
	public MesTableFilterDialog(Frame owner, Object[] data, GuiTableFilter filterVorgaben, String spaltenName, TableCellRenderer cellRenderer, int column, GuiTable table)
	{
		super(owner,data,filterVorgaben,spaltenName,cellRenderer,column,table);
	}

	/**
	 * Overrides the base factory with a DAYTIME range field and a separate picker instance for
	 * each end of the range.
	 */
	protected GuiDateRangePanel createDateRangePanel() {
        return new GuiDateRangePanel(GuiDateRangeField.DAYTIME, new MesDateTimePicker(), new MesDateTimePicker(), true);
	}
}

/*
 * Table model for the errors dialog, with two columns that show each ErrorMetaData entry's code
 * and text.
 */
package com.peldato.mes.gui.basic.mda.metadata.model;

import com.peldato.mes.core.custom.domain.ErrorMetaData;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class CustomFunctionErrorsMetaDataTableModel extends MesDefaultTableModel<ErrorMetaData>
{
	private static final long    serialVersionUID = -6247829980217183740L;
	private static final String  TABLE_NAME     = "CustomFunctionErrorsMetaDataTableModel";

	public CustomFunctionErrorsMetaDataTableModel()
	{
		super(TABLE_NAME);
	}

	@Override
	public void initColumns()
	{
		// Each addColumn call reads i for the id before i++ advances it, so the first column gets
		// id TABLE_NAME + "0" and index 0, and the second gets id TABLE_NAME + "1" and index 1.
		int i = 0;
		addColumn(TABLE_NAME + i, new ResourceString(101386), i++, 80);
		addColumn(TABLE_NAME + i, new ResourceString(101387), i++, 80);
	}

	@Override
	public Object getValueAt(ErrorMetaData value, int columnIndex)
	{
		switch (columnIndex)
		{
			case 0:
				return value.getCode();
			case 1:
				return value.getText();
			default:
				return null;
		}
	}
}

/*
 * Table model for the return values dialog, with two columns that list each return entry's type
 * and description. Other indexes give null.
 */
package com.peldato.mes.gui.basic.mda.metadata.model;

import com.peldato.mes.core.custom.domain.ReturnMetaData;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class CustomFunctionReturnsMetaDataTableModel extends MesDefaultTableModel<ReturnMetaData>
{
	private static final long    serialVersionUID = 4924386421645568643L;
	private static final String  TABLE_NAME       = "CustomFunctionReturnsMetaDataTableModel";

	public CustomFunctionReturnsMetaDataTableModel()
	{
		super(TABLE_NAME);
	}

	@Override
	public void initColumns()
	{
		int i = 0;
		// It reuses the type and description header resources of the parameters model. Because i++
		// runs after i is read, the ids and indexes are 0 and 1.
		addColumn(TABLE_NAME + i, new ResourceString(101384), i++, 80);
		addColumn(TABLE_NAME + i, new ResourceString(101385), i++, 80);
	}

	@Override
	public Object getValueAt(ReturnMetaData value, int columnIndex)
	{
		switch (columnIndex)
		{
			case 0:
				return value.getType();
			case 1:
				return value.getDesc();
			default:
				return null;
		}
	}
}

/*
 * Table model for the parameters dialog, with three columns that show each parameter's name, type
 * and description. Any other column index yields null.
 */
package com.peldato.mes.gui.basic.mda.metadata.model;

import com.peldato.mes.core.custom.domain.ParameterMetaData;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class CustomFunctionParamsMetaDataTableModel extends MesDefaultTableModel<ParameterMetaData>
{
	private static final long    serialVersionUID = -5477537293221187311L;
	private static final String  TABLE_NAME       = "CustomFunctionParamsMetaDataTableModel";

	public CustomFunctionParamsMetaDataTableModel()
	{
		super(TABLE_NAME);
	}

	@Override
	public void initColumns()
	{
		// The id reads i before i++ increments it, so the ids and indexes stay in step at 0, 1 and
		// 2.
		int i = 0;
		addColumn(TABLE_NAME + i, new ResourceString(101383), i++, 80);
		addColumn(TABLE_NAME + i, new ResourceString(101384), i++, 80);
		addColumn(TABLE_NAME + i, new ResourceString(101385), i++, 80);
	}

	@Override
	public Object getValueAt(ParameterMetaData value, int columnIndex)
	{
		switch (columnIndex)
		{
			case 0:
				return value.getName();
			case 1:
				return value.getType();
			case 2:
				return value.getDesc();
			default:
				return null;
		}
	}
}

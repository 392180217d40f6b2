/*
 * Supplies the rows of the custom function overview table, one row per CustomFunctionMetaData,
 * with columns for name, version and the opcua flag. Three further columns hold CellMarker objects
 * for the parameter, return and error lists. The owner given to the constructor is passed into
 * every marker, and those markers use it as the owner of the detail dialogs they open on
 * double-click. Every cell of an erroneous row is wrapped with yellow.
 */
package com.peldato.mes.gui.basic.mda.metadata.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.custom.domain.CustomFunctionMetaData;
import com.peldato.mes.gui.basic.mda.metadata.view.CustomFunctionErrorsMetaDataDialog;
import com.peldato.mes.gui.basic.mda.metadata.view.CustomFunctionParamsMetaDataDialog;
import com.peldato.mes.gui.basic.mda.metadata.view.CustomFunctionReturnsMetaDataDialog;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.awt.Component;

public class CustomFunctionMetaDataTableModel extends MesDefaultTableModel<CustomFunctionMetaData>
{
	private static final long    serialVersionUID = 2189764476033886100L;
	private Component            owner;
	private static final String  TABLE_NAME       = "CustomFunctionMetaDataTableModel";

	public CustomFunctionMetaDataTableModel(Component owner)
	{
		super(TABLE_NAME);
		this.owner = owner;
	}

	@Override
	public void initColumns()
	{
		int i = 0;
		addColumn(TABLE_NAME + i, new ResourceString(101377), i++, 80);
		addColumn(TABLE_NAME + i, new ResourceString(101378), i++, 80);
		addColumn(TABLE_NAME + i, new ResourceString(101379), i++, 80);
		addColumn(TABLE_NAME + i, new ResourceString(101380), i++, 80);
		addColumn(TABLE_NAME + i, new ResourceString(101381), i++, 80);
		addColumn(TABLE_NAME + i, new ResourceString(101382), i++, 80);
	}

	@Override
	public Object getValueAt(CustomFunctionMetaData value, int columnIndex)
	{
		Object rc = null;
		switch (columnIndex)
		{
			case 0:
				rc = value.getName();
				break;
			case 1:
				rc = value.getSinceVersion();
				break;
			case 2:
				// True only when the author, lowercased, equals "opcua". A null author gives false
				// instead of throwing.
				rc = value.getAuthor() != null && "opcua".equals(value.getAuthor().toLowerCase());
				break;
			case 3:
				rc = new CustomFunctionParamsMetaDataDialog.CellMarker(value.getParameters(), owner);
				break;
			case 4:
				rc = new CustomFunctionReturnsMetaDataDialog.CellMarker(value.getReturns(), owner);
				break;
			case 5:
				rc = new CustomFunctionErrorsMetaDataDialog.CellMarker(value.getErrors(), owner);
				break;
		}
		
		// This check runs after the switch, so every cell of an erroneous row is wrapped in a
		// yellow ColorValue: plain values, marker cells and the null from an unknown index.
		if (value.isErronous()) {
			rc = new ColorValue (rc, Color.YELLOW);
		}
		
		return rc;
	}
}

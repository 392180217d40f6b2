/*
 * Table model listing BdeConfigItem entries in five columns; initColumns registers indexes 0 to 4
 * and getValueAt reads the matching item fields.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class QmInfoConfigTableModel 
	extends MesDefaultTableModel<BdeConfigItem>
{
	public QmInfoConfigTableModel()
	{
		super(QmInfoConfigTableModel.class.getSimpleName());
	}
			
	@Override
	public void initColumns() 
	{
		super.addColumn("Code"     , new ResourceString(57859), 0, 100);
		super.addColumn("Bez"      , new ResourceString(57245), 1, 100);
		super.addColumn("Num Wert" , new ResourceString(80309), 2, 100);
		super.addColumn("Code Wert", new ResourceString(57405), 3, 100);				
		super.addColumn("Stamp"    , new ResourceString(56225), 4, 100);				
	}
		
	@Override
	public Object getValueAt(BdeConfigItem node, int columnIndex) 
	{
		Object result = null;
		switch(columnIndex)
		{
			case 0:
				// Joins code and getCodeLfdNr with a hyphen, so code X with number 3 gives "X -
				// 3". String concatenation turns a null part into the text null.
				result = node.getCode() + " - " + node.getCodeLfdNr();
				break;
			case 1:
				result = node.getCodeBez();
				break;
			case 2:
				result = node.getCodeNumWert();
				break;
			case 3:
				result = node.getCodeWert();
				break;
			case 4:
				result = node.getStamp();
				break;
			// An unknown index gives an empty string rather than null.
			default:
				result = "";
				break;
		}
				
		return result;
	}
}

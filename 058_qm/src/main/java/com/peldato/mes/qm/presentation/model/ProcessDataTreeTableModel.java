/*
 * Supplies the column titles and cell values of a tree table whose rows are ProcessDataNode
 * objects. initColumns registers twelve columns, and the table asks getValueAt for each cell by
 * the same index. Counts are clamped so that negative values show as zero, while the last two
 * columns pass through unchanged.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class ProcessDataTreeTableModel extends MesDefaultTreeTableModel<ProcessDataNode, ProcessDataNode>
{
	public ProcessDataTreeTableModel()
	{
		super(ProcessDataTreeTableModel.class.getSimpleName());
	}
	
	/**
	 * The third argument of each call equals the case number that getValueAt answers for that
	 * column, so reordering one side without the other shifts titles against values.
	 */
	public void initColumns()
	{
		addColumn("Station", new ResourceString(64433), 0, 250);
		addColumn("Total", new ResourceString(64360), 1, 75);
		addColumn("Pass", new ResourceString(64271), 2, 75);
		addColumn("Fail", new ResourceString(64247), 3, 75);
		addColumn("Scrap", new ResourceString(64144), 4, 75);
		addColumn("Failure", new ResourceString(64198), 5, 75);
		addColumn("Pseudofailure", new ResourceString(64219), 6, 75);
		addColumn("Products", new ResourceString(68621), 7, 75);
		addColumn("Process-YIELD", new ResourceString(78339), 8, 75);
		addColumn("Process-fpm", new ResourceString(81143), 9, 75);
		addColumn("inProcess", new ResourceString(97617), 10, 75);
		addColumn("invalid", new ResourceString(82369), 11, 75);
	}
	
	@Override
	public Object getValueAt(ProcessDataNode obj, int column)
	{
		Object result = null;
		// An EMPTY node yields null for every column, including the label column, so its row shows
		// blank cells.
		if (obj.getType() != ProcessDataNode.Type.EMPTY)
		{
			switch (column)
			{
			case 0:
				result = obj;
				break;
			case 1:
				// A count of -3 or 0 shows as 0, and a count of 12 shows as 12; the same rule
				// holds for columns 2 to 7.
				result = (obj.getTotal() > Integer.valueOf(0)) ? obj.getTotal() : Integer.valueOf(0);
				break;
			case 2:
				result = (obj.getPass() > Integer.valueOf(0)) ? obj.getPass() : Integer.valueOf(0);
				break;
			case 3:
				result = (obj.getFail() > Integer.valueOf(0)) ? obj.getFail() : Integer.valueOf(0);
				break;
			case 4:
				result = (obj.getScrap() > Integer.valueOf(0)) ? obj.getScrap() : Integer.valueOf(0);
				break;
			case 5:
				result = (obj.getFailure() > Integer.valueOf(0)) ? obj.getFailure() : Integer.valueOf(0);
				break;
			case 6:
				result = (obj.getPseudoFailure() > Integer.valueOf(0)) ? obj.getPseudoFailure() : Integer.valueOf(0);
				break;
			case 7:
				result = (obj.getIndividualItem() > Integer.valueOf(0)) ? obj.getIndividualItem() : Integer.valueOf(0);
				break;
			case 8:
				result = (obj.getYield() > 0.0) ? obj.getYield() : Integer.valueOf(0);
				break;
			case 9:
				result = (obj.getPpm() > 0.0) ? obj.getPpm() : Integer.valueOf(0);
				break;
				case 10:
					result = obj.getInProcess();
					break;
				case 11:
					result = obj.getInvalid();
					break;
			}
		}
		// An index outside 0 to 11 matches no case and also returns null.
		return result;
	}
}

/*
 * Supplies a flat table of quality counts for a detail dialog: initColumns registers seventeen
 * columns, each with a key, a ResourceString label, a model index and a width, and getValueAt
 * turns a WorkstepDataNode row and a model index into the cell value. Column 0 returns the node
 * itself, indices 1 to 14 return counts and rates clamped so that values not above zero show as 0,
 * and indices 15 and 16 pass the node's values through unchanged. The two methods are tied
 * together only by these model indices.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class WorkstepDataTableModel4DetailDialog extends MesDefaultTableModel<WorkstepDataNode> {

	public WorkstepDataTableModel4DetailDialog() {
		// The simple class name is passed to the base model as this table's identifier, so
		// renaming the class changes that identifier.
		super(WorkstepDataTableModel4DetailDialog.class.getSimpleName());
	}

	@Override
	public Object getValueAt(WorkstepDataNode node, int columnIndex) {
		Object result = null;
		switch (columnIndex){
		case 0:	
			// Column 0 holds the node object itself rather than a text, leaving its display to
			// whatever renders that column.
			result = node;
			break;
		case 1:	
			// A value of zero or below becomes a boxed 0, e.g. a total of -1 or 0 shows as 0 while
			// 12 shows as 12; the same clamp repeats through index 14.
			result = node.getTotal() > 0 ? node.getTotal() : Integer.valueOf(0);
			break;
		case 2:	
			result = node.getPass() > 0 ? node.getPass() : Integer.valueOf(0);
			break;
		case 3:	
			result = node.getFirstPass() > 0 ? node.getFirstPass() : Integer.valueOf(0);
			break;
		case 4:	
			result = node.getFail() > 0 ? node.getFail() : Integer.valueOf(0);
			break;
		case 5:	
			result = node.getScrap() > 0 ? node.getScrap() : Integer.valueOf(0);
			break;
		case 6:	
			result = node.getErroneous() > 0 ? node.getErroneous() : Integer.valueOf(0);
			break;
		case 7:	
			result = node.getPseudoErroneous() > 0 ? node.getPseudoErroneous() : Integer.valueOf(0);
			break;
		case 8:	
			result = node.getFailure() > 0 ? node.getFailure() : Integer.valueOf(0);
			break;
		case 9:	
			result = node.getPseudoFailure() > 0 ? node.getPseudoFailure() : Integer.valueOf(0);
			break;
		case 10:
			result = node.getUnconfirmed() > 0 ? node.getUnconfirmed() : Integer.valueOf(0);
			break;
		case 11:
			result = node.getInRepair() > 0 ? node.getInRepair() : Integer.valueOf(0);
			break;
		case 12:
			result = node.getFPY() > 0 ? node.getFPY() : Integer.valueOf(0);
			break;
		case 13:
			result = node.getYield() > 0 ? node.getYield() : Integer.valueOf(0);
			break;
		case 14:
			result = node.getPPM() > 0 ? node.getPPM() : Integer.valueOf(0);
			break;
		case 15:
			// Indices 15 and 16 skip the clamp and return the node's values as they are.
			result = node.getInProcess();
			break;
		case 16:
			result = node.getInvalid();
			break;
		default:
			// Any index outside 0 to 16 yields an empty string rather than null.
			result = "";
			break;
		}
		
		return result;
	}

	@Override
	public void initColumns() {
		
		// The third argument is the model index that getValueAt switches on, so adding or moving a
		// column needs the same change in both methods; Product is 250 wide, every other column
		// 75.
		addColumn("Product", new ResourceString(64322), 0, 250);
		addColumn("Total", new ResourceString(64422), 1, 75);
		addColumn("Pass", new ResourceString(64271), 2, 75);
		addColumn("Pass 1. Test", new ResourceString(64424), 3, 75);
		addColumn("Fail", new ResourceString(64247), 4, 75);
		addColumn("Scrap", new ResourceString(64144), 5, 75);
		addColumn("Erroneous", new ResourceString(64191), 6, 75);
		addColumn("Pseudoerroneous", new ResourceString(64166), 7, 75);
		addColumn("Failure", new ResourceString(64198), 8, 75);
		addColumn("Pseudofailure", new ResourceString(64219), 9, 75);
		addColumn("In process", new ResourceString(77392), 10, 75);
		addColumn("In repair", new ResourceString(77393), 11, 75);
		addColumn("FPY", new ResourceString(64355), 12, 75);
		addColumn("YIELD", new ResourceString(64200), 13, 75);
		addColumn("ppm", new ResourceString(64214), 14, 75);
		addColumn("inProcess", new ResourceString(97617), 15, 75);
		addColumn("invalid", new ResourceString(82369), 16, 75);
		
	}

}

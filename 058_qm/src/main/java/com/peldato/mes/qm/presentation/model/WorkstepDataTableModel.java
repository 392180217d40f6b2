/*
 * Shows workstep statistics nodes as table rows: initColumns declares the columns, and getValueAt
 * returns the cell of a node for each column index. Column 0 holds the node itself, and the other
 * columns hold counts and rates, which the node reports as zero for any type other than WORKSTEP
 * or AVO.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class WorkstepDataTableModel extends MesDefaultTableModel<WorkstepDataNode> {

	public WorkstepDataTableModel() {
		super(WorkstepDataTableModel.class.getSimpleName());
	}

	@Override
	public Object getValueAt(WorkstepDataNode node, int columnIndex) {
		Object result = null;
        switch(columnIndex)
        {
            case 0:
                // The node object goes into the cell; its toString gives "number - description"
                // for products and product groups and prefixes the product number for the other
                // types.
                result = node;
                break;
            case 1:
                // Counts above zero are shown as they are, and zero or negative counts become 0,
                // so a pass count of -2 shows 0. Both branches unbox to int, so each cell holds an
                // Integer.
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
            	// Both branches are double, so these cells hold a Double, with 0.0 for any rate
            	// not above zero.
            	result = node.getFPY() > 0 ? node.getFPY() : Integer.valueOf(0).doubleValue();
                break;
            case 13: 
            	result = node.getYield() > 0 ? node.getYield() : Integer.valueOf(0).doubleValue();
                break;
            case 14: 
            	result = node.getPPM() > 0 ? node.getPPM() : Integer.valueOf(0).doubleValue();
                break;
            case 15:
                // These two columns pass the count on unchanged, negative values included.
                result = node.getInProcess();
                break;
            case 16:
                result = node.getInvalid();
                break;
            default:
                // Any other index yields an empty string.
                result = "";
        }
        return result;
	}

	@Override
	public void initColumns() {
		// The numbers 0 to 16 in these calls match the cases in getValueAt, so moving a column
		// means changing its case there as well.
		this.addColumn("Product",new ResourceString(64322),0,250);
		this.addColumn("Total",new ResourceString(64422),1,75);
		this.addColumn("Pass",new ResourceString(64271),2,75);
		this.addColumn("Pass 1. Test",new ResourceString(64424),3,75);
		this.addColumn("Fail",new ResourceString(64247),4,75);
        this.addColumn("Scrap",new ResourceString(64144),5,75);
        this.addColumn("Erroneous",new ResourceString(64191),6,75);
        this.addColumn("Pseudoerroneous",new ResourceString(64166),7,75);
        this.addColumn("Failure",new ResourceString(64198),8,75);
        this.addColumn("Pseudofailure",new ResourceString(64219),9,75);
        this.addColumn("In process",new ResourceString(77392),10,75);
        this.addColumn("In repair",new ResourceString(77393),11,75);
        this.addColumn("FPY",new ResourceString(64355),12,75);
        this.addColumn("YIELD",new ResourceString(64200),13,75);
        this.addColumn("ppm",new ResourceString(64214),14,75);
        this.addColumn("inProcess",new ResourceString(97617),15,75);
        this.addColumn("invalid",new ResourceString(82369),16,75);
	}

}

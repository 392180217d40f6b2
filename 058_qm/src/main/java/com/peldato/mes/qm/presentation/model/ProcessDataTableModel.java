/*
 * Presents ProcessDataNode rows as twelve table columns, declared in initColumns with indices 0 to
 * 11 that the switch in getValueAt follows. Column 0 returns the node itself, so its cell shows
 * the node's toString label. The other columns call the node's aggregating getters.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class ProcessDataTableModel  extends MesDefaultTableModel<ProcessDataNode> {
	
	public ProcessDataTableModel() {
		super(ProcessDataTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {
		addColumn("Station",		new ResourceString(64433),  0, 250);		//64433  Station
		addColumn("Total", 			new ResourceString(64360), 	1, 75);		//64360  Total
		addColumn("Pass", 			new ResourceString(64271), 	2, 75);		//64271  Pass
		addColumn("Fail", 			new ResourceString(64247), 	3, 75);		//64247  Fail
		addColumn("Scrap",          new ResourceString(64144),  4, 75);		//64144  Scrap
		addColumn("Failure",        new ResourceString(64198),  5, 75);		//64198  Failure
		addColumn("Pseudofailure",  new ResourceString(64219),  6, 75);		//64219  Pseudofailure
		addColumn("Products",		new ResourceString(68621), 	7, 75);		//68621  Products
		addColumn("Process-YIELD",	new ResourceString(78339),	8, 75);		//78339  Process-YIELD
		addColumn("Process-fpm", 	new ResourceString(81143),  9, 75);		//81143  Process-fpm
		addColumn("inProcess", 		new ResourceString(97617), 10, 75);		//97617  inProcess
		addColumn("invalid", 		new ResourceString(82369), 11, 75);		//82369  invalid
	}
		
	
	@Override
	public Object getValueAt(ProcessDataNode node, int column) {
		Object result = null;
		// EMPTY nodes get null in every column.
		if (node.getType() != ProcessDataNode.Type.EMPTY) {
			switch (column) {
				case 0:	result = node;
						break;
				// A count that is not positive shows as 0; for example, a total of -3 is shown as
				// 0. A positive count is computed twice, and each call sums over the subtree
				// again.
				case 1: result = node.getTotal() > 0 ? node.getTotal() : new Integer(0); 
						break;
				case 2: result = node.getPass() > 0 ? node.getPass() : new Integer(0);
						break;
				case 3: result =  node.getFail() > 0 ? node.getFail() : new Integer(0);
						break;
				case 4: result =  node.getScrap() > 0 ? node.getScrap() : new Integer(0);
						break;
				case 5: result =  node.getFailure() > 0 ? node.getFailure() : new Integer(0);
						break;
				case 6: result =  node.getPseudoFailure() > 0 ? node.getPseudoFailure() : new Integer(0);
						break;
				case 7: result =  node.getIndividualItem() > 0 ? node.getIndividualItem() : new Integer(0);
						break;
				// Yield and ppm follow the same rule, using Double values.
				case 8: result =  node.getYield() > 0 ? node.getYield() : new Double(0);
						break;
				case 9: result =  node.getPpm() > 0 ? node.getPpm() : new Double(0);
						break;
				// In-process and invalid counts are returned as they are, negative values
				// included.
				case 10:result =  node.getInProcess();
						break;
				case 11:result =  node.getInvalid();
						break;
			}
		}
		return result;
	}
}

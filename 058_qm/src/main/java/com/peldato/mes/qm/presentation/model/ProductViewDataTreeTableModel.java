/*
 * Supplies a tree-table model over ProductDataNode rows. initColumns registers fifteen columns,
 * each with a key, a ResourceString header, an index and a width, and getValueAt returns the cell
 * for that same index. Column 0 hands back the node itself. Columns 1 to 12 return counters and
 * rates, shown as zero or blank depending on the node type. Columns 13 and 14 pass their values
 * through unchanged. The index given to addColumn has to stay in step with the matching case in
 * getValueAt.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.mes.qm.presentation.model.ProductDataNode.Type;
import com.peldato.resource.ResourceString;

/**
 * Ein TableModel zur Darstellung von Produktanalysedaten. Es stellt ein
 * TreeTable als Tabellenmodell dar.
 */
public class ProductViewDataTreeTableModel 
			extends MesDefaultTreeTableModel<ProductDataNode, ProductDataNode> 
{
	/**
	 * Only names the base model after the simple class name; no columns are registered here, only
	 * in initColumns.
	 */
	public ProductViewDataTreeTableModel()
	{
		super(ProductViewDataTreeTableModel.class.getSimpleName());
	}
	
	@Override
	public Object getValueAt(ProductDataNode node, int columnIndex) 
	{
		// An index with no case leaves this empty string as the cell value.
		Object result = "";
		switch(columnIndex)
		{
			case 0: // Baumspalte liefert den Knoten selbst
				result = node;
				break;
			case 1:
				// Only PRODUCT, WORKSTEP and WORKORDER nodes show 0 when the count is not
				// positive; any other node type shows an empty string instead. For example, a
				// WORKSTEP with total 0 yields 0, while a node of another type with total 0 yields
				// an empty cell. Cases 2 to 11 repeat this rule for their own getter.
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getTotal() > 0) ? node.getTotal() : 0;
				else
					result = (node.getTotal() > 0) ? node.getTotal() : "";
				break;
			case 2:
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getPass() > 0) ? node.getPass() : 0;
				else
					result = (node.getPass() > 0) ? node.getPass() : "";
				break;
			case 3:
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getFirstPass() > 0) ? node.getFirstPass() : 0;
				else
					result = (node.getFirstPass() > 0) ? node.getFirstPass() : "";
				break;
			case 4:
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getFail() > 0) ? node.getFail() : 0;
				else
					result = (node.getFail() > 0) ? node.getFail() : "";
				break;
			case 5:
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getErroneous() > 0) ? node.getErroneous() : 0;
				else
					result = (node.getErroneous() > 0) ? node.getErroneous() : "";
				break;
			case 6:
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getPseudoErroneous() > 0) ? node.getPseudoErroneous() : 0;
				else
					result = (node.getPseudoErroneous() > 0) ? node.getPseudoErroneous() : "";
				break;
			case 7:
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getFailure() > 0) ? node.getFailure() : 0;
				else
					result = (node.getFailure() > 0) ? node.getFailure() : "";
				break;
			case 8:
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getPseudoFailure() > 0) ? node.getPseudoFailure() : 0;
				else
					result = (node.getPseudoFailure() > 0) ? node.getPseudoFailure() : "";
				break;
			case 9:
				// For the rates the fallback is 0.0 rather than 0, so the zero shown for aggregate
				// nodes is a floating-point value.
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getFPY() > 0) ? node.getFPY() : 0.0;
				else
					result = (node.getFPY() > 0) ? node.getFPY() : "";
				break;
			case 10:
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getYield() > 0) ? node.getYield() : 0.0;
				else
					result = (node.getYield() > 0) ? node.getYield() : "";
				break;
			case 11:
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getPPM() > 0) ? node.getPPM() : 0;
				else
					result = (node.getPPM() > 0) ? node.getPPM() : "";
				break;
			case 12:
				// SagPart is tested for null rather than for being positive, so any non-null value
				// is shown as it is.
				if((node.getType() == Type.PRODUCT)||(node.getType() == Type.WORKSTEP)||(node.getType() == Type.WORKORDER))
					result = (node.getSagPart() != null) ? node.getSagPart() : 0;
				else
					result = (node.getSagPart() != null) ? node.getSagPart() : "";
				break;
			// In-process and invalid values are returned as they are for every node type, without
			// the zero-or-blank rule.
			case 13:
				result = node.getInProcess();
				break;
			case 14:
				result = node.getInvalid();
				break;
			default: 
				break; // keine Spalte
		}
		return result;
	}
	
	/** 
	 * Initialisiert die Spaltendefinition der Tabelle.
	 */
	public void initColumns() 
	{
		// The third argument is the column index that getValueAt switches on. The last argument is
		// the width: 250 for the tree column, 75 for most counters and 100 for SagProduct.
		super.addColumn("Product", new ResourceString(64322), 0, 250);
		super.addColumn("Total", new ResourceString(64422), 1, 75);
		super.addColumn("Pass", new ResourceString(64271), 2, 75);
		super.addColumn("Pass 1. Test", new ResourceString(64424), 3, 75);
		super.addColumn("Fail", new ResourceString(64247), 4, 75);
		super.addColumn("Erroneous", new ResourceString(64191), 5, 75);
		super.addColumn("Pseudoerroneous", new ResourceString(64166), 6, 75);
		super.addColumn("Failure", new ResourceString(64198), 7, 75);
		super.addColumn("Pseudofailure", new ResourceString(64219), 8, 75);
		// The three Werksicht columns at indexes 9 to 11 are filled from getFPY, getYield and
		// getPPM.
		super.addColumn("Werksicht-FPY", new ResourceString(78341), 9, 75);
		super.addColumn("Werksicht-YIELD", new ResourceString(78342), 10, 75);
		super.addColumn("Werksicht-ppm", new ResourceString(78343), 11, 75);
		super.addColumn("SagProduct", new ResourceString(64367), 12, 100);
		super.addColumn("inProcess", new ResourceString(97617), 13, 75);
		super.addColumn("invalid", new ResourceString(82369), 14, 75);
	}
}

/*
 * Drives the Workstep evaluation tree table: each WorkstepDataNode is one row, and getValueAt
 * turns a node and a model index into the cell shown. initColumns fixes the order with a running
 * counter: the node itself, nine detail columns read from the node's user object and hidden at
 * start, fourteen count and rate columns, the SagPart column and two pass-through columns,
 * twenty-seven in all. Detail cells are null when a node has no user object. Count and rate cells
 * depend on the node type, numeric for WORKSTEP rows and possibly blank for others, so both
 * methods must keep the same index order.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.mes.qm.presentation.model.WorkstepDataNode.Type;
import com.peldato.resource.ResourceString;

/**
 * Tablemodel fur die Workstepauswertung
 *
 */
public class WorkstepDataTreeTableModel extends MesDefaultTreeTableModel<WorkstepDataNode, WorkstepDataNode> {

	public WorkstepDataTreeTableModel() {
		// The simple class name is passed to the base model as this table's identifier, so
		// renaming the class changes that identifier.
		super(WorkstepDataTreeTableModel.class.getSimpleName());
	}

	/**
	 * Every case assigns result and breaks, so the single return at the end hands back whichever
	 * value the column index selected.
	 */
	@Override
	public Object getValueAt(WorkstepDataNode node, int columnIndex) {
		
		Object result = null;
		
		switch (columnIndex) {
		case 0:
			// Column 0 holds the node object itself rather than a text, leaving its display to
			// whatever renders that column.
			result = node;
			break;
		case 1:
			// Materialgruppe - PartGroupNumber
			if(node.getUserObject() != null) {
				result = node.getUserObject().getProductGroupNumber();
			} else {
				result = null;
			}
			break;
		case 2:	
			if(node.getUserObject() != null) {
				result = node.getUserObject().getProductGroupDesc();
			} else {
				result = null;
			}
			break;
		case 3:
			// Material
			if(node.getUserObject() != null) {
				result = node.getUserObject().getProductNumber();
			} else {
				result = null;
			}
			break;
		case 4:
			if(node.getUserObject() != null) {
				result = node.getUserObject().getProductDesc();
			} else {
				result = null;
			}
			break;
		case 5:
			// Auftragsnummer
			if(node.getUserObject() != null) {
				result = node.getUserObject().getOrderNumber();
			} else {
				result = null;
			}
			break;
		case 6:
			if(node.getUserObject() != null) {
				result = node.getUserObject().getOrderDesc();
			} else {
				result = null;
			}
			break;
		case 7:
			// Prüfschritt
			if(node.getUserObject() != null) {
				result = node.getUserObject().getWorkstepNumber();
			} else {
				result = null;
			}
			break;
		case 8:
			if(node.getUserObject() != null) {
				result = node.getUserObject().getWorkstepDesc();
			} else {
				result = null;
			}
			break;
		case 9:
			// Layer
			if(node.getUserObject() != null) {
				String layer = node.getUserObject().getLayer();
				// Layer codes "0", "1" and "2" are replaced by localized texts from resPool, e.g.
				// "1" gives resource string 67714; any other code, such as "3", is shown as
				// returned, and a null layer passes through because equals is called on the
				// constants.
				if("0".equals(layer)) {
					result = resPool.getString(67712);
				} else if("1".equals(layer)) {
					result = resPool.getString(67714);
				} else if("2".equals(layer)) {
					result = resPool.getString(67717);
				} else {
					result = layer;
				}
			} else {
				result = null;
			}
			break;
		case 10:	
			// Summen
			if(node.getType() == Type.WORKSTEP) {
				result = node.getTotal() > 0 ? node.getTotal() : Integer.valueOf(0);
			} else {
				result = node.getTotal() > 0 ? node.getTotal() : "";
			}
			break;
		case 11:	
			if(node.getType() == Type.WORKSTEP) {
				result = node.getPass() > 0 ? node.getPass() : Integer.valueOf(0);
			} else {
				result = node.getPass() > 0 ? node.getPass() : "";
			}
			break;
		case 12:	
			if(node.getType() == Type.WORKSTEP) {
				result = node.getFirstPass() > 0 ? node.getFirstPass() : Integer.valueOf(0);
			} else {
				result = node.getFirstPass() > 0 ? node.getFirstPass() : "";
			}
			break;
		case 13:	
			if(node.getType() == Type.WORKSTEP) {
				result = node.getFail() > 0 ? node.getFail() : Integer.valueOf(0);
			} else {
				result = node.getFail() > 0 ? node.getFail() : "";			
			}
			break;
		case 14:	
			if(node.getType() == Type.WORKSTEP) {
				result = node.getScrap() > 0 ? node.getScrap() : Integer.valueOf(0);
			} else {
				result = node.getScrap() > 0 ? node.getScrap() : "";
			}
			break;
		case 15:	
			if(node.getType() == Type.WORKSTEP) {
				result = node.getErroneous() > 0 ? node.getErroneous() : Integer.valueOf(0);
			} else {
				result = node.getErroneous() > 0 ? node.getErroneous() : "";
			}
			break;
		case 16:	
			if(node.getType() == Type.WORKSTEP) {
				result = node.getPseudoErroneous() > 0 ? node.getPseudoErroneous() : Integer.valueOf(0);
			} else {
				result = node.getPseudoErroneous() > 0 ? node.getPseudoErroneous() : "";
			}
			break;
		case 17:	
			if(node.getType() == Type.WORKSTEP) {
				result = node.getFailure() > 0 ? node.getFailure() : Integer.valueOf(0);
			} else {
				result = node.getFailure() > 0 ? node.getFailure() : "";
			}
			break;
		case 18:	
			if(node.getType() == Type.WORKSTEP) {
				result = node.getPseudoFailure() > 0 ? node.getPseudoFailure() : Integer.valueOf(0);
			} else {
				result = node.getPseudoFailure() > 0 ? node.getPseudoFailure() : "";
			}
			break;
		case 19:
			if(node.getType() == Type.WORKSTEP) {
				result = node.getUnconfirmed() > 0 ? node.getUnconfirmed() : Integer.valueOf(0);
			} else {
				result = node.getUnconfirmed() > 0 ? node.getUnconfirmed() : "";
			}
			break;
		case 20:
			if(node.getType() == Type.WORKSTEP) {
				result = node.getInRepair() > 0 ? node.getInRepair() : Integer.valueOf(0);
			} else {
				result = node.getInRepair() > 0 ? node.getInRepair() : "";
			}
			break;
		case 21:
			if(node.getType() == Type.WORKSTEP) {
				result = node.getFPY() > 0 ? node.getFPY() : Integer.valueOf(0);
			} else {
				result = node.getFPY() > 0 ? node.getFPY() : "";
			}
			break;
		case 22:
			if(node.getType() == Type.WORKSTEP) {
				result = node.getYield() > 0 ? node.getYield() : Integer.valueOf(0);
			} else {
				result = node.getYield() > 0 ? node.getYield() : "";
			}
			break;
		case 23:
			if(node.getType() == Type.WORKSTEP) {
				result = node.getPPM() > 0 ? node.getPPM() : Integer.valueOf(0);
			} else {
				result = node.getPPM() > 0 ? node.getPPM() : "";
			}
			break;
		case 24:	
			// Sagpart
			result = node.getSagPart() != null ? node.getSagPart() : "";
			break;
		case 25:
			// Indices 25 and 26 return the node's values unchanged, with no type check or clamp.
			result = node.getInProcess();
			break;
		case 26:
			// ungueltige Eintraege
			result = node.getInvalid();
			break;

		default:
			// Any index outside 0 to 26 yields an empty string rather than null.
			result = "";
			break;
		}
		return result;
	}
	

	/**
	 * Tabellenkoloumnen hinzufuegen
	 */
	public void initColumns() {
		// Each column takes column++ as its model index, so the order of these lines is the index
		// order getValueAt switches on; inserting or moving a line shifts every later index and
		// needs the same change in the switch, and after the last call the counter stands at 27.
		int column = 0;
		// The first ten columns are added straight to columnModel under the table id so the
		// returned column can be adjusted: Product is left out of printing and the nine detail
		// columns start hidden at width 20.
		columnModel.addColumn(getTableId(), "Product", new ResourceString(64322), column++, 250).setPrintable(false);
		columnModel.addColumn(getTableId(), "PartGroupNumber", new ResourceString(64403), column++, 20).setVisible(false);
		columnModel.addColumn(getTableId(), "PartGroupDesc", new ResourceString(75541), column++, 20).setVisible(false);
		columnModel.addColumn(getTableId(), "PartNumber", new ResourceString(64173), column++, 20).setVisible(false);
		columnModel.addColumn(getTableId(), "PartDesc", new ResourceString(64329), column++, 20).setVisible(false);
		columnModel.addColumn(getTableId(), "OrderNumber", new ResourceString(64317), column++, 20).setVisible(false);
		columnModel.addColumn(getTableId(), "OrderDesc", new ResourceString(64233), column++, 20).setVisible(false);
		columnModel.addColumn(getTableId(), "WorkStepNumber", new ResourceString(64398), column++, 20).setVisible(false);
		columnModel.addColumn(getTableId(), "WorkStepDesc", new ResourceString(64305), column++, 20).setVisible(false);
		columnModel.addColumn(getTableId(), "Layer", new ResourceString(56572), column++, 20).setVisible(false);
		// From here the base addColumn is used, with width 75 for every column except SagPart,
		// which gets 100.
		addColumn("Total", new ResourceString(64422), column++, 75);		
		addColumn("Pass", new ResourceString(64271), column++, 75);
		addColumn("Pass 1. Test", new ResourceString(64424), column++, 75);
		addColumn("Fail", new ResourceString(64247), column++, 75);
		addColumn("Scrap", new ResourceString(64144), column++, 75);
		addColumn("Erroneous", new ResourceString(64191), column++, 75);
		addColumn("Pseudoerroneous", new ResourceString(64166), column++, 75);
		addColumn("Failure", new ResourceString(64198), column++, 75);
		addColumn("Pseudofailure", new ResourceString(64219), column++, 75);
		addColumn("In process", new ResourceString(77392), column++, 75);
		addColumn("In repair", new ResourceString(77393), column++, 75);
		addColumn("Workstep-FPY", new ResourceString(78347), column++, 75);
		addColumn("Workstep-YIELD", new ResourceString(78348), column++, 75);
		addColumn("Workstep-ppm", new ResourceString(78349), column++, 75);
		addColumn("SagPart", new ResourceString(64367), column++, 100);
		addColumn("inProcess", new ResourceString(97617), column++, 75);
		addColumn("invalid", new ResourceString(82369), column++, 75);
	}
	
}

package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.view.CBTable;

import java.util.EventObject;

/**
 * View event raised by a CBTable, carrying the tree node of the affected row, which may be null.
 */
public class CBTableEvent extends CBViewEvent {
// Action index...
	public final static int CELL_SELECTED     = 9;
	/**
	 * These IDs are not among the action IDs the controller checks.
	 */
	public final static int ROW_SELECTED      = 10;

	protected CBTreeNode cbTreeNode;

	/**
	 * Creates a CBTableEvent with actionID actionID with source created by cbTable.
	 */
	public CBTableEvent(int actionID, CBTable cbTable, CBTreeNode cbTreeNode, EventObject eventObject) {
		super(actionID, cbTable, eventObject);
		this.cbTreeNode = cbTreeNode;
	}


	/**
	 * Gets the CBTable where the CBTableEvent occured.
	 */
	public CBTable getCBTable() {
		// The source view is stored by the superclass; this cast holds because the constructor
		// only accepts a CBTable.
		return (CBTable)cbView;
	}


	/**
	 * Gets the CBTreeNode for which the CBTableEvent occured.
	 */
	public CBTreeNode getCBTreeNode() {
		return cbTreeNode;
	}

}

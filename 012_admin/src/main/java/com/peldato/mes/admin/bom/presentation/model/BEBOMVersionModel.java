/*
 * Model for updating product versions of one fixed target BOM, which is always returned as the
 * root at depth 1. Unlike the compare model, it keeps no linked DTBModel: setDTBModel ignores its
 * argument and getDTBModel returns null. It holds a selection table model and the BOM node
 * currently being worked on.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;

import java.beans.PropertyChangeEvent;

public class BEBOMVersionModel extends DTBModel implements DTBNodeInfo {

	protected BOMNodeObject targetBOM;
	protected BOMSelectionTableModel bomSelectionTableModel;
	protected DTBNode currentBOMNode;

	public BEBOMVersionModel(BOMNodeObject targetBOM) {
		super();
		bomSelectionTableModel = new BOMSelectionTableModel(null, this);
		this.targetBOM = targetBOM;
	}

	public String getInfoName() {
		return "Produktstände aktualisieren für "
				+ targetBOM.getNodeObjectText();
	}

	public void setRootNodeObject(DTBNodeObject o) {
	}

	public DTBNodeObject getRootNodeObject() {
		return targetBOM;
	}

	public int getDepth() {
		return 1;
	}

	public void setDTBModel(DTBModel aDtbModel) {
	}

	public DTBModel getDTBModel() {
		return null;
	}

	public void propertyChange(PropertyChangeEvent evt) {
	}

	/**
	 * Stored without firing a property change, so views must read getCurrentBOMNode themselves.
	 */
	public void setCurrentBOMNode(DTBNode aNode) {
		currentBOMNode = aNode;
	}

	public DTBNode getCurrentBOMNode() {
		return currentBOMNode;
	}

	public BOMSelectionTableModel getBOMSelectionTableModel() {
		return bomSelectionTableModel;
	}

}

/*
 * Model for comparing product versions against one fixed target BOM. That target is always the
 * root; setRootNodeObject is ignored and the depth is fixed at 1. It holds a selection table model
 * created with this model as owner, a compare table model supplied later, and a separate linked
 * DTBModel.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;

import java.beans.PropertyChangeEvent;

public class BEBOMCompareModel extends DTBModel implements DTBNodeInfo {

	protected BOMNodeObject targetBOM;
	protected BOMSelectionTableModel bomSelectionTableModel;
	protected BOMCompareTableModel bomCompareTableModel;
	private DTBModel dtbModel;

	/**
	 * getInfoName dereferences targetBOM, so the argument must not be null.
	 */
	public BEBOMCompareModel(BOMNodeObject targetBOM) {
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
		dtbModel = aDtbModel;
	}

	public DTBModel getDTBModel() {
		return dtbModel;
	}

	public void propertyChange(PropertyChangeEvent evt) {
	}

	public BOMSelectionTableModel getBOMSelectionTableModel() {
		return bomSelectionTableModel;
	}

	/**
	 * Fires "bomCompareTableModel" with the old and new values, so views can switch to the new
	 * table.
	 */
	public void setBOMCompareTableModel(BOMCompareTableModel aBomCompareTableModel) {
		BOMCompareTableModel o = bomCompareTableModel;
		bomCompareTableModel = aBomCompareTableModel;
		firePropertyChange(new PropertyChangeEvent(this, "bomCompareTableModel", o,
				bomCompareTableModel));
	}

	public BOMCompareTableModel getBOMCompareTableModel() {
		return bomCompareTableModel;
	}
}

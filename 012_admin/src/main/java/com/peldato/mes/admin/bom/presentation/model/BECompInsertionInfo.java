/*
 * Holds the settings for inserting components below a root node: selected part, component type,
 * number of components, name description, start index, and flags for automatic names, replacing
 * the basic unit and alternatives. While attached to a DTB model, it is registered there as a
 * listener, but its listener callbacks do nothing, so the values change only through the setters.
 * Its info name is empty and its depth is 0.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;

import java.beans.PropertyChangeEvent;

public class BECompInsertionInfo implements DTBNodeInfo {

	protected DTBModel dtbModel;
	protected DTBNodeObject rootNodeObject;
	protected StkPosition selectedPart;
	protected CodeValueMap compType;
	protected int numberOfComponents;
	/**
	 * Defaults to an empty string. The other settings start as 0, false or null until set.
	 */
	protected String compNameDescription = "";
	protected int startIndex;
	protected boolean autoCreateNames;
	protected boolean replaceBasicUnit;
	protected boolean alternative;

	/**
	 * Going through setDTBModel registers this object as a listener on the given model as soon as
	 * it is built.
	 */
	public BECompInsertionInfo(DTBModel dtbModel, DTBNodeObject rootNodeObject) {
		super();
		setDTBModel(dtbModel);
		setRootNodeObject(rootNodeObject);
	}

	public String getInfoName() {
		return "";
	}

	public void setRootNodeObject(DTBNodeObject rootNodeObject) {
		this.rootNodeObject = rootNodeObject;
	}

	public DTBNodeObject getRootNodeObject() {
		return rootNodeObject;
	}

	public int getDepth() {
		return 0;
	}

	/**
	 * The object is removed from the old model before it is added to the new one, so it listens to
	 * at most one model. Passing null only detaches it, and passing the same model removes it and
	 * adds it again.
	 */
	public void setDTBModel(DTBModel aDtbModel) {
		if (dtbModel != null)
			dtbModel.removeDTBModelListener(this);
		dtbModel = aDtbModel;
		if (dtbModel != null)
			dtbModel.addDTBModelListener(this);
	}

	public DTBModel getDTBModel() {
		return dtbModel;
	}

	/**
	 * Model notifications are ignored; the settings are not refreshed when nodes change.
	 */
	public void nodesChanged(PropertyChangeEvent pce) throws Exception {
	}

	public void nodeChangesRejected(PropertyChangeEvent pce) {
	}

	public void propertyChange(PropertyChangeEvent evt) {
	}

	public void setSelectedPart(StkPosition selectedPart) {
		this.selectedPart = selectedPart;
	}

	public StkPosition getSelectedPart() {
		return selectedPart;
	}

	public void setCompType(CodeValueMap compType) {
		this.compType = compType;
	}

	public CodeValueMap getCompType() {
		return compType;
	}

	public void setNumberOfComponents(int numberOfComponents) {
		this.numberOfComponents = numberOfComponents;
	}

	public int getNumberOfComponents() {
		return numberOfComponents;
	}

	public void setCompNameDescription(String compNameDescription) {
		this.compNameDescription = compNameDescription;
	}

	public String getCompNameDescription() {
		return compNameDescription;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setAutoCreateNames(boolean autoCreateNames) {
		this.autoCreateNames = autoCreateNames;
	}

	public boolean getAutoCreateNames() {
		return autoCreateNames;
	}

	public void setReplaceBasicUnit(boolean replaceBasicUnit) {
		this.replaceBasicUnit = replaceBasicUnit;
	}

	public boolean getReplaceBasicUnit() {
		return replaceBasicUnit;
	}

	public void setAlternative(boolean b) {
		alternative = b;
	}

	public boolean isAlternative() {
		return alternative;
	}
}

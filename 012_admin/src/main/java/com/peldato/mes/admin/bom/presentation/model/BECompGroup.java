package com.peldato.mes.admin.bom.presentation.model;

import java.util.Vector;

/**
 * Implementation of a Vector including a method to set a selected component at this vector
 * 
 */
public class BECompGroup extends Vector {
	// attribute
	protected CompNodeObject selectedComponent;

	public BECompGroup() {
		super();
	}

	/**
	 * Only an element already in this vector can be selected; otherwise the previous selection
	 * stays and false is returned.
	 */
	public boolean setSelectedComponent(CompNodeObject aSelectedComponent) {
		if (contains(aSelectedComponent)) {
			selectedComponent = aSelectedComponent;
			return true;
		}
		return false;
	}

	public CompNodeObject getSelectedComponent() {
		return selectedComponent;
	}

	/**
	 * Shows the selected component's key, or the whole vector's contents when nothing is selected.
	 */
	public String toString() {
		if (selectedComponent != null) {
			return selectedComponent.getKeyString();
		}

		return super.toString();
	}

}

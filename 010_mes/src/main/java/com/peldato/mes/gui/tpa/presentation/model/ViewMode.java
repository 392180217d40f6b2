/*
 * Lists the view modes and ties each one to an editor mode number. The numbers do not follow the
 * declaration order.
 */
package com.peldato.mes.gui.tpa.presentation.model;

public enum ViewMode {
	NEW(2),
	EDIT(1), 
	VIEW(0),
	EDIT_LIGHT(4);
	
	private int mdaEditorMode;

	private ViewMode(int aMdaEditorMode) {
		this.mdaEditorMode = aMdaEditorMode;	
	}

	/**
	 * @return the mdaEditorMode
	 */
	public int getMdaEditorMode() {
		return mdaEditorMode;
	}

}

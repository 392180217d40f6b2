/*
 * Editor controller in BOM selection mode. Exit ends the JVM only while the mode is still
 * MODE_SELECT_BOM and no work is busy; otherwise the busy message is shown.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.mes.core.presentation.workframe.controller.AbstractContentController;

public class BESelectionController extends BEController
{

	public BESelectionController(AbstractContentController beWorkframeAdapter)
	{
        super(beWorkframeAdapter);
        
		// beMode is inherited and is set only after the superclass constructor has run.
		beMode = "MODE_SELECT_BOM";
	}


/**
	 * Schliesst BEditor
	 */
	public void exit()
	{
    
		// Any other mode shows the generic busy message, not a message about the mode.
		if (! getBEMode().equals("MODE_SELECT_BOM")) {
			showMessage(getBusyMessage());
			return;
		}

		if (isBusy()) {
			showMessage(getBusyMessage());
			return;
		}

		System.out.println("EasyWorks BOM Editor terminated.");
		// System.exit stops the whole JVM, not just this editor.
		System.exit(0);
	}
}

/*
 * Holds one shared controller manager, created on the first call to either getManager method. The
 * variant that takes a root sets that node as root whenever it differs from the current one. The
 * variant without arguments returns the manager with whatever root was set last, possibly none.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.mvc.c.ControllerNode;
import com.peldato.gui.apptoolkit.mvc.c.ControllerNodeManager;
import com.peldato.gui.apptoolkit.mvc.c.DefaultControllerManager;

public class DSPControllerManager
	extends DefaultControllerManager {

	protected static ControllerNodeManager manager = null;
	
	protected DSPControllerManager() {
	
	}

	public static ControllerNodeManager getManager( ControllerNode root ) {
		
		if ( manager == null ) {
			manager = new DSPControllerManager();
		}
		
		if ( manager.getRoot() != root ) {
			((DSPControllerManager) manager).setRoot( root );
		}
		
		return manager;
	}

	public static ControllerNodeManager getManager() {
		if ( manager == null ) {
			manager = new DSPControllerManager();
		}
		return manager;
	}
}

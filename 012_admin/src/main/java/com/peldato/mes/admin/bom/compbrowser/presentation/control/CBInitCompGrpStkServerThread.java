/*
 * Builds a CompGroupStkServer on a background thread, started by the constructor, and hands it to
 * the controller as its data source. The controller's busy flag is cleared on both the success and
 * the error path.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.DBCorbaServerAddress;

public class CBInitCompGrpStkServerThread extends Thread {

  protected CBController          cbController;
	protected DBCorbaServerAddress  serverAddress;


	/**
	 * Starts CBInitCompGrpStkServerThread.
	 */
	public CBInitCompGrpStkServerThread(CBController cbController, DBCorbaServerAddress serverAddress) {
		this.cbController = cbController;
		this.serverAddress = serverAddress;

		// The thread starts right here, so both fields have to be assigned before this call.
		start();
	}


	/**
	 * Creates the CompGroupStkServer and sets it at the controller.
	 */
	public void run() {
		setPriority(Thread.NORM_PRIORITY);

		CompGroupStkServer compGroupStkServer = null;
		try {
			compGroupStkServer = new CompGroupStkServer();
		} catch (CBError cbe) {
			// GUI handling
			cbController.showCBError(cbe);
			// Busy must be released on failure too, or every later controller action would be
			// refused with the busy message.
			cbController.setBusy(false);
			return;
		}
		cbController.setCBStkInfoServer(compGroupStkServer);
		cbController.setBusy(false);
	}

}

/*
 * Creates a DBStkInfoServer on a background thread started by the constructor, installs it as the
 * controller's data source and then clears the busy flag.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.DBCorbaServerAddress;

public class CBInitDBStkInfoServerThread extends Thread {

  protected CBController          cbController;
	protected DBCorbaServerAddress  serverAddress;


	/**
	 * Starts CBInitDBStkInfoServerThread.
	 */
	public CBInitDBStkInfoServerThread(CBController cbController, DBCorbaServerAddress serverAddress) {
		this.cbController = cbController;
		this.serverAddress = serverAddress;

		// Both fields are set before start() so that run() sees them.
		start();
	}


	/**
	 * Creates the DBStkInfoServer and sets it at the controller.
	 */
	public void run() {
		setPriority(Thread.NORM_PRIORITY);

		DBStkInfoServer dbStkInfoServer = new DBStkInfoServer();
		cbController.setCBStkInfoServer(dbStkInfoServer);
		// Clearing busy after the server is set lets queued requests use the new data source.
		cbController.setBusy(false);
	}

}

/*
 * Node server for the BOM editor that starts the BE loaders. A root load runs a BERootLoader on
 * the calling thread. A node action starts a BENodeInfoLoader thread and returns at once, and that
 * loader then writes its results into the model itself.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBNodeDataServer;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBNodeServer;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;

public class BENodeServer extends DTBNodeServer
{
    /**
     * Konstruktor
     * @param dtbController DTBController
     */
    public BENodeServer(DTBController dtbController,
            DTBNodeDataServer dtbNodeDataServer)
    {
        super(dtbController, dtbNodeDataServer);
    }

	  /**
	   * Startet alle zum rootnodes notwendigen Laderoutinen
	   * 
	   * @param beRootInfo BERootInfo
	   */
	  public void loadRoot(Object beRootInfo) {
		  // run() is called directly rather than start(), so the root load blocks the caller until
		  // the root is fetched and the tree job is scheduled.
		  BERootLoader beRootLoader = new BERootLoader(this, beRootInfo);
		  beRootLoader.run();
	  }
	
	  /**
	   * 
	   * @param dtbActionEvent DTBActionEvent
	   * @return DTBNodeInfo[]
	   * @throws Exception
	   */
	  public DTBNodeInfo[] dtbActionPerformed(DTBActionEvent dtbActionEvent) throws Exception {
		  // The loader is started as a separate thread and null is returned at once, so callers
		  // never get node infos back from this method. The loader sends the action to the data
		  // server, not back here.
		  BENodeInfoLoader beNodeInfoLoader = new BENodeInfoLoader(this, dtbActionEvent);
		  beNodeInfoLoader.start();
		  return null;
	  }
}

/*
 * Serves the stock-info requests of a component-browser controller by building a worker per
 * request. Each method passes the controller, plus the tree node or component where there is one,
 * and returns without a result. Loaded data is handed back through the controller.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNode;

/**
 * Class <code>DBStkInfoServer</code> --- Application/Database specific
 * server to get necessary info and objects from the relational database
 * ---<br>
 */
public class DBStkInfoServer implements CBStkInfoServer
{
	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.control.CBStkInfoServer#getMasterBOMList(com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController)
	 */
	public void getMasterBOMList(CBController cbController)
	{
		// The master list needs no parent node, since it has no place above it in the tree.
		new CBMasterBOMListThread(cbController);
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.control.CBStkInfoServer#getBOMList(com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController, com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode)
	 */
	public void getBOMList(CBController cbController, CBTreeNode parent)
	{
		// The parent node is passed on so the loaded entries can be attached under it.
		new CBBOMListThread(cbController, parent);
	}
	
	public void getBOMCompList(CBController cbController, CBTreeNode parent)
	{
		// Same pattern as getBOMList but builds the component-list worker.
		new CBCompListThread(cbController, parent);
	}
	
	public void getMatChargeComp(EasyWorksCBController ewCBController, CompNode compNode)
	{
		// Needs the EasyWorks controller type, not the general one, for its callback.
		new CBMatChargeCompThread(ewCBController, compNode);
	}

}

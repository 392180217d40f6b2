/*
 * Adds component-group requests to the database stock-info server. Each method only builds a
 * worker object for the matching load and returns at once. Results reach the controller through
 * its own methods, not through return values here, which is why each worker gets the controller
 * reference.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupNode;

/**
 * Class <code>CompGroupStkServer</code> --- Application specific Server to
 * get necessary info and objects
 * ---<br>
 */
public class CompGroupStkServer extends DBStkInfoServer
{
	public CompGroupStkServer() throws CBError
	{
		super();
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.control.CBStkInfoServer#getBOMList(com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController, com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode)
	 */
	@Override
	public void getBOMList(CBController cbController, CBTreeNode parent)
	{
		// A component-group controller gets the group-aware BOM list worker; any other controller
		// type gets the plain worker that the parent class uses.
		if (!(cbController instanceof EWCompGroupCBController))
		{
			new CBBOMListThread(cbController, parent);
		}
		else
		{
			new CBBOMListCompGrpThread((EWCompGroupCBController)cbController, parent);
		}
	}

	/**
	 * Takes an EWCompGroupCBController rather than a general controller, since the group workers
	 * report back through that subclass.
	 */
	public void getCompGroupList(EWCompGroupCBController cbController, CompGroupListNode cglNode)
	{
		new CBCompGroupListThread(cbController, cglNode);
	}
	
	public void getCompTableData(EWCompGroupCBController cbController, CompGroupListNode cglNode)
	{
		new CBCompTableDataThread(cbController, cglNode);
	}
	
	public void getCompList(EWCompGroupCBController cbController, CompGroupNode cgNode)
	{
		new CBCompListCompGrpThread(cbController, cgNode);
	}
}

/*
 * Adds a component-group level to the EasyWorks component browser. Group-list nodes and group
 * nodes load their children lazily: their first expansion is vetoed and a load is started through
 * a CompGroupStkServer. The server's workers later call the add*Package methods, which attach the
 * nodes to the tree model, set the parent's loaded flag and fire a named property change. Each
 * request method first claims the busy flag through setBusy(true) and refuses when it is already
 * held. Mouse handling shows details for loaded group nodes and maps a double-clicked table row to
 * a tree node.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMCompListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNodePackageCompGrp;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBData;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBServerAddress;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupNodePackage;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNodePackage;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.DBCorbaServerAddress;
import com.peldato.mes.admin.bom.compbrowser.presentation.view.CBServerAddressDialog;
import com.peldato.mes.admin.bom.compbrowser.presentation.view.CBTable;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.ExpandVetoException;

/**
 * Class <code>EWCompGroupCBController</code> --- ComponentBrowser controller
 * for EasyWorks env requires data from an EasyWorks server using CORBA
 * ---<br>
 */
public class EWCompGroupCBController extends EasyWorksCBController
{
	/**
	 * addBOMNodePackageCompGrp
	 * 
	 * @param bnpCompGroup
	 */
	public void addBOMNodePackageCompGrp(BOMNodePackageCompGrp bnpCompGroup)
	{
		// Nodes are attached under the package's parent in list order; the parent must be a
		// BOMNode, or the cast below fails after the nodes are already added.
		Enumeration bomNodeList = bnpCompGroup.getNodeList().elements();
		while (bomNodeList.hasMoreElements())
			cbData.getCBTreeModel().addCBTreeNode(bnpCompGroup.getParent(), (CBTreeNode) bomNodeList.nextElement());

		((BOMNode) bnpCompGroup.getParent()).setBOMListLoaded(true);
		// Listeners tell packages apart by property name; cbData is the old value and the package
		// is the new value.
		firePropertyChange(new PropertyChangeEvent(this, "BOM List", cbData, bnpCompGroup));
	}

	/**
	 * addCompGroupNodePackage
	 * 
	 * @param compGroupNodePackage
	 */
	public void addCompGroupNodePackage(CompGroupNodePackage compGroupNodePackage)
	{
		// The parent must be a CompGroupListNode; setting its loaded flag is what lets a later
		// expansion pass treeActionPerformed without a veto.
		Enumeration compGroupNodeList = compGroupNodePackage.getNodeList().elements();
		while (compGroupNodeList.hasMoreElements())
			cbData.getCBTreeModel().addCBTreeNode(compGroupNodePackage.getParent(), (CBTreeNode) compGroupNodeList.nextElement());
		
		((CompGroupListNode) compGroupNodePackage.getParent()).setCompGroupListLoaded(true);
		firePropertyChange(new PropertyChangeEvent(this, "COMP GROUP List", cbData, compGroupNodePackage));
	}
	
	/**
	 * addCompNodePackage
	 * 
	 * @param compNodePackage
	 */
	public void addCompNodePackage(CompNodePackage compNodePackage)
	{
		// Packages for a BOMCompListNode go to the inherited handling; any other parent is treated
		// as a CompGroupNode, and the cast fails if it is not one.
		if (compNodePackage.getParent() instanceof BOMCompListNode)
			super.addCompNodePackage(compNodePackage);
		else
		{
			Enumeration compNodeList = compNodePackage.getNodeList().elements();
			while (compNodeList.hasMoreElements())
				cbData.getCBTreeModel().addCBTreeNode(compNodePackage.getParent(), (CBTreeNode) compNodeList.nextElement());

			((CompGroupNode) compNodePackage.getParent()).setCompListLoaded(true);
			firePropertyChange(new PropertyChangeEvent(this, "COMP List", cbData, compNodePackage));
		}
	}
	
	/**
	 * setCompTableData
	 * 
	 * @param componentList
	 */
	public void setCompTableData(AdmSkslData[] componentList)
	{
		// Passes the same array as both old and new value.
		firePropertyChange(new PropertyChangeEvent(this, "COMP Table Data", componentList, componentList));
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController#getCBStkInfoServerAddress(java.lang.Class)
	 */
	public CBServerAddress getCBStkInfoServerAddress(Class serverClass)
	{
		// The class is matched by its full name, so only a request for exactly CompGroupStkServer
		// opens the dialog; for any other class the method returns null with no error message.
		String stkServerClassCompGroup = "com.peldato.mes.admin.bom.compbrowser.presentation.control.CompGroupStkServer";

		CBServerAddress cbServerAddress = null;
		
		// A false result means another task already holds the busy flag; the method then returns
		// null without touching it.
		if (setBusy(true) == false)
		{
			// already handling some thread, cannot create new threads !!!
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return null;
		}
		
		if (serverClass.getName().equals(stkServerClassCompGroup))
		{
			// DB-Corba-Server will be used
			setCBUserMessage(new CBUserMessage(0, "enter new DB-Corba-server address"));
			CBServerAddressDialog serverAddressDialog = new CBServerAddressDialog();
			cbServerAddress = serverAddressDialog.getDBCorbaServerAddress();
			// A null address from the dialog is reported as invalid and still returned to the
			// caller as null.
			if (cbServerAddress == null)
				setCBUserMessage(new CBUserMessage(2, "invalid server address!"));
		}
		
		// No worker is started here, so busy is released on every path past the check above.
		setBusy(false);
		return cbServerAddress;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController#initCBStkInfoServer(com.peldato.mes.admin.bom.compbrowser.presentation.model.CBServerAddress)
	 */
	public void initCBStkInfoServer(CBServerAddress serverAddress)
	{
		// Same busy check as getCBStkInfoServerAddress; a refused call starts no connection.
		if (setBusy(true) == false)
		{
			// already some thread is running, cannot create new threads !!!
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}

		if (serverAddress instanceof DBCorbaServerAddress)
		{
			// we need a CompGroupStkServer
			setCBUserMessage(new CBUserMessage(0, "connecting to DB-Corba-server..."));
			
			// On this path the method returns with busy still set, and the worker is given this
			// controller to report to.
			new CBInitCompGrpStkServerThread(this, (DBCorbaServerAddress)serverAddress);
			return;
		}
		
		// Address types other than DBCorbaServerAddress connect nothing and just release busy.
		setBusy(false);
	}

	/**
	 * 
	 * @param parentCGLNode
	 */
	public void getCompGroupList(CompGroupListNode parentCGLNode)
	{
		// The same claim-or-refuse check opens all three load methods below, so only one load runs
		// at a time.
		if (setBusy(true) == false)
		{
			// already be busy => no new threads !!!
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}
		
		// This check also fails when cbStkInfoServer is null. The view then gets empty data, the
		// user gets a message, and busy is released.
		if (!(cbStkInfoServer instanceof CompGroupStkServer))
		{
			// no connection to the database available
			setCBData(new CBData(new StkHeaderInfo[0]));
			setCBUserMessage(new CBUserMessage(1, "no data source available!"));
			
			setBusy(false);			
			return;
		}
		
		String bomNodeText = "";
		
		// The BOM name appears in the message only when the parent is a BOMNode; otherwise the
		// message ends with an empty name.
		if (parentCGLNode.getParent() instanceof BOMNode)
		{
			BOMNode bomNode = (BOMNode)parentCGLNode.getParent();
			bomNodeText = bomNode.getStkHeaderInfo().getArtikelBez(true);
		}
		
		setCBUserMessage(new CBUserMessage(0, "loading grouped Component-list for: "+bomNodeText));
		
		((CompGroupStkServer)cbStkInfoServer).getCompGroupList(this, parentCGLNode);
	}

	/**
	 * 
	 * @param parentCGLNode
	 */
	public void getCompTableData(CompGroupListNode parentCGLNode)
	{
		if (setBusy(true) == false)
		{
			// already be busy => no new threads !!!
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}
		
		// Same fallback as in getCompGroupList: empty data, a message, and busy released.
		if (!(cbStkInfoServer instanceof CompGroupStkServer))
		{
			// no connection to the database available
			setCBData(new CBData(new StkHeaderInfo[0]));
			setCBUserMessage(new CBUserMessage(1, "no data source available!"));
			
			setBusy(false);			
			return;
		}
		
		String bomNodeText = "";
		
		if (parentCGLNode.getParent() instanceof BOMNode)
		{
			BOMNode bomNode = (BOMNode)parentCGLNode.getParent();
			bomNodeText = bomNode.getStkHeaderInfo().getArtikelBez(true);
		}
		
		setCBUserMessage(new CBUserMessage(0, "loading Component-list for: "+bomNodeText));
		
		((CompGroupStkServer)cbStkInfoServer).getCompTableData(this, parentCGLNode);
	}
	
	/**
	 * 
	 * @param parentCGNode
	 */
	public void getCompList(CompGroupNode parentCGNode)
	{
		if (setBusy(true) == false)
		{
			// already be busy => no new threads !!!
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}
		
		if (!(cbStkInfoServer instanceof CompGroupStkServer))
		{
			// no connection to the database available
			setCBData(new CBData(new StkHeaderInfo[0]));
			setCBUserMessage(new CBUserMessage(1, "no data source available!"));
			
			setBusy(false);			
			return;
		}

		// Message text is the group's article and its description joined by a space.
		String cgNodeText = parentCGNode.getSkslGrpData().artikel + " " +parentCGNode.getSkslGrpData().getArtBez(true);

		setCBUserMessage(new CBUserMessage(0, "loading single Components for: " +cgNodeText));

		((CompGroupStkServer)cbStkInfoServer).getCompList(this, parentCGNode);
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.control.CBTreeListener#treeActionPerformed(com.peldato.mes.admin.bom.compbrowser.presentation.control.CBTreeEvent)
	 */
	public synchronized void treeActionPerformed(CBTreeEvent cte) throws ExpandVetoException
	{
		CBTreeNode node = cte.getCBTreeNode();
		// Expansion of an unloaded group node starts a load and throws ExpandVetoException so
		// Swing keeps the node collapsed until its children exist. If the load is refused as busy,
		// the loaded flag stays false, so the next expansion retries. For TREE_WILL_EXPAND events
		// the raw event must be a TreeExpansionEvent, or the cast fails.
		if (cte.getActionID() == CBTreeEvent.TREE_WILL_EXPAND)
		{
			if (node instanceof CompGroupListNode)
			{
				CompGroupListNode cglNode = (CompGroupListNode)node;
				if (cglNode.getCompGroupListLoaded() == false)
				{
					getCompGroupList(cglNode);
					throw new ExpandVetoException((TreeExpansionEvent)cte.getEventObject());
				}
			}
			else if (node instanceof CompGroupNode)
			{
				CompGroupNode cgNode = (CompGroupNode)node;
				if (cgNode.getCompListLoaded() == false)
				{
					getCompList(cgNode);
					throw new ExpandVetoException((TreeExpansionEvent)cte.getEventObject());
				}
			}
			else // BOMNode - default handling :
				super.treeActionPerformed(cte);
		}
		else
		{
			// default for all other actions of ComponentBrowserTree
			super.treeActionPerformed(cte);
		}
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewListener#mouseActionPerformed(com.peldato.mes.admin.bom.compbrowser.presentation.control.CBViewEvent)
	 */
	public synchronized void mouseActionPerformed(CBViewEvent cbViewEvent)
	{
		// Like treeActionPerformed this method is synchronized on the controller, so the two
		// handlers never run at the same time.
		if (cbViewEvent instanceof CBTreeEvent)
		{
			if (cbViewEvent.getActionID() == CBViewEvent.MOUSE_PRESSED)
			{
				// mouse-event occured on the component-tree
				CBTreeNode node = ((CBTreeEvent)cbViewEvent).getCBTreeNode();
				// A press on a group node returns even when its data is not loaded, so such nodes
				// never reach the inherited mouse handling; other node types fall through to it.
				if (node instanceof CompGroupListNode)
				{
					CompGroupListNode cglNode = (CompGroupListNode)node;
					if (cglNode.getCompGroupListLoaded())
						showNodeDetails(cglNode);
					return;
				}
				else if (node instanceof CompGroupNode)
				{
					CompGroupNode cgNode = (CompGroupNode)node;
					if (cgNode.getCompListLoaded())
						showNodeDetails(cgNode);
					return;
				}
			}
		}
		else if (cbViewEvent instanceof CBTableEvent)
		{
			if (cbViewEvent.getActionID() == CBViewEvent.MOUSE_CLICKED)
			{
				// mouse-event occured on the component-talbe
				MouseEvent me = (MouseEvent)cbViewEvent.getEventObject();
				// Only a double click maps a row to the tree; single clicks go to the inherited
				// handler.
				if (me.getClickCount() == 2)
				{
					// selection is performed by a double click
					CBTable cbTable = (CBTable)cbViewEvent.getCBView();
					Object selectedRowObject = cbTable.getSelectedRowObject();
					// Rows that are not AdmSkslData fall through to the inherited handling.
					if (selectedRowObject instanceof AdmSkslData)
					{
						AdmSkslData part = (AdmSkslData)selectedRowObject;
						// The key joins four fields with "|". For example OBJECT_ID 17, ARTIKEL
						// "A-100", ARTBEZ "Bolt" and KOMPONENTE_ID 5 give "17|A-100|Bolt|5", which
						// showTreeNode receives.
						StringBuffer partTextBuffer = new StringBuffer();
						partTextBuffer.append(part.OBJECT_ID);
						partTextBuffer.append("|");
						partTextBuffer.append(part.ARTIKEL);
						partTextBuffer.append("|");
						partTextBuffer.append(part.ARTBEZ);
						partTextBuffer.append("|");
						partTextBuffer.append(part.KOMPONENTE_ID);
						
						showTreeNode(partTextBuffer.toString());
						return;
					}
				}
			}
		}

		// default for all other actions (of view's)
		super.mouseActionPerformed(cbViewEvent);
	}
}

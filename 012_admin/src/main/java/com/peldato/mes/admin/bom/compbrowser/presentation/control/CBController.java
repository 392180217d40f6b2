package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMCompListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNodePackage;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBData;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBServerAddress;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBVariantTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNodePackage;
import com.peldato.mes.admin.bom.compbrowser.presentation.view.CBTable;
import com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView;
import com.peldato.mes.admin.bom.compbrowser.presentation.view.ComponentBrowserTree;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.ExpandVetoException;

/**
 * Central controller for the component browser: owns the tree data and the busy flag, and
 * broadcasts changes to every registered view as PropertyChangeEvents keyed by a name string.
 */
public class CBController implements CBTreeListener, CBTableListener {

  protected CBStkInfoServer cbStkInfoServer;
  protected CBData          cbData;
  protected Vector          cbViews = new Vector();

  protected CBUserMessage   cbUserMessage = new CBUserMessage(0, "");

  /**
   * Guards user actions so only one runs at a time; read and written only through the synchronized
   * setBusy and isBusy.
   */
  protected boolean         busy;


  /**
   * Starts from an empty header array so cbData is never null before the first load.
   */
  public CBController() {
		// Init tree with empty root (= no bom!)
	  cbData = new CBData(new StkHeaderInfo[] {});
  }

	/**
	 * Sets the cbStkInfoServer.
	 * @param aCbStkInfoServer The cbStkInfoServer to set
	 */
	public void setCBStkInfoServer(CBStkInfoServer aCbStkInfoServer) {
		CBStkInfoServer oldStkInfoServer = cbStkInfoServer;
		this.cbStkInfoServer = aCbStkInfoServer;
		firePropertyChange(new PropertyChangeEvent(this, "CB Stk Info Server", oldStkInfoServer, cbStkInfoServer));
	}
        
        public CBStkInfoServer getCBStkInfoServer(){
            return cbStkInfoServer;
        }


	/**
	 * Adds cbView.
	 * @param cbView to add
	 */
	public void addCBView(CBView cbView) {
		cbViews.addElement(cbView);
	}


	/**
	 * Removes cbView.
	 * @param cbView to remove
	 */
	public void removeCBView(CBView cbView) {
		cbViews.removeElement(cbView);
	}


	/**
	 * Fires PropertyChangeEvent pce to all views.
	 * @param pce PropertyChangeEvent
	 */
	public void firePropertyChange(PropertyChangeEvent pce) {
		FirePropertyChangeJob firePropertyChangeJob = new FirePropertyChangeJob(pce);
		// Queued, not run inline, so views are touched on the event thread; the event is delivered
		// after this method returns.
		GuiUtilities.invokeLater(firePropertyChangeJob);
	}


	/**
	 * Fires update to all views.
	 */
	public void fireCBDataUpdate() {
		// Run in event queue!
		FireCBDataUpdateJob fireCbDataUpdateJob = new FireCBDataUpdateJob();
		// Blocks until every view has refreshed, so it must not be called from the event thread if
		// GuiUtilities.invokeAndWait does not allow that.
		GuiUtilities.invokeAndWait(fireCbDataUpdateJob);
	}


	/**
	 * Fires all views of set busy status.
	 * @param locked boolean true if Views are locked, false otherwise
	 */
	public void fireCBViewsLocked(boolean locked) {
		// Run in event queue!
		FireCBViewsLockedJob fireCbViewsLockedJob = new FireCBViewsLockedJob(locked);
		GuiUtilities.invokeLater(fireCbViewsLockedJob);
	}


	/**
	 * Sets the cbData.
	 * @param aCbData The cbData to set
	 */
	public void setCBData(CBData aCbData) {
		CBData oldData = cbData;
		this.cbData = aCbData;
		firePropertyChange(new PropertyChangeEvent(this, "CB Data", oldData, cbData));
	}


	/**
	 * Gets the cbData.
	 * @return CBData The cbData
	 */
	public CBData getCBData() {
		return cbData;
	}

	/**
	 * Appends the loaded children under the package parent, then marks that BOMNode as loaded so a
	 * later expand is no longer vetoed; the parent must be a BOMNode or the cast throws.
	 */
	public void addBOMNodePackage(BOMNodePackage bomNodePackage) {
		Enumeration bomNodeList = bomNodePackage.getNodeList().elements();
		while (bomNodeList.hasMoreElements()) {
			cbData.getCBTreeModel().addCBTreeNode(bomNodePackage.getParent(), (CBTreeNode)bomNodeList.nextElement());
		}
		((BOMNode)bomNodePackage.getParent()).setBOMListLoaded(true);
		// Old and new values differ here, so the event is always delivered even though they are
		// unrelated objects.
		firePropertyChange(new PropertyChangeEvent(this, "BOM List", cbData, bomNodePackage));
	}


	/**
	 * Same as addBOMNodePackage for component lists; the parent must be a BOMCompListNode.
	 */
	public void addCompNodePackage(CompNodePackage compNodePackage) {
		Enumeration compNodeList = compNodePackage.getNodeList().elements();
		while (compNodeList.hasMoreElements()) {
			cbData.getCBTreeModel().addCBTreeNode(compNodePackage.getParent(), (CBTreeNode)compNodeList.nextElement());
		}
		((BOMCompListNode)compNodePackage.getParent()).setCompListLoaded(true);
		firePropertyChange(new PropertyChangeEvent(this, "COMP List", cbData, compNodePackage));
	}


	/**
	 * Sets the cbUserMessage.
	 * @param aCbUserMessage The cbUserMessage to set
	 */
	public void setCBUserMessage(CBUserMessage aCbUserMessage) {
		CBUserMessage oldUserMessage = cbUserMessage;
		this.cbUserMessage = aCbUserMessage;
		firePropertyChange(new PropertyChangeEvent(this, "CB User Message", oldUserMessage, cbUserMessage));
	}


	/**
	 * Gets the cbUserMessage.
	 * @return CBUserMessage The cbUserMessage
	 */
	public CBUserMessage getCBUserMessage() {
		return cbUserMessage;
	}


	/**
	 * Sets busy flag to aBusy if not already busy.
	 * @param aBusy boolean new value for busy status of CBController
	 * @return boolean true if aBusy could be set, false otherwise
	 */
	public synchronized boolean setBusy(boolean aBusy) {
		// Refuses only a second true while already busy; false is always accepted, so any caller
		// can clear the flag.
		if (busy && aBusy) {
			return false;
		} else {
			busy = aBusy;
			// Views are locked or unlocked asynchronously, after this call returns.
			fireCBViewsLocked(busy);
			return true;
		}

	}


	/**
	 * Gets busy status of CBController.
	 * @return boolean actual state of busy status of CBController
	 */
	public synchronized boolean isBusy() {
		return busy;
	}


  /////////////// Actions
  /**
   * Requests a user input via View.
   */
  public void requestUserInput(CBUserInputListener userInputListener) {
    if (!setBusy(true)) {
      setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
      return;
    }

    // Passing the same object as old and new value; views react to the event name rather than to a
    // value change.
    firePropertyChange(new PropertyChangeEvent(this, "CB User Input Listener", userInputListener, userInputListener));
    setBusy(false);
  }

  /**
   * Searches text in cbTree.
   * @param cbTree CBTree to search in
   * @param text String text to search for
   */
  public void searchTextInTree(ComponentBrowserTree cbTree, String text) {

      if (!setBusy(true)) {
          setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
          return;
      }

      // Empty text is rejected with code 2 before searching; a null text throws here while the
      // flag is still set.
      if (text.length() == 0) {
          setCBUserMessage(new CBUserMessage(2, "No Search Text entered!"));
          setBusy(false);
          return;
      }
      
      setCBUserMessage(new CBUserMessage(0, "Searching for: " + text));
      if (cbTree.pickNodeText(text) == null) {
        setCBUserMessage(new CBUserMessage(2, text + " not found!"));
      }
      setBusy(false);
      
  }

  /**
   * Search for the next text of CBTree, if there exists one.
   * @param cbTree CBTree to search in
   */
  public void searchNextInTree(ComponentBrowserTree cbTree) {
    if (!setBusy(true)) {
      setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
      return;
    }
    setCBUserMessage(new CBUserMessage(0, "Searching for: " + cbTree.getPickNodeText()));
    if (cbTree.pickNextNodeText() == null) {
      setCBUserMessage(new CBUserMessage(2, cbTree.getPickNodeText() + " not found!"));
    }
    setBusy(false);
  }


	/**
	 * Searches text in cbTable.
	 * @param cbTable CBTable to search in
	 * @param text String text to search for
	 */
	public void searchTextInTable(CBTable cbTable, String text){
		if (!setBusy(true)) {
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}

		if (text.length() == 0) {
			setCBUserMessage(new CBUserMessage(2, "No Search Text entered!"));
			setBusy(false);
			return;
		}
		setCBUserMessage(new CBUserMessage(0, "Searching for: " + text));
		if (cbTable.pickCell(text) == null) {
			setCBUserMessage(new CBUserMessage(2, text + " not found!"));
		}
		setBusy(false);
	}


	/**
	 * Search for the next text of CBTable, if there exists one.
	 * @param cbTable CBTable to search in
	 */
	public void searchNextInTable(CBTable cbTable) {
		if (!setBusy(true)) {
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}
		setCBUserMessage(new CBUserMessage(0, "Searching for: " + cbTable.getPickCellText()));
		if (cbTable.pickNextCell() == null) {
			setCBUserMessage(new CBUserMessage(2, cbTable.getPickCellText() + " not found!"));
		}
		setBusy(false);
	}


	/**
	 * Retrieves the CBServerAddress to connect to; none here.
	 * @param serverClass Class, used to identify the server class
	 */
	public CBServerAddress getCBStkInfoServerAddress(Class serverClass) {
		return null;
	}


	/**
	 * Initializes the CBStkInfoServer; does nothing here.
	 */
	public void initCBStkInfoServer(CBServerAddress serverAddress) {}


	/////////////// Requests to CBStkInfoServer
	/**
	 * Gets the master-BOM-list for user.
	 */
	public void getMasterBOMList() {
		// Unlike the search actions, the busy flag stays set on success; it is cleared later by
		// whoever completes the server request.
		if (!setBusy(true)) {
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}

		// if we have no data source connected
		if (cbStkInfoServer == null) {
			setCBData(new CBData(new StkHeaderInfo[] {}));
			setCBUserMessage(new CBUserMessage(1, "no data source available!"));
			setBusy(false);
			return;
		}

		setCBUserMessage(new CBUserMessage(0, "loading master-BOM-list..."));

		cbStkInfoServer.getMasterBOMList(this);
	}


	/**
	 * Gets the BOM-name-list for user.
	 * @param parentBOMNode BOMNode
	 */
	public void getBOMList(BOMNode parentBOMNode) {
		if (!setBusy(true)) {
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}

		// if we have no data source connected
		if (cbStkInfoServer == null) {
			setCBData(new CBData(new StkHeaderInfo[] {}));
			setCBUserMessage(new CBUserMessage(1, "no data source available!"));
			setBusy(false);
			return;
		}

		setCBUserMessage(new CBUserMessage(0, "loading BOM-list for: " + parentBOMNode.getStkHeaderInfo().getArtikelBez(true)));

		cbStkInfoServer.getBOMList(this, parentBOMNode);
	}


	/**
	 * Gets the Component-name-list for user.
	 * @param parentBCLNode BOMCompListNode
	 */
	public void getCompList(BOMCompListNode parentBCLNode) {
		if (!setBusy(true)) {
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}

		// if we have no data source connected
		if (cbStkInfoServer == null) {
			setCBData(new CBData(new StkHeaderInfo[] {}));
			setCBUserMessage(new CBUserMessage(1, "no data source available!"));
			setBusy(false);
			return;
		}

		// Falls back to an empty label when the list node does not hang under a BOMNode.
		String bomNodeText = "";
		if (parentBCLNode.getParent() instanceof BOMNode) {
			BOMNode bomNode = (BOMNode)parentBCLNode.getParent();
			bomNodeText = bomNode.getStkHeaderInfo().getArtikelBez(true);
		}
		setCBUserMessage(new CBUserMessage(0, "loading Component-list for: " + bomNodeText));

		cbStkInfoServer.getBOMCompList(this, parentBCLNode);
	}


	/**
	 * Displays node details in detail view.
	 * @param node CBTreeNode
	 */
	public void showNodeDetails(CBTreeNode node) {
		if (!setBusy(true)) {
		  setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
		  return;
		}

		// show node details...
		setCBUserMessage(new CBUserMessage(0, "showing node details"));
		firePropertyChange(new PropertyChangeEvent(this, "CB Detail Node", node, node));
		setBusy(false);
	}


	/**
	 * Displays tree node.
	 * @param node CBTreeNode
	 */
	public void showTreeNode(CBTreeNode node) {
		if (!setBusy(true)) {
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}

		// show tree node...
		setCBUserMessage(new CBUserMessage(0, "showing tree node"));
		firePropertyChange(new PropertyChangeEvent(this, "CB Tree Node", node, node));
		setBusy(false);
	}


	/**
	 * Display find tree nodes containing text in a search window.
	 * @param nodeText text to search for
	 */
	public void showTreeNode(String nodeText) {
		if (!setBusy(true)) {
			setCBUserMessage(new CBUserMessage(1, "EasyWorks Component Browser busy..."));
			return;
		}

		// show tree node...
		setCBUserMessage(new CBUserMessage(0, "showing tree node"));
		firePropertyChange(new PropertyChangeEvent(this, "CB Search Text", nodeText, nodeText));
		setBusy(false);
	}


	/**
	 * Shows the message of cbError as error message.
	 * @param cbError CBError
	 */
	public void showCBError(CBError cbError) {
		setCBUserMessage(new CBUserMessage(2, cbError.getMessage()));
	}


	/////////////// Events from CBViewListener
	/**
	 * Handles keyActionPerformed events from views.
	 * @param cbViewEvent CBViewEvent
	 */
  public synchronized void keyActionPerformed(CBViewEvent cbViewEvent) {
	  // Enter on a table row jumps to that node in the tree; the key is consumed even when no node
	  // is attached.
	  if (cbViewEvent.getActionID() == CBViewEvent.KEY_PRESSED) {
		  if (cbViewEvent instanceof CBTableEvent) {
			  if (cbViewEvent.getEventObject() instanceof KeyEvent) {
				  KeyEvent keyEvent = (KeyEvent)cbViewEvent.getEventObject();
				  int keyCode = keyEvent.getKeyCode();
				  if (keyCode == KeyEvent.VK_ENTER) {
					  CBTreeNode treeNode = ((CBTableEvent)cbViewEvent).getCBTreeNode();
					  if (treeNode != null) {
						  showTreeNode(treeNode);
					  }
					  keyEvent.consume();
				  }
			  }
		  }
	  }
  }


	/**
	 * Handles mouseActionPerformed events from views.
	 * @param cbViewEvent CBViewEvent
	 */
  public synchronized void mouseActionPerformed(CBViewEvent cbViewEvent) {

      // A tree mouse press shows details, but only for nodes whose children are already loaded, so
      // unloaded BOM and component-list nodes are ignored.
      if (cbViewEvent instanceof CBTreeEvent) {
          if (cbViewEvent.getActionID() == CBViewEvent.MOUSE_PRESSED) {
              CBTreeNode treeNode = ((CBTreeEvent)cbViewEvent).getCBTreeNode();
        if (treeNode instanceof BOMNode) {
          BOMNode bomNode = (BOMNode)treeNode;
          if (bomNode.getBOMListLoaded()) {
            showNodeDetails(bomNode);
          }
        } else if (treeNode instanceof BOMCompListNode) {
          BOMCompListNode bomCompListNode = (BOMCompListNode)treeNode;
          if (bomCompListNode.getCompListLoaded()) {
            showNodeDetails(bomCompListNode);
          }
        } else if (treeNode != null) {
          showNodeDetails(treeNode);
        }
      }
    } else if (cbViewEvent instanceof CBTableEvent) {
      if (cbViewEvent.getActionID() == CBViewEvent.MOUSE_CLICKED) {
        // Assumes a table MOUSE_CLICKED event always carries a MouseEvent; another event type causes a
        // ClassCastException.
        MouseEvent mouseEvent = (MouseEvent)cbViewEvent.getEventObject();
        if (mouseEvent.getClickCount() == 2) {
          CBTreeNode treeNode = ((CBTableEvent)cbViewEvent).getCBTreeNode();
          if (treeNode != null) {
            showTreeNode(treeNode);
          }
        }
      }
    }
  }


	/**
	 * Handles viewActionPerformed events from views.
	 * @param cbViewEvent CBViewEvent
	 */
  public synchronized void viewActionPerformed(CBViewEvent cbViewEvent) {}


  /**
   * Handles treeActionPerformed events from views.
   * @param cbTreeEvent CBTreeEvent
   */
	public synchronized void treeActionPerformed(CBTreeEvent cbTreeEvent) throws ExpandVetoException{
		CBTreeNode treeNode = cbTreeEvent.getCBTreeNode();
		// On an expansion request an unloaded node starts an asynchronous load and
		// vetoes the expansion; the expand is expected to be repeated once the children arrive.
		if (cbTreeEvent.getActionID() == CBTreeEvent.TREE_WILL_EXPAND) {
			// veto the expansion until the children have been loaded
			if (treeNode instanceof BOMNode) {
				BOMNode bomNode = (BOMNode)treeNode;
				if (!bomNode.getBOMListLoaded()) {
					getBOMList(bomNode);
					// The event object must be a TreeExpansionEvent for this cast.
					throw new ExpandVetoException((TreeExpansionEvent)cbTreeEvent.getEventObject());
				}
			} else if (treeNode instanceof BOMCompListNode) {
				BOMCompListNode bomCompListNode = (BOMCompListNode)treeNode;
				if (!bomCompListNode.getCompListLoaded()) {
					getCompList(bomCompListNode);
					throw new ExpandVetoException((TreeExpansionEvent)cbTreeEvent.getEventObject());
				}
			}
		} else if (cbTreeEvent.getActionID() == CBTreeEvent.NODE_SELECTED) {
			if (treeNode instanceof BOMNode && treeNode.getParent() instanceof CBVariantTreeNode) {
				CBVariantTreeNode parentNode = (CBVariantTreeNode)treeNode.getParent();
				parentNode.setSelectedVariant(treeNode);
				cbTreeEvent.getCBTree().treeDidChange();
			} else if (treeNode instanceof CompNode && treeNode.getParent() instanceof CBVariantTreeNode) {
				CBVariantTreeNode parentNode = (CBVariantTreeNode)treeNode.getParent();
				parentNode.setSelectedVariant(treeNode);
				cbTreeEvent.getCBTree().treeDidChange();
			}
		}

	}


	/////////////// Events from CBTableListener
	/**
	 * Handles tableActionPerformed events from views.
	 * @param cbTableEvent CBTableEvent
	 */
  public void tableActionPerformed(CBTableEvent cbTableEvent) {}


  ////////////// Jobs notifying the views
	private class FirePropertyChangeJob implements Runnable {
		private PropertyChangeEvent pce;

		public FirePropertyChangeJob(PropertyChangeEvent pce) {
			this.pce = pce;
		}

		/**
		 * Iterates the live Vector; a view added or removed from another thread during delivery
		 * may be skipped or seen twice.
		 */
		public void run() {
			Enumeration cbViewEnum = cbViews.elements();
			while (cbViewEnum.hasMoreElements()) {
				CBView cbView = (CBView)cbViewEnum.nextElement();
				if (cbView != null) {
					cbView.propertyChange(pce);
				}
			}
		}
	}


	private class FireCBDataUpdateJob implements Runnable {

		public FireCBDataUpdateJob() {}

		public void run() {
			Enumeration cbViewEnum = cbViews.elements();
			while (cbViewEnum.hasMoreElements()) {
				CBView cbView = (CBView)cbViewEnum.nextElement();
				if (cbView != null) {
					cbView.updateCBData();
				}
			}
		}
	}


	private class FireCBViewsLockedJob implements Runnable {
		private boolean locked;

		public FireCBViewsLockedJob(boolean locked) {
			this.locked = locked;
		}

		public void run() {
			Enumeration cbViewEnum = cbViews.elements();
			while (cbViewEnum.hasMoreElements()) {
				CBView cbView = (CBView)cbViewEnum.nextElement();
				// Unlike the other jobs there is no null check here, so a null view registered
				// with addCBView throws.
				cbView.setViewLocked(locked);
			}
		}
	}

}

/*
 * Provides a BOM version view controller that attaches to a parent data-browser controller and
 * shares its dialog view, node server and data model. Each command runs on a background thread. A
 * busy flag on both controllers guards every action: dtbActionPerformed sets this controller busy,
 * and the search, find, replace and add handlers then set the parent busy. Their workers release
 * the parent first, wait until it reports idle, then release this controller. Replace and
 * add-alternative step from the selected product revision to its parent BOM, lock it, call the
 * admin service, release it, reload its children and reselect the matching node, optionally
 * repeating for further revisions. Errors are gathered into one message at the end.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.easyworks.api.idl.ServerException;
import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBModelListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBAlternativeNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTreeModel;
import com.peldato.mes.admin.bom.presentation.model.BEBOMVersionModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartLoadInfo;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMRootObject;
import com.peldato.mes.admin.bom.presentation.model.BOMSelectionTableModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.StkID;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

/**
 *  A controller for BOM version browsing.
 */
public class BEBOMVersionController extends BEController implements DTBModelListener {

    /**
     *   A message text.
     */
    protected final String TXT_ERR_REPLACING_BOM = resPool.getString(60536);

    /**
     *   A message text.
     */
    protected final String TXT_ERR_ADDING_BOM_ALT = resPool.getString(60375);

    /**
     *   A message text.
     */
    protected final String TXT_ERR_NO_PROD_REV_SELECTED = resPool.getString(60194);

    /**
     *   A message text.
     */
    protected final String TXT_ERR_INVALID_BOM_LEVEL = resPool.getString(60355);

    /**
     *   A message text.
     */
    protected final String TXT_BOM_RELEASED = resPool.getString(60403);

    /**
     *   A message text.
     */
    protected final String TXT_BOM_NOT_RELEASED = resPool.getString(60487);

    /**
     *   A message text.
     */
    protected final String TXT_ERR_ADDING_BOM_WITHOUT_POSNR = resPool.getString(60304);

    /**
     * The parent data-browser controller whose model, tree model, node server and busy flag all
     * handlers use; the handlers assume it has been set.
     */
    protected DTBController parentController = null;

    /**
     * Stays null unless the parent's node data server is a BENodeDataServer when the parent is
     * set.
     */
    protected BEBOMFinder bomFinder = null;


    /**
     * Creates a controller for the given parent controller.
     */
    public BEBOMVersionController(DTBController parentController) {
        // All wiring happens in setParentController, so a null parent yields a controller with no
        // view, server or listener registration.
        setParentController(parentController);
    }

    /**
     * Sets the parent controller.
     * This controller is registered a listener on the parent controller's data model I.e. changes on the data model
     * the server, the user dialogue view and the workframe adapter are reflected in this controller too.
     *
     * @param parentController  the DTBController of the parent view
     */
     public void setParentController(DTBController parentController) {
        this.parentController = parentController;
        // A null parent returns before any wiring, so the view, node server and workframe adapter
        // keep whatever they held before.
        if (this.parentController == null) return;
        setUserDialogView(this.parentController.getUserDialogView());
        // Registering on the parent's model makes this controller receive that model's change
        // events.
        this.parentController.getDTBModel().addDTBModelListener(this);

        // The node server is copied only if the parent has one; dtbNodeServer is then read back to
        // reach its data server.
        if (this.parentController.getDTBNodeServer() != null) {
	        setDTBNodeServer(parentController.getDTBNodeServer());
			if (dtbNodeServer.getDTBNodeDataServer() instanceof BENodeDataServer)
                bomFinder = ((BENodeDataServer)dtbNodeServer.getDTBNodeDataServer()).getBOMFinder();
        }

        // The workframe adapter is taken over only from a parent that is itself a BEController.
        if (this.parentController instanceof BEController)
			this.beWorkframeAdapter = ((BEController)this.parentController).getBEWorkframeAdapter();
	 }

    /**
     *  Overrides DTBController.dtbActionPerformed().
     *
     * @param  e            an action event passed from the parent view
     * @return              null
     * @throws Exception    not thrown
     * @see DTBController#dtbActionPerformed(DTBActionEvent)
     */
    public DTBNodeInfo[] dtbActionPerformed(DTBActionEvent e) throws Exception {
	    // If setBusy(true) returns false because an action is still running here, the command is
	    // dropped with a beep; otherwise the flag stays set until the chosen handler clears it,
	    // usually from its worker thread.
	    if (!setBusy(true)) {Toolkit.getDefaultToolkit().beep(); return null;}
        if (e.getActionCommand().equals("CLOSE_VIEW"))
            exit(e);
        else
        if (e.getActionCommand().equals("SEARCH_BOMS"))
			searchBOMs(e);
        else
        if (e.getActionCommand().equals("FIND_NEXT_PRODUCT_REV"))
            findNextProductRev(e);
        else
		if (e.getActionCommand().equals("REPLACE_BOM"))
			replaceBOM(e);
		else
		if (e.getActionCommand().equals("ADD_ALTERNATIVE"))
			addAlternative(e);

        // The result is null on every path, including the beep path.
        return null;
    }


    /**
     *  Overrides DTBController.propertyChange().
     *
     * @param  pce  a change event from parentController.getDTBModel()
     * @see DTBController#propertyChange(PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent pce) {
        // Only events whose source is a DTBModel are handled, and among them only the
        // "dtbNodeInfos" property.
        if (!(pce.getSource() instanceof DTBModel))
            return;
        else if (pce.getPropertyName().equals("dtbNodeInfos")) {
            // The new value is a Vector of node infos; when its last element is a
            // BEBOMVersionModel, that model becomes this controller's model and its current node
            // is preselected by expanding the next path to its root BOM under the parent BEModel's
            // BOM data filter.
            Vector NEW_NODE_INFOS = (Vector)pce.getNewValue();
            if (!NEW_NODE_INFOS.isEmpty() && NEW_NODE_INFOS.lastElement() instanceof BEBOMVersionModel) {
                BEBOMVersionModel MODEL = (BEBOMVersionModel)NEW_NODE_INFOS.lastElement();
                BOMNodeObject TARGET_BOM = (BOMNodeObject)MODEL.getRootNodeObject();
                setDTBModel(MODEL);
                // preselect current product revision
                MODEL.setCurrentBOMNode(((BENodeDataServer)parentController.getDTBNodeServer().getDTBNodeDataServer()).getBOMFinder().expandNextPathToBOM(TARGET_BOM, ((BEModel)parentController.getDTBModel()).getBEBOMDataFilter()));
            }
        }
    }


    /**
     *  Implements DTBModelListener.nodesChanged().
     *
     * @param  e      a change event from dtbModel
     * @exception  Exception  not used
     * @see DTBModelListener#nodesChanged(PropertyChangeEvent)
     */
    public void nodesChanged(PropertyChangeEvent e) throws Exception {
    }


    /**
     *  Implements DTBModelListener.nodeChangesRejected().
     *
     * @param  e      a change event from dtbModel
     * @see DTBModelListener#nodeChangesRejected(PropertyChangeEvent)
     */
    public void nodeChangesRejected(PropertyChangeEvent e) {
    }


    /**
     * Performs action on exit.
     */
    protected void exit(DTBActionEvent e) {
        // Asks the parent to reload its BOM list for the root BOM's part number and name with no
        // article groups, then replaces this controller's model with a fresh BEBOMVersionModel for
        // the same root BOM.
        final BOMNodeObject TARGET_BOM = (BOMNodeObject)((BEBOMVersionModel)dtbModel).getRootNodeObject();
        StkHeader BOM_INFO = TARGET_BOM.getBOMInfo();
		DTBActionEvent LOAD_BOM_LIST_ACTION = new DTBActionEvent(
				TARGET_BOM,
				e.getDTBView(),
				"LOAD_BOM_LIST",
				"load BOM list",
				new BEPartLoadInfo(
					BOM_INFO.artikel,
					BOM_INFO.artikel_bez,
					new AdmArtikelGruppe[] {}),
				false);
		// A failure of the parent's list load is swallowed so the model reset and busy release
		// below still run.
		try {
			parentController.dtbActionPerformed(LOAD_BOM_LIST_ACTION);
		}
		catch (Exception ex) {
			// intentionally ignored
		}
        // The wait for the parent polls every 10 ms on a new thread so the caller is not blocked;
        // this controller is released only after the new model is set.
        new Thread(
            new Runnable() {
                public void run() {
                    // wait for completion of preceding action
                    while (parentController.isBusy())
                        try {Thread.sleep(10);} catch (Exception ex) {}
					setDTBModel(new BEBOMVersionModel(TARGET_BOM));
                    setBusy(false);
                }//run
            }
        ).start();
    }//exit


    /**
     * Searches for BOMs with specified part number pattern and/or part name pattern.
     */
    protected void searchBOMs(final DTBActionEvent e) {
        // From here on the parent is busy too; if it already was, the action is abandoned with a
        // beep and this controller's own flag, set in dtbActionPerformed, is cleared again.
        if (!parentController.setBusy(true)) {Toolkit.getDefaultToolkit().beep(); setBusy(false); return;}

        // The action object must be a Context carrying both pattern parameters; they and the root
        // BOM are captured before the thread starts, so the worker uses the values present when
        // the action fired.
        final Context SEARCH_CONTEXT = (Context)e.getActionObject();
        final String PART_NUM_PATTERN = (String)SEARCH_CONTEXT.getParameter("PART_NUM_PATTERN");
        final String PART_NAME_PATTERN = (String)SEARCH_CONTEXT.getParameter("PART_NAME_PATTERN");
        final BOMNodeObject TARGET_BOM = (BOMNodeObject)((BEBOMVersionModel)dtbModel).getRootNodeObject();

        new Thread(new Runnable() {
            public void run() {

                BOMSelectionTableModel bomList = null;
                try  {
					// The list is loaded off the calling thread; on success its filter and rows
					// are copied into the current model's selection table, replacing earlier
					// results.
					bomList = ((BENodeDataServer)parentController.getDTBNodeServer().getDTBNodeDataServer()).loadBOMList(
						TARGET_BOM,
						new BEPartLoadInfo(
							PART_NUM_PATTERN,
							PART_NAME_PATTERN,
							new AdmArtikelGruppe[] {}),
						parentController);
                }
                catch(Exception ex) {
                    // On failure the exception text is shown as a message of type 2, the parent is
                    // released, and this controller waits for the parent's flag to drop before
                    // clearing its own.
                    parentController.showMessage(new DTBMessage(2,ex.toString()));
		            parentController.setBusy(false);
	                // wait for completion of preceding action
                    while (parentController.isBusy()) try {Thread.sleep(10);} catch (Exception e) {}
	                setBusy(false);
                    return;
                }
                ((BEBOMVersionModel)dtbModel).getBOMSelectionTableModel().setBOMSelectionFilter(bomList.getBOMSelectionFilter());
                ((BEBOMVersionModel)dtbModel).getBOMSelectionTableModel().setTableData(bomList.getTableData());

	            // The parent is released before this controller, the same order every worker in
	            // this class follows.
	            parentController.setBusy(false);
                setBusy(false);
            }
        }).start();
    }


    /**
     * Finds the next product revision of the parent node.
     */
    protected void findNextProductRev(final DTBActionEvent e) {
        // Same busy handshake as searchBOMs: the parent must be free, otherwise this controller's
        // flag is cleared and the action dropped.
        if (!parentController.setBusy(true)) {Toolkit.getDefaultToolkit().beep(); setBusy(false); return;}

        final BOMNodeObject TARGET_BOM = (BOMNodeObject)((BEBOMVersionModel)dtbModel).getRootNodeObject();
        new Thread(
            new Runnable() {
                public void run() {
					// The finder expansion runs on the worker thread; its result, which may be
					// null, becomes the current BOM node.
					DTBNode BOM_NODE = findNextProductRev();
					((BEBOMVersionModel)dtbModel).setCurrentBOMNode(BOM_NODE);
					parentController.setBusy(false);
					setBusy(false);
                }//run
            }
        ).start();
    }//findNextProductRev


    /**
     * Finds the next product revision of the parent node.
     */
    protected DTBNode findNextProductRev() {
	    // Used by the action handler and by the replace and add loops; each call asks the BOM
	    // finder to expand the next path to the root BOM under the parent's filter, and the loops
	    // call it repeatedly to move to the next revision, stopping when it yields null.
	    final BOMNodeObject TARGET_BOM = (BOMNodeObject)((BEBOMVersionModel)dtbModel).getRootNodeObject();
		// Preselect next product revision
		DTBNode BOM_NODE = ((BENodeDataServer)parentController.getDTBNodeServer().getDTBNodeDataServer()).getBOMFinder().expandNextPathToBOM(TARGET_BOM, ((BEModel)parentController.getDTBModel()).getBEBOMDataFilter());
		return BOM_NODE;
    }//findNextProductRev


	/**
	 * Replaces the selected BOM n times, where n is the number of alternative paths
	 * from the root node to the selected BOM.
	 */
	protected void replaceBOM(DTBActionEvent e) {
		if (!parentController.setBusy(true)) {Toolkit.getDefaultToolkit().beep(); setBusy(false); return;}

		// The current BOM node is the product revision selected in this view, that is, the child
		// BOM to be replaced under its parent.
		DTBNode BOM_NODE = ((BEBOMVersionModel)dtbModel).getCurrentBOMNode();

        // SELECTED_BOM_VERSION supplies the new header; ALL_PRODUCT_REVS is unboxed here, so it
        // must be a non-null Boolean, and true makes the worker repeat for further revisions.
        final BOMNodeObject SELECTED_BOM_VERSION = (BOMNodeObject)((Context)e.getActionObject()).getParameter("SELECTED_BOM_VERSION");
        final boolean ALL = ((Boolean) ((Context)e.getActionObject()).getParameter("ALL_PRODUCT_REVS")).booleanValue();

		// Without a selection the error is shown and the parent released at once, while this
		// controller's flag is cleared on a helper thread only after the parent reports idle.
		if (BOM_NODE == null) {
			parentController.showMessage(new DTBMessage(2, TXT_ERR_NO_PROD_REV_SELECTED));
			parentController.setBusy(false);
			new Thread(
				new Runnable() {
					public void run() {
						// wait for completion of preceding action
						while (parentController.isBusy()) try {Thread.sleep(10);} catch (Exception ex) {}
						setBusy(false);
					}
				}
			).start();

			return;
		}

        new Thread(new Runnable() {
            public void run() {
                BENodeDataServer NODE_DATA_SERVER = (BENodeDataServer)parentController.getDTBNodeServer().getDTBNodeDataServer();
				DTBTreeModel TREE_MODEL = parentController.getDTBModel().getDTBTreeModel();
				// The number of ID paths from the root to the target BOM caps the loop, and every
				// pass counts: a BOM reached through 3 paths is processed at most 3 times, whether
				// or not each pass succeeds.
				int MAX_ITERATIONS = ((BOMNodeObject) ((BEBOMVersionModel) dtbModel).getRootNodeObject()).getIDPathsFromRoot().size();
				StringBuffer ERR_TXT = new StringBuffer();
				DTBNode nextNode = BOM_NODE;
				int bomCount = 0;
				// False only between lockBOM and a successful releaseBOM, so after a failure it
				// triggers one more release attempt and decides which status text closes the error
				// message.
				boolean bomReleased = true;
				while (nextNode != null && bomCount < MAX_ITERATIONS) {
					// The nearest DTBNode ancestor is the BOM holding the current node; no
					// ancestor, or one holding a BOMRootObject, means the node does not sit inside
					// a BOM whose children can be changed.
					DTBNode PARENT_NODE = TREE_MODEL.getNextParentOfType(nextNode, DTBNode.class);
	                if (PARENT_NODE != null && !(PARENT_NODE.getNodeObject() instanceof BOMRootObject)) {
		                BOMNodeObject PARENT_BOM = (BOMNodeObject)PARENT_NODE.getNodeObject();
		                StkHeader BOM_INFO = ((BOMNodeObject) nextNode.getNodeObject()).getBOMInfo();
						StkHeader NEW_BOM_INFO = SELECTED_BOM_VERSION.getBOMInfo();
						try {
							// lock the parent bom
							NODE_DATA_SERVER.lockBOM(PARENT_BOM);
							bomReleased = false;

							// The server swaps the child header for the new one at the old child's
							// position field within the parent, using the current session and
							// person ID.
							ServiceLocator.getService(AdminService.class).replaceProdVerChild(
								MesContext.instance().getSessionContext(),
								PARENT_BOM.getBOMInfo(),
								BOM_INFO, NEW_BOM_INFO,
								BOM_INFO.position,
								MesContext.instance().getPersId());
							// release the parent bom
							NODE_DATA_SERVER.releaseBOM(PARENT_BOM);
							bomReleased = true;

							// reload expansions of parent node
							NODE_DATA_SERVER.reloadChildren(TREE_MODEL, PARENT_NODE);

							// After the reload the children are new nodes, so they are searched
							// for one whose ID equals the old node's ID, descending one level into
							// alternative groups; without a match node ends as the last node
							// visited, and with no children it stays the old node.
							Enumeration NEW_CHILDREN = PARENT_NODE.children();
							DTBNode node = nextNode;
							childrenLoop:
							while (NEW_CHILDREN.hasMoreElements()) {
								node = (DTBNode) NEW_CHILDREN.nextElement();
								if (node instanceof DTBAlternativeNode) {
									Enumeration ALTERNATIVES = node.children();
									while (ALTERNATIVES.hasMoreElements()) {
										node = (DTBNode) ALTERNATIVES.nextElement();
										if (node.getNodeObject().getID().equals(nextNode.getNodeObject().getID()))
											break childrenLoop;
									}
								} else if (node.getNodeObject().getID().equals(nextNode.getNodeObject().getID()))
									break;
							}
							((BEBOMVersionModel)dtbModel).setCurrentBOMNode(node);
							parentController.getDTBModel().setActionNode(PARENT_NODE);
						}
						catch (Throwable t) {
							// Failures go to the central handler as server errors and are not
							// added to ERR_TXT, so the final summary here lists only invalid
							// levels.
							MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
						}
						// If the failure came after locking, one more release is tried; an
						// AppError from it is ignored and bomReleased stays false, which selects
						// the not-released text at the end.
						if (!bomReleased) {
							try {
								// release the parent bom
								NODE_DATA_SERVER.releaseBOM(PARENT_BOM);
		                        bomReleased = true;
							} catch (AppError e) {}
						}
						// Preselect next product revision
	                    nextNode = (ALL) ? findNextProductRev() : null;
						if (nextNode != null)
							((BEBOMVersionModel)dtbModel).setCurrentBOMNode(nextNode);
	                    bomCount++;
					} else {
						// An invalid level with ALL is recorded and skipped; without ALL it aborts
						// at once with a single message, releasing the parent and then this
						// controller.
						if (ALL) {
							if (ERR_TXT.length() > 0)
								ERR_TXT.append("\n");
							ERR_TXT.append(TXT_ERR_REPLACING_BOM);
							ERR_TXT.append("\n");
							ERR_TXT.append(TXT_ERR_INVALID_BOM_LEVEL);
							// Preselect next product revision
		                    nextNode = findNextProductRev();
							if (nextNode != null)
								((BEBOMVersionModel)dtbModel).setCurrentBOMNode(nextNode);
							bomCount++;
							continue;
						}
						else {
							parentController.showMessage(new DTBMessage(
								2,
								TXT_ERR_INVALID_BOM_LEVEL));
							parentController.setBusy(false);
							// wait for completion of preceding action
							while (parentController.isBusy()) try {Thread.sleep(10);} catch (Exception e) {}
							setBusy(false);
							return;
						}
					}
                }//while
				// Collected errors are shown once, followed by the lock status from the last
				// processed parent; with no errors nothing is shown.
				if (ERR_TXT.length() > 0) {
					ERR_TXT.append("\n");
					if (bomReleased)
						ERR_TXT.append(TXT_BOM_RELEASED);
					else
						ERR_TXT.append(TXT_BOM_NOT_RELEASED);
					parentController.showMessage(new DTBMessage(
						2,
						ERR_TXT.toString()));
				}
	            // Final release in the usual order: parent first, then this controller once the
	            // parent reports idle.
	            parentController.setBusy(false);
		        // wait for completion of preceding action
		        while (parentController.isBusy())
			        try {Thread.sleep(10);} catch (Exception e) {}
				setBusy(false);
            }//run
        }//new Runnable
		).start();
	}//replaceBOM


	/**
	 * Adds an alternative BOM to the parent node.
	 */
	protected void addAlternative(DTBActionEvent e) {
		if (!parentController.setBusy(true)) {Toolkit.getDefaultToolkit().beep(); setBusy(false); return;}

		// Validation, threading and the per-revision loop mirror replaceBOM; here the selected
		// version is added as an alternative beside the current child instead of replacing it.
		DTBNode BOM_NODE = ((BEBOMVersionModel)dtbModel).getCurrentBOMNode();

        final BOMNodeObject SELECTED_BOM_VERSION = (BOMNodeObject)((Context)e.getActionObject()).getParameter("SELECTED_BOM_VERSION");
        // Must be a non-null Boolean, as it is unboxed; true repeats the addition for each further
        // revision found by the finder.
        final boolean ALL = ((Boolean) ((Context)e.getActionObject()).getParameter("ALL_PRODUCT_REVS")).booleanValue();

		if (BOM_NODE == null) {
			parentController.showMessage(new DTBMessage(2, TXT_ERR_NO_PROD_REV_SELECTED));
			parentController.setBusy(false);
			// wait for completion of preceding action
			new Thread(
				new Runnable() {
					public void run() {
						while (parentController.isBusy()) try {Thread.sleep(10);} catch (Exception ex) {}
						setBusy(false);
					}
				}
			).start();

			return;
		}

        new Thread(new Runnable() {
            public void run() {
                BENodeDataServer NODE_DATA_SERVER = (BENodeDataServer)parentController.getDTBNodeServer().getDTBNodeDataServer();
				DTBTreeModel TREE_MODEL = parentController.getDTBModel().getDTBTreeModel();
				int MAX_ITERATIONS = ((BOMNodeObject) ((BEBOMVersionModel) dtbModel).getRootNodeObject()).getIDPathsFromRoot().size();
				StringBuffer ERR_TXT = new StringBuffer();
				DTBNode nextNode = BOM_NODE;
				int bomCount = 0;
				boolean bomReleased = true;
				while (nextNode != null && bomCount < MAX_ITERATIONS) {
					DTBNode PARENT_NODE = TREE_MODEL.getNextParentOfType(nextNode, DTBNode.class);
                    if (PARENT_NODE != null && !(PARENT_NODE.getNodeObject() instanceof BOMRootObject)) {
                        BOMNodeObject PARENT_BOM = (BOMNodeObject)PARENT_NODE.getNodeObject();
                        StkHeader BOM_INFO = ((BOMNodeObject) nextNode.getNodeObject()).getBOMInfo();
						StkHeader ALT_BOM_INFO = SELECTED_BOM_VERSION.getBOMInfo();
						try {
							// lock the parent bom
							NODE_DATA_SERVER.lockBOM(PARENT_BOM);
							bomReleased = false;

							// A position of -1 on the current node's ID means it has no position
							// number; no alternative is added then, but the parent is still
							// locked, released and reloaded.
							if (((StkID)nextNode.getNodeObject().getID()).position != -1) {
								// The alternative is placed at the position number taken from the
								// child's StkID, whereas replaceBOM uses the position field of the
								// child's header.
								ServiceLocator.getService(AdminService.class).addAlternativeProdVerChildWithoutSkslCheck(
									MesContext.instance().getSessionContext(),
									PARENT_BOM.getBOMInfo(),
									BOM_INFO, ALT_BOM_INFO,
									((StkID) nextNode.getNodeObject().getID()).position,
									MesContext.instance().getPersId());
							} else {
								ERR_TXT.append(TXT_ERR_ADDING_BOM_ALT);
								ERR_TXT.append("\n");
								ERR_TXT.append(TXT_ERR_ADDING_BOM_WITHOUT_POSNR);
							}
							// release the parent bom
							NODE_DATA_SERVER.releaseBOM(PARENT_BOM);
							bomReleased = true;

							// reload expansions of parent node
							NODE_DATA_SERVER.reloadChildren(TREE_MODEL, PARENT_NODE);

							// Reselection after the reload works as in replaceBOM, matching the
							// old node's ID across plain children and alternative groups.
							Enumeration NEW_CHILDREN = PARENT_NODE.children();
							DTBNode node = nextNode;
							childrenLoop:
							while (NEW_CHILDREN.hasMoreElements()) {
								node = (DTBNode) NEW_CHILDREN.nextElement();
								if (node instanceof DTBAlternativeNode) {
									Enumeration ALTERNATIVES = node.children();
									while (ALTERNATIVES.hasMoreElements()) {
										node = (DTBNode) ALTERNATIVES.nextElement();
										if (node.getNodeObject().getID().equals(nextNode.getNodeObject().getID()))
											break childrenLoop;
									}
								} else if (node.getNodeObject().getID().equals(nextNode.getNodeObject().getID()))
									break;
							}
							((BEBOMVersionModel)dtbModel).setCurrentBOMNode(node);
							parentController.getDTBModel().setActionNode(PARENT_NODE);
						}
						catch (ServerException ex) {
							if (ERR_TXT.length() > 0)
								ERR_TXT.append("\n");
							ERR_TXT.append(TXT_ERR_ADDING_BOM_ALT);
							ERR_TXT.append("\n");
							ERR_TXT.append(ex.reason);
						}
						catch (AppError ex) {
							if (ERR_TXT.length() > 0)
								ERR_TXT.append("\n");
							ERR_TXT.append(TXT_ERR_ADDING_BOM_ALT);
							ERR_TXT.append("\n");
							ERR_TXT.append(ex.getMessage());
						}
						catch (Throwable t) {
							// log the error
							try {
								// An error thrown by the handler itself is ignored so that the
								// failure text is still recorded.
								EwExceptionHandlerGUI.instance().consume(t);
							} catch (Throwable ex) {}
							if (ERR_TXT.length() > 0)
								ERR_TXT.append("\n");
							ERR_TXT.append(TXT_ERR_ADDING_BOM_ALT);
							ERR_TXT.append("\n");
							ERR_TXT.append(t);
						}
						// A release is retried only if the lock was taken and not yet given back;
						// an AppError from it leaves bomReleased false.
						if (!bomReleased) {
							try {
								// release the parent bom
								NODE_DATA_SERVER.releaseBOM(PARENT_BOM);
		                        bomReleased = true;
							} catch (AppError e) {}
						}
						// Preselect next product revision
	                    nextNode = (ALL) ? findNextProductRev() : null;
						if (nextNode != null)
							((BEBOMVersionModel)dtbModel).setCurrentBOMNode(nextNode);
	                    bomCount++;
					} else {
						// Invalid levels with ALL are recorded and skipped, counting toward the
						// iteration cap; without ALL the worker stops at once after releasing both
						// busy flags.
						if (ALL) {
							if (ERR_TXT.length() > 0)
								ERR_TXT.append("\n");
							ERR_TXT.append(TXT_ERR_ADDING_BOM_ALT);
							ERR_TXT.append("\n");
							ERR_TXT.append(TXT_ERR_INVALID_BOM_LEVEL);
							// Preselect next product revision
		                    nextNode = findNextProductRev();
							if (nextNode != null)
								((BEBOMVersionModel)dtbModel).setCurrentBOMNode(nextNode);
							bomCount++;
							continue;
						}
						else {
							parentController.showMessage(new DTBMessage(
								2,
								TXT_ERR_INVALID_BOM_LEVEL));
							parentController.setBusy(false);
							// wait for completion of preceding action
							while (parentController.isBusy()) try {Thread.sleep(10);} catch (Exception e) {}
							setBusy(false);
							return;
						}
					}
                }//while
				// The lock status text is appended to the collected errors, and the whole text is
				// shown once as a message of type 2.
				if (ERR_TXT.length() > 0) {
					if (bomReleased)
						ERR_TXT.append(TXT_BOM_RELEASED);
					else
						ERR_TXT.append(TXT_BOM_NOT_RELEASED);
					parentController.showMessage(new DTBMessage(
						2,
						ERR_TXT.toString()));
				}
	            // The parent is released first, and this controller clears its flag only after the
	            // parent reports idle.
	            parentController.setBusy(false);
		        // wait for completion of preceding action
		        while (parentController.isBusy())
			        try {Thread.sleep(10);} catch (Exception e) {}
				setBusy(false);
            }//run
        }//new Runnable
		).start();
	}//addAlternative
}

/*
 * A modal dialog that shows, as a tree, the workplan PM groups stored for one wdup id and wdup
 * position id, and lets callers act on the tree's nodes. The constructor asks the
 * WdupEquipmentViewerServices singleton for the groups and their items and builds the child nodes
 * under rootNode. It then lays out one of two views. In editable mode the tree sits in a split
 * pane beside tabs for choosing equipment and groups; otherwise only the tree is shown. The tree
 * and other components call the public handlers, which branch on the type of the selected node
 * object, call the services and then rebuild the whole tree with reloadTree.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpItemDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.equipment.EquipAdminDialog;
import com.peldato.mes.gui.basic.equipment.EquipAdminSelectPmPanel;
import com.peldato.mes.gui.basic.equipment.EquipGrpAssignedEquipmentsDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

public class WdupEquipmentViewer extends GuiDialog {

	private static final long 	serialVersionUID = 4299992914601247605L;

	private	WdupEquipmentViewerServices		services;

	private EquipChooserDialog 				equipChooserDialog;
	private EquipGroupChooserDialog 		equipGroupChooserDialog;
	private GuiSplitPane 					splitPane;
	private GuiGridBagPanel 				dialogPanel;
	private GuiButton 						cancelButton;
	private GuiTabbedPane 					tabPane;

	private EquipViewerTree					equipTree;
	private JScrollPane 					scrollPaneEquipTree;

	/**
	 * These stay at -1 only until the constructor assigns them. Every service call and child
	 * component built here uses the values passed in.
	 */
	private long							wdupId = -1;
	private long							wdupPosId = -1;
	private GuiActionId 					cancelActionId;
	private boolean							editable;

	/**
	 * reloadTree replaces this node with a new object, so a reference taken earlier from
	 * getCurrentRootNode no longer points at the displayed tree.
	 */
	private DefaultMutableTreeNode 			rootNode = new DefaultMutableTreeNode("Root");

	private Date							workorderRefDate;

	public WdupEquipmentViewer(long wdupId, long wdupPosId, boolean editable, Date workorderRefDate) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling WdupEquipmentViewer", new Object[0]);
		this.editable = editable;
		this.wdupId = wdupId;
		this.wdupPosId = wdupPosId;
		this.workorderRefDate = workorderRefDate;
		services = WdupEquipmentViewerServices.instance();
		// processValueList runs before either layout method. Through getEquipTree it creates the
		// tree over the filled root, and as a side effect it also creates equipChooserDialog, even
		// in read-only mode.
		processValueList();

		if (editable) {
			// function performs building UI component
			this.jbInit();
		} else {
			// function performs building UI component for the read-only view
			this.jbInitNotEditable();
		}
		
	}

	private void jbInitNotEditable() {
		LogHandler.debug("WdupEquipmentViewer.jbInitNotEditable() -> editing not allowed", new Object[0]);
		setTitleText(73928, new Object[0]);
		setTitleTitle(73007);
		add(getDialogPanel());
		// The return value is ignored. The call is made for its side effect: addCreateButton puts
		// the close button on the dialog.
		getButtonCancel();		// close button
		setSize(new Dimension(600, 550));
		setModal(true);
	}

	private void jbInit() {
		LogHandler.debug("WdupEquipmentViewer.jbInit() -> editing allowed", new Object[0]);
		setTitleText(73483, new Object[0]);
		setTitleTitle(73007);
		add(getSplitPane());
		getButtonCancel();		// close button
		setSize(new Dimension(800, 550));
		setModal(true);
	}

	private GuiTabbedPane getTabPane() {
		if (tabPane == null) {
			tabPane = new GuiTabbedPane();
			tabPane.addTab(93581, getEquipChooserDialog());			// equipment
			tabPane.addTab(93582, getEquipGroupChooserDialog());	// groups
		}
		return tabPane;
	}
	
	private GuiSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new GuiSplitPane();
			splitPane.setDividerLocation(400);
			splitPane.setLeftComponent(getTabPane());
			splitPane.setRightComponent(getDialogPanel());
		}
		return splitPane;
	}
	
	/**
	 * Both layouts use this panel, so the scroll pane and tree exist in either mode. reloadTree
	 * relies on that when it resets the viewport.
	 */
	private GuiGridBagPanel getDialogPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(getScrollPaneTree(), dialogPanel.weight(1d,1d));
		}
		return dialogPanel;
	}

	private EquipGroupChooserDialog getEquipGroupChooserDialog() {
		if (equipGroupChooserDialog == null) {
			equipGroupChooserDialog = new EquipGroupChooserDialog(wdupId, wdupPosId, this);
		}
		return equipGroupChooserDialog;
	}

	private EquipChooserDialog getEquipChooserDialog() {
		if (equipChooserDialog == null) {
			equipChooserDialog = new EquipChooserDialog(wdupId, wdupPosId, this);
		}
		return equipChooserDialog;
	}

	private JScrollPane getScrollPaneTree() {
		if (scrollPaneEquipTree == null) {
			scrollPaneEquipTree = new JScrollPane();
			scrollPaneEquipTree.setViewportView(getEquipTree());
		}
		return scrollPaneEquipTree;
	}

	public EquipViewerTree getEquipTree() {
		if (equipTree == null) {
			// The tree gets the same chooser dialog instance the equipment tab shows, so both
			// refer to one object.
			equipTree = new EquipViewerTree(rootNode, wdupId, wdupPosId, this, getEquipChooserDialog());
			equipTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
		return equipTree;
	}

	private GuiButton getButtonCancel() {
		if (cancelButton == null) {
			cancelButton = addCreateButton(getActionIdCancel());
		}
		return cancelButton;
	}

	private GuiActionId getActionIdCancel() {
		if (cancelActionId == null) {
			cancelActionId = GuiButton.CLOSE_ACTION_ID;
		}
		return cancelActionId;
	}

	public boolean isEditableMode() {
		return editable;
	}

	private void processValueList() {
		LogHandler.debug("WdupEquipmentViewer.provessValueList()", new Object[0]);
		// Editable mode queries with a null reference date. Read-only mode passes
		// workorderRefDate, so the tree reflects the data as of that work order date.
		Date usedRefDate = editable ? null : workorderRefDate;

		List<BdeWpPmGrpDO> equipWdupList = services.getRequiredWorkplanPmGroups(wdupId, wdupPosId, usedRefDate);
		// A null or empty result leaves the root without children. The tree is still created and
		// expanded below, so the dialog shows an empty tree.
		if (equipWdupList != null && equipWdupList.size() > 0) {
			EquipGrpNode node = null;
			for (int i = 0; i < equipWdupList.size(); i++) {
				BdeWpPmGrpDO pmGrpDo = equipWdupList.get(i) ;
				if (pmGrpDo != null) {
					EquipGrpNodeObject groupNode = new EquipGrpNodeObject(pmGrpDo);
					node = new EquipGrpNode(groupNode);

					// get all workplan pm group items for this group
					List<BdeWpPmGrpItemDO> pmItemList = services.getWorkplanPmGroupItems(pmGrpDo.getPmGrpId(), usedRefDate);
					loadEquipData(pmItemList, node, pmGrpDo);
					this.rootNode.add(node);
				}
			}
		} 
		// getEquipTree creates the tree lazily. After reloadTree has set equipTree to null, this
		// line builds a new tree bound to the new rootNode.
		getEquipTree().expandAll();
	}

	public DefaultMutableTreeNode getCurrentRootNode() {
		return this.rootNode;
	}

	/**
	 * The three checks per item are independent, so one item can add up to three children to the
	 * group node: a part node, a PM node and an equipment group node. For example, an item with
	 * objectId 5, pmId -1 and equGrpId 0 adds only a part node. Items the service cannot resolve
	 * (a null result) add nothing.
	 */
	private void loadEquipData(List<BdeWpPmGrpItemDO> pmItemList, EquipGrpNode node, BdeWpPmGrpDO pmGrpDo) {
		LogHandler.debug("WdupEquipmentViewer.loadEquipData()", new Object[0]);
		if (pmItemList != null) {
			EquipAdisNode subNode = null;
			EquipPmNode pmNode = null;
			EquGrpDONode grpNode = null;

			for (int j = 0; j < pmItemList.size(); j++) {
				BdeWpPmGrpItemDO itemDo = pmItemList.get(j) ;
				if (itemDo != null) {

					// Here -1 marks an unused object id, and the same holds for pmId below. The
					// equipment group id is checked with > 0 instead, so 0 and negative values are
					// skipped there.
					if (itemDo.getObjectId().longValue() != -1) {
						GloAdisDO adisDo = services.getPart(itemDo.getObjectId());
						if (adisDo != null) {
							// The item's setup position is copied onto the fetched domain object
							// so the node can show it. The PM branch copies the item's factor in
							// the same way.
							adisDo.setWpPmGrpItemSetupPosition(itemDo.getSetupPosition());
							EquipAdisNodeObject adisObject = new EquipAdisNodeObject(adisDo, pmGrpDo);
							subNode = new EquipAdisNode(adisObject);
							node.add(subNode);
						}
					}
					if (itemDo.getPmId().longValue() != -1) {
						GloPmRefWithGloAdisAndGloArtGrpJoinObject pmRefDo = services.getEquipmentForPmId(itemDo.getPmId());
						if (pmRefDo != null) {
							GloPmRefDO pmDo = pmRefDo.getGloPmRefDO();
							pmDo.setFactor(itemDo.getPmFactor());
							pmDo.setWpPmGrpItemSetupPosition(itemDo.getSetupPosition());
							EquipPmNodeObject pmObject = new EquipPmNodeObject(pmDo, pmGrpDo);
							pmNode = new EquipPmNode(pmObject);
							node.add(pmNode);
						}
					}
					
					if (itemDo.getEquGrpId() > 0) {
						GloEquGrpDO groupDO = services.getEquipmentGroupForGroupId(itemDo.getEquGrpId());
						if (null != groupDO) {
							groupDO.setWpPmGrpItemSetupPosition(itemDo.getSetupPosition());
							EquGrpDONodeObject grpNodeObj = new EquGrpDONodeObject(groupDO, pmGrpDo);
							grpNode = new EquGrpDONode(grpNodeObj);
							node.add(grpNode);
						}
					}
				}
			}
		}
	}

	/**
	 * Handles activation of a node. For a part, it fetches the PM references for the part's object
	 * id and shows a selection panel, or a warning when the list is null. For a PM, it opens the
	 * equipment admin dialog. For an equipment group, it opens the dialog listing its assigned
	 * equipment. Other node types do nothing. Any Throwable is logged and passed to the client
	 * exception handler.
	 */
	public void processSelectedObjects(Object selObject) {
		LogHandler.debug("WdupEquipmentViewer.getSelectedObjects()", new Object[0]);
		try {
			if (selObject instanceof EquipAdisNodeObject) {
				EquipAdisNodeObject adisObject = (EquipAdisNodeObject)selObject;
				if (adisObject != null) {
					List<GloPmRefDO> pmList = services.getPmForObjectId(adisObject.getAdisDo().getObjectId());
					if (pmList != null) {
						processPmList(pmList, adisObject.getAdisDo().getObjectId());
					}
					else {
						MesOptionPane.showWarnDialog(this, 73547, new ResourceString(73548));
					}
				}				
			}
			else if (selObject instanceof EquipPmNodeObject) {
				EquipPmNodeObject pmObject = (EquipPmNodeObject)selObject;
				if (pmObject != null) {
					// Mode 1 is passed only for PMs whose class equals CARRIER; all other PM
					// classes get mode 0.
					int pmClassMode = 0;
					if (pmObject.getPmRefDo().getPmClass().equals(GloPmTypeDO.PMCLASS.CARRIER)) {
						pmClassMode = 1;
					}
					new EquipAdminDialog(pmObject.getPmRefDo().getObjectId().longValue(), pmObject.getPmRefDo(), 0, MesContext.instance().getFrame(), pmClassMode);
				}				
			}
			else if (selObject instanceof EquGrpDONodeObject) {
				EquGrpDONodeObject grpObject = (EquGrpDONodeObject)selObject;
				if (grpObject != null && grpObject.getGroupItem() != null) {
					EquipGrpAssignedEquipmentsDialog equGrpAssignDialog = new EquipGrpAssignedEquipmentsDialog(
							MesContext.instance().getFrame(), grpObject.getGroupItem().getId());
					equGrpAssignDialog.setVisible(true);
				}
			}
		}
		catch (Throwable th) {
			LogHandler.error("WdupEquipmentViewer.getSelectedObjects() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Each node type maps to one service call. -1L fills the ids that do not apply: a part is
	 * removed by object id, a PM by PM id, and an equipment group item by its group id, each
	 * within its PM group and wdup. A group node removes the whole PM group.
	 */
	public void deleteSelectedObjects(Object selObject) {
		LogHandler.debug("WdupEquipmentViewer.deleteSelectedObjects()", new Object[0]);
		try {
			if (selObject instanceof EquipAdisNodeObject) {
				EquipAdisNodeObject adisObject = (EquipAdisNodeObject)selObject;
				if (adisObject != null) {
					this.services.removePmItems(adisObject.getAdisDo().getObjectId(), -1L, adisObject.getPmGrpDo().getPmGrpId(), this.wdupId, -1L);
				}
			}
			else if (selObject instanceof EquipPmNodeObject) {
				EquipPmNodeObject pmObject = (EquipPmNodeObject)selObject;
				if (pmObject != null) {
					this.services.removePmItems(-1L, pmObject.getPmRefDo().getPmId(), pmObject.getPmGrpDo().getPmGrpId(), this.wdupId, -1L);
				}				
			}
			else if (selObject instanceof EquipGrpNodeObject) {
				EquipGrpNodeObject groupObject = (EquipGrpNodeObject)selObject;
				if (groupObject != null) {
					this.services.removePmGroup(groupObject.getGroupItem().getPmGrpId(), this.wdupId);
				}				
			}
			else if (selObject instanceof EquGrpDONodeObject) {
				EquGrpDONodeObject groupObject = (EquGrpDONodeObject)selObject;
				if (groupObject != null) {
					this.services.removePmItems(-1L, -1L, groupObject.getPmGroupItem().getPmGrpId(), this.wdupId, groupObject.getGroupItem().getId());
				}				
			}

			// The tree is rebuilt for any node type, including types that matched no branch. An
			// exception thrown before this line skips the reload.
			reloadTree();
		}
		catch (Throwable th) {
			LogHandler.error("WdupEquipmentViewer.deleteSelectedObjects() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Only PM group nodes can be renamed. The input dialog starts with the current description. A
	 * null or empty answer, as when the dialog is cancelled, leaves the name unchanged, but the
	 * tree is still reloaded.
	 */
	public void renameSelectedObject(Object selObject) {
		LogHandler.debug("WdupEquipmentViewer.renameSelectedObject()", new Object[0]);
		try {
			if (selObject instanceof EquipGrpNodeObject) {
				EquipGrpNodeObject grpObject = (EquipGrpNodeObject)selObject;
				String newName = MesOptionPane.showInputDialog(this, 73933, grpObject.getGroupItem().getPmGrpDescr());
				if (newName != null && newName.length() > 0) {
					if (grpObject != null) {
						this.services.renamePmGroup(grpObject.getGroupItem().getPmGrpId(), this.wdupId, this.wdupPosId, newName);
					}				
				}
			}			

			reloadTree();
		}
		catch (Throwable th) {
			LogHandler.error("WdupEquipmentViewer.renameSelectedObject() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Only PM nodes can change factor. The factor is read from the dialog after setVisible
	 * returns. A result of 0 or one equal to the old factor sends nothing. For example, with an
	 * old factor of 2.0, a result of 2.0 or 0 makes no call, while 3.5 calls changePmFactor.
	 */
	public void changeSelectedObject(Object selObject) {
		LogHandler.debug("WdupEquipmentViewer.changeSelectedObject()", new Object[0]);
		try {
			if (selObject != null) {
				//only possible for equipment
				if ((selObject != null) && (selObject instanceof EquipPmNodeObject)) {
					EquipPmNodeObject nodeObject = (EquipPmNodeObject)selObject;

					double oldFactor = nodeObject.getPmRefDo().getFactor();

					FactorChangeDialog dialog = new FactorChangeDialog(this, selObject);
					dialog.setVisible(true);

					double factor = dialog.getFactor();

					if (factor != 0 && factor != oldFactor) {
						if (nodeObject != null) {
							this.services.changePmFactor(nodeObject.getPmGrpDo().getPmGrpId(), nodeObject.getPmRefDo().getPmId(), factor);
						}						
					}				
				}
			}

			reloadTree();
		}
		catch (Throwable th) {
			LogHandler.error("WdupEquipmentViewer.renameSelectedObject() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public void changeSetupPosition(Object selObject) {
		LogHandler.debug("WdupEquipmentViewer.changeSetupPosition()", new Object[0]);
		try {
			if (selObject != null) {
				// These ids start at -1L. The matching branch below fills pmGrpId and one of pmId,
				// equGrpId or objectId, so the service receives exactly the id that identifies the
				// selected item.
				Long pmGrpId = -1L;
				Long pmId = -1L;
				Long equGrpId = -1L;
				Long objectId = -1L;
				String oldSetupPosition = null;

				if ((selObject instanceof EquipPmNodeObject)) {
					EquipPmNodeObject nodeObject = (EquipPmNodeObject)selObject;
					oldSetupPosition = nodeObject.getPmRefDo().getWpPmGrpItemSetupPosition();
					pmGrpId = nodeObject.getPmGrpDo().getPmGrpId();
					pmId = nodeObject.getPmRefDo().getPmId();
				}

				if ((selObject instanceof EquGrpDONodeObject)) {
					EquGrpDONodeObject nodeObject = (EquGrpDONodeObject)selObject;
					oldSetupPosition = nodeObject.getGroupItem().getWpPmGrpItemSetupPosition();
					pmGrpId = nodeObject.getPmGroupItem().getPmGrpId();
					equGrpId = nodeObject.getGroupItem().getId();
				}

				if ((selObject instanceof EquipAdisNodeObject)) {
					EquipAdisNodeObject nodeObject = (EquipAdisNodeObject)selObject;
					oldSetupPosition = nodeObject.getAdisDo().getWpPmGrpItemSetupPosition();
					pmGrpId = nodeObject.getPmGrpDo().getPmGrpId();
					objectId = nodeObject.getAdisDo().getObjectId();
				}

				SetupPositionChangeDialog dialog = new SetupPositionChangeDialog(this, selObject);
				dialog.setVisible(true);

				String setupPos = dialog.getSetupPosition();

				// A null result from the dialog, or a value equal to the stored setup position,
				// sends nothing. The tree is reloaded either way.
				if (setupPos != null && !setupPos.equals(oldSetupPosition)) {
					this.services.changeSetupPosition(pmGrpId, pmId, objectId, equGrpId, setupPos);
				}
			}
			
			reloadTree();
		}
		catch (Throwable th) {
			LogHandler.error("WdupEquipmentViewer.changeSetupPosition() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Rebuilds the tree from scratch instead of updating nodes in place. It clears and replaces
	 * the root and nulls equipTree so that processValueList creates a new tree over the new root.
	 * It then puts that tree in the existing scroll pane. The chooser dialogs and the scroll pane
	 * are kept.
	 */
	public void reloadTree() {	
		rootNode.removeAllChildren();
		rootNode = null;
		rootNode = new DefaultMutableTreeNode("Root");
		equipTree = null;
		processValueList();
		// equipTree is already set by processValueList, so this returns that instance without
		// creating another.
		equipTree = getEquipTree();
		scrollPaneEquipTree.setViewportView(equipTree);
		repaint();
	}

	/**
	 * Opens the PM selection panel for the given part object id. Callers pass only non-null lists,
	 * so the null check here only repeats theirs.
	 */
	private void processPmList(List<GloPmRefDO> pmList, long adisDoObjectId) {
		if (pmList != null) {
			//show select dialog window
			EquipAdminSelectPmPanel selectPanel = new EquipAdminSelectPmPanel(pmList, MesContext.instance().getFrame(), adisDoObjectId);
			selectPanel.setVisible(true);
		}

	}

}

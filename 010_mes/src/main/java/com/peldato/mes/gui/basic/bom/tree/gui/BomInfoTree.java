package com.peldato.mes.gui.basic.bom.tree.gui;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.gui.basic.bom.tree.control.BomTreeMainController;
import com.peldato.mes.gui.basic.bom.tree.data.BomTreeNodeObject;

/**
 * Left-hand BOM tree: a single root per serial number with one child per StkHeaderInfo, plus an
 * extra popup action for merge history.
 */
public class BomInfoTree extends GuiTree {

	/**
	 * specific serial version id.
	 */
	private static final long serialVersionUID = -2909641244280920451L;
	private BomTreeMainController controller = null;
	
	private GuiAction showMergeHistory = null;
	
	/**
	 * constructor, primary.
	 */
	public BomInfoTree(BomTreeMainController controller) {
		super();
		this.controller = controller;
		init();
	}

	/**
	 * initialisation super constructor.
	 */
	private void init() {
		// The controller receives both the tree's GUI actions and its expansion events, so it must
		// be set before init runs.
		addGuiActionListener(controller);
		addTreeExpansionListener(controller);

		// set individual cell renderer
		addGuiTreeRenderer(BomTreeNodeObject.class, new BomTreeRenderer());

		// set special action and button named as event id
		showMergeHistory = createAddAction(new GuiActionId(65399), this);
	}
	
	// ---------------- popupmenu methods -----------------------------------

	/**
	 * Gets/creates popupmenu.
	 * 
	 * @see com.peldato.gui.tree.GuiTree#createPopupMenu(com.peldato.gui.layout.GuiPopupMenu)
	 */
	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		super.createPopupMenu(popupMenu);
		popupMenu.addSeparator();
		popupMenu.add(showMergeHistory);
	}

	/**
	 * @see com.peldato.gui.tree.GuiTree#updatePopupMenu(com.peldato.gui.layout.GuiPopupMenu)
	 */
	@Override
	public void updatePopupMenu(GuiPopupMenu popupMenu) {
		super.updatePopupMenu(popupMenu);
		BomTreeNodeObject node = getSelectedNodeObject();
		// Merge history is only offered when the selected node is the BOM root; without a
		// selection the action stays disabled.
		showMergeHistory.setEnabled(node != null && node.isBomRoot());
	}

	// ---------------- common methods -----------------------------------

	/** 
	 * Clear the tree component for current input value snr.
	 */
	public void clearTree() {
		// remove all, fresh start
		getModel().removeAllValues();
		// add root node without value
		getModel().addValue(getBasicRootNode(""));
	}

	/** 
	 * Set the stk header informations for current root within tree.
	 * 
	 * @param stkHeaderInfos StkHeaderInfo[], detailed data, normally in sorted order. 
	 */
	public void setBomTreeData(StkHeaderInfo[] stkHeaderInfos) {
		// if stkHeaderInfos not available remove all nodes and add only basic node to end method
		if (stkHeaderInfos != null && stkHeaderInfos.length > 0) {
			getModel().removeAllValues();
			// create the basic root depending current snr
			BomTreeNode basicNode = getBasicRootNode(stkHeaderInfos[0].snrExt);

			// add detail data as child nodes of the current root node
			BomTreeNode childNode = new BomTreeNode(new BomTreeNodeObject(stkHeaderInfos[0]), false);
			basicNode.add(childNode);
			for (int i = 1; i < stkHeaderInfos.length; i++) {
				StkHeaderInfo data = null;
				data = stkHeaderInfos[i];

				// create new child node
				childNode = new BomTreeNode(new BomTreeNodeObject(data), false);
				basicNode.add(childNode);
			}
			// The root is added to the model only after all its children are attached.
			getModel().addValue(basicNode);
		} else {
			clearTree();
		}
	}

	/**
	 * Helpmethode to create basic root node.
	 * 
	 * @param snrExt String, represents current input serial number.
	 * @return BomTreeNode
	 */
	public BomTreeNode getBasicRootNode(String snrExt) {
		BomTreeNode node = new BomTreeNode(new BomTreeNodeObject(snrExt), true);
		return node;
	}

	/** 
	 * Returns the selected tree node data object.
	 * 
	 * @return BomTreeNodeObject, null if no tree node selected.
	 * 
	 * @see com.peldato.gui.tree.GuiTree#getSelectedNode()
	 */
	public BomTreeNodeObject getSelectedNodeObject() {
		if (getSelectedNode() != null) {
			return ((BomTreeNode) getSelectedNode()).getNodeObject();
		}

		return null;
	}

	/**
	 * @see com.peldato.gui.tree.GuiTree#doAction(com.peldato.gui.event.GuiAction)
	 */
	@Override
	public void doAction(GuiAction action) {
		// Merge history goes straight to the controller; every other action falls through to the
		// default tree handling.
		if (action.equals(showMergeHistory)) {
			controller.showMergeHistory();
		} else {
			super.doAction(action);
		}
	}
}

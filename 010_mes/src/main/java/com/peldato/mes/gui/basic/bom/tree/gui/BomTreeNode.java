package com.peldato.mes.gui.basic.bom.tree.gui;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.gui.basic.bom.tree.data.BomTreeNodeInterface;
import com.peldato.mes.gui.basic.bom.tree.data.BomTreeNodeObject;

/**
 * Tree node that keeps a typed reference to its BomTreeNodeObject besides the generic user object.
 */
public class BomTreeNode extends GuiTreeNode implements BomTreeNodeInterface {

	/**
	 * specific serial version id.
	 */
	private static final long serialVersionUID = 5191695225858205525L;
	
	private BomTreeNodeObject nodeObject = null;
	
	/**
	 * Constructor of BomTreeNode.
	 * 
	 * @param nodeObject
	 * @param isRoot true - if constructor for root creation, means no parent allowed.
	 */
	public BomTreeNode(BomTreeNodeObject nodeObject, boolean isRoot) {
		super(nodeObject);
		this.nodeObject = nodeObject;
		// Children are always allowed, so even leaf entries report that they can accept children.
		setAllowsChildren(true);
		// A root is explicitly given no parent; with false the parent is left as the superclass
		// constructor set it.
		if (isRoot) {
			setParent(null);
		}
	}

	/**
	 * Constructor of BomTreeNode.
	 * 
	 * @param nodeObject
	 */
	public BomTreeNode(BomTreeNodeObject nodeObject) {
		super(nodeObject);
		this.nodeObject = nodeObject;
		setAllowsChildren(true);
	}

	/**
	 * Returns the node object.
	 */
	@Override
	public BomTreeNodeObject getNodeObject() {
		return nodeObject;
	}
}

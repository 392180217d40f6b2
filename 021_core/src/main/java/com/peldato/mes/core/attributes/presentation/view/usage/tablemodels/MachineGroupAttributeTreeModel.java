/*
 * Supplies the tree of machine groups and their attributes, where a group's children are loaded
 * only when the tree first asks whether that group is a leaf. addRootNode wraps each group so it
 * shows as number and description under the root, then announces the insert. isLeaf fills a group
 * node's model from getChildren the first time the tree queries it. The root and group nodes
 * always report themselves as non-leaves, while attribute nodes and any other objects are leaves.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeMaGrpAttribDO;
import com.peldato.mes.core.domain.entity.BdeMaGrpDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

/**
 * Contains machine group attribute tree model (required for displayed of expandable nodes with arrows in the tree)
 */
public class MachineGroupAttributeTreeModel extends GuiDefaultTreeModel<BdeMaGrpDO, AttributeEntityWrapper<BdeMaGrpAttribDO, BdeMaGrpDO>> {
	private static final long serialVersionUID = -3401642193716200240L;
	
	/**
	 * Wrapper class that wraps BdeMaGrpDO and transforms it as a custom node representation
	 */
	private class MachineGroupTreeWrapper {
		/**
		 * Set once in the constructor, so the label and the loaded children of a node always come
		 * from the same group.
		 */
		private final BdeMaGrpDO maGrpDO;
	
		/**
		 * Returns a BdeMaGrpDO wrapped in this class 
		 * @return the BdeMaGrpDO wrapped in this class 
		 */
		public BdeMaGrpDO getEntity() {
			return this.maGrpDO;
		}
	
		/**
		 * Constructs the MachineGroupTreeWrapper.
		 * @param maGrpDO the BdeMaGrpDO to wrap in this class
		 */
		public MachineGroupTreeWrapper(final BdeMaGrpDO maGrpDO){
			this.maGrpDO = maGrpDO;
		}
	
		/**
		 * Returns the custom string representation of this instance
		 * @return the custom string representation of this instance
		 */
		@Override
		public String toString() {
			// Renders number, a dash and description; for example, number 10 and description Press
			// give "10 - Press".
			return String.format("%s - %s", this.maGrpDO.getMaGrpNr(), this.maGrpDO.getMaGrpBez(true));
		}
	}

	/**
	 * Adds the given object as child to root node
	 * @param child the child (BdeMaGrpDO) to add
	 */
	@Override
	public void addRootNode(BdeMaGrpDO child) {
		GuiTreeNode root = getRootNode();
		root.getModel().addValue(new MachineGroupTreeWrapper(child));

		// The new wrapper is reported at the last index of the root model: after a third group is
		// added the size is 3, so index 2 is announced.
		nodesWereInserted(root, new int[]{root.getModel().getSize() - 1});
	}

	@Override
	public boolean isLeaf(Object node) {
		if(node instanceof GuiTreeNode) {
			GuiTreeNode treeNode = (GuiTreeNode) node;
			
			// The root node is never a leaf, so the tree can show its group children.
			if(treeNode.getUserObject() == "<root>") {
				return false;
			}
			
			if(treeNode.getUserObject() instanceof MachineGroupTreeWrapper) {
				// Children are built only while the node's model reports itself uninitialized, so
				// the attribute list is not created until the tree asks about this node.
				if(treeNode.isModelInitialized() == false) {
					treeNode.getModel().addValues(this.getChildren(((MachineGroupTreeWrapper) treeNode.getUserObject()).getEntity()));
				}
				return false;
			}
		} 		
		return true;
	}

	@Override
	public List<AttributeEntityWrapper<BdeMaGrpAttribDO,BdeMaGrpDO>> getChildren(BdeMaGrpDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	@Override
	public boolean hasChildren(BdeMaGrpDO node) {
	    // A null attribute list counts as no children instead of failing.
	    return node.getAttributes() != null && !node.getAttributes().isEmpty();
	}
}

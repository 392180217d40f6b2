/*
 * Supplies the tree of parts and their attributes, where each part node fills its children the
 * first time the tree asks whether it is a leaf. addRootNode wraps a part so it shows by part
 * number under the root, and announces the insert at the root's last index. isLeaf builds the
 * part's attribute wrappers through getChildren while the node's model is still uninitialized. The
 * root and part nodes always show an expand arrow, while attribute nodes and other objects are
 * leaves.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloAdisAttribDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

/**
 * Contains part attribute tree model (required for displayed of expandable nodes with arrows in the tree)
 */
public class PartAttributeTreeModel extends GuiDefaultTreeModel<GloAdisDO, AttributeEntityWrapper<GloAdisAttribDO, GloAdisDO>> {
	private static final long serialVersionUID = 7845822746941307881L;

	/**
	 * Wrapper class that wraps GloAdisDO and transforms it as a custom node representation
	 */
	private class PartTreeWrapper {
		/**
		 * Fixed at construction, so a node's label and its loaded children always come from the
		 * same part.
		 */
		private final GloAdisDO partDO;
	
		/**
		 * Returns a GloAdisDO wrapped in this class 
		 * @return the GloAdisDO wrapped in this class 
		 */
		public GloAdisDO getEntity() {
			return this.partDO;
		}
	
		/**
		 * Constructs the PartTreeWrapper.
		 * @param partDO the GloAdisDO to wrap in this class
		 */
		public PartTreeWrapper(final GloAdisDO partDO){
			this.partDO = partDO;
		}
	
		/**
		 * Returns the custom string representation of this instance
		 * @return the custom string representation of this instance
		 */
		@Override
		public String toString() {
			// The label is the part number alone, with no description appended.
			return this.partDO.getArtikel();
		}
	}

	/**
	 * Adds the given object as child to root node
	 * @param child the child (GloAdisDO) to add
	 */
	@Override
	public void addRootNode(GloAdisDO child) {
		GuiTreeNode root = getRootNode();
		root.getModel().addValue(new PartTreeWrapper(child));

		// Index size - 1 names the wrapper just added: with two parts already present, the third
		// is reported at index 2.
		nodesWereInserted(root, new int[]{root.getModel().getSize() - 1});
	}

	@Override
	public boolean isLeaf(Object node) {
		if(node instanceof GuiTreeNode) {
			GuiTreeNode treeNode = (GuiTreeNode) node;
			
			// The root is never a leaf, so its part children can be shown.
			if(treeNode.getUserObject() == "<root>") {
				return false;
			}
			
			if(treeNode.getUserObject() instanceof PartTreeWrapper) {
				if(treeNode.isModelInitialized() == false) {
					// The part's attributes are wrapped and added only while the model is
					// uninitialized, so nothing is built until this node is queried.
					treeNode.getModel().addValues(this.getChildren(((PartTreeWrapper) treeNode.getUserObject()).getEntity()));
				}
				return false;
			}
		} 		
		return true;
	}

	@Override
	public List<AttributeEntityWrapper<GloAdisAttribDO,GloAdisDO>> getChildren(GloAdisDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	@Override
	public boolean hasChildren(GloAdisDO node) {
	    // Null and empty attribute lists both mean no children.
	    return node.getAttributes() != null && !node.getAttributes().isEmpty();
	}
}

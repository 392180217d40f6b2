/*
 * Builds a two-level tree of containers and their attributes. Each container passed to addRootNode
 * becomes a child of the shared root node, wrapped so that its label is its external serial
 * number. A container's attribute wrappers are loaded lazily: isLeaf fills the node's model from
 * getChildren the first time it is asked about that node. hasChildren reports whether a container
 * carries any attributes at all.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlSnrMatAttribDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

/**
 * Tree model for container attributes. First level: show
 * all {@link MlChargeSnrMatDO}, Second level: Show all attributes for the
 * respective {@link MlChargeSnrMatDO} as {@link AttributeEntityWrapper}.
 *
 */
public class ContainerAttributeTreeModel extends GuiDefaultTreeModel<MlChargeSnrMatDO, AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO>> {
	
	private static final long serialVersionUID = 6433742917044897778L;
	
	/**
	 * Marks container nodes so that isLeaf can tell them apart from attribute nodes; toString
	 * supplies the text shown for the node.
	 */
	private class ContainerTreeWrapper {
		private final MlChargeSnrMatDO chargeSnrMatDO;
		
		public ContainerTreeWrapper(MlChargeSnrMatDO chargeSnrMatDO) {
			this.chargeSnrMatDO = chargeSnrMatDO;
		}
		
		public MlChargeSnrMatDO getEntity() {
			return chargeSnrMatDO;
		}
		
		@Override
		public String toString() {
			return chargeSnrMatDO.getSnrMatExt();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.tree.GuiDefaultTreeModel#addRootNode(java.lang.Object)
	 */
	@Override
	public void addRootNode(MlChargeSnrMatDO node) {
		GuiTreeNode rootNode = getRootNode();
		// The wrapper is appended at the end of the root's children, so its index is always size
		// minus one.
		rootNode.getModel().addValue(new ContainerTreeWrapper(node));
		// Only that single new index is reported to listeners; for example, adding a third
		// container reports index 2.
		nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.gui.tree.GuiDefaultTreeModel#isLeaf(java.lang.Object)
	 */
	@Override
	public boolean isLeaf(Object node) {
		if(node instanceof GuiTreeNode) {
			GuiTreeNode treeNode = (GuiTreeNode) node;
			// The root node is never treated as a leaf, so it always stays expandable.
			if(treeNode.getUserObject() == "<root>")
				return false;
			
			if(treeNode.getUserObject() instanceof ContainerTreeWrapper) {
				// Children are loaded only once, on the first query; later calls find the model
				// initialized and skip loading. A container node counts as non-leaf even when it
				// has no attributes.
				if(!treeNode.isModelInitialized()) {
					treeNode.getModel().addValues(getChildren(((ContainerTreeWrapper) treeNode.getUserObject()).getEntity()));
				}
				
				return false;
			}
		}
		
		// Attribute wrappers, and any object that is not a GuiTreeNode, are leaves.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.tree.GuiDefaultTreeModel#getChildren(java.lang.Object)
	 */
	@Override
	public List<AttributeEntityWrapper<MlSnrMatAttribDO, MlChargeSnrMatDO>> getChildren(MlChargeSnrMatDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.peldato.gui.tree.GuiDefaultTreeModel#hasChildren(java.lang.Object)
	 */
	@Override
	public boolean hasChildren(MlChargeSnrMatDO node) {
		// A null attribute list and an empty one both count as having no children.
		return node.getAttributes() != null && !node.getAttributes().isEmpty();
	}
	

}

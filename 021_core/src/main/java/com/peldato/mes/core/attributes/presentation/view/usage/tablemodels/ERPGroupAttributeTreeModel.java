/*
 * Builds a two-level tree of ERP group references and their attributes. Each group passed to
 * addRootNode is appended under the shared root node, wrapped so that its label is the group
 * number. A group's attribute wrappers are built by getChildren, which is called lazily from
 * isLeaf the first time that node is queried. hasChildren reports whether a group has any
 * attributes.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefAttribDO;
import com.peldato.mes.core.domain.entity.BdeErpGrpRefDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

/**
 * Tree model for ERP group attributes. First level: show
 * all {@link BdeErpGrpRefDO}, Second level: Show all attributes for the
 * respective {@link BdeErpGrpRefDO} as {@link AttributeEntityWrapper}.
 * 
 *
 */
public class ERPGroupAttributeTreeModel extends GuiDefaultTreeModel<BdeErpGrpRefDO, AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO>> {
	
	private static final long serialVersionUID = 6363169099860465082L;
	
	/**
	 * Marks group nodes so that isLeaf can recognise them and load their attributes; toString
	 * gives the node's label.
	 */
	private class ERPGroupTreeWrapper {
		private BdeErpGrpRefDO erpGrpRefDO;
		
		public BdeErpGrpRefDO getEntity() {
			return erpGrpRefDO;
		}
		
		public ERPGroupTreeWrapper(BdeErpGrpRefDO erpGrpRefDO) {
			this.erpGrpRefDO = erpGrpRefDO;
		}
		
		@Override
		public String toString() {
			return erpGrpRefDO.getErpGrpNr();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.tree.GuiDefaultTreeModel#addRootNode(java.lang.Object)
	 */
	@Override
	public void addRootNode(BdeErpGrpRefDO root) {
		GuiTreeNode rootNode = getRootNode();
		// The new group goes to the end of the root's children, so its index is size minus one.
		rootNode.getModel().addValue(new ERPGroupTreeWrapper(root));
		// Only that one index is reported; for example, a fourth group is reported at index 3.
		nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.gui.tree.GuiDefaultTreeModel#isLeaf(java.lang.Object)
	 */
	@Override
	public boolean isLeaf(Object node) {
		if(node instanceof GuiTreeNode) {
			GuiTreeNode treeNode = (GuiTreeNode) node;
			// The root node is never treated as a leaf.
			if(treeNode.getUserObject() == "<root>")
				return false;
			
			if(treeNode.getUserObject() instanceof ERPGroupTreeWrapper) {
				// Attributes are added only once, while the node's model is not yet initialized;
				// later queries reuse them. Group nodes are non-leaf even if they have no
				// attributes.
				if(!treeNode.isModelInitialized()) {
					treeNode.getModel().addValues(getChildren(((ERPGroupTreeWrapper) treeNode.getUserObject()).getEntity()));
				}
				
				return false;
			}
		}
		
		// Attribute wrappers and objects that are not GuiTreeNode are leaves.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.tree.GuiDefaultTreeModel#getChildren(java.lang.Object)
	 */
	@Override
	public List<AttributeEntityWrapper<BdeErpGrpRefAttribDO, BdeErpGrpRefDO>> getChildren(BdeErpGrpRefDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.gui.tree.GuiDefaultTreeModel#hasChildren(java.lang.Object)
	 */
	@Override
	public boolean hasChildren(BdeErpGrpRefDO erpGroupRefDO) {
		// Both a null and an empty attribute list mean that there are no children.
		return erpGroupRefDO.getAttributes() != null
				&& !erpGroupRefDO.getAttributes().isEmpty();
	}
}

/*
 * Builds a tree of BOM revisions that loads lazily. Each BOM passed to addRootNode becomes a child
 * of the root, wrapped so that its label reads "part - revision". Its attribute wrappers are added
 * as children the first time isLeaf is asked about its node. Every node other than the root or a
 * BOM node, including the attribute entries, is reported as a leaf.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloSkslVerAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslVerDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

public class BomAttributeTreeModel extends GuiDefaultTreeModel<GloSkslVerDO, AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO>>{

	/** serialVersionUID */
	private static final long serialVersionUID = -5112997262838176850L;
	
	/**
	 * Wrapper class for {@link GloSkslVerDO}s.  
	 */
	private class BomTreeWrapper {
		
		/** {@link GloSkslVerDO} this wrapper wraps over. */
		private final GloSkslVerDO skslVerDO;
		
		/**
		 * Returns the wrapped {@link GloSkslVerDO}
		 * 
		 * @return {@link GloSkslVerDO} encapsulated by this wrapper.
		 */
		public GloSkslVerDO getEntity() {
			return skslVerDO;
		}
		
		/** 
		 * Default Constructor.
		 * 
		 * @param skslVerDO {@link GloSkslVerDO} to wrap.
		 */
		public BomTreeWrapper(GloSkslVerDO skslVerDO) {
			this.skslVerDO = skslVerDO;
		}

		@Override
		public String toString() {
			// Part A100 at revision 3 gives "A100 - 3".
			return String.format("%s - %d", 
					skslVerDO.getPart().getArtikel(), 
					skslVerDO.getStkVers());
		}
		
	}
	
	@Override
	public void addRootNode(GloSkslVerDO node) {
		GuiTreeNode rootNode = getRootNode();
		rootNode.getModel().addValue(new BomTreeWrapper(node));
		// New BOMs are always appended, so the inserted index is size - 1; adding the third BOM
		// reports index 2.
		nodesWereInserted(rootNode, new int[] {rootNode.getModel().getSize() -1});
	}
	
	@Override
	public boolean isLeaf(Object node) {
		if (node instanceof GuiTreeNode) {
			GuiTreeNode treeNode = (GuiTreeNode) node;
			if (treeNode.getUserObject() == "<root>") {
				return false;
			}
			else if (treeNode.getUserObject() instanceof BomTreeWrapper) {
				// isLeaf also acts as the loader: the attribute children are filled in only while
				// the node's model is not yet initialized, so repeated queries do not add
				// duplicates.
				if (!treeNode.isModelInitialized()) {
					treeNode.getModel().addValues(getChildren(((BomTreeWrapper)treeNode.getUserObject()).getEntity()));
				}
				return false;
			}
		}
		return true;
	}

	@Override
	public List<AttributeEntityWrapper<GloSkslVerAttribDO, GloSkslVerDO>> getChildren(GloSkslVerDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	@Override
	public boolean hasChildren(GloSkslVerDO node) {
		// A null attribute list and an empty one both mean no children.
		return node.getAttributes() != null && !node.getAttributes().isEmpty();
	}

}

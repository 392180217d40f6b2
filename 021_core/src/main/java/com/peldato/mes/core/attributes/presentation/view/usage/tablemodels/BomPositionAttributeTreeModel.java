/*
 * Builds the same lazily loaded tree as BomAttributeTreeModel, but for BOM positions. Each
 * position passed to addRootNode becomes a child of the root, labelled with its component part and
 * component name, plus its alternative number when that is nonzero. Its attribute wrappers are
 * added to its node the first time isLeaf is asked about it. Every node other than the root or a
 * position node is a leaf.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloSkslAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

public class BomPositionAttributeTreeModel extends GuiDefaultTreeModel<GloSkslDO, AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO>>{

	/** serialVersionUID */
	private static final long serialVersionUID = 8401337429092763511L;

	/**
	 * Gives position nodes a distinct type that isLeaf tests for, and a label through toString.
	 */
	private class BomPositionTreeWrapper {
		
		/** {@link GloSkslDO} this wrapper wraps over. */
		private final GloSkslDO skslDO;
		
		/**
		 * Returns the wrapped {@link GloSkslDO}
		 * 
		 * @return {@link GloSkslDO} encapsulated by this wrapper.
		 */
		public GloSkslDO getEntity() {
			return skslDO;
		}
		
		/** 
		 * Default Constructor.
		 * 
		 * @param skslDO {@link GloSkslDO} to wrap.
		 */
		public BomPositionTreeWrapper(GloSkslDO skslDO) {
			this.skslDO = skslDO;
		}

		@Override
		public String toString() {
			String result = String.format("%s - %s",
					skslDO.getBomComponentPart().getArtikel(), 
					skslDO.getKompName());
			// Alternative 0 is left out of the label: part A100 with component R1 shows "A100 -
			// R1", and with alternative 2 shows "A100 - R1 - 2".
			if (skslDO.getAlternativ() != 0) {
				result = String.format("%s - %d", result, skslDO.getAlternativ());
			}
			return result;
		}
		
	}
	
	@Override
	public void addRootNode(GloSkslDO node) {
		GuiTreeNode rootNode = getRootNode();
		rootNode.getModel().addValue(new BomPositionTreeWrapper(node));
		// New positions are always appended, so the inserted index is size - 1.
		nodesWereInserted(rootNode, new int[] {rootNode.getModel().getSize() -1});
	}
	
	@Override
	public boolean isLeaf(Object node) {
		if (node instanceof GuiTreeNode) {
			GuiTreeNode treeNode = (GuiTreeNode) node;
			if (treeNode.getUserObject() == "<root>") {
				return false;
			}
			else if (treeNode.getUserObject() instanceof BomPositionTreeWrapper) {
				// The children are loaded only while the node's model is uninitialized, so asking
				// about the same node again adds nothing more.
				if (!treeNode.isModelInitialized()) {
					treeNode.getModel().addValues(getChildren(((BomPositionTreeWrapper)treeNode.getUserObject()).getEntity()));
				}
				return false;
			}
		}
		return true;
	}

	@Override
	public List<AttributeEntityWrapper<GloSkslAttribDO, GloSkslDO>> getChildren(GloSkslDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	@Override
	public boolean hasChildren(GloSkslDO node) {
		// A null attribute list and an empty one both mean no children.
		return node.getAttributes() != null && !node.getAttributes().isEmpty();
	}
	

}

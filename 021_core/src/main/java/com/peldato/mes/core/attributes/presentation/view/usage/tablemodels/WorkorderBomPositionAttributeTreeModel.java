/*
 * Builds a tree with the BOM positions of a workorder directly under the root and each position's
 * attributes as its children. Positions are wrapped in a private class that supplies the node
 * label. A position's attribute children are added lazily, the first time isLeaf is asked about
 * that position's node.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloSkslDeltaAttribDO;
import com.peldato.mes.core.domain.entity.GloSkslDeltaDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

/**
 * <p>
 * Tree model showing workorder BOM positions with their attributes as children.
 * </p>
 */
public class WorkorderBomPositionAttributeTreeModel
		extends
			GuiDefaultTreeModel<GloSkslDeltaDO, AttributeEntityWrapper<GloSkslDeltaAttribDO, GloSkslDeltaDO>> {
	/** <code>{@link long}</code> unique identifier for serialization */
	private static final long serialVersionUID = 8270669087836518743L;

	/**
	 * Holds one position for a tree node. Its toString gives the label, for example P1 - C1 for
	 * part P1 and kompName C1, or P1 - C1 - 2 when alternativ is 2; an alternativ of 0 is left
	 * out.
	 */
	private class WorkorderBomPositionTreeWrapper {
		private final GloSkslDeltaDO skslDeltaDO;

		public GloSkslDeltaDO getEntity() {
			return this.skslDeltaDO;
		}

		public WorkorderBomPositionTreeWrapper(final GloSkslDeltaDO skslDO) {
			this.skslDeltaDO = skslDO;
		}

		@Override
		public String toString() {
			String result = String.format("%s - %s", this.skslDeltaDO.getBomComponentPart()
					.getArtikel(), this.skslDeltaDO
					.getKompName());
			if (this.skslDeltaDO.getAlternativ() != 0) {
				result = String.format("%s - %d", result, this.skslDeltaDO.getAlternativ());

			}
			return result;

		}

	}

	@Override
	public void addRootNode(final GloSkslDeltaDO node) {
		GuiTreeNode rootNode = this.getRootNode();

		rootNode.getModel().addValue(new WorkorderBomPositionTreeWrapper(node));

		// The new node is always the last child, so the inserted index is the size minus one, for
		// example 2 after the third position is added.
		this.nodesWereInserted(rootNode, new int[]{rootNode.getModel().getSize() - 1});
	}

	@Override
	public boolean isLeaf(final Object node) {
		if (node instanceof GuiTreeNode) {
			GuiTreeNode treeNode = (GuiTreeNode) node;
			// The root node is never a leaf, even when it has no positions.
			if (treeNode.getUserObject() == "<root>")
				return false;
			if (treeNode.getUserObject() instanceof WorkorderBomPositionTreeWrapper) {

				// load the attributes lazily on first access
				if (treeNode.isModelInitialized() == false) {
					treeNode.getModel().addValues(
							this.getChildren(((WorkorderBomPositionTreeWrapper) treeNode.getUserObject()).getEntity()));
				}
				return false;
			}
		}
		// Attribute nodes and any other object count as leaves.
		return true;
	}

	@Override
	public List<AttributeEntityWrapper<GloSkslDeltaAttribDO, GloSkslDeltaDO>> getChildren(
			final GloSkslDeltaDO aNode) {
		return AttributeEntityWrapper.<GloSkslDeltaAttribDO, GloSkslDeltaDO>build(aNode);
	}

	@Override
	public boolean hasChildren(final GloSkslDeltaDO node) {
		// True only for a non-null, non-empty attribute list.
		return node.getAttributes() != null && node.getAttributes().size() > 0;
	}

}

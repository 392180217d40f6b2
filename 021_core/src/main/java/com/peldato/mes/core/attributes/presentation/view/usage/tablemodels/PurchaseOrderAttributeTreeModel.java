/*
 * Builds a lazily expanded tree with purchase orders under a shared root and each order's
 * attributes beneath it. addRootNode appends an order, wrapped so that its label reads order
 * number and article, and reports the insertion to listeners. isLeaf also acts as the expansion
 * hook: the first time an order node is queried, getChildren builds its attribute wrappers and
 * they are loaded into the node.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.MlMatorderAttribDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

public class PurchaseOrderAttributeTreeModel extends GuiDefaultTreeModel<MlMatorderDO, AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO>> {

	private static final long serialVersionUID = -3116061397962673476L;

	/**
	 * Display wrapper for an order; its type is how isLeaf tells order nodes apart from attribute
	 * nodes.
	 */
	private class PurchaseOrderTreeWrapper {
		private final MlMatorderDO matorderDO;

		public MlMatorderDO getEntity() {
			return this.matorderDO;
		}

		public PurchaseOrderTreeWrapper(final MlMatorderDO aWorkplanDO) {
			this.matorderDO = aWorkplanDO;
		}

		@Override
		@SuppressWarnings("nls")
		public String toString() {
			return String.format("%s - %s", this.matorderDO.getPurordnum(), this.matorderDO.getArtikel());
		}

	}

	@Override
	public void addRootNode(final MlMatorderDO aNode) {
		GuiTreeNode rootNode = getRootNode();
		rootNode.getModel().addValue(new PurchaseOrderTreeWrapper(aNode));
		// The new node is appended last, so its index is the size minus one; with two orders
		// already present, the insertion is reported at index 2.
		nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
	}

	@Override
	public boolean isLeaf(final Object aNode) {
		if (aNode instanceof GuiTreeNode) {
			GuiTreeNode treeNode = (GuiTreeNode) aNode;

			if (treeNode.getUserObject() == "<root>") { //$NON-NLS-1$
				return false;
			} else if (treeNode.getUserObject() instanceof PurchaseOrderTreeWrapper) {
				// Children are loaded only once, because later queries find the model initialized
				// and skip rebuilding.
				if (!treeNode.isModelInitialized()) {
					treeNode.getModel().addValues(getChildren(((PurchaseOrderTreeWrapper) treeNode.getUserObject()).getEntity()));
				}
				return false;
			} else {
				// Anything else, including attribute entries, is a leaf.
				return true;
			}
		} else {
			return true;
		}
	}

	@Override
	public List<AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO>> getChildren(final MlMatorderDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	@Override
	public boolean hasChildren(final MlMatorderDO aNode) {
		// A null attribute list and an empty one both count as having no children.
		return aNode.getAttributes() != null && !aNode.getAttributes().isEmpty();
	}
}

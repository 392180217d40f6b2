/*
 * A tree model with workplans as top-level nodes under a root and their attributes as children,
 * which are loaded only when first needed. addRootNode wraps each workplan in WorkplanTreeWrapper
 * and appends it under the root. isLeaf fills a workplan node's children the first time it is
 * asked, using getChildren.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWdupRefAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

public class WorkplanAttributeTreeModel extends GuiDefaultTreeModel<BdeWdupRefDO, AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO>> {

	private static final long serialVersionUID = 1466904032224191510L;

	/**
	 * Gives a workplan node its label, for example part "A100" with alternative 2 shows "A100 -
	 * 2", and keeps the entity for loading its children.
	 */
	private class WorkplanTreeWrapper {
		private final BdeWdupRefDO workplanDO;

		public BdeWdupRefDO getEntity() {
			return this.workplanDO;
		}

		public WorkplanTreeWrapper(BdeWdupRefDO workplanDO) {
			this.workplanDO = workplanDO;
		}

		@Override
		public String toString() {
			return String.format("%s - %s", workplanDO.getArtikel(), workplanDO.getApAlternative());
		}
	}

	@Override
	public void addRootNode(BdeWdupRefDO node) {
		GuiTreeNode rootNode = getRootNode();

		rootNode.getModel().addValue(new WorkplanTreeWrapper(node));
		// After the append, size minus one is the new node's position, which is reported as the
		// inserted index.
		nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
	}

	@Override
	public boolean isLeaf(Object node) {
		if (node instanceof GuiTreeNode) {
			final GuiTreeNode n = (GuiTreeNode) node;
			// The root node, marked by the user object "<root>", is never treated as a leaf.
			if (n.getUserObject() == "<root>") {
				return false; // root node is never a leaf
			}

			if (n.getUserObject() instanceof WorkplanTreeWrapper) {
				final WorkplanTreeWrapper wrapper = (WorkplanTreeWrapper) n.getUserObject();
				// Children are loaded only once. A workplan node counts as non-leaf even when it
				// has no attributes, because isLeaf does not consult hasChildren.
				if (!n.isModelInitialized()) {
					n.getModel().addValues(getChildren(wrapper.getEntity()));
				}
				return false;
			}
		}
		// Anything else, including attribute nodes and objects that are not GuiTreeNode, is a
		// leaf.
		return true;
	}

	@Override
	public List<AttributeEntityWrapper<BdeWdupRefAttribDO, BdeWdupRefDO>> getChildren(BdeWdupRefDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	@Override
	public boolean hasChildren(BdeWdupRefDO node) {
		// A null attribute list and an empty one both mean that there are no children.
		return node.getAttributes() != null && !node.getAttributes().isEmpty();

	}

}

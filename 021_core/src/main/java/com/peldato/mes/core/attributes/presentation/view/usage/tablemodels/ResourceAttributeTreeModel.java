/*
 * Builds a lazily expanded tree of resources under a shared root, with each resource's attributes
 * as its children. addRootNode wraps a BdeComponentDO so that its label shows name and
 * description, appends it to the root and reports the insertion. isLeaf also loads children: on
 * the first query of a resource node, getChildren builds the attribute wrappers and they are added
 * to the node.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeComponentAttribDO;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;
import java.util.Objects;

public class ResourceAttributeTreeModel extends GuiDefaultTreeModel<BdeComponentDO, AttributeEntityWrapper<BdeComponentAttribDO, BdeComponentDO>> {

	private static final long serialVersionUID = -3401642193716200240L;

	/**
	 * Its type lets isLeaf recognize resource nodes.
	 */
	private class ComponentTreeWrapper {
		private final BdeComponentDO componentDO;

		public ComponentTreeWrapper(final BdeComponentDO aComponentDO) {
			this.componentDO = aComponentDO;
		}

		public BdeComponentDO getEntity() {
			return this.componentDO;
		}

		@Override
		@SuppressWarnings("nls")
		public String toString() {
			return String.format("%s - %s", this.componentDO.getName(), this.componentDO.getDescription(true));
		}
	}

	@Override
	public void addRootNode(final BdeComponentDO aNode) {
		GuiTreeNode rootNode = getRootNode();
		rootNode.getModel().addValue(new ComponentTreeWrapper(aNode));
		// Reports the index of the node just appended, which is always the last one.
		nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
	}

	@Override
	public boolean isLeaf(final Object aNode) {
		// Objects that are not tree nodes are treated as leaves.
		if (!(aNode instanceof GuiTreeNode)) {
			return true;
		}

		GuiTreeNode treeNode = (GuiTreeNode) aNode;

		if (treeNode.getUserObject() == "<root>") { //$NON-NLS-1$
			return false;
		} else if (treeNode.getUserObject() instanceof ComponentTreeWrapper) {
			// Runs only once, because later queries find the node's model already initialized.
			if (!treeNode.isModelInitialized()) {
				treeNode.getModel().addValues(getChildren(((ComponentTreeWrapper) treeNode.getUserObject()).getEntity()));
			}
			return false;
		}

		return true;
	}

	@Override
	public List<AttributeEntityWrapper<BdeComponentAttribDO, BdeComponentDO>> getChildren(final BdeComponentDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	@Override
	public boolean hasChildren(final BdeComponentDO aNode) {
		// A null attribute list and an empty one both mean no children.
		return Objects.nonNull(aNode.getAttributes()) && !aNode.getAttributes().isEmpty();
	}
}

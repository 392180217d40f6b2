/*
 * Builds a lazily filled tree of worksteps and their attributes. addRootNode appends each workstep
 * under the root, wrapped so that it displays as number and description. isLeaf loads a workstep's
 * attribute wrappers the first time the tree asks about that node.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeWdupPosAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

public class WorkstepAttributeTreeModel extends GuiDefaultTreeModel<BdeWdupPosDO, AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO>> {

	private static final long serialVersionUID = -890657390166454460L;
	
	/**
	 * Exists only for display. For example, step number 10 with description "Drill" renders as "10
	 * - Drill".
	 */
	private class WorkstepTreeWrapper {
		private final BdeWdupPosDO workstepDO;
		
		public BdeWdupPosDO getEntity() {
			return this.workstepDO;
		}
		
		public WorkstepTreeWrapper(BdeWdupPosDO workstepDO) {
			this.workstepDO = workstepDO;
		}
		
		@Override
		public String toString() {
			return String.format("%d - %s", workstepDO.getAsNr(), workstepDO.getAgBeschr()); //$NON-NLS-1$
		}
	}
	
	@Override
	public void addRootNode(BdeWdupPosDO node) {
		final GuiTreeNode rootNode = getRootNode();	
		rootNode.getModel().addValue(new WorkstepTreeWrapper(node));
		// The new child was appended last, so its index is size minus one, and listeners are told
		// about that single insertion.
		nodesWereInserted(rootNode, new int[] { rootNode.getModel().getSize() - 1 });
	}
	
	@Override
	public boolean isLeaf(Object node) {
		if(node instanceof GuiTreeNode) {
			final GuiTreeNode treeNode = (GuiTreeNode) node;
			// The node whose user object is the "<root>" literal is never a leaf.
			if(treeNode.getUserObject() == "<root>") { //$NON-NLS-1$
				return false;
			} else if(treeNode.getUserObject() instanceof WorkstepTreeWrapper) {
				// Children are loaded once, when the node model is first found uninitialized.
				// Workstep nodes report non-leaf even when no attributes exist.
				if (!treeNode.isModelInitialized()) {
					treeNode.getModel().addValues(this.getChildren(((WorkstepTreeWrapper)treeNode.getUserObject()).getEntity()));
				}
				return false;
			}
		}
		
		// Every other node, including attribute wrappers, is a leaf.
		return true;
	}
	
	@Override
	public List<AttributeEntityWrapper<BdeWdupPosAttribDO, BdeWdupPosDO>> getChildren(BdeWdupPosDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}
	
	@Override
	public boolean hasChildren(BdeWdupPosDO node) {
		// A null or empty attribute list counts as no children.
		return node.getAttributes() != null && !node.getAttributes().isEmpty();
	}
}

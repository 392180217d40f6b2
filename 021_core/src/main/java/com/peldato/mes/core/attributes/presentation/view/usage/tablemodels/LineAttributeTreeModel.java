/*
 * Builds a lazily filled two-level tree: the root holds one LineTreeWrapper per BdeLineDO, and
 * each line holds its attribute wrappers. addRootNode appends a line under the root and fires the
 * insert event for its index. A line's children are loaded from getChildren the first time isLeaf
 * is asked about that line's node while its model is uninitialized.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.tree.GuiDefaultTreeModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeLineAttribDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

import java.util.List;

public class LineAttributeTreeModel extends GuiDefaultTreeModel<BdeLineDO, AttributeEntityWrapper<BdeLineAttribDO, BdeLineDO>> {

	private static final long serialVersionUID = -3612369484469665729L;
	
	/**
	 * This lets a line node show as "number - description", for example lineNr "10" with
	 * description "Paint" gives "10 - Paint".
	 */
	private class LineTreeWrapper {
		private final BdeLineDO lineDO;
		
		public BdeLineDO getEntity() {
			return lineDO;
		}
		
		public LineTreeWrapper(BdeLineDO lineDO) {
			this.lineDO = lineDO;
		}
		
		@Override
		public String toString() {
			return String.format("%s - %s", lineDO.getLineNr(), lineDO.getLineBez(true));
		}
	}
	
	@Override
	public void addRootNode(BdeLineDO node) {
		final GuiTreeNode rootNode = getRootNode();
		rootNode.getModel().addValue(new LineTreeWrapper(node));
		// The new line was appended, so its index is size minus one, for example 2 when it is the
		// third line.
		nodesWereInserted(rootNode,new int[]{rootNode.getModel().getSize()-1});
	}
	
	@Override
	public boolean isLeaf(Object node) {		
		if (node instanceof GuiTreeNode) {
			final GuiTreeNode treeNode = (GuiTreeNode) node;
			
			// The root node is never a leaf.
			if (treeNode.getUserObject() == "<root>") {
				return false;
			} else if (treeNode.getUserObject() instanceof LineTreeWrapper) {
				// Children are loaded once, on the first isLeaf call for an uninitialized line
				// node, and a line node reports non-leaf even when it has no attributes.
				if (! treeNode.isModelInitialized()) {
					treeNode.getModel().addValues(getChildren(((LineTreeWrapper)treeNode.getUserObject()).getEntity()));
				}
				
				return false;
			}
		}
		
		// Attribute nodes and any object that is not a GuiTreeNode are leaves.
		return true;
	}

	@Override
	public List<AttributeEntityWrapper<BdeLineAttribDO, BdeLineDO>> getChildren(BdeLineDO aNode) {
		return AttributeEntityWrapper.build(aNode);
	}

	@Override
	public boolean hasChildren(BdeLineDO node) {
		// A null or empty attribute list both mean the line has no children.
		return node.getAttributes() != null && !node.getAttributes().isEmpty();
	}
	
	
}

/*
 * Checks that GuiDefaultTreeModel loads children lazily. Root nodes added directly are listed
 * without any getChildren call. A node's children are fetched once, when first needed, and are
 * linked back to it as their parent.
 */
package com.peldato.gui.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class GuiDefaultTreeModelTest {

	/** Numbers below 10 have the children n*10 and n*10+1. */
	private static class NumberModel extends GuiDefaultTreeModel<Integer, Integer> {
		private static final long serialVersionUID = 1L;
		/**
		 * Counts getChildren calls, so the test can tell when children were loaded and how often.
		 */
		int loads;

		@Override
		public boolean hasChildren(Integer node) {
			return node.intValue() < 10;
		}

		@Override
		public List<Integer> getChildren(Integer node) {
			loads++;
			return hasChildren(node) ? Arrays.asList(node * 10, node * 10 + 1) : Collections.<Integer>emptyList();
		}
	}

	@Test
	public void loadsChildrenOnceWhenFirstNeeded() {
		NumberModel model = new NumberModel();
		model.addRootNode(Integer.valueOf(1));
		model.addRootNode(Integer.valueOf(2));

		GuiTreeNode root = model.getRootNode();
		assertEquals(2, model.getChildCount(root));
		GuiTreeNode one = (GuiTreeNode) model.getChild(root, 0);
		// Listing the root nodes and taking one of them must not load any children.
		assertEquals(0, model.loads);

		assertFalse(model.isLeaf(one));
		assertEquals(2, model.getChildCount(one));
		// Child 1 of node 1 is 1*10+1 = 11.
		assertEquals(Integer.valueOf(11), ((GuiTreeNode) model.getChild(one, 1)).getUserObject());
		assertTrue(model.isLeaf(model.getChild(one, 0)));
		// The several calls on node 1 together load its children only once. Node 10 is a leaf
		// because 10 < 10 is false.
		assertEquals(1, model.loads);
		assertEquals(one, ((GuiTreeNode) model.getChild(one, 0)).getParent());
	}
}

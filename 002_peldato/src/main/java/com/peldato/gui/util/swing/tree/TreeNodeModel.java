/*
 * A TreeModel that walks the tree through TreeParentNode.getChildren on each query and tells
 * listeners of root swaps and node edits. Children are fetched again for every call, so a change
 * to a node's children shows once a listener has been told.
 */
package com.peldato.gui.util.swing.tree;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Tree model over {@link TreeParentNode}s: a parent node's children are its nodes, every other
 * object is a leaf.
 */
public class TreeNodeModel implements TreeModel {

	private final EventListenerList listeners = new EventListenerList();
	private TreeParentNode root;

	public TreeNodeModel(TreeParentNode root) {
		this.root = root;
	}

	/**
	 * Shows another tree.
	 */
	public void setRoot(TreeParentNode root) {
		this.root = root;
		// A null root sends an event with a null path.
		TreeModelEvent event = new TreeModelEvent(this, root == null ? null : new TreePath(root));
		for (TreeModelListener l : listeners.getListeners(TreeModelListener.class))
			l.treeStructureChanged(event);
	}

	@Override
	public Object getRoot() {
		return root;
	}

	@Override
	public Object getChild(Object parent, int index) {
		// The parent must be a TreeParentNode and the index in range, or a cast or index exception
		// follows.
		return ((TreeParentNode) parent).getChildren()[index];
	}

	@Override
	public int getChildCount(Object parent) {
		return parent instanceof TreeParentNode ? ((TreeParentNode) parent).getChildren().length : 0;
	}

	@Override
	public boolean isLeaf(Object node) {
		return !(node instanceof TreeParentNode);
	}

	@Override
	public void valueForPathChanged(TreePath path, Object newValue) {
		// The new value is not stored; listeners only learn that the node at the path changed.
		TreeModelEvent event = new TreeModelEvent(this, path);
		for (TreeModelListener l : listeners.getListeners(TreeModelListener.class))
			l.treeNodesChanged(event);
	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		if (!(parent instanceof TreeParentNode))
			return -1;
		Object[] children = ((TreeParentNode) parent).getChildren();
		for (int i = 0; i < children.length; i++) {
			// Children match by identity, not equals, so an equal but distinct object gives -1.
			if (children[i] == child)
				return i;
		}
		return -1;
	}

	@Override
	public void addTreeModelListener(TreeModelListener l) {
		listeners.add(TreeModelListener.class, l);
	}

	@Override
	public void removeTreeModelListener(TreeModelListener l) {
		listeners.remove(TreeModelListener.class, l);
	}
}

package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.util.tool.KeyListTable;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Wraps a vector of CompGroupNodes. The CompGroupListNode serves as an
 * intermediary node between its parent and the component group nodes.
 * 
 */
public class CompGroupListNode implements CBTreeNode {

	/** The parent node. */
	protected TreeNode parent;

	/**
	 * The component group list. The Vector compGroupList contains nodes of
	 * type CompGroupNode or the dummy node.
	 */
	protected Vector<TreeNode> compGroupList;

	/**
	 * Constructs an empty CompGroupListNode.
	 */
	public CompGroupListNode() {
		// The list starts as a dummy-node placeholder, so a fresh node counts as not loaded and
		// shows one expandable child.
		compGroupList = new Vector<TreeNode>();
		setCompGroupListLoaded(false);
	}

	/**
	 * Constructs a CompGroupListNode.
	 * 
	 * @param parent
	 *            The parent node.
	 */
	public CompGroupListNode(final TreeNode parent) {
		compGroupList = new Vector<TreeNode>();
		this.parent = parent;
		setCompGroupListLoaded(false);
	}

	/** @see javax.swing.tree.MutableTreeNode#insert */
	public void insert(final MutableTreeNode child, int index) {
		// While unloaded the dummy node sits at index 0; inserts at index 0 or below are dropped
		// so nothing can be placed ahead of it and hide the unloaded state.
		if (!getCompGroupListLoaded() && (index < 1)) {
			return;
		}

		// Out-of-range indexes are clamped rather than rejected, e.g. index 7 on a list of 3
		// becomes 3, an append.
		final int CHILD_COUNT = compGroupList.size();
		if (index < 0) {
			index = 0;
		}
		if (index > CHILD_COUNT) {
			index = CHILD_COUNT;
		}

		// The child is reparented before insertion; its former parent is not told, so callers must
		// detach it first if needed.
		child.setParent(this);
		compGroupList.insertElementAt(child, index);
	}

	/** @see javax.swing.tree.MutableTreeNode#remove */
	public void remove(final int index) {
		// An index outside the list is ignored silently rather than throwing.
		final int CHILD_COUNT = compGroupList.size();
		if ((index < 0) || (index >= CHILD_COUNT)) {
			return;
		}
		final MutableTreeNode CHILD = (MutableTreeNode) compGroupList
				.elementAt(index);
		CHILD.setParent(null);
		compGroupList.removeElementAt(index);
	}

	/** @see javax.swing.tree.MutableTreeNode#remove */
	public void remove(final MutableTreeNode node) {
		// The parent link is cleared only if the node was actually in the list, so removing a
		// stranger leaves it untouched.
		if (compGroupList.removeElement(node)) {
			node.setParent(null);
		}
	}

	/** @see javax.swing.tree.MutableTreeNode#setUserObject */
	public void setUserObject(final Object userObject) {
		// Any Vector replaces the child list wholesale, without reparenting its elements or
		// checking their types.
		if (userObject instanceof Vector) {
			compGroupList = (Vector<TreeNode>) userObject;
		}
	}

	/** @see javax.swing.tree.MutableTreeNode#removeFromParent */
	public void removeFromParent() {
		// With a parent that is not a MutableTreeNode, or none, the call does nothing and the
		// parent link stays.
		if (parent instanceof MutableTreeNode) {
			final MutableTreeNode PARENT = (MutableTreeNode) parent;
			PARENT.remove(this);
			setParent(null);
		}
	}

	/** @see javax.swing.tree.MutableTreeNode#setParent */
	public void setParent(final MutableTreeNode newParent) {
		parent = newParent;
	}

	/** @see javax.swing.tree.TreeNode#getChildAt */
	public TreeNode getChildAt(final int childIndex) {
		// Returns null for an out-of-range index instead of throwing; callers iterating by
		// getChildCount never hit this.
		if ((childIndex < 0) || (childIndex >= getChildCount())) {
			return null;
		}
		return compGroupList.elementAt(childIndex);
	}

	/** @see javax.swing.tree.TreeNode#getChildCount */
	public int getChildCount() {
		return compGroupList.size();
	}

	/** @see javax.swing.tree.TreeNode#getParent */
	public TreeNode getParent() {
		return parent;
	}

	/** @see javax.swing.tree.TreeNode#getIndex */
	public int getIndex(final TreeNode node) {
		return compGroupList.indexOf(node);
	}

	/** @see javax.swing.tree.TreeNode#getAllowsChildren */
	public boolean getAllowsChildren() {
		return true;
	}

	/** @see javax.swing.tree.TreeNode#isLeaf */
	public boolean isLeaf() {
		// While unloaded the dummy node is a child, so the node is not a leaf and the tree offers
		// to expand it.
		return compGroupList.isEmpty();
	}

	/** @see javax.swing.tree.TreeNode#children */
	public Enumeration children() {
		return compGroupList.elements();
	}

	/**
	 * A CompGroupListNode looksLike a CompGroupListNode if first, both
	 * CompGroupListNodes have the same number of children and second, all
	 * children looks like in the order of their list.
	 * 
	 * @return true if the CBTreeNode looks like the instance.
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode#looksLike
	 */
	public boolean looksLike(final CBTreeNode cbTreeNode) {
		if (!(cbTreeNode instanceof CompGroupListNode)) {
			return false;
		}
		final CompGroupListNode CGLN = (CompGroupListNode) cbTreeNode;

		// Children are compared by position, so the same groups in a different order do not look
		// alike.
		final int NUM_COMP_GRPS_1 = getChildCount();
		final int NUM_COMPS_GRPS_2 = CGLN.getChildCount();

		if (NUM_COMP_GRPS_1 != NUM_COMPS_GRPS_2) {
			return false;
		}

		for (int cg = 0; cg < NUM_COMP_GRPS_1; ++cg) {
			// Assumes every child is a CBTreeNode; the dummy node takes part in the comparison
			// like any other child.
			final CBTreeNode NODE_1 = (CBTreeNode) getChildAt(cg);
			final CBTreeNode NODE_2 = (CBTreeNode) CGLN.getChildAt(cg);

			if (!NODE_1.looksLike(NODE_2)) {
				return false;
			}
		}
		return true;
	} // looksLike

	/**
	 * Returns the name of the node, which is the node text of the parent
	 * node, or an empty string if there is no parent.
	 * 
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode#getNodeText
	 */
	public String getNodeText() {
		String nodeText = "";
		if (parent != null) {
			// The parent is assumed to be a CBTreeNode; any other TreeNode parent causes a
			// ClassCastException here.
			final CBTreeNode PARENT = (CBTreeNode) getParent();
			nodeText = PARENT.getNodeText();
		}
		return nodeText;
	} // getNodeText

	/**
	 * Returns the properties: <br>
	 * - the node type <br>
	 * - the part number, the part name and the number of components of the
	 * parent node (BOMNode), provided that the parent node is a BOMNode. <br>
	 * 
	 * @return The properties of the node.
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode#getNodeProperties
	 */
	public com.peldato.util.tool.KeyListTable getNodeProperties() {
		final KeyListTable NODE_PROPERTIES = new KeyListTable();
		NODE_PROPERTIES.put("Node Type", "Component Group List Node");

		// Part properties are added only under a BOMNode parent with header info; otherwise only
		// the node type is returned.
		if (parent instanceof BOMNode) {
			final BOMNode BOM_NODE = (BOMNode) parent;
			if (BOM_NODE.getStkHeaderInfo() != null) {
				NODE_PROPERTIES.put("Part Number", "-");
				NODE_PROPERTIES.put("Part Name", "Component Group List for: "
						+ BOM_NODE.getStkHeaderInfo().getArtikelBez(true));
				NODE_PROPERTIES.put("Number of Components (grouped)",
						BOM_NODE.getStkHeaderInfo().cntComponent);
			}
		}
		return NODE_PROPERTIES;
	} // getNodeProperties

	/** Sets the compGroupList contained in the compGroupListNode */
	public void setCompGroupList(final Vector<?> compGroupList) {
		// Marking loaded first drops the dummy node, so the inserts below are not blocked by the
		// unloaded check.
		setCompGroupListLoaded(true);
		// First remove the former children, iterating over a copy.
		final Enumeration children = new Vector<TreeNode>(this.compGroupList).elements();
		while (children.hasMoreElements()) {
			remove((MutableTreeNode) children.nextElement());
		}

		// A null list is treated as empty, leaving the node loaded with no children.
		final int COMP_GROUPS = (compGroupList != null) ? compGroupList.size()
				: 0;
		for (int cg = 0; cg < COMP_GROUPS; ++cg) {
			final Object COMP_GROUP = compGroupList.elementAt(cg);
			// Elements that are not CBTreeNodes are skipped silently.
			if (COMP_GROUP instanceof CBTreeNode) {
				final CBTreeNode COMP_GROUP_NODE = (CBTreeNode) COMP_GROUP;
				// Inserting at getChildCount appends, keeping the order of the given list.
				insert(COMP_GROUP_NODE, getChildCount());
			}
		}
	} // setCompGroupList

	/** Returns compGroupList */
	public Vector<TreeNode> getCompGroupList() {
		return compGroupList;
	}

	/**
	 * Creates and returns the dummy list.
	 * 
	 * @return The dummy component list.
	 */
	protected Vector<TreeNode> createDummyCompGroupList() {
		final Vector<TreeNode> dummyCompGroupList = new Vector<TreeNode>();
		dummyCompGroupList.addElement(new CBDummyNode(this));
		return dummyCompGroupList;
	}

	/** Sets the state, whether the compGroupList is loaded or not. */
	public void setCompGroupListLoaded(final boolean compGroupListLoaded) {
		if (compGroupListLoaded) {
			if ((compGroupList.size() > 0)
					&& (compGroupList.firstElement() instanceof CBDummyNode)) {
				compGroupList.removeElementAt(0);
			}
		} else {
			// Marking unloaded replaces the list, discarding current children without clearing
			// their parent links.
			compGroupList = createDummyCompGroupList();
		}
	} // setCompGroupListLoaded

	/**
	 * Returns the state, whether the compGroupList is loaded or not.
	 * 
	 * @return true, if dummy node is not the first element of the vector.
	 */
	public boolean getCompGroupListLoaded() {
		// Loaded state is not stored; it is derived only from whether a dummy node is first in the
		// list.
		if ((compGroupList.size() > 0)
				&& (compGroupList.firstElement() instanceof CBDummyNode)) {
			return false;
		}
		return true;
	} // getCompGroupListLoaded
} // class CompGroupListNode

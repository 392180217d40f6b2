package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.admin.domain.mig.SkslGrpData;
import com.peldato.util.tool.KeyListTable;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A CompGroupNode wraps the SkslGrpData.
 * 
 */
public class CompGroupNode implements CBTreeNode {

	/** The parent of the node. */
	protected TreeNode parent;

	/** The list of children. */
	protected Vector<TreeNode> compList;

	/** The SKSL group data of the node. */
	protected SkslGrpData skslGrpData;

	/** Constructs an empty CompGroupNode. */
	public CompGroupNode() {
		compList = new Vector<TreeNode>();
		// Placeholder data keeps the no-arg node usable; with me = 0 it gets no dummy child and
		// counts as loaded.
		skslGrpData = new SkslGrpData(-1L, -1L, "<Artikel>", "<Artikel-Bez.>",
				new String[0], 0.0, 0, 0, false);
		setCompListLoaded(false);
	}

	/**
	 * Constructs a CompGroupNode.
	 * 
	 * @param parent
	 *            The parent of the node.
	 * @param skslGrpData
	 *            The SKSL group data of the node.
	 */
	public CompGroupNode(final TreeNode parent, final SkslGrpData skslGrpData) {
		// skslGrpData must be assigned before setCompListLoaded(false), which reads it to build
		// the dummy list.
		compList = new Vector<TreeNode>();
		this.parent = parent;
		this.skslGrpData = skslGrpData;
		setCompListLoaded(false);
	}

	/** @see javax.swing.tree.MutableTreeNode#insert */
	public void insert(final MutableTreeNode child, int index) {
		// While unloaded the dummy node occupies index 0; inserts at index 0 or below are dropped
		// to keep it first.
		if (!getCompListLoaded() && (index < 1)) {
			return;
		}

		// Indexes are clamped, e.g. index 9 on 2 children becomes 2, an append.
		final int CHILD_COUNT = compList.size();
		if (index < 0) {
			index = 0;
		}
		if (index > CHILD_COUNT) {
			index = CHILD_COUNT;
		}

		// The previous parent is not informed; detach the child first if it belongs elsewhere.
		child.setParent(this);
		compList.insertElementAt(child, index);
	}

	/** @see javax.swing.tree.MutableTreeNode#remove */
	public void remove(final int index) {
		final int CHILD_COUNT = compList.size();
		if ((index < 0) || (index >= CHILD_COUNT)) {
			return;
		}
		final MutableTreeNode CHILD = (MutableTreeNode) compList
				.elementAt(index);
		CHILD.setParent(null);
		compList.removeElementAt(index);
	}

	/** @see javax.swing.tree.MutableTreeNode#remove */
	public void remove(final MutableTreeNode node) {
		// The parent link is cleared only if the node was actually removed.
		if (compList.removeElement(node)) {
			node.setParent(null);
		}
	}

	/**
	 * Sets the SkslGrpData object.
	 * 
	 * @param userObject
	 *            Object to set, must be of type SkslGrpData.
	 */
	public void setUserObject(final Object userObject) {
		if (userObject instanceof SkslGrpData) {
			skslGrpData = (SkslGrpData) userObject;
		}
	}

	/**
	 * Removes the node from its parent, if the parent is a MutableTreeNode.
	 * 
	 * @see javax.swing.tree.MutableTreeNode#removeFromParent
	 */
	public void removeFromParent() {
		// Does nothing without a MutableTreeNode parent; the parent link then stays set.
		if (parent instanceof MutableTreeNode) {
			final MutableTreeNode PARENT = (MutableTreeNode) parent;
			PARENT.remove(this);
			setParent(null);
		}
	}

	/**
	 * Sets the parent of the node.
	 * 
	 * @see javax.swing.tree.MutableTreeNode#setParent
	 */
	public void setParent(final MutableTreeNode newParent) {
		parent = newParent;
	}

	/**
	 * Return the child of the node specified by childIndex.
	 * 
	 * @param childIndex
	 *            The index of the child.
	 * @return The child at position childIndex, null if childIndex is out of
	 *         range.
	 * @see javax.swing.tree.TreeNode#getChildAt
	 */
	public TreeNode getChildAt(final int childIndex) {
		if ((childIndex < 0) || (childIndex >= getChildCount())) {
			return null;
		}
		return compList.elementAt(childIndex);
	}

	/**
	 * Returns the number of children of that node.
	 * 
	 * @see javax.swing.tree.TreeNode#getChildCount
	 */
	public int getChildCount() {
		return compList.size();
	}

	/**
	 * Returns the parent of the node.
	 * 
	 * @see javax.swing.tree.TreeNode#getParent
	 */
	public TreeNode getParent() {
		return parent;
	}

	/**
	 * Return the index of the specified node.
	 * 
	 * @see javax.swing.tree.TreeNode#getIndex
	 */
	public int getIndex(final TreeNode node) {
		return compList.indexOf(node);
	}

	/**
	 * @return true because CompGroupNode can have children.
	 * @see javax.swing.tree.TreeNode#getAllowsChildren
	 */
	public boolean getAllowsChildren() {
		return true;
	}

	/**
	 * Returns true if the receiver is a leaf.
	 * 
	 * @return true if there are no children.
	 * @see javax.swing.tree.TreeNode#isLeaf
	 */
	public boolean isLeaf() {
		// An unloaded node with me > 0 holds the dummy node and so is not a leaf and can be
		// expanded.
		return compList.isEmpty();
	}

	/**
	 * Returns the children as an enumeration.
	 * 
	 * @see javax.swing.tree.TreeNode#children
	 */
	public Enumeration children() {
		return compList.elements();
	}

	/**
	 * A CompGroupNode looks like a CompGroupNode if and only if the subsequent
	 * properties after comparison having same values: <br>
	 * - the object ID<br>
	 * - the part number <br>
	 * - the part name <br>
	 * - the component ID <br>
	 * 
	 * @return true if the CBTreeNode looks like the instance.
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode#looksLike
	 */
	public boolean looksLike(final CBTreeNode cbTreeNode) {
		if (!(cbTreeNode instanceof CompGroupNode)) {
			return false;
		}
		final CompGroupNode CG_NODE = (CompGroupNode) cbTreeNode;

		final SkslGrpData SKSL_DATA_1 = skslGrpData;
		final SkslGrpData SKSL_DATA_2 = CG_NODE.getSkslGrpData();

		// A node with null data never looks like anything, not even another null-data node.
		if ((SKSL_DATA_1 == null) || (SKSL_DATA_2 == null)) {
			return false;
		}
		if (SKSL_DATA_1.objectId != SKSL_DATA_2.objectId) {
			return false;
		}
		// artikel and artBez are dereferenced directly; a null value in this node's data throws
		// here.
		if (!SKSL_DATA_1.artikel.equals(SKSL_DATA_2.artikel)) {
			return false;
		}
		if (!SKSL_DATA_1.artBez.equals(SKSL_DATA_2.artBez)) {
			return false;
		}
		if (SKSL_DATA_1.kompId != SKSL_DATA_2.kompId) {
			return false;
		}
		return true;
	} // looksLike

	/**
	 * The node has the following content:<br>
	 * SkslGrpData.objectId + "|" + SkslGrpData.artikel + "|" +
	 * SkslGrpData.artBez + "|" + SkslGrpData.kompId + "|" +
	 * SkslGrpData.kompName-1 + "|" + ... + SkslGrpData.kompName-nn.
	 * 
	 * @return Content of the node.
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode#getNodeText
	 */
	public String getNodeText() {
		String nodeText = "";
		if (skslGrpData != null) {
			final StringBuffer nodeTextBuffer = new StringBuffer();
			nodeTextBuffer.append(skslGrpData.objectId);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslGrpData.artikel);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslGrpData.artBez);
			nodeTextBuffer.append("|");
			// Example: objectId 5, artikel A1, artBez Bolt, kompId 3, names R1 and R2 give
			// "5|A1|Bolt|3|R1|R2"; with no names the text ends in "|".
			nodeTextBuffer.append(skslGrpData.kompId);
			nodeTextBuffer.append("|");
			final int NUM_COMP_NAMES = (skslGrpData.kompNames != null) ? skslGrpData.kompNames.length
					: 0;
			for (int cn = 0; cn < NUM_COMP_NAMES; ++cn) {
				nodeTextBuffer.append(skslGrpData.kompNames[cn]);
				if (cn + 1 < NUM_COMP_NAMES) {
					nodeTextBuffer.append("|");
				}
			}
			nodeText = nodeTextBuffer.toString();
		}
		return nodeText;
	} // getNodeText

	/** Returns the properties of the node in the following order: <br>
	 *  - the node type <br>
	 *  - the object ID <br>
	 *  - the part number <br>
	 *  - the part name <br> 
	 *  - the number of components <br>
	 *  - and the component names <br>
	 * @return  The properties of the node. 
	 * @see com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode#getNodeProperties
	 */
	public KeyListTable getNodeProperties() {
		final KeyListTable NODE_PROPERTIES = new KeyListTable();
		// Null data yields an empty table without even the node type.
		if (skslGrpData == null) {
			return NODE_PROPERTIES;
		}
		NODE_PROPERTIES.put("Node Type", "Component-Group Node");
		NODE_PROPERTIES.put("Object ID", skslGrpData.objectId);
		NODE_PROPERTIES.put("Part Number", skslGrpData.artikel);
		NODE_PROPERTIES.put("Part Name", skslGrpData.artBez);
		// The component count is the quantity me, not the length of kompNames.
		NODE_PROPERTIES.put("Number of Components", skslGrpData.me);
		final int NUM_COMP_NAMES = (skslGrpData.kompNames != null) ? skslGrpData.kompNames.length
				: 0;
		final StringBuffer kompNameBuffer = new StringBuffer();
		// Names are joined with ", ", e.g. R1, R2; none gives an empty string.
		for (int cn = 0; cn < NUM_COMP_NAMES; ++cn) {
			kompNameBuffer.append(skslGrpData.kompNames[cn]);
			if (cn + 1 < NUM_COMP_NAMES) {
				kompNameBuffer.append(", ");
			}
		}
		NODE_PROPERTIES.put("Component Names", kompNameBuffer.toString());
		return NODE_PROPERTIES;
	} // getNodeProperties

	/** Returns the SKSL group data */
	public SkslGrpData getSkslGrpData() {
		return skslGrpData;
	}

	/**
	 * Creates and returns the dummy list. Dummy nodes are used, to indicate,
	 * whether a tree is already loaded or not. If there is a dummy node in a
	 * compListNode, the tree attached to the TreeNode is not loaded.
	 * 
	 * @return The dummy component list.
	 */
	protected Vector<TreeNode> createDummyCompList(
			final SkslGrpData aSkslGrpData) {
		// Only groups with a positive quantity get a dummy child; others start as loaded leaves.
		// aSkslGrpData must not be null.
		final boolean HAS_CHILDREN = aSkslGrpData.me > 0.0;
		final Vector<TreeNode> dummyCompList = new Vector<TreeNode>();
		if (HAS_CHILDREN) {
			dummyCompList.addElement(new CBDummyNode(this));
		}
		return dummyCompList;
	}

	/** Sets a boolean state, whether the compList is loaded or not. */
	public void setCompListLoaded(final boolean compListLoaded) {
		// Loading removes only a leading dummy; unloading replaces the list, discarding children
		// without clearing their parent links.
		if (compListLoaded) {
			if ((compList.size() > 0)
					&& (compList.firstElement() instanceof CBDummyNode)) {
				compList.removeElementAt(0);
			}
		} else {
			compList = createDummyCompList(skslGrpData);
		}
	} // setCompListLoaded

	/**
	 * Returns a boolean state, whether the compList is loaded or not.
	 * 
	 * @return true, if dummy node is not the first element of the vector.
	 */
	public boolean getCompListLoaded() {
		// Loaded state is derived only from whether a dummy node comes first.
		if ((compList.size() > 0)
				&& (compList.firstElement() instanceof CBDummyNode)) {
			return false;
		}
		return true;
	} // getCompListLoaded
} // class CompGroupNode

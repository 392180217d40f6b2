package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.util.tool.KeyListTable;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node holding alternative component nodes of one position; the first child represents the
 * group in text and properties.
 */
public class CompVariantNode implements CBVariantTreeNode
{
	protected TreeNode parent;

	/**
	 * Children are kept in insertion order; index 0 is treated as the master.
	 */
	protected Vector variantList = new Vector();

	protected CBTreeNode selectedVariant;

	/**
	 * standard constructor.
	 */
	public
	CompVariantNode()
	{
	}

	/**
	 * standard constructor.
	 * @param parent  - the parent node
	 */
	public
	CompVariantNode(
		TreeNode	parent)
	{
		this.parent = parent;
	}

	/**
	 * standard constructor.
	 * @param parent       - the parent node
	 * @param variantList  - variant list
	 */
	public
	CompVariantNode(
		TreeNode	parent,
		Vector		variantList)
	{
		this.parent = parent;
		setVariantList(variantList);
	}



	//****************************************************************************************
	// implementation of the MutableTreeNode interface methods



	/**
	 * Adds <code>node</code> to the receiver at <code>index</code>.
	 * When loading the parent from a serialized tree, the
	 * <code>DefaultMutableTreeNode</code> decedent will message <code>insert</code>
	 * after creating children with the no argument constructor.
	 */
	public void
	insert(
		MutableTreeNode	child,
		int				index)
	{
		final int CHILD_COUNT = variantList.size();

		// adapt paramaters for setting index min/max
		if (index < 0)
		{
			// Out-of-range indices are clamped instead of throwing, for example index 7 with 3
			// children appends at 3.
			index = 0;
		}
		if (index > CHILD_COUNT)
		{
			index = CHILD_COUNT;
		}

		// add new component node
		child.setParent(this);
		variantList.insertElementAt(child, index);
	}

	/**
	 * Removes the child at <code>index</code> from the receiver.
	 */
	public void
	remove(int index)
	{
		final int CHILD_COUNT = variantList.size();

		// Invalid indices are ignored silently.
		if (index >= 0 && index < CHILD_COUNT)
		{
			MutableTreeNode CHILD = (MutableTreeNode)variantList.elementAt(index);
			CHILD.setParent((MutableTreeNode)null);
			variantList.removeElementAt(index);
		}
	}

	/**
	 * Removes <code>node</code> from the receiver.  <code>setParent</code>
	 * will be messaged on the node.
	 */
	public void
	remove(MutableTreeNode node)
	{
		if (variantList.removeElement(node))
		{
			node.setParent((MutableTreeNode)null);
		}
	}

	/**
	 * Resets the user object of the receiver to <code>object</code>.
	 */
	public void
	setUserObject(Object object)
	{
		if (object instanceof Vector)
		{
			// Replaces the list directly without resetting the parent links of old or new
			// children; other object types are ignored.
			variantList = (Vector)object;
		}
	}

	/**
	 * Removes the subtree rooted at this node from the tree, giving this
	 * node a <code>null</code> parent.  Does nothing if this node is the
	 * root of its tree.
	 */
	public void
	removeFromParent()
	{
		if (parent instanceof MutableTreeNode)
		{
			MutableTreeNode PARENT = (MutableTreeNode)parent;
			PARENT.remove(this);
			// Clearing the parent lets a second call do nothing.
			setParent((MutableTreeNode)null);
		}
	}

	/**
	 * Sets the parent of this node to <code>newParent</code>.
	 */
	public void
	setParent(MutableTreeNode newParent)
	{
		parent = newParent;
	}

	/**
	 * Returns the child TreeNode at index.
	 */
	public TreeNode
	getChildAt(int childIndex)
	{
		// Out-of-range indices yield null rather than an exception.
		if (childIndex >= 0 && childIndex < getChildCount())
		{
			return (TreeNode)variantList.elementAt(childIndex);
		}

		return null;
	}

	/**
	 * Returns the number of children TreeNodes the receiver contains.
	 */
	public int
	getChildCount()
	{
		return variantList.size();
	}

	/**
	 * Returns the parent TreeNode of the receiver.
	 */
	public TreeNode
	getParent()
	{
		return parent;
	}

	/**
	 * Returns the index of <code>node</code> in the receivers children.
	 * If the receiver does not contain <code>node</code>, -1 will be
	 * returned.
	 */
	public int
	getIndex(TreeNode node)
	{
		return variantList.indexOf(node);
	}

	/**
	 * Returns true if the receiver is allowed to have children.
	 */
	public boolean
	getAllowsChildren()
	{
		return true;
	}

	/**
	 * Returns true if the receiver is a leaf.
	 */
	public boolean
	isLeaf()
	{
		return variantList.isEmpty();
	}

	/**
	 * Returns the children of the receiver as an Enumeration.
	 */
	public Enumeration
	children()
	{
		return variantList.elements();
	}






	//****************************************************************************
	// implementation of the CBTreeNode interface

	/**
	 * method to verify whether this node looks like an other specified
	 * node.
	 * @param cbTreeNode  - the specified node to compare this node to
	 * @return  - true,   if both nodes are data-identical
	 *          - false,  if both nodes contain differing data
	 */
	public boolean
	looksLike(
		CBTreeNode	cbTreeNode)
	{
		// check validity of node type and cast
		if (!(cbTreeNode instanceof CompVariantNode))
		{
			return false;
		}
		CompVariantNode CVN = (CompVariantNode)cbTreeNode;

		// check number of variants for both nodes
		final int NUM_VARS_1 = getChildCount();
		final int NUM_VARS_2 = CVN.getChildCount();
		// Differing variant counts fail before any element comparison.
		if (NUM_VARS_1 != NUM_VARS_2)
		{
			return false;
		}

		// check data of each node in this node respectively in the specified node
		CBTreeNode NODE_1;
		CBTreeNode NODE_2;
		for (int variant = 0; variant < NUM_VARS_1; variant++)
		{
			NODE_1 = (CBTreeNode)getChildAt(variant);
			NODE_2 = (CBTreeNode)CVN.getChildAt(variant);
			// Variants are compared pairwise by position, so the same variants in another order do
			// not look alike.
			if (!NODE_1.looksLike(NODE_2))
			{
				return false;
			}
		}

		// all variants are identical: return true
		return true;
	}


	/**
	 * method to obtain a textual representation of this node
	 * @return  - textual representation of this node
	 */
	public String
	getNodeText()
	{
		// init method return value
		String nodeText = "";

		// A group with no variants shows the empty string.
		if (getChildCount() > 0)
		{
			CBTreeNode CHILD = (CBTreeNode)getChildAt(0);
			nodeText = CHILD.getNodeText();
		}

		// return text
		return nodeText;
	}

	/**
	 * method to get a propeties table of this node.
	 * @return  - textual representation of this node's properties
	 */
	public KeyListTable
	getNodeProperties()
	{
		// init method return value
		KeyListTable NODE_PROPERTIES = new KeyListTable();

		// Null when empty; the instanceof check below then skips the data entries and only the
		// node type is set.
		TreeNode NODE = getChildAt(0);

		NODE_PROPERTIES.put("Node Type", "Component Variant Node");
		if (NODE instanceof CompNode)
		{
			CompNode COMP_NODE = (CompNode)NODE;
			if (COMP_NODE.getSkslData() != null)
			{
				NODE_PROPERTIES.put("Part Number",    COMP_NODE.getSkslData().ARTIKEL);
				NODE_PROPERTIES.put("Part Name",      "Component Variants for: "+COMP_NODE.getSkslData().KOMP_NAME);
				NODE_PROPERTIES.put("Description",    COMP_NODE.getSkslData().ARTBEZ);
				NODE_PROPERTIES.put("Part Info",      COMP_NODE.getSkslData().KOMP_ART_TEXT);
				NODE_PROPERTIES.put("Production Info",COMP_NODE.getSkslData().PROZ_HINW);
			}
		}

		return NODE_PROPERTIES;
	}





	/**
	 * method to select one out of many variants.
	 * @param selectedVariant - the selected variant
	 */
	public void
	setSelectedVariant(
		CBTreeNode	selectedVariant)
	{
		// Not required to be one of the children; it is stored as given.
		this.selectedVariant = selectedVariant;
	}

	/**
	 * Method to return the selected of a set of variant.
	 * @return the selected of a set of variants, selected
	 *         by <code>setSelectedVariant</code>
	 */
	public CBTreeNode
	getSelectedVariant()
	{
		return this.selectedVariant;
	}

	/**
	 * Set variantList to specified <code>variantList</code>.
	 * @param variantList  - the specified variant list
	 */
	public void
	setVariantList(
		Vector variantList)
	{
		// enumerate a copy, since removing shifts the elements of the live list
		Enumeration children = new Vector(this.variantList).elements();
		// Each old child gets its parent cleared before the new list is built.
		while (children.hasMoreElements())
		{
			remove((MutableTreeNode)children.nextElement());
		}

		CBTreeNode VARIANT_NODE;
		// A null list leaves the node empty; elements that are not CBTreeNode are skipped.
		int VARIANTS = variantList != null ? variantList.size() : 0;
		for (int variant = 0; variant < VARIANTS; variant++)
		{
			Object VARIANT = variantList.elementAt(variant);
			if (VARIANT instanceof CBTreeNode)
			{
				VARIANT_NODE = (CBTreeNode)VARIANT;
				// Appended one by one so each variant's parent becomes this node; the given Vector
				// itself is not kept.
				insert(VARIANT_NODE, getChildCount());
			}
		}
	}

	/**
	 * Method to return the variant list
	 * @return the variant list
	 */
	public Vector
	getVariantList()
	{
		return variantList;
	}
}

package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.domain.mig.MatChargeComp;
import com.peldato.util.tool.KeyListTable;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Leaf tree node wrapping one AdmSkslData row; it never holds children, so all child mutators are
 * no-ops and child queries report an empty node.
 */
public class CompNode implements CBTreeNode
{
	protected TreeNode parent;
	protected AdmSkslData skslData;
	protected MatChargeComp matChargeComp;
	
	
	/**
	 * constructor for a dummy node.
	 */
	public
	CompNode()
	{
		// Placeholder values fill every field so display code reading this dummy node finds no
		// null strings; the timestamps are taken at construction.
		skslData = new AdmSkslData(
			-1,
			0,
			0,
			-1,
			"<ARTIKEL>",
			"<ARTIKEL_BEZ>",
			System.currentTimeMillis(),
			System.currentTimeMillis(),
			"<KOMP_NAME>",
			-1,
			"<KOMP_ART_TEXT>",
			"<KOMP_AUSG>",
			"<PROZ_HINW>",
			-1,
			new String[] {"<TXT>"},
			"<KOMP_NAME_XY>",
			"<VST_KENN>",
			0.0,
			System.currentTimeMillis(),
			-1,
			-1,
			true,
			0,
			"<ERZEUGNIS_FLAG>",
			11002,
			false,
			0,
			0.0,
			0.0);
	}
	
	
	/**
	 * standard constructor.
	 * @param parent    - parent node
	 * @param skslData  - node SkslData
	 */
	public
	CompNode(
		TreeNode	parent,
		AdmSkslData	skslData)
	{
		// The parent is only stored here; the parent's child list is not updated, so callers must
		// insert the node themselves.
		this.parent = parent;
		this.skslData = skslData;
	}
	
	
	
	
	//****************************************************************************
	// implementation of the MutableTreeNode interface methods
	
	/**
	 * Does nothing: a component node has no children.
	 */
	public void
	insert(
		MutableTreeNode	node,
		int				index)
	{
	}
	
	/**
	 * Does nothing: a component node has no children.
	 */
	public void
	remove(int index)
	{
	}

	/**
	 * Does nothing: a component node has no children.
	 */
	public void
	remove(MutableTreeNode node)
	{
	}
	
	/**
	 * Does nothing: the user object of a component node is not changeable.
	 */
	public void
	setUserObject(Object object)
	{
	}

	/**
	 * Removes the subtree rooted at this node from the tree, giving this
	 * node a <code>null</code> parent.  Does nothing if this node is the
	 * root of its tree.
	 */
	public void
	removeFromParent()
	{
		// A parent that is only a TreeNode cannot remove children, so in that case the parent link
		// is kept as it is.
		if (parent instanceof MutableTreeNode)
		{
			MutableTreeNode PARENT = (MutableTreeNode)parent;
			PARENT.remove(this);
			// Cleared after the parent's remove, which itself may already have reset it; clearing
			// twice is harmless.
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
	 * A component node has no children: always returns <code>null</code>.
	 */
	public TreeNode
	getChildAt(int childIndex)
	{
		return null;
	}

	/**
	 * Returns the number of children TreeNodes the receiver contains.
	 */
	public int
	getChildCount()
	{
		return 0;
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
		// Always -1, consistent with having no children.
		return -1;
	}

	/**
	 * Returns true if the receiver is allowed to have children.
	 */
	public boolean
	getAllowsChildren()
	{
		return false;
	}

	/**
	 * Returns true if the receiver is a leaf.
	 */
	public boolean
	isLeaf()
	{
		return true;
	}

	/**
	 * Returns the children of the receiver as an Enumeration.
	 */
	public Enumeration
	children()
	{
		// Shared empty enumeration, so no object is allocated per call.
		return DefaultMutableTreeNode.EMPTY_ENUMERATION;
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
		// Nodes of any other type, including variant nodes, never look alike.
		if (!(cbTreeNode instanceof CompNode))
		{
			return false;
		}
		
		// cast introspected node as a component node
		CompNode COMP_NODE = (CompNode)cbTreeNode;
		
		// get the SKSL data of both nodes
		AdmSkslData COMP_INFO_1 = this.getSkslData();
		AdmSkslData COMP_INFO_2 = COMP_NODE.getSkslData();
		
		// check the contents of key-members of both nodes
		if (COMP_INFO_1 == null || COMP_INFO_2 == null)
		{
			// any of them is unasigned
			return false;
		}
		
		// Only the object id, part number and description are compared; differences in other
		// fields still count as alike.
		if (COMP_INFO_1.OBJECT_ID != COMP_INFO_2.OBJECT_ID)
		{
			return false;
		}
		
		// Throws if ARTIKEL of this node is null while the other node's data is present.
		if (!COMP_INFO_1.ARTIKEL.equals(COMP_INFO_2.ARTIKEL))
		{
			return false;
		}
		
		if (!COMP_INFO_1.ARTBEZ.equals(COMP_INFO_2.ARTBEZ))
		{
			return false;
		}
 										
 
		// all members compared are identical: return true
		return true;
	}
	
	/**
	 * method  to obtain a textual representation of this node
	 * @return  - textual representation of this node
	 */
	public String
	getNodeText()
	{
		// init method return value
		String nodeText = "";
		
		// With no data the text is the empty string rather than null.
		if (skslData != null)
		{
			StringBuffer nodeTextBuffer = new StringBuffer();
	
			// Fields are joined in fixed order with a trailing "|" after each, for example
			// "0|...|<VST_KENN>|".
			nodeTextBuffer.append(skslData.ALTIVPOS_NR);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.ANLAUF);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.ARTBEZ);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.ARTIKEL);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.AUSLAUF);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.CREATED);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.KOMP_ART);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.KOMP_ART_TEXT);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.KOMP_AUSG);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.KOMP_NAME);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.KOMPONENTE_ID);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.OBJECT_ID);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.POSITION_NR);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.PROZ_HINW);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.SOLL_ME);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.STAMP);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.USER_ID);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(skslData.VST_KENN);
			nodeTextBuffer.append("|");
		
			nodeText = nodeTextBuffer.toString();
		}
		
		
		// return the assembled text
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
		
		// With no data an empty table is returned, not null.
		if (skslData == null)
		{
			return NODE_PROPERTIES;
		}
		
		NODE_PROPERTIES.put("Node Type",      "Component Node");
		NODE_PROPERTIES.put("Part Number",    skslData.ARTIKEL);
		NODE_PROPERTIES.put("Part Name",      skslData.KOMP_NAME);
		NODE_PROPERTIES.put("Description",    skslData.ARTBEZ);
		NODE_PROPERTIES.put("Part Info",      skslData.KOMP_ART_TEXT);
		NODE_PROPERTIES.put("Production Info",skslData.PROZ_HINW);
		
		return NODE_PROPERTIES;
	}
	
	
	
	
	
	/**
	 * Method to return the SKSL data of the subject of this node
	 * @return SKSL data of the subject of this node
	 */
	public AdmSkslData
	getSkslData()
	{
		return skslData;		
	}
	
	/**
	 * Methode zum Aendern einer MatChargeComp.
	 */
	public void
	setMatChargeComp(MatChargeComp matChargeComp)
	{
		this.matChargeComp=matChargeComp;
	}
	/**
	 * Returns whatever was last set, null until setMatChargeComp is called.
	 */
	public MatChargeComp
	getMatChargeComp()
	{
		return this.matChargeComp;
	}


}

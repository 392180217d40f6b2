package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.util.tool.KeyListTable;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/*
	Implementiert einen Knoten fuer die Komponentenliste
	eines Stuecklistenknotens.
*/

public class BOMCompListNode implements CBTreeNode {

	/**
	 * Holds a node's component list. Until the list is loaded, a single CBDummyNode child marks it
	 * as not loaded and keeps the node expandable.
	 */
	protected TreeNode parent = null;

	protected Vector compList = new Vector();

	/* Since the node data (ie. the list of components) is loaded dynamically
		 (i.e., on demand, i.e. when the BOMCompListNode is expanded),
		 a "dummy-node" will be inserted as the single node of this list
		 until the real data is acquired. */
	public BOMCompListNode() {
		setCompListLoaded(false);
	}

	public BOMCompListNode(TreeNode parent) {
		this.parent = parent;
		setCompListLoaded(false);
	}

	/**
	 * While the dummy is present, inserts at index 0 or below are dropped so the dummy stays
	 * first. Any other index is clamped to 0..size.
	 */
	public void insert(MutableTreeNode child, int index) {
		// Komponentenliste schon geladen?
		if(!getCompListLoaded() && index < 1) return;

		int CHILD_COUNT = compList.size();
		if(index < 0) index = 0;
		if(index > CHILD_COUNT) index = CHILD_COUNT;
		child.setParent(this);
		compList.insertElementAt(child, index);
	}

	public void remove(int index) {
		int CHILD_COUNT = compList.size();
		if(index < 0 || index >= CHILD_COUNT) return;
		MutableTreeNode CHILD = (MutableTreeNode) compList.elementAt(index);
		CHILD.setParent(null);
		compList.removeElementAt(index);
	}

	public void remove(MutableTreeNode node) {
		if(compList.removeElement(node))
			node.setParent(null);
	}

	public void setUserObject(Object userObject) {
		if(userObject instanceof Vector) {
			// The vector is replaced as given, with no parent links set, so a dummy in its first
			// slot makes the list count as unloaded again.
			compList = (Vector)userObject;
		}
	}

	public void removeFromParent() {
		if(parent instanceof MutableTreeNode) {
			MutableTreeNode PARENT = (MutableTreeNode) parent;
			PARENT.remove(this);
			setParent(null);
		}
	}

	public void setParent(MutableTreeNode newParent) {
		parent = newParent;
	}

	public TreeNode getChildAt(int childIndex) {
		if(childIndex < 0 || childIndex >= getChildCount()) return null;
		return (TreeNode) compList.elementAt(childIndex);
	}

	public int getChildCount() {
		return compList.size();
	}

	public TreeNode getParent() {
		return parent;
	}

	public int getIndex(TreeNode node) {
		return compList.indexOf(node);
	}

	public boolean getAllowsChildren() {
		return true;
	}

	public boolean isLeaf() {
		return compList.isEmpty();
	}

	public Enumeration children() {
		return compList.elements();
	}

	/**
	 * Two lists look alike only when they have the same length and their children look alike
	 * pairwise, in order.
	 */
	public boolean looksLike(CBTreeNode cbTreeNode) {
		if(!(cbTreeNode instanceof BOMCompListNode)) return false;
		BOMCompListNode BCN = (BOMCompListNode) cbTreeNode;

		int NUM_COMPS_1 = this.getChildCount();
		int NUM_COMPS_2 = BCN.getChildCount();

		if(NUM_COMPS_1 != NUM_COMPS_2) return false;

		for(int comp = 0; comp < NUM_COMPS_1; comp++) {
			CBTreeNode NODE_1 = (CBTreeNode) this.getChildAt(comp);
			CBTreeNode NODE_2 = (CBTreeNode) BCN.getChildAt(comp);
			if(!NODE_1.looksLike(NODE_2)) return false;
		}

		return true;
	}

	/**
	 * Takes the parent's text; when there is no parent the result is an empty string.
	 */
	public String getNodeText() {
		String nodeText = "";
		if(parent != null) {
			CBTreeNode PARENT = (CBTreeNode) this.getParent();
			nodeText = PARENT.getNodeText();
		}
		return nodeText;
	}

	public KeyListTable getNodeProperties() {
		KeyListTable NODE_PROPERTIES = new KeyListTable();
		NODE_PROPERTIES.put("Node Type", "BOM Component List Node");
		if(parent instanceof BOMNode) {
			BOMNode BOM_NODE = (BOMNode) parent;
			if(BOM_NODE.getStkHeaderInfo() != null) {
				NODE_PROPERTIES.put("Part Number", "-");
				NODE_PROPERTIES.put("Part Name", "Component List for: " + BOM_NODE.getStkHeaderInfo().getArtikelBez(true));
				NODE_PROPERTIES.put("Number of Sub-BOMs", 0);
				NODE_PROPERTIES.put("Number of Components", BOM_NODE.getStkHeaderInfo().cntComponent);
			}
		}
		return NODE_PROPERTIES;
	}

	public void setCompList(Vector compList) {
		// The dummy must go first; otherwise it would be removed below as an ordinary child.
		// Entries that are not CBTreeNode are skipped, and a null list leaves the node empty but
		// loaded.
		setCompListLoaded(true); // remove dummy node, if any...
		// remove all children (iterating over a copy, since the list shrinks)...
		for(Enumeration children = new Vector(this.compList).elements(); children.hasMoreElements(); )
			remove((MutableTreeNode)children.nextElement());

		int COMPONENTS = (compList != null ? compList.size() : 0);
		for(int comp = 0; comp < COMPONENTS; comp++) {
			Object COMP = compList.elementAt(comp);
			if(COMP instanceof CBTreeNode) {
				CBTreeNode COMP_NODE = (CBTreeNode) COMP;
				insert(COMP_NODE, getChildCount());
			}
		}
	}

	public Vector getCompList() {
		return compList;
	}

	/* Initial-Stueclike list will be loaded when requested by client,
		 i.e. by demand (Stueckliste wird erst geladen, wenn dies vom client
		 angefordert wird). */
	protected Vector createDummyCompList() {
		Vector dummyCompList = new Vector();
		dummyCompList.addElement(new CBDummyNode(this));
		return dummyCompList;
	}

	/**
	 * Passing false throws away the current children and puts back a single dummy.
	 */
	public void setCompListLoaded(boolean compListLoaded) {
		if(compListLoaded) {
			// remove dummy node, if any...
			if(compList.size() > 0 && (compList.firstElement() instanceof CBDummyNode)) {
				compList.removeElementAt(0);
			}
		} else {
			// Components not loaded yet -> add a dummy node to indicate
			// that component data is missing for this node...
			compList = createDummyCompList();
		}
	}

	/**
	 * Loaded state comes only from the dummy in the first slot, so an empty list counts as loaded.
	 */
	public boolean getCompListLoaded() {
		if(compList.size() > 0 && (compList.firstElement() instanceof CBDummyNode)) {
			return false;
		} else {
			return true;
		}
	}

}

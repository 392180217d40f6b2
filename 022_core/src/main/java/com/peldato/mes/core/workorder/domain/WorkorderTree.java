package com.peldato.mes.core.workorder.domain;

import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds information on a Tree structure of workorders associated with each other.
 */
public class WorkorderTree implements Serializable {

	/**
	 * Null until a child is added; hasChildren relies on this and never returns true for an empty
	 * list.
	 */
	private List<WorkorderTree> children = null;
	private BdeVAuftDO root = null;

	/**
	 * Construtor for tree-nodes with their own root-node
	 *
	 * @param aRootNode the root-Node of the workorder
	 */
	public WorkorderTree(BdeVAuftDO aRootNode) {
		root = aRootNode;
	}

	/**
	 * Getter for root element
	 * @return <code>{@link BdeVAuftDO}</code> - root element
	 */
	public BdeVAuftDO getRoot() {
		return root;
	}

	/**
	 * Getter for children
	 * @return <code>{@link List}<{@link WorkorderTree}/></code> - children
	 */
	public List<WorkorderTree> getChildren() {
		return children;
	}

	/**
	 * Check if this node has children.
	 *
	 * @return <code>boolean</code> - true if this tree has children, else false.
	 */
	public boolean hasChildren() {
		// Because of the lazy creation in addChildTree, a non-null list always has at least one
		// element.
		if (children == null) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Method for adding childs to this workorderTree
	 *
	 * @param aChildTree new childrenTree to add
	 */
	public void addChildTree(WorkorderTree aChildTree) {
		// Null trees are ignored, so they never make hasChildren true.
		if (aChildTree != null) {
			if (children == null) {
				children = new ArrayList<>();
			}
			children.add(aChildTree);
		}
	}

	/**
	 * recursively look for a node with given id.
	 *
	 * @param aWaNr Id of the searched Workorder
	 * @return the matching node, or null if none was found
	 */
	public BdeVAuftDO findRecurive(long aWaNr) {

		// Throws NullPointerException if root, or its WaNr, is null; the constructor accepts null.
		if (root.getWaNr().longValue() == aWaNr) {
			return root;
		}
		else {
			// Searches depth-first in insertion order and returns the first match, so a duplicate
			// id further on is never found.
			if (children != null) {
				BdeVAuftDO ret = null;
				for (WorkorderTree child : children) {
					ret = child.findRecurive(aWaNr);
					if (ret != null) {
						return ret;
					}
				}
			}
		}
		return null;
	}

	/*
	 * methods for displaying the tree as an ASCII-structure
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return this.debugOutput(0);
	}

	/**
	 * Each level adds one tab of indentation; for example, a grandchild line starts with two tabs.
	 */
	private String debugOutput(int aLevel) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < aLevel; i++) {
			sb.append("\t");
		}

		sb.append(" Artikel: " + this.getRoot().getArtikel());
		sb.append(" WaNr: " + this.getRoot().getWaNr());
		sb.append(" ParentWaNr: " + this.getRoot().getParentWaNr());
		sb.append("\n");
		// Logs each node's own line as it is built, so a debug log holds every line once even
		// though the returned text repeats them within the full tree.
		LogHandler.log(LogHandler.DEBUG, sb.toString());

		if (children != null) {
			for (WorkorderTree child : children) {
				sb.append(child.debugOutput(aLevel + 1));
			}
		}
		return sb.toString();
	}
}

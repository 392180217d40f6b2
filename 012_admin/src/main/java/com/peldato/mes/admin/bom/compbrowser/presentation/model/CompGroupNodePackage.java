package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.domain.mig.SkslGrpData;

import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * The CompGroupNodePackage transports a vector of nodes, containing
 * CompGroupNodes.
 * 
 */
public class CompGroupNodePackage extends CBNodePackage {

	/**
	 * Constructs a CompGroupNodePackage.
	 * 
	 * @param compList
	 *            The list of components.
	 */
	public CompGroupNodePackage(final AdmSkslData[] compList) {
		super(compList);
	}

	/**
	 * Constructs a CompGroupNodePackage.
	 * 
	 * @param parent
	 *            The parent CompGroupListNode.
	 * @param compGrpList
	 *            The component group data, from which the CompGroupNodes are
	 *            created.
	 */
	public CompGroupNodePackage(final CompGroupListNode parent,
			final SkslGrpData[] compGrpList) {
		super(parent, compGrpList);
	}

	/**
	 * Creates the nodes containing a vector of CBTreeNodes with data of type
	 * SkslGrpData. The nodeVector is empty, if the nodeData is empty.
	 */
	protected Vector<TreeNode> createNodeList(final Object[] nodeData) {
		// Null data gives an empty list; every element must be a SkslGrpData or the cast fails.
		final int NUM_COMP_GROUPS = (nodeData != null) ? nodeData.length : 0;
		final Vector<TreeNode> compNodeList = new Vector<TreeNode>();
		for (int cg = 0; cg < NUM_COMP_GROUPS; ++cg) {
			final SkslGrpData SKSL_GRP_DATA = (SkslGrpData) nodeData[cg];
			// Nodes are created parentless; the parent link is set when they are inserted into a
			// list node.
			compNodeList.addElement(new CompGroupNode(null, SKSL_GRP_DATA));
		}
		return compNodeList;
	}
} // class CompGroupNodePackage

package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.admin.domain.mig.AdmSkslData;

import java.util.Vector;

/**
 * Turns an array of AdmSkslData into component nodes, grouping alternatives under variant nodes.
 */
public class CompNodePackage extends CBNodePackage
{
	/**
	 * constructor for a component node package.
	 * @param compList  - the component data to be converted into a node list
	 */
	public
	CompNodePackage(
		AdmSkslData[]	compList)
	{
		super(compList);
	}

	/**
	 * constructor for a component node package.
	 * @param parent    - the parent node
	 * @param compList  - the component data to be converted into a node list
	 */
	public
	CompNodePackage(
		BOMCompListNode	parent,
		AdmSkslData[]	compList)
	{
		super(parent, compList);
	}

	/**
	 * constructor for a component node package.
	 * @param parent    - the parent node
	 * @param compList  - the component data to be converted into a node list
	 */
	public
	CompNodePackage(
		CompGroupNode	parent,
		AdmSkslData[]	compList)
	{
		super(parent, compList);
	}


	//*****************************************************************************
	// implementation of CBNodePackage's abstract methods


	/**
	 * method to convert the component data into tree nodes.
	 */
	protected Vector
	createNodeList(final Object[] nodeData)
	{
		// get number of components to be converted
		final int NUM_COMPS = nodeData != null ? nodeData.length : 0;
		Vector compVariants = new Vector();
		Vector compNodeList = new Vector();
		AdmSkslData SKSL_DATA;

		// collect masters, put variants aside
		if (nodeData != null)
		{
			// Every element must be a non-null AdmSkslData with a non-null ERZEUGNIS_FLAG,
			// otherwise the cast or the call throws.
			for (int comp = 0; comp < NUM_COMPS; comp++)
			{
				// ignore all References, only display Components
				SKSL_DATA = (AdmSkslData)nodeData[comp];
				// Rows flagged "J" are skipped entirely, including when they are alternatives.
				if (!SKSL_DATA.ERZEUGNIS_FLAG.equalsIgnoreCase("J"))
				{
					// ALTERNATIV 0 marks a master; each master starts its own variant node with
					// itself as child 0 and as the selected variant.
					if (SKSL_DATA.ALTERNATIV == 0)
					{
						CompVariantNode CVN = new CompVariantNode();
						CompNode CN = new CompNode(null, SKSL_DATA);
						CVN.insert(CN, 0);
						CVN.setSelectedVariant(CN);
						compNodeList.addElement(CVN);
					}
					else
					{
						// Alternatives are kept aside until all masters are known, so their order
						// in the input does not matter.
						compVariants.addElement(SKSL_DATA);
					}
				}
			}
		}

		// add variants to their masters
		CompNode MASTER;
		CompVariantNode CVN;
		CompNode CN;
		AdmSkslData VARIANT;
		final int NUM_MASTERS = compNodeList.size();
		final int NUM_VARIANTS = compVariants.size();
		for (int variant = 0; variant < NUM_VARIANTS; variant++)
		{
			VARIANT = (AdmSkslData)compVariants.elementAt(variant);
			// A variant is added to every master sharing its POSITION_NR; one with no matching
			// master is dropped.
			for (int master = 0; master < NUM_MASTERS; master++)
			{
				CVN = (CompVariantNode)compNodeList.elementAt(master);
				// Child 0 is still the master because variants are only ever appended at the end.
				MASTER = (CompNode)CVN.getChildAt(0);
				if (MASTER.getSkslData().POSITION_NR == VARIANT.POSITION_NR)
				{
					CN = new CompNode(null, VARIANT);
					CVN.insert(CN, CVN.getChildCount());
				}
			}
		}

		// change variants into normal nodes if there are no variants
		for (int master = 0; master < NUM_MASTERS; master++)
		{
			CVN = (CompVariantNode)compNodeList.elementAt(master);
			// A master without variants is stored as a plain CompNode, so the result mixes
			// CompNode and CompVariantNode elements.
			if (CVN.getChildCount() == 1)
			{
				compNodeList.setElementAt(CVN.getChildAt(0), master);
			}
		}
		return compNodeList;
	}
}

package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.util.tool.KeyListTable;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

public class BOMNodePackage extends CBNodePackage {

	/**
	 * Orders BOM nodes by ascending header position; nodes with equal positions compare as equal.
	 */
	private static final Comparator BN_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			BOMNode BN_1 = (BOMNode) o1;
			BOMNode BN_2 = (BOMNode) o2;
			if(BN_1.getStkHeaderInfo().position < BN_2.getStkHeaderInfo().position) {
				return -1;
			} else {
				if(BN_1.getStkHeaderInfo().position > BN_2.getStkHeaderInfo().position) {
					return 1;
				} else {
					return 0;
				}
			}
		}
	}; // BN_COMPARATOR

	public BOMNodePackage(StkHeaderInfo[] bomList) {
		super(bomList);
	}

	public BOMNodePackage(BOMNode parent, StkHeaderInfo[] bomList) {
		super(parent, bomList);
	}

	/**
	 * Groups headers by position into variant nodes. For example, headers at positions 3, 3 and 5
	 * give one variant node holding two BOM nodes and one plain BOM node.
	 */
	protected Vector createNodeList(Object[] nodeData) {
		// anlegen von BOM-Nodes, Knoten mit gleicher Position werden
		// in BOM-Variant-Nodes zusammengefasst.
		// Knoten der Ebene 0 erhalten ihren Index als Position.

		int NUM_BOMS = (nodeData != null ? nodeData.length : 0);
		KeyListTable POSITION_BOM_TABLE = new KeyListTable();

		// Knoten einsammeln:
		// Die Knoten werden positionsweise in einer Hash-Tabelle gesammelt,
		// z.B. Knoten 1, 2, 5, 8 in einer Liste mit Key 2, usw.
		for(int bom = 0; bom < NUM_BOMS; bom++) {
			StkHeaderInfo STK_INFO = (StkHeaderInfo) nodeData[bom];
			// Level-0 headers key on their array index, so they are never grouped together even
			// when their positions are equal.
			Integer POSITION = (STK_INFO.level == 0 ? new Integer(bom) : new Integer(STK_INFO.position));
			BOMNode BN = new BOMNode(null, STK_INFO);
			Vector posBomList = (Vector) POSITION_BOM_TABLE.get(POSITION);
			if(posBomList == null) {
				posBomList = new Vector();
				posBomList.addElement(BN);
				POSITION_BOM_TABLE.put(POSITION, posBomList);
			} else {
				posBomList.addElement(BN);
			}
		}

		// Output follows the table's key list order, which is taken to be the order keys were
		// first added.
		Enumeration POSITIONS = POSITION_BOM_TABLE.getKeyList().elements();
		Vector BOM_NODE_LIST = new Vector(POSITION_BOM_TABLE.size());
		while(POSITIONS.hasMoreElements()) {
			Object POSITION = POSITIONS.nextElement();
			Vector POS_BOM_LIST = (Vector) POSITION_BOM_TABLE.get(POSITION);
			// All nodes in a group share the key position, so this sort only keeps the input order
			// for level ≥1 nodes.
			Collections.sort(POS_BOM_LIST, BN_COMPARATOR);
			if(POS_BOM_LIST.size() == 1) {
				// Normale BOM-Knoten uebernehmen:
				BOM_NODE_LIST.addElement(POS_BOM_LIST.firstElement());
			} else {
				// Varianten zu BOM-Node Subnodes machen:
				BOMVariantNode BVN = new BOMVariantNode();
				BOMNode FIRST_VARIANT = (BOMNode) POS_BOM_LIST.firstElement();
				// The first variant is removed from the group before the loop, so it is not
				// inserted twice.
				POS_BOM_LIST.removeElementAt(0);
				BVN.insert(FIRST_VARIANT, 0); // first variant will be default selected
				BVN.setSelectedVariant(FIRST_VARIANT);
				BOM_NODE_LIST.addElement(BVN);
				for(Enumeration VARIANTS = POS_BOM_LIST.elements(); VARIANTS.hasMoreElements(); ) {
					BOMNode VARIANT = (BOMNode) VARIANTS.nextElement();
					BVN.insert(VARIANT, BVN.getChildCount());
				}
			}
		}

		// Wenn der Elternknoten des hier angelegten Knotens schon ein
		// BOMNode war und Komponenten besteht,
		// muss jetzt wieder ein BOMCompListNode angefuegt werden:
		if(parent instanceof BOMNode) {
			BOMNode BOM_NODE = (BOMNode) parent;
			// A parent with components gets a component-list node after its BOM children; that
			// node starts unloaded and has no parent set here.
			if(BOM_NODE.getStkHeaderInfo().cntComponent > 0) {
				BOM_NODE_LIST.addElement(new BOMCompListNode());
			}
		}

		return BOM_NODE_LIST;
	} // createNodeList

} // BOMNodePackage

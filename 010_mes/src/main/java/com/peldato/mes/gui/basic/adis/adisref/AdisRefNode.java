/*
 * Builds the display tree for a part's ADIS references and supplies its tree icons. The public
 * constructor taking a part is the root pseudo-node: references without a pack number hang
 * directly under it, and references with a pack number go under one pseudo-node per pack number.
 * Each real reference node then builds its own subtree from its child references through
 * addChildren, so the whole tree is built eagerly, depth first, during construction. Children are
 * added in the order part, part group, pack number. The nested Renderer picks an icon from the
 * relation type, and equals and hashCode look only at the wrapped reference.
 */
package com.peldato.mes.gui.basic.adis.adisref;

import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisRefDO;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AdisRefNode {

	/**
	 * Icons are loaded once when the class is initialised and are shared by every Renderer
	 * instance.
	 */
	private static ImageIcon ICON_PART = ResourcePool.getInstance().getImageIcon(76120);
	private static ImageIcon ICON_PARTGROUP = ResourcePool.getInstance().getImageIcon(76121);
	private static ImageIcon ICON_PACKNO_EXT = ResourcePool.getInstance().getImageIcon(76462);
	private static ImageIcon ICON_PACKNO_LOCAL = ResourcePool.getInstance().getImageIcon(76468);
	private static ImageIcon ICON_DEFAULT = ResourcePool.getInstance().getImageIcon(76458);

	/**
	 * Null marks a pseudo-node; the Renderer and the table model both test for null to tell
	 * pseudo-nodes from real references.
	 */
	GloAdisRefDO userObject; // translated ADIS reference
	private String stringRepresentation; // for tree node display name
	/**
	 * Set only on the per-pack-number nodes built by the root constructor; the Renderer then shows
	 * the local pack-number icon for them.
	 */
	boolean isPackNo;  // enables logic for local packNo representation
	String packNo;

	// group nodes are disabled, the functionality has been kept
	private static boolean withGroupNodes = false;

	/**
	 * Insertion order is display order, so the order of addChild calls decides what the tree
	 * shows.
	 */
	private List<AdisRefNode> children = new LinkedList<AdisRefNode>();
	private AdisRefNode parent;

	/**
	 * Pseudo root node for the given parent part, grouping its AdisRef's. PSEUDO-NODE!!!
	 * @param aParentPart must not be null
	 * @param aAdisRefList references of the parent part
	 */
	public AdisRefNode(GloAdisDO aParentPart, List<GloAdisRefDO> aAdisRefList) {
		userObject = null; //pseudo-node
		stringRepresentation = aParentPart.getArtikel();

		if (aAdisRefList != null && !aAdisRefList.isEmpty()) {

			//check if there are PackageNo's
			Map<String, List<GloAdisRefDO>> packNoMap = new HashMap<String, List<GloAdisRefDO>>();
			// HashMap accepts a null key, so every reference without a pack number is collected
			// under null.
			for (GloAdisRefDO child : aAdisRefList) {
				List<GloAdisRefDO> packNoList = packNoMap.get(child.getPackNo());
				if (packNoList == null) {
					packNoList = new ArrayList<GloAdisRefDO>();
					packNoMap.put(child.getPackNo(), packNoList);
				}
				packNoList.add(child);
			}

			// check if there is a list of RelationDOs with null package numbers. if so, those are the real direct relations to parent part
			List<GloAdisRefDO> directRelations = packNoMap.get(null);

			if (withGroupNodes) {
				AdisRefNode directRelationGroupNode = new AdisRefNode(new ResourceString(86887).toString());
				this.addChild(directRelationGroupNode);
				addChildren(directRelationGroupNode, directRelations);
			} else  {
				addChildren(this, directRelations);
			}

			// check if there are packNos
			TreeSet<String> packNoSet = new TreeSet<String>();
			for (String packNo : packNoMap.keySet()) {
				if (packNo != null) packNoSet.add(packNo);
			}

			//Unterknoten PackNo als Root
			AdisRefNode packNoGroupNode = this;
			if (withGroupNodes) {
				packNoGroupNode = new AdisRefNode(new ResourceString(83621).toString());
				this.addChild(packNoGroupNode);
			}

			for (String packNo : packNoSet) {
				AdisRefNode packNoNode = new AdisRefNode(packNo);
				packNoNode.isPackNo = true;
				packNoGroupNode.addChild(packNoNode);
				List<GloAdisRefDO> allChildren = packNoMap.get(packNo);
				List<GloAdisRefDO> childrenWithoutDummy = new ArrayList<GloAdisRefDO>();
				// Dummy references are dropped here. A pack-number node is still created when all
				// of its references are dummies, and it then has no children.
				for (GloAdisRefDO child : allChildren) {
					if (!child.isDummy()) childrenWithoutDummy.add(child);
				}

				addChildren(packNoNode, childrenWithoutDummy);
			}
		}
	}

	/**
	 * Pseudo-node used to group all AdisRef's of a PackNo. PSEUDO-NODE!!!
	 * @param aPackNo must not be null
	 */
	public AdisRefNode(String aPackNo) {
		packNo = aPackNo;
		userObject = null; //pseudo-node
		stringRepresentation = aPackNo;
		if (!withGroupNodes) {
			// The label is the relation-type text, a resource text in parentheses, then the pack
			// number.
			stringRepresentation = new ResourceString(GloAdisRefDO.RELATION_TYPE.PACK_NO.getResourceId()).toString() + " (" + new ResourceString(86896).toString() + ") " + aPackNo;
		}
	}

	/**
	 * Pseudo node, will only be used in adisref tree structure
	 */
	private AdisRefNode(GloAdisRefDO.RELATION_TYPE aRelationType) {
		userObject = null; //pseudo-node
		stringRepresentation = new ResourceString(aRelationType.getResourceId()).toString();
	}

	/**
	 * Creates a node for the given reference and its child references
	 * @param aUserObject User object
	 */
	private AdisRefNode(GloAdisRefDO aUserObject) {
		userObject = aUserObject;
		stringRepresentation = "";
		GloAdisRefDO.RELATION_TYPE relationType = aUserObject.getRelationType();

		// flatten packNo-RelationDOs
		if (relationType != null && relationType.equals(GloAdisRefDO.RELATION_TYPE.PACK_NO)) {
			if (aUserObject.getChildAdisRefList() != null && !aUserObject.getChildAdisRefList().isEmpty()) {

				if (!withGroupNodes) {
					stringRepresentation = new ResourceString(relationType.getResourceId()).toString() + " ";
				}

				stringRepresentation += aUserObject.getChildAdisRefList().get(0).getPackNo();
			}
		}

		// This is the fallback when no label was set yet, including PACK_NO references without
		// children. It uses the relation-type text and appends a formatted message when the
		// reference's own pack number is not blank. A null relation type leaves the label empty.
		if (!withGroupNodes && stringRepresentation.isEmpty() && relationType != null) {
			stringRepresentation = new ResourceString(relationType.getResourceId()).toString();
			if (aUserObject.getPackNo() != null &&  !aUserObject.getPackNo().trim().isEmpty()) {
				stringRepresentation += String.format(" %s", ResourcePool.getInstance().getMessage(99300, new Object[]{aUserObject.getPackNo()}));
			}
		}


		// This recursion builds the subtree: each child becomes a node whose constructor in turn
		// adds its own children.
		addChildren(this, aUserObject.getChildAdisRefList());
	}


    /**
     * Being final, it behaves the same when run from the constructors. Children whose relation
     * type is not one of the three listed here are grouped but never added.
     */
    protected final void addChildren(AdisRefNode aParentNode, List<GloAdisRefDO> aChildList) {
        if (aChildList != null && !aChildList.isEmpty()) {
            // groups the children by relation type and adds them in the order part, part group, pack number
            Map<GloAdisRefDO.RELATION_TYPE, List<GloAdisRefDO>> typMap = this.mapByRelationType(aChildList);

            this.addGroupNode(aParentNode, typMap, GloAdisRefDO.RELATION_TYPE.PART);
            this.addGroupNode(aParentNode, typMap, GloAdisRefDO.RELATION_TYPE.PART_GROUP);
            this.addGroupNode(aParentNode, typMap, GloAdisRefDO.RELATION_TYPE.PACK_NO);
        }
    }

    /**
     * EnumMap rejects null keys, so each child passed in must have a non-null relation type, or
     * put throws NullPointerException.
     */
    protected Map<GloAdisRefDO.RELATION_TYPE, List<GloAdisRefDO>> mapByRelationType(List<GloAdisRefDO> aChildList) {
        Map<GloAdisRefDO.RELATION_TYPE, List<GloAdisRefDO>> typMap =
                        new EnumMap<GloAdisRefDO.RELATION_TYPE, List<GloAdisRefDO>>(GloAdisRefDO.RELATION_TYPE.class);
        for (GloAdisRefDO child: aChildList) {
            GloAdisRefDO.RELATION_TYPE relationType = child.getRelationType();
            List<GloAdisRefDO> relationList = typMap.get(relationType);
            if (relationList == null) {
                relationList = new ArrayList<GloAdisRefDO>();
                typMap.put(relationType, relationList);
            }
            relationList.add(child);
        }
        return typMap;
    }

    protected void addGroupNode(AdisRefNode aParentNode, Map<GloAdisRefDO.RELATION_TYPE,
                        List<GloAdisRefDO>> aTypMap, GloAdisRefDO.RELATION_TYPE aRelation) {
        List<GloAdisRefDO> relationList = aTypMap.get(aRelation);
        if(relationList != null) {
        	// With group nodes off, the children attach straight to the parent node.
        	AdisRefNode relationNode = aParentNode;
        	if(withGroupNodes) {
        		relationNode = new AdisRefNode(aRelation);
        	}
        	for (GloAdisRefDO child : relationList) {
        		relationNode.addChild(new AdisRefNode(child));
        	}
        	if(withGroupNodes) {
        		aParentNode.addChild(relationNode);
        	}
        }
    }

    public GloAdisRefDO getUserObject() {
		return this.userObject;
	}

	public List<AdisRefNode> getChildren() {
		return this.children;
	}
	public int getChildCount() {
		return children.size();
	}

	/**
	 * The parent link is set before the child is appended, which keeps getParent consistent with
	 * the parent's children list.
	 */
	public final void addChild(AdisRefNode child) {
		child.setParent(this);
		this.children.add(child);
	}

	public AdisRefNode getParent() {
		return this.parent;
	}

	public void setParent(AdisRefNode aParent) {
		this.parent = aParent;
	}


	@Override
	public String toString() {
		return stringRepresentation;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final AdisRefNode other = (AdisRefNode) obj;
		// Equality depends only on the wrapped reference. As a result, any two pseudo-nodes (null
		// userObject) are equal, whatever their labels.
		if (this.userObject != other.userObject && (this.userObject == null || !this.userObject.equals(other.userObject))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// For example, every pseudo-node hashes to 97 * 3 + 0 = 291, which matches equals treating
		// them as one value.
		hash = 97 * hash + (this.userObject != null ? this.userObject.hashCode() : 0);
		return hash;
	}

	/**
	 * Renderer for displaying a ADIS ref tree node
	 */
	public static class Renderer extends GuiTreeRenderer<AdisRefNode> {

		@Override
		public Icon getIcon(AdisRefNode value, boolean isLeaf, boolean isOpen) {
			// Pseudo-nodes keep the default icon unless they are pack-number nodes.
			Icon icon = ICON_DEFAULT;
			if (value.getUserObject() != null) {
				switch (value.userObject.getRelationType()) {
					case PART:
						icon = ICON_PART;
						break;
					case PART_GROUP:
						icon = ICON_PARTGROUP;
						break;
					case PACK_NO:
						icon = ICON_PACKNO_EXT;
						break;
					default:
						icon = ICON_DEFAULT;
				}
			}

			// This check comes after the switch so that pack-number pseudo-nodes always get the
			// local icon.
			if (value.isPackNo) {
				icon = ICON_PACKNO_LOCAL;
			}
			return icon;
		}
	}
}

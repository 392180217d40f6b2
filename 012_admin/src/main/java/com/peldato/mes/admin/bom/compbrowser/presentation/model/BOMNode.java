/*
 * Tree node for one bill-of-materials entry, carrying a StkHeaderInfo header and a child list that
 * is filled on demand. Until its children are loaded, the list holds a single CBDummyNode
 * placeholder, but only if the header counts sub-BOMs or components. Loaded state is read from
 * that placeholder, not kept in a flag. insert ignores index 0 while the placeholder is present,
 * so setBOMListLoaded(true) has to run before real children are placed at the front. looksLike
 * matches nodes by object_id, fart and stk_vers.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.util.tool.KeyListTable;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class BOMNode implements CBTreeNode {

	protected TreeNode parent = null;

	protected Vector bomList = new Vector();

	protected StkHeaderInfo stkHeaderInfo = null;

	public BOMNode() {
		stkHeaderInfo = new StkHeaderInfo( -1,
			"<Artikel>", "<Artikel-Bez.>",
			0, 0, 0, 0, 0, 0, 0, 0, -1, -1,
			"<SNR EXT>", new long[] {-1}, "", "<STK_INFO>", "<STK_AUSG>",
			' ', 0, 0, 0, -1, "");
		/* BOMs are loaded dynamically (i.e. on demand),
			 during initialization of a BOMNode
			 we set BOMListLoaded to FALSE. */
		setBOMListLoaded(false);
	}

	/**
	 * stkHeaderInfo must not be null, because setBOMListLoaded(false) reads its counts right away.
	 * parent may be null.
	 */
	public BOMNode(TreeNode parent, StkHeaderInfo stkHeaderInfo) {
		this.parent = parent;
		this.stkHeaderInfo = stkHeaderInfo;
		/* BOMs are loaded dynamically (i.e. on demand),
			 during initialization of a BOMNode
			 we set BOMListLoaded to FALSE. */
		setBOMListLoaded(false);
	}

	public void insert(MutableTreeNode child, int index) {
		// Stueckliste schon geladen?
		if(!getBOMListLoaded() && index < 1) return;

		int CHILD_COUNT = bomList.size();
		// Out-of-range indexes are clamped, not rejected. Index 7 on a list of 3 appends at
		// position 3, and -2 becomes 0.
		if(index < 0) index = 0;
		if(index > CHILD_COUNT) index = CHILD_COUNT;
		// The child's parent is overwritten, but the child is not removed from any earlier
		// parent's list.
		child.setParent(this);
		bomList.insertElementAt(child, index);
	}

	public void remove(int index) {
		int CHILD_COUNT = bomList.size();
		// An index outside the list is ignored silently.
		if(index < 0 || index >= CHILD_COUNT) return;
		MutableTreeNode CHILD = (MutableTreeNode) bomList.elementAt(index);
		CHILD.setParent(null);
		bomList.removeElementAt(index);
	}

	public void remove(MutableTreeNode node) {
		// The parent link is cleared only if the node was actually in the list.
		if(bomList.removeElement(node))
			node.setParent(null);
	}

	/**
	 * Any object that is not a StkHeaderInfo is ignored, and the child list is left alone.
	 */
	public void setUserObject(Object userObject) {
		if(userObject instanceof StkHeaderInfo) {
			stkHeaderInfo = (StkHeaderInfo)userObject;
		}
	}

	public void removeFromParent() {
		// With no parent, or one that is not a MutableTreeNode, nothing changes and the parent
		// link is kept.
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
		// Returns null for an index out of range instead of throwing.
		if(childIndex < 0 || childIndex >= getChildCount()) return null;
		return (TreeNode) bomList.elementAt(childIndex);
	}

	public int getChildCount() {
		return bomList.size();
	}

	public TreeNode getParent() {
		return parent;
	}

	public int getIndex(TreeNode node) {
		return bomList.indexOf(node);
	}

	public boolean getAllowsChildren() {
		return true;	}

	/**
	 * While the dummy is present this is false, so the tree offers an expand handle before any
	 * data is loaded.
	 */
	public boolean isLeaf() {
		return bomList.isEmpty();
	}

	public Enumeration children() {
		return bomList.elements();
	}

	/* Compare this node with the given node;
		 to be used for insert/update in an existing TreeModel. */
	public boolean looksLike(CBTreeNode cbTreeNode) {
		if(!(cbTreeNode instanceof BOMNode)) return false;
		BOMNode BOM_NODE = (BOMNode) cbTreeNode;

		StkHeaderInfo STK_INFO_1 = getStkHeaderInfo();
		StkHeaderInfo STK_INFO_2 = BOM_NODE.getStkHeaderInfo();

		// A missing header on either side means no match.
		if(STK_INFO_1 == null || STK_INFO_2 == null) return false;

		if(STK_INFO_1.object_id != STK_INFO_2.object_id) return false;
		if(STK_INFO_1.fart != STK_INFO_2.fart) return false;
		if(STK_INFO_1.stk_vers != STK_INFO_2.stk_vers) return false;

		return true;
	}

	/**
	 * Produces artikel|description|fart_stg|stk_stg, or an empty string when there is no header.
	 */
	public String getNodeText() {
		String nodeText = "";
		if(stkHeaderInfo != null) {
			StringBuffer nodeTextBuffer = new StringBuffer();
			nodeTextBuffer.append(stkHeaderInfo.artikel);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(stkHeaderInfo.getArtikelBez(true));
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(stkHeaderInfo.fart_stg);
			nodeTextBuffer.append("|");
			nodeTextBuffer.append(stkHeaderInfo.stk_stg);
			nodeText = nodeTextBuffer.toString();
		}
		return nodeText;
	}

	public KeyListTable getNodeProperties() {
		KeyListTable NODE_PROPERTIES = new KeyListTable();
		if(stkHeaderInfo != null) {
			NODE_PROPERTIES.put("Node Type", "BOM Node");
			NODE_PROPERTIES.put("Level", stkHeaderInfo.level);
			NODE_PROPERTIES.put("Part Number", stkHeaderInfo.artikel);
			NODE_PROPERTIES.put("Part Name", stkHeaderInfo.getArtikelBez(true));
			NODE_PROPERTIES.put("Version", stkHeaderInfo.stk_vers);
			NODE_PROPERTIES.put("Number of Sub-BOMs", stkHeaderInfo.cntStkChild);
			NODE_PROPERTIES.put("Number of Components", stkHeaderInfo.cntComponent);
			NODE_PROPERTIES.put("Alternative", stkHeaderInfo.alternativ);
			NODE_PROPERTIES.put("ECN Code", stkHeaderInfo.stk_info);
		}
		return NODE_PROPERTIES;
	}

	/**
	 * Joins nine header fields with "|", from object_id through fart_stg. Returns an empty string
	 * without a header.
	 */
	public String getStkInfoKey() {
		if(stkHeaderInfo == null)	return "";
		StringBuffer keyBuffer = new StringBuffer();
		keyBuffer.append(stkHeaderInfo.object_id);
		keyBuffer.append("|");
		keyBuffer.append(stkHeaderInfo.artikel);
		keyBuffer.append("|");
		keyBuffer.append(stkHeaderInfo.getArtikelBez(true));
		keyBuffer.append("|");
		keyBuffer.append(stkHeaderInfo.stk_vers);
		keyBuffer.append("|");
		keyBuffer.append(stkHeaderInfo.fart);
		keyBuffer.append("|");
		keyBuffer.append(stkHeaderInfo.level);
		keyBuffer.append("|");
		keyBuffer.append(stkHeaderInfo.alternativ);
		keyBuffer.append("|");
		keyBuffer.append(stkHeaderInfo.stk_stg);
		keyBuffer.append("|");
		keyBuffer.append(stkHeaderInfo.fart_stg);
		return keyBuffer.toString();
	}

	public StkHeaderInfo getStkHeaderInfo() {
		return stkHeaderInfo;
	}

	/* Initial-Stuecklisten werden erst geladen, wenn dies vom client
		 angefordert wird. */
	protected Vector createDummyBOMList(StkHeaderInfo aStkHeaderInfo) {
		// Example: cntStkChild 0 and cntComponent 3 give 3 > 0, so a dummy is added. With both 0
		// the list stays empty and the node counts as loaded.
		boolean HAS_CHILDREN = aStkHeaderInfo.cntStkChild + aStkHeaderInfo.cntComponent > 0;
		Vector dummyBOMList = new Vector();
		if(HAS_CHILDREN) {
			dummyBOMList.addElement(new CBDummyNode(this));
		}
		return dummyBOMList;
	}

	/**
	 * true removes only a leading dummy. false replaces the whole list and drops any current
	 * children without clearing their parent links.
	 */
	public void setBOMListLoaded(boolean bomListLoaded) {
		if(bomListLoaded) {
			// remove dummy node, if any...
			if(bomList.size() > 0 && (bomList.firstElement() instanceof CBDummyNode)) {
				bomList.removeElementAt(0);
			}
		} else {
			// BOMs not loaded yet -> add a dummy node (if there are children)
			// to indicate that BOM data is missing for this node...
			bomList = createDummyBOMList(stkHeaderInfo);
		}
	}

	/**
	 * An empty list counts as loaded, as does a list whose first element is a real node.
	 */
	public boolean getBOMListLoaded() {
		if(bomList.size() > 0 && (bomList.firstElement() instanceof CBDummyNode)) {
			return false;
		} else {
			return true;
		}
	}

}

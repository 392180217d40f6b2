/*
 * Groups alternative tree nodes under one node: the variant list serves both as the Swing child
 * list and as the set of variants, and a separately kept selected variant marks one of them.
 * Children enter through insert or setVariantList, which set their parent to this node, and leave
 * through the remove methods, which clear it. The display text and the property table are taken
 * from the first child, and looksLike compares two groups child by child in order.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.util.tool.KeyListTable;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * When a BOM is an alternative BOM its parent BOM has to be loaded completely.
 * Thus, parent BOM and its childs where created as BOM variants for the parent
 * of the parent.
 */
public class BOMVariantNode implements CBVariantTreeNode {

  protected TreeNode parent;
  protected Vector variantList;
  /**
   * Not required to be in variantList: setSelectedVariant stores any node, and removing children
   * does not clear it.
   */
  protected CBTreeNode selectedVariant;

  public BOMVariantNode() {
    variantList = new Vector();
  } // Constructor

  public BOMVariantNode(TreeNode parent) {
    variantList = new Vector();
    this.parent = parent;
  } // Constructor()

  public BOMVariantNode(
    TreeNode parent,
    Vector variantList) {
    // Must be set before setVariantList runs, because that method clones this list to detach the
    // old children; a null here would throw.
    this.variantList = new Vector();
    this.parent = parent;
    setVariantList(variantList);
  } // Constructor()

  // javax.swing.tree.MutableTreeNode Implementation
  public void insert(
    MutableTreeNode child,
    int index) {

    final int CHILD_COUNT = variantList.size();

    // Out-of-range indices are clamped instead of rejected: with two children, index 5 appends at
    // position 2 and index -1 inserts at 0.
    if (index<0) index = 0;
    if (index>CHILD_COUNT) index = CHILD_COUNT;

    child.setParent(this);
    variantList.insertElementAt(child, index);

  } // insert()

  public void remove(int index) {
    final int CHILD_COUNT = variantList.size();
    // An index outside 0..size-1 is ignored without error.
    if ((index<0)||(index>=CHILD_COUNT)) return;
    MutableTreeNode CHILD = (MutableTreeNode)variantList.elementAt(index);
    CHILD.setParent(null);
    variantList.removeElementAt(index);
  } // remove()

  public void remove(MutableTreeNode node) {
    // The parent is only cleared when the node was really in the list; removeElement drops the
    // first equal entry.
    if (variantList.removeElement(node)) {
      node.setParent(null);
    } // if
  } // remove()

  public void setUserObject(
    Object object) {
    // Any object other than a Vector is ignored.
    if (object instanceof Vector)
      setVariantList((Vector)object);
  } // setUserObject()

  public void removeFromParent() {
    // Detaching needs a mutable parent; with no parent, or a plain TreeNode, nothing changes.
    if (parent instanceof MutableTreeNode) {
      MutableTreeNode PARENT = (MutableTreeNode)parent;
      PARENT.remove(this);
      setParent(null);
    } // if
  } // removeFromParent()

  public void setParent(MutableTreeNode newParent) {
    parent = newParent;
  } // setParent()

  // javax.swing.tree.TreeNode Implementation
  public TreeNode getChildAt(int childIndex) {
    // Returns null instead of throwing for a bad index, so getNodeProperties can ask for child 0
    // of an empty group.
    if ((childIndex>=0)&&(childIndex<getChildCount()))
      return (TreeNode)variantList.elementAt(childIndex);
    else return null;
  } // getChildAt()

  public int getChildCount() {
    return variantList.size();
  } // getChildCount()

  public TreeNode getParent() {
    return parent;
  } // getParent()

  public int getIndex(
    TreeNode node) {
    return variantList.indexOf(node);
  } // getIndex()

  public boolean getAllowsChildren() {
    return true;
  } // getAllowsChildren()

  public boolean isLeaf() {
    return variantList.isEmpty();
  } // isLeaf()

  public Enumeration children() {
    return variantList.elements();
  } // children()

  // CBTreeNode Implementation
  public boolean looksLike(CBTreeNode cbTreeNode) {
    if (!(cbTreeNode instanceof BOMVariantNode)) return false;
    BOMVariantNode BVN = (BOMVariantNode)cbTreeNode;
    final int NUM_VARS_1 = getChildCount();
    final int NUM_VARS_2 = BVN.getChildCount();
    // Groups look alike only with the same number of children and with each pair at the same index
    // looking alike; two empty groups match.
    if (NUM_VARS_1!=NUM_VARS_2) return false;
    CBTreeNode NODE_1;
    CBTreeNode NODE_2;
    for (int variant=0; variant<NUM_VARS_1; variant++) {
      NODE_1 = (CBTreeNode)getChildAt(variant);
      NODE_2 = (CBTreeNode)BVN.getChildAt(variant);
      if (!NODE_1.looksLike(NODE_2))
        return false;
    } // for
    return true;
  } // looksLike()

  public String getNodeText() {
    String nodeText = "";
    if (getChildCount()>0) {
      CBTreeNode CHILD = (CBTreeNode)getChildAt(0);
      nodeText = CHILD.getNodeText();
    } // if
    return nodeText;
  } // getNodeText()

  public KeyListTable getNodeProperties() {

    KeyListTable NODE_PROPERTIES = new KeyListTable();
    TreeNode NODE = null;
    BOMNode BOM_NODE;

    // Null when there are no variants; the instanceof test below then fails and only the type and
    // count entries remain.
    NODE = getChildAt(0);

    NODE_PROPERTIES.put("Node Type", "BOM Variant Node");
    NODE_PROPERTIES.put("Number of Sub-BOMs", getChildCount());

    if (NODE instanceof BOMNode) {
      BOM_NODE = (BOMNode)NODE;
      if (BOM_NODE.getStkHeaderInfo()!=null) {
        NODE_PROPERTIES.put("Part Number", BOM_NODE.getStkHeaderInfo().artikel);
        NODE_PROPERTIES.put("Part Name", "BOM Variants for: "+BOM_NODE.getStkHeaderInfo().getArtikelBez(true));
        // The group itself holds no components, so this is fixed at zero.
        NODE_PROPERTIES.put("Number of Components", 0);
      }
    } // if

    return NODE_PROPERTIES;

  } // getNodeProperties()

  // CBVariantTreeNode Implementation
  public void setSelectedVariant(
    CBTreeNode selectedVariant) {
    this.selectedVariant = selectedVariant;
  } // setSelectedVariant()

  public CBTreeNode getSelectedVariant() {
    return selectedVariant;
  } // getSelectedVariant()

  // METHODS
  public void setVariantList(Vector variantList) {

    // The enumeration runs over a copy of the Vector, so every old child is removed by this loop.
    Enumeration children = ((Vector)this.variantList.clone()).elements();
    while (children.hasMoreElements()) {
      remove((MutableTreeNode)children.nextElement());
    } // while

    // A null list just leaves the node empty. Elements that are not CBTreeNodes are skipped, so
    // the child count can be smaller than the given list.
    final int VARIANTS = (variantList!=null) ? variantList.size() : 0;

    for (int variant=0; variant<VARIANTS; variant++) {

      Object VARIANT = variantList.elementAt(variant);

      if (VARIANT instanceof CBTreeNode) {
        CBTreeNode VARIANT_NODE = (CBTreeNode)VARIANT;
        insert(VARIANT_NODE, getChildCount());
      } // if

    } // for

  } // setVariantList()

  /**
   * Returns the live internal list; changing it directly bypasses the parent bookkeeping done by
   * insert and remove.
   */
  public Vector getVariantList() {
    return variantList;
  }

} // class BOMVariantNode

/*
 * Adapts a tree of CBTreeNode objects to Swing's TreeModel. The root is either supplied or built
 * from the master BOM list: the nodes of a BOMNodePackage become children of a CBRootNode whose
 * text states their count. Query methods forward to the node and answer null, 0, false or -1 for
 * objects that are not CBTreeNodes. createNodeList flattens the whole tree for a caller that walks
 * every node.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Based on a list of <code>StkHeaderInfo</code> instances the tree model
 * creates the tree structure of the BOMs a component is assigned to by BOM position.
 */
public class CBTreeModel implements TreeModel {

  protected CBTreeNode root;
  protected Vector tmListeners = new Vector();

  public CBTreeModel(StkHeaderInfo[] masterBOMList) {
    root = createRoot(masterBOMList);
  } // Constructor

  public CBTreeModel(CBTreeNode root) {
    this.root = root;
  } // Constructor()

  // javax.swing.tree.TreeModel Implementation
  public Object getRoot() {
    return root;
  } // getRoot()

  public Object getChild(
    Object parent,
    int index) {
    if (parent instanceof CBTreeNode) {
      CBTreeNode PARENT = (CBTreeNode)parent;
      return PARENT.getChildAt(index);
    } else return null;
  } // getChild()

  public int getChildCount(
    Object parent) {
    if (parent instanceof CBTreeNode) {
      CBTreeNode PARENT = (CBTreeNode)parent;
      return PARENT.getChildCount();
    } else return 0;
  } // getChildCount()

  public boolean isLeaf(
    Object node) {
    if (node instanceof CBTreeNode) {
      CBTreeNode NODE = (CBTreeNode)node;
      return NODE.isLeaf();
    } else return false;
  } // isLeaf()

  /**
   * Editing node values through the tree has no effect; the new value is dropped.
   */
  public void valueForPathChanged(
    TreePath path,
    Object newValue) {
  } // valueForPathChanged()

  public int getIndexOfChild(
    Object parent,
    Object child) {
    if ((parent instanceof CBTreeNode)&&(child instanceof CBTreeNode)) {
      CBTreeNode PARENT = (CBTreeNode)parent;
      CBTreeNode CHILD = (CBTreeNode)child;
      return PARENT.getIndex(CHILD);
    } else return -1;
  } // getIndexOfChild()

  public void addTreeModelListener(
    TreeModelListener tml) {
    tmListeners.addElement(tml);
  } // addTreeModelListener()

  public void removeTreeModelListener(
    TreeModelListener tml) {
    tmListeners.removeElement(tml);
  } // removeTreeModelListener()

  // METHODS
  public void addCBTreeNode(CBTreeNode parent, CBTreeNode child) {
    // Appends at the end, since the child count is one past the last index.
    parent.insert(child, parent.getChildCount());
  } // addCBTreeNode()

  public void removeCBTreeNode(CBTreeNode parent, CBTreeNode child) {
    parent.remove(child);
  } // removeCBTreeNode()

  // METHODS
  protected CBTreeNode createRoot(StkHeaderInfo[] masterBOMList) {
    
    BOMNodePackage MASTER_BOM_NODES = new BOMNodePackage(masterBOMList);
    // Three package nodes give "BOMs available on Level 0: 3"; CBRootNode.looksLike compares this
    // whole text.
    String ROOT_NODE_TEXT = "BOMs available on Level 0: "+MASTER_BOM_NODES.getNodeList().size();
    return new CBRootNode(ROOT_NODE_TEXT, null, MASTER_BOM_NODES.getNodeList());

  } // createRoot()


  public Enumeration createNodeList() {
    Vector nodeList = new Vector();
    // A null root yields an empty enumeration.
    if (root != null) createNodeList(root, nodeList);
    return nodeList.elements();
  } // createNodeList()

  protected void createNodeList(
    CBTreeNode aRoot,
    Vector nodeList) {
    final int CHILD_COUNT = aRoot.getChildCount();
    // Pre-order depth-first walk: a node is added before its subtree, so root A with children B
    // (which has child D) and C gives A, B, D, C. Each child must be a CBTreeNode, or the cast
    // fails.
    nodeList.addElement(aRoot);
    for (int child = 0; child < CHILD_COUNT; child++) {
      createNodeList(
        (CBTreeNode) aRoot.getChildAt(child),
        nodeList);
    } // for
  } //createNodeList()

} // class CBTreeModel

package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import java.util.Vector;

/**
 * The subclass hook createNodeList runs from the constructor, before the subclass's own fields are
 * set, so overrides may use only parent and nodeData.
 */
public class CBNodePackage {

  // Root Node of this Package
  protected CBTreeNode parent;

  // Data represented by CBTreeNode nodes
  protected Object[] nodeData;

  // Node List: Vector of CBTreeNode nodes
  protected Vector nodeList;

  public CBNodePackage(Object[] nodeData) {
    this(null, nodeData);
  } // Constructor

  public CBNodePackage(CBTreeNode parent, Object[] nodeData) {
    this.parent = parent;
    this.nodeData = nodeData;
    // Runs after parent is assigned, because overrides read parent.
    nodeList = createNodeList(this.nodeData);
  } // Constructor()

  // GETTERS
  public CBTreeNode getParent() {
    return parent;
  } // getParent()

  public Vector getNodeList() {
    return nodeList;
  } // getNodeList()

  // METHODS
  protected Vector createNodeList(Object[] aNodeData) {
    return new Vector();
  } // createNodeList()

} // class CBNodePackage

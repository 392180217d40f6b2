/*
 * Top node of the component tree: a variant group holding the level-0 BOM nodes, with a fixed text
 * given at construction instead of the first child's text. Its property table has only the type
 * and the child count.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.util.tool.KeyListTable;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class CBRootNode extends BOMVariantNode {

  protected String nodeText;

  public CBRootNode(String nodeText) {
    super();
    this.nodeText = nodeText;
  } // Constructor

  public CBRootNode(String nodeText, TreeNode parent) {
    super(parent);
    this.nodeText = nodeText;
  } // Constructor()

  public CBRootNode(
    String nodeText,
    TreeNode parent,
    Vector variantList) {
    super(parent, variantList);
    this.nodeText = nodeText;
  } // Constructor()

  // CBTreeNode Implementation
  public boolean looksLike(CBTreeNode cbTreeNode) {
    // Children are not compared here, unlike in BOMVariantNode; only the text decides.
    if (!(cbTreeNode instanceof CBRootNode)) return false;
    CBRootNode CBRN = (CBRootNode)cbTreeNode;
    // A null text on either side means no match, even when both texts are null.
    if ((nodeText == null)||(CBRN.getNodeText() == null))
      return false;
    // An exact match: "BOMs available on Level 0: 12" does not look like "BOMs available on Level 0: 1".
    if (!nodeText.equals(CBRN.getNodeText()))
      return false;
    return true;
  } // looksLike()

  public String getNodeText() {
    return nodeText;
  } // getNodeText()

  public KeyListTable getNodeProperties() {
    KeyListTable NODE_PROPERTIES;
    NODE_PROPERTIES = new KeyListTable();
    NODE_PROPERTIES.put("Node Type", "CB Root Node");
    NODE_PROPERTIES.put("Number of Sub-BOMs", getChildCount());
    return NODE_PROPERTIES;
  } // getNodeProperties()

} // class CBRootNode

/*
 * Extends Swing's mutable tree node with a likeness test, a display text and a property table
 * keyed by name.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.util.tool.KeyListTable;

import javax.swing.tree.MutableTreeNode;

public interface CBTreeNode extends MutableTreeNode {

  public boolean looksLike(CBTreeNode cbTreeNode);
  public String getNodeText();
  public KeyListTable getNodeProperties();

} // interface CBTreeNode

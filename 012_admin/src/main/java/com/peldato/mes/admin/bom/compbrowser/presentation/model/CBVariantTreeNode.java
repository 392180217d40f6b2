package com.peldato.mes.admin.bom.compbrowser.presentation.model;

/**
 * If a parent node is handled as an alternative BOM, a CBVariantTreeNode
 * instance is needed.
 * All child nodes are contained under one variant node.
 */
public interface CBVariantTreeNode extends CBTreeNode {

  public void setSelectedVariant(CBTreeNode selectedVariant);
  public CBTreeNode getSelectedVariant();

} // interface CBVariantTreeNode

package com.peldato.mes.admin.bom.databrowser.presentation.model;

import javax.swing.tree.TreeNode;

/**
 * Placeholder child of a node whose children are not loaded yet.
 */
public class DTBDummyNode extends DTBNode
{
  public DTBDummyNode(TreeNode parent)
  {
    super(parent, new DTBDummyNodeObject());
  }
}

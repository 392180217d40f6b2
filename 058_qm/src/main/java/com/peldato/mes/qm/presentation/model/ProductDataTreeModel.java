/*
 * Adapts ProductDataNode to a generic tree model by reading each node's live child list, so a node
 * counts as expandable exactly when that list is non-empty.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.tree.GuiDefaultTreeModel;

import java.util.List;

public class ProductDataTreeModel extends GuiDefaultTreeModel<ProductDataNode, ProductDataNode>
{
  private static final long serialVersionUID = -5731498706975040273L;

  @Override
  public List<ProductDataNode> getChildren(ProductDataNode parent)
  {
    return parent.getChildren();
  }

  @Override
  public boolean hasChildren(ProductDataNode parent)
  {
    return parent.getChildren().size() > 0;
  }
}

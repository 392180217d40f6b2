/*
 * Builds a new view component for each tree node, chosen by the node's runtime class; only the
 * selected flag is passed on to the view. The instanceof tests run in a fixed order and the first
 * match decides, so a node matching several tests gets the view of the earliest one. A BOMNode or
 * CompNode gets its variant view only when its direct parent is a CBVariantTreeNode. Any other
 * value gets a new, empty DefaultTreeCellRenderer.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMCompListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.BOMVariantNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBDummyNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBRootNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBVariantTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupListNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompGroupNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompVariantNode;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class CBTreeCellRenderer
    implements TreeCellRenderer
{

  /**
   * A new component is built on every call, for each row the tree paints; expanded, leaf, row and
   * hasFocus are ignored.
   */
  public Component getTreeCellRendererComponent(
       JTree tree,
       Object value,
       boolean selected,
       boolean expanded,
       boolean leaf, int row,
       boolean hasFocus)
  {
    if (value instanceof CBRootNode) {
      CBRootNode NODE = (CBRootNode)value;
      return new CBRootNodeView( NODE, selected, null);
    }
    if (value instanceof CBDummyNode) {
      CBDummyNode NODE = (CBDummyNode)value;
      return new CBDummyNodeView( NODE, selected, null);
    }
    if (value instanceof BOMNode) {
      // Distinguish between a "normal" BOMNode and a "variant" BOMNode
      // below a variant tree node
      BOMNode NODE = (BOMNode)value;
      // The root-parent branch and the final else give the same view; only a CBVariantTreeNode
      // parent changes the result.
      if (NODE.getParent() instanceof CBRootNode) {
        return new BOMNodeView( NODE, selected, null);
      }
      else if (NODE.getParent() instanceof CBVariantTreeNode) {
        return new BOMNodeVariantView( NODE, selected, null);
      }
      else {
        return new BOMNodeView( NODE, selected, null);
      }
    }
    if (value instanceof BOMCompListNode) {
      BOMCompListNode NODE = (BOMCompListNode)value;
      return new BOMCompListNodeView( NODE, selected, null);
    }
    if (value instanceof CompGroupListNode) {
      CompGroupListNode NODE = (CompGroupListNode)value;
      return new CompGroupListNodeView( NODE, selected, null);
    }
    if (value instanceof CompGroupNode) {
      CompGroupNode NODE = (CompGroupNode)value;
      return new CompGroupNodeView( NODE, selected, null);
    }
    if (value instanceof BOMVariantNode) {
      BOMVariantNode NODE = (BOMVariantNode)value;
      return new BOMVariantNodeView( NODE, selected, null);
    }
    if (value instanceof CompNode) {
      // Distinguish between a "normal" CompNode and a "variant" CompNode
      // below a variant tree node
      CompNode NODE = (CompNode)value;
      // Same rule as for BOMNode: the variant view is used only when the parent is a
      // CBVariantTreeNode.
      if (NODE.getParent() instanceof CBRootNode) {
        return new CompNodeView( NODE, selected, null);
      }
      else if (NODE.getParent() instanceof CBVariantTreeNode) {
        return new CompNodeVariantView( NODE, selected, null);
      }
      else {
        return new CompNodeView( NODE, selected, null);
      }
    }
    if (value instanceof CompVariantNode) {
      CompVariantNode NODE = (CompVariantNode)value;
      return new CompVariantNodeView( NODE, selected, null);
    }
    // The fallback is a fresh renderer that has not been configured with this value, so it shows
    // no node text.
    return new DefaultTreeCellRenderer();
  }

}

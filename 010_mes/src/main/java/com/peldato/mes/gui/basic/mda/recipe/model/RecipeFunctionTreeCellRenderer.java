/*
 * Gives each recipe tree node an icon by its node type, on top of the default label and colours.
 * The root always gets the root icon, even though the tree builds it as a function node. Types it
 * does not know keep the icon the default renderer picked.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.resource.ResourcePool;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class RecipeFunctionTreeCellRenderer extends DefaultTreeCellRenderer {

  // members
  // -------------
  private static final Icon iconFunction    = ResourcePool.getInstance().getImageIcon(76693);
  private static final Icon iconFuncstep    = ResourcePool.getInstance().getImageIcon(76697);
  private static final Icon iconRcData      = ResourcePool.getInstance().getImageIcon(76683);
  private static final Icon iconTpaData     = ResourcePool.getInstance().getImageIcon(76699);
  private static final Icon iconNotAssigned = ResourcePool.getInstance().getImageIcon(76696);
  private static final Icon iconRoot        = ResourcePool.getInstance().getImageIcon(76118);

  @Override
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
    // The default renderer is called first so text, selection colours and default icon are set,
    // and the code below only replaces the icon.
    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

    if (value instanceof GuiTreeNode){
      GuiTreeNode node = (GuiTreeNode) value;
      // The root is checked first so it keeps the root icon, whatever its node type is.
      if (node.isRoot()){
        super.setIcon(iconRoot);
        return this;
      }
    }

    // The first matching type wins, so a node class that extended more than one of these types
    // would get the first icon in this order.
    if (value instanceof NotAssignedTreeNode) {
      super.setIcon(iconNotAssigned);
    }

    else if (value instanceof FunctionTreeNode) {
      super.setIcon(iconFunction);
    }

    else if (value instanceof FuncStepTreeNode) {
      super.setIcon(iconFuncstep);
    }

    else if (value instanceof RcDataTreeNode) {
      super.setIcon(iconRcData);
    }

    else if (value instanceof TpaDataTreeNode) {
      super.setIcon(iconTpaData);
    }


    return this;
  }



}

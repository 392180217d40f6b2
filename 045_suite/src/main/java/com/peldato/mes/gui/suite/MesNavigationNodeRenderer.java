/*
 * Renders the nodes of the navigation tree with the icon and title of their panel.
 */
package com.peldato.mes.gui.suite;

import com.peldato.resource.ResourcePool;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

@SuppressWarnings("serial")
class MesNavigationNodeRenderer extends DefaultTreeCellRenderer
{
  @Override
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                boolean leaf, int row, boolean hasFocus)
  {
    super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    // Nodes without an icon id keep the default folder and leaf icons.
    if (value instanceof MesNavigationPanelNode && ((MesNavigationPanelNode) value).icon != 0)
      setIcon(ResourcePool.getInstance().getImageIcon(((MesNavigationPanelNode) value).icon));
    return this;
  }
}

/*
 * Navigation tree node that pairs a panel with its icon and localized title. A node is built
 * either directly from a panel, using the panel's last title id, or recursively from a definition
 * tree. Activating a node as a GuiAction listener asks the navigation to load its panel.
 */
package com.peldato.mes.gui.suite;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.resource.ResourceString;

import javax.swing.tree.DefaultMutableTreeNode;

class MesNavigationPanelNode extends DefaultMutableTreeNode implements GuiActionListener
{
  private static final long serialVersionUID = 5952668649744584979L;

  int icon;
  ResourceString title;
  MesPanel panel;
  MesNavigation navigation;

  MesNavigationPanelNode(MesNavigation navigation, MesPanel panel)
  {
    // The last title id is the one shown; a panel with an empty title array throws
    // ArrayIndexOutOfBoundsException here.
    this(navigation, panel.getIcon(), panel.getTitles()[panel.getTitles().length - 1], panel);
  }

  MesNavigationPanelNode(MesNavigation navigation, MesNavigationPanelDefinition definition)
  {
    this(navigation, definition.icon, definition.title, definition.panel);

    // Children are built depth-first in the definition's list order, so the tree mirrors the
    // definition tree.
    for (MesNavigationPanelDefinition child : definition)
      add(new MesNavigationPanelNode(navigation, child));
  }

  MesNavigationPanelNode(MesNavigation navigation, int icon, int title, MesPanel panel)
  {
    this.navigation= navigation;
    this.icon = icon;
    this.title = new ResourceString(title);
    this.panel = panel;
  }

  @Override
  public String toString()
  {
    return title.toString();
  }
  
  public void doAction(GuiAction action)
  {
    navigation.loadPanel(this, true, false);
  }
}

/*
 * Static description of a navigation entry: icon and title resource ids, the panel, and its child
 * definitions stored as the list's own elements; toString resolves the title.
 */
package com.peldato.mes.gui.suite;

import com.peldato.resource.ResourcePool;

import java.util.ArrayList;

@SuppressWarnings("serial")
class MesNavigationPanelDefinition extends ArrayList<MesNavigationPanelDefinition>
{
  static ResourcePool resPool = ResourcePool.getInstance();

  int icon;
  int title;
  MesPanel panel;

  MesNavigationPanelDefinition(int icon, int title, MesPanel panel)
  {
    this.icon = icon;
    this.title = title;
    this.panel = panel;
  }

  @Override
  public String toString()
  {
    return resPool.getString(title);
  }
}

/*
 * Callback contract for components that must react when the selected site changes; MesPanel
 * implements it.
 */
package com.peldato.mes.gui.suite;

import com.peldato.mes.core.domain.entity.BdeWerkDO;

public interface MesSiteChangeListener
{
  /**
   * To be implemented by subclass.
   * 
   * @param newSite - new site.
   */
  public void siteChanged(BdeWerkDO newSite);
}

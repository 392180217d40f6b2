/*
 * Tree node that carries a recipe data entity as its user object and shows it by name, adding the
 * remark after " - " when one is set.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;

public class RcDataTreeNode extends GuiTreeNode {

  /**
   * The Constructor.
   */
  public RcDataTreeNode(GloRcDataBaseDO aRcDataDO) {
    super(aRcDataDO);
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    // A non-empty remark gives "name - remark", e.g. "Base - old"; a null or empty remark shows
    // only the name, and any other user object falls back to the superclass text.
    Object uo = super.getUserObject();
    if (uo != null && uo instanceof GloRcDataBaseDO) {
      GloRcDataBaseDO rcf = (GloRcDataBaseDO) uo;
      if (rcf.getRemark() != null && rcf.getRemark().length() > 0) {
        return rcf.getName() + " - " + rcf.getRemark();
      }
      else {
        return rcf.getName();
      }
    }
    else {
      String name = super.toString();
      return name;
    }
  }

  public GloRcDataBaseDO getGloRcDataBaseDO() {
    // Yields null when the user object is missing or of another type.
    GloRcDataBaseDO ret = null;
    Object uo = getUserObject();
    if (uo instanceof GloRcDataBaseDO) {
      ret = (GloRcDataBaseDO) uo;
    }
    return ret;
  }

}

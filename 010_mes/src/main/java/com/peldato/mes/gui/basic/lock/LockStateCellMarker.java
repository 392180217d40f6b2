/*
 * Table cell marker that shows a lock group's catalogue state as a coloured icon together with the
 * state's text. Double-clicks are ignored, and the print output equals toString.
 */
package com.peldato.mes.gui.basic.lock;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class LockStateCellMarker implements GuiCellMarker {
  private static final ImageIcon ICON_GRAY = ResourcePool.getInstance().getImageIcon(69640);
  private static final ImageIcon ICON_RED = ResourcePool.getInstance().getImageIcon(67040);
  private static final ImageIcon ICON_YELLOW = ResourcePool.getInstance().getImageIcon(67046);
  private static final ImageIcon ICON_GREEN = ResourcePool.getInstance().getImageIcon(67158);

  GloRcCatalogDO.STATE state;

  public LockStateCellMarker(GloRcCatalogDO.STATE state) {
    this.state = state;
  }

  @Override
  public void onDoubleClick(MouseEvent evt) {
    // nothing to do
  }

  @Override
  public String getPrintOutput() {
    return this.toString();
  }

  @Override
  public ImageIcon getImageIcon() {
    // INIT is shown gray, RELEASED green and INVALID yellow. Every other state is shown red.
    switch (this.state) {
      case INIT:
        return ICON_GRAY;
      case RELEASED:
        return ICON_GREEN;
      case INVALID:
        return ICON_YELLOW;
      default:
        return ICON_RED;
    }
  }

  @Override
  public String toString() {
    return this.state.toString();
  }
}

/*
 * Table cell marker that shows a lock-out mode as a coloured icon together with the mode's text.
 * Double-clicks are ignored, and the print output is the same text as toString.
 */
package com.peldato.mes.gui.basic.lock;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class LockOutModeCellMarker implements GuiCellMarker {

  private static final ImageIcon ICON_GRAY = ResourcePool.getInstance().getImageIcon(69640);
  private static final ImageIcon ICON_RED = ResourcePool.getInstance().getImageIcon(67040);
  private static final ImageIcon ICON_YELLOW = ResourcePool.getInstance().getImageIcon(67046);
  private static final ImageIcon ICON_GREEN = ResourcePool.getInstance().getImageIcon(67158);

  private GloLockGrpDO.LOCKOUTMODE mode;

  public LockOutModeCellMarker(GloLockGrpDO.LOCKOUTMODE mode) {
    this.mode = mode;
  }

  @Override
  public void onDoubleClick(MouseEvent evt) {
    // nothing to do

  }

  @Override
  public ImageIcon getImageIcon() {
    // NEVER maps to gray, IMMEDDIATE to red and STATION to yellow. Any mode not listed also falls
    // back to gray.
    switch (mode) {
      case NEVER -> {
        return ICON_GRAY;
      }
      case IMMEDDIATE -> {
        return ICON_RED;
      }
      case STATION -> {
        return ICON_YELLOW;
      }
      default -> {
        return ICON_GRAY;
      }
    }
  }

  @Override
  public String getPrintOutput() {
    // einfach den String nehmen und hinschreiben
    return this.toString();
  }

  @Override
  public String toString() {
    return mode.toString();
  }
}

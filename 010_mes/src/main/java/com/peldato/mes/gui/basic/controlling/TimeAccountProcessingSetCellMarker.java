/*
 * Marks a table cell that may hold a time account processing set. When a set is present, the cell
 * shows a shared icon and the set's name, and a double-click opens it read-only; when the set is
 * null, the cell has empty text, no icon, and ignores double-clicks.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Cell marker for a time account processing set; shows an icon when a set is assigned.
 */
public class TimeAccountProcessingSetCellMarker implements GuiCellMarker, EasyWorksDefaultCellMarker {

  /**
   * Loaded once for the class and shared by every marker instance.
   */
  private static final ImageIcon ICON_ON = ResourcePool.getInstance().getImageIcon(66451);

  private BdeTimeAccountProcSetDO timeAccountProcessingSet = null;

  public TimeAccountProcessingSetCellMarker(BdeTimeAccountProcSetDO timeAccountProcessingSet) {
    this.timeAccountProcessingSet = timeAccountProcessingSet;
  }

  @Override
  public void onDoubleClick(MouseEvent mouseEvent) {
    if (timeAccountProcessingSet != null) {
      new TimeAccountProcessingSetEditDialog(timeAccountProcessingSet, TimeAccountProcessingSetEditDialog.ViewMode.MODE_VIEW).setVisible(true);
    }
  }

  @Override
  public String toString() {
    if (timeAccountProcessingSet != null) {
      return timeAccountProcessingSet.getName();
    }
    return "";
  }

  @Override
  public ImageIcon getImageIcon() {
    if (timeAccountProcessingSet != null) {
      return ICON_ON;
    }
    return null;
  }

  @Override
  public String getPrintOutput() {
    // Printed output equals the displayed text, so it is the empty string when no set is assigned.
    return toString();
  }

}

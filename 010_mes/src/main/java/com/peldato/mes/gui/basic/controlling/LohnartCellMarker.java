/*
 * Table cell marker for one BdeLohnartDO: the cell shows the record's getLaKaNr text and a fixed
 * icon, and a double click opens the record read-only in CreateEditLohnartDialog. A null record
 * gives empty text, no icon, and a double click that does nothing.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class LohnartCellMarker implements GuiCellMarker {

  /**
   * Loaded once, when the class loads, and shared by all markers.
   */
  private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(66451);

  BdeLohnartDO bdeLohnart = null;

  public LohnartCellMarker(BdeLohnartDO aBdeLohnart) {
    bdeLohnart = aBdeLohnart;
  }

  public void onDoubleClick(MouseEvent mouseEvent) {
    if (bdeLohnart != null) {
      new CreateEditLohnartDialog(bdeLohnart, CreateEditLohnartDialog.ViewMode.MODE_VIEW).setVisible(true);
    }
  }

  public String toString() {
    if (bdeLohnart != null) {
      return bdeLohnart.getLaKaNr();
    } else {
      return "";
    }
  }

  public ImageIcon getImageIcon() {
    if (bdeLohnart != null) {
      return iconOn;
    } else {
      return null;
    }
  }

  public String getPrintOutput() {
    return toString();
  }

}

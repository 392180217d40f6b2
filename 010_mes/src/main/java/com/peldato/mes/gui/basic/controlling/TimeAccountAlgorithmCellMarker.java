/*
 * Table cell marker for one BdeTimeAccountAlgorithmDO: the cell shows the algorithm's name and a
 * shared icon, and a double click opens TimeAccountAlgorithmEditDialog in view mode. With a null
 * algorithm it shows empty text and no icon, and double clicks do nothing. Printed output uses the
 * same text as the display.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeTimeAccountAlgorithmDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class TimeAccountAlgorithmCellMarker implements GuiCellMarker, EasyWorksDefaultCellMarker {

  /**
   * Fetched once, when the class loads, and returned by each marker that holds an algorithm.
   */
  private static final ImageIcon ICON_ON = ResourcePool.getInstance().getImageIcon(66451);

  private BdeTimeAccountAlgorithmDO timeAccountAlgorithm = null;

  public TimeAccountAlgorithmCellMarker(BdeTimeAccountAlgorithmDO aTimeAccountAlgorithm) {
    timeAccountAlgorithm = aTimeAccountAlgorithm;
  }

  public void onDoubleClick(MouseEvent mouseEvent) {
    if (timeAccountAlgorithm != null) {
      new TimeAccountAlgorithmEditDialog(timeAccountAlgorithm, TimeAccountAlgorithmEditDialog.ViewMode.MODE_VIEW).setVisible(true);
    }
  }

  public String toString() {
    if (timeAccountAlgorithm != null) {
      return timeAccountAlgorithm.getName();
    } else {
      return "";
    }
  }

  public ImageIcon getImageIcon() {
    if (timeAccountAlgorithm != null) {
      return ICON_ON;
    } else {
      return null;
    }
  }

  public String getPrintOutput() {
    return toString();
  }
}

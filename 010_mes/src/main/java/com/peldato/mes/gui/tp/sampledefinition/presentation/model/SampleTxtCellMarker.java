/*
 * Shows in a table cell whether a sample has text lines, by an on or off icon, and on double click
 * shows those lines in an InfoTxtPanel created with MODE_VIEW.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.model;

import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class SampleTxtCellMarker implements EasyWorksDefaultCellMarker {

  private static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);
  private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(67097);

  private List<String> stringList;

  /**
   * Passed to the InfoTxtPanel constructor when the text is shown.
   */
  final static int MODE_VIEW = 2;

  public SampleTxtCellMarker(List<String> aStringList) {
    // The list is kept as given; null is accepted and treated like an empty list.
    stringList = aStringList;
  }

  @Override
  public ImageIcon getImageIcon() {
    if ((stringList != null) && (stringList.size() > 0)) {
      return iconOn;
    } else {
      return iconOff;
    }
  }

  @Override
  public String getPrintOutput() {
    return toString();
  }

  @Override
  public void onDoubleClick(MouseEvent mouseEvent) {
    // Nothing opens for a null or empty list, matching the off icon.
    if ((stringList != null) && (stringList.size() > 0)) {
      InfoTxtPanel infoPanel = new InfoTxtPanel(MODE_VIEW);
      infoPanel.setInitialMessageText(stringList);
      infoPanel.setVisible(true);
    }
  }

  @Override
  public String toString() {
    // Always a single space, which getPrintOutput returns as well.
    return " ";
  }

}

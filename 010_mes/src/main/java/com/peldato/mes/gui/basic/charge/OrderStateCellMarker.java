/*
 * Supplies icon and text for an order-state table cell, built either from a BEASTATUS value plus a
 * planned flag or from a raw state flag string. getImageIcon tests the enum first, then the
 * string: created, ended, not released and started map to their icons, and the flags R and P in
 * any case map to released and on hold. If nothing matches, a planned marker gets the planned icon
 * and otherwise the icon is null. The print output reuses toString.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class OrderStateCellMarker implements EasyWorksDefaultCellMarker {
  
  /**
   * Loaded once when the class initializes and shared by every marker.
   */
  private static ImageIcon iconReleased = ResourcePool.getInstance().getImageIcon(73804);
  private static ImageIcon iconEnded = ResourcePool.getInstance().getImageIcon(73919);
  private static ImageIcon iconStarted = ResourcePool.getInstance().getImageIcon(73920);
  private static ImageIcon iconOnHold = ResourcePool.getInstance().getImageIcon(73803);
  private static ImageIcon iconCreated = ResourcePool.getInstance().getImageIcon(73802);
  private static ImageIcon iconPlanned = ResourcePool.getInstance().getImageIcon(74960);
  private static ImageIcon iconNotReleased = ResourcePool.getInstance().getImageIcon(73805);
  
  private BdeChargeDO.BEASTATUS beaEnum;
  private boolean isPlanned;
  
  private String beaState;

  public OrderStateCellMarker(BdeChargeDO.BEASTATUS beaEnum, boolean isPlanned) {
    this.beaEnum = beaEnum;

    this.isPlanned = isPlanned;
  }
  
  /**
   * This constructor leaves isPlanned false, so an unmatched flag string yields no icon.
   */
  public OrderStateCellMarker(String beaState) {
    this.beaState = beaState;
  }

  @Override
  public ImageIcon getImageIcon() {
    if (beaEnum != null) {
      if (beaEnum.equals(BdeChargeDO.BEASTATUS.CREATED)) {
        return iconCreated;
      }
      if (beaEnum.equals(BdeChargeDO.BEASTATUS.ENDED)) {
        return iconEnded;
      }
      if (beaEnum.equals(BdeChargeDO.BEASTATUS.NOT_RELEASED)) {
        return iconNotReleased;
      }
      if (beaEnum.equals(BdeChargeDO.BEASTATUS.STARTED)) {
        return iconStarted;
      }

      // Reached only for states other than the four checked above. The flag comparison ignores
      // case.
      if (beaEnum.getFlag().equalsIgnoreCase("R")) {
        return iconReleased;
      }

      if (beaEnum.getFlag().equalsIgnoreCase("P")) {
        return iconOnHold;
      }
    } else if (beaState != null) {
      if (beaState.equals(BdeChargeDO.BEASTATUS.CREATED.getFlag())) {
        return iconCreated;
      }
      if (beaState.equals(BdeChargeDO.BEASTATUS.ENDED.getFlag())) {
        return iconEnded;
      }
      if (beaState.equals(BdeChargeDO.BEASTATUS.NOT_RELEASED.getFlag())) {
        return iconNotReleased;
      }
      if (beaState.equals(BdeChargeDO.BEASTATUS.STARTED.getFlag())) {
        return iconStarted;
      }

      if (beaState.equalsIgnoreCase("R")) {
        return iconReleased;
      }

      if (beaState.equalsIgnoreCase("P")) {
        return iconOnHold;
      }
    } 
    if (isPlanned) {
      return iconPlanned;
    }
    return null;
  }

  @Override
  public String toString() {
    if (beaEnum != null) {
      return beaEnum.toString();
    } else if (beaState != null) {
      // Converts the stored flag back to its BEASTATUS and uses that status's text.
      return BdeChargeDO.BEASTATUS.getForFlag(beaState).toString();
    } else if (isPlanned){
      return ResourcePool.getInstance().getString(75081);
    }
    // Neither a state nor the planned flag is set, so the text comes from resource string 75082.
    return ResourcePool.getInstance().getString(75082);
  }

  @Override
  public String getPrintOutput() {
    return this.toString();
  }

  /**
   * Double-clicks on this cell do nothing.
   */
  @Override
  public void onDoubleClick(MouseEvent mouseEvent) {
  }

}

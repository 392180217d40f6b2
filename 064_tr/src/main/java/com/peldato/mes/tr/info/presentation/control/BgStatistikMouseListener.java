/*
 * Forwards popup-trigger mouse events on the statistics table to
 * BgStatistikPanel.CheckBgStatistikTable. Press, click and release are all checked because
 * platforms report the popup trigger on different ones of these events, while enter and exit do
 * nothing.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.mes.tr.evaluation.view.BgStatistikPanel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class BgStatistikMouseListener implements MouseListener{
  BgStatistikPanel adaptee;

  public BgStatistikMouseListener(BgStatistikPanel adaptee){
      this.adaptee = adaptee;
    }

  public void mousePressed(MouseEvent e) {
    if (e.isPopupTrigger()) {
       adaptee.CheckBgStatistikTable(e);
     }

  }

  public void mouseClicked(MouseEvent e) {
      if (e.isPopupTrigger()) {
        adaptee.CheckBgStatistikTable(e);
      }
      else if (e.getClickCount() == 2) {
      }
  }

  public void mouseReleased(MouseEvent e) {
      if (e.isPopupTrigger()) {
        adaptee.CheckBgStatistikTable(e);
      }
  }

  public void mouseExited(MouseEvent e) {
  }

  public void mouseEntered(MouseEvent e) {
  }
}

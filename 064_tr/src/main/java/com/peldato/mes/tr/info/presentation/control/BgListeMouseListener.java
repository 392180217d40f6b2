/*
 * Forwards popup-trigger mouse events on the booking list to BgListePanel.CheckBgListeTable. The
 * trigger is tested on press, click and release because platforms differ in which of these events
 * reports it.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.mes.tr.info.presentation.view.BgListePanel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class BgListeMouseListener implements MouseListener{
  BgListePanel adaptee;

  public BgListeMouseListener(BgListePanel adaptee){
      this.adaptee = adaptee;
    }

  public void mousePressed(MouseEvent e) {
     if (e.isPopupTrigger()) {
        adaptee.CheckBgListeTable(e);
      }
  }

  public void mouseClicked(MouseEvent e) {
      if (e.isPopupTrigger()) {
        adaptee.CheckBgListeTable(e);
      }
      else if (e.getClickCount() == 2) {

      }
  }

  public void mouseReleased(MouseEvent e) {
      if (e.isPopupTrigger()) {
        adaptee.CheckBgListeTable(e);
      }
  }

  public void mouseExited(MouseEvent e) {
  }

  public void mouseEntered(MouseEvent e) {
  }

}

/*
 * Forwards a double click on a PnChooseList component to doubleClickDone. Popup-trigger events are
 * ignored, and the enter, exit, press and release callbacks do nothing.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.event.MouseEvent;

class PnChooseList_MouseListener implements java.awt.event.MouseListener {
  PnChooseList adaptee;

  public PnChooseList_MouseListener(PnChooseList adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    // A popup trigger returns before the click count is checked. A popup-trigger double click
    // therefore never reaches doubleClickDone.
    if ( e.isPopupTrigger() ) {
      return;
    }
    //   Doppelklick
    if ( e.getClickCount() == 2 )
      adaptee.doubleClickDone();
  }

  public void mouseEntered(MouseEvent e) {
  }

  public void mouseExited(MouseEvent e) {
  }

  public void mousePressed(MouseEvent e) {
    if ( e.isPopupTrigger() ) {
      return;
    }
  }

  public void mouseReleased(MouseEvent e) {
    if ( e.isPopupTrigger() ) {
      return;
    }
  }
}

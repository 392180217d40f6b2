package com.peldato.mes.gui.appletClient.tools;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Forwards mouse events to the table component; popup triggers are checked on press, click and
 * release because platforms differ on which event carries the trigger.
 */
public class DefaultMiMoTable_MouseListener implements MouseListener  {
  DefaultMiMoTableComp adaptee;
  public DefaultMiMoTable_MouseListener(DefaultMiMoTableComp adaptee) {
     this.adaptee = adaptee;
 }
  //Invoked when a mouse button has been pressed on a component.
  public void mousePressed(MouseEvent e) {
    if (e.isPopupTrigger()) adaptee.checkMouseEventPopupTrigger(e);
    
  }
  //Invoked when the mouse button has been clicked (pressed and released) on a component.
  public void mouseClicked(MouseEvent e) {
    if (e.isPopupTrigger()) adaptee.checkMouseEventPopupTrigger(e);
    else {
      // Only exactly two clicks count as a double click; a third click of the same sequence is
      // sent as a single click.
      if (e.getClickCount() == 2) adaptee.checkMouseEventDoubleKlick(e);
      else adaptee.checkMouseEventSingleKlick(e);
    }
  }
  //Invoked when a mouse button has been released on a component.
  public void mouseReleased(MouseEvent e) {
    if (e.isPopupTrigger()) adaptee.checkMouseEventPopupTrigger(e);
  }
  //Invoked when the mouse enters a component.
  public void mouseEntered(MouseEvent e) {
  
  }
  //Invoked when the mouse exits a component.
  public void mouseExited(MouseEvent e) {
    
  }

}

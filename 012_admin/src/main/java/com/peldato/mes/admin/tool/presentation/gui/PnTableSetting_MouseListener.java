/*
 * Forwards mouse events on the table to PnTableSetting. A popup trigger on press, release or click
 * goes through CheckPmPnTable, because platforms differ in which of these events is the trigger. A
 * double click opens the popup directly unless the panel is working.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class PnTableSetting_MouseListener implements MouseListener
{
  PnTableSetting adaptee;

  public PnTableSetting_MouseListener(PnTableSetting adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mousePressed(MouseEvent e) {
    if( e.isPopupTrigger() )
      adaptee.CheckPmPnTable(e);
  }

  public void mouseClicked(MouseEvent e) {
    if( e.isPopupTrigger() )
      adaptee.CheckPmPnTable(e);
    else if( e.getClickCount()==2 )
    {
        if(!adaptee.isWorking)
          adaptee.pmPnTable.show(e.getComponent(), e.getX(), e.getY());
    }
  }

  public void mouseReleased(MouseEvent e) {
    if( e.isPopupTrigger() )
       adaptee.CheckPmPnTable(e);
  }

  public void mouseEntered(MouseEvent e) {
  }

  public void mouseExited(MouseEvent e) {
  }
}

/*
 * Passes popup-trigger mouse events from the table on to PnProzAnzeige.CheckPmPnTable; press,
 * click and release are all checked because platforms differ in which event reports the trigger,
 * and enter and exit are ignored.
 */
package com.peldato.mes.admin.proz.presentation;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class PnProzAnzeige_MouseListener  implements MouseListener
{
  PnProzAnzeige adaptee;

  public PnProzAnzeige_MouseListener(PnProzAnzeige adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e)
  {
    if (e.isPopupTrigger()){adaptee.CheckPmPnTable(e);}
}
public void mouseClicked(MouseEvent e)
{
  if (e.isPopupTrigger()) {adaptee.CheckPmPnTable(e);}
}
public void mouseReleased(MouseEvent e)
{
  if (e.isPopupTrigger()){adaptee.CheckPmPnTable(e);}
    }
    public void mouseEntered(MouseEvent e)   {
    }
    public void mouseExited(MouseEvent e)    {
    }
}

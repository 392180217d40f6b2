/*
 * Routes mouse events on the PnProzAuswahl table: a popup-trigger event on press, click or release
 * opens its popup through CheckPmPnTable.
 */
package com.peldato.mes.admin.proz.presentation;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class PnProzAuswahl_MouseListener  implements MouseListener
{
  PnProzAuswahl adaptee;

  public PnProzAuswahl_MouseListener(PnProzAuswahl adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e)
  {
    if (e.isPopupTrigger()){adaptee.CheckPmPnTable(e);}
}
public void mouseClicked(MouseEvent e)
{
  if (e.isPopupTrigger())
  {
    adaptee.CheckPmPnTable(e);
  }
  else if (e.getClickCount()==2)
  {
    adaptee.showAnzeige(PnProzAuswahl.TXT_MENU_SHOW);
  }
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

/*
 * Sends mouse events on a PnKapFehlart table back to that panel: a popup trigger on press, click
 * or release goes to its CheckPmPnTable, and a double-click that is not a trigger shows its
 * popupMenuTable at the pointer unless isWorking is set. Swing platforms raise the popup trigger
 * on different events, which is why all three are checked.
 */
package com.peldato.mes.admin.station.presentation;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PnKapFehlartTable_MouseListener extends MouseAdapter {
	  PnKapFehlart adaptee;

	  public PnKapFehlartTable_MouseListener(PnKapFehlart adaptee)
	  {
	    this.adaptee = adaptee;
	  }
	  
	  @Override
	 public void mousePressed(MouseEvent e)
	  {
	    if ( e.isPopupTrigger() )
	    {
	      adaptee.CheckPmPnTable(e);
	    }
	  }

	  @Override
	  public void mouseClicked(MouseEvent e)
	  {
	    if ( e.isPopupTrigger() )
	    {
	      adaptee.CheckPmPnTable(e);
	    }else if(e.getClickCount()==2 && !adaptee.isWorking)
        {
            adaptee.popupMenuTable.show(e.getComponent(), 
                    e.getX(), e.getY());
        }
	  }

	  @Override
	  public void mouseReleased(MouseEvent e)
	  {
	    if ( e.isPopupTrigger() )
	    {
	      adaptee.CheckPmPnTable(e);
	    }
	  }

	}

/*
 * Turns mouse clicks on a PnChooseList into its single-click and double-click callbacks; popup
 * triggers, enter, exit, press and release do nothing.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class PnChooseList_MouseListener implements MouseListener
{
    PnChooseList adaptee;

    public PnChooseList_MouseListener(PnChooseList adaptee)
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e)
    {
        if (e.isPopupTrigger())
        {

        }
    }

    /**
     * A double click arrives as a count-1 event followed by a count-2 event, so oneClickDone runs
     * before doubleClickDone; counts of three or more are ignored.
     */
    public void mouseClicked(MouseEvent e)
    {
        if (!e.isPopupTrigger())
        {
            if (e.getClickCount() == 2)
            {
            	adaptee.doubleClickDone();
            }
            else if (e.getClickCount() == 1)
            {
            	adaptee.oneClickDone();
            }
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        if (e.isPopupTrigger())
        {
        }
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }
}// end of class

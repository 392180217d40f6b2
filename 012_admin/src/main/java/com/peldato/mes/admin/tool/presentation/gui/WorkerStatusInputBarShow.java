/*
 * Thread that hides the status bar's input field, sets the label's text and color, and repaints.
 * Callers either start it on a new thread or call run directly on their own thread. Exceptions are
 * silently ignored.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.Color;

public class WorkerStatusInputBarShow extends Thread
{
  private PnStatusInputBar adaptee = null;
  private String status = "Status";
  private Color col = Color.black;

  public WorkerStatusInputBarShow(PnStatusInputBar adaptee )
  {
    this.adaptee = adaptee;
  }
  public void initStatus( String status, Color col )
  {
    this.status = status;
    this.col = col;
  }
  public void run()
  {
    try
    {
      adaptee.hideInputField();
      adaptee.jLbStatus.setText( status );
      adaptee.jLbStatus.setForeground( col );
      adaptee.jLbStatus.revalidate();
      adaptee.repaint();
    }
    catch( Exception e)
    {
    }
  }
}

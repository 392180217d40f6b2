/*
 * A one-shot thread that shows a message on a PnStatusInputBar. initStatus sets the text and
 * color; if it is not called, start shows " - " in black. run hides the input field and then
 * writes the label.
 */
package com.peldato.mes.gui.appletClient.beans.pnStatusInputBar;

public class WorkerStatusInputBarShow extends Thread {

  private PnStatusInputBar adaptee = null;
  private String status = " - ";
  private java.awt.Color col = java.awt.Color.black;

  public WorkerStatusInputBarShow( PnStatusInputBar adaptee) {
    this.adaptee = adaptee;
  }

  public void initStatus( String status, java.awt.Color col) {
    this.status = status;
    this.col = col;
  }

  /**
   * A null or empty message becomes " - "; for example, setStatus("") shows " - ".
   */
  private String checkStatusString( String status) {
    if( status == null || status.length() == 0){
      status = " - ";
    }
    return status;
  }

  /**
   * Runs on this worker thread, not the AWT event thread. Any exception from hiding or labeling is
   * caught and dropped.
   */
  public void run() {
    try {
      adaptee.hideInputField();
      adaptee.jLbStatus.setText( checkStatusString( status));
      adaptee.jLbStatus.setForeground( col);
    }
    catch(Exception e) {
    }

  }
}

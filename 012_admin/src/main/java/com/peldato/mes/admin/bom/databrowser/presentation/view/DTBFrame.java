/*
 * Hosts the main view in a fixed-size, non-resizable window, starts the controller's node server,
 * and ends the whole process when the window is closed.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBSourceInfo;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

public class DTBFrame extends JFrame implements WindowListener {

  BorderLayout lyDTBFrame = new BorderLayout();
  DTBStandardMainView dtbMainView;
  protected DTBController dtbController = new DTBController();


  public static void main(String args[]) {
	  // do nothing
  }

  /**
   * jbInit already makes the frame visible, so the window shows before initDTBNodeServer runs with
   * a source info naming a data controller class and an empty argument array.
   */
  public DTBFrame() {
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
    dtbController.initDTBNodeServer(new DTBSourceInfo("com.peldato.easyworks.recipe.xml.DTBXMLNodeDataController", new Object[]{}));
    System.out.println("EasyWorks DataBrowser started.");
  }

  private void jbInit() throws Exception {
    dtbMainView = new DTBStandardMainView(dtbController);
    dtbMainView.setViewName("DTB Main View");
    // Closing is left to windowClosing, which calls System.exit(0) instead of only disposing the
    // frame.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    this.setResizable(false);
    this.setTitle("EasyWorks DataBrowser (c) 2000 by Sample Corp");
    this.getContentPane().setLayout(lyDTBFrame);
    this.getContentPane().add(dtbMainView, java.awt.BorderLayout.CENTER);
    this.addWindowListener(this);
    this.setSize(710,570);
    this.validate();
    this.setVisible(true);
  }

  public void windowOpened(WindowEvent e) {
  }

  public void windowClosing(WindowEvent e) {
    System.out.println("EasyWorks DataBrowser terminated.");
    System.exit(0);
  }

  public void windowClosed(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowActivated(WindowEvent e) {
  }

  public void windowDeactivated(WindowEvent e) {
  }

}

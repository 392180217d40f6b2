/*
 * Builds a container panel: the no-argument constructor runs jbInit to set its name, a border
 * layout and a 426x240 size, and prints any failure rather than rethrowing it.
 */
package com.peldato.mes.pm.fis.presentation.view;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class FisFstandContPanel extends JPanel {
  BorderLayout borderLayout1 = new BorderLayout();

  public FisFstandContPanel() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * This constructor skips jbInit, so the name and size stay unset.
   */
  public FisFstandContPanel(LayoutManager layout) {
    super(layout);
  }

  private void handleException(Throwable exception) {
  }

  private void jbInit() throws Exception {
    this.setName("FisContPanel");
    this.setLayout(borderLayout1);
    this.setSize(426, 240);

  }
}

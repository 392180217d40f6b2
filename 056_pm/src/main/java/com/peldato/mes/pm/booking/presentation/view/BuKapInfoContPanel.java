/*
 * Shows product information in a panel pinned to the top of a border layout and forwards product
 * data to it.
 */
package com.peldato.mes.pm.booking.presentation.view;

import com.peldato.mes.pm.presentation.model.ProdInfoData;
import com.peldato.mes.pm.presentation.view.ProdInfoPanel;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class BuKapInfoContPanel extends JPanel {

  /**
	 * For serialization.
	 */
	private static final long serialVersionUID = -7661985863933833988L;

	BorderLayout borderLayout1 = new BorderLayout();
  ProdInfoPanel prodInfoPanel1;


  //Component initialization
  public BuKapInfoContPanel(JFrame owner) {
    try {
      // Created before jbInit, which adds this panel to the layout.
      prodInfoPanel1 = new ProdInfoPanel();
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * No ProdInfoPanel is built here, so setProdInfoData would throw a NullPointerException on an
   * instance made this way.
   */
  public BuKapInfoContPanel(LayoutManager layout) {
  	super(layout);
  }
  
  //Component initialization
  private void jbInit() throws Exception {
    this.setName("BuKapInfoPanel");
    this.setLayout(borderLayout1);
    this.add(prodInfoPanel1, BorderLayout.NORTH);
  }

  /**
   * Relies on the panel created by the frame constructor.
   */
  public void setProdInfoData(ProdInfoData prodInfo) {
    prodInfoPanel1.setProdInfoData(prodInfo);
  }
}

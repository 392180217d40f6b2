package com.peldato.mes.pm.booking.presentation.view;

import com.peldato.mes.pm.presentation.model.ProdInfoData;
import com.peldato.mes.pm.presentation.view.ProdInfoPanel;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Container panel for the booking and tracking components<br>
 * Support class for the booking and tracking components<br>
 * Features:<br>
 * FOR USE WITH ALL COMPONENTS<br>
 * contains a ProdInfoPanel to display the information
 * about the product 
 * 
 * @see BookingPanel
 * @see BuEingPanel<br>
 * @see BuTwoSideEingPanel<br>
 * @see BuBukpContPanel<br>
 * @see BuGutContPanel<br>
 * @see BuGutSelPanel<br>
 * @see BuKapEingPanel<br>
 * @see BuKapInfoContPanel<br>
 * @see BuKapSelPanel<br>
 * @see BuKstContPanel<br>
 * @see BuKstSelectionPanel<br>
 * @see BuMkContPanel<br>
 * @see BuMkEingPanel<br>
 * @see BuMkInfoPanel
 */
public class BuInfoContPanel extends JPanel {

  /**
	 * For serialization.
	 */
	private static final long serialVersionUID = 9037734379907113526L;

	/**
	 * The layout is created at field initialization, before the constructor body runs, so jbInit
	 * can apply it.
	 */
	BorderLayout borderLayout1 = new BorderLayout();
  ProdInfoPanel prodInfoPanel1;


  //Component initialization
	public BuInfoContPanel(Frame owner) {
    // The product panel is created before jbInit because jbInit adds it; a failure is only
    // printed, leaving the panel empty.
    try {
      prodInfoPanel1 = new ProdInfoPanel();
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * This constructor skips jbInit, so prodInfoPanel1 stays null and setProdInfoData or
   * getProdInfoPanel then yield or throw on null.
   */
  public BuInfoContPanel(LayoutManager layout) {
  	super(layout);
  }
  
  //Component initialization
  private void jbInit() throws Exception {
    // The component name differs from the class name; code looking this panel up by name must use
    // this value.
    this.setName("BuInfoPanel");
    this.setLayout(borderLayout1);
    this.add(prodInfoPanel1, BorderLayout.NORTH);
  }
  
  /**
	 * Passes the product information on to the information panel
	 * <p>
	 * @param prodInfo information data relative to the product
	 */
  public void setProdInfoData(ProdInfoData prodInfo) {
    prodInfoPanel1.setProdInfoData(prodInfo);
  }
  /**
   * Getter for the information panel
   * <p>
   *
   * @return an instance of the ProdInfoPanel class
   */
  public ProdInfoPanel getProdInfoPanel() {
    return prodInfoPanel1;
  }
  
}

/*
 * Displays the customer of the controller's BEModel as one line of text next to a fixed title
 * label, and refreshes it on a "beCustomer" property change. setController moves the view and its
 * model listener from the old controller to the new one, so only the current model's changes reach
 * it.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBBasicPanel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;

import java.awt.BorderLayout;
import java.awt.Font;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Draw the name of the selected customer
 */
public class BECustomerInfoView extends DTBBasicPanel {
	// Statics
  protected final String TXT_CUST_INFO_VIEW_TITLE = resPool.getString (60212);

  // Controls
  protected JLabel lbCustomer = new JLabel ();

  protected JPanel pnCustView = new JPanel ();
  protected BorderLayout lyCustView = new BorderLayout ();
  protected JLabel lbCustView = new JLabel ();


  public BECustomerInfoView (DTBController dtbController) {
    super (dtbController);
    try {
      jbInit ();
    }
    catch (Exception e) {
      e.printStackTrace ();
    }
    // Shows the customer already in the model when the view is created, without waiting for a
    // property change.
    updateCustomerView ();
  }

  private void jbInit () throws Exception {
    lbCustomer.setBorder (BorderFactory.createEmptyBorder (0, 3, 0, 2));
    lbCustomer.setFont (new Font ("Dialog", Font.BOLD, 12));
    lbCustomer.setHorizontalAlignment (SwingConstants.RIGHT);
    lbCustomer.setText (TXT_CUST_INFO_VIEW_TITLE);
    this.setBorder (BorderFactory.createRaisedBevelBorder ());
    pnCustView.setBorder (BorderFactory.createLoweredBevelBorder ());
    pnCustView.setLayout (lyCustView);
    lbCustView.setHorizontalAlignment (SwingConstants.LEFT);
    this.add (lbCustomer,  BorderLayout.WEST);
    this.add (pnCustView,  BorderLayout.CENTER);
    pnCustView.add (lbCustView,  BorderLayout.NORTH);
  }

  protected void updateCustomerView () {
    // Without a controller, a BEModel or a customer in it, the label keeps its previous text,
    // which is empty at creation.
    if (dtbController != null &&
        dtbController.getDTBModel () instanceof BEModel &&
        ( (BEModel) dtbController.getDTBModel ()).getBECustomer () != null) {
      UserRefCustomerStruct CUSTOMER = ( (BEModel) dtbController.getDTBModel ()).getBECustomer ();
      // The text is code, name and ort joined by single spaces, e.g. code "100", name "N" and ort
      // "O" give "100 N O"; StringBuffer.append writes a null field as "null".
      StringBuffer CUST_TEXT_BUFFER = new StringBuffer ();
      CUST_TEXT_BUFFER.append (CUSTOMER.addrInfoCust.code);
      CUST_TEXT_BUFFER.append (" ");
      CUST_TEXT_BUFFER.append (CUSTOMER.addrInfoCust.name);
      CUST_TEXT_BUFFER.append (" ");
      CUST_TEXT_BUFFER.append (CUSTOMER.addrInfoCust.ort);
      lbCustView.setText (CUST_TEXT_BUFFER.toString ());
      lbCustView.revalidate ();
      lbCustView.repaint ();
    }
  }

  @Override
public void setController (DTBController dtbController) {
    // The view unregisters from the old controller and its model before registering with the new
    // one, so property changes from a replaced model no longer reach it.
    if (this.dtbController != null) {
      this.dtbController.removeView (this);
      if (this.dtbController.getDTBModel () != null) {
        this.dtbController.getDTBModel ().removeDTBModelListener (this);
      }
    }
    this.dtbController = dtbController;
    if (this.dtbController != null) {
      this.dtbController.addView (this);
      if (this.dtbController.getDTBModel () != null) {
        this.dtbController.getDTBModel ().addDTBModelListener (this);
      }
    }
  }

  @Override
public void propertyChange (PropertyChangeEvent evt) {
    String PROPERTY_NAME = evt.getPropertyName ();
    // Other property names are ignored.
    if (PROPERTY_NAME.equals ("beCustomer")) {
      updateCustomerView ();
      return;
    }
  }

}

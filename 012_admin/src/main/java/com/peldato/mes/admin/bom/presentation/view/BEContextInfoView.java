/*
 * Shows the BE model's customer in a read-only titled field and hides the whole panel when there
 * is no customer to show. The field is refreshed on a "beCustomer" property change from the model
 * and on change events from the customer map with wildcard. The display text comes from the plain
 * customer map. setController moves both the view registration and the model-listener registration
 * from the old controller to the new one.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBBasicPanel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Class BEContextInfoView is the administration component <br>
 * to view the context information of the MES data base browser. 
 */
public class BEContextInfoView extends DTBBasicPanel implements ChangeListener
{

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // resources
  ////////////////////////////////////////////////////////////////////////////////////////////////

  protected final String TXT_CUSTOMER = resPool.getString(60378);

 
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // protected members (gui related)
  ////////////////////////////////////////////////////////////////////////////////////////////////

  protected GridBagLayout lyView = new GridBagLayout();
  protected JPanel pnCustomer = new JPanel();
  protected GridBagLayout lyCustomer = new GridBagLayout();
  protected TitledBorder boCustomer;
  protected JTextField tfCustomer = new JTextField();
	
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // class constructor(s)
  ////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Constructor for BEContextInfoView
   */
  public BEContextInfoView(DTBController dtbController)
  {
    super(dtbController);
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  	// Runs after jbInit so the field text and panel visibility match the current model from the
  	// start.
  	updateCustomerView();
  }

	private void jbInit() throws Exception
	{
		this.setBorder(BorderFactory.createRaisedBevelBorder());
		boCustomer = new TitledBorder("");
		this.setLayout(lyView);
		pnCustomer.setLayout(lyCustomer);
		pnCustomer.setBorder(boCustomer);
		boCustomer.setTitle(TXT_CUSTOMER);
		boCustomer.setTitleFont(new java.awt.Font("Dialog", 0, 10));
		tfCustomer.setEditable(false);
		tfCustomer.setName("tfCustomer");
		tfCustomer.setMinimumSize(new Dimension(300, 21));
		tfCustomer.setPreferredSize(new Dimension(300, 21));
		
		add(pnCustomer, new GridBagConstraints(1,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,5,0,5),0,0));
		pnCustomer.add(tfCustomer, new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
    
		// Registers for changes of the wildcard customer map; stateChanged checks for this same
		// map as the source.
		EwMapCacheHandler.getMapCache().getMap(EwMapCacheHandler.CUSTOMERS_PLUS_WILDCARD).addChangeListener(this);
	}
  

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // update methods
  ////////////////////////////////////////////////////////////////////////////////////////////////

	protected void updateCustomerView()
	{
  	// Hides the panel when there is no controller, when the model is not a BEModel, or when there
  	// is no customer.
  	if ((dtbController != null) && (dtbController.getDTBModel() instanceof BEModel) && (((BEModel)dtbController.getDTBModel()).getBECustomer() != null))
  	{
  		UserRefCustomerStruct customer = ((BEModel)dtbController.getDTBModel()).getBECustomer();
  		
  		// The customer id is looked up in the customer map as a Long key.
  		Long custId = Long.valueOf(customer.cust_id);
  		Object custEntry = EwMapCacheHandler.getMapCache().getMap(EwMapCacheHandler.CUSTOMERS).get(custId);
  		
  		// show the customer entry
  		tfCustomer.setText((custEntry != null) ? custEntry.toString() : "");
  		// The panel shows only when an entry was found and the id is not 0, so an id of 0 hides it
  		// even if the map has an entry.
  		setVisible((custEntry != null) && (customer.cust_id != 0));
  	}
  	else
  	{
  		setVisible(false);
  	}
    tfCustomer.revalidate();
    tfCustomer.repaint();
	}
  

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // override methods of interface DTBModelListener
  ////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * set the component controller
   * 
   * @param dtbController
   */
	@Override
  public void setController(DTBController dtbController)
  {
    // Detaches from the old controller as both a view and a model listener before attaching, so
    // events from the previous model stop arriving; a null argument leaves the view detached.
    if (this.dtbController != null)
    {
      this.dtbController.removeView(this);
      if (this.dtbController.getDTBModel() != null)
      {
        this.dtbController.getDTBModel().removeDTBModelListener(this);
      }
    }
    this.dtbController = dtbController;

    if (this.dtbController != null)
    {
      this.dtbController.addView(this);
      if (this.dtbController.getDTBModel() != null)
      {
        this.dtbController.getDTBModel().addDTBModelListener(this);
      }
    }
  }

	@Override
  public void setViewLocked(boolean locked)
  {
    super.setViewLocked(locked);
    // While locked, the panel shows a wait cursor and the customer field is disabled.
    if (this.locked)
    {
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }
    else
    {
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    tfCustomer.setEnabled(!this.locked);
    revalidate();
    repaint();
  }
  
	@Override
	public void propertyChange(PropertyChangeEvent evt)
  {
  	String propertyName = evt.getPropertyName();
  	// Other property names are ignored.
  	if (propertyName.equals("beCustomer"))
  	{
  		updateCustomerView();
  	}
  }

	@Override
	public void stateChanged(ChangeEvent e)
	{
		// Events from any other source are ignored; the refresh is deferred through
		// GuiUtilities.invokeLater, not run inside the listener call.
		if (e.getSource() == EwMapCacheHandler.getMapCache().getMap(EwMapCacheHandler.CUSTOMERS_PLUS_WILDCARD))
		{
			GuiUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
					updateCustomerView();
				}
			});
		}

	}
}

/*
 * Shows a customer combo box fed from the shared customer map cache (the variant with a wildcard
 * entry) and keeps its selection in step with the customer held by the controller's BEModel. Three
 * inputs drive it. A "beCustomer" property change or the Reset button re-selects the model's
 * customer. A change of the cached map re-selects and writes the selection back into the model. A
 * user selection reloads the tree root and asks the parent view to load BOM data.
 * updateCustomerView detaches the item listener while it sets the selection, so only user choices
 * reach itemStateChanged.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBBasicPanel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.core.admin.domain.mig.AdressInfoStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.basic.mapcache.CachedMapComboBox;
import com.peldato.mes.gui.basic.mapcache.DefaultCachedMap;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Beschreibung: Dieser View ist fuer die Auswahl
 *                  eines Kunden zustaendig.
 */

public class BEContextSelectionView extends DTBBasicPanel
                                    implements ItemListener, ChangeListener {
	// Statics

  protected final String TXT_FACTORIES = resPool.getString (60427);
  protected final String TXT_CUSTOMERS = resPool.getString (60328);

  // Controls
  protected GridBagLayout lyView = new GridBagLayout ();

  // Controls Customer
  protected JPanel pnCustomers = new JPanel ();
  protected GridBagLayout lyCustomers = new GridBagLayout ();
  /**
   * getSelectedCustomer treats the selected item as a Map.Entry whose value is either a customer
   * struct or a String.
   */
  protected CachedMapComboBox cbxCustomers = new CachedMapComboBox ();

  protected TitledBorder boCustomers;

  protected JButton btnReset = new JButton ();

  // Member
  BESelectionView parent = null;

  /**
   * The closing updateCustomerView call is also the first point where the item listener can be
   * registered, because jbInit adds only the map change listener.
   */
  public BEContextSelectionView (DTBController dtbController, BESelectionView parent) {
    super (dtbController);
    this.parent = parent;
    try {
      jbInit ();
    }
    catch (Exception e) {
      e.printStackTrace ();
    }
    // Kuenstlicher Aufruf fuer'S Anzeigen des Defaultwertes
    updateCustomerView ();
  }

  private void jbInit () throws Exception {
    boCustomers = new TitledBorder ("");
    // Globale Einstellungen
    this.setLayout (lyView);
    // Kunden
    pnCustomers.setLayout (lyCustomers);
    pnCustomers.setBorder (boCustomers);
    boCustomers.setTitle (TXT_CUSTOMERS);
    boCustomers.setTitleFont (new Font ("Dialog", 0, 10));
    cbxCustomers.setMinimumSize (new Dimension (300, 21));
    cbxCustomers.setPreferredSize (new Dimension (300, 21));
    cbxCustomers.setName ("cbxCustomers");

    btnReset.setText ("Reset");
    btnReset.addActionListener (new java.awt.event.ActionListener () {
      @Override
	public void actionPerformed (ActionEvent e) {
        btnReset_actionPerformed (e);
      }
    });
    btnReset.setName ("btnReset");

    this.add (pnCustomers,
              new GridBagConstraints (1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 5, 0, 5), 0, 0));

    pnCustomers.add (cbxCustomers,
                     new GridBagConstraints (0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets (0, 0, 0, 0), 0, 0));

    // The combo box and this view use the same cached map instance, and registering as its change
    // listener routes changes of that map to stateChanged.
    cbxCustomers.setMap ( (DefaultCachedMap) EwMapCacheHandler.getMapCache ().getMap (EwMapCacheHandler.CUSTOMERS_PLUS_WILDCARD));
    EwMapCacheHandler.getMapCache ().getMap (EwMapCacheHandler.CUSTOMERS_PLUS_WILDCARD).addChangeListener (this);

  }

  @Override
public void setController (DTBController dtbController) {
    // Detach from the old controller and its model first so this view is not left listening to
    // both; a null controller simply leaves the view unattached.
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
  public void setViewLocked (boolean locked) {
    super.setViewLocked (locked);
    // this.locked has just been set by the superclass call, so the cursor and controls follow the
    // new state; hiding the popup closes a list that was open when the view became locked.
    if (this.locked) {
      setCursor (new Cursor (Cursor.WAIT_CURSOR));
    }
    else {
      setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
    }
    cbxCustomers.setEnabled (!this.locked);
    cbxCustomers.hidePopup ();
    btnReset.setEnabled (!this.locked);
    this.revalidate ();
    this.repaint ();
  }

  @Override
public void propertyChange (PropertyChangeEvent evt) {
    // Only the "beCustomer" property is handled; other model properties are ignored.
    String PROPERTY_NAME = evt.getPropertyName ();
    if (PROPERTY_NAME.equals ("beCustomer")) {
      updateCustomerView ();
    }
  }

  // -----------------------------------------------------------------------------

  protected void updateCustomerView () {
    // All four conditions must hold: a controller, a BEModel, a customer in it and a filled combo
    // box; otherwise the selection is left as it is and only a repaint happens.
    if (dtbController != null &&
        dtbController.getDTBModel () instanceof BEModel &&
        ( (BEModel) dtbController.getDTBModel ()).getBECustomer ()!= null &&
        cbxCustomers.getItemCount () > 0) {
      // The listener is removed while the selection is set in code so that itemStateChanged does
      // not reload data; removing before adding also keeps at most one registration.
      cbxCustomers.removeItemListener (this);
      UserRefCustomerStruct CUSTOMER = ( (BEModel) dtbController.getDTBModel ()).getBECustomer ();
      Long CUST_ID = CUSTOMER.cust_id;
      // The model customer's id is looked up in the cache, and a hit selects that entry.
      Object CUST_ENTRY = EwMapCacheHandler.getMapCache ().getMap (EwMapCacheHandler.CUSTOMERS_PLUS_WILDCARD).get (CUST_ID);
      if (CUST_ENTRY != null) {
        cbxCustomers.setSelectedItem (CUST_ENTRY);
      }
      else {
        // Default auswählen
        Long CUST_ID2 = 0L;
        // Fallback: if the id is not in the map, the entry under key 0 is selected and the model's
        // customer struct is changed in place to id 0; with no key 0 either, the selection stays
        // unchanged.
        Object CUST_ENTRY2 = EwMapCacheHandler.getMapCache ().getMap (EwMapCacheHandler.CUSTOMERS_PLUS_WILDCARD).get (CUST_ID2);
        if (CUST_ENTRY2 !=null){
          cbxCustomers.setSelectedItem (CUST_ENTRY2);
          CUSTOMER.cust_id = 0L;
        }
      }
      cbxCustomers.addItemListener (this);
    }
    cbxCustomers.revalidate ();
    cbxCustomers.repaint ();
  }

  // ----- ActionEvents -----
  protected void btnReset_actionPerformed (ActionEvent e) {
    updateCustomerView ();
  }

  // ----------
  public UserRefCustomerStruct getSelectedCustomer () {
    // A null selection or an entry whose value is a String yields a new placeholder struct with -1
    // as its first constructor argument instead of null, so callers always get an object.
    Object SELECTED = cbxCustomers.getSelectedItem ();
    if (SELECTED != null) {
      if (! (((Map.Entry) SELECTED).getValue () instanceof String)) {
        return (UserRefCustomerStruct) ( ((Map.Entry) SELECTED).getValue ());
      }
    }
    return new UserRefCustomerStruct (-1L, 0L, new AdressInfoStruct (), 0L, 0);
  }

  @Override
  public void itemStateChanged (ItemEvent e) {
    // Only selection events from a combo box count; the deselect event that accompanies each
    // change is ignored, so one user choice triggers one reload.
    if ( (e.getSource () instanceof JComboBox) &&
        (e.getStateChange () == ItemEvent.SELECTED)) {
      // The tree root is reloaded first; the parent view's loadBOMData runs afterwards and only if
      // an item is selected.
      dtbController.loadDTBTreeRoot (dtbController);
      if (cbxCustomers.getSelectedItem () != null) {
        parent.loadBOMData ();
      }
    }
  }

    @Override
    public void stateChanged (ChangeEvent e) {
    // Only changes of the customer map are handled, and the work is queued through
    // GuiUtilities.invokeLater so it runs after the change notification instead of inside it.
    if (e.getSource () == EwMapCacheHandler.getMapCache ().getMap (EwMapCacheHandler.CUSTOMERS_PLUS_WILDCARD)) {
      GuiUtilities.invokeLater (new Runnable () {
        @Override
		public void run () {
          // The view is synced first, possibly falling back to key 0, and the resulting selection
          // is then written into the model, so model and combo box agree after the map changes.
          updateCustomerView ();
        	( (BEModel) dtbController.getDTBModel ()).setBECustomer (getSelectedCustomer ());
          Set keys = ( (DefaultCachedMap) EwMapCacheHandler.getMapCache ().getMap (EwMapCacheHandler.CUSTOMERS_PLUS_WILDCARD)).keySet ();
          // The panel is hidden when the map holds only the wildcard and the key 0, since there is
          // then no real customer to choose.
          BEContextSelectionView.this.setVisible(!(keys.size () == 2 && keys.contains (0L)));
        }
      });
    }
  }
}

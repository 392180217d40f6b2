/*
 * Swing panel for editing the sources of a material request. The top of a vertical split lists
 * supplier rows from the trigger model of the DSPModel singleton. A card layout below shows the
 * orders of the selected supplier in the external or internal order table. Save and close are not
 * carried out here: they are fired as BoundActionEvents to the registered ActionListeners. The
 * controller reports request outcomes back through the RequestResultView callbacks, which enable
 * or disable the view, select the first supplier row and call stopUpdate on the model. The action
 * register must exist before jbInit binds buttons and the popup item to it.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.util.CloseButton;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatRequestEwBedarfStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.data.DSPExternalMaterialOrderTableModel;
import com.peldato.mes.mrp.presentation.data.DSPInternalMaterialOrderTableModel;
import com.peldato.mes.mrp.presentation.data.DSPMaterialSupplierTableModel;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTriggerTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//////////////////////////////////////////////////////////////////////////////////////

public class DSPMaterialSourceView
  extends JPanel
  implements
  RequestResultView,
  PopupManager {

  //~ Static fields ////////////////////////////////////////////////////////////////
  // Statische Attribute der Klasse
  public static final String UPDATE_MATERIAL_SOURCE           = "UPDATE_MATERIAL_SOURCE";           //$NON-NLS-1$
  /**
   * Register key of the popup action that marks the selected supplier as cancelled;
   * UPDATE_MATERIAL_SOURCE above is both a register key and the action command of the save event.
   */
  public static final String CANCEL_MATERIAL_SUPPLIER         = "CANCEL_MATERIAL_SUPPLIER";         //$NON-NLS-1$
  //~ Instance fields //////////////////////////////////////////////////////////////

  // Layout
  protected BorderLayout        lyView                      = new BorderLayout();
  protected JPanel              pnHeader                    = new JPanel();
  protected BorderLayout        lyHeader                    = new BorderLayout();
  protected JLabel              lbTitle                     = new JLabel();
  protected CloseButton         btnCloseView                = new CloseButton();

  // Tabellen
  protected JSplitPane sppMaterialSources = new JSplitPane();
  /**
   * Sum table panels over the models held by the DSPModel singleton; jbInit copies their
   * masterTable fields into the three table fields below.
   */
  protected EasyWorksSumTablePanel spMaterialSupplierTable;
  protected EasyWorksSumTablePanel spMaterialExternalOrderTable;
  protected EasyWorksSumTablePanel spMaterialInternalOrderTable;
  protected JPanel              pnActions                   = new JPanel();
  protected BorderLayout        lyActions                   = new BorderLayout();
  protected JPanel              pnButtons                   = new JPanel();
  protected GridBagLayout       lyButtons                   = new GridBagLayout();
  protected JButton             btnSaveChanges              = new JButton();
  protected JButton             btnDiscardChanges           = new JButton();
  /**
   * Shortcuts to the panels' master tables; selection handling, cell editing and enabling all act
   * on these rather than on the panels.
   */
  protected EasyWorksDefaultTable materialSupplierTable;
  protected EasyWorksDefaultTable externalMaterialOrderTable;
  protected EasyWorksDefaultTable internalMaterialOrderTable;

  // Popups
  protected SmartPopUpMenu      pmSupplierTable             = new SmartPopUpMenu();
  /**
   * Only entry of the supplier popup; it takes its text and enabled state from the
   * CANCEL_MATERIAL_SUPPLIER action.
   */
  protected JMenuItem           mniCancelSupplier           = new JMenuItem();

  // Cardlayout for orders
  protected  JPanel cardPanel = new JPanel();
  /**
   * Switches the lower half of the split between the cards "EXTERN" and "INTERN";
   * updateMaterialOrdersView picks the card that matches the selected supplier.
   */
  protected  CardLayout cLayOut = new CardLayout();

  // Als Controller ist attacht
  protected Controller          controller                  = null;

  // Als View enthaltene aber nicht dargestellte Komponenten
  protected ActionRegister      actions                     = null;

  // Als Listener erzeugte aber nicht gehaltene Komponenten
  protected PopupTrigger        ptSupplierTable             = null;
  /**
   * Last event from this view's own controller that completed or failed; getRequest hands it out.
   */
  protected RequestEvent        request                     = null;

  //////////////////////////////////////////////////////////////////////////////////

  public DSPMaterialSourceView(Controller _controller) {
    // Request callbacks compare each event's controller with this field by identity, so only this
    // controller's events change the view.
    controller = _controller;

    // Builds the action register first, because jbInit looks up the save, close and cancel actions
    // in it.
    getActions();

    try {
      jbInit();
    }
    catch (Exception e) {
      // An exception during layout is only printed and the constructor still returns, leaving
      // whatever jbInit had assembled so far.
      e.printStackTrace();
    }
  }

  //////////////////////////////////////////////////////////////////////////////////

  private void jbInit()
    throws
    Exception {
    setLayout(lyView);
    pnHeader.setLayout(lyHeader);


    // The supplier panel wraps the supplier model of the singleton's trigger table model; the two
    // order panels below wrap that model's external and internal order models.
    spMaterialSupplierTable = new EasyWorksSumTablePanel(
    DSPModel.getInstance().getDSPMaterialTriggerTableModel().
    getDSPMaterialSupplierTableModel());

    spMaterialExternalOrderTable = new EasyWorksSumTablePanel(
    (EasyWorksDefaultTableModel)DSPModel.getInstance().getDSPMaterialTriggerTableModel().
        getDSPExternalMaterialOrderTableModel());

    spMaterialInternalOrderTable = new EasyWorksSumTablePanel(
        (EasyWorksDefaultTableModel)DSPModel.getInstance().getDSPMaterialTriggerTableModel().
            getDSPInternalMaterialOrderTableModel());

    materialSupplierTable = spMaterialSupplierTable.masterTable;
    externalMaterialOrderTable = spMaterialExternalOrderTable.masterTable;
    internalMaterialOrderTable =  spMaterialInternalOrderTable.masterTable;

    // With auto-resize off, columns keep their own widths instead of being squeezed to the visible
    // width.
    materialSupplierTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    materialSupplierTable.getSelectionModel().addListSelectionListener(new
      ListSelectionListener() {
      // Every selection change goes to materialSupplierTable_valueChanged, which reloads the order
      // card for the newly selected supplier.
      public void valueChanged(ListSelectionEvent e) {
        materialSupplierTable_valueChanged(e);
      }
    });

    // Popups
    pmSupplierTable.add(mniCancelSupplier);
    mniCancelSupplier.setAction(actions.getAction(CANCEL_MATERIAL_SUPPLIER));


    // Titelzeile Materiallieferantliste
    lbTitle.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
    lbTitle.setText(DSPResource.DSPMaterialSourceView_TXT_DIALOG_EDIT_SOURCE_OF_MATERIAL_REQUEST);
    pnHeader.setBorder(BorderFactory.createEtchedBorder());
    // Zero width leaves the width to the enclosing layout, while 150 pixels is the height this
    // panel asks for and will not go below.
    setPreferredSize(new Dimension(0, 150));
    setMinimumSize(new Dimension(0, 150));
    // The close button and the discard button below share the same action, so both fire the close
    // event and neither saves anything.
    btnCloseView.setAction(actions.getAction("CLOSE_VIEW_MATERIAL_SOURCE"));


    sppMaterialSources.setOrientation(JSplitPane.VERTICAL_SPLIT);
    sppMaterialSources.setDividerSize(8);
    // One-touch arrows let the user collapse the supplier list or the order card with one click.
    sppMaterialSources.setOneTouchExpandable(true);



    // Aktionsbereich
    pnActions.setLayout(lyActions);
    pnButtons.setLayout(lyButtons);


    // Aktionen - Speichern, Abbrechen
    btnSaveChanges.setMargin(new Insets(0, 0, 0, 0));
    btnSaveChanges.setAction(actions.getAction(DSPMaterialSourceView.UPDATE_MATERIAL_SOURCE));
    btnDiscardChanges.setMargin(new Insets(0, 0, 0, 0));
    btnDiscardChanges.setAction(actions.getAction("CLOSE_VIEW_MATERIAL_SOURCE"));


    // Baue Komponenten in View ein
    add(pnHeader, BorderLayout.NORTH);
    pnHeader.add(lbTitle, BorderLayout.WEST);
    pnHeader.add(btnCloseView, BorderLayout.EAST);

    add(sppMaterialSources, BorderLayout.CENTER);
    cardPanel.setLayout(cLayOut);
    // These card names must match the strings in updateMaterialOrdersView; CardLayout shows the
    // first card added, "EXTERN", until a supplier is selected.
    cardPanel.add("EXTERN",spMaterialExternalOrderTable);
    cardPanel.add("INTERN",spMaterialInternalOrderTable);
    // With the vertical split, the "top" and "bottom" constraints put the suppliers above the
    // order card.
    sppMaterialSources.add(spMaterialSupplierTable,"top" );
    sppMaterialSources.add(cardPanel,"bottom" );


    add(pnActions, BorderLayout.SOUTH);
    pnActions.add(pnButtons, BorderLayout.EAST);

    // Save sits at grid column 0 and discard at column 1 with a 5-pixel gap on its left; zero
    // weights and no fill keep both at their preferred size.
    pnButtons.add(btnSaveChanges,
                  new GridBagConstraints(0,
                                         0,
                                         1,
                                         1,
                                         0,
                                         0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(2, 0, 2, 0),
                                         0,
                                         0));
    pnButtons.add(btnDiscardChanges,
                  new GridBagConstraints(1,
                                         0,
                                         1,
                                         1,
                                         0,
                                         0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(2, 5, 2, 2),
                                         0,
                                         0));

    // The divider starts 100 pixels from the top, giving the supplier list most of the 150-pixel
    // minimum height.
    sppMaterialSources.setDividerLocation(100);

    // Initialisiere PopupTrigger für Tabellen
    ptSupplierTable = new PopupTrigger(spMaterialSupplierTable, this);
  }

  //////////////////////////////////////////////////////////////////////////////////

  public Controller getController() {
    return controller;
  }

  //////////////////////////////////////////////////////////////////////////////////

  public ActionRegister getActions() {
    // Built only on the first call; every later call returns the same register, so the
    // constructor's call fixes the actions for the view's lifetime.
    if (actions == null) {
      actions = new DefaultActionRegister();


      ( (DefaultActionRegister)actions).put(DSPMaterialSourceView.
        UPDATE_MATERIAL_SOURCE,
        new AbstractAction(DSPResource.DSPMaterialSourceView_TXT_DIALOG_EDIT_SAVE_EDITING) {
        public void actionPerformed(ActionEvent ae) {
          processActionUpdateMaterialSource();
        }
      });

      ( (DefaultActionRegister)actions).put(DSPMaterialSourceView.
        CANCEL_MATERIAL_SUPPLIER,
        new AbstractAction(DSPResource.DSPMaterialSourceView_TXT_DIALOG_EDIT_CANCEL) {
        public void actionPerformed(ActionEvent ae) {
          processActionCancelMaterialSupplier();
        }
      });


      ( (DefaultActionRegister)actions).put(
        "CLOSE_VIEW_MATERIAL_SOURCE",
        new AbstractAction(DSPResource.DSPMaterialSourceView_TXT_DIALOG_EDIT_CLOSE) {
        public void actionPerformed(ActionEvent ae) {
          processActionCloseView();
        }
      });

    }

    return actions;
  }

  //////////////////////////////////////////////////////////////////////////////////

  // Verwalten der Observer
  public void addActionListener(ActionListener al) {
    // listenerList is the EventListenerList inherited from JComponent; fireActionEvent reads the
    // same list.
    listenerList.add(ActionListener.class, al);
  }

  public void removeActionListener(ActionListener al) {
    listenerList.remove(ActionListener.class, al);
  }

  //////////////////////////////////////////////////////////////////////////////////

  public void propertyChange(PropertyChangeEvent pce) {}

  public void connect(Model m) {
    // The view registers as a property change listener, but propertyChange has an empty body, so
    // model notifications change nothing here.
    m.addPropertyChangeListener(this);
  }

  public void disconnect(Model m) {
    m.removePropertyChangeListener(this);
  }

  //////////////////////////////////////////////////////////////////////////////////

  public RequestEvent getRequest() {
    return request;
  }

  /**
   * Start and interrupt callbacks leave the view exactly as it is.
   */
  public void requestStarted(RequestEvent re) {
  }

  public void requestInterrupted(RequestEvent re, Object obj) {
  }

  public void requestFailed(RequestEvent re, Object obj) {
    // Failures of other controllers' requests are ignored; a failure of this controller's request
    // re-enables the view and all its actions.
    if(re.getController() == controller) {
       request = re;
       request.setState(2);
       setEnabled(true);
    }
  }


  /*
   * Informiert die View über Aktionen des Controllers, der Controller selber
   * ist Observer am Model
   */
  public void requestCompleted(RequestEvent re) {
    if(re.getController() == controller) {
      // Only the edit, update and close commands are handled; any other command from this
      // controller leaves the view and the stored request unchanged.
      if(re.getActionCommand().equals("EDIT_MATERIAL_SOURCE")) {
        request = re;
        request.setState(3);

        // The guard is needed because setRowSelectionInterval on an empty table throws
        // IllegalArgumentException; selecting row 0 fires the selection listener, which loads that
        // supplier's orders.
        if(materialSupplierTable.getRowCount() > 0) {
          // Selektiere erste Zeile in Tabelle
          materialSupplierTable.setRowSelectionInterval(0,0);
          materialSupplierTable.revalidate();
          materialSupplierTable.repaint();
        }
        setEnabled(true);
        // An IllegalAccessException from stopUpdate is caught and ignored, so the selection and
        // enabled state set above stay in place either way.
        try{
          controller.getModel().stopUpdate(controller);
        }
        catch(IllegalAccessException iae){

       }


      }
      else if(re.getActionCommand().equals("UPDATE_MATERIAL_SOURCE")) {
        request = re;
        request.setState(3);

        if(materialSupplierTable.getRowCount() > 0) {
          // Selektiere erste Zeile in Tabelle
          materialSupplierTable.setRowSelectionInterval(0,0);
          materialSupplierTable.revalidate();
          materialSupplierTable.repaint();
        }
        setEnabled(true);
        try{
          controller.getModel().stopUpdate(controller);
        }
        catch(IllegalAccessException iae){

       }

      }
      else if(re.getActionCommand().equals("CLOSE_VIEW_MATERIAL_SOURCE")) {
        request = re;
        request.setState(3);


        // Disabling is handed to setEnabled's UI job. The clearSelection below fires a selection
        // event with no selected row, which valueChanged ignores, so the order tables keep their
        // rows.
        setEnabled(false);
        // Lösche Selektion, bei Beendigung
        materialSupplierTable.clearSelection();
        try{
          controller.getModel().stopUpdate(controller);
        }
        catch(IllegalAccessException iae){

       }
      }
    }
  }

  //////////////////////////////////////////////////////////////////////////////////

  public void setEnabled(final boolean ENABLED) {

    // Overrides JComponent.setEnabled. The work is wrapped in a Runnable and passed to
    // GuiUtilities.invokeLater instead of being done directly in this call.
    Runnable UI_JOB = new Runnable() {
      public void run() {

        Action[] VIEW_ACTIONS = actions.getActions();
        // The outer-class qualifier is required because a plain super inside the anonymous
        // Runnable would refer to Object, not to JPanel.
        DSPMaterialSourceView.super.setEnabled(ENABLED);

        materialSupplierTable.setEnabled(ENABLED);
        externalMaterialOrderTable.setEnabled(ENABLED);
        internalMaterialOrderTable.setEnabled(ENABLED);
        // Every registered action is toggled, close included, so a disabled view also disables its
        // buttons and popup item.
        for(int i = 0; i < VIEW_ACTIONS.length; i++) {
          VIEW_ACTIONS[i].setEnabled(ENABLED);
        }

      }
    };

    GuiUtilities.invokeLater(UI_JOB);
  }


  //////////////////////////////////////////////////////////////////////////////////

  /**
   * Updatet die Bestellungen zu einem Supplier. Supplier auch null
   * @param selectedSupplier Object
   */
  protected void updateMaterialOrdersView(Object selectedSupplier) {
    // Lade Bestellungen für ausgewählten Lieferanten
    // nur wenn Object noch existent
    if(selectedSupplier instanceof MatRequestEwBedarfStruct)
    {
      // The static trigger-model check decides which table is used, and the real model of that
      // table then decides which card is shown.
      boolean IS_EXTERNAL = DSPMaterialTriggerTableModel.isExternalSupplier(
      (MatRequestEwBedarfStruct)selectedSupplier);

      EasyWorksDefaultTable MATERIAL_ORDER_TABLE = (IS_EXTERNAL) ?
                                                            externalMaterialOrderTable :
                                                            internalMaterialOrderTable;
      EasyWorksDefaultTableModel TM = (EasyWorksDefaultTableModel)MATERIAL_ORDER_TABLE.getRealModel();

      // Both branches set the supplier first and then load its matRequest.matOrders as rows; if
      // the model is of neither order type, nothing changes and the card stays as it was.
      if(TM instanceof DSPExternalMaterialOrderTableModel)
      {
        ((DSPExternalMaterialOrderTableModel)TM).setDSPMaterialSupplier(selectedSupplier);
        ((DSPExternalMaterialOrderTableModel)TM).setRows(((MatRequestEwBedarfStruct)selectedSupplier).matRequest.matOrders);
        cLayOut.show(cardPanel,"EXTERN");
      }
      else if(TM instanceof DSPInternalMaterialOrderTableModel){
        ((DSPInternalMaterialOrderTableModel)TM).setDSPMaterialSupplier(selectedSupplier);
        ((DSPInternalMaterialOrderTableModel)TM).setRows(((MatRequestEwBedarfStruct)selectedSupplier).matRequest.matOrders);
        cLayOut.show(cardPanel,"INTERN");
      }
    }
    else
    {
      // Reached for null or any other value: both order models lose their supplier and all their
      // rows, while the visible card stays unchanged.
      DSPExternalMaterialOrderTableModel tm = (DSPExternalMaterialOrderTableModel)externalMaterialOrderTable.getRealModel();
      if(tm instanceof DSPExternalMaterialOrderTableModel)
      {
        tm.setDSPMaterialSupplier(null);
        tm.setRows(new Object[0]);
      }
      DSPInternalMaterialOrderTableModel tm2 = (DSPInternalMaterialOrderTableModel)internalMaterialOrderTable.getRealModel();
      if(tm2 instanceof DSPInternalMaterialOrderTableModel){
        tm2.setDSPMaterialSupplier(null);
        tm2.setRows(new Object[0]);
      }
    }

  }

  //////////////////////////////////////////////////////////////////////////////////

  protected void processActionUpdateMaterialSource() {
    // The command tells listeners that this is a save request.
    BoundActionEvent UPDATE_EVENT =
      new BoundActionEvent( this, ActionEvent.ACTION_PERFORMED, UPDATE_MATERIAL_SOURCE);

    // materialSupplierTableModel und Daten in BoundActionEvent hängen
    try {
      // A value still in the editor is written into its row before the rows are collected; any
      // exception while stopping the edit is ignored and the save goes ahead.
      if(materialSupplierTable.getCellEditor() != null) {
        materialSupplierTable.getCellEditor().stopCellEditing();
      }
    }
    catch(Exception e) {
    }

    DSPMaterialSupplierTableModel SUPPLIER_TABLE_MODEL =
      (DSPMaterialSupplierTableModel) materialSupplierTable.getRealModel();

    // Listeners receive the trigger and the whole supplier row array under these two parameter
    // names, not only the rows that changed.
    UPDATE_EVENT.putParameter("SELECTED_TRIGGER", SUPPLIER_TABLE_MODEL.getDSPMaterialTrigger());
    UPDATE_EVENT.putParameter("MATERIAL_SUPPLIERS", SUPPLIER_TABLE_MODEL.getRows());

    // Hänge Ereignis-Objekt an Observer
    fireActionEvent(UPDATE_EVENT);
  }

  protected void processActionCancelMaterialSupplier() {

    // TableCellEditor beenden
    try {
      if(materialSupplierTable.getCellEditor() != null) {
        materialSupplierTable.getCellEditor().stopCellEditing();
      }
    }
    catch(Exception e) {
    }

    // A result of -1 means no row is selected, and then nothing is cancelled.
    int selRow = materialSupplierTable.getSelectedRowSorted();
    if(selRow == -1) {
      return;
    }
    MatRequestEwBedarfStruct SELECTED_SUPPLIER = (
    MatRequestEwBedarfStruct)((EasyWorksDefaultTableModel)materialSupplierTable.
                          getRealModel()).getRecord(selRow);


    DSPMaterialSupplierTableModel SUPPLIER_MODEL =
      (DSPMaterialSupplierTableModel)
      materialSupplierTable.getRealModel();
    // A null record also stops here. Otherwise the update code is changed in the supplier row
    // itself, and it reaches the controller only when the save action sends all rows.
    if(SELECTED_SUPPLIER == null) {
      return;
    }

    // UpdateCode auf 2 setzen
    SELECTED_SUPPLIER.matRequest.updateInfo.updateCode = 2;

    // Update der Tabellenansicht des Tabellenmodells des Supplier
      SUPPLIER_MODEL.setRows(SUPPLIER_MODEL.getRows());
  }

  /**
   * Sends only the command; the view itself is not disabled until requestCompleted sees the same
   * command come back from this controller.
   */
  protected void processActionCloseView() {
    // Erzeuge Aktionsereignis
    BoundActionEvent CLOSE_EVENT =
      new BoundActionEvent( this, ActionEvent.ACTION_PERFORMED, "CLOSE_VIEW_MATERIAL_SOURCE");

    // Hänge Ereignis-Objekt an Observer
    fireActionEvent(CLOSE_EVENT);
  }

  //////////////////////////////////////////////////////////////////////////////////

  // Action bei Auswahl von Zeile in materialSupplierTable
  protected void materialSupplierTable_valueChanged(ListSelectionEvent lse) {
    // Intermediate events while the user drags a selection are skipped, so orders are loaded once
    // for the final row.
    if(lse.getValueIsAdjusting())
    {
      return;
    }
    int selRow = materialSupplierTable.getSelectedRowSorted();
    // An empty selection, for example after clearSelection on close, leaves the order tables as
    // they are.
    if(selRow == -1)
    {
      return;
    }

    // A record that is null or not a MatRequestEwBedarfStruct makes updateMaterialOrdersView empty
    // both order tables.
    MatRequestEwBedarfStruct SELECTED_SUPPLIER = (
      MatRequestEwBedarfStruct)((EasyWorksDefaultTableModel)materialSupplierTable.
                                getRealModel()).getRecord(selRow);
    // Lade Bestellungen für ausgewählten Lieferanten
    updateMaterialOrdersView(SELECTED_SUPPLIER);
  }

  //////////////////////////////////////////////////////////////////////////////////

  protected void fireActionEvent(ActionEvent ae) {
    // Listeners are called one after another on the calling thread, in the order they were added,
    // and each receives the same event object.
    EventListener[] ACTION_LISTENERS =
      listenerList.getListeners(ActionListener.class);
    for(int i = 0; i < ACTION_LISTENERS.length; i++) {
      ( (ActionListener)ACTION_LISTENERS[i]).actionPerformed(ae);
    }
  }

  //////////////////////////////////////////////////////////////////////////////////

  public void showPopup(PopupTrigger pt, MouseEvent me) {
    // A disabled view shows no popup at all.
    if(!isEnabled()) {
      return;
    }
    if(pt == ptSupplierTable) {
      // materialSupplierTable
      // TableCellEditor beenden
      materialSupplierTable.removeEditor();

      // The popup acts on the selected row, not on the row under the mouse, and is not shown when
      // nothing is selected.
      int selRow = materialSupplierTable.getSelectedRowSorted();
      if(selRow == -1)
      {
        return;
      }
      MatRequestEwBedarfStruct SELECTED_SUPPLIER = (
        MatRequestEwBedarfStruct)((EasyWorksDefaultTableModel)materialSupplierTable.
                                  getRealModel()).getRecord(selRow);

      // Hole Actions
      Action CANCEL_MATERIAL_SUPPLIER =
        actions.getAction(DSPMaterialSourceView.CANCEL_MATERIAL_SUPPLIER);

      // Cancel is offered only for a supplier without orders: with two orders the menu still opens
      // but the item is disabled.
      CANCEL_MATERIAL_SUPPLIER.setEnabled( (SELECTED_SUPPLIER != null) && (SELECTED_SUPPLIER.matRequest.matOrders.length == 0));

      // Zeige Popup an richtiger Position an
      pmSupplierTable.show(me.getComponent(), me.getX(), me.getY());
    }
  }
}

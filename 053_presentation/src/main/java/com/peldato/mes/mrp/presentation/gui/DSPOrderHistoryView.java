/*
 * Swing panel that shows one order's history table under a header with a title and a close button,
 * and turns user choices into action events for the registered listeners. The constructor builds
 * the action register before jbInit, because jbInit binds the popup items and the close button to
 * those actions. The table is not created here. It arrives through add with the
 * ORDER_HISTORY_TABLE constraint, where addImpl wraps it, places it in the center and connects its
 * model to this view, to the controller's model and to the controller. A rows event from the table
 * model rebuilds the title. The compare, confirm and close actions read the selected history row
 * and fire a BoundActionEvent carrying the order and that row. A completed confirm request closes
 * the view by firing the discard event.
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
import com.peldato.mes.core.domain.mig.BedarfErpHistStruct;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.data.DSPOrderHistoryTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * DSP Auftragsverlauf Ansicht.
 */
public class DSPOrderHistoryView extends JPanel implements RequestResultView, PopupManager {
  /**
   * Beenden Ansicht
   */
  public static final String DISCARD_ORDER_CHANGES_HISTORY   = "DISCARD_ORDER_CHANGES_HISTORY";
  /**
   * Statusvergleich
   */
  public static final String COMPARE_ORDER_STATES            = "COMPARE_ORDER_STATES";
  /**
   * Auftragstabelle
   */
  public static final String ORDER_HISTORY_TABLE             = "ORDER_HISTORY_TABLE";
  //
  // GUI Komponenten
  //
  /**
   * Tabelle
   */
  protected EasyWorksSumTablePanel orderHistoryTable         = null;
  /**
   * Layout der Komponente
   */
  protected BorderLayout lyView                              = new BorderLayout();
  /**
   * Kopfzeile
   */
  protected JPanel pnHeader                                  = new JPanel();
  /**
   * Layoute des Kopfzeile
   */
  protected BorderLayout lyHeader                            = new BorderLayout();
  /**
   * Beschriftungspanel
   */
  protected JLabel lbTitle                                   = new JLabel();
  /**
   * Beendet die Historie
   */
  protected CloseButton btnCloseView                         = new CloseButton();
  /**
   * Popup
   */
  protected SmartPopUpMenu pmDSPOrderHistory                 = new SmartPopUpMenu();
  /**
   * Confirm Auffrag changes
   */
  protected JMenuItem mniConfirmOrderChanges                 = new JMenuItem();
  /**
   * Vergleicht zwei Alte Auftrage
   */
  protected JMenuItem mniCompareOrderStates                  = new JMenuItem();
  /**
   * Konzelieren Auftrag Ansicht
   */
  protected Controller controller                            = null;
  /**
   * Aktions Register
   */
  protected ActionRegister actions                           = null;
  /**
   * Popup trigger
   */
  protected PopupTrigger ptDSPOrderHistory                   = null;
  /**
   * Anfrage die gerade ausgeführt wird
   */
  protected RequestEvent request                             = null;

  /**
   * Konstruktor der Klasse.
   *
   * @param controller Die Konzelieren Klasse
   */
  public DSPOrderHistoryView(Controller controller) {

    this.controller = controller;

    // Must run before jbInit, which looks up actions in the register; with a null register jbInit
    // would throw and the catch below would leave the panel without its header.
    getActions();

    try {
      jbInit();
    } catch (Exception e) {
      // The exception is printed and swallowed, so the view is still constructed even if the
      // layout setup stopped partway.
      e.printStackTrace();
    }
  }

  /**
   * Erzeugt die GUI Komponente.
   *
   * @throws Exception Kann nicht die Komponente erzeugen
   */
  private void jbInit() throws Exception {

    setLayout(lyView);

    pnHeader.setLayout(lyHeader);
    lbTitle.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
    // The title starts with empty brackets until updateOrderHistoryView fills in the order
    // details; for an order that isn't a BedarfErpStruct it goes back to this same form.
    lbTitle.setText(DSPResource.DSPOrderHistoryView_TXT_VIEW_TITLE + " [ ]");

    pnHeader.setBorder(BorderFactory.createEtchedBorder());

    // A width of 0 with a height of 150 fixes the panel's preferred and minimum height while
    // leaving the width to the parent layout.
    this.setPreferredSize(new Dimension(0, 150));
    this.setMinimumSize(new Dimension(0, 150));

    // The menu items use the register's action objects, so when showPopup or setEnabled enables or
    // disables an action, the matching menu item follows.
    mniCompareOrderStates.setAction(actions.getAction(COMPARE_ORDER_STATES));
    mniConfirmOrderChanges.setAction(actions.getAction("CONFIRM_ORDER_CHANGES"));

    // The close button shares the discard action, which setEnabled also toggles.
    btnCloseView.setAction(actions.getAction(DISCARD_ORDER_CHANGES_HISTORY));

    pmDSPOrderHistory.add(mniCompareOrderStates);
    pmDSPOrderHistory.add(mniConfirmOrderChanges);

    // Only the header is placed here; the center stays empty until addImpl receives the table.
    this.add(pnHeader, BorderLayout.NORTH);
    pnHeader.add(lbTitle, BorderLayout.WEST);
    pnHeader.add(btnCloseView, BorderLayout.EAST);

  }

  /**
   * Gibt die Konzelieren Ansicht zurück.
   *
   * @return Controller
   */
  public Controller getController() {
    return controller;
  }

  /**
   * Gibt das Aktions Register zurück.
   *
   * @return ActionRegister
   */
  public ActionRegister getActions() {

    // The register is built once on first call; later calls, including the ones in jbInit and
    // setEnabled, get the same instance.
    if (actions == null) {
      actions = new DefaultActionRegister();

      ((DefaultActionRegister) actions).put(COMPARE_ORDER_STATES, new AbstractAction(DSPResource.DSPOrderHistoryView_TXT_ACTION_COMPARE_ORDER_STATES) {

        // Whether the compare action is enabled is decided again in showPopup each time the popup
        // opens.
        public void actionPerformed(ActionEvent ae) {
          processActionCompareOrderStates();
        }

      });

      ((DefaultActionRegister) actions).put(
        "CONFIRM_ORDER_CHANGES",
        new AbstractAction(DSPResource.DSPOrderHistoryView_TXT_ACTION_CONFIRM_ORDER_CHANGES) {

          // Enabled by showPopup only for a selected row whose TYPE_FLAG is 'C'.
          public void actionPerformed(ActionEvent ae) {
            processActionConfirmOrderChanges();
          }

        });

      ((DefaultActionRegister) actions).put(
        DISCARD_ORDER_CHANGES_HISTORY,
        new AbstractAction(DSPResource.DSPOrderHistoryView_TXT_ACTION_DISCARD_ORDER_CHANGES) {

          // Discarding needs no selected row; it fires the event with no parameters.
          public void actionPerformed(ActionEvent ae) {
            processActionDiscardOrderChanges();
          }

        });

    }

    return actions;
  }

  /**
   * Fügt einen Aktionlistener hinzu.
   *
   * @param al Der Listener
   */
  public void addActionListener(ActionListener al) {
    // listenerList is inherited from JComponent; only listeners added here are reached by
    // fireActionEvent.
    listenerList.add(ActionListener.class, al);
  }

  /**
   * Entfernt den Aktionlistener.
   *
   * @param al Der Listener der entfernt werden soll
   */
  public void removeActionListener(ActionListener al) {
    listenerList.remove(ActionListener.class, al);
  }

  /**
   * Diese Methode wird beim das Eintreten eines Ereignises
   * ausgeführt.
   *
   * @param EVT Das Ereigniss
   */
  public void propertyChange(PropertyChangeEvent EVT) {

    // Events from any other source are ignored.
    if (EVT.getSource() instanceof DSPOrderHistoryTableModel) {
      String PROPERTY_NAME                = EVT.getPropertyName();
      DSPOrderHistoryTableModel SOURCE    = (DSPOrderHistoryTableModel) EVT.getSource();

      // Only this rows event updates the view; other properties of the history model are dropped.
      if (PROPERTY_NAME.equals("DSPOrderHistoryTableModelEVENT_ROWS")) {
        DSPOrderHistoryTableModel MODEL    = (DSPOrderHistoryTableModel) EVT.getSource();

        // Both the order and the rows are passed, but only the order is used to rebuild the title.
        updateOrderHistoryView(MODEL.getDSPOrder(), MODEL.getRows());
      }
      return;
    }

  }

  /**
   * Verbindet eine Komponente mit dem Model.
   *
   * @param MODEL Das zur verbindende Model
   */
  public void connect(Model MODEL) {
    // After this call, property events from the model arrive in propertyChange.
    MODEL.addPropertyChangeListener(this);
  }

  /**
   * Löst ein verbundenes Model.
   *
   * @param MODEL Das Model das gelöst werden soll
   */
  public void disconnect(Model MODEL) {
    MODEL.removePropertyChangeListener(this);
  }

  /**
   * Gibt die Anfrage die zurzeit ausgeführt wird zurück.
   *
   * @return Die Anfrage
   */
  public RequestEvent getRequest() {
    return request;
  }

  /**
   * Diese Methode wird beim Starten der Anfrage
   * aufgerufen.
   *
   * @param EVT Das durch dies veruraschtes Ereigniss
   */
  public void requestStarted(RequestEvent EVT) {
  }

  /**
   * Diese Methode wird beim unterbrach des Anfrage
   * Prozess aufgerufen.
   *
   * @param EVT   Das durch die Anfrage veraschtes Ereigniss
   * @param CAUSE Der Grund des Unterbruchs
   */
  public void requestInterrupted(RequestEvent EVT, Object CAUSE) {
  }

  /**
   * Diese Methode wird beim failen des Anfrage
   * Prozess aufgerufen.
   *
   * @param EVT   Das durch die Anfrage veraschtes Ereigniss
   * @param CAUSE Der Grund des Fehlschlages
   */
  public void requestFailed(RequestEvent EVT, Object CAUSE) {
  }

  /**
   * Diese Methode wird beim Beenden des Anfrage
   * Prozess aufgerufen.
   *
   * @param EVT   Das durch die Anfrage veraschtes Ereigniss
   */
  public void requestCompleted(RequestEvent EVT) {

    // The table wrapper must already have been added through addImpl, because it is used here
    // without a null check; focus goes to the table only when it has at least one row.
    if (EVT.getActionCommand().equals("GET_ORDER_HISTORY")) {
      requestFocus();
      revalidate();
      repaint();

      if (orderHistoryTable.masterTable.getRowCount() > 0) {
        orderHistoryTable.requestFocus();
        orderHistoryTable.revalidate();
        orderHistoryTable.repaint();
      }
    }
    else if (EVT.getActionCommand().equals("CONFIRM_ORDER_CHANGES")) {
      // After a confirm request completes, the view fires the same discard event as the close
      // button, so listeners can close the history.
      processActionDiscardOrderChanges();
    }

  }

  /**
   * Wird beim hinzufügen einer Komponente aufgerufen.
   *
   * @param COMP        Die Komponente
   * @param CONSTRAINTS Die Constraints der Komponente
   * @param IDX         Der zu benützte Index
   */
  protected void addImpl(Component COMP, Object CONSTRAINTS, int IDX) {

    // Components with no constraint or any other constraint go straight to the container, as in a
    // plain JPanel.
    if (CONSTRAINTS == null) {
      super.addImpl(COMP, CONSTRAINTS, IDX);
      return;
    }

    if (!CONSTRAINTS.equals(ORDER_HISTORY_TABLE)) {
      super.addImpl(COMP, CONSTRAINTS, IDX);
      return;
    }

    // Only the first ORDER_HISTORY_TABLE component is wrapped; a second one is passed to the
    // superclass unchanged.
    if (orderHistoryTable != null) {
      super.addImpl(COMP, CONSTRAINTS, IDX);
      return;
    }

    // COMP must be an EasyWorksDefaultTable, or the cast throws ClassCastException.
    orderHistoryTable = new EasyWorksSumTablePanel((EasyWorksDefaultTable) COMP);
    // This add enters addImpl again with CENTER, which the second check hands to the superclass,
    // so there is no endless loop.
    this.add(orderHistoryTable, BorderLayout.CENTER);

    // Popup gestures on the table reach showPopup with this trigger, and showPopup matches on this
    // trigger.
    ptDSPOrderHistory = new PopupTrigger(orderHistoryTable, this);

    ((DSPOrderHistoryTableModel) orderHistoryTable.getRealModel()).addPropertyChangeListener(this);
    // The controller's model now sends its property changes into the table model, and the next
    // line sends the table model's action events to the controller; with the listener added above,
    // model updates go to the table and then to this view's title.
    controller.getModel().addPropertyChangeListener((DSPOrderHistoryTableModel) orderHistoryTable.masterTable.getRealModel());
    ((DSPOrderHistoryTableModel) orderHistoryTable.masterTable.getRealModel()).addActionListener(getController());

  }

  /**
   * Ermögtlicht oder verhindert die Verwendung der Ansicht.
   *
   * @param ENABLED true = Ermögtlicht
   */
  public void setEnabled(final boolean ENABLED) {

    // The change is wrapped in a Runnable and handed to GuiUtilities.invokeLater instead of being
    // applied inline, so isEnabled may not reflect the new state when setEnabled returns.
    Runnable UI_JOB = new Runnable() {

        /**
         * Diese Methode wird von Runnable implementiert.
         */
        public void run() {

          // Takes every registered action: compare, confirm and discard, so the close button is
          // disabled along with the menu entries.
          Action[] VIEW_ACTIONS    = actions.getActions();
          getActions().getAction("CONFIRM_ORDER_CHANGES");

          // Sets the panel's own enabled flag, which showPopup checks before opening the menu.
          DSPOrderHistoryView.super.setEnabled(ENABLED);
          // Hides a popup that is already open so its entries can't be used after the view is
          // disabled.
          pmDSPOrderHistory.setVisible(false);

          // Needs the table wrapper from addImpl; before that it is null.
          orderHistoryTable.setEnabled(ENABLED);

          // Enabling turns compare and confirm on no matter what is selected; showPopup narrows
          // them again the next time the menu opens.
          for (int i = 0; i < VIEW_ACTIONS.length; i++) {
            VIEW_ACTIONS[i].setEnabled(ENABLED);
          }

        }

      };

    GuiUtilities.invokeLater(UI_JOB);

  }

  /**
   * Verarbeitet das Aktions Objekt COMPARE_ORDER_STATES.
   */
  protected void processActionCompareOrderStates() {

    // The row must be a BedarfErpHistStruct or the cast fails; with no selection the action does
    // nothing.
    BedarfErpHistStruct SELECTED_ORDER_STATE    = (BedarfErpHistStruct) getSeletedTableRow();

    if (SELECTED_ORDER_STATE == null) {
      return;
    }

    BoundActionEvent COMPARE_EVENT    = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, COMPARE_ORDER_STATES);

    // The order parameter is added only when the real model is the history model; otherwise
    // listeners get only the selected state.
    if (orderHistoryTable.getRealModel() instanceof DSPOrderHistoryTableModel) {
      DSPOrderHistoryTableModel OHTM    = (DSPOrderHistoryTableModel) orderHistoryTable.getRealModel();

      Object DSP_ORDER                  = OHTM.getDSPOrder();
      COMPARE_EVENT.putParameter("DSP_ORDER", DSP_ORDER);
    }

    COMPARE_EVENT.putParameter("SELECTED_ORDER_STATE", SELECTED_ORDER_STATE);

    // Listeners are called right away on the calling thread.
    fireActionEvent(COMPARE_EVENT);

  }

  /**
   * Verarbeitet das Aktions Objekt CONFIRM_ORDER_CHANGES.
   */
  protected void processActionConfirmOrderChanges() {

    // Same selection rule as compare: no selected row means no event.
    BedarfErpHistStruct SELECTED_ORDER_STATE    = (BedarfErpHistStruct) getSeletedTableRow();

    if (SELECTED_ORDER_STATE == null) {
      return;
    }

    // Uses the same command that requestCompleted checks, so once the request for this event
    // completes the view fires discard.
    BoundActionEvent CONFIRM_EVENT    = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "CONFIRM_ORDER_CHANGES");

    if (orderHistoryTable.getRealModel() instanceof DSPOrderHistoryTableModel) {
      DSPOrderHistoryTableModel OHTM    = (DSPOrderHistoryTableModel) orderHistoryTable.getRealModel();

      Object DSP_ORDER                  = OHTM.getDSPOrder();
      CONFIRM_EVENT.putParameter("DSP_ORDER", DSP_ORDER);
    }

    CONFIRM_EVENT.putParameter("SELECTED_ORDER_STATE", SELECTED_ORDER_STATE);

    fireActionEvent(CONFIRM_EVENT);

  }

  /**
   * Verarbeitet das Aktions Objekt DISCARD_ORDER_CHANGES_HISTORY.
   */
  protected void processActionDiscardOrderChanges() {

    // No selection is needed and no parameters are attached.
    BoundActionEvent DISCARD_EVENT    = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, DISCARD_ORDER_CHANGES_HISTORY);

    fireActionEvent(DISCARD_EVENT);

  }

  /**
   * Aktualisiert den Auftragsverlauf der Ansicht.
   *
   * @param ORDER         Der aktuelle Auftrag
   * @param ORDER_HISTORY Der Auftragsverlauf
   */
  protected void updateOrderHistoryView(final Object ORDER, final Object[] ORDER_HISTORY) {

    // The label is updated inside a Runnable handed to GuiUtilities.invokeLater, not inline.
    Runnable UI_JOB = new Runnable() {

        /**
         * Diese Methode wird von Runnable implementiert.
         */
        public void run() {

          // Example: for a BedarfErpStruct with BEDARF_EXT "B1", ARTIKEL "A7" and ARTBEZ "Bolt",
          // the label becomes the title followed by " [B1 A7 Bolt]"; for null or any other type it
          // becomes the title followed by " [ ]".
          StringBuffer ORDER_TEXT_BUFFER    = new StringBuffer();

          ORDER_TEXT_BUFFER.append(DSPResource.DSPOrderHistoryView_TXT_VIEW_TITLE);
          ORDER_TEXT_BUFFER.append(" [");

          if (ORDER instanceof BedarfErpStruct) {
            BedarfErpStruct DSP_ORDER    = (BedarfErpStruct) ORDER;
            ORDER_TEXT_BUFFER.append(DSP_ORDER.BEDARF_EXT);
            ORDER_TEXT_BUFFER.append(" ");
            ORDER_TEXT_BUFFER.append(DSP_ORDER.ARTIKEL);
            ORDER_TEXT_BUFFER.append(" ");
            ORDER_TEXT_BUFFER.append(DSP_ORDER.ARTBEZ);
          }
          else {
            ORDER_TEXT_BUFFER.append(" ");
          }

          ORDER_TEXT_BUFFER.append("]");

          lbTitle.setText(ORDER_TEXT_BUFFER.toString());

          // Revalidation is needed because a longer or shorter title changes the label's preferred
          // width in the header.
          revalidate();
          repaint();
        }

      };

    GuiUtilities.invokeLater(UI_JOB);

  }

  /**
   * Diese Methode wird beim Herauskomen des Popup Menu aufgerufen.
   *
   * @param PT Der PopupTrigger auf den das Ereignis veruracht wurde
   * @param ME Das Ereignis welches den OE veruraschte
   */
  public void showPopup(PopupTrigger PT, MouseEvent ME) {

    // A disabled view shows no menu at all.
    if (!isEnabled()) {
      return;
    }

    // Only gestures from the table's own trigger open this menu.
    if (PT == ptDSPOrderHistory) {

      BedarfErpHistStruct SELECTED_ORDER_STATE    = (BedarfErpHistStruct) getSeletedTableRow();
      Action COMPARE_STATES_ACTION                = actions.getAction(COMPARE_ORDER_STATES);
      Action CONFIRM_CHANGES_ACTION               = actions.getAction("CONFIRM_ORDER_CHANGES");

      // Compare needs only a selected row.
      boolean compareStatesEnabled                = (SELECTED_ORDER_STATE != null);
      boolean confirmChangesEnabled               = (SELECTED_ORDER_STATE != null);

      // The && skips reading TYPE_FLAG when no row is selected. Example: a selected row with flag
      // 'C' enables both entries, another flag enables compare only, and no selection disables
      // both.
      confirmChangesEnabled                       = confirmChangesEnabled && (SELECTED_ORDER_STATE.TYPE_FLAG == 'C');

      COMPARE_STATES_ACTION.setEnabled(compareStatesEnabled);
      CONFIRM_CHANGES_ACTION.setEnabled(confirmChangesEnabled);

      // The menu opens at the mouse position relative to the component that received the event,
      // even if both entries end up disabled.
      pmDSPOrderHistory.show(ME.getComponent(), ME.getX(), ME.getY());
    }

  }

  /**
   * Gibt das momentan gewählte Tabellelement zurück.
   *
   * @return Das Element
   */
  protected Object getSeletedTableRow() {

    // A negative index means no row is selected, and the null return makes the process methods
    // stop early.
    int ROW    = orderHistoryTable.getSelectedRowSorted();

    if (ROW < 0) {
      return null;
    }

    // The real model must be an EasyWorksDefaultTableModel; the record is returned without a type
    // check, and callers cast it.
    return ((EasyWorksDefaultTableModel) orderHistoryTable.getRealModel()).getRecord(ROW);
  }

  /**
   * Feuert ein Ereignis.
   *
   * @param AE Das Ereignisobjekt welches gefeuert werden muss
   */
  protected void fireActionEvent(ActionEvent AE) {

    // The listener array is fetched before the loop, so adding or removing listeners during
    // dispatch does not change this round.
    EventListener[] ACTION_LISTENERS    = listenerList.getListeners(ActionListener.class);

    for (int i = 0; i < ACTION_LISTENERS.length; i++) {
      ((ActionListener) ACTION_LISTENERS[i]).actionPerformed(AE);
    }

  }

}

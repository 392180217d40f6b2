/*
 * Tabbed pane holding the order-related views that tells the controller chain which tab was
 * selected. Tabs 0, 1 and 2 map to the order, order-plan and work-order commands. Each command
 * goes to the DSPMainController reached as the super controller of the DSPOrderMainController.
 * Then any enabled action registered under that command runs. The preferred size follows the
 * selected tab, and setEnabled switches the pane and every tab together. The model listener and
 * the request callbacks are empty, so the pane reacts only to tab changes.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.mrp.presentation.control.DSPMainController;
import com.peldato.mes.mrp.presentation.control.DSPOrderMainController;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.EventListener;

import javax.swing.Action;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Hauptansicht für die Verwaltung von Aufträgen.
 */
public class DSPOrderMainView extends JTabbedPane implements RequestResultView {
  /**
   * Zeigt die Auftrag Ansicht
   */
  public static final String SHOW_DSP_ORDER_VIEW         = "SHOW_DSP_ORDER_VIEW";
  /**
   * Zeigt die Arbeitsauftrag Ansicht
   */
  public static final String SHOW_DSP_WORK_ORDER_VIEW    = "SHOW_DSP_WORK_ORDER_VIEW";
  /**
   * Zeigt die Auftragsplan Ansicht
   */
  public static final String SHOW_DSP_ORDER_PLAN_VIEW    = "SHOW_DSP_ORDER_PLAN_VIEW";
  //
  // GUI Komponenten
  //
  /**
   * Controler der Ansicht
   */
  protected Controller controller                        = null;
  /**
   * Liste der erlaubten Aktionen
   */
  protected ActionRegister actions                       = null;
  /**
   * Anfrage die ausgeführt wird
   */
  protected RequestEvent request                         = null;

  /**
   * Konstruktor der Klasse.
   *
   * @param CONTROLLER Der Controller der Ansicht
   */
  public DSPOrderMainView(Controller CONTROLLER) {

    // The controller must be a DSPOrderMainController whose super controller is a
    // DSPMainController, because this_stateChanged casts both without checks.
    this.controller = CONTROLLER;

    // Standardaktionen erzeugen
    getActions();

    // Errors are printed and swallowed, so the pane exists even if the listener could not be
    // attached.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Erzeugt die GUI Komponente.
   *
   * @throws Exception Kann nicht die Komponente erzeugen
   */
  private void jbInit() throws Exception {

    // The listener is attached before any tab exists, so inserting the first tab, which makes
    // JTabbedPane select index 0, already notifies the controller.
    this.addChangeListener(new ChangeListener() {

      public void stateChanged(ChangeEvent CE) {
        DSPOrderMainView.this.this_stateChanged(CE);
      }

    });

  }

  /**
   * Gibt den Controller der Komponente zurück.
   *
   * @return Der Controller
   */
  public Controller getController() {
    return this.controller;
  }

  /**
   * Gibt die Aktionen der Komponente zurück.
   *
   * @return Aktionen der Komponente
   */
  public ActionRegister getActions() {

    // The register starts empty and nothing in this class fills it; this_stateChanged runs an
    // action only if other code has put one under the tab's command.
    if (actions == null) {
      actions = new DefaultActionRegister();
    }

    return actions;
  }

  /**
   * Fügt einen ActionListener hinzu.
   *
   * @param AL Der zu verfügung gestellte ActionListener
   */
  public void addActionListener(ActionListener AL) {
    // Only listeners added here are reached by fireActionEvent.
    listenerList.add(ActionListener.class, AL);
  }

  /**
   * Entfernt den ActionListener.
   *
   * @param AL Der zu verfügung gestellte ActionListener
   */
  public void removeActionListener(ActionListener AL) {
    listenerList.remove(ActionListener.class, AL);
  }

  /**
   * Diese Methode wird beim das Eintreten eines Ereignises
   * ausgeführt.
   *
   * @param EVT Das Ereigniss
   */
  public void propertyChange(PropertyChangeEvent EVT) {
  }

  /**
   * Verbindet eine Komponente mit dem Model.
   *
   * @param MODEL Das zur verbindende Model
   */
  public void connect(Model MODEL) {
    // Model events reach propertyChange, which ignores them.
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
  }

  /**
   * Gibt die belegte Grösse zurück.
   *
   * @return Belegte Grösse
   */
  public Dimension getPreferredSize() {

    // The size follows the selected tab, so the pane grows or shrinks with the view being shown.
    // For example, a child preferring 400x300 makes the pane report 400x300, with nothing added
    // for the tab strip.
    Component SELECTED_COMP    = this.getSelectedComponent();

    if (SELECTED_COMP == null) {
      // With no tabs or no selection, JTabbedPane's own calculation is used.
      return super.getPreferredSize();
    }

    Dimension COMP_SIZE    = SELECTED_COMP.getPreferredSize();

    // Returns a new Dimension, so a caller changing it can't alter the child's size object.
    return new Dimension(COMP_SIZE.width, COMP_SIZE.height);
  }

  /**
   * Ermögtlicht oder verhindert die Verwendung der Ansicht.
   *
   * @param ENABLED true = Ermögtlicht
   */
  public void setEnabled(final boolean ENABLED) {

    // The change is wrapped in a Runnable and handed to GuiUtilities.invokeLater instead of being
    // applied inline.
    Runnable UI_JOB = new Runnable() {

        /**
         * Diese Methode wird von Runnable implementiert.
         */
        public void run() {

          // The tab count is read when the job runs, so tabs added before then are included.
          int TAB_COUNT    = DSPOrderMainView.this.getTabCount();

          DSPOrderMainView.super.setEnabled(ENABLED);

          for (int i = 0; i < TAB_COUNT; i++) {
            // Each tab is switched on or off too, so tabs of a disabled pane can't be clicked.
            DSPOrderMainView.this.setEnabledAt(i, ENABLED);
          }

        }

      };

    GuiUtilities.invokeLater(UI_JOB);

  }

  /**
   * Diese Methode wird aufgerufen wenn sich die selektierte Seite ändert.
   *
   * @param CE ChangeEvent
   */
  protected void this_stateChanged(ChangeEvent CE) {

    // While a request is recorded, tab changes neither notify the controller nor run an action.
    if (request != null) {
      return;
    }

    String command    = null;

    // The index order is order view, plan view, then work-order view. With no selection (-1) or a
    // fourth tab, command stays null and no controller is told.
    switch (this.getSelectedIndex()) {
      case 0 :

        // Each case casts the controller and its super controller; other types throw
        // ClassCastException.
        command    = SHOW_DSP_ORDER_VIEW;
        ((DSPMainController) ((DSPOrderMainController) controller).getSuperController()).tabbChanged(command);
        break;

      case 1 :
	    command = SHOW_DSP_ORDER_PLAN_VIEW;
	    ((DSPMainController) ((DSPOrderMainController) controller).getSuperController()).tabbChanged(command); 
	    break;      
        
      case 2 :

        command    = SHOW_DSP_WORK_ORDER_VIEW;
        ((DSPMainController) ((DSPOrderMainController) controller).getSuperController()).tabbChanged(command);
        break;
    }

    // The same command is looked up in the register, so a tab switch can also run a view-level
    // action registered under that key.
    Action ACTION    = actions.getAction(command);

    if (ACTION != null) {

      // Disabled actions are skipped; an enabled one gets an event with this pane as source and
      // the tab's command.
      if (ACTION.isEnabled()) {
        ACTION.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
      }

    }

  }

  /**
   * Feuert ein Ereignis.
   *
   * @param AE Das Ereignisobjekt welches gefeuert werden muss
   */
  protected void fireActionEvent(ActionEvent AE) {

    // Listeners are called one after another on the calling thread, with the array fetched before
    // the loop.
    EventListener[] ACTION_LISTENERS    = listenerList.getListeners(ActionListener.class);

    for (int i = 0; i < ACTION_LISTENERS.length; i++) {
      ((ActionListener) ACTION_LISTENERS[i]).actionPerformed(AE);
    }

  }

}

/*
 * Shows the simulation orders being edited in a table, with a title header, a close button and an
 * update button, and reports the two user actions to registered ActionListeners as
 * BoundActionEvents. The table is not built here: it arrives through add with the
 * SIMULATION_ORDER_TABLE constraint, and addImpl then wraps it in a sum panel, ties its model to
 * the controller's model and to the controller, and installs the popup trigger. The update action
 * collects the order list from the DSPModel and the selected order and edited rows from the edit
 * table model. The discard action sends only its command. After an EDIT_SIMULATION_ORDERS request
 * completes, focus moves to the table, or to the update button if the table is empty.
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
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderSimulationEditTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderSimulationTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * Enthaelt eine Tabelle mit anzulegenden Simulationsaufträgen.
 */
public class DSPOrderSimulationEditView extends JPanel implements RequestResultView, PopupManager {

	// EVENT CODES --------------------------------------------------------
	public static final String EVT_UPDATE_SIMULATION_ORDERS = "EVT_UPDATE_SIMULATION_ORDERS";
	/**
	 * Each event code serves both as the key of its action in the register and as the command
	 * string of the event fired to listeners.
	 */
	public static final String EVT_DISCARD_SIMULATION_ORDER_CHANGES = "EVT_DISCARD_SIMULATION_ORDER_CHANGES";

	// CONSTRAINTS -------------------------------------------------------
	public static final String SIMULATION_ORDER_TABLE = "SIMULATION_ORDER_TABLE";

	// LAYOUT ------------------------------------------------------------
	protected BorderLayout lyView = new BorderLayout();
	protected JPanel pnHeader = new JPanel();
	protected BorderLayout lyHeader = new BorderLayout();
	protected JLabel lbTitle = new JLabel();
	protected CloseButton btnCloseView = new CloseButton();
	/**
	 * Stays null until a table is added with the SIMULATION_ORDER_TABLE constraint, and so do
	 * orderTable and ptOrderTable.
	 */
	protected EasyWorksSumTablePanel spOrderTable;
	protected JPanel pnActions = new JPanel();
	protected BorderLayout lyActions = new BorderLayout();
	protected JPanel pnButtons = new JPanel();
	protected GridBagLayout lyButtons = new GridBagLayout();
	protected JButton btnUpdateDSPOrders = new JButton();

	// POPUPS -------------------------------------------------------------
	protected SmartPopUpMenu pmOrderTable = new SmartPopUpMenu();

	// COMPONENTS --------------------------------------------------------
	protected EasyWorksDefaultTable orderTable;

	// PATTERNS ----------------------------------------------------------
	/** Referenz auf den Controller dieser View */
	protected Controller controller;
	/**
	 * Container, in dem alle Actions dieser View gesammelt werden.
	 */
	protected ActionRegister actions = null;

	// HELPERS -----------------------------------------------------------
	/** Hält Referenz auf den Trigger des OrderTables */
	protected PopupTrigger ptOrderTable = null;

	protected RequestEvent request = null;

	// CONSTRUCTOR -------------------------------------------------------
	public DSPOrderSimulationEditView(Controller controller) {
		this.controller = controller;

		// Must run before jbInit, which looks up both actions by their event codes; with no
		// register yet, the actions field would still be null there.
		getActions();

		try {
			jbInit();
		} catch (Exception e) {
			// A layout failure is printed and swallowed, so the view is still created, possibly
			// without its header or buttons.
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setLayout(lyView);
		pnHeader.setLayout(lyHeader);
		lbTitle.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		lbTitle.setText(DSPResource.DSPOrderSimulationEditView_TXT_TITEL_EDIT_SIMULATION_ORDERS);
		pnHeader.setBorder(BorderFactory.createEtchedBorder());

		// A width of 0 leaves the width to the parent layout while the height is held at 150
		// pixels.
		this.setPreferredSize(new Dimension(0, 150));
		this.setMinimumSize(new Dimension(0, 150));
		// The close button is bound to the discard action, so closing the view reports
		// EVT_DISCARD_SIMULATION_ORDER_CHANGES to the listeners.
		btnCloseView.setAction(actions.getAction(EVT_DISCARD_SIMULATION_ORDER_CHANGES));

		pnActions.setLayout(lyActions);
		pnButtons.setLayout(lyButtons);

		btnUpdateDSPOrders.setMargin(new Insets(1, 5, 1, 5));
		btnUpdateDSPOrders.setAction(actions.getAction(EVT_UPDATE_SIMULATION_ORDERS));

		pnActions.setBorder(BorderFactory.createCompoundBorder(
				new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(134, 134, 134)), BorderFactory
						.createEmptyBorder(2, 2, 2, 2)));

		add(pnHeader, BorderLayout.NORTH);
		pnHeader.add(lbTitle, BorderLayout.WEST);
		pnHeader.add(btnCloseView, BorderLayout.EAST);

		add(pnActions, BorderLayout.SOUTH);

		pnActions.add(pnButtons, BorderLayout.EAST);
		// One cell with no fill and no weight keeps the button at its preferred size, at the east
		// edge of the action bar.
		pnButtons.add(btnUpdateDSPOrders, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}

	public Controller getController() {
		return controller;
	}

	/**
	 * Deklariert alle Actions dieser View.
	 * 
	 * @see RequestResultView#getActions()
	 */
	public ActionRegister getActions() {
		// Built only on the first call; later calls return the same register, so setEnabled always
		// toggles exactly these two actions.
		if (actions == null) {
			actions = new DefaultActionRegister();
			((DefaultActionRegister) actions).put(EVT_UPDATE_SIMULATION_ORDERS, new AbstractAction(
					DSPResource.DSPOrderSimulationEditView_ACTION_UPDATE_SIMULATION_ORDERS) {
				public void actionPerformed(ActionEvent ae) {
					processActionUpdateSimulationOrders();
				}
			});
			((DefaultActionRegister) actions).put(EVT_DISCARD_SIMULATION_ORDER_CHANGES, new AbstractAction(
					DSPResource.DSPOrderEditView_ACTION_CLOSE) {
				public void actionPerformed(ActionEvent ae) {
					processActionDiscardOrderChanges();
				}
			});
		}
		return actions;
	}

	/**
	 * @see com.peldato.gui.apptoolkit.mvc.v.RequestResultView#addActionListener(java.awt.event.ActionListener)
	 */
	public void addActionListener(ActionListener al) {
		// listenerList is the EventListenerList inherited from JComponent; fireActionEvent reads
		// the ActionListeners back from it.
		listenerList.add(ActionListener.class, al);
	}

	public void removeActionListener(ActionListener al) {
		listenerList.remove(ActionListener.class, al);
	}

	/** Include {@link RequestResultView} */
	public void propertyChange(PropertyChangeEvent evt) {
	}

	/** Include {@link RequestResultView} */
	public void connect(Model model) {
		model.addPropertyChangeListener(this);
		// For a DSPModel the view also listens to its edit table model, through a second call of
		// this method.
		if (model instanceof DSPModel)
			connect(((DSPModel) model).getDSPOrderSimulationEditTableModel());
	}

	/** Include {@link RequestResultView} */
	public void disconnect(Model model) {
		model.removePropertyChangeListener(this);
		// Mirrors connect, so both listener registrations made there are removed.
		if (model instanceof DSPModel)
			disconnect(((DSPModel) model).getDSPOrderSimulationEditTableModel());
	}

	public RequestEvent getRequest() {
		return request;
	}

	/** Include {@link RequestResultView} */
	public void requestStarted(RequestEvent re) {
	}

	/** Include {@link RequestResultView} */
	public void requestInterrupted(RequestEvent re, Object reason) {
	}

	/** Include {@link RequestResultView} */
	public void requestFailed(RequestEvent re, Object reason) {
	}

	/**
	 * Setzt nach dem Bearbeiten der Simulationsaufträge den Fokus auf die
	 * Tabelle bzw. auf den Aktualisieren-Button, falls die Tabelle leer ist.
	 */
	public void requestCompleted(RequestEvent re) {
		// Only the EDIT_SIMULATION_ORDERS command moves focus; any other completed request is
		// ignored here.
		if (re.getActionCommand().equals("EDIT_SIMULATION_ORDERS")) {
			requestFocus();
			revalidate();
			repaint();

			// With at least one row the table takes focus; with 0 rows there is nothing to work
			// on, so the update button gets focus instead.
			if (orderTable.getRowCount() > 0) {
				orderTable.requestFocus();
				orderTable.revalidate();
				orderTable.repaint();
			} else {
				btnUpdateDSPOrders.requestFocus();
				btnUpdateDSPOrders.revalidate();
				btnUpdateDSPOrders.repaint();
			}
		}
	}

	// DANGROUS ----------------------------------------------------------
	protected void addImpl(Component comp, Object constraints, int index) {
		// Only the first component added with this constraint is taken over, and it must be an
		// EasyWorksDefaultTable; a later one, or any other constraint, goes to the normal
		// container logic.
		if ((constraints != null) && constraints.equals(SIMULATION_ORDER_TABLE) && (orderTable == null)) {
			spOrderTable = new EasyWorksSumTablePanel((EasyWorksDefaultTable) comp);
			// From here on the view works with the sum panel's masterTable.
			orderTable = spOrderTable.masterTable;
			// This nested add reenters addImpl with BorderLayout.CENTER, which does not match the
			// constraint and so reaches super.addImpl.
			add(spOrderTable, BorderLayout.CENTER);

			// The table's real model must be both a PropertyChangeListener and a
			// DSPOrderSimulationEditTableModel: it follows property changes of the controller's
			// model and sends its own action events to the controller.
			controller.getModel().addPropertyChangeListener((PropertyChangeListener) orderTable.getRealModel());
			((DSPOrderSimulationEditTableModel) orderTable.getRealModel()).addActionListener(getController());

			// Mouse events on the table reach showPopup together with this trigger, which is how
			// showPopup tells that the click came from the order table.
			ptOrderTable = new PopupTrigger(orderTable, this);
		}
		else
			super.addImpl(comp, constraints, index);
	}

	public void setEnabled(final boolean ENABLED) {
		// The panel, the table and every registered action are switched together in one job handed
		// to GuiUtilities.invokeLater.
		Runnable UI_JOB = new Runnable() {
			public void run() {
				Action[] VIEW_ACTIONS = actions.getActions();

				// The qualified super call reaches JPanel.setEnabled; a plain setEnabled here
				// would call this override again and queue another job.
				DSPOrderSimulationEditView.super.setEnabled(ENABLED);

				orderTable.setEnabled(ENABLED);

				for (int i = 0; i < VIEW_ACTIONS.length; i++)
					VIEW_ACTIONS[i].setEnabled(ENABLED);
			}
		};

		GuiUtilities.invokeLater(UI_JOB);
	}

	// ACTION HANDLERS ----------------------------------------------------
	/**
	 * Übergibt die Aufträge, den ausgewählten Auftrag und die bearbeiteten
	 * Simulationsaufträge an die registrierten Listener.
	 */
	protected void processActionUpdateSimulationOrders() {
		// Nothing is fired unless the table shows the edit model.
		if (!(orderTable.getRealModel() instanceof DSPOrderSimulationEditTableModel))
			return;

		BoundActionEvent UPDATE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_UPDATE_SIMULATION_ORDERS);
		DSPOrderSimulationEditTableModel TM = (DSPOrderSimulationEditTableModel) orderTable.getRealModel();

		// Stopping an active cell editor first writes its pending value into the model, so getRows
		// below includes the cell still being typed.
		if (orderTable != null && orderTable.getCellEditor() != null){
			orderTable.getCellEditor().stopCellEditing();
		}
		
		// The controller's model must be a DSPModel whose simulation table model is a
		// DSPOrderSimulationTableModel; otherwise the casts throw.
		BedarfErpStruct[] DSP_ORDERS = ((DSPOrderSimulationTableModel) ((DSPModel) controller.getModel()).getDSPOrderSimulationTableModel())
				.getData();
		Object[] SELECTED_ORDER = TM.getDSPOrder();
		Object[] UPDATED_ORDER = TM.getRows();

		// Listeners read the three arrays back by these parameter names.
		UPDATE_EVENT.putParameter("DSP_ORDERS", DSP_ORDERS);
		UPDATE_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		UPDATE_EVENT.putParameter("UPDATED_ORDER", UPDATED_ORDER);

		fireActionEvent(UPDATE_EVENT);
	}

	/**
	 * Meldet den registrierten Listenern, dass die Änderungen an den
	 * Simulationsaufträgen verworfen werden sollen.
	 */
	protected void processActionDiscardOrderChanges() {
		BoundActionEvent DISCARD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, EVT_DISCARD_SIMULATION_ORDER_CHANGES);
		fireActionEvent(DISCARD_EVENT);
	}

	protected void fireActionEvent(ActionEvent ae) {
		// Listeners run one after another on the calling thread; getListeners returns a new array,
		// so a listener removed during dispatch still receives this event.
		EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
		for (int i = 0; i < ACTION_LISTENERS.length; i++)
			((ActionListener) ACTION_LISTENERS[i]).actionPerformed(ae);
	}

	/** Include {@link PopupManager} */
	public void showPopup(PopupTrigger pt, MouseEvent me) { //HIER WIRD EIN POPUP IM SIMULATIONFENSTER ANGEZEIGT...
		// No popup appears while the view is disabled, and only the order table's trigger opens
		// the menu, at the mouse position within the clicked component.
		if (!isEnabled())
			return;

		if (pt == ptOrderTable) {
			pmOrderTable.show(me.getComponent(), me.getX(), me.getY());
		}
	}

}

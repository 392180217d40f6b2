/*
 * Shows the production-order table with a title header, a close button and one create button, and
 * turns button presses into BoundActionEvents that are passed to registered ActionListeners. The
 * constructor builds the action register before jbInit, because jbInit binds both buttons to
 * actions looked up by key. It then wraps the shared DSPModel's production-order table model in a
 * sum table and makes that table model listen to the controller's model. Property changes from
 * connected models rewrite the header title, and request completions move focus and refresh
 * layout. Title and enablement changes are queued through GuiUtilities.invokeLater instead of
 * being applied on the calling thread.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.util.CloseButton;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPProductionOrderTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.CellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <p>
 * Title: DSPProductionOrderView
 * </p>
 * <p>
 * Description: die gesamte Ansicht der Fertigungsaufträge
 * </p>
 */
public class DSPProductionOrderView extends JPanel implements RequestResultView {

	// <editor-fold defaultstate="collapsed" desc="FIELDS">
	public static final String CREATE_PRODUCTION_ORDERS = "CREATE_PRODUCTION_ORDERS";
	/**
	 * Command of the event fired when the table model is in collective-release mode;
	 * processActionCreateProductionOrders chooses between this and CREATE_PRODUCTION_ORDERS from
	 * the table's order mode.
	 */
	public static final String CREATE_SAMMEL_WORK_ORDERS = "CREATE_SAMMEL_WORK_ORDERS";

	protected BorderLayout lyView = new BorderLayout();
	protected JPanel pnHeader = new JPanel();
	protected BorderLayout lyHeader = new BorderLayout();
	protected JLabel lbTitle = new JLabel();
	protected CloseButton btnCloseView = new CloseButton();

	/**
	 * Created in the constructor rather than here, because it needs the table model from the
	 * DSPModel singleton; it stays null if that step throws.
	 */
	protected EasyWorksSumTablePanel productionOrderTable;

	protected JPanel pnActions = new JPanel();
	protected BorderLayout lyActions = new BorderLayout();
	protected JPanel pnButtons = new JPanel();
	protected GridBagLayout lyButtons = new GridBagLayout();
	protected JButton btnCreateProductionOrders = new JButton();

	protected Controller controller;
	/**
	 * Built lazily by getActions and holds exactly two entries, CREATE_PRODUCTION_ORDERS and
	 * "CLOSE_VIEW_PROD_ORDER".
	 */
	protected ActionRegister actions = null;
	/**
	 * Never assigned in this class, so getRequest returns null unless a subclass sets it.
	 */
	protected RequestEvent request = null;
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="CONSTRUCTOR">
	/** Creates a vew instance */
	public DSPProductionOrderView(Controller controller) {
		this.controller = controller;
		// Has to run before jbInit, which reads actions without a null check.
		getActions();
		try {
			// Any exception from these three steps is only printed, and the constructor returns
			// without the table and layout being set up.
			productionOrderTable = new EasyWorksSumTablePanel((EasyWorksDefaultTableModel) DSPModel.getInstance().getDSPProductionOrderTableModel());
			// The table model registers with the controller's model directly, so it gets that
			// model's property changes without going through this view.
			this.controller.getModel().addPropertyChangeListener((DSPProductionOrderTableModel) productionOrderTable.getRealModel());
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** UI initialisieren */
	private void jbInit() throws Exception {
		setLayout(lyView);
		pnHeader.setLayout(lyHeader);
		lbTitle.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		// The empty brackets stay until updateEditOrdersView writes the root order into them or
		// setSammelOrderTitel replaces the whole title.
		lbTitle.setText(DSPResource.DSPProductionOrderView_TXT_VIEW_TITLE + " [ ]");
		pnHeader.setBorder(BorderFactory.createEtchedBorder());
		// A width of 0 leaves the width to the parent layout; 150 pixels is both the preferred and
		// the minimum height.
		setPreferredSize(new Dimension(0, 150));
		setMinimumSize(new Dimension(0, 150));
		// The close button is bound to the discard action, so pressing it fires
		// "CLOSE_VIEW_PROD_ORDER" and does not create anything.
		btnCloseView.setAction(actions.getAction("CLOSE_VIEW_PROD_ORDER"));

		pnActions.setLayout(lyActions);
		pnButtons.setLayout(lyButtons);
		btnCreateProductionOrders.setMargin(new Insets(1, 5, 1, 5));
		btnCreateProductionOrders.setAction(actions.getAction(CREATE_PRODUCTION_ORDERS));
		// A raised etched border with a white highlight and a grey shadow, plus 2 pixels of
		// padding inside it.
		pnActions.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white,
				new Color(134, 134, 134)), BorderFactory.createEmptyBorder(2, 2, 2, 2)));

		add(pnHeader, BorderLayout.NORTH);
		pnHeader.add(lbTitle, BorderLayout.WEST);
		pnHeader.add(btnCloseView, BorderLayout.EAST);

		add(productionOrderTable, BorderLayout.CENTER);

		add(pnActions, BorderLayout.SOUTH);
		// EAST keeps the button group at the right edge of the action bar.
		pnActions.add(pnButtons, BorderLayout.EAST);
		pnButtons.add(btnCreateProductionOrders, new GridBagConstraints(0, 0,
				1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new java.awt.Insets(0, 0, 0, 0), 0, 0));
		// Only the close button is marked as eligible to be a root pane's default button; the
		// create button never is.
		btnCreateProductionOrders.setDefaultCapable(false);

		btnCloseView.requestDefaultFocus();
		btnCloseView.setDefaultCapable(true);
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="GET/SET">
	/** Controller der Ansicht zurückgeben bzw. direkt Controller-Methoden aufrufen */
	public Controller getController() {
		return controller;
	}

	/** Actions für den Contoller zur Verfügung stellen */
	@Override
	public ActionRegister getActions() {
		// Lazy creation means the constructor, jbInit and the controller all get the same
		// register, however often this is called.
		if (actions == null) {
			actions = new DefaultActionRegister();
			((DefaultActionRegister) actions).put(CREATE_PRODUCTION_ORDERS, new AbstractAction(
					DSPResource.DSPProductionOrderView_TXT_ACTION_CREATE_PRODUCTION_ORDERS) {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// The action label comes from DSPResource; the handler runs on whatever thread
					// Swing delivers the button press on.
					processActionCreateProductionOrders();
				}
			});
			((DefaultActionRegister) actions).put("CLOSE_VIEW_PROD_ORDER", new AbstractAction(
					DSPResource.DSPProductionOrderView_TXT_ACTION_DISCARD_PRODUCTION_ORDERS) {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// Only fires the close event; the generated orders are not touched in this
					// class.
					processActionDiscardProductionOrders();
				}
			});
		}
		return (actions);
	}

	/** ActionListener hinzufügen bzw. entfernen */
	@Override
	public void addActionListener(ActionListener al) {
		// listenerList is the EventListenerList inherited from JComponent; fireActionEvent reads
		// the ActionListeners back from it.
		listenerList.add(ActionListener.class, al);
	}

	public void removeActionListener(ActionListener al) {
		listenerList.remove(ActionListener.class, al);
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only these two property names cause a reaction; all other property changes are ignored.
		if (evt.getPropertyName().equals("PROP_SAMMEL_WORK_ORDERS")) {
			// den Sammelorder-Titel setzen
			setSammelOrderTitel();
		}
		else if (evt.getPropertyName().equals("PROP_NEW_ROOT_DSP_ORDERS")) {
			// The new value has to be an Object[]; its first element supplies the title text.
			updateEditOrdersView((Object[]) evt.getNewValue());
		}
	}

	@Override
	public void connect(Model model) {
		// For a DSPModel, both the model and its production-order table model notify this view, so
		// property changes from either one reach propertyChange.
		model.addPropertyChangeListener(this);
		if (model instanceof DSPModel) {
			Model DSP_PRODUCTION_ORDER_TABLE_MODEL = ((DSPModel) model).getDSPProductionOrderTableModel();
			if (DSP_PRODUCTION_ORDER_TABLE_MODEL instanceof DSPProductionOrderTableModel) {
				DSP_PRODUCTION_ORDER_TABLE_MODEL.addPropertyChangeListener(this);
			}
		}
	}

	/** kontrolliert das trennen der Verbindungen der View mit den Models */
	@Override
	public void disconnect(Model model) {
		// Mirrors connect, so both listener registrations are removed again.
		model.removePropertyChangeListener(this);
		if (model instanceof DSPModel) {
			Model DSP_PRODUCTION_ORDER_TABLE_MODEL = ((DSPModel) model).getDSPProductionOrderTableModel();
			if (DSP_PRODUCTION_ORDER_TABLE_MODEL instanceof DSPProductionOrderTableModel) {
				DSP_PRODUCTION_ORDER_TABLE_MODEL.removePropertyChangeListener(this);
			}
		}
	}

	/** Requestzugriff für die Ansicht zurückliefern */
	public RequestEvent getRequest() {
		return (request);
	}

	/** Notifier for a started request <br> */
	public void requestStarted(RequestEvent re) {
	}

	/** Notifier for a interrupted request <br> */
	public void requestInterrupted(RequestEvent re, Object reason) {
	}

	/** Notifier if a request has failed <br> */
	public void requestFailed(RequestEvent re, Object reason) {
	}

	/** Notifier if a request was handled successfully <br> Refresh data in the View if needed */
	public void requestCompleted(RequestEvent re) {
		// After the orders are loaded, focus goes to the table if it has rows and otherwise to the
		// create button; an open cell editor is cancelled, and any exception from cancelling is
		// swallowed.
		if (re.getActionCommand().equals("GET_PRODUCTION_ORDERS")) {
			requestFocus();
			revalidate();
			repaint();
			if (productionOrderTable.masterTable.getRowCount() > 0) {
				productionOrderTable.requestFocus();
				productionOrderTable.revalidate();
				productionOrderTable.repaint();
				try {
					CellEditor ce = productionOrderTable.masterTable.getCellEditor();
					if (ce != null) {
						ce.cancelCellEditing();
					}
				}
				catch (Exception e) {
				}
			}
			else {
				btnCreateProductionOrders.requestFocus();
				btnCreateProductionOrders.revalidate();
				btnCreateProductionOrders.repaint();
			}
		}
		else if (re.getActionCommand().equals("GET_SAMMEL_WORK_ORDERS")) {
			requestFocus();
			revalidate();
			repaint();
			if (productionOrderTable.masterTable.getRowCount() > 0) {
				productionOrderTable.requestFocus();
				productionOrderTable.revalidate();
				productionOrderTable.repaint();
			}
			else {
				btnCreateProductionOrders.requestFocus();
				btnCreateProductionOrders.revalidate();
				btnCreateProductionOrders.repaint();
			}
		}
	}

	/** enabled die View incl alle gastkomponenten */
	@Override
	public void setEnabled(final boolean ENABLED) {
		// ein RunnableJob erzeugen, der in der UI ausgefuehrt werden kann
		Runnable UI_JOB = new Runnable() {
			@Override
			public void run() {
				// The panel, the table and every registered action are switched together; buttons
				// bound through setAction follow their action's enabled state.
				Action[] VIEW_ACTIONS = actions.getActions();
				DSPProductionOrderView.super.setEnabled(ENABLED);
				productionOrderTable.setEnabled(ENABLED);
				for (int a = 0; a < VIEW_ACTIONS.length; a++) {
					VIEW_ACTIONS[a].setEnabled(ENABLED);
				}
			}
		};
		// RunnableJob im UI-Thread einplanen
		GuiUtilities.invokeLater(UI_JOB);
	}

	/** triggert die Erzeugung der Fertigungsaufträge incl. aller Sub-ArbeitsAufträge */
	protected void processActionCreateProductionOrders() {
		// falls die die View gerade nicht zu sehen ist
		if (isVisible() == false) {
			// A hidden view ignores the action, so no event is fired.
			return;
		}
		// den Fokus auf den Schliessen-Button setzen bzw. den Default-Button kennzeichnen
		btnCloseView.requestFocus();
		// Focus moves to the close button before the event goes out, so it is set even if a
		// listener throws.
		btnCloseView.setDefaultCapable(true);
		// wenn das Tabellenmodell vom erwarteten Typ ist
		if (productionOrderTable.getRealModel() instanceof DSPProductionOrderTableModel) {
			// die Tabelle ermitteln
			DSPProductionOrderTableModel POTM = (DSPProductionOrderTableModel) productionOrderTable.getRealModel();
			// Production-order mode fires CREATE_PRODUCTION_ORDERS and collective-release mode
			// fires CREATE_SAMMEL_WORK_ORDERS; both events carry the root orders, all table rows,
			// and the first row as MASTER_DSP_ORDER.
			if (POTM.isOrderModeProductionOrder()) {
				// ein Action-Event erzeugen
				BoundActionEvent CREATE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_FIRST, CREATE_PRODUCTION_ORDERS);
				// die RootAbgänge ermitteln, die aggregiert wurden
				Object[] ROOT_DSP_ORDERS = POTM.getRootDSPOrders();
				// die erzeugten Produktionsaufträge
				Object[] PRODUCTION_ORDERS = POTM.getRows();
				// der Master-Auftrag, der alle weiteren Daten zu den
				// Abgängen beinhaltet; an empty table sends none, and the request rejects it
				Object MASTER_DSP_ORDER = PRODUCTION_ORDERS.length > 0 ? PRODUCTION_ORDERS[0] : null;
				// Daten in das Event packen
				CREATE_EVENT.putParameter("ROOT_DSP_ORDERS", ROOT_DSP_ORDERS);
				CREATE_EVENT.putParameter("PRODUCTION_ORDERS", PRODUCTION_ORDERS);
				CREATE_EVENT.putParameter("MASTER_DSP_ORDER", MASTER_DSP_ORDER);
				// Listeners run synchronously on the current thread before this method returns.
				fireActionEvent(CREATE_EVENT);
			}
			else if (POTM.isOrderModeSammelFreigabe()) {
				// ein Action-Event erzeugen
				BoundActionEvent CREATE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_FIRST, CREATE_SAMMEL_WORK_ORDERS);
				// die RootAbgänge ermitteln, die aggregiert wurden
				Object[] ROOT_DSP_ORDERS = POTM.getRootDSPOrders();
				// die erzeugten Produktionsaufträge
				Object[] PRODUCTION_ORDERS = POTM.getRows();
				// der Master-Auftrag, der alle weiteren Daten zu den
				// Abgängen beinhaltet; an empty table sends none, and the request rejects it
				Object MASTER_DSP_ORDER = PRODUCTION_ORDERS.length > 0 ? PRODUCTION_ORDERS[0] : null;
				// Daten in das Event packen
				CREATE_EVENT.putParameter("ROOT_DSP_ORDERS", ROOT_DSP_ORDERS);
				CREATE_EVENT.putParameter("PRODUCTION_ORDERS", PRODUCTION_ORDERS);
				CREATE_EVENT.putParameter("MASTER_DSP_ORDER", MASTER_DSP_ORDER);
				fireActionEvent(CREATE_EVENT);

			}
			else {
				// Neither mode is set: only a console message is written and no event is fired.
				System.out.println("Unknown OrderMode in " + DSPProductionOrderView.class.getSimpleName() + " received Action:"
						+ "processActionCreateProductionOrders");
			}
		}
		else {
			// The table model is of another type: only a console message is written.
			System.out.println("Unknown TaleModel [" + productionOrderTable.getRealModel().getClass() + "] in "
					+ DSPProductionOrderView.class.getSimpleName() + " received Action:" + "processActionCreateProductionOrders");
		}
	}

	/** verwirft die erzeugten Produktionsaufträge und schließt die Ansicht */
	protected void processActionDiscardProductionOrders() {
		// ein Action-Event erzeugen
		BoundActionEvent DISCARD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_FIRST, "CLOSE_VIEW_PROD_ORDER");
		// This event carries no parameters; the listeners decide what closing means.
		fireActionEvent(DISCARD_EVENT);
	}

	/**
	 * aktualisiert die View mit den übergebenen RootOrders
	 * 
	 * @param PRODUCTION_ORDERS
	 *            Object[] ProduktionsOrders
	 */
	protected void updateEditOrdersView(final Object[] PRODUCTION_ORDERS) {
		// ein RunnableJob erzeugen, der in der UI ausgefuehrt werden kann
		Runnable UI_JOB = new Runnable() {
			@Override
			public void run() {
				// der Titel-String, der angezeigt werden soll
				StringBuffer ORDER_TEXT_BUFFER = new StringBuffer();
				ORDER_TEXT_BUFFER.append(DSPResource.DSPProductionOrderView_TXT_VIEW_TITLE);
				// An empty array leaves just the base title, with no brackets.
				if (PRODUCTION_ORDERS.length > 0) {
					// den MasterBedarf ermitteln
					BedarfErpStruct ROOT_DSP_ORDER = null;
					// Tree nodes carry the BedarfErpStruct as their user object; any other entry
					// is cast directly.
					if (PRODUCTION_ORDERS[0] instanceof DefaultMutableTreeNode) {
						ROOT_DSP_ORDER = (BedarfErpStruct) ((DefaultMutableTreeNode) PRODUCTION_ORDERS[0]).getUserObject();
					}
					else {
						// kann so nur fuer die Erzeugungs-Objekte
						// aufgerufen werden
						ROOT_DSP_ORDER = (BedarfErpStruct) PRODUCTION_ORDERS[0];
					}
					// in den Puffer schreiben
					ORDER_TEXT_BUFFER.append(" [");
					// For example, BEDARF_EXT "A1", ARTIKEL "100" and ARTBEZ "Board" give "<title>
					// [A1 100 Board]".
					ORDER_TEXT_BUFFER.append(ROOT_DSP_ORDER.BEDARF_EXT);
					ORDER_TEXT_BUFFER.append(" ");
					ORDER_TEXT_BUFFER.append(ROOT_DSP_ORDER.ARTIKEL);
					ORDER_TEXT_BUFFER.append(" ");
					ORDER_TEXT_BUFFER.append(ROOT_DSP_ORDER.ARTBEZ);
					// in den Puffer schreiben
					ORDER_TEXT_BUFFER.append("]");
				}
				// Replaces the whole label text, including the " [ ]" set in jbInit.
				lbTitle.setText(ORDER_TEXT_BUFFER.toString());
				DSPProductionOrderView.this.revalidate();
				DSPProductionOrderView.this.repaint();
			}
		};
		// RunnableJob im UI-Thread einplanen
		GuiUtilities.invokeLater(UI_JOB);
	}

	/**
	 * eine Sammelwork-Order wurde gesetzt, also wird dies in der View
	 * entsprechend vermerkt
	 */
	protected void setSammelOrderTitel() {
		// ein RunnableJob erzeugen, der in der UI ausgefuehrt werden kann
		Runnable UI_JOB = new Runnable() {
			@Override
			public void run() {
				// Replaces the whole title, so any bracketed root order shown before is dropped.
				lbTitle.setText(DSPResource.DSPProductionOrderView_TXT_VIEW_TITLE_SAMMEL_MODE);
				DSPProductionOrderView.this.revalidate();
				DSPProductionOrderView.this.repaint();
			}
		};
		// RunnableJob im UI-Thread einplanen
		GuiUtilities.invokeLater(UI_JOB);
	}

	// ##########################
	/**
	 * öffentliche Ereignisse nach außen weitergeben
	 */
	protected void fireActionEvent(ActionEvent ae) {
		// ActionListeners extrahieren
		EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);

		// nachschauen, ob benatchrichtigt werden muss
		if (ACTION_LISTENERS != null) {
			// Alle Listeners werden Benachrichtigt
			for (int l = 0; l < ACTION_LISTENERS.length; l++) {
				((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
			}
		}
	}
	// </editor-fold>

}
// #############################
// public class DSPProductionOrderView
// #############################

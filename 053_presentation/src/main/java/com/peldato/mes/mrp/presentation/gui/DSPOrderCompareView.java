/*
 * Swing panel that shows the orders under comparison in a short table at the top, with a tabbed
 * pane of two comparison tables below it. The comparison tables are not built here. They arrive
 * through add calls with the string constraints below, and addImpl catches them and wires their
 * models in. When the second tab is selected, the top controller is told about it, and the
 * comparison runs if nothing is shown yet. The comparison reads two records from the top table and
 * fires a BoundActionEvent to the registered ActionListeners. When the material table's rows
 * change, the view switches back to the first tab.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.control.DSPMainController;
import com.peldato.mes.mrp.presentation.control.DSPOrderCompareController;
import com.peldato.mes.mrp.presentation.control.DSPOrderController;
import com.peldato.mes.mrp.presentation.control.DSPOrderMainController;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderCompareModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderMaterialCompareTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Zeigt erzeugte Baugruppenauftr&auml;ge einem Referenzablaufplan gegen&uuml;ber. Dabei wird der Bedarfsausgleich
 * der jeweiligen ebenen im Zeitverglich dem Referenzablauf gegen&uuml;bergestelt.
 */
public class DSPOrderCompareView extends JPanel implements RequestResultView
	{
	////////////////////////////////////////////////////////////////////////////////////////////////////
	// Klassenvariablen
	////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Starten des Bedaerfsausgleichs
	 */
	public static final String COMPARE_ORDER_PLAN_PERIODS = "COMPARE_ORDER_PLAN_PERIODS";
	/**
	 * Constraint string for add(table, constraint). addImpl matches it with equals and puts the
	 * table into the first tab.
	 */
	public static final String ORDER_MATERIAL_COMPARE_TABLE = "ORDER_MATERIAL_COMPARE_TABLE";
	/**
	 * Constraint string that addImpl uses to put a table into the second tab.
	 */
	public static final String PLAN_PERIOD_COMPARE_TABLE = "PLAN_PERIOD_COMPARE_TABLE";
	/**
	 * Tab identifiers passed to DSPMainController.tabbChanged when tab 0 or tab 1 becomes
	 * selected.
	 */
	public static final String COMPARE_ORDER_TAB_DISPO_BEDARFE = "COMPARE_ORDER_TAB_DISPO_BEDARFE";
	public static final String COMPARE_ORDER_TAB_PLAN_PRERIODS = "COMPARE_ORDER_TAB_PLAN_PRERIODS";


	////////////////////////////////////////////////////////////////////////////////////////////////////
	// lokale Variablen
	////////////////////////////////////////////////////////////////////////////////////////////////////

	protected BorderLayout lyContent = new BorderLayout();
	/**
	 * Top strip holding the scroll pane of the order table. jbInit fixes its preferred height to
	 * 110.
	 */
	protected JPanel pnDSPOrders = new JPanel();
	protected BorderLayout lyDSPOrders = new BorderLayout();
	protected TitledBorder boDSPOrders;
	protected JTabbedPane tpCompare = new JTabbedPane();
	protected TitledBorder boCompare;
	protected JPanel pnOrderMaterialCompare = new JPanel();
	protected BorderLayout lyOrderMaterialCompare = new BorderLayout();
	/**
	 * Created only in addImpl, so it stays null until a table is added with
	 * ORDER_MATERIAL_COMPARE_TABLE.
	 */
	protected EasyWorksSumTablePanel spOrderMaterialCompare;
	protected JPanel pnOrderPlanPeriodCompare = new JPanel();
	protected BorderLayout lyOrderPlanPeriodCompare = new BorderLayout();
	protected EasyWorksSumTablePanel spOrderPlanPeriodCompare;
	protected JScrollPane spDSPOrders = new JScrollPane();

	/**
	 * Built in jbInit on the compared-order table model of the DSPModel singleton.
	 * processCompareOrderPlanPeriods reads its first two records.
	 */
	protected EasyWorksDefaultTable dspOrderTable;
	/**
	 * Assigned once in addImpl. The null check there sends any later table with the same
	 * constraint to the base class.
	 */
	protected EasyWorksDefaultTable orderMaterialCompareTable;
	/**
	 * Its row count decides whether selecting the second tab starts a new comparison. It is null
	 * until addImpl receives it.
	 */
	protected EasyWorksDefaultTable planPeriodCompareTable;
	protected Controller controller;
	/**
	 * Built lazily by getActions. The constructor calls getActions before jbInit, so setEnabled
	 * and the tab handler never see it null.
	 */
	protected ActionRegister actions = null;
	protected RequestEvent request = null;

	////////////////////////////////////////////////////////////////////////////////////////////////////
	// Konstruktor
	////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Konstruktor.
	 */
	public DSPOrderCompareView(Controller controller)
		{
		// Must be set before jbInit, which registers the order table model on
		// controller.getModel().
		this.controller = controller;
		getActions();
		try
			{
			jbInit();
			}
		catch (Exception e) 
			{
			// A failure in jbInit is only printed, so the object is still constructed with
			// whatever components were set up before the exception.
			e.printStackTrace();
			}
		}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	// Component-Initialisierung
	////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Komponenteninitialisierung.
	 */
	private void jbInit() throws Exception
		{
		boDSPOrders = new TitledBorder("");
		boCompare = new TitledBorder("");
		setLayout(lyContent);
		pnDSPOrders.setLayout(lyDSPOrders);
		spDSPOrders.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		spDSPOrders.setAutoscrolls(true);
		// The casts require the singleton's compare model to be a DSPOrderCompareModel and its
		// table model to be an EasyWorksDefaultTableModel.
		dspOrderTable = new EasyWorksDefaultTable(
				(EasyWorksDefaultTableModel) ((DSPOrderCompareModel)DSPModel.getInstance().getDSPOrderCompareModel()).getDSPComparedOrderTableModel(),
				MesContext.instance().getPersId());
		// The unsorted real model, not the sorter, listens to the controller model so that model
		// changes reach the table data. The cast requires that model to implement
		// PropertyChangeListener.
		controller.getModel().addPropertyChangeListener((PropertyChangeListener) dspOrderTable.getRealModel());
		spDSPOrders.setViewportView(dspOrderTable);
		pnDSPOrders.setBorder(boDSPOrders);
		// Width 0 and height 110: BorderLayout.NORTH only uses the preferred height, so the order
		// strip stays 110 pixels tall.
		pnDSPOrders.setPreferredSize(new java.awt.Dimension(0, 110));
		boDSPOrders.setTitle(DSPResource.DSPOrderCompareView_TXT_LABEL_DISPO_REQUIREMENTS);
		boDSPOrders.setBorder(BorderFactory.createLineBorder(Color.black));
		tpCompare.setBorder(boCompare);
		tpCompare.addChangeListener(new ChangeListener() 
			{
			@Override
			public void stateChanged(ChangeEvent e) 
				{
				tpCompare_stateChanged(e);
				}
			});
		boCompare.setTitle(DSPResource.DSPOrderCompareView_TXT_LABEL_COMPARE_RESULTS);
		boCompare.setBorder(BorderFactory.createLineBorder(Color.black));
		pnOrderMaterialCompare.setLayout(lyOrderMaterialCompare);
		pnOrderPlanPeriodCompare.setLayout(lyOrderPlanPeriodCompare);
		add(pnDSPOrders, BorderLayout.NORTH);
		pnDSPOrders.add(spDSPOrders, BorderLayout.CENTER);
		add(tpCompare, BorderLayout.CENTER);
		// Tab order is fixed: index 0 is the material comparison and index 1 the planning horizon.
		// propertyChange, setEnabled and tpCompare_stateChanged all rely on these indices.
		tpCompare.addTab(DSPResource.DSPOrderCompareView_TXT_TAB_COMPARE_DISPO_REQUIREMENTS, pnOrderMaterialCompare);
		tpCompare.addTab(DSPResource.DSPOrderCompareView_TXT_TAB_COMPARE_PLANING_HORIZON, pnOrderPlanPeriodCompare);
		}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	// Utility-Methoden
	////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Gibt zugeordnetem Controller zur&uuml;ck
	 * @return ein Controller
	 */
	public Controller getController()
		{
		return controller;
		}

	@Override
	public ActionRegister getActions()
		{
		if (actions == null)
			{
			// Only COMPARE_ORDER_PLAN_PERIODS is registered, and setEnabled switches every
			// registered action.
			actions = new DefaultActionRegister();
			((DefaultActionRegister)actions).put(COMPARE_ORDER_PLAN_PERIODS, 
					new AbstractAction(DSPResource.DSPOrderCompareView_TXT_ACTION_COMPARE_PLANING_HORIZON)
						{
						@Override
						public void actionPerformed(ActionEvent ae)
							{
							processCompareOrderPlanPeriods();
							}
						});
			}
		return actions;
		}

	@Override
	public void addActionListener(ActionListener al) 
		{
		// Uses the listenerList inherited from JComponent, which fireActionEvent reads back by
		// ActionListener class.
		listenerList.add(ActionListener.class, al);
		}


	public void removeActionListener(ActionListener al) 
		{
		listenerList.remove(ActionListener.class, al);
		}

	@Override
	public void propertyChange(PropertyChangeEvent evt)
		{
		// Only events from the material comparison model, which addImpl registers, are handled.
		// Events from the controller model and from the plan-period model are ignored.
		if (evt.getSource() instanceof DSPOrderMaterialCompareTableModel)
			{
			String propertyName = evt.getPropertyName();
			DSPOrderMaterialCompareTableModel source = (DSPOrderMaterialCompareTableModel) evt.getSource();
			if(propertyName.equals("DSPOrderMaterialCompareTableModelEVENT_ROWS"))
				{
				// If this changes the selection, JTabbedPane calls tpCompare_stateChanged, which
				// reports tab 0 to the main controller.
				tpCompare.setSelectedIndex(0);
				tpCompare.revalidate();
				tpCompare.repaint();
				}
			}
		}

	/**
	 * Verbindet Ansicht mit Model
	 * @param model ein Model
	 */
	@Override
	public void connect(Model model) 
		{
		// The view hears every property change of the model, and propertyChange filters them by
		// source.
		model.addPropertyChangeListener(this);
		if (model instanceof DSPModel)
			{
			
			}
		}

	/**
	 * Trennt Ansicht und Model
	 * @param model ein Model
	 */
	@Override
	public void disconnect(Model model) 
		{
		model.removePropertyChangeListener(this);
		if (model instanceof DSPModel)
			{
			
			}
		}

	/**
	 * Gibt RequestEvent zur&uuml;ck.
	 * @return ein RequestEvent
	 */
	public RequestEvent getRequest()
		{
		return request;
		}

	/**
	 * The request callbacks do nothing.
	 */
	public void requestStarted(RequestEvent re){}

	public void requestInterrupted(RequestEvent re, Object reason){}

	public void requestFailed(RequestEvent re, Object reason){}

	public void requestCompleted(RequestEvent re){}

	/**
	 * Ordnet die Vergleichstabellen ihren Panels zu und registriert deren Modelle als Listener.
	 * Andere Komponenten werden an die Basisklasse weitergeleitet.
	 * @param comp eine Komponente
	 * @param constraints ein constraint welche einer Komponente beigefuegt werden soll
	 * @param index ein index zur Komponente
	 */
	@Override
	protected void addImpl(Component comp, Object constraints, int index)
		{
		// Only the first table for each constraint is taken over. A second one, or a null
		// constraint, goes to the normal add path.
		if ((constraints != null) && constraints.equals(ORDER_MATERIAL_COMPARE_TABLE) && (orderMaterialCompareTable == null))
			{
			orderMaterialCompareTable = (EasyWorksDefaultTable)comp;
			// The table is wrapped in a sum panel and centred in the first tab's panel.
			spOrderMaterialCompare = new EasyWorksSumTablePanel(orderMaterialCompareTable);
			pnOrderMaterialCompare.add(spOrderMaterialCompare, BorderLayout.CENTER);
			((Model) orderMaterialCompareTable.getRealModel()).addPropertyChangeListener(this);
			controller.getModel().addPropertyChangeListener((PropertyChangeListener) orderMaterialCompareTable.getRealModel());
			}
		else if ((constraints != null) && constraints.equals(PLAN_PERIOD_COMPARE_TABLE) && (planPeriodCompareTable == null))
			{
			planPeriodCompareTable = (EasyWorksDefaultTable)comp;
			spOrderPlanPeriodCompare = new EasyWorksSumTablePanel(planPeriodCompareTable);
			pnOrderPlanPeriodCompare.add(spOrderPlanPeriodCompare, BorderLayout.CENTER);
			((Model) planPeriodCompareTable.getRealModel()).addPropertyChangeListener(this);
			controller.getModel().addPropertyChangeListener((PropertyChangeListener) planPeriodCompareTable.getRealModel());
			}
		else
			{
			// This also handles the jbInit add calls, whose BorderLayout constants never match the
			// two table constraints.
			super.addImpl(comp, constraints, index);
			}
		}

	/* (non-Javadoc)
	 * @see java.awt.Component#getPreferredSize()
	 */
	@Override
	public Dimension getPreferredSize()
		{
		// Width comes from the preferred size but height from the minimum size, so a layout that
		// honours preferred sizes gives the panel its minimum height.
		return new Dimension(super.getPreferredSize().width, getMinimumSize().height);
		}

	@Override
	public void setEnabled(final boolean enabled)
		{
		// All enable changes are bundled into one Runnable handed to GuiUtilities.invokeLater.
		Runnable uiJob = new Runnable()
			{
			@Override
			public void run()
				{
				Action[] viewActions = actions.getActions();
				// The qualified super reaches JPanel.setEnabled. Calling this.setEnabled here
				// would queue the same job again.
				DSPOrderCompareView.super.setEnabled(enabled);
				dspOrderTable.setEnabled(enabled);
				// Only the tab headers are switched. The tables inside the tabs keep their own
				// enabled state.
				tpCompare.setEnabledAt(0, enabled);
				tpCompare.setEnabledAt(1, enabled);
				for(int i=0; i < viewActions.length;i ++)
					{
					viewActions[i].setEnabled(enabled);
					}
				}
			};
		GuiUtilities.invokeLater(uiJob);
		}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	// Hilfsmethoden
	////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Versendet Aktion <code>COMPARE_ORDER_PLAN_PERIODS</code>.
	 */
	protected void processCompareOrderPlanPeriods()
		{
		// With fewer than two rows there is nothing to compare, so no event is fired.
		if(dspOrderTable.getRowCount() < 2) return;
		// Liegt die erste sortierte Zeile auf Modellzeile 0, ist Datensatz 0 der eigene Auftrag,
		// sonst Datensatz 1; der jeweils andere ist der Vergleichsauftrag.
		int modelRow = ((EasyWorksDefaultTableSorter)dspOrderTable.getModel()).getSortedRowIndex(0);
		// Any modelRow other than 0 is treated like 1. For example, with three rows and modelRow
		// 2, record 1 becomes the order and record 0 the compared state.
		Object dspOrder = 
			(modelRow == 0)
			?
				((EasyWorksDefaultTableModel) dspOrderTable.getRealModel()).getRecord(0)
			:
				((EasyWorksDefaultTableModel) dspOrderTable.getRealModel()).getRecord(1);
		Object selectedOrderState = 
			(modelRow == 0)
			?
				((EasyWorksDefaultTableModel) dspOrderTable.getRealModel()).getRecord(1)
			:
				((EasyWorksDefaultTableModel) dspOrderTable.getRealModel()).getRecord(0);

		// Listeners find the two records under the keys DSP_ORDER and SELECTED_ORDER_STATE.
		BoundActionEvent compareEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, COMPARE_ORDER_PLAN_PERIODS);
		compareEvent.putParameter("DSP_ORDER", dspOrder);
		compareEvent.putParameter("SELECTED_ORDER_STATE", selectedOrderState);
		// Delivery is synchronous, so every listener has run before this method returns.
		fireActionEvent(compareEvent);
		}

	/**
	 * Meldet den Tabwechsel an den Hauptcontroller und l&ouml;st beim Planungshorizont-Tab den Vergleich aus,
	 * falls noch keine Zeiten angezeigt werden.
	 * @param e ein ChangeEvent
	 */
	protected void tpCompare_stateChanged(ChangeEvent e) 
		{
		// The cast chain requires the controller to be a DSPOrderCompareController three levels
		// below a DSPMainController. Any other setup throws ClassCastException.
		switch (tpCompare.getSelectedIndex())
			{
			case 0:
				{
				((DSPMainController)((DSPOrderMainController)((DSPOrderController)((DSPOrderCompareController)controller)
						.getSuperController()).getSuperController()).getSuperController()).tabbChanged(COMPARE_ORDER_TAB_DISPO_BEDARFE);
				break;
				}
			case 1:
				{
				((DSPMainController)((DSPOrderMainController)((DSPOrderController)((DSPOrderCompareController)controller)
						.getSuperController()).getSuperController()).getSuperController()).tabbChanged(COMPARE_ORDER_TAB_PLAN_PRERIODS);
				// Rows already present mean a comparison has already been shown, so switching tabs
				// does not repeat it. A table not yet added counts as empty.
				if (planPeriodCompareTable != null && planPeriodCompareTable.getRowCount() > 0)
					{
					return;
					}
				// isEnabled reflects the last setEnabled job that has actually run, because
				// setEnabled is deferred.
				if(!isEnabled()) return;
				// actionPerformed is called directly, which does not check the Action's own
				// enabled flag. That is why isEnabled is tested first.
				Action compareOrderPlanPeriodsAction = actions.getAction(COMPARE_ORDER_PLAN_PERIODS);
				compareOrderPlanPeriodsAction.actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,
																			  COMPARE_ORDER_PLAN_PERIODS));
				break;
				}
			}
		}

	/**
	 * Benachrichtigt alle mit <code>View</code> verkn&uuml;pufte Listener.
	 * @param ae Ein GUIEvent
	 */
	protected void fireActionEvent(ActionEvent ae)
		{
		// getListeners returns a new array, so listeners added or removed during dispatch do not
		// change this loop.
		EventListener[] actionListeners = listenerList.getListeners(ActionListener.class);
		for (int i = 0; i < actionListeners.length; ++i)
			{
			((ActionListener)actionListeners[i]).actionPerformed(ae);
			}
		}
	}

/*
 * Builds a Swing split-pane screen that filters order rows, lists them in a table and starts
 * commands on the selected rows. The top pane holds the filter fields, a table that is inserted
 * later through addImpl, and an optional panel showing the last MRP run. The bottom pane is a
 * CardLayout whose cards other components add by constraint name; it stays hidden until a request
 * completes. Each user command is an Action in one ActionRegister: its handler packs filter values
 * or selected records into BoundActionEvent parameters and hands them to the registered
 * ActionListeners through fireActionEvent. The controller answers through the RequestResultView
 * callbacks, which open or close cards and reload the table, and model property changes refresh
 * the dates, the MRP results and the split; the actions must exist before jbInit, and the table
 * must be added before anything touches orderTable or spOrderTable.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.mes.admin.bom.presentation.control.BESearchPatternDocument;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRefStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.basic.mapcache.CachedMapComboBox;
import com.peldato.mes.gui.basic.mapcache.SortedComboBoxModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.control.DSPControllerManager;
import com.peldato.mes.mrp.presentation.control.DSPMainController;
import com.peldato.mes.mrp.presentation.control.DSPOrderController;
import com.peldato.mes.mrp.presentation.control.DSPOrderMainController;
import com.peldato.mes.mrp.presentation.data.DSPDispoGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateData;
import com.peldato.mes.mrp.presentation.data.DSPSelectableStateModel;
import com.peldato.mes.mrp.presentation.data.SortedDispoGrp;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <b>Description:</b> <br>
 * View part of the call off order module of DSP.
 */

public class DSPOrderView extends JSplitPane implements RequestResultView,
		PopupManager, ChangeListener
{
	/** Laden der Bedarfe */
	public static final String LOAD_ORDERS = "DSPOrderView~LOAD_ORDERS";

	/** Material laden */
	public static final String LOAD_MATERIAL = "DSPOrderView~LOAD_MATERIAL";

	/** Status auswaehlen */
	public static final String SELECT_ORDER_STATES = "DSPOrderView~SELECT_ORDER_STATES";

	/** Initialisieren der Bestellungen */
	public static final String INIT_ORDER = "DSPOrderView~INIT_ORDER";

	/** Abbrechen der Bestellungen */
	public static final String CANCEL_ORDER = "DSPOrderView~CANCEL_ORDER";

	/** Edit der Bestellungen */
	public static final String EDIT_ORDER = "DSPOrderView~EDIT_ORDER";

	/** Arbeitsauftraege anlegen */
	public static final String PREPARE_PRODUCTION_ORDERS = "DSPOrderView~PREPARE_PRODUCTION_ORDERS";

	/** Sammewerkauftragsuebersicht */
	public static final String PREPARE_SAMMEL_WORK_ORDERS = "DSPOrderView~PREPARE_SAMMEL_WORK_ORDERS";

	/** Action fuer Materialtrigger */
	public static final String EVT_SHOW_MAT_TRIGGER_DIALOG = "DSPOrderView~EVT_SHOW_MAT_TRIGGER_INFO";

	/** Action fuer Anzeige der Historie zu einer Position */
	public static final String SHOW_ORDER_HISTORY = "DSPOrderView~SHOW_ORDER_HISTORY";

	/** MRP fuer diese Disposition durchfuehren */
	public static final String MRP_UPDATE_ORDER = "DSPOrderView~MRP_UPDATE_ORDER";

	/** Ergebnisse des letzten MRP-Laufs anzeigen */
	public static final String SHOW_MRP_RUN_RESULTS = "DSPOrderView~SHOW_MRP_RUN_RESULTS";

	/** Anzeigen der Stunummern und Auftraege */
	public static final String SHOW_SKSL_AUFT = "DSPOrderView~SHOW_SKSL_AUFT";

	/** Nachdisposition erzeugen */
	public static final String CREATE_PLAN_BEDARF = "DSPOrderView~CREATE_PLAN_BEDARF";

	/** EW-Bedarf erzeugen (manuell) */
	public static final String CREATE_EW_BEDARF = "DSPOrderView~CREATE_EW_BEDARF";

	/** Sperre der Auftragsanlage bearbeiten */
	public static final String EDIT_WO_CREATION_LOCK = "DSPOrderView~EDIT_WO_CREATION_LOCK";

	/** Auftragsanlage sperren */
	public static final String EDIT_WO_CREATION_LOCK_SET = "DSPOrderView~EDIT_WO_CREATION_LOCK_SET";

	/** Auftragsanlage freigeben */
	public static final String EDIT_WO_CREATION_LOCK_RELEASE = "DSPOrderView~EDIT_WO_CREATION_LOCK_RELEASE";

	/** Token auswerten */
	public static final String EW_EVALUATE_TOKEN = "DSPOrderView~EW_EVALUATE_TOKEN";

	/** Automatische Auftragsanlage fuer das Teil starten */
	public static final String RUN_AUTO_CREATE_ORDERS_FOR_PART = "DSPOrderView~RUN_AUTO_CREATE_ORDERS_FOR_PART";

	/** Dialog zur Token-Auswertung anzeigen */
	public static final String EW_EVALUATE_TOKEN_DIALOG = "DSPOrderView~EW_EVALUATE_TOKEN_DIALOG";

	/** Nachdisposition fuer einen Kundenauftrag anzeigen */
	public static final String PLAN_FOR_CLIENT_REQUEST = "DSPOrderView~PLAN_FOR_CLIENT_REQUEST";

	/** Kundenauftraege fuer eine Nachdisposition anzeigen */
	public static final String CLIENT_FOR_PLAN_REQUEST = "DSPOrderView~CLIENT_FOR_PLAN_REQUEST";
	
	/**
	 * Menu texts taken from DSPResource: PLAN_BEDARF_SUBMENUE labels the mniPlanBedarf submenu,
	 * and the two TXT_ values become the names of the client-for-plan and plan-for-client actions
	 * built in getActions.
	 */
	public static final String PLAN_BEDARF_SUBMENUE = DSPResource.DSPOrderView_PLAN_BEDARF_SUBMENUE;
	public static final String TXT_PLAN_FOR_CLIENT_REQUEST = DSPResource.DSPOrderView_PLAN_FOR_CLIENT_REQUEST;
	public static final String TXT_CLIENT_FOR_PLAN_REQUEST = DSPResource.DSPOrderView_CLIENT_FOR_PLAN_REQUEST;

	/**
	 * Constraint key recognised by addImpl for the relation table. It is also the CardLayout name
	 * under which the PLAN_CLIENT_RELATION_VIEW component is stored in pnOrderActions, so
	 * requestCompleted shows that card with this key rather than with PLAN_CLIENT_RELATION_VIEW.
	 */
	public static final String ORDER_RELATION_TABLE_MODEL = "ORDER_RELATION_TABLE_MODEL";
	
	/**
	 * Constraint that makes addImpl take the component as the order table; it is honoured only
	 * once, while orderTable is still null, and later components with this key fall through to
	 * JSplitPane.
	 */
	public static final String ORDER_TABLE = "ORDER_TABLE";

	/**
	 * Both the constraint and the card name of the edit view: addImpl stores the component under
	 * this same string, and requestCompleted shows it after EDIT_DISPO_ORDERS.
	 */
	public static final String ORDER_EDIT_VIEW = "ORDER_EDIT_VIEW";

	/**
	 * Card shown after both GET_PRODUCTION_ORDERS and GET_SAMMEL_WORK_ORDERS, so one component
	 * serves both flows.
	 */
	public static final String PRODUCTION_ORDER_VIEW = "PRODUCTION_ORDER_VIEW";

	public static final String ORDER_HISTORY_VIEW = "ORDER_HISTORY_VIEW";

	public static final String PLAN_CLIENT_RELATION_VIEW = "PLAN_CLIENT_RELATION_VIEW";

	/**
	 * Wraps orderTable with a status line and a row limit. It is created in addImpl, so it stays
	 * null until the ORDER_TABLE component arrives, and every method that sets or clears status or
	 * reads the row limit relies on that having happened.
	 */
	protected EasyWorksSumTablePanel spOrderTable;

	protected EasyWorksDefaultTable orderTable;

	/**
	 * Inner model of the relation table, unwrapped from its sorter in addImpl; it is sent as the
	 * DSPPlanClientRelationTableModel parameter so the listener has the model to fill.
	 */
	protected EasyWorksDefaultTableModel orderRelationTableModel;

	protected javax.swing.JPanel pnSelectOrders = new javax.swing.JPanel();

	protected java.awt.BorderLayout lySelectOrders = new java.awt.BorderLayout();

	protected javax.swing.JPanel pnHeader = new javax.swing.JPanel();

	protected java.awt.BorderLayout lyHeader = new java.awt.BorderLayout();

	protected javax.swing.JPanel pnActions = new javax.swing.JPanel();

	protected java.awt.GridBagLayout lyActions = new java.awt.GridBagLayout();

	protected javax.swing.JButton btnLoad = new javax.swing.JButton();

	/**
	 * Context menu of the order table; showPopup recomputes the enabled state of its actions each
	 * time before showing it.
	 */
	protected SmartPopUpMenu pmDSPOrders = new SmartPopUpMenu();

	/**
	 * Popup for the MRP result panel and its start-time field, holding the start, create and stop
	 * actions borrowed from the root view.
	 */
	protected SmartPopUpMenu pmDSPMrpInfo = new SmartPopUpMenu();

	protected javax.swing.JMenuItem mniLoadMaterial = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniSelectOrderStates = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniInitOrder = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniCancelOrder = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniEditOrder = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniShowMatTriggerInfo = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniPrepareProdOrders = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniCreateSammelWorkOrders = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniShowOrderHistory = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniMRPUpdateOrder = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniStartMRPRun = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniStartMRPCreateAutoBanfen = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniStopMRPRun = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniShowSkslAuft = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniCreatePlanBedarf = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniCreateEwBedarf = new javax.swing.JMenuItem();

	protected javax.swing.JMenu mniEwEvaluate = new javax.swing.JMenu();

	protected javax.swing.JMenuItem mniEwEvaluateToken = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniEwEvaluateDialog = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniRunAutoOrderCreationForPart = new javax.swing.JMenuItem();

	protected javax.swing.JMenu mniPlanBedarf = new javax.swing.JMenu();

	protected javax.swing.JMenuItem mniPlanFromClient = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniClientFromPlan = new javax.swing.JMenuItem();

	protected javax.swing.JMenu mniEditSperre = new javax.swing.JMenu();

	protected javax.swing.JMenuItem mniEditSperreAuftraganlageSperren = new javax.swing.JMenuItem();

	protected javax.swing.JMenuItem mniEditSperreAuftraganlageFreigeben = new javax.swing.JMenuItem();

	protected javax.swing.JPanel pnSelection = new javax.swing.JPanel();

	protected java.awt.GridBagLayout lySelection = new java.awt.GridBagLayout();

	protected javax.swing.JPanel pnDateFrom = new javax.swing.JPanel();

	protected java.awt.BorderLayout lyDateFrom = new java.awt.BorderLayout();

	protected com.peldato.gui.date.GuiDatePicker dpDateFrom = new com.peldato.gui.date.GuiDatePicker();

	protected javax.swing.JPanel pnDateTo = new javax.swing.JPanel();

	protected GridBagLayout lyDateType = new GridBagLayout();

	protected ButtonGroup bgDateType = new ButtonGroup();

	protected JRadioButton rbDeliveryDate = new JRadioButton();

	protected JRadioButton rbStartDate = new JRadioButton();

	protected JRadioButton rbDispoDate = new JRadioButton();

	protected TitledBorder boDateType;

	protected java.awt.BorderLayout lyDateTo = new java.awt.BorderLayout();

	protected com.peldato.gui.date.GuiDatePicker dpDateTo = new com.peldato.gui.date.GuiDatePicker();

	protected javax.swing.JPanel pnExtOrderNo = new javax.swing.JPanel();

	protected java.awt.BorderLayout lyExtOrderNo = new java.awt.BorderLayout();

	protected javax.swing.JTextField tfExtOrderNo = new javax.swing.JTextField();

	protected javax.swing.JPanel pnDateType = new javax.swing.JPanel();

	protected TitledBorder boExtOrderNo;

	protected TitledBorder boDateFrom;

	protected TitledBorder boDateTo;

	/**
	 * Sent unchanged as the QTY_FLAG load parameter.
	 */
	protected javax.swing.JCheckBox cbxQtyFlag = new javax.swing.JCheckBox();

	protected javax.swing.JCheckBox cbxDateFrom = new javax.swing.JCheckBox();

	protected javax.swing.border.Border boHeader;

	protected javax.swing.JPanel pnOrderActions = new javax.swing.JPanel();

	/**
	 * Card layout of the bottom split pane; the card names are the constraint strings above, and
	 * the pane stays invisible with divider size 0 until requestCompleted picks a card.
	 */
	protected java.awt.CardLayout lyOrderActions = new java.awt.CardLayout();

	/**
	 * Its selected state alone decides in processActionShowMRPRunResults whether the result panel
	 * is shown.
	 */
	protected javax.swing.JToggleButton btnMRPRunInfo = new javax.swing.JToggleButton();

	protected javax.swing.JPanel pnMRPRunResults = new javax.swing.JPanel();

	protected TitledBorder boMRPRunResults;

	protected java.awt.GridBagLayout lyMRPRunResults = new java.awt.GridBagLayout();

	protected javax.swing.JPanel pnStartTime = new javax.swing.JPanel();

	protected java.awt.BorderLayout lyStartTime = new java.awt.BorderLayout();

	protected javax.swing.JTextField tfStartTime = new javax.swing.JTextField();

	protected TitledBorder boStartTime;

	protected javax.swing.JTextField tfEndTime = new javax.swing.JTextField();

	protected java.awt.BorderLayout lyEndTime = new java.awt.BorderLayout();

	protected javax.swing.JPanel pnEndTime = new javax.swing.JPanel();

	protected TitledBorder boEndTime;

	protected javax.swing.JTextField tfDuration = new javax.swing.JTextField();

	protected java.awt.BorderLayout lyDuration = new java.awt.BorderLayout();

	protected javax.swing.JPanel pnDuration = new javax.swing.JPanel();

	protected TitledBorder boDuration;

	protected javax.swing.JPanel pnResultState = new javax.swing.JPanel();

	protected java.awt.BorderLayout lyResultState = new java.awt.BorderLayout();

	protected javax.swing.JLabel lbStateIcon = new javax.swing.JLabel();

	protected javax.swing.JTextField tfResultText = new javax.swing.JTextField();

	protected TitledBorder boResultState;

	/**
	 * Controller given at construction. Its model supplies the state and type selections and the
	 * order interval; for closing cards it is cast to DSPOrderController to reach the DSPModel two
	 * super controllers up.
	 */
	protected Controller controller;

	/**
	 * Built lazily by getActions; the constructor fills it before jbInit, which reads every action
	 * from it.
	 */
	protected ActionRegister actions;

	/**
	 * Created in addImpl for the order table panel; showPopup compares the incoming trigger
	 * against it by identity.
	 */
	protected PopupTrigger ptDSPOrders;

	/**
	 * Set only in requestInterrupted when a cancel needs confirmation; getRequest returns it.
	 */
	protected RequestEvent request;

	protected javax.swing.JPanel pnPartNo = new javax.swing.JPanel();

	protected javax.swing.JPanel pnDispoGrp = new javax.swing.JPanel();

	protected TitledBorder boPartNo;

	protected TitledBorder boDispoGrp;

	protected javax.swing.JTextField edPartNo = new javax.swing.JTextField();

	protected java.awt.BorderLayout lyDispoGrp = new java.awt.BorderLayout();

	protected java.awt.BorderLayout lyPartNo = new java.awt.BorderLayout();

	/**
	 * Dispo group filter sorted by SortedDispoGrp; jbInit fills it from the map cache and adds the
	 * wildcard entry, which is also the default selection.
	 */
	protected CachedMapComboBox cbDispoGroup = new CachedMapComboBox(
			new SortedComboBoxModel(new SortedDispoGrp()));

	public DSPOrderView(Controller controller)
	{
		// The controller is stored first and the register built second, because jbInit binds every
		// button and menu item to an action taken from the register; with the order reversed
		// actions would still be null there.
		this.controller = controller;

		// ------------------------------------------------------------
		// BUILD REGISTER
		getActions();

		// A failure while building the layout is only printed, so the view can come up partly
		// built instead of failing construction.
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		// Header border: an etched line with 2 pixels of padding inside it.
		boHeader = BorderFactory.createCompoundBorder(BorderFactory
				.createEtchedBorder(), BorderFactory
				.createEmptyBorder(2, 2, 2, 2));
		// Titled borders start with empty titles; their text and a 10 point font are set further
		// down.
		boDateFrom = new TitledBorder("");
		boDateTo = new TitledBorder("");
		boMRPRunResults = new TitledBorder("");
		boStartTime = new TitledBorder("");
		boEndTime = new TitledBorder("");
		boDuration = new TitledBorder("");
		boResultState = new TitledBorder("");
		boExtOrderNo = new TitledBorder("");
		boDateType = new TitledBorder("");
		boPartNo = new TitledBorder("");
		boDispoGrp = new TitledBorder("");

		pnSelectOrders.setLayout(lySelectOrders);
		pnHeader.setLayout(lyHeader);
		pnActions.setLayout(lyActions);
		// Buttons and menu items take text, icon and enabled state from the shared Action objects,
		// so disabling an action in showPopup or setEnabled also disables every component bound to
		// it.
		btnLoad.setAction(actions.getAction(LOAD_ORDERS));
		btnMRPRunInfo.setAction(actions.getAction(SHOW_MRP_RUN_RESULTS));
		btnLoad.setMargin(new Insets(1, 5, 1, 5));

		mniLoadMaterial.setAction(actions.getAction(LOAD_MATERIAL));
		mniSelectOrderStates.setAction(actions.getAction(SELECT_ORDER_STATES));
		mniInitOrder.setAction(actions.getAction(INIT_ORDER));
		mniCancelOrder.setAction(actions.getAction(CANCEL_ORDER));
		mniEditOrder.setAction(actions.getAction(EDIT_ORDER));
		mniShowMatTriggerInfo.setAction(actions
				.getAction(EVT_SHOW_MAT_TRIGGER_DIALOG));
		mniPrepareProdOrders.setAction(actions
				.getAction(PREPARE_PRODUCTION_ORDERS));
		mniCreateSammelWorkOrders.setAction(actions
				.getAction(PREPARE_SAMMEL_WORK_ORDERS));
		mniShowOrderHistory.setAction(actions.getAction(SHOW_ORDER_HISTORY));
		mniMRPUpdateOrder.setAction(actions.getAction(MRP_UPDATE_ORDER));
		// These three items use plain string keys that getActions copied from the root view's
		// register, so they drive the same Action objects as the root view.
		mniStartMRPRun
				.setAction(actions.getAction("START_MRP_RUN"));
		mniStartMRPCreateAutoBanfen.setAction(actions
				.getAction("START_MRP_CREATE_AUTO_BANFEN"));
		mniStopMRPRun.setAction(actions.getAction("STOP_MRP_RUN"));
		mniShowSkslAuft.setAction(actions.getAction(SHOW_SKSL_AUFT));
		mniCreatePlanBedarf.setAction(actions.getAction(CREATE_PLAN_BEDARF));
		mniCreateEwBedarf.setAction(actions.getAction(CREATE_EW_BEDARF));
		mniEwEvaluate
				.setText(DSPResource.VarBedarfTokenInfoDialog_EVALUATE_TOKEN_MENUE_TITLE);
		mniEwEvaluateToken.setAction(actions.getAction(EW_EVALUATE_TOKEN));
		mniEwEvaluateDialog.setAction(actions
				.getAction(EW_EVALUATE_TOKEN_DIALOG));
		mniRunAutoOrderCreationForPart.setAction(actions
				.getAction(RUN_AUTO_CREATE_ORDERS_FOR_PART));
		mniPlanFromClient.setAction(actions.getAction(PLAN_FOR_CLIENT_REQUEST));
		mniClientFromPlan.setAction(actions.getAction(CLIENT_FOR_PLAN_REQUEST));
		mniPlanBedarf.setText(PLAN_BEDARF_SUBMENUE);
		mniEditSperre.setText(DSPResource.DSPOrderView_TXT_ACTION_EDIT_WO_CREATION_LOCK);
		mniEditSperreAuftraganlageSperren.setAction(actions
				.getAction(EDIT_WO_CREATION_LOCK_SET));
		mniEditSperreAuftraganlageFreigeben.setAction(actions
				.getAction(EDIT_WO_CREATION_LOCK_RELEASE));

		pnSelection.setLayout(lySelection);
		pnHeader.setBorder(boHeader);
		pnOrderActions.setLayout(lyOrderActions);
		// The bottom card pane is 150 pixels tall and the top pane prefers 300 with a minimum of
		// 125; with divider size 0 and the bottom pane hidden, the split looks like one panel
		// until a card is shown.
		pnOrderActions.setPreferredSize(new Dimension(0, 150));
		pnOrderActions.setMinimumSize(new Dimension(0, 150));
		pnSelectOrders.setPreferredSize(new Dimension(0, 300));
		pnSelectOrders.setMinimumSize(new Dimension(0, 125));
		setOrientation(JSplitPane.VERTICAL_SPLIT);
		setContinuousLayout(true);
		setDividerSize(0);
		pnDateFrom.setLayout(lyDateFrom);
		pnDateTo.setLayout(lyDateTo);
		// Every change of either date picker is pushed straight into the DSPModel order interval
		// by the stateChanged handlers further down.
		dpDateFrom.addChangeListener(new javax.swing.event.ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				dpDateFrom_stateChanged(e);
			}
		});
		// Tab order runs dpDateFrom, dpDateTo, tfExtOrderNo, cbxQtyFlag, the three date type radio
		// buttons and finally btnMRPRunInfo; cbxDateFrom leads into dpDateFrom.
		dpDateFrom.setNextFocusableComponent(dpDateTo);
		dpDateFrom
				.setPreferredSize(new java.awt.Dimension(125, 21));
		dpDateTo.addChangeListener(new javax.swing.event.ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				dpDateTo_stateChanged(e);
			}
		});
		dpDateTo.setNextFocusableComponent(tfExtOrderNo);
		dpDateTo
				.setPreferredSize(new java.awt.Dimension(125, 21));
		cbxDateFrom.setNextFocusableComponent(dpDateFrom);
		cbxDateFrom.setMargin(new Insets(2, 2, 2, 0));
		// The lower date bound starts switched off, so processActionLoadOrders sends DATE_FROM as
		// -1 until the box is ticked.
		cbxDateFrom.setSelected(false);
		// Ticking or unticking only toggles the from-date picker; the date it holds is kept for
		// the next time the bound is switched on.
		cbxDateFrom.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				cbxDateFrom_actionPerformed(e);
			}
		});
		cbxQtyFlag.setText(DSPResource.DSPOrderView_TXT_QTY_FLAG_OPTION);
		cbxQtyFlag.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		cbxQtyFlag.setNextFocusableComponent(rbDeliveryDate);
		// Starts selected, so a first load sends QTY_FLAG true.
		cbxQtyFlag.setSelected(true);
		pnDateFrom.setBorder(boDateFrom);
		boDateFrom.setTitle(DSPResource.DSPOrderView_TXT_DATE_FROM);
		boDateFrom.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boDateFrom.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		pnDateTo.setBorder(boDateTo);
		boDateTo.setTitle(DSPResource.DSPOrderView_TXT_DATE_TO);
		boDateTo.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boDateTo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		btnMRPRunInfo.setMargin(new Insets(2, 5, 2, 5));
		pnMRPRunResults.setLayout(lyMRPRunResults);
		pnMRPRunResults.setBorder(boMRPRunResults);
		// Both press and release are forwarded because isPopupTrigger is true on press on some
		// platforms and on release on others; the handler opens the MRP menu only for the event
		// that is the trigger.
		pnMRPRunResults.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				pnMRPRunResults_mouseReleased(e);
			}

			public void mouseReleased(MouseEvent e)
			{
				pnMRPRunResults_mouseReleased(e);
			}
		});
		boMRPRunResults.setTitle(DSPResource.DSPOrderView_TXT_INFO_LAST_MRP_RUN);
		boMRPRunResults.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		pnStartTime.setLayout(lyStartTime);
		// The MRP result fields are read-only and gray; updateMRPRunResultsViewView fills them and
		// recolours only the result text field.
		tfStartTime.setBackground(java.awt.Color.lightGray);
		tfStartTime.setMinimumSize(new java.awt.Dimension(60, 21));
		tfStartTime.setPreferredSize(new java.awt.Dimension(100, 21));
		tfStartTime.setEditable(false);
		tfStartTime.setColumns(14);
		// The start-time field covers much of the result panel, so it forwards the same mouse
		// events to keep the MRP menu reachable over it.
		tfStartTime.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				pnMRPRunResults_mouseReleased(e);
			}

			public void mouseReleased(MouseEvent e)
			{
				pnMRPRunResults_mouseReleased(e);
			}
		});
		pnStartTime.setBorder(boStartTime);
		boStartTime.setTitle(DSPResource.DSPOrderView_TXT_START);
		boStartTime.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boStartTime.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		tfEndTime.setColumns(14);
		tfEndTime.setBackground(java.awt.Color.lightGray);
		tfEndTime.setMinimumSize(new java.awt.Dimension(60, 21));
		tfEndTime.setPreferredSize(new java.awt.Dimension(100, 21));
		tfEndTime.setEditable(false);
		pnEndTime.setBorder(boEndTime);
		pnEndTime.setLayout(lyEndTime);
		boEndTime.setTitle(DSPResource.DSPOrderView_TXT_END);
		boEndTime.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boEndTime.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		tfDuration.setColumns(10);
		tfDuration.setEditable(false);
		tfDuration.setBackground(java.awt.Color.lightGray);
		tfDuration.setMinimumSize(new java.awt.Dimension(60, 21));
		pnDuration.setBorder(boDuration);
		pnDuration.setLayout(lyDuration);
		boDuration.setTitle(DSPResource.DSPOrderView_TXT_DURATION);
		boDuration.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boDuration.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		pnResultState.setLayout(lyResultState);
		tfResultText.setBackground(java.awt.Color.lightGray);
		tfResultText.setMinimumSize(new java.awt.Dimension(60, 21));
		tfResultText.setPreferredSize(new java.awt.Dimension(130, 21));
		tfResultText.setEditable(false);
		pnResultState.setBorder(boResultState);
		boResultState.setTitle(DSPResource.DSPOrderView_TXT_STATE);
		boResultState.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boResultState.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		pnExtOrderNo.setLayout(lyExtOrderNo);
		pnExtOrderNo.setBorder(boExtOrderNo);
		boExtOrderNo.setTitle(DSPResource.DSPOrderView_TXT_CUSTOMER_ORDER_NO);
		boExtOrderNo.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boExtOrderNo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		tfExtOrderNo.setNextFocusableComponent(cbxQtyFlag);
		tfExtOrderNo
				.setPreferredSize(new java.awt.Dimension(125, 21));
		// The customer order number field uses a BESearchPatternDocument and its raw text goes out
		// as EXT_ORDER_NO_PATTERN; edPartNo keeps a plain document and goes out as
		// PART_NAME_PATTERN.
		tfExtOrderNo.setDocument(new BESearchPatternDocument());
		pnDateType.setLayout(lyDateType);
		rbDeliveryDate.setNextFocusableComponent(rbStartDate);
		rbStartDate.setNextFocusableComponent(rbDispoDate);
		rbDispoDate.setNextFocusableComponent(btnMRPRunInfo);
		pnPartNo.setBorder(boPartNo);
		pnPartNo.setLayout(lyPartNo);
		boPartNo.setTitle(DSPResource.DSPOrderView_TXT_PART_NO);
		boPartNo.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boPartNo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		edPartNo
				.setPreferredSize(new java.awt.Dimension(125, 21));
		pnDispoGrp.setBorder(boDispoGrp);
		pnDispoGrp.setLayout(lyDispoGrp);
		boDispoGrp.setTitle(DSPResource.DSPOrderView_TXT_DISPO_GRP);
		boDispoGrp.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		boDispoGrp.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cbDispoGroup
				.setPreferredSize(new java.awt.Dimension(125, 21));
		cbDispoGroup
				.setMaximumSize(new java.awt.Dimension(125, 21));
		cbDispoGroup
				.setMinimumSize(new java.awt.Dimension(125, 21));

		// The button group keeps exactly one date type selected once delivery date is preselected;
		// processActionLoadOrders maps that default to DATE_TYPE 0.
		bgDateType.add(rbDeliveryDate);
		bgDateType.add(rbStartDate);
		bgDateType.add(rbDispoDate);
		rbDeliveryDate.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		rbDeliveryDate.setSelected(true);
		rbDeliveryDate
				.setText(DSPResource.DSPOrderView_TXT_RADIO_DELIVERY_DATE);
		rbStartDate.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		rbStartDate.setText(DSPResource.DSPOrderView_TXT_RADIO_START_DATE);
		rbDispoDate.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		rbDispoDate.setText(DSPResource.DSPOrderView_TXT_RADIO_DISPO_DATE);
		pnDateType.setBorder(boDateType);
		boDateType
				.setTitle(DSPResource.DSPOrderView_TXT_RADIO_LABEL_DATE_TYPE);
		boDateType.setBorder(BorderFactory
				.createLineBorder(java.awt.Color.black));
		boDateType.setTitleFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		pnDateFrom.add(cbxDateFrom, java.awt.BorderLayout.WEST);
		pnDateFrom.add(dpDateFrom, java.awt.BorderLayout.CENTER);
		pnDateTo.add(dpDateTo, java.awt.BorderLayout.CENTER);
		// Selection grid: row 0 holds date from, date to, the quantity flag and, in column 3, the
		// date type box spanning two rows; row 1, added further down, holds customer order number,
		// part number and dispo group in columns 0 to 2.
		pnSelection.add(pnDateFrom, new GridBagConstraints(0, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnSelection.add(pnDateTo, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		pnSelection.add(pnExtOrderNo, new GridBagConstraints(0, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnSelection.add(cbxQtyFlag, new GridBagConstraints(2, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		pnSelection.add(pnDateType, new GridBagConstraints(3, 0, 1, 2, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));

		// Header layout: filter grid on the west, the MRP toggle above the load button on the
		// east, and the MRP result panel along the south.
		pnHeader.add(pnMRPRunResults, java.awt.BorderLayout.SOUTH);
		setTopComponent(pnSelectOrders);
		setBottomComponent(pnOrderActions);
		pnSelectOrders.add(pnHeader, java.awt.BorderLayout.NORTH);
		pnHeader.add(pnActions, java.awt.BorderLayout.EAST);
		pnActions.add(btnLoad, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 5), 0, 0));
		pnActions.add(btnMRPRunInfo, new GridBagConstraints(0, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 5), 0, 0));
		pnHeader.add(pnSelection, java.awt.BorderLayout.WEST);
		// Order table menu: load, state, init, cancel, create and history first, then edit,
		// SHOW_SKSL_AUFT, the lock and token submenus and the work order entries, then mat trigger
		// info, MRP refresh and automatic creation, and last the plan submenu. Entries are never
		// removed, since showPopup changes only enabled states.
		pmDSPOrders.add(mniLoadMaterial);
		pmDSPOrders.add(mniSelectOrderStates);
		pmDSPOrders.add(mniInitOrder);
		pmDSPOrders.add(mniCancelOrder);
		pmDSPOrders.add(mniCreateEwBedarf);
		pmDSPOrders.add(mniShowOrderHistory);
		pmDSPOrders.addSeparator();
		pmDSPOrders.add(mniEditOrder);
		pmDSPOrders.add(mniShowSkslAuft);
		mniEditSperre.add(mniEditSperreAuftraganlageFreigeben);
		mniEditSperre.add(mniEditSperreAuftraganlageSperren);
		pmDSPOrders.add(mniEditSperre);
		pmDSPOrders.add(mniEwEvaluate);
		mniEwEvaluate.add(mniEwEvaluateToken);
		mniEwEvaluate.add(mniEwEvaluateDialog);
		pmDSPOrders.add(mniPrepareProdOrders);
		pmDSPOrders.add(mniCreateSammelWorkOrders);
		pmDSPOrders.addSeparator();
		pmDSPOrders.add(mniShowMatTriggerInfo);
		pmDSPOrders.addSeparator();
		pmDSPOrders.add(mniMRPUpdateOrder);
		pmDSPOrders.add(mniRunAutoOrderCreationForPart);
		pmDSPOrders.addSeparator();
		pmDSPOrders.add(mniPlanBedarf);
		mniPlanBedarf.add(mniCreatePlanBedarf);
		mniPlanBedarf.add(mniPlanFromClient);
		mniPlanBedarf.add(mniClientFromPlan);
		// The MRP info popup carries only the three actions borrowed from the root view.
		pmDSPMrpInfo.add(mniStartMRPCreateAutoBanfen);
		pmDSPMrpInfo.add(mniStartMRPRun);
		pmDSPMrpInfo.add(mniStopMRPRun);
		pnMRPRunResults.add(pnStartTime, new GridBagConstraints(0, 0, 1, 1,
				1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		pnStartTime.add(tfStartTime, java.awt.BorderLayout.CENTER);
		// The bottom pane starts hidden; requestCompleted shows it when a card is chosen.
		pnOrderActions.setVisible(false);
		pnMRPRunResults.add(pnEndTime, new GridBagConstraints(1, 0, 1, 1, 1.0,
				0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		pnEndTime.add(tfEndTime, java.awt.BorderLayout.CENTER);

		pnMRPRunResults.add(pnDuration, new GridBagConstraints(2, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		pnDuration.add(tfDuration, java.awt.BorderLayout.CENTER);

		pnMRPRunResults.add(pnResultState, new GridBagConstraints(3, 0, 1, 1,
				1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
		pnResultState.add(lbStateIcon, java.awt.BorderLayout.WEST);
		pnResultState.add(tfResultText, java.awt.BorderLayout.CENTER);
		pnExtOrderNo.add(tfExtOrderNo, java.awt.BorderLayout.CENTER);
		pnDateType.add(rbDeliveryDate, new GridBagConstraints(0, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		pnDateType.add(rbStartDate, new GridBagConstraints(0, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		pnDateType.add(rbDispoDate, new GridBagConstraints(0, 2, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		pnSelection.add(pnPartNo, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		pnSelection.add(pnDispoGrp, new GridBagConstraints(2, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		pnPartNo.add(edPartNo, java.awt.BorderLayout.CENTER);
		// The result panel stays hidden until the toggle is pressed.
		pnMRPRunResults.setVisible(false);
		pnDispoGrp.add(cbDispoGroup, java.awt.BorderLayout.CENTER);
		// Choices come from the map cache for DSPDispoGroupMapDataSource; the wildcard entry is
		// added on top and selected, so a load without a user choice sends it as DISPO_GROUP.
		cbDispoGroup.setMap(EwMapCacheHandler.getMapCache().getMap(
				DSPDispoGroupMapDataSource.class));
		cbDispoGroup.addItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
		cbDispoGroup.setSelectedItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
		// The view listens to the cached map so stateChanged can repaint the combo box when the
		// map's contents change.
		cbDispoGroup.getMap().addChangeListener(this);

		// btnLoad asks for initial focus and may act as the default button of its root pane.
		btnLoad.requestDefaultFocus();
		btnLoad.setDefaultCapable(true);
	}

	/** returns the controller of this view */
	public Controller getController()
	{
		return controller;
	}

	/** returns the actions of this view */
	public ActionRegister getActions()
	{
		// Built once: later calls return the same register, so buttons, menu items and the popup
		// share one Action per key. Each local action only forwards to a processAction method that
		// collects parameters and fires an event to the listeners.
		if (actions == null)
		{
			actions = new DefaultActionRegister();

			((DefaultActionRegister) actions).put(LOAD_ORDERS, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_LOAD_ORDERS)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionLoadOrders();
				}
			});

			((DefaultActionRegister) actions).put(LOAD_MATERIAL, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_LOAD_MATERIAL)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionLoadMaterial();
				}
			});

			((DefaultActionRegister) actions).put(SELECT_ORDER_STATES, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_SELECT_ORDER_STATES)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionSelectOrderStates();
				}
			});

			((DefaultActionRegister) actions).put(INIT_ORDER, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_INIT_ORDER)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionInitOrder();
				}
			});

			((DefaultActionRegister) actions).put(CANCEL_ORDER, new AbstractAction(
					DSPResource.DSPOrderView_TXT_RADIO_ACTION_CANCEL_EW_DISPO_REQUIREMENT)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionCancelOrder();
				}
			});

			((DefaultActionRegister) actions).put(EDIT_ORDER, new AbstractAction(
					DSPResource.DSPOrderView_TXT_RADIO_ACTION_EDIT_ERP_REQUIREMENT)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionEditOrder();
				}
			});

			((DefaultActionRegister) actions).put(PREPARE_PRODUCTION_ORDERS, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_PREPARE_PRODUCTION_ORDERS)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionPrepareProductionOrders();
				}
			});

			((DefaultActionRegister) actions).put(PREPARE_SAMMEL_WORK_ORDERS, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_CREATE_SAMMEL_WORK_ORDERS)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionCreateSammelWorkOrders();
				}
			});

			((DefaultActionRegister) actions).put(SHOW_ORDER_HISTORY, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_SHOW_ORDER_HISTORY)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionShowOrderHistory();
				}
			});

			((DefaultActionRegister) actions).put(SHOW_SKSL_AUFT, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_SHOW_SKSL_AUFT)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionShowSkslAuft();
				}
			});

			((DefaultActionRegister) actions).put(CLIENT_FOR_PLAN_REQUEST,
					new AbstractAction(TXT_CLIENT_FOR_PLAN_REQUEST)
					{
						@Override
						public void actionPerformed(ActionEvent ae)
						{
							processActionShowClientForPlan();
						}
					});

			((DefaultActionRegister) actions).put(PLAN_FOR_CLIENT_REQUEST,
					new AbstractAction(TXT_PLAN_FOR_CLIENT_REQUEST)
					{
						@Override
						public void actionPerformed(ActionEvent ae)
						{
							processActionShowPlanForClient();
						}
					});

			((DefaultActionRegister) actions).put(CREATE_PLAN_BEDARF,
					new AbstractAction(DSPResource.DSPOrderView_TXT_ACTION_CREATE_PLAN_BEDARF)
					{
						@Override
						public void actionPerformed(ActionEvent ae)
						{
							processActionCreatePlanBedarf();
						}
					});

			((DefaultActionRegister) actions).put(CREATE_EW_BEDARF,
					new AbstractAction(DSPResource.DSPOrderView_TXT_ACTION_CREATE_EW_BEDARF)
					{
						@Override
						public void actionPerformed(ActionEvent ae)
						{
							processActionCreateEwBedarf();
						}
					});

			((DefaultActionRegister) actions).put(EW_EVALUATE_TOKEN, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_EW_EVALUATE_TOKEN)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionEwEvaluateToken();
				}
			});

			((DefaultActionRegister) actions).put(EW_EVALUATE_TOKEN_DIALOG, new AbstractAction(
					DSPResource.VarBedarfTokenInfoDialog_TXT_MENUE_TITLE)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionEwEvaluateTokenDialog();
				}
			});

			((DefaultActionRegister) actions).put(RUN_AUTO_CREATE_ORDERS_FOR_PART, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_RUN_AUTO_CREATE_ORDERS_FOR_PART)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionRunAutoCreateOrdersForPart();
				}
			});

			((DefaultActionRegister) actions).put(EDIT_WO_CREATION_LOCK_RELEASE, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_EDIT_WO_CREATION_LOCK_RELEASE)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionEditAuftragSperreFreigeben();
				}
			});
			((DefaultActionRegister) actions).put(EDIT_WO_CREATION_LOCK_SET, new AbstractAction(
					DSPResource.DSPOrderView_TXT_ACTION_EDIT_WO_CREATION_LOCK_SET)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionEditAuftragSperreSperren();
				}
			});

			((DefaultActionRegister) actions).put(EVT_SHOW_MAT_TRIGGER_DIALOG,
					new AbstractAction(DSPResource.DSPOrderView_TXT_RADIO_ACTION_VIEW_TRIGGER)
					{
						@Override
						public void actionPerformed(ActionEvent ae)
						{
							processActionShowMatTriggerInfo();
						}
					});

			((DefaultActionRegister) actions).put(MRP_UPDATE_ORDER, new AbstractAction(
					DSPResource.DSPOrderView_TXT_RADIO_ACTION_START_MRP_REFRESH)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionMRPUpdateOrder();
				}
			});

			((DefaultActionRegister) actions).put(SHOW_MRP_RUN_RESULTS, new AbstractAction(
					DSPResource.DSPOrderView_TXT_RADIO_ACTION_LAST_MRP_RUN, DSPResource.INFO_ICON)
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					processActionShowMRPRunResults();
				}
			});

			// The MRP run actions are borrowed from the root view found through
			// DSPControllerManager instead of being created here, so they run the root's handlers
			// and share its enabled state. A failing lookup is caught so the view still builds,
			// and a null action is left out of this register.
			Action startMRPRunAction = null;
			try
			{
				startMRPRunAction = DSPControllerManager.getManager().getRoot().getView()
						.getActions().getAction("START_MRP_RUN");
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}
			Action startMRPCreateAutoBanfenAction = null;
			try
			{
				startMRPCreateAutoBanfenAction = DSPControllerManager.getManager().getRoot().getView()
						.getActions().getAction("START_MRP_CREATE_AUTO_BANFEN");
			}
			catch (Throwable t)
			{
				t.printStackTrace();
			}

			if (startMRPRunAction != null)
				((DefaultActionRegister) actions).put("START_MRP_RUN",
						startMRPRunAction);
			if (startMRPCreateAutoBanfenAction != null)
				((DefaultActionRegister) actions).put("START_MRP_CREATE_AUTO_BANFEN",
						startMRPCreateAutoBanfenAction);

			// Unlike the two lookups above, a failure here is dropped without printing.
			Action stopMRPRunAction = null;
			try
			{
				stopMRPRunAction = DSPControllerManager.getManager().getRoot().getView()
						.getActions().getAction("STOP_MRP_RUN");
			}
			catch (Throwable t)
			{
				;
			}

			if (stopMRPRunAction != null)
				((DefaultActionRegister) actions).put("STOP_MRP_RUN",
						stopMRPRunAction);
		}
		return actions;
	}

	/** registers an action listener for this view */
	public void addActionListener(ActionListener al)
	{
		// Listeners are kept in JComponent's listenerList under ActionListener.class and are the
		// only receivers of the events built by the processAction methods.
		listenerList.add(ActionListener.class, al);
	}

	/** unregisters an action listener of this view */
	public void removeActionListener(ActionListener al)
	{
		listenerList.remove(ActionListener.class, al);
	}

	// ====================================================================
	// PropertyChangeListener methods
	// =====================================================================

	/** handles property changes of the connected models */
	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		// Dispatch is by source type and property name: DSPModel reports the order interval as a
		// long array of from and to and the last MRP run as an Object array, DSPOrderTableModel
		// reports its rows. The update methods queue their work through GuiUtilities.invokeLater,
		// and any other property name is ignored.
		if (evt.getSource() instanceof DSPModel)
		{
			if (evt.getPropertyName().equals("DSP_ORDER_INTERVAL"))
				updateOrderIntervalView((long[]) evt.getNewValue());
			else if (evt.getPropertyName().equals("DSP_MRP_RUN_RESULTS"))
				updateMRPRunResultsViewView((Object[]) evt.getNewValue());
		}
		else if (evt.getSource() instanceof DSPOrderTableModel)
		{
			if (evt.getPropertyName().equals("DSPOrderTableModelROWS"))
				updateSelectOrdersView((Object[]) evt.getNewValue());
		}
	}

	/** called by connect to connect the data model */
	public void connect(Model model)
	{
		// Registers this view for every property change of the model; propertyChange filters by
		// source type.
		model.addPropertyChangeListener(this);
	}

	/** called by disconnect to disconnect the data model */
	public void disconnect(Model model)
	{
		model.removePropertyChangeListener(this);
	}

	// ====================================================================
	// RequestResultView interface
	// ====================================================================

	/** getter for the current request */
	public RequestEvent getRequest()
	{
		return request;
	}

	/**
	 * tells view that request was starting.
	 * 
	 * @param re
	 *            the request event
	 */
	public void requestStarted(RequestEvent re)
	{
		;
	}

	/** tells view that the request was interrupted */
	public void requestInterrupted(RequestEvent re, Object reason)
	{
		// ------------------------------------------------------------
		// CANCEL-WARNING
		if (re.getActionCommand().equals("CANCEL_DISPO_ORDER"))
		{
			// Only an interrupted CANCEL_DISPO_ORDER with reason NOT_CONFIRMED is handled, by
			// asking the user; every other interruption is ignored. The request is kept and its
			// state set to 1 before the modal dialog opens.
			if (reason.equals("NOT_CONFIRMED"))
			{
				request = re;
				request.setState(1);
				int YES_NO = JOptionPane
						.showConfirmDialog(this,
								DSPResource.DSPOrderView_ASK_TXT_CANCEL_WORK_ORDER,
								DSPResource.DSPOrderView_ASK_TITEL_CANCEL_WORK_ORDER,
								JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

				// On Yes the cancel is sent again as CANCEL_ORDER with the same selected order and
				// order list and CONFIRMED true, the counterpart of the false sent by
				// processActionCancelOrder; the model's update is then stopped, and an
				// IllegalAccessException from stopUpdate is ignored.
				if (YES_NO == JOptionPane.YES_OPTION)
				{
					// ------------------------------------------------------------
					// CONFIRMED
					BoundActionEvent CANCEL_EVENT = new BoundActionEvent(this,
							ActionEvent.ACTION_PERFORMED, CANCEL_ORDER);
					CANCEL_EVENT.putParameter("SELECTED_ORDER", re
							.getParameter("SELECTED_ORDER"));
					CANCEL_EVENT.putParameter("DSP_ORDERS", re
							.getParameter("DSP_ORDERS"));
					CANCEL_EVENT.putParameter("CONFIRMED", true);
					fireActionEvent(CANCEL_EVENT);

					// ------------------------------------------------------------
					// stop update
					try
					{
						controller.getModel().stopUpdate(controller);
					}
					catch (IllegalAccessException ex)
					{
						;
					}
				}
				else
				{
					// ------------------------------------------------------------
					// NOT CONFIRMED
					Context RESULT = new DefaultContext();
					// On No nothing is cancelled: a result holding only the original DSP_ORDERS is
					// set, and the request is completed through its own controller instead of this
					// view.
					RESULT.putParameter("DSP_ORDERS", re
							.getParameter("DSP_ORDERS"));
					re.setResult(RESULT);
					re.getController().requestCompleted(re);
				}
			}
		}
	}

	/** tells view that the request failed */
	public void requestFailed(RequestEvent re, Object reason)
	{
		;
	}

	/** tells view that the request was completed */
	public void requestCompleted(RequestEvent re)
	{
		// ------------------------------------------------------------
		// SHOW EDIT ORDER
		if (re.getActionCommand().equals("EDIT_DISPO_ORDERS")
				&& re.getController() instanceof DSPOrderController)
		{
			// Each completed command decides what to show. Open commands select a card in
			// pnOrderActions, make it visible, place the divider at 60 percent of the height and
			// give it 6 pixels; close commands hide the pane again; data-changing commands also
			// reload. The edit, plan, client, MRP update and plan bedarf branches react only when
			// the request came from a DSPOrderController.
			lyOrderActions.show(pnOrderActions, ORDER_EDIT_VIEW);
			pnOrderActions.setVisible(true);
			setDividerLocation(0.6);
			setDividerSize(6);
			revalidate();
			repaint();

		}
		// ------------------------------------------------------------
		// SHOW GET DISPO Orders
		else if (re.getActionCommand().equals("GET_DISPO_ORDERS"))
		{
			// A fresh order list only clears the busy text in the table status line.
			spOrderTable.clearStatus();
		}
		// ------------------------------------------------------------
		// SHOW GET PRODUCTION Orders
		else if (re.getActionCommand().equals("GET_PRODUCTION_ORDERS"))
		{
			lyOrderActions.show(pnOrderActions, PRODUCTION_ORDER_VIEW);
			pnOrderActions.setVisible(true);
			setDividerLocation(0.6);
			setDividerSize(6);
			revalidate();
			repaint();

		}
		// ------------------------------------------------------------
		// SHOW GET SAMMEL WORK Orders
		else if (re.getActionCommand().equals("GET_SAMMEL_WORK_ORDERS"))
		{
			// Sammel work orders reuse the production order card.
			lyOrderActions.show(pnOrderActions, PRODUCTION_ORDER_VIEW);
			pnOrderActions.setVisible(true);
			setDividerLocation(0.6);
			setDividerSize(6);
			revalidate();
			repaint();

		}
		// ------------------------------------------------------------
		// SHOW ORDER HISTORY
		else if (re.getActionCommand().equals("GET_ORDER_HISTORY"))
		{
			lyOrderActions.show(pnOrderActions, ORDER_HISTORY_VIEW);
			pnOrderActions.setVisible(true);
			setDividerLocation(0.6);
			setDividerSize(6);
			revalidate();
			repaint();

		}
		// ------------------------------------------------------------
		// SHOW PLAN FOR CLIENT
		else if (re.getActionCommand().equals("GET_PLAN_FOR_CLIENT")
				&& re.getController() instanceof DSPOrderController)
		{
			// Both relation directions show the same card, the PLAN_CLIENT_RELATION_VIEW component
			// that addImpl stored under ORDER_RELATION_TABLE_MODEL.
			lyOrderActions.show(pnOrderActions, ORDER_RELATION_TABLE_MODEL);
			pnOrderActions.setVisible(true);
			setDividerLocation(0.6);
			setDividerSize(6);
			revalidate();
			repaint();

		}
		// ------------------------------------------------------------
		// SHOW CLIENT FOR PLAN
		else if (re.getActionCommand().equals("GET_CLIENT_FOR_PLAN")
				&& re.getController() instanceof DSPOrderController)
		{
			lyOrderActions.show(pnOrderActions, ORDER_RELATION_TABLE_MODEL);
			pnOrderActions.setVisible(true);
			setDividerLocation(0.6);
			setDividerSize(6);
			revalidate();
			repaint();

		}
		// ------------------------------------------------------------
		// CLOSE ORDER HISTORY
		else if (re.getActionCommand().equals("CLOSE_VIEW_ORDER_HISTORY"))
		{
			((DSPModel) ((DSPMainController) ((DSPOrderMainController) ((DSPOrderController) controller)
					.getSuperController()).getSuperController()).getModel())
					.setDSPOrderCardLayout("CLOSE_VIEW");
			// After the DSPModel two controllers up is told that the order card layout is
			// CLOSE_VIEW, the bottom pane is hidden and the divider removed; focus goes to the
			// table if it has rows, otherwise to the load button. The cast chain requires a
			// DSPOrderController whose super controllers are a DSPOrderMainController and a
			// DSPMainController.
			pnOrderActions.setVisible(false);
			setDividerSize(0);
			if (orderTable.getRowCount() > 0)
				orderTable.requestFocus();
			else
				btnLoad.requestFocus();
			revalidate();
			repaint();
			spOrderTable.clearStatus();
		}
		// ------------------------------------------------------------
		// CLOSE ORDER VIEWS
		else if (re.getActionCommand().equals("CLOSE_VIEW_ORDER_EDIT")
				|| re.getActionCommand().equals("CLOSE_VIEW_ORDER_HISTORY")
				|| re.getActionCommand().equals("CLOSE_VIEW_PROD_ORDER")
				|| re.getActionCommand().equals("CLOSE_VIEW_PLAN_RELATION"))
		{
			((DSPModel) ((DSPMainController) ((DSPOrderMainController) ((DSPOrderController) controller)
					.getSuperController()).getSuperController()).getModel())
					.setDSPOrderCardLayout("CLOSE_VIEW");
			// The same close sequence for the edit, production order and relation views.
			pnOrderActions.setVisible(false);
			setDividerSize(0);
			if (orderTable.getRowCount() > 0)
				orderTable.requestFocus();
			else
				btnLoad.requestFocus();
			revalidate();
			repaint();
			spOrderTable.clearStatus();
		}
		// ------------------------------------------------------------
		// CLOSE VIEW AND RELOAD AFTER CHANGES
		else if (re.getActionCommand().equals("CREATE_PRODUCTION_ORDERS")
				|| re.getActionCommand().equals("UPDATE_DISPO_ORDERS")
				|| re.getActionCommand().equals("CANCEL_DISPO_ORDER")
				|| re.getActionCommand().equals("CONFIRM_ORDER_CHANGES")
				|| re.getActionCommand().equals("CREATE_SAMMEL_WORK_ORDERS"))
		{
			((DSPModel) ((DSPMainController) ((DSPOrderMainController) ((DSPOrderController) controller)
					.getSuperController()).getSuperController()).getModel())
					.setDSPOrderCardLayout("CLOSE_VIEW");
			// Data-changing commands first close the pane exactly as above.
			pnOrderActions.setVisible(false);
			setDividerSize(0);
			if (orderTable.getRowCount() > 0)
				orderTable.requestFocus();
			else
				btnLoad.requestFocus();
			revalidate();
			repaint();
			spOrderTable.clearStatus();

			// The request is flagged with 1 and a please-wait text goes into the status line
			// before the reload fires LOAD_ORDERS with the current filter values; the text stays
			// until a later GET_DISPO_ORDERS or close completion clears it.
			re.setFlag(1);
			spOrderTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
			processActionLoadOrders();
		}
		else if (re.getActionCommand().equals("RUN_AUTO_CREATE_ORDERS_FOR_PART"))
		{
			// This branch and the two below reload without closing an open card, so a visible
			// detail view stays on screen.
			spOrderTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
			re.setFlag(1);
			processActionLoadOrders();
		}
		else if (re.getActionCommand().equals("MRP_UPDATE_DSP_ORDER")
				&& re.getController() instanceof DSPOrderController)
		{
			spOrderTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
			re.setFlag(1);
			processActionLoadOrders();
		}
		else if (re.getActionCommand().equals("CREATE_PLAN_BEDARF")
				&& re.getController() instanceof DSPOrderController)
		{
			spOrderTable.setStatusInfo(DSPResource.DSP_MSG_PLEASE_WAIT_LOAD_DATA);
			re.setFlag(1);
			processActionLoadOrders();
		}
	}

	// ====================================================================
	// View method
	// ====================================================================

	/** Add the given view part */
	protected void addImpl(Component comp, Object constraints, int index)
	{
		// Components added with a known constraint string go into this view's own panels instead
		// of the split pane; anything else reaches JSplitPane as usual. For ORDER_TABLE the
		// component must be an EasyWorksDefaultTable: it is wrapped in a sum panel limited to 1500
		// rows, placed in the centre of the top pane and given the popup trigger.
		if (constraints != null && constraints.equals(ORDER_TABLE)
				&& orderTable == null)
		{
			orderTable = (EasyWorksDefaultTable) comp;
			spOrderTable = new EasyWorksSumTablePanel(orderTable);
			spOrderTable.showTableLimit(1500);
			pnSelectOrders.add(spOrderTable, java.awt.BorderLayout.CENTER);
			ptDSPOrders = new PopupTrigger(spOrderTable, this);

			// With a sorter over a DSPOrderTableModel, the table model sends its action events to
			// the controller and listens to property changes of the controller's model. The
			// selection helpers also assume the sorter, since they cast getModel to
			// EasyWorksDefaultTableSorter.
			if (orderTable.getModel() instanceof EasyWorksDefaultTableSorter)
			{
				((DSPOrderTableModel) ((EasyWorksDefaultTableSorter) orderTable
						.getModel()).getModel()).addActionListener(getController());
				controller.getModel().addPropertyChangeListener(
						(PropertyChangeListener) ((EasyWorksDefaultTableSorter) orderTable
								.getModel()).getModel());
			}
		}
		else if(constraints != null && constraints.equals(ORDER_RELATION_TABLE_MODEL)
				&& orderRelationTableModel == null)
		{
			// Only the inner model is kept; the component must be an EasyWorksDefaultTable whose
			// model is a sorter over an EasyWorksDefaultTableModel, and the table itself is not
			// placed anywhere by this branch.
			orderRelationTableModel = (EasyWorksDefaultTableModel) 
				((EasyWorksDefaultTableSorter)((EasyWorksDefaultTable)
				comp).getModel()).getModel();
		}
		else if (constraints != null && constraints.equals(PLAN_CLIENT_RELATION_VIEW))
		{
			// Stored as the card named ORDER_RELATION_TABLE_MODEL, not under its own constraint
			// string.
			pnOrderActions.add(ORDER_RELATION_TABLE_MODEL, comp);
		}
		else if (constraints != null && constraints.equals(ORDER_EDIT_VIEW))
		{
			pnOrderActions.add(ORDER_EDIT_VIEW, comp);

		}
		else if (constraints != null && constraints.equals(PRODUCTION_ORDER_VIEW))
		{
			pnOrderActions.add(PRODUCTION_ORDER_VIEW, comp);

		}
		else if (constraints != null && constraints.equals(ORDER_HISTORY_VIEW))
		{
			pnOrderActions.add(ORDER_HISTORY_VIEW, comp);

		}
		else
		{
			super.addImpl(comp, constraints, index);
		}
	}

	/**
	 * Width follows the header so all filter fields fit, and height is the split pane's minimum.
	 * pnHeader is null only if this runs before the field initializers, such as a call from the
	 * superclass constructor.
	 */
	public Dimension getPreferredSize()
	{
		if (pnHeader == null)
			return super.getPreferredSize();
		else
			return new java.awt.Dimension(pnHeader.getPreferredSize().width, this.getMinimumSize().height);
	}

	/** set the components enabled */
	public void setEnabled(final boolean ENABLED)
	{
		// The change is queued through GuiUtilities.invokeLater, so it takes effect after this
		// method returns. The from-date picker stays off while cbxDateFrom is unticked, and the
		// popup is hidden. Every Action in the register is switched too, including the MRP actions
		// borrowed from the root view, so disabling this view also disables those shared objects;
		// showPopup later resets only the order actions it computes.
		Runnable UI_JOB = new Runnable()
		{
			public void run()
			{
				// ------------------------------------------------------------
				// FIRST: enable/disable components
				Action[] VIEW_ACTIONS = actions.getActions();
				DSPOrderView.super.setEnabled(ENABLED);
				pmDSPOrders.setVisible(false);

				cbxDateFrom.setEnabled(ENABLED);
				dpDateFrom.setEnabled(ENABLED && cbxDateFrom.isSelected());
				dpDateTo.setEnabled(ENABLED);
				tfExtOrderNo.setEnabled(ENABLED);
				cbxQtyFlag.setEnabled(ENABLED);
				rbDeliveryDate.setEnabled(ENABLED);
				rbDispoDate.setEnabled(ENABLED);
				rbStartDate.setEnabled(ENABLED);

				// ------------------------------------------------------------
				// THEN: enable/disable table and all actions
				orderTable.setEnabled(ENABLED);
				for (int i = 0; i < VIEW_ACTIONS.length; i++)
				{
					VIEW_ACTIONS[i].setEnabled(ENABLED);
				}
			}
		};
		GuiUtilities.invokeLater(UI_JOB);
	}

	// ====================================================================
	// jobs of view
	// ====================================================================

	protected ErpBedarfErpDO.STATUSEW[] getSelectedEWOrderStates()
	{
		// Converts the keys of the entries selected in the EW state model to STATUSEW values in
		// the same order; two selected entries give a two-element array. Without a controller, a
		// DSPModel or a DSPSelectableStateModel it returns an empty array, never null. Each key
		// must be a STATUSEW.
		if (controller != null)
		{
			Model MODEL = controller.getModel();

			if (MODEL instanceof DSPModel)
			{
				Model EW_ORDER_STATE_MODEL = ((DSPModel) MODEL).getDSPOrderStateEWModel();

				if (EW_ORDER_STATE_MODEL instanceof DSPSelectableStateModel)
				{
					DSPSelectableStateData[] SELECTED_STATE_DATA = ((DSPSelectableStateModel) EW_ORDER_STATE_MODEL)
							.getSelectedStateData();
					ErpBedarfErpDO.STATUSEW[] SELECTED_STATES = new ErpBedarfErpDO.STATUSEW[SELECTED_STATE_DATA.length];
					for (int s = 0; s < SELECTED_STATES.length; s++)
					{
						SELECTED_STATES[s] = (ErpBedarfErpDO.STATUSEW) SELECTED_STATE_DATA[s].getKey();
					}
					return SELECTED_STATES;
				}
			}
		}
		return new ErpBedarfErpDO.STATUSEW[0];
	}

	/**
	 * Same conversion for the ERP state model, giving STATUSERP values and an empty array in the
	 * same fallback cases.
	 */
	protected ErpBedarfErpDO.STATUSERP[] getSelectedERPOrderStates()
	{
		if (controller != null)
		{
			Model MODEL = controller.getModel();

			if (MODEL instanceof DSPModel)
			{
				Model ERP_ORDER_STATE_MODEL = ((DSPModel) MODEL).getDSPOrderStateERPModel();

				if (ERP_ORDER_STATE_MODEL instanceof DSPSelectableStateModel)
				{
					DSPSelectableStateData[] SELECTED_STATE_DATA = ((DSPSelectableStateModel) ERP_ORDER_STATE_MODEL)
							.getSelectedStateData();
					ErpBedarfErpDO.STATUSERP[] SELECTED_STATES = new ErpBedarfErpDO.STATUSERP[SELECTED_STATE_DATA.length];
					for (int s = 0; s < SELECTED_STATES.length; s++)
					{
						SELECTED_STATES[s] = (ErpBedarfErpDO.STATUSERP) SELECTED_STATE_DATA[s].getKey();
					}
					return SELECTED_STATES;
				}
			}
		}
		return new ErpBedarfErpDO.STATUSERP[0];
	}

	/**
	 * Same pattern for the order type model, except that keys become strings through toString, so
	 * any key type is accepted.
	 */
	protected String[] getSelectedDSPOrderTypes()
	{
		if (controller != null)
		{
			Model MODEL = controller.getModel();

			if (MODEL instanceof DSPModel)
			{
				Model DSP_ORDER_TYPE_MODEL = ((DSPModel) MODEL).getDSPOrderTypeModel();

				if (DSP_ORDER_TYPE_MODEL instanceof DSPSelectableStateModel)
				{
					DSPSelectableStateData[] SELECTED_STATE_DATA = ((DSPSelectableStateModel) DSP_ORDER_TYPE_MODEL)
							.getSelectedStateData();
					String[] SELECTED_TYPES = new String[SELECTED_STATE_DATA.length];
					for (int s = 0; s < SELECTED_TYPES.length; s++)
					{
						SELECTED_TYPES[s] = SELECTED_STATE_DATA[s].getKey().toString();
					}

					return SELECTED_TYPES;
				}
			}
		}
		return new String[0];
	}

	/**
	 * Only the picker's enabled state follows the box; processActionLoadOrders reads isSelected
	 * itself, and setEnabled combines it with the view's own state.
	 */
	protected void cbxDateFrom_actionPerformed(ActionEvent e)
	{
		dpDateFrom.setEnabled(cbxDateFrom.isSelected());
		dpDateFrom.revalidate();
		dpDateFrom.repaint();
	}

	/**
	 * Gathers every filter into one LOAD_ORDERS event: the three selection arrays, both dates, the
	 * date type, the two text patterns, the quantity flag, the dispo group and the table's row
	 * limit. A null combo selection falls back to the wildcard entry.
	 */
	protected void processActionLoadOrders()
	{
		BoundActionEvent LOAD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				LOAD_ORDERS);

		ErpBedarfErpDO.STATUSEW[] SELECTED_EW_ORDER_STATES = getSelectedEWOrderStates();
		ErpBedarfErpDO.STATUSERP[] SELECTED_ERP_ORDER_STATES = getSelectedERPOrderStates();
		String[] SELECTED_DSP_ORDER_TYPES = getSelectedDSPOrderTypes();

		Object dispoGroup = cbDispoGroup.getSelectedItem();
		dispoGroup = dispoGroup != null ? dispoGroup : EwMapCacheHandler.WILDCARD_MAP_ENTRY;

		// ------------------------------------------------------------
		// DATE FROM (-1 = no lower limit)
		long dateFrom = -1L;
		if (cbxDateFrom.isSelected())
		{
			try
			{
				// If the picker cannot deliver a date, the current time is used; either way the
				// value is written back so the picker shows exactly what is sent.
				dateFrom = dpDateFrom.getDate().getTime();
			}
			catch (Exception e)
			{
				dateFrom = System.currentTimeMillis();
			}
			dpDateFrom.setDate(new Date(dateFrom));
			dpDateFrom.revalidate();
			dpDateFrom.repaint();
		}

		// ------------------------------------------------------------
		// DATE TO
		long dateTo = -1L;
		// The upper bound has no off switch and is always sent. Example: if getDate throws at
		// 10:15, DATE_TO is that moment in milliseconds and the picker is reset to it.
		try
		{
			dateTo = dpDateTo.getDate().getTime();
		}
		catch (Exception e)
		{
			dateTo = System.currentTimeMillis();
		}
		dpDateTo.setDate(new Date(dateTo));
		dpDateTo.revalidate();
		dpDateTo.repaint();

		// ------------------------------------------------------------
		// DATE TYPE (0 = delivery, 1 = start, 2 = dispo date)
		int dateType = 0;
		if (rbDeliveryDate.isSelected())
			dateType = 0;
		else if (rbStartDate.isSelected())
			dateType = 1;
		else if (rbDispoDate.isSelected())
			dateType = 2;

		LOAD_EVENT.putParameter("SELECTED_EW_ORDER_STATES", SELECTED_EW_ORDER_STATES);
		LOAD_EVENT.putParameter("SELECTED_ERP_ORDER_STATES", SELECTED_ERP_ORDER_STATES);
		LOAD_EVENT.putParameter("SELECTED_DSP_ORDER_TYPES", SELECTED_DSP_ORDER_TYPES);
		LOAD_EVENT.putParameter("DATE_FROM", dateFrom);
		LOAD_EVENT.putParameter("DATE_TO", dateTo);
		LOAD_EVENT.putParameter("EXT_ORDER_NO_PATTERN", tfExtOrderNo.getText());
		LOAD_EVENT.putParameter("QTY_FLAG", cbxQtyFlag.isSelected());
		LOAD_EVENT.putParameter("DATE_TYPE", dateType);
		LOAD_EVENT.putParameter("DISPO_GROUP", dispoGroup);
		LOAD_EVENT.putParameter("PART_NAME_PATTERN", edPartNo.getText());
		// Sends the sum panel's current row limit, which addImpl started at 1500.
		int rowLimit = spOrderTable.getTableRowLimit();
		LOAD_EVENT.putParameter("ROW_LIMIT", rowLimit);

		// Listeners run one after another on the calling thread before this method returns.
		fireActionEvent(LOAD_EVENT);
	}

	/**
	 * Maps the first selected view row, the lowest index, through the sorter to its record, so
	 * sorting never changes which order is returned; null when nothing is selected.
	 */
	protected Object getSeletedOrderTableRow()
	{
		int row = orderTable.getSelectedRow();
		if (row < 0)
			return null;

		return ((EasyWorksDefaultTableSorter) orderTable.getModel()).getRecord(row);
	}

	/**
	 * Returns the records of all selected view rows in ascending view order, mapped through the
	 * sorter; with no selection the array is empty, which is why callers test length as well as
	 * null.
	 */
	protected Object[] getSeletedOrderTableRows()
	{
		int[] row = orderTable.getSelectedRows();
		if (row.length < 0)
			return null;

		Object result[] = new Object[row.length];
		for (int i = 0; i < row.length; i++)
			result[i] = ((EasyWorksDefaultTableSorter) orderTable.getModel()).getRecord(row[i]);

		return result;
	}

	/**
	 * Needs at least one selected row and sends all selected records as SELECTED_ORDERS.
	 */
	protected void processActionLoadMaterial()
	{
		Object[] SELECTED_ORDERS = getSeletedOrderTableRows();
		if (SELECTED_ORDERS == null || SELECTED_ORDERS.length == 0)
			return;

		BoundActionEvent LOAD_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				LOAD_MATERIAL);
		LOAD_EVENT.putParameter("SELECTED_ORDERS", SELECTED_ORDERS);
		fireActionEvent(LOAD_EVENT);
	}

	/** Action: Show planned Orders for a client order */
	protected void processActionShowPlanForClient()
	{
		// Sends the BEDARF_ID of the selected row with the relation table model the listener is to
		// fill. A BedarfErpStruct row must be selected; showPopup enables this action only with
		// exactly one row selected.
		long bedarf_id = 0;
		
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		bedarf_id = ((BedarfErpStruct) SELECTED_ORDER).BEDARF_ID;

		BoundActionEvent LOAD_EVENT = new BoundActionEvent(this,
				ActionEvent.ACTION_PERFORMED, PLAN_FOR_CLIENT_REQUEST);

		LOAD_EVENT.putParameter("DSPPlanClientRelationTableModel", orderRelationTableModel);
		LOAD_EVENT.putParameter("bedarf_id", bedarf_id);
		fireActionEvent(LOAD_EVENT);
	}

	/** Action: Show Client Orders fror a plann order */
	protected void processActionShowClientForPlan()
	{
		// Mirror of the plan-for-client action: the same id field goes out under plan_id with the
		// CLIENT_FOR_PLAN_REQUEST command and the same relation model.
		long plan_id = 0;
		
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		plan_id = ((BedarfErpStruct) SELECTED_ORDER).BEDARF_ID;

		BoundActionEvent LOAD_EVENT = new BoundActionEvent(this,
				ActionEvent.ACTION_PERFORMED, CLIENT_FOR_PLAN_REQUEST);

		LOAD_EVENT.putParameter("DSPPlanClientRelationTableModel", orderRelationTableModel);
		LOAD_EVENT.putParameter("plan_id", plan_id);
		fireActionEvent(LOAD_EVENT);
	}

	/**
	 * Carries no parameters; the state and type choices are read from the model only when orders
	 * are loaded.
	 */
	protected void processActionSelectOrderStates()
	{
		BoundActionEvent SELECT_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				SELECT_ORDER_STATES);
		fireActionEvent(SELECT_EVENT);
	}

	/**
	 * Unlike most actions, DSP_ORDERS here holds every row of the underlying DSPOrderTableModel,
	 * not only the selection, while SELECTED_ORDERS holds the selected records. Without a sorter
	 * model DSP_ORDERS is an empty array.
	 */
	protected void processActionInitOrder()
	{
		Object[] SELECTED_ORDERS = getSeletedOrderTableRows();
		if (SELECTED_ORDERS == null || SELECTED_ORDERS.length == 0)
			return;

		BoundActionEvent INIT_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				INIT_ORDER);
		Object[] dspOrders = new Object[0];
		if (orderTable.getModel() instanceof EasyWorksDefaultTableSorter)
			dspOrders = ((DSPOrderTableModel) ((EasyWorksDefaultTableSorter) orderTable.getModel())
					.getModel()).getRows();

		INIT_EVENT.putParameter("SELECTED_ORDERS", SELECTED_ORDERS);
		INIT_EVENT.putParameter("DSP_ORDERS", dspOrders);
		fireActionEvent(INIT_EVENT);
	}

	/**
	 * Sends the first selected record plus all selected records with CONFIRMED false; if the
	 * request is interrupted with NOT_CONFIRMED, requestInterrupted asks the user and sends it
	 * again with CONFIRMED true.
	 */
	protected void processActionCancelOrder()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null)
			return;

		BoundActionEvent CANCEL_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				CANCEL_ORDER);
		Object[] dspOrders = new Object[0];
		if (orderTable.getModel() instanceof EasyWorksDefaultTableSorter)
			dspOrders = getSeletedOrderTableRows();

		CANCEL_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		CANCEL_EVENT.putParameter("DSP_ORDERS", dspOrders);
		CANCEL_EVENT.putParameter("CONFIRMED", false);
		fireActionEvent(CANCEL_EVENT);
	}

	/**
	 * The SELECTED_ORDER key carries an array of all selected records here, not one record;
	 * showPopup allows this action only with exactly one row selected, so the array normally has
	 * one element.
	 */
	protected void processActionEditOrder()
	{
		Object[] SELECTED_ORDER = getSeletedOrderTableRows();
		if (SELECTED_ORDER == null)
			return;

		BoundActionEvent EDIT_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				EDIT_ORDER);
		EDIT_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(EDIT_EVENT);
	}

	/**
	 * MASTER_DSP_ORDER is the selected record with the lowest view index; ROOT_DSP_ORDERS and
	 * DSP_ORDERS both hold the full selection, read twice into separate arrays.
	 */
	protected void processActionPrepareProductionOrders()
	{
		Object[] ROOT_DSP_ORDERS = getSeletedOrderTableRows();
		if (ROOT_DSP_ORDERS == null || ROOT_DSP_ORDERS.length == 0)
			return;

		BoundActionEvent PREPARE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				PREPARE_PRODUCTION_ORDERS);
		Object[] dspOrders = new Object[0];
		if (orderTable.getModel() instanceof EasyWorksDefaultTableSorter)
			dspOrders = getSeletedOrderTableRows();
		PREPARE_EVENT.putParameter("MASTER_DSP_ORDER", ROOT_DSP_ORDERS[0]);
		PREPARE_EVENT.putParameter("ROOT_DSP_ORDERS", ROOT_DSP_ORDERS);
		PREPARE_EVENT.putParameter("DSP_ORDERS", dspOrders);
		fireActionEvent(PREPARE_EVENT);
	}

	/**
	 * Only selected BedarfErpStruct rows that DSPModel.isWorkOrderSource accepts become roots.
	 * Example: with three rows selected where the second fails the check, the roots are the first
	 * and third, and the first is the master. If none pass, an information dialog is shown and
	 * nothing is fired; DSP_ORDERS still carries the unfiltered selection.
	 */
	protected void processActionCreateSammelWorkOrders()
	{
		Object[] ROOT_DSP_ORDERS = getSeletedOrderTableRows();
		if (ROOT_DSP_ORDERS == null || ROOT_DSP_ORDERS.length == 0)
			return;

		// ------------------------------------------------------------
		// SELECT ONLY VALID WORK ORDER SOURCES
		ArrayList dspRootOrdersList = new ArrayList();
		for (int i = 0; i<ROOT_DSP_ORDERS.length; i++)
		{
			if (ROOT_DSP_ORDERS[i] instanceof BedarfErpStruct &&
				DSPModel.isWorkOrderSource((BedarfErpStruct) ROOT_DSP_ORDERS[i]))
				dspRootOrdersList.add(ROOT_DSP_ORDERS[i]);
		}
		Object[] CHECKED_ROOT_DSP_ORDERS = new Object[dspRootOrdersList.size()];
		for (int i = 0; i<dspRootOrdersList.size(); i++)
		{
			CHECKED_ROOT_DSP_ORDERS[i] = dspRootOrdersList.get(i);	
		}
		
		if (CHECKED_ROOT_DSP_ORDERS == null || CHECKED_ROOT_DSP_ORDERS.length == 0)
		{
			JOptionPane
					.showMessageDialog(
							this,
							DSPResource.DSPOrderView_MSG_TXT_CREATE_WORKORDER_NO_VALID_ORDERS_SELECTED,
							DSPResource.DSPOrderView_MSG_TITEL_CREATE_WORKORDER_NO_VALID_ORDERS_SELECTED,
							JOptionPane.INFORMATION_MESSAGE);
			return;
		}


		BoundActionEvent CREATE_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				PREPARE_SAMMEL_WORK_ORDERS);
		Object[] dspOrders = new Object[0];
		if (orderTable.getModel() instanceof EasyWorksDefaultTableSorter)
			dspOrders = getSeletedOrderTableRows();
		CREATE_EVENT.putParameter("MASTER_DSP_ORDER", CHECKED_ROOT_DSP_ORDERS[0]);
		CREATE_EVENT.putParameter("ROOT_DSP_ORDERS", CHECKED_ROOT_DSP_ORDERS);
		CREATE_EVENT.putParameter("DSP_ORDERS", dspOrders);
		fireActionEvent(CREATE_EVENT);
	}

	/**
	 * Sends the first selected record under SELECTED_MATERIAL rather than SELECTED_ORDER.
	 */
	protected void processActionShowMatTriggerInfo()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null)
			return;

		BoundActionEvent INFO_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				EVT_SHOW_MAT_TRIGGER_DIALOG);
		INFO_EVENT.putParameter("SELECTED_MATERIAL", SELECTED_ORDER);
		fireActionEvent(INFO_EVENT);
	}

	/**
	 * Needs a selected row and sends the first selected record; showPopup allows it only with
	 * exactly one row selected.
	 */
	protected void processActionShowOrderHistory()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null)
			return;
		BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				SHOW_ORDER_HISTORY);
		SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(SHOW_EVENT);
	}

	/**
	 * Same shape as the history action, with the SHOW_SKSL_AUFT command.
	 */
	protected void processActionShowSkslAuft()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null)
			return;
		BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				SHOW_SKSL_AUFT);
		SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(SHOW_EVENT);
	}

	/**
	 * Fires even with nothing selected; SELECTED_ORDER is then absent from the event, so the
	 * listener has to cope without it.
	 */
	protected void processActionCreatePlanBedarf()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				CREATE_PLAN_BEDARF);
		if (SELECTED_ORDER != null)
			SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(SHOW_EVENT);

	}

	/**
	 * Same optional selection as above, for CREATE_EW_BEDARF.
	 */
	protected void processActionCreateEwBedarf()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				CREATE_EW_BEDARF);
		if (SELECTED_ORDER != null)
			SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(SHOW_EVENT);

	}

	/**
	 * Token dialog and token evaluation both need a selected row and send it as SELECTED_ORDER;
	 * their submenu is enabled in showPopup only for a single P row with stkMode 2 or more.
	 */
	protected void processActionEwEvaluateTokenDialog()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null)
			return;
		BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				EW_EVALUATE_TOKEN_DIALOG);
		SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(SHOW_EVENT);
	}

	protected void processActionEwEvaluateToken()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null)
			return;
		BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				EW_EVALUATE_TOKEN);
		SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(SHOW_EVENT);
	}

	/**
	 * The same action serves the isAuftragsNetz case; showPopup only relabels the menu item and
	 * enables it.
	 */
	protected void processActionRunAutoCreateOrdersForPart()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null)
			return;
		BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				RUN_AUTO_CREATE_ORDERS_FOR_PART);
		SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		fireActionEvent(SHOW_EVENT);

	}

	/**
	 * Lock release and lock set send the first selected record plus the whole selection; which of
	 * the two is enabled is decided from sperrFlag in showPopup.
	 */
	protected void processActionEditAuftragSperreFreigeben()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null)
			return;

		BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				EDIT_WO_CREATION_LOCK_RELEASE);
		Object[] dspOrders = new Object[0];
		if (orderTable.getModel() instanceof EasyWorksDefaultTableSorter)
			dspOrders = getSeletedOrderTableRows();
		SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		SHOW_EVENT.putParameter("DSP_ORDERS", dspOrders);
		fireActionEvent(SHOW_EVENT);
	}

	/**
	 * Counterpart of the release action, sending EDIT_WO_CREATION_LOCK_SET.
	 */
	protected void processActionEditAuftragSperreSperren()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null)
			return;

		BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				EDIT_WO_CREATION_LOCK_SET);
		Object[] dspOrders = new Object[0];
		if (orderTable.getModel() instanceof EasyWorksDefaultTableSorter)
			dspOrders = getSeletedOrderTableRows();
		SHOW_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		SHOW_EVENT.putParameter("DSP_ORDERS", dspOrders);
		fireActionEvent(SHOW_EVENT);
	}

	/**
	 * Sends the first selected record and the whole selection; a completed MRP_UPDATE_DSP_ORDER
	 * from a DSPOrderController later reloads the table without closing cards.
	 */
	protected void processActionMRPUpdateOrder()
	{
		Object SELECTED_ORDER = getSeletedOrderTableRow();
		if (SELECTED_ORDER == null)
			return;

		BoundActionEvent MRP_UPDATE_EVENT = new BoundActionEvent(this,
				ActionEvent.ACTION_PERFORMED, MRP_UPDATE_ORDER);
		Object[] dspOrders = new Object[0];
		if (orderTable.getModel() instanceof EasyWorksDefaultTableSorter)
			dspOrders = getSeletedOrderTableRows();

		MRP_UPDATE_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
		MRP_UPDATE_EVENT.putParameter("DSP_ORDERS", dspOrders);
		fireActionEvent(MRP_UPDATE_EVENT);
	}

	/**
	 * Driven by the toggle state: untoggling hides the result panel without firing anything;
	 * toggling shows the panel with whatever it held and then fires SHOW_MRP_RUN_RESULTS. The
	 * fields change only when the model reports DSP_MRP_RUN_RESULTS.
	 */
	protected void processActionShowMRPRunResults()
	{
		boolean SHOW_RESULTS = btnMRPRunInfo.isSelected();
		if (!SHOW_RESULTS)
		{
			pnMRPRunResults.setVisible(false);
			pnMRPRunResults.revalidate();
			pnMRPRunResults.repaint();
			return;
		}

		BoundActionEvent SHOW_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				SHOW_MRP_RUN_RESULTS);

		pnMRPRunResults.setVisible(true);
		pnMRPRunResults.revalidate();
		pnMRPRunResults.repaint();

		fireActionEvent(SHOW_EVENT);
	}

	/**
	 * Mirrors the model interval into the pickers: a negative lower bound, such as the -1 for no
	 * limit, leaves the from picker untouched, while the upper bound is always set. The array must
	 * have at least two entries.
	 */
	protected void updateOrderIntervalView(final long[] DSP_ORDER_INTERVAL)
	{
		Runnable UI_JOB = new Runnable()
		{
			public void run()
			{
				if (DSP_ORDER_INTERVAL[0] >= 0)
					dpDateFrom.setDate(new Date(DSP_ORDER_INTERVAL[0]));
				dpDateTo.setDate(new Date(DSP_ORDER_INTERVAL[1]));

				DSPOrderView.this.revalidate();
				DSPOrderView.this.repaint();
			}
		};
		GuiUtilities.invokeLater(UI_JOB);
	}

	/**
	 * The row data is not used: a new row set only closes the bottom pane and moves focus, to the
	 * table when it has rows and otherwise to the load button.
	 */
	protected void updateSelectOrdersView(final Object DISPO_ORDERS[])
	{
		Runnable UI_JOB = new Runnable()
		{
			public void run()
			{
				pnOrderActions.setVisible(false);
				setDividerSize(0);
				if (orderTable.getRowCount() > 0)
					orderTable.requestFocus();
				else
					btnLoad.requestFocus();
				revalidate();
				repaint();
			}
		};
		GuiUtilities.invokeLater(UI_JOB);
	}

	/**
	 * Only the first element is shown; a null or empty array, or a first element that is not an
	 * MrpRefStruct, clears all fields and grays the result.
	 */
	protected void updateMRPRunResultsViewView(final Object MRP_RUN_RESULTS[])
	{
		Runnable UI_JOB = new Runnable()
		{
			public void run()
			{
				if (MRP_RUN_RESULTS == null || MRP_RUN_RESULTS.length <= 0
						|| !(MRP_RUN_RESULTS[0] instanceof MrpRefStruct))
				{
					// ------------------------------------------------------------
					// FILL WITH EMPTY FIELDS
					tfStartTime.setText("");
					tfEndTime.setText("");
					tfDuration.setText("");
					tfResultText.setText("");
					tfResultText.setBackground(java.awt.Color.lightGray);
				}
				else
				{
					MrpRefStruct MRP_RUN_RESULT = (MrpRefStruct) MRP_RUN_RESULTS[0];
					tfStartTime.setText(DSPResource.DATE_TIME_FORMAT.format(new Date(
							MRP_RUN_RESULT.CREATED)));

					// RESULTCODE 1 to 98 shows the running text on yellow with no end time or
					// duration; 0, 99 and every other value are treated as a finished run.
					if (MRP_RUN_RESULT.RESULTCODE > 0 && MRP_RUN_RESULT.RESULTCODE < 99)
					{
						tfResultText.setText(DSPResource.DSPOrderView_TXT_MRP_RUN_ACTIVE);
						tfResultText.setBackground(Color.yellow);
						tfEndTime.setText("");
						tfDuration.setText("");
					}
					else
					{
						// runtime as hours:minutes:seconds
						StringBuffer RUNTIME_TEXT = new StringBuffer();
						// Example: RUNTIME 3725000 ms gives 1 hour with 125000 left, 2 minutes
						// with 5000 left and 5 seconds, so the text reads 1:2:5 without zero
						// padding; hours are not wrapped at 24.
						long runtime = MRP_RUN_RESULT.RUNTIME;
						RUNTIME_TEXT.append(runtime / 3600000L);
						runtime = runtime % 3600000L;
						RUNTIME_TEXT.append(":");
						RUNTIME_TEXT.append(runtime / 60000L);
						runtime = runtime % 60000L;
						RUNTIME_TEXT.append(":");
						RUNTIME_TEXT.append(runtime / 1000L);
						tfDuration.setText(RUNTIME_TEXT.toString());

						// The end time is derived, not stored: CREATED plus RUNTIME, both in
						// milliseconds.
						tfEndTime.setText(DSPResource.DATE_TIME_FORMAT.format(new Date(
								MRP_RUN_RESULT.CREATED + MRP_RUN_RESULT.RUNTIME)));

						// 99 shows the canceled text on orange, 0 the done text on green, and any
						// other finished code, negative or above 99, the faulty text on red.
						if (MRP_RUN_RESULT.RESULTCODE == 99)
						{
							tfResultText.setText(DSPResource.DSPOrderView_TXT_MRP_RUN_CANCELED);
							tfResultText.setBackground(Color.orange);
						}
						else if (MRP_RUN_RESULT.RESULTCODE == 0)
						{
							tfResultText.setText(DSPResource.DSPOrderView_TXT_MRP_RUN_DONE);
							tfResultText.setBackground(Color.green);
						}
						else
						{
							tfResultText.setText(DSPResource.DSPOrderView_TXT_MRP_RUN_FAULTY);
							tfResultText.setBackground(Color.red);
						}
					}
				}
				// Carets go to position 0 so the start of each text stays visible in the narrow
				// fields; focus then returns to the toggle button.
				tfStartTime.setCaretPosition(0);
				tfDuration.setCaretPosition(0);
				tfEndTime.setCaretPosition(0);

				btnMRPRunInfo.requestFocus();
				DSPOrderView.this.revalidate();
				DSPOrderView.this.repaint();
			}
		};
		GuiUtilities.invokeLater(UI_JOB);
	}

	/**
	 * Writes the new from date into the model interval while keeping the model's upper bound; if
	 * the picker throws, it is reset to now and now is used. This runs whether or not cbxDateFrom
	 * is ticked, since the box only decides what is sent on loading. getDSPOrderInterval must
	 * return at least two entries.
	 */
	protected void dpDateFrom_stateChanged(javax.swing.event.ChangeEvent ce)
	{
		// ------------------------------------------------------------
		// DATE CHANGED
		long dateFrom = System.currentTimeMillis();
		try
		{
			dateFrom = dpDateFrom.getDate().getTime();
		}
		catch (Exception e)
		{
			dpDateFrom.setDate(new Date(dateFrom));
			dpDateFrom.revalidate();
			dpDateFrom.repaint();
		}

		if (controller != null)
		{
			Model MODEL = controller.getModel();
			if (MODEL instanceof DSPModel)
			{
				long[] ORDER_INTERVAL = ((DSPModel) MODEL).getDSPOrderInterval();
				((DSPModel) MODEL).setDSPOrderInterval(new long[]
				{ dateFrom, ORDER_INTERVAL[1] });
			}
		}
	}

	/**
	 * Same for the upper bound, keeping the model's lower bound.
	 */
	protected void dpDateTo_stateChanged(javax.swing.event.ChangeEvent ce)
	{
		// ------------------------------------------------------------
		// DATE CHANGED
		long dateTo = System.currentTimeMillis();
		try
		{
			dateTo = dpDateTo.getDate().getTime();
		}
		catch (Exception e)
		{
			dpDateTo.setDate(new Date(dateTo));
			dpDateTo.revalidate();
			dpDateTo.repaint();
		}

		if (controller != null)
		{
			Model MODEL = controller.getModel();
			if (MODEL instanceof DSPModel)
			{
				long[] ORDER_INTERVAL = ((DSPModel) MODEL).getDSPOrderInterval();
				((DSPModel) MODEL).setDSPOrderInterval(new long[]
				{ ORDER_INTERVAL[0], dateTo });
			}
		}
	}

	/**
	 * Calls every registered ActionListener in turn on the calling thread; with none registered
	 * the event is simply dropped.
	 */
	protected void fireActionEvent(ActionEvent ae)
	{
		// ------------------------------------------------------------
		// NOTIFY LISTENERS
		EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
		for (int l = 0; l < ACTION_LISTENERS.length; l++)
		{
			((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
		}
	}

	/**
	 * Works out which order actions fit the current selection and only then shows the menu;
	 * nothing happens while the view is disabled. The count decides first: load material, init and
	 * both work order actions need at least one row, everything else exactly one.
	 */
	public void showPopup(PopupTrigger pt, MouseEvent me)
	{
		// ------------------------------------------------------------
		// SHOW THE POPUP MENU OF THE SELECTION TABLE
		if (!isEnabled())
			return;

		if (pt == ptDSPOrders)
		{
			Object[] SELECTED_ORDERS = getSeletedOrderTableRows();
			Action LOAD_MATERIAL_ACTION = actions.getAction(LOAD_MATERIAL);
			Action INIT_ORDER_ACTION = actions.getAction(INIT_ORDER);
			Action CANCEL_ORDER_ACTION = actions.getAction(CANCEL_ORDER);
			Action EDIT_ORDER_ACTION = actions.getAction(EDIT_ORDER);
			Action PREPARE_ORDERS_ACTION = actions.getAction(PREPARE_PRODUCTION_ORDERS);
			Action PREPARE_SAMMEL_WORK_ORDERS_ACTION = actions
					.getAction(PREPARE_SAMMEL_WORK_ORDERS);
			Action SHOW_TRIGGERS_ACTION = actions.getAction(EVT_SHOW_MAT_TRIGGER_DIALOG);
			Action SHOW_HISTORY_ACTION = actions.getAction(SHOW_ORDER_HISTORY);
			Action MRP_UPDATE_ACTION = actions.getAction(MRP_UPDATE_ORDER);
			Action ACTION_SHOW_SKSL_AUFT = actions.getAction(SHOW_SKSL_AUFT);
			Action EDIT_WO_CREATION_LOCK_SET_ACTION = actions
					.getAction(EDIT_WO_CREATION_LOCK_SET);
			Action EDIT_WO_CREATION_LOCK_RELEASE_ACTION = actions
							.getAction(EDIT_WO_CREATION_LOCK_RELEASE);
			actions.getAction(EW_EVALUATE_TOKEN);
			Action PLAN_FOR_BEDARF_ACTION = actions.getAction(PLAN_FOR_CLIENT_REQUEST);
			Action BEDARF_FOR_PLAN_ACTION = actions.getAction(CLIENT_FOR_PLAN_REQUEST);
			Action AUTO_ORDER_CREATION_FOR_PART_ACTION = actions
					.getAction(RUN_AUTO_CREATE_ORDERS_FOR_PART);
			
			
			boolean loadMaterialEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length > 0;
			boolean initOrderEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length >= 1;
			boolean cancelOrderEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean editOrderEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean showTriggersEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean prepareOrdersEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length > 0;
			boolean createSammelWorkOrdersEnabled = SELECTED_ORDERS != null
					&& SELECTED_ORDERS.length > 0;
			boolean showHistoryEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean mrpUpdateEnabled = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean planforBedarf = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean bedarfforPlan = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean bAutoOrder = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean bShowSkslAuft = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean bEditLock = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			boolean bEwEvaluateToken = SELECTED_ORDERS != null && SELECTED_ORDERS.length == 1;
			
			boolean woCreationLocked = false;
			boolean COMPLETELY_DISABLED = false;
			boolean isAuftragsNetz = false;
			// For a single BedarfErpStruct the row's fields refine the flags. BEDARF_ART Y or S
			// sets COMPLETELY_DISABLED, which blocks load material, init, cancel, edit, work
			// orders, MRP refresh, client-for-plan and the lock submenu, but not triggers,
			// history, SHOW_SKSL_AUFT, plan-for-client or the token submenu.
			if (SELECTED_ORDERS.length == 1
					&& SELECTED_ORDERS[0] instanceof BedarfErpStruct)
			{
				BedarfErpStruct DSP_ORDER = (BedarfErpStruct) SELECTED_ORDERS[0];
				COMPLETELY_DISABLED = DSP_ORDER.BEDARF_ART.equals("Y")
						|| DSP_ORDER.BEDARF_ART.equals("S");
				// sperrFlag N, blank or F counts as unlocked, so only locking is offered; any
				// other value counts as locked, only releasing is offered and single work order
				// creation is blocked. For other selections these two actions keep the state the
				// previous popup left, while the lock submenu needs exactly one row and no
				// COMPLETELY_DISABLED.
				if (DSP_ORDER.sperrFlag == 'N' || DSP_ORDER.sperrFlag == ' ' || DSP_ORDER.sperrFlag == 'F')
				{
					EDIT_WO_CREATION_LOCK_RELEASE_ACTION.setEnabled(false);
					EDIT_WO_CREATION_LOCK_SET_ACTION.setEnabled(true);
				}
				else
				{
					EDIT_WO_CREATION_LOCK_RELEASE_ACTION.setEnabled(true);
					EDIT_WO_CREATION_LOCK_SET_ACTION.setEnabled(false);
					woCreationLocked = true;
				}
			
				// Token evaluation needs BEDARF_ART P with stkMode 2 or more; for a single row
				// this replaces the count-based flag.
				if (DSP_ORDER.stkMode >= 2 && DSP_ORDER.BEDARF_ART
							.equals("P"))
					bEwEvaluateToken = true;
				else
					bEwEvaluateToken = false;
				
				// Automatic creation needs a DISPO_MODE threshold that depends on BEDARF_ART: 20
				// for C, 30 for L, 40 for P. Example: DISPO_MODE 25 allows it for C but not for L
				// or P.
				if (	(DSP_ORDER.DISPO_MODE >= 20 && 
						 DSP_ORDER.BEDARF_ART.equals("C")
						)
						||
						(DSP_ORDER.DISPO_MODE >= 30 && 
						 DSP_ORDER.BEDARF_ART.equals("L")
						)
						||
						(DSP_ORDER.DISPO_MODE >= 40 && 
						 DSP_ORDER.BEDARF_ART.equals("P"))
						)
					bAutoOrder = true;
				else
					bAutoOrder = false;
				
				// DISPO_MODE 15 sets isAuftragsNetz: the menu item is relabelled and enabled
				// regardless of the thresholds above.
				if (DSP_ORDER.DISPO_MODE == 15)
					isAuftragsNetz = true;

				loadMaterialEnabled = !COMPLETELY_DISABLED && loadMaterialEnabled;
				// Init also needs an ERP state other than DELETED, EW state NEW_ORDER and
				// stkCheckFlag other than -1.
				initOrderEnabled = !COMPLETELY_DISABLED && initOrderEnabled
						&& DSP_ORDER.STATUS_ERP != ErpBedarfErpDO.STATUSERP.DELETED
						&& DSP_ORDER.STATUS_EW == ErpBedarfErpDO.STATUSEW.NEW_ORDER
						&& DSP_ORDER.stkCheckFlag != -1;
				cancelOrderEnabled = !COMPLETELY_DISABLED && cancelOrderEnabled
						&& DSP_ORDER.BEDARF_ART.equals("C");
				editOrderEnabled = !COMPLETELY_DISABLED && editOrderEnabled;
				// Triggers are offered for BEDARF_ART C, N, P, R and L, even when
				// COMPLETELY_DISABLED is set.
				showTriggersEnabled = showTriggersEnabled
						&& (DSP_ORDER.BEDARF_ART.equals("C")
								|| DSP_ORDER.BEDARF_ART.equals("N")
								|| DSP_ORDER.BEDARF_ART.equals("P")
								|| DSP_ORDER.BEDARF_ART.equals("R") || DSP_ORDER.BEDARF_ART
								.equals("L"));

				// A P row with DISPO_MODE 40 or more blocks both work order actions. Single work
				// orders also need an unlocked row that isWorkOrderSource accepts; Sammel work
				// orders check the source in processActionCreateSammelWorkOrders instead.
				boolean isDispoPrim40 = DSP_ORDER.BEDARF_ART.equals("P")
						&& DSP_ORDER.DISPO_MODE >= 40;
				prepareOrdersEnabled = !COMPLETELY_DISABLED && prepareOrdersEnabled
						&& !woCreationLocked && DSPModel.isWorkOrderSource(DSP_ORDER)
						&& !isDispoPrim40;
				createSammelWorkOrdersEnabled = !COMPLETELY_DISABLED
						&& createSammelWorkOrdersEnabled && !isDispoPrim40;
				mrpUpdateEnabled = !COMPLETELY_DISABLED && mrpUpdateEnabled;
				// Plan-for-client is allowed for C, S and P, so an S row keeps it although S also
				// sets COMPLETELY_DISABLED; client-for-plan is allowed only for L.
				planforBedarf = DSP_ORDER.BEDARF_ART.equals("C") ||
								DSP_ORDER.BEDARF_ART.equals("S") ||
								DSP_ORDER.BEDARF_ART.equals("P") ;
				bedarfforPlan	= !COMPLETELY_DISABLED &&
						DSP_ORDER.BEDARF_ART.equals("L");					
			}
			else
				if (SELECTED_ORDERS.length > 1)
				{
					// ------------------------------------------------------------
					// DISABLE CREATE WORKORDER AND PRODUCTION ORDER ACTIONS
					prepareOrdersEnabled = true;
					// With several rows both work order actions start enabled, and any
					// BedarfErpStruct row turns both off if its sperrFlag is J or Y,
					// isWorkOrderSource rejects it, or it is a P row with DISPO_MODE 40 or more;
					// one such row is enough. The single-row actions stay off because their flags
					// required exactly one row.
					createSammelWorkOrdersEnabled = true;
					
					for (int i = 0; i < SELECTED_ORDERS.length; i++)
					{
						if (SELECTED_ORDERS[i] instanceof BedarfErpStruct)
						{
							BedarfErpStruct DSP_ORDER = (BedarfErpStruct) SELECTED_ORDERS[i];
							if (DSP_ORDER.sperrFlag == 'J' || DSP_ORDER.sperrFlag == 'Y')
							{
								prepareOrdersEnabled = false;
								createSammelWorkOrdersEnabled = false;
							}
							if (!DSPModel.isWorkOrderSource(DSP_ORDER))
							{
								prepareOrdersEnabled = false;
								createSammelWorkOrdersEnabled = false;
							}
							boolean isDispoPrim40 = DSP_ORDER.BEDARF_ART.equals("P")
									&& DSP_ORDER.DISPO_MODE >= 40;
							if (isDispoPrim40)
							{
								prepareOrdersEnabled = false;
								createSammelWorkOrdersEnabled = false;
							}
						}
					}
				}
			// The label is set on every popup, so it never keeps the isAuftragsNetz text from an
			// earlier selection.
			if (isAuftragsNetz)
			{
				mniRunAutoOrderCreationForPart
					.setText(DSPResource.DSPOrderView_TXT_ACTION_RUN_AUTO_ORDERS_FOR_ORDERNET);		
				AUTO_ORDER_CREATION_FOR_PART_ACTION.setEnabled(true);
			}
				else
				{
					mniRunAutoOrderCreationForPart
					.setText(DSPResource.DSPOrderView_TXT_ACTION_RUN_AUTO_CREATE_ORDERS_FOR_PART);		
					AUTO_ORDER_CREATION_FOR_PART_ACTION.setEnabled(bAutoOrder);
				}


			// The computed flags are applied to the shared Action objects, which also updates the
			// bound menu items; the token and lock submenus have no actions and are enabled
			// directly.
			LOAD_MATERIAL_ACTION.setEnabled(loadMaterialEnabled);
			INIT_ORDER_ACTION.setEnabled(initOrderEnabled);
			CANCEL_ORDER_ACTION.setEnabled(cancelOrderEnabled);
			EDIT_ORDER_ACTION.setEnabled(editOrderEnabled);
			SHOW_TRIGGERS_ACTION.setEnabled(showTriggersEnabled);
			PREPARE_ORDERS_ACTION.setEnabled(prepareOrdersEnabled);
			PREPARE_SAMMEL_WORK_ORDERS_ACTION.setEnabled(createSammelWorkOrdersEnabled);
			SHOW_HISTORY_ACTION.setEnabled(showHistoryEnabled);
			MRP_UPDATE_ACTION.setEnabled(mrpUpdateEnabled);
			PLAN_FOR_BEDARF_ACTION.setEnabled(planforBedarf);
			BEDARF_FOR_PLAN_ACTION.setEnabled(bedarfforPlan);
			ACTION_SHOW_SKSL_AUFT.setEnabled(bShowSkslAuft);
			mniEwEvaluate.setEnabled(bEwEvaluateToken);
			mniEditSperre.setEnabled(bEditLock && !COMPLETELY_DISABLED) ;

			// Shown at the mouse position inside the component that raised the trigger.
			pmDSPOrders.show(me.getComponent(), me.getX(), me.getY());
		}
		else
		{
			System.out.println("Unknown PopupTrigger in showPopup");
		}
	}

	/**
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	public void stateChanged(ChangeEvent ce)
	{
		// Reacts only to change events from the dispo group map; the repaint is queued through
		// GuiUtilities.invokeLater.
		if (ce.getSource() == cbDispoGroup.getMap())
		{
			GuiUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					cbDispoGroup.revalidate();
					cbDispoGroup.repaint();
				}
			});
		}
	}

	/**
	 * Called for both press and release; only the event that is the platform's popup trigger opens
	 * the MRP menu.
	 */
	void pnMRPRunResults_mouseReleased(java.awt.event.MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			pmDSPMrpInfo.show(e.getComponent(), e.getX(), e.getY());
		}
	}
}

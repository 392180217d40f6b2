/*
 * Builds the root of a tree of controllers that all share one DSPModel and one request handler,
 * puts their views together into one main view of nested tabs and tables, and turns three run
 * commands into requests. The constructor creates the model and the handler first. Each create
 * method then builds a subtree whose controllers take both, and links each child to its parent in
 * both directions. Creation order matters because later subtrees attach to controllers made
 * earlier. activate claims the model and sends an init request, whose result updateModel writes
 * into the model. getView builds the whole view tree on its first call, and the request callbacks
 * keep keyboard focus and show failures in a dialog.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.AbstractMutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.c.MutableControllerNode;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.View;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.CachedMap;
import com.peldato.mes.gui.basic.mapcache.DefaultCachedMap;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.data.DSPDispoGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPFactoryMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderCompareModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTableModel;
import com.peldato.mes.mrp.presentation.data.DSPOrderTypeMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPPartGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderModel;
import com.peldato.mes.mrp.presentation.gui.DSPMainView;
import com.peldato.mes.mrp.presentation.gui.DSPPlanClientRelationView;
import com.peldato.mes.mrp.presentation.gui.DSPTableSelectionView;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderView;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Root controller node. Every controller it builds ends up beneath it, either directly or through
 * dspOrderMainController, dspOrderController, dspWorkOrderController, dspOrderPlanController or
 * dspOrderSimulationController.
 */
public class DSPMainController extends AbstractMutableControllerNode {

	/**
	 * Direct child of this controller and the parent of dspOrderController and
	 * dspWorkOrderController. getView treats its view as the tabbed pane that holds the order,
	 * plan and work order tabs.
	 */
	protected MutableControllerNode dspOrderMainController;

	/**
	 * Parent of the order edit, production order, history, compare, state selection and selection
	 * controllers. It is also the parent of the material trigger, BOM and WP controllers that
	 * createDSPOrderTableController adds.
	 */
	protected MutableControllerNode dspOrderController;

	/**
	 * Child of dspOrderMainController and the parent of the work order edit controller and a work
	 * order state selection controller. Outside code reaches it through getWorkOrderController.
	 */
	protected MutableControllerNode dspWorkOrderController;

	protected MutableControllerNode dspOrderEditController;

	protected MutableControllerNode dspOrderPlanEditController;

	protected MutableControllerNode dspWorkOrderEditController;

	protected MutableControllerNode dspProductionOrderController;

	protected MutableControllerNode dspOrderHistoryController;

	protected MutableControllerNode dspOrderCompareController;

	protected MutableControllerNode dspOrderTableController;

	protected MutableControllerNode dspOrderStateSelectionController;

	protected MutableControllerNode dspOrderSelectionController;

	protected MutableControllerNode dspMaterialController;

	protected MutableControllerNode dspMaterialFlowController;

	/**
	 * Direct child of this controller. It must be built before dspOrderPlanEditController, which
	 * adds itself to it as a sub-controller.
	 */
	protected MutableControllerNode dspOrderPlanController;

	/**
	 * Direct child of this controller. It must exist before dspOrderSimulationEditController,
	 * which becomes its sub-controller.
	 */
	protected MutableControllerNode dspOrderSimulationController;

	protected MutableControllerNode dspOrderSimulationEditController;

	/**
	 * These four fields hold the last tab command that tabbChanged saw for each tab level, and all
	 * start as empty strings. tabbChanged writes them, one field per level.
	 */
	protected String HAUPT_TAB = "";

	protected String UNTER_TAB_EINS = "";

	protected String UNTER_TAB_ZWO = "";

	protected String UNTER_TAB_DREI = "";

	/**
	 * Last component found holding focus inside the main view at the start or end of a request. It
	 * is kept so focus can be given back after a request even if nothing holds focus at that
	 * moment.
	 */
	protected Component focusOwner;

	/**
	 * The model and the request handler must be set before any create call, because each create
	 * method hands the current model and requestHandler fields to its new controllers. A
	 * controller built earlier would get whatever those fields held at that time.
	 */
	public DSPMainController() {
		setModel(DSPModel.createInstance());
		setRequestHandler(DSPRequestHandler.getHandler());

		// Built first because the order and work order controllers on the next lines add
		// themselves to it as sub-controllers.
		this.dspOrderMainController = createDSPOrderMainController();
		this.dspOrderController = createDSPOrderController();
		this.dspWorkOrderController = createDSPWorkOrderController();
		// Needs dspWorkOrderController from the line above, since the edit controller becomes its
		// child.
		this.dspWorkOrderEditController = createDSPWorkOrderEditController();
		this.dspOrderEditController = createDSPOrderEditController();
		// The plan controller has to exist before the plan edit controller on the next line, which
		// attaches to it.
		this.dspOrderPlanController = createDSPOrderPlanController();
		this.dspOrderPlanEditController = createDSPOrderPlanEditController();

		this.dspOrderSimulationController = createDSPOrderSimulationController();
		// The simulation edit controller hangs under dspOrderSimulationController, so that
		// controller is created on the line just before.
		this.dspOrderSimulationEditController = createDSPOrderSimulationEditController();

		// The production order, history, compare, order table, state selection and selection
		// controllers all attach to dspOrderController, which is already set at this point.
		this.dspProductionOrderController = createDSPProductionOrderController();
		this.dspOrderHistoryController = createDSPOrderHistoryController();
		this.dspOrderCompareController = createDSPOrderCompareController();
		// The return value is dspOrderController itself, so nothing is stored. The call only adds
		// more sub-controllers to that controller.
		createDSPOrderTableController();
		this.dspOrderStateSelectionController = createDSPOrderStateSelectionController();
		this.dspOrderSelectionController = createDSPOrderSelectionController();

		this.dspMaterialController = createDSPMaterialController();
		this.dspMaterialFlowController = createDSPMaterialFlowController();
		// Registers the lookup maps in the shared map cache once every controller exists.
		initMaps();

	}

	/**
	 * Returns the work order controller built in the constructor, which
	 * createDSPWorkOrderController always creates, so it is set once construction finishes.
	 */
	public MutableControllerNode getWorkOrderController() {

		return dspWorkOrderController;
	}

	/**
	 * Creates one DefaultCachedMap per data source class and gives each a fresh instance of that
	 * data source. Each map is registered in the global map cache with its data source class as
	 * the key. The class passed to the map constructor and the key passed to addMap are always the
	 * same class, so a lookup by data source class finds the matching map. Each map gets its own
	 * long as the second constructor argument.
	 */
	protected void initMaps() {

		CachedMap DSP_FACTORY_MAP = new DefaultCachedMap(
				DSPFactoryMapDataSource.class, 360000L);
		CachedMap DSP_PART_GROUP_MAP = new DefaultCachedMap(
				DSPPartGroupMapDataSource.class, 380000L);
		CachedMap DSP_DISPO_GROUP_MAP = new DefaultCachedMap(
				DSPDispoGroupMapDataSource.class, 390000L);

		CachedMap DSP_ORDER_TYPE_MAP = new DefaultCachedMap(
				DSPOrderTypeMapDataSource.class, 410000L);

		// The data source is set before addMap, so each map already has its source when the cache
		// makes it reachable to other code.
		DSP_FACTORY_MAP.setDataSource(new DSPFactoryMapDataSource());
		EwMapCacheHandler.getMapCache().addMap(DSPFactoryMapDataSource.class,
				DSP_FACTORY_MAP);
		DSP_PART_GROUP_MAP.setDataSource(new DSPPartGroupMapDataSource());
		EwMapCacheHandler.getMapCache().addMap(DSPPartGroupMapDataSource.class,
				DSP_PART_GROUP_MAP);
		DSP_DISPO_GROUP_MAP.setDataSource(new DSPDispoGroupMapDataSource());
		EwMapCacheHandler.getMapCache().addMap(
				DSPDispoGroupMapDataSource.class, DSP_DISPO_GROUP_MAP);

		DSP_ORDER_TYPE_MAP.setDataSource(new DSPOrderTypeMapDataSource());
		EwMapCacheHandler.getMapCache().addMap(
				DSPOrderTypeMapDataSource.class, DSP_ORDER_TYPE_MAP);
	}

	/**
	 * Claims the model for this controller through startUpdate, then sends INIT_DSP_MODEL, whose
	 * result updateModel receives. If startUpdate returns false, an IllegalStateException carrying
	 * a resource pool message stops activation before any request is sent. A null model skips that
	 * check but the request is still sent.
	 */
	public void activate() {
		if (model != null && !model.startUpdate(this)) {
			throw new IllegalStateException(ResourcePool.getInstance()
					.getString(82284));
		}
		// This command string must match the one updateModel tests for, or the init result is
		// ignored there.
		RequestEvent INIT_REQUEST = new RequestEvent(this, "INIT_DSP_MODEL");

		requestHandler.startRequest(INIT_REQUEST);
	}

	/*
	 * Remembers the selected tab for the tab level it belongs to.
	 */
	public void tabbChanged(String tabbString) {

		// tabbString must not be null, because equals is called on it. Each group of commands
		// stands for one tab level, and the first group that matches stores the string and
		// returns. A string in no group changes nothing. For example, SHOW_DSP_WORK_ORDER_VIEW
		// fails the first test, matches the second, and only UNTER_TAB_EINS changes.
		if (tabbString.equals("SHOW_DSP_ORDER_MAIN_VIEW")
				|| tabbString.equals("SHOW_DSP_MATERIAL_VIEW")
				|| tabbString.equals("SHOW_DSP_MATERIAL_FLOW_VIEW")
				|| tabbString.equals("SHOW_DSPSIMULATION_VIEW")
				|| tabbString.equals("SHOW_DSP_ORDER_COMPARE_VIEW")) {
			HAUPT_TAB = tabbString;
			return;
		}
		// Second level: the order, plan and work order tabs, which getView places inside the order
		// main view.
		if (tabbString.equals("SHOW_DSP_ORDER_VIEW")
				|| tabbString.equals("SHOW_DSP_ORDER_PLAN_VIEW")
				|| tabbString.equals("SHOW_DSP_WORK_ORDER_VIEW"))

		{
			UNTER_TAB_EINS = tabbString;
			return;
		}
		// Third group, stored in UNTER_TAB_ZWO. The strings must match exactly, with no case
		// folding or trimming.
		if (tabbString.equals("SHOW_DSP_MATERIAL_TAB_SUCHKRITERIEN_VIEW")
				|| tabbString
						.equals("SHOW_DSP_MATERIAL_TAB_ERP_BEDARFE_VIEW")
				|| tabbString
						.equals("SHOW_DSP_MATERIAL_TAB_FERTIGUNGSAUFTRAG_VIEW")) {
			UNTER_TAB_ZWO = tabbString;
			return;
		}
		// Last group, so no return is needed after the assignment.
		if (tabbString.equals("COMPARE_ORDER_TAB_DISPO_BEDARFE")
				|| tabbString.equals("COMPARE_ORDER_TAB_PLAN_PRERIODS")

		) {
			UNTER_TAB_DREI = tabbString;

		}

	}

	/**
	 * Maps three run commands to requests with the same command name, and returns null for any
	 * other command, so that action yields no request. A PASSWORD parameter is copied only when
	 * the event is a BoundActionEvent and the value is a String. A plain ActionEvent, or a
	 * password of another type, gives a request with no password.
	 */
	protected RequestEvent createRequest(ActionEvent ae) {

		// The action command must not be null, because equals is called on it.
		if (ae.getActionCommand().equals("START_MRP_RUN")) {
			RequestEvent MRP_RUN_REQUEST = new RequestEvent(this,
					"START_MRP_RUN");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent MRP_RUN_EVENT = (BoundActionEvent) ae;
				Object PASSWORD = MRP_RUN_EVENT.getParameter("PASSWORD");

				if (PASSWORD instanceof String) {
					MRP_RUN_REQUEST.putParameter("PASSWORD", PASSWORD);
				}
			}
			return MRP_RUN_REQUEST;
		}

		// Handled the same way as START_MRP_RUN; only the command name differs.
		if (ae.getActionCommand().equals("START_MRP_CREATE_AUTO_BANFEN")) {
			RequestEvent MRP_RUN_REQUEST = new RequestEvent(this,
					"START_MRP_CREATE_AUTO_BANFEN");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent MRP_RUN_EVENT = (BoundActionEvent) ae;
				Object PASSWORD = MRP_RUN_EVENT.getParameter("PASSWORD");

				if (PASSWORD instanceof String) {
					MRP_RUN_REQUEST.putParameter("PASSWORD", PASSWORD);
				}
			}
			return MRP_RUN_REQUEST;
		}

		// Stop requests carry the password under the same rule as the two start commands.
		if (ae.getActionCommand().equals("STOP_MRP_RUN")) {
			RequestEvent MRP_RUN_STOP_REQUEST = new RequestEvent(this,
					"STOP_MRP_RUN");

			if (ae instanceof BoundActionEvent) {
				BoundActionEvent MRP_RUN_STOP_EVENT = (BoundActionEvent) ae;
				Object PASSWORD = MRP_RUN_STOP_EVENT.getParameter("PASSWORD");

				if (PASSWORD instanceof String) {
					MRP_RUN_STOP_REQUEST.putParameter("PASSWORD", PASSWORD);
				}
			}

			return MRP_RUN_STOP_REQUEST;
		}

		// Reached for any other command; callers get null and no request is built.
		return null;
	}

	/**
	 * Writes the results of finished requests into the model, choosing the branch by action
	 * command. Commands other than INIT_DSP_MODEL and GET_DISPO_ORDERS are ignored. Each value is
	 * read from the result by key and cast, so a value of another type throws ClassCastException
	 * before anything is written.
	 */
	protected void updateModel(RequestEvent re) {

		if (re.getActionCommand().equals("INIT_DSP_MODEL")) {
			CodeValueMap[] CUSTOMER_MAPPINGS = (CodeValueMap[]) re
					.getResult().getParameter("GET_CUSTOMER_MAPPINGS");

			CodeValueMap[] MANUFACTURER_MAPPINGS = (CodeValueMap[]) re
					.getResult().getParameter("GET_MANUFACTURER_MAPPINGS");

			CodeValueMap[] PART_GROUP_MAPPINGS = (CodeValueMap[]) re
					.getResult().getParameter("GET_PART_GROUP_MAPPINGS");

			CodeValueMap[] MAT_TYPE_MAPPINGS = (CodeValueMap[]) re
					.getResult().getParameter("GET_MAT_TYPE_MAPPINGS");

			CodeValueMap[] QTY_UNIT_MAPPINGS = (CodeValueMap[]) re
					.getResult().getParameter("GET_QTY_UNIT_MAPPINGS");

			// One interval array serves orders, materials and work orders: the same array object
			// is handed to all three setters below.
			long[] DSP_ORDER_INTERVAL = (long[]) re.getResult().getParameter(
					"GET_ORDER_INTERVAL");

			// Raw HashMap taken as is and passed to setDSPWerkKonfig without checks on its
			// contents.
			HashMap DSP_WERK_KONFIG_HASH = (HashMap) re.getResult()
					.getParameter("GET_WERK_KONFIG_HASH");

			// If the model is not a DSPModel, the values fetched above are dropped. The work order
			// sub-model is cast to DSPWorkOrderModel without a check, so a different sub-model
			// type throws ClassCastException.
			if (model instanceof DSPModel) {
				((DSPModel) model).setDSPCustomerMappings(CUSTOMER_MAPPINGS);
				((DSPModel) model)
						.setDSPManufacturerMappings(MANUFACTURER_MAPPINGS);
				((DSPModel) model).setDSPPartGroupMappings(PART_GROUP_MAPPINGS);
				((DSPModel) model).setDSPMatTypeMappings(MAT_TYPE_MAPPINGS);
				((DSPModel) model).setDSPQtyUnitMappings(QTY_UNIT_MAPPINGS);

				((DSPModel) model).setDSPOrderInterval(DSP_ORDER_INTERVAL);
				((DSPModel) model).setDSPMaterialInterval(DSP_ORDER_INTERVAL);
				((DSPWorkOrderModel) ((DSPModel) model).getDSPWorkOrderModel())
						.setDSPWorkOrderInterval(DSP_ORDER_INTERVAL);

				((DSPModel) model).setDSPWerkKonfig(DSP_WERK_KONFIG_HASH);
			}
		} else if (re.getActionCommand().equals("GET_DISPO_ORDERS")) {

			// The result parameter uses the same key as the command name.
			Object[] DISPO_ORDERS = (Object[]) re.getResult().getParameter(
					"GET_DISPO_ORDERS");

			// The order table model is taken from the shared DSPModel, so every table built on it
			// in getView shows the new rows.
			if (model instanceof DSPModel) {
				Model DSP_ORDER_TABLE_MODEL = ((DSPModel) model)
						.getDSPOrderTableModel();

				// Rows are set only when the table model is a DSPOrderTableModel; otherwise the
				// orders are dropped.
				if (DSP_ORDER_TABLE_MODEL instanceof DSPOrderTableModel)
					((DSPOrderTableModel) DSP_ORDER_TABLE_MODEL)
							.setData(DISPO_ORDERS);
			}

		}
	}

	/**
	 * Builds the full view tree on the first call and returns the cached view after that. First
	 * the child controllers' views are fetched, then tables are built over table models from the
	 * DSPModel, then everything is nested by adding components with string constraints. The casts
	 * require model to be a DSPModel, the order main view to be a JTabbedPane and the work order
	 * view to be a DSPWorkOrderView; otherwise a ClassCastException is thrown.
	 */
	@Override
	public View getView() {
		if (view == null) {
			// The main view is created with this controller passed in, before any child view has
			// been asked for.
			setView(new DSPMainView(this));

			// Each getView call below makes the child controller build or return its own view.
			// Those controllers were created in the constructor, so none of these fields is null
			// here.
			View DSP_ORDER_MAIN_VIEW = this.dspOrderMainController.getView();
			View DSP_ORDER_VIEW = this.dspOrderController.getView();
			View DSP_WORK_ORDER_VIEW = this.dspWorkOrderController.getView();
			View DSP_PRODUCTION_ORDER_VIEW = this.dspProductionOrderController
					.getView();
			View DSP_ORDER_EDIT_VIEW = this.dspOrderEditController.getView();

			View DSP_ORDER_PLAN_EDIT_VIEW = this.dspOrderPlanEditController
					.getView();

			View DSP_ORDER_HISTORY_VIEW = this.dspOrderHistoryController
					.getView();
			View DSP_WORK_ORDER_EDIT_VIEW = this.dspWorkOrderEditController
					.getView();
			View DSP_MATERIAL_VIEW = this.dspMaterialController.getView();
			View DSP_MATERIAL_FLOW_VIEW = this.dspMaterialFlowController
					.getView();

			View DSP_ORDER_COMPARE_VIEW = this.dspOrderCompareController
					.getView();

			View DSP_ORDER_PLAN_VIEW = this.dspOrderPlanController.getView();

			// SIMULATION
			View DSP_ORDER_SIMULATION_VIEW = this.dspOrderSimulationController
					.getView();
			View DSP_ORDER_SIMULATION_EDIT_VIEW = this.dspOrderSimulationEditController
					.getView();

			// The plan-client relation view is built here rather than by a controller. Two
			// separate instances are made, one driven by the history controller and one by the
			// plan controller, and each controller is also added as an action listener on its
			// instance.
			View DSP_PLAN_CLIENT_RELATION_VIEW = new DSPPlanClientRelationView(
					this.dspOrderHistoryController);
			DSP_PLAN_CLIENT_RELATION_VIEW
					.addActionListener(this.dspOrderHistoryController);

			View DSP_ORDER_PLAN_RELATION_VIEW = new DSPPlanClientRelationView(
					this.dspOrderPlanController);

			DSP_ORDER_PLAN_RELATION_VIEW
					.addActionListener(this.dspOrderPlanController);

			// Every table is built from a table model taken from the shared DSPModel or one of its
			// sub-models, plus the personal id from MesContext. Most models are cast to
			// EasyWorksDefaultTableModel; the material table model is passed as returned.
			EasyWorksDefaultTable DSP_PLAN_PERIOD_COMPARE_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPOrderCompareModel) ((DSPModel) model)
							.getDSPOrderCompareModel())
							.getDSPPlanPeriodCompareTableModel(),
					MesContext.instance().getPersId());

			EasyWorksDefaultTable DSP_ORDER_MATERIAL_COMPARE_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPOrderCompareModel) ((DSPModel) model)
							.getDSPOrderCompareModel())
							.getDSPOrderMaterialCompareTableModel(),
					MesContext.instance().getPersId());

			EasyWorksDefaultTable DSP_ORDER_SIMULATION_EDIT_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPOrderSimulationEditTableModel(),
					MesContext.instance().getPersId());

			EasyWorksDefaultTable DSP_MATERIAL_SOURCE_ORDER_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPMaterialSourceOrderTableModel(),
					MesContext.instance().getPersId());

			EasyWorksDefaultTable DSP_MATERIAL_WORK_ORDER_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPMaterialWorkOrderTableModel(),
					MesContext.instance().getPersId());

			// This table reads the edit table model of the work order sub-model, the same model
			// that createDSPWorkOrderEditController gives to the work order BOM and WP
			// controllers.
			EasyWorksDefaultTable DSP_WORK_ORDER_EDIT_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPWorkOrderModel) ((DSPModel) model)
							.getDSPWorkOrderModel())
							.getDSPWorkOrderEditTableModel(),
					MesContext.instance().getPersId());

			EasyWorksDefaultTable DSP_WORK_ORDER_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPWorkOrderTableModel(), MesContext
							.instance().getPersId());

			EasyWorksDefaultTable ORDER_PLAN_RELATION_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPPlanClientRelationTableModelTWO(),
					MesContext.instance().getPersId());

			EasyWorksDefaultTable ORDER_RELATION_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPPlanClientRelationTableModel(),
					MesContext.instance().getPersId());

			EasyWorksDefaultTable ORDER_PLAN_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPOrderPlanTableModel(), MesContext
							.instance().getPersId());

			EasyWorksDefaultTable ORDER_SIMULATION_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPOrderSimulationTableModel(), MesContext
							.instance().getPersId());

			EasyWorksDefaultTable DSP_ORDER_HISTORY_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPOrderHistoryTableModel(), MesContext
							.instance().getPersId());

			// The order table shares its model with the BOM and WP controllers that
			// createDSPOrderTableController attaches to dspOrderController.
			EasyWorksDefaultTable DSP_ORDER_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPOrderTableModel(), MesContext.instance()
							.getPersId());

			EasyWorksDefaultTable DSP_MATERIAL_TABLE = new EasyWorksDefaultTable(
					((DSPModel) model).getDSPMaterialTableModel(), MesContext
							.instance().getPersId());

			EasyWorksDefaultTable DSP_MAT_REQUEST_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPMaterialRequestTableModel(), MesContext
							.instance().getPersId());

			EasyWorksDefaultTable DSP_ORDER_EDIT_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPOrderEditTableModel(), MesContext.instance()
							.getPersId());

			EasyWorksDefaultTable DSP_ORDER_PLAN_EDIT_TABLE = new EasyWorksDefaultTable(
					(EasyWorksDefaultTableModel) ((DSPModel) model)
							.getDSPOrderPlanEditTableModel(), MesContext
							.instance().getPersId());

			((Container) view).add((Component) DSP_ORDER_MAIN_VIEW, "DSP_ORDER_MAIN_VIEW");
			((Container) view).add((Component) DSP_MATERIAL_VIEW, "DSP_MATERIAL_VIEW");
			((Container) view)
					.add((Component) DSP_MATERIAL_FLOW_VIEW,
							"DSP_MATERIAL_FLOW_VIEW");

			((Container) view).add((Component) DSP_ORDER_SIMULATION_VIEW,
					"DSP_SIMULATON_VIEW");

			((Container) view).add((Component) DSP_ORDER_COMPARE_VIEW,
					"DSP_ORDER_COMPARE_VIEW");

			((JTabbedPane) DSP_ORDER_MAIN_VIEW).addTab(
					DSPResource.DSPMainController_TXT_ORDER_VIEW_TITLE, null,
					(Component) DSP_ORDER_VIEW,
					DSPResource.DSPMainController_TXT_ORDER_VIEW_TITLE);
			((JTabbedPane) DSP_ORDER_MAIN_VIEW).addTab(
					DSPResource.DSPMainController_TXT_ORDER_PLAN_VIEW_TITLE,
					null, (Component) DSP_ORDER_PLAN_VIEW,
					DSPResource.DSPMainController_TXT_ORDER_PLAN_VIEW_TITLE);

			((JTabbedPane) DSP_ORDER_MAIN_VIEW).addTab(
					DSPResource.DSPMainController_TXT_WORK_ORDER_VIEW_TITLE,
					null, (Component) DSP_WORK_ORDER_VIEW,
					DSPResource.DSPMainController_TXT_WORK_ORDER_VIEW_TITLE);

			((Container) DSP_ORDER_VIEW).add(DSP_ORDER_TABLE,
					"ORDER_TABLE");
			((Container) DSP_ORDER_VIEW).add((Component) DSP_ORDER_EDIT_VIEW,
					"ORDER_EDIT_VIEW");
			((Container) DSP_ORDER_VIEW).add(
					(Component) DSP_PRODUCTION_ORDER_VIEW,
					"PRODUCTION_ORDER_VIEW");

			((Container) DSP_ORDER_VIEW).add(
					(Component) DSP_PLAN_CLIENT_RELATION_VIEW,
					"PLAN_CLIENT_RELATION_VIEW");

			((Container) DSP_ORDER_VIEW).add(ORDER_RELATION_TABLE,
					"ORDER_RELATION_TABLE_MODEL");
			((Container) DSP_ORDER_VIEW).add(
					(Component) DSP_ORDER_HISTORY_VIEW, "ORDER_HISTORY_VIEW");

			((Container) DSP_PLAN_CLIENT_RELATION_VIEW).add(
					ORDER_RELATION_TABLE, "ORDER_RELATION_TABLE");

			((Container) DSP_ORDER_PLAN_RELATION_VIEW).add(
					ORDER_PLAN_RELATION_TABLE, "ORDER_RELATION_TABLE");

			((Container) DSP_ORDER_PLAN_EDIT_VIEW).add(
					DSP_ORDER_PLAN_EDIT_TABLE, "ORDER_TABLE");

			((Container) DSP_ORDER_PLAN_VIEW).add(ORDER_PLAN_RELATION_TABLE,
					"DSPOrderPlanView" + "~"
							+ "PLAN_CLIENT_RELATION_TABLE_MODEL");

			((Container) DSP_ORDER_PLAN_VIEW).add(ORDER_PLAN_TABLE,
					"DSPOrderPlanView" + "~" + "ORDER_PLAN_TABLE");

			((Container) DSP_ORDER_PLAN_VIEW).add(
					(Component) DSP_ORDER_PLAN_RELATION_VIEW,
					"PLAN_CLIENT_RELATION_VIEW");

			((Container) DSP_ORDER_PLAN_VIEW).add(
					(Component) DSP_ORDER_PLAN_EDIT_VIEW,
					"DSPOrderPlanView" + "~" + "EVT_EDIT_PLAN_BEDARF_VIEW");

			((Container) DSP_ORDER_SIMULATION_VIEW).add(ORDER_SIMULATION_TABLE,
					"ORDER_SIMULATION_TABLE");
			((Container) DSP_ORDER_SIMULATION_VIEW).add(
					(Component) DSP_ORDER_SIMULATION_EDIT_VIEW,
					"EDIT_SIMULATION_VIEW");

			((Container) DSP_ORDER_SIMULATION_EDIT_VIEW).add(
					DSP_ORDER_SIMULATION_EDIT_TABLE,
					"SIMULATION_ORDER_TABLE");

			((DSPWorkOrderView) DSP_WORK_ORDER_VIEW).addComp(
					DSP_WORK_ORDER_TABLE, "ORDER_TABLE");
			((DSPWorkOrderView) DSP_WORK_ORDER_VIEW).addComp(
					(Component) DSP_WORK_ORDER_EDIT_VIEW,
					"WORK_ORDER_EDIT_VIEW");

			((Container) DSP_MATERIAL_VIEW).add(DSP_MATERIAL_TABLE,
					"MATERIAL_TABLE");
			((Container) DSP_MATERIAL_VIEW).add(DSP_MAT_REQUEST_TABLE,
					"MATERIAL_REQUEST_TABLE");
			((Container) DSP_MATERIAL_VIEW).add(DSP_MATERIAL_SOURCE_ORDER_TABLE,
					"MATERIAL_SOURCE_ORDER_TABLE");
			((Container) DSP_MATERIAL_VIEW).add(DSP_MATERIAL_WORK_ORDER_TABLE,
					"MATERIAL_WORK_ORDER_TABLE");

			((Container) DSP_ORDER_EDIT_VIEW).add(DSP_ORDER_EDIT_TABLE,
					"ORDER_TABLE");

			((Container) DSP_WORK_ORDER_EDIT_VIEW).add(
					DSP_WORK_ORDER_EDIT_TABLE, "ORDER_TABLE");

			((Container) DSP_ORDER_HISTORY_VIEW).add(DSP_ORDER_HISTORY_TABLE,
					"ORDER_HISTORY_TABLE");
			((Container) DSP_ORDER_COMPARE_VIEW).add(
					DSP_ORDER_MATERIAL_COMPARE_TABLE,
					"ORDER_MATERIAL_COMPARE_TABLE");
			((Container) DSP_ORDER_COMPARE_VIEW).add(
					DSP_PLAN_PERIOD_COMPARE_TABLE, "PLAN_PERIOD_COMPARE_TABLE");

		}
		// Once view is set, the build above is skipped, so every later call returns the same
		// instance.
		return view;
	}

	/**
	 * Saves the component holding focus inside the main view before the request runs; if nothing
	 * holds focus, the previously saved owner stays. The null check on view skips the search when
	 * getView has never been called.
	 */
	@Override
	public void requestStarted(RequestEvent re) {
		if (view != null) {
			Component FOCUS_OWNER = SwingUtilities
					.findFocusOwner((Component) view);
			if (FOCUS_OWNER != null) {
				focusOwner = FOCUS_OWNER;
			}
		}
		super.requestStarted(re);
	}

	/**
	 * Runs the base handling first, then gives focus to the current focus owner. If none is found,
	 * focus goes to the owner saved when the request started, but only if that component is still
	 * showing.
	 */
	@Override
	public void requestCompleted(RequestEvent re) {
		super.requestCompleted(re);
		Component FOCUS_OWNER = SwingUtilities.findFocusOwner((Component) view);
		if (FOCUS_OWNER != null) {
			focusOwner = FOCUS_OWNER;
		}
		if (focusOwner != null && focusOwner.isShowing()) {
			focusOwner.requestFocus();
		}
	}

	/**
	 * Shows the failure reason in an error dialog over the main view, but only when the failed
	 * request is this controller's current request. The base class handles every failed request
	 * either way.
	 */
	@Override
	public void requestFailed(RequestEvent re, final Object REASON) {
		if (this.request == re) {
			// REASON is final so the anonymous Runnable can read it. The dialog runs through
			// GuiUtilities.invokeAndWait rather than being opened directly.
			Runnable UI_JOB = new Runnable() {
				public void run() {
					JOptionPane
							.showMessageDialog(
									(Component) DSPMainController.this.view,
									REASON,
									DSPResource.DSPMainController_TXT_ERROR_VIEW_TITLE,
									JOptionPane.ERROR_MESSAGE);
				}
			};
			GuiUtilities.invokeAndWait(UI_JOB);
		}
		super.requestFailed(re, REASON);
	}

	/**
	 * Each create method follows the same pattern: give the new controller the shared model and
	 * request handler, set its super controller, and add it to that parent's sub-controllers, so
	 * the links run both ways. This one hangs the order main controller directly under this
	 * controller.
	 */
	protected MutableControllerNode createDSPOrderMainController() {
		DSPOrderMainController DSP_ORDER_MAIN_CONTROLLER = new DSPOrderMainController();
		DSP_ORDER_MAIN_CONTROLLER.setModel(model);
		DSP_ORDER_MAIN_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_MAIN_CONTROLLER.setSuperController(this);
		addSubController(DSP_ORDER_MAIN_CONTROLLER);
		return DSP_ORDER_MAIN_CONTROLLER;
	}

	/**
	 * The state selection controller works on the work order sub-model, not the whole DSPModel,
	 * while the work order controller itself uses the whole model. dspOrderMainController must
	 * already exist, since it becomes the parent.
	 */
	protected MutableControllerNode createDSPWorkOrderController() {
		DSPWorkOrderController DSP_WORK_ORDER_CONTROLLER = new DSPWorkOrderController();
		DSPWorkOrderStateSelectionController DSP_WO_STATE_SELECTION_CONTROLLER = new DSPWorkOrderStateSelectionController();

		DSP_WORK_ORDER_CONTROLLER.setModel(model);
		DSP_WORK_ORDER_CONTROLLER.setRequestHandler(requestHandler);
		DSP_WORK_ORDER_CONTROLLER.setSuperController(this.dspOrderMainController);
		this.dspOrderMainController.addSubController(DSP_WORK_ORDER_CONTROLLER);
		DSP_WORK_ORDER_CONTROLLER
				.addSubController(DSP_WO_STATE_SELECTION_CONTROLLER);
		DSP_WO_STATE_SELECTION_CONTROLLER
				.setModel(((DSPModel) model).getDSPWorkOrderModel());
		DSP_WO_STATE_SELECTION_CONTROLLER.setRequestHandler(requestHandler);
		DSP_WO_STATE_SELECTION_CONTROLLER
				.setSuperController(DSP_WORK_ORDER_CONTROLLER);
		return DSP_WORK_ORDER_CONTROLLER;
	}

	/**
	 * The work order edit controller uses the whole model, but its BOM and WP children use the
	 * work order edit table model, so they work on the rows of that table. dspWorkOrderController
	 * must already be set.
	 */
	protected MutableControllerNode createDSPWorkOrderEditController() {
		DSPWorkOrderEditController DSP_WORK_ORDER_EDIT_CONTROLLER = new DSPWorkOrderEditController();
		DSPWorkOrderBOMController DSP_WORK_ORDER_BOM_CONTROLLER = new DSPWorkOrderBOMController();
		DSPWorkOrderWPController DSP_WORK_ORDER_WP_CONTROLLER = new DSPWorkOrderWPController();

		Model WORK_ORDER_EDIT_TABLE_MODEL = ((DSPWorkOrderModel) ((DSPModel) model)
				.getDSPWorkOrderModel()).getDSPWorkOrderEditTableModel();

		DSP_WORK_ORDER_EDIT_CONTROLLER.setModel(model);
		DSP_WORK_ORDER_EDIT_CONTROLLER.setRequestHandler(requestHandler);
		DSP_WORK_ORDER_EDIT_CONTROLLER
				.setSuperController(this.dspWorkOrderController);
		this.dspWorkOrderController
				.addSubController(DSP_WORK_ORDER_EDIT_CONTROLLER);

		DSP_WORK_ORDER_BOM_CONTROLLER.setModel(WORK_ORDER_EDIT_TABLE_MODEL);
		DSP_WORK_ORDER_BOM_CONTROLLER.setRequestHandler(requestHandler);
		DSP_WORK_ORDER_EDIT_CONTROLLER
				.addSubController(DSP_WORK_ORDER_BOM_CONTROLLER);
		DSP_WORK_ORDER_BOM_CONTROLLER
				.setSuperController(DSP_WORK_ORDER_EDIT_CONTROLLER);

		DSP_WORK_ORDER_WP_CONTROLLER.setModel(WORK_ORDER_EDIT_TABLE_MODEL);
		DSP_WORK_ORDER_WP_CONTROLLER.setRequestHandler(requestHandler);
		DSP_WORK_ORDER_EDIT_CONTROLLER
				.addSubController(DSP_WORK_ORDER_WP_CONTROLLER);
		DSP_WORK_ORDER_WP_CONTROLLER
				.setSuperController(DSP_WORK_ORDER_EDIT_CONTROLLER);

		return DSP_WORK_ORDER_EDIT_CONTROLLER;
	}

	/**
	 * Places the order controller under dspOrderMainController, which the constructor builds just
	 * before.
	 */
	protected MutableControllerNode createDSPOrderController() {
		DSPOrderController DSP_ORDER_CONTROLLER = new DSPOrderController();
		DSP_ORDER_CONTROLLER.setModel(model);
		DSP_ORDER_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_CONTROLLER.setSuperController(this.dspOrderMainController);
		this.dspOrderMainController.addSubController(DSP_ORDER_CONTROLLER);
		return DSP_ORDER_CONTROLLER;
	}

	/**
	 * The order edit, BOM and WP controllers here all use the whole DSPModel, unlike the BOM and
	 * WP pairs in the work order and simulation edit methods, which use table models. The edit
	 * controller becomes a child of dspOrderController.
	 */
	protected MutableControllerNode createDSPOrderEditController() {
		DSPOrderEditController DSP_ORDER_EDIT_CONTROLLER = new DSPOrderEditController();
		DSPOrderBOMController DSP_ORDER_BOM_CONTROLLER = new DSPOrderBOMController();
		DSPOrderWPController DSP_ORDER_WP_CONTROLLER = new DSPOrderWPController();

		DSP_ORDER_EDIT_CONTROLLER.setModel(model);
		DSP_ORDER_EDIT_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_EDIT_CONTROLLER.setSuperController(this.dspOrderController);
		this.dspOrderController.addSubController(DSP_ORDER_EDIT_CONTROLLER);

		DSP_ORDER_BOM_CONTROLLER.setModel(model);
		DSP_ORDER_BOM_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_EDIT_CONTROLLER.addSubController(DSP_ORDER_BOM_CONTROLLER);
		DSP_ORDER_BOM_CONTROLLER.setSuperController(DSP_ORDER_EDIT_CONTROLLER);

		DSP_ORDER_WP_CONTROLLER.setModel(model);
		DSP_ORDER_WP_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_EDIT_CONTROLLER.addSubController(DSP_ORDER_WP_CONTROLLER);
		DSP_ORDER_WP_CONTROLLER.setSuperController(DSP_ORDER_EDIT_CONTROLLER);

		return DSP_ORDER_EDIT_CONTROLLER;
	}

	/**
	 * Same shape as createDSPOrderEditController, but it hangs under dspOrderPlanController, and
	 * its BOM and WP controllers are separate instances from the ones under the order edit
	 * controller.
	 */
	protected MutableControllerNode createDSPOrderPlanEditController() {
		DSPOrderPlanEditController DSP_ORDER_PLAN_EDIT_CONTROLLER = new DSPOrderPlanEditController();
		DSPOrderBOMController DSP_ORDER_BOM_CONTROLLER = new DSPOrderBOMController();
		DSPOrderWPController DSP_ORDER_WP_CONTROLLER = new DSPOrderWPController();

		DSP_ORDER_PLAN_EDIT_CONTROLLER.setModel(model);
		DSP_ORDER_PLAN_EDIT_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_PLAN_EDIT_CONTROLLER
				.setSuperController(this.dspOrderPlanController);
		this.dspOrderPlanController
				.addSubController(DSP_ORDER_PLAN_EDIT_CONTROLLER);

		DSP_ORDER_BOM_CONTROLLER.setModel(model);
		DSP_ORDER_BOM_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_PLAN_EDIT_CONTROLLER
				.addSubController(DSP_ORDER_BOM_CONTROLLER);
		DSP_ORDER_BOM_CONTROLLER
				.setSuperController(DSP_ORDER_PLAN_EDIT_CONTROLLER);

		DSP_ORDER_WP_CONTROLLER.setModel(model);
		DSP_ORDER_WP_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_PLAN_EDIT_CONTROLLER
				.addSubController(DSP_ORDER_WP_CONTROLLER);
		DSP_ORDER_WP_CONTROLLER
				.setSuperController(DSP_ORDER_PLAN_EDIT_CONTROLLER);

		return DSP_ORDER_PLAN_EDIT_CONTROLLER;
	}

	/**
	 * Attaches a production order controller with the whole model to dspOrderController.
	 */
	protected MutableControllerNode createDSPProductionOrderController() {

		DSPProductionOrderController DSP_PRODUCTION_ORDER_CONTROLLER = new DSPProductionOrderController();

		DSP_PRODUCTION_ORDER_CONTROLLER.setModel(model);
		DSP_PRODUCTION_ORDER_CONTROLLER.setRequestHandler(requestHandler);
		DSP_PRODUCTION_ORDER_CONTROLLER.setSuperController(this.dspOrderController);
		this.dspOrderController
				.addSubController(DSP_PRODUCTION_ORDER_CONTROLLER);

		return DSP_PRODUCTION_ORDER_CONTROLLER;
	}

	/**
	 * Attaches a history controller to dspOrderController. getView later also makes it drive one
	 * of the two plan-client relation views.
	 */
	protected MutableControllerNode createDSPOrderHistoryController() {

		DSPOrderHistoryController DSP_ORDER_HISTORY_CONTROLLER = new DSPOrderHistoryController();

		DSP_ORDER_HISTORY_CONTROLLER.setModel(model);
		DSP_ORDER_HISTORY_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_HISTORY_CONTROLLER.setSuperController(this.dspOrderController);
		this.dspOrderController.addSubController(DSP_ORDER_HISTORY_CONTROLLER);

		return DSP_ORDER_HISTORY_CONTROLLER;
	}

	/**
	 * Attaches the compare controller to dspOrderController with the whole model. Its view gets
	 * the two compare tables in getView.
	 */
	protected MutableControllerNode createDSPOrderCompareController() {

		DSPOrderCompareController DSP_ORDER_COMPARE_CONTROLLER = new DSPOrderCompareController();

		DSP_ORDER_COMPARE_CONTROLLER.setModel(model);
		DSP_ORDER_COMPARE_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_COMPARE_CONTROLLER
				.setSuperController(this.dspOrderController);
		this.dspOrderController.addSubController(DSP_ORDER_COMPARE_CONTROLLER);

		return DSP_ORDER_COMPARE_CONTROLLER;
	}

	/*
	 * Attaches the order table sub controllers to the order controller and
	 * returns that order controller.
	 */
	protected MutableControllerNode createDSPOrderTableController() {

		// Material trigger and source pair for the order controller. The source controller uses
		// the material trigger table model, and its view is placed inside the trigger view under
		// MATERIAL_SOURCE_VIEW.
		DSPMaterialTriggerController DSP_MATERIAL_TRIGGER_CONTROLLER = new DSPMaterialTriggerController();
		DSPMaterialSourceController DSP_MATERIAL_SOURCE_CONTROLLER = new DSPMaterialSourceController();

		DSPOrderBOMController DSP_ORDER_BOM_CONTROLLER = new DSPOrderBOMController();
		DSPOrderWPController DSP_ORDER_WP_CONTROLLER = new DSPOrderWPController();

		// The BOM and WP controllers here read from the order table model, the one updateModel
		// fills on GET_DISPO_ORDERS.
		Model DSP_ORDER_TABLE_MODEL = ((DSPModel) model).getDSPOrderTableModel();

		DSP_MATERIAL_TRIGGER_CONTROLLER.setModel(model);
		DSP_MATERIAL_TRIGGER_CONTROLLER.setRequestHandler(requestHandler);
		this.dspOrderController
				.addSubController(DSP_MATERIAL_TRIGGER_CONTROLLER);
		DSP_MATERIAL_TRIGGER_CONTROLLER
				.setSuperController(this.dspOrderController);

		// Asking the trigger and source controllers for their views here makes both views exist
		// during construction, before getView runs.
		DSP_MATERIAL_SOURCE_CONTROLLER.setModel(((DSPModel) model)
				.getDSPMaterialTriggerTableModel());
		DSP_MATERIAL_SOURCE_CONTROLLER.setRequestHandler(requestHandler);
		DSP_MATERIAL_SOURCE_CONTROLLER
				.setSuperController(DSP_MATERIAL_TRIGGER_CONTROLLER);
		DSP_MATERIAL_TRIGGER_CONTROLLER
				.addSubController(DSP_MATERIAL_SOURCE_CONTROLLER);
		((Container) DSP_MATERIAL_TRIGGER_CONTROLLER.getView())
				.add((Component) DSP_MATERIAL_SOURCE_CONTROLLER.getView(),
						"MATERIAL_SOURCE_VIEW");

		DSP_ORDER_BOM_CONTROLLER.setModel(DSP_ORDER_TABLE_MODEL);
		DSP_ORDER_BOM_CONTROLLER.setRequestHandler(requestHandler);
		this.dspOrderController.addSubController(DSP_ORDER_BOM_CONTROLLER);
		// After wiring, selection in the BOM view is switched off. That view must be a
		// DSPTableSelectionView, or the cast throws.
		DSP_ORDER_BOM_CONTROLLER.setSuperController(this.dspOrderController);

		((DSPTableSelectionView) DSP_ORDER_BOM_CONTROLLER.getView())
				.setSelectionEnabled(false);

		DSP_ORDER_WP_CONTROLLER.setModel(DSP_ORDER_TABLE_MODEL);
		DSP_ORDER_WP_CONTROLLER.setRequestHandler(requestHandler);
		this.dspOrderController.addSubController(DSP_ORDER_WP_CONTROLLER);
		// Selection in the WP view is switched off the same way and needs the same view type.
		DSP_ORDER_WP_CONTROLLER.setSuperController(this.dspOrderController);

		((DSPTableSelectionView) DSP_ORDER_WP_CONTROLLER.getView())
				.setSelectionEnabled(false);

		// Returns the existing order controller rather than a new node.
		return this.dspOrderController;
	}

	/**
	 * Attaches an order state selection controller with the whole model to dspOrderController.
	 */
	protected MutableControllerNode createDSPOrderStateSelectionController() {
		DSPOrderStateSelectionController DSP_ORDER_STATE_SELECTION_CONTROLLER = new DSPOrderStateSelectionController();

		DSP_ORDER_STATE_SELECTION_CONTROLLER.setModel(model);
		DSP_ORDER_STATE_SELECTION_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_STATE_SELECTION_CONTROLLER
				.setSuperController(this.dspOrderController);
		this.dspOrderController
				.addSubController(DSP_ORDER_STATE_SELECTION_CONTROLLER);
		return DSP_ORDER_STATE_SELECTION_CONTROLLER;
	}

	/**
	 * Attaches an order selection controller with the whole model to dspOrderController.
	 */
	protected MutableControllerNode createDSPOrderSelectionController() {
		DSPOrderSelectionController DSP_ORDER_SELECTION_CONTROLLER = new DSPOrderSelectionController();

		DSP_ORDER_SELECTION_CONTROLLER.setModel(model);
		DSP_ORDER_SELECTION_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_SELECTION_CONTROLLER.setSuperController(this.dspOrderController);
		this.dspOrderController.addSubController(DSP_ORDER_SELECTION_CONTROLLER);
		return DSP_ORDER_SELECTION_CONTROLLER;
	}

	/**
	 * The material controller is a direct child of this controller and gets a manufacturer
	 * controller and a material trigger controller. Under the trigger sits a source controller on
	 * the material trigger table model, whose view goes inside the trigger view as
	 * MATERIAL_SOURCE_VIEW.
	 */
	protected MutableControllerNode createDSPMaterialController() {
		DSPMaterialController DSP_MATERIAL_CONTROLLER = new DSPMaterialController();
		DSP_MATERIAL_CONTROLLER.setModel(model);
		DSP_MATERIAL_CONTROLLER.setRequestHandler(requestHandler);
		DSP_MATERIAL_CONTROLLER.setSuperController(this);
		addSubController(DSP_MATERIAL_CONTROLLER);

		DSPMaterialManufacturerController DSP_MATERIAL_MANUFACTURER_CONTROLLER = new DSPMaterialManufacturerController();

		DSPMaterialTriggerController DSP_MATERIAL_TRIGGER_CONTROLLER = new DSPMaterialTriggerController();
		DSPMaterialSourceController DSP_MATERIAL_SOURCE_CONTROLLER = new DSPMaterialSourceController();

		DSP_MATERIAL_MANUFACTURER_CONTROLLER.setModel(model);
		DSP_MATERIAL_MANUFACTURER_CONTROLLER.setRequestHandler(requestHandler);
		DSP_MATERIAL_CONTROLLER
				.addSubController(DSP_MATERIAL_MANUFACTURER_CONTROLLER);
		DSP_MATERIAL_MANUFACTURER_CONTROLLER
				.setSuperController(DSP_MATERIAL_CONTROLLER);

		DSP_MATERIAL_TRIGGER_CONTROLLER.setModel(model);
		DSP_MATERIAL_TRIGGER_CONTROLLER.setRequestHandler(requestHandler);
		DSP_MATERIAL_CONTROLLER
				.addSubController(DSP_MATERIAL_TRIGGER_CONTROLLER);
		DSP_MATERIAL_TRIGGER_CONTROLLER
				.setSuperController(DSP_MATERIAL_CONTROLLER);

		DSP_MATERIAL_SOURCE_CONTROLLER.setModel(((DSPModel) model)
				.getDSPMaterialTriggerTableModel());
		DSP_MATERIAL_SOURCE_CONTROLLER.setRequestHandler(requestHandler);
		DSP_MATERIAL_SOURCE_CONTROLLER
				.setSuperController(DSP_MATERIAL_TRIGGER_CONTROLLER);
		DSP_MATERIAL_TRIGGER_CONTROLLER
				.addSubController(DSP_MATERIAL_SOURCE_CONTROLLER);

		((Container) DSP_MATERIAL_TRIGGER_CONTROLLER.getView())
				.add((Component) DSP_MATERIAL_SOURCE_CONTROLLER.getView(),
						"MATERIAL_SOURCE_VIEW");

		return DSP_MATERIAL_CONTROLLER;
	}

	/**
	 * Builds the material flow controller with its own trigger and source pair, separate from the
	 * material controller's pair. The flow controller joins this controller only after its
	 * children are wired.
	 */
	protected MutableControllerNode createDSPMaterialFlowController() {
		DSPMaterialFlowController DSP_MATERIAL_FLOW_CONTROLLER = new DSPMaterialFlowController();
		DSPMaterialTriggerController DSP_MATERIAL_TRIGGER_CONTROLLER = new DSPMaterialTriggerController();
		DSPMaterialSourceController DSP_MATERIAL_SOURCE_CONTROLLER = new DSPMaterialSourceController();

		DSP_MATERIAL_FLOW_CONTROLLER.setModel(model);
		DSP_MATERIAL_FLOW_CONTROLLER.setRequestHandler(requestHandler);
		DSP_MATERIAL_FLOW_CONTROLLER.setSuperController(this);

		DSP_MATERIAL_TRIGGER_CONTROLLER.setModel(model);
		DSP_MATERIAL_TRIGGER_CONTROLLER.setRequestHandler(requestHandler);
		DSP_MATERIAL_FLOW_CONTROLLER
				.addSubController(DSP_MATERIAL_TRIGGER_CONTROLLER);
		DSP_MATERIAL_TRIGGER_CONTROLLER
				.setSuperController(DSP_MATERIAL_FLOW_CONTROLLER);

		DSP_MATERIAL_SOURCE_CONTROLLER.setModel(((DSPModel) model)
				.getDSPMaterialTriggerTableModel());
		DSP_MATERIAL_SOURCE_CONTROLLER.setRequestHandler(requestHandler);
		DSP_MATERIAL_SOURCE_CONTROLLER
				.setSuperController(DSP_MATERIAL_TRIGGER_CONTROLLER);
		DSP_MATERIAL_TRIGGER_CONTROLLER
				.addSubController(DSP_MATERIAL_SOURCE_CONTROLLER);

		this.addSubController(DSP_MATERIAL_FLOW_CONTROLLER);

		DSP_MATERIAL_TRIGGER_CONTROLLER
				.addSubController(DSP_MATERIAL_SOURCE_CONTROLLER);

		((Container) DSP_MATERIAL_TRIGGER_CONTROLLER.getView())
				.add((Component) DSP_MATERIAL_SOURCE_CONTROLLER.getView(),
						"MATERIAL_SOURCE_VIEW");

		return DSP_MATERIAL_FLOW_CONTROLLER;
	}

	/**
	 * The trigger and source pair is attached before the simulation controller gets its request
	 * handler, super controller and model. Those are set afterwards, just before the controller
	 * joins this controller's sub-controllers.
	 */
	protected MutableControllerNode createDSPOrderSimulationController() {
		DSPOrderSimulationController ORDER_SIMULATION_CONTROLLER = new DSPOrderSimulationController();
		DSPMaterialTriggerController DSP_MATERIAL_TRIGGER_CONTROLLER = new DSPMaterialTriggerController();
		DSPMaterialSourceController DSP_MATERIAL_SOURCE_CONTROLLER = new DSPMaterialSourceController();

		DSP_MATERIAL_TRIGGER_CONTROLLER.setModel(model);
		DSP_MATERIAL_TRIGGER_CONTROLLER.setRequestHandler(requestHandler);
		ORDER_SIMULATION_CONTROLLER
				.addSubController(DSP_MATERIAL_TRIGGER_CONTROLLER);
		DSP_MATERIAL_TRIGGER_CONTROLLER
				.setSuperController(ORDER_SIMULATION_CONTROLLER);

		DSP_MATERIAL_SOURCE_CONTROLLER.setModel(((DSPModel) model)
				.getDSPMaterialTriggerTableModel());
		DSP_MATERIAL_SOURCE_CONTROLLER.setRequestHandler(requestHandler);
		DSP_MATERIAL_SOURCE_CONTROLLER
				.setSuperController(DSP_MATERIAL_TRIGGER_CONTROLLER);
		DSP_MATERIAL_TRIGGER_CONTROLLER
				.addSubController(DSP_MATERIAL_SOURCE_CONTROLLER);
		((Container) DSP_MATERIAL_TRIGGER_CONTROLLER.getView())
				.add((Component) DSP_MATERIAL_SOURCE_CONTROLLER.getView(),
						"MATERIAL_SOURCE_VIEW");

		ORDER_SIMULATION_CONTROLLER.setRequestHandler(requestHandler);
		ORDER_SIMULATION_CONTROLLER.setSuperController(this);
		ORDER_SIMULATION_CONTROLLER.setModel(model);
		addSubController(ORDER_SIMULATION_CONTROLLER);

		return ORDER_SIMULATION_CONTROLLER;

	}

	/**
	 * The simulation edit controller uses the whole model, while its BOM and WP children use the
	 * simulation edit table model, the one getView also shows in the simulation edit table.
	 * dspOrderSimulationController must already exist.
	 */
	protected MutableControllerNode createDSPOrderSimulationEditController() {

		DSPOrderSimulationEditController DSP_ORDER_EDIT_CONTROLLER = new DSPOrderSimulationEditController();
		DSPOrderBOMController DSP_ORDER_BOM_CONTROLLER = new DSPOrderBOMController();
		DSPOrderWPController DSP_ORDER_WP_CONTROLLER = new DSPOrderWPController();

		Model DSP_ORDER_TABLE_MODEL = ((DSPModel) model)
				.getDSPOrderSimulationEditTableModel();

		DSP_ORDER_EDIT_CONTROLLER.setModel(model);
		DSP_ORDER_EDIT_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_EDIT_CONTROLLER
				.setSuperController(this.dspOrderSimulationController);
		this.dspOrderSimulationController
				.addSubController(DSP_ORDER_EDIT_CONTROLLER);

		DSP_ORDER_BOM_CONTROLLER.setModel(DSP_ORDER_TABLE_MODEL);
		DSP_ORDER_BOM_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_EDIT_CONTROLLER.addSubController(DSP_ORDER_BOM_CONTROLLER);
		DSP_ORDER_BOM_CONTROLLER.setSuperController(DSP_ORDER_EDIT_CONTROLLER);

		DSP_ORDER_WP_CONTROLLER.setModel(DSP_ORDER_TABLE_MODEL);
		DSP_ORDER_WP_CONTROLLER.setRequestHandler(requestHandler);
		DSP_ORDER_EDIT_CONTROLLER.addSubController(DSP_ORDER_WP_CONTROLLER);
		DSP_ORDER_WP_CONTROLLER.setSuperController(DSP_ORDER_EDIT_CONTROLLER);

		return DSP_ORDER_EDIT_CONTROLLER;
	}

	/**
	 * Same shape as createDSPOrderSimulationController: a trigger and source pair goes under the
	 * plan controller, then the plan controller itself is wired to this controller.
	 */
	protected MutableControllerNode createDSPOrderPlanController() {
		DSPOrderPlanController ORDER_PLAN_CONTROLLER = new DSPOrderPlanController();
		DSPMaterialTriggerController DSP_MATERIAL_TRIGGER_CONTROLLER = new DSPMaterialTriggerController();
		DSPMaterialSourceController DSP_MATERIAL_SOURCE_CONTROLLER = new DSPMaterialSourceController();

		DSP_MATERIAL_TRIGGER_CONTROLLER.setModel(model);
		DSP_MATERIAL_TRIGGER_CONTROLLER.setRequestHandler(requestHandler);
		ORDER_PLAN_CONTROLLER.addSubController(DSP_MATERIAL_TRIGGER_CONTROLLER);
		DSP_MATERIAL_TRIGGER_CONTROLLER.setSuperController(ORDER_PLAN_CONTROLLER);

		DSP_MATERIAL_SOURCE_CONTROLLER.setModel(((DSPModel) model).getDSPMaterialTriggerTableModel());
		DSP_MATERIAL_SOURCE_CONTROLLER.setRequestHandler(requestHandler);
		DSP_MATERIAL_SOURCE_CONTROLLER.setSuperController(DSP_MATERIAL_TRIGGER_CONTROLLER);
		DSP_MATERIAL_TRIGGER_CONTROLLER.addSubController(DSP_MATERIAL_SOURCE_CONTROLLER);
		((Container) DSP_MATERIAL_TRIGGER_CONTROLLER.getView()).add((Component) DSP_MATERIAL_SOURCE_CONTROLLER.getView(),"MATERIAL_SOURCE_VIEW");

		ORDER_PLAN_CONTROLLER.setRequestHandler(requestHandler);
		ORDER_PLAN_CONTROLLER.setSuperController(this);
		ORDER_PLAN_CONTROLLER.setModel(model);

		addSubController(ORDER_PLAN_CONTROLLER);



		// The constructor stores this as dspOrderPlanController before it builds the plan edit
		// controller.
		return ORDER_PLAN_CONTROLLER;
	}
}

/*
 * Shows work orders either as a tree table or as a flat sortable table, and turns a popup menu
 * into actions that it hands to the owning OrderMaintPanel. Only one view sits in the panel at a
 * time. The visibility of the flat table's scroll pane decides which view getSelectedOrder and
 * getSelectedOrders read from. Each time the menu opens, TreeTablePopupHandler reads the selection
 * and enables entries from the order's charge state, order type and user permissions; it then
 * routes the chosen entry's action command to a private method that fetches the selection again.
 * One selection listener, shared by both views, keeps the owner's work plan tab and the optional
 * history table in step with the selected row.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.gui.util.swing.tree.TreeNodeModel;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.core.workorder.domain.WorkorderHistData;
import com.peldato.mes.core.workplan.domain.WorkorderRelatedWorkplanValidator;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.treetable.EasyWorksDefaultTreeTable;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesFRTGSteuererComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Holds both order views and the popup menu model. The menu items are fields so that the popup
 * handler can enable and disable them each time the menu opens.
 */
public class OrderMaintTablePanel extends GuiBorderPanel {
  private static final long serialVersionUID = -82525250964303675L;

  /**
   * Column model of the tree table. The flat table gets its own instance in
   * orderMaintSortingTableColumnModel, so the two views do not share column objects.
   */
  private OrderMaintTableColumnModel orderMaintTableColumnModel;
  private OrderMaintTableColumnModel orderMaintSortingTableColumnModel;
  /**
   * Built once in initializeTreeTable. reloadTree replaces the root of treeModel rather than this
   * table, so listeners registered on the table stay in place.
   */
  private EasyWorksDefaultTreeTable treeTable;
  /**
   * Created lazily by getScrollPaneOrderMaintTable. Its isVisible() result is the switch that
   * getSelectedOrder and getSelectedOrders use to choose their data source.
   */
  private EasyWorksSumTablePanel tableScrollPane;
  private JScrollPane treeTableScrollPane;
  /**
   * Model behind the tree table; reloadTree swaps its root to show new data.
   */
  private TreeNodeModel treeModel;
  private OrderMaintTableHeadList headNodeList;
  /**
   * One popup instance for both views. This class never rebuilds its entries;
   * TreeTablePopupHandler only enables or disables them before each showing.
   */
  private GuiPopupMenu popupMenu;
  /**
   * Popup source for both views and the ActionListener of every menu item built in
   * initializeMenuItems, so enable rules and command dispatch work on the same fields.
   */
  private TreeTablePopupHandler treeTablePopupMenu;
  /**
   * Public, and null until getScrollPaneOrderMaintTable first runs, which the constructor triggers
   * through initializeSortingTable.
   */
  public OrderMaintSortingTableModel sortingTableModel;

  /**
   * Check box whose selected state tells actionPerformed and the selection listener whether the
   * history table should be shown and kept up to date.
   */
  private JCheckBoxMenuItem itemOrderHist;
  private GuiMenuItem itemOrderNew, itemOrderOpen, itemOrderEdit, itemOrderStorno;
  private GuiMenuItem itemOrderStateRelease, itemOrderStateEnd, itemOrderStatePlanned, itemOrderStateStart, itemOrderStateNotReleased;
  private GuiMenuItem itemOrderChangeBomVers;
  private GuiMenuItem itemOrderChangeWorkPlanVersion;
  private GuiMenuItem itemOrderNetCreate;
  private GuiMenuItem itemOrderNetRemoveAll, itemOrderNetRemovePartial;
  private GuiMenuItem itemOrderElements;
  private GuiMenuItem itemOrderPrintPicking, itemOrderPrintSetup;
  private GuiMenuItem itemOrderPrintTravellerNew, itemOrderPrintTravellerRe;
  private GuiMenuItem itemOrderPrintWorkstepList;
  private GuiMenuItem itemOrderViewEditSksl;
  private GuiMenuItem itemOrderEditAttributes;
  private GuiMenuItem itemOrderMaterialCheck;
  private GuiMenuItem itemOrderMaterialCheckWithOpen;
  private GuiMenuItem itemOrderStoreCheck;
  private GuiMenuItem itemOrderStoreCheckQty;
  private GuiMenuItem itemOrderAssignTestPlan;
  private GuiMenuItem itemOrderRelateTestPlan;
  private GuiMenuItem itemOrderTestPlanHistory;
  private GuiMenuItem itemOrderLogisticInfo;
  private GuiMenuItem itemOrderCreateBatch;
  private GuiMenuItem itemOrderUpdateErpGroups;
  private GuiMenuItem itemOrderCopyWorkPlan;

  private GuiMenu menuOrderPrintTraveller;
  private GuiMenu menuOrderPrinting;
  private GuiMenu menuOrderNet;
  private GuiMenu menuOrderNetResolve;
  private GuiMenu menuOrderState;
  private GuiMenu menuMatCheck;
  private GuiMenu menuStoreCheck;
  private GuiMenu menuTestplan;

  /**
   * Both references are taken from the owner once in the constructor and returned unchanged by the
   * getters below.
   */
  private Map<Long, BdeOrderTypeDO> bdeorderTypeHashMap;
  private Map<Long, String> qtyUnits;
  /**
   * Combo boxes built once in the constructor and exposed through getters, so every caller
   * receives the same instances.
   */
  private MesFRTGSteuererComboBox frtgSteuerCombo;
  private MesCustomerComboBox customerCombo;
  private MesProducerComboBox manufactorCombo;
  private MesSupplierComboBox supplierCombo;

  /**
   * One listener instance registered on the selection models of both views, so a selection change
   * in either view drives the history table and the work plan tab.
   */
  private OrderSelectionListener orderHistListener;

  /**
   * Owning panel. Nearly every action is delegated to it, and it also hosts the history table, the
   * split pane and the tabs that this class toggles.
   */
  private OrderMaintPanel mainDialog;

  /**
   * Set by isErpGroupUpdateAllowed before the menu is built. When it is false, the ERP group item
   * is not added to the popup at all, although the handler still sets its enabled state.
   */
  private boolean updateErpAllowed = false;

  /**
   * Action command strings that createGuiMenuItem attaches to each item and that actionPerformed
   * switches on. A new item needs a distinct string here and a matching case there; a command with
   * no case is silently ignored.
   */
  private static final String ACTION_CMD_NEW = "new";
  private static final String ACTION_CMD_OPEN = "open";
  private static final String ACTION_CMD_EDIT = "edit";
  private static final String ACTION_CMD_CREATE_BATCH = "createBatch";
  private static final String ACTION_CMD_UPDATE_ERP = "updateErp";
  private static final String ACTION_CMD_HISTORY = "hist";

  private static final String ACTION_CMD_STORNO = "storno";
  private static final String ACTION_CMD_ELEMENTS = "elements";
  private static final String ACTION_CMD_CHANGE_BOM_VERSION = "changeBomVers";
  private static final String ACTION_CMD_CHANGE_WORK_PLAN_VERSION = "changeWorkPlanVersion";
  private static final String ACTION_CMD_PRINT_PICKING_LIST = "picking";
  private static final String ACTION_CMD_SETUP = "setup";
  /**
   * The new-print and reprint commands are separate so that the menu can enable them
   * independently, but actionPerformed sends both to printTraveller.
   */
  private static final String ACTION_CMD_PRINT_NEW = "travellerNew";
  private static final String ACTION_CMD_REPRINT = "travellerRe";
  private static final String ACTION_CMD_PRINT_WORK_STEP_LIST = "workstepList";
  private static final String ACTION_CMD_CREATE_ORDER_NET = "netCreate";
  private static final String ACTION_CMD_REMOVE_ORDER_NET_ALL = "netRemoveAll";
  private static final String ACTION_CMD_REMOVE_ORDER_NET_PARTIAL = "netRemovePartial";
  private static final String ACTION_CMD_END_WORK_ORDER = "stateEnd";
  private static final String ACTION_CMD_RELEASE_WORK_ORDER = "stateRelease";
  private static final String ACTION_CMD_RESTART_ENDED_WORK_ORDER = "stateStart";
  private static final String ACTION_CMD_SET_STATE_PLANNED = "statePlanned";
  private static final String ACTION_CMD_SET_STATE_NOT_RELEASED = "stateNotReleased";

  private static final String ACTION_CMD_ASSIGN_ATTRIBUTES = "assignAttribute";
  private static final String ACTION_CMD_CHECK_MATERIAL = "materialCheck";
  private static final String ACTION_CMD_CHECK_MATERIAL_WITH_OPEN_ORDERS = "materialCheckWithOpen";
  private static final String ACTION_CMD_CHECK_STORE = "storeCheck";
  private static final String ACTION_CMD_CHECK_STORE_QUANTITY = "storeCheckQty";
  private static final String ACTION_CMD_ASSIGN_TEST_PLAN = "assignTestplan";
  private static final String ACTION_CMD_RELATE_TEST_PLAN = "relateTestplan";
  private static final String ACTION_CMD_SHOW_TEST_PLAN_HISTORY = "testplanHistory";
  private static final String ACTION_CMD_LOGISTIC_INFO = "logisticInfo";
  private static final String ACTION_CMD_COPY_WORK_PLAN = "copyWorkPlan";
  private static final String ACTION_CMD_EDIT_BOM = "viewEditSksl";

  /**
   * Call order matters. isErpGroupUpdateAllowed must set updateErpAllowed before
   * initializeMenuItems decides whether to add the ERP item. initializeMenuItems must create
   * treeTablePopupMenu before initializeSortingTable hands it to the flat table. orderHistListener
   * must exist before either view registers it.
   */
  public OrderMaintTablePanel(OrderMaintPanel mainDialog) {
    super();
    LogHandler.debug("Calling OrderTablePanel");
    this.mainDialog = mainDialog;
    // The references are captured only here, so a null returned by the owner at this point stays
    // null for the panel's lifetime.
    bdeorderTypeHashMap = mainDialog.getOrderTypesHashMap();
    qtyUnits = mainDialog.getQtyUnitCodes();
    frtgSteuerCombo = new MesFRTGSteuererComboBox();
    customerCombo = new MesCustomerComboBox();
    manufactorCombo = new MesProducerComboBox(null);
    supplierCombo = new MesSupplierComboBox(null);
    orderHistListener = new OrderSelectionListener();

    // The return value is not used here. The call matters for its effect on updateErpAllowed,
    // which initializeMenuItems reads next.
    isErpGroupUpdateAllowed();
    initializeMenuItems();
    initializeTreeTable();
    initializeSortingTable();
  }

  /**
   * Builds the tree view over a head list created with null data and places it into its scroll
   * pane. That pane is not added to the panel until setSortingTable(false) is called.
   */
  private void initializeTreeTable() {
    LogHandler.debug("OrderTablePanel.initializeTreeTable()");

    orderMaintTableColumnModel = new OrderMaintTableColumnModel();

    headNodeList = new OrderMaintTableHeadList(null, this);
    treeModel = new TreeNodeModel(headNodeList);
    treeTable = new EasyWorksDefaultTreeTable(treeModel, orderMaintTableColumnModel);
    // With auto resize off, columns keep the widths the column model gives them and the scroll
    // pane scrolls horizontally. Columns are not recreated from the model, so the supplied
    // OrderMaintTableColumnModel stays in charge.
    treeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    treeTable.setAutoCreateColumnsFromModel(false);
    treeTable.setShowGrid(true);
    // Hides the head node so that the first visible rows are its children.
    treeTable.setRootVisible(false);
    // Double-click cell markers and the popup are wired through this mouse listener only for the
    // tree; the flat table gets the same popup handler through setPopupHandler instead.
    treeTable.addMouseListener(new TreeTableMouseListener());
    treeTable.getSelectionModel().addListSelectionListener(orderHistListener);
    getScrollPaneOrderMaintTreeTable().setViewportView(treeTable);
  }

  /**
   * Adds only the flat table, so a new panel starts in sorting-table mode. The call to
   * getScrollPaneOrderMaintTable also builds that table on first use.
   */
  private void initializeSortingTable() {
    LogHandler.debug("OrderTablePanel.initializeSortingTable()");
    add(getScrollPaneOrderMaintTable());
  }

  /**
   * Reads the plant config flag for the Werk id in MesContext. A missing config item leaves
   * updateErpAllowed false, and getBooleanValue(false) falls back to false when the item holds no
   * usable value. The result is fixed for the panel's lifetime because the menu is built only
   * once.
   */
  private boolean isErpGroupUpdateAllowed() {
    try {
      PlantConfigItem config = 
        ServiceLocator.getService(MesConfigService.class)
          .getPlantConfigItem(getSessionContext(), 
                              PlantConfigCodeEnum.ALLOW_ERP_GROUP_UPDATE_FOR_WORKORDER.getCode(),
                              MesContext.instance().getWerk().getWerkId());
      if (config != null){ 
        updateErpAllowed=config.getBooleanValue(false);
      }
      return updateErpAllowed;
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(this, th, ExceptionSource.CLIENT);
      return false;
    }
  }

  /**
   * Every permission check in this class goes through MesContext at the moment it runs, so the
   * popup rules use the current user's rights each time the menu opens.
   */
  private boolean hasPermission(int permission) {
    return MesContext.instance().hasPermission(permission);
  }

  /**
   * Creates each menu item once with its resource text and command, groups the items into submenus
   * and fills popupMenu in display order. No enabled state is set here; TreeTablePopupHandler
   * decides those each time the menu opens.
   */
  private void initializeMenuItems() {
    LogHandler.debug("OrderMaintTablePanel.initializeMenuItems()");
    treeTablePopupMenu = new TreeTablePopupHandler();
    popupMenu = new GuiPopupMenu();

    itemOrderNew = createGuiMenuItem(58009, treeTablePopupMenu, ACTION_CMD_NEW);
    itemOrderOpen = createGuiMenuItem(56509, treeTablePopupMenu, ACTION_CMD_OPEN);
    itemOrderEdit = createGuiMenuItem(57274, treeTablePopupMenu, ACTION_CMD_EDIT);
    // The history entry is a JCheckBoxMenuItem built directly rather than through
    // createGuiMenuItem. Its check state therefore persists between popups and acts as the
    // show-or-hide switch.
    itemOrderHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
    itemOrderHist.addActionListener(treeTablePopupMenu);
    itemOrderHist.setActionCommand(ACTION_CMD_HISTORY);

    itemOrderStorno = createGuiMenuItem(74980, treeTablePopupMenu, ACTION_CMD_STORNO);
    itemOrderChangeBomVers = createGuiMenuItem(78147, treeTablePopupMenu, ACTION_CMD_CHANGE_BOM_VERSION);
    itemOrderChangeWorkPlanVersion = createGuiMenuItem(96978, treeTablePopupMenu, ACTION_CMD_CHANGE_WORK_PLAN_VERSION);
    itemOrderElements = createGuiMenuItem(57968, treeTablePopupMenu, ACTION_CMD_ELEMENTS);
    itemOrderViewEditSksl = createGuiMenuItem(60711, treeTablePopupMenu, ACTION_CMD_EDIT_BOM);
    itemOrderCopyWorkPlan = createGuiMenuItem(98826, treeTablePopupMenu, ACTION_CMD_COPY_WORK_PLAN);
    itemOrderEditAttributes = createGuiMenuItem(98149, treeTablePopupMenu, ACTION_CMD_ASSIGN_ATTRIBUTES);
    itemOrderCreateBatch = createGuiMenuItem(92784, treeTablePopupMenu, ACTION_CMD_CREATE_BATCH);
    itemOrderUpdateErpGroups = createGuiMenuItem(94547, treeTablePopupMenu, ACTION_CMD_UPDATE_ERP);

    itemOrderStateRelease = createGuiMenuItem(70699, treeTablePopupMenu, ACTION_CMD_RELEASE_WORK_ORDER);
    itemOrderStateEnd = createGuiMenuItem(70703, treeTablePopupMenu, ACTION_CMD_END_WORK_ORDER);
    itemOrderStatePlanned = createGuiMenuItem(75081, treeTablePopupMenu, ACTION_CMD_SET_STATE_PLANNED);
    itemOrderStateStart = createGuiMenuItem(70701, treeTablePopupMenu, ACTION_CMD_RESTART_ENDED_WORK_ORDER);
    itemOrderStateNotReleased = createGuiMenuItem(92785, treeTablePopupMenu, ACTION_CMD_SET_STATE_NOT_RELEASED);

    // Submenus are GuiMenu instances built from resource ids like the items. The handler enables
    // or disables a submenu as a whole in addition to its items.
    menuOrderState = new GuiMenu(98148);
    menuOrderState.add(itemOrderStatePlanned);
    menuOrderState.add(itemOrderStateStart);
    menuOrderState.add(itemOrderStateRelease);
    menuOrderState.add(itemOrderStateEnd);
    menuOrderState.add(itemOrderStateNotReleased);

    itemOrderPrintPicking = createGuiMenuItem(56529, treeTablePopupMenu, ACTION_CMD_PRINT_PICKING_LIST);
    itemOrderPrintSetup = createGuiMenuItem(56982, treeTablePopupMenu, ACTION_CMD_SETUP);
    itemOrderPrintWorkstepList = createGuiMenuItem(95190, treeTablePopupMenu, ACTION_CMD_PRINT_WORK_STEP_LIST);
    itemOrderPrintTravellerNew = createGuiMenuItem(56540, treeTablePopupMenu, ACTION_CMD_PRINT_NEW);
    itemOrderPrintTravellerRe = createGuiMenuItem(57492, treeTablePopupMenu, ACTION_CMD_REPRINT);

    menuOrderPrintTraveller = new GuiMenu(57627);
    menuOrderPrintTraveller.add(itemOrderPrintTravellerNew);
    menuOrderPrintTraveller.add(itemOrderPrintTravellerRe);

    // The traveller submenu is nested inside the printing submenu, so disabling menuOrderPrinting
    // also blocks both traveller items.
    menuOrderPrinting = new GuiMenu(57916);
    menuOrderPrinting.add(itemOrderPrintPicking);
    menuOrderPrinting.add(itemOrderPrintSetup);
    menuOrderPrinting.add(menuOrderPrintTraveller);
    menuOrderPrinting.add(itemOrderPrintWorkstepList);

    itemOrderNetCreate = createGuiMenuItem(71753, treeTablePopupMenu, ACTION_CMD_CREATE_ORDER_NET);
    itemOrderNetRemoveAll = createGuiMenuItem(75074, treeTablePopupMenu, ACTION_CMD_REMOVE_ORDER_NET_ALL);
    itemOrderNetRemovePartial = createGuiMenuItem(75075, treeTablePopupMenu, ACTION_CMD_REMOVE_ORDER_NET_PARTIAL);

    menuOrderNetResolve = new GuiMenu(75073);
    menuOrderNetResolve.add(itemOrderNetRemoveAll);
    menuOrderNetResolve.add(itemOrderNetRemovePartial);

    menuOrderNet = new GuiMenu(74895);
    menuOrderNet.add(itemOrderNetCreate);
    menuOrderNet.add(menuOrderNetResolve);

	itemOrderMaterialCheck = createGuiMenuItem(56342, treeTablePopupMenu, ACTION_CMD_CHECK_MATERIAL);
	itemOrderMaterialCheckWithOpen = createGuiMenuItem(57018, treeTablePopupMenu, ACTION_CMD_CHECK_MATERIAL_WITH_OPEN_ORDERS);
	itemOrderStoreCheck = createGuiMenuItem(57303, treeTablePopupMenu, ACTION_CMD_CHECK_STORE);
	itemOrderStoreCheckQty = createGuiMenuItem(56237, treeTablePopupMenu, ACTION_CMD_CHECK_STORE_QUANTITY);

	menuMatCheck = new GuiMenu(82197);
	menuMatCheck.add(itemOrderMaterialCheck);
	menuMatCheck.add(itemOrderMaterialCheckWithOpen);
	menuStoreCheck = new GuiMenu(82198);
	menuStoreCheck.add(itemOrderStoreCheck);
	menuStoreCheck.add(itemOrderStoreCheckQty);
	
	itemOrderAssignTestPlan = createGuiMenuItem(82550, treeTablePopupMenu, ACTION_CMD_ASSIGN_TEST_PLAN);
	itemOrderRelateTestPlan = createGuiMenuItem(82562, treeTablePopupMenu, ACTION_CMD_RELATE_TEST_PLAN);
	itemOrderTestPlanHistory = createGuiMenuItem(84476, treeTablePopupMenu, ACTION_CMD_SHOW_TEST_PLAN_HISTORY);
	menuTestplan = new GuiMenu(82482);
	menuTestplan.add(itemOrderAssignTestPlan);
	menuTestplan.add(itemOrderRelateTestPlan);
	menuTestplan.add(itemOrderTestPlanHistory);	
	itemOrderLogisticInfo = createGuiMenuItem(82924, treeTablePopupMenu, ACTION_CMD_LOGISTIC_INFO);
	
	// Order of the add calls below is the order users see; the separators split create and edit,
	// state and version, order details, checks and history.
	popupMenu.add(itemOrderNew);
	popupMenu.add(itemOrderOpen);
	popupMenu.add(itemOrderEdit);
	popupMenu.add(itemOrderStorno);
	
    popupMenu.addSeparator();
    popupMenu.add(menuOrderState);
	popupMenu.add(itemOrderChangeBomVers);
	popupMenu.add(itemOrderChangeWorkPlanVersion);
	
    popupMenu.addSeparator();
    popupMenu.add(itemOrderViewEditSksl);
    popupMenu.add(itemOrderCopyWorkPlan);
    popupMenu.add(itemOrderEditAttributes);
	// The ERP group item is included only when the plant flag was true at construction. Without
	// the flag, enabling it later makes no difference to what the user sees.
	if(updateErpAllowed)
	  popupMenu.add(itemOrderUpdateErpGroups);
	popupMenu.add(menuTestplan);
	popupMenu.add(itemOrderCreateBatch);
	popupMenu.add(itemOrderElements);
	popupMenu.add(menuOrderNet);
	popupMenu.add(menuOrderPrinting);
	popupMenu.addSeparator();
	popupMenu.add(menuMatCheck);
	popupMenu.add(menuStoreCheck);
	popupMenu.addSeparator();
	popupMenu.add(itemOrderLogisticInfo);
	popupMenu.addSeparator();
	// The history check box comes last so that its checked state stays visible at the bottom of
	// the menu.
	popupMenu.add(itemOrderHist);

  }

  /**
   * Shared instance created in the constructor; the remaining combo getters below work the same
   * way.
   */
  public MesFRTGSteuererComboBox getFrtgSteuerCombo() {
    return frtgSteuerCombo;
  }


  public MesCustomerComboBox getCustomerCombo() {
    return customerCombo;
  }


  public MesProducerComboBox getManufactorCombo() {
    return manufactorCombo;
  }


  public MesSupplierComboBox getSupplierCombo() {
    return supplierCombo;
  }

  /**
   * Returns the map captured from the owner at construction.
   */
  public Map<Long, String> getQtyUnits() {
    return qtyUnits;
  }

  public Map<Long, BdeOrderTypeDO> getOrderTypeHashMap() {
    return bdeorderTypeHashMap;
  }

  /**
   * Swaps which view sits in the panel and then sets visibility. getSelectedOrder and
   * getSelectedOrders test that visibility, so both steps must stay together. For example, after
   * setSortingTable(false) the flat table is hidden and selections are read from the tree.
   */
  public void setSortingTable(boolean isSorterTable) {
    LogHandler.debug("OrderMaintTablePanel.setSortingTable()");

    if(isSorterTable){
      remove(getScrollPaneOrderMaintTreeTable());
      add(getScrollPaneOrderMaintTable());
      getScrollPaneOrderMaintTreeTable().setVisible(false);
      getScrollPaneOrderMaintTable().setVisible(true);
    } else {
      remove(getScrollPaneOrderMaintTable());
      add(getScrollPaneOrderMaintTreeTable());
      getScrollPaneOrderMaintTreeTable().setVisible(true);
      getScrollPaneOrderMaintTable().setVisible(false);			
    }
  }


  /**
   * Builds the flat table lazily on the first call; later calls return the same panel. This null
   * check makes sure the popup handler and selection listener are registered only once.
   */
  public EasyWorksSumTablePanel getScrollPaneOrderMaintTable() {
    if(tableScrollPane == null) {
      orderMaintSortingTableColumnModel = new OrderMaintTableColumnModel();
      sortingTableModel = new OrderMaintSortingTableModel(null, this);
      sortingTableModel.setColumnModel(orderMaintSortingTableColumnModel);
      tableScrollPane = new EasyWorksSumTablePanel(sortingTableModel, mainDialog);
      // Shows the row limit controls of the sum table panel and switches the limit on.
      tableScrollPane.getEwTableLimitPanel().setVisible(true);
      tableScrollPane.getEwTableLimitPanel().enableRowLimit();
      // Uses the same handler as the tree, so both views share one popup and one set of enable
      // rules.
      tableScrollPane.masterTable.setPopupHandler(treeTablePopupMenu);
      tableScrollPane.masterTable.getSelectionModel().addListSelectionListener(orderHistListener);
    }
    return tableScrollPane;
  }

  /**
   * Lazily creates the empty scroll pane that initializeTreeTable fills. setSortingTable uses this
   * getter to add the pane to the panel or remove it.
   */
  private JScrollPane getScrollPaneOrderMaintTreeTable() {
    if(treeTableScrollPane == null){
      treeTableScrollPane = new JScrollPane();
    }
    return treeTableScrollPane;
  }


  public EasyWorksDefaultTreeTable getOrderMaintTreeTable() {
    return treeTable;
  }


  /**
   * Reads tableScrollPane directly rather than through the lazy getter; the constructor has
   * already built it.
   */
  public EasyWorksDefaultTable getOrderMaintSortingTable() {
    return tableScrollPane.masterTable;
  }

  public OrderMaintTableHeadList getOrderMaintHeadNode() {
    return headNodeList;
  }

  /**
   * Replaces the tree's root with a new head list built from the given orders. The previous nodes
   * are dropped rather than updated.
   */
  public void reloadTree(List<WorkorderData> treeData) {
    treeModel.setRoot(new OrderMaintTableHeadList(treeData, this));
  }

  /**
   * Feeds only the flat table model; the tree keeps its current data until reloadTree is called.
   */
  public void reloadTable(List<WorkorderData> treeData) {
    sortingTableModel.setData(treeData);
  }

  /**
   * Expands rows one after another and re-reads the row count on every pass. Children revealed by
   * one expansion therefore become rows that later passes also expand. Exceptions are only logged.
   */
  public void expandAll() {
    LogHandler.debug("OrderMaintTablePanel.expandAll()");
    try {
      JTree tree = treeTable.getTreeRenderer();

      int i = -1;
      while(i < tree.getRowCount())
        tree.expandRow(i++);
    } catch (Exception e) {
      LogHandler.error("Error expanding order tree!", e);
    }
  }

  /**
   * Reads the selected row from whichever view is visible. The flat table row comes from
   * getSelectedRowSorted and is looked up in sortingTableModel. The method returns null when
   * nothing is selected, when the tree node is not an OrderMaintTableModel, or after an exception,
   * which is also shown in a dialog.
   */
  public WorkorderData getSelectedOrder() {
    LogHandler.debug("OrderMaintTablePanel.getSelectedOrder()");
    try {
      if(getScrollPaneOrderMaintTable().isVisible()){
        int i = tableScrollPane.masterTable.getSelectedRowSorted();
        if(i < 0)
          return null;
        WorkorderData wd = sortingTableModel.getRecord(i);

        return wd;
      } else{
        // JTable.getSelectedRow returns the first selected row, so with several tree rows selected
        // only that one is used.
        int numrow = treeTable.getSelectedRow();
        if(numrow < 0) return null;
        Object o = treeTable.getNode(numrow);

        if(o == null)
          return null;

        // Only OrderMaintTableModel nodes carry a WorkorderData; any other node type falls through
        // to the final null return.
        if(o instanceof OrderMaintTableModel) {
          OrderMaintTableModel omt = (OrderMaintTableModel)o;

          WorkorderData wd = omt.getRecord();

          return wd;
        }
      }
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.getSelectedOrder() failed!");
      MesOptionPane.showException(null, e);
    }
    return null;
  }

  /**
   * Returns null rather than an empty array when nothing is selected, and callers test for null.
   * In tree mode the array length equals the number of selected rows. A row whose node is not an
   * OrderMaintTableModel leaves its slot null.
   */
  public WorkorderData[] getSelectedOrders() {
    LogHandler.debug("OrderMaintTablePanel.getSelectedOrders()");
    try {
      if(getScrollPaneOrderMaintTable().isVisible()){
        int[] iRows = tableScrollPane.masterTable.getSelectedRowsSorted();
        if(iRows.length == 0){
          return null;
        }

        WorkorderData[] wdData = new WorkorderData[iRows.length];

        for(int i = 0; i < iRows.length ; i++) {
          // iRows holds rows from getSelectedRowsSorted, matching the indexes that
          // getSelectedOrder uses with getRecord.
          WorkorderData wd = sortingTableModel.getRecord(iRows[i]);
          wdData[i] = wd;
        }
        return wdData;
      } else{
        int[] numrow = treeTable.getSelectedRows();
        if(numrow.length == 0) return null;
        WorkorderData wd[] = new WorkorderData[numrow.length];

        for(int i = 0; i < numrow.length; i++) {
          Object o = treeTable.getNode(numrow[i]);

          if(o != null && o instanceof OrderMaintTableModel){
            OrderMaintTableModel omt = (OrderMaintTableModel)o;
            wd[i] = omt.getRecord();
          }
        }
        return wd;
      }
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.getSelectedOrders() failed!");
      MesOptionPane.showException(null, e);
    }
    return null;
  }

  public boolean isChargeNoGeneratedAsWaNo() {
    LogHandler.debug("OrderMaintTablePanel.isChargeNoGeneratedAsWaNo()");
    return mainDialog.isChargeNoGeneratedAsWaNo();
  }

  /**
   * Loads the history rows for the selected order's WaNr into the owner's history table. With no
   * selection or no PpsAuft, it clears the table by passing null data. If loading throws, the
   * error is shown and the table keeps its previous rows, because setData is not reached.
   */
  private void selectHistEntry() {
    LogHandler.debug("OrderMaintTablePanel.selectHistEntry()");

    try {
      WorkorderData wd = getSelectedOrder();

      if(wd == null || wd.getPpsAuft() == null) {
        mainDialog.getOrderHistTablePanel().getOrderMaintHistTableModel().setData(null);
        return;
      }

      List<WorkorderHistData> histData = mainDialog.getOrderHistDataForWaNo(wd.getPpsAuft().getWaNr());

      mainDialog.getOrderHistTablePanel().getOrderMaintHistTableModel().setData(histData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.selectHistEntry() failed!");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Makes the history panel and divider visible before loading, so the rows land in a shown table.
   * It then places the divider at 70 percent of the split pane's size.
   */
  private void showHist() {
    LogHandler.debug("OrderMaintTablePanel.showHist()");
    mainDialog.getOrderHistTablePanel().setVisible(true);
    mainDialog.getMainTableSplitPane().setDividerVisible(true);
    selectHistEntry();
    mainDialog.getMainTableSplitPane().setDividerLocation(0.7);
  }

  /**
   * Undoes showHist in the reverse order. Setting the divider location to 1.0 moves it to the far
   * end so the other side takes all the space; the divider and history panel are then hidden.
   */
  private void hideHist() {
    LogHandler.debug("OrderMaintTablePanel.hideHist()");

    mainDialog.getMainTableSplitPane().setDividerLocation(1d);
    mainDialog.getMainTableSplitPane().setDividerVisible(false);
    mainDialog.getOrderHistTablePanel().setVisible(false);
  }

  /**
   * Preselects the part dialog's work plan type only when the search panel's combo holds an APTYP
   * value; any other value passes null. The dialog's choices are read after setVisible(true)
   * returns. Exceptions are not caught here and go to the caller.
   */
  public void createWorkOrder() {
    LogHandler.debug("OrderMaintTablePanel.createWorkOrder()");
    BdeWdupRefDO.APTYP selApType = null;
    if(mainDialog.getSearchPanel().getApTypeCombo().getSelectedValue() instanceof BdeWdupRefDO.APTYP)
      selApType = (BdeWdupRefDO.APTYP) mainDialog.getSearchPanel().getApTypeCombo().getSelectedValue();

    OrderMaintPartSelectionDialog partSelectionDialog = new OrderMaintPartSelectionDialog(mainDialog, selApType);

    partSelectionDialog.setVisible(true);

    GloAdisDO adisDo = partSelectionDialog.getSelectedAdisDo();
    BdeWdupRefDO.APTYP apType = partSelectionDialog.getSelectedApType();

    // The else belongs to the inner if. A null adisDo skips both dialogs; MAINTAINANCE opens the
    // maintenance creation dialog, and every other type, including null, opens the normal one.
    if(adisDo != null)
      if(apType == BdeWdupRefDO.APTYP.MAINTAINANCE)
        mainDialog.showMaintenanceOrderCreationDialog(adisDo);
      else
        mainDialog.showOrderCreationDialog(adisDo, apType);
  }

  /**
   * Opens a view-only dialog for the first selected order only; other selected rows are ignored.
   */
  private void openWorkOrder() {
    LogHandler.debug("OrderMaintTablePanel.openWorkOrder()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;

      mainDialog.showOrderCreationDialogForView(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.openWorkOrder() failed");
      MesOptionPane.showException(null, e);

    }
  }

  /**
   * Unlike open, edit hands every selected order to the owner in a single call.
   */
  private void editWorkOrder() {
    LogHandler.debug("OrderMaintTablePanel.editWorkOrder()");

    try {
      WorkorderData[] woData = getSelectedOrders();
      if(woData == null) return;

      mainDialog.editWorkOrder(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.editWorkOrder() failed");
      MesOptionPane.showException(null, e);
    }

  }

  /**
   * Works on the first selected order only. The popup offers it only for single PRODUCTION,
   * REPAIR, CHANGE_ORDER or not-released orders with a charge.
   */
  private void createBatch(){
    LogHandler.debug("OrderMaintTablePanel.createBatch()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;

      mainDialog.createBatch(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.createBatch() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Passes every selected order at once, so one ERP group update can cover a multi-selection of
   * orders that share one state.
   */
  private void updateErpGroups(){
    LogHandler.debug("OrderMaintTablePanel.updateErpGroups()");

    try {
      WorkorderData[] woData = getSelectedOrders();
      if(woData == null) return;

      mainDialog.updateErpGroups(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.createBatch() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Cancels every selected order through a single owner call.
   */
  private void cancelWorkOrder() {
    LogHandler.debug("OrderMaintTablePanel.cancelWorkOrder()");

    try {
      WorkorderData[] woData = getSelectedOrders();
      if(woData == null) return;

      mainDialog.cancelWorkOrder(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.cancelWorkOrder() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Like most single-order actions below, this uses only the first selected order, returns quietly
   * when there is none and reports any exception in a dialog.
   */
  private void changeBomVersion() {
    LogHandler.debug("OrderMaintTablePanel.changeBomVers()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;

      mainDialog.changeBomVersion(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.changeBomVers() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * The popup enables this entry for orders without a charge and for single not-released orders,
   * each time subject to the work plan version permission.
   */
  private void changeWorkPlanVersion() {
    LogHandler.debug("OrderMaintTablePanel.changeWorkPlanVersion()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;

      mainDialog.changeWorkPlanVersion(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.changeWorkPlanVersion() failed");
      MesOptionPane.showException(null, e);
    }
  }

  private void assignTestplan() {
    LogHandler.debug("OrderMaintTablePanel.assignTestplan()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;

      mainDialog.assignTestplan(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.assignTestplan() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * The owner creates the order-related copy of the test plan; the popup enables this only when
   * the charge has a positive TpHeadId.
   */
  private void relateTestplan() {
    LogHandler.debug("OrderMaintTablePanel.relateTestplan()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;

      mainDialog.createOrderReleatedTestplanCopy(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.relateTestplan() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Delegates to the owner's logistic info editor for the first selected order.
   */
  private void logisticInfo() {
    LogHandler.debug("OrderMaintTablePanel.logisticInfo()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;

      mainDialog.createEditLogisticInfo(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.logisticInfo() failed");
      MesOptionPane.showException(null, e);
    }
  }

  private void showTestplanHistory() {
    LogHandler.debug("OrderMaintTablePanel.showTestplanHistory()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;

      mainDialog.showTestplanHistoryDialog(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.showTestplanHistory() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Shows the linked elements of the first selected order through the owner.
   */
  private void showElements() {
    LogHandler.debug("OrderMaintTablePanel.showElements()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;
      mainDialog.showElements(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.showElements() failed");
      MesOptionPane.showException(null, e);
    }
  }

  private void printPickingList() {
    LogHandler.debug("OrderMaintTablePanel.printPickingList()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;
      mainDialog.printPickingList(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.printPickingList() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Collects the WaNr of each selected order from its PpsAuft into an array parallel to woData. It
   * then shows a wait cursor on the owner and queues the check through GuiUtilities.invokeLater;
   * the job restores the default cursor.
   */
  private void checkMaterial() {
    LogHandler.debug("OrderMaintTablePanel.checkMaterial()");

    try {
      WorkorderData woData[] = getSelectedOrders();
      if(woData == null) return;
      long[] waNos = new long[woData.length];
      for(int i = 0; i < woData.length; i++){
    	  waNos[i] = woData[i].getPpsAuft().getWaNr();
      }
      // The cursor changes only after waNos is complete, so an exception while reading WaNr values
      // leaves the cursor untouched.
      mainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      GuiUtilities.invokeLater(new CheckMaterialJob(waNos, woData));
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.checkMaterial() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Runnable that carries the WaNr array and the orders to the owner's checkMaterial. The finally
   * block resets the cursor even if the check throws, but this job does not catch the exception
   * itself.
   */
  private class CheckMaterialJob implements Runnable {

	private long[] waNos;
	private WorkorderData[] woData;
	
	public CheckMaterialJob(long[] waNos, WorkorderData[] woData){
		this.waNos = waNos;
		this.woData = woData;
	}
	
	@Override
	public void run() {
		try{
		  mainDialog.checkMaterial(waNos, woData);
	    } finally {
	      mainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
  }

  /**
   * Same flow as checkMaterial: build the WaNr array, set the wait cursor, then queue
   * CheckStoreJob.
   */
  private void checkStore() {
    LogHandler.debug("OrderMaintTablePanel.checkStore()");

    try {
      WorkorderData woData[] = getSelectedOrders();
      if(woData == null) return;
      long[] waNos = new long[woData.length];
      for(int i = 0; i < woData.length; i++){
    	  waNos[i] = woData[i].getPpsAuft().getWaNr();
      }

      mainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      GuiUtilities.invokeLater(new CheckStoreJob(waNos, woData));
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.checkStore() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Resets the cursor in finally so a failing store check does not leave the wait cursor behind.
   */
  private class CheckStoreJob implements Runnable {

	private long[] waNos;
	private WorkorderData[] woData;
	
	public CheckStoreJob(long[] waNos, WorkorderData[] woData){
		this.waNos = waNos;
		this.woData = woData;
	}
	
	@Override
	public void run() {
	    try{
	  		mainDialog.checkStore(waNos, woData);
		  } finally{
	  		mainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		  }
	}
  }
  
  /**
   * Third variant of the same pattern, handing the WaNr array to the owner's quantity-based store
   * check.
   */
  private void checkStoreQty() {
	  LogHandler.debug("OrderMaintTablePanel.checkStoreQty()");

	  try {
	      WorkorderData woData[] = getSelectedOrders();
	      if(woData == null) return;
	      long[] waNos = new long[woData.length];
	      for(int i = 0; i < woData.length; i++){
	    	  waNos[i] = woData[i].getPpsAuft().getWaNr();
	      }

	      mainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	      GuiUtilities.invokeLater(new CheckStoreQtyJob(waNos, woData));
	    } catch (Exception e) {
	      LogHandler.error("OrderMaintTablePanel.checkStoreQty() failed");
	      MesOptionPane.showException(null, e);
	    }
	  }

  /**
   * Index i of waNos belongs to woData[i], because both arrays were filled in the same loop.
   */
  private class CheckStoreQtyJob implements Runnable {

	private long[] waNos;
	private WorkorderData[] woData;
	
	public CheckStoreQtyJob(long[] waNos, WorkorderData[] woData){
		this.waNos = waNos;
		this.woData = woData;
	}
	
	@Override
	public void run() {
	    try{
	  		mainDialog.checkStoreQty(waNos, woData);
		  } finally{
	  		mainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		  }
	}
  }
  
  /**
   * Same flow again, but the owner also takes open orders into account through
   * checkMaterialWithOpenOrders.
   */
  private void checkMaterialWithOpenOrders() {
    LogHandler.debug("OrderMaintTablePanel.checkMaterialWithOpenOrders()");

    try {
      WorkorderData woData[] = getSelectedOrders();
      if(woData == null) return;
      long[] waNos = new long[woData.length];
      for(int i = 0; i < woData.length; i++){
    	  waNos[i] = woData[i].getPpsAuft().getWaNr();
      }
      mainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      GuiUtilities.invokeLater(new CheckMaterialWithOpenOrdersJob(waNos, woData));
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.checkMaterialWithOpenOrders() failed");
      MesOptionPane.showException(null, e);
    }
  }
  
  /**
   * Queued job for the open-orders material check; the cursor reset in finally matches the wait
   * cursor set by the caller.
   */
  private class CheckMaterialWithOpenOrdersJob implements Runnable {

	private long[] waNos;
	private WorkorderData[] woData;
	
	public CheckMaterialWithOpenOrdersJob(long[] waNos, WorkorderData[] woData){
		this.waNos = waNos;
		this.woData = woData;
	}
	
	@Override
	public void run() {
	    try{
	  		mainDialog.checkMaterialWithOpenOrders(waNos, woData);
		  } finally{
	  		mainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		  }
	}
  }

  /**
   * Prints the setup list for the first selected order through the owner.
   */
  private void printSetupList() {
    LogHandler.debug("OrderMaintTablePanel.printSetupList()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;
      mainDialog.printSetupList(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.printSetupList() failed");
      MesOptionPane.showException(null, e);
    }
  }
  
  /**
   * Serves both the new-print and reprint entries. The clicked entry is not passed on; only the
   * order goes to the owner.
   */
  private void printTraveller() {
    LogHandler.debug("OrderMaintTablePanel.printTraveller()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;
      mainDialog.printTraveller(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.printTraveller() failed");
      MesOptionPane.showException(null, e);
    }
  }  

  /**
   * Prints the work step list for the first selected order through the owner.
   */
  private void printWorkstepList() {
    LogHandler.debug("OrderMaintTablePanel.printWorkstepList()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;
      mainDialog.printWorkstepList(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.printWorkstepList() failed");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Opens OrderNetCreationDialog for the selected order and reads its result once setVisible
   * returns. For a chosen order X with isSetParent true, the owner gets createOrderNet(X,
   * selected); with false, it gets createOrderNet(selected, X). If no order was chosen, nothing
   * changes.
   */
  private void createOrderNet() {
    LogHandler.debug("OrderMaintTablePanel.createOrderNet()");
    try {
      WorkorderData childWorkorderData = getSelectedOrder();

      if(childWorkorderData == null) {
        return;
      }

      OrderNetCreationDialog oncd = new OrderNetCreationDialog(mainDialog, childWorkorderData);

      oncd.setVisible(true);

      WorkorderData parentWorkorderData = oncd.getSelectedWorkorderData();
      boolean isSetParent = oncd.isSetParent();

      if(parentWorkorderData != null) {
        if(isSetParent)
          mainDialog.createOrderNet(parentWorkorderData, childWorkorderData);
        else
          mainDialog.createOrderNet(childWorkorderData, parentWorkorderData);
      }
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.createOrderNet() failed!");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * isCompleteNet is true for the netRemoveAll entry and false for netRemovePartial. Only the
   * first selected order is passed.
   */
  private void removeOrderNet(boolean isCompleteNet) {
    LogHandler.debug("OrderMaintTablePanel.removeOrderNet(); Remove complete net: " + isCompleteNet);
    try {
      WorkorderData childWorkorderData = getSelectedOrder();
      if(childWorkorderData == null) {
        return;
      }

      mainDialog.removeOrderNet(childWorkorderData, isCompleteNet);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.createOrderNet() failed!");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Ends every selected order through one owner call.
   */
  private void endWorkOrder() {
    LogHandler.debug("OrderMaintTablePanel.endWorkOrder()");
    try {
      WorkorderData woData[] = getSelectedOrders();
      if(woData == null) return;

      mainDialog.endWorkOrder(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.endWorkOrder() failed!");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Handles each order on its own. An order whose charge is NOT_RELEASED is opened through
   * setStateOpen; every other order, including one without a charge, goes through
   * releaseWorkOrder. For example, a selection of one NOT_RELEASED order and one order without a
   * charge results in setStateOpen for the first and releaseWorkOrder([second]) for the second.
   */
  private void releaseWorkOrder() {
    LogHandler.debug("OrderMaintTablePanel.releaseWorkOrder()");
    try {
      WorkorderData[] woData = getSelectedOrders();

      if(woData != null) {
        for(int i = 0; i < woData.length; i++) {
          if((woData[i].getCharge() != null) && woData[i].getCharge().getBeaStatus().equals(BdeChargeDO.BEASTATUS.NOT_RELEASED)) {
            mainDialog.setStateOpen(woData[i]);
          } else {
            // Wrapping each order in its own one-element array means an exception stops the loop,
            // while orders processed earlier have already been passed on.
            WorkorderData woDataArray[] = new WorkorderData[1];
            woDataArray[0] = woData[i];
            mainDialog.releaseWorkOrder(woDataArray);
          }
        }
      }
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.releaseWorkOrder() failed!");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Passes the whole selection to the owner; the popup enables the entry only for ended or stopped
   * states.
   */
  private void restartEndedWorkOrder() {
    LogHandler.debug("OrderMaintTablePanel.restartEndedWorkOrder()");
    try {
      WorkorderData[] woData = getSelectedOrders();
      if(woData != null) {
        mainDialog.restartEndedWorkOrder(woData);
      }
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.restartEndedWorkOrder() failed!");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Passes the whole selection; the popup offers planned only for created orders whose type allows
   * it.
   */
  private void setStatePlanned() {
    LogHandler.debug("OrderMaintTablePanel.setStatePlanned()");
    try {
      WorkorderData[] woData = getSelectedOrders();
      if(woData != null) {
        mainDialog.setStatePlanned(woData);
      }
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.setStatePlanned() failed!");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Passes the whole selection to the owner for the not-released state change.
   */
  private void setStateNotReleased() {
    LogHandler.debug("OrderMaintTablePanel.setStateNotReleased()");
    try {
      WorkorderData[] woData = getSelectedOrders();
      if(woData != null) {
        mainDialog.setStateNotReleased(woData);
      }
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.setStateNotReleased() failed!");
      MesOptionPane.showException(null, e);
    }
  }

  /**
   * Opens the order-based bill of materials for the first selected order; the popup ties the entry
   * to the view permission.
   */
  private void viewEditSksl() {
    LogHandler.debug("OrderMaintTablePanel.viewEditSksl()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;

      mainDialog.viewEditSksl(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.viewEditSksl() failed");
      MesOptionPane.showException(null, e);

    }
  }

  /**
   * Assigns attributes for the first selected order through the owner.
   */
  private void assignAttribute() {
    LogHandler.debug("OrderMaintTablePanel.assignAttribute()");

    try {
      WorkorderData woData = getSelectedOrder();
      if(woData == null) return;

      mainDialog.assignAttribute(woData);
    } catch (Exception e) {
      LogHandler.error("OrderMaintTablePanel.assignAttribute() failed");
      MesOptionPane.showException(null, e);

    }
  }

  /**
   * Attached to the tree table only. A double-click activates a cell marker, and a popup trigger
   * opens the shared menu.
   */
  class TreeTableMouseListener implements MouseListener {
    @Override
    public void mouseClicked(MouseEvent ev) {
      if(ev.getClickCount() == 2)
        activateCellMarker(ev);
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Swing platforms differ in whether press or release reports isPopupTrigger, so both events
     * are checked.
     */
    @Override
    public void mousePressed(MouseEvent e) {
      displayPopupMenu(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
      displayPopupMenu(e);
    }

    /**
     * A trigger over a row outside the current selection selects just that row. A trigger inside
     * the selection keeps a multi-row selection, and one over empty space leaves the selection
     * alone. For example, with rows 2 and 3 selected, a trigger on row 5 selects only row 5, while
     * a trigger on row 3 keeps rows 2 and 3.
     */
    private void displayPopupMenu(MouseEvent e) {
      if (e.isPopupTrigger()) {
        Point p = new Point(e.getX(), e.getY());
        int[] selRows = treeTable.getSelectedRows();
        // The rows are copied into a list so that contains can test the clicked row; the int is
        // boxed to an Integer, which compares by value.
        List<Integer> selRowList = new ArrayList<Integer>();
        for(int i = 0; i < selRows.length; i++){
          selRowList.add(selRows[i]);
        }
        if(treeTable.rowAtPoint(p) != -1 && !selRowList.contains(treeTable.rowAtPoint(p))){
          treeTable.setRowSelectionInterval(treeTable.rowAtPoint(p), treeTable.rowAtPoint(p));
        }

        // getPopupMenu recomputes the enabled states before returning, so the menu matches the
        // selection just made.
        if(treeTable.getSelectedRow() != -1) {
          treeTablePopupMenu.getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
        }
      }
    }

    /**
     * Uses the selected cell rather than the clicked point; the press of the first click normally
     * selects it. Only a ColorValue whose value is an EasyWorksDefaultCellMarker reacts. Other
     * cells are ignored, and errors are only logged.
     */
    private void activateCellMarker(MouseEvent ev) {
      LogHandler.debug("OrderMaintTablePanel.activateCellMarker()");
      try {
        int numcol = treeTable.getSelectedColumn();
        int numrow = treeTable.getSelectedRow();

        if(numrow == -1 || numcol == -1)
          return;

        Object inValue = treeTable.getValueAt(numrow, numcol);

        if(inValue instanceof ColorValue) {
          ColorValue colorValue = (ColorValue)inValue;

          if(colorValue.getValue() != null && colorValue.getValue() instanceof EasyWorksDefaultCellMarker) {
            EasyWorksDefaultCellMarker cellMarker = (EasyWorksDefaultCellMarker)colorValue.getValue();

            cellMarker.onDoubleClick(ev);
          }
        }
      } catch (Exception e) {
        LogHandler.error("OrderMaintTablePanel.activateCellMarker() failed!", e);
      }
    }
  }

  /**
   * Popup source for both views and ActionListener of every menu item. Enable rules and command
   * dispatch live together because both act on the same menu fields of the outer panel.
   */
  public class TreeTablePopupHandler implements EWPopupHandler {
    /**
     * Picks a rule set by selection size: exactly one order, none, or several. The lines after the
     * branch then set the New item, the net create item, the net resolve submenu, the net submenu
     * and the state submenu from permissions alone. Those values replace whatever the branch set
     * for these five entries.
     */
    public JPopupMenu getPopupMenu() {
      WorkorderData[] workOrderDataArray = getSelectedOrders();

      // The one-order test runs first. A null array, which getSelectedOrders returns when nothing
      // is selected, is checked next, before the test for several orders.
      if(isOneWorkOrderSelected(workOrderDataArray)) {
        getPopupMenuForOneSelectedWorkOrder(workOrderDataArray[0]);
      } else if(workOrderDataArray == null) {
        getPopupMenuForNoSelectedWorkOrder();
      } else if(isMultiWorkOrderSelected(workOrderDataArray)) {
        getPopupMenuForMultiSelectedWorkOrder(workOrderDataArray);
      }
      itemOrderNew.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CREATE_WORKORDER));
      itemOrderNetCreate.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CREATE_ORDER_NET));
      menuOrderNetResolve.setEnabled(hasPermission(UserPermission.BIT_APS_OM_RESOLVE_ORDER_NET));

      // The net submenu is usable when at least one of its two children is, so a user with only
      // the resolve permission can still open it.
      menuOrderNet.setEnabled(itemOrderNetCreate.isEnabled() || menuOrderNetResolve.isEnabled());

      menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
      return popupMenu;
    }

    /**
     * With nothing selected, only creating a new order remains possible.
     */
    private void getPopupMenuForNoSelectedWorkOrder() {
      disableAllMenuItemsExceptNew();
    }

    /**
     * Does not reset the menu first, so an entry not set on the path taken keeps its state from
     * the previous opening. With a charge, shared entries are set first and a state-specific
     * method then adjusts them. Without a charge, the order is treated as planned and gets its own
     * fixed set.
     */
    private void getPopupMenuForOneSelectedWorkOrder(WorkorderData workOrderData) {
      itemOrderHist.setEnabled(true);
      itemOrderOpen.setEnabled(hasPermission(UserPermission.BIT_APS_OM_VIEW_WORKORDER));
      menuOrderPrinting.setEnabled(true);
      itemOrderCreateBatch.setEnabled(false);
      if(workOrderData.getCharge() != null) {
        // Batch creation is considered only for PRODUCTION, REPAIR and CHANGE_ORDER charges, and
        // even then only with the batch permission; it was switched off just above for every other
        // type.
        if(workOrderData.getCharge().getApTyp().equals(BdeWdupRefDO.APTYP.PRODUCTION) ||
           workOrderData.getCharge().getApTyp().equals(BdeWdupRefDO.APTYP.REPAIR) || 
           workOrderData.getCharge().getApTyp().equals(BdeWdupRefDO.APTYP.CHANGE_ORDER))
        {
          itemOrderCreateBatch.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CREATE_BATCH));
        }

        itemOrderEditAttributes.setEnabled(hasPermission(UserPermission.BIT_APS_OM_EDIT_ATTRIBUTE));
        itemOrderElements.setEnabled(hasPermission(UserPermission.BIT_APS_OM_LINKED_ITEMS));
        itemOrderChangeWorkPlanVersion.setEnabled(false);
        itemOrderChangeBomVers.setEnabled(false);
		itemOrderLogisticInfo.setEnabled(hasPermission(UserPermission.BIT_STORAGE_LOGISTIC_INFO));
		menuMatCheck.setEnabled(false);
		menuStoreCheck.setEnabled(false);
		menuTestplan.setEnabled(true);
		itemOrderAssignTestPlan.setEnabled(hasPermission(UserPermission.BIT_APS_OM_ASSIGN_TESTPLAN));
        // Only the relate entry depends on an existing test plan id; the store check follows its
        // permission in both branches.
        if(workOrderHasTestPlan(workOrderData)){
          itemOrderRelateTestPlan.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CREATE_ORDER_BASED_TESTPLAN_COPY));
          menuStoreCheck.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CHECK_STORAGE));
        } else {
          itemOrderRelateTestPlan.setEnabled(false);
          menuStoreCheck.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CHECK_STORAGE));
        }

        // With traveller printing inactive in the owner, the whole traveller submenu is disabled,
        // whatever print dates the charge holds.
        if(mainDialog.isTravellerPrintingActive()) {
          checkTravellerMenu(workOrderData);
        } else {
          menuOrderPrintTraveller.setEnabled(false);
        }


        // The states are checked in this order. A charge in any other state falls to the last
        // branch, whose disableAllMenuItemsExceptNew also undoes the shared setup above.
        if(isWorkOrderInStartedState(workOrderData)) {
          getPopupMenuForStartedWorkOrder(workOrderData);
        } else if(isWorkOrderInCreatedState(workOrderData)) {
          getPopupMenuForCreatedWorkOrder(workOrderData);
        } else if(isWorkOrderInEndedState(workOrderData)) {
          getPopupMenuForEndedWorkOrder(workOrderData);
        } else if(isWorkOrderInStoppedState(workOrderData)) {
          getPopupMenuForStoppedWorkOrder(workOrderData);
        } else if(isWorkOrderInNotReleasedState(workOrderData)) {
          getPopupMenuForNotReleasedWorkOrder(workOrderData);
        } else {
          disableAllMenuItemsExceptNew();
          // In that fallback, only UMBAUAUFTRAG and FERTIGUNGSAUFTRAG orders keep the state
          // submenu with the not-released entry.
          if(isWorkOrderUmbauauftrag(workOrderData) || isWorkOrderFertigungsauftrag(workOrderData)) {
            // allow to change order's state
            menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
            itemOrderStateNotReleased.setEnabled(true);
          } else {
            itemOrderStateNotReleased.setEnabled(false);
          }
        }
      } else {
		// An order without a charge is handled as planned. It can be edited, cancelled, released
		// or joined into a net, while test plans, attributes, elements, logistic info and the
		// other state changes stay off.
		menuTestplan.setEnabled(false);
		itemOrderRelateTestPlan.setEnabled(false);
		menuStoreCheck.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CHECK_STORAGE));
		itemOrderEditAttributes.setEnabled(false);
		itemOrderUpdateErpGroups.setEnabled(false);
		itemOrderAssignTestPlan.setEnabled(false);
		itemOrderEdit.setEnabled(hasPermission(UserPermission.BIT_APS_OM_EDIT_WORKORDER));
  		itemOrderNetCreate.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CREATE_ORDER_NET));
  		menuOrderNetResolve.setEnabled(hasPermission(UserPermission.BIT_APS_OM_RESOLVE_ORDER_NET));		
  		menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
  	    itemOrderChangeBomVers.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_PRODUCT_VERSION));
  	    itemOrderElements.setEnabled(false);
  	    itemOrderLogisticInfo.setEnabled(false);
        itemOrderChangeWorkPlanVersion.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKPLAN_VERSION));
        itemOrderStatePlanned.setEnabled(false);
  		itemOrderStateStart.setEnabled(false);
  		itemOrderStateRelease.setEnabled(true);
  		itemOrderStateEnd.setEnabled(false);
  		itemOrderStateNotReleased.setEnabled(false);
  		itemOrderStorno.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CANCEL_WORKORDER));
  		menuOrderPrintTraveller.setEnabled(false);
  		itemOrderViewEditSksl.setEnabled(false);
  		itemOrderCopyWorkPlan.setEnabled(false);
  		itemOrderCreateBatch.setEnabled(false);		
		menuMatCheck.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CHECK_MATERIAL));
		menuStoreCheck.setEnabled(true);
      }

      // Runs after every branch above, so for a single order it has the last word on the BOM
      // version item and, until getPopupMenu's own overrides, on the resolve submenu. A positive
      // TopWaNr means the order belongs to a net; zero or less disables resolving.
      if(workOrderData.getPpsAuft().getTopWaNr() > 0) {
        itemOrderChangeBomVers.setEnabled(false);
        menuOrderNetResolve.setEnabled(hasPermission(UserPermission.BIT_APS_OM_RESOLVE_ORDER_NET));
      } else {
        menuOrderNetResolve.setEnabled(false);
      }
    }

    /**
     * The first order's charge state decides for all of them, because isMultiSelectionAllowed has
     * already checked that every order has no charge or that all share one state. Mixed selections
     * get only the New entry.
     */
    private void getPopupMenuForMultiSelectedWorkOrder(WorkorderData[] workOrderDataArray) {
      if(!isMultiSelectionAllowed(workOrderDataArray)) {
        disableAllMenuItemsExceptNew();
        return;
      }

      WorkorderData firstWorkOrder = workOrderDataArray[0];

      itemOrderOpen.setEnabled(hasPermission(UserPermission.BIT_APS_OM_VIEW_WORKORDER));

      // Orders without a charge allow edit, release, cancel and the material and store checks in
      // bulk; the not-released entry depends on the first order's type.
      if(firstWorkOrder.getCharge() == null) {
        disableAllMenuItemsExceptNew();
		menuMatCheck.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CHECK_MATERIAL));
		menuStoreCheck.setEnabled(true);
        itemOrderEdit.setEnabled(hasPermission(UserPermission.BIT_APS_OM_EDIT_WORKORDER));
        menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
        itemOrderStateRelease.setEnabled(true);
        itemOrderStorno.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CANCEL_WORKORDER));

        if(isWorkOrderUmbauauftrag(firstWorkOrder) || isWorkOrderFertigungsauftrag(firstWorkOrder)) {
          // allow to change order's state
          menuOrderState.setEnabled(true);
          itemOrderStateNotReleased.setEnabled(true);
        } else {
          itemOrderStateNotReleased.setEnabled(false);
        }
      } else {
        // Every charge state starts from disableAllMenuItemsExceptNew, so only the entries named
        // in the matching branch become usable. A state without a branch, such as one not listed
        // here, keeps just New.
        disableAllMenuItemsExceptNew();

        if(isWorkOrderInStartedState(firstWorkOrder)) {
          itemOrderUpdateErpGroups.setEnabled(hasPermission(UserPermission.BIT_APS_OM_UPDATE_ERP_GROUP));
          itemOrderEdit.setEnabled(hasPermission(UserPermission.BIT_APS_OM_EDIT_WORKORDER));
          menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
          itemOrderStateEnd.setEnabled(true);
          itemOrderStateRelease.setEnabled(false);
        } else if(isWorkOrderInCreatedState(firstWorkOrder)) {
          itemOrderEdit.setEnabled(hasPermission(UserPermission.BIT_APS_OM_EDIT_WORKORDER));
          menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
          itemOrderStateRelease.setEnabled(false);
          // Planned is withheld for UMBAUAUFTRAG orders only. Unlike the single-order rule,
          // maintenance and material test types are not excluded here.
          if(isWorkOrderUmbauauftrag(firstWorkOrder)) {
            itemOrderStatePlanned.setEnabled(false);
          } else {
            itemOrderStatePlanned.setEnabled(true);
          }
          itemOrderStorno.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CANCEL_WORKORDER));

          if(isWorkOrderUmbauauftrag(firstWorkOrder) || isWorkOrderFertigungsauftrag(firstWorkOrder)) {
            // allow to change order's state
            menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
            itemOrderStateNotReleased.setEnabled(true);
          } else {
            itemOrderStateNotReleased.setEnabled(false);
          }
        } else if(isWorkOrderInNotReleasedState(firstWorkOrder)) {
          itemOrderStorno.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CANCEL_WORKORDER));
          itemOrderUpdateErpGroups.setEnabled(hasPermission(UserPermission.BIT_APS_OM_UPDATE_ERP_GROUP));
          menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
          itemOrderStateStart.setEnabled(false);
          itemOrderStateRelease.setEnabled(true);
        } else if(isWorkOrderInEndedState(firstWorkOrder)) {
          menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
          itemOrderStateStart.setEnabled(true);
          itemOrderStateRelease.setEnabled(false);
        } else if(isWorkOrderInStoppedState(firstWorkOrder)) {
          itemOrderUpdateErpGroups.setEnabled(hasPermission(UserPermission.BIT_APS_OM_UPDATE_ERP_GROUP));
          menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
          itemOrderStateStart.setEnabled(true);
          itemOrderStateEnd.setEnabled(true);
          itemOrderStateRelease.setEnabled(false);
          if(isWorkOrderUmbauauftrag(firstWorkOrder) || isWorkOrderFertigungsauftrag(firstWorkOrder)) {
            // allow to change order's state
            menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
            itemOrderStateNotReleased.setEnabled(true);
          } else {
            itemOrderStateNotReleased.setEnabled(false);
          }
        }
      }
    }

    /**
     * Starts from a full disable and then enables nearly the whole menu, so for this state the
     * shared one-order setup has no lasting effect. Release is the only state change offered.
     */
    private void getPopupMenuForNotReleasedWorkOrder(WorkorderData workOrderData) {
      disableAllMenuItemsExceptNew();
      itemOrderUpdateErpGroups.setEnabled(hasPermission(UserPermission.BIT_APS_OM_UPDATE_ERP_GROUP));
      menuOrderState.setEnabled(true);
      itemOrderStateRelease.setEnabled(true);
      itemOrderStateEnd.setEnabled(false);
      itemOrderStatePlanned.setEnabled(false);
      itemOrderStateStart.setEnabled(false);
      itemOrderStateNotReleased.setEnabled(false);
      itemOrderCreateBatch.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CREATE_BATCH));
      itemOrderHist.setEnabled(true);
      itemOrderOpen.setEnabled(hasPermission(UserPermission.BIT_APS_OM_VIEW_WORKORDER));
      menuOrderPrinting.setEnabled(true);
      itemOrderEdit.setEnabled(hasPermission(UserPermission.BIT_APS_OM_EDIT_WORKORDER));
      menuOrderNet.setEnabled(false);
      itemOrderStorno.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CANCEL_WORKORDER));
      enableDisableViewEditSksl();
      enableDisableCopyWorkplan(workOrderData);
      itemOrderEditAttributes.setEnabled(hasPermission(UserPermission.BIT_APS_OM_EDIT_ATTRIBUTE));
      itemOrderElements.setEnabled(hasPermission(UserPermission.BIT_APS_OM_LINKED_ITEMS));
      itemOrderChangeWorkPlanVersion.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKPLAN_VERSION));
	  itemOrderChangeBomVers.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_PRODUCT_VERSION));
	  itemOrderLogisticInfo.setEnabled(hasPermission(UserPermission.BIT_STORAGE_LOGISTIC_INFO));
      menuMatCheck.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CHECK_MATERIAL));
      menuStoreCheck.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CHECK_STORAGE));
      menuTestplan.setEnabled(true);
      itemOrderAssignTestPlan.setEnabled(hasPermission(UserPermission.BIT_APS_OM_ASSIGN_TESTPLAN));
      if(workOrderHasTestPlan(workOrderData)){
        itemOrderRelateTestPlan.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CREATE_ORDER_BASED_TESTPLAN_COPY));
        menuStoreCheck.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CHECK_STORAGE));
      } else {
        itemOrderRelateTestPlan.setEnabled(false);
        menuStoreCheck.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CHECK_STORAGE));
      }
    }

    /**
     * Wipes the shared setup and leaves only ERP groups, the state submenu with end and start, and
     * New, apart from what the callers set afterwards.
     */
    private void getPopupMenuForStoppedWorkOrder(WorkorderData workOrderData) {
      disableAllMenuItemsExceptNew();
      itemOrderUpdateErpGroups.setEnabled(hasPermission(UserPermission.BIT_APS_OM_UPDATE_ERP_GROUP));
      menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
      itemOrderStateEnd.setEnabled(true);
      itemOrderStateStart.setEnabled(true);
      itemOrderStateNotReleased.setEnabled(false);
    }

    /**
     * Keeps the shared one-order setup and switches off editing, net, cancel, logistic info and
     * every state change except the start entry. The view and copy entries are evaluated again.
     */
    private void getPopupMenuForEndedWorkOrder(WorkorderData workOrderData) {
      itemOrderEdit.setEnabled(false);
      menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
      menuOrderNet.setEnabled(false);
      itemOrderStatePlanned.setEnabled(false);
      itemOrderStateEnd.setEnabled(false);
      itemOrderStateRelease.setEnabled(false);
      itemOrderStorno.setEnabled(false);
      itemOrderStateStart.setEnabled(true);
      enableDisableViewEditSksl();
      enableDisableCopyWorkplan(workOrderData);
	  itemOrderLogisticInfo.setEnabled(false);
      itemOrderStateNotReleased.setEnabled(false);
      itemOrderUpdateErpGroups.setEnabled(false);
    }

    /**
     * Offers edit, nets, cancel, ERP groups and material check. Release and end stay off, and the
     * planned and not-released entries depend on the order type.
     */
    private void getPopupMenuForCreatedWorkOrder(WorkorderData workOrderData) {
      itemOrderEdit.setEnabled(hasPermission(UserPermission.BIT_APS_OM_EDIT_WORKORDER));
      itemOrderNetCreate.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CREATE_ORDER_NET));
      menuOrderNetResolve.setEnabled(hasPermission(UserPermission.BIT_APS_OM_RESOLVE_ORDER_NET));
      menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
      itemOrderStateRelease.setEnabled(false);
      itemOrderUpdateErpGroups.setEnabled(hasPermission(UserPermission.BIT_APS_OM_UPDATE_ERP_GROUP));

      // Planned is offered unless the order type is UMBAUAUFTRAG, MAINTAINANCE or MATERIAL_TEST.
      if(isWorkOrderUmbauauftrag(workOrderData) || isWorkOrderMaintanance(workOrderData) || isWorkOrderMaterialTest(workOrderData))
        itemOrderStatePlanned.setEnabled(false);
      else
        itemOrderStatePlanned.setEnabled(true);

      itemOrderStateEnd.setEnabled(false);
      itemOrderStorno.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CANCEL_WORKORDER));
      itemOrderStateStart.setEnabled(false);
      enableDisableViewEditSksl();
      enableDisableCopyWorkplan(workOrderData);
      menuMatCheck.setEnabled(hasPermission(UserPermission.BIT_STORAGE_CHECK_MATERIAL));

      if(isWorkOrderUmbauauftrag(workOrderData) || isWorkOrderFertigungsauftrag(workOrderData)) {
        // allow to change order's state
        menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
        itemOrderStateNotReleased.setEnabled(true);
      } else {
        itemOrderStateNotReleased.setEnabled(false);
      }
    }

    /**
     * A started order can be ended but not released, planned, restarted or set to not released;
     * edit, nets, ERP groups and cancel follow their permissions.
     */
    private void getPopupMenuForStartedWorkOrder(WorkorderData workOrderData) {
      itemOrderEdit.setEnabled(hasPermission(UserPermission.BIT_APS_OM_EDIT_WORKORDER));
      itemOrderNetCreate.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CREATE_ORDER_NET));
      menuOrderNetResolve.setEnabled(hasPermission(UserPermission.BIT_APS_OM_RESOLVE_ORDER_NET));
      menuOrderState.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CHANGE_WORKORDER_STATE));
      itemOrderStatePlanned.setEnabled(false);
      itemOrderStateEnd.setEnabled(true);
      itemOrderStateRelease.setEnabled(false);
      itemOrderUpdateErpGroups.setEnabled(hasPermission(UserPermission.BIT_APS_OM_UPDATE_ERP_GROUP));
      itemOrderStorno.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CANCEL_WORKORDER));
      itemOrderStateStart.setEnabled(false);
      enableDisableViewEditSksl();
      enableDisableCopyWorkplan(workOrderData);
      itemOrderStateNotReleased.setEnabled(false);
    }
    
    /**
     * True only for a positive TpHeadId; null or zero means the charge has no test plan. The
     * charge must not be null.
     */
    private boolean workOrderHasTestPlan(WorkorderData workOrderData){
      return (workOrderData.getCharge().getTpHeadId() != null && workOrderData.getCharge().getTpHeadId() > 0);
    }

    /**
     * The state predicates below dereference the charge and its BeaStatus. Callers in this class
     * use them only after checking that the order, or the first of several, has a charge.
     */
    private boolean isWorkOrderInStartedState(WorkorderData workOrderData) {
      return workOrderData.getCharge().getBeaStatus().equals(BdeChargeDO.BEASTATUS.STARTED);
    }

    private boolean isWorkOrderInCreatedState(WorkorderData workOrderData) {
      return workOrderData.getCharge().getBeaStatus().equals(BdeChargeDO.BEASTATUS.CREATED);
    }

    private boolean isWorkOrderInEndedState(WorkorderData workOrderData) {
      return workOrderData.getCharge().getBeaStatus().equals(BdeChargeDO.BEASTATUS.ENDED);
    }

    private boolean isWorkOrderInStoppedState(WorkorderData workOrderData) {
      return workOrderData.getCharge().getBeaStatus().equals(BdeChargeDO.BEASTATUS.STOPPED);
    }

    private boolean isWorkOrderInNotReleasedState(WorkorderData workOrderData) {
      return workOrderData.getCharge().getBeaStatus().equals(BdeChargeDO.BEASTATUS.NOT_RELEASED);
    }

    /**
     * Null means no selection, so both count checks treat it as false.
     */
    private boolean isOneWorkOrderSelected(WorkorderData[] workOrderDataArray) {
      return workOrderDataArray != null && workOrderDataArray.length == 1;
    }

    private boolean isMultiWorkOrderSelected(WorkorderData[] workOrderDataArray){
      return workOrderDataArray != null && workOrderDataArray.length > 1;
    }

    /**
     * The type predicates read BArt from PpsAuft, so the order must carry a PpsAuft with a type
     * set.
     */
    private boolean isWorkOrderUmbauauftrag(WorkorderData workOrderData) {
      return workOrderData.getPpsAuft().getBArt().equals(BdePpsAuftDO.BART.UMBAUAUFTRAG);
    }

    private boolean isWorkOrderMaintanance(WorkorderData workOrderData) {
      return workOrderData.getPpsAuft().getBArt().equals(BdePpsAuftDO.BART.MAINTAINANCE);
    }

    private boolean isWorkOrderMaterialTest(WorkorderData workOrderData) {
      return workOrderData.getPpsAuft().getBArt().equals(BdePpsAuftDO.BART.MATERIAL_TEST);
    }

    private boolean isWorkOrderFertigungsauftrag(WorkorderData workOrderData) {
      return workOrderData.getPpsAuft().getBArt().equals(BdePpsAuftDO.BART.FERTIGUNGSAUFTRAG);
    }

    /**
     * Starts with all traveller entries off. A set MagdruckDate enables reprint; no MagdruckDate
     * and no EndDate enables a new print. For example, an ended charge that was never printed
     * leaves both items and the submenu disabled.
     */
    private void checkTravellerMenu(WorkorderData wd) {
      LogHandler.debug("OrderMaintTablePanel.checkTravellerMenu()");

      menuOrderPrintTraveller.setEnabled(false);
      itemOrderPrintTravellerRe.setEnabled(false);
      itemOrderPrintTravellerNew.setEnabled(false);

      if(wd.getCharge().getMagdruckDate() != null) {
        menuOrderPrintTraveller.setEnabled(true);
        itemOrderPrintTravellerRe.setEnabled(true);
      }

      if(wd.getCharge().getMagdruckDate() == null && wd.getCharge().getEndDate() == null) {
        menuOrderPrintTraveller.setEnabled(true);
        itemOrderPrintTravellerNew.setEnabled(true);
      }
    }
    
    // Multi selection is allowed only if all orders are planned (no charge) or all share the same state
    private boolean isMultiSelectionAllowed(WorkorderData[] woDataArray) {
      LogHandler.debug("OrderMaintTablePanel.processMultiSelection()");

      // The first order decides the mode. Without a charge, every order must lack one; with a
      // charge, every order needs one, in the same state as those already seen. For example,
      // STARTED, STARTED, ENDED fails on the third order, and a first order without a charge
      // followed by one with a charge fails on the second.
      boolean isPlanned = false;
      
      List<BdeChargeDO.BEASTATUS> beaStateList = new ArrayList<BdeChargeDO.BEASTATUS>();

      if(woDataArray[0].getCharge() == null) {
        isPlanned = true;
      }

      for(WorkorderData data : woDataArray) {
        if(!isPlanned) {
          if(data.getCharge() == null) {
            LogHandler.debug("The selected work order objects are not of the same state!");
            return false;
          } else {
            BdeChargeDO.BEASTATUS beaState = data.getCharge().getBeaStatus();

            // beaStateList only ever holds copies of the first state, because any other state
            // returns false before it could be added.
            if(beaStateList.size() > 0) {
              if(!beaStateList.contains(beaState)) {
                LogHandler.debug("The selected work order objects are not of the same state!");
                return false;
              }
            }

            beaStateList.add(beaState);
          }

        } else if(data.getCharge() != null) {
          LogHandler.debug("The selected work order objects are not of the same state!");
          return false;
        }
      }

      return true;
    }

    /**
     * New stays permission based while the named entries and submenus are switched off. Disabling
     * a submenu also blocks the items inside it that are not named here, such as the traveller,
     * picking and net items.
     */
    private void disableAllMenuItemsExceptNew(){
      itemOrderNew.setEnabled(hasPermission(UserPermission.BIT_APS_OM_CREATE_WORKORDER));
      itemOrderEditAttributes.setEnabled(false);
      itemOrderOpen.setEnabled(false);
      menuOrderNet.setEnabled(false);
      menuOrderPrinting.setEnabled(false);
      menuOrderState.setEnabled(false);
      itemOrderEdit.setEnabled(false);
      itemOrderHist.setEnabled(false);
      itemOrderStorno.setEnabled(false);
      itemOrderElements.setEnabled(false);
      itemOrderChangeBomVers.setEnabled(false);
      itemOrderChangeWorkPlanVersion.setEnabled(false);
      itemOrderStateEnd.setEnabled(false);
      itemOrderStateRelease.setEnabled(false);
      itemOrderStateStart.setEnabled(false);
      itemOrderStatePlanned.setEnabled(false);
      itemOrderStateNotReleased.setEnabled(false);
      itemOrderViewEditSksl.setEnabled(false);
      itemOrderCopyWorkPlan.setEnabled(false);
      itemOrderAssignTestPlan.setEnabled(false);
      itemOrderRelateTestPlan.setEnabled(false);
      itemOrderTestPlanHistory.setEnabled(false);
	  itemOrderLogisticInfo.setEnabled(false);
      itemOrderCreateBatch.setEnabled(false);
      itemOrderUpdateErpGroups.setEnabled(false);
      menuTestplan.setEnabled(false);
      menuMatCheck.setEnabled(false);
      menuStoreCheck.setEnabled(false);
    }

    /**
     * Dispatches on the action command string, and a command with no case does nothing. The
     * history case reads the check box after the click has already toggled it, so a selected box
     * means show.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
      switch (e.getActionCommand()) {
        case ACTION_CMD_NEW:
        	createWorkOrder();
    	  break;
        case ACTION_CMD_OPEN:
        	openWorkOrder();
    	  break;
        case ACTION_CMD_EDIT:
    	  editWorkOrder();
    	  break;
        case ACTION_CMD_CREATE_BATCH:
          createBatch();
          break;
        case ACTION_CMD_UPDATE_ERP:
          updateErpGroups();
          break;          
        case ACTION_CMD_HISTORY:
          if(itemOrderHist.isSelected()) showHist(); else hideHist();
          break;
        case ACTION_CMD_STORNO:
    	  cancelWorkOrder();
          break;
        case ACTION_CMD_ELEMENTS:
          showElements();
          break;
        case ACTION_CMD_CHANGE_BOM_VERSION:
    	  changeBomVersion();
          break;
        case ACTION_CMD_CHANGE_WORK_PLAN_VERSION:
          changeWorkPlanVersion();
          break;
        case ACTION_CMD_PRINT_PICKING_LIST:
          printPickingList();
          break;
        case ACTION_CMD_SETUP:
          printSetupList();
          break;
        case ACTION_CMD_PRINT_NEW:
          printTraveller();
          break;
        case ACTION_CMD_REPRINT:
          printTraveller();
		  break;
        case ACTION_CMD_PRINT_WORK_STEP_LIST:
          printWorkstepList();
          break;
        case ACTION_CMD_CREATE_ORDER_NET:
          createOrderNet();
          break;
        case ACTION_CMD_REMOVE_ORDER_NET_ALL:
          removeOrderNet(true);
          break;
        case ACTION_CMD_REMOVE_ORDER_NET_PARTIAL:
          removeOrderNet(false);
          break;
        case ACTION_CMD_END_WORK_ORDER:
          endWorkOrder();
          break;
        case ACTION_CMD_RELEASE_WORK_ORDER:
          releaseWorkOrder();
          break;
        case ACTION_CMD_RESTART_ENDED_WORK_ORDER:
          restartEndedWorkOrder();
          break;
        case ACTION_CMD_SET_STATE_PLANNED:
          setStatePlanned();
          break;
        case ACTION_CMD_SET_STATE_NOT_RELEASED:
          setStateNotReleased();
          break;
        case ACTION_CMD_EDIT_BOM:
          viewEditSksl();
          break;
        case ACTION_CMD_ASSIGN_ATTRIBUTES:
          assignAttribute();
          break;
        case ACTION_CMD_CHECK_MATERIAL:
          checkMaterial();
          break;
        case ACTION_CMD_CHECK_MATERIAL_WITH_OPEN_ORDERS:
          checkMaterialWithOpenOrders();
          break;
        case ACTION_CMD_CHECK_STORE:
          checkStore();
          break;
        case ACTION_CMD_CHECK_STORE_QUANTITY:
          checkStoreQty();
          break;
        case ACTION_CMD_ASSIGN_TEST_PLAN:
          assignTestplan();
          break;
        case ACTION_CMD_RELATE_TEST_PLAN:
          relateTestplan();
          break;
        case ACTION_CMD_LOGISTIC_INFO:
          logisticInfo();
          break;
        case ACTION_CMD_SHOW_TEST_PLAN_HISTORY:
          showTestplanHistory();
          break;
        case ACTION_CMD_COPY_WORK_PLAN:
          copyWorkPlanToWorkOrder();
          break;
      }
    }
  }

  /**
   * Copies the selected order's work plan through WorkorderService and links the copy to the
   * charge, then reloads the owner and switches to the work plan tab. If the order has a
   * production version, the user must confirm first, and that version is cleared after the copy.
   */
  private void copyWorkPlanToWorkOrder() {
    LogHandler.debug("OrderMaintTablePanel.copyWorkPlanToWorkOrder(): Start copying work plan.");
    
    WorkorderData workOrderData = null;
    Long workOrderNumber = null;
    try {
      workOrderData = getSelectedOrder();
      if(workOrderData == null) return;

      boolean toChangeProductionVersion = false;
      if(workOrderData.getPpsAuft() != null && workOrderData.getPpsAuft().getProductionVersionId() != null) {
        // Asking first matters because the production version is cleared after the copy. Any
        // answer other than yes leaves the order untouched.
        GuiAction actProdVersion = GuiOptionPane.showConfirmDialog(this, 104233);
        if(!actProdVersion.hasActionId(GuiButton.YES_ACTION_ID)) {
          return;
        }
        toChangeProductionVersion = true;
      }
      // The copy is keyed by the charge's WaNr, so this path needs an order with a charge.
      workOrderNumber = workOrderData.getCharge().getWaNr();
      LogHandler.debug("OrderMaintTablePanel.copyWorkPlanToWorkOrder(): Copying work plan for work order {0}.", Long.toString(workOrderNumber));
      BdeWdupRefDO workPlan =
        getWorkOrderService().copyWorkplanForWorkorder(getSessionContext(), workOrderNumber, "", getUserId());

      // Runs only after the copy has succeeded, so a failed copy keeps the production version as
      // it was.
      if(toChangeProductionVersion) {
        getWorkOrderService().setPpsAuftProductionVersionWithHist(getSessionContext(), workOrderData.getPpsAuft().getWaNr(), null, null, getUserId());
      }
      
      // The new plan id is written into the held charge before the reload, so enableWorkPlanTab
      // receives an order that points to the copied plan.
      workOrderData.getCharge().setWdupId(workPlan.getWdupId());
      mainDialog.reloadData();
      mainDialog.enableWorkPlanTab(workOrderData);
      mainDialog.tabs.setSelectedIndex(4);
    } catch (Exception e){
      // The log shows null when the failure came before workOrderNumber was read. An
      // ItacMesException supplies its own localized text, and every other exception gets the
      // generic resource text.
      LogHandler.error("OrderMaintTablePanel.copyWorkPlanToWorkOrder(): Copying work plan for work order {0} failed.", String.valueOf(workOrderNumber));
      String text = ResourcePool.getInstance().getString(61198);
      if(e instanceof ItacMesException) {
        text = ((ItacMesException)e).getLocalizedMessage();
      }
      String title = ResourcePool.getInstance().getString(81078);
      JOptionPane.showMessageDialog(
        OrderMaintTablePanel.this,
        text, 
        title, 
        JOptionPane.ERROR_MESSAGE);
    }
    LogHandler.debug("OrderMaintTablePanel.copyWorkPlanToWorkOrder(): End copying work plan.");
  }

  /**
   * Disables the item first, so it stays off if the lookup or the validation throws. It is enabled
   * only when the charge's plan is found and WorkorderRelatedWorkplanValidator accepts that plan
   * together with the charge.
   */
  private void enableDisableCopyWorkplan(WorkorderData workOrderData) {
    itemOrderCopyWorkPlan.setEnabled(false);
    Long workPlanNumber = workOrderData.getCharge().getWdupId();
    Optional<BdeWdupRefDO> workPlan = readWorkPlanById(workPlanNumber);
    itemOrderCopyWorkPlan.setEnabled(
      workPlan.isPresent() ? 
        new WorkorderRelatedWorkplanValidator().isWorkplanValidForCopy(workPlan.get(), workOrderData.getCharge()) : false);
  }
  
  /**
   * Returns empty both when the service lookup fails, which is logged as a warning, and when the
   * service finds no plan. Other exceptions go to the caller.
   */
  private Optional<BdeWdupRefDO> readWorkPlanById(final Long id) {
    BdeWdupRefDO workPlan = null;
    try {
      BasicService service = ServiceLocator.getService(BasicService.class);
      workPlan = service.getWdupRefByWdupId(getSessionContext(), id);
    } catch (LookupException e) {
      LogHandler.warn("OrderMaintTablePanel.enableDisableCopyWorkplan(): Error on reading work plan {0}. Copy option disabled.", Long.toString(id), e);
      return Optional.empty();
    }
    return Optional.ofNullable(workPlan);
  }
  
  /**
   * The view entry depends on the order-based BOM view permission only, whatever state the order
   * is in.
   */
  private void enableDisableViewEditSksl() {
    itemOrderViewEditSksl.setEnabled(
      hasPermission(UserPermission.BIT_APS_OM_VIEW_ORDER_BASED_BOM));
  }

  /**
   * Builds a menu item from its resource id and wires it to the given listener. The command string
   * must match a case in actionPerformed for the click to have any effect.
   */
  private GuiMenuItem createGuiMenuItem(int resourceId, ActionListener listener, String actionCommand) {
    GuiMenuItem menuItem = new GuiMenuItem(resourceId);
    menuItem.addActionListener(listener);
    menuItem.setActionCommand(actionCommand);
    return menuItem;
  }
  
  /**
   * Looks the service up on each call instead of caching it; a LookupException reaches the
   * caller's catch block.
   */
  private WorkorderService getWorkOrderService()
    throws LookupException {
    return ServiceLocator.getService(WorkorderService.class);
  }

  /**
   * Reads the person id of the current user from MesContext for the service calls that record who
   * made a change.
   */
  private Long getUserId() {
    return MesContext.instance().getUser().getPersStamm().getPersId();
  }

  private ItacMesSessionContext getSessionContext() {
    return MesContext.instance().getSessionContext();
  }
  
  /**
   * Refreshes only the flat table model; it relies on the constructor having created
   * sortingTableModel.
   */
  public void refreshModels() {
    sortingTableModel.mapFrtgsteuer();
  }
  
  /**
   * One instance, registered on the selection models of both views, keeps the owner's work plan
   * tab and the history table in step with the selection.
   */
  private class OrderSelectionListener implements ListSelectionListener {

    @Override
    public void valueChanged(ListSelectionEvent listSelectionEvent) {
      // Events that are still adjusting are skipped, so a drag selection triggers the lookups
      // once, when it ends.
      if (!listSelectionEvent.getValueIsAdjusting()) {
        enableDisableWorkPlanTab(listSelectionEvent);
        if (itemOrderHist.isSelected()) {
          selectHistEntry();
        }
      }
    }

    /**
     * Disables the tab first, so it is enabled only when every check below passes. The plan id
     * comes from the charge's WdupId, or else from the PpsAuft's ApWdupId. For example, with no
     * charge WdupId and an ApWdupId of 17, plan 17 is fetched; an id of zero or less skips the
     * lookup.
     */
    private void enableDisableWorkPlanTab(ListSelectionEvent listSelectionEvent) {
      mainDialog.disableWorkPlanTab();
      WorkorderData workOrderData = getSelectedOrder();
      if (workOrderData == null) {
        return;
      }
      long wdupId = -1;

      if (workOrderData.getCharge() != null && workOrderData.getCharge().getWdupId() != null) {
        wdupId = workOrderData.getCharge().getWdupId();
      } else if (workOrderData.getPpsAuft() != null && workOrderData.getPpsAuft().getApWdupId() != null) {
        wdupId = workOrderData.getPpsAuft().getApWdupId();
      }
      
      WdupRef workPlan = null;
      if (wdupId > 0) {
        workPlan = mainDialog.getWdupForId(wdupId);
      }
      if (workPlan == null) {
        return;
      }
      
      // The tab opens only for a plan with a non-zero WaNr and only for users with the work plan
      // view permission.
      if (workPlan.getWaNr() != 0 && hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_VIEW)) {
        mainDialog.enableWorkPlanTab(workOrderData);
        LogHandler.debug("Enabled work plan tab for work order {0}.", Long.toString(workPlan.getWaNr()));
      }
      
    }

  }
}

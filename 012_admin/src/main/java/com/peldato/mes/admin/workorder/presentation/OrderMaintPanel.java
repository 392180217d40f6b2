package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.ChangeOrderService;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.erpgroup.domain.UpdateChargeFailReason;
import com.peldato.mes.admin.ordercluster.presentation.view.OrderClusterMaintenancePanel;
import com.peldato.mes.admin.tp.presentation.view.TestplanChangesDialog;
import com.peldato.mes.admin.workorder.presentation.presenter.OrderWorkPlanPanelPresenter;
import com.peldato.mes.admin.workorder.presentation.view.OrderWorkPlanPanel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.BdeWoPosDO;
import com.peldato.mes.core.domain.entity.BdeWoPosHistDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.MlDestinationDO;
import com.peldato.mes.core.domain.entity.MlDestinationHistDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PpsAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatCheckResultStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatCheckWoQtyResult;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.tr.testplan.domain.TestplanChangeMessageObject;
import com.peldato.mes.core.workorder.domain.CreateWorkorderFilter;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.core.workorder.domain.WorkorderHistData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.bom.SkslAuftDialog;
import com.peldato.mes.gui.basic.bom.SkslChooserDialog;
import com.peldato.mes.gui.basic.charge.print.MagazinZettelDruck;
import com.peldato.mes.gui.basic.charge.print.OrderMaintTravellerCountDialog;
import com.peldato.mes.gui.basic.charge.print.OrderPrintPickingList;
import com.peldato.mes.gui.basic.charge.print.OrderPrintSetupList;
import com.peldato.mes.gui.basic.charge.print.WorkstepPrint;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.view.EwTableLimitPanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.wdup.WdupChooser;
import com.peldato.mes.gui.dialog.MesMultiEditDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.tp.editor.presentation.view.TestplanVersionHistDialog;
import com.peldato.mes.ml.domain.MrpService;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * PageingListener supplies the nextPage and prevoiusPage callbacks, and CoreElementProducer
 * supplies produceElement, which turns the visible order table into a text block for export.
 */
public class OrderMaintPanel extends MesAdminOrderPanel implements PageingListener, CoreElementProducer {
    private static final long serialVersionUID = -6617700884693390632L;

    /**
     * Each of these is created by its getter on first call. mesInitialize triggers creation
     * through getMainSplitPane and getDeletedSplitPane. refreshModel, mesNotify, reloadData,
     * nextPage and refreshData read searchPanel, deletedSearchPanel or orderTablePanel directly,
     * so they rely on mesInitialize having run first.
     */
    private GuiSplitPane mainSplitPane;
    private GuiSplitPane deletedSplitPane;
    private GuiSplitPane mainTableSplitPane;
    private GuiSplitPane deletedTableSplitPane;
    private OrderMaintSearchPanel searchPanel;
    private OrderDeletedSearchPanel deletedSearchPanel;
    private OrderMaintTablePanel orderTablePanel;
    private OrderMaintDeletedTablePanel orderDeletedTablePanel;
    private OrderMaintHistTablePanel orderMaintHistTablePanel;
    private OrderMaintDeletedHistTablePanel orderMaintDeletedHistTablePanel;

    /**
     * Created in mesInitialize. The four material-check methods hand it the MRP result, the text
     * area of the material check tab and the selected orders, and it writes the check output into
     * that area.
     */
    private OrderMaintMaterialCheck orderMaintMatCheck;
    private OrderMatCheckPanel orderMatCheckPanel;
    private OrderClusterMaintenancePanel orderClusterPanel;
    /**
     * Call initialize on the view before building the presenter around it. The presenter gets the
     * selected order through enableWorkPlanTab and refreshData, and it prints the work plan when
     * exportToHtml runs on that tab.
     */
    private OrderWorkPlanPanel orderWorkPlanPanel;
    OrderWorkPlanPanelPresenter orderWorkPlanPresenter;

    /**
     * showMultiEditDialog sets both fields. The hidden create dialog is only a source of labelled
     * input components and their current values. getEditedWorkorderData reads both when the
     * multi-save action arrives, and doAction clears omcdForMulti after a save that had a
     * selection.
     */
    private MesMultiEditDialog mesMultiEditDialog;
    private OrderMaintCreateDialog omcdForMulti;

    /**
     * Cache for isChargeNoGeneratedAsWaNo. It is null until the first call and then holds the
     * value worked out from two plant config items. No other code in this class writes to it.
     */
    private Boolean isChargeNoGeneratedAsWaNo;

    // Paging for workOrders
    private boolean pagingHasMore;
    /**
     * -1 until the first work order search. After that it holds the start position reported by the
     * last PagingList. Together with pagingResultSize it gives the start of the neighbouring
     * pages.
     */
    private int pagingStartPosition = -1;
    /**
     * Row count reported by the last work order search, -1 before any search. It serves both as
     * the step between pages and as the fetch size of the next page request.
     */
    private int pagingResultSize = -1;
    /**
     * Criteria of the last work order search. The paging methods reuse them, so every page follows
     * the same filter.
     */
    private SearchParameter pagingSParam;
    /**
     * Page number shown in the table limit panel, counted from 1. A search that starts at position
     * 1 resets it to 1, nextPage raises it after a successful fetch, and prevoiusPage lowers it
     * but not below 1.
     */
    private int currentPagingPage = 1;

    // Paging for deleted workOrders
    private boolean pagingDeletedHasMore;
    /**
     * Counterpart of the work order paging fields for the deleted-order tab. Only
     * getOrderHistSearchData writes these, and the paging methods read them when the work order
     * tab is not selected.
     */
    private int pagingDeletedStartPosition = -1;
    private int pagingDeletedResultSize = -1;
    private SearchParameter pagingDeletedSParam;
    private int currentPagingDeletedPage = 1;

    /**
     * Package-private so classes in the same package can reach the tab pane. Every
     * is...TabActivated check compares its selected index with an INDEX_TAB constant.
     */
    GuiTabbedPane tabs;

    /**
     * These indices match the order of the addTab calls in mesInitialize, so adding or reordering
     * tabs means updating them too. enableMaterialCheckTab and disableMaterialCheckTab use the
     * literal 2, which equals INDEX_TAB_MAT_CHEK.
     */
    public final static int INDEX_TAB_WORK_ORDER = 0;
    public final static int INDEX_TAB_DELETED_WORK_ORDER = 1;
    public final static int INDEX_TAB_MAT_CHEK = 2;
    public final static int INDEX_TAB_ORDER_CLUSTER = 3;
    public final static int INDEX_TAB_WORK_ORDER_WORK_PLAN = 4;

    public OrderMaintPanel() {
        // Both numbers go to MesAdminOrderPanel unchanged. 56725 is also the value passed to
        // addTab for the first tab and to resPool.getString when the work order table is exported.
        super(77530, 56725);
    }

    @Override
    public boolean mesHasPermission() {
        // The panel is available only to users who hold the order maintenance permission bit.
        return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG_MAINTENANCE);
    }

    /**
     * Opens this panel on one charge from outside. The external charge number becomes the search
     * text, and the "with ended" checkbox is ticked exactly when status is ENDED, so any other
     * status, null included, unticks it. The search then runs at once. searchPanel must already
     * exist, which mesInitialize ensures.
     */
    public void mesNotify(String chargeExt, BdeChargeDO.BEASTATUS status) {
        searchPanel.getTxtChargeExt().setText(chargeExt);

        if (status == BdeChargeDO.BEASTATUS.ENDED)
            searchPanel.getWithEnded().setSelected(true);
        else
            searchPanel.getWithEnded().setSelected(false);

        searchPanel.loadOrder();
    }

    protected void mesInitialize() {
        // The addTab calls below set the tab indices. The work order split pane goes first so that
        // INDEX_TAB_WORK_ORDER is 0, and so on down to the work plan tab at 4.
        orderMaintMatCheck = new OrderMaintMaterialCheck();
        tabs = new GuiTabbedPane();
        tabs.addTab(56725, getMainSplitPane());
        tabs.addTab(75009, getDeletedSplitPane());
        tabs.addTab(82216, getMatCheckPanel());
        tabs.addTab(95698, getOrderClusterPanel());
        orderWorkPlanPanel = new OrderWorkPlanPanel();
        orderWorkPlanPanel.initialize();
        tabs.addTab(98830, orderWorkPlanPanel);
        orderWorkPlanPresenter = new OrderWorkPlanPanelPresenter(this, orderWorkPlanPanel);
        orderWorkPlanPresenter.init();

        // The cluster tab is enabled only with the cluster maintenance permission. The work plan
        // tab stays disabled until enableWorkPlanTab supplies a selected order.
        tabs.setEnabledAt(INDEX_TAB_ORDER_CLUSTER, hasPermission(UserPermission.BIT_APS_OM_ACCESS_ORDER_CLUSTER_MAINTENANCE));
        tabs.setEnabledAt(INDEX_TAB_WORK_ORDER_WORK_PLAN, false);

        // hide the history tables
        getOrderHistTablePanel().setVisible(false);
        // Hiding the history panels is not enough to keep their space empty. Hiding the dividers
        // as well, together with the divider location of 1.0 set in the table split pane getters,
        // gives the full height to the order tables.
        getMainTableSplitPane().setDividerVisible(false);
        getDeletedTableSplitPane().setDividerVisible(false);
        getOrderDeletedHistTablePanel().setVisible(false);

        add(tabs);
        // Registers this panel for tab changes, so each change reaches doAction with
        // TAB_SELECTED_ACTION and the toolbar is adjusted for the new tab.
        tabs.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, this);

        // The material check tab stays disabled until one of the check methods has filled it.
        // Leaving the work order tab or the deleted tab for it is allowed, but returning to either
        // of those disables it again.
        disableMaterialCheckTab();

        // Sets the New button for the tab selected first, which is the work order tab.
        mesActivate();
    }

    @Override
    public void mesActivate() {
        // Only the work order tab offers New here. enableToolBarActionNew also requires the
        // create-workorder permission, so without it the button is disabled even on that tab.
        if (isWorkOrderTabActivated()) {
            enableToolBarActionNew();
        }
    }

    @Override
    protected void mesSiteChanged(final BdeWerkDO newSelectedSite)
    {
        // Lets the search panel react to the site change first. reloadData then re-runs the search
        // of the selected tab, which reads the site again through getWerkId.
        getSearchPanel().mesSiteChanged();
        reloadData();
    }

    public GuiSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new GuiSplitPane();
            mainSplitPane.setTopBottom(getSearchPanel(), getMainTableSplitPane());
            // Places the divider at the search panel's minimum height, so the search form gets
            // just that space and the table split pane below takes the rest. getDeletedSplitPane
            // does the same for the deleted tab.
            mainSplitPane.setDividerLocation(getSearchPanel().getMinimumSize().height);
        }

        return mainSplitPane;
    }

    public GuiSplitPane getDeletedSplitPane() {
        if (deletedSplitPane == null) {
            deletedSplitPane = new GuiSplitPane();
            deletedSplitPane.setTopBottom(getDeletedSearchPanel(), getDeletedTableSplitPane());
            deletedSplitPane.setDividerLocation(getDeletedSearchPanel().getMinimumSize().height);
        }

        return deletedSplitPane;
    }

    public OrderMaintSearchPanel getSearchPanel() {
        if (searchPanel == null) {
            searchPanel = new OrderMaintSearchPanel(this);
        }

        return searchPanel;
    }

    public OrderDeletedSearchPanel getDeletedSearchPanel() {
        if (deletedSearchPanel == null) {
            deletedSearchPanel = new OrderDeletedSearchPanel(this);
        }

        return deletedSearchPanel;
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void doNew() {
        // New means a new work order on the work order tab and a new cluster on the cluster tab.
        // On the other three tabs the call does nothing, and the New button is disabled there
        // anyway, as set in doAction.
        if (isWorkOrderTabActivated()) {
            getOrderMaintTablePanel().createWorkOrder();
        } else if (isOrderClusterTabActivated()) {
            getOrderClusterPanel().getOrderClusterMaintenaceTabelPanel().createOrderCluster();
        }
    }

    @MesToolBarListener(MesToolBarAction.Refresh)
    public void refreshModel() {
        // Refreshes the model comboboxes of both search panels and the models of the order table.
        // It reads the fields directly, so mesInitialize must have created them.
        searchPanel.refreshMesModelComboboxes();
        deletedSearchPanel.refreshMesModelComboboxes();
        orderTablePanel.refreshModels();
    }

    public OrderMaintTablePanel getOrderMaintTablePanel() {
        if (orderTablePanel == null) {
            orderTablePanel = new OrderMaintTablePanel(this);
        }

        return orderTablePanel;
    }

    public OrderMaintDeletedTablePanel getOrderDeletedTablePanel() {
        if (orderDeletedTablePanel == null) {
            orderDeletedTablePanel = new OrderMaintDeletedTablePanel(this);
        }

        return orderDeletedTablePanel;
    }

    public OrderMaintDeletedHistTablePanel getOrderDeletedHistTablePanel() {
        if (orderMaintDeletedHistTablePanel == null) {
            orderMaintDeletedHistTablePanel = new OrderMaintDeletedHistTablePanel(this);
        }

        return orderMaintDeletedHistTablePanel;
    }

    public OrderMaintHistTablePanel getOrderHistTablePanel() {
        if (orderMaintHistTablePanel == null) {
            orderMaintHistTablePanel = new OrderMaintHistTablePanel(this);
        }

        return orderMaintHistTablePanel;
    }

    public GuiSplitPane getMainTableSplitPane() {
        if (mainTableSplitPane == null) {
            mainTableSplitPane = new GuiSplitPane();
            mainTableSplitPane.setTopBottom(getOrderMaintTablePanel(), getOrderHistTablePanel());
            // A location of 1.0 puts the divider at the bottom, so the order table above gets all
            // the space and the history table below gets none until someone moves the divider.
            mainTableSplitPane.setDividerLocation(1.0);
        }

        return mainTableSplitPane;
    }

    public GuiSplitPane getDeletedTableSplitPane() {
        if (deletedTableSplitPane == null) {
            deletedTableSplitPane = new GuiSplitPane();
            deletedTableSplitPane.setTopBottom(getOrderDeletedTablePanel(), getOrderDeletedHistTablePanel());
            deletedTableSplitPane.setDividerLocation(1.0);
        }

        return deletedTableSplitPane;
    }

    public OrderMatCheckPanel getMatCheckPanel() {
        if (orderMatCheckPanel == null) {
            orderMatCheckPanel = new OrderMatCheckPanel();
        }

        return orderMatCheckPanel;
    }

    public OrderClusterMaintenancePanel getOrderClusterPanel() {
        if (orderClusterPanel == null) {
            orderClusterPanel = new OrderClusterMaintenancePanel();
        }

        return orderClusterPanel;
    }

    /**
     * Runs a work order search and records the result's paging state for nextPage and
     * prevoiusPage. The last parameter is stored first, so the paging methods keep reusing it even
     * if the read then fails. On failure the handler reports the error and the method returns
     * null, which leaves the paging fields as they were.
     */
    public PagingList<WorkorderData> getOrderSearchData(SearchParameter searchParameter, final int startPos, int fetchSize) {
        LogHandler.debug("OrderMaintTableModel.getOrderSearchData()");
        try {
            pagingSParam = searchParameter;

            PagingList<WorkorderData> orderList;
            // With mesh data the whole result is read from position 0 with no fetch limit,
            // ignoring the requested page. A single page then holds every matching order.
            if (searchParameter.isWithWorkorderMeshData()) {
                orderList = readWorkOrders(searchParameter, 0, Integer.MAX_VALUE);
            } else {
                orderList = readWorkOrders(searchParameter, startPos, fetchSize);
            }

            // A null list updates neither the paging fields nor the limit panel, so both keep the
            // state of the previous search.
            if (orderList != null) {
                pagingHasMore = orderList.hasMore();

                pagingStartPosition = orderList.getStartPosition();

                pagingResultSize = orderList.getResultSize();

                // The limit panel is updated later through GuiUtilities.invokeLater. The Runnable
                // reads the paging fields when it runs, not when it is queued, and startPos is
                // final so the Runnable can capture it.
                GuiUtilities.invokeLater(new Runnable() {
                    public void run() {
                        getTableLimitPanel().setHasNextPage(pagingHasMore);

                        // Positions count from 1, so any page that starts after 1 has a page
                        // before it. For example, start 51 enables the previous-page button and
                        // start 1 disables it.
                        getTableLimitPanel().setHasPreviousPage(pagingStartPosition > 1);

                        // Only a fresh search from position 1 resets the page counter. Pages
                        // reached through nextPage and prevoiusPage leave it for those methods to
                        // adjust.
                        if (startPos == 1) {
                            currentPagingPage = 1;
                            getTableLimitPanel().setCurrentPage(currentPagingPage);
                        }
                    }
                });
            }
            return orderList;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Deleted-order counterpart of getOrderSearchData. It updates the deleted tab's limit panel
     * directly instead of through invokeLater, and it always reads the requested page, whatever
     * the parameters hold.
     */
    public PagingList<WorkorderHistData> getOrderHistSearchData(SearchParameter sParam, int startPos, int fetchSize) {
        LogHandler.debug("OrderMaintTableModel.getOrderHistSearchData()");
        try {
            pagingDeletedSParam = sParam;

            PagingList<WorkorderHistData> orderListData;

            orderListData = getWorkOrderService().readDeletedWorkorderForParam(getSessionContext(), sParam, getWerkId(), startPos, fetchSize);

            if (orderListData != null) {
                pagingDeletedHasMore = orderListData.hasMore();

                pagingDeletedStartPosition = orderListData.getStartPosition();

                pagingDeletedResultSize = orderListData.getResultSize();

                getOrderDeletedTablePanel().getScrollPaneOrderMaintTable().getEwTableLimitPanel().setHasNextPage(pagingDeletedHasMore);

                getOrderDeletedTablePanel().getScrollPaneOrderMaintTable().getEwTableLimitPanel().setHasPreviousPage(pagingDeletedStartPosition > 1);

                if (startPos == 1) {
                    currentPagingDeletedPage = 1;
                    getOrderDeletedTablePanel().getScrollPaneOrderMaintTable().getEwTableLimitPanel().setCurrentPage(currentPagingDeletedPage);
                }
            }
            return orderListData;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    public List<BdeChargeDO> getWorkorderForAttributes(String attributeCode, String attributeValue, String attributeType, String attributeKey) {
        try {
            // The fixed "-1" second argument and the site id are passed as they stand. A failed
            // lookup yields null, not an empty list.
            return getTrService().getWorkordersForAttribute(getSessionContext(), attributeCode, "-1", attributeValue, attributeType, attributeKey, getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Returns the service's serial number count for the charge, or -1 when the service returns
     * null or the call fails. Callers can therefore tell "unknown" from a count of 0.
     */
    public long getBookedQty(long chargeNo) {
        LogHandler.debug("OrderMaintTableModel.getBookedQty()");
        long bookedQty = -1;
        try {
            Long serialNoCount = getAdminService().getSerialNoCountForChargeNo(getSessionContext(), chargeNo);
            if (serialNoCount != null)
                bookedQty = serialNoCount.longValue();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return bookedQty;
    }

    public List<WorkorderHistData> getOrderHistDataForWaNo(long waNo) {
        LogHandler.debug("OrderMaintTableModel.getOrderHistDataForWaNo()");
        try {
            List<WorkorderHistData> orderList = getWorkOrderService().readWorkorderHistory(getSessionContext(), waNo);
            return orderList;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Keys each order type by its id. A duplicate id keeps the last entry, and a failed lookup
     * returns an empty map rather than null.
     */
    public Map<Long, BdeOrderTypeDO> getOrderTypesHashMap() {
        LogHandler.debug("OrderMaintPanel.getOrderTypesHashMap()");
        HashMap<Long, BdeOrderTypeDO> bdeorderTypeHashMap = new HashMap<Long, BdeOrderTypeDO>();
        try {
            List<BdeOrderTypeDO> bdeOrderTypeList = getAdminService().getOrderTypes(getSessionContext(), getWerkId());
            if (bdeOrderTypeList != null) {
                for (BdeOrderTypeDO typeDO : bdeOrderTypeList) {
                    bdeorderTypeHashMap.put(typeDO.getId(), typeDO);
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return bdeorderTypeHashMap;
    }

    /**
     * Maps each unit code to its Kurzbez text. A failed read returns the empty map, and any
     * entries added before the failure stay in it.
     */
    public Map<Long, String> getQtyUnitCodes() {
        LogHandler.debug("OrderMaintPanel.getQtyUnitCodes()");
        HashMap<Long, String> qtyUnits = new HashMap<Long, String>();

        List<Code> qtyCodeList = null;
        try {
            qtyCodeList = getBasicService().fetchMassEinheitCode(getSessionContext());
            if (qtyCodeList != null) {
                Iterator<Code> iter = qtyCodeList.iterator();
                Code c;
                while (iter.hasNext()) {
                    c = iter.next();
                    qtyUnits.put(c.getCode(), c.getKurzbez());
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return qtyUnits;
    }

    public List<GloAdisDO> getPartForPartNo(String partNo) {
        LogHandler.debug("OrderMaintPanel.getPartForPartNo()");
        try {
            List<GloAdisDO> adisDo = getAdminService().readProductsForPartNoAndProductFlag(getSessionContext(), partNo, getWerkId());

            return adisDo;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Maintenance orders look up equipment through readEquipment. Every other order type, null
     * included, reads products for the part number as getPartForPartNo does.
     */
    public List<GloAdisDO> getPartForPartNoAndApType(String partNo, BdeWdupRefDO.APTYP apType) {
        LogHandler.debug("OrderMaintPanel.getPartForPartNo()");
        try {
            List<GloAdisDO> adisDo = null;

            if (apType == BdeWdupRefDO.APTYP.MAINTAINANCE) {
                adisDo = getAdminService().readEquipment(getSessionContext(), partNo, getWerkId());
            } else {
                adisDo = getAdminService().readProductsForPartNoAndProductFlag(getSessionContext(), partNo, getWerkId());
            }

            return adisDo;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    public GloAdisDO getAdisForObjectId(long objectId) {
        LogHandler.debug("OrderMaintPanel.getAdisForObjectId()");
        GloAdisDO adisDO = null;
        try {
            adisDO = getAdminService().getArticle(getSessionContext(), objectId);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return adisDO;
    }

    /**
     * When the service returns several entries for the id, only the first is used. Null means that
     * nothing was found or that the call failed.
     */
    public WdupRef getWdupForId(long wdupId) {
        LogHandler.debug("OrderMaintPanel.getWdupForId()");
        WdupRef wdupRef = null;
        try {
            List<WdupRef> wdupRefList = getBasicService().getWDUPforId(getSessionContext(), wdupId, getWerkId());
            if (wdupRefList != null && wdupRefList.size() > 0) {
                wdupRef = wdupRefList.get(0);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return wdupRef;
    }

    public List<BdePersStammDO> getPersStammData(String firstName, String lastName) {
        LogHandler.debug("OrderMaintPanel.getPersStammData()");
        try {
            // The service receives the last name before the first name, the reverse of this
            // method's parameter order, followed by two empty strings and two -1L values as they
            // stand.
            List<BdePersStammDO> persStammList = getPersonService().getBdePersStamm(getSessionContext(), getWerkId(), lastName, firstName, "", "", -1L,
                    -1L);

            return persStammList;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    public BdePersStammDO getPersStammDataForPersId(long persId) {
        LogHandler.debug("OrderMaintPanel.getPersStammDataForPersId()");
        try {
            BdePersStammDO persStamm = getPersonService().getBdePersStammForId(getSessionContext(), persId);

            return persStamm;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Builds the MDA root key from the order's charge: external number, description, site and
     * charge number. The element chooser then opens in edit mode when the user holds the MDA edit
     * permission and in view mode otherwise. Errors are reported as client errors.
     */
    public void showElements(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.showElements()");
        try {
            MDARootKeyInfo rki = new MDARootKeyInfo();

            rki.fromAuftrag(woData.getCharge().getChargeExt(), woData.getCharge().getChargeBez(), woData.getCharge().getWerkId(), woData.getCharge().getChargeNr());

            long mode = MDAElementChooser.MODE_VIEW;

            if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MDA_EDIT))
                mode = MDAElementChooser.MODE_EDIT;

            new MDAElementChooser(getWerkId(), 0, rki, mode, null).setVisible(true);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * The logistic dialog gets this panel, so its own actions can use the position and destination
     * methods below.
     */
    public void createEditLogisticInfo(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.createEditLogisticInfo()");

        OrderMaintLogisticDialog logDialog = new OrderMaintLogisticDialog(this, woData);
        logDialog.setVisible(true);
    }

    public List<BdeWoPosDO> getWorkorderPositions(long chargeNo) {
        LogHandler.debug("OrderMaintPanel.getWorkorderPositions()");
        List<BdeWoPosDO> posList = null;

        try {
            posList = getWorkOrderService().getWoPosForChargeNo(getSessionContext(), chargeNo);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return posList;
    }

    public List<BdeWoPosHistDO> getWorkorderPositionHist(long posNo) {
        LogHandler.debug("OrderMaintPanel.getWorkorderPositionHist()");
        List<BdeWoPosHistDO> histList = null;

        try {
            histList = getWorkOrderService().getWoPosHistForId(getSessionContext(), posNo);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return histList;
    }

    public void createWorkorderPosition(BdeWoPosDO woPos) {
        LogHandler.debug("OrderMaintPanel.createWorkorderPosition()");
        if (woPos != null) {
            try {
                getWorkOrderService().createWoPos(getSessionContext(), woPos);
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
    }

    /**
     * Updates, unlike creates, pass the current user id and the caller's change comment to the
     * service. The same difference holds between updateDestination and createDestination.
     */
    public void updateWorkorderPosition(BdeWoPosDO woPos, String changeComment) {
        LogHandler.debug("OrderMaintPanel.updateWorkorderPosition()");
        if (woPos != null) {
            try {
                getWorkOrderService().updateWoPos(getSessionContext(), woPos, getPersId(), changeComment);
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
    }

    public void deletePosition(BdeWoPosDO woPos) {
        LogHandler.debug("OrderMaintPanel.deletePosition()");
        if (woPos != null) {
            try {
                // Deletes by position id with a fixed comment text in place of a user-entered one.
                // A null position does nothing.
                getWorkOrderService().deleteWoPos(getSessionContext(), woPos.getId(), getPersId(), "delete position");
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
    }

    public void createDestination(MlDestinationDO destinationDO) {
        LogHandler.debug("OrderMaintPanel.createDestination()");
        if (destinationDO != null) {
            try {
                getWorkOrderService().createDestination(getSessionContext(), destinationDO);
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
    }

    public void updateDestination(MlDestinationDO destinationDO, String changeComment) {
        LogHandler.debug("OrderMaintPanel.updateDestination()");
        if (destinationDO != null) {
            try {
                getWorkOrderService().updateDestination(getSessionContext(), destinationDO, getPersId(), changeComment);
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
    }

    public List<MlDestinationDO> getDestinations() {
        LogHandler.debug("OrderMaintPanel.getDestinations()");
        List<MlDestinationDO> destinationList = null;

        try {
            // Returns every destination of the current site, or null when the call fails.
            destinationList = getWorkOrderService().getAllDestinationsForPlantId(getSessionContext(), getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return destinationList;
    }

    public List<MlDestinationHistDO> getDestinationHist(long destinationId) {
        LogHandler.debug("OrderMaintPanel.getDestinationHist()");
        List<MlDestinationHistDO> destinationList = null;

        try {
            destinationList = getWorkOrderService().getDestinationHistForId(getSessionContext(), destinationId);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return destinationList;
    }

    public MlDestinationDO getDestinationForId(long destinationId) {
        LogHandler.debug("OrderMaintPanel.getDestinationForId()");
        MlDestinationDO destinationDO = null;

        try {
            destinationDO = getWorkOrderService().getDestinationForId(getSessionContext(), destinationId);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return destinationDO;
    }

    /**
     * One selected order opens the create dialog in edit state, the maintenance variant when its
     * work plan type is MAINTAINANCE. Any other count opens the multi-edit dialog, which saves
     * through doAction.
     */
    public void editWorkOrder(WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.editWorkOrder()");
        if (woData == null) {
            return;
        }

        if (woData.length == 1) {
            if (woData[0].getPpsAuft().getApTyp() == BdeWdupRefDO.APTYP.MAINTAINANCE)
            {
                OrderMaintCreateMaintenanceDialog omcd = new OrderMaintCreateMaintenanceDialog(this, woData[0], OrderMaintCreateDialog.stateEdit);
                omcd.setVisible(true);
            }
            else
            {
                OrderMaintCreateDialog omcd = new OrderMaintCreateDialog(this, woData[0], OrderMaintCreateDialog.stateEdit);
                omcd.setVisible(true);
            }
        } else {
            showMultiEditDialog();
        }
    }

    /**
     * Cancels the selected orders one by one. An order outside any net is cancelled directly. For
     * an order in a net, the net dialog asks whether to cancel only this order, the whole net
     * through its top order number, or neither. withMultiSelection tells the dialog whether more
     * orders follow.
     */
    public void cancelWorkOrder(WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.cancelWorkOrder()");

        boolean withMultiSelection = false;
        if (woData != null && woData.length > 1)
            withMultiSelection = true;

        for (WorkorderData data : woData) {
            // An order counts as outside a net when it has no top order number (0 or less) and no
            // net flag. Both conditions must hold for the direct cancel.
            if (data.getPpsAuft().getTopWaNr() <= 0 && !data.getPpsAuft().isHasAuftragsnetz()) {
                cancelWorkOrderSolo(data.getPpsAuft().getWaNr());
            } else {
                OrderCancelNetDialog ocnd = new OrderCancelNetDialog(this, data, withMultiSelection);
                ocnd.setVisible(true);

                // Stopping ends the whole loop with a return. That also skips the reloadData
                // below, so orders cancelled earlier in the loop appear only after the next
                // reload.
                if (ocnd.isProcessingStopped())
                    return;

                // isDelete cancels only this order and isDeleteAll cancels the net through its top
                // order number. If neither is chosen, the loop moves on to the next order.
                if (ocnd.isDelete()) {
                    cancelWorkOrderFromWorkorderNet(data.getPpsAuft().getWaNr());
                } else if (ocnd.isDeleteAll()) {
                    cancelWorkOrderNet(data.getPpsAuft().getTopWaNr());
                } else if (!ocnd.isDelete()) {
                    continue;
                }
            }
        }

        reloadData();
    }

    /**
     * Opens the batch dialog only for a non-null order, but reloadData runs in every case once
     * that point is reached.
     */
    public void createBatch(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.createBatch()");
        try {
            if (null != woData) {
                OrderMaintCreateBatchDialog batchDlg = new OrderMaintCreateBatchDialog(this, woData);
                batchDlg.setVisible(true);
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        reloadData();
    }

    /**
     * Calls the ERP group update once per selected order and gathers all failure reasons before
     * showing any. One failing order therefore does not stop the others. Success is reported only
     * when no order returned a reason.
     */
    public void updateErpGroups(final WorkorderData[] workOrderData) {
        LogHandler.debug("OrderMaintPanel.updateErpGroups()");
        if (Objects.isNull(workOrderData))
            return;
        try {
            List<UpdateChargeFailReason> failList = new ArrayList<>();
            for (WorkorderData data : workOrderData) {
                final List<UpdateChargeFailReason> fail = getAdminService().updateChargeForAllErpGroups(getSessionContext(), data.getCharge().getChargeNr(), getPersId());

                if (fail != null) {
                    failList.addAll(fail);
                }
            }
            // Any reason, including an INFO-level one, suppresses the success message. showFailure
            // then decides between an info dialog and a warning.
            if (!failList.isEmpty()) {
                showFailure(failList);
                return;
            }

            javax.swing.JOptionPane.showMessageDialog(OrderMaintPanel.this, ResourcePool.getInstance().getString(103523), ResourcePool.getInstance()
                    .getString(94547), javax.swing.JOptionPane.INFORMATION_MESSAGE);

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

    }

    /**
     * Cancels one stand-alone order by its order number. Like the two net variants below, it
     * reports errors and does not reload, because cancelWorkOrder reloads once after the loop.
     */
    private void cancelWorkOrderSolo(long waNo) {
        LogHandler.debug("OrderMaintPanel.cancelWorkOrderSolo() waNo: " + waNo);
        try {
            getWorkOrderService().cancel(getSessionContext(), waNo, getPersId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Cancels a whole net, so it receives the net's top order number, not the number of the
     * selected order.
     */
    private void cancelWorkOrderNet(long topWaNo) {
        LogHandler.debug("OrderMaintPanel.cancelWorkOrderNet() topWaNo: " + topWaNo);
        try {
            getWorkOrderService().cancelWorkorderMesh(getSessionContext(), topWaNo, getPersId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Cancels only the given order within its net and leaves the rest of the net in place.
     */
    private void cancelWorkOrderFromWorkorderNet(long waNr) {
        LogHandler.debug("OrderMaintPanel.cancelWorkOrderFromWorkorderNet() topWaNo: " + waNr);
        try {
            getWorkOrderService().cancelWorkorderFromWorkorderNet(getSessionContext(), waNr, getPersId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Returns true only if the service call did not throw. It does not reload, so the caller
     * decides when to refresh.
     */
    public boolean createMaintenanceWorkOrder(PpsAuft ppsAuft, String chargeExt, String chargeBez) {
        LogHandler.debug("OrderMaintPanel.createWorkOrder()");
        boolean worked = false;
        try {
            getWorkOrderService().createMaintainanceWorkorder(getSessionContext(), ppsAuft, chargeExt, chargeBez, getPersId());

            worked = true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return worked;
    }
    /**
     * Same steps as the two-argument updateWorkOrder: a fixed "update" comment, then a reload that
     * runs only when the update did not throw.
     */
    public boolean updateMaintenanceWorkOrder(BdePpsAuftDO ppsAuftDO, BdeChargeDO chargeDO) {
        LogHandler.debug("OrderMaintPanel.updateWorkOrder()");
        boolean worked = false;
        try {
            getWorkOrderService().update(getSessionContext(), ppsAuftDO, chargeDO, getPersId(), "update");
            worked = true;

            reloadData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return worked;
    }


    /**
     * Creates the order without releasing it and without reloading. The result only tells whether
     * the service threw.
     */
    public boolean createWorkOrder(BdePpsAuftDO ppsAuft) {
        LogHandler.debug("OrderMaintPanel.createWorkOrder()");
        boolean worked = false;
        try {
            getWorkOrderService().create(getSessionContext(), ppsAuft, getPersId());

            worked = true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return worked;
    }

    /**
     * Checks everything that can be cancelled before anything is written. First a testplan must be
     * found when the work plan demands one, then the quantity rounding must be accepted. Either
     * refusal returns false with no order created. After that the order is created and released,
     * and the serial number pool and the chosen testplan are attached to it.
     */
    public boolean createAndReleaseWorkOrder(BdePpsAuftDO ppsAuft, GloSnrPoolDO currentPoolData) {
        LogHandler.debug("OrderMaintPanel.createAndReleaseWorkOrder()");
        boolean worked = false;
        try {
            BdeWdupRefDO.TPFLAG tpFlag = getTpFlag(ppsAuft.getApWdupId());

            GloTpHeadDO checkTpHead = null;
            // A work plan that demands a testplan but gets none, because none exists or the user
            // picked none, blocks creation. The warning names the order and the plan's flag.
            if (!tpFlag.equals(BdeWdupRefDO.TPFLAG.NO_ASSIGNMENT)) {
                checkTpHead = checkTpAssignment(tpFlag, ppsAuft.getApWdupId());
                if (checkTpHead == null) {
                    MesOptionPane.showWarnDialog(null, 57984,
                            new ResourceString(ResourcePool.getInstance().getMessage(82573, new Object[]{ppsAuft.getWaExt(), tpFlag.toString()})));
                    return false;
                }
            }

            // Rounds the quantity up to a multiple of the article's panel count if the user
            // agrees. The rounded quantity and the derived maximum are written into ppsAuft before
            // the service sees it.
            WorkorderQtyResult res = checkWorkorderQtyMultiPanel(ppsAuft.getObjectId(), ppsAuft.getMe());

            if (!res.isReturnValue()) {
                return false;
            }

            ppsAuft.setMe(res.getNewME());
            ppsAuft.setMaxWoQty(res.getMaxWoQty());

            long aWaNr = getWorkOrderService().createAndRelease(getSessionContext(), ppsAuft, getPersId());

            // For change orders (UMBAUAUFTRAG), attaches the pool chosen in the dialog to the new
            // order's charge. This reads the new order back by the returned order number.
            checkPoolAfterRelease(aWaNr, currentPoolData);

            //if a releasing testplan was found
            if (checkTpHead != null) {
                // Reads the new order back so that assignTestplanToWorkorder gets a WorkorderData
                // with a charge. If nothing is found, the order stays without a testplan and the
                // method still returns true.
                PagingList<WorkorderData> woDataList = getWorkOrderService().readProductionWorkorderForWaNr(getSessionContext(), aWaNr, false, 0, 0);
                if (woDataList != null && woDataList.getList() != null && woDataList.getList().size() > 0) {
                    WorkorderData wd = woDataList.getList().get(0);

                    assignTestplanToWorkorder(wd, checkTpHead);
                }
            }

            worked = true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return worked;
    }

    /**
     * Same steps as createAndReleaseWorkOrder. The only difference is that the caller's external
     * charge number and description go to the service instead of being generated.
     */
    public boolean createAndReleaseWorkOrderWithChargeExtAndDesc(BdePpsAuftDO ppsAuft, String chargeExt, String chargeDesc, GloSnrPoolDO currentPoolData) {
        LogHandler.debug("OrderMaintPanel.createAndReleaseWorkOrderWithChargeExtAndDesc()");
        boolean worked = false;
        try {
            BdeWdupRefDO.TPFLAG tpFlag = getTpFlag(ppsAuft.getApWdupId());
            GloTpHeadDO checkTpHead = null;
            if (!tpFlag.equals(BdeWdupRefDO.TPFLAG.NO_ASSIGNMENT)) {
                checkTpHead = checkTpAssignment(tpFlag, ppsAuft.getApWdupId());
                if (checkTpHead == null) {
                    MesOptionPane.showWarnDialog(null, 57984,
                            new ResourceString(ResourcePool.getInstance().getMessage(82573, new Object[]{ppsAuft.getWaExt(), tpFlag.toString()})));
                    return false;
                }
            }

            WorkorderQtyResult res = checkWorkorderQtyMultiPanel(ppsAuft.getObjectId(), ppsAuft.getMe());

            if (!res.isReturnValue()) {
                return false;
            }

            ppsAuft.setMe(res.getNewME());
            ppsAuft.setMaxWoQty(res.getMaxWoQty());
            long aWaNr = getWorkOrderService().createAndRelease(getSessionContext(), ppsAuft, chargeExt, chargeDesc, getPersId());

            checkPoolAfterRelease(aWaNr, currentPoolData);

            if (checkTpHead != null) {
                PagingList<WorkorderData> woDataList = getWorkOrderService().readProductionWorkorderForWaNr(getSessionContext(), aWaNr, false, 0, 0);
                if (woDataList != null && woDataList.getList() != null && woDataList.getList().size() > 0) {
                    WorkorderData wd = woDataList.getList().get(0);

                    assignTestplanToWorkorder(wd, checkTpHead);
                }
            }

            worked = true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return worked;
    }

    public boolean updateWorkOrder(BdePpsAuftDO ppsAuftDO, BdeChargeDO chargeDO) {
        LogHandler.debug("OrderMaintPanel.updateWorkOrder()");
        boolean worked = false;
        try {
            // Writes the order and its charge with a fixed "update" comment. It reloads only when
            // the update did not throw, and it leaves serial number pools untouched.
            getWorkOrderService().update(getSessionContext(), ppsAuftDO, chargeDO, getPersId(), "update");
            worked = true;

            reloadData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return worked;
    }

    /**
     * Update used when pools matter. After the order is written, checkPoolAfterUpdate aligns the
     * pool assignment with the dialog's choice. Passing null for both pools, as doAction does,
     * skips that step.
     */
    public boolean updateWorkOrder(BdePpsAuftDO ppsAuftDO, BdeChargeDO chargeDO, GloSnrPoolDO currentPoolData, GloSnrPoolDO assignedPoolData) {
        LogHandler.debug("OrderMaintPanel.updateWorkOrder()");
        boolean worked = false;
        try {
            getWorkOrderService().update(getSessionContext(), ppsAuftDO, chargeDO, getPersId(), "update");

            checkPoolAfterUpdate(ppsAuftDO, chargeDO, currentPoolData, assignedPoolData);

            worked = true;

            reloadData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return worked;
    }

    /**
     * Only change orders (UMBAUAUFTRAG) with a charge get pool handling. A pool that is no longer
     * chosen is removed and a newly chosen one is added. A changed pool is replaced, and the new
     * one is added only if removing the old one succeeded, so the charge never holds both. Equal
     * ids, or null for both, change nothing.
     */
    private void checkPoolAfterUpdate(BdePpsAuftDO ppsAuftDO, BdeChargeDO chargeDO, GloSnrPoolDO currentPoolData, GloSnrPoolDO assignedPoolData) {
        LogHandler.debug("OrderMaintPanel.checkPoolAfterUpdate()");

        if (chargeDO != null && ppsAuftDO != null && ppsAuftDO.getBArt() != null && ppsAuftDO.getBArt().equals(BdePpsAuftDO.BART.UMBAUAUFTRAG)) {
            if (assignedPoolData != null && currentPoolData == null) {
                removePoolFromCharge(assignedPoolData.getId(), chargeDO.getChargeNr());
            }

            if (assignedPoolData == null && currentPoolData != null) {
                addPoolToChangeOrder(chargeDO.getChargeNr(), currentPoolData.getId());
            }

            if (assignedPoolData != null && currentPoolData != null && !assignedPoolData.getId().equals(currentPoolData.getId())) {
                if (removePoolFromCharge(assignedPoolData.getId(), chargeDO.getChargeNr()))
                    addPoolToChangeOrder(chargeDO.getChargeNr(), currentPoolData.getId());
            }
        }
    }

    /**
     * waNr must not be below 0 and a pool must be chosen. The order is read back because only the
     * stored order reveals its charge and change-order kind.
     */
    private void checkPoolAfterRelease(long waNr, GloSnrPoolDO currentPoolData) {
        LogHandler.debug("OrderMaintPanel.checkPoolAfterRelease()");
        try {
            if (waNr > -1 && currentPoolData != null) {
                PagingList<WorkorderData> woDataList = getWorkOrderService().readProductionWorkorderForWaNr(getSessionContext(), waNr, false, 0, 0);
                if (woDataList != null && woDataList.getList() != null && woDataList.getList().size() > 0) {
                    WorkorderData wd = woDataList.getList().get(0);

                    if (wd.getCharge() != null && wd.getPpsAuft() != null && wd.getPpsAuft().getBArt() != null && wd.getPpsAuft().getBArt().equals(BdePpsAuftDO.BART.UMBAUAUFTRAG)) {
                        addPoolToChangeOrder(wd.getCharge().getChargeNr(), currentPoolData.getId());
                    }
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    private void addPoolToChangeOrder(Long chargeNr, Long poolId) {
        LogHandler.debug("OrderMaintPanel.addPoolToChangeOrder()");
        try {
            getChangeOrderService().assignPoolToChangeOrder(getSessionContext(), chargeNr, poolId, getPersId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Releases each selected order after the same testplan and quantity checks that
     * createAndReleaseWorkOrder runs. Unlike creation, an order that fails a check is skipped and
     * the loop goes on. The method returns true even if orders were skipped. A thrown error ends
     * the loop early, and the data is reloaded in both cases.
     */
    public boolean releaseWorkOrder(WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.releaseWorkOrder()");
        boolean worked = false;
        try {
            GloTpHeadDO checkTpHead;
            for (WorkorderData data : woData) {
                BdeWdupRefDO.TPFLAG tpFlag = getTpFlag(data.getPpsAuft().getApWdupId());

                checkTpHead = null;
                if (!tpFlag.equals(BdeWdupRefDO.TPFLAG.NO_ASSIGNMENT)) {
                    checkTpHead = checkTpAssignment(tpFlag, data.getPpsAuft().getApWdupId());
                    if (checkTpHead == null) {
                        MesOptionPane.showWarnDialog(null, 57984,
                                new ResourceString(ResourcePool.getInstance().getMessage(82573, new Object[]{data.getPpsAuft().getWaExt(), tpFlag.toString()})));
                        // Skips only this order. The warning has already named it, and the
                        // remaining selected orders are still processed.
                        continue;
                    }
                }

                WorkorderQtyResult res = checkWorkorderQtyMultiPanel(data.getPpsAuft().getObjectId(), data.getPpsAuft().getMe());

                if (!res.isReturnValue()) {
                    continue;
                }

                // The rounded quantity is set on the in-memory order only. The release call below
                // passes just the order number.
                data.getPpsAuft().setMe(res.getNewME());
                data.getPpsAuft().setMaxWoQty(res.getMaxWoQty());
                long waNr = data.getPpsAuft().getWaNr();
                getWorkOrderService().release(getSessionContext(), waNr, getPersId());

                if (checkTpHead != null) {
                    PagingList<WorkorderData> woDataList = getWorkOrderService().readProductionWorkorderForWaNr(getSessionContext(), waNr, false, 0, 0);
                    if (woDataList != null && woDataList.getList() != null && woDataList.getList().size() > 0) {
                        WorkorderData wd = woDataList.getList().get(0);

                        assignTestplanToWorkorder(wd, checkTpHead);
                    }
                }
            }
            worked = true;
            reloadData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // Reloads after a failure too, so orders released before the error show their new
            // state.
            reloadData();
        }
        return worked;
    }

    /**
     * Returns a WorkorderQtyResult whose flag is false only when the user declines rounding.
     * Rounding is offered only for articles flagged for panels with a panel count above 1 whose
     * quantity is not already a multiple of that count. Otherwise the quantity stays as it is. The
     * maximum order quantity is then derived from the final quantity. An unknown article returns
     * the unchanged quantity as both values.
     */
    private WorkorderQtyResult checkWorkorderQtyMultiPanel(long objectId, long woQty) {
        GloAdisDO adis = getAdisForObjectId(objectId);

        long newMe = woQty;
        long maxWoQty = woQty;
        if (adis != null) {
            // check nutzen
            if (adis.isNutzenFlg() && adis.getNutzen() != null && adis.getNutzen().intValue() > 1) {
                // The quantity is cast to int before the remainder is taken. Example: quantity 10
                // and panel count 4 give remainder 2, so rounding is needed, while quantity 12
                // gives 0 and is left alone.
                int modSnrGeneration = (int) woQty % adis.getNutzen().intValue();
                if (modSnrGeneration != 0) {
                    int qty = (int) woQty;

                    // Counts up to the next multiple for the message. For 10 and 4 the loop stops
                    // at 12.
                    if (modSnrGeneration > 0)  {
                        while ((qty % adis.getNutzen().intValue()) != 0)
                            ++qty;
                    }

                    // Integer division gives the number of full panels, and one more panel is
                    // added. Example: 10 / 4 = 2, then (2 + 1) * 4 = 12, the same value the loop
                    // found.
                    Long diff = woQty / adis.getNutzen().intValue();
                    newMe = (diff.intValue() + 1) * adis.getNutzen().intValue();

                    // The message gets the original quantity, the panel count and the rounded
                    // quantity, in that order.
                    Object[] params = new Object[] { Long.valueOf(woQty), Integer.valueOf(adis.getNutzen().intValue()), Integer.valueOf(qty)};

                    int retValue = JOptionPane.showConfirmDialog(null, ResourcePool.getInstance().getMessage(84147, params), ResourcePool
                            .getInstance().getString(57753), JOptionPane.YES_NO_OPTION);
                    if (retValue != JOptionPane.YES_OPTION) {
                        return new WorkorderQtyResult(false, null, null);
                    }
                }
            }
            // BdePpsAuftDO.calculateMaxWoQty derives the maximum from the possibly rounded
            // quantity and the article's overbook unit and percentage.
            maxWoQty = BdePpsAuftDO.calculateMaxWoQty(newMe, adis.getWoOverbookUnit(), adis.getWoOverbookPerc());
        }

        return new WorkorderQtyResult(true, Long.valueOf(newMe), Long.valueOf(maxWoQty));
    }

    /**
     * Sets every selected order that has a charge to finished. Orders without a charge are
     * skipped. A failure stops the loop, leaves earlier orders finished, and skips the reload.
     */
    public boolean endWorkOrder(WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.endWorkOrder()");
        boolean worked = false;
        try {
            for (WorkorderData data : woData) {
                if (data.getCharge() != null) {
                    long chargeNr = data.getCharge().getChargeNr();
                    getWorkOrderService().setToFinished(getSessionContext(), chargeNr, getPersId());
                }
            }
            worked = true;

            reloadData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    /**
     * Asks once for all selected orders. Only a YES action restarts them, so a closed dialog (null
     * action) or any other answer changes nothing and returns false.
     */
    public boolean restartEndedWorkOrder(WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.restartEndedWorkOrder()");
        boolean worked = false;

        try {
            GuiAction action = GuiOptionPane.showConfirmDialog(null, 73783, new ResourceString(75457));

            if (action != null && action.getActionId().equals(GuiButton.YES_ACTION_ID)) {
                for (WorkorderData data : woData) {
                    if (data.getCharge() != null) {
                        long chargeNr = data.getCharge().getChargeNr();
                        getWorkOrderService().restartEnded(getSessionContext(), chargeNr, getPersId());
                    }
                }
                worked = true;

                reloadData();
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    /**
     * Confirms once, then reverts the release of each order that has a charge. Declining returns
     * false before any service call.
     */
    public boolean setStatePlanned(WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.setStatePlanned()");
        boolean worked = false;

        int retValue = JOptionPane.showConfirmDialog(null, ResourcePool.getInstance().getString(84737), ResourcePool.getInstance().getString(56785),
                JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (retValue != JOptionPane.YES_OPTION) {
            return worked;
        }

        try {
            for (WorkorderData data : woData) {
                if (data.getCharge() != null) {
                    long chargeNr = data.getCharge().getChargeNr();
                    getWorkOrderService().revertRelease(getSessionContext(), chargeNr, getPersId());
                }
            }
            worked = true;

            reloadData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    /**
     * After one confirmation, sets each charge's status to NOT_RELEASED. The trailing true
     * argument is passed to the service as it stands.
     */
    public boolean setStateNotReleased(WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.setStateNotReleased()");
        boolean worked = false;

        int retValue = JOptionPane.showConfirmDialog(null, ResourcePool.getInstance().getString(92981), ResourcePool.getInstance().getString(56785),
                JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (retValue != JOptionPane.YES_OPTION) {
            return worked;
        }

        try {
            for (WorkorderData data : woData) {
                if (data.getCharge() != null) {
                    getWorkOrderService().updateBeaStatus(getSessionContext(), data.getCharge(), BdeChargeDO.BEASTATUS.NOT_RELEASED, getPersId(), true);
                }
            }
            worked = true;

            reloadData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    /**
     * Reopens one order. The quantity is first rounded as at release, and the rounded values are
     * written to both the order and its charge and saved with the comment "update quantity". Only
     * then is the charge status set to CREATED.
     */
    public boolean setStateOpen(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.setStateNotReleased()");
        boolean worked = false;

        try {

            WorkorderQtyResult res = checkWorkorderQtyMultiPanel(woData.getPpsAuft().getObjectId(), woData.getPpsAuft().getMe());

            if (!res.isReturnValue()) {
                // Declining the quantity rounding returns false, because nothing was updated.
                return false;
            }

            woData.getPpsAuft().setMe(res.getNewME());
            woData.getPpsAuft().setMaxWoQty(res.getMaxWoQty());

            woData.getCharge().setMe(res.getNewME());
            woData.getCharge().setMaxWoQty(res.getMaxWoQty());

            getWorkOrderService().update(getSessionContext(), woData.getPpsAuft(), woData.getCharge(), getPersId(), "update quantity");

            if (woData.getCharge() != null) {
                getWorkOrderService().updateBeaStatus(getSessionContext(), woData.getCharge(), BdeChargeDO.BEASTATUS.CREATED, getPersId(), true);
            }

            worked = true;

            reloadData();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return worked;
    }

    /**
     * The print class does its work in its constructor, so no reference is kept.
     */
    public void printPickingList(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.printPickingList()");
        new OrderPrintPickingList(woData.getPpsAuft().getWaNr());
    }

    public void printSetupList(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.printSetupList()");
        new OrderPrintSetupList(woData.getPpsAuft().getWaNr());
    }

    /**
     * Returns NO_ASSIGNMENT when the work plan is not found or has no flag. Callers then skip the
     * testplan check completely.
     */
    private BdeWdupRefDO.TPFLAG getTpFlag(long wdupId) {
        LogHandler.debug("OrderMaintPanel.getTpFlag()");
        BdeWdupRefDO.TPFLAG tpFlag = BdeWdupRefDO.TPFLAG.NO_ASSIGNMENT;

        WdupRef wdupRef = getWdupForId(wdupId);
        if (wdupRef != null) {
            if (wdupRef.getTpFlag() != null) {
                tpFlag = wdupRef.getTpFlag();
            }
        }

        return tpFlag;
    }

    /**
     * Only AUTO_ASSIGNMENT and MANUAL_ASSIGNMENT can produce a testplan head. Any other flag, or a
     * lookup that yields nothing, returns null, which the release paths treat as a missing
     * testplan.
     */
    private GloTpHeadDO checkTpAssignment(BdeWdupRefDO.TPFLAG tpFlag, long wdupId) {
        LogHandler.debug("OrderMaintPanel.checkTpAssignment()");
        GloTpHeadDO releaseTpHead = null;

        if (tpFlag.equals(BdeWdupRefDO.TPFLAG.AUTO_ASSIGNMENT)) {
            GloTpHeadDO tpHead = getTpHeadAutoAssign(wdupId);
            if (tpHead != null) {
                releaseTpHead = tpHead;
            }
        } else if (tpFlag.equals(BdeWdupRefDO.TPFLAG.MANUAL_ASSIGNMENT)) {
            GloTpHeadDO tpHead = getTpHeadManualAssign(wdupId);
            if (tpHead != null) {
                releaseTpHead = tpHead;
            }
        }

        return releaseTpHead;
    }

    /**
     * Selects a testplan without asking when exactly one candidate exists for the work plan and
     * site. Several candidates open the selection dialog. None, a cancelled dialog or a failure
     * return null.
     */
    private GloTpHeadDO getTpHeadAutoAssign(long wdupId) {
        LogHandler.debug("OrderMaintPanel.getTpHeadAutoAssign()");

        GloTpHeadDO tpHead = null;

        try {
            List<GloTpHeadDO> tpHeads = getTpService().getTpHeads(getSessionContext(), wdupId, getWerkId(), null);
            if (tpHeads != null && tpHeads.size() == 1) {
                tpHead = tpHeads.get(0);
            } else if (tpHeads != null && tpHeads.size() > 1) {
                OrderSelectTestplanDialog tpDialog = new OrderSelectTestplanDialog(null, tpHeads);
                tpDialog.setVisible(true);

                GloTpHeadDO newTestPlan = tpDialog.getSelectedTestPlan();
                if (newTestPlan != null) {
                    tpHead = newTestPlan;
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return tpHead;
    }

    /**
     * Unlike automatic assignment, any non-empty candidate list opens the dialog, even a list with
     * one entry, so the user always confirms the choice.
     */
    private GloTpHeadDO getTpHeadManualAssign(long wdupId) {
        LogHandler.debug("OrderMaintPanel.getTpHeadManualAssign()");

        GloTpHeadDO tpHead = null;

        try {
            List<GloTpHeadDO> tpHeads = getTpService().getTpHeads(getSessionContext(), wdupId, getWerkId(), null);
            if (tpHeads != null && tpHeads.size() > 0) {
                OrderSelectTestplanDialog tpDialog = new OrderSelectTestplanDialog(null, tpHeads);
                tpDialog.setVisible(true);

                GloTpHeadDO newTestPlan = tpDialog.getSelectedTestPlan();
                if (newTestPlan != null) {
                    tpHead = newTestPlan;
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return tpHead;
    }

    /**
     * Checks the material of the given order numbers against stock and writes the result into the
     * material check tab. That tab is then enabled and brought to the front. A failed check leaves
     * the tab as it was.
     */
    public void checkMaterial(long[] waNrs, WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.checkMaterial()");
        MrpResultGrpStruct[] res = null;
        try {
            res = getMrpService().mrpCheckMrpResultGrpForWaNrsAgainstStock(getSessionContext(), waNrs, true);

            orderMaintMatCheck.checkMaterial(res, getMatCheckPanel().getTextArea(), woData);

            enableMaterialCheckTab();

            tabs.setSelectedIndex(INDEX_TAB_MAT_CHEK);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Same steps as checkMaterial, but the service also accounts for open orders, and the result
     * comes back in a different structure.
     */
    public void checkMaterialWithOpenOrders(long[] waNrs, WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.checkMaterialWithOpenOrders()");
        MatCheckResultStruct res = null;
        try {
            res = getMrpService().mrpCheckMrpResultGrpForWaNrsAgainstStockWithOpenOrders(getSessionContext(), waNrs, true);

            orderMaintMatCheck.checkMaterialWithOpenOrders(res, getMatCheckPanel().getTextArea(), woData);

            enableMaterialCheckTab();

            tabs.setSelectedIndex(INDEX_TAB_MAT_CHEK);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Physical store check. Both trailing flags are passed to the service as they stand.
     */
    public void checkStore(long[] waNrs, WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.checkStore()");
        MatCheckResultStruct res = null;
        try {
            res = getMrpService().mrpMatCheckPhysicalForWaNrs(getSessionContext(), waNrs, true, true);

            orderMaintMatCheck.checkStore(res, getMatCheckPanel().getTextArea(), woData);

            enableMaterialCheckTab();

            tabs.setSelectedIndex(INDEX_TAB_MAT_CHEK);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * The quantity result is rendered together with a map from order number to external order
     * number, so the text can show external numbers.
     */
    public void checkStoreQty(long[] waNrs, WorkorderData[] woData) {
        LogHandler.debug("OrderMaintPanel.checkStoreQty()");
        MatCheckWoQtyResult res = null;
        try {
            res = getMrpService().mrpMatCheckForWaNrsAgainstStockWithWoQty(getSessionContext(), waNrs, true);

            List<Long> waNoList = new ArrayList<Long>();

            for (Long waNo : waNrs) {
                waNoList.add(waNo);
            }

            Map<Long, String> waExtMap = new HashMap<Long, String>();

            // Keyed by order number, so duplicate orders in the selection collapse into one entry.
            for (WorkorderData wo : woData) {
                waExtMap.put(wo.getPpsAuft().getWaNr(), wo.getPpsAuft().getWaExt());
            }
            orderMaintMatCheck.checkStoreQty(res, getMatCheckPanel().getTextArea(), waExtMap, woData);

            enableMaterialCheckTab();

            tabs.setSelectedIndex(INDEX_TAB_MAT_CHEK);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Prints travel documents for one charge. An order without a charge is logged and ignored. The
     * count dialog starts at the printer's current count, and a count of 0 or less prints nothing.
     * The data is reloaded afterwards in every case that reaches the dialog.
     */
    public void printTraveller(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.printTraveller()");
        if (woData.getCharge() == null) {
            LogHandler.error("OrderMaintPanel.printTraveller() failed! Given work order object contains no charge!");
            return;
        }

        MagazinZettelDruck magDruck = new MagazinZettelDruck(woData.getCharge().getChargeNr(), woData.getCharge().getChargeExt());

        OrderMaintTravellerCountDialog tcd = new OrderMaintTravellerCountDialog(magDruck.getPrintCount());
        tcd.setVisible(true);

        if (tcd.getCount() > 0) {
            magDruck.printMagazinZettel(tcd.getCount());
        }

        reloadData();
    }

    public void printWorkstepList(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.printWorkstepList()");
        if (woData.getCharge() == null) {
            LogHandler.error("OrderMaintPanel.printWorkstepList() failed! Given work order object contains no charge!");
            return;
        }

        // Prints the work step list of the order's charge and then reloads the data. An order
        // without a charge is only logged.
        WorkstepPrint workstepPrint = new WorkstepPrint(woData.getCharge());
        workstepPrint.print();

        reloadData();
    }

    public void viewEditSksl(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.viewEditSksl()");
        // The BOM dialog gets the charge and the order number. Editing is switched on only under
        // the condition stated below.
        SkslAuftDialog skslAuftDialog = new SkslAuftDialog(getFrame());
        skslAuftDialog.setChargeData(woData.getCharge());
        skslAuftDialog.setWorkOrderData(woData.getPpsAuft().getWaNr());

        // Bom entries can be edited only for charges that are neither ENDED nor UNDEF.
        if (woData.getCharge() != null && !woData.getCharge().getBeaStatus().equals(BdeChargeDO.BEASTATUS.ENDED) && !woData.getCharge().getBeaStatus().equals(BdeChargeDO.BEASTATUS.UNDEF)) {
            skslAuftDialog.setEditable(true);
        }
        skslAuftDialog.setVisible(true);

        reloadData();
    }

    public void assignAttribute(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.assignAttribute()");

        // Opens attribute assignment for the order's charge, labelled with its external number.
        // The data is reloaded afterwards.
        AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.WORKORDER, woData.getCharge(), woData.getCharge().getChargeExt());
        dialog.setVisible(true);

        reloadData();
    }

    /**
     * Returns exactly 24 hours after now when the part number matches at least one article, and
     * now otherwise or on error. Example: a known part asked for at 10:00 gets 10:00 the next day.
     * The content of the matched articles is not used.
     */
    public Date getPlannedEndDate(String partNo) {
        LogHandler.debug("OrderMaintPanel.getPlannedEndDate()");
        try {
            List<GloAdisDO> adisDOList = getPartForPartNo(partNo);
            if (adisDOList != null && adisDOList.size() > 0) {
                Date currentDate = new Date();
                // 86400000 ms = 24 * 60 * 60 * 1000. The value is a fixed offset in milliseconds,
                // so it is not a calendar-day step.
                Date plannedEndDate = new Date(currentDate.getTime() + 86400000L); // add 1 day
                return plannedEndDate;
            }
        } catch (Exception e) {
            LogHandler.error("OrderMaintPanel.getPlannedEndDate() failed!", e);
        }

        return new Date();
    }

    /**
     * Lets the user pick a BOM version for the order and store it. If the choice differs from the
     * current BOM or process version, two confirmations may be needed before anything is written:
     * one for dropping a linked production version and one for deleting BOM entries made for this
     * order. Declining either returns without changes. Errors are reported as client errors.
     */
    public void changeBomVersion(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.changeBomVersion()");
        try {

            if (woData == null || woData.getPpsAuft() == null) {
                LogHandler.error("OrderMaintPanel.changeBomVersion() failed! No data selected or selected data = null!");
                return;
            }

            int selectedBomVersion = -1;
            Long selStkVersLong = woData.getPpsAuft().getArtStkVers();

            if (selStkVersLong != null) {
                try {
                    // Math.toIntExact throws for values outside the int range, and the selection
                    // then stays -1. A -1 cannot equal a real version, so the comparison below
                    // treats the choice as a change.
                    selectedBomVersion = Math.toIntExact(selStkVersLong);
                } catch (ArithmeticException e){
                    LogHandler.error("Could not pre-select current bom version " + selectedBomVersion, e);
                }
            }

            int selectedProcessVersion = -1;
            try {
                selectedProcessVersion = Math.toIntExact(woData.getPpsAuft().getArtFart());
            } catch (ArithmeticException e) {
                LogHandler.error("Could not downcast processVersion to int!", e);
            }


            StkHeader newStkVers = getNewStkVers(woData.getPpsAuft().getArtStkVers(), woData.getPpsAuft().getArtikel(), woData.getPpsAuft().getApTyp());

            if (newStkVers != null) {
                boolean toChangeProductionVersion = false;
                // A choice differs if either the BOM version or the process version changed. An
                // identical choice skips the confirmations but is still stored by setBomVersion.
                if (newStkVers.stk_vers != selectedBomVersion || newStkVers.fart != selectedProcessVersion) {
                    // An order linked to a production version must drop that link when its BOM
                    // changes, so the user confirms this first. The link is cleared only after the
                    // new version is stored.
                    if (woData.getPpsAuft().getProductionVersionId() != null) {
                         GuiAction actProdVersion =  GuiOptionPane.showConfirmDialog(OrderMaintPanel.this, 104233);
                         if (!actProdVersion.hasActionId(GuiButton.YES_ACTION_ID)) {
                             return;
                         }
                         toChangeProductionVersion = true;
                    }

                    LogHandler.debug("StkVers has changed! Check for Workorder based Stk");
                    // BOM entries created for this order would not match the new version. If any
                    // exist, the user must agree to delete them, and they are deleted before the
                    // version is changed.
                    if (doesWorkorderBasedSkslExist(woData.getPpsAuft().getWaNr())) {
                        GuiAction act = GuiOptionPane.showConfirmDialog(OrderMaintPanel.this, 84543);
                        if (!act.hasActionId(GuiButton.YES_ACTION_ID)) {
                            return;
                        }

                        deleteWorkordeBasedSkslEntries(woData.getPpsAuft().getWaNr());
                    }
                }

                BdePpsAuftDO ppsAuftDo = setBomVersion(woData.getPpsAuft().getWaNr(), newStkVers.fart, newStkVers.stk_vers);

                if (toChangeProductionVersion) {
                    // Passing null for both values removes the production version link, and the
                    // service records the change in history.
                    getWorkOrderService().setPpsAuftProductionVersionWithHist(getSessionContext(), woData.getPpsAuft().getWaNr(), null, null, getPersId());
                }

                // setBomVersion returns null on failure, and in that case the table is not
                // reloaded.
                if (ppsAuftDo != null) {
                    reloadData();
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Lets the user pick another work plan for the order's part. If the order is linked to a
     * production version and the plan really changes, the user must first agree to dropping that
     * link. The new plan id is stored, the link is cleared if agreed, and the data is reloaded.
     */
    public void changeWorkPlanVersion(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.changeWorkPlanVersion()");
        try {
            if (woData == null || woData.getPpsAuft()== null) {
                LogHandler.error("OrderMaintPanel.changeWorkPlanVersion() failed! No data selected or selected data = null!");
                return;
            }

            int selWdupId = -1;
            Long selWdupIdLong = woData.getPpsAuft().getApWdupId();

            if (selWdupIdLong != null) {
                try {
                    // The id goes through String to int, so a value outside the int range throws,
                    // is logged, and leaves -1. With -1, any chosen plan counts as a change.
                    selWdupId = Integer.parseInt(String.valueOf(selWdupIdLong));
                } catch (Exception eWdupId) {
                    LogHandler.error("Could not pre-select current workplan version " + selWdupId, eWdupId);
                }
            }

            String partNo = woData.getPpsAuft().getArtikel();
            // The chooser opens on the order's part with the current work plan preselected, and
            // the part number field is locked so that only plans of this part can be chosen.
            WdupChooser wdupChooser = new WdupChooser(getWerkId(), partNo,true,false, woData.getPpsAuft().getApWdupId());
            wdupChooser.getTxtWdupArtNr().setEditable(false);

            wdupChooser.setVisible(true);

            // Cancelling returns before anything is stored. A null selection after a normal exit
            // also changes nothing.
            if ((wdupChooser.exitBy() == StandardDialog.CANCEL_OPTION))
                return;

            WdupRef wr = wdupChooser.getSelectedWdup();

            if (wr != null) {
                boolean toChangeProductionVersion = false;
                if (wr.getWdupId() != selWdupId) {
                    if (woData.getPpsAuft().getProductionVersionId() != null) {
                        GuiAction actProdVersion =  GuiOptionPane.showConfirmDialog(OrderMaintPanel.this, 104233);
                        if (!actProdVersion.hasActionId(GuiButton.YES_ACTION_ID)) {
                            return; }
                        toChangeProductionVersion = true;
                    }
                }

                try {
                    // The work plan id is stored before the production version link is cleared. If
                    // storing fails, the link stays and no reload happens.
                    getBasicService().setPpsAuftWdupId(getSessionContext(), woData.getPpsAuft().getWaNr(), wr.getWdupId(), getPersId());
                    if (toChangeProductionVersion) {
                        getWorkOrderService().setPpsAuftProductionVersionWithHist(getSessionContext(), woData.getPpsAuft().getWaNr(), null, null, getPersId());
                    }
                    reloadData();
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Offers the testplans available for the charge's work plan and site, with the current one
     * preselected if the charge has one. If the chosen plan changes dependencies, the user must
     * accept a dialog listing the consequences before it is assigned. When no candidates exist, an
     * info dialog is shown. Orders without a charge are ignored.
     */
    public void assignTestplan(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.assignTestplan()");
        if (woData.getCharge() != null) {
            try {
                List<GloTpHeadDO> tpHeads = getTpService().getTpHeads(getSessionContext(), woData.getCharge().getWdupId().longValue(), getWerkId(), woData.getCharge().getChargeNr());

                GloTpHeadDO currentTpHead = null;
                // Ids of 0 or below, like null, mean no current testplan, so the dialog opens
                // without a preselection.
                if (woData.getCharge().getTpHeadId() != null && woData.getCharge().getTpHeadId() > 0) {
                    currentTpHead = getTpService().getTpHead(getSessionContext(), woData.getCharge().getTpHeadId());
                }

                if (tpHeads != null && tpHeads.size() > 0) {
                    OrderSelectTestplanDialog tpDialog = new OrderSelectTestplanDialog(currentTpHead, tpHeads);
                    tpDialog.setVisible(true);

                    GloTpHeadDO newTestPlan = tpDialog.getSelectedTestPlan();
                    if (newTestPlan != null) {
                        TestplanChangeMessageObject changes = getTpService().getTestplanChangeConsequences(getSessionContext(), woData.getCharge().getChargeNr().longValue(), newTestPlan.getId());
                        // Only DEPENDENCIES_CHANGED needs the extra confirmation. A null result or
                        // any other kind of change assigns the testplan directly.
                        if (changes != null && changes.getChange()
                                .equals(TestplanChangeMessageObject.TestplanChanges.DEPENDENCIES_CHANGED)) {
                            TestplanChangesDialog changeDialog = new TestplanChangesDialog(getFrame(), changes);
                            if (changeDialog.hasExitValue(GuiButton.YES_ACTION_ID)) {
                                LogHandler.debug("OrderMaintPanel.assignTestplan: User accepted changeConsequences..assigning testplan");
                                assignTestplanToWorkorder(woData, newTestPlan);
                            } else {
                                LogHandler.debug("OrderMaintPanel.assignTestplan: User did not accept changeConsequences..not assigning testplan");
                            }
                        } else {
                            LogHandler.debug("OrderMaintPanel.assignTestplan: No changeConsequences..assigning testplan");
                            assignTestplanToWorkorder(woData, newTestPlan);
                        }

                    }
                } else {
                    LogHandler.debug("No testplan available");
                    MesOptionPane.showInfoDialog(getFrame(), 75426);
                }
            } catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }
    }

    /**
     * Assigns the testplan to the order's charge and reloads. An order without a charge is
     * ignored. This is the shared last step of the release paths and of assignTestplan.
     */
    private void assignTestplanToWorkorder(WorkorderData woData, GloTpHeadDO newTestPlan) {
        LogHandler.debug("OrderMaintPanel.assignTestplanToWorkorder()");
        try {
            if (woData.getCharge() != null) {
                getWorkOrderService().assignTestplanToWorkorder(getSessionContext(), newTestPlan.getId(), woData.getCharge().getChargeNr(), getPersId());
                reloadData();
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Assigns the charge's current testplan again through the testplan service. Together with the
     * header, the service receives the plan's text lines, read fresh by id. Charges without a
     * testplan id above 0 are ignored. A head that cannot be read shows the "no testplan" info.
     */
    public void createOrderReleatedTestplanCopy(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.createOrderReleatedTestplanCopy()");
        try {
            if (woData.getCharge() != null) {
                if (woData.getCharge().getTpHeadId() != null && woData.getCharge().getTpHeadId() > 0) {
                    long tpHeadId = woData.getCharge().getTpHeadId();
                    GloTpHeadDO currentTpHead = getTpService().getTpHead(getSessionContext(), tpHeadId);

                    if (currentTpHead != null) {
                        List<String> txtList = getTpService().getTpTxt(getSessionContext(), tpHeadId);
                        // A missing text list is replaced by an empty one, so the service never
                        // gets null for it.
                        if (txtList == null) {
                            txtList = new ArrayList<String>();
                        }

                        getTpService()
                                .assignTestplanToWorkorder(getSessionContext(), currentTpHead, woData.getCharge().getChargeNr(), txtList, getPersId());
                        reloadData();
                    } else {
                        LogHandler.debug("No testplan available");
                        MesOptionPane.showInfoDialog(getFrame(), 75426);
                    }
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    public List<WdupRef> getWorkPlans(String partNo) {
        LogHandler.debug("OrderMaintPanel.getWorkPlans()");
        List<WdupRef> workPlanList = null;
        try {
            // Passes "*" for both middle criteria and false for the last flag, as they stand. The
            // result is null on failure.
            workPlanList = getBasicService().getWDUPforArtikelApAltAndErpChangeNo(getSessionContext(), partNo, "*", "*", getWerkId(), false);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return workPlanList;
    }

    public List<WdupRef> getMasterWorkPlans() {
        LogHandler.debug("OrderMaintPanel.getMasterWorkPlans()");
        List<WdupRef> masterList = null;
        try {
            masterList = getBasicService().getAllValidMasterWdupRef(getSessionContext(), getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return masterList;
    }

    /**
     * Copies the chosen master work plan for the given article object in the current site and
     * returns the copy, or null on failure.
     */
    public WdupRef copyMasterWorkPlan(WdupRef wr, long objectId) {
        LogHandler.debug("OrderMaintPanel.copyMasterWorkPlan()");
        WdupRef wdupRefCopy = null;
        try {
            wdupRefCopy = getBasicService().copyMasterWdupForId(getSessionContext(), wr.getWdupId(), objectId, getPersId(), getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return wdupRefCopy;
    }

    /**
     * The service takes the BOM version before fart, the reverse of this method's parameter order.
     * The method returns the updated order, or null on failure.
     */
    public BdePpsAuftDO setBomVersion(long waNr, int fart, int bomVers) {
        LogHandler.error("OrderMaintPanel.changeBomVersion()");

        try {
            BdePpsAuftDO auft = getWorkOrderService().setBomVersion(getSessionContext(), waNr, bomVers, fart, getPersId());

            return auft;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }

    /**
     * Traveller printing counts as active for any config value other than "N", compared without
     * case. A failed lookup reports the error and returns false.
     */
    public boolean isTravellerPrintingActive() {
        LogHandler.debug("OrderMaintPanel.isTravellerPrintingActive()");
        boolean isActive = false;
        try {
            BdeConfigItem configItem = getMesConfigService().getBdeConfigItem(getSessionContext(), BdeConfigCodeEnum.COD_1030_0);

            String codeValue = configItem.getCodeWert();

            if (!codeValue.equalsIgnoreCase("N")) {
                isActive = true;
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return isActive;
    }

    /**
     * Converts the current BOM version to int for preselection. A value outside the int range is
     * logged and -1 is used instead. The user's choice comes from getSelectedStkHeader, and null
     * means no choice or an error.
     */
    private StkHeader getNewStkVers(long stkVers, String artikel, BdeWdupRefDO.APTYP apType) {
        LogHandler.debug("OrderMaintPanel.getNewStkVers()");
        StkHeader stkHeader = null;
        try {
            int oldStkVersInt = -1;
            try {
                oldStkVersInt = Integer.valueOf(String.valueOf(stkVers));
            } catch (Exception e) {
                LogHandler.error("Could not pre-select current bom version " + stkVers, e);
            }

            stkHeader = getSelectedStkHeader(oldStkVersInt, artikel, apType);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }

        return stkHeader;
    }

    /**
     * Opens the BOM chooser for the article in MODE_PROZ with the given version preselected, and
     * returns the header the user picked. Null means the dialog was closed without a choice or
     * failed.
     */
    public StkHeader getSelectedStkHeader(int stkVers, String artikel, BdeWdupRefDO.APTYP apType) {
        LogHandler.debug("OrderMaintPanel.getSelectedStkHeader()");
        StkHeader stkHeader = null;
        try {
            SkslChooserDialog changeBomPanel = new SkslChooserDialog(getWerkId(), artikel, SkslChooserDialog.MODE_PROZ, false, true, stkVers, apType);
            changeBomPanel.setVisible(true);

            stkHeader = changeBomPanel.getSelectedSksl();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        return stkHeader;
    }

    /**
     * Links the child order under the parent. A child with parent number 0 is linked at once. A
     * child already under this parent only gets an info message. A child under another parent is
     * moved only after the user confirms. The data is reloaded only when the link was stored.
     */
    public void createOrderNet(WorkorderData parentWorkorderData, WorkorderData childWorkorderData) {
        LogHandler.debug("OrderMaintPanel.createOrderNet()");

        if (childWorkorderData.getPpsAuft().getParentWaNr().longValue() != 0) {
            if (childWorkorderData.getPpsAuft().getParentWaNr().longValue() == parentWorkorderData.getPpsAuft().getWaNr().longValue()) {
                // info: both orders are already linked
                GuiOptionPane.showInfoDialog(null, 74895, new ResourceMessage(75312,
                        new Object[] { childWorkorderData.getPpsAuft().getWaExt(), parentWorkorderData.getPpsAuft().getWaExt() }));
            } else {
                // info: child order already associated with another order
                GuiAction action = GuiOptionPane.showConfirmDialog(null, 74895, new ResourceMessage(75311,
                        new Object[] { childWorkorderData.getPpsAuft().getWaExt(), childWorkorderData.getPpsAuft().getParentWaExt() }));

                // A null action, from a closed dialog, leaves the existing link as it is, the same
                // as a NO answer.
                if (action != null) {
                    if (action.getActionId().equals(GuiButton.YES_ACTION_ID)) {
                        if (addOrderToMesh(parentWorkorderData.getPpsAuft().getWaNr(), childWorkorderData.getPpsAuft().getWaNr())) {
                            reloadData();
                        }
                    }
                }
            }
        } else {
            if (addOrderToMesh(parentWorkorderData.getPpsAuft().getWaNr(), childWorkorderData.getPpsAuft().getWaNr())) {
                reloadData();
            }
        }
    }

    /**
     * Returns true only if the service added the child to the parent's net without throwing.
     */
    private boolean addOrderToMesh(long parentWaNr, long childWaNr) {
        LogHandler.debug("OrderMaintPanel.addOrderToMesh() parent wa-no.: " + parentWaNr + ", child wa-no.: " + childWaNr);
        boolean isOk = false;
        try {
            getWorkOrderService().addNodeToWorkorderMesh(getSessionContext(), parentWaNr, childWaNr, getPersId());

            isOk = true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return isOk;
    }

    /**
     * isCompleteNet true dissolves the whole net rooted at this order. False extracts only the
     * sub-net below this order. The data is reloaded only when the service call succeeded.
     */
    public void removeOrderNet(WorkorderData childWorkorderData, boolean isCompleteNet) {
        LogHandler.debug("OrderMaintPanel.removeOrderNet()");
        long aRootWaNr = childWorkorderData.getPpsAuft().getWaNr();

        boolean isOk = false;
        if (isCompleteNet) {
            isOk = dissolveWorkorderMesh(aRootWaNr);
        } else {
            isOk = extractSubMesh(aRootWaNr);
        }

        if (isOk) {
            reloadData();
        }
    }

    private boolean dissolveWorkorderMesh(long aRootWaNr) {
        LogHandler.debug("OrderMaintPanel.dissolveWorkorderMesh() " + aRootWaNr);
        boolean isOk = false;
        try {
            getWorkOrderService().dissolveWorkorderMesh(getSessionContext(), aRootWaNr, getPersId());

            isOk = true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return isOk;
    }

    private boolean extractSubMesh(long aRootWaNr) {
        LogHandler.debug("OrderMaintPanel.extractSubMesh() " + aRootWaNr);
        boolean isOk = false;
        try {
            getWorkOrderService().extractSubMesh(getSessionContext(), aRootWaNr, getPersId());

            isOk = true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return isOk;
    }

    /**
     * True only when the external order number is not used as the external charge number and the
     * GENERATE_CHARGE_EXT value is 0. Example: WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT false and
     * GENERATE_CHARGE_EXT 0 give true. A missing GENERATE_CHARGE_EXT item leaves the external
     * charge number editable, which gives false. The result is cached after the first call.
     */
    public boolean isChargeNoGeneratedAsWaNo() {
        LogHandler.debug("OrderMaintPanel.isChargeNoGeneratedAsWaNo()");
        if (isChargeNoGeneratedAsWaNo == null) {
            boolean useWaExt = false, isChargeExtEditable = true;
            PlantConfigItem plantConfigItem = getPlantConfigItem(PlantConfigCodeEnum.WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT.getCode());
            if (plantConfigItem != null) {
                LogHandler.debug("Site parameter WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT: " + plantConfigItem.getBooleanValue(false));
                useWaExt = plantConfigItem.getBooleanValue(false);
            }
            PlantConfigItem plantConfigItem1 = getPlantConfigItem(PlantConfigCodeEnum.GENERATE_CHARGE_EXT.getCode());
            if (plantConfigItem1 != null) {
                LogHandler.debug("Site parameter GENERATE_CHARGE_EXT: " + plantConfigItem1.getLongValue(0L));
                // A missing value is read as 0L here, so an item without a value also makes the
                // external charge number not editable.
                if (plantConfigItem1.getLongValue(0L) == 0) {
                    isChargeExtEditable = false;
                }
            }

            isChargeNoGeneratedAsWaNo = !useWaExt && !isChargeExtEditable;
        }
        return isChargeNoGeneratedAsWaNo;
    }

    /**
     * Returns null on failure, so every caller checks for null before reading a value.
     */
    public PlantConfigItem getPlantConfigItem(long configCode) {
        LogHandler.debug("OrderMaintPanel.getPlantConfigItem()");
        PlantConfigItem pci = null;

        try {
            pci = getMesConfigService().getPlantConfigItem(getSessionContext(), configCode, getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return pci;
    }

    public GloSnrPoolDO getPoolDataForChargeNo(long chargeNo) {
        LogHandler.debug("OrderMaintPanel.getPoolDataForChargeNo() " + chargeNo);
        GloSnrPoolDO pool = null;

        try {
            pool = getChangeOrderService().getSnrPoolForChargeNo(getSessionContext(), chargeNo);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return pool;
    }

    /**
     * Returns whether the service call completed. The service attaches the pool to the charge as a
     * change-order pool.
     */
    public boolean assignPoolToCharge(long poolId, long chargeNo) {
        LogHandler.debug("OrderMaintPanel.assignPoolToCharge() ChargeNo: " + chargeNo + ", PoolId: " + poolId);
        try {
            getChangeOrderService().assignPoolToChangeOrder(getSessionContext(), chargeNo, poolId, getPersId());
            return true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return false;
        }
    }

    /**
     * Returns false on failure. checkPoolAfterUpdate relies on this to add the new pool only after
     * the old one is gone.
     */
    public boolean removePoolFromCharge(long poolId, long chargeNo) {
        LogHandler.debug("OrderMaintPanel.removePoolFromCharge() ChargeNo: " + chargeNo + ", PoolId: " + poolId);
        try {
            getChangeOrderService().removePoolFromChangeOrder(getSessionContext(), chargeNo, poolId, getPersId());
            return true;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return false;
        }
    }

    /**
     * Opens the create dialog for a new order of the given article. The work plan type is set
     * before the dialog is shown, so the dialog starts with it.
     */
    public void showOrderCreationDialog(GloAdisDO adisDo, BdeWdupRefDO.APTYP workorderType) {
        LogHandler.debug("OrderMaintPanel.showOrderCreationDialog()");
        OrderMaintCreateDialog omcd = new OrderMaintCreateDialog(this, adisDo);
        omcd.setWorkorderType(workorderType);
        omcd.setVisible(true);
    }

    public void showMaintenanceOrderCreationDialog(GloAdisDO adisDo) {
        LogHandler.debug("OrderMaintPanel.showMaintenanceOrderCreationDialog()");
        OrderMaintCreateMaintenanceDialog omcd = new OrderMaintCreateMaintenanceDialog(this, adisDo);
        omcd.setVisible(true);
    }

    /**
     * Opens the read-only dialog and picks the maintenance variant for MAINTAINANCE orders, the
     * same way editWorkOrder picks for editing.
     */
    public void showOrderCreationDialogForView(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.showOrderCreationDialogForView()");

        if (woData.getPpsAuft().getApTyp() == BdeWdupRefDO.APTYP.MAINTAINANCE)
        {
            OrderMaintCreateMaintenanceDialog omcd = new OrderMaintCreateMaintenanceDialog(this, woData,
                    OrderMaintCreateDialog.stateView);
            omcd.setVisible(true);
        }
        else
        {
            OrderMaintCreateDialog omcd = new OrderMaintCreateDialog(this, woData, OrderMaintCreateDialog.stateView);
            omcd.setVisible(true);
        }
    }

    public void showOrderCreationDialogForEdit(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.showOrderCreationDialogForEdit()");
        if (woData.getPpsAuft().getApTyp() == BdeWdupRefDO.APTYP.MAINTAINANCE)
        {
            OrderMaintCreateMaintenanceDialog omcd = new OrderMaintCreateMaintenanceDialog(this, woData,
                    OrderMaintCreateDialog.stateEdit);
            omcd.setVisible(true);
        }
        else
        {
            OrderMaintCreateDialog omcd = new OrderMaintCreateDialog(this, woData, OrderMaintCreateDialog.stateEdit);
            omcd.setVisible(true);
        }
    }

    /**
     * Lists the testplan versions recorded for the order's charge. No versions, or a failed read,
     * show an info dialog instead. The history dialog gets the RELEASED state and
     * Datum.getLastDate() for both date arguments as they stand.
     */
    public void showTestplanHistoryDialog(WorkorderData woData) {
        LogHandler.debug("OrderMaintPanel.showTestplanHistoryDialog()");
        List<GloTpHeadVersionDO> res = null;
        try {
            res = getTpService().getTpHeadVersions(getSessionContext(), woData.getCharge().getChargeNr());
        } catch (Exception ex) {
            LogHandler.error("OrderMaintPanel.showTestplanHistoryDialog() failed with Exception: ", ex);
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }

        if (res == null || res.isEmpty()) {
            GuiOptionPane.showInfoDialog(getFrame(), 57523);
        } else {
            TestplanVersionHistDialog dialog = new TestplanVersionHistDialog(this, res, GloRcCatalogDO.STATE.RELEASED, Datum.getLastDate(), Datum.getLastDate());
            dialog.setVisible(true);
        }
    }

    /**
     * Reloads only the selected tab. The material check tab and the work plan tab are not reloaded
     * here. The work plan tab refreshes through refreshData and on tab selection.
     */
    @MesToolBarListener(MesToolBarAction.Load)
    public void reloadData() {
        LogHandler.debug("OrderMaintPanel.reloadData()");

        if (isWorkOrderTabActivated())
            searchPanel.loadOrder();
        else if (isDeletedWorkOrderTabActivated())
            deletedSearchPanel.loadOrder();
        else if (isOrderClusterTabActivated())
            getOrderClusterPanel().loadOrder();
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        exportToHtml(null);
    }

    /**
     * Acts only on the work plan tab and sends the order currently selected in the work order
     * table to the presenter again. doAction enables the Refresh button only on that tab.
     */
    @MesToolBarListener(MesToolBarAction.Refresh)
    public void refreshData() {
        if (isWorkPlanTabActivated()) {
            WorkorderData workOrderData = orderTablePanel.getSelectedOrder();
            orderWorkPlanPresenter.setWorkPlanData(workOrderData);
        }
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToHtml(String command) {
        LogHandler.debug("OrderMaintPanel.exportToHtml()");
        if (isWorkOrderTabActivated()) {
            if (getOrderMaintTablePanel().getOrderMaintSortingTable() != null) {
                Vector<String> textVector = new Vector<String>();
                getOrderMaintTablePanel().getOrderMaintSortingTable().exportToHtml(command, textVector, resPool.getString(56725));
            }
        } else if (isDeletedWorkOrderTabActivated()) {
            if (getOrderDeletedTablePanel().getOrderDeletedTable() != null) {
                Vector<String> textVector = new Vector<String>();
                getOrderDeletedTablePanel().getOrderDeletedTable().exportToHtml(command, textVector, resPool.getString(75009));
            }
        } else if (isOrderClusterTabActivated()) {
            if (getOrderClusterPanel().getOrderClusterMaintenaceTabelPanel() != null) {
                // The row index is read in sorted order and passed straight to the model's
                // getValue. -1, meaning no selection, skips the export.
                int row = getOrderClusterPanel().getOrderClusterMaintenaceTabelPanel().getOrderClusterTable().getSelectedRowSorted();

                if (row >= 0) {
                    BdeOrderClusterDO clusterDO = getOrderClusterPanel().getOrderClusterMaintenaceTabelPanel().getOrderClusterTableModel().getValue(row);

                    // Each header line joins a resource label with the cluster's name,
                    // description, type flag, cluster state flag or work order state flag, in that
                    // order.
                    Vector<String> textVector = new Vector<String>();
                    textVector.add(resPool.getString(95768) + clusterDO.getName());
                    textVector.add(resPool.getString(95767) + clusterDO.getDescription(true));
                    textVector.add(resPool.getString(95769) + clusterDO.getType().getFlag());
                    textVector.add(resPool.getString(95770) + clusterDO.getClusterState().getFlag());
                    textVector.add(resPool.getString(95786) + clusterDO.getWorkorderState().getFlag());

                    getOrderClusterPanel().getOrderClusterMaintenaceTabelPanel().getOrderClusterItemTable()
                            .exportToHtml(command, textVector, resPool.getString(95698));
                }
            }
        } else if (isWorkPlanTabActivated()) {
            orderWorkPlanPanel.getOrderWorkPlanPresenter().print();
        }
    }

    /**
     * Only the work order and deleted tabs produce a titled table. On the other tabs the returned
     * block stays empty.
     */
    public CoreElement produceElement() {
        LogHandler.debug("OrderMaintPanel.produceElement()");

        TextBlock block = new TextBlock();

        if (isWorkOrderTabActivated()) {
            getOrderMaintTablePanel().getOrderMaintSortingTable().produceTitledTable(block, resPool.getString(57355));
        } else if (isDeletedWorkOrderTabActivated()) {
            getOrderDeletedTablePanel().getOrderDeletedTable().produceTitledTable(block, resPool.getString(57355));
        }

        return block;
    }

    /**
     * Builds a new hidden create dialog on every call, and its labelled components become the
     * fields offered for bulk editing. Only the components in this list can be edited for several
     * orders at once.
     */
    private void showMultiEditDialog() {
        LogHandler.debug("OrderMaintPanel.showMultiEditDialog()");
        omcdForMulti = new OrderMaintCreateDialog(OrderMaintPanel.this);
        List<GuiLabelComponent> compList = new ArrayList<GuiLabelComponent>();
        compList.add(omcdForMulti.getGlcIndex1());
        compList.add(omcdForMulti.getGlcIndex2());
        compList.add(omcdForMulti.getGlcIndex3());
        compList.add(omcdForMulti.getGlcIndex4());
        compList.add(omcdForMulti.getGlcIndex5());
        compList.add(omcdForMulti.getGlcNAttrib1());
        compList.add(omcdForMulti.getGlcNAttrib2());
        compList.add(omcdForMulti.getGlcNAttrib3());
        compList.add(omcdForMulti.getGlcNAttrib4());
        compList.add(omcdForMulti.getGlcSAttrib1());
        compList.add(omcdForMulti.getGlcSAttrib2());
        compList.add(omcdForMulti.getGlcSAttrib3());
        compList.add(omcdForMulti.getGlcSAttrib4());
        compList.add(omcdForMulti.getGlcSAttrib5());
        compList.add(omcdForMulti.getGlcSAttrib6());
        compList.add(omcdForMulti.getGlcRemark());
        compList.add(omcdForMulti.getGlcFrtgSteuer());

        mesMultiEditDialog = new MesMultiEditDialog(compList, OrderMaintPanel.this);
        mesMultiEditDialog.setVisible(true);
    }

    /**
     * Handles two kinds of actions. A multi-save applies the edited fields to every selected order
     * and saves each one. A tab change first enables Print and Export and disables Refresh, and
     * each tab's branch then changes what it needs.
     */
    @Override
    public void doAction(GuiAction ga) {
        if (ga.getActionId().equals(MesMultiEditDialog.GUI_MUTLI_SAVE_ACTION_ID)) {
            WorkorderData[] woData = getEditedWorkorderData();
            // getEditedWorkorderData returns null when nothing is selected or a value fails to
            // apply. The dialog then stays open and nothing is saved.
            if (woData != null) {
                for (WorkorderData data : woData) {
                    // Saving uses the four-argument update with null pools, so no pool changes are
                    // made. Each save reloads the data.
                    updateWorkOrder(data.getPpsAuft(), data.getCharge(), null, null);
                }
                mesMultiEditDialog.dispose();
                omcdForMulti = null;
            }
        }

        if (ga.getActionId().equals(GuiTabbedPane.TAB_SELECTED_ACTION)) {
            MesToolBar toolBar = getToolBar();
            toolBar.setActionsEnabled(true, MesToolBarAction.Print);
            toolBar.setActionsEnabled(true, MesToolBarAction.Export);

            // Refresh is disabled on every tab change, and only the work plan branch below enables
            // it again.
            toolBar.setActionsEnabled(false, MesToolBarAction.Refresh);

            if (isWorkOrderTabActivated()) {
                mesActivate();
                // Switching back to the work order tab disables the material check tab, so any
                // shown result can no longer be opened until the next check.
                disableMaterialCheckTab();
            } else if (isDeletedWorkOrderTabActivated()) {
                disableToolBarActionNew();
                disableMaterialCheckTab();
            } else if (isMaterialCheckTabActivated()) {
                disableToolBarActionNew();
            } else if (isOrderClusterTabActivated()) {
                enableToolBarActionNew();
                toolBar.setActionsEnabled(false, MesToolBarAction.Print);
                toolBar.setActionsEnabled(false, MesToolBarAction.Export);
            } else if (isWorkPlanTabActivated()) {
                toolBar.setActionsEnabled(false, MesToolBarAction.Load);
                disableToolBarActionNew();
                toolBar.setActionsEnabled(false, MesToolBarAction.Edit);
                toolBar.setActionsEnabled(false, MesToolBarAction.Save);
                toolBar.setActionsEnabled(false, MesToolBarAction.Delete);
                toolBar.setActionsEnabled(false, MesToolBarAction.Search);
                toolBar.setActionsEnabled(false, MesToolBarAction.Export);
                toolBar.setActionsEnabled(true, MesToolBarAction.Refresh);
                orderWorkPlanPresenter.getWorkPlanDataHandler().reloadData();
            }
        }
    }

    /**
     * Copies each edited field's value into every selected order in memory and returns the orders,
     * ready to save. Any failure is reported and returns null, so the caller saves none of them,
     * even if some were already changed in memory.
     */
    private WorkorderData[] getEditedWorkorderData() {
        LogHandler.debug("OrderMaintPanel.getEditedWorkorderData()");
        WorkorderData[] woDataArray = getOrderMaintTablePanel().getSelectedOrders();
        if (woDataArray == null || woDataArray.length == 0) {
            LogHandler.error("No work order entries selected!");
            return null;
        }

        List<GuiLabelComponent> multiComps = mesMultiEditDialog.getEditedComponents();

        for (GuiLabelComponent component : multiComps) {
            for (int i = 0; i < woDataArray.length; ++i) {
                try {
                    WorkorderData woData = woDataArray[i];
                    compareWorkorderValues(component, omcdForMulti, woData);
                } catch (Throwable th) {
                    MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                    return null;
                }
            }
        }

        return woDataArray;
    }

    /**
     * Components are matched by identity against the dialog that created them, so only components
     * of omcdForMulti can match. Each match copies that field's current value into the order.
     */
    private void compareWorkorderValues(GuiLabelComponent component, OrderMaintCreateDialog omcd, WorkorderData woData) throws Exception {
        if (component == omcd.getGlcIndex1()) {
            woData.getPpsAuft().setIndex1(omcd.getTxtIndex1().getText());
        }

        if (component == omcd.getGlcIndex2()) {
            woData.getPpsAuft().setIndex2(omcd.getTxtIndex2().getText());
        }

        if (component == omcd.getGlcIndex3()) {
            woData.getPpsAuft().setIndex3(omcd.getTxtIndex3().getText());
        }

        if (component == omcd.getGlcIndex4()) {
            woData.getPpsAuft().setIndex4(omcd.getTxtIndex4().getText());
        }

        if (component == omcd.getGlcIndex5()) {
            woData.getPpsAuft().setIndex5(omcd.getTxtIndex5().getText());
        }

        if (component == omcd.getGlcNAttrib1()) {
            woData.getPpsAuft().setNattrib1(omcd.getTxtNAttrib1().getNumber());
        }

        if (component == omcd.getGlcNAttrib2()) {
            woData.getPpsAuft().setNattrib2(omcd.getTxtNAttrib2().getNumber());
        }

        if (component == omcd.getGlcNAttrib3()) {
            woData.getPpsAuft().setNattrib3(omcd.getTxtNAttrib3().getNumber());
        }

        if (component == omcd.getGlcNAttrib4()) {
            woData.getPpsAuft().setNattrib4(omcd.getTxtNAttrib4().getNumber());
        }

        if (component == omcd.getGlcSAttrib1()) {
            woData.getPpsAuft().setSattrib1(omcd.getTxtSAttrib1().getText());
        }

        if (component == omcd.getGlcSAttrib2()) {
            woData.getPpsAuft().setSattrib2(omcd.getTxtSAttrib2().getText());
        }

        if (component == omcd.getGlcSAttrib3()) {
            woData.getPpsAuft().setSattrib3(omcd.getTxtSAttrib3().getText());
        }

        if (component == omcd.getGlcSAttrib4()) {
            woData.getPpsAuft().setSattrib4(omcd.getTxtSAttrib4().getText());
        }

        if (component == omcd.getGlcSAttrib5()) {
            woData.getPpsAuft().setSattrib5(omcd.getTxtSAttrib5().getText());
        }

        if (component == omcd.getGlcSAttrib6()) {
            woData.getPpsAuft().setSattrib6(omcd.getTxtSAttrib6().getText());
        }

        if (component == omcd.getGlcRemark()) {
            woData.getPpsAuft().setBemerkung(omcd.getTxtRemark().getText());
        }

        // An empty date field leaves the order's planned date unchanged instead of clearing it.
        if (component == omcd.getGlcDeliveryDatePlanned()) {
            if (omcd.getTxtPlannedEndDate().getDate() != null) {
                woData.getPpsAuft().setLtag(omcd.getTxtPlannedEndDate().getDate());
            }
        }

        if (component == omcd.getGlcStartDatePlanned()) {
            if (omcd.getTxtPlannedStartDate().getDate() != null) {
                woData.getPpsAuft().setStag(omcd.getTxtPlannedStartDate().getDate());
            }
        }

        // The combo's selection must be a BdeFrtgsteuerGrpDO. No selection stores 0 as the id.
        if (component == omcd.getGlcFrtgSteuer()) {
            Object frtgSteuer = omcd.getComboFrtgSteuer().getSelectedValue();
            if (frtgSteuer != null) {
                long frtgSteuerId = ((BdeFrtgsteuerGrpDO) frtgSteuer).getFrtgsteuerId();
                woData.getPpsAuft().setFrtgSteuerId(frtgSteuerId);
            } else {
                woData.getPpsAuft().setFrtgSteuerId(0L);
            }
        }
    }

    public void nextPage() {
        if (isWorkOrderTabActivated()) {
            // Reads the next page with the stored search parameter. Whatever the result, the
            // history table is cleared and the limit panel is updated. A failed fetch shows an
            // empty table and keeps the page counter.
            getOrderMaintTablePanel().setSortingTable(true);
            // The next page starts right after the previous result. Example: start 1 with result
            // size 50 requests position 51. The page counter increases only when the fetch succeeds.
            PagingList<WorkorderData> res = getOrderSearchData(pagingSParam, pagingStartPosition + pagingResultSize, pagingResultSize);
            if (res != null) {
                getOrderMaintTablePanel().reloadTable(res.getList());
                ++currentPagingPage;
            } else {
                getOrderMaintTablePanel().reloadTable(new ArrayList<WorkorderData>());
            }
            // Clearing the history table keeps it from showing rows of an order on another page.
            getOrderHistTablePanel().getOrderMaintHistTableModel().setData(null);

            getTableLimitPanel().enableRowLimit(pagingResultSize);

            getTableLimitPanel().setCurrentPage(currentPagingPage);
            // Notifies the sum model with a null event so that the totals follow the new rows.
            getOrderMaintTablePanel().getScrollPaneOrderMaintTable().sumModel.tableChanged(null);

        } else {
            // Any tab other than the work order tab pages the deleted-order table, using the
            // deleted paging fields in the same way.
            PagingList<WorkorderHistData> res = getOrderHistSearchData(pagingDeletedSParam, pagingDeletedStartPosition + pagingDeletedResultSize,
                    pagingDeletedResultSize);
            if (res != null) {
                getOrderDeletedTablePanel().getOrderDeletedTableModel().setData(res.getList());
                ++currentPagingDeletedPage;
            } else {
                getOrderDeletedTablePanel().getOrderDeletedTableModel().setData(new ArrayList<WorkorderHistData>());
            }
            getOrderDeletedHistTablePanel().getOrderMaintDeletedHistTableModel().setData(null);

            getOrderDeletedTablePanel().getScrollPaneOrderMaintTable().getEwTableLimitPanel().enableRowLimit(pagingDeletedResultSize);

            getOrderDeletedTablePanel().getScrollPaneOrderMaintTable().getEwTableLimitPanel().setCurrentPage(currentPagingDeletedPage);
            getOrderDeletedTablePanel().getScrollPaneOrderMaintTable().sumModel.tableChanged(null);
        }
    }

    /**
     * Mirror of nextPage. Example: start 51 with result size 50 requests position 1. The page
     * counter drops only after a successful fetch and never below 1.
     */
    public void prevoiusPage() {
        if (isWorkOrderTabActivated()) {
            getOrderMaintTablePanel().setSortingTable(true);
            PagingList<WorkorderData> res = getOrderSearchData(pagingSParam, pagingStartPosition - pagingResultSize, pagingResultSize);
            if (res != null) {
                getOrderMaintTablePanel().reloadTable(res.getList());
                if (currentPagingPage != 1) {
                    --currentPagingPage;
                }
            } else {
                getOrderMaintTablePanel().reloadTable(new ArrayList<WorkorderData>());
            }
            getOrderHistTablePanel().getOrderMaintHistTableModel().setData(null);
            getTableLimitPanel().enableRowLimit(pagingResultSize);

            getTableLimitPanel().setCurrentPage(currentPagingPage);
            getOrderMaintTablePanel().getScrollPaneOrderMaintTable().sumModel.tableChanged(null);

        } else {
            PagingList<WorkorderHistData> res = getOrderHistSearchData(pagingDeletedSParam, pagingDeletedStartPosition - pagingDeletedResultSize,
                    pagingDeletedResultSize);
            if (res != null) {
                getOrderDeletedTablePanel().getOrderDeletedTableModel().setData(res.getList());
                if (currentPagingDeletedPage != 1) {
                    --currentPagingDeletedPage;
                }
            } else {
                getOrderDeletedTablePanel().getOrderDeletedTableModel().setData(new ArrayList<WorkorderHistData>());
            }
            getOrderDeletedHistTablePanel().getOrderMaintDeletedHistTableModel().setData(null);

            getOrderDeletedTablePanel().getScrollPaneOrderMaintTable().getEwTableLimitPanel().enableRowLimit(pagingDeletedResultSize);

            getOrderDeletedTablePanel().getScrollPaneOrderMaintTable().getEwTableLimitPanel().setCurrentPage(currentPagingDeletedPage);
            getOrderDeletedTablePanel().getScrollPaneOrderMaintTable().sumModel.tableChanged(null);
        }
    }

    /**
     * Returns false both when no BOM entries exist for the order and when the check fails.
     * changeBomVersion then asks no question and deletes nothing.
     */
    public boolean doesWorkorderBasedSkslExist(long aWaNr) {
        LogHandler.debug("OrderMaintPanel.doesWorkorderBasedSkslExist()");
        boolean result = false;

        try {
            result = getWorkOrderService().doesWorkorderBasedSkslExist(getSessionContext(), aWaNr, false);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }

        return result;
    }

    /**
     * Deletes the BOM entries made for the order. A failure is only reported, and changeBomVersion
     * still goes on to set the new version.
     */
    public void deleteWorkordeBasedSkslEntries(long aWaNr) {
        LogHandler.debug("OrderMaintPanel.deleteWorkordeBasedSkslEntries()");

        try {
            getWorkOrderService().deleteWorkordeBasedSkslEntries(getSessionContext(), aWaNr, false);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    /**
     * The current user and site are written into the caller's filter before the service gets it.
     * The service receives the order number, separator, start counter and batch quantity, in that
     * order. The method returns true only when the service did not throw.
     */
    public boolean splitWorkorder(BdeChargeDO parentCharge, CreateWorkorderFilter woFilter, String workOrderNumber, int batchQty, int batchIntervall, int batchStartCounter, String batchSeparator) {
        LogHandler.debug("OrderMaintPanel.splitNotReleasedWorkorder()");

        try {
            woFilter.setUserId(getPersId());
            woFilter.setPlantId(getWerkId());
            getWorkOrderService().splitWorkorder(getSessionContext(), parentCharge, woFilter, workOrderNumber, batchSeparator, batchStartCounter, batchQty, getPersId());
            return true;
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            return false;
        }
    }

    /**
     * Also writes the current user and site into the filter and returns true only when the split
     * did not throw. Only the filter goes to the service.
     */
    public boolean splitNotReleasedWorkorder(BdeChargeDO charge, CreateWorkorderFilter woFilter) {
        LogHandler.debug("OrderMaintPanel.splitNotReleasedWorkorder()");

        try {
            woFilter.setUserId(getPersId());
            woFilter.setPlantId(getWerkId());
            getWorkOrderService().splitWorkorder(getSessionContext(), woFilter);
            return true;
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            return false;
        }
    }

    /**
     * Lists each reason as "external charge number - reason" on its own line. The info dialog is
     * used only when every reason has INFO level. A single reason at any other level turns the
     * whole list into a warning.
     */
    protected void showFailure(final List<UpdateChargeFailReason> aFailReasonList) {
        JFrame parentFrame = MesContext.instance().getFrame();

        final long numberInfoMessages = aFailReasonList.stream().filter(r -> r.getLogLevel() == LogLevel.INFO).count();

        final StringBuilder failString = new StringBuilder();

        aFailReasonList.forEach(reason -> failString.append(reason.getChargeExt()).append(" - ").append(reason.getReason()).append("\n"));

        // The count must also be above 0 for the info dialog, so an empty list falls through to
        // the warning.
        if (numberInfoMessages > 0 && numberInfoMessages == aFailReasonList.size()) {
            GuiOptionPane.showInfoDialog(parentFrame, 96284, new ResourceString(failString.toString()));
        } else {
            GuiOptionPane.showWarnDialog(parentFrame, 96166, new ResourceString(failString.toString()));
        }
    }

    /**
     * The button follows the create-workorder permission, so enabling here can still leave it
     * disabled.
     */
    private void enableToolBarActionNew() {
        getToolBar().setActionsEnabled(hasPermission(UserPermission.BIT_APS_OM_CREATE_WORKORDER), MesToolBarAction.New);
    }

    private void disableToolBarActionNew() {
        getToolBar().setActionsEnabled(false, MesToolBarAction.New);
    }

    private boolean isWorkOrderTabActivated() {
        return tabs.getSelectedIndex() == INDEX_TAB_WORK_ORDER;
    }

    private boolean isDeletedWorkOrderTabActivated() {
        return tabs.getSelectedIndex() == INDEX_TAB_DELETED_WORK_ORDER;
    }

    private boolean isMaterialCheckTabActivated() {
        return tabs.getSelectedIndex() == INDEX_TAB_MAT_CHEK;
    }

    private boolean isOrderClusterTabActivated() {
        return tabs.getSelectedIndex() == INDEX_TAB_ORDER_CLUSTER;
    }

    private boolean isWorkPlanTabActivated() {
        return tabs.getSelectedIndex() == INDEX_TAB_WORK_ORDER_WORK_PLAN;
    }

    private void enableMaterialCheckTab() {
        tabs.setEnabledAt(2, true);
    }

    private void disableMaterialCheckTab() {
        tabs.setEnabledAt(2, false);
    }

    /**
     * Enables the tab and hands the order to the presenter in one step. The tab's content then
     * matches the order at the moment it became available.
     */
    protected void enableWorkPlanTab(WorkorderData workOrderData) {
        tabs.setEnabledAt(INDEX_TAB_WORK_ORDER_WORK_PLAN, true);
        orderWorkPlanPresenter.setWorkPlanData(workOrderData);
    }

    protected void disableWorkPlanTab() {
        tabs.setEnabledAt(INDEX_TAB_WORK_ORDER_WORK_PLAN, false);
    }

    /**
     * The limit panel of the work order table. The deleted tab reaches its own through
     * getOrderDeletedTablePanel.
     */
    private EwTableLimitPanel getTableLimitPanel() {
        return getOrderMaintTablePanel().getScrollPaneOrderMaintTable().getEwTableLimitPanel();
    }

    /**
     * Reads one page of work orders for the current site. A LookupException is left to the
     * caller's catch.
     */
    private PagingList<WorkorderData> readWorkOrders(SearchParameter searchParameter, final int startPos, int fetchSize) throws LookupException {
        return getWorkOrderService().readProductionWorkorderForParam(getSessionContext(), searchParameter, getWerkId(), startPos, fetchSize);
    }

    /**
     * Services are looked up on each call and not cached. A LookupException here reaches the
     * caller's catch block like any other failure.
     */
    private AdminService getAdminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    private WorkorderService getWorkOrderService() throws LookupException {
        return ServiceLocator.getService(WorkorderService.class);
    }

    private BasicService getBasicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    private TrService getTrService() throws LookupException {
        return ServiceLocator.getService(TrService.class);
    }

    private PersonService getPersonService() throws LookupException {
        return ServiceLocator.getService(PersonService.class);
    }

    private ChangeOrderService getChangeOrderService() throws LookupException {
        return ServiceLocator.getService(ChangeOrderService.class);
    }

    private TpService getTpService() throws LookupException {
        return ServiceLocator.getService(TpService.class);
    }

    private MrpService getMrpService() throws LookupException {
        return ServiceLocator.getService(MrpService.class);
    }

    private MesConfigService getMesConfigService() throws LookupException {
        return ServiceLocator.getService(MesConfigService.class);
    }

    /**
     * Site and user come from the MesContext singleton on each call.
     */
    private long getWerkId() {
        return MesContext.instance().getWerkId();
    }

    private long getPersId() {
        return MesContext.instance().getPersId();
    }

    private JFrame getFrame() {
        return MesContext.instance().getFrame();
    }
}

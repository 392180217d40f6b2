/*
 * Builds the order cluster admin screen: a split pane with the search panel on top and the table
 * panel below, both given this panel as their listener. The load action runs loadOrder, which
 * reads the search criteria on a progress-bar worker thread, fetches the first page through
 * getOrderSearchData and posts the result to the cluster table. getOrderSearchData records paging
 * state that nextPage and prevoiusPage reuse to compute their offsets, so a first search must
 * succeed before paging works. The create, update, delete, stop and item methods pass the session
 * context, and mostly the person id, to OrderClusterAdminService and hand any Throwable to
 * MesExceptionHandler.
 */
package com.peldato.mes.admin.ordercluster.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.OrderClusterAdminService;
import com.peldato.mes.admin.workorder.domain.OrderClusterSearchObject;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterItemDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;

public class OrderClusterMaintenancePanel extends GuiPanel implements PageingListener {

    private static final long serialVersionUID = -2833644324106855914L;

    private OrderClusterSearchPanel orderClusterSearchPanel;
    private OrderClusterMaintenaceTabelPanel orderClusterMaintenaceTabelPanel;
    
    // paging state of the search results
    private boolean pagingHasMore;
    /**
     * Start position and result size stay at -1 until a search returns a non-null list. After that
     * they hold the values reported by the last successful fetch and drive the offsets used by
     * nextPage and prevoiusPage.
     */
    private int     pagingStartPosition = -1;
    private int     pagingResultSize    = -1;
    private OrderClusterSearchObject pagingSearchData;
    /**
     * Page number shown by the table. It is reset to 1 whenever a fetch starts at position 1,
     * incremented by nextPage and decremented by prevoiusPage.
     */
    private int                      currentPagingPage = 1;
    
    /**
     * Filled lazily by getService and then reused; getOrderSearchData does its own lookup instead
     * of using this field.
     */
    private OrderClusterAdminService  service;
    
    public OrderClusterMaintenancePanel(){
        init();
    }

    private void init() {
        GuiSplitPane guiSplitPane = new GuiSplitPane();
        orderClusterSearchPanel = new OrderClusterSearchPanel(this);
        orderClusterMaintenaceTabelPanel = new OrderClusterMaintenaceTabelPanel(this);
        guiSplitPane.setTopComponent(orderClusterSearchPanel);
        guiSplitPane.setBottomComponent(orderClusterMaintenaceTabelPanel);
        // The divider is fixed at 118 and hidden, so the user cannot resize the search area.
        guiSplitPane.setDividerLocation(118);
        guiSplitPane.setDividerVisible(false);
        add(guiSplitPane);
    }
    
    @Override
    public void doAction(GuiAction action) {
        // Only the load button's action id is handled; every other action is ignored.
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
            loadOrder();
        }
    }

    /**
     * create new order cluster
     * @param orderCluster the cluster to create
     * @return true if the cluster was created
     */
    public boolean createCluster(BdeOrderClusterDO orderCluster) {
        // Returns true only if the service call completes; any Throwable is reported as a server
        // error and turned into false.
        try {
            getService().createOrderCluster(MesContext.instance().getSessionContext(), orderCluster);
            return true;
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return false;
        }
    }
    
    /**
     * edit values of the cluster
     * @param orderCluster the cluster to update
     */
    public void updateCluster(BdeOrderClusterDO orderCluster) {
        // Failures are only reported through MesExceptionHandler; the method returns nothing, so
        // the caller gets no success flag.
        try {
            getService().updateOrderCluster(MesContext.instance().getSessionContext(), orderCluster, MesContext
                    .instance().getPersId(), "changed via adm");
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
    
    /**
     * delete an order cluster
     * @param orderCluster the cluster to delete
     */
    public void deleteCluster(BdeOrderClusterDO orderCluster) {
        try {
            // Only the cluster id is sent to the service, together with the person id and a fixed
            // reason text.
            getService().deleteOrderCluster(MesContext.instance().getSessionContext(), orderCluster.getId(), MesContext
                    .instance().getPersId(), "deleted via adm");
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
    
    public void stopOrderCluster(BdeOrderClusterDO orderClusterToStop) {
        try {
            getService().stopOrderCluster(MesContext.instance().getSessionContext(), orderClusterToStop, MesContext
                    .instance().getPersId());
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
    
    /**
     * The item is identified by its position within the cluster, not by an item id; returns false
     * after reporting any failure.
     */
    public boolean removeClusterItem(BdeOrderClusterDO orderCluster, int orderClusterItemPos) {
        try {
            getService().removeItemFromOrderCluster(MesContext.instance().getSessionContext(), orderCluster.getId(), orderClusterItemPos, MesContext
                    .instance().getPersId(), "removed via adm");
            return true;
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return false;
        }
    }
    
    public BdeOrderClusterItemDO addClusterItem(BdeOrderClusterDO orderCluster, Integer pos, Integer posMir, long waNr, boolean isMirrowed) {
        try {
            // New items are always added in the ENABLED state. The method returns null after
            // reporting a failure, so callers must check for null before using the item.
            BdeOrderClusterItemDO item = getService().addItemToOrderCluster(MesContext.instance().getSessionContext(), orderCluster.getId(), pos, posMir, waNr, BdeOrderClusterItemDO.STATE.ENABLED, null, isMirrowed, MesContext.instance().getPersId(), true);
            return item;
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
        
    }
    
    /**
     * The service is looked up once and cached. A failing lookup throws, and the exception reaches
     * the calling method's catch block.
     */
    private OrderClusterAdminService getService() throws Exception{
        if (service == null) {
            service = ServiceLocator.getService(OrderClusterAdminService.class);
        }
        return service;
    }
    
    public void loadOrder() {
        LogHandler.debug("OrderClusterMainteancePanel.loadOrder()");

        // The search and the service call run on the progress-bar thread, so the GUI stays
        // responsive; table contents are set later through invokeLater.
        new MesProgressBarThread("Search data", true) {
            @Override
            protected void runJob() {
                try {
                    OrderClusterSearchObject searchOb = orderClusterSearchPanel.getSearchData();

                    // With no search object the load stops after logging, and the tables keep
                    // their previous contents.
                    if (searchOb == null) {
                        LogHandler.error("Error while getting search data");
                        return;
                    }

                    // The table's row limit is the page size, and every load starts again at
                    // position 1, which also resets the page counter.
                    int rowLimit = orderClusterMaintenaceTabelPanel.getOrderClusterTable().getRowLimit();

                    final PagingList<BdeOrderClusterDO> orderClusterList = getOrderSearchData(searchOb, 1, rowLimit);

                    // All three models are cleared, so item and history rows from a previously
                    // selected cluster do not stay visible next to the new result.
                    orderClusterMaintenaceTabelPanel.getOrderClusterTableModel().removeAllValues();
                    
                    orderClusterMaintenaceTabelPanel.getOrderClusterItemHistoryTableModel().removeAllValues();

                    orderClusterMaintenaceTabelPanel.getOrderClusterItemTableModel().removeAllValues();

                    GuiUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            // A null result, which getOrderSearchData returns on a server error,
                            // or a null list leaves the cluster table empty.
                            if (orderClusterList != null && orderClusterList.getList() != null) {
                                orderClusterMaintenaceTabelPanel.getOrderClusterTableModel().setValues(orderClusterList.getList());
                            }
                            else {
                                orderClusterMaintenaceTabelPanel.getOrderClusterTableModel().setValues(new ArrayList<BdeOrderClusterDO>());
                            }
                            
                            orderClusterMaintenaceTabelPanel.getOrderClusterTable().doOptimaleSpaltenBreite();
                        }
                        
                    });
                    
                }
                catch (Throwable th) {
                    LogHandler.error("Error while loading data!");
                    MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                }
            }
        }.start();
    }
    
    /**
     * Fetches one page of up to fetchSize rows starting at startPos. If the result is non-null, it
     * stores the paging state and posts an update of the table's next, previous and page controls.
     * It returns null on failure and then leaves the previous paging state unchanged.
     */
    public PagingList<BdeOrderClusterDO> getOrderSearchData(OrderClusterSearchObject searchData, final int startPos, int fetchSize) {
        LogHandler.debug("OrderMaintTableModel.getOrderSearchData()");

        try {
            PagingList<BdeOrderClusterDO> orderList = ServiceLocator
                    .getService(OrderClusterAdminService.class).getOrderCluster(MesContext.instance().getSessionContext(), searchData, startPos,
                            fetchSize);

            if (orderList != null) {
                // The search object is stored so that nextPage and prevoiusPage repeat the same
                // query with new offsets.
                pagingSearchData = searchData;
                pagingHasMore = orderList.hasMore();
                pagingStartPosition = orderList.getStartPosition();
                pagingResultSize = orderList.getResultSize();

                GuiUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {

                        orderClusterMaintenaceTabelPanel.getOrderClusterTable().setHasNextPage(pagingHasMore);
                        // Previous is enabled only past the first row. For example, start 51
                        // enables it and start 1 disables it.
                        orderClusterMaintenaceTabelPanel.getOrderClusterTable().setHasPreviousPage((pagingStartPosition) > 1);

                        // startPos is final so the Runnable can read it; only a fetch from the
                        // first row resets the page number.
                        if (startPos == 1) {
                            currentPagingPage = 1;
                            orderClusterMaintenaceTabelPanel.getOrderClusterTable().setCurrentPage(currentPagingPage);
                        }
                    }
                });

            }

            return orderList;
        }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return null;
        }
    }
    
    public void nextPage() {
        // The next offset is start plus result size. For example, start 1 with 50 rows gives a
        // fetch from 51 with size 50. This runs on the calling thread, not on a progress-bar
        // thread.
        PagingList<BdeOrderClusterDO> orderClusterList = getOrderSearchData(pagingSearchData, pagingStartPosition + pagingResultSize, pagingResultSize);

        orderClusterMaintenaceTabelPanel.getOrderClusterTableModel().removeAllValues();
        
        orderClusterMaintenaceTabelPanel.getOrderClusterItemHistoryTableModel().removeAllValues();

        orderClusterMaintenaceTabelPanel.getOrderClusterItemTableModel().removeAllValues();

        // The page counter advances only when the fetch returns a list; on failure the table is
        // emptied and the page number stays the same.
        if (orderClusterList != null) {
            orderClusterMaintenaceTabelPanel.getOrderClusterTableModel().setValues(orderClusterList.getList());
            currentPagingPage++;
        }
        else {
            orderClusterMaintenaceTabelPanel.getOrderClusterTableModel().setValues(new ArrayList<BdeOrderClusterDO>());
        }
        
        orderClusterMaintenaceTabelPanel.getOrderClusterTable().doOptimaleSpaltenBreite();
        orderClusterMaintenaceTabelPanel.getOrderClusterTable().setCurrentPage(currentPagingPage);

    }

    public void prevoiusPage() {
        // The previous offset is start minus result size. For example, start 51 with 50 rows gives
        // a fetch from 1, and getOrderSearchData then also resets the page to 1.
        PagingList<BdeOrderClusterDO> orderClusterList = getOrderSearchData(pagingSearchData, pagingStartPosition - pagingResultSize, pagingResultSize);

        orderClusterMaintenaceTabelPanel.getOrderClusterTableModel().removeAllValues();
        
        orderClusterMaintenaceTabelPanel.getOrderClusterItemHistoryTableModel().removeAllValues();

        orderClusterMaintenaceTabelPanel.getOrderClusterItemTableModel().removeAllValues();

        if (orderClusterList != null) {
            orderClusterMaintenaceTabelPanel.getOrderClusterTableModel().setValues(orderClusterList.getList());
            // The counter never goes below 1.
            if(currentPagingPage != 1){
                currentPagingPage--;
            }
        }
        else {
            orderClusterMaintenaceTabelPanel.getOrderClusterTableModel().setValues(new ArrayList<BdeOrderClusterDO>());
        }
        
        orderClusterMaintenaceTabelPanel.getOrderClusterTable().doOptimaleSpaltenBreite();
        orderClusterMaintenaceTabelPanel.getOrderClusterTable().setCurrentPage(currentPagingPage);

    }

    public OrderClusterMaintenaceTabelPanel getOrderClusterMaintenaceTabelPanel() {
        return orderClusterMaintenaceTabelPanel;
    }

    public OrderClusterSearchPanel getOrderClusterSearchPanel() {
        return orderClusterSearchPanel;
    }
}

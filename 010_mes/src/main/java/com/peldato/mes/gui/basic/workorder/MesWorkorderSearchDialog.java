/*
 * A modal dialog for searching production workorders and returning the one the user picks. The
 * search panel on top builds a SearchParameter; loadOrder adds the dialog's own work type and pool
 * flag and shows the first page from WorkorderService in the table panel below. getOrderSearchData
 * records the parameter, start position and result size of each fetch, so nextPage and
 * prevoiusPage can step from the last page shown. Selecting a row enables OK and stores that
 * record for getData, while Cancel clears it so getData then returns null.
 */
package com.peldato.mes.gui.basic.workorder;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO.BART;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MesWorkorderSearchDialog
    extends GuiDialog
    implements PageingListener, ListSelectionListener
{

    private static final long serialVersionUID = 0L;

    /**
     * Fixed workorder type from the first two constructors; the APTYP constructor leaves it null,
     * which gives the generic title and makes the search panel show its own type combo.
     */
    private BART workorderType;
    private boolean showOnlyNonPoolAssigned;

    private GuiSplitPane splitPane;

    private WorkorderSearchPanel workorderSearchPanel;
    private WorkorderTablePanel workorderTablePanel;
    
    private final Dimension DIM = new Dimension(1024, 768);
    
    private boolean pagingHasMore;
    /**
     * Paging state written by each successful getOrderSearchData call; the -1 values only remain
     * until the first fetch.
     */
    private int pagingStartPosition = -1;
    private int pagingResultSize = -1;
    private SearchParameter pagingSParam;
    private int currentPagingPage = 1;

    private GuiButton btnOk;


    private WorkorderData workorderData;


	/**
	 * Only applied to the search when set and not UNDEF.
	 */
	private APTYP aptyp;
    

    public MesWorkorderSearchDialog(final BART aWorkorderType)
    {
        workorderType = aWorkorderType;
        initPanels();
    }

	public MesWorkorderSearchDialog(BART aWorkorderType, boolean showOnlyNonPoolAssigned) {
		this.workorderType = aWorkorderType;
		this.showOnlyNonPoolAssigned = showOnlyNonPoolAssigned;
		initPanels();
	}

    public MesWorkorderSearchDialog(APTYP aptyp, boolean showOnlyNonPoolAssigned)
    {
        this.aptyp = aptyp;
       this.showOnlyNonPoolAssigned = showOnlyNonPoolAssigned;
       initPanels();
    }
    
    private void initPanels()
    {
        
        btnOk = new GuiButton(GuiButton.OK_ACTION_ID);
        btnOk.addGuiActionListener(this);
        // Stays disabled until valueChanged sees a selected row.
        btnOk.setEnabled(false);
        addButton(btnOk, GuiButton.OK_ACTION_ID);
        
        addButton(GuiButton.CANCEL_ACTION_ID);
        
        setTitleTitle(72815);
        if(workorderType != null && !workorderType.equals(BART.UNDEF)) {
        	String head = ResourcePool.getInstance().getString(81042);
        	setTitleText(head + " "+workorderType);
        } else {
        	setTitleText(72815);
        }
        
        setModal(true);
        setMinimumSize(DIM);
        setMaximumSize(DIM);
        setPreferredSize(DIM);
        
        splitPane = new GuiSplitPane();
        add(splitPane);
        
        workorderSearchPanel = new WorkorderSearchPanel(workorderType, this);
        workorderTablePanel = new WorkorderTablePanel(this);
        
        splitPane.setTopBottom(workorderSearchPanel, workorderTablePanel);
        // Placing the divider at the search panel's minimum height shows the whole panel and gives
        // the remaining height to the table.
        splitPane.setDividerLocation(workorderSearchPanel.getMinimumSize().height);
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doAction(GuiAction action)
    {
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
            loadOrder();
        }
        else if (action.getActionId().equals(GuiComponent.SELECT_ACTION)) {
            // The search text fields send SELECT_ACTION here, so this click makes a select in a
            // field run the same load as pressing the load button.
            workorderSearchPanel.getLoadDataButton().doClick();
        }
        else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            workorderData = null;
            dispose();
        }
        else if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            // workorderData is kept, so getData returns the row selected last.
            dispose();
        }
    }

	public WorkorderData getData() {
		return workorderData;
	}
    
	/**
	 * Fills the charge field and runs a normal search, then reports true when the table model
	 * holds at least one row.
	 */
	public boolean preLoadData(String chargeExt) {
		workorderSearchPanel.getTxtChargeExt().setText(chargeExt);
		loadOrder();

		return (workorderTablePanel.getScrollPaneOrderMaintTable().getRealModel().getRowCount() > 0);
	}

	private void loadOrder() {
        LogHandler.debug("MesWorkorderSearchDialog.loadOrder()");

        try {
        	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        	final SearchParameter sParam = workorderSearchPanel.getSearchValues();
            // When getSearchValues returns null, it has already reported the error, and the
            // finally block still restores the cursor.
            if (sParam == null) {
                LogHandler.error("Error while getting search values!");
                return;
            }
            
            if(aptyp != null && !aptyp.equals(APTYP.UNDEF)) {
            	sParam.setApType(aptyp);
            } 
            sParam.setOnlyNonSnrPoolAssigned(this.showOnlyNonPoolAssigned);
            
            // The first page is fetched with the row limit set in the table's limit panel.
            int rowLimit = workorderTablePanel.getScrollPaneOrderMaintTable().getEwTableLimitPanel().getRowLimit();

            final PagingList<WorkorderData> woDataList = getOrderSearchData(sParam, 1, rowLimit);

            // An empty result only shows an info message and leaves the table as it was.
            if (woDataList == null || woDataList.getList() == null || woDataList.getList().size() == 0) {
                GuiOptionPane.showInfoDialog(this, 57523);
                return;
            }
            
			workorderTablePanel.reloadTable(woDataList);

        }
        catch (Exception e) {
            LogHandler.error("Error while loading data!");
            e.printStackTrace();
            MesOptionPane.showExceptionDialog(this, e);
        } finally {
        	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
    private PagingList<WorkorderData> getOrderSearchData(final SearchParameter sParam, final int startPos, final int fetchSize) {
        LogHandler.debug("MesWorkorderSearchDialog.getOrderSearchData()");
        PagingList<WorkorderData> orderList = null;
        try {
            // The parameter is stored before the service call, so the paging methods reuse exactly
            // this search.
            pagingSParam = sParam;
            orderList = ServiceLocator.getService(WorkorderService.class).readProductionWorkorderForParam(MesContext.instance().getSessionContext(),sParam, MesContext.instance().getWerkId(), startPos, fetchSize);
            pagingHasMore = orderList.hasMore();
            pagingStartPosition = orderList.getStartPosition();
            pagingResultSize = orderList.getResultSize();
            workorderTablePanel.getScrollPaneOrderMaintTable().getEwTableLimitPanel().setHasNextPage(pagingHasMore);
            // Start positions are 1-based, so the previous-page control is enabled only when the
            // page does not begin at row 1.
            workorderTablePanel.getScrollPaneOrderMaintTable().getEwTableLimitPanel().setHasPreviousPage(pagingStartPosition > 1);

            // A fetch from position 1 is a new first page, which resets the page counter.
            if (startPos == 1) {
                currentPagingPage = 1;
                workorderTablePanel.getScrollPaneOrderMaintTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
            }
            
            return orderList;
            
        }
        catch (Throwable th) {
            // Failures are passed to the exception handler and give null, which every caller
            // treats as nothing to show; the paging positions then keep their old values.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }
    

    /**
     * {@inheritDoc}
     */
    @Override
    public void nextPage() {

    	// The next start is the last start plus the last result size, e.g. start 1 with 50 rows
    	// fetches 50 rows from 51.
    	final PagingList<WorkorderData> pageList = getOrderSearchData(pagingSParam, pagingStartPosition+ pagingResultSize, pagingResultSize);
    	if (pageList == null) {
    	    return;
    	}
    	workorderTablePanel.reloadTable(pageList);
    	workorderTablePanel.getScrollPaneOrderMaintTable().getEwTableLimitPanel().enableRowLimit(pagingResultSize);
        currentPagingPage++;
        workorderTablePanel.getScrollPaneOrderMaintTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
        workorderTablePanel.getScrollPaneOrderMaintTable().sumModel.tableChanged(null);
    }
    

    /**
     * {@inheritDoc}
     */
    @Override
    public void prevoiusPage() {
    	
    	// Steps back by the last result size, e.g. start 51 with 50 rows fetches from 1.
    	final PagingList<WorkorderData> pageList = getOrderSearchData(pagingSParam, pagingStartPosition- pagingResultSize, pagingResultSize);
    	if (pageList == null) {
    	    return;
    	}
    	workorderTablePanel.reloadTable(pageList);
    	workorderTablePanel.getScrollPaneOrderMaintTable().getEwTableLimitPanel().enableRowLimit(pagingResultSize);
        // When the fetch started at 1, getOrderSearchData has already set the counter to 1, and
        // this guard stops it going to 0: page 2 at start 51 goes back to start 1 and stays page
        // 1.
        if (currentPagingPage != 1) {
            currentPagingPage--;
        }
        workorderTablePanel.getScrollPaneOrderMaintTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
        workorderTablePanel.getScrollPaneOrderMaintTable().sumModel.tableChanged(null);
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Disabling first means OK is enabled only when a row is currently selected.
        btnOk.setEnabled(false);
        int index = workorderTablePanel.getWorkorderTable().getSelectedRowSorted();
        
        if(index >= 0) {
            btnOk.setEnabled(true);
            // With no selection (index -1) the previously stored record is left unchanged.
            workorderData = workorderTablePanel.getWorkorderTableModel().getRecord(index);
        }
        
        btnOk.repaint();
    }

}

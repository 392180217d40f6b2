/*
 * Provides the search form of the MDE logbook: a station tree picker, a date range, a type filter,
 * usage-mode and message-type filters, a dynamic tri-state box and an unfinished box. It loads
 * paged log, condition and message entries from MdeService and pushes them into the table panel
 * owned by mainPanel. The load button, the table's previous/next paging callbacks and the combo
 * and checkbox actions all end in getLogEntries. That method keeps the shared paging state (start
 * position, page size, current page, the "from - to" text and has-more flags), and each later page
 * request reads that state back. Widgets are built lazily by their getters, and initialize must
 * run before any of the search paths, because getSearchValues and getSelectedLogBookType read the
 * fields directly.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTriCheckBox;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.model.TriStateBoolean;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDataDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationLogDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationMessageDO;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.mde.messagetyp.view.MdeMessageTypeSelectDialog;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeNotificationSearchData;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.MDELogBookEntries;
import com.peldato.mes.pm.mde.presentation.model.MDELogBookEntries.LOGBOOKTYPE;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;

/**
 * As the PageingListener, the table's page buttons call prevoiusPage and nextPage, which re-run
 * the last search at a shifted start position.
 */
public class MDELogBookSearchPanel extends GuiGridBagPanel implements PageingListener
{

    private static final long serialVersionUID = 6640161772683142693L;

    private MesLoadButton btnLoadData;

    private MesAllKapTreePicker allKapTreePicker;

    private GuiDateRangePanel dateRangePanel;

    private GuiGridBagPanel loadButtonPanel;

    private GuiComboBox cmbTyp;

    private GuiComboBox comboUsageMode;

    private MDELogBookPanel mainPanel;

    private GuiTextField txtMessageType;

    private GuiAction messageAction;

    private GuiGridBagPanel messageTypePanel;

    private GuiButton messageButton;

    private BdeMdeMessageTypeDO selectedMessageType;

    private GuiTriCheckBox dynamicCheckBox;

    private GuiCheckBox unfinishedCheckBox;
    
    /**
     * Date source for the "to" picker; getDateRangePanel also routes the default end date through
     * it.
     */
    private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.PM);
    
    /**
     * Set from the last single-type query's PagingList.hasMore(); it drives the table's next-page
     * button.
     */
    private boolean pagingHasMore;
    /**
     * One-based start of the page last loaded; -1 until the first load and reset to 0 when a load
     * returns nothing.
     */
    private int pagingStartPosition = -1;
    /**
     * Page size of the last load, used as the step by prevoiusPage and nextPage; -1 until the
     * first load.
     */
    private int pagingResultSize = -1;
    /**
     * Page counter shown by the table; getLogEntries resets it to 1 on any single-type query that
     * starts at position 1.
     */
    private int currentPage;
    /**
     * The "start - end" text that getLogEntries rebuilds for the table's page info, for example
     * "101 - 200".
     */
    private String sCurrentPaging;
    /**
     * Set when any of the three sources in a combined (no type) query reported more rows; doAction
     * then shows an info dialog instead of enabling paging.
     */
    boolean pagingHasMoreForAllLogTypes;

    /**
     * mainPanel must already expose its table panel, because the combo and checkbox actions and
     * every load write into that table.
     */
    public MDELogBookSearchPanel(final MDELogBookPanel mainPanel)
    {
        super(3); // 3 Cols
        LogHandler.debug("Calling MDELogBookSearchPanel", new Object[0]);
        this.mainPanel = mainPanel;
        this.initialize();
        this.pagingHasMore = false;
        this.pagingHasMoreForAllLogTypes = false;
    }

    /**
     * Creates an uninitialized panel without a main panel.
     */
    protected MDELogBookSearchPanel()
    {
        // Leaves every widget and mainPanel null and skips initialize, so none of the search or
        // paging methods can run on an instance built this way.
        super();
    }

    public MDELogBookPanel getMainPanel()
    {
        return this.mainPanel;
    }

    /**
     * Initializes the GUI.
     */
    private void initialize()
    {
        LogHandler.debug("MDELogBookSearchPanel.initialize()", new Object[0]);
        try
        {
            this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
            // Lays the form out in the three-column grid: each GuiLabel(0) is an empty filler that
            // keeps the next control in its intended column, and the date range spans two rows
            // beside the tree picker.
            this.add(new GuiLabelComponent(this.getMesAllKapTreePicker()), this.weight(1.0, 0.0));
            this.add(this.getDateRangePanel(), this.span(1, 2).weight(0.0, 0.0));
            this.add(new GuiLabel(0));
            this.add(new GuiLabelComponent(77186, this.getCmbTyp()), this.fill(2));
            this.add(new GuiLabel(0));
            this.add(new GuiLabel(0));
            this.add(new GuiLabelComponent(90420, this.getComboUsageMode()));
            this.add(new GuiLabelComponent(98991, this.getMessageTypePanel()));
           
            this.add(new GuiLabel(0));
            this.add(new GuiLabelComponent(73577, this.getDynamicCheckBox()));
            this.add(new GuiLabelComponent(100225, this.getUnfinishedCheckBox()));
            this.add(this.getLoadButtonPanel(), this.next().noInsets());
            // A vertical spacer at row 99 with full weight takes up all spare height, so the
            // controls stay packed at the top.
            this.add(new GuiVSpace(), this.cell(0, 99).weight(1.0, 1.0));
        }
        catch (final Throwable e)
        {
            // Any failure while building the widgets is logged and shown, and the panel stays
            // partly built rather than failing the constructor.
            LogHandler.error("Initiaize MDELogBookSearchPanel failed!", e, new Object[0]);
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

    /**
     * Event Handler für den LoadButton
     */
    @Override
    public void doAction(final GuiAction action)
    {
        // Prüft ob die ID mit der LoadACtionID übereinstimmt.
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION))
        {
            // The whole load runs as the runJob of a MesProgressBarThread started here; early
            // returns inside it end the job without touching the table.
            new MesProgressBarThread(77651, true)
            {

                @Override
                protected void runJob()
                {
                    // The first page always starts at position 1 and uses the table's current row
                    // limit as the page size, which setMDELogBookTableLimit sets to 3000 with no
                    // type and to 100 otherwise.
                    int rowLimit =  MDELogBookSearchPanel.this.mainPanel.getMDELogBookTablePanel().getValuesTable().getRowLimit();
                    int startPosition = 1;
                	MDELogBookEntries.LOGBOOKTYPE type = MDELogBookSearchPanel.this.getSelectedLogBookType();
                    if (MDELogBookSearchPanel.this.getUnfinishedCheckBox().isSelected()) 
                    {
                        // Unfinished mode needs a selection below plant level: an empty selection
                        // or a Werk node shows an info dialog and stops; a null selection array is
                        // not rejected here.
                        if (MDELogBookSearchPanel.this.getMesAllKapTreePicker().getTree().getSelectedValues() != null &&
                                (MDELogBookSearchPanel.this.getMesAllKapTreePicker().getTree().getSelectedValues().length == 0
                                || MDELogBookSearchPanel.this.getMesAllKapTreePicker().getTree().getSelectedValue() instanceof Werk))
                        {
                            MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 100226);
                            return;
                        }
                        
                        // Expands the selected node into its stations; the numbers go to the
                        // server as the station filter, and the id map lets the table resolve
                        // stations per row, so toMap needs each kapId to be unique.
                        final List<Kapazitaet> selectedStations = getStationListForSelectedValue(MDELogBookSearchPanel.this.getMesAllKapTreePicker().getTree().getSelectedValue());
                        final List<String> selectedKapList = selectedStations.stream().map(kap -> kap.kapNr).collect(Collectors.toList());
                        final Map<Long, Kapazitaet> stationMap = selectedStations.stream().collect(Collectors.toMap(kap -> kap.kapId, kap -> kap));
                        final long kapId = selectedStations.isEmpty() ? -1L : selectedStations.get(0).kapId; //Need Fake! -For getLogEntries-
                        // An empty station list (for example a node with no stations) gives an
                        // info dialog and no query.
                        if (selectedKapList == null || selectedKapList.isEmpty())
                        {
                            MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 75425);
                        }
                        else
                        {
                            try
                            {
                                final List<MDELogBookEntries> logBookEntriesList = getLogEntries(type, kapId, 
                                        MDELogBookSearchPanel.this.getDateRangePanel().getDateFrom(), MDELogBookSearchPanel.this.getDateRangePanel().getDateToChecked(), 
                                        selectedKapList, startPosition, rowLimit);

                                // The page text is set before the empty check, so an empty result
                                // still shows the "0 - ..." range that getLogEntries built.
                                MDELogBookSearchPanel.this.mainPanel.getMDELogBookTablePanel().getValuesTable().setPageInfo(sCurrentPaging);
                                if (logBookEntriesList == null || logBookEntriesList.isEmpty())
                                {
                                	MDELogBookSearchPanel.this.mainPanel .getMDELogBookTablePanel().clearTable();
                                    MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
                                }
                                else
                                {
                                	MDELogBookSearchPanel.this.mainPanel.getMDELogBookTablePanel().setTableData(logBookEntriesList, stationMap);
                                }
                            }
                            catch (final Throwable th)
                            {
                                MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                            }
                        }
                    }
                    else
                    {
                        // In normal mode exactly one station must be selected: several selected
                        // nodes, or any node that is not a Kapazitaet, only show an info dialog.
                        if (MDELogBookSearchPanel.this.getMesAllKapTreePicker().getTree().getSelectedValues() != null && MDELogBookSearchPanel.this.
                                getMesAllKapTreePicker().getTree().getSelectedValues().length > 1)
                        {
                            MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 75425);
                            return;
                        }
                        else if (MDELogBookSearchPanel.this.getMesAllKapTreePicker().getTree().getSelectedValue() instanceof Kapazitaet)
                        {
                            final Kapazitaet station = (Kapazitaet) MDELogBookSearchPanel.this.getMesAllKapTreePicker().getTree().getSelectedValue();
                            if (station != null) 
                            {
                                try
                                {
                                    // A null station list makes getNotifications and getMessages
                                    // use the date range rather than the current time.
                                    final List<MDELogBookEntries> logBookEntriesList = getLogEntries(type, station.kapId, 
                                            MDELogBookSearchPanel.this.getDateRangePanel().getDateFrom(), MDELogBookSearchPanel.this.getDateRangePanel().getDateToChecked(), 
                                            null, startPosition, rowLimit);

                                    MDELogBookSearchPanel.this.mainPanel.getMDELogBookTablePanel().getValuesTable().setPageInfo(sCurrentPaging);
                                    if (logBookEntriesList == null || logBookEntriesList.isEmpty())
                                    {
                                        MDELogBookSearchPanel.this.mainPanel.getMDELogBookTablePanel().clearTable();
                                        MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
                                    }
                                    else
                                    {
                                        MDELogBookSearchPanel.this.mainPanel.getMDELogBookTablePanel().setTableData(logBookEntriesList, null);
                                    }
                                }
                                catch (final Throwable th)
                                {
                                    MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                                }
                            }
                            else
                            {
                                MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 75425);
                            }
                        }
                        else
                        {
                            MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 75425);
                        }
                    }
                    
                    // A combined query of all types has no paging, so both page buttons are turned
                    // off and the page number is fixed at the start position, 1.
                    if(type == null) 
                    {
                        MDELogBookSearchPanel.this.mainPanel.getMDELogBookTablePanel().getValuesTable().setHasNextPage(false);
                        MDELogBookSearchPanel.this.mainPanel.getMDELogBookTablePanel().getValuesTable().setHasPreviousPage(false);
                        MDELogBookSearchPanel.this.mainPanel.getMDELogBookTablePanel().getValuesTable().setCurrentPage(startPosition);
                    }
                    // A combined query that was cut short in any source tells the user with an
                    // info dialog, since there is no next page to go to.
                    if(MDELogBookSearchPanel.this.pagingHasMoreForAllLogTypes) 
                    {
                        MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 21030464);
                    }
                }
            }.start();
        }
    }
    
    /**
     * Loads one page of entries and updates all paging fields, returning null when no source
     * answered. With a type, only that source is asked for resultSize rows, and paging follows its
     * PagingList. With no type, each source is asked for a third of resultSize and the results are
     * appended as logs, then conditions, then messages; for example a limit of 3000 asks each
     * source for 1000 rows. stationList is non-null only in unfinished mode, where logs are
     * skipped and the filter is the station list instead of the date range.
     */
    protected List<MDELogBookEntries> getLogEntries(final MDELogBookEntries.LOGBOOKTYPE type, final long aKapId, final Date dateFrom, final Date dateTo,
    		final List<String> stationList, final int startPosition, final int resultSize)
    {
        List<MDELogBookEntries> tempResultList = null;
        List<MDELogBookEntries> resultList = null;
        int resPagingListSize = 0;
        // Both has-more flags and the page text are cleared first, so a source that fails or
        // returns null counts as "no more rows".
        this.pagingHasMoreForAllLogTypes = false;
        this.pagingHasMore = false;
        int limit = 0;
        sCurrentPaging = "";
       
            
            if (type == null)
            {
                if(!this.getUnfinishedCheckBox().isSelected()) 
                {
                    // Integer division: a size of 100 would ask each source for 33 rows, so the
                    // three together can return at most 99.
                    final PagingList<BdeMdeStationLogDO> logPList = this.getLogs(aKapId, dateFrom, dateTo, startPosition, resultSize/3);
                    if (logPList != null)
                    {
                        final List<BdeMdeStationLogDO> logList = logPList.getList();
                        if (logList != null)
                        {
                            tempResultList = new ArrayList<>();

                            for (final BdeMdeStationLogDO logDO : logList)
                            {
                                tempResultList.add(new MDELogBookEntries(logDO));
                            }
                            if (logPList.hasMore())
                            {
                                this.pagingHasMoreForAllLogTypes = true;
                            }

                        }
                    }
                }
                final PagingList<MdeStationNotification<BdeMdeStationConditionDO>> notificationList = this.getNotifications(aKapId, dateFrom, dateTo, stationList
                        , startPosition, resultSize/3);
                if (notificationList != null)
                {
                    if(tempResultList == null) 
                    {
                        tempResultList = new ArrayList<>();
                    }
                    
                    // Collects the notification ids so the condition detail rows for all of them
                    // can be fetched in one server call.
                    final Set<Long> idSet = new HashSet<>();
                    for (final MdeStationNotification<BdeMdeStationConditionDO> notification : notificationList.getList())
                    {
                        tempResultList.add(new MDELogBookEntries(notification));
                        idSet.add(notification.getStationNotification().getId());
                    }
                    
                    List<BdeMdeStationConditionDataDO> stationConditions = this.getConditionData(idSet);
                    
                    if(stationConditions != null ) 
                    {
                        // Attaches each detail row to every CONDITION entry whose notification id
                        // equals the row's station-condition id; log entries are skipped by the
                        // type check, and messages are only added after this loop.
                        for (MDELogBookEntries logBookEntry : tempResultList)
                        {
                            for (BdeMdeStationConditionDataDO stationCondition : stationConditions) 
                            {
                                if (logBookEntry.getLogBookType().equals(MDELogBookEntries.LOGBOOKTYPE.CONDITION)
                                        && logBookEntry.getNotificationMessage().getStationNotification().getId()
                                        .equals(stationCondition.getStationConditionId()))
                                {
                                    logBookEntry.addConditionData(stationCondition);
                                } 
                            }
                        }
                    }
                    if (notificationList.hasMore())
                    {
                        this.pagingHasMoreForAllLogTypes = true;
                    }
                }
                
                final PagingList<MdeStationNotification<BdeMdeStationMessageDO>> messageList = this.getMessages(aKapId, dateFrom, dateTo,
                		stationList, startPosition, resultSize/3);
                if (messageList != null)
                {
                    if(tempResultList == null) 
                    {
                        tempResultList = new ArrayList<>();
                    }   

                    for (final MdeStationNotification message : messageList.getList())
                    {
                        tempResultList.add(new MDELogBookEntries(message));
                    }
                    if (messageList.hasMore())
                    {
                        this.pagingHasMoreForAllLogTypes = true;
                    }
                }
                // Combined queries keep the requested start and full size here instead of the
                // per-source values, which is what the page text uses.
                this.pagingStartPosition = startPosition; 
                this.pagingResultSize = resultSize;
                
                if (tempResultList != null && !tempResultList.isEmpty())
                {
                	this.pagingResultSize = resultSize;
                    resPagingListSize = tempResultList.size();
                }
                // Example: start 1, size 3000, one source cut short gives "1 - 3000"; with no more
                // rows and 250 entries returned the text is "1 - 250".
                if (this.pagingHasMoreForAllLogTypes)
                {
                    limit = this.pagingStartPosition + this.pagingResultSize - 1; 
                }
                else
                {
                    limit = this.pagingStartPosition +  resPagingListSize - 1; 
                }
                resultList = tempResultList;
            }
            else 
            {
                // The three type checks are separate ifs, but each enum value matches only one of
                // them, so exactly one source is queried.
                if (type.equals(MDELogBookEntries.LOGBOOKTYPE.LOG))
                {
                    final PagingList<BdeMdeStationLogDO> logList = this.getLogs(aKapId, dateFrom, dateTo, startPosition, resultSize);

                    if (logList != null)
                    {
                        tempResultList = new ArrayList<>();

                        for (final BdeMdeStationLogDO logDO : logList.getList())
                        {
                            tempResultList.add(new MDELogBookEntries(logDO));
                        }

                        this.pagingHasMore = logList.hasMore();
                        // The start position and size are taken back from the returned PagingList
                        // rather than the request, so the next page steps from what the server
                        // reports.
                        this.pagingStartPosition = logList.getStartPosition();
                        this.pagingResultSize = logList.getResultSize();
                        resPagingListSize = logList.getList().size();
                       
                        resultList = tempResultList;
                    }
                }
                if (type.equals(MDELogBookEntries.LOGBOOKTYPE.CONDITION))
                {
                	final PagingList<MdeStationNotification<BdeMdeStationConditionDO>> notificationList = this.getNotifications(aKapId, dateFrom, dateTo, stationList, 
                			startPosition, resultSize);
                    if (notificationList != null)
                    {
                    	 if(tempResultList == null) 
                         {
                             tempResultList = new ArrayList<>();
                         }
                         
                         final Set<Long> idSet = new HashSet<>();
                        for (final MdeStationNotification<BdeMdeStationConditionDO> notification : notificationList.getList())
                        {
                            tempResultList.add(new MDELogBookEntries(notification));
                            idSet.add(notification.getStationNotification().getId());
                        }
                        
                        // In this branch the paging fields and resultList are only set when the
                        // condition details were loaded; if getConditionData returns null, the
                        // method returns null and keeps the earlier paging values.
                        List<BdeMdeStationConditionDataDO> stationConditions = this.getConditionData(idSet);
                        if(stationConditions != null ) 
                        {
                            for (MDELogBookEntries logBookEntry : tempResultList)
                            {
                                for (BdeMdeStationConditionDataDO stationCondition : stationConditions) 
                                {
                                    if (logBookEntry.getLogBookType().equals(MDELogBookEntries.LOGBOOKTYPE.CONDITION)
                                            && logBookEntry.getNotificationMessage().getStationNotification().getId()
                                            .equals(stationCondition.getStationConditionId()))
                                    {
                                        logBookEntry.addConditionData(stationCondition);
                                    } 
                                }
                            }
                            this.pagingHasMore = notificationList.hasMore();
                            this.pagingStartPosition = notificationList.getStartPosition();
                            this.pagingResultSize = notificationList.getResultSize();
                            resPagingListSize = notificationList.getList().size();
                           
                            resultList = tempResultList;
                        }

                    }
                }
                if (type.equals(MDELogBookEntries.LOGBOOKTYPE.MESSAGE))
                {
                    final PagingList<MdeStationNotification<BdeMdeStationMessageDO>> messageList = this.getMessages(aKapId, dateFrom, dateTo, stationList, startPosition, resultSize);

                    if (messageList != null)
                    {
                        tempResultList = new ArrayList<>();

                        for (final MdeStationNotification message : messageList.getList())
                        {
                            tempResultList.add(new MDELogBookEntries(message));
                        }
                        this.pagingHasMore = messageList.hasMore();
                        this.pagingStartPosition = messageList.getStartPosition();
                        this.pagingResultSize = messageList.getResultSize();
                        resPagingListSize = messageList.getList().size();
                        resultList = tempResultList;
                    }
                }
            
                this.mainPanel.getMDELogBookTablePanel().getValuesTable().setHasNextPage(this.pagingHasMore);
                // The previous button is enabled only when the page does not begin at the first
                // row; for example a page starting at 101 enables it.
                this.mainPanel.getMDELogBookTablePanel().getValuesTable().setHasPreviousPage((this.pagingStartPosition > 1)  ? true : false);
                
                // A query starting at row 1 is always page 1, which also resets the counter when
                // prevoiusPage steps back to the start.
                if (startPosition == 1)
                {
                    currentPage  =  1;
                    this.mainPanel.getMDELogBookTablePanel().getValuesTable().setCurrentPage(currentPage);
                }
                
                // Example: start 101, page size 100, 100 rows with more gives "101 - 200"; 37 rows
                // and no more gives "101 - 137".
                if (this.pagingHasMore)
                {
                    limit = this.pagingStartPosition + this.pagingResultSize - 1; 
                }
                else
                {
                    limit = this.pagingStartPosition +  resPagingListSize - 1; 
                }
            }
        
        // An empty or null result sets the start to 0, so the page text reads for example "0 - 0"
        // after a first query that found nothing.
        if (resultList == null||resultList.isEmpty())
        {
            this.pagingStartPosition = 0;
            this.mainPanel.getMDELogBookTablePanel().getValuesTable().setHasPreviousPage(false);
        }

        sCurrentPaging = this.pagingStartPosition + " - " + limit;
        
        return resultList;
    }
    
    /**
     * Fetches the condition detail rows for the given notification ids; any server or lookup
     * failure is reported and null is returned, which getLogEntries treats as "no details".
     */
    protected List<BdeMdeStationConditionDataDO> getConditionData(Set<Long> aIdSet)
    {
        List<BdeMdeStationConditionDataDO> resultList = null;
        
        try
        {
            resultList = this.getMdeService().getStationConditionData(MesContext.instance().getSessionContext(), aIdSet);
        }
        catch (final Throwable t)
        {
            MesExceptionHandler.processThrowable(this, t, ExceptionSource.SERVER);
        }

        return resultList;
    }
    
    /**
     * With a null station list, the picker's date range and the given station are sent. With a
     * station list, both bounds are the current time instead of the picker dates. Failures are
     * reported and give null.
     */
    protected PagingList<MdeStationNotification<BdeMdeStationMessageDO>> getMessages(final long aKapId, final Date dateFrom, final Date dateTo, 
    		final List<String> stationList, final int startPosition, final int resultSize)
    {
        PagingList<MdeStationNotification<BdeMdeStationMessageDO>> resultList = null;
        Date today = new Date();

        try
        {
        		if (stationList == null) 
        		{
        			final MdeService mdeService = this.getMdeService();
                    resultList = mdeService.getStationMessagePaged(MesContext.instance().getSessionContext(), aKapId, dateFrom.getTime(), dateTo.getTime(), getSearchValues(stationList), startPosition, resultSize);
        		}
        		else 
        		{
        			final MdeService mdeService = this.getMdeService();
                    resultList = mdeService.getStationMessagePaged(MesContext.instance().getSessionContext(), aKapId, today.getTime(), today.getTime(), getSearchValues(stationList), startPosition, resultSize);
        		}
        }
        catch (final Throwable t)
        {
            MesExceptionHandler.processThrowable(this, t, ExceptionSource.SERVER);
        }

        return resultList;
    }

    /**
     * Station logs are read for one station id and the date range only; the message-type,
     * usage-mode and station-list filters do not apply to them.
     */
    protected PagingList<BdeMdeStationLogDO> getLogs(final long aKapId, final Date dateFrom, final Date dateTo, final int startPosition, final int resultSize)
    {
        PagingList<BdeMdeStationLogDO> resultList = null;
        try
        {
            final MdeService mdeService = this.getMdeService();
            resultList = mdeService.getLog(MesContext.instance().getSessionContext(), dateFrom.getTime(), dateTo.getTime(), Long.valueOf(aKapId), startPosition, resultSize);
        }
        catch (final Throwable t)
        {
            MesExceptionHandler.processThrowable(this, t, ExceptionSource.SERVER);
        }
        return resultList;
    }

    /**
     * Built in the same way as getMessages, but for condition notifications: date range for one
     * station, or the current time as both bounds plus the station list in unfinished mode.
     */
    protected PagingList<MdeStationNotification<BdeMdeStationConditionDO>> getNotifications(final long aKapId, final Date dateFrom, final Date dateTo, 
    		final List<String> stationList, final int startPosition, final int resultSize)
    {
        PagingList<MdeStationNotification<BdeMdeStationConditionDO>> resultList = null;
        Date today = new Date();
        try
        {
            if (stationList == null) 
    		{
            	final MdeService mdeService = this.getMdeService();
                resultList = mdeService.getStationConditionPaged(MesContext.instance().getSessionContext(), aKapId, dateFrom.getTime(), dateTo.getTime(), getSearchValues(stationList), startPosition, resultSize);
    		}
    		else 
    		{
    			final MdeService mdeService = this.getMdeService();
                resultList = mdeService.getStationConditionPaged(MesContext.instance().getSessionContext(), aKapId, today.getTime(), today.getTime(), getSearchValues(stationList), startPosition, resultSize);
    		}
        }
        catch (final Throwable t)
        {
            MesExceptionHandler.processThrowable(this, t, ExceptionSource.SERVER);
        }

        return resultList;
    }

    public MesAllKapTreePicker getMesAllKapTreePicker()
    {
        // Shows the line tree and the capacity tree with single selection, and by default stops
        // selection at station level; setLogBookType widens this to every level in unfinished
        // mode.
        if (this.allKapTreePicker == null)
        {
            final ArrayList<MesAllKapTreePicker.Keys> keyList = new ArrayList<>();
            keyList.add(MesAllKapTreePicker.Keys.LINE_TREE_M);
            keyList.add(MesAllKapTreePicker.Keys.RM_KAP_TREE);
            this.allKapTreePicker = new MesAllKapTreePicker(keyList);
            this.allKapTreePicker.setMultiSelection(false);
            this.allKapTreePicker.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
        }
        return this.allKapTreePicker;
    }

    /**
     * Erzeugt ein GridBagPanel als Container für das LoadButtonPanel.
     * @return Der Container für das LoadButtonPanel
     */
    private GuiGridBagPanel getLoadButtonPanel()
    {
        if (this.loadButtonPanel == null)
        {
            this.loadButtonPanel = new GuiGridBagPanel();
            this.loadButtonPanel.setName("loadButtonPanel");
            this.loadButtonPanel.add(new GuiLabel(0), this.loadButtonPanel.weight(1.0, 0.0));
            this.loadButtonPanel.add(this.getLoadDataButton(), this.loadButtonPanel.fill(2));
        }
        return this.loadButtonPanel;
    }

    /**
     * Getter für den MesLoadButton.
     * @return Den MesLoadButton.
     */
    public MesLoadButton getLoadDataButton()
    {
        if (this.btnLoadData == null)
        {
            this.btnLoadData = new MesLoadButton();
            // Registers this panel as the handler, so a click ends in doAction with LOAD_ACTION.
            this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
        }
        return this.btnLoadData;
    }

    /**
     * Getter für die GuiDateRangePanel.
     * @return Die GuiDateRangePanel
     */
    public GuiDateRangePanel getDateRangePanel()
    {
        if (this.dateRangePanel == null)
        {
            this.dateRangePanel = new GuiDateRangePanel();
            this.dateRangePanel.getToPicker().setDateSource(this.dateSource);
            // Defaults the range to today: the start is set to midnight, then the same calendar is
            // moved to 23:59:59 for the end.
            final Calendar cal = GregorianCalendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            this.dateRangePanel.setDateFrom(cal.getTime());

            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            // The end date is passed through dateSource before use, with the seconds and
            // milliseconds set to the last instant of the day.
            this.dateRangePanel.setDateTo(this.dateSource.getCurrentDate(cal.getTime()));
        }
        return this.dateRangePanel;
    }

    /**
     * Getter für die Combobox bei der der Typ ausgewählt werden kann.
     * @return GuiComboBox mit Typ
     */
    private GuiComboBox getCmbTyp()
    {
        if (this.cmbTyp == null)
        {
            this.cmbTyp = new GuiComboBox();
            final MultiValueModel<Object> model = new MultiValueModel<>();
            // NO_SELECTION comes first so that "no type", meaning a combined query, is a valid
            // choice; getSelectedLogBookType maps it to null.
            model.addValue(SingleSelectionModel.NO_SELECTION);
            model.addAll(MDELogBookEntries.LOGBOOKTYPE.values());
            this.cmbTyp.setModel(model);
            // Each change of type resizes the table limit and enables the dynamic box only for
            // MESSAGE, because getSearchValues reads that box only for messages.
            this.cmbTyp.createAddAction(GuiComboBox.SELECTION_ACTION, event -> 
            {
            	setMDELogBookTableLimit();
            	getDynamicCheckBox().setEnabled(selectedLogBookTypeIsMessage());
            });
        }
        return this.cmbTyp;
    }
    
    /**
     * Without a type the limit is fixed at 3000 and locked, which getLogEntries splits into three
     * per-source pages; with a type it is set to 100 and can be edited.
     */
    private void setMDELogBookTableLimit() 
    {
    	if(getSelectedLogBookType()== null) 
    	{
    		 this.mainPanel.getMDELogBookTablePanel().getValuesTable().showTableLimit(3000);
    		 this.mainPanel.getMDELogBookTablePanel().getValuesTable().getLimitInputField().setEditable(false);
    	}
    	else 
    	{
    			this.mainPanel.getMDELogBookTablePanel().getValuesTable().showTableLimit(100);
    			this.mainPanel.getMDELogBookTablePanel().getValuesTable().getLimitInputField().setEditable(true);
    	}
    }

    /**
     * Getter für die Combobox bei der der Benutzungstyp ausgewählt werden kann.
     * @return GuiComboBox mit Benutzungstyp
     */
    private GuiComboBox getComboUsageMode()
    {
        if (this.comboUsageMode == null)
        {
            this.comboUsageMode = new GuiComboBox();
            final MultiValueModel<Object> itemModel = new MultiValueModel<>();
            itemModel.addValue(SingleSelectionModel.NO_SELECTION);
            // UNDEF is left out of the choices, and the leading NO_SELECTION means "any", because
            // getSearchValues only sends an actual USAGEMODE value.
            final BdeMdeNotificationGrpDO.USAGEMODE[] itemList = BdeMdeNotificationGrpDO.USAGEMODE.values();
            for (final BdeMdeNotificationGrpDO.USAGEMODE itemEnum : itemList)
            {
                if (!itemEnum.equals(BdeMdeNotificationGrpDO.USAGEMODE.UNDEF))
                {
                    itemModel.addValue(itemEnum);
                }
            }
            this.comboUsageMode.setModel(itemModel);
        }
        return this.comboUsageMode;
    }
    
    /**
     * Getter für den MessagePanel Container
     */
    private GuiGridBagPanel getMessageTypePanel()
    {
        if (this.messageTypePanel == null)
        {
            this.messageTypePanel = new GuiGridBagPanel(2);
            this.messageTypePanel.add(this.getMessageTypeField(), this.messageTypePanel.weight(1.0, 0.0).noInsets());
            this.messageTypePanel.add(this.getMessageButton(), this.messageTypePanel.weight(0.0, 0.0)
                    .insets(GuiGridBagConstraints.INSETS.top, GuiGridBagConstraints.INSETS.left, GuiGridBagConstraints.INSETS.bottom, 0));
        }
        return this.messageTypePanel;
    }
    
    /**
     * Getter für den MesageTypeButton.
     * @return The MessageTypeButton component.
     */
    private GuiButton getMessageButton()
    {
        if (this.messageButton == null)
        {
            this.messageAction = new GuiAction(new GuiActionId("message"), this);
            this.messageButton = new GuiButton(this.messageAction);
            // On OK the chosen type is kept and its name is written to the text field, or the
            // field is cleared when the dialog returns no type; cancelling changes nothing.
            this.messageButton.addAction(() ->
            {
                final MdeMessageTypeSelectDialog selMessageTypeDialog = new MdeMessageTypeSelectDialog(false);
                selMessageTypeDialog.setVisible(true);
                if (selMessageTypeDialog.hasExitValue(com.peldato.gui.GuiButton.OK_ACTION_ID))
                {
                    this.selectedMessageType = selMessageTypeDialog.getSelectedMessage();
                    this.txtMessageType.setText((this.selectedMessageType != null) ? this.selectedMessageType.getName() : "");
                }
            });
            this.messageButton.setText(73968);
        }
        return this.messageButton;
    }
    
    /**
     * Getter für das MessageTypeField.
     */
    private GuiTextField getMessageTypeField()
    {
        if (this.txtMessageType == null)
        {
            this.txtMessageType = new GuiTextField();
        }
        return this.txtMessageType;
    }
    
    /**
     * Creates a SearchData with all parameters that will be searched.
     * @return SearchData with all parameters to search
     */
    private MdeNotificationSearchData getSearchValues(final List<String> stationList)
    {
        final MdeNotificationSearchData searchData = new MdeNotificationSearchData();
        
        if (!this.txtMessageType.getText().isEmpty())
        {
            final List<String> messageTypeNames = new ArrayList<>();
            messageTypeNames.add(this.txtMessageType.getText());
            searchData.setMessageTypeList(messageTypeNames);
        }
        
        if (this.comboUsageMode.getSelectedObject() != null && 
                this.comboUsageMode.getSelectedObject() instanceof BdeMdeNotificationGrpDO.USAGEMODE)
        {
            searchData.setUsageMode((BdeMdeNotificationGrpDO.USAGEMODE) this.comboUsageMode.getSelectedObject());
        }
        
        if(this.selectedLogBookTypeIsMessage())
        {
            switch (this.getDynamicCheckBox().getState())
            {
                case TRUE:
                    searchData.setDynamic(true);
                    break;
                case FALSE:
                    searchData.setDynamic(false);
                    break;
                default:
                    break;
            }
        }
        // A null station list leaves the filter's station list unset, which is the normal,
        // single-station case.
        if(stationList != null) 
        {
        	searchData.setStationList(stationList);
        }
        return searchData;
    }
    
    private GuiTriCheckBox getDynamicCheckBox()
    {
        if(this.dynamicCheckBox == null)
        {
            // Starts disabled and AMBIGUOUS, meaning "don't filter on dynamic", until the MESSAGE
            // type is chosen.
            this.dynamicCheckBox = new GuiTriCheckBox(new ResourceString(""));
            this.dynamicCheckBox.setEnabled(false);
            this.dynamicCheckBox.setState(TriStateBoolean.AMBIGUOUS);
        }
        
        return this.dynamicCheckBox;
    }
    
    private GuiCheckBox getUnfinishedCheckBox() 
    {
    	if(this.unfinishedCheckBox == null) 
    	{
    		this.unfinishedCheckBox = new GuiCheckBox(new ResourceString(""));
    		this.unfinishedCheckBox.setEnabled(true);
    		this.unfinishedCheckBox.setSelected(false);
    		// Toggling first rebuilds the type list and tree depth, then recomputes the table
    		// limit from the combo's new selection.
    		this.unfinishedCheckBox.createAddAction(GuiCheckBox.SELECT_ACTION, event ->  
    		{
    			setLogBookType();
    			setMDELogBookTableLimit();
    		});
    	}
    	return this.unfinishedCheckBox;
    }
    
    private void setLogBookType() 
    {
    	// Unfinished mode allows any tree level and removes LOG from the types, since
    	// getLogEntries skips logs when that box is checked.
    	if(this.unfinishedCheckBox.isSelected()) 
    	{
    		this.getMesAllKapTreePicker().setSelectionDepth(KapTreePicker.SELECTIONDEPTH.ALL);
    		this.getCmbTyp().getModel().removeAllValues();
    		
    		this.getCmbTyp().getModel().addValue(SingleSelectionModel.NO_SELECTION);
            final MDELogBookEntries.LOGBOOKTYPE[] typeList = MDELogBookEntries.LOGBOOKTYPE.values();
            for (final MDELogBookEntries.LOGBOOKTYPE itemEnum : typeList)
            {
                if (!itemEnum.equals(LOGBOOKTYPE.LOG))
                {
                	this.getCmbTyp().getModel().addValue(itemEnum);
                }
            }
    	}
    	else 
    	{
    		this.getCmbTyp().getModel().removeAllValues();

    		this.getCmbTyp().getModel().addValue(SingleSelectionModel.NO_SELECTION);
    		this.getCmbTyp().getModel().addAll(MDELogBookEntries.LOGBOOKTYPE.values());
    		// When leaving unfinished mode while a single non-station node is selected, the tree
    		// is collapsed before selection is limited again to stations.
    		if(this.getMesAllKapTreePicker().getTree().getSelectedValues() != null && 
                    this.getMesAllKapTreePicker().getTree().getSelectedValues().length == 1
                    && !(this.getMesAllKapTreePicker().getTree().getSelectedValue() instanceof Kapazitaet)) 
    		{
    			this.getMesAllKapTreePicker().getTree().collapseAll();
    		}
    		this.getMesAllKapTreePicker().setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
    	}
    }
    
    /**
     * @return true if {@link LOGBOOKTYPE#MESSAGE} is selected, else false
     */
    private boolean selectedLogBookTypeIsMessage()
    {
        // Null, for no choice or the NO_SELECTION entry, counts as not MESSAGE.
        final LOGBOOKTYPE logbooktype = getSelectedLogBookType();
        return logbooktype != null && logbooktype.equals(MDELogBookEntries.LOGBOOKTYPE.MESSAGE);
    }
    
    
    private LOGBOOKTYPE getSelectedLogBookType() 
    {
    	final LOGBOOKTYPE logbooktype; 
    	
    	// Reads the cmbTyp field directly in this check, so it must already exist; later reads go
    	// through the getter. Any non-LOGBOOKTYPE entry gives null.
    	if(this.cmbTyp.getSelectedObject() == null) 
        { 
     	   return null;
        }
    	else if(this.getCmbTyp().getSelectedValue() instanceof LOGBOOKTYPE)
    	{
    		logbooktype = (LOGBOOKTYPE)this.getCmbTyp().getSelectedValue();
    	}
    	else
    	{
    		return null;
    	}
    	
    	return logbooktype;
    }
    
    private MdeService getMdeService() throws LookupException
    {
        // Looked up on each call; a LookupException reaches the callers' catch blocks and is
        // reported there.
        return ServiceLocator.getService(MdeService.class);
    }
    
    /**
     * Collects every station of every machine group of a cell, counting only the first
     * anzMaschGrpn groups and anzKaps stations. It sets each station's parent group and cell on
     * the tree nodes themselves.
     */
    private List<Kapazitaet> getSelectedKapListForCell(final Linie cell)
    {
        final List<Kapazitaet> kapList = new ArrayList<>();
        
        final MaschGruppe[] maschGruppen = cell.maschGruppen;
        for (int i = 0; i < cell.anzMaschGrpn; i++)
        {
            final MaschGruppe maGrp = maschGruppen[i];
            final Kapazitaet[] kapazitaeten = (maGrp).kapazitaeten;
            for (int j = 0; j < (maGrp).anzKaps; j++)
            {
                final Kapazitaet station = kapazitaeten[j];
                
                station.setParentMaGrp(maGrp);
                station.setParentCell(cell);

                kapList.add(station);
            }
        }
        return kapList;
    }
    
    private List<Kapazitaet> getSelectedKapListForMachineGroup(final MaschGruppe maGrp)
    {
        final List<Kapazitaet> kapList = new ArrayList<>();
        final Kapazitaet[] kapazitaeten = maGrp.kapazitaeten;
        for (int j = 0; j < maGrp.anzKaps; j++)
        {
            final Kapazitaet station = kapazitaeten[j];
            station.setParentMaGrp(maGrp);
            kapList.add(station);
        }
        return kapList;
    }
    /**
     * A line is expanded from its first machine group only, and each station gets the line as its
     * parent; a line with no groups in the array would fail on index 0.
     */
    private List<Kapazitaet> getSelectedKapListForLine(final Linie line)
    {
        final List<Kapazitaet> kapList = new ArrayList<>();
        
        final MaschGruppe[] maschGruppen = line.maschGruppen;
        final MaschGruppe maGrp = maschGruppen[0];
        final Kapazitaet[] kapazitaeten = maGrp.kapazitaeten;
        for (int j = 0; j < maGrp.anzKaps; j++)
        {
            final Kapazitaet station = kapazitaeten[j];
            station.setParentLine(line);
            kapList.add(station);
        }
        
        return kapList;
    }
    
    /**
     * Maps a tree node to its stations: a Linie of type 'L' uses the line rule and any other Linie
     * the cell rule, while a MaschGruppe or a Kapazitaet gives its own stations. Null or any other
     * node gives an empty list.
     */
    private List<Kapazitaet> getStationListForSelectedValue(final Object selectedValue)
    {
    	List<Kapazitaet> selectedStations = new ArrayList<>();
        if (selectedValue instanceof Linie) 
        {
            final Linie linie = (Linie) selectedValue;
            if (linie.linieTyp == 'L')
            {   
                selectedStations = this.getSelectedKapListForLine(linie);
            }
            else
            {   
            	selectedStations = this.getSelectedKapListForCell(linie);
            }
        }
        if (selectedValue instanceof MaschGruppe) 
        {
        	final MaschGruppe maGrp = (MaschGruppe) selectedValue;
        	selectedStations = this.getSelectedKapListForMachineGroup(maGrp);
            
        }
        if (selectedValue instanceof Kapazitaet)
        {
            final Kapazitaet station = (Kapazitaet) selectedValue;
            selectedStations.add(station);
        }
        
        return selectedStations;
    }
    
    /**
     * Re-runs the last search one page back at pagingStartPosition minus pagingResultSize, for
     * example 101 - 100 = 1. The station selection is rebuilt from the tree's current state, not
     * from the earlier load.
     */
    public void prevoiusPage()
    {
    	this.mainPanel.getMDELogBookTablePanel().getValuesTable().setSortable(true);
        List<String> selectedKapList = null;
        Map<Long, Kapazitaet> stationMap = null;
        long kapId = -1;
        if (this.getUnfinishedCheckBox().isSelected()) 
        {
            final List<Kapazitaet> selectedStations = this.getStationListForSelectedValue(
                    this.getMesAllKapTreePicker().getTree().getSelectedValue());
            selectedKapList = selectedStations.stream().map(kap -> kap.kapNr).collect(Collectors.toList());
            stationMap = selectedStations.stream().collect(Collectors.toMap(kap -> kap.kapId, kap -> kap));
            kapId = selectedStations.isEmpty() ? -1L : selectedStations.get(0).kapId; //Need Fake! -For getLogEntries-
        }
        else if (this.getMesAllKapTreePicker().getTree().getSelectedValue() instanceof Kapazitaet)
        {
            final Kapazitaet station = (Kapazitaet) this.getMesAllKapTreePicker().getTree().getSelectedValue();
            if (station != null) 
            {
                kapId = station.kapId;
            }
        }
        
        // kapId stays -1 when normal mode has no station selected, and then no request is made.
        if(kapId > -1) 
        {
            try
            {
                final LOGBOOKTYPE type = getSelectedLogBookType();
                
                final List<MDELogBookEntries> logBookEntriesList = this.getLogEntries(type,kapId,
                        this.getDateRangePanel().getDateFrom(), this.getDateRangePanel().getDateToChecked(),
                        selectedKapList, (this.pagingStartPosition - this.pagingResultSize), this.pagingResultSize);
                if (logBookEntriesList != null)
                {
                    this.mainPanel.getMDELogBookTablePanel().setTableData(logBookEntriesList, stationMap);
                    
                    // The counter never drops below 1; stepping back to position 1 also resets it
                    // inside getLogEntries.
                    if (this.currentPage  >  1)
                    {
                        this.currentPage--; 
                        this.mainPanel.getMDELogBookTablePanel().getValuesTable().setCurrentPage(this.currentPage);
                    }      
                    this.mainPanel.getMDELogBookTablePanel().getValuesTable().setPageInfo(this.sCurrentPaging);
                }
            }
            catch (final Throwable th)
            {
                MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            }
        }
    }

    /**
     * Loads the page after the current one at pagingStartPosition plus pagingResultSize, for
     * example 101 + 100 = 201, using the same station and filter logic as prevoiusPage.
     */
    public void nextPage()
    {
        this.mainPanel.getMDELogBookTablePanel().getValuesTable().setSortable(true);
        List<String> selectedKapList = null;
        Map<Long, Kapazitaet> stationMap = null;
        long kapId = -1;
        if (this.getUnfinishedCheckBox().isSelected()) 
        {
            final List<Kapazitaet> selectedStations = this.getStationListForSelectedValue(
                    this.getMesAllKapTreePicker().getTree().getSelectedValue());
            selectedKapList = selectedStations.stream().map(kap -> kap.kapNr).collect(Collectors.toList());
            stationMap = selectedStations.stream().collect(Collectors.toMap(kap -> kap.kapId, kap -> kap));
            kapId = selectedStations.isEmpty() ? -1L : selectedStations.get(0).kapId; //Need Fake! -For getLogEntries-
        }
        else if (this.getMesAllKapTreePicker().getTree().getSelectedValue() instanceof Kapazitaet)
        {
            final Kapazitaet station = (Kapazitaet) this.getMesAllKapTreePicker().getTree().getSelectedValue();
            if (station != null) 
            {
                kapId = station.kapId;
            }
        }
        if(kapId > -1) 
        {
            try
            {
                final LOGBOOKTYPE type = getSelectedLogBookType();
                final List<MDELogBookEntries> logBookEntriesList = this.getLogEntries(type,kapId,
                        this.getDateRangePanel().getDateFrom(), this.getDateRangePanel().getDateToChecked(),
                        selectedKapList, (this.pagingStartPosition + this.pagingResultSize), this.pagingResultSize);
                if (logBookEntriesList != null)
                {
                    this.mainPanel.getMDELogBookTablePanel().setTableData(logBookEntriesList, stationMap);
                    // The counter goes up whenever a non-null list comes back, including an empty
                    // one.
                    currentPage++;
                    this.mainPanel.getMDELogBookTablePanel().getValuesTable().setCurrentPage(currentPage);
                    this.mainPanel.getMDELogBookTablePanel().getValuesTable().setPageInfo(sCurrentPaging);
                }
            }
            catch (final Throwable th)
            {
                MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            }
        }
        
    }
    
}

/*
 * Drives a paged booking table with a statistics header, a chart and an optional history table.
 * Filter settings from the panel's filter controller become a BookingSearchObject, PFDCService is
 * queried on a background PmPfdcThread, and the returned page fills the table, the statistics
 * fields and the chart controller. Popup actions create, show, edit or delete bookings or change
 * their confirmation state; each service call runs on its own thread and then reloads the current
 * page. In validation mode a validator is built per booking when the whole result fits on the
 * first page, and the popup menu reads these validators to decide which state changes it enables.
 * The constructor must finish initPanel before anything reaches the panel or its filter
 * controller.
 */
package com.peldato.mes.pm.pfdc.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO.ACTIVITYTYPE;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO.BOOKMODE;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO.CONFIRMATIONSTATE;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO.TRANSFERED;
import com.peldato.mes.core.domain.entity.BdeBdeBookingHistDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.MesUserListener;
import com.peldato.mes.gui.basic.dialog.TextAreaInputDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.pfdc.domain.BookingSearchObject;
import com.peldato.mes.pm.pfdc.domain.BookingSearchObject.SORTORDER;
import com.peldato.mes.pm.pfdc.domain.PFDCService;
import com.peldato.mes.pm.pfdc.domain.validation.PfdcBookingDataValidator;
import com.peldato.mes.pm.pfdc.presentation.model.Person;
import com.peldato.mes.pm.pfdc.presentation.model.Team;
import com.peldato.mes.pm.pfdc.presentation.view.CreateEditBookingDialog;
import com.peldato.mes.pm.pfdc.presentation.view.CreateEditBookingDialog.ViewMode;
import com.peldato.mes.pm.pfdc.presentation.view.PmPfdcHeaderStatisticsPanel;
import com.peldato.mes.pm.pfdc.presentation.view.PmPfdcViewPanel;
import com.peldato.mes.pm.presentation.view.MesPmPfdcPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Receives paging requests through PageingListener and user and site changes through the MES
 * listeners. Its mutable state (current page, validation flag, validators, history toggle) is
 * written by the load threads and by menu actions, and read by the popup handler.
 */
public class PmPfdcViewController implements PageingListener, MesUserListener, MesSiteChangeListener {
    /**
     * Created in initPanel; getFilterController and nearly every action dereference it, so they
     * need initPanel to have run first.
     */
    private PmPfdcViewPanel                 panel;
    /**
     * Registered on the bookings table in initPanel; it builds its menu items once and
     * re-evaluates their enabled state in updatePopupMenu.
     */
    private BookingsTablePopupHandler       popupHandler;
    /**
     * Created lazily by getChartController; resetPanel and each page load both go through that
     * getter, so they share one instance.
     */
    private PmPfdcViewChartController       chartController;
    private MesPmPfdcPanel                  mesPanel;
    /**
     * Zero-based index of the last loaded page. LoadViewThread sets it only after the service call
     * returned; prevoiusPage, nextPage and the reload after a delete or state change all read it.
     */
    private int                             currentPage                   = 0;
    /**
     * Copied from the filter controller on each page load, so it reflects the filter as it was at
     * the last load; setValidationMode can also overwrite it.
     */
    private boolean                         isValidationMode              = false;
    /**
     * Booking id to validator. Null until the first page load, then replaced by a new map on every
     * load and filled only in validation mode when the whole result sits on page 0.
     */
    private Map<Long, PfdcBookingDataValidator> validationResults;
    /**
     * Toggled by the history menu item; LoadHistoryThread checks it again before showing a fetched
     * result.
     */
    private boolean                         historyEnabled                = false;
    /**
     * Stays -1 until init reads the plant config, and remains -1 if that lookup throws. Every
     * PfdcBookingDataValidator receives this value.
     */
    private long                            maxTimeConsumptionInSeconds   = -1;
    private ResourcePool                    res                           = ResourcePool.getInstance();

    /**
     * init runs before initPanel, so the configured maximum is already set when the panel and
     * popup handler are built; both exist once the constructor returns.
     */
    public PmPfdcViewController(MesPmPfdcPanel mesPanel) {
        this.mesPanel = mesPanel;

        init();

        initPanel();
    }

    private void init() {

        // load max duration for bookings to be validated
        try {
            MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
            PlantConfigItem maxTimeItem = configService.getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.PFDC_MAX_TIME_CONSUMPTION.getCode(), MesContext.instance().getWerk().getWerkId());

            // 8 * 60 = 480 is passed to getLongValue as its default argument, and the returned
            // value is multiplied by 60. A value of 480 thus becomes 28800 seconds, and 600
            // becomes 36000.
            maxTimeConsumptionInSeconds = maxTimeItem.getLongValue(8 * 60L) * 60L;
        }
        catch (Throwable th) {
            // Any failure here, including an unavailable service or a null config item, is only
            // logged. The field keeps -1 and construction continues.
            LogHandler.error("Can not get config value for plant config code PFDC_MAX_TIME_CONSUMPTION", th);
        }
    }

    /**
     * Clears the filter, the statistics fields, the table rows and the chart. The history table,
     * currentPage and validationResults are left as they are.
     */
    public void resetPanel() {
        getFilterController().reset();
        resetStatistics();
        getPanel().getTablePanel().getTableModel().setValues(new ArrayList<BdeBdeBookingDO>());
        getChartController().reset();
    }

    /**
     * Blanks the same thirteen fields that calculateStatistics fills, so no numbers from an
     * earlier load remain on screen after a reset.
     */
    private void resetStatistics() {
        PmPfdcHeaderStatisticsPanel statPanel = panel.getHeaderPanel().getStatisticsPanel();
        statPanel.getTxtBuchungsmenge().setValue("");
        statPanel.getTxtGenehmigteMenge().setValue("");
        statPanel.getTxtOffeneMenge().setValue("");
        statPanel.getTxtBearbeitungszeit().setValue("");
        statPanel.getTxtGenehmigteZeit().setValue("");
        statPanel.getTxtOffeneZeit().setValue("");
        statPanel.getTxtBearbeiteteAuftraege().setValue("");

        statPanel.getTxtMehrkosten().setValue("");
        statPanel.getTxtGenehmigteMehrkosten().setValue("");
        statPanel.getTxtGemeinkosten().setValue("");
        statPanel.getTxtGenehmigteGemeinkosten().setValue("");
        statPanel.getTxtFertigungskosten().setValue("");
        statPanel.getTxtGenehmigteFertigungskosten().setValue("");
    }

    /**
     * A site switch clears the whole view; nothing is reloaded here.
     */
    @Override
    public void siteChanged(BdeWerkDO newSelectedSite) {
        resetPanel();
    }

    /**
     * A user switch clears the view the same way as a site switch, without reloading.
     */
    @Override
    public void userChanged(MesUserChangeEvent userChangeEvent) {
        resetPanel();
    }

    /**
     * Export the bookings table to HTML.<br/>
     * If command is set, the export will be opened in an external application based on it.
     * @param command may be null
     */
    public void exportToHtml(String command) {
        // The export gets a resource title and an empty text vector.
        final String title       = res.getString(94382);
        final Vector<String> text = new Vector<String>();

        // A non-empty command sends the export to that external application; a null or empty
        // command falls back to the browser.
        if(null != command && !command.isEmpty()) {
            panel.getTablePanel().getTable().exportToApplication(command, title, text);
        }
        else {
            panel.getTablePanel().getTable().exportToBrowser(title, text);
        }
    }

    public long getMaxTimeConsumptionInSeconds() {
        return maxTimeConsumptionInSeconds;
    }

    /**
     * Creates the chart controller on first use and returns the same instance afterwards.
     */
    public PmPfdcViewChartController getChartController() {
        if (null == chartController) {
            chartController = new PmPfdcViewChartController(this);
        }
        return chartController;
    }

    /**
     * Returns null before the first load, when the last load was not in validation mode, when the
     * result spanned more than one page, or when the id is not in the last loaded page.
     */
    public PfdcBookingDataValidator getValidator(Long bookingId) {
        if(null != validationResults) {
            return validationResults.get(bookingId);
        }

        return null;
    }

    /**
     * Every page load overwrites this with the filter controller's current mode.
     */
    public void setValidationMode(boolean isValidationMode) {
        this.isValidationMode = isValidationMode;
    }

    public boolean isValidationMode() {
        return isValidationMode;
    }

    public boolean isHistoryEnabled() {
        return historyEnabled;
    }

    /**
     * Searches only the rows the table currently holds, i.e. the loaded page, for a matching id.
     * The first match is selected; if none matches, the selection stays as it was.
     */
    public void gotoBookingId(long bookingId) {

        BdeBdeBookingDO selectValue = null;

        Object[] values = panel.getTablePanel().getTable().getValues();

        if(null != values) {
            for (Object o : values) {
                if (o instanceof BdeBdeBookingDO) {
                    BdeBdeBookingDO bookingDo = (BdeBdeBookingDO) o;

                    if (bookingDo.getId() == bookingId) {
                        selectValue = bookingDo;
                        break;
                    }
                }
            }
        }

        if (null != selectValue) {
            panel.getTablePanel().getTable().setSelectedValue(selectValue);
        }
    }

    /**
     * A null booking clears the table selection; any other booking is passed to the table to
     * select.
     */
    public void gotoBooking(BdeBdeBookingDO booking) {
        if (booking == null) {
            panel.getTablePanel().getTable().getSelectionModel().clearSelection();
        }
        else {
            panel.getTablePanel().getTable().setSelectedValue(booking);
        }
    }

    /**
     * The dialog receives this controller and no booking.
     */
    public void doActionMniNew() {

        CreateEditBookingDialog dlg = new CreateEditBookingDialog(this, null, ViewMode.MODE_NEW);
        dlg.setVisible(true);
    }

    /**
     * Does nothing unless exactly one booking is selected, the same condition canDoShow uses to
     * enable the item.
     */
    public void doActionMniShow() {
        List<BdeBdeBookingDO> selected = getSelectedBookings();

        if (selected != null && selected.size() == 1) {
            CreateEditBookingDialog dlg = new CreateEditBookingDialog(this, selected.get(0), ViewMode.MODE_VIEW);
            dlg.setVisible(true);
        }
    }

    /**
     * Only checks that exactly one booking is selected; permission, state and transfer checks live
     * in canDoEdit, not here.
     */
    public void doActionMniEdit() {

        List<BdeBdeBookingDO> selected = getSelectedBookings();

        if (selected != null && selected.size() == 1) {
            CreateEditBookingDialog dlg = new CreateEditBookingDialog(this, selected.get(0), ViewMode.MODE_EDIT);
            dlg.setVisible(true);
        }
    }

    /**
     * Asks for confirmation first. On yes, all selected bookings go to a DeleteBookingThread,
     * which reloads the current page when the service call returns.
     */
    public void doActionMniDelete() {

        List<BdeBdeBookingDO> selected = getSelectedBookings();

        if (null != selected && selected.size() > 0) {
            if (JOptionPane.showConfirmDialog(getPanel(), res.getString(94997), res.getString(94560), JOptionPane.YES_NO_OPTION,
                                              JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {

                DeleteBookingThread deleteThread = new DeleteBookingThread(selected);
                deleteThread.start();
            }
        }
    }

    /**
     * Only bookings not already APPROVED are sent. If every selected booking is already APPROVED,
     * no service call is made. No info text is passed.
     */
    public void doActionMniStateApproved() {

        List<BdeBdeBookingDO> selected = getSelectedBookings();

        if(null != selected) {
            List<Long> changeList = new ArrayList<Long>();

            for(BdeBdeBookingDO bookingDo : selected) {
                if(bookingDo.getConfirmationState() != CONFIRMATIONSTATE.APPROVED) {
                    changeList.add(bookingDo.getId());
                }
            }

            if(changeList.size() > 0) {
                doChangeBookingState(changeList, CONFIRMATIONSTATE.APPROVED, null);
            }
        }
    }

    /**
     * Same filtering as the approve action: bookings already in INIT are skipped, and an empty
     * change list means no service call.
     */
    public void doActionMniStateInit() {

        List<BdeBdeBookingDO> selected = getSelectedBookings();

        if(null != selected) {
            List<Long> changeList = new ArrayList<Long>();

            for(BdeBdeBookingDO bookingDo : selected) {
                if(bookingDo.getConfirmationState() != CONFIRMATIONSTATE.INIT) {
                    changeList.add(bookingDo.getId());
                }
            }

            if(changeList.size() > 0) {
                doChangeBookingState(changeList, CONFIRMATIONSTATE.INIT, null);
            }
        }
    }

    /**
     * The reason dialog is shown before the selection is read. A null or empty text cancels the
     * whole action; otherwise the text is sent as the info text of the REFUSED change.
     */
    public void doActionMniStateRefused() {

        TextAreaInputDialog ti = new TextAreaInputDialog(MesContext.instance().getFrame(), "", 250, true, true, true);
        ti.setTitle(res.getString(94553));
        ti.setSubTitel(res.getString(94554));
        ti.setSize(new Dimension(400, 200));
        ti.setVisible(true);
        String text = ti.getText();

        if(null != text && !text.isEmpty()) {
            List<BdeBdeBookingDO> selected = getSelectedBookings();

            if(null != selected) {
                List<Long> changeList = new ArrayList<Long>();

                for(BdeBdeBookingDO bookingDo : selected) {
                    if(bookingDo.getConfirmationState() != CONFIRMATIONSTATE.REFUSED) {
                        changeList.add(bookingDo.getId());
                    }
                }

                if(changeList.size() > 0) {
                    doChangeBookingState(changeList, CONFIRMATIONSTATE.REFUSED, text);
                }
            }
        }
    }

    /**
     * Runs the update on a ChangeConfirmationStateThread, so the caller returns at once; that
     * thread reloads the current page afterwards.
     */
    private void doChangeBookingState(List<Long> bookingIds, CONFIRMATIONSTATE newState, String infoText) {

        ChangeConfirmationStateThread changeThread = new ChangeConfirmationStateThread(bookingIds, newState, infoText);
        changeThread.start();
    }

    /**
     * Turning history on shows the history table and, with exactly one booking selected, loads its
     * history. With zero or several selected, the table is shown with its current content until
     * the selection changes. Turning it off empties and hides the table.
     */
    public void doActionMniShowHistory() {

        historyEnabled = !historyEnabled;

        if (historyEnabled) {
            panel.getTablePanel().setHistoryVisible(true);

            List<BdeBdeBookingDO> bookingList = getSelectedBookings();

            if (bookingList != null && bookingList.size() == 1) {
                loadHistory(bookingList.get(0).getId());
            }
        }
        else {
            panel.getTablePanel().getHistoryTableModel().setValues(new ArrayList());
            panel.getTablePanel().setHistoryVisible(false);
        }
    }

    /**
     * Called once a selection gesture has settled. It reloads history only for a single selection
     * while history is on, and always asks the outer panel to refresh its toolbar.
     */
    private void doTableSelectionChanged() {

        if (historyEnabled) {

            List<BdeBdeBookingDO> bookingList = getSelectedBookings();

            if (bookingList != null && bookingList.size() == 1) {
                loadHistory(bookingList.get(0).getId());
            }
        }

        mesPanel.refreshToolbar();
    }

    /**
     * Always starts at the first page, so a new load discards the current page position.
     */
    public void loadData() {
        showPage(0);
    }

    /**
     * Fetches on a background thread; the result is applied only if history is still enabled when
     * the fetch returns.
     */
    public void loadHistory(long bookingId) {

        LoadHistoryThread historyThread = new LoadHistoryThread(bookingId);
        historyThread.start();
    }

    protected void initPanel() {

        panel = new PmPfdcViewPanel(this);
        panel.setMinimumSize(new Dimension(800, 600));
        panel.setPreferredSize(new Dimension(800, 600));

        // The handler is built against the table's own popup menu, so its items exist before the
        // table can ask it for updates.
        popupHandler = new BookingsTablePopupHandler(this, panel.getTablePanel().getTable());

        panel.getTablePanel().getTable().setPopupMenuHandler(popupHandler);
        panel.getTablePanel().getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Events fired while the selection is still adjusting, such as during a mouse
                // drag, are ignored, so history is loaded once per final selection.
                if (!e.getValueIsAdjusting()) {
                    doTableSelectionChanged();
                }
            }
        });
    }

    public PmPfdcViewPanel getPanel() {
        return panel;
    }

    /**
     * Delegates to the panel, so it needs initPanel to have created the panel.
     */
    public PmPfdcHeaderFilterController getFilterController() {
        return panel.getFilterController();
    }

    /**
     * Never returns null: the list is empty when nothing is selected, and selected values that are
     * not BdeBdeBookingDO are skipped.
     */
    public List<BdeBdeBookingDO> getSelectedBookings() {
        List<BdeBdeBookingDO> result = new ArrayList<BdeBdeBookingDO>();

        Object[] selObj = panel.getTablePanel().getTable().getSelectedValues();

        if (null != selObj) {
            for (Object o : selObj) {
                if (null != o && o instanceof BdeBdeBookingDO) {
                    result.add((BdeBdeBookingDO) o);
                }
            }
        }

        return result;
    }

    /**
     * Moves one page back from the last loaded page, not from a page still being loaded.
     */
    @Override
    public void prevoiusPage() {
        showPage(currentPage - 1);
    }

    /**
     * Moves one page forward from the last loaded page; the table's next-page flag comes from the
     * previous result's hasMore.
     */
    @Override
    public void nextPage() {
        showPage(currentPage + 1);
    }

    /**
     * Every call starts a new LoadViewThread; currentPage changes only after that thread's query
     * has returned.
     */
    public void showPage(int page) {
        LoadViewThread thread = new LoadViewThread(page);
        thread.start();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Sums only the rows of the loaded page. Example: an APPROVED booking with pass 5, fail 1,
     * scrap null, time 3600 and type "M", plus an INIT booking with pass 2, time 1800, type "F"
     * and a non-QUANTITY mode, both on one charge number. This gives quantities 8 total, 6
     * approved, 2 open; times 1:30, 1:00, 0:30; "M" 1:00 total and approved; "F" 0:30 total, 0:00
     * approved; one work order.
     */
    private void calculateStatistics(List<BdeBdeBookingDO> bookingList) {
        int qtyTotal = 0;
        int qtyOpen = 0;
        int qtyApproved = 0;
        long timeTotal = 0;
        long timeOpen = 0;
        long timeApproved = 0;
        long overrunTotal = 0;
        long overrunApproved = 0;
        long overheadTotal = 0;
        long overheadApproved = 0;
        long manufacturingTotal = 0;
        long manufacturingApproved = 0;
        List<Long> listWorkOrders = new ArrayList<Long>();

        for (BdeBdeBookingDO bookingDo : bookingList) {

            // Deleted bookings are skipped entirely, so they add to no total and no work order
            // count, even when the filter shows them.
            if (!bookingDo.isDeleted()) {

                Long chargeNr = bookingDo.getChargeNr();

                // statistics

                int qtyPass = 0;
                int qtyFail = 0;
                int qtyScrap = 0;

                // Each null quantity counts as 0, so a booking with only a pass quantity still
                // adds that quantity.
                if (null != bookingDo.getQuantityPass()) {
                    qtyPass = bookingDo.getQuantityPass();
                }

                if (null != bookingDo.getQuantityFail()) {
                    qtyFail = bookingDo.getQuantityFail();
                }

                if (null != bookingDo.getQuantityScrap()) {
                    qtyScrap = bookingDo.getQuantityScrap();
                }

                // quantities

                int qty = qtyPass + qtyFail + qtyScrap;

                qtyTotal += qty;

                // times

                long time = 0;

                // A null time consumption counts as 0 seconds; times are summed in seconds and
                // formatted only at the end.
                if (bookingDo.getTimeConsumption() != null) {
                    time = bookingDo.getTimeConsumption();
                }

                timeTotal += time;

                // The LaKaTyp code routes time into exactly one bucket: "M" to overrun, "G" to
                // overhead, "F" to manufacturing. Any other code adds only to the overall time.
                if (bookingDo.getLohnartDO().getLaKaTyp().equals("M")) {
                    overrunTotal += time;
                }
                else if (bookingDo.getLohnartDO().getLaKaTyp().equals("G")) {
                    overheadTotal += time;
                }
                else if (bookingDo.getLohnartDO().getLaKaTyp().equals("F") && bookingDo.getBookMode() != BOOKMODE.QUANTITY) {
                    manufacturingTotal += time;
                }

                // The approved totals repeat the same bucket rules, restricted to APPROVED
                // bookings.
                if (bookingDo.getConfirmationState() == CONFIRMATIONSTATE.APPROVED) {

                    qtyApproved += qty;

                    timeApproved += time;

                    if (bookingDo.getLohnartDO().getLaKaTyp().equals("M")) {
                        overrunApproved += time;
                    }
                    else if (bookingDo.getLohnartDO().getLaKaTyp().equals("G")) {
                        overheadApproved += time;
                    }
                    else if (bookingDo.getLohnartDO().getLaKaTyp().equals("F") && bookingDo.getBookMode() != BOOKMODE.QUANTITY) {
                        manufacturingApproved += time;
                    }
                }
                else {
                    // Open means every state other than APPROVED, so INIT and REFUSED bookings
                    // both count here.
                    qtyOpen += qty;
                    timeOpen += time;
                }

                // Each distinct non-null charge number is counted once as a processed work order.
                if (null != chargeNr && !listWorkOrders.contains(chargeNr)) {
                    listWorkOrders.add(chargeNr);
                }
            }
        }

        PmPfdcHeaderStatisticsPanel statPanel = panel.getHeaderPanel().getStatisticsPanel();
        // Quantities and the work order count are shown as plain numbers; all times go through
        // getFormattedTimeString.
        statPanel.getTxtBuchungsmenge().setValue(qtyTotal);
        statPanel.getTxtGenehmigteMenge().setValue(qtyApproved);
        statPanel.getTxtOffeneMenge().setValue(qtyOpen);
        statPanel.getTxtBearbeitungszeit().setValue(getFormattedTimeString(timeTotal));
		statPanel.getTxtGenehmigteZeit().setValue(getFormattedTimeString(timeApproved));
		statPanel.getTxtOffeneZeit().setValue(getFormattedTimeString(timeOpen));
        statPanel.getTxtBearbeiteteAuftraege().setValue(listWorkOrders.size());

        statPanel.getTxtMehrkosten().setValue(getFormattedTimeString(overrunTotal));
        statPanel.getTxtGenehmigteMehrkosten().setValue(getFormattedTimeString(overrunApproved));
        statPanel.getTxtGemeinkosten().setValue(getFormattedTimeString(overheadTotal));
        statPanel.getTxtGenehmigteGemeinkosten().setValue(getFormattedTimeString(overheadApproved));
        statPanel.getTxtFertigungskosten().setValue(getFormattedTimeString(manufacturingTotal));
        statPanel.getTxtGenehmigteFertigungskosten().setValue(getFormattedTimeString(manufacturingApproved));
    }

    /**
     * Truncates seconds to whole minutes and renders hours:minutes with two-digit minutes; hours
     * do not wrap at 24. Examples: 5430 s is 90 min, giving "1:30"; 90000 s gives "25:00"; 59 s
     * gives "0:00".
     */
    private String getFormattedTimeString(long time) {
        time /= 60;		// seconds to minutes
        long minutes = time % 60;
        time /= 60;
        long hours = time;

        return hours + ":" + String.format("%02d", minutes);
    }

    /**
     * Deletes through editBdeBookings using the session, current person and plant from MesContext,
     * then reloads the page that was current.
     */
    private class DeleteBookingThread extends PmPfdcThread {
        private List<BdeBdeBookingDO> bookingDoList;

        public DeleteBookingThread(List<BdeBdeBookingDO> bookingDoList) {
            super("DeleteBookingThread");
            this.bookingDoList = bookingDoList;
        }

        @Override
        protected void process() throws Exception {

            LogHandler.info("DeleteBookingThread.process()");

            List<BdeBdeBookingDO> bookingsToBeUpdated = new ArrayList<BdeBdeBookingDO>();
            // No booking is updated here: the update list stays empty and only the ids to delete
            // are sent.
            List<Long> bookingsToBeDeleted = new ArrayList<Long>();

            for (BdeBdeBookingDO bookingDo : bookingDoList) {
                bookingsToBeDeleted.add(bookingDo.getId());
            }

            PFDCService pfdcService = ServiceLocator.getService(PFDCService.class);
            pfdcService.editBdeBookings(MesContext.instance().getSessionContext(), bookingsToBeUpdated, bookingsToBeDeleted, MesContext.instance().getPersId(), null,
                                        MesContext.instance().getWerkId());

            // showPage starts another LoadViewThread rather than loading within this thread.
            showPage(getCurrentPage());
        }
    }

    /**
     * Sends one batched state update for all ids, with the info text (null except for REFUSED),
     * and then reloads the current page so the table and statistics show the new states.
     */
    private class ChangeConfirmationStateThread extends PmPfdcThread {
        private List<Long>                  bookingIds;
        private BdeBdeBookingDO.CONFIRMATIONSTATE confirmationState;
        private String                      infoText;

        public ChangeConfirmationStateThread(List<Long> bookingIds, BdeBdeBookingDO.CONFIRMATIONSTATE newState, String infoText) {
            super("ChangeConfirmationStateThread");
            this.bookingIds = bookingIds;
            this.confirmationState = newState;
            this.infoText = infoText;
        }

        @Override
        protected void process() throws Exception {

            LogHandler.info("ChangeConfirmationStateThread.process()");

            PFDCService pfdcService = ServiceLocator.getService(PFDCService.class);
            pfdcService.updateBdeBookingConfirmationState(MesContext.instance().getSessionContext(), bookingIds, confirmationState, infoText, MesContext.instance().getPersId());

            showPage(getCurrentPage());
        }
    }

    /**
     * Loads the history rows of one booking by id.
     */
    private class LoadHistoryThread extends PmPfdcThread {
        private long bookingId;

        public LoadHistoryThread(long bookingId) {
            super("LoadHistoryThread");
            this.bookingId = bookingId;
        }

        @Override
        protected void process() throws Exception {

            LogHandler.info("LoadHistoryThread.process()");

            PFDCService pfdcService = ServiceLocator.getService(PFDCService.class);
            List<BdeBdeBookingHistDO> result = pfdcService.getBdeBookingHistory(MesContext.instance().getSessionContext(), bookingId);

            // History may have been switched off while the service call ran; this check keeps a
            // late result from reopening the hidden history table.
            if (isHistoryEnabled()) {
                getPanel().getTablePanel().setHistoryVisible(true);
                getPanel().getTablePanel().getHistoryTableModel().setValues(result);
            }
        }
    }

    /**
     * Builds the search from the filter, fetches one page, then updates paging state, validators,
     * table, statistics and chart in that order.
     */
    private class LoadViewThread extends PmPfdcThread {
        private int page;

        public LoadViewThread(int page) {
            super("LoadViewThread");
            this.page = page;
        }

        @Override
        protected void process() throws Exception {

            LogHandler.info("LoadViewThread.process()");

            // prepare person filter

            List<Person> filterPersons = getFilterController().getSelectedPersons();
            List<Long> persIds = new ArrayList<Long>();
            boolean personSelected = false;

            // Explicitly selected persons are collected without duplicates. personSelected becomes
            // true as soon as one id is added, so any selected person suppresses the team
            // fallback.
            for (Person person : filterPersons) {
                if (!persIds.contains(person.getBasPerson().persId)) {
                    persIds.add(person.getBasPerson().persId);
                    personSelected = true;
                }
            }

            if (!personSelected) {	// no person selected - use all persons in selected teams
                List<Team> filterTeams = getFilterController().getSelectedTeams();

                // Members of all selected teams are merged; a person in several teams is added
                // only once.
                for (Team team : filterTeams) {
                    List<Person> persons = team.getTeamMembers();

                    for (Person person : persons) {
                        if (!persIds.contains(person.getBasPerson().persId)) {
                            persIds.add(person.getBasPerson().persId);
                        }
                    }
                }
            }

            if (persIds.size() == 0) {
                // fall back to the current MES user
                persIds.add(MesContext.instance().getPersId());
            }

            // prepare KST

            List<BdeKstDO> filterKst = getFilterController().getSelectedKst();
            List<Long> kstIds = new ArrayList<Long>();

            // These ids are collected in every mode but are only applied to the search outside
            // validation mode.
            for (BdeKstDO kstDo : filterKst) {
                kstIds.add(kstDo.getKstId());
            }

            // prepare Lohnart filter

            List<BdeLohnartDO> filterLohnart = getFilterController().getSelectedLohnart();
            List<Long> lohnartIds = new ArrayList<Long>();

            for (BdeLohnartDO lohnartDo : filterLohnart) {
                lohnartIds.add(lohnartDo.getLaId());
            }

            // prepare Buchart filter

            ACTIVITYTYPE filterBuchart = getFilterController().getSelectedBuchart();

            // Plant, date range, persons, ascending date order and the deleted flag apply in every
            // mode.
            BookingSearchObject bookingSearchObject = new BookingSearchObject(MesContext.instance().getWerkId());
            bookingSearchObject.setDateFrom(getFilterController().getDateFrom());
            bookingSearchObject.setDateTo(getFilterController().getDateTo());
            bookingSearchObject.setPersIds(persIds);
            bookingSearchObject.setSortorder(SORTORDER.DATE_FROM_ASC);
            // The search flag is the inverse of the filter's showDeleted option.
            bookingSearchObject.setIgnoreDeleted(!getFilterController().showDeleted());

            // In validation mode the Kst, Lohnart, Buchart, work order, KapIds and type-category
            // filters are not applied, so every booking of the persons in the date range is
            // loaded.
            if (!getFilterController().isValidationMode()) {

                bookingSearchObject.setKstIds(kstIds);
                bookingSearchObject.setLohnartIds(lohnartIds);
                bookingSearchObject.setActivitytype(filterBuchart);

                // A null work order number leaves the search object's work order setting
                // untouched.
                if (null != getFilterController().getWorkorderNumber()) {
                    bookingSearchObject.setWorkorderNumber(getFilterController().getWorkorderNumber());
                }

                bookingSearchObject.setKapIds(getFilterController().getKapIds());

                // handle wage type category list

                List<BdeLohnartTypeDO> selectedTypes = getFilterController().getSelectedLohnartTypes();
                List<String> wageTypeCategoryList = new ArrayList<String>();

                // A null or empty type selection leaves the category list unset on the search
                // rather than setting an empty list.
                if (null != selectedTypes && selectedTypes.size() > 0) {

                    for (BdeLohnartTypeDO typeDo : selectedTypes) {
                        wageTypeCategoryList.add(typeDo.getCode());
                    }

                    bookingSearchObject.setWageTypeCategoryList(wageTypeCategoryList);
                }
            }

            int rowLimit = getPanel().getTablePanel().getTable().getRowLimit();

            PFDCService pfdcService = ServiceLocator.getService(PFDCService.class);
            // The offset is page * rowLimit and at most rowLimit rows are requested: with rowLimit
            // 50, page 2 starts at offset 100.
            PagingList<BdeBdeBookingDO> result = pfdcService.getBdeBookingResult(MesContext.instance().getSessionContext(), bookingSearchObject, page * rowLimit, rowLimit);

            // currentPage and the validation flag are updated only after the query returned, so a
            // query that throws leaves both as before.
            currentPage = page;
            setValidationMode(getFilterController().isValidationMode());

            // A fresh map on every load, so validators from an earlier page or filter never carry
            // over.
            validationResults = new HashMap<Long, PfdcBookingDataValidator>();

            if (getFilterController().isValidationMode()) {
                // Validators are built only when the complete result is on page 0 with no further
                // page; each receives the whole result list, the max time and the filter's date
                // range. Otherwise a warning is shown and the map stays empty.
                if (currentPage == 0 && !result.hasMore()) {
                    for (BdeBdeBookingDO bookingDo : result.getList()) {
                        validationResults.put(bookingDo.getId(),
                                              new PfdcBookingDataValidator(bookingDo, result.getList(), maxTimeConsumptionInSeconds, getFilterController().getDateFrom(),
                                                                           getFilterController().getDateTo()));
                    }
                }
                else {
                    MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), new ResourceString(res.getString(94555)), new ResourceString(res.getString(94556)));
                }
            }

            getPanel().getTablePanel().getTableModel().setValues(result.getList());
            // Table page numbers are one-based, so page 0 shows as 1.
            getPanel().getTablePanel().getTable().setCurrentPage(page + 1);
            getPanel().getTablePanel().getTable().setHasPreviousPage(page > 0);
            getPanel().getTablePanel().getTable().setHasNextPage(result.hasMore());

            // Statistics and chart cover only the rows of this page, not the whole search result.
            calculateStatistics(result.getList());

            getChartController().setValues(result.getList(), bookingSearchObject.getDateFrom(), bookingSearchObject.getDateTo());
        }
    }

    /**
     * Builds the menu once in the constructor, recomputes enabled states in updatePopupMenu, and
     * routes clicks by action command to the controller's doActionMni methods.
     */
    protected class BookingsTablePopupHandler implements PopupMenuEnabled, ActionListener {
        private PmPfdcViewController controller;
        private GuiMenuItem          mniNew;
        private GuiMenuItem          mniShow;
        private GuiMenuItem          mniEdit;
        private GuiMenuItem          mniDelete;
        private GuiMenu              mnState;
        private GuiMenuItem          mniShowHistory;
        private GuiMenuItem          mniStateApproved;
        private GuiMenuItem          mniStateInit;
        private GuiMenuItem          mniStateRefused;

        public BookingsTablePopupHandler(PmPfdcViewController controller, MesTable bookingTable) {
            this.controller = controller;
            createPopupMenu(bookingTable.getPopupMenu());
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // These strings must match the action commands set in createPopupMenu; an unknown
            // command is ignored.
            String cmd = e.getActionCommand();

            if (cmd.equals("mniNew")) {
                controller.doActionMniNew();
            }
            else if (cmd.equals("mniShow")) {
                controller.doActionMniShow();
            }
            else if (cmd.equals("mniEdit")) {
                controller.doActionMniEdit();
            }
            else if (cmd.equals("mniDelete")) {
                controller.doActionMniDelete();
            }
            else if (cmd.equals("mniStateApproved")) {
                controller.doActionMniStateApproved();
            }
            else if (cmd.equals("mniStateInit")) {
                controller.doActionMniStateInit();
            }
            else if (cmd.equals("mniStateRefused")) {
                controller.doActionMniStateRefused();
            }
            else if (cmd.equals("mniShowHistory")) {
                controller.doActionMniShowHistory();
            }
        }

        @Override
        public GuiPopupMenu getPopupMenu() {
            return null;
        }

        /**
         * The three state items carry the CONFIRMATIONSTATE names as labels and sit in one
         * submenu; the order of the add calls fixes the on-screen order.
         */
        @Override
        public void createPopupMenu(GuiPopupMenu popupMenu) {

            mniNew = new GuiMenuItem(res.getString(94557));
            mniNew.setActionCommand("mniNew");
            mniNew.addActionListener(this);

            mniShow = new GuiMenuItem(res.getString(94558));
            mniShow.setActionCommand("mniShow");
            mniShow.addActionListener(this);

            mniEdit = new GuiMenuItem(res.getString(94559));
            mniEdit.setActionCommand("mniEdit");
            mniEdit.addActionListener(this);

            mniDelete = new GuiMenuItem(res.getString(94560));
            mniDelete.setActionCommand("mniDelete");
            mniDelete.addActionListener(this);

            mnState = new GuiMenu(res.getString(94561));

            mniStateApproved = new GuiMenuItem(CONFIRMATIONSTATE.APPROVED.toString());
            mniStateApproved.setActionCommand("mniStateApproved");
            mniStateApproved.addActionListener(this);
            mniStateApproved.setIcon(ResourcePool.getInstance().getImageIcon(67241));

            mniStateInit = new GuiMenuItem(CONFIRMATIONSTATE.INIT.toString());
            mniStateInit.setActionCommand("mniStateInit");
            mniStateInit.addActionListener(this);
            mniStateInit.setIcon(ResourcePool.getInstance().getImageIcon(69886));

            mniStateRefused = new GuiMenuItem(CONFIRMATIONSTATE.REFUSED.toString());
            mniStateRefused.setActionCommand("mniStateRefused");
            mniStateRefused.addActionListener(this);
            mniStateRefused.setIcon(ResourcePool.getInstance().getImageIcon(67242));

            mniShowHistory = new GuiMenuItem(ResourcePool.getInstance().getString(94565));
            mniShowHistory.setActionCommand("mniShowHistory");
            mniShowHistory.addActionListener(this);

            mnState.add(mniStateApproved);
            mnState.add(mniStateInit);
            mnState.add(mniStateRefused);

            popupMenu.add(mniNew);
            popupMenu.add(mniShow);
            popupMenu.add(mniEdit);
            popupMenu.add(mniDelete);
            popupMenu.add(new JSeparator());
            popupMenu.add(mnState);
            popupMenu.add(new JSeparator());
            popupMenu.add(mniShowHistory);
        }

        /**
         * Combines per-booking flags from the selection with the filter's canChangeState, the
         * replica setting and validation mode to enable each item.
         */
        @Override
        public void updatePopupMenu(GuiPopupMenu popupMenu) {

            boolean mniStateApprovedEnabled = false;
            boolean mniStateInitEnabled = false;
            boolean mniStateRefusedEnabled = false;
            boolean mnStateEnabled = false;
            boolean mniShowHistoryEnabled = false;
            // One APPROVED booking in the selection blocks moving any of them to INIT or REFUSED.
            boolean canChangeToInitial = true;
            boolean canChangeToApproved = true;
            boolean canChangeToRefused = true;
            // These start true and are cleared by any booking in another state, so isApprovedOnly
            // ends true only if every selected booking is APPROVED or in a state the switch does
            // not list.
            boolean isInitialOnly = true;
            boolean isApprovedOnly = true;
            boolean isRefusedOnly = true;
            boolean transferred = false;
            boolean isDeleted = false;
            boolean canChangeState = controller.getFilterController().canChangeState();
            boolean usesReplication = MesContext.instance().getSessionContext().usesReplica();
            boolean isValidationMode = controller.isValidationMode();
            boolean isTimeConsumptionSet = true;
            boolean isValid = true;

            List<BdeBdeBookingDO> selectedBookings = controller.getSelectedBookings();

            if (selectedBookings.size() > 0) {
                for (BdeBdeBookingDO bookingDo : selectedBookings) {

                    if (bookingDo.getTransfered() == TRANSFERED.TRANFERED_SUCCESFULLY) {
                        transferred = true;
                    }

                    if (bookingDo.isDeleted()) {
                        isDeleted = true;
                    }

                    PfdcBookingDataValidator validator = null;

                    // A missing validator counts as valid, as after a multi-page result; only an
                    // explicit invalid result blocks Approve and Init.
                    if (controller.isValidationMode()) {
                        validator = controller.getValidator(bookingDo.getId());

                        if (null != validator && !validator.isValid()) {
                            isValid = false;
                        }
                    }

                    if (bookingDo.getTimeConsumption() == null) {
                        isTimeConsumptionSet = false;
                    }

                    // Example: one APPROVED and one INIT booking, neither transferred nor deleted,
                    // with times set and valid, in validation mode with state changes allowed and
                    // no replica. Approve is enabled because not all are APPROVED; Init and
                    // Refused are disabled because an APPROVED booking is present.
                    switch (bookingDo.getConfirmationState()) {

                        case APPROVED:
                            canChangeToInitial = false;
                            canChangeToRefused = false;
                            isInitialOnly = false;
                            isRefusedOnly = false;
                            break;
                        case INIT:
                            isApprovedOnly = false;
                            isRefusedOnly = false;
                            break;
                        case REFUSED:
                            isInitialOnly = false;
                            isApprovedOnly = false;
                            break;
                        default:
                            break;
                    }
                }

                // With nothing selected these all stay false, so the state submenu, its items and
                // the history item are disabled.
                mnStateEnabled = isValidationMode && !isDeleted && canChangeState && !usesReplication;
                mniShowHistoryEnabled = selectedBookings.size() == 1;
                // Approve also needs a time consumption on every booking. Init needs validity but
                // not times, and Refused needs neither.
                mniStateApprovedEnabled = !transferred && canChangeToApproved && isValidationMode && !isApprovedOnly && isTimeConsumptionSet && isValid && !isDeleted &&
                                          canChangeState && !usesReplication;
                mniStateInitEnabled = !transferred && canChangeToInitial && isValidationMode && !isInitialOnly && isValid && !isDeleted && canChangeState && !usesReplication;
                mniStateRefusedEnabled = !transferred && canChangeToRefused && isValidationMode && !isRefusedOnly && !isDeleted && canChangeState && !usesReplication;
            }

            // New, Edit and Delete are also disabled when the session uses a replica; Show is not.
            mniNew.setEnabled(canDoNew() && !usesReplication);
            mniShow.setEnabled(canDoShow());
            mniEdit.setEnabled(canDoEdit() && !usesReplication);
            mniDelete.setEnabled(canDoDelete() && !usesReplication);
            mnState.setEnabled(mnStateEnabled);
            mniStateApproved.setEnabled(mniStateApprovedEnabled);
            mniStateInit.setEnabled(mniStateInitEnabled);
            mniStateRefused.setEnabled(mniStateRefusedEnabled);
            mniShowHistory.setEnabled(mniShowHistoryEnabled);

            // The icon marks whether the history toggle is currently on.
            if (isHistoryEnabled()) {
                mniShowHistory.setIcon(ResourcePool.getInstance().getImageIcon(77086));
            }
            else {
                mniShowHistory.setIcon(null);
            }
        }
    }

    /**
     * Allowed only when the user's own plant equals the plant selected in the context and the user
     * holds the create permission.
     */
    public boolean canDoNew() {

        return MesContext.instance().getUser().getWerk().getWerkId().longValue() == MesContext.instance().getWerkId() && MesContext.instance().hasPermission(
                UserPermission.BDE_PFDC_MANU_ERFASSUNG_CREATE);
    }

    /**
     * Enabled for exactly one selected booking; no permission is checked.
     */
    public boolean canDoShow() {

        List<BdeBdeBookingDO> selectedBookings = getSelectedBookings();
        return selectedBookings.size() == 1;
    }

    /**
     * The edit permission is checked first, before the selection is examined.
     */
    public boolean canDoEdit() {
        if (!MesContext.instance().hasPermission(UserPermission.BDE_PFDC_MANU_ERFASSUNG_EDIT)) {
            return false;
        }

        List<BdeBdeBookingDO> selectedBookings = getSelectedBookings();

        if (selectedBookings.size() == 1) {
            BdeBdeBookingDO bookingDo = selectedBookings.get(0);

            // only enable if booking exists, has state INIT and is not transferred
            if (!bookingDo.isDeleted() && bookingDo.getConfirmationState() == CONFIRMATIONSTATE.INIT && bookingDo.getTransfered() != TRANSFERED.TRANFERED_SUCCESFULLY) {
                return true;
            }
        }

        return false;
    }

    /**
     * Needs the delete permission and at least one selected booking; one transferred or deleted
     * booking in the selection disables deletion for the whole selection.
     */
    public boolean canDoDelete() {

        if (!MesContext.instance().hasPermission(UserPermission.BDE_PFDC_MANU_ERFASSUNG_DELETE)) {
            return false;
        }

        boolean isTransferred = false;
        boolean isDeleted = false;
        List<BdeBdeBookingDO> selectedBookings = getSelectedBookings();

        if (selectedBookings.size() > 0) {
            for (BdeBdeBookingDO bookingDo : selectedBookings) {

                if (bookingDo.getTransfered() == TRANSFERED.TRANFERED_SUCCESFULLY) {
                    isTransferred = true;
                }

                if (bookingDo.isDeleted()) {
                    isDeleted = true;
                }
            }

            // only enable if none of the booking is transferred AND not deleted
            return !isTransferred && !isDeleted;
        }

        return false;
    }

}

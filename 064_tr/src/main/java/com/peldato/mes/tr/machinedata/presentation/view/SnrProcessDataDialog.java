/*
 * Shows a dialog listing the serial units that TrService returns for one ProcessDataHeader, one
 * page at a time. Building the dialog fetches the first page (start 1, size 100) and makes the
 * dialog visible only if that fetch returns a result. The table's paging listener then calls
 * prevoiusPage() or nextPage(). Each of these works out a new start from the start and size saved
 * by the last successful fetch. getSnrProcessData() is the only place that updates that paging
 * state, the next and previous buttons and the page label.
 */
package com.peldato.mes.tr.machinedata.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.machinedata.presentation.model.SnrProcessDataTableModel;
import com.peldato.mes.tr.processdata.domain.ProcessDataHeader;
import com.peldato.mes.tr.processdata.domain.SnrProcessData;
import com.peldato.util.collection.PagingList;

import java.awt.Dimension;

/**
 * This dialog show all serialunits on a given combination of processdataheader
 * and processdata.
 */
public class SnrProcessDataDialog extends GuiDialog implements PageingListener {
    private MesTable mestable;

    private SnrProcessDataTableModel snrProcessDataTableModel;

    private ProcessDataHeader pdh;

    private boolean pagingHasMore;

    /**
     * Both values stay -1 until the first non-null fetch. After that they hold the start and size
     * the server reported, not the values that were requested.
     */
    private int pagingStartPosition = -1;

    private int pagingResultSize = -1;

    private Dimension DIM = new Dimension(700, 600);

    /**
     * Create a new SnrProcessDataDialog with a given Processdataheader.
     * 
     * @param aPdh
     *            the new ProcessDataHeader
     */
    SnrProcessDataDialog(final ProcessDataHeader aPdh) {
        this.pdh = aPdh;
        init();
        setMinimumSize(this.DIM);
        setMaximumSize(this.DIM);
        setPreferredSize(this.DIM);
    }

    /**
     * Initialize the Dialog.
     */
    private void init() {
        this.setTitleTitle(81513);
        this.setTitleText(81513, new Object[0]);
        this.addButton(GuiButton.OK_ACTION_ID);
        this.add(getMesTable());

        // Start positions are 1-based, so the first page covers rows 1 to 100.
        final PagingList<SnrProcessData> res = this.getSnrProcessData(1, 100);
        // If the service returns null or throws, the dialog is never made visible.
        if (res != null) {
            this.getSnrProcessDataTableModel().setValues(res.getList());
            this.mestable.doOptimaleSpaltenBreite();
            this.setVisible(true);
        }
    }

    /**
     * Get a mestable for the Dialog.
     *
     * @return the mes table
     */
    private MesTable getMesTable() {
        if (this.mestable == null) {
            this.mestable = new MesTable(this.getSnrProcessDataTableModel());
            this.mestable.setPageingListener(this);
            this.mestable.showTableLimit(false);
        }
        return this.mestable;
    }

    /**
     * The Table model for the given table.
     *
     * @return the snr process data table model
     */
    private SnrProcessDataTableModel getSnrProcessDataTableModel() {
        if (this.snrProcessDataTableModel == null) {
            this.snrProcessDataTableModel = new SnrProcessDataTableModel();
        }
        return this.snrProcessDataTableModel;
    }

    /**
     * show the previous Page of data.
     */
    @Override
    public void prevoiusPage() {
        this.getMesTable().setSortable(true);
        // Steps back by one page size from the last reported start, for example start 101 with
        // size 100 requests start 1.
        final PagingList<SnrProcessData> res = this.getSnrProcessData(
                this.pagingStartPosition - this.pagingResultSize,
                this.pagingResultSize);
        // If the fetch fails, the table keeps the rows it already shows.
        if (res != null && res.getList() != null) {
            this.getSnrProcessDataTableModel().setValues(res.getList());
        }
        this.mestable.doOptimaleSpaltenBreite();
    }

    /**
     * Show the next Page of data.
     */
    @Override
    public void nextPage() {
        this.getMesTable().setSortable(true);
        // Steps forward by one page size, for example start 1 with size 100 requests start 101.
        final PagingList<SnrProcessData> res = this.getSnrProcessData(
                this.pagingStartPosition + this.pagingResultSize,
                this.pagingResultSize);
        if (res != null && res.getList() != null) {
            this.getSnrProcessDataTableModel().setValues(res.getList());
        }
        this.mestable.doOptimaleSpaltenBreite();
    }

    /**
     * Gets the snr process data. for the given start and resultsize.
     *
     * @param aStartPosition
     *            the a start position
     * @param aResultSize
     *            the a result size
     * @return the snr process data
     */
    private PagingList<SnrProcessData> getSnrProcessData(
            final int aStartPosition, final int aResultSize) {
        PagingList<SnrProcessData> result = null;
        try {
            result = ServiceLocator.getService(TrService.class)
                    .getSerialUnitsForProcessHeader(MesContext.instance()
                    .getSessionContext(), this.pdh, aStartPosition,
                            aResultSize);

            if (result != null) {
                this.pagingHasMore = result.hasMore();
                // The paging state is updated only here, from the returned PagingList, so the next
                // step builds on what the server actually delivered.
                this.pagingStartPosition = result.getStartPosition();
                this.pagingResultSize = result.getResultSize();
                this.getMesTable().setHasNextPage(this.pagingHasMore);
                // The previous button is enabled only when the page does not begin at position 1.
                this.getMesTable().setHasPreviousPage(
                        this.pagingStartPosition > 1);
                int limit;
                // The upper bound of the label depends on whether more pages follow. If more pages
                // follow, the bound is start + size - 1, for example 101 + 100 - 1 = 200, giving
                // "101/200". On the last page it uses the real row count, so 37 rows from 101 give
                // "101/137".
                if (this.pagingHasMore) {
                    limit = (this.pagingStartPosition + this.pagingResultSize)
                            - 1;
                } else {
                    limit = (this.pagingStartPosition + result.getList()
                            .size()) - 1;
                }
                final String s = this.pagingStartPosition + "/" + limit;
                this.getMesTable().setPageInfo(s);
            } else {
                // A null result shows an info dialog and leaves the paging state and buttons
                // unchanged.
                GuiOptionPane.showInfoDialog(null, 80290);
            }
        } catch (final Throwable th) {
            // Exceptions are handed to the server-side handler, and the method then returns null.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }

}

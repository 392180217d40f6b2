/*
 * Places an EwScrollPane holding a table above an EwTableLimitPanel and forwards selection,
 * row-limit, paging and status calls to one or the other. The constructor decides how the two are
 * bound: the paging form passes the table and PageingListener to the limit panel, the pane form
 * reuses the pane's table, and the no-argument form waits for addTable to bind both.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.listener.PageingListener;

import java.awt.BorderLayout;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JTable;

public class EwTableScrollPanel extends JPanel {
    private EwScrollPane scrollPane;
    private EwTableLimitPanel pnEwTableLimit;
    private BorderLayout boLay1 = new BorderLayout();

    public EwTableScrollPanel(EasyWorksDefaultTable tbl, PageingListener pls) {
        try {
            this.scrollPane = new EwScrollPane();
            this.pnEwTableLimit = new EwTableLimitPanel(tbl, pls);
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EwTableScrollPanel() {
        try {
            scrollPane = new EwScrollPane();
            pnEwTableLimit = new EwTableLimitPanel();
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EwTableScrollPanel(EwScrollPane ewScrollPane) {
        try {
            scrollPane = ewScrollPane;
            pnEwTableLimit = new EwTableLimitPanel(ewScrollPane.getTable());
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both fields must be assigned before this runs; each constructor does so, because a null
     * component cannot be added.
     */
    private void jbInit() throws Exception {
        setLayout(boLay1);
        add(scrollPane, BorderLayout.CENTER);
        add(pnEwTableLimit, BorderLayout.SOUTH);
    }

    public void setFirstRowSelected() {
        scrollPane.setRowSelected(0);
    }

    public void setLastRowSelected() {
        // Passes Integer.MAX_VALUE rather than a counted index and leaves its handling to
        // EwScrollPane.
        scrollPane.setRowSelected(Integer.MAX_VALUE);
    }

    public void setRowSelected(int row) {
        scrollPane.setRowSelected(row);
    }

    public void setRowsSelected(int[] rows) {
        scrollPane.setRowsSelected(rows);
    }

    public EwScrollPane getEwScrollPane() {
        return scrollPane;
    }

    /**
     * Only the first table is accepted: if the pane already reports a table the call changes
     * nothing; otherwise the table becomes the viewport view and the limit panel follows its
     * selection.
     */
    public void addTable(JTable table) {
        if (scrollPane.getTable() != null) {
            return;
        } else {
            scrollPane.setViewportView(table);
            pnEwTableLimit.setTable(table);
        }
    }


    public void enableRowLimit(int defaultMaxRowAnz) {
        pnEwTableLimit.enableRowLimit(defaultMaxRowAnz);
    }

    public void disableRowLimit() {
        pnEwTableLimit.disableRowLimit();
    }

    /**
     * Same as getRowLimit; both read through the limit panel, which can clear or set its status
     * message.
     */
    public int getMaxRowAnz() {
        return pnEwTableLimit.getRowLimit();
    }
    
    public int getRowLimit() {
      return pnEwTableLimit.getRowLimit();
    }
    
    public void clearStatus() {
        pnEwTableLimit.clearStatus();
    }

    public void setCurrentPage(int count) {
        pnEwTableLimit.setCurrentPage(count);
    }

    public void setHasNextPage(boolean next) {
        pnEwTableLimit.setHasNextPage(next);
    }

    public void setHasPreviousPage(boolean previous) {
        pnEwTableLimit.setHasPreviousPage(previous);
    }

    public void setStatusInfo(String s) {
        pnEwTableLimit.setStatusInfo(s);
    }

    public void setStatusError(String s) {
        pnEwTableLimit.setStatusError(s);
    }

    public void setStatusWarning(String s) {
        pnEwTableLimit.setStatusWarning(s);
    }
    
    /**
     * The listener goes on the limit field itself, so it fires when that field gains or loses
     * focus.
     */
    public void addLimitFocusListener(FocusListener listener) {
      pnEwTableLimit.getEdMaxRows().addFocusListener(listener);
    }
    
    public void removeLimitFocusListener(FocusListener listener) {
      pnEwTableLimit.getEdMaxRows().removeFocusListener(listener);
    }

}

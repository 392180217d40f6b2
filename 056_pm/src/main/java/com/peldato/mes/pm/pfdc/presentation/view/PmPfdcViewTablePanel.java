/*
 * Shows the main booking table above a history table in a vertical split, with the history part
 * initially removed. setHistoryVisible adds or removes the lower table and hides the divider while
 * it is absent. The divider size read at construction is what allows the divider to come back when
 * the history is shown.
 */
package com.peldato.mes.pm.pfdc.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcViewController;
import com.peldato.mes.pm.pfdc.presentation.model.PmPfdcBookingHistoryTableModel;
import com.peldato.mes.pm.pfdc.presentation.model.PmPfdcViewTableModel;

import java.awt.BorderLayout;

public class PmPfdcViewTablePanel extends GuiSplitPane {

    private static final long serialVersionUID = 7113291635474886308L;

    // ===== controller ===== //
    
    private     PmPfdcViewController         controller    = null;
    
    // ===== members ===== //
    
    private     MesTable                        table                  = null;
    private     MesTable                        historyTable           = null;
    
    private     PmPfdcViewTableModel         tableModel             = null;
    private     PmPfdcBookingHistoryTableModel historyTableModel       = null;
    
    private     GuiBorderPanel                  tablePanel             = null;
    private     GuiBorderPanel                  historyTablePanel      = null;
    
    /**
     * Holds -1 only until initComponents reads the real divider size; setHistoryVisible(true)
     * restores this value.
     */
    private     int                             dividerSize            = -1;
    
    // ===== constructor ===== //
    
    public PmPfdcViewTablePanel(PmPfdcViewController controller) {
        this.controller = controller;
        initComponents();
    }
    
    // ===== initialize ===== //
    
    private void initComponents() {
                
        tablePanel = new GuiBorderPanel();
        historyTablePanel = new GuiBorderPanel();
        
        // view table
        tableModel = new PmPfdcViewTableModel(controller);
        table = new MesTable(tableModel);
        
        // history table
        historyTableModel = new PmPfdcBookingHistoryTableModel();
        historyTable = new MesTable(historyTableModel);
        
        tablePanel.add(table, BorderLayout.CENTER);
        
        historyTablePanel.add(new GuiLabel("Historie"),  BorderLayout.NORTH);
        historyTablePanel.add(historyTable,             BorderLayout.CENTER);
        
        setTopComponent(tablePanel);
        
        // Read before setHistoryVisible(false) sets the size to 0; in the opposite order the saved
        // value would be 0 and the divider could never reappear.
        dividerSize = getWrappedComponent().getDividerSize();
        setDividerLocation(0.8);

        // The panel starts with the history hidden, so only the main table is visible at first.
        setHistoryVisible(false);
    }
    
    public void setHistoryVisible(boolean visible) {
        if (visible) {
            // The history panel is added again on each show, and the divider is reset to 0.8 so
            // that the main table gets about four fifths of the height.
            setBottomComponent(historyTablePanel);
            getWrappedComponent().setDividerSize(dividerSize);
            setDividerLocation(0.8);
        } else {
            // Removing the bottom component and setting the divider size to 0 leaves no empty area
            // and no divider handle.
            setBottomComponent(null);
            getWrappedComponent().setDividerSize(0);
        }
        repaint();
    }
    
    // ===== getters and factories ===== //
    
    public PmPfdcViewTableModel getTableModel() {
        return this.tableModel;
    }
    
    public PmPfdcBookingHistoryTableModel getHistoryTableModel() {
        return this.historyTableModel;
    }
    
    public MesTable getTable() {
        return this.table;
    }
   
    public MesTable getHistoryTable() {
        return this.historyTable;
    }
    
}

/*
 * Holds the top table of the measurement-data archival screen and its right-click menu. The
 * constructor builds the popup menu first, then the table, which is wired to the popup handler,
 * and then wraps the table in a scroll pane. The inner handler enables New or Edit depending on
 * whether the table already holds a row, and opens the edit dialog for either item. It also shows
 * or hides the history table by reaching back into the owning ArchiveMeasuredataPanel and its
 * split pane. Once the dialog returns, the owning panel reloads both tables.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.archival.presentation.model.ArchiveMeasuredataTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveMeasuredataTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 * Panel enthaelt Tabelle: Archivierung der Messdaten
 * 
 */

public class ArchiveMeasuredataTablePanel extends GuiBorderPanel {
    
    /** ---------------------------------- Attributes ----------------------------------- **/
    
    private static final long serialVersionUID = 2080183402634498228L;
    
    /** die umgebene GUI */
    private ArchiveMeasuredataPanel mainPanel;
    
    /** scrollpane for archiveMeasuredataTable */
    private JScrollPane tableScrollPane;
    
    /** table for selection for archiving */
    private EasyWorksDefaultTable archiveMeasuredataTable;
    
    /** die Tabellendaten */
    private ArchiveMeasuredataTableModel archiveMeasuredataTableModel;
    
    /** ---------------------------------- Constructor & Initialization ----------------------------------- **/
    
    public ArchiveMeasuredataTablePanel(final ArchiveMeasuredataPanel mainPanel) {
        
        LogHandler.debug("Calling ArchiveMeasuredataTablePanel");
        
        // mainPanel is needed by every handler action and by createArchiveMeasuredata, which all
        // reach the split pane, the history panel and reloadData through it.
        this.mainPanel = mainPanel;
        
        // The menu items must come first because initializeArchiveMeasuredataTable hands
        // popupHandler to the table; in the opposite order the table would receive a null handler.
        initializeMenuItems();
        
        initializeArchiveMeasuredataTable();
        
        add(getScrollPaneArchiveMeasuredataTable());
    }
    
    
    /** initialize the table contents & the columns */
    private void initializeArchiveMeasuredataTable() {
        
        LogHandler.debug("ArchiveMeasuredataTablePanel.initializeArchiveMeasuredataTable()");
        
        /* Create empty table model */
        archiveMeasuredataTableModel = new ArchiveMeasuredataTableModel(new ArrayList<>());
        
        /* Create table column model */
        ArchiveMeasuredataTableColumnModel archiveColumnModel = new ArchiveMeasuredataTableColumnModel();
        
        // Initialisation of archiveMeasuredataTable
        archiveMeasuredataTable = new EasyWorksDefaultTable(archiveColumnModel, archiveMeasuredataTableModel,
            MesContext.instance().getPersId());
        // The table starts with an empty model that ArchiveMeasuredataPanel.reloadData fills
        // later; right-clicks are answered by the handler created in initializeMenuItems.
        archiveMeasuredataTable.setPopupHandler(popupHandler);
    }
    
    
    /** our table's popup menu items */
    private JMenuItem itemEditData;
    private JMenuItem itemNewData;
    /**
     * Check box whose selected state decides whether the history table is shown or hidden.
     */
    private JCheckBoxMenuItem itemArchiveShowHist;
    
    
    /**
     * Creates one handler shared by all three items and by the table, plus the menu itself; the
     * handler tells items apart by action command, not by event source.
     */
    private void initializeMenuItems() {
        
        LogHandler.debug("ArchiveMeasuredataTablePanel.initializeMenuItems()");
        
        popupHandler = new ArchiveMeasuredataTablePopupHandler();
        popupMenu = new GuiPopupMenu();
        
        itemNewData = new JMenuItem(ResourcePool.getInstance().getString(72754));
        itemNewData.addActionListener(popupHandler);
        // New carries the same command as Edit, so both items end in createArchiveMeasuredata and
        // open the same dialog.
        itemNewData.setActionCommand("editData");
        
        itemEditData = new JMenuItem(ResourcePool.getInstance().getString(72753));
        itemEditData.addActionListener(popupHandler);
        itemEditData.setActionCommand("editData");
        
        itemArchiveShowHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(
            72757));
        itemArchiveShowHist.addActionListener(popupHandler);
        itemArchiveShowHist.setActionCommand("showHist");
        
        // Without the edit permission the menu holds only the history toggle, so a view-only user
        // cannot reach the dialog from this menu.
        if (MesContext.instance().hasPermission(UserPermission.BIT_ARC_EDIT_MEASUREDATA)) {
            popupMenu.add(itemNewData);
            popupMenu.add(itemEditData);
            popupMenu.addSeparator();
        }
        popupMenu.add(itemArchiveShowHist);
    }
    
    
    /** ---------------------------------- GUI Components ----------------------------------- **/
    /**
     * This method initializes scrollPaneArchiveMeasuredataTable
     * 
     * @return javax.swing.JScrollPane
     */
    private javax.swing.JScrollPane getScrollPaneArchiveMeasuredataTable() {
        
        // Created once; the table must already exist, which the constructor ensures by calling
        // initializeArchiveMeasuredataTable first.
        if (tableScrollPane == null) {
            tableScrollPane = new javax.swing.JScrollPane();
            tableScrollPane.setViewportView(archiveMeasuredataTable);
        }
        return tableScrollPane;
    }
    
    
    /**
     * @return die Tabelle der Messdaten-Archivierung
     */
    public EasyWorksDefaultTable getArchiveMeasuredataTable() {
        return archiveMeasuredataTable;
    }
    
    
    /** ---------------------------------- Getters & Setters ----------------------------------- **/
    
    public ArchiveMeasuredataTableModel getArchiveMeasuredataTableModel() {
        return archiveMeasuredataTableModel;
    }
    
    
    /** ---------------------------------- PopupHandler ----------------------------------- **/
    
    private ArchiveMeasuredataTablePopupHandler popupHandler;
    
    /**
     * Non-static inner class, so it can use the enclosing panel's mainPanel, menu items and
     * popupMenu directly.
     */
    public class ArchiveMeasuredataTablePopupHandler implements EWPopupHandler {
        
        /** ---------------------------------- Implementation of EWPopupHandler ----------------------------------- **/
        
        /**
         * Popup-Menu auswählen
         */
        public JPopupMenu getPopupMenu() {
            
            // The row count is read each time the menu opens; since reloadData supplies zero or
            // one row, 0 rows enables only New and 1 row enables only Edit.
            int rowCount = mainPanel.getArchiveMeasuredataTablePanel().getArchiveMeasuredataTableModel().getRowCount();
            if (rowCount > 0) {
                itemNewData.setEnabled(false);
                itemEditData.setEnabled(true);
            } else {
                itemNewData.setEnabled(true);
                itemEditData.setEnabled(false);
            }
            
            return popupMenu;
        }
        
        
        @Override
        public void actionPerformed(final ActionEvent e) {
            
            // Both New and Edit send editData, so each opens the dialog.
            if (e.getActionCommand().equals("editData")) {
                createArchiveMeasuredata();
            }
            if (e.getActionCommand().equals("showHist")) {
                // A JCheckBoxMenuItem has already toggled when its action event fires, so
                // isSelected gives the new state: selected shows the history, cleared hides it.
                if (itemArchiveShowHist.isSelected()) {
                    showHist();
                } else {
                    hideHist();
                }
            }
        }
        
        
        /**
         * show the hist table for measuredata
         */
        private void showHist() {
            
            LogHandler.debug("ArchiveMeasuredataTablePanel.showHist()");
            
            // The panel becomes visible before the divider is shown and placed at 0.7, which gives
            // the top table 70 percent of the height.
            mainPanel.getArchiveMeasuredataHistTablePanel().setVisible(true);
            mainPanel.getSplitPaneMeasuredata().setDividerVisible(true);
            mainPanel.getSplitPaneMeasuredata().setDividerLocation(0.7);
        }
        
        
        /**
         * hide the hist table for measuredata
         */
        private void hideHist() {
            
            LogHandler.debug("ArchiveMeasuredataTablePanel.hideHist()");
            
            // This reverses showHist: the divider moves to the bottom first, is then hidden, and
            // finally the history panel is hidden.
            mainPanel.getSplitPaneMeasuredata().setDividerLocation(1.0);
            mainPanel.getSplitPaneMeasuredata().setDividerVisible(false);
            mainPanel.getArchiveMeasuredataHistTablePanel().setVisible(false);
        }
    }
    
    
    /**
     * method for creation of new measuredata
     */
    public void createArchiveMeasuredata() {
        
        /* open dialog for measuredata */
        ArchiveMeasuredataDialog amd = new ArchiveMeasuredataDialog(mainPanel);
        // setVisible returns after the dialog closes only when the dialog is modal; the reload
        // that follows refreshes both tables from the controller.
        amd.setVisible(true);
        
        /* reload data */
        mainPanel.reloadData();
    }
    
    
    public EasyWorksDefaultTable getMeasuredataTable() {
        
        // Returns the same table as getArchiveMeasuredataTable.
        return archiveMeasuredataTable;
    }
    
}

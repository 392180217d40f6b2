/*
 * Result table for tp alternatives: a single-selection MesTable backed by TpAlternativeTableModel,
 * with New, Edit and Open entries added to the table's popup menu. Edit and Open are enabled only
 * while a row is selected. The popup entries open CreateEditTpAlternativeDialog in NEW, EDIT or
 * VIEW mode on mainPanel. The dialog then reads the selected row back through
 * mainPanel.getSelectedAlternativeDO, which delegates to this panel.
 */
package com.peldato.mes.admin.tp.alternative.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.tp.alternative.presentation.model.TpAlternativeTableModel;
import com.peldato.mes.core.domain.entity.GloTpAlternativeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TPAlternativeTablePanel extends GuiGridBagPanel implements ListSelectionListener, ActionListener {
    
    private MesTable table;
    private TpAlternativeTableModel tableModel;
    private GuiMenuItem menuItemOpen;
    private GuiMenuItem menuItemEdit;
    private GuiMenuItem menuItemNew;
    private TPAlternativePanel mainPanel;
    
    public TPAlternativeTablePanel(TPAlternativePanel aMainPanel) {
        super(1);
        mainPanel = aMainPanel;
        // init must run before initMenuItems and the add below, because both use the table it
        // creates.
        init();
        initMenuItems();
        add(table, weight(1.0, 1.0));
    }
    
    
    private void init() {
        tableModel = new TpAlternativeTableModel();
        table = new MesTable(tableModel);
        table.getSelectionModel().addListSelectionListener(this);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    
    private void initMenuItems() {
        if (menuItemOpen == null) {
            menuItemOpen = new GuiMenuItem(73507);
            menuItemOpen.addActionListener(this);
            menuItemOpen.setActionCommand("open");
        }
        if (menuItemEdit == null) {
            menuItemEdit = new GuiMenuItem(56333);
            menuItemEdit.addActionListener(this);
            menuItemEdit.setActionCommand("edit");
        }
        if (menuItemNew == null) {
            menuItemNew = new GuiMenuItem(72754);
            menuItemNew.addActionListener(this);
            menuItemNew.setActionCommand("new");
        }
        // The items are appended, after a separator, to the popup menu the MesTable already
        // provides.
        GuiPopupMenu popTable = table.getPopupMenu();
        popTable.addSeparator();
        popTable.add(menuItemNew);
        popTable.add(menuItemEdit);
        popTable.add(menuItemOpen);
        // Edit and Open start disabled because no row is selected yet; valueChanged switches them
        // on and off.
        menuItemEdit.setEnabled(false);
        menuItemOpen.setEnabled(false);
    }
    
    public TpAlternativeTableModel getTableModel() {
        return tableModel;
    }
    
    public MesTable getTable() {
        return table;
    }
    
    public GloTpAlternativeDO getSelectedAlternativeDO() {
        // The row index only gates the lookup. The object itself comes from getSelectedValue, and
        // null is returned when nothing is selected.
        int selRow = table.getSelectedRowSorted();
        if (selRow > -1) {
            GloTpAlternativeDO object = (GloTpAlternativeDO) table.getSelectedValue();
            if (object != null) {
                return object;
            }
        }
        return null;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        if ((e.getActionCommand()).equals("new")) {
            CreateEditTpAlternativeDialog dialog = new CreateEditTpAlternativeDialog(MesContext.instance().getFrame(), mainPanel, ViewMode.NEW);
            dialog.pack();
            dialog.setVisible(true);
            // Reloads after NEW and EDIT whichever button closed the dialog; VIEW changes nothing
            // and does not reload.
            mainPanel.reloadData();
        }
        if ((e.getActionCommand()).equals("open")) {
            CreateEditTpAlternativeDialog dialog = new CreateEditTpAlternativeDialog(MesContext.instance().getFrame(), mainPanel, ViewMode.VIEW);
            dialog.pack();
            dialog.setVisible(true);
        }
        if ((e.getActionCommand()).equals("edit")) {
            CreateEditTpAlternativeDialog dialog = new CreateEditTpAlternativeDialog(MesContext.instance().getFrame(), mainPanel, ViewMode.EDIT);
            dialog.pack();
            dialog.setVisible(true);
            mainPanel.reloadData();
        }
    }
    
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Called by the selection model, so the items follow every selection change, including a
        // cleared selection.
        if ((getSelectedAlternativeDO() != null)) {
            menuItemEdit.setEnabled(true);
            menuItemOpen.setEnabled(true);
        } else {
            menuItemEdit.setEnabled(false);
            menuItemOpen.setEnabled(false);
        }
    }
    
}

/*
 * Builds a person assign dialog with two tables that share one person table model: the injected
 * search panel fills the source table, and the assigned table sits next to it. The dialog sets its
 * own title, section separators, column resize mode and size.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.Gui;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.dialog.GuiAssignDialog;
import com.peldato.mes.admin.usergroup.presentation.model.UserGrpPersonTableModel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.cdi.CdiContainer;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.swing.JTable;

/**
 * User assign dialog.
 */
public class UserAssignDialog extends GuiAssignDialog<BdePersStammDO> {

    /**
     * User search panel.
     */
    @Inject
    UserSearchPanel searchPanel;

    /**
     * Source table.
     */
    @Inject @Gui @Gui.Table.Model(UserGrpPersonTableModel.class)
    MesTable sourceTable;

    /**
     * Assigned table.
     */
    @Inject @Gui @Gui.Table.Model(UserGrpPersonTableModel.class)
    MesTable assignedTable;

    /**
     * Initialize CDI.
     */
    public UserAssignDialog() {
        // Injection has to happen here, before initialize() uses searchPanel and the two tables;
        // without it those fields stay null.
        CdiContainer.initialize(this);
    }

    /**
     * Layout dialog.
     */
    @PostConstruct
    public void initialize() {
        setTitleTitle(97768);

        // Each click of the panel's load button runs a new search and replaces the rows of the
        // source table with the result. The lambda ignores the event argument.
        searchPanel.addSearchActionListener(gal -> setSourceValues(searchPanel.doSearch()));

        getAssignPanel().setSearchPanel(searchPanel);
        getAssignPanel().setSourceTable(new GuiTitledSeparator(97771), sourceTable);
        getAssignPanel().setAssignedTable(new GuiTitledSeparator(97770), assignedTable);
        getAssignPanel().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        setSize(950, 600);
    }

}

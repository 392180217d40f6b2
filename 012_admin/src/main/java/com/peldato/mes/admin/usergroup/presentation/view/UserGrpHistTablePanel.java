/*
 * Holds a single table of user group history rows, placed in a one-column grid at full weight. The
 * table and its UserGrpHistTableModel are created on first access and then reused, so rows loaded
 * through getUserGroupHistTableModel appear in the table that was added here.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.usergroup.presentation.model.UserGrpHistTableModel;
import com.peldato.mes.gui.table.MesTable;

/**
 * This class provides the GUI for listing all {@link BdeUserGroupHistDO}s.
 *  
 */
public class UserGrpHistTablePanel extends GuiGridBagPanel  {

	private static final long serialVersionUID = 4741067358437811878L;
	
	private MesTable				userGroupHistTable;
	private UserGrpHistTableModel	histTableModel;
	
    public UserGrpHistTablePanel() {
        super(1);
        initialize();
    }

    private void initialize() {
        // Calling the getter here creates both table and model during construction.
        add(this.getUserGroupHistTable(), weight(1, 1));
    }

   
    public MesTable getUserGroupHistTable() {
        if (this.userGroupHistTable == null) {
        	this.userGroupHistTable = new MesTable(getUserGroupHistTableModel());
        }
        return this.userGroupHistTable;
    }

    public UserGrpHistTableModel getUserGroupHistTableModel() {
        if (this.histTableModel == null) {
        	this.histTableModel = new UserGrpHistTableModel();
        }
        return this.histTableModel;
    }

}

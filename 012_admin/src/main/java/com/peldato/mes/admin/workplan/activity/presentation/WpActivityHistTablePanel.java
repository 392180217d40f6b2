/*
 * Panel holding one history table that fills it. The table and its model are created on first
 * request and then reused, so rows set through getActivityHistTableModel appear in the table.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;

public class WpActivityHistTablePanel extends GuiGridBagPanel {

    private static final long serialVersionUID = -367502404162301967L;

    private MesTable itemTable;
    private WpActivityHistTableModel histTableModel;

    public WpActivityHistTablePanel() {
        super(1);
        initialize();
    }


    private void initialize() {
        add(getActivityHistTable(), weight(1.0, 1.0));
    }

    public MesTable getActivityHistTable() {
        // Creating the table calls the model getter, so both share one model instance.
        if (itemTable == null) {
            itemTable = new MesTable(getActivityHistTableModel());
        }
        return itemTable;
    }

    public WpActivityHistTableModel getActivityHistTableModel() {
        if (histTableModel == null) {
            histTableModel = new WpActivityHistTableModel();
        }
        return histTableModel;
    }
}

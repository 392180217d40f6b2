/*
 * Panel holding one MesTable backed by a WpActivityItemHistTableModel. The getters create both on
 * first call and keep them. The table fills the one-column grid with weight 1.0 in both
 * directions, so it takes all of the panel's space.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;

public class WpActivityItemHistTablePanel extends GuiGridBagPanel {
    
    private static final long serialVersionUID = 6756488584288514679L;

    private MesTable itemTable;

    private WpActivityItemHistTableModel histTableModel;
    
    public WpActivityItemHistTablePanel() {
        super(1);
        initialize();
    }

    private void initialize() {
        this.add(getActivityItemHistTable(), weight(1.0, 1.0));
    }
    
    public MesTable getActivityItemHistTable() {
        if (itemTable == null) {
            itemTable = new MesTable(getActivityItemHistTableModel());
        }
        return itemTable;
    }
    
    public WpActivityItemHistTableModel getActivityItemHistTableModel() {
        if (histTableModel == null) {
        	histTableModel = new WpActivityItemHistTableModel();
        }
        return histTableModel;
    }
}

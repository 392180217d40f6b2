/*
 * Panel that fills its single grid column with a MesTable bound to a parameter history table
 * model, both created lazily on first access. The constructor creates them through initialize, and
 * the getters return the same instances, so rows placed in the model show in the table.
 */
package com.peldato.mes.admin.activity.catalog.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.activity.catalog.presentation.model.WpaCatalogParameterHistTableModel;
import com.peldato.mes.gui.table.MesTable;

/**
 * Panel for activity parameter history table
 */
public class WpaCatalogParameterHistTablePanel extends GuiGridBagPanel {

    private static final long serialVersionUID = -6943299213923636269L;

    private MesTable itemTable;
    private WpaCatalogParameterHistTableModel histTableModel;

    /**
     * Constructor
     */
    public WpaCatalogParameterHistTablePanel() {
        super(1);
        initialize();
    }

    /**
     * Initialization of the panel
     */
    private void initialize() {
        // Weights of 1.0 in both directions let the table take all the space of the panel.
        add(getCatalogParameterHistTable(), weight(1.0, 1.0));
    }

    /**
     * 
     * @return MesTable
     */
    public MesTable getCatalogParameterHistTable() {
        if (itemTable == null) {
            // The table is built through the model getter, so the table and
            // getCatalogParameterHistTableModel share one model instance.
            itemTable = new MesTable(getCatalogParameterHistTableModel());
        }
        return itemTable;
    }

    /**
     * 
     * @return WpaCatalogParameterHistTableModel
     */
    public WpaCatalogParameterHistTableModel getCatalogParameterHistTableModel() {
        if (histTableModel == null) {
            histTableModel = new WpaCatalogParameterHistTableModel();
        }
        return histTableModel;
    }
}

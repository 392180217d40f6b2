/*
 * Shows the positions of a WPLinkageModel's selected work plan part reference in a read-only table
 * built on WPPosTableModel. As a listener, it reloads from the linkage model whenever that model
 * fires WP_POSITIONS. It forwards mapping lists fired by a WPDataModel to updateMappings under the
 * same names.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;

import java.beans.PropertyChangeEvent;

public class WPLinkagePosTableModel
    extends WPPosTableModel {
    public WPLinkagePosTableModel() {
        super("WPLinkagePosTableModel");
    }

    /**
     * Positions are read with the model's own selected reference, so getWPPositions never takes
     * its null branch here. data is still null if null positions were stored.
     */
    public void setTableData(Object tableData) {

        if (!(tableData instanceof WPLinkageModel)) {
            throw new IllegalArgumentException("Invalid data type! Expected: " +
                WPLinkageModel.class.getName());
        }

        this.tableData = tableData;
        WPLinkageModel WP_LINKAGE_MODEL = (WPLinkageModel)this.tableData;
        WpWdupRefData SELECTED_WP_PART_REF = WP_LINKAGE_MODEL.getSelectedWPPartRef();
        this.data = WP_LINKAGE_MODEL.getWPPositions(SELECTED_WP_PART_REF);
        // Removing the listener before adding it keeps the table from getting this listener twice
        // when setTableData runs repeatedly.
        if (table != null) {
            table.removeMouseListener(this);
            table.addMouseListener(this);
        }
        fireTableDataChanged();
    }

    /**
     * Every cell is read-only in this view, whatever WPPosTableModel allows.
     */
    public boolean isCellEditable(int row, int col) {
            return false;
    }

    public void propertyChange(PropertyChangeEvent pce) {
        Object SOURCE = pce.getSource();
        String PROPERTY_NAME = pce.getPropertyName();

        // Each known mapping event passes its new value, cast to CodeValueMap[], to updateMappings
        // under the same name. A value of another type fails the cast with a ClassCastException.
        // Property names not listed here are ignored.
        if (SOURCE instanceof WPDataModel) {
            if (PROPERTY_NAME.equals("MAPPINGS_BEA_STATUS")) {
                updateMappings("MAPPINGS_BEA_STATUS",
                    (CodeValueMap[])pce.getNewValue());
                return;
            }
            if (PROPERTY_NAME.equals("MAPPINGS_BDE_KAP_TYP")) {
                updateMappings("MAPPINGS_BDE_KAP_TYP",
                    (CodeValueMap[])pce.getNewValue());
                return;
            }
            if (PROPERTY_NAME.equals("MAPPINGS_LOHNART")) {
                updateMappings("MAPPINGS_LOHNART",(CodeValueMap[])pce.getNewValue());
                return;
            }
            if (PROPERTY_NAME.equals("MAPPINGS_KOSTENSTELLE")) {
                updateMappings("MAPPINGS_KOSTENSTELLE",
                    (CodeValueMap[])pce.getNewValue());
                return;
            }
            if (PROPERTY_NAME.equals("MAPPINGS_LOHNGRUPPE")) {
            	updateMappings("MAPPINGS_LOHNGRUPPE",
                    (CodeValueMap[])pce.getNewValue());
                return;
            }
            if (PROPERTY_NAME.equals("MAPPINGS_LAGE")) {
                updateMappings("MAPPINGS_LAGE", (CodeValueMap[])pce.getNewValue());
                return;
            }
            if (PROPERTY_NAME.equals("MAPPINGS_SCT_TRANSFER")) {
                    updateMappings("MAPPINGS_SCT_TRANSFER", (CodeValueMap[])pce.getNewValue());
                    return;
            }
            if (PROPERTY_NAME.equals("MAPPINGS_ERP_GRUPPE")) {
                updateMappings("MAPPINGS_ERP_GRUPPE", (CodeValueMap[])pce.getNewValue());
                return;
            }
            if (PROPERTY_NAME.equals("MAPPINGS_UPDATE_STATE")) {
                updateMappings("MAPPINGS_UPDATE_STATE",(CodeValueMap[])pce.getNewValue());
                return;
            }
        }else if (SOURCE instanceof WPLinkageModel) {
            // Only WP_POSITIONS triggers a reload. setWPPositions fires it after adjusting the
            // selection, so the table reads positions and a selected reference that belong
            // together.
            if (PROPERTY_NAME.equals(WPLinkageModel.WP_POSITIONS)) {
                setTableData(SOURCE);
                return;
            }
        }
    }
}

/*
 * Table model for choosing a workflow, with one BdeWfRefDO per row. initColumns registers one
 * column for each TABLE_COLUMNS constant in declaration order, and getValueAt maps a column index
 * to a field of the row. The name column returns a WFChooseWorkflowCellMarker, not plain text, so
 * that cell carries an icon and a double-click action.
 */
package com.peldato.mes.gui.basic.workflow.model;

import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class WFChooseWFTableModel extends MesDefaultTableModel<BdeWfRefDO> {

    private static final long serialVersionUID = -2041056133427005597L;


    public WFChooseWFTableModel() {
        super(WFChooseWFTableModel.class.getSimpleName());
    }


    @Override
    public void initColumns() {
        super.initColumns();

        // The counter matches each constant's colPos because the constants are declared with
        // positions 0 to 5 in order.
        int i = 0;

        for (TABLE_COLUMNS col : TABLE_COLUMNS.values()) {
            // The text already resolved from the resource pool serves both as the column id and as
            // the ResourceString argument.
            addColumn(col.colName, new ResourceString(col.colName), i++, col.colWidth);
        }
    }

    /**
     * Headers are looked up from the resource pool once, when the enum is first initialized, so
     * later changes to the resource pool do not alter them.
     */
    public enum TABLE_COLUMNS {
        NAME(0, ResourcePool.getInstance().getString(58672), 80),
        TYP(1, ResourcePool.getInstance().getString(69646), 90),
        DESC(2, ResourcePool.getInstance().getString(68162), 150),
        VALID_FROM(3, ResourcePool.getInstance().getString(58653), 130),
        VALID_TO(4, ResourcePool.getInstance().getString(58601), 130),
        VERS(5, ResourcePool.getInstance().getString(69647), 40),;
        int colPos;
        String colName;
        int colWidth;


        TABLE_COLUMNS(int axPos, String axName, int aColWidth) {
            colPos = axPos;
            colName = axName;
            colWidth = aColWidth;
        }


        public String getColumnName() {
            return colName;
        }


        public int getColumnWith() {
            return colWidth;
        }


        public int getColumnPos() {
            return colPos;
        }
    }


    @Override
    public Object getValueAt(BdeWfRefDO aWorkflowObj, int columnIndex) {
        // A null row shows as an empty string in every column.
        if (aWorkflowObj == null) {
            return "";
        }
        switch (columnIndex) {
        case 0:
            // ---- name ----
            return new WFChooseWorkflowCellMarker(aWorkflowObj.getName(), aWorkflowObj);
        case 1:
            // ---- type ----
            if (aWorkflowObj.getWfTyp() != null) {
                return aWorkflowObj.getWfTyp().toString();
            }
            return "";
        case 2:
            // ---- description ----
            if (aWorkflowObj.getDescription() != null) {
                return aWorkflowObj.getDescription();
            }
            // A null description falls through to return null, unlike the type column, which
            // returns "".
            break;
        case 3:
            // ---- valid from ----
            return aWorkflowObj.getValidFrom();
        case 4:
            // ---- valid to ----
            return aWorkflowObj.getValidTo();
        case 5:
            // ---- version ----
            return aWorkflowObj.getWfVers();
        }

        // Also reached for any index outside 0 to 5.
        return null;
    }
}

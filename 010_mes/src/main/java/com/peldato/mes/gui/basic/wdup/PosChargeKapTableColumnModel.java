/*
 * Builds a fixed table column model with four columns as soon as it is constructed. Each column
 * gets the same resource text twice, its position from 0 to 3 given twice, and a width.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * TableColumnModel for position capacities table model 
 */
public class PosChargeKapTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 8639657809391889234L;

    /**
     * Constructor for table columnmodel 
     */
    public PosChargeKapTableColumnModel() {
        super();
        LogHandler.debug("Calling PosChargeKapTableColumnModel()");
        addAllColumns();
    }

    /**
     * Adds and set to display new columns
     */
    private void addAllColumns() {
        
    	LogHandler.debug("PosChargeKapTableColumnModel.addAllColumns()");

        // One variable is reused for every column; each instance is added to the model before the
        // variable is reassigned.
        EasyWorksDefaultTableColumn buttonFunctionField = null;

        // If any column throws, the columns added before it stay in the model and the later ones
        // are skipped, so the model can end up with fewer than four columns.
        try {
            // Column = 57299
            buttonFunctionField = new EasyWorksDefaultTableColumn(new TableColumnData(
                    "PosChargeKapTableColumnModel", resPool.getString(57299), resPool.getString(57299), 0, 0, 80));
            addColumn(buttonFunctionField);

            // Column = 58578
            buttonFunctionField = new EasyWorksDefaultTableColumn(new TableColumnData(
                    "PosChargeKapTableColumnModel", resPool.getString(58578), resPool.getString(58578), 1, 1, 130));
            addColumn(buttonFunctionField);

            // Column = 58699
            buttonFunctionField = new EasyWorksDefaultTableColumn(new TableColumnData(
                    "PosChargeKapTableColumnModel", resPool.getString(58699), resPool.getString(58699), 2, 2, 130));
            addColumn(buttonFunctionField);
            
            // Column = 56427
            buttonFunctionField = new EasyWorksDefaultTableColumn(new TableColumnData(
                    "PosChargeKapTableColumnModel", resPool.getString(56427), resPool.getString(56427), 3, 3, 50));
            addColumn(buttonFunctionField);
            
        } catch (Exception ex) {
            ex.printStackTrace();
            LogHandler
                    .error("PosChargeKapTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
        }
    }
}

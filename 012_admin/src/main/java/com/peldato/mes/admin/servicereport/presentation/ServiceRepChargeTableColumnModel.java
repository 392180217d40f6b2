/*
 * Defines the eleven-column layout of the service report charge table. The constructor stores the
 * ResourcePool singleton and then calls addAllColumns. That method appends one
 * EasyWorksDefaultTableColumn per column under the table name "ServiceRepChargeTable", with header
 * text looked up by resource key, equal model and view index from 0 to 10, and a width of 130. The
 * model indexes line up with the cases of ServiceRepChargeTableModel.getValueAt, which reports the
 * same column count of 11.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ServiceRepChargeTableColumnModel extends EasyWorksDefaultTableColumnModel {
    
    private static final long serialVersionUID = -5495188927644083802L;

    /**
     * Set in the constructor before addAllColumns runs, since every header lookup goes through it.
     */
    private ResourcePool res;

    public ServiceRepChargeTableColumnModel(){
        
        LogHandler.debug("Calling ServiceRepChargeTableColumnModel()", new Object[0]);

        this.res = ResourcePool.getInstance();
        
        // Columns are added in index order, so view order matches model order at start; at 130
        // each, the eleven columns need 1430 pixels in total.
        addAllColumns();
        
    }
    
    /**
     * All columns are built in one try block, so one failing lookup ends the whole sequence rather
     * than skipping just that column.
     */
    private void addAllColumns(){
        
        LogHandler.debug("ServiceRepChargeTableColumnModel.addAllColumns()", new Object[0]);

        try {
            // Index 0 receives the ChargeCellMarker of the charge ext from case 0 of
            // ServiceRepChargeTableModel.getValueAt. The same resource string is passed twice,
            // filling both text slots of the column data.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(57355), 
                                res.getString(57355), 
                                0, // modelIndex 
                                0, // viewIndex 
                                130 // size 
                        )
                ) // column data 
            );// add 
            // Index 1 holds the charge bez.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(56898), 
                                res.getString(56898), 
                                1, // modelIndex 
                                1, // viewIndex 
                                130 // size 
                        )
                ) // column data 
            );// add 
            // Index 2 holds the business status as its toString text, or null when no status is
            // set.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(56785), 
                                res.getString(56785), 
                                2, // modelIndex 
                                2, // viewIndex 
                                130 // size 
                        ) 
                ) // column data 
            );// add 
            // Index 3 holds the charge creation date.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(57794), 
                                res.getString(57794), 
                                3, // modelIndex 
                                3, // viewIndex 
                                130 // size 
                        ) 
                ) // column data 
            );// add 
            // Index 4 holds the start date.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(57214), 
                                res.getString(57214), 
                                4, // modelIndex 
                                4, // viewIndex 
                                130 // size 
                        ) 
                ) // column data 
            );// add
            // Index 5 holds the end date.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(57200), 
                                res.getString(57200), 
                                5, // modelIndex 
                                5, // viewIndex 
                                130 // size 
                        ) 
                ) // column data 
            );// add 
            // Index 6 holds what getMagdruckDate returns.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(56615), 
                                res.getString(56615), 
                                6, // modelIndex 
                                6, // viewIndex 
                                130 // size 
                        ) 
                ) // column data 
            );// add
            // Index 7 holds what getMeTe returns.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(56949), 
                                res.getString(56949), 
                                7, // modelIndex 
                                7, // viewIndex 
                                130 // size 
                        ) 
                ) // column data 
            );// add
            // Index 8 holds what getFart returns.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(56296), 
                                res.getString(56296), 
                                8, // modelIndex 
                                8, // viewIndex 
                                130 // size 
                        ) 
                ) // column data 
            );// add 
            // Index 9 holds the charge number.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(57464), 
                                res.getString(57464), 
                                9, // modelIndex 
                                9, // viewIndex 
                                130 // size 
                        ) 
                ) // column data 
            );//add
            // Index 10 holds the WdupCellMarker and is the last index below the model's count of
            // 11.
            addColumn(
                new EasyWorksDefaultTableColumn(
                        new TableColumnData(
                                "ServiceRepChargeTable",
                                res.getString(57430), 
                                res.getString(57430), 
                                10, // modelIndex 
                                10, // viewIndex 
                                130 // size 
                        ) 
                ) // column data 
            );//add
            
        } catch (Exception e) {
            
            // An exception stops the sequence at the failing column; the columns already added
            // stay and the rest are left out.
            e.printStackTrace();
            
            LogHandler.error("ServiceRepChargeTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", new Object[0]);
            
        }
        
    }
    
}

/*
 * Builds a two-column table column model. The constructor takes the shared ResourcePool and at
 * once adds both columns, each labelled with one resource string.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ServiceRepPartTableColumnModel extends EasyWorksDefaultTableColumnModel {
    
    private ResourcePool res;

    public ServiceRepPartTableColumnModel() {
    	LogHandler.debug("Calling ServiceRepPartTableColumnModel()");
        // res has to be set before addAllColumns runs, because every column label is read from it.
        res = ResourcePool.getInstance();
        addAllColumns();
    }


    /**
     * Each column passes the same resource string for both text arguments, and its two integer
     * arguments equal its position (0 or 1). If one addColumn throws, the columns added so far
     * stay and the rest are skipped. The exception is printed and logged here and does not leave
     * the method.
     */
    private void addAllColumns() {
    	LogHandler.debug("ServiceRepPartTableColumnModel.addAllColumns()");
        
        try {
            
            this.addColumn(
                new EasyWorksDefaultTableColumn(
                new TableColumnData("ServiceRepPartTableColumnModel",
                             res.getString(57317),
                             res.getString(57317),
                             0, 0, 130)));
            
            this.addColumn(
                    new EasyWorksDefaultTableColumn(
                    new TableColumnData("ServiceRepPartTableColumnModel",
                                 res.getString(56302),
                                 res.getString(56302),
                                 1, 1, 130)));
          } 
		catch (Exception e) {
		   e.printStackTrace();
		   LogHandler.error("ServiceRepPartTableColumnModel.getAllColumns() failed! " +
		                    "Adding columns did not complete correctly!");
		}
		
    }
    
}

/*
 * Table model for the aggregated disturbance rows, with four columns: rank, station, duration and
 * notification. getValueAt maps a row object to a cell by column index; station numbers come from
 * the controller's shared map.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

/**
 * This class represents a model for the disturbance table.
 *
 */
public class DashboardDisturbanceTableModel extends GuiDefaultTableModel<DashboardDisturbanceAnalysisValues> {

    /** serial version id */
    private static final long serialVersionUID = -697257871814906105L;

    /**
     * constructor
     */
    public DashboardDisturbanceTableModel() {
        super("DashboardDisturbanceTableModel");
    }

    @Override
    public void initColumns() {

    	super.initColumns();

        // i is both the column id and the index; it is increased per column, so the ids "0" to "3"
        // match the case numbers in getValueAt.
        int i = 0;
        addColumn(i + "", new ResourceString("  " + ResourcePool.getInstance().getString(87632)), i++, 80);
        addColumn(i + "", new ResourceString("  " + ResourcePool.getInstance().getString(81992)), i++, 300);
        // The duration cell holds the raw long value, and this column's renderer formats it.
        addColumn(i + "", new ResourceString("  " + ResourcePool.getInstance().getString(87633)), i++, 200, new DashboardDisturbanceTimeCellRenderer());
        addColumn(i + "", new ResourceString("  " + ResourcePool.getInstance().getString(87634)), i++, 300);
        
    }

    @Override
    public Object getValueAt(DashboardDisturbanceAnalysisValues value, int columnIndex) {

        switch (columnIndex) {

        case 0:
                return value.getRanking();
        case 1:
        		// Looks up the station number by station id. Ids not in the map show as "Id: 42",
        		// for example.
        		String kapNo = DashboardDisturbanceController.stationMap.get(value.getKapId());
        		if(kapNo != null) {
        			return kapNo;
        		}
        		else {
        			return "Id: " + value.getKapId(); 
        		}

        case 2:
            // A null duration shows as an empty cell.
            if (value.getDuration() != null) {
            	long duration = value.getDuration();
            	return duration;
            }
            return "";

        case 3:
            return value.getCode();

        default:
            return "";
        }
    }

}

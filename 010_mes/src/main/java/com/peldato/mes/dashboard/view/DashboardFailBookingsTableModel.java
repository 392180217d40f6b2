/*
 * Table model that shows one DashboardFailBookingsValues per row as rank, station text, count,
 * percent of that station's total, and failure code. The percent column needs the per-station
 * totals passed in through setFailureMap; until then it shows empty strings.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.text.DecimalFormat;
import java.util.Map;

public class DashboardFailBookingsTableModel extends GuiDefaultTableModel<DashboardFailBookingsValues>
{
	private Map<String,Long> stationFailureMap;
	
	public DashboardFailBookingsTableModel()
	{
	    super("DashboardFailBookingsTableModel");
    }
	
	/**
	 * Package-private setter; the map is kept by reference and read for every percent cell.
	 */
	void setFailureMap(Map<String,Long> aStationFailureMap)
	{
		stationFailureMap = aStationFailureMap;
	}

	@Override
	public void initColumns()
	{
		super.initColumns();
		int i = 0;
		// The post-increment makes each column id string equal its index, "0" to "4", matching the
		// indexes getValueAt handles.
		addColumn(i + "", new ResourceString("  " + ResourcePool.getInstance().getString(87632)), i++, 80);
		addColumn(i + "", new ResourceString("  " + ResourcePool.getInstance().getString(81992)), i++, 300);
		addColumn(i + "", new ResourceString("  " + ResourcePool.getInstance().getString(87633)), i++, 80);
		addColumn(i + "", new ResourceString("  " + "%"), i++, 80);
		addColumn(i + "", new ResourceString("  " + ResourcePool.getInstance().getString(87634)), i++, 300);
	}

	@Override
	public Object getValueAt(DashboardFailBookingsValues value, int columnIndex)
	{
		switch (columnIndex)
		{
			case 0:
				return value.getRanking();
			case 1:
				return value.getKapId();
			case 2:
				if(value.getOccurance() != null)
				{
					long duration = value.getOccurance();
					return duration;
				}
				else return "";
			case 3:
				return calculatePercentage(value.getKapId(), value.getOccurance());
			case 4:
				return value.getCode();
			default:
				return "";
		}
	}
	
	
    /**
     * Looks up the station total for kapNo and formats occurance as a percentage of it, rounded to
     * at most two decimals. For example, 3 of 7 gives 42.857…, which becomes "42.86%". A missing
     * map or an unknown station returns an empty string.
     */
    private String calculatePercentage(String kapNo, long occurance)
    {
    	String percent = "";
    	if(stationFailureMap != null && stationFailureMap.containsKey(kapNo))
    	{
    		long cntTotal = stationFailureMap.get(kapNo);
    		double percentage = 0;
    		try
    		{
		        percentage = (occurance * 100.0) / cntTotal;
		        DecimalFormat twoDForm = new DecimalFormat("#.##");
		        percentage = Double.valueOf(twoDForm.format(percentage));
		        
		        percent = percentage + "%";
    		}
    		catch(Throwable th)
    		{
    			// formatted value could not be parsed back (e.g. locale decimal separator)
    			percentage = (occurance * 100.0) / cntTotal;
    			percent = round2(percentage) + "%";
    		}
    	}
    	return percent;
    }
    
    /**
     * Rounds half up to two decimals: 42.857 becomes 4285.7, then 4286, then 42.86.
     */
    public static double round2(double value)
    {
        double result = value * 100;
        result = Math.round(result);
        result = result / 100.0;
        return result;
    }
}

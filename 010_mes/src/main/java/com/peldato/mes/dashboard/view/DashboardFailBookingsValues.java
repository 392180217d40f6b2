/*
 * Mutable row object for one aggregated failure, holding its key text, occurrence count, station
 * text and rank, plus a comparator that orders rows by count, highest first.
 */
package com.peldato.mes.dashboard.view;

import java.util.Comparator;

public class DashboardFailBookingsValues
{
	private String code;
	/**
	 * Starts at 1 because creating an entry counts the record that created it.
	 */
	private Long occurance = 1L;
	private String kapId;
	private int ranking;
	
	public DashboardFailBookingsValues(String key, String aKapId)
    {
	    code = key;
	    kapId = aKapId;
    }

	public String getCode()
	{
		return code;
	}

	public void incrementOccurance()
	{
		occurance++;
	}

	public Long getOccurance()
	{
		return occurance;
	}
	
	public String getKapId()
    {
    	return kapId;
    }

	public void setKapId(String kapId)
    {
    	this.kapId = kapId;
    }

	public int getRanking()
	{
		return ranking;
	}

	public void setRanking(int ranking)
	{
		this.ranking = ranking;
	}

	/**
	 * Sorts by occurrence count in descending order, null entries last.
	 */
	public static class DurationAnalysisComparator implements Comparator<DashboardFailBookingsValues>
	{
		@Override
		public int compare(DashboardFailBookingsValues o1, DashboardFailBookingsValues o2)
		{
			int r = 0;
			if (o1 == null && o2 != null)
			{
				r = 1;
			}
			else if (o1 != null && o2 == null)
			{
				r = -1;
			}
			else
			{
				// Swapping the arguments gives descending order: for counts 5 and 3, 3 is compared
				// with 5, which is negative, so the 5 comes first.
				r = o2.getOccurance().compareTo(o1.getOccurance());
			}
			return r;
		}
	}
}

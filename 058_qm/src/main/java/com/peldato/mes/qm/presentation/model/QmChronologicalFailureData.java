/*
 * Holds one time span of failure statistics. The constructor fixes the dates, shift, total and
 * prospects, while ppm stays 0.0 until setPpm is called. QmChronologicalFailureDataTableModel
 * reads these values through the getters.
 */
package com.peldato.mes.qm.presentation.model;

import java.util.Date;

public class QmChronologicalFailureData {

	private Date dateFrom, dateTo;
	private String shift;
	private long total, prospects;
	private double ppm;
	
	public QmChronologicalFailureData(Date aDateFrom, Date aDateTo, long aTotal, long aProspects, String aShift)
	{
		this.dateFrom  = aDateFrom;
		this.dateTo    = aDateTo;
		shift = aShift;
		this.total = aTotal;
		this.prospects = aProspects;
	}

	public Date getDateFrom() {
		return dateFrom;
	}

	public Date getDateTo() {
		return dateTo;
	}
	
	public String getShift() {
		return shift;
	}
	
	public long getProspects() {
		return prospects;
	}

	public double getPpm() {
		return ppm;
	}
	
	public void setPpm(double ppm) {
		this.ppm = ppm;
	}

	public long getTotal() {
		return total;
	}

}

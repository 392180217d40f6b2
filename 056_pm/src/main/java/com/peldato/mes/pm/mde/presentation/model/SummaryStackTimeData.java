/*
 * Holds one line's stack-time summary for a date range: the per-capacity StackTimeDataSeries
 * objects and the line's shift entries. Both lists are created on the first add call, so
 * getSeriesList and getShiftList return null until something has been added. Entries keep
 * insertion order.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.mes.gui.treemodel.data.Linie;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SummaryStackTimeData {

	private Linie line;
	private Date from;
	private Date to;
	private List<StackTimeData> shiftList;
	private List<StackTimeDataSeries> seriesList;
	
	public SummaryStackTimeData(Linie aLine, Date startDate, Date endDate) {
		line = aLine;
		from = startDate;
		to = endDate;
	}
	
	public Linie getLine() {
		return line;
	}
	
	public Date getDateFrom() {
		return from;
	}
	
	public Date getDateTo() {
		return to;
	}
	
	public void addSeries(StackTimeDataSeries aSeries) {
		if (seriesList == null) {
			seriesList = new ArrayList<StackTimeDataSeries>();
		}
		seriesList.add(aSeries);
	}
	
	public List<StackTimeDataSeries> getSeriesList() {
		return seriesList;
	}

	public void addShift(StackTimeData data) {
		if (shiftList == null) {
			shiftList = new ArrayList<StackTimeData>();
		}
		shiftList.add(data);
	}

	public List<StackTimeData> getShiftList() {
		return shiftList;
	}
	
}

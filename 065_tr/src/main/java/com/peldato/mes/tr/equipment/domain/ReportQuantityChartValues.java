/*
 * Serializable row of pick and miss-pick counts for a pm id and number, optionally tied to a
 * failure id and code, over a date range and program. ReportQuantityUtility merges lists of these
 * and adds counts into the first row it sees for a key, so rows handed to it may come back with
 * changed counts.
 */
package com.peldato.mes.tr.equipment.domain;

import java.io.Serializable;
import java.util.Date;

public class ReportQuantityChartValues implements Serializable  {

	
	private static final long serialVersionUID = 5494088833739768170L;
	
	private long pmId;	 
	private String pmNr;
	/**
	 * ReportQuantityUtility treats a value above 0 as a failure row whose miss-picks count, and 0
	 * or less as a plain picks row.
	 */
	private long pmFailureId;
	private String failureCode;
	private long picks;
	private long missPicks;
	/**
	 * Both dates must be non-null before a row goes to ReportQuantityUtility, which calls before
	 * and after on them.
	 */
	private Date dateFrom;
	private Date dateTo;
	private String programName;

	public String getProgramName() {
		return programName;
	}
	public void setProgramName(String programName) {
		this.programName = programName;
	}
	public long getPmFailureId() {
		return pmFailureId;
	}
	public void setPmFailureId(long pmFailureId) {
		this.pmFailureId = pmFailureId;
	}
	public String getFailureCode() {
		return failureCode;
	}
	public void setFailureCode(String failureCode) {
		this.failureCode = failureCode;
	}
	
	public long getMissPicks() {
		return missPicks;
	}
	public void setMissPicks(long missPicks) {
		this.missPicks = missPicks;
	}
	public long getPicks() {
		return picks;
	}
	public void setPicks(long picks) {
		this.picks = picks;
	}
	public long getPmId() {
		return pmId;
	}
	public void setPmId(long pmId) {
		this.pmId = pmId;
	}
	public String getPmNr() {
		return pmNr;
	}
	public void setPmNr(String pmNr) {
		this.pmNr = pmNr;
	}
	public Date getDateFrom() {
		return dateFrom;
	}
	public void setDateFrom(Date dateFrom) {
		this.dateFrom = dateFrom;
	}
	public Date getDateTo() {
		return dateTo;
	}
	public void setDateTo(Date dateTo) {
		this.dateTo = dateTo;
	}
	

}

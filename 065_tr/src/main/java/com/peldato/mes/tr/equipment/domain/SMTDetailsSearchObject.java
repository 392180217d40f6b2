/*
 * Serializable search criteria for detail rows. The constructor takes a date range, an array of
 * kap ids and a title; the optional pm number, failure code and pm type are set afterwards and
 * stay null until then.
 */
package com.peldato.mes.tr.equipment.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SMTDetailsSearchObject implements Serializable {

	private static final long serialVersionUID = -8146433141170843068L;
	private Date dateFrom;
	private Date dateTo;
	private long[] kapIds;
	private String title;
	private String pmNr;
	private String failCode;
	private String pmType;
	
	/**
	 * Stores the kapIds array by reference, so later changes by the caller show through getKapIds
	 * and getKapIdList.
	 */
	public SMTDetailsSearchObject(Date dateFrom, Date dateTo, long[] kapIds, String title) {		
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.kapIds = kapIds;
		this.title = title;
	}

	 

	public String getPmType() {
		return pmType;
	}

	public void setPmType(String pmType) {
		this.pmType = pmType;
	}

	public String getFailCode() {
		return failCode;
	}

	public void setFailCode(String failCode) {
		this.failCode = failCode;
	}

	public String getPmNr() {
		return pmNr;
	}

	public void setPmNr(String pmNr) {
		this.pmNr = pmNr;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public long[] getKapIds() {
		return kapIds;
	}
	/**
	 * Builds a new boxed list in array order on every call, e.g. {3, 7} gives [3, 7]; a null
	 * kapIds makes it throw NullPointerException.
	 */
	public List<Long> getKapIdList() {
		List<Long> r = new ArrayList<Long>();
		for (int i=0; i < kapIds.length; i++	) {
			r.add(Long.valueOf(kapIds[i]));
		}
		return r;
	}
	public void setKapIds(long[] kapIds) {
		this.kapIds = kapIds;
	}
	
}

/*
 * Holds search criteria for process data: a from and to date range and a list of kap ids, set and
 * read through plain accessors.
 */
package com.peldato.mes.tr.machinedata.presentation.model;

import java.util.Date;
import java.util.List;

public class ProcessDataSearchValues {
	private Date from;
	private Date to;
	private List<Long> kapIdList;

	public Date getFrom() {
		return from;
	}

	public void setFrom(Date from) {
		this.from = from;
	}

	public List<Long> getKapIdList() {
		return kapIdList;
	}

	public void setKapIdList(List<Long> kapIdList) {
		this.kapIdList = kapIdList;
	}

	public Date getTo() {
		return to;
	}

	public void setTo(Date to) {
		this.to = to;
	}
}

/*
 * Selects the historic items of one time account processing set, keyed by a path segment held as
 * text rather than a number, with the date range supplied by HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.timeaccount.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filtering for historic TimeAccountProcessingSet-Items
 */
@XmlRootElement
public class TimeAccountProcessingSetItemFilter extends HistoryFilter<TimeAccountProcessingSetItemFilter> implements Serializable {

	/**
	 * Kept as a String, so any path text is accepted and no numeric conversion happens here.
	 */
	@PathParam("timeAccountProcessingSetId")
	@ApiParam(value = "Id of the TimeAccountProcessingSet")
	private String timeAccountProcessingSetId;

	public String getTimeAccountProcessingSetId() {
		return timeAccountProcessingSetId;
	}

	public void setTimeAccountProcessingSetId(String timeAccountProcessingSetId) {
		this.timeAccountProcessingSetId = timeAccountProcessingSetId;
	}

	@Override
	public String toString() {
		// Reads the date range through the base getters instead of super.toString(), so only the
		// id and the two dates appear, for example "fromDate=null, toDate=null" when no range is
		// given.
		return "TimeAccountProcessingSetItemFilter{" + "timeAccountProcessingSetId=" + timeAccountProcessingSetId + ", fromDate="
				+ super.getFromDate() + ", toDate=" + super.getToDate() + '}';
	}

}

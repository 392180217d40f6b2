/*
 * Narrows a history query to one time account whose id comes from the URL path, with any other
 * history criteria inherited from HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.timeaccount.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter for a items in the history of a time account
 *
 */
@XmlRootElement
public class TimeAccountHistoryFilter extends HistoryFilter<TimeAccountHistoryFilter> {

	private static final long serialVersionUID = -1547713869616000299L;

	@PathParam("timeAccountId")
	@ApiParam(value = "Id of the TimeAccount")
	@NotNull
	private Long timeAccountId;

	public Long getTimeAccountId() {
		return timeAccountId;
	}

	public void setTimeAccountId(Long timeAccountId) {
		this.timeAccountId = timeAccountId;
	}

	@Override
	public String toString() {
		// The superclass text directly follows the id: for id 5 the output is
		// "TimeAccountHistoryFilter{timeAccountId=5", then the base output, then '}'.
		return "TimeAccountHistoryFilter{" + "timeAccountId=" + timeAccountId + super.toString() + '}';
	}
}

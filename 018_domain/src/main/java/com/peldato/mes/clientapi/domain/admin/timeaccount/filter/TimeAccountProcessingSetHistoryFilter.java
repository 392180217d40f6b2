/*
 * Narrows a history query to one time account processing set, identified by the path variable
 * timeAccountProcessingSetId, with the remaining history criteria inherited from HistoryFilter.
 */
package com.peldato.mes.clientapi.domain.admin.timeaccount.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter for a items in the history of a timeaccount processing set
 *
 */
@XmlRootElement
public class TimeAccountProcessingSetHistoryFilter extends HistoryFilter<TimeAccountProcessingSetHistoryFilter> {

	private static final long serialVersionUID = -1547713869616000299L;

	@PathParam("timeAccountProcessingSetId")
	@ApiParam(value = "Id of the TimeAccountProcessingSet")
	@NotNull
	private Long timeAccountProcessingSetId;

	public Long getTimeAccountProcessingSetId() {
		return timeAccountProcessingSetId;
	}

	/**
	 * Returns this for chaining; the parameter annotation declares non-null input, but the body
	 * assigns any value it is given.
	 */
	public TimeAccountProcessingSetHistoryFilter setTimeAccountProcessingSetId(@NotNull Long aId) {
		this.timeAccountProcessingSetId = aId;
		return this;
	}

	@Override
	public String toString() {
		// The base class text is appended right after the id with no separator between them.
		return "TimeAccountProcessingSetHistoryFilter{" + "timeAccountProcessingSetId=" + timeAccountProcessingSetId + super.toString()
				+ '}';
	}
}

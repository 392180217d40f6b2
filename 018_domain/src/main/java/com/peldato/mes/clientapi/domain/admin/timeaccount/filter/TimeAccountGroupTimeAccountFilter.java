/*
 * Selects the time accounts that belong to one time account group, identified by the path variable
 * timeAccountGroupId, with paging inherited from the base.
 */
package com.peldato.mes.clientapi.domain.admin.timeaccount.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TimeAccountGroupTimeAccountFilter extends PagingFilter<TimeAccountGroupTimeAccountFilter> implements Serializable {

	@PathParam("timeAccountGroupId")
	@ApiParam(value = "Id of the TimeAccountGroup")
	private Long timeAccountGroupId;

	public Long getTimeAccountGroupId() {
		return timeAccountGroupId;
	}

	public TimeAccountGroupTimeAccountFilter setTimeAccountGroupId(@NotNull Long aId) {
		this.timeAccountGroupId = aId;
		return this;
	}

	@Override
	public String toString() {
		return "TimeAccountGroupTimeAccountFilter{" + "timeAccountGroupId=" + timeAccountGroupId + '}';
	}
}

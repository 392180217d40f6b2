/*
 * Holds the optional name criterion for listing time accounts, taken from the query string
 * alongside the inherited paging settings.
 */
package com.peldato.mes.clientapi.domain.admin.timeaccount.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter class for TimeAccounts
 */
@XmlRootElement
public class TimeAccountFilter extends PagingFilter<TimeAccountFilter> implements Serializable {

	private static final long serialVersionUID = 8633319846888721779L;

	/**
	 * Null when the request has no timeAccountName parameter; a '*' arrives as a literal
	 * character, and this class does not interpret it.
	 */
	@QueryParam("timeAccountName")
	@ApiParam(value = "Name of the Timeaccount. May contain wildcard '*'")
	private String timeAccountName;

	public String getTimeAccountName() {
		return timeAccountName;
	}

	public void setTimeAccountName(String timeAccountName) {
		this.timeAccountName = timeAccountName;
	}

	@Override
	public String toString() {
		return "TimeAccountFilter{" + "timeAccountName=" + timeAccountName + '}';
	}
}

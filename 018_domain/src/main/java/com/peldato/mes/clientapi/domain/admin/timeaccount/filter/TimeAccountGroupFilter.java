/*
 * Holds the optional name criterion for listing time account groups, taken from the query string
 * in addition to what the generic paging base provides.
 */
package com.peldato.mes.clientapi.domain.admin.timeaccount.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter class for TimeAccountGroups
 */
@XmlRootElement
public class TimeAccountGroupFilter extends PagingFilter<TimeAccountGroupFilter> implements Serializable {

	private static final long serialVersionUID = 8633319846888721779L;

	/**
	 * If the parameter is absent, this stays null; text such as "Shift*" is stored exactly as
	 * given, with the '*' left to whatever reads the filter.
	 */
	@QueryParam("timeAccountGroupName")
	@ApiParam(value = "Name of the Timeaccountgroup. May contain wildcard '*'")
	private String timeAccountGroupName;

	public String getTimeAccountGroupName() {
		return timeAccountGroupName;
	}

	public void setTimeAccountGroupName(String timeAccountGroupName) {
		this.timeAccountGroupName = timeAccountGroupName;
	}

	@Override
	public String toString() {
		return "TimeAccountGroupFilter{" + "timeAccountGroupName=" + timeAccountGroupName + '}';
	}
}

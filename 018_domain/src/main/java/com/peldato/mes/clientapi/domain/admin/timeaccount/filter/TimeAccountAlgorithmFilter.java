/*
 * Carries the optional name criterion for listing time account algorithms, read from the request
 * query string on top of what the generic paging base provides.
 */
package com.peldato.mes.clientapi.domain.admin.timeaccount.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter class for TimeAccountAlgorithms
 */
@XmlRootElement
public class TimeAccountAlgorithmFilter extends PagingFilter<TimeAccountAlgorithmFilter> implements Serializable {

	/**
	 * Null when the request has no timeAccountAlgorithmName parameter; a '*' in the value is
	 * stored as a literal character, since nothing here expands it.
	 */
	@QueryParam("timeAccountAlgorithmName")
	@ApiParam(value = "Name of the TimeaccountAlgorithm. May contain wildcard '*'")
	private String timeAccountAlgorithmName;

	/**
	 * Get the timeAccountAlgorithmName
	 */
	public String getTimeAccountAlgorithmName() {
		return timeAccountAlgorithmName;
	}

	/**
	 * Set the timeAccountAlgorithmName
	 * @param timeAccountAlgorithmName the timeAccountAlgorithmName to set
	 */
	public void setTimeAccountAlgorithmName(String timeAccountAlgorithmName) {
		this.timeAccountAlgorithmName = timeAccountAlgorithmName;
	}


	@Override
	public String toString() {
		// Prints only the name and nothing from the superclass; an unset name shows as
		// "timeAccountAlgorithmName=null".
		return "TimeAccountAlgorithmFilter{" + "timeAccountAlgorithmName=" + timeAccountAlgorithmName + '}';
	}
}

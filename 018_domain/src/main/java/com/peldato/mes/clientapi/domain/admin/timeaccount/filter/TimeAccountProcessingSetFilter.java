/*
 * Combines four optional criteria for listing time account processing sets: a name, an algorithm
 * id, a state and a processing period. All four are read from query parameters on top of the
 * inherited paging. The runtime converts the two enum-typed criteria from their query text, so the
 * values a client may send are fixed by those dto types. The accessors are plain field reads and
 * writes with no checks.
 */
package com.peldato.mes.clientapi.domain.admin.timeaccount.filter;

import com.peldato.mes.clientapi.domain.dto.TimeAccountProcessingSetProcessingPeriod;
import com.peldato.mes.clientapi.domain.dto.TimeAccountProcessingSetState;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter class for TimeAccountProcessingSets
 */
@XmlRootElement
public class TimeAccountProcessingSetFilter extends PagingFilter<TimeAccountProcessingSetFilter> implements Serializable {

	private static final long serialVersionUID = 8633319846888721779L;

	/**
	 * Stored exactly as sent, and null if the request omits it.
	 */
	@QueryParam("name")
	@ApiParam(value = "Name of the TimeAccountProcessingSet")
	private String name;
	@QueryParam("timeAccountAlgorithmId")
	@ApiParam(value = "Id of the TimeAccountAlgorithm")
	private Long timeAccountAlgorithmId;
	/**
	 * The query key timeAccountProcessingState differs from both the field name and the "state"
	 * label used in toString, so clients must send exactly that key.
	 */
	@QueryParam("timeAccountProcessingState")
	@ApiParam(value = "TimeAccountProcessing State")
	private TimeAccountProcessingSetState timeAccountProcessingSetState;
	@QueryParam("processingPeriod")
	@ApiParam(value = "Processed Period")
	private TimeAccountProcessingSetProcessingPeriod processingPeriod;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getTimeAccountAlgorithmId() {
		return timeAccountAlgorithmId;
	}

	public void setTimeAccountAlgorithmId(Long timeAccountAlgorithmId) {
		this.timeAccountAlgorithmId = timeAccountAlgorithmId;
	}

	public TimeAccountProcessingSetState getTimeAccountProcessingSetState() {
		return timeAccountProcessingSetState;
	}

	public void setTimeAccountProcessingSetState(TimeAccountProcessingSetState timeAccountProcessingSetState) {
		this.timeAccountProcessingSetState = timeAccountProcessingSetState;
	}

	public TimeAccountProcessingSetProcessingPeriod getProcessingPeriod() {
		return processingPeriod;
	}

	public void setProcessingPeriod(TimeAccountProcessingSetProcessingPeriod processingPeriod) {
		this.processingPeriod = processingPeriod;
	}

	@Override
	public String toString() {
		// The state criterion prints under the short label "state", for example "state=null" when
		// it is unset.
		return "TimeAccountProcessingSetFilter{" + "name=" + name + ", timeAccountAlgorithmId=" + timeAccountAlgorithmId + ", state="
				+ timeAccountProcessingSetState + ", processingPeriod=" + processingPeriod + '}';
	}
}

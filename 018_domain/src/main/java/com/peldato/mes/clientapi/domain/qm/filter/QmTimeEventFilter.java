/*
 * Holds criteria for listing time events: the name, the description and a productive flag, each
 * bound from the query parameter of the same name. Paging is inherited from PagingFilter. Setters
 * store the value and return this for chaining.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;

/**
 * Filter para ordenar timeEvents. Utilizar esta clase para campos relevantes
 * que serán utilizados para filtrar timeEvents, tal como, Descripcion y nombre
 */
public class QmTimeEventFilter extends PagingFilter<QmTimeEventFilter> {

	private static final long serialVersionUID = 0;

	@QueryParam("timeEventName")
	@ApiParam(value = "Name of the time event. May contain wildcard '*'")
	private String timeEventName;

	@QueryParam("timeEventDescription")
	@ApiParam(value = "Description of the time event. May contain wildcard '*'")
	private String timeEventDescription;

	/**
	 * Because of the "true" default, an absent query parameter binds as Boolean.TRUE rather than
	 * null. Conversion follows Boolean.valueOf, so "TRUE" in any letter case gives true and any
	 * other text, such as "yes", gives false.
	 */
	@QueryParam("timeEventProductive")
	@ApiParam(value = "Productive of the time event. May contain wildcard '*'")
	@DefaultValue("true")
	private Boolean timeEventProductive;

	public String getTimeEventName() {
		return timeEventName;
	}

	public QmTimeEventFilter setTimeEventName(String timeEventName) {
		this.timeEventName = timeEventName;
		return this;
	}

	public String getTimeEventDescription() {
		return timeEventDescription;
	}

	public QmTimeEventFilter setTimeEventDescription(String timeEventDescription) {
		this.timeEventDescription = timeEventDescription;
		return this;
	}

	/**
	 * Returns the boxed value. A filter built through the setter may hold null, which throws
	 * NullPointerException if unboxed to boolean.
	 */
	public Boolean isTimeEventProductive() {
		return timeEventProductive;
	}

	public QmTimeEventFilter setTimeEventProductive(Boolean timeEventProductive) {
		this.timeEventProductive = timeEventProductive;
		return this;
	}

	@Override
	public String toString() {
		// Prints the three criteria, then appends the PagingFilter string directly after the
		// productive flag and before the closing brace.
		return "TimeEventFilter{" +
				"timeEventName=" + timeEventName +
				", timeEventDescription=" + timeEventDescription +
				", timeEventProductive=" + timeEventProductive +
				super.toString() +
				'}';
	}
}

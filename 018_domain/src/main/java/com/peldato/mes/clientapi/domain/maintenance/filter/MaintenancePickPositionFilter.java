/*
 * Narrows a paged maintenance pick position search by order ID and pick position, each bound from
 * the query parameter of the same name; the fluent setters return this so criteria can be chained.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

public class MaintenancePickPositionFilter extends PagingFilter<MaintenancePickPositionFilter>
		implements Serializable {

	private static final long serialVersionUID = -3637247189172780269L;

	/**
	 * A missing parameter leaves this null; a value that is not a number is rejected by the JAX-RS
	 * parameter conversion instead of becoming null.
	 */
	@QueryParam("orderId")
	@ApiParam(value = "the ID of the Order,  May be null")
	private Long orderId;

	@QueryParam("pickPosition")
	@ApiParam(value = "the position of the pickLine. May be null")
	private Integer pickPosition;

	public Long getOrderId() {
		return orderId;
	}

	public MaintenancePickPositionFilter setOrderId(Long orderId) {
		this.orderId = orderId;
		return this;
	}

	public Integer getPickPosition() {
		return pickPosition;
	}

	public MaintenancePickPositionFilter setPickPosition(Integer pickPosition) {
		this.pickPosition = pickPosition;
		return this;
	}

	@Override
	public String toString() {
		// Prints only the two criteria; the inherited paging values are not included.
		return "MaintenancePickPositionFilter" + "{" + "orderId=" + orderId + ", pickPosition=" + pickPosition + '}';
	}
}

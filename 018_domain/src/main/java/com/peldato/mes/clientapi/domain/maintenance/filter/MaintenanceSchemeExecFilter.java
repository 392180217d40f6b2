/*
 * Describes a paged search for maintenance scheme executions by ID, creation time window, user,
 * scheme and result. The creation bounds are stored as ClientApiDateTime, the type bound from the
 * query string, while the accessors expose plain java.util.Date, wrapping on set and unwrapping on
 * get; the other criteria are plain Long values. Every setter returns this so criteria can be
 * chained.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Date;

import javax.ws.rs.QueryParam;

/**
 * Filter to search for {@link IMaintenanceSchemeExec}s.
 */
public class MaintenanceSchemeExecFilter extends PagingFilter<MaintenanceSchemeExecFilter> implements Serializable {

	/**
	 * Stream version identifier for Java serialization; a different value on the reading side
	 * makes previously serialized instances of this class unreadable.
	 */
	private static final long serialVersionUID = 5178506952081139719L;

	@QueryParam("id")
	@ApiParam(value = "Id of the Maintenance Scheme Exec. May contain wildcard '*'")
	private Long id;

	@QueryParam("createdDateFrom")
	@ApiParam(value = "Maintenance Scheme Exec created after this date")
	private ClientApiDateTime createdDateFrom;

	@QueryParam("createdDateTo")
	@ApiParam(value = "Maintenance Scheme Exec created before this date")
	private ClientApiDateTime createdDateTo;

	@QueryParam("userId")
	@ApiParam(value = "User id of the Maintenance Scheme Exec")
	private Long userId;

	@QueryParam("schemeId")
	@ApiParam(value = "scheme id of the Maintenance Scheme Exec")
	private Long schemeId;

	@QueryParam("resultId")
	@ApiParam(value = "Result id of the Maintenance Scheme Exec. May contain wildcard '*'")
	private Long resultId;

	public Long getId() {
		return id;
	}

	public MaintenanceSchemeExecFilter setId(Long id) {
		this.id = id;
		return this;
	}

	public Date getCreatedDateFrom() {
		// Null is returned only while the field is unassigned, for example when the query string
		// had no createdDateFrom; otherwise the wrapped Date is unwrapped.
		return createdDateFrom == null ? null : createdDateFrom.getDate();
	}

	public MaintenanceSchemeExecFilter setCreatedDateFrom(Date createdDateFrom) {
		// A new wrapper is built on every call, so once this returns the field itself is non-null
		// and the getter takes its unwrapping branch.
		this.createdDateFrom = new ClientApiDateTime(createdDateFrom);
		return this;
	}

	public Date getCreatedDateTo() {
		return createdDateTo == null ? null : createdDateTo.getDate();
	}

	public MaintenanceSchemeExecFilter setCreatedDateTo(Date createdDateTo) {
		this.createdDateTo = new ClientApiDateTime(createdDateTo);
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public MaintenanceSchemeExecFilter setUserId(Long userId) {
		this.userId = userId;
		return this;
	}

	public Long getSchemeId() {
		return schemeId;
	}

	public MaintenanceSchemeExecFilter setSchemeId(Long planId) {
		this.schemeId = planId;
		return this;
	}

	public Long getResultId() {
		return resultId;
	}

	public MaintenanceSchemeExecFilter setResultId(Long resultId) {
		this.resultId = resultId;
		return this;
	}

	@Override
	public String toString() {
		return "MaintenanceExecModelFilter{" + "Id=" + id + "createdDateFrom=" + createdDateFrom + ", createdDateTo="
				+ createdDateTo + ", userId=" + userId + ", schemeId=" + schemeId + ", ResultId=" + resultId + '}';
	}

}

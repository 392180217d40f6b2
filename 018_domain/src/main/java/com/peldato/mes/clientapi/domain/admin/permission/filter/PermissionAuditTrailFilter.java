/*
 * Carries the criteria for a paged permission audit-trail lookup: a user id and an optional date
 * window. JAX-RS fills the fields from the userId, dateFrom and dateTo query parameters, and the
 * chainable setters build the same filter in code. The dates are stored as ClientApiDateTime but
 * exposed as java.util.Date by the getters.
 */
package com.peldato.mes.clientapi.domain.admin.permission.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Date;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PermissionAuditTrailFilter extends PagingFilter<PermissionAuditTrailFilter> implements Serializable {

private static final long serialVersionUID = 10999671484273023L;

	@QueryParam("userId")
	@ApiParam("UserId for whom Permissions are granted or revoked")
	private Long userId;

	@QueryParam("dateFrom")
	@ApiParam("If given: permission valid from this date on")
	private ClientApiDateTime dateFrom;

	@QueryParam("dateTo")
	@ApiParam("If given: permission valid up to this date")
	private ClientApiDateTime dateTo;

	/**
	 * Returns null when no dateFrom was set; otherwise it returns the Date held by the wrapper.
	 */
	public Date getDateFrom() {
		return (dateFrom != null) ? dateFrom.getDate() : null;
	}

	public PermissionAuditTrailFilter setDateFrom(Date aDateFrom) {
		// The argument is always wrapped, even when it is null, so the field becomes non-null and
		// the getter's null check no longer applies.
		this.dateFrom = new ClientApiDateTime(aDateFrom);
		return this;
	}

	public Date getDateTo() {
		return (dateTo != null) ? dateTo.getDate() : null;
	}

	public PermissionAuditTrailFilter setDateTo(Date aDateTo) {
		this.dateTo = new ClientApiDateTime(aDateTo);
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public PermissionAuditTrailFilter setUserId(Long aUserId) {
		this.userId = aUserId;
		return this;
	}

	@Override
	public String toString() {
		// Prints the ClientApiDateTime wrappers rather than the unwrapped Dates, and leaves out
		// the paging state of the superclass.
		return "PermissionAuditTrailFilter{" + "userId=" + userId + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo
				+ '}';
	}
}

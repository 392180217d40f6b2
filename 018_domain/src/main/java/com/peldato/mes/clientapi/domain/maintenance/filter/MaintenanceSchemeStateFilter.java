/*
 * Holds one code pattern, bound from the "code" query parameter, for a paged maintenance scheme
 * state search; the setter returns this for chaining.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

public class MaintenanceSchemeStateFilter extends PagingFilter<MaintenanceSchemeStateFilter> implements Serializable {

	private static final long serialVersionUID = -4568297067021785311L;

	@QueryParam("code")
	@ApiParam(value = "The code.  May contain wildcard '*'")
	private String code;

	public String getCode() {
		return code;
	}

	public MaintenanceSchemeStateFilter setCode(String code) {
		this.code = code;
		return this;
	}

	@Override
	public String toString() {
		// Prints only the code; the inherited paging values are not included.
		return "MaintenanceSchemeStateFilter {code=" + code + "}";
	}
}

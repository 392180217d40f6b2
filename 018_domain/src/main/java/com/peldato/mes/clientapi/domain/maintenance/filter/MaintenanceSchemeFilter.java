/*
 * Holds the criteria for a paged maintenance scheme search: a scheme name pattern, a state ID, a
 * strategy ID and an active flag, each bound from a query parameter. Setters return this for
 * chaining, and the boxed Boolean keeps "not sent" (null) apart from false.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

/**
 * Filter to search for {@link IMaintenanceScheme}s.
 */
public class MaintenanceSchemeFilter extends PagingFilter<MaintenanceSchemeFilter> implements Serializable {

	private static final long serialVersionUID = 5178506952081139719L;

	/**
	 * The query parameter is "name" while the field and accessors use schemeName; renaming the
	 * field leaves the request parameter unchanged, but changing the annotation changes what
	 * clients must send.
	 */
	@QueryParam("name")
	@ApiParam(value = "Name of the Maintenance Scheme. May contain wildcard '*'")
	private String schemeName;

	@QueryParam("stateId")
	@ApiParam(value = "Unique internal Id of the MaintenanceScheme's state:  New = 0, Edit = 1, Released = 2, Deleted = 3, etc.")
	private Long stateId;

	@QueryParam("strategyId")
	@ApiParam(value = "strategy of the Maintenance Scheme. 1: All unplanned task, 2: Open task with available material only")
	private Long strategyId;

	@QueryParam("active")
	@ApiParam(value = "if the Scheme is active or not")
	private Boolean active;

	public Long getStrategyId() {
		return strategyId;
	}

	public MaintenanceSchemeFilter setStrategyId(Long strategyId) {
		this.strategyId = strategyId;
		return this;
	}

	/**
	 * Returns the boxed Boolean, so callers must handle null, the value when the parameter was not
	 * sent, before unboxing.
	 */
	public Boolean isActive() {
		return active;
	}

	public MaintenanceSchemeFilter setActive(Boolean active) {
		this.active = active;
		return this;
	}

	public String getSchemeName() {
		return schemeName;
	}

	public MaintenanceSchemeFilter setSchemeName(String schemeName) {
		this.schemeName = schemeName;
		return this;
	}

	public Long getStateId() {
		return stateId;
	}

	public MaintenanceSchemeFilter setStateId(Long stateId) {
		this.stateId = stateId;
		return this;
	}

	@Override
	public String toString() {
		return "MaintenanceSchemeFilter{" + "SchemeName=" + schemeName + ", state=" + stateId + ", strategy="
				+ strategyId + ", active=" + active + '}';
	}
}

/*
 * Gathers the optional query-string criteria for a paged team search: text patterns for number and
 * description, an enum type, an active flag, and the ids of a cost center and a parent team.
 * JAX-RS binds each field from the query parameter of the same name and leaves it null when that
 * parameter is absent. The setters return the filter, so calls can be chained, and the paging
 * state is inherited from PagingFilter.
 */
package com.peldato.mes.clientapi.domain.admin.user.filter;

import com.peldato.mes.clientapi.domain.dto.TeamType;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TeamFilter extends PagingFilter<TeamFilter> implements Serializable {
	private static final long serialVersionUID = 8633319846888721779L;
    @QueryParam(value="number")
    @ApiParam(value="Number of the team. May contain wildcard '*'")
    private String number;
    @QueryParam(value="description")
    @ApiParam(value="Description of the team. May contain wildcard '*'")
    private String description;
    @QueryParam(value="type")
    @ApiParam(value="Type of the team")
	private TeamType type;
    /**
     * A Boolean, not boolean, so three cases stay distinct: null when the parameter is missing, or
     * true or false when it is given.
     */
    @QueryParam(value="active")
    @ApiParam(value="State of the team")
    private Boolean active;
    @QueryParam(value="costCenterId")
    @ApiParam(value="Id of the costcenter of the team")
    private Long costCenterId;
    @QueryParam(value="parentTeamId")
    @ApiParam(value="Id of the parent of the team")
    private Long parentTeamId;
    
    
	public String getNumber() {
		return number;
	}
	
	public TeamFilter setNumber(final String aNumber) {
		number = aNumber;
		return this;
	}

	public String getDescription() {
		return description;
	}


	public TeamFilter setDescription(final String aDescription) {
		description = aDescription;
		return this;
	}
	

	public TeamType getType() {
		return type;
	}


	public TeamFilter setType(final TeamType aType) {
		type = aType;
		return this;
	}


	/**
	 * Returns a Boolean that may be null, so callers must check it before unboxing.
	 */
	public Boolean isActive() {
		return active;
	}


	public TeamFilter setActive(final Boolean aActive) {
		active = aActive;
		return this;
	}


	public Long getCostCenterId() {
		return costCenterId;
	}


	public TeamFilter setCostCenterId(final Long aCostCenterId) {
		costCenterId = aCostCenterId;
		return this;
	}


	public Long getParentTeamId() {
		return parentTeamId;
	}


	public TeamFilter setParentTeamId(final Long aParentTeamId) {
		parentTeamId = aParentTeamId;
		return this;
	}


	@Override
	public String toString() {
		// Fields print in a different order from their declaration, with active last and the
		// inherited text appended directly after it.
		return "TeamFilter{" +
				"number=" + number +
				", description=" + description +
				", type=" + type +
				", costCenterId=" + costCenterId +
				", parentTeamId=" + parentTeamId +
				", active=" + active +
			 super.toString() +
              '}';
	}

}

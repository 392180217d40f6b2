/*
 * Collects the criteria for a paged search over maintenance scheme scopes: a creation time window,
 * user and scheme IDs, a position, and string patterns for ident number, function group, function
 * element, station number, machine group, cell and line. Each field is filled from the query
 * parameter of the same name, the two dates travel as ClientApiDateTime and are converted to and
 * from Date in the accessors, and every setter returns this for chaining. Paging values come from
 * PagingFilter and are appended by toString.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Date;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter to search for {@link IMaintenanceSchemeScope}s.
 */
@XmlRootElement
public class MaintenanceSchemeScopeFilter extends PagingFilter<MaintenanceSchemeScopeFilter> implements Serializable {

	/**
	 * Checked when instances are deserialized; a different value on either side makes the
	 * serialized stream unreadable.
	 */
	private static final long serialVersionUID = -7000990063568355803L;

	@QueryParam("createdDateFrom")
	@ApiParam(value = "Maintenance scheme scope created after this date")
	private ClientApiDateTime createdDateFrom;

	@QueryParam("createdDateTo")
	@ApiParam(value = "Maintenance scheme scope created before this date")
	private ClientApiDateTime createdDateTo;

	@QueryParam("userId")
	@ApiParam(value = "User id of the maintenance scheme scope")
	private Long userId;

	@QueryParam("schemeId")
	@ApiParam(value = "Scheme id of the maintenance scheme scope")
	private Long schemeId;

	/**
	 * A non-integer value for "pos" is rejected by the JAX-RS conversion; an absent one leaves the
	 * field null.
	 */
	@QueryParam("pos")
	@ApiParam(value = "Pos of the maintenance scheme scope")
	private Integer pos;

	/**
	 * The string criteria are stored exactly as received; any '*' wildcard is kept as typed, and
	 * how it is matched is left to the code that reads the filter.
	 */
	@QueryParam("identNumber")
	@ApiParam(value = "The identnumber as defined in DXQe.m.  May contain wildcard '*'")
	private String identNumber;

	@QueryParam("functionGroup")
	@ApiParam(value = "The function group  as defined in DXQe.m. May contain wildcard '*'")
	private String functionGroup;

	@QueryParam("functionElement")
	@ApiParam(value = "The function element as defined in DXQe.m. May contain wildcard '*'")
	private String functionElement;

	@QueryParam("stationNumber")
	@ApiParam(value = "Station number of the maintenance scheme scope. May contain wildcard '*'")
	private String stationNumber;

	@QueryParam("machineGroup")
	@ApiParam(value = "Machine group of the maintenance scheme scope. May contain wildcard '*'")
	private String machineGroup;

	@QueryParam("cell")
	@ApiParam(value = "Cell of the maintenance scheme scope. May contain wildcard '*'")
	private String cell;

	@QueryParam("line")
	@ApiParam(value = "Line of the maintenance scheme scope. May contain wildcard '*'")
	private String line;

	public Date getCreatedDateFrom() {
		// Unwraps the stored ClientApiDateTime; null when the value was never assigned.
		return createdDateFrom == null ? null : createdDateFrom.getDate();
	}

	public MaintenanceSchemeScopeFilter setCreatedDateFrom(Date createdDateFrom) {
		// Always stores a fresh wrapper, so a later getCreatedDateFrom call takes the unwrapping
		// branch.
		this.createdDateFrom = new ClientApiDateTime(createdDateFrom);
		return this;
	}

	public Date getCreatedDateTo() {
		return createdDateTo == null ? null : createdDateTo.getDate();
	}

	public MaintenanceSchemeScopeFilter setCreatedDateTo(Date createdDateTo) {
		// Same wrapping as setCreatedDateFrom; the two bounds are set independently and no
		// ordering between them is checked here.
		this.createdDateTo = new ClientApiDateTime(createdDateTo);
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public MaintenanceSchemeScopeFilter setUserId(Long userId) {
		this.userId = userId;
		return this;
	}

	public Long getSchemeId() {
		return schemeId;
	}

	public MaintenanceSchemeScopeFilter setSchemeId(Long schemeId) {
		this.schemeId = schemeId;
		return this;
	}

	public Integer getPos() {
		return pos;
	}

	/**
	 * Stores the boxed Integer as given; passing null returns the field to its unset state.
	 */
	public MaintenanceSchemeScopeFilter setPos(Integer pos) {
		this.pos = pos;
		return this;
	}

	public String getIdentNumber() {
		return identNumber;
	}

	public MaintenanceSchemeScopeFilter setIdentNumber(String identNumber) {
		this.identNumber = identNumber;
		return this;
	}

	public String getFunctionGroup() {
		return functionGroup;
	}

	public MaintenanceSchemeScopeFilter setFunctionGroup(String functionGroup) {
		this.functionGroup = functionGroup;
		return this;
	}

	public String getFunctionElement() {
		return functionElement;
	}

	public MaintenanceSchemeScopeFilter setFunctionElement(String functionElement) {
		this.functionElement = functionElement;
		return this;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public MaintenanceSchemeScopeFilter setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
		return this;
	}

	public String getMachineGroup() {
		return machineGroup;
	}

	public MaintenanceSchemeScopeFilter setMachineGroup(String machineGroup) {
		this.machineGroup = machineGroup;
		return this;
	}

	public String getCell() {
		return cell;
	}

	public MaintenanceSchemeScopeFilter setCell(String cell) {
		this.cell = cell;
		return this;
	}

	public String getLine() {
		return line;
	}

	public MaintenanceSchemeScopeFilter setLine(String line) {
		this.line = line;
		return this;
	}

	@Override
	public String toString() {
		// super.toString() is concatenated right after the line value with no separator, so the
		// paging text follows it directly in the output.
		return "MaintenanceSchemeScopeFilter{" + "createdDateFrom=" + createdDateFrom + ", createdDateTo="
				+ createdDateTo + ", userId=" + userId + ", schemeId=" + schemeId + ", pos=" + pos + ", identNumber="
				+ identNumber + ", functionGroup=" + functionGroup + ", functionElement=" + functionElement
				+ ", stationNumber=" + stationNumber + ", machineGroup=" + machineGroup + ", cell=" + cell + ", line="
				+ line + super.toString() + '}';
	}
}

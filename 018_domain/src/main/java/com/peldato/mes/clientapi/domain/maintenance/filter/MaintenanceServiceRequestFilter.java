/*
 * Gathers the criteria for a paged maintenance service request search: sets of user, station, PNS
 * map and task instance IDs, sets of levels and states, a creation time window, text patterns for
 * description, comment and request number, and two Boolean flags. Multi-valued criteria are Sets
 * filled from repeated query parameters, the three text patterns default to '*' when absent, and
 * the dates are held as ClientApiDateTime behind Date accessors. Each setter returns this so calls
 * can be chained.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.mes.clientapi.domain.dto.MaintenanceServiceRequestState;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.validation.constraints.Size;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter to search for {@link IMaintenanceServiceRequest}s.
 */
@XmlRootElement
public class MaintenanceServiceRequestFilter extends PagingFilter<MaintenanceServiceRequestFilter>
		implements Serializable {

	private static final long serialVersionUID = -7375651706092960484L;

	/**
	 * JAX-RS collects every repetition of "userId" into this set, so ?userId=3&userId=7&userId=3
	 * yields {3, 7}; the same singular-parameter, plural-field pattern applies to every Set field
	 * here.
	 */
	@QueryParam("userId")
	@ApiParam(value = "Id of user which created or update the service request")
	private Set<Long> userIds;

	@QueryParam("stationId")
	@ApiParam(value = "Id of the station")
	private Set<Long> stationIds;

	@QueryParam("createdDateTo")
	@ApiParam(value = "Service request created after this date")
	private ClientApiDateTime createdDateTo;

	@QueryParam("createdDateFrom")
	@ApiParam(value = "Service request created befor this date")
	private ClientApiDateTime createdDateFrom;

	@QueryParam("level")
	@ApiParam(value = "Level, 0..n out of existing (regular, emergency, etc)")
	private Set<String> levels;

	/**
	 * Each "state" value is converted to MaintenanceServiceRequestState by the JAX-RS parameter
	 * conversion; a value it cannot convert rejects the request.
	 */
	@QueryParam("state")
	@ApiParam(value = "Service request , 0..n out of (open, in progress, completed, rejected)")
	private Set<MaintenanceServiceRequestState> states;

	/**
	 * With no "description" parameter JAX-RS injects the default "*" instead of null, which the
	 * ApiParam text describes as a wildcard; the 2000-character Size limit takes effect only where
	 * Bean Validation is run on this object.
	 */
	@QueryParam("description")
	@DefaultValue("*")
	@ApiParam(value = "Description of the Service request. May contain wildcard '*'")
	@Size(max = 2000)
	private String description;

	@QueryParam("machineDown")
	@ApiParam(value = "Defines if the machine of the Service request is down or not")
	private Boolean machineDown;

	@QueryParam("pnsMapId")
	@ApiParam(value = "Id of the PNS")
	private Set<Long> pnsMapIds;

	/**
	 * Same default as description, with a 100-character limit; reqNumber below uses 40.
	 */
	@QueryParam("srComment")
	@DefaultValue("*")
	@ApiParam(value = "Comment of the Service request. May contain wildcard '*'")
	@Size(max = 100)
	private String srComment;

	@QueryParam("reqNumber")
	@DefaultValue("*")
	@ApiParam(value = "Number of the Service request. May contain wildcard '*'")
	@Size(max = 40)
	private String reqNumber;

	@QueryParam("active")
	@ApiParam(value = "Defines if the Service request is active or not")
	private Boolean active;

	@QueryParam("taskInstanceId")
	@ApiParam(value = "taskInstanceId")
	private Set<Long> taskInstanceIds;

	public Set<Long> getUserIds() {
		return userIds;
	}

	/**
	 * Stores the caller's set itself rather than a copy, so later changes to that set show through
	 * this filter; the same holds for every Set setter here.
	 */
	public MaintenanceServiceRequestFilter setUserIds(Set<Long> userIds) {
		this.userIds = userIds;
		return this;
	}

	public Set<Long> getStationIds() {
		return stationIds;
	}

	public MaintenanceServiceRequestFilter setStationIds(Set<Long> stationIds) {
		this.stationIds = stationIds;
		return this;
	}

	public Date getCreatedDateTo() {
		// Returns null only while the field is unassigned; otherwise the wrapped Date is
		// unwrapped.
		return createdDateTo == null ? null : createdDateTo.getDate();
	}

	public MaintenanceServiceRequestFilter setCreatedDateTo(Date createdDateTo) {
		// Builds a new ClientApiDateTime on each call, so after it returns the field is non-null.
		this.createdDateTo = new ClientApiDateTime(createdDateTo);
		return this;
	}

	public Date getCreatedDateFrom() {
		return createdDateFrom == null ? null : createdDateFrom.getDate();
	}

	public MaintenanceServiceRequestFilter setCreatedDateFrom(Date createdDateFrom) {
		this.createdDateFrom = new ClientApiDateTime(createdDateFrom);
		return this;
	}

	public Set<String> getLevels() {
		return levels;
	}

	public MaintenanceServiceRequestFilter setLevels(Set<String> levels) {
		this.levels = levels;
		return this;
	}

	public Set<MaintenanceServiceRequestState> getStates() {
		return states;
	}

	public MaintenanceServiceRequestFilter setStates(Set<MaintenanceServiceRequestState> states) {
		this.states = states;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public MaintenanceServiceRequestFilter setDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 * Boxed Boolean: null when the parameter was absent, so callers must check before unboxing.
	 */
	public Boolean isMachineDown() {
		return machineDown;
	}

	public MaintenanceServiceRequestFilter setMachineDown(Boolean machineDown) {
		this.machineDown = machineDown;
		return this;
	}

	public Set<Long> getPnsMapIds() {
		return pnsMapIds;
	}

	public MaintenanceServiceRequestFilter setPnsMapIds(Set<Long> pnsMapIds) {
		this.pnsMapIds = pnsMapIds;
		return this;
	}

	public String getSrComment() {
		return srComment;
	}

	public MaintenanceServiceRequestFilter setSrComment(String srComment) {
		this.srComment = srComment;
		return this;
	}

	public Boolean isActive() {
		return active;
	}

	public MaintenanceServiceRequestFilter setActive(Boolean active) {
		this.active = active;
		return this;
	}

	public String getReqNumber() {
		return reqNumber;
	}

	public MaintenanceServiceRequestFilter setReqNumber(String reqNumber) {
		this.reqNumber = reqNumber;
		return this;
	}

	public Set<Long> getTaskInstanceIds() {
		return taskInstanceIds;
	}

	public MaintenanceServiceRequestFilter setTaskInstanceIds(Set<Long> taskInstanceIds) {
		this.taskInstanceIds = taskInstanceIds;
		return this;
	}

	@Override
	public String toString() {
		return "MaintenanceServiceRequestFilter{" + "userIds=" + userIds + ", stationIds=" + stationIds
				+ ", createdDateTo=" + createdDateTo + ", createdDateFrom=" + createdDateFrom + ", levels=" + levels
				+ ", states=" + states + ", description=" + description + ", machineDown=" + machineDown
				+ ", pnsMapIds=" + pnsMapIds + ", srComment=" + srComment + ", reqNumber=" + reqNumber + ", active="
				+ active + ", taskInstanceIds=" + taskInstanceIds + '}';
	}
}

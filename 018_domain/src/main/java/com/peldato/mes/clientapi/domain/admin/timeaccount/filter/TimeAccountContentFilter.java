/*
 * Collects ten id criteria for listing the contents of one time account. The account id comes from
 * the URL path, and the other nine come from optional query parameters, all on top of the
 * inherited paging support. Each field is a boxed Long, so a parameter the request leaves out
 * stays null rather than zero. The accessors only read and write fields, and toString lists all
 * ten in declaration order.
 */
package com.peldato.mes.clientapi.domain.admin.timeaccount.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter class for TimeAccountContents
 */
@XmlRootElement
public class TimeAccountContentFilter extends PagingFilter<TimeAccountContentFilter> implements Serializable {

	private static final long serialVersionUID = 8633319846888721779L;

	/**
	 * Filled from the path template variable timeAccountId, so only a resource whose path declares
	 * that variable supplies it; otherwise it stays null.
	 */
	@PathParam("timeAccountId")
	@ApiParam(value = "Id of the TimeAccount")
	private Long timeAccountId;
	/**
	 * Like each field after it, this is bound from the query parameter of the same name, and the
	 * value must be text that converts to a long.
	 */
	@QueryParam("timeAccountContentUserId")
	@ApiParam(value = "UserId of the TimeAccountContent")
	private Long timeAccountContentUserId;
	@QueryParam("teamId")
	@ApiParam(value = "Id of the Team")
	private Long teamId;
	@QueryParam("stationId")
	@ApiParam(value = "Id of the Station")
	private Long stationId;
	@QueryParam("workorderId")
	@ApiParam(value = "Id of the Workorder")
	private Long workorderId;
	@QueryParam("workplanId")
	@ApiParam(value = "Id of the Workplan")
	private Long workplanId;
	@QueryParam("costCenterId")
	@ApiParam(value = "Id of the Costcenter")
	private Long costCenterId;
	@QueryParam("wageTypeId")
	@ApiParam(value = "Id of the Wagetype")
	private Long wageTypeId;
	@QueryParam("partId")
	@ApiParam(value = "Id of the Part")
	private Long partId;
	/**
	 * Uses the same query key, timeAccountAlgorithmId, as TimeAccountProcessingSetFilter, so
	 * clients send the algorithm id the same way to both.
	 */
	@QueryParam("timeAccountAlgorithmId")
	@ApiParam(value = "Id of the Part")
	private Long timeAccountAlgorithmId;

	public Long getTimeAccountId() {
		return timeAccountId;
	}

	public void setTimeAccountId(Long timeAccountId) {
		this.timeAccountId = timeAccountId;
	}

	public Long getTimeAccountContentUserId() {
		return timeAccountContentUserId;
	}

	public void setTimeAccountContentUserId(Long timeAccountContentUserId) {
		this.timeAccountContentUserId = timeAccountContentUserId;
	}

	public Long getTeamId() {
		return teamId;
	}

	public void setTeamId(Long teamId) {
		this.teamId = teamId;
	}

	public Long getStationId() {
		return stationId;
	}

	public void setStationId(Long stationId) {
		this.stationId = stationId;
	}

	public Long getWorkorderId() {
		return workorderId;
	}

	public void setWorkorderId(Long workorderId) {
		this.workorderId = workorderId;
	}

	public Long getWorkplanId() {
		return workplanId;
	}

	public void setWorkplanId(Long workplanId) {
		this.workplanId = workplanId;
	}

	public Long getCostCenterId() {
		return costCenterId;
	}

	public void setCostCenterId(Long costCenterId) {
		this.costCenterId = costCenterId;
	}

	public Long getWageTypeId() {
		return wageTypeId;
	}

	public void setWageTypeId(Long wageTypeId) {
		this.wageTypeId = wageTypeId;
	}

	public Long getPartId() {
		return partId;
	}

	public void setPartId(Long partId) {
		this.partId = partId;
	}

	public Long getTimeAccountAlgorithmId() {
		return timeAccountAlgorithmId;
	}

	public void setTimeAccountAlgorithmId(Long timeAccountAlgorithmId) {
		this.timeAccountAlgorithmId = timeAccountAlgorithmId;
	}

	@Override
	public String toString() {
		// Example: with only timeAccountId 7 set, the output starts
		// "TimeAccountContentFilter{timeAccountId=7, timeAccountContentUserId=null" and every
		// other field also prints as null.
		return "TimeAccountContentFilter{" + "timeAccountId=" + timeAccountId + ", timeAccountContentUserId=" + timeAccountContentUserId
				+ ", teamId=" + teamId + ", stationId=" + stationId + ", workorderId=" + workorderId + ", workplanId=" + workplanId
				+ ", costCenterId=" + costCenterId + ", wageTypeId=" + wageTypeId + ", partId=" + partId + ", timeAccountAlgorithmId="
				+ timeAccountAlgorithmId + '}';
	}

}

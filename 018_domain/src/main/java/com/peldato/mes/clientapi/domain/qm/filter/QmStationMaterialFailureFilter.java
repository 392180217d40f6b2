/*
 * Holds the parameters for a station and material failure query over a time range cut into slices:
 * the slice size, the station, an optional time event, the start and end dates, whether to fit to
 * slices, and optional material ids. Each field is bound from the JAX-RS query parameter of the
 * same name. The class stands alone rather than extending a paging or QM base filter. Setters only
 * store the value and return this for chaining.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.mes.clientapi.domain.dto.QmTimeIntervalSize;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.Size;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmStationMaterialFailureFilter implements Serializable {

	private static final long serialVersionUID = -5940731189414206096L;

	@QueryParam("timeIntervalSize")
	@ApiModelProperty(value = "slice type unit")
	@ApiParam(required = true)
	private QmTimeIntervalSize timeIntervalSize;

	@QueryParam("stationIds")
	@ApiModelProperty(value = "IDs of QM stations")
	@Size(min = 1, max = 1)
	@ApiParam(required = true)
	private Set<Long> stationIds;

	@QueryParam("timeEventId")
	@ApiModelProperty(value = "Id of the timeEvent in MES ")
	private Long timeEventId;

	/**
	 * startDate and endDate both default to the literal "NOW" when the query parameter is absent.
	 * Converting that text into a ClientApiDateTime is up to the JAX-RS parameter conversion for
	 * that type. Together they describe a half-open range: bookings at or after startDate and
	 * before endDate.
	 */
	@QueryParam("startDate")
	@DefaultValue("NOW")
	@ApiModelProperty(value = "bookings on or after this date ( >= )", dataType = "com.peldato.restframework.domain.dto.ClientApiDateTime")
	@ApiParam(required = true)
	protected ClientApiDateTime startDate;

	@QueryParam("endDate")
	@DefaultValue("NOW")
	@ApiModelProperty(value = "bookings before this date ( < )", dataType = "com.peldato.restframework.domain.dto.ClientApiDateTime")
	@ApiParam(required = true)
	protected ClientApiDateTime endDate;

	/**
	 * An absent parameter binds as Boolean.TRUE because of the "true" default. A value set through
	 * setFitToSlice may be null, and isFitToSlice returns it unchanged, so unboxing can throw
	 * NullPointerException.
	 */
	@QueryParam("fitToSlice")
	@DefaultValue("true")
	@ApiModelProperty(value = "fit to slice")
	private Boolean fitToSlice;

	@QueryParam("materialIds")
	@ApiModelProperty(value = "IDs of QM materials")
	protected Set<Long> materialIds;

	public Set<Long> getStationIds() {
		return stationIds;
	}

	public QmStationMaterialFailureFilter setStationIds(Set<Long> stationIds) {
		this.stationIds = stationIds;
		return this;
	}

	public Long getTimeEventId() {
		return timeEventId;
	}

	public QmStationMaterialFailureFilter setTimeEventId(Long timeEventId) {
		this.timeEventId = timeEventId;
		return this;
	}

	public QmTimeIntervalSize getTimeIntervalSize() {
		return timeIntervalSize;
	}

	public QmStationMaterialFailureFilter setTimeIntervalSize(QmTimeIntervalSize timeIntervalSize) {
		this.timeIntervalSize = timeIntervalSize;
		return this;
	}

	public ClientApiDateTime getStartDate() {
		return startDate;
	}

	public QmStationMaterialFailureFilter setStartDate(ClientApiDateTime startDate) {
		this.startDate = startDate;
		return this;
	}

	public ClientApiDateTime getEndDate() {
		return endDate;
	}

	public QmStationMaterialFailureFilter setEndDate(ClientApiDateTime endDate) {
		this.endDate = endDate;
		return this;
	}

	public Boolean isFitToSlice() {
		return fitToSlice;
	}

	public QmStationMaterialFailureFilter setFitToSlice(Boolean fitToSlice) {
		this.fitToSlice = fitToSlice;
		return this;
	}

	public Set<Long> getMaterialIds() {
		return materialIds;
	}

	public QmStationMaterialFailureFilter setMaterialIds(Set<Long> materialIds) {
		this.materialIds = materialIds;
		return this;
	}
}

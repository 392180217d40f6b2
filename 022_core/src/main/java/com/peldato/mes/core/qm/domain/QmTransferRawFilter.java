/*
 * Carries the query parameters of a raw quality data transfer request. JAX-RS fills the date
 * bounds, the booking state IDs and three switches that pick states, measurements and failures,
 * while the Swagger annotations only document them. Every bound parameter is optional, so any of
 * these fields can be null. batchMode has no query binding and can only be set in code.
 */
package com.peldato.mes.core.qm.domain;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.List;

import javax.ws.rs.QueryParam;

public class QmTransferRawFilter implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the request omits the parameter; the bound is applied by whoever reads the filter.
	 */
	@QueryParam("fromDate")
	@ApiParam(value = "bookings on or after this date", type = "ClientApiDateTime", required = false)
	@ApiModelProperty(value = "lower boundary. Since MES Release 9.50.00")
	ClientApiDateTime fromDate;

	@QueryParam("toDate")
	@ApiParam(value = "bookings on or before this date", type = "ClientApiDateTime", required = false)
	@ApiModelProperty(value = "upper boundary. Since MES Release 9.50.00")
	ClientApiDateTime toDate;

	/**
	 * Values of a repeated bookingStateIds query parameter are collected into this list.
	 */
	@QueryParam("bookingStateIds")
	@ApiParam(value = "bookingStateIds to be transfered", type = "Long", required = false)
	@ApiModelProperty(value = "List. Since MES Release 9.50.00")
	List<Long> bookingStateIds;

	/**
	 * The defaultValue in ApiParam only documents the parameter; with no JAX-RS DefaultValue
	 * annotation, this field and the two switches below stay null when omitted.
	 */
	@QueryParam("transferStates")
	@ApiParam(value = "transfer the states", type = "Boolean", defaultValue = "true", required = false)
	@ApiModelProperty(value = "Since MES Release 9.50.00")
	Boolean transferStates;

	@QueryParam("transferMeasurements")
	@ApiParam(value = "transfer the measurements", type = "Boolean", defaultValue = "true", required = false)
	@ApiModelProperty(value = "Since MES Release 9.50.00")
	Boolean transferMeasurements;

	@QueryParam("transferFailures")
	@ApiParam(value = "transfer the failures", type = "Boolean", defaultValue = "true", required = false)
	@ApiModelProperty(value = "Since MES Release 9.50.00")
	Boolean transferFailures;
	
	/**
	 * Has no QueryParam, so requests never set it, and it starts as false instead of null.
	 */
	Boolean batchMode = false;

	public Boolean getBatchMode() {
		return batchMode;
	}

	public QmTransferRawFilter setBatchMode(Boolean batchMode) {
		this.batchMode = batchMode;
		return this;
	}

	public ClientApiDateTime getFromDate() {
		return fromDate;
	}

	public QmTransferRawFilter setFromDate(ClientApiDateTime fromDate) {
		this.fromDate = fromDate;
		return this;
	}

	public ClientApiDateTime getToDate() {
		return toDate;
	}

	public QmTransferRawFilter setToDate(ClientApiDateTime toDate) {
		this.toDate = toDate;
		return this;
	}

	public List<Long> getBookingStateIds() {
		return bookingStateIds;
	}

	public QmTransferRawFilter setBookingStateIds(List<Long> bookingStateIds) {
		this.bookingStateIds = bookingStateIds;
		return this;
	}

	public Boolean getTransferStates() {
		return transferStates;
	}

	public QmTransferRawFilter setTransferStates(Boolean transferStates) {
		this.transferStates = transferStates;
		return this;
	}

	public Boolean getTransferMeasurements() {
		return transferMeasurements;
	}

	public QmTransferRawFilter setTransferMeasurements(Boolean transferMeasurements) {
		this.transferMeasurements = transferMeasurements;
		return this;
	}

	public Boolean getTransferFailures() {
		return transferFailures;
	}

	public QmTransferRawFilter setTransferFailures(Boolean transferFailures) {
		this.transferFailures = transferFailures;
		return this;
	}
}

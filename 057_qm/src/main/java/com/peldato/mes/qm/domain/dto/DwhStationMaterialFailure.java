/*
 * Outbound failure statistics for one time slice: start and end date, failure count, the yield
 * figures, failures per million and three consolidation summaries. It does not extend
 * DwhStationMaterialBase but repeats several of its fields, with setters that return this for
 * chaining. Two more fields, a consolidation data object and a time interval size, carry no
 * mapping annotation and only travel with the object on the Java side.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.mes.core.domain.entity.DwhStateConsolidationDO;
import com.peldato.mes.core.domain.entity.DwhStateConsolidationSummary;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Transient;

@MappedClass(name = "QmStationMaterialFailure", since = "10.0.0", direction = MappedClass.Direction.OUT)
public class DwhStationMaterialFailure implements Serializable {

	private static final long serialVersionUID = -7805310192447197792L;
	
	@MappedField(since = "10.0.0", name = "startDate", type = ClientApiDateTime.class)
	protected Date startDate;

	@MappedField(since = "10.0.0", name = "endDate", type = ClientApiDateTime.class)
	protected Date endDate;

	@MappedField(since = "10.0.0", name = "failures",  description = " the total number of failures that occurred summed over all failure types ")
	private Integer failures = 0;

	@MappedField(since = "10.0.0", name = "mashinePassYield", description = " machine pass yield ")
	private Double mashinePassYield = 0.0;

	@MappedField(since = "10.0.0", name = "failuresPerMillion", description = "failures per million")
	private Double failuresPerMillion = 0.0;

	@MappedField(since = "10.0.0", name = "fistPassYield", description = " first pass yield ")
	private Double fistPassYield = 0.0;
	
	@MappedField(since = "10.0.0", name = "bookings", description = "All bookings in the time slice that were booked PASS, FAIL, SCRAP or IN_PROCESS")
	DwhStateConsolidationSummary bookings = new DwhStateConsolidationSummary();

	@MappedField(since = "10.0.0", name = "initial", description = "All bookings in the time slice that were booked PASS, FAIL, SCRAP or IN_PROCESS  in the first work step")
	DwhStateConsolidationSummary initial = new DwhStateConsolidationSummary();

	@MappedField(since = "10.0.0", name = "output", description = " Number of products that were booked PASS, FAIL, SCRAP or IN_PROCESS in the time slice ")
	DwhStateConsolidationSummary output = new DwhStateConsolidationSummary();
	

	@Transient
	private DwhStateConsolidationDO stateConsolidationDO = null;
	
	@Transient
	DwhTimeIntervalSize timeIntervalSize;

	public Date getStartDate() {
		return startDate;
	}

	public DwhStationMaterialFailure setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public Date getEndDate() {
		return endDate;
	}

	public DwhStationMaterialFailure setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public Integer getFailures() {
		return failures;
	}

	public DwhStationMaterialFailure setFailures(Integer failures) {
		this.failures = failures;
		return this;
	}

	public Double getMashinePassYield() {
		return mashinePassYield;
	}

	public DwhStationMaterialFailure setMashinePassYield(Double mashinePassYield) {
		this.mashinePassYield = mashinePassYield;
		return  this;
	}

	public Double getFailuresPerMillion() {
		return failuresPerMillion;
	}

	public DwhStationMaterialFailure setFailuresPerMillion(Double failuresPerMillion) {
		this.failuresPerMillion = failuresPerMillion;
		return this;
	}

	public Double getFistPassYield() {
		return fistPassYield;
	}

	public DwhStationMaterialFailure setFistPassYield(Double fistPassYield) {
		this.fistPassYield = fistPassYield;
		return  this;
	}

	public DwhStateConsolidationSummary getBookings() {
		return bookings;
	}

	public DwhStationMaterialFailure setBookings(DwhStateConsolidationSummary bookings) {
		this.bookings = bookings;
		return this;
	}

	public DwhStateConsolidationSummary getInitial() {
		return initial;
	}

	public DwhStationMaterialFailure setInitial(DwhStateConsolidationSummary initial) {
		this.initial = initial;
		return  this;
	}

	public DwhStateConsolidationSummary getOutput() {
		return output;
	}

	public DwhStationMaterialFailure setOutput(DwhStateConsolidationSummary output) {
		this.output = output;
		return this;
	}

	public DwhStateConsolidationDO getStateConsolidationDO() {
		return stateConsolidationDO;
	}

	/**
	 * Stores the reference as given; null is accepted and is also the declared default.
	 */
	public DwhStationMaterialFailure setStateConsolidationDO(DwhStateConsolidationDO stateConsolidationDO) {
		this.stateConsolidationDO = stateConsolidationDO;
		return  this;
	}

	public DwhTimeIntervalSize getTimeIntervalSize() {
		return timeIntervalSize;
	}

	public DwhStationMaterialFailure setTimeIntervalSize(DwhTimeIntervalSize timeIntervalSize) {
		this.timeIntervalSize = timeIntervalSize;
		return this;
	}
}

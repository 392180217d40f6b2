/*
 * Holds a failure-type report for a period: a consolidated flag, start and end dates, and the
 * top-level list of failure type groups. Dates cross the API as java.util.Date but are stored
 * wrapped in ClientApiDateTime, so setters wrap and getters unwrap, with null passing through
 * unchanged both ways. equals, hashCode and toString work on the wrapped values rather than on
 * Date.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmFailureTypeStationResult implements Serializable {

	private static final long serialVersionUID = -1L;

	@ApiModelProperty(value = "Since 9.50.00.") private boolean consolidated;
	@ApiModelProperty(value = "Since 9.50.00.") private ClientApiDateTime endDate;
	@ApiModelProperty(value = "Since 9.50.00.") private List<QmFailureTypeStationFailureTypeGroup> failureTypeGroups;
	@ApiModelProperty(value = "Since 9.50.00.") private ClientApiDateTime startDate;

	/**
	 * @return Since 9.50.00.
	 */
	public boolean isConsolidated() {
		return consolidated;
	}

	/**
	 * Returns the same field as isConsolidated; both accessor styles exist side by side.
	 */
	public boolean getConsolidated() {
		return this.consolidated;
	}

	public QmFailureTypeStationResult setConsolidated(boolean aConsolidated) {
		this.consolidated = aConsolidated;
		return this;
	}

	/**
	 * @return Since 9.50.00.
	 */
	public Date getEndDate() {
		// Unwraps via getDate; a date never set, or set to null, returns null instead of throwing.
		return endDate != null ? endDate.getDate() : null;
	}

	public QmFailureTypeStationResult setEndDate(Date aEndDate) {
		// Wraps a new ClientApiDateTime around the given Date; passing null clears the field.
		this.endDate = aEndDate != null ? new ClientApiDateTime(aEndDate) : null;
		return this;
	}

	/**
	 * @return Since 9.50.00.
	 */
	public List<QmFailureTypeStationFailureTypeGroup> getFailureTypeGroups() {
		return failureTypeGroups;
	}

	public QmFailureTypeStationResult setFailureTypeGroups(List<QmFailureTypeStationFailureTypeGroup> aFailureTypeGroups) {
		this.failureTypeGroups = aFailureTypeGroups;
		return this;
	}

	/**
	 * @return Since 9.50.00.
	 */
	public Date getStartDate() {
		return startDate != null ? startDate.getDate() : null;
	}

	public QmFailureTypeStationResult setStartDate(Date aStartDate) {
		this.startDate = aStartDate != null ? new ClientApiDateTime(aStartDate) : null;
		return this;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// The boolean is autoboxed and contributes 1237 when false; with false and every other
		// field null the steps are 69+1237=1306, then 30038, 690874 and 15890102.
		hash = 23 * hash + Objects.hashCode(this.consolidated);
		hash = 23 * hash + Objects.hashCode(this.endDate);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroups);
		hash = 23 * hash + Objects.hashCode(this.startDate);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmFailureTypeStationResult other = (QmFailureTypeStationResult) obj;
		if (!Objects.equals(this.consolidated, other.consolidated)) {
			return false;
		}
		// Dates are compared as ClientApiDateTime objects, so the result depends on that class's
		// equals, not on Date's.
		if (!Objects.equals(this.endDate, other.endDate)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeGroups, other.failureTypeGroups)) {
			return false;
		}
		if (!Objects.equals(this.startDate, other.startDate)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints the wrapped date objects through their own toString, not in the Date form the
		// getters return.
		return "QmFailureTypeStationResult{" + "consolidated=" + consolidated + ", endDate=" + endDate + ", failureTypeGroups=" + failureTypeGroups + ", startDate=" + startDate + '}';
	}
}

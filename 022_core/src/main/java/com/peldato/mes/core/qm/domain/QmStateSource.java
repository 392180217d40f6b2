/*
 * Bundles one quality state booking: the IDs of its serial number, workstep, work order, stations,
 * material and order, its state value and timestamps, plus child lists of measurement and failure
 * sources. The merged and oldSeq fields carry bookkeeping for whatever code combines sources.
 * Equality uses only stateId and qsHauptId, so instances act as keys regardless of their other
 * fields or children.
 */
package com.peldato.mes.core.qm.domain;

import com.peldato.mes.core.domain.entity.GloQsHauptDO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class QmStateSource {

	private Long stateId;
	private Long serialNumberId;
	private Integer workstepNumber;
	private Long workstepId;
	private Integer sequenceNumber;
	private Long position;
	private GloQsHauptDO.GUTNA state;
	private Boolean invalid;
	private Long workorderId;
	private Long kapId;
	private Long diagnosticstationId;
	private Date firstCreated;
	private Date created;
	private Date stamp;
	private Long materialId;
	private Long qsHauptId;
	private Long qmOrderId;
	private Long timeEventId;
	private Long qmStationId;
	/**
	 * Both child lists start empty and the getters return them live, so callers can append without
	 * a setter; the setters swap in the given reference as is.
	 */
	private List<QmMeasurementSource> measurementSourceList = new ArrayList<>();
	private List<QmFailureSource> failureSourceList = new ArrayList<>();
	/**
	 * Starts as false rather than null, unlike the other Boolean field invalid.
	 */
	private Boolean merged = false;
	private Integer oldSeq;

	public Boolean getMerged() {
		return merged;
	}

	public void setMerged( Boolean merged ) {
		this.merged = merged;
	}

	public Integer getOldSeq() {
		return oldSeq;
	}

	public void setOldSeq( Integer oldSeq ) {
		this.oldSeq = oldSeq;
	}

	public Long getQmOrderId() {
		return qmOrderId;
	}

	public QmStateSource setQmOrderId( Long qmOrderId ) {
		this.qmOrderId = qmOrderId;
		return this;
	}

	public Long getQsHauptId() {
		return qsHauptId;
	}

	public QmStateSource setQsHauptId( Long qsHauptId ) {
		this.qsHauptId = qsHauptId;
		return this;
	}
    
    public QmStateSource setWorkstepId( Long workstepId ) {
        this.workstepId = workstepId;
        return this;
    }
	
	public QmStateSource setCreated( Date created ) {
		this.created = created;
		return this;
	}

	public QmStateSource setStamp( Date stamp ) {
		this.stamp = stamp;
		return this;
	}

	public QmStateSource setStateId( Long stateId ) {
		this.stateId = stateId;
		return this;
	}

	public QmStateSource setSerialNumberId( Long serialNumberId ) {
		this.serialNumberId = serialNumberId;
		return this;
	}

	public QmStateSource setWorkstepNumber( Integer workstepNumber ) {
		this.workstepNumber = workstepNumber;
		return this;
	}

	public QmStateSource setSequenceNumber( Integer sequenceNumber ) {
		this.sequenceNumber = sequenceNumber;
		return this;
	}

	public QmStateSource setPosition( Long position ) {
		this.position = position;
		return this;
	}

	public QmStateSource setState( GloQsHauptDO.GUTNA state ) {
		this.state = state;
		return this;
	}

	public QmStateSource setInvalid( Boolean invalid ) {
		this.invalid = invalid;
		return this;
	}

	public QmStateSource setWorkorderId( Long workorderId ) {
		this.workorderId = workorderId;
		return this;
	}

	/**
	 * The station ID is kept in kapId; this setter and getStationId are its only accessors.
	 */
	public QmStateSource setStationId( Long kapId ) {
		this.kapId = kapId;
		return this;
	}
	
	public QmStateSource setDiagnosticstationId( Long diagnosticstationId ) {
		this.diagnosticstationId = diagnosticstationId;
		return this;
	}

	public QmStateSource setFirstCreated( Date firstCreated ) {
		this.firstCreated = firstCreated;
		return this;
	}

	public QmStateSource setMaterialId( Long materialId ) {
		this.materialId = materialId;
		return this;
	}

	public QmStateSource setTimeEventId( Long timeEventId ) {
		this.timeEventId = timeEventId;
		return this;
	}
	
	public Date getCreated() {
		return created;
	}
	
	public Date getStamp() {
		return stamp;
	}
	
	public Long getStateId() {
		return stateId;
	}

	public Long getSerialNumberId() {
		return serialNumberId;
	}
	
	public Integer getWorkstepNumber() {
		return workstepNumber;
	}
	
	public Integer getSequenceNumber() {
		return sequenceNumber;
	}

	public Long getPosition() {
		return position;
	}

	public GloQsHauptDO.GUTNA getState() {
		return state;
	}
	
	/**
	 * Null until setInvalid is called.
	 */
	public Boolean isInvalid() {
		return invalid;
	}

	public Long getWorkorderId() {
		return workorderId;
	}
	
	public Long getStationId() {
		return kapId;
	}

	public Long getDiagnosticStationId() {
		return diagnosticstationId;
	}
	
	public Date getFirstCreated() {
		return firstCreated;
	}

	public Long getMaterialId() {
		return materialId;
	}
    
    public Long getWorkstepId() {
        return workstepId;
    }
	
	public Long getTimeEventId() {
		// Returns 0 instead of null when no time event was set; the non-null field is unboxed and
		// reboxed as a Long by the conditional.
		return timeEventId != null ? timeEventId : 0;
	}

	public Long getQmStationId() {
		return qmStationId;
	}

	public QmStateSource setQmStationId( Long qmStationId ) {
		this.qmStationId = qmStationId;
		return this;
	}
	
	public List<QmMeasurementSource> getMeasurementSourceList() {
		return measurementSourceList;
	}

	public QmStateSource setMeasurementSourceList( List<QmMeasurementSource> measurementSourceList ) {
		this.measurementSourceList = measurementSourceList;
		return this;
	}

	public List<QmFailureSource> getFailureSourceList() {
		return failureSourceList;
	}

	public QmStateSource setFailureSourceList( List<QmFailureSource> failureSourceList ) {
		this.failureSourceList = failureSourceList;
		return this;
	}
	
	@Override
	public int hashCode() {
		// Every instance gets the same hash, which stays consistent with equals whatever stateId
		// and qsHauptId hold.
		int hash = 7;
		return hash;
	}

	@Override
	public boolean equals( Object obj ) {
		// Two objects are equal when they have the same runtime class and equal stateId and
		// qsHauptId, with null matching null through Objects.equals. For example, two sources with
		// stateId 5 and no qsHauptId are equal even if their lists differ.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmStateSource other = (QmStateSource) obj;
		if (!Objects.equals(this.stateId, other.stateId)) {
			return false;
		}
		if (!Objects.equals(this.qsHauptId, other.qsHauptId)) {
			return false;
		}
		return true;
	}
}

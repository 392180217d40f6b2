/*
 * Holds the six values that together identify a STATE_RAW row as a UniqueKey. Each constructor
 * argument and setter value goes through DataObjectUtility.testFormat, with the STATE_RAW table
 * and column name, before it is assigned. Setters return this, so they can be chained after the
 * no-argument constructor. equals and hashCode both read all six fields and treat null the same
 * way, so these keys can be used in hash collections even when some parts are unset.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhStateRawUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -2061921551L;
    /**
     * All six parts are boxed and start null after the no-argument constructor. Nothing requires
     * them to be set before equals or hashCode is called.
     */
    private Long serialNumberId;
    private Long stationId;
    private Long workorderId;
    private Integer workstepNumber;
    private Long position;
    private Integer sequenceNumber;

    public DwhStateRawUniqueUniqueKey() {
    }

    /**
     * Each argument is checked just before its own field is assigned, so a check that throws stops
     * construction at that column.
     */
    public DwhStateRawUniqueUniqueKey(Long aSerialNumberId, Long aStationId, Long aWorkorderId, Integer aWorkstepNumber,
                                      Long aPosition, Integer aSequenceNumber) {
        // The constructor passes the same figures for each column as the matching setter: 19 for
        // the Long columns and 9 for the Integer columns. Both paths therefore apply one rule per
        // column.
        DataObjectUtility.testFormat(aSerialNumberId, false, "STATE_RAW", "SERIAL_NUMBER_ID", 19, 0, false);
        this.serialNumberId = aSerialNumberId;
        DataObjectUtility.testFormat(aStationId, false, "STATE_RAW", "STATION_ID", 19, 0, false);
        this.stationId = aStationId;
        DataObjectUtility.testFormat(aWorkorderId, false, "STATE_RAW", "WORKORDER_ID", 19, 0, false);
        this.workorderId = aWorkorderId;
        DataObjectUtility.testFormat(aWorkstepNumber, false, "STATE_RAW", "WORKSTEP_NUMBER", 9, 0, false);
        this.workstepNumber = aWorkstepNumber;
        DataObjectUtility.testFormat(aPosition, false, "STATE_RAW", "POSITION", 19, 0, false);
        this.position = aPosition;
        DataObjectUtility.testFormat(aSequenceNumber, false, "STATE_RAW", "SEQUENCE_NUMBER", 9, 0, false);
        this.sequenceNumber = aSequenceNumber;
    }

    public Long getSerialNumberId() {
        return this.serialNumberId;
    }

    /**
     * Checks the value, stores it and returns this for chaining. If testFormat throws, the field
     * keeps its previous value.
     */
    public DwhStateRawUniqueUniqueKey setSerialNumberId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "SERIAL_NUMBER_ID", 19, 0, false);
        this.serialNumberId = aValue;
        return this;
    }

    public Long getStationId() {
        return this.stationId;
    }

    public DwhStateRawUniqueUniqueKey setStationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "STATION_ID", 19, 0, false);
        this.stationId = aValue;
        return this;
    }

    public Long getWorkorderId() {
        return this.workorderId;
    }

    public DwhStateRawUniqueUniqueKey setWorkorderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "WORKORDER_ID", 19, 0, false);
        this.workorderId = aValue;
        return this;
    }

    public Integer getWorkstepNumber() {
        return this.workstepNumber;
    }

    public DwhStateRawUniqueUniqueKey setWorkstepNumber(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "WORKSTEP_NUMBER", 9, 0, false);
        this.workstepNumber = aValue;
        return this;
    }

    public Long getPosition() {
        return this.position;
    }

    public DwhStateRawUniqueUniqueKey setPosition(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "POSITION", 19, 0, false);
        this.position = aValue;
        return this;
    }

    public Integer getSequenceNumber() {
        return this.sequenceNumber;
    }

    public DwhStateRawUniqueUniqueKey setSequenceNumber(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "STATE_RAW", "SEQUENCE_NUMBER", 9, 0, false);
        this.sequenceNumber = aValue;
        return this;
    }

    /**
     * Starts at 7 and, in declaration order, multiplies by 37 and adds each field's hash, with
     * null adding 0. With every field null the result is 7·37^6, which wraps around int to
     * 780215679. Order matters: swapping two values gives a different hash.
     */
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.serialNumberId != null ? this.serialNumberId.hashCode() : 0);
        hash = 37 * hash + (this.stationId != null ? this.stationId.hashCode() : 0);
        hash = 37 * hash + (this.workorderId != null ? this.workorderId.hashCode() : 0);
        hash = 37 * hash + (this.workstepNumber != null ? this.workstepNumber.hashCode() : 0);
        hash = 37 * hash + (this.position != null ? this.position.hashCode() : 0);
        hash = 37 * hash + (this.sequenceNumber != null ? this.sequenceNumber.hashCode() : 0);
        return hash;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals an instance of
     * this class. Objects.equals treats two nulls as equal, which matches hashCode adding 0 for
     * null, so equal keys always hash alike.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) {
            return false;
        } else if (this.getClass() != aObject.getClass()) {
            return false;
        } else {
            final DwhStateRawUniqueUniqueKey other = (DwhStateRawUniqueUniqueKey) aObject;
            if (!Objects.equals(this.serialNumberId, other.serialNumberId)) {
                return false;
            } else if (!Objects.equals(this.stationId, other.stationId)) {
                return false;
            } else if (!Objects.equals(this.workorderId, other.workorderId)) {
                return false;
            } else if (!Objects.equals(this.workstepNumber, other.workstepNumber)) {
                return false;
            } else if (!Objects.equals(this.position, other.position)) {
                return false;
            } else if (!Objects.equals(this.sequenceNumber, other.sequenceNumber)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Delegates formatting to DataObjectUtility with true as the second argument.
     */
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
// DwhStateRawUniqueUniqueKey

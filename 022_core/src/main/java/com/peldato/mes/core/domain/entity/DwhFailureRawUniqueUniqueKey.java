/*
 * Holds the three values that together identify one failure row: state raw id, sequence number and
 * failure type id; the @UniqueKeys annotation on DwhFailureRawDO names this class. The constructor
 * and every setter pass each value through DataObjectUtility.testFormat with its column's table,
 * name, length and a non-nullable flag before storing it. Setters return this, so calls can be
 * chained. equals and hashCode both use exactly these three fields, so keys built from the same
 * values match in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key class for table FAILURE_RAW
 *              
 */
public class DwhFailureRawUniqueUniqueKey implements UniqueKey, Serializable{
    @Transient
    private static final long serialVersionUID = 1311534089l;
    /**
     * Persistent field. Column with additional Information.
     */
    private Long stateRawId;
    
    /**
     * Constructor.
     */
    public DwhFailureRawUniqueUniqueKey() {
    }

    /**
     * Constructor with all needed arguments.
     */
    public DwhFailureRawUniqueUniqueKey(Long aStateRawId, Integer aSequenceNumber, Long aFailureTypeId) {
        // Each argument is checked against its own column before assignment, 19 digits for the two
        // ids and 9 for the sequence number, all passed with the nullable flag false.
        DataObjectUtility.testFormat(aStateRawId, false, "FAILURE_RAW", "STATE_RAW_ID", 19, 0, false );
        stateRawId = aStateRawId;
        DataObjectUtility.testFormat(aSequenceNumber, false, "FAILURE_RAW", "SEQUENCE_NUMBER", 9, 0, false );
        sequenceNumber = aSequenceNumber;
        DataObjectUtility.testFormat(aFailureTypeId, false, "FAILURE_RAW", "FAILURE_TYPE_ID", 19, 0, false );
        failureTypeId = aFailureTypeId;
    }

    /**
     * Getter for stateRawId.
     * @return
     */
    public Long getStateRawId(){
        return stateRawId;
    }

    /**
     * Setter for stateRawId.
     * @param aValue
     * @return
     */
    public DwhFailureRawUniqueUniqueKey setStateRawId(Long aValue){
        // The check runs before the assignment, so if testFormat throws, the field keeps its
        // previous value.
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "STATE_RAW_ID", 19, 0, false );
        stateRawId = aValue;
        
        return this;
    }

    /**
     * Persistent field. Column with additional Information.
     */
    private Integer sequenceNumber;
    /**
     * Getter for sequenceNumber.
     * @return
     */
    public Integer getSequenceNumber(){
        return sequenceNumber;
    }

    /**
     * Setter for sequenceNumber.
     * @param aValue
     * @return
     */
    public DwhFailureRawUniqueUniqueKey setSequenceNumber(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "SEQUENCE_NUMBER", 9, 0, false );
        sequenceNumber = aValue;
        
        return this;
    }

    /**
     * Persistent field. Column with additional Information.
     */
    private Long failureTypeId;
    /**
     * Getter for failureTypeId.
     * @return
     */
    public Long getFailureTypeId(){
        return failureTypeId;
    }

    /**
     * Setter for failureTypeId.
     * @param aValue
     * @return
     */
    public DwhFailureRawUniqueUniqueKey setFailureTypeId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "FAILURE_RAW", "FAILURE_TYPE_ID", 19, 0, false );
        failureTypeId = aValue;
        
        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Folds the fields in a fixed order with multiplier 37 from a seed of 7, and a null field
        // adds 0. A key from the no-arg constructor, with all fields null, gives 7*37*37*37 =
        // 354571.
        int hash = 7;
        hash = 37 * hash + ( this.stateRawId != null ? this.stateRawId.hashCode() : 0 );
        hash = 37 * hash + ( this.sequenceNumber != null ? this.sequenceNumber.hashCode() : 0 );
        hash = 37 * hash + ( this.failureTypeId != null ? this.failureTypeId.hashCode() : 0 );
        return hash;
    }
    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a key of this exact class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final DwhFailureRawUniqueUniqueKey other = (DwhFailureRawUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys left empty by the no-arg
        // constructor compare equal, consistent with their equal hash codes.
        if (!Objects.equals( this.stateRawId, other.stateRawId )) {
            return false;
        }
        if (!Objects.equals( this.sequenceNumber, other.sequenceNumber )) {
            return false;
        }
        if (!Objects.equals( this.failureTypeId, other.failureTypeId )) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString(){
        // Passes true so the full listing is requested, matching what DwhFailureRawDO.toString()
        // requests.
        return DataObjectUtility.toString( this, true );
    }
}
// end of DwhFailureRawUniqueUniqueKey

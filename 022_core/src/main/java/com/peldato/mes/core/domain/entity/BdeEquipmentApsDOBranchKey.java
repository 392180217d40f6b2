/*
 * Holds the seven-part composite primary key of EQUIPMENT_APS: waNr, asNr, wdupAgNr, activityId,
 * splitId, fromDate and id. The full constructor and every setter pass each value to
 * DataObjectUtility.testFormat with its column name, its length and a non-nullable flag before
 * storing it, and the setters return this for chaining. fromDate is copied on the way in and out,
 * so a caller's Date cannot change a key already held in a map. equals and hashCode use the seven
 * fields in the same order as BdeEquipmentApsDO, so an entity and its key with equal values
 * produce the same hash number.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * JPA uses this type as the IdClass of BdeEquipmentApsDO and needs the no-argument constructor
 * below. That constructor leaves every field null, so hashCode throws until all seven fields are
 * set.
 */
@Embeddable()
public class BdeEquipmentApsDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID=-744959705l;
    private Long waNr;

    private Integer asNr;

    private Integer wdupAgNr;

    private Integer activityId;

    private Integer splitId;

    /**
     * TIMESTAMP maps fromDate with its time of day, so two keys that differ only in time on the
     * same day stay distinct in storage as well as in equals.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date fromDate;

    private Long id;

    public BdeEquipmentApsDOBranchKey() {
    }

    /**
     * All seven arguments are flagged non-nullable; fromDate is tested with 14 and 3, where the
     * numeric columns pass their length with 0. The stored fromDate is a new Date with the same
     * millisecond value, so later changes to aFromDate do not reach the key, and a null aFromDate
     * cannot be stored because getTime is called on it.
     */
    public BdeEquipmentApsDOBranchKey( Long aWaNr, Integer aAsNr, Integer aWdupAgNr, Integer aActivityId, Integer aSplitId, Date aFromDate, Long aId) {
        DataObjectUtility.testFormat(aWaNr, false, "EQUIPMENT_APS", "WA_NR", 19, 0, false);
        this.waNr = aWaNr;
        DataObjectUtility.testFormat(aAsNr, false, "EQUIPMENT_APS", "AS_NR", 9, 0, false);
        this.asNr = aAsNr;
        DataObjectUtility.testFormat(aWdupAgNr, false, "EQUIPMENT_APS", "WDUP_AG_NR", 9, 0, false);
        this.wdupAgNr = aWdupAgNr;
        DataObjectUtility.testFormat(aActivityId, false, "EQUIPMENT_APS", "ACTIVITY_ID", 9, 0, false);
        this.activityId = aActivityId;
        DataObjectUtility.testFormat(aSplitId, false, "EQUIPMENT_APS", "SPLIT_ID", 9, 0, false);
        this.splitId = aSplitId;
        DataObjectUtility.testFormat(aFromDate, false, "EQUIPMENT_APS", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aFromDate.getTime());
        DataObjectUtility.testFormat(aId, false, "EQUIPMENT_APS", "ID", 19, 0, false);
        this.id = aId;
    }
    public Long getWaNr() {
        return this.waNr;
    }
    public BdeEquipmentApsDOBranchKey setWaNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "WA_NR", 19, 0, false);
        this.waNr = aValue;
        return this;
    }
    public Integer getAsNr() {
        return this.asNr;
    }
    public BdeEquipmentApsDOBranchKey setAsNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }
    public Integer getWdupAgNr() {
        return this.wdupAgNr;
    }
    public BdeEquipmentApsDOBranchKey setWdupAgNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "WDUP_AG_NR", 9, 0, false);
        this.wdupAgNr = aValue;
        return this;
    }
    public Integer getActivityId() {
        return this.activityId;
    }
    public BdeEquipmentApsDOBranchKey setActivityId(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "ACTIVITY_ID", 9, 0, false);
        this.activityId = aValue;
        return this;
    }
    public Integer getSplitId() {
        return this.splitId;
    }
    public BdeEquipmentApsDOBranchKey setSplitId(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "SPLIT_ID", 9, 0, false);
        this.splitId = aValue;
        return this;
    }
    public Date getFromDate() {
        // Returns a copy so callers cannot mutate the stored key. The method returns
        // null if fromDate was never set.
        return this.fromDate == null ? null : new Date(this.fromDate.getTime());
    }
    /**
     * Copies the same way as the constructor: later mutation of aValue leaves the key unchanged,
     * and null cannot be stored because getTime is called on it.
     */
    public BdeEquipmentApsDOBranchKey setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aValue.getTime());
        return this;
    }
    public Long getId() {
        return this.id;
    }
    public BdeEquipmentApsDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }
    /**
     * Starts at 1 and folds each field with multiplier 31 in the order waNr, asNr, wdupAgNr,
     * activityId, splitId, fromDate, id. For example, waNr 5 then asNr 2 give 36, then 1118. A
     * single null throws IllegalStateException naming that field, so a key must be complete before
     * it is hashed.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.waNr == null) {
            throw new IllegalStateException("Identifier waNr is null!");
        }
        hashCode = PRIME * hashCode + this.waNr.hashCode();
        if (this.asNr == null) {
            throw new IllegalStateException("Identifier asNr is null!");
        }
        hashCode = PRIME * hashCode + this.asNr.hashCode();
        if (this.wdupAgNr == null) {
            throw new IllegalStateException("Identifier wdupAgNr is null!");
        }
        hashCode = PRIME * hashCode + this.wdupAgNr.hashCode();
        if (this.activityId == null) {
            throw new IllegalStateException("Identifier activityId is null!");
        }
        hashCode = PRIME * hashCode + this.activityId.hashCode();
        if (this.splitId == null) {
            throw new IllegalStateException("Identifier splitId is null!");
        }
        hashCode = PRIME * hashCode + this.splitId.hashCode();
        if (this.fromDate == null) {
            throw new IllegalStateException("Identifier fromDate is null!");
        }
        hashCode = PRIME * hashCode + this.fromDate.hashCode();
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }
    /**
     * Unlike hashCode, this is null-safe field by field: keys whose fields are null in the same
     * places compare equal, even though neither can be hashed. An exact class match is required,
     * so a subclass key never equals this one.
     */
    @Override
    public boolean equals(Object aObject) {
        if ( this == aObject )
            return true;
        if ( aObject == null )
            return false;
        if ( getClass() != aObject.getClass() )
            return false;
        BdeEquipmentApsDOBranchKey other = ((BdeEquipmentApsDOBranchKey)aObject);
        if ( this.waNr == null ) {
            if ( other.waNr != null ) {
                return false;
            }
        } else if ( !this.waNr.equals(other.waNr) )
            return false;
        if ( this.asNr == null ) {
            if ( other.asNr != null ) {
                return false;
            }
        } else if ( !this.asNr.equals(other.asNr) )
            return false;
        if ( this.wdupAgNr == null ) {
            if ( other.wdupAgNr != null ) {
                return false;
            }
        } else if ( !this.wdupAgNr.equals(other.wdupAgNr) )
            return false;
        if ( this.activityId == null ) {
            if ( other.activityId != null ) {
                return false;
            }
        } else if ( !this.activityId.equals(other.activityId) )
            return false;
        if ( this.splitId == null ) {
            if ( other.splitId != null ) {
                return false;
            }
        } else if ( !this.splitId.equals(other.splitId) )
            return false;
        if ( this.fromDate == null ) {
            if ( other.fromDate != null ) {
                return false;
            }
        } else if ( !this.fromDate.equals(other.fromDate) )
            return false;
        if ( this.id == null ) {
            if ( other.id != null ) {
                return false;
            }
        } else if ( !this.id.equals(other.id) )
            return false;
        return true;
    }
    /**
     * Uses the tracing form, matching BdeEquipmentApsDO.toString().
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

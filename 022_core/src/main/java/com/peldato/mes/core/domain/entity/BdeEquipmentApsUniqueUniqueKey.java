/*
 * Holds the alternate uniqueness rule of EQUIPMENT_APS as a value object of eight columns:
 * objectId, pmId, waNr, asNr, wdupAgNr, activityId, splitId and fromDate, without the generated
 * id. BdeEquipmentApsDO names this class in its UniqueKeys annotation. The full constructor and
 * the setters check each value with DataObjectUtility.testFormat, flagging objectId and pmId
 * nullable and the other six not, and the setters return this for chaining. Unlike the primary key
 * class, hashCode and equals accept null in any field, so an incomplete key can still be hashed
 * and compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeEquipmentApsUniqueUniqueKey implements UniqueKey,Serializable {

    @Transient
    private static final long serialVersionUID=-1471826556l;
    /**
     * objectId and pmId are the only parts passed as nullable. A null still counts in equals, so a
     * key with a null objectId differs from one that has a value there.
     */
    private Long objectId;

    private Long pmId;

    private Long waNr;

    private Integer asNr;

    private Integer wdupAgNr;

    private Integer activityId;

    private Integer splitId;

    /**
     * Always held as a private copy: the full constructor and setFromDate copy on the way in, and
     * getFromDate copies on the way out.
     */
    private Date fromDate;

    /**
     * No-argument constructor. getFromDate returns null until setFromDate has
     * been called.
     */
    public BdeEquipmentApsUniqueUniqueKey() {
    }

    /**
     * The two nullable ids come first, then the six shared identifiers in the order
     * BdeEquipmentApsDOBranchKey uses. fromDate is copied by its millisecond value, so aFromDate
     * cannot be null, because getTime is called on it.
     */
    public BdeEquipmentApsUniqueUniqueKey( Long aObjectId, Long aPmId, Long aWaNr, Integer aAsNr, Integer aWdupAgNr, Integer aActivityId, Integer aSplitId, Date aFromDate) {
        DataObjectUtility.testFormat(aObjectId, true, "EQUIPMENT_APS", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;
        DataObjectUtility.testFormat(aPmId, true, "EQUIPMENT_APS", "PM_ID", 19, 0, false);
        this.pmId = aPmId;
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
    }
    public Long getObjectId() {
        return this.objectId;
    }
    public BdeEquipmentApsUniqueUniqueKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "EQUIPMENT_APS", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }
    public Long getPmId() {
        return this.pmId;
    }
    public BdeEquipmentApsUniqueUniqueKey setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "EQUIPMENT_APS", "PM_ID", 19, 0, false);
        this.pmId = aValue;
        return this;
    }
    public Long getWaNr() {
        return this.waNr;
    }
    public BdeEquipmentApsUniqueUniqueKey setWaNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "WA_NR", 19, 0, false);
        this.waNr = aValue;
        return this;
    }
    public Integer getAsNr() {
        return this.asNr;
    }
    public BdeEquipmentApsUniqueUniqueKey setAsNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }
    public Integer getWdupAgNr() {
        return this.wdupAgNr;
    }
    public BdeEquipmentApsUniqueUniqueKey setWdupAgNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "WDUP_AG_NR", 9, 0, false);
        this.wdupAgNr = aValue;
        return this;
    }
    public Integer getActivityId() {
        return this.activityId;
    }
    public BdeEquipmentApsUniqueUniqueKey setActivityId(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "ACTIVITY_ID", 9, 0, false);
        this.activityId = aValue;
        return this;
    }
    public Integer getSplitId() {
        return this.splitId;
    }
    public BdeEquipmentApsUniqueUniqueKey setSplitId(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "SPLIT_ID", 9, 0, false);
        this.splitId = aValue;
        return this;
    }
    /**
     * Returns a copy, or null while fromDate is unset, so callers cannot alter the stored value.
     */
    public Date getFromDate() {
        return this.fromDate == null ? null : new Date(this.fromDate.getTime());
    }
    /**
     * Copies aValue by its millisecond value, so later changes to the caller's Date do not alter
     * the key, and null cannot be stored because getTime is called on it.
     */
    public BdeEquipmentApsUniqueUniqueKey setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aValue.getTime());
        return this;
    }
    /**
     * Starts at 7 and multiplies by 37 per field, counting a null as 0 instead of throwing. After
     * the first step, a null objectId gives 37*7+0=259 and an objectId of 1 gives 260. Fields are
     * folded in the same order that equals checks them.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
        hash = 37 * hash + (this.pmId != null ? this.pmId.hashCode() : 0);
        hash = 37 * hash + (this.waNr != null ? this.waNr.hashCode() : 0);
        hash = 37 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);
        hash = 37 * hash + (this.wdupAgNr != null ? this.wdupAgNr.hashCode() : 0);
        hash = 37 * hash + (this.activityId != null ? this.activityId.hashCode() : 0);
        hash = 37 * hash + (this.splitId != null ? this.splitId.hashCode() : 0);
        hash = 37 * hash + (this.fromDate != null ? this.fromDate.hashCode() : 0);
        return hash;
    }
    /**
     * Objects.equals treats two nulls as equal and a null against a value as unequal, so the rule
     * holds across all eight fields, including the nullable objectId and pmId. The first
     * difference ends the check.
     */
    @Override
    public boolean equals(Object aObject) {
        if ( this == aObject )
            return true;
        if ( aObject == null )
            return false;
        if ( this.getClass() != aObject.getClass() )
            return false;
        BdeEquipmentApsUniqueUniqueKey other = ((BdeEquipmentApsUniqueUniqueKey)aObject);
        if ( !Objects.equals(this.objectId, other.objectId) ) {
            return false;
        }
        if ( !Objects.equals(this.pmId, other.pmId) ) {
            return false;
        }
        if ( !Objects.equals(this.waNr, other.waNr) ) {
            return false;
        }
        if ( !Objects.equals(this.asNr, other.asNr) ) {
            return false;
        }
        if ( !Objects.equals(this.wdupAgNr, other.wdupAgNr) ) {
            return false;
        }
        if ( !Objects.equals(this.activityId, other.activityId) ) {
            return false;
        }
        if ( !Objects.equals(this.splitId, other.splitId) ) {
            return false;
        }
        if ( !Objects.equals(this.fromDate, other.fromDate) ) {
            return false;
        }
        return true;
    }
    /**
     * Uses the tracing form, like the other two classes for this table.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

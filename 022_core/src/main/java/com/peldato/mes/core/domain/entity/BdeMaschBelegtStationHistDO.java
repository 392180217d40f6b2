/*
 * Maps one row of the BDE.MASCH_BELEGT_STATION_HIST table to a JPA entity whose identity is the
 * four @Id fields kapNr, chargeNr, asNr and changeStamp, so rows sharing the first three stay
 * distinct by their change stamp. Every setter except setWorkstepState first hands the value, with
 * its table, column, length, precision and nullability, to DataObjectUtility.testFormat, then
 * stores it and returns this so calls can be chained. Date values are copied on the way in and
 * out, so callers of the accessors never share a Date instance with the entity. The nested COLUMN
 * enum repeats each column's length, nullability and Java type through the ColumnInfo interface,
 * and equals and hashCode read only the key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import javax.persistence.Id;

@javax.persistence.Entity
@javax.persistence.Table(name = "MASCH_BELEGT_STATION_HIST", schema = "BDE")
@javax.persistence.IdClass(BdeMaschBelegtStationHistDOBranchKey.class)
public class BdeMaschBelegtStationHistDO implements java.io.Serializable, HistoryDataObject {

    @javax.persistence.Transient
    private static final long serialVersionUID = 1094465854 ;

    /**
     * One constant per mapped column, in the same order as the fields below; the data columns
     * carry resourceId 0 and the four change-tracking columns carry a positive resource id.
     */
    public static enum COLUMN implements ColumnInfo {

        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        KAP_ID_T(0, true, 19, java.lang.Long.class),
        KAP_NR(0, false, 80, java.lang.String.class),
        KAP_ID_M(0, true, 19, java.lang.Long.class),
        CHARGE_NR(0, false, 19, java.lang.Long.class),
        AS_NR(0, false, 9, java.lang.Integer.class),
        /**
         * The declared type is the enum, while the field below stores only its one-character flag
         * as a String; getWorkstepState and setWorkstepState convert between the two.
         */
        WORKSTEP_STATE(0, true, 1, BdeMaschBelegtStationDO.WORKSTEPSTATE.class),
        PROGRESS_PERCENTAGE(0, true, 5, java.lang.Double.class),
        START_DATE(0, true, 14, java.util.Date.class),
        END_DATE(0, true, 14, java.util.Date.class),
        WDUP_AG_NR(0, false, 9, java.lang.Integer.class),
        AVO(0, true, 10, java.lang.Long.class),
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
        CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
        DELETED_STAMP(93009, true, 11, java.util.Date.class);

        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final java.lang.Class type;

        /**
         * The argument order differs from the field order: resource id, nullability, maximum
         * length, type. For example KAP_NR(0, false, 80, String) gives resource id 0, not
         * nullable, at most 80 long.
         */
        private COLUMN(final int aResourceId, boolean isNullable, final int aMaxLen, final java.lang.Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public java.lang.Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A positive id selects a display text from ResourcePool, so CHANGE_STAMP prints the
            // string stored under 93007, while KAP_NR, with id 0, prints its constant name
            // "KAP_NR".
            if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
            else return name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }

    }

    @javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table = "MASCH_BELEGT_STATION_HIST", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    @javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table = "MASCH_BELEGT_STATION_HIST", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created;

    @javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "MASCH_BELEGT_STATION_HIST", nullable = false)
    private java.lang.Long userId;

    @javax.persistence.Column(name = "KAP_ID_T", precision = 0, length = 19, table = "MASCH_BELEGT_STATION_HIST", nullable = true)
    private java.lang.Long kapIdT;

    @javax.persistence.Column(name = "KAP_NR", precision = 0, length = 80, table = "MASCH_BELEGT_STATION_HIST", nullable = false)
    @Id
    private java.lang.String kapNr;

    @javax.persistence.Column(name = "KAP_ID_M", precision = 0, length = 19, table = "MASCH_BELEGT_STATION_HIST", nullable = true)
    private java.lang.Long kapIdM;

    @javax.persistence.Column(name = "CHARGE_NR", precision = 0, length = 19, table = "MASCH_BELEGT_STATION_HIST", nullable = false)
    @Id
    private java.lang.Long chargeNr;

    @javax.persistence.Column(name = "AS_NR", precision = 0, length = 9, table = "MASCH_BELEGT_STATION_HIST", nullable = false)
    @Id
    private java.lang.Integer asNr;

    /**
     * Holds the flag of a WORKSTEPSTATE constant, or null, not the enum itself; the column is one
     * character long.
     */
    @javax.persistence.Column(name = "WORKSTEP_STATE", precision = 0, length = 1, table = "MASCH_BELEGT_STATION_HIST", nullable = true)
    private java.lang.String workstepState;

    /**
     * Length 5 with precision 2; setProgressPercentage passes the same two numbers to testFormat.
     */
    @javax.persistence.Column(name = "PROGRESS_PERCENTAGE", precision = 2, length = 5, table = "MASCH_BELEGT_STATION_HIST", nullable = true)
    private java.lang.Double progressPercentage;

    @javax.persistence.Column(name = "START_DATE", precision = 3, length = 14, table = "MASCH_BELEGT_STATION_HIST", nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date startDate;

    @javax.persistence.Column(name = "END_DATE", precision = 3, length = 14, table = "MASCH_BELEGT_STATION_HIST", nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date endDate;

    @javax.persistence.Column(name = "WDUP_AG_NR", precision = 0, length = 9, table = "MASCH_BELEGT_STATION_HIST", nullable = false)
    private java.lang.Integer wdupAgNr;

    @javax.persistence.Column(name = "AVO", precision = 0, length = 10, table = "MASCH_BELEGT_STATION_HIST", nullable = true)
    private java.lang.Long avo;

    /**
     * Fourth part of the key; because it takes part in equals and hashCode, changing it on a
     * stored row changes that row's identity.
     */
    @javax.persistence.Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MASCH_BELEGT_STATION_HIST", nullable = false)
    @Id
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    @javax.persistence.Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MASCH_BELEGT_STATION_HIST", nullable = false)
    private java.lang.Long changeUserId;

    @javax.persistence.Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MASCH_BELEGT_STATION_HIST", nullable = true)
    private java.lang.String changeComment;

    @javax.persistence.Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MASCH_BELEGT_STATION_HIST", nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    public java.util.Date getStamp() {
        // Returns a new Date, so a caller who changes the result leaves the entity unchanged.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    public BdeMaschBelegtStationHistDO setStamp(java.util.Date aValue) {
        // Passes false as the nullability flag, matching nullable = false on the column, plus
        // length 14 and precision 3 from the mapping.
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "STAMP", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach this entity.
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getCreated() {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public BdeMaschBelegtStationHistDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public BdeMaschBelegtStationHistDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public java.lang.Long getKapIdT() {
        return kapIdT;
    }

    public BdeMaschBelegtStationHistDO setKapIdT(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION_HIST", "KAP_ID_T", 19, 0, false);
        this.kapIdT = aValue;
        return this;
    }

    public java.lang.String getKapNr() {
        return kapNr;
    }

    public BdeMaschBelegtStationHistDO setKapNr(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "KAP_NR", 80, 0, false);
        this.kapNr = aValue;
        return this;
    }

    public java.lang.Long getKapIdM() {
        return kapIdM;
    }

    public BdeMaschBelegtStationHistDO setKapIdM(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION_HIST", "KAP_ID_M", 19, 0, false);
        this.kapIdM = aValue;
        return this;
    }

    public java.lang.Long getChargeNr() {
        return chargeNr;
    }

    public BdeMaschBelegtStationHistDO setChargeNr(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public java.lang.Integer getAsNr() {
        return asNr;
    }

    public BdeMaschBelegtStationHistDO setAsNr(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    public BdeMaschBelegtStationDO.WORKSTEPSTATE getWorkstepState() {
        // The stored String flag is turned back into a constant by WORKSTEPSTATE.getForFlag, which
        // also decides what a null flag yields.
        return BdeMaschBelegtStationDO.WORKSTEPSTATE.getForFlag(workstepState);
    }

    /**
     * Bypasses testFormat; only a flag taken from the enum or null can be stored this way, and
     * UNDEF keeps the flag already stored.
     */
    public BdeMaschBelegtStationHistDO setWorkstepState(BdeMaschBelegtStationDO.WORKSTEPSTATE aValue) {
        // Null clears the flag outright, without the UNDEF check applied to other values.
        if (aValue == null) {
            this.workstepState = null;
        } else if (aValue != BdeMaschBelegtStationDO.WORKSTEPSTATE.UNDEF) {
            this.workstepState = aValue.getFlag();
        }
        return this;
    }

    public java.lang.Double getProgressPercentage() {
        return progressPercentage;
    }

    public BdeMaschBelegtStationHistDO setProgressPercentage(java.lang.Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION_HIST", "PROGRESS_PERCENTAGE", 5, 2, false);
        this.progressPercentage = aValue;
        return this;
    }

    public java.util.Date getStartDate() {
        return startDate != null ? new java.util.Date(startDate.getTime()) : null;
    }

    public BdeMaschBelegtStationHistDO setStartDate(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION_HIST", "START_DATE", 14, 3, false);
        this.startDate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getEndDate() {
        return endDate != null ? new java.util.Date(endDate.getTime()) : null;
    }

    public BdeMaschBelegtStationHistDO setEndDate(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION_HIST", "END_DATE", 14, 3, false);
        this.endDate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Integer getWdupAgNr() {
        return wdupAgNr;
    }

    public BdeMaschBelegtStationHistDO setWdupAgNr(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "WDUP_AG_NR", 9, 0, false);
        this.wdupAgNr = aValue;
        return this;
    }

    public java.lang.Long getAvo() {
        return avo;
    }

    public BdeMaschBelegtStationHistDO setAvo(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION_HIST", "AVO", 10, 0, false);
        this.avo = aValue;
        return this;
    }

    /**
     * The change columns implement HistoryDataObject, so code that only knows that interface can
     * read and write the change stamp, user, comment and deleted stamp.
     */
    @Override
    public java.util.Date getChangeStamp() {
        return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeMaschBelegtStationHistDO setChangeStamp(java.util.Date aValue) {
        // Nullability false here, since the change stamp is part of the key; length 11 and
        // precision 3 follow the column mapping.
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    @Override
    public java.lang.Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeMaschBelegtStationHistDO setChangeUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }


    @Override
    public java.lang.String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeMaschBelegtStationHistDO setChangeComment(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public java.util.Date getDeletedStamp() {
        return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeMaschBelegtStationHistDO setDeletedStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    @Override() @SuppressWarnings("unchecked")
    public boolean equals(java.lang.Object aObject) {
        if (this == aObject) return true;

        if (aObject == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals an instance of this
        // class, even when all key fields match.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMaschBelegtStationHistDO other = (BdeMaschBelegtStationHistDO)aObject;

        // Null-safe comparison of each key field: two nulls count as equal, a null and a value do
        // not; the other columns are ignored.
        if (kapNr == null) {
            if (other.kapNr != null) return false;
        } else if (!kapNr.equals(other.kapNr)) return false;

        if (chargeNr == null) {
            if (other.chargeNr != null) return false;
        } else if (!chargeNr.equals(other.chargeNr)) return false;

        if (asNr == null) {
            if (other.asNr != null) return false;
        } else if (!asNr.equals(other.asNr)) return false;

        if (changeStamp == null) {
            if (other.changeStamp != null) return false;
        } else if (!changeStamp.equals(other.changeStamp)) return false;

        return true;
    }

    /**
     * Unlike equals, this requires all four key fields to be set; on a new entity, putting it in a
     * HashSet or HashMap before the key is filled throws IllegalStateException.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (kapNr == null) {
            throw new java.lang.IllegalStateException("Identifier kapNr is null!");
        }
        hashCode = PRIME * hashCode + kapNr.hashCode();

        if (chargeNr == null) {
            throw new java.lang.IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + chargeNr.hashCode();

        if (asNr == null) {
            throw new java.lang.IllegalStateException("Identifier asNr is null!");
        }
        hashCode = PRIME * hashCode + asNr.hashCode();

        if (changeStamp == null) {
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
        }
        // The result is ((((31 + h(kapNr)) * 31 + h(chargeNr)) * 31 + h(asNr)) * 31 +
        // h(changeStamp)), with int overflow wrapping silently;
        // BdeMaschBelegtStationHistDOBranchKey uses the same formula.
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public java.lang.String toString() {
        // Delegates with trace set to true; toString(false) lets a caller choose the other output
        // of DataObjectUtility.toString.
        return toString(true);
    }

    public java.lang.String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}

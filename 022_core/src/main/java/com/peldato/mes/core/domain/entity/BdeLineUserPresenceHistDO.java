/*
 * Maps one row of the BDE.LINE_USER_PRESENCE_HIST table as a JPA entity whose primary key is made
 * of five fields: line, person, from date, to date and change stamp. The key is described by
 * BdeLineUserPresenceHistDOBranchKey through @IdClass. Every setter first passes the value and the
 * column's nullable flag, length and precision to DataObjectUtility.testFormat, then stores it and
 * returns this so calls can be chained. Date values are copied both on the way in and on the way
 * out. The nested COLUMN enum carries the same per-column metadata for generic code, and equals
 * and hashCode look only at the five key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "LINE_USER_PRESENCE_HIST", schema = "BDE")
@IdClass(value = BdeLineUserPresenceHistDOBranchKey.class)
public class BdeLineUserPresenceHistDO implements Serializable, HistoryDataObject {

    /**
     * First of the five key fields; equals and hashCode read them in the order lineId, persId,
     * fromDate, toDate, changeStamp.
     */
    @Column(name = "LINE_ID", precision = 0, length = 19, table = "LINE_USER_PRESENCE_HIST", nullable = false)
    @Id
    private Long lineId;

    @Column(name = "PERS_ID", precision = 0, length = 19, table = "LINE_USER_PRESENCE_HIST", nullable = false)
    @Id
    private Long persId;

    /**
     * fromDate and toDate are both part of the key, so one line and person can have several rows
     * that differ only by period.
     */
    @Column(name = "FROM_DATE", precision = 3, length = 14, table = "LINE_USER_PRESENCE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date fromDate;

    @Column(name = "TO_DATE", precision = 3, length = 14, table = "LINE_USER_PRESENCE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date toDate;

    @Column(name = "CREATED", precision = 3, length = 14, table = "LINE_USER_PRESENCE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "LINE_USER_PRESENCE_HIST", nullable = false)
    private Long userId;

    @Column(name = "STAMP", precision = 3, length = 14, table = "LINE_USER_PRESENCE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "KAP_ID", precision = 0, length = 19, table = "LINE_USER_PRESENCE_HIST")
    private Long kapId;

    /**
     * Because changeStamp is also a key field, rows with the same line, person and period are
     * still told apart by their change stamp.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LINE_USER_PRESENCE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LINE_USER_PRESENCE_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LINE_USER_PRESENCE_HIST")
    private String changeComment;

    /**
     * Nullable, like kapId and changeComment; these are the only three columns without nullable =
     * false.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LINE_USER_PRESENCE_HIST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    @Transient
    private static final long serialVersionUID = 712376490L;

    /**
     * One constant per mapped column, in field order. The constructor takes resourceId, nullable,
     * maxLen and type in that order, which differs from the order the fields are declared in.
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

        LINE_ID(0, false, 19, java.lang.Long.class), PERS_ID(0, false, 19, java.lang.Long.class), FROM_DATE(77643, false, 14, java.util.Date.class), TO_DATE(77644, false, 14, java.util.Date.class), CREATED(0, false, 14, java.util.Date.class), USER_ID(
                0, false, 19, java.lang.Long.class), STAMP(0, false, 14, java.util.Date.class), KAP_ID(0, true, 19, java.lang.Long.class), CHANGE_STAMP(93007, false, 11, java.util.Date.class), CHANGE_USER_ID(81537, false, 20,
                java.lang.Long.class), CHANGE_COMMENT(93008, true, 80, java.lang.String.class), DELETED_STAMP(93009, true, 11, java.util.Date.class);

        private final int maxLen;
        /**
         * Zero means the column has no resource text; only positive values are looked up in
         * toString.
         */
        private final int resourceId;
        private final java.lang.Class type;
        private final boolean nullable;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public java.lang.Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Returns a display label: for a positive resourceId the text comes from ResourcePool,
         * otherwise it is the constant name, so LINE_ID (resource id 0) prints as "LINE_ID".
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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

    /*
     * Constructors
     */
    public BdeLineUserPresenceHistDO() {
    }

    public java.lang.Long getLineId() {
        return lineId;
    }

    public BdeLineUserPresenceHistDO setLineId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "LINE_ID", 19, 0, false);
        lineId = aValue;
        return this;
    }

    public java.lang.Long getPersId() {
        return persId;
    }

    public BdeLineUserPresenceHistDO setPersId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "PERS_ID", 19, 0, false);
        persId = aValue;
        return this;
    }

    public java.util.Date getFromDate() {
        // Returns a copy so that a caller who changes the returned Date cannot change the entity's
        // key value, which equals and hashCode depend on.
        return fromDate != null ? new java.util.Date(fromDate.getTime()) : null;
    }

    public BdeLineUserPresenceHistDO setFromDate(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "FROM_DATE", 14, 3, false);
        // Stores a copy for the same reason; null is kept as null.
        fromDate = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }

    public java.util.Date getToDate() {
        return toDate != null ? new java.util.Date(toDate.getTime()) : null;
    }

    public BdeLineUserPresenceHistDO setToDate(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "TO_DATE", 14, 3, false);
        toDate = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }

    public java.util.Date getCreated() {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public BdeLineUserPresenceHistDO setCreated(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "CREATED", 14, 3, false);
        created = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public BdeLineUserPresenceHistDO setUserId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public java.util.Date getStamp() {
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    public BdeLineUserPresenceHistDO setStamp(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "STAMP", 14, 3, false);
        stamp = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }

    public java.lang.Long getKapId() {
        return kapId;
    }

    public BdeLineUserPresenceHistDO setKapId(java.lang.Long aValue) {
        // The only Long setter that passes true as the nullable flag, matching KAP_ID's column
        // definition.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "LINE_USER_PRESENCE_HIST", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    @Override
    public java.util.Date getChangeStamp() {
        return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeLineUserPresenceHistDO setChangeStamp(java.util.Date aValue) {
        // Uses length 11 where the other timestamps use 14, as declared on the CHANGE_STAMP
        // column.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }

    @Override
    public java.lang.Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeLineUserPresenceHistDO setChangeUserId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "LINE_USER_PRESENCE_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeLineUserPresenceHistDO setChangeComment(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "LINE_USER_PRESENCE_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public java.util.Date getDeletedStamp() {
        return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeLineUserPresenceHistDO setDeletedStamp(java.util.Date aValue) {
        // Nullable, so null clears the stamp.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "LINE_USER_PRESENCE_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Uses an exact class comparison, so an instance of a subclass is never equal to an
        // instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeLineUserPresenceHistDO other = (BdeLineUserPresenceHistDO) aObject;
        if (lineId == null) {
            if (other.lineId != null) {
                return false;
            }
        } else if (!lineId.equals(other.lineId)) {
            return false;
        }
        if (persId == null) {
            if (other.persId != null) {
                return false;
            }
        } else if (!persId.equals(other.persId)) {
            return false;
        }
        if (fromDate == null) {
            if (other.fromDate != null) {
                return false;
            }
        } else if (!fromDate.equals(other.fromDate)) {
            return false;
        }
        if (toDate == null) {
            if (other.toDate != null) {
                return false;
            }
        } else if (!toDate.equals(other.toDate)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.lineId == null) {
            throw new java.lang.IllegalStateException("Identifier lineId is null!");
        }
        // Folds each key hash as 31 * hash + fieldHash; for example, lineId 1 gives 31 * 1 + 1 =
        // 32, and persId 2 then gives 31 * 32 + 2 = 994.
        hashCode = PRIME * hashCode + this.lineId.hashCode();
        if (this.persId == null) {
            throw new java.lang.IllegalStateException("Identifier persId is null!");
        }
        hashCode = PRIME * hashCode + this.persId.hashCode();
        if (this.fromDate == null) {
            throw new java.lang.IllegalStateException("Identifier fromDate is null!");
        }
        hashCode = PRIME * hashCode + this.fromDate.hashCode();
        if (this.toDate == null) {
            throw new java.lang.IllegalStateException("Identifier toDate is null!");
        }
        hashCode = PRIME * hashCode + this.toDate.hashCode();
        if (this.changeStamp == null) {
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        // The plain toString always asks DataObjectUtility for the trace form.
        return toString(true);
    }

    /**
     * Lets callers choose the trace flag that is passed to DataObjectUtility.toString.
     */
    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }

}

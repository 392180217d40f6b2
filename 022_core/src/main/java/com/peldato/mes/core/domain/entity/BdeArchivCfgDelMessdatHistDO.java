/*
 * Maps one row of BDE.ARCHIV_CFG_DEL_MESSDAT_HIST through JPA annotations, keyed by the pair
 * werkId and changeStamp, which BdeArchivCfgDelMessdatHistDOBranchKey mirrors as the declared id
 * class. Each setter first hands its value to DataObjectUtility.testFormat together with the
 * column's nullability, length and precision as declared on the field, then stores it and returns
 * this so calls can be chained. Date values are copied on the way in and on the way out, so a
 * caller using the accessors never shares a mutable Date with the entity. The nested COLUMN enum
 * exposes the same columns as ColumnInfo metadata, and equals and hashCode rest only on the two
 * key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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

/**
 * Instance of entity ARCHIV_CFG_DEL_MESSDAT_HIST of schema BDE.
 */
@Entity
@Table(name = "ARCHIV_CFG_DEL_MESSDAT_HIST", schema = "BDE")
@IdClass(BdeArchivCfgDelMessdatHistDOBranchKey.class)
public class BdeArchivCfgDelMessdatHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -546840809L;

    public static enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        ENABLE_DELETE(0, false, 1, Boolean.class),
        DELETE_AFTER_DAYS(0, false, 9, Integer.class),
        MAX_DURATION_SEC(0, false, 9, Integer.class),
        MESSREF_PER_CYCLE(0, false, 9, Integer.class),
        WAIT_SEC_AFTER_CYCLE(0, false, 9, Integer.class),
        WERK_ID(0, false, 19, Long.class),
        FIRST_USE_DATE(0, true, 14, Date.class),
        LAST_USE_DATE(0, true, 14, Date.class),
        ROWS_PER_FETCH_CYCLE(0, false, 9, Integer.class),
        /**
         * Only the four change-tracking columns carry a non-zero resource id, so only they get a
         * label from the ResourcePool in toString; every other constant prints its own name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        @SuppressWarnings("rawtypes")
        private final Class type;
        private final int resourceId;

        /**
         * The argument order is resource id, nullability, length, type, which differs from the
         * order in which the fields are declared above.
         */
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, @SuppressWarnings("rawtypes") final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A resource id of zero means no label lookup: STAMP prints "STAMP", while
            // CHANGE_STAMP asks the ResourcePool for entry 93007.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /* Instance properties */
    @Column(name = "STAMP", precision = 3, length = 14, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "CREATED", precision = 3, length = 14, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    private Long userId;
    /**
     * Held as 0 or 1 in a numeric column of length 1; setEnableDelete and isEnableDelete convert
     * between this Integer and a Boolean.
     */
    @Column(name = "ENABLE_DELETE", precision = 0, length = 1, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    private Integer enableDelete;
    @Column(name = "DELETE_AFTER_DAYS", precision = 0, length = 9, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    private Integer deleteAfterDays;
    @Column(name = "MAX_DURATION_SEC", precision = 0, length = 9, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    private Integer maxDurationSec;
    @Column(name = "MESSREF_PER_CYCLE", precision = 0, length = 9, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    private Integer messrefPerCycle;
    @Column(name = "WAIT_SEC_AFTER_CYCLE", precision = 0, length = 9, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    private Integer waitSecAfterCycle;
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    @Id
    private Long werkId;
    @Column(name = "FIRST_USE_DATE", precision = 3, length = 14, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date firstUseDate;
    @Column(name = "LAST_USE_DATE", precision = 3, length = 14, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastUseDate;
    @Column(name = "ROWS_PER_FETCH_CYCLE", precision = 0, length = 9, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    private Integer rowsPerFetchCycle;
    /**
     * Because changeStamp is part of the key, two history rows with the same werkId are told apart
     * only by their changeStamp.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = true)
    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ARCHIV_CFG_DEL_MESSDAT_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /* Instance getters and setters */

    public Date getStamp() {
        // Returns a fresh copy, so changing the returned Date leaves the stored value untouched;
        // every Date getter in this class does the same.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeArchivCfgDelMessdatHistDO setStamp(final Date aValue) {
        // The arguments after the value repeat this field's @Column attributes: false for not
        // nullable, length 14 and precision 3. Every setter in the class passes its own column's
        // values in the same order.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "STAMP", 14, 3, false);
        // Copying the argument keeps a later change to the caller's Date from altering the entity.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeArchivCfgDelMessdatHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeArchivCfgDelMessdatHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Boolean isEnableDelete() {
        // String.valueOf turns a null field into the text "null", and 1 or 0 into "1" or "0"; that
        // text goes to ValueParser.format to obtain the Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(enableDelete));
    }

    public BdeArchivCfgDelMessdatHistDO setEnableDelete(final Boolean aValue) {
        Integer temp = null;
        // A null argument stores null without calling testFormat at all; otherwise true becomes 1
        // and false becomes 0 before the check runs.
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "ENABLE_DELETE", 1, 0, false);
        }
        enableDelete = temp;
        return this;
    }

    public Integer getDeleteAfterDays() {
        return deleteAfterDays;
    }

    public BdeArchivCfgDelMessdatHistDO setDeleteAfterDays(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "DELETE_AFTER_DAYS", 9, 0, false);
        deleteAfterDays = aValue;
        return this;
    }

    public Integer getMaxDurationSec() {
        return maxDurationSec;
    }

    public BdeArchivCfgDelMessdatHistDO setMaxDurationSec(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "MAX_DURATION_SEC", 9, 0, false);
        maxDurationSec = aValue;
        return this;
    }

    public Integer getMessrefPerCycle() {
        return messrefPerCycle;
    }

    public BdeArchivCfgDelMessdatHistDO setMessrefPerCycle(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "MESSREF_PER_CYCLE", 9, 0, false);
        messrefPerCycle = aValue;
        return this;
    }

    public Integer getWaitSecAfterCycle() {
        return waitSecAfterCycle;
    }

    public BdeArchivCfgDelMessdatHistDO setWaitSecAfterCycle(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "WAIT_SEC_AFTER_CYCLE", 9, 0, false);
        waitSecAfterCycle = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public BdeArchivCfgDelMessdatHistDO setWerkId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    public Date getFirstUseDate() {
        return firstUseDate != null ? new Date(firstUseDate.getTime()) : null;
    }

    public BdeArchivCfgDelMessdatHistDO setFirstUseDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_DEL_MESSDAT_HIST", "FIRST_USE_DATE", 14, 3, false);
        firstUseDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getLastUseDate() {
        return lastUseDate != null ? new Date(lastUseDate.getTime()) : null;
    }

    public BdeArchivCfgDelMessdatHistDO setLastUseDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_DEL_MESSDAT_HIST", "LAST_USE_DATE", 14, 3, false);
        lastUseDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getRowsPerFetchCycle() {
        return rowsPerFetchCycle;
    }

    public BdeArchivCfgDelMessdatHistDO setRowsPerFetchCycle(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "ROWS_PER_FETCH_CYCLE", 9, 0, false);
        rowsPerFetchCycle = aValue;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeArchivCfgDelMessdatHistDO setChangeStamp(final Date aValue) {
        // The key column uses length 11 here, unlike the length 14 of the other timestamp columns
        // such as STAMP and CREATED.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeArchivCfgDelMessdatHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeArchivCfgDelMessdatHistDO setChangeComment(final String aValue) {
        // CHANGE_COMMENT is the only String column, nullable and at most 80 long according to the
        // arguments passed.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_DEL_MESSDAT_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeArchivCfgDelMessdatHistDO setDeletedStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_DEL_MESSDAT_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /* Object methods. */

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Compares exact classes, so an instance of a subclass never equals an instance of this
        // class.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdeArchivCfgDelMessdatHistDO other = (BdeArchivCfgDelMessdatHistDO)aObject;

        // Only the key fields werkId and changeStamp are compared, null-safely; two instances
        // whose keys are both null count as equal whatever their other columns hold.
        if (werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!werkId.equals(other.werkId)) {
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

        // Unlike equals, this rejects a missing key with IllegalStateException, so both werkId and
        // changeStamp must be set before an instance is placed in a HashSet or used as a HashMap
        // key.
        if (werkId != null) {
            hashCode = PRIME * hashCode + werkId.hashCode();
        } else {
            throw new IllegalStateException("Identifier werkId is null!");
        }

        if (changeStamp != null) {
            // Example: werkId 5 and a changeStamp at epoch millisecond 0 give 31 * 1 + 5 = 36,
            // then 36 * 31 + 0 = 1116.
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return hashCode;
    }

    @Override
    public String toString() {
        // Passes true as the trace flag to the overload below, which formats the object through
        // DataObjectUtility.toString.
        return toString(true);
    }

    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}

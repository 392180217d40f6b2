/*
 * JPA entity for rows of the MNT.TASK_REPORT_ERROR table, each recording an error raised while
 * confirming a maintenance task. The nested COLUMN enum mirrors each column's nullability, length
 * and Java type for static access. Setters pass their value through DataObjectUtility.testFormat
 * with the same column limits and return this, so calls can be chained. Date fields are copied on
 * every get and set, and the STATE and ACKNOWLEDGED columns hold raw flags that are translated to
 * and from their enums. Identity rests on id alone, and hashCode requires id to be assigned first.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.maintenance.domain.MntConfirmTaskData;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Errors reported while confirming maintenance tasks
 * 
 */
@UniqueKeys(MntTaskReportErrorUniqueUniqueKey.class)
@Entity
@Table(name = "TASK_REPORT_ERROR", schema = "MNT")
public class MntTaskReportErrorDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = 149193210L;

    /**
     * Constants are listed in the same order as the mapped fields, and each carries the i18n
     * resource ID, the nullable flag, the maximum length and the Java type. STATE and ACKNOWLEDGED
     * are typed as enums here, while their fields store a String flag and an Integer flag.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class), //
        STAMP(0, false, 14, Date.class), //
        CREATED(0, false, 14, Date.class), //
        USER_ID(0, false, 19, Long.class), //
        TASK_INSTANCE_ID(0, false, 19, Long.class), //
        ORDER_ID(0, true, 19, Long.class), //
        WORKSTEP_NUMBER(0, true, 19, Long.class), //
        SITE_ID(0, false, 19, Long.class), //
        /**
         * The column length of 8 bounds the String flag of MntTaskReportDO.STATE that is actually
         * stored, not the enum name.
         */
        STATE(0, true, 8, MntTaskReportDO.STATE.class), //
        EXECUTED(0, true, 14, Date.class), //
        TIME_USED(0, true, 19, Long.class), //
        ERROR_CODE(0, false, 19, Long.class), //
        ERROR_MESSAGE(0, true, 2000, String.class), //
        ACKNOWLEDGED(0, false, 9, ACKNOWLEDGED.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * create a column info helper for static access to column properties
         * 
         * @param aResourceId
         *            i18n resource ID of the column name (0 for none)
         * @param isNullable
         *            true if NULL value is allowed
         * @param aMaxLen
         *            maximal column's length
         * @param aType
         *            column type
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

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
            // Every constant above passes 0 as its resource ID, so for this enum toString always
            // falls through to name(), for example "ERROR_CODE".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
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

    public MntTaskReportErrorDO() {
        // empty
    }

    /**
     * Part of HasHistory: it names MntTaskReportErrorHistDO as the data object class that holds
     * history rows for this entity.
     */
    public Class<MntTaskReportErrorHistDO> getHistoryDataObjectClass() {
        return MntTaskReportErrorHistDO.class;
    }

    /**
     * primary key
     */
    @Column(name = "ID", precision = 0, length = 19, table = "TASK_REPORT_ERROR", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TASK_REPORT_ERROR")
    private Long id;

    /**
     * database timestamp
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TASK_REPORT_ERROR", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * creation time of the entry
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TASK_REPORT_ERROR", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * key to user that confirmed task with this entry
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TASK_REPORT_ERROR", nullable = false)
    private Long userId;

    /**
     * id of the task instance
     */
    @Column(name = "TASK_INSTANCE_ID", precision = 0, length = 19, table = "TASK_REPORT_ERROR", nullable = false)
    private Long taskInstanceId;

    /**
     * id of the work order, may be null
     */
    @Column(name = "ORDER_ID", precision = 0, length = 19, table = "TASK_REPORT_ERROR", nullable = true)
    private Long orderId;

    /**
     * workstep number of the task, may be null
     */
    @Column(name = "WORKSTEP_NUMBER", precision = 0, length = 19, table = "TASK_REPORT_ERROR", nullable = true)
    private Long workstepNumber;

    /**
     * id of site it belongs too
     */
    @Column(name = "SITE_ID", precision = 0, length = 19, table = "TASK_REPORT_ERROR", nullable = false)
    private Long siteId;

    /**
     * state we put task to
     */
    @Column(name = "STATE", precision = 0, length = 8, table = "TASK_REPORT_ERROR", nullable = true)
    private String state;

    /**
     * date user has executed task
     */
    @Column(name = "EXECUTED", precision = 3, length = 14, table = "TASK_REPORT_ERROR", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date executed;

    /**
     * time user needed to change state of task
     */
    @Column(name = "TIME_USED", precision = 0, length = 19, table = "TASK_REPORT_ERROR", nullable = true)
    private Long timeUsed;

    /**
     * id of the error that occurred while confirming the task
     */
    @Column(name = "ERROR_CODE", precision = 0, length = 19, table = "TASK_REPORT_ERROR", nullable = false)
    private Long errorCode = 0L;

    /**
     * error message
     */
    @Column(name = "ERROR_MESSAGE", precision = 0, length = 2000, table = "TASK_REPORT_ERROR", nullable = true)
    private String errorMessage;

    /**
     * is the error entry acknowledged
     */
    @Column(name = "ACKNOWLEDGED", precision = 0, length = 9, table = "TASK_REPORT_ERROR", nullable = false)
    private Integer acknowledged =Integer.valueOf(0);

    public Long getId() {
        return id;
    }

    /**
     * Setters share this pattern: testFormat receives the value, the column's nullable flag, the
     * table and column names, the length and the precision before the field is assigned. Here
     * nullable is false and the length is 19 with precision 0.
     */
    public MntTaskReportErrorDO setId(final Long aValue) {
        DataObjectUtility
                .testFormat( aValue, false, "TASK_REPORT_ERROR",COLUMN.ID.name(), 19, 0, false );
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // A fresh Date is returned, so a caller mutating the result cannot change the stored
        // timestamp.
        return stamp != null ? new Date( stamp.getTime() ) : null;
    }

    public MntTaskReportErrorDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR",COLUMN.STAMP.name(), 14, 3, false);
        // The incoming Date is copied, so a caller mutating its own object afterwards does not
        // change this entity. The 3 passed as precision matches the column mapping.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date( created.getTime() ) : null;
    }

    public MntTaskReportErrorDO setCreated(final Date aValue) {
        DataObjectUtility
                .testFormat( aValue, false, "TASK_REPORT_ERROR",COLUMN.CREATED.name(), 14, 3, false );
        this.created = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MntTaskReportErrorDO setUserId(final Long aValue) {
        DataObjectUtility
                .testFormat( aValue, false, "TASK_REPORT_ERROR",COLUMN.USER_ID.name(), 19, 0, false );
        this.userId = aValue;
        return this;
    }

    public Long getTaskInstanceId() {
        return taskInstanceId;
    }

    public MntTaskReportErrorDO setTaskInstanceId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR",COLUMN.TASK_INSTANCE_ID.name(), 19, 0, false);
        this.taskInstanceId = aValue;
        return this;
    }

    public Long getOrderId() {
        return orderId;
    }

    public MntTaskReportErrorDO setOrderId(final Long aValue) {
        // Order ID is passed as nullable (true), so a confirmation without a work order can still
        // be recorded.
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR",COLUMN.ORDER_ID.name(), 19, 0, false);
        this.orderId = aValue;
        return this;
    }

    public Long getWorkstepNumber() {
        return workstepNumber;
    }

    public MntTaskReportErrorDO setWorkstepNumber(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR",COLUMN.WORKSTEP_NUMBER.name(), 19, 0, false);
        this.workstepNumber = aValue;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    public MntTaskReportErrorDO setSiteId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR",COLUMN.SITE_ID.name(), 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    /**
     * The stored String flag is translated back to the enum on each call, so the enum is never
     * held in the field.
     */
    public MntTaskReportDO.STATE getState() {
        return MntTaskReportDO.STATE.getForFlag(state);
    }

    public  MntTaskReportErrorDO setState(final MntTaskReportDO.STATE aValue) {
        // Null clears the state, UNDEF is ignored so the previous value remains, and any other
        // constant stores its flag. Unlike the other setters, this one does not call testFormat.
        if( aValue == null ) {
            this.state = null;
        } else if( aValue != MntTaskReportDO.STATE.UNDEF ) {
            this.state = aValue.getFlag();
        }
        return this;
    }

    public Date getExecuted() {
        return executed != null ? new Date( executed.getTime() ) : null;
    }

    public MntTaskReportErrorDO setExecuted(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR",COLUMN.EXECUTED.name(), 14, 3, false);
        this.executed = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getTimeUsed() {
        return timeUsed;
    }

    public MntTaskReportErrorDO setTimeUsed(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR",COLUMN.TIME_USED.name(), 19, 0, false);
        this.timeUsed = aValue;
        return this;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public MntTaskReportErrorDO setErrorCode(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR",COLUMN.ERROR_CODE.name(), 19, 0, false);
        this.errorCode = aValue;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public MntTaskReportErrorDO setErrorMessage(final String aValue) {
        // The 2000 passed here matches the ERROR_MESSAGE column length in the mapping and in
        // COLUMN.
        DataObjectUtility.testFormat(aValue, true, "TASK_REPORT_ERROR",COLUMN.ERROR_MESSAGE.name(), 2000, 0, false);
        this.errorMessage = aValue;
        return this;
    }

    /**
     * Enum for acknowledged.
     * 
     */
    public enum ACKNOWLEDGED implements FlaggedEnum<ACKNOWLEDGED, Integer> {
        /** new entry */
        ERROR_NEW(0, 114258),
        /** column setting to solved **/
        SOLVED(1, 114257),
        /** Not defined. */
        @Deprecated
        UNDEF(null, 75008);

        /** flag. */
        private final Integer flag;

        /** i18n resource ID for this description. */
        private final Integer resourceId;

        /**
         * Creates the object.
         * 
         * @param aFlag
         *            flag.
         * @param aResourceId
         *            i18n resource ID for description.
         */
        private ACKNOWLEDGED(final Integer aFlag, final Integer aResourceId) {
            // UNDEF is built with a null flag and the others with 0 and 1. Only ERROR_NEW and
            // SOLVED therefore have a value that can be written to the column.
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId.intValue());
            } else {
                return name();
            }
        }

        /**
         * Returns the object for the given flag.
         * 
         * @param aFlag
         *            flag.
         * 
         * @return the object.
         */
        public static ACKNOWLEDGED getForFlag(final Integer aFlag) {
            // UNDEF is the fallback passed to the utility, which is why getAcknowledged can return
            // UNDEF for a stored flag that matches no constant.
            return FlaggedEnumUtility.getForFlag(ACKNOWLEDGED.class, aFlag, UNDEF);
        }
    }

    public ACKNOWLEDGED getAcknowledged() {
        // A null or unrecognised stored value comes back as UNDEF rather than null.
        return ACKNOWLEDGED.getForFlag(acknowledged);
    }

    /**
     * Null clears the field, and UNDEF is skipped so the current flag survives. For example, after
     * SOLVED is stored, passing UNDEF still leaves 1. ERROR_NEW stores 0 and SOLVED stores 1.
     */
    public MntTaskReportErrorDO setAcknowledged(final ACKNOWLEDGED aValue) {
        if( aValue == null ) {
            this.acknowledged = null;
        } else if( aValue != ACKNOWLEDGED.UNDEF ) {
            this.acknowledged = aValue.getFlag();
        }
        return this;
    }

    @Override
    public boolean equals( final Object aObject ) {
        // Only the id takes part in equality. The getClass comparison rejects subclasses, and two
        // instances whose ids are both null compare equal, whatever their other fields hold.
        if( this == aObject ) {
            return true;
        } else if( aObject == null ) {
            return false;
        } else if( getClass() != aObject.getClass() ) {
            return false;
        }
        final MntTaskReportErrorDO other = (MntTaskReportErrorDO) aObject;
        if( id == null ) {
            if( other.id != null ) {
                return false;
            }
        } else if( !id.equals( other.id ) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        // Hashing an entity before its id is assigned throws, so unsaved instances must not be put
        // into hash-based collections. Example: with id 5, the result is 31 * 1 + 5 = 36.
        if( id == null ) {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // The no-argument form always asks DataObjectUtility for the traced variant by passing
        // true.
        return toString( true );
    }

    /**
     * Get all informations as string
     * 
     * @return internal state as string
     */
    public String toString(boolean trace) {
            return DataObjectUtility.toString( this, trace );
    }
    
    /**
     * constructor for convenience
     */
    public MntTaskReportErrorDO(MntConfirmTaskData confirmTaskData, MntMntTaskDO mntTaskDO, Long errorCode, String errorMessage, long userId, long siteId ) {
        // Delegating to the default constructor keeps the field initialisers: stamp and created
        // set to now, errorCode 0 and acknowledged 0 (ERROR_NEW).
        this();
        // When confirmTaskData is null, task instance ID, order ID, executed, time used and state
        // stay unset. TASK_INSTANCE_ID is a non-null column, so such a row needs setTaskInstanceId
        // before it is stored.
        if (confirmTaskData != null) {
            this.setTaskInstanceId(confirmTaskData.getUniqueId())
                .setOrderId(confirmTaskData.getWorkOrderId())
                .setExecuted(confirmTaskData.getExecuted())
                .setTimeUsed(confirmTaskData.getRequiredTime());
            
            // map incoming flag for state to enum-flag
            if (confirmTaskData.getStatus() != null) {
                // The incoming status is converted with toString and looked up as a
                // MntTaskReportDO.STATE flag. If that lookup yields UNDEF, setState ignores it and
                // state stays null.
                MntTaskReportDO.STATE mappedState = MntTaskReportDO.STATE.getForFlag(confirmTaskData.getStatus().toString());
                setState(mappedState);
            }
        }
        if (mntTaskDO != null) {
            // Only the workstep number is taken from the task object, and it may be null because
            // that column is nullable.
            this.setWorkstepNumber(mntTaskDO.getWorkstepNumber());
        }
        
        // A null error code is skipped, so the default of 0 remains and the non-null ERROR_CODE
        // column still has a value.
        if (errorCode != null) {
            this.setErrorCode(errorCode);
        }
        // userId and siteId arrive as primitive longs and are autoboxed, so both of their non-null
        // columns are always filled. The message may be null because ERROR_MESSAGE is nullable.
        this.setErrorMessage(errorMessage)
            .setUserId(userId)
            .setSiteId(siteId);
    }

}

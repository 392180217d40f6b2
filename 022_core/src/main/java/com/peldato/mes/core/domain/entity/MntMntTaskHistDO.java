/*
 * Maps one row of MNT.MNT_TASK_HIST to a Java object. Each row holds a copy of every task column
 * plus the change columns CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. The
 * persistence key is the pair of id and changeStamp, declared through @IdClass with
 * MntMntTaskHistDOBranchKey, so several rows may share one id and differ only by change time. Each
 * setter except setAcknowledgeState passes its value to DataObjectUtility.testFormat with the
 * column's nullability, length and precision before storing it. Every setter returns this, so
 * calls can be chained. The nested COLUMN enum repeats each column's type, nullability, length and
 * display resource for code that works column by column.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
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

/**
 * Entity class MntMntTaskHistDO for table MNT_TASK_HIST
 *
 * @see MntMntTaskDO
 */
@Entity
@Table(name = "MNT_TASK_HIST", schema = "MNT")
@IdClass(MntMntTaskHistDOBranchKey.class)
public class MntMntTaskHistDO implements Serializable, HistoryDataObject {
    @Transient
    private static final long serialVersionUID = 695036518L;
    // db column ID: simple pk column COLUMN.ID
    @Id
    @Column(name = "ID", precision = 0, length = 19, table = "MNT_TASK_HIST", nullable = false)
    private Long id;
    // db column STAMP of type java.util.Date
    @Column(name = "STAMP", precision = 3, length = 14, table = "MNT_TASK_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    // db column CREATED of type java.util.Date
    @Column(name = "CREATED", precision = 3, length = 14, table = "MNT_TASK_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    // db column USER_ID of type java.lang.Long
    @Column(name = "USER_ID", precision = 0, length = 19, table = "MNT_TASK_HIST", nullable = false)
    private Long userId;
    // db column SITE_ID of type java.lang.Long
    @Column(name = "SITE_ID", precision = 0, length = 19, table = "MNT_TASK_HIST", nullable = false)
    private Long siteId;
    // db column IDENT_NUMBER of type java.lang.String
    @Column(name = "IDENT_NUMBER", precision = 0, length = 80, table = "MNT_TASK_HIST", nullable = false)
    private String identNumber;
    // db column FUNCTION_GROUP of type java.lang.String
    @Column(name = "FUNCTION_GROUP", precision = 0, length = 80, table = "MNT_TASK_HIST", nullable = false)
    private String functionGroup;
    // db column FUNCTION_ELEMENT of type java.lang.String
    @Column(name = "FUNCTION_ELEMENT", precision = 0, length = 80, table = "MNT_TASK_HIST", nullable = false)
    private String functionElement;
    // db column STATION_NUMBER of type java.lang.String
    @Column(name = "STATION_NUMBER", precision = 0, length = 80, table = "MNT_TASK_HIST", nullable = false)
    private String stationNumber;
    // db column STATION_ID of type java.lang.Long
    @Column(name = "STATION_ID", precision = 0, length = 19, table = "MNT_TASK_HIST", nullable = false)
    private Long stationId;
    // db column COMPONENT of type java.lang.String
    @Column(name = "COMPONENT", precision = 0, length = 200, table = "MNT_TASK_HIST", nullable = true)
    private String component;
    // db column SHORT_DESCRIPTION of type java.lang.String
    @Column(name = "SHORT_DESCRIPTION", precision = 0, length = 200, table = "MNT_TASK_HIST", nullable = true)
    private String shortDescription;
    // db column DESCRIPTION of type java.lang.String
    @Column(name = "DESCRIPTION", precision = 0, length = 1000, table = "MNT_TASK_HIST", nullable = true)
    private String description;
    // db column NEXT_MAINTENANCE of type java.util.Date
    @Column(name = "NEXT_MAINTENANCE", precision = 3, length = 14, table = "MNT_TASK_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date nextMaintenance;
    // db column TASK_INSTANCE_ID of type java.lang.Long
    @Column(name = "TASK_INSTANCE_ID", precision = 0, length = 19, table = "MNT_TASK_HIST", nullable = false)
    private Long taskInstanceId;
    // db column MASTER_TASK_ID of type java.lang.Long
    @Column(name = "MASTER_TASK_ID", precision = 0, length = 19, table = "MNT_TASK_HIST", nullable = true)
    private Long masterTaskId;
    // db column WORK_ORDER_ID of type java.lang.Long
    @Column(name = "WORK_ORDER_ID", precision = 0, length = 19, table = "MNT_TASK_HIST", nullable = false)
    private Long workOrderId;
    // db column TIME_CONS of type java.lang.Long
    @Column(name = "TIME_CONS", precision = 0, length = 19, table = "MNT_TASK_HIST", nullable = true)
    private Long timeCons;
    // db column WORKORDER_NUMBER of type java.lang.String
    @Column(name = "WORKORDER_NUMBER", precision = 0, length = 80, table = "MNT_TASK_HIST", nullable = false)
    private String workorderNumber;
    // db column WORKSTEP_NUMBER of type java.lang.Long
    @Column(name = "WORKSTEP_NUMBER", precision = 0, length = 19, table = "MNT_TASK_HIST", nullable = false)
    private Long workstepNumber;
    // db column TASK_TYPE of type java.lang.String
    @Column(name = "TASK_TYPE", precision = 0, length = 1000, table = "MNT_TASK_HIST", nullable = true)
    private String taskType;
    // db column ACKNOWLEDGE_STATE of enum type its enumeration class:
    // com.peldato.mes.core.domain.entity.MntMntTaskDO.ACKNOWLEDGESTATE
    @Column(name = "ACKNOWLEDGE_STATE", precision = 0, length = 1, table = "MNT_TASK_HIST", nullable = true)
    private Integer acknowledgeState;
    // db column CHANGE_STAMP of type java.util.Date
    @Id
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MNT_TASK_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    // db column CHANGE_USER_ID of type java.lang.Long
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MNT_TASK_HIST", nullable = false)
    private Long changeUserId;
    // db column CHANGE_COMMENT of type java.lang.String
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MNT_TASK_HIST", nullable = true)
    private String changeComment;
    // db column DELETED_STAMP of type java.util.Date
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MNT_TASK_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Enumeration class COLUMN to define database representation for table MNT_TASK_HIST.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        SITE_ID(0, false, 19, Long.class),
        IDENT_NUMBER(0, false, 80, String.class),
        FUNCTION_GROUP(0, false, 80, String.class),
        FUNCTION_ELEMENT(0, false, 80, String.class),
        STATION_NUMBER(0, false, 80, String.class),
        STATION_ID(0, false, 19, Long.class),
        COMPONENT(0, true, 200, String.class),
        SHORT_DESCRIPTION(0, true, 200, String.class),
        DESCRIPTION(0, true, 1000, String.class),
        NEXT_MAINTENANCE(0, false, 14, Date.class),
        TASK_INSTANCE_ID(0, false, 19, Long.class),
        MASTER_TASK_ID(0, true, 19, Long.class),
        WORK_ORDER_ID(0, false, 19, Long.class),
        TIME_CONS(0, true, 19, Long.class),
        WORKORDER_NUMBER(0, false, 80, String.class),
        WORKSTEP_NUMBER(0, false, 19, Long.class),
        TASK_TYPE(0, true, 1000, String.class),
        /**
         * The type given here is the enum class, while the entity field itself stores the enum's
         * Integer flag with length 1.
         */
        ACKNOWLEDGE_STATE(0, true, 1, MntMntTaskDO.ACKNOWLEDGESTATE.class),
        /**
         * The change columns carry positive resource ids, so their toString reads a text from
         * ResourcePool instead of returning the constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * The parameter order differs from the field order, so a new constant must list its
         * resource id first and its type last.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * These getters expose the constructor values through ColumnInfo; for ACKNOWLEDGE_STATE,
         * getType returns the enum class, not Integer.
         */
        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only a positive id is looked up: ID has 0 and prints as "ID", while CHANGE_STAMP
            // prints whatever string ResourcePool holds for its id.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    public Long getId() {
        return this.id;
    }

    public MntMntTaskHistDO setId(Long aValue) {
        // The arguments false, 19 and 0 match the @Column nullable, length and precision of ID,
        // and the field is assigned only after testFormat returns.
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a new Date rather than the stored one, so a caller changing the result cannot
        // alter this entity; every Date getter and setter in the class copies the same way.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public MntMntTaskHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "STAMP", 14, 3, false);
        // The incoming Date is copied as well, so later changes to the caller's object do not
        // reach the stored value; a null that gets past the check is stored as null.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public MntMntTaskHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public MntMntTaskHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getSiteId() {
        return this.siteId;
    }

    public MntMntTaskHistDO setSiteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    public String getIdentNumber() {
        return this.identNumber;
    }

    public MntMntTaskHistDO setIdentNumber(String aValue) {
        // String columns pass their character limit, here 80, as the length argument, with
        // precision 0.
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "IDENT_NUMBER", 80, 0, false);
        this.identNumber = aValue;
        return this;
    }

    public String getFunctionGroup() {
        return this.functionGroup;
    }

    public MntMntTaskHistDO setFunctionGroup(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "FUNCTION_GROUP", 80, 0, false);
        this.functionGroup = aValue;
        return this;
    }

    public String getFunctionElement() {
        return this.functionElement;
    }

    public MntMntTaskHistDO setFunctionElement(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "FUNCTION_ELEMENT", 80, 0, false);
        this.functionElement = aValue;
        return this;
    }

    public String getStationNumber() {
        return this.stationNumber;
    }

    public MntMntTaskHistDO setStationNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "STATION_NUMBER", 80, 0, false);
        this.stationNumber = aValue;
        return this;
    }

    public Long getStationId() {
        return this.stationId;
    }

    public MntMntTaskHistDO setStationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "STATION_ID", 19, 0, false);
        this.stationId = aValue;
        return this;
    }

    public String getComponent() {
        return this.component;
    }

    public MntMntTaskHistDO setComponent(String aValue) {
        // COMPONENT is nullable, so true is passed here, unlike the required columns above.
        DataObjectUtility.testFormat(aValue, true, "MNT_TASK_HIST", "COMPONENT", 200, 0, false);
        this.component = aValue;
        return this;
    }

    public String getShortDescription() {
        return this.shortDescription;
    }

    public MntMntTaskHistDO setShortDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MNT_TASK_HIST", "SHORT_DESCRIPTION", 200, 0, false);
        this.shortDescription = aValue;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public MntMntTaskHistDO setDescription(String aValue) {
        // DESCRIPTION and TASK_TYPE allow up to 1000 characters, the largest limit in this table.
        DataObjectUtility.testFormat(aValue, true, "MNT_TASK_HIST", "DESCRIPTION", 1000, 0, false);
        this.description = aValue;
        return this;
    }

    public Date getNextMaintenance() {
        return this.nextMaintenance != null ? new Date(this.nextMaintenance.getTime()) : null;
    }

    public MntMntTaskHistDO setNextMaintenance(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "NEXT_MAINTENANCE", 14, 3, false);
        this.nextMaintenance = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getTaskInstanceId() {
        return this.taskInstanceId;
    }

    public MntMntTaskHistDO setTaskInstanceId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "TASK_INSTANCE_ID", 19, 0, false);
        this.taskInstanceId = aValue;
        return this;
    }

    public Long getMasterTaskId() {
        return this.masterTaskId;
    }

    public MntMntTaskHistDO setMasterTaskId(Long aValue) {
        // MASTER_TASK_ID and TIME_CONS are the only nullable Long columns, so only their setters
        // pass true among the Long fields.
        DataObjectUtility.testFormat(aValue, true, "MNT_TASK_HIST", "MASTER_TASK_ID", 19, 0, false);
        this.masterTaskId = aValue;
        return this;
    }

    public Long getWorkOrderId() {
        return this.workOrderId;
    }

    public MntMntTaskHistDO setWorkOrderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "WORK_ORDER_ID", 19, 0, false);
        this.workOrderId = aValue;
        return this;
    }

    public Long getTimeCons() {
        return this.timeCons;
    }

    public MntMntTaskHistDO setTimeCons(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MNT_TASK_HIST", "TIME_CONS", 19, 0, false);
        this.timeCons = aValue;
        return this;
    }

    public String getWorkorderNumber() {
        return this.workorderNumber;
    }

    public MntMntTaskHistDO setWorkorderNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "WORKORDER_NUMBER", 80, 0, false);
        this.workorderNumber = aValue;
        return this;
    }

    public Long getWorkstepNumber() {
        return this.workstepNumber;
    }

    public MntMntTaskHistDO setWorkstepNumber(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "WORKSTEP_NUMBER", 19, 0, false);
        this.workstepNumber = aValue;
        return this;
    }

    public String getTaskType() {
        return this.taskType;
    }

    public MntMntTaskHistDO setTaskType(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MNT_TASK_HIST", "TASK_TYPE", 1000, 0, false);
        this.taskType = aValue;
        return this;
    }

    public MntMntTaskDO.ACKNOWLEDGESTATE getAcknowledgeState() {
        // Turns the stored Integer flag back into an enum constant through
        // MntMntTaskDO.ACKNOWLEDGESTATE.getForFlag; how a null flag is mapped is decided there.
        return MntMntTaskDO.ACKNOWLEDGESTATE.getForFlag(this.acknowledgeState);
    }

    public MntMntTaskHistDO setAcknowledgeState(MntMntTaskDO.ACKNOWLEDGESTATE aValue) {
        // Passing null clears the flag. UNDEF matches neither branch, so the previous flag stays
        // unchanged and the call still returns this.
        if (aValue == null) {
            this.acknowledgeState = null;
        } else if (aValue != MntMntTaskDO.ACKNOWLEDGESTATE.UNDEF) {
            // Any other constant stores its getFlag() value, which getAcknowledgeState later maps
            // back to the constant.
            this.acknowledgeState = aValue.getFlag();
        }
        return this;
    }

    @Override
    public Date getChangeStamp() {
        // The change accessors override HistoryDataObject, so code typed against that interface
        // can read and set the change stamp, user and comment of this row.
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    @Override
    public MntMntTaskHistDO setChangeStamp(Date aValue) {
        // changeStamp is half of the entity key, and hashCode throws while it is null, so set it
        // before putting the entity into a hash-based collection.
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    @Override
    public MntMntTaskHistDO setChangeUserId(Long aValue) {
        // CHANGE_USER_ID is checked with length 20, one more than the other Long id columns,
        // matching its @Column.
        DataObjectUtility.testFormat(aValue, false, "MNT_TASK_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    @Override
    public MntMntTaskHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MNT_TASK_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    @Override
    public MntMntTaskHistDO setDeletedStamp(Date aValue) {
        // DELETED_STAMP passes true as nullable; a null value is stored as null.
        DataObjectUtility.testFormat(aValue, true, "MNT_TASK_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Two entities are equal when their id and changeStamp are equal, the same pair that forms
        // the key; no other column is compared.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // getClass is compared instead of instanceof, so an instance of a subclass never equals a
        // MntMntTaskHistDO.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        MntMntTaskHistDO other = (MntMntTaskHistDO) aObject;
        // Two null ids count as equal here, unlike hashCode, which throws on them.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Example: id 5 gives 31 * 1 + 5 = 36; a changeStamp with time 1000 ms has Date hash 1000,
        // so the result is 31 * 36 + 1000 = 2116.
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        // Formatting is done by DataObjectUtility.toString with the trace flag passed through
        // unchanged; the no-argument toString always passes true.
        return DataObjectUtility.toString(this, trace);
    }
}

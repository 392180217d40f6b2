/*
 * Maps one row of BDE.DELETE_TASK_DETAILS to a JPA entity, built the same way as the task entity:
 * a COLUMN enum of column metadata, setters that pass nullability, length and precision to
 * DataObjectUtility.testFormat and return this, and Date fields copied on entry and exit. The
 * class has no explicit constructor, so stamp, created and started get the current time from field
 * initializers, while every other field starts null. The task is referenced only through the
 * numeric deleteTaskId, with no object link in this class. Equality and hash code depend only on
 * id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

/**
 * The unique-key class named here is applied at class level; which columns it covers is defined in
 * that class.
 */
@UniqueKeys({ BdeDeleteTaskDetailsUniqueUniqueKey.class })
@javax.persistence.Entity
@javax.persistence.Table(
    schema = "BDE",
    name = "DELETE_TASK_DETAILS")
public class BdeDeleteTaskDetailsDO implements Serializable, DO {

    @javax.persistence.Transient
    private static final long serialVersionUID = 2028054160L;



    // Arguments are resource id, nullable, maximum length and type, so
    // OWNER(0,false,20,String.class) means no resource text, not nullable, at most 20, String.
    // KEY_COLUMN is the only column without a counterpart in the task entity.
    public enum COLUMN  implements ColumnInfo {

        ID(0,false,19,Long.class)
        ,STAMP(0,false,14,Date.class)
        ,CREATED(0,false,14,Date.class)
        ,USER_ID(0,false,19,Long.class)
        ,DELETE_TASK_ID(0,false,19,Long.class)
        ,OWNER(0,false,20,String.class)
        ,TABLENAME(0,false,50,String.class)
        ,STARTED(0,false,14,Date.class)
        ,FINISHED(0,true,14,Date.class)
        ,ROWS_DELETED(0,true,9,Integer.class)
        ,MIN_ID(0,true,50,String.class)
        ,MAX_ID(0,true,50,String.class)
        ,PARTITION_DROPPED(0,true,500,String.class)
        ,KEY_COLUMN(0,true,50,String.class)
        ;


        private final int maxLen;

        private final boolean nullable;

        @SuppressWarnings("rawtypes")
        private final Class type;

        /**
         * Every constant in this enum passes 0 here.
         */
        private final int resourceId;

        @SuppressWarnings("rawtypes")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;

            this.resourceId = aResourceId;
        }

        public  Class getType () {
            return this.type;
        }

        public int getMaxLength () {
            return this.maxLen;
        }

        @Override
        public String toString () {

            // With 0 for every constant, toString returns the constant name, such as "TABLENAME".
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }

        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }




    //Primary key
    @javax.persistence.Column(
        name = "ID",
        table = "DELETE_TASK_DETAILS",
        precision = 0,
        length = 19,
        nullable = false)
    @javax.persistence.Id
    @javax.persistence.GeneratedValue(
        strategy = javax.persistence.GenerationType.AUTO,
        generator = "SEQ_DELETE_TASK_DETAILS")
    private java.lang.Long id;

    public java.lang.Long getId() {
        return this.id;
    }

    // The id is filled through SEQ_DELETE_TASK_DETAILS, so this setter is normally not called for
    // a new row; hashCode requires the id to be set.
    public BdeDeleteTaskDetailsDO setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "ID", 19, 0, false);
        this.id = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "STAMP",
        table = "DELETE_TASK_DETAILS",
        precision = 3,
        length = 14,
        nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    // Returns a copy, so callers cannot change the stored timestamp through the returned Date.
    public java.util.Date getStamp() {
        return (null != this.stamp ? new java.util.Date(this.stamp.getTime()) : null);
    }

    public BdeDeleteTaskDetailsDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "STAMP", 14, 3, false);
        // Stores a copy of the argument's milliseconds; precision 3 matches the @Column.
        this.stamp = (aValue != null ?  (new java.util.Date(aValue.getTime())) : null);

        return this;
    }
    @javax.persistence.Column(
        name = "CREATED",
        table = "DELETE_TASK_DETAILS",
        precision = 3,
        length = 14,
        nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    public java.util.Date getCreated() {
        return (null != this.created ? new java.util.Date(this.created.getTime()) : null);
    }

    public BdeDeleteTaskDetailsDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "CREATED", 14, 3, false);
        this.created = (aValue != null ?  (new java.util.Date(aValue.getTime())) : null);

        return this;
    }

    @javax.persistence.Column(
        name = "USER_ID",
        table = "DELETE_TASK_DETAILS",
        precision = 0,
        length = 19,
        nullable = false)
    private java.lang.Long userId;

    public java.lang.Long getUserId() {
        return this.userId;
    }

    public BdeDeleteTaskDetailsDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "USER_ID", 19, 0, false);
        // Not nullable and with no default, so the caller must set it before the row is saved.
        this.userId = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "DELETE_TASK_ID",
        table = "DELETE_TASK_DETAILS",
        precision = 0,
        length = 19,
        nullable = false)
    private java.lang.Long deleteTaskId;

    public java.lang.Long getDeleteTaskId() {
        return this.deleteTaskId;
    }

    // Only the numeric id is stored; setting it does not load or check a task.
    public BdeDeleteTaskDetailsDO setDeleteTaskId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "DELETE_TASK_ID", 19, 0, false);
        this.deleteTaskId = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "OWNER",
        table = "DELETE_TASK_DETAILS",
        precision = 0,
        length = 20,
        nullable = false)
    private java.lang.String owner;

    public java.lang.String getOwner() {
        return this.owner;
    }

    public BdeDeleteTaskDetailsDO setOwner(java.lang.String aValue) {
        // The 20 passed to testFormat is the OWNER limit from the @Column and the COLUMN constant.
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "OWNER", 20, 0, false);
        this.owner = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "TABLENAME",
        table = "DELETE_TASK_DETAILS",
        precision = 0,
        length = 50,
        nullable = false)
    private java.lang.String tablename;

    public java.lang.String getTablename() {
        return this.tablename;
    }

    public BdeDeleteTaskDetailsDO setTablename(java.lang.String aValue) {
        // TABLENAME is required and holds up to 50 characters; like OWNER it has no default.
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "TABLENAME", 50, 0, false);
        this.tablename = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "STARTED",
        table = "DELETE_TASK_DETAILS",
        precision = 3,
        length = 14,
        nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date started = new java.util.Date();

    public java.util.Date getStarted() {
        return (null != this.started ? new java.util.Date(this.started.getTime()) : null);
    }

    public BdeDeleteTaskDetailsDO setStarted(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "STARTED", 14, 3, false);
        this.started = (aValue != null ?  (new java.util.Date(aValue.getTime())) : null);

        return this;
    }
    @javax.persistence.Column(
        name = "FINISHED",
        table = "DELETE_TASK_DETAILS",
        precision = 3,
        length = 14,
        nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date finished;

    public java.util.Date getFinished() {
        return (null != this.finished ? new java.util.Date(this.finished.getTime()) : null);
    }

    public BdeDeleteTaskDetailsDO setFinished(java.util.Date aValue) {
        // Passes true as the nullable flag, because FINISHED has no initializer and stays null
        // until set.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK_DETAILS", "FINISHED", 14, 3, false);
        this.finished = (aValue != null ?  (new java.util.Date(aValue.getTime())) : null);

        return this;
    }
    @javax.persistence.Column(
        name = "ROWS_DELETED",
        table = "DELETE_TASK_DETAILS",
        precision = 0,
        length = 9,
        nullable = true)
    private java.lang.Integer rowsDeleted;

    public java.lang.Integer getRowsDeleted() {
        return this.rowsDeleted;
    }

    public BdeDeleteTaskDetailsDO setRowsDeleted(java.lang.Integer aValue) {
        // Nullable, with length 9 matching the @Column; null is stored as given.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK_DETAILS", "ROWS_DELETED", 9, 0, false);
        this.rowsDeleted = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "MIN_ID",
        table = "DELETE_TASK_DETAILS",
        precision = 0,
        length = 50,
        nullable = true)
    private java.lang.String minId;

    public java.lang.String getMinId() {
        return this.minId;
    }

    public BdeDeleteTaskDetailsDO setMinId(java.lang.String aValue) {
        // MIN_ID and MAX_ID are text of up to 50 characters, not numbers.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK_DETAILS", "MIN_ID", 50, 0, false);
        this.minId = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "MAX_ID",
        table = "DELETE_TASK_DETAILS",
        precision = 0,
        length = 50,
        nullable = true)
    private java.lang.String maxId;

    public java.lang.String getMaxId() {
        return this.maxId;
    }

    public BdeDeleteTaskDetailsDO setMaxId(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK_DETAILS", "MAX_ID", 50, 0, false);
        this.maxId = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "PARTITION_DROPPED",
        table = "DELETE_TASK_DETAILS",
        precision = 0,
        length = 500,
        nullable = true)
    private java.lang.String partitionDropped;

    public java.lang.String getPartitionDropped() {
        return this.partitionDropped;
    }

    public BdeDeleteTaskDetailsDO setPartitionDropped(java.lang.String aValue) {
        // Length 500 must stay in step with the @Column and the COLUMN constant.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK_DETAILS", "PARTITION_DROPPED", 500, 0, false);
        this.partitionDropped = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "KEY_COLUMN",
        table = "DELETE_TASK_DETAILS",
        precision = 0,
        length = 50,
        nullable = true)
    private java.lang.String keyColumn;

    public java.lang.String getKeyColumn() {
        return this.keyColumn;
    }

    public BdeDeleteTaskDetailsDO setKeyColumn(java.lang.String aValue) {
        // Nullable with a 50-character limit.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK_DETAILS", "KEY_COLUMN", 50, 0, false);
        this.keyColumn = aValue;

        return this;
    }


    // Only id is compared; no other column affects equality.
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Uses getClass, so a subclass instance never equals a plain BdeDeleteTaskDetailsDO.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        // Check if both entity are of the same type
        final BdeDeleteTaskDetailsDO other = (BdeDeleteTaskDetailsDO)aObject;

        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;

    }

    // Throws IllegalStateException for a null id, so a row needs its id before being put in a
    // hash-based collection. For id 12 the result is 31 * 1 + 12 = 43.
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (this.id != null) {
            hashCode = PRIME * hashCode + this.id.hashCode();
        } else {
                throw new IllegalStateException("Identifier id is null!");

        }

        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with the trace flag set to true.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}

/*
 * Maps one row of the BDE.DELETE_TASK table to a JPA entity. A nested COLUMN enum describes each
 * column's nullability, maximum length and Java type, and a nested STATE enum translates the
 * stored status flag. Every column setter passes the column's nullability, length and precision to
 * DataObjectUtility.testFormat before storing the value, then returns this so calls can be
 * chained. Dates are copied on the way in and out, so callers never share the stored Date objects.
 * Two transient references, a detail list and a BdeDeleteRuleDO, travel with the object but are
 * not mapped, and equality and hash code depend only on id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@javax.persistence.Entity
@javax.persistence.Table(
    schema = "BDE",
    name = "DELETE_TASK")
public class BdeDeleteTaskDO implements Serializable, DO {

    @javax.persistence.Transient
    private static final long serialVersionUID = -249686033L;



    /**
     * One constant per mapped column, in field order; the arguments are resource id, nullable,
     * maximum length and type, so ID(0,false,19,Long.class) means no resource text, not nullable,
     * length 19, Long. STATE's type is the nested enum even though the field itself holds a String
     * flag.
     */
    public enum COLUMN  implements ColumnInfo {

        ID(0,false,19,Long.class)
        ,STAMP(0,false,14,Date.class)
        ,CREATED(0,false,14,Date.class)
        ,USER_ID(0,false,19,Long.class)
        ,DELETE_RULE_ID(0,false,19,Long.class)
        ,STARTED(0,false,14,Date.class)
        ,FINISHED(0,true,14,Date.class)
        ,ROWS_DELETED(0,true,9,Integer.class)
        ,MIN_ID(0,true,50,String.class)
        ,MAX_ID(0,true,50,String.class)
        ,AMOUNT_CHUNKS(0,true,9,Integer.class)
        ,MIN_DATE(0,true,14,Date.class)
        ,MAX_DATE(0,true,14,Date.class)
        ,PARTITION_DROPPED(0,true,500,String.class)
        ,MESSAGE(0,true,4000,String.class)
        ,STATE(0,false,50,BdeDeleteTaskDO.STATE.class)
        ,TIMER_RUN_ID(0,false,19,Long.class)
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

            // Because every constant passes 0, the ResourcePool branch is not taken and the
            // constant name, such as "DELETE_RULE_ID", is returned.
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



    /**
     * userId and deleteRuleId are left null although their columns are not nullable, so the caller
     * must set them before the task is saved; id and timerRunId carry generator annotations
     * instead.
     */
    public BdeDeleteTaskDO() {
        // The three timestamps come from three separate Date constructions, so they can differ by
        // a millisecond.
        this.stamp = new java.util.Date();
        this.created = new java.util.Date();
        this.started = new java.util.Date();
        // The String flag is stored rather than the enum, matching the String-typed state column.
        this.state = STATE.IN_PROCESS.getFlag();
    }



    //Primary key
    @javax.persistence.Column(
        name = "ID",
        table = "DELETE_TASK",
        precision = 0,
        length = 19,
        nullable = false)
    @javax.persistence.Id
    @javax.persistence.GeneratedValue(
        strategy = javax.persistence.GenerationType.AUTO,
        generator = "SEQ_DELETE_TASK")
    private java.lang.Long id;

    public java.lang.Long getId() {
        return this.id;
    }

    /**
     * The id column is generated through SEQ_DELETE_TASK, so this setter is normally left alone
     * for a new task; hashCode needs a non-null id.
     */
    public BdeDeleteTaskDO setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK", "ID", 19, 0, false);
        this.id = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "STAMP",
        table = "DELETE_TASK",
        precision = 3,
        length = 14,
        nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    /**
     * Returns a copy, so changing the returned Date does not alter the entity; a null field stays
     * null.
     */
    public java.util.Date getStamp() {
        return (null != this.stamp ? new java.util.Date(this.stamp.getTime()) : null);
    }

    public BdeDeleteTaskDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK", "STAMP", 14, 3, false);
        // The argument's millisecond value is copied for the same reason; precision 3 given to
        // testFormat matches the @Column precision.
        this.stamp = (aValue != null ?  (new java.util.Date(aValue.getTime())) : null);

        return this;
    }
    @javax.persistence.Column(
        name = "CREATED",
        table = "DELETE_TASK",
        precision = 3,
        length = 14,
        nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created;

    public java.util.Date getCreated() {
        return (null != this.created ? new java.util.Date(this.created.getTime()) : null);
    }

    public BdeDeleteTaskDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK", "CREATED", 14, 3, false);
        this.created = (aValue != null ?  (new java.util.Date(aValue.getTime())) : null);

        return this;
    }

    @javax.persistence.Column(
        name = "USER_ID",
        table = "DELETE_TASK",
        precision = 0,
        length = 19,
        nullable = false)
    private java.lang.Long userId;

    public java.lang.Long getUserId() {
        return this.userId;
    }

    public BdeDeleteTaskDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK", "USER_ID", 19, 0, false);
        this.userId = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "DELETE_RULE_ID",
        table = "DELETE_TASK",
        precision = 0,
        length = 19,
        nullable = false)
    private java.lang.Long deleteRuleId;

    public java.lang.Long getDeleteRuleId() {
        return this.deleteRuleId;
    }

    public BdeDeleteTaskDO setDeleteRuleId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK", "DELETE_RULE_ID", 19, 0, false);
        this.deleteRuleId = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "STARTED",
        table = "DELETE_TASK",
        precision = 3,
        length = 14,
        nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date started;

    public java.util.Date getStarted() {
        return (null != this.started ? new java.util.Date(this.started.getTime()) : null);
    }

    public BdeDeleteTaskDO setStarted(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK", "STARTED", 14, 3, false);
        this.started = (aValue != null ?  (new java.util.Date(aValue.getTime())) : null);

        return this;
    }
    @javax.persistence.Column(
        name = "FINISHED",
        table = "DELETE_TASK",
        precision = 3,
        length = 14,
        nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date finished;

    public java.util.Date getFinished() {
        return (null != this.finished ? new java.util.Date(this.finished.getTime()) : null);
    }

    public BdeDeleteTaskDO setFinished(java.util.Date aValue) {
        // Passes true as the nullable flag, unlike STARTED, because the column allows null and the
        // constructor leaves it unset.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK", "FINISHED", 14, 3, false);
        this.finished = (aValue != null ?  (new java.util.Date(aValue.getTime())) : null);

        return this;
    }
    @javax.persistence.Column(
        name = "ROWS_DELETED",
        table = "DELETE_TASK",
        precision = 0,
        length = 9,
        nullable = true)
    private java.lang.Integer rowsDeleted;

    public java.lang.Integer getRowsDeleted() {
        return this.rowsDeleted;
    }

    public BdeDeleteTaskDO setRowsDeleted(java.lang.Integer aValue) {
        // The 9 given to testFormat is the same length as in the @Column and the COLUMN constant.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK", "ROWS_DELETED", 9, 0, false);
        this.rowsDeleted = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "MIN_ID",
        table = "DELETE_TASK",
        precision = 0,
        length = 50,
        nullable = true)
    private java.lang.String minId;

    public java.lang.String getMinId() {
        return this.minId;
    }

    public BdeDeleteTaskDO setMinId(java.lang.String aValue) {
        // MIN_ID and MAX_ID hold their values as text of up to 50 characters, not as numbers.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK", "MIN_ID", 50, 0, false);
        this.minId = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "MAX_ID",
        table = "DELETE_TASK",
        precision = 0,
        length = 50,
        nullable = true)
    private java.lang.String maxId;

    public java.lang.String getMaxId() {
        return this.maxId;
    }

    public BdeDeleteTaskDO setMaxId(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK", "MAX_ID", 50, 0, false);
        this.maxId = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "AMOUNT_CHUNKS",
        table = "DELETE_TASK",
        precision = 0,
        length = 9,
        nullable = true)
    private java.lang.Integer amountChunks;

    public java.lang.Integer getAmountChunks() {
        return this.amountChunks;
    }

    public BdeDeleteTaskDO setAmountChunks(java.lang.Integer aValue) {
        // Nullable, with no default, so it stays null until set.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK", "AMOUNT_CHUNKS", 9, 0, false);
        this.amountChunks = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "MIN_DATE",
        table = "DELETE_TASK",
        precision = 3,
        length = 14,
        nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date minDate;

    public java.util.Date getMinDate() {
        return (null != this.minDate ? new java.util.Date(this.minDate.getTime()) : null);
    }

    public BdeDeleteTaskDO setMinDate(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK", "MIN_DATE", 14, 3, false);
        this.minDate = (aValue != null ?  (new java.util.Date(aValue.getTime())) : null);

        return this;
    }
    @javax.persistence.Column(
        name = "MAX_DATE",
        table = "DELETE_TASK",
        precision = 3,
        length = 14,
        nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date maxDate;

    public java.util.Date getMaxDate() {
        return (null != this.maxDate ? new java.util.Date(this.maxDate.getTime()) : null);
    }

    public BdeDeleteTaskDO setMaxDate(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK", "MAX_DATE", 14, 3, false);
        this.maxDate = (aValue != null ?  (new java.util.Date(aValue.getTime())) : null);

        return this;
    }
    @javax.persistence.Column(
        name = "PARTITION_DROPPED",
        table = "DELETE_TASK",
        precision = 0,
        length = 500,
        nullable = true)
    private java.lang.String partitionDropped;

    public java.lang.String getPartitionDropped() {
        return this.partitionDropped;
    }

    public BdeDeleteTaskDO setPartitionDropped(java.lang.String aValue) {
        // Length 500 here must stay in step with the @Column and the COLUMN constant.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK", "PARTITION_DROPPED", 500, 0, false);
        this.partitionDropped = aValue;

        return this;
    }
    @javax.persistence.Column(
        name = "MESSAGE",
        table = "DELETE_TASK",
        precision = 0,
        length = 4000,
        nullable = true)
    private java.lang.String message;

    public java.lang.String getMessage() {
        return this.message;
    }

    public BdeDeleteTaskDO setMessage(java.lang.String aValue) {
        // MESSAGE allows 4000 characters; the limit is passed to testFormat before the value is
        // stored.
        DataObjectUtility.testFormat(aValue, true, "DELETE_TASK", "MESSAGE", 4000, 0, false);
        this.message = aValue;

        return this;
    }

    /**
     * The flag strings are what the state column stores, so changing one alters what is written
     * and how existing rows are read back. UNDEF has a null flag and is the default handed to
     * getForFlag.
     */
    public enum STATE implements FlaggedEnum<STATE,java.lang.String>	 {
        //Possible-Values:
        	//FAILED
        	//IN_PROCESS
        	//SUCCESSFULL
        	//UNDEF
        FAILED("FAILED" , 99267 ) 		
        ,IN_PROCESS("IN_PROCESS" , 99268 ) 		
        ,SUCCESSFULL("SUCCESSFULL" , 99269 ) 			
        ,@Deprecated
        UNDEF(null, 75008 );

        private final java.lang.String flag;

        /**
         * Every constant passes a non-null resource id here.
         */
        private final Integer resourceId;

        private STATE(java.lang.String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        public java.lang.String getFlag() {

            return this.flag;
        }

        @Override
        public String toString () {

            // Since no constant has a null resource id, this branch always runs and the text comes
            // from ResourcePool; name() is not reached.
            if (this.resourceId != null) {
                return ResourcePool.getInstance().getString(this.resourceId.intValue());
            } else {
                return name();
            }
        }

        public static STATE getForFlag(java.lang.String aFlag) {
            // Passes the enum class, the stored string and UNDEF as the default argument to
            // FlaggedEnumUtility.
            return FlaggedEnumUtility.getForFlag(STATE.class,aFlag, UNDEF);
        }


    }

    /**
     * Holds the raw flag, not the enum; getState and setState translate between the two.
     */
    @javax.persistence.Column(
        name = "STATE",
        table = "DELETE_TASK",
        precision = 0,
        length = 50,
        nullable = false)
    private java.lang.String state;

    /**
     * get attributes {@link STATE}
     */
    public STATE getState() {
        // Converts on every call, so the result follows the latest stored flag, and a null field
        // is handed to getForFlag unchanged.
        return STATE.getForFlag(this.state);
    }

    /**
     * This stores only the flag; UNDEF keeps the flag already stored. Passing null leaves the
     * non-nullable STATE column null, because the value bypasses testFormat.
     */
    public BdeDeleteTaskDO setState(STATE aValue) {
        if (aValue == null) {
            this.state = null;
        } else if (aValue != STATE.UNDEF) {
            this.state = aValue.getFlag();
        }
        return this;
    }

    /**
     * Not nullable, yet the constructor leaves it null. Its generator annotation comes from the
     * project's own DaoGeneratedValue rather than JPA's GeneratedValue.
     */
    @javax.persistence.Column(
        name = "TIMER_RUN_ID",
        table = "DELETE_TASK",
        precision = 0,
        length = 19,
        nullable = false)
    @com.peldato.util.annotation.DaoGeneratedValue(
        strategy = javax.persistence.GenerationType.AUTO,
        generator = "SEQ_DELETE_TASK_TIMER_RUN_ID")
    private java.lang.Long timerRunId;

    public java.lang.Long getTimerRunId() {
        return this.timerRunId;
    }

    public BdeDeleteTaskDO setTimerRunId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "DELETE_TASK", "TIMER_RUN_ID", 19, 0, false);
        this.timerRunId = aValue;

        return this;
    }


    /**
     * Only id is compared; no other field affects equality.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
        // plain BdeDeleteTaskDO.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        // Check if both entity are of the same type
        final BdeDeleteTaskDO other = (BdeDeleteTaskDO)aObject;

        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;

    }

    /**
     * Throws IllegalStateException for a null id, so a task needs its id before it is placed in a
     * HashSet or used as a HashMap key. For id 7 the result is 31 * 1 + 7 = 38.
     */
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
        // The no-argument form always passes true to the trace flag.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Transient, so JPA neither loads nor saves the list; it starts as an empty LinkedList, and
     * the class has no getter for it.
     */
    @javax.persistence.Transient
    private List<BdeDeleteTaskDetailsDO> taskDetails = new LinkedList<BdeDeleteTaskDetailsDO>();

    /**
     * Replaces the reference without copying, and null is accepted and stored.
     */
    public BdeDeleteTaskDO setTaskDetails(List<BdeDeleteTaskDetailsDO> taskDetails) {
        this.taskDetails = taskDetails;
        return this;
    }

    /**
     * Transient, so only deleteRuleId is persisted; the rule object is carried in memory alongside
     * it.
     */
    @javax.persistence.Transient
    private BdeDeleteRuleDO deleteRule;

    /**
     * Does not touch deleteRuleId; the object and the id are set independently.
     */
    public BdeDeleteTaskDO setDeleteRule(BdeDeleteRuleDO  deleteRule) {
        this.deleteRule = deleteRule;
        return this;
    }
    
    public BdeDeleteRuleDO getDeleteRule() {
        return this.deleteRule;
    }
    
}

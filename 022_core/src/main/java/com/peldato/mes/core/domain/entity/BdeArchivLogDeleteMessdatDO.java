/*
 * Holds one row of BDE.ARCHIV_LOG_DELETE_MESSDAT as a JPA entity: counters, timings and settings
 * of a delete run, tied to a parent archive log through archivLogId. Callers fill it through
 * fluent setters that return this. Each setter except setTaskAborted runs
 * DataObjectUtility.testFormat with the column's nullability, length and precision before it
 * stores the value. The add* methods increment the counters in place without that check. Date
 * fields are copied on the way in and out, so the entity never shares a Date instance with a
 * caller. Equality and hashing depend on the generated id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Generated DO class for representation of the datasource <code>BDE.ARCHIV_LOG_DELETE_MESSDAT</code>.
 */
@NamedNativeQueries( {
// Native query that loads every row whose archiv_log_id matches the single positional parameter.
// It is registered under the constant FETCH_ARCHIV_LOG_MESSDAT_FOR_ARCHIV_LOG_ID, whose value is
// the fully qualified class name plus the query name, and callers use that constant to look it up.
@NamedNativeQuery( name=BdeArchivLogDeleteMessdatDO.FETCH_ARCHIV_LOG_MESSDAT_FOR_ARCHIV_LOG_ID, query="select * from bde.archiv_log_delete_messdat where archiv_log_id=?" )
})
@Entity
@Table( name="ARCHIV_LOG_DELETE_MESSDAT", schema="BDE" )
public class BdeArchivLogDeleteMessdatDO implements Serializable,DO {
    // CHECKSTYLE:OFF
    @Transient
    private static final long serialVersionUID = 1071002739L;

    // CHECKSTYLE:ON
    // NAMED QUERY NAMES
    @Transient
    public static final String FETCH_ARCHIV_LOG_MESSDAT_FOR_ARCHIV_LOG_ID = "com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.FETCH_ARCHIV_LOG_MESSDAT_FOR_ARCHIV_LOG_ID";

    /**
     * Enum which represents the columns of the datasource.
     */
    // CHECKSTYLE:OFF
    public static enum
    COLUMN implements ColumnInfo {
        START_DATE(0, false, 14, Date.class),
        END_DATE(0, true, 14, Date.class),
        CNT_ROWS_DELETED(0, false, 19, Long.class),
        CNT_DELETE_CYCLES(0, false, 9, Integer.class),
        RUNTIME_SEC(0, true, 15, Double.class),
        MSG(0, true, 2000, String.class),
        TASK_ABORTED(0, true, 2, BdeArchivLogTaskDO.TASKABORTED.class),
        MAX_DURATION_SEC(0, true, 9, Integer.class),
        REMOVE_AFTER_DAYS(0, false, 9, Integer.class),
        PLANT_ID(0, false, 19, Long.class),
        ID(0, false, 19, Long.class),
        ARCHIV_LOG_ID(0, false, 19, Long.class),
        ELAPSED_SEC(0, false, 15, Double.class),
        REMOVE_OLDER_THAN(0, true, 14, Date.class),
        MESSREF_PER_CYCLE(0, true, 9, Integer.class),
        CNT_MESSREF_UPDATES(0, true, 9, Integer.class),
        CNT_FETCH_CYCLES(0, false, 9, Integer.class),
        ROWS_PER_FETCH_CYCLE(0, false, 9, Integer.class),
        WAIT_SEC_AFTER_CYCLE(0, true, 9, Integer.class),
        WERK_ID(0, false, 19, Long.class),
        SEC_WAITED(0, false, 9, Integer.class);

        private final int maxLen;
        private final boolean nullable;
        /**
         * Every constant here passes 0, so toString falls back to the constant's name instead of
         * asking ResourcePool.
         */
        private final int resourceId;
        private final Class type;

        /**
         * The parameter order differs from the order of the field declarations. Keep the constant
         * argument lists in parameter order when adding a column.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Returns the Java-side type the accessors expose, which can differ from the stored field
         * type (see TASK_ABORTED).
         */
        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * A positive resourceId selects a label from ResourcePool. Otherwise the enum name is
         * used, so CNT_ROWS_DELETED.toString() yields "CNT_ROWS_DELETED" for every constant
         * defined here.
         */
        @Override
        public String toString() {
            if ( resourceId > 0 ) {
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

    // CHECKSTYLE:ON
    // COLUMNS
    @Column( name="START_DATE", precision=3, length=14, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date startDate = new Date();

    @Column( name="END_DATE", precision=3, length=14, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date endDate;

    // Counters start at zero so the add* methods can increment a fresh instance without first
    // calling a setter.
    @Column( name="CNT_ROWS_DELETED", precision=0, length=19, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    private Long cntRowsDeleted = 0l;

    @Column( name="CNT_DELETE_CYCLES", precision=0, length=9, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    private Integer cntDeleteCycles = 0;

    // The column accepts null, but a new instance starts at 0.0 rather than null.
    @Column( name="RUNTIME_SEC", precision=3, length=15, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=true )
    private Double runtimeSec = 0.0d;

    @Column( name="MSG", precision=0, length=2000, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=true )
    private String msg;

    // Stored as the TASKABORTED flag value, not as the enum. getTaskAborted and setTaskAborted do
    // the conversion.
    @Column( name="TASK_ABORTED", precision=0, length=2, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=true )
    private Integer taskAborted = 0;

    @Column( name="MAX_DURATION_SEC", precision=0, length=9, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=true )
    private Integer maxDurationSec;

    // removeAfterDays, plantId, archivLogId and werkId have no default and stay null until set,
    // although their columns are declared non-nullable.
    @Column( name="REMOVE_AFTER_DAYS", precision=0, length=9, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    private Integer removeAfterDays;

    @Column( name="PLANT_ID", precision=0, length=19, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    private Long plantId;

    // Filled by the persistence provider through the named generator. equals and hashCode depend
    // only on this field.
    @Column( name="ID", precision=0, length=19, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    @Id
    @GeneratedValue( strategy=GenerationType.AUTO, generator="SEQ_ARCHIV_LOG_DELETE_MESSDAT" )
    private Long id;

    // Links the row to its parent archive log. The named native query filters on this column.
    @Column( name="ARCHIV_LOG_ID", precision=0, length=19, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    private Long archivLogId;

    @Column( name="ELAPSED_SEC", precision=3, length=15, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    private Double elapsedSec = 0.0d;

    @Column( name="REMOVE_OLDER_THAN", precision=3, length=14, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date removeOlderThan;

    // Both columns accept null but start at 0. cntMessrefUpdates must stay non-null for
    // addCntMessrefUpdates to work.
    @Column( name="MESSREF_PER_CYCLE", precision=0, length=9, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=true )
    private Integer messrefPerCycle = 0;

    @Column( name="CNT_MESSREF_UPDATES", precision=0, length=9, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=true )
    private Integer cntMessrefUpdates = 0;

    @Column( name="CNT_FETCH_CYCLES", precision=0, length=9, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    private Integer cntFetchCycles = 0;

    @Column( name="ROWS_PER_FETCH_CYCLE", precision=0, length=9, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    private Integer rowsPerFetchCycle = 0;

    // Unlike most other nullable numeric fields, this one has no default and starts as null.
    @Column( name="WAIT_SEC_AFTER_CYCLE", precision=0, length=9, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=true )
    private Integer waitSecAfterCycle;

    @Column( name="WERK_ID", precision=0, length=19, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    private Long werkId;

    @Column( name="SEC_WAITED", precision=0, length=9, table="ARCHIV_LOG_DELETE_MESSDAT", nullable=false )
    private Integer secWaited = 0;

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#START_DATE
     */
    public Date getStartDate() {
        // Returns a copy, so changing the returned Date does not alter this entity. A fresh
        // instance holds the time at which it was constructed.
        return startDate != null ? new Date(startDate.getTime()) : null;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#START_DATE
     */
    public BdeArchivLogDeleteMessdatDO setStartDate(Date aValue) {
        // The check runs before assignment, so startDate is only replaced after testFormat
        // returns. The arguments mirror the column definition: non-nullable, length 14, precision
        // 3. The value is copied, so later changes to the caller's Date are not seen here.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "START_DATE", 14, 3, false);
        startDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#END_DATE
     */
    public Date getEndDate() {
        return endDate != null ? new Date(endDate.getTime()) : null;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#END_DATE
     */
    public BdeArchivLogDeleteMessdatDO setEndDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_DELETE_MESSDAT", "END_DATE", 14, 3, false);
        endDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#CNT_ROWS_DELETED
     */
    public Long getCntRowsDeleted() {
        return cntRowsDeleted;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#CNT_ROWS_DELETED
     */
    public BdeArchivLogDeleteMessdatDO setCntRowsDeleted(Long aValue) {
        // Overwrites the accumulated count. Use addCntRowsDeleted to increase it instead.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "CNT_ROWS_DELETED", 19, 0, false);
        cntRowsDeleted = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#CNT_DELETE_CYCLES
     */
    public Integer getCntDeleteCycles() {
        return cntDeleteCycles;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#CNT_DELETE_CYCLES
     */
    public BdeArchivLogDeleteMessdatDO setCntDeleteCycles(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "CNT_DELETE_CYCLES", 9, 0, false);
        cntDeleteCycles = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#RUNTIME_SEC
     */
    public Double getRuntimeSec() {
        return runtimeSec;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#RUNTIME_SEC
     */
    public BdeArchivLogDeleteMessdatDO setRuntimeSec(Double aValue) {
        // Passes true as the nullable flag, matching the column, so null is accepted here, unlike
        // setElapsedSec.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_DELETE_MESSDAT", "RUNTIME_SEC", 15, 3, false);
        runtimeSec = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#MSG
     */
    public String getMsg() {
        return msg;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#MSG
     */
    public BdeArchivLogDeleteMessdatDO setMsg(String aValue) {
        // The limit of 2000 passed to the check is the column length declared on msg.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_DELETE_MESSDAT", "MSG", 2000, 0, false);
        msg = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#TASK_ABORTED
     */
    public BdeArchivLogTaskDO.TASKABORTED getTaskAborted() {
        // Converts the stored Integer flag back to the enum through TASKABORTED.getForFlag.
        return BdeArchivLogTaskDO.TASKABORTED.getForFlag(taskAborted);
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#TASK_ABORTED
     */
    public BdeArchivLogDeleteMessdatDO setTaskAborted(BdeArchivLogTaskDO.TASKABORTED aValue) {
        // Null clears the flag. UNDEF is ignored and leaves the previous flag in place, so
        // setTaskAborted(UNDEF) on a fresh instance keeps the default 0. Any other value stores
        // its getFlag(). No format check runs here.
        if ( aValue == null ) {
            taskAborted = null;
        } else if ( aValue != BdeArchivLogTaskDO.TASKABORTED.UNDEF ) {
            taskAborted = aValue.getFlag();
        }

        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#MAX_DURATION_SEC
     */
    public Integer getMaxDurationSec() {
        return maxDurationSec;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#MAX_DURATION_SEC
     */
    public BdeArchivLogDeleteMessdatDO setMaxDurationSec(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_DELETE_MESSDAT", "MAX_DURATION_SEC", 9, 0, false);
        maxDurationSec = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#REMOVE_AFTER_DAYS
     */
    public Integer getRemoveAfterDays() {
        return removeAfterDays;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#REMOVE_AFTER_DAYS
     */
    public BdeArchivLogDeleteMessdatDO setRemoveAfterDays(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "REMOVE_AFTER_DAYS", 9, 0, false);
        removeAfterDays = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#PLANT_ID
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#PLANT_ID
     */
    public BdeArchivLogDeleteMessdatDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#ID
     */
    public Long getId() {
        return id;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#ID
     */
    public BdeArchivLogDeleteMessdatDO setId(Long aValue) {
        // Changing the id changes equals and hashCode. Do not change it while the entity sits in a
        // hashed collection.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#ARCHIV_LOG_ID
     */
    public Long getArchivLogId() {
        return archivLogId;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#ARCHIV_LOG_ID
     */
    public BdeArchivLogDeleteMessdatDO setArchivLogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "ARCHIV_LOG_ID", 19, 0, false);
        archivLogId = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#ELAPSED_SEC
     */
    public Double getElapsedSec() {
        return elapsedSec;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#ELAPSED_SEC
     */
    public BdeArchivLogDeleteMessdatDO setElapsedSec(Double aValue) {
        // Non-nullable, in contrast to runtimeSec. Length 15 and precision 3 match the column.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "ELAPSED_SEC", 15, 3, false);
        elapsedSec = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#REMOVE_OLDER_THAN
     */
    public Date getRemoveOlderThan() {
        // Returns a copy, or null when no cutoff has been set.
        return removeOlderThan != null ? new Date(removeOlderThan.getTime()) : null;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#REMOVE_OLDER_THAN
     */
    public BdeArchivLogDeleteMessdatDO setRemoveOlderThan(Date aValue) {
        // Nullable, so a null value passes the check and clears the cutoff. Non-null values are
        // copied before being stored.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_DELETE_MESSDAT", "REMOVE_OLDER_THAN", 14, 3, false);
        removeOlderThan = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#MESSREF_PER_CYCLE
     */
    public Integer getMessrefPerCycle() {
        return messrefPerCycle;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#MESSREF_PER_CYCLE
     */
    public BdeArchivLogDeleteMessdatDO setMessrefPerCycle(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_DELETE_MESSDAT", "MESSREF_PER_CYCLE", 9, 0, false);
        messrefPerCycle = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#CNT_MESSREF_UPDATES
     */
    public Integer getCntMessrefUpdates() {
        return cntMessrefUpdates;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#CNT_MESSREF_UPDATES
     */
    public BdeArchivLogDeleteMessdatDO setCntMessrefUpdates(Integer aValue) {
        // Setting null is allowed by the column, but afterwards addCntMessrefUpdates fails when it
        // unboxes the field.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_DELETE_MESSDAT", "CNT_MESSREF_UPDATES", 9, 0, false);
        cntMessrefUpdates = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#CNT_FETCH_CYCLES
     */
    public Integer getCntFetchCycles() {
        return cntFetchCycles;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#CNT_FETCH_CYCLES
     */
    public BdeArchivLogDeleteMessdatDO setCntFetchCycles(Integer aValue) {
        // Overwrites the accumulated count that addCntFetchCycles builds up.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "CNT_FETCH_CYCLES", 9, 0, false);
        cntFetchCycles = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#ROWS_PER_FETCH_CYCLE
     */
    public Integer getRowsPerFetchCycle() {
        return rowsPerFetchCycle;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#ROWS_PER_FETCH_CYCLE
     */
    public BdeArchivLogDeleteMessdatDO setRowsPerFetchCycle(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "ROWS_PER_FETCH_CYCLE", 9, 0, false);
        rowsPerFetchCycle = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#WAIT_SEC_AFTER_CYCLE
     */
    public Integer getWaitSecAfterCycle() {
        return waitSecAfterCycle;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#WAIT_SEC_AFTER_CYCLE
     */
    public BdeArchivLogDeleteMessdatDO setWaitSecAfterCycle(Integer aValue) {
        // Nullable, matching the column, so null resets the value to its unset state.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_DELETE_MESSDAT", "WAIT_SEC_AFTER_CYCLE", 9, 0, false);
        waitSecAfterCycle = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#WERK_ID
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#WERK_ID
     */
    public BdeArchivLogDeleteMessdatDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * @see BdeArchivLogDeleteMessdatDO.COLUMN#SEC_WAITED
     */
    public Integer getSecWaited() {
        return secWaited;
    }

    /**
     * @see com.peldato.mes.core.domain.entity.BdeArchivLogDeleteMessdatDO.COLUMN#SEC_WAITED
     */
    public BdeArchivLogDeleteMessdatDO setSecWaited(Integer aValue) {
        // Non-nullable, so null is passed to testFormat with nullable false.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_DELETE_MESSDAT", "SEC_WAITED", 9, 0, false);
        secWaited = aValue;
        return this;
    }

    /**
     * @param aObject
     *            to compare with
     * @return true if key equals.
     */
    @Override
    public boolean equals(final Object aObject) {
        // Compares only the id. The other fields, including the counters, play no part.
        if ( this == aObject )
            return true;

        if ( aObject == null )
            return false;

        if ( this.getClass() != aObject.getClass() )
            return false;

        BdeArchivLogDeleteMessdatDO other = (BdeArchivLogDeleteMessdatDO) aObject;

        // Two instances whose ids are both null, such as two unsaved entities, compare as equal.
        if ( this.id == null ) {
            if ( other.id != null )
                return false;
        } else if ( !this.id.equals(other.id) )
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // CHECKSTYLE:OFF
        int PRIME = 31;
        // CHECKSTYLE:ON
        int result = 1;

        // Hashing an instance without an id throws IllegalStateException, so an unsaved entity
        // cannot be put in a HashSet or used as a HashMap key.
        if ( this.id == null ) {
            throw new IllegalStateException("Identifier " + "id" + " is null!");
        } else {
            // With id 5L, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
            result = PRIME * result + this.id.hashCode();
        }

        return result;
    }

    /**
     * Generically prints current data object fields as string, with tracing enabled.
     *
     * @return (traced) string representative of current object
     */
    @Override
    public String toString() {
        // Always passes true, so the tracing variant of DataObjectUtility.toString is used.
        return this.toString(true);
    }

    public String toString(boolean trace) {
        // The format of the returned string is determined by DataObjectUtility.toString, which
        // gets this entity and the trace flag.
        return DataObjectUtility.toString(this, trace);
    }

    // Adds in place, bypassing testFormat, so the nine-digit column length is not checked here.
    // The sum wraps around past Integer.MAX_VALUE.
    public void addCntDeleteCycles(int cnt) {
        cntDeleteCycles += cnt;
    }

    public void addCntFetchCycles(int cnt) {
        cntFetchCycles += cnt;
    }

    public void addCntMessrefUpdates(int cnt) {
        // Unboxes cntMessrefUpdates, so a field set to null through setCntMessrefUpdates throws
        // NullPointerException here.
        cntMessrefUpdates += cnt;
    }

    public void addCntRowsDeleted(int cnt) {
        // The int argument is widened to long before the addition, so a counter of 10 plus 5
        // becomes 15. Like the other add* methods, this does not call testFormat.
        cntRowsDeleted += cnt;
    }
}

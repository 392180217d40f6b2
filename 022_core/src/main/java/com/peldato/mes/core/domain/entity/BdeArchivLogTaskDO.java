/*
 * Maps one row of BDE.ARCHIV_LOG_TASK: one task of an archive log, with its start and end times,
 * outcome, mode, source and a long list of per-category row counters. Three integer columns are
 * exposed through nested flag enums. Their getters rebuild the enum from the stored integer on
 * every read, and their setters store only the flag. The plain setters hand each value to
 * DataObjectUtility.testFormat with the same nullability, length and precision as the column
 * mapping, then assign it and return this so calls can be chained. The inc and add methods change
 * counters in place without that check. Equality and hashing rest on the generated id alone.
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
 * Positional parameter 1 is the archive log id, and the query returns every column of every task
 * row with that value. The statement has no ORDER BY, so the database decides the row order; a
 * caller that needs tasks in seq_no order has to sort them itself.
 */
@NamedNativeQueries({ @NamedNativeQuery(name = BdeArchivLogTaskDO.FETCH_TASK_FOR_ARCHIV_LOG_ID, query = "select * from bde.archiv_log_task where archiv_log_id=?") })
@Entity
@Table(name = "ARCHIV_LOG_TASK", schema = "BDE")
public class BdeArchivLogTaskDO implements Serializable, DO {

    /**
     * Version for the serialisation process. 
     **/
    @Transient
    private static final long serialVersionUID = -1278876555L;

    /**
     * Name of the native query which fetches the tasks of an archive log. 
     **/
    @Transient
    public static final String FETCH_TASK_FOR_ARCHIV_LOG_ID = "com.peldato.mes.core.domain.entity.BdeArchivLogTaskDO.FETCH_TASK_FOR_ARCHIV_LOG_ID";

    // Column the named native query filters on to collect the tasks of one archive log. It has no
    // initial value, so it is null on a new object until setArchivLogId is called, although the
    // column is declared not nullable.
    @Column(name = "ARCHIV_LOG_ID", precision = 0, length = 19, table = "ARCHIV_LOG_TASK", nullable = false)
    private Long archivLogId;

    /**
     * Sequence number. 
     **/
    @Column(name = "SEQ_NO", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer seqNo;

    // Required text of at most 255 characters. Its setter passes these same limits, 255 and not
    // nullable, to the format check.
    @Column(name = "TASK_NAME", precision = 0, length = 255, table = "ARCHIV_LOG_TASK", nullable = false)
    private String taskName;

    // Per-column metadata for generic code that works through ColumnInfo. The constructor
    // arguments are resource id, nullable, maximum length and Java type. These values repeat what
    // the @Column annotations and setter checks declare, so a column change has to be made in the
    // field, its setter and here together. Every constant passes resource id 0.
    public static enum COLUMN implements ColumnInfo {
        ARCHIV_LOG_ID(0, false, 19, Long.class),
        SEQ_NO(0, false, 9, Integer.class),
        TASK_NAME(0, false, 255, String.class),
        TASK_START(0, false, 14, Date.class),
        TASK_END(0, true, 14, Date.class),
        STAMP(0, false, 14, Date.class),
        /**
         * TASK_ABORTED, ARCHIV_SOURCE and TASK_MODE report their flag enum class as the type,
         * while the entity fields behind them hold the raw Integer flag.
         */
        TASK_ABORTED(0, true, 2, TASKABORTED.class),
        ARCHIV_CHARGE_NR(0, true, 19, Long.class),
        CNT_MESSDAT(0, false, 9, Integer.class),
        CNT_BOM_POS(0, false, 9, Integer.class),
        CNT_BOM_HEAD(0, false, 9, Integer.class),
        CNT_WP_HEAD(0, false, 9, Integer.class),
        CNT_WP_POS(0, false, 9, Integer.class),
        CNT_FAILURE(0, false, 9, Integer.class),
        CNT_MERGE_SERIALUNIT(0, false, 9, Integer.class),
        CNT_MERGE_WORKORDER(0, false, 9, Integer.class),
        CNT_UPLOAD(0, false, 9, Integer.class),
        CNT_SERIALUNIT(0, false, 9, Integer.class),
        /**
         * TASK_RESULT_MSG is the widest column at 2000 and one of the few nullable ones.
         */
        TASK_RESULT_MSG(0, true, 2000, String.class),
        CNT_PART(0, false, 9, Integer.class),
        CNT_RECIPE_DATA(0, false, 9, Integer.class),
        CNT_SETUP(0, false, 9, Integer.class),
        CNT_WORKORDER(0, false, 9, Integer.class),
        CNT_RECIPE(0, false, 9, Integer.class),
        CNT_CONTAINER(0, false, 9, Integer.class),
        CNT_SHIPLOT(0, false, 9, Integer.class),
        CNT_SERIALUNIT_ATTRIB(0, false, 9, Integer.class),
        CNT_CONTAINER_ATTRIB(0, false, 9, Integer.class),
        /**
         * ARCHIV_POLICY_ID and ARCHIV_WERK_ID are not nullable here, yet their fields start out
         * null on a new object.
         */
        ARCHIV_POLICY_ID(0, false, 19, Long.class),
        ARCHIV_WERK_ID(0, false, 19, Long.class),
        ARCHIV_SOURCE(0, false, 1, ARCHIVSOURCE.class),
        /**
         * Constants keep declaration order for ordinal(), so ID sits in the middle; inserting a
         * constant shifts the ordinals of every constant after it, while name() stays stable.
         */
        ID(0, false, 19, Long.class),
        CNT_DUPLICATED_MESSDAT(0, false, 9, Integer.class),
        ELAPSED_SEC(0, false, 15, Double.class),
        CNT_DEL_SERIALUNIT(0, false, 9, Integer.class),
        CNT_MESSDATREF(0, false, 9, Integer.class),
        CNT_DEL_UPLOAD(0, false, 9, Integer.class),
        CNT_DEL_FAILURE(0, false, 9, Integer.class),
        CNT_DEL_SETUP(0, false, 9, Integer.class),
        CNT_DEL_SNR_ATTRIB(0, false, 9, Integer.class),
        CNT_SNR_NOT_USED(0, false, 9, Integer.class),
        CNT_ERROR_ARCHIV_SNR(0, false, 9, Integer.class),
        CNT_WORKORDER_ATTRIB(0, false, 9, Integer.class),
        CNT_SETUP_CHANGE(0, false, 9, Integer.class),
        CNT_DEL_PSEUDO_FAIL(0, false, 9, Integer.class),
        CNT_PSEUDO_FAILURE(0, false, 9, Integer.class),
        CNT_DEL_ICT_TXT(0, false, 9, Integer.class),
        CNT_ICT_TXT(0, false, 9, Integer.class),
        /**
         * TASK_MODE is not nullable here, and its field starts at flag 2 rather than null.
         */
        TASK_MODE(0, false, 9, TASKMODE.class),
        CNT_DEL_ICTTXT_LINES(0, false, 9, Integer.class),
        CNT_DEL_MERGE_SNR(0, false, 9, Integer.class),
        CNT_DEL_SNR_LOG(0, false, 9, Integer.class),
        CNT_DEL_SNR_LOCK(0, false, 9, Integer.class),
        CNT_DELMARK_SNR(0, false, 9, Integer.class),
        CNT_DEL_MESSDAT(0, false, 9, Integer.class),
        CNT_DEL_MESSDATREF(0, false, 9, Integer.class),
        CNT_ICTTXT_LINES(0, false, 9, Integer.class),
        CNT_SERIALUNIT_LOCK(0, false, 9, Integer.class),
        CNT_SERIALUNIT_LOG(0, false, 9, Integer.class),
        CNT_IGNORE_MESSDAT(0, false, 9, Integer.class),
        CNT_DEL_MESSDAT_BCK(0, false, 9, Integer.class),
        CNT_MESSDAT_BCK(0, false, 9, Integer.class),
        MIN_ARCHIV_DAT_REMOVE(0, true, 14, Date.class),
        CNT_DEL_EQUIPMENT_LOG(0, false, 9, Integer.class),
        CNT_EQUIPMENT_LOG(0, false, 9, Integer.class),
        CNT_EQUIPMENT_REF(0, false, 9, Integer.class),
        CNT_BOM_WO_POS(0, false, 9, Integer.class),
        CNT_SNR_ATTRIB_HIST(0, false, 9, Integer.class),
        CNT_DEL_SNR_ATTRIB_HI(0, false, 9, Integer.class),
        CNT_DEL_REPAIR_SNR(0, false, 9, Integer.class),
        /**
         * The list ends with the repair counters. Each CNT_ constant uses Integer, length 9 and
         * not nullable, in line with its field and setter.
         */
        CNT_REPAIR_SERIALUNIT(0, false, 9, Integer.class);

        /**
         * Maximum length of a value.
         */
        private final int maxLen;
        /**
         * Flag which indicates whether the values could be nullable in the
         * database table.
         */
        private final boolean nullable;
        /**
         * The resource id.
         */
        private final int resourceId;
        /**
         * Type of the values for this column.
         */
        private final Class type;

        /**
         * Internal constructor of the member enum.
         *
         * @param aResourceId The value of the resource id.
         * @param isNullable Indicates if this column could be null value.
         * @param aMaxLen Maximum length of this column.
         * @param aType The type of the column values.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            // The four values are fixed per constant when the enum class loads. Nothing reassigns
            // them, so this metadata cannot change at run time.
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * The column type of this column.
         *
         * @return the type of this column.
         */
        public Class getType() {
            // For the three flag columns this returns the enum class, not Integer, even though the
            // field holds an Integer.
            return type;
        }

        /**
         * The maximum Length for this column.
         *
         * @return the maximum length of this column
         */
        public int getMaxLength() {
            // Returns the declared length, for example 9 for every counter and 19 for the id
            // columns.
            return maxLen;
        }

        /**
         * Returns the name to this member object.
         *
         * @return The attribute of this enumeration like a name.
         */
        @Override
        public String toString() {
            // A positive id selects localised text. Every constant here passes 0, so this branch
            // always falls through to name(), for example "CNT_MESSDAT".
            if (resourceId > 0) {
                // The ResourcePool singleton is queried on every call, so the text is whatever the
                // pool returns at that moment.
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * Returns if this column could have a value of null or not.
         *
         * @return true if this column could be the value of null. Otherwise
         * false.
         */
        public boolean isNullable() {
            // Mirrors the nullable flag of the matching @Column annotation.
            return nullable;
        }

        /**
         * Returns the resource id for this column.
         *
         * @return the resource id
         */
        public int getResourceId() {
            // For this enum the result is always 0.
            return resourceId;
        }
    }

    // Set to the moment of construction, so a new task has a start time even if setTaskStart is
    // never called. TIMESTAMP keeps both date and time.
    @Column(name = "TASK_START", precision = 3, length = 14, table = "ARCHIV_LOG_TASK", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date taskStart = new Date();

    // No initial value, so the end time stays null until setTaskEnd is called; the column allows
    // that.
    @Column(name = "TASK_END", precision = 3, length = 14, table = "ARCHIV_LOG_TASK", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date taskEnd;

    // Like taskStart, initialised at construction time. It changes only through setStamp, not
    // automatically on later updates.
    @Column(name = "STAMP", precision = 3, length = 14, table = "ARCHIV_LOG_TASK", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    // Maps the integer in TASK_ABORTED to a task state. The flags are not contiguous (0, 10, 20,
    // 30, 40, 45, 50, 60) and the constants are listed alphabetically, so the flag, not the
    // ordinal, is what reaches the database.
    public static enum TASKABORTED implements FlaggedEnum<TASKABORTED, Integer> {
        ERROR(30, null),
        LIFETIME_EXCEEDED(45, null),
        RUNNING(0, null),
        RUNTIME_EXCEEDED(40, null),
        SHUTDOWN(60, null),
        SLEEPING(10, null),
        STOPPED(50, null),
        SUCCESSFULLY(20, null),
        /**
         * UNDEF carries a null flag and is the only constant here with a resource id. It is the
         * fallback of getForFlag, and the setter never writes it.
         */
        @Deprecated
        UNDEF(null, 75008);

        /**
         * The value of this enum.
         */
        private final Integer flag;

        /**
         * The resource id for this enum.
         */
        private final Integer resourceId;

        /**
         * Private Constructor of this enumeration
         *
         * @param aFlag The flag of the member values
         * @param aResourceId The resource id for this enum object.
         */
        private TASKABORTED(final Integer aFlag, final Integer aResourceId) {
            // The flag and resource id are fixed per constant at class load.
            flag = aFlag;
            resourceId = aResourceId;
        }

        /**
         * This method get the flag stored in this enumeration.
         *
         * @return The value of the flag as an integer.
         */
        public Integer getFlag() {
            // Returns null for UNDEF, since UNDEF was built with a null flag.
            return flag;
        }

        /**
         * Returns the name to this member object.
         *
         * @return The attribute of this enumeration like a name.
         */
        public String toString() {
            // Every constant except UNDEF has a null resource id, so those print their constant
            // name, for example "SLEEPING". Only UNDEF goes to the ResourcePool.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * This method could be used to convert an integer value as it is stored
         * in the database table to a appropriate value of this enumeration.
         *
         * @param aFlag The integer value to search for.
         * @return The value of this enumeration which corresponds to the given
         * database flag. If no matching enum instance for the given flag was
         * found the UNDEF member is returned.
         */
        public static TASKABORTED getForFlag(final Integer aFlag) {
            // Example: a stored 45 yields LIFETIME_EXCEEDED, and a stored 7, which no constant
            // carries, yields UNDEF.
            return FlaggedEnumUtility.getForFlag(TASKABORTED.class, aFlag, UNDEF);
        }
    }

    // Starts at 0, so a new object reports RUNNING through getTaskAborted until a setter changes
    // it.
    @Column(name = "TASK_ABORTED", precision = 0, length = 2, table = "ARCHIV_LOG_TASK", nullable = true)
    private Integer taskAborted = 0;

    // Callers that need the stored integer call getFlag() on the result.
    public TASKABORTED getTaskAborted() {
        // The column stores the integer flag; the enum is rebuilt on every read. For example, 40
        // maps to RUNTIME_EXCEEDED, and 99 maps to UNDEF.
        return TASKABORTED.getForFlag(taskAborted);
    }

    // Stores only the flag. Passing null leaves the nullable column empty; UNDEF keeps the flag
    // already stored.
    public BdeArchivLogTaskDO setTaskAborted(TASKABORTED aValue) {
        if (aValue == null) {
            this.taskAborted = null;
        } else if (aValue != TASKABORTED.UNDEF) {
            // Example: STOPPED stores 50. No format check runs here, unlike in the plain setters.
            this.taskAborted = aValue.getFlag();
        }

        // Returns this in every branch, including the UNDEF case that changes nothing, so a chain
        // of calls goes on.
        return this;
    }

    // Nullable with no initial value, so it stays null unless setArchivChargeNr is called.
    @Column(name = "ARCHIV_CHARGE_NR", precision = 0, length = 19, table = "ARCHIV_LOG_TASK", nullable = true)
    private Long archivChargeNr;

    // Counters start at 0 rather than null, so the inc and add methods can unbox them directly on
    // a new object. Every CNT_ column is declared length 9 and not nullable.
    @Column(name = "CNT_MESSDAT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntMessdat = 0;

    @Column(name = "CNT_BOM_POS", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntBomPos = 0;

    @Column(name = "CNT_BOM_HEAD", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntBomHead = 0;

    @Column(name = "CNT_WP_HEAD", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntWpHead = 0;

    @Column(name = "CNT_WP_POS", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntWpPos = 0;

    @Column(name = "CNT_FAILURE", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntFailure = 0;

    @Column(name = "CNT_MERGE_SERIALUNIT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntMergeSerialunit = 0;

    @Column(name = "CNT_MERGE_WORKORDER", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntMergeWorkorder = 0;

    @Column(name = "CNT_UPLOAD", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntUpload = 0;

    @Column(name = "CNT_SERIALUNIT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntSerialunit = 0;

    // Nullable free text of at most 2000 characters, null until set.
    @Column(name = "TASK_RESULT_MSG", precision = 0, length = 2000, table = "ARCHIV_LOG_TASK", nullable = true)
    private String taskResultMsg;

    @Column(name = "CNT_PART", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntPart = 0;

    @Column(name = "CNT_RECIPE_DATA", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntRecipeData = 0;

    @Column(name = "CNT_SETUP", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntSetup = 0;

    @Column(name = "CNT_WORKORDER", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntWorkorder = 0;

    @Column(name = "CNT_RECIPE", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntRecipe = 0;

    @Column(name = "CNT_CONTAINER", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntContainer = 0;

    @Column(name = "CNT_SHIPLOT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntShiplot = 0;

    @Column(name = "CNT_SERIALUNIT_ATTRIB", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntSerialunitAttrib = 0;

    @Column(name = "CNT_CONTAINER_ATTRIB", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntContainerAttrib = 0;

    // No initial value, although the column is declared not nullable; setArchivPolicyId is the
    // only method here that fills it.
    @Column(name = "ARCHIV_POLICY_ID", precision = 0, length = 19, table = "ARCHIV_LOG_TASK", nullable = false)
    private Long archivPolicyId;

    // Same as the policy id: null on a new object until setArchivWerkId is called.
    @Column(name = "ARCHIV_WERK_ID", precision = 0, length = 19, table = "ARCHIV_LOG_TASK", nullable = false)
    private Long archivWerkId;

    // Flags run from 0 (NOT_SPECIFIED) to 3 (ARCHIV_PART). As in the other flag enums, UNDEF has a
    // null flag and is the only constant with a resource id, so only UNDEF prints localised text.
    public static enum ARCHIVSOURCE implements FlaggedEnum<ARCHIVSOURCE, Integer> {
        ARCHIV_PART(3, null),
        ARCHIV_PARTGRP(2, null),
        ARCHIV_PLANT(1, null),
        NOT_SPECIFIED(0, null),
        @Deprecated
        UNDEF(null, 75008);

        /**
         * The value of this enum.
         */
        private final Integer flag;

        /**
         * The resource id for this enum.
         */
        private final Integer resourceId;

        /**
         * Private Constructor of this enumeration
         *
         * @param aFlag The flag of the member values
         * @param aResourceId The resource id for this enum object.
         */
        private ARCHIVSOURCE(final Integer aFlag, final Integer aResourceId) {
            // The flag and resource id are fixed per constant at class load.
            flag = aFlag;
            resourceId = aResourceId;
        }

        /**
         * This method get the flag stored in this enumeration.
         *
         * @return The value of the flag as an integer.
         */
        public Integer getFlag() {
            // Returns null for UNDEF.
            return flag;
        }

        /**
         * Returns the name to this member object.
         *
         * @return The attribute of this enumeration like a name.
         */
        public String toString() {
            // The three real sources print their constant names, for example "ARCHIV_PLANT".
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * This method could be used to convert an integer value as it is stored
         * in the database table to a appropriate value of this enumeration.
         *
         * @param aFlag The integer value to search for.
         * @return The value of this enumeration which corresponds to the given
         * database flag. If no matching enum instance for the given flag was
         * found the UNDEF member is returned.
         */
        public static ARCHIVSOURCE getForFlag(final Integer aFlag) {
            // Example: a stored 2 yields ARCHIV_PARTGRP. A value outside 0 to 3 yields UNDEF.
            return FlaggedEnumUtility.getForFlag(ARCHIVSOURCE.class, aFlag, UNDEF);
        }
    }

    // Unlike taskAborted and taskMode, this field has no initial value. On a new object
    // getArchivSource passes null to getForFlag.
    @Column(name = "ARCHIV_SOURCE", precision = 0, length = 1, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer archivSource;

    // The enum is rebuilt from the Integer on each call, so two calls return the same constant but
    // store nothing.
    public ARCHIVSOURCE getArchivSource() {
        return ARCHIVSOURCE.getForFlag(archivSource);
    }

    public BdeArchivLogTaskDO setArchivSource(ARCHIVSOURCE aValue) {
        // null is written through unchanged, although the ARCHIV_SOURCE column is declared not
        // nullable.
        if (aValue == null) {
            this.archivSource = null;
        } else if (aValue != ARCHIVSOURCE.UNDEF) {
            // UNDEF is skipped above, so the field keeps its old value for it. Any other constant
            // stores its flag, for example ARCHIV_PLANT stores 1.
            this.archivSource = aValue.getFlag();
        }

        // Returns this for chaining in all three cases.
        return this;
    }

    // Primary key and the only field read by equals and hashCode. Under strategy AUTO with the
    // generator named SEQ_ARCHIV_LOG_TASK the persistence provider assigns it; setId can also set
    // it directly.
    @Column(name = "ID", precision = 0, length = 19, table = "ARCHIV_LOG_TASK", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ARCHIV_LOG_TASK")
    private Long id;

    // Counter with both inc and add methods further down; like every counter it starts at 0.
    @Column(name = "CNT_DUPLICATED_MESSDAT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDuplicatedMessdat = 0;

    // Starts at 0.0 and is declared length 15, precision 3. setElapsedSec passes the same pair to
    // its check, and no inc or add method touches this field.
    @Column(name = "ELAPSED_SEC", precision = 3, length = 15, table = "ARCHIV_LOG_TASK", nullable = false)
    private Double elapsedSec = 0.0;

    @Column(name = "CNT_DEL_SERIALUNIT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelSerialunit = 0;

    @Column(name = "CNT_MESSDATREF", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntMessdatref = 0;

    @Column(name = "CNT_DEL_UPLOAD", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelUpload = 0;

    @Column(name = "CNT_DEL_FAILURE", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelFailure = 0;

    @Column(name = "CNT_DEL_SETUP", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelSetup = 0;

    @Column(name = "CNT_DEL_SNR_ATTRIB", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelSnrAttrib = 0;

    @Column(name = "CNT_SNR_NOT_USED", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntSnrNotUsed = 0;

    @Column(name = "CNT_ERROR_ARCHIV_SNR", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntErrorArchivSnr = 0;

    @Column(name = "CNT_WORKORDER_ATTRIB", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntWorkorderAttrib = 0;

    @Column(name = "CNT_SETUP_CHANGE", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntSetupChange = 0;

    @Column(name = "CNT_DEL_PSEUDO_FAIL", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelPseudoFail = 0;

    @Column(name = "CNT_PSEUDO_FAILURE", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntPseudoFailure = 0;

    @Column(name = "CNT_DEL_ICT_TXT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelIctTxt = 0;

    @Column(name = "CNT_ICT_TXT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntIctTxt = 0;

    // Three modes with flags 1 to 3. Every constant, UNDEF included, has a resource id, so
    // toString returns ResourcePool text for each of them rather than the constant name.
    public static enum TASKMODE implements FlaggedEnum<TASKMODE, Integer> {
        ARCHIVE_AND_CLEANUP(2, 79999),
        ARCHIVE_ONLY(1, 79998),
        CLEANUP_ONLY(3, 80000),
        @Deprecated
        UNDEF(null, 75008);

        /**
         * The value of this enum.
         */
        private final Integer flag;

        /**
         * The resource id for this enum.
         */
        private final Integer resourceId;

        /**
         * Private Constructor of this enumeration
         *
         * @param aFlag The flag of the member values
         * @param aResourceId The resource id for this enum object.
         */
        private TASKMODE(final Integer aFlag, final Integer aResourceId) {
            // The flag and resource id are fixed per constant at class load.
            flag = aFlag;
            resourceId = aResourceId;
        }

        /**
         * This method get the flag stored in this enumeration.
         *
         * @return The value of the flag as an integer.
         */
        public Integer getFlag() {
            // Returns 1, 2 or 3 for the real modes and null for UNDEF.
            return flag;
        }

        /**
         * Returns the name to this member object.
         *
         * @return The attribute of this enumeration like a name.
         */
        public String toString() {
            // The resource id is never null for these constants, so this always takes the
            // ResourcePool branch.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * This method could be used to convert an integer value as it is stored
         * in the database table to a appropriate value of this enumeration.
         *
         * @param aFlag The integer value to search for.
         * @return The value of this enumeration which corresponds to the given
         * database flag. If no matching enum instance for the given flag was
         * found the UNDEF member is returned.
         */
        public static TASKMODE getForFlag(final Integer aFlag) {
            // Example: 3 yields CLEANUP_ONLY, and 4 yields UNDEF.
            return FlaggedEnumUtility.getForFlag(TASKMODE.class, aFlag, UNDEF);
        }
    }

    // Starts at 2, so a new task reports ARCHIVE_AND_CLEANUP until setTaskMode changes it.
    @Column(name = "TASK_MODE", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer taskMode = 2;

    public TASKMODE getTaskMode() {
        // Rebuilt from the stored integer on each read, with UNDEF for any flag outside 1 to 3.
        return TASKMODE.getForFlag(taskMode);
    }

    public BdeArchivLogTaskDO setTaskMode(TASKMODE aValue) {
        if (aValue == null) {
            // A null argument clears the field even though TASK_MODE is declared not nullable; no
            // format check runs in this setter.
            this.taskMode = null;
        } else if (aValue != TASKMODE.UNDEF) {
            // Example: ARCHIVE_ONLY stores 1. UNDEF falls through both branches and leaves the
            // previous flag in place.
            this.taskMode = aValue.getFlag();
        }

        return this;
    }

    @Column(name = "CNT_DEL_ICTTXT_LINES", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelIcttxtLines = 0;

    @Column(name = "CNT_DEL_MERGE_SNR", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelMergeSnr = 0;

    @Column(name = "CNT_DEL_SNR_LOG", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelSnrLog = 0;

    @Column(name = "CNT_DEL_SNR_LOCK", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelSnrLock = 0;

    @Column(name = "CNT_DELMARK_SNR", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelmarkSnr = 0;

    @Column(name = "CNT_DEL_MESSDAT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelMessdat = 0;

    @Column(name = "CNT_DEL_MESSDATREF", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelMessdatref = 0;

    @Column(name = "CNT_ICTTXT_LINES", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntIcttxtLines = 0;

    @Column(name = "CNT_SERIALUNIT_LOCK", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntSerialunitLock = 0;

    @Column(name = "CNT_SERIALUNIT_LOG", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntSerialunitLog = 0;

    @Column(name = "CNT_IGNORE_MESSDAT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntIgnoreMessdat = 0;

    @Column(name = "CNT_DEL_MESSDAT_BCK", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelMessdatBck = 0;

    @Column(name = "CNT_MESSDAT_BCK", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntMessdatBck = 0;

    // Nullable timestamp with no initial value. Like the other Date fields, it is copied on the
    // way in and out by its accessors.
    @Column(name = "MIN_ARCHIV_DAT_REMOVE", precision = 3, length = 14, table = "ARCHIV_LOG_TASK", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date minArchivDatRemove;

    @Column(name = "CNT_DEL_EQUIPMENT_LOG", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelEquipmentLog = 0;

    @Column(name = "CNT_EQUIPMENT_LOG", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntEquipmentLog = 0;

    @Column(name = "CNT_EQUIPMENT_REF", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntEquipmentRef = 0;

    @Column(name = "CNT_BOM_WO_POS", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntBomWoPos = 0;

    @Column(name = "CNT_SNR_ATTRIB_HIST", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntSnrAttribHist = 0;

    @Column(name = "CNT_DEL_SNR_ATTRIB_HI", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelSnrAttribHi = 0;

    @Column(name = "CNT_DEL_REPAIR_SNR", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntDelRepairSnr = 0;

    @Column(name = "CNT_REPAIR_SERIALUNIT", precision = 0, length = 9, table = "ARCHIV_LOG_TASK", nullable = false)
    private Integer cntRepairSerialunit = 0;

    public Long getArchivLogId() {
        return this.archivLogId;
    }

    public BdeArchivLogTaskDO setArchivLogId(Long aValue) {
        // Arguments mirror the @Column: not nullable, length 19, precision 0. The check runs
        // before the assignment, so if it throws, archivLogId keeps its previous value.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "ARCHIV_LOG_ID", 19, 0, false);

        this.archivLogId = aValue;
        return this;
    }

    /**
     * Sequence number. 
     **/
    public Integer getSeqNo() {
        return this.seqNo;
    }

    /**
     * Sequence number. 
     **/
    public BdeArchivLogTaskDO setSeqNo(Integer aValue) {
        // Passes length 9 and not nullable. The same check-then-assign order as every plain setter
        // applies.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "SEQ_NO", 9, 0, false);

        this.seqNo = aValue;
        return this;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public BdeArchivLogTaskDO setTaskName(String aValue) {
        // Checks the 255-character limit before the name is stored.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "TASK_NAME", 255, 0, false);

        this.taskName = aValue;
        return this;
    }

    public Date getTaskStart() {
        // Returns a copy, so changing the returned Date does not move the entity's start time; a
        // null field gives null.
        return (this.taskStart != null) ? new Date(this.taskStart.getTime()) : null;
    }

    public BdeArchivLogTaskDO setTaskStart(Date aValue) {
        // Passes false as the nullable argument and precision 3, matching the TIMESTAMP mapping.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "TASK_START", 14, 3, false);

        // Stores a copy, so a caller that later changes its own Date object does not change this
        // entity.
        this.taskStart = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getTaskEnd() {
        // Same copy-on-read as getTaskStart. null is common here because taskEnd has no default.
        return (this.taskEnd != null) ? new Date(this.taskEnd.getTime()) : null;
    }

    public BdeArchivLogTaskDO setTaskEnd(Date aValue) {
        // Passes true as the nullable argument, matching the nullable TASK_END column.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_TASK", "TASK_END", 14, 3, false);

        // A null argument clears the end time; any other Date is copied before it is stored.
        this.taskEnd = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        // Copy-on-read, as with the other Date getters.
        return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
    }

    public BdeArchivLogTaskDO setStamp(Date aValue) {
        // Passes false as the nullable argument, like setTaskStart, so both required timestamps
        // are checked the same way.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "STAMP", 14, 3, false);

        // The incoming Date is copied, so the caller's object and the stored stamp stay
        // independent.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getArchivChargeNr() {
        return this.archivChargeNr;
    }

    public BdeArchivLogTaskDO setArchivChargeNr(Long aValue) {
        // Passes true as the nullable argument, as the charge number column allows null.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_TASK", "ARCHIV_CHARGE_NR", 19, 0, false);

        this.archivChargeNr = aValue;
        return this;
    }

    public Integer getCntMessdat() {
        return this.cntMessdat;
    }

    public BdeArchivLogTaskDO setCntMessdat(Integer aValue) {
        // Each counter setter passes not nullable and length 9 to the check. The inc and add
        // methods below change the same fields without it.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_MESSDAT", 9, 0, false);

        this.cntMessdat = aValue;
        return this;
    }

    public Integer getCntBomPos() {
        return this.cntBomPos;
    }

    public BdeArchivLogTaskDO setCntBomPos(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_BOM_POS", 9, 0, false);

        this.cntBomPos = aValue;
        return this;
    }

    public Integer getCntBomHead() {
        return this.cntBomHead;
    }

    public BdeArchivLogTaskDO setCntBomHead(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_BOM_HEAD", 9, 0, false);

        this.cntBomHead = aValue;
        return this;
    }

    public Integer getCntWpHead() {
        return this.cntWpHead;
    }

    public BdeArchivLogTaskDO setCntWpHead(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_WP_HEAD", 9, 0, false);

        this.cntWpHead = aValue;
        return this;
    }

    public Integer getCntWpPos() {
        return this.cntWpPos;
    }

    public BdeArchivLogTaskDO setCntWpPos(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_WP_POS", 9, 0, false);

        this.cntWpPos = aValue;
        return this;
    }

    public Integer getCntFailure() {
        return this.cntFailure;
    }

    public BdeArchivLogTaskDO setCntFailure(Integer aValue) {
        // Replaces the failure count outright, whereas incCntFailure and addCntFailure add to the
        // current value.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_FAILURE", 9, 0, false);

        this.cntFailure = aValue;
        return this;
    }

    public Integer getCntMergeSerialunit() {
        return this.cntMergeSerialunit;
    }

    public BdeArchivLogTaskDO setCntMergeSerialunit(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_MERGE_SERIALUNIT", 9, 0, false);

        this.cntMergeSerialunit = aValue;
        return this;
    }

    public Integer getCntMergeWorkorder() {
        return this.cntMergeWorkorder;
    }

    public BdeArchivLogTaskDO setCntMergeWorkorder(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_MERGE_WORKORDER", 9, 0, false);

        this.cntMergeWorkorder = aValue;
        return this;
    }

    public Integer getCntUpload() {
        return this.cntUpload;
    }

    public BdeArchivLogTaskDO setCntUpload(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_UPLOAD", 9, 0, false);

        this.cntUpload = aValue;
        return this;
    }

    public Integer getCntSerialunit() {
        return this.cntSerialunit;
    }

    public BdeArchivLogTaskDO setCntSerialunit(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_SERIALUNIT", 9, 0, false);

        this.cntSerialunit = aValue;
        return this;
    }

    public String getTaskResultMsg() {
        return this.taskResultMsg;
    }

    public BdeArchivLogTaskDO setTaskResultMsg(String aValue) {
        // Passes true as the nullable argument and the 2000-character limit of TASK_RESULT_MSG.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_TASK", "TASK_RESULT_MSG", 2000, 0, false);

        this.taskResultMsg = aValue;
        return this;
    }

    public Integer getCntPart() {
        return this.cntPart;
    }

    public BdeArchivLogTaskDO setCntPart(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_PART", 9, 0, false);

        this.cntPart = aValue;
        return this;
    }

    public Integer getCntRecipeData() {
        return this.cntRecipeData;
    }

    public BdeArchivLogTaskDO setCntRecipeData(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_RECIPE_DATA", 9, 0, false);

        this.cntRecipeData = aValue;
        return this;
    }

    public Integer getCntSetup() {
        return this.cntSetup;
    }

    public BdeArchivLogTaskDO setCntSetup(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_SETUP", 9, 0, false);

        this.cntSetup = aValue;
        return this;
    }

    public Integer getCntWorkorder() {
        return this.cntWorkorder;
    }

    public BdeArchivLogTaskDO setCntWorkorder(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_WORKORDER", 9, 0, false);

        this.cntWorkorder = aValue;
        return this;
    }

    public Integer getCntRecipe() {
        return this.cntRecipe;
    }

    public BdeArchivLogTaskDO setCntRecipe(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_RECIPE", 9, 0, false);

        this.cntRecipe = aValue;
        return this;
    }

    public Integer getCntContainer() {
        return this.cntContainer;
    }

    public BdeArchivLogTaskDO setCntContainer(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_CONTAINER", 9, 0, false);

        this.cntContainer = aValue;
        return this;
    }

    public Integer getCntShiplot() {
        return this.cntShiplot;
    }

    public BdeArchivLogTaskDO setCntShiplot(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_SHIPLOT", 9, 0, false);

        this.cntShiplot = aValue;
        return this;
    }

    public Integer getCntSerialunitAttrib() {
        return this.cntSerialunitAttrib;
    }

    public BdeArchivLogTaskDO setCntSerialunitAttrib(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_SERIALUNIT_ATTRIB", 9, 0, false);

        this.cntSerialunitAttrib = aValue;
        return this;
    }

    public Integer getCntContainerAttrib() {
        return this.cntContainerAttrib;
    }

    public BdeArchivLogTaskDO setCntContainerAttrib(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_CONTAINER_ATTRIB", 9, 0, false);

        this.cntContainerAttrib = aValue;
        return this;
    }

    public Long getArchivPolicyId() {
        return this.archivPolicyId;
    }

    public BdeArchivLogTaskDO setArchivPolicyId(Long aValue) {
        // Checked as not nullable with length 19. This is the only way the field gets a value.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "ARCHIV_POLICY_ID", 19, 0, false);

        this.archivPolicyId = aValue;
        return this;
    }

    public Long getArchivWerkId() {
        return this.archivWerkId;
    }

    public BdeArchivLogTaskDO setArchivWerkId(Long aValue) {
        // Same rules as setArchivPolicyId, applied to ARCHIV_WERK_ID.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "ARCHIV_WERK_ID", 19, 0, false);

        this.archivWerkId = aValue;
        return this;
    }

    public Long getId() {
        return this.id;
    }

    public BdeArchivLogTaskDO setId(Long aValue) {
        // Changing the id also changes what equals and hashCode return, so an object already held
        // in a hash-based collection would sit under its old hash.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "ID", 19, 0, false);

        this.id = aValue;
        return this;
    }

    public Integer getCntDuplicatedMessdat() {
        return this.cntDuplicatedMessdat;
    }

    public BdeArchivLogTaskDO setCntDuplicatedMessdat(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DUPLICATED_MESSDAT", 9, 0, false);

        this.cntDuplicatedMessdat = aValue;
        return this;
    }

    public Double getElapsedSec() {
        // Returns the Double field as held, 0.0 on a new object.
        return this.elapsedSec;
    }

    public BdeArchivLogTaskDO setElapsedSec(Double aValue) {
        // Passes length 15 and precision 3, the only setter here with that pair.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "ELAPSED_SEC", 15, 3, false);

        this.elapsedSec = aValue;
        return this;
    }

    public Integer getCntDelSerialunit() {
        return this.cntDelSerialunit;
    }

    public BdeArchivLogTaskDO setCntDelSerialunit(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_SERIALUNIT", 9, 0, false);

        this.cntDelSerialunit = aValue;
        return this;
    }

    public Integer getCntMessdatref() {
        return this.cntMessdatref;
    }

    public BdeArchivLogTaskDO setCntMessdatref(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_MESSDATREF", 9, 0, false);

        this.cntMessdatref = aValue;
        return this;
    }

    public Integer getCntDelUpload() {
        return this.cntDelUpload;
    }

    public BdeArchivLogTaskDO setCntDelUpload(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_UPLOAD", 9, 0, false);

        this.cntDelUpload = aValue;
        return this;
    }

    public Integer getCntDelFailure() {
        return this.cntDelFailure;
    }

    public BdeArchivLogTaskDO setCntDelFailure(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_FAILURE", 9, 0, false);

        this.cntDelFailure = aValue;
        return this;
    }

    public Integer getCntDelSetup() {
        return this.cntDelSetup;
    }

    public BdeArchivLogTaskDO setCntDelSetup(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_SETUP", 9, 0, false);

        this.cntDelSetup = aValue;
        return this;
    }

    public Integer getCntDelSnrAttrib() {
        return this.cntDelSnrAttrib;
    }

    public BdeArchivLogTaskDO setCntDelSnrAttrib(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_SNR_ATTRIB", 9, 0, false);

        this.cntDelSnrAttrib = aValue;
        return this;
    }

    public Integer getCntSnrNotUsed() {
        return this.cntSnrNotUsed;
    }

    public BdeArchivLogTaskDO setCntSnrNotUsed(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_SNR_NOT_USED", 9, 0, false);

        this.cntSnrNotUsed = aValue;
        return this;
    }

    public Integer getCntErrorArchivSnr() {
        return this.cntErrorArchivSnr;
    }

    public BdeArchivLogTaskDO setCntErrorArchivSnr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_ERROR_ARCHIV_SNR", 9, 0, false);

        this.cntErrorArchivSnr = aValue;
        return this;
    }

    public Integer getCntWorkorderAttrib() {
        return this.cntWorkorderAttrib;
    }

    public BdeArchivLogTaskDO setCntWorkorderAttrib(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_WORKORDER_ATTRIB", 9, 0, false);

        this.cntWorkorderAttrib = aValue;
        return this;
    }

    public Integer getCntSetupChange() {
        return this.cntSetupChange;
    }

    public BdeArchivLogTaskDO setCntSetupChange(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_SETUP_CHANGE", 9, 0, false);

        this.cntSetupChange = aValue;
        return this;
    }

    public Integer getCntDelPseudoFail() {
        return this.cntDelPseudoFail;
    }

    public BdeArchivLogTaskDO setCntDelPseudoFail(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_PSEUDO_FAIL", 9, 0, false);

        this.cntDelPseudoFail = aValue;
        return this;
    }

    public Integer getCntPseudoFailure() {
        return this.cntPseudoFailure;
    }

    public BdeArchivLogTaskDO setCntPseudoFailure(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_PSEUDO_FAILURE", 9, 0, false);

        this.cntPseudoFailure = aValue;
        return this;
    }

    public Integer getCntDelIctTxt() {
        return this.cntDelIctTxt;
    }

    public BdeArchivLogTaskDO setCntDelIctTxt(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_ICT_TXT", 9, 0, false);

        this.cntDelIctTxt = aValue;
        return this;
    }

    public Integer getCntIctTxt() {
        return this.cntIctTxt;
    }

    public BdeArchivLogTaskDO setCntIctTxt(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_ICT_TXT", 9, 0, false);

        this.cntIctTxt = aValue;
        return this;
    }

    public Integer getCntDelIcttxtLines() {
        return this.cntDelIcttxtLines;
    }

    public BdeArchivLogTaskDO setCntDelIcttxtLines(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_ICTTXT_LINES", 9, 0, false);

        this.cntDelIcttxtLines = aValue;
        return this;
    }

    public Integer getCntDelMergeSnr() {
        return this.cntDelMergeSnr;
    }

    public BdeArchivLogTaskDO setCntDelMergeSnr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_MERGE_SNR", 9, 0, false);

        this.cntDelMergeSnr = aValue;
        return this;
    }

    public Integer getCntDelSnrLog() {
        return this.cntDelSnrLog;
    }

    public BdeArchivLogTaskDO setCntDelSnrLog(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_SNR_LOG", 9, 0, false);

        this.cntDelSnrLog = aValue;
        return this;
    }

    public Integer getCntDelSnrLock() {
        return this.cntDelSnrLock;
    }

    public BdeArchivLogTaskDO setCntDelSnrLock(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_SNR_LOCK", 9, 0, false);

        this.cntDelSnrLock = aValue;
        return this;
    }

    public Integer getCntDelmarkSnr() {
        return this.cntDelmarkSnr;
    }

    public BdeArchivLogTaskDO setCntDelmarkSnr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DELMARK_SNR", 9, 0, false);

        this.cntDelmarkSnr = aValue;
        return this;
    }

    public Integer getCntDelMessdat() {
        return this.cntDelMessdat;
    }

    public BdeArchivLogTaskDO setCntDelMessdat(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_MESSDAT", 9, 0, false);

        this.cntDelMessdat = aValue;
        return this;
    }

    public Integer getCntDelMessdatref() {
        return this.cntDelMessdatref;
    }

    public BdeArchivLogTaskDO setCntDelMessdatref(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_MESSDATREF", 9, 0, false);

        this.cntDelMessdatref = aValue;
        return this;
    }

    public Integer getCntIcttxtLines() {
        return this.cntIcttxtLines;
    }

    public BdeArchivLogTaskDO setCntIcttxtLines(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_ICTTXT_LINES", 9, 0, false);

        this.cntIcttxtLines = aValue;
        return this;
    }

    public Integer getCntSerialunitLock() {
        return this.cntSerialunitLock;
    }

    public BdeArchivLogTaskDO setCntSerialunitLock(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_SERIALUNIT_LOCK", 9, 0, false);

        this.cntSerialunitLock = aValue;
        return this;
    }

    public Integer getCntSerialunitLog() {
        return this.cntSerialunitLog;
    }

    public BdeArchivLogTaskDO setCntSerialunitLog(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_SERIALUNIT_LOG", 9, 0, false);

        this.cntSerialunitLog = aValue;
        return this;
    }

    public Integer getCntIgnoreMessdat() {
        return this.cntIgnoreMessdat;
    }

    public BdeArchivLogTaskDO setCntIgnoreMessdat(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_IGNORE_MESSDAT", 9, 0, false);

        this.cntIgnoreMessdat = aValue;
        return this;
    }

    public Integer getCntDelMessdatBck() {
        return this.cntDelMessdatBck;
    }

    public BdeArchivLogTaskDO setCntDelMessdatBck(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_MESSDAT_BCK", 9, 0, false);

        this.cntDelMessdatBck = aValue;
        return this;
    }

    public Integer getCntMessdatBck() {
        return this.cntMessdatBck;
    }

    public BdeArchivLogTaskDO setCntMessdatBck(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_MESSDAT_BCK", 9, 0, false);

        this.cntMessdatBck = aValue;
        return this;
    }

    public Date getMinArchivDatRemove() {
        // Returns a copy, or null when no removal date is set.
        return (this.minArchivDatRemove != null) ? new Date(this.minArchivDatRemove.getTime()) : null;
    }

    public BdeArchivLogTaskDO setMinArchivDatRemove(Date aValue) {
        // Passes true as the nullable argument, like setTaskEnd.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG_TASK", "MIN_ARCHIV_DAT_REMOVE", 14, 3, false);

        // Stores a copy, so the caller keeps sole control of the Date it passed in.
        this.minArchivDatRemove = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getCntDelEquipmentLog() {
        return this.cntDelEquipmentLog;
    }

    public BdeArchivLogTaskDO setCntDelEquipmentLog(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_EQUIPMENT_LOG", 9, 0, false);

        this.cntDelEquipmentLog = aValue;
        return this;
    }

    public Integer getCntEquipmentLog() {
        return this.cntEquipmentLog;
    }

    public BdeArchivLogTaskDO setCntEquipmentLog(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_EQUIPMENT_LOG", 9, 0, false);

        this.cntEquipmentLog = aValue;
        return this;
    }

    public Integer getCntEquipmentRef() {
        return this.cntEquipmentRef;
    }

    public BdeArchivLogTaskDO setCntEquipmentRef(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_EQUIPMENT_REF", 9, 0, false);

        this.cntEquipmentRef = aValue;
        return this;
    }

    public Integer getCntBomWoPos() {
        return this.cntBomWoPos;
    }

    public BdeArchivLogTaskDO setCntBomWoPos(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_BOM_WO_POS", 9, 0, false);

        this.cntBomWoPos = aValue;
        return this;
    }

    public Integer getCntSnrAttribHist() {
        return this.cntSnrAttribHist;
    }

    public BdeArchivLogTaskDO setCntSnrAttribHist(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_SNR_ATTRIB_HIST", 9, 0, false);

        this.cntSnrAttribHist = aValue;
        return this;
    }

    public Integer getCntDelSnrAttribHi() {
        return this.cntDelSnrAttribHi;
    }

    public BdeArchivLogTaskDO setCntDelSnrAttribHi(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_SNR_ATTRIB_HI", 9, 0, false);

        this.cntDelSnrAttribHi = aValue;
        return this;
    }

    public Integer getCntDelRepairSnr() {
        return this.cntDelRepairSnr;
    }

    public BdeArchivLogTaskDO setCntDelRepairSnr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_DEL_REPAIR_SNR", 9, 0, false);

        this.cntDelRepairSnr = aValue;
        return this;
    }

    public Integer getCntRepairSerialunit() {
        return this.cntRepairSerialunit;
    }

    public BdeArchivLogTaskDO setCntRepairSerialunit(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG_TASK", "CNT_REPAIR_SERIALUNIT", 9, 0, false);

        this.cntRepairSerialunit = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Same reference: equal at once, with no field access.
        if (this == aObject) return true;
        if (aObject == null) return false;
        // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
        // BdeArchivLogTaskDO with the same id.
        if (getClass() != aObject.getClass()) return false;
        BdeArchivLogTaskDO other = (BdeArchivLogTaskDO) aObject;
        // Only the ids are compared; counters, times and flags are ignored. Two objects that both
        // have a null id count as equal.
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // An object without an id cannot be hashed, so it cannot go into a HashSet or serve as a
        // HashMap key until its id is set.
        if (id == null) throw new IllegalStateException("Identifier id is null!");
        // Example: id 7 gives 31 * 1 + Long.valueOf(7).hashCode() = 31 + 7 = 38.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Always delegates with trace set to true.
        return toString(true);
    }

    public String toString(boolean trace) {
        // All formatting, and what the trace flag changes, is decided by DataObjectUtility.
        return DataObjectUtility.toString(this, trace);
    }

    public void incCntSerialunitAttrib() {
        // baltdo refers to this same object, so the increment changes this entity's own field.
        BdeArchivLogTaskDO baltdo = this;
        // ++ on the Integer field unboxes, adds one and reboxes. A null field would throw
        // NullPointerException here, and no format check runs.
        baltdo.cntSerialunitAttrib++;
    }

    // cnt may be negative and then lowers the counter; for example 5 followed by add(-2) gives 3.
    public void addCntSerialunitAttrib(final int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntSerialunitAttrib += cnt;
    }

    // cntSnrAttribHist has this add method but no inc method; the delete counterpart is
    // addCntDelSnrAttribHist.
    public void addCntSnrAttribHist(final int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntSnrAttribHist += cnt;
    }

    // Same unboxing increment as the other inc methods, applied to cntWorkorderAttrib.
    public void incCntWorkorderAttrib() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntWorkorderAttrib++;
    }

    public void addCntWorkorderAttrib(final int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntWorkorderAttrib += cnt;
    }

    // Adds one to the setup counter; addCntSetup further down adds any amount to the same field.
    public void incCntSetup() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntSetup++;
    }

    // Adds one to cntBomHead; no add variant exists for this counter.
    public void incCntBomHead() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntBomHead++;
    }

    public void incCntBomPos() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntBomPos++;
    }

    // Works on the same field as incCntBomPos, so three inc calls equal add(3).
    public void addCntBomPos(int cnt){
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntBomPos += cnt;
    }

    public void incCntContainer() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntContainer++;
    }

    // Adds cnt to cntContainer with no length check; a negative cnt lowers it.
    public void addCntContainer(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntContainer += cnt;
    }
    
    public void incCntContainerAttrib() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntContainerAttrib++;
    }
    
    public void addCntContainerAttrib(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntContainerAttrib += cnt;
    }

    // Adds one to cntFailure; the deleted-failure count is a separate field changed by
    // addCntDelFailure.
    public void incCntFailure() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntFailure++;
    }

    public void incCntPseudoFailure() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntPseudoFailure++;
    }

    public void incCntIctTxt() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntIctTxt++;
    }

    // Adds one to cntMessdat, the same field that addCntMessdat and setCntMessdat write.
    public void incCntMessdat() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntMessdat++;
    }

    public void incCntDuplicatedMessdat() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDuplicatedMessdat++;
    }

    // Adds a batch to the duplicate counter, for example 3 on a value of 4 gives 7.
    public void addCntDuplicatedMessdat(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDuplicatedMessdat += cnt;
    }

    public void incCntMergeWorkorder() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntMergeWorkorder++;
    }

    public void incCntPart() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntPart++;
    }

    // Adds one to cntRecipeData. addCntRecipeData below takes its amount through a parameter named
    // cntRcData.
    public void incCntRecipeData() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntRecipeData++;
    }

    public void addCntRecipeData(int cntRcData) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntRecipeData += cntRcData;
    }

    public void incCntRecipe() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntRecipe++;
    }

    // Adds one to cntSerialunit, the field that addCntSerialunit also changes.
    public void incCntSerialunit() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntSerialunit++;
    }

    public void incCntUpload() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntUpload++;
    }

    public void incCntWorkorder() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntWorkorder++;
    }

    public void incCntWpHead() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntWpHead++;
    }

    public void incCntWpPos() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntWpPos++;
    }

    // Adds cnt to cntWpPos; pairs with incCntWpPos on the same field.
    public void addCntWpPos(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntWpPos += cnt;
    }

    public void addCntSerialunit(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntSerialunit += cnt;
    }

    // Adds cnt to cntMergeSerialunit; incCntMergeSerialunit below adds one to the same field.
    public void addCntMergeSerialunit(final int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntMergeSerialunit += cnt;
    }

    // Adds cnt to cntRepairSerialunit; this counter has only this add method and its setter.
    public void addCntRepairSerialunit(final int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntRepairSerialunit += cnt;
    }
 
    public void incCntMergeSerialunit() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntMergeSerialunit++;
    }

    public void addCntSetup(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntSetup += cnt;
    }

    // Adds cnt to cntFailure, the same field incCntFailure raises by one.
    public void addCntFailure(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntFailure += cnt;
    }

    public void addCntPseudoFailure(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntPseudoFailure += cnt;
    }

    public void addCntIctTxt(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntIctTxt += cnt;
    }

    public void addCntMessdat(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntMessdat += cnt;
    }

    // Adds cnt to cntMessdatBck; its delete counterpart is addCntDelMessdatBck.
    public void addCntMessdatBck(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntMessdatBck += cnt;
    }

    public void addCntUpload(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntUpload += cnt;
    }

    // Raises cntShiplot, the CNT_SHIPLOT column, despite the different capitalisation in the
    // method name.
    public void incCntShipLot() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntShiplot++;
    }

    // Adds one to cntSetupChange; addCntSetupChange at the end of the class adds any amount.
    public void incCntSetupChange() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntSetupChange++;
    }

    // Delete counters such as this one have add methods but no inc methods.
    public void addCntDelUpload(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelUpload += cnt;
    }

    public void addCntDelFailure(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelFailure += cnt;
    }

    public void addCntDelIctTxt(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelIctTxt += cnt;
    }

    public void addCntDelPseudoFail(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelPseudoFail += cnt;
    }  

    // Adds cnt to cntDelSerialunit, which is separate from cntSerialunit.
    public void addCntDelSerialunit(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelSerialunit += cnt;
    }
    
    public void addCntDelSetup(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelSetup += cnt;
    }

    public void addCntDelSnrAttrib(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelSnrAttrib += cnt;
    }

    // Writes cntDelSnrAttribHi, the CNT_DEL_SNR_ATTRIB_HI column, although the method name ends in
    // Hist.
    public void addCntDelSnrAttribHist(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelSnrAttribHi += cnt;
    }

    public void addCntDelMessdat(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelMessdat += cnt;
    }

    public void addCntDelMessdatBck(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelMessdatBck += cnt;
    }

    // Writes cntDelMessdatref, the CNT_DEL_MESSDATREF column, despite the capital R in the method
    // name.
    public void addCntDelMessdatRef(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelMessdatref += cnt;
    }

    // Writes cntDelmarkSnr, the CNT_DELMARK_SNR column.
    public void addCntDelMarkSnr(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelmarkSnr += cnt;
    }

    public void addCntDelIcttxtLines(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelIcttxtLines += cnt;
    }

    public void addCntDelMergeSnr(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelMergeSnr += cnt;
    }

    // Adds cnt to cntDelRepairSnr, the delete counterpart of cntRepairSerialunit.
    public void addCntDelRepairSnr(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelRepairSnr += cnt;
    }

    public void addCntDelSnrLog(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelSnrLog += cnt;
    }

    public void addCntDelSnrLock(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntDelSnrLock += cnt;
    }

    // Adds one to cntIgnoreMessdat; addCntIgnoreMessdat below adds any amount to the same field.
    public void incCntIgnoreMessdat() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntIgnoreMessdat++;
    }

    public void addCntIgnoreMessdat(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntIgnoreMessdat += cnt;
    }

    // Adds one to cntSerialunitLock. The deleted-lock count is kept separately in cntDelSnrLock.
    public void incCntSerialunitLock() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntSerialunitLock++;
    }

    public void addCntSerialunitLock(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntSerialunitLock += cnt;
    }

    // Adds one to cntEquipmentLog. The equipment reference counter has its own inc and add pair
    // below.
    public void incCntEquipmentLog() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntEquipmentLog++;
    }
    
    public void incCntEquipmentRef() {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntEquipmentRef++;
    }

    public void addCntEquipmentLog(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntEquipmentLog += cnt;
    }

    public void addCntEquipmentRef(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntEquipmentRef += cnt;
    }
    
    // Adds cnt to cntBomWoPos, a counter with only this add method and its setter.
    public void addCntBomWoPos(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntBomWoPos += cnt;
    }
    
    // Adds cnt to cntSetupChange, the field incCntSetupChange raises by one. As with every add
    // method, the change skips the format check.
    public void addCntSetupChange(int cnt) {
        BdeArchivLogTaskDO baltdo = this;
        baltdo.cntSetupChange += cnt;
    }
}

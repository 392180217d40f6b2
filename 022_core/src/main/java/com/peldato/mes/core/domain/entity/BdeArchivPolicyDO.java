package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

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

//******************************************************************************
/**
 * Data object
 * <p>
 * Purpose: The BDE.Archiv_Policy object
 * <p>
 */
@NamedNativeQueries(
        {
                // The query names must match the FETCH_* constants below exactly, or named-query
                // lookups fail at runtime.
                @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.BdeArchivPolicyDO.FETCH_ALL", query = "SELECT * FROM BDE.ARCHIV_POLICY"),
                @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.BdeArchivPolicyDO.FETCH_BY_PART_GRP_ID", query = "SELECT * FROM BDE.ARCHIV_POLICY p WHERE id in(SELECT archiv_policy_id FROM BDE.ARCHIV_CFG_PARTGRP g WHERE g.part_grp_id=?)"),
                @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.BdeArchivPolicyDO.FETCH_BY_PART_ID", query = "SELECT * FROM BDE.ARCHIV_POLICY WHERE id in(SELECT archiv_policy_id FROM BDE.ARCHIV_CFG_PART g WHERE g.part_id=?)")
                // Note that the naming convention for queries is <PACKAGE NAME>.<ClassName>.<queryname>
        }
)
@UniqueKeys(BdeArchivPolicyUk1UniqueKey.class)
@Entity
@Table(name = "ARCHIV_POLICY", schema = "BDE")
public class BdeArchivPolicyDO implements Serializable, HasHistory {
    @Transient
    private static final long serialVersionUID = -683761672;

    // history data object class name
    /**
     * Method to obtain the class of the History data object
     *
     * @return class
     */
    @Override
    public Class<BdeArchivPolicyHistDO> getHistoryDataObjectClass() { return BdeArchivPolicyHistDO.class; }

    /**
     * named query to fetch archivpolicy by part groups id
     */
    @Transient
    public static final String FETCH_BY_PART_GRP_ID = "com.peldato.mes.core.domain.entity.BdeArchivPolicyDO.FETCH_BY_PART_GRP_ID";
    /**
     * named query to fetch archivpolicy by part-id
     */
    @Transient
    public static final String FETCH_BY_PART_ID = "com.peldato.mes.core.domain.entity.BdeArchivPolicyDO.FETCH_BY_PART_ID";
    /**
     * named query to fetch all available list of ArchivPolicy
     */
    @Transient
    public static final String FETCH_ALL = "com.peldato.mes.core.domain.entity.BdeArchivPolicyDO.FETCH_ALL";

    /**
     * Implements getId
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ARCHIV_POLICY")
    @Column(name = "ID", precision = 0, length = 19, table = "ARCHIV_POLICY", nullable = false)
    private Long id;

    /**
     * Implements getPolicyName
     */
    @Column(name = "POLICY_NAME", precision = 0, length = 40, table = "ARCHIV_POLICY", nullable = false)
    private String policyName;

    /**
     * Implements getPolicyDesc
     */
    @Column(name = "POLICY_DESC", precision = 0, length = 80, table = "ARCHIV_POLICY", nullable = false)
    private String policyDesc;

    //------------------------------------------------------------------------
    /**
     * Class of all columns which supports methods to determine specific column values
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Info values for column
         */
        ID(0, false, 19, Long.class),
        /**
         * Info values for column
         */
        POLICY_NAME(0, false, 40, String.class),
        /**
         * Info values for column
         */
        POLICY_DESC(0, false, 80, String.class),
        /**
         * Info values for column
         */
        ARCHIV_AFTER_DAYS(0, false, 9, Integer.class),
        /**
         * Info values for column
         */
        REMOVE_AFTER_DAYS(0, false, 9, Integer.class),
        /**
         * Info values for column
         */
        REMOVE_ONLY_ARCHIVED(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        POLICY_STATE(0, false, 9, POLICYSTATE.class),
        /**
         * Info values for column
         */
        CREATED(0, false, 14, Date.class),
        /**
         * Info values for column
         */
        USER_ID(0, false, 19, Long.class),
        /**
         * Info values for column
         */
        STAMP(0, false, 14, Date.class),
        /**
         * Info values for column
         */
        ARCHIV_ENABLED(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        ARCHIV_ITEM(0, false, 1, ARCHIVITEM.class),
        /**
         * Info values for column
         */
        TRIGGER_EVENT_CODE(0, false, 9, Integer.class),
        /**
         * Info values for column
         */
        IS_USED(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_REMOVE_ALL(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_REMOVE_MESSDAT(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_REMOVE_SETUP(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_REMOVE_SNR_ATTRIB(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_REMOVE_FAILURE(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_REMOVE_FAILURETXT(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_ARCHIV_ALL(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_ARCHIV_SETUP(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_ARCHIV_FAILURETXT(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        KEEP_SERIALNO(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_ARCHIV_MESSDAT(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_ARCHIV_SNR_ATTRIB(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_ARCHIV_FAILURE(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        POLICY_STATE_COMMENT(0, true, 120, String.class),
        /**
         * Info values for column
         */
        WERK_ID(0, false, 19, Long.class),
        /**
         * Info values for column
         */
        FIRST_USE_DATE(0, true, 14, Date.class),
        /**
         * Info values for column
         */
        DO_ARCHIV_PSEUDO_FAIL(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_REMOVE_PSEUDO_FAIL(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        LAST_USE_DATE(0, true, 14, Date.class),
        /**
         * Info values for column
         */
        REMOVE_ARCHIV_OFFSET(0, false, 9, Integer.class),
        /**
         * Info values for column
         */
        DO_ARCHIV_SNR_LOCK(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_REMOVE_SNR_LOCK(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_ARCHIV_EQUIPMENT(0, false, 1, Boolean.class),
        /**
         * Info values for column
         */
        DO_REMOVE_EQUIPMENT(0, false, 1, Boolean.class);

        // Members
        //--------------------------------------------------------------------------
        private final int maxLen; // Maximum allowed string length
        private final boolean nullable; // True if column contains null values
        /**
         * Type of the column
         */
        private final Class type; // Type of the column
        private final int resourceId; // Resource id of the column (the selection values...)
        //--------------------------------------------------------------------------

        // Construction ------------------------------------------------------------
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        // Accessors (abstract methods of interface ColumnInfo)
        //--------------------------------------------------------------------------
        public Class getType() {
            return type;
        }

        /**
         * Returns the column's length
         */
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Returns the column's name
         */
        @Override
        public String toString() {
            // A resource id of 0, used by every column here, means the plain enum name is
            // returned.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name(); // No resource id specified, return the column name!
        }

        /**
         * Returns true if the column values may be null
         */
        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }

    //------------------------------------------------------------------------

    /**
     * Implements getArchivAfterDays
     */
    @Column(name = "ARCHIV_AFTER_DAYS", precision = 0, length = 9, table = "ARCHIV_POLICY", nullable = false)
    private Integer archivAfterDays = 0;

    /**
     * Implements getRemoveAfterDays
     */
    @Column(name = "REMOVE_AFTER_DAYS", precision = 0, length = 9, table = "ARCHIV_POLICY", nullable = false)
    private Integer removeAfterDays = 0;

    /**
     * Implements isRemoveOnlyArchived
     */
    @Column(name = "REMOVE_ONLY_ARCHIVED", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer removeOnlyArchived = 1;

    /**
     * Implements getPolicyState
     */
    @Column(name = "POLICY_STATE", precision = 0, length = 9, table = "ARCHIV_POLICY", nullable = false)
    private Integer policyState;

    /**
     * Implements getCreated
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED", precision = 3, length = 14, table = "ARCHIV_POLICY", nullable = false)
    private Date created = new Date();

    /**
     * Implements getUserId
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ARCHIV_POLICY", nullable = false)
    private Long userId;

    /**
     * Implements getStamp
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP", precision = 3, length = 14, table = "ARCHIV_POLICY", nullable = false)
    private Date stamp = new Date();

    /**
     * Implements isArchivEnabled
     */
    @Column(name = "ARCHIV_ENABLED", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer archivEnabled = 0;

    /**
     * Implements getArchivItem
     */
    @Column(name = "ARCHIV_ITEM", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private String archivItem;

    /**
     * Implements getTriggerEventCode
     */
    @Column(name = "TRIGGER_EVENT_CODE", precision = 0, length = 9, table = "ARCHIV_POLICY", nullable = false)
    private Integer triggerEventCode = 0;

    /**
     * Implements isIsUsed
     */
    @Column(name = "IS_USED", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer isUsed = 0;

    /**
     * Implements isDoRemoveAll
     */
    @Column(name = "DO_REMOVE_ALL", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doRemoveAll = 0;

    /**
     * Implements isDoRemoveMessdat
     */
    @Column(name = "DO_REMOVE_MESSDAT", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doRemoveMessdat = 0;

    /**
     * Implements isDoRemoveSetup
     */
    @Column(name = "DO_REMOVE_SETUP", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doRemoveSetup = 0;

    /**
     * Implements isDoRemoveSnrAttrib
     */
    @Column(name = "DO_REMOVE_SNR_ATTRIB", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doRemoveSnrAttrib = 0;

    /**
     * Implements isDoRemoveFailure
     */
    @Column(name = "DO_REMOVE_FAILURE", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doRemoveFailure = 0;

    /**
     * Implements isDoRemoveFailuretxt
     */
    @Column(name = "DO_REMOVE_FAILURETXT", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doRemoveFailuretxt = 0;

    /**
     * Implements isDoArchivAll
     */
    @Column(name = "DO_ARCHIV_ALL", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doArchivAll = 1;

    /**
     * Implements isDoArchivSetup
     */
    @Column(name = "DO_ARCHIV_SETUP", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doArchivSetup = 1;

    /**
     * Implements isDoArchivFailuretxt
     */
    @Column(name = "DO_ARCHIV_FAILURETXT", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doArchivFailuretxt = 1;

    /**
     * Implements isKeepSerialno
     */
    @Column(name = "KEEP_SERIALNO", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer keepSerialno = 1;

    /**
     * Implements isDoArchivMessdat
     */
    @Column(name = "DO_ARCHIV_MESSDAT", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doArchivMessdat = 1;

    /**
     * Implements isDoArchivSnrAttrib
     */
    @Column(name = "DO_ARCHIV_SNR_ATTRIB", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doArchivSnrAttrib = 1;

    /**
     * Implements isDoArchivFailure
     */
    @Column(name = "DO_ARCHIV_FAILURE", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doArchivFailure = 1;

    /**
     * Implements getPolicyStateComment
     */
    @Column(name = "POLICY_STATE_COMMENT", precision = 0, length = 120, table = "ARCHIV_POLICY", nullable = true)
    private String policyStateComment;

    /**
     * Implements getWerkId
     */
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "ARCHIV_POLICY", nullable = false)
    private Long werkId = 0L;

    /**
     * Implements getFirstUseDate
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FIRST_USE_DATE", precision = 3, length = 14, table = "ARCHIV_POLICY", nullable = true)
    private Date firstUseDate;

    /**
     * Implements isDoArchivPseudoFail
     */
    @Column(name = "DO_ARCHIV_PSEUDO_FAIL", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doArchivPseudoFail = 1;

    /**
     * Implements isDoRemovePseudoFail
     */
    @Column(name = "DO_REMOVE_PSEUDO_FAIL", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doRemovePseudoFail = 1;

    /**
     * Implements getLastUseDate
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "LAST_USE_DATE", precision = 3, length = 14, table = "ARCHIV_POLICY", nullable = true)
    private Date lastUseDate;

    /**
     * Implements getRemoveArchivOffset
     */
    @Column(name = "REMOVE_ARCHIV_OFFSET", precision = 0, length = 9, table = "ARCHIV_POLICY", nullable = false)
    private Integer removeArchivOffset = 10;

    /**
     * Implements isDoArchivSnrLock
     */
    @Column(name = "DO_ARCHIV_SNR_LOCK", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doArchivSnrLock = 1;

    /**
     * Implements isDoRemoveSnrLock
     */
    @Column(name = "DO_REMOVE_SNR_LOCK", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doRemoveSnrLock = 1;

    /**
     * Implements isDoArchivEquipment
     */
    @Column(name = "DO_ARCHIV_EQUIPMENT", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doArchivEquipment = 1;

    /**
     * Implements isDoRemoveEquipment
     */
    @Column(name = "DO_REMOVE_EQUIPMENT", precision = 0, length = 1, table = "ARCHIV_POLICY", nullable = false)
    private Integer doRemoveEquipment = 0;

    // Trigger parameters are kept only in memory. @Transient keeps them out of the ARCHIV_POLICY
    // mapping.
    @Transient
    private List<BdeArchivPolicyTrgParamDO> paramList;

    // Package-private and transient. It holds the cutoff cached by getMinArchivDateForRemove and
    // is not serialized.
    transient Date minArchivDateForRemove;

    //--------------------------------------------------------------------------

    // Construction ------------------------------------------------------------
    /**
     * No-parameter constructor for persistency framework
     */
    public BdeArchivPolicyDO() {
    }

    //--------------------------------------------------------------------------

    // Property accessors
    //
    /**
     * Getter
     *
     * @return PK - Auto-number id for the Archiv_Policy table
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter
     *
     * @param aValue PK - Auto-number id for the Archiv_Policy table
     */
    public BdeArchivPolicyDO setId(Long aValue) {
        // testFormat is given the nullability, column length and precision that the @Column
        // annotation declares; keep the two in sync when the schema changes.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Getter
     *
     * @return name of this archive policy.
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Setter
     *
     * @param aValue name of this archive policy.
     */
    public BdeArchivPolicyDO setPolicyName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "POLICY_NAME", 40, 0, false);
        policyName = aValue;
        return this;
    }

    /**
     * Getter
     *
     * @return description of this archive policy.
     */
    public String getPolicyDesc() {
        return policyDesc;
    }

    /**
     * Setter
     *
     * @param aValue description of this archive policy.
     */
    public BdeArchivPolicyDO setPolicyDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "POLICY_DESC", 80, 0, false);
        policyDesc = aValue;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return To be archived data(in days) after event
     */
    public Integer getArchivAfterDays() {
        return archivAfterDays;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue To be archived data(in days) after event
     */
    public BdeArchivPolicyDO setArchivAfterDays(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "ARCHIV_AFTER_DAYS", 9, 0, false);
        archivAfterDays = aValue;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return To be deleted data(in days) after event
     */
    public Integer getRemoveAfterDays() {
        return removeAfterDays;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue To be deleted data(in days) after event
     */
    public BdeArchivPolicyDO setRemoveAfterDays(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "REMOVE_AFTER_DAYS", 9, 0, false);
        removeAfterDays = aValue;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Do delete only archived data from destination table
     */
    public Boolean isRemoveOnlyArchived() {
        // The 0/1 column is turned into text and parsed back to a Boolean. A null field becomes
        // the text "null" here, so the result depends on how ValueParser treats that text.
        return ValueParser.format(Boolean.class, String.valueOf(removeOnlyArchived));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Do delete only archived data from destination table
     */
    public BdeArchivPolicyDO setRemoveOnlyArchived(Boolean aValue) {
        // Null passes straight through without the format check, so a column declared NOT NULL can
        // hold null in memory until persist.
        Integer temp = null;
        if (aValue != null) {
            // Booleans are stored as 1 or 0 to fit the one-digit numeric column.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "REMOVE_ONLY_ARCHIVED", 1, 0, false);
        }
        removeOnlyArchived = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Enumeration class using flagged enumeration
     */
    public enum POLICYSTATE implements FlaggedEnum<POLICYSTATE, Integer> {

        /**
         * POLICY valid for all types, saved
         */
        ACTIVATED(1, 75510),
        /**
         * POLICY not valid for all types, saved
         */
        DEACTIVATED(0, 77931),
        /**
         * POLICY locked for modification
         */
        LOCKED(2, 75511),
        /**
         * invalid, added automatically
         */
        @Deprecated
        UNDEF(null, 75008);

        private final Integer flag;
        private final Integer resourceId; // Resource id of either flag

        POLICYSTATE(Integer aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        /**
         * Get the flag
         *
         * @return the flag
         */
        @Override
        public Integer getFlag() {
            return flag;
        }

        /**
         * Translate the value, if there is a resource id for it
         */
        @Override
        public String toString() {
            // UNDEF also has a resource id, so it is shown translated rather than by its raw flag.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name(); // No resource ID, return the internal enum name instead
        }

        /**
         * Get the enum value for the given flag
         *
         * @param aFlag - the flag
         * @return the enum value
         */
        public static POLICYSTATE getForFlag(Integer aFlag) {
            // Unknown flags, including null, fall back to UNDEF.
            return FlaggedEnumUtility.getForFlag(POLICYSTATE.class, aFlag, UNDEF);
        }
    }

    /**
     * Getter
     *
     * @return enum value for the flag
     */
    public POLICYSTATE getPolicyState() {
        // policyState has no default, so a new object reports UNDEF until setPolicyState is
        // called.
        return POLICYSTATE.getForFlag(policyState);
    }

    /**
     * Setter - Sets the applied POLICYSTATE using the according FLAG.
     *
     * @param aValue aValue the POLICYSTATE to set
     */
    public BdeArchivPolicyDO setPolicyState(POLICYSTATE aValue) {
        // Passing UNDEF keeps the flag already stored.
        if (aValue == null) {
            policyState = null;
        } else if (aValue != POLICYSTATE.UNDEF) {
            policyState = aValue.getFlag();
        }
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Create time
     */
    public Date getCreated() {
        // A defensive copy, so callers cannot change the stored timestamp through the returned
        // Date.
        return created != null ? new Date(created.getTime()) : null;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Create time
     */
    public BdeArchivPolicyDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "CREATED", 14, 3, false);
        // The input is copied so later changes to the caller's Date do not reach this entity.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Id of operator who created this object
     */
    public Long getUserId() {
        return userId;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Id of operator who created this object
     */
    public BdeArchivPolicyDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Date and time of creation or of last change
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Date and time of creation or of last change
     */
    public BdeArchivPolicyDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Flag, if archivrecording is enabled for this job.
     */
    public Boolean isArchivEnabled() {
        return ValueParser.format(Boolean.class, String.valueOf(archivEnabled));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Flag, if archivrecording is enabled for this job.
     */
    public BdeArchivPolicyDO setArchivEnabled(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "ARCHIV_ENABLED", 1, 0, false);
        }
        archivEnabled = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Enumeration class using flagged enumeration
     */
    public enum ARCHIVITEM implements FlaggedEnum<ARCHIVITEM, String> {
        /**
         * SerialUnit archiv
         */
        SERIALUNIT("S", 75365),
        /**
         * Workorder archiv
         */
        WORKORDER("W", 75364),
        /**
         * invalid, added automatically
         */
        @Deprecated
        UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId; // Resource id of either flag

        ARCHIVITEM(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        /**
         * Get the string flag
         *
         * @return the string flag
         */
        @Override
        public String getFlag() {
            return flag;
        }

        /**
         * Translate the value, if there is a resource id for it
         */
        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name(); // No resource ID, return the internal enum name instead
        }

        /**
         * Get the enum value for the given flag
         *
         * @param aFlag - the flag
         * @return the enum value
         */
        public static ARCHIVITEM getForFlag(String aFlag) {
            // Same fallback as POLICYSTATE: an unknown code, or a null archivItem, yields UNDEF.
            return FlaggedEnumUtility.getForFlag(ARCHIVITEM.class, aFlag, UNDEF);
        }
    }

    /**
     * Getter
     *
     * @return enum value for the flag
     */
    public ARCHIVITEM getArchivItem() {
        // archivItem has no default, so a new object reports UNDEF until set.
        return ARCHIVITEM.getForFlag(archivItem);
    }

    /**
     * Setter - Sets the applied ARCHIVITEM using the according FLAG.
     *
     * @param aValue aValue the ARCHIVITEM to set
     */
    public BdeArchivPolicyDO setArchivItem(ARCHIVITEM aValue) {
        if (aValue == null) {
            archivItem = null;
        } else if (aValue != ARCHIVITEM.UNDEF) {
            archivItem = aValue.getFlag();
        }
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Archive trigger event to create the archive copy (0=none)
     */
    public Integer getTriggerEventCode() {
        return triggerEventCode;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Archive trigger event to create the archive copy (0=none)
     */
    public BdeArchivPolicyDO setTriggerEventCode(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "TRIGGER_EVENT_CODE", 9, 0, false);
        triggerEventCode = aValue;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Flag, if this archive policy was used anytime. It then secures from deletion
     */
    public Boolean isIsUsed() {
        return ValueParser.format(Boolean.class, String.valueOf(isUsed));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Flag, if this archive policy was used anytime. It then secures from deletion
     */
    public BdeArchivPolicyDO setIsUsed(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "IS_USED", 1, 0, false);
        }
        isUsed = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return All deletable Data should be deleted after offset
     */
    public Boolean isDoRemoveAll() {
        return ValueParser.format(Boolean.class, String.valueOf(doRemoveAll));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue All deletable Data should be deleted after offset
     */
    public BdeArchivPolicyDO setDoRemoveAll(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_REMOVE_ALL", 1, 0, false);
        }
        doRemoveAll = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Messdaten should be deleted after offset
     */
    public Boolean isDoRemoveMessdat() {
        return ValueParser.format(Boolean.class, String.valueOf(doRemoveMessdat));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Messdaten should be deleted after offset
     */
    public BdeArchivPolicyDO setDoRemoveMessdat(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_REMOVE_MESSDAT", 1, 0, false);
        }
        doRemoveMessdat = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Setupdaten should be deleted after offset
     */
    public Boolean isDoRemoveSetup() {
        return ValueParser.format(Boolean.class, String.valueOf(doRemoveSetup));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Setupdaten should be deleted after offset
     */
    public BdeArchivPolicyDO setDoRemoveSetup(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_REMOVE_SETUP", 1, 0, false);
        }
        doRemoveSetup = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Snr Attributddaten should be deleted after offset
     */
    public Boolean isDoRemoveSnrAttrib() {
        return ValueParser.format(Boolean.class, String.valueOf(doRemoveSnrAttrib));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Snr Attributddaten should be deleted after offset
     */
    public BdeArchivPolicyDO setDoRemoveSnrAttrib(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_REMOVE_SNR_ATTRIB", 1, 0, false);
        }
        doRemoveSnrAttrib = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Fail data should be deleted after offset
     */
    public Boolean isDoRemoveFailure() {
        return ValueParser.format(Boolean.class, String.valueOf(doRemoveFailure));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Fail data should be deleted after offset
     */
    public BdeArchivPolicyDO setDoRemoveFailure(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_REMOVE_FAILURE", 1, 0, false);
        }
        doRemoveFailure = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Fail text data should be deleted after offset
     */
    public Boolean isDoRemoveFailuretxt() {
        return ValueParser.format(Boolean.class, String.valueOf(doRemoveFailuretxt));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Fail text data should be deleted after offset
     */
    public BdeArchivPolicyDO setDoRemoveFailuretxt(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_REMOVE_FAILURETXT", 1, 0, false);
        }
        doRemoveFailuretxt = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return All archivable data should be archived after offset
     */
    public Boolean isDoArchivAll() {
        return ValueParser.format(Boolean.class, String.valueOf(doArchivAll));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue All archivable data should be archived after offset
     */
    public BdeArchivPolicyDO setDoArchivAll(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_ARCHIV_ALL", 1, 0, false);
        }
        doArchivAll = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Setup data should be archived after offset
     */
    public Boolean isDoArchivSetup() {
        return ValueParser.format(Boolean.class, String.valueOf(doArchivSetup));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Setup data should be archived after offset
     */
    public BdeArchivPolicyDO setDoArchivSetup(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_ARCHIV_SETUP", 1, 0, false);
        }
        doArchivSetup = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Fail text data should be archived after offset
     */
    public Boolean isDoArchivFailuretxt() {
        return ValueParser.format(Boolean.class, String.valueOf(doArchivFailuretxt));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Fail text data should be archived after offset
     */
    public BdeArchivPolicyDO setDoArchivFailuretxt(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_ARCHIV_FAILURETXT", 1, 0, false);
        }
        doArchivFailuretxt = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Serial number should be kept
     */
    public Boolean isKeepSerialno() {
        return ValueParser.format(Boolean.class, String.valueOf(keepSerialno));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Serial number should be kept
     */
    public BdeArchivPolicyDO setKeepSerialno(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "KEEP_SERIALNO", 1, 0, false);
        }
        keepSerialno = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Messdaten should be archived after offset
     */
    public Boolean isDoArchivMessdat() {
        return ValueParser.format(Boolean.class, String.valueOf(doArchivMessdat));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Messdaten should be archived after offset
     */
    public BdeArchivPolicyDO setDoArchivMessdat(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_ARCHIV_MESSDAT", 1, 0, false);
        }
        doArchivMessdat = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Snr Attribut data should be archived after offset
     */
    public Boolean isDoArchivSnrAttrib() {
        return ValueParser.format(Boolean.class, String.valueOf(doArchivSnrAttrib));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Snr Attribut data should be archived after offset
     */
    public BdeArchivPolicyDO setDoArchivSnrAttrib(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_ARCHIV_SNR_ATTRIB", 1, 0, false);
        }
        doArchivSnrAttrib = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Fail data should be archived after offset
     */
    public Boolean isDoArchivFailure() {
        return ValueParser.format(Boolean.class, String.valueOf(doArchivFailure));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Fail data should be archived after offset
     */
    public BdeArchivPolicyDO setDoArchivFailure(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_ARCHIV_FAILURE", 1, 0, false);
        }
        doArchivFailure = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Comment if policy_state is set
     */
    public String getPolicyStateComment() {
        return policyStateComment;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Comment if policy_state is set
     */
    public BdeArchivPolicyDO setPolicyStateComment(String aValue) {
        // The true flag allows null, which matches the nullable POLICY_STATE_COMMENT column.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_POLICY", "POLICY_STATE_COMMENT", 120, 0, false);
        policyStateComment = aValue;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Plant id
     */
    public Long getWerkId() {
        return werkId;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Plant id
     */
    public BdeArchivPolicyDO setWerkId_2(Long aValue) {
        // This is the only setter for werkId, and it has a nonstandard name. Property-based
        // frameworks that look for setWerkId will not find it.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return date of the first archive use
     */
    public Date getFirstUseDate() {
        return firstUseDate != null ? new Date(firstUseDate.getTime()) : null;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue date of the first archive use
     */
    public BdeArchivPolicyDO setFirstUseDate(Date aValue) {
        // Nullable, because a policy that was never used has no first-use date.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_POLICY", "FIRST_USE_DATE", 14, 3, false);
        firstUseDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Pseudo failures should be archived after offset
     */
    public Boolean isDoArchivPseudoFail() {
        return ValueParser.format(Boolean.class, String.valueOf(doArchivPseudoFail));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Pseudo failures should be archived after offset
     */
    public BdeArchivPolicyDO setDoArchivPseudoFail(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_ARCHIV_PSEUDO_FAIL", 1, 0, false);
        }
        doArchivPseudoFail = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Pseudo failures should be deleted after offset
     */
    public Boolean isDoRemovePseudoFail() {
        return ValueParser.format(Boolean.class, String.valueOf(doRemovePseudoFail));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Pseudo failures should be deleted after offset
     */
    public BdeArchivPolicyDO setDoRemovePseudoFail(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_REMOVE_PSEUDO_FAIL", 1, 0, false);
        }
        doRemovePseudoFail = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return date of the archive last event
     */
    public Date getLastUseDate() {
        return lastUseDate != null ? new Date(lastUseDate.getTime()) : null;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue date of the archive last event
     */
    public BdeArchivPolicyDO setLastUseDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_POLICY", "LAST_USE_DATE", 14, 3, false);
        lastUseDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Deleted data where archive date is lower than removedate minus offset
     */
    public Integer getRemoveArchivOffset() {
        return removeArchivOffset;
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Deleted data where archive date is lower than removedate minus offset
     */
    public BdeArchivPolicyDO setRemoveArchivOffset(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "REMOVE_ARCHIV_OFFSET", 9, 0, false);
        removeArchivOffset = aValue;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Snr Lock data should be archived after offset
     */
    public Boolean isDoArchivSnrLock() {
        return ValueParser.format(Boolean.class, String.valueOf(doArchivSnrLock));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Snr Lock data should be archived after offset
     */
    public BdeArchivPolicyDO setDoArchivSnrLock(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_ARCHIV_SNR_LOCK", 1, 0, false);
        }
        doArchivSnrLock = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Snr Lock data should be removed after offset
     */
    public Boolean isDoRemoveSnrLock() {
        return ValueParser.format(Boolean.class, String.valueOf(doRemoveSnrLock));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Snr Lock data should be removed after offset
     */
    public BdeArchivPolicyDO setDoRemoveSnrLock(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_REMOVE_SNR_LOCK", 1, 0, false);
        }
        doRemoveSnrLock = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Equipment data should be archived after offset
     */
    public Boolean isDoArchivEquipment() {
        return ValueParser.format(Boolean.class, String.valueOf(doArchivEquipment));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Equipment data should be archived after offset
     */
    public BdeArchivPolicyDO setDoArchivEquipment(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_ARCHIV_EQUIPMENT", 1, 0, false);
        }
        doArchivEquipment = temp;
        return this;
    }

    //------------------------------------------------------------------------

    /**
     * Getter
     *
     * @return Equipment data should be removed after offset
     */
    public Boolean isDoRemoveEquipment() {
        return ValueParser.format(Boolean.class, String.valueOf(doRemoveEquipment));
    }

    //------------------------------------------------------------------------

    /**
     * Setter
     *
     * @param aValue Equipment data should be removed after offset
     */
    public BdeArchivPolicyDO setDoRemoveEquipment(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY", "DO_REMOVE_EQUIPMENT", 1, 0, false);
        }
        doRemoveEquipment = temp;
        return this;
    }

    //------------------------------------------------------------------------

    // Own methods
    //--------------------------------------------------------------------------
    /**
     * @param aObject the other object
     * @return true, if equal
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeArchivPolicyDO other = (BdeArchivPolicyDO) aObject;
        // Equality rests on id alone. Two unsaved objects with null ids compare equal even when
        // every other field differs.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Computes the hashcode
     *
     * @return the hashcode
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;

        int hashCode = 1;
        // Hashing an object before its id is assigned throws. Such objects must not go into
        // hash-based collections until persisted or given an id.
        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        } else {
            // The exception keeps hashCode consistent with equals. Otherwise two null-id objects
            // could be equal yet hash by identity.
            throw new IllegalStateException("Identifier id is null!");
        }
        return hashCode;
    }

    /**
     * Convenience method to dump all DO data into one string.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Convenience method to dump all DO data into one string.
     *
     * @param trace true - full trace with metadata, else short toString.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    //--------------------------------------------------------------------------

    public void addArchivPolicyTrgParam(BdeArchivPolicyTrgParamDO anParam) {
        // The list is created lazily; it is transient and never persisted with the row.
        if (paramList == null)
            paramList = new ArrayList<BdeArchivPolicyTrgParamDO>();
        paramList.add(anParam);
    }

    public void setArchivPolicyTrgParams(List<BdeArchivPolicyTrgParamDO> theParams) {
        // This replaces the list contents instead of swapping the reference. A list that was
        // handed out earlier sees the new entries. Passing null just empties it.
        if (paramList == null)
            paramList = new ArrayList<>();
        else
            paramList.clear();
        if (theParams != null)
            paramList.addAll(theParams);
    }

    // Returns the live internal list, or null if no parameter was ever added or set.
    public List<BdeArchivPolicyTrgParamDO> getArchivPolicyTrgParams() {
        return paramList;
    }

    public boolean hasChangedValues(BdeArchivPolicyDO changedPolicy) {

        // getId() must be non-null on this object, or this throws NullPointerException;
        // changedPolicy must also be non-null. Policies with different ids are never reported as
        // changed.
        if (getId().equals(changedPolicy.getId())) {
            // Each check is skipped when this object's value is null, so a field going from null
            // to a value is not seen as a change. Only the first difference found is needed, so
            // the order of the checks does not matter. Trigger code, archive item, usage flags,
            // plant, dates and the equipment flags are not compared.
            if (getArchivAfterDays() != null && !getArchivAfterDays().equals(changedPolicy.getArchivAfterDays()))
                return true;
            else if (getPolicyName() != null && !getPolicyName().equals(changedPolicy.getPolicyName()))
                return true;
            else if (getPolicyDesc() != null && !getPolicyDesc().equals(changedPolicy.getPolicyDesc()))
                return true;
            else if (getPolicyState() != null && !getPolicyState().equals(changedPolicy.getPolicyState()))
                return true;
            else if (getRemoveAfterDays() != null && !getRemoveAfterDays().equals(changedPolicy.getRemoveAfterDays()))
                return true;
            else if (isArchivEnabled() != null && !isArchivEnabled().equals(changedPolicy.isArchivEnabled()))
                return true;
            else if (isKeepSerialno() != null && !isKeepSerialno().equals(changedPolicy.isKeepSerialno()))
                return true;
            else if (isRemoveOnlyArchived() != null && !isRemoveOnlyArchived().equals(changedPolicy.isRemoveOnlyArchived()))
                return true;
            else if (isDoArchivAll() != null && !isDoArchivAll().equals(changedPolicy.isDoArchivAll()))
                return true;
            else if (isDoArchivFailure() != null && !isDoArchivFailure().equals(changedPolicy.isDoArchivFailure()))
                return true;
            else if (isDoArchivFailuretxt() != null && !isDoArchivFailuretxt().equals(changedPolicy.isDoArchivFailuretxt()))
                return true;
            else if (isDoArchivMessdat() != null && !isDoArchivMessdat().equals(changedPolicy.isDoArchivMessdat()))
                return true;
            else if (isDoArchivPseudoFail() != null && !isDoArchivPseudoFail().equals(changedPolicy.isDoArchivPseudoFail()))
                return true;
            else if (isDoArchivSetup() != null && !isDoArchivSetup().equals(changedPolicy.isDoArchivSetup()))
                return true;
            else if (isDoArchivSnrLock() != null && !isDoArchivSnrLock().equals(changedPolicy.isDoArchivSnrLock()))
                return true;
            else if (isDoArchivSnrAttrib() != null && !isDoArchivSnrAttrib().equals(changedPolicy.isDoArchivSnrAttrib()))
                return true;
            else if (isDoRemoveAll() != null && !isDoRemoveAll().equals(changedPolicy.isDoRemoveAll()))
                return true;
            else if (isDoRemoveFailure() != null && !isDoRemoveFailure().equals(changedPolicy.isDoRemoveFailure()))
                return true;
            else if (isDoRemoveFailuretxt() != null && !isDoRemoveFailuretxt().equals(changedPolicy.isDoRemoveFailuretxt()))
                return true;
            else if (isDoRemoveMessdat() != null && !isDoRemoveMessdat().equals(changedPolicy.isDoRemoveMessdat()))
                return true;
            else if (isDoRemovePseudoFail() != null && !isDoRemovePseudoFail().equals(changedPolicy.isDoRemovePseudoFail()))
                return true;
            else if (isDoRemoveSetup() != null && !isDoRemoveSetup().equals(changedPolicy.isDoRemoveSetup()))
                return true;
            else if (getRemoveArchivOffset() != null && !getRemoveArchivOffset().equals(changedPolicy.getRemoveArchivOffset()))
                return true;
            else if (isDoRemoveSnrAttrib() != null && !isDoRemoveSnrAttrib().equals(changedPolicy.isDoRemoveSnrAttrib()))
                return true;
            else if (isDoRemoveSnrLock() != null && !isDoRemoveSnrLock().equals(changedPolicy.isDoRemoveSnrLock()))
                return true;
            else if (getPolicyStateComment() != null && !getPolicyStateComment().equals(changedPolicy.getPolicyStateComment())) {
                // an empty comment counts as unchanged against a missing one
                if (!(changedPolicy.getPolicyStateComment() == null && getPolicyStateComment().equals(""))) {
                    // Reached only when this comment is non-null and differs from the other one.
                    // An empty comment here against a null one is not a change. A null comment
                    // here is never compared.
                    return true;
                }
            }
        } else {
            // Different ids give false rather than true.
            return false;
        }
        return false;
    }

    public boolean isRemoveData() {
        // Removal needs at least one day. A removeAfterDays of 0, the default, or a negative value
        // disables it whatever the flags say.
        if (this.removeAfterDays != null && this.removeAfterDays >= 1) {
            // Flags are stored as 0/1, so any non-zero value counts as set. DO_REMOVE_EQUIPMENT is
            // not consulted here.
            if (this.doRemoveAll != null && this.doRemoveAll != 0) {
                return true;
            }
            if (this.doRemoveFailure != null && this.doRemoveFailure != 0) {
                return true;
            }
            if (this.doRemoveFailuretxt != null && this.doRemoveFailuretxt != 0) {
                return true;
            }
            if (this.doRemoveMessdat != null && this.doRemoveMessdat != 0) {
                return true;
            }
            if (this.doRemoveSetup != null && this.doRemoveSetup != 0) {
                return true;
            }
            if (this.doRemoveSnrAttrib != null && this.doRemoveSnrAttrib != 0) {
                return true;
            }
            if (this.doRemovePseudoFail != null && this.doRemovePseudoFail != 0) {
                return true;
            }
            if (this.doRemoveSnrLock != null && this.doRemoveSnrLock != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean isArchivData() {
        // Archiving needs archivAfterDays of at least 1. The default 0 disables it even though
        // most archive flags default to 1.
        if (this.archivAfterDays != null && this.archivAfterDays >= 1) {
            // DO_ARCHIV_EQUIPMENT is not consulted when deciding whether there is data to archive.
            if (this.doArchivAll != null && this.doArchivAll != 0) {
                return true;
            }
            if (this.doArchivFailure != null && this.doArchivFailure != 0) {
                return true;
            }
            if (this.doArchivFailuretxt != null && this.doArchivFailuretxt != 0) {
                return true;
            }
            if (this.doArchivMessdat != null && this.doArchivMessdat != 0) {
                return true;
            }
            if (this.doArchivSetup != null && this.doArchivSetup != 0) {
                return true;
            }
            if (this.doArchivSnrAttrib != null && this.doArchivSnrAttrib != 0) {
                return true;
            }
            if (this.doArchivPseudoFail != null && this.doArchivPseudoFail != 0) {
                return true;
            }
            if (this.doArchivSnrLock != null && this.doArchivSnrLock != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the date before archivation because the removelogic checks if an entry has already been archived.
     *
     *
     * @return the minimum archivdate which is needed for inspection, if archivation took place
     */
    public Date getMinArchivDateForRemove() {
        // Computed once and cached, so every later call returns the same cutoff even if
        // removeArchivOffset changes or time passes. It stays null when only-archived removal is
        // off. If removeOnlyArchived holds null, isRemoveOnlyArchived() may yield null and
        // unboxing it here throws.
        if (minArchivDateForRemove == null && this.isRemoveOnlyArchived()) {
            minArchivDateForRemove = new Date();
            // An offset of zero or below leaves the cutoff at the current time. Example: with the
            // default offset of 10, a call made on the 20th gives the 10th at the same clock time.
            if (this.removeArchivOffset != null && this.removeArchivOffset > 0) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(minArchivDateForRemove);
                // DAY_OF_YEAR with a negative amount rolls back across month and year boundaries,
                // so an offset of 10 from January 5 lands on December 26 of the prior year.
                cal.add(Calendar.DAY_OF_YEAR, this.removeArchivOffset * -1);
                minArchivDateForRemove = cal.getTime();
            }
        }
        // A copy is returned so callers cannot shift the cached cutoff.
        return minArchivDateForRemove != null ? new Date(minArchivDateForRemove.getTime()) : null;
    }
}

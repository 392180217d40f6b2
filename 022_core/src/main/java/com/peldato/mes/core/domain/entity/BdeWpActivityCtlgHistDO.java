/*
 * Maps one row of the BDE.WP_ACTIVITY_CTLG_HIST table as a history entry keyed by the pair of id
 * and change stamp that BdeWpActivityCtlgHistDOBranchKey also carries. Each column setter passes
 * the value, with its column's nullability, length and precision, to DataObjectUtility.testFormat
 * before storing it, and returns this so calls can be chained. Date fields are copied on the way
 * in and out, the state and error-action columns are kept as integer flags behind enum accessors,
 * and RM is kept as 0 or 1 behind a Boolean. The nested COLUMN enum repeats each column's
 * nullability, length and Java type for code that works through ColumnInfo.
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
 * from BDE.WP_ACTIVITY_CTLG_HIST
 *
 */
@SuppressWarnings("RedundantIfStatement")
@Entity
@Table(name = "WP_ACTIVITY_CTLG_HIST", schema = "BDE")
@IdClass(value = BdeWpActivityCtlgHistDOBranchKey.class)
public class BdeWpActivityCtlgHistDO implements Serializable, HistoryDataObject {

    // members section
    @Transient
    private static final long serialVersionUID = -281352178L;

    // columns

    @Column(name = "ID",
            precision = 0,
            length = 19,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    @Id
    private Long id;

    @Column(name = "STAMP",
            precision = 3,
            length = 14,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED",
            precision = 3,
            length = 14,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID",
            precision = 0,
            length = 19,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    private Long userId;

    @Column(name = "NAME",
            precision = 0,
            length = 80,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    private String name;

    @Column(name = "DESCRIPTION",
            precision = 0,
            length = 255,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = true)
    private String description;

    /**
     * Holds the raw integer flag of a BdeMesParamDO.STATE; only getState and setState convert
     * between the flag and the enum.
     */
    @Column(name = "STATE",
            precision = 0,
            length = 9,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    private Integer state;

    @Column(name = "WP_ACTIVITY_TYPE",
            precision = 0,
            length = 19,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    private Long wpActivityType;

    @Column(name = "PLANT_ID",
            precision = 0,
            length = 19,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    private Long plantId;

    @Column(name = "MES_PARAM_CNT",
            precision = 0,
            length = 9,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    private Integer mesParamCnt;

    /**
     * Holds the raw integer flag of a BdeWpActivityBaseDO.ACTIONAFTERERRTYPE, converted only by
     * its getter and setter.
     */
    @Column(name = "ACTION_AFTER_ERR_TYPE",
            precision = 0,
            length = 9,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    private Integer actionAfterErrType;

    @Column(name = "ACTION_AFTER_ERROR",
            precision = 0,
            length = 80,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = true)
    private String actionAfterError;

    /**
     * Holds 1 for true, 0 for false, or null when unset; isRm and setRm translate it to and from
     * Boolean.
     */
    @Column(name = "RM",
            precision = 0,
            length = 1,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = true)
    private Integer rm;

    @Column(name = "CHANGE_STAMP",
            precision = 3,
            length = 11,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID",
            precision = 0,
            length = 20,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT",
            precision = 0,
            length = 80,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = true)
    private String changeComment;

    /**
     * Unlike STAMP, CREATED and CHANGE_STAMP this stamp is nullable, so setDeletedStamp passes
     * true and accepts null.
     */
    @Column(name = "DELETED_STAMP",
            precision = 3,
            length = 11,
            table = "WP_ACTIVITY_CTLG_HIST",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Not mapped to any column, so it is not loaded or stored with the row; callers fill it, and
     * it takes no part in equals, hashCode or testFormat checks.
     */
    @Transient
    private String activityTypeName;

    @Transient
    private String activityTypeDescription;


    // methods

    public Long getId() {
        return id;
    }

    public BdeWpActivityCtlgHistDO setId(Long aValue) {
        // The check runs before the assignment, so if testFormat throws, the field keeps its
        // previous value; the other testFormat-checked setters use the same order.
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns a new Date, so a caller that changes the returned object does not change the entity;
     * the other date getters work the same way.
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWpActivityCtlgHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "STAMP", 14, 3, false);
        // Stores a copy rather than the caller's Date, so later changes to the argument do not
        // leak into the entity; null stays null.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeWpActivityCtlgHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeWpActivityCtlgHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeWpActivityCtlgHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeWpActivityCtlgHistDO setDescription(String aValue) {
        // The second argument true marks DESCRIPTION as nullable, matching its @Column; columns
        // declared not nullable pass false.
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_CTLG_HIST", "DESCRIPTION", 255, 0, false);
        this.description = aValue;
        return this;
    }

    public BdeMesParamDO.STATE getState() {
        // Converts the stored integer through BdeMesParamDO.STATE.getForFlag; what comes back for
        // a null or unknown flag is decided by that enum.
        return BdeMesParamDO.STATE.getForFlag(state);
    }

    public BdeWpActivityCtlgHistDO setState(BdeMesParamDO.STATE aValue) {
        // Null clears the column, while UNDEF is ignored and leaves the previous flag in place, so
        // passing UNDEF never overwrites a stored state; no testFormat check is made here.
        if (aValue == null) {
            this.state = null;
        } else if (aValue != BdeMesParamDO.STATE.UNDEF) {
            this.state = aValue.getFlag();
        }
        return this;
    }

    public Long getWpActivityType() {
        return wpActivityType;
    }

    public BdeWpActivityCtlgHistDO setWpActivityType(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "WP_ACTIVITY_TYPE", 19, 0, false);
        this.wpActivityType = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeWpActivityCtlgHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    public Integer getMesParamCnt() {
        return mesParamCnt;
    }

    public BdeWpActivityCtlgHistDO setMesParamCnt(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "MES_PARAM_CNT", 9, 0, false);
        this.mesParamCnt = aValue;
        return this;
    }

    public BdeWpActivityBaseDO.ACTIONAFTERERRTYPE getActionAfterErrType() {
        // Same conversion as getState, through BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.getForFlag.
        return BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.getForFlag(actionAfterErrType);
    }

    public BdeWpActivityCtlgHistDO setActionAfterErrType(BdeWpActivityBaseDO.ACTIONAFTERERRTYPE aValue) {
        // Same rule as setState: null clears the flag, UNDEF leaves the stored flag untouched, and
        // any other constant stores its flag.
        if (aValue == null) {
            this.actionAfterErrType = null;
        } else if (aValue != BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.UNDEF) {
            this.actionAfterErrType = aValue.getFlag();
        }
        return this;
    }

    public String getActionAfterError() {
        return actionAfterError;
    }

    public BdeWpActivityCtlgHistDO setActionAfterError(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_CTLG_HIST", "ACTION_AFTER_ERROR", 80, 0, false);
        this.actionAfterError = aValue;
        return this;
    }

    public Boolean isRm() {
        // String.valueOf turns the stored integer into "1", "0", or "null" when unset, and
        // ValueParser.format parses that text into the returned Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(rm));
    }

    public BdeWpActivityCtlgHistDO setRm(Boolean aValue) {
        // True becomes 1, false becomes 0, and null stays null; only a non-null value goes through
        // testFormat, with the column's length of 1.
        Integer temp = null;
        if (aValue != null) {
            temp = (boolean) aValue ? 1 : 0;

            DataObjectUtility.testFormat(temp, true, "WP_ACTIVITY_CTLG_HIST", "RM", 1, 0, false);
        }

        this.rm = temp;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeWpActivityCtlgHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeWpActivityCtlgHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_CTLG_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeWpActivityCtlgHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_CTLG_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeWpActivityCtlgHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_CTLG_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Equality uses only id and changeStamp, the two @Id fields, so two entries with the same
        // key but different names or stamps compare equal; null matches null here, so equals works
        // on objects that hashCode would reject.
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdeWpActivityCtlgHistDO other = (BdeWpActivityCtlgHistDO) aObject;

        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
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
        // Throws IllegalStateException when either key field is null, so both must be set before
        // the object is put in a hash-based collection. Example: id 5 gives 31 * (31 * 1 + 5) =
        // 1116, plus the change stamp's hash.
        final int PRIME = 31;

        int hashCode = 1;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public String toString() { return toString(true); }

    public String toString(boolean trace) {
        // The no-argument toString passes true for trace; the text itself is built by
        // DataObjectUtility.toString.
        return DataObjectUtility.toString(this, trace);
    }

    // enums section

    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        NAME(0, false, 80, String.class),
        DESCRIPTION(0, true, 255, String.class),
        STATE(0, false, 9, BdeMesParamDO.STATE.class),
        WP_ACTIVITY_TYPE(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        MES_PARAM_CNT(0, false, 9, Integer.class),
        ACTION_AFTER_ERR_TYPE(0, false, 9, BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.class),
        ACTION_AFTER_ERROR(0, true, 80, String.class),
        RM(0, true, 1, Boolean.class),
        /**
         * Only the last four constants carry a nonzero resource id, so only they get a text from
         * ResourcePool in toString; the others print their constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        // fields
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Parameter order differs from the field declaration order, so new constants must pass the
         * resource id first and the type last.
         */
        private COLUMN(
                final int aResourceId,
                final boolean isNullable,
                final int aMaxLen,
                final Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
            // A resource id of 0 means no text is looked up, and the constant's own name is
            // returned instead.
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

    /**
     * Getter and setter for the unmapped type name; the value is whatever a caller last set, or
     * null.
     */
    public String getActivityTypeName() {
        return activityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public String getActivityTypeDescription() {
        return activityTypeDescription;
    }

    /**
     * Plain setters: no testFormat check and a void return, so they cannot be chained like the
     * column setters.
     */
    public void setActivityTypeDescription(String activityTypeDescription) {
        this.activityTypeDescription = activityTypeDescription;
    }
}

/*
 * Maps one row of the BDE.WP_ACTIVITY_ITEM_CTLG_HIST table, where each row is one recorded version
 * of an activity item catalog entry, identified by the pair of ID and CHANGE_STAMP. Every setter
 * except setLogicOperation first passes the value to DataObjectUtility.testFormat with the same
 * nullability, length and precision as its @Column mapping, then stores it and returns this so
 * calls can be chained. Date values are copied on the way in and on the way out, so no caller
 * shares a Date instance with the entity. The nested COLUMN enum carries per-column metadata (Java
 * type, maximum length, nullability and a resource id for a display label). equals and hashCode
 * look only at the two key fields.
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

@Entity
@Table(name = "WP_ACTIVITY_ITEM_CTLG_HIST", schema = "BDE")
@IdClass(BdeWpActivityItemCtlgHistDOBranchKey.class)
public class BdeWpActivityItemCtlgHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -477651573L;

    // =========================================================
    // ENUM COLUMN
    // =========================================================
    public static enum COLUMN implements ColumnInfo {

        /**
         * Constants follow the field order of the entity; a resource id of 0 means the column has
         * no localized label, so toString falls back to the constant name.
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        NAME(0, false, 80, String.class),
        DESCRIPTION(0, true, 255, String.class),
        ORDER_NO(0, false, 9, Integer.class),
        OBJECT_ID(0, false, 19, Long.class),

        EQUIPMENT_INIT(0, true, 1024, String.class),
        EQUIPMENT_ADDRESS(0, true, 80, String.class),
        SIGNAL_TYPE(0, true, 80, String.class),
        SIGNAL_DURATION_MS(0, true, 9, Integer.class),

        /**
         * The metadata type is the LOGICOPERATION enum even though the mapped field holds an
         * Integer flag; the getter and setter convert between the two.
         */
        LOGIC_OPERATION(0, false, 9, BdeWpActivityItemBaseDO.LOGICOPERATION.class),

        LOGIC_LEVEL(0, true, 9, Integer.class),
        LOGIC_RANK(0, true, 9, Integer.class),
        WP_ACTIVITY_CTLG_ID(0, false, 19, Long.class),

        /**
         * Only the four change-tracking columns have a positive resource id, so only they get a
         * label from ResourcePool in toString.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final boolean nullable;
        private final int maxLen;
        private final Class type;
        private final int resourceId;

        /**
         * Argument order is resource id, nullable, max length, type, which differs from the field
         * declaration order; new constants must follow the constructor order.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // For example, CHANGE_STAMP (93007) returns the ResourcePool string for 93007, while
            // NAME (0) returns "NAME".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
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

    // =========================================================
    // ===================== FIELDS =============================
    // =========================================================

    @Column(name = "ID", precision = 0, length = 19, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    @Id
    private Long id;

    /**
     * Precision 3 on the timestamp columns matches the precision argument passed to testFormat in
     * the matching setters.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    private Long userId;

    @Column(name = "NAME", precision = 0, length = 80, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    private String name;

    @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = true)
    private String description;

    @Column(name = "ORDER_NO", precision = 0, length = 9, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    private Integer orderNo;

    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    private Long objectId;

    @Column(name = "EQUIPMENT_INIT", precision = 0, length = 1024, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = true)
    private String equipmentInit;

    @Column(name = "EQUIPMENT_ADDRESS", precision = 0, length = 80, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = true)
    private String equipmentAddress;

    @Column(name = "SIGNAL_TYPE", precision = 0, length = 80, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = true)
    private String signalType;

    @Column(name = "SIGNAL_DURATION_MS", precision = 0, length = 9, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = true)
    private Integer signalDurationMs;

    /**
     * Stored as the numeric flag of BdeWpActivityItemBaseDO.LOGICOPERATION rather than as the enum
     * itself.
     */
    @Column(name = "LOGIC_OPERATION", precision = 0, length = 9, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    private Integer logicOperation;

    @Column(name = "LOGIC_LEVEL", precision = 0, length = 9, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = true)
    private Integer logicLevel;

    @Column(name = "LOGIC_RANK", precision = 0, length = 9, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = true)
    private Integer logicRank;

    @Column(name = "WP_ACTIVITY_CTLG_ID", precision = 0, length = 19, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    private Long wpActivityCtlgId;

    /**
     * Second part of the key: the same ID can appear in many rows, and each row is told apart by
     * its change stamp.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WP_ACTIVITY_ITEM_CTLG_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    // =========================================================
    // ===================== GETTERS / SETTERS ==================
    // =========================================================

    public Long getId() {
        return id;
    }

    /**
     * The field is assigned only after testFormat returns, so a value that testFormat rejects
     * never reaches the entity.
     */
    public BdeWpActivityItemCtlgHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so a caller that changes the returned Date does not change the entity
        // state.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWpActivityItemCtlgHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "STAMP", 14, 3, false);
        // Stores a copy of the argument; a null that testFormat lets through is stored as null
        // rather than dereferenced.
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeWpActivityItemCtlgHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "CREATED", 14, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeWpActivityItemCtlgHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeWpActivityItemCtlgHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeWpActivityItemCtlgHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_CTLG_HIST", "DESCRIPTION", 255, 0, false);
        description = aValue;
        return this;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public BdeWpActivityItemCtlgHistDO setOrderNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "ORDER_NO", 9, 0, false);
        orderNo = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public BdeWpActivityItemCtlgHistDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    public String getEquipmentInit() {
        return equipmentInit;
    }

    public BdeWpActivityItemCtlgHistDO setEquipmentInit(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_CTLG_HIST", "EQUIPMENT_INIT", 1024, 0, false);
        equipmentInit = aValue;
        return this;
    }

    public String getEquipmentAddress() {
        return equipmentAddress;
    }

    public BdeWpActivityItemCtlgHistDO setEquipmentAddress(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_CTLG_HIST", "EQUIPMENT_ADDRESS", 80, 0, false);
        equipmentAddress = aValue;
        return this;
    }

    public String getSignalType() {
        return signalType;
    }

    public BdeWpActivityItemCtlgHistDO setSignalType(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_CTLG_HIST", "SIGNAL_TYPE", 80, 0, false);
        signalType = aValue;
        return this;
    }

    public Integer getSignalDurationMs() {
        return signalDurationMs;
    }

    public BdeWpActivityItemCtlgHistDO setSignalDurationMs(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_CTLG_HIST", "SIGNAL_DURATION_MS", 9, 0, false);
        signalDurationMs = aValue;
        return this;
    }

    public BdeWpActivityItemBaseDO.LOGICOPERATION getLogicOperation() {
        // Converts the stored Integer flag back to the enum through getForFlag.
        return BdeWpActivityItemBaseDO.LOGICOPERATION.getForFlag(logicOperation);
    }

    /**
     * This setter skips testFormat: null clears the flag, UNDEF leaves the current flag unchanged,
     * and any other constant stores its getFlag() value. For example, if the field holds the flag
     * of some constant and setLogicOperation(UNDEF) is called, the field still holds that flag
     * afterwards.
     */
    public BdeWpActivityItemCtlgHistDO setLogicOperation(BdeWpActivityItemBaseDO.LOGICOPERATION aValue) {
        if (aValue == null) {
            logicOperation = null;
        } else if (aValue != BdeWpActivityItemBaseDO.LOGICOPERATION.UNDEF) {
            logicOperation = aValue.getFlag();
        }
        return this;
    }

    public Integer getLogicLevel() {
        return logicLevel;
    }

    public BdeWpActivityItemCtlgHistDO setLogicLevel(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_CTLG_HIST", "LOGIC_LEVEL", 9, 0, false);
        logicLevel = aValue;
        return this;
    }

    public Integer getLogicRank() {
        return logicRank;
    }

    public BdeWpActivityItemCtlgHistDO setLogicRank(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_CTLG_HIST", "LOGIC_RANK", 9, 0, false);
        logicRank = aValue;
        return this;
    }

    public Long getWpActivityCtlgId() {
        return wpActivityCtlgId;
    }

    public BdeWpActivityItemCtlgHistDO setWpActivityCtlgId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "WP_ACTIVITY_CTLG_ID", 19, 0, false);
        wpActivityCtlgId = aValue;
        return this;
    }

    /**
     * The four change-tracking accessors implement HistoryDataObject and follow the same
     * copy-on-get and copy-on-set rules as the other dates.
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeWpActivityItemCtlgHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeWpActivityItemCtlgHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeWpActivityItemCtlgHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_CTLG_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeWpActivityItemCtlgHistDO setDeletedStamp(Date aValue) {
        // Nullable is passed as true, so null is accepted and stored as null.
        DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_CTLG_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    // =========================================================
    // ================= EQUALS / HASH / TOSTRING ==============
    // =========================================================

    @Override
    public boolean equals(Object aObject) {
        // Only id and changeStamp are compared, so two versions with the same key but different
        // names or descriptions are equal; the exact class check means a subclass instance never
        // equals this class.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final BdeWpActivityItemCtlgHistDO other = (BdeWpActivityItemCtlgHistDO) aObject;

        // Null-safe comparison: two null ids count as equal, and a null id never equals a non-null
        // one.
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
        // Computes 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(); for example, id 5 gives
        // 31 * 36 + changeStamp.hashCode(), which is 1116 plus the stamp hash. Unlike equals, this
        // method throws IllegalStateException when either key field is null, so an instance must
        // have both key fields set before it goes into a hash-based collection.
        int hashCode = 1;
        int PRIME = 31;

        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();

        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true.
        return this.toString(true);
    }

    /**
     * Formatting is left to DataObjectUtility.toString; the trace flag is passed through
     * unchanged.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}

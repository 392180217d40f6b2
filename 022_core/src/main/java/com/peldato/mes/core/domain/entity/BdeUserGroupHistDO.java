/*
 * Maps one row of the USER_GROUP_HIST table in the BDE schema as a JPA entity. Each row is a
 * snapshot of a user group's columns, identified by the pair of id and changeStamp through the
 * BdeUserGroupHistDOBranchKey id class. Setters pass each value through
 * DataObjectUtility.testFormat before storing it and return this, so calls can be chained. Date
 * fields are copied on the way in and on the way out, so a caller's Date never aliases internal
 * state. The nested COLUMN enum describes every column's Java type, nullability and length, and
 * equals and hashCode use only the two key fields.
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
@Table(name = "USER_GROUP_HIST", schema = "BDE")
@IdClass(BdeUserGroupHistDOBranchKey.class)
public class BdeUserGroupHistDO implements Serializable, HistoryDataObject {
    @Transient
    private static final long serialVersionUID = -1155422985L;


    /**
     * First half of the composite key; the same id appears once per recorded change, and
     * changeStamp tells the rows apart.
     */
    @Column(name="ID", table="USER_GROUP_HIST", precision = 0, length = 19, nullable = false)
    @Id
    private java.lang.Long id;
    @Column(name="NAME", table="USER_GROUP_HIST", precision = 0, length = 80, nullable = false)
    private java.lang.String name;
    /**
     * Stored as the raw integer flag; the accessors convert between it and
     * BdeUserGroupDO.USERGROUPTYPE.
     */
    @Column(name="USER_GROUP_TYPE", table="USER_GROUP_HIST", precision = 0, length = 1, nullable = false)
    private java.lang.Integer userGroupType;
    @Column(name="PLANT_ID", table="USER_GROUP_HIST", precision = 0, length = 19, nullable = false)
    private java.lang.Long plantId;
    @Column(name="DESCRIPTION", table="USER_GROUP_HIST", precision = 0, length = 250, nullable = true)
    private java.lang.String description;
    @Column(name="CREATED", table="USER_GROUP_HIST", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created;
    @Column(name="STAMP", table="USER_GROUP_HIST", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp;
    @Column(name="USER_ID", table="USER_GROUP_HIST", precision = 0, length = 19, nullable = false)
    private java.lang.Long userId;
    /**
     * Raw integer flag behind the BdeUserGroupDO.STATE enum that the accessors expose.
     */
    @Column(name="STATE", table="USER_GROUP_HIST", precision = 0, length = 1, nullable = false)
    private java.lang.Integer state;
    @Column(name="USER_GROUP_SUB_TYPE_ID", table="USER_GROUP_HIST", precision = 0, length = 19, nullable = true)
    private java.lang.Long userGroupSubTypeId;
    @Column(name="PERMISSION_BIT", table="USER_GROUP_HIST", precision = 0, length = 9, nullable = false)
    private java.lang.Integer permissionBit;
    @Column(name="PRIORITY", table="USER_GROUP_HIST", precision = 0, length = 9, nullable = false)
    private java.lang.Integer priority;
    /**
     * Second half of the composite key; precision 3 keeps milliseconds, so two changes to one id
     * within the same millisecond would produce the same key.
     */
    @Column(name="CHANGE_STAMP", table="USER_GROUP_HIST", precision = 3, length = 11, nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;
    @Column(name="CHANGE_USER_ID", table="USER_GROUP_HIST", precision = 0, length = 20, nullable = false)
    private java.lang.Long changeUserId;
    @Column(name="CHANGE_COMMENT", table="USER_GROUP_HIST", precision = 0, length = 80, nullable = true)
    private java.lang.String changeComment;
    @Column(name="DELETED_STAMP", table="USER_GROUP_HIST", precision = 3, length = 11, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    /**
     * Column metadata in the same order as the mapped fields: the enum type for USER_GROUP_TYPE
     * and STATE is the one the accessors expose, not the stored Integer.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, java.lang.Long.class),
        NAME(0, false, 80, java.lang.String.class),
        USER_GROUP_TYPE(0, false, 1, BdeUserGroupDO.USERGROUPTYPE.class),
        PLANT_ID(0, false, 19, java.lang.Long.class),
        DESCRIPTION(0, true, 250,  String.class),
        CREATED(0, false, 14,  Date.class),
        STAMP(0, false, 14,  Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        STATE(0, false, 1, BdeUserGroupDO.STATE.class),
        USER_GROUP_SUB_TYPE_ID(0, true, 19, java.lang.Long.class),
        PERMISSION_BIT(0, false, 9, java.lang.Integer.class),
        PRIORITY(0, false, 9, java.lang.Integer.class),
        /**
         * Only the four change columns carry a nonzero resource id, so only they get a label from
         * ResourcePool in toString; the rest print their constant name.
         */
        CHANGE_STAMP(93007, false, 11,  Date.class),
        CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
        CHANGE_COMMENT(93008, true, 80,  String.class),
        DELETED_STAMP(93009, true, 11,  Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        @SuppressWarnings("rawtypes")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        public String toString() {
            // A resource id of zero or below means no label, so the constant name is returned, for
            // example "PLANT_ID".
            if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }
        public int getResourceId() {
            return resourceId;
        }
    }

    public java.lang.Long getId() {
        return id;
    }

    public BdeUserGroupHistDO setId(java.lang.Long aValue) {
        // The value is assigned only after testFormat returns; if the check throws, id keeps its
        // previous value.
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public java.lang.String getName() {
        return name;
    }

    public BdeUserGroupHistDO setName(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public BdeUserGroupDO.USERGROUPTYPE getUserGroupType() {
        return BdeUserGroupDO.USERGROUPTYPE.getForFlag(userGroupType);
    }

    public BdeUserGroupHistDO setUserGroupType(BdeUserGroupDO.USERGROUPTYPE aValue) {
        // Null clears the flag, UNDEF is ignored and leaves the previous flag in place, and any
        // other value stores its getFlag(); there is no testFormat check on this path.
        if (aValue == null) userGroupType = null; else if (aValue != BdeUserGroupDO.USERGROUPTYPE.UNDEF) userGroupType = aValue.getFlag();
        return this;
    }

    public java.lang.Long getPlantId() {
        return plantId;
    }

    public BdeUserGroupHistDO setPlantId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public BdeUserGroupHistDO setDescription(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "USER_GROUP_HIST", "DESCRIPTION", 250, 0, false);
        description = aValue;
        return this;
    }

    public java.util.Date getCreated() {
        // Returns a fresh Date each call, so changing the result does not change this object.
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public BdeUserGroupHistDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "CREATED", 14, 3, false);
        // The null branch of the copy is only reached if testFormat lets a null through for this
        // non-nullable column.
        created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getStamp() {
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    public BdeUserGroupHistDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "STAMP", 14, 3, false);
        stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public BdeUserGroupHistDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public BdeUserGroupDO.STATE getState() {
        return BdeUserGroupDO.STATE.getForFlag(state);
    }

    public BdeUserGroupHistDO setState(BdeUserGroupDO.STATE aValue) {
        // Same rule as setUserGroupType: calling with UNDEF after a real state keeps that earlier
        // state.
        if (aValue == null) state = null; else if (aValue != BdeUserGroupDO.STATE.UNDEF) state = aValue.getFlag();
        return this;
    }

    public java.lang.Long getUserGroupSubTypeId() {
        return userGroupSubTypeId;
    }

    public BdeUserGroupHistDO setUserGroupSubTypeId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "USER_GROUP_HIST", "USER_GROUP_SUB_TYPE_ID", 19, 0, false);
        userGroupSubTypeId = aValue;
        return this;
    }

    public java.lang.Integer getPermissionBit() {
        return permissionBit;
    }

    public BdeUserGroupHistDO setPermissionBit(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "PERMISSION_BIT", 9, 0, false);
        permissionBit = aValue;
        return this;
    }

    public java.lang.Integer getPriority() {
        return priority;
    }

    public BdeUserGroupHistDO setPriority(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "PRIORITY", 9, 0, false);
        priority = aValue;
        return this;
    }

    public java.util.Date getChangeStamp() {
        return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
    }

    public BdeUserGroupHistDO setChangeStamp(java.util.Date aValue) {
        // Changing changeStamp changes hashCode and equals, so do not call this while the object
        // sits in a hash-based collection.
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getChangeUserId() {
        return changeUserId;
    }

    public BdeUserGroupHistDO setChangeUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    public java.lang.String getChangeComment() {
        return changeComment;
    }

    public BdeUserGroupHistDO setChangeComment(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "USER_GROUP_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public java.util.Date getDeletedStamp() {
        return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
    }

    public BdeUserGroupHistDO setDeletedStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "USER_GROUP_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares only id and changeStamp, treating two nulls as equal; two snapshots with the same
     * key but different names still count as equal, and getClass excludes subclasses.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
                return true;
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeUserGroupHistDO other = (BdeUserGroupHistDO)aObject;
        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id))
            return false;
        if (this.changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!this.changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    /**
     * Unlike equals, this throws IllegalStateException when either key field is null, so an object
     * must have both set before it goes into a HashSet or HashMap. With id 5, the value is 31 *
     * (31 * 1 + 5) + changeStamp.hashCode(), which is 1116 + changeStamp.hashCode().
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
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

    public String toString() {
        // Delegates with trace set to true.
        return this.toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}

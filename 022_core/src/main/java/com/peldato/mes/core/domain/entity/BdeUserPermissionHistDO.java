/*
 * A JPA entity for BDE.USER_PERMISSION_HIST that copies all seven USER_PERMISSION columns and adds
 * change metadata: CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. Its primary key
 * is the pair (id, changeStamp), declared through @IdClass with BdeUserPermissionHistDOBranchKey,
 * whose fields match the two @Id fields by name and type. Several rows can therefore share one id
 * as long as their change stamps differ. The change accessors implement HistoryDataObject. Setters
 * check values with DataObjectUtility.testFormat and return this, and Date fields are copied both
 * when stored and when returned.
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
@Table(name = "USER_PERMISSION_HIST", schema = "BDE")
@IdClass(BdeUserPermissionHistDOBranchKey.class)
public class BdeUserPermissionHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -28958180L;

    /**
     * The first seven constants pass resource id 0 and so print their names. The four change
     * columns have positive ids, so their toString returns a label from ResourcePool.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * CHANGE_COMMENT and DELETED_STAMP are the only nullable columns, which matches the true
         * nullable flag their setters pass to testFormat.
         */
        STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), PERS_ID(0, false, 19, Long.class), PERMITTABLE_NAME(0, false, 500, String.class), ID(0, false, 19, Long.class), PLANT_ID(0, false, 19,
            Long.class), CHANGE_STAMP(93007, false, 11, Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true, 80, String.class), DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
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

            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return this.name();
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

    @Column(name = "STAMP", precision = 3, scale = 0, length = 14, nullable = false, table = "USER_PERMISSION_HIST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, scale = 0, length = 14, nullable = false, table = "USER_PERMISSION_HIST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, scale = 0, length = 19, nullable = false, table = "USER_PERMISSION_HIST")
    private Long userId;

    @Column(name = "PERS_ID", precision = 0, scale = 0, length = 19, nullable = false, table = "USER_PERMISSION_HIST")
    private Long persId;

    @Column(name = "PERMITTABLE_NAME", precision = 0, scale = 0, length = 500, nullable = false, table = "USER_PERMISSION_HIST")
    private String permittableName;

    /**
     * Here id is only half the key, so it does not identify a row on its own.
     */
    @Column(name = "ID", precision = 0, scale = 0, length = 19, nullable = false, table = "USER_PERMISSION_HIST")
    @Id
    private Long id;

    @Column(name = "PLANT_ID", precision = 0, scale = 0, length = 19, nullable = false, table = "USER_PERMISSION_HIST")
    private Long plantId;

    /**
     * changeStamp is the second key part, and hashCode requires it together with id.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, scale = 0, length = 11, nullable = false, table = "USER_PERMISSION_HIST")
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, scale = 0, length = 20, nullable = false, table = "USER_PERMISSION_HIST")
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, scale = 0, length = 80, nullable = true, table = "USER_PERMISSION_HIST")
    private String changeComment;

    /**
     * DELETED_STAMP is nullable, and its setter passes true to testFormat.
     */
    @Column(name = "DELETED_STAMP", precision = 3, scale = 0, length = 11, nullable = true, table = "USER_PERMISSION_HIST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Unlike BdeUserPermissionDO, this constructor sets no timestamps, so every field stays null
     * until a setter runs. hashCode throws until both id and changeStamp are set.
     */
    public BdeUserPermissionHistDO() {
    }

    public Date getStamp() {
        // The getter returns a fresh copy, so a caller changing it does not change the stored
        // stamp; an unset field gives null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeUserPermissionHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "STAMP", 14, 3, false);
        // The incoming Date is copied, so a later setTime on the caller's object leaves this field
        // as it was. Null is stored as null.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeUserPermissionHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeUserPermissionHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getPersId() {
        return persId;
    }

    public BdeUserPermissionHistDO setPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "PERS_ID", 19, 0, false);
        persId = aValue;
        return this;
    }

    public String getPermittableName() {
        return permittableName;
    }

    public BdeUserPermissionHistDO setPermittableName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "PERMITTABLE_NAME", 500, 0, false);
        permittableName = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeUserPermissionHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeUserPermissionHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeUserPermissionHistDO setChangeStamp(Date aValue) {
        // CHANGE_STAMP is checked with length 11 and precision 3, unlike STAMP and CREATED, which
        // use 14.
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeUserPermissionHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_PERMISSION_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeUserPermissionHistDO setChangeComment(String aValue) {
        // The comment may be null (flag true) and is limited to 80 characters.
        DataObjectUtility.testFormat(aValue, true, "USER_PERMISSION_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeUserPermissionHistDO setDeletedStamp(Date aValue) {
        // Passing null is allowed here and clears the deletion stamp.
        DataObjectUtility.testFormat(aValue, true, "USER_PERMISSION_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        BdeUserPermissionHistDO other = (BdeUserPermissionHistDO) aObject;
        // Both key parts must match. Two rows with the same id but different change stamps are
        // unequal, because Date.equals compares the millisecond values.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;

        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // The hash follows the same formula as BdeUserPermissionHistDOBranchKey, so an entity and
        // a key built from its values hash alike. With id 5 the first step gives 36, and the
        // result is 36 * 31 + changeStamp.hashCode().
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
    public String toString() {
        return this.toString(true);
    }

    public String toString(boolean aVerbose) {
        return DataObjectUtility.toString(this, aVerbose);
    }
}

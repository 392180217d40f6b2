/*
 * Holds one row of table BDE.USER_GROUP_MEMBER_HIST for JPA and exposes the change fields through
 * HistoryDataObject. The row is identified by three @Id fields: userGroupId, persId and
 * changeStamp. Each setter passes its value to DataObjectUtility.testFormat with the column's
 * nullable flag, length and precision, stores it, and returns this so calls can be chained. Date
 * fields are copied when they are set and when they are read, so a caller's Date object is never
 * shared with the record. The nested COLUMN enum describes the same columns as ColumnInfo
 * metadata. equals and hashCode read only the three key fields.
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
@Table(schema = "BDE", name = "USER_GROUP_MEMBER_HIST")
@IdClass(BdeUserGroupMemberHistDOBranchKey.class)
public class BdeUserGroupMemberHistDO implements Serializable, HistoryDataObject {
    @Transient private static final long serialVersionUID = -682091835L;

    /**
     * One of the three key parts; rows that share userGroupId and persId are told apart only by
     * changeStamp.
     */
    @Column(name = "USER_GROUP_ID", table="USER_GROUP_MEMBER_HIST", nullable = false, precision = 0, length = 19)
    @Id private Long userGroupId;
    @Column(name = "PERS_ID", table="USER_GROUP_MEMBER_HIST", nullable = false, precision = 0, length = 19)
    @Id private Long persId;
    @Column(name = "CREATED", table="USER_GROUP_MEMBER_HIST", nullable = false, precision = 3, length = 14)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "USER_ID", table="USER_GROUP_MEMBER_HIST", nullable = false, precision = 0, length = 19)
    private Long userId;

    @Column(name = "CHANGE_STAMP", table="USER_GROUP_MEMBER_HIST", nullable = false, precision = 3, length = 11)
    @Id @Temporal(TemporalType.TIMESTAMP) private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", table="USER_GROUP_MEMBER_HIST", nullable = false, precision = 0, length = 20)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", table="USER_GROUP_MEMBER_HIST", nullable = true, precision = 0, length = 80)
    private String changeComment;
    /**
     * The only nullable timestamp, which is why setDeletedStamp passes true as the nullable flag
     * to testFormat.
     */
    @Column(name = "DELETED_STAMP", table="USER_GROUP_MEMBER_HIST", nullable = true, precision = 3, length = 11)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public enum COLUMN implements ColumnInfo {
        USER_GROUP_ID(0, false, 19, java.lang.Long.class),
        PERS_ID(0, false, 19, java.lang.Long.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),

        /**
         * The four change-tracking columns carry a non-zero resource id, so toString looks up
         * their text in ResourcePool. The four data columns above use 0 and keep their constant
         * name.
         */
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
        CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
        DELETED_STAMP(93009, true, 11, java.util.Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Only a strictly positive id is looked up; with 0 or below, USER_ID for example prints as
         * "USER_ID".
         */
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return super.toString();
            }
        }

        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    // Constructors
    public BdeUserGroupMemberHistDO() {
    }

    public Long getUserGroupId() {
        return userGroupId;
    }

    /**
     * Every setter follows this pattern: value, nullable flag, table, column, length and precision
     * (here 19 and 0) go to testFormat before the field is assigned. Returning this allows chains
     * such as setUserGroupId(5L).setPersId(7L).
     */
    public BdeUserGroupMemberHistDO setUserGroupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER_HIST", "USER_GROUP_ID", 19, 0, false);
        this.userGroupId = aValue;
        return this;
    }

    public Long getPersId() {
        return persId;
    }

    public BdeUserGroupMemberHistDO setPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER_HIST", "PERS_ID", 19, 0, false);
        this.persId = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a copy, so changing the returned Date does not change the stored value; a null
        // field stays null.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeUserGroupMemberHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER_HIST", "CREATED", 14, 3, false);
        // The value is copied on the way in as well, so later changes to the caller's Date object
        // do not reach this record.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeUserGroupMemberHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * The change-tracking accessors implement HistoryDataObject, so code typed against that
     * interface can read and write the stamp, user and comment of any history record.
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeUserGroupMemberHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeUserGroupMemberHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeUserGroupMemberHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "USER_GROUP_MEMBER_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeUserGroupMemberHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "USER_GROUP_MEMBER_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares only the key fields, so two records with the same group, person and change stamp
     * are equal even if userId, comment or deletedStamp differ. A field that is null on both sides
     * counts as a match. Because of the getClass test, a subclass instance never equals an
     * instance of this class.
     */
    public boolean equals(Object aObject) {
        if(this == aObject) {
            return true;
        }
        if(aObject == null) {
            return false;
        }
        if(getClass() != aObject.getClass()) {
            return false;
        }

        final BdeUserGroupMemberHistDO other = (BdeUserGroupMemberHistDO)aObject;

        if (userGroupId != null) {
            if (!userGroupId.equals(other.userGroupId)) {
                return false;
            }
        } else {
            if (other.userGroupId != null) {
                return false;
            }
        }
        if (persId != null) {
            if (!persId.equals(other.persId)) {
                return false;
            }
        } else {
            if (other.persId != null) {
                return false;
            }
        }
        if (changeStamp != null) {
            if (!changeStamp.equals(other.changeStamp)) {
                return false;
            }
        } else {
            if (other.changeStamp != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike equals, this method rejects unset keys: it throws IllegalStateException as soon as
     * any key part is null. A record therefore needs all three key parts before it goes into a
     * HashSet or HashMap. Example: userGroupId 5 and persId 7 give 31*(31*1+5)+7 = 1123, and the
     * result is 34813 + changeStamp.hashCode(). The int arithmetic wraps on overflow.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (userGroupId != null) {
            hashCode = PRIME * hashCode + userGroupId.hashCode();
        } else {
            throw new IllegalStateException("Identifier userGroupId is null!");
        }
        if (persId != null) {
            hashCode = PRIME * hashCode + persId.hashCode();
        } else {
            throw new IllegalStateException("Identifier persId is null!");
        }
        if (changeStamp != null) {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return hashCode;
    }

    public String toString() {
        return this.toString(true);
    }

    /**
     * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * This is transient, so its value is set only by code that calls the setter.
     */
    @Transient
    BdeUserGroupDO userGroupDO;

    public BdeUserGroupDO getUserGroupDO() {
        return userGroupDO;
    }

    public void setUserGroupDO(BdeUserGroupDO userGroupDO) {
        this.userGroupDO = userGroupDO;
    }

}

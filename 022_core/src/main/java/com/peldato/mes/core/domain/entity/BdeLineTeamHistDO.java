package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * History entity for LINE_TEAM; each row stores one version of a line-team pair, identified by
 * line, team and change stamp.
 */
@Entity
@Table(name = "LINE_TEAM_HIST", schema = "BDE")
@IdClass(BdeLineTeamHistDOBranchKey.class)
public class BdeLineTeamHistDO implements Serializable, HistoryDataObject {

    /**
     * The first five entries repeat the LINE_TEAM columns; the four change columns carry nonzero
     * resource ids, so their toString returns a localized label.
     */
    public enum COLUMN implements ColumnInfo {
        LINE_ID(0, false, 19, java.lang.Long.class),
        TEAM_ID(0, false, 19, java.lang.Long.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        STAMP(0, false, 14, java.util.Date.class),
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

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only entries with a positive resource id are looked up in the resource pool; the
            // rest use their enum name.
            if (this.resourceId > 0) {
                return (com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId));
            }
            return (this.name());
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * Changing this value makes previously serialized instances of this class unreadable.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID = -73328090L;

    @javax.persistence.Column(name = "LINE_ID", nullable = false,
      precision = 0, length = 19, table = "LINE_TEAM_HIST")
    @javax.persistence.Id
    private java.lang.Long lineId;

    @javax.persistence.Column(name = "TEAM_ID", nullable = false,
      precision = 0, length = 19, table = "LINE_TEAM_HIST")
    @javax.persistence.Id
    private java.lang.Long teamId;

    @javax.persistence.Column(name = "CREATED", nullable = false,
      precision = 3, length = 14, table = "LINE_TEAM_HIST")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created;

    @javax.persistence.Column(name = "USER_ID", nullable = false,
      precision = 0, length = 19, table = "LINE_TEAM_HIST")
    private java.lang.Long userId;

    @javax.persistence.Column(name = "STAMP", nullable = false,
      precision = 3, length = 14, table = "LINE_TEAM_HIST")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    @javax.persistence.Column(name = "CHANGE_STAMP", nullable = false,
      precision = 3, length = 11, table = "LINE_TEAM_HIST")
    @javax.persistence.Id
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    @javax.persistence.Column(name = "CHANGE_USER_ID", nullable = false,
      precision = 0, length = 20, table = "LINE_TEAM_HIST")
    private java.lang.Long changeUserId;

    @javax.persistence.Column(name = "CHANGE_COMMENT", nullable = true,
      precision = 0, length = 80, table = "LINE_TEAM_HIST")
    private java.lang.String changeComment;

    @javax.persistence.Column(name = "DELETED_STAMP", nullable = true,
      precision = 3, length = 11, table = "LINE_TEAM_HIST")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    /**
     * Returns the value of LINE_ID
     * @return LINE_ID
     */
    public java.lang.Long getLineId() {
        return this.lineId;
    }

    /**
     * Sets the value of LINE_ID
     * @param aValue new value for LINE_ID as java.lang.Long
     * @return this object
     */
    public BdeLineTeamHistDO setLineId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM_HIST", "LINE_ID", 19, 0, false);
        this.lineId = aValue;
        return this;
    }

    /**
     * Returns the value of TEAM_ID
     * @return TEAM_ID
     */
    public java.lang.Long getTeamId() {
        return this.teamId;
    }

    /**
     * Sets the value of TEAM_ID
     * @param aValue new value for TEAM_ID as java.lang.Long
     * @return this object
     */
    public BdeLineTeamHistDO setTeamId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM_HIST", "TEAM_ID", 19, 0, false);
        this.teamId = aValue;
        return this;
    }

    /**
     * Returns the value of CREATED
     * @return CREATED
     */
    public java.util.Date getCreated() {
        return (this.created != null) ? new java.util.Date(this.created.
          getTime()) : null;
    }

    /**
     * Sets the value of CREATED
     * @param aValue new value for CREATED as java.util.Date
     * @return this object
     */
    public BdeLineTeamHistDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM_HIST", "CREATED", 14, 3, false);
        this.created = ((aValue != null) ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * Returns the value of USER_ID
     * @return USER_ID
     */
    public java.lang.Long getUserId() {
        return this.userId;
    }

    /**
     * Sets the value of USER_ID
     * @param aValue new value for USER_ID as java.lang.Long
     * @return this object
     */
    public BdeLineTeamHistDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns the value of STAMP
     * @return STAMP
     */
    public java.util.Date getStamp() {
        return (this.stamp != null) ? new java.util.Date(this.stamp.
          getTime()) : null;
    }

    /**
     * Sets the value of STAMP
     * @param aValue new value for STAMP as java.util.Date
     * @return this object
     */
    public BdeLineTeamHistDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM_HIST", "STAMP", 14, 3, false);
        this.stamp = ((aValue != null) ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * Returns the value of CHANGE_STAMP
     * @return CHANGE_STAMP
     */
    @Override
    public java.util.Date getChangeStamp() {
        // Returns a copy so callers cannot modify the stored key time through the returned Date.
        return (this.changeStamp != null) ? new java.util.Date(this.
          changeStamp.getTime()) : null;
    }

    /**
     * Sets the value of CHANGE_STAMP
     * @param aValue new value for CHANGE_STAMP as java.util.Date
     * @return this object
     */
    @Override
    public BdeLineTeamHistDO setChangeStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM_HIST", "CHANGE_STAMP", 11, 3, false);
        // The argument is copied so later changes to the caller's Date cannot alter a key column.
        this.changeStamp = ((aValue != null) ? new java.util.Date(aValue.
          getTime()) : null);
        return this;
    }

    /**
     * Returns the value of CHANGE_USER_ID
     * @return CHANGE_USER_ID
     */
    @Override
    public java.lang.Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Sets the value of CHANGE_USER_ID
     * @param aValue new value for CHANGE_USER_ID as java.lang.Long
     * @return this object
     */
    @Override
    public BdeLineTeamHistDO setChangeUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Returns the value of CHANGE_COMMENT
     * @return CHANGE_COMMENT
     */
    @Override
    public java.lang.String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Sets the value of CHANGE_COMMENT
     * @param aValue new value for CHANGE_COMMENT as java.lang.String
     * @return this object
     */
    @Override
    public BdeLineTeamHistDO setChangeComment(java.lang.String aValue) {
        // The second argument true allows null here, unlike the other setters.
        DataObjectUtility.testFormat(aValue, true, "LINE_TEAM_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Returns the value of DELETED_STAMP
     * @return DELETED_STAMP
     */
    public java.util.Date getDeletedStamp() {
        // Has no @Override, unlike setDeletedStamp, so this getter is not an implementation of a
        // method declared in HistoryDataObject.
        return (this.deletedStamp != null) ? new java.util.Date(this.
          deletedStamp.
          getTime()) : null;
    }

    /**
     * Sets the value of DELETED_STAMP
     * @param aValue new value for DELETED_STAMP as java.util.Date
     * @return this object
     */
    @Override
    public BdeLineTeamHistDO setDeletedStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "LINE_TEAM_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = ((aValue != null) ? new java.util.Date(aValue.
          getTime()) : null);
        return this;
    }

    /**
     * Checks whether aObject is equal to this one
     * @param aObject Object to test for equality
     * @return true if equal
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
        final BdeLineTeamHistDO other = (BdeLineTeamHistDO) aObject;
        if (lineId == null) {
            if (other.lineId != null) {
                return false;
            }
        } else if (!lineId.equals(other.lineId)) {
            return false;
        }
        if (teamId == null) {
            if (other.teamId != null) {
                return false;
            }
        } else if (!teamId.equals(other.teamId)) {
            return false;
        }
        // The change stamp is compared with Date.equals, so two versions with the same line and
        // team differ only when their millisecond times differ.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException while any of the three key fields is null, though equals
     * accepts nulls.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (lineId == null) {
            throw new IllegalStateException("Identifier lineId is null!");
        } else {
            hashCode = (PRIME * hashCode) + lineId.hashCode();
        }
        if (teamId == null) {
            throw new IllegalStateException("Identifier teamId is null!");
        } else {
            hashCode = (PRIME * hashCode) + teamId.hashCode();
        }
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } else {
            // Combines three fields with the 31 multiplier; example: ids 5 and 7 give 1123 before
            // the stamp step, which computes 31 * 1123 plus the Date hash.
            hashCode = (PRIME * hashCode) + changeStamp.hashCode();
        }
        return hashCode;
    }

    /**
     * Creates a string representation for this object
     * @return String representation of this object
     */
    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}

package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * Entity for one row of BDE.LINE_TEAM, identified by the pair of line and team ids; the composite
 * key class must hold the same two id fields with matching names and types.
 */
@Entity
@Table(name = "LINE_TEAM", schema = "BDE")
@IdClass(BdeLineTeamDOBranchKey.class)
public class BdeLineTeamDO implements Serializable, HasHistory {

    /**
     * Column metadata in table order; constructor arguments are resource id, nullable flag,
     * maximum length and Java type.
     */
    public enum COLUMN implements ColumnInfo {
        LINE_ID(0, false, 19, java.lang.Long.class),
        TEAM_ID(0, false, 19, java.lang.Long.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        STAMP(0, false, 14, java.util.Date.class);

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
            // A resource id of 0 means no localized label exists, so every column of this table
            // falls back to its enum name.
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
    private static final long serialVersionUID = -2090406100L;

    @javax.persistence.Column(name = "LINE_ID", nullable = false,
      precision = 0, length = 19, table = "LINE_TEAM")
    @javax.persistence.Id
    private java.lang.Long lineId;

    @javax.persistence.Column(name = "TEAM_ID", nullable = false,
      precision = 0, length = 19, table = "LINE_TEAM")
    @javax.persistence.Id
    private java.lang.Long teamId;

    @javax.persistence.Column(name = "CREATED", nullable = false,
      precision = 3, length = 14, table = "LINE_TEAM")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    @javax.persistence.Column(name = "USER_ID", nullable = false,
      precision = 0, length = 19, table = "LINE_TEAM")
    private java.lang.Long userId;

    @javax.persistence.Column(name = "STAMP", nullable = false,
      precision = 3, length = 14, table = "LINE_TEAM")
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    /**
     * Names the class whose rows hold this table's earlier versions.
     */
    @Override
    public Class<BdeLineTeamHistDO> getHistoryDataObjectClass() {
        return BdeLineTeamHistDO.class;
    }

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
    public BdeLineTeamDO setLineId(java.lang.Long aValue) {
        // Every setter validates first and only then assigns, so a value rejected by testFormat
        // leaves the field unchanged.
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM", "LINE_ID", 19, 0, false);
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
    public BdeLineTeamDO setTeamId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM", "TEAM_ID", 19, 0, false);
        this.teamId = aValue;
        return this;
    }

    /**
     * Returns the value of CREATED
     * @return CREATED
     */
    public java.util.Date getCreated() {
        // Date is mutable, so the getter returns a copy; changing the returned Date cannot alter
        // this entity's state.
        return (this.created != null) ? new java.util.Date(this.created.
          getTime()) : null;
    }

    /**
     * Sets the value of CREATED
     * @param aValue new value for CREATED as java.util.Date
     * @return this object
     */
    public BdeLineTeamDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM", "CREATED", 14, 3, false);
        // The argument is copied so the caller's Date cannot change this field after the call.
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
    public BdeLineTeamDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM", "USER_ID", 19, 0, false);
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
    public BdeLineTeamDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM", "STAMP", 14, 3, false);
        this.stamp = ((aValue != null) ? new java.util.Date(aValue.getTime()) : null);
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
        // Exact class comparison rather than instanceof, so a subclass instance is never equal to
        // a plain instance.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeLineTeamDO other = (BdeLineTeamDO) aObject;
        // Equality uses only the two key columns; rows with different user or timestamps but the
        // same key are equal.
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
        return true;
    }

    /**
     * Unlike equals, which accepts null ids, this throws IllegalStateException while either id is
     * unset, so an entity must not go into a hash-based collection before both ids are assigned.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (lineId == null) {
            throw new IllegalStateException("Identifier lineId is null!");
        } else {
            // Example: lineId 5 and teamId 7 give 31 * (31 * 1 + 5) + 7 = 1123, since a Long
            // hashes to its own value when small.
            hashCode = (PRIME * hashCode) + lineId.hashCode();
        }
        if (teamId == null) {
            throw new IllegalStateException("Identifier teamId is null!");
        } else {
            hashCode = (PRIME * hashCode) + teamId.hashCode();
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

    /**
     * The flag is passed straight through to DataObjectUtility.toString; the no-argument toString
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}

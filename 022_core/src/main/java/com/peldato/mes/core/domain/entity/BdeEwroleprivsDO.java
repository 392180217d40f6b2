/*
 * Maps one row of BDE.EWROLEPRIVS, a PRIV_ID and ROLE_ID pair, to a JPA entity whose key is that
 * pair, declared through BdeEwroleprivsDOBranchKey. Both key fields start null and must be set
 * before hashCode works. Setters validate with DataObjectUtility.testFormat using the @Column
 * limits, then store the value and return this. Dates are copied on the way in and out. equals and
 * hashCode use only the two key fields.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "EWROLEPRIVS", schema = "BDE")
@IdClass(BdeEwroleprivsDOBranchKey.class)
public class BdeEwroleprivsDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 2133608410L;

    /**
     * ColumnInfo view of the five columns in alphabetical order. All are non-nullable with
     * resource id 0, so toString shows names such as ROLE_ID.
     */
    public static enum COLUMN implements ColumnInfo {

        CREATED(0, false, 11, Date.class),
        PRIV_ID(0, false, 19, Long.class),
        ROLE_ID(0, false, 19, Long.class),
        STAMP(0, false, 11, Date.class),
        USER_ID(0, false, 19, Long.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
     * Set to the time the object is built; stamp is set the same way.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "EWROLEPRIVS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    /**
     * Key parts. Unlike parentPrivId in the relation entity, neither has a default, so both are
     * null on a new object.
     */
    @Column(name = "PRIV_ID",
     precision = 0, length = 19, table = "EWROLEPRIVS", nullable = false)
    @Id
    private Long privId;
    @Column(name = "ROLE_ID",
     precision = 0, length = 19, table = "EWROLEPRIVS", nullable = false)
    @Id
    private Long roleId;
    @Column(name = "STAMP", precision = 3, length = 11, table = "EWROLEPRIVS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "USER_ID", 
     precision = 0, length = 19, table = "EWROLEPRIVS", nullable = false)
    private Long userId = 0L;

    public BdeEwroleprivsDO() {
    }

    public Date getCreated() {
        // Returns a copy, so callers cannot change the stored date.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeEwroleprivsDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWROLEPRIVS", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getPrivId() {
        return privId;
    }

    public BdeEwroleprivsDO setPrivId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWROLEPRIVS", "PRIV_ID", 19, 0, false);
        this.privId = aValue;
        return this;
    }

    public Long getRoleId() {
        return roleId;
    }

    public BdeEwroleprivsDO setRoleId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWROLEPRIVS", "ROLE_ID", 19, 0, false);
        this.roleId = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Stores a copy, so later changes to the caller's Date do not reach the entity; null stays
     * null.
     */
    public BdeEwroleprivsDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWROLEPRIVS", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeEwroleprivsDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWROLEPRIVS", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Checks privId, then roleId; each pair must either be both null or match by Long.equals.
     * Fields outside the key are ignored.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        BdeEwroleprivsDO other = (BdeEwroleprivsDO) aObject;
        if (privId == null) {
            if (other.privId != null) {
                return false;
            }
        } else if (!privId.equals(other.privId)) {
            return false;
        }
        if (roleId == null) {
            if (other.roleId != null) {
                return false;
            }
        } else if (!roleId.equals(other.roleId)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * (31 + privId hash) + roleId hash: privId 3 and roleId 7 give 34 * 31 + 7 =
     * 1061, while the swapped values give 31 * 38 + 3 = 1181, so field order matters. Throws
     * IllegalStateException if either id is null.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (privId == null) {
            throw new IllegalStateException("Identifier privId is null!");
        }
        hashCode = PRIME * hashCode + privId.hashCode();
        if (roleId == null) {
            throw new IllegalStateException("Identifier roleId is null!");
        }
        hashCode = PRIME * hashCode + roleId.hashCode();
        return hashCode;
    }

    /**
     * Equivalent to toString(true).
     */
    @Override
    public String toString(){
    	return toString(true);
    }

    public String toString(boolean trace) {
    	return DataObjectUtility.toString(this, trace);
    }
}

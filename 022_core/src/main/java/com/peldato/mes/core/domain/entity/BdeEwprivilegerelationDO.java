/*
 * Maps one row of BDE.EWPRIVILEGERELATION to a JPA entity whose identity is the pair parentPrivId
 * and privId, declared through BdeEwprivilegerelationDOBranchKey as the id class. Each setter runs
 * DataObjectUtility.testFormat with the table, column, length and precision of the field's
 * @Column, then assigns the value and returns this so calls can chain. Date fields are copied on
 * the way in and on the way out, so a caller never holds the stored Date object. equals and
 * hashCode look only at the two id fields, and hashCode needs both of them set.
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
@Table(name = "EWPRIVILEGERELATION", schema = "BDE")
@IdClass(BdeEwprivilegerelationDOBranchKey.class)
public class BdeEwprivilegerelationDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -1946749730L;

    public static enum COLUMN implements ColumnInfo {

        CREATED(0, false, 11, Date.class),
        PARENT_PRIV_ID(0, false, 19, Long.class),
        PRIV_ID(0, false, 19, Long.class),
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
            // Only a positive resource id leads to a ResourcePool lookup, so with 0 on every
            // constant this returns the constant name, such as PRIV_ID.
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
     * Starts at the construction time, so a new object has a non-null CREATED without any setter
     * call.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "EWPRIVILEGERELATION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    /**
     * Key part that starts at 0 instead of null, so a new object only needs privId set before
     * hashCode stops throwing.
     */
    @Column(name = "PARENT_PRIV_ID",
     precision = 0, length = 19, table = "EWPRIVILEGERELATION", nullable = false)
    @Id
    private Long parentPrivId = 0L;
    @Column(name = "PRIV_ID",
     precision = 0, length = 19, table = "EWPRIVILEGERELATION", nullable = false)
    @Id
    private Long privId;
    @Column(name = "STAMP", precision = 3, length = 11, table = "EWPRIVILEGERELATION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "USER_ID", 
     precision = 0, length = 19, table = "EWPRIVILEGERELATION", nullable = false)
    private Long userId = 0L;

    public BdeEwprivilegerelationDO() {
    }

    public Date getCreated() {
        // Returns a copy, so changing the returned Date does not change the entity.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeEwprivilegerelationDO setCreated(Date aValue) {
        // The check runs before the assignment, so if testFormat throws, created keeps its old
        // value; length 11 and precision 3 match the @Column.
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGERELATION", "CREATED", 11, 3, false);
        // Stores a copy of the caller's Date; null is stored as null.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getParentPrivId() {
        return parentPrivId;
    }

    public BdeEwprivilegerelationDO setParentPrivId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGERELATION", "PARENT_PRIV_ID", 19, 0, false);
        this.parentPrivId = aValue;
        return this;
    }

    public Long getPrivId() {
        return privId;
    }

    public BdeEwprivilegerelationDO setPrivId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGERELATION", "PRIV_ID", 19, 0, false);
        this.privId = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeEwprivilegerelationDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGERELATION", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeEwprivilegerelationDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGERELATION", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Compares only parentPrivId and privId, so two objects with the same key are equal even when
     * created, stamp or userId differ; a null id equals only a null id.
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
        BdeEwprivilegerelationDO other = (BdeEwprivilegerelationDO) aObject;
        if (parentPrivId == null) {
            if (other.parentPrivId != null) {
                return false;
            }
        } else if (!parentPrivId.equals(other.parentPrivId)) {
            return false;
        }
        if (privId == null) {
            if (other.privId != null) {
                return false;
            }
        } else if (!privId.equals(other.privId)) {
            return false;
        }
        return true;
    }

    /**
     * Builds 31 * (31 * 1 + parent hash) + priv hash; parentPrivId 2 and privId 5 give 31 * 33 + 5
     * = 1028. It throws IllegalStateException if either id is null, so an object with part of its
     * key missing cannot go into a hash-based collection.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (parentPrivId == null) {
            throw new IllegalStateException("Identifier parentPrivId is null!");
        }
        hashCode = PRIME * hashCode + parentPrivId.hashCode();
        if (privId == null) {
            throw new IllegalStateException("Identifier privId is null!");
        }
        hashCode = PRIME * hashCode + privId.hashCode();
        return hashCode;
    }

    @Override
    public String toString(){
    	return toString(true);
    }

    public String toString(boolean trace) {
    	return DataObjectUtility.toString(this, trace);
    }
}

/*
 * Maps one row of BDE.EWROLE to a JPA entity identified by the single roleId field, with optional
 * key and name strings of up to 80 characters. Each setter passes its value to
 * DataObjectUtility.testFormat with the column's table, name, length and precision, then stores it
 * and returns this for chaining. CREATED and STAMP are kept as private Date copies. equals and
 * hashCode depend on roleId alone.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "EWROLE", schema = "BDE")
public class BdeEwroleDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 893065150L;

    public static enum COLUMN implements ColumnInfo {

        CREATED(0, false, 11, Date.class),
        ROLE_ID(0, false, 19, Long.class),
        ROLE_KEY(0, true, 80, String.class),
        ROLE_NAME(0, true, 80, String.class),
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
            // Because every constant has resource id 0, this returns name(), such as ROLE_KEY, and
            // never reaches ResourcePool.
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
    @Column(name = "CREATED", precision = 3, length = 11, table = "EWROLE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    /**
     * The only identifier. It starts null, so hashCode throws until setRoleId has been given a
     * value.
     */
    @Column(name = "ROLE_ID",
     precision = 0, length = 19, table = "EWROLE", nullable = false)
    @Id
    private Long roleId;
    /**
     * A nullable column, so null is a valid value here, and the setter passes true as the second
     * testFormat argument.
     */
    @Column(name = "ROLE_KEY",
     precision = 0, length = 80, table = "EWROLE", nullable = true)
    private String roleKey;
    @Column(name = "ROLE_NAME",
     precision = 0, length = 80, table = "EWROLE", nullable = true)
    private String roleName;
    @Column(name = "STAMP", precision = 3, length = 11, table = "EWROLE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    /**
     * Defaults to 0, like userId in the other entities.
     */
    @Column(name = "USER_ID", 
     precision = 0, length = 19, table = "EWROLE", nullable = false)
    private Long userId = 0L;

    public BdeEwroleDO() {
    }

    public Date getCreated() {
        // Returns a copy, so callers cannot change the stored timestamp through it.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeEwroleDO setCreated(Date aValue) {
        // Validation runs first; if it throws, created keeps its previous value.
        DataObjectUtility.testFormat(aValue, false, "EWROLE", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getRoleId() {
        return roleId;
    }

    public BdeEwroleDO setRoleId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWROLE", "ROLE_ID", 19, 0, false);
        this.roleId = aValue;
        return this;
    }

    public String getRoleKey() {
        return roleKey;
    }

    public BdeEwroleDO setRoleKey(String aValue) {
        // The true flag matches the enum's nullable entry for ROLE_KEY, and the limit of 80
        // matches the column length.
        DataObjectUtility.testFormat(aValue, true, "EWROLE", "ROLE_KEY", 80, 0, false);
        this.roleKey = aValue;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public BdeEwroleDO setRoleName(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EWROLE", "ROLE_NAME", 80, 0, false);
        this.roleName = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeEwroleDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWROLE", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeEwroleDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWROLE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Two roles are equal when their roleId values match, including when both are null; key, name,
     * user and timestamps are not compared.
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
        BdeEwroleDO other = (BdeEwroleDO) aObject;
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
     * Computes 31 * 1 + roleId.hashCode(), so roleId 4 gives 35. It throws IllegalStateException
     * when roleId is null, so a role with no id yet cannot be put in a HashSet or used as a
     * HashMap key.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (roleId == null) {
            throw new IllegalStateException("Identifier roleId is null!");
        }
        hashCode = PRIME * hashCode + roleId.hashCode();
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

/*
 * Maps one row of BDE.PERMISSION_AUDIT_TRAIL_DELTA as a JPA entity whose primary key is all four
 * columns: an audit trail id, an action, a role id and a plant id. Because of @IdClass,
 * BdePermissionAuditTrailDeltaDOBranchKey describes the same key, and its fields must keep the
 * same names and types as the @Id fields here. The action is stored as its String flag, and the
 * getter and setter convert it to and from the nested Action enum. equals and hashCode compare all
 * four key fields in the same order as the key class does.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "PERMISSION_AUDIT_TRAIL_DELTA", schema = "BDE")
@IdClass(BdePermissionAuditTrailDeltaDOBranchKey.class)
public class BdePermissionAuditTrailDeltaDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 176986507L;

    /**
     * ACTION is described with type Action.class and length 10, while the mapped field holds the
     * enum's String flag.
     */
    public enum COLUMN implements ColumnInfo {
        PERMISSION_AUDIT_TRAIL_ID(0, false, 19, Long.class),
        ACTION(0, false, 10, Action.class),
        ROLE_ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class);

        private final int     maxLen;
        private final boolean nullable;
        private final int     resourceId;
        private final Class   type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) { // NOSONAR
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
            if (0 < resourceId) {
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

    @Column(name = "PERMISSION_AUDIT_TRAIL_ID", precision = 0, length = 19, nullable = false, table = "PERMISSION_AUDIT_TRAIL_DELTA") // NOSONAR
    @Id
    private java.lang.Long permissionAuditTrailId;
    /**
     * Holds Action's String flag, such as "GRANT", rather than the enum. getAction and setAction
     * convert between the two.
     */
    @Column(name = "ACTION", precision = 0, length = 10, nullable = false, table = "PERMISSION_AUDIT_TRAIL_DELTA") // NOSONAR
    @Id
    private java.lang.String action;
    @Column(name = "ROLE_ID", precision = 0, length = 19, nullable = false, table = "PERMISSION_AUDIT_TRAIL_DELTA") // NOSONAR
    @Id
    private java.lang.Long roleId;
    @Column(name = "PLANT_ID", precision = 0, length = 19, nullable = false, table = "PERMISSION_AUDIT_TRAIL_DELTA") // NOSONAR
    @Id
    private java.lang.Long plantId;

    public java.lang.Long getPermissionAuditTrailId() {
        return permissionAuditTrailId;
    }

    /**
     * Like the other Long setters, this one checks the value through testFormat as a non-nullable
     * column of length 19. setAction is the only setter without this check.
     */
    public BdePermissionAuditTrailDeltaDO setPermissionAuditTrailId(java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_DELTA", "PERMISSION_AUDIT_TRAIL_ID", 19, 0, false); // NOSONAR
        this.permissionAuditTrailId = aValue;
        return this;
    }

    /**
     * Passes UNDEF to FlaggedEnumUtility.getForFlag as the default argument. UNDEF is also the
     * only constant whose flag is null.
     */
    public Action getAction() {
        return Action.getForFlag(action);
    }

    /**
     * Unlike the other setters, this one does not call testFormat, so null is accepted here.
     * hashCode will then throw until an action is set. UNDEF keeps the flag already stored.
     */
    public BdePermissionAuditTrailDeltaDO setAction(Action aValue) {
        if (null != aValue) {
            if (aValue != Action.UNDEF) {
                this.action = aValue.getFlag();
            }
        } else {
            this.action = null;
        }
        return this;
    }

    public java.lang.Long getRoleId() {
        return roleId;
    }

    public BdePermissionAuditTrailDeltaDO setRoleId(java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_DELTA", "ROLE_ID", 19, 0, false); // NOSONAR
        this.roleId = aValue;
        return this;
    }

    public java.lang.Long getPlantId() {
        return plantId;
    }

    public BdePermissionAuditTrailDeltaDO setPlantId(java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_DELTA", "PLANT_ID", 19, 0, false); // NOSONAR
        this.plantId = aValue;
        return this;
    }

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
        final BdePermissionAuditTrailDeltaDO other = (BdePermissionAuditTrailDeltaDO) aObject; // NOSONAR
        if (this.permissionAuditTrailId == null) {
            if (other.permissionAuditTrailId != null) {
                return false;
            }
        } else if (!this.permissionAuditTrailId.equals(other.permissionAuditTrailId)) {
            return false;
        }

        // Action is compared by its stored flag string, not by the enum.
        if (this.action == null) {
            if (other.action != null) {
                return false;
            }
        } else if (!this.action.equals(other.action)) {
            return false;
        }

        if (this.roleId == null) {
            if (other.roleId != null) {
                return false;
            }
        } else if (!this.roleId.equals(other.roleId)) {
            return false;
        }

        if (this.plantId == null) {
            if (other.plantId != null) {
                return false;
            }
        } else if (!this.plantId.equals(other.plantId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four key fields in a fixed order, each step being hash = 31 * hash +
        // field.hashCode() from a start of 1. For field hashes p, a, r and l the result is 31^4 +
        // 31^3*p + 31^2*a + 31*r + l, and the int arithmetic wraps on overflow. The first null
        // field in that order raises IllegalStateException, so every key field must be set before
        // the entity goes into a hash-based collection.
        final int PRIME = 31;
        int hashCode = 1;

        if (permissionAuditTrailId == null) {
            throw new IllegalStateException("Identifier permissionAuditTrailId is null!");
        }
        hashCode = PRIME * hashCode + this.permissionAuditTrailId.hashCode();

        if (action == null) {
            throw new IllegalStateException("Identifier action is null!");
        }
        hashCode = PRIME * hashCode + this.action.hashCode();

        if (roleId == null) {
            throw new IllegalStateException("Identifier roleId is null!");
        }
        hashCode = PRIME * hashCode + this.roleId.hashCode();

        if (plantId == null) {
            throw new IllegalStateException("Identifier plantId is null!");
        }
        hashCode = PRIME * hashCode + this.plantId.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Delegates to the same formatter as the audit trail entity. toString() passes trace true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    @MappedClass(name = "PermissionAuditTrailDeltaAction", since = "9.01.00")
    public enum Action implements FlaggedEnum<Action, String> {
        @MappedEnumConstant(name = "GRANT", since = "9.01.00")
        GRANT("GRANT"),
        @MappedEnumConstant(name = "REVOKE", since = "9.01.00")
        REVOKE("REVOKE"),
        /**
         * UNDEF has a null flag, and setAction skips it, so UNDEF is never written through
         * setAction. It is passed to getForFlag as the default.
         */
        @Deprecated
        UNDEF(null);

        private final String flag;

        Action(String aFlag) {
            this.flag = aFlag;
        }

        @Override
        public String getFlag() {
            return this.flag;
        }

        /**
         * Returns the constant name, not the flag. For UNDEF the flag would be null.
         */
        @Override
        public String toString() {
            return name();
        }

        public static Action getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(Action.class, aFlag, UNDEF);
        }
    }
}

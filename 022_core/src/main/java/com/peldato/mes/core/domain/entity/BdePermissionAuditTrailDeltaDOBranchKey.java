/*
 * Serves as the @IdClass of BdePermissionAuditTrailDeltaDO and carries the same four key fields
 * under the same names, with the action kept as its String flag. JPA builds and compares instances
 * of it to look up rows. Its equals and hashCode therefore repeat the entity's exactly: the same
 * field order, start value 1 and factor 31, so an entity and a key with the same values hash
 * alike. The four-argument constructor and the setters check the Long fields through
 * DataObjectUtility.testFormat. The no-argument constructor leaves every field null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdePermissionAuditTrailDeltaDOBranchKey implements Serializable {

    @Transient
    private static final long    serialVersionUID = 1157965351L;
    private java.lang.Long       permissionAuditTrailId;
    private java.lang.String     action;
    private java.lang.Long       roleId;
    private java.lang.Long       plantId;

    /**
     * JPA needs this constructor. hashCode on such an instance throws until all four fields are
     * set.
     */
    public BdePermissionAuditTrailDeltaDOBranchKey() {
    }

    public BdePermissionAuditTrailDeltaDOBranchKey(Long aPermissionAuditTrailId, BdePermissionAuditTrailDeltaDO.Action aAction, Long aRoleId, Long aPlantId) {
        DataObjectUtility.testFormat(aPermissionAuditTrailId, false, "PERMISSION_AUDIT_TRAIL_DELTA", "PERMISSION_AUDIT_TRAIL_ID", 19, 0, false); // NOSONAR
        this.permissionAuditTrailId = aPermissionAuditTrailId;
        // Unlike setAction, the constructor does not skip UNDEF. It stores UNDEF's null flag, so
        // action ends up null.
        if (aAction != null) {
            this.action = aAction.getFlag();
        } else {
            this.action = null;
        }
        DataObjectUtility.testFormat(aRoleId, false, "PERMISSION_AUDIT_TRAIL_DELTA", "ROLE_ID", 19, 0, false); // NOSONAR
        this.roleId = aRoleId;
        DataObjectUtility.testFormat(aPlantId, false, "PERMISSION_AUDIT_TRAIL_DELTA", "PLANT_ID", 19, 0, false); // NOSONAR
        this.plantId = aPlantId;
    }

    public java.lang.Long getPermissionAuditTrailId() {
        return permissionAuditTrailId;
    }

    /**
     * Each setter other than setAction checks the value through testFormat as a non-nullable
     * column of length 19, then stores it and returns this for chaining.
     */
    public BdePermissionAuditTrailDeltaDOBranchKey setPermissionAuditTrailId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_DELTA", "PERMISSION_AUDIT_TRAIL_ID", 19, 0, false);
        this.permissionAuditTrailId = aValue;
        return this;
    }

    public BdePermissionAuditTrailDeltaDO.Action getAction() {
        // Converts the flag back through the entity's Action.getForFlag, so both classes read a
        // flag the same way.
        return BdePermissionAuditTrailDeltaDO.Action.getForFlag(action);
    }

    /**
     * Null clears the action, UNDEF leaves the stored flag as it was, and GRANT or REVOKE store
     * their flag. These are the same rules as in the entity's setAction.
     */
    public BdePermissionAuditTrailDeltaDOBranchKey setAction(BdePermissionAuditTrailDeltaDO.Action aValue) {
        if (null == aValue) {
            this.action = null;
        } else if (BdePermissionAuditTrailDeltaDO.Action.UNDEF != aValue) {
            this.action = aValue.getFlag();
        }
        return this;
    }

    public java.lang.Long getRoleId() {
        return roleId;
    }

    public BdePermissionAuditTrailDeltaDOBranchKey setRoleId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_DELTA", "ROLE_ID", 19, 0, false);
        this.roleId = aValue;
        return this;
    }

    public java.lang.Long getPlantId() {
        return plantId;
    }

    public BdePermissionAuditTrailDeltaDOBranchKey setPlantId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_DELTA", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // Any null field throws IllegalStateException, and the fields are checked in declaration
        // order. With all fields set the value is 31^4 + 31^3*p + 31^2*a + 31*r + l, as in the
        // entity.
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
        final BdePermissionAuditTrailDeltaDOBranchKey other = (BdePermissionAuditTrailDeltaDOBranchKey) aObject; // NOSONAR

        // Each field is compared with a null-safe equals, and action is compared as its flag
        // string.
        if (this.permissionAuditTrailId == null) {
            if (other.permissionAuditTrailId != null) {
                return false;
            }
        } else if (!this.permissionAuditTrailId.equals(other.permissionAuditTrailId)) {
            return false;
        }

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
    public String toString() {
        // Formats with trace fixed at true. This class has no toString(boolean) overload.
        return DataObjectUtility.toString(this, true);
    }
}

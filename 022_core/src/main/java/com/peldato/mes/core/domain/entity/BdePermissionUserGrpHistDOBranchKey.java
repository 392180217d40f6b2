package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite primary key class for data object type BdePermissionUserGrpHistDO
 */
@Embeddable
public class BdePermissionUserGrpHistDOBranchKey implements Serializable {
    
    @Transient
    private static final long serialVersionUID = -2062676182L;
    
    /**
     * Column part of identifier PERMISSION_GRP_ID
     */
    private Long permissionGrpId;
    
    /**
     * Column part of identifier USER_GRP_ID
     */
    private Long userGrpId;
    
    /**
     * Column part of identifier CHANGE_STAMP
     */
    private Date changeStamp;
    
    /**
     * Default constructor. Each identifier column is initialized to its default value. 
     */
    public BdePermissionUserGrpHistDOBranchKey() {
    }

    /**
     * Initializes a new key with given primary key values.
     *
     * @param aPermissionGrpId Column part of identifier PERMISSION_GRP_ID
     * @param aUserGrpId Column part of identifier USER_GRP_ID
     * @param aChangeStamp Column part of identifier CHANGE_STAMP
     */
    public BdePermissionUserGrpHistDOBranchKey(final Long aPermissionGrpId, final Long aUserGrpId, final Date aChangeStamp) {
        // Each key part is format-checked with nullability false before assignment, so a key built
        // here is meant to have all three parts set.
        DataObjectUtility.testFormat(aPermissionGrpId, false, "PERMISSION_USER_GRP_HIST", "PERMISSION_GRP_ID", 19, 0, false);
        this.permissionGrpId = aPermissionGrpId;
        
        DataObjectUtility.testFormat(aUserGrpId, false, "PERMISSION_USER_GRP_HIST", "USER_GRP_ID", 19, 0, false);
        this.userGrpId = aUserGrpId;
        
        DataObjectUtility.testFormat(aChangeStamp, false, "PERMISSION_USER_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // A null stamp throws NullPointerException here right after the format check; the stored
        // Date is a copy.
        this.changeStamp = new Date(aChangeStamp.getTime());
        
    }

    /**
     * Returns value of identifier part PERMISSION_GRP_ID
     *
     * @return part of identifier PERMISSION_GRP_ID
     */
    public Long getPermissionGrpId() {
        return this.permissionGrpId;
    }

    /**
     * Sets new value of in this data object identifier part PERMISSION_GRP_ID after format check.
     *
     * @param aValue part of identifier PERMISSION_GRP_ID
     * @return this identifier for chained setter calls.
     */
    public BdePermissionUserGrpHistDOBranchKey setPermissionGrpId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP_HIST", "PERMISSION_GRP_ID", 19, 0, false);
        this.permissionGrpId = aValue;
        return this;
    }

    /**
     * Returns value of identifier part USER_GRP_ID
     *
     * @return part of identifier USER_GRP_ID
     */
    public Long getUserGrpId() {
        return this.userGrpId;
    }

    /**
     * Sets new value of in this data object identifier part USER_GRP_ID after format check.
     *
     * @param aValue part of identifier USER_GRP_ID
     * @return this identifier for chained setter calls.
     */
    public BdePermissionUserGrpHistDOBranchKey setUserGrpId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP_HIST", "USER_GRP_ID", 19, 0, false);
        this.userGrpId = aValue;
        return this;
    }

    /**
     * Returns value of identifier part CHANGE_STAMP
     *
     * @return part of identifier CHANGE_STAMP
     */
    public Date getChangeStamp() {
        // Returns null on a key made with the default constructor before a stamp is
        // set, like the entity getter.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Sets new value of in this data object identifier part CHANGE_STAMP after format check.
     *
     * @param aValue part of identifier CHANGE_STAMP
     * @return this identifier for chained setter calls.
     */
    public BdePermissionUserGrpHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date so the caller cannot later mutate this key's hash input; null fails with
        // NullPointerException.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    
    /**
     * Returns a hash code value for the object. This method is supported for the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Same field order and prime as the entity's hashCode, so an entity and its key built from
        // the same values hash alike.
        final int PRIME = 31;
        int hashCode = 1;
        if (this.permissionGrpId == null) {
            throw new IllegalStateException("Identifier permissionGrpId is null!");
        }
        hashCode = (PRIME * hashCode) + this.permissionGrpId.hashCode();
        if (this.userGrpId == null) {
            throw new IllegalStateException("Identifier userGrpId is null!");
        }
        hashCode = (PRIME * hashCode) + this.userGrpId.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = (PRIME * hashCode) + this.changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param aObject the reference object with which to compare.
     * @return true if this object is the same as the aObject
     *         argument; false otherwise.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdePermissionUserGrpHistDOBranchKey other = (BdePermissionUserGrpHistDOBranchKey) aObject;
        // Null-tolerant comparison, although hashCode rejects null parts; equal keys with null
        // parts cannot be used in hashed collections.
        if (this.permissionGrpId == null) {
            if (other.permissionGrpId != null) {
                return false;
            }
        }
        else if (!this.permissionGrpId.equals(other.permissionGrpId)) {
            return false;
        }
        if (this.userGrpId == null) {
            if (other.userGrpId != null) {
                return false;
            }
        }
        else if (!this.userGrpId.equals(other.userGrpId)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

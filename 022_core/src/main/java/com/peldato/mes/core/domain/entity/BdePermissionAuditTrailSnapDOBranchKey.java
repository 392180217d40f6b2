package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Branch key information of the entity BdePermissionAuditTrailSnap. <br/>
 */
@Embeddable
public class BdePermissionAuditTrailSnapDOBranchKey implements Serializable {
	/**
	 * IdClass for the snapshot entity: its field names and types must stay identical to the three
	 * Id fields of BdePermissionAuditTrailSnapDO or the persistence mapping breaks.
	 */
	@Transient
	private static final long serialVersionUID = 1559628690L;
	private Long permissionAuditTrailId;
	private Long roleId;
	private Long plantId;

	/**
	 * Leere Konstruktor.
	 */
	public BdePermissionAuditTrailSnapDOBranchKey() {
		super();
	}

	/**
	 * Initialisierung des PermissionAuditTrailSnap-Branch-Schlüssels.
	 */
	public BdePermissionAuditTrailSnapDOBranchKey(Long aPermissionAuditTrailId, Long aRoleId, Long aPlantId) {
		super();
		// Each id is validated before assignment, so a rejected value leaves that field untouched.
		DataObjectUtility.testFormat(aPermissionAuditTrailId, false, "PERMISSION_AUDIT_TRAIL_SNAP", "PERMISSION_AUDIT_TRAIL_ID", 19, 0, false);
		this.permissionAuditTrailId = aPermissionAuditTrailId;
		DataObjectUtility.testFormat(aRoleId, false, "PERMISSION_AUDIT_TRAIL_SNAP", "ROLE_ID", 19, 0, false);
		this.roleId = aRoleId;
		DataObjectUtility.testFormat(aPlantId, false, "PERMISSION_AUDIT_TRAIL_SNAP", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

	/**
	 * Id of the permission audit trail. <br/>
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
     */
	public Long getPermissionAuditTrailId() {
		return permissionAuditTrailId;
	}

	/**
	 * Sets the id of the permission audit trail. <br/>
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
     */
	public BdePermissionAuditTrailSnapDOBranchKey setPermissionAuditTrailId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_SNAP", "PERMISSION_AUDIT_TRAIL_ID", 19, 0, false);

		this.permissionAuditTrailId = aValue;
		return this;
	}

	/**
	 * The Role Id of the permission. <br/>
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
     */
	public Long getRoleId() {
		return roleId;
	}

	/**
	 *Sets The Role Id of the permission. <br/>
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
     */
	public BdePermissionAuditTrailSnapDOBranchKey setRoleId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_SNAP", "ROLE_ID", 19, 0, false);

		this.roleId = aValue;
		return this;
	}

	/**
	 * The target plantID which the permission belongs to
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
     */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 *Sets The target plantID which the permission belongs to
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
     */
	public BdePermissionAuditTrailSnapDOBranchKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_SNAP", "PLANT_ID", 19, 0, false);

		this.plantId = aValue;
		return this;
	}

	/**
	 * Combines the hashcodes of its primary attributes.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Same order and multiplier as the entity's hashCode, so a key and its entity with equal
		// ids hash to the same value.
		if (permissionAuditTrailId == null) {
			throw new IllegalStateException("Identifier permissionAuditTrailId is null!");
		}
		hashCode = hashCode * PRIME + permissionAuditTrailId.hashCode();
		if (roleId == null) {
			throw new IllegalStateException("Identifier roleId is null!");
		}
		hashCode = hashCode * PRIME + roleId.hashCode();
		if (plantId == null) {
			throw new IllegalStateException("Identifier plantId is null!");
		}
		hashCode = hashCode * PRIME + plantId.hashCode();
		return hashCode;
	}

	/**
	 * If the runtime classes of this and the object match and all field values are equal, both instances can be considered as equal.
	 *
	 * @param aObject The object to compare to.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			// If it's not instantiated, it's not equal
			return false;
		if (getClass() != aObject.getClass())
			return false;
		BdePermissionAuditTrailSnapDOBranchKey other = (BdePermissionAuditTrailSnapDOBranchKey) aObject;

		if (permissionAuditTrailId == null) {
			if (other.permissionAuditTrailId != null)
				return false;
		} else if (!permissionAuditTrailId.equals(other.permissionAuditTrailId))
			return false;
		if (roleId == null) {
			if (other.roleId != null)
				return false;
		} else if (!roleId.equals(other.roleId))
			return false;
		if (plantId == null) {
			if (other.plantId != null)
				return false;
		} else if (!plantId.equals(other.plantId))
			return false;
		return true;
	}

	/**
	 * Converts the key-information into an information string.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

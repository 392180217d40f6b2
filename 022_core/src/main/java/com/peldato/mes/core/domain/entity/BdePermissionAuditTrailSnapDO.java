package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * An auditable record - snapshot for those non versioning permittables <br/>
 * Hibernate entity for table <b>BDE.PERMISSION_AUDIT_TRAIL_SNAP</b> <br/>
 * 
 */
@Entity
@Table(schema = "BDE", name = "PERMISSION_AUDIT_TRAIL_SNAP")
@IdClass(value = BdePermissionAuditTrailSnapDOBranchKey.class)
public class BdePermissionAuditTrailSnapDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = 589820466L;

	/*
	* Column PERMISSION_AUDIT_TRAIL_ID: type: java.lang.Long, flags: Not Null Primary Key
	*/
	@Column(name = "PERMISSION_AUDIT_TRAIL_ID", precision = 0, length = 19, table = "PERMISSION_AUDIT_TRAIL_SNAP", nullable = false)
	@Id
	private Long permissionAuditTrailId;

	/*
	* Column ROLE_ID: type: java.lang.Long, flags: Not Null Primary Key
	*/
	@Column(name = "ROLE_ID", precision = 0, length = 19, table = "PERMISSION_AUDIT_TRAIL_SNAP", nullable = false)
	@Id
	private Long roleId;

	/*
	* Column PLANT_ID: type: java.lang.Long, flags: Not Null Primary Key
	*/
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "PERMISSION_AUDIT_TRAIL_SNAP", nullable = false)
	@Id
	private Long plantId;

	/**
	 * Gets the permissionAuditTrailId   <Br>
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
	 */
	public Long getPermissionAuditTrailId() {
		return permissionAuditTrailId;
	}

	/**
	 * Sets the permissionAuditTrailId   <Br>
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
	 */
	public BdePermissionAuditTrailSnapDO setPermissionAuditTrailId(Long aValue) {
		// The table and column names passed here must match the Column mapping above and the
		// branch key's check, so both reject the same values.
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_SNAP", "PERMISSION_AUDIT_TRAIL_ID", 19, 0, false);

		this.permissionAuditTrailId = aValue;
		return this;
	}

	/**
	 * Gets the roleId   <Br>
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
	 */
	public Long getRoleId() {
		return roleId;
	}

	/**
	 * Sets the roleId   <Br>
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
	 */
	public BdePermissionAuditTrailSnapDO setRoleId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_SNAP", "ROLE_ID", 19, 0, false);

		this.roleId = aValue;
		return this;
	}

	/**
	 * Gets the plantId   <Br>
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Sets the plantId   <Br>
	 * type: java.lang.Long, flags: Not Null Primary Key  <br>
	 */
	public BdePermissionAuditTrailSnapDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL_SNAP", "PLANT_ID", 19, 0, false);

		this.plantId = aValue;
		return this;
	}

	/**
	 * @return true, if Identifier attributes are equal.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (null == aObject)
			// If it's not instantiated, it's not equal
			return false;
		if (getClass() != aObject.getClass())
			return false;
		BdePermissionAuditTrailSnapDO other = (BdePermissionAuditTrailSnapDO) aObject;

		// Null-safe comparison of the three key columns in the same order as the branch key; two
		// unsaved instances with all-null keys compare equal here.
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
	 *
	 * @return Hash value of Identifier attributes.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Unlike equals, hashing refuses an incomplete key, so an entity must have all three ids
		// set before it goes into a HashSet or is used as a HashMap key.
		if (permissionAuditTrailId == null)
			throw new IllegalStateException("Identifier permissionAuditTrailId is null!");
		// Standard 31-multiplier combination; with ids 1, 2, 3 the result is ((31+1)*31+2)*31+3 =
		// 30817.
		hashCode = hashCode * PRIME + permissionAuditTrailId.hashCode();
		if (roleId == null)
			throw new IllegalStateException("Identifier roleId is null!");
		hashCode = hashCode * PRIME + roleId.hashCode();
		if (plantId == null)
			throw new IllegalStateException("Identifier plantId is null!");
		hashCode = hashCode * PRIME + plantId.hashCode();
		return hashCode;
	}

	/**
	 * @return Readable string of Identifier attributes.
	 */
	public String toString() {
		return toString(true);
	}

	/**
	 * @return Readable string of Identifier attributes.
	 */
	public String toString(boolean aWithName) {
		return DataObjectUtility.toString(this, aWithName);
	}

	/**
	 * Column metadata for the three key columns, declared in the same order as the fields; the
	 * first argument is a resource id, and 0 means no localized label.
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		* column PERMISSION_AUDIT_TRAIL_ID, type: java.lang.Long, flags: Not Null Primary Key
		*/
		PERMISSION_AUDIT_TRAIL_ID(0, false, 19, Long.class),
		/**
		* column ROLE_ID, type: java.lang.Long, flags: Not Null Primary Key
		*/
		ROLE_ID(0, false, 19, Long.class),
		/**
		* column PLANT_ID, type: java.lang.Long, flags: Not Null Primary Key
		*/
		PLANT_ID(0, false, 19, Long.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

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

		public String toString() {
			// A resource id of 0 or less falls back to the constant name, which is what all three
			// columns here produce.
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
			return name();
		}

		public boolean isNullable() {
			return this.nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}
}

/*
 * JPA entity for BDE.ROLE_PERMISSION that adds roleId to the state inherited from
 * BdePermissionBaseDO, including the id, stamp and created fields used here. @MappedClass exposes
 * it as RolePermission, and @UniqueKeys points at BdeRolePermissionUniqueUniqueKey. HasHistory
 * together with getHistoryDataObjectClass ties it to BdeRolePermissionHistDO. Equality and hashing
 * rest on id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name="RolePermission", since = "9.01.00", description = "Role Permissions")
@UniqueKeys({ BdeRolePermissionUniqueUniqueKey.class })
@Entity
@Table(name = "ROLE_PERMISSION", schema = "BDE")
public class BdeRolePermissionDO extends BdePermissionBaseDO implements Serializable, HasHistory {

	/** Metadata Class Version, used for serialization */
	@Transient
	private static final long serialVersionUID = -1462560280L;

	// Per-column metadata (label resource id, nullability, maximum length, Java type) for
	// ColumnInfo users. Every constant here has resource id 0, so toString never reaches
	// ResourcePool and returns the constant name, for example "ROLE_ID".
	public enum COLUMN
	implements ColumnInfo {

		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		ROLE_ID(0, false, 19, Long.class),
		PERMITTABLE_NAME(0, false, 500, String.class),
		ID(0, false, 19, Long.class)
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class<?> getType() {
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
			}
			return this.name();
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

	// @NotNull applies only in the POST, PUT and DELETE validation groups, so validating with the
	// default group alone does not reject a null roleId.
	@javax.persistence.Column(name = "ROLE_ID", precision = 0, length = 19, table = "ROLE_PERMISSION", nullable = false)
	@MappedField(
	    name="roleId", description = "Internal Id of the role", since = "9.01.00")
	@NotNull(groups = {POST.class, PUT.class, DELETE.class})
	private Long roleId;

	/** Default constructor, setting STAMP and CREATED to creation-time. */
	public BdeRolePermissionDO() {
		// These are two separate new Date() calls, so stamp and created may differ by a
		// millisecond.
		stamp = new Date();
		created = new Date();
	}

    // Names the history entity that pairs with this one under HasHistory.
    public Class<BdeRolePermissionHistDO> getHistoryDataObjectClass() {
        return BdeRolePermissionHistDO.class;
    }

	/**
	 * Field roleId.
	 * -> Column 'ROLE_ID' of table 'ROLE_PERMISSION'.
	 * @return java.lang.Long
	 * @category ColumnGetter
	 */
	public Long getRoleId() { return roleId; }

	/**
	 * Set-method for Field roleId.
	 * -> Column 'ROLE_ID' of table 'ROLE_PERMISSION'.
	 * @param aValue java.lang.Long
	 * @category ColumnSetter
	 */
	public BdeRolePermissionDO setRoleId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION", "ROLE_ID", 19, 0, false);
		this.roleId = aValue;
		return this;
	}
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeRolePermissionDO other = (BdeRolePermissionDO) aObject;
		// Compares id only, so instances with different roleId but the same id are equal, and two
		// instances with null ids are equal too.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws while id is null, so an instance cannot be hashed before its id is set; for id 42
		// the result is 31 * 1 + 42 = 73.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	// trace goes straight to DataObjectUtility.toString, and the no-argument toString above always
	// passes true.
	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}

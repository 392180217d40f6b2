/*
 * Maps one row of BDE.PERMISSION_USER_GRP to a JPA entity that joins a permission group id to a
 * user group id, together with CREATED and USER_ID. The pair PERMISSION_GRP_ID and USER_GRP_ID
 * forms the composite primary key, declared through @IdClass with BdePermissionUserGrpDOBranchKey,
 * whose fields carry the same names. Through HasHistory it names BdePermissionUserGrpHistDO as its
 * history class. As in the group entity, each setter runs DataObjectUtility.testFormat with the
 * column's rules before assigning and returns this, and equals and hashCode use only the two key
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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

//----------------------------------------------------------------------------------------------------------------------
@Entity
@Table(name = "PERMISSION_USER_GRP", schema = "BDE")
@IdClass(BdePermissionUserGrpDOBranchKey.class)
public class BdePermissionUserGrpDO implements Serializable, HasHistory
{
	@Transient
	private static final long serialVersionUID = 231921935L;

	/**
	 * Spalten der Tabelle PERMISSION_USER_GRP.
	 */
	//------------------------------------------------------------------------------------------------------------------
	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * All four columns are declared not nullable; resource id 0 throughout means toString
		 * returns the constant name.
		 */
		PERMISSION_GRP_ID(0, false, 19, Long.class),
		USER_GRP_ID(0, false, 19, Long.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class)
		;

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;

		//--------------------------------------------------------------------------------------------------------------
		COLUMN(final int aResourceId,
			final boolean isNullable,
			final int aMaxLen,
			final @SuppressWarnings("rawtypes") Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		//--------------------------------------------------------------------------------------------------------------
		@SuppressWarnings("rawtypes")
		@Override
		public Class getType()
		{
			return this.type;
		}

		//--------------------------------------------------------------------------------------------------------------
		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		}

		//--------------------------------------------------------------------------------------------------------------
		@Override
		public String toString()
		{
			if (this.resourceId > 0)
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}

		//--------------------------------------------------------------------------------------------------------------
		@Override
		public boolean isNullable()
		{
			return this.nullable;
		}

		//--------------------------------------------------------------------------------------------------------------
		@Override
		public int getResourceId()
		{
			return this.resourceId;
		}
	}

	@Column(name = "PERMISSION_GRP_ID", precision = 0, length = 19, table = "PERMISSION_USER_GRP", nullable = false) @Id private Long permissionGrpId;
	@Column(name = "USER_GRP_ID", precision = 0, length = 19, table = "PERMISSION_USER_GRP", nullable = false) @Id private Long userGrpId;
	/**
	 * No initializer, so CREATED is null on a new instance even though the column is not nullable;
	 * unlike PERMISSION_GRP, it must be set explicitly. Its length here is 14 rather than 11.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "PERMISSION_USER_GRP", nullable = false) @Temporal(TemporalType.TIMESTAMP) private Date created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PERMISSION_USER_GRP", nullable = false) private Long userId;

	//------------------------------------------------------------------------------------------------------------------
	public Class<BdePermissionUserGrpHistDO> getHistoryDataObjectClass()
	{
		// Names the class that HasHistory uses for this entity's history rows.
		return BdePermissionUserGrpHistDO.class;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte PERMISSION_GRP_ID
	 */
	public Long getPermissionGrpId()
	{
		return this.permissionGrpId;
	}

	/**
	 * Setzt den Wert fuer Feld PERMISSION_GRP_ID.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionUserGrpDO setPermissionGrpId(final Long aValue)
	{
		// Checked as not nullable, so every setter of this class rejects null in the same way the
		// declared columns do.
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP", "PERMISSION_GRP_ID", 19, 0, false);
		this.permissionGrpId = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte USER_GRP_ID
	 */
	public Long getUserGrpId()
	{
		return this.userGrpId;
	}

	/**
	 * Setzt den Wert fuer Feld USER_GRP_ID.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionUserGrpDO setUserGrpId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP", "USER_GRP_ID", 19, 0, false);
		this.userGrpId = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte CREATED
	 */
	public Date getCreated()
	{
		// Returns a copy of the stored Date; null stays null.
		return (this.created != null ? new Date(this.created.getTime()) : null);
	}

	/**
	 * Setzt den Wert fuer Feld CREATED.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionUserGrpDO setCreated(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP", "CREATED", 14, 3, false);
		// testFormat is called with nullable false before the copy is made; the null branch of the
		// copy only applies if that check returns normally for null.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte USER_ID
	 */
	public Long getUserId()
	{
		return this.userId;
	}

	/**
	 * Setzt den Wert fuer Feld USER_ID.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionUserGrpDO setUserId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	@SuppressWarnings("PMD")
	public boolean equals(final Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		// Only the two key columns are compared; CREATED and USER_ID do not affect equality.
		final BdePermissionUserGrpDO other = (BdePermissionUserGrpDO) aObject;
		if (this.permissionGrpId == null)
		{
			if (other.permissionGrpId != null)
			{
				return false;
			}
		}
		else if (!this.permissionGrpId.equals(other.permissionGrpId))
		{
			return false;
		}
		// A null in either key field equals only a null in the same field of the other object.
		if (this.userGrpId == null)
		{
			if (other.userGrpId != null)
			{
				return false;
			}
		}
		else if (!this.userGrpId.equals(other.userGrpId))
		{
			return false;
		}
		return true;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	@SuppressWarnings("PMD")
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		{
			// Both key fields must be set before hashing; either one being null throws
			// IllegalStateException, so a half-built instance cannot be stored in a hash-based
			// collection.
			if (this.permissionGrpId == null)
			{
				throw new IllegalStateException("Identifier permissionGrpId is null!");
			}
			hashCode = PRIME * hashCode + this.permissionGrpId.hashCode();
		}
		{
			if (this.userGrpId == null)
			{
				throw new IllegalStateException("Identifier userGrpId is null!");
			}
			// Example: permissionGrpId 2 and userGrpId 4 give 31 * 1 + 2 = 33, then 31 * 33 + 4 =
			// 1027.
			hashCode = PRIME * hashCode + this.userGrpId.hashCode();
		}
		return hashCode;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Always asks for the trace form of the text.
		return toString(true);
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * Liefert die Textdarstellung dieses Objekts.
	 *
	 * @param trace wird an DataObjectUtility.toString weitergereicht
	 * @return String
	 */
	public String toString(final boolean trace)
	{
		// Forwards the trace flag unchanged to DataObjectUtility.toString.
		return DataObjectUtility.toString(this, trace);
	}

}

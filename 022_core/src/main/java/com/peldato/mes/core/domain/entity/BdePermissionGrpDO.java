/*
 * Maps one row of table BDE.PERMISSION_GRP to a JPA entity: a named group with several Long
 * permission columns, CREATED and STAMP timestamps, and USER_ID and WERK_ID values. The nested
 * COLUMN enum repeats each column's nullability, maximum length and Java type for code that works
 * through ColumnInfo, and the @Column annotations carry the same figures for persistence. Every
 * setter passes its value, with that column's nullability, length and precision, to
 * DataObjectUtility.testFormat before assigning it, then returns this so that calls can be
 * chained. Identity rests on the generated id alone: equals compares only id, and hashCode throws
 * until an id is present. The @UniqueKeys annotation names BdePermissionGrpUkUniqueKey, which
 * holds GRP_NAME and WERK_ID.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

//----------------------------------------------------------------------------------------------------------------------
@Entity
@Table(name = "PERMISSION_GRP", schema = "BDE")
@UniqueKeys(BdePermissionGrpUkUniqueKey.class)
public class BdePermissionGrpDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = 1054176113L;

	/**
	 * Spalten der Tabelle PERMISSION_GRP.
	 */
	//------------------------------------------------------------------------------------------------------------------
	public static enum COLUMN implements ColumnInfo
	{
		ADM_BERECHTIGUNG(0, true, 32, Long.class),
		BERECHTIGUNG(0, true, 32, Long.class),
		BERECHTIGUNG_4(0, true, 32, Long.class),
		CREATED(0, true, 11, Date.class),
		GRP_DESC(0, true, 80, String.class),
		GRP_NAME(0, false, 40, String.class),
		ID(0, false, 10, Long.class),
		ML_BERECHTIGUNG(0, true, 32, Long.class),
		STAMP(0, true, 11, Date.class),
		TR_BERECHTIGUNG(0, true, 32, Long.class),
		USER_ID(0, true, 19, Long.class),
		WERK_ID(0, true, 19, Long.class),
		ARCHIV_PERMISSION(0, false, 19, Long.class),
		APS_PERMISSION(0, false, 19, Long.class),
		PERMISSION_7(0, false, 19, Long.class)
		;

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		/**
		 * Key into ResourcePool for a display label; only values above 0 are looked up.
		 */
		private final int resourceId;

		//--------------------------------------------------------------------------------------------------------------
		COLUMN(final int aResourceId,
			final boolean isNullable,
			final int aMaxLen,
			final @SuppressWarnings("rawtypes") Class aType)
		{
			// Only stores the four values; nothing is checked, so the figures given in each
			// constant are reported exactly as written.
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
			// With resource id 0, as in every constant here, the pool is not consulted and the
			// enum name, for example GRP_NAME, is returned.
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

	/**
	 * The permission columns start at 0L rather than null, so a new instance already holds a value
	 * in each of them before any setter runs.
	 */
	@Column(name = "ADM_BERECHTIGUNG", precision = 0, length = 32, table = "PERMISSION_GRP", nullable = true) private Long admBerechtigung = 0L;
	@Column(name = "BERECHTIGUNG", precision = 0, length = 32, table = "PERMISSION_GRP", nullable = true) private Long berechtigung = 0L;
	@Column(name = "BERECHTIGUNG_4", precision = 0, length = 32, table = "PERMISSION_GRP", nullable = true) private Long berechtigung4 = 0L;
	/**
	 * CREATED and STAMP are both set to the time of construction, not to the time the row is
	 * written; call setCreated or setStamp to record a different moment.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "PERMISSION_GRP", nullable = true) @Temporal(TemporalType.TIMESTAMP) private Date created = new Date();
	@Column(name = "GRP_DESC", precision = 0, length = 80, table = "PERMISSION_GRP", nullable = true) private String grpDesc;
	@Column(name = "GRP_NAME", precision = 0, length = 40, table = "PERMISSION_GRP", nullable = false) private String grpName;
	/**
	 * Primary key, filled in by the persistence provider from generator SEQ_PERMISSION_GRP with
	 * strategy AUTO; it stays null on a new instance until then or until setId is called.
	 */
	@Column(name = "ID", precision = 0, length = 10, table = "PERMISSION_GRP", nullable = false) @Id @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PERMISSION_GRP") private Long id;
	@Column(name = "ML_BERECHTIGUNG", precision = 0, length = 32, table = "PERMISSION_GRP", nullable = true) private Long mlBerechtigung = 0L;
	@Column(name = "STAMP", precision = 3, length = 11, table = "PERMISSION_GRP", nullable = true) @Temporal(TemporalType.TIMESTAMP) private Date stamp = new Date();
	@Column(name = "TR_BERECHTIGUNG", precision = 0, length = 32, table = "PERMISSION_GRP", nullable = true) private Long trBerechtigung = 0L;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PERMISSION_GRP", nullable = true) private Long userId = 0L;
	/**
	 * Unlike USER_ID, WERK_ID has no initializer and starts as null; it is also part of the unique
	 * key together with GRP_NAME.
	 */
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "PERMISSION_GRP", nullable = true) private Long werkId;
	/**
	 * The last three permission columns are declared not nullable and start at 0L, so a new
	 * instance already meets that rule.
	 */
	@Column(name = "ARCHIV_PERMISSION", precision = 0, length = 19, table = "PERMISSION_GRP", nullable = false) private Long archivPermission = 0L;
	@Column(name = "APS_PERMISSION", precision = 0, length = 19, table = "PERMISSION_GRP", nullable = false) private Long apsPermission = 0L;
	@Column(name = "PERMISSION_7", precision = 0, length = 19, table = "PERMISSION_GRP", nullable = false) private Long permission7 = 0L;

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte ADM_BERECHTIGUNG
	 */
	public Long getAdmBerechtigung()
	{
		return this.admBerechtigung;
	}

	/**
	 * Setzt den Wert fuer Feld ADM_BERECHTIGUNG.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setAdmBerechtigung(final Long aValue)
	{
		// The value is checked as nullable with length 32 and precision 0; if testFormat throws,
		// the assignment below does not happen and the field keeps its old value.
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "ADM_BERECHTIGUNG", 32, 0, false);
		this.admBerechtigung = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte BERECHTIGUNG
	 */
	public Long getBerechtigung()
	{
		return this.berechtigung;
	}

	/**
	 * Setzt den Wert fuer Feld BERECHTIGUNG.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setBerechtigung(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "BERECHTIGUNG", 32, 0, false);
		this.berechtigung = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte BERECHTIGUNG_4
	 */
	public Long getBerechtigung4()
	{
		return this.berechtigung4;
	}

	/**
	 * Setzt den Wert fuer Feld BERECHTIGUNG_4.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setBerechtigung4(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "BERECHTIGUNG_4", 32, 0, false);
		this.berechtigung4 = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte CREATED
	 */
	public Date getCreated()
	{
		// Returns a copy, so changing the returned Date does not alter the stored timestamp; null
		// is passed through.
		return (this.created != null ? new Date(this.created.getTime()) : null);
	}

	/**
	 * Setzt den Wert fuer Feld CREATED.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setCreated(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "CREATED", 11, 3, false);
		// Stores a copy of the argument, so a caller who later changes its own Date object does
		// not change this entity; null is stored as null.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte GRP_DESC
	 */
	public String getGrpDesc()
	{
		return this.grpDesc;
	}

	/**
	 * Setzt den Wert fuer Feld GRP_DESC.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setGrpDesc(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "GRP_DESC", 80, 0, false);
		this.grpDesc = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte GRP_NAME
	 */
	public String getGrpName()
	{
		return this.grpName;
	}

	/**
	 * Setzt den Wert fuer Feld GRP_NAME.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setGrpName(final String aValue)
	{
		// GRP_NAME is checked as not nullable with length 40, the same figures the unique key
		// constructor uses for this column.
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_GRP", "GRP_NAME", 40, 0, false);
		this.grpName = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte ID
	 */
	public Long getId()
	{
		return this.id;
	}

	/**
	 * Setzt den Wert fuer Feld ID.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setId(final Long aValue)
	{
		// Checked as not nullable with length 10. Setting the id by hand also changes the result
		// of equals and hashCode, so do not call this while the object sits in a hash-based
		// collection.
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_GRP", "ID", 10, 0, false);
		this.id = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte ML_BERECHTIGUNG
	 */
	public Long getMlBerechtigung()
	{
		return this.mlBerechtigung;
	}

	/**
	 * Setzt den Wert fuer Feld ML_BERECHTIGUNG.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setMlBerechtigung(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "ML_BERECHTIGUNG", 32, 0, false);
		this.mlBerechtigung = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte STAMP
	 */
	public Date getStamp()
	{
		return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
	}

	/**
	 * Setzt den Wert fuer Feld STAMP.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte TR_BERECHTIGUNG
	 */
	public Long getTrBerechtigung()
	{
		return this.trBerechtigung;
	}

	/**
	 * Setzt den Wert fuer Feld TR_BERECHTIGUNG.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setTrBerechtigung(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "TR_BERECHTIGUNG", 32, 0, false);
		this.trBerechtigung = aValue;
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
	public BdePermissionGrpDO setUserId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte WERK_ID
	 */
	public Long getWerkId()
	{
		return this.werkId;
	}

	/**
	 * Setzt den Wert fuer Feld WERK_ID.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setWerkId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "PERMISSION_GRP", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte ARCHIV_PERMISSION
	 */
	public Long getArchivPermission()
	{
		return this.archivPermission;
	}

	/**
	 * Setzt den Wert fuer Feld ARCHIV_PERMISSION.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setArchivPermission(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_GRP", "ARCHIV_PERMISSION", 19, 0, false);
		this.archivPermission = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte APS_PERMISSION
	 */
	public Long getApsPermission()
	{
		return this.apsPermission;
	}

	/**
	 * Setzt den Wert fuer Feld APS_PERMISSION.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setApsPermission(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_GRP", "APS_PERMISSION", 19, 0, false);
		this.apsPermission = aValue;
		return this;
	}

	//------------------------------------------------------------------------------------------------------------------
	/**
	 * @return Wert der Spalte PERMISSION_7
	 */
	public Long getPermission7()
	{
		return this.permission7;
	}

	/**
	 * Setzt den Wert fuer Feld PERMISSION_7.
	 *
	 * @param aValue Neuer Wert
	 * @return this
	 */
	public BdePermissionGrpDO setPermission7(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_GRP", "PERMISSION_7", 19, 0, false);
		this.permission7 = aValue;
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
		// Only the class and the id take part in the comparison; all permission columns, names and
		// timestamps are ignored, so two rows with the same id are equal even if their other
		// fields differ.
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
		final BdePermissionGrpDO other = (BdePermissionGrpDO) aObject;
		// When both ids are null the objects compare equal.
		if (this.id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if (!this.id.equals(other.id))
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
			// hashCode requires an id: an instance whose id has not been assigned throws
			// IllegalStateException here, so it cannot be put into a HashSet or used as a HashMap
			// key until an id is set.
			if (this.id == null)
			{
				throw new IllegalStateException("Identifier id is null!");
			}
			// Example: id 5 gives 31 * 1 + Long.hashCode(5) = 31 + 5 = 36.
			hashCode = PRIME * hashCode + this.id.hashCode();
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
		// The trace flag is forwarded unchanged, so its effect on the output is whatever
		// DataObjectUtility.toString gives it.
		return DataObjectUtility.toString(this, trace);
	}

}

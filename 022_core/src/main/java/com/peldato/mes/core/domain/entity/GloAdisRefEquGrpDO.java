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

/**
 * Generated database bean for "ADIS_REF_EQU_GRP".
 */
@Entity
@Table(name = "ADIS_REF_EQU_GRP", schema="GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloAdisRefEquGrpDOBranchKey.class)
public class GloAdisRefEquGrpDO implements Serializable, HasHistory {

	/**
	 * Serialized form identifier of this bean.
	 */
	@Transient
	private static final long serialVersionUID = -489920117L;

	/**
	 * Enum for constants of column names in database 
	 **/
	public enum COLUMN implements ColumnInfo {

		/**
		 * All four columns are declared not nullable here, in line with the NOT NULL column
		 * mappings below.
		 */
		OBJECT_ID(0, false, 19, Long.class),
		EQU_GRP_ID(0, false, 19, Long.class),
		CREATED(0, false, 14, Date.class),
		STAMP(0, false, 14, Date.class);

		/** Maximum length of an appropriate column. */
		private final int maxLen;

		/** Column may be null? */
		private final boolean nullable;

		/** Constant type of the column. */
		private final Class type;

		/** Resource ID for this column. */
		private final int resourceId;

		private COLUMN(
			final int aResourceId,
			final boolean isNullable,
			final int aMaxLen,
			final Class aType) 
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		public Class getType() {
			return type;
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see java.lang.Enum#toString()
		 */
		public String toString() {
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * OBJECT_ID and EQU_GRP_ID together form the composite key described by
	 * GloAdisRefEquGrpDOBranchKey; neither is generated, so callers must set both.
	 */
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_REF_EQU_GRP", nullable = false)
	@Id
	private Long objectId;

	@Column(name = "EQU_GRP_ID", precision = 0, length = 19, table = "ADIS_REF_EQU_GRP", nullable = false)
	@Id
	private Long equGrpId;

	/**
	 * Unlike GloAdisRefDO, no constructor default is given, so CREATED and STAMP must be set
	 * explicitly before the row is written.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "ADIS_REF_EQU_GRP", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "STAMP", precision = 3, length = 14, table = "ADIS_REF_EQU_GRP", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * Leaves every field null, so hashCode throws until both key columns are assigned.
	 */
	public GloAdisRefEquGrpDO() {
		super();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
	 * 
	 * @return <code>Class<GloAdisRefEquGrpHistDO></code>
	 */
	public Class<GloAdisRefEquGrpHistDO> getHistoryDataObjectClass() {
		return GloAdisRefEquGrpHistDO.class;
	}

	/**
	 * Provide value for column OBJECT_ID.
	 * 
	 * @NotNullable
	 */
	public Long getObjectId() {
		return objectId;
	}

	public GloAdisRefEquGrpDO setObjectId(final Long aValue) {
		// Rejects null because OBJECT_ID is part of the key and declared NOT NULL.
		DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	/**
	 * Provide value for column EQU_GRP_ID.
	 * 
	 * @NotNullable
	 */
	public Long getEquGrpId() {
		return equGrpId;
	}

	public GloAdisRefEquGrpDO setEquGrpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP", "EQU_GRP_ID", 19, 0, false);
		this.equGrpId = aValue;
		return this;
	}

	/**
	 * Provide value for column CREATED.
	 * 
	 * @NotNullable
	 */
	public Date getCreated() {
		// Returns a copy so the caller cannot alter the stored creation time through the returned
		// Date.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public GloAdisRefEquGrpDO setCreated(final Date aValue) {
		// Validated with length 14 and 3 decimal places and nullable false, so null is refused
		// before the defensive copy below.
		DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Provide value for column STAMP.
	 * 
	 * @NotNullable
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public GloAdisRefEquGrpDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_REF_EQU_GRP", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Compares two beans of the same class by their identifiers
	 * objectId and equGrpId.
	 * 
	 * @return boolean
	 */
	public boolean equals(final Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		final GloAdisRefEquGrpDO other = (GloAdisRefEquGrpDO) aObject;	// safe cast from above

		// Equality uses only the two key columns; timestamps differ freely between equal beans.
		if (this.objectId == null) {
			if (other.objectId != null)
				return false;
		} else if (!this.objectId.equals(other.objectId))
			return false;

		if (this.equGrpId == null) {
			if (other.equGrpId != null)
				return false;
		} else if (!this.equGrpId.equals(other.equGrpId))
			return false;
		return true;
	}

	/**
	 * @see Object#hashCode()
	 * 
	 * Computes the hash code from the identifiers objectId and equGrpId.
	 * Throws an IllegalStateException if one of them is null.
	 * 
	 * @return int
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// Both key parts are required for hashing; for example objectId 2 and equGrpId 3 give 31 *
		// (31 * 1 + 2) + 3 = 1026.
		if (this.objectId == null) throw new IllegalStateException("Identifier objectId is null!");
		hashCode = PRIME * hashCode + this.objectId.hashCode();
		if (this.equGrpId == null) throw new IllegalStateException("Identifier equGrpId is null!");
		hashCode = PRIME * hashCode + this.equGrpId.hashCode();
		return (hashCode);
	}

	public String toString() {
		return (this.toString(true));
	}

	public String toString(final boolean trace) {
		return (DataObjectUtility.toString(this, trace));
	}
}

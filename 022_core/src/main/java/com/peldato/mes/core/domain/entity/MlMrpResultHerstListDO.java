/*
 * Maps a row of ML.MRP_RESULT_HERST_LIST to a JPA entity whose primary key is the three @Id fields
 * herstId, mrpId and mrpLfd, declared through @IdClass. Each setter passes the value to
 * DataObjectUtility.testFormat with the table, column, length and precision from the mapping, then
 * stores it. CREATED is copied on both read and write. equals and hashCode use only the three key
 * fields, and hashCode throws while any of them is null.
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
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *
 * DataObject for the ML.MRP_RESULT_HERST_LIST table.<br/>
 *
 *
 **/

@Entity
@Table(name =  "MRP_RESULT_HERST_LIST", schema = "ML")
@IdClass(MlMrpResultHerstListDOBranchKey.class)
public class MlMrpResultHerstListDO implements Serializable,DO {

	@Transient
	private static final long serialVersionUID = 2055221978L;

	/**
	 * Shows the columns of the table
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * CREATED is the only nullable column. Every constant gets resource id 0, so toString
		 * yields the constant name.
		 */
		CREATED(0, true, 11, Date.class),
		HERST_ID(0, false, 19, Long.class),
		MRP_ID(0, false, 19, Long.class),
		MRP_LFD(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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

		@Override
		public String toString() {
			// With resource id 0 on every constant, only the name() branch is reached for this
			// enum.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Defaults to the time of construction. Unlike MRP_REF's CREATED, it is nullable, so
	 * setCreated(null) is allowed to leave it null.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "MRP_RESULT_HERST_LIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * herstId starts at 0 while mrpId and mrpLfd start null. A fresh instance can be hashed only
	 * after both of those are set.
	 */
	@Column(name = "HERST_ID", precision = 0, length = 19, table = "MRP_RESULT_HERST_LIST", nullable = false)
	@Id
	private Long herstId = 0L;

	@Column(name = "MRP_ID", precision = 0, length = 19, table = "MRP_RESULT_HERST_LIST", nullable = false)
	@Id
	private Long mrpId;

	@Column(name = "MRP_LFD", precision = 0, length = 19, table = "MRP_RESULT_HERST_LIST", nullable = false)
	@Id
	private Long mrpLfd;

	/**
	 * Default empty constructor
	 */
	public MlMrpResultHerstListDO(){
		super();
	}

	/**
	 * Accessor: CREATED
	 *
	 * @return Date
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Mutator: CREATED
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultHerstListDO setCreated(final Date aValue) {
		// Passes true because this CREATED column accepts null; a null argument stores null rather
		// than a copy.
		DataObjectUtility.testFormat(	aValue,
										true,
										"MRP_RESULT_HERST_LIST",
										"CREATED",
										11,
										3,
										false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Accessor: HERST_ID
	 *
	 * @return Long
	 */
	public Long getHerstId() {
		return this.herstId;
	}

	/**
	 * Mutator: HERST_ID
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultHerstListDO setHerstId(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_RESULT_HERST_LIST",
										"HERST_ID",
										19,
										0,
										false);
		this.herstId=aValue;
		return this;
	}

	/**
	 * Accessor: MRP_ID
	 *
	 * @return Long
	 */
	public Long getMrpId() {
		return this.mrpId;
	}

	/**
	 * Mutator: MRP_ID
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultHerstListDO setMrpId(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_RESULT_HERST_LIST",
										"MRP_ID",
										19,
										0,
										false);
		this.mrpId=aValue;
		return this;
	}

	/**
	 * Accessor: MRP_LFD
	 *
	 * @return Long
	 */
	public Long getMrpLfd() {
		return this.mrpLfd;
	}

	/**
	 * Mutator: MRP_LFD
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpResultHerstListDO setMrpLfd(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_RESULT_HERST_LIST",
										"MRP_LFD",
										19,
										0,
										false);
		this.mrpLfd=aValue;
		return this;
	}
	/** {@inheritDoc} */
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
		final MlMrpResultHerstListDO other = (MlMrpResultHerstListDO) aObject;
		// Compares herstId, mrpId and mrpLfd in that order and returns false at the first
		// mismatch. A pair of nulls counts as equal.
		if (this.herstId == null) {
			if (other.herstId != null) {
				return false;
			}
		} else if (!this.herstId.equals(other.herstId)) {
			return false;
		}
		if (this.mrpId == null) {
			if (other.mrpId != null) {
				return false;
			}
		} else if (!this.mrpId.equals(other.mrpId)) {
			return false;
		}
		if (this.mrpLfd == null) {
			if (other.mrpLfd != null) {
				return false;
			}
		} else if (!this.mrpLfd.equals(other.mrpLfd)) {
			return false;
		}
		return true;
	}
	
	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Throws on the first null key field in the order herstId, mrpId, mrpLfd.
		if (this.herstId == null) {
			throw new IllegalStateException("Identifier herstId is null!");
		}
		hashCode = PRIME * hashCode + this.herstId.hashCode();
		if (this.mrpId == null) {
			throw new IllegalStateException("Identifier mrpId is null!");
		}
		hashCode = PRIME * hashCode + this.mrpId.hashCode();
		if (this.mrpLfd == null) {
			throw new IllegalStateException("Identifier mrpLfd is null!");
		}
		// For example, herstId 0, mrpId 2 and mrpLfd 3 give 31 * (31 * (31 * 1 + 0) + 2) + 3 =
		// 29856.
		hashCode = PRIME * hashCode + this.mrpLfd.hashCode();
		return hashCode;
	}
	
	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Delegates with trace true; toString(false) gives the other output mode of
		// DataObjectUtility.toString.
		return this.toString(true);
	}
	
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

/*
 * Maps one row of the ML.MRP_REF table to a JPA entity with eleven persisted fields, plus a COLUMN
 * enum that repeats each column's nullability, maximum length and Java type. Each fluent setter
 * first passes the new value to DataObjectUtility.testFormat, together with the table name, column
 * name, length and precision. Only after that call returns does the setter store the value and
 * return this. Date fields are copied on the way in and out, so callers of the getters and setters
 * never hold the entity's own Date instance. Identity rests on mrpId alone: equals compares only
 * that field, and hashCode refuses to run while it is null.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *
 * DataObject for the ML.MRP_REF table.<br/>
 *
 *
 **/

@Entity
@Table(name =  "MRP_REF", schema = "ML")
public class MlMrpRefDO implements Serializable,DO {

	@Transient
	private static final long serialVersionUID = -802520337L;

	/**
	 * Shows the columns of the table
	 */
	public static enum COLUMN implements ColumnInfo {
		CLIENT_ID(0, false, 19, Long.class),
		COMPANY_ID(0, false, 19, Long.class),
		CREATED(0, false, 11, Date.class),
		ENDDATE(0, false, 11, Date.class),
		MRP_ID(0, false, 19, Long.class),
		RESULTCODE(0, true, 5, Integer.class),
		RUNTIME(0, true, 32, Long.class),
		STAMP(0, true, 11, Date.class),
		STARTDATE(0, false, 11, Date.class),
		USER_ID(0, false, 12, String.class),
		WERK_ID(0, false, 19, Long.class);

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
			// Every constant here is built with resource id 0, so this returns name(); for
			// example, USER_ID gives "USER_ID". Only a positive id would fetch a text from the
			// ResourcePool singleton.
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
	 * A new instance starts with clientId 1, companyId 0, userId "0" and werkId 3000000. These
	 * columns keep those values unless a setter replaces them before the row is written.
	 */
	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "MRP_REF", nullable = false)
	private Long clientId = 1L;

	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "MRP_REF", nullable = false)
	private Long companyId = 0L;

	/**
	 * Set to the time the instance is constructed, not the time it is persisted.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "MRP_REF", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * enddate and startdate start null although both are mapped as not nullable, so they have to
	 * be set before the row is written.
	 */
	@Column(name = "ENDDATE", precision = 3, length = 11, table = "MRP_REF", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date enddate;

	/**
	 * Stays null on a new instance until the JPA provider assigns it from the SEQ_MRP_REF
	 * generator or setMrpId is called. While it is null, hashCode throws.
	 */
	@Column(name = "MRP_ID", precision = 0, length = 19, table = "MRP_REF", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,
		generator = "SEQ_MRP_REF")
	private Long mrpId;

	/**
	 * resultcode and runtime are the nullable numeric columns, but a new instance starts them at
	 * 0, not null.
	 */
	@Column(name = "RESULTCODE", precision = 0, length = 5, table = "MRP_REF", nullable = true)
	private Integer resultcode = 0;

	@Column(name = "RUNTIME", precision = 0, length = 32, table = "MRP_REF", nullable = true)
	private Long runtime = 0L;

	@Column(name = "STAMP", precision = 3, length = 11, table = "MRP_REF", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "STARTDATE", precision = 3, length = 11, table = "MRP_REF", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date startdate;

	@Column(name = "USER_ID", precision = 0, length = 12, table = "MRP_REF", nullable = false)
	private String userId = "0";

	@Column(name = "WERK_ID", precision = 0, length = 19, table = "MRP_REF", nullable = false)
	private Long werkId = 3000000L;

	/**
	 * Default empty constructor
	 */
	public MlMrpRefDO(){
		super();
	}

	/**
	 * Accessor: CLIENT_ID
	 *
	 * @return Long
	 */
	public Long getClientId() {
		return this.clientId;
	}

	/**
	 * Mutator: CLIENT_ID
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpRefDO setClientId(final Long aValue) {
		// The arguments are the value, false for "null not allowed", the table and column names,
		// length 19 and precision 0, mirroring the @Column annotation. Because the check runs
		// first, a value it rejects with an exception never reaches the field.
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_REF",
										"CLIENT_ID",
										19,
										0,
										false);
		this.clientId=aValue;
		return this;
	}

	/**
	 * Accessor: COMPANY_ID
	 *
	 * @return Long
	 */
	public Long getCompanyId() {
		return this.companyId;
	}

	/**
	 * Mutator: COMPANY_ID
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpRefDO setCompanyId(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_REF",
										"COMPANY_ID",
										19,
										0,
										false);
		this.companyId=aValue;
		return this;
	}

	/**
	 * Accessor: CREATED
	 *
	 * @return Date
	 */
	public Date getCreated() {
		// Returns a fresh copy, so changing the returned Date does not change the entity's
		// creation time.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Mutator: CREATED
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpRefDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_REF",
										"CREATED",
										11,
										3,
										false);
		// Stores a copy of the caller's Date, so later changes to that object do not alter the
		// entity. A null argument stores null.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Accessor: ENDDATE
	 *
	 * @return Date
	 */
	public Date getEnddate() {
		return this.enddate != null ? new Date(this.enddate.getTime()) : null;
	}

	/**
	 * Mutator: ENDDATE
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpRefDO setEnddate(final Date aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_REF",
										"ENDDATE",
										11,
										3,
										false);
		this.enddate = aValue != null ? new Date(aValue.getTime()) : null;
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
	public MlMrpRefDO setMrpId(final Long aValue) {
		// Changing the id also changes equals and hashCode results. Do not change it while the
		// instance sits in a hash-based set or map.
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_REF",
										"MRP_ID",
										19,
										0,
										false);
		this.mrpId=aValue;
		return this;
	}

	/**
	 * Accessor: RESULTCODE
	 *
	 * @return Integer
	 */
	public Integer getResultcode() {
		return this.resultcode;
	}

	/**
	 * Mutator: RESULTCODE
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpRefDO setResultcode(final Integer aValue) {
		// Passes true for nullability, matching the nullable RESULTCODE column, so null is offered
		// to the check as allowed.
		DataObjectUtility.testFormat(	aValue,
										true,
										"MRP_REF",
										"RESULTCODE",
										5,
										0,
										false);
		this.resultcode=aValue;
		return this;
	}

	/**
	 * Accessor: RUNTIME
	 *
	 * @return Long
	 */
	public Long getRuntime() {
		return this.runtime;
	}

	/**
	 * Mutator: RUNTIME
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpRefDO setRuntime(final Long aValue) {
		// RUNTIME is checked against length 32, the value used in both the enum and the
		// annotation.
		DataObjectUtility.testFormat(	aValue,
										true,
										"MRP_REF",
										"RUNTIME",
										32,
										0,
										false);
		this.runtime=aValue;
		return this;
	}

	/**
	 * Accessor: STAMP
	 *
	 * @return Date
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Mutator: STAMP
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpRefDO setStamp(final Date aValue) {
		// STAMP is nullable, so true is passed here, unlike the other date setters.
		DataObjectUtility.testFormat(	aValue,
										true,
										"MRP_REF",
										"STAMP",
										11,
										3,
										false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Accessor: STARTDATE
	 *
	 * @return Date
	 */
	public Date getStartdate() {
		return this.startdate != null ? new Date(this.startdate.getTime()) : null;
	}

	/**
	 * Mutator: STARTDATE
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpRefDO setStartdate(final Date aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_REF",
										"STARTDATE",
										11,
										3,
										false);
		this.startdate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Accessor: USER_ID
	 *
	 * @return String
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * Mutator: USER_ID
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpRefDO setUserId(final String aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_REF",
										"USER_ID",
										12,
										0,
										false);
		this.userId=aValue;
		return this;
	}

	/**
	 * Accessor: WERK_ID
	 *
	 * @return Long
	 */
	public Long getWerkId() {
		return this.werkId;
	}

	/**
	 * Mutator: WERK_ID
	 *
	 * @param aValue new value
	 * @return this (fluent API)
	 */
	public MlMrpRefDO setWerkId(final Long aValue) {
		DataObjectUtility.testFormat(	aValue,
										false,
										"MRP_REF",
										"WERK_ID",
										19,
										0,
										false);
		this.werkId=aValue;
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
		// Uses exact class comparison, so an instance of a subclass is never equal to an instance
		// of this class.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final MlMrpRefDO other = (MlMrpRefDO) aObject;
		// Two instances that both have a null mrpId compare equal, even though hashCode would
		// throw for both.
		if (this.mrpId == null) {
			if (other.mrpId != null) {
				return false;
			}
		} else if (!this.mrpId.equals(other.mrpId)) {
			return false;
		}
		return true;
	}
	
	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Refuses to hash an entity without an id, so an instance can only go into a hash-based
		// collection once mrpId is set.
		if (this.mrpId == null) {
			throw new IllegalStateException("Identifier mrpId is null!");
		}
		// With one field the fold gives 31 * 1 + mrpId.hashCode(); for example, mrpId 5 gives 36.
		hashCode = PRIME * hashCode + this.mrpId.hashCode();
		return hashCode;
	}
	
	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Always delegates with trace set to true; call toString(false) for the other mode of
		// DataObjectUtility.toString.
		return this.toString(true);
	}
	
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

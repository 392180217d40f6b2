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
 * tabela mapped for DO GloOrderKompPrepDO.
 *
 */
@Entity
@Table(name="ORDER_KOMP_PREP", schema="GLO")
public class GloOrderKompPrepDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 1055259856L;

	//  <editor-fold defaultstate="collapsed" desc="enum COLUMN">
	/**
	 * Nested enumerator create as COLUMN meta data information of this DO.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Unlike the other table, most columns here are non-nullable; ID is the single key and is
		 * generated.
		 */
		AS_NR(0, false, 10, Long.class),
		BOOK_QTY(0, false, 16, Double.class),
		BOOK_QTY_TOTAL(0, false, 20, Double.class),
		BOOK_STAMP(0, true, 11, Date.class),
		/**
		 * BOOK_TRANSFERED is non-nullable, so it defaults to the epoch, new Date(0L), rather than
		 * null.
		 */
		BOOK_TRANSFERED(0, false, 11, Date.class),
		CHARGE_NR(0, false, 19, Long.class),
		CREATED(0, true, 11, Date.class),
		ID(0, false, 19, Long.class),
		KOMP_ID(0, false, 19, Long.class),
		ME_KOMP(0, false, 16, Double.class),
		ME_PROCESSED(0, true, 16, Double.class),
		OBJECT_ID(0, false, 19, Long.class),
		RETROGRAD(0, true, 1, String.class),
		STAMP(0, true, 11, Date.class),
		USER_ID(0, true, 19, Long.class),
		VER_CODE(0, false, 10, Long.class);
		private final int maxLen;
		private final int resourceId;
		private final boolean nullable;
		private final Class type;


		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;

		}


		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			return (resourceId > 0) ? ResourcePool.getInstance().getString(resourceId) : name();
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
	//  </editor-fold>
//  <editor-fold defaultstate="collapsed" desc="gloOrderKompPrepDO">
	@Column(name="AS_NR", precision=0, length=10, table="ORDER_KOMP_PREP", nullable=false)
	private Long asNr;

	/**
	 * BOOK_QTY allows 4 decimal places but BOOK_QTY_TOTAL only 3, with a wider length of 20; the
	 * setters pass the same values.
	 */
	@Column(name="BOOK_QTY", precision=4, length=16, table="ORDER_KOMP_PREP", nullable=false)
	private Double bookQty = 0.0d;

	@Column(name="BOOK_QTY_TOTAL", precision=3, length=20, table="ORDER_KOMP_PREP", nullable=false)
	private Double bookQtyTotal = 0.0d;

	@Column(name="BOOK_STAMP", precision=3, length=11, table="ORDER_KOMP_PREP", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date bookStamp;

	/**
	 * A zero time value stands for a non-null date here, as the column does not accept null.
	 */
	@Column(name="BOOK_TRANSFERED", precision=3, length=11, table="ORDER_KOMP_PREP", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date bookTransfered = new Date(0L);

	@Column(name="CHARGE_NR", precision=0, length=19, table="ORDER_KOMP_PREP", nullable=false)
	private Long chargeNr;

	@Column(name="CREATED", precision=3, length=11, table="ORDER_KOMP_PREP", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * ID is filled from the SEQ_ORDER_KOMP_PREP_ID generator on persist; before that it is null,
	 * and hashCode throws.
	 */
	@Id
	@Column(name="ID", precision=0, length=19, table="ORDER_KOMP_PREP", nullable=false)
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_ORDER_KOMP_PREP_ID")
	private Long id;

	@Column(name="KOMP_ID", precision=0, length=19, table="ORDER_KOMP_PREP", nullable=false)
	private Long kompId;

	@Column(name="ME_KOMP", precision=4, length=16, table="ORDER_KOMP_PREP", nullable=false)
	private Double meKomp = 0.0d;

	@Column(name="ME_PROCESSED", precision=4, length=16, table="ORDER_KOMP_PREP", nullable=true)
	private Double meProcessed = 0.0d;

	@Column(name="OBJECT_ID", precision=0, length=19, table="ORDER_KOMP_PREP", nullable=false)
	private Long objectId;

	/**
	 * RETROGRAD holds at most one character and may be null.
	 */
	@Column(name="RETROGRAD", precision=0, length=1, table="ORDER_KOMP_PREP", nullable=true)
	private String retrograd;

	@Column(name="STAMP", precision=3, length=11, table="ORDER_KOMP_PREP", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * USER_ID is a Long of length 19 here, unlike the String USER_ID in NUTZENORT.
	 */
	@Column(name="USER_ID", precision=0, length=19, table="ORDER_KOMP_PREP", nullable=true)
	private Long userId = 0L;

	@Column(name="VER_CODE", precision=0, length=10, table="ORDER_KOMP_PREP", nullable=false)
	private Long verCode;

	/**
	 * Getter for AS_NR attribute information.
	 *
	 * @return value of column AS_NR.
	 */
	public Long getAsNr() {
		return asNr;
	}

	/**
	 * Validated setter for AS_NR attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setAsNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP", "AS_NR", 10, 0, false);
		asNr = aValue;
		return this;
	}

	/**
	 * Getter for BOOK_QTY attribute information.
	 *
	 * @return value of column BOOK_QTY.
	 */
	public Double getBookQty() {
		return bookQty;
	}

	/**
	 * Validated setter for BOOK_QTY attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setBookQty(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP", "BOOK_QTY", 16, 4, false);
		bookQty = aValue;
		return this;
	}

	/**
	 * Getter for BOOK_QTY_TOTAL attribute information.
	 *
	 * @return value of column BOOK_QTY_TOTAL.
	 */
	public Double getBookQtyTotal() {
		return bookQtyTotal;
	}

	/**
	 * Validated setter for BOOK_QTY_TOTAL attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setBookQtyTotal(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP", "BOOK_QTY_TOTAL", 20, 3, false);
		bookQtyTotal = aValue;
		return this;
	}

	/**
	 * Getter for BOOK_STAMP attribute information.
	 *
	 * @return value of column BOOK_STAMP.
	 */
	public Date getBookStamp() {
		return (bookStamp != null) ? new Date(bookStamp.getTime()) : null;
	}

	/**
	 * Validated setter for BOOK_STAMP attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setBookStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORDER_KOMP_PREP", "BOOK_STAMP", 11, 3, false);
		bookStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for BOOK_TRANSFERED attribute information.
	 *
	 * @return value of column BOOK_TRANSFERED.
	 */
	public Date getBookTransfered() {
		return (bookTransfered != null) ? new Date(bookTransfered.getTime()) : null;
	}

	/**
	 * Validated setter for BOOK_TRANSFERED attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setBookTransfered(Date aValue) {
		// Passing null fails validation because the column is non-nullable, so the null branch
		// below is reached only if testFormat lets null through.
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP", "BOOK_TRANSFERED", 11, 3, false);
		bookTransfered = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for CHARGE_NR attribute information.
	 *
	 * @return value of column CHARGE_NR.
	 */
	public Long getChargeNr() {
		return chargeNr;
	}

	/**
	 * Validated setter for CHARGE_NR attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue;
		return this;
	}

	/**
	 * Getter for CREATED attribute information.
	 *
	 * @return value of column CREATED.
	 */
	public Date getCreated() {
		return (created != null) ? new Date(created.getTime()) : null;
	}

	/**
	 * Validated setter for CREATED attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORDER_KOMP_PREP", "CREATED", 11, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for ID attribute information.
	 *
	 * @return value of column ID.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Validated setter for ID attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setId(Long aValue) {
		// setId checks the value as non-null, so it cannot be used to clear a generated id.
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Getter for KOMP_ID attribute information.
	 *
	 * @return value of column KOMP_ID.
	 */
	public Long getKompId() {
		return kompId;
	}

	/**
	 * Validated setter for KOMP_ID attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setKompId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP", "KOMP_ID", 19, 0, false);
		kompId = aValue;
		return this;
	}

	/**
	 * Getter for ME_KOMP attribute information.
	 *
	 * @return value of column ME_KOMP.
	 */
	public Double getMeKomp() {
		return meKomp;
	}

	/**
	 * Validated setter for ME_KOMP attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setMeKomp(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP", "ME_KOMP", 16, 4, false);
		meKomp = aValue;
		return this;
	}

	/**
	 * Getter for ME_PROCESSED attribute information.
	 *
	 * @return value of column ME_PROCESSED.
	 */
	public Double getMeProcessed() {
		return meProcessed;
	}

	/**
	 * Validated setter for ME_PROCESSED attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setMeProcessed(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORDER_KOMP_PREP", "ME_PROCESSED", 16, 4, false);
		meProcessed = aValue;
		return this;
	}

	/**
	 * Getter for OBJECT_ID attribute information.
	 *
	 * @return value of column OBJECT_ID.
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * Validated setter for OBJECT_ID attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * Getter for RETROGRAD attribute information.
	 *
	 * @return value of column RETROGRAD.
	 */
	public String getRetrograd() {
		return retrograd;
	}

	/**
	 * Validated setter for RETROGRAD attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setRetrograd(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORDER_KOMP_PREP", "RETROGRAD", 1, 0, false);
		retrograd = aValue;
		return this;
	}

	/**
	 * Getter for STAMP attribute information.
	 *
	 * @return value of column STAMP.
	 */
	public Date getStamp() {
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Validated setter for STAMP attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORDER_KOMP_PREP", "STAMP", 11, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for USER_ID attribute information.
	 *
	 * @return value of column USER_ID.
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Validated setter for USER_ID attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ORDER_KOMP_PREP", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Getter for VER_CODE attribute information.
	 *
	 * @return value of column VER_CODE.
	 */
	public Long getVerCode() {
		return verCode;
	}

	/**
	 * Validated setter for VER_CODE attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloOrderKompPrepDO setVerCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP", "VER_CODE", 10, 0, false);
		verCode = aValue;
		return this;
	}
//  </editor-fold>
	// ------------------------- O V E R R I D E N -----------------------------------------------------
	@Override
	public boolean equals(Object aObject) {
		
		if (this == aObject) {
			return true;
		}
		
		if (aObject == null) {
			return false;
		}
		
		// Class equality keeps persistence proxies and subclasses from being equal to plain
		// instances.
		if (getClass() != aObject.getClass()) return false;
		
		final GloOrderKompPrepDO other = (GloOrderKompPrepDO) aObject;
		
		
		// Two unsaved rows, both with null id, compare equal here, yet hashCode throws for them.
		if (id == null) {
			if (other.id != null) return false;
		} else if (!id.equals(other.id)) {
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		// A row must have its generated id before it goes into a hash-based collection; otherwise
		// this throws IllegalStateException.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		} else {
			hashCode = PRIME * hashCode + id.hashCode();
		}
		
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}

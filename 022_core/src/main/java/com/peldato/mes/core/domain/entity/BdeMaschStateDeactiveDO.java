/*
 * Maps one row of table BDE.MASCH_STATE_DEACTIVE as a JPA entity, whose business unique key is
 * described by BdeMaschStateDeactiveUniqueUniqueKey. Each column is mirrored twice: as an
 * annotated field, and as a COLUMN enum constant with its nullability, maximum length and Java
 * type. Every setter first runs DataObjectUtility.testFormat with the same table, column, length
 * and nullability, then stores the value and returns the entity for chaining. Date values are
 * copied on the way in and on the way out, so callers never share a Date instance with the entity.
 * Identity for equals and hashCode rests on the generated ID alone.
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

/**
 * 
 * DO for table MASCH_STATE_DEACTIVE
 */
@UniqueKeys(BdeMaschStateDeactiveUniqueUniqueKey.class)
@Entity
@Table(schema = "BDE", name = "MASCH_STATE_DEACTIVE")
public class BdeMaschStateDeactiveDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = 453209496;
	/**
	 * The primary key comes from the SEQ_MASCH_STATE_DEACTIVE generator, so it stays null until
	 * the persistence provider assigns it, and hashCode throws while it is null.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "MASCH_STATE_DEACTIVE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MASCH_STATE_DEACTIVE")
	private Long id;

	public static enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class), 
		STAMP(0, false, 14, Date.class), 
		CREATED(0, false, 14, Date.class), 
		USER_ID(0, false, 19, Long.class), 
		AG_NR(0, true, 9, Integer.class), 
		AS_NR(0, false, 9, Integer.class), 
		BELEGNR(0, true, 15, Long.class), 
		CHARGE_NR(0, false, 19, Long.class), 
		FROM_DATE(0, false, 14, Date.class), 
		KAP_ID(0, false, 19, Long.class), 
		ORDER_CLUSTER_ID(0, true, 19, Long.class), 
		SPLIT_ID(0, true, 9, Integer.class), 
		STRANG_NR(0, true, 10, Long.class), 
		TO_DATE(0, false, 14, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * The argument order is resource id, nullable, max length, type, which differs from the
		 * field order, so new constants must follow the constructor's order.
		 */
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

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * A positive resource id selects a localized label from ResourcePool. Every constant here
		 * passes 0, so each one prints its enum name, such as KAP_ID.
		 */
		public String toString() {
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return this.name();
			}
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * STAMP and CREATED start as the construction time, so a new entity already satisfies their
	 * not-null constraint before any setter is called.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "MASCH_STATE_DEACTIVE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "MASCH_STATE_DEACTIVE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "MASCH_STATE_DEACTIVE", nullable = false)
	private Long userId;

	@Column(name = "AG_NR", precision = 0, length = 9, table = "MASCH_STATE_DEACTIVE", nullable = true)
	private Integer agNr;

	@Column(name = "AS_NR", precision = 0, length = 9, table = "MASCH_STATE_DEACTIVE", nullable = false)
	private Integer asNr;

	@Column(name = "BELEGNR", precision = 0, length = 15, table = "MASCH_STATE_DEACTIVE", nullable = true)
	private Long belegnr;

	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "MASCH_STATE_DEACTIVE", nullable = false)
	private Long chargeNr;

	@Column(name = "FROM_DATE", precision = 3, length = 14, table = "MASCH_STATE_DEACTIVE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fromDate;

	@Column(name = "KAP_ID", precision = 0, length = 19, table = "MASCH_STATE_DEACTIVE", nullable = false)
	private Long kapId;

	@Column(name = "ORDER_CLUSTER_ID", precision = 0, length = 19, table = "MASCH_STATE_DEACTIVE", nullable = true)
	private Long orderClusterId;

	@Column(name = "SPLIT_ID", precision = 0, length = 9, table = "MASCH_STATE_DEACTIVE", nullable = true)
	private Integer splitId;

	@Column(name = "STRANG_NR", precision = 0, length = 10, table = "MASCH_STATE_DEACTIVE", nullable = true)
	private Long strangNr;

	@Column(name = "TO_DATE", precision = 3, length = 14, table = "MASCH_STATE_DEACTIVE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date toDate;

	public Long getId() {
		return id;
	}

	/**
	 * Columns whose nullable flag is false are checked with false here, and only AG_NR, BELEGNR,
	 * ORDER_CLUSTER_ID, SPLIT_ID and STRANG_NR pass true.
	 */
	public BdeMaschStateDeactiveDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getStamp() {
		// Hands out a fresh Date, so a caller who mutates the result does not alter the entity's
		// stored timestamp.
		return stamp!=null?new Date(stamp.getTime()):null;
	}

	public BdeMaschStateDeactiveDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "STAMP", 14, 3, false);
		// Copies the argument so that later changes to the caller's Date do not leak into the
		// entity. A null value stays null.
		this.stamp = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	public Date getCreated() {
		return created!=null?new Date(created.getTime()):null;
	}

	public BdeMaschStateDeactiveDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "CREATED", 14, 3, false);
		this.created = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeMaschStateDeactiveDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Integer getAgNr() {
		return agNr;
	}

	public BdeMaschStateDeactiveDO setAgNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_DEACTIVE", "AG_NR", 9, 0, false);
		this.agNr = aValue;
		return this;
	}

	public Integer getAsNr() {
		return asNr;
	}

	public BdeMaschStateDeactiveDO setAsNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "AS_NR", 9, 0, false);
		this.asNr = aValue;
		return this;
	}

	public Long getBelegnr() {
		return belegnr;
	}

	public BdeMaschStateDeactiveDO setBelegnr(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_DEACTIVE", "BELEGNR", 15, 0, false);
		this.belegnr = aValue;
		return this;
	}

	public Long getChargeNr() {
		return chargeNr;
	}

	public BdeMaschStateDeactiveDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	public Date getFromDate() {
		return fromDate!=null?new Date(fromDate.getTime()):null;
	}

	public BdeMaschStateDeactiveDO setFromDate(Date aValue) {
		// Dates pass length 14 with precision 3, matching the millisecond TIMESTAMP columns in the
		// annotations.
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "FROM_DATE", 14, 3, false);
		this.fromDate = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	public Long getKapId() {
		return kapId;
	}

	public BdeMaschStateDeactiveDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}

	public Long getOrderClusterId() {
		return orderClusterId;
	}

	public BdeMaschStateDeactiveDO setOrderClusterId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_DEACTIVE", "ORDER_CLUSTER_ID", 19, 0, false);
		this.orderClusterId = aValue;
		return this;
	}

	public Integer getSplitId() {
		return splitId;
	}

	public BdeMaschStateDeactiveDO setSplitId(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_DEACTIVE", "SPLIT_ID", 9, 0, false);
		this.splitId = aValue;
		return this;
	}

	public Long getStrangNr() {
		return strangNr;
	}

	public BdeMaschStateDeactiveDO setStrangNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MASCH_STATE_DEACTIVE", "STRANG_NR", 10, 0, false);
		this.strangNr = aValue;
		return this;
	}

	public Date getToDate() {
		return toDate!=null?new Date(toDate.getTime()):null;
	}

	public BdeMaschStateDeactiveDO setToDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "TO_DATE", 14, 3, false);
		this.toDate = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	/**
	 * Compares only the ID, so two instances with different column values but the same ID are
	 * equal. Two instances whose IDs are both null are also equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		boolean equal = false;
		if (this == aObject) {
			equal = true;
		} else if (aObject == null) {
			equal = false;
		} else if (this.getClass() != aObject.getClass()) {
			equal = false;
		} else {
			BdeMaschStateDeactiveDO other = (BdeMaschStateDeactiveDO) aObject;
			if (id == null ? other.id != null : !id.equals(other.id)) {
				equal = false;
			} else {
				equal = true;
			}
		}
		return equal;
	}

	@Override
	public int hashCode() {
		// With a single field the result is 31 + id.hashCode(). For example, ID 5 gives 31*1+5=36.
		int hashCode = 1;
		final int PRIME = 31;
		if (id != null) {
			hashCode = PRIME * hashCode + id.hashCode();
		} else {
			// An entity that has not been assigned an ID cannot be hashed, so it must not be added
			// to a hash-based collection before it is persisted.
			throw new IllegalStateException("Identifier id is null!");
		}
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Lets callers choose the trace flag passed to DataObjectUtility, while the plain toString
	 * always passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

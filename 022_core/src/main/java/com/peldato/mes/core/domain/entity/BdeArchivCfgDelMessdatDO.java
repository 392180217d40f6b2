/*
 * JPA entity for one row of table BDE.ARCHIV_CFG_DEL_MESSDAT, keyed by WERK_ID and holding delete
 * and timing settings plus audit timestamps and a user id. Each setter first passes the value to
 * DataObjectUtility.testFormat with the same table, column, length, precision and nullability as
 * its @Column annotation, then stores it and returns this so setters can be chained. The nested
 * COLUMN enum repeats that column metadata for generic code. Identity rests on werkId alone:
 * equals compares it, and hashCode throws until it is set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "ARCHIV_CFG_DEL_MESSDAT", schema = "BDE")
public class BdeArchivCfgDelMessdatDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = 2016167246L;

	/**
	 * Fulfils HasHistory by naming the companion history entity class that belongs with this one.
	 */
	@Override
	public Class<BdeArchivCfgDelMessdatHistDO> getHistoryDataObjectClass() {
		return BdeArchivCfgDelMessdatHistDO.class;
	}

	@Column(name = "STAMP", precision = 3, length = 14, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	public Date getStamp() {
		// Returns a copy, so a caller that mutates the returned Date does not change the entity.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeArchivCfgDelMessdatDO setStamp(Date aValue) {
		// The arguments mirror the @Column annotation above: not nullable, table, column, length
		// 14, precision 3.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT",
				"STAMP", 14, 3, false);
		// Stores a copy, so later changes to the caller's Date do not leak into the entity.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "CREATED", precision = 3, length = 14, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeArchivCfgDelMessdatDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT",
				"CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "USER_ID", precision = 0, length = 19, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = false)
	private Long userId;

	public Long getUserId() {
		return userId;
	}

	public BdeArchivCfgDelMessdatDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT",
				"USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Per-column metadata: nullability, maximum length, Java type and a resource id for a display
	 * label. ENABLE_DELETE is typed Boolean here, matching its accessors rather than its Integer
	 * field.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
		STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(
				0, false, 19, Long.class), ENABLE_DELETE(0, false, 1,
				Boolean.class), DELETE_AFTER_DAYS(0, false, 9, Integer.class), MAX_DURATION_SEC(
				0, false, 9, Integer.class), MESSREF_PER_CYCLE(0, false, 9,
				Integer.class), WAIT_SEC_AFTER_CYCLE(0, false, 9, Integer.class), WERK_ID(
				0, false, 19, Long.class), FIRST_USE_DATE(0, true, 14,
				Date.class), LAST_USE_DATE(0, true, 14, Date.class), ROWS_PER_FETCH_CYCLE(
				0, false, 9, Integer.class);

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;

		private final int resourceId;

		/**
		 * The resource id comes first in the parameter list, and every constant passes 0 for it.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {

			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;

		}

		@SuppressWarnings("rawtypes")
		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * A positive resourceId gives a label from ResourcePool. With 0, as on every constant, the
		 * enum name such as "WERK_ID" is returned.
		 */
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

	@Column(name = "ENABLE_DELETE", precision = 0, length = 1, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = false)
	// NUMBER(1)
	private Integer enableDelete = 0;

	/**
	 * Converts through text: the stored 1 becomes "1" before ValueParser parses it as a Boolean,
	 * and a null field becomes the text "null".
	 */
	public Boolean isEnableDelete() {
		return ValueParser.format(Boolean.class,
				String.valueOf(this.enableDelete));
	}

	public BdeArchivCfgDelMessdatDO setEnableDelete(Boolean aValue) {
		// A null argument skips testFormat and leaves temp null, so the field is set to null.
		Integer temp = null;
		if (aValue != null) {
			// Maps true to 1 and false to 0 before validating against length 1.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false,
					"ARCHIV_CFG_DEL_MESSDAT", "ENABLE_DELETE", 1, 0, false);
		}
		this.enableDelete = temp;
		return this;
	}

	@Column(name = "DELETE_AFTER_DAYS", precision = 0, length = 9, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = false)
	// NUMBER(9)
	private Integer deleteAfterDays = -1;

	public Integer getDeleteAfterDays() {
		return deleteAfterDays;
	}

	public BdeArchivCfgDelMessdatDO setDeleteAfterDays(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT",
				"DELETE_AFTER_DAYS", 9, 0, false);
		this.deleteAfterDays = aValue;
		return this;
	}

	@Column(name = "MAX_DURATION_SEC", precision = 0, length = 9, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = false)
	// NUMBER(9)
	private Integer maxDurationSec = 3600;

	public Integer getMaxDurationSec() {
		return maxDurationSec;
	}

	public BdeArchivCfgDelMessdatDO setMaxDurationSec(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT",
				"MAX_DURATION_SEC", 9, 0, false);
		this.maxDurationSec = aValue;
		return this;
	}

	@Column(name = "MESSREF_PER_CYCLE", precision = 0, length = 9, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = false)
	// NUMBER(9)
	private Integer messrefPerCycle;

	public Integer getMessrefPerCycle() {
		return messrefPerCycle;
	}

	public BdeArchivCfgDelMessdatDO setMessrefPerCycle(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT",
				"MESSREF_PER_CYCLE", 9, 0, false);
		this.messrefPerCycle = aValue;
		return this;
	}

	@Column(name = "WAIT_SEC_AFTER_CYCLE", precision = 0, length = 9, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = false)
	// NUMBER(9)
	private Integer waitSecAfterCycle = 10;

	public Integer getWaitSecAfterCycle() {
		return waitSecAfterCycle;
	}

	public BdeArchivCfgDelMessdatDO setWaitSecAfterCycle(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT",
				"WAIT_SEC_AFTER_CYCLE", 9, 0, false);
		this.waitSecAfterCycle = aValue;
		return this;
	}

	@Column(name = "WERK_ID", precision = 0, length = 19, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = false)
	@Id
	// NUMBER(19)
	private Long werkId;

	public Long getWerkId() {
		return werkId;
	}

	public BdeArchivCfgDelMessdatDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT",
				"WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	@Column(name = "FIRST_USE_DATE", precision = 3, length = 14, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date firstUseDate;

	public Date getFirstUseDate() {
		return firstUseDate != null ? new Date(firstUseDate.getTime()) : null;
	}

	public BdeArchivCfgDelMessdatDO setFirstUseDate(Date aValue) {
		// Passes true for nullability, so null is a valid value for this column.
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_DEL_MESSDAT",
				"FIRST_USE_DATE", 14, 3, false);
		this.firstUseDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "LAST_USE_DATE", precision = 3, length = 14, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastUseDate;

	public Date getLastUseDate() {
		return lastUseDate != null ? new Date(lastUseDate.getTime()) : null;
	}

	public BdeArchivCfgDelMessdatDO setLastUseDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_DEL_MESSDAT",
				"LAST_USE_DATE", 14, 3, false);
		this.lastUseDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "ROWS_PER_FETCH_CYCLE", precision = 0, length = 9, table = "ARCHIV_CFG_DEL_MESSDAT", nullable = false)
	// NUMBER(9)
	private Integer rowsPerFetchCycle = 100000;

	public Integer getRowsPerFetchCycle() {
		return rowsPerFetchCycle;
	}

	public BdeArchivCfgDelMessdatDO setRowsPerFetchCycle(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT",
				"ROWS_PER_FETCH_CYCLE", 9, 0, false);
		this.rowsPerFetchCycle = aValue;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// getClass is compared rather than instanceof, so an instance of a subclass never equals
		// an instance of this class.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		BdeArchivCfgDelMessdatDO other = (BdeArchivCfgDelMessdatDO) aObject;
		// Two instances that both have a null werkId count as equal; no other field is compared.
		if (this.werkId == null) {
			if (other.werkId != null) {
				return false;
			}
		} else if (!this.werkId.equals(other.werkId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Hashing before werkId is set throws, so the key must be assigned before the object goes
		// into a HashSet or is used as a HashMap key.
		if (this.werkId == null) {
			throw new IllegalStateException("Identifier werkId is null!");
		} else {
			// With werkId 5L, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
			result = PRIME * result + this.werkId.hashCode();
		}

		return result;
	}

	/**
	 * Same as toString(true)
	 * 
	 * @return String representation of the internal data
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Converts the content to a readable string
	 * 
	 * @return String representation of the internal data
	 */
	public String toString(boolean trace) {
		// The formatting is done by DataObjectUtility.toString, which receives the trace flag
		// unchanged.
		return DataObjectUtility.toString(this, trace);
	}

}

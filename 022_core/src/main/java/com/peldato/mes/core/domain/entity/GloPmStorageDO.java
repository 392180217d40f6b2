/*
 * Maps one row of the GLO.PM_STORAGE table as a JPA entity that ties a PM_ID to a STORAGE_ID, with
 * an optional KAP_ID, over a DATE_FROM to DATE_TO span. Each setter passes its value to
 * DataObjectUtility.testFormat with the nullable flag, length and precision of its column and
 * returns this, so calls can be chained. The COLUMN enum carries the same per-column metadata for
 * code that works through ColumnInfo. Date fields are copied on the way in and out, so callers
 * never share a Date instance with the entity. equals and hashCode rest only on the generated id,
 * while @UniqueKeys names the class that holds PM_ID and the two dates.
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

@UniqueKeys(value = GloPmStorageUnique1UniqueKey.class)
@Entity
@Table(schema = "GLO", name = "PM_STORAGE")
public class GloPmStorageDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 743273841;

	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		PM_ID(0, false, 19, Long.class),
		KAP_ID(0, true, 19, Long.class),
		STORAGE_ID(0, false, 19, Long.class),
		DATE_FROM(0, false, 14, Date.class),
		DATE_TO(0, false, 14, Date.class);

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
		
		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString () {
			// Every constant here has resource id 0, so this branch is skipped and the constant's
			// name, such as DATE_FROM, is returned. A positive id would instead fetch its string
			// from the shared ResourcePool.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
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

	/**
	 * The id is assigned from the SEQ_PM_STORAGE generator when the entity is persisted, so it is
	 * null on a new instance until then, and hashCode cannot be called before that.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "PM_STORAGE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_STORAGE")
	private Long id;

	/**
	 * STAMP and CREATED both default to the moment of construction. They are set independently,
	 * and nothing in this class updates STAMP when other fields change.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "PM_STORAGE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "PM_STORAGE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "PM_STORAGE", nullable = false)
	private Long userId;

	@Column(name = "PM_ID", precision = 0, length = 19, table = "PM_STORAGE", nullable = false)
	private Long pmId;

	@Column(name = "KAP_ID", precision = 0, length = 19, table = "PM_STORAGE", nullable = true)
	private Long kapId;

	@Column(name = "STORAGE_ID", precision = 0, length = 19, table = "PM_STORAGE", nullable = false)
	private Long storageId;

	/**
	 * DATE_FROM also defaults to construction time, so a new row starts its span at the moment the
	 * object was built unless the caller sets it.
	 */
	@Column(name = "DATE_FROM", precision = 3, length = 14, table = "PM_STORAGE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date dateFrom = new java.util.Date();

	// far-future default: open-ended validity
	@Column(name = "DATE_TO", precision = 3, length = 14, table = "PM_STORAGE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date dateTo = new java.util.Date(32535212399000L);

	public GloPmStorageDO() {
	}

	public Long getId() {
		return this.id;
	}
	
	public GloPmStorageDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public java.util.Date getStamp() {
		// Returns a fresh copy, so changing the returned Date does not alter the stored value.
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	}
	
	public GloPmStorageDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"STAMP", 14, 3, false);
		// Storing a copy keeps the caller's later changes to aValue out of the entity. A null
		// argument is stored as null without being dereferenced.
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getCreated() {
		return this.created != null ? new java.util.Date(this.created.getTime()) : null;
	}
	
	public GloPmStorageDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"CREATED", 14, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}
	
	public GloPmStorageDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getPmId() {
		return this.pmId;
	}
	
	public GloPmStorageDO setPmId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"PM_ID", 19, 0, false);
		this.pmId = aValue;
		return this;
	}

	public Long getKapId() {
		return this.kapId;
	}
	
	public GloPmStorageDO setKapId(Long aValue) {
		// This is the only setter here that passes true as the nullable flag, so null is the way
		// to clear KAP_ID.
		DataObjectUtility.testFormat(aValue, true, "PM_STORAGE",
				"KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}

	public Long getStorageId() {
		return this.storageId;
	}
	
	public GloPmStorageDO setStorageId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"STORAGE_ID", 19, 0, false);
		this.storageId = aValue;
		return this;
	}

	public java.util.Date getDateFrom() {
		return this.dateFrom != null ? new java.util.Date(this.dateFrom.getTime()) : null;
	}
	
	public GloPmStorageDO setDateFrom(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"DATE_FROM", 14, 3, false);
		this.dateFrom = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getDateTo() {
		return this.dateTo != null ? new java.util.Date(this.dateTo.getTime()) : null;
	}
	
	public GloPmStorageDO setDateTo(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"DATE_TO", 14, 3, false);
		this.dateTo = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/* ************************************************************
	 o equals() and hashCode()
	 **************************************************************/
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		// Only id is compared, so two instances with the same id are equal even if every other
		// column differs. Two instances whose ids are both still null are equal too.
		GloPmStorageDO other = (GloPmStorageDO) aObject;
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
		// Throws on an entity with no id yet, so an instance needs its id before it goes into a
		// HashSet or serves as a HashMap key. With id 5 the result is 31 * 1 + 5 = 36.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		// The no-argument form passes true as the trace flag.
		return toString(true);
	}
		
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

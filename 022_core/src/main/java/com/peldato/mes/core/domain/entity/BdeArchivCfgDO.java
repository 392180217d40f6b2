/*
 * Abstract base for archive configuration entities mapped to ARCHIV_CFG columns with
 * table-per-class inheritance, so each concrete subclass has its own table carrying these columns.
 * Fields are package-private, so subclasses in this package can reach them directly. The public
 * chained setters pass each value to DataObjectUtility.testFormat with the column's nullability,
 * length and precision before storing it. The archive-enabled flag is kept as an Integer 0 or 1
 * behind a Boolean accessor, and Date fields are copied in both directions. Identity for equals
 * and hashCode rests on the generated id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class BdeArchivCfgDO implements Serializable, DO {

	/**
	 * Column metadata in field order. Every resource id is 0, so toString returns name(), and only
	 * FIRST_ARCH_STAMP and LAST_ARCH_STAMP are nullable. ARCHIV_ENABLED is described as Boolean
	 * while the field holds an Integer.
	 */
	public static enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		ARCHIV_POLICY_ID(0, false, 19, Long.class),
		ARCHIV_ENABLED(0, false, 1, Boolean.class),
		FIRST_ARCH_STAMP(0, true, 14, Date.class),
		LAST_ARCH_STAMP(0, true, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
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

	@Transient
	private static final long serialVersionUID = 1299370362L;

	/**
	 * The persistence provider fills the id from the SEQ_ARCHIV_CFG generator under AUTO strategy
	 * when the entity is persisted. Until then it may be null, which matters for hashCode.
	 */
	@Column(name = "ID", precision = 0, length = 19, nullable = false, table = "ARCHIV_CFG")
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ARCHIV_CFG")
	Long id; // (Identifier)

	@Column(name = "ARCHIV_POLICY_ID", precision = 0, length = 19, nullable = false, table = "ARCHIV_CFG")
	Long archivPolicyId;

	/**
	 * Stored as 0 or 1; the default 0 is what setArchivEnabled(false) would store.
	 */
	@Column(name = "ARCHIV_ENABLED", precision = 0, length = 1, nullable = false, table = "ARCHIV_CFG")
	Integer archivEnabled = 0;

	/**
	 * Both archive stamps map to nullable columns and start unset, unlike created and stamp, which
	 * default to construction time.
	 */
	@Column(name = "FIRST_ARCH_STAMP", precision = 3, length = 14, nullable = true, table = "ARCHIV_CFG")
	@Temporal(TemporalType.TIMESTAMP)
	Date firstArchStamp;

	@Column(name = "LAST_ARCH_STAMP", precision = 3, length = 14, nullable = true, table = "ARCHIV_CFG")
	@Temporal(TemporalType.TIMESTAMP)
	Date lastArchStamp;

	@Column(name = "CREATED", precision = 3, length = 14, nullable = false, table = "ARCHIV_CFG")
	@Temporal(TemporalType.TIMESTAMP)
	Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, nullable = false, table = "ARCHIV_CFG")
	Long userId;

	@Column(name = "STAMP", precision = 3, length = 14, nullable = false, table = "ARCHIV_CFG")
	@Temporal(TemporalType.TIMESTAMP)
	Date stamp = new Date();

	public Long getId() {
		return id;
	}

	public BdeArchivCfgDO setId(Long aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG", "ID", 19, 0, false);

		id = aValue;

		return  this;
	}

	public Long getArchivPolicyId() {
		return archivPolicyId;
	}

	public BdeArchivCfgDO setArchivPolicyId(Long aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG", "ARCHIV_POLICY_ID", 19, 0, false);

		archivPolicyId = aValue;

		return  this;
	}

	public Boolean isArchivEnabled() {
		// Converts the stored Integer through its string form, so the parser sees "1" or "0". A
		// null field reaches it as the text "null", because String.valueOf on a null object
		// returns that text.
		return ValueParser.format(Boolean.class, String.valueOf(archivEnabled));
	}

	public BdeArchivCfgDO setArchivEnabled(Boolean aValue) {
		// true becomes 1 and false becomes 0. The format check runs only for a non-null value, so
		// null clears the field without any check.
		Integer temp = null;
		if (aValue != null) {
			/* tested values */
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "ARCHIV_CFG", "ARCHIV_ENABLED", 1, 0, false);
		}

		archivEnabled = temp;

		return  this;
	}

	public Date getFirstArchStamp() {
		return firstArchStamp != null ? new Date(firstArchStamp.getTime()) : null;
	}

	/**
	 * Passes true for nullability, matching the nullable FIRST_ARCH_STAMP column; a null argument
	 * is stored as null.
	 */
	public BdeArchivCfgDO setFirstArchStamp(Date aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG", "FIRST_ARCH_STAMP", 14, 3, false);

		firstArchStamp = aValue != null ? new Date(aValue.getTime()) : null;

		return  this;
	}

	public Date getLastArchStamp() {
		return lastArchStamp != null ? new Date(lastArchStamp.getTime()) : null;
	}

	/**
	 * Same handling as setFirstArchStamp, applied to the nullable LAST_ARCH_STAMP column.
	 */
	public BdeArchivCfgDO setLastArchStamp(Date aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG", "LAST_ARCH_STAMP", 14, 3, false);

		lastArchStamp = aValue != null ? new Date(aValue.getTime()) : null;

		return  this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeArchivCfgDO setCreated(Date aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG", "CREATED", 14, 3, false);

		created = aValue != null ? new Date(aValue.getTime()) : null;

		return  this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeArchivCfgDO setUserId(Long aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG", "USER_ID", 19, 0, false);

		userId = aValue;

		return  this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeArchivCfgDO setStamp(Date aValue) {
		/* tested value and parameter */
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG", "STAMP", 14, 3, false);

		stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return  this;
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Because this uses getClass rather than instanceof, two different subclasses with the
		// same id are never equal. Two instances whose ids are both null compare equal.
		if (this.getClass() != aObject.getClass())
			return false;

		BdeArchivCfgDO other = (BdeArchivCfgDO)aObject;

		if (id == null) {
			if (other.id != null)
				return false;
		}
		else
		if (!id.equals(other.id))
			return false;

		return true;
	}

	/*
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;

		final int PRIME = 31;
		// Throws until an id is assigned, so unsaved instances must not be placed in hash-based
		// collections. With id 7 the hash is 31 * 1 + 7 = 38.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();

		return hashCode;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Subclasses inherit this delegation, and the no-argument toString passes true for trace.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}

/*
 * Maps one row of BDE.WERK_AC_I18N, a per-locale description for the row whose id it shares, and
 * is marked as the translation of BdeWerkAttribCodeDO. The locale and id together form the key,
 * which BdeWerkAcI18nDOBranchKey mirrors as the @IdClass, and they are the only fields equals and
 * hashCode use. Every setter passes its value to DataObjectUtility.testFormat with the column's
 * nullability, length and precision before storing it, and returns this so calls can be chained.
 * Date fields are copied on the way in and out, and getHistoryDataObjectClass ties the entity to
 * BdeWerkAcI18nHistDO for its change history.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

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

@Entity
@Table (name = "WERK_AC_I18N", schema = "BDE")
@IdClass(value = BdeWerkAcI18nDOBranchKey.class)
@I18nTranslatable(of = BdeWerkAttribCodeDO.class)
public class BdeWerkAcI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = 464965311L;

	// Column metadata: a label resource id, nullability, maximum length and Java type, matching
	// the limits the setters pass to testFormat. A resource id of 0, as for I18N_LOCALE and ID,
	// means no label.
	public enum COLUMN implements ColumnInfo {

		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(68162, true, 256, String.class),;

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		COLUMN (final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId () {
			return resourceId;
		}

		/**
		 * Looks up a label only for a positive resource id, so I18N_LOCALE, whose id is 0, prints
		 * as its constant name.
		 */
		public String toString() {
			return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
		}

	}

	// Starts at 0 rather than null, and both timestamps below start at construction time, so a new
	// object already holds values for these non-null columns.
	@Column ( name = "USER_ID", precision = 0, length = 19, table = "WERK_AC_I18N", nullable = false )
	private Long
			userId = 0l;

	@Column ( name = "STAMP", precision = 3, length = 11, table = "WERK_AC_I18N", nullable = false )
	@Temporal (value = TemporalType.TIMESTAMP)
	private Date
			stamp = new Date();

	@Column ( name = "CREATED", precision = 3, length = 11, table = "WERK_AC_I18N", nullable = false )
	@Temporal (value = TemporalType.TIMESTAMP)
	private Date
			created = new Date();

	// No default: hashCode throws until both this and id are set.
	@Column ( name = "I18N_LOCALE", precision = 0, length = 10, table = "WERK_AC_I18N", nullable = false )
	@Id
	private String
			i18nLocale;

	// The id is that of the attribute code row, so a translation shares
	// its parent's id and differs only by locale.
	@Column ( name = "ID", precision = 0, length = 19, table = "WERK_AC_I18N", nullable = false )
	@Id
	private Long
			id;

	@Column ( name = "DESCRIPTION", precision = 0, length = 256, table = "WERK_AC_I18N", nullable = true )
	private String
			description;

	// Names the entity class that holds this table's history rows.
	public Class<BdeWerkAcI18nHistDO> getHistoryDataObjectClass () {
		return BdeWerkAcI18nHistDO.class;
	}

	public Long getUserId () {
		return userId;
	}

	// The check runs before the assignment, so if testFormat throws, the field keeps its old
	// value; here 19 is the length and 0 the precision.
	public BdeWerkAcI18nDO setUserId (final Long aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	// Returns a copy, so changing the returned Date does not change the stored stamp; null stays
	// null.
	public Date getStamp () {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	// Stores a copy of the argument for the same reason; the precision of 3 matches the column
	// annotation.
	public BdeWerkAcI18nDO setStamp (final Date aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated () {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeWerkAcI18nDO setCreated (final Date aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale () {
		return i18nLocale;
	}

	@Override
	public BdeWerkAcI18nDO setI18nLocale (final String aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	public Long getId () {
		return id;
	}

	public BdeWerkAcI18nDO setId (final Long aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public String getDescription () {
		return description;
	}

	// Treats null and empty alike: with description "" and default "n/a" it returns "n/a", while "
	// " is returned as is because isEmpty does not trim.
	public String getDescription (final String defaultValue) {
		return description != null && !description.isEmpty() ? description : defaultValue;
	}

	public BdeWerkAcI18nDO setDescription (final String aValue) {
		DataObjectUtility.testFormat (aValue, true, "WERK_AC_I18N", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}

	// Compares locale and id only, null-safely, so two rows with the same key but different
	// descriptions are equal; a null key field equals only another null.
	@Override
	public boolean equals (final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		BdeWerkAcI18nDO other = (BdeWerkAcI18nDO)aObject;

		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		}
		else if (!this.i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!this.id.equals(other.id)) {
			return false;
		}

		return true;
	}

	// Builds 31 * (31 + locale.hashCode()) + id.hashCode(), but throws IllegalStateException if
	// either key part is null, so an object must have its key before it goes into a hash-based
	// collection.
	@Override
	public int hashCode () {
		final int PRIME = 31;
		int hashCode = 1;

		if (i18nLocale == null) {
			throw new IllegalStateException ("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode ();
		if (id == null) {
			throw new IllegalStateException ("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode ();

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

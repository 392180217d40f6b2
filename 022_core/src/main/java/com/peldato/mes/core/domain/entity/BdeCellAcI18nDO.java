/*
 * Maps one row of BDE.CELL_AC_I18N as a JPA entity keyed by locale and id through
 * BdeCellAcI18nDOBranchKey; @I18nTranslatable ties the row to BdeCellAttribCodeDO. Each setter
 * checks its value with DataObjectUtility.testFormat before storing it, using the same
 * nullability, length and precision as the field's @Column, and returns this so calls can be
 * chained. The COLUMN enum repeats that column metadata for generic code.
 * getHistoryDataObjectClass names BdeCellAcI18nHistDO as the matching history class.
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
@Table(name = "CELL_AC_I18N", schema = "BDE")
@IdClass(BdeCellAcI18nDOBranchKey.class)
@I18nTranslatable(of = BdeCellAttribCodeDO.class)
public class BdeCellAcI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = -575325796;

	public enum COLUMN implements ColumnInfo {
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(0, true, 256, String.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;
		@SuppressWarnings("rawtypes")
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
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

		@Override
		public String toString() {
			// A positive resource id yields a localized label from ResourcePool. Columns declared
			// with 0, such as I18N_LOCALE, ID and DESCRIPTION, fall back to the constant name, for
			// example "DESCRIPTION".
			if(resourceId > 0) {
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
	};
	public Class<BdeCellAcI18nHistDO> getHistoryDataObjectClass() {
		return BdeCellAcI18nHistDO.class;
	}

	/**
	 * A new instance starts with user id 0 and with stamp and created set to the moment of
	 * construction, so those non-null columns are filled even if no setter is called; locale and
	 * id start null.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "CELL_AC_I18N", nullable = false)
	private Long userId = 0L;
	@Column(name = "STAMP", precision = 3, length = 11, table = "CELL_AC_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(name = "CREATED", precision = 3, length = 11, table = "CELL_AC_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "CELL_AC_I18N", nullable = false)
	@Id
	private String i18nLocale;
	/**
	 * Part of the composite key; holds the id of the attribute code it translates.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "CELL_AC_I18N", nullable = false)
	@Id
	private Long id;
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "CELL_AC_I18N", nullable = true)
	private String description;
	public Long getUserId() {
		return userId;
	}
	public BdeCellAcI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N", "USER_ID", 19, 0, false);
		this .userId = aValue;
		return this;
	}
	public Date getStamp() {
		// Dates are copied both here and in setStamp, so a caller can't change the stored time by
		// mutating a Date it holds.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	public BdeCellAcI18nDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N", "STAMP", 11, 3, false);
		this .stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	public BdeCellAcI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N", "CREATED", 11, 3, false);
		this .created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public String getI18nLocale() {
		return i18nLocale;
	}
	@Override
	public BdeCellAcI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this .i18nLocale = aValue;
		return this;
	}
	public Long getId() {
		return id;
	}
	public BdeCellAcI18nDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N", "ID", 19, 0, false);
		this .id = aValue;
		return this;
	}
	public String getDescription() {
		return this.description;
	}
	/**
	 * Falls back for both null and the empty string: a description of "" with default "fallback"
	 * returns "fallback".
	 */
	public String getDescription(String defaultValue) {
		return description != null && !description.isEmpty() ? description : defaultValue;
	}
	public BdeCellAcI18nDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CELL_AC_I18N", "DESCRIPTION", 256, 0, false);
		this .description = aValue;
		return this;
	}

	/**
	 * Identity is the composite key only, so two rows with the same locale and id but different
	 * descriptions are equal. Null key fields compare equal to null, so equals works on an
	 * instance whose key is unset, while hashCode does not.
	 */
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		}
		if(aObject == null) {
			return false;
		}
		if(this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeCellAcI18nDO other = (BdeCellAcI18nDO) aObject;
		if(i18nLocale == null) {
			if(other.i18nLocale != null) {
				return false;
			}
		} else if(!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if(id == null) {
			if(other.id != null) {
				return false;
			}
		} else if(!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * Throws IllegalStateException while either key field is null, so both must be set before the
	 * instance goes into a HashSet or HashMap. Example: locale "de" (hash 3201) and id 5 give 31 *
	 * (31 + 3201) + 5 = 100197.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if(i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if(id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Formatting is left to DataObjectUtility; the no-argument toString passes trace as true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

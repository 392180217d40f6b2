/*
 * Maps one row of BDE.KAST_AC_I18N for the JPA provider, with locale and ID as the composite key
 * declared through BdeKastAcI18nDOBranchKey. Each setter passes its value to
 * DataObjectUtility.testFormat, along with the table name, column name, length and scale from the
 * mapping, before assigning it. Each setter then returns this so calls can be chained. The nested
 * COLUMN enum describes each column's nullability, length, Java type and display label for generic
 * code working through ColumnInfo.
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
import javax.persistence.Transient;

@Entity
@Table(name = "KAST_AC_I18N", schema = "BDE")
@IdClass(BdeKastAcI18nDOBranchKey.class)
@I18nTranslatable(of = BdeKastAttribCodeDO.class)
public class BdeKastAcI18nDO implements Serializable, I18nDO {


	@Transient
	private static final long serialVersionUID = 2049126101L;

	public BdeKastAcI18nDO() {
		super();
	}

	/**
	 * Names the class whose rows carry the same data columns plus CHANGE_STAMP, CHANGE_USER_ID,
	 * CHANGE_COMMENT and DELETED_STAMP, with the change stamp added to the key.
	 */
	public Class<BdeKastAcI18nHistDO> getHistoryDataObjectClass() {
		return BdeKastAcI18nHistDO.class;
	}

	/**
	 * The audit columns start filled: user 0, and both timestamps set to construction time. A new
	 * instance therefore satisfies the not-null mapping of these three columns before any setter
	 * runs.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "KAST_AC_I18N", nullable = false)
	private Long userId = 0l;
	@Column(name = "STAMP", precision = 3, length = 11, table = "KAST_AC_I18N", nullable = false)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(name = "CREATED", precision = 3, length = 11, table = "KAST_AC_I18N", nullable = false)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "KAST_AC_I18N", nullable = false)
	@Id
	private String i18nLocale;
	/**
	 * ID and locale together form the key; a translation shares the ID of the code it translates.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "KAST_AC_I18N", nullable = false)
	@Id
	private Long id;
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "KAST_AC_I18N", nullable = true)
	private String description;

	public Long getUserId() {
		return this.userId;
	}

	public BdeKastAcI18nDO setUserId(Long aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Date getStamp() {
		// Dates are copied on the way out and on the way in, so changing a returned or passed Date
		// never alters the stored value. A null passes through as null.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public BdeKastAcI18nDO setStamp(Date aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public BdeKastAcI18nDO setCreated(Date aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	@Override
	public BdeKastAcI18nDO setI18nLocale(String aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public BdeKastAcI18nDO setId(Long aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	/**
	 * Falls back to defaultValue when the description is null or the empty string. A string made
	 * only of spaces is still returned as is.
	 */
	public String getDescription(String defaultValue) {
		return this.description != null && !this.description.isEmpty() ? this.description : defaultValue;
	}

	public BdeKastAcI18nDO setDescription(String aValue) {
    	// The second argument is true only for DESCRIPTION, matching the one column mapped as
    	// nullable.
    	DataObjectUtility.testFormat(aValue, true, "KAST_AC_I18N", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Each constant lists resource ID, nullable flag, maximum length and Java type, in the
	 * constructor's parameter order, which differs from the field order below.
	 */
	public enum COLUMN implements ColumnInfo {
		USER_ID(81537, false, 19, Long.class), STAMP(79790, false, 11, Date.class), CREATED(77851, false, 11, Date.class), I18N_LOCALE(0, false, 10, String.class), ID(0, false, 19, Long.class), DESCRIPTION(68162, true, 256, String.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		public String toString() {
			// Only a positive resource ID is looked up in ResourcePool. I18N_LOCALE and ID carry
			// 0, so they print as their constant names.
			if (this.resourceId > 0) return ResourcePool.getInstance().getString(this.resourceId);
			return name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	/**
	 * Compares only the key parts, locale and ID, so two rows with different descriptions or
	 * stamps are equal. Two null parts count as equal here, while hashCode throws on them.
	 */
	public boolean equals(final Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeKastAcI18nDO other = (BdeKastAcI18nDO) aObject;
		if (this.i18nLocale == null) {		if (other.i18nLocale != null) return false;		} else if (!this.i18nLocale.equals(other.i18nLocale)) return false;
		if (this.id == null) {		if (other.id != null) return false;		} else if (!this.id.equals(other.id)) return false;
		return true;
	}

	/**
	 * With locale "de" (hash 3201) and ID 5, the steps are 31*1+3201 = 3232, then 3232*31+5 =
	 * 100197.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
		if (this.id == null) throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

/*
 * Maps one row of the BDE.WDUP_POS_AC_I18N table, a locale-specific description for the attribute
 * code whose ID is in the id field. Rows are keyed by the pair of locale and id through
 * BdeWdupPosAcI18nDOBranchKey. Each setter passes its value and the column's limits to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. The
 * nested COLUMN enum describes the same six columns as metadata, and getHistoryDataObjectClass
 * names the history entity for this table. equals and hashCode use only the two key fields, so
 * both must be set before an instance goes into a hash-based collection.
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
@Table(name = "WDUP_POS_AC_I18N", schema = "BDE")
@IdClass(BdeWdupPosAcI18nDOBranchKey.class)
@I18nTranslatable(of = BdeWdupPosAttribCodeDO.class)
public class BdeWdupPosAcI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = 2027940610;

	public static enum COLUMN implements ColumnInfo {
		USER_ID (81537, false, 19, Long.class),
		STAMP (79790, false, 11, Date.class),
		CREATED (77851, false, 11, Date.class),
		I18N_LOCALE (0, false, 10, String.class),
		ID (0, false, 19, Long.class),
		DESCRIPTION (0, true, 256, String.class);
		
		private final boolean nullable;
		private final Class type;
		private final int maxLen;
		private final int resourceId;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}		
		 /**
		 * {@inheritDoc}
		 **/
		@Override
		public Class getType() {
			return type;
		}

		 /**
		 * {@inheritDoc}
		 **/
		@Override
		public int getMaxLength() {
			return maxLen;
		}
		
		 /**
		 * {@inheritDoc}
		 **/
		@Override
		public String toString() {
			// A positive resource ID is looked up through ResourcePool to get a display label.
			// Columns with 0 fall back to the constant's own name, so I18N_LOCALE.toString()
			// returns "I18N_LOCALE".
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			
			return name();		}

		 /**
		 * {@inheritDoc}
		 **/
		@Override
		public boolean isNullable() {
			return nullable;
		}
		
		 /**
		 * {@inheritDoc}
		 **/
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
	
	/**
	 * USER_ID, STAMP and CREATED start out filled, with 0 and the construction time, so a new
	 * instance already holds values for these non-null columns.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_POS_AC_I18N", nullable = false)
	private Long userId = 0l;

	@Column(name = "STAMP", precision = 3, length = 11, table = "WDUP_POS_AC_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 11, table = "WDUP_POS_AC_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "WDUP_POS_AC_I18N", nullable = false)
	@Id
	private String i18nLocale;
	
	/**
	 * Part of the composite key; holds the ID of the translated attribute code.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "WDUP_POS_AC_I18N", nullable = false)
	@Id
	private Long id;
	
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "WDUP_POS_AC_I18N", nullable = true)
	private String description;
	

	/**
	 * @{inheritDoc}
	 **/
	public Class<BdeWdupPosAcI18nHistDO> getHistoryDataObjectClass() {
		// Links this entity to its history counterpart, which repeats these columns and adds the
		// change stamp, change user, change comment and deletion stamp.
		return BdeWdupPosAcI18nHistDO.class;
	}
	
	public Long getUserId() {
		return userId;
	}
	
	public BdeWdupPosAcI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Date getStamp() {
		// Returns a copy, so a caller who changes the returned Date cannot alter the stored stamp.
		// getCreated works the same way.
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}
	
	public BdeWdupPosAcI18nDO setStamp(Date aValue) {
		// The value is checked against STAMP's limits (not nullable, length 11, precision 3) and
		// then copied, so later changes to the caller's Date do not reach this entity.
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N", "STAMP", 11, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return (created != null) ? new Date(created.getTime()) : null;
	}
	
	public BdeWdupPosAcI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N", "CREATED", 11, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale() {
		return i18nLocale;
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.util.persistence.I18nDO#setI18nLocale(java.lang.String)
	 */
	@Override
	public BdeWdupPosAcI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}
	
	public Long getId() {
		return id;
	}
	
	public BdeWdupPosAcI18nDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public String getDescription(String defaultValue) {
		// Treats null and the empty string alike. With description "" or null,
		// getDescription("n/a") returns "n/a"; otherwise it returns the stored text.
		return (description == null) || description.isEmpty() ? defaultValue : description;
	}

	public BdeWdupPosAcI18nDO setDescription(String aValue) {
		// DESCRIPTION is the only column in this class that is passed to testFormat as nullable,
		// so null is a valid argument here; the length limit is 256.
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_AC_I18N", "DESCRIPTION", 256, 0, false);
		description = aValue;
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
		if (getClass() != aObject.getClass()) {
			return false;
		}
		// Only the key fields decide equality, so two rows with the same locale and id but
		// different descriptions or stamps are equal. Here a null key field counts as equal to
		// another null, whereas hashCode throws on it.
		BdeWdupPosAcI18nDO other = (BdeWdupPosAcI18nDO) aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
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
		int hashCode = 1;
		final int PRIME = 31;
		// Natural primary key
		if (i18nLocale == null)
			throw new IllegalStateException("Identifier i18nLocale is null!");
		// Example: locale "de" (hash 3201) and id 5 give 31 * (31 * 1 + 3201) + 5 = 100197. If the
		// locale or id is unset, hashCode throws IllegalStateException instead of returning a
		// hash.
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (id == null)
			throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
	 * @{inheritDoc}
	 **/
	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		// trace goes straight to DataObjectUtility.toString; the no-argument toString passes true.
		return DataObjectUtility.toString(this, trace);
	}
	

}

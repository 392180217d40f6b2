package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data Object class for the database table 'WERK_I18N'.
 */
@Entity
@Table(name = "WERK_I18N", schema = "BDE")
@IdClass(BdeWerkI18nDOBranchKey.class)
@I18nTranslatable(of = BdeWerkDO.class)
public class BdeWerkI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = 1355233513L;

	/**
	 * Enumeration of all columns for database table WERK_I18N
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Column USER_ID of table WERK_I18N
		 */
		USER_ID(81537,  false, 19, java.lang.Long.class),
		/**
		 * Column STAMP of table WERK_I18N
		 */
		STAMP(79790,  false, 11, java.util.Date.class),
		/**
		 * Column CREATED of table WERK_I18N
		 */
		CREATED(77851,  false, 11, java.util.Date.class),
		/**
		 * Column I18N_LOCALE of table WERK_I18N
		 */
		I18N_LOCALE(0,  false, 10, java.lang.String.class),
		/**
		 * Column WERK_ID of table WERK_I18N
		 */
		WERK_ID(0,  false, 10, java.lang.Long.class),
		/**
		 * Column WERK_BEZ of table WERK_I18N
		 */
		WERK_BEZ(0, true, 40, java.lang.String.class),
		;
		/**
		 * Each constant carries a resource id, nullability, maximum length and Java type that must
		 * match the column definitions on the fields below.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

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
			// A positive resourceId gives a label looked up in ResourcePool; zero, as for
			// I18N_LOCALE, WERK_ID and WERK_BEZ, falls back to the constant name.
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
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
	 * Property 'userId'
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "WERK_I18N", nullable = false)
	private java.lang.Long userId = 0L;
	/**
	 * Property 'stamp'
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "WERK_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();
	/**
	 * Property 'created'
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "WERK_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();
	/**
	 * Property 'i18nLocale'
	 */
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "WERK_I18N", nullable = false)
	@Id
	private java.lang.String i18nLocale;
	/**
	 * Property 'werkId'
	 */
	@Column(name = "WERK_ID", precision = 0, length = 10, table = "WERK_I18N", nullable = false)
	@Id
	private java.lang.Long werkId;
	/**
	 * Property 'werkBez'
	 */
	@Column(name = "WERK_BEZ", precision = 0, length = 40, table = "WERK_I18N", nullable = true)
	private java.lang.String werkBez;

	/**
	 * Returns the 'history' data object class.
	 */
	public Class<BdeWerkI18nHistDO> getHistoryDataObjectClass() {
		return BdeWerkI18nHistDO.class;
	}

	/**
	 * Get the property 'userId'.
	 * Mandatory attribute.
	 */
	public java.lang.Long getUserId() {
		return userId;
	}

	/**
	 * Set the property 'userId'.
	 * Mandatory attribute.
	 */
	public BdeWerkI18nDO setUserId(java.lang.Long aValue) {
		// Rejects values that break the column rules (not nullable, length 19) before the field is
		// changed; a failed check leaves the old value in place.
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Get the property 'stamp'.
	 * Mandatory attribute.
	 */
	public java.util.Date getStamp() {
		// Returns a copy so callers cannot change the stored timestamp through the returned Date;
		// null stays null.
		return null != stamp ? new java.util.Date(stamp.getTime()) : null;
	}

	/**
	 * Set the property 'stamp'.
	 * Mandatory attribute.
	 */
	public BdeWerkI18nDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N", "STAMP", 11, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// object.
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get the property 'created'.
	 * Mandatory attribute.
	 */
	public java.util.Date getCreated() {
		return null != created ? new java.util.Date(created.getTime()) : null;
	}

	/**
	 * Set the property 'created'.
	 * Mandatory attribute.
	 */
	public BdeWerkI18nDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N", "CREATED", 11, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get the property 'i18nLocale'.
	 * Mandatory attribute.
	 */
	public java.lang.String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * Set the property 'i18nLocale'.
	 * Mandatory attribute.
	 */
	@Override
	public BdeWerkI18nDO setI18nLocale(java.lang.String aValue) {
		// The locale is half of the primary key; the check enforces non-null and a maximum of 10
		// characters.
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	/**
	 * Get the property 'werkId'.
	 * Mandatory attribute.
	 */
	public java.lang.Long getWerkId() {
		return werkId;
	}

	/**
	 * Set the property 'werkId'.
	 * Mandatory attribute.
	 */
	public BdeWerkI18nDO setWerkId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N", "WERK_ID", 10, 0, false);
		this.werkId = aValue;
		return this;
	}

	/**
	 * Get the property 'werkBez'.
	 * Optional attribute. 
	 */
	public java.lang.String getWerkBez() {
		return werkBez;
	}

	/**
	 * Get the property 'werkBez', or the default value if it is null or empty.
	 * Optional attribute. 
	 */
	public java.lang.String getWerkBez(String defaultValue) {
		// An empty string counts as missing here, so "" yields defaultValue while getWerkBez()
		// returns "" unchanged.
		return werkBez != null && !werkBez.isEmpty() ? werkBez : defaultValue;
	}

	/**
	 * Set the property 'werkBez'.
	 * Optional attribute. 
	 */
	public BdeWerkI18nDO setWerkBez(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK_I18N", "WERK_BEZ", 40, 0, false);
		this.werkBez = aValue;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeWerkI18nDO other = (BdeWerkI18nDO) aObject;
		// Equality uses only the composite key (i18nLocale, werkId) and ignores werkBez and the
		// audit fields, so two translations of the same plant and locale compare equal whatever
		// their text.
		if (i18nLocale == null) {
			if (other.i18nLocale != null)
				return false;
		} else if (!i18nLocale.equals(other.i18nLocale))
			return false;
		if (werkId == null) {
			if (other.werkId != null)
				return false;
		} else if (!werkId.equals(other.werkId))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws IllegalStateException when a key field is unset, so put this object in a
		// hash-based collection only after both i18nLocale and werkId are assigned, even though
		// equals accepts nulls.
		if (i18nLocale != null)
			hashCode = PRIME * hashCode + i18nLocale.hashCode();
		else
			throw new IllegalStateException("Identifier i18nLocale is null!");
		if (werkId != null)
			hashCode = PRIME * hashCode + werkId.hashCode();
		else
			throw new IllegalStateException("Identifier werkId is null!");
		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace enabled.
		return toString(true);
	}

	/**
	 * Returns a string representation of this data object.
	 * 
	 * @param trace trace flag passed on to DataObjectUtility
	 * @return the data object string.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}

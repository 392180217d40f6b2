package com.peldato.mes.core.domain.entity;

import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.TemporalType;

/**
 * Contains I18N entries for entity BdeProductionAreaDO.
 */
@Entity()
@javax.persistence.Table(name = "PRODUCTION_AREA_I18N", schema = "BDE")
@javax.persistence.IdClass(BdeProductionAreaI18nDOBranchKey.class)
@I18nTranslatable(of = BdeProductionAreaDO.class)
public class BdeProductionAreaI18nDO implements Serializable, I18nDO {

	@javax.persistence.Transient
	private static final long serialVersionUID = -1386219840L;

	/**
	 * The enum class to access the column properties programmatically, e.g. via
	 * meta-data.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Here the audit columns USER_ID, STAMP and CREATED carry resource IDs, while the key and
		 * text columns fall back to their enum names.
		 */
		USER_ID        (81537, false, 19, java.lang.Long.class),
		STAMP          (79790, false, 11, java.util.Date.class),
		CREATED        (77851, false, 11, java.util.Date.class),
		I18N_LOCALE    (0, false, 10, java.lang.String.class),
		ID             (0, false, 19, java.lang.Long.class),
		/**
		 * NAME and DESCRIPTION are nullable here, unlike in the history table, since a locale
		 * entry may leave either one untranslated.
		 */
		NAME           (0, true, 100, java.lang.String.class),
		DESCRIPTION    (0, true, 200, java.lang.String.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
	
		/**
		 * Constructor.
		 *
		 * @param aMaxLen The max length of the column property.
		 */
		COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
	
		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}
		
		@Override
		public String toString() {
			if ( this.resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);	
			}
			return this.name();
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
	 * The history data object class for the i18n entry.
	 */
	public Class<BdeProductionAreaI18nHistDO> getHistoryDataObjectClass() {
		// Tells the persistence layer which class stores history rows for this translation entry.
		return BdeProductionAreaI18nHistDO.class;
	}

	/**
	 * The user ID.
	 */
	@javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "PRODUCTION_AREA_I18N", nullable = false)
	private java.lang.Long userId = 0L;

	/**
	 * The time stamp of the record.
	 */
	@javax.persistence.Column(name = "STAMP", precision = 3, length = 11, table = "PRODUCTION_AREA_I18N", nullable = false)
	@javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	/**
	 * The time stamp at which the object was created.
	 */
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 11, table = "PRODUCTION_AREA_I18N", nullable = false)
	@javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	/**
	 * The locale identifier.
	 */
	@javax.persistence.Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "PRODUCTION_AREA_I18N", nullable = false)
	@javax.persistence.Id
	private java.lang.String i18nLocale;

	/**
	 * ID of the object from the main entity.
	 */
	@javax.persistence.Column(name = "ID", precision = 0, length = 19, table = "PRODUCTION_AREA_I18N", nullable = false)
	@javax.persistence.Id
	private java.lang.Long id;

	/**
	 * The name of the object.
	 */
	@javax.persistence.Column(name = "NAME", precision = 0, length = 100, table = "PRODUCTION_AREA_I18N", nullable = true)
	private java.lang.String name;

	/**
	 * A description of the object.
	 */
	@javax.persistence.Column(name = "DESCRIPTION", precision = 0, length = 200, table = "PRODUCTION_AREA_I18N", nullable = true)
	private java.lang.String description;

	/**
	 * Returns the object's property <code>userId</code>.
	 */
	public java.lang.Long getUserId() {
		return this.userId;
	}

	/**
	 * Sets the object's property <code>userId</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaI18nDO setUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>stamp</code>.
	 */
	public java.util.Date getStamp() {
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	}

	/**
	 * Sets the object's property <code>stamp</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaI18nDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the object's property <code>created</code>.
	 */
	public java.util.Date getCreated() {
		return this.created != null ? new java.util.Date(this.created.getTime()) : null;
	}

	/**
	 * Sets the object's property <code>created</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaI18nDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N", "CREATED", 11, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the object's property <code>i18nLocale</code>.
	 */
	public java.lang.String getI18nLocale() {
		return this.i18nLocale;
	}

	/**
	 * Sets the object's property <code>i18nLocale</code>.
	 */
	@Override
	public com.peldato.mes.core.domain.entity.BdeProductionAreaI18nDO setI18nLocale(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>id</code>.
	 */
	public java.lang.Long getId() {
		return this.id;
	}

	/**
	 * Sets the object's property <code>id</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaI18nDO setId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>name</code>.
	 */
	public java.lang.String getName() {
		return this.name;
	}

	/**
	 * Returns the object's property <code>name</code>, or <code>defaultValue</code> if it is null or empty.
	 */
	public java.lang.String getName(String defaultValue) {
		// An empty string counts as missing, so a blank translation falls back to defaultValue,
		// for example a base-language name.
		return this.name != null && !this.name.isEmpty() ? name : defaultValue;
	}

	/**
	 * Sets the object's property <code>name</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaI18nDO setName(java.lang.String aValue) {
		// Passing true allows null; a length over 100 is still rejected by testFormat.
		DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_I18N", "NAME", 100, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * Returns the object's property <code>description</code>.
	 */
	public java.lang.String getDescription() {
		return this.description;
	}

	/**
	 * Returns the object's property <code>description</code>, or <code>defaultValue</code> if it is null or empty.
	 */
	public java.lang.String getDescription(String defaultValue) {
		return this.description != null && !this.description.isEmpty() ? description : defaultValue;
	}

	/**
	 * Sets the object's property <code>description</code>.
	 */
	public com.peldato.mes.core.domain.entity.BdeProductionAreaI18nDO setDescription(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_I18N", "DESCRIPTION", 200, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Determines if <code>this</code> equals <code>aObject</code>.
	 */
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
		final BdeProductionAreaI18nDO other = (BdeProductionAreaI18nDO) aObject;
		// The locale is compared first, then the id, in the same order hashCode uses; both are
		// case-sensitive String and Long comparisons.
		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!this.i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}


	/**
	 * The hash code of <code>this</code>.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws for an unsaved entry without an id, so do not hash it before the id is
		// set.
		if (this.i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	/**
	 * Returns this object as a string.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns this object as a (multi-line)string.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}

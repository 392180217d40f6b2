/*
 * Persistent row of BDE.MDE_NOTIFICATION_I18N holding the translated name and description of a
 * notification for one locale, keyed by locale plus id. The same pair, in the same order, forms
 * BdeMdeNotificationI18nDOBranchKey, which @IdClass names. The COLUMN enum gives each column's
 * type, maximum length, nullability and label resource through ColumnInfo. Each setter checks its
 * value with DataObjectUtility.testFormat against the column's limits and returns this, so calls
 * can be chained; Date fields are copied both in and out. userId starts at 0 and both stamps start
 * at the object's creation time, while the key fields start null, so equals and hashCode, which
 * use only the key, need setI18nLocale and setId first.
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

/**
 * <p><b>Technical object:</b> Data object BdeMdeNotificationI18n.</p>
 * 
 * <p><b>Description:</b><br/>
 * Holds the translated notification name and description.</p>
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "MDE_NOTIFICATION_I18N", schema = "BDE")
@IdClass(BdeMdeNotificationI18nDOBranchKey.class)
@I18nTranslatable(of = BdeMdeNotificationDO.class)
public class BdeMdeNotificationI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = 278692754L;

	/**
	 * Enumeration for all data object table attributes.
	 */
	public enum COLUMN implements ColumnInfo {

		/** 
		 * User identifier.
		 */
		USER_ID(81537, false, 19, Long.class),
		/** 
		 * Creation/modification change stamp (managed by the system).
		 */
		STAMP(79790, false, 11, Date.class),
		/** 
		 * Creation stamp (managed by the system).
		 */
		CREATED(77851, false, 11, Date.class),
		/** 
		 * Locale identifier (language).
		 */
		I18N_LOCALE(0, false, 10, String.class),
		/** 
		 * Unique data object record identifier.
		 */
		ID(0, false, 19, Long.class),
		/** 
		 * Translated notification name.
		 */
		NOTIFICATION_NAME(0, true, 256, String.class),
		/** 
		 * Translated notification description.
		 */
		NOTIFICATION_DESC(0, true, 256, String.class);
		
		/**
		 * Maximal length of the value.
		 */
		private final int maxLen;
		/**
		 * Set if null values are allowed.
		 */
		private final boolean nullable;
		/**
		 * Id of the NLS
		 */
		private final int resourceId; 
		/**
		 * Type of the property.
		 */
		private final Class type;
		
		/**
		 * Arguments come in the order resource id, nullable, maximum length, type. For example,
		 * NOTIFICATION_NAME(0, true, 256, String.class) has no label resource, accepts null and
		 * allows 256 characters.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// A positive resource id gives a label looked up in ResourcePool, and 0 falls back to
			// the constant's name. So I18N_LOCALE prints as I18N_LOCALE, while USER_ID asks the
			// pool for entry 81537.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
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
	 * User identifier.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_I18N", nullable = false)
	private Long userId = 0L;
	/**
	 * Creation/modification change stamp (managed by the system).
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "MDE_NOTIFICATION_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	/**
	 * Creation stamp (managed by the system).
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "MDE_NOTIFICATION_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	/**
	 * Locale identifier (language).
	 */
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "MDE_NOTIFICATION_I18N", nullable = false)
	@Id
	private String i18nLocale;
	/**
	 * Unique data object record identifier.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_I18N", nullable = false)
	@Id
	private Long id;
	/**
	 * Translated notification name.
	 */
	@Column(name = "NOTIFICATION_NAME", precision = 0, length = 256, table = "MDE_NOTIFICATION_I18N", nullable = true)
	private String notificationName;
	/**
	 * Translated notification description.
	 */
	@Column(name = "NOTIFICATION_DESC", precision = 0, length = 256, table = "MDE_NOTIFICATION_I18N", nullable = true)
	private String notificationDesc;

	/**
	 * Returns the type-safe class of the corresponding history data object (HistoryDataObject).
	 * 
	 * @return {@code BdeMdeNotificationI18nHistDO.class}
	 */
	public Class<BdeMdeNotificationI18nHistDO> getHistoryDataObjectClass() {
		// Links the live row to its history entity type, whose key adds a change stamp to locale
		// and id.
		return BdeMdeNotificationI18nHistDO.class;
	}

	/**
	 * User identifier.
	 */
	public Long getUserId() {
		return userId;
	}

	public BdeMdeNotificationI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Creation/modification change stamp (managed by the system).
	 */
	public Date getStamp() {
		// Returns a copy, so a caller changing the returned Date does not change the entity; a
		// null stamp stays null.
		return (stamp != null)? new Date(stamp.getTime()) : null;
	}

	public BdeMdeNotificationI18nDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N", "STAMP", 11, 3, false);
		// The incoming Date is copied so later changes by the caller do not reach the entity; the
		// null check only keeps getTime() from being called on null.
		stamp = (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Creation stamp (managed by the system).
	 */
	public Date getCreated() {
		return (created != null)? new Date(created.getTime()) : null;
	}

	public BdeMdeNotificationI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N", "CREATED", 11, 3, false);
		created = (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Locale identifier (language).
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}

	@Override
	public BdeMdeNotificationI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	/**
	 * Unique data object record identifier.
	 */
	public Long getId() {
		return id;
	}

	public BdeMdeNotificationI18nDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Translated notification name.
	 */
	public String getNotificationName() {
		return notificationName;
	}
	
	public String getNotificationName(String defaultValue) {
		// Treats null and the empty string alike: a name of "" with default "X" returns "X", while
		// a name "Stop" returns "Stop".
		return notificationName!=null && !notificationName.isEmpty()? notificationName : defaultValue;
	}

	public BdeMdeNotificationI18nDO setNotificationName(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_I18N", "NOTIFICATION_NAME", 256, 0, false);
		notificationName = aValue;
		return this;
	}

	/**
	 * Translated notification description.
	 */
	public String getNotificationDesc() {
		return notificationDesc;
	}
	
	public String getNotificationDesc(String defaultValue) {
		// Same fallback rule as getNotificationName(String), applied to the description.
		return notificationDesc!=null && !notificationDesc.isEmpty()? notificationDesc : defaultValue;
	}

	public BdeMdeNotificationI18nDO setNotificationDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_I18N", "NOTIFICATION_DESC", 256, 0, false);
		notificationDesc = aValue;
		return this;
	}

	/**
	 * Compares only locale and id, so two instances with the same key but different texts or
	 * stamps are equal.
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
		final BdeMdeNotificationI18nDO other = (BdeMdeNotificationI18nDO) aObject;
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
	 * Hashes the key in the order locale, id and throws when either is unset. For example, locale
	 * "de" (hash 100*31+101 = 3201) and id 7 give 31+3201 = 3232, then 3232*31+7 = 100199.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + (this.i18nLocale.hashCode());
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + (this.id.hashCode());
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * toString() always passes true, so false reaches DataObjectUtility.toString only through this
	 * overload.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}

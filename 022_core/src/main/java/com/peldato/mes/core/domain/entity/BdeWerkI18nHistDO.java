package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * Data Object class for the database table 'WERK_I18N_HIST'.
 */
@Entity
@Table(name = "WERK_I18N_HIST", schema = "BDE")
@IdClass(BdeWerkI18nHistDOBranchKey.class)
public class BdeWerkI18nHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -2078539315L;

	/**
	 * Enumeration of all columns for database table WERK_I18N_HIST
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Column USER_ID of table WERK_I18N_HIST
		 */
		USER_ID(81537,  false, 19, java.lang.Long.class),
		/**
		 * Column STAMP of table WERK_I18N_HIST
		 */
		STAMP(79790,  false, 11, java.util.Date.class),
		/**
		 * Column CREATED of table WERK_I18N_HIST
		 */
		CREATED(77851,  false, 11, java.util.Date.class),
		/**
		 * Column I18N_LOCALE of table WERK_I18N_HIST
		 */
		I18N_LOCALE(0,  false, 10, java.lang.String.class),
		/**
		 * Column WERK_ID of table WERK_I18N_HIST
		 */
		WERK_ID(0,  false, 10, java.lang.Long.class),
		/**
		 * Column WERK_BEZ of table WERK_I18N_HIST
		 */
		WERK_BEZ(0, true, 40, java.lang.String.class),
		/**
		 * Column CHANGE_STAMP of table WERK_I18N_HIST
		 */
		CHANGE_STAMP(93007,  false, 11, java.util.Date.class),
		/**
		 * Column CHANGE_USER_ID of table WERK_I18N_HIST
		 */
		CHANGE_USER_ID(81537,  false, 20, java.lang.Long.class),
		/**
		 * Column CHANGE_COMMENT of table WERK_I18N_HIST
		 */
		CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
		/**
		 * Column DELETED_STAMP of table WERK_I18N_HIST
		 */
		DELETED_STAMP(93009, true, 11, java.util.Date.class),
		;
		/**
		 * Besides the columns copied from WERK_I18N, this enum adds the four change-tracking
		 * columns required by HistoryDataObject.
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
			// Columns with resource id 0 (the copied plant columns) show their constant name; the
			// others are looked up in ResourcePool. CHANGE_USER_ID reuses the USER_ID resource id,
			// so both show the same label.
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
	@Column(name = "USER_ID", precision = 0, length = 19, table = "WERK_I18N_HIST", nullable = false)
	private java.lang.Long userId;
	/**
	 * Property 'stamp'
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "WERK_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;
	/**
	 * Property 'created'
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "WERK_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;
	/**
	 * Property 'i18nLocale'
	 */
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "WERK_I18N_HIST", nullable = false)
	@Id
	private java.lang.String i18nLocale;
	/**
	 * Property 'werkId'
	 */
	@Column(name = "WERK_ID", precision = 0, length = 10, table = "WERK_I18N_HIST", nullable = false)
	@Id
	private java.lang.Long werkId;
	/**
	 * Property 'werkBez'
	 */
	@Column(name = "WERK_BEZ", precision = 0, length = 40, table = "WERK_I18N_HIST", nullable = true)
	private java.lang.String werkBez;
	/**
	 * Property 'changeStamp'
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WERK_I18N_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;
	/**
	 * Property 'changeUserId'
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WERK_I18N_HIST", nullable = false)
	private java.lang.Long changeUserId;
	/**
	 * Property 'changeComment'
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WERK_I18N_HIST", nullable = true)
	private java.lang.String changeComment;
	/**
	 * Property 'deletedStamp'
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WERK_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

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
	public BdeWerkI18nHistDO setUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Get the property 'stamp'.
	 * Mandatory attribute.
	 */
	public java.util.Date getStamp() {
		return null != stamp ? new java.util.Date(stamp.getTime()) : null;
	}

	/**
	 * Set the property 'stamp'.
	 * Mandatory attribute.
	 */
	public BdeWerkI18nHistDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N_HIST", "STAMP", 11, 3, false);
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
	public BdeWerkI18nHistDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N_HIST", "CREATED", 11, 3, false);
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
	public BdeWerkI18nHistDO setI18nLocale(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N_HIST", "I18N_LOCALE", 10, 0, false);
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
	public BdeWerkI18nHistDO setWerkId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N_HIST", "WERK_ID", 10, 0, false);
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
	 * Set the property 'werkBez'.
	 * Optional attribute. 
	 */
	public BdeWerkI18nHistDO setWerkBez(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK_I18N_HIST", "WERK_BEZ", 40, 0, false);
		this.werkBez = aValue;
		return this;
	}

	/**
	* Get the property 'changeStamp'.
	* Mandatory attribute.
	*/
	@Override
	public java.util.Date getChangeStamp() {
		return null != changeStamp ? new java.util.Date(changeStamp.getTime()) : null;
	}

	/**
	 * Set the property 'changeStamp'.
	 * Mandatory attribute.
	 */
	@Override
	public BdeWerkI18nHistDO setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copied on the way in and out because this Date is part of the identity; changing it in
		// place would change equals and hashCode.
		this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	* Get the property 'changeUserId'.
	* Mandatory attribute.
	*/
	@Override
	public java.lang.Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Set the property 'changeUserId'.
	 * Mandatory attribute.
	 */
	@Override
	public BdeWerkI18nHistDO setChangeUserId(java.lang.Long aValue) {
		// The length limit here is 20, while USER_ID uses 19.
		DataObjectUtility.testFormat(aValue, false, "WERK_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	* Get the property 'changeComment'.
	* Optional attribute. 
	*/
	@Override
	public java.lang.String getChangeComment() {
		return changeComment;
	}

	/**
	 * Set the property 'changeComment'.
	 * Optional attribute. 
	 */
	@Override
	public BdeWerkI18nHistDO setChangeComment(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WERK_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	* Get the property 'deletedStamp'.
	* Optional attribute. 
	*/
	public java.util.Date getDeletedStamp() {
		return null != deletedStamp ? new java.util.Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Set the property 'deletedStamp'.
	 * Optional attribute. 
	 */
	@Override
	public BdeWerkI18nHistDO setDeletedStamp(java.util.Date aValue) {
		// Nullable, so null is accepted and stored as null.
		DataObjectUtility.testFormat(aValue, true, "WERK_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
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
		final BdeWerkI18nHistDO other = (BdeWerkI18nHistDO) aObject;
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
		// Two rows for the same plant and locale differ only by changeStamp; entries stamped in
		// the same instant compare equal.
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (i18nLocale != null)
			hashCode = PRIME * hashCode + i18nLocale.hashCode();
		else
			throw new IllegalStateException("Identifier i18nLocale is null!");
		if (werkId != null)
			hashCode = PRIME * hashCode + werkId.hashCode();
		else
			throw new IllegalStateException("Identifier werkId is null!");
		// Throws IllegalStateException if any of the three key fields is null, so the history row
		// must be fully keyed before hashing.
		if (changeStamp != null)
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		else
			throw new IllegalStateException("Identifier changeStamp is null!");
		return hashCode;
	}

	@Override
	public String toString() {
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

/*
 * Maps one row of BDE.WDUP_POS_AC_I18N_HIST. Each row holds the columns of a BdeWdupPosAcI18nDO
 * row together with a change time, a change user, an optional comment and an optional deletion
 * time. The key adds changeStamp to the live table's locale and id, so one translation can have
 * many rows, identified through BdeWdupPosAcI18nHistDOBranchKey. As in the live entity, every
 * setter runs DataObjectUtility.testFormat with this table's name and column limits, copies any
 * Date values and returns this. Unlike the live entity, no field starts with a value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
@Table(name = "WDUP_POS_AC_I18N_HIST", schema = "BDE")
@IdClass(BdeWdupPosAcI18nHistDOBranchKey.class)
public class BdeWdupPosAcI18nHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 613408589;

	/**
	 * Lists the live table's six columns in the same order, followed by four change columns. The
	 * arguments are resource ID, nullability, maximum length and Java type.
	 */
	public static enum COLUMN implements ColumnInfo {
		USER_ID (81537, false, 19, Long.class),
		STAMP (79790, false, 11, Date.class),
		CREATED (77851, false, 11, Date.class),
		I18N_LOCALE (0, false, 10, String.class),
		ID (0, false, 19, Long.class),
		DESCRIPTION (0, true, 256, String.class),
		CHANGE_STAMP (93007, false, 11, Date.class),
		CHANGE_USER_ID (81537, false, 20, Long.class),
		CHANGE_COMMENT (93008, true, 80, String.class),
		DELETED_STAMP (93009, true, 11, Date.class);
		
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
			// A positive resource ID gives a ResourcePool label; all four change columns have one.
			// I18N_LOCALE, ID and DESCRIPTION carry 0 and return their constant names.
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
	 * These fields have no initial values, so a new instance holds null in USER_ID, STAMP and
	 * CREATED until their setters are called.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_POS_AC_I18N_HIST", nullable = false)
	private Long userId;

	@Column(name = "STAMP", precision = 3, length = 11, table = "WDUP_POS_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 11, table = "WDUP_POS_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "WDUP_POS_AC_I18N_HIST", nullable = false)
	@Id
	private String i18nLocale;
	
	@Column(name = "ID", precision = 0, length = 19, table = "WDUP_POS_AC_I18N_HIST", nullable = false)
	@Id
	private Long id;
	
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "WDUP_POS_AC_I18N_HIST", nullable = true)
	private String description;
	
	/**
	 * Third key field, so one locale and id can have several history rows. Date.equals compares
	 * millisecond values, so two changes in the same millisecond share a key.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WDUP_POS_AC_I18N_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WDUP_POS_AC_I18N_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WDUP_POS_AC_I18N_HIST", nullable = true)
	private String changeComment;

	/**
	 * This is the only Date column here that is declared nullable, and setDeletedStamp passes true
	 * as its nullable flag.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WDUP_POS_AC_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	
	public Long getUserId() {
		return userId;
	}
	
	public BdeWdupPosAcI18nHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Date getStamp() {
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}
	
	public BdeWdupPosAcI18nHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N_HIST", "STAMP", 11, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return (created != null) ? new Date(created.getTime()) : null;
	}
	
	public BdeWdupPosAcI18nHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N_HIST", "CREATED", 11, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale() {
		return i18nLocale;
	}
	
	public BdeWdupPosAcI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}
	
	public Long getId() {
		return id;
	}
	
	public BdeWdupPosAcI18nHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public String getDescription() {
		return description;
	}
	
	public BdeWdupPosAcI18nHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}

	/**
	 * @{inheritDoc}
	 **/
	@Override
	public Date getChangeStamp() {
		// Returns a copy of the key stamp, so editing the result cannot change this row's identity
		// or hash.
		return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
	}
	
	/**
	 * @{inheritDoc}
	 **/
	@Override
	public BdeWdupPosAcI18nHistDO setChangeStamp(Date aValue) {
		// changeStamp is part of the key and of hashCode. Setting it on an instance already held
		// in a HashSet, or used as a HashMap key, changes its hash, and lookups there no longer
		// find it.
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @{inheritDoc}
	 **/
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}
	
	/**
	 * @{inheritDoc}
	 **/
	@Override
	public BdeWdupPosAcI18nHistDO setChangeUserId(Long aValue) {
		// Checked with a length of 20, one more than USER_ID, in line with its @Column length and
		// its COLUMN entry.
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	/**
	 * @{inheritDoc}
	 **/
	@Override
	public String getChangeComment() {
		return changeComment;
	}
	
	/**
	 * @{inheritDoc}
	 **/
	@Override
	public BdeWdupPosAcI18nHistDO setChangeComment(String aValue) {
		// Accepts null; a non-null comment is limited to 80 by CHANGE_COMMENT's column definition.
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
	}
	
	/**
	 * @{inheritDoc}
	 **/
	@Override
	public BdeWdupPosAcI18nHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "WDUP_POS_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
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
		// Equality uses the three key fields in the same order as hashCode. Description, user IDs
		// and the other stamps are ignored, so two objects with the same key are equal even if
		// their text differs.
		BdeWdupPosAcI18nHistDO other = (BdeWdupPosAcI18nHistDO) aObject;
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

		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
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
		// Extends the live entity's formula with changeStamp. For locale "de", id 5 and a stamp at
		// time 0 (Date hash 0), the result is 100197 * 31 + 0 = 3106107. A null key field throws
		// IllegalStateException.
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (id == null)
			throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();
		if (changeStamp == null) 
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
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
		// Same delegation as in the live entity; the no-argument toString passes trace as true.
		return DataObjectUtility.toString(this, trace);
	}
	

}

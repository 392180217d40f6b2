/*
 * Maps one row of BDE.COMPONENT_AC_I18N_HIST, the history class that BdeComponentAcI18nDO names
 * through getHistoryDataObjectClass. It repeats the six entity columns and adds CHANGE_STAMP,
 * CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. CHANGE_STAMP joins locale and id in the
 * primary key, so one translation can have many history rows that differ only by change time.
 * Setters validate through DataObjectUtility.testFormat before storing and return this, and Date
 * values are copied on the way in and out. equals and hashCode use the three key fields that
 * BdeComponentAcI18nHistDOBranchKey also holds.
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

/**
 * Table COMPONENT_AC_I18N_HIST
 */
@Entity
@Table(name = "COMPONENT_AC_I18N_HIST",
		schema = "BDE")
@IdClass(BdeComponentAcI18nHistDOBranchKey.class)
public class BdeComponentAcI18nHistDO implements Serializable, HistoryDataObject {

	/**
	 * Same layout as the entity's enum, with four change columns appended; CHANGE_USER_ID allows
	 * 20 digits where USER_ID allows 19, and it reuses USER_ID's resource id, so both show the
	 * same label.
	 */
	public static enum COLUMN implements ColumnInfo {
		
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(68162, true, 256, String.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		@Override
		public java.lang.Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		public String toString() {
			// Columns with resource id 0, here I18N_LOCALE and ID, print their constant names
			// instead of a looked-up label.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		private final int resourceId;
		private final int maxLen;
		private final boolean nullable;
		private final java.lang.Class type;
	}

	@Transient
	private static final long serialVersionUID = 1668353063L;

	// Backing fields
	
	@Column(name = "USER_ID", precision = 0, length = 19,
			table = "COMPONENT_AC_I18N_HIST",
			nullable = false)
	private Long userId;
	
	/**
	 * Unlike the entity, these fields get no initial value, so userId, stamp and created stay null
	 * on a new object until they are set.
	 */
	@Column(name = "STAMP", precision = 3, length = 11,
			table = "COMPONENT_AC_I18N_HIST",
			nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column(name = "CREATED", precision = 3, length = 11,
			table = "COMPONENT_AC_I18N_HIST",
			nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	@Column(name = "I18N_LOCALE", precision = 0, length = 10,
			table = "COMPONENT_AC_I18N_HIST",
			nullable = false)
	@Id
	private String i18nLocale;
	
	@Column(name = "ID", precision = 0, length = 19,
			table = "COMPONENT_AC_I18N_HIST",
			nullable = false)
	@Id
	private Long id;
	
	@Column(name = "DESCRIPTION", precision = 0, length = 256,
			table = "COMPONENT_AC_I18N_HIST",
			nullable = true)
	private String description;
	
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11,
			table = "COMPONENT_AC_I18N_HIST",
			nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20,
			table = "COMPONENT_AC_I18N_HIST",
			nullable = false)
	private Long changeUserId;
	
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80,
			table = "COMPONENT_AC_I18N_HIST",
			nullable = true)
	private String changeComment;
	
	/**
	 * DELETED_STAMP is nullable, so a history row may carry no deletion time.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11,
			table = "COMPONENT_AC_I18N_HIST",
			nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	// Default constructor

	public BdeComponentAcI18nHistDO() {
		super();
	}

	public Long getUserId() {
		return userId;
	}

	public BdeComponentAcI18nHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Date getStamp() {
		// Returns a copy; a null stamp stays null.
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	public BdeComponentAcI18nHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N_HIST", "STAMP", 11, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return (created != null) ? new Date(created.getTime()) : null;
	}

	public BdeComponentAcI18nHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N_HIST", "CREATED", 11, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale() {
		return i18nLocale;
	}

	public BdeComponentAcI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return id;
	}

	public BdeComponentAcI18nHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public BdeComponentAcI18nHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "COMPONENT_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}

	@Override
	public Date getChangeStamp() {
		return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public BdeComponentAcI18nHistDO setChangeStamp(Date aValue) {
		// Passed as not nullable with precision 3; storing a copy keeps later changes to aValue
		// from reaching this row.
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public BdeComponentAcI18nHistDO setChangeUserId(Long aValue) {
		// Checked against length 20, one more than USER_ID's 19, matching the enum and the column
		// annotation.
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public BdeComponentAcI18nHistDO setChangeComment(String aValue) {
		// CHANGE_COMMENT accepts null and up to 80 characters.
		DataObjectUtility.testFormat(aValue, true, "COMPONENT_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public BdeComponentAcI18nHistDO setDeletedStamp(Date aValue) {
		// The only timestamp setter that passes nullable as true, so clearing the deletion time
		// with null goes through the same check as a real date.
		DataObjectUtility.testFormat(aValue, true, "COMPONENT_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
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
		final BdeComponentAcI18nHistDO other = (BdeComponentAcI18nHistDO) aObject;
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
		// Compared like the other key parts: null matches only null, otherwise Date.equals decides
		// by exact time value.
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
		// Folds the three key parts as 31 * (31 * (31 + locale hash) + id hash) + stamp hash,
		// where the stamp hash comes from Date.hashCode.
		int hashCode = 1;
		final int PRIME = 31;
		if (i18nLocale == null) {
			throw new java.lang.IllegalStateException("Identifier i18nLocale is null!");
		} else {
			hashCode = PRIME * hashCode + i18nLocale.hashCode();
		}
		if (id == null) {
			throw new java.lang.IllegalStateException("Identifier id is null!");
		} else {
			hashCode = PRIME * hashCode + id.hashCode();
		}
		if (changeStamp == null) {
			// A row without a change stamp cannot be hashed, so set it before placing the object
			// in a hash-based collection.
			throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}
		return hashCode;
	}

	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		// Same delegation as the entity; toString() uses trace true.
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

}

/*
 * History entity for BDE.MDE_NOTIFICATION_I18N_HIST. Each row holds the columns of a
 * BdeMdeNotificationI18nDO translation plus the change stamp, the change user, an optional comment
 * and an optional deletion stamp. The key is locale, id and changeStamp, named through
 * BdeMdeNotificationI18nHistDOBranchKey, so one translation can have many history rows, one per
 * change stamp. The setters for the change stamp, change user, change comment and deletion stamp
 * are marked @Override and so implement HistoryDataObject methods. Unlike in the live entity,
 * every field starts null until set, and equals and hashCode use only the three key fields.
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
 * <p><b>Technical object:</b> History data object BdeMdeNotificationI18n.</p>
 * 
 * <p><b>Description:</b><br/>
 * This is the history data object belonging to {@link com.peldato.mes.core.domain.entity.BdeMdeNotificationI18nDO}.</p>
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "MDE_NOTIFICATION_I18N_HIST", schema = "BDE")
@IdClass(BdeMdeNotificationI18nHistDOBranchKey.class)
public class BdeMdeNotificationI18nHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -1661085513L;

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
		NOTIFICATION_DESC(0, true, 256, String.class),
		/** 
		 * History record creation stamp.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		/** 
		 * Change user identifier.
		 */
		CHANGE_USER_ID(81537, false, 20, Long.class),
		/** 
		 * Change comment.
		 */
		CHANGE_COMMENT(93008, true, 80, String.class),
		/** 
		 * Deleted data object stamp
		 */
		DELETED_STAMP(93009, true, 11, Date.class);
		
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
		 * Same argument order as in the live entity: resource id, nullable, maximum length, type.
		 * CHANGE_USER_ID reuses resource 81537 of USER_ID, so both columns print the same label,
		 * but it allows 20 characters rather than 19.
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
			// User id, stamp, created and the four change columns get their label from
			// ResourcePool. Locale, id and the two text columns have resource 0 and print their
			// constant names.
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
	@Column(name = "USER_ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_I18N_HIST", nullable = false)
	private Long userId;
	/**
	 * Creation/modification change stamp (managed by the system).
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "MDE_NOTIFICATION_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	/**
	 * Creation stamp (managed by the system).
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "MDE_NOTIFICATION_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	/**
	 * Locale identifier (language).
	 */
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "MDE_NOTIFICATION_I18N_HIST", nullable = false)
	@Id
	private String i18nLocale;
	/**
	 * Unique data object record identifier.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "MDE_NOTIFICATION_I18N_HIST", nullable = false)
	@Id
	private Long id;
	/**
	 * Translated notification name.
	 */
	@Column(name = "NOTIFICATION_NAME", precision = 0, length = 256, table = "MDE_NOTIFICATION_I18N_HIST", nullable = true)
	private String notificationName;
	/**
	 * Translated notification description.
	 */
	@Column(name = "NOTIFICATION_DESC", precision = 0, length = 256, table = "MDE_NOTIFICATION_I18N_HIST", nullable = true)
	private String notificationDesc;
	/**
	 * History record creation stamp.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MDE_NOTIFICATION_I18N_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	/**
	 * Change user identifier.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MDE_NOTIFICATION_I18N_HIST", nullable = false)
	private Long changeUserId;
	/**
	 * Change comment.
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MDE_NOTIFICATION_I18N_HIST", nullable = true)
	private String changeComment;
	/**
	 * Deleted data object stamp
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MDE_NOTIFICATION_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * User identifier.
	 */
	public Long getUserId() {
		return userId;
	}

	public BdeMdeNotificationI18nHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Creation/modification change stamp (managed by the system).
	 */
	public Date getStamp() {
		return (stamp != null)? new Date(stamp.getTime()) : null;
	}

	public BdeMdeNotificationI18nHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N_HIST", "STAMP", 11, 3, false);
		// The Date is copied in here and copied out by the getter, so the history row never shares
		// a Date with a caller.
		stamp = (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Creation stamp (managed by the system).
	 */
	public Date getCreated() {
		return (created != null)? new Date(created.getTime()) : null;
	}

	public BdeMdeNotificationI18nHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N_HIST", "CREATED", 11, 3, false);
		created = (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Locale identifier (language).
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}

	public BdeMdeNotificationI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	/**
	 * Unique data object record identifier.
	 */
	public Long getId() {
		return id;
	}

	public BdeMdeNotificationI18nHistDO setId(Long aValue) {
		// id and i18nLocale are key parts, so changing either after the row is in a hash-based
		// collection changes its hash and the collection no longer finds it.
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Translated notification name.
	 */
	public String getNotificationName() {
		return notificationName;
	}

	public BdeMdeNotificationI18nHistDO setNotificationName(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_I18N_HIST", "NOTIFICATION_NAME", 256, 0, false);
		notificationName = aValue;
		return this;
	}

	/**
	 * Translated notification description.
	 */
	public String getNotificationDesc() {
		return notificationDesc;
	}

	public BdeMdeNotificationI18nHistDO setNotificationDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_I18N_HIST", "NOTIFICATION_DESC", 256, 0, false);
		notificationDesc = aValue;
		return this;
	}

	/**
	 * History record creation stamp.
	 */
	@Override
	public Date getChangeStamp() {
		// Returns a copy, so changing the result cannot move the row's key.
		return (changeStamp != null)? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public BdeMdeNotificationI18nHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// changeStamp is the third key part, and setting it after the row has been hashed changes
		// its hash code.
		changeStamp = (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Change user identifier.
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public BdeMdeNotificationI18nHistDO setChangeUserId(Long aValue) {
		// Checked against length 20, one more than the 19 used for USER_ID, matching the COLUMN
		// entry.
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	/**
	 * Change comment.
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public BdeMdeNotificationI18nHistDO setChangeComment(String aValue) {
		// The comment may be null (the flag is true) and is limited to 80 characters.
		DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	/**
	 * Deleted data object stamp
	 */
	public Date getDeletedStamp() {
		return (deletedStamp != null)? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public BdeMdeNotificationI18nHistDO setDeletedStamp(Date aValue) {
		// Passes true as the nullable flag, as the DELETED_STAMP entry does, so null can be
		// stored; a given Date is copied.
		DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Equality covers locale, id and change stamp, so two snapshots of the same translation taken
	 * at different stamps are different rows.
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
		final BdeMdeNotificationI18nHistDO other = (BdeMdeNotificationI18nHistDO) aObject;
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
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	/**
	 * Extends the live entity's hash with the change stamp: "de", 7 and new Date(0) give
	 * 100199*31+0 = 3106169. Any unset key part throws IllegalStateException.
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
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + (this.changeStamp.hashCode());
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Delegates to DataObjectUtility.toString; toString() always passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}

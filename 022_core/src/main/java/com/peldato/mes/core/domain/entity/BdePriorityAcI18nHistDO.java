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
 * History-DataObject for the BdePriorityAcI18nHist table!<br>
 * <br>
 * Entity for table: 'PRIORITY_AC_I18N_HIST'.<br>
 * Schema: 'BDE'<br>
 * Description:<br>
 * <b>Table description:</b><br>
 * The localizations for the entries of the Priority Attribute-Code.<br>
 * Here the history data is stored.<br>
 * <br>
 * 
 *
 */
@Entity
@Table(name = "PRIORITY_AC_I18N_HIST", schema = "BDE")
@IdClass(BdePriorityAcI18nHistDOBranchKey.class)
public class BdePriorityAcI18nHistDO implements Serializable, HistoryDataObject {

	/**
	 * Each row is one recorded state of a localization entry. Locale, id and changeStamp form the
	 * key, so one entry can have many rows that differ only in change time.
	 */
	@Transient
	private static final long serialVersionUID = 1344690253L;
	

	/**
	 * Columns for the BdePriorityAcI18nHist table!<br>
	 *
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * ResourceId: 81537 
		 */
		USER_ID(81537, false, 19, java.lang.Long.class),
		/**
		 * ResourceId: 79790 
		 */
		STAMP(79790, false, 11, java.util.Date.class),
		/**
		 * ResourceId: 77851 
		 */
		CREATED(77851, false, 11, java.util.Date.class),
		/**
		 * ResourceId: 0 
		 */
		I18N_LOCALE(0, false, 10, java.lang.String.class),
		/**
		 * ResourceId: 0 
		 */
		ID(0, false, 19, java.lang.Long.class),
		/**
		 * ResourceId: 68162 
		 */
		DESCRIPTION(68162, true, 256, java.lang.String.class),
		/**
		 * ResourceId: 93007 
		 */
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),
		/**
		 * ResourceId: 81537 
		 */
		CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
		/**
		 * ResourceId: 93008 
		 */
		CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
		/**
		 * ResourceId: 93009 
		 */
		DELETED_STAMP(93009, true, 11, java.util.Date.class);
		/**
		 * The columns up to DESCRIPTION mirror BdePriorityAcI18nDO. The four CHANGE_ and DELETED_
		 * columns are added for the audit trail.
		 */
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * The arguments follow the order used in the constants above: resource id, nullable flag,
		 * maximum length and Java type.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Returns the corresponding datatype.
		 */
		@Override
		public Class getType() {
			return type;
		}

		/**
		 * Returns the maximum length of values.
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Returns the name or (if available) the localized name of the related
		 * column.
		 */
		@Override
		public String toString() {

			// Only I18N_LOCALE and ID print their enum name. Both USER_ID and CHANGE_USER_ID use
			// resource id 81537, so they show the same localized label.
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
	 * Unlike the main entity, no field has a default value here, so every non-nullable value must
	 * be copied in before saving.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PRIORITY_AC_I18N_HIST", nullable = false)
	private Long userId;
	@Column(name = "STAMP", precision = 3, length = 11, table = "PRIORITY_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;
	@Column(name = "CREATED", precision = 3, length = 11, table = "PRIORITY_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "PRIORITY_AC_I18N_HIST", nullable = false)
	@Id
	private String i18nLocale;
	@Column(name = "ID", precision = 0, length = 19, table = "PRIORITY_AC_I18N_HIST", nullable = false)
	@Id
	private Long id;
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "PRIORITY_AC_I18N_HIST", nullable = true)
	private String description;
	/**
	 * changeStamp is the third key part. Two history rows for the same locale and id must differ
	 * in change time.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PRIORITY_AC_I18N_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;
	/**
	 * CHANGE_USER_ID allows 20 digits, where USER_ID allows 19; the setter below checks against
	 * 20.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PRIORITY_AC_I18N_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PRIORITY_AC_I18N_HIST", nullable = true)
	private String changeComment;
	/**
	 * DELETED_STAMP is nullable. A null value marks a row that does not record a deletion.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PRIORITY_AC_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;


	/**
	 * Getter method for attribute userId.<br>
	 *
	 * @return userId.
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Setter method for attribute userId.<br>
	 *
	 * @param aValue
	 * @return Reference of object.
	 */
	public BdePriorityAcI18nHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Getter method for attribute stamp.<br>
	 *
	 * @return stamp.
	 */
	public java.util.Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Setter method for attribute stamp.<br>
	 *
	 * @param aValue
	 * @return Reference of object.
	 */
	public BdePriorityAcI18nHistDO setStamp(java.util.Date aValue) {
		// Dates are copied in and out of every Date field, so the stored value cannot be changed
		// through a caller's reference.
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N_HIST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter method for attribute created.<br>
	 *
	 * @return created.
	 */
	public java.util.Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Setter method for attribute created.<br>
	 *
	 * @param aValue
	 * @return Reference of object.
	 */
	public BdePriorityAcI18nHistDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N_HIST", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter method for attribute i18nLocale.<br>
	 *
	 * @return i18nLocale.
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * Setter method for attribute i18nLocale.<br>
	 *
	 * @param aValue
	 * @return Reference of object.
	 */
	public BdePriorityAcI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	/**
	 * Getter method for attribute id.<br>
	 *
	 * @return id.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Setter method for attribute id.<br>
	 *
	 * @param aValue
	 * @return Reference of object.
	 */
	public BdePriorityAcI18nHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Getter method for attribute description.<br>
	 *
	 * @return description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Setter method for attribute description.<br>
	 *
	 * @param aValue
	 * @return Reference of object.
	 */
	public BdePriorityAcI18nHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PRIORITY_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}

	/**
	 * Getter method for attribute changeStamp.<br>
	 * Timestamp of the change (part of the audit trail)
	 *
	 * @return changeStamp.
	 */
	@Override
	public java.util.Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Setter method for attribute changeStamp.<br>
	 * Timestamp of the change (part of the audit trail)
	 *
	 * @param aValue
	 * @return Reference of object.
	 */
	@Override
	public BdePriorityAcI18nHistDO setChangeStamp(java.util.Date aValue) {
		// A null change stamp is refused, since it is a key part and hashCode throws while it is
		// null.
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter method for attribute changeUserId.<br>
	 * Userid of the responsible person (part of the audit trail)
	 *
	 * @return changeUserId.
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Setter method for attribute changeUserId.<br>
	 * Userid of the responsible person (part of the audit trail)
	 *
	 * @param aValue
	 * @return Reference of object.
	 */
	@Override
	public BdePriorityAcI18nHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	/**
	 * Getter method for attribute changeComment.<br>
	 * Comment about the change (part of the audit trail)
	 *
	 * @return changeComment.
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * Setter method for attribute changeComment.<br>
	 * Comment about the change (part of the audit trail)
	 *
	 * @param aValue
	 * @return Reference of object.
	 */
	@Override
	public BdePriorityAcI18nHistDO setChangeComment(String aValue) {
		// CHANGE_COMMENT is optional but limited to 80 characters.
		DataObjectUtility.testFormat(aValue, true, "PRIORITY_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	/**
	 * Getter method for attribute deletedStamp.<br>
	 *
	 * @return deletedStamp.
	 */
	public java.util.Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Setter method for attribute deletedStamp.<br>
	 *
	 * @param aValue
	 * @return Reference of object.
	 */
	@Override
	public BdePriorityAcI18nHistDO setDeletedStamp(java.util.Date aValue) {
		// Null is accepted here, because the nullable flag is true.
		DataObjectUtility.testFormat(aValue, true, "PRIORITY_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Compares by the business key (i18nLocale, id and changeStamp).
	 */
	@Override
	public boolean equals(Object aObject) {

		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		final BdePriorityAcI18nHistDO other = (BdePriorityAcI18nHistDO) aObject;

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

		// Date.equals compares milliseconds, so stamps that differ only below one millisecond
		// cannot be told apart here.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @return Hashcode
	 */
	@Override
	public int hashCode() {
		// The result is 31 * (31 * (31 + locale hash) + id hash) + changeStamp hash. It throws
		// IllegalStateException as long as any of the three parts is null.
		int hashCode = 1;
		final int PRIME = 31;

		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();

		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();

		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @return Representative the string of the object
	 */
	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * @param trace
	 *            Passed on to DataObjectUtility.toString
	 * @return String
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

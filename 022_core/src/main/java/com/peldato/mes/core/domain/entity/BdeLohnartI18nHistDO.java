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
 * DataObject for table BDE.LOHNART_I18N_HIST.
 */
@Entity
@Table(name = "LOHNART_I18N_HIST", schema = "BDE")
@IdClass(BdeLohnartI18nHistDOBranchKey.class)
public class BdeLohnartI18nHistDO implements Serializable, HistoryDataObject {
	/**
	 * Unique serial version id.
	 */
	@Transient
	private static final long serialVersionUID = -1943204663L;

	/**
	 * Enumeration for columns of LOHNART_I18N_HISTDO.
	 *
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Column for USER_ID.
		 */
		USER_ID(81537, false, 19, Long.class),
		/**
		 * Column for STAMP.
		 */
		STAMP(79790, false, 11, Date.class),
		/**
		 * Column for CREATED.
		 */
		CREATED(77851, false, 11, Date.class),
		/**
		 * Column for I18N_LOCALE.
		 */
		I18N_LOCALE(0, false, 10, String.class),
		/**
		 * Column for LA_ID.
		 */
		LA_ID(0, false, 19, Long.class),
		/**
		 * Column for LA_KA_BEZ.
		 */
		LA_KA_BEZ(0, true, 80, String.class),
		/**
		 * Column for CHANGE_STAMP.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		/**
		 * Column for CHANGE_USER_ID.
		 */
		CHANGE_USER_ID(81537, false, 20, Long.class),
		/**
		 * Column for CHANGE_COMMENT.
		 */
		CHANGE_COMMENT(93008, true, 80, String.class),
		/**
		 * Column for DELETED_STAMP.
		 */
		DELETED_STAMP(93009, true, 11, Date.class);

		/**
		 * Max Length of the column in string chars.
		 */
		private final int maxLen;

		/**
		 * Column may be NULL?
		 */
		private final boolean nullable;

		/**
		 * Type of entry.
		 */
		private final Class type;

		/**
		 * Resource id for resource pool.
		 */
		private final int resourceId;

		/**
		 * Constructor of this enumeration.
		 * @param aResourceId Resource id for resource pool.
		 * @param isNullable  Column may be NULL?
		 * @param aMaxLen     Max length of the column.
		 * @param aType       Java type of the value of the column.
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			// Each constant stores its resource id, nullability, maximum length and Java type in
			// the order they are declared.
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Get the java type of the entry.
		 *
		 * @return The class which contains the value for the column.
		 */
		@Override
		public Class getType() {
			return type;
		}

		/**
		 * Max Length in chars of the column.
		 *
		 * @return Max length of the column.
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Produce some meaningful output of this element.
		 *
		 * @return The resource string.
		 */
		@Override
		public String toString() {
			// A resource id of 0 means there is no localized label, so the constant name is used
			// instead. I18N_LOCALE, LA_ID and LA_KA_BEZ all take this path.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}

		/**
		 * Returns true if this column may be NULL.
		 *
		 * @return True if this column may be NULL else false if it's mandatory.
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * Returns the resource id.
		 *
		 * @return Returns the resource id.
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * The history row is keyed by locale, LA ID and change stamp. Every other column is payload
	 * copied from the tracked row or change metadata.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "LOHNART_I18N_HIST", nullable = false)
	private Long userId;

	@Column(name = "STAMP", precision = 3, length = 11, table = "LOHNART_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 11, table = "LOHNART_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "LOHNART_I18N_HIST", nullable = false)
	@Id
	private String i18nLocale;

	@Column(name = "LA_ID", precision = 0, length = 19, table = "LOHNART_I18N_HIST", nullable = false)
	@Id
	private Long laId;

	@Column(name = "LA_KA_BEZ", precision = 0, length = 80, table = "LOHNART_I18N_HIST", nullable = true)
	private String laKaBez;

	/**
	 * CHANGE_STAMP is part of the identity, so two edits of the same locale and LA ID are only
	 * told apart by their change stamp. This is why its millisecond precision matters.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LOHNART_I18N_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * This column has a length of 20, while USER_ID has 19. setChangeUserId validates against 20
	 * to match it.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LOHNART_I18N_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LOHNART_I18N_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LOHNART_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Returns the User-ID.
	 *
	 * @return User-ID.
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the User-ID.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartI18nHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N_HIST", "USER_ID", 19, 0, false);
		userId = aValue;

		return this;
	}

	/**
	 * Returns the Stamp.
	 *
	 * @return Stamp.
	 */
	public Date getStamp() {
		// Date is mutable, so the getters hand out a copy and callers cannot change the stored
		// stamp in place.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the Stamp.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartI18nHistDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N_HIST", "STAMP", 11, 3, false);
		// The setter stores a copy for the same reason: later changes to the caller's Date object
		// do not affect this entity.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * Returns the Created.
	 *
	 * @return Created.
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets the Created.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartI18nHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N_HIST", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * Returns the I18n-Locale.
	 *
	 * @return I18n-Locale.
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * Sets the I18n-Locale.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartI18nHistDO setI18nLocale(final String aValue) {
		// dataobject is a key!!
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		// Changing a key part after the object is in a hash-based collection changes its hashCode,
		// which strands the entry.
		i18nLocale = aValue;

		return this;
	}

	/**
	 * Returns the LA-ID.
	 *
	 * @return LA-ID.
	 */
	public Long getLaId() {
		return laId;
	}

	/**
	 * Sets the LA-ID.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartI18nHistDO setLaId(final Long aValue) {
		// dataobject is a key!!
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N_HIST", "LA_ID", 19, 0, false);
		laId = aValue;

		return this;
	}

	/**
	 * Returns the LA-KA-BEZ.
	 *
	 * @return LA-KA-BEZ.
	 */
	public String getLaKaBez() {
		return laKaBez;
	}

	/**
	 * Sets the LA-KA-BEZ.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartI18nHistDO setLaKaBez(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LOHNART_I18N_HIST", "LA_KA_BEZ", 80, 0, false);
		laKaBez = aValue;

		return this;
	}

	/**
	 * Returns the Change-Stamp.
	 *
	 * @return Change-Stamp.
	 */
	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Sets the Change-Stamp.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	@Override
	public BdeLohnartI18nHistDO setChangeStamp(final Date aValue) {
		// dataobject is a key!!
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// Replacing the change stamp changes this row's identity, because the stamp is compared in
		// equals and hashed in hashCode.
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * Returns the Change-User-ID.
	 *
	 * @return Change-User-ID.
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Sets the Change-User-ID.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	@Override
	public BdeLohnartI18nHistDO setChangeUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;

		return this;
	}

	/**
	 * Returns the Change-Comment.
	 *
	 * @return Change-Comment.
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * Sets the Change-Comment.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	@Override
	public BdeLohnartI18nHistDO setChangeComment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LOHNART_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;

		return this;
	}

	/**
	 * Returns the Deleted-Stamp.
	 *
	 * @return Deleted-Stamp.
	 */
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Sets the Deleted-Stamp.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	@Override
	public BdeLohnartI18nHistDO setDeletedStamp(final Date aValue) {

		// DELETED_STAMP is the only nullable stamp. Passing null is allowed and leaves the field
		// null.
		DataObjectUtility.testFormat(aValue, true, "LOHNART_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		final BdeLohnartI18nHistDO other = (BdeLohnartI18nHistDO) aObject;
		// Equality compares only the three key columns; payload fields such as LA_KA_BEZ or the
		// comment are ignored.
		if (i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (laId == null) {
			if (other.laId != null) {
				return false;
			}
		} else if (!laId.equals(other.laId)) {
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

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// hashCode throws while any key part is unset, so an unkeyed history row cannot be placed
		// in a HashSet or used as a HashMap key.
		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (laId == null) {
			throw new IllegalStateException("Identifier laId is null!");
		}
		hashCode = PRIME * hashCode + laId.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// The no-argument form always dumps with tracing enabled.
		return toString(true);
	}

	/**
	 * Returns this object as string in a database format.
	 *
	 * @param trace {@code boolean} tells the dump method to activate tracing.
	 * @return {@code String} as database dump of this object
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

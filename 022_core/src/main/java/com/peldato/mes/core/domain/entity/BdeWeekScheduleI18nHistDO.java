/*
 * Maps one row of a weekly-schedule description history table, keyed by locale, id and change
 * stamp, onto a JPA entity that also plays the HistoryDataObject role. Every setter first passes
 * its value to DataObjectUtility.testFormat with the same nullability, length and precision as the
 * field's @Column, then stores it and returns this so calls can be chained. Date fields are copied
 * on the way in and out, so callers never share a Date instance with the entity. The nested COLUMN
 * enum carries the same column metadata for generic code, and equals/hashCode look only at the
 * three key fields.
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
@Table(name = "WEEK_SCHEDULE_I18N_HIST", schema = "BDE")
@IdClass(com.peldato.mes.core.domain.entity.BdeWeekScheduleI18nHistDOBranchKey.class)
public class BdeWeekScheduleI18nHistDO implements Serializable, HistoryDataObject {

	/**
	 * Metadata of the table columns. A positive resource id selects the
	 * localized column name returned by toString().
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Constructor arguments are resource id, nullable, max length and Java type. For example,
		 * I18N_LOCALE(0, false, 10, String.class) is non-nullable, at most 10 long, and prints as
		 * "I18N_LOCALE" because its resource id is not positive.
		 */
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(0, true, 255, String.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// The localized name is fetched from ResourcePool on every call rather than cached, so
			// it follows whatever the pool returns at that moment.
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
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

	@Transient
	private static final long serialVersionUID = -2147114594L;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "WEEK_SCHEDULE_I18N_HIST", nullable = false)
	private Long userId;
	@Column(name = "STAMP", precision = 3, length = 11, table = "WEEK_SCHEDULE_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "CREATED", precision = 3, length = 11, table = "WEEK_SCHEDULE_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "WEEK_SCHEDULE_I18N_HIST", nullable = false)
	@Id
	private String i18nLocale;
	@Column(name = "ID", precision = 0, length = 19, table = "WEEK_SCHEDULE_I18N_HIST", nullable = false)
	@Id
	private Long id;
	@Column(name = "DESCRIPTION", precision = 0, length = 255, table = "WEEK_SCHEDULE_I18N_HIST", nullable = true)
	private String description;
	/**
	 * Because changeStamp is part of the key, each change to the same locale and id is stored as a
	 * separate history row.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WEEK_SCHEDULE_I18N_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WEEK_SCHEDULE_I18N_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WEEK_SCHEDULE_I18N_HIST", nullable = true)
	private String changeComment;
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WEEK_SCHEDULE_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public java.lang.Long getUserId() {
		return this.userId;
	}

	public BdeWeekScheduleI18nHistDO setUserId(java.lang.Long aValue) {
		// The testFormat arguments repeat this field's @Column settings (non-nullable, table,
		// column, length 19, precision 0); the field is assigned only after the check returns.
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	@SuppressWarnings("deprecation")
	public java.util.Date getStamp() {
		// Returns a fresh copy so a caller changing the returned Date cannot alter the entity.
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	}

	@SuppressWarnings("deprecation")
	public BdeWeekScheduleI18nHistDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N_HIST", "STAMP", 11, 3, false);
		// Stores a copy of the argument; a null that testFormat lets through is stored as null.
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	@SuppressWarnings("deprecation")
	public java.util.Date getCreated() {
		return this.created != null ? new java.util.Date(this.created.getTime()) : null;
	}

	@SuppressWarnings("deprecation")
	public BdeWeekScheduleI18nHistDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.String getI18nLocale() {
		return this.i18nLocale;
	}

	public BdeWeekScheduleI18nHistDO setI18nLocale(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public java.lang.Long getId() {
		return this.id;
	}

	public BdeWeekScheduleI18nHistDO setId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public java.lang.String getDescription() {
		return this.description;
	}

	public BdeWeekScheduleI18nHistDO setDescription(java.lang.String aValue) {
		// Passes true as the nullable flag, matching nullable = true on DESCRIPTION, so null is an
		// allowed value here.
		DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_I18N_HIST", "DESCRIPTION", 255, 0, false);
		this.description = aValue;
		return this;
	}

	@Override
	@SuppressWarnings("deprecation")
	public java.util.Date getChangeStamp() {
		return this.changeStamp != null ? new java.util.Date(this.changeStamp.getTime()) : null;
	}

	@SuppressWarnings("deprecation")
	@Override
	public BdeWeekScheduleI18nHistDO setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public java.lang.Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public BdeWeekScheduleI18nHistDO setChangeUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public java.lang.String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public BdeWeekScheduleI18nHistDO setChangeComment(java.lang.String aValue) {
		// Nullable and limited to 80 characters, as declared for CHANGE_COMMENT.
		DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	@SuppressWarnings("deprecation")
	public java.util.Date getDeletedStamp() {
		return this.deletedStamp != null ? new java.util.Date(this.deletedStamp.getTime()) : null;
	}

	@SuppressWarnings("deprecation")
	@Override
	public BdeWeekScheduleI18nHistDO setDeletedStamp(java.util.Date aValue) {
		// DELETED_STAMP is checked as nullable, so clearing it with null is an allowed value here.
		DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Overrides default implementation to always return true on the same object
	 * even if not yet persisted and if identifier is null.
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
		BdeWeekScheduleI18nHistDO other = (BdeWeekScheduleI18nHistDO) aObject;
		// Only the key fields are compared; two rows with the same locale, id and change stamp are
		// equal even if the description or user ids differ. A null key field matches only another
		// null.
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

	@Override
	public int hashCode() {
		// Folds the key fields in order with factor 31; for locale "a" (hash 97), id 1 and a stamp
		// at time 0 (hash 0): 31*1+97=128, 31*128+1=3969, 31*3969+0=123039.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.i18nLocale == null) {
			// Unlike equals, which accepts null keys, hashing requires all three key fields to be
			// set, so an entity must be fully keyed before it goes into a HashSet or HashMap.
			throw new IllegalStateException("Identifier i18nLocale is null!");
		} else {
			hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
		}
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		} else {
			hashCode = PRIME * hashCode + this.id.hashCode();
		}
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		}
		return hashCode;
	}

	/**
	 * Generates a string representation of this object via
	 * {@link #toString(boolean)} with trace enabled.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Generates a string representation of this object. Calls
	 * {@link DataObjectUtility#toString(Object,boolean)}
	 *
	 * @param trace
	 *            passed on to DataObjectUtility.
	 *
	 */
	public String toString(boolean trace) {
		// Both toString variants end here; the no-argument one always passes true.
		return DataObjectUtility.toString(this, trace);
	}

}

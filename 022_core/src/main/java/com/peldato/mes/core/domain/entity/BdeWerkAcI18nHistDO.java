/*
 * Maps one row of BDE.WERK_AC_I18N_HIST, the class that BdeWerkAcI18nDO.getHistoryDataObjectClass
 * returns. It repeats the translation's columns and adds the change stamp, change user, change
 * comment and deleted stamp. The change stamp joins locale and id in the key, which
 * BdeWerkAcI18nHistDOBranchKey mirrors as the @IdClass, so one locale and id can have many rows,
 * one per change stamp. Setters validate through DataObjectUtility.testFormat against this table's
 * columns and return this for chaining, and each Date is copied on get and set.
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
@Table (name = "WERK_AC_I18N_HIST", schema = "BDE")
@IdClass(value = BdeWerkAcI18nHistDOBranchKey.class)
public class BdeWerkAcI18nHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -342122907L;

	// Repeats the translation enum's metadata for the first six columns, then adds the four change
	// columns. CHANGE_USER_ID reuses USER_ID's resource id, so both show the same label, but it
	// allows length 20.
	public enum COLUMN implements ColumnInfo {

		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(68162, true, 256, String.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class),;

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		COLUMN (final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId () {
			return resourceId;
		}

		/**
		 * Falls back to the constant name for I18N_LOCALE and ID, whose resource id is 0.
		 */
		public String toString() {
			return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
		}

	}

	// Unlike the translation entity, no field here has a default, so userId, stamp and created
	// stay null until set, even though their columns are not nullable.
	@Column ( name = "USER_ID", precision = 0, length = 19, table = "WERK_AC_I18N_HIST", nullable = false )
	private Long
			userId;

	@Column ( name = "STAMP", precision = 3, length = 11, table = "WERK_AC_I18N_HIST", nullable = false )
	@Temporal (value = TemporalType.TIMESTAMP)
	private Date
			stamp;

	@Column ( name = "CREATED", precision = 3, length = 11, table = "WERK_AC_I18N_HIST", nullable = false )
	@Temporal (value = TemporalType.TIMESTAMP)
	private Date
			created;

	@Column ( name = "I18N_LOCALE", precision = 0, length = 10, table = "WERK_AC_I18N_HIST", nullable = false )
	@Id
	private String
			i18nLocale;

	@Column ( name = "ID", precision = 0, length = 19, table = "WERK_AC_I18N_HIST", nullable = false )
	@Id
	private Long
			id;

	@Column ( name = "DESCRIPTION", precision = 0, length = 256, table = "WERK_AC_I18N_HIST", nullable = true )
	private String
			description;

	// Third key part: two rows for the same locale and id are told apart only by this timestamp.
	@Column ( name = "CHANGE_STAMP", precision = 3, length = 11, table = "WERK_AC_I18N_HIST", nullable = false )
	@Id
	@Temporal (value = TemporalType.TIMESTAMP)
	private Date
			changeStamp;

	// Checked with length 20 in its setter, one more than USER_ID.
	@Column ( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WERK_AC_I18N_HIST", nullable = false )
	private Long
			changeUserId;

	@Column ( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WERK_AC_I18N_HIST", nullable = true )
	private String
			changeComment;

	// Nullable: the setter passes true for nullable and stores null without copying.
	@Column ( name = "DELETED_STAMP", precision = 3, length = 11, table = "WERK_AC_I18N_HIST", nullable = true )
	@Temporal (value = TemporalType.TIMESTAMP)
	private Date
			deletedStamp;

	public Long getUserId () {
		return userId;
	}

	public BdeWerkAcI18nHistDO setUserId (final Long aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Date getStamp () {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeWerkAcI18nHistDO setStamp (final Date aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N_HIST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated () {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeWerkAcI18nHistDO setCreated (final Date aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N_HIST", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale () {
		return i18nLocale;
	}

	public BdeWerkAcI18nHistDO setI18nLocale (final String aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	public Long getId () {
		return id;
	}

	public BdeWerkAcI18nHistDO setId (final Long aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public String getDescription () {
		return description;
	}

	public BdeWerkAcI18nHistDO setDescription (final String aValue) {
		DataObjectUtility.testFormat (aValue, true, "WERK_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
		description = aValue;
		return this;
	}

	// Returns a copy, so the key value inside this object cannot be changed through the returned
	// Date.
	public Date getChangeStamp () {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	public BdeWerkAcI18nHistDO setChangeStamp (final Date aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getChangeUserId () {
		return changeUserId;
	}

	public BdeWerkAcI18nHistDO setChangeUserId (final Long aValue) {
		DataObjectUtility.testFormat (aValue, false, "WERK_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	public String getChangeComment () {
		return changeComment;
	}

	// Length limit is 80, and null is allowed.
	public BdeWerkAcI18nHistDO setChangeComment (final String aValue) {
		DataObjectUtility.testFormat (aValue, true, "WERK_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp () {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	public BdeWerkAcI18nHistDO setDeletedStamp (final Date aValue) {
		DataObjectUtility.testFormat (aValue, true, "WERK_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	// Compares the three key fields null-safely and ignores the rest; Date.equals compares
	// milliseconds, so two rows whose change stamps differ by 1 ms are not equal.
	@Override
	public boolean equals (final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		BdeWerkAcI18nHistDO other = (BdeWerkAcI18nHistDO)aObject;

		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		}
		else if (!this.i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!this.id.equals(other.id)) {
			return false;
		}
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		}
		else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	// Folds in locale, id and changeStamp in that order, multiplying by 31 at each step, and
	// throws IllegalStateException at the first null key part, so all three must be set first.
	@Override
	public int hashCode () {
		final int PRIME = 31;
		int hashCode = 1;

		if (i18nLocale == null) {
			throw new IllegalStateException ("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode ();
		if (id == null) {
			throw new IllegalStateException ("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode ();
		if (changeStamp == null) {
			throw new IllegalStateException ("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode ();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}

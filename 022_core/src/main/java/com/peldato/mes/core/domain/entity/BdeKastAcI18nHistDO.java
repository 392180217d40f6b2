/*
 * Maps one row of BDE.KAST_AC_I18N_HIST, which holds the columns of KAST_AC_I18N together with a
 * change stamp, the changing user, an optional comment and an optional deletion stamp. The
 * composite key is locale, ID and change stamp, declared through BdeKastAcI18nHistDOBranchKey, so
 * one locale and ID may have many rows that differ only in change stamp. Every setter runs
 * DataObjectUtility.testFormat with this table's column names and returns this for chaining. The
 * setters of the four change columns override HistoryDataObject methods. The nested COLUMN enum
 * gives generic code the nullability, length, type and label of each column.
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
import javax.persistence.Transient;

@Entity
@Table(name = "KAST_AC_I18N_HIST", schema = "BDE")
@IdClass(BdeKastAcI18nHistDOBranchKey.class)
public class BdeKastAcI18nHistDO implements Serializable, HistoryDataObject {


	@Transient
	private static final long serialVersionUID = -1998499445L;

	public BdeKastAcI18nHistDO() {
		super();
	}

	/**
	 * Unlike BdeKastAcI18nDO, no field here has a starting value. USER_ID, STAMP and CREATED
	 * therefore stay null until set, even though they are mapped as not null.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "KAST_AC_I18N_HIST", nullable = false)
	private Long userId;
	@Column(name = "STAMP", precision = 3, length = 11, table = "KAST_AC_I18N_HIST", nullable = false)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "CREATED", precision = 3, length = 11, table = "KAST_AC_I18N_HIST", nullable = false)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "KAST_AC_I18N_HIST", nullable = false)
	@Id
	private String i18nLocale;
	@Column(name = "ID", precision = 0, length = 19, table = "KAST_AC_I18N_HIST", nullable = false)
	@Id
	private Long id;
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "KAST_AC_I18N_HIST", nullable = true)
	private String description;
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "KAST_AC_I18N_HIST", nullable = false)
	@Id
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date changeStamp;
	/**
	 * CHANGE_USER_ID is mapped with length 20, where USER_ID uses 19, and its setter checks
	 * against 20.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "KAST_AC_I18N_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "KAST_AC_I18N_HIST", nullable = true)
	private String changeComment;
	/**
	 * DELETED_STAMP is one of the three nullable columns here, alongside DESCRIPTION and
	 * CHANGE_COMMENT. Its setter accordingly passes true as the second testFormat argument.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "KAST_AC_I18N_HIST", nullable = true)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public Long getUserId() {
		return this.userId;
	}

	public BdeKastAcI18nHistDO setUserId(Long aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public BdeKastAcI18nHistDO setStamp(Date aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public BdeKastAcI18nHistDO setCreated(Date aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	public BdeKastAcI18nHistDO setI18nLocale(String aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public BdeKastAcI18nHistDO setId(Long aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public BdeKastAcI18nHistDO setDescription(String aValue) {
    	DataObjectUtility.testFormat(aValue, true, "KAST_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;
	}

	@Override
	public Date getChangeStamp() {
		// Like the other Date accessors, the change stamp is copied both ways. A caller holding
		// the returned Date therefore cannot shift a stored key part and upset a hash-based
		// collection that holds this object.
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	@Override
	public BdeKastAcI18nHistDO setChangeStamp(Date aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public BdeKastAcI18nHistDO setChangeUserId(Long aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public BdeKastAcI18nHistDO setChangeComment(String aValue) {
    	DataObjectUtility.testFormat(aValue, true, "KAST_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public BdeKastAcI18nHistDO setDeletedStamp(Date aValue) {
    	DataObjectUtility.testFormat(aValue, true, "KAST_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Repeats the six constants of BdeKastAcI18nDO.COLUMN with the same resource IDs and adds the
	 * four change columns. CHANGE_USER_ID reuses the resource ID of USER_ID, so both print the
	 * same label.
	 */
	public enum COLUMN implements ColumnInfo {
		USER_ID(81537, false, 19, Long.class), STAMP(79790, false, 11, Date.class), CREATED(77851, false, 11, Date.class), I18N_LOCALE(0, false, 10, String.class), ID(0, false, 19, Long.class), DESCRIPTION(68162, true, 256, String.class), CHANGE_STAMP(93007, false, 11, Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true, 80, String.class), DELETED_STAMP(93009, true, 11, Date.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		public String toString() {
			// A resource ID of 0, as on I18N_LOCALE and ID, skips the ResourcePool lookup and
			// yields the constant name.
			if (this.resourceId > 0) return ResourcePool.getInstance().getString(this.resourceId);
			return name();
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
	 * Equality covers the three key parts only, with change stamps compared by millisecond value
	 * through Date.equals. Rows with the same locale and ID but different change stamps are not
	 * equal, so a set can hold every history row of one locale and ID.
	 */
	public boolean equals(final Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeKastAcI18nHistDO other = (BdeKastAcI18nHistDO) aObject;
		if (this.i18nLocale == null) {		if (other.i18nLocale != null) return false;		} else if (!this.i18nLocale.equals(other.i18nLocale)) return false;
		if (this.id == null) {		if (other.id != null) return false;		} else if (!this.id.equals(other.id)) return false;
		if (this.changeStamp == null) {		if (other.changeStamp != null) return false;		} else if (!this.changeStamp.equals(other.changeStamp)) return false;
		return true;
	}

	/**
	 * Extends the entity's key hash with the change stamp, whose hash comes from Date.hashCode on
	 * its millisecond value. If any of the three parts is null, it throws IllegalStateException.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
		if (this.id == null) throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Both toString forms go through DataObjectUtility.toString, and the no-argument form always
	 * passes trace true.
	 */
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

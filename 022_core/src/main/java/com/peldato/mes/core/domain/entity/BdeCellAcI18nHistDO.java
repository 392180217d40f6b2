/*
 * Maps one row of BDE.CELL_AC_I18N_HIST, the table named by
 * BdeCellAcI18nDO.getHistoryDataObjectClass, as a JPA entity. It carries the same six columns as
 * BdeCellAcI18nDO plus change time, change user, change comment and deletion time. Its key,
 * through BdeCellAcI18nHistDOBranchKey, adds the change time to locale and id, so one locale and
 * id can have many rows, one per change time. The change fields implement HistoryDataObject,
 * setters validate with testFormat before storing, and equals and hashCode use all three key
 * fields.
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
@Table(name = "CELL_AC_I18N_HIST", schema = "BDE")
@IdClass(BdeCellAcI18nHistDOBranchKey.class)
public class BdeCellAcI18nHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 1060019163;

	/**
	 * Lists the six base columns with the same metadata as BdeCellAcI18nDO.COLUMN, followed by
	 * four change columns. CHANGE_USER_ID reuses USER_ID's resource id, so both show the same
	 * label, but its length is 20 instead of 19.
	 */
	public enum COLUMN implements ColumnInfo {
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(0, true, 256, String.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;
		@SuppressWarnings("rawtypes")
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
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
			// Uses the same label rule as the base table: a positive resource id gives the
			// ResourcePool text, otherwise the constant name.
			if(resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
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
	};
	/**
	 * Unlike in the base entity, no field here has a default, so anything that builds a row must
	 * set user id, stamp and created itself; nothing fills them in.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "CELL_AC_I18N_HIST", nullable = false)
	private Long userId;
	@Column(name = "STAMP", precision = 3, length = 11, table = "CELL_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "CREATED", precision = 3, length = 11, table = "CELL_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "CELL_AC_I18N_HIST", nullable = false)
	@Id
	private String i18nLocale;
	@Column(name = "ID", precision = 0, length = 19, table = "CELL_AC_I18N_HIST", nullable = false)
	@Id
	private Long id;
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "CELL_AC_I18N_HIST", nullable = true)
	private String description;
	/**
	 * Third part of the key. Together with locale and id it selects one row among all rows for the
	 * same translation.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "CELL_AC_I18N_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	/**
	 * Checked against length 20, one more than USER_ID's 19, both in this annotation and in
	 * setChangeUserId.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "CELL_AC_I18N_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "CELL_AC_I18N_HIST", nullable = true)
	private String changeComment;
	/**
	 * Nullable, unlike the other stamps. setDeletedStamp passes true to testFormat for this reason
	 * and keeps null as null.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "CELL_AC_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	public Long getUserId() {
		return userId;
	}
	public BdeCellAcI18nHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N_HIST", "USER_ID", 19, 0, false);
		this .userId = aValue;
		return this;
	}
	/**
	 * Date fields are copied on every get and set, so a caller's Date never aliases the stored
	 * one.
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	public BdeCellAcI18nHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N_HIST", "STAMP", 11, 3, false);
		this .stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	public BdeCellAcI18nHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N_HIST", "CREATED", 11, 3, false);
		this .created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public String getI18nLocale() {
		return i18nLocale;
	}
	public BdeCellAcI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this .i18nLocale = aValue;
		return this;
	}
	public Long getId() {
		return id;
	}
	public BdeCellAcI18nHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N_HIST", "ID", 19, 0, false);
		this .id = aValue;
		return this;
	}
	/**
	 * There is no overload that takes a default here, unlike
	 * BdeCellAcI18nDO.getDescription(String), so empty strings are returned as they are.
	 */
	public String getDescription() {
		return description;
	}
	public BdeCellAcI18nHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CELL_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
		this .description = aValue;
		return this;
	}
	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}
	@Override
	public BdeCellAcI18nHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this .changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}
	@Override
	public BdeCellAcI18nHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this .changeUserId = aValue;
		return this;
	}
	@Override
	public String getChangeComment() {
		return changeComment;
	}
	@Override
	public BdeCellAcI18nHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CELL_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this .changeComment = aValue;
		return this;
	}
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}
	@Override
	public BdeCellAcI18nHistDO setDeletedStamp(Date aValue) {
		// The only stamp setter that passes true as the nullable flag, matching the nullable
		// DELETED_STAMP column.
		DataObjectUtility.testFormat(aValue, true, "CELL_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this .deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Compares all three key parts and ignores the non-key columns. Date.equals compares
	 * milliseconds, so two rows for the same locale and id whose change times differ by 1 ms are
	 * different.
	 */
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		}
		if(aObject == null) {
			return false;
		}
		if(this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeCellAcI18nHistDO other = (BdeCellAcI18nHistDO) aObject;
		if(i18nLocale == null) {
			if(other.i18nLocale != null) {
				return false;
			}
		} else if(!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if(id == null) {
			if(other.id != null) {
				return false;
			}
		} else if(!id.equals(other.id)) {
			return false;
		}
		if(changeStamp == null) {
			if(other.changeStamp != null) {
				return false;
			}
		} else if(!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	/**
	 * Throws IllegalStateException if any key part is null. Example: "de", id 5 and a change time
	 * whose Date.hashCode is 7 give 31 * 100197 + 7 = 3106114.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if(i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if(id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if(changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Formatting is left to DataObjectUtility; the no-argument toString passes trace as true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

/*
 * Maps one row of GLO.ARTGRP_AC_I18N_HIST: the columns of GloArtgrpAcI18nDO plus CHANGE_STAMP,
 * CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP, keyed by (i18nLocale, id, changeStamp) through
 * GloArtgrpAcI18nHistDOBranchKey. Because changeStamp is part of the key, one locale and id can
 * have many rows, one per stamp. Setters pass each value to DataObjectUtility.testFormat and
 * return this for chaining, and the change accessors implement HistoryDataObject. Unlike the live
 * entity, every field starts null, so nothing here supplies values for the non-null columns.
 */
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
import javax.persistence.Transient;

@Entity
@Table(name="ARTGRP_AC_I18N_HIST", schema="GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloArtgrpAcI18nHistDOBranchKey.class)
public class GloArtgrpAcI18nHistDO implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = -1777513114L;

	/**
	 * Extends the live entity's column list with the four change columns; the first six entries
	 * repeat its values.
	 */
	public enum COLUMN implements ColumnInfo {

		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, java.util.Date.class),
		CREATED(77851, false, 11, java.util.Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(68162, true, 256, String.class),
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),
		/**
		 * Shares USER_ID's resource id, so toString gives both the same label; its length is 20
		 * where USER_ID has 19.
		 */
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, java.util.Date.class);

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return this.type;
		}

		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * Same fallback as the live entity: I18N_LOCALE and ID have resource id 0 and print their
		 * constant names, while every other column here has a positive id and prints a
		 * ResourcePool string.
		 */
		public String toString() {
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}

		public boolean isNullable() {
			return this.nullable;
		}

		public int getResourceId() {
			return this.resourceId;
		}

	}

	/**
	 * No defaults here, unlike the live entity: a fresh history object has userId, stamp and
	 * created null until they are set.
	 */
	@Column(name="USER_ID", precision=0, length=19, table="ARTGRP_AC_I18N_HIST", nullable=false)
	private Long userId;

	@Column(name="STAMP", precision=3, length=11, table="ARTGRP_AC_I18N_HIST", nullable=false)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	@Column(name="CREATED", precision=3, length=11, table="ARTGRP_AC_I18N_HIST", nullable=false)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date created;

	@Column(name="I18N_LOCALE", precision=0, length=10, table="ARTGRP_AC_I18N_HIST", nullable=false)
	@Id
	private String i18nLocale;

	@Column(name="ID", precision=0, length=19, table="ARTGRP_AC_I18N_HIST", nullable=false)
	@Id
	private Long id;

	@Column(name="DESCRIPTION", precision=0, length=256, table="ARTGRP_AC_I18N_HIST", nullable=true)
	private String description;

	/**
	 * Third key part: rows that share locale and id are told apart only by this stamp.
	 */
	@Column(name="CHANGE_STAMP", precision=3, length=11, table="ARTGRP_AC_I18N_HIST", nullable=false)
	@Id
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	@Column(name="CHANGE_USER_ID", precision=0, length=20, table="ARTGRP_AC_I18N_HIST", nullable=false)
	private Long changeUserId;

	@Column(name="CHANGE_COMMENT", precision=0, length=80, table="ARTGRP_AC_I18N_HIST", nullable=true)
	private String changeComment;

	/**
	 * Nullable, unlike the other stamps; setDeletedStamp accepts null and stores null without
	 * copying.
	 */
	@Column(name="DELETED_STAMP", precision=3, length=11, table="ARTGRP_AC_I18N_HIST", nullable=true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	public Long getUserId() {
		return this.userId;
	}

	public GloArtgrpAcI18nHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Each Date getter and setter in this class copies through getTime(), so the object never
	 * shares a Date with its caller; null passes through as null.
	 */
	public java.util.Date getStamp() {
		return this.stamp != null ? new java.util.Date(this.stamp.getTime() ) : null;
	}

	public GloArtgrpAcI18nHistDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime() ) : null;
		return this;
	}

	public java.util.Date getCreated() {
		return this.created != null ? new java.util.Date(this.created.getTime() ) : null;
	}

	public GloArtgrpAcI18nHistDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime() ) : null;
		return this;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	public GloArtgrpAcI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public GloArtgrpAcI18nHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public GloArtgrpAcI18nHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Overrides a HistoryDataObject method, as do the change user, change comment and
	 * deleted-stamp setters below; returns a copy, or null.
	 */
	@Override
	public java.util.Date getChangeStamp() {
		return this.changeStamp != null ? new java.util.Date(this.changeStamp.getTime() ) : null;
	}

	@Override
	public GloArtgrpAcI18nHistDO setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime() ) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public GloArtgrpAcI18nHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public GloArtgrpAcI18nHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public java.util.Date getDeletedStamp() {
		return this.deletedStamp != null ? new java.util.Date(this.deletedStamp.getTime() ) : null;
	}

	@Override
	public GloArtgrpAcI18nHistDO setDeletedStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime() ) : null;
		return this;
	}

	/**
	 * Compares locale, id and changeStamp; Date.equals compares milliseconds, so two rows for the
	 * same translation with stamps one millisecond apart are not equal.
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
		final GloArtgrpAcI18nHistDO other = (GloArtgrpAcI18nHistDO) aObject;
		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else {
			if (!this.i18nLocale.equals(other.i18nLocale)) {
				return false;
			}
		}
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else {
			if (!this.id.equals(other.id)) {
				return false;
			}
		}
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else {
			if (!this.changeStamp.equals(other.changeStamp)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Extends the two-part formula with changeStamp: 31 * (31 * (31 + locale hash) + id hash) +
	 * stamp hash, e.g. locale "a", id 5 and a stamp at 0 ms give 31 * 3973 + 0 = 123163. Any null
	 * key part throws IllegalStateException.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (this.i18nLocale != null) {
			hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
		} else {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}

		if (this.id != null) {
			hashCode = PRIME * hashCode + this.id.hashCode();
		} else {
			throw new IllegalStateException("Identifier id is null!");
		}

		if (this.changeStamp != null) {
			hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		} else {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}

		return hashCode;
	}

	/**
	* @see java.lang.Object#toString()
	*/
	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * The no-argument toString passes trace true here as well.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}

/*
 * Maps one row of GLO.ARTGRP_AC_I18N, a per-locale description keyed by the pair (i18nLocale, id),
 * which GloArtgrpAcI18nDOBranchKey mirrors as its id class. Each setter passes the value, with its
 * column's nullable flag, length and precision, to DataObjectUtility.testFormat before storing it,
 * and returns this so calls can be chained. The nested COLUMN enum carries the same column
 * metadata for code that works column by column. Equality and hashing use only the two key fields,
 * and getHistoryDataObjectClass pairs this type with GloArtgrpAcI18nHistDO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Entity
@Table(name="ARTGRP_AC_I18N", schema="GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloArtgrpAcI18nDOBranchKey.class)
@I18nTranslatable(of = com.peldato.mes.core.domain.entity.GloArtgrpAttribCodeDO.class)
public class GloArtgrpAcI18nDO implements Serializable, I18nDO {
	@Transient
	private static final long serialVersionUID = -1030988367L;

	public enum COLUMN implements ColumnInfo {

		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, java.util.Date.class),
		CREATED(77851, false, 11, java.util.Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(68162, true, 256, String.class);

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
		 * A positive resource id yields the label from ResourcePool; a zero id falls back to the
		 * constant name, so I18N_LOCALE and ID print as "I18N_LOCALE" and "ID".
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
	 * A new instance starts with userId 0 and both timestamps at construction time, so these three
	 * non-null columns hold values before any setter runs; locale and id start null.
	 */
	@Column(name="USER_ID", precision=0, length=19, table="ARTGRP_AC_I18N", nullable=false)
	private Long userId = Long.valueOf(0);

	@Column(name="STAMP", precision=3, length=11, table="ARTGRP_AC_I18N", nullable=false)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	@Column(name="CREATED", precision=3, length=11, table="ARTGRP_AC_I18N", nullable=false)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	@Column(name="I18N_LOCALE", precision=0, length=10, table="ARTGRP_AC_I18N", nullable=false)
	@Id
	private String i18nLocale;

	/**
	 * A translation takes the id of its parent attribute code.
	 */
	@Column(name="ID", precision=0, length=19, table="ARTGRP_AC_I18N", nullable=false)
	@Id
	private Long id;

	@Column(name="DESCRIPTION", precision=0, length=256, table="ARTGRP_AC_I18N", nullable=true)
	private String description;

	public Class<GloArtgrpAcI18nHistDO> getHistoryDataObjectClass() {
		return GloArtgrpAcI18nHistDO.class;
	}

	public Long getUserId() {
		return this.userId;
	}

	public GloArtgrpAcI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns a new Date so a caller who changes the result does not change the stored stamp; the
	 * stamp and created setters copy their argument for the same reason.
	 */
	public java.util.Date getStamp() {
		return this.stamp != null ? new java.util.Date(this.stamp.getTime() ) : null;
	}

	public GloArtgrpAcI18nDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime() ) : null;
		return this;
	}

	public java.util.Date getCreated() {
		return this.created != null ? new java.util.Date(this.created.getTime() ) : null;
	}

	public GloArtgrpAcI18nDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N", "CREATED", 11, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime() ) : null;
		return this;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	@Override
	public GloArtgrpAcI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public GloArtgrpAcI18nDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_AC_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	/**
	 * Falls back to defaultValue when the description is null or empty, e.g. "" with default "n/a"
	 * returns "n/a"; the one-argument getter returns the raw value.
	 */
	public String getDescription(String defaultValue) {
		return (this.description != null && !this.description.isEmpty()) ? this.description : defaultValue;
	}

	public GloArtgrpAcI18nDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARTGRP_AC_I18N", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Compares only the key fields, so two translations with locale "de" and id 5 but different
	 * descriptions or stamps are equal; the getClass() check means a subclass instance never
	 * equals this class.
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
		final GloArtgrpAcI18nDO other = (GloArtgrpAcI18nDO) aObject;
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

		return true;
	}

	/**
	 * Combines the key fields as 31 * (31 + locale hash) + id hash, e.g. locale "a" (hash 97) and
	 * id 5 give 31 * 128 + 5 = 3973. It throws IllegalStateException while either key is null, so
	 * both must be set before the object goes into a hash-based collection.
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
	 * trace is passed through to DataObjectUtility.toString; the no-argument toString passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}

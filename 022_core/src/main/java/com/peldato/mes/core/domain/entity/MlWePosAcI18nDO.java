/*
 * Maps one translation row of table WE_POS_AC_I18N in schema ML. It is keyed by the pair of locale
 * and ID, and MlWePosAcI18nDOBranchKey is declared as its IdClass. Setters validate through
 * DataObjectUtility.testFormat before storing, then return this for chaining, and COLUMN describes
 * each column's length and nullability for generic ColumnInfo code. equals and hashCode both use
 * the two key parts, taking the locale first.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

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
 * Description of MlWePosAcI18nDO (Domain Object: ML_WE_POS_AC_I18N)
 * Central table for translations of {@link MlWePosAttribCodeDO}
 */
@Entity
@Table(name = "WE_POS_AC_I18N", schema = "ML")
@IdClass(MlWePosAcI18nDOBranchKey.class)
@I18nTranslatable(of = MlWePosAttribCodeDO.class)
public class MlWePosAcI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = -2067785040;

	//=========================================================================

	public enum COLUMN implements ColumnInfo {
		/**
		 * Arguments are resource ID, nullable flag, maximum length and type. DESCRIPTION is the
		 * only nullable column, and I18N_LOCALE and ID, whose resource ID is 0, print their
		 * constant names.
		 */
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		DESCRIPTION(68162, true, 256, String.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;

		@SuppressWarnings("unused")
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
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

	//=========================================================================

	@Column(name = "USER_ID", precision = 0, length = 19, table = "WE_POS_AC_I18N", nullable = false)
	private Long userId 											= 0L;
	
	/**
	 * STAMP and CREATED are NOT NULL in this table and default to the construction time, so a new
	 * object already holds values for both.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "WE_POS_AC_I18N", nullable = false)
																@Temporal(TemporalType.TIMESTAMP)
	private Date stamp 												= new Date();
	
	@Column(name = "CREATED", precision = 3, length = 11, table = "WE_POS_AC_I18N", nullable = false)
																@Temporal(TemporalType.TIMESTAMP)
	private Date created 											= new Date();
	
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "WE_POS_AC_I18N", nullable = false)
																@Id
	private String i18nLocale;
	
	/**
	 * The ID is that of the attribute code rather than one of its own, so
	 * translations of one attribute code share its ID and differ only by locale.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "WE_POS_AC_I18N", nullable = false)
																@Id
	private Long id;
	
	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "WE_POS_AC_I18N", nullable = true)
	private String description;
	
	//=========================================================================

	public Class<MlWePosAcI18nHistDO> getHistoryDataObjectClass() {
		// Returns the class literal of the paired history entity and reads no instance state.
		return MlWePosAcI18nHistDO.class;
	}

	public Long getUserId() {
		return this.userId;
	}

	public MlWePosAcI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Date getStamp() {
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	public MlWePosAcI18nDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N", "STAMP", 11, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return (created != null) ? new Date(created.getTime()) : null;
	}

	public MlWePosAcI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N", "CREATED", 11, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	@Override
	public MlWePosAcI18nDO setI18nLocale(String aValue) {
		// Overrides the setter declared in I18nDO; testFormat is told the locale is NOT NULL and
		// at most 10 characters long.
		DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public MlWePosAcI18nDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_AC_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public String getDescription(String defaultValue) {
		// Falls back to defaultValue when the description is null or has length zero; a
		// description holding only whitespace is returned as it is.
		return (this.description != null && !this.description.isEmpty()) ? this.description : defaultValue;
	}

	public MlWePosAcI18nDO setDescription(String aValue) {
		// The flag is true because DESCRIPTION is the only nullable column; its length limit is
		// 256.
		DataObjectUtility.testFormat(aValue, true, "WE_POS_AC_I18N", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;
	}

	//=========================================================================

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

		MlWePosAcI18nDO other = (MlWePosAcI18nDO) aObject;

		// Both key parts are compared null-safely, and the objects are equal only when the locale
		// and the ID both match.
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

		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// Throws IllegalStateException if either key part is null, checking the locale first. For
		// locale "de" (hash 3201) and ID 7, the result is 31 * (31 * 1 + 3201) + 7 = 100199.
		if(i18nLocale == null)
			throw new IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if(id == null)
			throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();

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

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
 * GloEquGrpI18nDO (Table name in database: GLO.EQU_GRP_I18N).
 * 
 * @see GloEquGrpDO
 */
@Entity
@Table(name = "EQU_GRP_I18N", schema = "GLO")
@IdClass(GloEquGrpI18nDOBranchKey.class)
@I18nTranslatable(of = GloEquGrpDO.class)
public class GloEquGrpI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = -271393534L;

	/**
	 * Columns for GloEquGrpI18nDO.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Unlike the base table, these columns carry resource ids, so their toString returns
		 * localized labels.
		 */
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		ID(0, false, 19, Long.class),
		A_DESC(0, true, 200, String.class);

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;

		@SuppressWarnings("rawtypes")
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return this.type;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * GloEquGrpI18nDO.
	 */
	public GloEquGrpI18nDO() {

	}

	/**
	 * Gets the history data object class.
	 *
	 * @return GloEquGrpI18nHistDO class.
	 */
	public Class<GloEquGrpI18nHistDO> getHistoryDataObjectClass() {
		// The paired history entity type for this translation table.
		return GloEquGrpI18nHistDO.class;
	}

	@Column(name = "USER_ID", precision = 0, length = 19, table = "EQU_GRP_I18N", nullable = false)
	private Long userId = 0L;

	/**
	 * Gets userId.
	 *
	 * @return userId.
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets userId.
	 *
	 * @param userId.
	 * @return GloEquGrpI18nDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Length 11 here but 14 on the base table. The checks in setStamp and setCreated use 11 to
	 * match this table's column.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "EQU_GRP_I18N", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * Gets stamp.
	 *
	 * @return stamp.
	 */
	public Date getStamp() {
		return (stamp == null)? null: new Date(stamp.getTime());
	}

	/**
	 * Sets stamp.
	 *
	 * @param stamp.
	 * @return GloEquGrpI18nDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpI18nDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N", "STAMP", 11, 3, false);
		this.stamp = (aValue == null)? null: new Date(aValue.getTime());
		return this;
	}

	@Column(name = "CREATED", precision = 3, length = 11, table = "EQU_GRP_I18N", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Gets created.
	 *
	 * @return created.
	 */
	public Date getCreated() {
		return (created != null) ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets created.
	 *
	 * @param created.
	 * @return GloEquGrpI18nDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N", "CREATED", 11, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "EQU_GRP_I18N", nullable = false)
	@Id
	private String i18nLocale;

	/**
	 * Gets i18nLocale.
	 *
	 * @return i18nLocale.
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * Sets i18nLocale.
	 *
	 * @param i18nLocale.
	 * @return GloEquGrpI18nDO.
	 * @throws InvalidDataException.
	 */
	@Override
	public GloEquGrpI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	/**
	 * Holds the GloEquGrpDO.id it translates. Together with i18nLocale it forms the composite
	 * key declared by GloEquGrpI18nDOBranchKey, one row per group id and locale.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "EQU_GRP_I18N", nullable = false)
	@Id
	private Long id;

	/**
	 * Gets id.
	 *
	 * @return id.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets id.
	 *
	 * @param id.
	 * @return GloEquGrpI18nDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpI18nDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	@Column(name = "A_DESC", precision = 0, length = 200, table = "EQU_GRP_I18N", nullable = true)
	private String desc;

	/**
	 * Gets desc.
	 *
	 * @return desc.
	 */
	public String getDesc() {
		return desc;
	}
	
	/**
	 * Gets desc, or the default value if desc is null or empty.
	 *
	 * @param defaultValue.
	 * @return desc
	 */
	public String getDesc(String defaultValue){
		// An empty string counts as missing, so a blank translation falls back to the caller's
		// default.
		return ((desc == null) || desc.isEmpty())? defaultValue: desc;
	}

	/**
	 * Sets desc.
	 *
	 * @param desc.
	 * @return GloEquGrpI18nDO.
	 * @throws InvalidDataException.
	 */
	public GloEquGrpI18nDO setDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "EQU_GRP_I18N", "A_DESC", 200, 0, false);
		this.desc = aValue;
		return this;
	}

	/**
	 * {@inheritDoc}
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

		GloEquGrpI18nDO other = (GloEquGrpI18nDO)aObject;
		// Check identifiers - i18nLocale
		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!this.i18nLocale.equals(other.i18nLocale)) {
			return false;
		}

		// Check identifiers - id
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		int result = 1;
		final int PRIME = 31;
		// Both key parts must be set before hashing, otherwise this throws. For example, locale
		// "de" and id 5 give 31 * (31 + "de".hashCode()) + 5.
		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		result = PRIME * result + i18nLocale.hashCode();
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		result = PRIME * result + id.hashCode();
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns the string representation of this object.
	 *
	 * @param trace.
	 * @return String.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

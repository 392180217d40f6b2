/*
 * Maps one row of GLO.PM_TYPE_I18N, the text of a PM type for one locale, keyed by locale, code
 * and plant id through GloPmTypeI18nDOBranchKey and marked by @I18nTranslatable as a translation
 * of GloPmTypeDO. Setters validate with DataObjectUtility.testFormat and return this for chaining,
 * and getHistoryDataObjectClass names GloPmTypeI18nHistDO as the history class for these rows. The
 * bookkeeping columns start filled, and getCode and getDesc have overloads that fall back to a
 * default when the value is empty.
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
 * This is the data object class representing a i18n record of type 'PM_TYPE_I18N'.
 * 
 */
@Entity
@Table(name = "PM_TYPE_I18N", schema = "GLO")
@IdClass(GloPmTypeI18nDOBranchKey.class)
@I18nTranslatable(of=GloPmTypeDO.class)
public class GloPmTypeI18nDO implements Serializable, I18nDO {
	/**
	 * serialVersionUID
	 */
	@Transient
	private static final long serialVersionUID = -716933650L;
	
	/**
	 * userId starts at 0 and stamp and created at construction time, so a freshly built object
	 * already has values for these non-null columns before any setter is called.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PM_TYPE_I18N", nullable = false)
	private Long userId = 0L;
	
	@Column(name = "STAMP", precision = 3, length = 11, table = "PM_TYPE_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	@Column(name = "CREATED", precision = 3, length = 11, table = "PM_TYPE_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "PM_TYPE_I18N", nullable = false)
	@Id
	private String i18nLocale;
	
	/**
	 * The code of the translated PM type, part of the composite key with i18nLocale
	 * and plantId.
	 */
	@Column(name = "A_CODE", precision = 0, length = 10, table = "PM_TYPE_I18N", nullable = false)
	@Id
	private String code;
	
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "PM_TYPE_I18N", nullable = false)
	@Id
	private Long plantId;
	
	@Column(name = "A_DESC", precision = 0, length = 120, table = "PM_TYPE_I18N", nullable = true)
	private String desc;
	
	/**
	 * Links this translation type to its history row type; only the class object is returned, no
	 * history object is built here.
	 */
	public Class<GloPmTypeI18nHistDO> getHistoryDataObjectClass() {
		return GloPmTypeI18nHistDO.class;
	}
	
	public Long getUserId() {
		return userId;
	}

	public GloPmTypeI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
	public Date getStamp() {
		return (stamp!=null) ? new Date(stamp.getTime()) : null;
	}

	public GloPmTypeI18nDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N", "STAMP", 11, 3, false);
		this.stamp = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getCreated() {
		return (created!=null) ? new Date(created.getTime()) : null;
	}

	public GloPmTypeI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N", "CREATED", 11, 3, false);
		this.created = (aValue!=null) ? new Date(aValue.getTime()): null;
		return this;
	}
	
	public String getI18nLocale() {
		return i18nLocale;
	}

	@Override
	public GloPmTypeI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Returns defaultValue when code is null or the empty string; a blank such as " " is not empty
	 * and is returned as it is.
	 */
	public String getCode(String defaultValue) {
		return ((code!=null) && (!code.isEmpty())) ? code : defaultValue;
	}

	public GloPmTypeI18nDO setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N", "A_CODE", 10, 0, false);
		this.code = aValue;
		return this;
	}
	
	public Long getPlantId() {
		return plantId;
	}

	public GloPmTypeI18nDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}
	
	public String getDesc() {
		return desc;
	}

	/**
	 * Same fallback for desc: with desc null or "", getDesc("n/a") gives "n/a", and with desc "Oil
	 * check" it gives "Oil check".
	 */
	public String getDesc(String defaultValue) {
		return ((desc!=null) && (!desc.isEmpty())) ? desc : defaultValue;
	}

	public GloPmTypeI18nDO setDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_TYPE_I18N", "A_DESC", 120, 0, false);
		this.desc = aValue;
		return this;
	}
	
	/**
	 * Equality rests on locale, code and plant id only, so the same type in two locales gives two
	 * unequal objects, while two objects differing only in desc are equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		} else if(aObject == null) {
			return false;
		} else if(getClass() != aObject.getClass()) {
			return false;
		}
		final GloPmTypeI18nDO other = (GloPmTypeI18nDO) aObject;
		if(i18nLocale == null) {
			if(other.i18nLocale != null) {
				return false;
			}
		} else if(!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if(code == null) {
			if(other.code != null) {
				return false;
			}
		} else if(!code.equals(other.code)) {
			return false;
		}
		if(plantId == null) {
			if(other.plantId != null) {
				return false;
			}
		} else if(!plantId.equals(other.plantId)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Same 31-based combination as the history entity, over locale, code and plant id in that
	 * order; a null key field throws IllegalStateException instead of hashing, so set all three
	 * before putting the object in a HashSet or HashMap.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;
		if(i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if(code == null) {
			throw new IllegalStateException("Identifier code is null!");
		}
		hashCode = PRIME * hashCode + code.hashCode();
		if(plantId == null) {
			throw new IllegalStateException("Identifier plantId is null!");
		}
		hashCode = PRIME * hashCode + plantId.hashCode();
		return hashCode;
	}
	
	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Same layout as the history entity's COLUMN enum; here USER_ID, STAMP and CREATED carry a
	 * resource id for their label, and the other columns print their constant name.
	 */
	public enum COLUMN implements ColumnInfo {
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		A_CODE(0, false, 10, String.class),
		PLANT_ID(0, false, 19, Long.class),
		A_DESC(0, true, 120, String.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}
		
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		public boolean isNullable() {
			return this.nullable;
		}
        
        public int getResourceId() {
            return resourceId;
        }
	}
}

/*
 * Maps one row of GLO.PM_REF_I18N, a nullable description of up to 80 characters stored per locale
 * and pm id, onto a JPA entity. The row's identity is the pair i18nLocale and pmId. They are
 * marked @Id here and mirrored by the same-named fields of GloPmRefI18nDOBranchKey, which @IdClass
 * names as the key type. Each setter passes its value to DataObjectUtility.testFormat with the
 * column's table, name, length and precision before storing it, then returns this so calls can be
 * chained. The COLUMN enum carries the same column facts for code that works through ColumnInfo,
 * and getHistoryDataObjectClass links the row to GloPmRefI18nHistDO.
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
 * Data object for the GLO.PM_REF_I18N table.
 */
@Entity
@Table(schema = "GLO", name = "PM_REF_I18N")
@IdClass(GloPmRefI18nDOBranchKey.class)
@I18nTranslatable(of = GloPmRefDO.class)
public class GloPmRefI18nDO implements Serializable, I18nDO {
	@Transient
	private static final long serialVersionUID = -1018286161L;
	
    /**
     * Provides table columns along with significant information.
     */
	public enum COLUMN implements ColumnInfo {
		USER_ID(81537, false, 19, java.lang.Long.class),
		STAMP(79790, false, 11, java.util.Date.class),
		CREATED(77851, false, 11, java.util.Date.class),
		I18N_LOCALE(0, false, 10, java.lang.String.class),
		PM_ID(0, false, 19, java.lang.Long.class),
		PM_DESC(79784, true, 80, java.lang.String.class)
		;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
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
			// Positive ids are resolved through the ResourcePool singleton; I18N_LOCALE and PM_ID
			// carry 0, so they print their constant name, for example "PM_ID".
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
	
	// @formatter:off
	
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PM_REF_I18N", nullable = false )
	private Long userId = 0L;
	
	/**
	 * New objects start with userId 0 and with stamp and created set to the moment of
	 * construction, so these non-nullable columns hold values before any setter runs.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "PM_REF_I18N", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	@Column(name = "CREATED", precision = 3, length = 11, table = "PM_REF_I18N", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	/**
	 * Together with pmId this forms the key; equals and hashCode read only these two fields.
	 */
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "PM_REF_I18N", nullable = false )
	@Id
	private String i18nLocale;
	
	@Column(name = "PM_ID", precision = 0, length = 19, table = "PM_REF_I18N", nullable = false )
	@Id
	private Long pmId;
	
	@Column(name = "PM_DESC", precision = 0, length = 80, table = "PM_REF_I18N", nullable = true )
	private String pmDesc;

	public Class<GloPmRefI18nHistDO> getHistoryDataObjectClass() {
		return GloPmRefI18nHistDO.class;
	}

	public Long getUserId() {
		return userId;
	}

	public GloPmRefI18nDO setUserId(Long aValue) {
		// Arguments are value, nullable flag, table, column, maximum length and precision,
		// matching the field's @Column; the check runs before the field is assigned.
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Date getStamp() {
		// Returns a copy, so a caller that mutates the Date cannot change the stored timestamp;
		// setStamp copies on the way in for the same reason.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public GloPmRefI18nDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public GloPmRefI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * Declared by I18nDO, with the return type narrowed to this class so chaining keeps the
	 * concrete type.
	 */
	@Override
	public GloPmRefI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getPmId() {
		return pmId;
	}

	public GloPmRefI18nDO setPmId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N", "PM_ID", 19, 0, false);
		this.pmId = aValue;
		return this;
	}

	public String getPmDesc() {
		return pmDesc;
	}

	/**
	 * Treats null and the empty string alike: getPmDesc("n/a") returns "n/a" for either, and the
	 * stored text otherwise.
	 */
	public String getPmDesc( String defaultValue ) {
		return pmDesc == null || pmDesc.isEmpty() ? defaultValue : pmDesc;
	}

	public GloPmRefI18nDO setPmDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_REF_I18N", "PM_DESC", 80, 0, false);
		this.pmDesc = aValue;
		return this;
	}

	/**
	 * Only the two key fields are compared, so two rows with the same locale and pm id are equal
	 * even if their descriptions or stamps differ; a null key field equals only another null.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final GloPmRefI18nDO other = (GloPmRefI18nDO) aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null) { return false; }
		} else if (!i18nLocale.equals(other.i18nLocale)) { return false; }
		if (pmId == null) {
			if (other.pmId != null) { return false; }
		} else if (!pmId.equals(other.pmId)) { return false; }
		return true;
	}

	/**
	 * Throws IllegalStateException while either key field is null, so both must be set before the
	 * object goes into a hash-based collection; otherwise the result is 31 * (31 +
	 * i18nLocale.hashCode()) + pmId.hashCode().
	 */
	@Override
	public int hashCode() {
		int r = 1;
		final int PRIME = 31;
		if ( i18nLocale == null ) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		r = PRIME*r + i18nLocale.hashCode();
		if ( pmId == null ) {
			throw new IllegalStateException("Identifier pmId is null!");
		}
		r = PRIME*r + pmId.hashCode();
		return r;
	}

	/**
	 * Delegates with trace set to true; what trace changes is decided inside
	 * DataObjectUtility.toString.
	 */
	@Override
	public String toString() {
		return toString(true);
	}
	
    public String toString(boolean trace) {
    	return DataObjectUtility.toString(this, trace);
    }

	// @formatter:on

}

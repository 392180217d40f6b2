/*
 * Maps one row of GLO.PM_REF_I18N_HIST, which repeats the six columns of PM_REF_I18N and adds
 * CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP. Its identity is locale, pm id
 * and changeStamp, mirrored by GloPmRefI18nHistDOBranchKey, so several rows may share a locale and
 * pm id as long as their change stamps differ. The four change-related setters and three of their
 * getters implement HistoryDataObject. As in the live entity, each setter runs testFormat before
 * storing and returns this. Unlike GloPmRefI18nDO, no field has a default value, so a new object
 * starts with every column null.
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

/**
 * History data object for the GLO.PM_REF_I18N_HIST table.
 */
@Entity
@Table(schema = "GLO", name = "PM_REF_I18N_HIST")
@IdClass(GloPmRefI18nHistDOBranchKey.class)
public class GloPmRefI18nHistDO implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = 189622634L;
	
    /**
     * Provides table columns along with significant information.
     */
	public enum COLUMN implements ColumnInfo {
		/**
		 * The first six constants repeat the live table's metadata, with the same resource ids,
		 * nullability and lengths as GloPmRefI18nDO.COLUMN.
		 */
		USER_ID(81537, false, 19, java.lang.Long.class),
		STAMP(79790, false, 11, java.util.Date.class),
		CREATED(77851, false, 11, java.util.Date.class),
		I18N_LOCALE(0, false, 10, java.lang.String.class),
		PM_ID(0, false, 19, java.lang.Long.class),
		PM_DESC(79784, true, 80, java.lang.String.class),
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),
		/**
		 * Shares its resource id with USER_ID, so both print the same label, but allows length 20
		 * instead of 19.
		 */
		CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
		CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
		DELETED_STAMP(93009, true, 11, java.util.Date.class)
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
			// Constants with resource id 0, here I18N_LOCALE and PM_ID, print their own name
			// instead of a pooled string.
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
	
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PM_REF_I18N_HIST", nullable = false )
	private Long userId;
	
	/**
	 * Unlike the live entity, stamp and created start null here even though their columns are
	 * declared non-nullable.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "PM_REF_I18N_HIST", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column(name = "CREATED", precision = 3, length = 11, table = "PM_REF_I18N_HIST", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "PM_REF_I18N_HIST", nullable = false )
	@Id
	private String i18nLocale;
	
	@Column(name = "PM_ID", precision = 0, length = 19, table = "PM_REF_I18N_HIST", nullable = false )
	@Id
	private Long pmId;
	
	@Column(name = "PM_DESC", precision = 0, length = 80, table = "PM_REF_I18N_HIST", nullable = true )
	private String pmDesc;
	
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PM_REF_I18N_HIST", nullable = false )
	@Id
    @Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PM_REF_I18N_HIST", nullable = false )
	private Long changeUserId;
	
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PM_REF_I18N_HIST", nullable = true )
	private String changeComment;
	
	/**
	 * The only nullable timestamp; setDeletedStamp passes true as the nullable flag to testFormat.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PM_REF_I18N_HIST", nullable = true )
    @Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public Long getUserId() {
		return userId;
	}

	public GloPmRefI18nHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public GloPmRefI18nHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public GloPmRefI18nHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getI18nLocale() {
		return i18nLocale;
	}

	public GloPmRefI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getPmId() {
		return pmId;
	}

	public GloPmRefI18nHistDO setPmId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N_HIST", "PM_ID", 19, 0, false);
		this.pmId = aValue;
		return this;
	}

	public String getPmDesc() {
		return pmDesc;
	}

	public GloPmRefI18nHistDO setPmDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_REF_I18N_HIST", "PM_DESC", 80, 0, false);
		this.pmDesc = aValue;
		return this;
	}

	/**
	 * Returns a copy, as the other Date getters do, so a caller cannot change the stored key part.
	 */
	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public GloPmRefI18nHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public GloPmRefI18nHistDO setChangeUserId(Long aValue) {
		// Passes maximum length 20, matching CHANGE_USER_ID's @Column, where USER_ID uses 19.
		DataObjectUtility.testFormat(aValue, false, "PM_REF_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public GloPmRefI18nHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_REF_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public GloPmRefI18nHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "PM_REF_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Compares only the three key fields; Date.equals matches change stamps by their millisecond
	 * value.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final GloPmRefI18nHistDO other = (GloPmRefI18nHistDO) aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null) { return false; }
		} else if (!i18nLocale.equals(other.i18nLocale)) { return false; }
		if (pmId == null) {
			if (other.pmId != null) { return false; }
		} else if (!pmId.equals(other.pmId)) { return false; }
		if (changeStamp == null) {
			if (other.changeStamp != null) { return false; }
		} else if (!changeStamp.equals(other.changeStamp)) { return false; }
		return true;
	}

	/**
	 * Throws IllegalStateException while any key field is null; otherwise the result is 31 * (31 *
	 * (31 + i18nLocale.hashCode()) + pmId.hashCode()) + changeStamp.hashCode().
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
		if ( changeStamp == null ) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		r = PRIME*r + changeStamp.hashCode();
		return r;
	}

	@Override
	public String toString() {
		return toString(true);
	}
	
    /**
     * Lets callers choose trace explicitly; toString() always passes true.
     */
    public String toString(boolean trace) {
    	return DataObjectUtility.toString(this, trace);
    }

	// @formatter:on

}

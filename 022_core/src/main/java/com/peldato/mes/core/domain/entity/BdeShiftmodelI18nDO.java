/*
 * Maps one row of BDE.SHIFTMODEL_I18N, a per-locale description for a shift model. Rows are keyed
 * by locale plus id through BdeShiftmodelI18nDOBranchKey, and the class is marked
 * @I18nTranslatable of BdeShiftmodelDO. getHistoryDataObjectClass names BdeShiftmodelI18nHistDO as
 * the matching history entity class. Setters validate through DataObjectUtility.testFormat with
 * each column's settings and return this for chaining, and Date values are copied in both
 * directions. equals and hashCode use only locale and id.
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
 * Entity bean with JPA annotations
 * 
 */
@Entity
@Table(name = "SHIFTMODEL_I18N", schema = "BDE")
@IdClass(BdeShiftmodelI18nDOBranchKey.class)
@I18nTranslatable(of = BdeShiftmodelDO.class)
public class BdeShiftmodelI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = 1174036219L;

	/**
	 * Unlike the history entity, the audit columns USER_ID, STAMP and CREATED carry nonzero
	 * resource ids here. toString therefore shows localized text for them and constant names for
	 * I18N_LOCALE, ID and DESCRIPTION.
	 */
	public enum COLUMN implements ColumnInfo {

		USER_ID( 81537, false, 19, java.lang.Long.class ), STAMP( 79790, false, 11, java.util.Date.class ),

		CREATED( 77851, false, 11, java.util.Date.class ),

		I18N_LOCALE( 0, false, 10, String.class ), ID( 0, false, 19, java.lang.Long.class ),

		DESCRIPTION( 0, true, 255, String.class );

		private final int maxLen;

		private final boolean nullable;

		@SuppressWarnings("rawtypes")
		private final Class type;

		private final int resourceId;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			if( this.resourceId > 0 ) return ResourcePool.getInstance().getString( this.resourceId );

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

	/* Persistent instance variables */

	@Column( name = "USER_ID", precision = 0, length = 19, table = "SHIFTMODEL_I18N", nullable = false )
	private Long userId = 0L;

	/**
	 * STAMP and CREATED default to the time the object is constructed, and userId defaults to 0. A
	 * new instance therefore already has values in these non-null columns before any setter runs.
	 */
	@Column( name = "STAMP", precision = 3, length = 11, table = "SHIFTMODEL_I18N", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp = new Date();

	@Column( name = "CREATED", precision = 3, length = 11, table = "SHIFTMODEL_I18N", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created = new Date();

	/**
	 * Locale code of at most 10 characters; together with id it forms the primary key.
	 */
	@Column( name = "I18N_LOCALE", precision = 0, length = 10, table = "SHIFTMODEL_I18N", nullable = false )
	@Id
	private String i18nLocale;

	@Column( name = "ID", precision = 0, length = 19, table = "SHIFTMODEL_I18N", nullable = false )
	@Id
	private Long id;

	@Column( name = "DESCRIPTION", precision = 0, length = 255, table = "SHIFTMODEL_I18N", nullable = true )
	private String description;

	public Class<BdeShiftmodelI18nHistDO> getHistoryDataObjectClass() {
		return BdeShiftmodelI18nHistDO.class;
	}

	/* Accessor methods for persistent fields */

	public Long getUserId() {
		return this.userId;
	}

	public BdeShiftmodelI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_I18N", "USER_ID", 19, 0, false );
		this.userId = aValue;
		return this;
	}

	public Date getStamp() {
		return this.stamp == null ? null : new Date( this.stamp.getTime() );
	}

	public BdeShiftmodelI18nDO setStamp(Date aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_I18N", "STAMP", 11, 3, false );
		this.stamp = aValue == null ? null : new Date( aValue.getTime() );
		return this;
	}

	public Date getCreated() {
		return this.created == null ? null : new Date( this.created.getTime() );
	}

	public BdeShiftmodelI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_I18N", "CREATED", 11, 3, false );
		this.created = aValue == null ? null : new Date( aValue.getTime() );
		return this;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	@Override
	public BdeShiftmodelI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_I18N", "I18N_LOCALE", 10, 0, false );
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public BdeShiftmodelI18nDO setId(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_I18N", "ID", 19, 0, false );
		this.id = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public String getDescription(String defaultValue) {
		// Falls back to the default for both null and empty text: a description of "" returns
		// defaultValue. A single space is returned as it is, because only isEmpty is checked.
		return this.description != null && !this.description.isEmpty() ? this.description : defaultValue;
	}

	public BdeShiftmodelI18nDO setDescription(String aValue) {
		DataObjectUtility.testFormat( aValue, true, "SHIFTMODEL_I18N", "DESCRIPTION", 255, 0, false );
		this.description = aValue;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if( this == aObject ) return true;

		if( aObject == null ) return false;

		if( this.getClass() != aObject.getClass() ) return false;

		BdeShiftmodelI18nDO other = (BdeShiftmodelI18nDO) aObject;

		// Locale is compared first, then id. Null on both sides counts as a match, although
		// hashCode throws for such objects.
		if( this.i18nLocale == null ) {
			if( other.i18nLocale != null ) return false;
		}
		else if( !this.i18nLocale.equals( other.i18nLocale ) ) return false;
		if( this.id == null ) {
			if( other.id != null ) return false;
		}
		else if( !this.id.equals( other.id ) ) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// The order is locale, then id. For locale "de" (hashCode 3201) and id 7, the result is 31
		// * (31 * 1 + 3201) + 7 = 100199.
		if( this.i18nLocale == null )
			throw new IllegalStateException( "Identifier i18nLocale is null!" );

		hashCode = (PRIME * hashCode) + this.i18nLocale.hashCode();

		if( this.id == null )
			throw new IllegalStateException( "Identifier id is null!" );

		hashCode = (PRIME * hashCode) + this.id.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return this.toString( true );
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString( this, trace );
	}

}

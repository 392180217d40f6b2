/*
 * Maps one row of the BDE.MA_GRP_AC_I18N_HIST table to a JPA entity whose composite key (locale,
 * id and change stamp) is also held in BdeMaGrpAcI18nHistDOBranchKey. Each setter first passes the
 * value to DataObjectUtility.testFormat, along with the column's nullable flag, length and
 * precision, then stores it and returns this so calls can be chained. The nested COLUMN enum
 * repeats the same column metadata for generic code and gives each column a display label. equals
 * and hashCode use only the three key fields.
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
@Table(name = "MA_GRP_AC_I18N_HIST", schema = "BDE")
@IdClass(BdeMaGrpAcI18nHistDOBranchKey.class)
public class BdeMaGrpAcI18nHistDO implements Serializable, HistoryDataObject {
	/**
	 * unique identifier
	 */
	@Transient
	private static final long serialVersionUID = -2026169199L;


	@Column(name = "USER_ID", precision = 0, length = 19, table = "MA_GRP_AC_I18N_HIST", nullable = false)
	private Long userId;


	@Column(name = "STAMP", precision = 3, length = 11, table = "MA_GRP_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;


	@Column(name = "CREATED", precision = 3, length = 11, table = "MA_GRP_AC_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;


	/**
	 * First key part: with id and changeStamp it identifies a row, so one id can appear under
	 * several locales.
	 */
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "MA_GRP_AC_I18N_HIST", nullable = false)
	@Id
	private String i18nLocale;


	@Column(name = "ID", precision = 0, length = 19, table = "MA_GRP_AC_I18N_HIST", nullable = false)
	@Id
	private Long id;


	@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "MA_GRP_AC_I18N_HIST", nullable = true)
	private String description;


	/**
	 * Being part of the key, rows with the same id and locale differ only by this timestamp.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MA_GRP_AC_I18N_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;


	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MA_GRP_AC_I18N_HIST", nullable = false)
	private Long changeUserId;


	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MA_GRP_AC_I18N_HIST", nullable = true)
	private String changeComment;


	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MA_GRP_AC_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public enum COLUMN implements ColumnInfo {
	
		
		USER_ID(81537,false, 19, Long.class),
		STAMP(79790,false, 11, Date.class),
		CREATED(77851,false, 11, Date.class),
		/**
		 * A resource id of 0 means no label resource, so toString falls back to the constant name.
		 */
		I18N_LOCALE(0,false, 10, String.class),
		ID(0,false, 19, Long.class),
		DESCRIPTION(68162,true, 256, String.class),
		CHANGE_STAMP(93007,false, 11, Date.class),
		CHANGE_USER_ID(81537,false, 20, Long.class),
		CHANGE_COMMENT(93008,true, 80, String.class),
		DELETED_STAMP(93009,true, 11, Date.class) ;
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Returns the label from ResourcePool when resourceId is positive, otherwise the enum
		 * name: ID.toString() gives "ID", while DESCRIPTION.toString() looks up resource 68162.
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else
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

	public Long getUserId() {
		return this.userId;
	}

	public BdeMaGrpAcI18nHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_AC_I18N_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Date getStamp() {
		// Date is mutable, so the getter returns a copy, and changing the returned object leaves
		// the entity unchanged.
		return this.stamp != null ? new Date( this.stamp.getTime() ) : null;
	}

	public BdeMaGrpAcI18nHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_AC_I18N_HIST", "STAMP", 11, 3, false);
		// Stores a copy of the caller's Date so later changes to the argument do not reach the
		// entity; null stays null.
		this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date( this.created.getTime() ) : null;
	}

	public BdeMaGrpAcI18nHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_AC_I18N_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	public BdeMaGrpAcI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public BdeMaGrpAcI18nHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public BdeMaGrpAcI18nHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MA_GRP_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
		this.description = aValue;
		return this;
	}

	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date( this.changeStamp.getTime() ) : null;
	}

	public BdeMaGrpAcI18nHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}

	public Long getChangeUserId() {
		return this.changeUserId;
	}

	public BdeMaGrpAcI18nHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	public String getChangeComment() {
		return this.changeComment;
	}

	public BdeMaGrpAcI18nHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MA_GRP_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date( this.deletedStamp.getTime() ) : null;
	}

	public BdeMaGrpAcI18nHistDO setDeletedStamp(Date aValue) {
		// The second testFormat argument is true here, matching nullable = true on DELETED_STAMP,
		// unlike the stamps above.
		DataObjectUtility.testFormat(aValue, true, "MA_GRP_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}




	/**
	 * Compares only i18nLocale, id and changeStamp, treating two nulls as a match; two rows with
	 * the same key but a different description or userId are equal.
	 */
	public boolean equals(Object aObject) {
	    if ( this == aObject ) {
	    	return true;
	    }

	    if ( aObject == null ) {
	    	return false;
	    }

	    if ( getClass() != aObject.getClass() ) {
	    	return false;
		}

		BdeMaGrpAcI18nHistDO other = (BdeMaGrpAcI18nHistDO) aObject;

		if (this.i18nLocale == null) {
			if (other.i18nLocale != null)
				return false;
		} else if (!this.i18nLocale.equals(other.i18nLocale))
			return false;

		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;

		if (this.changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!this.changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}

	/**
	 * Folds the key hashes with multiplier 31 from a start of 1: 31*(31*(31 + h(locale)) + h(id))
	 * + h(changeStamp). Unlike equals, it throws IllegalStateException if any key field is null,
	 * so the key must be set before the entity goes into a HashSet or HashMap.
	 */
	public int hashCode() {
	    final int PRIME = 31;
	    int hashCode = 1;

		if (this.i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();

		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	/**
	 * toString produces a String with trace information
	 */
	public String toString() {
		return toString(true);
	}

	/**
	 * toString produces a String with or without trace information, depending
	 * on trace
	 *
	 * @param trace
	 * @return String
	 */
	public String toString(boolean trace) {
		// Formatting is delegated to DataObjectUtility; toString() above passes true.
		return DataObjectUtility.toString(this, trace);
	}



}

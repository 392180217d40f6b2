/*
 * Maps one row of BDE.MA_GRP_I18N_HIST, the table whose entity BdeMaGrpI18nDO returns from
 * getHistoryDataObjectClass, to a JPA entity. Its key adds changeStamp to locale and maGrpId and
 * is declared through BdeMaGrpI18nHistDOBranchKey. It repeats the six columns of BdeMaGrpI18nDO
 * and adds change stamp, change user, change comment and deletion stamp, several of which are
 * reached through the HistoryDataObject interface. Each setter checks its value with
 * DataObjectUtility.testFormat and returns this, and Date values are copied in both directions.
 * Unlike the live entity, no field has an initial value.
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
 * History data object for the business entity BdeMaGrp.
 * 
 * <p>
 * This class is generated from table MA_GRP_I18N_HIST
 * 
 */

@Entity
@Table(schema = "BDE", name = "MA_GRP_I18N_HIST")
@IdClass(BdeMaGrpI18nHistDOBranchKey.class)
public class BdeMaGrpI18nHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 2038649797;

	public BdeMaGrpI18nHistDO() {
		// nothing
	}

	

	public static enum COLUMN implements ColumnInfo {

		/**
		 * The first six constants carry the same metadata as in BdeMaGrpI18nDO; the last four
		 * describe the change columns. CHANGE_USER_ID uses the same resource id as USER_ID, so
		 * both look up the same text. The constants with id 0 print their own names.
		 */
		USER_ID(81537, false, 19, Long.class),STAMP(79790, false, 11, Date.class),CREATED(77851, false, 11, Date.class),I18N_LOCALE(0, false, 10, String.class),MA_GRP_ID(0, false, 10, Long.class),MA_GRP_BEZ(0, true, 100, String.class),CHANGE_STAMP(93007, false, 11, Date.class),CHANGE_USER_ID(81537, false, 20, Long.class),CHANGE_COMMENT(93008, true, 80, String.class),DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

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
			// Only a positive resource id goes to ResourcePool. A zero id, as on I18N_LOCALE,
			// returns name().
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


	/**
	 * user id
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "MA_GRP_I18N_HIST", nullable = false)
	private Long userId;

	/**
	 * Timestamp
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "MA_GRP_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * Erstelldatum
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "MA_GRP_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * I18n locale
	 */
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "MA_GRP_I18N_HIST", nullable = false)
    @Id
	private String i18nLocale;

	/**
	 * Maschinengruppe ID
	 */
	@Column(name = "MA_GRP_ID", precision = 0, length = 10, table = "MA_GRP_I18N_HIST", nullable = false)
    @Id
	private Long maGrpId;

	/**
	 * Bezeichnung
	 */
	@Column(name = "MA_GRP_BEZ", precision = 0, length = 100, table = "MA_GRP_I18N_HIST", nullable = true)
	private String maGrpBez;

	/**
	 * Change Date
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MA_GRP_I18N_HIST", nullable = false)
    @Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Change User ID
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MA_GRP_I18N_HIST", nullable = false)
	private Long changeUserId;

	/**
	 * Change Comment
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MA_GRP_I18N_HIST", nullable = true)
	private String changeComment;

	/**
	 * Deletion date
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MA_GRP_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	/* Getter / Setter */

	public Long getUserId() {
		return userId;
	}

	/**
	 * There are no defaults here: userId, stamp and created stay null until they are set, so an
	 * object from the no-arg constructor has empty NOT NULL columns until then.
	 */
	public BdeMaGrpI18nHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
                return this;
	}

	public Date getStamp() {
		// Returns a copy, so the stored Date cannot be changed through the result.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeMaGrpI18nHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
                return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeMaGrpI18nHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
                return this;
	}

	public String getI18nLocale() {
		return i18nLocale;
	}

	public BdeMaGrpI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
                return this;
	}

	public Long getMaGrpId() {
		return maGrpId;
	}

	public BdeMaGrpI18nHistDO setMaGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N_HIST", "MA_GRP_ID", 10, 0, false);
		this.maGrpId = aValue;
                return this;
	}

	public String getMaGrpBez() {
		return maGrpBez;
	}

	public BdeMaGrpI18nHistDO setMaGrpBez(String aValue) {
		// MA_GRP_BEZ, CHANGE_COMMENT and DELETED_STAMP are the nullable columns, so only their
		// setters pass true as the nullable flag.
		DataObjectUtility.testFormat(aValue, true, "MA_GRP_I18N_HIST", "MA_GRP_BEZ", 100, 0, false);
		this.maGrpBez = aValue;
                return this;
	}

	/**
	 * changeStamp is the third key field, so two rows with the same locale and maGrpId are told
	 * apart by it. This getter and its setter implement HistoryDataObject.
	 */
	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public BdeMaGrpI18nHistDO setChangeStamp(Date aValue) {
		// The value is checked as not nullable and stored as a copy, so the caller changing its
		// Date afterwards does not move the key.
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
                return this;
	}

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public BdeMaGrpI18nHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
                return this;
	}

	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public BdeMaGrpI18nHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MA_GRP_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
                return this;
	}

	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public BdeMaGrpI18nHistDO setDeletedStamp(Date aValue) {
		// Null is allowed and stored as null; any other value is stored as a copy.
		DataObjectUtility.testFormat(aValue, true, "MA_GRP_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
                return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Compares exact classes, so a subclass instance never equals this one.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeMaGrpI18nHistDO other = (BdeMaGrpI18nHistDO)aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (maGrpId == null) {
			if (other.maGrpId != null) {
				return false;
			}
		} else if (!maGrpId.equals(other.maGrpId)) {
			return false;
		}
		// Date.equals compares milliseconds, so stamps that differ by 1 ms make different keys
		// even when locale and maGrpId match.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (maGrpId == null) {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
        hashCode = PRIME * hashCode + maGrpId.hashCode();
        // Throws IllegalStateException while any key field is null. The fields are checked in the
        // order locale, maGrpId, changeStamp, so the message names the first one missing.
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Example: "de" and 5 give 100197 after the first two steps, then 31 * 100197 + the Date
        // hash, with int overflow wrapping.
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

	@Override
	public String toString() {
		// Delegates with trace set to true; toString(boolean) passes the flag on to
		// DataObjectUtility.toString.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}

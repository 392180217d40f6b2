/*
 * Maps one row of table BDE.MA_GRP_I18N, the text maGrpBez for one maGrpId in one locale, to a JPA
 * entity whose key is locale plus maGrpId, declared through BdeMaGrpI18nDOBranchKey. Each setter
 * passes its value and the column's nullability, length and precision to
 * DataObjectUtility.testFormat before storing it, then returns this so calls can be chained. Date
 * fields are copied on the way in and on the way out. The nested COLUMN enum repeats the column
 * metadata at run time, and equals and hashCode look only at the two key fields.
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
 * Data object for the business entity BdeMaGrp.
 * 
 * <p>
 * This class is generated from table MA_GRP_I18N
 * 
 */

@Entity
@Table(schema = "BDE", name = "MA_GRP_I18N")
@IdClass(BdeMaGrpI18nDOBranchKey.class)
@I18nTranslatable(of = BdeMaGrpDO.class)
public class BdeMaGrpI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = -42065450;

	public BdeMaGrpI18nDO() {
		// nothing
	}

	/**
	 * Returns the history data object class of this object
	 * 
	 * @return the history data object class
	 */
	public Class<BdeMaGrpI18nHistDO> getHistoryDataObjectClass() {
		// Names the entity that holds history rows for this table, which has the same columns plus
		// the change fields.
		return BdeMaGrpI18nHistDO.class;
	}

	public static enum COLUMN implements ColumnInfo {

		USER_ID(81537, false, 19, Long.class),STAMP(79790, false, 11, Date.class),CREATED(77851, false, 11, Date.class),I18N_LOCALE(0, false, 10, String.class),MA_GRP_ID(0, false, 10, Long.class),MA_GRP_BEZ(0, true, 100, String.class);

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
			// Only a positive id is looked up in the ResourcePool singleton. Any other id returns
			// the constant name, so MA_GRP_ID prints as MA_GRP_ID.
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
	@Column(name = "USER_ID", precision = 0, length = 19, table = "MA_GRP_I18N", nullable = false)
	private Long userId = 0l;

	/**
	 * Timestamp
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "MA_GRP_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * Erstelldatum
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "MA_GRP_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * I18n locale
	 */
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "MA_GRP_I18N", nullable = false)
    @Id
	private String i18nLocale;

	/**
	 * Maschinengruppe ID
	 */
	@Column(name = "MA_GRP_ID", precision = 0, length = 10, table = "MA_GRP_I18N", nullable = false)
    @Id
	private Long maGrpId;

	/**
	 * Bezeichnung
	 */
	@Column(name = "MA_GRP_BEZ", precision = 0, length = 100, table = "MA_GRP_I18N", nullable = true)
	private String maGrpBez;


	/* Getter / Setter */

	public Long getUserId() {
		return userId;
	}

	/**
	 * userId starts at 0, and stamp and created start at construction time, so a new object
	 * already fills the three NOT NULL audit columns. The check runs before the assignment, so the
	 * field is written only after testFormat returns.
	 */
	public BdeMaGrpI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N", "USER_ID", 19, 0, false);
		this.userId = aValue;
                return this;
	}

	public Date getStamp() {
		// Returns a copy, so a caller that changes the Date cannot alter the stored value.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeMaGrpI18nDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
                return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeMaGrpI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
                return this;
	}

	public String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * The locale is a key field, so changing it while the object sits in a hash-based collection
	 * leaves the object in the wrong bucket.
	 */
	@Override
	public BdeMaGrpI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
                return this;
	}

	public Long getMaGrpId() {
		return maGrpId;
	}

	public BdeMaGrpI18nDO setMaGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N", "MA_GRP_ID", 10, 0, false);
		this.maGrpId = aValue;
                return this;
	}

	public String getMaGrpBez() {
		return maGrpBez;
	}

	/**
	 * Null and empty are treated alike: with maGrpBez null or "" and default "n/a", the result is
	 * "n/a". A single space is not empty, so it is returned as is.
	 */
	public String getMaGrpBez(String defaultValue) {
		return maGrpBez != null && !maGrpBez.isEmpty() ? maGrpBez : defaultValue;
	}


	public BdeMaGrpI18nDO setMaGrpBez(String aValue) {
		// MA_GRP_BEZ is the only nullable column here, which is why this setter passes true as the
		// nullable flag.
		DataObjectUtility.testFormat(aValue, true, "MA_GRP_I18N", "MA_GRP_BEZ", 100, 0, false);
		this.maGrpBez = aValue;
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
		// Compares exact classes, so a subclass instance never equals an instance of this class.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeMaGrpI18nDO other = (BdeMaGrpI18nDO)aObject;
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
		return true;
	}

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (i18nLocale == null) {
            // Both key fields must be set. An object from the no-arg constructor throws here until
            // setI18nLocale and setMaGrpId have run, so it cannot go into a HashSet or serve as a
            // HashMap key before then.
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (maGrpId == null) {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
        // Example: locale "de" hashes to 3201 and maGrpId 5 hashes to 5, giving 31 * (31 + 3201) +
        // 5 = 100197.
        hashCode = PRIME * hashCode + maGrpId.hashCode();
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

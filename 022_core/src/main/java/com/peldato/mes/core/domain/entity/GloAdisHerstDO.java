/*
 * Maps one row of GLO.ADIS_HERST to a JPA entity whose primary key is the trio artikel, herstId
 * and objectId, declared again in the IdClass GloAdisHerstDOBranchKey. The COLUMN enum mirrors
 * each mapped column's nullability, maximum length and Java type. Every setter hands its value,
 * table name, column name, length and precision to DataObjectUtility.testFormat before storing it,
 * and returns this so calls can be chained. Date fields are copied on the way in and out. equals
 * and hashCode look only at the three key fields, and the HasHistory method names
 * GloAdisHerstHistDO as the class for history rows.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
 * The persistent implementation of Table ADIS_HERST.
 */
@Entity
@Table(name = "ADIS_HERST", schema = "GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloAdisHerstDOBranchKey.class)
public class GloAdisHerstDO implements Serializable, HasHistory {
	@Transient
	private static final long serialVersionUID = 1741838530L;

	public enum COLUMN implements ColumnInfo {
		ARTBEZ(0, false, 80, java.lang.String.class),
		ARTIKEL(0, false, 80, java.lang.String.class),
		BEMERKUNG(0, true, 80, java.lang.String.class),
		CREATED(0, false, 11, java.util.Date.class),
		GESPERRT_DATE(0, true, 11, java.util.Date.class),
		GESPERRT_PERS_ID(0, true, 19, java.lang.Long.class),
		HERST_ID(0, false, 19, java.lang.Long.class),
		IS_GESPERRT(0, true, 1, java.lang.Integer.class),
		LFD_NR(0, false, 10, java.lang.Long.class),
		OBJECT_ID(0, false, 19, java.lang.Long.class),
		STAMP(0, false, 11, java.util.Date.class),
		USER_ID(0, false, 19, java.lang.Long.class),
		;

		/**
		 * Key passed to ResourcePool.getString for a label; a value of zero or below means there
		 * is no label.
		 */
		private final int resourceId;
		private final boolean nullable;
		private final int maxLen;
		/**
		 * Java type the column maps to, e.g. Long for the 19-digit id columns and Date for the
		 * timestamp columns.
		 */
		private final Class type;

		/**
		 * Constructor for COLUMN.
		 */
		COLUMN(int resourceId, boolean isNullable, int maxLenField, Class aType) {
			this.maxLen = maxLenField;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = resourceId;
		}

		public Class getType() {
			return type;
		}

		/**
		 * @return the maximum length of the column.
		 */
		public int getMaxLength() {
			return maxLen;
		}


		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			// Only a positive resourceId is looked up; every constant here passes 0, so
			// ARTBEZ.toString() yields "ARTBEZ".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return this.name();
			}
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Column ARTBEZ.
	 */
	@Column(name = "ARTBEZ", precision = 0, length = 80, table = "ADIS_HERST", nullable = false)
	private String artbez;

	/**
	 * Column ARTIKEL.
	 */
	@Column(name = "ARTIKEL", precision = 0, length = 80, table = "ADIS_HERST", nullable = false)
	@Id
	private String artikel;

	/**
	 * Column BEMERKUNG.
	 */
	@Column(name = "BEMERKUNG", precision = 0, length = 80, table = "ADIS_HERST", nullable = true)
	private String bemerkung;

	/**
	 * Column CREATED.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "ADIS_HERST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Column GESPERRT_DATE.
	 */
	@Column(name = "GESPERRT_DATE", precision = 3, length = 11, table = "ADIS_HERST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date gesperrtDate = new Date(0L);

	/**
	 * Column GESPERRT_PERS_ID.
	 */
	@Column(name = "GESPERRT_PERS_ID", precision = 0, length = 19, table = "ADIS_HERST", nullable = true)
	private Long gesperrtPersId = 0L;

	/**
	 * Column HERST_ID.
	 */
	@Column(name = "HERST_ID", precision = 0, length = 19, table = "ADIS_HERST", nullable = false)
	@Id
	private Long herstId = 0L;

	/**
	 * Column IS_GESPERRT.
	 */
	@Column(name = "IS_GESPERRT", precision = 0, length = 1, table = "ADIS_HERST", nullable = true)
	private Integer isGesperrt = 0;

	/**
	 * Column LFD_NR.
	 */
	@Column(name = "LFD_NR", precision = 0, length = 10, table = "ADIS_HERST", nullable = false)
	private Long lfdNr = 0L;

	/**
	 * Column OBJECT_ID.
	 */
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_HERST", nullable = false)
	@Id
	private Long objectId = 0L;

	/**
	 * Column STAMP.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "ADIS_HERST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * Column USER_ID.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_HERST", nullable = false)
	private Long userId = 0L;

	/**
	 * Constructor for GloAdisHerstDO.
	 */
	public GloAdisHerstDO() {
	    // Empty constructor
	}

	/**
	 * Implements HasHistory by returning the class used for this table's history rows; the result
	 * is the same for every instance.
	 */
	public Class<GloAdisHerstHistDO> getHistoryDataObjectClass() {
			return(GloAdisHerstHistDO.class);
	}

	/**
	 * Field for artbez.
	 */
	public String getArtbez() {
		// artbez has no initializer, so this is null on a fresh instance until setArtbez runs.
		return this.artbez;
	}

	/**
	 * Setter for artbez.
	 */
	public GloAdisHerstDO setArtbez( String artbez) {
		// The second argument, false here and true in setBemerkung, follows the COLUMN nullable
		// flag: ARTBEZ is non-nullable, BEMERKUNG nullable.
		DataObjectUtility.testFormat(artbez, false, "ADIS_HERST", "ARTBEZ", 80, 0, false);
		this.artbez = artbez;
		return this;
	}

	/**
	 * Field for artikel.
	 */
	public String getArtikel() {
		return this.artikel;
	}

	/**
	 * Setter for artikel.
	 */
	public GloAdisHerstDO setArtikel( String artikel) {
		// artikel is a key field; changing it on an instance held in a hash-based collection
		// changes its hashCode, and the collection can no longer find the entry.
		DataObjectUtility.testFormat(artikel, false, "ADIS_HERST", "ARTIKEL", 80, 0, false);
		this.artikel = artikel;
		return this;
	}

	/**
	 * Field for bemerkung.
	 */
	public String getBemerkung() {
		return this.bemerkung;
	}

	/**
	 * Setter for bemerkung.
	 */
	public GloAdisHerstDO setBemerkung( String bemerkung) {
		DataObjectUtility.testFormat(bemerkung, true, "ADIS_HERST", "BEMERKUNG", 80, 0, false);
		this.bemerkung = bemerkung;
		return this;
	}

	/**
	 * Field for created.
	 */
	public Date getCreated() {
		// Returns a copy, so changing it leaves the entity untouched; on a fresh instance the
		// value is the time the entity was constructed.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Setter for created.
	 */
	public GloAdisHerstDO setCreated( Date created) {
		// The 11 and 3 match CREATED's length and precision in its @Column annotation; every Date
		// setter here passes the same pair.
		DataObjectUtility.testFormat(created, false, "ADIS_HERST", "CREATED", 11, 3, false);

		// Date is mutable, always create defensive copies
		this.created = created != null ? new Date(created.getTime()) : null;
		return this;
	}

	/**
	 * Field for gesperrtDate.
	 */
	public Date getGesperrtDate() {
		// On a fresh instance this returns a Date at 0 milliseconds, the field's initializer, not
		// null; null comes back only after setGesperrtDate(null).
		return this.gesperrtDate != null ? new Date(this.gesperrtDate.getTime()) : null;
	}

	/**
	 * Setter for gesperrtDate.
	 */
	public GloAdisHerstDO setGesperrtDate( Date gesperrtDate) {
		// The nullable flag is true here, and a null argument is stored as null instead of being
		// copied.
		DataObjectUtility.testFormat(gesperrtDate, true, "ADIS_HERST", "GESPERRT_DATE", 11, 3, false);

		// Date is mutable, always create defensive copies
		this.gesperrtDate = gesperrtDate != null ? new Date(gesperrtDate.getTime()) : null;
		return this;
	}

	/**
	 * Field for gesperrtPersId.
	 */
	public Long getGesperrtPersId() {
		return this.gesperrtPersId;
	}

	/**
	 * Setter for gesperrtPersId.
	 */
	public GloAdisHerstDO setGesperrtPersId( Long gesperrtPersId) {
		DataObjectUtility.testFormat(gesperrtPersId, true, "ADIS_HERST", "GESPERRT_PERS_ID", 19, 0, false);
		this.gesperrtPersId = gesperrtPersId;
		return this;
	}

	/**
	 * Field for herstId.
	 */
	public Long getHerstId() {
		return this.herstId;
	}

	/**
	 * Setter for herstId.
	 */
	public GloAdisHerstDO setHerstId( Long herstId) {
		// herstId is part of the key, so the same hashing caution as for setArtikel applies.
		DataObjectUtility.testFormat(herstId, false, "ADIS_HERST", "HERST_ID", 19, 0, false);
		this.herstId = herstId;
		return this;
	}

	/**
	 * Field for isGesperrt.
	 */
	public Integer getIsGesperrt() {
		return this.isGesperrt;
	}

	/**
	 * Setter for isGesperrt.
	 */
	public GloAdisHerstDO setIsGesperrt( Integer isGesperrt) {
		DataObjectUtility.testFormat(isGesperrt, true, "ADIS_HERST", "IS_GESPERRT", 1, 0, false);
		this.isGesperrt = isGesperrt;
		return this;
	}

	/**
	 * Field for lfdNr.
	 */
	public Long getLfdNr() {
		return this.lfdNr;
	}

	/**
	 * Setter for lfdNr.
	 */
	public GloAdisHerstDO setLfdNr( Long lfdNr) {
		// LFD_NR is checked with length 10, unlike the 19 passed for the other Long columns.
		DataObjectUtility.testFormat(lfdNr, false, "ADIS_HERST", "LFD_NR", 10, 0, false);
		this.lfdNr = lfdNr;
		return this;
	}

	/**
	 * Field for objectId.
	 */
	public Long getObjectId() {
		return this.objectId;
	}

	/**
	 * Setter for objectId.
	 */
	public GloAdisHerstDO setObjectId( Long objectId) {
		// objectId is the third key field; its 0L initializer is enough for hashCode, while
		// artikel must still be set.
		DataObjectUtility.testFormat(objectId, false, "ADIS_HERST", "OBJECT_ID", 19, 0, false);
		this.objectId = objectId;
		return this;
	}

	/**
	 * Field for stamp.
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Setter for stamp.
	 */
	public GloAdisHerstDO setStamp( Date stamp) {
		DataObjectUtility.testFormat(stamp, false, "ADIS_HERST", "STAMP", 11, 3, false);

		// Date is mutable, always create defensive copies
		this.stamp = stamp != null ? new Date(stamp.getTime()) : null;
		return this;
	}

	/**
	 * Field for userId.
	 */
	public Long getUserId() {
		return this.userId;
	}

	/**
	 * Setter for userId.
	 */
	public GloAdisHerstDO setUserId( Long userId) {
		DataObjectUtility.testFormat(userId, false, "ADIS_HERST", "USER_ID", 19, 0, false);
		this.userId = userId;
		return this;
	}

	/**
	 * Compare this object to another one by examining the primary key attributes.
	 */
	@Override
	public boolean equals(Object aObject) {
		// Identity and null checks run before the cast so it cannot fail; getClass rather than
		// instanceof means an instance of a subclass never equals this one.
		if ( this == aObject ) {
			return true;
		} else if ( aObject == null ) {
			return false;
		} else if ( getClass() != aObject.getClass() ) {
			return false;
		} else {
			GloAdisHerstDO other = (GloAdisHerstDO) aObject;
			// A null key field matches a null in the other object, whereas hashCode throws on the
			// same state.
			if ( this.artikel == null ) {
			    if ( other.artikel != null) {
			        return false;
			    }
			} else if ( !artikel.equals(other.artikel) ) {
			    return false;
			}
			if ( this.herstId == null ) {
			    if (other.herstId != null) {
			        return false;
			    }
			} else if ( !herstId.equals(other.herstId) ) {
			    return false;
			}
			if ( this.objectId == null ) {
			    if (other.objectId != null) {
			        return false;
			    }
			} else if ( !objectId.equals(other.objectId) ) {
			    return false;
			}
			return true;
		}
	}

	/**
	 * Compute a hash code using the primary key attributes of this object.
	 */
	@Override
	public int hashCode() {
        // Folds the key fields in the order artikel, herstId, objectId: artikel "B" (hash 66),
        // herstId 1, objectId 0 give 31*1+66=97, then 31*97+1=3008, then 31*3008+0=93248.
        final int PRIME = 31;
        int hashCode = 1;

        // A new instance starts with artikel null, so hashing it throws until setArtikel is
        // called; herstId and objectId start at 0L and pass.
        if (artikel != null) {
            hashCode = PRIME * hashCode + this.artikel.hashCode();
            } else {
                throw new IllegalStateException("Identifier artikel is null!");
            }
            if (herstId != null) {
                hashCode = PRIME * hashCode + this.herstId.hashCode();
                } else {
                    throw new IllegalStateException("Identifier herstId is null!");
                }
                if (objectId != null) {
                    hashCode = PRIME * hashCode + this.objectId.hashCode();
                    } else {
                        throw new IllegalStateException("Identifier objectId is null!");
                    }
                    return hashCode;
	}

	/**
	 * Return a String representation of this object.
	 */
	@Override
	public String toString() {
        return toString(true);
	}

	/**
	 * Passes the flag straight to DataObjectUtility.toString along with this whole entity, not
	 * only its key fields.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}


}

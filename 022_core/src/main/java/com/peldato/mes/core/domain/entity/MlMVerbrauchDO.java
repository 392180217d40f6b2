package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The native query selects rows by KAP_ID alone, so it can return several rows, one for each
 * KOMPONENTE_ID, M_DATE and OBJECT_ID combination.
 */
@NamedNativeQueries(value = { @NamedNativeQuery(name = MlMVerbrauchDO.FETCH_BY_KAP_ID, query = "select * from ml.m_verbrauch where kap_id = ?") })
@Entity
@Table(name = "M_VERBRAUCH", schema = "ML")
@IdClass(com.peldato.mes.core.domain.entity.MlMVerbrauchDOBranchKey.class)
public class MlMVerbrauchDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = 1794566354L;
	
	// FETCH_BY_KAP_ID is the name under which the native query above is registered. It must match
	// the name in the annotation.
	@Transient
	public static final String FETCH_BY_KAP_ID =
		"com.peldato.mes.core.domain.entity.MlMVerbrauchDO.FetchByKapId";
	
	// Here the entries carry their maximum lengths in the same order as the constructor arguments:
	// resource id, nullable, max length, type.
	public enum COLUMN implements ColumnInfo {
		CHARGE_NR(0, false, 19, Long.class),
		CREATED(0, true, 11, Date.class),
		KAP_ID(0, false, 19, Long.class),
		KOMPONENTE_ID(0, false, 19, Long.class),
		M_DATE(0, false, 11, Date.class),
		M_MENGE(0, true, 10, Long.class),
		OBJECT_ID(0, false, 19, Long.class),
		TRANSFER_STATUS(0, true, 1, Integer.class),
		/**
		 * USER_ID is a String of length 12 here, not a Long as in LOCK_TXT.
		 */
		USER_ID(0, false, 12, String.class);
		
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
			return this.name();
		}
		
		public boolean isNullable() {
			return nullable;
		}
		
		public int getResourceId() {
			return resourceId;
		}
		
	}
	
	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "M_VERBRAUCH", nullable = false)
	private Long chargeNr;

	@Column(name = "CREATED", precision = 3, length = 11, table = "M_VERBRAUCH", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	// KAP_ID, KOMPONENTE_ID, M_DATE and OBJECT_ID form the composite key. They must match the
	// fields of MlMVerbrauchDOBranchKey.
	@Id
	@Column(name = "KAP_ID", precision = 0, length = 19, table = "M_VERBRAUCH", nullable = false)
	private Long kapId;

	@Id
	@Column(name = "KOMPONENTE_ID", precision = 0, length = 19, table = "M_VERBRAUCH", nullable = false)
	private Long komponenteId;

	// A timestamp is part of the key, so two records that differ only in time are different rows.
	// Equality uses Date.equals, which compares down to the millisecond.
	@Id
	@Column(name = "M_DATE", precision = 3, length = 11, table = "M_VERBRAUCH", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date mDate;

	@Column(name = "M_MENGE", precision = 0, length = 10, table = "M_VERBRAUCH", nullable = true)
	private Long mMenge;

	@Id
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "M_VERBRAUCH", nullable = false)
	private Long objectId;

	@Column(name = "TRANSFER_STATUS", precision = 0, length = 1, table = "M_VERBRAUCH", nullable = true)
	private Integer transferStatus;

	@Column(name = "USER_ID", precision = 0, length = 12, table = "M_VERBRAUCH", nullable = false)
	private String userId;
	
	// Default constructor
	public MlMVerbrauchDO() {
		// Every non-nullable column gets a default, so a new object meets the NOT NULL columns
		// before any setter is called. The key ids start at 0, and M_DATE takes the construction
		// time.
		this.chargeNr = 0L;
		this.created = new Date();
		this.kapId = 0L;
		this.komponenteId = 0L;
		this.mDate = new Date();
		// The default quantity is 1, not 0.
		this.mMenge = 1L;
		this.objectId = 0L;
		this.transferStatus = 0;
		// userId defaults to the string "0" because this column is a String.
		this.userId = "0";
	}
	
	/**
	 * Accessor for field chargeNr of type Long<br><br>
	 *  
	 * @return the field chargeNr
	 */
	public Long getChargeNr() {
		return chargeNr;
	}
	
	/**
	 * Setter for field chargeNr of type Long<br><br>
	 * 
	 * @param aValue the new value for the field chargeNr
	 */
	public MlMVerbrauchDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "M_VERBRAUCH", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}
	
	/**
	 * Accessor for field created of type Date<br><br>
	 *  
	 * @return the field created
	 */
	public Date getCreated() {
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}
	
	/**
	 * Setter for field created of type Date<br><br>
	 * 
	 * @param aValue the new value for the field created
	 */
	public MlMVerbrauchDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "M_VERBRAUCH", "CREATED", 11, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Accessor for field kapId of type Long<br><br>
	 * <br>
	 * Column KAP_ID is primary key<br>
	 *  
	 * @return the field kapId
	 */
	public Long getKapId() {
		return kapId;
	}
	
	/**
	 * Setter for field kapId of type Long<br><br>
	 * <br>
	 * Column KAP_ID is primary key<br>
	 * 
	 * @param aValue the new value for the field kapId
	 */
	public MlMVerbrauchDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "M_VERBRAUCH", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}
	
	/**
	 * Accessor for field komponenteId of type Long<br><br>
	 * <br>
	 * Column KOMPONENTE_ID is primary key<br>
	 *  
	 * @return the field komponenteId
	 */
	public Long getKomponenteId() {
		return komponenteId;
	}
	
	/**
	 * Setter for field komponenteId of type Long<br><br>
	 * <br>
	 * Column KOMPONENTE_ID is primary key<br>
	 * 
	 * @param aValue the new value for the field komponenteId
	 */
	public MlMVerbrauchDO setKomponenteId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "M_VERBRAUCH", "KOMPONENTE_ID", 19, 0, false);
		this.komponenteId = aValue;
		return this;
	}
	
	/**
	 * Accessor for field mDate of type Date<br><br>
	 * <br>
	 * Column M_DATE is primary key<br>
	 *  
	 * @return the field mDate
	 */
	public Date getMDate() {
		// M_DATE is part of the key and Date is mutable, so both the getter and the setter copy
		// it. Otherwise a caller could change the key, and with it the hash, of an object already
		// inside a set.
		return (this.mDate != null) ? new Date(this.mDate.getTime()) : null;
	}
	
	/**
	 * Setter for field mDate of type Date<br><br>
	 * <br>
	 * Column M_DATE is primary key<br>
	 * 
	 * @param aValue the new value for the field mDate
	 */
	public MlMVerbrauchDO setMDate(Date aValue) {
		// M_DATE is validated with length 11 and precision 3, the same as its column mapping.
		DataObjectUtility.testFormat(aValue, false, "M_VERBRAUCH", "M_DATE", 11, 3, false);
		this.mDate = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Accessor for field mMenge of type Long<br><br>
	 *  
	 * @return the field mMenge
	 */
	public Long getMMenge() {
		return mMenge;
	}
	
	/**
	 * Setter for field mMenge of type Long<br><br>
	 * 
	 * @param aValue the new value for the field mMenge
	 */
	public MlMVerbrauchDO setMMenge(Long aValue) {
		// M_MENGE is nullable, so null passes the format check even though the constructor sets 1.
		DataObjectUtility.testFormat(aValue, true, "M_VERBRAUCH", "M_MENGE", 10, 0, false);
		this.mMenge = aValue;
		return this;
	}
	
	/**
	 * Accessor for field objectId of type Long<br><br>
	 * <br>
	 * Column OBJECT_ID is primary key<br>
	 *  
	 * @return the field objectId
	 */
	public Long getObjectId() {
		return objectId;
	}
	
	/**
	 * Setter for field objectId of type Long<br><br>
	 * <br>
	 * Column OBJECT_ID is primary key<br>
	 * 
	 * @param aValue the new value for the field objectId
	 */
	public MlMVerbrauchDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "M_VERBRAUCH", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}
	
	/**
	 * Accessor for field transferStatus of type Integer<br><br>
	 *  
	 * @return the field transferStatus
	 */
	public Integer getTransferStatus() {
		return transferStatus;
	}
	
	/**
	 * Setter for field transferStatus of type Integer<br><br>
	 * 
	 * @param aValue the new value for the field transferStatus
	 */
	public MlMVerbrauchDO setTransferStatus(Integer aValue) {
		// TRANSFER_STATUS is limited to length 1.
		DataObjectUtility.testFormat(aValue, true, "M_VERBRAUCH", "TRANSFER_STATUS", 1, 0, false);
		this.transferStatus = aValue;
		return this;
	}
	
	/**
	 * Accessor for field userId of type String<br><br>
	 *  
	 * @return the field userId
	 */
	public String getUserId() {
		return userId;
	}
	
	/**
	 * Setter for field userId of type String<br><br>
	 * 
	 * @param aValue the new value for the field userId
	 */
	public MlMVerbrauchDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "M_VERBRAUCH", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}
	
	/**
	 * Override of equals() method. Decides whether two Ml_m_verbrauchDO objects are equal<br><br>
	 * <br>
	 * Two objects are equal, if all column of the unique key are same.<br>
	 * 
	 * @return true if all columns of unique key of both Ml_m_verbrauchDO objects are equal
	 */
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
		final MlMVerbrauchDO other = (MlMVerbrauchDO)aObject;
		
		// Only the four key columns are compared. Quantity, batch number, status and user are
		// ignored.
		if (this.kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!this.kapId.equals(other.kapId)) {
			return false;
		}
		
		if (this.komponenteId == null) {
			if (other.komponenteId != null) {
				return false;
			}
		} else if (!this.komponenteId.equals(other.komponenteId)) {
			return false;
		}
		
		if (this.mDate == null) {
			if (other.mDate != null) {
				return false;
			}
		} else if (!this.mDate.equals(other.mDate)) {
			return false;
		}
		
		if (this.objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!this.objectId.equals(other.objectId)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Override of hashCode() method.<br><br>
	 * <br>
	 * The hashcode will be derived from the hashCode of all columns included in the unique key
	 * of this object.<br>
	 *
	 * @return the hashCode for this Ml_m_verbrauchDO object
	 * @throws IllegalStateException if any value of the unique key is null
	 */
	public int hashCode() {
		// The key fields are combined in a fixed order: kapId, komponenteId, mDate, objectId.
		// Reordering them changes every hash.
		final int PRIME = 31;
		int hashCode = 1;
		// The method throws IllegalStateException on any null key part. After the default
		// constructor all four parts are set, so only a setter that passes null can trigger this.
		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + kapId.hashCode();
		if (komponenteId == null) {
			throw new IllegalStateException("Identifier komponenteId is null!");
		}
		hashCode = PRIME * hashCode + komponenteId.hashCode();
		if (mDate == null) {
			throw new IllegalStateException("Identifier mDate is null!");
		}
		hashCode = PRIME * hashCode + mDate.hashCode();
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + objectId.hashCode();
		return hashCode;
	}
	
	/**
	 * Overwrite of toString() provides a string representing all data of this object.
	 */
	public String toString() {
		// Tracing is enabled by default. toString(false) is the variant to use when lazy loading
		// or errors must be avoided.
		return toString(true);
	}
	
	/**
	 * Overwrite of toString() provides a string representing all data of this object.
	 * 
	 * @param trace setting to avoid possibly lazyloading or errors
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
}

/*
 * Persists one row of GLO.QS_MESSDAT_STATION_REF, a record keyed by kapId that is valid from
 * anlauf to auslauf. Callers read and change it through getters that copy Dates and setters that
 * return this for chaining. The COLUMN enum carries per-column metadata (type, maximum length,
 * nullability, display text) that matches the @Column annotations. The three named native queries
 * select rows by kapId, by a reference date inside the validity window, or by both. Identity rests
 * only on anlauf, auslauf and kapId, which it shares with GloQsMessdatStationRefDOBranchKey
 * through @IdClass, while the transient originalAnlauf keeps the start date as first read,
 * independent of later setAnlauf calls.
 */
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

@Entity
@Table(name="QS_MESSDAT_STATION_REF", schema="GLO")
@IdClass(GloQsMessdatStationRefDOBranchKey.class)
@NamedNativeQueries({
	// Parameters are positional. FETCH_BY_KAPID_ORDER_BY_ANLAUF_DESC takes the kapId and returns
	// the newest anlauf first. FETCH_All_VALID takes one date and returns every row whose window
	// contains it, with both ends inclusive because SQL BETWEEN is inclusive.
	// FETCH_VALID_FOR_KAP_ID takes the date first and the kapId second, again newest anlauf first.
	@NamedNativeQuery(
			name  = GloQsMessdatStationRefDO.FETCH_BY_KAPID_ORDER_BY_ANLAUF_DESC,
			query = "SELECT * FROM GLO.QS_MESSDAT_STATION_REF WHERE kap_id = ? order by anlauf desc"),
	@NamedNativeQuery(
			name  = GloQsMessdatStationRefDO.FETCH_All_VALID,
			query = "SELECT * FROM GLO.QS_MESSDAT_STATION_REF WHERE ? between anlauf and auslauf"),
	@NamedNativeQuery(
			name  = GloQsMessdatStationRefDO.FETCH_VALID_FOR_KAP_ID,
			query = "SELECT * FROM GLO.QS_MESSDAT_STATION_REF WHERE ? between anlauf and auslauf and kap_id = ? order by anlauf desc")
})
@SuppressWarnings("serial")
public class GloQsMessdatStationRefDO implements Serializable, DO
{
	//---- Enum for access to meta data of attributes -----------------------------------------------
	public enum COLUMN implements ColumnInfo
	{
		ANLAUF(0, false, 11, Date.class),
		AUSLAUF(0, false, 11, Date.class),
		CREATED(0, true, 11, Date.class),
		KAP_ID(0, false, 19, Long.class),
		MESSDAT_CODE(0, true, 19, Long.class),
		RC_REV_ID(0, false, 19, Long.class),
		STAMP(0, true, 11, Date.class),
		USER_ID(0, false, 12, String.class),
		OBJECT_ID(0, true, 19, Long.class),
		STK_VERS(0, true, 9, Integer.class),
		CHARGE_NR(0, true, 19, Long.class),
		LAST_TRANSFER(0, true, 14, Date.class);

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("unchecked")
		private final Class type;
		private final int resourceId;

		/**
		 * The raw Class type is why unchecked warnings are suppressed on both the field and the
		 * parameter.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("unchecked") Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType()
		{
			return type;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength()
		{
			return maxLen;
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString()
		{
			// With resource id 0, as every constant here has, the ResourcePool lookup is skipped
			// and the constant name is returned; for example, KAP_ID.toString() yields "KAP_ID".
			if(resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}

			return name();
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable()
		{
			return nullable;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}
	
	//---- Constants --------------------------------------------------------------------------------

	@Transient
	private static final long serialVersionUID = -1973585312L;
	
	//---- Named Queries ----------------------------------------------------------------------------
	@Transient
	public static final String FETCH_BY_KAPID_ORDER_BY_ANLAUF_DESC = "com.peldato.mes.core.domain.entity.GloQsMessdatStationRefDO.FETCH_BY_KAPID_ORDER_BY_ANLAUF_DESC";
	@Transient
	public static final String FETCH_All_VALID = "com.peldato.mes.core.domain.entity.GloQsMessdatStationRefDO.FETCH_All_VALID";
	@Transient
	public static final String FETCH_VALID_FOR_KAP_ID = "com.peldato.mes.core.domain.entity.GloQsMessdatStationRefDO.FETCH_VALID_FOR_KAP_ID";

	//---- Database attributes ----------------------------------------------------------------------
	@Column(name = "ANLAUF", precision = 3, length = 11, table = "QS_MESSDAT_STATION_REF", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date anlauf = new Date();

	// The default end is a fixed constant later than the construction time that anlauf defaults
	// to. A new object's window therefore runs from creation up to that constant until setAuslauf
	// changes it.
	@Column(name = "AUSLAUF", precision = 3, length = 11, table = "QS_MESSDAT_STATION_REF", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date auslauf = new Date(32535212399000L);

	@Column(name = "CREATED", precision = 3, length = 11, table = "QS_MESSDAT_STATION_REF", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	// kapId has no default, so hashCode throws IllegalStateException until setKapId is called with
	// a non-null value.
	@Column(name = "KAP_ID", precision = 0, length = 19, table = "QS_MESSDAT_STATION_REF", nullable = false)
	@Id
	private Long kapId;

	// New objects start with 0 here and in rcRevId, and with "0" in userId. Because rcRevId and
	// userId are declared not nullable, these defaults let a fresh object fill those columns
	// before its setters run.
	@Column(name = "MESSDAT_CODE", precision = 0, length = 19, table = "QS_MESSDAT_STATION_REF", nullable = true)
	private Long messdatCode = 0L;

	@Column(name = "RC_REV_ID", precision = 0, length = 19, table = "QS_MESSDAT_STATION_REF", nullable = false)
	private Long rcRevId = 0L;

	@Column(name = "STAMP", precision = 3, length = 11, table = "QS_MESSDAT_STATION_REF", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "USER_ID", precision = 0, length = 12, table = "QS_MESSDAT_STATION_REF", nullable = false)
	private String userId = "0";

	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "QS_MESSDAT_STATION_REF", nullable = true)
	private Long objectId;

	@Column(name = "STK_VERS", precision = 0, length = 9, table = "QS_MESSDAT_STATION_REF", nullable = true)
	private Integer stkVers;

	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "QS_MESSDAT_STATION_REF", nullable = true)
	private Long chargeNr;

	@Column(name = "LAST_TRANSFER", precision = 3, length = 14, table = "QS_MESSDAT_STATION_REF", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastTransfer;
	
	// Not persisted. It is set only by setOriginalAnlauf or lazily by getOriginalAnlauf, and it
	// takes no part in equals or hashCode.
	@Transient
	private Date originalAnlauf;

	/**
	 * @return the anlauf
	 */
	public Date getAnlauf() {
		// Returns a copy so a caller who mutates the result cannot change the key field in place.
		// Every Date getter and setter in this class copies the same way.
		return anlauf != null	? new Date(anlauf.getTime()) : null;
	}

	/**
	 * @param aValue the anlauf to set
	 */
	public GloQsMessdatStationRefDO setAnlauf(Date aValue)
	{
		// The nullable flag false, length 11 and precision 3 passed to
		// DataObjectUtility.testFormat mirror this column's @Column annotation. The check runs
		// before the assignment, so if it throws, the old value stays.
		DataObjectUtility.testFormat(aValue,false, "QS_MESSDAT_STATION_REF", "ANLAUF", 11, 3, false);
		anlauf = aValue != null	? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the auslauf
	 */
	public Date getAuslauf() {
		return auslauf != null	? new Date(auslauf.getTime()) : null;
	}

	/**
	 * @param aValue the auslauf to set
	 */
	public GloQsMessdatStationRefDO setAuslauf(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false, "QS_MESSDAT_STATION_REF", "AUSLAUF", 11, 3, false);
		auslauf = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the created
	 */
	public Date getCreated() {
		return created != null	? new Date(created.getTime()) : null;
	}

	/**
	 * @param aValue the created to set
	 */
	public GloQsMessdatStationRefDO setCreated(Date aValue)
	{
		// Unlike anlauf and auslauf, created is checked as nullable, and a null value is stored as
		// null after the check.
		DataObjectUtility.testFormat(aValue,true, "QS_MESSDAT_STATION_REF", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the kapId
	 */
	public Long getKapId() {
		return kapId;
	}

	/**
	 * @param aValue the kapId to set
	 */
	public GloQsMessdatStationRefDO setKapId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false, "QS_MESSDAT_STATION_REF", "KAP_ID", 19, 0, false);
		// Long is immutable, so the value is stored without a copy, unlike the Date fields.
		kapId = aValue;
		return this;
	}

	/**
	 * @return the messdatCode
	 */
	public Long getMessdatCode() {
		return messdatCode;
	}

	/**
	 * @param aValue the messdatCode to set
	 */
	public GloQsMessdatStationRefDO setMessdatCode(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,true, "QS_MESSDAT_STATION_REF", "MESSDAT_CODE", 19, 0, false);
		messdatCode = aValue;
		return this;
	}

	/**
	 * @return the rcRevId
	 */
	public Long getRcRevId() {
		return rcRevId;
	}

	/**
	 * @param aValue the rcRevId to set
	 */
	public GloQsMessdatStationRefDO setRcRevId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false, "QS_MESSDAT_STATION_REF", "RC_REV_ID", 19, 0, false);
		rcRevId = aValue;
		return this;
	}

	/**
	 * @return the stamp
	 */
	public Date getStamp() {
		return stamp != null	? new Date(stamp.getTime()) : null;
	}

	/**
	 * @param aValue the stamp to set
	 */
	public GloQsMessdatStationRefDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,true, "QS_MESSDAT_STATION_REF", "STAMP", 11, 3, false);
		stamp = aValue != null	? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param aValue the userId to set
	 */
	public GloQsMessdatStationRefDO setUserId(String aValue)
	{
		// The length 12 passed here is the same limit as in the USER_ID @Column and
		// COLUMN.USER_ID.
		DataObjectUtility.testFormat(aValue,false, "QS_MESSDAT_STATION_REF", "USER_ID", 12, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * @return the objectId
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * @param aValue the objectId to set
	 */
	public GloQsMessdatStationRefDO setObjectId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,true, "QS_MESSDAT_STATION_REF", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * @return the stkVers
	 */
	public Integer getStkVers() {
		return stkVers;
	}

	/**
	 * @param aValue the stkVers to set
	 */
	public GloQsMessdatStationRefDO setStkVers(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue,true, "QS_MESSDAT_STATION_REF", "STK_VERS", 9, 0, false);
		stkVers = aValue;
		return this;
	}

	/**
	 * @return the chargeNr
	 */
	public Long getChargeNr() {
		return chargeNr;
	}

	/**
	 * @param aValue the chargeNr to set
	 */
	public GloQsMessdatStationRefDO setChargeNr(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,true, "QS_MESSDAT_STATION_REF", "CHARGE_NR", 19, 0, false);
		chargeNr = aValue;
		return this;
	}

	/**
	 * @return the lastTransfer
	 */
	public Date getLastTransfer() {
		return lastTransfer != null	? new Date(lastTransfer.getTime()) : null;
	}

	/**
	 * @param aValue the lastTransfer to set
	 */
	public GloQsMessdatStationRefDO setLastTransfer(Date aValue)
	{
		// LAST_TRANSFER uses length 14 rather than the 11 of the other date columns, matching its
		// @Column annotation and COLUMN entry.
		DataObjectUtility.testFormat(aValue,true, "QS_MESSDAT_STATION_REF", "LAST_TRANSFER", 14, 3, false);
		lastTransfer = aValue != null	? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if(this == aObject)
		{
			return true;
		}
		if(aObject == null)
		{
			return false;
		}
		// Uses getClass rather than instanceof, so a subclass instance never equals an instance of
		// this class.
		if(getClass() != aObject.getClass())
		{
			return false;
		}
		
		final GloQsMessdatStationRefDO other = (GloQsMessdatStationRefDO) aObject;
		
		// Only the three key fields are compared, so two objects that differ in messdatCode,
		// userId or any other column are still equal.
		if(anlauf == null)
		{
			if(other.anlauf != null)
			{
				return false;
			}
		}
		else if(!anlauf.equals(other.anlauf))
		{
			return false;
		}
		
		if(auslauf == null)
		{
			if(other.auslauf != null)
			{
				return false;
			}
		}
		else if(!auslauf.equals(other.auslauf))
		{
			return false;
		}		
		
		if(kapId == null)
		{
			if(other.kapId != null)
			{
				return false;
			}
		}
		else if(!kapId.equals(other.kapId))
		{
			return false;
		}

		
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Combines the key fields as 31*(31*(31*1+h(anlauf))+h(auslauf))+h(kapId), the same fields
		// equals uses. With hashes 1, 2 and 3 this gives 31*(31*32+2)+3 = 30817. Unlike equals,
		// which treats two nulls as a match, it throws on any null key field. Date.hashCode
		// depends on the time value, so changing a key field after the object is placed in a
		// HashSet or HashMap changes its hash.
		int PRIME = 31;
		int hashCode = 1;

		if(anlauf == null)
		{
			throw new IllegalStateException("Identifier anlauf is null!");
		}
		hashCode = ((PRIME * hashCode) + anlauf.hashCode());

		if(auslauf == null)
		{
			throw new IllegalStateException("Identifier auslauf is null!");
		}
		hashCode = ((PRIME * hashCode) + auslauf.hashCode());

		if(kapId == null)
		{
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = ((PRIME * hashCode) + kapId.hashCode());

		return hashCode;
	}

	public Date getOriginalAnlauf() {
		// On the first call with a non-null anlauf, this latches the current anlauf reference.
		// Later setAnlauf calls replace the field with a new Date instead of mutating it, so the
		// latched value keeps the earlier time. While anlauf is null, nothing is latched and null
		// is returned.
		if(originalAnlauf == null)
		{
			originalAnlauf = anlauf;
		}
		return originalAnlauf != null ? new Date(originalAnlauf.getTime()) : null;
	}

	public void setOriginalAnlauf(Date originalAnlauf) {
		// Overrides any value latched by getOriginalAnlauf. Passing null clears it, so the next
		// getOriginalAnlauf call latches the current anlauf again.
		this.originalAnlauf = originalAnlauf != null ? new Date(originalAnlauf.getTime()): null;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return toString(true);
	}

	// trace is handed to DataObjectUtility.toString unchanged, and the no-argument toString always
	// passes true.
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}

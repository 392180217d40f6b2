/*
 * Holds the three values of a unique key over MDE_STATION_CONDITION_BASE columns: station
 * dimension id, notification dimension id and period start. Instances are compared, hashed and
 * printed by those values alone. Every constructor argument and setter value passes
 * DataObjectUtility.testFormat with that table's column rules before it is stored. Setters return
 * this, so calls can be chained.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhMdeStationConditionHUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = 154996521L;
	private Long mdeStationDimId; //Fremdschlüssel
	private Long mdeNotificationDimId; //Fremdschlüssel
	private Date fromDate;

	/**
	 * Leaves all three fields null and skips the format checks. Such a key equals only another
	 * all-null key and hashes to 7*37*37*37 = 354571.
	 */
	public DwhMdeStationConditionHUniqueUniqueKey() {
	}

	public DwhMdeStationConditionHUniqueUniqueKey(Long aMdeStationDimId, Long aMdeNotificationDimId, Date aFromDate) {
		//Fremdschlüssel
		DataObjectUtility.testFormat(aMdeStationDimId, false, "MDE_STATION_CONDITION_BASE", "MDE_STATION_DIM_ID", 19, 0, false);
		mdeStationDimId = aMdeStationDimId;
		//Fremdschlüssel
		DataObjectUtility.testFormat(aMdeNotificationDimId, false, "MDE_STATION_CONDITION_BASE", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
		mdeNotificationDimId = aMdeNotificationDimId;
		// FROM_DATE is checked with length 14 and precision 3, where the id columns use 19 and 0.
		// The Date is kept by reference, so a later change to the caller's Date also changes this
		// key's equality and hash.
		DataObjectUtility.testFormat(aFromDate, false, "MDE_STATION_CONDITION_BASE", "FROM_DATE", 14, 3, false);
		fromDate = aFromDate;
	}

	/**
	* Fremdschlüssel
	**/
	public Long getMdeStationDimId() {
		return mdeStationDimId;
	}

	/**
	* Fremdschlüssel
	**/
	public DwhMdeStationConditionHUniqueUniqueKey setMdeStationDimId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "MDE_STATION_DIM_ID", 19, 0, false);
		mdeStationDimId = aValue;
		return this;
	}

	/**
	* Fremdschlüssel
	**/
	public Long getMdeNotificationDimId() {
		return mdeNotificationDimId;
	}

	/**
	* Fremdschlüssel
	**/
	public DwhMdeStationConditionHUniqueUniqueKey setMdeNotificationDimId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
		mdeNotificationDimId = aValue;
		return this;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public DwhMdeStationConditionHUniqueUniqueKey setFromDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_BASE", "FROM_DATE", 14, 3, false);
		fromDate = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Each field is folded in order as hash = 37*hash + fieldHash, with null counting as 0.
		// For example, station id 1L with the other fields null gives 37*7+1 = 260, then 260*37 =
		// 9620, then 9620*37 = 355940.
		hash = 37 * hash + (this.mdeStationDimId != null ? this.mdeStationDimId.hashCode() : 0);
		hash = 37 * hash + (this.mdeNotificationDimId != null ? this.mdeNotificationDimId.hashCode() : 0);
		hash = 37 * hash + (this.fromDate != null ? this.fromDate.hashCode() : 0);
		return hash;
	}

	@SuppressWarnings("Duplicates")
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Because the classes must match exactly, an instance of a subclass never equals an
		// instance of this class, even when all three values are the same.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final DwhMdeStationConditionHUniqueUniqueKey other = (DwhMdeStationConditionHUniqueUniqueKey) aObject;
		if (!Objects.equals(this.mdeStationDimId, other.mdeStationDimId)) {
			return false;
		}
		if (!Objects.equals(this.mdeNotificationDimId, other.mdeNotificationDimId)) {
			return false;
		}
		return Objects.equals(this.fromDate, other.fromDate);
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

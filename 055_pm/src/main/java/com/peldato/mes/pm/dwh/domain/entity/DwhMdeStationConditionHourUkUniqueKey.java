/*
 * Unique key over MDE_STATION_CONDITION_HOUR, made of station dimension id, notification dimension
 * id and period start; DwhMdeStationConditionHourDO lists it in its @UniqueKeys. Values pass
 * DataObjectUtility.testFormat with that table's column rules before they are stored. The period
 * start is copied on the way in and on the way out, so no caller holds the stored Date.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhMdeStationConditionHourUkUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = -848321849L;

	private Long mdeStationDimId; //Fremdschlüssel
	private Long mdeNotificationDimId; //Fremdschlüssel
	private Date fromDate;

	/**
	 * Leaves all fields null without any format checks; the setters can fill them in afterwards.
	 */
	public DwhMdeStationConditionHourUkUniqueKey() {

	}

	public DwhMdeStationConditionHourUkUniqueKey(Long aMdeStationDimId, Long aMdeNotificationDimId, Date aFromDate) {
		//Fremdschlüssel
		DataObjectUtility.testFormat(aMdeStationDimId, false, "MDE_STATION_CONDITION_HOUR", "MDE_STATION_DIM_ID", 19, 0, false);
		mdeStationDimId = aMdeStationDimId;
		//Fremdschlüssel
		DataObjectUtility.testFormat(aMdeNotificationDimId, false, "MDE_STATION_CONDITION_HOUR", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
		mdeNotificationDimId = aMdeNotificationDimId;
		DataObjectUtility.testFormat(aFromDate, false, "MDE_STATION_CONDITION_HOUR", "FROM_DATE", 14, 3, false);
		// Copying here and in setFromDate keeps the key's hash stable when the caller later
		// changes its Date. Any null that reaches getTime throws NullPointerException.
		fromDate = new Date(aFromDate.getTime());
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
	public DwhMdeStationConditionHourUkUniqueKey setMdeStationDimId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HOUR", "MDE_STATION_DIM_ID", 19, 0, false);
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
	public DwhMdeStationConditionHourUkUniqueKey setMdeNotificationDimId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HOUR", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
		mdeNotificationDimId = aValue;
		return this;
	}

	public Date getFromDate() {
		// Returns a fresh copy of the stored date, or null when no date is set.
		return fromDate != null ? new Date(fromDate.getTime()) : null;
	}

	public DwhMdeStationConditionHourUkUniqueKey setFromDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HOUR", "FROM_DATE", 14, 3, false);
		fromDate = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		// Uses the same fold as the other keys, 37*hash + fieldHash per field with null counting
		// as 0. An all-null key therefore hashes to 7*37^3 = 354571.
		int hash = 7;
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
		// The getClass comparison rejects subclasses, which keeps equality symmetric. The
		// remaining fields are compared with Objects.equals, which accepts nulls.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final DwhMdeStationConditionHourUkUniqueKey other = (DwhMdeStationConditionHourUkUniqueKey) aObject;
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

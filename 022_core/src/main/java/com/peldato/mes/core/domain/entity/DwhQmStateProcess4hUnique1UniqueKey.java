/*
 * Holds the station id, order id and datetimeFrom triple that the 4-hour QM state record names in
 * its UniqueKeys annotation, as a plain value with no entity of its own. The full constructor and
 * each fluent setter pass the value to DataObjectUtility.testFormat with the QM_STATE_PROCESS_4H
 * column name, a non-null flag, length 19 and precision 0 before storing it. Equality and hashing
 * use all three fields, so keys built from the same triple match in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key class without entity backup representing a unique_1 key of the QM_STATE_PROCESS_4H
 * domain.
 */
public class DwhQmStateProcess4hUnique1UniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = -1116803342L;

	/** attribute: qmStationId, property: qmStationId */
	private Long qmStationId;
	/** attribute: qmOrderId, property: qmOrderId */
	private Long qmOrderId;
	/** attribute: datetimeFrom, property: datetimeFrom */
	private Long datetimeFrom;

	/**
	 * Leaves all three fields null; the setters fill them and return this so calls can be chained.
	 */
	public DwhQmStateProcess4hUnique1UniqueKey() {
		super();
	}
	public DwhQmStateProcess4hUnique1UniqueKey(final Long aQmStationId, final Long aQmOrderId, final Long aDatetimeFrom) {
		super();
		DataObjectUtility.testFormat(aQmStationId, false, "QM_STATE_PROCESS_4H", "QM_STATION_ID", 19, 0, false);
		this.qmStationId = aQmStationId;
		DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_PROCESS_4H", "QM_ORDER_ID", 19, 0, false);
		this.qmOrderId = aQmOrderId;
		DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_PROCESS_4H", "DATETIME_FROM", 19, 0, false);
		this.datetimeFrom = aDatetimeFrom;
	}

	public Long getQmStationId() {
		return this.qmStationId;
	}
	public DwhQmStateProcess4hUnique1UniqueKey setQmStationId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_4H", "QM_STATION_ID", 19, 0, false);
		this.qmStationId = aValue;
		return this;
	}
	public Long getQmOrderId() {
		return this.qmOrderId;
	}
	public DwhQmStateProcess4hUnique1UniqueKey setQmOrderId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_4H", "QM_ORDER_ID", 19, 0, false);
		this.qmOrderId = aValue;
		return this;
	}
	public Long getDatetimeFrom() {
		return this.datetimeFrom;
	}
	public DwhQmStateProcess4hUnique1UniqueKey setDatetimeFrom(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_4H", "DATETIME_FROM", 19, 0, false);
		this.datetimeFrom = aValue;
		return this;
	}

	/**
	 * Seeds with 7 and folds in each field with multiplier 37, a null field adding 0; for station
	 * 1, order 2 and datetimeFrom 3 it gives 7*37+1=260, 260*37+2=9622, then 9622*37+3=356017.
	 */
	public int hashCode() {
		int hash = 7;
		hash = 37 * hash + (this.qmStationId != null ? this.qmStationId.hashCode() : 0);
		hash = 37 * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
		hash = 37 * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
		return hash;
	}

	@SuppressWarnings("RedundantIfStatement")
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		// The exact class test keeps subclasses unequal; the Objects.equals calls below treat two
		// nulls as equal, in line with the 0 that hashCode uses for a null field.
		if (getClass() != aObject.getClass()) return false;
		DwhQmStateProcess4hUnique1UniqueKey other = (DwhQmStateProcess4hUnique1UniqueKey) aObject;
		if (!Objects.equals(this.qmStationId, other.qmStationId)) return false;
		if (!Objects.equals(this.qmOrderId, other.qmOrderId)) return false;
		if (!Objects.equals(this.datetimeFrom, other.datetimeFrom)) return false;
		return true;
	}

	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}

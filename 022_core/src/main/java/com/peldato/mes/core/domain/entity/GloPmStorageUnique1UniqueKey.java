/*
 * Holds the PM_ID, DATE_FROM and DATE_TO values of a GLO.PM_STORAGE row as a value object that
 * GloPmStorageDO names in its @UniqueKeys annotation. Each value goes through
 * DataObjectUtility.testFormat with the same column name, length and precision the entity uses,
 * and dates are copied on the way in and out. equals and hashCode use all three fields and
 * tolerate nulls, so a key built with the no-argument constructor can still be hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class GloPmStorageUnique1UniqueKey implements UniqueKey, Serializable {
	
	@Transient
	private static final long serialVersionUID = -942_981_260;

	private Long pmId;
	
	private Date dateFrom;
	
	private Date dateTo;

	
	/**
	 * The no-argument form leaves the dates null, and the date getters then return
	 * null until both dates are set.
	 */
	public GloPmStorageUnique1UniqueKey() {
	}

	
	/**
	 * Both dates are copied through getTime() with no null branch, so they must be non-null when
	 * this constructor is called.
	 */
	public GloPmStorageUnique1UniqueKey(Long aPmId, Date aDateFrom, Date aDateTo){
		DataObjectUtility.testFormat(aPmId, false, "PM_STORAGE",
				"PM_ID", 19, 0, false); 
		this.pmId = aPmId;
		DataObjectUtility.testFormat(aDateFrom, false, "PM_STORAGE",
				"DATE_FROM", 14, 3, false); 
		this.dateFrom = new Date(aDateFrom.getTime());
		DataObjectUtility.testFormat(aDateTo, false, "PM_STORAGE",
				"DATE_TO", 14, 3, false); 
		this.dateTo = new Date(aDateTo.getTime());
	}

	
	public Long getPmId() {
		return this.pmId;
	}
	
	public GloPmStorageUnique1UniqueKey setPmId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"PM_ID", 19, 0, false);
		this.pmId = aValue;
		return this;
	}

	public Date getDateFrom() {
		return this.dateFrom == null ? null : new Date(this.dateFrom.getTime());
	}
	
	public GloPmStorageUnique1UniqueKey setDateFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"DATE_FROM", 14, 3, false);
		// The precondition from the constructor applies here as well: getTime() is called on
		// aValue, so it must be non-null.
		this.dateFrom = new Date(aValue.getTime());
		return this;
	}

	public Date getDateTo() {
		return this.dateTo == null ? null : new Date(this.dateTo.getTime());
	}
	
	public GloPmStorageUnique1UniqueKey setDateTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_STORAGE",
				"DATE_TO", 14, 3, false);
		this.dateTo = new Date(aValue.getTime());
		return this;
	}

	
	@Override
	public int hashCode() {
		int hash = 7;
		// Null fields count as 0. For pmId 3 with both dates null, the hash runs 7, then 37 * 7 +
		// 3 = 262, then 9694, then 358678.
		hash = 37 * hash + (this.pmId != null ? this.pmId.hashCode() : 0);
		hash = 37 * hash + (this.dateFrom != null ? this.dateFrom.hashCode() : 0);
		hash = 37 * hash + (this.dateTo != null ? this.dateTo.hashCode() : 0);
		return hash;
	}

	@Override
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
		final GloPmStorageUnique1UniqueKey other = (GloPmStorageUnique1UniqueKey) aObject;
		// Objects.equals treats two nulls as equal, which matches hashCode's rule of counting a
		// null field as 0.
		if (!Objects.equals(this.pmId, other.pmId)) {
			return false;
		}
		if (!Objects.equals(this.dateFrom, other.dateFrom)) {
			return false;
		}
		if (!Objects.equals(this.dateTo, other.dateTo)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
	
}

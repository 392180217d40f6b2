package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key BdeWpPmGrpUk2UniqueKey<br>
 * for table '<b>BDE.WP_PM_GRP</b>'.<br>
 */
@SuppressWarnings("serial")
public class BdeWpPmGrpUk2UniqueKey implements UniqueKey, Serializable {
	/**
	 * Unique serial Id of the class for Serializable. Do not change!
	 */
	@Transient
	private static final long serialVersionUID = -734107382L;

	/**
	 * Default constructor for NO-ARG construction.
	 */
    public BdeWpPmGrpUk2UniqueKey() {
    }

    /**
     * Constructor setting all key components.
     * <p>
     * Every parameter is checked against the column format before it is stored.
     * 
     * @param aWdupId Variable for Field WDUP_ID
     * @param aWdupPosId Variable for Field WDUP_POS_ID
     * @param aPmGrpDescr Variable for Field PM_GRP_DESCR
     * @param aAnlauf Variable for Field ANLAUF
     */
	public BdeWpPmGrpUk2UniqueKey(
		final Long aWdupId, 
		final Long aWdupPosId, 
		final String aPmGrpDescr, 
		final Date aAnlauf 
	) {
		// WARNING: Do not change generated test!
		// Test constructor parameter aWdupId
		DataObjectUtility.testFormat(aWdupId, false, "WP_PM_GRP", "WDUP_ID", 19, 0, false);
		this.wdupId = aWdupId;
		// Test constructor parameter aWdupPosId
		DataObjectUtility.testFormat(aWdupPosId, false, "WP_PM_GRP", "WDUP_POS_ID", 19, 0, false);
		this.wdupPosId = aWdupPosId;
		// Test constructor parameter aPmGrpDescr
		DataObjectUtility.testFormat(aPmGrpDescr, false, "WP_PM_GRP", "PM_GRP_DESCR", 80, 0, false);
		this.pmGrpDescr = aPmGrpDescr;
		// Test constructor parameter aAnlauf
		DataObjectUtility.testFormat(aAnlauf, true, "WP_PM_GRP", "ANLAUF", 11, 3, false);
		// The caller's Date is copied so later changes to the passed object cannot alter this key
		// or its hash code; null is kept as null because ANLAUF is the only nullable component.
		this.anlauf = aAnlauf != null ? new Date(aAnlauf.getTime()) : null;
	}
	
	/*
	 * Key attribute wdupId
	 */
	
	private Long wdupId;
	public Long getWdupId() { 
		return wdupId;
	}
	public BdeWpPmGrpUk2UniqueKey setWdupId(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_PM_GRP", "WDUP_ID", 19, 0, false);
		this.wdupId = aValue;
		return this;
	}

	/*
	 * Key attribute wdupPosId
	 */
	
	private Long wdupPosId;
	public Long getWdupPosId() { 
		return wdupPosId;
	}
	public BdeWpPmGrpUk2UniqueKey setWdupPosId(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_PM_GRP", "WDUP_POS_ID", 19, 0, false);
		this.wdupPosId = aValue;
		return this;
	}

	/*
	 * Key attribute pmGrpDescr
	 */
	
	private String pmGrpDescr;
	public String getPmGrpDescr() { 
		return pmGrpDescr;
	}
	public BdeWpPmGrpUk2UniqueKey setPmGrpDescr(final String aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_PM_GRP", "PM_GRP_DESCR", 80, 0, false);
		this.pmGrpDescr = aValue;
		return this;
	}

	/*
	 * Key attribute anlauf
	 */
	
	private Date anlauf;
	public Date getAnlauf() { 
		// Returns a copy, so a caller mutating the result cannot change the stored value and break
		// hashing in sets or maps holding this key.
		return anlauf != null ? new Date(anlauf.getTime()) : null;
	}
	public BdeWpPmGrpUk2UniqueKey setAnlauf(final Date aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, true, "WP_PM_GRP", "ANLAUF", 11, 3, false);
		// Copied for the same reason as in the constructor; the setter accepts null because the
		// format test is called with nullable true.
		this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Computes the hash code from all key components.
	 * 
	 * @return Java hash code value for this Java object.
	 */
	@Override
	public int hashCode() {
		// Starts at 7 and folds each component with factor 37 in a fixed order; a null component
		// contributes 0, so an all-null key hashes to 7*37^4 = 13176688 (the fold wraps in int
		// range for real values).
		int hash = 7;
		hash = 37 * hash + (this.wdupId != null ? this.wdupId.hashCode() : 0);
		hash = 37 * hash + (this.wdupPosId != null ? this.wdupPosId.hashCode() : 0);
		hash = 37 * hash + (this.pmGrpDescr != null ? this.pmGrpDescr.hashCode() : 0);
		hash = 37 * hash + (this.anlauf != null ? this.anlauf.hashCode() : 0);
		return hash;
	}
    /**
     * Causes Java instances of the same class type to be compared on the content instead of by reference
     * 
     * @return <code>true</code> if Java instance references the same Java object or is identical, <code>false</code> if Java object is not identical with other Java object.
     */
	@Override
	public boolean equals(final Object aObject) {
		// Equality compares all four components including the anlauf date, matching the fields
		// used in hashCode so equal keys always hash alike.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// An exact class match rather than instanceof keeps equals symmetric should a subclass
		// exist.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeWpPmGrpUk2UniqueKey other = (BdeWpPmGrpUk2UniqueKey) aObject;
		if (!Objects.equals(this.wdupId, other.wdupId)) {
			return false;
		}
		if (!Objects.equals(this.wdupPosId, other.wdupPosId)) {
			return false;
		}
		if (!Objects.equals(this.pmGrpDescr, other.pmGrpDescr)) {
			return false;
		}
		if (!Objects.equals(this.anlauf, other.anlauf)) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

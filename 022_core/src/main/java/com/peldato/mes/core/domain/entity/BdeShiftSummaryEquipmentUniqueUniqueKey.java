package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * UniqueKey class associated with BdeShiftSummaryEquipmentDO.
 */
public class BdeShiftSummaryEquipmentUniqueUniqueKey implements UniqueKey, Serializable {

	/**
	 * The key mirrors the columns named in the UniqueKeys annotation of the equipment entity:
	 * dateFrom, dateTo, werkId, pmId, equGrpId and dateDay.
	 */
	@Transient
	private final static long serialVersionUID = -822288300;

	private Date dateFrom;
	private Date dateTo;
	private Long werkId;
	private Long pmId;
	private Long equGrpId;
	private Date dateDay;

	/**
	 * The no-argument constructor leaves every field null, so the date getters return
	 * null until their setters have run.
	 */
	public BdeShiftSummaryEquipmentUniqueUniqueKey() {
		// empty
	}

	/**
	 * Each value is checked before it is stored; dates use 14 digits with scale 3, ids 19 with
	 * scale 0. Dates are copied so later changes to the caller's Date do not alter the key.
	 */
	public BdeShiftSummaryEquipmentUniqueUniqueKey(Date aDateFrom, Date aDateTo, Long aWerkId, Long aPmId, Long aEquGrpId, Date aDateDay) {
		DataObjectUtility.testFormat(aDateFrom, false, "SHIFT_SUMMARY_EQUIPMENT", "DATE_FROM", 14, 3, false);
		this.dateFrom = new Date(aDateFrom.getTime());
		DataObjectUtility.testFormat(aDateTo, false, "SHIFT_SUMMARY_EQUIPMENT", "DATE_TO", 14, 3, false);
		this.dateTo = new Date(aDateTo.getTime());
		DataObjectUtility.testFormat(aWerkId, false, "SHIFT_SUMMARY_EQUIPMENT", "WERK_ID", 19, 0, false);
		this.werkId = aWerkId;
		DataObjectUtility.testFormat(aPmId, false, "SHIFT_SUMMARY_EQUIPMENT", "PM_ID", 19, 0, false);
		this.pmId = aPmId;
		DataObjectUtility.testFormat(aEquGrpId, false, "SHIFT_SUMMARY_EQUIPMENT", "EQU_GRP_ID", 19, 0, false);
		this.equGrpId = aEquGrpId;
		DataObjectUtility.testFormat(aDateDay, false, "SHIFT_SUMMARY_EQUIPMENT", "DATE_DAY", 14, 3, false);
		this.dateDay = new Date(aDateDay.getTime());
	}

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
	 */
	public Date getDateFrom() {
		// A copy is returned because Date is mutable; changing the stored value in place would
		// alter hashCode while the key sits in a hash set.
		return this.dateFrom == null ? null : new Date(this.dateFrom.getTime());
	}

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
	 */
	public BdeShiftSummaryEquipmentUniqueUniqueKey setDateFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_EQUIPMENT", "DATE_FROM", 14, 3, false);
		// Copied on the way in for the same reason as in the getter.
		this.dateFrom = new Date(aValue.getTime());
		return this;
	}

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
	 */
	public Date getDateTo() {
		return this.dateTo == null ? null : new Date(this.dateTo.getTime());
	}

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
	 */
	public BdeShiftSummaryEquipmentUniqueUniqueKey setDateTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_EQUIPMENT", "DATE_TO", 14, 3, false);
		this.dateTo = new Date(aValue.getTime());
		return this;
	}

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
    public Long getWerkId() {
        return werkId;
    }

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
    public BdeShiftSummaryEquipmentUniqueUniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_EQUIPMENT", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

	/** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
	public Long getPmId() {
        return pmId;
    }

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
    public BdeShiftSummaryEquipmentUniqueUniqueKey setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_EQUIPMENT", "PM_ID", 19, 0, false);
        this.pmId = aValue;
        return this;
    }

	/** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
	public Long getEquGrpId() {
        return equGrpId;
    }

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
    public BdeShiftSummaryEquipmentUniqueUniqueKey setEquGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_EQUIPMENT", "EQU_GRP_ID", 19, 0, false);
        this.equGrpId = aValue;
        return this;
    }

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
	 */
	public Date getDateDay() {
		return this.dateDay == null ? null : new Date(this.dateDay.getTime());
	}

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
	 */
	public BdeShiftSummaryEquipmentUniqueUniqueKey setDateDay(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_EQUIPMENT", "DATE_DAY", 14, 3, false);
		this.dateDay = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Method considers dateFrom, dateTo, werkId, pmId, equGrpId, dateDay attributes to create the image for hashcode<br/>
	 *
	 * @return Returns integer representing hash code of the object.
	 */
	@Override
	public int hashCode() {
		// Fields are folded in a fixed order with 37 as multiplier; null counts as 0. Example with
		// all fields null: 7 * 37^6 = 17,984,728,423, which wraps in int arithmetic, so only the
		// low 32 bits remain.
		int hash = 7;
		hash = 37 * hash + (dateFrom != null ? dateFrom.hashCode() : 0);
		hash = 37 * hash + (dateTo != null ? dateTo.hashCode() : 0);
		hash = 37 * hash + (werkId != null ? werkId.hashCode() : 0);
		hash = 37 * hash + (pmId != null ? pmId.hashCode() : 0);
		hash = 37 * hash + (equGrpId != null ? equGrpId.hashCode() : 0);
		hash = 37 * hash + (dateDay != null ? dateDay.hashCode() : 0);
		return hash;
	}

	/**
	 * Method compares current instance with passed object on the basis of dateFrom, dateTo, werkId, pmId, equGrpId, dateDay attributes<br/>
	 *
	 * @param aObject Object to be compared.
	 * @return Returns true if passed object equals object of current Unique Key.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeShiftSummaryEquipmentUniqueUniqueKey other = (com.peldato.mes.core.domain.entity.BdeShiftSummaryEquipmentUniqueUniqueKey) aObject;
		// Objects.equals treats two nulls as equal, matching hashCode's use of 0 for null, so keys
		// built with the empty constructor still compare consistently.
		if (!Objects.equals(this.dateFrom, other.dateFrom))
			return false;
		if (!Objects.equals(this.dateTo, other.dateTo))
			return false;
		if (!Objects.equals(this.werkId, other.werkId))
			return false;
		if (!Objects.equals(this.pmId, other.pmId))
			return false;
		if (!Objects.equals(this.equGrpId, other.equGrpId))
			return false;
		if (!Objects.equals(this.dateDay, other.dateDay))
			return false;
		return true;
	}

	/** 
	 * @return Returns String representation of Unique Key.
	 */
	@Override
	public String toString() {
		// Always calls with trace true; this key offers no toString(boolean).
		return DataObjectUtility.toString(this, true);
	}
}

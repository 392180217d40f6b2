package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * UniqueKey class associated with BdeShiftSummaryPersonDO.
 */
public class BdeShiftSummaryPersonUniqueUniqueKey implements UniqueKey, Serializable {

	/**
	 * The key mirrors the columns named in the UniqueKeys annotation of the person entity:
	 * dateFrom, dateTo, userGroupId, teamId, persId and dateDay.
	 */
	@Transient
	private final static long serialVersionUID = -1795317247;

	private Date dateFrom;
	private Date dateTo;
	private Long userGroupId;
	private Long teamId;
	private Long persId;
	private Date dateDay;

	/**
	 * The no-argument constructor leaves every field null, so the date getters return
	 * null until their setters have run.
	 */
	public BdeShiftSummaryPersonUniqueUniqueKey() {
		// empty
	}

	/**
	 * Each value is checked before it is stored; dates use 14 digits with scale 3, ids 19 with
	 * scale 0. Dates are copied so later changes to the caller's Date do not alter the key.
	 */
	public BdeShiftSummaryPersonUniqueUniqueKey(Date aDateFrom, Date aDateTo, Long aUserGroupId, Long aTeamId, Long aPersId, Date aDateDay) {
		DataObjectUtility.testFormat(aDateFrom, false, "SHIFT_SUMMARY_PERSON", "DATE_FROM", 14, 3, false);
		this.dateFrom = new Date(aDateFrom.getTime());
		DataObjectUtility.testFormat(aDateTo, false, "SHIFT_SUMMARY_PERSON", "DATE_TO", 14, 3, false);
		this.dateTo = new Date(aDateTo.getTime());
		DataObjectUtility.testFormat(aUserGroupId, false, "SHIFT_SUMMARY_PERSON", "USER_GROUP_ID", 19, 0, false);
		this.userGroupId = aUserGroupId;
		DataObjectUtility.testFormat(aTeamId, false, "SHIFT_SUMMARY_PERSON", "TEAM_ID", 19, 0, false);
		this.teamId = aTeamId;
		DataObjectUtility.testFormat(aPersId, false, "SHIFT_SUMMARY_PERSON", "PERS_ID", 19, 0, false);
		this.persId = aPersId;
		DataObjectUtility.testFormat(aDateDay, false, "SHIFT_SUMMARY_PERSON", "DATE_DAY", 14, 3, false);
		this.dateDay = new Date(aDateDay.getTime());
	}

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
	 */
	public Date getDateFrom() {
		// A copy is returned because Date is mutable; changing the stored value in place would
		// alter hashCode while the key sits in a hash set.
		return this.dateFrom == null ? null : new Date(this.dateFrom.getTime());
	}

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
	 */
	public BdeShiftSummaryPersonUniqueUniqueKey setDateFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_PERSON", "DATE_FROM", 14, 3, false);
		// Copied on the way in for the same reason as in the getter.
		this.dateFrom = new Date(aValue.getTime());
		return this;
	}

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
	 */
	public Date getDateTo() {
		return this.dateTo == null ? null : new Date(this.dateTo.getTime());
	}

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
	 */
	public BdeShiftSummaryPersonUniqueUniqueKey setDateTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_PERSON", "DATE_TO", 14, 3, false);
		this.dateTo = new Date(aValue.getTime());
		return this;
	}

	/** 
     * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
     */
	public Long getUserGroupId() {
        return userGroupId;
    }

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
     */
    public BdeShiftSummaryPersonUniqueUniqueKey setUserGroupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_PERSON", "USER_GROUP_ID", 19, 0, false);
        this.userGroupId = aValue;
        return this;
    }

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
     */
    public Long getTeamId() {
        return teamId;
    }

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
     */
    public BdeShiftSummaryPersonUniqueUniqueKey setTeamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_PERSON", "TEAM_ID", 19, 0, false);
        this.teamId = aValue;
        return this;
    }

	/** 
     * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
     */
	public Long getPersId() {
        return persId;
    }

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
     */
    public BdeShiftSummaryPersonUniqueUniqueKey setPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_PERSON", "PERS_ID", 19, 0, false);
        this.persId = aValue;
        return this;
    }

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
	 */
	public Date getDateDay() {
		return this.dateDay == null ? null : new Date(this.dateDay.getTime());
	}

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_PERSON
	 */
	public BdeShiftSummaryPersonUniqueUniqueKey setDateDay(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_PERSON", "DATE_DAY", 14, 3, false);
		this.dateDay = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Method considers dateFrom, dateTo, userGroupId, teamId, persId, dateDay attributes to create the image for hashcode<br/>
	 *
	 * @return Returns integer representing hash code of the object.
	 */
	@Override
	public int hashCode() {
		// Fields are folded in a fixed order with 37 as multiplier; null counts as 0. The hash
		// order differs from the constructor's argument order only in naming, not in effect, since
		// equals checks every field.
		int hash = 7;
		hash = 37 * hash + (dateFrom != null ? dateFrom.hashCode() : 0);
		hash = 37 * hash + (dateTo != null ? dateTo.hashCode() : 0);
		hash = 37 * hash + (userGroupId != null ? userGroupId.hashCode() : 0);
		hash = 37 * hash + (teamId != null ? teamId.hashCode() : 0);
		hash = 37 * hash + (persId != null ? persId.hashCode() : 0);
		hash = 37 * hash + (dateDay != null ? dateDay.hashCode() : 0);
		return hash;
	}

	/**
	 * Method compares current instance with passed object on the basis of dateFrom, dateTo, userGroupId, teamId, persId, dateDay attributes<br/>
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
		final BdeShiftSummaryPersonUniqueUniqueKey other = (com.peldato.mes.core.domain.entity.BdeShiftSummaryPersonUniqueUniqueKey) aObject;
		// Objects.equals treats two nulls as equal, matching hashCode's use of 0 for null, so keys
		// built with the empty constructor still compare consistently.
		if (!Objects.equals(this.dateFrom, other.dateFrom))
			return false;
		if (!Objects.equals(this.dateTo, other.dateTo))
			return false;
		if (!Objects.equals(this.userGroupId, other.userGroupId))
			return false;
		if (!Objects.equals(this.teamId, other.teamId))
			return false;
		if (!Objects.equals(this.persId, other.persId))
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

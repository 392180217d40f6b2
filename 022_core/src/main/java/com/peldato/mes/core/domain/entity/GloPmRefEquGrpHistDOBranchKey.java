/*
 * Holds the three-part identifier (PM_ID, EQU_GRP_ID, CHANGE_STAMP) that GloPmRefEquGrpHistDO
 * names through @IdClass. The constructor and setters check each value with testFormat against the
 * PM_REF_EQU_GRP_HIST column metadata; the stamp is stored and returned as a new Date, so the key
 * never shares a Date instance with its caller. equals and hashCode follow the entity's field
 * order, and hashCode throws while any part is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Identifier class representing the composite primary key of <code>GloPmRefEquGrpHistDO</code>.
 **/
@Embeddable
public class GloPmRefEquGrpHistDOBranchKey implements Serializable
{
	@Transient private static final long serialVersionUID = -1967134042L;

	/* Composite key domain columns */
	private Long pmId;

	private Long equGrpId;

	/**
	 * Left null by the default constructor until setChangeStamp runs.
	 */
	private Date changeStamp;

	/**
	 * Default constructor
	 * 
	 */
	public GloPmRefEquGrpHistDOBranchKey() {
	}

	/**
	 * Constructor with mandatory properties
	 * 
	 */
	public GloPmRefEquGrpHistDOBranchKey(final Long aPmId, final Long aEquGrpId, final Date aChangeStamp) {
		DataObjectUtility.testFormat(aPmId,false,"PM_REF_EQU_GRP_HIST","PM_ID",19,0,false);
		pmId = aPmId;
		DataObjectUtility.testFormat(aEquGrpId,false,"PM_REF_EQU_GRP_HIST","EQU_GRP_ID",19,0,false);
		equGrpId = aEquGrpId;
		DataObjectUtility.testFormat(aChangeStamp,false,"PM_REF_EQU_GRP_HIST","CHANGE_STAMP",11,3,false);
		// getTime is called on the argument directly, so a null stamp that gets past the check
		// ends in a NullPointerException here.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getPmId() {
		return pmId;
	}

	public GloPmRefEquGrpHistDOBranchKey setPmId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP_HIST","PM_ID",19,0,false);
		this.pmId = aValue;
		return this;
	}

	public Long getEquGrpId() {
		return equGrpId;
	}

	public GloPmRefEquGrpHistDOBranchKey setEquGrpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP_HIST","EQU_GRP_ID",19,0,false);
		this.equGrpId = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// The null branch covers keys built with the default constructor.
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	public GloPmRefEquGrpHistDOBranchKey setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP_HIST","CHANGE_STAMP",11,3,false);
		// This setter has no null branch: a null value that gets past testFormat throws
		// NullPointerException at getTime.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (pmId == null) {
			throw new IllegalStateException("Identifier pmId is null!");
		}
		hashCode = PRIME * hashCode + pmId.hashCode();
		if (equGrpId == null) {
			throw new IllegalStateException("Identifier equGrpId is null!");
		}
		hashCode = PRIME * hashCode + equGrpId.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// The hash depends on the order pmId, equGrpId, changeStamp, the same order as the entity,
		// so equal ids give equal hashes in both classes.
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloPmRefEquGrpHistDOBranchKey other = (GloPmRefEquGrpHistDOBranchKey) aObject;
		if (pmId == null) {
			if (other.pmId != null) {
				return false;
			}
		} else if (!pmId.equals(other.pmId)) {
			return false;
		}
		if (equGrpId == null) {
			if (other.equGrpId != null) {
				return false;
			}
		} else if (!equGrpId.equals(other.equGrpId)) {
			return false;
		}
		// Stamps are compared by Date.equals, that is by millisecond value, not by instance.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

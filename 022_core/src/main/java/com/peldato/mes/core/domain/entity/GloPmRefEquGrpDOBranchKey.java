/*
 * Holds the composite identifier (PM_ID, EQU_GRP_ID) that GloPmRefEquGrpDO names through @IdClass;
 * its field names and types match that entity's @Id fields. The no-argument constructor leaves
 * both parts null, while the two-argument constructor and the setters pass each value to
 * testFormat with the PM_REF_EQU_GRP column metadata before storing it. equals and hashCode
 * combine the same fields in the same order as the entity, so a key and an entity with equal ids
 * get the same hash, and hashCode throws while either part is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Identifier class representing the composite primary key of <code>GloPmRefEquGrpDO</code>.
 **/
@Embeddable
public class GloPmRefEquGrpDOBranchKey implements Serializable
{
	@Transient private static final long serialVersionUID = -1824190309L;

	/* Composite key domain columns */
	private Long pmId;

	private Long equGrpId;

	/**
	 * Default constructor
	 * 
	 */
	public GloPmRefEquGrpDOBranchKey() {
	}

	/**
	 * Constructor with mandatory properties
	 * 
	 */
	public GloPmRefEquGrpDOBranchKey(final Long aPmId, final Long aEquGrpId) {
		// Each part is checked and stored in turn, so pmId is already assigned before equGrpId is
		// checked.
		DataObjectUtility.testFormat(aPmId,false,"PM_REF_EQU_GRP","PM_ID",19,0,false);
		pmId = aPmId;
		DataObjectUtility.testFormat(aEquGrpId,false,"PM_REF_EQU_GRP","EQU_GRP_ID",19,0,false);
		equGrpId = aEquGrpId;
	}

	public Long getPmId() {
		return pmId;
	}

	public GloPmRefEquGrpDOBranchKey setPmId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP","PM_ID",19,0,false);
		this.pmId = aValue;
		return this;
	}

	public Long getEquGrpId() {
		return equGrpId;
	}

	public GloPmRefEquGrpDOBranchKey setEquGrpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_EQU_GRP","EQU_GRP_ID",19,0,false);
		this.equGrpId = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (pmId == null) {
			throw new IllegalStateException("Identifier pmId is null!");
		}
		// Same formula as the entity: pmId 5 and equGrpId 7 give (31+5)*31+7 = 1123.
		hashCode = PRIME * hashCode + pmId.hashCode();
		if (equGrpId == null) {
			throw new IllegalStateException("Identifier equGrpId is null!");
		}
		hashCode = PRIME * hashCode + equGrpId.hashCode();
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
		final GloPmRefEquGrpDOBranchKey other = (GloPmRefEquGrpDOBranchKey) aObject;
		// Null parts compare equal to null parts; only non-null values are compared with
		// Long.equals.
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
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

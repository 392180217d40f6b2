/*
 * Holds the three key values of a PM_TYPE_HIST row, code, plant id and change stamp, as the id
 * class that GloPmTypeHistDO names in @IdClass. The setters and the three-argument constructor run
 * the same DataObjectUtility.testFormat checks as the matching entity setters. equals and hashCode
 * use the same fields in the same order as the entity, so a key built from an entity's values
 * hashes and compares like that entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This is a data object class for use as composite primary key class for data object class {@link GloPmTypeHistDO}.
 * 
 * @see GloPmTypeHistDO
 */
@Embeddable
public class GloPmTypeHistDOBranchKey implements Serializable {
	/**
	 * serialVersionUID
	 */
	@Transient
	private static final long serialVersionUID = -896662318L;

	private String code;
	
	private Long plantId;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	/**
	 * The no-argument constructor leaves all fields null; hashCode then throws
	 * until the fields are set.
	 */
	public GloPmTypeHistDOBranchKey() {
	}
	
	/**
	 * Builds a complete key in one step; changeStamp is copied, so later changes to the caller's
	 * Date do not move the key. aChangeStamp must not be null, since it is dereferenced for the
	 * copy.
	 */
	public GloPmTypeHistDOBranchKey(String aCode, Long aPlantId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aCode, false, "PM_TYPE_HIST", "A_CODE", 10, 0, false);
		this.code = aCode;
		DataObjectUtility.testFormat(aPlantId, false, "PM_TYPE_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
		DataObjectUtility.testFormat(aChangeStamp, false, "PM_TYPE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aChangeStamp.getTime());
	}
	
	public String getCode() {
		return code;
	}

	public GloPmTypeHistDOBranchKey setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_HIST", "A_CODE", 10, 0, false);
		this.code = aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public GloPmTypeHistDOBranchKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Like the entity getter, calling this before
		// changeStamp is set returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * As in the constructor, the value is dereferenced to copy it with no null branch, so only a
	 * non-null Date may be passed, whereas the entity setter stores null.
	 */
	public GloPmTypeHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TYPE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;
		if(code == null) {
			throw new IllegalStateException("Identifier code is null!");
		}
		hashCode = PRIME * hashCode + code.hashCode();
		if(plantId == null) {
			throw new IllegalStateException("Identifier plantId is null!");
		}
		hashCode = PRIME * hashCode + plantId.hashCode();
		if(changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	
	/**
	 * Unlike hashCode, equals tolerates null fields, so two keys from the no-argument constructor
	 * compare equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		} else if(aObject == null) {
			return false;
		} else if(getClass() != aObject.getClass()) {
			return false;
		}
		final GloPmTypeHistDOBranchKey other = (GloPmTypeHistDOBranchKey) aObject;
		if(code == null) {
			if(other.code != null) {
				return false;
			}
		} else if(!code.equals(other.code)) {
			return false;
		}
		if(plantId == null) {
			if(other.plantId != null) {
				return false;
			}
		} else if(!plantId.equals(other.plantId)) {
			return false;
		}
		if(changeStamp == null) {
			if(other.changeStamp != null) {
				return false;
			}
		} else if(!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

/*
 * Holds the two-part key of a CS_MERGE row, snrId and snrIdMerge, and serves as the JPA IdClass of
 * MlCsMergeDO, so its field names and types must match that entity's @Id fields. The key
 * constructor and both setters check each value with testFormat under the same rules as the
 * entity's setters. equals and hashCode follow the entity's scheme, including the exception on a
 * null key part when hashing.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Table Object Datatype.
 */
@Embeddable
public class MlCsMergeDOBranchKey implements java.io.Serializable {

    /** Key defined for SerializableId.
     */
	@Transient
    private static final long serialVersionUID = 1845243607L;




	private Long snrId;
	private Long snrIdMerge;
    /**
     * Empty constructor.
     */
    public MlCsMergeDOBranchKey() {
    }

    /**
     * Key constructor.
     */
    public MlCsMergeDOBranchKey(Long aSnrId, Long aSnrIdMerge) {

        // Each part is validated right before it is assigned, so if the check on aSnrIdMerge
        // throws, snrId has already been set on the half-built object.
        DataObjectUtility.testFormat(aSnrId, false, "CS_MERGE", "SNR_ID", 19, 0, false);
		this.snrId = aSnrId;

        DataObjectUtility.testFormat(aSnrIdMerge, false, "CS_MERGE", "SNR_ID_MERGE", 19, 0, false);
		this.snrIdMerge = aSnrIdMerge;

    }

	/** 
	 * Getter for: 'snrId' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getSnrId() {
		return snrId;
	}
	/** 
	 * Setter for: 'snrId' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeDOBranchKey setSnrId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE", "SNR_ID", 19, 0, false);
		this.snrId = aValue;
		return this;
	}
	/** 
	 * Getter for: 'snrIdMerge' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getSnrIdMerge() {
		return snrIdMerge;
	}
	/** 
	 * Setter for: 'snrIdMerge' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeDOBranchKey setSnrIdMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE", "SNR_ID_MERGE", 19, 0, false);
		this.snrIdMerge = aValue;
		return this;
	}

	/**
	 * Uses the same scheme as MlCsMergeDO.hashCode, so a key and an entity holding the same pair
	 * hash alike; for example, 1 and 2 give 994.
	 */
	public int hashCode()
    {
    	int result = 1;
        final int PRIME = 31;

        if(this.snrId == null) {
            throw new IllegalStateException("Identifier snrId is null!");
       }
       result = PRIME * result + this.snrId.hashCode();
        if(this.snrIdMerge == null) {
            throw new IllegalStateException("Identifier snrIdMerge is null!");
       }
       result = PRIME * result + this.snrIdMerge.hashCode();
    	return result;
    }

	/**
	 * Like the entity's equals, this accepts null parts, while hashCode does not.
	 */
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
        final MlCsMergeDOBranchKey other = (MlCsMergeDOBranchKey) aObject;

        if(this.snrId == null) {
			if(other.snrId != null) {
				return false;
			}
        } else if(!this.snrId.equals(other.snrId)) {
    		return false;
        }
        if(this.snrIdMerge == null) {
			if(other.snrIdMerge != null) {
				return false;
			}
        } else if(!this.snrIdMerge.equals(other.snrIdMerge)) {
    		return false;
        }

        return true;
	}

	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

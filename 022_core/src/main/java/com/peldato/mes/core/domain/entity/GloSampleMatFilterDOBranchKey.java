/*
 * Holds the composite key of GloSampleMatFilterDO as three Long ids and serves as its JPA IdClass.
 * Values come through the three-argument constructor or the chainable setters, and each one first
 * runs DataObjectUtility.testFormat on the value. equals and hashCode use the same three fields
 * and the same formula as the entity, so a key and an entity with the same ids produce the same
 * hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloSampleMatFilterDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 541464180;

    /**
     * Unlike in the entity, none of these fields has a default. A key from the no-arg constructor
     * has all three ids null until they are set.
     */
    private Long sampleDefEventId;

	private Long objectId;

	private Long artgrpId;

    /**
     * Public no-arg constructor, which JPA requires for an IdClass; it leaves every id null.
     */
    public GloSampleMatFilterDOBranchKey() {
        // Do nothing but safe
    }

    /**
     * Checks and assigns each id in turn. The arguments are taken in the order event id, object
     * id, then article group id.
     */
    public GloSampleMatFilterDOBranchKey(Long aSampleDefEventId, Long aObjectId, Long aArtgrpId) {

        DataObjectUtility.testFormat(aSampleDefEventId, false, "SAMPLE_MAT_FILTER", "SAMPLE_DEF_EVENT_ID", 19, 0, false);
		this.sampleDefEventId = aSampleDefEventId;

        DataObjectUtility.testFormat(aObjectId, false, "SAMPLE_MAT_FILTER", "OBJECT_ID", 19, 0, false);
		this.objectId = aObjectId;

        DataObjectUtility.testFormat(aArtgrpId, false, "SAMPLE_MAT_FILTER", "ARTGRP_ID", 19, 0, false);
		this.artgrpId = aArtgrpId;
	}

	public Long getSampleDefEventId() {
		return this.sampleDefEventId;
	}

	public GloSampleMatFilterDOBranchKey setSampleDefEventId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_MAT_FILTER", "SAMPLE_DEF_EVENT_ID", 19, 0, false);
		this.sampleDefEventId = aValue;
		return this;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public GloSampleMatFilterDOBranchKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_MAT_FILTER", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Long getArtgrpId() {
		return this.artgrpId;
	}

	public GloSampleMatFilterDOBranchKey setArtgrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_MAT_FILTER", "ARTGRP_ID", 19, 0, false);
		this.artgrpId = aValue;
		return this;
	}

	@Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
		// Throws IllegalStateException on any null id, so a partly built key cannot be hashed. For
		// example, ids 5, -1, -1 give 34596, matching the entity.
		if (this.sampleDefEventId == null) {
			throw new IllegalStateException("Identifier sampleDefEventId is null!");
		}
		hashCode = PRIME * hashCode + this.sampleDefEventId.hashCode();
		if (this.objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + this.objectId.hashCode();
		if (this.artgrpId == null) {
			throw new IllegalStateException("Identifier artgrpId is null!");
		}
		hashCode = PRIME * hashCode + this.artgrpId.hashCode();
		return hashCode;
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
        GloSampleMatFilterDOBranchKey other = (GloSampleMatFilterDOBranchKey) aObject;
        // A null field compares equal to a null field, so two keys fresh from the no-arg
        // constructor are equal even though neither can be hashed.
        if (this.sampleDefEventId == null) {
            if (other.sampleDefEventId != null) {
                return false;
            }
        }
        else
			if (!this.sampleDefEventId.equals(other.sampleDefEventId)) {
				return false;
			}
		if (this.objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		}
		else if (!this.objectId.equals(other.objectId)) {
			return false;
		}
		if (this.artgrpId == null) {
			if (other.artgrpId != null) {
				return false;
			}
		}
		else if (!this.artgrpId.equals(other.artgrpId)) {
			return false;
		}
		return true;
	}

	@Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

/*
 * Value object for the uniqueness rule on ML MSL_DEFINITION: a group id, an MSL level and a
 * thickness range together pick out one definition. The level is kept as its flag string. Unlike
 * the composite key classes, both equals and hashCode accept null parts, so a partly filled key
 * can still be used in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlMslDefinitionUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 578378850L;

    private Long mslGroupId;

    private String mslLevel;

    private Double thicknessFrom;

    private Double thicknessTo;

    public MlMslDefinitionUniqueUniqueKey() {
        super();
    }

    /**
     * All four values are validated against the MSL_DEFINITION table, not the history table.
     */
    public MlMslDefinitionUniqueUniqueKey(final Long aMslGroupId, final MlMslDefinitionDO.MSLLEVEL aMslLevel,
            final Double aThicknessFrom, final Double aThicknessTo) {
        DataObjectUtility.testFormat(aMslGroupId, false, "MSL_DEFINITION", "MSL_GROUP_ID", 19, 0, false);
        mslGroupId = aMslGroupId;
        // Any non-null level, UNDEF included, is stored as its flag, whereas setMslLevel skips
        // UNDEF and keeps the old value.
        if (aMslLevel != null) {
            mslLevel = aMslLevel.getFlag();
        } else {
            mslLevel = null;
        }
        DataObjectUtility.testFormat(aThicknessFrom, false, "MSL_DEFINITION", "THICKNESS_FROM", 19, 5, false);
        thicknessFrom = aThicknessFrom;
        DataObjectUtility.testFormat(aThicknessTo, false, "MSL_DEFINITION", "THICKNESS_TO", 19, 5, false);
        thicknessTo = aThicknessTo;
    }

    public Long getMslGroupId() {
        return this.mslGroupId;
    }

    public MlMslDefinitionUniqueUniqueKey setMslGroupId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "MSL_GROUP_ID", 19, 0, false);
        this.mslGroupId = aValue;
        return this;
    }

    public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
        // Decodes the stored flag on each read; the value comes from getForFlag, including when no
        // level is set.
        return MlMslDefinitionDO.MSLLEVEL.getForFlag(mslLevel);
    }

    public MlMslDefinitionUniqueUniqueKey setMslLevel(final MlMslDefinitionDO.MSLLEVEL aValue) {
        // Null clears the level, and UNDEF leaves the current flag untouched.
        if (aValue == null) {
            mslLevel = null;
        } else if (aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF) {
            mslLevel = aValue.getFlag();
        }
        return this;
    }

    public Double getThicknessFrom() {
        return this.thicknessFrom;
    }

    public MlMslDefinitionUniqueUniqueKey setThicknessFrom(final Double aValue) {
        // The thickness bounds are checked with length 19 and precision 5, the same as in the
        // history entity.
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "THICKNESS_FROM", 19, 5, false);
        this.thicknessFrom = aValue;
        return this;
    }

    public Double getThicknessTo() {
        return this.thicknessTo;
    }

    public MlMslDefinitionUniqueUniqueKey setThicknessTo(final Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION", "THICKNESS_TO", 19, 5, false);
        this.thicknessTo = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Seed 7 and multiplier 37, with 0 for each null part. A key with all four parts null
        // hashes to 7 * 37^4 = 13119127.
        int hash = 7;
        hash = 37 * hash + (this.mslGroupId != null ? this.mslGroupId.hashCode() : 0);
        // Hashes the flag string, so the result matches equals, which also compares flags.
        hash = 37 * hash + (this.mslLevel != null ? this.mslLevel.hashCode() : 0);
        hash = 37 * hash + (this.thicknessFrom != null ? this.thicknessFrom.hashCode() : 0);
        hash = 37 * hash + (this.thicknessTo != null ? this.thicknessTo.hashCode() : 0);
        return hash;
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
        final MlMslDefinitionUniqueUniqueKey other = (MlMslDefinitionUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so unset parts match each other.
        if (!Objects.equals(this.mslGroupId, other.mslGroupId)) {
            return false;
        }
        if (!Objects.equals(this.mslLevel, other.mslLevel)) {
            return false;
        }
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ here while two NaN bounds
        // count as equal.
        if (!Objects.equals(this.thicknessFrom, other.thicknessFrom)) {
            return false;
        }
        if (!Objects.equals(this.thicknessTo, other.thicknessTo)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Always traces, like the branch key.
        return DataObjectUtility.toString(this, true);
    }

}

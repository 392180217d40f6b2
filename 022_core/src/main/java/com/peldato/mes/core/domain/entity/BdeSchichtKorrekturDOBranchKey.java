/*
 * Holds the eight-part composite key of a SCHICHT_KORREKTUR row, used as the IdClass of
 * BdeSchichtKorrekturDO. It can be filled either through the eight-argument constructor or through
 * chained setters. Both paths call DataObjectUtility.testFormat with the same column limits the
 * entity uses, then store the value, and tag is always stored as a copy. hashCode combines the
 * fields in the same order and with the same formula as the entity's hashCode. A key and an entity
 * carrying equal values therefore get the same hash, although equals never treats a key and an
 * entity as equal.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeSchichtKorrekturDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -596944005L;
    /**
     * The fields are null after the no-argument constructor. Until every field is set, hashCode
     * throws and getTag returns null.
     */
    private Long kapId;
    private Long lineId;
    private Long maGrpId;
    private Long persId;
    private Long schichtId;
    private java.util.Date tag;
    private Long tagSchichtId;
    private Long werkId;

    public BdeSchichtKorrekturDOBranchKey() {
    }

    /**
     * Validates and assigns the fields one at a time, in argument order. If a later check throws,
     * the object is never returned, so no partly filled key escapes from this constructor.
     */
    public BdeSchichtKorrekturDOBranchKey(Long aKapId, Long aLineId, Long aMaGrpId, Long aPersId, Long aSchichtId, java.util.Date aTag, Long aTagSchichtId, Long aWerkId) {

        DataObjectUtility.testFormat(aKapId, false, "SCHICHT_KORREKTUR", "KAP_ID", 19, 0, false);
        kapId = aKapId;
        DataObjectUtility.testFormat(aLineId, false, "SCHICHT_KORREKTUR", "LINE_ID", 19, 0, false);
        lineId = aLineId;
        DataObjectUtility.testFormat(aMaGrpId, false, "SCHICHT_KORREKTUR", "MA_GRP_ID", 19, 0, false);
        maGrpId = aMaGrpId;
        DataObjectUtility.testFormat(aPersId, false, "SCHICHT_KORREKTUR", "PERS_ID", 19, 0, false);
        persId = aPersId;
        DataObjectUtility.testFormat(aSchichtId, false, "SCHICHT_KORREKTUR", "SCHICHT_ID", 19, 0, false);
        schichtId = aSchichtId;
        DataObjectUtility.testFormat(aTag, false, "SCHICHT_KORREKTUR", "TAG", 11, 3, false);
        // The tag is dereferenced here without a null branch, so a null aTag ends the constructor
        // with an exception, from either testFormat or getTime.
        tag = new java.util.Date(aTag.getTime());
        DataObjectUtility.testFormat(aTagSchichtId, false, "SCHICHT_KORREKTUR", "TAG_SCHICHT_ID", 19, 0, false);
        tagSchichtId = aTagSchichtId;
        DataObjectUtility.testFormat(aWerkId, false, "SCHICHT_KORREKTUR", "WERK_ID", 19, 0, false);
        werkId = aWerkId;
    }

    public Long getKapId() {
        return kapId;
    }

    /**
     * Long is immutable, so this setter and the other Long setters store the value as given.
     */
    public BdeSchichtKorrekturDOBranchKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getLineId() {
        return lineId;
    }

    public BdeSchichtKorrekturDOBranchKey setLineId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "LINE_ID", 19, 0, false);
        lineId = aValue;
        return this;
    }

    public Long getMaGrpId() {
        return maGrpId;
    }

    public BdeSchichtKorrekturDOBranchKey setMaGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "MA_GRP_ID", 19, 0, false);
        maGrpId = aValue;
        return this;
    }

    public Long getPersId() {
        return persId;
    }

    public BdeSchichtKorrekturDOBranchKey setPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "PERS_ID", 19, 0, false);
        persId = aValue;
        return this;
    }

    public Long getSchichtId() {
        return schichtId;
    }

    public BdeSchichtKorrekturDOBranchKey setSchichtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "SCHICHT_ID", 19, 0, false);
        schichtId = aValue;
        return this;
    }

    /**
     * Like the entity getter, this returns null if tag was
     * never set.
     */
    public java.util.Date getTag() {
        return tag == null ? null : new Date(tag.getTime());
    }

    /**
     * Unlike the entity's setTag, there is no null branch, so a null argument ends in an exception
     * rather than clearing tag.
     */
    public BdeSchichtKorrekturDOBranchKey setTag(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "TAG", 11, 3, false);
        tag = new Date(aValue.getTime());
        return this;
    }

    public Long getTagSchichtId() {
        return tagSchichtId;
    }

    public BdeSchichtKorrekturDOBranchKey setTagSchichtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "TAG_SCHICHT_ID", 19, 0, false);
        tagSchichtId = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public BdeSchichtKorrekturDOBranchKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Uses the same field order and 31-multiplier steps as the entity's hashCode. For example,
     * kapId 0 and lineId 0 give 1, then 31, then 961, before the remaining fields are folded in. A
     * null field throws instead.
     */
    @Override
    public int hashCode() {

        int hashCode = 1;
        final int PRIME = 31;
        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        } else {
            hashCode = PRIME * hashCode + kapId.hashCode();
        }
        if (lineId == null) {
            throw new IllegalStateException("Identifier lineId is null!");
        } else {
            hashCode = PRIME * hashCode + lineId.hashCode();
        }
        if (maGrpId == null) {
            throw new IllegalStateException("Identifier maGrpId is null!");
        } else {
            hashCode = PRIME * hashCode + maGrpId.hashCode();
        }
        if (persId == null) {
            throw new IllegalStateException("Identifier persId is null!");
        } else {
            hashCode = PRIME * hashCode + persId.hashCode();
        }
        if (schichtId == null) {
            throw new IllegalStateException("Identifier schichtId is null!");
        } else {
            hashCode = PRIME * hashCode + schichtId.hashCode();
        }
        if (tag == null) {
            throw new IllegalStateException("Identifier tag is null!");
        } else {
            hashCode = PRIME * hashCode + tag.hashCode();
        }
        if (tagSchichtId == null) {
            throw new IllegalStateException("Identifier tagSchichtId is null!");
        } else {
            hashCode = PRIME * hashCode + tagSchichtId.hashCode();
        }
        if (werkId == null) {
            throw new IllegalStateException("Identifier werkId is null!");
        } else {
            hashCode = PRIME * hashCode + werkId.hashCode();
        }
        return hashCode;
    }

    /**
     * Compares all eight fields null-safely. The class check means a key never equals a
     * BdeSchichtKorrekturDO, even when every value matches.
     */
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
        final BdeSchichtKorrekturDOBranchKey other = (BdeSchichtKorrekturDOBranchKey) aObject;
        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }
        if (lineId == null) {
            if (other.lineId != null) {
                return false;
            }
        } else if (!lineId.equals(other.lineId)) {
            return false;
        }
        if (maGrpId == null) {
            if (other.maGrpId != null) {
                return false;
            }
        } else if (!maGrpId.equals(other.maGrpId)) {
            return false;
        }
        if (persId == null) {
            if (other.persId != null) {
                return false;
            }
        } else if (!persId.equals(other.persId)) {
            return false;
        }
        if (schichtId == null) {
            if (other.schichtId != null) {
                return false;
            }
        } else if (!schichtId.equals(other.schichtId)) {
            return false;
        }
        if (tag == null) {
            if (other.tag != null) {
                return false;
            }
        } else if (!tag.equals(other.tag)) {
            return false;
        }
        if (tagSchichtId == null) {
            if (other.tagSchichtId != null) {
                return false;
            }
        } else if (!tagSchichtId.equals(other.tagSchichtId)) {
            return false;
        }
        if (werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!werkId.equals(other.werkId)) {
            return false;
        }
        return true;
    }

    /**
     * Passes true as the trace flag, just as the entity's no-argument toString does.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

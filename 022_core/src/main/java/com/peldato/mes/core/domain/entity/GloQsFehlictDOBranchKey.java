/*
 * Holds the six-part primary key of a QS_FEHLICT row as its own object, as used by GloQsFehlictDO
 * through @IdClass. Each value goes through the same DataObjectUtility.testFormat checks as the
 * entity, whether it is set by the full constructor or by the chaining setters. equals and
 * hashCode cover all six fields, so keys can be used in maps and for lookups by id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloQsFehlictDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -869261028l;
    private Long asNr;
    private Long chargeNr;
    private Long kapId;
    private Long pos;
    private Integer seqNr;
    private Long snrId;

    /**
     * Leaves all six fields null, so hashCode throws until every setter has been called.
     */
    public GloQsFehlictDOBranchKey() {

    }

    /**
     * Checks and stores the arguments one at a time in field order. Each check uses the length and
     * nullability of its column, for example 19 for SNR_ID and 5 for SEQ_NR.
     */
    public GloQsFehlictDOBranchKey(Long aAsNr, Long aChargeNr, Long aKapId, Long aPos, Integer aSeqNr, Long aSnrId) {
        DataObjectUtility.testFormat(aAsNr, false, "QS_FEHLICT", "AS_NR", 10, 0, false);
        asNr = aAsNr;
        DataObjectUtility.testFormat(aChargeNr, false, "QS_FEHLICT", "CHARGE_NR", 10, 0, false);
        chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aKapId, false, "QS_FEHLICT", "KAP_ID", 10, 0, false);
        kapId = aKapId;
        DataObjectUtility.testFormat(aPos, false, "QS_FEHLICT", "POS", 10, 0, false);
        pos = aPos;
        DataObjectUtility.testFormat(aSeqNr, false, "QS_FEHLICT", "SEQ_NR", 5, 0, false);
        seqNr = aSeqNr;
        DataObjectUtility.testFormat(aSnrId, false, "QS_FEHLICT", "SNR_ID", 19, 0, false);
        snrId = aSnrId;
    }

    public Long getAsNr() {
        return asNr;
    }

    /**
     * Returns this, so a key can be built with chained calls starting from the no-argument
     * constructor.
     */
    public GloQsFehlictDOBranchKey setAsNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "AS_NR", 10, 0, false);
        asNr = aValue;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public GloQsFehlictDOBranchKey setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "CHARGE_NR", 10, 0, false);
        chargeNr = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public GloQsFehlictDOBranchKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "KAP_ID", 10, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getPos() {
        return pos;
    }

    public GloQsFehlictDOBranchKey setPos(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "POS", 10, 0, false);
        pos = aValue;
        return this;
    }

    public Integer getSeqNr() {
        return seqNr;
    }

    public GloQsFehlictDOBranchKey setSeqNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "SEQ_NR", 5, 0, false);
        seqNr = aValue;
        return this;
    }

    public Long getSnrId() {
        return snrId;
    }

    public GloQsFehlictDOBranchKey setSnrId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLICT", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    /**
     * Throws IllegalStateException for the first null field it reaches, in the order asNr,
     * chargeNr, kapId, pos, seqNr, snrId. With every field equal to 1 the running value is 32,
     * 993, 30784, 954305, 29583456 and finally 917087137. Larger values wrap around silently under
     * int arithmetic.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        if (asNr != null) {
            hashCode = PRIME * hashCode + asNr.hashCode();
        } else {
            throw new IllegalStateException("Identifier asNr is null!");
        }
        if (chargeNr != null) {
            hashCode = PRIME * hashCode + chargeNr.hashCode();
        } else {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }
        if (kapId != null) {
            hashCode = PRIME * hashCode + kapId.hashCode();
        } else {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        if (pos != null) {
            hashCode = PRIME * hashCode + pos.hashCode();
        } else {
            throw new IllegalStateException("Identifier pos is null!");
        }
        if (seqNr != null) {
            hashCode = PRIME * hashCode + seqNr.hashCode();
        } else {
            throw new IllegalStateException("Identifier seqNr is null!");
        }
        if (snrId != null) {
            hashCode = PRIME * hashCode + snrId.hashCode();
        } else {
            throw new IllegalStateException("Identifier snrId is null!");
        }
        return hashCode;
    }

    /**
     * Two keys whose fields are null in the same places compare equal, even though calling
     * hashCode on either of them throws. The getClass test excludes subclasses.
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
        final GloQsFehlictDOBranchKey other = (GloQsFehlictDOBranchKey) aObject;

        if (asNr == null) {
            if (other.asNr != null) {
                return false;
            }
        } else if (!asNr.equals(other.asNr)) {
            return false;
        }

        if (chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!chargeNr.equals(other.chargeNr)) {
            return false;
        }

        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }

        if (pos == null) {
            if (other.pos != null) {
                return false;
            }
        } else if (!pos.equals(other.pos)) {
            return false;
        }

        if (seqNr == null) {
            if (other.seqNr != null) {
                return false;
            }
        } else if (!seqNr.equals(other.seqNr)) {
            return false;
        }

        if (snrId == null) {
            if (other.snrId != null) {
                return false;
            }
        } else if (!snrId.equals(other.snrId)) {
            return false;
        }
        return true;
    }

    /**
     * Formatting is delegated to DataObjectUtility with the same flag as the entity's default
     * toString.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

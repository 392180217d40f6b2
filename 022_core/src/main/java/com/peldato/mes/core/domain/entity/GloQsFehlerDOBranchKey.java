/*
 * Holds the seven Long columns that together identify a QS_FEHLER row, as a JPA embeddable
 * composite key. The full constructor and each fluent setter pass the value, the table name, the
 * column name and fixed format arguments to DataObjectUtility.testFormat before storing it, so
 * construction and later changes go through the same check. equals compares all seven fields and
 * accepts nulls, while hashCode throws unless every field is set. A key must therefore be fully
 * populated before it is hashed or used as an identifier.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("PMD")
@Embeddable
public class GloQsFehlerDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -1708007024L;

    private Long asNr;

    private Long chargeNr;

    private Long fehlerLfd;

    private Long kapId;

    private Long pos;

    private Long seqNr;

    /**
     * Only snrId is checked with 19 as its size argument; the other six fields pass 10.
     */
    private Long snrId;

    /**
     * Leaves every field null, so all seven setters must be called before hashCode can succeed.
     */
    public GloQsFehlerDOBranchKey()
    {
    }

    /**
     * Checks and assigns the arguments in parameter order; if a check throws, the constructor
     * never returns, so no partly filled key reaches the caller.
     */
    public GloQsFehlerDOBranchKey(Long aAsNr, Long aChargeNr, Long aFehlerLfd, Long aKapId, Long aPos, Long aSeqNr,
            Long aSnrId)
    {
        DataObjectUtility.testFormat(aAsNr, false, "QS_FEHLER", "AS_NR", 10, 0, false);
        this.asNr = aAsNr;

        DataObjectUtility.testFormat(aChargeNr, false, "QS_FEHLER", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aChargeNr;

        DataObjectUtility.testFormat(aFehlerLfd, false, "QS_FEHLER", "FEHLER_LFD", 10, 0, false);
        this.fehlerLfd = aFehlerLfd;

        DataObjectUtility.testFormat(aKapId, false, "QS_FEHLER", "KAP_ID", 10, 0, false);
        this.kapId = aKapId;

        DataObjectUtility.testFormat(aPos, false, "QS_FEHLER", "POS", 10, 0, false);
        this.pos = aPos;

        DataObjectUtility.testFormat(aSeqNr, false, "QS_FEHLER", "SEQ_NR", 10, 0, false);
        this.seqNr = aSeqNr;

        DataObjectUtility.testFormat(aSnrId, false, "QS_FEHLER", "SNR_ID", 19, 0, false);
        this.snrId = aSnrId;

    }

    public Long getAsNr()
    {
        return asNr;
    }

    /**
     * Returns this so setters can be chained, as in new
     * GloQsFehlerDOBranchKey().setAsNr(1L).setChargeNr(2L); the check runs before the assignment,
     * so a value that makes it throw leaves the old field value in place.
     */
    public GloQsFehlerDOBranchKey setAsNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "AS_NR", 10, 0, false);
        asNr = aValue;
        return this;
    }

    public Long getChargeNr()
    {
        return chargeNr;
    }

    public GloQsFehlerDOBranchKey setChargeNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "CHARGE_NR", 10, 0, false);
        chargeNr = aValue;
        return this;
    }

    public Long getFehlerLfd()
    {
        return fehlerLfd;
    }

    public GloQsFehlerDOBranchKey setFehlerLfd(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "FEHLER_LFD", 10, 0, false);
        fehlerLfd = aValue;
        return this;
    }

    public Long getKapId()
    {
        return kapId;
    }

    public GloQsFehlerDOBranchKey setKapId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "KAP_ID", 10, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getPos()
    {
        return pos;
    }

    public GloQsFehlerDOBranchKey setPos(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "POS", 10, 0, false);
        pos = aValue;
        return this;
    }

    public Long getSeqNr()
    {
        return seqNr;
    }

    public GloQsFehlerDOBranchKey setSeqNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "SEQ_NR", 10, 0, false);
        seqNr = aValue;
        return this;
    }

    public Long getSnrId()
    {
        return snrId;
    }

    public GloQsFehlerDOBranchKey setSnrId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        // Folds the fields in the same order equals checks them, starting from 1 and multiplying
        // by 31 each step. For asNr=2 and chargeNr=3 the first two steps give 31*1+2=33 and
        // 31*33+3=1026, because Long.hashCode of a small non-negative value is the value itself.
        // The int arithmetic wraps silently on overflow.
        int hashCode = 1;
        final int PRIME = 31;
        // A null field throws IllegalStateException rather than hashing as 0, so a key from the
        // no-argument constructor fails here until all seven fields are set.
        if (asNr == null)
        {
            throw new IllegalStateException("Identifier asNr is null!");
        }

        hashCode = PRIME * hashCode + asNr.hashCode();

        if (chargeNr == null)
        {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }

        hashCode = PRIME * hashCode + chargeNr.hashCode();

        if (fehlerLfd == null)
        {
            throw new IllegalStateException("Identifier fehlerLfd is null!");
        }

        hashCode = PRIME * hashCode + fehlerLfd.hashCode();

        if (kapId == null)
        {
            throw new IllegalStateException("Identifier kapId is null!");
        }

        hashCode = PRIME * hashCode + kapId.hashCode();

        if (pos == null)
        {
            throw new IllegalStateException("Identifier pos is null!");
        }

        hashCode = PRIME * hashCode + pos.hashCode();

        if (seqNr == null)
        {
            throw new IllegalStateException("Identifier seqNr is null!");
        }

        hashCode = PRIME * hashCode + seqNr.hashCode();

        if (snrId == null)
        {
            throw new IllegalStateException("Identifier snrId is null!");
        }

        hashCode = PRIME * hashCode + snrId.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject)
    {
        // Requires the exact same runtime class, so a subclass instance never equals an instance
        // of this class even when every field matches.
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final GloQsFehlerDOBranchKey other = (GloQsFehlerDOBranchKey) aObject;
        // Two nulls count as equal here, while hashCode rejects nulls, so equal keys that still
        // have null fields cannot be hashed.
        if (asNr == null)
        {
            if (other.asNr != null)
            {
                return false;
            }
        }
        else if (!asNr.equals(other.asNr))
        {
            return false;
        }
        if (chargeNr == null)
        {
            if (other.chargeNr != null)
            {
                return false;
            }
        }
        else if (!chargeNr.equals(other.chargeNr))
        {
            return false;
        }
        if (fehlerLfd == null)
        {
            if (other.fehlerLfd != null)
            {
                return false;
            }
        }
        else if (!fehlerLfd.equals(other.fehlerLfd))
        {
            return false;
        }
        if (kapId == null)
        {
            if (other.kapId != null)
            {
                return false;
            }
        }
        else if (!kapId.equals(other.kapId))
        {
            return false;
        }
        if (pos == null)
        {
            if (other.pos != null)
            {
                return false;
            }
        }
        else if (!pos.equals(other.pos))
        {
            return false;
        }
        if (seqNr == null)
        {
            if (other.seqNr != null)
            {
                return false;
            }
        }
        else if (!seqNr.equals(other.seqNr))
        {
            return false;
        }
        if (snrId == null)
        {
            if (other.snrId != null)
            {
                return false;
            }
        }
        else if (!snrId.equals(other.snrId))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Formatting is left entirely to DataObjectUtility; this class adds nothing of its own to
        // the text.
        return DataObjectUtility.toString(this, true);
    }
}

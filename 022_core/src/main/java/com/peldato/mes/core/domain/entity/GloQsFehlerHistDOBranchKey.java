/*
 * Composite JPA key for QS_FEHLER_HIST rows, made of the same seven Long fields used for QS_FEHLER
 * plus a changeStamp timestamp. Keys that share all seven Long values but differ in changeStamp
 * are distinct, so several history rows can exist for one QS_FEHLER identity. Each constructor
 * argument and each setter value is passed to DataObjectUtility.testFormat with QS_FEHLER_HIST and
 * its column name before it is stored. changeStamp is copied on the way in and on the way out, so
 * callers never hold the stored Date. hashCode requires all eight fields to be non-null, while
 * equals compares them null-tolerantly.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("PMD")
@Embeddable
public class GloQsFehlerHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = 273513246L;

    private Long asNr;

    private Long chargeNr;

    private Long fehlerLfd;

    private Long kapId;

    private Long pos;

    private Long seqNr;

    /**
     * snrId is the only Long field checked with 19 as its size argument; the other six pass 10.
     */
    private Long snrId;

    /**
     * Mapped as a full timestamp, so the time of day, not only the date, takes part in the key.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor leaves changeStamp null, so getChangeStamp returns
     * null and hashCode throws IllegalStateException until it is set.
     */
    public GloQsFehlerHistDOBranchKey()
    {
    }

    /**
     * Fields are checked and assigned in parameter order, with changeStamp last; the stamp is
     * checked with 11 and 3 as format arguments, where every Long column passes 0.
     */
    public GloQsFehlerHistDOBranchKey(Long aAsNr, Long aChargeNr, Long aFehlerLfd, Long aKapId, Long aPos, Long aSeqNr,
            Long aSnrId, Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aAsNr, false, "QS_FEHLER_HIST", "AS_NR", 10, 0, false);
        this.asNr = aAsNr;

        DataObjectUtility.testFormat(aChargeNr, false, "QS_FEHLER_HIST", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aChargeNr;

        DataObjectUtility.testFormat(aFehlerLfd, false, "QS_FEHLER_HIST", "FEHLER_LFD", 10, 0, false);
        this.fehlerLfd = aFehlerLfd;

        DataObjectUtility.testFormat(aKapId, false, "QS_FEHLER_HIST", "KAP_ID", 10, 0, false);
        this.kapId = aKapId;

        DataObjectUtility.testFormat(aPos, false, "QS_FEHLER_HIST", "POS", 10, 0, false);
        this.pos = aPos;

        DataObjectUtility.testFormat(aSeqNr, false, "QS_FEHLER_HIST", "SEQ_NR", 10, 0, false);
        this.seqNr = aSeqNr;

        DataObjectUtility.testFormat(aSnrId, false, "QS_FEHLER_HIST", "SNR_ID", 19, 0, false);
        this.snrId = aSnrId;

        // aChangeStamp.getTime() runs on the argument right after this check, so a null stamp ends
        // in an exception here unless testFormat has already thrown.
        DataObjectUtility.testFormat(aChangeStamp, false, "QS_FEHLER_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy, so later changes the caller makes to its own Date object cannot alter
        // this key's equals or hashCode result.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getAsNr()
    {
        return asNr;
    }

    /**
     * Returns this so setters can be chained; the check runs before the assignment, so a value
     * that makes it throw leaves the old field value in place.
     */
    public GloQsFehlerHistDOBranchKey setAsNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "AS_NR", 10, 0, false);
        asNr = aValue;
        return this;
    }

    public Long getChargeNr()
    {
        return chargeNr;
    }

    public GloQsFehlerHistDOBranchKey setChargeNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "CHARGE_NR", 10, 0, false);
        chargeNr = aValue;
        return this;
    }

    public Long getFehlerLfd()
    {
        return fehlerLfd;
    }

    public GloQsFehlerHistDOBranchKey setFehlerLfd(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "FEHLER_LFD", 10, 0, false);
        fehlerLfd = aValue;
        return this;
    }

    public Long getKapId()
    {
        return kapId;
    }

    public GloQsFehlerHistDOBranchKey setKapId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "KAP_ID", 10, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getPos()
    {
        return pos;
    }

    public GloQsFehlerHistDOBranchKey setPos(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "POS", 10, 0, false);
        pos = aValue;
        return this;
    }

    public Long getSeqNr()
    {
        return seqNr;
    }

    public GloQsFehlerHistDOBranchKey setSeqNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "SEQ_NR", 10, 0, false);
        seqNr = aValue;
        return this;
    }

    public Long getSnrId()
    {
        return snrId;
    }

    public GloQsFehlerHistDOBranchKey setSnrId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    public Date getChangeStamp()
    {
        // Returns a fresh copy on each call, so mutating the result leaves the key unchanged, and
        // a null field comes back as null instead of throwing.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public GloQsFehlerHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_HIST", "CHANGE_STAMP", 11, 3, false);
        // getTime() is called on the argument, so a null throws here unless testFormat throws
        // first; the copy keeps the caller's Date separate from the key.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode()
    {
        // Uses the same fold as the QS_FEHLER key, starting from 1 with factor 31, and adds
        // changeStamp.hashCode() as the eighth step. With asNr=1 and chargeNr=1 the first two
        // steps give 32 and 993.
        int hashCode = 1;
        final int PRIME = 31;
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

        // A history key whose stamp was never set throws IllegalStateException here even when all
        // seven Long fields are present.
        if (changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals an instance
        // of this class.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final GloQsFehlerHistDOBranchKey other = (GloQsFehlerHistDOBranchKey) aObject;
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
        // Date.equals compares millisecond values, so two separately built Date objects for the
        // same instant match here; two nulls also count as equal, although hashCode rejects a null
        // stamp.
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Formatting is left entirely to DataObjectUtility, as in the other keys.
        return DataObjectUtility.toString(this, true);
    }
}

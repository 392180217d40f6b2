/*
 * Holds the qsHauptId and fehlerLfd pair for QS_FEHLER as a UniqueKey, apart from the composite
 * primary key. Both values are passed to DataObjectUtility.testFormat on construction and in each
 * fluent setter. Unlike the embeddable keys, both hashCode and equals here accept null fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

@SuppressWarnings("PMD")
public class GloQsFehlerUk1UniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 1727419222L;

    private Long qsHauptId;

    private Long fehlerLfd;

    public GloQsFehlerUk1UniqueKey()
    {
    }

    /**
     * Checks and assigns qsHauptId, with 19 as its size argument, before fehlerLfd, which passes
     * 10.
     */
    public GloQsFehlerUk1UniqueKey(Long aQsHauptId, Long aFehlerLfd)
    {
        DataObjectUtility.testFormat(aQsHauptId, false, "QS_FEHLER", "QS_HAUPT_ID", 19, 0, false);
        this.qsHauptId = aQsHauptId;

        DataObjectUtility.testFormat(aFehlerLfd, false, "QS_FEHLER", "FEHLER_LFD", 10, 0, false);
        this.fehlerLfd = aFehlerLfd;

    }

    public Long getQsHauptId()
    {
        return qsHauptId;
    }

    public GloQsFehlerUk1UniqueKey setQsHauptId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "QS_HAUPT_ID", 19, 0, false);
        qsHauptId = aValue;
        return this;
    }

    public Long getFehlerLfd()
    {
        return fehlerLfd;
    }

    public GloQsFehlerUk1UniqueKey setFehlerLfd(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER", "FEHLER_LFD", 10, 0, false);
        fehlerLfd = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        // Nulls contribute 0 instead of throwing. Starting at 7 with factor 37, qsHauptId=5 and
        // fehlerLfd=2 give 37*7+5=264, then 37*264+2=9770.
        int hash = 7;
        hash = 37 * hash + (qsHauptId != null ? qsHauptId.hashCode() : 0);
        hash = 37 * hash + (fehlerLfd != null ? fehlerLfd.hashCode() : 0);
        return hash;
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
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final GloQsFehlerUk1UniqueKey other = (GloQsFehlerUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which matches hashCode counting a null as 0,
        // so equal keys always give equal hash codes.
        if (!Objects.equals(this.qsHauptId, other.qsHauptId))
        {
            return false;
        }
        return Objects.equals(this.fehlerLfd, other.fehlerLfd);
    }

    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}

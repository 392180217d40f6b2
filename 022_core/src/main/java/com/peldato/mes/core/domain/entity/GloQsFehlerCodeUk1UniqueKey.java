/*
 * Value key over the QS_HAUPT_ID and FEHLER_LFD columns of table QS_FEHLER_CODE. Together these
 * two values pick out one row apart from its id. Setters and the full constructor check each value
 * with DataObjectUtility.testFormat as non-nullable. The key's equals and hashCode, unlike the
 * history branch key's, accept null parts, so a default-constructed key can still be hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloQsFehlerCodeUk1UniqueKey implements UniqueKey, Serializable {

    /** Generated. */
    @Transient
    private static final long serialVersionUID = -173471298L;

    /**
     * The order of these two fields sets the order in which they are folded into hashCode.
     */
    private Long qsHauptId;
    private Integer fehlerLfd;

    /**
     * Default constructor.
     */
    public GloQsFehlerCodeUk1UniqueKey() {
    }

    /**
     * Each part is checked against its column's length (19 and 5) before it is stored, with the
     * QS_HAUPT_ID check run first.
     */
    public GloQsFehlerCodeUk1UniqueKey(Long aQsHauptId, Integer aFehlerLfd) {
        DataObjectUtility.testFormat(aQsHauptId, false, "QS_FEHLER_CODE", "QS_HAUPT_ID", 19, 0, false);
        this.qsHauptId = aQsHauptId;
        DataObjectUtility.testFormat(aFehlerLfd, false, "QS_FEHLER_CODE", "FEHLER_LFD", 5, 0, false);
        this.fehlerLfd = aFehlerLfd;
    }

    public Long getQsHauptId() {
        return qsHauptId;
    }

    /**
     * Setter for QsHauptId.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeUk1UniqueKey setQsHauptId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE", "QS_HAUPT_ID", 19, 0, false);
        this.qsHauptId = aValue;
        return this;
    }

    public Integer getFehlerLfd() {
        return fehlerLfd;
    }

    /**
     * Setter for FehlerLfd.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeUk1UniqueKey setFehlerLfd(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE", "FEHLER_LFD", 5, 0, false);
        this.fehlerLfd = aValue;
        return this;
    }

    /**
     * A null part adds 0 rather than throwing. For example, qsHauptId 2 and fehlerLfd 3 give 37 *
     * 7 + 2 = 261, then 37 * 261 + 3 = 9660.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.qsHauptId != null ? this.qsHauptId.hashCode() : 0);
        hash = 37 * hash + (this.fehlerLfd != null ? this.fehlerLfd.hashCode() : 0);
        return hash;
    }

    /**
     * Objects.equals treats two nulls as equal, so both parts must match, null matching only null.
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
        GloQsFehlerCodeUk1UniqueKey other = (GloQsFehlerCodeUk1UniqueKey) aObject;
        if (!Objects.equals(this.qsHauptId, other.qsHauptId)) {
            return false;
        }
        if (!Objects.equals(this.fehlerLfd, other.fehlerLfd)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

/*
 * Holds a two-part key, team number plus werk id, checked against the TEAM table's TEAM_NR and
 * WERK_ID columns. The constructor with arguments and both setters pass each value to
 * DataObjectUtility.testFormat before storing it. The empty constructor skips that check and
 * leaves both fields null. equals and hashCode use exactly these two fields and accept nulls, so
 * the key can serve in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

@SuppressWarnings({ "UseSpecificCatch", "PMD", "checkstyle:EmptyCatchBlock" })
public class BdeTeamUnique1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 953150201L;

    private String teamNr;

    private Long werkId;

    // Both fields stay null here, and equals and hashCode still work on such a key.
    public BdeTeamUnique1UniqueKey() {
    }

    public BdeTeamUnique1UniqueKey(String aTeamNr,
            Long aWerkId) {
        // Each value is checked before it is assigned, in the same order as the fields.
        DataObjectUtility.testFormat(aTeamNr, false, "TEAM", "TEAM_NR", 80, 0, false);
        this.teamNr = aTeamNr;
        DataObjectUtility.testFormat(aWerkId, false, "TEAM", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
    }

    /**
     * Returns the teamNr.
     *
     * @return String teamNr
     */
    public String getTeamNr() {
        return teamNr;
    }

    /**
     * Setter for teamNr.
     *
     * @param aValue Value to set member teamNr
     */
    public BdeTeamUnique1UniqueKey setTeamNr(String aValue) {
        // Returns this, so setter calls can be chained.
        DataObjectUtility.testFormat(aValue, false, "TEAM", "TEAM_NR", 80, 0, false);
        teamNr = aValue;
        return this;
    }

    /**
     * Returns the werkId.
     *
     * @return Long werkId
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * Setter for werkId.
     *
     * @param aValue Value to set member werkId
     */
    public BdeTeamUnique1UniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TEAM", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 37 * (37 * 7 + 0) + 0 = 9583; a null field adds 0.
        int hash = 7;
        hash = 37 * hash + (this.teamNr != null ? this.teamNr.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison means an instance of a subclass never equals an instance of this
        // class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeTeamUnique1UniqueKey other = (BdeTeamUnique1UniqueKey) aObject;
        if (!Objects.equals(this.teamNr, other.teamNr)) {
            return false;
        }
        if (!Objects.equals(this.werkId, other.werkId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

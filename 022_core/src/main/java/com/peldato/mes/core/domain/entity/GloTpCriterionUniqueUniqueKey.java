/*
 * Holds the NAME and SEQ_NO pair of a TP_CRITERION row as a UniqueKey value. The constructor and
 * setters validate each part with DataObjectUtility.testFormat against that table's column lengths
 * of 40 and 9. Unlike the history key, it can be hashed and compared while parts are null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloTpCriterionUniqueUniqueKey implements UniqueKey, Serializable {

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = -25202719L;

    private String name;

    private Integer seqNo;

    public GloTpCriterionUniqueUniqueKey() {
    }

    public GloTpCriterionUniqueUniqueKey(String aName, Integer aSeqNo) {
        DataObjectUtility.testFormat(aName, false, "TP_CRITERION", "NAME", 40, 0, false);
        this.name = aName;
        DataObjectUtility.testFormat(aSeqNo, false, "TP_CRITERION", "SEQ_NO", 9, 0, false);
        this.seqNo = aSeqNo;
    }

    public String getName() {
        return name;
    }

    public GloTpCriterionUniqueUniqueKey setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION", "NAME", 40, 0, false);
        this.name = aValue;
        return this;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public GloTpCriterionUniqueUniqueKey setSeqNo(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION", "SEQ_NO", 9, 0, false);
        this.seqNo = aValue;
        return this;
    }

    @Override
    public int hashCode() {

        // Null parts add 0 instead of throwing; for name null and seqNo 3 the hash is 37 × (37 × 7
        // + 0) + 3 = 9586.
        int hash = 7;
        hash = 37 * hash + (name != null ? name.hashCode() : 0);
        hash = 37 * hash + (seqNo != null ? seqNo.hashCode() : 0);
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

        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloTpCriterionUniqueUniqueKey other = (GloTpCriterionUniqueUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, so keys with the same missing parts match, in
        // line with hashCode.
        if (!Objects.equals(name, other.name)) {
            return false;
        }

        if (!Objects.equals(seqNo, other.seqNo)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

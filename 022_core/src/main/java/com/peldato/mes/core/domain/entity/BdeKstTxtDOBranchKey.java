/*
 * Holds the two-part primary key (id, lineNo) that BdeKstTxtDO declares through @IdClass, with
 * field names and types that match the entity's @Id fields. Values pass through
 * DataObjectUtility.testFormat with the same KST_TXT arguments the entity uses. Equality and
 * hashing follow the same (id, lineNo) rule as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeKstTxtDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1102527156L;

    private Long id;
    private Integer lineNo;

    /**
     * Default constructor
     */
    public BdeKstTxtDOBranchKey() {
    }

    /**
     * Checks and assigns id first, then lineNo, and passes both with nullable set to false.
     */
    public BdeKstTxtDOBranchKey(Long aId, Integer aLineNo) {
        DataObjectUtility.testFormat(aId, false, "KST_TXT", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aLineNo, false, "KST_TXT", "LINE_NO", 10, 0, false);
        this.lineNo = aLineNo;
    }

    public Long getId() {
        return id;
    }

    public BdeKstTxtDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KST_TXT", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Integer getLineNo() {
        return lineNo;
    }

    public BdeKstTxtDOBranchKey setLineNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "KST_TXT", "LINE_NO", 10, 0, false);
        this.lineNo = aValue;
        return this;
    }

    /**
     * Uses the same formula as BdeKstTxtDO.hashCode, so the key (5, 2) hashes to 1118 just like
     * the entity with those values. A default-constructed key throws IllegalStateException here
     * because its fields are still null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        if (lineNo == null) {
            throw new IllegalStateException("Identifier lineNo is null!");
        }
        hashCode = PRIME * hashCode + lineNo.hashCode();

        return hashCode;
    }

    /**
     * Unlike hashCode, this accepts null fields: two keys whose fields are both null compare
     * equal.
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
        final BdeKstTxtDOBranchKey other = (BdeKstTxtDOBranchKey) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (lineNo == null) {
            if (other.lineNo != null) {
                return false;
            }
        } else if (!lineNo.equals(other.lineNo)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

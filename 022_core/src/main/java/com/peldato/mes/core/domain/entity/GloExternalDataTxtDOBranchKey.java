/*
 * Serves as the composite primary key class named by the @IdClass annotation of
 * GloExternalDataTxtDO, pairing the generated id with lineNo under the same field names and types
 * as the entity's @Id fields. The setters and the two-argument constructor pass each value to
 * DataObjectUtility.testFormat with length 19, scale 0 and the non-nullable flag before storing
 * it. equals and hashCode both use id first, then lineNo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This is the branch key class for GloExternalDataTxt.
 *
 */
@Embeddable
public class GloExternalDataTxtDOBranchKey implements java.io.Serializable {
    @Transient
    private static final long serialVersionUID = -1223319230;

    private java.lang.Long id;
    private java.lang.Long lineNo;

    public java.lang.Long getId() {
        return id;
    }

    public GloExternalDataTxtDOBranchKey setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TXT", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public java.lang.Long getLineNo() {
        return lineNo;
    }

    public GloExternalDataTxtDOBranchKey setLineNo(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_TXT", "LINE_NO", 19, 0, false);
        this.lineNo = aValue;
        return this;
    }

    public GloExternalDataTxtDOBranchKey() {
        //
    } // End of the standard constructor.

    /**
     * Runs the same column check as setId and setLineNo on each argument before storing it.
     */
    public GloExternalDataTxtDOBranchKey(
           java.lang.Long aId,
           java.lang.Long aLineNo
    ) {
        DataObjectUtility.testFormat(aId, false, "EXTERNAL_DATA_TXT", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aLineNo, false, "EXTERNAL_DATA_TXT", "LINE_NO", 19, 0, false);
        lineNo = aLineNo;
    } // End of the Constructor

    /**
     * Throws on a null part, so both setters must run before a key is hashed. For id 7 and lineNo
     * 3 the result is (31*1+7)*31+3 = 1181.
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
    } // End of the hashCode method.

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never compares equal to this key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloExternalDataTxtDOBranchKey other = (GloExternalDataTxtDOBranchKey) aObject;

        // Nulls on both sides count as equal here, although hashCode throws for such a key.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }

        if (lineNo == null) {
            if (other.lineNo != null) {
                return false;
            }
        }
        else if (!lineNo.equals(other.lineNo)) {
            return false;
        }



        return true;
    } // End of the equals method.

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    } // End of the toString method.
} // End of the GloExternalDataTxtDOBranchKey class.

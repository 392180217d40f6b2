/*
 * Holds the two-column key of an EXTERNAL_DATA_VALUE row, the external data list id plus a
 * sequence number, as a JPA embeddable value. The constructor and both setters pass each value to
 * DataObjectUtility.testFormat with the table name, column name, length and precision before
 * storing it. The setters return this so calls can be chained. equals and hashCode look only at
 * these two fields, so both must be set before the key is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The primary key for the DataObject GloExternalDataValueDO.
 */
@Embeddable
public class GloExternalDataValueDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -908229046L;

    private Long externalDataListId;

    private Integer seqNo;

    /**
     * Leaves both fields null, since JPA needs a no-argument constructor for embeddables; call the
     * setters before using hashCode.
     */
    public GloExternalDataValueDOBranchKey() {
    }

    public GloExternalDataValueDOBranchKey(Long aExternalDataListId, Integer aSeqNo) {

        // The check runs before the field is assigned, with 19 and 0 as the length and precision
        // that the setter docs list for this column.
        DataObjectUtility.testFormat(aExternalDataListId, false, "EXTERNAL_DATA_VALUE", "EXTERNAL_DATA_LIST_ID", 19, 0, false);

        externalDataListId = aExternalDataListId;

        DataObjectUtility.testFormat(aSeqNo, false, "EXTERNAL_DATA_VALUE", "SEQ_NO", 9, 0, false);

        seqNo = aSeqNo;
    }

    /**
     * Returns the attribute externalDataListID.
     */
    public Long getExternalDataListId() {
        return this.externalDataListId;
    }

    /**
     * Sets the attribute externalDataListID (DataType: Long, Length: 19, Precision: 0, NotNull: true, Output: false).
     */
    public GloExternalDataValueDOBranchKey setExternalDataListId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_VALUE", "EXTERNAL_DATA_LIST_ID", 19, 0, false);

        externalDataListId = aValue;
        return this;
    }

    /**
     * Returns the attribute SEQNo.
     */
    public Integer getSeqNo() {
        return this.seqNo;
    }

    /**
     * Sets the attribute SEQNo (DataType: Integer, Length: 9, Precision: 0, NotNull: true, Output: false).
     */
    public GloExternalDataValueDOBranchKey setSeqNo(Integer aValue) {

        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_VALUE", "SEQ_NO", 9, 0, false);

        seqNo = aValue;
        return this;
    }

    @Override
    public int hashCode() {

        // This is the usual 31-based combination: with externalDataListId 5 and seqNo 2, the
        // result is 31 * (31 * 1 + 5) + 2 = 1118.
        int hashCode = 1;
        int PRIME = 31;

        // Throws rather than hashing a null identifier, so an incomplete key cannot go into a
        // HashMap or HashSet, even though equals accepts nulls.
        if (externalDataListId == null) {
            throw new IllegalStateException("Identifier externalDataListId is null!");
        }

        hashCode = PRIME * hashCode + externalDataListId.hashCode();

        if (seqNo == null) {
            throw new IllegalStateException("Identifier seqNo is null!");
        }

        hashCode = PRIME * hashCode + seqNo.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }
        // Needs an exact class match, so an instance of a subclass never equals this key.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        GloExternalDataValueDOBranchKey other = (GloExternalDataValueDOBranchKey) aObject;

        // Two null ids count as equal here, while hashCode rejects them.
        if (externalDataListId == null) {
            if (other.externalDataListId != null) {
                return false;
            }
        } else if (!externalDataListId.equals(other.externalDataListId)) {
            return false;
        }

        if (seqNo == null) {
            if (other.seqNo != null) {
                return false;
            }
        } else if (!seqNo.equals(other.seqNo)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

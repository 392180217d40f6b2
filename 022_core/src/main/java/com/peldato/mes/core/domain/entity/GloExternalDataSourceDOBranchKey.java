/*
 * Serves as the composite primary key class named by the @IdClass annotation of
 * GloExternalDataSourceDO, holding the same three identifier fields as that entity:
 * externalDataListId, extDataSeqFrom and extDataSeqTo. Values enter through the chaining setters
 * or the three-argument constructor. Each of these passes the value to
 * DataObjectUtility.testFormat with the same table, column, non-nullable flag, length and scale as
 * the entity's own setters before storing it. equals compares all three parts, and hashCode
 * combines them in the same order, so every part must be set before a key is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This is the branch key class for GloExternalDataSource.
 *
 */
@Embeddable
public class GloExternalDataSourceDOBranchKey implements java.io.Serializable {
    @Transient
    private static final long serialVersionUID = 1075249265;

    private java.lang.Long externalDataListId;
    private java.lang.Integer extDataSeqFrom;
    private java.lang.Integer extDataSeqTo;

    public java.lang.Long getExternalDataListId() {
        return externalDataListId;
    }

    /**
     * Returns this so the three setters can be chained on one new key.
     */
    public GloExternalDataSourceDOBranchKey setExternalDataListId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_SOURCE", "EXTERNAL_DATA_LIST_ID", 19, 0, false);
        this.externalDataListId = aValue;
        return this;
    }

    public java.lang.Integer getExtDataSeqFrom() {
        return extDataSeqFrom;
    }

    public GloExternalDataSourceDOBranchKey setExtDataSeqFrom(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_SOURCE", "EXT_DATA_SEQ_FROM", 9, 0, false);
        this.extDataSeqFrom = aValue;
        return this;
    }

    public java.lang.Integer getExtDataSeqTo() {
        return extDataSeqTo;
    }

    public GloExternalDataSourceDOBranchKey setExtDataSeqTo(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_SOURCE", "EXT_DATA_SEQ_TO", 9, 0, false);
        this.extDataSeqTo = aValue;
        return this;
    }

    public GloExternalDataSourceDOBranchKey() {
        //
    } // End of the standard constructor.

    /**
     * Each argument goes through the same column check as its setter before it is stored, so
     * building a key this way and building it with the setters apply one rule.
     */
    public GloExternalDataSourceDOBranchKey(
           java.lang.Long aExternalDataListId,
           java.lang.Integer aExtDataSeqFrom,
           java.lang.Integer aExtDataSeqTo
    ) {
        DataObjectUtility.testFormat(aExternalDataListId, false, "EXTERNAL_DATA_SOURCE", "EXTERNAL_DATA_LIST_ID", 19, 0, false);
        externalDataListId = aExternalDataListId;
        DataObjectUtility.testFormat(aExtDataSeqFrom, false, "EXTERNAL_DATA_SOURCE", "EXT_DATA_SEQ_FROM", 9, 0, false);
        extDataSeqFrom = aExtDataSeqFrom;
        DataObjectUtility.testFormat(aExtDataSeqTo, false, "EXTERNAL_DATA_SOURCE", "EXT_DATA_SEQ_TO", 9, 0, false);
        extDataSeqTo = aExtDataSeqTo;
    } // End of the Constructor

    /**
     * Throws IllegalStateException on a null part instead of hashing it, so a key from the
     * no-argument constructor cannot go into a HashMap or HashSet until all three setters have
     * run. Example for (5, 1, 2): 31*1+5 = 36, 36*31+1 = 1117, 1117*31+2 = 34629.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (externalDataListId == null) {
            throw new IllegalStateException("Identifier externalDataListId is null!");
        }
        hashCode = PRIME * hashCode + externalDataListId.hashCode();

        if (extDataSeqFrom == null) {
            throw new IllegalStateException("Identifier extDataSeqFrom is null!");
        }
        hashCode = PRIME * hashCode + extDataSeqFrom.hashCode();

        if (extDataSeqTo == null) {
            throw new IllegalStateException("Identifier extDataSeqTo is null!");
        }
        hashCode = PRIME * hashCode + extDataSeqTo.hashCode();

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
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloExternalDataSourceDOBranchKey other = (GloExternalDataSourceDOBranchKey) aObject;

        // Two null parts count as a match here, while hashCode throws for them. The parts are
        // compared in the same order that hashCode combines them.
        if (externalDataListId == null) {
            if (other.externalDataListId != null) {
                return false;
            }
        }
        else if (!externalDataListId.equals(other.externalDataListId)) {
            return false;
        }

        if (extDataSeqFrom == null) {
            if (other.extDataSeqFrom != null) {
                return false;
            }
        }
        else if (!extDataSeqFrom.equals(other.extDataSeqFrom)) {
            return false;
        }

        if (extDataSeqTo == null) {
            if (other.extDataSeqTo != null) {
                return false;
            }
        }
        else if (!extDataSeqTo.equals(other.extDataSeqTo)) {
            return false;
        }



        return true;
    } // End of the equals method.

    @Override
    public String toString() {
        // Uses the same DataObjectUtility rendering with trace on as the entity's no-argument
        // toString.
        return DataObjectUtility.toString(this, true);
    } // End of the toString method.
} // End of the GloExternalDataSourceDOBranchKey class.

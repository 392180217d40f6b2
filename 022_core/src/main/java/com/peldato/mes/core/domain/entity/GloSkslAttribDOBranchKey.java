/*
 * Holds the five values that together identify one SKSL_ATTRIB row: object id, position number,
 * werk id, attribute code id and attribute class name. It is a JPA embeddable, serializable key.
 * The constructor and every setter pass each value through DataObjectUtility.testFormat with the
 * table and column names and the column length before storing it, and the setters return this so
 * calls can be chained. equals and hashCode both cover exactly these five values, but hashCode
 * demands that all of them be set, while equals accepts nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloSkslAttribDOBranchKey
implements Serializable {

    @Transient
    private static final long serialVersionUID = 190452732L;

    /**
     * All five fields are key parts. The no-arg constructor leaves them null until the setters
     * fill them, and until then hashCode cannot be used.
     */
    private Long objectId;
    private Long positionNr;
    private Long werkId;
    private Long attributeCodeId;
    private String attributeClassName;

    /**
     * Leaves every field null, so the instance can be compared with equals at once, but hashCode
     * throws until all five setters have run.
     */
    public GloSkslAttribDOBranchKey() {
    }

    /**
     * Each value is checked with testFormat using the table name SKSL_ATTRIB, its column name, its
     * length (19 for the ids, 10 for the position number, 80 for the class name), 0 and false, the
     * same figures the matching setter uses.
     */
    public GloSkslAttribDOBranchKey(Long aObjectId, Long aPositionNr, Long aWerkId, Long aAttributeCodeId, String aAttributeClassName) {
        super();
        DataObjectUtility.testFormat(aObjectId, false, "SKSL_ATTRIB", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;
        DataObjectUtility.testFormat(aPositionNr, false, "SKSL_ATTRIB", "POSITION_NR", 10, 0, false);
        this.positionNr = aPositionNr;
        DataObjectUtility.testFormat(aWerkId, false, "SKSL_ATTRIB", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
        DataObjectUtility.testFormat(aAttributeCodeId, false, "SKSL_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aAttributeClassName, false, "SKSL_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aAttributeClassName;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    /**
     * Runs the same OBJECT_ID check as the constructor and returns this, so a key can be built as
     * new GloSkslAttribDOBranchKey().setObjectId(a).setPositionNr(b) and so on.
     */
    public GloSkslAttribDOBranchKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public Long getPositionNr() {
        return this.positionNr;
    }

    public GloSkslAttribDOBranchKey setPositionNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "POSITION_NR", 10, 0, false);
        this.positionNr = aValue;
        return this;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    public GloSkslAttribDOBranchKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    public Long getAttributeCodeId() {
        return this.attributeCodeId;
    }

    public GloSkslAttribDOBranchKey setAttributeCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }

    public String getAttributeClassName() {
        return this.attributeClassName;
    }

    public GloSkslAttribDOBranchKey setAttributeClassName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aValue;
        return this;
    }

    /**
     * Folds the five values in order with the 31-multiplier scheme, starting from 1. For objectId
     * 1, positionNr 2, werkId 3 and attributeCodeId 4, the running value goes 32, 994, 30817,
     * 955331, and then the class name's String hash is added as 31 * 955331 + hash. A null in any
     * part throws IllegalStateException instead of being hashed, so keys must be complete before
     * they enter a hash-based collection.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;

        final int PRIME = 31;
        if (this.objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + this.objectId.hashCode();
        if (this.positionNr == null) {
            throw new IllegalStateException("Identifier positionNr is null!");
        }
        hashCode = PRIME * hashCode + this.positionNr.hashCode();
        if (this.werkId == null) {
            throw new IllegalStateException("Identifier werkId is null!");
        }
        hashCode = PRIME * hashCode + this.werkId.hashCode();
        if (this.attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        if (this.attributeClassName == null) {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
        hashCode = PRIME * hashCode + this.attributeClassName.hashCode();

        return hashCode;
    }

    /**
     * Compares the same five values and treats two nulls as equal. Because of the getClass test,
     * an instance of a subclass never equals an instance of this class.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final GloSkslAttribDOBranchKey other = (GloSkslAttribDOBranchKey)aObject;
        if (this.objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!this.objectId.equals(other.objectId)) {
            return false;
        }
        if (this.positionNr == null) {
            if (other.positionNr != null) {
                return false;
            }
        } else if (!this.positionNr.equals(other.positionNr)) {
            return false;
        }
        if (this.werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!this.werkId.equals(other.werkId)) {
            return false;
        }
        if (this.attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (this.attributeClassName == null) {
            if (other.attributeClassName != null) {
                return false;
            }
        } else if (!this.attributeClassName.equals(other.attributeClassName)) {
            return false;
        }

        return true;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Delegates to DataObjectUtility.toString with the flag true, the same flag the history
        // entity's no-argument toString passes.
        return DataObjectUtility.toString(this, true);
    }

}

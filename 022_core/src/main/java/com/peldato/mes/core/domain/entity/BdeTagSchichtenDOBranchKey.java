package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The embeddable class representing the branch id
 */
@Embeddable
public class BdeTagSchichtenDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -105592933L;
    private Date anlauf;
    private Date auslauf;
    private Long schichtId;
    private Long tagSchichtId;

    /**
     * The no-argument constructor leaves all parts null. hashCode may then fail until every part
     * is set.
     */
    public BdeTagSchichtenDOBranchKey() {
    }

    /**
     * Support the construction with all values of the id
     */
    public BdeTagSchichtenDOBranchKey(Date aAnlauf, Date aAuslauf, Long aSchichtId, Long aTagSchichtId) {
        // Each part is checked before it is stored. Both Dates are copied so the key cannot be
        // changed through the caller's objects.
        DataObjectUtility.testFormat(aAnlauf, false, "TAG_SCHICHTEN", "ANLAUF", 11, 3, false);
        // Dereferences aAnlauf directly, so a null here throws unless testFormat rejects it first.
        anlauf = new Date(aAnlauf.getTime());
        DataObjectUtility.testFormat(aAuslauf, false, "TAG_SCHICHTEN", "AUSLAUF", 11, 3, false);
        auslauf = new Date(aAuslauf.getTime());
        DataObjectUtility.testFormat(aSchichtId, false, "TAG_SCHICHTEN", "SCHICHT_ID", 19, 0, false);
        schichtId = aSchichtId;
        DataObjectUtility.testFormat(aTagSchichtId, false, "TAG_SCHICHTEN", "TAG_SCHICHT_ID", 19, 0, false);
        tagSchichtId = aTagSchichtId;
    }

    /**
     * Get the value of the anlauf
     */
    public Date getAnlauf() {
        // Copies the value, or returns null when anlauf was never set.
        return anlauf == null ? null : new Date(anlauf.getTime());
    }

    /**
     * Set the value of anlauf and return this id object
     */
    public BdeTagSchichtenDOBranchKey setAnlauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHTEN", "ANLAUF", 11, 3, false);
        // Dereferences aValue directly, so a null argument cannot be stored as null.
        anlauf = new Date(aValue.getTime());
        return this;
    }

    /**
     * Get the value of the auslauf
     */
    public Date getAuslauf() {
        return auslauf == null ? null : new Date(auslauf.getTime());
    }

    /**
     * Set the value of auslauf and return this id object
     */
    public BdeTagSchichtenDOBranchKey setAuslauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHTEN", "AUSLAUF", 11, 3, false);
        auslauf = new Date(aValue.getTime());
        return this;
    }

    /**
     * Get the value of the schichtId
     */
    public Long getSchichtId() {
        return schichtId;
    }

    /**
     * Set the value of schichtId and return this id object
     */
    public BdeTagSchichtenDOBranchKey setSchichtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHTEN", "SCHICHT_ID", 19, 0, false);
        schichtId = aValue;
        return this;
    }

    /**
     * Get the value of the tagSchichtId
     */
    public Long getTagSchichtId() {
        return tagSchichtId;
    }

    /**
     * Set the value of tagSchichtId and return this id object
     */
    public BdeTagSchichtenDOBranchKey setTagSchichtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHTEN", "TAG_SCHICHT_ID", 19, 0, false);
        tagSchichtId = aValue;
        return this;
    }

    /**
     * Uses the same order and formula as BdeTagSchichtenDO.hashCode, and throws on any null part.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (anlauf == null)
            throw new IllegalStateException("Identifier anlauf is null!");
        hashCode = (PRIME * hashCode) + anlauf.hashCode();
        if (auslauf == null)
            throw new IllegalStateException("Identifier auslauf is null!");
        hashCode = (PRIME * hashCode) + auslauf.hashCode();
        if (schichtId == null)
            throw new IllegalStateException("Identifier schichtId is null!");
        hashCode = (PRIME * hashCode) + schichtId.hashCode();
        if (tagSchichtId == null)
            throw new IllegalStateException("Identifier tagSchichtId is null!");
        hashCode = (PRIME * hashCode) + tagSchichtId.hashCode();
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeTagSchichtenDOBranchKey other = (BdeTagSchichtenDOBranchKey) aObject;
        // All four parts must match. Null parts are equal only to null parts.
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (!anlauf.equals(other.anlauf)) {
            return false;
        }
        if (auslauf == null) {
            if (other.auslauf != null) {
                return false;
            }
        } else if (!auslauf.equals(other.auslauf)) {
            return false;
        }
        if (schichtId == null) {
            if (other.schichtId != null) {
                return false;
            }
        } else if (!schichtId.equals(other.schichtId)) {
            return false;
        }
        if (tagSchichtId == null) {
            if (other.tagSchichtId != null) {
                return false;
            }
        } else if (!tagSchichtId.equals(other.tagSchichtId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

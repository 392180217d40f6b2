/*
 * Holds the composite key of BDE.SCHICHTEN as an embeddable value, with field names matching the
 * @Id fields of BdeSchichtenDO. The three-argument constructor and the setters pass each value to
 * DataObjectUtility.testFormat with the column's limits, then store it, copying dates. equals and
 * hashCode combine the same fields in the same order as the entity, so a key and an entity with
 * equal values produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key of table SCHICHTEN from schema BDE.
*/
@Embeddable
public class BdeSchichtenDOBranchKey implements Serializable
    {
    @Transient
    private static final long serialVersionUID = -563959663L;
    /**
     * Unlike the entity, these fields have no defaults, so after the no-argument constructor all
     * three are null and hashCode throws.
     */
    private java.util.Date anlauf;
    private java.util.Date auslauf;
    private java.lang.Long schichtId;
    
    // ---------------------------------------------
    // Konstruktor ohne Parameter für JPA
    // ---------------------------------------------
    public BdeSchichtenDOBranchKey()
        {
        }

    /**
     * Each date is read with getTime right after its check, so if testFormat returns for a null
     * date, a NullPointerException follows at that point.
     */
    public BdeSchichtenDOBranchKey(java.util.Date aAnlauf, java.util.Date aAuslauf, java.lang.Long aSchichtId)
        {
        DataObjectUtility.testFormat(aAnlauf, false, "SCHICHTEN", "ANLAUF", 11, 3, false);
        anlauf = new Date(aAnlauf.getTime());
        DataObjectUtility.testFormat(aAuslauf, false, "SCHICHTEN", "AUSLAUF", 11, 3, false);
        auslauf = new Date(aAuslauf.getTime());
        DataObjectUtility.testFormat(aSchichtId, false, "SCHICHTEN", "SCHICHT_ID", 19, 0, false);
        // Long is immutable, so unlike the dates it is stored without a copy.
        schichtId = aSchichtId;
        }
    
    public java.util.Date getAnlauf()
        {
        // Getters return a copy. On an instance made with the no-argument constructor,
        // the date fields are null and this call returns null.
        return anlauf == null ? null : new Date(anlauf.getTime());
        }
    
    public BdeSchichtenDOBranchKey setAnlauf(java.util.Date aValue)
        {
        DataObjectUtility.testFormat(aValue, false, "SCHICHTEN", "ANLAUF", 11, 3, false);
        // Unlike the entity's setter there is no null branch, so a null value that passes
        // testFormat fails at getTime.
        this.anlauf = new Date(aValue.getTime());
        return this;
        }
    
    public java.util.Date getAuslauf()
        {
        return auslauf == null ? null : new Date(auslauf.getTime());
        }
    
    public BdeSchichtenDOBranchKey setAuslauf(java.util.Date aValue)
        {
        DataObjectUtility.testFormat(aValue, false, "SCHICHTEN", "AUSLAUF", 11, 3, false);
        this.auslauf = new Date(aValue.getTime());
        return this;
        }
    
    public java.lang.Long getSchichtId()
        {
        return this.schichtId;
        }
    
    public BdeSchichtenDOBranchKey setSchichtId(java.lang.Long aValue)
        {
        DataObjectUtility.testFormat(aValue, false, "SCHICHTEN", "SCHICHT_ID", 19, 0, false);
        this.schichtId = aValue;
        return this;
        }
    
    /**
     * Uses the same formula and field order as BdeSchichtenDO.hashCode, so a key built from an
     * entity's anlauf, auslauf and schichtId hashes to the same value as that entity.
     */
    public int hashCode()
        {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.anlauf == null)
            {
            throw new IllegalStateException("Identifier anlauf is null!");
            }
        hashCode = (PRIME * hashCode) + this.anlauf.hashCode();
        if (this.auslauf == null)
            {
            throw new IllegalStateException("Identifier auslauf is null!");
            }
        hashCode = (PRIME * hashCode) + this.auslauf.hashCode();
        if (this.schichtId == null)
            {
            throw new IllegalStateException("Identifier schichtId is null!");
            }
        hashCode = (PRIME * hashCode) + this.schichtId.hashCode();
        return hashCode;
        }

    /**
     * Two keys whose fields are all null compare equal, although neither can be hashed.
     */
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
        if (this.getClass() != aObject.getClass())
            {
            return false;
            }
        final BdeSchichtenDOBranchKey other = (BdeSchichtenDOBranchKey) aObject;
        if (this.anlauf == null)
            {
            if (other.anlauf != null)
                {
                return false;
                }
            }
        else if (!this.anlauf.equals(other.anlauf))
            {
            return false;
            }
        if (this.auslauf == null)
            {
            if (other.auslauf != null)
                {
                return false;
                }
            }
        else if (!this.auslauf.equals(other.auslauf))
            {
            return false;
            }
        if (this.schichtId == null)
            {
            if (other.schichtId != null)
                {
                return false;
                }
            }
        else if (!this.schichtId.equals(other.schichtId))
            {
            return false;
            }
        return true;
        }

    public String toString()
        {
        // Always passes true as the trace flag; there is no overload that takes the flag.
        return DataObjectUtility.toString(this, true);
        }
    }

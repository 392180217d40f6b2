/*
 * Holds the three-part identity of a FART_VER row (fart, objectId, stkVers) as a serializable JPA
 * embeddable key. The three-argument constructor and each fluent setter pass the value to
 * DataObjectUtility.testFormat before storing it, along with the column name, length 10, scale 0
 * and a non-null flag. Because of that order, a check that throws leaves the field unchanged.
 * equals and hashCode both use exactly these three fields, so instances work as map keys once all
 * three are set.
 */
package com.peldato.mes.core.domain.entity;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("javadoc")
@Embeddable
/**
 *  Composite key for table 'GLO'."FART_VER"
*/
public class GloFartVerDOBranchKey implements java.io.Serializable {

	@Transient
	private static final long serialVersionUID = -988406672L;

	private Long fart;
      
	private Long objectId;
      
	private Long stkVers;
    
    
    /**
     * Leaves all three parts null; set every part before hashCode is called, because hashCode
     * rejects a null part.
     */
    public GloFartVerDOBranchKey()
    {
    }
    
    public GloFartVerDOBranchKey(Long aFart,Long aObjectId,Long aStkVers)
    {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aFart, false, "FART_VER", "FART", 10, 0, false);
       this.fart = aFart;
       com.peldato.util.persistence.DataObjectUtility.testFormat(aObjectId, false, "FART_VER", "OBJECT_ID", 10, 0, false);
       this.objectId = aObjectId;
       com.peldato.util.persistence.DataObjectUtility.testFormat(aStkVers, false, "FART_VER", "STK_VERS", 10, 0, false);
       this.stkVers = aStkVers;
    }

    public Long getFart() {
    	return this.fart;
    }

    /**
     * Returns this so setters can be chained, for example new
     * key().setFart(a).setObjectId(b).setStkVers(c).
     */
    public GloFartVerDOBranchKey setFart(Long aValue) {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER", "FART", 10, 0, false);
       this.fart = aValue;
       return this;
    }

    public Long getObjectId() {
    	return this.objectId;
    }

    public GloFartVerDOBranchKey setObjectId(Long aValue) {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER", "OBJECT_ID", 10, 0, false);
       this.objectId = aValue;
       return this;
    }

    public Long getStkVers() {
    	return this.stkVers;
    }

    public GloFartVerDOBranchKey setStkVers(Long aValue) {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "FART_VER", "STK_VERS", 10, 0, false);
       this.stkVers = aValue;
       return this;
    }
    

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        
        if (this.fart == null) {
            throw new IllegalStateException("Identifier fart is null!");
        }
        hashCode = PRIME * hashCode + this.fart.hashCode();
        
        if (this.objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + this.objectId.hashCode();
        
        if (this.stkVers == null) {
            throw new IllegalStateException("Identifier stkVers is null!");
        }
        hashCode = PRIME * hashCode + this.stkVers.hashCode();
        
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

        final GloFartVerDOBranchKey other = (GloFartVerDOBranchKey) aObject;
        if (this.fart == null) {
            if (other.fart != null) {
                return false;
            }
        } else if (!this.fart.equals(other.fart)) {
            return false;
        }

        if (this.objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!this.objectId.equals(other.objectId)) {
            return false;
        }

        if (this.stkVers == null) {
            if (other.stkVers != null) {
                return false;
            }
        } else if (!this.stkVers.equals(other.stkVers)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // Passes true as the second argument, the same value GloFartVerHistDO.toString() uses by
        // default.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
}

/*
 * Composite key for a dependency row, pairing the ID with POS_NO; the entity names this class as
 * its id class, so the two fields mirror the entity's two @Id fields. The constructor and setters
 * run DataObjectUtility.testFormat with each column's rules before storing a value. Setters return
 * this, so calls can be chained. Equality and hashing use both fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTpDependencyDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 402606954L;
    
    private Long id;
    private Integer posNo;
    
    /**
     * Leaves both fields null, so hashCode throws until setId and setPosNo have been called; set
     * both before using the key in a hash-based collection.
     */
    public GloTpDependencyDOBranchKey() {
        super();
    }
    
    /**
     * Each argument is checked as non-nullable, with length 19 for ID and 9 for POS_NO, before it
     * is assigned.
     */
    public GloTpDependencyDOBranchKey(Long aId, Integer aPosNo) {
        super();
        
        // Test format
        DataObjectUtility.testFormat(aId, false, "TP_DEPENDENCY", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aPosNo, false, "TP_DEPENDENCY", "POS_NO", 9, 0, false);
        this.posNo = aPosNo;
    }

    public Long getId() {
        return this.id;
    }
    
    public GloTpDependencyDOBranchKey setId(Long aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY", "ID", 19, 0, false);
        
        // Set value
        this.id = aValue;
        
        // return data object
        return this;
    }
    
    public Integer getPosNo() {
        return this.posNo;
    }
    
    public GloTpDependencyDOBranchKey setPosNo(Integer aValue) {
        // Test format
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY", "POS_NO", 9, 0, false);
        
        // Set value
        this.posNo = aValue;
        
        // return data object
        return this;
    }

    /**
     * Hash combines both parts in order: with id 5 and posNo 2 it is 31 * (31 * 1 + 5) + 2 = 1118.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        
        if (this.posNo == null) {
            throw new IllegalStateException("Identifier posNo is null!");
        }
        hashCode = PRIME * hashCode + this.posNo.hashCode();
        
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
        
        GloTpDependencyDOBranchKey other = (GloTpDependencyDOBranchKey)aObject;
        
        // A null part only equals a null part, so equals still answers for incomplete keys for
        // which hashCode would throw.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if(this.posNo == null) {
            if(other.posNo != null) {
                return false;
            }
        } else if(!this.posNo.equals(other.posNo)) {
            return false;
        }
        
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

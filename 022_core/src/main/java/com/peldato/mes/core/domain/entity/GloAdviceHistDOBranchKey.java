package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/** 
 * Persistent key class to table ADVICE_HIST.
 */
@Embeddable
public class GloAdviceHistDOBranchKey implements java.io.Serializable {
    
    /**
     * The key class must mirror the Id fields of GloAdviceHistDO by name and type so that the
     * IdClass mapping works.
     */
    @Transient
    private static final long serialVersionUID = 961873561;
    
    /** 
     * Referenz auf die primäre Tabelle der Hinweise (adv_ID muss vergeben werden)
     */
    private java.lang.Long adviceId;
    
    /** 
     * Zeitstempel der letzten Änderung
     */
    private java.util.Date changeStamp;
    
    /**
     * Creates an empty key.
     */
    public GloAdviceHistDOBranchKey() {
    }
    
    /** 
     * Creates a key from both identifiers.
     * @param aAdviceId Referenz auf die primäre Tabelle der Hinweise
     * @param aChangeStamp Zeitstempel der letzten Änderung
     */
    public GloAdviceHistDOBranchKey(java.lang.Long aAdviceId, java.util.Date aChangeStamp) {
        DataObjectUtility.testFormat(aAdviceId, false, "ADVICE_HIST", "ADVICE_ID", 19, 0, false);
        this.adviceId = aAdviceId;
        DataObjectUtility.testFormat(aChangeStamp, false, "ADVICE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Both parts are checked as mandatory before use. The timestamp is copied so that the key
        // cannot be changed through the caller's Date.
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());
    }
    
    /** 
     * Referenz auf die primäre Tabelle der Hinweise (adv_ID muss vergeben werden)
     * @return java.lang.Long
     */
    public java.lang.Long getAdviceId() {
        return this.adviceId;
    }
    
    /** 
     * Referenz auf die primäre Tabelle der Hinweise (adv_ID muss vergeben werden)
     * @param aValue java.lang.Long
     */
    public GloAdviceHistDOBranchKey setAdviceId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "ADVICE_ID", 19, 0, false);
        this.adviceId = aValue;
        return this;        
    }
    
    /** 
     * Zeitstempel der letzten Änderung
     * @return java.util.Date
     */
    public java.util.Date getChangeStamp() {
        // This returns null on a key built with the no-argument constructor,
        // before changeStamp has been set.
        return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
    }
    
    /** 
     * Zeitstempel der letzten Änderung
     * @param aValue java.util.Date
     */
    public GloAdviceHistDOBranchKey setChangeStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADVICE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;        
    }
    
    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Like the entity, the key refuses to hash while a component is null. It must be fully set
        // before it is used in hash-based collections.
        final int PRIME = 31;
        int hashCode = 1;
        
        if (this.adviceId == null) {
            throw new IllegalStateException("Identifier adviceId is null!");
        }
        
        hashCode = PRIME * hashCode + adviceId.hashCode();
    
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        
        return hashCode;
    }
    
    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals(java.lang.Object)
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
        GloAdviceHistDOBranchKey other = (GloAdviceHistDOBranchKey) aObject;
        // Equality compares both components, which keeps it consistent with the entity's equals
        // for the same key values.
        if (this.adviceId == null) {
            if (other.adviceId != null) {
                return false;
            }
        } else if (!this.adviceId.equals(other.adviceId)) {
            return false;
        }        
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }
    
    /**
     * {@inheritDoc}
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

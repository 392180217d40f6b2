package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <h2>Key Class SkslDeltaHistDO</h2>
 * @see com.peldato.mes.core.domain.entity.GloSkslDeltaHistDO
 *
 */
@Embeddable
public class GloSkslDeltaHistDOBranchKey implements Serializable {

    /**
     * Marked transient so the persistence provider does not treat the serialization id as a key
     * column.
     */
    @Transient
    private static final long serialVersionUID = -111019091;

    private Long bedarfId;

    private Long chargeNr;

    private Long objectId;

    private Long positionNr;

    private Long waNr;

    private Long werkId;

    /**
     * Full timestamp precision keeps entries made on the same day apart.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Constructor (needed by JPA).<p>
     */
    public GloSkslDeltaHistDOBranchKey() {
    }
    
    /**
     * Constructor (complete set of mandatory affected properties).<p>
     * @param aBedarfId not empty!
     * @param aChargeNr not empty!
     * @param aObjectId not empty!
     * @param aPositionNr not empty!
     * @param aWaNr not empty!
     * @param aWerkId not empty!
     * @param aChangeStamp not empty!
     */
    public GloSkslDeltaHistDOBranchKey (final Long aBedarfId, final Long aChargeNr, final Long aObjectId, final Long aPositionNr, final Long aWaNr, final Long aWerkId, final Date aChangeStamp ) {
        
        // Each argument is validated against its SKSL_DELTA_HIST column before assignment, so a
        // failed check leaves the key partly filled only inside the throwing constructor.
        DataObjectUtility.testFormat(aBedarfId ,false, "SKSL_DELTA_HIST","BEDARF_ID",19, 0, false);
        this.bedarfId = aBedarfId;

        DataObjectUtility.testFormat(aChargeNr ,false, "SKSL_DELTA_HIST","CHARGE_NR",19, 0, false);
        this.chargeNr = aChargeNr;

        DataObjectUtility.testFormat(aObjectId ,false, "SKSL_DELTA_HIST","OBJECT_ID",19, 0, false);
        this.objectId = aObjectId;

        // POSITION_NR allows 10 digits, unlike the other numeric parts.
        DataObjectUtility.testFormat(aPositionNr ,false, "SKSL_DELTA_HIST","POSITION_NR",10, 0, false);
        this.positionNr = aPositionNr;

        DataObjectUtility.testFormat(aWaNr ,false, "SKSL_DELTA_HIST","WA_NR",19, 0, false);
        this.waNr = aWaNr;

        DataObjectUtility.testFormat(aWerkId ,false, "SKSL_DELTA_HIST","WERK_ID",19, 0, false);
        this.werkId = aWerkId;

        // The 11 and 3 are the TIMESTAMP(11,3) format named in the setter.
        DataObjectUtility.testFormat(aChangeStamp ,false, "SKSL_DELTA_HIST","CHANGE_STAMP",11, 3, false);
        // Stores a copy so that later changes to the caller's Date cannot shift the key or its
        // hash code.
        this.changeStamp = new Date(aChangeStamp.getTime());

    }

    
    public Long getBedarfId() {
        return bedarfId;
    }
    
    /**
     * Setter for bedarfId.
     * <p>
     * @param aValue must be formated as: NUMERIC(19) and not be null
     * @see #getBedarfId
     * @return Self-reference (java design for interface)
     */
    public GloSkslDeltaHistDOBranchKey setBedarfId(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_HIST","BEDARF_ID",19, 0, false);
        this.bedarfId = aValue;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }
    
    /**
     * Setter for chargeNr.
     * <p>
     * @param aValue must be formated as: NUMERIC(19) and not be null
     * @see #getChargeNr
     * @return Self-reference (java design for interface)
     */
    public GloSkslDeltaHistDOBranchKey setChargeNr(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_HIST","CHARGE_NR",19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }
    
    /**
     * Setter for objectId.
     * <p>
     * @param aValue must be formated as: NUMERIC(19) and not be null
     * @see #getObjectId
     * @return Self-reference (java design for interface)
     */
    public GloSkslDeltaHistDOBranchKey setObjectId(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_HIST","OBJECT_ID",19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public Long getPositionNr() {
        return positionNr;
    }
    
    /**
     * Setter for positionNr.
     * <p>
     * @param aValue must be formated as: NUMERIC(10) and not be null
     * @see #getPositionNr
     * @return Self-reference (java design for interface)
     */
    public GloSkslDeltaHistDOBranchKey setPositionNr(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_HIST","POSITION_NR",10, 0, false);
        this.positionNr = aValue;
        return this;
    }

    public Long getWaNr() {
        return waNr;
    }
    
    /**
     * Setter for waNr.
     * <p>
     * @param aValue must be formated as: NUMERIC(19) and not be null
     * @see #getWaNr
     * @return Self-reference (java design for interface)
     */
    public GloSkslDeltaHistDOBranchKey setWaNr(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_HIST","WA_NR",19, 0, false);
        this.waNr = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }
    
    /**
     * Setter for werkId.
     * <p>
     * @param aValue must be formated as: NUMERIC(19) and not be null
     * @see #getWerkId
     * @return Self-reference (java design for interface)
     */
    public GloSkslDeltaHistDOBranchKey setWerkId(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_HIST","WERK_ID",19, 0, false);
        this.werkId = aValue;
        return this;
    }

    /**
     * Returns a copy so the stored timestamp cannot be changed through the result, or
     * null while changeStamp is unset.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }
    
    /**
     * Setter for changeStamp.
     * <p>
     * @param aValue must be formated as: TIMESTAMP(11,3) and not be null
     * @see #getChangeStamp
     * @return Self-reference (java design for interface)
     */
    public GloSkslDeltaHistDOBranchKey setChangeStamp(final Date aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_HIST","CHANGE_STAMP",11, 3, false);
        // Defensive copy, as in the constructor.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }
   

    /**
     * Calculate HashCode.<p>
     * @return Hash code value
     */
    @Override
	public int hashCode() {
       final int PRIME = 31;
       int hashCode = 1;
       // An unset part throws IllegalStateException instead of hashing null, even though equals
       // accepts null parts.
       if (this.bedarfId == null) {
           throw new IllegalStateException("Identifier bedarfId is null!");
           }
       hashCode = (PRIME * hashCode) +  this.bedarfId.hashCode();

       if (this.chargeNr == null) {
           throw new IllegalStateException("Identifier chargeNr is null!");
           }
       hashCode = (PRIME * hashCode) +  this.chargeNr.hashCode();

       if (this.objectId == null) {
           throw new IllegalStateException("Identifier objectId is null!");
           }
       hashCode = (PRIME * hashCode) +  this.objectId.hashCode();

       if (this.positionNr == null) {
           throw new IllegalStateException("Identifier positionNr is null!");
           }
       hashCode = (PRIME * hashCode) +  this.positionNr.hashCode();

       if (this.waNr == null) {
           throw new IllegalStateException("Identifier waNr is null!");
           }
       hashCode = (PRIME * hashCode) +  this.waNr.hashCode();

       if (this.werkId == null) {
           throw new IllegalStateException("Identifier werkId is null!");
           }
       hashCode = (PRIME * hashCode) +  this.werkId.hashCode();

       if (this.changeStamp == null) {
           throw new IllegalStateException("Identifier changeStamp is null!");
           }
       hashCode = (PRIME * hashCode) +  this.changeStamp.hashCode();

       return hashCode;
    }


    /**
     * Are two objects equal?.<p>
     * @param aObject other object
     * @return true if equal
     */
    @Override
	public boolean equals(final Object aObject) {
        
        // High performance shortcut.    
        if( this == aObject ) {
            return true;
        }
        
        // Invalid object to compare. 
        if (aObject == null) {
            return false;
        }
        
        // Same class?
        if (getClass() != aObject.getClass()) {
            return false;
        } 
        
        // Type safe object, check properties.
        final GloSkslDeltaHistDOBranchKey other = (GloSkslDeltaHistDOBranchKey) aObject;

                
        if (this.bedarfId == null) {
            if (other.bedarfId != null) {
                return false;
            }
        } else if (!this.bedarfId.equals(other.bedarfId)) {
            return false;
        }
        
        if (this.chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!this.chargeNr.equals(other.chargeNr)) {
            return false;
        }
        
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
        
        if (this.waNr == null) {
            if (other.waNr != null) {
                return false;
            }
        } else if (!this.waNr.equals(other.waNr)) {
            return false;
        }
        
        if (this.werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!this.werkId.equals(other.werkId)) {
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
     * Default Object-toString method.
     * @return ToString value
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this,true); 
    }
}

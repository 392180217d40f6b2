package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <h2>Key Class SkslDeltaAttribHistDO</h2>
 * @see com.peldato.mes.core.domain.entity.GloSkslDeltaAttribHistDO
 *
 */
@Embeddable
public class GloSkslDeltaAttribHistDOBranchKey implements Serializable {

    /**
     * Marked transient so the persistence provider does not treat the serialization id as a key
     * column.
     */
    @Transient
    private static final long serialVersionUID = -1543340560;

    private Long bedarfId;

    private Long chargeNr;

    private Long objectId;

    private Long positionNr;

    private Long waNr;

    private Long werkId;

    private Long attributeCodeId;

    private String attributeClassName;

    /**
     * Maps the full timestamp, not just the date, so two history entries that differ only in time
     * of day stay distinct keys.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Constructor (needed by JPA).<p>
     */
    public GloSkslDeltaAttribHistDOBranchKey() {
    }
    
    /**
     * Constructor (complete set of mandatory affected properties).<p>
     * @param aBedarfId not empty!
     * @param aChargeNr not empty!
     * @param aObjectId not empty!
     * @param aPositionNr not empty!
     * @param aWaNr not empty!
     * @param aWerkId not empty!
     * @param aAttributeCodeId not empty!
     * @param aAttributeClassName not empty!
     * @param aChangeStamp not empty!
     */
    public GloSkslDeltaAttribHistDOBranchKey (final Long aBedarfId, final Long aChargeNr, final Long aObjectId, final Long aPositionNr, final Long aWaNr, final Long aWerkId, final Long aAttributeCodeId, final String aAttributeClassName, final Date aChangeStamp ) {
        
        // Each argument is checked against its column before it is stored; the false flag passed
        // here marks the column as mandatory, so an invalid argument stops the constructor before
        // any field is set.
        DataObjectUtility.testFormat(aBedarfId ,false, "SKSL_DELTA_ATTRIB_HIST","BEDARF_ID",19, 0, false);
        this.bedarfId = aBedarfId;

        DataObjectUtility.testFormat(aChargeNr ,false, "SKSL_DELTA_ATTRIB_HIST","CHARGE_NR",19, 0, false);
        this.chargeNr = aChargeNr;

        DataObjectUtility.testFormat(aObjectId ,false, "SKSL_DELTA_ATTRIB_HIST","OBJECT_ID",19, 0, false);
        this.objectId = aObjectId;

        // POSITION_NR is checked against 10 digits, not the 19 used by the other numeric parts,
        // even though the field is a Long.
        DataObjectUtility.testFormat(aPositionNr ,false, "SKSL_DELTA_ATTRIB_HIST","POSITION_NR",10, 0, false);
        this.positionNr = aPositionNr;

        DataObjectUtility.testFormat(aWaNr ,false, "SKSL_DELTA_ATTRIB_HIST","WA_NR",19, 0, false);
        this.waNr = aWaNr;

        DataObjectUtility.testFormat(aWerkId ,false, "SKSL_DELTA_ATTRIB_HIST","WERK_ID",19, 0, false);
        this.werkId = aWerkId;

        DataObjectUtility.testFormat(aAttributeCodeId ,false, "SKSL_DELTA_ATTRIB_HIST","ATTRIBUTE_CODE_ID",19, 0, false);
        this.attributeCodeId = aAttributeCodeId;

        // For the text part the length 80 is the VARCHAR(80) limit named in the setter.
        DataObjectUtility.testFormat(aAttributeClassName ,false, "SKSL_DELTA_ATTRIB_HIST","ATTRIBUTE_CLASS_NAME",80, 0, false);
        this.attributeClassName = aAttributeClassName;

        // The 11 and 3 are the TIMESTAMP(11,3) format named in the setter.
        DataObjectUtility.testFormat(aChangeStamp ,false, "SKSL_DELTA_ATTRIB_HIST","CHANGE_STAMP",11, 3, false);
        // Copies the Date so that a caller who later mutates its own Date cannot change this key,
        // and with it the hash code, while the key sits in a map or set.
        this.changeStamp = new Date(aChangeStamp.getTime());

    }

    
    /**
     * May return null only on an instance made by the no-argument constructor and not yet filled
     * in.
     */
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
    public GloSkslDeltaAttribHistDOBranchKey setBedarfId(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_ATTRIB_HIST","BEDARF_ID",19, 0, false);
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
    public GloSkslDeltaAttribHistDOBranchKey setChargeNr(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_ATTRIB_HIST","CHARGE_NR",19, 0, false);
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
    public GloSkslDeltaAttribHistDOBranchKey setObjectId(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_ATTRIB_HIST","OBJECT_ID",19, 0, false);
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
    public GloSkslDeltaAttribHistDOBranchKey setPositionNr(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_ATTRIB_HIST","POSITION_NR",10, 0, false);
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
    public GloSkslDeltaAttribHistDOBranchKey setWaNr(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_ATTRIB_HIST","WA_NR",19, 0, false);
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
    public GloSkslDeltaAttribHistDOBranchKey setWerkId(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_ATTRIB_HIST","WERK_ID",19, 0, false);
        this.werkId = aValue;
        return this;
    }

    public Long getAttributeCodeId() {
        return attributeCodeId;
    }
    
    /**
     * Setter for attributeCodeId.
     * <p>
     * @param aValue must be formated as: NUMERIC(19) and not be null
     * @see #getAttributeCodeId
     * @return Self-reference (java design for interface)
     */
    public GloSkslDeltaAttribHistDOBranchKey setAttributeCodeId(final Long aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_ATTRIB_HIST","ATTRIBUTE_CODE_ID",19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }

    public String getAttributeClassName() {
        return attributeClassName;
    }
    
    /**
     * Setter for attributeClassName.
     * <p>
     * @param aValue must be formated as: VARCHAR(80) and not be null
     * @see #getAttributeClassName
     * @return Self-reference (java design for interface)
     */
    public GloSkslDeltaAttribHistDOBranchKey setAttributeClassName(final String aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_ATTRIB_HIST","ATTRIBUTE_CLASS_NAME",80, 0, false);
        this.attributeClassName = aValue;
        return this;
    }

    /**
     * Returns a copy so callers cannot alter the stored timestamp, or null
     * while changeStamp is still unset.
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
    public GloSkslDeltaAttribHistDOBranchKey setChangeStamp(final Date aValue ) {

        DataObjectUtility.testFormat(aValue ,false, "SKSL_DELTA_ATTRIB_HIST","CHANGE_STAMP",11, 3, false);
        // Defensive copy, for the same reason as in the constructor.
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
       // A key with any part unset has no defined hash, so it throws IllegalStateException instead
       // of hashing null; equals, by contrast, accepts null parts, so such a key can still be
       // compared but not put into a hash-based collection.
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

       if (this.attributeCodeId == null) {
           throw new IllegalStateException("Identifier attributeCodeId is null!");
           }
       hashCode = (PRIME * hashCode) +  this.attributeCodeId.hashCode();

       if (this.attributeClassName == null) {
           throw new IllegalStateException("Identifier attributeClassName is null!");
           }
       hashCode = (PRIME * hashCode) +  this.attributeClassName.hashCode();

       if (this.changeStamp == null) {
           throw new IllegalStateException("Identifier changeStamp is null!");
           }
       // Date.hashCode depends only on the millisecond value, so keys built from separate Date
       // copies of the same instant hash alike.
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
        final GloSkslDeltaAttribHistDOBranchKey other = (GloSkslDeltaAttribHistDOBranchKey) aObject;

                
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
        // Text form is produced by DataObjectUtility from this object; the true flag is passed as
        // given.
        return DataObjectUtility.toString(this,true); 
    }
}

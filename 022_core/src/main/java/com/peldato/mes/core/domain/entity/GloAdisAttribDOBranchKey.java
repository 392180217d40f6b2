package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * @see GloAdisAttribDO based on this branch key
 */

@Embeddable
public class GloAdisAttribDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 1014650958L;
    
    /** <b>Identifier</b> */
    private Long objectId;
    /** <b>Identifier</b> */
    private Long attributeCodeId;
    /** <b>Identifier</b> */
    private String attributeClassName;
    
    /**
     * No-argument constructor kept for the persistence provider; it leaves every identifier null,
     * and hashCode throws until all three are set.
     */
    public GloAdisAttribDOBranchKey() {
    
    }
    
    /**
     * Each part is checked before it is assigned, so a rejected argument leaves the earlier fields
     * already set and the later ones null.
     */
    public GloAdisAttribDOBranchKey(Long aObjectId, Long aAttributeCodeId, String aAttributeClassName) {
        
        // Uses the same format rules as the entity setters, so a key accepted here fits the entity
        // columns.
        DataObjectUtility.testFormat(aObjectId, false, "ADIS_ATTRIB","OBJECT_ID", 19 , 0 , false);
        objectId = aObjectId;      
        DataObjectUtility.testFormat(aAttributeCodeId, false, "ADIS_ATTRIB","ATTRIBUTE_CODE_ID", 19 , 0 , false);
        attributeCodeId = aAttributeCodeId;      
        DataObjectUtility.testFormat(aAttributeClassName, false, "ADIS_ATTRIB","ATTRIBUTE_CLASS_NAME", 80 , 0 , false);
        attributeClassName = aAttributeClassName;    }
    
    /**
    @return Returns the value for the column OBJECT_ID 
    */ 
    public Long getObjectId() {
        return objectId;
    }
    /**
    Sets the identifying value for the column OBJECT_ID
    @param aValue used to identify the dependency
    @return Returns this instance
    */
    public GloAdisAttribDOBranchKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB","OBJECT_ID", 19 , 0 , false);
	 	objectId = aValue;
        
        return this;
    }
    
    /**
    @return Returns the value for the column ATTRIBUTE_CODE_ID 
    */ 
    public Long getAttributeCodeId() {
        return attributeCodeId;
    }
    /**
    Sets the identifying value for the column ATTRIBUTE_CODE_ID
    @param aValue used to identify the dependency
    @return Returns this instance
    */
    public GloAdisAttribDOBranchKey setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB","ATTRIBUTE_CODE_ID", 19 , 0 , false);
	 	attributeCodeId = aValue;
        
        return this;
    }
    
    /**
    @return Returns the value for the column ATTRIBUTE_CLASS_NAME 
    */ 
    public String getAttributeClassName() {
        return attributeClassName;
    }
    /**
    Sets the identifying value for the column ATTRIBUTE_CLASS_NAME
    @param aValue used to identify the dependency
    @return Returns this instance
    */
    public GloAdisAttribDOBranchKey setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB","ATTRIBUTE_CLASS_NAME", 80 , 0 , false);
	 	attributeClassName = aValue;
        
        return this;
    }
    

    /**
     * Hash code over all identifiers. All identifiers must be set,
     * otherwise an {@link IllegalStateException} is thrown.
     */
    @Override
    public int hashCode() {
        // Must combine the parts in the same order as the entity's hashCode, so a key and its
        // entity with the same identifiers hash alike.
        final int PRIME = 31;
        int hashCode = 1;
        
        // Unlike the entity, the key has no default for attributeClassName, so a key made with the
        // no-argument constructor throws here until all three parts are set.
        if ( objectId == null ) throw new IllegalStateException("Identifier objectId is null!" );
        hashCode = PRIME * hashCode + objectId.hashCode();
        if ( attributeCodeId == null ) throw new IllegalStateException("Identifier attributeCodeId is null!" );
        hashCode = PRIME * hashCode + attributeCodeId.hashCode();
        if ( attributeClassName == null ) throw new IllegalStateException("Identifier attributeClassName is null!" );
        hashCode = PRIME * hashCode + attributeClassName.hashCode();
        
        return hashCode;
    }

    /**
     * Two keys are equal if all their identifiers are equal.
     */ 
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        GloAdisAttribDOBranchKey other = (GloAdisAttribDOBranchKey) aObject;
        // Null parts compare equal to null, matching the entity's equals.
        if (objectId == null) {
            if (other.objectId != null)
                return false;
        } else if (!objectId.equals(other.objectId))
            return false;
        if (attributeCodeId == null) {
            if (other.attributeCodeId != null)
                return false;
        } else if (!attributeCodeId.equals(other.attributeCodeId))
            return false;
        if (attributeClassName == null) {
            if (other.attributeClassName != null)
                return false;
        } else if (!attributeClassName.equals(other.attributeClassName))
            return false;
        return true;
    }
    

    /**
    @return A string representation of the values of this key.
    */
    @Override
    public String toString() {
        // Always uses trace mode, with no option to turn it off as the entity has.
        return DataObjectUtility.toString( this, true );
    }
}

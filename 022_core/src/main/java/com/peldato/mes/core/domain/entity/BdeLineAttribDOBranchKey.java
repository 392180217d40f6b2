package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite identifier for a LINE_ATTRIB row: line, attribute code and attribute class name
 * together form the key, so all three must be set before the key is hashed.
 */
@Embeddable
public class BdeLineAttribDOBranchKey implements Serializable
{
    @Transient

    private static final long serialVersionUID = 1347392165L;

    
    /** LINE_ID stored in the database: LINE_ATTRIB(LINE_ID NOT NULL NUMBER(19, 0)) */
    private Long lineId;
    
    /** ATTRIBUTE_CODE_ID stored in the database: LINE_ATTRIB(ATTRIBUTE_CODE_ID NOT NULL NUMBER(19, 0)) */
    private Long attributeCodeId;
    
    /** ATTRIBUTE_CLASS_NAME stored in the database: LINE_ATTRIB(ATTRIBUTE_CLASS_NAME NOT NULL VARCHAR2(80)) */
    private String attributeClassName;
    
    /**
     *  Creates a new object of type {@link BdeLineAttribDOBranchKey}
     *
     */
    public BdeLineAttribDOBranchKey()
    {  
    }
    
    /**
     *  Creates a new object of type {@link BdeLineAttribDOBranchKey}
     *
     *  @param aLineId - value for LINE_ID (NOT NULL)
     *  @param aAttributeCodeId - value for ATTRIBUTE_CODE_ID (NOT NULL)
     *  @param aAttributeClassName - value for ATTRIBUTE_CLASS_NAME (NOT NULL)
     */
    public BdeLineAttribDOBranchKey(Long aLineId, Long aAttributeCodeId, String aAttributeClassName)
    {
        
        // Each value is checked against its column before assignment, so a null or an over-long
        // value fails here and the field keeps its previous state.
        DataObjectUtility.testFormat(aLineId, false, "LINE_ATTRIB", "LINE_ID", 19, 0, false); 
        this.lineId = aLineId;
        
        DataObjectUtility.testFormat(aAttributeCodeId, false, "LINE_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false); 
        this.attributeCodeId = aAttributeCodeId;
        
        // The class name is limited to 80 characters, matching the VARCHAR2(80) column.
        DataObjectUtility.testFormat(aAttributeClassName, false, "LINE_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false); 
        this.attributeClassName = aAttributeClassName;
        
    }
        
    /**
     *  Gets the value for LINE_ID stored in the database.
     *
     *  @return The value of the field "LINE_ID"; may be null, if the field should not contain a value.
     */
    public Long getLineId()
    {
        
        return this.lineId;
    }
        
    /**
     *  Sets the new value for LINE_ID stored in the database.
     *  @param aValue  The new value of the field "LINE_ID".
     *  @return This value object to use in method chaining
     * 
     *  @see #getLineId()
     */
    public BdeLineAttribDOBranchKey setLineId(Long aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB", "LINE_ID", 19, 0, false);
        
        this.lineId = aValue;
        
        return this;
    }
        
    /**
     *  Gets the value for ATTRIBUTE_CODE_ID stored in the database.
     *
     *  @return The value of the field "ATTRIBUTE_CODE_ID"; may be null, if the field should not contain a value.
     */
    public Long getAttributeCodeId()
    {
        
        return this.attributeCodeId;
    }
        
    /**
     *  Sets the new value for ATTRIBUTE_CODE_ID stored in the database.
     *  @param aValue  The new value of the field "ATTRIBUTE_CODE_ID".
     *  @return This value object to use in method chaining
     * 
     *  @see #getAttributeCodeId()
     */
    public BdeLineAttribDOBranchKey setAttributeCodeId(Long aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
        
        this.attributeCodeId = aValue;
        
        return this;
    }
        
    /**
     *  Gets the value for ATTRIBUTE_CLASS_NAME stored in the database.
     *
     *  @return The value of the field "ATTRIBUTE_CLASS_NAME"; may be null, if the field should not contain a value.
     */
    public String getAttributeClassName()
    {
        
        return this.attributeClassName;
    }
        
    /**
     *  Sets the new value for ATTRIBUTE_CLASS_NAME stored in the database.
     *  @param aValue  The new value of the field "ATTRIBUTE_CLASS_NAME".
     *  @return This value object to use in method chaining
     * 
     *  @see #getAttributeClassName()
     */
    public BdeLineAttribDOBranchKey setAttributeClassName(String aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        
        this.attributeClassName = aValue;
        
        return this;
    }
    
    /**
     * Hashing requires every key part to be set; a key built with the no-argument constructor and
     * not yet filled throws here instead of yielding an unstable hash.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        
        int hashCode = 1;
    
        if (this.lineId == null)
        {
            // Throws rather than hashing null, so an incomplete key cannot be placed in a
            // hash-based collection.
            throw new IllegalStateException("Identifier lineId is null!");
        }
    
        // Parts are folded with 31 in a fixed order, line then code then class name; reordering
        // changes every hash value.
        hashCode = PRIME * hashCode + this.lineId.hashCode();
        
        if (this.attributeCodeId == null)
        {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
    
        hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        
        if (this.attributeClassName == null)
        {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
    
        hashCode = PRIME * hashCode + this.attributeClassName.hashCode();
        
        return hashCode;
    }
    
    /**
     * Compares all three key parts and tolerates nulls, unlike hashCode, so two incomplete keys
     * can still be compared without an exception.
     */
    @Override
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
        
        // Exact class match rather than instanceof keeps equality symmetric if a subclass is
        // introduced.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        
        final BdeLineAttribDOBranchKey other = (BdeLineAttribDOBranchKey) aObject;
    
        if (this.lineId == null)
        {
            if (other.lineId != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.lineId.equals(other.lineId))
            {
                return false;
            }
        }
        
        if (this.attributeCodeId == null)
        {
            if (other.attributeCodeId != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.attributeCodeId.equals(other.attributeCodeId))
            {
                return false;
            }
        }
        
        if (this.attributeClassName == null)
        {
            if (other.attributeClassName != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.attributeClassName.equals(other.attributeClassName))
            {
                return false;
            }
        }
        
        
        return true;
    }
    
    @Override
    public String toString()
    {
        // Output is built by the shared utility with the flag set to true, the same flag the
        // history entity passes by default.
        return( DataObjectUtility.toString(this, true));
    }
    
 
}

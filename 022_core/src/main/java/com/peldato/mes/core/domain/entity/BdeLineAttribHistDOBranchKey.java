package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeLineAttribHistDOBranchKey implements Serializable
{
    @Transient

    private static final long serialVersionUID = 2081087441L;

    
    /** LINE_ID stored in the database: BDE.LINE_ATTRIB_HIST(LINE_ID NOT NULL NUMBER(19, 0)) */
    private Long lineId;
    
    /** ATTRIBUTE_CODE_ID stored in the database: BDE.LINE_ATTRIB_HIST(ATTRIBUTE_CODE_ID NOT NULL NUMBER(19, 0)) */
    private Long attributeCodeId;
    
    /** ATTRIBUTE_CLASS_NAME stored in the database: BDE.LINE_ATTRIB_HIST(ATTRIBUTE_CLASS_NAME NOT NULL VARCHAR2(80)) */
    private String attributeClassName;
    
    /** CHANGE_STAMP stored in the database: BDE.LINE_ATTRIB_HIST(CHANGE_STAMP NOT NULL TIMESTAMP(3)) */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    /**
     *  Creates a new object of type {@link BdeLineAttribHistDOBranchKey}
     *
     */
    public BdeLineAttribHistDOBranchKey()
    {  
    }
    
    /**
     *  Creates a new object of type {@link BdeLineAttribHistDOBranchKey}
     *
     *  @param aLineId - value for LINE_ID (NOT NULL)
     *  @param aAttributeCodeId - value for ATTRIBUTE_CODE_ID (NOT NULL)
     *  @param aAttributeClassName - value for ATTRIBUTE_CLASS_NAME (NOT NULL)
     *  @param aChangeStamp - value for CHANGE_STAMP (NOT NULL)
     */
    public BdeLineAttribHistDOBranchKey(Long aLineId, Long aAttributeCodeId, String aAttributeClassName, 
                                        Date aChangeStamp)
    {
        
        // Every key part is validated before assignment, so the constructor rejects null or
        // over-long values instead of building a partial key.
        DataObjectUtility.testFormat(aLineId, false, "LINE_ATTRIB_HIST", "LINE_ID", 19, 0, false); 
        this.lineId = aLineId;
        
        DataObjectUtility.testFormat(aAttributeCodeId, false, "LINE_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false); 
        this.attributeCodeId = aAttributeCodeId;
        
        DataObjectUtility.testFormat(aAttributeClassName, false, "LINE_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false); 
        this.attributeClassName = aAttributeClassName;
        
        // A null stamp is expected to be rejected by the check above; the copy on the next line
        // dereferences it without a null test.
        DataObjectUtility.testFormat(aChangeStamp, false, "LINE_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false); 
        // Copies the date so that the caller cannot later change this key's hash by changing its
        // own Date.
        this.changeStamp = new Date(aChangeStamp.getTime());
        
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
    public BdeLineAttribHistDOBranchKey setLineId(Long aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "LINE_ID", 19, 0, false);
        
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
    public BdeLineAttribHistDOBranchKey setAttributeCodeId(Long aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
        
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
    public BdeLineAttribHistDOBranchKey setAttributeClassName(String aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        
        this.attributeClassName = aValue;
        
        return this;
    }
        
    /**
     *  Gets a copy of the value for CHANGE_STAMP stored in the database.
     *
     *  @return The value of the field "CHANGE_STAMP".
     */
    public Date getChangeStamp()
    {
        
        // Like the entity getter, on a key made with the no-argument
        // constructor and never given a stamp, this call returns null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }
        
    /**
     *  Sets the new value for CHANGE_STAMP stored in the database.
     *  @param aValue  The new value of the field "CHANGE_STAMP".
     *  @return This value object to use in method chaining
     * 
     *  @see #getChangeStamp()
     */
    public BdeLineAttribHistDOBranchKey setChangeStamp(Date aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        
        // Copied for the same reason as in the constructor: the stamp takes part in equals and
        // hashCode.
        this.changeStamp = new Date(aValue.getTime());
        
        return this;
    }
    
    /**
     * Throws IllegalStateException when any of the four key parts is still null, for example after
     * the no-argument constructor.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        
        int hashCode = 1;
    
        if (this.lineId == null)
        {
            throw new IllegalStateException("Identifier lineId is null!");
        }
    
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
        
        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
    
        // Date.hashCode depends only on the millisecond value, so copies of a stamp hash alike.
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        
        return hashCode;
    }
    
    /**
     * Null-tolerant comparison of the four key parts, consistent with the entity's equals over the
     * same fields.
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
        
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        
        final BdeLineAttribHistDOBranchKey other = (BdeLineAttribHistDOBranchKey) aObject;
    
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
        
        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.changeStamp.equals(other.changeStamp))
            {
                return false;
            }
        }
        
        
        return true;
    }
    
    @Override
    public String toString()
    {
        return( DataObjectUtility.toString(this, true));
    }
    
 
}

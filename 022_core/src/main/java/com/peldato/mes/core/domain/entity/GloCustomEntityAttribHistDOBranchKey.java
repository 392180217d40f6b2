/*
 * Holds the four-part primary key of GloCustomEntityAttribHistDO, which JPA uses through @IdClass
 * to identify and compare history rows. Its field names and types match the entity's @Id fields.
 * The four-argument constructor and each setter pass values through DataObjectUtility.testFormat
 * with the same column settings the entity uses, and the setters return this for chaining.
 * changeStamp is copied when it is stored and when it is read. equals and hashCode use the same
 * fields and formula as the entity, so a key and an entity holding the same values produce the
 * same hash code.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloCustomEntityAttribHistDOBranchKey implements Serializable
{
    @Transient
    private final static long serialVersionUID = -1899599492;
    
    private Long id;
    
    private Long attributeCodeId;
    
    private String attributeClassName;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
        
    /**
     * Leaves all four fields null, so hashCode throws IllegalStateException until every key field
     * has been set.
     */
    public GloCustomEntityAttribHistDOBranchKey()
    {
        super();
    }
    
    /**
     * Checks and assigns the fields in key order. aChangeStamp must not be null, because its
     * getTime is called to make the stored copy.
     */
    public GloCustomEntityAttribHistDOBranchKey(final Long aId, final Long aAttributeCodeId,
        final String aAttributeClassName, final Date aChangeStamp)
    {
        super();
            DataObjectUtility.testFormat(aId, false,
                "CUSTOM_ENTITY_ATTRIB_HIST", "ID", 19, 0, false);
            this.id = aId;
            DataObjectUtility.testFormat(aAttributeCodeId, false,
                "CUSTOM_ENTITY_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
            this.attributeCodeId = aAttributeCodeId;
            DataObjectUtility.testFormat(aAttributeClassName, false,
                "CUSTOM_ENTITY_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
            this.attributeClassName = aAttributeClassName;
            DataObjectUtility.testFormat(aChangeStamp, false,
                "CUSTOM_ENTITY_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
            // Copies the date so the caller's Date instance is not shared with the key.
            this.changeStamp = new Date(aChangeStamp.getTime());
    }
    
    public Long getId()
    {
        return id;
    }
    
    
    public GloCustomEntityAttribHistDOBranchKey setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue,false,
            "CUSTOM_ENTITY_ATTRIB_HIST","ID", 19, 0, false);
        this.id= aValue;
        return this;
    }
    
    public Long getAttributeCodeId()
    {
        return attributeCodeId;
    }
    
    
    public GloCustomEntityAttribHistDOBranchKey setAttributeCodeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue,false,
            "CUSTOM_ENTITY_ATTRIB_HIST","ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId= aValue;
        return this;
    }
    
    public String getAttributeClassName()
    {
        return attributeClassName;
    }
    
    
    public GloCustomEntityAttribHistDOBranchKey setAttributeClassName(String aValue)
    {
        DataObjectUtility.testFormat(aValue,false,
            "CUSTOM_ENTITY_ATTRIB_HIST","ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName= aValue;
        return this;
    }
    
    public Date getChangeStamp()
    {
        // Calling this on a key made by the no-arg constructor returns
        // null until setChangeStamp has been called.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }
    
    
    /**
     * This setter calls getTime directly, so a null argument is not accepted here, whereas the
     * entity's setChangeStamp stores null as null.
     */
    public GloCustomEntityAttribHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue,false,
            "CUSTOM_ENTITY_ATTRIB_HIST","CHANGE_STAMP", 11, 3, false);
        this.changeStamp= new Date(aValue.getTime());
        return this;
    }
    
    /**
     * Uses the same formula as the entity's hashCode. For example, id 1L, attributeCodeId 2L,
     * attributeClassName "A" and a changeStamp of 1000 ms give 958249.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        if (id==null ) throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME*hashCode + id.hashCode();
        if (attributeCodeId==null ) throw new IllegalStateException("Identifier attributeCodeId is null!");
        hashCode = PRIME*hashCode + attributeCodeId.hashCode();
        if (attributeClassName==null ) throw new IllegalStateException("Identifier attributeClassName is null!");
        hashCode = PRIME*hashCode + attributeClassName.hashCode();
        if (changeStamp==null ) throw new IllegalStateException("Identifier changeStamp is null!");
        hashCode = PRIME*hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Requires the exact same class, so a key is never equal to an entity or to a subclass
        // instance, even when the values match.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final GloCustomEntityAttribHistDOBranchKey other = 
                            (GloCustomEntityAttribHistDOBranchKey) aObject;
        /* Identifier attribute [id] */
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!id.equals(other.id))
        {
            return false;
        }
        /* Identifier attribute [attributeCodeId] */
        if (attributeCodeId == null)
        {
            if (other.attributeCodeId != null)
            {
                return false;
            }
        }
        else if (!attributeCodeId.equals(other.attributeCodeId))
        {
            return false;
        }
        /* Identifier attribute [attributeClassName] */
        if (attributeClassName== null)
        {
            if (other.attributeClassName!= null)
            {
                return false;
            }
        }
        else if (!attributeClassName.equals(other.attributeClassName))
        {
            return false;
        }
        /* Identifier attribute [changeStamp] */
        if (changeStamp== null)
        {
            if (other.changeStamp!= null)
            {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Always formats with trace set to true. This class has no toString(boolean) overload.
        return DataObjectUtility.toString(this, true);
    }
    
}

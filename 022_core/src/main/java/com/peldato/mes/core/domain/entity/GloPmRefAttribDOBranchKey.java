/*
 * Holds the three-part identifier pmId, attributeCodeId and attributeClassName for PM_REF_ATTRIB
 * rows as a JPA embeddable value. The argument constructor and each setter pass the value to
 * DataObjectUtility.testFormat, with the table and column name, before storing it, and each setter
 * returns the key so calls can be chained. equals compares all three parts and lets null parts
 * match, while hashCode requires every part to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloPmRefAttribDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -1603316971L;

    private Long pmId;

    private Long attributeCodeId;

    private String attributeClassName;

    /**
     * The no-arg constructor leaves all three parts null. Such a key can be passed to equals, but
     * hashCode throws until every setter has been called with a non-null value.
     */
    public GloPmRefAttribDOBranchKey()
    {
    }

    public GloPmRefAttribDOBranchKey(Long aPmId, Long aAttributeCodeId, String aAttributeClassName)
    {
        // Each part is checked before it is assigned. If testFormat throws, the constructor fails
        // and the half-built key is never returned to the caller.
        DataObjectUtility.testFormat(aPmId, false, "PM_REF_ATTRIB", "PM_ID", 19, 0, false);
        pmId = aPmId;
        DataObjectUtility.testFormat(aAttributeCodeId, false, "PM_REF_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aAttributeClassName, false, "PM_REF_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aAttributeClassName;
    }
    
    public Long getPmId()
    {
        return this.pmId;
    }
    
    /**
     * The check runs before the assignment, so a value that testFormat rejects by throwing leaves
     * the old pmId in place. Returning this lets calls such as setPmId(a).setAttributeCodeId(b) be
     * chained.
     */
    public GloPmRefAttribDOBranchKey setPmId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB", "PM_ID", 19, 0, false);
        this.pmId  = aValue;
        return this;
    }

    public Long getAttributeCodeId()
    {
        return this.attributeCodeId;
    }
    
    public GloPmRefAttribDOBranchKey setAttributeCodeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId  = aValue;
        return this;
    }

    public String getAttributeClassName()
    {
        return this.attributeClassName;
    }
    
    public GloPmRefAttribDOBranchKey setAttributeClassName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName  = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        // The hash is built as 31 * (31 * (31 * 1 + h1) + h2) + h3, and int overflow simply wraps.
        // For example, pmId 1L gives 32, attributeCodeId 2L gives 31 * 32 + 2 = 994, and class
        // name "A" (hash 65) gives 31 * 994 + 65 = 30879.
        int hashCode = 1;
        final int PRIME = 31;

        // Every part must be non-null. A key missing any part throws IllegalStateException here,
        // so it cannot go into a HashMap or HashSet until it is complete.
        if (pmId == null)
        {
            throw new IllegalStateException("Identifier pmId is null!");
        }
        hashCode = PRIME * hashCode + pmId.hashCode();
        
        if (attributeCodeId == null)
        {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + attributeCodeId.hashCode();
        
        if (attributeClassName == null)
        {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
        hashCode = PRIME * hashCode + attributeClassName.hashCode();

        return hashCode;
    }
    
    @Override
    public boolean equals(Object aObject)
    {
        // After the identity short-cut, classes must match exactly, so an instance of a subclass
        // never equals this key.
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
        
        GloPmRefAttribDOBranchKey other = (GloPmRefAttribDOBranchKey)aObject;

        // Two null parts count as equal. As a result, two keys built with the no-arg constructor
        // are equal even though neither can be hashed.
        if (pmId == null)
        {
            if (other.pmId != null)
            {
                return false;
            }
        }
        else if (!pmId.equals(other.pmId))
        {
            return false;
        }
        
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
        
        if (attributeClassName == null)
        {
            if (other.attributeClassName != null)
            {
                return false;
            }
        }
        else if (!attributeClassName.equals(other.attributeClassName))
        {
            return false;
        }

        return true;
    }
    
    @Override
    public String toString()
    {
        // Delegates formatting to DataObjectUtility.toString with the flag set to true.
        return DataObjectUtility.toString(this, true);
    }

}

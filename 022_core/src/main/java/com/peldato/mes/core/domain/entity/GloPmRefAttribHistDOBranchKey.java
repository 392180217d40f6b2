/*
 * Serves as the @IdClass of GloPmRefAttribHistDO, holding the four key parts pmId,
 * attributeCodeId, attributeClassName and changeStamp. Its field names match the entity's @Id
 * fields. The constructor and each setter check every part with DataObjectUtility.testFormat
 * before storing it, and changeStamp is kept as a private Date copy. equals lets null parts match,
 * while hashCode throws unless all four parts are set.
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
public class GloPmRefAttribHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -1951540443L;

    private Long pmId;

    private Long attributeCodeId;

    private String attributeClassName;

    /**
     * Copied on the way in and out. Changing a Date that was passed to or returned from this key
     * therefore cannot alter the key's hash while it sits in a map.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /**
     * Leaves all four parts null. JPA uses this constructor, and callers must set every part
     * before hashing the key.
     */
    public GloPmRefAttribHistDOBranchKey()
    {
    }

    public GloPmRefAttribHistDOBranchKey(Long aPmId, Long aAttributeCodeId, String aAttributeClassName,
            java.util.Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aPmId, false, "PM_REF_ATTRIB_HIST", "PM_ID", 19, 0, false);
        pmId = aPmId;
        DataObjectUtility.testFormat(aAttributeCodeId, false, "PM_REF_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aAttributeClassName, false, "PM_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aAttributeClassName;
        DataObjectUtility.testFormat(aChangeStamp, false, "PM_REF_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the stamp. A null argument that gets past testFormat ends in NullPointerException
        // at getTime, so this constructor never yields a key with a null stamp.
        changeStamp = new Date(aChangeStamp.getTime());
    }
    
    public Long getPmId()
    {
        return this.pmId;
    }
    
    public GloPmRefAttribHistDOBranchKey setPmId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "PM_ID", 19, 0, false);
        this.pmId  = aValue;
        return this;
    }

    public Long getAttributeCodeId()
    {
        return this.attributeCodeId;
    }
    
    public GloPmRefAttribHistDOBranchKey setAttributeCodeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId  = aValue;
        return this;
    }

    public String getAttributeClassName()
    {
        return this.attributeClassName;
    }
    
    public GloPmRefAttribHistDOBranchKey setAttributeClassName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName  = aValue;
        return this;
    }

    /**
     * Like the entity getter, on a key built with the no-arg constructor
     * and no stamp set, this returns null.
     */
    public java.util.Date getChangeStamp()
    {
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }
    
    public GloPmRefAttribHistDOBranchKey setChangeStamp(java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        // For the same reason, null cannot be stored through this setter. The entity's
        // setChangeStamp, by contrast, maps null to null.
        this.changeStamp  = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same way as the entity. For pmId 1L, attributeCodeId 2L, class name "A" and a
        // stamp of 1000 ms, the steps give 32, 994, 30879 and finally 958249.
        int hashCode = 1;
        final int PRIME = 31;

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
        
        if (changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }
    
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

        GloPmRefAttribHistDOBranchKey other = (GloPmRefAttribHistDOBranchKey)aObject;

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
        
        // A null stamp equals only another null stamp. Date.equals compares millisecond values, so
        // two separate copies of one instant are equal.
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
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
        // Delegates formatting to DataObjectUtility.toString with the flag set to true, as the
        // other key class does.
        return DataObjectUtility.toString(this, true);
    }

}

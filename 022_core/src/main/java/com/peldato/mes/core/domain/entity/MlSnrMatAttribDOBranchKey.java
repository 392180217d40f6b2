/*
 * Carries the three key values of an SNR_MAT_ATTRIB row (snr-mat id, attribute number and
 * attribute class name) as a JPA embeddable that is compared by value. Every value, whether from
 * the full constructor or a setter, goes to DataObjectUtility.testFormat with the SNR_MAT_ATTRIB
 * column name, length and non-null flag before it is stored. equals and hashCode use the same
 * three fields, but hashCode refuses to run until all three are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlSnrMatAttribDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -437720557L;

    private Long snrMatId;

    private Long attribNr;

    private String attributeClassName;

    /**
     * The no-argument constructor, which JPA needs to instantiate the class, leaves all three
     * fields null, so hashCode throws until each one has been set.
     */
    public MlSnrMatAttribDOBranchKey()
    {
    }

    /**
     * The two numbers are checked against length 19 and the class name against length 80, all with
     * scale 0 and nulls disallowed, each just before its own assignment.
     */
    public MlSnrMatAttribDOBranchKey(Long aSnrMatId, Long aAttribNr,
            String aAttributeClassName)
    {
        DataObjectUtility.testFormat(aSnrMatId, false, "SNR_MAT_ATTRIB",
                "SNR_MAT_ID", 19, 0, false);
        snrMatId = aSnrMatId;
        DataObjectUtility.testFormat(aAttribNr, false, "SNR_MAT_ATTRIB",
                "ATTRIB_NR", 19, 0, false);
        attribNr = aAttribNr;
        DataObjectUtility.testFormat(aAttributeClassName, false,
                "SNR_MAT_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aAttributeClassName;
    }

    public Long getSnrMatId()
    {
        return snrMatId;
    }

    /**
     * Setters return this so calls can be chained, for example new
     * MlSnrMatAttribDOBranchKey().setSnrMatId(5L).setAttribNr(2L).
     */
    public MlSnrMatAttribDOBranchKey setSnrMatId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB",
                "SNR_MAT_ID", 19, 0, false);
        snrMatId = aValue;
        return this;
    }

    public Long getAttribNr()
    {
        return attribNr;
    }

    public MlSnrMatAttribDOBranchKey setAttribNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB",
                "ATTRIB_NR", 19, 0, false);
        attribNr = aValue;
        return this;
    }

    public String getAttributeClassName()
    {
        return attributeClassName;
    }

    public MlSnrMatAttribDOBranchKey setAttributeClassName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB",
                "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aValue;
        return this;
    }

    /**
     * Mixes the fields in the order snrMatId, attribNr, attributeClassName with factor 31. For ids
     * 5 and 2 and class name "A" it gives 31+5=36, then 36*31+2=1118, then 1118*31+65=34723. A
     * null field raises IllegalStateException instead of being hashed.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        if(null == snrMatId)
        {
            throw new IllegalStateException("Identifier snrMatId is null!");
        }
        hashCode = PRIME * hashCode + snrMatId.hashCode();
        if(null == attribNr)
        {
            throw new IllegalStateException("Identifier attribNr is null!");
        }
        hashCode = PRIME * hashCode + attribNr.hashCode();
        if(null == attributeClassName)
        {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
        hashCode = PRIME * hashCode + attributeClassName.hashCode();

        return hashCode;
    }

    /**
     * Unlike hashCode, equals accepts null fields and counts two nulls as a match. The getClass
     * test means an instance of a subclass never equals an instance of this class.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if(this == aObject)
        {
            return true;
        }
        if(null == aObject)
        {
            return false;
        }
        if(getClass() != aObject.getClass())
        {
            return false;
        }

        MlSnrMatAttribDOBranchKey other = (MlSnrMatAttribDOBranchKey)aObject;

        if(null == snrMatId)
        {
            if(null != other.snrMatId)
            {
                return false;
            }
        }
        else if(!snrMatId.equals(other.snrMatId))
        {
            return false;
        }
        if(null == attribNr)
        {
            if(null != other.attribNr)
            {
                return false;
            }
        }
        else if(!attribNr.equals(other.attribNr))
        {
            return false;
        }
        if(null == attributeClassName)
        {
            if(null != other.attributeClassName)
            {
                return false;
            }
        }
        else if(!attributeClassName.equals(other.attributeClassName))
        {
            return false;
        }

        return true;
    }

    /**
     * The text is built by DataObjectUtility.toString with its flag set to true.
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}

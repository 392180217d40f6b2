/*
 * Holds the four key values of an SNR_MAT_ATTRIB_HIST row; MlSnrMatAttribHistDO names this class
 * as its @IdClass, so history keys can be built and compared by value. The full constructor and
 * each setter pass the value to DataObjectUtility.testFormat with the SNR_MAT_ATTRIB_HIST column
 * name, length, scale and non-null flag before storing it. The change stamp is kept as a private
 * Date copy. equals and hashCode cover all four fields in the same order as the entity, and
 * hashCode throws while any of them is null.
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
public class MlSnrMatAttribHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = 1304566185L;

    private Long snrMatId;

    private Long attribNr;

    private String attributeClassName;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Leaves all four fields null, so hashCode throws until every one has been set.
     */
    public MlSnrMatAttribHistDOBranchKey()
    {
    }

    /**
     * Applies the same checks as the entity's setters: length 19 for both ids, length 80 for the
     * class name, and length 11 with scale 3 for the change stamp, none nullable.
     */
    public MlSnrMatAttribHistDOBranchKey(Long aSnrMatId, Long aAttribNr,
            String aAttributeClassName, Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aSnrMatId, false, "SNR_MAT_ATTRIB_HIST",
                "SNR_MAT_ID", 19, 0, false);
        snrMatId = aSnrMatId;
        DataObjectUtility.testFormat(aAttribNr, false, "SNR_MAT_ATTRIB_HIST",
                "ATTRIB_NR", 19, 0, false);
        attribNr = aAttribNr;
        DataObjectUtility.testFormat(aAttributeClassName, false,
                "SNR_MAT_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aAttributeClassName;
        DataObjectUtility.testFormat(aChangeStamp, false, "SNR_MAT_ATTRIB_HIST",
                "CHANGE_STAMP", 11, 3, false);
        // The stamp is copied so the caller's Date stays independent. Because the value is
        // dereferenced directly, a null that testFormat lets through ends in NullPointerException
        // here.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getSnrMatId()
    {
        return snrMatId;
    }

    public MlSnrMatAttribHistDOBranchKey setSnrMatId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "SNR_MAT_ID", 19, 0, false);
        snrMatId = aValue;
        return this;
    }

    public Long getAttribNr()
    {
        return attribNr;
    }

    public MlSnrMatAttribHistDOBranchKey setAttribNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "ATTRIB_NR", 19, 0, false);
        attribNr = aValue;
        return this;
    }

    public String getAttributeClassName()
    {
        return attributeClassName;
    }

    public MlSnrMatAttribHistDOBranchKey setAttributeClassName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aValue;
        return this;
    }

    /**
     * Returns a copy, so callers cannot change the stored key stamp through the result.
     */
    public Date getChangeStamp()
    {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * As in the constructor, the value is copied and dereferenced without a null test.
     */
    public MlSnrMatAttribHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_HIST",
                "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * For key 5, 2, "A" the first three steps give 34723, as in MlSnrMatAttribDOBranchKey. The
     * last step gives 34723*31=1076413 plus the Date hash, which is the low 32 bits of the
     * milliseconds XOR the high 32 bits.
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
            throw new IllegalStateException(
                    "Identifier attributeClassName is null!");
        }
        hashCode = PRIME * hashCode + attributeClassName.hashCode();
        if(null == changeStamp)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    /**
     * Compares the same four fields as the entity's equals, so keys built from the same four
     * values compare equal; null fields match null.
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

        MlSnrMatAttribHistDOBranchKey other =
                (MlSnrMatAttribHistDOBranchKey)aObject;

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
        if(null == changeStamp)
        {
            if(null != other.changeStamp)
            {
                return false;
            }
        }
        else if(!changeStamp.equals(other.changeStamp))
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

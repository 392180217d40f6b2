/*
 * Composite primary key for the charge serial-number attribute entity, made of attribute number,
 * serial id and attribute class name; the entity names it in @IdClass, so its field names and
 * types must match the entity's @Id fields. The constructor and setters check each value with
 * DataObjectUtility.testFormat, using the same column limits as the entity's setters: 19 digits
 * for the two Longs and 80 characters for the name, none nullable. equals and hashCode both use
 * all three fields, and hashCode throws when any of them is null, so a key must be complete before
 * it goes into a hash-based collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable public class GloChargeSnrAttribDOBranchKey implements Serializable
{
    @Transient private static final long serialVersionUID = -959712594L;

    private Long attribNr;

    private Long snrId;

    private String attributeClassName;

    /**
     * Leaves all three fields null, since JPA builds the key through a no-argument constructor
     * before filling it; a key in this state must not be hashed.
     */
    public GloChargeSnrAttribDOBranchKey()
    {
    }

    /**
     * Each argument is checked with the same column settings as the matching setter, so a key
     * built here fits the entity's key columns.
     */
    public GloChargeSnrAttribDOBranchKey(Long aAttribNr, Long aSnrId, String aAttributeClassName)
    {
		DataObjectUtility.testFormat(aAttribNr, false, "CHARGE_SNR_ATTRIB", "ATTRIB_NR", 19, 0, false);
        this.attribNr = aAttribNr;
		DataObjectUtility.testFormat(aSnrId, false, "CHARGE_SNR_ATTRIB", "SNR_ID", 19, 0, false);
        this.snrId = aSnrId;
		DataObjectUtility.testFormat(aAttributeClassName, false, "CHARGE_SNR_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aAttributeClassName;
    }

    public Long getAttribNr()
    {
        return this.attribNr;
    }

    public GloChargeSnrAttribDOBranchKey setAttribNr(Long aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB", "ATTRIB_NR", 19, 0, false);
        this.attribNr = aValue;
		return this;
    }

    public Long getSnrId()
    {
        return this.snrId;
    }

    public GloChargeSnrAttribDOBranchKey setSnrId(Long aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB", "SNR_ID", 19, 0, false);
        this.snrId = aValue;
		return this;
    }

    public String getAttributeClassName()
    {
        return this.attributeClassName;
    }

    public GloChargeSnrAttribDOBranchKey setAttributeClassName(String aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aValue;
		return this;
    }

    /**
     * Standard implementation of hashCode()
     * @return An integer-valued hash code.
     */
    @Override
    public int hashCode( )
    {
        // Worked example for attribNr 1, snrId 2 and name "-": 31*1+1 = 32, then 32*31+2 = 994,
        // then 994*31+45 = 30859, where 45 is "-".hashCode().
        final int PRIME = 31;
        int hashCode = 1;
            // Throws rather than skipping a null field, so a partly filled key never yields a hash
            // that differs from its later, complete one.
            if (attribNr == null)
            {
                throw new IllegalStateException("Identifier attribNr is null!");
            }
            hashCode = PRIME * hashCode + attribNr.hashCode( );
            if (snrId == null)
            {
                throw new IllegalStateException("Identifier snrId is null!");
            }
            hashCode = PRIME * hashCode + snrId.hashCode( );
            if (attributeClassName == null)
            {
                throw new IllegalStateException("Identifier attributeClassName is null!");
            }
            hashCode = PRIME * hashCode + attributeClassName.hashCode( );
        return hashCode;
    }

    /**
     * Standard implementation of equals().
     * @param aObject The reference object with which to compare.
     * @return <code>true</code> if this object is the same as the aObject argument; <code>false</code> otherwise.
     */
    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final GloChargeSnrAttribDOBranchKey other = (GloChargeSnrAttribDOBranchKey) aObject;
            // Unlike hashCode, this comparison accepts nulls: two keys with the same field null
            // still compare equal on that field, and checking stops at the first field that
            // differs.
            if (attribNr == null)
            {
                if (other.attribNr != null)
                    return false;
            }
            else
                if (!attribNr.equals(other.attribNr))
                    return false;
            if (snrId == null)
            {
                if (other.snrId != null)
                    return false;
            }
            else
                if (!snrId.equals(other.snrId))
                    return false;
            if (attributeClassName == null)
            {
                if (other.attributeClassName != null)
                    return false;
            }
            else
                if (!attributeClassName.equals(other.attributeClassName))
                    return false;
        return true;
    }

    /**
      * @return A string representation of the invoking object's identifier.
      */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }

}

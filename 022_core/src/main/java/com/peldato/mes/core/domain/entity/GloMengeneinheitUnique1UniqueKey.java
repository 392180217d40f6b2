/*
 * Wraps the EINHEIT value of a unit as one of the unique keys that GloMengeneinheitDO lists in
 * @UniqueKeys. Equality and hash depend only on that string, and both handle null without
 * throwing, so the key works in hash-based lookups even when empty.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloMengeneinheitUnique1UniqueKey implements UniqueKey, Serializable
    {
    /** Unique serialVersionUID */
    @Transient
    private static final long serialVersionUID = 2046921704;

    /** <code>String</code> */
    private java.lang.String einheit;

    /**
     * Leaves einheit null; hashCode and equals still work on a null value.
     */
    public GloMengeneinheitUnique1UniqueKey()
        {
        super();
        }

    public GloMengeneinheitUnique1UniqueKey(final java.lang.String aEinheit)
        {
        super();
        // Passes nullable false and length 20, the same limits as the entity's EINHEIT setter.
        DataObjectUtility.testFormat(
                aEinheit,
                false,
                "MENGENEINHEIT",
                "EINHEIT",
                20,
                0,
                false);
        einheit = aEinheit;
        }

    /** @return <code>einheit</code> of type <code>String</code> */
    public java.lang.String getEinheit()
        {
        return einheit;
        }

    /**
     * <code>EINHEIT</code>
     * @param aValue must not exceed a length of 20
     * @return <code>this</code> for "building"
     */
    public GloMengeneinheitUnique1UniqueKey setEinheit(final java.lang.String aValue)
        {
        // Same check as the constructor: not nullable, at most 20 characters.
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MENGENEINHEIT",
                "EINHEIT",
                20,
                0,
                false);
        einheit = aValue;
        return this;
        }

    @Override
    public int hashCode()
        {
        int hash = 7;
        // Computes 37 * 7 plus the string's hash, or 259 when einheit is null; for "kg" that is
        // 259 + 3420 = 3679.
        hash = 37 * hash + (einheit != null ? einheit.hashCode() : 0);
        return hash;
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
        if (getClass() != aObject.getClass())
            {
            return false;
            }
        final GloMengeneinheitUnique1UniqueKey other =
                (GloMengeneinheitUnique1UniqueKey)aObject;
        
        // Objects.equals treats two nulls as equal and otherwise calls String.equals, so the
        // comparison is case-sensitive.
        if (!Objects.equals(einheit, other.einheit))
            {
            return false;
            }
        return true;
        }

    @Override
    public String toString()
        {
        return DataObjectUtility.toString(this, true);
        }
    }

/*
 * Wraps the ERP_KEY value of a unit as the second unique key listed by GloMengeneinheitDO; unlike
 * the EINHEIT key, its value may be null. Equality and hash depend only on that string, and
 * neither throws on null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloMengeneinheitUnique2UniqueKey implements UniqueKey, Serializable
    {
    /** Unique serialVersionUID */
    @Transient
    private static final long serialVersionUID = -1156831340;

    /** <code>String</code> */
    private java.lang.String erpKey;

    public GloMengeneinheitUnique2UniqueKey()
        {
        super();
        }

    public GloMengeneinheitUnique2UniqueKey(final java.lang.String aErpKey)
        {
        super();
        // Passes nullable true and length 20, matching the nullable ERP_KEY column; the setter
        // below uses the same check.
        DataObjectUtility.testFormat(
                aErpKey,
                true,
                "MENGENEINHEIT",
                "ERP_KEY",
                20,
                0,
                false);
        erpKey = aErpKey;
        }

    /** @return <code>erpKey</code> of type <code>String</code> */
    public java.lang.String getErpKey()
        {
        return erpKey;
        }

    /**
     * <code>ERP_KEY</code>
     * @param aValue must not exceed a length of 20
     * @return <code>this</code> for "building"
     */
    public GloMengeneinheitUnique2UniqueKey setErpKey(final java.lang.String aValue)
        {
        DataObjectUtility.testFormat(
                aValue,
                true,
                "MENGENEINHEIT",
                "ERP_KEY",
                20,
                0,
                false);
        erpKey = aValue;
        return this;
        }

    @Override
    public int hashCode()
        {
        int hash = 7;
        // A null erpKey gives 37 * 7 + 0 = 259, so every key without an ERP value hashes alike; a
        // non-null value adds its String hash to 259.
        hash = 37 * hash + (erpKey != null ? erpKey.hashCode() : 0);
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
        // Requires the exact class, so a subclass instance is never equal.
        if (getClass() != aObject.getClass())
            {
            return false;
            }
        final GloMengeneinheitUnique2UniqueKey other =
                (GloMengeneinheitUnique2UniqueKey)aObject;
        
        // Two keys that both hold null are equal here, since Objects.equals returns true for two
        // nulls.
        if (!Objects.equals(erpKey, other.erpKey))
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

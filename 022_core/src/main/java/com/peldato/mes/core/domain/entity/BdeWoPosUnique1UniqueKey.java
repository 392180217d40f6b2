package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * The Class BdeWoPosUnique1UniqueKey.
 */
public class BdeWoPosUnique1UniqueKey implements UniqueKey, Serializable
{
    /**
     * The UID used for serialization.
     */
    @Transient
    private static final long serialVersionUID = -1133573680L;

    /**
     * Charge number reference to WO.
     */
    private java.lang.Long chargeNr;

    /**
     * Position number (within Charge/WO).
     */
    private String posNo;

    /**
     * Standard Default Constructor.
     */
    public BdeWoPosUnique1UniqueKey()
    {
    }

    /**
     * Standard Facade Constructor.
     * 
     * @param aChargeNr
     *            Charge number reference to WO.
     * @param aPosNo
     *            Position number (within Charge/WO).
     */
    public BdeWoPosUnique1UniqueKey(java.lang.Long aChargeNr,
            String aPosNo)
    {
        // Both parts are checked as non-nullable, with a maximum length of 19 for the charge
        // number and 20 for the position number.
        DataObjectUtility.testFormat(aChargeNr, false, "WO_POS", "CHARGE_NR", 19, 0, false);
        chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aPosNo, false, "WO_POS", "POS_NO", 20, 0, false);
        // Strings are immutable, so storing the reference needs no copy.
        posNo = aPosNo;
    }

    /**
     * Returns the Charge number reference to WO.
     * 
     * @return the Charge number reference to WO.
     */
    public java.lang.Long getChargeNr()
    {
        return chargeNr;
    }

    /**
     * Sets the Charge number reference to WO.
     * 
     * @param aValue
     *            the Charge number reference to WO.
     * @return This same object (builder set).
     */
    public BdeWoPosUnique1UniqueKey setChargeNr(java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WO_POS", "CHARGE_NR", 19, 0, false);
        chargeNr = aValue;

        return this;
    }

    /**
     * Returns the Position number (within Charge/WO).
     * 
     * @return the Position number (within Charge/WO).
     */
    public String getPosNo()
    {
        return posNo;
    }

    /**
     * Sets the Position number (within Charge/WO).
     * 
     * @param aValue
     *            the Position number (within Charge/WO).
     * @return This same object (builder set).
     */
    public BdeWoPosUnique1UniqueKey setPosNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WO_POS", "POS_NO", 20, 0, false);
        posNo = aValue;

        return this;
    }

    /**
     * Determine a hash code for the supplied <code>BdeWoPosUnique1UniqueKey</code> object.
     * 
     * @see java.lang.Object#hashCode()
     * @return the integer hash code.
     */
    @Override
    public int hashCode()
    {
        // Use prime number 7 as hash basis
        int hash = 7;

        // A null part adds 0, so this hash never throws. Example: 37 * (37 * 7 + h(chargeNr)) +
        // h(posNo) = 9583 + 37 * h(chargeNr) + h(posNo).
        hash = 37 * hash + (chargeNr != null ? chargeNr.hashCode() : 0);
        hash = 37 * hash + (posNo != null ? posNo.hashCode() : 0);

        return hash;
    }

    /**
     * Determine whether the supplied <code>BdeWoPosUnique1UniqueKey</code> object has the same key attributes than this object.
     * 
     * @see java.lang.Object#equals(Object)
     * @param aObject
     *            Object to be compared for equality.
     * @return <code>true</code> if objects are identical, <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (null == aObject)
        {
            return false;
        }
        // Only the exact class matches, so a subclass is never equal to this key.
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final BdeWoPosUnique1UniqueKey other = (BdeWoPosUnique1UniqueKey) aObject;

        // Objects.equals treats two nulls as equal, which matches the 0 that hashCode adds for a
        // null part.
        if (!Objects.equals(this.chargeNr, other.chargeNr))
        {
            return false;
        }
        if (!Objects.equals(this.posNo, other.posNo))
        {
            return false;
        }

        return true;
    }

    /**
     * Returns the values of this unique key in a String representation.
     * 
     * @see java.lang.Object#toString()
     * @return the object as String representation with class name.
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}

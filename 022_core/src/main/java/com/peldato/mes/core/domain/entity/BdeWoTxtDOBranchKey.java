package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The Class BdeWoTxtDOBranchKey.
 */
@Embeddable
public class BdeWoTxtDOBranchKey implements Serializable
{
    /**
     * The UID used for serialization.
     */
    @Transient
    private static final long serialVersionUID = 856460581L;

    /**
     * Code des Textes.
     */
    private java.lang.Long txtCode;

    /**
     * Laufende Nummer.
     */
    private java.lang.Long txtLfd;

    /**
     * Standard Default Constructor.
     */
    public BdeWoTxtDOBranchKey()
    {
    }

    /**
     * Standard Facade Constructor.
     * 
     * @param aTxtCode
     *            Code des Textes.
     * @param aTxtLfd
     *            Laufende Nummer.
     */
    public BdeWoTxtDOBranchKey(java.lang.Long aTxtCode, java.lang.Long aTxtLfd)
    {
        // Both key parts are checked as non-nullable, with maximum lengths of 19 and 10, matching
        // the checks in BdeWoTxtDO.
        DataObjectUtility.testFormat(aTxtCode, false, "WO_TXT", "TXT_CODE", 19, 0, false);
        txtCode = aTxtCode;
        DataObjectUtility.testFormat(aTxtLfd, false, "WO_TXT", "TXT_LFD", 10, 0, false);
        txtLfd = aTxtLfd;
    }

    /**
     * Returns the Code des Textes.
     * 
     * @return the Code des Textes.
     */
    public java.lang.Long getTxtCode()
    {
        return txtCode;
    }

    /**
     * Sets the Code des Textes.
     * 
     * @param aValue
     *            the Code des Textes.
     * @return This same object (builder set).
     */
    public BdeWoTxtDOBranchKey setTxtCode(java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WO_TXT", "TXT_CODE", 19, 0, false);
        txtCode = aValue;

        return this;
    }

    /**
     * Returns the Laufende Nummer.
     * 
     * @return the Laufende Nummer.
     */
    public java.lang.Long getTxtLfd()
    {
        return txtLfd;
    }

    /**
     * Sets the Laufende Nummer.
     * 
     * @param aValue
     *            the Laufende Nummer.
     * @return This same object (builder set).
     */
    public BdeWoTxtDOBranchKey setTxtLfd(java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WO_TXT", "TXT_LFD", 10, 0, false);
        txtLfd = aValue;

        return this;
    }

    /**
     * Determine a hash code for the supplied <code>BdeWoTxtDOBranchKey</code> object.
     * 
     * @see java.lang.Object#hashCode()
     * @return the integer hash code.
     */
    @Override
    public int hashCode()
    {
        // Hash = 961 + 31 * h(txtCode) + h(txtLfd); this must stay the same formula as in
        // BdeWoTxtDO's hashCode.
        int hashCode = 1;
        final int PRIME = 31;

        // A key made by the default constructor can be compared with equals, but hashing it throws
        // until both parts are set.
        if (txtCode == null)
        {
            throw new IllegalStateException("Identifier txtCode is null!");
        }
        hashCode = PRIME * hashCode + txtCode.hashCode();

        if (txtLfd == null)
        {
            throw new IllegalStateException("Identifier txtLfd is null!");
        }
        hashCode = PRIME * hashCode + txtLfd.hashCode();

        return hashCode;
    }

    /**
     * Determine whether the supplied <code>BdeWoTxtDOBranchKey</code> object has the same identifier attributes than this object.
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
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final BdeWoTxtDOBranchKey other = (BdeWoTxtDOBranchKey) aObject;

        // Two null parts count as equal here, although hashCode rejects null.
        if (txtCode == null)
        {
            if (other.txtCode != null)
            {
                return false;
            }
        }
        else if (!txtCode.equals(other.txtCode))
        {
            return false;
        }

        if (txtLfd == null)
        {
            if (other.txtLfd != null)
            {
                return false;
            }
        }
        else if (!txtLfd.equals(other.txtLfd))
        {
            return false;
        }

        return true;
    }

    /**
     * Returns the values of this object in a String representation.
     * 
     * @see java.lang.Object#toString()
     * @return the object as String representation incl. chain name.
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}

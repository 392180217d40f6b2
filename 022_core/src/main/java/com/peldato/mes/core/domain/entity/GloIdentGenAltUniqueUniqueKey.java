package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * The unique key class for unique key UNIQUE of class GloIdentGenAltDO.
 * 
 */
public class GloIdentGenAltUniqueUniqueKey implements UniqueKey, Serializable
{

    @Transient
    private static final long serialVersionUID = 1672862177L;

    /**
     * The key has a single column, CODE, of length 1. The checks name table IDENT_GEN_ALT, not the
     * history table.
     */
    private String code;

    /**
     * Standard constructor
     * 
     */
    public GloIdentGenAltUniqueUniqueKey()
    {

    }

    /**
     * The standard constructor.
     * 
     * @param aCode
     *            The value of the column CODE
     */
    public GloIdentGenAltUniqueUniqueKey(String aCode)
    {
        // The not-nullable format check runs here and in setCode, but the default constructor
        // leaves code null.
        DataObjectUtility.testFormat(aCode, false, "IDENT_GEN_ALT", "CODE", 1, 0, false);
        this.code = aCode;

    }

    /**
     * Get the CODE
     * 
     * @return The value of the column CODE
     */
    public String getCode()
    {
        return code;
    }

    /**
     * Set the CODE
     * 
     * @param aValue
     *            The new value of the column CODE
     * @return this instance to support method chaining
     */
    public GloIdentGenAltUniqueUniqueKey setCode(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_ALT", "CODE", 1, 0, false);
        this.code = aValue;
        return this;
    }

    /**
     * Calculate a hash code for the unique key
     * 
     * @return The calculated hash code
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Unlike the entity key classes, this hash accepts a null code and hashes it as 0, so an
        // empty key gives 37 * 7 = 259.
        int hash = 7;
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
        return hash;
    }

    /**
     * Equality check of GloIdentGenAltUniqueUniqueKey against another object
     * 
     * @param aObject
     *            The object to compare
     * @return true if OK
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final GloIdentGenAltUniqueUniqueKey other = (GloIdentGenAltUniqueUniqueKey) aObject;
        // Objects.equals treats two null codes as equal, consistent with the null-tolerant
        // hashCode.
        if (!Objects.equals(this.code, other.code))
            return false;
        return true;
    }

    /**
     * Get a string representation of this unique key
     * 
     * @return The string representation
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }

}

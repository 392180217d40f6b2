package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key over the USER_TOKEN_HASH column of PERS_STAMM; equality and hash depend on that
 * single value, so two instances with the same hash string are the same key.
 */
public class BdePersStammTokenHashUkUniqueKey implements UniqueKey, Serializable {

    /** Version ID. */
    @Transient
    private static final long serialVersionUID = -1809614607L;

    private String userTokenHash;

    /**
     * Constructs data object BdePersStammTokenHashUkUniqueKey.
     */
    public BdePersStammTokenHashUkUniqueKey() {
	super();
    }

    /**
     * Constructs data object BdePersStammTokenHashUkUniqueKey.
     * 
     * @param aUserTokenHash Tokenerstellung
     * 
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersStammTokenHashUkUniqueKey(final String aUserTokenHash) {
	super();
	// Checked against column PERS_STAMM.USER_TOKEN_HASH with a maximum length of 250 and the
	// nullable flag set to true, unlike the BDE_USERID key.
	com.peldato.util.persistence.DataObjectUtility.testFormat(aUserTokenHash, true, "PERS_STAMM", "USER_TOKEN_HASH", 250,
		0, false);
	this.userTokenHash = aUserTokenHash;
    }

    /**
     * Returns the value for the attribute userTokenHash.
     * 
     * @return Tokenerstellung
     */
    public String getUserTokenHash() {
	return this.userTokenHash;
    }

    /**
     * Sets the value of the attribute userTokenHash.
     * 
     * @param aValue Tokenerstellung
     * 
     * @return Reference to modified data object
     * 
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersStammTokenHashUkUniqueKey setUserTokenHash(final String aValue) {
	// Same column check as the constructor, so a value that the constructor would reject is
	// rejected here too.
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "USER_TOKEN_HASH", 250, 0,
		false);
	this.userTokenHash = aValue;
	return this;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
	int hash = 7;
	// A null hash contributes 0, giving 7 * 37 = 259; this matches equals, which treats two null
	// values as equal.
	hash = 37 * hash + (this.userTokenHash != null ? this.userTokenHash.hashCode() : 0);
	return hash;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
	if (this == aObject) {
	    return true;
	}
	if (aObject == null) {
	    return false;
	}
	// Exact class comparison, so a subclass instance never equals this key even with the same
	// value.
	if (this.getClass() != aObject.getClass()) {
	    return false;
	}
	final BdePersStammTokenHashUkUniqueKey other = (BdePersStammTokenHashUkUniqueKey) aObject;
	if (!Objects.equals(this.userTokenHash, other.userTokenHash)) {
	    return false;
	}
	return true;
    }

    @Override
    public String toString() {
	return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
}

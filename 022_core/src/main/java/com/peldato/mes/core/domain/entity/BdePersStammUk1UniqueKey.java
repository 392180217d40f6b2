package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key over the BDE_USERID column of PERS_STAMM; equality and hash depend on that single
 * value.
 */
public class BdePersStammUk1UniqueKey implements UniqueKey, Serializable {

    /** Version ID. */
    @Transient
    private static final long serialVersionUID = -1603781276L;

    private String bdeUserid;

    /**
     * Constructs data object BdePersStammUk1UniqueKey.
     */
    public BdePersStammUk1UniqueKey() {
	super();
    }

    /**
     * Constructs data object BdePersStammUk1UniqueKey.
     * 
     * @param aBdeUserid Benutzername für BDE- Gerät
     * 
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersStammUk1UniqueKey(final String aBdeUserid) {
	super();
	// Checked against PERS_STAMM.BDE_USERID with a maximum length of 50 and the nullable flag set
	// to false, so null is meant to be refused here.
	com.peldato.util.persistence.DataObjectUtility.testFormat(aBdeUserid, false, "PERS_STAMM", "BDE_USERID", 50, 0,
		false);
	this.bdeUserid = aBdeUserid;
    }

    /**
     * Returns the value for the attribute bdeUserid.
     * 
     * @return Benutzername für BDE- Gerät
     */
    public String getBdeUserid() {
	return this.bdeUserid;
    }

    /**
     * Sets the value of the attribute bdeUserid.
     * 
     * @param aValue Benutzername für BDE- Gerät
     * 
     * @return Reference to modified data object
     * 
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersStammUk1UniqueKey setBdeUserid(final String aValue) {
	// Same column check as the constructor; the no-argument constructor alone can leave the field
	// null.
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "BDE_USERID", 50, 0, false);
	this.bdeUserid = aValue;
	return this;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
	int hash = 7;
	// A null id contributes 0 (result 259), consistent with equals treating two nulls as equal.
	hash = 37 * hash + (this.bdeUserid != null ? this.bdeUserid.hashCode() : 0);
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
	if (this.getClass() != aObject.getClass()) {
	    return false;
	}
	final BdePersStammUk1UniqueKey other = (BdePersStammUk1UniqueKey) aObject;
	if (!Objects.equals(this.bdeUserid, other.bdeUserid)) {
	    return false;
	}
	return true;
    }

    @Override
    public String toString() {
	return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
}

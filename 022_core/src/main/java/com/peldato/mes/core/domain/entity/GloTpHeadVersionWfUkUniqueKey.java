package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * The Class <code>GloTpHeadVersionWfUkUniqueKey</code>.
 */
public class GloTpHeadVersionWfUkUniqueKey implements UniqueKey, Serializable {

    /**
     * The Constant serialVersionUID.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID = 2067381259L;

    /** Attribute wfProcessId. */
    private java.lang.Long wfProcessId;

    /**
     * Instance <code>GloTpHeadVersionWfUkUniqueKey</code>.
     */
    public GloTpHeadVersionWfUkUniqueKey() {

        super();

    }

    /**
     * Instance <code>GloTpHeadVersionWfUkUniqueKey</code>.<br>
     * 
     * @param aWfProcessId
     *            .
     */
    public GloTpHeadVersionWfUkUniqueKey(final java.lang.Long aWfProcessId) {

        super();
        // WF_PROCESS_ID is nullable, so null passes the check and a key with a null process id is
        // allowed.
        DataObjectUtility.testFormat(aWfProcessId, true, "TP_HEAD_VERSION", "WF_PROCESS_ID", 19, 0, false);
        this.wfProcessId = aWfProcessId;

    }

    /**
     * Method <code>getWfProcessId()</code>.<br>
     * 
     * @return wfProcessId
     */
    public java.lang.Long getWfProcessId() {
        return this.wfProcessId;
    }

    /**
     * Method <code>setWfProcessId(final java.lang.Long aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionWfUkUniqueKey setWfProcessId(final java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION", "WF_PROCESS_ID", 19, 0, false);
        this.wfProcessId = aValue;
        return this;

    }

    /**
     * Method <code>hashCode()</code>.<br>
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        int hash = 7;

        // Seed 7 times 37 plus the id hash; a null id gives 259, so every null-id key lands in the
        // same bucket.
        hash = 37 * hash + (this.wfProcessId != null ? this.wfProcessId.hashCode() : 0);

        return hash;

    }

    /**
     * Method <code>equals(final Object aObject)</code>.<p>
     * @see java.lang.Object#equals(java.lang.Object)
     * 
     * @param aObject
     *            - aObject
     * @return boolean
     */
    @Override
    public boolean equals(final Object aObject) {

        if (this == aObject) {

            return true;

        }

        if (aObject == null) {

            return false;

        }

        if (getClass() != aObject.getClass()) {

            return false;

        }

        final GloTpHeadVersionWfUkUniqueKey other = (GloTpHeadVersionWfUkUniqueKey) aObject;

        // Two keys with null process ids compare equal here, so as map keys they collide into one
        // entry even if the rows they stand for differ.
        if (!Objects.equals(this.wfProcessId, other.wfProcessId)) {

            return false;

        }

        return true;

    }

    /**
     * Method <code>toString()</code>.<br>
     * Returns a string representation of the object.
     * 
     * @return toString
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

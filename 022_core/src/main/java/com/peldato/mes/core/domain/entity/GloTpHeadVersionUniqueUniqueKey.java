package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * The Class <code>GloTpHeadVersionUniqueUniqueKey</code>.
 */
public class GloTpHeadVersionUniqueUniqueKey implements UniqueKey, Serializable {

    /**
     * The Constant serialVersionUID.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID = -854505711L;

    /** Attribute tpVersion. */
    private java.lang.Integer tpVersion;

    /** Attribute tpHeadId. */
    private java.lang.Long tpHeadId;

    /**
     * Instance <code>GloTpHeadVersionUniqueUniqueKey</code>.
     */
    public GloTpHeadVersionUniqueUniqueKey() {

        // Used by frameworks that create the key reflectively; both fields start null, which
        // hashCode tolerates by counting null as 0.
        super();

    }

    /**
     * Instance <code>GloTpHeadVersionUniqueUniqueKey</code>.<br>
     * 
     * @param aTpVersion
     *            .
     * @param aTpHeadId
     *            .
     */
    public GloTpHeadVersionUniqueUniqueKey(final java.lang.Integer aTpVersion, final java.lang.Long aTpHeadId) {

        super();
        // Checked against TP_HEAD_VERSION columns, not TP_HEAD_VERSION_ITEM: TP_VERSION has at
        // most 9 digits, TP_HEAD_ID at most 19, and neither may be null.
        DataObjectUtility.testFormat(aTpVersion, false, "TP_HEAD_VERSION", "TP_VERSION", 9, 0, false);
        this.tpVersion = aTpVersion;
        DataObjectUtility.testFormat(aTpHeadId, false, "TP_HEAD_VERSION", "TP_HEAD_ID", 19, 0, false);
        this.tpHeadId = aTpHeadId;

    }

    /**
     * Method <code>getTpVersion()</code>.<br>
     * 
     * @return tpVersion
     */
    public java.lang.Integer getTpVersion() {
        return this.tpVersion;
    }

    /**
     * Method <code>setTpVersion(final java.lang.Integer aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionUniqueUniqueKey setTpVersion(final java.lang.Integer aValue) {

        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION", "TP_VERSION", 9, 0, false);
        this.tpVersion = aValue;
        return this;

    }

    /**
     * Method <code>getTpHeadId()</code>.<br>
     * 
     * @return tpHeadId
     */
    public java.lang.Long getTpHeadId() {
        return this.tpHeadId;
    }

    /**
     * Method <code>setTpHeadId(final java.lang.Long aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionUniqueUniqueKey setTpHeadId(final java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION", "TP_HEAD_ID", 19, 0, false);
        this.tpHeadId = aValue;
        return this;

    }

    /**
     * Method <code>hashCode()</code>.<br>
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        // Null-safe hash seeded with 7 and multiplied by 37; a null field adds 0. For example
        // tpVersion 1 and tpHeadId 2 give 37 * (37 * 7 + 1) + 2 = 9622.
        int hash = 7;

        hash = 37 * hash + (this.tpVersion != null ? this.tpVersion.hashCode() : 0);
        hash = 37 * hash + (this.tpHeadId != null ? this.tpHeadId.hashCode() : 0);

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

        final GloTpHeadVersionUniqueUniqueKey other = (GloTpHeadVersionUniqueUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, which matches hashCode mapping null to 0, so
        // equal keys always hash alike.
        if (!Objects.equals(this.tpVersion, other.tpVersion)) {

            return false;

        }

        if (!Objects.equals(this.tpHeadId, other.tpHeadId)) {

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

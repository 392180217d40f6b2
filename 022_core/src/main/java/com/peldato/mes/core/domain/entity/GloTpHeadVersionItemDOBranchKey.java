package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

@javax.persistence.Embeddable
public class GloTpHeadVersionItemDOBranchKey implements java.io.Serializable {

    /**
     * The Constant serialVersionUID.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID = -1572850615L;

    /** Attribute tpHeadId. */
    private java.lang.Long tpHeadId;

    /** Attribute tpHeadVersion. */
    private java.lang.Integer tpHeadVersion;

    /** Attribute rcRevId. */
    private java.lang.Long rcRevId;

    /**
     * Instance <code>GloTpHeadVersionItemDOBranchKey</code>.
     */
    public GloTpHeadVersionItemDOBranchKey() {

        // No-argument constructor used when the key is created reflectively; fields stay null
        // until set, so hashCode throws until all three are assigned.
        super();

    }

    /**
     * Instance <code>GloTpHeadVersionItemDOBranchKey</code>.<br>
     * 
     * @param aTpHeadId
     *            .
     * @param aTpHeadVersion
     *            .
     * @param aRcRevId
     *            .
     */
    public GloTpHeadVersionItemDOBranchKey(final java.lang.Long aTpHeadId, final java.lang.Integer aTpHeadVersion, final java.lang.Long aRcRevId) {

        // Each argument is checked with the same column rules as the entity setters, in the order
        // tpHeadId, tpHeadVersion, rcRevId. A failing check stops construction, so a bad key is
        // never returned.
        super();
        DataObjectUtility.testFormat(aTpHeadId, false, "TP_HEAD_VERSION_ITEM", "TP_HEAD_ID", 19, 0, false);
        this.tpHeadId = aTpHeadId;
        DataObjectUtility.testFormat(aTpHeadVersion, false, "TP_HEAD_VERSION_ITEM", "TP_HEAD_VERSION", 9, 0, false);
        this.tpHeadVersion = aTpHeadVersion;
        DataObjectUtility.testFormat(aRcRevId, false, "TP_HEAD_VERSION_ITEM", "RC_REV_ID", 19, 0, false);
        this.rcRevId = aRcRevId;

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
    public GloTpHeadVersionItemDOBranchKey setTpHeadId(final java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "TP_HEAD_ID", 19, 0, false);
        this.tpHeadId = aValue;
        return this;

    }

    /**
     * Method <code>getTpHeadVersion()</code>.<br>
     * 
     * @return tpHeadVersion
     */
    public java.lang.Integer getTpHeadVersion() {
        return this.tpHeadVersion;
    }

    /**
     * Method <code>setTpHeadVersion(final java.lang.Integer aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDOBranchKey setTpHeadVersion(final java.lang.Integer aValue) {

        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "TP_HEAD_VERSION", 9, 0, false);
        this.tpHeadVersion = aValue;
        return this;

    }

    /**
     * Method <code>getRcRevId()</code>.<br>
     * 
     * @return rcRevId
     */
    public java.lang.Long getRcRevId() {
        return this.rcRevId;
    }

    /**
     * Method <code>setRcRevId(final java.lang.Long aValue)</code>.<p>
     * 
     * @param aValue
     *            - aValue
     * @return this for builder pattern
     */
    public GloTpHeadVersionItemDOBranchKey setRcRevId(final java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_ITEM", "RC_REV_ID", 19, 0, false);
        this.rcRevId = aValue;
        return this;

    }

    /**
     * Method <code>hashCode()</code>.<br>
     * Returns a hash code for this instance
     * 
     * @return the hash code for this instance
     */
    @Override
    public int hashCode() {

        // Hash formula and null rule match GloTpHeadVersionItemDO.hashCode, so a key and its
        // entity produce the same hash for the same three values. A null part throws
        // IllegalStateException rather than hashing.
        int hashCode = 1;

        final int PRIME = 31;

        if (this.tpHeadId == null) {

            throw new IllegalStateException("Identifier tpHeadId is null!");

        }

        hashCode = PRIME * hashCode + this.tpHeadId.hashCode();

        if (this.tpHeadVersion == null) {

            throw new IllegalStateException("Identifier tpHeadVersion is null!");

        }

        hashCode = PRIME * hashCode + this.tpHeadVersion.hashCode();

        if (this.rcRevId == null) {

            throw new IllegalStateException("Identifier rcRevId is null!");

        }

        hashCode = PRIME * hashCode + this.rcRevId.hashCode();

        return hashCode;

    }

    /**
     * Method <code>equals(final Object aObject)</code>.<p>
     * Compares this instance with another key objects for object identity (primary key)
     * 
     * @return true if the given object is identical with this instance,<br>
     *         false otherwise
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

        final GloTpHeadVersionItemDOBranchKey other = (GloTpHeadVersionItemDOBranchKey) aObject;

        // Null-tolerant comparison: a missing key part equals only another missing part, whereas
        // hashCode throws for it, so equals can succeed on keys that cannot be hashed.
        if (this.tpHeadId == null) {

            if (other.tpHeadId != null) {

                return false;

            }

        } else if (!this.tpHeadId.equals(other.tpHeadId)) {

            return false;

        }

        if (this.tpHeadVersion == null) {

            if (other.tpHeadVersion != null) {

                return false;

            }

        } else if (!this.tpHeadVersion.equals(other.tpHeadVersion)) {

            return false;

        }

        if (this.rcRevId == null) {

            if (other.rcRevId != null) {

                return false;

            }

        } else if (!this.rcRevId.equals(other.rcRevId)) {

            return false;

        }

        return true;

    }

    /**
     * Method <code>toString()</code>.<p>
     * Returns a string representation of the object.
     * 
     * @return toString
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

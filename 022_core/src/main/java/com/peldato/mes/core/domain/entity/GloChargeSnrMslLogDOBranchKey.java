package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloChargeSnrMslLogDOBranchKey implements Serializable {

    /** Serialization version. */
    @Transient
    private final static long serialVersionUID = 1737101701L;

    /* Attribute definitions */

    private Long              snrId;

    private Integer           seqNo;

    public GloChargeSnrMslLogDOBranchKey() {
        super();
    }

    /**
     * Both key parts are checked as non-nullable, with 19 and 9 digits, the same checks the entity
     * setters apply.
     */
    public GloChargeSnrMslLogDOBranchKey(Long aSnrId, Integer aSeqNo) {
        super();
        DataObjectUtility.testFormat(aSnrId, false, "CHARGE_SNR_MSL_LOG", "SNR_ID", 19, 0, false);
        this.snrId = aSnrId;
        DataObjectUtility.testFormat(aSeqNo, false, "CHARGE_SNR_MSL_LOG", "SEQ_NO", 9, 0, false);
        this.seqNo = aSeqNo;
    }

    /** Gets the snrId property of this key. */
    public Long getSnrId() {
        return snrId;
    }

    /**
     * Sets the snrId property of this key.
     *
     * @param aValue
     *            <code>Long</code> of <code>GloChargeSnrMslLogDOBranchKey.snrId</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDOBranchKey setSnrId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    /** Gets the seqNo property of this key. */
    public Integer getSeqNo() {
        return seqNo;
    }

    /**
     * Sets the seqNo property of this key.
     *
     * @param aValue
     *            <code>Integer</code> of
     *            <code>GloChargeSnrMslLogDOBranchKey.seqNo</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDOBranchKey setSeqNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "SEQ_NO", 9, 0, false);
        seqNo = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Like the entity, this throws when a key part is null instead of hashing it, so a key
        // built with the no-argument constructor cannot be hashed until both setters have run.
        if (snrId == null)
            throw new IllegalStateException("Identifier snrId is null!");
        hashCode = PRIME * hashCode + snrId.hashCode();
        if (seqNo == null)
            throw new IllegalStateException("Identifier seqNo is null!");
        hashCode = PRIME * hashCode + seqNo.hashCode();
        return hashCode;
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloChargeSnrMslLogDOBranchKey other = (GloChargeSnrMslLogDOBranchKey)aObject;
        // Two keys with null in the same positions count as equal, although they cannot be hashed.
        if (snrId == null) {
            if (other.snrId != null) {
                return false;
            }
        }
        else if (!snrId.equals(other.snrId)) {
            return false;
        }
        if (seqNo == null) {
            if (other.seqNo != null) {
                return false;
            }
        }
        else if (!seqNo.equals(other.seqNo)) {
            return false;
        }
        return (true);
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloChargeSnrSplitHistDOBranchKey implements Serializable {

    /**
     * Serial version UID
     */
    @Transient
    private static final long serialVersionUID = 1414415063L;

    private Date created;
    private Long snrId;

    /**
     * Construct an object of type GloChargeSnrSplitHistDOBranchKey
     */
    public GloChargeSnrSplitHistDOBranchKey() {
    }

    /**
     * Construct an object of type GloChargeSnrSplitHistDOBranchKey
     *
     * @param aCreated Value for attribute created<br>
     * @param aSnrId Value for attribute snrId<br>
     */
    public GloChargeSnrSplitHistDOBranchKey(Date aCreated, Long aSnrId) {
        // testFormat is called with nullable false; if it lets null through, the copy on the next
        // line throws a NullPointerException.
        DataObjectUtility.testFormat(aCreated, false, "CHARGE_SNR_SPLIT_HIST", "CREATED", 14, 3, false);
        // A copy is stored so the key stays independent of the caller's Date object.
        this.created = new Date(aCreated.getTime());
        DataObjectUtility.testFormat(aSnrId, false, "CHARGE_SNR_SPLIT_HIST", "SNR_ID", 19, 0, false);
        this.snrId = aSnrId;
    }

    /**
     * Get member variable created.<br>
     * <br>
     * Warning<br>
     * This method returns a copy of the original date.<br>
     *
     * @return a copy of the member variable created.<br>
     */
    public Date getCreated() {
        // Like the entity getter, a key built with the no-argument constructor
        // returns null here until created is set.
        return created == null ? null : new Date(created.getTime());
    }

    /**
     * Set member variable created.<br>
     * <ul>
     * <li>Nullable: false</li>
     * <li>Default: </li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: 14</li>
     * <li>Precision: 3</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     * <br>
     * Warning<br>
     * This method stores a copy of the submitted date.<br>
     *
     * @param aValue New value for member variable created.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getCreated()
     *
     */
    public GloChargeSnrSplitHistDOBranchKey setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_SPLIT_HIST", "CREATED", 14, 3, false);
        // A null value that gets past testFormat causes a NullPointerException here instead of
        // being stored.
        created = new Date(aValue.getTime());
        return this;
    }

    /**
     * Get member variable snrId.<br>
     *
     * @return the member variable snrId.<br>
     */
    public Long getSnrId() {
        return snrId;
    }

    /**
     * Set member variable snrId.<br>
     * <ul>
     * <li>Nullable: false</li>
     * <li>Default: </li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: </li>
     * <li>Precision: 19</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     *
     * @param aValue New value for member variable snrId.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getSnrId()
     *
     */
    public GloChargeSnrSplitHistDOBranchKey setSnrId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_SPLIT_HIST", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    /**
     * Get the hash code for this key.<br>
     *
     * @return the hash code for this object.<br>
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Hashing a key with a missing part fails at once, as in the entity, so a half-built key
        // cannot be stored in a hash-based collection.
        if (created == null) {
            throw new IllegalStateException("Identifier created is null!");
        }
        // Combines created and snrId in the same order and with the same prime as the entity's
        // hashCode.
        hashCode = PRIME * hashCode + created.hashCode();

        if (snrId == null) {
            throw new IllegalStateException("Identifier snrId is null!");
        }
        hashCode = PRIME * hashCode + snrId.hashCode();

        return hashCode;
    }

    /**
     * Test two keys for equality of created and snrId.<br>
     *
     * @param aObject Object to test against
     * @return true, if both object contain same values.<br>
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

        final GloChargeSnrSplitHistDOBranchKey other = (GloChargeSnrSplitHistDOBranchKey) aObject;

        // Null parts compare equal to null, even though hashCode rejects them.
        if (created == null) {
            if (other.created != null) {
                return false;
            }
        } else if (!created.equals(other.created)) {
            return false;
        }

        if (snrId == null) {
            if (other.snrId != null) {
                return false;
            }
        } else if (!snrId.equals(other.snrId)) {
            return false;
        }

        return true;
    }

    /**
     * Render an String representation for this key.<br>
     * The returned string contain all technical fields.
     *
     * @return string representation of this object.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

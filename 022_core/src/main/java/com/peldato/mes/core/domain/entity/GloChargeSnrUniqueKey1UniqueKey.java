package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Lookup key made of snrExt and chargeNr for CHARGE_SNR rows; it is not tied to the split history
 * table.
 */
public class GloChargeSnrUniqueKey1UniqueKey implements UniqueKey, Serializable {

    /**
     * Serial version UID
     */
    @Transient
    private static final long serialVersionUID = -292431157L;

    private String snrExt;
    private Long chargeNr;

    /**
     * Construct an object of type GloChargeSnrUniqueKey1UniqueKey
     */
    public GloChargeSnrUniqueKey1UniqueKey() {
    }

    /**
     * Construct an object of type GloChargeSnrUniqueKey1UniqueKey
     *
     * @param aSnrExt Value for attribute snrExt<br>
     * @param aChargeNr Value for attribute chargeNr<br>
     */
    public GloChargeSnrUniqueKey1UniqueKey(String aSnrExt, Long aChargeNr) {
        // snrExt is checked against a maximum length of 200 and chargeNr against a precision of
        // 10.
        DataObjectUtility.testFormat(aSnrExt, false, "CHARGE_SNR", "SNR_EXT", 200, 0, false);
        this.snrExt = aSnrExt;
        DataObjectUtility.testFormat(aChargeNr, false, "CHARGE_SNR", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aChargeNr;
    }

    /**
     * Get member variable snrExt.<br>
     *
     * @return the member variable snrExt.<br>
     */
    public String getSnrExt() {
        return snrExt;
    }

    /**
     * Set member variable snrExt.<br>
     * <ul>
     * <li>Nullable: false</li>
     * <li>Default: </li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: 200</li>
     * <li>Precision: 0</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     *
     * @param aValue New value for member variable snrExt.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getSnrExt()
     *
     */
    public GloChargeSnrUniqueKey1UniqueKey setSnrExt(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR", "SNR_EXT", 200, 0, false);
        snrExt = aValue;
        return this;
    }

    /**
     * Get member variable chargeNr.<br>
     *
     * @return the member variable chargeNr.<br>
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * Set member variable chargeNr.<br>
     * <ul>
     * <li>Nullable: false</li>
     * <li>Default: </li>
     * <li>Min. value: </li>
     * <li>Max. value: </li>
     * <li>Min. length: </li>
     * <li>Max. length: </li>
     * <li>Precision: 10</li>
     * <li>Min. decimals: </li>
     * <li>Max. decimals: </li>
     * </ul>
     *
     * @param aValue New value for member variable chargeNr.<br>
     * @return a reference to this changed object.<br>
     *
     * @see #getChargeNr()
     *
     */
    public GloChargeSnrUniqueKey1UniqueKey setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR", "CHARGE_NR", 10, 0, false);
        chargeNr = aValue;
        return this;
    }

    /**
     * Get the hash code for this key.<br>
     *
     * @return the hash code for this object.<br>
     */
    @Override
    public int hashCode() {
        // Unlike the branch key, null parts hash as 0 and do not throw, so a partly filled key can
        // still be used in a hash-based collection.
        int hash = 7;
        // Example: snrExt hash h and chargeNr null give 37 * (37 * 7 + h) + 0.
        hash = 37 * hash + (this.snrExt != null ? this.snrExt.hashCode() : 0);
        hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
        return hash;
    }

    /**
     * Test two keys for equality of snrExt and chargeNr.<br>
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

        final GloChargeSnrUniqueKey1UniqueKey other = (GloChargeSnrUniqueKey1UniqueKey) aObject;

        // Objects.equals treats two nulls as equal, which matches the 0 used for null parts in
        // hashCode.
        if (!Objects.equals(snrExt, other.snrExt)) {
            return false;
        }

        if (!Objects.equals(chargeNr, other.chargeNr)) {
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

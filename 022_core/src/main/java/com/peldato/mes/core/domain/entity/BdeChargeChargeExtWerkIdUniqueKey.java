/*
 * Carries the two values, chargeExt and werkId, that make a row of the CHARGE table unique. Both
 * are passed to DataObjectUtility.testFormat as non-nullable columns, with lengths 80 and 19,
 * before they are stored. equals and hashCode compare both fields and treat null as a plain value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * (Unique) Key DataObject CHARGE.
 */
public class BdeChargeChargeExtWerkIdUniqueKey implements UniqueKey,Serializable {

    private String chargeExt;
    private Long werkId;
    @Transient
    private static final long serialVersionUID = 1139159711L;

    public BdeChargeChargeExtWerkIdUniqueKey() {
    }

    public BdeChargeChargeExtWerkIdUniqueKey(
    		String aChargeExt,
    		Long aWerkId) {
        // Both parts pass false as the nullable flag, unlike objectKey in the charge attribute
        // key.
        DataObjectUtility.testFormat(aChargeExt, false, "CHARGE", "CHARGE_EXT", 80, 0, false);
        this.chargeExt = aChargeExt;
        DataObjectUtility.testFormat(aWerkId, false, "CHARGE", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
    }

    public String getChargeExt() {
        return chargeExt;
    }

    public BdeChargeChargeExtWerkIdUniqueKey setChargeExt(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE", "CHARGE_EXT", 80, 0, false);
        this.chargeExt = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public BdeChargeChargeExtWerkIdUniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Example: chargeExt "A" (hash 65) and werkId 3 give 37*7+65=324, then 37*324+3=11991. A
        // null part adds 0 instead of throwing.
        hash = 37 * hash + (this.chargeExt != null ? this.chargeExt.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
        return hash;
    }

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
        BdeChargeChargeExtWerkIdUniqueKey other = (BdeChargeChargeExtWerkIdUniqueKey) aObject;
        // Both fields must match, and null equals only null, which is consistent with hashCode
        // using 0 for null.
        if (!Objects.equals(this.chargeExt, other.chargeExt)) {
            return false;
        }
        if (!Objects.equals(this.werkId, other.werkId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

/*
 * Key object for the CHARGE_NR column of QM_ORDER, the class named in the entity's @UniqueKeys
 * annotation. The value is checked through DataObjectUtility.testFormat with the column's length
 * before it is stored, and equality and hashing use chargeNr alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhQmOrderUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1051979178L;
    private Long chargeNr;

    /**
     * Leaves chargeNr null, which the nullable check in the setter also allows.
     */
    public DwhQmOrderUniqueUniqueKey() {
    }

    public DwhQmOrderUniqueUniqueKey(Long aChargeNr) {
        DataObjectUtility.testFormat(aChargeNr, true, "QM_ORDER", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aChargeNr;
    }

    public Long getChargeNr() {
        return this.chargeNr;
    }

    public DwhQmOrderUniqueUniqueKey setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Null counts as 0, so a null key hashes to 37 * 7 = 259, and chargeNr 5 gives 259 + 5 =
        // 264.
        hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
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
        final DwhQmOrderUniqueUniqueKey other = (DwhQmOrderUniqueUniqueKey) aObject;
        // Objects.equals makes two keys with null chargeNr equal, consistent with both hashing to
        // 259.
        if (!Objects.equals(this.chargeNr, other.chargeNr)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

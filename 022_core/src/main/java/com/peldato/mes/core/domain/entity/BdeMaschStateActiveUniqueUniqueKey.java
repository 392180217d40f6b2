/*
 * Provides a value key over kapId, chargeNr and asNr, which BdeMaschStateActiveDO names in its
 * @UniqueKeys annotation. Each setter and the constructor pass the value to
 * DataObjectUtility.testFormat before storing it. Unlike the entity's id-based methods, equals and
 * hashCode here accept null parts.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeMaschStateActiveUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1984199564L;

    private Long kapId;
    private Long chargeNr;
    private Integer asNr;

    public BdeMaschStateActiveUniqueUniqueKey() {
    }

    /**
     * Each part is checked before it is assigned. If a check throws, the parts after it are left
     * unset.
     */
    public BdeMaschStateActiveUniqueUniqueKey(final Long aKapId, final Long aChargeNr, final Integer aAsNr) {
        DataObjectUtility.testFormat(aKapId, false, "MASCH_STATE_ACTIVE", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aChargeNr, false, "MASCH_STATE_ACTIVE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aAsNr, false, "MASCH_STATE_ACTIVE", "AS_NR", 9, 0, false);
        this.asNr = aAsNr;
    }

    public Long getKapId() {
        return this.kapId;
    }

    public BdeMaschStateActiveUniqueUniqueKey setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    public Long getChargeNr() {
        return this.chargeNr;
    }

    public BdeMaschStateActiveUniqueUniqueKey setChargeNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Integer getAsNr() {
        return this.asNr;
    }

    public BdeMaschStateActiveUniqueUniqueKey setAsNr(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_ACTIVE", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    /**
     * Null parts add 0 instead of throwing, so an empty key can be hashed. With all three null,
     * the result is 7, then 259, then 9583, then 354571.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
        hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
        hash = 37 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);
        return hash;
    }

    /**
     * Objects.equals makes two null parts match, so this equality agrees with hashCode for partly
     * filled keys.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (!(this.getClass() == aObject.getClass())) {
            return false;
        }
        final BdeMaschStateActiveUniqueUniqueKey other = (BdeMaschStateActiveUniqueUniqueKey) aObject;
        if (!Objects.equals(this.kapId, other.kapId)) {
            return false;
        }
        if (!Objects.equals(this.chargeNr, other.chargeNr)) {
            return false;
        }
        if (!Objects.equals(this.asNr, other.asNr)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

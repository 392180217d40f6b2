/*
 * Holds an erpquellNr value as a standalone key object, the same column the ERP_QUELLE entity
 * lists under @UniqueKeys. The one-argument constructor and the setter both pass nullable false
 * and length 20 to testFormat before storing, while the no-argument constructor leaves the field
 * null. equals and hashCode use only erpquellNr.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeErpQuelleUniqueKey1UniqueKey implements UniqueKey, Serializable {

    // BEGIN_PERSISTENT_DEFINITION
    @Transient
    private static final long serialVersionUID = -1109303788L;

    private String erpquellNr;

    public BdeErpQuelleUniqueKey1UniqueKey() {
    }

    public BdeErpQuelleUniqueKey1UniqueKey(String aErpquellNr) {
        DataObjectUtility.testFormat(aErpquellNr, false, "ERP_QUELLE", "ERPQUELL_NR", 20, 0, false);
        erpquellNr = aErpquellNr;
    }

    public String getErpquellNr() {
        return erpquellNr;
    }

    public BdeErpQuelleUniqueKey1UniqueKey setErpquellNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ERP_QUELLE", "ERPQUELL_NR", 20, 0, false);
        erpquellNr = aValue;
        return this;
    }

    // END_PERSISTENT_DEFINITION

    @Override
    public int hashCode() {
        int hash = 7;
        // A null number hashes as 0, giving 37 * 7 + 0 = 259, with no exception, unlike the
        // entity's id hash.
        hash = 37 * hash + (this.erpquellNr != null ? this.erpquellNr.hashCode() : 0);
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
        final BdeErpQuelleUniqueKey1UniqueKey other = (BdeErpQuelleUniqueKey1UniqueKey) aObject;
        // Objects.equals makes two keys with null numbers equal.
        if (!Objects.equals(this.erpquellNr, other.erpquellNr)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

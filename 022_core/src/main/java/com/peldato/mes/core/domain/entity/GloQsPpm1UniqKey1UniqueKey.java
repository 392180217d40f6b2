/*
 * Wraps the ppmIndex of a QS_PPM1 row as the single-field unique key that GloQsPpm1DO names in
 * @UniqueKeys, comparing and hashing by that value alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloQsPpm1UniqKey1UniqueKey implements UniqueKey, Serializable {

    /**
     * unique id
     */
    private Long ppmIndex;

    @Transient
    private static final long serialVersionUID = -2040783198L;

    /**
     * Leaves ppmIndex null; unlike the id classes, equals and hashCode here accept null.
     */
    public GloQsPpm1UniqKey1UniqueKey() {
    }

    public GloQsPpm1UniqKey1UniqueKey(final Long aPpmIndex) {
        DataObjectUtility.testFormat(aPpmIndex, true, "QS_PPM1", "PPM_INDEX", 10, 0, false);
        this.ppmIndex = aPpmIndex;
    }

    public Long getPpmIndex() {
        return ppmIndex;
    }

    public GloQsPpm1UniqKey1UniqueKey setPpmIndex(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "PPM_INDEX", 10, 0, false);
        ppmIndex = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // With seed 7 and factor 37 the result is 259 plus the index's hash: ppmIndex 5 gives 264
        // and null gives 259.
        hash = 37 * hash + (this.ppmIndex != null ? this.ppmIndex.hashCode() : 0);
        return hash;
    }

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
        final GloQsPpm1UniqKey1UniqueKey other = (GloQsPpm1UniqKey1UniqueKey) aObject;
        // Objects.equals makes two null indexes equal, consistent with hashCode giving both 259.
        if (!Objects.equals(this.ppmIndex, other.ppmIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

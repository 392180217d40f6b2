/*
 * Holds the natural unique key of the ORDER_TYPE table, the pair typeCode plus werkId, with value
 * equality over both fields. The two-argument constructor and both setters check their values with
 * DataObjectUtility.testFormat against the ORDER_TYPE limits. The no-argument constructor leaves
 * both fields null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeOrderTypeUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -314188640L;

    private String typeCode;

    private Long werkId;

    public BdeOrderTypeUkUniqueKey() {
    }

    public BdeOrderTypeUkUniqueKey(String aTypeCode, Long aWerkId) {
        DataObjectUtility.testFormat(aTypeCode, false, "ORDER_TYPE", "TYPE_CODE", 10, 0, false);
        this.typeCode = aTypeCode;
        DataObjectUtility.testFormat(aWerkId, false, "ORDER_TYPE", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
    }

    public String getTypeCode() {
        return typeCode;
    } 

    public BdeOrderTypeUkUniqueKey setTypeCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE", "TYPE_CODE", 10, 0, false);
        this.typeCode = aValue;
        return this;
    } 

    public Long getWerkId() {
        return werkId;
    } 

    public BdeOrderTypeUkUniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    } 

    @Override
    public int hashCode() {
        // Unlike the history key, this hash accepts nulls and counts each one as 0. With both
        // fields null, 7 becomes 37*7 = 259 and then 37*259 = 9583. With typeCode null and werkId
        // 5, the result is 9588.
        int hash = 7;
        hash = 37 * hash + (this.typeCode != null ? this.typeCode.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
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
        final BdeOrderTypeUkUniqueKey other = (BdeOrderTypeUkUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which matches the way hashCode handles nulls.
        if (!Objects.equals(this.typeCode, other.typeCode)) {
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
} // End class BdeOrderTypeUkUniqueKey

/*
 * Holds four CS_CHARGE column values that together form one unique key, with value semantics:
 * equals and hashCode compare all four fields, each in a null-safe way. The four-argument
 * constructor and the setters validate each value with DataObjectUtility.testFormat before storing
 * it, while the no-argument constructor leaves every field null without checks. Setters return the
 * key for chaining.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlCsChargeUniqueKey1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1012105768L;

    /**
     * CS_CHARGE_EXT and DATE_CODE are checked as nullable; HERSTELLER_ID and OBJECT_ID are checked
     * as non-nullable.
     */
    private String csChargeExt;
    private Long herstellerId;
    private Long objectId;
    private String dateCode;

    /**
     * Creates a key with all four parts null. No format check runs, so for a key built this way
     * the setters are the only validation.
     */
    public MlCsChargeUniqueKey1UniqueKey() {
    }

    public MlCsChargeUniqueKey1UniqueKey(String aCsChargeExt, Long aHerstellerId, Long aObjectId, String aDateCode) {
        // Each part is checked with its column's nullability, length and precision before it is
        // stored, in declaration order.
        DataObjectUtility.testFormat(aCsChargeExt, true, "CS_CHARGE", "CS_CHARGE_EXT", 200, 0, false);
        this.csChargeExt = aCsChargeExt;
        DataObjectUtility.testFormat(aHerstellerId, false, "CS_CHARGE", "HERSTELLER_ID", 10, 0, false);
        this.herstellerId = aHerstellerId;
        DataObjectUtility.testFormat(aObjectId, false, "CS_CHARGE", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;
        DataObjectUtility.testFormat(aDateCode, true, "CS_CHARGE", "DATE_CODE", 40, 0, false);
        this.dateCode = aDateCode;
    }

    /**
     * @return CS_CHARGE_EXT
     */
    public java.lang.String getCsChargeExt() {
        return csChargeExt;
    }

    /**
     * @param aValue CS_CHARGE_EXT
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeUniqueKey1UniqueKey setCsChargeExt(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "CS_CHARGE_EXT", 200, 0, false);
        this.csChargeExt = aValue;
        return this;
    }

    /**
     * @return HERSTELLER_ID
     */
    public java.lang.Long getHerstellerId() {
        return herstellerId;
    }

    /**
     * @param aValue HERSTELLER_ID
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeUniqueKey1UniqueKey setHerstellerId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_CHARGE", "HERSTELLER_ID", 10, 0, false);
        this.herstellerId = aValue;
        return this;
    }

    /**
     * @return OBJECT_ID
     */
    public java.lang.Long getObjectId() {
        return objectId;
    }

    /**
     * @param aValue OBJECT_ID
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeUniqueKey1UniqueKey setObjectId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CS_CHARGE", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    /**
     * @return DATE_CODE
     */
    public java.lang.String getDateCode() {
        return dateCode;
    }

    /**
     * @param aValue DATE_CODE
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeUniqueKey1UniqueKey setDateCode(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "DATE_CODE", 40, 0, false);
        this.dateCode = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field with multiplier 37, treating null as 0. With all
        // four fields null the result is 7*37*37*37*37 = 13119127. Because the fields are mutable,
        // changing one after the key is placed in a hash-based collection changes its hash.
        int hash = 7;
        hash = 37 * hash + (this.csChargeExt != null ? this.csChargeExt.hashCode() : 0);
        hash = 37 * hash + (this.herstellerId != null ? this.herstellerId.hashCode() : 0);
        hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
        hash = 37 * hash + (this.dateCode != null ? this.dateCode.hashCode() : 0);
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
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlCsChargeUniqueKey1UniqueKey other = (MlCsChargeUniqueKey1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so keys whose optional CS_CHARGE_EXT and
        // DATE_CODE are both null still match on the other two parts.
        if (!Objects.equals(this.csChargeExt, other.csChargeExt)) {
            return false;
        }
        if (!Objects.equals(this.herstellerId, other.herstellerId)) {
            return false;
        }
        if (!Objects.equals(this.objectId, other.objectId)) {
            return false;
        }
        if (!Objects.equals(this.dateCode, other.dateCode)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Always delegates with trace set to true.
        return DataObjectUtility.toString(this, true);
    }
}

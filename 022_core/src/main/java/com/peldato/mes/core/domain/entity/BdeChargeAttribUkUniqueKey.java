/*
 * Carries the four values that together form a unique key of the CHARGE_ATTRIB table: charge
 * number, attribute number, object key and attribute class name. The constructor and setters pass
 * each value to DataObjectUtility.testFormat with the column's nullability and length before
 * storing it. Object key is the one part passed as nullable. equals and hashCode cover all four
 * fields and treat null as an ordinary value, so an incomplete key can still be used in hash
 * collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * (Unique) Key DataObject CHARGE_ATTRIB.
 */
public class BdeChargeAttribUkUniqueKey implements UniqueKey,Serializable {

    private Long chargeNr;
    private Long attribNr;
    private String objectKey;
    private String attributeClassName;
    @Transient
    private static final long serialVersionUID = 658591086L;

    public BdeChargeAttribUkUniqueKey() {
    }

    /**
     * Each argument is passed to testFormat and then assigned, in the order the fields are
     * declared. The table named in the checks is CHARGE_ATTRIB, not the history table, although
     * the same column names appear in both.
     */
    public BdeChargeAttribUkUniqueKey(
    		Long aChargeNr,
    		Long aAttribNr,
    		String aObjectKey,
    		String aAttributeClassName) {
        DataObjectUtility.testFormat(aChargeNr, false, "CHARGE_ATTRIB", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aAttribNr, false, "CHARGE_ATTRIB", "ATTRIB_NR", 19, 0, false);
        this.attribNr = aAttribNr;
        // objectKey is the only part passed with nullable true, so a key without an object key can
        // be built.
        DataObjectUtility.testFormat(aObjectKey, true, "CHARGE_ATTRIB", "OBJECT_KEY", 40, 0, false);
        this.objectKey = aObjectKey;
        DataObjectUtility.testFormat(aAttributeClassName, false, "CHARGE_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aAttributeClassName;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public BdeChargeAttribUkUniqueKey setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Long getAttribNr() {
        return attribNr;
    }

    public BdeChargeAttribUkUniqueKey setAttribNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB", "ATTRIB_NR", 19, 0, false);
        this.attribNr = aValue;
        return this;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public BdeChargeAttribUkUniqueKey setObjectKey(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB", "OBJECT_KEY", 40, 0, false);
        this.objectKey = aValue;
        return this;
    }

    public String getAttributeClassName() {
        return attributeClassName;
    }

    public BdeChargeAttribUkUniqueKey setAttributeClassName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // A null part contributes 0, matching equals, where null equals only null. Example:
        // chargeNr 10, attribNr 2, no objectKey or class name gives 37*7+10=269, 37*269+2=9955,
        // 37*9955=368335 and 37*368335=13628395.
        int hash = 7;
        hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
        hash = 37 * hash + (this.attribNr != null ? this.attribNr.hashCode() : 0);
        hash = 37 * hash + (this.objectKey != null ? this.objectKey.hashCode() : 0);
        hash = 37 * hash + (this.attributeClassName != null ? this.attributeClassName.hashCode() : 0);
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
        // Exact class check, so an instance of a subclass never equals this key and equality stays
        // symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeChargeAttribUkUniqueKey other = (BdeChargeAttribUkUniqueKey) aObject;
        // Objects.equals handles nulls, so a missing key part raises no exception here. All four
        // parts must match for the keys to be equal.
        if (!Objects.equals(this.chargeNr, other.chargeNr)) {
            return false;
        }
        if (!Objects.equals(this.attribNr, other.attribNr)) {
            return false;
        }
        if (!Objects.equals(this.objectKey, other.objectKey)) {
            return false;
        }
        if (!Objects.equals(this.attributeClassName, other.attributeClassName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

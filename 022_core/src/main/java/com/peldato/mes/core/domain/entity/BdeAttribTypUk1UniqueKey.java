/*
 * Unique key over the TYP and WERK_ID columns of ATTRIB_TYP, the pair that BdeAttribTypDO names
 * through @UniqueKeys. The constructor and setters validate each value with
 * DataObjectUtility.testFormat, against a length of 20 for TYP and 19 digits for WERK_ID.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

@SuppressWarnings("all")
public class BdeAttribTypUk1UniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 895598721L;

    private String typ;

    private Long werkId;

    public BdeAttribTypUk1UniqueKey() {
    }

    public BdeAttribTypUk1UniqueKey(String aTyp, Long aWerkId) {
        DataObjectUtility.testFormat(aTyp, false, "ATTRIB_TYP", "TYP", 20, 0, false);
        this.typ = aTyp;
        DataObjectUtility.testFormat(aWerkId, false, "ATTRIB_TYP", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
    }

    public String getTyp() {
        return this.typ;
    }

    /**
     * Sets Typ
     *
     * @param aValue
     * @return
     */
    public BdeAttribTypUk1UniqueKey setTyp(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_TYP", "TYP", 20, 0, false);
        this.typ = aValue;
        return this;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    /**
     * Sets WerkId
     *
     * @param aValue
     * @return
     */
    public BdeAttribTypUk1UniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_TYP", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    /**
     * Folds typ and then werkId into a start value of 7. With both null the result is
     * 37*(37*7+0)+0 = 9583; otherwise it is 37*(259+h(typ))+h(werkId). Nulls count as 0 rather
     * than throwing.
     */
    public int hashCode() {
        int hash = 7;
         hash = 37 * hash + (this.typ != null ? this.typ.hashCode() : 0);
         hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
        return hash;
    }

    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (this.getClass() != aObject.getClass()) return false;
        BdeAttribTypUk1UniqueKey other = (BdeAttribTypUk1UniqueKey)aObject;
        // Both parts must match, with null matching null through Objects.equals, so keys with the
        // same typ but different werkId values are different keys.
        if (!Objects.equals(this.typ, other.typ)) return false;
        if (!Objects.equals(this.werkId, other.werkId)) return false;
        return true;
    }

    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

/*
 * Holds one lookup value for the WDUP_REF table, made of five columns: OBJECT_ID, AP_ALTERNATIVE,
 * WDUP_VERS, WERK_ID and WA_NR. The constructor and each setter run the value through
 * DataObjectUtility.testFormat with that column's table name, column name, length and precision
 * before storing it. The setters return the instance, so calls can be chained on a key made with
 * the empty constructor. equals and hashCode both use all five fields, so two keys match only when
 * every component matches, with null equal to null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeWdupRefUniqueKey1UniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = -1148667901L;
    
    private java.lang.Long objectId;
    private java.lang.String apAlternative;
    private java.lang.Integer wdupVers;
    private java.lang.Long werkId;
    private java.lang.Long waNr;
    
    public BdeWdupRefUniqueKey1UniqueKey() {
    }

    /**
     * Each argument is checked before its field is assigned, so a value rejected by testFormat
     * stops construction at that column. WDUP_VERS and WA_NR are the only two checks made with
     * true as the second argument.
     */
    public BdeWdupRefUniqueKey1UniqueKey(java.lang.Long aObjectId, java.lang.String aApAlternative, java.lang.Integer aWdupVers, java.lang.Long aWerkId, java.lang.Long aWaNr) {
        DataObjectUtility.testFormat(aObjectId, false, "WDUP_REF", "OBJECT_ID", 10, 0, false);
        this.objectId = aObjectId;
        DataObjectUtility.testFormat(aApAlternative, false, "WDUP_REF", "AP_ALTERNATIVE", 3, 0, false);
        this.apAlternative = aApAlternative;
        DataObjectUtility.testFormat(aWdupVers, true, "WDUP_REF", "WDUP_VERS", 5, 0, false);
        this.wdupVers = aWdupVers;
        DataObjectUtility.testFormat(aWerkId, false, "WDUP_REF", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
        DataObjectUtility.testFormat(aWaNr, true, "WDUP_REF", "WA_NR", 19, 0, false);
        this.waNr = aWaNr;
    }

    public java.lang.Long getObjectId() {
        return this.objectId;
    }

    /**
     * Uses the same check as the constructor, then returns this so setters can be chained.
     */
    public BdeWdupRefUniqueKey1UniqueKey setObjectId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "OBJECT_ID", 10, 0, false);
        this.objectId = aValue;
        return this;
    }

    public java.lang.String getApAlternative() {
        return this.apAlternative;
    }

    public BdeWdupRefUniqueKey1UniqueKey setApAlternative(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "AP_ALTERNATIVE", 3, 0, false);
        this.apAlternative = aValue;
        return this;
    }

    public java.lang.Integer getWdupVers() {
        return this.wdupVers;
    }

    public BdeWdupRefUniqueKey1UniqueKey setWdupVers(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "WDUP_VERS", 5, 0, false);
        this.wdupVers = aValue;
        return this;
    }

    public java.lang.Long getWerkId() {
        return this.werkId;
    }

    public BdeWdupRefUniqueKey1UniqueKey setWerkId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    public java.lang.Long getWaNr() {
        return this.waNr;
    }

    public BdeWdupRefUniqueKey1UniqueKey setWaNr(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "WA_NR", 19, 0, false);
        this.waNr = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. With all five fields null, the hash is 7 × 37⁵ = 485407699.
        int hash = 7;
        hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
        hash = 37 * hash + (this.apAlternative != null ? this.apAlternative.hashCode() : 0);
        hash = 37 * hash + (this.wdupVers != null ? this.wdupVers.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
        hash = 37 * hash + (this.waNr != null ? this.waNr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Requires the exact same class, so a subclass instance is never equal to this key even
        // when it has the same five values.
        if (getClass() != aObject.getClass())
            return false;
        final BdeWdupRefUniqueKey1UniqueKey other = (BdeWdupRefUniqueKey1UniqueKey) aObject;
        
        if (!Objects.equals(this.objectId, other.objectId))
            return false;
        if (!Objects.equals(this.apAlternative, other.apAlternative))
            return false;
        if (!Objects.equals(this.wdupVers, other.wdupVers))
            return false;
        if (!Objects.equals(this.werkId, other.werkId))
            return false;
        if (!Objects.equals(this.waNr, other.waNr))
            return false;
        
        return true;
    }

    @Override
    public String toString() {
        // Delegates formatting to DataObjectUtility, with true as the second argument.
        return DataObjectUtility.toString(this,true);
    }


}

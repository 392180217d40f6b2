/*
 * Holds a two-part key made of a string number and a Long id, and hands each value to
 * DataObjectUtility.testFormat, naming the WARENEINGANG table, a column and a length, before
 * storing it. Equality and hashing use both fields together and accept null in either.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlWeUniqueKeyNrUniqueKey implements UniqueKey, Serializable {


    @Transient
    private static final long serialVersionUID = 1454649953L;


    private String weNr;
    private Long werkId;


    /** Creates a new instance of MlWeUniqueKeyNrUniqueKey. */
    public MlWeUniqueKeyNrUniqueKey() {
    }


    /** Creates a new instance of MlWeUniqueKeyNrUniqueKey. */
    public MlWeUniqueKeyNrUniqueKey(
            String aWeNr,
            Long aWerkId) {

        // Each value is checked before it is assigned, and the setters repeat the same check with
        // the same arguments, so a field follows one rule whichever way it is set.
        DataObjectUtility.testFormat(aWeNr, false, "WARENEINGANG", "WE_NR", 30, 0, false);
        this.weNr = aWeNr;

        DataObjectUtility.testFormat(aWerkId, false, "WARENEINGANG", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
    }


    public String getWeNr() {
        return this.weNr;
    }

    /**
     * Returns this so that calls can be chained, such as new
     * MlWeUniqueKeyNrUniqueKey().setWeNr(n).setWerkId(id).
     */
    public MlWeUniqueKeyNrUniqueKey setWeNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "WE_NR", 30, 0, false);
        this.weNr = aValue;
        return this;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    public MlWeUniqueKeyNrUniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WARENEINGANG", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null field adds 0, so a key with both fields null hashes to 37 * (37 * 7) = 9583.
        hash = 37 * hash + (this.weNr != null ? this.weNr.hashCode() : 0);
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
        // Comparing exact classes means a subclass instance never equals a base instance, which
        // keeps equals symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MlWeUniqueKeyNrUniqueKey other = (MlWeUniqueKeyNrUniqueKey) aObject;

        if (!Objects.equals(this.weNr, other.weNr)) {
            return false;
        }
        if (!Objects.equals(this.werkId, other.werkId)) {
            return false;
        }
        return true;
    }

    /**
     * String representation of this data object.
     *
     * @return String representation
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

/*
 * Holds the value pair mdaElementId and vMinor as an implementation of UniqueKey; the values are
 * checked against columns of the MDA_ELEMENT_VERS table rather than the history table. The
 * constructor and the setters check each value with the nullable flag false and a length of 19 or
 * 10, then store it, and the setters return this. Unlike the two key classes above, equals and
 * hashCode accept null fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloMdaElementVersUk1UniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = -643959346L;

    private Long mdaElementId;
    private Long vMinor;

    /**
     * Standard Constructor
     */
    public GloMdaElementVersUk1UniqueKey() {}

    /**
     * Constructor
     */
    public GloMdaElementVersUk1UniqueKey(final Long aMdaElementId, final Long aVMinor) {
        DataObjectUtility.testFormat(aMdaElementId, false, "MDA_ELEMENT_VERS", "MDA_ELEMENT_ID", 19, 0, false);
        mdaElementId = aMdaElementId;
        DataObjectUtility.testFormat(aVMinor, false, "MDA_ELEMENT_VERS", "V_MINOR", 10, 0, false);
        vMinor = aVMinor;
    }

    public Long getMdaElementId() {
        return mdaElementId;
    }
    public GloMdaElementVersUk1UniqueKey setMdaElementId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS", "MDA_ELEMENT_ID", 19, 0, false);
        mdaElementId = aValue;
        return this;
    }
    public Long getVMinor() {
        return vMinor;
    }
    public GloMdaElementVersUk1UniqueKey setVMinor(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS", "V_MINOR", 10, 0, false);
        vMinor = aValue;
        return this;
    }
    @Override
    public int hashCode() {
        // Counts a null field as 0; e.g. mdaElementId 10 and vMinor 2 give 37 * (37 * 7 + 10) + 2
        // = 9955, and two nulls give 37 * 37 * 7 = 9583.
        int hash = 7;
        hash = 37 * hash + (this.mdaElementId != null ? this.mdaElementId.hashCode() : 0);
        hash = 37 * hash + (this.vMinor != null ? this.vMinor.hashCode() : 0);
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
        final GloMdaElementVersUk1UniqueKey other = (GloMdaElementVersUk1UniqueKey)aObject;
        // Objects.equals treats two nulls as equal, which matches the 0 that hashCode uses for
        // null, so two instances built with the no-argument constructor compare equal.
        if(!Objects.equals(this.mdaElementId, other.mdaElementId)) {
            return false;
        }
        if(!Objects.equals(this.vMinor, other.vMinor)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

/*
 * Holds the single FORM_TYP value that identifies a PARTFORM row as a UniqueKey. Equality and
 * hashing rest on that one string, and an instance built with the no-argument constructor has a
 * null formTyp that still hashes and compares.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloPartformKeyUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1671207690;
    private String formTyp;

    /**
     * Constructor for an undefined value instance.
     */
    public GloPartformKeyUniqueKey() {
    }

    /**
     * Standard constructor for entity instance.
     */
    public GloPartformKeyUniqueKey(String aFormTyp) {
        // The check receives nullable false, length 20 and precision 0, and the field is assigned
        // only if the call returns normally.
        DataObjectUtility.testFormat(aFormTyp, false, "PARTFORM", "FORM_TYP", 20, 0, false);
        this.formTyp = aFormTyp;
    }

    /**
     * @return Value of this attribute
     */
    public String getFormTyp() {
        return formTyp;
    }

    /**
     * Sets new value for the formTyp attribute
     *
     * @param aValue new value to be set
     * @return this instance
     */
    public GloPartformKeyUniqueKey setFormTyp(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PARTFORM", "FORM_TYP", 20, 0, false);

        this.formTyp = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null formTyp hashes to 37 * 7 + 0 = 259 instead of throwing, so an unset key can still
        // be stored in hash-based collections.
        hash = 37 * hash + (this.formTyp != null ? this.formTyp.hashCode() : 0);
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
        // This is an exact class match, so an instance of a subclass never equals an instance of
        // this class.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final GloPartformKeyUniqueKey other = (GloPartformKeyUniqueKey) aObject;
        // Compare formTyp attribute
        if (!Objects.equals(this.formTyp, other.formTyp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

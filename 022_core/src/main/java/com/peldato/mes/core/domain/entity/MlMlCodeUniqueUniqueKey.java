package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

// Turn off all line length checks inside this file: CHECKSTYLE IGNORE LineLength
public class MlMlCodeUniqueUniqueKey implements UniqueKey, Serializable {

    /** Serialization Version UID. */
    @Transient
    private static final long serialVersionUID = -1983084208L;

    private String codeTyp;

    private String codeValue;

    /**
     * Public default constructor.
     */
    public MlMlCodeUniqueUniqueKey() {
    }

    /**
     * Public argumented constructor.
     * @param aCodeTyp the value to set for codeTyp
     * @param aCodeValue the value to set for codeValue
     */
    public MlMlCodeUniqueUniqueKey(final String aCodeTyp,
                                   final String aCodeValue) {
        // The limits match ML_CODE: codeTyp is at most 1 character and codeValue at most 40, and
        // both are mandatory.
        DataObjectUtility.testFormat(aCodeTyp, false, "ML_CODE", "CODE_TYP", 1, 0, false);
        this.codeTyp = aCodeTyp;
        DataObjectUtility.testFormat(aCodeValue, false, "ML_CODE", "CODE_VALUE", 40, 0, false);
        this.codeValue = aCodeValue;
    }

    /**
     * Getter for the property 'codeTyp'.
     * This attribute defines the type of encoding.
     * @return Value for the property 'codeTyp'.
     */
    public String getCodeTyp() {
        return this.codeTyp;
    }

    /**
     * Setter for the property 'codeTyp'.
     * This attribute defines the type of encoding.
     * @param aValue value to set for property 'codeTyp'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeUniqueUniqueKey setCodeTyp(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE", "CODE_TYP", 1, 0, false);
        this.codeTyp = aValue;
        return this;
    }

    /**
     * Getter for the property 'codeValue'.
     * This attribute defines the actual value of the encoding.
     * @return Value for the property 'codeValue'.
     */
    public String getCodeValue() {
        return this.codeValue;
    }

    /**
     * Setter for the property 'codeValue'.
     * This attribute defines the actual value of the encoding.
     * @param aValue value to set for property 'codeValue'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeUniqueUniqueKey setCodeValue(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE", "CODE_VALUE", 40, 0, false);
        this.codeValue = aValue;
        return this;
    }

    /**
     * Generated hash code implementation for a composite key.
     * @return The hash code of this key.
     */
    @Override
    public int hashCode() {
        // Unlike the id classes, this hash accepts null parts and counts each as 0. Example: both
        // null gives 7 * 37 = 259, then 259 * 37 = 9583.
        int hash = 7;
        hash = 37 * hash + (this.codeTyp != null ? this.codeTyp.hashCode() : 0);
        hash = 37 * hash + (this.codeValue != null ? this.codeValue.hashCode() : 0);
        return hash;
    }

    /**
     * Generated equals() implementation for a composite key.
     * @param aObject the object to compare with.
     * @return True if this object and the given <b>aObject</b> object are equal.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlMlCodeUniqueUniqueKey other = (MlMlCodeUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which matches the null handling in hashCode.
        if (!Objects.equals(this.codeTyp, other.codeTyp)) {
            return false;
        }
        if (!Objects.equals(this.codeValue, other.codeValue)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
// Turn on all line length checks again: CHECKSTYLE IGNORE LineLength

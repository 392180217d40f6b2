/*
 * Holds the composite identifier of a BDE.TXT row as the pair txtCode and txtLfd. It is the class
 * named in BdeTxtDO's @IdClass, with fields named like that entity's two @Id fields. Both values
 * are checked with DataObjectUtility.testFormat against the TXT column limits, in the constructor
 * and in the setters, which return the key for chaining. hashCode refuses incomplete keys, while
 * equals compares them null-safely.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeTxtDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 968246773L;

    // txtCode
    private Long txtCode;

    // txtLfd
    private Long txtLfd;

    // Default constructor

    public BdeTxtDOBranchKey() {
    }

    // Constructor

    public BdeTxtDOBranchKey(Long aTxtCode, Long aTxtLfd) {

        // txtCode

        DataObjectUtility.testFormat(aTxtCode, false, "TXT", "TXT_CODE", 10, 0, false);
        txtCode = aTxtCode;

        // txtLfd

        DataObjectUtility.testFormat(aTxtLfd, false, "TXT", "TXT_LFD", 10, 0, false);
        txtLfd = aTxtLfd;
    }

    // Getter and setter methods

    public Long getTxtCode() {
        return txtCode;
    }

    public BdeTxtDOBranchKey setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TXT", "TXT_CODE", 10, 0, false);
        txtCode = aValue;
        return this;
    }

    public Long getTxtLfd() {
        return txtLfd;
    }

    public BdeTxtDOBranchKey setTxtLfd(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TXT", "TXT_LFD", 10, 0, false);
        txtLfd = aValue;
        return this;
    }

    @Override
    public int hashCode() {

        // Gives the same value as BdeTxtDO.hashCode for the same pair. For example, code 10 and
        // txtLfd 2 yield (31 + 10) * 31 + 2 = 1273, and either id being null throws
        // IllegalStateException.
        int hashCode = 1;
        int PRIME = 31;

        // txtCode
        if (txtCode == null) throw new IllegalStateException("Identifier txtCode is null!");
        hashCode = (PRIME * hashCode) + txtCode.hashCode();

        // txtLfd
        if (txtLfd == null) throw new IllegalStateException("Identifier txtLfd is null!");
        hashCode = (PRIME * hashCode) + txtLfd.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) return true;

        if (aObject == null) return false;

        // An exact class match is required, so a BdeTxtDO holding the same two ids is never equal
        // to this key.
        if (getClass() != aObject.getClass()) return false;

        final BdeTxtDOBranchKey other = (BdeTxtDOBranchKey) aObject;

        // txtCode
        if (txtCode == null) {

            // Two keys that both lack a txtCode can still be equal here, even though hashing
            // either one would throw.
            if (other.txtCode != null) return false;

        } else if (!txtCode.equals(other.txtCode)) return false;

        // txtLfd
        if (txtLfd == null) {

            if (other.txtLfd != null) return false;

        } else if (!txtLfd.equals(other.txtLfd)) return false;

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique-Key class of table {@code BDE.FRTGSTEUER_GRP}
 */
@SuppressWarnings({"PMD","RedundantModifier","requires-transaction", "CPD-START" })
public class BdeFrtgsteuerGrpUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1912776052L;

    /**
     * BDE.FRTGSTEUER_GRP.Frtgsteuer_Code
     */
    private String frtgsteuerCode;

    /**
     * BDE.FRTGSTEUER_GRP.Werk_Id
     */
    private Long werkId;

    // The no-argument constructor leaves both members null. It is meant to be filled by the
    // setters.
    public BdeFrtgsteuerGrpUniqueUniqueKey() {
    }

    /**
     * Simple constructor, which takes all members of UniqueKey as parameters.
     * @param aFrtgsteuerCode Value of member {@code FrtgsteuerCode}
     * @param aWerkId Value of member {@code WerkId}
     */
    public BdeFrtgsteuerGrpUniqueUniqueKey(String aFrtgsteuerCode, Long aWerkId) {
        // The code must not be null (testFormat is passed false) and may be up to 20 long. werkId
        // may be null.
        DataObjectUtility.testFormat(aFrtgsteuerCode, false, "FRTGSTEUER_GRP", "FRTGSTEUER_CODE", 20, 0, false);
        frtgsteuerCode = aFrtgsteuerCode;
        DataObjectUtility.testFormat(aWerkId, true, "FRTGSTEUER_GRP", "WERK_ID", 19, 0, false);
        werkId = aWerkId;
    }

    /**
     * Getter of member {@code FrtgsteuerCode}
     * @return Values of member {@code FrtgsteuerCode}
     */
    public String getFrtgsteuerCode() {
        return frtgsteuerCode;
    }

    /**
     * Setter of member {@code FrtgsteuerCode}
     * @param aValue New value of {@code FrtgsteuerCode}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpUniqueUniqueKey setFrtgsteuerCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "FRTGSTEUER_GRP", "FRTGSTEUER_CODE", 20, 0, false);
        frtgsteuerCode = aValue;
        return this;
    }

    /**
     * Getter of member {@code WerkId}
     * @return Values of member {@code WerkId}
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * Setter of member {@code WerkId}
     * @param aValue New value of {@code WerkId}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpUniqueUniqueKey setWerkId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "FRTGSTEUER_GRP", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Hash code is calculated from all UniqueKey members.
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // Unlike the entity keys, null members hash to 0 instead of throwing. Worked example: with
        // both members null the hash is (7*37)*37 = 9583.
        int hash = 7;
        final int PRIME = 37;
        hash = PRIME * hash + (frtgsteuerCode != null ? frtgsteuerCode.hashCode() : 0);
        hash = PRIME * hash + (werkId != null ? werkId.hashCode() : 0);
        return hash;
    }

    /**
     * Two objects are equal if all UniqueKey members are equal.
     * @return true, if {@code aObject} is of same class and all members are equal
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeFrtgsteuerGrpUniqueUniqueKey other = (BdeFrtgsteuerGrpUniqueUniqueKey) aObject;
        // Objects.equals treats null as equal to null. Two codes with a null werkId therefore
        // count as the same key.
        if (!Objects.equals(frtgsteuerCode, other.frtgsteuerCode)) {
            return false;
        }
        if (!Objects.equals(werkId, other.werkId)) {
            return false;
        }
        return true;
    }

    /**
     * Calls {@code DataObjectUtility.toString(this, true)}.
     * @return the string representation
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

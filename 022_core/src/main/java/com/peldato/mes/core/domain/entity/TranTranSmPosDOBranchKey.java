/*
 * Serves as the composite-key class for TranTranSmPosDO and holds posId and smId under the same
 * names and types as that entity's @Id fields. The two-argument constructor and both setters pass
 * values to DataObjectUtility.testFormat as non-nullable TRAN_SM_POS columns of length 19. The
 * no-argument constructor, which JPA needs, leaves both parts null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranSmPosDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -926581692L;

    private Long posId;

    private Long smId;

    public TranTranSmPosDOBranchKey() {

        super();
    }

    /**
     * Takes posId first and smId second; both are Long, so swapped arguments compile and silently
     * build a different key.
     */
    public TranTranSmPosDOBranchKey(Long aPosId, Long aSmId) {

        super();
        DataObjectUtility.testFormat(aPosId, false, "TRAN_SM_POS", "POS_ID", 19, 0, false);
        this.posId = aPosId;

        DataObjectUtility.testFormat(aSmId, false, "TRAN_SM_POS", "SM_ID", 19, 0, false);
        this.smId = aSmId;
    }

    public Long getPosId() {

        return this.posId;
    }

    public TranTranSmPosDOBranchKey setPosId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_POS", "POS_ID", 19, 0, false);
        this.posId = aValue;
        return this;
    }

    public Long getSmId() {

        return this.smId;
    }

    public TranTranSmPosDOBranchKey setSmId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_POS", "SM_ID", 19, 0, false);
        this.smId = aValue;
        return this;
    }

    /**
     * Uses the same formula and order as TranTranSmPosDO.hashCode, so a key and an entity with
     * equal ids hash alike: posId 5 and smId 7 give 1123 in both. Null parts throw
     * IllegalStateException.
     */
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;

        if (posId == null) {
            throw new IllegalStateException("Identifier posId is null!");
        }
        hashCode = PRIME * hashCode + posId.hashCode();

        if (smId == null) {
            throw new IllegalStateException("Identifier smId is null!");
        }
        hashCode = PRIME * hashCode + smId.hashCode();

        return hashCode;
    }

    /**
     * Compares posId and smId with null matching only null. The getClass() check keeps a key from
     * being equal to a TranTranSmPosDO even when the ids match.
     */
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

        final TranTranSmPosDOBranchKey other = (TranTranSmPosDOBranchKey) aObject;

        if (posId == null) {
            if (other.posId != null) {
                return false;
            }
        } else {
            if (!posId.equals(other.posId)) {
                return false;
            }
        }

        if (smId == null) {
            if (other.smId != null) {
                return false;
            }
        } else {
            if (!smId.equals(other.smId)) {
                return false;
            }
        }

        return true;
    }

    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

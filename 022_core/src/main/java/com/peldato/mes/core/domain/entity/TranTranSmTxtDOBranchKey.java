package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Key class of <code>TRAN_SM_TXT</code> table.
 */
@Embeddable
public class TranTranSmTxtDOBranchKey
    implements Serializable {

    /**
     * This field is static and therefore never part of the embedded key columns.
     */
    @Transient
    private static final long serialVersionUID = 1185964872L;

    /**
     * Attribute for column <code>POS_ID</code>.
     */
    private Long posId;

    /**
     * Attribute for column <code>SM_ID</code>.
     */
    private Long smId;

    /**
     * Attribute for column <code>TXT_LFD</code>.
     */
    private Long txtLfd;

    /**
     * Do not use this constructor!
     */
    public TranTranSmTxtDOBranchKey() {
    }

    /**
     * Convenience constructor.
     */
    public TranTranSmTxtDOBranchKey(Long aPosId, Long aSmId, Long aTxtLfd) {
        // This key class is named by @IdClass on TranTranSmTxtDO. Its fields posId, smId and
        // txtLfd must keep the same names and types as that entity's @Id fields.
        super();
        // Each key part is validated with the same limits as the entity setters: 19, 19 and 10
        // digits, none nullable.
        DataObjectUtility.testFormat(aPosId, false, "TRAN_SM_TXT", "POS_ID", 19, 0, false);
        this.posId = aPosId;
        DataObjectUtility.testFormat(aSmId, false, "TRAN_SM_TXT", "SM_ID", 19, 0, false);
        this.smId = aSmId;
        DataObjectUtility.testFormat(aTxtLfd, false, "TRAN_SM_TXT", "TXT_LFD", 10, 0, false);
        this.txtLfd = aTxtLfd;
    }

    /**
     * Returns column value of column <code>POS_ID</code>.
     *
     * @return The value of column <code>POS_ID</code>.
     */
    public Long getPosId() {
        return this.posId;
    }

    /**
     * Sets column value of column <code>POS_ID</code>.
     *
     * @param aValue The new value of column <code>POS_ID</code>.
     * @return Instance which has been modified
     */
    public TranTranSmTxtDOBranchKey setPosId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_TXT", "POS_ID", 19, 0, false);
        this.posId = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>SM_ID</code>.
     *
     * @return The value of column <code>SM_ID</code>.
     */
    public Long getSmId() {
        return this.smId;
    }

    /**
     * Sets column value of column <code>SM_ID</code>.
     *
     * @param aValue The new value of column <code>SM_ID</code>.
     * @return Instance which has been modified
     */
    public TranTranSmTxtDOBranchKey setSmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_TXT", "SM_ID", 19, 0, false);
        this.smId = aValue;
        return this;
    }

    /**
     * Returns column value of column <code>TXT_LFD</code>.
     *
     * @return The value of column <code>TXT_LFD</code>.
     */
    public Long getTxtLfd() {
        return this.txtLfd;
    }

    /**
     * Sets column value of column <code>TXT_LFD</code>.
     *
     * @param aValue The new value of column <code>TXT_LFD</code>.
     * @return Instance which has been modified
     */
    public TranTranSmTxtDOBranchKey setTxtLfd(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SM_TXT", "TXT_LFD", 10, 0, false);
        this.txtLfd = aValue;
        return this;
    }

    /**
     * <code>hashCode()</code> method builds a hash code that is consistent to
     * the <code>equals()</code> implementation.
     */
    @Override
    public int hashCode() {
        // This uses the same hash formula and field order as TranTranSmTxtDO.hashCode. A key built
        // from posId 1, smId 2 and txtLfd 3 therefore also hashes to 30817.
        int hashCode = 1;
        final int PRIME = 31;

        if (this.posId != null) {
            hashCode = PRIME * hashCode + this.posId.hashCode();
        } else {
            // An instance made with the no-argument constructor has null fields, so hashCode
            // throws until all three setters have been called.
            throw new IllegalStateException("Identifier posId is null!");
        }
        if (this.smId != null) {
            hashCode = PRIME * hashCode + this.smId.hashCode();
        } else {
            throw new IllegalStateException("Identifier smId is null!");
        }
        if (this.txtLfd != null) {
            hashCode = PRIME * hashCode + this.txtLfd.hashCode();
        } else {
            throw new IllegalStateException("Identifier txtLfd is null!");
        }
        return hashCode;
    }

    /**
     * <code>equals()</code> method tests if two <code>TranTranSmTxtDOBranchKey</code> object
     * instances are equal. Two keys are equal if all instance variables of the
     * key are equal.
     */
    @Override
    public boolean equals(Object aObject) {
        // Equality is by value over the three key fields, and a null field equals only another
        // null.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // The check uses an exact class comparison, so a subclass instance never equals a plain
        // key.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranSmTxtDOBranchKey other = (TranTranSmTxtDOBranchKey) aObject;
        if (this.posId == null) {
            if (other.posId != null) {
                return false;
            }
        } else if (!this.posId.equals(other.posId)) {
            return false;
        }
        if (this.smId == null) {
            if (other.smId != null) {
                return false;
            }
        } else if (!this.smId.equals(other.smId)) {
            return false;
        }
        if (this.txtLfd == null) {
            if (other.txtLfd != null) {
                return false;
            }
        } else if (!this.txtLfd.equals(other.txtLfd)) {
            return false;
        }
        return true;
    }

    /**
     * This <code>toString()</code> method builds a string that may be used to
     * print instances of this class.
     */
    @Override
    public String toString() {
        // trace is always true for keys; the entity classes let callers choose.
        return DataObjectUtility.toString(this, true);
    }

}

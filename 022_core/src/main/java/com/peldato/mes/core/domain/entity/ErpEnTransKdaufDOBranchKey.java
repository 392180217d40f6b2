/*
 * Holds the two-part key of EN_TRANS_KDAUF (docnum and itemnum) as an embeddable value that serves
 * as the id class of ErpEnTransKdaufDO. The two-argument constructor and both setters check each
 * value with DataObjectUtility.testFormat, declared not nullable, before storing it. hashCode and
 * equals follow the same key-only rules and the same arithmetic as the entity, so a key and an
 * entity with equal values share a hash code, but equals still keeps them apart by class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class ErpEnTransKdaufDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1212656150L;
    private String docnum;
    private Long itemnum;

    /**
     * Leaves both fields null, so hashCode throws IllegalStateException until both setters have
     * been called.
     */
    public ErpEnTransKdaufDOBranchKey() {
    }

    /**
     * Each value is validated immediately before it is assigned, so docnum is checked and stored
     * before itemnum is checked.
     */
    public ErpEnTransKdaufDOBranchKey(String aDocnum,
            Long aItemnum) {
        DataObjectUtility.testFormat(aDocnum, false, "EN_TRANS_KDAUF", "DOCNUM", 8, 0, false);
        this.docnum = aDocnum;
        DataObjectUtility.testFormat(aItemnum, false, "EN_TRANS_KDAUF", "ITEMNUM", 22, 0, false);
        this.itemnum = aItemnum;
    }

    public String getDocnum() {
        return docnum;
    }

    public ErpEnTransKdaufDOBranchKey setDocnum(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EN_TRANS_KDAUF", "DOCNUM", 8, 0, false);
        this.docnum = aValue;
        return this;
    }

    public Long getItemnum() {
        return itemnum;
    }

    public ErpEnTransKdaufDOBranchKey setItemnum(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EN_TRANS_KDAUF", "ITEMNUM", 22, 0, false);
        this.itemnum = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // For docnum "A" and itemnum 2L this yields 31 * (31 * 1 + 65) + 2 = 2978, the same value
        // the entity computes.
        int hashCode = 1;
        int PRIME = 31;
        if (docnum == null) {
            throw new IllegalStateException("Identifier " + "docnum" + " is null!");
        }
        hashCode = PRIME * hashCode + docnum.hashCode();
        if (itemnum == null) {
            throw new IllegalStateException("Identifier " + "itemnum" + " is null!");
        }
        hashCode = PRIME * hashCode + itemnum.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class matching means a key never equals an ErpEnTransKdaufDO, even with identical
        // field values.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        ErpEnTransKdaufDOBranchKey other = (ErpEnTransKdaufDOBranchKey) aObject;
        // Überprüfung der PRIMARY_ARY_ID Columns
        if (docnum == null) {
            if (other.docnum != null) {
                return false;
            }
        }
        else if (!docnum.equals(other.docnum)) {
            return false;
        }
        if (itemnum == null) {
            if (other.itemnum != null) {
                return false;
            }
        }
        else if (!itemnum.equals(other.itemnum)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Always requests the trace form of DataObjectUtility.toString.
        return DataObjectUtility.toString(this, true);
    }
}

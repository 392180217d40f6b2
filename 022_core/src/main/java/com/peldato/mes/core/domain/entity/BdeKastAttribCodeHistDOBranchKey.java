/*
 * Composite primary key class named by @IdClass on BdeKastAttribCodeHistDO; its id and changeStamp
 * fields mirror that entity's two @Id fields by name and type, so a row is identified by the pair.
 * Values pass through DataObjectUtility.testFormat with the same column rules as the entity's
 * setters, dates are copied on the way in and out, and equals and hashCode use both parts.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeKastAttribCodeHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 1219267148L;
    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * The no-argument constructor leaves both parts null. Both setters must be called before
     * hashCode.
     */
    public BdeKastAttribCodeHistDOBranchKey() {
        super();
    }

    /**
     * Checks each value with testFormat before storing it and keeps its own copy of the date, so
     * later changes to the caller's Date do not alter the key.
     */
    public BdeKastAttribCodeHistDOBranchKey(final Long aId, final Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "KAST_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "KAST_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public BdeKastAttribCodeHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeKastAttribCodeHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same formula as the entity's hashCode, so an entity and a key with equal id and
        // changeStamp produce the same hash value.
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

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
        final BdeKastAttribCodeHistDOBranchKey other = (BdeKastAttribCodeHistDOBranchKey) aObject;
        // Null parts are compared without throwing, so two keys with both parts null are equal
        // even though neither of them can be hashed.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

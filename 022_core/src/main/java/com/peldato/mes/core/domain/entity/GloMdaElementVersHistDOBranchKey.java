/*
 * Holds the two values, changeStamp and id, that identify a GloMdaElementVersHistDO row, and
 * serves as that entity's JPA id class. The two-argument constructor and the setters run the same
 * testFormat checks as the entity, with the nullable flag false for both parts, copy the date, and
 * the setters return this. equals and hashCode compare the same two fields in the same order as
 * the entity, so equal values give the same hash code in both classes.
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
public class GloMdaElementVersHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -369040379L;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    private Long id;

    /**
     * Standard Constructor
     */
    public GloMdaElementVersHistDOBranchKey() {}

    /**
     * Constructor
     */
    public GloMdaElementVersHistDOBranchKey(Date aChangeStamp, Long aId) {
        // A null aChangeStamp is never stored here: unless testFormat rejects it first, the
        // getTime call on the next line throws a NullPointerException.
        DataObjectUtility.testFormat(aChangeStamp, false, "MDA_ELEMENT_VERS_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aChangeStamp.getTime());
        DataObjectUtility.testFormat(aId, false, "MDA_ELEMENT_VERS_HIST", "ID", 19, 0, false);
        id = aId;
    }

    public Date getChangeStamp() {
        // After the no-argument constructor, before changeStamp is set, this call returns
        // null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }
    /**
     * The constructor's rule holds here too, because the argument is dereferenced; only the
     * no-argument constructor leaves changeStamp null.
     */
    public GloMdaElementVersHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    public Long getId() {
        return id;
    }
    public GloMdaElementVersHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // As in the entity, hashing a key before both parts are set throws IllegalStateException,
        // for example right after the no-argument constructor.
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloMdaElementVersHistDOBranchKey other = (GloMdaElementVersHistDOBranchKey)aObject;
        // equal if same changeStamp value
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
             return false;
        }
        // equal if same id value
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
             return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

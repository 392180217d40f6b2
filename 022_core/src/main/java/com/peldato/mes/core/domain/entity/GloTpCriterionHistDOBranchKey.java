/*
 * Holds the composite primary key of a TP_CRITERION_HIST row, the pair ID and CHANGE_STAMP.
 * GloTpCriterionHistDO names it in its @IdClass, so its field names and types mirror the entity's
 * two @Id fields. The setters validate through DataObjectUtility.testFormat and copy dates.
 * hashCode uses the same formula as the entity, so a key and the entity it identifies hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTpCriterionHistDOBranchKey implements Serializable {

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = 887290045L;

    private Long id;

    private Date changeStamp;

    public GloTpCriterionHistDOBranchKey() {
    }

    /**
     * The stamp is copied with getTime(), so a null aChangeStamp ends in a NullPointerException
     * here unless testFormat rejects it first; this constructor and setChangeStamp both need a
     * non-null stamp.
     */
    public GloTpCriterionHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "TP_CRITERION_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "TP_CRITERION_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public GloTpCriterionHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns null when the key was built with the no-argument constructor and
        // no stamp was set.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public GloTpCriterionHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Throws IllegalStateException when either part is missing, as it is for a key built with the
     * no-argument constructor until both setters run. For example, id 5 with new Date(0) gives
     * 1116, the same value as the entity.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (this.id != null) {
            hashCode = PRIME * hashCode + this.id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        }
        if (this.changeStamp != null) {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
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

        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloTpCriterionHistDOBranchKey other = (GloTpCriterionHistDOBranchKey) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}

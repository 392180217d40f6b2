/*
 * Composite identifier for the MSL definition history row, pairing the record id with its change
 * stamp. Its field names match the entity's two @Id fields, and its equals and hashCode use the
 * same two fields, in the same order, as the entity's own.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlMslDefinitionHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1398270736L;

    /**
     * Must keep this name and type to match the entity's id field.
     */
    private Long id;

    private Date changeStamp;

    public MlMslDefinitionHistDOBranchKey() {
        super();
    }

    public MlMslDefinitionHistDOBranchKey(final Long aId, final Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "MSL_DEFINITION_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "MSL_DEFINITION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the stamp. There is no null branch here, so a null stamp reaches getTime instead
        // of being stored as null.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Same check-then-assign rule as the entity's setter, returning this for chaining.
     */
    public MlMslDefinitionHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns null if no stamp has been set, for example after the no-argument
        // constructor.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public MlMslDefinitionHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_DEFINITION_HIST", "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, the value is dereferenced without a null check, so this setter
        // cannot clear the stamp.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException when either part is missing, so a key made with the
        // no-argument constructor cannot be hashed until both setters have been called.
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

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
        final MlMslDefinitionHistDOBranchKey other = (MlMslDefinitionHistDOBranchKey) aObject;
        // Nulls are handled here, so two keys with both parts unset compare equal even though
        // neither can be hashed.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Always traces, unlike the entity, which lets callers choose.
        return DataObjectUtility.toString(this, true);
    }

}

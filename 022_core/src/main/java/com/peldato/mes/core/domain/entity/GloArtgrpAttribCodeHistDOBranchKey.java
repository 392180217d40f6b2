/*
 * Serves as the JPA id class for the history entity, holding the same id and changeStamp pair as
 * its two @Id fields. The two-argument constructor and both setters check each value through
 * DataObjectUtility.testFormat with the entity's column limits before storing it, and the
 * timestamp is copied on the way in and out. Equality and hashing follow the entity's formula, so
 * a key built from an entity's fields compares and hashes like that entity.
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
public class GloArtgrpAttribCodeHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 376874894L;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor for JPA; both fields stay null, so hashCode throws until both are
     * set.
     */
    public GloArtgrpAttribCodeHistDOBranchKey() {
    }

    public GloArtgrpAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "ARTGRP_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "ARTGRP_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The copy is taken after the check, so the key never shares a Date with the caller.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public GloArtgrpAttribCodeHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns null if changeStamp is unset, like the entity getter.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public GloArtgrpAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        result = PRIME * result + changeStamp.hashCode();
        return result;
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
        final GloArtgrpAttribCodeHistDOBranchKey other = (GloArtgrpAttribCodeHistDOBranchKey) aObject;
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
        return DataObjectUtility.toString(this, true);
    }
}

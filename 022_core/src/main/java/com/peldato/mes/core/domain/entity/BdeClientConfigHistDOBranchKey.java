/*
 * Holds the composite primary key of BdeClientConfigHistDO, pairing a config id with the change
 * stamp of one history row, as named by that entity's @IdClass. Its fields mirror the entity's two
 * @Id fields, and equals and hashCode use both, so keys that differ only in their stamp identify
 * separate rows.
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
public class BdeClientConfigHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1751534953L;

    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * The basic constructor for the frameworks.
     *
     */
    public BdeClientConfigHistDOBranchKey() {
    }

    /**
     * Creates a key from the given id and change-stamp.
     */
    public BdeClientConfigHistDOBranchKey(Long aId, Date aChangeStamp ) {

        // Checks each part before assigning it, with the same length and precision as the history
        // columns; the stamp is stored as a copy.
        DataObjectUtility.testFormat( aId, false, "CLIENT_CONFIG_HIST", "ID", 19, 0, false );
        id = aId;
        DataObjectUtility.testFormat( aChangeStamp, false, "CLIENT_CONFIG_HIST", "CHANGE_STAMP", 11, 3, false );
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public BdeClientConfigHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG_HIST", "ID", 19, 0, false );
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns null when no change stamp has been set, e.g. right after the
        // no-arg constructor.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeClientConfigHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG_HIST", "CHANGE_STAMP", 11, 3, false );
        // Stores a copy, so later changes to the caller's Date cannot shift this key's hash.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        // As in the entity, hashing throws until both parts are set, so a key built with the
        // no-arg constructor must be filled before it is used in hash collections.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        result = PRIME * result + this.id.hashCode();

        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        result = PRIME * result + this.changeStamp.hashCode();

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BdeClientConfigHistDOBranchKey other = (BdeClientConfigHistDOBranchKey) obj;
        // Null-aware comparison of each part; two keys with both parts null compare equal.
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

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

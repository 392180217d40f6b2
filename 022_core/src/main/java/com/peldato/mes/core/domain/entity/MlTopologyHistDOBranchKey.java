/*
 * Holds the two identifying values of a TOPOLOGY_HIST row, branch id and change stamp, in fields
 * named like the entity's @Id fields so JPA can use this class as that entity's IdClass. The
 * constructor and setters pass each value to DataObjectUtility.testFormat with the same column
 * settings as the entity and keep a private copy of the Date, while equals and hashCode cover both
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite primary key of the topology history entity: the topology Branch identification together with the change
 * time stamp of the history record.
 *
 */
@Embeddable
public class MlTopologyHistDOBranchKey implements Serializable {

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * A no-argument constructor is required by JPA; it leaves both fields null, so hashCode
     * fails until they are set.
     */
    public MlTopologyHistDOBranchKey() {
        super();
    }

    /**
     * The id is checked and stored first; the stamp is then copied through getTime() with no null
     * guard, so a key cannot be built with a null stamp.
     */
    public MlTopologyHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "TOPOLOGY_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "TOPOLOGY_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return this.id;
    }

    public MlTopologyHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // This returns null when no stamp has been set, like the entity getter.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * As in the constructor, a null argument reaches getTime(), whereas the entity's setter stores
     * null.
     */
    public MlTopologyHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TOPOLOGY_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Same formula as MlTopologyHistDO.hashCode, so a key and an entity with equal id and stamp
     * hash alike, e.g. id 5 gives 1116 plus the stamp's hash; it throws if either field is still
     * null.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Null fields are equal only to null; the getClass check keeps a key from ever equalling an
     * entity, even with the same values.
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
        MlTopologyHistDOBranchKey other = (MlTopologyHistDOBranchKey) aObject;
        if (this.id == null ? other.id != null : !this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null ? other.changeStamp != null : !this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

    @Transient
    private static final long serialVersionUID = 1245118103L;
}

/*
 * Holds the composite primary key of a history row: the record id plus the change stamp. The
 * history entity names this class in its @IdClass, so field names and types here mirror that
 * entity's two @Id fields. Constructor and setters check each value with
 * DataObjectUtility.testFormat against the column's length and nullability before storing it, and
 * Date values are copied on the way in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * The BdePersStammAttribCodeHistDOBranchKey branch key class holds key columns
 * ID,CHANGE_STAMP of table BDE.PERS_STAMM_ATTRIB_CODE_HIST.
 *
 */
@Embeddable
public class BdePersStammAttribCodeHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1377094912L;

    /**
     * Alone this id is not unique in the history table; only together with changeStamp does it
     * pick out one saved version.
     */
    private Long id;

    @Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Leaves both fields null; equals still works on such a key, but hashCode throws until both
     * are set.
     */
    public BdePersStammAttribCodeHistDOBranchKey() { }

    public BdePersStammAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "PERS_STAMM_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "PERS_STAMM_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy, so a caller changing its own Date afterwards cannot shift this key's
        // value or hash.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public BdePersStammAttribCodeHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * A key made with the no-argument constructor has no change stamp yet, so this call
     * returns null.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdePersStammAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Example: id 5 gives 31 * 1 + 5 = 36, then 31 * 36 = 1116 plus the change stamp's Date
        // hash.
        final int PRIME = 31;
        int hashCode = 1;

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

        final BdePersStammAttribCodeHistDOBranchKey other = (BdePersStammAttribCodeHistDOBranchKey) aObject;

        // Two null ids count as equal here, although hashCode rejects a null id.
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

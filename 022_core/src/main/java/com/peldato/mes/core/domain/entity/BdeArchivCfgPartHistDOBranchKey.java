/*
 * Holds the two-part identity, id plus changeStamp, of an ARCHIV_CFG_PART_HIST row; the history
 * entity names this class in its @IdClass, so one id can have several rows told apart by change
 * time. The constructor and setters check each value with DataObjectUtility.testFormat before
 * storing it. Date values are kept as copies, so a caller changing its own Date later does not
 * shift the key. equals and hashCode use only these two fields, the same pair the entity's own
 * equals and hashCode use.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeArchivCfgPartHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID=1901454759L;

    private Long id;

    private Date changeStamp;

    /**
     * Leaves both fields null. Such a key can be compared with equals, but hashCode throws until
     * both fields are set.
     */
    public BdeArchivCfgPartHistDOBranchKey() {
    }

    public BdeArchivCfgPartHistDOBranchKey(
        final Long aId,
        final Date aChangeStamp
    ) {
        DataObjectUtility.testFormat(aId, false, "ARCHIV_CFG_PART_HIST", "ID", 19, 0, false);
        this.id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "ARCHIV_CFG_PART_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
        
    }

	/**
	 * Get id (type BIGINT)<br>Primary key<br>
	 * @return parameter value
	 */
	public Long getId(){
		return id;
	}
	/**
	 * Set id (type BIGINT)<br>Primary key<br>
	 * @param aValue new parameter value
     * @return self reference
	 */
	public BdeArchivCfgPartHistDOBranchKey setId(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "ID", 19, 0, false);
		this.id = aValue;
        return this;
	}

	/**
	 * Get changeStamp (type TIMESTAMP)<br>Primary key<br>
	 * @return parameter value
	 */
	public Date getChangeStamp(){
        // Returns null on an instance made by the no-argument constructor before
        // setChangeStamp has been called.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
	}
	/**
	 * Set changeStamp (type TIMESTAMP)<br>Primary key<br>
	 * @param aValue new parameter value
     * @return self reference
	 */
	public BdeArchivCfgPartHistDOBranchKey setChangeStamp(Date aValue){
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
        return this;
	}

    /**
     * Throws on a null part instead of hashing it, so a half-filled key cannot be put into a
     * hash-based set or map. For id 5 (Long hash 5): 31*1+5 = 36, then 36*31 = 1116 plus the
     * changeStamp hash.
     */
    @Override
    public int hashCode() {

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

        final BdeArchivCfgPartHistDOBranchKey other = (BdeArchivCfgPartHistDOBranchKey)aObject;

        // A null field matches only a null field. So two keys from the no-argument constructor are
        // equal, even though neither can be hashed.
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

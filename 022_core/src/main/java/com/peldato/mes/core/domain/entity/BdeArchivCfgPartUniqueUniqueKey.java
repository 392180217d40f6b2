/*
 * Wraps the single partId value that identifies an ARCHIV_CFG_PART row as a UniqueKey. The value
 * is checked with DataObjectUtility.testFormat in both the constructor and the setter. Equality
 * and hash depend on partId alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeArchivCfgPartUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID=1318383778L;

    private Long partId;

    /**
     * Leaves partId null until setPartId is called.
     */
    public BdeArchivCfgPartUniqueUniqueKey() {
    }

    public BdeArchivCfgPartUniqueUniqueKey(
        Long aPartId
    ) {
        DataObjectUtility.testFormat(aPartId, false, "ARCHIV_CFG_PART", "PART_ID", 19, 0, false);
        this.partId = aPartId;
        

    }

	/**
	 * Get partId (type BIGINT)<br> <br>
	 * @return parameter value
	 */
	public Long getPartId(){
		return partId;
	}
	/**
	 * Set partId (type BIGINT)<br> <br>
	 * @param aValue new parameter value
     * @return self reference
	 */
	public BdeArchivCfgPartUniqueUniqueKey setPartId(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART", "PART_ID", 19, 0, false);
		this.partId = aValue;
        return this;
	}


    @Override
    public int hashCode() {
        // A null partId hashes as 0 instead of throwing, which gives 7*37 = 259. A partId of 10
        // gives 259 + 10 = 269.
        int hash = 7;
        hash = 37 * hash + (this.partId != null ? this.partId.hashCode() : 0);
        return hash;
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

        final BdeArchivCfgPartUniqueUniqueKey other = (BdeArchivCfgPartUniqueUniqueKey)aObject;

        // Objects.equals treats two null partIds as equal, so two keys from the no-argument
        // constructor compare equal.
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}

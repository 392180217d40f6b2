package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key BdeArchivCfgPartgrpUniqueUniqueKey
 */

public class BdeArchivCfgPartgrpUniqueUniqueKey implements UniqueKey, Serializable {
	
	/**
	 * Unique key over the part group id, checked against the ARCHIV_CFG_PARTGRP table, not the
	 * history table.
	 */
	@Transient
	private static final long serialVersionUID = -112838024;

	
	
	/**
	 * part group id
	 */
	private Long partGrpId;

	/**
	 * Default Constructor.
	 */
	public BdeArchivCfgPartgrpUniqueUniqueKey() {
		
	}

	
	/**
	 * All-args Constructor.
	 */
	public BdeArchivCfgPartgrpUniqueUniqueKey(Long aPartGrpId) {
		DataObjectUtility.testFormat(aPartGrpId, false, "ARCHIV_CFG_PARTGRP", "PART_GRP_ID", 19, 0, false);
		this.partGrpId = aPartGrpId;

	}

	
	/**
	 * Returns the partGrpId element value
	 * <p>
	 * @return the partGrpId
	 */
	public Long getPartGrpId() {
		return partGrpId;
	}

	/**
	 * Sets the partGrpId element value
	 * <p>
	 * @param aValue the partGrpId to set
	 * @return this datatype
	 */
	public BdeArchivCfgPartgrpUniqueUniqueKey setPartGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PARTGRP", "PART_GRP_ID", 19, 0, false);
		this.partGrpId = aValue;
		
		return this;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		int hash = 7;
		// A null part group id gives hash 7 * 37 = 259 instead of throwing, so an empty key can
		// still be hashed.
		hash = 37 * hash + (this.partGrpId != null ? this.partGrpId.hashCode() : 0);

		return hash;
	}

		
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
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
		
		BdeArchivCfgPartgrpUniqueUniqueKey other = (BdeArchivCfgPartgrpUniqueUniqueKey) aObject;

		// Objects.equals treats two null ids as equal.
		if (!Objects.equals(partGrpId, other.partGrpId)) {
			return false;
		}

		return true;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
	
}

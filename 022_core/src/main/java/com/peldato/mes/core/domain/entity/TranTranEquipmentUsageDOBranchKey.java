package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key of four fields, all non-nullable columns. It is used embedded, so equals and
 * hashCode decide key identity.
 */
@Embeddable
public
class TranTranEquipmentUsageDOBranchKey implements Serializable {

	@Transient
	private final static long serialVersionUID = -1648129818L;
	
	/**
	 * The no-argument constructor leaves every field null. All four setters must run before
	 * hashCode is called, or it throws.
	 */
	public TranTranEquipmentUsageDOBranchKey() {
	
	}
	
	public TranTranEquipmentUsageDOBranchKey(final String aEquNo, final Long aEquUsageId, final String aEquIndex, final Long aIdocId) {
		
		// Each argument is checked against its column (non-nullable, maximum length) before it is
		// stored, so a bad value fails before any field is assigned.
		DataObjectUtility.testFormat(aEquNo, false, "TRAN_EQUIPMENT_USAGE", "EQU_NO", 40, 0, false);
		equNo = aEquNo;

		DataObjectUtility.testFormat(aEquUsageId, false, "TRAN_EQUIPMENT_USAGE", "EQU_USAGE_ID", 19, 0, false);
		equUsageId = aEquUsageId;

		DataObjectUtility.testFormat(aEquIndex, false, "TRAN_EQUIPMENT_USAGE", "EQU_INDEX", 20, 0, false);
		equIndex = aEquIndex;

		DataObjectUtility.testFormat(aIdocId, false, "TRAN_EQUIPMENT_USAGE", "IDOC_ID", 19, 0, false);
		idocId = aIdocId;

	}
	
	
	private String equNo;
	private Long equUsageId;
	private String equIndex;
	private Long idocId;
	
	
	/**
	 * Equipment Number
	 * @return String.
	 */
	public String getEquNo() {
		return equNo;
	}
	/**
	 * Equipment Number
	 * @param aValue <br>
	 * [Table: TRAN_EQUIPMENT_USAGE]<br>
	 * [Column:  EQU_NO]<br>
	 * [Type:  VARCHAR2]<br>
	 * [Length:  40]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranEquipmentUsageDOBranchKey to be called fluently
	 */
	public TranTranEquipmentUsageDOBranchKey setEquNo(final String aValue) {
	
		// The same column check as the constructor, so a value set later cannot break the length
		// or non-null rules the constructor enforces.
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "EQU_NO", 40, 0, false);
		equNo = aValue;
		return this;
	}
	/**
	 * Equipment usage ID
	 * @return Long.
	 */
	public Long getEquUsageId() {
		return equUsageId;
	}
	/**
	 * Equipment usage ID
	 * @param aValue <br>
	 * [Table: TRAN_EQUIPMENT_USAGE]<br>
	 * [Column:  EQU_USAGE_ID]<br>
	 * [Type:  NUMBER]<br>
	 * [Length:  19]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranEquipmentUsageDOBranchKey to be called fluently
	 */
	public TranTranEquipmentUsageDOBranchKey setEquUsageId(final Long aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "EQU_USAGE_ID", 19, 0, false);
		equUsageId = aValue;
		return this;
	}
	/**
	 * ID Index set for slider and slot
	 * @return String.
	 */
	public String getEquIndex() {
		return equIndex;
	}
	/**
	 * ID Index set for slider and slot
	 * @param aValue <br>
	 * [Table: TRAN_EQUIPMENT_USAGE]<br>
	 * [Column:  EQU_INDEX]<br>
	 * [Type:  VARCHAR2]<br>
	 * [Length:  20]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranEquipmentUsageDOBranchKey to be called fluently
	 */
	public TranTranEquipmentUsageDOBranchKey setEquIndex(final String aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "EQU_INDEX", 20, 0, false);
		equIndex = aValue;
		return this;
	}
	/**
	 * ID Index set for IDOC message
	 * @return Long.
	 */
	public Long getIdocId() {
		return idocId;
	}
	/**
	 * ID Index set for IDOC message
	 * @param aValue <br>
	 * [Table: TRAN_EQUIPMENT_USAGE]<br>
	 * [Column:  IDOC_ID]<br>
	 * [Type:  NUMBER]<br>
	 * [Length:  19]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranEquipmentUsageDOBranchKey to be called fluently
	 */
	public TranTranEquipmentUsageDOBranchKey setIdocId(final Long aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "IDOC_ID", 19, 0, false);
		idocId = aValue;
		return this;
	}
	/**
	 * Fields are folded in a fixed order (equNo, equUsageId, equIndex, idocId), each step being 31
	 * * previous + field hash, with int overflow wrapping silently. Reordering the steps changes
	 * every hash value. Any null field throws IllegalStateException, so an incomplete key cannot
	 * be put into a hash-based collection.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (null == equNo) {
			throw new IllegalStateException("Identifier equNo is null!");
		} else {
			hashCode = PRIME * hashCode + equNo.hashCode();
		}
		if (null == equUsageId) {
			throw new IllegalStateException("Identifier equUsageId is null!");
		} else {
			hashCode = PRIME * hashCode + equUsageId.hashCode();
		}
		if (null == equIndex) {
			throw new IllegalStateException("Identifier equIndex is null!");
		} else {
			hashCode = PRIME * hashCode + equIndex.hashCode();
		}
		if (null == idocId) {
			throw new IllegalStateException("Identifier idocId is null!");
		} else {
			hashCode = PRIME * hashCode + idocId.hashCode();
		}
		return hashCode;
	}
	
	/**
	 * Compares all four fields, treating two nulls as equal. Unlike hashCode, it accepts a partly
	 * filled key, so equals works on instances that hashCode would reject.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		} else if (null == aObject) {
			return false;
		} else if (getClass() != aObject.getClass()) {
			return false;
		}
	
		TranTranEquipmentUsageDOBranchKey other = (TranTranEquipmentUsageDOBranchKey) aObject;
		if (equNo == null) {
			if (other.equNo != null) {
				return false;
			}
		} else if (!equNo.equals(other.equNo)) {
			return false;
		}
		if (equUsageId == null) {
			if (other.equUsageId != null) {
				return false;
			}
		} else if (!equUsageId.equals(other.equUsageId)) {
			return false;
		}
		if (equIndex == null) {
			if (other.equIndex != null) {
				return false;
			}
		} else if (!equIndex.equals(other.equIndex)) {
			return false;
		}
		if (idocId == null) {
			if (other.idocId != null) {
				return false;
			}
		} else if (!idocId.equals(other.idocId)) {
			return false;
		}
		return true;
	}
	@Override
    public String toString() {
		// Passing true to DataObjectUtility.toString matches the default used by
		// TranTranErpGroupDO.toString().
		return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
	}
}

package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeShiftSummaryDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -366640929L;
	
	private Date tag;
	
	private Date anfang;
	
	private Date ende;
	
	/**
	 * These fields get no default. Unlike the entity, a key built with the no-arg constructor
	 * holds nulls until every setter has run.
	 */
	private Long kapId;
	
	private Long lineId;
	
	private Long werkId;
	
	private Long maGrpId;
	
	private Long persId;

	/**
	 * Default constructor for branchKey
	 */
	public BdeShiftSummaryDOBranchKey() {
	}

	/**
	 * Constructor with parameter for identifying / branchKey
	 */
	public BdeShiftSummaryDOBranchKey(Date aTag, Date aAnfang, Date aEnde, Long aKapId, Long aLineId, Long aWerkId, Long aMaGrpId, Long aPersId) {
		// Each value is checked before it is stored. The date fields are copied with getTime(), so
		// a null date that gets past the check raises a NullPointerException.
		DataObjectUtility.testFormat(aTag, false, "SHIFT_SUMMARY", "TAG", 14, 3, false);
		tag = new Date(aTag.getTime());
		DataObjectUtility.testFormat(aAnfang, false, "SHIFT_SUMMARY", "ANFANG", 14, 3, false);
		anfang = new Date(aAnfang.getTime());
		DataObjectUtility.testFormat(aEnde, false, "SHIFT_SUMMARY", "ENDE", 14, 3, false);
		ende = new Date(aEnde.getTime());
		DataObjectUtility.testFormat(aKapId, false, "SHIFT_SUMMARY", "KAP_ID", 19, 0, false);
		kapId = aKapId;
		DataObjectUtility.testFormat(aLineId, false, "SHIFT_SUMMARY", "LINE_ID", 19, 0, false);
		lineId = aLineId;
		DataObjectUtility.testFormat(aWerkId, false, "SHIFT_SUMMARY", "WERK_ID", 19, 0, false);
		werkId = aWerkId;
		DataObjectUtility.testFormat(aMaGrpId, false, "SHIFT_SUMMARY", "MA_GRP_ID", 19, 0, false);
		maGrpId = aMaGrpId;
		DataObjectUtility.testFormat(aPersId, false, "SHIFT_SUMMARY", "PERS_ID", 19, 0, false);
		persId = aPersId;
	}

	/**
	 * Returns the value of property TAG. 
	 * the civil date(23:59:59:999) the shift begins*/
	public Date getTag() {
		// These getters return null on a default-constructed key
		// until setTag, setAnfang and setEnde have been called.
		return tag == null ? null : new Date(tag.getTime());
	}

	/**
	 * Sets the value of property TAG.
	 * @param aValue the new value for the column: TAG
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDOBranchKey setTag(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "TAG", 14, 3, false);
		// Dereferences aValue right after the check, so a null value never ends up stored.
		tag = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Returns the value of property ANFANG. 
	 * the date and time of the begin of the shift*/
	public Date getAnfang() {
		return anfang == null ? null : new Date(anfang.getTime());
	}

	/**
	 * Sets the value of property ANFANG.
	 * @param aValue the new value for the column: ANFANG
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDOBranchKey setAnfang(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "ANFANG", 14, 3, false);
		anfang = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Returns the value of property ENDE. 
	 * the date and time at the end of the shift*/
	public Date getEnde() {
		return ende == null ? null : new Date(ende.getTime());
	}

	/**
	 * Sets the value of property ENDE.
	 * @param aValue the new value for the column: ENDE
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDOBranchKey setEnde(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "ENDE", 14, 3, false);
		ende = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Returns the value of property KAP_ID. 
	 * (unerwünschte) Kapazität Identity number*/
	public Long getKapId() {
		return kapId;
	}

	/**
	 * Sets the value of property KAP_ID.
	 * @param aValue the new value for the column: KAP_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDOBranchKey setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	/**
	 * Returns the value of property LINE_ID. 
	 * Line Identity number
Level 3*/
	public Long getLineId() {
		return lineId;
	}

	/**
	 * Sets the value of property LINE_ID.
	 * @param aValue the new value for the column: LINE_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDOBranchKey setLineId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "LINE_ID", 19, 0, false);
		lineId = aValue;
		return this;
	}

	/**
	 * Returns the value of property WERK_ID. 
	 * Identity number of the Work
Level 4*/
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * Sets the value of property WERK_ID.
	 * @param aValue the new value for the column: WERK_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDOBranchKey setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

	/**
	 * Returns the value of property MA_GRP_ID. 
	 * Identity number of the master data ranking whose “ mave group “ represents.
Level 5*/
	public Long getMaGrpId() {
		return maGrpId;
	}

	/**
	 * Sets the value of property MA_GRP_ID.
	 * @param aValue the new value for the column: MA_GRP_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDOBranchKey setMaGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "MA_GRP_ID", 19, 0, false);
		maGrpId = aValue;
		return this;
	}

	/**
	 * Returns the value of property PERS_ID. 
	 * Identity number of the responsible employee
Level 6*/
	public Long getPersId() {
		return persId;
	}

	/**
	 * Sets the value of property PERS_ID.
	 * @param aValue the new value for the column: PERS_ID
	 * @throws IllegalArgumentException if aValue is null or has insufficient format
	 */
	public BdeShiftSummaryDOBranchKey setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY", "PERS_ID", 19, 0, false);
		persId = aValue;
		return this;
	}

	/**
	 * Same order and formula as the entity's hashCode, starting at 1 and folding each field as 31
	 * * h + field. A key and its entity built from the same values therefore hash alike. Throws
	 * IllegalStateException on any null field.
	 */
	@Override
	public int hashCode() {

		int hashCode = 1;
		final int PRIME = 31;
		if (tag == null) {
			throw new IllegalStateException("Identifier tag is null!");
		}
		hashCode = PRIME * hashCode + tag.hashCode();
		if (anfang == null) {
			throw new IllegalStateException("Identifier anfang is null!");
		}
		hashCode = PRIME * hashCode + anfang.hashCode();
		if (ende == null) {
			throw new IllegalStateException("Identifier ende is null!");
		}
		hashCode = PRIME * hashCode + ende.hashCode();
		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + kapId.hashCode();
		if (lineId == null) {
			throw new IllegalStateException("Identifier lineId is null!");
		}
		hashCode = PRIME * hashCode + lineId.hashCode();
		if (werkId == null) {
			throw new IllegalStateException("Identifier werkId is null!");
		}
		hashCode = PRIME * hashCode + werkId.hashCode();
		if (maGrpId == null) {
			throw new IllegalStateException("Identifier maGrpId is null!");
		}
		hashCode = PRIME * hashCode + maGrpId.hashCode();
		if (persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		}
		hashCode = PRIME * hashCode + persId.hashCode();
		return hashCode;
	}

	/**
	 * Checks all eight fields with null-safe matching. Because getClass() must match exactly, a
	 * key never equals an entity.
	 */
	@Override
	public boolean equals(Object aObject) {

		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		BdeShiftSummaryDOBranchKey other = (BdeShiftSummaryDOBranchKey) aObject;
		if (this.tag == null) {
			if (other.tag != null) {
				return false;
			}
		} else if (!tag.equals(other.tag)) {
			return false;
		}
		if (this.anfang == null) {
			if (other.anfang != null) {
				return false;
			}
		} else if (!anfang.equals(other.anfang)) {
			return false;
		}
		if (this.ende == null) {
			if (other.ende != null) {
				return false;
			}
		} else if (!ende.equals(other.ende)) {
			return false;
		}
		if (this.kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!kapId.equals(other.kapId)) {
			return false;
		}
		if (this.lineId == null) {
			if (other.lineId != null) {
				return false;
			}
		} else if (!lineId.equals(other.lineId)) {
			return false;
		}
		if (this.werkId == null) {
			if (other.werkId != null) {
				return false;
			}
		} else if (!werkId.equals(other.werkId)) {
			return false;
		}
		if (this.maGrpId == null) {
			if (other.maGrpId != null) {
				return false;
			}
		} else if (!maGrpId.equals(other.maGrpId)) {
			return false;
		}
		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!persId.equals(other.persId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

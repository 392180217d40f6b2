package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Database entity class containing key fields delegated from the table ML.CS_MERGE_MAT.
 *
 * <dl>
 * <dt>Table Description: </dt>
 * <dd>
 * Logtable for list of merged material data
 * </dd>
 * </dl>
 *
 */
@Embeddable
public class MlCsMergeMatDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1834171211L;

	/**
	 * Variable to store the value of the database column ML.CS_MERGE_MAT.SNR_MAT_ID.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of merged mat
	 * </dd>
	 * </dl>
	 **/
	private Long snrMatId;

	/**
	 * Variable to store the value of the database column ML.CS_MERGE_MAT.SNR_MAT_ID_MERGE.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of source mat
	 * </dd>
	 * </dl>
	 **/
	private Long snrMatIdMerge;

	/**
	 * Creates a new instance of the class with NULL as default value for all columns.
	 * <p>
	 * <strong>Note:</strong> Non null constraints values have to be added afterwards.
	 */
	public MlCsMergeMatDOBranchKey() {}

    /**
     * Constructor setting attributes to the passed value.
     *
     * @param aSnrMatId Value to be used as initial value. The range of possible values must be valid in the database column ML.CS_MERGE_MAT.SNR_MAT_ID.
     * @param aSnrMatIdMerge Value to be used as initial value. The range of possible values must be valid in the database column ML.CS_MERGE_MAT.SNR_MAT_ID_MERGE.
     * @throws Exception if at least one of the values do not match the contraints of the corresponding database column(s).
     */
	public MlCsMergeMatDOBranchKey(Long aSnrMatId, Long aSnrMatIdMerge) {
		// Each value is checked with the column name, length 19 and scale 0 of its column, and the
		// nullable flag is false. Checking comes before assignment, so a value rejected here is
		// never stored.
		DataObjectUtility.testFormat(aSnrMatId,false, "CS_MERGE_MAT", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aSnrMatId;
		DataObjectUtility.testFormat(aSnrMatIdMerge,false, "CS_MERGE_MAT", "SNR_MAT_ID_MERGE", 19, 0, false);
		this.snrMatIdMerge = aSnrMatIdMerge;
	}


	/**
	 * Getter for the variable snrMatId.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of merged mat.
	 * </dd>
	 * </dl>
	 *
	 * @return value of the variable snrMatId
	 **/
	public Long getSnrMatId() {
		return snrMatId;
	}


	/**
	 * Setter for the variable snrMatId.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of merged mat.
	 * </dd>
	 * </dl>
	 *
	 * @param aValue New value to be set.
	 *
	 * @throws Exception If the test for the updated value fails or the field is identifier or the field is mandatory (not null)
	 **/
	public MlCsMergeMatDOBranchKey setSnrMatId(Long aValue) {
		// Same check as in the constructor. Changing an identifier of a key already held in a
		// hash-based collection leaves it in the wrong bucket.
		DataObjectUtility.testFormat(aValue,false, "CS_MERGE_MAT", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aValue;
		// Returns this so that setters can be chained.
		return this;
	}


	/**
	 * Getter for the variable snrMatIdMerge.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of source mat
	 * </dd>
	 * </dl>
	 *
	 * @return value of the variable snrMatIdMerge
	 **/
	public Long getSnrMatIdMerge() {
		return snrMatIdMerge;
	}


	/**
	 * Setter for the variable snrMatIdMerge.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of source mat
	 * </dd>
	 * </dl>
	 *
	 * @param aValue New value to be set.
	 *
	 * @throws Exception If the test for the updated value fails or the field is identifier or the field is mandatory (not null)
	 **/
	public MlCsMergeMatDOBranchKey setSnrMatIdMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_MERGE_MAT", "SNR_MAT_ID_MERGE", 19, 0, false);
		this.snrMatIdMerge = aValue;
		return this;
	}


	/**
	 * Calculates the hash code for this object based on the primary key columns.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// The hash is defined only for a fully set key. A missing identifier throws
		// IllegalStateException instead of hashing a partial key.
		if (snrMatId == null) {
			throw new IllegalStateException("Identifier snrMatId is null!");
		}
		// Standard 31-based fold over the identifiers in field order. Long.hashCode folds the high
		// and low 32 bits. Example: snrMatId 5 and snrMatIdMerge 7 give 31 * (31 * 1 + 5) + 7 =
		// 1123.
		hashCode = PRIME * hashCode + snrMatId.hashCode();
		if (snrMatIdMerge == null) {
			throw new IllegalStateException("Identifier snrMatIdMerge is null!");
		}
		hashCode = PRIME * hashCode + snrMatIdMerge.hashCode();
		return hashCode;
	}


	/**
	 * Compares this object with the parameter based on the primary key columns.
	 *
	 * @param aObject The object to be compared
	 *
	 * @return Returns whether the given object is equal to this object. Returns false, if the parameter is null or no instance of {@linkplain MlCsMergeMatDOBranchKey}
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {return true;}
		if (aObject == null) {return false;}
		// Uses exact class equality rather than instanceof, so an instance of a subclass or proxy
		// class never equals a plain key.
		if (getClass() != aObject.getClass()) {return false;}
		MlCsMergeMatDOBranchKey other = (MlCsMergeMatDOBranchKey)aObject;
		// Unlike hashCode, equals accepts null identifiers: two keys with both fields null are
		// equal, but neither can be hashed.
		if (snrMatId == null) {
			if (other.snrMatId != null) {return false;}
		} else if (!snrMatId.equals(other.snrMatId)) {return false;}
		if (snrMatIdMerge == null) {
			if (other.snrMatIdMerge != null) {return false;}
		} else if (!snrMatIdMerge.equals(other.snrMatIdMerge)) {return false;}
		return true;
	}

	/**
	 * Returns a string containing the values of all fields of this key object. The fields are identified by their table column name.
	 *
	 * @return String containing all field values.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

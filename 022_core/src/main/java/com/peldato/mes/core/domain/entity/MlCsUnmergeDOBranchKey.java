package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Database entity class containing key fields delegated from the table ML.CS_UNMERGE.
 *
 * <dl>
 * <dt>Table Description: </dt>
 * <dd>
 * Logtable for unmerged serialnumbers incl. merge reason
 * </dd>
 * </dl>
 *
 */
@Embeddable
public class MlCsUnmergeDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -366218169L;

	/**
	 * Variable to store the value of the database column ML.CS_UNMERGE.MERGE_DATE.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Merge date (and time)
	 * </dd>
	 * </dl>
	 **/
	private Date mergeDate;

	/**
	 * Variable to store the value of the database column ML.CS_UNMERGE.SNR_ID.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of merged element
	 * </dd>
	 * </dl>
	 **/
	private Long snrId;

	/**
	 * Variable to store the value of the database column ML.CS_UNMERGE.SNR_ID_MERGE.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of source element
	 * </dd>
	 * </dl>
	 **/
	private Long snrIdMerge;

	/**
	 * Creates a new instance of the class with NULL as default value for all columns.
	 * <p>
	 * <strong>Note:</strong> Non null constraints values have to be added afterwards.
	 */
	public MlCsUnmergeDOBranchKey() {}

    /**
     * Constructor setting attributes to the passed value.
     *
     * @param aMergeDate Value to be used as initial value. The range of possible values must be valid in the database column ML.CS_UNMERGE.MERGE_DATE.
     * @param aSnrId Value to be used as initial value. The range of possible values must be valid in the database column ML.CS_UNMERGE.SNR_ID.
     * @param aSnrIdMerge Value to be used as initial value. The range of possible values must be valid in the database column ML.CS_UNMERGE.SNR_ID_MERGE.
     * @throws Exception if at least one of the values do not match the contraints of the corresponding database column(s).
     */
	public MlCsUnmergeDOBranchKey(Date aMergeDate, Long aSnrId, Long aSnrIdMerge) {
		// The check runs before the copy. The copy dereferences aMergeDate, so a null date fails
		// here with NullPointerException if the check lets it pass.
		DataObjectUtility.testFormat(aMergeDate,false, "CS_UNMERGE", "MERGE_DATE", 11, 3, false);
		// The Date is copied so that later changes to the caller's Date cannot alter the key.
		this.mergeDate = new Date(aMergeDate.getTime());
		DataObjectUtility.testFormat(aSnrId,false, "CS_UNMERGE", "SNR_ID", 19, 0, false);
		this.snrId = aSnrId;
		DataObjectUtility.testFormat(aSnrIdMerge,false, "CS_UNMERGE", "SNR_ID_MERGE", 19, 0, false);
		this.snrIdMerge = aSnrIdMerge;
	}


	/**
	 * Getter for the variable mergeDate.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Merge date (and time).
	 * </dd>
	 * </dl>
	 *
	 * @return value of the variable mergeDate
	 **/
	public Date getMergeDate() {
		// Like the entity, a key created with the no-arg
		// constructor returns null until setMergeDate has been called.
		return mergeDate == null ? null : new Date(mergeDate.getTime());
	}


	/**
	 * Setter for the variable mergeDate.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Merge date (and time).
	 * </dd>
	 * </dl>
	 *
	 * @param aValue New value to be set.
	 *
	 * @throws Exception If the test for the updated value fails or the field is identifier or the field is mandatory (not null)
	 **/
	public MlCsUnmergeDOBranchKey setMergeDate(Date aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "MERGE_DATE", 11, 3, false);
		// As in the constructor, the Date is copied and a null value cannot be stored through this
		// setter.
		this.mergeDate = new Date(aValue.getTime());
		return this;
	}


	/**
	 * Getter for the variable snrId.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of merged element.
	 * </dd>
	 * </dl>
	 *
	 * @return value of the variable snrId
	 **/
	public Long getSnrId() {
		return snrId;
	}


	/**
	 * Setter for the variable snrId.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of merged element.
	 * </dd>
	 * </dl>
	 *
	 * @param aValue New value to be set.
	 *
	 * @throws Exception If the test for the updated value fails or the field is identifier or the field is mandatory (not null)
	 **/
	public MlCsUnmergeDOBranchKey setSnrId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "SNR_ID", 19, 0, false);
		this.snrId = aValue;
		return this;
	}


	/**
	 * Getter for the variable snrIdMerge.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of source element
	 * </dd>
	 * </dl>
	 *
	 * @return value of the variable snrIdMerge
	 **/
	public Long getSnrIdMerge() {
		return snrIdMerge;
	}


	/**
	 * Setter for the variable snrIdMerge.
	 *
	 * <dl>
	 * <dt>Description: </dt>
	 * <dd>
	 * Serial no. of source element
	 * </dd>
	 * </dl>
	 *
	 * @param aValue New value to be set.
	 *
	 * @throws Exception If the test for the updated value fails or the field is identifier or the field is mandatory (not null)
	 **/
	public MlCsUnmergeDOBranchKey setSnrIdMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "CS_UNMERGE", "SNR_ID_MERGE", 19, 0, false);
		this.snrIdMerge = aValue;
		return this;
	}


	/**
	 * Calculates the hash code for this object based on the primary key columns.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// All three identifiers are required for hashing. The order mergeDate, snrId, snrIdMerge
		// is part of the resulting value.
		if (mergeDate == null) {
			throw new IllegalStateException("Identifier mergeDate is null!");
		}
		// Date.hashCode folds the millisecond value. Example: millisecond value 1000, snrId 2 and
		// snrIdMerge 3 give 31 * (31 * (31 + 1000) + 2) + 3 = 990834.
		hashCode = PRIME * hashCode + mergeDate.hashCode();
		if (snrId == null) {
			throw new IllegalStateException("Identifier snrId is null!");
		}
		hashCode = PRIME * hashCode + snrId.hashCode();
		if (snrIdMerge == null) {
			throw new IllegalStateException("Identifier snrIdMerge is null!");
		}
		hashCode = PRIME * hashCode + snrIdMerge.hashCode();
		return hashCode;
	}


	/**
	 * Compares this object with the parameter based on the primary key columns.
	 *
	 * @param aObject The object to be compared
	 *
	 * @return Returns whether the given object is equal to this object. Returns false, if the parameter is null or no instance of {@linkplain MlCsUnmergeDOBranchKey}
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {return true;}
		if (aObject == null) {return false;}
		// Exact class comparison, so instances of subclasses or proxy classes are never equal to
		// this key.
		if (getClass() != aObject.getClass()) {return false;}
		MlCsUnmergeDOBranchKey other = (MlCsUnmergeDOBranchKey)aObject;
		// Null identifiers are accepted here, while hashCode rejects them. Dates are compared by
		// millisecond value.
		if (mergeDate == null) {
			if (other.mergeDate != null) {return false;}
		} else if (!mergeDate.equals(other.mergeDate)) {return false;}
		if (snrId == null) {
			if (other.snrId != null) {return false;}
		} else if (!snrId.equals(other.snrId)) {return false;}
		if (snrIdMerge == null) {
			if (other.snrIdMerge != null) {return false;}
		} else if (!snrIdMerge.equals(other.snrIdMerge)) {return false;}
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

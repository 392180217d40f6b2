package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This class defines the identifiers of the data object class
 * <em>BdeCellPmLogDO</em>.
 * <p>
 *
 * @see <em>BDE.CELL_PM_LOG</em>
 */
@Embeddable
public class BdeCellPmLogDOBranchKey implements Serializable {

	/**
	 * Marked transient so that serialVersionUID is not mapped as a key attribute.
	 */
	@Transient
	private final static long serialVersionUID = 1130738478;

	/**
	 * Stored as a full timestamp, so two keys that differ only in milliseconds are different keys.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom;
	private Long cellId;

	/** Default constructor to support (de)serialization. */
	public BdeCellPmLogDOBranchKey() {
	}

	/**
	 * Creates a new instance of <em>BdeCellPmLogDOBranchKey</em>.
	 **/
	public BdeCellPmLogDOBranchKey(Date aValidFrom, Long aCellId) {
		// The Date is copied, so a later change to the caller's Date cannot change this key or its
		// hash code.
		DataObjectUtility.testFormat(aValidFrom, false, "CELL_PM_LOG", "VALID_FROM", 14, 3, false);
		validFrom = new Date(aValidFrom.getTime());
		DataObjectUtility.testFormat(aCellId, false, "CELL_PM_LOG", "CELL_ID", 19, 0, false);
		cellId = aCellId;
	}

	/**
	 * Mapped from column <em>VALID_FROM</em>.
	 * 
	 * @return value of property <em>validFrom</em>.
	 */
	public Date getValidFrom() {
		// A key built with the default constructor has validFrom null, and then this getter returns
		// null.
		return validFrom == null ? null : new Date(validFrom.getTime());
	}

	/**
	 * Mapped from column <em>VALID_FROM</em>.
	 * 
	 * @param aValue New value of property <em>validFrom</em>.
	 * @return Returns the DO on which this method was called to build up method chains. 
	 */
	public BdeCellPmLogDOBranchKey setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_PM_LOG", "VALID_FROM", 14, 3, false);
		// Same defensive copy as in the constructor, so the stored Date is never shared with the
		// caller.
		this.validFrom = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Mapped from column <em>CELL_ID</em>.
	 * 
	 * @return value of property <em>cellId</em>.
	 */
	public Long getCellId() {
		return this.cellId;
	}

	/**
	 * Mapped from column <em>CELL_ID</em>.
	 * 
	 * @param aValue New value of property <em>cellId</em>.
	 * @return Returns the DO on which this method was called to build up method chains. 
	 */
	public BdeCellPmLogDOBranchKey setCellId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_PM_LOG", "CELL_ID", 19, 0, false);
		this.cellId = aValue;
		return this;
	}

	/**
	 * The operator calculates a hash code value for this object.
	 * 
	 *  @return Returns a hash code value for this object.
	 */
	 @Override public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// The order validFrom then cellId must match the hashCode of BdeCellPmLogDO, so an entity
		// and its key hash alike.
		if (validFrom == null) {
			throw new IllegalStateException("Identifier validFrom is null!");
		}
		hashCode = PRIME * hashCode + validFrom.hashCode();
		if (cellId == null) {
			throw new IllegalStateException("Identifier cellId is null!");
		}
		hashCode = PRIME * hashCode + cellId.hashCode();
		return hashCode;
	}

	/**
	 * The operator checks if obj is equal to this object.
	 * 
	 * @param aObject - Object to check for equality
	 * @return Returns true if obj is equal to this object.
	 */
	@Override public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeCellPmLogDOBranchKey other = (BdeCellPmLogDOBranchKey) aObject;
		// Null-tolerant in the same way as the entity's equals, while hashCode rejects nulls.
		if (validFrom == null) {
			if (other.validFrom != null) {
				return false;
			}
		} else if (!validFrom.equals(other.validFrom)) {
			return false;
		}
		if (cellId == null) {
			if (other.cellId != null) {
				return false;
			}
		} else if (!cellId.equals(other.cellId)) {
			return false;
		}
		return true;
	}

	/**
	 * The operator returns an string representation of this object.
	 * 
	 * @return String representation of this object.
	 */
	@Override public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}

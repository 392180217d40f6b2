package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class is the complete identity of a persistent DataObject of type GloSnrModelDO.<br>
 *
 * The setters validate the value format and return this instance for chaining.<br>
 */
@Embeddable
public class GloSnrModelDOBranchKey implements Serializable {
	@Transient
	private final static long serialVersionUID = -1364498135L;


	/**
	 * Attribute in Table<br>
	 * <font color="000080">SNR_MODEL.ANLAUF</font><br>
	 * of type DATE not null
	 */
	private Date anlauf;

	/**
	 * Attribute in Table<br>
	 * <font color="000080">SNR_MODEL.AUSLAUF</font><br>
	 * of type DATE not null
	 */
	private Date auslauf;

	/**
	 * Attribute in Table<br>
	 * <font color="000080">SNR_MODEL.SNR_MODEL_ID</font><br>
	 * of type NUMBER(10,0) not null
	 */
	private Long snrModelId;

	/**
	 * No Argument Constructor.
	 */
	public GloSnrModelDOBranchKey() {
	}

	/**
	 * Constructor with Key Arguments.
	 *
	 */
	public GloSnrModelDOBranchKey(final Date aAnlauf,
								final Date aAuslauf,
								final Long aSnrModelId) {
		// Both dates are checked with length 11 and scale 3 before being copied, so an invalid
		// value leaves the field untouched.
		DataObjectUtility.testFormat(aAnlauf, false,
				                  "SNR_MODEL", "ANLAUF", 11, 3, false);
		// Copied on the way in because Date is mutable and the key's hash code depends on it.
		this.anlauf = new Date(aAnlauf.getTime());
		DataObjectUtility.testFormat(aAuslauf, false,
				                  "SNR_MODEL", "AUSLAUF", 11, 3, false);
		this.auslauf = new Date(aAuslauf.getTime());
		DataObjectUtility.testFormat(aSnrModelId, false,
				                  "SNR_MODEL", "SNR_MODEL_ID", 10, 0, false);
		this.snrModelId = aSnrModelId;
	}

	/**
	 * Getter ANLAUF.
	 *
	 * @return Date
	 */
	
	public Date getAnlauf() {
		// A defensive copy; changing the returned Date does not alter this key.
		return this.anlauf == null ? null : new Date(this.anlauf.getTime());
	}

	/**
	 * Setter ANLAUF.
	 *
	 * @param aValue
	 *            The value for the attribute
	 */
	public GloSnrModelDOBranchKey setAnlauf(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false,
		                                      "SNR_MODEL", "ANLAUF", 11, 3, false);
		// The copy is taken only after validation, so an invalid value leaves the previous date in
		// place.
		anlauf = new Date(aValue.getTime());
        return this;
	}

	/**
	 * Getter AUSLAUF.
	 *
	 * @return Date
	 */
	
	public Date getAuslauf() {
		return this.auslauf == null ? null : new Date(this.auslauf.getTime());
	}

	/**
	 * Setter AUSLAUF.
	 *
	 * @param aValue
	 *            The value for the attribute
	 */
	public GloSnrModelDOBranchKey setAuslauf(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false,
		                                      "SNR_MODEL", "AUSLAUF", 11, 3, false);
		auslauf = new Date(aValue.getTime());
        return this;
	}

	/**
	 * Getter SNR_MODEL_ID.
	 *
	 * @return Long
	 */
	
	public Long getSnrModelId() {
		return this.snrModelId;
	}

	/**
	 * Setter SNR_MODEL_ID.
	 *
	 * @param aValue
	 *            The value for the attribute
	 */
	public GloSnrModelDOBranchKey setSnrModelId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false,
		                                      "SNR_MODEL", "SNR_MODEL_ID", 10, 0, false);
		snrModelId = aValue;
        return this;
	}

	/**
	 * Overwritten hash code method.<br>
	 * <br>
	 * Delivers a hash code from the identity attributes.
	 * Throws an IllegalStateException if one of them is null.<br>
	 *
	 * @return The hash code as integer (int primitive value).
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
	        
        // The fields are hashed in declared order anlauf, auslauf, snrModelId; reordering them
        // changes every hash code, though equality stays the same.
        if (anlauf == null) throw new IllegalStateException("Identifier anlauf is null!");
		hashCode = PRIME * hashCode + anlauf.hashCode();
	        
        if (auslauf == null) throw new IllegalStateException("Identifier auslauf is null!");
		hashCode = PRIME * hashCode + auslauf.hashCode();
	        
        if (snrModelId == null) throw new IllegalStateException("Identifier snrModelId is null!");
		hashCode = PRIME * hashCode + snrModelId.hashCode();
		return hashCode;
	}

	/**
	 * Overwritten equals method.<br>
	 * <br>
	 * The method checks whether two objects are equal or not.
	 *
	 * @param aObject
	 *            Object to be compared with "this".
	 */
	
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloSnrModelDOBranchKey other = (GloSnrModelDOBranchKey) aObject;
	        
        { // Check attribute anlauf
            // Null fields compare equal here even though hashCode rejects them, so equal
            // incomplete keys can still be compared safely.
            if (anlauf == null) {
                if (other.anlauf != null) {
                    return false;
                }
            } else if (!anlauf.equals(other.anlauf)) {
                return false;
            }
        }
	        
        { // Check attribute auslauf
            if (auslauf == null) {
                if (other.auslauf != null) {
                    return false;
                }
            } else if (!auslauf.equals(other.auslauf)) {
                return false;
            }
        }
	        
        { // Check attribute snrModelId
            if (snrModelId == null) {
                if (other.snrModelId != null) {
                    return false;
                }
            } else if (!snrModelId.equals(other.snrModelId)) {
                return false;
            }
        }
		return true;
	}

	/**
	 * Overwritten toString method.<br>
	 *
	 * @return The string representation of this key
	 */
	
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

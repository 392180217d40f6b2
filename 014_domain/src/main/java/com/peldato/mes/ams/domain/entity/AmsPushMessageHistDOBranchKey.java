/*
 * Holds the two-part primary key of a push-message history row, id plus changeStamp, and serves as
 * the @IdClass of AmsPushMessageHistDO. Its field names and types therefore mirror that entity's
 * @Id fields, as JPA requires for an id class. The full constructor and the setters validate
 * through DataObjectUtility.testFormat with the same table, column and length values as the
 * entity, and equals and hashCode use the same two fields.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

//CHECKSTYLE:OFF
@Embeddable
public class AmsPushMessageHistDOBranchKey implements Serializable {
	private static final @Transient long serialVersionUID = -485600013L;

	private Long id;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Needed by JPA to create keys by reflection. Both fields stay null until set, and hashCode
	 * needs them set.
	 */
	public AmsPushMessageHistDOBranchKey() {
		// Default constructor
	}

	/**
	* Constructor sets all values, with validation.
	*/
	public AmsPushMessageHistDOBranchKey(Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "PUSH_MESSAGE_HIST", "ID", 19, 0, false);
		this.id = aId;
		
		DataObjectUtility.testFormat(aChangeStamp, false, "PUSH_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the date so the key does not share the caller's mutable Date. The argument must
		// not be null, since getTime is called on it.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getId() {
		return this.id;
	}
	
	/**
	* Set a value to #ID.
	* @param aValue value to set
	* @return this method chaining
	*/
	public AmsPushMessageHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_HIST", "ID", 19, 0, false);
		this.id = aValue;		
		return this;
	}
	
	public Date getChangeStamp() {
		// Returns a copy, or null while changeStamp is unset.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}
	
	public AmsPushMessageHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());		
		return this;
	}

	/**
	 * Same formula as the entity's hashCode, so a key and an entity with equal id and changeStamp
	 * hash alike. Throws IllegalStateException if either part is null.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		} else {
			hashCode = PRIME * hashCode + this.id.hashCode();
		}

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		}

		return hashCode;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object aObject) {
		// Matches only the same class with equal id and changeStamp. A null part equals only a
		// null part.
		if (this == aObject) {
			return true;
		} else if (aObject == null) {
			return false;
		} else if (this.getClass() != aObject.getClass()) {
			return false;
		} else {

			AmsPushMessageHistDOBranchKey other = (AmsPushMessageHistDOBranchKey) aObject;
			if (this.id == null) {
				if (other.id != null) {
					return false;
				}
			} else if (!this.id.equals(other.id)) {
				return false;
			}

			if (this.changeStamp == null) {
				if (other.changeStamp != null) {
					return false;
				}
			} else if (!this.changeStamp.equals(other.changeStamp)) {
				return false;
			}

			return true;
		}
	}

	/**
	 * {@inheritDoc}
	 * <br><br>
	 * Returns a string representation of this object. <br>
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}

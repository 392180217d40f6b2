/*
 * Carries the composite primary key of a push-message recipient row, persId plus pushMessageId,
 * and is the @IdClass of AmsPushMessageRecipientDO. Its field names and types therefore mirror
 * that entity's @Id fields. The full constructor and both setters validate through
 * DataObjectUtility.testFormat with the recipient table's column names and length 19. equals and
 * hashCode use the same two fields as the entity.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

//CHECKSTYLE:OFF
@Embeddable
public class AmsPushMessageRecipientDOBranchKey implements Serializable 
{
	private static final @Transient long serialVersionUID = -917355039L;
	
	private Long persId;
	private Long pushMessageId;

	/**
	 * Left empty for JPA, which creates id-class instances by reflection. Both parts stay null
	 * until set.
	 */
	public AmsPushMessageRecipientDOBranchKey()
	{
	}
	
	/**
	* Constructor sets all values, with validation.
	*/
	public AmsPushMessageRecipientDOBranchKey(Long aPersId, Long aPushMessageId) 
	{
		DataObjectUtility.testFormat(aPersId, false, "PUSH_MESSAGE_RECIPIENT", "PERS_ID", 19, 0, false);
		this.persId = aPersId;
		DataObjectUtility.testFormat(aPushMessageId, false, "PUSH_MESSAGE_RECIPIENT", "PUSH_MESSAGE_ID", 19, 0, false);
		this.pushMessageId = aPushMessageId;
	}

	public Long getPersId()
	{
		return this.persId;
	}
	/**
	* Set a value to #PERS_ID.
	* @param aValue value to set
	* @return this method chaining
	*/
	public AmsPushMessageRecipientDOBranchKey setPersId(Long aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT", "PERS_ID", 19, 0, false);
		this.persId = aValue;		
		return this;
	}

	public Long getPushMessageId()
	{
		return this.pushMessageId;
	}
	/**
	* Set a value to #PUSH_MESSAGE_ID.
	* @param aValue value to set
	* @return this method chaining
	*/
	public AmsPushMessageRecipientDOBranchKey setPushMessageId(Long aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "PUSH_MESSAGE_RECIPIENT", "PUSH_MESSAGE_ID", 19, 0, false);
		this.pushMessageId = aValue;		
		return this;
	}

	/**
	 * Uses the entity's formula, so a key and an entity with equal persId and pushMessageId get
	 * the same hash. Either part being null throws IllegalStateException.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		} else {
			hashCode = PRIME * hashCode + this.persId.hashCode();
		}

		if (this.pushMessageId == null) {
			throw new IllegalStateException("Identifier pushMessageId is null!");
		} else {
			hashCode = PRIME * hashCode + this.pushMessageId.hashCode();
		}

		return hashCode;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object aObject) {
		// Equal only for the exact same class with equal persId and pushMessageId. A null part
		// matches only a null part.
		if (this == aObject) {
			return true;
		} else if (aObject == null) {
			return false;
		} else if (this.getClass() != aObject.getClass()) {
			return false;
		} else {

			AmsPushMessageRecipientDOBranchKey other = (AmsPushMessageRecipientDOBranchKey) aObject;
			if (this.persId == null) {
				if (other.persId != null) {
					return false;
				}
			} else if (!this.persId.equals(other.persId)) {
				return false;
			}

			if (this.pushMessageId == null) {
				if (other.pushMessageId != null) {
					return false;
				}
			} else if (!this.pushMessageId.equals(other.pushMessageId)) {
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

/*
 * Holds the six-part composite primary key that the history entity names in @IdClass:
 * notificationId, userApplicationId, userAppAddress, userAppAddressTyp, persId and changeStamp.
 * Both the full constructor and each setter pass every value to DataObjectUtility.testFormat with
 * the same table, column, length and precision arguments that the entity uses before storing it.
 * equals and hashCode follow the entity's own formulas over the same fields, so a key and an
 * entity with matching values compare and hash the same way.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeNotificationTransmissionHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 284989290L;
	/**
	 * These six fields carry no mapping annotations; their column metadata comes only from the
	 * testFormat arguments and the entity.
	 */
	private Long notificationId;
	private Long userApplicationId;
	private String userAppAddress;
	private String userAppAddressTyp;
	private Long persId;
	private Date changeStamp;
	/**
	 * Constructor
	 */
	public BdeNotificationTransmissionHistDOBranchKey() {
		// JPA builds keys through this no-argument constructor. It leaves every field null, so
		// hashCode throws until all six setters have been called.
		super();
	}
	/**
	 * Constructor
	 * 
	 * @param aNotificationId
	 *            the value for notificationId
	 * @param aUserApplicationId
	 *            the value for userApplicationId
	 * @param aUserAppAddress
	 *            the value for userAppAddress
	 * @param aUserAppAddressTyp
	 *            the value for userAppAddressTyp
	 * @param aPersId
	 *            the value for persId
	 * @param aChangeStamp
	 *            the value for changeStamp
	 */
	public BdeNotificationTransmissionHistDOBranchKey( Long aNotificationId, Long aUserApplicationId, String aUserAppAddress, String aUserAppAddressTyp, Long aPersId, Date aChangeStamp ) {
		super();
		// The values are checked and assigned one at a time in key order. If a check stops
		// construction, the remaining fields are never set.
		DataObjectUtility.testFormat( aNotificationId, false, "NOTIFICATION_TRANSMISSION_HIST", "NOTIFICATION_ID", 19, 0, false );
		this.notificationId = aNotificationId;
		DataObjectUtility.testFormat( aUserApplicationId, false, "NOTIFICATION_TRANSMISSION_HIST", "USER_APPLICATION_ID", 19, 0, false );
		this.userApplicationId = aUserApplicationId;
		DataObjectUtility.testFormat( aUserAppAddress, false, "NOTIFICATION_TRANSMISSION_HIST", "USER_APP_ADDRESS", 200, 0, false );
		this.userAppAddress = aUserAppAddress;
		DataObjectUtility.testFormat( aUserAppAddressTyp, false, "NOTIFICATION_TRANSMISSION_HIST", "USER_APP_ADDRESS_TYP", 10, 0, false );
		this.userAppAddressTyp = aUserAppAddressTyp;
		DataObjectUtility.testFormat( aPersId, false, "NOTIFICATION_TRANSMISSION_HIST", "PERS_ID", 19, 0, false );
		this.persId = aPersId;
		// changeStamp is checked with length 11 and precision 3, the same values as the entity's
		// CHANGE_STAMP column.
		DataObjectUtility.testFormat( aChangeStamp, false, "NOTIFICATION_TRANSMISSION_HIST", "CHANGE_STAMP", 11, 3, false );
		this.changeStamp = aChangeStamp;
	}
	/**
	 * Get the value of notificationId
	 * 
	 * @return the value of notificationId
	 */
	public Long getNotificationId() {
		return this.notificationId;
	}
	/**
	 * Set the value of notificationId
	 * 
	 * @param aValue
	 *            new value of notificationId
	 * @return the current object
	 */
	public BdeNotificationTransmissionHistDOBranchKey setNotificationId( Long aValue ) {
		// The setters apply the same check as the constructor, so a key changed after construction
		// is held to the same limits. Each returns this so that calls can be chained.
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "NOTIFICATION_ID", 19, 0, false );
		this.notificationId = aValue;
		return this;
	}
	/**
	 * Get the value of userApplicationId
	 * 
	 * @return the value of userApplicationId
	 */
	public Long getUserApplicationId() {
		return this.userApplicationId;
	}
	/**
	 * Set the value of userApplicationId
	 * 
	 * @param aValue
	 *            new value of userApplicationId
	 * @return the current object
	 */
	public BdeNotificationTransmissionHistDOBranchKey setUserApplicationId( Long aValue ) {
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "USER_APPLICATION_ID", 19, 0, false );
		this.userApplicationId = aValue;
		return this;
	}
	/**
	 * Get the value of userAppAddress
	 * 
	 * @return the value of userAppAddress
	 */
	public String getUserAppAddress() {
		return this.userAppAddress;
	}
	/**
	 * Set the value of userAppAddress
	 * 
	 * @param aValue
	 *            new value of userAppAddress
	 * @return the current object
	 */
	public BdeNotificationTransmissionHistDOBranchKey setUserAppAddress( String aValue ) {
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "USER_APP_ADDRESS", 200, 0, false );
		this.userAppAddress = aValue;
		return this;
	}
	/**
	 * Get the value of userAppAddressTyp
	 * 
	 * @return the value of userAppAddressTyp
	 */
	public String getUserAppAddressTyp() {
		return this.userAppAddressTyp;
	}
	/**
	 * Set the value of userAppAddressTyp
	 * 
	 * @param aValue
	 *            new value of userAppAddressTyp
	 * @return the current object
	 */
	public BdeNotificationTransmissionHistDOBranchKey setUserAppAddressTyp( String aValue ) {
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "USER_APP_ADDRESS_TYP", 10, 0, false );
		this.userAppAddressTyp = aValue;
		return this;
	}
	/**
	 * Get the value of persId
	 * 
	 * @return the value of persId
	 */
	public Long getPersId() {
		return this.persId;
	}
	/**
	 * Set the value of persId
	 * 
	 * @param aValue
	 *            new value of persId
	 * @return the current object
	 */
	public BdeNotificationTransmissionHistDOBranchKey setPersId( Long aValue ) {
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "PERS_ID", 19, 0, false );
		this.persId = aValue;
		return this;
	}
	/**
	 * Get the value of changeStamp
	 * 
	 * @return the value of changeStamp
	 */
	public Date getChangeStamp() {
		return this.changeStamp;
	}
	/**
	 * Set the value of changeStamp
	 * 
	 * @param aValue
	 *            new value of changeStamp
	 * @return the current object
	 */
	public BdeNotificationTransmissionHistDOBranchKey setChangeStamp( Date aValue ) {
		// Every key setter passes false for nullability, in line with the non-null rule that
		// hashCode enforces.
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "CHANGE_STAMP", 11, 3, false );
		this.changeStamp = aValue;
		return this;
	}
	/**
	 * The accumulation order must match BdeNotificationTransmissionHistDO.hashCode. Reordering
	 * these steps would make a key and its entity hash differently.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// A missing identifier throws IllegalStateException instead of being hashed as zero.
		if ( notificationId == null ) {
			throw new IllegalStateException( "Identifier notificationId is null!" );
		}
		hashCode = PRIME * hashCode + notificationId.hashCode();
		if ( userApplicationId == null ) {
			throw new IllegalStateException( "Identifier userApplicationId is null!" );
		}
		hashCode = PRIME * hashCode + userApplicationId.hashCode();
		if ( userAppAddress == null ) {
			throw new IllegalStateException( "Identifier userAppAddress is null!" );
		}
		hashCode = PRIME * hashCode + userAppAddress.hashCode();
		if ( userAppAddressTyp == null ) {
			throw new IllegalStateException( "Identifier userAppAddressTyp is null!" );
		}
		hashCode = PRIME * hashCode + userAppAddressTyp.hashCode();
		if ( persId == null ) {
			throw new IllegalStateException( "Identifier persId is null!" );
		}
		hashCode = PRIME * hashCode + persId.hashCode();
		if ( changeStamp == null ) {
			throw new IllegalStateException( "Identifier changeStamp is null!" );
		}
		// With all six fields present the result is 31^6 plus each field's hash times a descending
		// power of 31, wrapped to int.
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	/**
	 * This follows the entity's equals: an exact class match, then null-safe comparison of each
	 * field in key order, returning false at the first mismatch.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// getClass rather than instanceof, so a key never equals a subclass instance or the entity
		// itself.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeNotificationTransmissionHistDOBranchKey other = (BdeNotificationTransmissionHistDOBranchKey) aObject;
		if (notificationId == null) {
			if (other.notificationId != null) {
				return false;
			}
		} else if (!notificationId.equals(other.notificationId)) {
			return false;
		}
		if (userApplicationId == null) {
			if (other.userApplicationId != null) {
				return false;
			}
		} else if (!userApplicationId.equals(other.userApplicationId)) {
			return false;
		}
		if (userAppAddress == null) {
			if (other.userAppAddress != null) {
				return false;
			}
		} else if (!userAppAddress.equals(other.userAppAddress)) {
			return false;
		}
		if (userAppAddressTyp == null) {
			if (other.userAppAddressTyp != null) {
				return false;
			}
		} else if (!userAppAddressTyp.equals(other.userAppAddressTyp)) {
			return false;
		}
		if (persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!persId.equals(other.persId)) {
			return false;
		}
		// changeStamp is compared with Date.equals, which compares millisecond values, so two
		// stamps that differ by 1 ms give different keys.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}
	@Override
	public String toString() {
		// This always uses the trace form, the same as the entity's no-argument toString.
		return DataObjectUtility.toString( this, true );
	}
}

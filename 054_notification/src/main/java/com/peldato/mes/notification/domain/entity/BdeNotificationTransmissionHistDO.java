/*
 * Maps one row of the BDE.NOTIFICATION_TRANSMISSION_HIST history table to a JPA entity whose
 * identity is six columns: notificationId, userApplicationId, userAppAddress, userAppAddressTyp,
 * persId and changeStamp. Each setter first passes the value, with the same nullability, length
 * and precision as the matching @Column, to DataObjectUtility.testFormat, then stores it and
 * returns this so that calls can be chained. The COLUMN enum gives the same column metadata to
 * generic code through ColumnInfo. equals and hashCode use only the six key fields, and hashCode
 * needs every one of them to be non-null.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.mes.notification.domain.DeliveryState;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table( name = "NOTIFICATION_TRANSMISSION_HIST", schema = "BDE" )
// primary key object
@IdClass( BdeNotificationTransmissionHistDOBranchKey.class )
public class BdeNotificationTransmissionHistDO implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = 2096045644L;
	/**
	 * Enum containing all columns of table NOTIFICATION_TRANSMISSION_HIST.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * The constructor arguments are, in order, resource id, nullable, maximum length and Java
		 * type. A resource id of 0 means toString shows the constant's own name, so
		 * NOTIFICATION_ID prints as "NOTIFICATION_ID".
		 */
		NOTIFICATION_ID( 0, false, 19, Long.class ),
		/**
		 * The Java type given here is DeliveryState, but the entity field stores the Integer flag,
		 * and the getter and setter convert between the two.
		 */
		DELIVERY_STATE( 0, false, 9, DeliveryState.class ),
		LAST_DELIVERY_ATTEMPT_DATE( 0, true, 14, Date.class ),
		USER_APPLICATION_ID( 0, false, 19, Long.class ),
		USER_APP_ADDRESS( 0, false, 200, String.class ),
		USER_APP_ADDRESS_TYP( 0, false, 10, String.class ),
		PERS_ID( 0, false, 19, Long.class ),
		CREATED( 0, false, 14, Date.class ),
		STAMP( 0, false, 14, Date.class ),
		/**
		 * Only the change-tracking columns from here down have non-zero resource ids, so only they
		 * print a label looked up in ResourcePool.
		 */
		CHANGE_STAMP( 93007, false, 11, Date.class ),
		CHANGE_USER_ID( 81537, false, 20, Long.class ),
		CHANGE_COMMENT( 93008, true, 80, String.class ),
		DELETED_STAMP( 93009, true, 11, Date.class );
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final java.lang.Class type;
		private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		public Class getType() {
			return this.type;
		}
		public int getMaxLength() {
			return this.maxLen;
		}
		@Override
		public String toString() {
			// A positive id chooses the text from ResourcePool. Zero, which every column above
			// CHANGE_STAMP uses, falls back to name().
			if ( this.resourceId > 0 ) {
				return ResourcePool.getInstance().getString( this.resourceId );
			} else {
				return this.name();
			}
		}
		public boolean isNullable() {
			return this.nullable;
		}
		public int getResourceId() {
			return this.resourceId;
		};
	}
	/**
	 * This is the first of the six key columns, which are shared with the branch key class and
	 * with equals and hashCode.
	 */
	@Column( name = "NOTIFICATION_ID", precision = 0, length = 19, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = false )
	@Id
	private Long notificationId;
	/**
	 * The column holds the numeric flag of a DeliveryState, not the enum itself.
	 */
	@Column( name = "DELIVERY_STATE", precision = 0, length = 9, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = false )
	private Integer deliveryState;
	/**
	 * Timestamp columns use precision 3, and the setters pass that same 3 to testFormat.
	 */
	@Column( name = "LAST_DELIVERY_ATTEMPT_DATE", precision = 3, length = 14, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = true )
	@Temporal( TemporalType.TIMESTAMP )
	private Date lastDeliveryAttemptDate;
	@Column( name = "USER_APPLICATION_ID", precision = 0, length = 19, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = false )
	@Id
	private Long userApplicationId;
	@Column( name = "USER_APP_ADDRESS", precision = 0, length = 200, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = false )
	@Id
	private String userAppAddress;
	@Column( name = "USER_APP_ADDRESS_TYP", precision = 0, length = 10, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = false )
	@Id
	private String userAppAddressTyp;
	@Column( name = "PERS_ID", precision = 0, length = 19, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = false )
	@Id
	private Long persId;
	@Column( name = "CREATED", precision = 3, length = 14, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date created;
	@Column( name = "STAMP", precision = 3, length = 14, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = false )
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp;
	/**
	 * changeStamp is part of the key, so every change to the same notification and recipient
	 * becomes a separate history row.
	 */
	@Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = false )
	@Id
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;
	@Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = false )
	private Long changeUserId;
	@Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = true )
	private String changeComment;
	@Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "NOTIFICATION_TRANSMISSION_HIST", nullable = true )
	@Temporal( TemporalType.TIMESTAMP )
	private Date deletedStamp;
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
	public BdeNotificationTransmissionHistDO setNotificationId( Long aValue ) {
		// The arguments are the value, its nullability, the table, the column, the length and the
		// precision, copied from the @Column above. A change to the annotation must be repeated
		// here and in the branch key.
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "NOTIFICATION_ID", 19, 0, false );
		this.notificationId = aValue;
		return this;
	}
	/**
	 * Get the value of deliveryState
	 *
	 * @return the value of deliveryState
	 */
	public DeliveryState getDeliveryState() {
		// The value is rebuilt from the stored flag each time it is read, so it reflects whatever
		// flag JPA loaded.
		return DeliveryState.getForFlag( this.deliveryState );
	}
	/**
	 * Set the value of deliveryState
	 *
	 * @param aValue
	 *            new value of deliveryState
	 * @return the current object
	 */
	public BdeNotificationTransmissionHistDO setDeliveryState( DeliveryState aValue ) {
		// This is the only setter that skips testFormat. A null state clears the flag, and any
		// other state stores getFlag().
		if ( aValue != null ) {
			this.deliveryState = aValue.getFlag();
		} else {
			this.deliveryState = null;
		}
		return this;
	}
	/**
	 * Get the value of lastDeliveryAttemptDate
	 *
	 * @return the value of lastDeliveryAttemptDate
	 */
	public Date getLastDeliveryAttemptDate() {
		return this.lastDeliveryAttemptDate;
	}
	/**
	 * Set the value of lastDeliveryAttemptDate
	 *
	 * @param aValue
	 *            new value of lastDeliveryAttemptDate
	 * @return the current object
	 */
	public BdeNotificationTransmissionHistDO setLastDeliveryAttemptDate( Date aValue ) {
		// The true argument marks this column as nullable, matching nullable = true on
		// LAST_DELIVERY_ATTEMPT_DATE.
		DataObjectUtility.testFormat( aValue, true, "NOTIFICATION_TRANSMISSION_HIST", "LAST_DELIVERY_ATTEMPT_DATE", 14, 3, false );
		this.lastDeliveryAttemptDate = aValue;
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
	public BdeNotificationTransmissionHistDO setUserApplicationId( Long aValue ) {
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
	public BdeNotificationTransmissionHistDO setUserAppAddress( String aValue ) {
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
	public BdeNotificationTransmissionHistDO setUserAppAddressTyp( String aValue ) {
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
	public BdeNotificationTransmissionHistDO setPersId( Long aValue ) {
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "PERS_ID", 19, 0, false );
		this.persId = aValue;
		return this;
	}
	/**
	 * Get the value of created
	 *
	 * @return the value of created
	 */
	public Date getCreated() {
		return this.created;
	}
	/**
	 * Set the value of created
	 *
	 * @param aValue
	 *            new value of created
	 * @return the current object
	 */
	public BdeNotificationTransmissionHistDO setCreated( Date aValue ) {
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "CREATED", 14, 3, false );
		this.created = aValue;
		return this;
	}
	/**
	 * Get the value of stamp
	 *
	 * @return the value of stamp
	 */
	public Date getStamp() {
		return this.stamp;
	}
	/**
	 * Set the value of stamp
	 *
	 * @param aValue
	 *            new value of stamp
	 * @return the current object
	 */
	public BdeNotificationTransmissionHistDO setStamp( Date aValue ) {
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "STAMP", 14, 3, false );
		this.stamp = aValue;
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
	@Override
	public BdeNotificationTransmissionHistDO setChangeStamp( Date aValue ) {
		// The change-tracking setters carry @Override because they implement HistoryDataObject.
		// The 11/3 length and precision here differ from the 14/3 used by CREATED and STAMP.
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "CHANGE_STAMP", 11, 3, false );
		this.changeStamp = aValue;
		return this;
	}
	/**
	 * Get the value of changeUserId
	 *
	 * @return the value of changeUserId
	 */
	public Long getChangeUserId() {
		return this.changeUserId;
	}
	/**
	 * Set the value of changeUserId
	 *
	 * @param aValue
	 *            new value of changeUserId
	 * @return the current object
	 */
	@Override
	public BdeNotificationTransmissionHistDO setChangeUserId( Long aValue ) {
		DataObjectUtility.testFormat( aValue, false, "NOTIFICATION_TRANSMISSION_HIST", "CHANGE_USER_ID", 20, 0, false );
		this.changeUserId = aValue;
		return this;
	}
	/**
	 * Get the value of changeComment
	 *
	 * @return the value of changeComment
	 */
	public String getChangeComment() {
		return this.changeComment;
	}
	/**
	 * Set the value of changeComment
	 *
	 * @param aValue
	 *            new value of changeComment
	 * @return the current object
	 */
	@Override
	public BdeNotificationTransmissionHistDO setChangeComment( String aValue ) {
		// CHANGE_COMMENT is one of only three columns passed to testFormat as nullable, together
		// with LAST_DELIVERY_ATTEMPT_DATE and DELETED_STAMP.
		DataObjectUtility.testFormat( aValue, true, "NOTIFICATION_TRANSMISSION_HIST", "CHANGE_COMMENT", 80, 0, false );
		this.changeComment = aValue;
		return this;
	}
	/**
	 * Get the value of deletedStamp
	 *
	 * @return the value of deletedStamp
	 */
	public Date getDeletedStamp() {
		return this.deletedStamp;
	}
	/**
	 * Set the value of deletedStamp
	 *
	 * @param aValue
	 *            new value of deletedStamp
	 * @return the current object
	 */
	@Override
	public BdeNotificationTransmissionHistDO setDeletedStamp( Date aValue ) {
		DataObjectUtility.testFormat( aValue, true, "NOTIFICATION_TRANSMISSION_HIST", "DELETED_STAMP", 11, 3, false );
		this.deletedStamp = aValue;
		return this;
	}
	/**
	 * Equality looks only at the six key fields. Two rows that differ only in delivery state,
	 * dates, change user or comment still count as equal.
	 */
	@Override
	public boolean equals( Object aObject ) {
		if ( this == aObject ) {
			return true;
		}
		if ( aObject == null ) {
			return false;
		}
		// Comparing exact classes rather than using instanceof means an instance of a subclass is
		// never equal to an instance of this class.
		if ( this.getClass() != aObject.getClass() ) {
			return false;
		}
		BdeNotificationTransmissionHistDO other = (BdeNotificationTransmissionHistDO)aObject;
		// Each key field is compared null-safely: two nulls match, and one null against a value
		// does not. This lets equals work on partly filled objects, unlike hashCode.
		if ( notificationId == null ) {
			if ( other.notificationId != null ) {
				return false;
			}
		} else if ( !notificationId.equals( other.notificationId ) ) {
			return false;
		}
		if ( userApplicationId == null ) {
			if ( other.userApplicationId != null ) {
				return false;
			}
		} else if ( !userApplicationId.equals( other.userApplicationId ) ) {
			return false;
		}
		if ( userAppAddress == null ) {
			if ( other.userAppAddress != null ) {
				return false;
			}
		} else if ( !userAppAddress.equals( other.userAppAddress ) ) {
			return false;
		}
		if ( userAppAddressTyp == null ) {
			if ( other.userAppAddressTyp != null ) {
				return false;
			}
		} else if ( !userAppAddressTyp.equals( other.userAppAddressTyp ) ) {
			return false;
		}
		if ( persId == null ) {
			if ( other.persId != null ) {
				return false;
			}
		} else if ( !persId.equals( other.persId ) ) {
			return false;
		}
		if ( changeStamp == null ) {
			if ( other.changeStamp != null ) {
				return false;
			}
		} else if ( !changeStamp.equals( other.changeStamp ) ) {
			return false;
		}
		return true;
	}
	/**
	 * The hash uses the same six fields, in the same order and with the same formula, as
	 * BdeNotificationTransmissionHistDOBranchKey.hashCode. An entity and a key built from the same
	 * values therefore hash alike.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Any null key field throws IllegalStateException. An entity must have all six key fields
		// set before it is placed in a hash-based collection.
		if ( notificationId == null ) {
			throw new IllegalStateException( "Identifier notificationId is null!" );
		}
		// Worked example: with notificationId 5L, whose Long hash is 5, the hash becomes 31*1+5 =
		// 36. A userApplicationId of 2L then gives 31*36+2 = 1118. Large values wrap silently in
		// int arithmetic.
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
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	@Override
	public String toString() {
		// The no-argument form always asks for the trace form of the output.
		return toString( true );
	}
	public String toString( boolean trace ) {
		// The output format is left entirely to DataObjectUtility.
		return DataObjectUtility.toString( this, trace );
	}
}

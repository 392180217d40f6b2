/*
 * Holds one row of the BDE.NOTIFICATION_TRANSMISSION table as a JPA entity: a delivery state and
 * timestamps, keyed by five columns that together identify one notification sent to one person at
 * one application address. Setters write the fields after passing each value, with its column's
 * length and precision, through DataObjectUtility.testFormat, and they return this so calls can be
 * chained. The nested COLUMN enum repeats each column's nullability, maximum length and Java type
 * for generic code that works through ColumnInfo. equals and hashCode use only the five key
 * fields, so all five must be set before an instance goes into a hash-based collection.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.mes.notification.domain.DeliveryState;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
@Table(name = "NOTIFICATION_TRANSMISSION", schema = "BDE")
@IdClass(value = com.peldato.mes.notification.domain.entity.BdeNotificationTransmissionDOBranchKey.class)
public class BdeNotificationTransmissionDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = 1856440856L;

    @Column(name = "NOTIFICATION_ID", precision = 0, length = 19, table = "NOTIFICATION_TRANSMISSION", nullable = false, insertable = true, updatable = true)
    @Id
    private Long notificationId;

    /**
     * Stored as the raw integer flag of a DeliveryState; the getter and setter convert between the
     * flag and the enum, so callers never see the integer.
     */
    @Column(name = "DELIVERY_STATE", precision = 0, length = 9, table = "NOTIFICATION_TRANSMISSION", nullable = false, insertable = true, updatable = true)
    private Integer deliveryState;

    @Column(name = "LAST_DELIVERY_ATTEMPT_DATE", precision = 3, length = 14, table = "NOTIFICATION_TRANSMISSION", nullable = true, insertable = true, updatable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date lastDeliveryAttemptDate;

    @Column(name = "USER_APPLICATION_ID", precision = 0, length = 19, table = "NOTIFICATION_TRANSMISSION", nullable = false, insertable = true, updatable = true)
    @Id
    private Long userApplicationId;

    @Column(name = "USER_APP_ADDRESS", precision = 0, length = 200, table = "NOTIFICATION_TRANSMISSION", nullable = false, insertable = true, updatable = true)
    @Id
    private String userAppAddress;

    @Column(name = "USER_APP_ADDRESS_TYP", precision = 0, length = 10, table = "NOTIFICATION_TRANSMISSION", nullable = false, insertable = true, updatable = true)
    @Id
    private String userAppAddressTyp;

    @Column(name = "PERS_ID", precision = 0, length = 19, table = "NOTIFICATION_TRANSMISSION", nullable = false, insertable = true, updatable = true)
    @Id
    private Long persId;

    @Column(name = "CREATED", precision = 3, length = 14, table = "NOTIFICATION_TRANSMISSION", nullable = false, insertable = true, updatable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "STAMP", precision = 3, length = 14, table = "NOTIFICATION_TRANSMISSION", nullable = false, insertable = true, updatable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    public enum COLUMN implements ColumnInfo {

        NOTIFICATION_ID (0, false, 19, Long.class),
        DELIVERY_STATE (0, false, 9, DeliveryState.class),
        LAST_DELIVERY_ATTEMPT_DATE (0, true, 14, Date.class),
        USER_APPLICATION_ID (0, false, 19, Long.class),
        USER_APP_ADDRESS (0, false, 200, String.class),
        USER_APP_ADDRESS_TYP (0, false, 10, String.class),
        PERS_ID (0, false, 19, Long.class),
        CREATED (0, false, 14, Date.class),
        STAMP (0, false, 14, Date.class),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * Arguments come in the order resource id, nullable, max length, type, which differs from
         * the order of the fields assigned below; keep it when adding constants.
         */
        private COLUMN(final int aResourceId,
                       final boolean isNullable,
                       final int aMaxLen,
                       final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Every constant here has resource id 0, so this always returns the constant's name; a
         * positive id would make it look up a text in ResourcePool instead.
         */
        @Override
        public String toString() {
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }

    }

    /**
     * Starts at delivery flag 0 and stamps created and stamp with the construction time, so a
     * fresh object already meets the non-null rule of those columns; the five key fields stay null
     * until set.
     */
    public BdeNotificationTransmissionDO () {
        deliveryState = 0;
        created = new Date();
        stamp = new Date();
    }

    /**
     * Names the history class that the HasHistory contract pairs with this entity.
     */
    @Override
    public Class<BdeNotificationTransmissionHistDO> getHistoryDataObjectClass() {
        return BdeNotificationTransmissionHistDO.class;
    }

    public Long getNotificationId () {
        return notificationId;
    }

    /**
     * Same pattern in every setter: the value goes to testFormat with nullable false, length 19
     * and precision 0 from the column definition before the field is written, so a value it
     * rejects by throwing leaves the old one in place.
     */
    public BdeNotificationTransmissionDO setNotificationId (Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","NOTIFICATION_ID",19,0,false);
        notificationId = aValue;
        return this;
    }

    public DeliveryState getDeliveryState () {
        // The stored flag is mapped back to an enum on every call; no DeliveryState object is
        // kept.
        return DeliveryState.getForFlag(deliveryState);
    }

    public BdeNotificationTransmissionDO setDeliveryState (DeliveryState aValue) {
        // A null argument stores a null flag instead of being checked; the next getDeliveryState
        // call then hands null to getForFlag.
        if (aValue != null) {
            deliveryState = aValue.getFlag();
        } else {
            deliveryState = null;
        }
        return this;
    }

    public java.util.Date getLastDeliveryAttemptDate () {
        return lastDeliveryAttemptDate;
    }

    public BdeNotificationTransmissionDO setLastDeliveryAttemptDate (java.util.Date aValue) {
        // The only setter called with nullable true, matching the nullable column, so null is
        // passed on to testFormat as allowed.
        DataObjectUtility.testFormat(aValue,true,"NOTIFICATION_TRANSMISSION","LAST_DELIVERY_ATTEMPT_DATE",14,3,false);
        lastDeliveryAttemptDate = aValue;
        return this;
    }

    public Long getUserApplicationId () {
        return userApplicationId;
    }

    public BdeNotificationTransmissionDO setUserApplicationId (Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","USER_APPLICATION_ID",19,0,false);
        userApplicationId = aValue;
        return this;
    }

    public String getUserAppAddress () {
        return userAppAddress;
    }

    public BdeNotificationTransmissionDO setUserAppAddress (String aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","USER_APP_ADDRESS",200,0,false);
        userAppAddress = aValue;
        return this;
    }

    public String getUserAppAddressTyp () {
        return userAppAddressTyp;
    }

    public BdeNotificationTransmissionDO setUserAppAddressTyp (String aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","USER_APP_ADDRESS_TYP",10,0,false);
        userAppAddressTyp = aValue;
        return this;
    }

    public Long getPersId () {
        return persId;
    }

    public BdeNotificationTransmissionDO setPersId (Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","PERS_ID",19,0,false);
        persId = aValue;
        return this;
    }

    public java.util.Date getCreated () {
        return created;
    }

    public BdeNotificationTransmissionDO setCreated (java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","CREATED",14,3,false);
        created = aValue;
        return this;
    }

    public java.util.Date getStamp () {
        return stamp;
    }

    public BdeNotificationTransmissionDO setStamp (java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","STAMP",14,3,false);
        stamp = aValue;
        return this;
    }

    /**
     * Equality rests on the five key fields only, compared null-safely; state, dates and the
     * attached notification object are ignored, and the exact-class test means a subclass instance
     * is never equal to this one.
     */
    @Override
    public boolean equals ( Object aObject ) {
        if ( this == aObject ) {
            return true;
        }
        if ( aObject == null ) {
            return false;
        }
        if ( getClass () != aObject.getClass () ) {
            return false;
        }
        final BdeNotificationTransmissionDO other = ( BdeNotificationTransmissionDO ) aObject;
        if ( this.notificationId == null ) {
            if ( other.notificationId != null ) {
                return false;
            }
        } else if ( !this.notificationId.equals( other.notificationId ) ) {
            return false;
        }
        if ( this.userApplicationId == null ) {
            if ( other.userApplicationId != null ) {
                return false;
            }
        } else if ( !this.userApplicationId.equals( other.userApplicationId ) ) {
            return false;
        }
        if ( this.userAppAddress == null ) {
            if ( other.userAppAddress != null ) {
                return false;
            }
        } else if ( !this.userAppAddress.equals( other.userAppAddress ) ) {
            return false;
        }
        if ( this.userAppAddressTyp == null ) {
            if ( other.userAppAddressTyp != null ) {
                return false;
            }
        } else if ( !this.userAppAddressTyp.equals( other.userAppAddressTyp ) ) {
            return false;
        }
        if ( this.persId == null ) {
            if ( other.persId != null ) {
                return false;
            }
        } else if ( !this.persId.equals( other.persId ) ) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals, this throws IllegalStateException on the first null key field, so an
     * incompletely keyed object can be compared but not hashed.
     */
    @Override
    public int hashCode () {
        final int PRIME = 31;
        int hashCode = 1;
        if ( this.notificationId == null ) {
            throw new IllegalStateException( "Identifier notificationId is null!" );
        }
        // Standard 31-multiplier chain in key order. With ids 1, 2, persId 3 and address strings
        // "a" (hash 97) and "b" (hash 98): 32, 994, 30911, 958339, then 29708512; larger values
        // wrap silently in int arithmetic.
        hashCode = PRIME * hashCode + this.notificationId.hashCode ();
        if ( this.userApplicationId == null ) {
            throw new IllegalStateException( "Identifier userApplicationId is null!" );
        }
        hashCode = PRIME * hashCode + this.userApplicationId.hashCode ();
        if ( this.userAppAddress == null ) {
            throw new IllegalStateException( "Identifier userAppAddress is null!" );
        }
        hashCode = PRIME * hashCode + this.userAppAddress.hashCode ();
        if ( this.userAppAddressTyp == null ) {
            throw new IllegalStateException( "Identifier userAppAddressTyp is null!" );
        }
        hashCode = PRIME * hashCode + this.userAppAddressTyp.hashCode ();
        if ( this.persId == null ) {
            throw new IllegalStateException( "Identifier persId is null!" );
        }
        hashCode = PRIME * hashCode + this.persId.hashCode ();
        return hashCode;
    }

    @Override
    public String toString () {
        return toString(true);
    }

    /**
     * trace is passed straight to DataObjectUtility.toString; the no-argument toString always asks
     * for true.
     */
    public String toString (boolean trace) {
        return DataObjectUtility.toString(this,trace);
    }

    /**
     * Plain in-memory link to the related notification, filled only by setNotificationDO; it is
     * not validated and plays no part in equals or hashCode.
     */
    @Transient
    private BdeNotificationDO notificationDO = null;

    /**
     * Returns the notification data object attached to this transmission.
     */
    public BdeNotificationDO getNotificationDO () {
        return this.notificationDO;
    }

    public void setNotificationDO (BdeNotificationDO notificationDO) {
        this.notificationDO = notificationDO;
    }

}

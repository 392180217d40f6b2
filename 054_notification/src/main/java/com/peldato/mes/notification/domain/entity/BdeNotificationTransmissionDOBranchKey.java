/*
 * Gives the five-part identifier of a NOTIFICATION_TRANSMISSION row as its own value object, named
 * by @IdClass on BdeNotificationTransmissionDO. Its field names and types match that entity's @Id
 * fields one for one, which is how the key maps onto them, so a rename in one class needs the same
 * rename in the other. Values can be set through the full constructor or through the chaining
 * setters, and both run each value through DataObjectUtility.testFormat with the same column
 * limits as the entity. equals and hashCode follow the entity's scheme exactly, so both hash the
 * same key values alike.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeNotificationTransmissionDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1367017053L;

    private Long notificationId;
    private Long userApplicationId;
    private String userAppAddress;
    private String userAppAddressTyp;
    private Long persId;

    /**
     * Needed for instantiation without arguments; every key field starts null, so hashCode throws
     * until all five have been set through the setters.
     */
    public BdeNotificationTransmissionDOBranchKey () {

    }

    /**
     * Each argument goes through testFormat with nullable false and its column's length (19 for
     * the numeric ids, 200 for the address, 10 for its type) before it is stored, in parameter
     * order, so a value rejected by throwing stops construction there.
     */
    public BdeNotificationTransmissionDOBranchKey (Long aNotificationId,
                                                   Long aUserApplicationId,
                                                   String aUserAppAddress,
                                                   String aUserAppAddressTyp,
                                                   Long aPersId ) {
        DataObjectUtility.testFormat(aNotificationId,false,"NOTIFICATION_TRANSMISSION","NOTIFICATION_ID",19,0,false);
        this.notificationId = aNotificationId;
        DataObjectUtility.testFormat(aUserApplicationId,false,"NOTIFICATION_TRANSMISSION","USER_APPLICATION_ID",19,0,false);
        this.userApplicationId = aUserApplicationId;
        DataObjectUtility.testFormat(aUserAppAddress,false,"NOTIFICATION_TRANSMISSION","USER_APP_ADDRESS",200,0,false);
        this.userAppAddress = aUserAppAddress;
        DataObjectUtility.testFormat(aUserAppAddressTyp,false,"NOTIFICATION_TRANSMISSION","USER_APP_ADDRESS_TYP",10,0,false);
        this.userAppAddressTyp = aUserAppAddressTyp;
        DataObjectUtility.testFormat(aPersId,false,"NOTIFICATION_TRANSMISSION","PERS_ID",19,0,false);
        this.persId = aPersId;
    }

    public Long getNotificationId () {
        return notificationId;
    }

    /**
     * Setters repeat the constructor's per-column checks, so a key built empty and filled field by
     * field is held to the same limits.
     */
    public BdeNotificationTransmissionDOBranchKey setNotificationId (Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","NOTIFICATION_ID",19,0,false);
        notificationId = aValue;
        return this;
    }

    public Long getUserApplicationId () {
        return userApplicationId;
    }

    public BdeNotificationTransmissionDOBranchKey setUserApplicationId (Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","USER_APPLICATION_ID",19,0,false);
        userApplicationId = aValue;
        return this;
    }

    public String getUserAppAddress () {
        return userAppAddress;
    }

    public BdeNotificationTransmissionDOBranchKey setUserAppAddress (String aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","USER_APP_ADDRESS",200,0,false);
        userAppAddress = aValue;
        return this;
    }

    public String getUserAppAddressTyp () {
        return userAppAddressTyp;
    }

    public BdeNotificationTransmissionDOBranchKey setUserAppAddressTyp (String aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","USER_APP_ADDRESS_TYP",10,0,false);
        userAppAddressTyp = aValue;
        return this;
    }

    public Long getPersId () {
        return persId;
    }

    public BdeNotificationTransmissionDOBranchKey setPersId (Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"NOTIFICATION_TRANSMISSION","PERS_ID",19,0,false);
        persId = aValue;
        return this;
    }

    /**
     * Throws IllegalStateException on the first null field in key order, notificationId first, so
     * a partly filled key cannot be hashed or used in a hash-based map.
     */
    @Override
    public int hashCode () {
        final int PRIME = 31;
        int hashCode = 1;
        if ( this.notificationId == null ) {
            throw new IllegalStateException( "Identifier notificationId is null!" );
        }
        // Same 31-multiplier chain and field order as the entity, so for equal values both classes
        // yield the same number, for example 29708512 for ids 1, 2, 3 and strings "a", "b".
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

    /**
     * Tolerates null fields, unlike hashCode; the exact-class test means a key never equals an
     * entity instance even when all five values match.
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
        final BdeNotificationTransmissionDOBranchKey other = ( BdeNotificationTransmissionDOBranchKey ) aObject;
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

    @Override
    public String toString () {
        // Always asks DataObjectUtility for the trace form; there is no variant taking a flag.
        return DataObjectUtility.toString(this,true);
    }

}

/*
 * Embeddable composite key for CHARGE_SNR_HIST rows, made of SNR_ID and the timestamp
 * CHANGE_STAMP. The constructor and both setters check each value with
 * DataObjectUtility.testFormat against that table's column settings before storing it, and dates
 * are copied both in and out. equals accepts unset parts, but hashCode needs both parts set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * business id of GloChargeSnrHistDO
 */
@Embeddable
public class GloChargeSnrHistDOBranchKey implements Serializable
{

    /**
     * serial version UID
     */
    @Transient
    private static final long serialVersionUID = 314928883L;

    /**
     * Property: SNR_ID
     */
    private Long snrId;

    /**
     * Property: CHANGE_STAMP
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Default constructor
     */
    public GloChargeSnrHistDOBranchKey()
    {
    }

    /**
     * Constructor setting both identifier properties
     */
    public GloChargeSnrHistDOBranchKey( Long aSnrId, Date aChangeStamp )
    {
        // Values are checked before assignment, so a rejected value never reaches the field.
        DataObjectUtility.testFormat( aSnrId, false, "CHARGE_SNR_HIST", "SNR_ID", 19, 0, false );
        this.snrId = aSnrId;
        DataObjectUtility.testFormat( aChangeStamp, false, "CHARGE_SNR_HIST", "CHANGE_STAMP", 11, 3, false );
        // The copy keeps later changes to the caller's Date out of the key; a null date fails here
        // at the latest, on getTime.
        this.changeStamp = new Date( aChangeStamp.getTime() );
    }

    /**
     * Property: SNR_ID
     */
    public Long getSnrId()
    {
        return this.snrId;
    }

    /**
     * Property: SNR_ID
     */
    public GloChargeSnrHistDOBranchKey setSnrId( final Long aValue )
    {
        // Returns this so setSnrId and setChangeStamp can be chained.
        DataObjectUtility.testFormat( aValue, false, "CHARGE_SNR_HIST", "SNR_ID", 19, 0, false );
        this.snrId = aValue;
        return this;
    }

    /**
     * Property: CHANGE_STAMP
     */
    public Date getChangeStamp()
    {
        // This returns null when changeStamp is unset, for example after the
        // default constructor with no setter call.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Property: CHANGE_STAMP
     */
    public GloChargeSnrHistDOBranchKey setChangeStamp( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "CHARGE_SNR_HIST", "CHANGE_STAMP", 11, 3, false );
        // Copies the given date for the same reason as the constructor does.
        this.changeStamp = new Date( aValue.getTime() );
        return this;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // An unset part makes hashing fail instead of giving a misleading hash, so a key built
        // with the default constructor must have both setters called before use in a hash-based
        // collection.
        if( this.snrId == null )
        {
            throw new IllegalStateException( "Identifier snrId is null!" );
        }
        // Standard 31-based combination; e.g. with hashes a for snrId and b for changeStamp the
        // result is 31*(31*1+a)+b.
        result = PRIME * result + this.snrId.hashCode();
        if( this.changeStamp == null )
        {
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        }
        result = PRIME * result + this.changeStamp.hashCode();
        return result;
    }

    @Override
    public boolean equals( Object aObject )
    {
        if( this == aObject )
        {
            return true;
        }
        if( aObject == null )
        {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals this key.
        if( getClass() != aObject.getClass() )
        {
            return false;
        }
        final GloChargeSnrHistDOBranchKey other = (GloChargeSnrHistDOBranchKey)aObject;
        // Two unset parts count as equal here, unlike in hashCode, which throws for them.
        if( this.snrId == null )
        {
            if( other.snrId != null )
            {
                return false;
            }
        }
        else if( !this.snrId.equals( other.snrId ) )
        {
            return false;
        }
        if( this.changeStamp == null )
        {
            if( other.changeStamp != null )
            {
                return false;
            }
        }
        else if( !this.changeStamp.equals( other.changeStamp ) )
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // The text form is built by DataObjectUtility, with true passed as its flag.
        return DataObjectUtility.toString( this, true );
    }

}

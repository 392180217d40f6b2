package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Logically identifies a BdeWdupCatalogHistDO entity. The definition of the primary key.
 */
@Embeddable
public class BdeWdupCatalogHistDOBranchKey implements Serializable {
	
	/**
	 * Keep the serialVersionUID fixed so serialized keys stay readable.
	 */
	@Transient
	private static final long serialVersionUID = -106570170L;
	
	private Long id;

	/**
	 * Stored as a full timestamp, since the fractional part, scale 3 in the format checks, is part
	 * of the key.
	 */
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	/**
	 * Constructor.
	 */
	public BdeWdupCatalogHistDOBranchKey() {}
	
	/**
	 * Constructor.
	 * @param aId : id to set.
	 * @param aChangeStamp : changeStamp to set.
	 */
	public BdeWdupCatalogHistDOBranchKey( final Long aId, final Date aChangeStamp ) {
		// Synchronize it with set() signature
		DataObjectUtility.testFormat( aId, false, "WDUP_CATALOG_HIST", "ID", 19, 0, false);		
		// testFormat runs first with nullable false, so the checks below match those in the
		// setters.
		id = aId;
		// Synchronize it with set() signature
		DataObjectUtility.testFormat( aChangeStamp, false, "WDUP_CATALOG_HIST", "CHANGE_STAMP", 11, 3, false);		
		// A copy is kept, so later changes to the caller's Date cannot alter the key.
		changeStamp = new Date( aChangeStamp.getTime() );
	}
	
	/**
 	 * Returns the associated id. 
 	 */
	public Long getId() {
		return id;
	}

	/**
 	 * Sets the associated id. 
 	 */
	public BdeWdupCatalogHistDOBranchKey setId( final Long aValue ) {
		// Synchronize it with constructor
		DataObjectUtility.testFormat( aValue, false, "WDUP_CATALOG_HIST", "ID", 19, 0, false);		
		id = aValue;
		return this;
	}
	
	/**
 	 * Returns the associated changeStamp. 
 	 */
	public Date getChangeStamp() {
		// Returns a copy to keep the key unchangeable from outside, or null
		// while changeStamp is unset, as after the no-argument constructor.
		return changeStamp == null ? null : new Date( changeStamp.getTime() );
	}

	/**
 	 * Sets the associated changeStamp. 
 	 */
	public BdeWdupCatalogHistDOBranchKey setChangeStamp( final Date aValue ) {
		// Synchronize it with constructor
		DataObjectUtility.testFormat( aValue, false, "WDUP_CATALOG_HIST", "CHANGE_STAMP", 11, 3, false);		
		changeStamp = new Date( aValue.getTime() );
		return this;
	}
	
    /**
     * {@inheritDoc}
     */
    @Override
	public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
		// Hashing an incomplete key throws instead of returning a value, so a key must have both
		// parts set before it goes into a hash-based collection.
		if( id == null )
			throw new IllegalStateException( "Identifier id is null!" );
        hashCode = hashCode * PRIME + id.hashCode();
		if( changeStamp == null )
			throw new IllegalStateException( "Identifier changeStamp is null!" );
        hashCode = hashCode * PRIME + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public boolean equals( final Object aObject ) {
        if( this == aObject )
            return true;
        if( aObject == null )
            return false;
        if( getClass() != aObject.getClass() )
            return false;
        final BdeWdupCatalogHistDOBranchKey other = ( BdeWdupCatalogHistDOBranchKey ) aObject;
        // Unlike hashCode, equals accepts null parts and treats two null ids as equal.
        if( id == null ) {
            if( other.id != null )
                return false;
        } else if( ! id.equals( other.id ) )
            return false;
        if( changeStamp == null ) {
            if( other.changeStamp != null )
                return false;
        } else if( ! changeStamp.equals( other.changeStamp ) )
            return false;
        return true;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString( this, true );
	}
}

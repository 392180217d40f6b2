package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.TemporalType;

/**
 * The branch key for the entity BdeProductionAreaHistDO.
 */
@Embeddable
public class BdeProductionAreaHistDOBranchKey implements Serializable {

	@javax.persistence.Transient
	private static final long serialVersionUID = -1782638780L;

    /**
     * The unique internal database ID.
     */
    private java.lang.Long id;

    /** The time stamp at which the object was changed.
     */
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /**
     * Default constructor.
     */
    public BdeProductionAreaHistDOBranchKey() {
    }
    
    /**
     * Constructor.
     */
    public BdeProductionAreaHistDOBranchKey( java.lang.Long aId, java.util.Date aChangeStamp ) {
		// Both arguments are checked as non-nullable before assignment; a null aChangeStamp would
		// also throw at getTime() when it is copied.
		DataObjectUtility.testFormat(aId, false, "PRODUCTION_AREA_HIST", "ID", 19, 0, false);
        this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "PRODUCTION_AREA_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new java.util.Date( aChangeStamp.getTime() );
   } 

	/** Returns the object's property <code>id</code>.
	 */
    public java.lang.Long getId()
    {
        return this.id;
    }

    /** Sets the object's property <code>id</code>.
	 */
    public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDOBranchKey setId(java.lang.Long aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

	/** Returns the object's property <code>changeStamp</code>.
	 */
    public java.util.Date getChangeStamp()
    {
		// Calling this on a key built with the default
		// constructor, before setChangeStamp, returns null.
		return this.changeStamp == null ? null : new java.util.Date( this.changeStamp.getTime() );
    }

    /** Sets the object's property <code>changeStamp</code>.
	 */
    public com.peldato.mes.core.domain.entity.BdeProductionAreaHistDOBranchKey setChangeStamp(java.util.Date aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new java.util.Date( aValue.getTime() );
        return this;
    }

    /**
     * Returns the hash code of <code>this</code>.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if( id == null )
            throw new IllegalStateException( "Identifier id is null!" );

        // Must hash the same fields in the same order as BdeProductionAreaHistDO.hashCode, id then
        // changeStamp, so keys and entities agree on identity.
        hashCode = PRIME * hashCode + id.hashCode();
        if( changeStamp == null )
            throw new IllegalStateException( "Identifier changeStamp is null!" );

        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Determines if <code>this</code> equals <code>aObject</code>.
     */
    @Override
    public boolean equals( Object aObject ) {
        if( this == aObject )
            return true;

        if( aObject == null )
            return false;

        if( getClass() != aObject.getClass() )
            return false;

        final BdeProductionAreaHistDOBranchKey other = (BdeProductionAreaHistDOBranchKey) aObject;
        // Nulls compare equal here even though hashCode rejects them, so a default-constructed key
        // works with equals but not as a hash key.
        if( this.id == null ) {
            if( other.id != null )
                return false;
        } else if( !this.id.equals( other.id ) )
            return false;

        if( this.changeStamp == null ) {
            if( other.changeStamp != null )
                return false;
        } else if( !this.changeStamp.equals( other.changeStamp ) )
            return false;

        return true;
    }

    /**
     * Returns this object as a string.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString( this, true );
    }

}

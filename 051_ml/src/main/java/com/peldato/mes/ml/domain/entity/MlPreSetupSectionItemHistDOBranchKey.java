/*
 * Holds the two identifier fields of MlPreSetupSectionItemHistDO, id and changeStamp, as the
 * separate key type that the entity's @IdClass annotation names. The two-argument constructor and
 * the setters pass each value to testFormat with the same limits the entity uses, and they store a
 * copy of the Date. equals and hashCode follow the same rules as in the entity.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlPreSetupSectionItemHistDOBranchKey implements Serializable
{
//
// constants
//

    @Transient
    private static final long serialVersionUID = 1736891515L;

    //
    // fields (attributes)
    //

    /** Identifier property id, database column <code>ID</code>. */
    private Long         id;

    /** Identifier property changeStamp, database column <code>CHANGE_STAMP</code>. */
    private Date         changeStamp;

    //
    // constructors
    //

    /**
     * Default constructor.
     */
    public MlPreSetupSectionItemHistDOBranchKey()
    {
        super();
    }

    /**
     * Constructor to set all identifier properties at once.
     * @param aId Initial value for the property {@link #id}.
     * @param aChangeStamp Initial value for the property {@link #changeStamp}.
     */
    public MlPreSetupSectionItemHistDOBranchKey( Long aId, Date aChangeStamp )
    {
        super();

        DataObjectUtility.testFormat( aId, false, "PRE_SETUP_SECTION_ITEM_HIST", "ID", 19, 0, false );
        this.id = aId;

        DataObjectUtility.testFormat( aChangeStamp, false, "PRE_SETUP_SECTION_ITEM_HIST", "CHANGE_STAMP", 11, 3, false );
        // getTime is called without a null guard, so a null aChangeStamp that gets past testFormat
        // fails here with a NullPointerException.
        this.changeStamp = new Date( aChangeStamp.getTime() );
    }

    //
    // public properties
    //

    /** Setter and getter for property <code>id</code> */
    public Long getId()  { 
        return this.id;
    }

    public MlPreSetupSectionItemHistDOBranchKey setId( Long aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "ID", 19, 0, false );
        this.id = aValue;
        
        return this;
    }

    /** Setter and getter for property <code>changeStamp</code> */
    public Date getChangeStamp()  { 
        // Like the entity's getter, this returns null when changeStamp has not been set yet.
        return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
    }

    public MlPreSetupSectionItemHistDOBranchKey setChangeStamp( Date aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "CHANGE_STAMP", 11, 3, false );
        // Stores a copy, so changing the caller's Date later does not change this key's hash or
        // equality.
        this.changeStamp = new Date( aValue.getTime() );
        
        return this;
    }

    //
    // implementation of interface methods
    //

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int
        hashCode = 1;

        // Requires both fields to be set, the same as the entity. With id 5 and a changeStamp at
        // epoch time 0, the result is (31 + 5) × 31 + 0 = 1116, the same value the entity gives
        // for the same pair.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals( Object aObject )
    {
        if ( this == aObject ) {
            return true;
        }
        if ( aObject == null ) {
            return false;
        }
        if ( getClass() != aObject.getClass() ) {
            return false;
        }
        MlPreSetupSectionItemHistDOBranchKey other = (MlPreSetupSectionItemHistDOBranchKey)aObject;
        // Compares id and then changeStamp, treating two nulls as equal, so two
        // default-constructed keys are equal even though neither can be hashed.
        if ( this.id == null ) {
            if ( other.id != null ) {
                return false;
            }
        } else if ( !this.id.equals( other.id ) ) {
            return false;
        }
        if ( this.changeStamp == null ) {
            if ( other.changeStamp != null ) {
                return false;
            }
        } else if ( !this.changeStamp.equals( other.changeStamp ) ) {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return DataObjectUtility.toString( this, true );
    }

}

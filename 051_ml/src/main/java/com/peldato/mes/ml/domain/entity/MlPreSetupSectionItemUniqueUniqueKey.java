/*
 * Holds the three values that must be unique together on one PRE_SETUP_SECTION_ITEM row. The
 * object is a mutable value whose equality is its three fields. The constructor and the setters
 * pass each value to testFormat, and only subPosition is checked as nullable. Unlike the history
 * key, equals and hashCode accept null fields without throwing, so any instance, even one built
 * with the default constructor, can be used in hash-based collections. Changing a field after the
 * key is stored in such a collection changes its hash.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key over the columns PRE_SETUP_SECTION_ID, POSITION and SUB_POSITION of the
 * database table PRE_SETUP_SECTION_ITEM.
 */
public class MlPreSetupSectionItemUniqueUniqueKey
    implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = -5925599L;

//
// fields (attributes)
//

    /** Database column <code>PRE_SETUP_SECTION_ID</code>. */
    private Long preSetupSectionId;

    /** Database column <code>POSITION</code>. */
    private String position;

    /** Database column <code>SUB_POSITION</code>. */
    private String subPosition;

//
// constructors
//

    /** Default constructor. */
    public MlPreSetupSectionItemUniqueUniqueKey()
    {
        super();
    }

    /**
     * Constructor to set all fields.
     * @param aPreSetupSectionId Initial value for the field <code>preSetupSectionId</code>. 
     * @param aPosition Initial value for the field <code>position</code>. 
     * @param aSubPosition Initial value for the field <code>subPosition</code>. 
     */
    public MlPreSetupSectionItemUniqueUniqueKey( Long aPreSetupSectionId, String aPosition, String aSubPosition )
    {
        super();
        // The values are checked and assigned one at a time in declaration order, so a failure on
        // position happens after preSetupSectionId has already been stored in the new object.
        DataObjectUtility.testFormat( aPreSetupSectionId, false, "PRE_SETUP_SECTION_ITEM", "PRE_SETUP_SECTION_ID", 19, 0, false );
        this.preSetupSectionId = aPreSetupSectionId;
        DataObjectUtility.testFormat( aPosition, false, "PRE_SETUP_SECTION_ITEM", "POSITION", 128, 0, false );
        this.position = aPosition;
        // Passes nullable true, so a missing sub-position is a valid part of the key.
        DataObjectUtility.testFormat( aSubPosition, true, "PRE_SETUP_SECTION_ITEM", "SUB_POSITION", 128, 0, false );
        this.subPosition = aSubPosition;
    }

//
// public properties
//

    /** Gets the value of the attribute preSetupSectionId. */
    public Long getPreSetupSectionId()  { 
        return this.preSetupSectionId;
    }

    /**
     * Sets a new value to the attribute preSetupSectionId.
     * @param aValue New value of the attribute.
     * @return The object itself for use in fluent concatenation.
     */
    public MlPreSetupSectionItemUniqueUniqueKey setPreSetupSectionId( Long aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM", "PRE_SETUP_SECTION_ID", 19, 0, false );
        this.preSetupSectionId = aValue;
        return this;
    }

    /** Gets the value of the attribute position. */
    public String getPosition()  { 
        return this.position;
    }

    /**
     * Sets a new value to the attribute position.
     * @param aValue New value of the attribute.
     * @return The object itself for use in fluent concatenation.
     */
    public MlPreSetupSectionItemUniqueUniqueKey setPosition( String aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM", "POSITION", 128, 0, false );
        this.position = aValue;
        return this;
    }

    /** Gets the value of the attribute subPosition. */
    public String getSubPosition()  { 
        return this.subPosition;
    }

    /**
     * Sets a new value to the attribute subPosition.
     * @param aValue New value of the attribute.
     * @return The object itself for use in fluent concatenation.
     */
    public MlPreSetupSectionItemUniqueUniqueKey setSubPosition( String aValue )  { 
        DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_SECTION_ITEM", "SUB_POSITION", 128, 0, false );
        this.subPosition = aValue;
        return this;
    }

//
// implementation of interface methods
//

    @Override
    public int hashCode()
    {
        int
        hash = 7;
        // Combines the fields in a fixed order, with each null counting as 0. For example, 3, "A"
        // and null give 37 × 7 + 3 = 262, then 37 × 262 + 65 = 9759, then 37 × 9759 + 0 = 361083.
        hash = 37 * hash + (this.preSetupSectionId != null ? this.preSetupSectionId.hashCode() : 0 );
        hash = 37 * hash + (this.position != null ? this.position.hashCode() : 0 );
        hash = 37 * hash + (this.subPosition != null ? this.subPosition.hashCode() : 0 );

        return hash;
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
        MlPreSetupSectionItemUniqueUniqueKey other = (MlPreSetupSectionItemUniqueUniqueKey)aObject;
        // Objects.equals treats two nulls as equal, so keys that both lack a sub-position match
        // when the other two fields agree.
        if ( !Objects.equals( this.preSetupSectionId, other.preSetupSectionId ) ) {
            return false;
        }
        if ( !Objects.equals( this.position, other.position ) ) {
            return false;
        }
        if ( !Objects.equals( this.subPosition, other.subPosition ) ) {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        // Passes trace as true, the same as the other key classes.
        return DataObjectUtility.toString( this, true );
    }

}

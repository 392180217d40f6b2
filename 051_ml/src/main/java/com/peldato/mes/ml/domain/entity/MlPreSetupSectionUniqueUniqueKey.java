/*
 * Holds the three values that must be unique together on one PRE_SETUP_SECTION row, following the
 * same pattern as the section-item key. The constructor and the setters pass each value to
 * testFormat against PRE_SETUP_SECTION limits: 19 for the id, and 256 for name and destination, of
 * which only destination is nullable. equals and hashCode accept null fields without throwing, and
 * because the object can be changed through its setters, changing a field of a stored key moves
 * its hash.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key over the columns PRE_SETUP_ID, NAME and DESTINATION of the
 * database table PRE_SETUP_SECTION.
 */
public class MlPreSetupSectionUniqueUniqueKey
    implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = -595877639L;

//
// fields (attributes)
//

    /** Database column <code>PRE_SETUP_ID</code>. */
    private Long preSetupId;

    /** Database column <code>NAME</code>. */
    private String name;

    /** Database column <code>DESTINATION</code>. */
    private String destination;

//
// constructors
//

    /** Default constructor. */
    public MlPreSetupSectionUniqueUniqueKey()
    {
        super();
    }

    /**
     * Constructor to set all fields.
     * @param aPreSetupId Initial value for the field <code>preSetupId</code>. 
     * @param aName Initial value for the field <code>name</code>. 
     * @param aDestination Initial value for the field <code>destination</code>. 
     */
    public MlPreSetupSectionUniqueUniqueKey( Long aPreSetupId, String aName, String aDestination )
    {
        super();
        DataObjectUtility.testFormat( aPreSetupId, false, "PRE_SETUP_SECTION", "PRE_SETUP_ID", 19, 0, false );
        this.preSetupId = aPreSetupId;
        // NAME and DESTINATION allow 256 characters, twice the POSITION limit of the section-item
        // key.
        DataObjectUtility.testFormat( aName, false, "PRE_SETUP_SECTION", "NAME", 256, 0, false );
        this.name = aName;
        // Passes nullable true, so a section may be identified without a destination.
        DataObjectUtility.testFormat( aDestination, true, "PRE_SETUP_SECTION", "DESTINATION", 256, 0, false );
        this.destination = aDestination;
    }

//
// public properties
//

    /** Gets the value of the attribute preSetupId. */
    public Long getPreSetupId()  { 
        return this.preSetupId;
    }

    /**
     * Sets a new value to the attribute preSetupId.
     * @param aValue New value of the attribute.
     * @return The object itself for use in fluent concatenation.
     */
    public MlPreSetupSectionUniqueUniqueKey setPreSetupId( Long aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION", "PRE_SETUP_ID", 19, 0, false );
        this.preSetupId = aValue;
        return this;
    }

    /** Gets the value of the attribute name. */
    public String getName()  { 
        return this.name;
    }

    /**
     * Sets a new value to the attribute name.
     * @param aValue New value of the attribute.
     * @return The object itself for use in fluent concatenation.
     */
    public MlPreSetupSectionUniqueUniqueKey setName( String aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION", "NAME", 256, 0, false );
        this.name = aValue;
        return this;
    }

    /** Gets the value of the attribute destination. */
    public String getDestination()  { 
        return this.destination;
    }

    /**
     * Sets a new value to the attribute destination.
     * @param aValue New value of the attribute.
     * @return The object itself for use in fluent concatenation.
     */
    public MlPreSetupSectionUniqueUniqueKey setDestination( String aValue )  { 
        DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_SECTION", "DESTINATION", 256, 0, false );
        this.destination = aValue;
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
        // Combines the fields in order with 37, and each null counts as 0. For example, 2, "B" and
        // null give 37 × 7 + 2 = 261, then 37 × 261 + 66 = 9723, then 37 × 9723 + 0 = 359751.
        hash = 37 * hash + (this.preSetupId != null ? this.preSetupId.hashCode() : 0 );
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0 );
        hash = 37 * hash + (this.destination != null ? this.destination.hashCode() : 0 );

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
        MlPreSetupSectionUniqueUniqueKey other = (MlPreSetupSectionUniqueUniqueKey)aObject;
        // Compares preSetupId, then name, then destination, and returns at the first mismatch. Two
        // null destinations count as equal.
        if ( !Objects.equals( this.preSetupId, other.preSetupId ) ) {
            return false;
        }
        if ( !Objects.equals( this.name, other.name ) ) {
            return false;
        }
        if ( !Objects.equals( this.destination, other.destination ) ) {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        // Passes trace as true to DataObjectUtility.toString.
        return DataObjectUtility.toString( this, true );
    }

}

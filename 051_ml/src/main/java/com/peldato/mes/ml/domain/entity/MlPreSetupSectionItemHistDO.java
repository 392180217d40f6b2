/*
 * Maps one row of the ML.PRE_SETUP_SECTION_ITEM_HIST table to a mutable object whose identity is
 * the pair id and changeStamp; the same pair is held by MlPreSetupSectionItemHistDOBranchKey, the
 * class named in @IdClass. Every setter first passes the value to DataObjectUtility.testFormat
 * with the column's nullability, maximum length and precision, then stores it and returns this, so
 * calls can be chained. Date values are copied both on the way in and on the way out, so a caller
 * who changes a Date it passed in or got back does not change the stored one. The nested COLUMN
 * enum describes each column's Java type, maximum length, nullability and display resource for
 * code that works through the ColumnInfo interface. equals and hashCode read only the two key
 * fields, and hashCode needs both of them to be set.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
@Table(
    name = "PRE_SETUP_SECTION_ITEM_HIST",
    schema = "ML"
)
@IdClass( MlPreSetupSectionItemHistDOBranchKey.class )
public class MlPreSetupSectionItemHistDO
    implements Serializable, HistoryDataObject
{
//
// constants
//

    @Transient
    private static final long serialVersionUID = -174389757L;

//
// enums
//

    /** Enumeration of the columns of the <code>MlPreSetupSectionItemHistDO</code> class. */
    public static enum COLUMN implements ColumnInfo
    {
        /** Column over field <code>id</code>. */
        ID( 0, false, 19, Long.class ),

        /** Column over field <code>stamp</code>. */
        STAMP( 0, false, 14, Date.class ),

        /** Column over field <code>created</code>. */
        CREATED( 0, false, 14, Date.class ),

        /** Column over field <code>userId</code>. */
        USER_ID( 0, false, 19, Long.class ),

        /** Column over field <code>preSetupSectionId</code>. */
        PRE_SETUP_SECTION_ID( 0, false, 19, Long.class ),

        /** Column over field <code>position</code>. */
        POSITION( 0, false, 128, String.class ),

        /** Column over field <code>subPosition</code>. */
        SUB_POSITION( 0, true, 128, String.class ),

        /** Column over field <code>componentId</code>. */
        COMPONENT_ID( 0, false, 19, Long.class ),

        /** Column over field <code>snrMatId</code>. */
        SNR_MAT_ID( 0, true, 19, Long.class ),

        /** Column over field <code>hasCompNames</code>. */
        HAS_COMP_NAMES( 0, false, 1, Boolean.class ),

        /** Column over field <code>setupDate</code>. */
        SETUP_DATE( 0, true, 14, Date.class ),

        /** Column over field <code>changeStamp</code>. */
        CHANGE_STAMP( 93007, false, 11, Date.class ),

        /** Column over field <code>changeUserId</code>. */
        CHANGE_USER_ID( 81537, false, 20, Long.class ),

        /** Column over field <code>changeComment</code>. */
        CHANGE_COMMENT( 93008, true, 80, String.class ),

        /** Column over field <code>deletedStamp</code>. */
        DELETED_STAMP( 93009, true, 11, Date.class ),

        /**
         * Each constant's arguments are, in order, resource id, nullable, maximum length and Java
         * type. A resource id of 0 means the column has no translated label. HAS_COMP_NAMES
         * reports Boolean as its type even though the field stores an Integer, because callers see
         * it through isHasCompNames and setHasCompNames.
         */
        ;

        @Override
        public Class getType()
        {
            return this.type;
        }

        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }

        /** {@inheritDoc} */
        @Override
        public String toString()
        {
            // Starts from the constant name, for example "SUB_POSITION", and replaces it only when
            // a positive resource id is set. ID therefore prints "ID", while CHANGE_STAMP prints
            // whatever ResourcePool returns for 93007.
            String
            result = name();
            if (this.resourceId > 0) {
                result = ResourcePool.getInstance().getString( this.resourceId );
            }
            return result;
        }

        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

        /** {@inheritDoc} */
        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }

        /**
         * These are fixed per constant when the enum is built and are only read back through the
         * ColumnInfo getters.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType )
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
    }

    //
    // fields (attributes)
    //

    /** Database column <code>ID</code>. */
    @Column(  name="ID",  precision=0,  length=19, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=false )
    @Id
    private Long         id;

    /** Database column <code>STAMP</code>. */
    @Column(  name="STAMP",  precision=3,  length=14, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=false )
    @Temporal(TemporalType.TIMESTAMP)
    private Date         stamp;

    /** Database column <code>CREATED</code>. */
    @Column(  name="CREATED",  precision=3,  length=14, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=false )
    @Temporal(TemporalType.TIMESTAMP)
    private Date         created;

    /** Database column <code>USER_ID</code>. */
    @Column(  name="USER_ID",  precision=0,  length=19, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=false )
    private Long         userId;

    /** Database column <code>PRE_SETUP_SECTION_ID</code>. */
    @Column(  name="PRE_SETUP_SECTION_ID",  precision=0,  length=19, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=false )
    private Long         preSetupSectionId;

    /** Database column <code>POSITION</code>. */
    @Column(  name="POSITION",  precision=0,  length=128, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=false )
    private String       position;

    /** Database column <code>SUB_POSITION</code>. */
    @Column(  name="SUB_POSITION",  precision=0,  length=128, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=true )
    private String       subPosition;

    /** Database column <code>COMPONENT_ID</code>. */
    @Column(  name="COMPONENT_ID",  precision=0,  length=19, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=false )
    private Long         componentId;

    /** Database column <code>SNR_MAT_ID</code>. */
    @Column(  name="SNR_MAT_ID",  precision=0,  length=19, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=true )
    private Long         snrMatId;

    /** Database column <code>HAS_COMP_NAMES</code>. */
    @Column(  name="HAS_COMP_NAMES",  precision=0,  length=1, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=false )
    private Integer      hasCompNames;

    /** Database column <code>SETUP_DATE</code>. */
    @Column(  name="SETUP_DATE",  precision=3,  length=14, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=true )
    @Temporal(TemporalType.TIMESTAMP)
    private Date         setupDate;

    /** Database column <code>CHANGE_STAMP</code>. */
    @Column(  name="CHANGE_STAMP",  precision=3,  length=11, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=false )
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date         changeStamp;

    /** Database column <code>CHANGE_USER_ID</code>. */
    @Column(  name="CHANGE_USER_ID",  precision=0,  length=20, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=false )
    private Long         changeUserId;

    /** Database column <code>CHANGE_COMMENT</code>. */
    @Column(  name="CHANGE_COMMENT",  precision=0,  length=80, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=true )
    private String       changeComment;

    /** Database column <code>DELETED_STAMP</code>. */
    @Column(  name="DELETED_STAMP",  precision=3,  length=11, table="PRE_SETUP_SECTION_ITEM_HIST",  nullable=true )
    @Temporal(TemporalType.TIMESTAMP)
    private Date         deletedStamp;
    
    //
    // public properties
    //

    public Long getId()  { 
        return this.id;
    }

    public MlPreSetupSectionItemHistDO setId( Long aValue )  { 
        // The check runs before the assignment, so if testFormat throws, the field keeps its
        // previous value. The arguments here are non-nullable, length 19 and precision 0, the same
        // as in COLUMN.ID. id is one half of the identity used by equals and hashCode.
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "ID", 19, 0, false );
        this.id = aValue;
        
        return this;
    }

    public Date getStamp()  { 
        // Returns a new Date, or null when the field is unset, so the caller cannot change the
        // stored timestamp through the returned object.
        return this.stamp == null ? null : new Date( this.stamp.getTime() );
    }

    public MlPreSetupSectionItemHistDO setStamp( Date aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "STAMP", 14, 3, false );
        // Stores a copy of the argument, so changing the caller's Date later leaves this entity
        // unchanged.
        this.stamp = aValue == null ? null : new Date( aValue.getTime() );
        
        return this;
    }

    public Date getCreated()  { 
        return this.created == null ? null : new Date( this.created.getTime() );
    }

    public MlPreSetupSectionItemHistDO setCreated( Date aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "CREATED", 14, 3, false );
        this.created = aValue == null ? null : new Date( aValue.getTime() );
        
        return this;
    }

    public Long getUserId()  { 
        return this.userId;
    }

    public MlPreSetupSectionItemHistDO setUserId( Long aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "USER_ID", 19, 0, false );
        this.userId = aValue;
        
        return this;
    }

    public Long getPreSetupSectionId()  { 
        return this.preSetupSectionId;
    }

    public MlPreSetupSectionItemHistDO setPreSetupSectionId( Long aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "PRE_SETUP_SECTION_ID", 19, 0, false );
        this.preSetupSectionId = aValue;
        
        return this;
    }

    public String getPosition()  { 
        return this.position;
    }

    public MlPreSetupSectionItemHistDO setPosition( String aValue )  { 
        // POSITION allows up to 128 characters and is checked as non-nullable. SUB_POSITION below
        // uses the same length but is one of the few columns checked as nullable.
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "POSITION", 128, 0, false );
        this.position = aValue;
        
        return this;
    }

    public String getSubPosition()  { 
        return this.subPosition;
    }

    public MlPreSetupSectionItemHistDO setSubPosition( String aValue )  { 
        // Passes true for nullable, matching COLUMN.SUB_POSITION, so a null sub-position is
        // accepted here.
        DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_SECTION_ITEM_HIST", "SUB_POSITION", 128, 0, false );
        this.subPosition = aValue;
        
        return this;
    }

    public Long getComponentId()  { 
        return this.componentId;
    }

    public MlPreSetupSectionItemHistDO setComponentId( Long aValue )  { 
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "COMPONENT_ID", 19, 0, false );
        this.componentId = aValue;
        
        return this;
    }

    public Long getSnrMatId()  { 
        return this.snrMatId;
    }

    public MlPreSetupSectionItemHistDO setSnrMatId( Long aValue )  { 
        // SNR_MAT_ID is checked as nullable, while COMPONENT_ID above is not.
        DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_SECTION_ITEM_HIST", "SNR_MAT_ID", 19, 0, false );
        this.snrMatId = aValue;
        
        return this;
    }

    public Boolean isHasCompNames()  { 
        // Builds the Boolean from the stored Integer's text: a stored 1 becomes "1" and a stored 0
        // becomes "0", and ValueParser parses that text as Boolean.
        return ValueParser.format( Boolean.class, String.valueOf( this.hasCompNames ) );
    }

    public MlPreSetupSectionItemHistDO setHasCompNames( Boolean aValue )  {
        // Maps true to 1 and false to 0, so the stored value fits the one-character column. A null
        // argument skips the format check and sets the field to null.
        Integer temp = null; 
        if ( aValue != null ) {
            temp = aValue ? Integer.valueOf(1) : Integer.valueOf( 0 );
            DataObjectUtility.testFormat( temp, false, "PRE_SETUP_SECTION_ITEM_HIST", "HAS_COMP_NAMES", 1, 0, false );
        }
        this.hasCompNames = temp;
        
        return this;
    }

    public Date getSetupDate()  { 
        return this.setupDate == null ? null : new Date( this.setupDate.getTime() );
    }

    public MlPreSetupSectionItemHistDO setSetupDate( Date aValue )  { 
        // SETUP_DATE is checked as nullable, and a null argument stores null instead of a copy.
        DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_SECTION_ITEM_HIST", "SETUP_DATE", 14, 3, false );
        this.setupDate = aValue == null ? null : new Date( aValue.getTime() );
        
        return this;
    }

    public Date getChangeStamp()  { 
        return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
    }

    @Override
    public MlPreSetupSectionItemHistDO setChangeStamp( Date aValue )  { 
        // changeStamp is the second key field, checked with length 11 and precision 3. Changing it
        // on an instance that is already held in a hash-based collection changes that instance's
        // hashCode.
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "CHANGE_STAMP", 11, 3, false );
        this.changeStamp = aValue == null ? null : new Date( aValue.getTime() );
        
        return this;
    }

    public Long getChangeUserId()  { 
        return this.changeUserId;
    }

    @Override
    public MlPreSetupSectionItemHistDO setChangeUserId( Long aValue )  { 
        // CHANGE_USER_ID is checked with maximum length 20, one more than the other id columns.
        DataObjectUtility.testFormat( aValue, false, "PRE_SETUP_SECTION_ITEM_HIST", "CHANGE_USER_ID", 20, 0, false );
        this.changeUserId = aValue;
        
        return this;
    }

    public String getChangeComment()  { 
        return this.changeComment;
    }

    @Override
    public MlPreSetupSectionItemHistDO setChangeComment( String aValue )  { 
        // CHANGE_COMMENT is nullable and limited to 80 characters.
        DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_SECTION_ITEM_HIST", "CHANGE_COMMENT", 80, 0, false );
        this.changeComment = aValue;
        
        return this;
    }

    public Date getDeletedStamp()  { 
        return this.deletedStamp == null ? null : new Date( this.deletedStamp.getTime() );
    }

    @Override
    public MlPreSetupSectionItemHistDO setDeletedStamp( Date aValue )  { 
        // DELETED_STAMP is nullable, so null is a valid value here and is stored as null.
        DataObjectUtility.testFormat( aValue, true, "PRE_SETUP_SECTION_ITEM_HIST", "DELETED_STAMP", 11, 3, false );
        this.deletedStamp = aValue == null ? null : new Date( aValue.getTime() );
        
        return this;
    }

    //
    // implementation of interface methods
    //

    @Override
    public boolean equals( Object aObject )
    {
        if ( this == aObject ) {
            return true;
        }
        if ( aObject == null ) {
            return false;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals an instance of
        // this class.
        if ( getClass() != aObject.getClass() ) {
            return false;
        }
        MlPreSetupSectionItemHistDO other = (MlPreSetupSectionItemHistDO)aObject;
        // Compares only id and then changeStamp; two nulls count as equal, and the other columns
        // play no part. Two history rows with the same id but different change stamps are
        // therefore different.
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
    public int hashCode()
    {
        final int PRIME = 31;
        int
        hashCode = 1;

        // Throws instead of hashing a null key field, so an instance is only usable in hash-based
        // collections once both id and changeStamp are set, even though equals accepts nulls. For
        // example, with id 5 and changeStamp at epoch time 0, the result is 31 × (31 × 1 + 5) + 0
        // = 1116.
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
    public String toString()
    {
        // Passes trace as true to DataObjectUtility.toString.
        return toString( true );
    }

    /**
     * Provides a string representation of this entity for debugging or logging.
     * @param trace Passed on to {@link DataObjectUtility#toString(Object, boolean)}.
     * @return The {@link String} representation of this entity.
     */
    public String toString( boolean trace )
    {
        return DataObjectUtility.toString( this, trace );
    }

}

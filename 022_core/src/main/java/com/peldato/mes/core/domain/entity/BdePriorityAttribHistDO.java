package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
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

/**
 *  This table represents the History entity for the PRIORITY_ATTRIB table in the BDE database schema.
 * <br><br>Description of Table PRIORITY_ATTRIB_HIST:
 * BDE parameters for priority.
 * The priority attributes each are connected with an entry in the table
 * Codes.
 */
@Entity
@Table( name = "PRIORITY_ATTRIB_HIST", schema = "BDE" )
@IdClass( BdePriorityAttribHistDOBranchKey.class )
public class BdePriorityAttribHistDO
    implements Serializable, HistoryDataObject
{
    /** serialVersionUID. */
    @Transient
    private static final long serialVersionUID = -1022140954L;

    /**
     * List of column identifier.
     */
    public static enum COLUMN implements ColumnInfo
    {
        /** Database column info for CODE. */
        CODE(                0,             false,       50,        String.class),
        /** Database column info for PLANT_ID. */
        PLANT_ID(           0,             false,       19,           Long.class),
        /** Database column info for ATTRIBUTE_CODE_ID. */
        ATTRIBUTE_CODE_ID(  0,             false,       19,           Long.class),
        /** Database column info for ATTRIBUTE_CLASS_NAME. */
        ATTRIBUTE_CLASS_NAME(0,            false,       80,        String.class),
        /** Database column info for A_DATA. */
        A_DATA(              78119,         true,       1024,         String.class),
        /** Database column info for ATTRIBUTE_CLASS_ID. */
        ATTRIBUTE_CLASS_ID(  0,            true,        19,           Long.class),
        /** Database column info for VALIDATION_FAILURE. */
        VALIDATION_FAILURE(  0,            true,         9,          AttributeDataObject.ValidationFailure.class),
        /** Database column info for USER_ID. */
        USER_ID(              81537,        false,        19,          Long.class),
        /** Database column info for STAMP. */
        STAMP(                79790,        false,        11,          Date.class),
        /** Database column info for CREATED. */
        CREATED(              77851,        false,        11,          Date.class),
        /** Database column info for CHANGE_STAMP. */
        CHANGE_STAMP(          93007,        false,      11,          Date.class),
        /** Database column info for CHANGE_USER_ID. */
        CHANGE_USER_ID(       81537,        false,      20,          Long.class),
        /** Database column info for CHANGE_COMMENT. */
        CHANGE_COMMENT(        93008,        true,       80,         String.class),
        /** Database column info for DELETED_STAMP. */
        DELETED_STAMP(         93009,        true,       11,          Date.class);

        //CHECKSTYLE_OFF
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        //CHECKSTYLE_ON

        /**
         * CONSTRUCTOR.
         *
         * @param aResourceId - resource ID of column
         * @param isNullable  - nullable value for column
         * @param aMaxLen     - maximum length of the column attribute
         * @param aType       - column attribute type
         */
        private COLUMN( int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
        {
            this.maxLen              = aMaxLen;
            this.nullable            = isNullable;
            this.type                = aType;
            this.resourceId          = aResourceId;
        }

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

        /**
         * Columns that have a positive resource ID show their localized text from the
         * ResourcePool; columns with resource ID 0, such as the four key columns, fall back to the
         * enum constant name.
         */
        @Override
        public String toString()
        {
            final String _rval;
            if( this.resourceId > 0 )
            {
                _rval = ResourcePool.getInstance().getString( this.resourceId );
            }
            else
            {
                _rval = this.name();
            }
            return _rval;
        }

        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }
    };

    //
    // The Columns
    //

    /** The code - the priority ID - plant ID should determine priority uniquely. */
    @Column( name = "CODE", precision = 0, length = 50, table = "PRIORITY_ATTRIB_HIST", nullable = false )
    @Id
    private String code;

    /** Plant ID of priority. */
    @Column( name = "PLANT_ID", precision = 0, length = 19, table = "PRIORITY_ATTRIB_HIST", nullable = false )
    @Id
    private Long plantId;

    /** Code for attribute. */
    @Column( name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "PRIORITY_ATTRIB_HIST", nullable = false )
    @Id
    private Long attributeCodeId;

    /** The name of the class implementing the Attribute interface that manages this attribute. */
    @Column( name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "PRIORITY_ATTRIB_HIST", nullable = false )
    @Id
    private String attributeClassName;

    /** Attribute data. */
    @Column( name = "A_DATA", precision = 0, length = 1024, nullable = true,
                 table = "PRIORITY_ATTRIB_HIST" )
    private String data;

    /** Attribute class ID. */
    @Column( name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19,
                     table = "PRIORITY_ATTRIB_HIST", nullable = true )
    private Long attributeClassId;

    /** Validated the last time? If so, view results. */
    @Column( name = "VALIDATION_FAILURE", precision = 0, length = 9,
                 table = "PRIORITY_ATTRIB_HIST", nullable = true )
    private Integer validationFailure;

    /** User ID. */
    @Column( name = "USER_ID", precision = 0, length = 19,
                 table = "PRIORITY_ATTRIB_HIST", nullable = false )
    private Long userId;

    /** Time stamp of last update.\nTo be injected automatically.. */
    @Column( name = "STAMP", precision = 3, length = 11,
                 table = "PRIORITY_ATTRIB_HIST", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date stamp;

    /** Time stamp of creation.\nTo be injected automatically.. */
    @Column( name = "CREATED", precision = 3, length = 11,
                 table = "PRIORITY_ATTRIB_HIST", nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    private Date created;

    /** Time stamp of change for referencing revision.\nTo be injected automatically.. */
    @Column( name = "CHANGE_STAMP", precision = 3, length = 11,
                 table = "PRIORITY_ATTRIB_HIST", nullable = false )
    @Id
    @Temporal( TemporalType.TIMESTAMP )
    private Date changeStamp;

    /** Changing user.\nTo be injected automatically.. */
    @Column( name = "CHANGE_USER_ID", precision = 0,  length = 20,
                 table = "PRIORITY_ATTRIB_HIST", nullable = false )
    private Long changeUserId;

    /** Optional comment line.\nTo be injected automatically.. */
    @Column( name = "CHANGE_COMMENT", precision = 0, length = 80,
                 table = "PRIORITY_ATTRIB_HIST", nullable = true )
    private String changeComment;

    /** Time stamp of deletion.\nTo be injected automatically.. */
    @Column( name = "DELETED_STAMP", precision = 3, length = 11,
                 table = "PRIORITY_ATTRIB_HIST", nullable = true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date deletedStamp;

    /**
     * Returns Code (the priority ID - plant ID should determine priority uniquely)<br>
     * Null value not allowed!
     *
     * @return String representing CODE.
     */
    public String getCode()
    {
        return this.code;
    }

    /**
    * Sets Code (the priority ID - plant ID should determine priority uniquely)<br>
    * Null value not allowed!
    *
    * @param aValue new Code value to set
    * @return this object with the new Code value
    */
    public BdePriorityAttribHistDO setCode( String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "CODE", 50, 0, false );
        this.code = aValue;
        return this;
    }

    /**
     * Returns Plant ID of priority<br>
     * Null value not allowed!
     *
     * @return Long representing PLANT_ID.
     */
    public Long getPlantId()
    {
        return this.plantId;
    }

    /**
    * Sets Plant ID of priority<br>
    * Null value not allowed!
    *
    * @param aValue new Plant ID value to set
    * @return this object with the new Plant ID value
    */
    public BdePriorityAttribHistDO setPlantId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "PLANT_ID", 19, 0, false );
        this.plantId = aValue;
        return this;
    }

    /**
     * Returns Code ID for attribute<br>
     * Null value not allowed!
     *
     * @return Long representing ATTRIBUTE_CODE_ID.
     */
    public Long getAttributeCodeId()
    {
        return this.attributeCodeId;
    }

    /**
    * Sets Code ID for attribute<br>
    * Null value not allowed!
    *
    * @param aValue new Code ID value to set
    * @return this object with the new Code ID value
    */
    public BdePriorityAttribHistDO setAttributeCodeId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false );
        this.attributeCodeId = aValue;
        return this;
    }

    /**
     * Returns The name of the class implementing the Attribute interface that manages this attribute<br>
     * Null value not allowed!
     *
     * @return String representing ATTRIBUTE_CLASS_NAME.
     */
    public String getAttributeClassName()
    {
        return this.attributeClassName;
    }

    /**
    * Sets The name of the class implementing the Attribute interface that manages this attribute<br>
    * Null value not allowed!
    *
    * @param aValue new The name of the class implementing the Attribute interface that manages this attribute value to set
    * @return this object with the new The name of the class implementing the Attribute interface that manages this attribute value
    */
    public BdePriorityAttribHistDO setAttributeClassName( String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false );
        this.attributeClassName = aValue;
        return this;
    }

    /**
     * Returns the attribute data of column A_DATA.<br>
     * Null value allowed.
     *
     * @return String representing A_DATA.
     */
    public String getData()
    {
        return this.data;
    }

    /**
     * Sets the attribute data of column A_DATA.<br>
     * Null value allowed.
     *
     * @param aValue new A_DATA value to set
     * @return this object with the new A_DATA value
     */
    public BdePriorityAttribHistDO setData( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "PRIORITY_ATTRIB_HIST", "A_DATA", 1024, 0, false );
        this.data = aValue;
        return this;
    }

    /**
     * Returns the attribute class ID of column ATTRIBUTE_CLASS_ID.<br>
     * Null value allowed.
     *
     * @return Long representing ATTRIBUTE_CLASS_ID.
     */
    public Long getAttributeClassId()
    {
        return this.attributeClassId;
    }

    /**
     * Sets the attribute class ID of column ATTRIBUTE_CLASS_ID.<br>
     * Null value allowed.
     *
     * @param aValue new ATTRIBUTE_CLASS_ID value to set
     * @return this object with the new ATTRIBUTE_CLASS_ID value
     */
    public BdePriorityAttribHistDO setAttributeClassId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "PRIORITY_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false );
        this.attributeClassId = aValue;
        return this;
    }

    /**
    * Returns Flags to get last validation results for this attribute object.<br>
    * Null value allowed.<br>
    * <br><br>Description of Column VALIDATION_FAILURE:<br>.
    *
    * @return The enum type for VALIDATION_FAILURE.
    */
    public AttributeDataObject.ValidationFailure getValidationFailure()
    {
        // The column stores the enum's integer flag, not its name; a null column is passed to
        // getForFlag as it is, and the mapping back is decided there.
        return AttributeDataObject.ValidationFailure.getForFlag( this.validationFailure );
    }

    /**
    * Sets Flags to get last validation results for this attribute object.<br>
    * Null value allowed.<br>
    * <br><br>Description of Column VALIDATION_FAILURE:<br>.
    *
    * @param aValue new VALIDATION_FAILURE value to set
    * @return this object with the new VALIDATION_FAILURE value
    */
    public BdePriorityAttribHistDO setValidationFailure( AttributeDataObject.ValidationFailure aValue )
    {
        // A null enum clears the column instead of calling getFlag on null.
        if( aValue != null )
        {
            this.validationFailure = aValue.getFlag();
        }
        else
        {
            this.validationFailure = null;
        }
        return this;
    }

    /**
     * Returns the user ID.<br>
     * Null value not allowed!<br>
     * <br><br>Description of Column USER_ID:<br>.
     *
     * @return Long representing USER_ID.
     */
    public Long getUserId()
    {
        return this.userId;
    }

    /**
    * Sets the user ID.<br>
    * Null value not allowed!<br>
    * <br><br>Description of Column USER_ID:<br>.
    *
    * @param aValue new USER_ID value to set
    * @return this object with the new USER_ID value
    */
    public BdePriorityAttribHistDO setUserId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "USER_ID", 19, 0, false );
        this.userId = aValue;
        return this;
    }

    /**
     * Returns Time stamp of last update.\nTo be injected automatically.<br>
     * Null value not allowed!<br>
     * <br><br>Description of Column STAMP:<br>.
     *
     * @return Date representing STAMP.
     */
    public Date getStamp()
    {
        // A copy is returned because Date is mutable; a caller that changes the returned value
        // cannot change this entity's stored stamp. The other Date getters do the same.
        return ( this.stamp != null ? new Date( this.stamp.getTime() ) : null );
    }

    /**
    * Sets Time stamp of last update.\nTo be injected automatically.<br>
    * Null value not allowed!<br>
    * <br><br>Description of Column STAMP:<br>.
    *
    * @param aValue new STAMP value to set
    * @return this object with the new STAMP value
    */
    public BdePriorityAttribHistDO setStamp( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "STAMP", 11, 3, false );
        // The incoming Date is copied so that later changes to the caller's object do not reach
        // this entity. A null reaches this line only if testFormat lets it through.
        this.stamp = ( aValue != null ) ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Returns Time stamp of creation.\nTo be injected automatically.<br>
     * Null value not allowed!<br>
     * <br><br>Description of Column CREATED:<br>.
     *
     * @return Date representing CREATED.
     */
    public Date getCreated()
    {
        return ( this.created != null ? new Date( this.created.getTime() ) : null );
    }

    /**
    * Sets Time stamp of creation.\nTo be injected automatically.<br>
    * Null value not allowed!<br>
    * <br><br>Description of Column CREATED:<br>.
    *
    * @param aValue new CREATED value to set
    * @return this object with the new CREATED value
    */
    public BdePriorityAttribHistDO setCreated( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "CREATED", 11, 3, false );
        this.created = ( aValue != null ) ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Returns Time stamp of change for referencing revision.\nTo be injected automatically.<br>
     * Null value not allowed!<br>
     * <br><br>Description of Column CHANGE_STAMP:<br>.
     *
     * @return Date representing CHANGE_STAMP.
     */
    @Override
    public Date getChangeStamp()
    {
        return ( this.changeStamp != null ? new Date( this.changeStamp.getTime() ) : null );
    }

    /**
    * Sets Time stamp of change for referencing revision.\nTo be injected automatically.<br>
    * Null value not allowed!<br>
    * <br><br>Description of Column CHANGE_STAMP:<br>.
    *
    * @param aValue new CHANGE_STAMP value to set
    * @return this object with the new CHANGE_STAMP value
    */
    @Override
    public BdePriorityAttribHistDO setChangeStamp( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false );
        this.changeStamp = ( aValue != null ) ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Returns Changing user.\nTo be injected automatically.<br>
     * Null value not allowed!<br>
     * <br><br>Description of Column CHANGE_USER_ID:<br>.
     *
     * @return Long representing CHANGE_USER_ID.
     */
    @Override
    public Long getChangeUserId()
    {
        return this.changeUserId;
    }

    /**
    * Sets Changing user.\nTo be injected automatically.<br>
    * Null value not allowed!<br>
    * <br><br>Description of Column CHANGE_USER_ID:<br>.
    *
    * @param aValue new CHANGE_USER_ID value to set
    * @return this object with the new CHANGE_USER_ID value
    */
    @Override
    public BdePriorityAttribHistDO setChangeUserId( Long aValue )
    {
        // CHANGE_USER_ID allows 20 digits where USER_ID allows 19, in line with the COLUMN entry
        // and the @Column length.
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false );
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Returns Optional comment line.\nTo be injected automatically.<br>
     * Null value allowed.<br>
     * <br><br>Description of Column CHANGE_COMMENT:<br>.
     *
     * @return String representing CHANGE_COMMENT.
     */
    @Override
    public String getChangeComment()
    {
        return this.changeComment;
    }

    /**
     * Sets Optional comment line.\nTo be injected automatically.<br>
    *  Null value allowed.<br>
     * <br><br>Description of Column CHANGE_COMMENT:<br>.
     *
     * @param aValue new CHANGE_COMMENT value to set
     * @return this object with the new CHANGE_COMMENT value
     */
    @Override
    public BdePriorityAttribHistDO setChangeComment( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "PRIORITY_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false );
        this.changeComment = aValue;
        return this;
    }

    /**
     * Returns Time stamp of deletion.\nTo be injected automatically.<br>
     * Null value allowed.<br>
     * <br><br>Description of Column DELETED_STAMP:<br>.
     *
     * @return Date representing DELETED_STAMP.
     */
    public Date getDeletedStamp()
    {
        return ( this.deletedStamp != null ? new Date( this.deletedStamp.getTime() ) : null );
    }

    /**
     * Sets Time stamp of deletion.\nTo be injected automatically.<br>
    *  Null value allowed.<br>
     * <br><br>Description of Column DELETED_STAMP:<br>.
     *
     * @param aValue new DELETED_STAMP value to set
     * @return this object with the new DELETED_STAMP value
     */
    @Override
    public BdePriorityAttribHistDO setDeletedStamp( Date aValue )
    {
        // DELETED_STAMP is nullable, so null is accepted here and stored as null.
        DataObjectUtility.testFormat( aValue, true, "PRIORITY_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false );
        this.deletedStamp = ( aValue != null ) ? new Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Equality uses only the five primary-key columns, so two history rows with the same key but
     * different data, users or stamps compare equal.
     */
    @Override
    public boolean equals( Object aObject )
    {
        if( this == aObject )
            return true;
        if( aObject == null )
            return false;
        if( getClass() != aObject.getClass() )
            return false;

        final BdePriorityAttribHistDO other = (BdePriorityAttribHistDO)aObject;
        if( this.code == null )
        {
            if( other.code != null )
                return false;
        }
        else if( !this.code.equals( other.code ) )
            return false;
        if( this.plantId == null )
        {
            if( other.plantId != null )
                return false;
        }
        else if( !this.plantId.equals( other.plantId ) )
            return false;
        if( this.attributeCodeId == null )
        {
            if( other.attributeCodeId != null )
                return false;
        }
        else if( !this.attributeCodeId.equals( other.attributeCodeId ) )
            return false;
        if( this.attributeClassName == null )
        {
            if( other.attributeClassName != null )
                return false;
        }
        else if( !this.attributeClassName.equals( other.attributeClassName ) )
            return false;
        // changeStamp is compared with Date.equals, which compares the millisecond values.
        if( this.changeStamp == null )
        {
            if( other.changeStamp != null )
                return false;
        }
        else if( !this.changeStamp.equals( other.changeStamp ) )
            return false;
        return true;
    }

    /**
     * This uses the same five key fields as equals; it throws IllegalStateException on an unset
     * key field, so an entity cannot go into a hash-based collection until its key is complete.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int _result = 1;
        if( this.code == null )
            throw new IllegalStateException( "Identifier code is null!" );
        _result = PRIME * _result + this.code.hashCode();
        if( this.plantId == null )
            throw new IllegalStateException( "Identifier plantId is null!" );
        _result = PRIME * _result + this.plantId.hashCode();
        if( this.attributeCodeId == null )
            throw new IllegalStateException( "Identifier attributeCodeId is null!" );
        _result = PRIME * _result + this.attributeCodeId.hashCode();
        if( this.attributeClassName == null )
            throw new IllegalStateException( "Identifier attributeClassName is null!" );
        _result = PRIME * _result + this.attributeClassName.hashCode();
        if( this.changeStamp == null )
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        _result = PRIME * _result + this.changeStamp.hashCode();
        return _result;
    }

    @Override
    public String toString()
    {
        // This delegates to toString(boolean) with a full trace.
        return this.toString( true );
    }

    /**
    * Builds and returns a human readable string representation of this object.
    *
    * @param trace - switch for a complete trace
    * @return a string representation of the object
    */
    public String toString( boolean trace )
    {
        return DataObjectUtility.toString( this, trace );
    }
}

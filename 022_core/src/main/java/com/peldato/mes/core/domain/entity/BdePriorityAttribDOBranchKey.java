package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 *  BDE attributes of a priority.
 */
@Embeddable
public class BdePriorityAttribDOBranchKey
    implements Serializable
{
    /** serialVersionUID. */
    @Transient
    private static final long serialVersionUID = -1860583318L;

    /** The code - the priority ID - plant ID should determine priority uniquely. */
    private String code;

    /** Plant ID of priority. */
    private Long plantId;

    /** Code for attribute. */
    private Long attributeCodeId;

    /** The name of the class implementing the Attribute interface that manages this attribute. */
    private String attributeClassName;

    /**
     * CONSTRUCTOR.
     */
    public BdePriorityAttribDOBranchKey()
    {
    }

    /**
     * CONSTRUCTOR.
     *
     * @param aCode - code for priority attribute
     * @param aPlantId - plant id for priority attribute
     * @param aAttributeCodeId - code id for priority attribute
     * @param aAttributeClassName - class name for priority attribute
     */
    public BdePriorityAttribDOBranchKey( String aCode, Long aPlantId, Long aAttributeCodeId, String aAttributeClassName )
    {
        // Each argument is checked before it is stored, so a constructor that fails leaves no
        // half-filled key visible; the arguments are non-null, CODE is at most 50 long, PLANT_ID
        // and ATTRIBUTE_CODE_ID at most 19 digits, and ATTRIBUTE_CLASS_NAME at most 80 long.
        DataObjectUtility.testFormat( aCode, false, "PRIORITY_ATTRIB", "CODE", 50, 0, false );
        code = aCode;
        DataObjectUtility.testFormat( aPlantId, false, "PRIORITY_ATTRIB", "PLANT_ID", 19, 0, false );
        plantId = aPlantId;
        DataObjectUtility.testFormat( aAttributeCodeId, false, "PRIORITY_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false );
        attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat( aAttributeClassName, false, "PRIORITY_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0,
                                      false );
        attributeClassName = aAttributeClassName;
    }

    //
    // The Columns
    //

    /**
     * Returns Code (the priority ID - plant ID should determine priority uniquely)<br>
     * Null value not allowed!
     *
     * @return String representing CODE.
     */
    public String getCode()
    {
        return code;
    }

    /**
    * Sets Code (the priority ID - plant ID should determine priority uniquely)<br>
    * Null value not allowed!
    *
    * @param aValue new Code value to set
    * @return this key with the new Code value
    */
    public BdePriorityAttribDOBranchKey setCode( String aValue )
    {
        // The setters repeat the constructor's checks, so a key built with the no-argument
        // constructor and filled through setters is held to the same column limits.
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB", "CODE", 50, 0, false );
        code = aValue;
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
        return plantId;
    }

    /**
    * Sets Plant ID of priority<br>
    * Null value not allowed!
    *
    * @param aValue new Plant ID value to set
    * @return this key with the new Plant ID value
    */
    public BdePriorityAttribDOBranchKey setPlantId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB", "PLANT_ID", 19, 0, false );
        plantId = aValue;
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
        return attributeCodeId;
    }

    /**
    * Sets Code ID for attribute<br>
    * Null value not allowed!
    *
    * @param aValue new Code ID value to set
    * @return this key with the new Code ID value
    */
    public BdePriorityAttribDOBranchKey setAttributeCodeId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false );
        attributeCodeId = aValue;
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
        return attributeClassName;
    }

    /**
    * Sets The name of the class implementing the Attribute interface that manages this attribute<br>
    * Null value not allowed!
    *
    * @param aValue new The name of the class implementing the Attribute interface that manages this attribute value to set
    * @return this key with the new The name of the class implementing the Attribute interface that manages this attribute value
    */
    public BdePriorityAttribDOBranchKey setAttributeClassName( String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false );
        attributeClassName = aValue;
        return this;
    }

    /**
     * Every key field must be set before this is called; a null field throws IllegalStateException
     * instead of hashing, so a key from the no-argument constructor cannot be put into a hash set
     * or map until all four fields are filled.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int _result = 1;
        if( code == null )
            throw new IllegalStateException( "Identifier code is null!" );
        // The fields are folded in declaration order with factor 31; changing that order changes
        // every hash value but not equality.
        _result = PRIME * _result + code.hashCode();
        if( plantId == null )
            throw new IllegalStateException( "Identifier plantId is null!" );
        _result = PRIME * _result + plantId.hashCode();
        if( attributeCodeId == null )
            throw new IllegalStateException( "Identifier attributeCodeId is null!" );
        _result = PRIME * _result + attributeCodeId.hashCode();
        if( attributeClassName == null )
            throw new IllegalStateException( "Identifier attributeClassName is null!" );
        _result = PRIME * _result + attributeClassName.hashCode();
        return _result;
    }

    /**
     * Unlike hashCode, this accepts null fields and treats two nulls as equal, so two partly
     * filled keys can compare equal while neither can be hashed.
     */
    @Override
    public boolean equals( Object aObject )
    {
        if( this == aObject )
            return true;
        if( aObject == null )
            return false;
        // An exact class match is required, so a subclass instance never equals a plain key, and
        // the symmetry of equals is kept.
        if( getClass() != aObject.getClass() )
            return false;

        final BdePriorityAttribDOBranchKey other = (BdePriorityAttribDOBranchKey)aObject;
        if( code == null )
        {
            if( other.code != null )
                return false;
        }
        else if( !code.equals( other.code ) )
            return false;
        if( plantId == null )
        {
            if( other.plantId != null )
                return false;
        }
        else if( !plantId.equals( other.plantId ) )
            return false;
        if( attributeCodeId == null )
        {
            if( other.attributeCodeId != null )
                return false;
        }
        else if( !attributeCodeId.equals( other.attributeCodeId ) )
            return false;
        if( attributeClassName == null )
        {
            if( other.attributeClassName != null )
                return false;
        }
        else if( !attributeClassName.equals( other.attributeClassName ) )
            return false;
        return true;
    }

    /**
     * The output format is left to DataObjectUtility; the true argument is the same trace switch
     * that the history entity passes through.
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString( this, true );
    }
}

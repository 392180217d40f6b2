package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite primary key of the PRIORITY_ATTRIB_HIST table.
 */
@Embeddable
public class BdePriorityAttribHistDOBranchKey
    implements Serializable
{

    /** serialVersionUID. */
    @Transient
    private static final long serialVersionUID = -1272932404L;

    private String code;

    private Long plantId;

    private Long attributeCodeId;

    private String attributeClassName;

    /**
     * This must keep TIMESTAMP precision so that a key built from an entity's changeStamp matches
     * the stored row.
     */
    @Temporal( TemporalType.TIMESTAMP )
    private Date changeStamp;

    /**
     * CONSTRUCTOR.
     */
    public BdePriorityAttribHistDOBranchKey()
    {
    }

    /**
     * CONSTRUCTOR.
     *
     * @param aCode - code for priority attribute
     * @param aPlantId - plant id for priority attribute
     * @param aAttributeCodeId - code id for priority attribute
     * @param aAttributeClassName - class name for priority attribute
     * @param aChangeStamp - change stamp for priority attribute
     */
    public BdePriorityAttribHistDOBranchKey( String aCode, Long aPlantId, Long aAttributeCodeId,
                                             String aAttributeClassName, Date aChangeStamp)
    {
        DataObjectUtility.testFormat( aCode, false, "PRIORITY_ATTRIB_HIST", "CODE", 50, 0, false );
        this.code = aCode;
        DataObjectUtility.testFormat( aPlantId, false, "PRIORITY_ATTRIB_HIST", "PLANT_ID", 19, 0, false );
        this.plantId = aPlantId;
        DataObjectUtility.testFormat( aAttributeCodeId, false, "PRIORITY_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false );
        this.attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat( aAttributeClassName, false, "PRIORITY_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false );
        this.attributeClassName = aAttributeClassName;
        // The stamp is copied after the check, so the key does not share a Date object with the
        // caller. If testFormat ever let a null through, aChangeStamp.getTime() would throw
        // NullPointerException.
        DataObjectUtility.testFormat( aChangeStamp, false, "PRIORITY_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false );
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Returns Code<br>
     * Null value not allowed!
     *
     * @return String representing CODE.
     */
    public String getCode()
    {
        return this.code;
    }

    /**
    * Sets Code:<br>.
    *
    * Null value not allowed!
    *
    * @param aValue new Code value to set
    * @return this key with the new Code value
    */
    public BdePriorityAttribHistDOBranchKey setCode( String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "CODE", 50, 0, false );
        this.code = aValue;
        return this;
    }

    /**
     * Returns Plant id<br>
     * Null value not allowed!
     *
     * @return Long representing PLANT_ID.
     */
    public Long getPlantId()
    {
        return this.plantId;
    }

    /**
    * Sets Plant id:<br>.
    *
    * Null value not allowed!
    *
    * @param aValue new Plant id value to set
    * @return this key with the new Plant id value
    */
    public BdePriorityAttribHistDOBranchKey setPlantId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "PLANT_ID", 19, 0, false );
        this.plantId = aValue;
        return this;
    }

    /**
     * Returns Code ID for attribute.<br>
     * Null value not allowed!
     *
     * @return Long representing ATTRIBUTE_CODE_ID.
     */
    public Long getAttributeCodeId()
    {
        return this.attributeCodeId;
    }

    /**
    * Sets Code ID for attribute:<br>.
    *
    * Null value not allowed!
    *
    * @param aValue new Code ID value to set
    * @return this key with the new Code ID value
    */
    public BdePriorityAttribHistDOBranchKey setAttributeCodeId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false );
        this.attributeCodeId = aValue;
        return this;
    }

    /**
     * Returns Attribute class.<br>
     * Null value not allowed!
     *
     * @return String representing ATTRIBUTE_CLASS_NAME.
     */
    public String getAttributeClassName()
    {
        return this.attributeClassName;
    }

    /**
    * Sets Attribute class:<br>.
    *
    * Null value not allowed!
    *
    * @param aValue new Attribute class value to set
    * @return this key with the new Attribute class value
    */
    public BdePriorityAttribHistDOBranchKey setAttributeClassName( String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false );
        this.attributeClassName = aValue;
        return this;
    }

    /**
     * Returns Change stamp permits multiple history entries.<br>
     * Null value not allowed!
     *
     * @return Date representing CHANGE_STAMP.
     */
    public Date getChangeStamp()
    {
        // This always copies the stored Date; on a key from the no-argument constructor with no
        // stamp set yet, it returns null.
        return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
    }

    /**
    * Sets Change stamp permits multiple history entries:<br>.
    *
    * Null value not allowed!
    *
    * @param aValue new Change stamp permits multiple history entries value to set
    * @return this key with the new Change stamp permits multiple history entries value
    */
    public BdePriorityAttribHistDOBranchKey setChangeStamp( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "PRIORITY_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false );
        // The new value is copied just as in the constructor, so outside changes to the given Date
        // do not shift the key's identity.
        this.changeStamp = new Date( aValue.getTime() );
        return this;
    }

    /**
     * The hash combines the same five fields as the entity's hashCode, in the same order, so a key
     * and the entity it was built from produce equal hash values.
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

    /**
     * Null fields compare equal here, while hashCode rejects them; only fully set keys should be
     * used in hashed collections.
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

        final BdePriorityAttribHistDOBranchKey other = (BdePriorityAttribHistDOBranchKey)aObject;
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
        if( this.changeStamp == null )
        {
            if( other.changeStamp != null )
                return false;
        }
        else if( !this.changeStamp.equals( other.changeStamp ) )
            return false;
        return true;
    }

    @Override
    public String toString()
    {
        return DataObjectUtility.toString( this, true );
    }

}

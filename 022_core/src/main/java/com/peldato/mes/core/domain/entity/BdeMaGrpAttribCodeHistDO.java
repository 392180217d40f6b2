package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeHistDataObject;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity BdeMaGrpAttribCodeHistDO
 */
@Entity
@Table( name = "MA_GRP_ATTRIB_CODE_HIST", schema = "BDE" )
@IdClass(BdeMaGrpAttribCodeHistDOBranchKey.class)
public class BdeMaGrpAttribCodeHistDO implements java.io.Serializable, AttributeCodeHistDataObject
{
    /**
     * Serial version uid.
     */
    @Transient
    private static final long serialVersionUID = -1158802170L;
	
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getId()}
     */
    @Column(name="ID", precision=0, scale=0, length=19, table="MA_GRP_ATTRIB_CODE_HIST", nullable = false )
    @Id
    private Long id;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getCode()}
     */
    @Column(name="A_CODE", precision=0, scale=0, length=100, table="MA_GRP_ATTRIB_CODE_HIST", nullable = false )
    private String code;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getDescription()}
     */
    @Column(name="DESCRIPTION", precision=0, scale=0, length=256, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    private String description;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#isUnique()}
     */
    @Column(name="A_UNIQUE", precision=0, scale=0, length=1, table="MA_GRP_ATTRIB_CODE_HIST", nullable = false )
    private Integer unique;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getUserId()}
     */
    @Column(name="USER_ID", precision=0, scale=0, length=19, table="MA_GRP_ATTRIB_CODE_HIST", nullable = false )
    private Long userId;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getPlantId()}
     */
    @Column(name="PLANT_ID", precision=0, scale=0, length=19, table="MA_GRP_ATTRIB_CODE_HIST", nullable = false )
    private Long plantId;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getCreated()}
     */
    @Column(name="CREATED", precision=3, scale=0, length=11, table="MA_GRP_ATTRIB_CODE_HIST", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getStamp()}
     */
    @Column(name="STAMP", precision=3, scale=0, length=11, table="MA_GRP_ATTRIB_CODE_HIST", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getArchivStamp()}
     */
    @Column(name="ARCHIV_STAMP", precision=3, scale=0, length=11, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date archivStamp;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#isErpTransfer()}
     */
    @Column(name="ERP_TRANSFER", precision=0, scale=0, length=1, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    private Integer erpTransfer;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getTyp()}
     */
    @Column(name="TYP", precision=0, scale=0, length=10, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    private String typ;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#isApsTransfer()}
     */
    @Column(name="APS_TRANSFER", precision=0, scale=0, length=1, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    private Integer apsTransfer;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#isSctTransfer()}
     */
    @Column(name="SCT_TRANSFER", precision=0, scale=0, length=1, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    private Integer sctTransfer;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getAttributeCodeCatalogId()}
     */
    @Column(name="ATTRIBUTE_CODE_CATALOG_ID", precision=0, scale=0, length=19, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    private Long attributeCodeCatalogId;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#isAttributeClassMember()}
     */
    @Column(name="ATTRIBUTE_CLASS_MEMBER", precision=0, scale=0, length=1, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    private Integer attributeClassMember;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#isConditionGroupMember()}
     */
    @Column(name="CONDITION_GROUP_MEMBER", precision=0, scale=0, length=1, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    private Integer conditionGroupMember;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getEditableBy()}
     */
    @Column(name="EDITABLE_BY", precision=0, scale=0, length=10, table="MA_GRP_ATTRIB_CODE_HIST", nullable = false )
    private String editableBy;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#isPubSubMessageSender()}
     */
    @Column(name="PUB_SUB_MESSAGE_SENDER", precision=0, scale=0, length=1, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    private Integer pubSubMessageSender;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getChangeStamp()}
     */
    @Column(name="CHANGE_STAMP", precision=3, scale=0, length=11, table="MA_GRP_ATTRIB_CODE_HIST", nullable = false )
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getChangeUserId()}
     */
    @Column(name="CHANGE_USER_ID", precision=0, scale=0, length=20, table="MA_GRP_ATTRIB_CODE_HIST", nullable = false )
    private Long changeUserId;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getChangeComment()}
     */
    @Column(name="CHANGE_COMMENT", precision=0, scale=0, length=80, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    private String changeComment;
    /**
     * see {@link BdeMaGrpAttribCodeHistDO#getDeletedStamp()}
     */
    @Column(name="DELETED_STAMP", precision=3, scale=0, length=11, table="MA_GRP_ATTRIB_CODE_HIST", nullable = true )
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    /**
     * Column informations for entity BdeMaGrpAttribCodeHistDO.
     */
    public static enum COLUMN implements ColumnInfo
    {
        ID(0, false, 19, Long.class),
        A_CODE(73525, false, 100, String.class),
        DESCRIPTION(68162, true, 256, String.class),
        /**
         * Flag columns are typed Boolean here, though the entity stores them as Integer 0/1. The
         * typed enums (TYP, EDITABLE_BY) are stored as their flag strings.
         */
        A_UNIQUE(78187, false, 1, Boolean.class),
        USER_ID(81537, false, 19, Long.class),
        PLANT_ID(77914, false, 19, Long.class),
        CREATED(77851, false, 11, java.util.Date.class),
        STAMP(79790, false, 11, java.util.Date.class),
        ARCHIV_STAMP(77850, true, 11, java.util.Date.class),
        ERP_TRANSFER(74187, true, 1, Boolean.class),
        TYP(93345, true, 10, AttributeData.Typ.class),
        APS_TRANSFER(0, true, 1, Boolean.class),
        SCT_TRANSFER(0, true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
        EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class),
        /**
         * Together with ID this forms the composite identifier. Every history row of one attribute
         * code shares the ID and differs only by this timestamp.
         */
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, java.util.Date.class);
		
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
		
        /**
         * Arguments come in the order resource id, nullable, max length, type, which differs from
         * the field order above; keep the enum constants in that order.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
        	this.maxLen = aMaxLen;
        	this.nullable = isNullable;
        	this.type = aType;
        	this.resourceId = aResourceId;
        }
		
        /**
         * Returns the java type of the column.
         * {@inheritDoc}
         */
        @Override
        public Class getType()
        {
           return this.type;
        }
		
        /**
         * Returns the max length of the column.
         * {@inheritDoc}
         */
        @Override
        public int getMaxLength()
        {
           return this.maxLen;
        }
		
        /**
         * Returns the name of the column.
         * {@inheritDoc}
         */
        @Override
        public String toString()
        {
           // A positive resource id gives a localized column name from the resource pool; zero or
           // less falls back to the enum constant name, such as "APS_TRANSFER".
           return (this.resourceId > 0) ? ResourcePool.getInstance().getString(this.resourceId) : this.name();
        }
		
        /**
         * Returns if column is nullable.
         * {@inheritDoc}
         */
        @Override
        public boolean isNullable()
        {
           return this.nullable;
        }
		
        /**
         * Returns the resource id of the column.
         */
        @Override
        public int getResourceId()
        {
           return this.resourceId;
        }
    }

    /**
     * Get the identifier part id.
     * 
     * @return The identifier part.
     */
    public Long getId()
    {
        return this.id;
    }

    /**
     * Set the identifier part id.
     *
     * @param aValue The identifier part value.
     * @return The identifier.
     */
    public BdeMaGrpAttribCodeHistDO setId( final Long aValue )
    {
        // Each setter checks the value against the column's nullability, length and scale before
        // it assigns. The field is changed only after the check has returned.
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        
        return this;
    }

    /**
     * The only code name for an attribute group.
     *
     * @return The attribute.
     */
    public String getCode()
    {
        return this.code;
    }

    /**
     * Set the attribute code.
     *
     * @param aValue The attribute code.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setCode( final String aValue )
    {
        // The code is not nullable and holds at most 100 characters, matching the A_CODE column.
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE_HIST", "A_CODE", 100, 0, false);
        this.code = aValue;
        
        return this;
    }

    /**
     * Short description what the attribute represents.
     *
     * @return The attribute.
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * Set the attribute description.
     *
     * @param aValue The attribute description.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setDescription( final String aValue )
    {
        DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB_CODE_HIST", "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        
        return this;
    }

    /**
     * Indicates if any code can occur only one time in a attribute code group.
     *
     * @return The attribute.
     */
    public Boolean isUnique()
    {
        // The stored 0/1 Integer is turned into text and parsed back to a Boolean. A null field is
        // passed as the text "null", so the result for an unset flag depends on ValueParser.
        final Boolean result = ValueParser.format(Boolean.class, String.valueOf(this.unique));
        return result;
    }

    /**
     * Set the unique indicator.
     *
     * @param aValue The unique indicator.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setUnique( final Boolean aValue )
    {
        // A Boolean is stored as 1 for true and 0 for false. A null argument skips the format
        // check and stores null, even though A_UNIQUE is declared not nullable.
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MA_GRP_ATTRIB_CODE_HIST", "A_UNIQUE", 1, 0, false);
        }
        this.unique = temp;
        
        return this;
    }

    /**
     * Link to Userprofil.
     *
     * @return The attribute.
     */
    public Long getUserId()
    {
        return this.userId;
    }

    /**
     * Set the user id.
     *
     * @param aValue The user id.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setUserId( final Long aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        
        return this;
    }

    /**
     * Reference to the associated Factory (compound to plant).
     *
     * @return The attribute.
     */
    public Long getPlantId()
    {
        return this.plantId;
    }

    /**
     * Set the the plant id.
     *
     * @param aValue The the plant id.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setPlantId( final Long aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        
        return this;
    }

    /**
     * Timestamp on which this entity was created by the Factory data exchange through I-SOA (IBM MQ).If the entity was neither created nor changed by the I-SOA then this timestamp indicates the virgin state of it.
     *
     * @return The attribute.
     */
    public java.util.Date getCreated()
    {
        // Dates are copied on the way out and on the way in. A caller that changes a returned or a
        // passed Date therefore cannot change this entity's state.
        final java.util.Date result = this.created != null ? new java.util.Date(this.created.getTime()) : null;
        return result;
    }

    /**
     * Set the created timestamp.
     *
     * @param aValue The created timestamp.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setCreated( final java.util.Date aValue )
    {
        // The scale 3 passed here matches the column precision of 3 fractional digits, which is
        // millisecond resolution.
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE_HIST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        
        return this;
    }

    /**
     * Timestamp as virtual version identifier.If the entity is changed during an I-SOA operation then this timestamp can be set from outside the application.
     *
     * @return The attribute.
     */
    public java.util.Date getStamp()
    {
        final java.util.Date result = this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
        return result;
    }

    /**
     * Set the stamp timestamp.
     *
     * @param aValue The stamp timestamp.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setStamp( final java.util.Date aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        
        return this;
    }

    /**
     * The timestamp when this attribute code was archived.
     *
     * @return The attribute.
     */
    public java.util.Date getArchivStamp()
    {
        final java.util.Date result = this.archivStamp != null ? new java.util.Date(this.archivStamp.getTime()) : null;
        return result;
    }

    /**
     * Set the archive stamp.
     *
     * @param aValue The archive stamp.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setArchivStamp( final java.util.Date aValue )
    {
        DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB_CODE_HIST", "ARCHIV_STAMP", 11, 3, false);
        this.archivStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        
        return this;
    }

    /**
     * Indicates if this attribute was transferred to ERP.
     *
     * @return The attribute.
     */
    public Boolean isErpTransfer()
    {
        final Boolean result = ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
        return result;
    }

    /**
     * Set the erp transfer indicator.
     *
     * @param aValue The erp transfer indicator.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setErpTransfer( final Boolean aValue )
    {
        // Same 0/1 mapping as the unique flag. Null stays null, and only non-null values are
        // checked.
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MA_GRP_ATTRIB_CODE_HIST", "ERP_TRANSFER", 1, 0, false);
        }
        this.erpTransfer = temp;
        
        return this;
    }

    /**
     * The data type of the attribute. If it is null then this is a generic code attribute without a data type and without any data objects.
     *
     * @return The attribute.
     */
    public AttributeData.Typ getTyp()
    {
        // The stored flag string is turned back into the enum through getForFlag. A null column
        // goes through the same lookup.
        final AttributeData.Typ result = AttributeData.Typ.getForFlag(this.typ);
        return result;
    }

    /**
     * Set the data type.
     *
     * @param aValue The data type.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setTyp( final AttributeData.Typ aValue )
    {
        // Only the enum's flag string is persisted, and null clears the column. No length check is
        // run on the flag before it is stored.
        if (aValue != null)
        {
            this.typ = aValue.getFlag();
        }
        else
        {
            this.typ = null;
        }
        
        return this;
    }

    /**
     * Indicates if this attribute was transferred to any APS.
     *
     * @return The attribute.
     */
    public Boolean isApsTransfer()
    {
        final Boolean result = ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
        return result;
    }

    /**
     * Set the transferred to APS indicator.
     *
     * @param aValue The transferred to APS indicator.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setApsTransfer( final Boolean aValue )
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MA_GRP_ATTRIB_CODE_HIST", "APS_TRANSFER", 1, 0, false);
        }
        this.apsTransfer = temp;
        
        return this;
    }

    /**
     * Indicates if this attribute was transferred to any SCT.
     *
     * @return The attribute.
     */
    public Boolean isSctTransfer()
    {
        final Boolean result = ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
        return result;
    }

    /**
     * Set the transferred to SCT indicator.
     *
     * @param aValue The transferred to SCT indicator.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setSctTransfer( final Boolean aValue )
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MA_GRP_ATTRIB_CODE_HIST", "SCT_TRANSFER", 1, 0, false);
        }
        this.sctTransfer = temp;
        
        return this;
    }

    /**
     * The id of the linked attribute code catalog.
     *
     * @return The attribute.
     */
    public Long getAttributeCodeCatalogId()
    {
        return this.attributeCodeCatalogId;
    }

    /**
     * Set the AttributeCodeCatalog link.
     *
     * @param aValue The AttributeCodeCatalog id.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setAttributeCodeCatalogId( final Long aValue )
    {
        DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB_CODE_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;
        
        return this;
    }

    /**
     * Indicates if this attribute code is a member of an attribute class.
     *
     * @return The attribute.
     */
    public Boolean isAttributeClassMember()
    {
        final Boolean result = ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
        return result;
    }

    /**
     * Set the AttributeClassMember indicator.
     *
     * @param aValue The AttributeClassMember indicator.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setAttributeClassMember( final Boolean aValue )
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MA_GRP_ATTRIB_CODE_HIST", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
        this.attributeClassMember = temp;
        
        return this;
    }

    /**
     * Indicates if this attribute code is a member  of an condition group for variable condition evaluation.
     *
     * @return The attribute.
     */
    public Boolean isConditionGroupMember()
    {
        final Boolean result = ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
        return result;
    }

    /**
     * Set the ConditionGroupMember indicator.
     *
     * @param aValue The ConditionGroupMember indicator.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setConditionGroupMember( final Boolean aValue )
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MA_GRP_ATTRIB_CODE_HIST", "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
        this.conditionGroupMember = temp;
        
        return this;
    }

    /**
     * Indicates if the objects created based on this attribute are editable by the PDE or not.
     *
     * @return The attribute.
     */
    public AttributeEditableBy getEditableBy()
    {
        // Resolved through the flag lookup in the same way as TYP. The EDITABLE_BY column is not
        // nullable, yet the setter below still accepts null.
        final AttributeEditableBy result = AttributeEditableBy.getForFlag(this.editableBy);
        return result;
    }

    /**
     * Set the editable by indicator.
     *
     * @param aValue The editable by indicator.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setEditableBy( final AttributeEditableBy aValue )
    {
        if (aValue == null)
        {
            this.editableBy = null;
        }
        else if (aValue != AttributeEditableBy.UNDEF)
        {
            this.editableBy = aValue.getFlag();
        }
        
        return this;
    }

    /**
     * Indicates if this attribute code group is marked for exporting changed data objects.If the value is missing all sender flags of all attribute data belonging to this sender in the current plant must be identically.
     *
     * @return The attribute.
     */
    public Boolean isPubSubMessageSender()
    {
        final Boolean result = ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
        return result;
    }

    /**
     * Set the pub sub message sender indicator.
     *
     * @param aValue The pub sub message sender indicator.
     * @return The self pointer.
     */
    public BdeMaGrpAttribCodeHistDO setPubSubMessageSender( final Boolean aValue )
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "MA_GRP_ATTRIB_CODE_HIST", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
        this.pubSubMessageSender = temp;
        
        return this;
    }

    /**
     * The time stamp in UTC of the trigger event that modifies the ATTRIB_CODE.
     * {@inheritDoc}
     */
    @Override
    public java.util.Date getChangeStamp()
    {
        // Part of the identifier, so changing it on a managed entity changes which history row it
        // denotes.
        final java.util.Date result = this.changeStamp != null ? new java.util.Date(this.changeStamp.getTime()) : null;
        return result;
    }

    /**
     * Set the change stamp.
     * {@inheritDoc}
     */
    @Override
    public BdeMaGrpAttribCodeHistDO setChangeStamp( final java.util.Date aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        
        return this;
    }

    /**
     * The calling user ID of the trigger Event that modifies the ATTRIB_CODE.
     * {@inheritDoc}
     */
    @Override
    public Long getChangeUserId()
    {
        return this.changeUserId;
    }

    /**
     * Set the change user id.
     * {@inheritDoc}
     */
    @Override
    public BdeMaGrpAttribCodeHistDO setChangeUserId( final Long aValue )
    {
        // The length passed is 20 here, while USER_ID uses 19, matching the differing @Column
        // lengths.
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        
        return this;
    }

    /**
     * Information about the modification.
     * {@inheritDoc}
     */
    @Override
    public String getChangeComment()
    {
        return this.changeComment;
    }

    /**
     * Set the change comment.
     * {@inheritDoc}
     */
    @Override
    public BdeMaGrpAttribCodeHistDO setChangeComment( final String aValue )
    {
        DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        
        return this;
    }

    /**
     * The time stamp in UTC of the trigger event that deletes the ATTRIB_CODE.
     *
     * @return The attribute.
     */
    public java.util.Date getDeletedStamp()
    {
        final java.util.Date result = this.deletedStamp != null ? new java.util.Date(this.deletedStamp.getTime()) : null;
        return result;
    }

    /**
     * Set the deleted stamp.
     * {@inheritDoc}
     */
    @Override
    public BdeMaGrpAttribCodeHistDO setDeletedStamp( final java.util.Date aValue )
    {
        DataObjectUtility.testFormat(aValue, true, "MA_GRP_ATTRIB_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        
        return this;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( final Object aObject )
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeMaGrpAttribCodeHistDO other = (BdeMaGrpAttribCodeHistDO)aObject;
        // Equality uses only the two identifier parts, id and changeStamp. Two rows with the same
        // id and the same change time are equal whatever their other columns hold.
        if (this.id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if(!this.id.equals(other.id))
        {
            return false;
        }
        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if(!this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Hash over the same two identifier parts as equals, giving 31 * (31 * 1 + id hash) +
        // changeStamp hash.
        final int PRIME = 0x1f;
        int result = 0x01;
        
        // Unlike equals, which tolerates null parts, hashing needs both parts set. An entity
        // without id or changeStamp throws when it is put into a hash-based collection.
        if(this.id == null)
        {
            throw new java.lang.IllegalStateException("Identifier id is null!");
        }
        
        result = PRIME * result + this.id.hashCode();
        
        if(this.changeStamp == null)
        {
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
        }
        
        result = PRIME * result + this.changeStamp.hashCode();
        
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Delegates with the trace flag set to true.
        return toString(true);
    }

    /*
     * Returns the string representation of this entity.
     *
     * @param trace the trace flag.
     *
     * @return The string representation.
     */
    public String toString( final boolean trace )
    {
        return DataObjectUtility.toString(this, trace);
    }
}

package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.AttributeCodeHistDataObject;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;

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
 * DataObject for the entity {@link BdeCellAttribCodeHistDO CELL_ATTRIB_CODE_HIST}.
 * 
 * @ClassName: BdeCellAttribCodeHistDO
 */
@Entity
@Table(schema="BDE", name="CELL_ATTRIB_CODE_HIST" )
@IdClass( BdeCellAttribCodeHistDOBranchKey.class )
public class BdeCellAttribCodeHistDO implements java.io.Serializable, AttributeCodeHistDataObject
{
    /**
     * Serialization version of this history row. Change it only when the serialized form must stop
     * being compatible with earlier written instances.
     */
    @Transient
    private static final long serialVersionUID = 1367286499L;

    /** Column names of table <code>CELL_ATTRIB_CODE_HIST</code>. */
    public static enum COLUMN implements ColumnInfo
    {
        
            ID( 0, false, 19, Long.class ),
        
            A_CODE( 0, false, 100, String.class ),
        
            DESCRIPTION( 0, true, 256, String.class ),
        
            /**
             * The declared type is Boolean, but the field stores an Integer 0 or 1. Callers that
             * read getType see the Boolean view offered by isUnique and setUnique, not the stored
             * form.
             */
            A_UNIQUE( 0, true, 1, Boolean.class ),
        
            PLANT_ID( 0, false, 19, Long.class ),
        
            USER_ID( 0, false, 19, Long.class ),
        
            CREATED( 0, false, 14, Date.class ),
        
            STAMP( 0, false, 14, Date.class ),
        
            ARCHIV_STAMP( 0, true, 14, Date.class ),
        
            ERP_TRANSFER( 0, true, 1, Boolean.class ),
        
            /**
             * The declared type is the Typ enum, while the field holds the flag string produced by
             * getFlag. The length of 10 limits that flag string, not the enum name.
             */
            TYP( 0, true, 10, com.peldato.util.persistence.AttributeData.Typ.class ),
        
            APS_TRANSFER( 0, true, 1, Boolean.class ),
        
            ATTRIBUTE_CODE_CATALOG_ID( 0, true, 19, Long.class ),
        
            ATTRIBUTE_CLASS_MEMBER( 0, true, 1, Boolean.class ),
        
            CONDITION_GROUP_MEMBER( 0, true, 1, Boolean.class ),
        
            SCT_TRANSFER( 0, true, 1, Boolean.class ),
        
            EDITABLE_BY( 0, false, 10, com.peldato.util.persistence.AttributeEditableBy.class ),
        
            PUB_SUB_MESSAGE_SENDER( 0, true, 1, Boolean.class ),
        
            /**
             * The four CHANGE_ and DELETED_ columns are the only ones with nonzero resource ids,
             * so only they get localized labels. The other columns show their raw constant name.
             */
            CHANGE_STAMP( 93007, false, 11, Date.class ),
        
            /**
             * The length here is 20, not the 19 used for the other id columns. setChangeUserId
             * checks against this larger limit.
             */
            CHANGE_USER_ID( 81537, false, 20, Long.class ),
        
            CHANGE_COMMENT( 93008, true, 80, String.class ),
        
            DELETED_STAMP( 93009, true, 11, Date.class );
        
        private final int maxLen;
        private final boolean nullable; 
        @SuppressWarnings( "rawtypes" ) 
        private final Class   type;  
        private final int resourceId;
        
        /**
         * The parameter order is (resource id, nullable, max length, type). This differs from the
         * field order above, so new constants must follow the constructor order.
         */
        private COLUMN( int rid, boolean isNullable, int aMaxLen, @SuppressWarnings( "rawtypes" ) Class aType )
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = rid;
        }
        
        /**
         * {@inheritDoc}
         * 
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        @SuppressWarnings( "rawtypes" )
        public Class getType()
        {
            return type;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }
        

        @Override
        public String toString()
        {
            // A positive id looks up a display label in ResourcePool. Zero or a negative id skips
            // the lookup and returns the enum name, so labels never depend on the pool for those
            // columns.
            if ( resourceId > 0 )
            {
                return com.peldato.resource.ResourcePool.getInstance().getString( resourceId );
            }
            return name();
        }
        
        /**
         * {@inheritDoc}
         * 
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }
        
        /**
         * {@inheritDoc}
         * 
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
       
       
    }
    // Fields

    /** Table column name : <code>ID</code>. */
    @Column(name="ID", nullable=false, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 19)
    @Id
    private Long id;

    /** Table column name : <code>A_CODE</code>. */
    @Column(name="A_CODE", nullable=false, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 100)
    private String code;

    /** Table column name : <code>DESCRIPTION</code>. */
    @Column(name="DESCRIPTION", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 256)
    private String description;

    /** Table column name : <code>A_UNIQUE</code>. */
    @Column(name="A_UNIQUE", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 1)
    private Integer unique;

    /** Table column name : <code>PLANT_ID</code>. */
    @Column(name="PLANT_ID", nullable=false, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 19)
    private Long plantId;

    /** Table column name : <code>USER_ID</code>. */
    @Column(name="USER_ID", nullable=false, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 19)
    private Long userId;

    /** Table column name : <code>CREATED</code>. */
    @Temporal( TemporalType.TIMESTAMP )
    @Column(name="CREATED", nullable=false, table = "CELL_ATTRIB_CODE_HIST", precision = 3, length = 14)
    private Date created;

    /** Table column name : <code>STAMP</code>. */
    @Temporal( TemporalType.TIMESTAMP )
    @Column(name="STAMP", nullable=false, table = "CELL_ATTRIB_CODE_HIST", precision = 3, length = 14)
    private Date stamp;

    /** Table column name : <code>ARCHIV_STAMP</code>. */
    @Temporal( TemporalType.TIMESTAMP )
    @Column(name="ARCHIV_STAMP", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 3, length = 14)
    private Date archivStamp;

    /** Table column name : <code>ERP_TRANSFER</code>. */
    @Column(name="ERP_TRANSFER", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 1)
    private Integer erpTransfer;

    /** Table column name : <code>TYP</code>. */
    @Column(name="TYP", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 10)
    private String typ;

    /** Table column name : <code>APS_TRANSFER</code>. */
    @Column(name="APS_TRANSFER", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 1)
    private Integer apsTransfer;

    /** Table column name : <code>ATTRIBUTE_CODE_CATALOG_ID</code>. */
    @Column(name="ATTRIBUTE_CODE_CATALOG_ID", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 19)
    private Long attributeCodeCatalogId;

    /** Table column name : <code>ATTRIBUTE_CLASS_MEMBER</code>. */
    @Column(name="ATTRIBUTE_CLASS_MEMBER", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 1)
    private Integer attributeClassMember;

    /** Table column name : <code>CONDITION_GROUP_MEMBER</code>. */
    @Column(name="CONDITION_GROUP_MEMBER", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 1)
    private Integer conditionGroupMember;

    /** Table column name : <code>SCT_TRANSFER</code>. */
    @Column(name="SCT_TRANSFER", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 1)
    private Integer sctTransfer;

    /** Table column name : <code>EDITABLE_BY</code>. */
    @Column(name="EDITABLE_BY", nullable=false, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 10)
    private String editableBy;

    /** Table column name : <code>PUB_SUB_MESSAGE_SENDER</code>. */
    @Column(name="PUB_SUB_MESSAGE_SENDER", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 1)
    private Integer pubSubMessageSender;

    /** Table column name : <code>CHANGE_STAMP</code>. */
    @Id
    @Temporal( TemporalType.TIMESTAMP )
    @Column(name="CHANGE_STAMP", nullable=false, table = "CELL_ATTRIB_CODE_HIST", precision = 3, length = 11)
    private Date changeStamp;

    /** Table column name : <code>CHANGE_USER_ID</code>. */
    @Column(name="CHANGE_USER_ID", nullable=false, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 20)
    private Long changeUserId;

    /** Table column name : <code>CHANGE_COMMENT</code>. */
    @Column(name="CHANGE_COMMENT", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 0, length = 80)
    private String changeComment;

    /** Table column name : <code>DELETED_STAMP</code>. */
    @Temporal( TemporalType.TIMESTAMP )
    @Column(name="DELETED_STAMP", nullable=true, table = "CELL_ATTRIB_CODE_HIST", precision = 3, length = 11)
    private Date deletedStamp;

    // Property accessors

    /**
     * Return value of column <code>ID</code>.
     * 
     * @return <code>Long</code> value.
     */
    public Long getId()
    {
        return this.id;
    }

    /**
     * Set value of column <code>ID</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setId( Long aValue )
    {
        
        // testFormat receives nullable=false, table name, column name, length 19 and precision 0,
        // matching the @Column annotation. If the annotation changes, these literals must be
        // changed with it.
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE_HIST",
                                                             "ID", 19, 0, false );
        
        this.id = aValue;
        return this;
    }

    /**
     * Return value of column <code>A_CODE</code>.
     * 
     * @return <code>String</code> value.
     */
    public String getCode()
    {
        return this.code;
    }

    /**
     * Set value of column <code>A_CODE</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setCode( String aValue )
    {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE_HIST",
                                                             "A_CODE", 100, 0, false );
        
        this.code = aValue;
        return this;
    }

    /**
     * Return value of column <code>DESCRIPTION</code>.
     * 
     * @return <code>String</code> value.
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * Set value of column <code>DESCRIPTION</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setDescription( String aValue )
    {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "CELL_ATTRIB_CODE_HIST",
                                                             "DESCRIPTION", 256, 0, false );
        
        this.description = aValue;
        return this;
    }

    /**
     * Return value of column <code>A_UNIQUE</code>.
     * 
     * @return <code>Boolean</code> value.
     */
    public Boolean isUnique()
    {
        // The Integer is turned into text before parsing, so a null field becomes the string
        // "null". The result for an unset column therefore depends on how ValueParser handles that
        // text.
        return com.peldato.util.tool.ValueParser.format( Boolean.class, String.valueOf( this.unique ) );
    }

    /**
     * Set value of column <code>A_UNIQUE</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setUnique( Boolean aValue )
    {
        // The value is stored as 1 or 0 to fit the one-digit column. A null argument skips the
        // format check and clears the column, which the nullable=true setting allows.
        Integer temp = null;
        if ( aValue != null )
        {
           temp = aValue.booleanValue() ? 1 : 0 ;
           com.peldato.util.persistence.DataObjectUtility.testFormat( temp, true, "CELL_ATTRIB_CODE_HIST",
                                                                "A_UNIQUE", 1, 0, false );
        }
        
        this.unique = temp;
        return this;
    }

    /**
     * Return value of column <code>PLANT_ID</code>.
     * 
     * @return <code>Long</code> value.
     */
    public Long getPlantId()
    {
        return this.plantId;
    }

    /**
     * Set value of column <code>PLANT_ID</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setPlantId( Long aValue )
    {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE_HIST",
                                                             "PLANT_ID", 19, 0, false );
        
        this.plantId = aValue;
        return this;
    }

    /**
     * Return value of column <code>USER_ID</code>.
     * 
     * @return <code>Long</code> value.
     */
    public Long getUserId()
    {
        return this.userId;
    }

    /**
     * Set value of column <code>USER_ID</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setUserId( Long aValue )
    {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE_HIST",
                                                             "USER_ID", 19, 0, false );
        
        this.userId = aValue;
        return this;
    }

    /**
     * Return value of column <code>CREATED</code>.
     * 
     * @return <code>Date</code> value.
     */
    public Date getCreated()
    {
        // The getter returns a copy, so callers cannot change the stored timestamp through the
        // Date they receive. The setter copies its argument for the same reason.
        return this.created != null ? new java.util.Date( this.created.getTime() ) : null;
    }

    /**
     * Set value of column <code>CREATED</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setCreated( Date aValue )
    {
        
        // The check uses precision 3 with length 14, as declared on the column. The null check is
        // left to testFormat, because the copy below would pass a null through unchanged.
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE_HIST",
                                                             "CREATED", 14, 3, false );
        
        this.created = aValue != null ? new java.util.Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Return value of column <code>STAMP</code>.
     * 
     * @return <code>Date</code> value.
     */
    public Date getStamp()
    {
        return this.stamp != null ? new java.util.Date( this.stamp.getTime() ) : null;
    }

    /**
     * Set value of column <code>STAMP</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setStamp( Date aValue )
    {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE_HIST",
                                                             "STAMP", 14, 3, false );
        
        this.stamp = aValue != null ? new java.util.Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Return value of column <code>ARCHIV_STAMP</code>.
     * 
     * @return <code>Date</code> value.
     */
    public Date getArchivStamp()
    {
        return this.archivStamp != null ? new java.util.Date( this.archivStamp.getTime() ) : null;
    }

    /**
     * Set value of column <code>ARCHIV_STAMP</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setArchivStamp( Date aValue )
    {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "CELL_ATTRIB_CODE_HIST",
                                                             "ARCHIV_STAMP", 14, 3, false );
        
        this.archivStamp = aValue != null ? new java.util.Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Return value of column <code>ERP_TRANSFER</code>.
     * 
     * @return <code>Boolean</code> value.
     */
    public Boolean isErpTransfer()
    {
        return com.peldato.util.tool.ValueParser.format( Boolean.class, String.valueOf( this.erpTransfer ) );
    }

    /**
     * Set value of column <code>ERP_TRANSFER</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setErpTransfer( Boolean aValue )
    {
        Integer temp = null;
        if ( aValue != null )
        {
           temp = aValue.booleanValue() ? 1 : 0 ;
           com.peldato.util.persistence.DataObjectUtility.testFormat( temp, true, "CELL_ATTRIB_CODE_HIST",
                                                                "ERP_TRANSFER", 1, 0, false );
        }
        
        this.erpTransfer = temp;
        return this;
    }

    /**
     * Return value of column <code>TYP</code>.
     * 
     * @return <code>AttributeData.Typ</code> value.
     */
    public AttributeData.Typ getTyp()
    {
        // The stored flag string is mapped back to the enum. A value set through setTyp(null)
        // comes back as whatever getForFlag returns for null.
        return AttributeData.Typ.getForFlag( this.typ );
    }

    /**
     * Set value of column <code>TYP</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setTyp( AttributeData.Typ aValue )
    {
        
        // Only the enum's flag string is persisted, not its name. Renaming an enum constant is
        // safe, but changing its flag changes what is stored.
        if ( aValue != null )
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
     * Return value of column <code>APS_TRANSFER</code>.
     * 
     * @return <code>Boolean</code> value.
     */
    public Boolean isApsTransfer()
    {
        return com.peldato.util.tool.ValueParser.format( Boolean.class, String.valueOf( this.apsTransfer ) );
    }

    /**
     * Set value of column <code>APS_TRANSFER</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setApsTransfer( Boolean aValue )
    {
        Integer temp = null;
        if ( aValue != null )
        {
           temp = aValue.booleanValue() ? 1 : 0 ;
           com.peldato.util.persistence.DataObjectUtility.testFormat( temp, true, "CELL_ATTRIB_CODE_HIST",
                                                                "APS_TRANSFER", 1, 0, false );
        }
        
        this.apsTransfer = temp;
        return this;
    }

    /**
     * Return value of column <code>ATTRIBUTE_CODE_CATALOG_ID</code>.
     * 
     * @return <code>Long</code> value.
     */
    public Long getAttributeCodeCatalogId()
    {
        return this.attributeCodeCatalogId;
    }

    /**
     * Set value of column <code>ATTRIBUTE_CODE_CATALOG_ID</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setAttributeCodeCatalogId( Long aValue )
    {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "CELL_ATTRIB_CODE_HIST",
                                                             "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false );
        
        this.attributeCodeCatalogId = aValue;
        return this;
    }

    /**
     * Return value of column <code>ATTRIBUTE_CLASS_MEMBER</code>.
     * 
     * @return <code>Boolean</code> value.
     */
    public Boolean isAttributeClassMember()
    {
        return com.peldato.util.tool.ValueParser.format( Boolean.class, String.valueOf( this.attributeClassMember ) );
    }

    /**
     * Set value of column <code>ATTRIBUTE_CLASS_MEMBER</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setAttributeClassMember( Boolean aValue )
    {
        Integer temp = null;
        if ( aValue != null )
        {
           temp = aValue.booleanValue() ? 1 : 0 ;
           com.peldato.util.persistence.DataObjectUtility.testFormat( temp, true, "CELL_ATTRIB_CODE_HIST",
                                                                "ATTRIBUTE_CLASS_MEMBER", 1, 0, false );
        }
        
        this.attributeClassMember = temp;
        return this;
    }

    /**
     * Return value of column <code>CONDITION_GROUP_MEMBER</code>.
     * 
     * @return <code>Boolean</code> value.
     */
    public Boolean isConditionGroupMember()
    {
        return com.peldato.util.tool.ValueParser.format( Boolean.class, String.valueOf( this.conditionGroupMember ) );
    }

    /**
     * Set value of column <code>CONDITION_GROUP_MEMBER</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setConditionGroupMember( Boolean aValue )
    {
        Integer temp = null;
        if ( aValue != null )
        {
           temp = aValue.booleanValue() ? 1 : 0 ;
           com.peldato.util.persistence.DataObjectUtility.testFormat( temp, true, "CELL_ATTRIB_CODE_HIST",
                                                                "CONDITION_GROUP_MEMBER", 1, 0, false );
        }
        
        this.conditionGroupMember = temp;
        return this;
    }

    /**
     * Return value of column <code>SCT_TRANSFER</code>.
     * 
     * @return <code>Boolean</code> value.
     */
    public Boolean isSctTransfer()
    {
        return com.peldato.util.tool.ValueParser.format( Boolean.class, String.valueOf( this.sctTransfer ) );
    }

    /**
     * Set value of column <code>SCT_TRANSFER</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setSctTransfer( Boolean aValue )
    {
        Integer temp = null;
        if ( aValue != null )
        {
           temp = aValue.booleanValue() ? 1 : 0 ;
           com.peldato.util.persistence.DataObjectUtility.testFormat( temp, true, "CELL_ATTRIB_CODE_HIST",
                                                                "SCT_TRANSFER", 1, 0, false );
        }
        
        this.sctTransfer = temp;
        return this;
    }

    /**
     * Return value of column <code>EDITABLE_BY</code>.
     * 
     * @return <code>AttributeEditableBy</code> value.
     */
    public AttributeEditableBy getEditableBy()
    {
        return AttributeEditableBy.getForFlag( this.editableBy );
    }

    /**
     * Set value of column <code>EDITABLE_BY</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setEditableBy( AttributeEditableBy aValue )
    {
        
        // Unlike the other setters, this one runs no testFormat, so a null reaches the NOT NULL
        // column EDITABLE_BY. It would only be rejected later, when the row is written.
        if ( aValue == null )
        {
            this.editableBy = null;
        }
        else if ( aValue != AttributeEditableBy.UNDEF )
        {
            this.editableBy = aValue.getFlag();
        }

        return this;
    }

    /**
     * Return value of column <code>PUB_SUB_MESSAGE_SENDER</code>.
     * 
     * @return <code>Boolean</code> value.
     */
    public Boolean isPubSubMessageSender()
    {
        return com.peldato.util.tool.ValueParser.format( Boolean.class, String.valueOf( this.pubSubMessageSender ) );
    }

    /**
     * Set value of column <code>PUB_SUB_MESSAGE_SENDER</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    public BdeCellAttribCodeHistDO setPubSubMessageSender( Boolean aValue )
    {
        Integer temp = null;
        if ( aValue != null )
        {
           temp = aValue.booleanValue() ? 1 : 0 ;
           com.peldato.util.persistence.DataObjectUtility.testFormat( temp, true, "CELL_ATTRIB_CODE_HIST",
                                                                "PUB_SUB_MESSAGE_SENDER", 1, 0, false );
        }
        
        this.pubSubMessageSender = temp;
        return this;
    }

    /**
     * Return value of column <code>CHANGE_STAMP</code>.
     * 
     * @return <code>Date</code> value.
     */
    @Override
    public Date getChangeStamp()
    {
        return this.changeStamp != null ? new java.util.Date( this.changeStamp.getTime() ) : null;
    }

    /**
     * Set value of column <code>CHANGE_STAMP</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    @Override
    public BdeCellAttribCodeHistDO setChangeStamp( Date aValue )
    {
        
        // CHANGE_STAMP is part of the composite key together with ID. Here it is checked with
        // length 11 and precision 3, not the length 14 used for the other timestamps.
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE_HIST",
                                                             "CHANGE_STAMP", 11, 3, false );
        
        this.changeStamp = aValue != null ? new java.util.Date( aValue.getTime() ) : null;
        return this;
    }

    /**
     * Return value of column <code>CHANGE_USER_ID</code>.
     * 
     * @return <code>Long</code> value.
     */
    @Override
    public Long getChangeUserId()
    {
        return this.changeUserId;
    }

    /**
     * Set value of column <code>CHANGE_USER_ID</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    @Override
    public BdeCellAttribCodeHistDO setChangeUserId( Long aValue )
    {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, false, "CELL_ATTRIB_CODE_HIST",
                                                             "CHANGE_USER_ID", 20, 0, false );
        
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Return value of column <code>CHANGE_COMMENT</code>.
     * 
     * @return <code>String</code> value.
     */
    @Override
    public String getChangeComment()
    {
        return this.changeComment;
    }

    /**
     * Set value of column <code>CHANGE_COMMENT</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    @Override
    public BdeCellAttribCodeHistDO setChangeComment( String aValue )
    {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "CELL_ATTRIB_CODE_HIST",
                                                             "CHANGE_COMMENT", 80, 0, false );
        
        this.changeComment = aValue;
        return this;
    }

    /**
     * Return value of column <code>DELETED_STAMP</code>.
     * 
     * @return <code>Date</code> value.
     */
    public Date getDeletedStamp()
    {
        return this.deletedStamp != null ? new java.util.Date( this.deletedStamp.getTime() ) : null;
    }

    /**
     * Set value of column <code>DELETED_STAMP</code>.
     * 
     * @param aValue
     *        Value to set.
     * 
     * @return Reference to this object.
     */
    @Override
    public BdeCellAttribCodeHistDO setDeletedStamp( Date aValue )
    {
        
        com.peldato.util.persistence.DataObjectUtility.testFormat( aValue, true, "CELL_ATTRIB_CODE_HIST",
                                                             "DELETED_STAMP", 11, 3, false );
        
        this.deletedStamp = aValue != null ? new java.util.Date( aValue.getTime() ) : null;
        return this;
    }


   /**
    * {@inheritDoc}
    * 
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals( Object aObject )
   {
      // Equality uses only the key fields id and changeStamp, in line with the @IdClass. Two rows
      // with the same key compare equal even if their other columns differ.
      if( this == aObject )
      {
         return true;
      }
      if( aObject == null )
      {
         return false;
      }
      if( getClass() != aObject.getClass() )
      {
         return false;
      }
      // Two nulls in the same key field count as equal. So two unsaved instances with null keys
      // are equal to each other, even though hashCode throws for them.
      BdeCellAttribCodeHistDO other = (BdeCellAttribCodeHistDO) aObject;
      if( id == null )
      {
         if( other.id != null )
         {
            return false;
         }
      }
      else if( !id.equals( other.id ) )
      {
         return false;
      }
      if( changeStamp == null )
      {
         if( other.changeStamp != null )
         {
            return false;
         }
      }
      else if( !changeStamp.equals( other.changeStamp ) )
      {
         return false;
      }
      return true;
   }
   
   /**
    * {@inheritDoc}
    * 
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode()
   {
      // hashCode fails fast with IllegalStateException if either key field is null. Such instances
      // cannot be put into hash-based collections until both id and changeStamp are set.
      final int PRIME = 31;
      int hashCode = 1;
      if( id == null )
      {
         throw new IllegalStateException( "Identifier id is null!" );
      }
      // This follows the standard 31-based combining scheme. For example, id 5 gives 31*1 + 5 =
      // 36, and that result is then multiplied by 31 before the stamp's hash is added.
      hashCode = PRIME * hashCode + id.hashCode();

      if( changeStamp == null )
      {
         throw new IllegalStateException( "Identifier changeStamp is null!" );
      }
      hashCode = PRIME * hashCode + changeStamp.hashCode();

      return hashCode;
   }
   
   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("javadoc")
   @Override
   public String toString()
   {
      return toString( true );
   }
   
   /**
    * Creates a string representation of this object.
    * 
    * @param trace
    *        Flag passed on to {@code DataObjectUtility.toString}.
    * @return Generated string.
    */
   public String toString( boolean trace )
   {
      // The trace flag is passed on unchanged. The no-argument toString always uses true.
      return com.peldato.util.persistence.DataObjectUtility.toString( this, trace );
   }

    
}

package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeConditionGroupClass;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeCondition;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This class defines the data object for the table MA_GRP_ATTRIB_CODE 
 */
@I18nResource(name = "machineGroupAttributeCode", description = "A MachineGroupAttributeCode in the MES", resource = 102892)
@UniqueKeys(BdeMaGrpAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "MA_GRP_ATTRIB_CODE", schema = "BDE")
@AttributeFor(BdeMaGrpDO.class)
@AttributeConditionGroupClass(BdeMaGrpAttribCondGrpDO.class)
@I18nTranslatable(with = BdeMaGrpAcI18nDO.class)
@SuppressWarnings("deprecation")
public class BdeMaGrpAttribCodeDO implements Serializable, AttributeCodeDataObject<BdeMaGrpAttribCodeDO>
{
    /**
     * Serial version UID
     */
    @Transient
    private static final long serialVersionUID = 1592116613L;


    public static enum COLUMN implements ColumnInfo
    {
        /**Primary Key of this table */
        ID( 0, false,  19, Long.class ),
        /**Defines the code   */
        A_CODE( 73525, false,  100, String.class ),
        /**Defines the description.  */
        DESCRIPTION( 68162, true,  256, String.class ),
        /**Defines the 'a_unique' of this attribute code.  */
        A_UNIQUE( 78187, false,  1, Boolean.class ),
        /**Defines the 'user_id' of this attribute code.  */
        USER_ID( 81537, false,  19, Long.class ),
        /**Defines the ID of the site in which the resource is being used.  */
        PLANT_ID( 77914, false,  19, Long.class ),
        /**Defines the 'created' of this attribute code.  */
        CREATED( 77851, false,  11, Date.class ),
        /**Date which is written in each update and insert of the dataset.  */
        STAMP( 79790, false,  11, Date.class ),
        /**Defines the 'archiv_stamp' of this attribute code.  */
        ARCHIV_STAMP( 77850, true,  11, Date.class ),
        /**Defines the 'erp_transfer' of this attribute code.  */
        ERP_TRANSFER( 74187, true,  1, Boolean.class ),
        /**Defines the 'typ' of this attribute code.  */
        TYP( 93345, true,  10, AttributeData.Typ.class  ),
        /**Defines the 'aps_transfer' of this attribute code.  */
        APS_TRANSFER( 0, true,  1, Boolean.class ),
        /**Defines the 'sct_transfer' of this attribute code.  */
        SCT_TRANSFER( 0, true,  1, Boolean.class ),
        /**Defines the 'attribute_code_catalog_id' of this attribute code.  */
        ATTRIBUTE_CODE_CATALOG_ID( 0, true,  19, Long.class ),
        /**Denotes if the attribute is a member of a class.  */
        ATTRIBUTE_CLASS_MEMBER( 0, true,  1, Boolean.class ),
        /**Denotes if the attribute is a member of a condition group.  */
        CONDITION_GROUP_MEMBER( 0, true,  1, Boolean.class ),
        /**Defines the editable by behaviour of the attribute.  */
        EDITABLE_BY( 0, false,  10, AttributeEditableBy.class ),
        /**Defines the pub_sub_message_sender of this attribute code.  */
        PUB_SUB_MESSAGE_SENDER( 0, true,  1, Boolean.class ),
        ;


        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
        {
            maxLen=aMaxLen;
            nullable=isNullable;
            type=aType;
            resourceId=aResourceId;
        }
        /** {@inheritDoc} */
        @Override public Class getType(){ return type; }
        /** {@inheritDoc} */
        @Override public int getMaxLength(){ return maxLen; }
        /** {@inheritDoc} */
        @Override public String toString()
        {
            // Columns whose resource id is 0 are shown by their enum name, and the others by their
            // localized resource text. The result of toString therefore depends on the current
            // ResourcePool locale and should not be used as a stable key.
            if( resourceId > 0 )
            {
                return ResourcePool.getInstance().getString( resourceId );
            }
            return name();
        }
        /** {@inheritDoc} */
        @Override public boolean isNullable(){ return nullable; }
        /** {@inheritDoc} */
        @Override public int getResourceId(){ return resourceId; }
    }


    /**Defines the ID   */
    @Column(name="ID",precision=0,length=19 , table="MA_GRP_ATTRIB_CODE" , nullable=false  )
    
    @I18nColumn( name = "id", resource = 102838 )
    
    
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO , generator = "SEQ_MA_GRP_ATTRIB_CODE")
    
    private Long        id;


    /**Defines the code   */
    @Column(name="A_CODE",precision=0,length=100 , table="MA_GRP_ATTRIB_CODE" , nullable=false  )
    
    @I18nColumn( name = "code", resource = 101452, isKey = true )
    
    
    
    
    
    private String        code;


    /**Defines the description.  */
    @Column(name="DESCRIPTION",precision=0,length=256 , table="MA_GRP_ATTRIB_CODE" , nullable=true  )
    
    @I18nColumn( name = "description", resource = 101451 )
    
    
    
    
    
    private String        description;


    /**Defines the 'a_unique' of this attribute code.  */
    @Column(name="A_UNIQUE",precision=0,length=1 , table="MA_GRP_ATTRIB_CODE" , nullable=false  )
    
    
    
    
    
    
    private Integer        unique;


    /**Defines the 'user_id' of this attribute code.  */
    @Column(name="USER_ID",precision=0,length=19 , table="MA_GRP_ATTRIB_CODE" , nullable=false  )
    
    
    
    
    
    
    private Long        userId;


    /**Defines the ID of the site in which the resource is being used.  */
    @Column(name="PLANT_ID",precision=0,length=19 , table="MA_GRP_ATTRIB_CODE" , nullable=false  )
    
    @I18nColumn( name = "siteId", resource = 101409, isSiteId = true )
    
    
    
    private Long        plantId;


    /**Defines the 'created' of this attribute code.  */
    @Column(name="CREATED",precision=3,length=11 , table="MA_GRP_ATTRIB_CODE" , nullable=false  )
    
    
    
    
    
    @Temporal( TemporalType.TIMESTAMP )
    private Date        created;


    /**Date which is written in each update and insert of the dataset.  */
    @Column(name="STAMP",precision=3,length=11 , table="MA_GRP_ATTRIB_CODE" , nullable=false  )
    
    
    
    
    
    
    @Temporal( TemporalType.TIMESTAMP )
    private Date        stamp;


    /**Defines the 'archiv_stamp' of this attribute code.  */
    @Column(name="ARCHIV_STAMP",precision=3,length=11 , table="MA_GRP_ATTRIB_CODE" , nullable=true  )
    
    
    
    
    
    
    @Temporal( TemporalType.TIMESTAMP )
    private Date        archivStamp;


    /**Defines the 'erp_transfer' of this attribute code.  */
    @Column(name="ERP_TRANSFER",precision=0,length=1 , table="MA_GRP_ATTRIB_CODE" , nullable=true  )
    
    
    
    
    
    
    private Integer        erpTransfer;


    /**Defines the 'typ' of this attribute code.  */
    @Column(name="TYP",precision=0,length=10 , table="MA_GRP_ATTRIB_CODE" , nullable=true  )
    
    
    
    
    
    private String        typ;


    /**Defines the 'aps_transfer' of this attribute code.  */
    @Column(name="APS_TRANSFER",precision=0,length=1 , table="MA_GRP_ATTRIB_CODE" , nullable=true  )
    
    
    
    
    
    
    private Integer        apsTransfer;


    /**Defines the 'sct_transfer' of this attribute code.  */
    @Column(name="SCT_TRANSFER",precision=0,length=1 , table="MA_GRP_ATTRIB_CODE" , nullable=true  )
    
    
    
    
    
    
    private Integer        sctTransfer;


    /**Defines the 'attribute_code_catalog_id' of this attribute code.  */
    @Column(name="ATTRIBUTE_CODE_CATALOG_ID",precision=0,length=19 , table="MA_GRP_ATTRIB_CODE" , nullable=true  )
    
    
    
    
    
    
    private Long        attributeCodeCatalogId;


    /**Denotes if the attribute is a member of a class.  */
    @Column(name="ATTRIBUTE_CLASS_MEMBER",precision=0,length=1 , table="MA_GRP_ATTRIB_CODE" , nullable=true  )
    
    
    
    
    
    
    private Integer        attributeClassMember;


    /**Denotes if the attribute is a member of a condition group.  */
    @Column(name="CONDITION_GROUP_MEMBER",precision=0,length=1 , table="MA_GRP_ATTRIB_CODE" , nullable=true  )
    
    
    
    
    
    
    private Integer        conditionGroupMember;


    /**Defines the editable by behaviour of the attribute.  */
    @Column(name="EDITABLE_BY",precision=0,length=10 , table="MA_GRP_ATTRIB_CODE" , nullable=false  )
    
    
    
    
    
    private String        editableBy;


    /**Defines the pub_sub_message_sender of this attribute code.  */
    @Column(name="PUB_SUB_MESSAGE_SENDER",precision=0,length=1 , table="MA_GRP_ATTRIB_CODE" , nullable=true  )
    
    
    
    
    
    
    private Integer        pubSubMessageSender;


    /**
     * This collection is not persisted and is populated only through setAttributeConditions, so it
     * is null on any entity loaded from the database until someone sets it.
     */
    @Transient
    private Collection<AttributeCondition> attributeConditions;


    /**
     * This is the standard constructor of the resource BdeMaGrpAttribCodeDO
     */
    public BdeMaGrpAttribCodeDO()
    {
        // These defaults fill the non-nullable columns so that a freshly built object can pass the
        // format checks. Note that apsTransfer starts at 1 while the other transfer and membership
        // flags start at 0.
        unique           = 0;
        userId           = 0L;
        plantId          = 0L;
        // created and stamp are two separate Date objects, both taken at construction time, so
        // they may differ by a few milliseconds.
        created          = new Date();
        stamp            = new Date();
        apsTransfer      = 1;
        sctTransfer      = 0;
        attributeClassMember = 0;
        conditionGroupMember = 0;
        // The default "ANY" is a raw flag string. getEditableBy resolves it through
        // AttributeEditableBy.getForFlag, so it must stay a flag that method recognises.
        editableBy       = "ANY";
        pubSubMessageSender = 0;
    }


    /**
     * Returns the history data object class for this resource.
     * @return The class/ type of the history data object of this resource.
     */
    public Class<BdeMaGrpAttribCodeHistDO> getHistoryDataObjectClass()
    {
        // The history rows for this table are represented by BdeMaGrpAttribCodeHistDO.
        return BdeMaGrpAttribCodeHistDO.class;
    }

    /** I18n data for this entity - if available*/
    @Transient
    private transient BdeMaGrpAcI18nDO i18n = null;

    /**
     * Sets the i18n property
     * @param i18n {@link BdeMaGrpAcI18nDO} The i18n data for this entity
     * @return <code>this</code>
     */
    public BdeMaGrpAttribCodeDO setI18n( final BdeMaGrpAcI18nDO i18n )
    {
        this.i18n = i18n;
        return this;
    }

    /**
     * Returns the i18n data for this entity.
     * @return {@link BdeMaGrpAcI18nDO} The i18n data for this entity
     */
    public BdeMaGrpAcI18nDO getI18n()
    {
        return i18n;
    }


    /**
     * Return value for ID.
     * @return Long
     */
    public Long getId() 
    {
        return this.id;
    }

    /**
     * Sets value for ID.
     * @param aValue Long 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setId( final Long aValue )
    {
        // The format check runs before assignment, so if it rejects the value the field keeps its
        // old value.
        DataObjectUtility.testFormat( aValue, false, "MA_GRP_ATTRIB_CODE","ID", 19, 0, false );
        id = aValue;
        return this;
    }


    /**
     * Return value for A_CODE.
     * @return String
     */
    public String getCode() 
    {
        return this.code;
    }

    /**
     * Sets value for A_CODE.
     * @param aValue String 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setCode( final String aValue )
    {
        // The code is limited to 100 characters and must not be null, matching the A_CODE column
        // definition.
        DataObjectUtility.testFormat( aValue, false, "MA_GRP_ATTRIB_CODE","A_CODE", 100, 0, false );
        code = aValue;
        return this;
    }


    /**
     * Return value for DESCRIPTION.
     * @return String
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * Return value for DESCRIPTION.
     * @return String
     */
	public String getDescription(final boolean i18nTranslated) 
	{ 
		// The translation is used only when one was requested and i18n has been attached. The
		// untranslated description is handed over so the i18n object can fall back to it.
		if( i18nTranslated && i18n != null ) 
        {
            return i18n.getDescription( description );
        }
		else
		{
			return this.description;
		}
	}

    /**
     * Sets value for DESCRIPTION.
     * @param aValue String 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setDescription( final String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MA_GRP_ATTRIB_CODE","DESCRIPTION", 256, 0, false );
        description = aValue;
        return this;
    }


    /**
     * Return value for A_UNIQUE.
     * @return Boolean
     */
    public Boolean isUnique() 
    {
        // The flag is stored as an Integer and read back by parsing its string form. A null field
        // turns into the text "null" before it is parsed, so what comes back for null depends on
        // how ValueParser handles that text.
        return ValueParser.format( Boolean.class, String.valueOf( unique ) );
    }

    /**
     * Sets value for A_UNIQUE.
     * @param aValue Boolean 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setUnique( final Boolean aValue )
    {
        // A null argument skips the format check and stores null, even though A_UNIQUE is declared
        // non-nullable. The column constraint is therefore only enforced when the row is written.
        Integer temp = null;
        if( aValue != null )
        {
            // true is stored as 1 and false as 0, which fits the one-digit length of the column.
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat( temp, false, "MA_GRP_ATTRIB_CODE","A_UNIQUE", 1, 0, false );
        }
        
        unique = temp;
        return this;
    }


    /**
     * Return value for USER_ID.
     * @return Long
     */
    public Long getUserId() 
    {
        return this.userId;
    }

    /**
     * Sets value for USER_ID.
     * @param aValue Long 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setUserId( final Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MA_GRP_ATTRIB_CODE","USER_ID", 19, 0, false );
        userId = aValue;
        return this;
    }


    /**
     * Return value for PLANT_ID.
     * @return Long
     */
    public Long getPlantId() 
    {
        return this.plantId;
    }

    /**
     * Sets value for PLANT_ID.
     * @param aValue Long 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setPlantId( final Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MA_GRP_ATTRIB_CODE","PLANT_ID", 19, 0, false );
        plantId = aValue;
        return this;
    }


    /**
     * Return value for CREATED.
     * @return Date
     */
    public Date getCreated() 
    {
        // A copy is returned because Date is mutable, so a caller changing the result cannot
        // change this entity's timestamp.
        return this.created != null ? new Date( this.created.getTime() ) : null;
    }

    /**
     * Sets value for CREATED.
     * @param aValue Date 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setCreated( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MA_GRP_ATTRIB_CODE","CREATED", 11, 3, false );
        // The incoming Date is copied for the same reason: a caller who changes its Date
        // afterwards does not change the stored value.
        this.created = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }


    /**
     * Return value for STAMP.
     * @return Date
     */
    public Date getStamp() 
    {
        return this.stamp != null ? new Date( this.stamp.getTime() ) : null;
    }

    /**
     * Sets value for STAMP.
     * @param aValue Date 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setStamp( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MA_GRP_ATTRIB_CODE","STAMP", 11, 3, false );
        this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }


    /**
     * Return value for ARCHIV_STAMP.
     * @return Date
     */
    public Date getArchivStamp() 
    {
        return this.archivStamp != null ? new Date( this.archivStamp.getTime() ) : null;
    }

    /**
     * Sets value for ARCHIV_STAMP.
     * @param aValue Date 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setArchivStamp( final Date aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MA_GRP_ATTRIB_CODE","ARCHIV_STAMP", 11, 3, false );
        this.archivStamp = aValue != null ? new Date( aValue.getTime() ) : null;
        return this;
    }


    /**
     * Return value for ERP_TRANSFER.
     * @return Boolean
     */
    public Boolean isErpTransfer() 
    {
        return ValueParser.format( Boolean.class, String.valueOf( erpTransfer ) );
    }

    /**
     * Sets value for ERP_TRANSFER.
     * @param aValue Boolean 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setErpTransfer( final Boolean aValue )
    {
        Integer temp = null;
        if( aValue != null )
        {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat( temp, true, "MA_GRP_ATTRIB_CODE","ERP_TRANSFER", 1, 0, false );
        }
        
        erpTransfer = temp;
        return this;
    }


    /**
     * Return value for TYP.
     * @return Typ
     */
    public AttributeData.Typ getTyp() 
    {
        // The stored flag string is converted back to the enum on every read, so any flag
        // getForFlag does not map behaves however that method treats unknown input.
        return AttributeData.Typ.getForFlag( typ );
    }

    /**
     * Sets value for TYP.
     * @param aValue Typ 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setTyp( final AttributeData.Typ aValue )
    {
        // The enum is stored as its flag string. A null argument clears the column, which TYP
        // allows.
        if( aValue != null )
        {
            typ = aValue.getFlag();
        }
        else
        {
            typ = null;
        }
        return this;
    }


    /**
     * Return value for APS_TRANSFER.
     * @return Boolean
     */
    public Boolean isApsTransfer() 
    {
        return ValueParser.format( Boolean.class, String.valueOf( apsTransfer ) );
    }

    /**
     * Sets value for APS_TRANSFER.
     * @param aValue Boolean 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setApsTransfer( final Boolean aValue )
    {
        Integer temp = null;
        if( aValue != null )
        {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat( temp, true, "MA_GRP_ATTRIB_CODE","APS_TRANSFER", 1, 0, false );
        }
        
        apsTransfer = temp;
        return this;
    }


    /**
     * Return value for SCT_TRANSFER.
     * @return Boolean
     */
    public Boolean isSctTransfer() 
    {
        return ValueParser.format( Boolean.class, String.valueOf( sctTransfer ) );
    }

    /**
     * Sets value for SCT_TRANSFER.
     * @param aValue Boolean 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setSctTransfer( final Boolean aValue )
    {
        Integer temp = null;
        if( aValue != null )
        {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat( temp, true, "MA_GRP_ATTRIB_CODE","SCT_TRANSFER", 1, 0, false );
        }
        
        sctTransfer = temp;
        return this;
    }


    /**
     * Return value for ATTRIBUTE_CODE_CATALOG_ID.
     * @return Long
     */
    public Long getAttributeCodeCatalogId() 
    {
        return this.attributeCodeCatalogId;
    }

    /**
     * Sets value for ATTRIBUTE_CODE_CATALOG_ID.
     * @param aValue Long 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setAttributeCodeCatalogId( final Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MA_GRP_ATTRIB_CODE","ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false );
        attributeCodeCatalogId = aValue;
        return this;
    }


    /**
     * Return value for ATTRIBUTE_CLASS_MEMBER.
     * @return Boolean
     */
    public Boolean isAttributeClassMember() 
    {
        return ValueParser.format( Boolean.class, String.valueOf( attributeClassMember ) );
    }

    /**
     * Sets value for ATTRIBUTE_CLASS_MEMBER.
     * @param aValue Boolean 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setAttributeClassMember( final Boolean aValue )
    {
        Integer temp = null;
        if( aValue != null )
        {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat( temp, true, "MA_GRP_ATTRIB_CODE","ATTRIBUTE_CLASS_MEMBER", 1, 0, false );
        }
        
        attributeClassMember = temp;
        return this;
    }


    /**
     * Return value for CONDITION_GROUP_MEMBER.
     * @return Boolean
     */
    public Boolean isConditionGroupMember() 
    {
        return ValueParser.format( Boolean.class, String.valueOf( conditionGroupMember ) );
    }

    /**
     * Sets value for CONDITION_GROUP_MEMBER.
     * @param aValue Boolean 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setConditionGroupMember( final Boolean aValue )
    {
        Integer temp = null;
        if( aValue != null )
        {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat( temp, true, "MA_GRP_ATTRIB_CODE","CONDITION_GROUP_MEMBER", 1, 0, false );
        }
        
        conditionGroupMember = temp;
        return this;
    }


    /**
     * Return value for EDITABLE_BY.
     * @return AttributeEditableBy
     */
    public AttributeEditableBy getEditableBy() 
    {
        return AttributeEditableBy.getForFlag( editableBy );
    }

    /**
     * Sets value for EDITABLE_BY.
     * @param aValue AttributeEditableBy 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setEditableBy( final AttributeEditableBy aValue )
    {
        // A null argument writes null into EDITABLE_BY, which is declared non-nullable, and no
        // format check runs here.
        if( aValue == null )
        {
            editableBy = null;
        }
        else if( aValue != AttributeEditableBy.UNDEF )
        {
            editableBy = aValue.getFlag();
        }
        return this;
    }


    /**
     * Return value for PUB_SUB_MESSAGE_SENDER.
     * @return Boolean
     */
    public Boolean isPubSubMessageSender() 
    {
        return ValueParser.format( Boolean.class, String.valueOf( pubSubMessageSender ) );
    }

    /**
     * Sets value for PUB_SUB_MESSAGE_SENDER.
     * @param aValue Boolean 
     * @return this - for method chaining
     */
    public BdeMaGrpAttribCodeDO setPubSubMessageSender( final Boolean aValue )
    {
        Integer temp = null;
        if( aValue != null )
        {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat( temp, true, "MA_GRP_ATTRIB_CODE","PUB_SUB_MESSAGE_SENDER", 1, 0, false );
        }
        
        pubSubMessageSender = temp;
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public BdeMaGrpAttribCodeDO setAttributeConditions( final Collection<AttributeCondition> aAttributeConditions )
    {
        this.attributeConditions = aAttributeConditions;
        return this;
    }

    /**
     * Returns the attribute conditions of this attribute code.
     * @return Collection of AttributeCondition
     */
    public Collection<AttributeCondition> getAttributeConditions()
    {
        return this.attributeConditions;
    }

    /** {@inheritDoc} */
    @Override public boolean equals( final Object aObject )
    {
        if( this == aObject )
        {
            return true;
        }
        if( aObject == null )
        {
            return false;
        }
        // The exact runtime class has to match, so a subclass or proxy instance is never equal to
        // a plain instance, even when the id is the same.
        if( getClass() != aObject.getClass() )
        {
            return false;
        }
        final BdeMaGrpAttribCodeDO other = (BdeMaGrpAttribCodeDO)aObject;
        // Two objects are equal exactly when their ids match, and two null ids also match. Every
        // other field is ignored, so copies of the same row with different content still compare
        // as equal.
        if( id == null )
        {
            if( other.id != null )
            {
                return false;
            }
        }
        else
        if( !id.equals( other.id ))
        {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override public int hashCode()
    {

        int hashCode = 1;
        final int PRIME = 31;

        // hashCode throws while id is unset, so an entity that has not been saved yet cannot be
        // put in a HashSet or used as a HashMap key. equals only compares ids, so two unsaved
        // objects with null ids count as equal.
        if (id == null)
        {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }

    /** {@inheritDoc} */
    @Override public String toString()
    {
        return toString( true );
    }

    /**
     * Returns a string representation of this data object.
     * @param trace passed on to the string conversion
     * @return String
     */
    @SuppressWarnings("hiding")
    public String toString( final boolean trace )
    {
        // The trace flag is passed through unchanged, and the no-argument toString always passes
        // true.
        return DataObjectUtility.toString( this, trace );
    }

    public int getMesAttributeTypFlag() {
        return MesAttributeType.MACHINE_GROUP.getFlag();
    }
}

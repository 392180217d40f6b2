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
 * Class    : {@linkplain MlWePosAttribCodeDO}.<br><br>
 * Type     : -.<br><br>
 * Function : A incomming goods position AttributeCode in the MES.<br><br>
 */
@I18nResource( name=            "incomingGoodsPositionAttributeCode"
             , description=     "A incomming goods position AttributeCode in the MES"
             , resource=        103440
             )
@UniqueKeys( value = { MlWePosAttribCodeUkUniqueKey.class } )
@Entity
@Table (   name    = "WE_POS_ATTRIB_CODE"
         , schema  = "ML"
         )
@AttributeFor( MlWePosDO.class )
@AttributeConditionGroupClass( MlWePosAttribCondGrpDO.class )
@I18nTranslatable( with = MlWePosAcI18nDO.class )
public class MlWePosAttribCodeDO
   implements Serializable, AttributeCodeDataObject<MlWePosAttribCodeDO>
{
   private static final long serialVersionUID = 581316051L;
   
   // -- inner types ----------------------------------------------------------
   
   /**
    * Enum {@linkplain COLUMN}: the columns with type, length and nullable flag.
    */
   public static enum COLUMN
      implements ColumnInfo
   {
      // constants -------------------------------------------------------------
      
      ID                         (                   0, false,  19, Long.class                     )
    , A_CODE                     (               73525, false, 100, String.class                   )
    , DESCRIPTION                (               68162,  true, 256, String.class                   )
    , A_UNIQUE                   (               78187, false,   1, Boolean.class                  ) // W_FLAG
    , USER_ID                    (               81537, false,  19, Long.class                     )
    , PLANT_ID                   (               77914, false,  19, Long.class                     )
    , CREATED                    (               77851, false,  11, Date.class                     )
    , STAMP                      (               79790, false,  11, Date.class                     )
    , ARCHIV_STAMP               (               77850,  true,  11, Date.class                     )
    , ERP_TRANSFER               (               74187,  true,   1, Boolean.class                  ) // W_FLAG
    , TYP                        (               93345,  true,  10, AttributeData.Typ.class )
    , APS_TRANSFER               (                   0,  true,   1, Boolean.class                  ) // W_FLAG
    , SCT_TRANSFER               (                   0,  true,   1, Boolean.class                  ) // W_FLAG
    , ATTRIBUTE_CODE_CATALOG_ID  (                   0,  true,  19, Long.class                     )
    , ATTRIBUTE_CLASS_MEMBER     (                   0,  true,   1, Boolean.class                  ) // W_FLAG
    , CONDITION_GROUP_MEMBER     (                   0,  true,   1, Boolean.class                  ) // W_FLAG
    , EDITABLE_BY                (                   0, false,  10, AttributeEditableBy.class  )
    , PUB_SUB_MESSAGE_SENDER     (                   0,  true,   1, Boolean.class                  ) // W_FLAG
      ;
      
      // members ---------------------------------------------------------------
      
      @SuppressWarnings( "rawtypes" )
      private final Class type;
      private final int   maxLen;
      private final boolean nullable;
      private final int resourceId;
      
      // construction ----------------------------------------------------------
      COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, @SuppressWarnings("rawtypes") final Class aType )
      {
         // The constructor arguments arrive in the order resource, nullable, length, type, which
         // is not the order of the fields, so take care when adding constants.
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }
      
      @Override
      @SuppressWarnings( "rawtypes" )
      public Class getType()
      {
         return type;
      }
      
      @Override
      public int getMaxLength()
      {
         return maxLen;
      }
      
      @Override
      public String toString()
      {
         // Columns whose resource id is 0 fall back to the constant name. Other columns show the
         // localized text from ResourcePool.
         if( resourceId > 0 )
         {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return super.toString();
      }
      
      @Override
      public boolean isNullable()
      {
         return nullable;
      }

      /** @see ColumnInfo#getResourceId() *//**
       * @return Id for this column in resource file.
       **/
      @Override
      public int getResourceId()
      {
         return resourceId;
      }
   }
   
   // -- members --------------------------------------------------------------
   
   /**
    * Identifier<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: ID<br>
    */
   @Column (   name 		   = "ID"
             , precision    = 0
             , length       = 19
             , table  		= "WE_POS_ATTRIB_CODE"
         	   , nullable  	= false
         	   )
   @I18nColumn(   name       = "id"
	             , resource   = 102838
	        	   )
   @Id
   @GeneratedValue(   strategy=GenerationType.AUTO
						   , generator="SEQ_WE_POS_ATTRIB_CODE"
						   )
   private Long id;
   
   /**
    * Code<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: A_CODE<br>
    */
   @Column (   name 		  = "A_CODE"
             , precision   = 0
             , length      = 100
             , table 	   	= "WE_POS_ATTRIB_CODE"
         	  , nullable    = false
         	  )
   @I18nColumn(   name       = "code"
               , resource   = 101452
               , isKey      = true
               )
   private String code;
   
   /**
    * Description<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: DESCRIPTION<br>
    */
   @Column (   name 		   = "DESCRIPTION"
             , precision    = 0
             , length       = 256
             , table  		= "WE_POS_ATTRIB_CODE"
         	   , nullable  	= true
         	   )
   @I18nColumn(   name       = "description"
             , resource   = 101451
              )
   private String description;
   
   /**
    * Unique<br>
    * Flag indicating that the attribute code must be unique.<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: A_UNIQUE<br>
    */
   @Column (   name 		   = "A_UNIQUE"
             , precision    = 0
             , length       = 1
             , table  		= "WE_POS_ATTRIB_CODE"
         	   , nullable  	= false
         	   )
   private Integer unique;
   
   /**
    * Foreign key to {@link MlSysUserData SysUserData}.<br>
    * Foreign key to {@link MlSysUserData SysUserData}.ID.<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: USER_ID<br>
    */
   @Column (   name 		   = "USER_ID"
             , precision    = 0
             , length       = 19
             , table  		= "WE_POS_ATTRIB_CODE"
         	   , nullable  	= false
         	   )
   private Long userId;
   
   /**
    * Reference to the {@linkplain com.peldato.mes.system.MlSysSite} the {@linkplain MlWePosAttribCodeDO} belongs to.<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: PLANT_ID<br>
    */
   @Column (   name 		   = "PLANT_ID"
             , precision    = 0
             , length       = 19
             , table  		= "WE_POS_ATTRIB_CODE"
         	   , nullable  	= false
         	   )
   @I18nColumn(   name       = "siteId"
               , resource   = 101409
               , isSiteId   = true
               )
   private Long plantId;
   
   /**
    * Created<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: CREATED
    */
   @Column (   name 		   = "CREATED"
             , precision    = 3
             , length       = 11
             , table  		= "WE_POS_ATTRIB_CODE"
             , nullable  	= false
             )
   @Temporal( TemporalType.TIMESTAMP )
   private Date created;
   
   /**
    * Stamp<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: STAMP
    */
   @Column (   name 		   = "STAMP"
             , precision    = 3
             , length       = 11
             , table  		= "WE_POS_ATTRIB_CODE"
             , nullable  	= false
             )
   @Temporal( TemporalType.TIMESTAMP )
   private Date stamp;
   
   /**
    * Archiv timestamp.<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: ARCHIV_STAMP<br>
    */
   @Column (   name 		   = "ARCHIV_STAMP"
             , precision    = 3
             , length       = 11
             , table  		= "WE_POS_ATTRIB_CODE"
         	   , nullable  	= true
         	   )
   @Temporal( TemporalType.TIMESTAMP )
   private Date archivStamp;
   
   /**
    * Flag indicating that this entry was successfully transferred to an ERP system.<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: ERP_TRANSFER<br>
    */
   @Column (   name 		   = "ERP_TRANSFER"
             , precision    = 0
             , length       = 1
             , table  		= "WE_POS_ATTRIB_CODE"
         	  , nullable  	= true
        		  )
   private Integer erpTransfer;
   
   /**
    * Typ for the master data relation.<br>
    * Defines if a transfer is needet for the full object, in case the field is set to null or "Full"; for "Ranges" there have be a entrie in TBL_MASTERDATA_RELATION (column MASTER_DATA_ID) where the range is defined).<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: TYP<br>
    */
   @Column (   name 		   = "TYP"
             , precision    = 0
             , length       = 10
             , table  		= "WE_POS_ATTRIB_CODE"
         	  , nullable  	= true
        		  )
   private String typ;
   
   /**
    * Flag indicating that this entry must be send to the APS system.<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: APS_TRANSFER<br>
    */
   @Column (   name 		   = "APS_TRANSFER"
             , precision    = 0
             , length       = 1
             , table  		= "WE_POS_ATTRIB_CODE"
         	  , nullable  	= true
        		  )
   private Integer apsTransfer;
   
   /**
    * Flag indicating that this entry must be send to the SCT system.
    */
   @Column (   name 		   = "SCT_TRANSFER"
             , precision    = 0
             , length       = 1
             , table  		= "WE_POS_ATTRIB_CODE"
         	  , nullable  	= true
        		  )
   private Integer sctTransfer;
   
   /**
    * ID of the {@linkplain com.peldato.mes.core.domain.entity.MlSysAttributeCodeCatalogDO} this attribute code belongs to.<br>
    * ID of attribute code catalog.<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: ATTRIBUTE_CODE_CATALOG_ID<br>
    */
   @Column (   name 		   = "ATTRIBUTE_CODE_CATALOG_ID"
             , precision    = 0
             , length       = 19
             , table  		= "WE_POS_ATTRIB_CODE"
         	   , nullable  	= true
         	   )
   private Long attributeCodeCatalogId;
   
   /**
    * Flag indicating that this attribute code is member of a {@linkplain com.peldato.util.attribute.code.catalog.AttributeCodeCatalog} and cannot be modifid in this table.<br>
    * If set the fields CODE and DESCRIPTION have not to be changed by the editor.<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: ATTRIBUTE_CLASS_MEMBER<br>
    */
   @Column (   name 		   = "ATTRIBUTE_CLASS_MEMBER"
             , precision    = 0
             , length       = 1
             , table  		= "WE_POS_ATTRIB_CODE"
         	   , nullable  	= true
         	   )
   private Integer attributeClassMember;
   
   /**
    * Flag indicating that this attribute code is member of a {@linkplain AttributeConditionGroup} and cannot be modifid in this table.<br>
    * If set the fields CODE and DESCRIPTION have not to be changed by the editor.<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: CONDITION_GROUP_MEMBER<br>
    */
   @Column (   name 		   = "CONDITION_GROUP_MEMBER"
             , precision    = 0
             , length       = 1
             , table  		= "WE_POS_ATTRIB_CODE"
         	   , nullable  	= true
         	   )
   private Integer conditionGroupMember;
   
   /**
    * Specifies if the user can edit that attribute by manually editor masks or only by reading translated master data, SCT or ERP systems.<br>
    * <br>
    * Table : WE_POS_ATTRIB_CODE<br>
    * Column: EDITABLE_BY<br>
    */
   @Column (   name 		   = "EDITABLE_BY"
             , precision    = 0
             , length       = 10
             , table  		= "WE_POS_ATTRIB_CODE"
         	  , nullable  	= false
        		  )
   private String editableBy;
   
   /**
    * Flag indicating that this entry must be send by the PubSub system.
    */
   @Column (   name 		   = "PUB_SUB_MESSAGE_SENDER"
             , precision    = 0
             , length       = 1
             , table  		= "WE_POS_ATTRIB_CODE"
         	  , nullable  	= true
        		  )
   private Integer pubSubMessageSender;
   
   /** internationalized data */
   @Transient private transient MlWePosAcI18nDO i18n = null;
   
   /**
    * Collection of {@linkplain AttributeCondition AttributeCondition}, which are attached to this {@linkplain AttributeDefinition AttributeCode} in {@linkplain AttributeConditionGroup#getAttributeCodes() AttributeConditionGroup#getAttributeCodes()}.<br>
    * This allows to get the conditions of this {@linkplain AttributeDefinition AttributeCode} for all define {@linkplain AttributeConditionGroup AttributeConditionGroups}.
    */
   @Transient private Collection<AttributeCondition> attributeConditions;
   
   // construction ---------------------------------------------------------------
   
   /**
    * Creates a new instance initialized with the default column values.
    */
   public MlWePosAttribCodeDO()
   {
      // These defaults fill the columns declared not nullable, such as unique, userId, plantId,
      // created, stamp and editableBy. That lets a new instance satisfy the mapping before the
      // setters are called. A userId and plantId of 0 are placeholders that have to be replaced.
      unique = 0;
      userId = 0L;
      plantId = 0L;
      // Both created and stamp are set to the time of construction, not the time of insert.
      created = new Date();
      stamp = new Date();
      // APS transfer starts as 1 (set), while SCT transfer, the member flags and the PubSub flag
      // start as 0. ERP_TRANSFER and ARCHIV_STAMP are left null.
      apsTransfer = 1;
      sctTransfer = 0;
      attributeClassMember = 0;
      conditionGroupMember = 0;
      editableBy = "ANY";
      pubSubMessageSender = 0;
   }
   
   // getter/setter --------------------------------------------------------------
   
   /** @see AttributeDefinition#getHistoryDataObjectClass() *//**
    * @return @see AttributeDefinition#getHistoryDataObjectClass()
    **/
   public Class<MlWePosAttribCodeHistDO> getHistoryDataObjectClass()
   {
      // History rows for this code are stored as MlWePosAttribCodeHistDO.
      return MlWePosAttribCodeHistDO.class;
   }
   
   /**
    * Sets internationalized data for this data object.
    * @param i18n internationalized data for this data object.
    * @return self
    */
   public MlWePosAttribCodeDO setI18n( MlWePosAcI18nDO i18n )
   {
      // i18n is transient and not persisted, so it is lost on serialization and must be set again
      // after loading.
      this.i18n = i18n;
      return this;
   }
   
   /**
    * @return internationalized data for this data object.
    */
   public MlWePosAcI18nDO getI18n()
   {
      return i18n;
   }
   
   /**
    * Identifier<br>
    * <br>
    * @return Identifier<br>
    * <br>
    */
   public Long getId()
   {
      return id;
   }
   
   /** @see AttributeCodeDataObject#setId(Long) */
   @Override
   public MlWePosAttribCodeDO setId(Long aValue)
   {
      // The ID is validated as non-null with at most 19 digits before it is stored. An invalid
      // value is never assigned.
      DataObjectUtility.testFormat( aValue, false, "WE_POS_ATTRIB_CODE", "ID", 19, 0, false );
      id = aValue;
      return this;
   }
   
   /**
    * Code<br>
    * <br>
    * @return Code<br>
    * <br>
    */
   @Override
   public String getCode()
   {
      return code;
   }
   
   /** @see AttributeDefinition#setCode(String) */
   @Override
   public MlWePosAttribCodeDO setCode(String aValue)
   {
      // The code is required and limited to 100 characters, matching A_CODE.
      DataObjectUtility.testFormat( aValue, false, "WE_POS_ATTRIB_CODE", "A_CODE", 100, 0, false );
      code = aValue;
      return this;
   }
   
   /**
    * Description<br>
    * <br>
    * @return Description<br>
    * <br>
    */
   @Override
   public String getDescription()
   {
      return description;
   }
   
   /**
    * @param i18nTranslated if set, the description will be taken out of the {@link #getI18n() internationalized data}.
    * @return Description<br>
    * <br>
    */
   public String getDescription(final boolean i18nTranslated)
   {
      // The translation is used only when it is asked for and an i18n object has been set.
      // Otherwise the stored description is returned, which may itself be null.
      return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
   }
   
   /**
    * Description<br>
    * <br>
    * @param aValue Description<br>
    * <br>
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setDescription(String aValue)
   {
      // The description may be null, with at most 256 characters.
      DataObjectUtility.testFormat( aValue, true, "WE_POS_ATTRIB_CODE", "DESCRIPTION", 256, 0, false );
      description = aValue;
      return this;
   }
   
   /**
    * Unique<br>
    * Flag indicating that the attribute code must be unique.<br>
    * <br>
    * @return Unique<br>
    * Flag indicating that the attribute code must be unique.<br>
    * <br>
    */
   public Boolean isUnique()
   {
      // The integer flag is turned into text and parsed as Boolean. A null column gives the string
      // "null", so the result for null depends on ValueParser and is not a plain false.
      Boolean retVal = ValueParser.format( Boolean.class, String.valueOf( unique ) );
      return retVal;
   }
   
   /**
    * Unique<br>
    * Flag indicating that the attribute code must be unique.<br>
    * <br>
    * @param aValue Unique<br>
    * Flag indicating that the attribute code must be unique.<br>
    * <br>
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setUnique(Boolean aValue)
   {
      // A null argument stores null without any check. This is so even for A_UNIQUE, which is
      // declared not nullable, so the null only shows up when the row is written.
      Integer temp = null;
      if( aValue != null )
      {
         // Booleans are stored as 1 or 0 in a one-digit column. The check then runs on that
         // integer, not on the Boolean.
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat( temp, false, "WE_POS_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
      }
      unique = temp;
      return this;
   }
   
   /**
    * Foreign key to {@link MlSysUserData SysUserData}.<br>
    * Foreign key to {@link MlSysUserData SysUserData}.ID.<br>
    * <br>
    * @return Foreign key to {@link MlSysUserData SysUserData}.<br>
    * Foreign key to {@link MlSysUserData SysUserData}.ID.<br>
    * <br>
    */
   public Long getUserId()
   {
      return userId;
   }
   
   /**
    * Foreign key to {@link MlSysUserData SysUserData}.<br>
    * Foreign key to {@link MlSysUserData SysUserData}.ID.<br>
    * <br>
    * @param aValue Foreign key to {@link MlSysUserData SysUserData}.<br>
    * Foreign key to {@link MlSysUserData SysUserData}.ID.<br>
    * <br>
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setUserId(Long aValue)
   {
      // The user id is required. 0 passes the check, which is also the constructor default.
      DataObjectUtility.testFormat( aValue, false, "WE_POS_ATTRIB_CODE", "USER_ID", 19, 0, false );
      userId = aValue;
      return this;
   }
   
   /** @see MlWePosDO#getPlantId() *//**
    * @return Plant ID
    **/
   public Long getPlantId()
   {
      return plantId;
   }
   
   /** @see MlWePosDO#setPlantId(Long) *//**
    * @param aValue -
    * @return self
    **/
   @Override
   public MlWePosAttribCodeDO setPlantId(Long aValue)
   {
      // The site id is required and marked as the site column through the isSiteId flag on the
      // field.
      DataObjectUtility.testFormat( aValue, false, "WE_POS_ATTRIB_CODE", "PLANT_ID", 19, 0, false );
      plantId = aValue;
      return this;
   }
   
   /**
    * Created<br>
    * <br>
    * @return Created<br>
    * <br>
    */
   public Date getCreated()
   {
      // Date is mutable, so the getter returns a copy. Changing the returned object never changes
      // the stored timestamp.
      return created != null ? new Date(created.getTime()) : null;
   }
   
   /**
    * Created<br>
    * <br>
    * @param aValue Created<br>
    * <br>
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat( aValue, false, "WE_POS_ATTRIB_CODE", "CREATED", 11, 3, false );
      // The value is checked first, as not nullable with precision 3, and only then copied. Later
      // changes to the caller's Date therefore do not reach this object.
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }
   
   /**
    * Stamp<br>
    * <br>
    * @return Stamp<br>
    * <br>
    */
   public Date getStamp()
   {
      return stamp != null ? new Date(stamp.getTime()) : null;
   }
   
   /**
    * Stamp<br>
    * <br>
    * @param aValue Stamp<br>
    * <br>
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat( aValue, false, "WE_POS_ATTRIB_CODE", "STAMP", 11, 3, false );
      // The same copy rule as for CREATED applies. STAMP is also checked as not nullable.
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }
   
   /**
    * Archiv timestamp.<br>
    * <br>
    * @return Archiv timestamp.
    */
   public Date getArchivStamp()
   {
      return archivStamp != null ? new Date(archivStamp.getTime()) : null;

   }
   
   /**
    * Archiv timestamp.<br>
    * <br>
    * @param aValue Archiv timestamp.
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setArchivStamp(Date aValue)
   {
      // ARCHIV_STAMP is checked as nullable, so null clears the archive timestamp. Otherwise a
      // copy is stored.
      DataObjectUtility.testFormat( aValue, true, "WE_POS_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false );
      archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }
   
   /**
    * Flag indicating that this entry was successfully transferred to an ERP system.<br>
    * <br>
    * @return Flag indicating that this entry was successfully transferred to an ERP system.
    */
   public Boolean isErpTransfer()
   {
      Boolean retVal = ValueParser.format( Boolean.class, String.valueOf( erpTransfer ) );
      return retVal;
   }
   
   /**
    * Flag indicating that this entry was successfully transferred to an ERP system.<br>
    * <br>
    * @param aValue Flag indicating that this entry was successfully transferred to an ERP system.
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setErpTransfer(Boolean aValue)
   {
      // The same 1/0 mapping as the other flag setters is used, but ERP_TRANSFER is checked as
      // nullable.
      Integer temp = null;
      if( aValue != null )
      {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat( temp, true, "WE_POS_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
      }
      erpTransfer = temp;
      return this;
   }
   
   /**
    * @return -
   **/
   @Override
   public AttributeData.Typ getTyp()
   {
      // The stored flag string is mapped back to the enum. A null column is handed to getForFlag
      // unchanged.
      return AttributeData.Typ.getForFlag(typ);
   }
   
   /**
    * @param aValue -
    * @return self
   **/
   @Override
   public MlWePosAttribCodeDO setTyp(AttributeData.Typ aValue)
   {
      if( aValue!= null )
      {
         // Only the enum's flag string is stored, and unlike the other setters there is no length
         // check against the 10-character column.
         typ = aValue.getFlag();
      }
      else
      {
         typ = null;
      }
      return this;
   }
   
   /**
    * Flag indicating that this entry must be send to the APS system.<br>
    * <br>
    * @return Flag indicating that this entry must be send to the APS system.
    */
   public Boolean isApsTransfer()
   {
      Boolean retVal = ValueParser.format( Boolean.class, String.valueOf( apsTransfer ) );
      return retVal;
   }
   
   /**
    * Flag indicating that this entry must be send to the APS system.<br>
    * <br>
    * @param aValue Flag indicating that this entry must be send to the APS system.
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setApsTransfer(Boolean aValue)
   {
      Integer temp = null;
      if( aValue != null )
      {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat( temp, true, "WE_POS_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
      }
      apsTransfer = temp;
      return this;
   }
   
   /**
    * Flag indicating that this entry must be send to the SCT system.
    * @return Flag indicating that this entry must be send to the SCT system.
    */
   public Boolean isSctTransfer()
   {
      Boolean retVal = ValueParser.format( Boolean.class, String.valueOf( sctTransfer ) );
      return retVal;
   }
   
   /**
    * Flag indicating that this entry must be send to the SCT system.
    * @param aValue Flag indicating that this entry must be send to the SCT system.
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setSctTransfer(Boolean aValue)
   {
      Integer temp = null;
      if( aValue != null )
      {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat( temp, true, "WE_POS_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
      }
      sctTransfer = temp;
      return this;
   }
   
   /**
    * ID of the {@linkplain com.peldato.mes.core.domain.entity.MlSysAttributeCodeCatalogDO} this attribute code belongs to.
    * @return ID of the {@linkplain com.peldato.mes.core.domain.entity.MlSysAttributeCodeCatalogDO} this attribute code belongs to.
    */
   public Long getAttributeCodeCatalogId()
   {
      return attributeCodeCatalogId;
   }
   
   /**
    * ID of the {@linkplain com.peldato.mes.core.domain.entity.MlSysAttributeCodeCatalogDO} this attribute code belongs to.
    * @param aValue ID of the {@linkplain com.peldato.mes.core.domain.entity.MlSysAttributeCodeCatalogDO} this attribute code belongs to.
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setAttributeCodeCatalogId(Long aValue)
   {
      // The catalog id may be null when the code does not belong to any catalog.
      DataObjectUtility.testFormat( aValue, true, "WE_POS_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false );
      attributeCodeCatalogId = aValue;
      return this;
   }
   
   /**
    * Flag indicating that this attribute code is member of a {@linkplain com.peldato.util.attribute.code.catalog.AttributeCodeCatalog} and cannot be modifid in this table.<br>
    * <br>
    * @return Flag indicating that this attribute code is member of a {@linkplain com.peldato.util.attribute.code.catalog.AttributeCodeCatalog} and cannot be modifid in this table.
    */
   public Boolean isAttributeClassMember()
   {
      Boolean retVal = ValueParser.format( Boolean.class, String.valueOf( attributeClassMember ) );
      return retVal;
   }
   
   /**
    * Flag indicating that this attribute code is member of a {@linkplain com.peldato.util.attribute.code.catalog.AttributeCodeCatalog} and cannot be modifid in this table.<br>
    * <br>
    * @param aValue Flag indicating that this attribute code is member of a {@linkplain com.peldato.util.attribute.code.catalog.AttributeCodeCatalog} and cannot be modifid in this table.
    * @return self
    */
   @Override
   public MlWePosAttribCodeDO setAttributeClassMember(Boolean aValue)
   {
      Integer temp = null;
      if( aValue != null )
      {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat( temp, true, "WE_POS_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
      }
      attributeClassMember = temp;
      return this;
   }
   
   /**
    * Flag indicating that this attribute code is member of a {@linkplain AttributeConditionGroup} and cannot be modifid in this table.<br>
    * <br>
    * @return Flag indicating that this attribute code is member of a {@linkplain AttributeConditionGroup} and cannot be modifid in this table.
    */
   public Boolean isConditionGroupMember()
   {
      Boolean retVal = ValueParser.format( Boolean.class, String.valueOf( conditionGroupMember ) );
      return retVal;
   }
   
   /**
    * Flag indicating that this attribute code is member of a {@linkplain AttributeConditionGroup} and cannot be modifid in this table.<br>
    * <br>
    * @param aValue Flag indicating that this attribute code is member of a {@linkplain AttributeConditionGroup} and cannot be modifid in this table.
    * @return self
    */
   @Override
   public MlWePosAttribCodeDO setConditionGroupMember(Boolean aValue)
   {
      Integer temp = null;
      if( aValue != null )
      {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat( temp, true, "WE_POS_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
      }
      conditionGroupMember = temp;
      return this;
   }
   
   /** @see AttributeDataDefinition#getEditableBy() *//**
    * @return -
    **/
   @Override
   public AttributeEditableBy getEditableBy()
   {
      // The stored flag text is converted back to the enum. Values written directly into the
      // column must match one of the enum's flags.
      return AttributeEditableBy.getForFlag(editableBy);
   }
   
   /** @see AttributeDataDefinition#setEditableBy(AttributeEditableBy) *//**
    * @param aValue -
    * @return self
    **/
   @Override
   public MlWePosAttribCodeDO setEditableBy(AttributeEditableBy aValue)
   {
      if( aValue== null )
      {
         // EDITABLE_BY is declared not nullable, yet null is accepted here without a check. The
         // constructor's default of "ANY" is lost in that case.
         editableBy = null;
      }
      else if( aValue!= AttributeEditableBy.UNDEF )
      {
         editableBy = aValue.getFlag();
      }
      return this;
   }
   
   /**
    * Flag indicating that this entry must be send by the PubSub system.
    * @return Flag indicating that this entry must be send by the PubSub system.
    */
   public Boolean isPubSubMessageSender()
   {
      Boolean retVal = ValueParser.format( Boolean.class, String.valueOf( pubSubMessageSender ) );
      return retVal;
   }
   
   /**
    * Flag indicating that this entry must be send by the PubSub system.
    * @param aValue Flag indicating that this entry must be send by the PubSub system.
    * @return this
    */
   @Override
   public MlWePosAttribCodeDO setPubSubMessageSender(Boolean aValue)
   {
      Integer temp = null;
      if( aValue != null )
      {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat( temp, true, "WE_POS_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
      }
      pubSubMessageSender = temp;
      return this;
   }
   
   /**
    * Collection of {@linkplain AttributeCondition AttributeCondition}, which are attached to this {@linkplain AttributeDefinition AttributeCode} in {@linkplain AttributeConditionGroup#getAttributeCodes() AttributeConditionGroup#getAttributeCodes()}.<br>
    * This allows to get the conditions of this {@linkplain AttributeDefinition AttributeCode} for all define {@linkplain AttributeConditionGroup AttributeConditionGroups}.
    */
   @Override
   public MlWePosAttribCodeDO setAttributeConditions( Collection<AttributeCondition> aAttributeConditions )
   {
      // The collection reference is stored as given, not copied, and the field is not persisted.
      attributeConditions = aAttributeConditions;
      return this;
   }
   
   /**
    * Collection of {@linkplain AttributeCondition AttributeCondition}, which are attached to this {@linkplain AttributeDefinition AttributeCode} in {@linkplain AttributeConditionGroup#getAttributeCodes() AttributeConditionGroup#getAttributeCodes()}.<br>
    * This allows to get the conditions of this {@linkplain AttributeDefinition AttributeCode} for all define {@linkplain AttributeConditionGroup AttributeConditionGroups}.
    */
   public Collection<AttributeCondition> getAttributeConditions()
   {
      return attributeConditions;
   }
   
   /** @see java.lang.Object#equals(java.lang.Object) *//**
    * @param aObject -
    * @return true if equals
    **/
   @Override
   public boolean equals(Object aObject)
   {
      // Equality rests only on the id. Code, site and the flags are ignored, so two rows with the
      // same id are equal even when their other columns differ.
      if (this == aObject) return true;
      
      if (aObject == null) return false;
      
      // getClass() is compared rather than using instanceof, so a subclass instance never equals
      // an instance of this class, even with the same id.
      if (getClass() != aObject.getClass()) return false;

      MlWePosAttribCodeDO other = (MlWePosAttribCodeDO) aObject;
      
      if (id == null)
      {
         if (other.id != null) return false;
      }
      else if (!id.equals(other.id)) return false;
      return true;
   }

   /** @see java.lang.Object#hashCode() *//**
    * @return hashcode
    **/
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;

      // hashCode throws while id is null, so an instance must not go into a hash-based set or map
      // before it has an id. equals is looser: two instances that both have a null id count as
      // equal.
      if (id == null) throw new IllegalStateException("Identifier id is null!");
           
      // Starting from 1 with factor 31, the hash is 31 + id.hashCode(). For example, id 5 gives 31
      // * 1 + 5 = 36.
      hashCode = PRIME * hashCode + id.hashCode();

      return hashCode;
   }
   
   /** @see java.lang.Object#toString() *//**
    * @return -
    **/
   @Override
   public String toString()
   {
      // The no-argument form always includes the short parameter list.
      return this.toString(true);
   }
   
   /**
    * @param trace if <code>true</code>, a short list of parameter is added
    * @return -
    **/
   public String toString(final boolean trace)
   {
      return DataObjectUtility.toString( this, trace );
   }

   /** @see AttributeDefinition#getMesAttributeTypFlag() *//**
    * @return @see AttributeDefinition#getMesAttributeTypFlag()
    **/
   public int getMesAttributeTypFlag()
   {
      // This fixes the attribute type as incoming goods position for every instance.
      return MesAttributeType.INCOMING_GOODS_POSITION.getFlag();
   }
}

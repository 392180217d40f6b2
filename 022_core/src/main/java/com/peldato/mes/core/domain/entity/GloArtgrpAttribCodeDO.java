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

/** Class 'GloArtgrpAttribCodeDO'.
 * A GloArtgrpAttribCodeDO represents a row from ARTGRP_ATTRIB_CODE.
 */
@I18nResource(name="partGroupAttributeCode", resource = 102908, description = "An PartGroupAttributeCode in the MES")
@UniqueKeys( GloArtgrpAttribCodeUkUniqueKey.class )
@Entity
@Table (name = "ARTGRP_ATTRIB_CODE", schema = "GLO" )
@AttributeFor(value =GloArtgrpDO.class )
@AttributeConditionGroupClass(value = GloArtgrpAttribCondGrpDO.class )
@I18nTranslatable(with = GloArtgrpAcI18nDO.class )
public class GloArtgrpAttribCodeDO implements Serializable, AttributeCodeDataObject<GloArtgrpAttribCodeDO>{
  
  // Class type stamp.
  @Transient
  private static final long serialVersionUID = 423971983L;
  

  /**
   * COLUMN.
   * Implements {@link ColumnInfo} and contains information of every column
   * of the table GloArtgrpAttribCodeDO.
   */
  public static enum COLUMN implements ColumnInfo{
    ID (0, false, 19, Long.class),
    A_CODE (73525, false, 100, String.class),
    DESCRIPTION (68162, true, 256, String.class),
    /**
     * The Java type is Boolean, while the field stores an Integer 0/1. The accessors do the
     * conversion.
     */
    A_UNIQUE (78187, false, 1, Boolean.class),
    USER_ID (81537, false, 19, Long.class),
    PLANT_ID (77914, false, 19, Long.class),
    CREATED (77851, false, 11, java.util.Date.class),
    STAMP (79790, false, 11, java.util.Date.class),
    ARCHIV_STAMP (77850, true, 11, java.util.Date.class),
    ERP_TRANSFER (74187, true, 1, Boolean.class),
    /**
     * The max length of 10 applies to the stored flag string, not to the enum name.
     */
    TYP (93345, true, 10, AttributeData.Typ.class),
    APS_TRANSFER (0, true, 1, Boolean.class),
    SCT_TRANSFER (0, true, 1, Boolean.class),
    ATTRIBUTE_CODE_CATALOG_ID (0, true, 19, Long.class),
    ATTRIBUTE_CLASS_MEMBER (0, true, 1, Boolean.class),
    CONDITION_GROUP_MEMBER (0, true, 1, Boolean.class),
    EDITABLE_BY (0, false, 10, AttributeEditableBy.class),
    PUB_SUB_MESSAGE_SENDER (0, true, 1, Boolean.class);
        
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;
    
    private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType ){
      maxLen = aMaxLen;
      nullable = isNullable;
      type=aType;
      resourceId = aResourceId;
    } 

    @Override
    public Class getType(){
      return type;
    }
    
    @Override
    public int getMaxLength(){
      return maxLen;      
    }
    
    @Override
    public String toString(){
      // A positive resource id gives the localized column label from ResourcePool. Id 0 falls back
      // to the enum constant name, for example "APS_TRANSFER".
      if ( resourceId > 0){
        return ResourcePool.getInstance().getString( resourceId );
      }
      return this.name();
    }

    @Override
    public boolean isNullable(){
      return nullable;
    }

    @Override
    public int getResourceId(){
      return resourceId;
    }    
  } /* End of 'COLUMN' */

   /** Primary key of table (ID).  */
  @Column( name="ID", precision=0, length=19, table="ARTGRP_ATTRIB_CODE", nullable=false )
  @I18nColumn (name = "id", resource = 102838)
  @Id
  @GeneratedValue ( strategy = GenerationType.AUTO, generator = "SEQ_ARTGRP_ATTRIB_CODE")
  private Long id;

  /** Unique key ARTGRP_ATTRIB_CODE_UK (A_CODE). */
  @Column( name="A_CODE", precision=0, length=100, table="ARTGRP_ATTRIB_CODE", nullable=false )
  @I18nColumn (name = "code", resource = 101452, isKey = true)
  private String                           code;
  
  @Column( name="DESCRIPTION", precision=0, length=256, table="ARTGRP_ATTRIB_CODE", nullable=true )
  @I18nColumn (name = "description", resource = 101451)
  private String                           description;
  
  @Column( name="A_UNIQUE", precision=0, length=1, table="ARTGRP_ATTRIB_CODE", nullable=false )
  private Integer                          unique; 
     
  @Column( name="USER_ID", precision=0, length=19, table="ARTGRP_ATTRIB_CODE", nullable=false )
  private Long userId;
  
  @Column( name="PLANT_ID", precision=0, length=19, table="ARTGRP_ATTRIB_CODE", nullable=false )
  @I18nColumn (name = "siteId", resource = 101409, isSiteId = true)
  private Long                            plantId;
  
  @Column( name="CREATED", precision=3, length=11, table="ARTGRP_ATTRIB_CODE", nullable=false )
  @Temporal (TemporalType.TIMESTAMP)
  private Date                            created;
    
  @Column( name="STAMP", precision=3, length=11, table="ARTGRP_ATTRIB_CODE", nullable=false )
  @Temporal (TemporalType.TIMESTAMP)
  private Date                            stamp;
  
  @Column( name="ARCHIV_STAMP", precision=3, length=11, table="ARTGRP_ATTRIB_CODE", nullable=true )
  @Temporal (TemporalType.TIMESTAMP)
  private Date                            archivStamp; 
  
  @Column( name="ERP_TRANSFER", precision=0, length=1, table="ARTGRP_ATTRIB_CODE", nullable=true )
  private Integer                          erpTransfer;
       
  @Column( name="TYP", precision=0, length=10, table="ARTGRP_ATTRIB_CODE", nullable=true )
  private String                             typ;
    
  @Column( name="APS_TRANSFER", precision=0, length=1, table="ARTGRP_ATTRIB_CODE", nullable=true )
  private Integer                          apsTransfer;
  
  @Column( name="SCT_TRANSFER", precision=0, length=1, table="ARTGRP_ATTRIB_CODE", nullable=true )
  private Integer                          sctTransfer;
    
  @Column( name="ATTRIBUTE_CODE_CATALOG_ID", precision=0, length=19, table="ARTGRP_ATTRIB_CODE", nullable=true )
  private Long                            attributeCodeCatalogId;
  
  @Column( name="ATTRIBUTE_CLASS_MEMBER", precision=0, length=1, table="ARTGRP_ATTRIB_CODE", nullable=true )
  private Integer                          attributeClassMember;
    
  @Column( name="CONDITION_GROUP_MEMBER", precision=0, length=1, table="ARTGRP_ATTRIB_CODE", nullable=true )
  private Integer                          conditionGroupMember;
  
  @Column( name="EDITABLE_BY", precision=0, length=10, table="ARTGRP_ATTRIB_CODE", nullable=false )
  private String                            editableBy;
  
  @Column( name="PUB_SUB_MESSAGE_SENDER", precision=0, length=1, table="ARTGRP_ATTRIB_CODE", nullable=true )
  private Integer                          pubSubMessageSender;
  
  // Conditions are kept in memory only. They are not a column, and they are not loaded with the
  // row.
  @Transient
  private Collection<AttributeCondition>                       attributeConditions;
  
  

  
  // The history entity class that records changes to this table.
  public Class<GloArtgrpAttribCodeHistDO> getHistoryDataObjectClass(){
    return GloArtgrpAttribCodeHistDO.class;
  }  
  
  @Transient
  private transient GloArtgrpAcI18nDO i18n = null;
  
  /** Default constructs a GloArtgrpAttribCodeDO object. */
  public GloArtgrpAttribCodeDO(){
    // Defaults are filled in so a new object meets the non-nullable columns before any setter
    // runs. The zero user and plant ids and the current time are placeholders until set.
    unique = 0;
    userId = 0L;
    plantId = 0L;
    // created and stamp get two separate Date objects and may differ by a few milliseconds.
    created = new Date();
    stamp = new Date();
    // APS transfer starts enabled (1), while every other transfer and membership flag starts at 0.
    apsTransfer = 1;
    sctTransfer = 0;
    attributeClassMember = 0;
    conditionGroupMember = 0;
    editableBy="ANY";
    pubSubMessageSender = 0;
    
    
  }

  // The i18n holder is transient and is never persisted or serialized. After deserialization it is
  // null until it is set again.
  public GloArtgrpAttribCodeDO setI18n(GloArtgrpAcI18nDO i18n) {
    this.i18n = i18n;
    return this;
  }

  public GloArtgrpAcI18nDO getI18n() {
    return this.i18n;
  }


// ------------------------------------------------------------------
// Accessors for object field: id
// ------------------------------------------------------------------

  // Getter and setter.
  /** Return the value of id.
    * @return The value of id
    */
  public Long getId(){
    return id;
  }

  /** Set value of id.
    * @param aValue The new value of id
    * @return this
    */
  public GloArtgrpAttribCodeDO setId( Long aValue ){
    
    /* Validate value */
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE", "ID", 19, 0, false);
    // testFormat runs before the assignment, so a value that fails the check leaves the field
    // unchanged.
    id=aValue;
    return this;
  }

// ------------------------------------------------------------------
// Accessors for object field: code
// ------------------------------------------------------------------

  // Getter and setter.
  /** Return the value of code.
    * @return The value of code
    */
  public String getCode(){
    return code;
  }

  /** Set value of code.
    * @param aValue The new value of code
    * @return this
    */
  public GloArtgrpAttribCodeDO setCode( String aValue ){
    
    /* Validate value */
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE", "A_CODE", 100, 0, false);
    code=aValue;
    return this;
  }

// ------------------------------------------------------------------
// Accessors for object field: description
// ------------------------------------------------------------------

  // Getter and setter.
  /** Return the value of description.
    * @return The value of description
    */
  public String getDescription(){
    return description;
  }
  /** Return the value of description that may return a translated value if i18n is active. 
   * @param i18nTranslated Set this to true to produce a translated value.
    * @return The value of description
    */
  public String getDescription( boolean i18nTranslated ){
    // A translation is used only when it is asked for and an i18n object has been attached.
    // Otherwise the raw description is returned.
    return i18nTranslated && i18n != null ?
                i18n.getDescription( description ) : description;
  }  
  /** Set value of description.
    * @param aValue The new value of description
    * @return this
    */
  public GloArtgrpAttribCodeDO setDescription( String aValue ){
    
    /* Validate value */
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
    description=aValue;
    return this;
  }    

// ------------------------------------------------------------------
// Accessors for object field: unique
// ------------------------------------------------------------------

  /** Return the value of unique.
    * @return The value of unique
    */
  public Boolean isUnique(){
    // The flag is kept as an Integer 0/1 and turned into a Boolean by parsing its string form. A
    // null flag is parsed from the text "null", so the result depends on how ValueParser reads
    // that text.
    return ValueParser.format(Boolean.class, String.valueOf(unique));
  }
  
  /** Set value of unique.
    * @param aValue The new value of unique
    * @return this
    */
  public GloArtgrpAttribCodeDO setUnique( Boolean aValue ){
    // A null argument skips validation and stores null. This happens even though A_UNIQUE is
    // declared non-nullable, so the null reaches the column unchecked.
    Integer temp = null;
    if ( aValue != null) {
      // true is stored as 1 and false as 0. This matches the length-1 numeric column.
      temp = aValue ? 1 : 0;
      /* Validate flag values */
      DataObjectUtility.testFormat(temp, false, "ARTGRP_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
    }
    // For false, the stored value 0 is distinct from null (unset), and isUnique parses the two
    // differently.
    unique=temp;
    return this;
  }  

// ------------------------------------------------------------------
// Accessors for object field: userId
// ------------------------------------------------------------------

  // Getter and setter.
  /** Return the value of userId.
    * @return The value of userId
    */
  public Long getUserId(){
    return userId;
  }

  /** Set value of userId.
    * @param aValue The new value of userId
    * @return this
    */
  public GloArtgrpAttribCodeDO setUserId( Long aValue ){
    
    /* Validate value */
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE", "USER_ID", 19, 0, false);
    userId=aValue;
    return this;
  }

// ------------------------------------------------------------------
// Accessors for object field: plantId
// ------------------------------------------------------------------

  // Getter and setter.
  /** Return the value of plantId.
    * @return The value of plantId
    */
  public Long getPlantId(){
    return plantId;
  }

  /** Set value of plantId.
    * @param aValue The new value of plantId
    * @return this
    */
  public GloArtgrpAttribCodeDO setPlantId( Long aValue ){
    
    /* Validate value */
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
    plantId=aValue;
    return this;
  }

// ------------------------------------------------------------------
// Accessors for object field: created
// ------------------------------------------------------------------

  // Getter and setter.
  /** Return the value of created.
    * @return the value of created
    */
  public Date getCreated(){
    // A copy is returned so callers cannot change the stored timestamp by mutating the returned
    // Date.
    return created != null ? new Date(created.getTime()) : null;
  }

  /** Set value of created. 
    * @param aValue The new value of created
    * @return this
    */
  public GloArtgrpAttribCodeDO setCreated( Date aValue ){
    
    /* Validate value */
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE", "CREATED", 11, 3, false);
    // The argument is copied, so later changes to the caller's Date do not affect this object.
    // null passes through unchanged after testFormat has checked it.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

// ------------------------------------------------------------------
// Accessors for object field: stamp
// ------------------------------------------------------------------

  // Getter and setter.
  /** Return the value of stamp.
    * @return the value of stamp
    */
  public Date getStamp(){
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /** Set value of stamp. 
    * @param aValue The new value of stamp
    * @return this
    */
  public GloArtgrpAttribCodeDO setStamp( Date aValue ){
    
    /* Validate value */
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

// ------------------------------------------------------------------
// Accessors for object field: archivStamp
// ------------------------------------------------------------------

  // Getter and setter.
  /** Return the value of archivStamp.
    * @return the value of archivStamp
    */
  public Date getArchivStamp(){
    return archivStamp != null ? new Date(archivStamp.getTime()) : null;
  }

  /** Set value of archivStamp. 
    * @param aValue The new value of archivStamp
    * @return this
    */
  public GloArtgrpAttribCodeDO setArchivStamp( Date aValue ){
    
    /* Validate value */
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
    archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

// ------------------------------------------------------------------
// Accessors for object field: erpTransfer
// ------------------------------------------------------------------

  /** Return the value of erpTransfer.
    * @return The value of erpTransfer
    */
  public Boolean isErpTransfer(){
    return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
  }
  
  /** Set value of erpTransfer.
    * @param aValue The new value of erpTransfer
    * @return this
    */
  public GloArtgrpAttribCodeDO setErpTransfer( Boolean aValue ){
    Integer temp = null;
    if ( aValue != null) {
      temp = aValue ? 1 : 0;
      /* Validate flag values */
      DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
    }
    erpTransfer=temp;
    return this;
  }      

// ------------------------------------------------------------------
// Accessors for object field: typ
// ------------------------------------------------------------------

  // Get & set of enum column.
  @Override
  public AttributeData.Typ getTyp() {
    // typ holds the flag string, not the enum name. An unknown or null flag is resolved by
    // getForFlag.
    return AttributeData.Typ.getForFlag(typ);
  }

  @Override
  public GloArtgrpAttribCodeDO setTyp( AttributeData.Typ aValue ){
    // A null argument clears the column, which is nullable. A non-null argument stores the enum's
    // flag string.
    if (aValue != null)
    {
      typ=aValue.getFlag();
    }
    else
    {
      typ=null;
    }
    return this;
  }


// ------------------------------------------------------------------
// Accessors for object field: apsTransfer
// ------------------------------------------------------------------

  /** Return the value of apsTransfer.
    * @return The value of apsTransfer
    */
  public Boolean isApsTransfer(){
    return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
  }
  
  /** Set value of apsTransfer.
    * @param aValue The new value of apsTransfer
    * @return this
    */
  public GloArtgrpAttribCodeDO setApsTransfer( Boolean aValue ){
    Integer temp = null;
    if ( aValue != null) {
      temp = aValue ? 1 : 0;
      /* Validate flag values */
      DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
    }
    apsTransfer=temp;
    return this;
  }      

// ------------------------------------------------------------------
// Accessors for object field: sctTransfer
// ------------------------------------------------------------------

  /** Return the value of sctTransfer.
    * @return The value of sctTransfer
    */
  public Boolean isSctTransfer(){
    return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
  }
  
  /** Set value of sctTransfer.
    * @param aValue The new value of sctTransfer
    * @return this
    */
  public GloArtgrpAttribCodeDO setSctTransfer( Boolean aValue ){
    Integer temp = null;
    if ( aValue != null) {
      temp = aValue ? 1 : 0;
      /* Validate flag values */
      DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
    }
    sctTransfer=temp;
    return this;
  }      

// ------------------------------------------------------------------
// Accessors for object field: attributeCodeCatalogId
// ------------------------------------------------------------------

  // Getter and setter.
  /** Return the value of attributeCodeCatalogId.
    * @return The value of attributeCodeCatalogId
    */
  public Long getAttributeCodeCatalogId(){
    return attributeCodeCatalogId;
  }

  /** Set value of attributeCodeCatalogId.
    * @param aValue The new value of attributeCodeCatalogId
    * @return this
    */
  public GloArtgrpAttribCodeDO setAttributeCodeCatalogId( Long aValue ){
    
    /* Validate value */
    DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
    attributeCodeCatalogId=aValue;
    return this;
  }

// ------------------------------------------------------------------
// Accessors for object field: attributeClassMember
// ------------------------------------------------------------------

  /** Return the value of attributeClassMember.
    * @return The value of attributeClassMember
    */
  public Boolean isAttributeClassMember(){
    return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
  }
  
  /** Set value of attributeClassMember.
    * @param aValue The new value of attributeClassMember
    * @return this
    */
  public GloArtgrpAttribCodeDO setAttributeClassMember( Boolean aValue ){
    Integer temp = null;
    if ( aValue != null) {
      temp = aValue ? 1 : 0;
      /* Validate flag values */
      DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
    }
    attributeClassMember=temp;
    return this;
  }      

// ------------------------------------------------------------------
// Accessors for object field: conditionGroupMember
// ------------------------------------------------------------------

  /** Return the value of conditionGroupMember.
    * @return The value of conditionGroupMember
    */
  public Boolean isConditionGroupMember(){
    return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
  }
  
  /** Set value of conditionGroupMember.
    * @param aValue The new value of conditionGroupMember
    * @return this
    */
  public GloArtgrpAttribCodeDO setConditionGroupMember( Boolean aValue ){
    Integer temp = null;
    if ( aValue != null) {
      temp = aValue ? 1 : 0;
      /* Validate flag values */
      DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
    }
    conditionGroupMember=temp;
    return this;
  }      


// ------------------------------------------------------------------
// Accessors for object field: editableBy
// ------------------------------------------------------------------

  // Get & set of enum column.
  @Override
  public AttributeEditableBy getEditableBy() {
    // editableBy holds the flag string, which defaults to "ANY" in the constructor. getForFlag
    // maps it back to the enum.
    return AttributeEditableBy.getForFlag(editableBy);
  }

  @Override
  public GloArtgrpAttribCodeDO setEditableBy( AttributeEditableBy aValue ){
    // No testFormat is called here, so a null argument stores null. That happens even though
    // EDITABLE_BY is declared non-nullable.
    if (aValue == null)
    {
      editableBy=null;
    }
    else if (aValue != AttributeEditableBy.UNDEF)
    {
      editableBy=aValue.getFlag();
    }
    return this;
  }


// ------------------------------------------------------------------
// Accessors for object field: pubSubMessageSender
// ------------------------------------------------------------------

  /** Return the value of pubSubMessageSender.
    * @return The value of pubSubMessageSender
    */
  public Boolean isPubSubMessageSender(){
    return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
  }
  
  /** Set value of pubSubMessageSender.
    * @param aValue The new value of pubSubMessageSender
    * @return this
    */
  public GloArtgrpAttribCodeDO setPubSubMessageSender( Boolean aValue ){
    Integer temp = null;
    if ( aValue != null) {
      temp = aValue ? 1 : 0;
      /* Validate flag values */
      DataObjectUtility.testFormat(temp, true, "ARTGRP_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
    }
    pubSubMessageSender=temp;
    return this;
  }      

  /** {@inheritDoc} */
  @Override
  public GloArtgrpAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
    // The collection is stored by reference without a copy, so the caller's later changes show
    // through.
    this.attributeConditions = aAttributeConditions;
    return this;
  }
  
  public Collection<AttributeCondition> getAttributeConditions() {
    return attributeConditions;
  }

  @Override
  public boolean equals( Object aObject )
  {
    if ( this == aObject )
    {
      return true;
    }

    if ( aObject == null )
    {
      return false;
    }

    if ( getClass() != aObject.getClass() )
    {
      return false;
    }

    final GloArtgrpAttribCodeDO other = (GloArtgrpAttribCodeDO) aObject;

    // It is sufficient to check identifier.
    if ( id == null )
    {
      if ( other.id != null )
      {
        return false;
      }
    }
    else if ( !id.equals( other.id ) )
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;

    // The equality rule and the hashing rule agree on null ids. equals accepts two null ids,
    // and hashCode gives them the same value.
    if (id == null){
      // A new object whose id has not been generated yet hashes like any other object without an
      // id. Its hash changes once the id is set.
      return PRIME * hashCode;
    }
    hashCode = PRIME * hashCode + id.hashCode();

    return hashCode;
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  public String toString(boolean trace){
    // trace is passed straight to DataObjectUtility, which decides what the output contains.
    return DataObjectUtility.toString(this, trace);
  }

  // This code always reports itself as a part-group attribute, matching
  // @AttributeFor(GloArtgrpDO).
  public int getMesAttributeTypFlag() {
    return MesAttributeType.PART_GROUP.getFlag();
  }
  
  
} /* End of class GloArtgrpAttribCodeDO */

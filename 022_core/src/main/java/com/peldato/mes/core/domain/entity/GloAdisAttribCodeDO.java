package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedField;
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
 * PART ATTRIBUTE CODE - A code used for PartAttributes in context of PartAttributeCatalog.
 */
@I18nResource(name = "partAttributeCode", description = "A PartAttributeCode in the MES", resource = 101448)
@UniqueKeys(GloAdisAttribCodeUkUniqueKey.class)
@Entity
@Table(schema = "GLO", name = "ADIS_ATTRIB_CODE")
@AttributeFor(GloAdisDO.class)
@AttributeConditionGroupClass(GloAdisAttribCondGrpDO.class)
@I18nTranslatable(with = GloAdisAcI18nDO.class)
public class GloAdisAttribCodeDO implements Serializable, AttributeCodeDataObject<GloAdisAttribCodeDO>
{
  /**
   * Attribute version uid for persistent.
   */
  @Transient
  private static final long serialVersionUID = -1196520856L;

  /**
   * Available columns and maximum lengths in the table GLO.ADIS_ATTRIB_CODE.
   */
  public enum COLUMN implements ColumnInfo
        {
    /**
     * Each entry gives the caption resource id (0 for none), whether the column may be null, its
     * maximum length and its Java type; the setters check values against the nullable flag.
     */
    ID                      (0,     false, 19,  Long.class),
    A_CODE                  (73525, false, 100, String.class),
    DESCRIPTION             (68162, true,  256, String.class),
    A_UNIQUE                (78187, false, 1,   Boolean.class),
    USER_ID                 (81537, false, 19,  Long.class),
    PLANT_ID                (77914, false, 19,  Long.class),
    CREATED                 (77851, false, 11,  Date.class),
    STAMP                   (79790, false, 11,  Date.class),
    ARCHIV_STAMP            (77850, true,  11,  Date.class),
    ERP_TRANSFER            (74187, true,  1,   Boolean.class),
    TYP                     (93345, true,  10,  AttributeData.Typ.class),
    APS_TRANSFER            (0,     true,  1,   Boolean.class),
    SCT_TRANSFER            (0,     true,  1,   Boolean.class),
    ATTRIBUTE_CODE_CATALOG_ID(0,    true,  19,  Long.class),
    ATTRIBUTE_CLASS_MEMBER  (0,     true,  1,   Boolean.class),
    CONDITION_GROUP_MEMBER  (0,     true,  1,   Boolean.class),
    EDITABLE_BY             (0,     false, 10,  AttributeEditableBy.class),
    PUB_SUB_MESSAGE_SENDER  (0,     true,  1,   Boolean.class)
    ;

    /**The maximum length. */
    private final int   maxLen;
    /**Is the column nullable. */
    private final boolean nullable;
    /** The resource id of his name. */
    private final int   resourceId;
    /** The data type of the column. */
    private final Class type;

    /**
     * The constructor of this actual enum.
     * @param aResourceId - The resource for the column name.
     * @param isNullable  - Is the column nullable?
     * @param aMaxLen     - The maximum length of the column.
     * @param aType       - The data type of the column.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class getType() {
      return type;
    }

    /**
     * {@inheritDoc}
     * @return the maximum length
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString(){
      // Columns whose resource id is 0 have no translated caption and fall back to the enum
      // constant name.
      if(resourceId > 0){
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }

    /**
     * Is the value nullable.
     * @return is it nullable.
     */
    @Override
    public boolean isNullable(){
      return nullable;
    }

    /**
     * Returns the resource id.
     * @return - The resource id.
     */
    @Override
    public int getResourceId(){
      return resourceId;
    }
  }

  /**
   * ID - Surrogate PK.
   */
  @Column(name="ID", precision=0, length=19, table="ADIS_ATTRIB_CODE", nullable=false)
  @I18nColumn(name="id", resource = 102838)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ADIS_ATTRIB_CODE")
  private Long    id;

  /**
   * ATTRIBUTE CODE - The attribute code - the caption.
   */
  @Column(name="A_CODE", precision=0, length=100, table="ADIS_ATTRIB_CODE", nullable=false)
  @I18nColumn(name="code", resource = 101452, isKey = true)
  @MappedField(name = "Code", description = "Code of the attribute", since = "9.01.00")
  private String  code;

  /**
   * DESCRIPTION - Code description.
   */
  @Column(name="DESCRIPTION", precision=0, length=256, table="ADIS_ATTRIB_CODE", nullable=true)
  @I18nColumn(name="description", resource = 101451)
  @MappedField(name = "Description", description = "Description of the attribute", since = "9.01.00")
  private String  description;

  /**
   * UNIQUE - The value of this code will only occur once in a specific context.
   */
  @Column(name="A_UNIQUE", precision=0, length=1, table="ADIS_ATTRIB_CODE", nullable=false)
  private Integer unique;

  /**
   * USER_ID - ID of the users table.
   */
  @Column(name="USER_ID", precision=0, length=19, table="ADIS_ATTRIB_CODE", nullable=false)
  private Long    userId;

  /**
   * PLANT_ID - The ID of the plant which is owner of the entity.
   * 
   */
  @Column(name="PLANT_ID", precision=0, length=19, table="ADIS_ATTRIB_CODE", nullable=false)
  @I18nColumn(name="siteId", resource = 101409, isSiteId = true)
  private Long    plantId;

  /**
   * CREATED - Time stamp of entry creation.
   */
  @Column(name="CREATED", precision=3, length=11, table="ADIS_ATTRIB_CODE", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    created;

  /**
   * STAMP - Time stamp for last changes on this entry.
   */
  @Column(name="STAMP", precision=3, length=11, table="ADIS_ATTRIB_CODE", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    stamp;

  /**
   * ARCHIV_STAMP.
   */
  @Column(name="ARCHIV_STAMP", precision=3, length=11, table="ADIS_ATTRIB_CODE", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    archivStamp;

  /**
   * ERP_TRANSFER.
   */
  @Column(name="ERP_TRANSFER", precision=0, length=1, table="ADIS_ATTRIB_CODE", nullable=true)
  private Integer  erpTransfer;

  /**
   * TYP - The type of this entry.
   */
  @Column(name="TYP", precision=0, length=10, table="ADIS_ATTRIB_CODE", nullable=true)
  private String  typ;

  /**
   * APS_TRANSFER - to enable the code value for the APS transfer.
   * <p>Default value: true
   */
  @Column(name="APS_TRANSFER", precision=0, length=1, table="ADIS_ATTRIB_CODE", nullable=true)
  private Integer apsTransfer;

  /**
   * SCT_TRANSFER - to enable the code value for the SCT transfer.
   * <p>Default value: false
   */
  @Column(name="SCT_TRANSFER", precision=0, length=1, table="ADIS_ATTRIB_CODE", nullable=true)
  private Integer sctTransfer;

  /**
   * ATTRIBUTE_CODE_CATALOG_ID - Origin or owning Attribute Code Catalog Id.
   * <p> If the Attribute Code is part of an Attribute Code Catalog, this parameter is not null.
   */
  @Column(name="ATTRIBUTE_CODE_CATALOG_ID", precision=0, length=19, table="ADIS_ATTRIB_CODE", nullable=true)
  private Long    attributeCodeCatalogId;

  /**
   * ATTRIBUTE_CLASS_MEMBER - defines that the code is attributed to a class of attributes and is available for all class member attributes.
   * <p>Default value: false
   */
  @Column(name="ATTRIBUTE_CLASS_MEMBER", precision=0, length=1, table="ADIS_ATTRIB_CODE", nullable=true)
  private Integer attributeClassMember;
  
  /**
   * CONDITION_GROUP_MEMBER - defines that the code is attributed to a condition group of the class of attributes
   * <p>Default value: false
   */
  @Column(name="CONDITION_GROUP_MEMBER", precision=0, length=1, table="ADIS_ATTRIB_CODE", nullable=true)
  private Integer conditionGroupMember; 

  /**
   * Defines, who can change the attribute code catalog value.
   * Default: "ANY"
   */
  @Column(name="EDITABLE_BY", precision=0, length=10, table="ADIS_ATTRIB_CODE", nullable=false)
  private String  editableBy;

  /**
   * PUB_SUB_MESSAGE_SENDER.
   */
  @Column(name="PUB_SUB_MESSAGE_SENDER", precision=0, length=1, table="ADIS_ATTRIB_CODE", nullable=true)
  private Integer pubSubMessageSender;

  /**
   * The default constructor. Initializes {@link #created} and {@link #stamp} with actual timestamp.
   */
  public GloAdisAttribCodeDO()
  {
    // Defaults for the non-nullable columns and the flags: unique off, APS transfer on, SCT
    // transfer and membership flags off, and user and plant set to 0 until the caller assigns real
    // owners.
    unique               = 0;
    userId               = 0L;
    plantId              = 0L;
    // Creation and change stamps start as two separate Date objects, so changing one through its
    // setter never changes the other.
    created              = new Date();
    stamp                = new Date();
    apsTransfer          = 1;
    sctTransfer          = 0;
    attributeClassMember = 0;
    conditionGroupMember = 0;
    editableBy           = "ANY";
    pubSubMessageSender  = 0;
  }

  /**
   * {@inheritDoc}
   */
  public Class<GloAdisAttribCodeHistDO> getHistoryDataObjectClass() {
    // The history entity class that mirrors this table.
    return GloAdisAttribCodeHistDO.class;
  }

  /**
   * Attributes' translations.
   */
  @Transient
  private transient GloAdisAcI18nDO i18n = null;

  /**
   * Sets the translations.
   * @param i18n - the new {@link GloAdisAcI18nDO}
   * @return this object instance default invocation pattern
   */
  public GloAdisAttribCodeDO setI18n(GloAdisAcI18nDO i18n) {
    // Translations are transient and are never persisted, so they must be attached again after
    // loading or deserializing.
    this.i18n = i18n;
    return this;
  }

  /**
   * Returns the translations.
   * @return the {@link GloAdisAcI18nDO} or null.
   */
  public GloAdisAcI18nDO getI18n() {
    return this.i18n;
  }

  /**
   * {@inheritDoc}
   */
  public Long getId() {
  	return id;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setId(Long aValue) {
    // Every setter checks the value against the column's nullability, length and precision before
    // storing it, so an invalid value never reaches the field.
    DataObjectUtility.testFormat(aValue, COLUMN.ID.isNullable(), "ADIS_ATTRIB_CODE", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCode() {
  	return code;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setCode(String aValue) {
    // The code is limited to 100 characters and may not be null.
    DataObjectUtility.testFormat(aValue, COLUMN.A_CODE.isNullable(), "ADIS_ATTRIB_CODE", "A_CODE", 100, 0, false);
    this.code = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {
  	return description;
  }

  /**
   * Returns the description, translated through {@link #i18n} if requested and {@link #i18n} is not null.
   * @return Returns the translated value (through the {@link #i18n}) or the default one.
   */
  public String getDescription(boolean i18nTranslated) {
    // Translation only applies when it is asked for and translations are attached; otherwise the
    // stored description is returned unchanged.
    return (i18nTranslated && this.i18n != null)?this.i18n.getDescription(description):description;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setDescription(String aValue) {
    // The description may be null and is limited to 256 characters.
    DataObjectUtility.testFormat(aValue, COLUMN.DESCRIPTION.isNullable(), "ADIS_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
    this.description = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Boolean isUnique() {
    // The Integer column is turned into text and parsed back, so a stored 1 or 0 goes through
    // ValueParser as "1" or "0", and a null column goes through as the text "null" rather than as
    // a Java null.
    return ValueParser.format(Boolean.class, String.valueOf(this.unique));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setUnique(Boolean aValue) {
    // A null argument leaves temp null and skips the format check, so the field can become null
    // even though A_UNIQUE is declared non-nullable; that column rule is enforced only for
    // non-null values here.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue()?1:0;
      DataObjectUtility.testFormat(temp, COLUMN.A_UNIQUE.isNullable(), "ADIS_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
    }
    this.unique = temp;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Long getUserId() {
  	return userId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, COLUMN.USER_ID.isNullable(), "ADIS_ATTRIB_CODE", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Long getPlantId() {
  	return plantId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setPlantId(Long aValue) {
    DataObjectUtility.testFormat(aValue, COLUMN.PLANT_ID.isNullable(), "ADIS_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Date getCreated() {
  	// Dates are copied on the way out and on the way in, so callers holding a returned or passed
  	// Date cannot change this entity's timestamps through it.
  	return (created != null) ? new Date(created.getTime()) : null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, COLUMN.CREATED.isNullable(), "ADIS_ATTRIB_CODE", "CREATED", 11, 3, false);
    // The check runs before the copy, so a null for a non-nullable column is rejected by
    // testFormat before the field is touched.
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Date getStamp() {
  	return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, COLUMN.STAMP.isNullable(), "ADIS_ATTRIB_CODE", "STAMP", 11, 3, false);
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Date getArchivStamp() {
  	return (archivStamp != null) ? new Date(archivStamp.getTime()) : null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setArchivStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, COLUMN.ARCHIV_STAMP.isNullable(), "ADIS_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
    this.archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Boolean isErpTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setErpTransfer(Boolean aValue) {
    // True is stored as 1 and false as 0 to fit the one-character numeric column; null is stored
    // unchecked.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue()?1:0;
      DataObjectUtility.testFormat(temp, COLUMN.ERP_TRANSFER.isNullable(), "ADIS_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
    }
    this.erpTransfer = temp;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AttributeData.Typ getTyp() {
    // The column stores the type's flag string and converts it back on read; the flag must stay
    // within the ten characters of TYP.
    return AttributeData.Typ.getForFlag(this.typ);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setTyp(AttributeData.Typ aValue) {
    // Unlike the other setters, this one runs no testFormat, so the flag length is not checked
    // here.
    if(aValue != null){
      this.typ = aValue.getFlag();
    } else {
      typ = null;
    }
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Boolean isApsTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setApsTransfer(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue()?1:0;
      DataObjectUtility.testFormat(temp, COLUMN.APS_TRANSFER.isNullable(), "ADIS_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
    }
    this.apsTransfer = temp;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Boolean isSctTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setSctTransfer(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue()?1:0;
      DataObjectUtility.testFormat(temp, COLUMN.SCT_TRANSFER.isNullable(), "ADIS_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
    }
    this.sctTransfer = temp;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Long getAttributeCodeCatalogId() {
  	return attributeCodeCatalogId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
    DataObjectUtility.testFormat(aValue, COLUMN.ATTRIBUTE_CODE_CATALOG_ID.isNullable(), "ADIS_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
    this.attributeCodeCatalogId = aValue;
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Boolean isAttributeClassMember() {
    return ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setAttributeClassMember(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue()?1:0;
      DataObjectUtility.testFormat(temp, COLUMN.ATTRIBUTE_CLASS_MEMBER.isNullable(), "ADIS_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
    }
    this.attributeClassMember = temp;
    return this;
  }
  
  /**
   * {@inheritDoc}
   */
  public Boolean isConditionGroupMember() {
    return ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setConditionGroupMember(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue()?1:0;
      DataObjectUtility.testFormat(temp, COLUMN.CONDITION_GROUP_MEMBER.isNullable(), "ADIS_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
    }
    this.conditionGroupMember = temp;
    return this;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public AttributeEditableBy getEditableBy() {
    // The column holds the flag text; the constructor default "ANY" must therefore be a flag that
    // getForFlag accepts.
    return AttributeEditableBy.getForFlag(editableBy);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
    // Passing null clears the field even though EDITABLE_BY is declared non-nullable, because no
    // format check runs in this setter.
    if(aValue == null) {
      editableBy = null;
    } else if(aValue != AttributeEditableBy.UNDEF) {
      this.editableBy = aValue.getFlag();
    }
    return this;
  }

  /**
   * {@inheritDoc}
   */
  public Boolean isPubSubMessageSender() {
    return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GloAdisAttribCodeDO setPubSubMessageSender(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, COLUMN.PUB_SUB_MESSAGE_SENDER.isNullable(), "ADIS_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
    }
    this.pubSubMessageSender = temp;
    return this;
  }

  /**
   * The related conditions.
   */
  @Transient
  private Collection<AttributeCondition> attributeConditions;

  @Override
  public GloAdisAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
    // The collection is stored as given, without copying; conditions are transient and are not
    // persisted with this row.
    attributeConditions = aAttributeConditions;
    return this;
  }

  /**
   * Returns the list of all applicable {@link AttributeCondition}s.
   * @return null, or a list of attribute conditions (can be empty)
   */
  public Collection<AttributeCondition> getAttributeConditions() {
    // Null means the conditions were never set, which is different from an empty collection.
    return attributeConditions;
  }

  /**
   * {@inheritDoc}
   * @param aObject
   * @return - if "identifier fields" are equal to aObject identifier fields.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    GloAdisAttribCodeDO other = (GloAdisAttribCodeDO) aObject;

		// Equality depends only on the surrogate id, so two unsaved instances (both id null)
		// compare equal even when their code, plant or other columns differ.
		if (id == null) {
			if (other.id != null) { return false; }
		} else if (!id.equals(other.id)) { return false; }
    return true;
  }

  /**
   * {@inheritDoc}
   * @return hash code on the "identifier".
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    //This should normally only be called for non-new entities
    if (id != null) {
    	// For a set id the result is 31 + id.hashCode(); for id 5 that gives 36.
    	hashCode = PRIME * hashCode + id.hashCode();
    } else {
      // Unsaved instances cannot be put into hash-based collections: with a null id this throws,
      // so hashCode is kept consistent with equals only once the id has been assigned.
      throw new IllegalStateException("Identifier id is null!");
    }
    return hashCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // The default representation includes trace output.
    return toString(true);
  }

  /**
   * Returns the string representation built by {@link DataObjectUtility}.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Returns the flag of the part attribute type.
   */
  public int getMesAttributeTypFlag() {
    // Always reports the PART attribute type, whatever the state of the instance.
    return MesAttributeType.PART.getFlag();
  };
}

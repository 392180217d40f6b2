package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * JAVA DAO implementation <code>Gloattributecodecatalog</code> for table
 * <code>GLO.ATTRIBUTE_CODE_CATALOG</code><br />
 * 
 * <code>Attribute Code Catalog Definition</code><br />
 */
@I18nResource(name = "attributeCodeCatalog", description = "A catalog of attribute-codes in the MES", resource = 103430)
@UniqueKeys(GloAttributeCodeCatalogUniqueUniqueKey.class)
@Entity
@Table(name = "ATTRIBUTE_CODE_CATALOG", schema = "GLO")
@I18nTranslatable(with = GloAttributeCodeCatalogI18nDO.class)
public class GloAttributeCodeCatalogDO implements Serializable, HasHistory {

  /** serialVersionUID */
  @Transient
  private static final long serialVersionUID = 578786284L;

  /**
   * <code>COLUMN</code><br />
   *
   * Enumeration of all columns from table
   * <code>Attribute Code Catalog Definition</code>.
   *
   */
  public enum COLUMN implements ColumnInfo {
    /**
     * ID BIGINT NOT NULL<br />
     * <code>Unique identifier of the record in the database</code>
     */
    ID(0, false, 19, Long.class),

    /**
     * STAMP TIMESTAMP NOT NULL<br />
     * <code>Timestamp value for row versioning </code>
     */
    STAMP(0, false, 14, Date.class),

    /**
     * CREATED TIMESTAMP NOT NULL<br />
     * <code>Timestamp of row creation</code>
     */
    CREATED(0, false, 14, Date.class),

    /**
     * USER_ID BIGINT NOT NULL<br />
     * <code>User ID who created or changed the row</code>
     */
    USER_ID(0, false, 19, Long.class),

    /**
     * NAME VARCHAR(100) NOT NULL<br />
     * <code>Name of the attribute</code>
     */
    NAME(0, false, 100, String.class),

    /**
     * PLANT_ID BIGINT NOT NULL<br />
     * <code>ID of the plant in which the attribute lives</code>
     */
    PLANT_ID(0, false, 19, Long.class),

    /**
     * TYP VARCHAR(10) NOT NULL<br />
     * <code>Type of the attribute</code>
     */
    TYP(0, false, 10, AttributeData.Typ.class),

    /**
     * DESCRIPTION VARCHAR(120) <br />
     * <code>Description of the attribute</code>
     */
    DESCRIPTION(0, true, 120, String.class),

    /**
     * APS_TRANSFER DECIMAL(1) NOT NULL<br />
     * H2: TINYINT <br />
     * <code>Flag if the attribute belongs to the APS attributes</code>
     */
    APS_TRANSFER(0, false, 1, Boolean.class),

    /**
     * ERP_TRANSFER DECIMAL(1) NOT NULL<br />
     * H2: TINYINT <br />
     * <code>Flag if the attribute belongs to the ERP attributes</code>
     */
    ERP_TRANSFER(0, false, 1, Boolean.class),

    /**
     * A_UNIQUE DECIMAL(1) NOT NULL<br />
     * H2: TINYINT <br />
     * <code>Flag if this attribute is unique for specific context</code>
     */
    A_UNIQUE(0, false, 1, Boolean.class),

    /**
     * SCT_TRANSFER DECIMAL(1) <br />
     * H2: TINYINT <br />
     * <code>Flag if the attribute belongs to the SCT attributes</code>
     */
    SCT_TRANSFER(0, true, 1, Boolean.class),

    /**
     * USED DECIMAL(1) NOT NULL<br />
     * H2: TINYINT <br />
     * <code>Counter to prevent deleting an attribute usage</code>
     */
    USED(0, false, 1, Boolean.class),

    /**
     * EDITABLE_BY VARCHAR(10) NOT NULL<br />
     * <code>Role what is allowed to edit the attribute</code>
     */
    EDITABLE_BY(0, false, 10, AttributeEditableBy.class),

    /**
     * PUB_SUB_MESSAGE_SENDER DECIMAL(1) <br />
     * H2: TINYINT <br />
     * <code>Flag which attribute has to be send by Publish/Subscribe.</code>
     */
    PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class);

    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    private final Class type;

    /**
     * The argument order is resource id, nullable, max length, type. This differs from the field
     * order, so check positions when adding a column.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /**
     * <code>getType</code>
     * 
     * Returns the columns data type.
     *
     * @return the class representing the columns data type.
     */
    @Override
    public Class getType() {
      return type;
    }

    /**
     * <code>getMaxLength</code>
     * 
     * Returns the columns max allowed length.
     *
     * @return the max length
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * <code>toString</code>
     * 
     * Get the display string for the columns enum value
     *
     * @return the string
     */
    @Override
    public String toString() {
      // A resourceId of 0, which every column here uses, falls back to the enum constant name
      // instead of a translated label.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }

    /**
     * <code>isNullable</code>
     * 
     * Returns the NULLABLE flag.
     *
     * @return <code>TRUE:</code> if field is nullable<br />
     *         <code>FALSE:</code> if field is not nullable.
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }

    /**
     * <code>getResourceId</code>
     * 
     * Returns the resource id for a column.
     *
     * @return the resourceId
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }

  } // enum COLUMN

  // STORAGE FOR MEMBER FIELDS
  /** id *********************************************************** */
  /** ID BIGINT NOT NULL<br /> <code>Unique identifier of the record in the database</code> */
  @Column(name = "ID", precision = 0, length = 19, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ATTRIBUTE_CODE_CATALOG")
  @I18nColumn(name = "id", resource = 103429)

  private Long id;

  /** stamp ******************************************************** */
  /** STAMP TIMESTAMP NOT NULL<br /> <code>Timestamp value for row versioning </code> */
  @Column(name = "STAMP", precision = 3, length = 14, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  /** created ****************************************************** */
  /** CREATED TIMESTAMP NOT NULL<br /> <code>Timestamp of row creation</code> */
  @Column(name = "CREATED", precision = 3, length = 14, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /** userId ******************************************************* */
  /** USER_ID BIGINT NOT NULL<br /> <code>User ID who created or changed the row</code> */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)
  private Long userId;

  /** name ********************************************************* */
  /** NAME VARCHAR(100) NOT NULL<br /> <code>Name of the attribute</code> */
  @Column(name = "NAME", precision = 0, length = 100, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)
  @I18nColumn(name = "name", resource = 103520, isKey = true)

  private String name;

  /** plantId ****************************************************** */
  /** PLANT_ID BIGINT NOT NULL<br /> <code>ID of the plant in which the attribute lives</code> */
  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)
  @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)

  private Long plantId;

  /** typ ********************************************************** */
  /** TYP VARCHAR(10) NOT NULL<br /> <code>Type of the attribute</code> */
  @Column(name = "TYP", precision = 0, length = 10, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)
  private String typ;

  /** description ************************************************** */
  /** DESCRIPTION VARCHAR(120) <br /> <code>Description of the attribute</code> */
  @Column(name = "DESCRIPTION", precision = 0, length = 120, table = "ATTRIBUTE_CODE_CATALOG", nullable = true)
  @I18nColumn(name = "description", resource = 103428)

  private String description;

  /** apsTransfer ************************************************** */
  /** APS_TRANSFER DECIMAL(1) NOT NULL<br /> H2: TINYINT <br /> <code>Flag if the attribute belongs to the APS attributes</code> */
  @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)
  private Integer apsTransfer;

  /** erpTransfer ************************************************** */
  /** ERP_TRANSFER DECIMAL(1) NOT NULL<br /> H2: TINYINT <br /> <code>Flag if the attribute belongs to the ERP attributes</code> */
  @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)
  private Integer erpTransfer;

  /** unique ******************************************************* */
  /** A_UNIQUE DECIMAL(1) NOT NULL<br /> H2: TINYINT <br /> <code>Flag if this attribute is unique for specific context</code> */
  @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)

  private Integer unique;

  /** sctTransfer ************************************************** */
  /** SCT_TRANSFER DECIMAL(1) <br /> H2: TINYINT <br /> <code>Flag if the attribute belongs to the SCT attributes</code> */
  @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "ATTRIBUTE_CODE_CATALOG", nullable = true)
  private Integer sctTransfer;

  /** used ********************************************************* */
  /** USED DECIMAL(1) NOT NULL<br /> H2: TINYINT <br /> <code>Counter to prevent deleting an attribute usage</code> */
  @Column(name = "USED", precision = 0, length = 1, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)

  private Integer used;

  /** editableBy *************************************************** */
  /** EDITABLE_BY VARCHAR(10) NOT NULL<br /> <code>Role what is allowed to edit the attribute</code> */
  @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "ATTRIBUTE_CODE_CATALOG", nullable = false)
  private String editableBy;

  /** pubSubMessageSender ****************************************** */
  /** PUB_SUB_MESSAGE_SENDER DECIMAL(1) <br /> H2: TINYINT <br /> <code>Flag which attribute has to be send by Publish/Subscribe.</code> */
  @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "ATTRIBUTE_CODE_CATALOG", nullable = true)

  private Integer pubSubMessageSender;

  /**
   * Transient for both JPA and serialization: the translation is never persisted with this row,
   * and it is lost after the object is serialized, so getDescription(true) then falls back to raw
   * text.
   */
  @Transient
  private transient GloAttributeCodeCatalogI18nDO i18n = null;

  /**
   * Construct a new empty instance of <code>Gloattributecodecatalog</code>.
   */
  public GloAttributeCodeCatalogDO() {
    // Both timestamps start at construction time so a new row satisfies the NOT NULL columns
    // before it is first saved. Callers that load or copy a row overwrite them.
    stamp = new Date();
    created = new Date();
    /** apsTransfer ************************************************** */
    apsTransfer = 1;
    /** erpTransfer ************************************************** */
    erpTransfer = 0;
    /** unique ******************************************************* */
    unique = 0;
    /** sctTransfer ************************************************** */
    sctTransfer = 0;
    /** used ********************************************************* */
    used = 0;
    /** editableBy *************************************************** */
    editableBy = "ANY";
    /** pubSubMessageSender ****************************************** */
    pubSubMessageSender = 0;
  }

  public Class<GloAttributeCodeCatalogHistDO> getHistoryDataObjectClass() {
    return GloAttributeCodeCatalogHistDO.class;
  }

  /**
   * Returns this so it can be chained with the other setters.
   */
  public GloAttributeCodeCatalogDO setI18n(GloAttributeCodeCatalogI18nDO i18n) {
    this.i18n = i18n;
    return this;
  }

  public GloAttributeCodeCatalogI18nDO getI18n() {
    return this.i18n;
  }

  /**
   * <code>getId</code>
   * 
   * Returns id (Unique identifier of the record in the database).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the id
   */
  public Long getId() {
    return id;
  }

  /**
   * <code>setId</code>
   * 
   * Set id (Unique identifier of the record in the database).<br />
   *
   * @param aValue
   *          the id to set
   * @return the gloattributecodecatalog
   * @see #id
   */
  public GloAttributeCodeCatalogDO setId(Long aValue) {
    // The arguments are the nullable flag, table, column, length and scale. They mirror the
    // @Column annotation and must be kept in line with it when the schema changes.
    DataObjectUtility.testFormat(aValue, false,
        "ATTRIBUTE_CODE_CATALOG", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * <code>getStamp</code>
   * 
   * Returns stamp (Timestamp value for row versioning ).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the stamp
   */
  public Date getStamp() {
    // Date is mutable, so a copy is handed out and a caller changing it cannot alter the stored
    // stamp.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * <code>setStamp</code>
   * 
   * Set stamp (Timestamp value for row versioning ).<br />
   *
   * @param aValue
   *          the stamp to set
   * @return the gloattributecodecatalog
   * @see #stamp
   */
  public GloAttributeCodeCatalogDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false,
        "ATTRIBUTE_CODE_CATALOG", "STAMP", 14, 3, false);
    // The incoming Date is copied so a later change to the caller's object does not alter this
    // row.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * <code>getCreated</code>
   * 
   * Returns created (Timestamp of row creation).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the created
   */
  public Date getCreated() {
    // Copy returned for the same reason as getStamp.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * <code>setCreated</code>
   * 
   * Set created (Timestamp of row creation).<br />
   *
   * @param aValue
   *          the created to set
   * @return the gloattributecodecatalog
   * @see #created
   */
  public GloAttributeCodeCatalogDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false,
        "ATTRIBUTE_CODE_CATALOG", "CREATED", 14, 3, false);
    // Copy stored for the same reason as setStamp.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * <code>getUserId</code>
   * 
   * Returns userId (User ID who created or changed the row).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the userId
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * <code>setUserId</code>
   * 
   * Set userId (User ID who created or changed the row).<br />
   *
   * @param aValue
   *          the userId to set
   * @return the gloattributecodecatalog
   * @see #userId
   */
  public GloAttributeCodeCatalogDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false,
        "ATTRIBUTE_CODE_CATALOG", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * <code>getName</code>
   * 
   * Returns name (Name of the attribute).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * <code>setName</code>
   * 
   * Set name (Name of the attribute).<br />
   *
   * @param aValue
   *          the name to set
   * @return the gloattributecodecatalog
   * @see #name
   */
  public GloAttributeCodeCatalogDO setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false,
        "ATTRIBUTE_CODE_CATALOG", "NAME", 100, 0, false);
    name = aValue;
    return this;
  }

  /**
   * <code>getPlantId</code>
   * 
   * Returns plantId (ID of the plant in which the attribute lives).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the plantId
   */
  public Long getPlantId() {
    return plantId;
  }

  /**
   * <code>setPlantId</code>
   * 
   * Set plantId (ID of the plant in which the attribute lives).<br />
   *
   * @param aValue
   *          the plantId to set
   * @return the gloattributecodecatalog
   * @see #plantId
   */
  public GloAttributeCodeCatalogDO setPlantId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false,
        "ATTRIBUTE_CODE_CATALOG", "PLANT_ID", 19, 0, false);
    plantId = aValue;
    return this;
  }

  /**
   * <code>getTyp</code>
   * 
   * Returns typ (Type of the attribute).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the typ
   */
  public AttributeData.Typ getTyp() {
    // The column holds the short flag text of the enum, not its name; it is mapped back here on
    // every read.
    return AttributeData.Typ.getForFlag(this.typ);
  }

  /**
   * <code>setTyp</code>
   * 
   * Set typ (Type of the attribute).<br />
   *
   * @param aValue
   *          the typ to set
   * @return the gloattributecodecatalog
   * @see #typ
   */
  public GloAttributeCodeCatalogDO setTyp(AttributeData.Typ aValue) {
    // Null is stored as null without a format check, unlike the other setters of NOT NULL columns.
    if (aValue != null) {
      this.typ = aValue.getFlag();
    } else {
      this.typ = null;
    }
    return this;
  }

  /**
   * <code>getDescription</code>
   * 
   * Returns description (Description of the attribute).
   *
   * @return the description
   */
  public String getDescription() {
    return description;
  }

  /**
   * <code>getDescription</code>
   * 
   * Returns description (Description of the attribute).
   *
   * @param i18nTranslated
   *          <code>TRUE:</code> returns translated text<br />
   *          <code>FALSE:</code> returns raw text.
   *
   * @return the translated description
   */
  public String getDescription(boolean i18nTranslated) {
    // The translation applies only when asked for and when an i18n object has been attached.
    // Otherwise, and on every plain getDescription call, the stored raw text is returned.
    return (i18nTranslated && (this.i18n != null)) ? this.i18n.getDescription(this.description) : this.description;
  }

  /**
   * <code>setDescription</code>
   * 
   * Set description (Description of the attribute).<br />
   *
   * @param aValue
   *          the description to set
   * @return the gloattributecodecatalog
   * @see #description
   */
  public GloAttributeCodeCatalogDO setDescription(String aValue) {
    // The second argument is true because DESCRIPTION is the nullable column among the text
    // fields. Text longer than 120 is rejected by the check.
    DataObjectUtility.testFormat(aValue, true,
        "ATTRIBUTE_CODE_CATALOG", "DESCRIPTION", 120, 0, false);
    description = aValue;
    return this;
  }

  /**
   * <code>isApsTransfer</code>
   * 
   * Returns apsTransfer (Flag if the attribute belongs to the APS attributes).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the apsTransfer
   */
  public Boolean isApsTransfer() {
    // The stored 0/1 integer is turned into its text form and parsed back as Boolean. A null
    // column value becomes the text "null" before parsing, so the result for null depends on
    // ValueParser rather than on this class.
    return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
  }

  /**
   * <code>setApsTransfer</code>
   * 
   * Set apsTransfer (Flag if the attribute belongs to the APS attributes).<br />
   *
   * @param aValue
   *          the apsTransfer to set
   * @return the gloattributecodecatalog
   * @see #apsTransfer
   */
  public GloAttributeCodeCatalogDO setApsTransfer(Boolean aValue) {
    // Null is passed straight through without the format check, so this setter can leave the NOT
    // NULL column null. Only a non-null flag is mapped to 1 or 0 and checked against the one-digit
    // column.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;

      DataObjectUtility.testFormat(temp, false,
          "ATTRIBUTE_CODE_CATALOG", "APS_TRANSFER", 1, 0, false);
    }

    this.apsTransfer = temp;
    return this;
  }

  /**
   * <code>isErpTransfer</code>
   * 
   * Returns erpTransfer (Flag if the attribute belongs to the ERP attributes).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the erpTransfer
   */
  public Boolean isErpTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
  }

  /**
   * <code>setErpTransfer</code>
   * 
   * Set erpTransfer (Flag if the attribute belongs to the ERP attributes).<br />
   *
   * @param aValue
   *          the erpTransfer to set
   * @return the gloattributecodecatalog
   * @see #erpTransfer
   */
  public GloAttributeCodeCatalogDO setErpTransfer(Boolean aValue) {
    // Same mapping as setApsTransfer: true is stored as 1, false as 0, and null bypasses the
    // check.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;

      DataObjectUtility.testFormat(temp, false,
          "ATTRIBUTE_CODE_CATALOG", "ERP_TRANSFER", 1, 0, false);
    }

    this.erpTransfer = temp;
    return this;
  }

  /**
   * <code>isUnique</code>
   * 
   * Returns unique (Flag if this attribute is unique for specific context).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the unique
   */
  public Boolean isUnique() {
    return ValueParser.format(Boolean.class, String.valueOf(this.unique));
  }

  /**
   * <code>setUnique</code>
   * 
   * Set unique (Flag if this attribute is unique for specific context).<br />
   *
   * @param aValue
   *          the unique to set
   * @return the gloattributecodecatalog
   * @see #unique
   */
  public GloAttributeCodeCatalogDO setUnique(Boolean aValue) {
    // The Java name differs from the column name A_UNIQUE used in the check and in the mapping;
    // keep both in step when renaming.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;

      DataObjectUtility.testFormat(temp, false,
          "ATTRIBUTE_CODE_CATALOG", "A_UNIQUE", 1, 0, false);
    }

    this.unique = temp;
    return this;
  }

  /**
   * <code>isSctTransfer</code>
   * 
   * Returns sctTransfer (Flag if the attribute belongs to the SCT attributes).
   *
   * @return the sctTransfer
   */
  public Boolean isSctTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
  }

  /**
   * <code>setSctTransfer</code>
   * 
   * Set sctTransfer (Flag if the attribute belongs to the SCT attributes).<br />
   *
   * @param aValue
   *          the sctTransfer to set
   * @return the gloattributecodecatalog
   * @see #sctTransfer
   */
  public GloAttributeCodeCatalogDO setSctTransfer(Boolean aValue) {
    // The check allows null here because SCT_TRANSFER is a nullable column.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;

      DataObjectUtility.testFormat(temp, true,
          "ATTRIBUTE_CODE_CATALOG", "SCT_TRANSFER", 1, 0, false);
    }

    this.sctTransfer = temp;
    return this;
  }

  /**
   * <code>isUsed</code>
   * 
   * Returns used (Counter to prevent deleting an attribute usage).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the used
   */
  public Boolean isUsed() {
    return ValueParser.format(Boolean.class, String.valueOf(this.used));
  }

  /**
   * <code>setUsed</code>
   * 
   * Set used (Counter to prevent deleting an attribute usage).<br />
   *
   * @param aValue
   *          the used to set
   * @return the gloattributecodecatalog
   * @see #used
   */
  public GloAttributeCodeCatalogDO setUsed(Boolean aValue) {
    // The column comment speaks of a counter, but the setter only ever stores 0 or 1, and the
    // getter reads the value back as a Boolean.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;

      DataObjectUtility.testFormat(temp, false,
          "ATTRIBUTE_CODE_CATALOG", "USED", 1, 0, false);
    }

    this.used = temp;
    return this;
  }

  /**
   * <code>getEditableBy</code>
   * 
   * Returns editableBy (Role what is allowed to edit the attribute).<br />
   * 
   * <code><b>NULL NOT ALLOWED</b></code>
   *
   * @return the editableBy
   */
  public AttributeEditableBy getEditableBy() {
    // As with typ, the stored value is the flag text of AttributeEditableBy.
    return AttributeEditableBy.getForFlag(this.editableBy);
  }

  /**
   * <code>setEditableBy</code>
   * 
   * Set editableBy (Role what is allowed to edit the attribute).<br />
   *
   * @param aValue
   *          the editableBy to set
   * @return the gloattributecodecatalog
   * @see #editableBy
   */
  public GloAttributeCodeCatalogDO setEditableBy(AttributeEditableBy aValue) {
    if (aValue == null) {
      this.editableBy = null;
    } else if (aValue != AttributeEditableBy.UNDEF) {
      this.editableBy = aValue.getFlag();
    }
    return this;
  }

  /**
   * <code>isPubSubMessageSender</code>
   * 
   * Returns pubSubMessageSender (Flag which attribute has to be send by Publish/Subscribe.).
   *
   * @return the pubSubMessageSender
   */
  public Boolean isPubSubMessageSender() {
    return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
  }

  /**
   * <code>setPubSubMessageSender</code>
   * 
   * Set pubSubMessageSender (Flag which attribute has to be send by Publish/Subscribe.).<br />
   *
   * @param aValue
   *          the pubSubMessageSender to set
   * @return the gloattributecodecatalog
   * @see #pubSubMessageSender
   */
  public GloAttributeCodeCatalogDO setPubSubMessageSender(Boolean aValue) {
    // The check allows null here because PUB_SUB_MESSAGE_SENDER is a nullable column.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;

      DataObjectUtility.testFormat(temp, true,
          "ATTRIBUTE_CODE_CATALOG", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
    }

    this.pubSubMessageSender = temp;
    return this;
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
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
    final GloAttributeCodeCatalogDO other = (GloAttributeCodeCatalogDO)aObject;
    // Identity rests on id only. Two unsaved instances with null ids count as equal whatever their
    // other fields hold, and a saved row equals any copy carrying the same id.
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }
    return true;
  }// equals

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // The hash is built from id alone, matching equals. It throws while id is null, so an unsaved
    // instance (id not yet generated) must not be put into a HashSet or used as a HashMap key.
    // With id 7 the result is 31 * 1 + 7 = 38.
    int hashCode = 1;
    final int PRIME = 31;
    if (this.id == null)
    {
      // Failing here rather than returning a fixed value means a hashed collection fails loudly
      // instead of losing the entry once the id is assigned and the hash changes.
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }// hashCode

  /**
   * <code>toString</code>
   * 
   * @return String
   */
  @Override
  public String toString() {
    return toString(true);
  }// toString

  /**
   * <code>toString</code>
   *
   * @param trace true/false
   * @return String
   * @see #toString
   */
  public String toString(boolean trace) {
    // When trace is true the output is produced by DataObjectUtility.toString; the plain toString
    // always asks for the traced form.
    return DataObjectUtility.toString(this, trace);
  }//to String

  // RELATIONS TO FOREIGN KEY TABLES
  
  
  @Transient
  private List<GloAttributeConditionDO> conditions = new ArrayList<GloAttributeConditionDO>();

  /**
   * <code>getConditions</code>
   *
   * @return the conditions
   */
  public List<GloAttributeConditionDO> getConditions()
  {
    // The live list is returned, not a copy, so callers change this object's conditions directly.
    // The list is transient, so it is never persisted with this row.
    return this.conditions;
  }

  /**
   * <code>setConditions</code>
   *
   * @param aConditions the conditions to set
   * @return the gloattributecodecatalog
   * @see #conditions
   */
  public GloAttributeCodeCatalogDO setConditions(List<GloAttributeConditionDO> aConditions)
  {
    // The caller's list is kept as-is. Passing null replaces the empty default and makes
    // getConditions return null.
    this.conditions = aConditions;
    return this;
  }
}//class GloAttributeCodeCatalogDO

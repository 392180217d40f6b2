/*
 * Maps one row of the ML.SNR_MAT_ATTRIB_CODE table to a JPA entity that defines a container
 * attribute code, and links it by annotation to MlChargeSnrMatDO and to a condition-group class.
 * The fields hold raw column values: yes/no flags as Integer 0/1, and typ and editableBy as String
 * flags, which the accessors turn into Boolean or enum values. Most setters check the value with
 * DataObjectUtility.testFormat before assigning it and return this, so calls can be chained. Dates
 * are copied both in and out. Equality depends only on id, and hashCode throws until an id is
 * assigned. The nested COLUMN enum gives generic code each column's type, length and nullability.
 */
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
import com.peldato.util.persistence.HasHistory;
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
 * The persistent class for the SNR_MAT_ATTRIB_CODE database table.
 */
@AttributeFor(MlChargeSnrMatDO.class)
@AttributeConditionGroupClass(MlSnrMatAttribCondGrpDO.class)
@I18nResource(name = "containerAttributeCode", description = "A container AttributeCode in the MES", resource = 103448)
@UniqueKeys(MlSnrMatAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "SNR_MAT_ATTRIB_CODE", schema = "ML")
@I18nTranslatable(with = MlSnrMatAcI18nDO.class)
public class MlSnrMatAttribCodeDO implements Serializable, HasHistory,
  AttributeCodeDataObject<MlSnrMatAttribCodeDO> {

  @Transient
  private static final long serialVersionUID = 1892294409L;

  /**
   * Column metadata of the SNR_MAT_ATTRIB_CODE database table.
   */
  public static enum COLUMN implements ColumnInfo {
    /**
     * Every constant passes resource id 0, so toString falls back to name(). The next arguments
     * are nullability, maximum length and the Java type shown to callers: flags stored as Integer
     * are described as Boolean, and TYP and EDITABLE_BY as their enum types rather than the stored
     * String.
     */
    A_CODE(0, false, 100, String.class),
    DESCRIPTION(0, true, 256, String.class),
    A_UNIQUE(0, true, 1, Boolean.class),
    USER_ID(0, false, 19, Long.class),
    CREATED(0, false, 14, Date.class),
    STAMP(0, false, 14, Date.class),
    ID(0, false, 19, Long.class),
    PLANT_ID(0, false, 19, Long.class),
    ARCHIV_STAMP(0, true, 14, Date.class),
    ERP_TRANSFER(0, true, 1, Boolean.class),
    TYP(0, true, 10, AttributeData.Typ.class),
    APS_TRANSFER(0, true, 1, Boolean.class),
    ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
    CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
    ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
    SCT_TRANSFER(0, true, 1, Boolean.class),
    EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
    PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * The arguments come in the order resource id, nullable, maximum length, type, which is not
     * the order of the field declarations; keep that in mind when adding constants.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // A positive resource id would give a localized label from ResourcePool; with every constant
      // at 0, the result is the bare constant name, for example "A_CODE".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }

  }

  /**
   * Marked as the key column for i18n. It is required and at most 100 characters long, which
   * setCode checks.
   */
  @I18nColumn(name = "code", resource = 101452, isKey = true)
  @Column(name = "A_CODE", precision = 0, length = 100, table = "SNR_MAT_ATTRIB_CODE", nullable = false)
  private String code;

  @I18nColumn(name = "description", resource = 101451)
  @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "SNR_MAT_ATTRIB_CODE", nullable = true)
  private String description;

  /**
   * Stored as 1, 0 or null rather than as a boolean; isUnique and setUnique convert between the
   * two, and the other Integer flag fields below follow the same pattern.
   */
  @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE", nullable = true)
  private Integer unique;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "SNR_MAT_ATTRIB_CODE", nullable = false)
  private Long userId;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "CREATED", precision = 3, length = 14, table = "SNR_MAT_ATTRIB_CODE", nullable = false)
  private Date created;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "STAMP", precision = 3, length = 14, table = "SNR_MAT_ATTRIB_CODE", nullable = false)
  private Date stamp;

  /**
   * Generated by the persistence provider with the named generator. equals and hashCode depend
   * only on this field.
   */
  @I18nColumn(name = "id", resource = 102838)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SNR_MAT_ATTRIB_CODE")
  @Column(name = "ID", precision = 0, length = 19, table = "SNR_MAT_ATTRIB_CODE", nullable = false)
  private Long id;

  /**
   * Flagged as the site id column for i18n purposes.
   */
  @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "SNR_MAT_ATTRIB_CODE", nullable = false)
  private Long plantId;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "SNR_MAT_ATTRIB_CODE")
  private Date archivStamp;

  @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE")
  private Integer erpTransfer;

  /**
   * Holds the flag string of an AttributeData.Typ value; getTyp and setTyp convert between the
   * string and the enum.
   */
  @Column(name = "TYP", precision = 0, length = 10, table = "SNR_MAT_ATTRIB_CODE")
  private String typ;

  @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE")
  private Integer apsTransfer;

  @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "SNR_MAT_ATTRIB_CODE")
  private Long attributeCodeCatalogId;

  @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE")
  private Integer conditionGroupMember;

  @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE")
  private Integer attributeClassMember;

  @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE")
  private Integer sctTransfer;

  /**
   * Holds the flag string of an AttributeEditableBy value; the constructor starts it at "ANY".
   */
  @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "SNR_MAT_ATTRIB_CODE", nullable = false)
  private String editableBy;

  @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "SNR_MAT_ATTRIB_CODE")
  private Integer pubSubMessageSender;

  /**
   * Default constructor.
   */
  public MlSnrMatAttribCodeDO() {
      // Defaults for a new row: every flag starts at 0 except apsTransfer, which starts at 1;
      // created and stamp are both set to the time of construction.
      unique = 0;
      created = new Date();
      stamp = new Date();
      erpTransfer = 0;
      apsTransfer = 1;
      conditionGroupMember = 0;
      attributeClassMember = 0;
      sctTransfer = 0;
      editableBy = "ANY";
      pubSubMessageSender = 0;
  }

  /**
   * Returns MlSnrMatAttribCodeHistDO as the history class that the HasHistory contract asks for.
   */
  public Class<MlSnrMatAttribCodeHistDO> getHistoryDataObjectClass() {
    return MlSnrMatAttribCodeHistDO.class;
  }

  /**
   * Marked transient for both JPA and Java serialization, so it is neither stored nor serialized;
   * it stays null until setI18n is called.
   */
  @Transient
  private transient MlSnrMatAcI18nDO i18n = null;

  /**
   * Sets the i18n object.
   * @param i18n to set
   * @return this
   */
  public MlSnrMatAttribCodeDO setI18n(MlSnrMatAcI18nDO i18n) {
    this.i18n = i18n;
    return this;
  }

  /**
   * Gets the i18n object.
   * @return the i18n object
   */
  public MlSnrMatAcI18nDO getI18n() {
    return i18n;
  }

  /**
   * Gets the code.
   * The name of the Attribute Code.
   * @return the code
   */
  @Override
  public String getCode() {
    return this.code;
  }

  /**
   * Sets the code.
   * The name of the Attribute Code.
   * @param aValue the code to set
   */
  @Override
  public MlSnrMatAttribCodeDO setCode(String aValue) {
    // The check arguments match the column mapping: not nullable, length 100, precision 0. The
    // value is checked before the field is assigned.
    DataObjectUtility.testFormat(aValue, false,
                                 "SNR_MAT_ATTRIB_CODE", "A_CODE",
                                 100, 0, false);
    this.code = aValue;
    return this;
  }

  /**
   * Gets the description.
   * Optional description of the AttributeCode
   * @return the description
   */
  @Override
  public String getDescription() {
    return description;
  }

  /**
   * Gets the
   * description.
   * Optional
   * description of
   * the
   * AttributeCode
   *
   * @param i18nTranslated set true if the attribute should be translated in context of the current
   *                       session user.
   * @return the description
   */
  public String getDescription(boolean i18nTranslated) {
    // Translation happens only when it is requested and an i18n object is attached; the stored
    // description is passed to it. Otherwise the raw description is returned.
    return (i18nTranslated && i18n != null) ? i18n.getDescription(this.description) : this.description;

  }

  /**
   * Sets the description.
   * Optional description of the AttributeCode
   * @param aValue the description to set
   */
  @Override
  public MlSnrMatAttribCodeDO setDescription(String aValue) {
    // Nullable column, so true is passed and the limit is 256 characters.
    DataObjectUtility.testFormat(aValue, true,
                                 "SNR_MAT_ATTRIB_CODE", "DESCRIPTION",
                                 256, 0, false);
    this.description = aValue;
    return this;
  }

  public Boolean isUnique() {
    // String.valueOf turns the Integer into "1", "0" or, for a null field, "null"; ValueParser
    // then parses that text as a Boolean.
    return ValueParser.format(Boolean.class, String.valueOf(unique));
  }

  /** {@inheritDoc} */
  @Override
  public MlSnrMatAttribCodeDO setUnique(Boolean aValue) {
    // A null argument stores null and skips the check; true becomes 1 and false becomes 0 before
    // the one-digit check.
    Integer temp = null;
    if (aValue != null) {
        temp = (aValue ? 1 : 0);
        DataObjectUtility.testFormat(temp, true,
                                     "SNR_MAT_ATTRIB_CODE", "A_UNIQUE",
                                     1, 0, false);
    }
    this.unique = temp;
    return this;
  }

  /**
   * Gets the userId.
   * @return the userId
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Sets the userId.
   * @param aValue the userId to set
   */
  @Override
  public MlSnrMatAttribCodeDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false,
                                 "SNR_MAT_ATTRIB_CODE", "USER_ID",
                                 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Gets the created.
   * Time stamp of the creation
   * @return the created
   */
  public Date getCreated() {
    // Returns a copy, so a caller that changes the returned Date does not change the entity; null
    // passes through.
    return (created != null ? new Date(created.getTime()) : null);
  }

  /**
   * Sets the created.
   * Time stamp of the creation
   * @param aValue the created to set
   */
  @Override
  public MlSnrMatAttribCodeDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false,
                                 "SNR_MAT_ATTRIB_CODE", "CREATED",
                                 14, 3, false);
    // Stores a copy so that later changes to the caller's Date do not reach the entity. The same
    // copying applies to stamp and archivStamp.
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Gets the stamp.
   * Time stamp of the last change
   * @return the stamp
   */
  public Date getStamp() {
    return (stamp != null ? new Date(stamp.getTime()) : null);
  }

  /**
   * Sets the stamp.
   * Time stamp of the last change
   * @param aValue the stamp to set
   */
  @Override
  public MlSnrMatAttribCodeDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false,
                                 "SNR_MAT_ATTRIB_CODE", "STAMP",
                                 14, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Gets the id.
   * Unique identifier of the attribute code
   * @return the id
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the id.
   * Unique identifier of the attribute code
   * @param aValue the id to set
   */
  @Override
  public MlSnrMatAttribCodeDO setId(Long aValue) {
    // The check does not allow null, even though the id is normally generated on persist.
    DataObjectUtility.testFormat(aValue, false,
                                 "SNR_MAT_ATTRIB_CODE", "ID",
                                 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Gets the
   * plantId.
   *
   * @return the
   * plantId
   */
  public Long getPlantId() {
    return plantId;
  }

  /**
   * Sets the plantId.
   * @param aValue the plantId to set
   */
  @Override
  public MlSnrMatAttribCodeDO setPlantId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false,
                                 "SNR_MAT_ATTRIB_CODE", "PLANT_ID",
                                 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  /**
   * Gets the archivStamp.
   * Here you will find the time stamp of the archiving.
   * @return the archivStamp
   */
  public Date getArchivStamp() {
    return (archivStamp != null ? new Date(archivStamp.getTime()) : null);
  }

  /**
   * Sets the archivStamp.
   * Here you will find the time stamp of the archiving.
   * @param aValue the archivStamp to set
   */
  @Override
  public MlSnrMatAttribCodeDO setArchivStamp(Date aValue) {
    // Unlike created and stamp, a null archive stamp passes the check because the column is
    // nullable.
    DataObjectUtility.testFormat(aValue, true,
                                 "SNR_MAT_ATTRIB_CODE", "ARCHIV_STAMP",
                                 14, 3, false);
    this.archivStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public Boolean isErpTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
  }

  @Override
  public MlSnrMatAttribCodeDO setErpTransfer(Boolean aValue) {
    // Same conversion as setUnique: null is stored unchecked, and true or false become 1 or 0.
    Integer temp = null;
    if (aValue != null) {
        temp = (aValue ? 1 : 0);
        DataObjectUtility.testFormat(temp, true,
                                     "SNR_MAT_ATTRIB_CODE", "ERP_TRANSFER",
                                     1, 0, false);
    }
    this.erpTransfer = temp;
    return this;
  }

  /**
   * Gets the typ.
   * Flag to indicate the type of the attribute
   * @return the typ
   */
  @Override
  public AttributeData.Typ getTyp() {
    // Converts the stored flag string back to the enum through getForFlag; what a null or unknown
    // flag yields depends on that method.
    return AttributeData.Typ.getForFlag(typ);
  }

  /**
   * Sets the typ.
   * Flag to indicate the type of the attribute
   * @param aValue the typ to set
   */
  @Override
  public MlSnrMatAttribCodeDO setTyp(AttributeData.Typ aValue) {
    // Stores only the enum's flag string and, unlike the other setters, makes no testFormat call.
    if (aValue != null) {
        this.typ = aValue.getFlag();
    } else {
        this.typ = null;
    }
    return this;
  }

  public Boolean isApsTransfer() {
    // The constructor starts apsTransfer at 1, so a new object parses "1" here, while the other
    // flags parse "0".
    return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
  }

  @Override
  public MlSnrMatAttribCodeDO setApsTransfer(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
        temp = (aValue ? 1 : 0);
        DataObjectUtility.testFormat(temp, true,
                                     "SNR_MAT_ATTRIB_CODE", "APS_TRANSFER",
                                     1, 0, false);
    }
    this.apsTransfer = temp;
    return this;
  }

  public Long getAttributeCodeCatalogId() {
    return attributeCodeCatalogId;
  }

  @Override
  public MlSnrMatAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
    // Nullable foreign-id column: null passes the check, and the limit is 19 digits.
    DataObjectUtility.testFormat(aValue, true,
                                 "SNR_MAT_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID",
                                 19, 0, false);
    this.attributeCodeCatalogId = aValue;
    return this;
  }

  public Boolean isConditionGroupMember() {
    return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
  }

  /** {@inheritDoc} */
  @Override
  public MlSnrMatAttribCodeDO setConditionGroupMember(Boolean aValue) {
    // Same 1/0/null mapping as the other flag setters, checked against CONDITION_GROUP_MEMBER.
    Integer temp = null;
    if (aValue != null) {
        temp = (aValue ? 1 : 0);
        DataObjectUtility.testFormat(temp, true,
                                     "SNR_MAT_ATTRIB_CODE", "CONDITION_GROUP_MEMBER",
                                     1, 0, false);
    }
    this.conditionGroupMember = temp;
    return this;
  }

  public Boolean isAttributeClassMember() {
    return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
  }

  /** {@inheritDoc} */
  @Override
  public MlSnrMatAttribCodeDO setAttributeClassMember(Boolean aValue) {
    // Same 1/0/null mapping, checked against ATTRIBUTE_CLASS_MEMBER.
    Integer temp = null;
    if (aValue != null) {
        temp = (aValue ? 1 : 0);
        DataObjectUtility.testFormat(temp, true,
                                     "SNR_MAT_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER",
                                     1, 0, false);
    }
    this.attributeClassMember = temp;
    return this;
  }

  public Boolean isSctTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
  }

  @Override
  public MlSnrMatAttribCodeDO setSctTransfer(Boolean aValue) {
    // Same 1/0/null mapping, checked against SCT_TRANSFER.
    Integer temp = null;
    if (aValue != null) {
        temp = (aValue ? 1 : 0);
        DataObjectUtility.testFormat(temp, true,
                                     "SNR_MAT_ATTRIB_CODE", "SCT_TRANSFER",
                                     1, 0, false);
    }
    this.sctTransfer = temp;
    return this;
  }

  @Override
  public AttributeEditableBy getEditableBy() {
    return AttributeEditableBy.getForFlag(editableBy);
  }

  @Override
  public MlSnrMatAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
    // Null clears the field, and UNDEF is ignored so the previous flag is kept (for example "ANY"
    // from the constructor). Any other value stores its flag string.
    if (aValue == null) {
        this.editableBy = null;
    } else if (aValue != AttributeEditableBy.UNDEF) {
        this.editableBy = aValue.getFlag();
    }
    return this;
  }

  public Boolean isPubSubMessageSender() {
    return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
  }

  @Override
  public MlSnrMatAttribCodeDO setPubSubMessageSender(Boolean aValue) {
    // Same 1/0/null mapping, checked against PUB_SUB_MESSAGE_SENDER.
    Integer temp = null;
    if (aValue != null) {
        temp = (aValue ? 1 : 0);
        DataObjectUtility.testFormat(temp, true,
                                     "SNR_MAT_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER",
                                     1, 0, false);
    }
    this.pubSubMessageSender = temp;
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Requires the exact same runtime class, so an instance of any other class, subclasses
    // included, is never equal to this one.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    MlSnrMatAttribCodeDO other = (MlSnrMatAttribCodeDO) aObject;
    // Only id is compared: two objects with the same id are equal whatever their other fields
    // hold, and two unsaved objects whose ids are both null also count as equal.
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Throws when id is null, so an entity that has not been saved cannot be put into a hash-based
    // set or map key. Example: id 5 gives 31 * 1 + 5 = 36.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    // Uses the traced form, which passes true to DataObjectUtility.
    return toString(true);
  }

  /**
   * Returns a string representation for debugging purpose.
   * @param trace display column name
   * @return the string representation
   */
  public String toString(boolean trace) {
    // Hands the whole formatting to DataObjectUtility and passes the trace flag on unchanged.
    return DataObjectUtility.toString(this, trace);
  }

  /** {@inheritDoc} */
  @Override
  public MlSnrMatAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
    // Keeps the reference that was passed in; the collection is not copied, so later changes made
    // by the caller are visible here.
    this.attributeConditions = aAttributeConditions;
    return this;
  }

  /**
   * Excluded from JPA mapping, but it has no Java transient keyword, so unlike i18n it is included
   * when the object is serialized.
   */
  @Transient
  private Collection<AttributeCondition> attributeConditions;

  public Collection<AttributeCondition> getAttributeConditions() {
    return attributeConditions;
  }

  /**
   * Returns the CONTAINER flag for every instance, whatever its fields hold.
   */
  public int getMesAttributeTypFlag() {
      return MesAttributeType.CONTAINER.getFlag();
  }

}

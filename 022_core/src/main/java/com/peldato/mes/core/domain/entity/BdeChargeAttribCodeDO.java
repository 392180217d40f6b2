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
 * Data object for database table CHARGE_ATTRIB_CODE.
 *
 * @class   BdeChargeAttribCodeDO
 */
@AttributeFor(BdeChargeDO.class)
@AttributeConditionGroupClass(BdeChargeAttribCondGrpDO.class)
@I18nResource(name="workorderAttributeCode", description="A workorder AttributeCode in the MES", resource=103446)
@UniqueKeys(BdeChargeAttribCodeUkUniqueKey.class)
@Entity
@Table(name="CHARGE_ATTRIB_CODE", schema="BDE")
@I18nTranslatable(with=BdeChargeAcI18nDO.class)
public class BdeChargeAttribCodeDO
implements Serializable, HasHistory, AttributeCodeDataObject<AttributeCodeDataObject> {

  /* Serial version UID. */
  @Transient
  private static final long serialVersionUID = 540210952L;
  /* Column DESCRIPTION. */
  @Column(name="DESCRIPTION", precision=0, length=256, table="CHARGE_ATTRIB_CODE", nullable=true)
  @I18nColumn(name="description", resource=101451)
  private String description;
  /* Column A_UNIQUE. */
  @Column(name="A_UNIQUE", precision=0, length=1, table="CHARGE_ATTRIB_CODE", nullable=true)
  private Integer unique;
  /* Column USER_ID. */
  @Column(name="USER_ID", precision=0, length=19, table="CHARGE_ATTRIB_CODE", nullable=false)
  private Long userId;
  /* Column CREATED. */
  @Column(name="CREATED", precision=3, length=14, table="CHARGE_ATTRIB_CODE", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  /* Column STAMP. */
  @Column(name="STAMP", precision=3, length=14, table="CHARGE_ATTRIB_CODE", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  /* Column ID. */
  @Column(name="ID", precision=0, length=19, table="CHARGE_ATTRIB_CODE", nullable=false)
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_CHARGE_ATTRIB_CODE")
  @I18nColumn(name="id", resource=102838)
  private Long id;
  /* Column PLANT_ID. */
  @Column(name="PLANT_ID", precision=0, length=19, table="CHARGE_ATTRIB_CODE", nullable=false)
  @I18nColumn(name="siteId", resource=101409, isSiteId=true)
  private Long plantId;
  /* Column A_CODE. */
  @Column(name="A_CODE", precision=0, length=100, table="CHARGE_ATTRIB_CODE", nullable=false)
  @I18nColumn(name="code", resource=101452, isKey=true)
  private String code;
  /* Column ARCHIV_STAMP. */
  @Column(name="ARCHIV_STAMP", precision=3, length=14, table="CHARGE_ATTRIB_CODE", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date archivStamp;
  /* Column ERP_TRANSFER. */
  @Column(name="ERP_TRANSFER", precision=0, length=1, table="CHARGE_ATTRIB_CODE", nullable=true)
  private Integer erpTransfer;
  /* Column TYP. */
  @Column(name="TYP", precision=0, length=10, table="CHARGE_ATTRIB_CODE", nullable=true)
  private String typ;
  /* Column APS_TRANSFER. */
  @Column(name="APS_TRANSFER", precision=0, length=1, table="CHARGE_ATTRIB_CODE", nullable=true)
  private Integer apsTransfer;
  /* Column ATTRIBUTE_CODE_CATALOG_ID. */
  @Column(name="ATTRIBUTE_CODE_CATALOG_ID", precision=0, length=19, table="CHARGE_ATTRIB_CODE", nullable=true)
  private Long attributeCodeCatalogId;
  /* Column ATTRIBUTE_CLASS_MEMBER. */
  @Column(name="ATTRIBUTE_CLASS_MEMBER", precision=0, length=1, table="CHARGE_ATTRIB_CODE", nullable=true)
  private Integer attributeClassMember;
  /* Column CONDITION_GROUP_MEMBER. */
  @Column(name="CONDITION_GROUP_MEMBER", precision=0, length=1, table="CHARGE_ATTRIB_CODE", nullable=true)
  private Integer conditionGroupMember;
  /* Column SCT_TRANSFER. */
  @Column(name="SCT_TRANSFER", precision=0, length=1, table="CHARGE_ATTRIB_CODE", nullable=true)
  private Integer sctTransfer;
  /* Column EDITABLE_BY. */
  @Column(name="EDITABLE_BY", precision=0, length=10, table="CHARGE_ATTRIB_CODE", nullable=false)
  private String editableBy;
  /* Column PUB_SUB_MESSAGE_SENDER. */
  @Column(name="PUB_SUB_MESSAGE_SENDER", precision=0, length=1, table="CHARGE_ATTRIB_CODE", nullable=true)
  private Integer pubSubMessageSender;

  /**
   * Column details.
   *
   * @class   COLUMN
   */
  public static enum COLUMN implements ColumnInfo {

    /** DESCRIPTION */
    DESCRIPTION(0, true, 256, String.class),
    /** A_UNIQUE */
    A_UNIQUE(0, true, 1, Boolean.class),
    /** USER_ID */
    USER_ID(0, false, 19, Long.class),
    /** CREATED */
    CREATED(0, false, 14, Date.class),
    /** STAMP */
    STAMP(0, false, 14, Date.class),
    /** ID */
    ID(0, false, 19, Long.class),
    /** PLANT_ID */
    PLANT_ID(0, false, 19, Long.class),
    /** A_CODE */
    A_CODE(0, false, 100, String.class),
    /** ARCHIV_STAMP */
    ARCHIV_STAMP(0, true, 14, Date.class),
    /** ERP_TRANSFER */
    ERP_TRANSFER(0, true, 1, Boolean.class),
    /** TYP */
    TYP(0, true, 10, AttributeData.Typ.class),
    /** APS_TRANSFER */
    APS_TRANSFER(0, true, 1, Boolean.class),
    /** ATTRIBUTE_CODE_CATALOG_ID */
    ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
    /** ATTRIBUTE_CLASS_MEMBER */
    ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
    /** CONDITION_GROUP_MEMBER */
    CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
    /** SCT_TRANSFER */
    SCT_TRANSFER(0, true, 1, Boolean.class),
    /** EDITABLE_BY */
    EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
    /** PUB_SUB_MESSAGE_SENDER */
    PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class);

    /* Maximum length for column. */
    private final int maxLen;
    /* Flag that indicates whether the column can be null or not. */
    private final boolean nullable;
    /* Resource identifier of I18n resource bundle. */
    private final int resourceId;
    /* Column type. */
    private final Class type;

    /**
     * Constructor.
     *
     * @param aResourceId   The resource identifier of I18n resource bundle.
     * @param isNullable    Flag that indicates whether the column can be null or not.
     * @param aMaxLen       The maximum length for column.
     * @param aType         The column type.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      // The type given here is the logical type: 0/1 integer columns are declared as Boolean, and
      // TYP and EDITABLE_BY as their enum types, even though the fields hold Integer and String.
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    /**
     * Get datatype of column.
     *
     * @return The column type.
     * @see com.peldato.util.persistence.ColumnInfo#getType()
     */
    @Override
    public Class getType() {
      return this.type;
    }

    /**
     * Return the maximum length for column.
     *
     * @return The maximum length for column.
     * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
     */
    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    /**
     * If resource id specified, return the resource string from I18n resource
     * bundle, otherwise return the name() method return.
     *
     * @return The name of the column.
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
      // Every constant in this enum is declared with resource id 0, so this branch is not taken
      // and the constant name is returned as is.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    /**
     * Flag that indicates whether the column can be null or not.
     *
     * @return True if column can be null, false if column can not.
     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
     */
    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    /**
     * Return the resource identifier of I18n resource bundle.
     *
     * @return The resource identifier.
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  /* Related I18n record (see @I18nTranslatable(with=...)); not persisted. */
  @Transient
  private transient BdeChargeAcI18nDO i18n = null;
  /* The key name separator for the key string. */
  public static final String ATTRIBUTE_CODE_OBJECT_KEY_SEPARATOR = " - ";
  // The attribute conditions.
  @Transient
  private Collection<AttributeCondition> attributeConditions;

  /**
   * Constructor.
   */
  public BdeChargeAttribCodeDO() {
    // Defaults for a new record. Every flag column starts at 0, except apsTransfer, which starts
    // at 1. conditionGroupMember, typ, description, code, id, userId and plantId are left null
    // here. This means userId, id, plantId and code still have to be set before the non-nullable
    // columns can be filled.
    this.unique = 0;
    // created and stamp each get their own new Date, so the two values may differ by a few
    // milliseconds. Neither object is shared.
    this.created = new Date();
    this.stamp = new Date();
    this.erpTransfer = 0;
    this.apsTransfer = 1;
    this.attributeClassMember = 0;
    this.sctTransfer = 0;
    // EDITABLE_BY is non-nullable, so it gets a default flag string; it is read back through
    // AttributeEditableBy.getForFlag.
    this.editableBy = "ANY";
    this.pubSubMessageSender = 0;
  }

  /**
   * Return the history data object class type.
   *
   * @return The class history.
   * @see HasHistory#getHistoryDataObjectClass()
   */
  public Class<BdeChargeAttribCodeHistDO> getHistoryDataObjectClass() {
    // The history rows for this entity are of type BdeChargeAttribCodeHistDO.
    return BdeChargeAttribCodeHistDO.class;
  }

  /**
   * Set internationalisation record.
   *
   * @param aI18n The I18n record to assign.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  public BdeChargeAttribCodeDO setI18n(BdeChargeAcI18nDO aI18n) {
    // The i18n record is transient and not persisted, so it is lost on serialization and must be
    // attached again afterwards.
    this.i18n = aI18n;
    return this;
  }

  /**
   * Getter of i18n.
   *
   * @return The i18n
   */
  public BdeChargeAcI18nDO getI18n() {
    return this.i18n;
  }

  /**
   * Return description.
   *
   * @return The current description.
   */
  @Override
  public String getDescription() {
    return this.description;
  }

  /**
   * Returns the description (in user "Sprache"), if it does not exists, non i18n
   * table description is returned.
   * <b>Caution:</b>
   * No lazy loading ist done if i18n is not set and i18nTranslated is <code>true</code>.
   *
   * @param i18nTranslated Marker to indicate that a I18n value for attribute <code>description</code>
   *                       shall be returned.
   * @return               The I18n translated description value.
   */
  public String getDescription(final boolean i18nTranslated) {
    // The translated value is used only when requested and an i18n record is attached. The
    // untranslated description is passed to that record as its argument. With no i18n record, the
    // plain column value is returned and nothing is loaded.
    return (i18nTranslated && this.i18n != null ? this.i18n.getDescription(this.description) : this.description);
  }

  /**
   * Set description.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setDescription(String aValue) {
    // Description is nullable and limited to 256 characters; the second argument passes that
    // nullability to the check.
    DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
    this.description = aValue;
    return this;
  }

  /**
   * Return unique.
   *
   * @return The current unique or null if missing (possible on overhaul).
   */
  public Boolean isUnique() {
    // When the column holds null, String.valueOf yields the text "null" rather than a null
    // reference. Otherwise the text passed to the parser is "1" or "0". The same conversion is
    // used by every Boolean getter backed by a 0/1 column.
    return ValueParser.format(Boolean.class, String.valueOf(this.unique));
  }

  /**
   * Set unique.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setUnique(Boolean aValue) {
    // Null is stored as null and skips the format check. Otherwise true becomes 1 and false
    // becomes 0 before the check, so the stored value always fits the one-digit column. The other
    // Boolean setters follow the same pattern.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
    }
    this.unique = temp;
    return this;
  }

  /**
   * Return userId.
   *
   * @return The current userId.
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Set userId.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setUserId(Long aValue) {
    // userId is non-nullable, so false is passed as the nullable flag; the length limit is 19
    // digits.
    DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Return created.
   *
   * @return The current created.
   */
  public Date getCreated() {
    // A copy is returned because Date is mutable. Changing the returned object does not alter this
    // record. The same applies to getStamp and getArchivStamp.
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Set created.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setCreated(Date aValue) {
    // Scale 3 and length 14 mirror the column definition for the timestamp.
    DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE", "CREATED", 14, 3, false);
    // The incoming Date is copied, so later changes to the caller's object do not reach this
    // record. Null is kept as null.
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Return stamp.
   *
   * @return The current stamp.
   */
  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Set stamp.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Return id.
   *
   * @return The current id.
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Set id.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setId(Long aValue) {
    // id is normally assigned from the SEQ_CHARGE_ATTRIB_CODE generator; setting it by hand also
    // changes equals and hashCode results.
    DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Set plantId.
   *
   * @param aValue the plantId to set
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setPlantId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  /**
   * Get plantId.
   *
   * @return the plantId
   */
  public Long getPlantId() {
    return this.plantId;
  }

  /**
   * Return code.
   *
   * @return The current code.
   */
  @Override
  public String getCode() {
    return this.code;
  }

  /**
   * Set code.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setCode(String aValue) {
    // code is the key column, non-nullable and at most 100 characters.
    DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE", "A_CODE", 100, 0, false);
    this.code = aValue;
    return this;
  }

  /**
   * Return archivStamp.
   *
   * @return The current archivStamp.
   */
  public Date getArchivStamp() {
    return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
  }

  /**
   * Set archivStamp.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setArchivStamp(Date aValue) {
    // archivStamp is nullable, unlike created and stamp.
    DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_CODE", "ARCHIV_STAMP", 14, 3, false);
    this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Return erpTransfer.
   *
   * @return The current erpTransfer or null if missing (possible on overhaul).
   */
  public Boolean isErpTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
  }

  /**
   * Set erpTransfer.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setErpTransfer(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
    }
    this.erpTransfer = temp;
    return this;
  }

  /**
   * Get typ.
   *
   * @return the typ
   */
  @Override
  public AttributeData.Typ getTyp() {
    // Only the flag string is stored. Converting it to the enum depends on
    // AttributeData.Typ.getForFlag, including when the stored flag is null.
    return AttributeData.Typ.getForFlag(this.typ);
  }

  /**
   * Set typ.
   *
   * @param aValue the typ to set
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setTyp(AttributeData.Typ aValue) {
    if (aValue != null) {
      // The enum's flag string is stored, not its name. The TYP column allows at most 10
      // characters.
      this.typ = aValue.getFlag();
    }
    else {
      this.typ = null;
    }
    return this;
  }

  /**
   * Return apsTransfer.
   *
   * @return The current apsTransfer or null if missing (possible on overhaul).
   */
  public Boolean isApsTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
  }

  /**
   * Set apsTransfer.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setApsTransfer(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
    }
    this.apsTransfer = temp;
    return this;
  }

  /**
   * Return attributeCodeCatalogId.
   *
   * @return The current attributeCodeCatalogId.
   */
  public Long getAttributeCodeCatalogId() {
    return this.attributeCodeCatalogId;
  }

  /**
   * Set attributeCodeCatalogId.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
    // The catalog id is nullable and limited to 19 digits.
    DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
    this.attributeCodeCatalogId = aValue;
    return this;
  }

  /**
   * Return attributeClassMember.
   *
   * @return The current attributeClassMember or null if missing (possible on overhaul).
   */
  public Boolean isAttributeClassMember() {
    return ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
  }

  /**
   * Set attributeClassMember.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setAttributeClassMember(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
    }
    this.attributeClassMember = temp;
    return this;
  }

  /**
   * Return conditionGroupMember.
   *
   * @return The current conditionGroupMember or null if missing (possible on overhaul).
   */
  public Boolean isConditionGroupMember() {
    return ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
  }

  /**
   * Set conditionGroupMember.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setConditionGroupMember(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
    }
    this.conditionGroupMember = temp;
    return this;
  }

  /**
   * Return sctTransfer.
   *
   * @return The current sctTransfer or null if missing (possible on overhaul).
   */
  public Boolean isSctTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
  }

  /**
   * Set sctTransfer.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setSctTransfer(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
    }
    this.sctTransfer = temp;
    return this;
  }

  /**
   * Get editableBy.
   *
   * @return the editableBy
   */
  @Override
  public AttributeEditableBy getEditableBy() {
    // Reads back the flag string stored by setEditableBy or by the constructor default.
    return AttributeEditableBy.getForFlag(this.editableBy);
  }

  /**
   * Set editableBy.
   *
   * @param aValue the editableBy to set
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
    if (aValue == null) {
      // Null is stored without a format check, unlike the other setters of non-nullable columns.
      this.editableBy = null;
    }
    else if (aValue != AttributeEditableBy.UNDEF) {
      // Only the flag string of the enum is stored, as with typ.
      this.editableBy = aValue.getFlag();
    }
    return this;
  }

  /**
   * Return pubSubMessageSender.
   *
   * @return The current pubSubMessageSender or null if missing (possible on overhaul).
   */
  public Boolean isPubSubMessageSender() {
    return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
  }

  /**
   * Set pubSubMessageSender.
   *
   * @param aValue The value to set.
   * @return This {@link BdeChargeAttribCodeDO} instance.
   */
  @Override
  public BdeChargeAttribCodeDO setPubSubMessageSender(Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CHARGE_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
    }
    this.pubSubMessageSender = temp;
    return this;
  }

  /**
   * Returns true when aObject is equal to this, otherwise false.
   *
   * This data object is equal to another if, and only if, Identifier : id equals.
   *
   * @param aObject The object to compare this data object against.
   * @return True when aObject same as this, otherwise false.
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
    // getClass is compared rather than using instanceof, so an instance of a subclass is never
    // equal to an instance of this class, even when the ids match.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeChargeAttribCodeDO other = (BdeChargeAttribCodeDO)aObject;
    // Two instances that both have a null id compare as equal, so any two unsaved objects are
    // equal to each other. Once ids are set, only the id decides equality; code, plant and every
    // other column are ignored.
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /**
   * Returns the hashCode of this object.
   *
   * This data object is equal to another if, and only if, Identifier : id equals.
   *
   * @return The hashcode of this object.
   * @throws IllegalStateException When one property for hashCode is null.
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Hashing is keyed on id alone, matching equals. An object without an id cannot be hashed:
    // this method throws IllegalStateException, so an unsaved instance cannot be put into a
    // HashSet or used as a HashMap key until setId has been called. The id must not change while
    // the object sits in a hash-based collection, or it will no longer be found there.
    int hashCode = 1;
    final int PRIME = 31;
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }

  /**
   * Returns a string representation for this data object.
   *
   * @return A string representation of this data object.
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // The default string form includes the trace information; call toString(false) for the short
    // form.
    return toString(true);
  }

  /**
   * Returns a string representation for this data object.
   *
   * @param trace <code>true</code> to get a long string with also the history
   * informations of this object.
   * @return A string representation of this data object.
   * @see java.lang.Object#toString()
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Set the attribute conditions.
   *
   * @param aAttributeConditions The attribute conditions to set.
   * @return             The instance itself.
   * @see {@link AttributeCodeDataObject#setAttributeConditions(Collection)}
   */
  @Override
  public BdeChargeAttribCodeDO setAttributeConditions(final Collection<AttributeCondition> aAttributeConditions) {
    // The collection is kept by reference and is not persisted; changes the caller makes later are
    // visible through the getter.
    this.attributeConditions = aAttributeConditions;
    return this;
  }

  /**
   * Get the attribute conditions for this attribute code.
   *
   * @return The attribute conditions.
   * @see {@link AttributeCodeDataObject#getAttributeConditions()}
   */
  public Collection<AttributeCondition> getAttributeConditions() {
    // Returns null until setAttributeConditions has been called, because the field has no default.
    return this.attributeConditions;
  }


  /**
   * Return the MES attribute type flag of workorder attribute codes.
   *
   * @return The workorder attribute type flag.
   */
  public int getMesAttributeTypFlag() {
    // The result is the same for every instance and depends on the class only: workorder attribute
    // codes always report the WORKORDER type.
    return MesAttributeType.WORKORDER.getFlag();
  }
}

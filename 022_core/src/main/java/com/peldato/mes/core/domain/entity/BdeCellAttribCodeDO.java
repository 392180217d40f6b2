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
 * DataObject for CELL_ATTRIB_CODE table
 */
@AttributeFor(BdeCellDO.class)
@AttributeConditionGroupClass(BdeCellAttribCondGrpDO.class)
@I18nResource(name = "cellAttributeCode", description = "A CellAttributeCode in the MES", resource = 103445)
@UniqueKeys(BdeCellAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "CELL_ATTRIB_CODE", schema = "BDE")
@I18nTranslatable(with = BdeCellAcI18nDO.class)
public class BdeCellAttribCodeDO implements Serializable, HasHistory, AttributeCodeDataObject<BdeCellAttribCodeDO> {

  @Transient
  private static final long serialVersionUID = -133203260L;

  /** Enumeration of columns */
  public static enum COLUMN implements ColumnInfo {
    ID (0, false, 19, Long.class), A_CODE (0, false, 100, String.class), DESCRIPTION (0, true, 256, String.class), A_UNIQUE (0,
        true, 1, Boolean.class), PLANT_ID (0, false, 19, Long.class), USER_ID (0, false, 19, Long.class), CREATED (0, false, 14,
        Date.class), STAMP (0, false, 14, Date.class), ARCHIV_STAMP (0, true, 14, Date.class), ERP_TRANSFER (0, true, 1,
        Boolean.class), TYP (0, true, 10, AttributeData.Typ.class), APS_TRANSFER (0, true, 1, Boolean.class), ATTRIBUTE_CODE_CATALOG_ID (
        0, true, 19, Long.class), ATTRIBUTE_CLASS_MEMBER (0, true, 1, Boolean.class), CONDITION_GROUP_MEMBER (0, true, 1,
        Boolean.class), SCT_TRANSFER (0, true, 1, Boolean.class), EDITABLE_BY (0, false, 10, AttributeEditableBy.class), PUB_SUB_MESSAGE_SENDER (
        0, true, 1, Boolean.class);

    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    private final Class type;

    private COLUMN (int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    public Class getType() {
      return type;
    }

    public int getMaxLength() {
      return maxLen;
    }

    public String toString() {
      // Every constant declares resource id 0, so this currently always returns the enum name. A
      // localized label appears only if a positive id is configured.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }
  }

  /** Internationalization object. */
  @Transient
  private transient BdeCellAcI18nDO i18n = null;

  @Column(nullable = false, name = "ID", length = 19, table = "CELL_ATTRIB_CODE")
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CELL_ATTRIB_CODE")
  @I18nColumn(name = "id", resource = 102838)
  private Long id;

  @Column(nullable = false, name = "A_CODE", length = 100, table = "CELL_ATTRIB_CODE")
  @I18nColumn(name = "code", resource = 101452, isKey = true)
  private String code;

  @Column(nullable = true, name = "DESCRIPTION", length = 256, table = "CELL_ATTRIB_CODE")
  @I18nColumn(name = "description", resource = 101451)
  private String description;

  @Column(nullable = true, name = "A_UNIQUE", length = 1, table = "CELL_ATTRIB_CODE")
  private Integer unique;

  @Column(nullable = false, name = "PLANT_ID", length = 19, table = "CELL_ATTRIB_CODE")
  @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
  private Long plantId;

  @Column(nullable = false, name = "USER_ID", length = 19, table = "CELL_ATTRIB_CODE")
  private Long userId;

  @Column(nullable = false, name = "CREATED", precision = 3, length = 14, table = "CELL_ATTRIB_CODE")
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date created;

  @Column(nullable = false, name = "STAMP", precision = 3, length = 14, table = "CELL_ATTRIB_CODE")
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(nullable = true, name = "ARCHIV_STAMP", precision = 3, length = 14, table = "CELL_ATTRIB_CODE")
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date archivStamp;

  @Column(nullable = true, name = "ERP_TRANSFER", length = 1, table = "CELL_ATTRIB_CODE")
  private Integer erpTransfer;

  @Column(nullable = true, name = "TYP", length = 10, table = "CELL_ATTRIB_CODE")
  private String typ;

  @Column(nullable = true, name = "APS_TRANSFER", length = 1, table = "CELL_ATTRIB_CODE")
  private Integer apsTransfer;

  @Column(nullable = true, name = "ATTRIBUTE_CODE_CATALOG_ID", length = 19, table = "CELL_ATTRIB_CODE")
  private Long attributeCodeCatalogId;

  @Column(nullable = true, name = "ATTRIBUTE_CLASS_MEMBER", length = 1, table = "CELL_ATTRIB_CODE")
  private Integer attributeClassMember;

  @Column(nullable = true, name = "CONDITION_GROUP_MEMBER", length = 1, table = "CELL_ATTRIB_CODE")
  private Integer conditionGroupMember;

  @Column(nullable = true, name = "SCT_TRANSFER", length = 1, table = "CELL_ATTRIB_CODE")
  private Integer sctTransfer;

  @Column(nullable = false, name = "EDITABLE_BY", length = 10, table = "CELL_ATTRIB_CODE")
  private String editableBy;

  @Column(nullable = true, name = "PUB_SUB_MESSAGE_SENDER", length = 1, table = "CELL_ATTRIB_CODE")
  private Integer pubSubMessageSender;

  // only for external dependencies (setAttributeConditions()/getAttributeConditions())
  @Transient
  private Collection<AttributeCondition> attributeConditions;

  /**
   * New rows start with these defaults: unique, ERP, SCT and pub-sub flags off, APS transfer on,
   * editable by "ANY", and created and stamp set to construction time. Changing a default here
   * changes what every newly created attribute code gets unless a setter overrides it.
   */
  public BdeCellAttribCodeDO () {
    this.unique = 0;
    this.created = new Date();
    this.stamp = new Date();
    this.erpTransfer = 0;
    this.apsTransfer = 1;
    this.sctTransfer = 0;
    // Stored as the raw flag string. getEditableBy() maps it back through
    // AttributeEditableBy.getForFlag, so this literal must stay a valid flag of that enum.
    this.editableBy = "ANY";
    this.pubSubMessageSender = 0;
  }

  /**
   * Names the entity that receives history rows for this table under HasHistory.
   */
  public Class<BdeCellAttribCodeHistDO> getHistoryDataObjectClass () {
    return BdeCellAttribCodeHistDO.class;
  }

  public BdeCellAttribCodeDO setI18n (BdeCellAcI18nDO i18n) {
    this.i18n = i18n;
    return this;
  }

  public BdeCellAcI18nDO getI18n () {
    return i18n;
  }

  // **** Get-Methods for primary keys ****

  /**
   * Returns the identifier.
   * 
   * @return The identifier, may be <code>null</code>.
   */
  public Long getId () {
    return id;
  }

  /**
   * Sets the identifier.
   */
  public BdeCellAttribCodeDO setId (Long aValue) {
    // Validates against the column definition before assigning. If the check throws, the field
    // keeps its previous value.
    DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_CODE", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  // **** Get-Methods for normal columns ****

  /**
   * Returns the value of Code.
   * 
   * @return The value of Code, may be <code>null</code>.
   */
  public String getCode () {
    return code;
  }

  /**
   * Sets the value of the Code.
   */
  public BdeCellAttribCodeDO setCode (String aValue) {
    // The code is the i18n key column (isKey) and may not be null. Its length is limited to 100 as
    // in the table.
    DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_CODE", "A_CODE", 100, 0, false);
    this.code = aValue;
    return this;
  }

  /**
   * Returns the value of Description without i18n.
   * 
   * @return The value of Description, may be <code>null</code>.
   */
  public String getDescription () {
    return description;
  }

  /**
   * Returns the value of Description, translated if requested and available.
   * 
   * @param i18nTranslated Set true, to translate.
   * @return The value of Description, may be <code>null</code>.
   */
  public String getDescription (boolean i18nTranslated) {
    // Falls back to the untranslated text when no translation is wanted or none is attached. i18n
    // is transient, so after deserialization this always returns the raw description until setI18n
    // is called again.
    return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
  }

  /**
   * Sets the value of the Description.
   */
  public BdeCellAttribCodeDO setDescription (String aValue) {
    // Description is nullable, so null passes. Length is capped at 256.
    DataObjectUtility.testFormat(aValue, true, "CELL_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
    this.description = aValue;
    return this;
  }

  /**
   * Returns the value of Unique.
   * 
   * @return The value of Unique, may be <code>null</code>.
   */
  public Boolean isUnique () {
    // The column holds 1/0, not a boolean. The Integer is turned into text and parsed as Boolean,
    // so a null column is passed on as the string "null" rather than as a null reference.
    return ValueParser.format(Boolean.class, String.valueOf(unique));
  }

  /**
   * Sets the value of the Unique.
   */
  public BdeCellAttribCodeDO setUnique (Boolean aValue) {
    // A null argument stores null in the nullable column without being checked. Only a non-null
    // value is mapped to 1 or 0 and validated against the one-digit column width.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CELL_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
    }
    this.unique = temp;
    return this;
  }

  /**
   * Returns the value of PlantId.
   * 
   * @return The value of PlantId, may be <code>null</code>.
   */
  public Long getPlantId () {
    return plantId;
  }

  /**
   * Sets the value of the PlantId.
   */
  public BdeCellAttribCodeDO setPlantId (Long aValue) {
    // Plant id is marked as the site id for i18n lookups and must not be null.
    DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  /**
   * Returns the value of UserId.
   * 
   * @return The value of UserId, may be <code>null</code>.
   */
  public Long getUserId () {
    return userId;
  }

  /**
   * Sets the value of the UserId.
   */
  public BdeCellAttribCodeDO setUserId (Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_CODE", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Returns the value of Created.
   * 
   * @return The value of Created, may be <code>null</code>.
   */
  public Date getCreated () {
    // Returns a copy, so callers that modify the returned Date do not change this object's
    // timestamp. The setters copy incoming values for the same reason.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Sets the value of the Created.
   */
  public BdeCellAttribCodeDO setCreated (Date aValue) {
    // Precision 3 matches the millisecond timestamp column.
    DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_CODE", "CREATED", 14, 3, false);
    // The caller's Date is copied, so later changes to the passed instance do not leak into this
    // object.
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the value of Stamp.
   * 
   * @return The value of Stamp, may be <code>null</code>.
   */
  public Date getStamp () {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * Sets the value of the Stamp.
   */
  public BdeCellAttribCodeDO setStamp (Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_CODE", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the value of ArchivStamp.
   * 
   * @return The value of ArchivStamp, may be <code>null</code>.
   */
  public Date getArchivStamp () {
    return archivStamp != null ? new Date(archivStamp.getTime()) : null;
  }

  /**
   * Sets the value of the ArchivStamp.
   */
  public BdeCellAttribCodeDO setArchivStamp (Date aValue) {
    // Archive stamp is the only nullable timestamp. Null stays null instead of being copied.
    DataObjectUtility.testFormat(aValue, true, "CELL_ATTRIB_CODE", "ARCHIV_STAMP", 14, 3, false);
    this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Returns the value of ErpTransfer.
   * 
   * @return The value of ErpTransfer, may be <code>null</code>.
   */
  public Boolean isErpTransfer () {
    return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
  }

  /**
   * Sets the value of the ErpTransfer.
   */
  public BdeCellAttribCodeDO setErpTransfer (Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CELL_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
    }
    this.erpTransfer = temp;
    return this;
  }

  /**
   * Returns the value of Typ.
   * 
   * @return The value of Typ, may be <code>null</code>.
   */
  @Override
  public AttributeData.Typ getTyp () {
    // The column stores only the flag string. An unknown or null flag is resolved by
    // AttributeData.Typ.getForFlag, not here.
    return AttributeData.Typ.getForFlag(typ);
  }

  /**
   * Sets the value of the Typ.
   */
  @Override
  public BdeCellAttribCodeDO setTyp (AttributeData.Typ aValue) {
    // Stores the enum's flag rather than its name; null clears the column.
    if (aValue != null) {
      this.typ = aValue.getFlag();
    } else {
      this.typ = null;
    }
    return this;
  }

  /**
   * Returns the value of ApsTransfer.
   * 
   * @return The value of ApsTransfer, may be <code>null</code>.
   */
  public Boolean isApsTransfer () {
    return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
  }

  /**
   * Sets the value of the ApsTransfer.
   */
  public BdeCellAttribCodeDO setApsTransfer (Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CELL_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
    }
    this.apsTransfer = temp;
    return this;
  }

  /**
   * Returns the value of AttributeCodeCatalogId.
   * 
   * @return The value of AttributeCodeCatalogId, may be <code>null</code>.
   */
  public Long getAttributeCodeCatalogId () {
    return attributeCodeCatalogId;
  }

  /**
   * Sets the value of the AttributeCodeCatalogId.
   */
  public BdeCellAttribCodeDO setAttributeCodeCatalogId (Long aValue) {
    // The catalog id is optional, so null is accepted here.
    DataObjectUtility.testFormat(aValue, true, "CELL_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
    this.attributeCodeCatalogId = aValue;
    return this;
  }

  /**
   * Returns the value of AttributeClassMember.
   * 
   * @return The value of AttributeClassMember, may be <code>null</code>.
   */
  public Boolean isAttributeClassMember () {
    return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
  }

  /**
   * Sets the value of the AttributeClassMember.
   */
  public BdeCellAttribCodeDO setAttributeClassMember (Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CELL_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
    }
    this.attributeClassMember = temp;
    return this;
  }

  /**
   * Returns the value of ConditionGroupMember.
   * 
   * @return The value of ConditionGroupMember, may be <code>null</code>.
   */
  public Boolean isConditionGroupMember () {
    return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
  }

  /**
   * Sets the value of the ConditionGroupMember.
   */
  public BdeCellAttribCodeDO setConditionGroupMember (Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CELL_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
    }
    this.conditionGroupMember = temp;
    return this;
  }

  /**
   * Returns the value of SctTransfer.
   * 
   * @return The value of SctTransfer, may be <code>null</code>.
   */
  public Boolean isSctTransfer () {
    return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
  }

  /**
   * Sets the value of the SctTransfer.
   */
  public BdeCellAttribCodeDO setSctTransfer (Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CELL_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
    }
    this.sctTransfer = temp;
    return this;
  }

  /**
   * Returns the value of EditableBy.
   * 
   * @return The value of EditableBy, may be <code>null</code>.
   */
  @Override
  public AttributeEditableBy getEditableBy () {
    return AttributeEditableBy.getForFlag(editableBy);
  }

  /**
   * Sets the value of the EditableBy.
   */
  @Override
  public BdeCellAttribCodeDO setEditableBy (AttributeEditableBy aValue) {
    // Same flag mapping as setTyp. The stored value is the enum's flag string, read back through
    // getForFlag.
    if (aValue == null) {
      this.editableBy = null;
    } else if (aValue != AttributeEditableBy.UNDEF) {
      this.editableBy = aValue.getFlag();
    }
    return this;
  }

  /**
   * Returns the value of PubSubMessageSender.
   * 
   * @return The value of PubSubMessageSender, may be <code>null</code>.
   */
  public Boolean isPubSubMessageSender () {
    return ValueParser.format(Boolean.class, String.valueOf(pubSubMessageSender));
  }

  /**
   * Sets the value of the PubSubMessageSender.
   */
  public BdeCellAttribCodeDO setPubSubMessageSender (Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue.booleanValue() ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "CELL_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
    }
    this.pubSubMessageSender = temp;
    return this;
  }

  // **** Standard-Methods, equals(), hashCode() and toString() ****

  @Override
  public boolean equals (Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeCellAttribCodeDO other = (BdeCellAttribCodeDO) aObject;
    // Identity is the id alone: two objects with the same id are equal even if code, plant or
    // flags differ. Two unsaved objects (both ids null) also compare equal.
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /**
   * Hash is built only from id and throws while id is null, so an unsaved object (no id yet)
   * cannot go into a HashSet or be a HashMap key. Assign or persist the id first. equals still
   * treats two null ids as equal, so the two methods agree only once id is set.
   */
  @Override
  public int hashCode () {
    final int PRIME = 31;
    int hashCode = 1;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  @Override
  public String toString () {
    return toString(true);
  }

  /**
   * The trace flag is passed to DataObjectUtility; the no-argument toString always uses true.
   */
  public String toString (boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  // **** External Dependencies ****

  @Override
  public BdeCellAttribCodeDO setAttributeConditions (Collection<AttributeCondition> aAttributeConditions) {
    // Keeps the caller's collection reference itself, so later changes to that collection are
    // visible through getAttributeConditions().
    attributeConditions = aAttributeConditions;
    return this;
  }

  public Collection<AttributeCondition> getAttributeConditions () {
    return attributeConditions;
  }

  /**
   * Fixed for this entity: every cell attribute code reports the CELL attribute type flag,
   * whatever its field values.
   */
  public int getMesAttributeTypFlag () {
    return MesAttributeType.CELL.getFlag();
  }

}

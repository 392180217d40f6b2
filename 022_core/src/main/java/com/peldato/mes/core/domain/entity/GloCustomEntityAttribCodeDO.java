/*
 * JPA entity for one row of GLO.CUSTOM_ENTITY_ATTRIB_CODE, an attribute code that the annotations
 * tie to GloCustomEntityDO, a condition group class and a translation object. Most setters pass
 * the value to DataObjectUtility.testFormat with the table name, column name, nullability, length
 * and scale before assigning it, and every setter returns this so calls can be chained. Yes/no
 * columns are held as 0/1 Integers and exposed as Booleans through ValueParser, while TYP and
 * EDITABLE_BY are held as flag strings and converted to and from enums. The nested COLUMN enum
 * gives per-column metadata for callers that work with columns generically. Identity rests on id
 * alone, and hashCode needs it to be set.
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
import com.peldato.util.tool.ValueParser;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys(GloCustomEntityAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "CUSTOM_ENTITY_ATTRIB_CODE", schema = "GLO")
@AttributeFor(GloCustomEntityDO.class)
@AttributeConditionGroupClass(GloCustomEntityAttribCondGrpDO.class)
@I18nTranslatable(with = GloCustomEntityAcI18nDO.class)
@I18nResource(name = "freeEntityAttributeCode", description = "A free entity AttributeCode in the MES", resource = 104072)
public class GloCustomEntityAttribCodeDO implements java.io.Serializable, AttributeCodeDataObject<GloCustomEntityAttribCodeDO> {    

  @Transient
  private static final long serialVersionUID = -1870526309L;
  
  /**
   * The persistence provider fills this through the named sequence generator when the row is
   * persisted, so it stays null on a new object until then; equals compares it and hashCode throws
   * while it is null.
   */
  @javax.persistence.Column(name = "ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = false)
  @I18nColumn(name = "id", resource = 102838)
  @Id
  @javax.persistence.GeneratedValue(strategy =  javax.persistence.GenerationType.AUTO, generator = "SEQ_CUSTOM_ENTITY_ATTRIB_CODE")
  private Long id;
  @javax.persistence.Column(name = "A_CODE", precision = 0, length = 100, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = false)
  @I18nColumn(name = "code", resource = 101452, isKey = true)
  private String code;
  @javax.persistence.Column(name = "DESCRIPTION", precision = 0, length = 256, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = true)
  @I18nColumn(name = "description", resource = 101451)
  private String description;
  /**
   * Stored as 0 or 1 and read back as a Boolean by isUnique; new objects start at 0, that is not
   * unique.
   */
  @javax.persistence.Column(name = "A_UNIQUE", precision = 0, length = 1, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = false)
  private Integer unique = 0;
  @javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = false)
  private Long userId = 0L;
  @javax.persistence.Column(name = "PLANT_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = false)
  @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
  private Long plantId = 0L;
  /**
   * Both timestamps default to the moment the object is constructed, so a new object already
   * carries valid non-null values for these NOT NULL columns.
   */
  @javax.persistence.Column(name = "CREATED", precision = 3, length = 11, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();
  @javax.persistence.Column(name = "STAMP", precision = 3, length = 11, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();
  /**
   * Null until set; unlike the other dates it has no default and the column accepts null.
   */
  @javax.persistence.Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date archivStamp;
  @javax.persistence.Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = true)
  private Integer erpTransfer;
  @javax.persistence.Column(name = "TYP", precision = 0, length = 10, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = true)
  private String typ;
  /**
   * The transfer flags start differently: APS_TRANSFER defaults to 1, SCT_TRANSFER and the member
   * flags default to 0, and ERP_TRANSFER starts null.
   */
  @javax.persistence.Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = true)
  private Integer apsTransfer = 1;
  @javax.persistence.Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = true)
  private Integer sctTransfer = 0;
  @javax.persistence.Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = true)
  private Long attributeCodeCatalogId;
  @javax.persistence.Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = true)
  private Integer attributeClassMember = 0;
  @javax.persistence.Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = true)
  private Integer conditionGroupMember = 0;
  /**
   * Holds the flag string of an AttributeEditableBy value, not the enum itself; getEditableBy
   * converts it back through getForFlag.
   */
  @javax.persistence.Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = false)
  private String editableBy = "ANY";
  @javax.persistence.Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "CUSTOM_ENTITY_ATTRIB_CODE", nullable = true)
  private Integer pubSubMessageSender = 0;

  /**
   * Not mapped to a column, so it is neither loaded nor stored with the row and stays null until
   * setAttributeConditions is called.
   */
  @Transient
  private java.util.Collection<AttributeCondition> attributeConditions;

  /**
   * Describes each column by the type callers see through the getters rather than the field type,
   * so the 0/1 Integer columns are listed as Boolean and TYP and EDITABLE_BY as their enum types.
   * Each constant carries a resource id for its label, a nullable flag and a maximum length.
   */
  public static enum COLUMN implements ColumnInfo {
     /**
      * Constants given resource id 0 have no label resource, so toString falls back to the
      * constant name.
      */
     ID(0,false, 19, Long.class),
     A_CODE(73525,false, 100,String.class),
     DESCRIPTION(68162,true, 256,String.class),
     A_UNIQUE(78187,false, 1,Boolean.class),
     USER_ID(81537,false, 19,Long.class),
     PLANT_ID(77914,false, 19,Long.class),
     CREATED(77851,false, 11,java.util.Date.class),
     STAMP(79790,false, 11,java.util.Date.class),
     ARCHIV_STAMP(77850,true, 11,java.util.Date.class),
     ERP_TRANSFER(74187,true, 1,Boolean.class),
     TYP(93345,true, 10,AttributeData.Typ.class),
     APS_TRANSFER(0,true, 1,Boolean.class),
     SCT_TRANSFER(0,true, 1,Boolean.class),
     ATTRIBUTE_CODE_CATALOG_ID(0,true, 19,Long.class),
     ATTRIBUTE_CLASS_MEMBER(0,true, 1,Boolean.class),
     CONDITION_GROUP_MEMBER(0,true, 1,Boolean.class),
     EDITABLE_BY(0,false, 10,AttributeEditableBy.class),
     PUB_SUB_MESSAGE_SENDER(0,true, 1,Boolean.class);
     
     private final int maxLen;
     private final boolean nullable;
     private final Class type;
     private final int resourceId;

     /**
      * The argument order (resource id, nullable, length, type) differs from the field order
      * above, so new constants must follow this signature.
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

     /**
      * A positive resource id is looked up in the ResourcePool to give the label; otherwise the
      * enum name is returned, so APS_TRANSFER(0, ...) prints as "APS_TRANSFER" while A_CODE prints
      * the string stored under 73525.
      */
     @Override
     public String toString() {
        if (resourceId > 0) {
           return ResourcePool.getInstance().getString(resourceId);
        } else {
           return name();
        }
     }

     @Override
     public boolean isNullable() {
        return nullable;
     }

     @Override
     public int getResourceId() {
        return resourceId;
     }
  };
  
  /**
   * Transient for both JPA and Java serialization, so a loaded or deserialized object has no
   * translation until setI18n is called again.
   */
  @Transient
  private transient GloCustomEntityAcI18nDO i18n = null;
  
  public GloCustomEntityAttribCodeDO() {    
  }
  
  public Class<GloCustomEntityAttribCodeHistDO> getHistoryDataObjectClass() {
      return GloCustomEntityAttribCodeHistDO.class;
  }
  
  public GloCustomEntityAttribCodeDO setI18n(GloCustomEntityAcI18nDO i18n) {
     this.i18n = i18n;
     return this;
  }
  
  public GloCustomEntityAcI18nDO getI18n() {
     return i18n;
  }

  public Long getId() {
    return id;
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setId(Long aValue) {    
    // The false argument marks ID as not nullable for the check, together with length 19 and scale
    // 0.
    DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE", "ID", 19, 0, false);
    
    id = aValue;
    return this;
  }

  @Override
  public java.lang.String getCode() {
    return code;
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setCode(java.lang.String aValue) {    
    DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE", "A_CODE", 100, 0, false);
    
    code = aValue;
    return this;
  }

  @Override
  public java.lang.String getDescription() {
    return description;
  }
  
  /**
   * Translation is used only when asked for and an i18n object is attached; in every other case
   * the stored description is returned unchanged. The stored description is passed to the
   * translation object along with the request.
   */
  public java.lang.String getDescription(boolean i18nTranslated) {
       return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setDescription(java.lang.String aValue) {    
    DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
    
    description = aValue;
    return this;
  }
  
  /**
   * The stored Integer is turned into a string and parsed by ValueParser, so 1 becomes "1" and a
   * null field becomes "null"; which Boolean each string yields is decided by ValueParser. The
   * other is... flag getters work the same way.
   */
  public java.lang.Boolean isUnique() {
    return ValueParser.format(Boolean.class,String.valueOf(unique));
  }
  
  /**
   * true maps to 1 and false to 0, and only that mapped value is checked; a null argument skips
   * the check and stores null in the field.
   */
  @Override
  public GloCustomEntityAttribCodeDO setUnique(java.lang.Boolean aValue) {    
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
       DataObjectUtility.testFormat(temp, false, "CUSTOM_ENTITY_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
    }
    
    unique = temp;
    return this;
  }

  public Long getUserId() {
    return userId;
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setUserId(Long aValue) {    
    DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE", "USER_ID", 19, 0, false);
    
    userId = aValue;
    return this;
  }

  public Long getPlantId() {
    return plantId;
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setPlantId(Long aValue) {    
    DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
    
    plantId = aValue;
    return this;
  }

  public java.util.Date getCreated() {
    // Returns a copy, so a caller changing the returned Date does not change the entity; the
    // setter copies for the same reason, and the other two date fields follow the same pattern.
    return created != null ? new java.util.Date(created.getTime()) : null;
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setCreated(java.util.Date aValue) {    
    DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE", "CREATED", 11, 3, false);
    
    created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.util.Date getStamp() {
    return stamp != null ? new java.util.Date(stamp.getTime()) : null;
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setStamp(java.util.Date aValue) {    
    DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE", "STAMP", 11, 3, false);
    
    stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.util.Date getArchivStamp() {
    return archivStamp != null ? new java.util.Date(archivStamp.getTime()) : null;
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setArchivStamp(java.util.Date aValue) {    
    DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
    
    archivStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.lang.Boolean isErpTransfer() {
    return ValueParser.format(Boolean.class,String.valueOf(erpTransfer));
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setErpTransfer(java.lang.Boolean aValue) {    
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
    }
    
    erpTransfer = temp;
    return this;
  }

  @Override
  public AttributeData.Typ getTyp() {
    // Converts the stored flag string back to the enum through getForFlag.
    return AttributeData.Typ.getForFlag(typ);
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setTyp(AttributeData.Typ aValue) {    
    // setTyp does not call testFormat; the stored text is whatever getFlag returns, and null
    // clears the column.
    if (aValue != null) {
      typ = aValue.getFlag();
    } else {
      typ = null;
    }
    return this;
  }

  public java.lang.Boolean isApsTransfer() {
    return ValueParser.format(Boolean.class,String.valueOf(apsTransfer));
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setApsTransfer(java.lang.Boolean aValue) {    
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
    }
    
    apsTransfer = temp;
    return this;
  }

  public java.lang.Boolean isSctTransfer() {
    return ValueParser.format(Boolean.class,String.valueOf(sctTransfer));
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setSctTransfer(java.lang.Boolean aValue) {    
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
    }
    
    sctTransfer = temp;
    return this;
  }

  public Long getAttributeCodeCatalogId() {
    return attributeCodeCatalogId;
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setAttributeCodeCatalogId(Long aValue) {    
    DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
    
    attributeCodeCatalogId = aValue;
    return this;
  }

  public java.lang.Boolean isAttributeClassMember() {
    return ValueParser.format(Boolean.class,String.valueOf(attributeClassMember));
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setAttributeClassMember(java.lang.Boolean aValue) {    
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
    }
    
    attributeClassMember = temp;
    return this;
  }

  public java.lang.Boolean isConditionGroupMember() {
    return ValueParser.format(Boolean.class,String.valueOf(conditionGroupMember));
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setConditionGroupMember(java.lang.Boolean aValue) {    
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
    }
    
    conditionGroupMember = temp;
    return this;
  }

  @Override
  public AttributeEditableBy getEditableBy() {
    return AttributeEditableBy.getForFlag(editableBy);
  }
  
  /**
   * Three cases: null clears the field, UNDEF is ignored and leaves the current value as it was,
   * and any other value stores its flag. For example, with editableBy at its default "ANY",
   * setEditableBy(UNDEF) still leaves "ANY".
   */
  @Override
  public GloCustomEntityAttribCodeDO setEditableBy(AttributeEditableBy aValue) {    
    if (aValue == null) {
      editableBy = null;
    } else if (aValue != AttributeEditableBy.UNDEF) {
      editableBy = aValue.getFlag();
    }
    return this;
  }

  public java.lang.Boolean isPubSubMessageSender() {
    return ValueParser.format(Boolean.class,String.valueOf(pubSubMessageSender));
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setPubSubMessageSender(java.lang.Boolean aValue) {    
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
       DataObjectUtility.testFormat(temp, true, "CUSTOM_ENTITY_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
    }
    
    pubSubMessageSender = temp;
    return this;
  }
  
  @Override
  public GloCustomEntityAttribCodeDO setAttributeConditions(java.util.Collection<com.peldato.util.persistence.AttributeCondition> aAttributeConditions) {
     attributeConditions = aAttributeConditions;
     return this;
  }

  public java.util.Collection<AttributeCondition> getAttributeConditions() {
    return attributeConditions;
  }

  @Override
  public boolean equals(Object aObject) {
    // Objects are equal only when they have exactly the same runtime class and equal ids; two
    // objects that both still have a null id also count as equal here.
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final GloCustomEntityAttribCodeDO other = (GloCustomEntityAttribCodeDO)aObject;
     if (id == null) {
       if (other.id != null) {
         return false;
       }
     } else if (!id.equals(other.id)) {
       return false;
     }
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

     // Throws instead of hashing a null id, so an object must have its id before it is put in a
     // HashSet or used as a HashMap key; with id 5 the result is 31 * 1 + 5 = 36.
     if (id == null) {
       throw new IllegalStateException("Identifier id is null!");
     }
     hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }
  
  /**
   * Formatting is left to DataObjectUtility; the no-argument toString passes true for trace.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
  
  /**
   * Returns the CUSTOM_ENTITY flag for every instance, whatever the field values are.
   */
  public int getMesAttributeTypFlag() {
    return MesAttributeType.CUSTOM_ENTITY.getFlag();
  }
}

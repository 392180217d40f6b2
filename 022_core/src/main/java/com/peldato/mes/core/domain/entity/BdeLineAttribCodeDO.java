/*
 * JPA entity mapped to table BDE.LINE_ATTRIB_CODE that holds one attribute code definition, linked
 * by annotations to BdeLineDO, a condition group class, an i18n class and a unique key class.
 * Every setter for a column calls DataObjectUtility.testFormat with that column's nullability and
 * length before it assigns the value. Boolean flags are stored as Integer 0/1, enum values as flag
 * strings, and dates are copied on the way in and out. The nested COLUMN enum gives column
 * metadata such as type, maximum length and nullability. Equality and hashing use only the id, and
 * hashCode throws until an id is set.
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
 * A LineAttributeCode in the MES
 */
@I18nResource(name = "lineAttributeCode", description = "A LineAttributeCode in the MES", resource = 101462)
@UniqueKeys(BdeLineAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "LINE_ATTRIB_CODE", schema = "BDE")
@AttributeFor(BdeLineDO.class)
@AttributeConditionGroupClass(BdeLineAttribCondGrpDO.class)
@I18nTranslatable(with = BdeLineAcI18nDO.class)
public class BdeLineAttribCodeDO implements Serializable, AttributeCodeDataObject<BdeLineAttribCodeDO> {
   /**
    * Enum for columns properties
	*/
   public enum COLUMN implements ColumnInfo {
      /**
       * Arguments are resource id, nullable, maximum length and Java type. A resource id of 0
       * makes toString fall back to the constant name.
       */
      ID(0, false, 19, Long.class), 
      A_CODE(73525, false, 100, String.class), 
      DESCRIPTION(68162, true, 256, java.lang.String.class),    
      A_UNIQUE(78187, false, 1, Boolean.class), 
      USER_ID(81537, false, 19, Long.class), 
      PLANT_ID(77914, false, 19, Long.class), 
      CREATED(77851, false, 11, java.util.Date.class), 
      STAMP(79790, false, 11, java.util.Date.class), 
      ARCHIV_STAMP(77850, true, 11, java.util.Date.class), 
      ERP_TRANSFER(74187, true, 1, Boolean.class), 
      /**
       * The Java type here is the enum AttributeData.Typ, but the entity field holds the enum's
       * flag string of at most 10 characters.
       */
      TYP(93345, true, 10, AttributeData.Typ.class),   
      APS_TRANSFER(0, true, 1, Boolean.class), 
      SCT_TRANSFER(0, true, 1, Boolean.class),
      ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
      ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
      CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
      /**
       * The only flag-like column that is not nullable; the constructor sets its default to "ANY".
       */
      EDITABLE_BY(0, false, 10, AttributeEditableBy.class),      
      PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class); 

     private final int maxLen;
     private final boolean nullable;
     private final int resourceId;
     private final Class type;

     /**
      * The parameter order differs from the field declaration order, so new constants must pass
      * resourceId first and type last.
      */
     private COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType){
        maxLen=aMaxLen;
        nullable=isNullable;
        type=aType;
        resourceId=aResourceId;
     }

     @Override
     public Class getType(){return type;}

     @Override
     public int getMaxLength(){return maxLen;}
     
    @Override
    public String toString() {
       // A positive resource id gives the label from ResourcePool; otherwise the raw name is used,
       // e.g. APS_TRANSFER prints "APS_TRANSFER".
       if (resourceId > 0) {
          return ResourcePool.getInstance().getString(resourceId);
       }
       return name();
    }
      
      @Override
      public boolean isNullable(){return nullable;}
   
     @Override
     public int getResourceId(){return resourceId;}
   };   

   @Transient
   private static final long serialVersionUID = -1053940285L;

   /**
    * The AUTO strategy with the generator name SEQ_LINE_ATTRIB_CODE supplies the id on persist, so
    * a new object has a null id until then.
    */
   @Column(name = "ID", precision = 0, length = 19, table = "LINE_ATTRIB_CODE", nullable = false)
   @I18nColumn(name = "id", resource = 102838)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LINE_ATTRIB_CODE") 
   private Long id;

   /**
    * Marked as the i18n key column, so translation entries are matched through this code.
    */
   @Column(name = "A_CODE", precision = 0, length = 100, table = "LINE_ATTRIB_CODE", nullable = false)
   @I18nColumn(name = "code", resource = 101452, isKey = true)
   private String code;

   @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "LINE_ATTRIB_CODE", nullable = true)
   @I18nColumn(name = "description", resource = 101451)
   private String description;

   /**
    * Stored as Integer 0/1 although COLUMN.A_UNIQUE declares Boolean; isUnique and setUnique
    * convert between the two forms.
    */
   @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "LINE_ATTRIB_CODE", nullable = false)
   private Integer unique;

   @Column(name = "USER_ID", precision = 0, length = 19, table = "LINE_ATTRIB_CODE", nullable = false)
   private Long userId;

   /**
    * Flagged as the site id for i18n handling.
    */
   @Column(name = "PLANT_ID", precision = 0, length = 19, table = "LINE_ATTRIB_CODE", nullable = false)
   @I18nColumn(name="siteId", resource=101409, isSiteId=true)
   private Long plantId;

   @Column(name = "CREATED", precision = 3, length = 11, table = "LINE_ATTRIB_CODE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
   private java.util.Date created;

   @Column(name = "STAMP", precision = 3, length = 11, table = "LINE_ATTRIB_CODE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
   private java.util.Date stamp;

   @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "LINE_ATTRIB_CODE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
   private java.util.Date archivStamp;

   @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "LINE_ATTRIB_CODE", nullable = true)
   private Integer erpTransfer;

   /**
    * Holds AttributeData.Typ.getFlag() rather than the enum, and getTyp converts it back.
    */
   @Column(name = "TYP", precision = 0, length = 10, table = "LINE_ATTRIB_CODE", nullable = true)
   private String typ;

   @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "LINE_ATTRIB_CODE", nullable = true)
   private Integer apsTransfer;

   @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "LINE_ATTRIB_CODE", nullable = true)
   private Integer sctTransfer;

   @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "LINE_ATTRIB_CODE", nullable = true)
   private Long attributeCodeCatalogId;

   @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "LINE_ATTRIB_CODE", nullable = true)
   private Integer attributeClassMember;

   @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "LINE_ATTRIB_CODE", nullable = true)
   private Integer conditionGroupMember;

   @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "LINE_ATTRIB_CODE", nullable = false)
   private String editableBy;
   
   @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "LINE_ATTRIB_CODE", nullable = true)
   private Integer pubSubMessageSender;
   
   /**
    * Names the entity class that records history for this code.
    */
   public Class<BdeLineAttribCodeHistDO> getHistoryDataObjectClass(){return BdeLineAttribCodeHistDO.class;}

   /**
    * Not persisted. It is filled only by setAttributeConditions and is null until then.
    */
   @Transient
   private Collection<AttributeCondition> attributeConditions;

   /**
    * Default Constructor, initializes attributes where necessary
    */
   public BdeLineAttribCodeDO() {
      // Defaults cover the non-nullable columns except id and code. Description, archivStamp,
      // erpTransfer, typ and attributeCodeCatalogId stay null.
      super();
      unique = 0;
      userId = 0L;
      plantId = 0L;
      // created and stamp come from two separate Date constructions, so they can differ by a
      // millisecond.
      created = new java.util.Date();
      stamp = new java.util.Date();
      // apsTransfer is the only flag that defaults to true (1); the other defaulted flags start at
      // 0.
      apsTransfer = 1;
      sctTransfer = 0;
      attributeClassMember = 0;
      conditionGroupMember = 0;
      editableBy = "ANY";
      pubSubMessageSender = 0;
   }

   /**
    * Transient and null until setI18n is called, so untranslated descriptions are returned by
    * default.
    */
   @Transient
   private transient BdeLineAcI18nDO i18n =  null;

   public BdeLineAttribCodeDO setI18n(BdeLineAcI18nDO i18n){
   	this.i18n = i18n;
   	return this;
   }

   public BdeLineAcI18nDO getI18n() {
   	return i18n;
   }

   public Long getId() {
      return id;
   }

   @Override
   public BdeLineAttribCodeDO setId(Long aValue) {
      // The arguments mirror the @Column mapping: not nullable, length 19. The field is assigned
      // only after the check returns, so a check that throws leaves the old id in place.
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   @Override
   public String getCode() {
      return code;
   }

   @Override
   public BdeLineAttribCodeDO setCode(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE", "A_CODE", 100, 0, false);
      this.code = aValue;
      return this;
   }

   @Override
   public String getDescription() {
      return description;
   }
   public String getDescription(boolean i18nTranslated) {
      // Translation happens only when it is requested and an i18n object is attached. The stored
      // description is passed as the argument to the i18n lookup.
      return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
   }

   @Override
   public BdeLineAttribCodeDO setDescription(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
      this.description = aValue;
      return this;
   }

   public Boolean isUnique() {
      // String.valueOf turns the stored 1 into "1" and 0 into "0" before ValueParser parses it; a
      // null field becomes the text "null".
      return ValueParser.format(Boolean.class, String.valueOf(unique));
   }
   
   @Override
   public BdeLineAttribCodeDO setUnique(Boolean aValue) {
      // A null argument skips the format check and stores null; true becomes 1 and false becomes
      // 0.
      Integer temp = null; 
      if (aValue != null) {
          temp = aValue ? 1 : 0;
          DataObjectUtility.testFormat(temp, false, "LINE_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
      }
      this.unique = temp;
      return this;
   }

   public Long getUserId() {
      return userId;
   }

   @Override
   public BdeLineAttribCodeDO setUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   public Long getPlantId() {
      return plantId;
   }

   @Override
   public BdeLineAttribCodeDO setPlantId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
      this.plantId = aValue;
      return this;
   }

   public java.util.Date getCreated() {
      // Returns a copy, so changing the returned Date does not change the entity's field.
      return (created != null ? new java.util.Date(created.getTime()) : null);
   }

   @Override
   public BdeLineAttribCodeDO setCreated(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE", "CREATED", 11, 3, false);
      // Stores a copy, so later changes to the caller's Date do not reach the entity.
      this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   public java.util.Date getStamp() {
      return (stamp != null ? new java.util.Date(stamp.getTime()) : null);
   }

   @Override
   public BdeLineAttribCodeDO setStamp(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE", "STAMP", 11, 3, false);
      this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   public java.util.Date getArchivStamp() {
      return (archivStamp != null ? new java.util.Date(archivStamp.getTime()) : null);
   }

   @Override
   public BdeLineAttribCodeDO setArchivStamp(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
      // A null value is allowed here because the check passes nullable true, matching the nullable
      // ARCHIV_STAMP column.
      this.archivStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   public Boolean isErpTransfer() {
      return ValueParser.format(Boolean.class, String.valueOf(erpTransfer));
   }

   @Override
   public BdeLineAttribCodeDO setErpTransfer(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
          temp = aValue ? 1 : 0;
          // The same 0/1 mapping as setUnique, but the check allows null because ERP_TRANSFER is
          // nullable.
          DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
      }
      this.erpTransfer = temp;
      return this;
   }

   @Override
   public AttributeData.Typ getTyp() {
      // The stored flag string is mapped back to the enum by AttributeData.Typ.getForFlag.
      return AttributeData.Typ.getForFlag(typ);
   }

   @Override
   public BdeLineAttribCodeDO setTyp(AttributeData.Typ aValue) {
      // No testFormat call is made here; the flag string from the enum is stored directly.
      if (aValue != null) {
          this.typ = aValue.getFlag();
      } else {
          this.typ = null;
      }
      return this;
   }

   public Boolean isApsTransfer() {
      // With the constructor default of 1, this parses "1".
      return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
   }

   @Override
   public BdeLineAttribCodeDO setApsTransfer(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
          temp = aValue ? 1 : 0;
          // Passes nullable true to the check, matching the nullable APS_TRANSFER column.
          DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
      }
      this.apsTransfer = temp;
      return this;
   }

   public Boolean isSctTransfer() {
      return ValueParser.format(Boolean.class, String.valueOf(sctTransfer));
   }

   @Override
   public BdeLineAttribCodeDO setSctTransfer(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
          temp = aValue ? 1 : 0;
          DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
      }
      this.sctTransfer = temp;
      return this;
   }

   public Long getAttributeCodeCatalogId() {
      return attributeCodeCatalogId;
   }

   @Override
   public BdeLineAttribCodeDO setAttributeCodeCatalogId(Long aValue) {
      // The catalog id is optional, so null passes the check and is stored as is.
      DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_CODE", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
      this.attributeCodeCatalogId = aValue;
      return this;
   }

   public Boolean isAttributeClassMember() {
      return ValueParser.format(Boolean.class, String.valueOf(attributeClassMember));
   }

   @Override
   public BdeLineAttribCodeDO setAttributeClassMember(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
          temp = aValue ? 1 : 0;
          DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
      }
      this.attributeClassMember = temp;
      return this;
   }

   public Boolean isConditionGroupMember() {
      return ValueParser.format(Boolean.class, String.valueOf(conditionGroupMember));
   }

   @Override
   public BdeLineAttribCodeDO setConditionGroupMember(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
          temp = aValue ? 1 : 0;
          DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
      }
      this.conditionGroupMember = temp;
      return this;
   }

   @Override
   public AttributeEditableBy getEditableBy() {
      // Converts the stored flag, for example the default "ANY", back to an AttributeEditableBy
      // value.
      return AttributeEditableBy.getForFlag(editableBy);
   }

   @Override
   public BdeLineAttribCodeDO setEditableBy(AttributeEditableBy aValue) {
      // Null clears the field. UNDEF is ignored and leaves the current value, so
      // setEditableBy(UNDEF) on a new object keeps "ANY". Any other value stores its flag.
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
   public BdeLineAttribCodeDO setPubSubMessageSender(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
          temp = aValue ? 1 : 0;
          DataObjectUtility.testFormat(temp, true, "LINE_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
      }
      this.pubSubMessageSender = temp;
      return this;
   }   

   @Override
   public BdeLineAttribCodeDO setAttributeConditions(Collection<AttributeCondition> aAttributeConditions) {
      // Keeps the caller's collection reference as given; it is not persisted because the field is
      // @Transient.
      this.attributeConditions = aAttributeConditions;
      return this;
   }

   public Collection<AttributeCondition> getAttributeConditions() {
      return attributeConditions;
   }

   @Override
   public boolean equals(Object aObject) {
      // Identity shortcut before the null and exact class checks; subclasses never equal this
      // class.
      if (this == aObject) {
         return true;
      }
      // Test the class type, return false instead of an exception if not the same class type
      if (aObject == null) {
         return false;
      } else if (getClass() != aObject.getClass()) {
         return false;
      }
      // Cast the other object to a BdeLineAttribCodeDO
      BdeLineAttribCodeDO other = (BdeLineAttribCodeDO) aObject;
      // Only ids are compared, so two unsaved objects with null ids count as equal even with
      // different codes.
      if (this.id == null) {
         if (other.id != null) {
            return false;
         }
      } else if (!this.id.equals(other.id)) {
         return false;
      }
      return true;
   }
   @Override
   public int hashCode() {
      // Super simple implementation, reduced to id only.
      final int PRIME = 31;
      int hashCode = 1;
      // An entity without an id throws here, so a new object must get its id before it is put into
      // a HashSet or used as a HashMap key.
      if (this.id == null) {
         throw new IllegalStateException("Identifier id is null!");
      } else {
         // The result is 31 + id.hashCode(); for id 5L this gives 36.
         hashCode = PRIME * hashCode + this.id.hashCode();
      }
      return hashCode;
   }
   @Override
   public String toString() {
      // Calls the tracing variant with trace set to true.
      return toString(true);
   }
   
   public String toString(boolean trace){
      // Formatting is left to DataObjectUtility, which gets the trace flag.
      return DataObjectUtility.toString(this,trace);
   }

   public int getMesAttributeTypFlag() {
      // Returns the same LINE flag whatever the instance's state, which ties this code class to
      // line attributes.
      return MesAttributeType.LINE.getFlag();
   }
}

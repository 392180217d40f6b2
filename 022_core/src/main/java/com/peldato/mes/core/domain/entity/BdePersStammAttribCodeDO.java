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
 * Entity for one row of BDE.PERS_STAMM_ATTRIB_CODE. Flag columns are stored as Integer 0/1 and
 * exposed as Boolean, and the enum columns are stored as their string flags.
 */
@I18nResource(name = "userAttributeCode",
              description = "A UserAttributeCode in the MES",
              resource = 103426)
@UniqueKeys(BdePersStammAttribCodeUkUniqueKey.class)
@Entity
@Table(name = "PERS_STAMM_ATTRIB_CODE",
       schema = "BDE")
@AttributeFor(BdePersStammDO.class)
@AttributeConditionGroupClass(BdePersStammAttribCondGrpDO.class)
@I18nTranslatable(with = BdePersStammAcI18nDO.class)
public class BdePersStammAttribCodeDO implements Serializable, AttributeCodeDataObject<BdePersStammAttribCodeDO> { 

   @Transient
   private static final long serialVersionUID = 289061335L;

   /**
    * Column of attribute code
    */
   @Column(name = "ID", precision = 0, length = 19, table = "PERS_STAMM_ATTRIB_CODE", nullable = false)
   @I18nColumn(name = "id", resource = 102838)
   @Id @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PERS_STAMM_ATTRIB_CODE")
   private Long id;

   /**
    * Column with code of attribute code
    */
   @Column(name = "A_CODE", precision = 0, length = 100, table = "PERS_STAMM_ATTRIB_CODE", nullable = false)
   @I18nColumn(name = "code", resource = 101452, isKey = true)
   private String code;

   /**
    * Description of attribute code
    */
   @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "PERS_STAMM_ATTRIB_CODE", nullable = true)
   @I18nColumn(name = "description", resource = 101451)
   private String description;

   /**
    * unique
    */
   @Column(name = "A_UNIQUE", precision = 0, length = 1, table = "PERS_STAMM_ATTRIB_CODE", nullable = false)
   private Integer unique;

   /**
    * Attribute code owner, is not the current user, but owner is there to define per user attribute overwriting
    */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "PERS_STAMM_ATTRIB_CODE", nullable = false)
   private Long userId;

   /**
    * Attribute code owner (or none if available for all) plant ID
    */
   @Column(name = "PLANT_ID", precision = 0, length = 19, table = "PERS_STAMM_ATTRIB_CODE", nullable = false)
   @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
   private Long plantId;

   @Column(name = "CREATED", precision = 3, length = 11, table = "PERS_STAMM_ATTRIB_CODE", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;

   /**
    * Time stamp of last modification of data set in table
    */
   @Column(name = "STAMP", precision = 3, length = 11, table = "PERS_STAMM_ATTRIB_CODE", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;

   /**
    * Not null if archived
    */
   @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "PERS_STAMM_ATTRIB_CODE", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date archivStamp;

   /**
    * erp transfer
    */
   @Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "PERS_STAMM_ATTRIB_CODE", nullable = true)
   private Integer erpTransfer;

   @Column(name = "TYP", precision = 0, length = 10, table = "PERS_STAMM_ATTRIB_CODE", nullable = true)
   private String typ;

   /**
    * APS transfer
    */
   @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "PERS_STAMM_ATTRIB_CODE", nullable = true)
   private Integer apsTransfer;

   /**
    * SCT transfer
    */
   @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "PERS_STAMM_ATTRIB_CODE", nullable = true)
   private Integer sctTransfer;

   /**
    * Attribute code catalog ID
    */
   @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "PERS_STAMM_ATTRIB_CODE", nullable = true)
   private Long attributeCodeCatalogId;

   /**
    * Attribute class member
    */
   @Column(name = "ATTRIBUTE_CLASS_MEMBER", precision = 0, length = 1, table = "PERS_STAMM_ATTRIB_CODE", nullable = true)
   private Integer attributeClassMember;

   /**
    * Condition group member
    */
   @Column(name = "CONDITION_GROUP_MEMBER", precision = 0, length = 1, table = "PERS_STAMM_ATTRIB_CODE", nullable = true)
   private Integer conditionGroupMember;

   /**
    * Groups that can edit this attribute, stored as the flag of {@link AttributeEditableBy}
    * (for example ANY: anyone can edit this attribute).
    */
   @Column(name = "EDITABLE_BY", precision = 0, length = 10, table = "PERS_STAMM_ATTRIB_CODE", nullable = false)
   private String editableBy;

   /**
    * Flag whether sent by publisher
    */
   @Column(name = "PUB_SUB_MESSAGE_SENDER", precision = 0, length = 1, table = "PERS_STAMM_ATTRIB_CODE", nullable = true)
   private Integer pubSubMessageSender;

   @Transient
   private Collection<AttributeCondition> attributeConditions;

   /**
    * Column metadata: resource id for the display name, nullability, maximum length and exposed
    * Java type. A resource id of 0 means toString falls back to the constant name.
    */
   public static enum COLUMN implements ColumnInfo {
      ID(0, false, 19, Long.class),
      A_CODE(73525, false, 100, String.class),
      DESCRIPTION(68162, true, 256, String.class),
      /**
       * Declared as Boolean although the field is an Integer; the getters and setters convert
       * between 1/0 and true/false.
       */
      A_UNIQUE(78187, false, 1, Boolean.class),
      USER_ID(81537, false, 19, Long.class),
      PLANT_ID(77914, false, 19, Long.class),
      CREATED(77851, false, 11, Date.class),
      STAMP(79790, false, 11, Date.class),
      ARCHIV_STAMP(77850, true, 11, Date.class),
      ERP_TRANSFER(74187, true, 1, Boolean.class),
      TYP(93345, true, 10, AttributeData.Typ.class),
      APS_TRANSFER(0, true, 1, Boolean.class),
      SCT_TRANSFER(0, true, 1, Boolean.class),
      ATTRIBUTE_CODE_CATALOG_ID(0, true, 19, Long.class),
      ATTRIBUTE_CLASS_MEMBER(0, true, 1, Boolean.class),
      CONDITION_GROUP_MEMBER(0, true, 1, Boolean.class),
      EDITABLE_BY(0, false, 10, AttributeEditableBy.class),
      PUB_SUB_MESSAGE_SENDER(0, true, 1, Boolean.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
         // Only a positive id is looked up in the ResourcePool, so 0 always shows the raw constant
         // name.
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
   }

   /**
    * Default constructor
    */
   public BdePersStammAttribCodeDO() {
      this.unique = 0;
      this.userId = 0L;
      this.plantId = 0L;
      this.created = new Date();
      this.stamp = new Date();
      // APS transfer defaults to 1 (true), unlike the other flags, which default to 0.
      this.apsTransfer = 1;
      this.sctTransfer = 0;
      this.attributeClassMember = 0;
      this.conditionGroupMember = 0;
      // This must match a flag that AttributeEditableBy.getForFlag recognises, or getEditableBy
      // will not map it.
      this.editableBy = "ANY";
      this.pubSubMessageSender = 0;
   }

   public Class<BdePersStammAttribCodeHistDO> getHistoryDataObjectClass() {
      return BdePersStammAttribCodeHistDO.class;
   }

   /**
    * The translation is transient and not persisted, so it is lost on serialization and
    * getDescription(true) then falls back to the stored description.
    */
   @Transient
   private transient BdePersStammAcI18nDO i18n = null;

   public BdePersStammAttribCodeDO setI18n(final BdePersStammAcI18nDO i18n) {
      this.i18n = i18n;
      return this;
   }

   public BdePersStammAcI18nDO getI18n() {
      return this.i18n;
   }

   /**
    * ID of attribute code
    * <p>
    * Do not use this method to change ID parameter of the object. It is managed by JPA
    */
   public Long getId() {
      return this.id;
   }

   @Override
   /**
    * Sets the ID for attribute code
    *
    * @param aValue The ID of attribute code. It should be not longer than 19. Must be set and is not
    * modifiable.
    */
   public BdePersStammAttribCodeDO setId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   /**
    * All attribute codes will have a unique code list which can be assigned to any MES object. Code
    * may be defined as unique within such code list (field unique is true)
    */
   @Override
   public String getCode() {
      return this.code;
   }

   @Override
   /**
    * Sets the code for attribute code
    *
    * @param aValue The code of attribute code. It should be not longer than 100. Must be set.
    */
   public BdePersStammAttribCodeDO setCode(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE", "A_CODE", 100, 0, false);
      this.code = aValue;
      return this;
   }

   @Override
   /**
    * Text for description of attribute code
    */
   public String getDescription() {
      return this.description;
   }

   public String getDescription(final boolean i18nTranslated) {
      // Only uses the translation when asked and when one is attached; otherwise the raw
      // description is returned.
      return i18nTranslated && this.i18n != null ? this.i18n.getDescription(this.description) : this.description;
   }

   @Override
   /**
    * Sets the description for attribute code
    *
    * @param aValue The description of attribute code. It may be null and should be not longer
    * than 256.
    */
   public BdePersStammAttribCodeDO setDescription(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_ATTRIB_CODE", "DESCRIPTION", 256, 0, false);
      this.description = aValue;
      return this;
   }

   /**
    * Flag (of attribute code) to determine whether code is unique or not
    *
    * @return True if value of attribute code is unique and false if value of attribute code is not
    * unique
    */
   public Boolean isUnique() {
      // The Integer is turned into a string before parsing, so a null field becomes the text
      // "null" and the result depends on how ValueParser handles that text.
      return ValueParser.format(Boolean.class, String.valueOf(this.unique));
   }

   /**
    * Sets unique for attribute code
    *
    * @param aValue determines whether unique is true or false
    */
   @Override
   public BdePersStammAttribCodeDO setUnique(final Boolean aValue) {
      // Null skips the check and stores null, even though A_UNIQUE is not nullable; the column
      // constraint then rejects the row when it is written.
      Integer temp = null;
      if (aValue != null) {
         // Booleans map to 1/0 to fit the one-digit integer column.
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, false, "PERS_STAMM_ATTRIB_CODE", "A_UNIQUE", 1, 0, false);
      }
      this.unique = temp;
      return this;
   }

   /**
    * User ID of attribute code
    *
    * @return userId (if 0L exists for all) return a Long
    */
   public Long getUserId() {
      return this.userId;
   }

   @Override
   /**
    * Sets the userId for attribute code
    *
    * @param aValue userId (if 0L exists for all) input as a Long
    */
   public BdePersStammAttribCodeDO setUserId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   public Long getPlantId() {
      return this.plantId;
   }

   /**
    * Sets Plant ID for attribute code
    *
    * @param aValue The plant ID of attribute code. It must not be null and should be not longer
    * than 19.
    */
   @Override
   public BdePersStammAttribCodeDO setPlantId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
      this.plantId = aValue;
      return this;
   }

   /**
    * Creation time of attribute code
    *
    * @return new date method of time of creation
    */
   public Date getCreated() {
      // Dates are copied on the way in and out so callers cannot change the entity's timestamps
      // through a shared Date.
      return this.created != null ? new Date(this.created.getTime()) : null;
   }

   @Override
   /**
    * Sets creation time for attribute code
    *
    * @param aValue Created time of attribute code. Must not be null.
    */
   public BdePersStammAttribCodeDO setCreated(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE", "CREATED", 11, 3, false);
      // The check rejects null, so the null branch of this copy only applies if testFormat does
      // not throw.
      this.created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Time stamp of last modification of data set in table
    *
    * @return New date method of stamp
    */
   public Date getStamp() {
      return this.stamp != null ? new Date(this.stamp.getTime()) : null;
   }

   @Override
   /**
    * Sets time stamp for attribute code
    *
    * @param aValue Last modification time of attribute code. Must not be null
    */
   public BdePersStammAttribCodeDO setStamp(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE", "STAMP", 11, 3, false);
      this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Time stamp when entry was set to archived
    *
    * @return New Date Method of Archived Time Stamp
    */
   public Date getArchivStamp() {
      return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
   }

   @Override
   /**
    * Sets arch time stamp for attribute code
    *
    * @param aValue The Archived Time Stamp
    */
   public BdePersStammAttribCodeDO setArchivStamp(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PERS_STAMM_ATTRIB_CODE", "ARCHIV_STAMP", 11, 3, false);
      this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Flag (of attribute code) to determine whether attribute code is a part of an erp system or not
    *
    * @return True if value of attribute code is part of an erp system and false if value of
    * attribute code is not part of an erp system
    */
   public Boolean isErpTransfer() {
      return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
   }

   /**
    * Sets erpTransfer for attribute code
    *
    * @param aValue determines whether erpTransfer is true or false
    */
   @Override
   public BdePersStammAttribCodeDO setErpTransfer(final Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE", "ERP_TRANSFER", 1, 0, false);
      }
      this.erpTransfer = temp;
      return this;
   }

   @Override
   /**
    * Gets typ of attribute code
    */
   public AttributeData.Typ getTyp() {
      // Converts the stored flag back to the enum; any text with no matching flag depends on what
      // getForFlag returns for it.
      return AttributeData.Typ.getForFlag(this.typ);
   }

   @Override
   /**
    * Sets typ of attribute code
    *
    * @param aValue sets the typ
    */
   public BdePersStammAttribCodeDO setTyp(final AttributeData.Typ aValue) {
      if (aValue != null) {
         this.typ = aValue.getFlag();
      } else {
         this.typ = null;
      }
      return this;
   }

   /**
    * Flag (of attribute code) to determine whether attribute code is a part of an aps system or not
    *
    * @return True if value of attribute code is part of an aps system and false if value of
    * attribute code is not part of an aps system
    */
   public Boolean isApsTransfer() {
      return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
   }

   /**
    * Sets apsTransfer for attribute code
    *
    * @param aValue determines whether apsTransfer is true or false
    */
   @Override
   public BdePersStammAttribCodeDO setApsTransfer(final Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE", "APS_TRANSFER", 1, 0, false);
      }
      this.apsTransfer = temp;
      return this;
   }

   /**
    * Flag (of attribute code) to determine whether attribute code is a part of an sct system or not
    *
    * @return True if value of attribute code is part of an sct system and false if value of
    * attribute code is not part of an sct system
    */
   public Boolean isSctTransfer() {
      return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
   }

   /**
    * Sets sctTransfer for attribute code
    *
    * @param aValue determines whether sctTransfer is true or false
    */
   @Override
   public BdePersStammAttribCodeDO setSctTransfer(final Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE", "SCT_TRANSFER", 1, 0, false);
      }
      this.sctTransfer = temp;
      return this;
   }

   /**
    * attribute code catalog ID
    *
    * @return Long method of attribute code catalog ID
    */
   public Long getAttributeCodeCatalogId() {
      return this.attributeCodeCatalogId;
   }

   @Override
   /**
    * Sets attribute code catalog ID
    *
    * @param aValue attributeCodeCatalogId
    */
   public BdePersStammAttribCodeDO setAttributeCodeCatalogId(final Long aValue) {
      DataObjectUtility.testFormat(aValue,
         true,
         "PERS_STAMM_ATTRIB_CODE",
         "ATTRIBUTE_CODE_CATALOG_ID",
         19,
         0,
         false);
      this.attributeCodeCatalogId = aValue;
      return this;
   }

   /**
    * attribute class member identifier
    *
    * @return the Boolean
    * {@link com.peldato.mes.core.domain.entity.BdePersStammAttribCodeDO#attributeClassMember}
    */
   public Boolean isAttributeClassMember() {
      return ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
   }

   /**
    * Sets attribute class member identifier
    *
    * @param aValue sets attributeClassMember
    */
   @Override
   public BdePersStammAttribCodeDO setAttributeClassMember(final Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE", "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
      }
      this.attributeClassMember = temp;
      return this;
   }

   /**
    * Condition group member flag
    *
    * @return the Boolean {@link BdePersStammAttribCodeDO#conditionGroupMember}
    */
   public Boolean isConditionGroupMember() {
      return ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
   }

   /**
    * Sets ConditionGroupMember
    *
    * @param aValue the Boolean conditionGroupMember
    */
   @Override
   public BdePersStammAttribCodeDO setConditionGroupMember(final Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE", "CONDITION_GROUP_MEMBER", 1, 0, false);
      }
      this.conditionGroupMember = temp;
      return this;
   }

   @Override
   /**
    * Gets the AttributeEditableBy which can edit this attribute
    *
    * @return AttributeEditableBy for the stored flag
    */
   public AttributeEditableBy getEditableBy() {
      return AttributeEditableBy.getForFlag(this.editableBy);
   }

   @Override
   /**
    * Sets the AttributeEditableBy which can edit this attribute
    *
    * @param aValue AttributeEditableBy whose flag is stored
    */
   public BdePersStammAttribCodeDO setEditableBy(final AttributeEditableBy aValue) {
      // Null clears the flag even though EDITABLE_BY is not nullable, so a null value fails only
      // when the row is written.
      if (aValue == null) {
         this.editableBy = null;
      } else if (aValue != AttributeEditableBy.UNDEF) {
         this.editableBy = aValue.getFlag();
      }
      return this;
   }

   /**
    * Check if send by publisher
    *
    * @return the Boolean {@link BdePersStammAttribCodeDO#pubSubMessageSender}
    */
   public Boolean isPubSubMessageSender() {
      return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
   }

   /**
    * Set pubSubMessageSender
    *
    * @param aValue
    *               {@link com.peldato.mes.core.domain.entity.BdePersStammAttribCodeDO#pubSubMessageSender}
    * @return this
    */
   @Override
   public BdePersStammAttribCodeDO setPubSubMessageSender(final Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "PERS_STAMM_ATTRIB_CODE", "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
      }
      this.pubSubMessageSender = temp;
      return this;
   }

   @Override
   /**
    * Sets an collection of AttributeCondition
    *
    * @param aAttributeConditions - Collection of AttributeCondition
    */
   public BdePersStammAttribCodeDO setAttributeConditions(final Collection<AttributeCondition> aAttributeConditions) {
      // The list is stored by reference and is transient, so it is neither copied nor persisted.
      this.attributeConditions = aAttributeConditions;
      return this;
   }

   /**
    * Gets an collection of AttributeCondition
    */
   public Collection<AttributeCondition> getAttributeConditions() {
      return this.attributeConditions;
   }

   /**
    * Identity is the generated id alone. Two unsaved instances with null ids are equal, yet
    * hashCode throws for them.
    */
   @Override
   public boolean equals(final Object aObject) {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      if (getClass() != aObject.getClass()) {
         return false;
      }
      final BdePersStammAttribCodeDO other = (BdePersStammAttribCodeDO) aObject;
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
      int hashCode = 1;
      final int PRIME = 31;
      if (this.id == null) {
         throw new IllegalStateException("Identifier id is null!"); // NOI18N
      }
      hashCode = PRIME * hashCode + this.id.hashCode();
      return hashCode;
   }

   @Override
   public String toString() {
      return this.toString(true);
   }

   public String toString(final boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }

   /**
    * Always returns the USER attribute type for this entity.
    */
   public int getMesAttributeTypFlag() {
      return MesAttributeType.USER.getFlag();
   }
}

/*
 * JPA entity for one history row of GLO.ARTGRP_ATTRIB_HIST, identified by the three attribute key
 * parts plus a change stamp; GloArtgrpAttribHistDOBranchKey mirrors those four @Id fields. Every
 * setter except setValidationFailure checks its value through DataObjectUtility.testFormat, with
 * the same nullability, length and precision as the matching @Column, before storing it, and each
 * setter returns this for chaining. Date fields are copied on the way in and on the way out, so
 * callers never share a mutable Date with the entity. The nested COLUMN enum describes each
 * column's type, length, nullability and label resource through ColumnInfo. equals and hashCode
 * look only at the four key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "ARTGRP_ATTRIB_HIST", schema = "GLO")
@IdClass(GloArtgrpAttribHistDOBranchKey.class)
public class GloArtgrpAttribHistDO implements Serializable, HistoryDataObject {

   public enum COLUMN implements ColumnInfo {
      ARTGRP_ID(0, false, 10, Long.class),
      ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
      ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
      A_DATA(78119, true, 1024, String.class),
      ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
      VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
      USER_ID(81537, false, 19, Long.class),
      STAMP(79790, false, 11, Date.class),
      CREATED(77851, false, 11, Date.class),
      CHANGE_STAMP(93007, false, 11, Date.class),
      CHANGE_USER_ID(81537, false, 20, Long.class),
      CHANGE_COMMENT(93008, true, 80, String.class),
      DELETED_STAMP(93009, true, 11, Date.class);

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

      /**
       * Returns a ResourcePool string when the resource id is positive and the constant name
       * otherwise. ARTGRP_ID, with id 0, prints as "ARTGRP_ID", while A_DATA is looked up by its
       * id. USER_ID and CHANGE_USER_ID share one resource id.
       */
      @Override
      public String toString() {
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

   @Transient
   private static final long serialVersionUID = -416675692L;

   @Id
   @Column(name = "ARTGRP_ID", precision = 0, length = 10, table = "ARTGRP_ATTRIB_HIST", nullable = false)
   private Long artgrpId;

   @Id
   @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "ARTGRP_ATTRIB_HIST", nullable = false)
   private Long attributeCodeId;

   @Id
   @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "ARTGRP_ATTRIB_HIST", nullable = false)
   private String attributeClassName;

   /**
    * Mapped to column A_DATA and nullable, up to 1024 characters.
    */
   @Column(name = "A_DATA", precision = 0, length = 1024, table = "ARTGRP_ATTRIB_HIST", nullable = true)
   private String data;

   @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "ARTGRP_ATTRIB_HIST", nullable = true)
   private Long attributeClassId;

   /**
    * Holds the ValidationFailure flag as an Integer rather than the enum; only the getter and
    * setter below convert between the two.
    */
   @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "ARTGRP_ATTRIB_HIST", nullable = true)
   private Integer validationFailure;

   @Column(name = "USER_ID", precision = 0, length = 19, table = "ARTGRP_ATTRIB_HIST", nullable = false)
   private Long userId;

   @Column(name = "STAMP", precision = 3, length = 11, table = "ARTGRP_ATTRIB_HIST",
         nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;

   @Column(name = "CREATED", precision = 3, length = 11, table = "ARTGRP_ATTRIB_HIST",
         nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;

   /**
    * changeStamp is part of the identity, so each recorded change to the same three-part attribute
    * key is a separate row, distinguished by this timestamp.
    */
   @Id
   @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ARTGRP_ATTRIB_HIST",
         nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ARTGRP_ATTRIB_HIST", nullable = false)
   private Long changeUserId;

   @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ARTGRP_ATTRIB_HIST", nullable = true)
   private String changeComment;

   @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ARTGRP_ATTRIB_HIST",
         nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date deletedStamp;

   public GloArtgrpAttribHistDO() {
      super();
   }

   public Long getArtgrpId() {
      return artgrpId;
   }

   public GloArtgrpAttribHistDO setArtgrpId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "ARTGRP_ID", 10, 0, false);
      artgrpId = aValue;
      return this;
   }

   public Long getAttributeCodeId() {
      return attributeCodeId;
   }

   public GloArtgrpAttribHistDO setAttributeCodeId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
      attributeCodeId = aValue;
      return this;
   }

   public String getAttributeClassName() {
      return attributeClassName;
   }

   public GloArtgrpAttribHistDO setAttributeClassName(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      attributeClassName = aValue;
      return this;
   }

   public String getData() {
      return data;
   }

   public GloArtgrpAttribHistDO setData(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_HIST", "A_DATA", 1024, 0, false);
      data = aValue;
      return this;
   }

   public Long getAttributeClassId() {
      return attributeClassId;
   }

   public GloArtgrpAttribHistDO setAttributeClassId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
      attributeClassId = aValue;
      return this;
   }

   /**
    * Maps the stored flag back through ValidationFailure.getForFlag, and the result for a null
    * flag is whatever that method returns.
    */
   public AttributeDataObject.ValidationFailure getValidationFailure() {
      return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
   }

   /**
    * Unlike the other setters, this one runs no testFormat check: a non-null value is stored as
    * its getFlag() result, and null clears the column.
    */
   public GloArtgrpAttribHistDO setValidationFailure(final AttributeDataObject.ValidationFailure aValue) {
      if (aValue != null) {
         validationFailure = aValue.getFlag();
      } else {
         validationFailure = null;
      }
      return this;
   }

   public Long getUserId() {
      return userId;
   }

   public GloArtgrpAttribHistDO setUserId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "USER_ID", 19, 0, false);
      userId = aValue;
      return this;
   }

   /**
    * Returns a fresh copy, so a caller changing the returned Date does not alter the entity; null
    * stays null.
    */
   public Date getStamp() {
      return (stamp != null) ? new Date(stamp.getTime()) : null;
   }

   /**
    * The value is checked with length 11 and precision 3, then copied, so later changes to the
    * caller's Date stay out of the entity.
    */
   public GloArtgrpAttribHistDO setStamp(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "STAMP", 11, 3, false);
      stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Date getCreated() {
      return (created != null) ? new Date(created.getTime()) : null;
   }

   public GloArtgrpAttribHistDO setCreated(final Date aValue) {
      DataObjectUtility
            .testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "CREATED", 11, 3, false);
      created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   @Override
   public Date getChangeStamp() {
      return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
   }

   /**
    * This also changes the row's identity, because changeStamp takes part in equals and hashCode.
    * Changing it while the entity sits in a hash-based collection leaves it filed under its old
    * hash.
    */
   @Override
   public GloArtgrpAttribHistDO setChangeStamp(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "CHANGE_STAMP", 11,
            3, false);
      changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   @Override
   public Long getChangeUserId() {
      return changeUserId;
   }

   @Override
   public GloArtgrpAttribHistDO setChangeUserId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
      changeUserId = aValue;
      return this;
   }

   @Override
   public String getChangeComment() {
      return changeComment;
   }

   @Override
   public GloArtgrpAttribHistDO setChangeComment(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
      changeComment = aValue;
      return this;
   }

   public Date getDeletedStamp() {
      return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
   }

   /**
    * Passes nullable true to the check, and a null value is stored as null without a copy.
    */
   @Override
   public GloArtgrpAttribHistDO setDeletedStamp(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "ARTGRP_ATTRIB_HIST", "DELETED_STAMP", 11,
            3, false);
      deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Compares only the four key fields, so two objects for the same attribute and change stamp are
    * equal even when data, user or comment differ. A null key field matches only null.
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

      final GloArtgrpAttribHistDO other = (GloArtgrpAttribHistDO) aObject;

      if (artgrpId == null) {
         if (other.artgrpId != null) {
            return false;
         }
      } else if (!artgrpId.equals(other.artgrpId)) {
         return false;
      }

      if (attributeCodeId == null) {
         if (other.attributeCodeId != null) {
            return false;
         }
      } else if (!attributeCodeId.equals(other.attributeCodeId)) {
         return false;
      }

      if (attributeClassName == null) {
         if (other.attributeClassName != null) {
            return false;
         }
      } else if (!attributeClassName.equals(other.attributeClassName)) {
         return false;
      }

      if (changeStamp == null) {
         if (other.changeStamp != null) {
            return false;
         }
      } else if (!changeStamp.equals(other.changeStamp)) {
         return false;
      }

      return true;
   }

   /**
    * Uses the same 31-multiplier fold as the key classes, adding changeStamp last. Any null key
    * field throws IllegalStateException, so an entity whose key is not yet filled cannot go into a
    * HashSet or serve as a HashMap key.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;

      if (artgrpId == null) {
         throw new IllegalStateException("Identifier artgrpId is null!");
      }

      hashCode = PRIME * hashCode + artgrpId.hashCode();

      if (attributeCodeId == null) {
         throw new IllegalStateException("Identifier attributeCodeId is null!");
      }

      hashCode = PRIME * hashCode + attributeCodeId.hashCode();

      if (attributeClassName == null) {
         throw new IllegalStateException("Identifier attributeClassName is null!");
      }

      hashCode = PRIME * hashCode + attributeClassName.hashCode();

      if (changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }

      hashCode = PRIME * hashCode + changeStamp.hashCode();
      return hashCode;
   }

   /**
    * Delegates with trace set to true; callers who want the other form call toString(false).
    */
   @Override
   public String toString() {
      return toString(true);
   }

   public String toString(final boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }
}

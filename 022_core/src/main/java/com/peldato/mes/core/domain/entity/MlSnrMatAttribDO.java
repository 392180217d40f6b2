/*
 * Maps one row of ML.SNR_MAT_ATTRIB, a text value of up to 1024 characters stored under a snrMatId
 * and an attribute number, and implements AttributeDataObject and HasHistory. The key is snrMatId,
 * attribNr and attributeClassName, mirrored by MlSnrMatAttribDOBranchKey. The interface's
 * attribute code id is read and written through the same attribNr field. Two named native queries
 * fetch rows by snrMatId, or by attribute number plus a LIKE pattern on DATA. The attached code
 * and class objects are transient and only held in memory next to the row.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The first query returns a snrMatId's rows ordered by STAMP; the second compares DATA with LIKE,
 * so the caller's parameter must carry any % or _ wildcards itself.
 */
@NamedNativeQueries(
{
   @NamedNativeQuery(name = MlSnrMatAttribDO.FETCH_BY_SNR_MAT_ID, query = "SELECT * FROM ML.SNR_MAT_ATTRIB WHERE SNR_MAT_ID = ? ORDER BY STAMP"),
   @NamedNativeQuery(name = MlSnrMatAttribDO.FETCH_BY_ATTRIB_NR_AND_LIKE_VALUE, query = "SELECT * FROM ML.SNR_MAT_ATTRIB WHERE ATTRIB_NR = ? AND DATA LIKE ?") }
)
@Entity
@Table(schema = "ML", name = "SNR_MAT_ATTRIB")
@IdClass(MlSnrMatAttribDOBranchKey.class)
@AttributeFor(MlChargeSnrMatDO.class)
public class MlSnrMatAttribDO implements Serializable, HasHistory, AttributeDataObject<MlSnrMatAttribCodeDO, MlSnrMatAttribDO, GloAttributeClassDO>
{
   @Transient
   private static final long serialVersionUID = -1602254676L;
   // These constants are the names the queries above are registered under; callers pass them to
   // look the queries up, so a changed string must change in both places at once.
   @Transient
   public static final String FETCH_BY_SNR_MAT_ID = "com.peldato.mes.core.domain.entity.MlSnrMatAttribDO.fetchBySnrMatId";
   @Transient
   public static final String FETCH_BY_ATTRIB_NR_AND_LIKE_VALUE = "com.peldato.mes.core.domain.entity.MlSnrMatAttribDO.fetchByAttribNrAndLikeValue";
   @Column(precision = 0, table = "SNR_MAT_ATTRIB", name = "SNR_MAT_ID", length = 19, nullable = false)
   @Id
   private Long snrMatId;
   @Column(precision = 0, table = "SNR_MAT_ATTRIB", name = "ATTRIB_NR", length = 19, nullable = false)
   @Id
   private Long attribNr;
   // Nullable, up to 1024 characters; setData checks it with nullable true, so null is an allowed
   // value.
   @Column(precision = 0, table = "SNR_MAT_ATTRIB", name = "DATA", length = 1024, nullable = true)
   private String data;
   // VALIDATION_FAILURE is typed as the ValidationFailure enum that the getter returns, while the
   // field behind it holds that enum's Integer flag.
   public enum COLUMN implements ColumnInfo
   {
      SNR_MAT_ID(0, false, 19, Long.class),
      ATTRIB_NR(0, false, 19, Long.class),
      DATA(0, true, 1024, String.class),
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class),
      STAMP(0, false, 14, Date.class),
      VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
      ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
      ATTRIBUTE_CLASS_NAME(0, false, 80, String.class);
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;
      COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      @Override
      public Class getType()
      {
         return type;
      }

      @Override
      public int getMaxLength()
      {
         return maxLen;
      }

      @Override
      public String toString()
      {
         // With resource id 0, as every constant here has, the constant's name is returned instead
         // of a ResourcePool text.
         if (resourceId > 0)
         {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return name();
      }

      @Override
      public boolean isNullable()
      {
         return nullable;
      }

      @Override
      public int getResourceId()
      {
         return resourceId;
      }
   }
   @Column(precision = 3, table = "SNR_MAT_ATTRIB", name = "CREATED", length = 14, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();
   @Column(precision = 0, table = "SNR_MAT_ATTRIB", name = "USER_ID", length = 19, nullable = false)
   private Long userId;
   @Column(precision = 3, table = "SNR_MAT_ATTRIB", name = "STAMP", length = 14, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();
   // Holds the flag of a ValidationFailure rather than the enum, so the column stores a number;
   // null means none is set.
   @Column(precision = 0, table = "SNR_MAT_ATTRIB", name = "VALIDATION_FAILURE", length = 9, nullable = true)
   private Integer validationFailure;
   @Column(precision = 0, table = "SNR_MAT_ATTRIB", name = "ATTRIBUTE_CLASS_ID", length = 19, nullable = true)
   private Long attributeClassId;
   // Third key field; the default "-" gives a new object a non-null value here, so hashCode does
   // not throw for this field before a setter runs.
   @Column(precision = 0, table = "SNR_MAT_ATTRIB", name = "ATTRIBUTE_CLASS_NAME", length = 80, nullable = false)
   @Id
   private String attributeClassName = "-";
   // Transient: set only through setAttributeCodeDataObject, never loaded with the row, and left
   // out of equals and hashCode.
   @Transient
   private MlSnrMatAttribCodeDO attribCode;
   @Transient
   private GloAttributeClassDO attribClass;

   // Tells HasHistory users which entity class stores the history of this table.
   public Class<MlSnrMatAttribHistDO> getHistoryDataObjectClass()
   {
      return MlSnrMatAttribHistDO.class;
   }

   public Long getSnrMatId()
   {
      return snrMatId;
   }

   public MlSnrMatAttribDO setSnrMatId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB", "SNR_MAT_ID", 19, 0, false);
      this.snrMatId = aValue;
      return this;
   }

   public Long getAttribNr()
   {
      return attribNr;
   }

   public MlSnrMatAttribDO setAttribNr(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB", "ATTRIB_NR", 19, 0, false);
      this.attribNr = aValue;
      return this;
   }

   @Override
   public String getData()
   {
      return data;
   }

   @Override
   public MlSnrMatAttribDO setData(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB", "DATA", 1024, 0, false);
      this.data = aValue;
      return this;
   }

   public Date getCreated()
   {
      return (created != null) ? new Date(created.getTime()) : null;
   }

   @Override
   public MlSnrMatAttribDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB", "CREATED", 14, 3, false);
      this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Long getUserId()
   {
      return userId;
   }

   @Override
   public MlSnrMatAttribDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   @Override
   public Date getStamp()
   {
      return (stamp != null) ? new Date(stamp.getTime()) : null;
   }

   @Override
   public MlSnrMatAttribDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB", "STAMP", 14, 3, false);
      this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   @Override
   public AttributeDataObject.ValidationFailure getValidationFailure()
   {
      // Turns the stored Integer flag back into the enum via getForFlag; what a null flag yields
      // depends on that method.
      return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
   }

   @Override
   public MlSnrMatAttribDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
   {
      // A null failure clears the column instead of storing a flag.
      if (aValue != null)
      {
         this.validationFailure = aValue.getFlag();
      }
      else
      {
         this.validationFailure = null;
      }
      return this;
   }

   public Long getAttributeClassId()
   {
      return attributeClassId;
   }

   @Override
   public MlSnrMatAttribDO setAttributeClassId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "SNR_MAT_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
      this.attributeClassId = aValue;
      return this;
   }

   @Override
   public String getAttributeClassName()
   {
      return attributeClassName;
   }

   @Override
   public MlSnrMatAttribDO setAttributeClassName(String aValue)
   {
      // Checked with nullable false and length 80, so the "-" default can be replaced but the key
      // field is meant to stay non-null.
      DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      this.attributeClassName = aValue;
      return this;
   }

   // Compares only the three key fields; data, stamps and validation state are ignored, so an
   // edited copy still equals the stored row.
   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;
      MlSnrMatAttribDO other = (MlSnrMatAttribDO) aObject;
      {
         if (snrMatId == null)
         {
            if (other.snrMatId != null)
               return false;
         }
         else if (!snrMatId.equals(other.snrMatId))
            return false;
      }
      {
         if (attribNr == null)
         {
            if (other.attribNr != null)
               return false;
         }
         else if (!attribNr.equals(other.attribNr))
            return false;
      }
      {
         if (attributeClassName == null)
         {
            if (other.attributeClassName != null)
               return false;
         }
         else if (!attributeClassName.equals(other.attributeClassName))
            return false;
      }
      return true;
   }

   // Folds snrMatId, attribNr and attributeClassName with factor 31; e.g. ids 1 and 2 with the
   // default "-" (hash 45) give 31*(31*(31+1)+2)+45 = 31*994+45 = 30859.
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;
      {
         if (snrMatId != null)
         {
            hashCode = PRIME * hashCode + snrMatId.hashCode();
         }
         else
         {
            throw new IllegalStateException("Identifier snrMatId is null!");
         }
      }
      {
         if (attribNr != null)
         {
            hashCode = PRIME * hashCode + attribNr.hashCode();
         }
         else
         {
            throw new IllegalStateException("Identifier attribNr is null!");
         }
      }
      {
         if (attributeClassName != null)
         {
            hashCode = PRIME * hashCode + attributeClassName.hashCode();
         }
         else
         {
            throw new IllegalStateException("Identifier attributeClassName is null!");
         }
      }
      return hashCode;
   }

   @Override
   public String toString()
   {
      return toString(true);
   }

   public String toString(boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }

   // Interface alias for attribNr; it writes the field directly, without the testFormat check that
   // setAttribNr performs.
   @Override
   public MlSnrMatAttribDO setAttributeCodeId(Long aAttributeCodeId)
   {
      this.attribNr = aAttributeCodeId;
      return this;
   }

   // Reads attribNr, so this and getAttribNr always return the same value.
   @Override
   public Long getAttributeCodeId()
   {
      return attribNr;
   }

   @Override
   public MlSnrMatAttribDO setAttributeCodeDataObject(MlSnrMatAttribCodeDO aAttributeCodeDataObject)
   {
      this.attribCode = aAttributeCodeDataObject;
      return this;
   }

   @Override
   public MlSnrMatAttribCodeDO getAttributeCodeDataObject()
   {
      return attribCode;
   }

   // Transient like the code object: held only in memory, not persisted and not compared in
   // equals.
   @Override
   public MlSnrMatAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass)
   {
      this.attribClass = aAttributeClass;
      return this;
   }

   @Override
   public GloAttributeClassDO getAttributeClass()
   {
      return attribClass;
   }
}

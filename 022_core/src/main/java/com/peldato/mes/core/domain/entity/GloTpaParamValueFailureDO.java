package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionNotUpdatable;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

@VersionReceiver(versionProvidedBy = GloTpaParamDO.class)
@Entity
@Table(schema = "GLO", name = "TPA_PARAM_VALUE_FAILURE")
@IdClass(value = com.peldato.mes.core.domain.entity.GloTpaParamValueFailureDOBranchKey.class)
/**
 * DO for GLO.TPA_PARAM_VALUE_FAILURE .
 */
public class GloTpaParamValueFailureDO implements Serializable, DO {
   @Transient
   private static final long serialVersionUID = -2015869615L;

   /**
    * Column metadata; a resource id of 0 makes toString fall back to the constant name.
    */
   public enum COLUMN implements ColumnInfo {
      // Field:   STAMP
      // Column:  STAMP
      // Schema:  GLO
      // Table:   TPA_PARAM_VALUE_FAILURE
      STAMP(0, false, 14, Date.class),
      // Field:   CREATED
      // Column:  CREATED
      // Schema:  GLO
      // Table:   TPA_PARAM_VALUE_FAILURE
      CREATED(0, false, 14, Date.class),
      // Field:   USER_ID
      // Column:  USER_ID
      // Schema:  GLO
      // Table:   TPA_PARAM_VALUE_FAILURE
      USER_ID(0, false, 19, Long.class),
      // Field:   TPA_PARAM_VALUE_ID
      // Column:  TPA_PARAM_VALUE_ID
      // Schema:  GLO
      // Table:   TPA_PARAM_VALUE_FAILURE
      TPA_PARAM_VALUE_ID(0, false, 19, Long.class),
      // Field:   VERS_FROM
      // Column:  VERS_FROM
      // Schema:  GLO
      // Table:   TPA_PARAM_VALUE_FAILURE
      VERS_FROM(0, false, 9, Integer.class),
      // Field:   VERS_TO
      // Column:  VERS_TO
      // Schema:  GLO
      // Table:   TPA_PARAM_VALUE_FAILURE
      VERS_TO(0, false, 9, Integer.class),
      // Field:   QS_CODE_ID
      // Column:  QS_CODE_ID
      // Schema:  GLO
      // Table:   TPA_PARAM_VALUE_FAILURE
      QS_CODE_ID(0, false, 19, Long.class),
      // Field:   TPA_PARAM_ID
      // Column:  TPA_PARAM_ID
      // Schema:  GLO
      // Table:   TPA_PARAM_VALUE_FAILURE
      TPA_PARAM_ID(0, false, 19, Long.class),
      // Field:   SORT_NO
      // Column:  SORT_NO
      // Schema:  GLO
      // Table:   TPA_PARAM_VALUE_FAILURE
      SORT_NO(0, false, 9, Integer.class),
      // Field:   MAJOR_PRESET
      // Column:  MAJOR_PRESET
      // Schema:  GLO
      // Table:   TPA_PARAM_VALUE_FAILURE
      MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class);

      /**
       * Taken from the third constructor argument, e.g. 19 for the Long id columns and 9 for the
       * Integer version columns.
       */
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
            Class aType) {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      // public accessibility
      @Override
      public Class getType() {
         return (type);
      }

      // public accessibility
      @Override
      public int getMaxLength() {
         return (maxLen);
      }

      // public accessibility
      @Override
      public String toString() {
         // Plaintext resource?
         if (resourceId > 0) {
            return (ResourcePool.getInstance().getString(resourceId));
         } // if
           // Neither plaintext nor column "name" resource desired?
         return (name());
      }

      // public accessibility
      @Override
      public boolean isNullable() {
         return (nullable);
      }

      // public accessibility
      @Override
      public int getResourceId() {
         return (resourceId);
      }

   }

   @Column(name = "STAMP", precision = 3, length = 14, table = "TPA_PARAM_VALUE_FAILURE", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;
   @Column(name = "CREATED", precision = 3, length = 14, table = "TPA_PARAM_VALUE_FAILURE", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;
   @Column(name = "USER_ID", precision = 0, length = 19, table = "TPA_PARAM_VALUE_FAILURE", nullable = false)
   private Long userId;
   @Column(name = "TPA_PARAM_VALUE_ID", precision = 0, length = 19, table = "TPA_PARAM_VALUE_FAILURE", nullable = false)
   @Id
   @VersionNotUpdatable
   private Long tpaParamValueId;
   @Column(name = "VERS_FROM", precision = 0, length = 9, table = "TPA_PARAM_VALUE_FAILURE", nullable = false)
   @Id
   private Integer versFrom;
   @Column(name = "VERS_TO", precision = 0, length = 9, table = "TPA_PARAM_VALUE_FAILURE", nullable = false)
   private Integer versTo;
   @Column(name = "QS_CODE_ID", precision = 0, length = 19, table = "TPA_PARAM_VALUE_FAILURE", nullable = false)
   @Id
   @VersionRelevant
   private Long qsCodeId;
   @Column(name = "TPA_PARAM_ID", precision = 0, length = 19, table = "TPA_PARAM_VALUE_FAILURE", nullable = false)
   @VersionUnique
   @VersionNotUpdatable
   private Long tpaParamId;
   @Column(name = "SORT_NO", precision = 0, length = 9, table = "TPA_PARAM_VALUE_FAILURE", nullable = false)
   @VersionRelevant
   private Integer sortNo;
   /**
    * Stored as the flag of GloQsCodeDO.MAJORPRESET, not as the enum itself; the only nullable
    * column.
    */
   @Column(name = "MAJOR_PRESET", precision = 0, length = 1, table = "TPA_PARAM_VALUE_FAILURE", nullable = true)
   private Integer majorPreset;

   /**
    * Not persisted; filled in by callers for display and left out of equals and hashCode.
    */
   @Transient
   private String qsCodeNr;

   @Transient
   private String qsCodeKurzBez;

   /**
    * Defaults give a new row a version range of 1 to 999999, sort number 1 and preset flag 0;
    * stamp and created are both set to the time of construction.
    */
   public GloTpaParamValueFailureDO() {
      stamp = new Date();
      created = new Date();
      versFrom = 1;
      versTo = 999999;
      sortNo = 1;
      majorPreset = 0;
   }

   /**
    * Returns a copy so callers cannot change the stored timestamp through the returned Date.
    */
   public Date getStamp() {
      return ((stamp != null)? new Date(stamp.getTime()) : null);
   }

   public GloTpaParamValueFailureDO setStamp(Date aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "STAMP",
            14, 3, false);
      // Stores a copy so later changes to the caller's Date do not reach this object.
      stamp = ((aValue != null)? new Date(aValue.getTime()) : null);
      return (this);
   }

   public Date getCreated() {
      return ((created != null)? new Date(created.getTime()) : null);
   }

   public GloTpaParamValueFailureDO setCreated(Date aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "CREATED",
            14, 3, false);
      created = ((aValue != null)? new Date(aValue.getTime()) : null);
      return (this);
   }

   public Long getUserId() {
      return this.userId;
   }

   public GloTpaParamValueFailureDO setUserId(Long aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "USER_ID",
            19, 0, false);
      userId = aValue;
      return (this);
   }

   public Long getTpaParamValueId() {
      return this.tpaParamValueId;
   }

   public GloTpaParamValueFailureDO setTpaParamValueId(Long aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "TPA_PARAM_VALUE_ID",
            19, 0, false);
      tpaParamValueId = aValue;
      return (this);
   }

   public Integer getVersFrom() {
      return this.versFrom;
   }

   public GloTpaParamValueFailureDO setVersFrom(Integer aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "VERS_FROM",
            9, 0, false);
      versFrom = aValue;
      return (this);
   }

   public Integer getVersTo() {
      return this.versTo;
   }

   public GloTpaParamValueFailureDO setVersTo(Integer aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "VERS_TO",
            9, 0, false);
      versTo = aValue;
      return (this);
   }

   public Long getQsCodeId() {
      return this.qsCodeId;
   }

   public GloTpaParamValueFailureDO setQsCodeId(Long aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "QS_CODE_ID",
            19, 0, false);
      qsCodeId = aValue;
      return (this);
   }

   public Long getTpaParamId() {
      return this.tpaParamId;
   }

   public GloTpaParamValueFailureDO setTpaParamId(Long aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "TPA_PARAM_ID",
            19, 0, false);
      tpaParamId = aValue;
      return (this);
   }

   public Integer getSortNo() {
      return this.sortNo;
   }

   public GloTpaParamValueFailureDO setSortNo(Integer aValue) {
      // test necessarity and length
      DataObjectUtility.testFormat(aValue, false, "TPA_PARAM_VALUE_FAILURE", "SORT_NO",
            9, 0, false);
      sortNo = aValue;
      return (this);
   }

   /**
    * Converts the stored flag back to the enum through getForFlag, including when the flag is
    * null.
    */
   public GloQsCodeDO.MAJORPRESET getMajorPreset() {
      return (GloQsCodeDO.MAJORPRESET.getForFlag(majorPreset));
   }

   /**
    * A null argument clears the flag, which the column allows.
    */
   public GloTpaParamValueFailureDO setMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
      if (aValue == null) {
         majorPreset = null;
      } else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
         majorPreset = aValue.getFlag();
      }
      return (this);
   }

   /**
    * @return <code>true</code>, if this object sufficiently is identical to the
    *         comparison object. Sufficiently means, that the primary keys or
    *         unique keys of both objects are identical (if primary or unique
    *         keys are defined). Otherwise, the standard {@link Object#equals}-behaviour
    *         is applied.
    */
   @Override
   public boolean equals(Object aObject) {
      // identical
      if (this == aObject) {
         return (true);
      }
      // null-equality
      if (aObject == null) {
         return (false);
      }
      // correct class?
      if (this.getClass() != aObject.getClass()) {
         return (false);
      }
      // field equality
      GloTpaParamValueFailureDO other = (GloTpaParamValueFailureDO)aObject;
      // comparison of tpaParamValueId (PK) field
      if (this.tpaParamValueId == null) {
         if (other.tpaParamValueId != null) {
            return (false);
         }
      } else if (!this.tpaParamValueId.equals(other.tpaParamValueId)) {
         return (false);
      }
      // comparison of versFrom (PK) field
      if (this.versFrom == null) {
         if (other.versFrom != null) {
            return (false);
         }
      } else if (!this.versFrom.equals(other.versFrom)) {
         return (false);
      }
      // comparison of qsCodeId (PK) field
      if (this.qsCodeId == null) {
         if (other.qsCodeId != null) {
            return (false);
         }
      } else if (!this.qsCodeId.equals(other.qsCodeId)) {
         return (false);
      }
      return (true);
   }

   /**
    * Generates an appropriate hash-code out of the primary key fields
    * of this object.
    */
   @Override
   public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;
      if (this.tpaParamValueId == null) {
         throw new IllegalStateException("Identifier tpaParamValueId is null!");
      }
      // Order is tpaParamValueId, versFrom, qsCodeId, matching GloTpaParamValueFailureDOBranchKey.
      hashCode = (PRIME * hashCode) + this.tpaParamValueId.hashCode();
      if (this.versFrom == null) {
         throw new IllegalStateException("Identifier versFrom is null!");
      }
      hashCode = (PRIME * hashCode) + this.versFrom.hashCode();
      if (this.qsCodeId == null) {
         throw new IllegalStateException("Identifier qsCodeId is null!");
      }
      hashCode = (PRIME * hashCode) + this.qsCodeId.hashCode();
      return (hashCode);
   }

   /**
    * @return A string representation of this DO, with or without
    *         header information.
    * @param trace
    */
   public String toString(boolean trace) {
      return (DataObjectUtility.toString(this, trace));
   }

   /**
    * Returns the {@link #toString(boolean)} representation with
    * header information.
    */
   @Override
   public String toString() {
      return (toString(true));
   }

   public String getQsCodeKurzBez() {
      return qsCodeKurzBez;
   }

   public void setQsCodeKurzBez(String aValue) {
      qsCodeKurzBez = aValue;
   }

   public String getQsCodeNr() {
      return qsCodeNr;
   }

   public void setQsCodeNr(String aValue) {
      qsCodeNr = aValue;
   }

}

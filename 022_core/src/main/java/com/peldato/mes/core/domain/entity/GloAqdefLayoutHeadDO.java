/*
 * Maps one row of table GLO.AQDEF_LAYOUT_HEAD to a JPA entity with an id, two timestamps, a user
 * id, a name, an optional description and a source flag. Each setter hands its value and column
 * limits to DataObjectUtility.testFormat before storing it, and returns this so that calls can be
 * chained. The nested COLUMN enum repeats the column limits as runtime metadata. The nested SOURCE
 * enum turns the stored flag string into a typed value and back. Equality and hashing use only the
 * database id, so an object's identity depends on whether an id has been assigned.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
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
 * Registers GloAqdefLayoutHeadUniqueUniqueKey as this entity's unique key; that key holds only the
 * NAME value.
 */
@UniqueKeys({ GloAqdefLayoutHeadUniqueUniqueKey.class })
@Entity
@Table(name = "AQDEF_LAYOUT_HEAD", schema = "GLO")
public class GloAqdefLayoutHeadDO implements Serializable, HasHistory {
   // ----- constants -----
   @Transient
   private static final long serialVersionUID = -213392044L;
   // DEFINE ENUM COLUMN:
   

   public enum COLUMN implements ColumnInfo {

      ID(0, false, 19, Long.class),
      STAMP(0, false, 14, Date.class),
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class),
      NAME(0, false, 200, String.class),
      DESCRIPTION(0, true, 200, String.class),
      /**
       * The declared type is the SOURCE enum, while the mapped field holds that enum's flag
       * string.
       */
      SOURCE(0, false, 20, SOURCE.class);

      private final int maxLen;
      private final boolean nullable;
      private final Class  type;
      private final int    resourceId;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         maxLen     = aMaxLen;
         nullable   = isNullable;
         type       = aType;
         resourceId = aResourceId;
      }

      @Override
      public Class getType() {
         return this.type;
      }

      @Override
      public int getMaxLength() {
         return this.maxLen;
      }

      @Override
      public String toString() {
         // A positive resource id gives a localized label from ResourcePool; 0 falls back to the
         // constant's name.
         if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
         }

         return name();
      }

      @Override
      public boolean isNullable() {
         return this.nullable;
      }

      @Override
      public int getResourceId() {
         return this.resourceId;
      }

   }
   // END DEFINE ENUM COLUMN

   // ----- members -----
   // DEFINE ID COLUMNS (PK):
   @Column(name = "ID", precision = 0, length = 19, table = "AQDEF_LAYOUT_HEAD", nullable = false)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_AQDEF_LAYOUT_HEAD")
   private Long id;
   // DEFINE FIELD:
   @Column(name = "STAMP", precision = 3, length = 14, table = "AQDEF_LAYOUT_HEAD", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new java.util.Date();
   // Both stamp and created start as the moment the object is constructed, so a new row has values
   // for these non-nullable columns without any setter call.
   @Column(name = "CREATED", precision = 3, length = 14, table = "AQDEF_LAYOUT_HEAD", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new java.util.Date();
   @Column(name = "USER_ID", precision = 0, length = 19, table = "AQDEF_LAYOUT_HEAD", nullable = false)
   private java.lang.Long userId;
   @Column(name = "NAME", precision = 0, length = 200, table = "AQDEF_LAYOUT_HEAD", nullable = false)
   private String name;
   @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "AQDEF_LAYOUT_HEAD", nullable = true)
   private String description;
   // The default "SERIAL" is the flag of SOURCE.SERIAL, so getSource on a new object returns
   // SERIAL.
   @Column(name = "SOURCE", precision = 0, length = 20, table = "AQDEF_LAYOUT_HEAD", nullable = false)
   private String source = "SERIAL";
   
   // DEFAULT VALUES AND NEEDEND ENUM-VALUES:
   
   public static final String DEFAULT_LAYOUT_NAME = "MES Default";
   
   // Not mapped to any column; the setter keeps the given list reference and the getter returns
   // that same reference.
   @Transient
   private List<GloAqdefLayoutDataDO> aqdefLayoutDataList;

   // ----- implemented abstract methods of HasHistory interface -----
   public Class<GloAqdefLayoutHeadHistDO> getHistoryDataObjectClass() {
      // Ties this entity to GloAqdefLayoutHeadHistDO, which repeats every column here and adds
      // change stamp, change user, change comment and deleted stamp.
      return GloAqdefLayoutHeadHistDO.class;
   }
   
   // ----- accessors -----
   
   public Long getId() {
      return this.id;
   }

   public GloAqdefLayoutHeadDO setId(Long aValue) {
      // Each setter passes the value to DataObjectUtility.testFormat with its nullable flag,
      // table, column, length and precision, and only then assigns it.
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD","ID", 19, 0, false);
      this.id = aValue;
      return this;
   }
   
   public Date getStamp() {
      // Returns a copy, so a caller who changes the returned Date does not change the stored
      // stamp; null is returned as null.
      return null != this.stamp ? new Date(this.stamp.getTime()) : null;
   }

   public GloAqdefLayoutHeadDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD","STAMP", 14, 3, false);
      // Stores a copy of the caller's Date rather than the caller's instance, for the same reason
      // as the getter.
      this.stamp = null != aValue ? new Date(aValue.getTime()) : null;
      return this;
   }
   
   public Date getCreated() {
      return null != this.created ? new Date(this.created.getTime()) : null;
   }

   public GloAqdefLayoutHeadDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD","CREATED", 14, 3, false);
      this.created = null != aValue ? new Date(aValue.getTime()) : null;
      return this;
   }
   
   public Long getUserId() {
      return this.userId;
   }

   public GloAqdefLayoutHeadDO setUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD","USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }
   
   public String getName() {
      return this.name;
   }

   public GloAqdefLayoutHeadDO setName(String aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD","NAME", 200, 0, false);
      this.name = aValue;
      return this;
   }
   
   public String getDescription() {
      return this.description;
   }

   public GloAqdefLayoutHeadDO setDescription(String aValue) {
      // DESCRIPTION is the only nullable column in this entity, so this is the only setter here
      // that passes true for nullable.
      DataObjectUtility.testFormat(aValue, true, 
                                   "AQDEF_LAYOUT_HEAD","DESCRIPTION", 200, 0, false);
      this.description = aValue;
      return this;
   }
   
   

   public enum SOURCE implements FlaggedEnum<SOURCE, String> {

      PROCESS("PROCESS", 83038),
      SERIAL("SERIAL", 99675),
      /**
       * UNDEF has no flag of its own; getForFlag returns it for any unmatched flag.
       */
      @Deprecated
      UNDEF(null, 75008);

      private final String            flag;
      private final Integer  resourceId;

      private SOURCE(String aFlag, Integer aResourceId) {
         flag       = aFlag;
         resourceId = aResourceId;
      }
      @Override
      public String getFlag() {
         return flag;
      }

      @Override
      public String toString() {
         // All three constants have a non-null resource id, so toString always takes its label
         // from ResourcePool.
         if (null != resourceId) {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return name();
      }
      
      /**
       * Any flag with no matching constant, null included, returns UNDEF.
       */
      public static SOURCE getForFlag(String aFlag) {
         return FlaggedEnumUtility.getForFlag(SOURCE.class, aFlag, SOURCE.UNDEF);
      }      

   }
   
   public SOURCE getSource() {
      // For example, a stored "PROCESS" decodes to PROCESS, and the default "SERIAL" decodes to
      // SERIAL.
      return SOURCE.getForFlag(this.source);
   }

   public GloAqdefLayoutHeadDO setSource(SOURCE aValue) {
      // A null argument clears the flag. UNDEF has no flag of its own, so it is ignored and the
      // current flag stays: after setSource(PROCESS), a call to setSource(UNDEF) still leaves
      // "PROCESS".
      if (aValue == null)
         this.source = null;
      else if (aValue != SOURCE.UNDEF)
         this.source = aValue.getFlag();
      return this;
   }
   
   
   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }

      if (aObject == null) {
         return false;
      }

      // Compares exact classes, so an instance of a subclass never equals an instance of this
      // class.
      if (this.getClass() != aObject.getClass()) {
         return false;
      }

      GloAqdefLayoutHeadDO other = (GloAqdefLayoutHeadDO) aObject;

      // ----- test id columns -----
      // compare id:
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
      final int PRIME    = 31;
      int       hashCode = 1;
      
      // Throws IllegalStateException while id is null, so an instance can go into a hash-based
      // collection only after it has an id. With id 5 the result is 31 * 1 + 5 = 36.
      if (id == null) {
         throw new IllegalStateException("Identifier id is null!");
      }
      hashCode = PRIME * hashCode + id.hashCode();
      

      return hashCode;
   }

   @Override
   public String toString() {
      return this.toString(true);
   }   
   
   public String toString(boolean trace) {
      // The no-argument toString passes true as the trace flag.
      return DataObjectUtility.toString(this, trace);
   }   
   
   /**
    * @return the aqdefLayoutDataList
    */
   public List<GloAqdefLayoutDataDO> getAqdefLayoutDataList() {
      // Returns the stored reference itself, so changes made to the list by the caller are seen by
      // this object.
      return aqdefLayoutDataList;
   }
   
   /**
    * @param aqdefLayoutDataList the aqdefLayoutDataList to set
    */
   public void setAqdefLayoutDataList(List<GloAqdefLayoutDataDO> aqdefLayoutDataList) {
      this.aqdefLayoutDataList = aqdefLayoutDataList;
   }

}

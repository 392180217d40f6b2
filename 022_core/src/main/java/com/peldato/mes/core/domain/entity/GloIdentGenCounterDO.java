package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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

/**
 *******************************************************************************
 * Class for table IDENT_GEN_COUNTER.
 *******************************************************************************
 */
@Entity
@Table(name = "IDENT_GEN_COUNTER", schema = "GLO")
@IdClass(GloIdentGenCounterDOBranchKey.class)
public class GloIdentGenCounterDO implements Serializable, DO {

   @Transient
   private static final long serialVersionUID = 25204442l;

   //-----------------------------------------------------------------
   // TYPE-SAFE COLUMN ACCESSORS
   //-----------------------------------------------------------------

   /**
    ****************************************************************************
    * Type-safe accessors for columns of this object.
    ****************************************************************************
    */
   public static enum COLUMN implements ColumnInfo {

      CREATED(0, false, 14, Date.class),
      STAMP(0, false, 14, Date.class),
      IDENT_GEN_ID(0, false, 19, Long.class),
      OBJECT_ID(0, false, 19, Long.class),
      ARTGRP_ID(0, false, 19, Long.class),
      KAP_ID(0, false, 19, Long.class),
      LAST_NUM_IDENT(0, false, 40, String.class),
      LAST_USED_DATE(0, false, 14, Date.class),
      /**
       * From here on the columns are nullable, matching nullable = true on PART, END_DATE,
       * SWITCH_IDENT_GEN_ID and ARTGRP.
       */
      PART(0, true, 80, String.class),
      END_DATE(0, true, 14, Date.class),
      SWITCH_IDENT_GEN_ID(0, true, 19, Long.class),
      ARTGRP(0, true, 80, String.class);
      ;

      // ctor
      //----
      COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      @Override
      public Class getType() {
         return type;
      }

      @Override
      public int getMaxLength() { return maxLen; }

      @Override
      public String toString() {
         // Only a positive resource id is looked up in the ResourcePool. Zero, as on every
         // constant here, yields the plain enum name, e.g. "LAST_NUM_IDENT".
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

      // variables
      //----------
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;
   }

   //-----------------------------------------------------------------
   // CLASS VARIABLES
   //-----------------------------------------------------------------

   // attributes
   // ----------

   /**
    * <b>Attribute:</b> created<br>
    * To which point of time is the data consistent. This is the time stamp of the commit.
    *
    * <pre>
    * Type:      java.util.Date
    * Length:    14
    * Precision: 3
    * </pre>
    */
   @Column(name = "CREATED", precision = 3, length = 14, table = "IDENT_GEN_COUNTER", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();

   /**
    * <b>Attribute:</b> stamp (no documentation available)<br>
    *
    * <pre>
    * Type:      java.util.Date
    * Length:    14
    * Precision: 3
    * </pre>
    */
   @Column(name = "STAMP", precision = 3, length = 14, table = "IDENT_GEN_COUNTER", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();

   /**
    * <b>Attribute:</b> Unique identifier for IdentGen.<br>
    * Primary key.
    *
    * <pre>
    * Type:      java.lang.Long
    * Length:    19
    * Precision: 0
    * </pre>
    */
   @Column(name = "IDENT_GEN_ID", precision = 0, length = 19, table = "IDENT_GEN_COUNTER", nullable = false)
   @Id
   private Long identGenId;

   /**
    * <b>Attribute:</b> Unique identifier for the Object managed by this IdentGen.<br>
    * Primary key.
    *
    * <pre>
    * Type:      java.lang.Long
    * Length:    19
    * Precision: 0
    * </pre>
    */
   @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "IDENT_GEN_COUNTER", nullable = false)
   @Id
   private Long objectId = 0L;

   /**
    * <b>Attribute:</b> Unique identifier for the Artikelgruppe managed by this IdentGen.<br>
    * Primary key.
    *
    * <pre>
    * Type:      java.lang.Long
    * Length:    19
    * Precision: 0
    * </pre>
    */
   @Column(name = "ARTGRP_ID", precision = 0, length = 19, table = "IDENT_GEN_COUNTER", nullable = false)
   @Id
   private Long artgrpId = 0L;

   /**
    * <b>Attribute:</b> Unique identifier for a Kapitel managed by this IdentGen.<br>
    * Primary key.
    *
    * <pre>
    * Type:      java.lang.Long
    * Length:    19
    * Precision: 0
    * </pre>
    */
   @Column(name = "KAP_ID", precision = 0, length = 19, table = "IDENT_GEN_COUNTER", nullable = false)
   @Id
   private Long kapId = 0L;

   /**
    * <b>Attribute:</b> Last used number which already existing.<br>
    *
    * <pre>
    * Type:      java.lang.String
    * Length:    40
    * Precision: 0
    * </pre>
    */
   @Column(name = "LAST_NUM_IDENT", precision = 0, length = 40, table = "IDENT_GEN_COUNTER", nullable = false)
   private String lastNumIdent;

   /**
    * <b>Attribute:</b> Date of last use of this identifier sequence.<br>
    *
    * <pre>
    * Type:      java.util.Date
    * Length:    14
    * Precision: 3
    * </pre>
    */
   @Column(name = "LAST_USED_DATE", precision = 3, length = 14, table = "IDENT_GEN_COUNTER", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date lastUsedDate = new Date();

   /**
    * <b>Attribute:</b> Part of the identifier.<br>
    *
    * <pre>
    * Type:      java.lang.String
    * Length:    80
    * Precision: 0
    * </pre>
    */
   @Column(name = "PART", precision = 0, length = 80, table = "IDENT_GEN_COUNTER", nullable = true)
   private String part;

   /**
    * <b>Attribute:</b> Validity date for this identifier sequence.<br>
    * Is a reference for splitting a big sequence into multiple ranges.<br>
    * In this case this date can be used as the start date of the range.
    *
    * <pre>
    * Type:      java.util.Date
    * Length:    14
    * Precision: 3
    * </pre>
    */
   @Column(name = "END_DATE", precision = 3, length = 14, table = "IDENT_GEN_COUNTER", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date endDate;

   /**
    * <b>Attribute:</b> ID of the new Generator to be used.<br>
    * Is a referenced_object_id
    *
    * <pre>
    * Type:      java.lang.Long
    * Length:    19
    * Precision: 0
    * </pre>
    */
   @Column(name = "SWITCH_IDENT_GEN_ID", precision = 0, length = 19, table = "IDENT_GEN_COUNTER", nullable = true)
   private Long switchIdentGenId;

   /**
    * <b>Attribute:</b> Maybe constant String for object part (like it can bet given in object GloArtgrpDO::ARTGRP)<br>
    *
    * <pre>
    * Type:      java.lang.String
    * Length:    80
    * Precision: 0
    * </pre>
    */
   @Column(name = "ARTGRP", precision = 0, length = 80, table = "IDENT_GEN_COUNTER", nullable = true)
   private String artgrp;

   /**
    * The transient fields are not persisted and are never set by the column setters. Whoever loads
    * the entity fills them, and they are absent from equals, hashCode and the key class.
    */
   @Transient
   private String kapNr;
   
   @Transient
   private GloIdentGenDO identGen;
   
   @Transient
   private GloIdentGenDO switchIdentGen;

   //-----------------------------------------------------------------
   // ACCESS METHODS FOR PROPERTIES
   //-----------------------------------------------------------------


   /**
    * @return created (To which point of time is the data consistent. This is the time stamp of the commit.)
    */
   public Date getCreated() {
      // Date is mutable, so the getters and setters copy it. A caller changing the returned or
      // passed Date cannot alter the entity's state behind its back.
      return (created != null) ? new Date(created.getTime()) : null;
   }

   /**
    * @param aValue (To which point of time is the data consistent. This is the time stamp of the commit.)
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setCreated(Date aValue) {
      // The value is validated against the column rules (not nullable, length 14, precision 3)
      // before it is assigned. If testFormat rejects it, the field keeps its old value.
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "CREATED", 14, 3, false);
      created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * @return stamp ()
    */
   public Date getStamp() {
      return (stamp != null) ? new Date(stamp.getTime()) : null;
   }

   /**
    * @param aValue ()
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "STAMP", 14, 3, false);
      stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * @return identGenId (Unique identifier for IdentGen.)
    */
   public Long getIdentGenId() {
      return identGenId;
   }

   /**
    * @param aValue (Unique identifier for IdentGen.)
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setIdentGenId(Long aValue) {
      // The four key setters accept only non-null values of at most 19 digits. The same checks are
      // repeated in GloIdentGenCounterDOBranchKey, so both must stay aligned.
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "IDENT_GEN_ID", 19, 0, false);
      identGenId = aValue;
      return this;
   }

   /**
    * @return objectId (Unique identifier for the Object managed by this IdentGen.)
    */
   public Long getObjectId() {
      return objectId;
   }

   /**
    * @param aValue (Unique identifier for the Object managed by this IdentGen.)
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setObjectId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "OBJECT_ID", 19, 0, false);
      objectId = aValue;
      return this;
   }

   /**
    * @return artgrpId (Unique identifier for the Artikelgruppe managed by this IdentGen.)
    */
   public Long getArtgrpId() {
      return artgrpId;
   }

   /**
    * @param aValue (Unique identifier for the Artikelgruppe managed by this IdentGen.)
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setArtgrpId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "ARTGRP_ID", 19, 0, false);
      artgrpId = aValue;
      return this;
   }

   /**
    * @return kapId (Unique identifier for a Kapitel managed by this IdentGen.)
    */
   public Long getKapId() {
      return kapId;
   }

   /**
    * @param aValue (Unique identifier for a Kapitel managed by this IdentGen.)
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setKapId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "KAP_ID", 19, 0, false);
      kapId = aValue;
      return this;
   }

   /**
    * @return lastNumIdent (Last used number which already existing.)
    */
   public String getLastNumIdent() {
      return lastNumIdent;
   }

   /**
    * @param aValue (Last used number which already existing.)
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setLastNumIdent(String aValue) {
      // LAST_NUM_IDENT is held as a String of up to 40 characters, not as a number. Any increment
      // must parse and reformat it outside this class.
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "LAST_NUM_IDENT", 40, 0, false);
      lastNumIdent = aValue;
      return this;
   }

   /**
    * @return lastUsedDate (Date of last use of this identifier sequence.)
    */
   public Date getLastUsedDate() {
      return (lastUsedDate != null) ? new Date(lastUsedDate.getTime()) : null;
   }

   /**
    * @param aValue (Date of last use of this identifier sequence.)
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setLastUsedDate(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "LAST_USED_DATE", 14, 3, false);
      lastUsedDate = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * @return part (Part of the identifier.)
    */
   public String getPart() {
      return part;
   }

   /**
    * @param aValue (Part of the identifier.)
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setPart(String aValue) {
      // The second argument is true here, so null is accepted for PART. The same holds for
      // END_DATE, SWITCH_IDENT_GEN_ID and ARTGRP.
      DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_COUNTER", "PART", 80, 0, false);
      part = aValue;
      return this;
   }

   /**
    * @return endDate (Validity date for this identifier sequence.
Is a reference for splitting a big sequence into multiple ranges.
In this case this date can be used as the start date of the range.)
    */
   public Date getEndDate() {
      return (endDate != null) ? new Date(endDate.getTime()) : null;
   }

   /**
    * @param aValue (Validity date for this identifier sequence.
Is a reference for splitting a big sequence into multiple ranges.
In this case this date can be used as the start date of the range.)
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setEndDate(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_COUNTER", "END_DATE", 14, 3, false);
      endDate = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * @return switchIdentGenId (ID of the new Generator to be used.
Is a referenced_object_id)
    */
   public Long getSwitchIdentGenId() {
      return switchIdentGenId;
   }

   /**
    * @param aValue (ID of the new Generator to be used.
Is a referenced_object_id)
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setSwitchIdentGenId(Long aValue) {
      // Only the id is persisted. The switchIdentGen object held alongside it is transient and is
      // not kept in step by this setter.
      DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_COUNTER", "SWITCH_IDENT_GEN_ID", 19, 0, false);
      switchIdentGenId = aValue;
      return this;
   }

   /**
    * @return artgrp (Maybe constant String for object part (like it can bet given in object GloArtgrpDO::ARTGRP))
    */
   public String getArtgrp() {
      return artgrp;
   }

   /**
    * @param aValue (Maybe constant String for object part (like it can bet given in object GloArtgrpDO::ARTGRP))
    * @return <code>this</code> object
    */
   public GloIdentGenCounterDO setArtgrp(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_COUNTER", "ARTGRP", 80, 0, false);
      artgrp = aValue;
      return this;
   }


   /**
    * Compares this GloIdentGenCounterDO with the specified object for equality.
    * <p>
    * Two GloIdentGenCounterDO are equal, if all primary key attributes
    * of this object have the same value as the primary key attributes of the passed object.
    *
    * @param aObject the object to compare with this GloIdentGenCounterDO
    * @return true if <code>this</code> equal to the passed object
    */
   public boolean equals(Object aObject) {
      // Equality uses only the four key fields that make up GloIdentGenCounterDOBranchKey. Two
      // rows with the same key but different counter values compare equal.
      if (this == aObject) return true;
      if (aObject == null) return false;
      // An exact class comparison is used instead of instanceof, so a subclass or proxy instance
      // never equals a plain instance.
      if (getClass() != aObject.getClass()) return false;

      GloIdentGenCounterDO other = (GloIdentGenCounterDO) aObject;

      // Null key fields are compared null-safely here, but hashCode throws on them. Equal objects
      // with a null key field therefore cannot be hashed.
      if (identGenId == null) {
         if (other.identGenId != null) return false;
      } else if (!identGenId.equals(other.identGenId)) return false;

      if (objectId == null) {
         if (other.objectId != null) return false;
      } else if (!objectId.equals(other.objectId)) return false;

      if (artgrpId == null) {
         if (other.artgrpId != null) return false;
      } else if (!artgrpId.equals(other.artgrpId)) return false;

      if (kapId == null) {
         if (other.kapId != null) return false;
      } else if (!kapId.equals(other.kapId)) return false;

      return true;
   }

   /**
    * Returns a hash value for this object based on the primary key.
    *
    * @return the hashcode based on the primary key
    */
   public int hashCode() {

      final int PRIME = 31;
      int hashCode = 1;
      // The entity throws instead of hashing a partial key. It must not enter a HashSet or HashMap
      // until identGenId is set. objectId, artgrpId and kapId default to 0L, so only identGenId
      // starts out null.
      if (this.identGenId == null) throw new IllegalStateException("Identifier identGenId is null!");
      // This is the usual 31-based fold over the key fields, in the same order as in the key
      // class. That keeps entity and key hashes identical for the same values.
      hashCode = PRIME * hashCode + this.identGenId.hashCode();
      if (this.objectId == null) throw new IllegalStateException("Identifier objectId is null!");
      hashCode = PRIME * hashCode + this.objectId.hashCode();
      if (this.artgrpId == null) throw new IllegalStateException("Identifier artgrpId is null!");
      hashCode = PRIME * hashCode + this.artgrpId.hashCode();
      if (this.kapId == null) throw new IllegalStateException("Identifier kapId is null!");
      hashCode = PRIME * hashCode + this.kapId.hashCode();

      return hashCode;
   }


   /**
    * @return all values of this object in the format: <em>name1</em>=<em>value1</em>, <em>name2</em>=<em>value2</em>, ...
    */
   public String toString() {
      return this.toString(true);
   }

   /**
    * The trace flag is passed to DataObjectUtility. toString() always uses true.
    */
   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }

   public String getKapNr() {
      return kapNr;
   }

   public void setKapNr(String kapNr) {
      this.kapNr = kapNr;
   }

   public GloIdentGenDO getIdentGen() {
      return identGen;
   }

   public void setIdentGen(GloIdentGenDO identGen) {
      this.identGen = identGen;
   }

	public GloIdentGenDO getSwitchIdentGen() {
		return switchIdentGen;
	}

	public void setSwitchIdentGen(GloIdentGenDO switchIdentGen) {
		this.switchIdentGen = switchIdentGen;
	}
	
   
}

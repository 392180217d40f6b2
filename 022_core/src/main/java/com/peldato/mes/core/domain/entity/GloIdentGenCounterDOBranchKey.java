/*
 * Composite primary key for IDENT_GEN_COUNTER, named by GloIdentGenCounterDO's @IdClass, holding
 * the same four Long identifiers as that entity's @Id fields. Each setter and the four-argument
 * constructor pass every value through DataObjectUtility.testFormat before storing it. equals
 * compares all four parts and accepts nulls, but hashCode throws until all four are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 *******************************************************************************
 * Primary Key class for table IDENT_GEN_COUNTER.
 *******************************************************************************
 */
@Embeddable
public class GloIdentGenCounterDOBranchKey implements Serializable {

   //-----------------------------------------------------------------
   // LOCAL CONSTANTS
   //-----------------------------------------------------------------

   @Transient
   private static final long serialVersionUID = 1653242656l;

   private Long identGenId;
   private Long objectId;
   private Long artgrpId;
   private Long kapId;

   //-----------------------------------------------------------------
   // CONSTRUCTOR
   //-----------------------------------------------------------------

   public GloIdentGenCounterDOBranchKey() {
      // All four key parts stay null here, so hashCode throws until every setter has been called.
      super();
   }

   public GloIdentGenCounterDOBranchKey(Long aIdentGenId, Long aObjectId, Long aArtgrpId, Long aKapId) {
      super();
      // Each part is checked against the same column name, length 19 and nullable=false as the
      // matching entity setter, so key and entity apply identical format rules.
      DataObjectUtility.testFormat(aIdentGenId, false, "IDENT_GEN_COUNTER", "IDENT_GEN_ID", 19, 0, false);
      this.identGenId = aIdentGenId;
      DataObjectUtility.testFormat(aObjectId, false, "IDENT_GEN_COUNTER", "OBJECT_ID", 19, 0, false);
      this.objectId = aObjectId;
      DataObjectUtility.testFormat(aArtgrpId, false, "IDENT_GEN_COUNTER", "ARTGRP_ID", 19, 0, false);
      this.artgrpId = aArtgrpId;
      DataObjectUtility.testFormat(aKapId, false, "IDENT_GEN_COUNTER", "KAP_ID", 19, 0, false);
      this.kapId = aKapId;
   }

   public Long getIdentGenId() {
      return identGenId;
   }

   /**
    * Returns this so the parts can be chained, e.g. new
    * GloIdentGenCounterDOBranchKey().setIdentGenId(5L).setObjectId(0L).setArtgrpId(0L).setKapId(0L).
    */
   public GloIdentGenCounterDOBranchKey setIdentGenId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "IDENT_GEN_ID", 19, 0, false);
      identGenId = aValue;
      return this;
   }

   public Long getObjectId() {
      return objectId;
   }

   public GloIdentGenCounterDOBranchKey setObjectId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "OBJECT_ID", 19, 0, false);
      objectId = aValue;
      return this;
   }

   public Long getArtgrpId() {
      return artgrpId;
   }

   public GloIdentGenCounterDOBranchKey setArtgrpId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "ARTGRP_ID", 19, 0, false);
      artgrpId = aValue;
      return this;
   }

   public Long getKapId() {
      return kapId;
   }

   public GloIdentGenCounterDOBranchKey setKapId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_COUNTER", "KAP_ID", 19, 0, false);
      kapId = aValue;
      return this;
   }

   //-----------------------------------------------------------------
   // HASH
   //-----------------------------------------------------------------

   /**
    * @return The hash-code for this primary key.
    */
   @Override
   public int hashCode() {
      // The mixing uses the same field order and prime as the entity's hashCode, so a key and an
      // entity with equal parts hash alike; e.g. identGenId 5 and the rest 0 gives 1*31+5=36, then
      // 1116, 34596, 1072476.
      final int PRIME = 31;
      int hashCode = 1;
      // A null part raises IllegalStateException instead of being hashed, so an incomplete key
      // cannot go into a hash-based collection.
      if (this.identGenId == null) throw new IllegalStateException("Identifier identGenId is null!");
      hashCode = PRIME * hashCode + this.identGenId.hashCode();
      if (this.objectId == null) throw new IllegalStateException("Identifier objectId is null!");
      hashCode = PRIME * hashCode + this.objectId.hashCode();
      if (this.artgrpId == null) throw new IllegalStateException("Identifier artgrpId is null!");
      hashCode = PRIME * hashCode + this.artgrpId.hashCode();
      if (this.kapId == null) throw new IllegalStateException("Identifier kapId is null!");
      hashCode = PRIME * hashCode + this.kapId.hashCode();
      return hashCode;
   }

   //-----------------------------------------------------------------
   // EQUALS
   //-----------------------------------------------------------------

   @Override
   public boolean equals(Object aObject) {
      if ( this == aObject ) return true;
      if ( aObject == null ) return false;
      // Exact class comparison, not instanceof, so an instance of a subclass never equals a plain
      // key.
      if ( getClass() != aObject.getClass() ) return false;
      final GloIdentGenCounterDOBranchKey other = (GloIdentGenCounterDOBranchKey) aObject;
      // Two null parts count as equal here, unlike hashCode, which rejects them.
      if (this.identGenId == null) {
         if (other.identGenId != null) return false;
      } else if (!this.identGenId.equals(other.identGenId)) return false;
      if (this.objectId == null) {
         if (other.objectId != null) return false;
      } else if (!this.objectId.equals(other.objectId)) return false;
      if (this.artgrpId == null) {
         if (other.artgrpId != null) return false;
      } else if (!this.artgrpId.equals(other.artgrpId)) return false;
      if (this.kapId == null) {
         if (other.kapId != null) return false;
      } else if (!this.kapId.equals(other.kapId)) return false;
      return true;
   }

   /**
    * @return A printable form of the primary key with all attributes.
    */
   @Override
   public String toString() {
      // Printing goes through DataObjectUtility with the trace flag set to true.
      return DataObjectUtility.toString(this, true);
   }
   
}

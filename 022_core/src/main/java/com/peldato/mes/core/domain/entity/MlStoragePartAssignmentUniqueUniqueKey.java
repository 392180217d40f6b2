package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Composite unique key for table STORAGE_PART_ASSIGNMENT.
 */
public class MlStoragePartAssignmentUniqueUniqueKey implements UniqueKey, Serializable
{
   // -- Constants ---------------------------------------------------------------
   @Transient
   private static final long serialVersionUID = -1025160398L;

   // -- Domain-Fields -----------------------------------------------------------
   private Long lagerortId;
   private Long objectId;
   private Long artgrpId;

   // -- Constructor -------------------------------------------------------------
   /**
    * Default constructor.
    */
   public MlStoragePartAssignmentUniqueUniqueKey()
   {
   }

   /**
    * Constructor assigning all members.
    */
   public MlStoragePartAssignmentUniqueUniqueKey(final Long aLagerortId, final Long aObjectId, final Long aArtgrpId)
   {
      // LAGERORT_ID is checked as mandatory, while OBJECT_ID and ARTGRP_ID are passed as nullable.
      DataObjectUtility.testFormat(aLagerortId, false, "STORAGE_PART_ASSIGNMENT", "LAGERORT_ID", 19, 0, false);
      this.lagerortId = aLagerortId; // mandatory
      DataObjectUtility.testFormat(aObjectId, true, "STORAGE_PART_ASSIGNMENT", "OBJECT_ID", 19, 0, false);
      this.objectId = aObjectId; // optional
      DataObjectUtility.testFormat(aArtgrpId, true, "STORAGE_PART_ASSIGNMENT", "ARTGRP_ID", 19, 0, false);
      this.artgrpId = aArtgrpId; // optional
   }

   // -- Getter/Setter -----------------------------------------------------------
   /**
    * Get the value of lagerortId.
    *
    * @return the lagerortId
    */
   public Long getLagerortId()
   {
      return lagerortId;
   }

   /**
    * Set the value of lagerortId.
    *
    * @param aValue the lagerortId to set
    * @return the updated instance of MlStoragePartAssignmentUniqueUniqueKey
    */
   public MlStoragePartAssignmentUniqueUniqueKey setLagerortId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "STORAGE_PART_ASSIGNMENT", "LAGERORT_ID", 19, 0, false);
      this.lagerortId = aValue;
      return this;
   }

   /**
    * Get the value of objectId.
    *
    * @return the objectId
    */
   public Long getObjectId()
   {
      return objectId;
   }

   /**
    * Set the value of objectId.
    *
    * @param aValue the objectId to set
    * @return the updated instance of MlStoragePartAssignmentUniqueUniqueKey
    */
   public MlStoragePartAssignmentUniqueUniqueKey setObjectId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "STORAGE_PART_ASSIGNMENT", "OBJECT_ID", 19, 0, false);
      this.objectId = aValue;
      return this;
   }

   /**
    * Get the value of artgrpId.
    *
    * @return the artgrpId
    */
   public Long getArtgrpId()
   {
      return artgrpId;
   }

   /**
    * Set the value of artgrpId.
    *
    * @param aValue the artgrpId to set
    * @return the updated instance of
    *         MlStoragePartAssignmentUniqueUniqueKey
    */
   public MlStoragePartAssignmentUniqueUniqueKey setArtgrpId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "STORAGE_PART_ASSIGNMENT", "ARTGRP_ID", 19, 0, false);
      this.artgrpId = aValue;
      return this;
   }

   /**
    * Nulls contribute 0, so a key with only lagerortId set still hashes; e.g. all three null gives
    * 7*37*37*37 = 354571.
    */
   @Override
   public int hashCode()
   {
      int hash = 7;
      // Keep the field order in step with equals; both combine exactly these three columns.
      hash = 37 * hash + (this.lagerortId != null ? this.lagerortId.hashCode() : 0);
      hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
      hash = 37 * hash + (this.artgrpId != null ? this.artgrpId.hashCode() : 0);
      return hash;
   }

   @Override
   public boolean equals(final Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;
      final MlStoragePartAssignmentUniqueUniqueKey other = (MlStoragePartAssignmentUniqueUniqueKey) aObject;
      // Objects.equals treats two nulls as equal, so keys differing only by which optional column
      // is null still compare unequal.
      if (!Objects.equals(this.lagerortId, other.lagerortId))
         return false;
      if (!Objects.equals(this.objectId, other.objectId))
         return false;
      if (!Objects.equals(this.artgrpId, other.artgrpId))
         return false;

      return true;
   }

   // -- Standard Methods --------------------------------------------------------
   /**
    * {@inheritDoc}
    *
    * @see Object#toString()
    */
   @Override
   public String toString()
   {
      return DataObjectUtility.toString(this, true);
   }
}

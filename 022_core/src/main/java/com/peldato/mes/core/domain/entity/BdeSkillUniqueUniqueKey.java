/*
 * Holds the business key of a SKILL row, made of its skill level and its werk id; BdeSkillDO names
 * this class in its @UniqueKeys annotation. The two-argument constructor and the chaining setters
 * check each value with DataObjectUtility.testFormat, using the same arguments as the entity's
 * setters, before storing it. equals and hashCode cover both fields and accept nulls, so a key
 * built with the no-argument constructor equals any other empty key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Composite UniqueKey-object for Entity-class BdeSkillDO.
 *
 */
@SuppressWarnings({"serial", "unused"})
public class BdeSkillUniqueUniqueKey implements UniqueKey, Serializable
   {
   // Transient Member
   @Transient
   private static final long serialVersionUID = -1071229818L;


   // Regular Members
   private String skillLevel;


   private Long werkId;


   // Constructor
   public BdeSkillUniqueUniqueKey ()
      {
      }


   public BdeSkillUniqueUniqueKey (String aSkillLevel, Long aWerkId)
      {
      DataObjectUtility.testFormat (aSkillLevel, false, "SKILL", "SKILL_LEVEL", 20, 0, false);
      this.skillLevel = aSkillLevel;
      DataObjectUtility.testFormat (aWerkId, false, "SKILL", "WERK_ID", 19, 0, false);
      this.werkId = aWerkId;
      }


   // Setter & Getter
   public String getSkillLevel()
      {
      return skillLevel;
      }


   public BdeSkillUniqueUniqueKey setSkillLevel(String aValue)
      {
      DataObjectUtility.testFormat (aValue, false, "SKILL", "SKILL_LEVEL", 20, 0, false);
      this.skillLevel = aValue;
      return this;
      }


   public Long getWerkId()
      {
      return werkId;
      }


   public BdeSkillUniqueUniqueKey setWerkId(Long aValue)
      {
      DataObjectUtility.testFormat (aValue, false, "SKILL", "WERK_ID", 19, 0, false);
      this.werkId = aValue;
      return this;
      }


   // hashCode
   @Override
   public int hashCode()
      {
      int hash = 7;
      // A null field adds 0. With level "A" (hash 65) and werk id 3000000L (hash 3000000): 37*7+65
      // = 324, then 37*324+3000000 = 3011988.
      hash = 37 * hash + (this.skillLevel != null ? this.skillLevel.hashCode() : 0);
      hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
      return hash;
      }


   // equals
   @Override
   public boolean equals(Object aObject)
      {
      if (this == aObject) {
         return true;
         }
      if (aObject == null) {
         return false;
         }
      // Requires an exact class match, so an instance of a subclass never equals this key.
      if (getClass() != aObject.getClass()) {
         return false;
         }

      final BdeSkillUniqueUniqueKey other = (BdeSkillUniqueUniqueKey) aObject;

      if (!Objects.equals(this.skillLevel, other.skillLevel)) {
         return false;
         }
      if (!Objects.equals(this.werkId, other.werkId)) {
         return false;
         }

      return true;
      }


   // toString-Methods
   @Override
   public String toString()
      {
      // The text form is built by DataObjectUtility with the trace flag set to true.
      return DataObjectUtility.toString(this, true);
      }


   }

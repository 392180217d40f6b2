/*
 * Identifier class for GloTpInitialSampleDO, carrying ID and TYP with the same names and types as
 * that entity's @Id fields. TYP is held as its String flag and turned back into an enum on read
 * through GloTpInitialSampleDO.TYP.getForFlag. equals accepts null parts while hashCode throws
 * IllegalStateException for them, so a key must be complete before it is hashed.
 */
package com.peldato.mes.tr.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTpInitialSampleDOBranchKey implements Serializable
{

   @Transient
   private static final long serialVersionUID = -1967453064L;
   private Long id;
   private String typ;

   public GloTpInitialSampleDOBranchKey()
   {

   }// Empty constructor for persistence

   public GloTpInitialSampleDOBranchKey(Long aId, GloTpInitialSampleDO.TYP aTyp)

   {
      DataObjectUtility.testFormat(aId, false, "TP_INITIAL_SAMPLE", "ID", 19, 0,
            false);
      this.id = aId;
      // A null aTyp leaves typ null instead of failing here. The missing part only shows later,
      // when hashCode throws.
      if (aTyp != null)
         this.typ = aTyp.getFlag();
      else
         this.typ = null;
   }

   public Long getId()
   {
      return id;

   }

   public GloTpInitialSampleDOBranchKey setId(Long aValue)

   {
      DataObjectUtility.testFormat(aValue, false, "TP_INITIAL_SAMPLE", "ID",
            19, 0, false);
      this.id = aValue;
      return this;
   }

   public GloTpInitialSampleDO.TYP getTyp()
   {
      // Builds the enum from the flag on each call, with the same UNDEF handling as the entity.
      return GloTpInitialSampleDO.TYP
            .getForFlag(this.typ);

   }

   public GloTpInitialSampleDOBranchKey setTyp(GloTpInitialSampleDO.TYP aValue)

   {
      if (aValue == null)
         this.typ = null;
      else if (aValue != GloTpInitialSampleDO.TYP.UNDEF)
         this.typ = aValue.getFlag();
      return this;
   }

   /**
    * Uses the same order and factor as GloTpInitialSampleDO.hashCode, so a key and an entity with
    * equal ID and TYP give the same number, e.g. 1181 for ID 5 and flag A.
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int result = 1;

      if (id == null)
      {
         throw new IllegalStateException("Identifier id is null!");
      }
      result = PRIME * result + id.hashCode();

      if (typ == null)
      {
         throw new IllegalStateException("Identifier typ is null!");
      }
      result = PRIME * result + typ.hashCode();

      return result;
   }

   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;

      final GloTpInitialSampleDOBranchKey other = (GloTpInitialSampleDOBranchKey) aObject;

      if (id == null)
      {
         if (other.id != null)
            return false;
      }
      else if (!id.equals(other.id))
         return false;

      if (typ == null)
      {
         if (other.typ != null)
            return false;
      }
      else if (!typ.equals(other.typ))
         return false;

      return true;
   }

   @Override
   public String toString()
   {
      return DataObjectUtility.toString(this, true);
   }
}

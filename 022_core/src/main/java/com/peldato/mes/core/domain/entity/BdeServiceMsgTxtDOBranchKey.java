/*
 * Holds the composite key, id and lfdNr, that BdeServiceMsgTxtDO names in its @IdClass annotation,
 * so its fields match that entity's two @Id fields in name and type. The full constructor and both
 * setters check each value against the SERVICE_MSG_TXT column limits through
 * DataObjectUtility.testFormat before storing it. equals and hashCode use the same two fields as
 * the entity's own equals and hashCode, so a key and the entity it identifies agree on identity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeServiceMsgTxtDOBranchKey implements Serializable
{

   @Transient
   private static final long serialVersionUID = 1923646965L;

   private Long id;

   private Integer lfdNr;

   /**
    * Leaves both parts null; hashCode throws IllegalStateException until setId and setLfdNr have
    * both run.
    */
   public BdeServiceMsgTxtDOBranchKey()
   {
   }

   public BdeServiceMsgTxtDOBranchKey(final Long aId, final Integer aLfdNr)
   {
      // The id check runs and id is stored before lfdNr is checked, so a failure on lfdNr leaves a
      // half-built object that is never returned.
      DataObjectUtility.testFormat(aId /* VALUE */
      , false /* NULLABLE */
      , "SERVICE_MSG_TXT" /* TABLE */
      , "ID" /* COLUMN */
      , 19 /* LENGTH */
      , 0 /* PRECISION */
      , false /* VARCHAR */
      );
      this.id = aId;

      DataObjectUtility.testFormat(aLfdNr /* VALUE */
      , false /* NULLABLE */
      , "SERVICE_MSG_TXT" /* TABLE */
      , "LFD_NR" /* COLUMN */
      , 5 /* LENGTH */
      , 0 /* PRECISION */
      , false /* VARCHAR */
      );
      this.lfdNr = aLfdNr;
   }

   public Long getId()
   {
      return this.id;
   }

   /**
    * Returns this for chaining; the value must pass the non-nullable ID check before it replaces
    * the old one.
    */
   public BdeServiceMsgTxtDOBranchKey setId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue /* VALUE */
      , false /* NULLABLE */
      , "SERVICE_MSG_TXT" /* TABLE */
      , "ID" /* COLUMN */
      , 19 /* LENGTH */
      , 0 /* PRECISION */
      , false /* VARCHAR */
      );
      this.id = aValue;
      return this;
   }

   public Integer getLfdNr()
   {
      return this.lfdNr;
   }

   public BdeServiceMsgTxtDOBranchKey setLfdNr(final Integer aValue)
   {
      DataObjectUtility.testFormat(aValue /* VALUE */
      , false /* NULLABLE */
      , "SERVICE_MSG_TXT" /* TABLE */
      , "LFD_NR" /* COLUMN */
      , 5 /* LENGTH */
      , 0 /* PRECISION */
      , false /* VARCHAR */
      );
      this.lfdNr = aValue;
      return this;
   }

   /**
    * For id 7 and lfdNr 1 the result is 31*(31*1+7)+1 = 1179. A null part throws instead of adding
    * a term.
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;

      if (this.id != null)
         hashCode = PRIME * hashCode + this.id.hashCode();
      else
         throw new IllegalStateException("Identifier id is null!");
      if (this.lfdNr != null)
         hashCode = PRIME * hashCode + this.lfdNr.hashCode();
      else
         throw new IllegalStateException("Identifier lfdNr is null!");
      return hashCode;
   }

   /**
    * Compares id and then lfdNr, and a null part matches only another null. The getClass test
    * rejects subclasses.
    */
   @Override
   public boolean equals(final Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;
      final BdeServiceMsgTxtDOBranchKey other = (BdeServiceMsgTxtDOBranchKey) aObject;
      if (this.id == null)
      {
         if (other.id != null)
            return false;
      }
      else if (!this.id.equals(other.id))
         return false;
      if (this.lfdNr == null)
      {
         if (other.lfdNr != null)
            return false;
      }
      else if (!this.lfdNr.equals(other.lfdNr))
         return false;
      return true;
   }

   @Override
   public String toString()
   {
      return DataObjectUtility.toString(this, true);
   }
}

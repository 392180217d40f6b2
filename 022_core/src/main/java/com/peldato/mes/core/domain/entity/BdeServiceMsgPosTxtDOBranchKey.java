/*
 * Holds the two-part key, id and lfdNr, for rows of the SERVICE_MSG_POS_TXT table as an
 * embeddable, serializable value. The full constructor and both setters pass each value to
 * DataObjectUtility.testFormat with that column's nullability, length and precision before storing
 * it. The no-argument constructor leaves both parts null. equals and hashCode both use exactly
 * these two parts, so hashCode works only once both are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeServiceMsgPosTxtDOBranchKey implements Serializable
{

   @Transient
   private static final long serialVersionUID = -253103502L;

   private Long id;

   private Integer lfdNr;

   /**
    * Leaves id and lfdNr null, so hashCode throws until both setters have been called.
    */
   public BdeServiceMsgPosTxtDOBranchKey()
   {
   }

   public BdeServiceMsgPosTxtDOBranchKey(final Long aId, final Integer aLfdNr)
   {
      // Each check runs before its own assignment, so if the check for id throws, neither part is
      // stored and lfdNr is never checked.
      DataObjectUtility.testFormat(aId /* VALUE */
      , false /* NULLABLE */
      , "SERVICE_MSG_POS_TXT" /* TABLE */
      , "ID" /* COLUMN */
      , 19 /* LENGTH */
      , 0 /* PRECISION */
      , false /* VARCHAR */
      );
      this.id = aId;

      DataObjectUtility.testFormat(aLfdNr /* VALUE */
      , false /* NULLABLE */
      , "SERVICE_MSG_POS_TXT" /* TABLE */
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
    * Returns this so calls can be chained, for example new
    * BdeServiceMsgPosTxtDOBranchKey().setId(5L).setLfdNr(2).
    */
   public BdeServiceMsgPosTxtDOBranchKey setId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue /* VALUE */
      , false /* NULLABLE */
      , "SERVICE_MSG_POS_TXT" /* TABLE */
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

   public BdeServiceMsgPosTxtDOBranchKey setLfdNr(final Integer aValue)
   {
      DataObjectUtility.testFormat(aValue /* VALUE */
      , false /* NULLABLE */
      , "SERVICE_MSG_POS_TXT" /* TABLE */
      , "LFD_NR" /* COLUMN */
      , 5 /* LENGTH */
      , 0 /* PRECISION */
      , false /* VARCHAR */
      );
      this.lfdNr = aValue;
      return this;
   }

   /**
    * Folds id and then lfdNr with the factor 31, and throws IllegalStateException on a null part.
    * For id 5 and lfdNr 2 the result is 31*(31*1+5)+2 = 1118.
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
    * Requires exactly the same class, so a subclass instance is never equal. It then compares id
    * and lfdNr in turn, where a null part matches only a null part.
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
      final BdeServiceMsgPosTxtDOBranchKey other = (BdeServiceMsgPosTxtDOBranchKey) aObject;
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

/*
 * Holds the name that identifies an ORDER_ID_GEN_SEQ row, as a value object of its own. The
 * constructor that takes a name and setName both check the name with the NAME column's rules: not
 * nullable, length 40. The no-argument constructor skips that check and leaves the name null.
 * Equality and hashing both depend only on the name.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MntOrderIdGenSeqUniqueUniqueKey implements UniqueKey,Serializable
  {
   @Transient
   private static final long serialVersionUID=-1300571183L;

   private String name;
   
   public MntOrderIdGenSeqUniqueUniqueKey()
   {
      
   }

   public MntOrderIdGenSeqUniqueUniqueKey(final String aName)
   {

      DataObjectUtility.testFormat(aName, false, "ORDER_ID_GEN_SEQ", "NAME", 40, 0,false);
      this.name=aName;
   }
   
 
   
   public String getName()
   {
      return name;
   }
   
   public MntOrderIdGenSeqUniqueUniqueKey setName(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ORDER_ID_GEN_SEQ", "NAME", 40, 0,false);
      this.name=aValue;
      return this;
   }
   

   @Override
   public int hashCode()
   {
      int hash=7;
      // A null name adds 0, giving 37*7 = 259, so keys without a name can still be hashed, unlike
      // the entity.
      hash=37 * hash + (this.name != null ? this.name.hashCode() : 0);
      return hash;
   }
   @Override
   public boolean equals(final Object aObject)
   {
      if (this == aObject)
      {
         return true;
      }
      if (aObject == null)
      {
         return false;
      }
      if (getClass() != aObject.getClass())
      {
         return false;
      }
      
      MntOrderIdGenSeqUniqueUniqueKey other=(MntOrderIdGenSeqUniqueUniqueKey)aObject;
      // Objects.equals treats two null names as equal, which matches hashCode giving both 259.
      if (!Objects.equals(this.name, other.name))
      {
         return false;
      }
      
      return true;
   }
   
   
   @Override
   public String toString()
   {
      return DataObjectUtility.toString(this,true);
   }
}

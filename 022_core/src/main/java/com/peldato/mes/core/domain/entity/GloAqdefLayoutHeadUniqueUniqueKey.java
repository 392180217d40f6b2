/*
 * Wraps the NAME column of AQDEF_LAYOUT_HEAD as the value object that the head entity's
 * @UniqueKeys annotation names. Its equality and hashing depend only on the name, and both accept
 * null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloAqdefLayoutHeadUniqueUniqueKey implements UniqueKey, Serializable {
   @Transient
   private static final long serialVersionUID = 1143515261L;

   // unique columns
   private String name;

   /**
    * Leaves name null until setName is called.
    */
   public GloAqdefLayoutHeadUniqueUniqueKey() {
      super();
   }

   public GloAqdefLayoutHeadUniqueUniqueKey(String aName) {
      super();
      DataObjectUtility.testFormat(aName, false, 
                                   "AQDEF_LAYOUT_HEAD","NAME", 200, 0, false);
      this.name = aName;
   }

   /**
    * @return the name
    */
   public String getName() {
      return this.name;
   }

   /**
    * @param aValue the name to set
    */
   public GloAqdefLayoutHeadUniqueUniqueKey setName(String aValue) {
      DataObjectUtility.testFormat(aValue, false, 
                                   "AQDEF_LAYOUT_HEAD","NAME", 200, 0, false);
      this.name = aValue;
      return this;
   }

   @Override
   public int hashCode() {
      int hash = 7;
      // A null name hashes to 37 * 7 = 259; otherwise the result is 259 plus the string's hash.
      hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
      return hash;
   }

   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }

      if (aObject == null) {
         return false;
      }

      if (this.getClass() != aObject.getClass()) {
         return false;
      }

      GloAqdefLayoutHeadUniqueUniqueKey other = (GloAqdefLayoutHeadUniqueUniqueKey) aObject;
      // Objects.equals treats two null names as equal.
      if (!Objects.equals(this.name, other.name)) {
         return false;
      }

      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }   
   
}

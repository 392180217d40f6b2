/*
 * Composite primary key for rows of the ARTGRP_ATTRIB table, embeddable through JPA, made of an
 * artgrp id, an attribute code id and an attribute class name. The full constructor and each
 * setter pass the new value to DataObjectUtility.testFormat, with that column's non-nullable flag,
 * length and precision, before storing it. Both ways of filling the key therefore apply the same
 * column rules. The no-argument constructor leaves all three parts null, which equals accepts but
 * hashCode rejects, so every part must be set before the key is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloArtgrpAttribDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = -1697510061L;

   private Long artgrpId;

   private Long attributeCodeId;

   private String attributeClassName;

   public GloArtgrpAttribDOBranchKey() {
      super();
   }

   /**
    * The lengths given to the check are 10 for the artgrp id, 19 for the code id and 80 characters
    * for the class name, each with precision 0 and marked non-nullable.
    */
   public GloArtgrpAttribDOBranchKey(final Long aArtgrpId, final Long aAttributeCodeId, final String aAttributeClassName) {
      super();
      DataObjectUtility.testFormat(aArtgrpId, false, "ARTGRP_ATTRIB", "ARTGRP_ID", 10, 0, false);
      artgrpId = aArtgrpId;
      DataObjectUtility.testFormat(aAttributeCodeId, false, "ARTGRP_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
      attributeCodeId = aAttributeCodeId;
      DataObjectUtility.testFormat(aAttributeClassName, false, "ARTGRP_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      attributeClassName = aAttributeClassName;
   }

   public Long getArtgrpId() {
      return artgrpId;
   }

   /**
    * Each setter returns this, so a key built with the no-argument constructor can be filled by
    * chaining the three setters.
    */
   public GloArtgrpAttribDOBranchKey setArtgrpId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB", "ARTGRP_ID", 10, 0, false);
      artgrpId = aValue;
      return this;
   }

   public Long getAttributeCodeId() {
      return attributeCodeId;
   }

   public GloArtgrpAttribDOBranchKey setAttributeCodeId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
      attributeCodeId = aValue;
      return this;
   }

   public String getAttributeClassName() {
      return attributeClassName;
   }

   public GloArtgrpAttribDOBranchKey setAttributeClassName(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      attributeClassName = aValue;
      return this;
   }

   /**
    * Folds the three parts with the usual 31-multiplier scheme and throws IllegalStateException on
    * any null part instead of hashing it. Example: artgrpId 5, attributeCodeId 7 and class name
    * "X" give 31*1+5=36, then 31*36+7=1123, then 31*1123+88=34901. Larger values wrap around in
    * int arithmetic.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;

      if (artgrpId == null) {
         throw new IllegalStateException("Identifier artgrpId is null!");
      }

      hashCode = PRIME * hashCode + artgrpId.hashCode();

      if (attributeCodeId == null) {
         throw new IllegalStateException("Identifier attributeCodeId is null!");
      }

      hashCode = PRIME * hashCode + attributeCodeId.hashCode();

      if (attributeClassName == null) {
         throw new IllegalStateException("Identifier attributeClassName is null!");
      }

      hashCode = PRIME * hashCode + attributeClassName.hashCode();
      return hashCode;
   }

   /**
    * Requires the exact same class, not instanceof, so a subclass instance never equals a key of
    * this class. Each of the three parts must be equal, or null on both sides.
    */
   @Override
   public boolean equals(final Object aObject) {
      if (this == aObject) {
         return true;
      }

      if (aObject == null) {
         return false;
      }

      if (getClass() != aObject.getClass()) {
         return false;
      }

      final GloArtgrpAttribDOBranchKey other = (GloArtgrpAttribDOBranchKey) aObject;

      if (artgrpId == null) {
         if (other.artgrpId != null) {
            return false;
         }
      } else if (!artgrpId.equals(other.artgrpId)) {
         return false;
      }

      if (attributeCodeId == null) {
         if (other.attributeCodeId != null) {
            return false;
         }
      } else if (!attributeCodeId.equals(other.attributeCodeId)) {
         return false;
      }

      if (attributeClassName == null) {
         if (other.attributeClassName != null) {
            return false;
         }
      } else if (!attributeClassName.equals(other.attributeClassName)) {
         return false;
      }

      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }

}

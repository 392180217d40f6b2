/*
 * Composite key for ARTGRP_ATTRIB_HIST rows, holding the same four identifiers as the @Id fields
 * of GloArtgrpAttribHistDO: artgrp id, attribute code id, attribute class name and change stamp.
 * The full constructor and each setter run DataObjectUtility.testFormat, with the column's
 * non-nullable flag, length and precision, before storing. The change stamp is copied whenever it
 * enters or leaves the key, so a caller's Date cannot alter the key afterwards. equals treats two
 * nulls as matching, while hashCode refuses any null part, so a key built with the no-argument
 * constructor needs all four setters called before hashing.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloArtgrpAttribHistDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = 430484772L;

   private Long artgrpId;

   private Long attributeCodeId;

   private String attributeClassName;

   /**
    * Mapped as a TIMESTAMP like the entity's changeStamp, and handed out only as copies.
    */
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   public GloArtgrpAttribHistDOBranchKey() {
      super();
   }

   /**
    * The last step calls getTime on aChangeStamp, so a null stamp cannot reach the field; the
    * stored Date is a separate copy of the argument.
    */
   public GloArtgrpAttribHistDOBranchKey(final Long aArtgrpId, final Long aAttributeCodeId,
         final String aAttributeClassName, final Date aChangeStamp) {
      super();
      DataObjectUtility.testFormat(aArtgrpId, false, "ARTGRP_ATTRIB_HIST", "ARTGRP_ID", 10, 0, false);
      artgrpId = aArtgrpId;
      DataObjectUtility.testFormat(aAttributeCodeId, false, "ARTGRP_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
      attributeCodeId = aAttributeCodeId;
      DataObjectUtility
            .testFormat(aAttributeClassName, false, "ARTGRP_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      attributeClassName = aAttributeClassName;
      DataObjectUtility
            .testFormat(aChangeStamp, false, "ARTGRP_ATTRIB_HIST", "CHANGE_STAMP", 11, 3,
                  false);
      changeStamp = new Date(aChangeStamp.getTime());
   }

   public Long getArtgrpId() {
      return artgrpId;
   }

   public GloArtgrpAttribHistDOBranchKey setArtgrpId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "ARTGRP_ID", 10, 0, false);
      artgrpId = aValue;
      return this;
   }

   public Long getAttributeCodeId() {
      return attributeCodeId;
   }

   public GloArtgrpAttribHistDOBranchKey setAttributeCodeId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
      attributeCodeId = aValue;
      return this;
   }

   public String getAttributeClassName() {
      return attributeClassName;
   }

   public GloArtgrpAttribHistDOBranchKey setAttributeClassName(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
      attributeClassName = aValue;
      return this;
   }

   /**
    * Like the entity's getter, calling this on a key made with the no-argument
    * constructor before setChangeStamp returns null.
    */
   public Date getChangeStamp() {
      return changeStamp == null ? null : new Date(changeStamp.getTime());
   }

   /**
    * Copies the argument after the check. As in the constructor, getTime needs a non-null value,
    * so this setter offers no way to clear the stamp.
    */
   public GloArtgrpAttribHistDOBranchKey setChangeStamp(final Date aValue) {
      DataObjectUtility
            .testFormat(aValue, false, "ARTGRP_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
      changeStamp = new Date(aValue.getTime());
      return this;
   }

   /**
    * The stamp is added through Date.hashCode, which depends only on the millisecond time, so
    * copies of one instant hash alike.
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

      if (changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }

      hashCode = PRIME * hashCode + changeStamp.hashCode();
      return hashCode;
   }

   /**
    * Dates are compared with Date.equals, that is by millisecond value, so the copies made on
    * entry and exit still equal the original.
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

      final GloArtgrpAttribHistDOBranchKey other = (GloArtgrpAttribHistDOBranchKey) aObject;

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

      if (changeStamp == null) {
         if (other.changeStamp != null) {
            return false;
         }
      } else if (!changeStamp.equals(other.changeStamp)) {
         return false;
      }

      return true;
   }

   /**
    * Formats the key through DataObjectUtility.toString with trace true, the same call the
    * entity's toString() makes.
    */
   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }

}

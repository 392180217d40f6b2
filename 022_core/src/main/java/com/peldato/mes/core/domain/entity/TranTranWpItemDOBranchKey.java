/*
 * Holds the six key columns of table TRAN_WP_ITEM (ERP group description and number, layer,
 * workstep description and ERP number, WP id) as one embeddable, serializable composite
 * identifier. The full constructor and every setter pass each value, with its column's length and
 * scale, to DataObjectUtility.testFormat before storing it. Equality and hashing use all six
 * fields in the same fixed order. A key built with the no-arg constructor must have all six
 * setters called before hashCode is used.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Data object class.
 */
@Embeddable
public class TranTranWpItemDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = -1500657734L;

   //Attributes
   private String erpGrpDesc;

   private String erpGrpNo;

   private Long layer;

   private String workstepDesc;

   private Long workstepErp;

   private Long wpId;

   /**
    * Constructor is only required by the persistence layer.
    */
   public TranTranWpItemDOBranchKey() {
      // Leaves all six fields null, which equals accepts but hashCode rejects with an
      // IllegalStateException, so every setter must be called before the key goes into a
      // hash-based collection.
      super();
   }
   /**
    * Constructor with given attributes.
    *
    * @param aErpGrpDesc
    * @param aErpGrpNo
    * @param aLayer
    * @param aWorkstepDesc
    * @param aWorkstepErp
    * @param aWpId
    */
   public TranTranWpItemDOBranchKey(final String aErpGrpDesc, final String aErpGrpNo, final Long aLayer,
         final String aWorkstepDesc, final Long aWorkstepErp, final Long aWpId) {
      super();
      // Each argument is checked just before its own assignment. The lengths used here (40, 20,
      // 10, 40, 10, 19) match those in the setters below, so a change to a column size has to be
      // made in both places.
      DataObjectUtility.testFormat(aErpGrpDesc, false, "TRAN_WP_ITEM", "ERP_GRP_DESC", 40, 0, false);
      this.erpGrpDesc = aErpGrpDesc;
      DataObjectUtility.testFormat(aErpGrpNo, false, "TRAN_WP_ITEM", "ERP_GRP_NO", 20, 0, false);
      this.erpGrpNo = aErpGrpNo;
      DataObjectUtility.testFormat(aLayer, false, "TRAN_WP_ITEM", "LAYER", 10, 0, false);
      this.layer = aLayer;
      DataObjectUtility.testFormat(aWorkstepDesc, false, "TRAN_WP_ITEM", "WORKSTEP_DESC", 40, 0, false);
      this.workstepDesc = aWorkstepDesc;
      DataObjectUtility.testFormat(aWorkstepErp, false, "TRAN_WP_ITEM", "WORKSTEP_ERP", 10, 0, false);
      this.workstepErp = aWorkstepErp;
      DataObjectUtility.testFormat(aWpId, false, "TRAN_WP_ITEM", "WP_ID", 19, 0, false);
      this.wpId = aWpId;
   }
   public String getErpGrpDesc() {
      return this.erpGrpDesc;
   }

   /**
    * The check runs before the assignment, so if testFormat rejects the value the field keeps its
    * previous content. Returning this lets setters be chained when filling a key built with the
    * no-arg constructor.
    */
   public TranTranWpItemDOBranchKey setErpGrpDesc(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "ERP_GRP_DESC", 40, 0, false);
      this.erpGrpDesc = aValue;
      return this;
   }

   public String getErpGrpNo() {
      return this.erpGrpNo;
   }

   public TranTranWpItemDOBranchKey setErpGrpNo(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "ERP_GRP_NO", 20, 0, false);
      this.erpGrpNo = aValue;
      return this;
   }

   public Long getLayer() {
      return this.layer;
   }

   public TranTranWpItemDOBranchKey setLayer(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "LAYER", 10, 0, false);
      this.layer = aValue;
      return this;
   }

   public String getWorkstepDesc() {
      return this.workstepDesc;
   }

   public TranTranWpItemDOBranchKey setWorkstepDesc(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "WORKSTEP_DESC", 40, 0, false);
      this.workstepDesc = aValue;
      return this;
   }

   public Long getWorkstepErp() {
      return this.workstepErp;
   }

   public TranTranWpItemDOBranchKey setWorkstepErp(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "WORKSTEP_ERP", 10, 0, false);
      this.workstepErp = aValue;
      return this;
   }

   public Long getWpId() {
      return this.wpId;
   }

   public TranTranWpItemDOBranchKey setWpId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "WP_ID", 19, 0, false);
      this.wpId = aValue;
      return this;
   }

   @Override
   public int hashCode() {
      // Folds the six field hashes in declaration order as h = 31 * h + field.hashCode(), starting
      // from 1 and wrapping on int overflow. For example, with only the first step, a desc hashing
      // to 7 gives 31 * 1 + 7 = 38.
      int hashCode = 1;
      final int PRIME = 31;
      // Unlike equals, a null field here is an error rather than a value, so a partly filled key
      // can be compared but not hashed.
      if(this.erpGrpDesc==null) {
         throw new IllegalStateException("Identifier erpGrpDesc is null!");
      }
      hashCode = PRIME * hashCode + this.erpGrpDesc.hashCode();
      if(this.erpGrpNo==null) {
         throw new IllegalStateException("Identifier erpGrpNo is null!");
      }
      hashCode = PRIME * hashCode + this.erpGrpNo.hashCode();
      if(this.layer==null) {
         throw new IllegalStateException("Identifier layer is null!");
      }
      hashCode = PRIME * hashCode + this.layer.hashCode();
      if(this.workstepDesc==null) {
         throw new IllegalStateException("Identifier workstepDesc is null!");
      }
      hashCode = PRIME * hashCode + this.workstepDesc.hashCode();
      if(this.workstepErp==null) {
         throw new IllegalStateException("Identifier workstepErp is null!");
      }
      hashCode = PRIME * hashCode + this.workstepErp.hashCode();
      if(this.wpId==null) {
         throw new IllegalStateException("Identifier wpId is null!");
      }
      hashCode = PRIME * hashCode + this.wpId.hashCode();
      return hashCode;
   }

   @Override
   public boolean equals(final Object aObject) {
      if (this == aObject) {
         return true; // same instance
      }
      if (aObject == null) {
         return false;
      }
      // Uses an exact class match, so an instance of a subclass is never equal to a plain key,
      // even with identical fields.
      if (getClass() != aObject.getClass()) {
         return false;
      }
      final TranTranWpItemDOBranchKey other = (TranTranWpItemDOBranchKey)aObject;
      // Two null fields count as equal, and a null field never equals a non-null one; the same
      // pattern repeats for all six fields in order.
      if(this.erpGrpDesc == null) {
         if(other.erpGrpDesc != null) {
            return false;
         }
      }
      else if(!this.erpGrpDesc.equals(other.erpGrpDesc)) {
         return false;
      }
      if(this.erpGrpNo == null) {
         if(other.erpGrpNo != null) {
            return false;
         }
      }
      else if(!this.erpGrpNo.equals(other.erpGrpNo)) {
         return false;
      }
      if(this.layer == null) {
         if(other.layer != null) {
            return false;
         }
      }
      else if(!this.layer.equals(other.layer)) {
         return false;
      }
      if(this.workstepDesc == null) {
         if(other.workstepDesc != null) {
            return false;
         }
      }
      else if(!this.workstepDesc.equals(other.workstepDesc)) {
         return false;
      }
      if(this.workstepErp == null) {
         if(other.workstepErp != null) {
            return false;
         }
      }
      else if(!this.workstepErp.equals(other.workstepErp)) {
         return false;
      }
      if(this.wpId == null) {
         if(other.wpId != null) {
            return false;
         }
      }
      else if(!this.wpId.equals(other.wpId)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      // Delegates the text form to DataObjectUtility with its flag set to true.
      return DataObjectUtility.toString(this, true);
   }
}

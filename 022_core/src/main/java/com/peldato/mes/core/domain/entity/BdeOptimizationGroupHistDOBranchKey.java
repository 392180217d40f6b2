/*
 * Serializable embedded composite key of three parts: a code, a plant id and a change timestamp,
 * all validated against OPTIMIZATION_GROUP_HIST column limits. The timestamp is copied on the way
 * in and on the way out, so a caller's Date never shares state with the key. equals compares all
 * three parts and accepts nulls, but hashCode requires all three to be set.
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
public class BdeOptimizationGroupHistDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = -259943971L;

   private String code;
   private Long plantId;
   
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   public BdeOptimizationGroupHistDOBranchKey() {
   }

   /**
    * Each part is passed to DataObjectUtility.testFormat with its table, column, length and
    * precision before it is stored. The stamp is copied so that later changes to the caller's Date
    * do not alter the key. A null stamp reaches getTime() and fails there unless the check rejects
    * it first.
    */
   public BdeOptimizationGroupHistDOBranchKey(String aCode, Long aPlantId, Date aChangeStamp) {

      DataObjectUtility.testFormat(aCode, false, "OPTIMIZATION_GROUP_HIST", "CODE", 50, 0, false);
      this.code = aCode;

      DataObjectUtility.testFormat(aPlantId, false, "OPTIMIZATION_GROUP_HIST", "PLANT_ID", 19, 0, false);
      this.plantId = aPlantId;

      DataObjectUtility.testFormat(aChangeStamp, false, "OPTIMIZATION_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
      // Same copy as the constructor: the key keeps its own Date instance.
      this.changeStamp = new Date(aChangeStamp.getTime());
   }

   public String getCode() {
      return this.code;
   }

   public BdeOptimizationGroupHistDOBranchKey setCode(String aValue) {

      DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP_HIST", "CODE", 50, 0, false);
      this.code = aValue;
      return this;
   }

   public Long getPlantId() {
      return this.plantId;
   }
	
	public BdeOptimizationGroupHistDOBranchKey setPlantId(Long aValue) {

      DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP_HIST", "PLANT_ID", 19, 0, false);
      this.plantId = aValue;
      return this;
   }	

   public Date getChangeStamp() {
      // Returns a copy so callers cannot change the key's stamp; on a key built by the no-arg
      // constructor and never given a stamp, this returns null.
      return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
   }

   public BdeOptimizationGroupHistDOBranchKey setChangeStamp(Date aValue) {

      DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
      this.changeStamp = new Date(aValue.getTime());
      return this;
   }

   /**
    * The three parts are folded in the order code, plantId, changeStamp with multiplier 31.
    * Example: code "A" (65) and plantId 1L (1) give 31*1+65=96, then 31*96+1=2977, and with new
    * Date(0) (hash 0) the result is 31*2977+0=92287. A key from the no-arg constructor must have
    * all three setters called before it goes into a hash-based collection.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;

      if (this.code == null) {
         throw new IllegalStateException("Identifier code is null!");
      }
      hashCode = PRIME * hashCode + this.code.hashCode();

		if (this.plantId == null) {
			throw new IllegalStateException("Identifier plantId is null!");
		}
		hashCode = PRIME * hashCode + this.plantId.hashCode();
		
      if (this.changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();

      return hashCode;
   }

   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      // getClass() rather than instanceof, so an instance of a subclass never equals this class.
      if (getClass() != aObject.getClass()) {
         return false;
      }
      final BdeOptimizationGroupHistDOBranchKey other = (BdeOptimizationGroupHistDOBranchKey) aObject;

      if (this.code == null) {
         if (other.code != null) {
            return false;
         }
      } else if (!this.code.equals(other.code)) {
         return false;
      }

		if (this.plantId == null) {
			if (other.plantId != null) {
				return false;
			}
		} else if (!this.plantId.equals(other.plantId)) {
			return false;
		}

      if (this.changeStamp == null) {
         if (other.changeStamp != null) {
            return false;
         }
      } else if (!this.changeStamp.equals(other.changeStamp)) {
         return false;
      }

      return true;
   }

   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }

}

/*
 * Identifies a STORAGE_STATE row by its code and plant id as a UniqueKey value object. The setters
 * and the two-argument constructor pass each value to DataObjectUtility.testFormat with the
 * STORAGE_STATE column limits before storing it, and equality and hashing cover both fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlStorageStateUniqueUniqueKey implements UniqueKey,Serializable{

   @Transient
   private static final long serialVersionUID=462089576;

   private String code;
   private Long plantId;

   public MlStorageStateUniqueUniqueKey(){}

   public MlStorageStateUniqueUniqueKey(String aCode,Long aPlantId){
      DataObjectUtility.testFormat(aCode,false,"STORAGE_STATE","CODE",40,0,false);
      this.code=aCode;
      DataObjectUtility.testFormat(aPlantId,false,"STORAGE_STATE","PLANT_ID",19,0,false);
      this.plantId=aPlantId;
   }

   public String getCode(){ 
      return this.code;
   }

   public MlStorageStateUniqueUniqueKey setCode(String aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE","CODE",40,0,false);
      this.code=aValue;
      return this;
   }

   public Long getPlantId(){ 
      return this.plantId;
   }

   public MlStorageStateUniqueUniqueKey setPlantId(Long aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE","PLANT_ID",19,0,false);
      this.plantId=aValue;
      return this;
   }

   /**
    * Null parts are tolerated and hashed as 0, unlike in the history keys; with both parts null
    * the result is 37*(37*7) = 9583.
    */
   @Override
   public int hashCode(){ 
      int hash=7;
      hash=37*hash+(code!=null?code.hashCode():0);
      hash=37*hash+(plantId!=null?plantId.hashCode():0);
      return hash;
   }

   /**
    * Objects.equals treats two nulls as equal, which matches the way hashCode handles null fields.
    */
   @Override
   public boolean equals(Object aObject){ 
      if(this==aObject)return true;
      if(aObject==null)return false;
      if(getClass()!=aObject.getClass())return false;
      MlStorageStateUniqueUniqueKey other=(MlStorageStateUniqueUniqueKey)aObject;
      if(!Objects.equals(this.code,other.code))return false;
      if(!Objects.equals(this.plantId,other.plantId))return false;
      return true;
   }

   @Override
   public String toString(){ 
      return DataObjectUtility.toString(this,true);
   }
}

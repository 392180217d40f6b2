/*
 * Holds the composite primary key of MlStorageStateHistDO, the row id together with its change
 * stamp, and serves as that entity's @IdClass, so its field names and types mirror the entity's
 * two @Id fields. The constructor and setters make the same DataObjectUtility.testFormat calls as
 * the entity's setters and copy the Date.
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
public class MlStorageStateHistDOBranchKey implements Serializable{

   @Transient
   private static final long serialVersionUID=910931060;

   private Long id;
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   /**
    * The no-argument constructor leaves both parts null, and hashCode rejects the key until both
    * are set.
    */
   public MlStorageStateHistDOBranchKey(){}

   /**
    * aChangeStamp is dereferenced to make the copy, so a null value ends in a NullPointerException
    * if testFormat lets it through.
    */
   public MlStorageStateHistDOBranchKey(Long aId,Date aChangeStamp){
      DataObjectUtility.testFormat(aId,false,"STORAGE_STATE_HIST","ID",19,0,false);
      this.id=aId;
      DataObjectUtility.testFormat(aChangeStamp,false,"STORAGE_STATE_HIST","CHANGE_STAMP",11,3,false);
      this.changeStamp=new Date(aChangeStamp.getTime());
   }

   public Long getId(){ 
      return this.id;
   }

   public MlStorageStateHistDOBranchKey setId(Long aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE_HIST","ID",19,0,false);
      this.id=aValue;
      return this;
   }

   public Date getChangeStamp(){ 
      // Like the entity getter, calling it on an empty key returns
      // null.
      return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
   }

   /**
    * Unlike the entity setter, this calls aValue.getTime() without a null check, so it needs a
    * non-null date, just as the constructor does.
    */
   public MlStorageStateHistDOBranchKey setChangeStamp(Date aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE_HIST","CHANGE_STAMP",11,3,false);
      this.changeStamp=new Date(aValue.getTime());
      return this;
   }

   /**
    * Uses the same scheme as the entity's hashCode over the same two fields, so a key and its
    * entity hash to the same value; a null in either part throws IllegalStateException.
    */
   @Override
   public int hashCode(){ 
      final int PRIME=31;
      int hashCode=1;
      if(id!=null){
         hashCode=PRIME*hashCode+id.hashCode();
      }else{
         throw(new IllegalStateException("Identifier id is null!"));
      }
      if(changeStamp!=null){
         hashCode=PRIME*hashCode+changeStamp.hashCode();
      }else{
         throw(new IllegalStateException("Identifier changeStamp is null!"));
      }
      return hashCode;
   }

   @Override
   public boolean equals(Object aObject){ 
      if(this==aObject)return true;
      if(aObject==null)return false;
      if(getClass()!=aObject.getClass())return false;
      MlStorageStateHistDOBranchKey other=(MlStorageStateHistDOBranchKey)aObject;
      if(this.id==null){
         if(other.id!=null)return false;
      }else if(!this.id.equals(other.id))return false;
      if(this.changeStamp==null){
         if(other.changeStamp!=null)return false;
      }else if(!this.changeStamp.equals(other.changeStamp))return false;
      return true;
   }

   @Override
   public String toString(){ 
      return DataObjectUtility.toString(this,true);
   }
}

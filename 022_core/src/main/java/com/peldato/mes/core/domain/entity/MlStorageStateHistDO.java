/*
 * Maps one row of the ML.STORAGE_STATE_HIST table: a code, description, plant id, four flags and
 * timestamps, plus the CHANGE_* and DELETED_STAMP columns. It is keyed jointly by id and
 * changeStamp through MlStorageStateHistDOBranchKey. Each setter passes the value to
 * DataObjectUtility.testFormat with the column's nullable flag, length and precision, the same
 * figures as its @Column annotation, before storing it, and returns this so calls can be chained.
 * The nested COLUMN enum lists the same columns with type, maximum length, nullability and a
 * resource id. Flags are held as 0/1 Integers and exposed as Boolean, and dates are copied on the
 * way in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name="STORAGE_STATE_HIST", schema="ML")
@IdClass(MlStorageStateHistDOBranchKey.class)
public class MlStorageStateHistDO implements Serializable,HistoryDataObject{

   @Transient
   private static final long serialVersionUID=1568563923;

   public static enum COLUMN implements ColumnInfo{
      ID(0,false,19,Long.class),
      STAMP(0,false,14,Date.class),
      CREATED(0,false,14,Date.class),
      USER_ID(0,false,19,Long.class),
      CODE(0,false,40,String.class),
      DESCRIPTION(0,true,128,String.class),
      PLANT_ID(0,false,19,Long.class),
      ACTIVE(0,false,1,Boolean.class),
      CELL_ASSIGNABLE(0,false,1,Boolean.class),
      GROUP_ASSIGNABLE(0,false,1,Boolean.class),
      PLACE_ASSIGNABLE(0,false,1,Boolean.class),
      CHANGE_STAMP(93007,false,11,Date.class),
      CHANGE_USER_ID(81537,false,20,Long.class),
      CHANGE_COMMENT(93008,true,80,String.class),
      DELETED_STAMP(93009,true,11,Date.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType){
         this.maxLen=aMaxLen;
         this.nullable=isNullable;
         this.type=aType;
         this.resourceId=aResourceId;
      }

      public Class getType(){ 
         return this.type;
      }

      public int getMaxLength(){ 
         return this.maxLen;
      }

      /**
       * A positive resource id yields the string looked up in the shared ResourcePool, so
       * CHANGE_STAMP prints the text of resource 93007. A zero id falls back to the constant name,
       * such as "CODE".
       */
      public String toString(){ 
         if(this.resourceId>0){
            return ResourcePool.getInstance().getString(this.resourceId);
         }else{
            return this.name();
         }
      }

      public boolean isNullable(){ 
         return this.nullable;
      }

      public int getResourceId(){ 
         return this.resourceId;
      }
   }

   @Column(name="ID",precision=0,length=19,table="STORAGE_STATE_HIST",nullable=false)
   @Id
   private Long id;
   @Column(name="STAMP",precision=3,length=14,table="STORAGE_STATE_HIST",nullable=false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;
   @Column(name="CREATED",precision=3,length=14,table="STORAGE_STATE_HIST",nullable=false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;
   @Column(name="USER_ID",precision=0,length=19,table="STORAGE_STATE_HIST",nullable=false)
   private Long userId;
   @Column(name="CODE",precision=0,length=40,table="STORAGE_STATE_HIST",nullable=false)
   private String code;
   @Column(name="DESCRIPTION",precision=0,length=128,table="STORAGE_STATE_HIST",nullable=true)
   private String description;
   @Column(name="PLANT_ID",precision=0,length=19,table="STORAGE_STATE_HIST",nullable=false)
   private Long plantId;
   /**
    * The four flag columns are stored as length-1 Integers holding 1 or 0 and are converted to and
    * from Boolean only in their accessors.
    */
   @Column(name="ACTIVE",precision=0,length=1,table="STORAGE_STATE_HIST",nullable=false)
   private Integer active;
   @Column(name="CELL_ASSIGNABLE",precision=0,length=1,table="STORAGE_STATE_HIST",nullable=false)
   private Integer cellAssignable;
   @Column(name="GROUP_ASSIGNABLE",precision=0,length=1,table="STORAGE_STATE_HIST",nullable=false)
   private Integer groupAssignable;
   @Column(name="PLACE_ASSIGNABLE",precision=0,length=1,table="STORAGE_STATE_HIST",nullable=false)
   private Integer placeAssignable;
   @Column(name="CHANGE_STAMP",precision=3,length=11,table="STORAGE_STATE_HIST",nullable=false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;
   @Column(name="CHANGE_USER_ID",precision=0,length=20,table="STORAGE_STATE_HIST",nullable=false)
   private Long changeUserId;
   @Column(name="CHANGE_COMMENT",precision=0,length=80,table="STORAGE_STATE_HIST",nullable=true)
   private String changeComment;
   @Column(name="DELETED_STAMP",precision=3,length=11,table="STORAGE_STATE_HIST",nullable=true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date deletedStamp;

   public Long getId(){ 
      return this.id;
   }

   public MlStorageStateHistDO setId(Long aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE_HIST","ID",19,0,false);
      this.id=aValue;
      return this;
   }

   /**
    * Returns a fresh Date on each call, so a caller who changes the result cannot alter the
    * entity's stamp; the other date getters work the same way.
    */
   public Date getStamp(){ 
      return(this.stamp!=null)?new Date(this.stamp.getTime()):null;
   }

   /**
    * Stores a copy rather than the caller's Date, so later changes to aValue do not reach the
    * entity.
    */
   public MlStorageStateHistDO setStamp(Date aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE_HIST","STAMP",14,3,false);
      this.stamp=(aValue!=null)?new Date(aValue.getTime()):null;
      return this;
   }

   public Date getCreated(){ 
      return(this.created!=null)?new Date(this.created.getTime()):null;
   }

   public MlStorageStateHistDO setCreated(Date aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE_HIST","CREATED",14,3,false);
      this.created=(aValue!=null)?new Date(aValue.getTime()):null;
      return this;
   }

   public Long getUserId(){ 
      return this.userId;
   }

   public MlStorageStateHistDO setUserId(Long aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE_HIST","USER_ID",19,0,false);
      this.userId=aValue;
      return this;
   }

   public String getCode(){ 
      return this.code;
   }

   public MlStorageStateHistDO setCode(String aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE_HIST","CODE",40,0,false);
      this.code=aValue;
      return this;
   }

   public String getDescription(){ 
      return this.description;
   }

   public MlStorageStateHistDO setDescription(String aValue){ 
      DataObjectUtility.testFormat(aValue,true,"STORAGE_STATE_HIST","DESCRIPTION",128,0,false);
      this.description=aValue;
      return this;
   }

   public Long getPlantId(){ 
      return this.plantId;
   }

   public MlStorageStateHistDO setPlantId(Long aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE_HIST","PLANT_ID",19,0,false);
      this.plantId=aValue;
      return this;
   }

   /**
    * String.valueOf turns the stored Integer into "1" or "0", or into "null" when the field is
    * unset, and ValueParser parses that text to a Boolean.
    */
   public Boolean isActive(){ 
      return ValueParser.format(Boolean.class,String.valueOf(this.active));
   }

   /**
    * true maps to 1 and false to 0. A null aValue skips the testFormat call and sets the field to
    * null; the other three flag setters follow the same pattern.
    */
   public MlStorageStateHistDO setActive(Boolean aValue){ 
      Integer temp=null;
      if(aValue!=null){
         temp=aValue?1:0;
         DataObjectUtility.testFormat(temp,false,"STORAGE_STATE_HIST","ACTIVE",1,0,false);
      }
      this.active=temp;
      return this;
   }

   public Boolean isCellAssignable(){ 
      return ValueParser.format(Boolean.class,String.valueOf(this.cellAssignable));
   }

   public MlStorageStateHistDO setCellAssignable(Boolean aValue){ 
      Integer temp=null;
      if(aValue!=null){
         temp=aValue?1:0;
         DataObjectUtility.testFormat(temp,false,"STORAGE_STATE_HIST","CELL_ASSIGNABLE",1,0,false);
      }
      this.cellAssignable=temp;
      return this;
   }

   public Boolean isGroupAssignable(){ 
      return ValueParser.format(Boolean.class,String.valueOf(this.groupAssignable));
   }

   public MlStorageStateHistDO setGroupAssignable(Boolean aValue){ 
      Integer temp=null;
      if(aValue!=null){
         temp=aValue?1:0;
         DataObjectUtility.testFormat(temp,false,"STORAGE_STATE_HIST","GROUP_ASSIGNABLE",1,0,false);
      }
      this.groupAssignable=temp;
      return this;
   }

   public Boolean isPlaceAssignable(){ 
      return ValueParser.format(Boolean.class,String.valueOf(this.placeAssignable));
   }

   public MlStorageStateHistDO setPlaceAssignable(Boolean aValue){ 
      Integer temp=null;
      if(aValue!=null){
         temp=aValue?1:0;
         DataObjectUtility.testFormat(temp,false,"STORAGE_STATE_HIST","PLACE_ASSIGNABLE",1,0,false);
      }
      this.placeAssignable=temp;
      return this;
   }

   public Date getChangeStamp(){ 
      return(this.changeStamp!=null)?new Date(this.changeStamp.getTime()):null;
   }

   /**
    * This field is part of the primary key, so changing it on an entity also changes the result of
    * equals and hashCode.
    */
   public MlStorageStateHistDO setChangeStamp(Date aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE_HIST","CHANGE_STAMP",11,3,false);
      this.changeStamp=(aValue!=null)?new Date(aValue.getTime()):null;
      return this;
   }

   public Long getChangeUserId(){ 
      return this.changeUserId;
   }

   public MlStorageStateHistDO setChangeUserId(Long aValue){ 
      DataObjectUtility.testFormat(aValue,false,"STORAGE_STATE_HIST","CHANGE_USER_ID",20,0,false);
      this.changeUserId=aValue;
      return this;
   }

   public String getChangeComment(){ 
      return this.changeComment;
   }

   public MlStorageStateHistDO setChangeComment(String aValue){ 
      DataObjectUtility.testFormat(aValue,true,"STORAGE_STATE_HIST","CHANGE_COMMENT",80,0,false);
      this.changeComment=aValue;
      return this;
   }

   public Date getDeletedStamp(){ 
      return(this.deletedStamp!=null)?new Date(this.deletedStamp.getTime()):null;
   }

   /**
    * Unlike the other date setters, this one passes true for nullable, so null is an accepted
    * value here.
    */
   public MlStorageStateHistDO setDeletedStamp(Date aValue){ 
      DataObjectUtility.testFormat(aValue,true,"STORAGE_STATE_HIST","DELETED_STAMP",11,3,false);
      this.deletedStamp=(aValue!=null)?new Date(aValue.getTime()):null;
      return this;
   }

   /**
    * Compares only the two key fields, id and changeStamp, and treats two nulls as equal. All
    * other columns are ignored, so two history rows with the same key but different data are
    * equal.
    */
   @Override
   public boolean equals(Object aObject){ 
      if(this==aObject)return true;
      if(aObject==null)return false;
      if(getClass()!=aObject.getClass())return false;
      MlStorageStateHistDO other=(MlStorageStateHistDO)aObject;
      if(this.id==null){
         if(other.id!=null)return false;
      }else if(!this.id.equals(other.id))return false;
      if(this.changeStamp==null){
         if(other.changeStamp!=null)return false;
      }else if(!this.changeStamp.equals(other.changeStamp))return false;
      return true;
   }

   /**
    * Unlike equals, this refuses a missing key part: a null id or changeStamp throws
    * IllegalStateException, so both must be set before the entity goes into a hash-based
    * collection. Example: id 5 gives 31*1+5 = 36, then 31*36 = 1116 plus changeStamp.hashCode().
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

   /**
    * Delegates to toString(true), which passes the flag on unchanged to
    * DataObjectUtility.toString.
    */
   public String toString(){ 
      return this.toString(true);
   }

   public String toString(boolean trace){ 
      return DataObjectUtility.toString(this,trace);
   }
}

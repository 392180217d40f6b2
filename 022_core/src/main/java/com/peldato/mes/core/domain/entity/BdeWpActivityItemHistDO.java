/*
 * Stores one historical snapshot of a workplan activity item in BDE.WP_ACTIVITY_ITEM_HIST. It
 * repeats every item column and adds a change stamp, a change user, an optional comment and an
 * optional deletion time. Rows are keyed by the pair id and changeStamp, declared through
 * BdeWpActivityItemHistDOBranchKey, so the same id can occur in many rows that differ in change
 * stamp. Most setters hand their value and the column's nullability, length and precision to
 * DataObjectUtility.testFormat before storing. Every setter returns this for chaining, date fields
 * are copied on the way in and out, and equals and hashCode use both key parts.
 */
package com.peldato.mes.core.domain.entity;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
@javax.persistence.Table(name="WP_ACTIVITY_ITEM_HIST", schema="BDE")
@javax.persistence.IdClass(BdeWpActivityItemHistDOBranchKey.class)
public class BdeWpActivityItemHistDO implements java.io.Serializable, com.peldato.util.persistence.HistoryDataObject 
{
   @Transient
   private static final long serialVersionUID = -463245571L;

   /**
    * First key part; because changeStamp completes the key, this value alone need not be unique
    * across rows.
    */
   @javax.persistence.Column(name="ID", precision=0, length=19, table="WP_ACTIVITY_ITEM_HIST", nullable=false) 
   @javax.persistence.Id
   private Long id;

   /**
    * STAMP and CREATED are declared length 14 with precision 3 and are ordinary columns, not key
    * parts.
    */
   @javax.persistence.Column(name="STAMP", precision=3, length=14, table="WP_ACTIVITY_ITEM_HIST", nullable=false) 
   @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
   private java.util.Date stamp;

   @javax.persistence.Column(name="CREATED", precision=3, length=14, table="WP_ACTIVITY_ITEM_HIST", nullable=false)  
   @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
   private java.util.Date created;

   /**
    * Declared length 19; the separate changeUserId column further down is declared length 20.
    */
   @javax.persistence.Column(name="USER_ID", precision=0, length=19, table="WP_ACTIVITY_ITEM_HIST", nullable=false)  
   private Long        userId;

   @javax.persistence. Column(name="WP_ACTIVITY_ID", precision=0, length=19, table="WP_ACTIVITY_ITEM_HIST", nullable=false)  
   private Long        wpActivityId;

   /**
    * Required and limited to 80, the same limit setName passes to testFormat.
    */
   @javax.persistence.Column(name="NAME", precision=0, length=80, table="WP_ACTIVITY_ITEM_HIST", nullable=false)  
   private String      name;

   /**
    * Nullable, as are equipmentInit, equipmentAddress, signalType, signalDurationMs, logicLevel
    * and logicRank; their setters pass true as testFormat's nullability argument.
    */
   @javax.persistence. Column(name="DESCRIPTION", precision=0, length=255, table="WP_ACTIVITY_ITEM_HIST", nullable=true)  
   private String      description;

   @javax.persistence. Column(name="ORDER_NO", precision=0, length=9, table="WP_ACTIVITY_ITEM_HIST", nullable=false)  
   private Integer      orderNo;

   @javax.persistence. Column(name="OBJECT_ID", precision=0, length=19, table="WP_ACTIVITY_ITEM_HIST", nullable=false)  
   private Long      objectId;

   /**
    * The widest text column in the table, declared length 1024.
    */
   @javax.persistence. Column(name="EQUIPMENT_INIT", precision=0, length=1024, table="WP_ACTIVITY_ITEM_HIST", nullable=true)  
   private String      equipmentInit;

   @javax.persistence. Column(name="EQUIPMENT_ADDRESS", precision=0, length=80, table="WP_ACTIVITY_ITEM_HIST", nullable=true)  
   private String      equipmentAddress;

   @javax.persistence. Column(name="SIGNAL_TYPE", precision=0, length=80, table="WP_ACTIVITY_ITEM_HIST", nullable=true)  
   private String      signalType;

   @javax.persistence. Column(name="SIGNAL_DURATION_MS", precision=0, length=9, table="WP_ACTIVITY_ITEM_HIST", nullable=true)  
   private Integer      signalDurationMs;

   /**
    * Holds the integer flag of BdeWpActivityItemBaseDO.LOGICOPERATION; only getLogicOperation and
    * setLogicOperation translate between flag and enum.
    */
   @javax.persistence. Column(name="LOGIC_OPERATION", precision=0, length=9, table="WP_ACTIVITY_ITEM_HIST", nullable=false)  
   private Integer      logicOperation;

   @javax.persistence. Column(name="LOGIC_LEVEL", precision=0, length=9, table="WP_ACTIVITY_ITEM_HIST", nullable=true)  
   private Integer      logicLevel;

   @javax.persistence. Column(name="LOGIC_RANK", precision=0, length=9, table="WP_ACTIVITY_ITEM_HIST", nullable=true)  
   private Integer      logicRank;

                                          
    /**
     * Second key part, precision 3 on a length-11 column. Two snapshots with the same id are
     * distinct rows only if their change stamps differ.
     */
    @javax.persistence. Column(name="CHANGE_STAMP", precision=3, length=11, table="WP_ACTIVITY_ITEM_HIST", nullable=false)  
    @javax.persistence. Id
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    @javax.persistence. Column(name="CHANGE_USER_ID", precision=0, length=20, table="WP_ACTIVITY_ITEM_HIST", nullable=false)  
    private Long changeUserId;

    @javax.persistence. Column(name="CHANGE_COMMENT", precision=0, length=80, table="WP_ACTIVITY_ITEM_HIST", nullable=true)  
    private String changeComment;

    /**
     * Among the four change columns, only this one and CHANGE_COMMENT accept null.
     */
    @javax.persistence. Column(name="DELETED_STAMP", precision=3, length=11, table="WP_ACTIVITY_ITEM_HIST", nullable=true)  
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;


   /**
    * Repeats the live entity's COLUMN entries in the same order and appends the four change
    * columns, so CHANGE_STAMP has ordinal 16.
    */
   public enum COLUMN implements com.peldato.util.persistence.ColumnInfo
   {
      ID ( 0, false, 19, java.lang.Long.class),
      STAMP ( 0, false, 14, java.util.Date.class),
      CREATED ( 0, false, 14, java.util.Date.class),
      USER_ID ( 0, false, 19, java.lang.Long.class),
      WP_ACTIVITY_ID ( 0, false, 19, java.lang.Long.class),
      NAME ( 0, false, 80, java.lang.String.class),
      DESCRIPTION ( 0, true, 255, java.lang.String.class),
      ORDER_NO ( 0, false, 9, java.lang.Integer.class),
      OBJECT_ID ( 0, false, 19, java.lang.Long.class),
      EQUIPMENT_INIT ( 0, true, 1024, java.lang.String.class),
      EQUIPMENT_ADDRESS ( 0, true, 80, java.lang.String.class),
      SIGNAL_TYPE ( 0, true, 80, java.lang.String.class),
      SIGNAL_DURATION_MS ( 0, true, 9, java.lang.Integer.class),
      LOGIC_OPERATION ( 0, false, 9, com.peldato.mes.core.domain.entity.BdeWpActivityItemBaseDO.LOGICOPERATION.class),
      LOGIC_LEVEL ( 0, true, 9, java.lang.Integer.class),
      LOGIC_RANK ( 0, true, 9, java.lang.Integer.class),
                                                      
    /**
     * The change columns are the only entries with positive resource ids, so toString returns
     * ResourcePool text for these four and the constant name for every other entry.
     */
    CHANGE_STAMP ( 93007, false, 11, java.util.Date.class),
    CHANGE_USER_ID ( 81537, false, 20, java.lang.Long.class),
    CHANGE_COMMENT ( 93008, true, 80, java.lang.String.class),
    DELETED_STAMP ( 93009, true, 11, java.util.Date.class),
                                                      ;
      
       private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
       {
             this.maxLen = aMaxLen;
             this.nullable = isNullable;
             this.type = aType;
             this.resourceId = aResourceId;
       }
   
       private final int maxLen;
       private final boolean nullable;
       private final Class type;
       private final int resourceId;
   
       public Class getType()
       {
           return type;
       }
       
       public int getMaxLength()
       {
           return maxLen;
       }
   
       public String toString()
       {
           return resourceId > 0 
                  ? com.peldato.resource.ResourcePool.getInstance().getString(resourceId) 
                  : name();
       }
   
       public boolean isNullable()
       {
           return nullable;
       }
       
       public int getResourceId()
       {
           return resourceId;
       }
   }

   public Long getId() 
    {
       return this.id;
   }

   /**
    * id is a key part: changing it while the object sits in a hashed collection changes its
    * hashCode.
    */
   public BdeWpActivityItemHistDO setId(final Long aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "ID", 19, 0, false);
       this.id = aValue;
       return this;
   }

   /**
    * Returns a fresh Date so callers cannot alter the stored stamp; a null field returns null.
    */
   public java.util.Date getStamp() 
   {
       return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
   }

   public BdeWpActivityItemHistDO setStamp(final java.util.Date aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "STAMP", 14, 3, false);
       // Stores a copy, so later changes to the caller's Date do not reach this object.
       this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
       return this;
   }

   public java.util.Date getCreated() 
   {
       return this.created != null ? new java.util.Date(this.created.getTime()) : null;
   }

   public BdeWpActivityItemHistDO setCreated(final java.util.Date aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "CREATED", 14, 3, false);
       this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
       return this;
   }

   public Long getUserId() 
    {
       return this.userId;
   }

   /**
    * All setters follow this pattern: testFormat receives the value, the nullability flag, table,
    * column, length and precision, then the field is assigned.
    */
   public BdeWpActivityItemHistDO setUserId(final Long aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "USER_ID", 19, 0, false);
       this.userId = aValue;
       return this;
   }

   public Long getWpActivityId() 
    {
       return this.wpActivityId;
   }

   public BdeWpActivityItemHistDO setWpActivityId(final Long aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "WP_ACTIVITY_ID", 19, 0, false);
       this.wpActivityId = aValue;
       return this;
   }

   public String getName() 
    {
       return this.name;
   }

   public BdeWpActivityItemHistDO setName(final String aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "NAME", 80, 0, false);
       this.name = aValue;
       return this;
   }

   public String getDescription() 
    {
       return this.description;
   }

   public BdeWpActivityItemHistDO setDescription(final String aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_HIST", "DESCRIPTION", 255, 0, false);
       this.description = aValue;
       return this;
   }

   public Integer getOrderNo() 
    {
       return this.orderNo;
   }

   public BdeWpActivityItemHistDO setOrderNo(final Integer aValue)
   {
       // ORDER_NO is passed as non-nullable with length 9, matching its COLUMN entry.
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "ORDER_NO", 9, 0, false);
       this.orderNo = aValue;
       return this;
   }

   public Long getObjectId() 
    {
       return this.objectId;
   }

   public BdeWpActivityItemHistDO setObjectId(final Long aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "OBJECT_ID", 19, 0, false);
       this.objectId = aValue;
       return this;
   }

   public String getEquipmentInit() 
    {
       return this.equipmentInit;
   }

   public BdeWpActivityItemHistDO setEquipmentInit(final String aValue)
   {
       // Passes length 1024 and nullable true, matching the EQUIPMENT_INIT column declaration.
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_HIST", "EQUIPMENT_INIT", 1024, 0, false);
       this.equipmentInit = aValue;
       return this;
   }

   public String getEquipmentAddress() 
    {
       return this.equipmentAddress;
   }

   public BdeWpActivityItemHistDO setEquipmentAddress(final String aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_HIST", "EQUIPMENT_ADDRESS", 80, 0, false);
       this.equipmentAddress = aValue;
       return this;
   }

   public String getSignalType() 
    {
       return this.signalType;
   }

   public BdeWpActivityItemHistDO setSignalType(final String aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_HIST", "SIGNAL_TYPE", 80, 0, false);
       this.signalType = aValue;
       return this;
   }

   public Integer getSignalDurationMs() 
    {
       return this.signalDurationMs;
   }

   public BdeWpActivityItemHistDO setSignalDurationMs(final Integer aValue)
   {
       // Passed as nullable length 9, like the other optional Integer columns.
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_HIST", "SIGNAL_DURATION_MS", 9, 0, false);
       this.signalDurationMs = aValue;
       return this;
   }

   /**
    * Converts the stored integer flag back to the enum through getForFlag; how an unmatched or
    * null flag maps is decided there.
    */
   public BdeWpActivityItemBaseDO.LOGICOPERATION getLogicOperation() 
    {
       return BdeWpActivityItemBaseDO.LOGICOPERATION.getForFlag(logicOperation);
   }

   /**
    * Calls no testFormat: a non-null enum is stored as its getFlag value, and null stores null.
    */
   public BdeWpActivityItemHistDO setLogicOperation(final BdeWpActivityItemBaseDO.LOGICOPERATION aValue)
   {
       if (aValue != null)
       {
           this.logicOperation = (aValue).getFlag();
       }
       else
       {
           this.logicOperation = null;
       }

       return this;
   }

   public Integer getLogicLevel() 
    {
       return this.logicLevel;
   }

   public BdeWpActivityItemHistDO setLogicLevel(final Integer aValue)
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_HIST", "LOGIC_LEVEL", 9, 0, false);
       this.logicLevel = aValue;
       return this;
   }

   public Integer getLogicRank() 
    {
       return this.logicRank;
   }

   public BdeWpActivityItemHistDO setLogicRank(final Integer aValue)
   {
       // Same nullable length-9 check as logicLevel.
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_HIST", "LOGIC_RANK", 9, 0, false);
       this.logicRank = aValue;
       return this;
   }

                                          
   /**
    * Copies like the other date getters, so a key part cannot be changed through the returned
    * Date.
    */
   public java.util.Date getChangeStamp()
    {
        return this.changeStamp != null ? new java.util.Date(this.changeStamp.getTime()) : null;
    }

    public BdeWpActivityItemHistDO setChangeStamp(final java.util.Date aValue)
    {
        // Length 11 and precision 3 match the CHANGE_STAMP entry and the check in
        // BdeWpActivityItemHistDOBranchKey.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the boxed value as stored; no copy is needed for Long.
     */
    public Long getChangeUserId()
    {
        return this.changeUserId;
    }

    public BdeWpActivityItemHistDO setChangeUserId(final Long aValue)
    {
        // Checked with length 20, where USER_ID uses 19.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    public String getChangeComment()
    {
        return this.changeComment;
    }

    public BdeWpActivityItemHistDO setChangeComment(final String aValue)
    {
        // Nullable with length 80, matching the CHANGE_COMMENT entry.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public java.util.Date getDeletedStamp()
    {
        // A null deletion stamp stays null; otherwise a copy is returned.
        return this.deletedStamp != null ? new java.util.Date(this.deletedStamp.getTime()) : null;
    }

    public BdeWpActivityItemHistDO setDeletedStamp(final java.util.Date aValue)
    {
        // Passes nullable true, and a null value is stored as null rather than copied.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


   /**
    * Equal when id and changeStamp both match, with null matching only null. Date.equals compares
    * millisecond values, so two Date objects for the same instant count as equal.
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
    
      final BdeWpActivityItemHistDO other = (BdeWpActivityItemHistDO) aObject;

      if (this.id == null)
      {
          if (other.id != null)
              return false;
      }
      else
      {
          if (!this.id.equals(other.id))
              return false;
      }

                        if (this.changeStamp == null)
    {
       if (other.changeStamp != null)
           return false;
    }
    else
    {
       if (!this.changeStamp.equals(other.changeStamp))
           return false;
    }

      return true;
   }

   /**
    * Throws IllegalStateException if either key part is null. Otherwise, for id 5 and a
    * changeStamp at 1000 ms: 31 * 1 + 5 = 36, then 31 * 36 + 1000 = 2116, since Date.hashCode of
    * 1000 ms is 1000.
    */
   @Override
   public int hashCode()
   {
       final int PRIME = 31;
       int hashCode = 1;


       if (this.id == null)
       {
           throw new IllegalStateException("Identifier id is null!");
       }
       else
       {
          hashCode = PRIME * hashCode + this.id.hashCode();
       }

                        if (this.changeStamp == null)
       {
           throw new IllegalStateException("Identifier changeStamp is null!");
       }
       else
       {
          hashCode = PRIME * hashCode + this.changeStamp.hashCode();
       }

       return hashCode;
   }

   @Override
   public String toString()
   {
      return toString(true);
   }

   /**
    * Passes the given trace flag to DataObjectUtility.toString; toString() always passes true.
    */
   public String toString(boolean trace)
   {
      return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
   }

}

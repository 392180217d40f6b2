/*
 * Represents one item of a workplan activity as a JPA entity for BDE.WP_ACTIVITY_ITEM. It adds
 * only the activity reference to the fields it inherits from BdeWpActivityItemBaseDO. An item is
 * either built empty, with both timestamps set to now and logic-operation flag 0, or copied from a
 * catalog entry for a given activity and user. getHistoryDataObjectClass ties the entity to
 * BdeWpActivityItemHistDO, and equals and hashCode depend on id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;

import javax.persistence.Entity;
import javax.persistence.Transient;

@MappedClass(name="WorkplanActivityItem", since="9.51.00") 
@UniqueKeys({ BdeWpActivityItemUk1UniqueKey.class })
@Entity
@javax.persistence.Table(name="WP_ACTIVITY_ITEM", schema="BDE")
public class BdeWpActivityItemDO extends BdeWpActivityItemBaseDO 
                                 implements java.io.Serializable, com.peldato.util.persistence.HasHistory 
{
   @Transient
   private static final long serialVersionUID = -1910069804L;


   // Declared non-nullable with length 19, the same figures setWpActivityId passes to testFormat;
   // the catalog constructor fills it from the activity's getId.
   @javax.persistence. Column(name="WP_ACTIVITY_ID", precision=0, length=19, table="WP_ACTIVITY_ITEM", nullable=false)  
   private Long        wpActivityId;

   
   // Column metadata in table order: each constant carries a resource id, whether the column
   // accepts null, its maximum length and its Java type. LOGIC_OPERATION reports the
   // LOGICOPERATION enum as its type, while the constructors store an integer flag.
   public enum COLUMN implements com.peldato.util.persistence.ColumnInfo
   {      
      /**
       * Every constant here has resource id 0, and toString looks up ResourcePool only for a
       * positive id, so it always yields the constant name, for example "ID".
       */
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
      LOGIC_RANK ( 0, true, 9, java.lang.Integer.class);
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
   
   // stamp and created get two separate Date instances of the current time, and logicOperation
   // starts at flag 0; id is not set here.
   public BdeWpActivityItemDO() 
   {
       super();

       // default values for
       // properties (constructor)       
       this.stamp = new java.util.Date();
       this.created = new java.util.Date();

       this.logicOperation = 0;
       
   }
   
   // Names the entity type that holds this item's history rows.
   public Class<BdeWpActivityItemHistDO> getHistoryDataObjectClass() 
   {
       return BdeWpActivityItemHistDO.class;
   }
   
   public Long getWpActivityId() 
   {
       return this.wpActivityId;
   }
   // Passes the non-nullable flag, table, column, length 19 and precision 0 to testFormat before
   // storing, and returns this so setter calls can be chained.
   public BdeWpActivityItemDO setWpActivityId(final Long aValue) 
   {
       com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM", "WP_ACTIVITY_ID", 19, 0, false);
       this.wpActivityId = aValue;
       return this;
   }

   
   // Items are equal when both ids are null or both ids are equal; no other column is compared, so
   // items differing only in name or order number are equal.
   @Override
   public boolean equals(final Object aObject)
   {   
      if (this == aObject) return true;
      if (aObject == null) return false;
    
      if (getClass() != aObject.getClass()) return false;
    
      final BdeWpActivityItemDO other = (BdeWpActivityItemDO) aObject;
    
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
    
      return true;
   }

   // Throws IllegalStateException while id is null, so an item without an id cannot serve as a
   // hash key; otherwise the result is 31 + id.hashCode(), e.g. id 5 gives 36.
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
    
       return hashCode;
   }
    
   @Override
   public String toString()
   {
      return toString(true);
   }

   // The trace flag goes unchanged to DataObjectUtility.toString; the no-argument toString passes
   // true.
   public String toString(boolean trace)
   {
      return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
   }   
   
   // Runs the default constructor first so the timestamps are set, then assigns the catalog's
   // fields directly, without the setters' testFormat calls. The logic operation is stored as the
   // catalog enum's getFlag value, and userId is boxed from the primitive aUserId, so it is never
   // null. id stays unset.
   public BdeWpActivityItemDO(final BdeWpActivityDO aWpActivity, final BdeWpActivityItemCtlgDO aCatalog, final long aUserId)
   {
       this();

       this.description = aCatalog.getDescription();
       this.equipmentAddress = aCatalog.getEquipmentAddress();
       this.equipmentInit = aCatalog.getEquipmentInit();
       this.logicLevel = aCatalog.getLogicLevel();
       this.logicOperation = aCatalog.getLogicOperation().getFlag();
       this.logicRank = aCatalog.getLogicRank();
       this.name = aCatalog.getName();
       this.objectId = aCatalog.getObjectId();
       this.orderNo = aCatalog.getOrderNo();
       this.signalDurationMs = aCatalog.getSignalDurationMs();
       this.signalType = aCatalog.getSignalType();
       this.userId = aUserId;
       this.wpActivityId = aWpActivity.getId();
   }
}

/*
 * Maps one row of TRAN.TRAN_SHIP_ITEM to a JPA entity whose identity is the triple shipId,
 * identType and identNo, which the TranTranShipItemDOBranchKey id class matches field by field.
 * Each persisted field has a getter and a fluent setter. The setter first hands
 * DataObjectUtility.testFormat the value, its nullable flag, the table and column name, the
 * maximum length and the precision, then stores the value and returns this so calls can be
 * chained. The COLUMN enum describes the same columns through ColumnInfo, so its lengths and
 * nullable flags, the @Column annotations and the setter literals all carry the same limits.
 * equals and hashCode use only the three key fields, and chargeNr, objectId and werkId are
 * transient values that are never written to the table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

/**
 * Data object for "TRAN_SHIP_ITEM"
 */
@Entity
@Table(name = "TRAN_SHIP_ITEM", schema = "TRAN")
@IdClass(TranTranShipItemDOBranchKey.class)
public class TranTranShipItemDO implements Serializable, DO {

/**
 * Column information for "TRAN_SHIP_ITEM"
 */
   public enum COLUMN implements ColumnInfo {
      SHIP_ID(0, false, 20, Long.class),
      CREATED(0, false, 14, Date.class),
      IDENT_TYPE(0, false, 1, String.class),
      IDENT_NO(0, false, 200, String.class),
      IDENT_DESC(0, false, 80, String.class),
      WORKORDER_NO(0, false, 80, String.class),
      MATERIAL_NO(0, false, 80, String.class),
      PACK_DATE(0, false, 14, Date.class),
      STATION_NO(0, false, 20, String.class),
      STATION_DESC(0, false, 40, String.class),
      MATERIAL_DESC(0, false, 80, String.class),
      ATTRIB_ID(0, true, 19, Long.class),
      PACK_POSITION(0, true, 50, String.class);

      private final int maxLen;
      private final boolean nullable;
      /**
       * Zero means no resource text is looked up; every constant in this enum passes zero.
       */
      private final int resourceId;
      private final Class type;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }
      @Override
      public Class getType() {
         return type;
      }
      @Override
      public int getMaxLength() {
         return maxLen;
      }
	  @Override
      public String toString() {
         // A positive resource id makes toString return the text ResourcePool holds for it. Since
         // every constant here passes 0, toString always falls back to the constant name, for
         // example SHIP_ID.
         if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return this.name();
      }
      @Override
      public boolean isNullable() {
         return nullable;
      }
	  @Override
      public int getResourceId() {
         return resourceId;
      }
   }

   //attributes
   @Transient
   private static final long serialVersionUID = 1906954329L;
   @Column(name = "SHIP_ID", precision = 0, length = 20, table = "TRAN_SHIP_ITEM", nullable = false)
   @Id
   private Long shipId;
   /**
    * Precision 3 on the date columns is also the precision argument that the date setters pass to
    * testFormat, while every other setter passes 0.
    */
   @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_SHIP_ITEM", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;
   @Column(name = "IDENT_TYPE", precision = 0, length = 1, table = "TRAN_SHIP_ITEM", nullable = false)
   @Id
   private String  identType;
   @Column(name = "IDENT_NO", precision = 0, length = 200, table = "TRAN_SHIP_ITEM", nullable = false)
   @Id
   private String  identNo;
   @Column(name = "IDENT_DESC", precision = 0, length = 80, table = "TRAN_SHIP_ITEM", nullable = false)
   private String  identDesc;
   @Column(name = "WORKORDER_NO", precision = 0, length = 80, table = "TRAN_SHIP_ITEM", nullable = false)
   private String  workorderNo;
   @Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_SHIP_ITEM", nullable = false)
   private String  materialNo;
   @Column(name = "PACK_DATE", precision = 3, length = 14, table = "TRAN_SHIP_ITEM", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date packDate;
   @Column(name = "STATION_NO", precision = 0, length = 20, table = "TRAN_SHIP_ITEM", nullable = false)
   private String  stationNo;
   @Column(name = "STATION_DESC", precision = 0, length = 40, table = "TRAN_SHIP_ITEM", nullable = false)
   private String  stationDesc;
   @Column(name = "MATERIAL_DESC", precision = 0, length = 80, table = "TRAN_SHIP_ITEM", nullable = false)
   private String  materialDesc;
   @Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_SHIP_ITEM", nullable = true)
   private Long attribId;
   @Column(name = "PACK_POSITION", precision = 0, length = 50, table = "TRAN_SHIP_ITEM", nullable = true)
   private String  packPosition;

   /**
    * These transient values live only in memory: they are not mapped to columns, take no part in
    * equals or hashCode, and their setters skip testFormat, so any Long including null is
    * accepted.
    */
   @Transient
   Long chargeNr;
   @Transient
   Long objectId;
   @Transient
   Long werkId;
   
   public Long getShipId() {
      return shipId;
   }
   
   public TranTranShipItemDO setShipId(Long aValue) {
      // testFormat runs before the assignment, so if it throws, the field keeps its previous
      // value; the false second argument marks SHIP_ID as not nullable.
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.SHIP_ID.name(), 20, 0, false);
      this.shipId = aValue;
      return this;
   }

   public Date getCreated() {
      // Returns a fresh Date, so callers cannot change the stored timestamp through the returned
      // object.
      return (created != null ? new Date(created.getTime()) : null);
   }
   
   public TranTranShipItemDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.CREATED.name(), 14, 3, false);
      // Stores a copy of the argument, so later changes to the caller's Date do not reach this
      // entity; null stays null.
      this.created = (aValue != null ? new Date(aValue.getTime()) : null);
      return this;
   }

   public String getIdentType() {
      return identType;
   }
   
   public TranTranShipItemDO setIdentType(String aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.IDENT_TYPE.name(), 1, 0, false);
      this.identType = aValue;
      return this;
   }

   public String getIdentNo() {
      return identNo;
   }
   
   public TranTranShipItemDO setIdentNo(String aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.IDENT_NO.name(), 200, 0, false);
      this.identNo = aValue;
      return this;
   }

   public String getIdentDesc() {
      return identDesc;
   }
   
   public TranTranShipItemDO setIdentDesc(String aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.IDENT_DESC.name(), 80, 0, false);
      this.identDesc = aValue;
      return this;
   }

   public String getWorkorderNo() {
      return workorderNo;
   }
   
   public TranTranShipItemDO setWorkorderNo(String aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.WORKORDER_NO.name(), 80, 0, false);
      this.workorderNo = aValue;
      return this;
   }

   public String getMaterialNo() {
      return materialNo;
   }
   
   public TranTranShipItemDO setMaterialNo(String aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.MATERIAL_NO.name(), 80, 0, false);
      this.materialNo = aValue;
      return this;
   }

   public Date getPackDate() {
      return (packDate != null ? new Date(packDate.getTime()) : null);
   }
   
   public TranTranShipItemDO setPackDate(Date aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.PACK_DATE.name(), 14, 3, false);
      this.packDate = (aValue != null ? new Date(aValue.getTime()) : null);
      return this;
   }

   public String getStationNo() {
      return stationNo;
   }
   
   public TranTranShipItemDO setStationNo(String aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.STATION_NO.name(), 20, 0, false);
      this.stationNo = aValue;
      return this;
   }

   public String getStationDesc() {
      return stationDesc;
   }
   
   public TranTranShipItemDO setStationDesc(String aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.STATION_DESC.name(), 40, 0, false);
      this.stationDesc = aValue;
      return this;
   }

   public String getMaterialDesc() {
      return materialDesc;
   }
   
   public TranTranShipItemDO setMaterialDesc(String aValue) {
      DataObjectUtility.testFormat(
            aValue, false, "TRAN_SHIP_ITEM", COLUMN.MATERIAL_DESC.name(), 80, 0, false);
      this.materialDesc = aValue;
      return this;
   }

   public Long getAttribId() {
      return attribId;
   }
   
   public TranTranShipItemDO setAttribId(Long aValue) {
      DataObjectUtility.testFormat(
            aValue, true, "TRAN_SHIP_ITEM", COLUMN.ATTRIB_ID.name(), 19, 0, false);
      this.attribId = aValue;
      return this;
   }

   public String getPackPosition() {
      return packPosition;
   }
   
   public TranTranShipItemDO setPackPosition(String aValue) {
      DataObjectUtility.testFormat(
            aValue, true, "TRAN_SHIP_ITEM", COLUMN.PACK_POSITION.name(), 50, 0, false);
      this.packPosition = aValue;
      return this;
   }

   @Override
   public boolean equals(Object aObject){
       // Two items are equal when they are the same class and their shipId, identType and identNo
       // match, with two nulls counting as equal. The other columns and the transient fields are
       // ignored.
       if (this == aObject)
           return true;
       if (aObject == null)
           return false;
       // Comparing getClass rather than using instanceof means an instance of a subclass never
       // equals a TranTranShipItemDO.
       if (getClass() != aObject.getClass())
           return false;
       final TranTranShipItemDO other = (TranTranShipItemDO) aObject;
       if (shipId == null) {
           if (other.shipId != null)
               return false;
       } else if (!shipId.equals(other.shipId))
           return false;
       if (identType == null) {
           if (other.identType != null)
               return false;
       } else if (!identType.equals(other.identType))
           return false;
       if (identNo == null) {
           if (other.identNo != null)
               return false;
       } else if (!identNo.equals(other.identNo))
           return false;
       return true;
   }

   @Override
   public int hashCode(){
       final int PRIME = 31;
       int hashCode = 1;
       // Unlike equals, a null key field makes hashCode throw IllegalStateException, so an item
       // must have all three key fields set before it goes into a hash-based collection.
       if (shipId == null) {
          throw new IllegalStateException("Identifier shipId is null!");
       } else {
           // Worked example: shipId 5, identType "A" and identNo "B" give 31*1+5=36, then
           // 31*36+65=1181, then 31*1181+66=36677; larger values wrap around in int arithmetic.
           hashCode = PRIME * hashCode + shipId.hashCode();
       }
       if (identType == null) {
          throw new IllegalStateException("Identifier identType is null!");
       } else {
           hashCode = PRIME * hashCode + identType.hashCode();
       }
       if (identNo == null) {
          throw new IllegalStateException("Identifier identNo is null!");
       } else {
           hashCode = PRIME * hashCode + identNo.hashCode();
       }
       return hashCode;
   }

   @Override
   public String toString() {
      // Delegates with trace set to true.
      return this.toString(true);
   }
   
   /**
    * create a text string with the contents of the Dataobject
    * @param trace passed on to DataObjectUtility.toString
    * @return A String representation of the object
    */
   public String toString(final boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }
    /**
     * @return the chargeNr
     */
    public Long getChargeNr() {
       return chargeNr;
    }
    /**
     * @param chargeNr the chargeNr to set
     */
    public void setChargeNr(Long chargeNr) {
       this.chargeNr = chargeNr;
    }
    /**
     * @return the objectId
     */
    public Long getObjectId() {
       return objectId;
    }
    /**
     * @param objectId the objectId to set
     */
    public void setObjectId(Long objectId) {
       this.objectId = objectId;
    }
    /**
     * @return the werkId
     */
    public Long getWerkId() {
       return werkId;
    }
    /**
     * @param werkId the werkId to set
     */
    public void setWerkId(Long werkId) {
       this.werkId = werkId;
    }
   
}

package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>History DataObject for table "GLO.SNR_POOL_HIST".</p>
 */
@NamedNativeQueries({@NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloSnrPoolHistDO.FETCH_BY_ID", query="SELECT * FROM GLO.SNR_POOL_HIST WHERE ID = ? order by stamp desc")})
@Entity
@Table(name = "SNR_POOL_HIST", schema = "GLO")
@IdClass(GloSnrPoolHistDOBranchKey.class)
public class GloSnrPoolHistDO implements Serializable, HistoryDataObject
{
   @Transient
   private static final long serialVersionUID = -1261873671L;

   public static final String FETCH_BY_ID = "com.peldato.mes.core.domain.entity.GloSnrPoolHistDO.FETCH_BY_ID";
  
   /**
    * Metadata for enumeration: SNR_POOL_HIST table's columns
    *
    */
   public enum COLUMN implements ColumnInfo
   {
       ID(0, false, 19, Long.class),
       STAMP(0, false, 14, Date.class),
       CREATED(0, false, 14, Date.class),
       USER_ID(0, false, 19, Long.class),
       SNR_POOL_DESC(0, false, 80, String.class),
       SNR_POOL_TYP(0, false, 1, GloSnrPoolDO.SNRPOOLTYP.class),
       SNR_POOL_NAME(0, false, 40, String.class),
       WERK_ID(0, false, 19, Long.class),
       SNR_POOL_STATE(0, false, 9, GloSnrPoolDO.SNRPOOLSTATE.class),
       SNR_POOL_TXT_ID(0, false, 19, Long.class),
       CHARGE_NR(0, false, 19, Long.class),
       QTY_IDENTIFIED(0, false, 9, Integer.class),
       QTY_ASSIGNED_SNRS(0, false, 9, Integer.class),
       QTY_CO_ASSIGNED(0, false, 9, Integer.class),
       CHANGE_STAMP(93007, false, 11, Date.class),
       CHANGE_USER_ID(81537, false, 20, Long.class),
       CHANGE_COMMENT(93008, true, 80, String.class),
       DELETED_STAMP(93009, true, 11, Date.class),
       ;

       private final int maxLen;
       private final boolean nullable;
       private final int resourceId;
       private final Class type;

       private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
       {
           this.maxLen = aMaxLen;
           this.nullable = isNullable;
           this.type = aType;
           this.resourceId = aResourceId;
       }

       @Override
       public Class getType()
       {
           return this.type;
       }

       @Override
       public int getMaxLength()
       {
           return this.maxLen;
       }

       @Override
       public String toString()
       {
           if (resourceId > 0)
           {
               return ResourcePool.getInstance().getString(resourceId);
           }
           return name();
       }

       @Override
       public boolean isNullable()
       {
           return nullable;
       }

       @Override
       public int getResourceId()
       {
           return this.resourceId;
       }
   }

   /**
    * SNR_POOL_HIST.ID is NULLABLE: false<br> 
    * SNR_POOL_HIST.ID is PRECISION: 0<br> 
    * SNR_POOL_HIST.ID max length: 19<br> 
    * SNR_POOL_HIST.ID is numeric: true<br> 
    */
   @Column(name = "ID", precision = 0, length = 19, table = "SNR_POOL_HIST", nullable = false)
   @Id
   private java.lang.Long id;

   /**
    * SNR_POOL_HIST.STAMP is NULLABLE: false<br> 
    * SNR_POOL_HIST.STAMP is PRECISION: 3<br> 
    * SNR_POOL_HIST.STAMP max length: 14<br> 
    * SNR_POOL_HIST.STAMP is numeric: false<br> 
    */
   @Column(name = "STAMP", precision = 3, length = 14, table = "SNR_POOL_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private java.util.Date stamp;

   /**
    * SNR_POOL_HIST.CREATED is NULLABLE: false<br> 
    * SNR_POOL_HIST.CREATED is PRECISION: 3<br> 
    * SNR_POOL_HIST.CREATED max length: 14<br> 
    * SNR_POOL_HIST.CREATED is numeric: false<br> 
    */
   @Column(name = "CREATED", precision = 3, length = 14, table = "SNR_POOL_HIST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private java.util.Date created;

   /**
    * SNR_POOL_HIST.USER_ID is NULLABLE: false<br> 
    * SNR_POOL_HIST.USER_ID is PRECISION: 0<br> 
    * SNR_POOL_HIST.USER_ID max length: 19<br> 
    * SNR_POOL_HIST.USER_ID is numeric: true<br> 
    */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "SNR_POOL_HIST", nullable = false)
   private java.lang.Long userId;

   /**
    * SNR_POOL_HIST.SNR_POOL_DESC is NULLABLE: false<br> 
    * SNR_POOL_HIST.SNR_POOL_DESC is PRECISION: 0<br> 
    * SNR_POOL_HIST.SNR_POOL_DESC max length: 80<br> 
    * SNR_POOL_HIST.SNR_POOL_DESC is numeric: false<br> 
    */
   @Column(name = "SNR_POOL_DESC", precision = 0, length = 80, table = "SNR_POOL_HIST", nullable = false)
   private java.lang.String snrPoolDesc;

   /**
    * SNR_POOL_HIST.SNR_POOL_TYP is NULLABLE: false<br> 
    * SNR_POOL_HIST.SNR_POOL_TYP is PRECISION: 0<br> 
    * SNR_POOL_HIST.SNR_POOL_TYP max length: 1<br> 
    * SNR_POOL_HIST.SNR_POOL_TYP is numeric: true<br> 
    */
   @Column(name = "SNR_POOL_TYP", precision = 0, length = 1, table = "SNR_POOL_HIST", nullable = false)
   private Integer snrPoolTyp;

   /**
    * SNR_POOL_HIST.SNR_POOL_NAME is NULLABLE: false<br> 
    * SNR_POOL_HIST.SNR_POOL_NAME is PRECISION: 0<br> 
    * SNR_POOL_HIST.SNR_POOL_NAME max length: 40<br> 
    * SNR_POOL_HIST.SNR_POOL_NAME is numeric: false<br> 
    */
   @Column(name = "SNR_POOL_NAME", precision = 0, length = 40, table = "SNR_POOL_HIST", nullable = false)
   private java.lang.String snrPoolName;

   /**
    * SNR_POOL_HIST.WERK_ID is NULLABLE: false<br> 
    * SNR_POOL_HIST.WERK_ID is PRECISION: 0<br> 
    * SNR_POOL_HIST.WERK_ID max length: 19<br> 
    * SNR_POOL_HIST.WERK_ID is numeric: true<br> 
    */
   @Column(name = "WERK_ID", precision = 0, length = 19, table = "SNR_POOL_HIST", nullable = false)
   private java.lang.Long werkId;

   /**
    * SNR_POOL_HIST.SNR_POOL_STATE is NULLABLE: false<br> 
    * SNR_POOL_HIST.SNR_POOL_STATE is PRECISION: 0<br> 
    * SNR_POOL_HIST.SNR_POOL_STATE max length: 9<br> 
    * SNR_POOL_HIST.SNR_POOL_STATE is numeric: true<br> 
    */
   @Column(name = "SNR_POOL_STATE", precision = 0, length = 9, table = "SNR_POOL_HIST", nullable = false)
   private Integer snrPoolState;

   /**
    * SNR_POOL_HIST.SNR_POOL_TXT_ID is NULLABLE: false<br> 
    * SNR_POOL_HIST.SNR_POOL_TXT_ID is PRECISION: 0<br> 
    * SNR_POOL_HIST.SNR_POOL_TXT_ID max length: 19<br> 
    * SNR_POOL_HIST.SNR_POOL_TXT_ID is numeric: true<br> 
    */
   @Column(name = "SNR_POOL_TXT_ID", precision = 0, length = 19, table = "SNR_POOL_HIST", nullable = false)
   private java.lang.Long snrPoolTxtId;

   /**
    * SNR_POOL_HIST.CHARGE_NR is NULLABLE: false<br> 
    * SNR_POOL_HIST.CHARGE_NR is PRECISION: 0<br> 
    * SNR_POOL_HIST.CHARGE_NR max length: 19<br> 
    * SNR_POOL_HIST.CHARGE_NR is numeric: true<br> 
    */
   @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "SNR_POOL_HIST", nullable = false)
   private java.lang.Long chargeNr;

   /**
    * SNR_POOL_HIST.QTY_IDENTIFIED is NULLABLE: false<br> 
    * SNR_POOL_HIST.QTY_IDENTIFIED is PRECISION: 0<br> 
    * SNR_POOL_HIST.QTY_IDENTIFIED max length: 9<br> 
    * SNR_POOL_HIST.QTY_IDENTIFIED is numeric: true<br> 
    */
   @Column(name = "QTY_IDENTIFIED", precision = 0, length = 9, table = "SNR_POOL_HIST", nullable = false)
   private Integer qtyIdentified;

   /**
    * SNR_POOL_HIST.QTY_ASSIGNED_SNRS is NULLABLE: false<br> 
    * SNR_POOL_HIST.QTY_ASSIGNED_SNRS is PRECISION: 0<br> 
    * SNR_POOL_HIST.QTY_ASSIGNED_SNRS max length: 9<br> 
    * SNR_POOL_HIST.QTY_ASSIGNED_SNRS is numeric: true<br> 
    */
   @Column(name = "QTY_ASSIGNED_SNRS", precision = 0, length = 9, table = "SNR_POOL_HIST", nullable = false)
   private Integer qtyAssignedSnrs;

   /**
    * SNR_POOL_HIST.QTY_CO_ASSIGNED is NULLABLE: false<br> 
    * SNR_POOL_HIST.QTY_CO_ASSIGNED is PRECISION: 0<br> 
    * SNR_POOL_HIST.QTY_CO_ASSIGNED max length: 9<br> 
    * SNR_POOL_HIST.QTY_CO_ASSIGNED is numeric: true<br> 
    */
   @Column(name = "QTY_CO_ASSIGNED", precision = 0, length = 9, table = "SNR_POOL_HIST", nullable = false)
   private Integer qtyCoAssigned;

   /**
    * SNR_POOL_HIST.CHANGE_STAMP is NULLABLE: false<br> 
    * SNR_POOL_HIST.CHANGE_STAMP is PRECISION: 3<br> 
    * SNR_POOL_HIST.CHANGE_STAMP max length: 11<br> 
    * SNR_POOL_HIST.CHANGE_STAMP is numeric: false<br> 
    */
   @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SNR_POOL_HIST", nullable = false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private java.util.Date changeStamp;

   /**
    * SNR_POOL_HIST.CHANGE_USER_ID is NULLABLE: false<br> 
    * SNR_POOL_HIST.CHANGE_USER_ID is PRECISION: 0<br> 
    * SNR_POOL_HIST.CHANGE_USER_ID max length: 20<br> 
    * SNR_POOL_HIST.CHANGE_USER_ID is numeric: true<br> 
    */
   @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SNR_POOL_HIST", nullable = false)
   private java.lang.Long changeUserId;

   /**
    * SNR_POOL_HIST.CHANGE_COMMENT is NULLABLE: true<br> 
    * SNR_POOL_HIST.CHANGE_COMMENT is PRECISION: 0<br> 
    * SNR_POOL_HIST.CHANGE_COMMENT max length: 80<br> 
    * SNR_POOL_HIST.CHANGE_COMMENT is numeric: false<br> 
    */
   @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SNR_POOL_HIST", nullable = true)
   private java.lang.String changeComment;

   /**
    * SNR_POOL_HIST.DELETED_STAMP is NULLABLE: true<br> 
    * SNR_POOL_HIST.DELETED_STAMP is PRECISION: 3<br> 
    * SNR_POOL_HIST.DELETED_STAMP max length: 11<br> 
    * SNR_POOL_HIST.DELETED_STAMP is numeric: false<br> 
    */
   @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SNR_POOL_HIST", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private java.util.Date deletedStamp;

   @Transient
   private String chargeExt;
   
   public java.lang.Long getId()
   {
      return this.id;
   }

   /**
    * Set id of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setId(java.lang.Long aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "ID", 19, 0, false);

      this.id = aValue;
      return this;
   }

   public java.util.Date getStamp()
   {
      return this.stamp != null ? new java.util.Date(stamp.getTime()) : null;
   }

   /**
    * Set stamp of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setStamp(java.util.Date aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "STAMP", 14, 3, false);

      this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   public java.util.Date getCreated()
   {
      return this.created != null ? new java.util.Date(created.getTime()) : null;
   }

   /**
    * Set created of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setCreated(java.util.Date aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "CREATED", 14, 3, false);

      this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   public java.lang.Long getUserId()
   {
      return this.userId;
   }

   /**
    * Set userId of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setUserId(java.lang.Long aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "USER_ID", 19, 0, false);

      this.userId = aValue;
      return this;
   }

   public java.lang.String getSnrPoolDesc()
   {
      return this.snrPoolDesc;
   }

   /**
    * Set snrPoolDesc of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setSnrPoolDesc(java.lang.String aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "SNR_POOL_DESC", 80, 0, false);

      this.snrPoolDesc = aValue;
      return this;
   }

   public com.peldato.mes.core.domain.entity.GloSnrPoolDO.SNRPOOLTYP getSnrPoolTyp()
   {
      return (com.peldato.mes.core.domain.entity.GloSnrPoolDO.SNRPOOLTYP.getForFlag(this.snrPoolTyp));
   }

   /**
    * Set snrPoolTyp of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setSnrPoolTyp(com.peldato.mes.core.domain.entity.GloSnrPoolDO.SNRPOOLTYP aValue)
   {
      if (aValue == null)
      {
          this.snrPoolTyp = null;
      }
      else if (aValue != com.peldato.mes.core.domain.entity.GloSnrPoolDO.SNRPOOLTYP.UNDEF)
      {
          this.snrPoolTyp = aValue.getFlag();
      }
      return this;
   }

   public java.lang.String getSnrPoolName()
   {
      return this.snrPoolName;
   }

   /**
    * Set snrPoolName of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setSnrPoolName(java.lang.String aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "SNR_POOL_NAME", 40, 0, false);

      this.snrPoolName = aValue;
      return this;
   }

   public java.lang.Long getWerkId()
   {
      return this.werkId;
   }

   /**
    * Set werkId of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setWerkId(java.lang.Long aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "WERK_ID", 19, 0, false);

      this.werkId = aValue;
      return this;
   }

   public com.peldato.mes.core.domain.entity.GloSnrPoolDO.SNRPOOLSTATE getSnrPoolState()
   {
      return (com.peldato.mes.core.domain.entity.GloSnrPoolDO.SNRPOOLSTATE.getForFlag(this.snrPoolState));
   }

   /**
    * Set snrPoolState of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setSnrPoolState(com.peldato.mes.core.domain.entity.GloSnrPoolDO.SNRPOOLSTATE aValue)
   {
      if (aValue == null)
      {
          this.snrPoolState = null;
      }
      else if (aValue != com.peldato.mes.core.domain.entity.GloSnrPoolDO.SNRPOOLSTATE.UNDEF)
      {
          this.snrPoolState = aValue.getFlag();
      }
      return this;
   }

   public java.lang.Long getSnrPoolTxtId()
   {
      return this.snrPoolTxtId;
   }

   /**
    * Set snrPoolTxtId of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setSnrPoolTxtId(java.lang.Long aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "SNR_POOL_TXT_ID", 19, 0, false);

      this.snrPoolTxtId = aValue;
      return this;
   }

   public java.lang.Long getChargeNr()
   {
      return this.chargeNr;
   }

   /**
    * Set chargeNr of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setChargeNr(java.lang.Long aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "CHARGE_NR", 19, 0, false);

      this.chargeNr = aValue;
      return this;
   }

   public Integer getQtyIdentified()
   {
      return this.qtyIdentified;
   }

   /**
    * Set qtyIdentified of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setQtyIdentified(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "QTY_IDENTIFIED", 9, 0, false);

      this.qtyIdentified = aValue;
      return this;
   }

   public Integer getQtyAssignedSnrs()
   {
      return this.qtyAssignedSnrs;
   }

   /**
    * Set qtyAssignedSnrs of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setQtyAssignedSnrs(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "QTY_ASSIGNED_SNRS", 9, 0, false);

      this.qtyAssignedSnrs = aValue;
      return this;
   }

   public Integer getQtyCoAssigned()
   {
      return this.qtyCoAssigned;
   }

   /**
    * Set qtyCoAssigned of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   public GloSnrPoolHistDO setQtyCoAssigned(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "QTY_CO_ASSIGNED", 9, 0, false);

      this.qtyCoAssigned = aValue;
      return this;
   }

   @Override
   public java.util.Date getChangeStamp()
   {
      return this.changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
   }

   /**
    * Set changeStamp of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   @Override
   public GloSnrPoolHistDO setChangeStamp(java.util.Date aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "CHANGE_STAMP", 11, 3, false);

      this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   @Override
   public java.lang.Long getChangeUserId()
   {
      return this.changeUserId;
   }

   /**
    * Set changeUserId of object. <br>
    *
    * @param aValue value to set (may not be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   @Override
   public GloSnrPoolHistDO setChangeUserId(java.lang.Long aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ false, "SNR_POOL_HIST", "CHANGE_USER_ID", 20, 0, false);

      this.changeUserId = aValue;
      return this;
   }

   @Override
   public java.lang.String getChangeComment()
   {
      return this.changeComment;
   }

   /**
    * Set changeComment of object. <br>
    *
    * @param aValue value to set (may be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   @Override
   public GloSnrPoolHistDO setChangeComment(java.lang.String aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ true, "SNR_POOL_HIST", "CHANGE_COMMENT", 80, 0, false);

      this.changeComment = aValue;
      return this;
   }

   public java.util.Date getDeletedStamp()
   {
      return this.deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
   }

   /**
    * Set deletedStamp of object. <br>
    *
    * @param aValue value to set (may be NULL)
    *
    * @return DataObject with modified value.
    *
   */
   @Override
   public GloSnrPoolHistDO setDeletedStamp(java.util.Date aValue)
   {
      DataObjectUtility.testFormat(aValue, /* nullable */ true, "SNR_POOL_HIST", "DELETED_STAMP", 11, 3, false);

      this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
      {
         return true;
      }
      if (aObject == null)
      {
         return false;
      }
      if (getClass() != aObject.getClass())
      {
         return false;
      }
      GloSnrPoolHistDO other = (GloSnrPoolHistDO)aObject;
      if (id == null)
      {
         if (other.id != null)
         {
            return false;
         }
      }
      else if (!id.equals(other.id))
      {
         return false;
      }
      if (changeStamp == null)
      {
         if (other.changeStamp != null)
         {
            return false;
         }
      }
      else if (!changeStamp.equals(other.changeStamp))
      {
         return false;
      }
      return true;
   }
   /**
    * Returns a hash code value for the object. This method is
    * supported for the benefit of hashtables such as those provided by
    * <code>java.util.Hashtable<code>. <br>
    *
    * @return  a hash code value for this object.
    *
    * @see     #equals(java.lang.Object)
    * @see     java.util.Hashtable
    * @generated
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;
      
      if (id == null)
      {
          throw new IllegalStateException("Identifier id is null!");
      } 
      hashCode = PRIME * hashCode + id.hashCode();
      if (changeStamp == null)
      {
          throw new IllegalStateException("Identifier changeStamp is null!");
      } 
      hashCode = PRIME * hashCode + changeStamp.hashCode();
      return hashCode;
   }

   /**
    * Returns a string representation (contents) of the object. <br>
    *
    * Delegates to DataObjectUtility.
    *
    * @return the contents of the object.
    * @generated
    */
   @Override
   public String toString()
   {
       return this.toString(true);
   }

    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

	public String getChargeExt()
	{
		return chargeExt;
	}
	
	public void setChargeExt(String chargeExt)
	{
		this.chargeExt = chargeExt;
	}
}

/*
 * Maps one row of table ML.CUST_HERST_PART as a JPA entity whose identity is the pair custId and
 * objectId, which MlCustHerstPartDOBranchKey mirrors through @IdClass. Each setter first passes
 * the value to DataObjectUtility.testFormat with that column's nullability, length and precision,
 * then stores it and returns this so calls can be chained. The nested COLUMN enum repeats the same
 * nullability, length and Java type for code that works with column metadata. equals and hashCode
 * read only the two key fields, and hashCode needs both of them to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "CUST_HERST_PART", schema = "ML")
@IdClass(MlCustHerstPartDOBranchKey.class)
public class MlCustHerstPartDO implements Serializable, DO {

   @Transient
   private static final long serialVersionUID = -1773517790L; 

   public enum COLUMN implements ColumnInfo {
      
      CERTIFIED_PART(0, true, 1, java.lang.String.class),
      CONTAINER_QTY(0, true, 3, java.lang.Integer.class),
      COPIES(0, true, 3, java.lang.Integer.class),
      CREATED(0, true, 11, java.util.Date.class),
      CUST_ID(0, false, 19, java.lang.Long.class),
      DESCRIPTION(0, true, 80, java.lang.String.class),
      OBJECT_ID(0, false, 19, java.lang.Long.class),
      PACKAGE_TYPE(0, true, 30, java.lang.String.class),
      PART_ECN(0, true, 4, java.lang.String.class),
      PART_NR(0, true, 80, java.lang.String.class),
      SHIP_TO(0, true, 10, java.lang.String.class),
      STAMP(0, true, 11, java.util.Date.class),
      SUPPLIER_CODE(0, true, 10, java.lang.String.class),
      USER_ID(0, false, 12, java.lang.String.class);
      
      private final int maxLen;
      
      private final boolean nullable;
      
      private final int resourceId;
      
      private final Class type;
      
      /**
       * The argument order is resource id, nullable, max length, type, which differs from the
       * order the fields are declared in. For example, PART_NR(0, true, 80, String) is nullable
       * with a maximum length of 80.
       */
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
      
      /**
       * Returns the localized column label if a resource id is set, otherwise the column name.
       */
      @Override
      public String toString() {
         // Every constant here is declared with resource id 0, so each one falls through to
         // name(), for example "PART_NR", and ResourcePool is never reached.
         if (resourceId > 0) {
            return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
         }
         return name();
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
   
   /**
    * Each length attribute is the same limit that the matching setter passes to testFormat; only
    * the two Date columns use precision 3.
    */
   @Column(name = "CERTIFIED_PART", precision = 0, length = 1, table = "CUST_HERST_PART", nullable = true)
   private java.lang.String certifiedPart;
   
   @Column(name = "CONTAINER_QTY", precision = 0, length = 3, table = "CUST_HERST_PART", nullable = true)
   private java.lang.Integer containerQty;
   
   @Column(name = "COPIES", precision = 0, length = 3, table = "CUST_HERST_PART", nullable = true)
   private java.lang.Integer copies;
   
   /**
    * A new instance gets its construction time here, which stays until setCreated replaces it,
    * including with null.
    */
   @Column(name = "CREATED", precision = 3, length = 11, table = "CUST_HERST_PART", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)   
   private java.util.Date created = new java.util.Date();
   
   /**
    * This is one of the two key columns and is not nullable. It feeds equals and hashCode, so it
    * must be set before the entity is hashed.
    */
   @Column(name = "CUST_ID", precision = 0, length = 19, table = "CUST_HERST_PART", nullable = false)
   @Id
   private java.lang.Long custId;
   
   @Column(name = "DESCRIPTION", precision = 0, length = 80, table = "CUST_HERST_PART", nullable = true)
   private java.lang.String description;
   
   @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "CUST_HERST_PART", nullable = false)
   @Id
   private java.lang.Long objectId;
   
   @Column(name = "PACKAGE_TYPE", precision = 0, length = 30, table = "CUST_HERST_PART", nullable = true)
   private java.lang.String packageType;
   
   @Column(name = "PART_ECN", precision = 0, length = 4, table = "CUST_HERST_PART", nullable = true)
   private java.lang.String partEcn;
   
   @Column(name = "PART_NR", precision = 0, length = 80, table = "CUST_HERST_PART", nullable = true)
   private java.lang.String partNr;
   
   @Column(name = "SHIP_TO", precision = 0, length = 10, table = "CUST_HERST_PART", nullable = true)
   private java.lang.String shipTo;
   
   @Column(name = "STAMP", precision = 3, length = 11, table = "CUST_HERST_PART", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)   
   private java.util.Date stamp;
   
   @Column(name = "SUPPLIER_CODE", precision = 0, length = 10, table = "CUST_HERST_PART", nullable = true)
   private java.lang.String supplierCode;
   
   /**
    * Starts as "0" so that the non-nullable column has a value even if setUserId is never called.
    */
   @Column(name = "USER_ID", precision = 0, length = 12, table = "CUST_HERST_PART", nullable = false)
   private java.lang.String userId = "0";
   
   /**
    * JPA needs this no-argument constructor to build loaded rows; the field initializers for
    * created and userId run as part of it.
    */
   public MlCustHerstPartDO() {
      super();
   }

   public java.lang.String getCertifiedPart() {
      return certifiedPart;
   }

   public MlCustHerstPartDO setCertifiedPart(java.lang.String aValue) {
      // testFormat runs before the assignment, so if it throws, the field keeps its previous
      // value. The arguments after the value are the nullable flag, table, column, length and
      // precision, matching the COLUMN entry.
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "CERTIFIED_PART", 1, 0, false);
      certifiedPart = aValue;
      return this;
   }

   public java.lang.Integer getContainerQty() {
      return containerQty;
   }

   public MlCustHerstPartDO setContainerQty(java.lang.Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "CONTAINER_QTY", 3, 0, false);
      containerQty = aValue;
      return this;
   }

   public java.lang.Integer getCopies() {
      return copies;
   }

   public MlCustHerstPartDO setCopies(java.lang.Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "COPIES", 3, 0, false);
      copies = aValue;
      return this;
   }

   /**
    * Returns a defensive copy of the creation timestamp.
    */
   public java.util.Date getCreated() {
      // A caller that changes the returned Date does not change the entity, and a null field is
      // returned as null rather than copied.
      return created != null ? new java.util.Date(created.getTime()) : null;
   }

   public MlCustHerstPartDO setCreated(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "CREATED", 11, 3, false);
      // Copying the argument keeps later changes to the caller's Date from reaching the stored
      // value; a null argument is stored as null.
      created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   public java.lang.Long getCustId() {
      return custId;
   }

   public MlCustHerstPartDO setCustId(java.lang.Long aValue) {
      // Passes nullable false, as only setObjectId and setUserId also do.
      DataObjectUtility.testFormat(aValue, false, "CUST_HERST_PART", "CUST_ID", 19, 0, false);
      custId = aValue;
      return this;
   }

   public java.lang.String getDescription() {
      return description;
   }

   public MlCustHerstPartDO setDescription(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "DESCRIPTION", 80, 0, false);
      description = aValue;
      return this;
   }

   public java.lang.Long getObjectId() {
      return objectId;
   }

   public MlCustHerstPartDO setObjectId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "CUST_HERST_PART", "OBJECT_ID", 19, 0, false);
      objectId = aValue;
      return this;
   }

   public java.lang.String getPackageType() {
      return packageType;
   }

   public MlCustHerstPartDO setPackageType(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "PACKAGE_TYPE", 30, 0, false);
      packageType = aValue;
      return this;
   }

   public java.lang.String getPartEcn() {
      return partEcn;
   }

   public MlCustHerstPartDO setPartEcn(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "PART_ECN", 4, 0, false);
      partEcn = aValue;
      return this;
   }

   public java.lang.String getPartNr() {
      return partNr;
   }

   public MlCustHerstPartDO setPartNr(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "PART_NR", 80, 0, false);
      partNr = aValue;
      return this;
   }

   public java.lang.String getShipTo() {
      return shipTo;
   }

   public MlCustHerstPartDO setShipTo(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "SHIP_TO", 10, 0, false);
      shipTo = aValue;
      return this;
   }

   /**
    * Returns a defensive copy of the last-change timestamp.
    */
   public java.util.Date getStamp() {
      return stamp != null ? new java.util.Date(stamp.getTime()) : null;
   }

   public MlCustHerstPartDO setStamp(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "STAMP", 11, 3, false);
      stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   public java.lang.String getSupplierCode() {
      return supplierCode;
   }

   public MlCustHerstPartDO setSupplierCode(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, true, "CUST_HERST_PART", "SUPPLIER_CODE", 10, 0, false);
      supplierCode = aValue;
      return this;
   }

   public java.lang.String getUserId() {
      return userId;
   }

   public MlCustHerstPartDO setUserId(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, false, "CUST_HERST_PART", "USER_ID", 12, 0, false);
      userId = aValue;
      return this;
   }

   @Override
   public boolean equals(Object aObject) {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      // Because this compares getClass() instead of using instanceof, an instance of a subclass
      // never equals a plain instance with the same keys.
      if (getClass() != aObject.getClass())
         return false;
      MlCustHerstPartDO other = (MlCustHerstPartDO) aObject;
      // Only the key fields are compared. Two instances whose keys are both null compare equal,
      // while hashCode throws for them, so such instances cannot serve in hash-based collections.
      if (custId == null) {
         if (other.custId != null)
            return false;
      }
      else if (!custId.equals(other.custId))
         return false;
      if (objectId == null) {
         if (other.objectId != null)
            return false;
      }
      else if (!objectId.equals(other.objectId))
         return false;
      return true;
   }

   @Override
   public int hashCode() {
      // The result is 31 * (31 * 1 + custId.hashCode()) + objectId.hashCode(); for example, custId
      // 5 and objectId 7 give 31 * 36 + 7 = 1123.
      final int PRIME = 31;
      int hashCode = 1;

      // Throws instead of hashing a null, so an entity must have both keys set before it is used
      // as a HashSet element or HashMap key.
      if(custId == null) {
         throw new IllegalStateException("Identifier custId is null!");
      }
      hashCode = PRIME * hashCode + custId.hashCode();

      if(objectId == null) {
         throw new IllegalStateException("Identifier objectId is null!");
      }
      hashCode = PRIME * hashCode + objectId.hashCode();

      return hashCode;
   }

   @Override
   public String toString() {
      return toString(true);
   }
   
   /**
    * trace is passed straight through to DataObjectUtility.toString; the no-argument toString
    * always passes true.
    */
   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }
   
}

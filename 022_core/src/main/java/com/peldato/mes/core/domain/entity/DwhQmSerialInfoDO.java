package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * QM_SERIAL_INFO
 */
@Entity
@Table(name = "QM_SERIAL_INFO", schema = "DWH")
public class DwhQmSerialInfoDO
   implements Serializable, DO {

   /**
    * enumeration to handle all table columns of QM_SERIAL_INFO for DO.<br>
    * This enumeration contain column properties such resource id, nullable flag,
    * max length and data type.
    */
   public enum COLUMN
      implements ColumnInfo {
      /**
       * A_COMMENT is the database column name. The Java field and accessors use "comment" instead.
       */
      ID(0, false, 19, Long.class),SERIAL(0, false, 80, String.class),A_COMMENT(0, true, 40, String.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN (
         int aResourceId,
         boolean isNullable,
         int aMaxLen,
         Class aType) {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      /**
       * Will give you column data type of this column.
       *
       * @return Column data type
       */
      @Override
      public Class getType() {
         return type;
      }

      /**
       * Will give you max column length of this column.
       *
       * @return Max column length
       */
      @Override
      public int getMaxLength() {
         return maxLen;
      }

      /**
       * Overridden toString() method representing internal resource id as readable language text.<br>
       *
       * @return Localized resource text for this field.
       */
      @Override
      public String toString() {
         // Every constant is declared with resource id 0, so this returns name(), for example
         // "SERIAL".
         if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return name();
      }

      /**
       * Will give you nullable flag of this column.
       *
       * @return TRUE, if a content of field is accepted NULL
       */
      @Override
      public boolean isNullable() {
         return nullable;
      }

      /**
       * Will give you res-id for this field.
       *
       * @return Resource id of this field.
       */
      @Override
      public int getResourceId() {
         return resourceId;
      }
   }

   //~ Static fields/initializers ---------------------------------------------

   /** long serialVersionUID */
   @Transient
   private static final long serialVersionUID = -801745154L;

   //~ Instance fields --------------------------------------------------------

   @Column(name = "ID", precision = 0, length = 19, table = "QM_SERIAL_INFO", nullable = false) @Id private Long id;
   @Column(name = "SERIAL", precision = 0, length = 80, table = "QM_SERIAL_INFO", nullable = false) private String serial;
   /**
    * Maps to the A_COMMENT column, while the field and its accessors are named "comment". The
    * column name string in setComment must stay "A_COMMENT".
    */
   @Column(name = "A_COMMENT", precision = 0, length = 40, table = "QM_SERIAL_INFO", nullable = true) private String comment;

   //~ Public methods ---------------------------------------------------------

   /**
    * Will give you content from ID.
    *
    * @return Actual Content of ID
    */
   public Long getId() {
      return id;
   }

   /**
    * Will give you content from SERIAL.
    *
    * @return Actual Content of SERIAL
    */
   public String getSerial() {
      return serial;
   }

   /**
    * Will give you content from A_COMMENT.
    *
    * @return Actual Content of A_COMMENT
    */
   public String getComment() {
      return comment;
   }

   public DwhQmSerialInfoDO setId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_SERIAL_INFO", "ID", 19, 0, false);
      id = aValue;
      return this;
   }

   public DwhQmSerialInfoDO setSerial(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_SERIAL_INFO", "SERIAL", 80, 0, false);
      serial = aValue;
      return this;
   }

   public DwhQmSerialInfoDO setComment(String aValue) {
      // The true argument marks the column as nullable, which matches A_COMMENT(0, true, ...) in
      // the enum.
      DataObjectUtility.testFormat(aValue, true, "QM_SERIAL_INFO", "A_COMMENT", 40, 0, false);
      comment = aValue;
      return this;
   }

   /* ----------------------- Override Object ---------------------- */

   /**
    * Will compare current object with given object by its identifier field.
    *
    * @param  aObject Object to compare with
    *
    * @return TRUE, if both objects have equal identifiers
    */
   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      if (getClass() != aObject.getClass()) {
         return false;
      }

      final DwhQmSerialInfoDO other = (DwhQmSerialInfoDO) aObject;

      // Two instances with a null id compare as equal here, yet hashCode throws for them.
      if (id == null) {
         if (other.id != null) {
            return false;
         }
      } else if (!id.equals(other.id)) {
         return false;
      }
      return true;
   }

   /**
    * Will give HashCode of this object consisting from single HashCode of each identifier attribute.
    *
    * @return HashCode of this object
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;

      // Throws rather than hashing a null, so an instance without an id cannot go into a
      // hash-based collection.
      if (id == null) {
         throw new IllegalStateException("Identifier " + "id" + " is null!");
      }
      // For example, id 5 gives 31*1 + Long.hashCode(5) = 31 + 5 = 36.
      hashCode = (PRIME * hashCode) + id.hashCode();
      return hashCode;
   }

   /**
    * Will give String representation of this object.
    *
    * @return String representation of this object
    */
   @Override
   public String toString() {
      // Delegates with trace set to true.
      return toString(true);
   }

   /**
    * Will give String representation of this object.
    *
    * @param  trace Trace flag passed to DataObjectUtility
    *
    * @return String representation of this class
    */
   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }
}

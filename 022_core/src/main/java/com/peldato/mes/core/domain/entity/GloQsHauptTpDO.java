/*
 * Maps one row of GLO.QS_HAUPT_TP to a JPA entity with a single key, qsHauptId, which is generated
 * through the SEQ_QS_HAUPT generator. The nested COLUMN enum gives each column's Java type,
 * maximum length and nullability to code that works through ColumnInfo, while the fields carry the
 * matching @Column mappings. Each setter passes the value, with the table name, column name,
 * length, precision and nullability, to DataObjectUtility.testFormat before storing it, then
 * returns this so calls can be chained. The three flag columns are held as Integer 1/0 but read
 * and written as Boolean, and equality and hashing rest only on qsHauptId.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *
 * <em>Purpose: <strong>@DO</strong></em>
 *
 * <em><strong>Table</strong>: GLO.QS_HAUPT_TP</em>
 *
 */
@Entity
@Table(name = "QS_HAUPT_TP", schema = "GLO")
public class GloQsHauptTpDO implements Serializable, DO {

   @Transient
   private static final long serialVersionUID = -1155445615L;

   /**
    *
    *
    * <em><strong>Table</strong>: QS_HAUPT_TP</em>
    *
    *
    */
   public static enum COLUMN implements ColumnInfo {

         /**
          * Every constant passes resource id 0, so its toString yields the constant name. The
          * three HAS_ constants are the only nullable ones, and they report Boolean even though
          * the entity stores them as Integer.
          */
         STAMP(0, false, 14, Date.class),
         CREATED(0, false, 14, Date.class),
         USER_ID(0, false, 19, Long.class),
         SNR_ID(0, false, 19, Long.class),
         CHARGE_NR(0, false, 19, Long.class),
         AS_NR(0, false, 9, Integer.class),
         KAP_ID(0, false, 19, Long.class),
         HAS_TPA(0, true, 1, Boolean.class),
         HAS_TPV(0, true, 1, Boolean.class),
         QS_HAUPT_ID(0, false, 19, Long.class),
         HAS_ACTIVITY(0, true, 1, Boolean.class);

      // ~ Instance fields
      // ----------------------------------------------------------------------------------------------------------------

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      // ~ Constructors
      // -------------------------------------------------------------------------------------------------------------------

      private COLUMN(final int aResourceId, final boolean isNullable,
            final int aMaxLen, final Class aType) {

         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;

      } // end of <tt>COLUMN()</tt>

      // ~ Methods
      // --------------------------------------------------------------------------------------------------------------------

      /*
       * (non-Javadoc)
       *
       * @see com.peldato.util.persistence.ColumnInfo#getType()
       */
      @Override
      public Class getType() {
         return type;
      }


      /*
       * (non-Javadoc)
       *
       * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
       */
      @Override
      public int getMaxLength() {
         return maxLen;
      }


      /*
       * (non-Javadoc)
       *
       * @see java.lang.Enum#toString()
       */
      @Override
      public String toString() {

         // A positive resourceId selects a text from the shared ResourcePool. With 0, as every
         // constant here has, the enum name such as STAMP is returned instead.
         if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
         }

         return name();

      } // end of <tt>toString()</tt>


      /*
       * (non-Javadoc)
       *
       * @see com.peldato.util.persistence.ColumnInfo#isNullable()
       */
      @Override
      public boolean isNullable() {
         return nullable;
      }


      /*
       * (non-Javadoc)
       *
       * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
       */
      @Override
      public int getResourceId() {
         return resourceId;
      }

   } // end of <tt>COLUMN</tt>

   /**
    * Initialised to the construction time, so a new entity already holds a non-null STAMP; created
    * is set the same way.
    */
   @Column(name = "STAMP", precision = 3, length = 14, table = "QS_HAUPT_TP",
         nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();

   @Column(name = "CREATED", precision = 3, length = 14, table = "QS_HAUPT_TP",
         nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();

   @Column(name = "USER_ID", precision = 0, length = 19, table = "QS_HAUPT_TP",
         nullable = false)
   private Long userId;

   @Column(name = "SNR_ID", precision = 0, length = 19, table = "QS_HAUPT_TP",
         nullable = false)
   private Long snrId;

   @Column(name = "CHARGE_NR", precision = 0, length = 19,
         table = "QS_HAUPT_TP", nullable = false)
   private Long chargeNr;

   @Column(name = "AS_NR", precision = 0, length = 9, table = "QS_HAUPT_TP",
         nullable = false)
   private Integer asNr;

   @Column(name = "KAP_ID", precision = 0, length = 19, table = "QS_HAUPT_TP",
         nullable = false)
   private Long kapId;

   /**
    * HAS_TPA and HAS_TPV start at 0 for a new entity.
    */
   @Column(name = "HAS_TPA", precision = 0, length = 1, table = "QS_HAUPT_TP",
         nullable = true)
   private Integer hasTpa = 0;

   @Column(name = "HAS_TPV", precision = 0, length = 1, table = "QS_HAUPT_TP",
         nullable = true)
   private Integer hasTpv = 0;

   /**
    * Stays null until the persistence provider assigns it from SEQ_QS_HAUPT or setQsHauptId is
    * called; hashCode throws while it is null.
    */
   @Column(name = "QS_HAUPT_ID", precision = 0, length = 19,
         table = "QS_HAUPT_TP", nullable = false)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_HAUPT")
   private Long qsHauptId;

   /**
    * Unlike the other two flags, this starts as null, so isHasActivity on a fresh instance passes
    * the text "null" to ValueParser.
    */
   @Column(name = "HAS_ACTIVITY", precision = 0, length = 1,
         table = "QS_HAUPT_TP", nullable = true)
   private Integer hasActivity;


   public Date getStamp() {
      // Returns a copy, so a caller changing the returned Date does not change the entity; a null
      // field gives null.
      return stamp != null ? new Date(stamp.getTime()) : null;
   }


   public GloQsHauptTpDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_TP", "STAMP", 14, 3,
            false);
      // Keeps its own copy, so later changes to aValue do not reach the entity.
      this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   public Date getCreated() {
      return created != null ? new Date(created.getTime()) : null;
   }


   public GloQsHauptTpDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_TP", "CREATED", 14,
            3, false);
      this.created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   public Long getUserId() {
      return userId;
   }


   public GloQsHauptTpDO setUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_TP", "USER_ID", 19,
            0, false);
      this.userId = aValue;
      return this;
   }


   public Long getSnrId() {
      return snrId;
   }


   public GloQsHauptTpDO setSnrId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_TP", "SNR_ID", 19,
            0, false);
      this.snrId = aValue;
      return this;
   }


   public Long getChargeNr() {
      return chargeNr;
   }


   public GloQsHauptTpDO setChargeNr(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_TP", "CHARGE_NR",
            19, 0, false);
      this.chargeNr = aValue;
      return this;
   }


   public Integer getAsNr() {
      return asNr;
   }


   public GloQsHauptTpDO setAsNr(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_TP", "AS_NR", 9, 0,
            false);
      this.asNr = aValue;
      return this;
   }


   public Long getKapId() {
      return kapId;
   }


   public GloQsHauptTpDO setKapId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_TP", "KAP_ID", 19,
            0, false);
      this.kapId = aValue;
      return this;
   }


   public Boolean isHasTpa() {
      // String.valueOf turns the stored Integer into text, so 1 becomes "1" and 0 becomes "0", and
      // ValueParser then reads that text as a Boolean.
      return ValueParser.format(Boolean.class, String.valueOf(this.hasTpa));
   }


   public GloQsHauptTpDO setHasTpa(Boolean aValue) {
      // Maps true to 1 and false to 0. A null argument skips testFormat and stores null in the
      // column.
      Integer temp = null;
      if (aValue != null) {
         temp = (aValue ? 1 : 0);
         DataObjectUtility
               .testFormat(temp, true, "QS_HAUPT_TP", "HAS_TPA", 1, 0, false);

      }

      this.hasTpa = temp;
      return this;

   }


   public Boolean isHasTpv() {
      return ValueParser.format(Boolean.class, String.valueOf(this.hasTpv));
   }


   public GloQsHauptTpDO setHasTpv(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = (aValue ? 1 : 0);
         DataObjectUtility
               .testFormat(temp, true, "QS_HAUPT_TP", "HAS_TPV", 1, 0, false);

      }

      this.hasTpv = temp;
      return this;

   }


   public Long getQsHauptId() {
      return qsHauptId;
   }


   /**
    * Changing the key changes equals and hashCode, so an instance already placed in a HashSet or
    * HashMap under its old key can no longer be found there.
    */
   public GloQsHauptTpDO setQsHauptId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT_TP", "QS_HAUPT_ID",
            19, 0, false);
      this.qsHauptId = aValue;
      return this;
   }


   public Boolean isHasActivity() {
      return ValueParser.format(Boolean.class, String.valueOf(this.hasActivity));
   }


   public GloQsHauptTpDO setHasActivity(Boolean aValue) {
      // Uses the same 1/0 mapping as setHasTpa, and null stores null.
      Integer temp = null;
      if (aValue != null) {
         temp = (aValue ? 1 : 0);
         DataObjectUtility.testFormat(temp, true, "QS_HAUPT_TP",
               "HAS_ACTIVITY", 1, 0, false);

      }

      this.hasActivity = temp;
      return this;

   }


   @Override
   public boolean equals(final Object aObject) {

      if (this == aObject) {
         return true;
      }

      if (aObject == null) {
         return false;
      }

      // Requires an exact class match rather than instanceof, so a subclass instance never equals
      // this one.
      if (getClass() != aObject.getClass()) {
         return false;
      }

      final GloQsHauptTpDO other = (GloQsHauptTpDO) aObject;

      // Only qsHauptId decides equality. Two instances that both still lack an id compare equal,
      // whatever their other columns hold.
      if (qsHauptId == null) {
         if (other.qsHauptId != null) {
            return false;
         }
      } else if (!qsHauptId.equals(other.qsHauptId)) {
         return false;
      }

      return true;

   } // end of <tt>equals(Object)</tt>


   @Override
   public int hashCode() {

      int hashCode = 1;
      final int PRIME = 31;

      // Hashing an entity before it has an id throws IllegalStateException, so new instances
      // cannot go into hash-based collections until the id is set.
      if (qsHauptId == null) {
         throw new IllegalStateException("Identifier qsHauptId is null!");
      }
      // With PRIME 31 and a start of 1, an id of 5 gives 31 * 1 + 5 = 36, because Long.hashCode of
      // a small positive value is the value itself.
      hashCode = (PRIME) * hashCode + qsHauptId.hashCode();

      return hashCode;

   } // end of <tt>hashCode()</tt>


   @Override
   public String toString() {
      // Delegates with trace set to true; what the flag changes is decided by
      // DataObjectUtility.toString.
      return toString(true);
   }


   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   } // end of <tt>toString()</tt>

}

/*
 * Maps one row of the ML.MRP_RESULT_HIST table to a JPA entity whose composite key is made of
 * eight @Id fields, and exposes a public COLUMN enum that reports each column's Java type, maximum
 * length and nullability at run time. Each column's name, length and precision are held in
 * constants that feed the @Column annotations, the enum and the setters alike. Every setter hands
 * the incoming value and that column's metadata to DataObjectUtility.testFormat before storing it,
 * then returns this so calls can be chained. Date fields are copied on the way in and on the way
 * out, so callers never hold the Date instance stored in the entity. equals and hashCode use only
 * the eight key fields, and hashCode also requires every one of them to be non-null.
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
 * Entity implementation class for Entity: MlMrpResultHistDO
 */
@Entity
@Table(name = MlMrpResultHistDO.ORACLE_TABLE_NAME, schema = MlMrpResultHistDO.ORACLE_DATABASE_SCHEMANAME)
@IdClass(MlMrpResultHistDOBranchKey.class)
public class MlMrpResultHistDO implements Serializable,DO {
   
   @Transient
   private static final long serialVersionUID = -1679066197L;

   /** constants with length informations used by the application */
   protected static final String ORACLE_DATABASE_SCHEMANAME     = "ML";
   protected static final String ORACLE_TABLE_NAME              = "MRP_RESULT_HIST";

   protected static final String COLUMN_BEARBEITET_NAME         = "BEARBEITET";
   public static final int       COLUMN_BEARBEITET_PRECISION     = 0;
   public static final int       COLUMN_BEARBEITET_LENGTH        = 1;

   /**
    * BEDARF_ID is one of the eight key columns, with CHANGE_DATE, CHARGE_NR, CHILD_OBJECT_ID,
    * CUST_ID, KOMPONENTE_ID, STK_VERS and WA_NR. Only these eight take part in equals and
    * hashCode.
    */
   protected static final String COLUMN_BEDARF_ID_NAME          = "BEDARF_ID";
   public static final int       COLUMN_BEDARF_ID_PRECISION      = 0;
   public static final int       COLUMN_BEDARF_ID_LENGTH         = 19;

   protected static final String COLUMN_CHANGE_COMMENT_NAME     = "CHANGE_COMMENT";
   public static final int       COLUMN_CHANGE_COMMENT_PRECISION = 0;
   public static final int       COLUMN_CHANGE_COMMENT_LENGTH    = 80;

   protected static final String COLUMN_CHANGE_DATE_NAME        = "CHANGE_DATE";
   public static final int       COLUMN_CHANGE_DATE_PRECISION    = 3;
   public static final int       COLUMN_CHANGE_DATE_LENGTH       = 11;

   protected static final String COLUMN_CHANGE_TYP_NAME         = "CHANGE_TYP";
   public static final int       COLUMN_CHANGE_TYP_PRECISION     = 0;
   public static final int       COLUMN_CHANGE_TYP_LENGTH        = 2;

   protected static final String COLUMN_CHANGE_USER_ID_NAME     = "CHANGE_USER_ID";
   public static final int       COLUMN_CHANGE_USER_ID_PRECISION = 0;
   public static final int       COLUMN_CHANGE_USER_ID_LENGTH    = 12;

   protected static final String COLUMN_CHARGE_NR_NAME          = "CHARGE_NR";
   public static final int       COLUMN_CHARGE_NR_PRECISION      = 0;
   public static final int       COLUMN_CHARGE_NR_LENGTH         = 19;

   protected static final String COLUMN_CHILD_OBJECT_ID_NAME    = "CHILD_OBJECT_ID";
   public static final int       COLUMN_CHILD_OBJECT_ID_PRECISION = 0;
   public static final int       COLUMN_CHILD_OBJECT_ID_LENGTH   = 19;

   protected static final String COLUMN_CLIENT_ID_NAME          = "CLIENT_ID";
   public static final int       COLUMN_CLIENT_ID_PRECISION      = 0;
   public static final int       COLUMN_CLIENT_ID_LENGTH         = 19;

   protected static final String COLUMN_COMPANY_ID_NAME         = "COMPANY_ID";
   public static final int       COLUMN_COMPANY_ID_PRECISION     = 0;
   public static final int       COLUMN_COMPANY_ID_LENGTH        = 19;

   protected static final String COLUMN_CREATED_NAME            = "CREATED";
   public static final int       COLUMN_CREATED_PRECISION        = 3;
   public static final int       COLUMN_CREATED_LENGTH           = 11;

   protected static final String COLUMN_CUST_ID_NAME            = "CUST_ID";
   public static final int       COLUMN_CUST_ID_PRECISION        = 0;
   public static final int       COLUMN_CUST_ID_LENGTH           = 19;

   protected static final String COLUMN_DATE_NEED_NAME          = "DATE_NEED";
   public static final int       COLUMN_DATE_NEED_PRECISION      = 3;
   public static final int       COLUMN_DATE_NEED_LENGTH         = 11;

   protected static final String COLUMN_FART_NAME               = "FART";
   public static final int       COLUMN_FART_PRECISION           = 0;
   public static final int       COLUMN_FART_LENGTH              = 10;

   protected static final String COLUMN_HERST_ANZ_NAME          = "HERST_ANZ";
   public static final int       COLUMN_HERST_ANZ_PRECISION      = 0;
   public static final int       COLUMN_HERST_ANZ_LENGTH         = 10;

   protected static final String COLUMN_KOMP_COUNT_NAME         = "KOMP_COUNT";
   public static final int       COLUMN_KOMP_COUNT_PRECISION     = 0;
   public static final int       COLUMN_KOMP_COUNT_LENGTH        = 10;

   protected static final String COLUMN_KOMPONENTE_ID_NAME      = "KOMPONENTE_ID";
   public static final int       COLUMN_KOMPONENTE_ID_PRECISION  = 0;
   public static final int       COLUMN_KOMPONENTE_ID_LENGTH     = 19;

   /**
    * LIEFERZEIT has length 32, the largest length of any numeric column in this class; the Long
    * columns otherwise use 19 or 10.
    */
   protected static final String COLUMN_LIEFERZEIT_NAME         = "LIEFERZEIT";
   public static final int       COLUMN_LIEFERZEIT_PRECISION     = 0;
   public static final int       COLUMN_LIEFERZEIT_LENGTH        = 32;

   protected static final String COLUMN_MAT_TYP_NAME            = "MAT_TYP";
   public static final int       COLUMN_MAT_TYP_PRECISION        = 0;
   public static final int       COLUMN_MAT_TYP_LENGTH           = 1;

   protected static final String COLUMN_MEH_NAME                = "MEH";
   public static final int       COLUMN_MEH_PRECISION            = 0;
   public static final int       COLUMN_MEH_LENGTH               = 10;

   /**
    * MEHRVERBRAUCH and MEHRVERBRAUCH_UNIT are Double columns with a non-zero precision, unlike the
    * Long columns, whose precision is 0. testFormat receives the precision as its own argument,
    * next to the length.
    */
   protected static final String COLUMN_MEHRVERBRAUCH_NAME         = "MEHRVERBRAUCH";
   public static final int       COLUMN_MEHRVERBRAUCH_PRECISION     = 2;
   public static final int       COLUMN_MEHRVERBRAUCH_LENGTH        = 5;

   protected static final String COLUMN_MEHRVERBRAUCH_UNIT_NAME    = "MEHRVERBRAUCH_UNIT";
   public static final int       COLUMN_MEHRVERBRAUCH_UNIT_PRECISION = 3;
   public static final int       COLUMN_MEHRVERBRAUCH_UNIT_LENGTH    = 15;

   /**
    * ME_NEED, ME_NEED_STK, ME_ON_ORDER and ME_ORDER are Double columns with length 16 and
    * precision 4. ME_ON_REQUEST and ME_ON_STOCK below are Long columns with precision 0. If one of
    * these types changes, keep the field, the enum constant and the setter in step.
    */
   protected static final String COLUMN_ME_NEED_NAME            = "ME_NEED";
   public static final int       COLUMN_ME_NEED_PRECISION        = 4;
   public static final int       COLUMN_ME_NEED_LENGTH           = 16;

   protected static final String COLUMN_ME_NEED_STK_NAME        = "ME_NEED_STK";
   public static final int       COLUMN_ME_NEED_STK_PRECISION    = 4;
   public static final int       COLUMN_ME_NEED_STK_LENGTH       = 16;

   protected static final String COLUMN_ME_ON_ORDER_NAME        = "ME_ON_ORDER";
   public static final int       COLUMN_ME_ON_ORDER_PRECISION    = 4;
   public static final int       COLUMN_ME_ON_ORDER_LENGTH       = 16;

   protected static final String COLUMN_ME_ON_REQUEST_NAME      = "ME_ON_REQUEST";
   public static final int       COLUMN_ME_ON_REQUEST_PRECISION  = 0;
   public static final int       COLUMN_ME_ON_REQUEST_LENGTH     = 19;

   protected static final String COLUMN_ME_ON_STOCK_NAME        = "ME_ON_STOCK";
   public static final int       COLUMN_ME_ON_STOCK_PRECISION    = 0;
   public static final int       COLUMN_ME_ON_STOCK_LENGTH       = 19;

   protected static final String COLUMN_ME_ORDER_NAME           = "ME_ORDER";
   public static final int       COLUMN_ME_ORDER_PRECISION       = 4;
   public static final int       COLUMN_ME_ORDER_LENGTH          = 16;

   protected static final String COLUMN_MRP_ID_NAME             = "MRP_ID";
   public static final int       COLUMN_MRP_ID_PRECISION         = 0;
   public static final int       COLUMN_MRP_ID_LENGTH            = 19;

   protected static final String COLUMN_MRP_LFD_NAME            = "MRP_LFD";
   public static final int       COLUMN_MRP_LFD_PRECISION        = 0;
   public static final int       COLUMN_MRP_LFD_LENGTH           = 19;

   protected static final String COLUMN_OBJECT_ID_NAME          = "OBJECT_ID";
   public static final int       COLUMN_OBJECT_ID_PRECISION      = 0;
   public static final int       COLUMN_OBJECT_ID_LENGTH         = 19;

   protected static final String COLUMN_PARENT_MRP_ID_NAME      = "PARENT_MRP_ID";
   public static final int       COLUMN_PARENT_MRP_ID_PRECISION  = 0;
   public static final int       COLUMN_PARENT_MRP_ID_LENGTH     = 19;

   protected static final String COLUMN_PARENT_MRP_LFD_NAME     = "PARENT_MRP_LFD";
   public static final int       COLUMN_PARENT_MRP_LFD_PRECISION = 0;
   public static final int       COLUMN_PARENT_MRP_LFD_LENGTH    = 19;

   protected static final String COLUMN_REQNUM_NAME             = "REQNUM";
   public static final int       COLUMN_REQNUM_PRECISION         = 0;
   public static final int       COLUMN_REQNUM_LENGTH            = 19;

   protected static final String COLUMN_REQUEST_DATE_NAME       = "REQUEST_DATE";
   public static final int       COLUMN_REQUEST_DATE_PRECISION   = 3;
   public static final int       COLUMN_REQUEST_DATE_LENGTH      = 11;

   protected static final String COLUMN_SICHBESTAND_NAME        = "SICHBESTAND";
   public static final int       COLUMN_SICHBESTAND_PRECISION    = 3;
   public static final int       COLUMN_SICHBESTAND_LENGTH       = 15;

   protected static final String COLUMN_STAMP_NAME              = "STAMP";
   public static final int       COLUMN_STAMP_PRECISION          = 3;
   public static final int       COLUMN_STAMP_LENGTH             = 11;

   protected static final String COLUMN_STK_VERS_NAME           = "STK_VERS";
   public static final int       COLUMN_STK_VERS_PRECISION       = 0;
   public static final int       COLUMN_STK_VERS_LENGTH          = 10;

   protected static final String COLUMN_USER_ID_NAME            = "USER_ID";
   public static final int       COLUMN_USER_ID_PRECISION        = 0;
   public static final int       COLUMN_USER_ID_LENGTH           = 12;

   protected static final String COLUMN_WA_NR_NAME              = "WA_NR";
   public static final int       COLUMN_WA_NR_PRECISION          = 0;
   public static final int       COLUMN_WA_NR_LENGTH             = 19;

   protected static final String COLUMN_WERK_ID_NAME            = "WERK_ID";
   public static final int       COLUMN_WERK_ID_PRECISION        = 0;
   public static final int       COLUMN_WERK_ID_LENGTH           = 19;

   public static enum COLUMN implements ColumnInfo {

      /**
       * Arguments are, in order, resource id, nullable flag, maximum length and Java type. Every
       * constant passes resource id 0, so getResourceId returns 0 and toString yields the plain
       * constant name.
       */
      BEARBEITET(0,true, COLUMN_BEARBEITET_LENGTH, Integer.class),
      BEDARF_ID(0,false, COLUMN_BEDARF_ID_LENGTH, Long.class),
      CHANGE_COMMENT(0,true, COLUMN_CHANGE_COMMENT_LENGTH, String.class),
      CHANGE_DATE(0,false, COLUMN_CHANGE_DATE_LENGTH, Date.class),
      CHANGE_TYP(0,true, COLUMN_CHANGE_TYP_LENGTH, Integer.class),
      CHANGE_USER_ID(0,true, COLUMN_CHANGE_USER_ID_LENGTH, String.class),
      CHARGE_NR(0,false, COLUMN_CHARGE_NR_LENGTH, Long.class),
      CHILD_OBJECT_ID(0,false, COLUMN_CHILD_OBJECT_ID_LENGTH, Long.class),
      CLIENT_ID(0,false, COLUMN_CLIENT_ID_LENGTH, Long.class),
      COMPANY_ID(0,false, COLUMN_COMPANY_ID_LENGTH, Long.class),
      CREATED(0,false, COLUMN_CREATED_LENGTH, Date.class),
      CUST_ID(0,false, COLUMN_CUST_ID_LENGTH, Long.class),
      DATE_NEED(0,false, COLUMN_DATE_NEED_LENGTH, Date.class),
      FART(0,false, COLUMN_FART_LENGTH, Long.class),
      HERST_ANZ(0,false, COLUMN_HERST_ANZ_LENGTH, Long.class),
      KOMP_COUNT(0,false, COLUMN_KOMP_COUNT_LENGTH, Long.class),
      KOMPONENTE_ID(0,false, COLUMN_KOMPONENTE_ID_LENGTH, Long.class),
      LIEFERZEIT(0,true, COLUMN_LIEFERZEIT_LENGTH, Long.class),
      MAT_TYP(0,true, COLUMN_MAT_TYP_LENGTH, String.class),
      MEH(0,true, COLUMN_MEH_LENGTH, Long.class),
      MEHRVERBRAUCH(0,true, COLUMN_MEHRVERBRAUCH_LENGTH, Double.class),
      MEHRVERBRAUCH_UNIT(0,true, COLUMN_MEHRVERBRAUCH_UNIT_LENGTH, Double.class),
      ME_NEED(0,false, COLUMN_ME_NEED_LENGTH, Double.class),
      ME_NEED_STK(0,false, COLUMN_ME_NEED_STK_LENGTH, Double.class),
      ME_ON_ORDER(0,true, COLUMN_ME_ON_ORDER_LENGTH, Double.class),
      ME_ON_REQUEST(0,false, COLUMN_ME_ON_REQUEST_LENGTH, Long.class),
      ME_ON_STOCK(0,false, COLUMN_ME_ON_STOCK_LENGTH, Long.class),
      ME_ORDER(0,false, COLUMN_ME_ORDER_LENGTH, Double.class),
      MRP_ID(0,false, COLUMN_MRP_ID_LENGTH, Long.class),
      MRP_LFD(0,false, COLUMN_MRP_LFD_LENGTH, Long.class),
      OBJECT_ID(0,false, COLUMN_OBJECT_ID_LENGTH, Long.class),
      PARENT_MRP_ID(0,false, COLUMN_PARENT_MRP_ID_LENGTH, Long.class),
      PARENT_MRP_LFD(0,false, COLUMN_PARENT_MRP_LFD_LENGTH, Long.class),
      REQNUM(0,true, COLUMN_REQNUM_LENGTH, Long.class),
      REQUEST_DATE(0,true, COLUMN_REQUEST_DATE_LENGTH, Date.class),
      SICHBESTAND(0,false, COLUMN_SICHBESTAND_LENGTH, Double.class),
      STAMP(0,false, COLUMN_STAMP_LENGTH, Date.class),
      STK_VERS(0,false, COLUMN_STK_VERS_LENGTH, Long.class),
      USER_ID(0,false, COLUMN_USER_ID_LENGTH, String.class),
      WA_NR(0,false, COLUMN_WA_NR_LENGTH, Long.class),
      WERK_ID(0,false, COLUMN_WERK_ID_LENGTH, Long.class);

      /**
       * Set once by the constructor. The enum has no setters, so each constant's metadata stays
       * fixed for the life of the class loader.
       */
      private final int        maxLen;
      private final int        resourceId;
      private final boolean nullable;
      private final Class type;

      /**
       * The parameter order (resourceId, nullable, maxLen, type) differs from the order of the
       * assignments that follow. The constants supply arguments in parameter order: for example,
       * BEDARF_ID(0,false,19,Long.class) gives resourceId 0, nullable false, maxLen 19 and type
       * Long.
       */
      private COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType){
         maxLen = aMaxLen; nullable = isNullable; type = aType; resourceId=aResourceId;
      }
      
      /**
       * Returns the class used by this column's field, for example Double.class for ME_NEED,
       * Date.class for STAMP and Integer.class for BEARBEITET.
       */
      @Override
      public Class getType() {
         return type;
      }
      
      /**
       * Returns the LENGTH constant captured at construction, for example 80 for CHANGE_COMMENT
       * and 12 for USER_ID. The PRECISION value is not included.
       */
      @Override
      public int getMaxLength() {
         return maxLen;
      }

      /**
       * Replaces the enum's default toString. A positive resource id would be resolved through
       * ResourcePool's singleton; otherwise name() is returned. Every constant here is built with
       * id 0, so the result is always the constant name, for example "KOMPONENTE_ID".
       */
      @Override
      public String toString() {
          if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
          return name();
      }

      @Override
      public boolean isNullable() {
         return nullable;
      }

      /**
       * Returns the id that toString checks before its lookup. It is 0 for every constant in this
       * enum.
       */
      @Override
      public int getResourceId() {
         return resourceId;
      }

   };

   @Column(name = MlMrpResultHistDO.COLUMN_BEARBEITET_NAME, precision = MlMrpResultHistDO.COLUMN_BEARBEITET_PRECISION, length = MlMrpResultHistDO.COLUMN_BEARBEITET_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private Integer bearbeitet = 0; //nullable

   @Column(name = MlMrpResultHistDO.COLUMN_BEDARF_ID_NAME, precision = MlMrpResultHistDO.COLUMN_BEDARF_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_BEDARF_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Id
   private Long           bedarfId = 0L;

   @Column(name = MlMrpResultHistDO.COLUMN_CHANGE_COMMENT_NAME, precision = MlMrpResultHistDO.COLUMN_CHANGE_COMMENT_PRECISION, length = MlMrpResultHistDO.COLUMN_CHANGE_COMMENT_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private String changeComment; //nullable

   /**
    * This key field defaults to the instant the object is constructed. Two instances built in
    * different milliseconds therefore differ in key unless setChangeDate is called, and equals
    * reports them unequal even when every other key field matches.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_CHANGE_DATE_NAME, precision = MlMrpResultHistDO.COLUMN_CHANGE_DATE_PRECISION, length = MlMrpResultHistDO.COLUMN_CHANGE_DATE_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private Date           changeDate = new Date();

   @Column(name = MlMrpResultHistDO.COLUMN_CHANGE_TYP_NAME, precision = MlMrpResultHistDO.COLUMN_CHANGE_TYP_PRECISION, length = MlMrpResultHistDO.COLUMN_CHANGE_TYP_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private Integer changeTyp = 0; //nullable

   @Column(name = MlMrpResultHistDO.COLUMN_CHANGE_USER_ID_NAME, precision = MlMrpResultHistDO.COLUMN_CHANGE_USER_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_CHANGE_USER_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private String changeUserId; //nullable

   /**
    * The key fields chargeNr, childObjectId, custId, stkVers and waNr default to 0L, as bedarfId
    * does. They are non-null from construction and pass hashCode's null checks without being set.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_CHARGE_NR_NAME, precision = MlMrpResultHistDO.COLUMN_CHARGE_NR_PRECISION, length = MlMrpResultHistDO.COLUMN_CHARGE_NR_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Id
   private Long           chargeNr = 0L;

   @Column(name = MlMrpResultHistDO.COLUMN_CHILD_OBJECT_ID_NAME, precision = MlMrpResultHistDO.COLUMN_CHILD_OBJECT_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_CHILD_OBJECT_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Id
   private Long           childObjectId = 0L;

   /**
    * clientId starts at 1L, and kompCount below also starts at 1L, while most other numeric fields
    * default to 0L. Code that relies on the defaults gets these values unless it sets them.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_CLIENT_ID_NAME, precision = MlMrpResultHistDO.COLUMN_CLIENT_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_CLIENT_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           clientId = 1L;

   @Column(name = MlMrpResultHistDO.COLUMN_COMPANY_ID_NAME, precision = MlMrpResultHistDO.COLUMN_COMPANY_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_COMPANY_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           companyId = 0L;

   /**
    * created and stamp, like changeDate, default to construction time. Each gets its own new Date
    * in field-declaration order, so the three values can differ by a millisecond or more.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_CREATED_NAME, precision = MlMrpResultHistDO.COLUMN_CREATED_PRECISION, length = MlMrpResultHistDO.COLUMN_CREATED_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date           created = new Date();

   @Column(name = MlMrpResultHistDO.COLUMN_CUST_ID_NAME, precision = MlMrpResultHistDO.COLUMN_CUST_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_CUST_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Id
   private Long           custId = 0L;

   /**
    * dateNeed has no initializer, so it is null on a new instance even though its column is
    * declared nullable = false. Set it before the row is written.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_DATE_NEED_NAME, precision = MlMrpResultHistDO.COLUMN_DATE_NEED_PRECISION, length = MlMrpResultHistDO.COLUMN_DATE_NEED_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date           dateNeed;

   @Column(name = MlMrpResultHistDO.COLUMN_FART_NAME, precision = MlMrpResultHistDO.COLUMN_FART_PRECISION, length = MlMrpResultHistDO.COLUMN_FART_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           fart = 0L;

   @Column(name = MlMrpResultHistDO.COLUMN_HERST_ANZ_NAME, precision = MlMrpResultHistDO.COLUMN_HERST_ANZ_PRECISION, length = MlMrpResultHistDO.COLUMN_HERST_ANZ_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           herstAnz = 0L;

   @Column(name = MlMrpResultHistDO.COLUMN_KOMP_COUNT_NAME, precision = MlMrpResultHistDO.COLUMN_KOMP_COUNT_PRECISION, length = MlMrpResultHistDO.COLUMN_KOMP_COUNT_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           kompCount = 1L;

   /**
    * komponenteId is the only key field without an initializer. On a new instance it is null, so
    * hashCode throws IllegalStateException until setKomponenteId supplies a value. Until then,
    * equals matches only another instance whose komponenteId is also null.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_KOMPONENTE_ID_NAME, precision = MlMrpResultHistDO.COLUMN_KOMPONENTE_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_KOMPONENTE_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Id
   private Long           komponenteId;

   @Column(name = MlMrpResultHistDO.COLUMN_LIEFERZEIT_NAME, precision = MlMrpResultHistDO.COLUMN_LIEFERZEIT_PRECISION, length = MlMrpResultHistDO.COLUMN_LIEFERZEIT_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private Long           lieferzeit = 0L; //nullable

   @Column(name = MlMrpResultHistDO.COLUMN_MAT_TYP_NAME, precision = MlMrpResultHistDO.COLUMN_MAT_TYP_PRECISION, length = MlMrpResultHistDO.COLUMN_MAT_TYP_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private String         matTyp; //nullable

   /**
    * meh starts at 11002L and werkId below starts at 3000000L. These literal defaults apply to
    * every new instance until a setter replaces them.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_MEH_NAME, precision = MlMrpResultHistDO.COLUMN_MEH_PRECISION, length = MlMrpResultHistDO.COLUMN_MEH_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private Long           meh = 11002L; //nullable

   @Column(name = MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_NAME, precision = MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_PRECISION, length = MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private Double          mehrverbrauch = 0.0; //nullable

   @Column(name = MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_UNIT_NAME, precision = MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_UNIT_PRECISION, length = MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_UNIT_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private Double          mehrverbrauchUnit = 0.0; //nullable

   /**
    * Nine non-nullable fields have no initializer and start null: meNeed, meNeedStk, meOnRequest,
    * meOnStock, meOrder, mrpId, mrpLfd, parentMrpId and parentMrpLfd. A caller building a new row
    * must set each of them to satisfy their nullable = false columns.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_ME_NEED_NAME, precision = MlMrpResultHistDO.COLUMN_ME_NEED_PRECISION, length = MlMrpResultHistDO.COLUMN_ME_NEED_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Double          meNeed;

   @Column(name = MlMrpResultHistDO.COLUMN_ME_NEED_STK_NAME, precision = MlMrpResultHistDO.COLUMN_ME_NEED_STK_PRECISION, length = MlMrpResultHistDO.COLUMN_ME_NEED_STK_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Double          meNeedStk;

   /**
    * meOnOrder is the only ME_* quantity column declared nullable; it still defaults to 0.0 rather
    * than null.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_ME_ON_ORDER_NAME, precision = MlMrpResultHistDO.COLUMN_ME_ON_ORDER_PRECISION, length = MlMrpResultHistDO.COLUMN_ME_ON_ORDER_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private Double          meOnOrder = 0.0; //nullable

   @Column(name = MlMrpResultHistDO.COLUMN_ME_ON_REQUEST_NAME, precision = MlMrpResultHistDO.COLUMN_ME_ON_REQUEST_PRECISION, length = MlMrpResultHistDO.COLUMN_ME_ON_REQUEST_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           meOnRequest;

   @Column(name = MlMrpResultHistDO.COLUMN_ME_ON_STOCK_NAME, precision = MlMrpResultHistDO.COLUMN_ME_ON_STOCK_PRECISION, length = MlMrpResultHistDO.COLUMN_ME_ON_STOCK_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           meOnStock;

   @Column(name = MlMrpResultHistDO.COLUMN_ME_ORDER_NAME, precision = MlMrpResultHistDO.COLUMN_ME_ORDER_PRECISION, length = MlMrpResultHistDO.COLUMN_ME_ORDER_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Double          meOrder;

   @Column(name = MlMrpResultHistDO.COLUMN_MRP_ID_NAME, precision = MlMrpResultHistDO.COLUMN_MRP_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_MRP_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           mrpId;

   @Column(name = MlMrpResultHistDO.COLUMN_MRP_LFD_NAME, precision = MlMrpResultHistDO.COLUMN_MRP_LFD_PRECISION, length = MlMrpResultHistDO.COLUMN_MRP_LFD_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           mrpLfd;

   /**
    * objectId is not part of the key, unlike childObjectId. Two entities whose eight key fields
    * match compare equal even when their objectId values differ.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_OBJECT_ID_NAME, precision = MlMrpResultHistDO.COLUMN_OBJECT_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_OBJECT_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           objectId = 0L;

   @Column(name = MlMrpResultHistDO.COLUMN_PARENT_MRP_ID_NAME, precision = MlMrpResultHistDO.COLUMN_PARENT_MRP_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_PARENT_MRP_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           parentMrpId;

   @Column(name = MlMrpResultHistDO.COLUMN_PARENT_MRP_LFD_NAME, precision = MlMrpResultHistDO.COLUMN_PARENT_MRP_LFD_PRECISION, length = MlMrpResultHistDO.COLUMN_PARENT_MRP_LFD_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           parentMrpLfd;

   @Column(name = MlMrpResultHistDO.COLUMN_REQNUM_NAME, precision = MlMrpResultHistDO.COLUMN_REQNUM_PRECISION, length = MlMrpResultHistDO.COLUMN_REQNUM_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   private Long           reqnum = 0L; //nullable

   /**
    * requestDate is the only nullable date column and has no default. Its getter and setter pass
    * null through without copying.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_REQUEST_DATE_NAME, precision = MlMrpResultHistDO.COLUMN_REQUEST_DATE_PRECISION, length = MlMrpResultHistDO.COLUMN_REQUEST_DATE_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date           requestDate; //nullable

   @Column(name = MlMrpResultHistDO.COLUMN_SICHBESTAND_NAME, precision = MlMrpResultHistDO.COLUMN_SICHBESTAND_PRECISION, length = MlMrpResultHistDO.COLUMN_SICHBESTAND_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Double          sichbestand = 0.0;

   @Column(name = MlMrpResultHistDO.COLUMN_STAMP_NAME, precision = MlMrpResultHistDO.COLUMN_STAMP_PRECISION, length = MlMrpResultHistDO.COLUMN_STAMP_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date           stamp = new Date();

   /**
    * stkVers is a key field defaulting to 0L, so it is hashed and compared even when it was never
    * set explicitly.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_STK_VERS_NAME, precision = MlMrpResultHistDO.COLUMN_STK_VERS_PRECISION, length = MlMrpResultHistDO.COLUMN_STK_VERS_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Id
   private Long           stkVers = 0L;

   /**
    * userId is not nullable and starts as the string "0" rather than null. Its length limit is 12,
    * the same as CHANGE_USER_ID.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_USER_ID_NAME, precision = MlMrpResultHistDO.COLUMN_USER_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_USER_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private String         userId = "0";

   /**
    * waNr is the last key field in both the equals comparison chain and the hashCode chain.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_WA_NR_NAME, precision = MlMrpResultHistDO.COLUMN_WA_NR_PRECISION, length = MlMrpResultHistDO.COLUMN_WA_NR_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   @Id
   private Long           waNr = 0L;

   /**
    * werkId is not part of the key, so changing it does not affect equals or hashCode.
    */
   @Column(name = MlMrpResultHistDO.COLUMN_WERK_ID_NAME, precision = MlMrpResultHistDO.COLUMN_WERK_ID_PRECISION, length = MlMrpResultHistDO.COLUMN_WERK_ID_LENGTH, table = MlMrpResultHistDO.ORACLE_TABLE_NAME, nullable = false)
   private Long           werkId = 3000000L;


   /** setter and getter methods */

   /**
    * getter for column <code>BEARBEITET</code>
    */
   public Integer getBearbeitet() {
       // The getters for Integer, Long, Double and String fields return the stored reference.
       // Those types are immutable, so no copy is made, unlike in the Date getters.
       return bearbeitet;
   }
   /**
    * setter for column <code>BEARBEITET</code>
    */
    public MlMrpResultHistDO setBearbeitet(Integer aValue) {
       // Every setter follows this shape. It passes the value, the column's nullable flag (true
       // here, matching @Column), the table and column names, the length, the precision and a
       // trailing false to testFormat, then assigns the field and returns this. If testFormat
       // throws, the assignment is never reached and the old value stays.
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_BEARBEITET_NAME, MlMrpResultHistDO.COLUMN_BEARBEITET_LENGTH, MlMrpResultHistDO.COLUMN_BEARBEITET_PRECISION, false);
       this.bearbeitet=aValue;
       // Returning this allows chaining. For example, new
       // MlMrpResultHistDO().setBedarfId(5L).setKomponenteId(7L) yields one instance with both
       // values set.
       return this;
   }
   /**
    * getter for column <code>BEDARF_ID</code>
    */
   public Long getBedarfId() {
       return bedarfId;
   }
   /**
    * setter for column <code>BEDARF_ID</code>
    */
    public MlMrpResultHistDO setBedarfId(Long aValue) {
       // Key setters pass nullable false. Changing bedarfId while the entity sits in a HashSet, or
       // serves as a HashMap key, changes its hashCode and leaves it in the wrong bucket, so it
       // can no longer be found there.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_BEDARF_ID_NAME, MlMrpResultHistDO.COLUMN_BEDARF_ID_LENGTH, MlMrpResultHistDO.COLUMN_BEDARF_ID_PRECISION, false);
       this.bedarfId=aValue;
       return this;
   }
   /**
    * getter for column <code>CHANGE_COMMENT</code>
    */
   public String getChangeComment() {
       return changeComment;
   }
   /**
    * setter for column <code>CHANGE_COMMENT</code>
    */
    public MlMrpResultHistDO setChangeComment(String aValue) {
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_CHANGE_COMMENT_NAME, MlMrpResultHistDO.COLUMN_CHANGE_COMMENT_LENGTH, MlMrpResultHistDO.COLUMN_CHANGE_COMMENT_PRECISION, false);
       this.changeComment=aValue;
       return this;
   }
   /**
    * getter for column <code>CHANGE_DATE</code>
    */
   public Date getChangeDate() {
       // Returns a new Date with the same millisecond value, so calling setTime on the result
       // leaves changeDate untouched; null stays null.
       return (changeDate!=null ? new Date(changeDate.getTime()) : null );
   }
   /**
    * setter for column <code>CHANGE_DATE</code>
    */
    public MlMrpResultHistDO setChangeDate(Date aValue) {
       // testFormat receives the caller's own Date object; the copy made on the next line is what
       // gets stored.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_CHANGE_DATE_NAME, MlMrpResultHistDO.COLUMN_CHANGE_DATE_LENGTH, MlMrpResultHistDO.COLUMN_CHANGE_DATE_PRECISION, false);
       // Copying here means later changes to the caller's Date do not alter this key field or the
       // entity's hashCode.
       this.changeDate= (aValue!=null ? new Date(aValue.getTime()) : null);
       return this;
   }
   /**
    * getter for column <code>CHANGE_TYP</code>
    */
   public Integer getChangeTyp() {
       return changeTyp;
   }
   /**
    * setter for column <code>CHANGE_TYP</code>
    */
    public MlMrpResultHistDO setChangeTyp(Integer aValue) {
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_CHANGE_TYP_NAME, MlMrpResultHistDO.COLUMN_CHANGE_TYP_LENGTH, MlMrpResultHistDO.COLUMN_CHANGE_TYP_PRECISION, false);
       this.changeTyp=aValue;
       return this;
   }
   /**
    * getter for column <code>CHANGE_USER_ID</code>
    */
   public String getChangeUserId() {
       return changeUserId;
   }
   /**
    * setter for column <code>CHANGE_USER_ID</code>
    */
    public MlMrpResultHistDO setChangeUserId(String aValue) {
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_CHANGE_USER_ID_NAME, MlMrpResultHistDO.COLUMN_CHANGE_USER_ID_LENGTH, MlMrpResultHistDO.COLUMN_CHANGE_USER_ID_PRECISION, false);
       this.changeUserId=aValue;
       return this;
   }
   /**
    * getter for column <code>CHARGE_NR</code>
    */
   public Long getChargeNr() {
       return chargeNr;
   }
   /**
    * setter for column <code>CHARGE_NR</code>
    */
    public MlMrpResultHistDO setChargeNr(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_CHARGE_NR_NAME, MlMrpResultHistDO.COLUMN_CHARGE_NR_LENGTH, MlMrpResultHistDO.COLUMN_CHARGE_NR_PRECISION, false);
       this.chargeNr=aValue;
       return this;
   }
   /**
    * getter for column <code>CHILD_OBJECT_ID</code>
    */
   public Long getChildObjectId() {
       return childObjectId;
   }
   /**
    * setter for column <code>CHILD_OBJECT_ID</code>
    */
    public MlMrpResultHistDO setChildObjectId(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_CHILD_OBJECT_ID_NAME, MlMrpResultHistDO.COLUMN_CHILD_OBJECT_ID_LENGTH, MlMrpResultHistDO.COLUMN_CHILD_OBJECT_ID_PRECISION, false);
       this.childObjectId=aValue;
       return this;
   }
   /**
    * getter for column <code>CLIENT_ID</code>
    */
   public Long getClientId() {
       return clientId;
   }
   /**
    * setter for column <code>CLIENT_ID</code>
    */
    public MlMrpResultHistDO setClientId(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_CLIENT_ID_NAME, MlMrpResultHistDO.COLUMN_CLIENT_ID_LENGTH, MlMrpResultHistDO.COLUMN_CLIENT_ID_PRECISION, false);
       this.clientId=aValue;
       return this;
   }
   /**
    * getter for column <code>COMPANY_ID</code>
    */
   public Long getCompanyId() {
       return companyId;
   }
   /**
    * setter for column <code>COMPANY_ID</code>
    */
    public MlMrpResultHistDO setCompanyId(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_COMPANY_ID_NAME, MlMrpResultHistDO.COLUMN_COMPANY_ID_LENGTH, MlMrpResultHistDO.COLUMN_COMPANY_ID_PRECISION, false);
       this.companyId=aValue;
       return this;
   }
   /**
    * getter for column <code>CREATED</code>
    */
   public Date getCreated() {
       // Copy-on-read, as for changeDate. Two calls return equal but distinct Date objects.
       return (created!=null ? new Date(created.getTime()) : null );
   }
   /**
    * setter for column <code>CREATED</code>
    */
    public MlMrpResultHistDO setCreated(Date aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_CREATED_NAME, MlMrpResultHistDO.COLUMN_CREATED_LENGTH, MlMrpResultHistDO.COLUMN_CREATED_PRECISION, false);
       // Stores a private copy of the incoming Date, so created cannot be changed through the
       // caller's reference afterwards.
       this.created= (aValue!=null ? new Date(aValue.getTime()) : null);
       return this;
   }
   /**
    * getter for column <code>CUST_ID</code>
    */
   public Long getCustId() {
       return custId;
   }
   /**
    * setter for column <code>CUST_ID</code>
    */
    public MlMrpResultHistDO setCustId(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_CUST_ID_NAME, MlMrpResultHistDO.COLUMN_CUST_ID_LENGTH, MlMrpResultHistDO.COLUMN_CUST_ID_PRECISION, false);
       this.custId=aValue;
       return this;
   }
   /**
    * getter for column <code>DATE_NEED</code>
    */
   public Date getDateNeed() {
       // On a new instance this returns null until setDateNeed is called, because dateNeed has no
       // default.
       return (dateNeed!=null ? new Date(dateNeed.getTime()) : null );
   }
   /**
    * setter for column <code>DATE_NEED</code>
    */
    public MlMrpResultHistDO setDateNeed(Date aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_DATE_NEED_NAME, MlMrpResultHistDO.COLUMN_DATE_NEED_LENGTH, MlMrpResultHistDO.COLUMN_DATE_NEED_PRECISION, false);
       // Copies the incoming Date into the field. A null argument is passed to testFormat with
       // nullable false before this assignment runs.
       this.dateNeed= (aValue!=null ? new Date(aValue.getTime()) : null);
       return this;
   }
   /**
    * getter for column <code>FART</code>
    */
   public Long getFart() {
       return fart;
   }
   /**
    * setter for column <code>FART</code>
    */
    public MlMrpResultHistDO setFart(Long aValue) {
       // FART is a Long column of length 10, passed here with precision 0.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_FART_NAME, MlMrpResultHistDO.COLUMN_FART_LENGTH, MlMrpResultHistDO.COLUMN_FART_PRECISION, false);
       this.fart=aValue;
       return this;
   }
   /**
    * getter for column <code>HERST_ANZ</code>
    */
   public Long getHerstAnz() {
       return herstAnz;
   }
   /**
    * setter for column <code>HERST_ANZ</code>
    */
    public MlMrpResultHistDO setHerstAnz(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_HERST_ANZ_NAME, MlMrpResultHistDO.COLUMN_HERST_ANZ_LENGTH, MlMrpResultHistDO.COLUMN_HERST_ANZ_PRECISION, false);
       this.herstAnz=aValue;
       return this;
   }
   /**
    * getter for column <code>KOMP_COUNT</code>
    */
   public Long getKompCount() {
       return kompCount;
   }
   /**
    * setter for column <code>KOMP_COUNT</code>
    */
    public MlMrpResultHistDO setKompCount(Long aValue) {
       // kompCount keeps its default of 1L unless this setter replaces it.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_KOMP_COUNT_NAME, MlMrpResultHistDO.COLUMN_KOMP_COUNT_LENGTH, MlMrpResultHistDO.COLUMN_KOMP_COUNT_PRECISION, false);
       this.kompCount=aValue;
       return this;
   }
   /**
    * getter for column <code>KOMPONENTE_ID</code>
    */
   public Long getKomponenteId() {
       return komponenteId;
   }
   /**
    * setter for column <code>KOMPONENTE_ID</code>
    */
    public MlMrpResultHistDO setKomponenteId(Long aValue) {
       // Setting komponenteId is what makes hashCode usable on a new instance, because it is the
       // one key field without a default; every other key field starts non-null.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_KOMPONENTE_ID_NAME, MlMrpResultHistDO.COLUMN_KOMPONENTE_ID_LENGTH, MlMrpResultHistDO.COLUMN_KOMPONENTE_ID_PRECISION, false);
       this.komponenteId=aValue;
       return this;
   }
   /**
    * getter for column <code>LIEFERZEIT</code>
    */
   public Long getLieferzeit() {
       return lieferzeit;
   }
   /**
    * setter for column <code>LIEFERZEIT</code>
    */
    public MlMrpResultHistDO setLieferzeit(Long aValue) {
       // LIEFERZEIT is nullable and is passed with length 32 and precision 0.
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_LIEFERZEIT_NAME, MlMrpResultHistDO.COLUMN_LIEFERZEIT_LENGTH, MlMrpResultHistDO.COLUMN_LIEFERZEIT_PRECISION, false);
       this.lieferzeit=aValue;
       return this;
   }
   /**
    * getter for column <code>MAT_TYP</code>
    */
   public String getMatTyp() {
       return matTyp;
   }
   /**
    * setter for column <code>MAT_TYP</code>
    */
    public MlMrpResultHistDO setMatTyp(String aValue) {
       // MAT_TYP carries length 1, so testFormat receives a limit of one for this String.
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_MAT_TYP_NAME, MlMrpResultHistDO.COLUMN_MAT_TYP_LENGTH, MlMrpResultHistDO.COLUMN_MAT_TYP_PRECISION, false);
       this.matTyp=aValue;
       return this;
   }
   /**
    * getter for column <code>MEH</code>
    */
   public Long getMeh() {
       return meh;
   }
   /**
    * setter for column <code>MEH</code>
    */
    public MlMrpResultHistDO setMeh(Long aValue) {
       // MEH is nullable, so testFormat gets true here, although the field itself defaults to a
       // non-null value.
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_MEH_NAME, MlMrpResultHistDO.COLUMN_MEH_LENGTH, MlMrpResultHistDO.COLUMN_MEH_PRECISION, false);
       this.meh=aValue;
       return this;
   }
   /**
    * getter for column <code>MEHRVERBRAUCH</code>
    */
   public Double getMehrverbrauch() {
       return mehrverbrauch;
   }
   /**
    * setter for column <code>MEHRVERBRAUCH</code>
    */
    public MlMrpResultHistDO setMehrverbrauch(Double aValue) {
       // The precision 2 and length 5 of MEHRVERBRAUCH reach testFormat together with the Double
       // value.
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_NAME, MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_LENGTH, MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_PRECISION, false);
       this.mehrverbrauch=aValue;
       return this;
   }
   /**
    * getter for column <code>MEHRVERBRAUCH_UNIT</code>
    */
   public Double getMehrverbrauchUnit() {
       return mehrverbrauchUnit;
   }
   /**
    * setter for column <code>MEHRVERBRAUCH_UNIT</code>
    */
    public MlMrpResultHistDO setMehrverbrauchUnit(Double aValue) {
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_UNIT_NAME, MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_UNIT_LENGTH, MlMrpResultHistDO.COLUMN_MEHRVERBRAUCH_UNIT_PRECISION, false);
       this.mehrverbrauchUnit=aValue;
       return this;
   }
   /**
    * getter for column <code>ME_NEED</code>
    */
   public Double getMeNeed() {
       return meNeed;
   }
   /**
    * setter for column <code>ME_NEED</code>
    */
    public MlMrpResultHistDO setMeNeed(Double aValue) {
       // The false flag matches @Column(nullable = false) on meNeed. meNeed has no default, so it
       // must be set on new rows.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_ME_NEED_NAME, MlMrpResultHistDO.COLUMN_ME_NEED_LENGTH, MlMrpResultHistDO.COLUMN_ME_NEED_PRECISION, false);
       this.meNeed=aValue;
       return this;
   }
   /**
    * getter for column <code>ME_NEED_STK</code>
    */
   public Double getMeNeedStk() {
       return meNeedStk;
   }
   /**
    * setter for column <code>ME_NEED_STK</code>
    */
    public MlMrpResultHistDO setMeNeedStk(Double aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_ME_NEED_STK_NAME, MlMrpResultHistDO.COLUMN_ME_NEED_STK_LENGTH, MlMrpResultHistDO.COLUMN_ME_NEED_STK_PRECISION, false);
       this.meNeedStk=aValue;
       return this;
   }
   /**
    * getter for column <code>ME_ON_ORDER</code>
    */
   public Double getMeOnOrder() {
       return meOnOrder;
   }
   /**
    * setter for column <code>ME_ON_ORDER</code>
    */
    public MlMrpResultHistDO setMeOnOrder(Double aValue) {
       // Passes nullable true, unlike the setters for the other ME_* quantity columns.
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_ME_ON_ORDER_NAME, MlMrpResultHistDO.COLUMN_ME_ON_ORDER_LENGTH, MlMrpResultHistDO.COLUMN_ME_ON_ORDER_PRECISION, false);
       this.meOnOrder=aValue;
       return this;
   }
   /**
    * getter for column <code>ME_ON_REQUEST</code>
    */
   public Long getMeOnRequest() {
       return meOnRequest;
   }
   /**
    * setter for column <code>ME_ON_REQUEST</code>
    */
    public MlMrpResultHistDO setMeOnRequest(Long aValue) {
       // ME_ON_REQUEST is a Long column of length 19 with precision 0. It is not nullable and has
       // no default.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_ME_ON_REQUEST_NAME, MlMrpResultHistDO.COLUMN_ME_ON_REQUEST_LENGTH, MlMrpResultHistDO.COLUMN_ME_ON_REQUEST_PRECISION, false);
       this.meOnRequest=aValue;
       return this;
   }
   /**
    * getter for column <code>ME_ON_STOCK</code>
    */
   public Long getMeOnStock() {
       return meOnStock;
   }
   /**
    * setter for column <code>ME_ON_STOCK</code>
    */
    public MlMrpResultHistDO setMeOnStock(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_ME_ON_STOCK_NAME, MlMrpResultHistDO.COLUMN_ME_ON_STOCK_LENGTH, MlMrpResultHistDO.COLUMN_ME_ON_STOCK_PRECISION, false);
       this.meOnStock=aValue;
       return this;
   }
   /**
    * getter for column <code>ME_ORDER</code>
    */
   public Double getMeOrder() {
       return meOrder;
   }
   /**
    * setter for column <code>ME_ORDER</code>
    */
    public MlMrpResultHistDO setMeOrder(Double aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_ME_ORDER_NAME, MlMrpResultHistDO.COLUMN_ME_ORDER_LENGTH, MlMrpResultHistDO.COLUMN_ME_ORDER_PRECISION, false);
       this.meOrder=aValue;
       return this;
   }
   /**
    * getter for column <code>MRP_ID</code>
    */
   public Long getMrpId() {
       return mrpId;
   }
   /**
    * setter for column <code>MRP_ID</code>
    */
    public MlMrpResultHistDO setMrpId(Long aValue) {
       // mrpId, mrpLfd, parentMrpId and parentMrpLfd all pass nullable false and length 19, and
       // none of them has a default.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_MRP_ID_NAME, MlMrpResultHistDO.COLUMN_MRP_ID_LENGTH, MlMrpResultHistDO.COLUMN_MRP_ID_PRECISION, false);
       this.mrpId=aValue;
       return this;
   }
   /**
    * getter for column <code>MRP_LFD</code>
    */
   public Long getMrpLfd() {
       return mrpLfd;
   }
   /**
    * setter for column <code>MRP_LFD</code>
    */
    public MlMrpResultHistDO setMrpLfd(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_MRP_LFD_NAME, MlMrpResultHistDO.COLUMN_MRP_LFD_LENGTH, MlMrpResultHistDO.COLUMN_MRP_LFD_PRECISION, false);
       this.mrpLfd=aValue;
       return this;
   }
   /**
    * getter for column <code>OBJECT_ID</code>
    */
   public Long getObjectId() {
       return objectId;
   }
   /**
    * setter for column <code>OBJECT_ID</code>
    */
    public MlMrpResultHistDO setObjectId(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_OBJECT_ID_NAME, MlMrpResultHistDO.COLUMN_OBJECT_ID_LENGTH, MlMrpResultHistDO.COLUMN_OBJECT_ID_PRECISION, false);
       this.objectId=aValue;
       return this;
   }
   /**
    * getter for column <code>PARENT_MRP_ID</code>
    */
   public Long getParentMrpId() {
       return parentMrpId;
   }
   /**
    * setter for column <code>PARENT_MRP_ID</code>
    */
    public MlMrpResultHistDO setParentMrpId(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_PARENT_MRP_ID_NAME, MlMrpResultHistDO.COLUMN_PARENT_MRP_ID_LENGTH, MlMrpResultHistDO.COLUMN_PARENT_MRP_ID_PRECISION, false);
       this.parentMrpId=aValue;
       return this;
   }
   /**
    * getter for column <code>PARENT_MRP_LFD</code>
    */
   public Long getParentMrpLfd() {
       return parentMrpLfd;
   }
   /**
    * setter for column <code>PARENT_MRP_LFD</code>
    */
    public MlMrpResultHistDO setParentMrpLfd(Long aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_PARENT_MRP_LFD_NAME, MlMrpResultHistDO.COLUMN_PARENT_MRP_LFD_LENGTH, MlMrpResultHistDO.COLUMN_PARENT_MRP_LFD_PRECISION, false);
       this.parentMrpLfd=aValue;
       return this;
   }
   /**
    * getter for column <code>REQNUM</code>
    */
   public Long getReqnum() {
       return reqnum;
   }
   /**
    * setter for column <code>REQNUM</code>
    */
    public MlMrpResultHistDO setReqnum(Long aValue) {
       // REQNUM is nullable and defaults to 0L, so it holds a value even when this setter is never
       // called.
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_REQNUM_NAME, MlMrpResultHistDO.COLUMN_REQNUM_LENGTH, MlMrpResultHistDO.COLUMN_REQNUM_PRECISION, false);
       this.reqnum=aValue;
       return this;
   }
   /**
    * getter for column <code>REQUEST_DATE</code>
    */
   public Date getRequestDate() {
       // Returns null as long as requestDate was never set, because it has no default.
       return (requestDate!=null ? new Date(requestDate.getTime()) : null );
   }
   /**
    * setter for column <code>REQUEST_DATE</code>
    */
    public MlMrpResultHistDO setRequestDate(Date aValue) {
       // Passes nullable true to testFormat, then copies the Date or keeps null.
       DataObjectUtility.testFormat(aValue, true, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_REQUEST_DATE_NAME, MlMrpResultHistDO.COLUMN_REQUEST_DATE_LENGTH, MlMrpResultHistDO.COLUMN_REQUEST_DATE_PRECISION, false);
       this.requestDate= (aValue!=null ? new Date(aValue.getTime()) : null);
       return this;
   }
   /**
    * getter for column <code>SICHBESTAND</code>
    */
   public Double getSichbestand() {
       return sichbestand;
   }
   /**
    * setter for column <code>SICHBESTAND</code>
    */
    public MlMrpResultHistDO setSichbestand(Double aValue) {
       // The length 15 and precision 3 of SICHBESTAND are passed along with the Double value.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_SICHBESTAND_NAME, MlMrpResultHistDO.COLUMN_SICHBESTAND_LENGTH, MlMrpResultHistDO.COLUMN_SICHBESTAND_PRECISION, false);
       this.sichbestand=aValue;
       return this;
   }
   /**
    * getter for column <code>STAMP</code>
    */
   public Date getStamp() {
       // Returns an independent copy of stamp, which defaults to construction time.
       return (stamp!=null ? new Date(stamp.getTime()) : null );
   }
   /**
    * setter for column <code>STAMP</code>
    */
    public MlMrpResultHistDO setStamp(Date aValue) {
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_STAMP_NAME, MlMrpResultHistDO.COLUMN_STAMP_LENGTH, MlMrpResultHistDO.COLUMN_STAMP_PRECISION, false);
       // Stores a copy, so the caller's Date and this field no longer share state.
       this.stamp= (aValue!=null ? new Date(aValue.getTime()) : null);
       return this;
   }
   /**
    * getter for column <code>STK_VERS</code>
    */
   public Long getStkVers() {
       return stkVers;
   }
   /**
    * setter for column <code>STK_VERS</code>
    */
    public MlMrpResultHistDO setStkVers(Long aValue) {
       // stkVers is a key field, so the same rehashing caution as for setBedarfId applies.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_STK_VERS_NAME, MlMrpResultHistDO.COLUMN_STK_VERS_LENGTH, MlMrpResultHistDO.COLUMN_STK_VERS_PRECISION, false);
       this.stkVers=aValue;
       return this;
   }
   /**
    * getter for column <code>USER_ID</code>
    */
   public String getUserId() {
       return userId;
   }
   /**
    * setter for column <code>USER_ID</code>
    */
    public MlMrpResultHistDO setUserId(String aValue) {
       // USER_ID is not nullable and has length 12, so testFormat receives those limits with the
       // String.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_USER_ID_NAME, MlMrpResultHistDO.COLUMN_USER_ID_LENGTH, MlMrpResultHistDO.COLUMN_USER_ID_PRECISION, false);
       this.userId=aValue;
       return this;
   }
   /**
    * getter for column <code>WA_NR</code>
    */
   public Long getWaNr() {
       return waNr;
   }
   /**
    * setter for column <code>WA_NR</code>
    */
    public MlMrpResultHistDO setWaNr(Long aValue) {
       // waNr is the last key field in the equals and hashCode chains.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_WA_NR_NAME, MlMrpResultHistDO.COLUMN_WA_NR_LENGTH, MlMrpResultHistDO.COLUMN_WA_NR_PRECISION, false);
       this.waNr=aValue;
       return this;
   }
   /**
    * getter for column <code>WERK_ID</code>
    */
   public Long getWerkId() {
       return werkId;
   }
   /**
    * setter for column <code>WERK_ID</code>
    */
    public MlMrpResultHistDO setWerkId(Long aValue) {
       // werkId replaces the 3000000L default; it is not nullable and has length 19.
       DataObjectUtility.testFormat(aValue, false, MlMrpResultHistDO.ORACLE_TABLE_NAME, MlMrpResultHistDO.COLUMN_WERK_ID_NAME, MlMrpResultHistDO.COLUMN_WERK_ID_LENGTH, MlMrpResultHistDO.COLUMN_WERK_ID_PRECISION, false);
       this.werkId=aValue;
       return this;
   }

    /** methods for composite key */
    @Override
    public boolean equals(Object aObject) {
       // Identity shortcut: the same reference is equal without any field comparison.
       if (this == aObject) {
          return true;
       }
       
       // null is never equal, as the Object.equals contract requires.
       if (aObject == null) {
          return false;
       }
       
       // Exact class comparison, so an instance of any subclass is never equal to a plain
       // MlMrpResultHistDO, even with identical keys.
       if (getClass() != aObject.getClass()) {
          return false;
       }
       
       // Only the eight key fields are compared below, in the same order hashCode uses; non-key
       // columns such as meNeed or stamp are ignored. For example, two rows with identical keys
       // but meNeed 5.0 and 7.0 are equal.
       MlMrpResultHistDO other = (MlMrpResultHistDO) aObject;
       // Each key field is compared null-safely. Both null counts as a match, one null is a
       // mismatch, and otherwise the wrapper's equals decides.
       if (bedarfId == null) {
          if (other.bedarfId != null) {
             return false;
          }
       } else if (!bedarfId.equals(other.bedarfId)) {
          return false;
       }
       // Date.equals compares millisecond values, so two copies of the same instant match, while a
       // difference of 1 ms makes the entities unequal.
       if (changeDate == null) {
          if (other.changeDate != null) {
             return false;
          }
       } else if (!changeDate.equals(other.changeDate)) {
          return false;
       }
       if (chargeNr == null) {
          if (other.chargeNr != null) {
             return false;
          }
       } else if (!chargeNr.equals(other.chargeNr)) {
          return false;
       }
       if (childObjectId == null) {
          if (other.childObjectId != null) {
             return false;
          }
       } else if (!childObjectId.equals(other.childObjectId)) {
          return false;
       }
       if (custId == null) {
          if (other.custId != null) {
             return false;
          }
       } else if (!custId.equals(other.custId)) {
          return false;
       }
       // komponenteId is compared in the same null-safe way, so two new instances that never had
       // it set are equal here.
       if (komponenteId == null) {
          if (other.komponenteId != null) {
             return false;
          }
       } else if (!komponenteId.equals(other.komponenteId)) {
          return false;
       }
       if (stkVers == null) {
          if (other.stkVers != null) {
             return false;
          }
       } else if (!stkVers.equals(other.stkVers)) {
          return false;
       }
       if (waNr == null) {
          if (other.waNr != null) {
             return false;
          }
       } else if (!waNr.equals(other.waNr)) {
          return false;
       }
       
       // Reached only when all eight key fields match.
       return true;
    }

    @Override
    public int hashCode() {
       // Combines the eight key fields with the 31-multiplier scheme, in the same order equals
       // checks them, so equal objects produce equal hashes.
       final int PRIME = 31;
       int hashCode = 1;
      // Unlike equals, hashCode does not tolerate a null key field. It throws
      // IllegalStateException naming the first null field in this order, so all key fields must be
      // set before the instance goes into a hash-based collection.
      if (bedarfId == null) {
         throw new IllegalStateException("Identifier bedarfId is null!");
      }
      // With bedarfId = 1L the hash becomes 31 * 1 + 1 = 32, because Long.hashCode of 1 is 1. The
      // next step gives 32 * 31 + changeDate.hashCode(), that is 992 plus that value. Integer
      // overflow simply wraps around.
      hashCode = PRIME * hashCode + bedarfId.hashCode();
      if (changeDate == null) {
         throw new IllegalStateException("Identifier changeDate is null!");
      }
      // Date.hashCode is derived from the millisecond value, so a changeDate differing by one
      // millisecond generally gives a different result.
      hashCode = PRIME * hashCode + changeDate.hashCode();
      if (chargeNr == null) {
         throw new IllegalStateException("Identifier chargeNr is null!");
      }
      hashCode = PRIME * hashCode + chargeNr.hashCode();
      if (childObjectId == null) {
         throw new IllegalStateException("Identifier childObjectId is null!");
      }
      hashCode = PRIME * hashCode + childObjectId.hashCode();
      if (custId == null) {
         throw new IllegalStateException("Identifier custId is null!");
      }
      hashCode = PRIME * hashCode + custId.hashCode();
      if (komponenteId == null) {
         throw new IllegalStateException("Identifier komponenteId is null!");
      }
      // On a new instance where setKomponenteId was never called, this is the check that throws,
      // because every earlier key field has a default.
      hashCode = PRIME * hashCode + komponenteId.hashCode();
      if (stkVers == null) {
         throw new IllegalStateException("Identifier stkVers is null!");
      }
      hashCode = PRIME * hashCode + stkVers.hashCode();
      if (waNr == null) {
         throw new IllegalStateException("Identifier waNr is null!");
      }
      // waNr is folded in last. Adding a key field means extending this chain, equals and the
      // @IdClass type together so they stay consistent.
      hashCode = PRIME * hashCode + waNr.hashCode();
       
       return hashCode;
    }



   /**
    * returns a human-readable String
    */
   @Override
   public String toString() {
      // Delegates with trace = true, so string concatenation and any other implicit toString call
      // get the traced form.
      return toString(true);
   }

   /**
    * returns a human-readable String, built with or without trace details
    */
   public String toString(boolean trace) {
      // Both overloads end in DataObjectUtility.toString, which receives this entity and the trace
      // flag. The output format is decided there, not in this class.
      return DataObjectUtility.toString(this, trace);
   }


}

/*
 * Maps one row of the GLO.QS_HAUPT table to a JPA entity whose identity is a six-column composite
 * key (asNr, chargeNr, kapId, pos, seqNr, snrId) described by GloQsHauptDOBranchKey, while
 * qsHauptId is a separate sequence-generated number. Named native queries, reached through the
 * FETCH_* constants, load rows by serial id, charge, id or creation time span. Each setter checks
 * its value against the column's declared nullability, length and precision through
 * DataObjectUtility.testFormat and then assigns; it returns this so calls can be chained.
 * Boolean-like columns are held as 0/1 integers, and the booking state and the PaaResult columns
 * are held as numeric flags that the getters turn back into enum constants. The nested GUTNA enum
 * and the static helpers translate between those flags and small integer API states.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.statistic.spc.PaaResult;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Each query selects every column of the row and is registered under one of the FETCH_* constants
 * declared below, so callers look a query up by constant rather than by literal text. The ORDER BY
 * clauses fix the sequence of the result lists; the first-created and previous-row queries sort
 * seq_nr descending within each serial id, and the previous-row query keeps only rows of that
 * serial id whose as_nr is lower than the given one.
 */
@NamedNativeQueries( {
      @NamedNativeQuery(
         name= GloQsHauptDO.FETCH_BY_SNR_ID,
         query="SELECT * FROM GLO.QS_HAUPT where snr_id = ?"
      ),
      @NamedNativeQuery(
            name= GloQsHauptDO.FETCH_BY_CHARGE_NR,
            query="SELECT * FROM GLO.QS_HAUPT where charge_nr = ?"
      ),
      @NamedNativeQuery(
            name= GloQsHauptDO.FETCH_BY_SNR_ID_AND_POS,
            query="SELECT * FROM GLO.QS_HAUPT where snr_id = ? and pos = ?  order by as_nr, seq_nr"
      ),
      @NamedNativeQuery(
            name= GloQsHauptDO.FETCH_BY_CREATED_FOR_TIMESPAN,
            query="SELECT * FROM GLO.QS_HAUPT where created between ? and ? order by charge_nr, kap_id, snr_id, seq_nr"
      ),
      @NamedNativeQuery(
            name= GloQsHauptDO.FETCH_BY_FIRST_CREATED_FOR_TIMESPAN,
            query="SELECT * FROM GLO.QS_HAUPT where first_created between ? and ? order by charge_nr, as_nr, snr_id, seq_nr desc"
      ),
      @NamedNativeQuery(
            name= GloQsHauptDO.FETCH_PREVIOUS_FOR_WORKSTEP_AND_SERIALNUMBER,
            query="SELECT * FROM GLO.QS_HAUPT where snr_id = ? and as_nr < ? order by charge_nr, as_nr, snr_id, seq_nr desc"
      ),
      @NamedNativeQuery(
            name= GloQsHauptDO.FETCH_BY_QS_HAUPT_ID,
            query="SELECT * FROM GLO.QS_HAUPT where qs_haupt_id = ?"
      ),
      @NamedNativeQuery(
            name= GloQsHauptDO.FETCH_BY_SNR_ID_AS_NR,
            query="SELECT * FROM GLO.QS_HAUPT where snr_id = ? and as_nr = ? order by seq_nr"
  )
}) 
@Entity
@Table(
   name = "QS_HAUPT",
   schema = "GLO"
)
@IdClass(GloQsHauptDOBranchKey.class)
public class GloQsHauptDO
   implements Serializable, HasHistory
{
   @Transient
   private static final long serialVersionUID = 739903973L;
   // Named query names share one namespace across the whole persistence unit, and prefixing each
   // with the fully qualified class name keeps them from colliding with queries of other entities.
   @Transient
   public static final String FETCH_BY_SNR_ID = "com.peldato.mes.core.domain.entity.GloQsHauptDO.fetchBySnrId";
   @Transient
   public static final String FETCH_BY_SNR_ID_AS_NR = "com.peldato.mes.core.domain.entity.GloQsHauptDO.fetchBySnrIdAsNr";
   @Transient
   public static final String FETCH_BY_QS_HAUPT_ID = "com.peldato.mes.core.domain.entity.GloQsHauptDO.fetchByQsHauptId";
   @Transient
   public static final String FETCH_BY_CHARGE_NR = "com.peldato.mes.core.domain.entity.GloQsHauptDO.fetchByChargeNr";
   @Transient
   public static final String FETCH_BY_SNR_ID_AND_POS = "com.peldato.mes.core.domain.entity.GloQsHauptDO.fetchBySnrIdAndPos";
   @Transient
   public static final String FETCH_BY_CREATED_FOR_TIMESPAN = "com.peldato.mes.core.domain.entity.GloQsHauptDO.fetchByCreatedForTimespan";
   @Transient
   public static final String FETCH_BY_FIRST_CREATED_FOR_TIMESPAN = "com.peldato.mes.core.domain.entity.GloQsHauptDO.fetchByFirstCreatedForTimespan";
   @Transient
   public static final String FETCH_PREVIOUS_FOR_WORKSTEP_AND_SERIALNUMBER = "com.peldato.mes.core.domain.entity.GloQsHauptDO.fetchPreviousForWorkstepAndSerialNumber";
   // Holds 1 for true and 0 for false as written by setAnomalie; null means the value is unset.
   @Column(
      name = "ANOMALIE",
      precision = 0,
      length = 1,
      table = "QS_HAUPT",
      nullable = true
   )
   private Integer anomalie;
   // One of the six @Id fields; equals compares it and hashCode refuses to run while it is null.
   @Column(
      name = "AS_NR",
      precision = 0,
      length = 10,
      table = "QS_HAUPT",
      nullable = false
   )
   @Id
   private Long asNr;
   @Column(
      name = "CHARGE_NR",
      precision = 0,
      length = 10,
      table = "QS_HAUPT",
      nullable = false
   )
   @Id
   private Long chargeNr;
   // Stores the numeric flag of a PaaResult, not the enum itself; getCpkVerletzung converts it
   // back.
   @Column(
      name = "CPK_VERLETZUNG",
      precision = 0,
      length = 1,
      table = "QS_HAUPT",
      nullable = true
   )
   private Integer cpkVerletzung;
   @Column(
      name = "CP_VERLETZUNG",
      precision = 0,
      length = 1,
      table = "QS_HAUPT",
      nullable = true
   )
   private Integer cpVerletzung;
   // Describes the columns for generic code through ColumnInfo: the max length, the nullability
   // and the Java type that the accessors expose. The type follows the accessor rather than the
   // stored field, so ANOMALIE is Boolean although the field is an Integer, and GUT_NA is GUTNA
   // although the field is a Long.
   public static enum COLUMN
      implements ColumnInfo
   {
      ANOMALIE(0,true,1,Boolean.class)
      ,
      AS_NR(0,false,10,Long.class)
      ,
      CHARGE_NR(0,false,10,Long.class)
      ,
      CPK_VERLETZUNG(0,true,1,PaaResult.class)
      ,
      CP_VERLETZUNG(0,true,1,PaaResult.class)
      ,
      CREATED(0,true,11,Date.class)
      ,
      CYCLETIME(0,true,13,Double.class)
      ,
      FIRST_CREATED(0,true,11,Date.class)
      ,
      GUT_NA(0,true,10,GUTNA.class)
      ,
      KAP_ID(0,false,10,Long.class)
      ,
      KAP_ID_DIAG(0,true,19,Long.class)
      ,
      LAGE_ZN_CHAR(0,true,5,Integer.class)
      ,
      POS(0,false,10,Long.class)
      ,
      QM_TRANSFER_FLAG(0,true,1,String.class)
      ,
      QS_HAUPT_ID(0,false,19,Long.class)
      ,
      SEQ_NR(0,false,10,Long.class)
      ,
      SNR_ID(0,false,10,Long.class)
      ,
      SNR_POS(0,true,19,Long.class)
      ,
      STAMP(0,true,11,Date.class)
      ,
      TAG(0,true,11,Date.class)
      ,
      USER_ID(0,true,12,String.class)
      ,
      HAS_TPA(0,true,1,Boolean.class)
      ,
      HAS_TPV(0,true,1,Boolean.class)
      ,
      HAS_ACTIVITY(0,true,1,Boolean.class)
      ,
      CREATED_SYSTEM(0,true,14,Date.class)
      ,
      ORDER_CLUSTER_ID(0,true,19,Long.class)
      ,
      INVALID(0,true,1,Boolean.class)
      ,
      SPLIT_ID(0,true,9,Integer.class)
      ,
      POS_MIRRORED(0,true,10,Long.class)
      ,
      PM_ID_TOP(0,true,19,Long.class);
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      /**
       * Parameters arrive as resource id, nullable, length, type, which is a different order from
       * the field declarations; a new constant must pass its arguments in this constructor order.
       */
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
                     Class aType)
      {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      @Override
      public Class getType()
      {
         return type;
      }

      @Override
      public int getMaxLength()
      {
         return maxLen;
      }

      @Override
      public String toString()
      {
         // Only a positive resource id is looked up in ResourcePool; every constant here passes 0,
         // so toString returns name() for each of them.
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
         return resourceId;
      }
   }
   // Initialized to the construction time, so a new, unsaved entity already carries a timestamp
   // unless a caller overrides it.
   @Column(
      name = "CREATED",
      precision = 3,
      length = 11,
      table = "QS_HAUPT",
      nullable = true
   )
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();
   // Defaults to 0.0 rather than null.
   @Column(
      name = "CYCLETIME",
      precision = 3,
      length = 13,
      table = "QS_HAUPT",
      nullable = true
   )
   private Double cycletime = 0.0;
   @Column(
      name = "FIRST_CREATED",
      precision = 3,
      length = 11,
      table = "QS_HAUPT",
      nullable = true
   )
   @Temporal(TemporalType.TIMESTAMP)
   private Date firstCreated;
   @Column(
      name = "GUT_NA",
      precision = 0,
      length = 10,
      table = "QS_HAUPT",
      nullable = true
   )
   private Long gutNa;
   @Column(
      name = "KAP_ID",
      precision = 0,
      length = 10,
      table = "QS_HAUPT",
      nullable = false
   )
   @Id
   private Long kapId;
   @Column(
      name = "KAP_ID_DIAG",
      precision = 0,
      length = 19,
      table = "QS_HAUPT",
      nullable = true
   )
   private Long kapIdDiag;
   @Column(
      name = "LAGE_ZN_CHAR",
      precision = 0,
      length = 5,
      table = "QS_HAUPT",
      nullable = true
   )
   private Integer lageZnChar;
   // Key field that defaults to 0, so a new entity has a usable position even before setPos is
   // called.
   @Column(
      name = "POS",
      precision = 0,
      length = 10,
      table = "QS_HAUPT",
      nullable = false
   )
   @Id
   private Long pos = 0L;
   // Defaults to the single character "J"; the column admits one character.
   @Column(
      name = "QM_TRANSFER_FLAG",
      precision = 0,
      length = 1,
      table = "QS_HAUPT",
      nullable = true
   )
   private String qmTransferFlag = "J";
   // Not part of the composite key; it is numbered from the SEQ_QS_HAUPT generator and is the
   // value FETCH_BY_QS_HAUPT_ID looks up.
   @Column(
      name = "QS_HAUPT_ID",
      precision = 0,
      length = 19,
      table = "QS_HAUPT",
      nullable = false
   )
   @DaoGeneratedValue(
      strategy = GenerationType.AUTO,
      generator = "SEQ_QS_HAUPT"
   )
   private Long qsHauptId;
   // Key field that defaults to 1, so the first row for a key starts its sequence at 1.
   @Column(
      name = "SEQ_NR",
      precision = 0,
      length = 10,
      table = "QS_HAUPT",
      nullable = false
   )
   @Id
   private Long seqNr = 1L;
   @Column(
      name = "SNR_ID",
      precision = 0,
      length = 10,
      table = "QS_HAUPT",
      nullable = false
   )
   @Id
   private Long snrId;
   @Column(
      name = "SNR_POS",
      precision = 0,
      length = 19,
      table = "QS_HAUPT",
      nullable = true
   )
   private Long snrPos;
   @Column(
      name = "STAMP",
      precision = 3,
      length = 11,
      table = "QS_HAUPT",
      nullable = true
   )
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();
   @Column(
      name = "TAG",
      precision = 3,
      length = 11,
      table = "QS_HAUPT",
      nullable = true
   )
   @Temporal(TemporalType.TIMESTAMP)
   private Date tag = new Date();
   // Defaults to the text "0" rather than null.
   @Column(
      name = "USER_ID",
      precision = 0,
      length = 12,
      table = "QS_HAUPT",
      nullable = true
   )
   private String userId = "0";
   @Column(
      name = "HAS_TPA",
      precision = 0,
      length = 1,
      table = "QS_HAUPT",
      nullable = true
   )
   private Integer hasTpa;
   @Column(
      name = "HAS_TPV",
      precision = 0,
      length = 1,
      table = "QS_HAUPT",
      nullable = true
   )
   private Integer hasTpv;
   @Column(
      name = "HAS_ACTIVITY",
      precision = 0,
      length = 1,
      table = "QS_HAUPT",
      nullable = true
   )
   private Integer hasActivity;
   @Column(
      name = "CREATED_SYSTEM",
      precision = 3,
      length = 14,
      table = "QS_HAUPT",
      nullable = true
   )
   @Temporal(TemporalType.TIMESTAMP)
   private Date createdSystem = new Date();
   @Column(
      name = "ORDER_CLUSTER_ID",
      precision = 0,
      length = 19,
      table = "QS_HAUPT",
      nullable = true
   )
   private Long orderClusterId;
      // Defaults to 0, which isInvalid reads as false; setInvalid(null) can still clear it to
      // null.
      @Column(
         name = "INVALID",
         precision = 0,
         length = 1,
         table = "QS_HAUPT",
         nullable = true
      )
      private Integer invalid = 0;
   @Column(
         name = "SPLIT_ID",
         precision = 0,
         length = 9,
         table = "QS_HAUPT",
         nullable = true
   )
   private Integer splitId;
   // When this is non-null it takes the place of pos in getPosForSetup.
   @Column(
         name = "POS_MIRRORED",
         precision = 0,
         length = 10,
         table = "QS_HAUPT",
         nullable = true
   )
   private Long posMirrored;
   
   @Column(
         name = "PM_ID_TOP",
         precision = 0,
         length = 19,
         table = "QS_HAUPT",
         nullable = true
   )
   private Long pmIdTop;

   // Fulfils HasHistory by naming the entity class used for this table's history rows.
   public Class<GloQsHauptHistDO> getHistoryDataObjectClass()
   {
      return GloQsHauptHistDO.class;
   }

   // String.valueOf turns the stored integer into text, for example 1 into "1", and ValueParser
   // parses that text as a Boolean; a null field reaches the parser as the text "null".
   public Boolean isAnomalie()
   {
      return ValueParser.format(Boolean.class,String.valueOf(anomalie));
   }

   // Converts true to 1 and false to 0 and checks the result against the one-digit column; null
   // skips the check and clears the field.
   public GloQsHauptDO setAnomalie(Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null)
      {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "QS_HAUPT", "ANOMALIE", 1, 0, false);
      }
      anomalie = temp;
      return this;
   }

   public Long getAsNr()
   {
      return asNr;
   }

   // Checks the value against the non-nullable, 10-digit AS_NR column before it is assigned.
   public GloQsHauptDO setAsNr(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "AS_NR", 10, 0, false);
      asNr = aValue;
      return this;
   }

   public Long getChargeNr()
   {
      return chargeNr;
   }

   public GloQsHauptDO setChargeNr(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "CHARGE_NR", 10, 0, false);
      chargeNr = aValue;
      return this;
   }

   // Converts the stored flag back to a PaaResult constant through PaaResult.getForFlag.
   public PaaResult getCpkVerletzung()
   {
      return PaaResult.getForFlag(cpkVerletzung);
   }

   // Stores the flag of the given result, or clears the column on null; unlike most setters, no
   // testFormat check is made here.
   public GloQsHauptDO setCpkVerletzung(PaaResult aValue)
   {
      if (aValue != null)
      {
         cpkVerletzung = aValue.getFlag();
      }
      else
      {
         cpkVerletzung = null;
      }
      return this;
   }

   public PaaResult getCpVerletzung()
   {
      return PaaResult.getForFlag(cpVerletzung);
   }

   public GloQsHauptDO setCpVerletzung(PaaResult aValue)
   {
      if (aValue != null)
      {
         cpVerletzung = aValue.getFlag();
      }
      else
      {
         cpVerletzung = null;
      }
      return this;
   }

   // Hands out a copy, so a caller that mutates the returned Date does not change the entity's
   // state.
   public Date getCreated()
   {
      return created != null ? new Date(created.getTime()) : null;
   }

   public GloQsHauptDO setCreated(Date aValue)
   {
      // Validated as a nullable timestamp of length 11 with precision 3; the setter then keeps a
      // private copy of the argument, so later changes to the caller's Date do not reach the
      // entity.
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "CREATED", 11, 3, false);
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Double getCycletime()
   {
      return cycletime;
   }

   public GloQsHauptDO setCycletime(Double aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "CYCLETIME", 13, 3, false);
      cycletime = aValue;
      return this;
   }

   public Date getFirstCreated()
   {
      return firstCreated != null ? new Date(firstCreated.getTime()) : null;
   }

   public GloQsHauptDO setFirstCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "FIRST_CREATED", 11, 3, false);
      firstCreated = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   // The stored flag is resolved through GUTNA.getForFlag, so a null or unmatched flag yields
   // UNDEF instead of null.
   public GUTNA getGutNa()
   {
      return GUTNA.getForFlag(gutNa);
   }

   // Null clears the column. UNDEF keeps the flag already stored.
   public GloQsHauptDO setGutNa(GUTNA aValue)
   {
      if (aValue == null)
      {
         gutNa = null;
      }
      else if (aValue != GUTNA.UNDEF)
      {
         // Only the numeric flag is kept; for example, GUT stores 10001.
         gutNa = aValue.getFlag();
      }
      return this;
   }

   public Long getKapId()
   {
      return kapId;
   }

   public GloQsHauptDO setKapId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "KAP_ID", 10, 0, false);
      kapId = aValue;
      return this;
   }

   public Long getKapIdDiag()
   {
      return kapIdDiag;
   }

   public GloQsHauptDO setKapIdDiag(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "KAP_ID_DIAG", 19, 0, false);
      kapIdDiag = aValue;
      return this;
   }

   public Integer getLageZnChar()
   {
      return lageZnChar;
   }

   public GloQsHauptDO setLageZnChar(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "LAGE_ZN_CHAR", 5, 0, false);
      lageZnChar = aValue;
      return this;
   }

   public Long getPos()
   {
      return pos;
   }

   // Changing a key field changes the result of equals and hashCode, so an entity should not be
   // modified this way while it sits in a hash-based collection.
   public GloQsHauptDO setPos(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "POS", 10, 0, false);
      pos = aValue;
      return this;
   }

   public String getQmTransferFlag()
   {
      return qmTransferFlag;
   }

   public GloQsHauptDO setQmTransferFlag(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "QM_TRANSFER_FLAG", 1, 0, false);
      qmTransferFlag = aValue;
      return this;
   }

   public Long getQsHauptId()
   {
      return qsHauptId;
   }

   // Checked as a non-nullable 19-digit value.
   public GloQsHauptDO setQsHauptId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "QS_HAUPT_ID", 19, 0, false);
      qsHauptId = aValue;
      return this;
   }

   public Long getSeqNr()
   {
      return seqNr;
   }

   public GloQsHauptDO setSeqNr(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "SEQ_NR", 10, 0, false);
      seqNr = aValue;
      return this;
   }

   public Long getSnrId()
   {
      return snrId;
   }

   public GloQsHauptDO setSnrId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "QS_HAUPT", "SNR_ID", 10, 0, false);
      snrId = aValue;
      return this;
   }

   public Long getSnrPos()
   {
      return snrPos;
   }

   public GloQsHauptDO setSnrPos(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "SNR_POS", 19, 0, false);
      snrPos = aValue;
      return this;
   }

   public Date getStamp()
   {
      return stamp != null ? new Date(stamp.getTime()) : null;
   }

   public GloQsHauptDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "STAMP", 11, 3, false);
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Date getTag()
   {
      return tag != null ? new Date(tag.getTime()) : null;
   }

   public GloQsHauptDO setTag(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "TAG", 11, 3, false);
      tag = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public String getUserId()
   {
      return userId;
   }

   public GloQsHauptDO setUserId(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "USER_ID", 12, 0, false);
      userId = aValue;
      return this;
   }
   
      // Same 0/1 scheme as isAnomalie, applied to the HAS_TPA column.
      public Boolean isHasTpa()
      {
         return ValueParser.format(Boolean.class,String.valueOf(hasTpa));
      }

      // true becomes 1, false becomes 0, and null clears the column without any check.
      public GloQsHauptDO setHasTpa(Boolean aValue)
      {
         Integer temp = null;
         if (aValue != null)
         {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "QS_HAUPT", "HAS_TPA", 1, 0, false);
         }
         hasTpa = temp;
         return this;
      }

      public Boolean isHasTpv()
      {
         return ValueParser.format(Boolean.class,String.valueOf(hasTpv));
      }

      public GloQsHauptDO setHasTpv(Boolean aValue)
      {
         Integer temp = null;
         if (aValue != null)
         {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "QS_HAUPT", "HAS_TPV", 1, 0, false);
         }
         hasTpv = temp;
         return this;
      }

      public Boolean isHasActivity()
      {
         return ValueParser.format(Boolean.class,String.valueOf(hasActivity));
      }

      public GloQsHauptDO setHasActivity(Boolean aValue)
      {
         Integer temp = null;
         if (aValue != null)
         {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "QS_HAUPT", "HAS_ACTIVITY", 1, 0, false);
         }
         hasActivity = temp;
         return this;
      }
      
      public Date getCreatedSystem()
      {
         return createdSystem != null ? new Date(createdSystem.getTime()) : null;
      }

      // Accepts a length of 14, wider than the other timestamp columns, which use 11; it is copied
      // in and out in the same way as created.
      public GloQsHauptDO setCreatedSystem(Date aValue)
      {
         DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "CREATED_SYSTEM", 14, 3, false);
         createdSystem = aValue != null ? new Date(aValue.getTime()) : null;
         return this;
      }
      
   public Long getOrderClusterId()
   {
      return orderClusterId;
   }

   public GloQsHauptDO setOrderClusterId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "ORDER_CLUSTER_ID", 19, 0, false);
      orderClusterId = aValue;
      return this;
   }
   
      public Boolean isInvalid()
      {
         return ValueParser.format(Boolean.class,String.valueOf(invalid));
      }

      // Stores 1 or 0 after the check, and null overrides the default 0 with a null column.
      public GloQsHauptDO setInvalid(Boolean aValue)
      {
         Integer temp = null;
         if (aValue != null)
         {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "QS_HAUPT", "INVALID", 1, 0, false);
         }
         invalid = temp;
         return this;
      }
      
         public Integer getSplitId()
         {
            return splitId;
         }

         // Checked against a nine-digit nullable column.
         public GloQsHauptDO setSplitId(Integer aValue)
         {
            DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "SPLIT_ID", 9, 0, false);
            splitId = aValue;
            return this;
         }
      
   public Long getPosMirrored()
   {
      return posMirrored;
   }

   public GloQsHauptDO setPosMirrored(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "POS_MIRRORED", 10, 0, false);
      posMirrored = aValue;
      return this;
   }
   
public Long getPmIdTop()
{
   return pmIdTop;
}

public GloQsHauptDO setPmIdTop(Long aValue)
{
   DataObjectUtility.testFormat(aValue, true, "QS_HAUPT", "PM_ID_TOP", 19, 0, false);
   pmIdTop = aValue;
   return this;
}

   // Equality depends only on the six composite key fields, and the other columns are ignored. A
   // key field counts as matching when both sides are null or when both values are equal, so two
   // rows with the same key but different cycle times are equal.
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
      GloQsHauptDO other = (GloQsHauptDO) aObject;
      // Each block below returns false at the first key field that differs; the fields are
      // compared in the order asNr, chargeNr, kapId, pos, seqNr, snrId.
      if (asNr == null)
      {
         if (other.asNr != null)
         {
            return false;
         }
      }
      else if (!asNr.equals(other.asNr))
      {
         return false;
      }
      if (chargeNr == null)
      {
         if (other.chargeNr != null)
         {
            return false;
         }
      }
      else if (!chargeNr.equals(other.chargeNr))
      {
         return false;
      }
      if (kapId == null)
      {
         if (other.kapId != null)
         {
            return false;
         }
      }
      else if (!kapId.equals(other.kapId))
      {
         return false;
      }
      if (pos == null)
      {
         if (other.pos != null)
         {
            return false;
         }
      }
      else if (!pos.equals(other.pos))
      {
         return false;
      }
      if (seqNr == null)
      {
         if (other.seqNr != null)
         {
            return false;
         }
      }
      else if (!seqNr.equals(other.seqNr))
      {
         return false;
      }
      if (snrId == null)
      {
         if (other.snrId != null)
         {
            return false;
         }
      }
      else if (!snrId.equals(other.snrId))
      {
         return false;
      }
      return true;
   }

   // Folds the six key fields in the same order equals checks them, using the usual multiply-by-31
   // scheme. Example: asNr=1, chargeNr=2, kapId=3, pos=0, seqNr=1, snrId=4 gives 32, 994, 30817,
   // 955327, 29615138 and finally 918069282. Unlike equals, this throws IllegalStateException if
   // any key field is null, so every key field must be set before the entity is hashed.
   @Override
   public int hashCode()
   {
      int hashCode = 1;
      final int PRIME = 31;
      // identifier "asNr"
      if (asNr == null)
      {
         throw new IllegalStateException("Identifier asNr is null!");
      }
      hashCode = PRIME * hashCode + asNr.hashCode();
      // identifier "chargeNr"
      if (chargeNr == null)
      {
         throw new IllegalStateException("Identifier chargeNr is null!");
      }
      hashCode = PRIME * hashCode + chargeNr.hashCode();
      // identifier "kapId"
      if (kapId == null)
      {
         throw new IllegalStateException("Identifier kapId is null!");
      }
      hashCode = PRIME * hashCode + kapId.hashCode();
      // identifier "pos"
      if (pos == null)
      {
         throw new IllegalStateException("Identifier pos is null!");
      }
      hashCode = PRIME * hashCode + pos.hashCode();
      // identifier "seqNr"
      if (seqNr == null)
      {
         throw new IllegalStateException("Identifier seqNr is null!");
      }
      hashCode = PRIME * hashCode + seqNr.hashCode();
      // identifier "snrId"
      if (snrId == null)
      {
         throw new IllegalStateException("Identifier snrId is null!");
      }
      hashCode = PRIME * hashCode + snrId.hashCode();
      return hashCode;
   }

   @Override
   public String toString()
   {
      // Passes true to the one-argument overload, so the plain toString always produces the trace
      // form.
      return toString(true);
   }

   /**
    * Creates a debugging/trace text.
    * @return A text for debugging/trace.
    */
   public String toString(boolean trace)
   {
      // The text is built entirely by DataObjectUtility from this object.
      return DataObjectUtility.toString(this, trace);
   }


   // Booking states of a serial number, published through the REST annotations as
   // SerialNumberState, with the English names given in each MappedEnumConstant. Each constant
   // pairs the flag stored in GUT_NA with a resource id for its display text. The flags run from
   // 10001 to 10005, which the API-state helpers below rely on.
   @MappedClass(
         name = "SerialNumberState",
         description = "Booking state of the serialnumber",
         since = "9.01.00"
        )
   public static enum GUTNA
      implements FlaggedEnum<GUTNA, Long>
   {
      
      /**
       * AUSSCHUSS carries flag 10003, which converToApiState maps to API state 2.
       */
      @MappedEnumConstant(
         name = "SCRAP",
         since = "9.01.00"
        )
      AUSSCHUSS(10003L, 58754)
      ,
      @MappedEnumConstant(
            name = "PASS",
            since = "9.01.00"
           )
      GUT(10001L, 58709)
      ,
      @MappedEnumConstant(
            name = "IN_PROCESS",
            since = "9.01.00"
           )
      IN_BEARBEITUNG(10004L, 97617)
      ,
      @MappedEnumConstant(
            name = "FAIL",
            since = "9.01.00"
           )
      NACHARBEIT(10002L, 58421)
      ,
      @MappedEnumConstant(
            name = "INVALID",
            since = "9.01.00"
           )
      UNGUELTIG(10005L, 82369)
      ,
      /**
       * UNDEF has no flag. It is the fallback that getForFlag returns for any unmatched
       * value.
       */
      @Deprecated
      UNDEF(null, 75008);
      /**
       * Null only for UNDEF; every other constant has a distinct flag.
       */
      private final Long flag;
      private final Integer resourceId;

      private GUTNA(Long aFlag, Integer aResourceId)
      {
         flag = aFlag;
         resourceId = aResourceId;
      }

      /**
       * Flag that identifies the enum constant within the enum.
       * Stored in database table.
       */
      @Override
      public Long getFlag()
      {
         return flag;
      }

      @Override
      public String toString()
      {
         // Every constant declared here has a non-null resource id, so toString returns the
         // ResourcePool text; name() is used only when the id is null.
         if (resourceId != null)
            return ResourcePool.getInstance().getString(resourceId);
         else
            return name();
      }

      public static GUTNA getForFlag(Long aFlag)
      {
         // An unknown flag, including null, yields the UNDEF constant.
         return FlaggedEnumUtility.getForFlag(GUTNA.class, aFlag, UNDEF);
      }
   }
   
   // Values from 0 to 4 are treated as API states and shifted onto flags by adding 10001: 0 gives
   // GUT, 1 NACHARBEIT, 2 AUSSCHUSS, 3 IN_BEARBEITUNG and 4 UNGUELTIG. Any other value is looked
   // up directly as a flag, so 10003 also gives AUSSCHUSS, while 7 matches no flag and gives
   // UNDEF.
   public static GUTNA convertStateToGutNa(int state) {
	   if (state >= 0 && state <= 4) {
		   state = state + 10001;
	   }
	   return GUTNA.getForFlag((long) state);
   }
   
   // Inverse of convertStateToGutNa: it subtracts 10001 from the flag, so AUSSCHUSS (10003) gives
   // 2. A null argument leaves the result at -1.
   public static int converToApiState(GUTNA aGutna) {
       int apiState = -1;
       // UNDEF is excluded because its flag is null, and subtracting from it would not produce a
       // valid API state.
       if (aGutna != null && !aGutna.equals(GUTNA.UNDEF)) {
           // The difference from a known flag is at most 4, so the narrowing cast to int keeps the
           // value.
           apiState = (int) (aGutna.getFlag() - 10001);
       }
       return apiState;
   }
   
   /**
    * If gutNa is IN_BEARBEITUNG or UNGUELTIG then return NACHARBEIT.
    */
   public static GUTNA getEwApiGutNA(long gutNa)
   {
      // A flag that matches no constant becomes UNDEF, and the other overload returns UNDEF
      // unchanged.
      return getEwApiGutNA(GUTNA.getForFlag(gutNa));
   }
   
   /**
    * If gutNa is IN_BEARBEITUNG or UNGUELTIG then return NACHARBEIT.
    */
   public static GUTNA getEwApiGutNA(GUTNA gutNa)
   {
      // A null argument raises NullPointerException at this equals call. GUT, AUSSCHUSS,
      // NACHARBEIT and UNDEF pass through unchanged.
      if (gutNa.equals(GUTNA.IN_BEARBEITUNG) || gutNa.equals(GUTNA.UNGUELTIG))
      {
         return GUTNA.NACHARBEIT;
      }
      return gutNa;
   }
   
   // True only for GUT and AUSSCHUSS. It relies on getGutNa returning UNDEF rather than null, so
   // this call does not fail when the stored flag is null.
   public boolean isStateRmRelevant() {
       return getGutNa().equals(GUTNA.GUT) || getGutNa().equals(GUTNA.AUSSCHUSS);
   }
   // Not mapped to any column, so it is never loaded or saved and holds only what a caller sets on
   // this instance.
   @Transient
   private String erpGrpName;

	public String getErpGrpName() {
		return erpGrpName;
	}

	public void setErpGrpName(String erpGrpName) {
		this.erpGrpName = erpGrpName;
	}
	
	// Prefers posMirrored whenever it is set; for example, pos=3 with posMirrored=5 returns 5, and
	// with posMirrored null it returns 3.
	public Long getPosForSetup() {
		if (posMirrored == null) {
			return pos;
		} else {
			return posMirrored;
		}
	}
   
}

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

/**
 * <p>Orm entity class for the history table GLO.SKSL_DELTA_HIST
 */
@SuppressWarnings("nls")
@Entity
@IdClass(GloSkslDeltaHistDOBranchKey.class)
@Table(name = "SKSL_DELTA_HIST", schema = "GLO")
public class GloSkslDeltaHistDO implements Serializable, HistoryDataObject {

   /**
    * Fixed value; changing it stops objects serialized with the current value from being read
    * back.
    */
   @Transient
   private static final long serialVersionUID = 1808335118L;

   /** provides all columns */
   public static enum COLUMN implements ColumnInfo {

      /**
       * Resource id 0 means the column has no resource text. Only the four change-tracking columns
       * at the end carry a positive id.
       */
      ALTERNATIV(0, false, 5, Integer.class)
      ,BEDARF_ID(0, false, 19, Long.class)
      ,CHARGE_NR(0, false, 19, Long.class)
      ,CREATED(0, true, 11, Date.class)
      ,KOMP_ART(0, true, 10, Long.class)
      ,KOMP_NAME(0, true, 50, String.class)
      ,KOMPONENTE_ID(0, false, 10, Long.class)
      ,KOMP_SKSL_STG(0, true, 11, Date.class)
      ,KOMP_STK_VERS(0, false, 5, Integer.class)
      ,ME(0, false, 16, Double.class)
      ,MEH(0, false, 10, Long.class)
      ,OBJECT_ID(0, false, 19, Long.class)
      ,POSITION_NR(0, false, 10, Long.class)
      ,STAMP(0, true, 11, Date.class)
      ,TOKEN_ID(0, true, 19, Long.class)
      ,TXT_CODE(0, true, 10, Long.class)
      ,USER_ID(0, false, 19, Long.class)
      ,WA_NR(0, false, 19, Long.class)
      ,WERK_ID(0, false, 19, Long.class)
      ,MATERIAL_RSV(0, false, 1, Boolean.class)
      ,ERZEUGNIS_FLAG(0, true, 1, String.class)
      ,RESERV_ITEM(0, true, 20, String.class)
      ,AS_NR(0, true, 5, Integer.class)
      ,AVO(0, true, 10, Integer.class)
      ,REPAIR_ALLOWED(0, true, 1, Boolean.class)
      ,REPLACE_ALLOWED(0, true, 1, Boolean.class)
      ,REPAIR_MAX_COUNT(0, true, 9, Integer.class)
      ,FAILURE_SCRAP_ENABLE(0, true, 1, Boolean.class)
      ,ALTIV_PROB(0, true, 5, Integer.class)
      ,HAS_ATTRIBUTES(0, true, 1, Boolean.class)
      ,CHANGE_STAMP(93007, false, 11, Date.class)
      ,CHANGE_USER_ID(81537, false, 20, Long.class)
      ,CHANGE_COMMENT(93008, true, 80, String.class)
      ,DELETED_STAMP(93009, true, 11, Date.class)
      ;

      private final Class type;
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      /** {@inheritDoc} */
      @Override
      public Class getType() { return type; }

      /** {@inheritDoc} */
      @Override
      public int getMaxLength() { return maxLen; }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         // A positive resource id makes the label come from the ResourcePool. Zero or a negative
         // id falls back to the constant name, so most columns print as their raw name.
         return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
      }

      /** {@inheritDoc} */
      @Override
      public boolean isNullable() { return nullable; }

      /** {@inheritDoc} */
      @Override
      public int getResourceId() { return resourceId; }

   } // EOC COLUMN

   /** constructor */
   public GloSkslDeltaHistDO() { }

   @Column(name = "ALTERNATIV", precision = 0, length = 5, table = "SKSL_DELTA_HIST", nullable = false)
   private Integer alternativ;

   @Column(name = "BEDARF_ID", precision = 0, length = 19, table = "SKSL_DELTA_HIST", nullable = false)
   @Id
   private Long bedarfId;

   @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "SKSL_DELTA_HIST", nullable = false)
   @Id
   private Long chargeNr;

   @Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_DELTA_HIST", nullable = true)
   @Temporal(value = TemporalType.TIMESTAMP)
   private Date created;

   @Column(name = "KOMP_ART", precision = 0, length = 10, table = "SKSL_DELTA_HIST", nullable = true)
   private Long kompArt;

   @Column(name = "KOMP_NAME", precision = 0, length = 50, table = "SKSL_DELTA_HIST", nullable = true)
   private String kompName;

   @Column(name = "KOMPONENTE_ID", precision = 0, length = 10, table = "SKSL_DELTA_HIST", nullable = false)
   private Long komponenteId;

   @Column(name = "KOMP_SKSL_STG", precision = 3, length = 11, table = "SKSL_DELTA_HIST", nullable = true)
   @Temporal(value = TemporalType.TIMESTAMP)
   private Date kompSkslStg;

   @Column(name = "KOMP_STK_VERS", precision = 0, length = 5, table = "SKSL_DELTA_HIST", nullable = false)
   private Integer kompStkVers;

   /**
    * Precision 4 with length 16. The same two numbers are passed to testFormat in setMe, so change
    * both together.
    */
   @Column(name = "ME", precision = 4, length = 16, table = "SKSL_DELTA_HIST", nullable = false)
   private Double me;

   @Column(name = "MEH", precision = 0, length = 10, table = "SKSL_DELTA_HIST", nullable = false)
   private Long meh;

   @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "SKSL_DELTA_HIST", nullable = false)
   @Id
   private Long objectId;

   @Column(name = "POSITION_NR", precision = 0, length = 10, table = "SKSL_DELTA_HIST", nullable = false)
   @Id
   private Long positionNr;

   @Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_DELTA_HIST", nullable = true)
   @Temporal(value = TemporalType.TIMESTAMP)
   private Date stamp;

   @Column(name = "TOKEN_ID", precision = 0, length = 19, table = "SKSL_DELTA_HIST", nullable = true)
   private Long tokenId;

   @Column(name = "TXT_CODE", precision = 0, length = 10, table = "SKSL_DELTA_HIST", nullable = true)
   private Long txtCode;

   @Column(name = "USER_ID", precision = 0, length = 19, table = "SKSL_DELTA_HIST", nullable = false)
   private Long userId;

   @Column(name = "WA_NR", precision = 0, length = 19, table = "SKSL_DELTA_HIST", nullable = false)
   @Id
   private Long waNr;

   @Column(name = "WERK_ID", precision = 0, length = 19, table = "SKSL_DELTA_HIST", nullable = false)
   @Id
   private Long werkId;

   /**
    * Stored as an Integer (1 or 0) although the API exposes Boolean. The other Boolean-style
    * fields below follow the same rule.
    */
   @Column(name = "MATERIAL_RSV", precision = 0, length = 1, table = "SKSL_DELTA_HIST", nullable = false)
   private Integer materialRsv;

   @Column(name = "ERZEUGNIS_FLAG", precision = 0, length = 1, table = "SKSL_DELTA_HIST", nullable = true)
   private String erzeugnisFlag;

   @Column(name = "RESERV_ITEM", precision = 0, length = 20, table = "SKSL_DELTA_HIST", nullable = true)
   private String reservItem;

   @Column(name = "AS_NR", precision = 0, length = 5, table = "SKSL_DELTA_HIST", nullable = true)
   private Integer asNr;

   @Column(name = "AVO", precision = 0, length = 10, table = "SKSL_DELTA_HIST", nullable = true)
   private Integer avo;

   @Column(name = "REPAIR_ALLOWED", precision = 0, length = 1, table = "SKSL_DELTA_HIST", nullable = true)
   private Integer repairAllowed;

   @Column(name = "REPLACE_ALLOWED", precision = 0, length = 1, table = "SKSL_DELTA_HIST", nullable = true)
   private Integer replaceAllowed;

   @Column(name = "REPAIR_MAX_COUNT", precision = 0, length = 9, table = "SKSL_DELTA_HIST", nullable = true)
   private Integer repairMaxCount;

   @Column(name = "FAILURE_SCRAP_ENABLE", precision = 0, length = 1, table = "SKSL_DELTA_HIST", nullable = true)
   private Integer failureScrapEnable;

   @Column(name = "ALTIV_PROB", precision = 0, length = 5, table = "SKSL_DELTA_HIST", nullable = true)
   private Integer altivProb;

   @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "SKSL_DELTA_HIST", nullable = true)
   private Integer hasAttributes;

   /**
    * changeStamp is part of the key. Two history rows for the same business key differ only by
    * this stamp, so every recorded change is its own row.
    */
   @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SKSL_DELTA_HIST", nullable = false)
   @Id
   @Temporal(value = TemporalType.TIMESTAMP)
   private Date changeStamp;

   @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SKSL_DELTA_HIST", nullable = false)
   private Long changeUserId;

   @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SKSL_DELTA_HIST", nullable = true)
   private String changeComment;

   @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SKSL_DELTA_HIST", nullable = true)
   @Temporal(value = TemporalType.TIMESTAMP)
   private Date deletedStamp;

   /**
    * Get method for alternativ
    * @return the alternativ from object
    */
   public Integer getAlternativ() { return alternativ; }

   /**
    * Set method for alternativ
    * @param aValue - the alternativ to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setAlternativ(Integer aValue) {
      // The format check runs before the assignment. If it throws, the field keeps its previous
      // value. The second argument is the nullable flag and mirrors the @Column setting.
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "ALTERNATIV", 5, 0, false);
      alternativ = aValue;
      return this;
   }

   /**
    * Get method for bedarfId
    * @return the bedarfId from object
    */
   public Long getBedarfId() { return bedarfId; }

   /**
    * Set method for bedarfId
    * @param aValue - the bedarfId to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setBedarfId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "BEDARF_ID", 19, 0, false);
      bedarfId = aValue;
      return this;
   }

   /**
    * Get method for chargeNr
    * @return the chargeNr from object
    */
   public Long getChargeNr() { return chargeNr; }

   /**
    * Set method for chargeNr
    * @param aValue - the chargeNr to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setChargeNr(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "CHARGE_NR", 19, 0, false);
      chargeNr = aValue;
      return this;
   }

   /**
    * Get method for created
    * @return the created from object
    */
   public Date getCreated() {
      // Returns a copy, so a caller changing the returned Date cannot alter this object. Every
      // Date getter here does the same.
      return created != null ? new Date(created.getTime()) : null;
   }

   /**
    * Set method for created
    * @param aValue - the created to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "CREATED", 11, 3, false);
      // Stores a copy of the argument, so later changes to the caller's Date do not reach this
      // object. Null stays null.
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get method for kompArt
    * @return the kompArt from object
    */
   public Long getKompArt() { return kompArt; }

   /**
    * Set method for kompArt
    * @param aValue - the kompArt to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setKompArt(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "KOMP_ART", 10, 0, false);
      kompArt = aValue;
      return this;
   }

   /**
    * Get method for kompName
    * @return the kompName from object
    */
   public String getKompName() { return kompName; }

   /**
    * Set method for kompName
    * @param aValue - the kompName to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setKompName(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "KOMP_NAME", 50, 0, false);
      kompName = aValue;
      return this;
   }

   /**
    * Get method for komponenteId
    * @return the komponenteId from object
    */
   public Long getKomponenteId() { return komponenteId; }

   /**
    * Set method for komponenteId
    * @param aValue - the komponenteId to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setKomponenteId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "KOMPONENTE_ID", 10, 0, false);
      komponenteId = aValue;
      return this;
   }

   /**
    * Get method for kompSkslStg
    * @return the kompSkslStg from object
    */
   public Date getKompSkslStg() {
      return kompSkslStg != null ? new Date(kompSkslStg.getTime()) : null;
   }

   /**
    * Set method for kompSkslStg
    * @param aValue - the kompSkslStg to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setKompSkslStg(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "KOMP_SKSL_STG", 11, 3, false);
      kompSkslStg = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get method for kompStkVers
    * @return the kompStkVers from object
    */
   public Integer getKompStkVers() { return kompStkVers; }

   /**
    * Set method for kompStkVers
    * @param aValue - the kompStkVers to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setKompStkVers(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "KOMP_STK_VERS", 5, 0, false);
      kompStkVers = aValue;
      return this;
   }

   /**
    * Get method for me
    * @return the me from object
    */
   public Double getMe() { return me; }

   /**
    * Set method for me
    * @param aValue - the me to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setMe(Double aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "ME", 16, 4, false);
      me = aValue;
      return this;
   }

   /**
    * Get method for meh
    * @return the meh from object
    */
   public Long getMeh() { return meh; }

   /**
    * Set method for meh
    * @param aValue - the meh to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setMeh(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "MEH", 10, 0, false);
      meh = aValue;
      return this;
   }

   /**
    * Get method for objectId
    * @return the objectId from object
    */
   public Long getObjectId() { return objectId; }

   /**
    * Set method for objectId
    * @param aValue - the objectId to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setObjectId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "OBJECT_ID", 19, 0, false);
      objectId = aValue;
      return this;
   }

   /**
    * Get method for positionNr
    * @return the positionNr from object
    */
   public Long getPositionNr() { return positionNr; }

   /**
    * Set method for positionNr
    * @param aValue - the positionNr to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setPositionNr(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "POSITION_NR", 10, 0, false);
      positionNr = aValue;
      return this;
   }

   /**
    * Get method for stamp
    * @return the stamp from object
    */
   public Date getStamp() {
      return stamp != null ? new Date(stamp.getTime()) : null;
   }

   /**
    * Set method for stamp
    * @param aValue - the stamp to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "STAMP", 11, 3, false);
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get method for tokenId
    * @return the tokenId from object
    */
   public Long getTokenId() { return tokenId; }

   /**
    * Set method for tokenId
    * @param aValue - the tokenId to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setTokenId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "TOKEN_ID", 19, 0, false);
      tokenId = aValue;
      return this;
   }

   /**
    * Get method for txtCode
    * @return the txtCode from object
    */
   public Long getTxtCode() { return txtCode; }

   /**
    * Set method for txtCode
    * @param aValue - the txtCode to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setTxtCode(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "TXT_CODE", 10, 0, false);
      txtCode = aValue;
      return this;
   }

   /**
    * Get method for userId
    * @return the userId from object
    */
   public Long getUserId() { return userId; }

   /**
    * Set method for userId
    * @param aValue - the userId to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "USER_ID", 19, 0, false);
      userId = aValue;
      return this;
   }

   /**
    * Get method for waNr
    * @return the waNr from object
    */
   public Long getWaNr() { return waNr; }

   /**
    * Set method for waNr
    * @param aValue - the waNr to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setWaNr(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "WA_NR", 19, 0, false);
      waNr = aValue;
      return this;
   }

   /**
    * Get method for werkId
    * @return the werkId from object
    */
   public Long getWerkId() { return werkId; }

   /**
    * Set method for werkId
    * @param aValue - the werkId to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setWerkId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "WERK_ID", 19, 0, false);
      werkId = aValue;
      return this;
   }

   /**
    * Get method for materialRsv
    * @return the materialRsv from object
    */
   public Boolean isMaterialRsv() {
      // The Integer goes through String.valueOf before parsing. A null field therefore reaches the
      // parser as the text "null", and 1 or 0 as "1" or "0".
      return ValueParser.format(Boolean.class, String.valueOf(materialRsv));
   }

   /**
    * Set method for materialRsv
    * @param aValue - the materialRsv to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setMaterialRsv(Boolean aValue) {
      // Null skips the format check and is stored as null. Only a non-null value is turned into 1
      // or 0 and checked.
      Integer temp = null;
      if (aValue != null) {
         // true becomes 1 and false becomes 0, matching the one-digit length passed to testFormat.
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat(temp, false, "SKSL_DELTA_HIST", "MATERIAL_RSV", 1, 0, false);
      }
      materialRsv = temp;
      return this;
   }

   /**
    * Get method for erzeugnisFlag
    * @return the erzeugnisFlag from object
    */
   public String getErzeugnisFlag() { return erzeugnisFlag; }

   /**
    * Set method for erzeugnisFlag
    * @param aValue - the erzeugnisFlag to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setErzeugnisFlag(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "ERZEUGNIS_FLAG", 1, 0, false);
      erzeugnisFlag = aValue;
      return this;
   }

   /**
    * Get method for reservItem
    * @return the reservItem from object
    */
   public String getReservItem() { return reservItem; }

   /**
    * Set method for reservItem
    * @param aValue - the reservItem to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setReservItem(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "RESERV_ITEM", 20, 0, false);
      reservItem = aValue;
      return this;
   }

   /**
    * Get method for asNr
    * @return the asNr from object
    */
   public Integer getAsNr() { return asNr; }

   /**
    * Set method for asNr
    * @param aValue - the asNr to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setAsNr(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "AS_NR", 5, 0, false);
      asNr = aValue;
      return this;
   }

   /**
    * Get method for avo
    * @return the avo from object
    */
   public Integer getAvo() { return avo; }

   /**
    * Set method for avo
    * @param aValue - the avo to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setAvo(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "AVO", 10, 0, false);
      avo = aValue;
      return this;
   }

   /**
    * Get method for repairAllowed
    * @return the repairAllowed from object
    */
   public Boolean isRepairAllowed() {
      return ValueParser.format(Boolean.class, String.valueOf(repairAllowed));
   }

   /**
    * Set method for repairAllowed
    * @param aValue - the repairAllowed to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setRepairAllowed(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue.booleanValue() ? 1 : 0;
         // Nullable is true here, unlike setMaterialRsv, matching the column definition.
         DataObjectUtility.testFormat(temp, true, "SKSL_DELTA_HIST", "REPAIR_ALLOWED", 1, 0, false);
      }
      repairAllowed = temp;
      return this;
   }

   /**
    * Get method for replaceAllowed
    * @return the replaceAllowed from object
    */
   public Boolean isReplaceAllowed() {
      return ValueParser.format(Boolean.class, String.valueOf(replaceAllowed));
   }

   /**
    * Set method for replaceAllowed
    * @param aValue - the replaceAllowed to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setReplaceAllowed(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "SKSL_DELTA_HIST", "REPLACE_ALLOWED", 1, 0, false);
      }
      replaceAllowed = temp;
      return this;
   }

   /**
    * Get method for repairMaxCount
    * @return the repairMaxCount from object
    */
   public Integer getRepairMaxCount() { return repairMaxCount; }

   /**
    * Set method for repairMaxCount
    * @param aValue - the repairMaxCount to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setRepairMaxCount(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "REPAIR_MAX_COUNT", 9, 0, false);
      repairMaxCount = aValue;
      return this;
   }

   /**
    * Get method for failureScrapEnable
    * @return the failureScrapEnable from object
    */
   public Boolean isFailureScrapEnable() {
      return ValueParser.format(Boolean.class, String.valueOf(failureScrapEnable));
   }

   /**
    * Set method for failureScrapEnable
    * @param aValue - the failureScrapEnable to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setFailureScrapEnable(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "SKSL_DELTA_HIST", "FAILURE_SCRAP_ENABLE", 1, 0, false);
      }
      failureScrapEnable = temp;
      return this;
   }

   /**
    * Get method for altivProb
    * @return the altivProb from object
    */
   public Integer getAltivProb() { return altivProb; }

   /**
    * Set method for altivProb
    * @param aValue - the altivProb to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setAltivProb(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "ALTIV_PROB", 5, 0, false);
      altivProb = aValue;
      return this;
   }

   /**
    * Get method for hasAttributes
    * @return the hasAttributes from object
    */
   public Boolean isHasAttributes() {
      return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
   }

   /**
    * Set method for hasAttributes
    * @param aValue - the hasAttributes to set
    * @return this object for chaining
    */
   public GloSkslDeltaHistDO setHasAttributes(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "SKSL_DELTA_HIST", "HAS_ATTRIBUTES", 1, 0, false);
      }
      hasAttributes = temp;
      return this;
   }

   /**
    * Get method for changeStamp
    * @return the changeStamp from object
    */
   @Override
   public Date getChangeStamp() {
      // This getter and the other change-tracking accessors override HistoryDataObject. Their
      // signatures must stay as the interface declares them.
      return changeStamp != null ? new Date(changeStamp.getTime()) : null;
   }

   /**
    * Set method for changeStamp
    * @param aValue - the changeStamp to set
    * @return this object for chaining
    */
   @Override
   public GloSkslDeltaHistDO setChangeStamp(Date aValue) {
      // Passes nullable false, matching the non-null key column.
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "CHANGE_STAMP", 11, 3, false);
      changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get method for changeUserId
    * @return the changeUserId from object
    */
   @Override
   public Long getChangeUserId() { return changeUserId; }

   /**
    * Set method for changeUserId
    * @param aValue - the changeUserId to set
    * @return this object for chaining
    */
   @Override
   public GloSkslDeltaHistDO setChangeUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA_HIST", "CHANGE_USER_ID", 20, 0, false);
      changeUserId = aValue;
      return this;
   }

   /**
    * Get method for changeComment
    * @return the changeComment from object
    */
   @Override
   public String getChangeComment() { return changeComment; }

   /**
    * Set method for changeComment
    * @param aValue - the changeComment to set
    * @return this object for chaining
    */
   @Override
   public GloSkslDeltaHistDO setChangeComment(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "CHANGE_COMMENT", 80, 0, false);
      changeComment = aValue;
      return this;
   }

   /**
    * Get method for deletedStamp
    * @return the deletedStamp from object
    */
   public Date getDeletedStamp() {
      return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
   }

   /**
    * Set method for deletedStamp
    * @param aValue - the deletedStamp to set
    * @return this object for chaining
    */
   @Override
   public GloSkslDeltaHistDO setDeletedStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "SKSL_DELTA_HIST", "DELETED_STAMP", 11, 3, false);
      deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /** {@inheritDoc} */
   @Override
   public boolean equals(Object aObject) {
      // Compares only the seven key fields. Two objects with the same key but different data
      // columns are equal.
      if (this == aObject) { return true; }
      if (aObject == null) { return false; }
      // Uses an exact class match, so a subclass instance is never equal to a plain instance.
      if (getClass() != aObject.getClass()) { return false; }
      final GloSkslDeltaHistDO other = (GloSkslDeltaHistDO) aObject;
      // Null-safe: two null key fields count as equal here. hashCode, by contrast, throws for
      // them.
      if (bedarfId == null) {
         if (other.bedarfId != null) { return false; }
      } else if (!bedarfId.equals(other.bedarfId)) { return false; }
      if (chargeNr == null) {
         if (other.chargeNr != null) { return false; }
      } else if (!chargeNr.equals(other.chargeNr)) { return false; }
      if (objectId == null) {
         if (other.objectId != null) { return false; }
      } else if (!objectId.equals(other.objectId)) { return false; }
      if (positionNr == null) {
         if (other.positionNr != null) { return false; }
      } else if (!positionNr.equals(other.positionNr)) { return false; }
      if (waNr == null) {
         if (other.waNr != null) { return false; }
      } else if (!waNr.equals(other.waNr)) { return false; }
      if (werkId == null) {
         if (other.werkId != null) { return false; }
      } else if (!werkId.equals(other.werkId)) { return false; }
      if (changeStamp == null) {
         if (other.changeStamp != null) { return false; }
      } else if (!changeStamp.equals(other.changeStamp)) { return false; }
      return true;
   }

   /**
    * Get hashCode based on the identifier fields
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      // Uses the usual 31-based combination over the key fields in equals order. For example, with
      // key values a and b only, the result would be 31 * (31 * 1 + a) + b. Reordering the fields
      // changes every hash.
      int hashCode = 1;
      int PRIME = 31;
      if (bedarfId == null) {
         // All seven key fields must be set before hashCode is called. An object with any null key
         // field cannot be placed in a hash-based collection; the call throws
         // IllegalStateException instead.
         throw new IllegalStateException("Identifier bedarfId is null!");
      }
      hashCode = PRIME * hashCode + bedarfId.hashCode();
      if (chargeNr == null) {
         throw new IllegalStateException("Identifier chargeNr is null!");
      }
      hashCode = PRIME * hashCode + chargeNr.hashCode();
      if (objectId == null) {
         throw new IllegalStateException("Identifier objectId is null!");
      }
      hashCode = PRIME * hashCode + objectId.hashCode();
      if (positionNr == null) {
         throw new IllegalStateException("Identifier positionNr is null!");
      }
      hashCode = PRIME * hashCode + positionNr.hashCode();
      if (waNr == null) {
         throw new IllegalStateException("Identifier waNr is null!");
      }
      hashCode = PRIME * hashCode + waNr.hashCode();
      if (werkId == null) {
         throw new IllegalStateException("Identifier werkId is null!");
      }
      hashCode = PRIME * hashCode + werkId.hashCode();
      if (changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      // Date.hashCode depends on the millisecond value. Stamps that differ only in milliseconds
      // give different hashes, just as they are unequal in equals.
      hashCode = PRIME * hashCode + changeStamp.hashCode();
      return hashCode;
   }

   /**
    * {@inheritDoc}
    * Prints all field names with their values via
    * {@link #toString(boolean)} with trace enabled.
    */
   @Override
   public String toString() {
      // Always uses trace mode. Call toString(false) to get the other form.
      return toString(true);
   }

   /**
    * Prints all field names with their values.
    * @param trace - passed on to {@link DataObjectUtility}
    * @return the string representation of this object
    */
   public String toString(boolean trace) {
      // The text is built by DataObjectUtility from this object's fields. This class controls only
      // the trace flag.
      return DataObjectUtility.toString(this, trace);
   }

}

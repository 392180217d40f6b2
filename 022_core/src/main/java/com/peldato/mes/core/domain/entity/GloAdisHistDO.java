/*
 * Maps one row of table ADIS_HIST in schema GLO to a JPA entity holding a history record, keyed
 * jointly by OBJECT_ID and CHANGE_STAMP through the GloAdisHistDOBranchKey id class. Each column
 * has a private storage field and a getter and setter pair; every setter returns this so calls can
 * be chained. Plain-valued setters hand the value, nullable flag, length and precision to
 * DataObjectUtility.testFormat before assigning. Enum-valued and Boolean-valued columns are stored
 * as raw String or Integer flags and converted inside the accessors, and Date values are copied on
 * the way in and out. The nested COLUMN enum repeats the per-column metadata for code that works
 * with columns generically, and equals and hashCode look only at the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.releaseworkflow.State;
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

@Entity
@Table(name="ADIS_HIST", schema="GLO")
@IdClass(GloAdisHistDOBranchKey.class)
public class GloAdisHistDO implements Serializable , HistoryDataObject {

   @Transient
   private static final long serialVersionUID = -714896370L;

   /**
    * Describes each ADIS_HIST column through the ColumnInfo interface: accessor type, maximum
    * length, nullability and a resource id for a display label. Constant names equal the database
    * column names, so name() gives the column name. The listed type is the type the accessors
    * expose, not the storage type: ABC_STATUS is held in a String field but listed as
    * GloAdisDO.ABCSTATUS.
    */
   public static enum COLUMN implements ColumnInfo {
      /**
       * Constructor arguments come in this order: resource id, nullable, maximum length, accessor
       * type. A resource id of 0, as here, makes toString fall back to the constant name, so
       * ABC_STATUS prints as "ABC_STATUS".
       */
      ABC_STATUS(0, false, 1, GloAdisDO.ABCSTATUS.class),
      /**
       * ARTBEZ carries a positive resource id, as ARTIKEL, ARTIKEL_TYP, SAG_ARTIKEL and the four
       * history columns at the end do, so their toString text comes from ResourcePool rather than
       * from the constant name.
       */
      ARTBEZ(79789, false, 80, String.class),
      ARTGRP_ID(0, false, 10, Long.class),
      ARTIKEL(74802, false, 80, String.class),
      ARTIKEL_STATUS(0, false, 2, GloAdisDO.ARTIKELSTATUS.class),
      ARTIKEL_STATUS_COMMENT(0, true, 255, String.class),
      ARTIKEL_TYP(80202, true, 10, Long.class),
      ATTRIB1(0, true, 512, String.class),
      ATTRIB2(0, true, 512, String.class),
      ATTRIB3(0, true, 512, String.class),
      BESCHAFFUNGSART(0, true, 1, GloAdisDO.BESCHAFFUNGSART.class),
      BOX_CHECK_MODE(0, true, 2, Integer.class),
      /**
       * Listed as Boolean because isBulkGood and setBulkGood use Boolean, although the field is a
       * one-character String holding "J" or "N".
       */
      BULK_GOOD(0, true, 1, Boolean.class),
      CALC_KOSTEN(0, true, 10, Double.class),
      CALC_KOSTEN_BASIS(0, false, 10, Long.class),
      CLIENT_ID(0, false, 19, Long.class),
      COMPANY_ID(0, false, 19, Long.class),
      CREATED(0, false, 11, Date.class),
      CUST_ID(0, true, 19, Long.class),
      DEFAULT_LAGER_ID(0, true, 10, Long.class),
      DEFAULT_MAGRP_ID(0, true, 10, Long.class),
      DISPO_DELAY_TIME(0, true, 5, Integer.class),
      DISPOFENSTER(0, true, 19, Long.class),
      DISPO_MODE(0, true, 4, Integer.class),
      DISPONENT_ID(0, true, 19, Long.class),
      /**
       * Also listed as Boolean, but unlike BULK_GOOD the storage field is an Integer holding 1 or
       * 0; the COLUMN type alone does not reveal which flag encoding a column uses.
       */
      DISPO_REL(0, true, 1, Boolean.class),
      DO_KUNDENBED_CONSUME_PLANBED(0, true, 1, Integer.class),
      DO_SEK_BED_CONSUME_PLANBED(0, true, 1, Integer.class),
      DURCHLAUFZEIT(0, true, 15, Double.class),
      DYNAMIC_WO_QTY(0, true, 1, Integer.class),
      EDIT_USER_DATE(0, true, 11, Date.class),
      EDIT_USER_ID(0, true, 19, Long.class),
      ELEK_BEZ(0, false, 10, Long.class),
      ERZEUGNIS_FLAG(0, true, 1, Boolean.class),
      /**
       * The accessor type belongs to a different entity class, MlMslDefinitionDO; the stored value
       * is that enum's flag in a String field of length 2.
       */
      EXPIRATION_LEVEL(0, true, 2, MlMslDefinitionDO.MSLLEVEL.class),
      FRTG_STEUER_ID(0, false, 19, Long.class),
      HERST_FLG(0, true, 1, String.class),
      INFO(0, true, 40, String.class),
      INV_COMMENT(0, true, 255, String.class),
      INV_DATE(0, false, 11, Date.class),
      INV_START_DATE(0, true, 11, Date.class),
      IS_VARIANT(0, true, 1, Integer.class),
      KONSI_ZEITRAUM(0, true, 5, Integer.class),
      LAST_PROCESS_ID(0, true, 19, Long.class),
      LIEFERZEIT(0, true, 19, Long.class),
      MAT_ARTGRP_ID(0, true, 19, Long.class),
      MATERIALART_CODE(0, true, 19, Long.class),
      MEH(0, false, 10, Long.class),
      MEHRVERBRAUCH(0, true, 5, Double.class),
      MEHRVERBRAUCH_UNIT(0, true, 15, Double.class),
      ME_TE(0, false, 14, Double.class),
      MIN_BESTELLMENGE(0, true, 15, Double.class),
      M_INDEX(0, true, 20, String.class),
      MIN_LOSGROESSE(0, true, 10, Double.class),
      NUTZEN(0, false, 5, Integer.class),
      NUTZEN_FLG(0, false, 1, Boolean.class),
      OBJECT_ID(0, false, 19, Long.class),
      OBJECT_ID_MASTER(0, false, 19, Long.class),
      ORDERBOM_CHANGE_MODE(0, true, 1, Integer.class),
      PARTFORM_ID(0, true, 19, Long.class),
      PURDEPT_ID(0, true, 19, Long.class),
      QS_PRUEFUNG(0, true, 1, Integer.class),
      QS_PRUEFUNG_TXT_CODE(0, true, 10, Long.class),
      RETROGRAD(0, true, 1, Boolean.class),
      RICHTTEIL(0, true, 1, Boolean.class),
      ROUNDFAKTOR(0, true, 15, Double.class),
      RUEST_FLAG(0, true, 1, Boolean.class),
      SAG_ARTIKEL(80201, true, 80, String.class),
      SICH_BESTAND(0, true, 15, Double.class),
      SOAKTIME(0, true, 10, Long.class),
      STAMP(0, false, 11, Date.class),
      STK_LEVEL(0, true, 5, Integer.class),
      SUBORDER_GEN(0, true, 1, GloAdisDO.SUBORDERGEN.class),
      TE_STAND(0, true, 10, Long.class),
      TRANSFER_STATUS(0, true, 1, Integer.class),
      TR_STAND(0, true, 10, Long.class),
      USE_PLAN(0, true, 1, Integer.class),
      USE_PLAN_FUTURE_DAYS(0, true, 5, Integer.class),
      USE_PLAN_PAST_DAYS(0, true, 5, Integer.class),
      USER_ID(0, false, 12, String.class),
      VERFALLZEIT(0, true, 19, Long.class),
      VERGL_TYP(0, false, 10, Long.class),
      WEIGHT(0, true, 15, Double.class),
      WERK_ID(0, false, 19, Long.class),
      WF_PROCESS_ID(0, false, 19, Long.class),
      WF_RELEASED_DATE(0, true, 11, Date.class),
      /**
       * Listed as the workflow State type while the field stores the State flag as an Integer of
       * length 5.
       */
      WF_STATE(0, true, 5, State.class),
      ZEICHNR(0, true, 40, String.class),
      WO_OVERBOOK_UNIT(0, false, 5, Integer.class),
      WO_OVERBOOK_PERC(0, false, 5, Double.class),
      ARCHIV_STAMP(0, true, 14, Date.class),
      MSL_GROUP_ID(0, true, 19, Long.class),
      APS_TRANSFER(0, false, 1, Boolean.class),
      HAS_ATTRIBUTES(0, true, 1, Boolean.class),
      /**
       * The last four constants correspond to the HistoryDataObject accessors. CHANGE_USER_ID has
       * length 20, one more than the other Long id columns, which use 19.
       */
      CHANGE_STAMP(93007, false, 11, Date.class),
      CHANGE_USER_ID(81537, false, 20, Long.class),
      CHANGE_COMMENT(93008, true, 80, String.class),
      DELETED_STAMP(93009, true, 11, Date.class);
   
   
      private final int maxLen;
      
      private final boolean nullable;
      
      /**
       * A raw Class reference, matching the signature of ColumnInfo.getType.
       */
      private final Class type;
      
      /**
       * Zero means no label; toString tests for a value above zero before using ResourcePool.
       */
      private final int resourceId;
      
      
      /**
       * Parameter order differs from the order in which the fields are declared; constants have to
       * pass resource id first and type last.
       */
      COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         maxLen     = aMaxLen;
         nullable   = isNullable;
         type       = aType;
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
       * Resolves a display label at call time. ARTBEZ, with a positive id, returns whatever
       * ResourcePool.getInstance().getString yields for that id, while BULK_GOOD, with id 0,
       * returns "BULK_GOOD". Because the lookup runs on every call, the label follows the pool's
       * current content.
       */
      @Override
      public String toString() {
         if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
         }
         else {
            return name();
         }
      }

      @Override
      public boolean isNullable() {
         return nullable;
      }

      /**
       * Returns 0 for the unlabelled columns, so callers can test it the same way toString does.
       */
      @Override
      public int getResourceId() {
         return resourceId;
      }
   }
   

   
   /**
    * Stores the ABCSTATUS flag as a String; the getter and setter convert between this flag and
    * the enum.
    */
   @Column(name="ABC_STATUS", precision=0, length=1, table="ADIS_HIST", nullable=false)
   private String abcStatus;
   
   /**
    * Decodes the stored flag on every call through GloAdisDO.ABCSTATUS.getForFlag; nothing is
    * cached, so a value loaded by JPA is read as it stands.
    */
   public GloAdisDO.ABCSTATUS getAbcStatus() {
      return GloAdisDO.ABCSTATUS.getForFlag(abcStatus);
   }

   /**
    * A null argument clears the field, and UNDEF leaves the field exactly as it was. Any other
    * constant stores its flag. For example, setting a real status and then UNDEF keeps the first
    * status's flag. No testFormat call happens on this path.
    */
   public GloAdisHistDO setAbcStatus(GloAdisDO.ABCSTATUS aValue) {
      if (aValue == null) {
         abcStatus = null;
      }
      else if (aValue != GloAdisDO.ABCSTATUS.UNDEF) {
         abcStatus = aValue.getFlag();
      }
      return this;
   }
   /**
    * Declared not nullable with length 80; the setter passes the same false and 80 to testFormat.
    */
   @Column(name="ARTBEZ", precision=0, length=80, table="ADIS_HIST", nullable=false)
   private String artbez;
   
   public String getArtbez() {
      return artbez;
   }

   public GloAdisHistDO setArtbez(String aValue) {
      // The format check comes before the assignment, so if testFormat throws, the field keeps its
      // previous value and the object is not left holding the rejected one.
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "ARTBEZ", 80, 0, false);
      artbez = aValue;
      return this;
   }
   @Column(name="ARTGRP_ID", precision=0, length=10, table="ADIS_HIST", nullable=false)
   private Long artgrpId;
   
   public Long getArtgrpId() {
      return artgrpId;
   }

   public GloAdisHistDO setArtgrpId(Long aValue) {
      // Length 10, while other Long id columns such as CLIENT_ID use 19; the number passed here
      // tracks this column's own annotation.
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "ARTGRP_ID", 10, 0, false);
      artgrpId = aValue;
      return this;
   }
   @Column(name="ARTIKEL", precision=0, length=80, table="ADIS_HIST", nullable=false)
   private String artikel;
   
   public String getArtikel() {
      return artikel;
   }

   public GloAdisHistDO setArtikel(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "ARTIKEL", 80, 0, false);
      artikel = aValue;
      return this;
   }
   /**
    * Unlike abcStatus, this enum flag is stored as an Integer, so ARTIKELSTATUS.getFlag and
    * getForFlag work with Integer values.
    */
   @Column(name="ARTIKEL_STATUS", precision=0, length=2, table="ADIS_HIST", nullable=false)
   private Integer artikelStatus;
   
   public GloAdisDO.ARTIKELSTATUS getArtikelStatus() {
      return GloAdisDO.ARTIKELSTATUS.getForFlag(artikelStatus);
   }

   /**
    * Follows the same three-way rule as setAbcStatus: null clears, UNDEF is ignored and keeps the
    * old value, anything else stores its flag.
    */
   public GloAdisHistDO setArtikelStatus(GloAdisDO.ARTIKELSTATUS aValue) {
      if (aValue == null) {
         artikelStatus = null;
      }
      else if (aValue != GloAdisDO.ARTIKELSTATUS.UNDEF) {
         artikelStatus = aValue.getFlag();
      }
      return this;
   }
   @Column(name="ARTIKEL_STATUS_COMMENT", precision=0, length=255, table="ADIS_HIST", nullable=true)
   private String artikelStatusComment;
   
   public String getArtikelStatusComment() {
      return artikelStatusComment;
   }

   public GloAdisHistDO setArtikelStatusComment(String aValue) {
      // Nullable true here, so testFormat is told a null comment is allowed for this column.
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "ARTIKEL_STATUS_COMMENT", 255, 0, false);
      artikelStatusComment = aValue;
      return this;
   }
   @Column(name="ARTIKEL_TYP", precision=0, length=10, table="ADIS_HIST", nullable=true)
   private Long artikelTyp;
   
   public Long getArtikelTyp() {
      return artikelTyp;
   }

   public GloAdisHistDO setArtikelTyp(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "ARTIKEL_TYP", 10, 0, false);
      artikelTyp = aValue;
      return this;
   }
   /**
    * ATTRIB1, ATTRIB2 and ATTRIB3 share the same shape: nullable String columns of length 512, the
    * longest text columns in this table.
    */
   @Column(name="ATTRIB1", precision=0, length=512, table="ADIS_HIST", nullable=true)
   private String attrib1;
   
   public String getAttrib1() {
      return attrib1;
   }

   public GloAdisHistDO setAttrib1(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "ATTRIB1", 512, 0, false);
      attrib1 = aValue;
      return this;
   }
   @Column(name="ATTRIB2", precision=0, length=512, table="ADIS_HIST", nullable=true)
   private String attrib2;
   
   public String getAttrib2() {
      return attrib2;
   }

   public GloAdisHistDO setAttrib2(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "ATTRIB2", 512, 0, false);
      attrib2 = aValue;
      return this;
   }
   @Column(name="ATTRIB3", precision=0, length=512, table="ADIS_HIST", nullable=true)
   private String attrib3;
   
   public String getAttrib3() {
      return attrib3;
   }

   public GloAdisHistDO setAttrib3(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "ATTRIB3", 512, 0, false);
      attrib3 = aValue;
      return this;
   }
   /**
    * Another Integer-backed enum flag; setBeschaffungsart uses the same null, UNDEF and flag rule
    * as the other enum setters.
    */
   @Column(name="BESCHAFFUNGSART", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer beschaffungsart;
   
   public GloAdisDO.BESCHAFFUNGSART getBeschaffungsart() {
      return GloAdisDO.BESCHAFFUNGSART.getForFlag(beschaffungsart);
   }

   public GloAdisHistDO setBeschaffungsart(GloAdisDO.BESCHAFFUNGSART aValue) {
      if (aValue == null) {
         beschaffungsart = null;
      }
      else if (aValue != GloAdisDO.BESCHAFFUNGSART.UNDEF) {
         beschaffungsart = aValue.getFlag();
      }
      return this;
   }
   @Column(name="BOX_CHECK_MODE", precision=0, length=2, table="ADIS_HIST", nullable=true)
   private Integer boxCheckMode;
   
   public Integer getBoxCheckMode() {
      return boxCheckMode;
   }

   public GloAdisHistDO setBoxCheckMode(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "BOX_CHECK_MODE", 2, 0, false);
      boxCheckMode = aValue;
      return this;
   }
   /**
    * Holds "J" for true and "N" for false as written by setBulkGood, or null.
    */
   @Column(name="BULK_GOOD", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private String bulkGood;
   
   /**
    * String.valueOf turns a null field into the text "null", so for values written by the setter
    * ValueParser.format receives "J", "N" or "null" and produces the Boolean returned here.
    */
   public Boolean isBulkGood() {
      return ValueParser.format(Boolean.class, String.valueOf(bulkGood));
   }

   public GloAdisHistDO setBulkGood(Boolean aValue) {
      // Starting from null means a null argument clears the column instead of being converted.
      String temp = null;
      if (aValue != null) {
         temp = aValue ? "J" : "N";
         // The check runs only for a non-null value; a null argument is stored without calling
         // testFormat. Both "J" and "N" are one character, matching length 1.
         DataObjectUtility.testFormat(temp, true, "ADIS_HIST", "BULK_GOOD", 1, 0, false);
      }
      bulkGood = temp;
      return this;
   }
   /**
    * Declared with length 10 and precision 3, and the setter passes the same two numbers to
    * testFormat.
    */
   @Column(name="CALC_KOSTEN", precision=3, length=10, table="ADIS_HIST", nullable=true)
   private Double calcKosten;
   
   public Double getCalcKosten() {
      return calcKosten;
   }

   public GloAdisHistDO setCalcKosten(Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "CALC_KOSTEN", 10, 3, false);
      calcKosten = aValue;
      return this;
   }
   @Column(name="CALC_KOSTEN_BASIS", precision=0, length=10, table="ADIS_HIST", nullable=false)
   private Long calcKostenBasis;
   
   public Long getCalcKostenBasis() {
      return calcKostenBasis;
   }

   public GloAdisHistDO setCalcKostenBasis(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "CALC_KOSTEN_BASIS", 10, 0, false);
      calcKostenBasis = aValue;
      return this;
   }
   /**
    * Length 19 matches the digit count of Long.MAX_VALUE, 9223372036854775807, so any non-negative
    * Long fits the declared width; COMPANY_ID and the other 19-wide ids follow the same pattern.
    */
   @Column(name="CLIENT_ID", precision=0, length=19, table="ADIS_HIST", nullable=false)
   private Long clientId;
   
   public Long getClientId() {
      return clientId;
   }

   public GloAdisHistDO setClientId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "CLIENT_ID", 19, 0, false);
      clientId = aValue;
      return this;
   }
   @Column(name="COMPANY_ID", precision=0, length=19, table="ADIS_HIST", nullable=false)
   private Long companyId;
   
   public Long getCompanyId() {
      return companyId;
   }

   public GloAdisHistDO setCompanyId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "COMPANY_ID", 19, 0, false);
      companyId = aValue;
      return this;
   }
   @Column(name="CREATED", precision=3, length=11, table="ADIS_HIST", nullable=false)
   @Temporal( TemporalType.TIMESTAMP)
   private Date created;
   
   /**
    * Hands out a fresh Date with the same millisecond value, so a caller who mutates the returned
    * object does not change this entity; a null field stays null.
    */
   public Date getCreated() {
      return (created != null) ? new Date(created.getTime()) : null;
   }

   public GloAdisHistDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "CREATED", 11, 3, false);
      // Stores a copy rather than the caller's object for the same reason: later changes to the
      // argument must not reach the persisted field.
      created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }
   @Column(name="CUST_ID", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long custId;
   
   public Long getCustId() {
      return custId;
   }

   public GloAdisHistDO setCustId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "CUST_ID", 19, 0, false);
      custId = aValue;
      return this;
   }
   @Column(name="DEFAULT_LAGER_ID", precision=0, length=10, table="ADIS_HIST", nullable=true)
   private Long defaultLagerId;
   
   public Long getDefaultLagerId() {
      return defaultLagerId;
   }

   public GloAdisHistDO setDefaultLagerId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DEFAULT_LAGER_ID", 10, 0, false);
      defaultLagerId = aValue;
      return this;
   }
   @Column(name="DEFAULT_MAGRP_ID", precision=0, length=10, table="ADIS_HIST", nullable=true)
   private Long defaultMagrpId;
   
   public Long getDefaultMagrpId() {
      return defaultMagrpId;
   }

   public GloAdisHistDO setDefaultMagrpId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DEFAULT_MAGRP_ID", 10, 0, false);
      defaultMagrpId = aValue;
      return this;
   }
   @Column(name="DISPO_DELAY_TIME", precision=0, length=5, table="ADIS_HIST", nullable=true)
   private Integer dispoDelayTime;
   
   public Integer getDispoDelayTime() {
      return dispoDelayTime;
   }

   public GloAdisHistDO setDispoDelayTime(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DISPO_DELAY_TIME", 5, 0, false);
      dispoDelayTime = aValue;
      return this;
   }
   @Column(name="DISPOFENSTER", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long dispofenster;
   
   public Long getDispofenster() {
      return dispofenster;
   }

   public GloAdisHistDO setDispofenster(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DISPOFENSTER", 19, 0, false);
      dispofenster = aValue;
      return this;
   }
   @Column(name="DISPO_MODE", precision=0, length=4, table="ADIS_HIST", nullable=true)
   private Integer dispoMode;
   
   public Integer getDispoMode() {
      return dispoMode;
   }

   public GloAdisHistDO setDispoMode(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DISPO_MODE", 4, 0, false);
      dispoMode = aValue;
      return this;
   }
   @Column(name="DISPONENT_ID", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long disponentId;
   
   public Long getDisponentId() {
      return disponentId;
   }

   public GloAdisHistDO setDisponentId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DISPONENT_ID", 19, 0, false);
      disponentId = aValue;
      return this;
   }
   /**
    * A Boolean exposed through an Integer field holding 1 for true and 0 for false, unlike the
    * "J"/"N" columns.
    */
   @Column(name="DISPO_REL", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer dispoRel;
   
   public Boolean isDispoRel() {
      // For values written by setDispoRel, ValueParser.format receives "1", "0" or "null".
      return ValueParser.format(Boolean.class, String.valueOf(dispoRel));
   }

   public GloAdisHistDO setDispoRel(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         // Integer.valueOf reuses cached instances for 0 and 1, so no new object is created per
         // call.
         temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
         DataObjectUtility.testFormat(temp, true, "ADIS_HIST", "DISPO_REL", 1, 0, false);
      }
      dispoRel = temp;
      return this;
   }
   @Column(name="DO_KUNDENBED_CONSUME_PLANBED", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer doKundenbedConsumePlanbed;
   
   public Integer getDoKundenbedConsumePlanbed() {
      return doKundenbedConsumePlanbed;
   }

   public GloAdisHistDO setDoKundenbedConsumePlanbed(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DO_KUNDENBED_CONSUME_PLANBED", 1, 0, false);
      doKundenbedConsumePlanbed = aValue;
      return this;
   }
   @Column(name="DO_SEK_BED_CONSUME_PLANBED", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer doSekBedConsumePlanbed;
   
   public Integer getDoSekBedConsumePlanbed() {
      return doSekBedConsumePlanbed;
   }

   public GloAdisHistDO setDoSekBedConsumePlanbed(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DO_SEK_BED_CONSUME_PLANBED", 1, 0, false);
      doSekBedConsumePlanbed = aValue;
      return this;
   }
   @Column(name="DURCHLAUFZEIT", precision=3, length=15, table="ADIS_HIST", nullable=true)
   private Double durchlaufzeit;
   
   public Double getDurchlaufzeit() {
      return durchlaufzeit;
   }

   public GloAdisHistDO setDurchlaufzeit(Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DURCHLAUFZEIT", 15, 3, false);
      durchlaufzeit = aValue;
      return this;
   }
   @Column(name="DYNAMIC_WO_QTY", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer dynamicWoQty;
   
   public Integer getDynamicWoQty() {
      return dynamicWoQty;
   }

   public GloAdisHistDO setDynamicWoQty(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DYNAMIC_WO_QTY", 1, 0, false);
      dynamicWoQty = aValue;
      return this;
   }
   @Column(name="EDIT_USER_DATE", precision=3, length=11, table="ADIS_HIST", nullable=true)
   @Temporal( TemporalType.TIMESTAMP)
   private Date editUserDate;
   
   public Date getEditUserDate() {
      return (editUserDate != null) ? new Date(editUserDate.getTime()) : null;
   }

   public GloAdisHistDO setEditUserDate(Date aValue) {
      // testFormat gets the caller's Date before it is copied; the copy then becomes the stored
      // value.
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "EDIT_USER_DATE", 11, 3, false);
      editUserDate = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }
   @Column(name="EDIT_USER_ID", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long editUserId;
   
   public Long getEditUserId() {
      return editUserId;
   }

   public GloAdisHistDO setEditUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "EDIT_USER_ID", 19, 0, false);
      editUserId = aValue;
      return this;
   }
   @Column(name="ELEK_BEZ", precision=0, length=10, table="ADIS_HIST", nullable=false)
   private Long elekBez;
   
   public Long getElekBez() {
      return elekBez;
   }

   public GloAdisHistDO setElekBez(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "ELEK_BEZ", 10, 0, false);
      elekBez = aValue;
      return this;
   }
   /**
    * One more Boolean column encoded as "J"/"N" in a String field; the getter and setter match
    * isBulkGood and setBulkGood.
    */
   @Column(name="ERZEUGNIS_FLAG", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private String erzeugnisFlag;
   
   public Boolean isErzeugnisFlag() {
      return ValueParser.format(Boolean.class, String.valueOf(erzeugnisFlag));
   }

   public GloAdisHistDO setErzeugnisFlag(Boolean aValue) {
      String temp = null;
      if (aValue != null) {
         temp = aValue ? "J" : "N";
         DataObjectUtility.testFormat(temp, true, "ADIS_HIST", "ERZEUGNIS_FLAG", 1, 0, false);
      }
      erzeugnisFlag = temp;
      return this;
   }
   /**
    * Holds the flag of MlMslDefinitionDO.MSLLEVEL as a String of up to two characters.
    */
   @Column(name="EXPIRATION_LEVEL", precision=0, length=2, table="ADIS_HIST", nullable=true)
   private String expirationLevel;
   
   public MlMslDefinitionDO.MSLLEVEL getExpirationLevel() {
      return MlMslDefinitionDO.MSLLEVEL.getForFlag(expirationLevel);
   }

   /**
    * Same rule as the GloAdisDO-based enum setters: null clears, MSLLEVEL.UNDEF keeps the current
    * value, other levels store their flag.
    */
   public GloAdisHistDO setExpirationLevel(MlMslDefinitionDO.MSLLEVEL aValue) {
      if (aValue == null) {
         expirationLevel = null;
      }
      else if (aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF) {
         expirationLevel = aValue.getFlag();
      }
      return this;
   }
   @Column(name="FRTG_STEUER_ID", precision=0, length=19, table="ADIS_HIST", nullable=false)
   private Long frtgSteuerId;
   
   public Long getFrtgSteuerId() {
      return frtgSteuerId;
   }

   public GloAdisHistDO setFrtgSteuerId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "FRTG_STEUER_ID", 19, 0, false);
      frtgSteuerId = aValue;
      return this;
   }
   /**
    * Although length 1 like the "J"/"N" columns, this one is exposed as a raw String with no
    * Boolean conversion, so callers get and pass the stored character directly.
    */
   @Column(name="HERST_FLG", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private String herstFlg;
   
   public String getHerstFlg() {
      return herstFlg;
   }

   public GloAdisHistDO setHerstFlg(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "HERST_FLG", 1, 0, false);
      herstFlg = aValue;
      return this;
   }
   @Column(name="INFO", precision=0, length=40, table="ADIS_HIST", nullable=true)
   private String info;
   
   public String getInfo() {
      return info;
   }

   public GloAdisHistDO setInfo(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "INFO", 40, 0, false);
      info = aValue;
      return this;
   }
   @Column(name="INV_COMMENT", precision=0, length=255, table="ADIS_HIST", nullable=true)
   private String invComment;
   
   public String getInvComment() {
      return invComment;
   }

   public GloAdisHistDO setInvComment(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "INV_COMMENT", 255, 0, false);
      invComment = aValue;
      return this;
   }
   /**
    * Not nullable, unlike the neighbouring INV_START_DATE; the flag passed to testFormat differs
    * accordingly.
    */
   @Column(name="INV_DATE", precision=3, length=11, table="ADIS_HIST", nullable=false)
   @Temporal( TemporalType.TIMESTAMP)
   private Date invDate;
   
   public Date getInvDate() {
      return (invDate != null) ? new Date(invDate.getTime()) : null;
   }

   public GloAdisHistDO setInvDate(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "INV_DATE", 11, 3, false);
      invDate = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }
   @Column(name="INV_START_DATE", precision=3, length=11, table="ADIS_HIST", nullable=true)
   @Temporal( TemporalType.TIMESTAMP)
   private Date invStartDate;
   
   public Date getInvStartDate() {
      return (invStartDate != null) ? new Date(invStartDate.getTime()) : null;
   }

   public GloAdisHistDO setInvStartDate(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "INV_START_DATE", 11, 3, false);
      invStartDate = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }
   /**
    * Despite its name this is exposed as a raw Integer through getIsVariant and setIsVariant, not
    * converted to Boolean.
    */
   @Column(name="IS_VARIANT", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer isVariant;
   
   public Integer getIsVariant() {
      return isVariant;
   }

   public GloAdisHistDO setIsVariant(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "IS_VARIANT", 1, 0, false);
      isVariant = aValue;
      return this;
   }
   @Column(name="KONSI_ZEITRAUM", precision=0, length=5, table="ADIS_HIST", nullable=true)
   private Integer konsiZeitraum;
   
   public Integer getKonsiZeitraum() {
      return konsiZeitraum;
   }

   public GloAdisHistDO setKonsiZeitraum(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "KONSI_ZEITRAUM", 5, 0, false);
      konsiZeitraum = aValue;
      return this;
   }
   @Column(name="LAST_PROCESS_ID", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long lastProcessId;
   
   public Long getLastProcessId() {
      return lastProcessId;
   }

   public GloAdisHistDO setLastProcessId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "LAST_PROCESS_ID", 19, 0, false);
      lastProcessId = aValue;
      return this;
   }
   @Column(name="LIEFERZEIT", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long lieferzeit;
   
   public Long getLieferzeit() {
      return lieferzeit;
   }

   public GloAdisHistDO setLieferzeit(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "LIEFERZEIT", 19, 0, false);
      lieferzeit = aValue;
      return this;
   }
   @Column(name="MAT_ARTGRP_ID", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long matArtgrpId;
   
   public Long getMatArtgrpId() {
      return matArtgrpId;
   }

   public GloAdisHistDO setMatArtgrpId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "MAT_ARTGRP_ID", 19, 0, false);
      matArtgrpId = aValue;
      return this;
   }
   @Column(name="MATERIALART_CODE", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long materialartCode;
   
   public Long getMaterialartCode() {
      return materialartCode;
   }

   public GloAdisHistDO setMaterialartCode(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "MATERIALART_CODE", 19, 0, false);
      materialartCode = aValue;
      return this;
   }
   @Column(name="MEH", precision=0, length=10, table="ADIS_HIST", nullable=false)
   private Long meh;
   
   public Long getMeh() {
      return meh;
   }

   public GloAdisHistDO setMeh(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "MEH", 10, 0, false);
      meh = aValue;
      return this;
   }
   /**
    * Length 5 with precision 2, the same pair as WO_OVERBOOK_PERC.
    */
   @Column(name="MEHRVERBRAUCH", precision=2, length=5, table="ADIS_HIST", nullable=true)
   private Double mehrverbrauch;
   
   public Double getMehrverbrauch() {
      return mehrverbrauch;
   }

   public GloAdisHistDO setMehrverbrauch(Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "MEHRVERBRAUCH", 5, 2, false);
      mehrverbrauch = aValue;
      return this;
   }
   @Column(name="MEHRVERBRAUCH_UNIT", precision=3, length=15, table="ADIS_HIST", nullable=true)
   private Double mehrverbrauchUnit;
   
   public Double getMehrverbrauchUnit() {
      return mehrverbrauchUnit;
   }

   public GloAdisHistDO setMehrverbrauchUnit(Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "MEHRVERBRAUCH_UNIT", 15, 3, false);
      mehrverbrauchUnit = aValue;
      return this;
   }
   /**
    * The widest precision in this class: length 14 with precision 4, both passed on to testFormat.
    */
   @Column(name="ME_TE", precision=4, length=14, table="ADIS_HIST", nullable=false)
   private Double meTe;
   
   public Double getMeTe() {
      return meTe;
   }

   public GloAdisHistDO setMeTe(Double aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "ME_TE", 14, 4, false);
      meTe = aValue;
      return this;
   }
   @Column(name="MIN_BESTELLMENGE", precision=3, length=15, table="ADIS_HIST", nullable=true)
   private Double minBestellmenge;
   
   public Double getMinBestellmenge() {
      return minBestellmenge;
   }

   public GloAdisHistDO setMinBestellmenge(Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "MIN_BESTELLMENGE", 15, 3, false);
      minBestellmenge = aValue;
      return this;
   }
   /**
    * The accessor names keep the capital M, getMIndex and setMIndex, which differs from the field
    * name mIndex.
    */
   @Column(name="M_INDEX", precision=0, length=20, table="ADIS_HIST", nullable=true)
   private String mIndex;
   
   public String getMIndex() {
      return mIndex;
   }

   public GloAdisHistDO setMIndex(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "M_INDEX", 20, 0, false);
      mIndex = aValue;
      return this;
   }
   @Column(name="MIN_LOSGROESSE", precision=2, length=10, table="ADIS_HIST", nullable=true)
   private Double minLosgroesse;
   
   public Double getMinLosgroesse() {
      return minLosgroesse;
   }

   public GloAdisHistDO setMinLosgroesse(Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "MIN_LOSGROESSE", 10, 2, false);
      minLosgroesse = aValue;
      return this;
   }
   @Column(name="NUTZEN", precision=0, length=5, table="ADIS_HIST", nullable=false)
   private Integer nutzen;
   
   public Integer getNutzen() {
      return nutzen;
   }

   public GloAdisHistDO setNutzen(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "NUTZEN", 5, 0, false);
      nutzen = aValue;
      return this;
   }
   /**
    * Not nullable and encoded as "J"/"N". As with the other Boolean setters, a null argument sets
    * the field to null and skips testFormat.
    */
   @Column(name="NUTZEN_FLG", precision=0, length=1, table="ADIS_HIST", nullable=false)
   private String nutzenFlg;
   
   public Boolean isNutzenFlg() {
      return ValueParser.format(Boolean.class, String.valueOf(nutzenFlg));
   }

   public GloAdisHistDO setNutzenFlg(Boolean aValue) {
      String temp = null;
      if (aValue != null) {
         temp = aValue ? "J" : "N";
         DataObjectUtility.testFormat(temp, false, "ADIS_HIST", "NUTZEN_FLG", 1, 0, false);
      }
      nutzenFlg = temp;
      return this;
   }
   /**
    * First half of the composite key; equals and hashCode read this field directly.
    */
   @Column(name="OBJECT_ID", precision=0, length=19, table="ADIS_HIST", nullable=false)
   @Id
   private Long objectId;
   
   public Long getObjectId() {
      return objectId;
   }

   /**
    * Changing the key after the object has been put into a HashSet or used as a HashMap key
    * changes its hashCode, so the collection can no longer find it.
    */
   public GloAdisHistDO setObjectId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "OBJECT_ID", 19, 0, false);
      objectId = aValue;
      return this;
   }
   /**
    * A separate, non-key Long column; it takes no part in equals or hashCode.
    */
   @Column(name="OBJECT_ID_MASTER", precision=0, length=19, table="ADIS_HIST", nullable=false)
   private Long objectIdMaster;
   
   public Long getObjectIdMaster() {
      return objectIdMaster;
   }

   public GloAdisHistDO setObjectIdMaster(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "OBJECT_ID_MASTER", 19, 0, false);
      objectIdMaster = aValue;
      return this;
   }
   @Column(name="ORDERBOM_CHANGE_MODE", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer orderbomChangeMode;
   
   public Integer getOrderbomChangeMode() {
      return orderbomChangeMode;
   }

   public GloAdisHistDO setOrderbomChangeMode(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "ORDERBOM_CHANGE_MODE", 1, 0, false);
      orderbomChangeMode = aValue;
      return this;
   }
   @Column(name="PARTFORM_ID", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long partformId;
   
   public Long getPartformId() {
      return partformId;
   }

   public GloAdisHistDO setPartformId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "PARTFORM_ID", 19, 0, false);
      partformId = aValue;
      return this;
   }
   @Column(name="PURDEPT_ID", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long purdeptId;
   
   public Long getPurdeptId() {
      return purdeptId;
   }

   public GloAdisHistDO setPurdeptId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "PURDEPT_ID", 19, 0, false);
      purdeptId = aValue;
      return this;
   }
   @Column(name="QS_PRUEFUNG", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer qsPruefung;
   
   public Integer getQsPruefung() {
      return qsPruefung;
   }

   public GloAdisHistDO setQsPruefung(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "QS_PRUEFUNG", 1, 0, false);
      qsPruefung = aValue;
      return this;
   }
   @Column(name="QS_PRUEFUNG_TXT_CODE", precision=0, length=10, table="ADIS_HIST", nullable=true)
   private Long qsPruefungTxtCode;
   
   public Long getQsPruefungTxtCode() {
      return qsPruefungTxtCode;
   }

   public GloAdisHistDO setQsPruefungTxtCode(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "QS_PRUEFUNG_TXT_CODE", 10, 0, false);
      qsPruefungTxtCode = aValue;
      return this;
   }
   /**
    * Integer-backed Boolean, 1 or 0, like DISPO_REL; RICHTTEIL below uses the same encoding.
    */
   @Column(name="RETROGRAD", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer retrograd;
   
   public Boolean isRetrograd() {
      return ValueParser.format(Boolean.class, String.valueOf(retrograd));
   }

   public GloAdisHistDO setRetrograd(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
         DataObjectUtility.testFormat(temp, true, "ADIS_HIST", "RETROGRAD", 1, 0, false);
      }
      retrograd = temp;
      return this;
   }
   @Column(name="RICHTTEIL", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer richtteil;
   
   public Boolean isRichtteil() {
      return ValueParser.format(Boolean.class, String.valueOf(richtteil));
   }

   public GloAdisHistDO setRichtteil(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
         DataObjectUtility.testFormat(temp, true, "ADIS_HIST", "RICHTTEIL", 1, 0, false);
      }
      richtteil = temp;
      return this;
   }
   @Column(name="ROUNDFAKTOR", precision=3, length=15, table="ADIS_HIST", nullable=true)
   private Double roundfaktor;
   
   public Double getRoundfaktor() {
      return roundfaktor;
   }

   public GloAdisHistDO setRoundfaktor(Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "ROUNDFAKTOR", 15, 3, false);
      roundfaktor = aValue;
      return this;
   }
   /**
    * Encoded as "J"/"N" in a String, like BULK_GOOD and ERZEUGNIS_FLAG.
    */
   @Column(name="RUEST_FLAG", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private String ruestFlag;
   
   public Boolean isRuestFlag() {
      return ValueParser.format(Boolean.class, String.valueOf(ruestFlag));
   }

   public GloAdisHistDO setRuestFlag(Boolean aValue) {
      String temp = null;
      if (aValue != null) {
         temp = aValue ? "J" : "N";
         DataObjectUtility.testFormat(temp, true, "ADIS_HIST", "RUEST_FLAG", 1, 0, false);
      }
      ruestFlag = temp;
      return this;
   }
   @Column(name="SAG_ARTIKEL", precision=0, length=80, table="ADIS_HIST", nullable=true)
   private String sagArtikel;
   
   public String getSagArtikel() {
      return sagArtikel;
   }

   public GloAdisHistDO setSagArtikel(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "SAG_ARTIKEL", 80, 0, false);
      sagArtikel = aValue;
      return this;
   }
   @Column(name="SICH_BESTAND", precision=3, length=15, table="ADIS_HIST", nullable=true)
   private Double sichBestand;
   
   public Double getSichBestand() {
      return sichBestand;
   }

   public GloAdisHistDO setSichBestand(Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "SICH_BESTAND", 15, 3, false);
      sichBestand = aValue;
      return this;
   }
   @Column(name="SOAKTIME", precision=0, length=10, table="ADIS_HIST", nullable=true)
   private Long soaktime;
   
   public Long getSoaktime() {
      return soaktime;
   }

   public GloAdisHistDO setSoaktime(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "SOAKTIME", 10, 0, false);
      soaktime = aValue;
      return this;
   }
   /**
    * A non-nullable timestamp column with length 11 and precision 3, the same numbers passed to
    * testFormat.
    */
   @Column(name="STAMP", precision=3, length=11, table="ADIS_HIST", nullable=false)
   @Temporal( TemporalType.TIMESTAMP)
   private Date stamp;
   
   public Date getStamp() {
      return (stamp != null) ? new Date(stamp.getTime()) : null;
   }

   public GloAdisHistDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "STAMP", 11, 3, false);
      stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }
   @Column(name="STK_LEVEL", precision=0, length=5, table="ADIS_HIST", nullable=true)
   private Integer stkLevel;
   
   public Integer getStkLevel() {
      return stkLevel;
   }

   public GloAdisHistDO setStkLevel(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "STK_LEVEL", 5, 0, false);
      stkLevel = aValue;
      return this;
   }
   /**
    * Integer-backed enum flag for GloAdisDO.SUBORDERGEN, with the same setter rule as the other
    * enum columns.
    */
   @Column(name="SUBORDER_GEN", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer suborderGen;
   
   public GloAdisDO.SUBORDERGEN getSuborderGen() {
      return GloAdisDO.SUBORDERGEN.getForFlag(suborderGen);
   }

   public GloAdisHistDO setSuborderGen(GloAdisDO.SUBORDERGEN aValue) {
      if (aValue == null) {
         suborderGen = null;
      }
      else if (aValue != GloAdisDO.SUBORDERGEN.UNDEF) {
         suborderGen = aValue.getFlag();
      }
      return this;
   }
   @Column(name="TE_STAND", precision=0, length=10, table="ADIS_HIST", nullable=true)
   private Long teStand;
   
   public Long getTeStand() {
      return teStand;
   }

   public GloAdisHistDO setTeStand(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "TE_STAND", 10, 0, false);
      teStand = aValue;
      return this;
   }
   @Column(name="TRANSFER_STATUS", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer transferStatus;
   
   public Integer getTransferStatus() {
      return transferStatus;
   }

   public GloAdisHistDO setTransferStatus(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "TRANSFER_STATUS", 1, 0, false);
      transferStatus = aValue;
      return this;
   }
   @Column(name="TR_STAND", precision=0, length=10, table="ADIS_HIST", nullable=true)
   private Long trStand;
   
   public Long getTrStand() {
      return trStand;
   }

   public GloAdisHistDO setTrStand(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "TR_STAND", 10, 0, false);
      trStand = aValue;
      return this;
   }
   @Column(name="USE_PLAN", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer usePlan;
   
   public Integer getUsePlan() {
      return usePlan;
   }

   public GloAdisHistDO setUsePlan(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "USE_PLAN", 1, 0, false);
      usePlan = aValue;
      return this;
   }
   @Column(name="USE_PLAN_FUTURE_DAYS", precision=0, length=5, table="ADIS_HIST", nullable=true)
   private Integer usePlanFutureDays;
   
   public Integer getUsePlanFutureDays() {
      return usePlanFutureDays;
   }

   public GloAdisHistDO setUsePlanFutureDays(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "USE_PLAN_FUTURE_DAYS", 5, 0, false);
      usePlanFutureDays = aValue;
      return this;
   }
   @Column(name="USE_PLAN_PAST_DAYS", precision=0, length=5, table="ADIS_HIST", nullable=true)
   private Integer usePlanPastDays;
   
   public Integer getUsePlanPastDays() {
      return usePlanPastDays;
   }

   public GloAdisHistDO setUsePlanPastDays(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "USE_PLAN_PAST_DAYS", 5, 0, false);
      usePlanPastDays = aValue;
      return this;
   }
   /**
    * A String of at most 12, separate from the Long CHANGE_USER_ID used by the history interface.
    */
   @Column(name="USER_ID", precision=0, length=12, table="ADIS_HIST", nullable=false)
   private String userId;
   
   public String getUserId() {
      return userId;
   }

   public GloAdisHistDO setUserId(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "USER_ID", 12, 0, false);
      userId = aValue;
      return this;
   }
   @Column(name="VERFALLZEIT", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long verfallzeit;
   
   public Long getVerfallzeit() {
      return verfallzeit;
   }

   public GloAdisHistDO setVerfallzeit(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "VERFALLZEIT", 19, 0, false);
      verfallzeit = aValue;
      return this;
   }
   @Column(name="VERGL_TYP", precision=0, length=10, table="ADIS_HIST", nullable=false)
   private Long verglTyp;
   
   public Long getVerglTyp() {
      return verglTyp;
   }

   public GloAdisHistDO setVerglTyp(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "VERGL_TYP", 10, 0, false);
      verglTyp = aValue;
      return this;
   }
   @Column(name="WEIGHT", precision=3, length=15, table="ADIS_HIST", nullable=true)
   private Double weight;
   
   public Double getWeight() {
      return weight;
   }

   public GloAdisHistDO setWeight(Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "WEIGHT", 15, 3, false);
      weight = aValue;
      return this;
   }
   @Column(name="WERK_ID", precision=0, length=19, table="ADIS_HIST", nullable=false)
   private Long werkId;
   
   public Long getWerkId() {
      return werkId;
   }

   public GloAdisHistDO setWerkId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "WERK_ID", 19, 0, false);
      werkId = aValue;
      return this;
   }
   @Column(name="WF_PROCESS_ID", precision=0, length=19, table="ADIS_HIST", nullable=false)
   private Long wfProcessId;
   
   public Long getWfProcessId() {
      return wfProcessId;
   }

   public GloAdisHistDO setWfProcessId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "WF_PROCESS_ID", 19, 0, false);
      wfProcessId = aValue;
      return this;
   }
   @Column(name="WF_RELEASED_DATE", precision=3, length=11, table="ADIS_HIST", nullable=true)
   @Temporal( TemporalType.TIMESTAMP)
   private Date wfReleasedDate;
   
   public Date getWfReleasedDate() {
      return (wfReleasedDate != null) ? new Date(wfReleasedDate.getTime()) : null;
   }

   public GloAdisHistDO setWfReleasedDate(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "WF_RELEASED_DATE", 11, 3, false);
      wfReleasedDate = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }
   /**
    * Stores the workflow State flag as an Integer; the enum type comes from the releaseworkflow
    * package, not from GloAdisDO.
    */
   @Column(name="WF_STATE", precision=0, length=5, table="ADIS_HIST", nullable=true)
   private Integer wfState;
   
   public State getWfState() {
      return State.getForFlag(wfState);
   }

   /**
    * null clears, State.UNDEF leaves the stored flag unchanged, and any other state stores its
    * flag.
    */
   public GloAdisHistDO setWfState(State aValue) {
      if (aValue == null) {
         wfState = null;
      }
      else if (aValue != State.UNDEF) {
         wfState = aValue.getFlag();
      }
      return this;
   }
   @Column(name="ZEICHNR", precision=0, length=40, table="ADIS_HIST", nullable=true)
   private String zeichnr;
   
   public String getZeichnr() {
      return zeichnr;
   }

   public GloAdisHistDO setZeichnr(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "ZEICHNR", 40, 0, false);
      zeichnr = aValue;
      return this;
   }
   /**
    * WO_OVERBOOK_UNIT and WO_OVERBOOK_PERC are both non-nullable; the percentage is a Double with
    * length 5 and precision 2.
    */
   @Column(name="WO_OVERBOOK_UNIT", precision=0, length=5, table="ADIS_HIST", nullable=false)
   private Integer woOverbookUnit;
   
   public Integer getWoOverbookUnit() {
      return woOverbookUnit;
   }

   public GloAdisHistDO setWoOverbookUnit(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "WO_OVERBOOK_UNIT", 5, 0, false);
      woOverbookUnit = aValue;
      return this;
   }
   @Column(name="WO_OVERBOOK_PERC", precision=2, length=5, table="ADIS_HIST", nullable=false)
   private Double woOverbookPerc;
   
   public Double getWoOverbookPerc() {
      return woOverbookPerc;
   }

   public GloAdisHistDO setWoOverbookPerc(Double aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "WO_OVERBOOK_PERC", 5, 2, false);
      woOverbookPerc = aValue;
      return this;
   }
   /**
    * Length 14 instead of 11, reflected both here and in the setter's testFormat call.
    */
   @Column(name="ARCHIV_STAMP", precision=3, length=14, table="ADIS_HIST", nullable=true)
   @Temporal( TemporalType.TIMESTAMP)
   private Date archivStamp;
   
   public Date getArchivStamp() {
      return (archivStamp != null) ? new Date(archivStamp.getTime()) : null;
   }

   public GloAdisHistDO setArchivStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "ARCHIV_STAMP", 14, 3, false);
      archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }
   @Column(name="MSL_GROUP_ID", precision=0, length=19, table="ADIS_HIST", nullable=true)
   private Long mslGroupId;
   
   public Long getMslGroupId() {
      return mslGroupId;
   }

   public GloAdisHistDO setMslGroupId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "MSL_GROUP_ID", 19, 0, false);
      mslGroupId = aValue;
      return this;
   }
   /**
    * Non-nullable Integer-backed Boolean; a null passed to setApsTransfer is stored as null
    * without testFormat.
    */
   @Column(name="APS_TRANSFER", precision=0, length=1, table="ADIS_HIST", nullable=false)
   private Integer apsTransfer;
   
   public Boolean isApsTransfer() {
      return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
   }

   public GloAdisHistDO setApsTransfer(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
         DataObjectUtility.testFormat(temp, false, "ADIS_HIST", "APS_TRANSFER", 1, 0, false);
      }
      apsTransfer = temp;
      return this;
   }
   /**
    * Nullable Integer-backed Boolean, read through isHasAttributes with the same "1", "0" or
    * "null" input to ValueParser.
    */
   @Column(name="HAS_ATTRIBUTES", precision=0, length=1, table="ADIS_HIST", nullable=true)
   private Integer hasAttributes;
   
   public Boolean isHasAttributes() {
      return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
   }

   public GloAdisHistDO setHasAttributes(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
         DataObjectUtility.testFormat(temp, true, "ADIS_HIST", "HAS_ATTRIBUTES", 1, 0, false);
      }
      hasAttributes = temp;
      return this;
   }
   /**
    * Second half of the composite key. Because the key is objectId plus this stamp, several
    * history rows may share one objectId as long as their change stamps differ.
    */
   @Column(name="CHANGE_STAMP", precision=3, length=11, table="ADIS_HIST", nullable=false)
   @Id
   @Temporal( TemporalType.TIMESTAMP)
   private Date changeStamp;
   
   /**
    * Implements the HistoryDataObject getter; it copies the Date like the other date getters.
    */
   @Override
   public Date getChangeStamp() {
      return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
   }

   @Override
   public GloAdisHistDO setChangeStamp(Date aValue) {
      // Not nullable, matching its role as part of the key; testFormat receives false for
      // nullability.
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "CHANGE_STAMP", 11, 3, false);
      changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }
   /**
    * The only Long column with length 20; the number appears in COLUMN, the annotation and the
    * setter.
    */
   @Column(name="CHANGE_USER_ID", precision=0, length=20, table="ADIS_HIST", nullable=false)
   private Long changeUserId;
   
   @Override
   public Long getChangeUserId() {
      return changeUserId;
   }

   @Override
   public GloAdisHistDO setChangeUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_HIST", "CHANGE_USER_ID", 20, 0, false);
      changeUserId = aValue;
      return this;
   }
   @Column(name="CHANGE_COMMENT", precision=0, length=80, table="ADIS_HIST", nullable=true)
   private String changeComment;
   
   /**
    * Implements the HistoryDataObject accessor; the value is a nullable String of length 80.
    */
   @Override
   public String getChangeComment() {
      return changeComment;
   }

   @Override
   public GloAdisHistDO setChangeComment(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "CHANGE_COMMENT", 80, 0, false);
      changeComment = aValue;
      return this;
   }
   /**
    * Nullable timestamp; setDeletedStamp implements a HistoryDataObject method and copies the Date
    * like the other date setters.
    */
   @Column(name="DELETED_STAMP", precision=3, length=11, table="ADIS_HIST", nullable=true)
   @Temporal( TemporalType.TIMESTAMP)
   private Date deletedStamp;
   
   public Date getDeletedStamp() {
      return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
   }

   @Override
   public GloAdisHistDO setDeletedStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "ADIS_HIST", "DELETED_STAMP", 11, 3, false);
      deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }


   
   /**
    * Compares only the key fields objectId and changeStamp, so two instances with the same key but
    * different column values are equal.
    */
   @Override
   public boolean equals(Object aObject) {
      
      if (this == aObject) {
         return true;}

      if (aObject == null) {
         return false;}

      // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
      // plain GloAdisHistDO.
      if (getClass() != aObject.getClass()) {
         return false;}

      GloAdisHistDO other = (GloAdisHistDO)aObject;

      // Two instances whose objectId are both null count as matching here; only a null on one side
      // and not the other makes them unequal.
      if (objectId == null) {
         if (other.objectId != null) {
            return false;
         }
      }
      else if (!objectId.equals(other.objectId)) {
         return false;
      }
      // Date.equals compares getTime values, so two stamps that differ by one millisecond make the
      // objects unequal.
      if (changeStamp == null) {
         if (other.changeStamp != null) {
            return false;
         }
      }
      else if (!changeStamp.equals(other.changeStamp)) {
         return false;
      }
      return true;
   }

   /**
    * Combines the two key hashes as 31 * (31 * 1 + objectId.hashCode()) + changeStamp.hashCode().
    * For example, objectId 5 hashes to 5, giving 36, then 36 * 31 = 1116, and a stamp whose
    * getTime is 1000 hashes to 1000, for a result of 2116.
    */
   @Override
   public int hashCode() {
      
      int hashCode = 1;
      final int PRIME = 31;

      if (objectId == null) {
         // Throws instead of hashing a partial key, so both key fields must be set before the
         // object goes into a hashed collection; equals, by contrast, accepts null keys.
         throw new IllegalStateException("Identifier objectId is null!");
      }
      else {
         
         hashCode = PRIME * hashCode + objectId.hashCode();
      }
      if (changeStamp == null) {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      else {
         
         hashCode = PRIME * hashCode + changeStamp.hashCode();
      }

      return hashCode;
   }

   @Override
   public String toString() {
      // Delegates with aTraceHierarchy set to true.
      return toString(true);
   }

   public String toString(boolean aTraceHierarchy) {
      // Builds the text in DataObjectUtility.toString, passing this entity and the caller's flag
      // unchanged.
      return DataObjectUtility.toString(this, aTraceHierarchy);
   }
}

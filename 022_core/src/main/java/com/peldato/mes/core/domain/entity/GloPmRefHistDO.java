/*
 * Maps one row of the GLO.PM_REF_HIST table as a JPA entity. Its identity is the pair pmId and
 * changeNo, declared through GloPmRefHistDOBranchKey. It also registers a native query that loads
 * all rows of one pm_id, newest change number first. Each setter runs DataObjectUtility.testFormat
 * with the column's nullability, length and precision before storing the value, and returns this
 * so calls can be chained. Date values are copied on the way in and out. Two 0/1 integer columns
 * are exposed as Booleans and the source flag as a GloPmRefDO.SOURCE, while the nested COLUMN enum
 * restates the column metadata for generic code.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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
 * Native SQL is sent to the database as written, so the schema-qualified table name and the column
 * names here must match the database itself; the single positional parameter is bound to the pm_id
 * to look up.
 */
@NamedNativeQueries({
      // Sorting by change_no descending puts the highest change number first, so the first result
      // of this query is the history row with the latest change number for that pm_id; select *
      // returns all columns so each row can be mapped onto this entity.
      @NamedNativeQuery(name = GloPmRefHistDO.FETCH_BY_PM_ID_ORDER_BY_CHANGE_NO, query = "select * from glo.pm_ref_hist where pm_id = ? order by change_no desc"),
})
@Entity
@Table(name = "PM_REF_HIST", schema = "GLO")
@IdClass(GloPmRefHistDOBranchKey.class)
public class GloPmRefHistDO implements Serializable, DO
{
   // Version id used by Java serialization of this Serializable entity; changing it makes
   // previously serialized instances unreadable.
   @Transient
   private static final long serialVersionUID = -269373526L;

   // Name under which the query above is registered. The fully qualified class-name prefix keeps
   // it distinct from other named queries in the same persistence unit. The annotation refers to
   // this constant, so code creating the query can use it instead of repeating the string.
   @Transient
   public static final String FETCH_BY_PM_ID_ORDER_BY_CHANGE_NO = "com.peldato.mes.core.domain.entity.GloPmRefHistDO.FetchByPmIdOrderByChangeNo";

   /**
    * Basis-Attribute
    * 1. Nummer erster Suchbegriff
    */
   @Column(table = "PM_REF_HIST", name = "PM_NR", nullable = true, precision = 0, length = 40)
   private String pmNr;

   /**
    * Basis-Attribute
    * 2. Nummer Suchbegriff
    */
   @Column(table = "PM_REF_HIST", name = "PM_NR_EXT", nullable = true, precision = 0, length = 80)
   private String pmNrExt;

   /**
    * Basis-Attribute
    * PM-Bezeichnung
    */
   @Column(table = "PM_REF_HIST", name = "PM_DESC", nullable = true, precision = 0, length = 80)
   private String pmDesc;

   /**
    * Basis-Attribute
    * lfd. Stammdatenänderungen
    */
   @Column(table = "PM_REF_HIST", name = "PM_INDEX", nullable = true, precision = 0, length = 20)
   private String pmIndex;

   /**
    * Basis-Attribute
    * Anschaffungsdatum
    */
   @Column(table = "PM_REF_HIST", name = "ANLAUF", nullable = true, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date anlauf;

   /**
    * Basis-Attribute
    * Auslauf
    */
   @Column(table = "PM_REF_HIST", name = "AUSLAUF", nullable = true, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date auslauf;

   /**
    * Basis-Attribute
    * Datum der Kalibrierung
    */
   @Column(table = "PM_REF_HIST", name = "CAL_DATE", nullable = true, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date calDate;

   /**
    * Basis-Attribute
    * Kommentar Kalibriervorgang
    */
   @Column(table = "PM_REF_HIST", name = "CAL_COMMENT", nullable = true, precision = 0, length = 100)
   private String calComment;

   /**
    * Basis-Attribute
    * Kalibrierintervall
    */
   @Column(table = "PM_REF_HIST", name = "CAL_INTERVAL", nullable = true, precision = 0, length = 5)
   private Integer calInterval;

   /**
    * Verwendungsdaten
    * Erstmalige Verwendung
    */
   @Column(table = "PM_REF_HIST", name = "FIRST_USAGE_DATE", nullable = true, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date firstUsageDate;

   /**
    * Basis-Attribute
    * Zuletzt verwendet
    */
   @Column(table = "PM_REF_HIST", name = "LAST_USAGE_DATE", nullable = true, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date lastUsageDate;

   /**
    * Basis-Attribute
    * Ablaufdatum
    */
   @Column(table = "PM_REF_HIST", name = "EXPIRATION_DATE", nullable = true, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date expirationDate;

   /**
    * Verwendungsdaten
    * Anzahl Einsätze (PM) Gesamt
    */
   @Column(table = "PM_REF_HIST", name = "CNT_USAGE_TOTAL", nullable = true, precision = 0, length = 19)
   private Long cntUsageTotal;

   /**
    * Verwendungsdaten
    * Anzahl Einsätze (PM) Fehlgeschlagen
    */
   @Column(table = "PM_REF_HIST", name = "CNT_USAGE_FAIL", nullable = true, precision = 0, length = 19)
   private Long cntUsageFail;

   /**
    * Verwendungsdaten
    * Anzahl Einsätze (PM) Fehlgeschlagen Aufsummiert
    */
   @Column(table = "PM_REF_HIST", name = "CNT_USAGE_FAIL_SUM", nullable = true, precision = 0, length = 19)
   private Long cntUsageFailSum;

   /**
    * Verwendungsdaten
    * Anzahl Einsätze (PM) Gesamt Aufsummiert
    */
   @Column(table = "PM_REF_HIST", name = "CNT_USAGE_TOTAL_SUM", nullable = true, precision = 0, length = 19)
   private Long cntUsageTotalSum;

   /**
    * Basis-Attribute
    * Anzahl PM Fehlgeschlagen, nach der das Ablaufdatum erreicht wird
    */
   @Column(table = "PM_REF_HIST", name = "EXPIRE_AFTER_CNT_FAIL", nullable = true, precision = 0, length = 19)
   private Long expireAfterCntFail;

   /**
    * Basis-Attribute
    * Anzahl PM Gesamt, nach der das Ablaufdatum erreicht wird
    */
   @Column(table = "PM_REF_HIST", name = "EXPIRE_AFTER_CNT_TOTAL", nullable = true, precision = 0, length = 19)
   private Long expireAfterCntTotal;

   /**
    * Basis-Attribute
    * Anzahl PM Fehlgeschlagen, nach der das Ablaufdatum endgültig erreicht wird
    */
   @Column(table = "PM_REF_HIST", name = "EXPIRE_AFTER_CNT_FAIL_FINAL", nullable = true, precision = 0, length = 19)
   private Long expireAfterCntFailFinal;

   /**
    * Basis-Attribute
    * Anzahl PM Gesamt, nach der das Ablaufdatum endgültig erreicht wird
    */
   @Column(table = "PM_REF_HIST", name = "EXPIRE_AFTER_CNT_TOTAL_FINAL", nullable = true, precision = 0, length = 19)
   private Long expireAfterCntTotalFinal;

   /**
    * Basis-Attribute
    * Ablaufdatum endgültig
    */
   @Column(table = "PM_REF_HIST", name = "EXPIRATION_DATE_FINAL", nullable = true, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date expirationDateFinal;

   /**
    * Basis-Attribute
    * Alarmierung bei erreichen von % der Verwendungen
    */
   @Column(table = "PM_REF_HIST", name = "EXPIRE_CNT_THRESHOLD_PERCENT", nullable = true, precision = 2, length = 5)
   private Double expireCntThresholdPercent;

   /**
    * Basis-Attribute
    * Zeit-Alarm n Stunden vor Auslauf
    */
   @Column(table = "PM_REF_HIST", name = "EXPIRE_TIME_THRESHOLD_HOUR", nullable = true, precision = 0, length = 10)
   private Long expireTimeThresholdHour;

   /**
    * Basis-Attribute
    * In Wartung seit
    */
   @Column(table = "PM_REF_HIST", name = "IN_MAINT_SINCE", nullable = true, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date inMaintSince;

   /**
    * Basis-Attribute
    * Primärschlüssel
    */
   @Id
   @Column(table = "PM_REF_HIST", name = "PM_ID", nullable = false, precision = 0, length = 19)
   private Long pmId;

   /**
    * Vorheriger PM-Stammsatz
    */
   @Column(table = "PM_REF_HIST", name = "PM_ID_PREV", nullable = true, precision = 0, length = 19)
   private Long pmIdPrev;

   /**
    * Gültig von
    */
   @Column(table = "PM_REF_HIST", name = "CHANGE_FROM", nullable = false, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeFrom;

   /**
    * Gültig bis
    */
   @Column(table = "PM_REF_HIST", name = "CHANGE_TO", nullable = false, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeTo = new Date();

   /**
    * Freitext Änderung
    */
   @Column(table = "PM_REF_HIST", name = "CHANGE_COMMENT", nullable = true, precision = 0, length = 80)
   private String changeComment;

   /**
    * UserId Änderung
    */
   @Column(table = "PM_REF_HIST", name = "CHANGE_USER_ID", nullable = true, precision = 0, length = 19)
   private Long changeUserId;

   /**
    * Änderungsnummer
    */
   @Column(table = "PM_REF_HIST", name = "CHANGE_NO", nullable = false, precision = 0, length = 10)
   @Id
   private Long changeNo;

   /**
    * Object-Systemreferenz
    */
   @Column(table = "PM_REF_HIST", name = "OBJECT_ID", nullable = true, precision = 0, length = 19)
   private Long objectId;

   /**
    * PM-Status
    */
   @Column(table = "PM_REF_HIST", name = "PM_STATUS", nullable = true, precision = 0, length = 2)
   private Integer pmStatus;

   /**
    * Update Stamp
    */
   @Column(table = "PM_REF_HIST", name = "STAMP", nullable = true, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;

   /**
    * Erstanlage
    */
   @Column(table = "PM_REF_HIST", name = "CREATED", nullable = true, precision = 3, length = 11)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;

   /**
    * UserId
    */
   @Column(table = "PM_REF_HIST", name = "USER_ID", nullable = true, precision = 0, length = 19)
   private Long userId;

   /**
    * Werks-ID
    */
   @Column(table = "PM_REF_HIST", name = "WERK_ID", nullable = true, precision = 0, length = 19)
   private Long werkId;

   /**
    * Archivierungsdatum
    */
   @Column(table = "PM_REF_HIST", name = "ARCHIV_STAMP", nullable = true, precision = 3, length = 14)
   @Temporal(TemporalType.TIMESTAMP)
   private Date archivStamp;

   /**
    * PM-Ebene
    */
   @Column(table = "PM_REF_HIST", name = "PM_TYPE", nullable = true, precision = 0, length = 10)
   private String pmType;

   /**
    * Ablaufdatum endgültig Lebensdauer
    */
   @Column(table = "PM_REF_HIST", name = "EXPIRE_AFTER_TIME_FIN", nullable = true, precision = 0, length = 19)
   private Long expireAfterTimeFin;

   /**
    * Verwendung Lebensdauer in Stunden
    */
   @Column(table = "PM_REF_HIST", name = "EXPIRE_AFTER_TIME_USA", nullable = true, precision = 0, length = 19)
   private Long expireAfterTimeUsa;

   /**
    * Anzahl Verbrauchssekunden ab Anschaffung
    */
   @Column(table = "PM_REF_HIST", name = "TIME_USAGE_SEC_SUM", nullable = true, precision = 0, length = 19)
   private Long timeUsageSecSum;

   /**
    * Anzahl Verbrauchssekunden für den aktuellen Einsatzfall
    */
   @Column(table = "PM_REF_HIST", name = "TIME_USAGE_SEC", nullable = true, precision = 0, length = 19)
   private Long timeUsageSec;

   /**
    * PM-Hersteller
    */
   @Column(table = "PM_REF_HIST", name = "HERST_ID", nullable = true, precision = 0, length = 19)
   private Long herstId;

   /**
    * Special
    * Bemerkung
    */
   @Column(table = "PM_REF_HIST", name = "TXT_ID", nullable = true, precision = 0, length = 19)
   private Long txtId;

   /**
    * Special
    * Lagerdaten ID
    */
   @Column(table = "PM_REF_HIST", name = "LAGER_ID", nullable = true, precision = 0, length = 19)
   private Long lagerId;
   
   /**
    * Attribute
    * Flag, ob ein PM Attribute hat
    */
   @Column(table = "PM_REF_HIST", name = "HAS_ATTRIBUTES", nullable = true, precision = 0, length = 1)
   private Integer hasAttributes = 0;

   /**
    * Special
    * MDE Element Zählerindex für diese Spalte
    */
   @Column(table = "PM_REF_HIST", name = "MDA_ELEMENT_CNT_INDEX", nullable = true, precision = 0, length = 9)
   private Integer mdaElementCntIndex;

   /**
    * Special
    * Anzahl der Elemente (theoretisch)
    */
   @Column(table = "PM_REF_HIST", name = "MDA_ELEMENT_COUNT", nullable = true, precision = 0, length = 9)
   private Integer mdaElementCount;
   
   /**
    * Special
    * Flag, ob Nester bestueckt sind
    */
   @Column(table = "PM_REF_HIST", name = "CAVITY_ASSIGNED", nullable = true, precision = 0, length = 1)
   private Integer cavityAssigned = 0;

   /**
    * Get pmNr
    *
    * @return {@link #pmNr}
    */
   public String getPmNr()
   {
      // Returns the stored String reference directly; Strings are immutable, so no copy is needed,
      // unlike the Date getters further down.
      return pmNr;
   }

   /**
    * Set pmNr
    *
    * @return this
    */
   public GloPmRefHistDO setPmNr(String aValue)
   {
      // Validation comes before the assignment, so if testFormat throws for a value, the field
      // keeps its previous value. The arguments, nullable true and limit 40, mirror the @Column
      // annotation on pmNr and the COLUMN.PM_NR constant, so a change to the column width has to
      // be made in all three places.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "PM_NR", 40, 0, false);
      pmNr = aValue;
      // Returning this lets setters be chained, as in new
      // GloPmRefHistDO().setPmNr(a).setPmDesc(b).
      return this;
   }

   /**
    * Get pmNrExt
    *
    * @return {@link #pmNrExt}
    */
   public String getPmNrExt()
   {
      return pmNrExt;
   }

   /**
    * Set pmNrExt
    *
    * @return this
    */
   public GloPmRefHistDO setPmNrExt(String aValue)
   {
      // PM_NR_EXT is checked against a limit of 80 instead of the 40 used for PM_NR, matching its
      // own column length.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "PM_NR_EXT", 80, 0, false);
      pmNrExt = aValue;
      return this;
   }

   /**
    * Get pmDesc
    *
    * @return {@link #pmDesc}
    */
   public String getPmDesc()
   {
      // Plain accessor for the stored column value; it never consults the translated reference,
      // unlike the overload below.
      return pmDesc;
   }

   /**
    * Get pmDesc, translated if requested and available
    *
    * @param i18nTranslated whether the translated description is requested
    * @return {@link #pmDesc}
    */
   public String getPmDesc(final boolean i18nTranslated)
   {
      // Both conditions must hold to use the translation: with false, or when no GloPmRefDO is
      // held in i18nPmRef, the stored pmDesc is returned. Because i18nPmRef is transient, a
      // Java-deserialized copy starts with it null and falls back to pmDesc.
      if (i18nTranslated && i18nPmRef != null)
      {
         // Delegates to the held GloPmRefDO and passes the true flag on, so the translated lookup
         // is done by that object's own getPmDesc(boolean).
         return i18nPmRef.getPmDesc(i18nTranslated);
      }
      else
      {
         return pmDesc;
      }
   }

   /**
    * Set pmDesc
    *
    * @return this
    */
   public GloPmRefHistDO setPmDesc(String aValue)
   {
      // Only the stored column value is validated and changed; i18nPmRef is not touched, so
      // getPmDesc(true) keeps delegating to that reference rather than returning this new value.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "PM_DESC", 80, 0, false);
      pmDesc = aValue;
      return this;
   }

   /**
    * Get pmIndex
    *
    * @return {@link #pmIndex}
    */
   public String getPmIndex()
   {
      return pmIndex;
   }

   /**
    * Set pmIndex
    *
    * @return this
    */
   public GloPmRefHistDO setPmIndex(String aValue)
   {
      // PM_INDEX is checked with a limit of 20, the narrowest free-text column of the table after
      // PM_TYPE.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "PM_INDEX", 20, 0, false);
      pmIndex = aValue;
      return this;
   }

   /**
    * Get anlauf
    *
    * @return {@link #anlauf}
    */
   public Date getAnlauf()
   {
      // Returns a fresh Date built from the stored milliseconds, so a caller that mutates the
      // result, for example with setTime, does not change this entity; a null field stays null.
      return anlauf != null ? new Date(anlauf.getTime()) : null;
   }

   /**
    * Set anlauf
    *
    * @return this
    */
   public GloPmRefHistDO setAnlauf(Date aValue)
   {
      // Date columns are checked with length 11 and precision 3, the values from their TIMESTAMP
      // column annotation; the check sees the caller's object before it is copied.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "ANLAUF", 11, 3, false);
      // Copying the incoming Date keeps later changes to the caller's object out of the entity;
      // passing null clears the field.
      anlauf = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get auslauf
    *
    * @return {@link #auslauf}
    */
   public Date getAuslauf()
   {
      return auslauf != null ? new Date(auslauf.getTime()) : null;
   }

   /**
    * Set auslauf
    *
    * @return this
    */
   public GloPmRefHistDO setAuslauf(Date aValue)
   {
      // This setter checks only the format; any ordering of anlauf against auslauf has to be kept
      // by the caller.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "AUSLAUF", 11, 3, false);
      auslauf = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get calDate
    *
    * @return {@link #calDate}
    */
   public Date getCalDate()
   {
      // Copy on read, as for every Date field in this class.
      return calDate != null ? new Date(calDate.getTime()) : null;
   }

   /**
    * Set calDate
    *
    * @return this
    */
   public GloPmRefHistDO setCalDate(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "CAL_DATE", 11, 3, false);
      calDate = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get calComment
    *
    * @return {@link #calComment}
    */
   public String getCalComment()
   {
      return calComment;
   }

   /**
    * Set calComment
    *
    * @return this
    */
   public GloPmRefHistDO setCalComment(String aValue)
   {
      // CAL_COMMENT has the widest text limit of the table, 100.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "CAL_COMMENT", 100, 0, false);
      calComment = aValue;
      return this;
   }

   /**
    * Get calInterval
    *
    * @return {@link #calInterval}
    */
   public Integer getCalInterval()
   {
      return calInterval;
   }

   /**
    * Set calInterval
    *
    * @return this
    */
   public GloPmRefHistDO setCalInterval(Integer aValue)
   {
      // The Integer is checked with length 5 and precision 0, the width declared for CAL_INTERVAL;
      // the second argument true matches nullable = true on the column.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "CAL_INTERVAL", 5, 0, false);
      calInterval = aValue;
      return this;
   }

   /**
    * Get firstUsageDate
    *
    * @return {@link #firstUsageDate}
    */
   public Date getFirstUsageDate()
   {
      return firstUsageDate != null ? new Date(firstUsageDate.getTime()) : null;
   }

   /**
    * Set firstUsageDate
    *
    * @return this
    */
   public GloPmRefHistDO setFirstUsageDate(Date aValue)
   {
      // FIRST_USAGE_DATE and LAST_USAGE_DATE are only stored and copied; no method here derives
      // one from the other or from the usage counters.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "FIRST_USAGE_DATE", 11, 3, false);
      firstUsageDate = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get lastUsageDate
    *
    * @return {@link #lastUsageDate}
    */
   public Date getLastUsageDate()
   {
      return lastUsageDate != null ? new Date(lastUsageDate.getTime()) : null;
   }

   /**
    * Set lastUsageDate
    *
    * @return this
    */
   public GloPmRefHistDO setLastUsageDate(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "LAST_USAGE_DATE", 11, 3, false);
      lastUsageDate = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get expirationDate
    *
    * @return {@link #expirationDate}
    */
   public Date getExpirationDate()
   {
      return expirationDate != null ? new Date(expirationDate.getTime()) : null;
   }

   /**
    * Set expirationDate
    *
    * @return this
    */
   public GloPmRefHistDO setExpirationDate(Date aValue)
   {
      // EXPIRATION_DATE and EXPIRATION_DATE_FINAL are separate columns with their own setters;
      // setting one leaves the other as it was.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "EXPIRATION_DATE", 11, 3, false);
      expirationDate = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get cntUsageTotal
    *
    * @return {@link #cntUsageTotal}
    */
   public Long getCntUsageTotal()
   {
      return cntUsageTotal;
   }

   /**
    * Set cntUsageTotal
    *
    * @return this
    */
   public GloPmRefHistDO setCntUsageTotal(Long aValue)
   {
      // Long counters are checked with length 19. The setter stores the value as given and adds
      // nothing to it, so any summing into cntUsageTotalSum has to happen in the caller.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "CNT_USAGE_TOTAL", 19, 0, false);
      cntUsageTotal = aValue;
      return this;
   }

   /**
    * Get cntUsageFail
    *
    * @return {@link #cntUsageFail}
    */
   public Long getCntUsageFail()
   {
      return cntUsageFail;
   }

   /**
    * Set cntUsageFail
    *
    * @return this
    */
   public GloPmRefHistDO setCntUsageFail(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "CNT_USAGE_FAIL", 19, 0, false);
      cntUsageFail = aValue;
      return this;
   }

   /**
    * Get cntUsageFailSum
    *
    * @return {@link #cntUsageFailSum}
    */
   public Long getCntUsageFailSum()
   {
      return cntUsageFailSum;
   }

   /**
    * Set cntUsageFailSum
    *
    * @return this
    */
   public GloPmRefHistDO setCntUsageFailSum(Long aValue)
   {
      // The summed failure counter is set independently of cntUsageFail; updating one never
      // updates the other here.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "CNT_USAGE_FAIL_SUM", 19, 0, false);
      cntUsageFailSum = aValue;
      return this;
   }

   /**
    * Get cntUsageTotalSum
    *
    * @return {@link #cntUsageTotalSum}
    */
   public Long getCntUsageTotalSum()
   {
      return cntUsageTotalSum;
   }

   /**
    * Set cntUsageTotalSum
    *
    * @return this
    */
   public GloPmRefHistDO setCntUsageTotalSum(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "CNT_USAGE_TOTAL_SUM", 19, 0, false);
      cntUsageTotalSum = aValue;
      return this;
   }

   /**
    * Get expireAfterCntFail
    *
    * @return {@link #expireAfterCntFail}
    */
   public Long getExpireAfterCntFail()
   {
      return expireAfterCntFail;
   }

   /**
    * Set expireAfterCntFail
    *
    * @return this
    */
   public GloPmRefHistDO setExpireAfterCntFail(Long aValue)
   {
      // Expiry thresholds such as this one are stored only; no method of this class compares a
      // counter against them.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "EXPIRE_AFTER_CNT_FAIL", 19, 0, false);
      expireAfterCntFail = aValue;
      return this;
   }

   /**
    * Get expireAfterCntTotal
    *
    * @return {@link #expireAfterCntTotal}
    */
   public Long getExpireAfterCntTotal()
   {
      return expireAfterCntTotal;
   }

   /**
    * Set expireAfterCntTotal
    *
    * @return this
    */
   public GloPmRefHistDO setExpireAfterCntTotal(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "EXPIRE_AFTER_CNT_TOTAL", 19, 0, false);
      expireAfterCntTotal = aValue;
      return this;
   }

   /**
    * Get expireAfterCntFailFinal
    *
    * @return {@link #expireAfterCntFailFinal}
    */
   public Long getExpireAfterCntFailFinal()
   {
      return expireAfterCntFailFinal;
   }

   /**
    * Set expireAfterCntFailFinal
    *
    * @return this
    */
   public GloPmRefHistDO setExpireAfterCntFailFinal(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "EXPIRE_AFTER_CNT_FAIL_FINAL", 19, 0, false);
      expireAfterCntFailFinal = aValue;
      return this;
   }

   /**
    * Get expireAfterCntTotalFinal
    *
    * @return {@link #expireAfterCntTotalFinal}
    */
   public Long getExpireAfterCntTotalFinal()
   {
      return expireAfterCntTotalFinal;
   }

   /**
    * Set expireAfterCntTotalFinal
    *
    * @return this
    */
   public GloPmRefHistDO setExpireAfterCntTotalFinal(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "EXPIRE_AFTER_CNT_TOTAL_FINAL", 19, 0, false);
      expireAfterCntTotalFinal = aValue;
      return this;
   }

   /**
    * Get expirationDateFinal
    *
    * @return {@link #expirationDateFinal}
    */
   public Date getExpirationDateFinal()
   {
      // Copy on read, so the final expiry date cannot be moved through the returned object.
      return expirationDateFinal != null ? new Date(expirationDateFinal.getTime()) : null;
   }

   /**
    * Set expirationDateFinal
    *
    * @return this
    */
   public GloPmRefHistDO setExpirationDateFinal(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "EXPIRATION_DATE_FINAL", 11, 3, false);
      expirationDateFinal = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get expireCntThresholdPercent
    *
    * @return {@link #expireCntThresholdPercent}
    */
   public Double getExpireCntThresholdPercent()
   {
      return expireCntThresholdPercent;
   }

   /**
    * Set expireCntThresholdPercent
    *
    * @return this
    */
   public GloPmRefHistDO setExpireCntThresholdPercent(Double aValue)
   {
      // Unlike the other numeric columns, this Double is checked with precision 2 and length 5,
      // the figures given in its @Column. Nothing here rounds the value, so how extra decimals are
      // treated is decided inside testFormat.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "EXPIRE_CNT_THRESHOLD_PERCENT", 5, 2, false);
      expireCntThresholdPercent = aValue;
      return this;
   }

   /**
    * Get expireTimeThresholdHour
    *
    * @return {@link #expireTimeThresholdHour}
    */
   public Long getExpireTimeThresholdHour()
   {
      return expireTimeThresholdHour;
   }

   /**
    * Set expireTimeThresholdHour
    *
    * @return this
    */
   public GloPmRefHistDO setExpireTimeThresholdHour(Long aValue)
   {
      // The hour threshold is checked with length 10, narrower than the 19 used for most Long
      // columns.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "EXPIRE_TIME_THRESHOLD_HOUR", 10, 0, false);
      expireTimeThresholdHour = aValue;
      return this;
   }

   /**
    * Get inMaintSince
    *
    * @return {@link #inMaintSince}
    */
   public Date getInMaintSince()
   {
      return inMaintSince != null ? new Date(inMaintSince.getTime()) : null;
   }

   /**
    * Set inMaintSince
    *
    * @return this
    */
   public GloPmRefHistDO setInMaintSince(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "IN_MAINT_SINCE", 11, 3, false);
      inMaintSince = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get pmId
    *
    * @return {@link #pmId}
    */
   public Long getPmId()
   {
      // First half of the composite key; the boxed value is null on a new instance until setPmId
      // is called.
      return pmId;
   }

   /**
    * Set pmId
    *
    * @return this
    */
   public GloPmRefHistDO setPmId(Long aValue)
   {
      // The second argument is false here, matching nullable = false on PM_ID, because pmId is
      // part of the primary key; hashCode also depends on it being set.
      DataObjectUtility.testFormat(aValue, false, "PM_REF_HIST", "PM_ID", 19, 0, false);
      pmId = aValue;
      return this;
   }

   /**
    * Get pmIdPrev
    *
    * @return {@link #pmIdPrev}
    */
   public Long getPmIdPrev()
   {
      return pmIdPrev;
   }

   /**
    * Set pmIdPrev
    *
    * @return this
    */
   public GloPmRefHistDO setPmIdPrev(Long aValue)
   {
      // pmIdPrev is an ordinary nullable column and takes no part in equals or hashCode.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "PM_ID_PREV", 19, 0, false);
      pmIdPrev = aValue;
      return this;
   }

   /**
    * Get changeFrom
    *
    * @return {@link #changeFrom}
    */
   public Date getChangeFrom()
   {
      return changeFrom != null ? new Date(changeFrom.getTime()) : null;
   }

   /**
    * Set changeFrom
    *
    * @return this
    */
   public GloPmRefHistDO setChangeFrom(Date aValue)
   {
      // CHANGE_FROM is one of the four columns checked as not nullable, together with PM_ID,
      // CHANGE_NO and CHANGE_TO.
      DataObjectUtility.testFormat(aValue, false, "PM_REF_HIST", "CHANGE_FROM", 11, 3, false);
      changeFrom = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get changeNo
    *
    * @return {@link #changeNo}
    */
   public Long getChangeNo()
   {
      // Second half of the composite key; equals compares it before pmId.
      return changeNo;
   }

   /**
    * Set changeNo
    *
    * @return this
    */
   public GloPmRefHistDO setChangeNo(Long aValue)
   {
      // Change numbers are checked with length 10, not the 19 used for the other key field pmId,
      // matching the CHANGE_NO column.
      DataObjectUtility.testFormat(aValue, false, "PM_REF_HIST", "CHANGE_NO", 10, 0, false);
      changeNo = aValue;
      return this;
   }

   /**
    * Get changeTo
    *
    * @return {@link #changeTo}
    */
   public Date getChangeTo()
   {
      // changeTo is initialised to new Date() when the object is constructed, so a fresh instance
      // returns a copy of its creation time here rather than null.
      return changeTo != null ? new Date(changeTo.getTime()) : null;
   }

   /**
    * Set changeTo
    *
    * @return this
    */
   public GloPmRefHistDO setChangeTo(Date aValue)
   {
      // The new end of the validity range is copied, so later edits to the argument do not move
      // it.
      DataObjectUtility.testFormat(aValue, false, "PM_REF_HIST", "CHANGE_TO", 11, 3, false);
      changeTo = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get changeComment
    *
    * @return {@link #changeComment}
    */
   public String getChangeComment()
   {
      return changeComment;
   }

   /**
    * Set changeComment
    *
    * @return this
    */
   public GloPmRefHistDO setChangeComment(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "CHANGE_COMMENT", 80, 0, false);
      changeComment = aValue;
      return this;
   }

   /**
    * Get changeUserId
    *
    * @return {@link #changeUserId}
    */
   public Long getChangeUserId()
   {
      return changeUserId;
   }

   /**
    * Set changeUserId
    *
    * @return this
    */
   public GloPmRefHistDO setChangeUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "CHANGE_USER_ID", 19, 0, false);
      changeUserId = aValue;
      return this;
   }

   /**
    * Get objectId
    *
    * @return {@link #objectId}
    */
   public Long getObjectId()
   {
      return objectId;
   }

   /**
    * Set objectId
    *
    * @return this
    */
   public GloPmRefHistDO setObjectId(Long aObjectId)
   {
      // Same pattern as the other setters, only with a differently named parameter; OBJECT_ID is a
      // plain nullable Long and takes no part in identity.
      DataObjectUtility.testFormat(aObjectId, true, "PM_REF_HIST", "OBJECT_ID", 19, 0, false);
      objectId = aObjectId;
      return this;
   }

   /**
    * Get pmStatus
    *
    * @return {@link #pmStatus}
    */
   public Integer getPmStatus()
   {
      return pmStatus;
   }

   /**
    * Set pmStatus
    *
    * @return this
    */
   public GloPmRefHistDO setPmStatus(Integer aValue)
   {
      // PM_STATUS is checked with length 2; this class attaches no meaning to the status values
      // themselves.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "PM_STATUS", 2, 0, false);
      pmStatus = aValue;
      return this;
   }

   /**
    * Get stamp
    *
    * @return {@link #stamp}
    */
   public Date getStamp()
   {
      return stamp != null ? new Date(stamp.getTime()) : null;
   }

   /**
    * Set stamp
    *
    * @return this
    */
   public GloPmRefHistDO setStamp(Date aValue)
   {
      // STAMP is never set automatically by this class; it changes only when setStamp is called,
      // and the same holds for created.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "STAMP", 11, 3, false);
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get created
    *
    * @return {@link #created}
    */
   public Date getCreated()
   {
      return created != null ? new Date(created.getTime()) : null;
   }

   /**
    * Set created
    *
    * @return this
    */
   public GloPmRefHistDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "CREATED", 11, 3, false);
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Get userId
    *
    * @return {@link #userId}
    */
   public Long getUserId()
   {
      return userId;
   }

   /**
    * Set userId
    *
    * @return this
    */
   public GloPmRefHistDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "USER_ID", 19, 0, false);
      userId = aValue;
      return this;
   }

   /**
    * Werks-ID
    */
   public Long getWerkId()
   {
      return werkId;
   }

   /**
    * Werks-ID
    */
   public GloPmRefHistDO setWerkId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "WERK_ID", 19, 0, false);
      werkId = aValue;
      return this;
   }

   /**
    * Archivierungsdatum
    */
   public Date getArchivStamp()
   {
      return archivStamp != null ? new Date(archivStamp.getTime()) : null;
   }

   /**
    * Archivierungsdatum
    */
   public GloPmRefHistDO setArchivStamp(Date aValue)
   {
      // ARCHIV_STAMP is checked with length 14 instead of the 11 used for the other timestamp
      // columns, matching its @Column and COLUMN.ARCHIV_STAMP.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "ARCHIV_STAMP", 14, 3, false);
      archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * PM-Ebene
    */
   public String getPmType()
   {
      return pmType;
   }

   /**
    * PM-Ebene
    */
   public GloPmRefHistDO setPmType(String aValue)
   {
      // PM_TYPE has the shortest text limit of the table, 10.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "PM_TYPE", 10, 0, false);
      pmType = aValue;
      return this;
   }

   /**
    * Ablaufdatum endgültig Lebensdauer
    */
   public Long getExpireAfterTimeFin()
   {
      return expireAfterTimeFin;
   }

   /**
    * Ablaufdatum endgültig Lebensdauer
    */
   public GloPmRefHistDO setExpireAfterTimeFin(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "EXPIRE_AFTER_TIME_FIN", 19, 0, false);
      expireAfterTimeFin = aValue;
      return this;
   }

   /**
    * Verwendung Lebensdauer in Stunden
    */
   public Long getExpireAfterTimeUsa()
   {
      return expireAfterTimeUsa;
   }

   /**
    * Verwendung Lebensdauer in Stunden
    */
   public GloPmRefHistDO setExpireAfterTimeUsa(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "EXPIRE_AFTER_TIME_USA", 19, 0, false);
      expireAfterTimeUsa = aValue;
      return this;
   }

   /**
    * PM-gesamtlebensdauer
    */
   public Long getTimeUsageSecSum()
   {
      return timeUsageSecSum;
   }

   /**
    * PM-gesamtlebensdauer
    */
   public GloPmRefHistDO setTimeUsageSecSum(Long aValue)
   {
      // TIME_USAGE_SEC_SUM and TIME_USAGE_SEC are set independently; this setter never adds
      // timeUsageSec into the sum.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "TIME_USAGE_SEC_SUM", 19, 0, false);
      timeUsageSecSum = aValue;
      return this;
   }

   /**
    * Prüfmittel Verbrauchs Lebensdauer
    */
   public Long getTimeUsageSec()
   {
      return timeUsageSec;
   }

   /**
    * Prüfmittel Verbrauchs Lebensdauer
    */
   public GloPmRefHistDO setTimeUsageSec(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "TIME_USAGE_SEC", 19, 0, false);
      timeUsageSec = aValue;
      return this;
   }

   /**
    * Special
    * PM-Hersteller
    *
    * @return {@link #herstId}
    */
   public Long getHerstId()
   {
      return herstId;
   }

   /**
    * Set herstId
    *
    * @return this
    */
   public GloPmRefHistDO setHerstId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "HERST_ID", 19, 0, false);
      herstId = aValue;
      return this;
   }

   /**
    * Special
    * Bemerkung
    *
    * @return {@link #txtId}
    */
   public Long getTxtId()
   {
      return txtId;
   }

   /**
    * Set txtId
    *
    * @return this
    */
   public GloPmRefHistDO setTxtId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "TXT_ID", 19, 0, false);
      txtId = aValue;
      return this;
   }

   /**
    * Special
    * Lagerdaten ID
    *
    * @return {@link #lagerId}
    */
   public Long getLagerId()
   {
      return lagerId;
   }

   /**
    * Set lagerId
    *
    * @return this
    */
   public GloPmRefHistDO setLagerId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "LAGER_ID", 19, 0, false);
      lagerId = aValue;
      return this;
   }

   /**
    * Attribute
    * Flag, ob ein PM Attribute hat
    *
    * @return {@link #hasAttributes}
    */
   public Boolean isHasAttributes()
   {
      // The column holds an Integer flag, 0 on a new instance. It is turned into its decimal
      // string, so 1 becomes "1", and ValueParser.format parses that string into a Boolean, so the
      // result for each stored value follows ValueParser's parsing rules.
      return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
   }

   /**
    * Attribute
    * Flag, ob ein PM Attribute hat
    *
    * @return this
    */
   public GloPmRefHistDO setHasAttributes(Boolean aValue)
   {
      // A null argument stores null, not the initial 0, so the column becomes NULL rather than a
      // false flag.
      Integer temp = null;
      if (aValue != null)
      {
         // true is stored as 1 and false as 0, the form the length-1 column holds.
         temp = aValue.booleanValue() ? 1 : 0;
         // Validation runs only for a non-null argument, so clearing the flag with null skips
         // testFormat.
         DataObjectUtility.testFormat(temp, true, "PM_REF_HIST", "HAS_ATTRIBUTES", 1, 0, false);
      }

      // Assigned after the optional check, so if testFormat throws, the previous flag stays in
      // place.
      hasAttributes = temp;
      return this;
   }

   /**
    * Special
    * MDE Element Zählerindex für diese Spalte
    *
    * @return {@link #mdaElementCntIndex}
    */
   public Integer getMdaElementCntIndex()
   {
      return mdaElementCntIndex;
   }

   /**
    * Special
    * MDE Element Zählerindex für diese Spalte
    *
    * @return this
    */
   public GloPmRefHistDO setMdaElementCntIndex(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "MDA_ELEMENT_CNT_INDEX", 9, 0, false);
      mdaElementCntIndex = aValue;
      return this;
   }

   /**
    * Special
    * Anzahl der Elemente (theoretisch)
    *
    * @return {@link #mdaElementCount}
    */
   public Integer getMdaElementCount()
   {
      return mdaElementCount;
   }

   /**
    * Special
    * Anzahl der Elemente (theoretisch)
    *
    * @return this
    */
   public GloPmRefHistDO setMdaElementCount(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "MDA_ELEMENT_COUNT", 9, 0, false);
      mdaElementCount = aValue;
      return this;
   }

   /**
    * Special
    * Flag, ob Nester bestueckt sind
    *
    * @return {@link #cavityAssigned}
    */
   public Boolean isCavityAssigned()
   {
      // Same conversion as isHasAttributes: the Integer flag, 0 on a new instance, goes through
      // its string form into ValueParser.
      return ValueParser.format(Boolean.class, String.valueOf(cavityAssigned));
   }

   /**
    * Special
    * Flag, ob Nester bestueckt sind
    *
    * @return this
    */
   public GloPmRefHistDO setCavityAssigned(Boolean aValue)
   {
      // As in setHasAttributes, a null argument leaves cavityAssigned null rather than 0.
      Integer temp = null;
      if (aValue != null)
      {
         // Maps true to 1 and false to 0 before the check, like setHasAttributes.
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "PM_REF_HIST", "CAVITY_ASSIGNED", 1, 0, false);
      }

      cavityAssigned = temp;
      return this;
   }

   /**
    * Quellkennzeichen (FLAG)
    *
    * @return {@link #source}
    */
   public GloPmRefDO.SOURCE getSource()
   {
      // source holds the Integer flag of the A_SOURCE column, 1 on a new instance;
      // GloPmRefDO.SOURCE.getForFlag turns it back into an enum constant.
      return GloPmRefDO.SOURCE.getForFlag(source);
   }

   /**
    * Quellkennzeichen (FLAG)
    *
    * @return this
    */
   public GloPmRefHistDO setSource(GloPmRefDO.SOURCE aValue)
   {
      // Three cases: null clears the flag, UNDEF leaves the stored flag unchanged because neither
      // branch matches, and any other constant stores its getFlag value. For example,
      // setSource(UNDEF) on a new instance keeps source at 1. No testFormat call is made for this
      // column.
      if (aValue == null)
         source = null;
      else if (aValue != GloPmRefDO.SOURCE.UNDEF)
         source = aValue.getFlag();
      return this;
   }

   /**
    * Artikelgruppen Bereich, in dem sich diese PM-Daten befinden
    *
    * @return {@link #artgrpId}
    */
   public Long getArtgrpId()
   {
      return artgrpId;
   }

   /**
    * Artikelgruppen Bereich, in dem sich diese PM-Daten befinden
    *
    * @return this
    */
   public GloPmRefHistDO setArtgrpId(Long aValue)
   {
      // ARTGRP_ID is checked like the other Long reference columns, nullable with length 19.
      DataObjectUtility.testFormat(aValue, true, "PM_REF_HIST", "ARTGRP_ID", 19, 0, false);
      artgrpId = aValue;
      return this;
   }

   // Describes each mapped column through ColumnInfo: a resource id for its label, whether it may
   // be null, its maximum length and the Java type callers should expect. The values restate the
   // @Column annotations and the setter checks, so a column change has to be made here as well.
   // HAS_ATTRIBUTES and CAVITY_ASSIGNED are typed Boolean and A_SOURCE is typed GloPmRefDO.SOURCE,
   // the types their accessors return rather than the stored Integer.
   public enum COLUMN implements ColumnInfo
   {
      /**
       * The first argument is the ResourcePool id of the column label; constants given 0 have no
       * label, and toString falls back to the constant name.
       */
      ANLAUF(79787, true, 11, java.util.Date.class),
      ARTGRP_ID(0, true, 19, java.lang.Long.class),
      A_SOURCE(0, true, 1, GloPmRefDO.SOURCE.class),
      AUSLAUF(79788, true, 11, java.util.Date.class),
      CAL_COMMENT(0, true, 100, java.lang.String.class),
      CAL_DATE(0, true, 11, java.util.Date.class),
      CAL_INTERVAL(0, true, 5, java.lang.Integer.class),
      CHANGE_COMMENT(0, true, 80, java.lang.String.class),
      CHANGE_FROM(0, false, 11, java.util.Date.class),
      /**
       * CHANGE_NO is a key column together with PM_ID, and like CHANGE_FROM and CHANGE_TO it is
       * declared not nullable.
       */
      CHANGE_NO(79791, false, 10, java.lang.Long.class),
      CHANGE_TO(0, false, 11, java.util.Date.class),
      CHANGE_USER_ID(0, true, 19, java.lang.Long.class),
      CNT_USAGE_FAIL(0, true, 19, java.lang.Long.class),
      CNT_USAGE_FAIL_SUM(0, true, 19, java.lang.Long.class),
      CNT_USAGE_TOTAL(0, true, 19, java.lang.Long.class),
      CNT_USAGE_TOTAL_SUM(0, true, 19, java.lang.Long.class),
      CREATED(77851, true, 11, java.util.Date.class),
      EXPIRATION_DATE(0, true, 11, java.util.Date.class),
      EXPIRATION_DATE_FINAL(0, true, 11, java.util.Date.class),
      EXPIRE_AFTER_CNT_FAIL(0, true, 19, java.lang.Long.class),
      EXPIRE_AFTER_CNT_FAIL_FINAL(0, true, 19, java.lang.Long.class),
      EXPIRE_AFTER_CNT_TOTAL(0, true, 19, java.lang.Long.class),
      EXPIRE_AFTER_CNT_TOTAL_FINAL(0, true, 19, java.lang.Long.class),
      EXPIRE_CNT_THRESHOLD_PERCENT(0, true, 5, java.lang.Double.class),
      EXPIRE_TIME_THRESHOLD_HOUR(0, true, 10, java.lang.Long.class),
      FIRST_USAGE_DATE(0, true, 11, java.util.Date.class),
      IN_MAINT_SINCE(0, true, 11, java.util.Date.class),
      LAST_USAGE_DATE(0, true, 11, java.util.Date.class),
      OBJECT_ID(0, true, 19, java.lang.Long.class),
      PM_DESC(79784, true, 80, java.lang.String.class),
      PM_ID(0, false, 19, java.lang.Long.class),
      PM_ID_PREV(0, true, 19, java.lang.Long.class),
      PM_INDEX(79786, true, 20, java.lang.String.class),
      PM_NR(79782, true, 40, java.lang.String.class),
      PM_NR_EXT(79783, true, 80, java.lang.String.class),
      PM_STATUS(79785, true, 2, java.lang.Integer.class),
      STAMP(79790, true, 11, java.util.Date.class),
      USER_ID(0, true, 19, java.lang.Long.class),
      WERK_ID(0, true, 19, java.lang.Long.class),
      
      /**
       * ARCHIV_STAMP carries length 14, as in its setter check, unlike the 11 of the other date
       * columns.
       */
      ARCHIV_STAMP(0, true, 14, java.util.Date.class),
      PM_TYPE(0, true, 10, java.lang.String.class),
      
      EXPIRE_AFTER_TIME_FIN(0, true, 19, java.lang.Long.class),
      EXPIRE_AFTER_TIME_USA(0, true, 19, java.lang.Long.class),
      TIME_USAGE_SEC(0, true, 19, java.lang.Long.class),
      TIME_USAGE_SEC_SUM(0, true, 19, java.lang.Long.class),
      HERST_ID(0, true, 19, java.lang.Long.class),
      TXT_ID(0, true, 19, java.lang.Long.class),
      LAGER_ID(0, true, 19, java.lang.Long.class),
      /**
       * Declared Boolean with length 1, although the field holds an Integer 0 or 1.
       */
      HAS_ATTRIBUTES(0, true, 1, java.lang.Boolean.class),
      MDA_ELEMENT_CNT_INDEX(0, true, 9, java.lang.Integer.class),
      MDA_ELEMENT_COUNT(0, true, 9, java.lang.Integer.class),
      CAVITY_ASSIGNED(0, true, 1, java.lang.Boolean.class);

      /**
       * All four fields are final and set once in the constructor, so the metadata of a constant
       * never changes.
       */
      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      /**
       * Arguments arrive in the order resource id, nullable, length, type, which differs from the
       * field order; entries in the constant list must follow this argument order.
       */
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      /**
       * Returns the Java class listed for the constant, for example Date.class for ANLAUF.
       */
      @Override
      public Class getType()
      {
         return type;
      }

      /**
       * Returns the length figure from the constant list, such as 40 for PM_NR.
       */
      @Override
      public int getMaxLength()
      {
         return maxLen;
      }

      @Override
      public String toString()
      {
         // Only a positive id is looked up in the ResourcePool singleton; 0 or a negative value
         // returns name(). So ANLAUF prints its resource text while CAL_DATE prints "CAL_DATE";
         // code that needs the column name should use name(), not toString().
         if (resourceId > 0)
         {
            return ResourcePool.getInstance().getString(resourceId);
         }
         else
         {
            return name();
         }
      }

      /**
       * Reflects the second constructor argument; only PM_ID, CHANGE_FROM, CHANGE_NO and CHANGE_TO
       * return false.
       */
      @Override
      public boolean isNullable()
      {
         return nullable;
      }

      /**
       * Returns the raw id, including 0 for constants without a label, so callers can tell
       * labelled columns apart.
       */
      @Override
      public int getResourceId()
      {
         return resourceId;
      }
   }

   /**
    * Quellkennzeichen (FLAG)
    */
   @Column(table = "PM_REF_HIST", name = "A_SOURCE", nullable = true, precision = 0, length = 1)
   private Integer source = 1;

   /**
    * Artikelgruppen Bereich, in dem sich diese PM-Daten befinden
    */
   @Column(table = "PM_REF_HIST", name = "ARTGRP_ID", nullable = true, precision = 0, length = 19)
   private Long artgrpId;

   // translated PM reference used by getPmDesc(boolean)
   @I18nTranslatable
   private transient GloPmRefDO i18nPmRef;

   // Equality rests on the composite key alone: two rows with the same changeNo and pmId are equal
   // whatever their other fields hold.
   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      // Comparing getClass instead of using instanceof means an instance of a subclass is never
      // equal to a GloPmRefHistDO.
      if (getClass() != aObject.getClass())
         return false;
      GloPmRefHistDO other = (GloPmRefHistDO) aObject;
      // The key comparison is null-safe, and both keys null counts as a match, so two new
      // instances without keys are equal to each other.
      if (changeNo == null)
      {
         if (other.changeNo != null)
            return false;
      }
      else if (!changeNo.equals(other.changeNo))
         return false;
      if (pmId == null)
      {
         if (other.pmId != null)
            return false;
      }
      else if (!pmId.equals(other.pmId))
         return false;
      return true;
   }

   // Combines the same two key fields as equals but, unlike equals, rejects null keys with
   // IllegalStateException, so both must be set before an instance goes into a HashSet or serves
   // as a HashMap key.
   @Override
   public int hashCode()
   {
      int hashCode = 1;
      final int PRIME = 31;

      if (changeNo == null)
         throw new IllegalStateException("Identifier changeNo is null!");
      // With changeNo 2 and pmId 5, Long.hashCode gives 2 and 5, so the result is 31 * (31 * 1 +
      // 2) + 5 = 1028.
      hashCode = PRIME * hashCode + changeNo.hashCode();
      if (pmId == null)
         throw new IllegalStateException("Identifier pmId is null!");
      hashCode = PRIME * hashCode + pmId.hashCode();
      return hashCode;
   }

   // -----------------------------------------------------------------------------------
   // Display
   // -----------------------------------------------------------------------------------

   @Override
   public String toString()
   {
      // The no-argument form always passes trace = true to the overload below.
      return toString(true);
   }

   public String toString(boolean trace)
   {
      // Formatting is left to DataObjectUtility.toString; the trace flag is passed through
      // unchanged.
      return DataObjectUtility.toString(this, trace);
   }

}

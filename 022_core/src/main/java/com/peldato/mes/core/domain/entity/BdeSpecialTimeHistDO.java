package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Domainobjekt fuer Transaktionsart SpecialTimeHist.
 */
@Entity
@Table(name = "SPECIAL_TIME_HIST", schema = "BDE")
@IdClass(BdeSpecialTimeHistDOBranchKey.class)
public class BdeSpecialTimeHistDO implements Serializable, HistoryDataObject
{

  @Transient
  private static final long serialVersionUID = 2087319980;

  /**
   * Entitytyp: MODEL oder SHIFT Werte sind in BdeWrktimemodelShiftmodelDO.ENTITYTYPE
   */
  @Column(name = "ENTITY_TYPE", precision = 0, length = 20, table = "SPECIAL_TIME_HIST", nullable = false)
  private String entityType;

  /**
   * Entity id: wirkzeitmodell oder schichtmodell id
   */
  @Column(name = "ENTITY_ID", precision = 0, length = 19, table = "SPECIAL_TIME_HIST", nullable = false)
  private Long    entityId;

  /**
   * Ereignis id
   */
  @Column(name = "TIME_EVENT_ID", precision = 0, length = 19, table = "SPECIAL_TIME_HIST", nullable = false)
  private Long    timeEventId;

  /**
   * Startzeit
   */
  @Column(name = "DATE_FROM", precision = 3, length = 14, table = "SPECIAL_TIME_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    dateFrom;

  /**
   * Endezeit
   */
  @Column(name = "DATE_TO", precision = 3, length = 14, table = "SPECIAL_TIME_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    dateTo;

  /**
   * Repetition Type, einmalig, woechent. oder jaehrlich, Werte sind in BdeSpecialTimeDO.REPETITIONTYPE
   */
  @Column(name = "REPETITION_TYPE", precision = 0, length = 20, table = "SPECIAL_TIME_HIST", nullable = false)
  private String  repetitionType;

  /**
   * Beschreibung (optional)
   */
  @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "SPECIAL_TIME_HIST", nullable = true)
  private String  description;

  /**
   * Anlegezeit
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "SPECIAL_TIME_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    created;

  /**
   * Stempelzeit
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "SPECIAL_TIME_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    stamp;

  /**
   * Nutzerkennung
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "SPECIAL_TIME_HIST", nullable = false)
  private Long    userId;

  /**
   * ID
   */
  @Column(name = "ID", precision = 0, length = 19, table = "SPECIAL_TIME_HIST", nullable = false)
  @Id
  private Long    id;

  /**
   * Plant id
   */
  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "SPECIAL_TIME_HIST", nullable = false)
  private Long    plantId;


  /**
   * Erste des Einsatz
   */
  @Column(name = "YEAR_FROM", precision = 0, length = 9, table = "SPECIAL_TIME_HIST", nullable = false)
  private Integer yearFrom;

  /**
   * Letzte des Einsatz. Wenn -1 jedes Jahr.
   */
  @Column(name = "YEAR_TO", precision = 0, length = 9, table = "SPECIAL_TIME_HIST", nullable = false)
  private Integer yearTo;

  /**
   * Day in week, if alternating repetition is used, Werte MON, TUE, WED, THU, FRI, SAT, SUN, NA.
   */
  @Column(name = "DAYS_IN_WEEK", precision = 0, length = 50, table = "SPECIAL_TIME_HIST", nullable = true)
  private String  daysInWeek;

  /**
   * Tag des Intervalls
   */
  @Column(name = "DAY_OF_INTERVAL", precision = 0, length = 9, table = "SPECIAL_TIME_HIST", nullable = true)
  private Integer dayOfInterval;

  /**
   * Freely day if alternating repetition is used. Optional
   */
  @Column(name = "WEEK_DAY", precision = 0, length = 20, table = "SPECIAL_TIME_HIST", nullable = true)
  private String  weekDay;

  /**
   * Variable von/bis day-week: Tagwert, week: Wochenwert, monthweek: Monatswert
   */
  @Column(name = "DAY_WEEK_MONTH_FROM", precision = 3, length = 14, table = "SPECIAL_TIME_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    dayWeekMonthFrom;

  /**
   * Variable von/bis day-week: Tagwert, week: Wochenwert, monthweek: Monatswert
   */
  @Column(name = "DAY_WEEK_MONTH_TO", precision = 3, length = 14, table = "SPECIAL_TIME_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    dayWeekMonthTo;


  /**
   * Id bei Verbindung der Sondertaetigkeit mit einer Maschine.
   */
  @Column(name = "MDE_NOTIFICATION_ID", precision = 0, length = 19, table = "SPECIAL_TIME_HIST", nullable = true)
  private Long    mdeNotificationId;

  /**
   * Histories: Centralized timestamp (SV clock), when history was recorded
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SPECIAL_TIME_HIST", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date    changeStamp;

  /**
   * Histories: User id of the user who recorded the history
   */
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SPECIAL_TIME_HIST", nullable = false)
  private Long    changeUserId;

  /**
   * Histories: Changecomment
   */
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SPECIAL_TIME_HIST", nullable = true)
  private String  changeComment;

  /**
   * Histories: Centralized timestamp (SV clock), when record was deleted
   */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SPECIAL_TIME_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date    deletedStamp;

  /**
   * Ereignis.
   */
  @Transient
  private BdeTimeEventDO timeEventDO;

  /**
   * Spaltennamen aus Tabelle.
   */
  public enum COLUMN implements ColumnInfo
  {

    /**
     * The order and the values must match the mapped fields. Columns with resourceId 0 fall back
     * to the enum name in toString, while the history columns use a resource text. The maxLen
     * values repeat the lengths passed to testFormat in the setters.
     */
    ENTITY_TYPE(0, false, 20, BdeWrktimemodelShiftmodelDO.ENTITYTYPE.class), ENTITY_ID(0, false, 19, Long.class), TIME_EVENT_ID(0, false,
        19, Long.class), DATE_FROM(0, false, 14, Date.class), DATE_TO(0, false, 14, Date.class), REPETITION_TYPE(0, false, 20,
        BdeSpecialTimeDO.REPETITIONTYPE.class), DESCRIPTION(0, true, 255, String.class), CREATED(0, false, 14, Date.class), STAMP(0, false,
        14, Date.class), USER_ID(0, false, 19, Long.class), ID(0, false, 19, Long.class), PLANT_ID(0, false, 19, Long.class), YEAR_FROM(0,
        false, 9, Integer.class), YEAR_TO(0, false, 9, Integer.class), DAYS_IN_WEEK(0, true, 50, String.class), DAY_OF_INTERVAL(0, true, 9,
        Integer.class), WEEK_DAY(0, true, 20, BdeWeekScheduleIntervalDO.WEEKDAY.class), DAY_WEEK_MONTH_FROM(0, true, 14,
        Date.class), DAY_WEEK_MONTH_TO(0, true, 14, Date.class), MDE_NOTIFICATION_ID(0, true, 19, Long.class), CHANGE_STAMP(93007, false, 11,
        Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true, 80, String.class), DELETED_STAMP(93009, true,
        11, Date.class);

    private final int     maxLen;

    private final boolean nullable;

    private final int     resourceId;

    private final Class   type;

    /**
     * Konstruktor.
     * 
     * @param aResourceId
     *          message id der Resource fuer die beschreibung der Spalte
     * @param isNullable
     *          null erlaubt
     * @param aMaxLen
     *          Maximale Laenge
     * @param aType
     *          Java-Class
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

    @Override
    public String toString() {
      // Only positive ids are looked up in the ResourcePool. Zero, as used by the data columns,
      // returns the constant name.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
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
   * Liefert entitytype: MODEL oder SHIFT Werte sind in BdeWrktimemodelShiftmodelDO.ENTITYTYPE
   * 
   * @return entitytype: MODEL oder SHIFT Werte sind in BdeWrktimemodelShiftmodelDO.ENTITYTYPE
   */
  public BdeWrktimemodelShiftmodelDO.ENTITYTYPE getEntityType() {
    // The column holds the flag string, not the enum name. The mapping back goes through
    // getForFlag, and setEntityType stores getFlag().
    return BdeWrktimemodelShiftmodelDO.ENTITYTYPE.getForFlag(entityType);
  }

  /**
   * Setzt entitytype: MODEL oder SHIFT Werte sind in BdeWrktimemodelShiftmodelDO.ENTITYTYPE
   * 
   * @param aValue
   *          entitytype: MODEL oder SHIFT Werte sind in BdeWrktimemodelShiftmodelDO.ENTITYTYPE
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE aValue) {
    // Null clears the column even though it is declared not nullable. No testFormat check is done
    // here, unlike the plain value setters.
    if (aValue == null) {
      entityType = null;
    }
    else if (aValue != BdeWrktimemodelShiftmodelDO.ENTITYTYPE.UNDEF) {
      entityType = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert entity id: wirkzeitmodell oder schichtmodell id.
   * 
   * @return entity id: wirkzeitmodell oder schichtmodell id.
   */
  public Long getEntityId() {
    return entityId;
  }

  /**
   * Setzt entity id: wirkzeitmodell oder schichtmodell id.
   * 
   * @param aValue
   *          entity id: wirkzeitmodell oder schichtmodell id.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setEntityId(Long aValue) {
    // This checks null and length against the column definition before assigning. The second
    // argument tells whether null is allowed.
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "ENTITY_ID", 19, 0, false);
    entityId = aValue;
    return this;
  }

  /**
   * Liefert ereignis id.
   * 
   * @return ereignis id.
   */
  public Long getTimeEventId() {
    return timeEventId;
  }

  /**
   * Setzt ereignis id.
   * 
   * @param aValue
   *          ereignis id.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setTimeEventId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "TIME_EVENT_ID", 19, 0, false);
    timeEventId = aValue;
    return this;
  }

  /**
   * Liefert startzeit.
   * 
   * @return startzeit.
   */
  public Date getDateFrom() {
    // Dates are copied on the way in and out, so callers cannot change the stored instant through
    // a returned or passed Date.
    return (this.dateFrom != null ? new Date(this.dateFrom.getTime()) : null);
  }

  /**
   * Setzt startzeit.
   * 
   * @param aValue
   *          startzeit.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setDateFrom(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "DATE_FROM", 14, 3, false);
    this.dateFrom = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Liefert endezeit.
   * 
   * @return endezeit.
   */
  public Date getDateTo() {
    return (this.dateTo != null ? new Date(this.dateTo.getTime()) : null);
  }

  /**
   * Setzt endezeit.
   * 
   * @param aValue
   *          endezeit.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setDateTo(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "DATE_TO", 14, 3, false);
    this.dateTo = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Liefert repetition type, einmalig, woechent. oder jaehrlich, Werte sind in BdeSpecialTimeDO.REPETITIONTYPE.
   * 
   * @return repetition type, einmalig, woechent. oder jaehrlich, Werte sind in BdeSpecialTimeDO.REPETITIONTYPE.
   */
  public BdeSpecialTimeDO.REPETITIONTYPE getRepetitionType() {
    return BdeSpecialTimeDO.REPETITIONTYPE.getForFlag(repetitionType);
  }

  /**
   * Setzt repetition type, einmalig, woechent. oder jaehrlich, Werte sind in BdeSpecialTimeDO.REPETITIONTYPE.
   * 
   * @param aValue
   *          repetition type, einmalig, woechent. oder jaehrlich, Werte sind in BdeSpecialTimeDO.REPETITIONTYPE.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE aValue) {
    if (aValue == null) {
      repetitionType = null;
    }
    else if (aValue != BdeSpecialTimeDO.REPETITIONTYPE.UNDEF) {
      repetitionType = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert beschreibung (optional).
   * 
   * @return beschreibung (optional).
   */
  public String getDescription() {
    return description;
  }

  /**
   * Setzt beschreibung (optional).
   * 
   * @param aValue
   *          beschreibung (optional).
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "SPECIAL_TIME_HIST", "DESCRIPTION", 255, 0, false);
    description = aValue;
    return this;
  }

  /**
   * Liefert anlegezeit.
   * 
   * @return anlegezeit.
   */
  public Date getCreated() {
    return (this.created != null ? new Date(this.created.getTime()) : null);
  }

  /**
   * Setzt anlegezeit.
   * 
   * @param aValue
   *          anlegezeit.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "CREATED", 14, 3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Liefert stempelzeit.
   * 
   * @return stempelzeit.
   */
  public Date getStamp() {
    return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
  }

  /**
   * Setzt stempelzeit.
   * 
   * @param aValue
   *          stempelzeit.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "STAMP", 14, 3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Liefert nutzerkennung.
   * 
   * @return nutzerkennung.
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Setzt nutzerkennung.
   * 
   * @param aValue
   *          nutzerkennung.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Liefert ID.
   * 
   * @return ID.
   */
  public Long getId() {
    return id;
  }

  /**
   * Setzt ID.
   * 
   * @param aValue
   *          ID.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * Liefert plant id.
   * 
   * @return plant id.
   */
  public Long getPlantId() {
    return plantId;
  }

  /**
   * Setzt plant id.
   * 
   * @param aValue
   *          plant id.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setPlantId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "PLANT_ID", 19, 0, false);
    plantId = aValue;
    return this;
  }

  /**
   * Liefert erste des einsatz.
   * 
   * @return erste des einsatz.
   */
  public Integer getYearFrom() {
    return yearFrom;
  }

  /**
   * Setzt erste des einsatz.
   * 
   * @param aValue
   *          erste des einsatz.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setYearFrom(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "YEAR_FROM", 9, 0, false);
    yearFrom = aValue;
    return this;
  }

  /**
   * Liefert letzte des einsatz. Wenn -1 jedes jahr.
   * 
   * @return letzte des einsatz. Wenn -1 jedes jahr.
   */
  public Integer getYearTo() {
    return yearTo;
  }

  /**
   * Setzt letzte des einsatz. Wenn -1 jedes jahr.
   * 
   * @param aValue
   *          letzte des einsatz. Wenn -1 jedes jahr.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setYearTo(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "YEAR_TO", 9, 0, false);
    yearTo = aValue;
    return this;
  }

  /**
   * Liefert day in week, if alternating repetition is used, Werte MON, TUE, WED, THU, FRI, SAT, SUN, NA.
   * 
   * @return day in week, if alternating repetition is used, Werte MON, TUE, WED, THU, FRI, SAT, SUN, NA.
   */
  public String getDaysInWeek() {
    return daysInWeek;
  }

  /**
   * Setzt day in week, if alternating repetition is used, Werte MON, TUE, WED, THU, FRI, SAT, SUN, NA.
   * 
   * @param aValue
   *          day in week, if alternating repetition is used, Werte MON, TUE, WED, THU, FRI, SAT, SUN, NA.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setDaysInWeek(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "SPECIAL_TIME_HIST", "DAYS_IN_WEEK", 50, 0, false);
    daysInWeek = aValue;
    return this;
  }

  /**
   * Liefert tag des intervalls.
   * 
   * @return tag des intervalls.
   */
  public Integer getDayOfInterval() {
    return dayOfInterval;
  }

  /**
   * Setzt tag des intervalls.
   * 
   * @param aValue
   *          tag des intervalls.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setDayOfInterval(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "SPECIAL_TIME_HIST", "DAY_OF_INTERVAL", 9, 0, false);
    dayOfInterval = aValue;
    return this;
  }

  /**
   * Liefert freely day if alternating repetition is used. Optional.
   * 
   * @return freely day if alternating repetition is used. Optional.
   */
  public BdeWeekScheduleIntervalDO.WEEKDAY getWeekDay() {
    return BdeWeekScheduleIntervalDO.WEEKDAY.getForFlag(weekDay);
  }

  /**
   * Setzt freely day if alternating repetition is used. Optional.
   * 
   * @param aValue
   *          freely day if alternating repetition is used. Optional.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setWeekDay(BdeWeekScheduleIntervalDO.WEEKDAY aValue) {
    if (aValue == null) {
      weekDay = null;
    }
    else if (aValue != BdeWeekScheduleIntervalDO.WEEKDAY.UNDEF) {
      weekDay = aValue.getFlag();
    }
    return this;
  }

  /**
   * Liefert variable von/bis day-week: Tagwert, week: Wochenwert, monthweek: Monatswert.
   * 
   * @return variable von/bis day-week: Tagwert, week: Wochenwert, monthweek: Monatswert.
   */
  public Date getDayWeekMonthFrom() {
    return (this.dayWeekMonthFrom != null ? new Date(this.dayWeekMonthFrom.getTime()) : null);
  }

  /**
   * Setzt variable von/bis day-week: Tagwert, week: Wochenwert, monthweek: Monatswert.
   * 
   * @param aValue
   *          variable von/bis day-week: Tagwert, week: Wochenwert, monthweek: Monatswert.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setDayWeekMonthFrom(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "SPECIAL_TIME_HIST", "DAY_WEEK_MONTH_FROM", 14, 3, false);
    this.dayWeekMonthFrom = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Liefert variable von/bis day-week: Tagwert, week: Wochenwert, monthweek: Monatswert.
   * 
   * @return variable von/bis day-week: Tagwert, week: Wochenwert, monthweek: Monatswert.
   */
  public Date getDayWeekMonthTo() {
    return (this.dayWeekMonthTo != null ? new Date(this.dayWeekMonthTo.getTime()) : null);
  }

  /**
   * Setzt variable von/bis day-week: Tagwert, week: Wochenwert, monthweek: Monatswert.
   * 
   * @param aValue
   *          variable von/bis day-week: Tagwert, week: Wochenwert, monthweek: Monatswert.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setDayWeekMonthTo(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "SPECIAL_TIME_HIST", "DAY_WEEK_MONTH_TO", 14, 3, false);
    this.dayWeekMonthTo = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /**
   * Liefert id bei verbindung der sondertaetigkeit mit einer maschine.
   * 
   * @return id bei verbindung der sondertaetigkeit mit einer maschine.
   */
  public Long getMdeNotificationId() {
    return mdeNotificationId;
  }

  /**
   * Setzt id bei verbindung der sondertaetigkeit mit einer maschine.
   * 
   * @param aValue
   *          id bei verbindung der sondertaetigkeit mit einer maschine.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDO setMdeNotificationId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "SPECIAL_TIME_HIST", "MDE_NOTIFICATION_ID", 19, 0, false);
    mdeNotificationId = aValue;
    return this;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
   */
  @Override
  public Date getChangeStamp() {
    return (this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeStamp(java.util.Date)
   */
  @Override
  public BdeSpecialTimeHistDO setChangeStamp(Date aValue) {
    // The length is 11 here, while the other timestamps use 14, matching the CHANGE_STAMP column
    // definition.
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeUserId(java.lang.Long)
   */
  @Override
  public BdeSpecialTimeHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "CHANGE_USER_ID", 20, 0, false);
    changeUserId = aValue;
    return this;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.peldato.util.persistence.HistoryDataObject#setChangeComment(java.lang.String)
   */
  @Override
  public BdeSpecialTimeHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "SPECIAL_TIME_HIST", "CHANGE_COMMENT", 80, 0, false);
    changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return (this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.peldato.util.persistence.HistoryDataObject#setDeletedStamp(java.util.Date)
   */
  @Override
  public BdeSpecialTimeHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "SPECIAL_TIME_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final BdeSpecialTimeHistDO other = (BdeSpecialTimeHistDO) aObject;
    // Identity is id plus changeStamp only, matching the two @Id fields and the IdClass. Two
    // history rows of the same record differ by changeStamp.
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!id.equals(other.id)) {
      return false;
    }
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

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // The hash is only defined once both key parts are set. Putting a fresh instance without id or
    // changeStamp into a hash based collection throws, although equals accepts nulls.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // Same combination as the key class, so an entity and its key with equal parts hash alike,
    // e.g. 31*(31*1+id.hashCode())+changeStamp.hashCode().
    hashCode = PRIME * hashCode + id.hashCode();
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // The default representation includes the call trace.
    return toString(true);
  }

  /**
   * Liefert String Darstellung des gesamt Objekts.
   * 
   * @param trace
   *          wenn true, wird die aufrufhistorie mit ausgegeben.
   * @return obj als string darstellung
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * ereignis.
   * 
   * @return the timeEventDO
   */
  public BdeTimeEventDO getTimeEventDO() {
    return timeEventDO;
  }

  /**
   * ereignis.
   * 
   * @param timeEventDO
   *          the timeEventDO to set
   */
  public void setTimeEventDO(BdeTimeEventDO timeEventDO) {
    this.timeEventDO = timeEventDO;
  }

  @Transient
  TimeZone serverTimeZone = null;

  /**
   * Nimmt lokale zeitzone des servers als basis
   */
  public void setServerOffset() {
    // The zone is captured at call time. correctOffsetClient compares it against
    // TimeZone.getDefault() when it runs, so if the default never changes in between, the shift is
    // zero.
    serverTimeZone = TimeZone.getDefault();
  }

  /**
   * Korigiert dateFrom und dateTo um offset zwischen server und client
   */
  public void correctOffsetClient() {
    // Without a reference zone nothing is shifted and the dates stay as stored.
    if (serverTimeZone == null) {
      return; // macht keinen sinn ohne servertz zu arbeiten
    }
    // This shifts the stored values in place. Calling it twice applies the offset twice, and only
    // dateFrom and dateTo are adjusted, not dayWeekMonthFrom/To.
    dateFrom = this.addjustOffset(dateFrom, serverTimeZone);
    dateTo = this.addjustOffset(dateTo, serverTimeZone);
  }

  /**
   * korigiert datum um differenz von lokaler als bezugszeitzone
   * 
   * @param date
   *          input datum
   * @param tz
   *          bezugszeitzone
   * @return korigiertes
   */
  private Date addjustOffset(Date date, TimeZone tz) {
    // date must not be null. Calendar.setTime dereferences it, so a null dateFrom or dateTo fails
    // here.
    Calendar cal = Calendar.getInstance(tz);
    cal.setTime(date);
    // The offset is taken at the given instant in the reference zone, so a daylight saving shift
    // on that date is included. For example, with a reference zone of UTC+1 in summer (DST +1h),
    // clientOffset is 7200000 ms.
    int clientOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
    // Changing the zone keeps the instant and only recomputes the fields, so both offsets refer to
    // the same moment.
    cal.setTimeZone(TimeZone.getDefault());
    // Same instant, now in the JVM default zone. The result shifts the instant by the difference,
    // e.g. reference +2h and default +0h adds 7200000 ms, so the wall clock reading in the default
    // zone matches the one the reference zone showed.
    int serverOffset = cal.get(Calendar.DST_OFFSET) + cal.get(Calendar.ZONE_OFFSET);
    return new Date(date.getTime() + (clientOffset - serverOffset));
  }
}

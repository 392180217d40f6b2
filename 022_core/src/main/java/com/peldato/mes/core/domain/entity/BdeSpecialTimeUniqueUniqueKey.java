/*
 * Holds the six values that together identify one SPECIAL_TIME row: entity type, entity id, time
 * event id, start and end date, and repetition type. Both enum values are kept as their flag
 * strings and turned back into enums by the getters, while the Long and Date setters pass each
 * value to DataObjectUtility.testFormat before storing it. Dates are copied on the way in and out,
 * so the key cannot be changed through a caller's Date object. equals and hashCode cover exactly
 * the same six fields, so two keys that are equal also hash alike in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeSpecialTimeUniqueUniqueKey implements UniqueKey, Serializable {

  @Transient
  private static final long serialVersionUID = 960857792L;

  /**
   * Stores the flag string of the enum rather than the enum, so equals and hashCode compare flags.
   */
  private String entityType;
  private Long entityId;
  private Long timeEventId;
  private Date dateFrom;
  private Date dateTo;
  private String repetitionType;

  /**
   * Leaves every field null, so getDateFrom and getDateTo return null until both
   * dates are set.
   */
  public BdeSpecialTimeUniqueUniqueKey() {
    super();
  }

//---------------------------------------------------------------------

  public BdeSpecialTimeUniqueUniqueKey(BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntityType, Long aEntityId, Long aTimeEventId, Date aDateFrom, Date aDateTo, BdeSpecialTimeDO.REPETITIONTYPE aRepetitionType) {

    // entityType
    if (aEntityType != null) {
      this.entityType = aEntityType.getFlag();
    } else this.entityType = null;

    // entityId
    DataObjectUtility.testFormat(aEntityId, false, "SPECIAL_TIME", "ENTITY_ID", 19, 0, false);
    this.entityId = aEntityId;

    // timeEventId
    DataObjectUtility.testFormat(aTimeEventId, false, "SPECIAL_TIME", "TIME_EVENT_ID", 19, 0, false);
    this.timeEventId = aTimeEventId;

    // dateFrom
    DataObjectUtility.testFormat(aDateFrom, false, "SPECIAL_TIME", "DATE_FROM", 14, 3, false);
    // The date is copied so later changes to the caller's Date leave the key unchanged; getTime is
    // called on the argument, so this constructor cannot store a null date.
    this.dateFrom = new Date(aDateFrom.getTime());

    // dateTo
    DataObjectUtility.testFormat(aDateTo, false, "SPECIAL_TIME", "DATE_TO", 14, 3, false);
    this.dateTo = new Date(aDateTo.getTime());

    // repetitionType
    if (aRepetitionType != null) {
      this.repetitionType = aRepetitionType.getFlag();
    } else this.repetitionType = null;
  }

//---------------------------------------------------------------------

  public BdeWrktimemodelShiftmodelDO.ENTITYTYPE getEntityType() {
    // Maps the stored flag back to an enum through getForFlag; the result for a null flag depends
    // on that method.
    return BdeWrktimemodelShiftmodelDO.ENTITYTYPE.getForFlag(this.entityType);
  }

  public BdeSpecialTimeUniqueUniqueKey setEntityType(BdeWrktimemodelShiftmodelDO.ENTITYTYPE aValue) {
    if (aValue == null) {
      this.entityType = null;
    } else if (aValue != BdeWrktimemodelShiftmodelDO.ENTITYTYPE.UNDEF) this.entityType = aValue.getFlag();
    return this;
  }

//---------------------------------------------------------------------

  public Long getEntityId() {
    return entityId;
  }

  public BdeSpecialTimeUniqueUniqueKey setEntityId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME", "ENTITY_ID", 19, 0, false);
    this.entityId = aValue;
    return this;
  }

//---------------------------------------------------------------------

  public Long getTimeEventId() {
    return timeEventId;
  }

  public BdeSpecialTimeUniqueUniqueKey setTimeEventId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME", "TIME_EVENT_ID", 19, 0, false);
    this.timeEventId = aValue;
    return this;
  }

//---------------------------------------------------------------------

  public Date getDateFrom() {
    // Returns a copy so callers cannot change the key through the returned Date, or
    // null if dateFrom was never set.
    return dateFrom == null ? null : new Date(dateFrom.getTime());
  }

  public BdeSpecialTimeUniqueUniqueKey setDateFrom(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME", "DATE_FROM", 14, 3, false);
    this.dateFrom = new Date(aValue.getTime());
    return this;
  }

//---------------------------------------------------------------------

  public Date getDateTo() {
    // Returns a copy, or null if dateTo was never set.
    return dateTo == null ? null : new Date(dateTo.getTime());
  }

  public BdeSpecialTimeUniqueUniqueKey setDateTo(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME", "DATE_TO", 14, 3, false);
    this.dateTo = new Date(aValue.getTime());
    return this;
  }

//---------------------------------------------------------------------

  public BdeSpecialTimeDO.REPETITIONTYPE getRepetitionType() {
    return BdeSpecialTimeDO.REPETITIONTYPE.getForFlag(this.repetitionType);
  }

  public BdeSpecialTimeUniqueUniqueKey setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE aValue) {
    if (aValue == null) {
      this.repetitionType = null;
    } else if (aValue != BdeSpecialTimeDO.REPETITIONTYPE.UNDEF) this.repetitionType = aValue.getFlag();
    return this;
  }

  /**
   * Starts at 7 and, for each field in declaration order, multiplies by 37 and adds the field's
   * hash or 0 for null; with all six fields null the result is 7 times 37 to the sixth power,
   * wrapped to int range.
   */
  @Override
  public int hashCode() {
    int hash = 7;
    hash = 37 * hash + (this.entityType != null ? this.entityType.hashCode() : 0);
    hash = 37 * hash + (this.entityId != null ? this.entityId.hashCode() : 0);
    hash = 37 * hash + (this.timeEventId != null ? this.timeEventId.hashCode() : 0);
    hash = 37 * hash + (this.dateFrom != null ? this.dateFrom.hashCode() : 0);
    hash = 37 * hash + (this.dateTo != null ? this.dateTo.hashCode() : 0);
    hash = 37 * hash + (this.repetitionType != null ? this.repetitionType.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    // Comparing exact classes means an instance of a subclass never equals a plain key.
    if (this.getClass() != aObject.getClass()) return false;
    BdeSpecialTimeUniqueUniqueKey other = (BdeSpecialTimeUniqueUniqueKey) aObject;
    // Dates compare by millisecond value through Date.equals, and the enum fields by their flag
    // strings.
    if (!Objects.equals(this.entityType, other.entityType)) return false;
    if (!Objects.equals(this.entityId, other.entityId)) return false;
    if (!Objects.equals(this.timeEventId, other.timeEventId)) return false;
    if (!Objects.equals(this.dateFrom, other.dateFrom)) return false;
    if (!Objects.equals(this.dateTo, other.dateTo)) return false;
    if (!Objects.equals(this.repetitionType, other.repetitionType)) return false;
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}

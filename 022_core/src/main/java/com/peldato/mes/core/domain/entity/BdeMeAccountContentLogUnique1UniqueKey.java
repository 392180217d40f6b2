package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Lookup key over nine columns of TIME_ACCOUNT_CONTENT_LOG. Only fromDate is non-nullable. The
 * other eight may be null, and null takes part in matching as a value of its own.
 */
@SuppressWarnings("serial")
public class BdeMeAccountContentLogUnique1UniqueKey implements UniqueKey, Serializable {
  @Transient
  private static final long serialVersionUID = 205849665;
  private Long persId;
  private Long teamId;
  private Long kapId;
  private Long chargeNr;
  private Long wdupId;
  private Date fromDate;
  private Long kstId;
  private Long lohnartId;
  private Long objectId;

  /**
   * The default contructor for BdeMeAccountContentLogUnique1UniqueKey.
   */
  public BdeMeAccountContentLogUnique1UniqueKey() {
    // This leaves fromDate null, so getFromDate returns null until setFromDate is
    // called.
    super();
  }

  /**
   * The contructor for unique key.
   *
   * @param aPersId
   *          The initial content of the field persId
   * @param aTeamId
   *          The initial content of the field teamId
   * @param aKapId
   *          The initial content of the field kapId
   * @param aChargeNr
   *          The initial content of the field chargeNr
   * @param aWdupId
   *          The initial content of the field wdupId
   * @param aFromDate
   *          The initial content of the field fromDate
   * @param aKstId
   *          The initial content of the field kstId
   * @param aLohnartId
   *          The initial content of the field lohnartId
   * @param aObjectId
   *          The initial content of the field objectId
   */
  public BdeMeAccountContentLogUnique1UniqueKey(Long aPersId, Long aTeamId, Long aKapId, Long aChargeNr, Long aWdupId, Date aFromDate, Long aKstId, Long aLohnartId, Long aObjectId) {
    super();

    // Each argument is checked before it is assigned. A failing check throws
    // IllegalArgumentException and stops construction, so no partially built key escapes.
    DataObjectUtility.testFormat(aPersId, true, "TIME_ACCOUNT_CONTENT_LOG", "PERS_ID", 19, 0, false);
    this.persId = aPersId;
    DataObjectUtility.testFormat(aTeamId, true, "TIME_ACCOUNT_CONTENT_LOG", "TEAM_ID", 19, 0, false);
    this.teamId = aTeamId;
    DataObjectUtility.testFormat(aKapId, true, "TIME_ACCOUNT_CONTENT_LOG", "KAP_ID", 19, 0, false);
    this.kapId = aKapId;
    DataObjectUtility.testFormat(aChargeNr, true, "TIME_ACCOUNT_CONTENT_LOG", "CHARGE_NR", 19, 0, false);
    this.chargeNr = aChargeNr;
    DataObjectUtility.testFormat(aWdupId, true, "TIME_ACCOUNT_CONTENT_LOG", "WDUP_ID", 19, 0, false);
    this.wdupId = aWdupId;
    // fromDate is the only part validated as non-null. Its null check happens before getTime in
    // the next line.
    DataObjectUtility.testFormat(aFromDate, false, "TIME_ACCOUNT_CONTENT_LOG", "FROM_DATE", 14, 3, false);
    // The date is copied so that later changes to the caller's Date cannot change this key's
    // identity.
    this.fromDate = new Date(aFromDate.getTime());
    DataObjectUtility.testFormat(aKstId, true, "TIME_ACCOUNT_CONTENT_LOG", "KST_ID", 19, 0, false);
    this.kstId = aKstId;
    DataObjectUtility.testFormat(aLohnartId, true, "TIME_ACCOUNT_CONTENT_LOG", "LOHNART_ID", 19, 0, false);
    this.lohnartId = aLohnartId;
    DataObjectUtility.testFormat(aObjectId, true, "TIME_ACCOUNT_CONTENT_LOG", "OBJECT_ID", 19, 0, false);
    this.objectId = aObjectId;
  }

  public Long getPersId() {
    return this.persId;
  }

  /**
   * Setter method for property persId.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue has a wrong length.
   */
  public BdeMeAccountContentLogUnique1UniqueKey setPersId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_LOG", "PERS_ID", 19, 0, false);
    this.persId = aValue;
    return this;
  }

  public Long getTeamId() {
    return this.teamId;
  }

  /**
   * Setter method for property teamId.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue has a wrong length.
   */
  public BdeMeAccountContentLogUnique1UniqueKey setTeamId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_LOG", "TEAM_ID", 19, 0, false);
    this.teamId = aValue;
    return this;
  }

  public Long getKapId() {
    return this.kapId;
  }

  /**
   * Setter method for property kapId.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue has a wrong length.
   */
  public BdeMeAccountContentLogUnique1UniqueKey setKapId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_LOG", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }

  public Long getChargeNr() {
    return this.chargeNr;
  }

  /**
   * Setter method for property chargeNr.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue has a wrong length.
   */
  public BdeMeAccountContentLogUnique1UniqueKey setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_LOG", "CHARGE_NR", 19, 0, false);
    this.chargeNr = aValue;
    return this;
  }

  public Long getWdupId() {
    return this.wdupId;
  }

  /**
   * Setter method for property wdupId.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue has a wrong length.
   */
  public BdeMeAccountContentLogUnique1UniqueKey setWdupId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_LOG", "WDUP_ID", 19, 0, false);
    this.wdupId = aValue;
    return this;
  }

  public Date getFromDate() {
    // A copy is returned so that the key's date cannot be changed through the getter.
    return this.fromDate == null ? null : new Date(this.fromDate.getTime());
  }

  /**
   * Setter method for property fromDate.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue is null or has a wrong length.
   */
  public BdeMeAccountContentLogUnique1UniqueKey setFromDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_LOG", "FROM_DATE", 14, 3, false);
    // The value is copied for the same reason as in the constructor.
    this.fromDate = new Date(aValue.getTime());
    return this;
  }

  public Long getKstId() {
    return this.kstId;
  }

  /**
   * Setter method for property kstId.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue has a wrong length.
   */
  public BdeMeAccountContentLogUnique1UniqueKey setKstId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_LOG", "KST_ID", 19, 0, false);
    this.kstId = aValue;
    return this;
  }

  public Long getLohnartId() {
    return this.lohnartId;
  }

  /**
   * Setter method for property lohnartId.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue has a wrong length.
   */
  public BdeMeAccountContentLogUnique1UniqueKey setLohnartId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_LOG", "LOHNART_ID", 19, 0, false);
    this.lohnartId = aValue;
    return this;
  }

  public Long getObjectId() {
    return this.objectId;
  }

  /**
   * Setter method for property objectId.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue has a wrong length.
   */
  public BdeMeAccountContentLogUnique1UniqueKey setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_LOG", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  /**
   * Overwrites Object.hashCode().
   *
   * @return the computed hashcode as int value.
   */
  @Override
  public int hashCode() {
    // Unlike the entity keys, this hash never throws: a null part contributes 0. The field order
    // matters, because each step multiplies the running value by 37. For example, with only persId
    // = 1 set, the first step gives 37 * 7 + 1 = 260, which is then multiplied by 37 for each of
    // the eight remaining fields. The int arithmetic wraps around on overflow.
    int hash = 7;
    hash = (37 * hash) + (this.persId != null ? this.persId.hashCode() : 0);
    hash = (37 * hash) + (this.teamId != null ? this.teamId.hashCode() : 0);
    hash = (37 * hash) + (this.kapId != null ? this.kapId.hashCode() : 0);
    hash = (37 * hash) + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
    hash = (37 * hash) + (this.wdupId != null ? this.wdupId.hashCode() : 0);
    // Date hashes by its millisecond value, so two equal instants give the same contribution.
    hash = (37 * hash) + (this.fromDate != null ? this.fromDate.hashCode() : 0);
    hash = (37 * hash) + (this.kstId != null ? this.kstId.hashCode() : 0);
    hash = (37 * hash) + (this.lohnartId != null ? this.lohnartId.hashCode() : 0);
    hash = (37 * hash) + (this.objectId != null ? this.objectId.hashCode() : 0);
    return hash;
  }

  /**
   * Overwrites Object.equals().
   *
   * @param aObject
   *          the other object.
   *
   * @return true if the values of this are equal to the values of aObject.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class match, so an instance of a subclass never equals an instance of this class.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    BdeMeAccountContentLogUnique1UniqueKey other = (BdeMeAccountContentLogUnique1UniqueKey) aObject;
    // Objects.equals treats two nulls as equal, which matches the 0 that hashCode uses for null
    // parts.
    if (!Objects.equals(this.persId, other.persId)) {
      return false;
    }
    if (!Objects.equals(this.teamId, other.teamId)) {
      return false;
    }
    if (!Objects.equals(this.kapId, other.kapId)) {
      return false;
    }
    if (!Objects.equals(this.chargeNr, other.chargeNr)) {
      return false;
    }
    if (!Objects.equals(this.wdupId, other.wdupId)) {
      return false;
    }
    // Dates compare by their millisecond value, not by identity. Copies taken in the setters
    // therefore still match.
    if (!Objects.equals(this.fromDate, other.fromDate)) {
      return false;
    }
    if (!Objects.equals(this.kstId, other.kstId)) {
      return false;
    }
    if (!Objects.equals(this.lohnartId, other.lohnartId)) {
      return false;
    }
    if (!Objects.equals(this.objectId, other.objectId)) {
      return false;
    }
    return true;
  }

  /**
   * Overwrites Object.toString().
   *
   * @return a String representation for the object.
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}

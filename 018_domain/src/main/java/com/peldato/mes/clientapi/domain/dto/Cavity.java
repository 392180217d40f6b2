/*
 * Carries one cavity record of the client API as a data-transfer object whose every instance field
 * is an Optional or OptionalInt, so a field can be unset (null), explicitly cleared (empty) or
 * hold a value. Bean Validation constraints keyed on the JAX-RS POST and PUT annotation classes
 * decide which fields a create or an update must or must not carry. Fluent setters wrap plain
 * values and return this, while date fields are stored as ClientApiDateTime and unwrapped to
 * java.util.Date by their getters. Java serialization skips default field handling and streams
 * each field through OptionalFields in one fixed order shared by writeObject and readObject.
 * equals, hashCode and toString all cover every instance field.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Equipment available within the producible
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b>"
  + "<ul><li>number, siteId, index</li></ul></p>")
public class Cavity implements Serializable {
  
  /**
   * Must stay unchanged for a stream written by writeObject to be accepted by readObject, since
   * Java serialization rejects a stream whose serialVersionUID differs from the class's.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty(value = "Unique internal Id of the  equipment. "
    + "Since 9.01.00.")
  @NotNull(groups = PUT.class)
  private Optional<@Null(groups = POST.class) @NotNull(groups = PUT.class) Long> id;

  /**
   * Mirrors id in reverse: a create must supply a non-empty number, and an update must leave it
   * empty or absent. Within this class only the four-argument constructor and readObject assign
   * it.
   */
  @ApiModelProperty(value = "Required on POST. May not applied to PUT. "
    + "Since 9.01.00.")
  @NotNull(groups = POST.class)
  private Optional<@Null(groups = PUT.class) @NotNull(groups = POST.class) String> number;
  
  @ApiModelProperty(value = "Required on POST. May not applied to PUT. "
    + "Since 9.01.00.")
  @NotNull(groups = POST.class)
  private Optional<@Null(groups = PUT.class) @NotNull(groups = POST.class) String> numberExternal;
  
  @ApiModelProperty(value = "Required on POST. May not applied to PUT. "
    + "Standard: 0. "
    + "Since 9.01.00.")
  @NotNull(groups = POST.class)
  private Optional<@Null(groups = PUT.class) @NotNull(groups = POST.class) String> index;
  
  @ApiModelProperty(value = "Unique internal Id of the  equipment's supplier. "
    + "Standard: -1. "
    + "Since 9.01.00.")
  private Optional<Long> businessContactId;

  /**
   * Neither a create nor an update may carry a value here. userId, created, dateFrom, dateTo,
   * firstUsageDate, lastUsageDate, the four countUsage fields, timeUsage and timeUsageSum follow
   * the same rule, and none of them has a setter in this class.
   */
  @ApiModelProperty(value = "Unique internal Id of the  equipment's site. "
    + "May not applied to POST, PUT. "
    + "Standard: 3000000. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
  
  @ApiModelProperty(value = "Unique internal Id of the  equipment's part. "
    + "Required on POST. "
    + "May not applied to PUT. "
    + "Standard: 0. "
    + "Since 9.01.00.")
  @NotNull(groups = POST.class)
  private Optional<@Null(groups = PUT.class) @NotNull(groups = POST.class) Long> partId;
  
  @ApiModelProperty(value = "Internal Id of the user that created the  equipment. "
    + "May not applied to POST, PUT. "
    + "Standard: 0. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
  
  @ApiModelProperty(value = "Creation-date of the Equipment. "
    + "May not applied to POST, PUT. "
    + "See ClientApiDateTime. "
    + "Standard: NOW. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  
  /**
   * Required, with a value, on PUT and forbidden as a value on POST. It has no setter, so within
   * this class a stamp arrives only through readObject.
   */
  @ApiModelProperty(value = "Last change-stamp of the Equipment. "
    + "Required for optimistic locking, "
    + "has to be given on updates (DO NOT CHANGE!). "
    + "Required on PUT. "
    + "May not applied to POST. "
    + "See ClientApiDateTime. "
    + "Standard: NOW. "
    + "Since 9.01.00.")
  @NotNull(groups = PUT.class)
  private Optional<@Null(groups = POST.class) @NotNull(groups = PUT.class) ClientApiDateTime> stamp;
  
  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<EquipmentState> state;
  
  @ApiModelProperty(value = "Description of the  equipment. "
    + "Since 9.01.00.")
  private Optional<String> description;
  
  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<String> type;
  
  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<Long> storageId;

  @ApiModelProperty(value = "Time between calibrations in days (see expirationDate). "
    + "Standard: -1. "
    + "Since 9.01.00.")
  private Optional<Integer> calibrationInterval;

  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<String> calibrationComment;
  
  /**
   * Unlike the server-managed date fields, this one carries no group constraint and has a setter,
   * so it may be sent on both POST and PUT.
   */
  @ApiModelProperty(value = "See ClientApiDateTime. "
    + "Standard: FIRST. "
    + "Since 9.01.00.")
  private Optional<ClientApiDateTime> expirationDate;
  
  @ApiModelProperty(value = "See ClientApiDateTime. "
    + "Standard: FIRST. "
    + "Since 9.01.00.")
  private Optional<ClientApiDateTime> expirationDateFinal;

  @ApiModelProperty(value = "Max. failed usages before recalibration is necessary. "
    + "Standard: -1. "
    + "Since 9.01.00.")
  private Optional<Long> expireAfterCountFail;

  @ApiModelProperty(value = "Max. failed usages before equipments expires finaly. "
    + "Standard: -1. "
    + "Since 9.01.00.")
  private Optional<Long> expireAfterCountFailFinal;

  @ApiModelProperty(value = "Max. usages (regardless fail or not) before recalibration is necessary. "
    + "Standard: -1. "
    + "Since 9.01.00.")
  private Optional<Long> expireAfterCountTotal;
  
  @ApiModelProperty(value = "Max. usages (regardless fail or not) before equipments expires finaly. "
    + "Standard: -1. "
    + "Since 9.01.00.")
  private Optional<Long> expireAfterCountTotalFinal;
  
  @ApiModelProperty(value = "Max. time (in hours) the equipment may be setup in total. "
    + "Standard: -1. "
    + "Since 9.01.00.")
  private Optional<Long> expireAfterTimeFinal;
  
  @ApiModelProperty(value = "Max. time (in hours) the equipment may be setup between to recalibrations. "
    + "Standard: -1. "
    + "Since 9.01.00.")
  private Optional<Long> expireAfterTimeUsage;
  
  @ApiModelProperty(value = "Max. count (in percent) usage may exceed excpiration before locking. "
    + "Since 9.01.00.")
  private Optional<Double> expireCountThresholdPercent;
  
  @ApiModelProperty(value = "Max. time (in hours) usage may exceed excpiration before locking. "
    + "Standard: -1. "
    + "Since 9.01.00.")
  private Optional<Long> expireTimeThresholdHour;


  @ApiModelProperty(value = "See ClientApiDateTime. "
    + "Since 9.01.00.")
  private Optional<ClientApiDateTime> inMaintainanceSince;
  
  @ApiModelProperty(value = "May not applied to POST, PUT. "
    + "See ClientApiDateTime. "
    + "Standard: NOW. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> dateFrom;
  
  @ApiModelProperty(value = "May not applied to POST, PUT. "
    + "See ClientApiDateTime. "
    + "Standard: NOW. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> dateTo;
  
  @ApiModelProperty(value = "May not applied to POST, PUT. "
    + "See ClientApiDateTime. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> firstUsageDate;
  
  @ApiModelProperty(value = "May not applied to POST, PUT. "
    + "See ClientApiDateTime. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> lastUsageDate;

  @ApiModelProperty(value = "May not applied to POST, PUT. "
    + "Standard: 0. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> countUsage;
  
  @ApiModelProperty(value = "May not applied to POST, PUT. "
    + "Standard: 0. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> countUsageFail;

  @ApiModelProperty(value = "May not applied to POST, PUT. "
    + "Standard: 0. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> countUsageFailTotal;

  @ApiModelProperty(value = "May not applied to POST, PUT. "
    + "Standard: 0. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> countUsageTotal;

  @ApiModelProperty(value = "Time (in seconds) the equipment was used since last recalibration. "
    + "May not applied to POST, PUT. "
    + "Standard: 0. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> timeUsage;
  
  @ApiModelProperty(value = "Time (in seconds) the equipment was used in total. "
    + "May not applied to POST, PUT. "
    + "Standard: 0. "
    + "Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> timeUsageSum;
  
  /**
   * Held as OptionalInt rather than Optional<Integer>; dataType = "int" makes the Swagger model
   * show a plain int instead of the OptionalInt structure.
   */
  @ApiModelProperty(value = "Remaining usage-time in milliseconds. "
    + "Since 9.01.00.",
    dataType = "int")
  private OptionalInt remainingUsage;

  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<Double> factor;

  /**
   * Leaves every instance field null, so a fresh instance can tell never-set fields apart from
   * fields that a setter cleared to Optional.empty().
   */
  public Cavity() {
  }

  public Cavity(@NotNull final String aIndex, 
      @NotNull final String aNumber, 
      @NotNull final String aNumberExternal,
      @NotNull final Long aPartId) {
    this.index = Optional.ofNullable(aIndex);
    this.number = Optional.ofNullable(aNumber);
    this.numberExternal = Optional.ofNullable(aNumberExternal);
    this.partId = Optional.ofNullable(aPartId);
  }

  public Optional<Long> getBusinessContactId() {
    return businessContactId;
  }

  /**
   * Each object-typed setter follows this pattern: a null argument stores Optional.empty(), which
   * marks the field as explicitly cleared, and the instance is returned for chaining, e.g. new
   * Cavity().setType("a").setFactor(null) leaves type present and factor empty.
   */
  public Cavity setBusinessContactId(final Long aBusinessContactId) {
    this.businessContactId = Optional.ofNullable(aBusinessContactId);
    return this;
  }
  
  public Optional<String> getCalibrationComment() {
    return calibrationComment;
  }

  public Cavity setCalibrationComment(final String aCalibrationComment) {
    this.calibrationComment = Optional.ofNullable(aCalibrationComment);
    return this;
  }
  
  public Optional<Integer> getCalibrationInterval() {
    return calibrationInterval;
  }

  public Cavity setCalibrationInterval(final Integer aCalibrationInterval) {
    this.calibrationInterval = Optional.ofNullable(aCalibrationInterval);
    return this;
  }

  /**
   * Like the other plain getters, this returns the field as it is, so a value that was never set
   * comes back as null, not as an empty Optional.
   */
  public Optional<Long> getCountUsage() {
    return countUsage;
  }
  
  public Optional<Long> getCountUsageFail() {
    return countUsageFail;
  }

  public Optional<Long> getCountUsageFailTotal() {
    return countUsageFailTotal;
  }

  public Optional<Long> getCountUsageTotal() {
    return countUsageTotal;
  }
  
  /**
   * Has three outcomes: null when the field was never set, empty when it was set empty, otherwise
   * the wrapped Date. Optional.ofNullable also turns a ClientApiDateTime whose getDate() returns
   * null into an empty result. Every ClientApiDateTime getter below repeats this logic.
   */
  public Optional<Date> getCreated() {
    if (this.created == null) {
      return null;
    }
    if (this.created.isPresent()) {
      return Optional.ofNullable(this.created.get().getDate());
    }
    return Optional.empty();
  }
  
  public Optional<Date> getDateFrom() {
    if (this.dateFrom == null) {
      return null;
    }
    if (this.dateFrom.isPresent()) {
      return Optional.ofNullable(this.dateFrom.get().getDate());
    }
    return Optional.empty();
  }
  
  public Optional<Date> getDateTo() {
    if (this.dateTo == null) {
      return null;
    }
    if (this.dateTo.isPresent()) {
      return Optional.ofNullable(this.dateTo.get().getDate());
    }
    return Optional.empty();
  }
  
  public Optional<String> getDescription() {
    return this.description;
  }

  public Cavity setDescription(final String aDescription) {
    this.description = Optional.ofNullable(aDescription);
    return this;
  }
  
  /**
   * Paired with setExpirationDate, a Date round-trips through a ClientApiDateTime wrapper and
   * comes back out through getDate().
   */
  public Optional<Date> getExpirationDate() {
    if (this.expirationDate== null) {
      return null;
    }
    if (this.expirationDate.isPresent()) {
      return Optional.ofNullable(this.expirationDate.get().getDate());
    }
    return Optional.empty();
  }
  
  /**
   * Wraps the Date in a new ClientApiDateTime, the reverse of getExpirationDate. A null Date
   * stores Optional.empty() rather than a wrapper around null.
   */
  public Cavity setExpirationDate(final Date aExpirationDate) {
    this.expirationDate = aExpirationDate != null ? 
        Optional.of(new ClientApiDateTime(aExpirationDate)) : Optional.empty();
    return this;
  }
  
  public Optional<Date> getExpirationDateFinal() {
    if (this.expirationDateFinal== null) {
      return null;
    }
    if (this.expirationDateFinal.isPresent()) {
      return Optional.ofNullable(this.expirationDateFinal.get().getDate());
    }
    return Optional.empty();
  }
  
  public Cavity setExpirationDateFinal(final Date aExpirationDateFinal) {
    this.expirationDateFinal = aExpirationDateFinal != null ? 
        Optional.of(new ClientApiDateTime(aExpirationDateFinal)) : Optional.empty();
    return this;
  }
  
  public Optional<Long> getExpireAfterCountFail() {
    return expireAfterCountFail;
  }

  public Cavity setExpireAfterCountFail(final Long aExpireAfterCountFail) {
    this.expireAfterCountFail = Optional.ofNullable(aExpireAfterCountFail);
    return this;
  }
  
  public Optional<Long> getExpireAfterCountFailFinal() {
    return expireAfterCountFailFinal;
  }

  public Cavity setExpireAfterCountFailFinal(final Long aExpireAfterCountFailFinal) {
    this.expireAfterCountFailFinal = Optional.ofNullable(aExpireAfterCountFailFinal);
    return this;
  }
  
  public Optional<Long> getExpireAfterCountTotal() {
    return expireAfterCountTotal;
  }

  public Cavity setExpireAfterCountTotal(final Long aExpireAfterCountTotal) {
    this.expireAfterCountTotal = Optional.ofNullable(aExpireAfterCountTotal);
    return this;
  }
  
  public Optional<Long> getExpireAfterCountTotalFinal() {
    return expireAfterCountTotalFinal;
  }

  public Cavity setExpireAfterCountTotalFinal(final Long aExpireAfterCountTotalFinal) {
    this.expireAfterCountTotalFinal = Optional.ofNullable(aExpireAfterCountTotalFinal);
    return this;
  }
  
  public Optional<Long> getExpireAfterTimeFinal() {
    return expireAfterTimeFinal;
  }

  public Cavity setExpireAfterTimeFinal(Long aExpireAfterTimeFinal) {
    this.expireAfterTimeFinal = Optional.ofNullable(aExpireAfterTimeFinal);
    return this;
  }
  
  public Optional<Long> getExpireAfterTimeUsage() {
    return expireAfterTimeUsage;
  }

  public Cavity setExpireAfterTimeUsage(final Long aExpireAfterTimeUsage) {
    this.expireAfterTimeUsage = Optional.ofNullable(aExpireAfterTimeUsage);
    return this;
  }
  
  public Optional<Double> getExpireCountThresholdPercent() {
    return expireCountThresholdPercent;
  }

  public Cavity setExpireCountThresholdPercent(final Double aExpireCountThresholdPercent) {
    this.expireCountThresholdPercent = Optional.ofNullable(aExpireCountThresholdPercent);
    return this;
  }

  public Optional<Long> getExpireTimeThresholdHour() {
    return expireTimeThresholdHour;
  }

  public Cavity setExpireTimeThresholdHour(final Long aExpireTimeThresholdHour) {
    this.expireTimeThresholdHour = Optional.ofNullable(aExpireTimeThresholdHour);
    return this;
  }
  
  public Optional<Double> getFactor() {
    return factor;
  }

  public Cavity setFactor(final Double aFactor) {
    this.factor = Optional.ofNullable(aFactor);
    return this;
  }

  /**
   * The usage dates have getters only; within this class their values come only from readObject.
   */
  public Optional<Date> getFirstUsageDate() {
    if (this.firstUsageDate == null) {
      return null;
    }
    if (this.firstUsageDate.isPresent()) {
      return Optional.ofNullable(this.firstUsageDate.get().getDate());
    }
    return Optional.empty();
  }
  
  /**
   * id has no setter in this class; readObject is its only assignment.
   */
  public Optional<Long> getId() {
    return this.id;
  }

  public Optional<Date> getInMaintainanceSince() {
    if (this.inMaintainanceSince == null) {
      return null;
    }
    if (this.inMaintainanceSince.isPresent()) {
      return Optional.ofNullable(this.inMaintainanceSince.get().getDate());
    }
    return Optional.empty();
  }
  
  /**
   * Same wrapping as setExpirationDate: a null argument clears the field to empty.
   */
  public Cavity setInMaintainanceSince(final Date aInMaintainanceSince) {
    this.inMaintainanceSince =  aInMaintainanceSince != null ? 
        Optional.of(new ClientApiDateTime(aInMaintainanceSince)) : Optional.empty();
    return this;
  }
  
  public Optional<String> getIndex() {
    return this.index;
  }
  
  public Optional<Date> getLastUsageDate() {
    if (this.lastUsageDate == null) {
      return null;
    }
    if (this.lastUsageDate.isPresent()) {
      return Optional.ofNullable(this.lastUsageDate.get().getDate());
    }
    return Optional.empty();
  }
  
  public Optional<String> getNumber() {
    return this.number;
  }
  
  public Optional<String> getNumberExternal() {
    return this.numberExternal;
  }

  public Optional<Long> getPartId() {
    return this.partId;
  }

  public OptionalInt getRemainingUsage() {
    return this.remainingUsage;
  }
  
  /**
   * Always stores a present value, because the primitive int cannot be null. Once set,
   * remainingUsage cannot be cleared back to empty or null by a setter.
   */
  public Cavity setRemainingUsage(final int aRemainingUsage) {
    this.remainingUsage = OptionalInt.of(aRemainingUsage);
    return this;
  }
  
  public Optional<Long> getSiteId() {
    return this.siteId;
  }
  
  public Optional<Date> getStamp() {
    if (this.stamp == null) {
      return null;
    }
    if (this.stamp.isPresent()) {
      return Optional.ofNullable(this.stamp.get().getDate());
    }
    return Optional.empty();
  }
  
  public Optional<EquipmentState> getState() {
    return this.state;
  }

  public Cavity setState(final EquipmentState aState) {
    this.state = Optional.ofNullable(aState);
    return this;
  }

  public Optional<Long> getStorageId() {
    return this.storageId;
  }

  public Cavity setStorageId(final Long aStorageId) {
    this.storageId = Optional.ofNullable(aStorageId);
    return this;
  }
  
  public Optional<Long> getTimeUsage() {
    return timeUsage;
  }

  public Optional<Long> getTimeUsageSum() {
    return timeUsageSum;
  }

  public Optional<String> getType() {
    return type;
  }

  public Cavity setType(final String aType) {
    this.type = Optional.ofNullable(aType);
    return this;
  }

  public Optional<Long> getUserId() {
    return userId;
  }
  
  /**
   * Each field goes out through OptionalFields.write in a fixed order that readObject must read
   * back identically. Any field added to the class has to be written here and read there at the
   * same position.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // With serialPersistentFields empty, this writes no field data; it is called so that the
    // stream keeps the layout that the matching defaultReadObject call expects.
    out.defaultWriteObject();
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.number);
    OptionalFields.write(out, this.numberExternal);
    OptionalFields.write(out, this.index);
    OptionalFields.write(out, this.businessContactId);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.partId);
    OptionalFields.write(out, this.userId);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.state);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.type);
    OptionalFields.write(out, this.storageId);
    OptionalFields.write(out, this.calibrationInterval);
    OptionalFields.write(out, this.calibrationComment);
    OptionalFields.write(out, this.expirationDate);
    OptionalFields.write(out, this.expirationDateFinal);
    OptionalFields.write(out, this.expireAfterCountFail);
    OptionalFields.write(out, this.expireAfterCountFailFinal);
    OptionalFields.write(out, this.expireAfterCountTotal);
    OptionalFields.write(out, this.expireAfterCountTotalFinal);
    OptionalFields.write(out, this.expireAfterTimeFinal);
    OptionalFields.write(out, this.expireAfterTimeUsage);
    OptionalFields.write(out, this.expireCountThresholdPercent);
    OptionalFields.write(out, this.expireTimeThresholdHour);
    OptionalFields.write(out, this.inMaintainanceSince);
    OptionalFields.write(out, this.dateFrom);
    OptionalFields.write(out, this.dateTo);
    OptionalFields.write(out, this.firstUsageDate);
    OptionalFields.write(out, this.lastUsageDate);
    OptionalFields.write(out, this.countUsage);
    OptionalFields.write(out, this.countUsageFail);
    OptionalFields.write(out, this.countUsageFailTotal);
    OptionalFields.write(out, this.countUsageTotal);
    OptionalFields.write(out, this.timeUsage);
    OptionalFields.write(out, this.timeUsageSum);
    OptionalFields.write(out, this.remainingUsage);
    OptionalFields.write(out, this.factor);
  }

  /**
   * Reads the fields strictly in the order writeObject wrote them. Swapping two lines, or adding a
   * field to one method only, hands every later value to the wrong field.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Reads no field values, because serialPersistentFields is empty; it must still come first to
    // stay aligned with defaultWriteObject.
    in.defaultReadObject();
    this.id = OptionalFields.read(in);
    this.number = OptionalFields.read(in);
    this.numberExternal = OptionalFields.read(in);
    this.index = OptionalFields.read(in);
    this.businessContactId = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.partId = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.state = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.type = OptionalFields.read(in);
    this.storageId = OptionalFields.read(in);
    this.calibrationInterval = OptionalFields.read(in);
    this.calibrationComment = OptionalFields.read(in);
    this.expirationDate = OptionalFields.read(in);
    this.expirationDateFinal = OptionalFields.read(in);
    this.expireAfterCountFail = OptionalFields.read(in);
    this.expireAfterCountFailFinal = OptionalFields.read(in);
    this.expireAfterCountTotal = OptionalFields.read(in);
    this.expireAfterCountTotalFinal = OptionalFields.read(in);
    this.expireAfterTimeFinal = OptionalFields.read(in);
    this.expireAfterTimeUsage = OptionalFields.read(in);
    this.expireCountThresholdPercent = OptionalFields.read(in);
    this.expireTimeThresholdHour = OptionalFields.read(in);
    this.inMaintainanceSince = OptionalFields.read(in);
    this.dateFrom = OptionalFields.read(in);
    this.dateTo = OptionalFields.read(in);
    this.firstUsageDate = OptionalFields.read(in);
    this.lastUsageDate = OptionalFields.read(in);
    this.countUsage = OptionalFields.read(in);
    this.countUsageFail = OptionalFields.read(in);
    this.countUsageFailTotal = OptionalFields.read(in);
    this.countUsageTotal = OptionalFields.read(in);
    this.timeUsage = OptionalFields.read(in);
    this.timeUsageSum = OptionalFields.read(in);
    // Uses readInt instead of read because remainingUsage is an OptionalInt; it is the counterpart
    // of the write of that field in writeObject.
    this.remainingUsage = OptionalFields.readInt(in);
    this.factor = OptionalFields.read(in);
  }

  /**
   * Folds every field in with hash = 23 * hash + fieldHash, starting from 3, and int overflow
   * simply wraps. For example, if businessContactId holds 5L, the first step gives 23 * 3 + 5 =
   * 74, and a null calibrationComment next gives 23 * 74 + 0 = 1702. Objects.hashCode returns 0
   * for null, and Optional.empty() also hashes to 0, so unset and cleared fields hash alike even
   * though equals tells them apart.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.businessContactId);
    hash = 23 * hash + Objects.hashCode(this.calibrationComment);
    hash = 23 * hash + Objects.hashCode(this.calibrationInterval);
    hash = 23 * hash + Objects.hashCode(this.countUsage);
    hash = 23 * hash + Objects.hashCode(this.countUsageFail);
    hash = 23 * hash + Objects.hashCode(this.countUsageFailTotal);
    hash = 23 * hash + Objects.hashCode(this.countUsageTotal);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTo);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.expirationDate);
    hash = 23 * hash + Objects.hashCode(this.expirationDateFinal);
    hash = 23 * hash + Objects.hashCode(this.expireAfterCountFail);
    hash = 23 * hash + Objects.hashCode(this.expireAfterCountFailFinal);
    hash = 23 * hash + Objects.hashCode(this.expireAfterCountTotal);
    hash = 23 * hash + Objects.hashCode(this.expireAfterCountTotalFinal);
    hash = 23 * hash + Objects.hashCode(this.expireAfterTimeFinal);
    hash = 23 * hash + Objects.hashCode(this.expireAfterTimeUsage);
    hash = 23 * hash + Objects.hashCode(this.expireCountThresholdPercent);
    hash = 23 * hash + Objects.hashCode(this.expireTimeThresholdHour);
    hash = 23 * hash + Objects.hashCode(this.factor);
    hash = 23 * hash + Objects.hashCode(this.firstUsageDate);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.inMaintainanceSince);
    hash = 23 * hash + Objects.hashCode(this.index);
    hash = 23 * hash + Objects.hashCode(this.lastUsageDate);
    hash = 23 * hash + Objects.hashCode(this.number);
    hash = 23 * hash + Objects.hashCode(this.numberExternal);
    hash = 23 * hash + Objects.hashCode(this.partId);
    hash = 23 * hash + Objects.hashCode(this.remainingUsage);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.state);
    hash = 23 * hash + Objects.hashCode(this.storageId);
    hash = 23 * hash + Objects.hashCode(this.timeUsage);
    hash = 23 * hash + Objects.hashCode(this.timeUsageSum);
    hash = 23 * hash + Objects.hashCode(this.type);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }
  
  /**
   * Compares field by field with Objects.equals and returns false at the first difference. Because
   * getClass() is used instead of instanceof, a subclass instance never equals a plain Cavity. A
   * null field equals only another null field, so an unset field and one cleared to
   * Optional.empty() differ. Any field added to this method must be added to hashCode too, so that
   * equal objects keep equal hashes.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    // The cast cannot fail, because the getClass check above already ensured that obj is exactly a
    // Cavity.
    final Cavity other = (Cavity) obj;
    if (!Objects.equals(this.businessContactId, other.businessContactId)) {
      return false;
    }
    if (!Objects.equals(this.calibrationComment, other.calibrationComment)) {
      return false;
    }
    if (!Objects.equals(this.calibrationInterval, other.calibrationInterval)) {
      return false;
    }
    if (!Objects.equals(this.countUsage, other.countUsage)) {
      return false;
    }
    if (!Objects.equals(this.countUsageFail, other.countUsageFail)) {
      return false;
    }
    if (!Objects.equals(this.countUsageFailTotal, other.countUsageFailTotal)) {
      return false;
    }
    if (!Objects.equals(this.countUsageTotal, other.countUsageTotal)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.dateFrom, other.dateFrom)) {
      return false;
    }
    if (!Objects.equals(this.dateTo, other.dateTo)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.expirationDate, other.expirationDate)) {
      return false;
    }
    if (!Objects.equals(this.expirationDateFinal, other.expirationDateFinal)) {
      return false;
    }
    if (!Objects.equals(this.expireAfterCountFail, other.expireAfterCountFail)) {
      return false;
    }
    if (!Objects.equals(this.expireAfterCountFailFinal, other.expireAfterCountFailFinal)) {
      return false;
    }
    if (!Objects.equals(this.expireAfterCountTotal, other.expireAfterCountTotal)) {
      return false;
    }
    if (!Objects.equals(this.expireAfterCountTotalFinal, other.expireAfterCountTotalFinal)) {
      return false;
    }
    if (!Objects.equals(this.expireAfterTimeFinal, other.expireAfterTimeFinal)) {
      return false;
    }
    if (!Objects.equals(this.expireAfterTimeUsage, other.expireAfterTimeUsage)) {
      return false;
    }
    if (!Objects.equals(this.expireCountThresholdPercent, other.expireCountThresholdPercent)) {
      return false;
    }
    if (!Objects.equals(this.expireTimeThresholdHour, other.expireTimeThresholdHour)) {
      return false;
    }
    if (!Objects.equals(this.factor, other.factor)) {
      return false;
    }
    if (!Objects.equals(this.firstUsageDate, other.firstUsageDate)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.inMaintainanceSince, other.inMaintainanceSince)) {
      return false;
    }
    if (!Objects.equals(this.index, other.index)) {
      return false;
    }
    if (!Objects.equals(this.lastUsageDate, other.lastUsageDate)) {
      return false;
    }
    if (!Objects.equals(this.number, other.number)) {
      return false;
    }
    if (!Objects.equals(this.numberExternal, other.numberExternal)) {
      return false;
    }
    if (!Objects.equals(this.partId, other.partId)) {
      return false;
    }
    if (!Objects.equals(this.remainingUsage, other.remainingUsage)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.state, other.state)) {
      return false;
    }
    if (!Objects.equals(this.storageId, other.storageId)) {
      return false;
    }
    if (!Objects.equals(this.timeUsage, other.timeUsage)) {
      return false;
    }
    if (!Objects.equals(this.timeUsageSum, other.timeUsageSum)) {
      return false;
    }
    if (!Objects.equals(this.type, other.type)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    return true;
  }
  
  /**
   * Appends each field's own toString, so values print as, e.g., Optional[42], Optional.empty,
   * OptionalInt[7] or null, which keeps the unset, cleared and present states visible. Date fields
   * print through ClientApiDateTime inside the Optional, not as a plain Date.
   */
  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("Cavity");
    result.append('{');
    result.append("businessContactId=");
    result.append(this.businessContactId);
    result.append(", calibrationComment=");
    result.append(this.calibrationComment);
    result.append(", calibrationInterval=");
    result.append(this.calibrationInterval);
    result.append(", countUsage=");
    result.append(this.countUsage);
    result.append(", countUsageFail=");
    result.append(this.countUsageFail);
    result.append(", countUsageFailTotal=");
    result.append(this.countUsageFailTotal);
    result.append(", countUsageTotal=");
    result.append(this.countUsageTotal);
    result.append(", created=");
    result.append(this.created);
    result.append(", dateFrom=");
    result.append(this.dateFrom);
    result.append(", dateTo=");
    result.append(this.dateTo);
    result.append(", description=");
    result.append(this.description);
    result.append(", expirationDate=");
    result.append(this.expirationDate);
    result.append(", expirationDateFinal=");
    result.append(this.expirationDateFinal);
    result.append(", expireAfterCountFail=");
    result.append(this.expireAfterCountFail);
    result.append(", expireAfterCountFailFinal=");
    result.append(this.expireAfterCountFailFinal);
    result.append(", expireAfterCountTotal=");
    result.append(this.expireAfterCountTotal);
    result.append(", expireAfterCountTotalFinal=");
    result.append(this.expireAfterCountTotalFinal);
    result.append(", expireAfterTimeFinal=");
    result.append(this.expireAfterTimeFinal);
    result.append(", expireAfterTimeUsage=");
    result.append(this.expireAfterTimeUsage);
    result.append(", expireCountThresholdPercent=");
    result.append(this.expireCountThresholdPercent);
    result.append(", expireTimeThresholdHour=");
    result.append(this.expireTimeThresholdHour);
    result.append(", factor=");
    result.append(this.factor);
    result.append(", firstUsageDate=");
    result.append(this.firstUsageDate);
    result.append(", id=");
    result.append(this.id);
    result.append(", inMaintainanceSince=");
    result.append(this.inMaintainanceSince);
    result.append(", index=");
    result.append(this.index);
    result.append(", lastUsageDate=");
    result.append(this.lastUsageDate);
    result.append(", number=");
    result.append(this.number);
    result.append(", numberExternal=");
    result.append(this.numberExternal);
    result.append(", partId=");
    result.append(this.partId);
    result.append(", remainingUsage=");
    result.append(this.remainingUsage);
    result.append(", siteId=");
    result.append(this.siteId);
    result.append(", stamp=");
    result.append(this.stamp);
    result.append(", state=");
    result.append(this.state);
    result.append(", storageId=");
    result.append(this.storageId);
    result.append(", timeUsage=");
    result.append(this.timeUsage);
    result.append(", timeUsageSum=");
    result.append(this.timeUsageSum);
    result.append(", type=");
    result.append(this.type);
    result.append(", userId=");
    result.append(this.userId);
    result.append('}');
    return result.toString();
  }
  
}

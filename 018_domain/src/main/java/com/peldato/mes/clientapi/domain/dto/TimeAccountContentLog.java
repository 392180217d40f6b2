/*
 * Carries one time-account content log record as a transfer object in which every field is an
 * Optional, so each field is either unset (null), explicitly empty, or holding a value. Setters
 * wrap plain values with Optional.ofNullable and return this for chaining. Date fields are stored
 * as ClientApiDateTime and turned back into Date by their getters. Bean Validation groups keyed on
 * the JAX-RS POST and PUT annotation types mark which fields must or must not be given on create
 * and on update. Optional is not Serializable, so Java serialization of the fields goes through
 * the paired writeObject and readObject, which must handle the fields in the same order.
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

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO class for the TimeAccountContentLog entity
 */
@XmlRootElement
@ApiModel(description =
    "A timeaccountcontentlog in MES" +
    "<p><b>Primary Key:</b> id</p>" +
    "<p><b>Unique Keys:</b>" +
    "<ul><li>timeAccountContentUserId, teamId, stationId, workorderId, workplanId, dateFrom, costCenterId, wageTypeId, partId</li></ul>" +
    "</p>"
)
public class TimeAccountContentLog implements Serializable {

  /**
   * Fixed stream version id; if it changes, streams written with the old value fail to deserialize
   * with an InvalidClassException.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Like every field below, this one has three states: null means never set (the default
   * constructor leaves it so), Optional.empty means explicitly set to null, and a present Optional
   * holds the data; equals, hashCode and toString all tell these states apart.
   */
  @ApiModelProperty(value = "Internal Id of the costcenter. Since 9.10.00.")
  private Optional<Long> costCenterId;

  @ApiModelProperty(value = "Name Id of the costcenter. Since 9.10.00.")
  private Optional<String> costCenterName;

  @ApiModelProperty(value = "Creation-date of the TimeAccountContent. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  @ApiModelProperty(value = "From Date. Required on POST, PUT. See ClientApiDateTime. Since 9.10.00.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) ClientApiDateTime> dateFrom;

  /**
   * Follows the same storage, conversion and validation pattern as dateFrom.
   */
  @ApiModelProperty(value = "To Date. Required on POST, PUT. See ClientApiDateTime. Since 9.10.00.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) ClientApiDateTime> dateTo;

  /**
   * This class assigns no default, so the field stays null until the constructor or setErpTransfer
   * fills it; two getters expose the same value.
   */
  @ApiModelProperty(value = "Transfered to ERP. Required on POST, PUT. Standard: false. Since 9.10.00.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) Boolean> erpTransfer;

  @ApiModelProperty(value = "first name of the user. Since 9.10.00.")
  private Optional<String> firstName;

  /**
   * Validation differs by group: on POST the wrapped id must be null, and on PUT it must be
   * present; there is no setter, so within this class only readObject assigns it.
   */
  @ApiModelProperty(value = "Unique internal Id of the TimeAccountContent. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

  @ApiModelProperty(value = "Info. Since 9.10.00.")
  private Optional<String> info;

  @ApiModelProperty(value = "last name of the user. Since 9.10.00.")
  private Optional<String> lastName;

  @ApiModelProperty(value = "Internal Id of the Part. Since 9.10.00.")
  private Optional<Long> partId;

  @ApiModelProperty(value = "Number of the Part. Since 9.10.00.")
  private Optional<String> partNumber;

  /**
   * Required in both groups, so a POST or PUT without it fails validation.
   */
  @ApiModelProperty(value = "Processed Records. Required on POST, PUT. Since 9.10.00.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) Integer> processedRecords;

  @ApiModelProperty(value = "Result of the timeaccountcontent. Required on POST, PUT. Since 9.10.00.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) Double> result;

  /**
   * Follows the same pattern as id: null in the POST group, required in the PUT group, and only
   * readObject assigns it in this class.
   */
  @ApiModelProperty(value = "Last change-stamp of the TimeAccountContent. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

  @ApiModelProperty(value = "Internal id of the Station. Since 9.10.00.")
  private Optional<Long> stationId;

  @ApiModelProperty(value = "Number of the station. Since 9.10.00.")
  private Optional<String> stationNumber;

  @ApiModelProperty(value = "Internal id of the team. Since 9.10.00.")
  private Optional<Long> teamId;

  @ApiModelProperty(value = "Name of the team. Since 9.10.00.")
  private Optional<String> teamName;

  /**
   * Required only in the POST group, so a PUT may omit it.
   */
  @ApiModelProperty(value = "Internal Id of the Algorithm. Required on POST. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Long> timeAccountAlgorithmId;

  @ApiModelProperty(value = "ID of the User. Since 9.10.00.")
  private Optional<Long> timeAccountContentUserId;

  @ApiModelProperty(value = "ID of the TimeAccount. Required on POST. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Long> timeAccountId;

  /**
   * Like timeAccountAlgorithmId and timeAccountId, this is required only on POST; these three,
   * plus the five fields required in both groups, make up the eight parameters of the value
   * constructor.
   */
  @ApiModelProperty(value = "Internal Id of the timeaccountprocessingitem. Required on POST. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Long> timeAccountProcessingSetItemId;

  /**
   * The wrapped value must be null in both groups; there is no setter, so within this class only
   * readObject assigns it.
   */
  @ApiModelProperty(value = "Internal Id of the user that created the TimeAccountContent. May not applied to POST, PUT. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  @ApiModelProperty(value = "Internal name of the user. Since 9.10.00.")
  private Optional<String> userName;

  @ApiModelProperty(value = "Internal Id of the wagetype. Since 9.10.00.")
  private Optional<Long> wageTypeId;

  @ApiModelProperty(value = "Name of the wagetype. Since 9.10.00.")
  private Optional<String> wageTypeName;

  @ApiModelProperty(value = "Type of the wagetype. Since 9.10.00.")
  private Optional<String> wageTypeType;

  @ApiModelProperty(value = "Internal id of the workorder. Since 9.10.00.")
  private Optional<Long> workorderId;

  @ApiModelProperty(value = "Number of the workorder. Since 9.10.00.")
  private Optional<String> workorderNumber;

  @ApiModelProperty(value = "Internal id of the workplan. Since 9.10.00.")
  private Optional<Long> workplanId;

  @ApiModelProperty(value = "Number of the workstep. Since 9.10.00.")
  private Optional<Integer> workstepNumber;

  //<editor-fold desc="Constructor">
  public TimeAccountContentLog() {
    // Leaves every field null, meaning unset, so every getter returns null until a setter or
    // readObject assigns the field.
    super();
  }

  public TimeAccountContentLog(@NotNull Date aDateFrom, @NotNull Date aDateTo, @NotNull Boolean aErpTransfer, @NotNull Integer aProcessedRecords, @NotNull Double aResult, @NotNull Long aTimeAccountAlgorithmId, @NotNull Long aTimeAccountId, @NotNull Long aTimeAccountProcessingSetItemId) {
    // Dates are wrapped in ClientApiDateTime, the stored form that the date getters unwrap again.
    this.dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateTime(aDateFrom)) : Optional.empty();
    this.dateTo = aDateTo != null ? Optional.of(new ClientApiDateTime(aDateTo)) : Optional.empty();
    // Non-date parameters are wrapped directly with ofNullable, so null becomes Optional.empty.
    this.erpTransfer = Optional.ofNullable(aErpTransfer);
    this.processedRecords = Optional.ofNullable(aProcessedRecords);
    this.result = Optional.ofNullable(aResult);
    this.timeAccountAlgorithmId = Optional.ofNullable(aTimeAccountAlgorithmId);
    this.timeAccountId = Optional.ofNullable(aTimeAccountId);
    this.timeAccountProcessingSetItemId = Optional.ofNullable(aTimeAccountProcessingSetItemId);
  }
  //</editor-fold>

  //<editor-fold desc="CostCenterId">
  public Optional<Long> getCostCenterId() {
    return this.costCenterId;
  }

  /**
   * Every setter follows this pattern: ofNullable turns a null argument into an explicit empty
   * value rather than leaving the field unset, and returning this allows chaining, e.g. new
   * TimeAccountContentLog().setTeamId(4L).setTeamName("A").
   */
  public TimeAccountContentLog setCostCenterId(Long aCostCenterId) {
    this.costCenterId = Optional.ofNullable(aCostCenterId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="CostCenterName">
  public Optional<String> getCostCenterName() {
    return this.costCenterName;
  }

  public TimeAccountContentLog setCostCenterName(String aCostCenterName) {
    this.costCenterName = Optional.ofNullable(aCostCenterName);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="Created">
  public Optional<Date> getCreated() {
    // Three outcomes: null when the field was never assigned, Optional.empty when it holds an
    // empty Optional, and otherwise the Date taken from the stored ClientApiDateTime, where
    // ofNullable maps a null Date to empty.
    if (this.created == null) {
      return null;
    }

    if (this.created.isPresent()) {
      return Optional.ofNullable(this.created.get().getDate());
    }

    return Optional.empty();
  }
  //</editor-fold>

  //<editor-fold desc="DateFrom">
  public Optional<Date> getDateFrom() {
    // Uses the same three-way unwrapping as getCreated, so callers must check for null before
    // using the returned Optional.
    if (this.dateFrom == null) {
      return null;
    }

    if (this.dateFrom.isPresent()) {
      return Optional.ofNullable(this.dateFrom.get().getDate());
    }

    return Optional.empty();
  }

  public TimeAccountContentLog setDateFrom(Date aDateFrom) {
    // The null check comes before the wrapping, so Optional.of never receives null and a null Date
    // is stored as Optional.empty.
    this.dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateTime(aDateFrom)) : Optional.empty();
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="DateTo">
  public Optional<Date> getDateTo() {
    // Uses the same three-way unwrapping as getCreated.
    if (this.dateTo == null) {
      return null;
    }

    if (this.dateTo.isPresent()) {
      return Optional.ofNullable(this.dateTo.get().getDate());
    }

    return Optional.empty();
  }

  public TimeAccountContentLog setDateTo(Date aDateTo) {
    // Converts the Date the same way as setDateFrom.
    this.dateTo = aDateTo != null ? Optional.of(new ClientApiDateTime(aDateTo)) : Optional.empty();
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="ErpTransfer">
  public Optional<Boolean> isErpTransfer() {
    // isErpTransfer and getErpTransfer return the same stored Optional, which is null if the field
    // was never set.
    return this.erpTransfer;
  }

  public Optional<Boolean> getErpTransfer() {
    return this.erpTransfer;
  }

  public TimeAccountContentLog setErpTransfer(Boolean aErpTransfer) {
    this.erpTransfer = Optional.ofNullable(aErpTransfer);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="FirstName">
  public Optional<String> getFirstName() {
    return this.firstName;
  }

  public TimeAccountContentLog setFirstName(String aFirstName) {
    this.firstName = Optional.ofNullable(aFirstName);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="Id">
  public Optional<Long> getId() {
    // This field has only a getter: within this class its value comes from readObject alone, and
    // callers cannot set it.
    return this.id;
  }
  //</editor-fold>

  //<editor-fold desc="Info">
  public Optional<String> getInfo() {
    return this.info;
  }

  public TimeAccountContentLog setInfo(String aInfo) {
    this.info = Optional.ofNullable(aInfo);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="LastName">
  public Optional<String> getLastName() {
    return this.lastName;
  }

  public TimeAccountContentLog setLastName(String aLastName) {
    this.lastName = Optional.ofNullable(aLastName);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="PartId">
  public Optional<Long> getPartId() {
    return this.partId;
  }

  public TimeAccountContentLog setPartId(Long aPartId) {
    this.partId = Optional.ofNullable(aPartId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="PartNumber">
  public Optional<String> getPartNumber() {
    return this.partNumber;
  }

  public TimeAccountContentLog setPartNumber(String aPartNumber) {
    this.partNumber = Optional.ofNullable(aPartNumber);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="ProcessedRecords">
  public Optional<Integer> getProcessedRecords() {
    return this.processedRecords;
  }

  public TimeAccountContentLog setProcessedRecords(Integer aProcessedRecords) {
    this.processedRecords = Optional.ofNullable(aProcessedRecords);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="Result">
  public Optional<Double> getResult() {
    return this.result;
  }

  public TimeAccountContentLog setResult(Double aResult) {
    this.result = Optional.ofNullable(aResult);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="Stamp">
  public Optional<Date> getStamp() {
    // Read-only like id, and uses the same three-way unwrapping as getCreated.
    if (this.stamp == null) {
      return null;
    }

    if (this.stamp.isPresent()) {
      return Optional.ofNullable(this.stamp.get().getDate());
    }

    return Optional.empty();
  }
  //</editor-fold>

  //<editor-fold desc="StationId">
  public Optional<Long> getStationId() {
    return this.stationId;
  }

  public TimeAccountContentLog setStationId(Long aStationId) {
    this.stationId = Optional.ofNullable(aStationId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="StationNumber">
  public Optional<String> getStationNumber() {
    return this.stationNumber;
  }

  public TimeAccountContentLog setStationNumber(String aStationNumber) {
    this.stationNumber = Optional.ofNullable(aStationNumber);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="TeamId">
  public Optional<Long> getTeamId() {
    return this.teamId;
  }

  public TimeAccountContentLog setTeamId(Long aTeamId) {
    this.teamId = Optional.ofNullable(aTeamId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="TeamName">
  public Optional<String> getTeamName() {
    return this.teamName;
  }

  public TimeAccountContentLog setTeamName(String aTeamName) {
    this.teamName = Optional.ofNullable(aTeamName);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="TimeAccountAlgorithmId">
  public Optional<Long> getTimeAccountAlgorithmId() {
    return this.timeAccountAlgorithmId;
  }

  public TimeAccountContentLog setTimeAccountAlgorithmId(Long aTimeAccountAlgorithmId) {
    this.timeAccountAlgorithmId = Optional.ofNullable(aTimeAccountAlgorithmId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="TimeAccountContentUserId">
  public Optional<Long> getTimeAccountContentUserId() {
    return this.timeAccountContentUserId;
  }

  public TimeAccountContentLog setTimeAccountContentUserId(Long aTimeAccountContentUserId) {
    this.timeAccountContentUserId = Optional.ofNullable(aTimeAccountContentUserId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="TimeAccountId">
  public Optional<Long> getTimeAccountId() {
    return this.timeAccountId;
  }

  public TimeAccountContentLog setTimeAccountId(Long aTimeAccountId) {
    this.timeAccountId = Optional.ofNullable(aTimeAccountId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="TimeAccountProcessingSetItemId">
  public Optional<Long> getTimeAccountProcessingSetItemId() {
    return this.timeAccountProcessingSetItemId;
  }

  public TimeAccountContentLog setTimeAccountProcessingSetItemId(Long aTimeAccountProcessingSetItemId) {
    this.timeAccountProcessingSetItemId = Optional.ofNullable(aTimeAccountProcessingSetItemId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="UserId">
  public Optional<Long> getUserId() {
    // Read-only here, like id, created and stamp.
    return this.userId;
  }
  //</editor-fold>

  //<editor-fold desc="UserName">
  public Optional<String> getUserName() {
    return this.userName;
  }

  public TimeAccountContentLog setUserName(String aUserName) {
    this.userName = Optional.ofNullable(aUserName);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="WageTypeId">
  public Optional<Long> getWageTypeId() {
    return this.wageTypeId;
  }

  public TimeAccountContentLog setWageTypeId(Long aWageTypeId) {
    this.wageTypeId = Optional.ofNullable(aWageTypeId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="WageTypeName">
  public Optional<String> getWageTypeName() {
    return this.wageTypeName;
  }

  public TimeAccountContentLog setWageTypeName(String aWageTypeName) {
    this.wageTypeName = Optional.ofNullable(aWageTypeName);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="WageTypeType">
  public Optional<String> getWageTypeType() {
    return this.wageTypeType;
  }

  public TimeAccountContentLog setWageTypeType(String aWageTypeType) {
    this.wageTypeType = Optional.ofNullable(aWageTypeType);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="WorkorderId">
  public Optional<Long> getWorkorderId() {
    return this.workorderId;
  }

  public TimeAccountContentLog setWorkorderId(Long aWorkorderId) {
    this.workorderId = Optional.ofNullable(aWorkorderId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="WorkorderNumber">
  public Optional<String> getWorkorderNumber() {
    return this.workorderNumber;
  }

  public TimeAccountContentLog setWorkorderNumber(String aWorkorderNumber) {
    this.workorderNumber = Optional.ofNullable(aWorkorderNumber);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="WorkplanId">
  public Optional<Long> getWorkplanId() {
    return this.workplanId;
  }

  public TimeAccountContentLog setWorkplanId(Long aWorkplanId) {
    this.workplanId = Optional.ofNullable(aWorkplanId);
    return this;
  }
  //</editor-fold>

  //<editor-fold desc="WorkstepNumber">
  public Optional<Integer> getWorkstepNumber() {
    return this.workstepNumber;
  }

  public TimeAccountContentLog setWorkstepNumber(Integer aWorkstepNumber) {
    this.workstepNumber = Optional.ofNullable(aWorkstepNumber);
    return this;
  }
  //</editor-fold>

  private void writeObject(ObjectOutputStream out) throws IOException {
    // Because serialPersistentFields is empty, defaultWriteObject writes no instance fields, but
    // the serialization protocol expects it to be called before any extra data; each Optional is
    // then passed to OptionalFields.write, since Optional itself is not Serializable.
    out.defaultWriteObject();
    // This write order defines the stream layout: readObject must read the fields in exactly this
    // sequence, and a new field has to be added to both methods at the same position.
    OptionalFields.write(out, this.costCenterId);
    OptionalFields.write(out, this.costCenterName);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.dateFrom);
    OptionalFields.write(out, this.dateTo);
    OptionalFields.write(out, this.erpTransfer);
    OptionalFields.write(out, this.firstName);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.info);
    OptionalFields.write(out, this.lastName);
    OptionalFields.write(out, this.partId);
    OptionalFields.write(out, this.partNumber);
    OptionalFields.write(out, this.processedRecords);
    OptionalFields.write(out, this.result);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.stationId);
    OptionalFields.write(out, this.stationNumber);
    OptionalFields.write(out, this.teamId);
    OptionalFields.write(out, this.teamName);
    OptionalFields.write(out, this.timeAccountAlgorithmId);
    OptionalFields.write(out, this.timeAccountContentUserId);
    OptionalFields.write(out, this.timeAccountId);
    OptionalFields.write(out, this.timeAccountProcessingSetItemId);
    OptionalFields.write(out, this.userId);
    OptionalFields.write(out, this.userName);
    OptionalFields.write(out, this.wageTypeId);
    OptionalFields.write(out, this.wageTypeName);
    OptionalFields.write(out, this.wageTypeType);
    OptionalFields.write(out, this.workorderId);
    OptionalFields.write(out, this.workorderNumber);
    OptionalFields.write(out, this.workplanId);
    OptionalFields.write(out, this.workstepNumber);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Mirrors the defaultWriteObject call in writeObject and must come before the field reads
    // below.
    in.defaultReadObject();
    // OptionalFields.read receives only the stream, so each assignment takes whatever value comes
    // next; swapping two lines here or in writeObject would put one field's value into another.
    this.costCenterId = OptionalFields.read(in);
    this.costCenterName = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.dateFrom = OptionalFields.read(in);
    this.dateTo = OptionalFields.read(in);
    this.erpTransfer = OptionalFields.read(in);
    this.firstName = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.info = OptionalFields.read(in);
    this.lastName = OptionalFields.read(in);
    this.partId = OptionalFields.read(in);
    this.partNumber = OptionalFields.read(in);
    this.processedRecords = OptionalFields.read(in);
    this.result = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.stationId = OptionalFields.read(in);
    this.stationNumber = OptionalFields.read(in);
    this.teamId = OptionalFields.read(in);
    this.teamName = OptionalFields.read(in);
    this.timeAccountAlgorithmId = OptionalFields.read(in);
    this.timeAccountContentUserId = OptionalFields.read(in);
    this.timeAccountId = OptionalFields.read(in);
    this.timeAccountProcessingSetItemId = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
    this.userName = OptionalFields.read(in);
    this.wageTypeId = OptionalFields.read(in);
    this.wageTypeName = OptionalFields.read(in);
    this.wageTypeType = OptionalFields.read(in);
    this.workorderId = OptionalFields.read(in);
    this.workorderNumber = OptionalFields.read(in);
    this.workplanId = OptionalFields.read(in);
    this.workstepNumber = OptionalFields.read(in);
  }

  //<editor-fold desc="HashCode/Equals/ToString">
  @Override
  public int hashCode() {
    // Starts at 3 and folds in each field in declaration order as hash = 23 * hash + fieldHash,
    // and int overflow wraps silently; with costCenterId null the first step gives 23 * 3 + 0 =
    // 69, and with Optional.of(5L) it gives 69 + 5 = 74, since an Optional's hash is its value's
    // hash.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.costCenterId);
    hash = 23 * hash + Objects.hashCode(this.costCenterName);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTo);
    hash = 23 * hash + Objects.hashCode(this.erpTransfer);
    hash = 23 * hash + Objects.hashCode(this.firstName);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.info);
    hash = 23 * hash + Objects.hashCode(this.lastName);
    hash = 23 * hash + Objects.hashCode(this.partId);
    hash = 23 * hash + Objects.hashCode(this.partNumber);
    hash = 23 * hash + Objects.hashCode(this.processedRecords);
    hash = 23 * hash + Objects.hashCode(this.result);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.stationId);
    hash = 23 * hash + Objects.hashCode(this.stationNumber);
    hash = 23 * hash + Objects.hashCode(this.teamId);
    hash = 23 * hash + Objects.hashCode(this.teamName);
    hash = 23 * hash + Objects.hashCode(this.timeAccountAlgorithmId);
    hash = 23 * hash + Objects.hashCode(this.timeAccountContentUserId);
    hash = 23 * hash + Objects.hashCode(this.timeAccountId);
    hash = 23 * hash + Objects.hashCode(this.timeAccountProcessingSetItemId);
    hash = 23 * hash + Objects.hashCode(this.userId);
    hash = 23 * hash + Objects.hashCode(this.userName);
    hash = 23 * hash + Objects.hashCode(this.wageTypeId);
    hash = 23 * hash + Objects.hashCode(this.wageTypeName);
    hash = 23 * hash + Objects.hashCode(this.wageTypeType);
    hash = 23 * hash + Objects.hashCode(this.workorderId);
    hash = 23 * hash + Objects.hashCode(this.workorderNumber);
    hash = 23 * hash + Objects.hashCode(this.workplanId);
    // This method must cover the same fields that equals compares, so that equal objects keep
    // equal hashes.
    hash = 23 * hash + Objects.hashCode(this.workstepNumber);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity shortcut that skips the field-by-field comparison.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a
    // TimeAccountContentLog.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final TimeAccountContentLog other = (TimeAccountContentLog) obj;
    // Compares the Optional wrappers themselves, so a never-set field (null) does not equal one
    // set to null (Optional.empty), and two logs showing the same data can still differ.
    if (!Objects.equals(this.costCenterId, other.costCenterId)) {
      return false;
    }
    if (!Objects.equals(this.costCenterName, other.costCenterName)) {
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
    if (!Objects.equals(this.erpTransfer, other.erpTransfer)) {
      return false;
    }
    if (!Objects.equals(this.firstName, other.firstName)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.info, other.info)) {
      return false;
    }
    if (!Objects.equals(this.lastName, other.lastName)) {
      return false;
    }
    if (!Objects.equals(this.partId, other.partId)) {
      return false;
    }
    if (!Objects.equals(this.partNumber, other.partNumber)) {
      return false;
    }
    if (!Objects.equals(this.processedRecords, other.processedRecords)) {
      return false;
    }
    if (!Objects.equals(this.result, other.result)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.stationId, other.stationId)) {
      return false;
    }
    if (!Objects.equals(this.stationNumber, other.stationNumber)) {
      return false;
    }
    if (!Objects.equals(this.teamId, other.teamId)) {
      return false;
    }
    if (!Objects.equals(this.teamName, other.teamName)) {
      return false;
    }
    if (!Objects.equals(this.timeAccountAlgorithmId, other.timeAccountAlgorithmId)) {
      return false;
    }
    if (!Objects.equals(this.timeAccountContentUserId, other.timeAccountContentUserId)) {
      return false;
    }
    if (!Objects.equals(this.timeAccountId, other.timeAccountId)) {
      return false;
    }
    if (!Objects.equals(this.timeAccountProcessingSetItemId, other.timeAccountProcessingSetItemId)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    if (!Objects.equals(this.userName, other.userName)) {
      return false;
    }
    if (!Objects.equals(this.wageTypeId, other.wageTypeId)) {
      return false;
    }
    if (!Objects.equals(this.wageTypeName, other.wageTypeName)) {
      return false;
    }
    if (!Objects.equals(this.wageTypeType, other.wageTypeType)) {
      return false;
    }
    if (!Objects.equals(this.workorderId, other.workorderId)) {
      return false;
    }
    if (!Objects.equals(this.workorderNumber, other.workorderNumber)) {
      return false;
    }
    if (!Objects.equals(this.workplanId, other.workplanId)) {
      return false;
    }
    if (!Objects.equals(this.workstepNumber, other.workstepNumber)) {
      return false;
    }
    // Reached only when all 32 fields match.
    return true;
  }

  @Override
  public String toString() {
    // Concatenates the Optional wrappers directly, so values print as Optional[...] or
    // Optional.empty, unset fields print as null, and dates appear through ClientApiDateTime's own
    // toString.
    return "TimeAccountContentLog{" + "costCenterId=" + costCenterId + ", costCenterName=" + costCenterName + ", created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", erpTransfer=" + erpTransfer + ", firstName=" + firstName + ", id=" + id + ", info=" + info + ", lastName=" + lastName + ", partId=" + partId + ", partNumber=" + partNumber + ", processedRecords=" + processedRecords + ", result=" + result + ", stamp=" + stamp + ", stationId=" + stationId + ", stationNumber=" + stationNumber + ", teamId=" + teamId + ", teamName=" + teamName + ", timeAccountAlgorithmId=" + timeAccountAlgorithmId + ", timeAccountContentUserId=" + timeAccountContentUserId + ", timeAccountId=" + timeAccountId + ", timeAccountProcessingSetItemId=" + timeAccountProcessingSetItemId + ", userId=" + userId + ", userName=" + userName + ", wageTypeId=" + wageTypeId + ", wageTypeName=" + wageTypeName + ", wageTypeType=" + wageTypeType + ", workorderId=" + workorderId + ", workorderNumber=" + workorderNumber + ", workplanId=" + workplanId + ", workstepNumber=" + workstepNumber + '}';
  }
  //</editor-fold>
}

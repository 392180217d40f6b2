/*
 * Holds one time-account content record as a serializable transfer object in which every property
 * is a java.util.Optional, so each property has three states: null when never assigned,
 * Optional.empty() when assigned null, and a present value. Setters wrap their argument with
 * Optional.ofNullable and return this for chaining, and the date properties are kept as
 * ClientApiDateTime and unwrapped to Date by their getters. Bean Validation annotations keyed to
 * the POST and PUT group markers state which properties a create or an update must carry or must
 * leave out. Java serialization does not use default field handling: writeObject and readObject
 * stream the fields one by one in a fixed order that both must share, and equals, hashCode and
 * toString cover the same fields.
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
 * timeaccountcontent
 * 
 */
@XmlRootElement
@ApiModel(description = "A timeaccountcontent in MES"
    + "<p><b>Primary Key:</b> id</p>"
    + "<p><b>Unique Keys:</b>"
    + "<ul><li>timeAccountContentUserId, teamId, stationId, workorderId, workplanId, dateFrom, costCenterId, wageTypeId, partId, timeAccountId</li></ul></p>")
public class TimeAccountContent implements Serializable {

  /**
   * Fixed stream version for Java serialization; changing it makes streams written with the
   * current value fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Like every property below, this is null after the no-argument constructor and becomes
   * Optional.empty() or a present Optional only through a setter, the required-properties
   * constructor or readObject.
   */
  @ApiModelProperty(value = "Internal Id of the costcenter."
      + " Since 9.10.00.")
  private Optional<Long> costCenterId;
  @ApiModelProperty(value = "Name Id of the costcenter."
      + " Since 9.10.00.")
  private Optional<String> costCenterName;
    // CHECKSTYLE:OFF
  @ApiModelProperty(value = "Creation-date of the TimeAccountContent."
      + " May not applied to POST, PUT."
      + " See ClientApiDateTime." 
      + " Standard: NOW."
      + " Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * The NotNull on the field applies to the Optional reference itself in the POST and PUT
     * groups, and the NotNull on the type argument constrains the value carried inside it, so both
     * the wrapper and its content are checked for those groups.
     */
    @ApiModelProperty(value = "From Date."
        + " Required on POST, PUT."
            + " See ClientApiDateTime."
            + " Since 9.10.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) ClientApiDateTime> dateFrom;
    /**
     * Stored as a ClientApiDateTime like dateFrom; setDateTo wraps an incoming Date and getDateTo
     * unwraps it again.
     */
    @ApiModelProperty(value = "To Date."
        + " Required on POST, PUT."
            + " See ClientApiDateTime."
            + " Since 9.10.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) ClientApiDateTime> dateTo;
    /**
     * Read through both isErpTransfer and getErpTransfer, which return this same field.
     */
    @ApiModelProperty(value = "Transfered to ERP."
        + " Required on POST, PUT."
            + " Standard: false."
            + " Since 9.10.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) Boolean> erpTransfer;
    // CHECKSTYLE:ON
  @ApiModelProperty(value = "first name of the user."
      + " Since 9.10.00.")
  private Optional<String> firstName;
  /**
   * In the POST group the contained value must be null, and in the PUT group both the Optional and
   * its value must be non-null. There is no setter, so in this class only readObject assigns it.
   */
  @ApiModelProperty(value = "Unique internal Id of the TimeAccountContent."
      + " Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
  @ApiModelProperty(value = "Info."
      + " Since 9.10.00.")
  private Optional<String> info;
  @ApiModelProperty(value = "last name of the user."
      + " Since 9.10.00.")
  private Optional<String> lastName;
  /**
   * The part is carried both as an id and as partNumber; the two are set independently by separate
   * setters, and the same holds for the station, team, workorder and wage type pairs below.
   */
  @ApiModelProperty(value = "Internal Id of the Part."
      + " Since 9.10.00.")
  private Optional<Long> partId;
  @ApiModelProperty(value = "Number of the Part."
      + " Since 9.10.00.")
  private Optional<String> partNumber;
  /**
   * Required in both the POST and PUT groups, with the same field-level plus type-argument NotNull
   * pattern as the dates.
   */
  @ApiModelProperty(value = "Processed Records."
      + " Required on POST, PUT."
      + " Since 9.10.00.")
    // CHECKSTYLE:OFF
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) Integer> processedRecords;
  // CHECKSTYLE:ON
  @ApiModelProperty(value = "Result of the timeaccountcontent."
      + " Required on POST, PUT."
      + " Since 9.10.00.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) Double> result;
    // CHECKSTYLE:OFF
  @ApiModelProperty(value = "Last change-stamp of the TimeAccountContent. "
      + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
      + "See ClientApiDateTime." 
          + " Standard: NOW."
          + " Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    // CHECKSTYLE:ON
  @ApiModelProperty(value = "Internal id of the Station."
      + " Since 9.10.00.")
  private Optional<Long> stationId;
  @ApiModelProperty(value = "Number of the station."
      + " Since 9.10.00.")
  private Optional<String> stationNumber;
  @ApiModelProperty(value = "Internal id of the team."
      + " Since 9.10.00.")
  private Optional<Long> teamId;
  @ApiModelProperty(value = "Name of the team."
      + " Since 9.10.00.")
  private Optional<String> teamName;
  /**
   * Required only in the POST group, as are timeAccountId and timeAccountProcessingSetItemId
   * below; a PUT with these left null passes these constraints.
   */
  @ApiModelProperty(value = "Internal Id of the Algorithm."
      + " Required on POST."
      + " Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Long> timeAccountAlgorithmId;
  /**
   * Settable and listed in the unique key of the model description, unlike userId further down,
   * which has no setter and must hold no value in POST and PUT.
   */
  @ApiModelProperty(value = "ID of the User."
      + " Since 9.10.00.")
  private Optional<Long> timeAccountContentUserId;
  @ApiModelProperty(value = "ID of the TimeAccount."
      + " Required on POST."
      + " Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Long> timeAccountId;
    // CHECKSTYLE:OFF
  @ApiModelProperty(value = "Internal Id of the timeaccountprocessingitem."
      + " Required on POST."
      + " Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Long> timeAccountProcessingSetItemId;
    // CHECKSTYLE:ON
      @ApiModelProperty(value = "Internal Id of the user that created the TimeAccountContent."
        + " May not applied to POST, PUT."
        + " Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
  @ApiModelProperty(value = "Internal name of the user."
      + " Since 9.10.00.")
  private Optional<String> userName;
  @ApiModelProperty(value = "Internal Id of the wagetype."
      + " Since 9.10.00.")
  private Optional<Long> wageTypeId;
  @ApiModelProperty(value = "Name of the wagetype."
      + " Since 9.10.00.")
  private Optional<String> wageTypeName;
  @ApiModelProperty(value = "Type of the wagetype."
      + " Since 9.10.00.")
  private Optional<String> wageTypeType;
  @ApiModelProperty(value = "Internal id of the workorder."
      + " Since 9.10.00.")
  private Optional<Long> workorderId;
  @ApiModelProperty(value = "Number of the workorder."
      + " Since 9.10.00.")
  private Optional<String> workorderNumber;
  @ApiModelProperty(value = "Internal id of the workplan."
      + " Since 9.10.00.")
  private Optional<Long> workplanId;
  @ApiModelProperty(value = "Number of the workstep."
      + " Since 9.10.00.")
  private Optional<Integer> workstepNumber;
  
  /**
   * Leaves every field null, so each getter returns null rather than an empty Optional until
   * something assigns the field; XmlRootElement binding with JAXB needs this no-argument
   * constructor.
   */
  public TimeAccountContent() {
    super();
  }

  /**
   * Constructor with the required properties
   * 
   */
  // CHECKSTYLE:OFF
  public TimeAccountContent(
      @NotNull Date aDateFrom,
      @NotNull Date aDateTo,
      @NotNull Boolean aErpTransfer,
      @NotNull Integer aProcessedRecords,
      @NotNull Double aResult,
      @NotNull Long aTimeAccountAlgorithmId,
      @NotNull Long aTimeAccountId,
      @NotNull Long aTimeAccountProcessingSetItemId) {
  // CHECKSTYLE:ON
    this();
    // required properties
    dateFrom              = (aDateFrom              != null ? Optional.of(new ClientApiDateTime(aDateFrom)) : Optional.empty());
    // As with dateFrom, a null date gives Optional.empty() instead of a wrapped ClientApiDateTime.
    // The NotNull markers on the parameters are not enforced in this body, so a null argument
    // simply ends up as an empty Optional.
    dateTo                = (aDateTo                != null ? Optional.of(new ClientApiDateTime(aDateTo))   : Optional.empty());
    // ofNullable maps a null Boolean to Optional.empty(); for example, passing Boolean.TRUE leaves
    // erpTransfer holding true.
    erpTransfer           = Optional.ofNullable(aErpTransfer);
    processedRecords      = Optional.ofNullable(aProcessedRecords);
    result                = Optional.ofNullable(aResult);
    timeAccountAlgorithmId        = Optional.ofNullable(aTimeAccountAlgorithmId);
    timeAccountId                 = Optional.ofNullable(aTimeAccountId);
    // Only these eight properties are assigned here; every other field keeps the null it got from
    // this(), so their getters return null rather than empty.
    timeAccountProcessingSetItemId = Optional.ofNullable(aTimeAccountProcessingSetItemId);
  }

  /**
   * Returns the field itself without wrapping, so the result is null when the property was never
   * assigned; callers must check for null before calling Optional methods on it.
   */
  public Optional<Long> getCostCenterId() {
    return costCenterId;
  }

  /**
   * A null argument stores Optional.empty(), which marks the property as explicitly cleared rather
   * than untouched. Returning this lets calls chain, e.g. new
   * TimeAccountContent().setCostCenterId(7L).setTeamId(4L).
   */
  public TimeAccountContent setCostCenterId(Long aCostCenterId) {
    costCenterId = Optional.ofNullable(aCostCenterId);
    return this;
  }

  public Optional<String> getCostCenterName() {
    return costCenterName;
  }

  public TimeAccountContent setCostCenterName(String aCostCenterName) {
    costCenterName = Optional.ofNullable(aCostCenterName);
    return this;
  }

  /**
   * created has no setter, so in this class its value arrives only through readObject.
   */
  public Optional<Date> getCreated() {
    if (created == null) {
      // Passes null through instead of converting it to empty, so the never-assigned state stays
      // visible; a freshly constructed instance returns null here.
      return null;
    }
    if (created.isPresent()) {
      // ofNullable covers a present wrapper whose getDate() yields null, turning that case into
      // Optional.empty() as well.
      return Optional.ofNullable(created.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  /**
   * Unwraps the same way as getCreated: null stays null, empty stays empty, and a present
   * ClientApiDateTime yields an Optional holding the Date it reports.
   */
  public Optional<Date> getDateFrom() {
    if (dateFrom == null) {
      return null;
    }
    if (dateFrom.isPresent()) {
      return Optional.ofNullable(dateFrom.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  /**
   * Optional.of is used only on the non-null branch because a newly constructed ClientApiDateTime
   * is never null; a null Date stores Optional.empty().
   */
  public TimeAccountContent setDateFrom(Date aDateFrom) {
    dateFrom = (aDateFrom != null ? Optional.of(new ClientApiDateTime(aDateFrom)) : Optional.empty());
    return this;
  }

  public Optional<Date> getDateTo() {
    if (dateTo == null) {
      return null;
    }
    if (dateTo.isPresent()) {
      return Optional.ofNullable(dateTo.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  /**
   * Mirrors setDateFrom; passing null clears dateTo to Optional.empty() rather than leaving it
   * untouched.
   */
  public TimeAccountContent setDateTo(Date aDateTo) {
    dateTo = (aDateTo != null ? Optional.of(new ClientApiDateTime(aDateTo)) : Optional.empty());
    return this;
  }

  /**
   * Returns the same field as getErpTransfer, so both accessors always report one value; changing
   * one body without the other would make them disagree.
   */
  public Optional<Boolean> isErpTransfer() {
    return erpTransfer;
  }

  public Optional<Boolean> getErpTransfer() {
    return erpTransfer;
  }

  public TimeAccountContent setErpTransfer(Boolean aErpTransfer) {
    erpTransfer = Optional.ofNullable(aErpTransfer);
    return this;
  }

  public Optional<String> getFirstName() {
    return firstName;
  }

  public TimeAccountContent setFirstName(String aFirstName) {
    firstName = Optional.ofNullable(aFirstName);
    return this;
  }

  /**
   * There is no matching setter, so the value returned is either the one restored by readObject or
   * null.
   */
  public Optional<Long> getId() {
    return id;
  }

  public Optional<String> getInfo() {
    return info;
  }

  public TimeAccountContent setInfo(String aInfo) {
    info = Optional.ofNullable(aInfo);
    return this;
  }

  public Optional<String> getLastName() {
    return lastName;
  }

  public TimeAccountContent setLastName(String aLastName) {
    lastName = Optional.ofNullable(aLastName);
    return this;
  }

  public Optional<Long> getPartId() {
    return partId;
  }

  public TimeAccountContent setPartId(Long aPartId) {
    partId = Optional.ofNullable(aPartId);
    return this;
  }

  public Optional<String> getPartNumber() {
    return partNumber;
  }

  public TimeAccountContent setPartNumber(String aPartNumber) {
    partNumber = Optional.ofNullable(aPartNumber);
    return this;
  }

  public Optional<Integer> getProcessedRecords() {
    return processedRecords;
  }

  /**
   * Wraps with ofNullable like the other setters; for example, passing 0 stores a present Optional
   * holding zero, which is distinct from an empty one.
   */
  public TimeAccountContent setProcessedRecords(Integer aProcessedRecords) {
    processedRecords = Optional.ofNullable(aProcessedRecords);
    return this;
  }

  public Optional<Double> getResult() {
    return result;
  }

  public TimeAccountContent setResult(Double aResult) {
    result = Optional.ofNullable(aResult);
    return this;
  }

  /**
   * Unwraps the optimistic-locking stamp the same way as getCreated; stamp has no setter here, is
   * required in the PUT group and must hold no value in the POST group.
   */
  public Optional<Date> getStamp() {
    if (stamp == null) {
      return null;
    }
    if (stamp.isPresent()) {
      return Optional.ofNullable(stamp.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<Long> getStationId() {
    return stationId;
  }

  public TimeAccountContent setStationId(Long aStationId) {
    stationId = Optional.ofNullable(aStationId);
    return this;
  }

  public Optional<String> getStationNumber() {
    return stationNumber;
  }

  public TimeAccountContent setStationNumber(String aStationNumber) {
    stationNumber = Optional.ofNullable(aStationNumber);
    return this;
  }

  public Optional<Long> getTeamId() {
    return teamId;
  }

  public TimeAccountContent setTeamId(Long aTeamId) {
    teamId = Optional.ofNullable(aTeamId);
    return this;
  }

  public Optional<String> getTeamName() {
    return teamName;
  }

  public TimeAccountContent setTeamName(String aTeamName) {
    teamName = Optional.ofNullable(aTeamName);
    return this;
  }

  public Optional<Long> getTimeAccountAlgorithmId() {
    return timeAccountAlgorithmId;
  }

  public TimeAccountContent setTimeAccountAlgorithmId(Long aTimeAccountAlgorithmId) {
    timeAccountAlgorithmId = Optional.ofNullable(aTimeAccountAlgorithmId);
    return this;
  }

  public Optional<Long> getTimeAccountContentUserId() {
    return timeAccountContentUserId;
  }

  public TimeAccountContent setTimeAccountContentUserId(Long aTimeAccountContentUserId) {
    timeAccountContentUserId = Optional.ofNullable(aTimeAccountContentUserId);
    return this;
  }

  public Optional<Long> getTimeAccountId() {
    return timeAccountId;
  }

  /**
   * timeAccountId is validated as required only in the POST group, so this setter is how a caller
   * fills it before a create.
   */
  public TimeAccountContent setTimeAccountId(Long aTimeAccountId) {
    timeAccountId = Optional.ofNullable(aTimeAccountId);
    return this;
  }

  public Optional<Long> getTimeAccountProcessingSetItemId() {
    return timeAccountProcessingSetItemId;
  }

  public TimeAccountContent setTimeAccountProcessingSetItemId(Long aTimeAccountProcessingSetItemId) {
    timeAccountProcessingSetItemId = Optional.ofNullable(aTimeAccountProcessingSetItemId);
    return this;
  }

  /**
   * No setter exists; according to its field annotation the contained value must be null in both
   * the POST and PUT groups.
   */
  public Optional<Long> getUserId() {
    return userId;
  }

  public Optional<String> getUserName() {
    return userName;
  }

  public TimeAccountContent setUserName(String aUserName) {
    userName = Optional.ofNullable(aUserName);
    return this;
  }

  public Optional<Long> getWageTypeId() {
    return wageTypeId;
  }

  public TimeAccountContent setWageTypeId(Long aWageTypeId) {
    wageTypeId = Optional.ofNullable(aWageTypeId);
    return this;
  }

  public Optional<String> getWageTypeName() {
    return wageTypeName;
  }

  public TimeAccountContent setWageTypeName(String aWageTypeName) {
    wageTypeName = Optional.ofNullable(aWageTypeName);
    return this;
  }

  public Optional<String> getWageTypeType() {
    return wageTypeType;
  }

  public TimeAccountContent setWageTypeType(String aWageTypeType) {
    wageTypeType = Optional.ofNullable(aWageTypeType);
    return this;
  }

  public Optional<Long> getWorkorderId() {
    return workorderId;
  }

  public TimeAccountContent setWorkorderId(Long aWorkorderId) {
    workorderId = Optional.ofNullable(aWorkorderId);
    return this;
  }

  public Optional<String> getWorkorderNumber() {
    return workorderNumber;
  }

  public TimeAccountContent setWorkorderNumber(String aWorkorderNumber) {
    workorderNumber = Optional.ofNullable(aWorkorderNumber);
    return this;
  }

  public Optional<Long> getWorkplanId() {
    return workplanId;
  }

  public TimeAccountContent setWorkplanId(Long aWorkplanId) {
    workplanId = Optional.ofNullable(aWorkplanId);
    return this;
  }


  /**
   * Unlike the Long ids, this holds an Integer, and it is the only workstep-related property in
   * the class.
   */
  public Optional<Integer> getWorkstepNumber() {
    return workstepNumber;
  }

  public TimeAccountContent setWorkstepNumber(Integer aWorkstepNumber) {
    workstepNumber = Optional.ofNullable(aWorkstepNumber);
    return this;
  }

  /**
   * java.util.Optional is not Serializable and serialPersistentFields is empty, so
   * defaultWriteObject emits no field data and each property is written explicitly through
   * OptionalFields. The order of these 32 writes is the stream format: readObject must read them
   * at the same positions, and a new property must go in at the same place in both methods.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Called before any other data, as the writeObject contract expects, so the stream keeps the
    // standard layout that defaultReadObject consumes.
    out.defaultWriteObject();
    OptionalFields.write(out, costCenterId);
    OptionalFields.write(out, costCenterName);
    OptionalFields.write(out, created);
    OptionalFields.write(out, dateFrom);
    OptionalFields.write(out, dateTo);
    OptionalFields.write(out, erpTransfer);
    OptionalFields.write(out, firstName);
    OptionalFields.write(out, id);
    OptionalFields.write(out, info);
    OptionalFields.write(out, lastName);
    OptionalFields.write(out, partId);
    OptionalFields.write(out, partNumber);
    OptionalFields.write(out, processedRecords);
    OptionalFields.write(out, result);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, stationId);
    OptionalFields.write(out, stationNumber);
    OptionalFields.write(out, teamId);
    OptionalFields.write(out, teamName);
    OptionalFields.write(out, timeAccountAlgorithmId);
    OptionalFields.write(out, timeAccountContentUserId);
    OptionalFields.write(out, timeAccountId);
    OptionalFields.write(out, timeAccountProcessingSetItemId);
    OptionalFields.write(out, userId);
    OptionalFields.write(out, userName);
    OptionalFields.write(out, wageTypeId);
    OptionalFields.write(out, wageTypeName);
    OptionalFields.write(out, wageTypeType);
    OptionalFields.write(out, workorderId);
    OptionalFields.write(out, workorderNumber);
    OptionalFields.write(out, workplanId);
    OptionalFields.write(out, workstepNumber);
  }

  /**
   * Mirrors writeObject position by position. Each value read is assigned to whatever field sits
   * at that position, so swapping two lines with matching types, e.g. dateFrom and dateTo, would
   * silently exchange the two dates instead of failing.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Pairs with defaultWriteObject; because no persistent fields are declared, it reads no field
    // values before the explicit reads below.
    in.defaultReadObject();
    costCenterId = OptionalFields.read(in);
    costCenterName = OptionalFields.read(in);
    created = OptionalFields.read(in);
    dateFrom = OptionalFields.read(in);
    dateTo = OptionalFields.read(in);
    erpTransfer = OptionalFields.read(in);
    firstName = OptionalFields.read(in);
    id = OptionalFields.read(in);
    info = OptionalFields.read(in);
    lastName = OptionalFields.read(in);
    partId = OptionalFields.read(in);
    partNumber = OptionalFields.read(in);
    processedRecords = OptionalFields.read(in);
    result = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    stationId = OptionalFields.read(in);
    stationNumber = OptionalFields.read(in);
    teamId = OptionalFields.read(in);
    teamName = OptionalFields.read(in);
    timeAccountAlgorithmId = OptionalFields.read(in);
    timeAccountContentUserId = OptionalFields.read(in);
    timeAccountId = OptionalFields.read(in);
    timeAccountProcessingSetItemId = OptionalFields.read(in);
    userId = OptionalFields.read(in);
    userName = OptionalFields.read(in);
    wageTypeId = OptionalFields.read(in);
    wageTypeName = OptionalFields.read(in);
    wageTypeType = OptionalFields.read(in);
    workorderId = OptionalFields.read(in);
    workorderNumber = OptionalFields.read(in);
    workplanId = OptionalFields.read(in);
    workstepNumber = OptionalFields.read(in);
  }

  @Override
  public int hashCode() {
    // Starts from 3 and folds in each field as 23 * hash + fieldHash, letting int overflow wrap
    // around. Objects.hashCode gives 0 for a null field, and an empty Optional also hashes to 0.
    // With the first two fields unset: 3, then 69, then 1587.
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
    hash = 23 * hash + Objects.hashCode(this.workstepNumber);
    // Covers the same 32 fields that equals compares, so objects that are equal always produce the
    // same hash.
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    // Same-reference shortcut; it also makes an object equal to itself even if one of its fields
    // is an Optional holding a value whose equals is not reflexive.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals a
    // TimeAccountContent, keeping the comparison symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has passed.
    final TimeAccountContent other = (TimeAccountContent) obj;
    // Objects.equals treats null and Optional.empty() as different, so an untouched field and a
    // cleared one make two objects unequal even though both contribute 0 to hashCode.
    if (!Objects.equals(this.costCenterId, other.costCenterId)) {
      return false;
    }
    if (!Objects.equals(this.costCenterName, other.costCenterName)) {
      return false;
    }
    // Date properties compare their ClientApiDateTime wrappers, so their equality depends on how
    // that class defines equals.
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
    // Reached only when all 32 fields matched.
    return true;
  }

  @Override
  public String toString() {
    // Concatenates each field's own string form, so a never-set property prints as null and looks
    // different from an empty Optional; date properties print their ClientApiDateTime wrappers
    // rather than a Date.
    return "TimeAccountContent{"
        + "costCenterId=" + costCenterId
        + ", costCenterName=" + costCenterName
        + ", created=" + created
        + ", dateFrom=" + dateFrom
        + ", dateTo=" + dateTo
        + ", erpTransfer=" + erpTransfer
        + ", firstName=" + firstName
        + ", id=" + id
        + ", info=" + info
        + ", lastName=" + lastName
        + ", partId=" + partId
        + ", partNumber=" + partNumber
        + ", processedRecords=" + processedRecords
        + ", result=" + result
        + ", stamp=" + stamp
        + ", stationId=" + stationId
        + ", stationNumber=" + stationNumber
        + ", teamId=" + teamId
        + ", teamName=" + teamName
        + ", timeAccountAlgorithmId=" + timeAccountAlgorithmId
        + ", timeAccountContentUserId=" + timeAccountContentUserId
        + ", timeAccountId=" + timeAccountId
        + ", timeAccountProcessingSetItemId=" + timeAccountProcessingSetItemId
        + ", userId=" + userId
        + ", userName=" + userName
        + ", wageTypeId=" + wageTypeId
        + ", wageTypeName=" + wageTypeName
        + ", wageTypeType=" + wageTypeType
        + ", workorderId=" + workorderId
        + ", workorderNumber=" + workorderNumber
        + ", workplanId=" + workplanId
        + ", workstepNumber=" + workstepNumber
        + '}';
  }

}

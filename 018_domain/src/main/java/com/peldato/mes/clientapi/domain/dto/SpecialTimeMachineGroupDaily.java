/*
 * Holds one daily special-time entry tied to a machine group as a REST transfer object, with no
 * year range. Its thirteen fields are Optionals that distinguish never assigned (null), assigned
 * null (empty) and set. Validation groups keyed on the JAX-RS POST and PUT annotation types decide
 * which fields a request must carry or leave out. Time and date fields live in client-API wrapper
 * types, which the getters unwrap to Date and the setters build from a Date before returning this.
 * equals, hashCode and toString cover the same fields in the same order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateFrom;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.ClientApiDateTo;
import com.peldato.restframework.domain.dto.ClientApiTime;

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
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The four-argument constructor fills the POST-required fields, and the chained setters cover the
 * optional ones.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>" + "<p><b>Unique Keys:</b>" + "<ul><li>timeEventId" + "</li>"
    + "</ul></p>")
public class SpecialTimeMachineGroupDaily implements Serializable {

  /** Serial version UID */
  private static final long serialVersionUID = -1;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. " + "See ClientApiDateTime. "
      + "Standard: NOW. " + "Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  @ApiModelProperty("Start date of a SpecialTime occuring daily. " + "See ClientApiDateFrom. " + "Since 9.10.00.")
  private Optional<ClientApiDateFrom> dateFrom;
  @ApiModelProperty("End date of a SpecialTime occuring daily. " + "See ClientApiDateTo. " + "Since 9.10.00.")
  private Optional<ClientApiDateTo> dateTo;
  @ApiModelProperty("Description of the SpecialTime. " + "Size max 255. " + "Since 9.10.00.")
  private Optional<@Size(min = 0, max = 255) String> description;
  @ApiModelProperty("Unique internal Id of the SpecialTime. " + "Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
  /**
   * It must hold a value on POST, while on PUT it must be null or empty. No setter exists, so the
   * constructor is the only method here that assigns it.
   */
  @ApiModelProperty("Id of the MachineGroup of a MachineGroup-related SpecialTime. " + "Required on POST. "
      + "May not applied to PUT. " + "Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> machineGroupId;
  @ApiModelProperty("Id of the MdcCondition of the SpecialTime. " + "Since 9.10.00.")
  private Optional<Long> mdcConditionId;
  /**
   * It passes validation only when null or empty, whichever group is checked.
   */
  @ApiModelProperty("Internal unique ID of the SpecialTime's plant. " + "May not applied to POST, PUT. "
      + "Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
  /**
   * It must hold a value on PUT and must be null or empty on POST. It is read back as a Date
   * through getStamp.
   */
  @ApiModelProperty("Last change-stamp of the SpecialTime. " + "Required for optimistic locking, "
      + "has to be given on updates (DO NOT CHANGE!). " + "See ClientApiDateTime. " + "Standard: NOW. "
      + "Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
  /**
   * It is required with a value on POST and must be null or empty on PUT.
   */
  @ApiModelProperty("Id of the TimeEvent of the SpecialTime. " + "Required on POST. " + "May not applied to PUT. "
      + "Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
  /**
   * It is stored as a ClientApiTime and required with a value on POST. It is read back through
   * getTimeFrom.
   */
  @ApiModelProperty("Start time of a SpecialTime occuring daily. " + "Required on POST. " + "May not applied to PUT. "
      + "See ClientApiTime. " + "Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
  @ApiModelProperty("End time of a SpecialTime occuring daily. " + "Required on POST. " + "May not applied to PUT. "
      + "See ClientApiTime. " + "Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;
  /**
   * It must be null or empty under both groups, and no method of this class assigns it.
   */
  @ApiModelProperty("Internal Id of the user that created the SpecialTime. " + "May not applied to POST, PUT. "
      + "Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  /**
   * All fields remain null, so the plain getters and the Date getters both return null until a
   * field is assigned.
   */
  public SpecialTimeMachineGroupDaily() {
  }

  public SpecialTimeMachineGroupDaily(
      @NotNull Long aMachineGroupId,
      @NotNull Long aTimeEventId,
      @NotNull Date aTimeFrom,
      @NotNull Date aTimeTo) {
    this();
    machineGroupId = Optional.ofNullable(aMachineGroupId);
    timeEventId = Optional.ofNullable(aTimeEventId);
    // Each Date is wrapped in a new ClientApiTime, and a null Date becomes Optional.empty()
    // instead of reaching that constructor.
    timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
    timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
  }

  /**
   * This unwrap is repeated by every Date getter. A null field gives null, an empty field gives
   * Optional.empty(), and a present wrapper gives Optional.ofNullable(getDate()), so a wrapper
   * without a date also reads as empty.
   */
  public Optional<Date> getCreated() {
    if (created == null) {
      return null;
    }
    if (created.isPresent()) {
      return Optional.ofNullable(created.get().getDate());
    }
    else {
      return Optional.empty();
    }
  }

  public Optional<Date> getDateFrom() {
    if (dateFrom == null) {
      return null;
    }
    if (dateFrom.isPresent()) {
      return Optional.ofNullable(dateFrom.get().getDate());
    }
    else {
      return Optional.empty();
    }
  }

  /**
   * A null argument stores Optional.empty() rather than null. After any call, getDateFrom
   * therefore never returns null.
   */
  public SpecialTimeMachineGroupDaily setDateFrom(Date aDateFrom) {
    dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
    return this;
  }

  public Optional<Date> getDateTo() {
    if (dateTo == null) {
      return null;
    }
    if (dateTo.isPresent()) {
      return Optional.ofNullable(dateTo.get().getDate());
    }
    else {
      return Optional.empty();
    }
  }

  public SpecialTimeMachineGroupDaily setDateTo(Date aDateTo) {
    dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
    return this;
  }

  /**
   * The stored Optional is handed back directly, so a never-assigned description comes back as
   * null.
   */
  public Optional<String> getDescription() {
    return description;
  }

  public SpecialTimeMachineGroupDaily setDescription(String aDescription) {
    description = Optional.ofNullable(aDescription);
    return this;
  }

  /**
   * It returns the field directly and may return null. There is no setter, so no method here
   * assigns id.
   */
  public Optional<Long> getId() {
    return id;
  }

  public Optional<Long> getMachineGroupId() {
    return machineGroupId;
  }

  public Optional<Long> getMdcConditionId() {
    return mdcConditionId;
  }

  public SpecialTimeMachineGroupDaily setMdcConditionId(Long aMdcConditionId) {
    mdcConditionId = Optional.ofNullable(aMdcConditionId);
    return this;
  }

  public Optional<Long> getSiteId() {
    return siteId;
  }

  /**
   * The stamp's wrapper is unwrapped with the same three-way rule as getCreated.
   */
  public Optional<Date> getStamp() {
    if (stamp == null) {
      return null;
    }
    if (stamp.isPresent()) {
      return Optional.ofNullable(stamp.get().getDate());
    }
    else {
      return Optional.empty();
    }
  }

  public Optional<Long> getTimeEventId() {
    return timeEventId;
  }

  public Optional<Date> getTimeFrom() {
    if (timeFrom == null) {
      return null;
    }
    if (timeFrom.isPresent()) {
      return Optional.ofNullable(timeFrom.get().getDate());
    }
    else {
      return Optional.empty();
    }
  }

  public Optional<Date> getTimeTo() {
    if (timeTo == null) {
      return null;
    }
    if (timeTo.isPresent()) {
      return Optional.ofNullable(timeTo.get().getDate());
    }
    else {
      return Optional.empty();
    }
  }

  public Optional<Long> getUserId() {
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, created);
    OptionalFields.write(out, dateFrom);
    OptionalFields.write(out, dateTo);
    OptionalFields.write(out, description);
    OptionalFields.write(out, id);
    OptionalFields.write(out, machineGroupId);
    OptionalFields.write(out, mdcConditionId);
    OptionalFields.write(out, siteId);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, timeEventId);
    OptionalFields.write(out, timeFrom);
    OptionalFields.write(out, timeTo);
    OptionalFields.write(out, userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    created = OptionalFields.read(in);
    dateFrom = OptionalFields.read(in);
    dateTo = OptionalFields.read(in);
    description = OptionalFields.read(in);
    id = OptionalFields.read(in);
    machineGroupId = OptionalFields.read(in);
    mdcConditionId = OptionalFields.read(in);
    siteId = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    timeEventId = OptionalFields.read(in);
    timeFrom = OptionalFields.read(in);
    timeTo = OptionalFields.read(in);
    userId = OptionalFields.read(in);
  }

  /**
   * Thirteen fields are combined with multiplier 23 from seed 3. With every field null the result
   * is 3 multiplied by 23 thirteen times, with int overflow wrapping silently.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTo);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.machineGroupId);
    hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.timeEventId);
    hash = 23 * hash + Objects.hashCode(this.timeFrom);
    hash = 23 * hash + Objects.hashCode(this.timeTo);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * Each Optional is compared with Objects.equals, so a null field and an empty Optional count as
   * different, even though both hash to 0.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Subclass instances are rejected because the runtime classes must match exactly.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final SpecialTimeMachineGroupDaily other = (SpecialTimeMachineGroupDaily) obj;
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
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.machineGroupId, other.machineGroupId)) {
      return false;
    }
    if (!Objects.equals(this.mdcConditionId, other.mdcConditionId)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.timeEventId, other.timeEventId)) {
      return false;
    }
    if (!Objects.equals(this.timeFrom, other.timeFrom)) {
      return false;
    }
    if (!Objects.equals(this.timeTo, other.timeTo)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    return true;
  }

  /**
   * The wrappers are printed as they are: Optional[...], Optional.empty, or null for fields never
   * assigned.
   */
  @Override
  public String toString() {
    return "SpecialTimeMachineGroupDaily{"
        + "created=" + created
        + ", dateFrom=" + dateFrom
        + ", dateTo=" + dateTo
        + ", description=" + description
        + ", id=" + id
        + ", machineGroupId=" + machineGroupId
        + ", mdcConditionId=" + mdcConditionId
        + ", siteId=" + siteId
        + ", stamp=" + stamp
        + ", timeEventId=" + timeEventId
        + ", timeFrom=" + timeFrom
        + ", timeTo=" + timeTo
        + ", userId=" + userId
        + '}';
  }
}

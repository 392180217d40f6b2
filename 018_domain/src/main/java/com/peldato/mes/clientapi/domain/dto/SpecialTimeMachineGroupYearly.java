/*
 * Holds one machine group's special time, bounded by a year range, an optional date range and a
 * required time-of-day range, as a REST payload. Every field is an Optional with three states:
 * unassigned (null), explicitly empty, or holding a value. Date and time fields are stored wrapped
 * in ClientApiDateFrom, ClientApiDateTo, ClientApiTime or ClientApiDateTime. Setters wrap a Date
 * on the way in, and getters unwrap it on the way out, keeping null apart from empty. Validation
 * groups named after the JAX-RS POST and PUT types choose which fields a create must carry and
 * which an update must leave out. Setters cover only the date range, description, mdcConditionId
 * and the year range, each returning this for chaining.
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
 * equals, hashCode and toString each list the same fifteen fields. A new field must be added to
 * all three, or instances that differ only in it will compare equal and hash alike.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
                      + "<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeMachineGroupYearly implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT."
                  + " See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  /**
   * Unlike timeFrom, no constraint applies here, so POST and PUT accept it unassigned, empty or
   * filled; the same holds for dateTo.
   */
  @ApiModelProperty("Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
  private Optional<ClientApiDateFrom> dateFrom;

  @ApiModelProperty("End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
  private Optional<ClientApiDateTo> dateTo;

  @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 255) String> description;

  /**
   * PUT needs this assigned and non-empty, while POST only forbids a value. No method here assigns
   * it.
   */
  @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

  @ApiModelProperty("Id of the MachineGroup of a MachineGroup-related SpecialTime. Required on POST. May"
                  + " not applied to PUT. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> machineGroupId;

  @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
  private Optional<Long> mdcConditionId;

  @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT."
                  + " Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

  /**
   * No method here assigns the stamp, so an instance built only through the constructors and
   * setters fails PUT validation, which requires it assigned and non-empty.
   */
  @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be"
                  + " given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since"
                  + " 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

  @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT."
                  + " Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;

  /**
   * POST needs this assigned and non-empty. PUT allows only an unassigned or empty field, never a
   * value.
   */
  @ApiModelProperty("Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT."
                  + " See ClientApiTime. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;

  @ApiModelProperty("End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT."
                  + " See ClientApiTime. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;

  @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT."
                  + " Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  @ApiModelProperty("Required on POST. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Integer> yearFrom;

  @ApiModelProperty("Required on POST. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Integer> yearTo;

  public SpecialTimeMachineGroupYearly() {
  }

  public SpecialTimeMachineGroupYearly(
          @NotNull Long aMachineGroupId,
          @NotNull Long aTimeEventId,
          @NotNull Date aTimeFrom,
          @NotNull Date aTimeTo,
          @NotNull Integer aYearFrom,
          @NotNull Integer aYearTo) {
    this.machineGroupId = Optional.ofNullable(aMachineGroupId);
    this.timeEventId = Optional.ofNullable(aTimeEventId);
    // Each time is wrapped in a ClientApiTime, and getTimeFrom and getTimeTo later return that
    // wrapper's Date.
    this.timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
    this.timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    this.yearFrom = Optional.ofNullable(aYearFrom);
    this.yearTo = Optional.ofNullable(aYearTo);
  }

  public Optional<Date> getCreated( ) {
    if (this.created == null) {
      return null;
    } else if (this.created.isPresent()) {
      return Optional.ofNullable(this.created.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  /**
   * Has three results: null if the field was never assigned, Optional.empty if it holds nothing,
   * and otherwise the wrapped date, which is itself empty when getDate yields null.
   */
  public Optional<Date> getDateFrom( ) {
    if (this.dateFrom == null) {
      return null;
    } else if (this.dateFrom.isPresent()) {
      return Optional.ofNullable(this.dateFrom.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  /**
   * A null argument stores Optional.empty, so after this call getDateFrom never returns null. For
   * example, setDateFrom(null) followed by getDateFrom() gives Optional.empty, not null.
   */
  public SpecialTimeMachineGroupYearly setDateFrom(Date aDateFrom) {
    this.dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
    return this;
  }

  public Optional<Date> getDateTo( ) {
    if (this.dateTo == null) {
      return null;
    } else if (this.dateTo.isPresent()) {
      return Optional.ofNullable(this.dateTo.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  /**
   * Works like setDateFrom but wraps the value in ClientApiDateTo, so only getDateTo reads it
   * back.
   */
  public SpecialTimeMachineGroupYearly setDateTo(Date aDateTo) {
    this.dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
    return this;
  }

  public Optional<String> getDescription( ) {
    return description;
  }

  public SpecialTimeMachineGroupYearly setDescription(String aDescription) {
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<Long> getId( ) {
    return id;
  }

  public Optional<Long> getMachineGroupId( ) {
    return machineGroupId;
  }

  public Optional<Long> getMdcConditionId( ) {
    return mdcConditionId;
  }

  public SpecialTimeMachineGroupYearly setMdcConditionId(Long aMdcConditionId) {
    this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
    return this;
  }

  public Optional<Long> getSiteId( ) {
    return siteId;
  }

  public Optional<Date> getStamp( ) {
    if (this.stamp == null) {
      return null;
    } else if (this.stamp.isPresent()) {
      return Optional.ofNullable(this.stamp.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<Long> getTimeEventId( ) {
    return timeEventId;
  }

  /**
   * Unwraps the ClientApiTime set by the constructor. On an instance from the no-argument
   * constructor it returns null.
   */
  public Optional<Date> getTimeFrom( ) {
    if (this.timeFrom == null) {
      return null;
    } else if (this.timeFrom.isPresent()) {
      return Optional.ofNullable(this.timeFrom.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<Date> getTimeTo( ) {
    if (this.timeTo == null) {
      return null;
    } else if (this.timeTo.isPresent()) {
      return Optional.ofNullable(this.timeTo.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<Long> getUserId( ) {
    return userId;
  }

  public Optional<Integer> getYearFrom( ) {
    return yearFrom;
  }

  /**
   * A null argument stores Optional.empty, which then fails POST validation because the content
   * must be non-null; setYearTo behaves the same.
   */
  public SpecialTimeMachineGroupYearly setYearFrom(Integer aYearFrom) {
    this.yearFrom = Optional.ofNullable(aYearFrom);
    return this;
  }

  public Optional<Integer> getYearTo( ) {
    return yearTo;
  }

  public SpecialTimeMachineGroupYearly setYearTo(Integer aYearTo) {
    this.yearTo = Optional.ofNullable(aYearTo);
    return this;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.dateFrom);
    OptionalFields.write(out, this.dateTo);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.machineGroupId);
    OptionalFields.write(out, this.mdcConditionId);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.timeEventId);
    OptionalFields.write(out, this.timeFrom);
    OptionalFields.write(out, this.timeTo);
    OptionalFields.write(out, this.userId);
    OptionalFields.write(out, this.yearFrom);
    OptionalFields.write(out, this.yearTo);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.created = OptionalFields.read(in);
    this.dateFrom = OptionalFields.read(in);
    this.dateTo = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.machineGroupId = OptionalFields.read(in);
    this.mdcConditionId = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.timeEventId = OptionalFields.read(in);
    this.timeFrom = OptionalFields.read(in);
    this.timeTo = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
    this.yearFrom = OptionalFields.read(in);
    this.yearTo = OptionalFields.read(in);
  }

  /**
   * Uses the same scheme as the weekly type: start at 3, multiply by 23 and add each field's hash,
   * with 0 for an unassigned field. An unassigned created gives 69 after the first step, and the
   * result wraps on int overflow.
   */
  @Override
  public int hashCode( ) {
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
    hash = 23 * hash + Objects.hashCode(this.yearFrom);
    hash = 23 * hash + Objects.hashCode(this.yearTo);
    return hash;
  }

  /**
   * The exact class match rules out subclasses. Wrapped date and time fields are compared through
   * their wrapper types' equals, not as unwrapped Dates.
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
    final SpecialTimeMachineGroupYearly other = (SpecialTimeMachineGroupYearly) obj;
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
    if (!Objects.equals(this.yearFrom, other.yearFrom)) {
      return false;
    }
    if (!Objects.equals(this.yearTo, other.yearTo)) {
      return false;
    }
    return true;
  }

  /**
   * Shows Optional[...] or Optional.empty for each field and null for unassigned ones, so an unset
   * field and an empty one read differently.
   */
  @Override
  public String toString( ) {
    return "SpecialTimeMachineGroupYearly{"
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
            + ", yearFrom=" + yearFrom
            + ", yearTo=" + yearTo
            + '}';
  }

}

/*
 * Holds one machine group's special time, with a start and end timestamp and a list of weekdays,
 * as a REST payload. Every field is an Optional, so each has three states: the reference is null
 * (never assigned), it is Optional.empty (assigned nothing), or it holds a value. Timestamps are
 * stored wrapped in ClientApiDateTime, and the Date getters unwrap them while keeping null apart
 * from empty. Bean Validation groups named after the JAX-RS POST and PUT types decide which fields
 * a create or an update must carry or must leave out. Fluent setters exist only for days,
 * description and mdcConditionId; other fields are set by the constructor or stay null.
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
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * equals, hashCode and toString each walk the same twelve fields. A new field must be added to all
 * three, or instances that differ only in it will compare equal and hash alike.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
                      + "<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeMachineGroupWeekly implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT."
                  + " See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  @ApiModelProperty("Start timestamp of a SpecialTime occuring once. Required on POST. May not applied"
                  + " to PUT. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime>
  dateTimeFrom;

  @ApiModelProperty("End timestamp of a SpecialTime occuring once. Required on POST. May not applied to"
                  + " PUT. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime>
  dateTimeTo;

  /**
   * No constraint bounds the entries, so nothing in this class rejects numbers outside the weekday
   * range, duplicates or an empty list.
   */
  @ApiModelProperty("Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly."
                  + " Since 9.10.00.")
  private Optional<List<Integer>> days;

  @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 255) String> description;

  /**
   * This is the reverse of the timestamp rule: PUT needs an assigned, non-empty id, while POST
   * only forbids a contained value. No method here assigns it, so an instance built through the
   * constructors and setters fails PUT validation.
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
   * It follows the same PUT/POST rule as id, and likewise has no setter. The getter unwraps it to
   * a Date like the other ClientApiDateTime fields.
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

  @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT."
                  + " Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  public SpecialTimeMachineGroupWeekly() {
  }


  public SpecialTimeMachineGroupWeekly(
          @NotNull Date aDateTimeFrom,
          @NotNull Date aDateTimeTo,
          @NotNull Long aMachineGroupId,
          @NotNull Long aTimeEventId) {
    // Each Date is wrapped once here. getDateTimeFrom later hands back the wrapper's Date, so
    // callers see a Date although the stored type differs.
    this.dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.
            empty();
    this.dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.
            empty();
    this.machineGroupId = Optional.ofNullable(aMachineGroupId);
    this.timeEventId = Optional.ofNullable(aTimeEventId);
  }

  /**
   * Returns null when the field was never assigned, as after either constructor, and
   * Optional.empty when it holds nothing. Otherwise it returns the wrapper's date, which is itself
   * empty if getDate yields null.
   */
  public Optional<Date> getCreated( ) {
    if (this.created == null) {
      return null;
    } else if (this.created.isPresent()) {
      return Optional.ofNullable(this.created.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<Date> getDateTimeFrom( ) {
    if (this.dateTimeFrom == null) {
      return null;
    } else if (this.dateTimeFrom.isPresent()) {
      return Optional.ofNullable(this.dateTimeFrom.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<Date> getDateTimeTo( ) {
    if (this.dateTimeTo == null) {
      return null;
    } else if (this.dateTimeTo.isPresent()) {
      return Optional.ofNullable(this.dateTimeTo.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<List<Integer>> getDays( ) {
    return days;
  }

  /**
   * A null argument stores Optional.empty, not null, so after this call getDays never returns
   * null. It returns this for chaining, e.g. new SpecialTimeMachineGroupWeekly(from, to, 7L,
   * 9L).setDays(days).setDescription(text).
   */
  public SpecialTimeMachineGroupWeekly setDays(List<Integer> aDays) {
    this.days = Optional.ofNullable(aDays);
    return this;
  }

  public Optional<String> getDescription( ) {
    return description;
  }

  public SpecialTimeMachineGroupWeekly setDescription(String aDescription) {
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

  public SpecialTimeMachineGroupWeekly setMdcConditionId(Long aMdcConditionId) {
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

  public Optional<Long> getUserId( ) {
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.dateTimeFrom);
    OptionalFields.write(out, this.dateTimeTo);
    OptionalFields.write(out, this.days);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.machineGroupId);
    OptionalFields.write(out, this.mdcConditionId);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.timeEventId);
    OptionalFields.write(out, this.userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.created = OptionalFields.read(in);
    this.dateTimeFrom = OptionalFields.read(in);
    this.dateTimeTo = OptionalFields.read(in);
    this.days = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.machineGroupId = OptionalFields.read(in);
    this.mdcConditionId = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.timeEventId = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  /**
   * Starts at 3 and folds each field in as 23 * hash + fieldHash, with Objects.hashCode giving 0
   * for an unassigned field. For an unassigned created, the first step gives 23 * 3 + 0 = 69; int
   * overflow simply wraps.
   */
  @Override
  public int hashCode( ) {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
    hash = 23 * hash + Objects.hashCode(this.days);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.machineGroupId);
    hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.timeEventId);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * The exact getClass comparison means a subclass instance never equals this class. Timestamp
   * fields are compared as their wrappers, so their equality depends on the wrapper type's equals.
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
    final SpecialTimeMachineGroupWeekly other = (SpecialTimeMachineGroupWeekly) obj;
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
      return false;
    }
    if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
      return false;
    }
    if (!Objects.equals(this.days, other.days)) {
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
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    return true;
  }

  /**
   * Prints each field's Optional form, such as Optional[...] or Optional.empty, and plain null for
   * unassigned fields, so all three states stay visible in logs.
   */
  @Override
  public String toString( ) {
    return "SpecialTimeMachineGroupWeekly{"
            + "created=" + created
            + ", dateTimeFrom=" + dateTimeFrom
            + ", dateTimeTo=" + dateTimeTo
            + ", days=" + days
            + ", description=" + description
            + ", id=" + id
            + ", machineGroupId=" + machineGroupId
            + ", mdcConditionId=" + mdcConditionId
            + ", siteId=" + siteId
            + ", stamp=" + stamp
            + ", timeEventId=" + timeEventId
            + ", userId=" + userId
            + '}';
  }

}

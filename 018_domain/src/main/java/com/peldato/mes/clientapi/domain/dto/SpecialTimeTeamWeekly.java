/*
 * Carries a team-related special time that also holds a list of weekday numbers, exchanged between
 * client and server. Every field is wrapped in Optional, so null means never assigned, empty means
 * assigned without a value, and a present Optional holds the value. POST and PUT validation groups
 * split the fields: a create must fill the time range, team and time event and leave id and stamp
 * empty, and an update requires the opposite. Timestamp getters unwrap ClientApiDateTime to Date.
 * The days list takes part in equals, hashCode and toString alongside the other eleven fields.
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

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeTeamWeekly implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * No setter exists here, and validation in either group fails if it holds a value; siteId and
   * userId follow the same rule.
   */
  @ApiModelProperty(value =
      "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  /**
   * The field-level NotNull rejects a null Optional, and the type-argument NotNull rejects an
   * empty one, so a POST needs a real timestamp. Under PUT only a contained value is rejected.
   */
  @ApiModelProperty(value =
      "Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiDateTime> dateTimeFrom;
  @ApiModelProperty(value =
      "End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiDateTime> dateTimeTo;
  /**
   * No constraint in either group applies to the list or its elements, so out-of-range or repeated
   * weekday numbers pass through this class unchanged.
   */
  @ApiModelProperty(value =
      "Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly. Since 9.10.00.")
  private Optional<List<Integer>> days;
  @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 255) String> description;
  /**
   * Required with a value under PUT and forbidden under POST, the mirror image of the time range
   * and ids.
   */
  @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
  @NotNull(groups = {PUT.class})
  private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;
  @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
  private Optional<Long> mdcConditionId;
  @ApiModelProperty(value =
      "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
  /**
   * No setter exists, so a PUT can only return a stamp this object already holds.
   */
  @ApiModelProperty(value =
      "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on "
      + "updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  @NotNull(groups = {PUT.class})
  private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;
  @ApiModelProperty(value =
      "Id of the Team of a Team-related SpecialTime. Required on POST. May not applied to PUT. "
      + "Since 9.10.00.")
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> teamId;
  @ApiModelProperty(value =
      "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> timeEventId;
  @ApiModelProperty(value =
      "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  /**
   * Leaves every field null, so each getter returns null until something assigns the field.
   */
  public SpecialTimeTeamWeekly() {
  }

  /**
   * Parameter NotNull annotations are not enforced here: a null argument turns into
   * Optional.empty, which later fails POST validation. days, description and the remaining fields
   * stay null.
   */
  public SpecialTimeTeamWeekly(
      @NotNull Date aDateTimeFrom,
      @NotNull Date aDateTimeTo,
      @NotNull Long aTeamId,
      @NotNull Long aTimeEventId) {
    dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
    dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
    teamId = Optional.ofNullable(aTeamId);
    timeEventId = Optional.ofNullable(aTimeEventId);
  }

  /**
   * Distinguishes three cases: null for a never-assigned field, empty for a field without a value,
   * otherwise the wrapped Date. The other timestamp getters work the same way.
   */
  public Optional<Date> getCreated() {
    if (created == null) {
      return null;
    }
    if (created.isPresent()) {
      return Optional.ofNullable(created.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  
  public Optional<Date> getDateTimeFrom() {
    if (dateTimeFrom == null) {
      return null;
    }
    if (dateTimeFrom.isPresent()) {
      return Optional.ofNullable(dateTimeFrom.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  
  public Optional<Date> getDateTimeTo() {
    if (dateTimeTo == null) {
      return null;
    }
    if (dateTimeTo.isPresent()) {
      return Optional.ofNullable(dateTimeTo.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  
  public Optional<List<Integer>> getDays() {
    return days;
  }
  /**
   * Wraps the caller's list itself without copying it, so later changes to that list show through
   * getDays and alter equals and hashCode results. A null argument stores Optional.empty.
   */
  public SpecialTimeTeamWeekly setDays(List<Integer> aDays) {
    days = Optional.ofNullable(aDays);
    return this;
  }

  
  public Optional<String> getDescription() {
    return description;
  }
  /**
   * A null argument becomes Optional.empty, never null. The method returns this for chaining, as
   * the other setters do.
   */
  public SpecialTimeTeamWeekly setDescription(String aDescription) {
    description = Optional.ofNullable(aDescription);
    return this;
  }

  
  public Optional<Long> getId() {
    return id;
  }

  
  public Optional<Long> getMdcConditionId() {
    return mdcConditionId;
  }
  public SpecialTimeTeamWeekly setMdcConditionId(Long aMdcConditionId) {
    mdcConditionId = Optional.ofNullable(aMdcConditionId);
    return this;
  }

  
  public Optional<Long> getSiteId() {
    return siteId;
  }

  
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

  
  public Optional<Long> getTeamId() {
    return teamId;
  }

  
  public Optional<Long> getTimeEventId() {
    return timeEventId;
  }

  
  public Optional<Long> getUserId() {
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, created);
    OptionalFields.write(out, dateTimeFrom);
    OptionalFields.write(out, dateTimeTo);
    OptionalFields.write(out, days);
    OptionalFields.write(out, description);
    OptionalFields.write(out, id);
    OptionalFields.write(out, mdcConditionId);
    OptionalFields.write(out, siteId);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, teamId);
    OptionalFields.write(out, timeEventId);
    OptionalFields.write(out, userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    created = OptionalFields.read(in);
    dateTimeFrom = OptionalFields.read(in);
    dateTimeTo = OptionalFields.read(in);
    days = OptionalFields.read(in);
    description = OptionalFields.read(in);
    id = OptionalFields.read(in);
    mdcConditionId = OptionalFields.read(in);
    siteId = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    teamId = OptionalFields.read(in);
    timeEventId = OptionalFields.read(in);
    userId = OptionalFields.read(in);
  }

  /**
   * Starts at 3, then for each of the twelve fields multiplies by 23 and adds its hash, with int
   * overflow wrapping. If all are null, the result is 3 times 23 to the twelfth power reduced to
   * int. List hashes depend on order, so days [1, 3] and [3, 1] usually hash differently.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
    hash = 23 * hash + Objects.hashCode(this.days);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.teamId);
    hash = 23 * hash + Objects.hashCode(this.timeEventId);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * Requires the exact same runtime class. days is compared through List.equals, where order and
   * repeats count: [1, 3] differs from [3, 1] and from [1, 1, 3]. A null field never equals an
   * empty Optional.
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
    final SpecialTimeTeamWeekly other = (SpecialTimeTeamWeekly) obj;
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
    if (!Objects.equals(this.mdcConditionId, other.mdcConditionId)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.teamId, other.teamId)) {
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
   * Shows each wrapper as it is, for example days=Optional[[1, 3]], Optional.empty or null.
   */
  @Override
  public String toString() {
    return "SpecialTimeTeamWeekly{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", days=" + days + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", teamId=" + teamId + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
  }
  
}

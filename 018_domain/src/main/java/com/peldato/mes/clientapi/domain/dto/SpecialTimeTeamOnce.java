/*
 * Carries one team-related special time between client and server, with every field wrapped in
 * Optional so that it has three states: never assigned (null), assigned without a value (empty),
 * or holding a value. Bean Validation groups keyed on the JAX-RS POST and PUT annotation classes
 * decide which fields must or must not hold values. A create needs the time range, team and time
 * event, and an update needs id and stamp while rejecting those four. Timestamps are stored as
 * ClientApiDateTime and unwrapped to java.util.Date by their getters. equals, hashCode and
 * toString all cover the same eleven fields.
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
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeTeamOnce implements Serializable {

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
   * The NotNull on the field fails when the Optional itself is null, and the one on the type
   * argument fails when it is empty, so a POST must carry an actual timestamp. Under PUT only a
   * contained value is rejected, so an empty or null Optional passes.
   */
  @ApiModelProperty(value =
      "Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiDateTime> dateTimeFrom;
  @ApiModelProperty(value =
      "End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiDateTime> dateTimeTo;
  @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 255) String> description;
  /**
   * The reverse of the time fields: under PUT it must hold a value, and under POST it must not.
   */
  @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
  @NotNull(groups = {PUT.class})
  private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;
  /**
   * No constraint applies to it in any group, and unlike id it can be changed through a setter.
   */
  @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
  private Optional<Long> mdcConditionId;
  @ApiModelProperty(value =
      "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
  /**
   * No setter exists, so a PUT can only send back a stamp this object already holds.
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
   * Leaves every field null, so each getter returns null rather than an empty Optional until a
   * setter or other assignment runs.
   */
  public SpecialTimeTeamOnce() {
  }

  /**
   * The NotNull parameter annotations are not checked here: a null argument becomes
   * Optional.empty, which then fails POST validation. All other fields stay null.
   */
  public SpecialTimeTeamOnce(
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
   * Returns null if the field was never assigned, empty if it holds no value, otherwise the Date
   * unwrapped from ClientApiDateTime. The other timestamp getters follow the same pattern.
   */
  public Optional<Date> getCreated() {
    if (created == null) {
      return null;
    }
    if (created.isPresent()) {
      // ofNullable maps a null date inside the wrapper to empty instead of throwing.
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

  
  public Optional<String> getDescription() {
    return description;
  }
  /**
   * A null argument stores Optional.empty, never null. The method returns this so calls can be
   * chained.
   */
  public SpecialTimeTeamOnce setDescription(String aDescription) {
    description = Optional.ofNullable(aDescription);
    return this;
  }

  
  public Optional<Long> getId() {
    return id;
  }

  
  public Optional<Long> getMdcConditionId() {
    return mdcConditionId;
  }
  public SpecialTimeTeamOnce setMdcConditionId(Long aMdcConditionId) {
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
   * Starts at 3, then for each field multiplies by 23 and adds that field's hash, with int
   * overflow wrapping. With every field null each term adds 0, giving 3 times 23 to the eleventh
   * power reduced to int. A null field and an empty Optional both contribute 0, although equals
   * tells them apart.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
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
   * The getClass test means a subclass instance never equals this class. Fields are compared as
   * Optional wrappers, so a null field is unequal to an empty one.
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
    final SpecialTimeTeamOnce other = (SpecialTimeTeamOnce) obj;
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
      return false;
    }
    if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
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
   * Prints the wrappers as they are, so each field shows as null, Optional.empty or
   * Optional[value].
   */
  @Override
  public String toString() {
    return "SpecialTimeTeamOnce{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", teamId=" + teamId + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
  }
  
}

/*
 * Carries one weekly special-time record for a cell as a serializable, XML-rootable bean whose
 * fields are all wrapped in Optional. Each field has three states: null when never assigned, empty
 * when assigned without a value, or holding a value, and the getters, equals and hashCode keep
 * those states as they are. Date fields are stored as ClientApiDateTime wrappers and unwrapped to
 * Date on read. Validation groups keyed on the POST and PUT classes decide which fields a create
 * or an update must carry or must leave out. id, created, siteId, stamp and userId have no setter
 * or constructor parameter here.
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
 * Equality covers all twelve fields, so two instances with the same id but a different stamp are
 * not equal.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
                      + "<p><b>Unique Keys:</b>"
                      + "<ul>"
                      + "<li>timeEventId</li>"
                      + "</ul>"
                      + "</p>")
public class SpecialTimeCellWeekly implements Serializable {

  private static final long serialVersionUID =  -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Leaves every field null rather than empty, so each getter returns null until something assigns
   * that field.
   */
  public SpecialTimeCellWeekly() {
  }

  public SpecialTimeCellWeekly(@NotNull Long aCellId,
          @NotNull Date aDateTimeFrom,
          @NotNull Date aDateTimeTo,
          @NotNull Long aTimeEventId) {
    this.cellId = Optional.ofNullable(aCellId);
    // A ternary is used instead of Optional.ofNullable because the Date must be wrapped first, and
    // new ClientApiDateTime is only ever called with a non-null Date.
    this.dateTimeFrom = (aDateTimeFrom != null) ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
    this.dateTimeTo = (aDateTimeTo != null) ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
    this.timeEventId = Optional.ofNullable(aTimeEventId);
  }

  @ApiModelProperty("Id of the Cell of a Cell-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10"
                  + ".00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class)
          @Null(groups = PUT.class) Long> cellId;

  @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: "
                  + "NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  @ApiModelProperty("Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since "
                  + "9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class)
          @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;

  @ApiModelProperty("End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10"
                  + ".00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class)
          @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;

  @ApiModelProperty("Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly. Since 9.10.00.")
  private Optional<List<Integer>> days;

  @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 255) String> description;

  /**
   * This is the reverse of cellId: the value must be present for PUT and absent for POST, so an
   * instance with an id set cannot pass POST validation.
   */
  @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class)
          @Null(groups = POST.class) Long> id;

  @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
  private Optional<Long> mdcConditionId;

  @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

  /**
   * Follows the same PUT-required, POST-forbidden pattern as id, so an update must echo back the
   * stamp it received.
   */
  @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates"
                  + " (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class)
          @Null(groups = POST.class) ClientApiDateTime> stamp;

  @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class)
          @Null(groups = PUT.class) Long> timeEventId;

  @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  public Optional<Long> getCellId() {
    return this.cellId;
  }

  /**
   * Unwraps the ClientApiDateTime to a Date and keeps the three states. A null field gives null
   * and an empty one gives empty. A present wrapper whose getDate() returns null also gives empty.
   * The other date getters work the same way.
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
    return this.days;
  }

  /**
   * Passing null stores an empty Optional, not null, so once this setter has run getDays never
   * returns null. The list itself is wrapped, not copied, so later changes by the caller show up
   * here and in hashCode.
   */
  public SpecialTimeCellWeekly setDays(List<Integer> aDays) {
    this.days = Optional.ofNullable(aDays);
    return this;
  }

  public Optional<String> getDescription() {
    return this.description;
  }

  public SpecialTimeCellWeekly setDescription(String aDescription) {
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<Long> getId() {
    return this.id;
  }

  public Optional<Long> getMdcConditionId() {
    return this.mdcConditionId;
  }

  public SpecialTimeCellWeekly setMdcConditionId(Long aMdcConditionId) {
    this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
    return this;
  }

  public Optional<Long> getSiteId() {
    return this.siteId;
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

  public Optional<Long> getTimeEventId() {
    return this.timeEventId;
  }

  public Optional<Long> getUserId() {
    return this.userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.cellId);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.dateTimeFrom);
    OptionalFields.write(out, this.dateTimeTo);
    OptionalFields.write(out, this.days);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.mdcConditionId);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.timeEventId);
    OptionalFields.write(out, this.userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.cellId = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.dateTimeFrom = OptionalFields.read(in);
    this.dateTimeTo = OptionalFields.read(in);
    this.days = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.mdcConditionId = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.timeEventId = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  /**
   * Starts at 3 and folds in each field in declaration order as hash = 23 * hash + fieldHash. For
   * a fresh instance every field is null, and Objects.hashCode gives 0 each time, so the result is
   * 3 times 23 to the twelfth power, wrapped in int arithmetic. Optional.empty() also hashes to 0,
   * so a null field and an empty one contribute the same amount, while equals still tells them
   * apart.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.cellId);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
    hash = 23 * hash + Objects.hashCode(this.days);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.timeEventId);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * Compares every field with Objects.equals, so null matches only null and an empty Optional
   * matches only an empty one. getClass() is used rather than instanceof, so a subclass instance
   * never equals one of this class.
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
    final SpecialTimeCellWeekly other = (SpecialTimeCellWeekly) obj;
    if (!Objects.equals(this.cellId, other.cellId)) {
      return false;
    }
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
    if (!Objects.equals(this.timeEventId, other.timeEventId)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    return true;
  }

  /**
   * Prints the raw Optional fields: values appear as Optional[...] or Optional.empty, and unset
   * fields appear as null. Date fields show the ClientApiDateTime text, not the unwrapped Date.
   */
  @Override
  public String toString() {
    return "SpecialTimeCellWeekly{" + "cellId=" + cellId + ", created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", days=" + days + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
  }
}

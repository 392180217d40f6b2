/*
 * Carries one yearly special-time record for a cell as a serializable, XML-rootable bean. Every
 * field is an Optional with three states: null when never assigned, empty when assigned without a
 * value, or holding a value. Times of day are held as ClientApiTime, the start and end dates as
 * ClientApiDateFrom and ClientApiDateTo, and the created and stamp values as ClientApiDateTime,
 * and each is unwrapped to a Date on read. POST validation requires cellId, timeEventId, timeFrom,
 * timeTo, yearFrom and yearTo. PUT requires id and stamp and forbids the other POST-required keys
 * except the two years. Setters exist only for dateFrom, dateTo, description, mdcConditionId and
 * the years.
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
 * equals and hashCode cover all fifteen fields, including the server-filled created, siteId, stamp
 * and userId, so a freshly built instance never equals one read back with those values filled in.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul>"
        + "<li>timeEventId</li>"
        + "</ul>"
        + "</p>")
public class SpecialTimeCellYearly implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Leaves every field null rather than empty, so each getter returns null until something assigns
   * that field.
   */
  public SpecialTimeCellYearly() {
  }

  /**
   * Sets the six fields a POST requires. dateFrom, dateTo, description and mdcConditionId stay
   * null, and their getters return null until the matching setter runs. A null argument becomes an
   * empty Optional instead of failing here, so the check is left to validation.
   */
  public SpecialTimeCellYearly(@NotNull Long aCellId,
          @NotNull Long aTimeEventId,
          @NotNull Date aTimeFrom,
          @NotNull Date aTimeTo,
          @NotNull Integer aYearFrom,
          @NotNull Integer aYearTo) {
    this.cellId = Optional.ofNullable(aCellId);
    this.timeEventId = Optional.ofNullable(aTimeEventId);
    // Only a non-null Date is passed to new ClientApiTime; a null one gives an empty Optional.
    // timeTo on the next line follows the same rule.
    this.timeFrom = (aTimeFrom != null) ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
    this.timeTo = (aTimeTo != null) ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    this.yearFrom = Optional.ofNullable(aYearFrom);
    this.yearTo = Optional.ofNullable(aYearTo);
  }

  @ApiModelProperty("Id of the Cell of a Cell-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10"
          + ".00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class)
          @Null(groups = PUT.class) Long> cellId;

  @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: "
          + "NOW. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  /**
   * Has no validation constraint in any group, so a POST or PUT may carry it, send it empty, or
   * leave it out. dateTo is treated the same.
   */
  @ApiModelProperty("Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
  private Optional<ClientApiDateFrom> dateFrom;

  @ApiModelProperty("End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
  private Optional<ClientApiDateTo> dateTo;

  @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
  private Optional<@Size(min = 0, max = 255) String> description;

  /**
   * This is the reverse of cellId: the value must be present for PUT and absent for POST. stamp
   * follows the same pattern.
   */
  @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class)
          @Null(groups = POST.class) Long> id;

  @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
  private Optional<Long> mdcConditionId;

  @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

  @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates"
          + " (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class)
          @Null(groups = POST.class) ClientApiDateTime> stamp;

  @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class)
          @Null(groups = PUT.class) Long> timeEventId;

  @ApiModelProperty("Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class)
          @Null(groups = PUT.class) ClientApiTime> timeFrom;

  @ApiModelProperty("End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class)
          @Null(groups = PUT.class) ClientApiTime> timeTo;

  @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  @ApiModelProperty("Required on POST. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Integer> yearFrom;

  @ApiModelProperty("Required on POST. Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Integer> yearTo;

  public Optional<Long> getCellId() {
    return this.cellId;
  }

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

  /**
   * Unwraps the stored wrapper to a Date and keeps the three states. A null field gives null, and
   * an empty one gives empty. A present wrapper whose getDate() returns null also gives empty.
   * getCreated, getDateTo, getStamp, getTimeFrom and getTimeTo work the same way.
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
   * Passing null stores an empty Optional, not null, so after this call getDateFrom never returns
   * null. A non-null Date is wrapped in a new ClientApiDateFrom. setDateTo does the same with
   * ClientApiDateTo.
   */
  public SpecialTimeCellYearly setDateFrom(Date aDateFrom) {
    this.dateFrom = (aDateFrom != null) ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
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

  public SpecialTimeCellYearly setDateTo(Date aDateTo) {
    this.dateTo = (aDateTo != null) ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
    return this;
  }

  public Optional<String> getDescription() {
    return this.description;
  }

  public SpecialTimeCellYearly setDescription(String aDescription) {
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<Long> getId() {
    return this.id;
  }

  public Optional<Long> getMdcConditionId() {
    return this.mdcConditionId;
  }

  public SpecialTimeCellYearly setMdcConditionId(Long aMdcConditionId) {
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

  /**
   * Returns the Date held inside the ClientApiTime, in the same Date type the constructor
   * accepted.
   */
  public Optional<Date> getTimeFrom() {
    if (timeFrom == null) {
      return null;
    }
    if (timeFrom.isPresent()) {
      return Optional.ofNullable(timeFrom.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<Date> getTimeTo() {
    if (timeTo == null) {
      return null;
    }
    if (timeTo.isPresent()) {
      return Optional.ofNullable(timeTo.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<Long> getUserId() {
    return this.userId;
  }

  public Optional<Integer> getYearFrom() {
    return this.yearFrom;
  }

  /**
   * Passing null stores an empty Optional, so a setter can clear the year but cannot put the field
   * back into the unset null state. setYearTo behaves the same.
   */
  public SpecialTimeCellYearly setYearFrom(Integer aYearFrom) {
    this.yearFrom = Optional.ofNullable(aYearFrom);
    return this;
  }

  public Optional<Integer> getYearTo() {
    return this.yearTo;
  }

  public SpecialTimeCellYearly setYearTo(Integer aYearTo) {
    this.yearTo = Optional.ofNullable(aYearTo);
    return this;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.cellId);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.dateFrom);
    OptionalFields.write(out, this.dateTo);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.id);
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
    this.cellId = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.dateFrom = OptionalFields.read(in);
    this.dateTo = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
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
   * Starts at 3 and folds in each of the fifteen fields in declaration order as hash = 23 * hash +
   * fieldHash. For example, with only cellId present as 5, the first step gives 23 * 3 + 5 = 74,
   * and each later null field just multiplies by 23. A null field and an empty Optional both
   * contribute 0 here, but equals still tells them apart.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.cellId);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTo);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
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
   * Compares every field with Objects.equals, so null matches only null and an empty Optional
   * matches only an empty one. getClass() is used rather than instanceof, so this class never
   * equals the weekly variant or a subclass.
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
    final SpecialTimeCellYearly other = (SpecialTimeCellYearly) obj;
    if (!Objects.equals(this.cellId, other.cellId)) {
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
   * Prints the raw Optional fields: values appear as Optional[...] or Optional.empty, and unset
   * fields appear as null. Date and time fields show their wrapper's text, not the unwrapped Date.
   */
  @Override
  public String toString() {
    return "SpecialTimeCellYearly{" + "cellId=" + cellId + ", created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + ", yearFrom=" + yearFrom + ", yearTo=" + yearTo + '}';
  }

}

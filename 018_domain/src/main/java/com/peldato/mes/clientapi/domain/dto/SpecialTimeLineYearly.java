/*
 * Holds one yearly special-time entry tied to a line as a REST transfer object, with every field
 * wrapped in Optional. Each field has three states: a null reference when never assigned, an empty
 * Optional when assigned null, and a present value. Bean Validation groups keyed on the JAX-RS
 * POST and PUT annotation types decide, per request, which fields must hold a value and which must
 * be absent. Date-like fields are stored in client-API wrapper types, their getters unwrap them to
 * java.util.Date, and their setters rewrap the Date and return this for chaining. equals, hashCode
 * and toString all walk the same fifteen fields in declaration order.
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
 * Instances come from either the no-arg constructor, which leaves every field null, or the
 * six-argument constructor, which fills exactly the fields that POST validation requires.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>" + "<p><b>Unique Keys:</b>" + "<ul><li>timeEventId" + "</li>"
    + "</ul></p>")
public class SpecialTimeLineYearly implements Serializable {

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
   * This is the reverse of id: it must hold a value on POST and be null or empty on PUT.
   */
  @ApiModelProperty("Id of the Line of a Line-related SpecialTime. " + "Required on POST. "
      + "May not applied to PUT. " + "Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> lineId;
  @ApiModelProperty("Id of the MdcCondition of the SpecialTime. " + "Since 9.10.00.")
  private Optional<Long> mdcConditionId;
  @ApiModelProperty("Internal unique ID of the SpecialTime's plant. " + "May not applied to POST, PUT. "
      + "Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
  /**
   * It follows the same pattern as id: it must hold a value on PUT and may not hold one on POST.
   */
  @ApiModelProperty("Last change-stamp of the SpecialTime. " + "Required for optimistic locking, "
      + "has to be given on updates (DO NOT CHANGE!). " + "See ClientApiDateTime. " + "Standard: NOW. "
      + "Since 9.10.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
  @ApiModelProperty("Id of the TimeEvent of the SpecialTime. " + "Required on POST. " + "May not applied to PUT. "
      + "Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
  /**
   * It must hold a value on POST. It is read back as a Date through getTimeFrom, which unwraps the
   * ClientApiTime.
   */
  @ApiModelProperty("Start time of a SpecialTime occuring daily. " + "Required on POST. " + "May not applied to PUT. "
      + "See ClientApiTime. " + "Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
  @ApiModelProperty("End time of a SpecialTime occuring daily. " + "Required on POST. " + "May not applied to PUT. "
      + "See ClientApiTime. " + "Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;
  @ApiModelProperty("Internal Id of the user that created the SpecialTime. " + "May not applied to POST, PUT. "
      + "Since 9.10.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
  /**
   * It is required only on POST. On PUT every state passes, including a never-assigned null field.
   */
  @ApiModelProperty("Required on POST. " + "Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Integer> yearFrom;
  @ApiModelProperty("Required on POST. " + "Since 9.10.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Integer> yearTo;

  /**
   * Every field stays null, so the wrapper getters return null rather than an empty Optional until
   * the field is assigned.
   */
  public SpecialTimeLineYearly() {
  }

  /**
   * The body itself does not reject nulls: each null argument becomes an empty Optional. For
   * example, passing null for aTimeTo gives timeTo = Optional.empty(), so getTimeTo() returns
   * Optional.empty() and a later POST validation fails on it.
   */
  public SpecialTimeLineYearly(
      @NotNull Long aLineId,
      @NotNull Long aTimeEventId,
      @NotNull Date aTimeFrom,
      @NotNull Date aTimeTo,
      @NotNull Integer aYearFrom,
      @NotNull Integer aYearTo) {
    this();
    lineId = Optional.ofNullable(aLineId);
    timeEventId = Optional.ofNullable(aTimeEventId);
    // The ternary keeps a null Date from reaching the ClientApiTime constructor and stores
    // Optional.empty() in its place.
    timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
    timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    yearFrom = Optional.ofNullable(aYearFrom);
    yearTo = Optional.ofNullable(aYearTo);
  }

  /**
   * All Date getters share this three-way unwrap: a null field returns null, an empty field
   * returns Optional.empty(), and a present wrapper returns its getDate() through ofNullable. A
   * wrapper holding no date therefore also yields empty, and callers must null-check the returned
   * Optional itself.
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
   * Each call builds a fresh ClientApiDateFrom. A null argument stores Optional.empty(), which
   * getDateFrom then reports as empty rather than null.
   */
  public SpecialTimeLineYearly setDateFrom(Date aDateFrom) {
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

  public SpecialTimeLineYearly setDateTo(Date aDateTo) {
    dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
    return this;
  }

  /**
   * The stored Optional is returned as is, so this getter and the other plain ones return null
   * when the field was never assigned.
   */
  public Optional<String> getDescription() {
    return description;
  }

  public SpecialTimeLineYearly setDescription(String aDescription) {
    description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<Long> getId() {
    return id;
  }

  public Optional<Long> getLineId() {
    return lineId;
  }

  public Optional<Long> getMdcConditionId() {
    return mdcConditionId;
  }

  public SpecialTimeLineYearly setMdcConditionId(Long aMdcConditionId) {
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

  public Optional<Integer> getYearFrom() {
    return yearFrom;
  }

  public SpecialTimeLineYearly setYearFrom(Integer aYearFrom) {
    yearFrom = Optional.ofNullable(aYearFrom);
    return this;
  }

  public Optional<Integer> getYearTo() {
    return yearTo;
  }

  public SpecialTimeLineYearly setYearTo(Integer aYearTo) {
    yearTo = Optional.ofNullable(aYearTo);
    return this;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, created);
    OptionalFields.write(out, dateFrom);
    OptionalFields.write(out, dateTo);
    OptionalFields.write(out, description);
    OptionalFields.write(out, id);
    OptionalFields.write(out, lineId);
    OptionalFields.write(out, mdcConditionId);
    OptionalFields.write(out, siteId);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, timeEventId);
    OptionalFields.write(out, timeFrom);
    OptionalFields.write(out, timeTo);
    OptionalFields.write(out, userId);
    OptionalFields.write(out, yearFrom);
    OptionalFields.write(out, yearTo);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    created = OptionalFields.read(in);
    dateFrom = OptionalFields.read(in);
    dateTo = OptionalFields.read(in);
    description = OptionalFields.read(in);
    id = OptionalFields.read(in);
    lineId = OptionalFields.read(in);
    mdcConditionId = OptionalFields.read(in);
    siteId = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    timeEventId = OptionalFields.read(in);
    timeFrom = OptionalFields.read(in);
    timeTo = OptionalFields.read(in);
    userId = OptionalFields.read(in);
    yearFrom = OptionalFields.read(in);
    yearTo = OptionalFields.read(in);
  }

  /**
   * Fields are folded in declaration order as hash = 23 * hash + fieldHash, starting from 3. For
   * example, the first step gives 69 + hash(created). A null field and an empty Optional both
   * contribute 0, so they collide here while equals still tells them apart.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTo);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.lineId);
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
   * The Optional wrappers are compared field by field with Objects.equals. A null field therefore
   * never equals an empty one, and wrapped dates compare through their wrapper type's own equals.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // This requires an exact class match, so an instance of a subclass never equals an instance of
    // this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final SpecialTimeLineYearly other = (SpecialTimeLineYearly) obj;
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
    if (!Objects.equals(this.lineId, other.lineId)) {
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
   * The Optional wrappers are printed unchanged, so values show as Optional[...] or Optional.empty
   * and never-assigned fields show as null.
   */
  @Override
  public String toString() {
    return "SpecialTimeLineYearly{"
        + "created=" + created
        + ", dateFrom=" + dateFrom
        + ", dateTo=" + dateTo
        + ", description=" + description
        + ", id=" + id
        + ", lineId=" + lineId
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

/*
 * A serializable data holder for a daily special time tied to a cell: cell, time event and
 * condition IDs, daily start and end dates and times, a description, and server-side values such
 * as creation date, site, user, ID and change stamp. Every field is an Optional and starts as
 * null; date and time values are wrapped in ClientApi* types, and getters unwrap them to
 * java.util.Date. Bean Validation groups named after POST and PUT say which fields a create or an
 * update must or must not carry. Only some fields have setters, and equals, hashCode and toString
 * compare the wrapper fields directly.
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

import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeCellDaily implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Id of the Cell of a Cell-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.") @javax.validation.constraints.NotNull(groups = POST.class) private Optional<@javax.validation.constraints.NotNull(groups = POST.class)  @Null(groups = PUT.class) Long> cellId;

  @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.") private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  @ApiModelProperty("Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.") private Optional<ClientApiDateFrom> dateFrom;

  @ApiModelProperty("End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.") private Optional<ClientApiDateTo> dateTo;

  /**
   * The size limit applies to the contained string, allowing 0 to 255 characters; an empty
   * Optional is not checked.
   */
  @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.") private Optional<@javax.validation.constraints.Size(min = 0, max = 255) String> description;

  /**
   * This is the reverse of cellId: it is required and non-empty for PUT and must be empty for
   * POST, so updates name the record by ID while creations leave it out.
   */
  @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.") @javax.validation.constraints.NotNull(groups = PUT.class) private Optional<@javax.validation.constraints.NotNull(groups = PUT.class)  @Null(groups = POST.class) Long> id;

  @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.") private Optional<java.lang.Long> mdcConditionId;

  @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.") private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

  /**
   * Like id, it is required on PUT and forbidden on POST. An update must send back the stamp it
   * last read, unchanged.
   */
  @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.") @javax.validation.constraints.NotNull(groups = PUT.class) private Optional<@javax.validation.constraints.NotNull(groups = PUT.class)  @Null(groups = POST.class) ClientApiDateTime> stamp;

  @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.") @javax.validation.constraints.NotNull(groups = POST.class) private Optional<@javax.validation.constraints.NotNull(groups = POST.class)  @Null(groups = PUT.class) Long> timeEventId;

  /**
   * Like timeFrom and timeTo, this is required on POST and forbidden on PUT, so the daily time
   * window is fixed once the record is created.
   */
  @ApiModelProperty("Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.") @javax.validation.constraints.NotNull(groups = POST.class) private Optional<@javax.validation.constraints.NotNull(groups = POST.class)  @Null(groups = PUT.class) ClientApiTime> timeFrom;

  @ApiModelProperty("End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.") @javax.validation.constraints.NotNull(groups = POST.class) private Optional<@javax.validation.constraints.NotNull(groups = POST.class)  @Null(groups = PUT.class) ClientApiTime> timeTo;

  @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.") private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  /**
   * Leaves every field null, which getters report as null rather than as an empty Optional.
   */
  public SpecialTimeCellDaily() {}

  public SpecialTimeCellDaily(@javax.validation.constraints.NotNull java.lang.Long aCellId, @javax.validation.constraints.NotNull java.lang.Long aTimeEventId, @javax.validation.constraints.NotNull java.util.Date aTimeFrom, @javax.validation.constraints.NotNull java.util.Date aTimeTo) {
    this.cellId = Optional.ofNullable(aCellId);
    this.timeEventId = Optional.ofNullable(aTimeEventId);
    // The Date is wrapped in a new ClientApiTime, and getTimeFrom unwraps it again with getDate().
    this.timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
    this.timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
  }

  public Optional<Long> getCellId() {
    return cellId;
  }

  /**
   * The result has three states: null if the field was never set, empty if it was set empty, and
   * otherwise the wrapped object's getDate() wrapped with ofNullable. So a present wrapper whose
   * date is null also comes back empty.
   */
  public Optional<Date> getCreated() {
    if (created == null) return null;
    if (created.isPresent()) return Optional.ofNullable(created.get().getDate());
    return Optional.empty();
  }

  public Optional<Date> getDateFrom() {
    if (dateFrom == null) return null;
    if (dateFrom.isPresent()) return Optional.ofNullable(dateFrom.get().getDate());
    return Optional.empty();
  }

  /**
   * A non-null date becomes a new ClientApiDateFrom; null is stored as Optional.empty() rather
   * than null, so after this call getDateFrom never returns null.
   */
  public SpecialTimeCellDaily setDateFrom(Date aDateFrom) {
    dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
    return this;
  }

  public Optional<Date> getDateTo() {
    if (dateTo == null) return null;
    if (dateTo.isPresent()) return Optional.ofNullable(dateTo.get().getDate());
    return Optional.empty();
  }

  public SpecialTimeCellDaily setDateTo(Date aDateTo) {
    dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
    return this;
  }

  public Optional<String> getDescription() {
    return description;
  }

  public SpecialTimeCellDaily setDescription(String aDescription) {
    description = Optional.ofNullable(aDescription);
    return this;
  }

  /**
   * id, siteId, stamp, created and userId have getters but no setter in this class.
   */
  public Optional<Long> getId() {
    return id;
  }

  public Optional<Long> getMdcConditionId() {
    return mdcConditionId;
  }

  public SpecialTimeCellDaily setMdcConditionId(Long aMdcConditionId) {
    mdcConditionId = Optional.ofNullable(aMdcConditionId);
    return this;
  }

  public Optional<Long> getSiteId() {
    return siteId;
  }

  /**
   * Unwraps in the same way as getCreated; the date returned here is the value a PUT must send
   * back in the stamp field.
   */
  public Optional<Date> getStamp() {
    if (stamp == null) return null;
    if (stamp.isPresent()) return Optional.ofNullable(stamp.get().getDate());
    return Optional.empty();
  }

  public Optional<Long> getTimeEventId() {
    return timeEventId;
  }

  public Optional<Date> getTimeFrom() {
    if (timeFrom == null) return null;
    if (timeFrom.isPresent()) return Optional.ofNullable(timeFrom.get().getDate());
    return Optional.empty();
  }

  public Optional<Date> getTimeTo() {
    if (timeTo == null) return null;
    if (timeTo.isPresent()) return Optional.ofNullable(timeTo.get().getDate());
    return Optional.empty();
  }

  public Optional<Long> getUserId() {
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, cellId);
    OptionalFields.write(out, created);
    OptionalFields.write(out, dateFrom);
    OptionalFields.write(out, dateTo);
    OptionalFields.write(out, description);
    OptionalFields.write(out, id);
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
    cellId = OptionalFields.read(in);
    created = OptionalFields.read(in);
    dateFrom = OptionalFields.read(in);
    dateTo = OptionalFields.read(in);
    description = OptionalFields.read(in);
    id = OptionalFields.read(in);
    mdcConditionId = OptionalFields.read(in);
    siteId = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    timeEventId = OptionalFields.read(in);
    timeFrom = OptionalFields.read(in);
    timeTo = OptionalFields.read(in);
    userId = OptionalFields.read(in);
  }

  @Override
  public int hashCode() {
    // This is the same 23-multiplier scheme as SparePart, now over 13 fields. Because the sum is
    // large, the int arithmetic wraps around, which is harmless for a hash.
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
    return hash;
  }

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
    // Each Optional is compared with Objects.equals, which compares the wrapped ClientApi* objects
    // by their own equals. As in hashCode, a field that was never set differs from one set to
    // empty.
    final SpecialTimeCellDaily other = (SpecialTimeCellDaily) obj;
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
    return true;
  }

  @Override
  public String toString() {
    // Prints the stored Optionals, so date fields show the ClientApi* wrappers' toString output,
    // not plain Date values.
    return "SpecialTimeCellDaily{" + "cellId=" + cellId + ", created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + '}';
  }

}

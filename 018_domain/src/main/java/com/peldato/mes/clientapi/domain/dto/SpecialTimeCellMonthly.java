/*
 * Carries one special time of a cell that recurs monthly, between client and server. Each value
 * sits in an Optional field, so it can be unset (the field is null), explicitly empty, or present,
 * and the date and time getters unwrap the wrapper types to plain Date while keeping that
 * three-way split. Bean Validation groups named after the JAX-RS POST and PUT annotations decide
 * which fields must or must not carry a value on create and on update. Setters return this for
 * chaining, and equals, hashCode and toString all walk the same fifteen fields in the same order.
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
 * Represents a monthly occurring SpecialTime for a Cell.
 *
 * Since: 9.10.00
 */
@XmlRootElement
@ApiModel(description =
          "<p><b>Primary Key:</b> id</p>" +
          "<p><b>Unique Keys:</b>" +
          "<ul>" +
          "<li>timeEventId</li>" +
          "</ul>" +
          "</p>")
public class SpecialTimeCellMonthly implements Serializable {

   private static final long serialVersionUID = -1L;

   /**
    * The Optional fields are written by writeObject/readObject instead of default serialization.
    */
   private static final ObjectStreamField[] serialPersistentFields = {};

   /**
    * Under the POST group both the Optional and the Long inside it must be non-null. Under PUT the
    * inner value must be null, so an update may only leave it empty or unset. No setter exists;
    * only the four-argument constructor assigns it in this class.
    */
   @ApiModelProperty("Id of the Cell of a Cell-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
   @NotNull(groups = POST.class)
   private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> cellId;
   @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
   private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;
   @ApiModelProperty("Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
   private Optional<ClientApiDateFrom> dateFrom;
   @ApiModelProperty("End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
   private Optional<ClientApiDateTo> dateTo;
   @ApiModelProperty("Day of a WeekScheduleInterval. Since 9.10.00.")
   private Optional<WeekScheduleIntervalDay> dayOfMonth;
   @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
   private Optional<@Size(min = 0, max = 255) String> description;
   /**
    * The mirror image of cellId: the value must be present under PUT and absent under POST. Only a
    * getter is provided.
    */
   @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
   @NotNull(groups = PUT.class)
   private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
   @ApiModelProperty("Interval of a SpecialTime occuring monthly. Since 9.10.00.")
   private Optional<Integer> interval;
   @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
   private Optional<Long> mdcConditionId;
   @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
   private Optional<@Null(groups = { POST.class, PUT.class }) Long> siteId;
   /**
    * Required under PUT in the same way as id and read back as a Date through getStamp. No setter
    * exists here.
    */
   @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on "
                     + "updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
   @NotNull(groups = PUT.class)
   private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
   @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
   @NotNull(groups = POST.class)
   private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
   /**
    * Wrapped in ClientApiTime and read back as a Date. The four-argument constructor is the only
    * place in this class that assigns timeFrom and timeTo.
    */
   @ApiModelProperty("Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See " +
                     "ClientApiTime. Since 9.10.00.")
   @NotNull(groups = POST.class)
   private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
   @ApiModelProperty("End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See " +
                     "ClientApiTime. Since 9.10.00.")
   @NotNull(groups = POST.class)
   private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;
   @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since " +
                     "9.10.00.")
   private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;

   /**
    * Leaves every field null, so each getter returns null rather than an empty Optional until a
    * setter or the other constructor assigns a value.
    */
   public SpecialTimeCellMonthly() {

   }

   public SpecialTimeCellMonthly(@NotNull Long aCellId, @NotNull Long aTimeEventId, @NotNull Date aTimeFrom,
                                 @NotNull Date aTimeTo) {
      cellId = Optional.ofNullable(aCellId);
      timeEventId = Optional.ofNullable(aTimeEventId);
      timeFrom = (aTimeFrom != null) ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
      timeTo = (aTimeTo != null) ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
   }

   public Optional<Long> getCellId() {
      return cellId;
   }

   /**
    * Gives three outcomes: a null field returns null, an empty field returns Optional.empty, and a
    * present wrapper yields its Date through getDate. If getDate returns null, the result also
    * becomes empty. The other Date getters follow the same pattern.
    */
   public Optional<Date> getCreated() {
      if (created == null) {
         return null;
      } else if (created.isPresent()) {
         return Optional.ofNullable(created.get().getDate());
      } else {
         return Optional.empty();
      }
   }

   public Optional<Date> getDateFrom() {
      if (dateFrom == null) {
         return null;
      } else if (dateFrom.isPresent()) {
         return Optional.ofNullable(dateFrom.get().getDate());
      } else {
         return Optional.empty();
      }
   }

   /**
    * Never stores null. A null argument becomes Optional.empty, so after this call getDateFrom
    * returns empty instead of null.
    */
   public SpecialTimeCellMonthly setDateFrom(Date aDateFrom) {
      dateFrom = (aDateFrom != null) ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
      return this;
   }

   public Optional<Date> getDateTo() {
      if (dateTo == null) {
         return null;
      } else if (dateTo.isPresent()) {
         return Optional.ofNullable(dateTo.get().getDate());
      } else {
         return Optional.empty();
      }
   }

   public SpecialTimeCellMonthly setDateTo(Date aDateTo) {
      dateTo = (aDateTo != null) ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
      return this;
   }

   public Optional<WeekScheduleIntervalDay> getDayOfMonth() {
      return dayOfMonth;
   }

   /**
    * ofNullable maps a null argument to empty, which marks the value as explicitly absent rather
    * than unset.
    */
   public SpecialTimeCellMonthly setDayOfMonth(WeekScheduleIntervalDay aDayOfMonth) {
      dayOfMonth = Optional.ofNullable(aDayOfMonth);
      return this;
   }

   public Optional<String> getDescription() {
      return description;
   }

   public SpecialTimeCellMonthly setDescription(String aDescription) {
      description = Optional.ofNullable(aDescription);
      return this;
   }

   public Optional<Long> getId() {
      return id;
   }

   public Optional<Integer> getInterval() {
      return interval;
   }

   public SpecialTimeCellMonthly setInterval(Integer aInterval) {
      interval = Optional.ofNullable(aInterval);
      return this;
   }

   public Optional<Long> getMdcConditionId() {
      return mdcConditionId;
   }

   public SpecialTimeCellMonthly setMdcConditionId(Long aMdcConditionId) {
      mdcConditionId = Optional.ofNullable(aMdcConditionId);
      return this;
   }

   public Optional<Long> getSiteId() {
      return siteId;
   }

   public Optional<Date> getStamp() {
      if (stamp == null) {
         return null;
      } else if (stamp.isPresent()) {
         return Optional.ofNullable(stamp.get().getDate());
      } else {
         return Optional.empty();
      }
   }

   public Optional<Long> getTimeEventId() {
      return timeEventId;
   }

   public Optional<Date> getTimeFrom() {
      if (timeFrom == null) {
         return null;
      } else if (timeFrom.isPresent()) {
         return Optional.ofNullable(timeFrom.get().getDate());
      } else {
         return Optional.empty();
      }
   }

   public Optional<Date> getTimeTo() {
      if (timeTo == null) {
         return null;
      } else if (timeTo.isPresent()) {
         return Optional.ofNullable(timeTo.get().getDate());
      } else {
         return Optional.empty();
      }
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
      OptionalFields.write(out, dayOfMonth);
      OptionalFields.write(out, description);
      OptionalFields.write(out, id);
      OptionalFields.write(out, interval);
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
      dayOfMonth = OptionalFields.read(in);
      description = OptionalFields.read(in);
      id = OptionalFields.read(in);
      interval = OptionalFields.read(in);
      mdcConditionId = OptionalFields.read(in);
      siteId = OptionalFields.read(in);
      stamp = OptionalFields.read(in);
      timeEventId = OptionalFields.read(in);
      timeFrom = OptionalFields.read(in);
      timeTo = OptionalFields.read(in);
      userId = OptionalFields.read(in);
   }

   /**
    * Objects.hashCode gives 0 for a null field, and an empty Optional also hashes to 0, so unset
    * and empty fields hash alike even though equals tells them apart. With every field null the
    * result is 3 multiplied by 23 fifteen times (3, 69, 1587, and so on), wrapping on int
    * overflow. Any field added here must also be added to equals and toString.
    */
   @Override
   public int hashCode() {
      int hash = 3;
      hash = 23 * hash + Objects.hashCode(this.cellId);
      hash = 23 * hash + Objects.hashCode(this.created);
      hash = 23 * hash + Objects.hashCode(this.dateFrom);
      hash = 23 * hash + Objects.hashCode(this.dateTo);
      hash = 23 * hash + Objects.hashCode(this.dayOfMonth);
      hash = 23 * hash + Objects.hashCode(this.description);
      hash = 23 * hash + Objects.hashCode(this.id);
      hash = 23 * hash + Objects.hashCode(this.interval);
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
    * The getClass comparison means that a subclass instance never equals this type. The Optional
    * wrappers are compared through Objects.equals, so a null field differs from Optional.empty,
    * and present values compare through the equals of the wrapped object.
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
      final SpecialTimeCellMonthly other = (SpecialTimeCellMonthly) obj;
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
      if (!Objects.equals(this.dayOfMonth, other.dayOfMonth)) {
         return false;
      }
      if (!Objects.equals(this.description, other.description)) {
         return false;
      }
      if (!Objects.equals(this.id, other.id)) {
         return false;
      }
      if (!Objects.equals(this.interval, other.interval)) {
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
    * Prints the Optional fields themselves, so a present value shows as Optional[...], an empty
    * one as Optional.empty and an unset one as null. Date fields print through the wrapper's
    * toString, not as the raw Date.
    */
   @Override
   public String toString() {
      return "SpecialTimeCellMonthly{"
             + "cellId=" + cellId + ", created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", dayOfMonth=" + dayOfMonth
             + ", description=" + description + ", id=" + id + ", interval=" + interval + ", mdcConditionId=" + mdcConditionId + ", siteId="
             + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId="
             + userId + '}';
   }

}

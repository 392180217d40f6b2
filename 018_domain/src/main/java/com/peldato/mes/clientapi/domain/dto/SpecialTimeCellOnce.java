/*
 * Carries a special time of a cell that occurs once, between a start and an end timestamp. It uses
 * the same tri-state Optional fields as its monthly counterpart: a null field means unset, empty
 * means explicitly absent, and present holds the value. The date getters turn the
 * ClientApiDateTime wrappers into plain Date while keeping the null versus empty distinction.
 * Validation groups keyed to POST and PUT require the cell, time event and both timestamps on
 * create and forbid them on update, while id and stamp are required on update. Only description
 * and mdcConditionId have chaining setters.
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

/**
 * Represents a once occuring SpecialTime for a Cell.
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
public class SpecialTimeCellOnce implements Serializable {

   private static final long serialVersionUID = -1L;

   /**
    * The Optional fields are written by writeObject/readObject instead of default serialization.
    */
   private static final ObjectStreamField[] serialPersistentFields = {};

   @ApiModelProperty("Id of the Cell of a Cell-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
   @NotNull(groups = POST.class)
   private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> cellId;
   @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
   private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;
   /**
    * Must be present under POST and absent under PUT. No setter exists, so in this class only the
    * four-argument constructor assigns dateTimeFrom and dateTimeTo.
    */
   @ApiModelProperty("Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
   @NotNull(groups = POST.class)
   private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;
   @ApiModelProperty("End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
   @NotNull(groups = POST.class)
   private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;
   @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
   private Optional<@Size(min = 0, max = 255) String> description;
   /**
    * Must be present under PUT and absent under POST. Only a getter is provided.
    */
   @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
   @NotNull(groups = PUT.class)
   private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
   @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
   private Optional<Long> mdcConditionId;
   @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
   private Optional<@Null(groups = { POST.class, PUT.class }) Long> siteId;
   /**
    * Required under PUT in the same way as id, and exposed as a Date by getStamp.
    */
   @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on "
                     + "updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
   @NotNull(groups = PUT.class)
   private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
   @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
   @NotNull(groups = POST.class)
   private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
   @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since " +
                     "9.10.00.")
   private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;

   /**
    * Leaves every field null, so every getter returns null until a value is assigned.
    */
   public SpecialTimeCellOnce() {

   }

   public SpecialTimeCellOnce(@NotNull Long aCellId, @NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo,
                              @NotNull Long aTimeEventId) {
      cellId = Optional.ofNullable(aCellId);
      dateTimeFrom = (aDateTimeFrom != null) ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
      dateTimeTo = (aDateTimeTo != null) ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
      timeEventId = Optional.ofNullable(aTimeEventId);
   }

   public Optional<Long> getCellId() {
      return cellId;
   }

   public Optional<Date> getCreated() {
      if (created == null) {
         return null;
      } else if (created.isPresent()) {
         return Optional.ofNullable(created.get().getDate());
      } else {
         return Optional.empty();
      }
   }

   /**
    * Returns null for an unset field and Optional.empty for an empty one. Otherwise it unwraps the
    * ClientApiDateTime through getDate, which becomes empty when getDate returns null.
    * getDateTimeTo, getCreated and getStamp behave the same way.
    */
   public Optional<Date> getDateTimeFrom() {
      if (dateTimeFrom == null) {
         return null;
      } else if (dateTimeFrom.isPresent()) {
         return Optional.ofNullable(dateTimeFrom.get().getDate());
      } else {
         return Optional.empty();
      }
   }

   public Optional<Date> getDateTimeTo() {
      if (dateTimeTo == null) {
         return null;
      } else if (dateTimeTo.isPresent()) {
         return Optional.ofNullable(dateTimeTo.get().getDate());
      } else {
         return Optional.empty();
      }
   }

   public Optional<String> getDescription() {
      return description;
   }

   public SpecialTimeCellOnce setDescription(String aDescription) {
      description = Optional.ofNullable(aDescription);
      return this;
   }

   public Optional<Long> getId() {
      return id;
   }

   public Optional<Long> getMdcConditionId() {
      return mdcConditionId;
   }

   public SpecialTimeCellOnce setMdcConditionId(Long aMdcConditionId) {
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

   public Optional<Long> getUserId() {
      return userId;
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      OptionalFields.write(out, cellId);
      OptionalFields.write(out, created);
      OptionalFields.write(out, dateTimeFrom);
      OptionalFields.write(out, dateTimeTo);
      OptionalFields.write(out, description);
      OptionalFields.write(out, id);
      OptionalFields.write(out, mdcConditionId);
      OptionalFields.write(out, siteId);
      OptionalFields.write(out, stamp);
      OptionalFields.write(out, timeEventId);
      OptionalFields.write(out, userId);
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      cellId = OptionalFields.read(in);
      created = OptionalFields.read(in);
      dateTimeFrom = OptionalFields.read(in);
      dateTimeTo = OptionalFields.read(in);
      description = OptionalFields.read(in);
      id = OptionalFields.read(in);
      mdcConditionId = OptionalFields.read(in);
      siteId = OptionalFields.read(in);
      stamp = OptionalFields.read(in);
      timeEventId = OptionalFields.read(in);
      userId = OptionalFields.read(in);
   }

   /**
    * Unset and empty fields both add 0, so they collide in the hash, and equals then separates
    * them. With all eleven fields null the steps run 3, 69, 1587, and so on, wrapping on int
    * overflow. Keep the field list in step with equals and toString.
    */
   @Override
   public int hashCode() {
      int hash = 3;
      hash = 23 * hash + Objects.hashCode(this.cellId);
      hash = 23 * hash + Objects.hashCode(this.created);
      hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
      hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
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
    * The getClass check makes a subclass instance unequal to this type. A null field never equals
    * Optional.empty, because Objects.equals compares the wrappers themselves.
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
      final SpecialTimeCellOnce other = (SpecialTimeCellOnce) obj;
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
    * Shows the Optional wrappers as they are: Optional[...] for a value, Optional.empty when empty
    * and null when unset.
    */
   @Override
   public String toString() {
      return "SpecialTimeCellOnce{"
             + "cellId=" + cellId + ", created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", description=" + description
             + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId
             + ", userId=" + userId + '}';
   }

}

/*
 * Carries one user-bound special time that repeats on given weekdays, as a REST bean whose
 * constraints switch between a create check (group POST) and an update check (group PUT). Each
 * field is an Optional whose own null means never assigned, whose empty state means assigned
 * without a value, and whose content is the value. Timestamps live as ClientApiDateTime and are
 * returned as Date by their getters. The four-argument constructor fills the POST-required fields;
 * days, description and mdcConditionId can be set later through chaining setters.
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
public class SpecialTimeUserWeekly implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
    private @NotNull(groups = {POST.class}) Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiDateTime> dateTimeFrom;

    @ApiModelProperty(value = "End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
    private @NotNull(groups = {POST.class}) Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiDateTime> dateTimeTo;

    /**
     * Carries no constraint, so neither the list size nor the day values are checked in this
     * class.
     */
    @ApiModelProperty(value = "Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly. Since 9.10.00.")
    private Optional<List<Integer>> days;

    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    /**
     * The groups are reversed compared with dateTimeFrom: PUT requires a present id and POST
     * forbids one.
     */
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    private @NotNull(groups = {PUT.class}) Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;

    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    @ApiModelProperty(value = "Id of the User of a User-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    private @NotNull(groups = {POST.class}) Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> specialTimeUserId;

    /**
     * Follows the same PUT-required, POST-forbidden rule as id; getStamp exposes only the Date
     * inside.
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private @NotNull(groups = {PUT.class}) Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    private @NotNull(groups = {POST.class}) Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> timeEventId;

    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * All fields start as null, so after this constructor the date getters return null, not an
     * empty Optional.
     */
    public SpecialTimeUserWeekly() {
    }

    public SpecialTimeUserWeekly(@NotNull final Date aDateTimeFrom, @NotNull final Date aDateTimeTo,
            @NotNull final Long aSpecialTimeUserId, @NotNull final Long aTimeEventId) {
        // The ternary guards Optional.of, which throws on null, so a missing Date becomes an empty
        // Optional instead.
        dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
        dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
        specialTimeUserId = Optional.ofNullable(aSpecialTimeUserId);
        timeEventId = Optional.ofNullable(aTimeEventId);
    }

    /**
     * There are three outcomes: null when the field was never assigned, empty when it holds an
     * empty Optional, and otherwise the wrapped Date. getDateTimeFrom, getDateTimeTo and getStamp
     * follow the same pattern, so callers test for null first.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            //has not been set => null
            return null;
        }
        if (created.isPresent()) {
            // ofNullable turns a wrapper whose getDate() is null into an empty Optional instead of
            // failing.
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Date> getDateTimeFrom() {
        if (dateTimeFrom == null) {
            //has not been set => null
            return null;
        }
        if (dateTimeFrom.isPresent()) {
            return Optional.ofNullable(dateTimeFrom.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Date> getDateTimeTo() {
        if (dateTimeTo == null) {
            //has not been set => null
            return null;
        }
        if (dateTimeTo.isPresent()) {
            return Optional.ofNullable(dateTimeTo.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Returns the field as is, so the result is null until days has been assigned; setDays(null)
     * makes it Optional.empty instead.
     */
    public Optional<List<Integer>> getDays() {
        return days;
    }

    /**
     * Stores the caller's list itself inside the Optional, so later changes to that list are seen
     * by getDays, hashCode and equals.
     */
    public SpecialTimeUserWeekly setDays(List<Integer> aDays) {
        days = Optional.ofNullable(aDays);
        return this;
    }

    public Optional<String> getDescription() {
        return description;
    }

    /**
     * A null description is stored as Optional.empty, which marks the field as set; returning this
     * allows chaining.
     */
    public SpecialTimeUserWeekly setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    /**
     * Same null-to-empty rule and chaining as setDescription.
     */
    public SpecialTimeUserWeekly setMdcConditionId(Long aMdcConditionId) {
        mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;

    }

    /**
     * No setter exists here for siteId, userId, id or stamp, so with the shown constructors they
     * stay null.
     */
    public Optional<Long> getSiteId() {
        return siteId;
    }

    public Optional<Long> getSpecialTimeUserId() {
        return specialTimeUserId;
    }

    public Optional<Date> getStamp() {
        if (stamp == null) {
            //has not been set => null
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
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
        OptionalFields.write(out, specialTimeUserId);
        OptionalFields.write(out, stamp);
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
        specialTimeUserId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Combines all twelve fields with multiplier 23 from seed 3, in the same order as equals. Both
     * a null field and an empty Optional contribute 0, so unset and empty collide here, and equals
     * then tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        // The list's hash depends on its elements in order, so days [1, 3] and [3, 1] usually hash
        // differently.
        hash = 23 * hash + Objects.hashCode(this.days);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.specialTimeUserId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Requires an exact class match, then compares the Optional wrappers field by field. A null
     * field is unequal to an empty one, and timestamps rely on ClientApiDateTime.equals.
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
        final SpecialTimeUserWeekly other = (SpecialTimeUserWeekly) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
            return false;
        }
        // Days compare by List.equals, so the same weekdays in a different order, or with a
        // duplicate, make the objects unequal.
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
        if (!Objects.equals(this.specialTimeUserId, other.specialTimeUserId)) {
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

    @Override
    public String toString() {
        // Shows unset fields as "null", empty ones as "Optional.empty" and values as
        // "Optional[...]", with days printed as the list's own text.
        return "SpecialTimeUserWeekly{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", days=" + days + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", specialTimeUserId=" + specialTimeUserId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
    }

}

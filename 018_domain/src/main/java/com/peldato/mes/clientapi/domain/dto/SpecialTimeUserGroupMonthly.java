/*
 * Carries a monthly user-group special time as a transfer object: several ids, a date range, a
 * time window, a day value of type WeekScheduleIntervalDay and an Integer interval. Every field is
 * an Optional that may itself be null, so a field can be never set, set empty, or set with a
 * value; only the no-argument constructor leaves fields null. Date-like values sit in wrapper
 * types that the getters unwrap to a Date. Validation groups keyed by the JAX-RS POST and PUT
 * annotation classes decide which fields a create or an update must or must not fill.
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
 * Equality, hashing and toString compare and print the stored Optional wrappers rather than the
 * unwrapped Dates, so their results rest on the wrapper classes' own equals, hashCode and
 * toString.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeUserGroupMonthly implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. "
            + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;

    @ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;

    /**
     * Stored as given, with no check that ties it to interval or to the date range. A null passed
     * to setDayOfMonth stores an empty Optional.
     */
    @ApiModelProperty(value = "Day of a WeekScheduleInterval. Since 9.10.00.")
    private Optional<WeekScheduleIntervalDay> dayOfMonth;

    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;

    /**
     * No constraint applies here, so zero or negative values are stored and pass validation.
     * setInterval turns null into an empty Optional.
     */
    @ApiModelProperty(value = "Interval of a SpecialTime occuring monthly. Since 9.10.00.")
    private Optional<Integer> interval;

    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. "
            + "Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Uses the same rule as id: an actual value is required on PUT and forbidden on POST. getStamp
     * returns the Date taken out of the stored wrapper.
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given "
            + "on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;

    /**
     * timeEventId, timeFrom, timeTo and userGroupId mirror id: each must carry a value on POST and
     * must be null or empty on PUT.
     */
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. "
            + "Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> timeEventId;

    @ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. "
            + "See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiTime> timeFrom;

    @ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. "
            + "See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiTime> timeTo;

    @ApiModelProperty(value = "Id of the UserGroup of a UserGroup-related SpecialTime. Required on POST. May not applied to PUT. "
            + "Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> userGroupId;

    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. "
            + "Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Every field stays null, so every getter returns null, not an empty Optional, until that
     * field is assigned.
     */
    public SpecialTimeUserGroupMonthly() {
    }

    public SpecialTimeUserGroupMonthly(@NotNull Long aTimeEventId, @NotNull Date aTimeFrom, @NotNull Date aTimeTo,
            @NotNull Long aUserGroupId) {
        timeEventId = Optional.ofNullable(aTimeEventId);
        timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
        userGroupId = Optional.ofNullable(aUserGroupId);
    }

    /**
     * Has three outcomes: a null field yields null; a present wrapper yields Optional.ofNullable
     * of its Date; and an empty field yields Optional.empty(). getDateFrom, getDateTo, getStamp,
     * getTimeFrom and getTimeTo repeat this shape.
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
     * Wraps a non-null Date in a ClientApiDateFrom. A null argument stores Optional.empty(), so
     * afterwards getDateFrom returns an empty Optional rather than null.
     */
    public SpecialTimeUserGroupMonthly setDateFrom(Date aDateFrom) {
        dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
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

    public SpecialTimeUserGroupMonthly setDateTo(Date aDateTo) {
        dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    public Optional<WeekScheduleIntervalDay> getDayOfMonth() {
        return dayOfMonth;
    }

    public SpecialTimeUserGroupMonthly setDayOfMonth(WeekScheduleIntervalDay aDayOfMonth) {
        dayOfMonth = Optional.ofNullable(aDayOfMonth);
        return this;
    }

    public Optional<String> getDescription() {
        return description;
    }

    /**
     * Null becomes an empty Optional. The 255-character maximum is enforced only when a validator
     * runs, not by this setter.
     */
    public SpecialTimeUserGroupMonthly setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Integer> getInterval() {
        return interval;
    }

    public SpecialTimeUserGroupMonthly setInterval(Integer aInterval) {
        interval = Optional.ofNullable(aInterval);
        return this;
    }

    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    public SpecialTimeUserGroupMonthly setMdcConditionId(Long aMdcConditionId) {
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

    public Optional<Long> getUserGroupId() {
        return userGroupId;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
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
        OptionalFields.write(out, userGroupId);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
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
        userGroupId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Seeds with 3 and, for each of the fifteen fields in turn, multiplies by 23 and adds that
     * field's hash, with 0 for a null field. With only created null it starts 3, then 69, and any
     * int overflow simply wraps. Keep the field list the same as the one in equals.
     */
    @Override
    public int hashCode() {
        int hash = 3;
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
        hash = 23 * hash + Objects.hashCode(this.userGroupId);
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
        // getClass equality rather than instanceof means a subclass or a SpecialTimeUserGroupDaily
        // with identical values is never equal to this object.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeUserGroupMonthly other = (SpecialTimeUserGroupMonthly) obj;
        // A field left null and a field cleared to Optional.empty() compare unequal here, so two
        // objects built through different paths can hold the same data and still differ.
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
        if (!Objects.equals(this.userGroupId, other.userGroupId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Shows each Optional through its own toString, so a field never assigned prints as null while
     * a cleared one prints as Optional.empty.
     */
    @Override
    public String toString() {
        return "SpecialTimeUserGroupMonthly{"
                + "created=" + created
                + ", dateFrom=" + dateFrom
                + ", dateTo=" + dateTo
                + ", dayOfMonth=" + dayOfMonth
                + ", description=" + description
                + ", id=" + id
                + ", interval=" + interval
                + ", mdcConditionId=" + mdcConditionId
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", timeEventId=" + timeEventId
                + ", timeFrom=" + timeFrom
                + ", timeTo=" + timeTo
                + ", userGroupId=" + userGroupId
                + ", userId=" + userId + '}';
    }

}

/*
 * Carries one interval of a week schedule over the client API, holding each property in an
 * Optional so that a property never set (null) can be told apart from one set to empty. Bean
 * Validation groups keyed on the JAX-RS POST and PUT annotation types decide which properties a
 * create must send and which an update must send or leave out. Date-like values are stored as
 * ClientApiDateTime or ClientApiTime and unwrapped to Date by the getters. Because Optional is not
 * Serializable, writeObject and readObject pass every field through OptionalFields in one fixed
 * order. equals, hashCode and toString all work on the Optional wrappers themselves.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "An Interval of a WeekSchedule in the MES"
+ "<p><b>Primary Key:</b> id</p>"
+ "<p><b>Unique Keys:</b><ul>"
    + "<li>weekScheduleId, day, timeFrom, duration, timeEventId</li>"
    + "</ul></p>")
public class WeekScheduleInterval implements Serializable
{
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * created, userId and weekScheduleId must hold no value when validated in either the POST or
     * the PUT group, so a request that sends one of them fails validation.
     */
    @ApiModelProperty("Creation-date of the WeekScheduleInterval. May not applied to POST, PUT. See ClientApiDateTime."
                    + " Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups =  {POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * In the POST group both the field and its content must be non-null, so the day must be sent;
     * in the PUT group a sent day fails. duration, timeEventId and timeFrom follow the same rule.
     */
    @ApiModelProperty("Day of a WeekScheduleInterval. Required on POST. May not applied to PUT. Since 9.10.00.")
    private @NotNull(groups = POST.class) Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) WeekScheduleIntervalDay> day;
    @ApiModelProperty("Duration of the WeekScheduleInterval. Required on POST. May not applied to PUT."
                    + " Standard: 1. Since 9.10.00.")
    private @NotNull(groups = POST.class) Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Integer> duration;
    /**
     * id and stamp reverse that rule: they are required in the PUT group and must hold no value in
     * the POST group, so an update names the row and carries its last stamp.
     */
    @ApiModelProperty("Unique internal Id of the WeekScheduleInterval. Since 9.10.00.")
    private @NotNull(groups = PUT.class) Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    @ApiModelProperty("Last change-stamp of the WeekScheduleInterval. Required for optimistic locking,"
                    + " has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private @NotNull(groups = PUT.class) Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    @ApiModelProperty("Id of the TimeEvent of the WeekScheduleInterval. Required on POST. May not applied to PUT. Since 9.10.00.")
    private @NotNull(groups = POST.class) Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
    @ApiModelProperty("Time of the start of the WeekScheduleInterval. Required on POST. May not applied to PUT."
                    + " See ClientApiTime. Since 9.10.00.")
    private @NotNull(groups = POST.class) Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
    @ApiModelProperty("Internal Id of the user that created the WeekScheduleInterval. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups =  {POST.class, PUT.class}) Long> userId;
    @ApiModelProperty("Id of the WeekSchedule of the WeekScheduleInterval. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups =  {POST.class, PUT.class}) Long> weekScheduleId;

    /**
     * Leaves every field null rather than Optional.empty(), so each getter returns null until the
     * field is assigned, for example by readObject.
     */
    public WeekScheduleInterval() {
    }
    
    /**
     * Fills only the four properties that POST requires; id, stamp, created, userId and
     * weekScheduleId stay null. A null argument is not rejected here: ofNullable turns it into an
     * empty Optional, and a null aTimeFrom also becomes empty.
     */
    public WeekScheduleInterval(
                    @NotNull final WeekScheduleIntervalDay aDay,
                    @NotNull final Integer aDuration, 
                    @NotNull final Long aTimeEventId, 
                    @NotNull final Date aTimeFrom) {
        day         = Optional.ofNullable(aDay);
        duration    = Optional.ofNullable(aDuration);
        timeEventId = Optional.ofNullable(aTimeEventId);
        timeFrom    = aTimeFrom != null
                    ? Optional.of(new ClientApiTime(aTimeFrom))
                    : Optional.empty();
    }

    /**
     * Three outcomes: null when the field was never set, empty when it is empty, otherwise the
     * inner Date passed through ofNullable, so a null date also comes back empty. getStamp and
     * getTimeFrom follow the same steps.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<WeekScheduleIntervalDay> getDay() {
        return day;
    }

    public Optional<Integer> getDuration() {
        return duration;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getTimeEventId() {
        return timeEventId;
    }

    public Optional<Date> getTimeFrom() {
        if (this.timeFrom == null) {
            return null;
        }
        if (this.timeFrom.isPresent()) {
            return Optional.ofNullable(this.timeFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    public Optional<Long> getWeekScheduleId() {
        return weekScheduleId;
    }

    /**
     * serialPersistentFields is empty, so defaultWriteObject writes no field data and the nine
     * Optionals follow in alphabetical order. readObject must read them in exactly this order, so
     * adding or reordering a field means changing both methods together.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, day);
        OptionalFields.write(out, duration);
        OptionalFields.write(out, id);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeEventId);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, userId);
        OptionalFields.write(out, weekScheduleId);
    }

    /**
     * Each value read is assigned to the field written at the same position; because every
     * assignment compiles, the compiler cannot catch an order mismatch with writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        day = OptionalFields.read(in);
        duration = OptionalFields.read(in);
        id = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        userId = OptionalFields.read(in);
        weekScheduleId = OptionalFields.read(in);
    }

    /**
     * Starts at 3 and folds in each field as hash = 23 * hash + fieldHash; int overflow wraps. A
     * null field and an empty Optional both add 0, so an unset or empty created gives 3 * 23 = 69
     * after the first step.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.day);
        hash = 23 * hash + Objects.hashCode(this.duration);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.weekScheduleId);
        return hash;
    }

    /**
     * The getClass check means no subclass instance is ever equal. Because the wrappers are
     * compared, a null field and Optional.empty() are unequal even though they hash alike.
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
        final WeekScheduleInterval other = (WeekScheduleInterval) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.day, other.day)) {
            return false;
        }
        if (!Objects.equals(this.duration, other.duration)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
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
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.weekScheduleId, other.weekScheduleId)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the wrappers, so each property shows as null, Optional.empty or Optional[value].
     */
    @Override
    public String toString() {
        return "WeekScheduleInterval{"
               + "created=" + created
               + ", day=" + day
               + ", duration=" + duration
               + ", id=" + id
               + ", stamp=" + stamp
               + ", timeEventId=" + timeEventId
               + ", timeFrom=" + timeFrom
               + ", userId=" + userId
               + ", weekScheduleId=" + weekScheduleId
               + '}';
    }

}

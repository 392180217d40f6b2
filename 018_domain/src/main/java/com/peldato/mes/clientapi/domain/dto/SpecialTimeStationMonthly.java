/*
 * Carries one monthly-recurring, station-bound special time between REST clients and the server,
 * serialized through JAXB and described to Swagger by the annotations on each field. Every field
 * is an Optional with three states: null when never assigned (the no-argument constructor leaves
 * all fields null), empty when explicitly cleared, and present when holding a value. Setters
 * always store an Optional, turning a null argument into empty, and return this so calls can
 * chain. Date getters unwrap the ClientApi wrapper types to plain Date while keeping the same
 * three states, and the Bean Validation groups POST and PUT decide which fields a create or an
 * update may carry.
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
 * SpecialTime in MES.
 */
@XmlRootElement
@ApiModel(description =
     "<p><b>Primary Key:</b> id</p>"
    +"<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeStationMonthly implements Serializable
{
    /**
     * Fixed stream version id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value =
        "Creation-date of the SpecialTime. "
       +"May not applied to POST, PUT. "
       +"See ClientApiDateTime. "
       +"Standard: NOW. "
       +"Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value =
        "Start date of a SpecialTime occuring daily. "
       +"See ClientApiDateFrom. "
       +"Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;

    @ApiModelProperty(value =
        "End date of a SpecialTime occuring daily. "
       +"See ClientApiDateTo. "
       +"Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;

    @ApiModelProperty(value =
        "Day of a WeekScheduleInterval. "
       +"Since 9.10.00.")
    private Optional<WeekScheduleIntervalDay> dayOfMonth;

    /**
     * The length bound applies to the wrapped string, so an empty Optional passes and a
     * 256-character description fails; an empty string is allowed because min is 0.
     */
    @ApiModelProperty(value =
        "Description of the SpecialTime. "
       +"Size max 255. "
       +"Since 9.10.00.")
    private Optional<@Size(min=0, max=255) String> description;

    @ApiModelProperty(value =
        "Unique internal Id of the SpecialTime. "
       +"Since 9.10.00.")
    private @NotNull(groups={PUT.class}) Optional<@NotNull(groups={PUT.class}) @Null(groups={POST.class}) Long> id;

    @ApiModelProperty(value =
        "Interval of a SpecialTime occuring monthly. "
       +"Since 9.10.00.")
    private Optional<Integer> interval;

    @ApiModelProperty(value =
        "Id of the MdcCondition of the SpecialTime. "
       +"Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    @ApiModelProperty(value =
        "Internal unique ID of the SpecialTime's plant. "
       +"May not applied to POST, PUT. "
       +"Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> siteId;

    /**
     * Same PUT-required, POST-forbidden pattern as id: an update must send back a stamp, and a
     * create must not send one.
     */
    @ApiModelProperty(value =
        "Last change-stamp of the SpecialTime. "
       +"Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
       +"See ClientApiDateTime. "
       +"Standard: NOW. "
       +"Since 9.10.00.")
    private @NotNull(groups={PUT.class}) Optional<@NotNull(groups={PUT.class}) @Null(groups={POST.class}) ClientApiDateTime> stamp;

    /**
     * Mirror of id: required with a value on POST and forbidden on PUT, so an update carrying a
     * station id fails validation; timeEventId, timeFrom and timeTo below follow the same rule.
     */
    @ApiModelProperty(value =
        "Id of the Station of a Station-related SpecialTime. "
       +"Required on POST. "
       +"May not applied to PUT. "
       +"Since 9.10.00.")
    private @NotNull(groups={POST.class}) Optional<@NotNull(groups={POST.class}) @Null(groups={PUT.class}) Long> stationId;

    @ApiModelProperty(value =
        "Id of the TimeEvent of the SpecialTime. "
       +"Required on POST. "
       +"May not applied to PUT. "
       +"Since 9.10.00.")
    private @NotNull(groups={POST.class}) Optional<@NotNull(groups={POST.class}) @Null(groups={PUT.class}) Long> timeEventId;

    /**
     * Holds ClientApiTime rather than Date; within this class only the constructor builds it, and
     * getTimeFrom converts it back to Date.
     */
    @ApiModelProperty(value =
        "Start time of a SpecialTime occuring daily. "
       +"Required on POST. "
       +"May not applied to PUT. "
       +"See ClientApiTime. "
       +"Since 9.10.00.")
    private @NotNull(groups={POST.class}) Optional<@NotNull(groups={POST.class}) @Null(groups={PUT.class}) ClientApiTime> timeFrom;

    @ApiModelProperty(value =
        "End time of a SpecialTime occuring daily. "
       +"Required on POST. "
       +"May not applied to PUT. "
       +"See ClientApiTime. "
       +"Since 9.10.00.")
    private @NotNull(groups={POST.class}) Optional<@NotNull(groups={POST.class}) @Null(groups={PUT.class}) ClientApiTime> timeTo;

    @ApiModelProperty(value =
        "Internal Id of the user that created the SpecialTime. "
       +"May not applied to POST, PUT. "
       +"Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> userId;

    /**
     * JAXB needs this no-argument constructor; it leaves every field null, meaning "not given" as
     * opposed to an explicit empty.
     */
    public SpecialTimeStationMonthly() {}

    /**
     * Sets the four fields a POST requires, but the body does not reject null: a null argument
     * yields an empty Optional, which then fails POST validation instead of throwing here.
     */
    public SpecialTimeStationMonthly(@NotNull Long aStationId, @NotNull Long aTimeEventId, @NotNull Date aTimeFrom, @NotNull Date aTimeTo) {
        super();
        stationId = Optional.ofNullable(aStationId);
        timeEventId = Optional.ofNullable(aTimeEventId);
        // Each Date is wrapped in a new ClientApiTime; for example new
        // SpecialTimeStationMonthly(1L, 2L, from, null) leaves timeTo empty, not null.
        timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    }

    /**
     * Returns null when created was never assigned, empty when it holds no wrapper, and otherwise
     * the wrapper's Date, itself empty if getDate() yields null; callers must check for null
     * before using the Optional.
     */
    public Optional<Date> getCreated() {
        if (null == this.created) {
            return null;
        }
        if (this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Date> getDateFrom() {
        if (null == this.dateFrom) {
            return null;
        }
        if (this.dateFrom.isPresent()) {
            return Optional.ofNullable(this.dateFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    /**
     * A null argument clears the field to empty rather than null, so after any setter call the
     * matching getter never returns null.
     */
    public SpecialTimeStationMonthly setDateFrom(Date aDateFrom) {
        this.dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
        return this;
    }

    public Optional<Date> getDateTo() {
        if (null == this.dateTo) {
            return null;
        }
        if (this.dateTo.isPresent()) {
            return Optional.ofNullable(this.dateTo.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    public SpecialTimeStationMonthly setDateTo(Date aDateTo) {
        this.dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    /**
     * Returns the stored Optional itself, which is null if the field was never assigned; the other
     * plain getters behave the same way.
     */
    public Optional<WeekScheduleIntervalDay> getDayOfMonth() {
        return this.dayOfMonth;
    }
    /**
     * Chains like the other setters, e.g. new
     * SpecialTimeStationMonthly().setInterval(2).setDayOfMonth(day) returns the same instance with
     * both fields present.
     */
    public SpecialTimeStationMonthly setDayOfMonth(WeekScheduleIntervalDay aDayOfMonth) {
        this.dayOfMonth = Optional.ofNullable(aDayOfMonth);
        return this;
    }

    public Optional<String> getDescription() {
        return this.description;
    }
    public SpecialTimeStationMonthly setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Like siteId, stamp, userId and created, id has no setter in this class, so Java code can
     * only read it.
     */
    public Optional<Long> getId() {
        return this.id;
    }

    public Optional<Integer> getInterval() {
        return this.interval;
    }
    public SpecialTimeStationMonthly setInterval(Integer aInterval) {
        this.interval = Optional.ofNullable(aInterval);
        return this;
    }

    public Optional<Long> getMdcConditionId() {
        return this.mdcConditionId;
    }
    public SpecialTimeStationMonthly setMdcConditionId(Long aMdcConditionId) {
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    /**
     * Same null, empty and present mapping as getCreated; a present stamp wrapper whose getDate()
     * is null surfaces as empty, not as null.
     */
    public Optional<Date> getStamp() {
        if (null == this.stamp) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getStationId() {
        return this.stationId;
    }

    public Optional<Long> getTimeEventId() {
        return this.timeEventId;
    }

    public Optional<Date> getTimeFrom() {
        if (null == this.timeFrom) {
            return null;
        }
        if (this.timeFrom.isPresent()) {
            return Optional.ofNullable(this.timeFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    
    public Optional<Date> getTimeTo() {
        if (null == this.timeTo) {
            return null;
        }
        if (this.timeTo.isPresent()) {
            return Optional.ofNullable(this.timeTo.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    
    public Optional<Long> getUserId() {
        return this.userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.dateFrom);
        OptionalFields.write(out, this.dateTo);
        OptionalFields.write(out, this.dayOfMonth);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.interval);
        OptionalFields.write(out, this.mdcConditionId);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.stationId);
        OptionalFields.write(out, this.timeEventId);
        OptionalFields.write(out, this.timeFrom);
        OptionalFields.write(out, this.timeTo);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.dateFrom = OptionalFields.read(in);
        this.dateTo = OptionalFields.read(in);
        this.dayOfMonth = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.interval = OptionalFields.read(in);
        this.mdcConditionId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.stationId = OptionalFields.read(in);
        this.timeEventId = OptionalFields.read(in);
        this.timeFrom = OptionalFields.read(in);
        this.timeTo = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * Folds every field in declaration order with hash = 23 * hash + h, starting at 3 and letting
     * int overflow wrap; after the first field with hash h the value is 69 + h. A never-assigned
     * field and an empty Optional both contribute 0, which stays consistent with equals because
     * equal objects still always get equal hashes.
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
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.timeTo);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Compares the raw Optional fields, not getter results, so a never-assigned field differs from
     * an empty one and the date fields match through the wrapper types' own equals; the first
     * mismatch in declaration order returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // SpecialTimeStationMonthly even with identical fields, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeStationMonthly other = (SpecialTimeStationMonthly) obj;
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
        if (!Objects.equals(this.stationId, other.stationId)) {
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
     * Prints the raw Optionals, so a never-assigned field appears as null, a cleared one as
     * Optional.empty, and an id of 5 as Optional[5].
     */
    @Override
    public String toString() {
        return "SpecialTimeStationMonthly{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", dayOfMonth=" + dayOfMonth + ", description=" + description + ", id=" + id + ", interval=" + interval + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", stationId=" + stationId + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + '}';
    }

}

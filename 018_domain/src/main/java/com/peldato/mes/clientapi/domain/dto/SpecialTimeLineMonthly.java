/*
 * Carries one monthly-recurring special time for a line, with an interval and a day value added to
 * the usual line, time event, time window and bookkeeping fields. Every field is an Optional that
 * may also be null, which gives each value three states: never assigned, explicitly empty or
 * present. Validation groups named by the JAX-RS POST and PUT classes require or forbid fields on
 * create and update. Getters unwrap the framework's date and time wrappers to Date, setters wrap
 * and return the instance, and equals, hashCode and toString span all fifteen fields.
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

@XmlRootElement
@ApiModel(
        description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeLineMonthly implements Serializable {
    /**
     * Fixed on purpose: Java serialization rejects a stream written with a different value.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The element-level Null applies under both POST and PUT, so a client may send this empty or
     * omit it but never with a value.
     */
    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;

    @ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;

    /**
     * Has no validation constraint, and setDayOfMonth is the only method here that writes it.
     */
    @ApiModelProperty(value = "Day of a WeekScheduleInterval. Since 9.10.00.")
    private Optional<WeekScheduleIntervalDay> dayOfMonth;

    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    /**
     * The field-level NotNull catches a missing Optional on PUT; the element constraints then
     * require a value on PUT and reject one on POST.
     */
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * No range constraint applies, so zero, negative or any other Integer passes validation;
     * setInterval turns null into Optional.empty.
     */
    @ApiModelProperty(value = "Interval of a SpecialTime occuring monthly. Since 9.10.00.")
    private Optional<Integer> interval;

    /**
     * Required under POST and forbidden under PUT, so the line is fixed at creation and never sent
     * on update.
     */
    @ApiModelProperty(value = "Id of the Line of a Line-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> lineId;

    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Same POST-required, PUT-forbidden rule as lineId.
     */
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;

    /**
     * Assigned only by the four-argument constructor, wrapped as ClientApiTime; a
     * default-constructed instance keeps it null.
     */
    @ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;

    @ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;

    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * All fields stay null; the getters return that null unchanged rather than an empty Optional,
     * and JAXB needs this no-argument form to bind the root element.
     */
    public SpecialTimeLineMonthly() {
    }

    /**
     * The parameter NotNull annotations are declarative only: passing null for aTimeTo, for
     * example, stores Optional.empty in timeTo without throwing, while dayOfMonth, interval and
     * the rest remain null.
     */
    public SpecialTimeLineMonthly(
            @NotNull final Long aLineId,
            @NotNull final Long aTimeEventId,
            @NotNull final Date aTimeFrom,
            @NotNull final Date aTimeTo) {
        lineId = Optional.ofNullable(aLineId);
        timeEventId = Optional.ofNullable(aTimeEventId);
        timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    }

    /**
     * Returns null if the field is null, Optional.empty if it is empty or the wrapper yields no
     * date, else the Date taken from the ClientApiDateTime.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Date> getDateFrom() {
        if (dateFrom == null) {
            return null;
        }
        if (dateFrom.isPresent()) {
            return Optional.ofNullable(dateFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Null maps to Optional.empty, never to null, so after this call getDateFrom always returns an
     * Optional.
     */
    public SpecialTimeLineMonthly setDateFrom(final Date aDateFrom) {
        this.dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
        return this;
    }

    public Optional<Date> getDateTo() {
        if (dateTo == null) {
            return null;
        }
        if (dateTo.isPresent()) {
            return Optional.ofNullable(dateTo.get().getDate());
        }
        return Optional.empty();
    }

    public SpecialTimeLineMonthly setDateTo(final Date aDateTo) {
        this.dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    /**
     * Returns the stored Optional as is, so the result is null until setDayOfMonth has been
     * called.
     */
    public Optional<WeekScheduleIntervalDay> getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * Wraps the argument with ofNullable, so null clears the value to Optional.empty; returns this
     * for chaining.
     */
    public SpecialTimeLineMonthly setDayOfMonth(final WeekScheduleIntervalDay aDayOfMonth) {
        this.dayOfMonth = Optional.ofNullable(aDayOfMonth);
        return this;
    }

    public Optional<String> getDescription() {
        return description;
    }

    public SpecialTimeLineMonthly setDescription(final String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Nothing in this class writes id, so an instance built by either constructor returns null.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<Integer> getInterval() {
        return interval;
    }

    /**
     * Accepts any Integer unchecked; e.g. setInterval(0) stores Optional[0] and later passes
     * validation.
     */
    public SpecialTimeLineMonthly setInterval(final Integer aInterval) {
        this.interval = Optional.ofNullable(aInterval);
        return this;
    }

    public Optional<Long> getLineId() {
        return lineId;
    }

    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    public SpecialTimeLineMonthly setMdcConditionId(final Long aMdcConditionId) {
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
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
        return Optional.empty();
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
        return Optional.empty();
    }

    public Optional<Date> getTimeTo() {
        if (timeTo == null) {
            return null;
        }
        if (timeTo.isPresent()) {
            return Optional.ofNullable(timeTo.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getUserId() {
        return userId;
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
        OptionalFields.write(out, this.lineId);
        OptionalFields.write(out, this.mdcConditionId);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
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
        this.lineId = OptionalFields.read(in);
        this.mdcConditionId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.timeEventId = OptionalFields.read(in);
        this.timeFrom = OptionalFields.read(in);
        this.timeTo = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * Seed 3, multiplier 23, folded over fifteen fields in declaration order with int overflow
     * wrapping; a null field and an empty Optional both contribute 0, so they hash alike while
     * equals keeps them distinct.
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
        hash = 23 * hash + Objects.hashCode(this.lineId);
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
     * Exact class match is required, so a subclass instance is never equal to this one. Fields are
     * compared through Objects.equals on the Optional wrappers, which treats null, empty and
     * present as three separate states.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeLineMonthly other = (SpecialTimeLineMonthly) obj;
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
        return true;
    }

    /**
     * Concatenates the raw Optional fields, producing text such as interval=Optional[2] or
     * dayOfMonth=null.
     */
    @Override
    public String toString() {
        return "SpecialTimeLineMonthly{"
                + "created=" + created
                + ", dateFrom=" + dateFrom
                + ", dateTo=" + dateTo
                + ", dayOfMonth=" + dayOfMonth
                + ", description=" + description
                + ", id=" + id
                + ", interval=" + interval
                + ", lineId=" + lineId
                + ", mdcConditionId=" + mdcConditionId
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", timeEventId=" + timeEventId
                + ", timeFrom=" + timeFrom
                + ", timeTo=" + timeTo
                + ", userId=" + userId
                + '}';
    }
}

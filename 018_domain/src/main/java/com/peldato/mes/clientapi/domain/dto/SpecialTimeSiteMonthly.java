/*
 * Carries one monthly-recurring SpecialTime record with the same three-state Optional properties
 * as the daily variant, plus dayOfMonth and interval. Every field is either never assigned (null),
 * assigned empty, or present. Date and time values are stored in ClientApiDateTime,
 * ClientApiDateFrom, ClientApiDateTo or ClientApiTime wrappers, and the getters unwrap them to
 * Date without losing the null-versus-empty distinction. Only dateFrom, dateTo, dayOfMonth,
 * description, interval and mdcConditionId have chaining setters, while timeEventId, timeFrom and
 * timeTo come only from the three-argument constructor. Validation groups POST.class and PUT.class
 * decide which of the fifteen properties must be present or absent, and equals, hashCode and
 * toString cover all of them.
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
        description
        = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul><li>timeEventId</li></ul></p>"
)
public class SpecialTimeSiteMonthly
        implements Serializable {

    /**
     * Version for serialization of the instances of this class.
     */
    private static final long serialVersionUID = -0x1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Creation-date of the SpecialTime. May not applied to POST, PUT. See
     * ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty(value = "Creation-date of the SpecialTime."
            + " May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since
     * 9.10.00.
     */
    @ApiModelProperty(value = "Start date of a SpecialTime occuring daily."
            + " See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;
    /**
     * End date of a SpecialTime occuring daily. See ClientApiDateTo. Since
     * 9.10.00.
     */
    @ApiModelProperty(value = "End date of a SpecialTime occuring daily."
            + " See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;
    /**
     * Day of a WeekScheduleInterval. Since 9.10.00.
     */
    @ApiModelProperty(value = "Day of a WeekScheduleInterval. Since 9.10.00.")
    private Optional<WeekScheduleIntervalDay> dayOfMonth;
    /**
     * Description of the SpecialTime. Size max 255. Since 9.10.00.
     */
    @ApiModelProperty(value = "Description of the SpecialTime."
            + " Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0,
                           max = 255) String> description;
    /**
     * Unique internal Id of the SpecialTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    /**
     * Interval of a SpecialTime occuring monthly. Since 9.10.00.
     */
    @ApiModelProperty(value = "Interval of a SpecialTime occuring monthly. Since 9.10.00.")
    private Optional<Integer> interval;
    /**
     * Id of the MdcCondition of the SpecialTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime."
            + " Since 9.10.00.")
    private Optional<Long> mdcConditionId;
    /**
     * Internal unique ID of the SpecialTime's plant. May not applied to POST,
     * PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant."
            + " May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    /**
     * Id of the Site of a Site-related SpecialTime. May not applied to POST,
     * PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Id of the Site of a Site-related SpecialTime."
            + " May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> specialTimeSiteId;
    /**
     * Last change-stamp of the SpecialTime. Required for optimistic locking,
     * has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime.
     * Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime."
            + " Required for optimistic locking, has to be given on updates (DO NOT CHANGE!)."
            + " See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    /**
     * Id of the TimeEvent of the SpecialTime. Required on POST. May not applied
     * to PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime."
            + " Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
    /**
     * Start time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "Start time of a SpecialTime occuring daily."
            + " Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
    /**
     * End time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    @ApiModelProperty(value = "End time of a SpecialTime occuring daily."
            + " Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;
    /**
     * Internal Id of the user that created the SpecialTime. May not applied to
     * POST, PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime."
            + " May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Default constructor.
     */
    public SpecialTimeSiteMonthly() {
    }

    /**
     * Fills the three properties POST validation requires and leaves all others null. A null
     * argument is not rejected by the body; it becomes an empty Optional and is caught only when
     * the object is validated.
     */
    public SpecialTimeSiteMonthly(
            @NotNull Long aTimeEventId,
            @NotNull Date aTimeFrom,
            @NotNull Date aTimeTo) {
        this.timeEventId = Optional.ofNullable(aTimeEventId);
        // Optional.of would throw on null, hence the conditional; a non-null Date is stored in a
        // new ClientApiTime.
        this.timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        this.timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    }

    /**
     * Creation-date of the SpecialTime. May not applied to POST, PUT. See
     * ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    public Optional<Date> getCreated() {
        // Returns null when created was never assigned, Optional.empty() when it was assigned
        // empty, and the wrapper's Date otherwise. Callers must therefore null-check before using
        // the result.
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            // ofNullable covers a wrapper whose getDate() gives null, yielding an empty Optional
            // rather than an exception.
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since
     * 9.10.00.
     */
    public Optional<Date> getDateFrom() {
        // Same three-way mapping as getCreated, here for the ClientApiDateFrom wrapper.
        if (this.dateFrom == null) {
            return null;
        }
        if (this.dateFrom.isPresent()) {
            return Optional.ofNullable(this.dateFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Stores the Date inside a ClientApiDateFrom, or an empty Optional for null, so afterwards
     * getDateFrom never returns null. Returns this for chaining.
     */
    public SpecialTimeSiteMonthly setDateFrom(
            Date aDateFrom) {
        this.dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
        return this;
    }

    /**
     * End date of a SpecialTime occuring daily. See ClientApiDateTo. Since
     * 9.10.00.
     */
    public Optional<Date> getDateTo() {
        if (this.dateTo == null) {
            return null;
        }
        if (this.dateTo.isPresent()) {
            return Optional.ofNullable(this.dateTo.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Mirrors setDateFrom with ClientApiDateTo; neither setter reads the other field, so their
     * order does not matter.
     */
    public SpecialTimeSiteMonthly setDateTo(
            Date aDateTo) {
        this.dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    /**
     * Day of a WeekScheduleInterval. Since 9.10.00.
     */
    public Optional<WeekScheduleIntervalDay> getDayOfMonth() {
        // Returns the stored Optional itself, so this is null until setDayOfMonth runs.
        return this.dayOfMonth;
    }

    /**
     * dayOfMonth carries no validation group, so it may be sent or left out on both POST and PUT.
     * null is stored as an empty Optional.
     */
    public SpecialTimeSiteMonthly setDayOfMonth(
            WeekScheduleIntervalDay aDayOfMonth) {
        this.dayOfMonth = Optional.ofNullable(aDayOfMonth);
        return this;
    }

    /**
     * Description of the SpecialTime. Size max 255. Since 9.10.00.
     */
    public Optional<String> getDescription() {
        // Null until setDescription runs. The 255-character limit is enforced only by validation.
        return this.description;
    }

    public SpecialTimeSiteMonthly setDescription(
            String aDescription) {
        // After this call the field is never null; a null argument becomes an empty Optional.
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Unique internal Id of the SpecialTime. Since 9.10.00.
     */
    public Optional<Long> getId() {
        // Nothing in this class assigns id, so instances built here return null, which PUT
        // validation rejects.
        return this.id;
    }

    /**
     * Interval of a SpecialTime occuring monthly. Since 9.10.00.
     */
    public Optional<Integer> getInterval() {
        // Returns the Optional as stored, which is null until setInterval has been called.
        return this.interval;
    }

    /**
     * Stores any Integer unchanged, including zero or a negative number, since no constraint is
     * declared on interval; null becomes an empty Optional.
     */
    public SpecialTimeSiteMonthly setInterval(
            Integer aInterval) {
        this.interval = Optional.ofNullable(aInterval);
        return this;
    }

    /**
     * Id of the MdcCondition of the SpecialTime. Since 9.10.00.
     */
    public Optional<Long> getMdcConditionId() {
        // Null until setMdcConditionId runs. The property has no group constraint, so it is
        // allowed on both POST and PUT.
        return this.mdcConditionId;
    }

    public SpecialTimeSiteMonthly setMdcConditionId(
            Long aMdcConditionId) {
        // ofNullable ensures getMdcConditionId returns an Optional, never null, once this has run.
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    /**
     * Internal unique ID of the SpecialTime's plant. May not applied to POST,
     * PUT. Since 9.10.00.
     */
    public Optional<Long> getSiteId() {
        // Never assigned in this class, so this stays null unless the field is filled from
        // elsewhere.
        return this.siteId;
    }

    /**
     * Id of the Site of a Site-related SpecialTime. May not applied to POST,
     * PUT. Since 9.10.00.
     */
    public Optional<Long> getSpecialTimeSiteId() {
        // Stays null on instances built with this class's constructors and setters; @Null for both
        // groups rejects a present value on POST or PUT.
        return this.specialTimeSiteId;
    }

    /**
     * Last change-stamp of the SpecialTime. Required for optimistic locking,
     * has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime.
     * Standard: NOW. Since 9.10.00.
     */
    public Optional<Date> getStamp() {
        // stamp is required by PUT validation yet has no setter here, so an instance created
        // through this class alone returns null and fails PUT validation.
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Id of the TimeEvent of the SpecialTime. Required on POST. May not applied
     * to PUT. Since 9.10.00.
     */
    public Optional<Long> getTimeEventId() {
        // Empty if the constructor was given null, and null after the default constructor.
        return this.timeEventId;
    }

    /**
     * Start time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    public Optional<Date> getTimeFrom() {
        // Unwraps the ClientApiTime the three-argument constructor stored, keeping null, empty and
        // present distinct.
        if (this.timeFrom == null) {
            return null;
        }
        if (this.timeFrom.isPresent()) {
            return Optional.ofNullable(this.timeFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * End time of a SpecialTime occuring daily. Required on POST. May not
     * applied to PUT. See ClientApiTime. Since 9.10.00.
     */
    public Optional<Date> getTimeTo() {
        // Same mapping as getTimeFrom, for the end time.
        if (this.timeTo == null) {
            return null;
        }
        if (this.timeTo.isPresent()) {
            return Optional.ofNullable(this.timeTo.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Internal Id of the user that created the SpecialTime. May not applied to
     * POST, PUT. Since 9.10.00.
     */
    public Optional<Long> getUserId() {
        // No method here assigns userId, so this returns null on instances built by either
        // constructor.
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
        OptionalFields.write(out, this.specialTimeSiteId);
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
        this.mdcConditionId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.specialTimeSiteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.timeEventId = OptionalFields.read(in);
        this.timeFrom = OptionalFields.read(in);
        this.timeTo = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Combines all fifteen fields as hash = 23 * hash + h, starting from 3 and wrapping on int
        // overflow. When every field is null the result is 3 multiplied by 23 fifteen times. A
        // null field and an empty Optional both contribute 0, so they hash alike while equals
        // still separates them. New fields must be added here, in equals and in toString together.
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
        hash = 23 * hash + Objects.hashCode(this.specialTimeSiteId);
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
        // The exact-class test means a SpecialTimeSiteDaily with matching values is never equal to
        // this object, and neither is any subclass instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeSiteMonthly other = (SpecialTimeSiteMonthly) obj;
        // Each check compares Optionals: null differs from Optional.empty(), and present values
        // are compared through the contained object's equals, for example two ClientApiTime
        // instances.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateFrom, other.dateFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo)) {
            return false;
        }
        // dayOfMonth and interval are the two comparisons this class has beyond the daily variant.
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
        if (!Objects.equals(this.specialTimeSiteId, other.specialTimeSiteId)) {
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
        // Prints the Optional fields as they are, so each entry reads null, Optional.empty or
        // Optional[...], with wrapped dates shown through the wrapper's toString.
        return "SpecialTimeSiteMonthly{"
                + "created=" + created
                + ", dateFrom=" + dateFrom
                + ", dateTo=" + dateTo
                + ", dayOfMonth=" + dayOfMonth
                + ", description=" + description
                + ", id=" + id
                + ", interval=" + interval
                + ", mdcConditionId=" + mdcConditionId
                + ", siteId=" + siteId
                + ", specialTimeSiteId=" + specialTimeSiteId
                + ", stamp=" + stamp
                + ", timeEventId=" + timeEventId
                + ", timeFrom=" + timeFrom
                + ", timeTo=" + timeTo
                + ", userId=" + userId
                + '}';
    }
}

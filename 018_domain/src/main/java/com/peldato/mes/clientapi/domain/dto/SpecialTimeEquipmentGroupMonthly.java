/*
 * Holds one monthly-recurring special time tied to an equipment group as a data object for a REST
 * client API, keeping every property in an Optional so three states stay apart: a null field
 * (never assigned), an empty Optional (assigned null) and a present value. Date-like properties
 * are stored as wrapper types and unwrapped to Date by their getters. Validation groups named by
 * the POST and PUT annotations decide which properties must or must not be filled for each
 * request. The four-argument constructor sets the properties required on POST, fluent setters fill
 * the optional ones, and equals, hashCode and toString work over the raw Optional fields.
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
 * The primary and unique keys are only stated in the Swagger description; nothing in this class
 * checks them.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeEquipmentGroupMonthly implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * Kept as the wrapper type rather than Date: setDateFrom wraps the Date and getDateFrom
     * unwraps it, so callers only ever handle Date.
     */
    @ApiModelProperty("Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;
    @ApiModelProperty("End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;

    @ApiModelProperty("Day of a WeekScheduleInterval. Since 9.10.00.")
    private Optional<WeekScheduleIntervalDay> dayOfMonth;

    @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    @ApiModelProperty("Id of the EquipmentGroup of a EquipmentGroup-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> equipmentGroupId;

    /**
     * Mirror image of equipmentGroupId: must be assigned and non-empty under PUT and must be empty
     * or absent under POST. No setter assigns it in this class.
     */
    @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * Has no range check, so zero or negative values pass validation unchanged.
     */
    @ApiModelProperty("Interval of a SpecialTime occuring monthly. Since 9.10.00.")
    private Optional<Integer> interval;

    @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Required and non-empty under PUT, forbidden under POST; the class offers only getStamp and
     * no setter for it.
     */
    @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;

    @ApiModelProperty("Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
    @ApiModelProperty("End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;

    /**
     * Same rule as created: no setter, and a present value fails both POST and PUT validation.
     */
    @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, so the Date getters return null rather than Optional.empty and
     * every POST-required field fails validation until assigned.
     */
    public SpecialTimeEquipmentGroupMonthly() {
    }

    /**
     * <p><b>Required Parameters:</b>
     * <ul>
     * <li/>equipmentGroupId
     * <li/>timeEventId
     * <li/>timeFrom
     * <li/>timeTo
     * </ul></p>
     */
    public SpecialTimeEquipmentGroupMonthly(@NotNull Long aEquipmentGroupId, @NotNull Long aTimeEventId,
                                            @NotNull Date aTimeFrom, @NotNull Date aTimeTo) {
        // Null arguments are not rejected here despite the @NotNull markers: each becomes
        // Optional.empty. For example, passing (7L, null, from, to) leaves timeEventId as
        // Optional.empty, which then fails POST validation through the type-argument @NotNull.
        this.equipmentGroupId = Optional.ofNullable(aEquipmentGroupId);
        this.timeEventId      = Optional.ofNullable(aTimeEventId);
        // The null check keeps a null Date from being wrapped, so the field becomes Optional.empty
        // instead of an Optional holding a ClientApiTime around null.
        this.timeFrom         = (aTimeFrom != null) ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        this.timeTo           = (aTimeTo != null) ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    }

    /**
     * @return the Optional of value of the field 'created'. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00
     */
    public Optional<Date> getCreated() {
        // Returns null, not Optional.empty, when the field was never assigned, so callers must
        // null-check before using the result; a present wrapper whose getDate() yields null maps
        // to Optional.empty through ofNullable.
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * @return the Optional of value of the field 'dateFrom'. See ClientApiDateFrom. Since 9.10.00
     */
    public Optional<Date> getDateFrom() {
        // Same three-way mapping as getCreated: a null field gives null, an empty Optional gives
        // empty, a present wrapper gives its Date.
        if (dateFrom == null) {
            return null;
        }
        if (dateFrom.isPresent()) {
            return Optional.ofNullable(dateFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Set the value of the field 'dateFrom'. See ClientApiDateFrom. Since 9.10.00
     *
     * @param aDateFrom field value
     */
    public SpecialTimeEquipmentGroupMonthly setDateFrom(Date aDateFrom) {
        // Passing null stores Optional.empty rather than null, so getDateFrom then returns
        // Optional.empty; returning this lets calls chain, e.g. new
        // SpecialTimeEquipmentGroupMonthly().setDateFrom(a).setDateTo(b).
        this.dateFrom = (aDateFrom != null) ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
        return this;
    }

    /**
     * @return the Optional of value of the field 'dateTo'. See ClientApiDateTo. Since 9.10.00
     */
    public Optional<Date> getDateTo() {
        if (dateTo == null) {
            return null;
        }
        if (dateTo.isPresent()) {
            return Optional.ofNullable(dateTo.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Set the value of the field 'dateTo'. See ClientApiDateTo. Since 9.10.00
     *
     * @param aDateTo field value
     */
    public SpecialTimeEquipmentGroupMonthly setDateTo(Date aDateTo) {
        // As in setDateFrom, null becomes Optional.empty and the Date is wrapped in
        // ClientApiDateTo.
        this.dateTo = (aDateTo != null) ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    /**
     * @return the Optional of value of the field 'dayOfMonth'. Day of a WeekScheduleInterval. Since 9.10.00
     */
    public Optional<WeekScheduleIntervalDay> getDayOfMonth() {
        // Returned as stored, so this is null when the field was never set.
        return dayOfMonth;
    }

    /**
     * Set the value of the field 'dayOfMonth'. Day of a WeekScheduleInterval. Since 9.10.00
     *
     * @param aDayOfMonth field value
     */
    public SpecialTimeEquipmentGroupMonthly setDayOfMonth(WeekScheduleIntervalDay aDayOfMonth) {
        // ofNullable turns a null argument into an empty Optional, so after any call to this
        // setter the getter no longer returns null.
        this.dayOfMonth = Optional.ofNullable(aDayOfMonth);
        return this;
    }

    /**
     * @return the Optional of value of the field 'description'. Description of the SpecialTime. Size max 255. Since 9.10.00
     */
    public Optional<String> getDescription() {
        return description;
    }

    /**
     * Set the value of the field 'description'. Description of the SpecialTime. Size max 255. Since 9.10.00
     *
     * @param aDescription field value
     */
    public SpecialTimeEquipmentGroupMonthly setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * @return the Optional of value of the field 'equipmentGroupId'. Id of the EquipmentGroup of a EquipmentGroup-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00
     */
    public Optional<Long> getEquipmentGroupId() {
        // Only the four-argument constructor assigns this field, so after the no-arg constructor
        // the getter returns null.
        return equipmentGroupId;
    }

    /**
     * @return the Optional of value of the field 'id'. Unique internal Id of the SpecialTime. Since 9.10.00
     */
    public Optional<Long> getId() {
        return id;
    }

    /**
     * @return the Optional of value of the field 'interval'. Interval of a SpecialTime occuring monthly. Since 9.10.00
     */
    public Optional<Integer> getInterval() {
        return interval;
    }

    /**
     * Set the value of the field 'interval'. Interval of a SpecialTime occuring monthly. Since 9.10.00
     *
     * @param aInterval field value
     */
    public SpecialTimeEquipmentGroupMonthly setInterval(Integer aInterval) {
        // A null argument stores Optional.empty; any other Integer is kept as given.
        this.interval = Optional.ofNullable(aInterval);
        return this;
    }

    /**
     * @return the Optional of value of the field 'mdcConditionId'. Id of the MdcCondition of the SpecialTime. Since 9.10.00
     */
    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    /**
     * Set the value of the field 'mdcConditionId'. Id of the MdcCondition of the SpecialTime. Since 9.10.00
     *
     * @param aMdcConditionId field value
     */
    public SpecialTimeEquipmentGroupMonthly setMdcConditionId(Long aMdcConditionId) {
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    /**
     * @return the Optional of value of the field 'siteId'. Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00
     */
    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * @return the Optional of value of the field 'stamp'. Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00
     */
    public Optional<Date> getStamp() {
        // Same three-way mapping as getCreated; a null result means the stamp was never assigned
        // on this object.
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * @return the Optional of value of the field 'timeEventId'. Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00
     */
    public Optional<Long> getTimeEventId() {
        return timeEventId;
    }

    /**
     * @return the Optional of value of the field 'timeFrom'. Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00
     */
    public Optional<Date> getTimeFrom() {
        // Same three-way mapping as getCreated; after the no-arg constructor this returns null.
        if (timeFrom == null) {
            return null;
        }
        if (timeFrom.isPresent()) {
            return Optional.ofNullable(timeFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * @return the Optional of value of the field 'timeTo'. End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00
     */
    public Optional<Date> getTimeTo() {
        if (timeTo == null) {
            return null;
        }
        if (timeTo.isPresent()) {
            return Optional.ofNullable(timeTo.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * @return the Optional of value of the field 'userId'. Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00
     */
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
        OptionalFields.write(out, this.equipmentGroupId);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.interval);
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
        this.equipmentGroupId = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.interval = OptionalFields.read(in);
        this.mdcConditionId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.timeEventId = OptionalFields.read(in);
        this.timeFrom = OptionalFields.read(in);
        this.timeTo = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Folds all fifteen fields with multiplier 23 from a start of 3, letting int arithmetic
        // overflow. Objects.hashCode gives 0 for a null field and Optional.empty() also hashes to
        // 0, so a never-assigned and an empty field contribute alike; equals still tells them
        // apart, which keeps the two methods consistent.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.dayOfMonth);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.equipmentGroupId);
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class, keeping equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeEquipmentGroupMonthly other = (SpecialTimeEquipmentGroupMonthly) obj;
        // Compares the Optional wrappers themselves, so a null field differs from Optional.empty,
        // and date fields are compared through the wrapper types' own equals rather than the Date
        // the getters return.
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
        if (!Objects.equals(this.equipmentGroupId, other.equipmentGroupId)) {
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

    @Override
    public String toString() {
        // Prints the raw fields, so each appears as Optional[...], Optional.empty or null by its
        // state, with dates shown through the wrapper's own toString.
        return "SpecialTimeEquipmentGroupMonthly{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", dayOfMonth=" + dayOfMonth
                + ", description=" + description + ", equipmentGroupId=" + equipmentGroupId + ", id=" + id + ", interval=" + interval
                + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom
                + ", timeTo=" + timeTo + ", userId=" + userId + '}';
    }

}

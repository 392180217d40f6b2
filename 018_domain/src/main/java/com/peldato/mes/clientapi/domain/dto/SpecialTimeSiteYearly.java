/*
 * Carries one special time record for a site between REST clients and the server, as a
 * JAXB-bindable bean whose every field is an Optional. Each field has three states: null means
 * never assigned, an empty Optional means assigned without a value, and a present Optional holds
 * the value. Setters and the convenience constructor only ever store empty or present, while the
 * no-argument constructor leaves every field null. Date-like values are stored wrapped in
 * ClientApiDateTime, ClientApiDateFrom, ClientApiDateTo or ClientApiTime and unwrapped to plain
 * Date by their getters. Bean-validation groups keyed on the JAX-RS POST and PUT annotation types
 * decide which fields a create or an update must or must not carry.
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

import static java.util.Optional.empty;
import static java.util.Optional.of;
import static java.util.Optional.ofNullable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The key and unique key named here only document the model; equals and hashCode below compare
 * every field, not just id.
 */
@XmlRootElement
@ApiModel(
        description = ""
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>"
)
public class SpecialTimeSiteYearly implements Serializable {

    /**
     * Fixed rather than computed, so a recompiled class with unchanged fields keeps a matching UID
     * and still deserializes.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(
            value = "Creation-date of the SpecialTime. "
            + "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. "
            + "Since 9.10.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * Belongs to no validation group, so it may be present or absent on both create and update;
     * only setDateFrom assigns it.
     */
    @ApiModelProperty(
            value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. "
            + "Since 9.10.00."
    )
    private Optional<ClientApiDateFrom> dateFrom;

    @ApiModelProperty(
            value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. "
            + "Since 9.10.00."
    )
    private Optional<ClientApiDateTo> dateTo;

    /**
     * The size limit sits on the type argument, so it is checked against the wrapped string; an
     * absent description is not size-checked.
     */
    @ApiModelProperty(
            value = "Description of the SpecialTime. Size max 255. "
            + "Since 9.10.00."
    )
    private Optional<@Size(min = 0, max = 255) String> description;

    @ApiModelProperty(
            value = "Unique internal Id of the SpecialTime. "
            + "Since 9.10.00."
    )
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;

    /**
     * Unconstrained in every group and freely settable.
     */
    @ApiModelProperty(
            value = "Id of the MdcCondition of the SpecialTime. "
            + "Since 9.10.00."
    )
    private Optional<Long> mdcConditionId;

    /**
     * Must be absent on both POST and PUT and has no setter, so it is read-only from a client's
     * side.
     */
    @ApiModelProperty(
            value = "Internal unique ID of the SpecialTime's plant. "
            + "May not applied to POST, PUT. "
            + "Since 9.10.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Same rules as siteId: forbidden on create and update, never assigned by this class.
     */
    @ApiModelProperty(
            value = "Id of the Site of a Site-related SpecialTime. May not applied to POST, PUT. "
            + "Since 9.10.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> specialTimeSiteId;

    /**
     * Mirrors id: required on PUT, forbidden on POST. Because no setter exists, an update must
     * start from an object that already carries the stamp.
     */
    @ApiModelProperty(
            value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. "
            + "Since 9.10.00."
    )
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;

    /**
     * The reverse of id: required on POST, must be absent on PUT; only the five-argument
     * constructor assigns it.
     */
    @ApiModelProperty(
            value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. "
            + "Since 9.10.00."
    )
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> timeEventId;

    /**
     * Held as a ClientApiTime rather than a Date; required on POST, forbidden on PUT, assigned
     * only by the constructor.
     */
    @ApiModelProperty(
            value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. "
            + "See ClientApiTime. "
            + "Since 9.10.00."
    )
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiTime> timeFrom;

    @ApiModelProperty(
            value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. "
            + "See ClientApiTime. "
            + "Since 9.10.00."
    )
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiTime> timeTo;

    @ApiModelProperty(
            value = "Internal Id of the user that created the SpecialTime. "
            + "May not applied to POST, PUT. "
            + "Since 9.10.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Required on POST but, unlike the time fields, not forbidden on PUT, and settable. Nothing
     * here checks that yearFrom is not after yearTo.
     */
    @ApiModelProperty(
            value = "Required on POST. "
            + "Since 9.10.00."
    )
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) Integer> yearFrom;

    @ApiModelProperty(
            value = "Required on POST. "
            + "Since 9.10.00."
    )
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) Integer> yearTo;

    /**
     * JAXB binding needs a no-argument constructor; every field starts null, so every getter
     * returns null until assigned.
     */
    public SpecialTimeSiteYearly() {
    }

    public SpecialTimeSiteYearly(
            @NotNull Long aTimeEventId,
            @NotNull Date aTimeFrom,
            @NotNull Date aTimeTo,
            @NotNull Integer aYearFrom,
            @NotNull Integer aYearTo) {
        this.timeEventId = ofNullable(aTimeEventId);
        // The null check keeps a null Date out of the ClientApiTime wrapper and yields an empty
        // Optional instead.
        this.timeFrom = aTimeFrom != null ? of(new ClientApiTime(aTimeFrom)) : empty();
        this.timeTo = aTimeTo != null ? of(new ClientApiTime(aTimeTo)) : empty();
        this.yearFrom = ofNullable(aYearFrom);
        this.yearTo = ofNullable(aYearTo);
    }

    /**
     * Three outcomes: null if the field was never assigned, empty if it holds an empty Optional,
     * otherwise ofNullable of the wrapper's date, so a wrapper holding no date also gives empty.
     * Callers must test for null before using the result.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            return ofNullable(this.created.get().getDate());
        }
        return empty();
    }

    /**
     * Unwraps ClientApiDateFrom with the same null/empty/present rules as getCreated.
     */
    public Optional<Date> getDateFrom() {
        if (this.dateFrom == null) {
            return null;
        }
        if (this.dateFrom.isPresent()) {
            return ofNullable(this.dateFrom.get().getDate());
        }
        return empty();
    }

    /**
     * A null argument stores an empty Optional, not null, so after any call getDateFrom never
     * returns null. Returns this for chaining.
     */
    public SpecialTimeSiteYearly setDateFrom(Date aDateFrom) {
        this.dateFrom = aDateFrom != null ? of(new ClientApiDateFrom(aDateFrom)) : empty();
        return this;
    }

    public Optional<Date> getDateTo() {
        if (this.dateTo == null) {
            return null;
        }
        if (this.dateTo.isPresent()) {
            return ofNullable(this.dateTo.get().getDate());
        }
        return empty();
    }

    /**
     * Same clearing rule as setDateFrom, wrapping in ClientApiDateTo.
     */
    public SpecialTimeSiteYearly setDateTo(Date aDateTo) {
        this.dateTo = aDateTo != null ? of(new ClientApiDateTo(aDateTo)) : empty();
        return this;
    }

    /**
     * Returns the stored Optional itself, which is null if no setter or constructor has assigned
     * it.
     */
    public Optional<String> getDescription() {
        return this.description;
    }

    public SpecialTimeSiteYearly setDescription(String aDescription) {
        this.description = ofNullable(aDescription);
        return this;
    }

    /**
     * Returns null on objects from either constructor, since no method here assigns id.
     */
    public Optional<Long> getId() {
        return this.id;
    }

    public Optional<Long> getMdcConditionId() {
        return this.mdcConditionId;
    }

    public SpecialTimeSiteYearly setMdcConditionId(Long aMdcConditionId) {
        this.mdcConditionId = ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    public Optional<Long> getSpecialTimeSiteId() {
        return this.specialTimeSiteId;
    }

    /**
     * Unwraps the optimistic-locking stamp exactly as getCreated unwraps its value.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return ofNullable(this.stamp.get().getDate());
        }
        return empty();
    }

    public Optional<Long> getTimeEventId() {
        return this.timeEventId;
    }

    public Optional<Date> getTimeFrom() {
        if (this.timeFrom == null) {
            return null;
        }
        if (this.timeFrom.isPresent()) {
            return ofNullable(this.timeFrom.get().getDate());
        }
        return empty();
    }

    public Optional<Date> getTimeTo() {
        if (this.timeTo == null) {
            return null;
        }
        if (this.timeTo.isPresent()) {
            return ofNullable(this.timeTo.get().getDate());
        }
        return empty();
    }

    public Optional<Long> getUserId() {
        return this.userId;
    }

    public Optional<Integer> getYearFrom() {
        return this.yearFrom;
    }

    /**
     * No range or ordering check; a null argument stores an empty Optional.
     */
    public SpecialTimeSiteYearly setYearFrom(Integer aYearFrom) {
        this.yearFrom = ofNullable(aYearFrom);
        return this;
    }

    public Optional<Integer> getYearTo() {
        return this.yearTo;
    }

    public SpecialTimeSiteYearly setYearTo(Integer aYearTo) {
        this.yearTo = ofNullable(aYearTo);
        return this;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, dateFrom);
        OptionalFields.write(out, dateTo);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, mdcConditionId);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, specialTimeSiteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeEventId);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, timeTo);
        OptionalFields.write(out, userId);
        OptionalFields.write(out, yearFrom);
        OptionalFields.write(out, yearTo);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        dateFrom = OptionalFields.read(in);
        dateTo = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        mdcConditionId = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        specialTimeSiteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        timeTo = OptionalFields.read(in);
        userId = OptionalFields.read(in);
        yearFrom = OptionalFields.read(in);
        yearTo = OptionalFields.read(in);
    }

    /**
     * Starts at 3 and, for each field in declaration order, multiplies by 23 and adds that field's
     * hash; a null field adds 0. Example: with created null, the first step gives 23 * 3 + 0 = 69.
     * Overflow wraps silently. It hashes the Optional wrappers, matching the fields equals
     * compares.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.specialTimeSiteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.timeTo);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.yearFrom);
        hash = 23 * hash + Objects.hashCode(this.yearTo);
        return hash;
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal. Wrappers are compared,
     * not unwrapped values, so a never-assigned field (null) differs from an empty one: new
     * SpecialTimeSiteYearly() is not equal to new SpecialTimeSiteYearly().setDescription(null).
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
        final SpecialTimeSiteYearly other = (SpecialTimeSiteYearly) obj;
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
        if (!Objects.equals(this.yearFrom, other.yearFrom)) {
            return false;
        }
        if (!Objects.equals(this.yearTo, other.yearTo)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the Optional wrappers directly, so values show as Optional[...] or Optional.empty and
     * never-assigned fields as null.
     */
    @Override
    public String toString() {
        return "SpecialTimeSiteYearly{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", specialTimeSiteId=" + specialTimeSiteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + ", yearFrom=" + yearFrom + ", yearTo=" + yearTo + '}';
    }
}

/*
 * Carries one special time bound to a station between REST clients and the server, as a
 * JAXB-bindable bean in which every field is an Optional. A field is null when never assigned, an
 * empty Optional when cleared, and a present Optional when it holds a value. The no-argument
 * constructor leaves all fields null, while the four-argument constructor and the setters store
 * only empty or present values. Date-like values are kept in ClientApiDateTime, ClientApiDateFrom,
 * ClientApiDateTo or ClientApiTime wrappers that getters turn back into Date. Validation groups
 * named after the JAX-RS POST and PUT annotation types decide what a create or update may carry.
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
 * The documented primary and unique keys are descriptive only; equals and hashCode use all fields.
 */
@XmlRootElement
@ApiModel(
        description = ""
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>"
)
public class SpecialTimeStationDaily implements Serializable {

    /**
     * Kept constant so serialized instances stay readable after recompiling the unchanged class.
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
     * In no validation group, so optional on both create and update; written only by setDateFrom.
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
     * No constraint in any group, and a setter is provided.
     */
    @ApiModelProperty(
            value = "Id of the MdcCondition of the SpecialTime. "
            + "Since 9.10.00."
    )
    private Optional<Long> mdcConditionId;

    /**
     * Must be absent on create and update and has no setter.
     */
    @ApiModelProperty(
            value = "Internal unique ID of the SpecialTime's plant. "
            + "May not applied to POST, PUT. "
            + "Since 9.10.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Required on PUT and forbidden on POST, like id; there is no setter, so an update must reuse
     * an object already holding the stamp.
     */
    @ApiModelProperty(
            value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. "
            + "Since 9.10.00."
    )
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;

    /**
     * Required on POST and forbidden on PUT; set only by the four-argument constructor, with no
     * setter to change it later.
     */
    @ApiModelProperty(
            value = "Id of the Station of a Station-related SpecialTime. Required on POST. May not applied to PUT. "
            + "Since 9.10.00."
    )
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> stationId;

    /**
     * Same rules as stationId: needed on create, not allowed on update, assigned only by the
     * constructor.
     */
    @ApiModelProperty(
            value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. "
            + "Since 9.10.00."
    )
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> timeEventId;

    /**
     * Stored as a ClientApiTime; required on POST, forbidden on PUT.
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

    /**
     * Forbidden on create and update, and never assigned by this class.
     */
    @ApiModelProperty(
            value = "Internal Id of the user that created the SpecialTime. "
            + "May not applied to POST, PUT. "
            + "Since 9.10.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, which makes every getter return null until something assigns the
     * field.
     */
    public SpecialTimeStationDaily() {
    }

    public SpecialTimeStationDaily(
            @NotNull Long aStationId,
            @NotNull Long aTimeEventId,
            @NotNull Date aTimeFrom,
            @NotNull Date aTimeTo) {
        this.stationId = ofNullable(aStationId);
        this.timeEventId = ofNullable(aTimeEventId);
        // The null test avoids wrapping a null Date and stores empty instead.
        this.timeFrom = aTimeFrom != null ? of(new ClientApiTime(aTimeFrom)) : empty();
        this.timeTo = aTimeTo != null ? of(new ClientApiTime(aTimeTo)) : empty();
    }

    /**
     * Returns null for a never-assigned field, empty for an empty one, and otherwise ofNullable of
     * the wrapper's date, so a wrapper with no date also gives empty. Check for null before
     * calling isPresent.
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
     * A null argument clears to an empty Optional, so getDateFrom never returns null after this
     * call. Returns this to allow chaining.
     */
    public SpecialTimeStationDaily setDateFrom(Date aDateFrom) {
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
     * Clears or wraps in ClientApiDateTo under the same rule as setDateFrom.
     */
    public SpecialTimeStationDaily setDateTo(Date aDateTo) {
        this.dateTo = aDateTo != null ? of(new ClientApiDateTo(aDateTo)) : empty();
        return this;
    }

    /**
     * Hands back the stored Optional, which can itself be null.
     */
    public Optional<String> getDescription() {
        return this.description;
    }

    public SpecialTimeStationDaily setDescription(String aDescription) {
        this.description = ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return this.id;
    }

    public Optional<Long> getMdcConditionId() {
        return this.mdcConditionId;
    }

    public SpecialTimeStationDaily setMdcConditionId(Long aMdcConditionId) {
        this.mdcConditionId = ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    /**
     * Unwraps the stamp under the same three-way rule as getCreated.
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

    public Optional<Long> getStationId() {
        return this.stationId;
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

    /**
     * Unwraps ClientApiTime to Date; null when the no-argument constructor was used.
     */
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

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, dateFrom);
        OptionalFields.write(out, dateTo);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, mdcConditionId);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, stationId);
        OptionalFields.write(out, timeEventId);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, timeTo);
        OptionalFields.write(out, userId);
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
        stamp = OptionalFields.read(in);
        stationId = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        timeTo = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Begins at 3 and folds each field in as 23 * hash + its hash, with null adding 0; for
     * example, created null gives 69 after the first step. Overflow wraps silently, and wrappers
     * rather than unwrapped values are hashed, consistent with equals.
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
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.timeTo);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Needs an identical runtime class, so subclasses never compare equal. Comparing wrappers
     * means a never-assigned field differs from a cleared one: new SpecialTimeStationDaily() does
     * not equal new SpecialTimeStationDaily().setDateTo(null).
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
        final SpecialTimeStationDaily other = (SpecialTimeStationDaily) obj;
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
     * Fields are printed as their Optional wrappers, so values appear as Optional[...], cleared
     * ones as Optional.empty, and never-assigned ones as null.
     */
    @Override
    public String toString() {
        return "SpecialTimeStationDaily{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", stationId=" + stationId + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + '}';
    }
}

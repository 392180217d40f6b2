/*
 * Holds one user-bound special time that occurs once, as a REST bean checked with Bean Validation
 * groups named after the JAX-RS POST and PUT annotations. Every field is an Optional with three
 * states: a null field means never assigned, an empty Optional means assigned without a value, and
 * a present one carries the value. Date fields are stored as ClientApiDateTime and unwrapped to
 * Date by their getters. The four-argument constructor fills the fields POST requires, and only
 * description and mdcConditionId can be changed afterwards through the shown methods, each
 * returning this for chaining.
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

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeUserOnce implements Serializable {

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

    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    /**
     * This mirrors the start-time rule with the groups swapped: PUT needs a present id, and POST
     * must not carry one.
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
     * Required on PUT like id; getStamp hands back only the Date inside, not the ClientApiDateTime
     * wrapper.
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private @NotNull(groups = {PUT.class}) Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    private @NotNull(groups = {POST.class}) Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> timeEventId;

    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, so the null-checking getters return null rather than an empty
     * Optional until something assigns the field.
     */
    public SpecialTimeUserOnce() {
    }

    public SpecialTimeUserOnce(@NotNull final Date aDateTimeFrom, @NotNull final Date aDateTimeTo,
            @NotNull final Long aSpecialTimeUserId, @NotNull final Long aTimeEventId) {
        // Optional.of is reached only for a non-null Date, since it would throw on null; each Date
        // is wrapped in a new ClientApiDateTime.
        dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
        dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
        specialTimeUserId = Optional.ofNullable(aSpecialTimeUserId);
        timeEventId = Optional.ofNullable(aTimeEventId);
    }

    /**
     * Returns null when created was never assigned, an empty Optional when it holds an empty one,
     * and otherwise the Date unwrapped from ClientApiDateTime, so callers must test for null
     * before using the Optional. getDateTimeFrom, getDateTimeTo and getStamp give the same
     * three-way result.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            //has not been set => null
            return null;
        }
        if (created.isPresent()) {
            // ofNullable turns a present wrapper whose getDate() yields null into an empty
            // Optional instead of throwing.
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
     * Returns the field itself, so this getter and the Long getters also return null when the
     * field was never assigned.
     */
    public Optional<String> getDescription() {
        return description;
    }

    /**
     * A null argument stores an empty Optional, not null, so the description is marked as set; for
     * example setDescription(null).getDescription() yields Optional.empty.
     */
    public SpecialTimeUserOnce setDescription(String aDescription) {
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
     * Same null-to-empty rule as setDescription; returning this lets calls be chained.
     */
    public SpecialTimeUserOnce setMdcConditionId(Long aMdcConditionId) {
        mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;

    }

    /**
     * siteId, userId, id and stamp have no setter in this class, so with the shown constructors
     * they stay null.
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
     * Folds each field in with multiplier 23 from a seed of 3, in the same field order as equals.
     * Objects.hashCode gives 0 for a null field and Optional.hashCode gives 0 for an empty one, so
     * an unset field and an empty field hash alike.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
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
     * Compares the Optional wrappers field by field, so a null field never equals an empty
     * Optional even though both hash to 0. Date fields compare through ClientApiDateTime's own
     * equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeUserOnce other = (SpecialTimeUserOnce) obj;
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
        // Prints the raw fields, so the output shows "null" for unset fields, "Optional.empty" for
        // empty ones and "Optional[...]" around values.
        return "SpecialTimeUserOnce{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", specialTimeUserId=" + specialTimeUserId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
    }

}

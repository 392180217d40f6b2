/*
 * Carries one single-occurrence special time of an equipment, bounded by a start and an end
 * timestamp, for the REST client API. It shares the three-state Optional fields, the unwrapping
 * getters and the POST/PUT validation groups of SpecialTimeEquipmentMonthly, but has no recurrence
 * fields. Only description and mdcConditionId have setters. The fields a create needs come through
 * the four-argument constructor. id, stamp, siteId, userId and created are never assigned by this
 * class.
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
@ApiModel(description = "<p><b>Primary Key:</b> id</p>" +
                        "<p><b>Unique Keys:</b>" +
                        "<ul><li>timeEventId</li></ul></p>")
public class SpecialTimeEquipmentOnce implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    @ApiModelProperty(value = "Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;
    @ApiModelProperty(value = "End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;
    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;
    @ApiModelProperty(value = "Id of the Equipment of a Equipment-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> equipmentId;
    /**
     * Required on update and forbidden on create. No method here assigns it, so getId() on a
     * constructed object returns null.
     */
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;
    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    /**
     * Follows the same PUT-required, POST-forbidden pattern as id, and the getter unwraps it to a
     * Date.
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, so every getter returns null, not an empty Optional.
     */
    public SpecialTimeEquipmentOnce() {
    }

    /**
     * The parameter order differs from SpecialTimeEquipmentMonthly, which takes the ids first. A
     * null Date or id is stored as Optional.empty(), not rejected.
     */
    public SpecialTimeEquipmentOnce(@NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aEquipmentId, @NotNull Long aTimeEventId) {
        this.dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
        this.dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
        this.equipmentId = Optional.ofNullable(aEquipmentId);
        this.timeEventId = Optional.ofNullable(aTimeEventId);
    }

    /**
     * Returns null when created was never assigned, and an empty Optional when the wrapper is
     * missing or its getDate() yields null.
     */
    public Optional<Date> getCreated() {
        if (created == null) return null;
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Date> getDateTimeFrom() {
        if (dateTimeFrom == null) return null;
        if (dateTimeFrom.isPresent()) {
            return Optional.ofNullable(dateTimeFrom.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Date> getDateTimeTo() {
        if (dateTimeTo == null) return null;
        if (dateTimeTo.isPresent()) {
            return Optional.ofNullable(dateTimeTo.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getDescription() {
        return description;
    }

    /**
     * Returns this for chaining. A null argument stores Optional.empty() rather than the
     * unassigned null state.
     */
    public SpecialTimeEquipmentOnce setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getEquipmentId() {
        return equipmentId;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    /**
     * Any Long is accepted, and no check against existing conditions happens in this class.
     */
    public SpecialTimeEquipmentOnce setMdcConditionId(Long aMdcConditionId) {
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    public Optional<Date> getStamp() {
        if (stamp == null) return null;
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
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.dateTimeFrom);
        OptionalFields.write(out, this.dateTimeTo);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.equipmentId);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.mdcConditionId);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.timeEventId);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.dateTimeFrom = OptionalFields.read(in);
        this.dateTimeTo = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.equipmentId = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.mdcConditionId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.timeEventId = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Uses the same 23-multiplier fold as the monthly class over these eleven fields. With
        // created and dateTimeFrom both null, the hash after two steps is 3 * 23 * 23 = 1587.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.equipmentId);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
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
        // Uses getClass(), so this class and SpecialTimeEquipmentMonthly never compare equal, even
        // with matching shared fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeEquipmentOnce other = (SpecialTimeEquipmentOnce) obj;
        // A null field and an empty Optional are not equal, so the order of construction and
        // setter calls affects equality.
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
        if (!Objects.equals(this.equipmentId, other.equipmentId)) {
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
        // A field that was never assigned prints as null, while one set through a setter with null
        // prints as Optional.empty.
        return "SpecialTimeEquipmentOnce{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", description=" + description + ", equipmentId=" + equipmentId + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
    }

}

/*
 * Holds one single-occurrence special time tied to an equipment group, bounded by a start and an
 * end timestamp, as a data object for a REST client API. Every property is kept in an Optional, so
 * a null field (never assigned), an empty Optional (assigned null) and a present value stay
 * distinct. Timestamps are stored as ClientApiDateTime wrappers and unwrapped to Date by their
 * getters. Validation groups named by the POST and PUT annotations decide which properties must or
 * must not be filled per request; the four-argument constructor sets those required on POST and
 * setters fill only description and mdcConditionId.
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

/**
 * The primary and unique keys are only stated in the Swagger description; nothing in this class
 * checks them.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeEquipmentGroupOnce implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * No setter exists for this field, so objects built through the constructors and setters leave
     * it null; a present value fails both POST and PUT validation.
     */
    @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty("Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;
    @ApiModelProperty("End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;

    @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    @ApiModelProperty("Id of the EquipmentGroup of a EquipmentGroup-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> equipmentGroupId;

    /**
     * Must be assigned and non-empty under PUT and empty or absent under POST; no setter assigns
     * it in this class.
     */
    @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Required and non-empty under PUT, forbidden under POST; only a getter exists for it here.
     */
    @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;

    /**
     * Same rule as created: no setter, and a present value fails both POST and PUT validation.
     */
    @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, so the Date getters return null rather than Optional.empty and
     * every POST-required field fails validation.
     */
    public SpecialTimeEquipmentGroupOnce() {
    }

    /**
     * <p><b>Required Parameters:</b>
     * <ul>
     * <li/>dateTimeFrom
     * <li/>dateTimeTo
     * <li/>equipmentGroupId
     * <li/>timeEventId
     * </ul></p>
     */
    public SpecialTimeEquipmentGroupOnce(@NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aEquipmentGroupId,
                                         @NotNull Long aTimeEventId) {
        // Null arguments are not rejected here: a null Date is not wrapped and the field becomes
        // Optional.empty. For example, passing (null, to, 4L, 9L) leaves dateTimeFrom empty, which
        // then fails POST validation.
        this.dateTimeFrom     = (aDateTimeFrom != null) ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
        this.dateTimeTo       = (aDateTimeTo != null) ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
        this.equipmentGroupId = Optional.ofNullable(aEquipmentGroupId);
        this.timeEventId      = Optional.ofNullable(aTimeEventId);
    }

    /**
     * @return the Optional of value of the field 'created'. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00
     */
    public Optional<Date> getCreated() {
        // Returns null when the field was never assigned, Optional.empty when it holds nothing,
        // and otherwise the wrapper's Date, itself passed through ofNullable.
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
     * @return the Optional of value of the field 'dateTimeFrom'. Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00
     */
    public Optional<Date> getDateTimeFrom() {
        // Same three-way mapping as getCreated; after the no-arg constructor this returns null.
        if (dateTimeFrom == null) {
            return null;
        }
        if (dateTimeFrom.isPresent()) {
            return Optional.ofNullable(dateTimeFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * @return the Optional of value of the field 'dateTimeTo'. End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00
     */
    public Optional<Date> getDateTimeTo() {
        if (dateTimeTo == null) {
            return null;
        }
        if (dateTimeTo.isPresent()) {
            return Optional.ofNullable(dateTimeTo.get().getDate());
        } else {
            return Optional.empty();
        }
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
    public SpecialTimeEquipmentGroupOnce setDescription(String aDescription) {
        // A null argument stores Optional.empty, so the getter then returns empty rather than
        // null; returning this lets calls chain.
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
    public SpecialTimeEquipmentGroupOnce setMdcConditionId(Long aMdcConditionId) {
        // A null argument stores Optional.empty; any other value is kept as given.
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
     * @return the Optional of value of the field 'userId'. Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.dateTimeFrom);
        OptionalFields.write(out, this.dateTimeTo);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.equipmentGroupId);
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
        this.equipmentGroupId = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.mdcConditionId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.timeEventId = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Folds all eleven fields with multiplier 23 from a start of 3, letting int arithmetic
        // overflow. A null field and Optional.empty() both hash to 0, so they contribute alike
        // while equals still tells them apart.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.equipmentGroupId);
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
        // Comparing getClass means a subclass instance never equals an instance of this class,
        // keeping equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeEquipmentGroupOnce other = (SpecialTimeEquipmentGroupOnce) obj;
        // Compares the Optional wrappers themselves, so a null field differs from Optional.empty,
        // and timestamps are compared through ClientApiDateTime's own equals rather than the Date
        // from the getters.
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
        if (!Objects.equals(this.equipmentGroupId, other.equipmentGroupId)) {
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
        // Prints the raw fields, so each appears as Optional[...], Optional.empty or null by its
        // state.
        return "SpecialTimeEquipmentGroupOnce{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo
                + ", description=" + description + ", equipmentGroupId=" + equipmentGroupId + ", id=" + id + ", mdcConditionId=" + mdcConditionId
                + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
    }

}

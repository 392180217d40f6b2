/*
 * Carries one weekly repeating special time for an equipment group through the client API, with
 * each attribute held as an Optional so callers can tell a never-assigned field (null) from one
 * explicitly emptied (Optional.empty()) from one holding a value. Bean Validation groups named by
 * the JAX-RS POST and PUT annotation classes decide what a create must supply (dateTimeFrom,
 * dateTimeTo, equipmentGroupId, timeEventId) and what an update must carry (id, stamp) or leave
 * out. Timestamps are kept in ClientApiDateTime wrappers and unwrapped to Date by their getters.
 * Only days, description and mdcConditionId have setters, which return the instance for chaining.
 * equals, hashCode and toString all cover the same twelve fields.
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
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a weekly occurring SpecialTime related to a time event and an
 * equipment group.
 * 
 * <p><b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b>
 * <ul>
 * <li>timeEventId</li>
 * </ul></p>
 * 
 * @since 9.10.00
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeEquipmentGroupWeekly implements Serializable {

    /**
     * The java serialization-version number of this class.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Creation-date.
     */
    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * The datetime from.
     */
    @ApiModelProperty(value = "Start timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;
    
    /**
     * The datetime to.
     */
    @ApiModelProperty(value = "End timestamp of a SpecialTime occuring once. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;
    
    /**
     * Affected weekdays.
     */
    @ApiModelProperty(value = "Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly. Since 9.10.00.")
    private Optional<List<Integer>> days;

    /**
     * Description.
     */
    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;
    
    /**
     * Unique internal Id of the equipment group which is connected with this
     * special time.
     */
    @ApiModelProperty(value = "Id of the EquipmentGroup of a EquipmentGroup-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> equipmentGroupId;

    /**
     * Unique internal ID of the {@link SpecialTimeEquipmentGroupWeekly}.
     */
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    
    /**
     * The internal id of the MdcCondition.
     */
    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;
    
    /**
     * Internal unique ID of the plant of the special time.
     */
    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    
    /**
     * Change timestamp, required for optimistic locking on update actions.
     * Do not change!
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    
    /**
     * Unique internal ID of the connected time event.
     */
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
    
    /**
     * Internal ID of the user who created this entry. May not be set from outside.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;


    /**
     * Leaves every field null rather than Optional.empty(), so each getter on a fresh instance
     * returns null until a setter assigns that field.
     */
    public SpecialTimeEquipmentGroupWeekly() {
    }
    
    public SpecialTimeEquipmentGroupWeekly(@NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aEquipmentGroupId, @NotNull Long aTimeEventId) {
        // The ternary builds a ClientApiDateTime only for a non-null Date; passing null as
        // aDateTimeFrom leaves the field empty, and getDateTimeFrom() then returns
        // Optional.empty().
        this.dateTimeFrom = (aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty());
        this.dateTimeTo = (aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty());
        // ofNullable turns a null argument into Optional.empty(), never null, so after this
        // constructor the getter for this field cannot return null.
        this.equipmentGroupId = Optional.ofNullable(aEquipmentGroupId);
        this.timeEventId = Optional.ofNullable(aTimeEventId);
    }

    /**
     * Returns null when created was never assigned, Optional.empty() when it holds no wrapper, and
     * otherwise the wrapper's Date. ofNullable also turns a wrapper whose getDate() is null into
     * empty. Callers must test for null before calling isPresent().
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Same three outcomes as getCreated, applied to the dateTimeFrom wrapper.
     */
    public Optional<Date> getDateTimeFrom() {
        if (this.dateTimeFrom == null) {
            return null;
        }
        if (this.dateTimeFrom.isPresent()) {
            return Optional.ofNullable(this.dateTimeFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Same three outcomes for dateTimeTo. This class enforces no ordering between dateTimeFrom and
     * dateTimeTo.
     */
    public Optional<Date> getDateTimeTo() {
        if (this.dateTimeTo == null) {
            return null;
        }
        if (this.dateTimeTo.isPresent()) {
            return Optional.ofNullable(this.dateTimeTo.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Returns the stored Optional itself, so the result is null if days was never set. The list
     * inside is the instance handed to setDays, so later changes to that list show up here.
     */
    public Optional<List<Integer>> getDays() {
        return this.days;
    }

    /**
     * Entries are taken as given: nothing here limits them to the weekday range or removes
     * duplicates. Passing null stores Optional.empty(), after which getDays() returns empty
     * instead of null.
     */
    public SpecialTimeEquipmentGroupWeekly setDays(List<Integer> aDays) {
        this.days = Optional.ofNullable(aDays);
        return this;
    }

    public Optional<String> getDescription() {
        return this.description;
    }

    public SpecialTimeEquipmentGroupWeekly setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getEquipmentGroupId() {
        return this.equipmentGroupId;
    }

    /**
     * No setter exists for id. Under the PUT group the Optional and its value must both be
     * non-null, while under POST the contained value must be null.
     */
    public Optional<Long> getId() {
        return this.id;
    }

    public Optional<Long> getMdcConditionId() {
        return this.mdcConditionId;
    }

    public SpecialTimeEquipmentGroupWeekly setMdcConditionId(Long aMdcConditionId) {
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    /**
     * Unwraps stamp with the same three outcomes as getCreated. There is no setter, so a value
     * present here comes only from outside the shown methods.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getTimeEventId() {
        return this.timeEventId;
    }

    public Optional<Long> getUserId() {
        return this.userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.dateTimeFrom);
        OptionalFields.write(out, this.dateTimeTo);
        OptionalFields.write(out, this.days);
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
        this.days = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.equipmentGroupId = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.mdcConditionId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.timeEventId = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * Folds the twelve fields as hash = 23 * hash + fieldHash, starting from 3, and int overflow
     * wraps silently. A null field and an empty Optional both contribute 0, so two objects that
     * differ only in description being null versus empty share a hash but are not equal.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.days);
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

    /**
     * Uses getClass() rather than instanceof, so a subclass instance never equals a plain one. It
     * compares the stored Optionals field by field, so the date fields are compared through their
     * ClientApiDateTime wrappers and not through the unwrapped Dates.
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
        final SpecialTimeEquipmentGroupWeekly other = (SpecialTimeEquipmentGroupWeekly) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
            return false;
        }
        if (!Objects.equals(this.days, other.days)) {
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

    /**
     * Prints the raw fields, so each one appears as null, Optional.empty or Optional[value], in
     * the same field order as equals and hashCode.
     */
    @Override
    public String toString() {
        return "SpecialTimeEquipmentGroupWeekly{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", days=" + days + ", description=" + description + ", equipmentGroupId=" + equipmentGroupId + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
    }
}

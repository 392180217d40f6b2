/*
 * Carries one work time model record for an equipment between client and server, with every
 * attribute held in an Optional so that an unset field (null), an empty value and a present value
 * can be told apart. Bean Validation groups keyed to the JAX-RS POST and PUT annotation classes
 * decide which attributes a create or an update must carry or must leave out. Time attributes are
 * stored as ClientApiDateTime or ClientApiTime wrappers and handed out as Optional<Date> by the
 * getters. Java serialization is done by hand in writeObject and readObject, which must handle the
 * ten fields in the same order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *  DTO for a WorkTimeModel linked to an equipment via its equipment id.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>" +
        "<p><b>Unique Keys:</b><ul><li>timeFrom, shiftModelId, shiftModelWeekScheduleIndex</li></ul></p>")
public class WorkTimeModelEquipment implements Serializable {

    /**
     * The version stays fixed, so whether an old stream still reads correctly depends only on
     * writeObject and readObject agreeing on the field sequence.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Creation-date of the WorkTimeModel."
            + " May not applied to POST, PUT. See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty("Id of the Equipment of a Equipment-related WorkTimeModel."
            + " Required on POST."
            + " May not applied to PUT."
            + " Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> equipmentId;

    /**
     * The reverse of the create-only fields: PUT validation requires a present id and POST
     * validation rejects one.
     */
    @ApiModelProperty("Unique internal Id of the WorkTimeModel."
            + " Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty("Internal unique ID of ShiftModel of the WorkTimeModel."
            + " Required on POST."
            + " May not applied to PUT."
            + " Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> shiftModelId;

    @ApiModelProperty("Index of the WeekSchedule of the ShiftModel of the WorkTimeModel."
            + " Required on POST."
            + " May not applied to PUT."
            + " Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Integer> shiftModelWeekScheduleIndex;

    @ApiModelProperty("Internal unique ID of the WorkTimeModel's plant."
            + " May not applied to POST, PUT."
            + " Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Required with a value on PUT and rejected on POST, so an update must send back the stamp the
     * client last read.
     */
    @ApiModelProperty("Last change-stamp of the WorkTimeModel."
            + " Required for optimistic locking, has to be given on updates (DO NOT CHANGE!)."
            + " See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty("Start time of the WorkTimeModel."
            + " Required on POST."
            + " May not applied to PUT."
            + " See ClientApiTime."
            + " Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;

    /**
     * No constraint in any group, and the only attribute that has a setter.
     */
    @ApiModelProperty("End time of the WorkTimeModel."
            + " See ClientApiTime."
            + " Standard: LAST."
            + " Since 9.10.00.")
    private Optional<ClientApiTime> timeTo;

    @ApiModelProperty("Internal Id of the user that created the WorkTimeModel."
            + " May not applied to POST, PUT."
            + " Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, so each getter returns null instead of an Optional until readObject
     * or setTimeTo assigns the field.
     */
    public WorkTimeModelEquipment() {}

    /**
     * Fills the four attributes POST validation requires and leaves the other six null.
     */
    public WorkTimeModelEquipment(@NotNull Long aEquipmentId, @NotNull Long aShiftModelId,
            @NotNull Integer aShiftModelWeekScheduleIndex, @NotNull Date aTimeFrom) {
        // A null argument gives an empty Optional rather than an exception, which POST validation
        // then rejects through the type-argument @NotNull.
        equipmentId = Optional.ofNullable(aEquipmentId);
        shiftModelId = Optional.ofNullable(aShiftModelId);
        shiftModelWeekScheduleIndex = Optional.ofNullable(aShiftModelWeekScheduleIndex);
        // The Date is wrapped in a ClientApiTime; a null aTimeFrom yields Optional.empty(), and
        // getTimeFrom later returns that empty Optional.
        timeFrom = aTimeFrom == null ? Optional.empty() : Optional.of(new ClientApiTime(aTimeFrom));
    }

    /**
     * Three outcomes: null when the field was never set, Optional.empty() when it is empty,
     * otherwise the wrapper's Date, which still becomes an empty Optional if getDate() returns
     * null.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getEquipmentId() {
        return equipmentId;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Long> getShiftModelId() {
        return shiftModelId;
    }

    public Optional<Integer> getShiftModelWeekScheduleIndex() {
        return shiftModelWeekScheduleIndex;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Same three-way mapping as getCreated, applied to the change stamp.
     */
    public Optional<Date> getStamp() {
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
     * Same three-way mapping, unwrapping the ClientApiTime start time.
     */
    public Optional<Date> getTimeFrom() {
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
     * Same three-way mapping for the end time, the value setTimeTo writes.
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
     * Returns this so calls can be chained; a null Date stores Optional.empty(), so getTimeTo
     * afterwards returns an empty Optional, not null.
     */
    public WorkTimeModelEquipment setTimeTo(Date aTimeTo) {
        timeTo = aTimeTo == null ? Optional.empty() : Optional.of(new ClientApiTime(aTimeTo));
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * With serialPersistentFields empty, defaultWriteObject writes no field data; the Optionals
     * follow one by one through OptionalFields, in the order readObject expects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Still called so that defaultReadObject on the reading side finds the matching default
        // block.
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, equipmentId);
        OptionalFields.write(out, id);
        OptionalFields.write(out, shiftModelId);
        OptionalFields.write(out, shiftModelWeekScheduleIndex);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, timeTo);
        OptionalFields.write(out, userId);
    }

    /**
     * Reads the ten values back in exactly the sequence writeObject wrote them; swapping two lines
     * in only one of the methods would assign values to the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        equipmentId = OptionalFields.read(in);
        id = OptionalFields.read(in);
        shiftModelId = OptionalFields.read(in);
        shiftModelWeekScheduleIndex = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        timeTo = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Folds the hash codes of the Optional wrappers in declaration order with multiplier 23; an
     * unset field adds 0, so an all-null instance hashes to 3 multiplied by 23 ten times, with int
     * overflow wrapping.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(created);
        hash = 23 * hash + Objects.hashCode(equipmentId);
        hash = 23 * hash + Objects.hashCode(id);
        hash = 23 * hash + Objects.hashCode(shiftModelId);
        hash = 23 * hash + Objects.hashCode(shiftModelWeekScheduleIndex);
        hash = 23 * hash + Objects.hashCode(siteId);
        hash = 23 * hash + Objects.hashCode(stamp);
        hash = 23 * hash + Objects.hashCode(timeFrom);
        hash = 23 * hash + Objects.hashCode(timeTo);
        hash = 23 * hash + Objects.hashCode(userId);
        return hash;
    }

    /**
     * Compares the Optional wrappers themselves, so a field that is null on one side and
     * Optional.empty() on the other makes the objects unequal, for example a default-constructed
     * instance against one after setTimeTo(null).
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final WorkTimeModelEquipment other = (WorkTimeModelEquipment) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.equipmentId, other.equipmentId)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.shiftModelId, other.shiftModelId)) {
            return false;
        }
        if (!Objects.equals(this.shiftModelWeekScheduleIndex, other.shiftModelWeekScheduleIndex)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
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
     * Prints the wrappers as they stand, so a Long shows as Optional[42], an empty value as
     * Optional.empty and an unset field as null.
     */
    @Override
    public String toString() {
        return "WorkTimeModelEquipment{"
                + "created=" + created
                + ", equipmentId=" + equipmentId
                + ", id=" + id
                + ", shiftModelId=" + shiftModelId
                + ", shiftModelWeekScheduleIndex=" + shiftModelWeekScheduleIndex
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", timeFrom=" + timeFrom
                + ", timeTo=" + timeTo
                + ", userId=" + userId
                + '}';
    }

}

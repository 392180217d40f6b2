/*
 * Carries one work-time model bound to a station between REST clients and the server, marked as an
 * XML root element and described for Swagger. Each property is wrapped in an Optional. The getters
 * return null for a field never assigned, empty for an empty Optional, and otherwise the value,
 * with time wrappers turned into Date. POST and PUT serve as Bean Validation groups that mark each
 * property as required, forbidden or free on a create or an update. writeObject and readObject
 * stream the ten Optionals by hand in a fixed order in place of default serialization.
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

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeFrom, shiftModelId, shiftModelWeekScheduleIndex</li></ul></p>")
public class WorkTimeModelStation implements Serializable
{
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The constraint applies to the wrapped date, so any value sent by a client is rejected under
     * both POST and PUT validation.
     */
    @ApiModelProperty("Creation-date of the WorkTimeModel. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional< @Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty("Unique internal Id of the WorkTimeModel. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional< @NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * shiftModelWeekScheduleIndex, stationId and timeFrom follow the same rule as this field, and
     * the argument constructor fills all four; three of them make up the unique key, so a PUT
     * cannot change the key.
     */
    @ApiModelProperty("Internal unique ID of ShiftModel of the WorkTimeModel. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional< @NotNull(groups = POST.class) @Null(groups = PUT.class) Long> shiftModelId;

    @ApiModelProperty("Index of the WeekSchedule of the ShiftModel of the WorkTimeModel. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional< @NotNull(groups = POST.class) @Null(groups = PUT.class) Integer> shiftModelWeekScheduleIndex;

    @ApiModelProperty("Internal unique ID of the WorkTimeModel's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional< @Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * The client must return this stamp unchanged on a PUT for the optimistic-lock check, and must
     * leave it out on a POST.
     */
    @ApiModelProperty("Last change-stamp of the WorkTimeModel. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional< @NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty("Id of the Station of a Station-related WorkTimeModel. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional< @NotNull(groups = POST.class) @Null(groups = PUT.class) Long> stationId;

    @ApiModelProperty("Start time of the WorkTimeModel. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional< @NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;

    /**
     * Carries no validation group, so clients may send it freely on both a create and an update;
     * setTimeTo is the only mutator in the class.
     */
    @ApiModelProperty("End time of the WorkTimeModel. See ClientApiTime. Standard: LAST. Since 9.10.00.")
    private Optional<ClientApiTime> timeTo;

    @ApiModelProperty("Internal Id of the user that created the WorkTimeModel. May not applied to POST, PUT. Since 9.10.00.")
    private Optional< @Null(groups = {POST.class, PUT.class}) Long> userId;


    //  --- CONSTRUCTORS ---------------------------------------------------------------------------

    public WorkTimeModelStation() {}

    /**
     * Sets only the four properties that POST validation demands, leaving the remaining fields
     * null rather than empty. A null argument becomes an empty Optional, and the Date is wrapped
     * in a ClientApiTime.
     */
    public WorkTimeModelStation(@NotNull Long aShiftModelId, @NotNull Integer aShiftModelWeekScheduleIndex,
                              @NotNull Long aStationId, @NotNull Date aTimeFrom)
    {
        shiftModelId = Optional.ofNullable(aShiftModelId);
        shiftModelWeekScheduleIndex = Optional.ofNullable(aShiftModelWeekScheduleIndex);
        stationId = Optional.ofNullable(aStationId);
        timeFrom = (aTimeFrom != null) ?
            Optional.of(new ClientApiTime(aTimeFrom)) :
            Optional.empty();
    }

    //  --- GETTER & SETTER ------------------------------------------------------------------------
    public Optional<Date> getCreated()
    {
        // There are three outcomes: null when the field was never assigned, empty when the
        // Optional is empty or getDate gives null, and otherwise the Date. getStamp, getTimeFrom
        // and getTimeTo repeat this pattern.
        if (created == null)
            return null;
        if (created.isPresent())
            return Optional.ofNullable(created.get().getDate());
        return Optional.empty();
    }
    /**
     * The plain getters return the field itself, so they can return null as well, for instance
     * after the no-argument constructor.
     */
    public Optional<Long> getId() {return id;}
    public Optional<Long> getShiftModelId() {return shiftModelId;}
    public Optional<Integer> getShiftModelWeekScheduleIndex() {return shiftModelWeekScheduleIndex;}
    public Optional<Long> getSiteId() {return siteId;}
    public Optional<Date> getStamp()
    {
        if (stamp == null)
            return null;
        if (stamp.isPresent())
            return Optional.ofNullable(stamp.get().getDate());
        return Optional.empty();
    }
    public Optional<Long> getStationId() {return stationId;}
    public Optional<Date> getTimeFrom()
    {
        if (timeFrom == null)
            return null;
        if (timeFrom.isPresent())
            return Optional.ofNullable(timeFrom.get().getDate());
        return Optional.empty();
    }
    public Optional<Date> getTimeTo()
    {
        if (timeTo == null)
            return null;
        if (timeTo.isPresent())
            return Optional.ofNullable(timeTo.get().getDate());
        return Optional.empty();
    }
    /**
     * A null argument stores an empty Optional rather than null, so getTimeTo then returns an
     * empty Optional; the method returns this so that calls can be chained.
     */
    public WorkTimeModelStation setTimeTo(Date aTimeTo) {
        timeTo = (aTimeTo != null) ?
            Optional.of(new ClientApiTime(aTimeTo)) :
            Optional.empty();
        return this;
    }
    public Optional<Long> getUserId() {return userId;}



    /**
     * Because serialPersistentFields is empty, defaultWriteObject writes no field data, and the
     * Optionals are then written one by one through OptionalFields.write. The order here is the
     * contract that readObject depends on, so both methods must change together.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, id);
        OptionalFields.write(out, shiftModelId);
        OptionalFields.write(out, shiftModelWeekScheduleIndex);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, stationId);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, timeTo);
        OptionalFields.write(out, userId);
    }

    /**
     * Reads the fields positionally in the order writeObject used; a different order would assign
     * values to the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        id = OptionalFields.read(in);
        shiftModelId = OptionalFields.read(in);
        shiftModelWeekScheduleIndex = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        stationId = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        timeTo = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    //  --- HASH/EQUALS ----------------------------------------------------------------------------
    @Override
    public int hashCode()
    {
        // Seeds with 3 and multiplies by 23 before adding each field's hash, with null counting as
        // 0. For example, a default-constructed object yields 3 multiplied by 23 ten times, with
        // int overflow wrapping. The field set matches equals.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.shiftModelId);
        hash = 23 * hash + Objects.hashCode(this.shiftModelWeekScheduleIndex);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.timeTo);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to an
        // instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final WorkTimeModelStation other = (WorkTimeModelStation) obj;
        // Optionals are compared as objects, so a field never assigned does not equal one holding
        // an empty Optional; present contents are compared through their own equals.
        if (!Objects.equals(this.created, other.created)) {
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
        if (!Objects.equals(this.stationId, other.stationId)) {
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



    //  --- OTHER METHODS --------------------------------------------------------------------------
    @Override
    public String toString()
    {
        // Each field is printed through its Optional's toString, giving Optional[...] for a value,
        // Optional.empty for an empty one and null for a field never assigned.
        return "WorkTimeModelStation{" + "created=" + created + ", id=" + id + ", shiftModelId=" +
                shiftModelId + ", shiftModelWeekScheduleIndex=" + shiftModelWeekScheduleIndex +
                ", siteId=" + siteId + ", stamp=" + stamp + ", stationId=" + stationId +
                ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + '}';
    }
}

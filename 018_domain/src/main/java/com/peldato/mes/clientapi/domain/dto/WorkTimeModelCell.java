/*
 * Pairs a cell id with a shift model id, a week-schedule index within that shift model and a start
 * time, with an optional end time, for the client API. As in WeekScheduleInterval, each property
 * sits in an Optional so that an unset property differs from an empty one. POST and PUT validation
 * groups say which properties a create or an update must send or leave out. The constructor fills
 * the four POST-required properties, setTimeTo adds the end, and the rest stay null. writeObject
 * and readObject move every Optional through OptionalFields in one fixed order, because Optional
 * is not Serializable.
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
@ApiModel(description = "<p><b>Primary Key:</b> id</p>" 
                      + "<p><b>Unique Keys:</b><ul>" 
                      + "<li>timeFrom, shiftModelId, shiftModelWeekScheduleIndex" 
                      + "</li></ul></p>")
public class WorkTimeModelCell implements Serializable
{
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * In the POST group the field and its value must be non-null, and in the PUT group the value
     * must be absent. shiftModelId, shiftModelWeekScheduleIndex and timeFrom carry the same rule.
     */
    @ApiModelProperty("Id of the Cell of a Cell-related WorkTimeModel. Required on POST. May not applied to PUT. Since 9.10.00.")
    private @NotNull(groups = POST.class) Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> cellId;
    /**
     * created, siteId and userId must hold no value when validated in either group.
     */
    @ApiModelProperty("Creation-date of the WorkTimeModel. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups =  {POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * id and stamp reverse the rule: they are required in the PUT group and must hold no value in
     * the POST group, so an update identifies the row and its last stamp.
     */
    @ApiModelProperty("Unique internal Id of the WorkTimeModel. Since 9.10.00.")
    private @NotNull(groups = PUT.class) Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    @ApiModelProperty("Internal unique ID of ShiftModel of the WorkTimeModel. Required on POST. May not applied to PUT. Since 9.10.00.")
    private @NotNull(groups = POST.class) Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> shiftModelId;
    @ApiModelProperty("Index of the WeekSchedule of the ShiftModel of the WorkTimeModel. Required on POST. May not applied to PUT. Since 9.10.00.")
    private @NotNull(groups = POST.class) Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Integer> shiftModelWeekScheduleIndex;
    @ApiModelProperty("Internal unique ID of the WorkTimeModel's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups =  {POST.class, PUT.class}) Long> siteId;
    @ApiModelProperty("Last change-stamp of the WorkTimeModel. Required for optimistic locking,"
                    + " has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private @NotNull(groups = PUT.class) Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    @ApiModelProperty("Start time of the WorkTimeModel. Required on POST. May not applied to PUT."
                    + " See ClientApiTime. Since 9.10.00.")
    private @NotNull(groups = POST.class) Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
    /**
     * This is the only property with no validation constraint, so it may be sent, left empty or
     * left out on both POST and PUT.
     */
    @ApiModelProperty("End time of the WorkTimeModel. See ClientApiTime. Standard: LAST. Since 9.10.00.")
    private Optional<ClientApiTime> timeTo;
    @ApiModelProperty("Internal Id of the user that created the WorkTimeModel. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups =  {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves all ten fields null, so every getter returns null until the field is assigned.
     */
    public WorkTimeModelCell() {
    }
    
    /**
     * A null argument becomes Optional.empty() rather than causing an exception, and aTimeFrom is
     * wrapped in ClientApiTime. timeTo is not set here; setTimeTo sets it.
     */
    public WorkTimeModelCell(
            @NotNull final Long aCellId,
            @NotNull final Long aShiftModelId, 
            @NotNull final Integer aShiftModelWeekScheduleIndex, 
            @NotNull final Date aTimeFrom) {
        this.cellId                     = Optional.ofNullable(aCellId);
        this.shiftModelId               = Optional.ofNullable(aShiftModelId);
        this.shiftModelWeekScheduleIndex = Optional.ofNullable(aShiftModelWeekScheduleIndex);
        this.timeFrom                   = aTimeFrom != null
                ? Optional.of(new ClientApiTime(aTimeFrom))
                : Optional.empty();
    }

    public Optional<Long> getCellId() {
        return cellId;
    }

    /**
     * Returns null for an unset field, empty for an empty one, and otherwise the inner Date
     * through ofNullable; getStamp, getTimeFrom and getTimeTo follow the same three cases.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        } else {
            return Optional.empty();
        }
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

    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Date> getTimeFrom() {
        if (this.timeFrom == null) {
            return null;
        }
        if (this.timeFrom.isPresent()) {
            return Optional.ofNullable(this.timeFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Date> getTimeTo() {
        if (this.timeTo == null) {
            return null;
        }
        if (this.timeTo.isPresent()) {
            return Optional.ofNullable(this.timeTo.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Replaces timeTo and returns this for chaining. Passing null stores Optional.empty(), not
     * null, so getTimeTo then returns an empty Optional instead of null.
     */
    public WorkTimeModelCell setTimeTo(Date aTimeTo) {
        this.timeTo                     = aTimeTo != null
                                        ? Optional.of(new ClientApiTime(aTimeTo))
                                        : Optional.empty();
        return this;
    }
    
    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * serialPersistentFields is empty, so defaultWriteObject writes no field data and all ten
     * Optionals go through OptionalFields in alphabetical order. readObject must read them in this
     * exact order; changing one method without the other misassigns every later field.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.cellId);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.shiftModelId);
        OptionalFields.write(out, this.shiftModelWeekScheduleIndex);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.timeFrom);
        OptionalFields.write(out, this.timeTo);
        OptionalFields.write(out, this.userId);
    }

    /**
     * Positions mirror writeObject: the first value read becomes cellId and the tenth becomes
     * userId.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.cellId = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.shiftModelId = OptionalFields.read(in);
        this.shiftModelWeekScheduleIndex = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.timeFrom = OptionalFields.read(in);
        this.timeTo = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * Folds the wrappers as hash = 23 * hash + fieldHash from a seed of 3, where null and empty
     * both add 0. An Optional hashes as its value, so cellId = Optional.of(7L) gives 3 * 23 + 7 =
     * 76 at the first step.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.cellId);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.shiftModelId);
        hash = 23 * hash + Objects.hashCode(this.shiftModelWeekScheduleIndex);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.timeTo);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * The getClass check keeps subclass instances unequal. Comparing the wrappers makes a null
     * field differ from Optional.empty(), even though both hash the same.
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
        final WorkTimeModelCell other = (WorkTimeModelCell) obj;
        if (!Objects.equals(this.cellId, other.cellId)) {
            return false;
        }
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
     * Shows each wrapper's own text, for example Optional[7], Optional.empty or null.
     */
    @Override
    public String toString() {
        return "WorkTimeModelCell{cellId=" + cellId 
                + ", created=" + created 
                + ", id=" + id 
                + ", shiftModelId=" + shiftModelId 
                + ", shiftModelWeekScheduleIndex=" + shiftModelWeekScheduleIndex 
                + ", siteId=" + siteId 
                + ", stamp=" + stamp 
                + ", timeFrom=" + timeFrom 
                + ", timeTo=" + timeTo 
                +", userId=" + userId + '}';
    }
}

/*
 * Carries one work-time-model record tied to a line: ten Optional fields hold the shift model
 * link, the week schedule index, the time window, the audit values and the optimistic-lock stamp.
 * Bean Validation groups keyed on the JAX-RS POST and PUT annotation types decide which fields a
 * create or an update must carry or must leave out. The constructor fills the create-time keys,
 * and setTimeTo is the only mutator. The time getters unwrap ClientApiDateTime or ClientApiTime
 * into Date and keep null, empty and present apart, while equals, hashCode and toString cover all
 * ten fields.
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
 * <p>
 * Domain Object for the Work Time Model of a Line.
 * </p>
 * <p>
 * <b>Primary Key:</b> id
 * </p>
 * <p>
 * <b>Unique Keys:</b>
 * <ul>
 * <li>timeFrom, shiftModelId, shiftModelWeekScheduleIndex</li>
 * </ul>
 * </p>
 *
 * @since 9.10.00
 */
@XmlRootElement
@ApiModel(description = ""
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul><li>timeFrom, shiftModelId, shiftModelWeekScheduleIndex</li></ul>"
        + "</p>")
public class WorkTimeModelLine implements Serializable {

    //<editor-fold defaultstate="collapsed" desc="Fields, Constructors, Getters & Setters">
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Creation-date of the WorkTimeModel."
            + " May not applied to POST, PUT."
            + " See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty("Unique internal Id of the WorkTimeModel."
            + " Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * The same two-level pattern, inverted: a value is required on POST, and under PUT the field
     * may be null or empty but must not carry a value, so an update cannot name a different line.
     */
    @ApiModelProperty("Id of the Line of a Line-related WorkTimeModel."
            + " Required on POST."
            + " May not applied to PUT."
            + " Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> lineId;

    @ApiModelProperty("Internal unique ID of ShiftModel of the WorkTimeModel."
            + " Required on POST."
            + " May not applied to PUT."
            + " Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> shiftModelId;

    /**
     * Only presence is constrained; no range check on the index is declared here.
     */
    @ApiModelProperty("Index of the WeekSchedule of the ShiftModel of the WorkTimeModel."
            + " Required on POST."
            + " May not applied to PUT."
            + " Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Integer> shiftModelWeekScheduleIndex;

    /**
     * Like created and userId, any present value fails validation under both POST and PUT.
     */
    @ApiModelProperty("Internal unique ID of the WorkTimeModel's plant."
            + " May not applied to POST, PUT."
            + " Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Required at both levels on PUT and forbidden on POST. Because equals compares it, two copies
     * of one record taken at different stamps are unequal.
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
     * The only field without validation groups, so it may be sent, omitted or emptied on both POST
     * and PUT.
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
     * Leaves every field null, so every getter returns null rather than an empty Optional until a
     * field is assigned.
     */
    public WorkTimeModelLine() {
    }

    public WorkTimeModelLine(@NotNull Long aLineId, @NotNull Long aShiftModelId, @NotNull Integer aShiftModelWeekScheduleIndex, @NotNull Date aTimeFrom) {
        lineId = Optional.ofNullable(aLineId);
        shiftModelId = Optional.ofNullable(aShiftModelId);
        shiftModelWeekScheduleIndex = Optional.ofNullable(aShiftModelWeekScheduleIndex);
        timeFrom = (aTimeFrom != null) ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
    }

    /**
     * A null field returns null and an empty one returns empty. A present value returns its
     * getDate wrapped with ofNullable, so a null date also comes back empty. Callers must test for
     * null before using the result.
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

    /**
     * Plain getters hand back the field itself, including null when it was never set.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<Long> getLineId() {
        return lineId;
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
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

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
     * A null argument stores an empty Optional, not null, so after any call getTimeTo no longer
     * returns null; it returns this so calls can be chained.
     */
    public WorkTimeModelLine setTimeTo(Date aTimeTo) {
        timeTo = (aTimeTo != null) ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    //</editor-fold>

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, id);
        OptionalFields.write(out, lineId);
        OptionalFields.write(out, shiftModelId);
        OptionalFields.write(out, shiftModelWeekScheduleIndex);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, timeTo);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        id = OptionalFields.read(in);
        lineId = OptionalFields.read(in);
        shiftModelId = OptionalFields.read(in);
        shiftModelWeekScheduleIndex = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        timeTo = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, and an empty Optional also hashes to 0, so both
        // states contribute alike. With every field null each step is just hash times 23, giving 3
        // times 23 to the tenth power wrapped into int.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.lineId);
        hash = 23 * hash + Objects.hashCode(this.shiftModelId);
        hash = 23 * hash + Objects.hashCode(this.shiftModelWeekScheduleIndex);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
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
        // Comparing exact classes means an instance of a subclass is never equal to one of this
        // class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        WorkTimeModelLine other = (WorkTimeModelLine) obj;
        // A null field and an empty Optional are unequal here even though they hash the same, so
        // deciding which of the two to use changes equality.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.lineId, other.lineId)) {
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

    @Override
    public String toString() {
        // Each field prints in Optional's own form, such as Optional[7] or Optional.empty, or as
        // null when unset.
        return "WorkTimeModelLine{" + "created=" + created + ", id=" + id + ", lineId=" + lineId + ", shiftModelId=" + shiftModelId + ", shiftModelWeekScheduleIndex=" + shiftModelWeekScheduleIndex + ", siteId=" + siteId + ", stamp=" + stamp + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + '}';
    }

}

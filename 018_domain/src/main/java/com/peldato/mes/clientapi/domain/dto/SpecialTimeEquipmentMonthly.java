/*
 * Carries one monthly-recurring special time of an equipment between a REST client and the server,
 * and can be serialised and bound to XML. Every field is an Optional with three states: null when
 * never assigned, empty when a setter received null, and present otherwise. Getters pass the null
 * state through rather than hiding it. Date and time fields are held in ClientApi wrapper types;
 * getters unwrap them to java.util.Date and setters wrap the incoming Date. Bean Validation groups
 * named after the POST and PUT annotations decide which fields a create or an update must carry or
 * must leave out.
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
public class SpecialTimeEquipmentMonthly implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * Null arguments to setDateFrom are stored as Optional.empty(), not as a wrapper holding null.
     */
    @ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;
    @ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;
    @ApiModelProperty(value = "Day of a WeekScheduleInterval. Since 9.10.00.")
    private Optional<WeekScheduleIntervalDay> dayOfMonth;
    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;
    @ApiModelProperty(value = "Id of the Equipment of a Equipment-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> equipmentId;
    /**
     * Follows the reverse rule from equipmentId: required on update and forbidden on create. No
     * method in this class assigns it, so objects built through either constructor return null
     * from getId().
     */
    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    @ApiModelProperty(value = "Interval of a SpecialTime occuring monthly. Since 9.10.00.")
    private Optional<Integer> interval;
    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;
    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    /**
     * Follows the same POST/PUT pattern as id. getStamp() hands back the unwrapped Date, not the
     * ClientApiDateTime.
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
    /**
     * Follows the same POST/PUT rule as equipmentId. Only the four-argument constructor assigns
     * it, wrapping the Date in a ClientApiTime.
     */
    @ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
    @ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;
    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, so every getter returns null rather than an empty Optional until
     * something assigns the field.
     */
    public SpecialTimeEquipmentMonthly() {
    }

    /**
     * The parameter annotations do not stop null arguments here: a null id or Date becomes
     * Optional.empty(). Fields not named here stay null, so for example getDescription() returns
     * null until setDescription is called.
     */
    public SpecialTimeEquipmentMonthly(@NotNull Long aEquipmentId, @NotNull Long aTimeEventId, @NotNull Date aTimeFrom, @NotNull Date aTimeTo) {
        this.equipmentId = Optional.ofNullable(aEquipmentId);
        this.timeEventId = Optional.ofNullable(aTimeEventId);
        this.timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        this.timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    }

    /**
     * Returns null, not an empty Optional, when created was never assigned. A present wrapper
     * whose getDate() yields null also comes back as Optional.empty().
     */
    public Optional<Date> getCreated() {
        if (created == null) return null;
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Date> getDateFrom() {
        if (dateFrom == null) return null;
        if (dateFrom.isPresent()) {
            return Optional.ofNullable(dateFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Returns this so calls can be chained. Passing null stores Optional.empty() and does not
     * restore the unassigned null state, so after setDateFrom(null) getDateFrom() returns an empty
     * Optional, not null.
     */
    public SpecialTimeEquipmentMonthly setDateFrom(Date aDateFrom) {
        this.dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
        return this;
    }

    public Optional<Date> getDateTo() {
        if (dateTo == null) return null;
        if (dateTo.isPresent()) {
            return Optional.ofNullable(dateTo.get().getDate());
        }
        return Optional.empty();
    }

    public SpecialTimeEquipmentMonthly setDateTo(Date aDateTo) {
        this.dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    /**
     * Unlike the date getters, this returns the field itself, which may be null on a freshly
     * constructed object.
     */
    public Optional<WeekScheduleIntervalDay> getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * Optional.ofNullable turns a null day into an empty Optional, which is then distinct from the
     * never-set null field in equals.
     */
    public SpecialTimeEquipmentMonthly setDayOfMonth(WeekScheduleIntervalDay aDayOfMonth) {
        this.dayOfMonth = Optional.ofNullable(aDayOfMonth);
        return this;
    }

    public Optional<String> getDescription() {
        return description;
    }

    public SpecialTimeEquipmentMonthly setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getEquipmentId() {
        return equipmentId;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Integer> getInterval() {
        return interval;
    }

    public SpecialTimeEquipmentMonthly setInterval(Integer aInterval) {
        this.interval = Optional.ofNullable(aInterval);
        return this;
    }

    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    public SpecialTimeEquipmentMonthly setMdcConditionId(Long aMdcConditionId) {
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

    public Optional<Date> getTimeFrom() {
        if (timeFrom == null) return null;
        if (timeFrom.isPresent()) {
            return Optional.ofNullable(timeFrom.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Date> getTimeTo() {
        if (timeTo == null) return null;
        if (timeTo.isPresent()) {
            return Optional.ofNullable(timeTo.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.dateFrom);
        OptionalFields.write(out, this.dateTo);
        OptionalFields.write(out, this.dayOfMonth);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.equipmentId);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.interval);
        OptionalFields.write(out, this.mdcConditionId);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.timeEventId);
        OptionalFields.write(out, this.timeFrom);
        OptionalFields.write(out, this.timeTo);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.dateFrom = OptionalFields.read(in);
        this.dateTo = OptionalFields.read(in);
        this.dayOfMonth = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.equipmentId = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.interval = OptionalFields.read(in);
        this.mdcConditionId = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.timeEventId = OptionalFields.read(in);
        this.timeFrom = OptionalFields.read(in);
        this.timeTo = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Folds each field's Optional wrapper in declaration order as hash = 23 * hash + h,
        // wrapping silently on int overflow. A null field contributes 0, so with created null the
        // first step gives 3 * 23 + 0 = 69. It must cover the same fields as equals.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.dayOfMonth);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.equipmentId);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.interval);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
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
        // Compares with getClass() rather than instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeEquipmentMonthly other = (SpecialTimeEquipmentMonthly) obj;
        // Compares the wrappers, so a null field and Optional.empty() differ. A never-set field
        // and one cleared through a setter therefore make two otherwise identical objects unequal.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateFrom, other.dateFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo)) {
            return false;
        }
        if (!Objects.equals(this.dayOfMonth, other.dayOfMonth)) {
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
        if (!Objects.equals(this.interval, other.interval)) {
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
        // Shows fields through Optional's own toString, so a present value prints as
        // Optional[...], a cleared one as Optional.empty, and an unassigned one as null.
        return "SpecialTimeEquipmentMonthly{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", dayOfMonth=" + dayOfMonth + ", description=" + description + ", equipmentId=" + equipmentId + ", id=" + id + ", interval=" + interval + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + '}';
    }

}

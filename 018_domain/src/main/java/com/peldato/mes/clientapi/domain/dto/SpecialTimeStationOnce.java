/*
 * Carries one station-bound special time that occurs once, between a start and an end timestamp,
 * for REST clients, serialized through JAXB and documented through Swagger annotations. Fields are
 * Optionals that are null until assigned, empty when cleared and present with a value; the only
 * setters are for description and mdcConditionId, and the four-argument constructor fills the
 * fields a POST requires. Getters for timestamp fields unwrap ClientApiDateTime to Date while
 * keeping those three states, and the POST and PUT validation groups decide which fields a create
 * or an update may carry.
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
 * SpecialTime in MES.
 *
 */
@XmlRootElement
@ApiModel(description =
     "<p><b>Primary Key:</b> id</p>"
    +"<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeStationOnce implements Serializable
{
    /**
     * Fixed serialization version; changing it breaks reading instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value =
        "Creation-date of the SpecialTime. "
       +"May not applied to POST, PUT. "
       +"See ClientApiDateTime. "
       +"Standard: NOW. "
       +"Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value =
        "Start timestamp of a SpecialTime occuring once. "
       +"Required on POST. "
       +"May not applied to PUT. "
       +"Since 9.10.00.")
    private @NotNull(groups={POST.class}) Optional<@NotNull(groups={POST.class}) @Null(groups={PUT.class}) ClientApiDateTime> dateTimeFrom;

    @ApiModelProperty(value =
        "End timestamp of a SpecialTime occuring once. "
       +"Required on POST. "
       +"May not applied to PUT. "
       +"Since 9.10.00.")
    private @NotNull(groups={POST.class}) Optional<@NotNull(groups={POST.class}) @Null(groups={PUT.class}) ClientApiDateTime> dateTimeTo;

    @ApiModelProperty(value =
        "Description of the SpecialTime. "
       +"Size max 255. "
       +"Since 9.10.00.")
    private Optional<@Size(min=0, max=255) String> description;

    /**
     * Reverse of the timestamp rule: a value is required on PUT and forbidden on POST, and stamp
     * below follows the same pattern.
     */
    @ApiModelProperty(value =
        "Unique internal Id of the SpecialTime. "
       +"Since 9.10.00.")
    private @NotNull(groups={PUT.class}) Optional<@NotNull(groups={PUT.class}) @Null(groups={POST.class}) Long> id;

    @ApiModelProperty(value =
        "Id of the MdcCondition of the SpecialTime. "
       +"Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    @ApiModelProperty(value =
        "Internal unique ID of the SpecialTime's plant. "
       +"May not applied to POST, PUT. "
       +"Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> siteId;

    @ApiModelProperty(value =
        "Last change-stamp of the SpecialTime. "
       +"Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
       +"See ClientApiDateTime. "
       +"Standard: NOW. "
       +"Since 9.10.00.")
    private @NotNull(groups={PUT.class}) Optional<@NotNull(groups={PUT.class}) @Null(groups={POST.class}) ClientApiDateTime> stamp;

    @ApiModelProperty(value =
        "Id of the Station of a Station-related SpecialTime. "
       +"Required on POST. "
       +"May not applied to PUT. "
       +"Since 9.10.00.")
    private @NotNull(groups={POST.class}) Optional<@NotNull(groups={POST.class}) @Null(groups={PUT.class}) Long> stationId;

    @ApiModelProperty(value =
        "Id of the TimeEvent of the SpecialTime. "
       +"Required on POST. "
       +"May not applied to PUT. "
       +"Since 9.10.00.")
    private @NotNull(groups={POST.class}) Optional<@NotNull(groups={POST.class}) @Null(groups={PUT.class}) Long> timeEventId;

    @ApiModelProperty(value =
        "Internal Id of the user that created the SpecialTime. "
       +"May not applied to POST, PUT. "
       +"Since 9.10.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> userId;

    /**
     * JAXB needs this no-argument constructor; it leaves every field null, meaning "not given" as
     * opposed to an explicit empty.
     */
    public SpecialTimeStationOnce() {}

    /**
     * Parameter order differs from SpecialTimeStationMonthly: the two timestamps come first, then
     * the station and time event ids. The body does not reject null, so new
     * SpecialTimeStationOnce(from, null, 1L, 2L) leaves dateTimeTo empty, which POST validation
     * then rejects.
     */
    public SpecialTimeStationOnce(@NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aStationId, @NotNull Long aTimeEventId) {
        super();
        dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
        dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
        stationId = Optional.ofNullable(aStationId);
        timeEventId = Optional.ofNullable(aTimeEventId);
    }

    /**
     * Returns null if created was never assigned, empty if it holds no wrapper, else the wrapper's
     * Date through Optional.ofNullable; callers must check for null before using the result.
     */
    public Optional<Date> getCreated() {
        if (null == this.created) {
            return null;
        }
        if (this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Same three-state mapping as getCreated; a timestamp set through the constructor comes back
     * as whatever ClientApiDateTime.getDate() yields.
     */
    public Optional<Date> getDateTimeFrom() {
        if (null == this.dateTimeFrom) {
            return null;
        }
        if (this.dateTimeFrom.isPresent()) {
            return Optional.ofNullable(this.dateTimeFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    
    public Optional<Date> getDateTimeTo() {
        if (null == this.dateTimeTo) {
            return null;
        }
        if (this.dateTimeTo.isPresent()) {
            return Optional.ofNullable(this.dateTimeTo.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    
    public Optional<String> getDescription() {
        return this.description;
    }
    /**
     * Stores empty for a null argument, so afterwards getDescription never returns null, and
     * returns this for chaining, e.g. new
     * SpecialTimeStationOnce().setDescription("x").setMdcConditionId(7L).
     */
    public SpecialTimeStationOnce setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * id, siteId, stamp, created and userId have no setter in this class, so Java code can only
     * read them.
     */
    public Optional<Long> getId() {
        return this.id;
    }

    public Optional<Long> getMdcConditionId() {
        return this.mdcConditionId;
    }
    public SpecialTimeStationOnce setMdcConditionId(Long aMdcConditionId) {
        this.mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    public Optional<Date> getStamp() {
        if (null == this.stamp) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getStationId() {
        return this.stationId;
    }

    public Optional<Long> getTimeEventId() {
        return this.timeEventId;
    }

    public Optional<Long> getUserId() {
        return this.userId;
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
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, stationId);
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
        stamp = OptionalFields.read(in);
        stationId = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Mixes fields in declaration order as hash = 23 * hash + h from a start of 3, with int
     * overflow wrapping; the first field with hash h gives 69 + h. Null and empty Optional fields
     * both add 0, so two objects differing only in that respect collide, and equals then tells
     * them apart.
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
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Compares the stored Optionals directly, so a field never assigned is unequal to one cleared
     * to empty, and the timestamp fields compare through ClientApiDateTime's own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // With getClass, a subclass with the same field values is never equal to this class,
        // keeping equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeStationOnce other = (SpecialTimeStationOnce) obj;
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
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.stationId, other.stationId)) {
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
     * Prints the raw Optionals: null for a never-assigned field, Optional.empty for a cleared one,
     * and Optional[7] for an mdcConditionId of 7.
     */
    @Override
    public String toString() {
        return "SpecialTimeStationOnce{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", stationId=" + stationId + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
    }

}

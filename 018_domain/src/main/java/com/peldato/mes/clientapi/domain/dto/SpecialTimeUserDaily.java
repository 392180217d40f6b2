/*
 * Holds one special time tied to a single user, recurring daily between optional start and end
 * dates with a daily time window, as a bean that REST resources exchange and Swagger describes.
 * All fields are Optionals whose contents the POST and PUT validation groups require or forbid, so
 * one class serves reads, creates and updates. Date-like values are stored as ClientApi* wrappers;
 * setters wrap a Date and return this, getters unwrap it. The constructor fills the four
 * POST-required values, and the server supplies created, id, siteId, stamp and userId.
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
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeUserDaily implements Serializable {

    /**
     * A fixed ID means Java serialization never rejects a stream after field changes, so the
     * fields must stay compatible by hand.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty("Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;

    @ApiModelProperty("End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;

    @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Names the user the special time belongs to, separate from userId, which records who created
     * it. Required on POST and forbidden on PUT, so an update cannot reassign the user.
     */
    @ApiModelProperty("Id of the User of a User-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> specialTimeUserId;

    /**
     * Must be echoed back unchanged on PUT so the update can be checked against the stored
     * version; forbidden on POST.
     */
    @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;

    @ApiModelProperty("Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;

    @ApiModelProperty("End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;

    @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, so getters return null, not an empty Optional, until values are
     * assigned.
     */
    public SpecialTimeUserDaily() {
    }

    public SpecialTimeUserDaily(@NotNull Long aSpecialTimeUserId, 
            @NotNull Long aTimeEventId, 
            @NotNull Date aTimeFrom, 
            @NotNull Date aTimeTo) {
        specialTimeUserId = Optional.ofNullable(aSpecialTimeUserId);
        timeEventId = Optional.ofNullable(aTimeEventId);
        timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
    }

    /**
     * Three outcomes: field null gives null, empty gives empty, present gives an Optional of the
     * unwrapped Date, empty if getDate() returns null.
     */
    public Optional<Date> getCreated() {
        if (created == null)
            return null;
        if (created.isPresent())
            return Optional.ofNullable(created.get().getDate());
        return Optional.empty();
    }

    public Optional<Date> getDateFrom() {
        if (dateFrom == null)
            return null;
        if (dateFrom.isPresent())
            return Optional.ofNullable(dateFrom.get().getDate());
        return Optional.empty();
    }

    /**
     * A null argument stores Optional.empty(), so after this call getDateFrom never returns null.
     */
    public SpecialTimeUserDaily setDateFrom(Date aDateFrom) {
        dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
        return this;
    }

    public Optional<Date> getDateTo() {
        if (dateTo == null)
            return null;
        if (dateTo.isPresent())
            return Optional.ofNullable(dateTo.get().getDate());
        return Optional.empty();
    }

    public SpecialTimeUserDaily setDateTo(Date aDateTo) {
        dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    /**
     * Returns the stored Optional, which may be null if never assigned.
     */
    public Optional<String> getDescription() {
        return description;
    }

    public SpecialTimeUserDaily setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    public SpecialTimeUserDaily setMdcConditionId(Long aMdcConditionId) {
        mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    public Optional<Long> getSpecialTimeUserId() {
        return specialTimeUserId;
    }

    public Optional<Date> getStamp() {
        if (stamp == null)
            return null;
        if (stamp.isPresent())
            return Optional.ofNullable(stamp.get().getDate());
        return Optional.empty();
    }

    public Optional<Long> getTimeEventId() {
        return timeEventId;
    }

    public Optional<Date> getTimeFrom() {
        if (timeFrom == null)
            return null;
        if (timeFrom.isPresent())
            return Optional.ofNullable(timeFrom.get().getDate());
        return Optional.empty();
    }

    public Optional<Date> getTimeTo() {
        if (timeTo == null)
            return null;
        if (timeTo.isPresent())
            return Optional.ofNullable(timeTo.get().getDate());
        return Optional.empty();
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, dateFrom);
        OptionalFields.write(out, dateTo);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, mdcConditionId);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, specialTimeUserId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeEventId);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, timeTo);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        dateFrom = OptionalFields.read(in);
        dateTo = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        mdcConditionId = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        specialTimeUserId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        timeTo = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Seed 3 and multiplier 23 over every field in declaration order; the field list must match
     * equals. A null field and Optional.empty() both contribute 0, so they hash alike though
     * equals separates them.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTo);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.specialTimeUserId);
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeUserDaily other = (SpecialTimeUserDaily) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateFrom, other.dateFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo)) {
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
        if (!Objects.equals(this.timeFrom, other.timeFrom)) {
            return false;
        }
        if (!Objects.equals(this.timeTo, other.timeTo)) {
            return false;
        }
        return Objects.equals(this.userId, other.userId);
    }

    @Override
    public String toString() {
        // Prints raw fields, so each shows as Optional[...], Optional.empty or null.
        return "SpecialTimeUserDaily{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", specialTimeUserId=" + specialTimeUserId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + '}';
    }

}

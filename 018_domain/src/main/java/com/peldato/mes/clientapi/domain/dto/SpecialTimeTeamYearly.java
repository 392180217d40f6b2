/*
 * Holds one team-bound special time that recurs between a start year and an end year, as a bean
 * that REST resources exchange as JSON or XML and that Swagger describes. Every field is an
 * Optional, and bean-validation groups keyed on the JAX-RS POST and PUT annotation types decide
 * which values a create or an update must carry or must leave out. Date-like values are stored
 * wrapped in ClientApi* types; setters wrap a plain Date and return this for chaining, and getters
 * unwrap back to Date. Server-managed fields (created, id, siteId, stamp, userId) have getters
 * only.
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
public class SpecialTimeTeamYearly implements Serializable {
    /**
     * A fixed ID means Java serialization never rejects a stream because fields were added or
     * removed, so any change to the fields must stay compatible by hand.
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
     * Must be echoed back unchanged on PUT so the update can be matched against the stored
     * version, and must be absent on POST.
     */
    @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Required on POST and forbidden on PUT, so an update cannot move the special time to another
     * team; the same rule holds for timeEventId, timeFrom and timeTo below.
     */
    @ApiModelProperty("Id of the Team of a Team-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> teamId;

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
     * Unlike teamId, the year bounds carry no PUT rule, so an update may send or omit them;
     * nothing here checks that yearFrom is not after yearTo.
     */
    @ApiModelProperty("Required on POST. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Integer> yearFrom;

    @ApiModelProperty("Required on POST. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Integer> yearTo;

    /**
     * Used by deserializers; leaves every field null, so each getter returns null rather than an
     * empty Optional until a setter or the deserializer assigns it.
     */
    public SpecialTimeTeamYearly() {
    }

    public SpecialTimeTeamYearly(@NotNull Long aTeamId, @NotNull Long aTimeEventId, 
            @NotNull Date aTimeFrom, @NotNull Date aTimeTo, 
            @NotNull Integer aYearFrom, @NotNull Integer aYearTo) {
        teamId = Optional.ofNullable(aTeamId);
        timeEventId = Optional.ofNullable(aTimeEventId);
        timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
        yearFrom = Optional.ofNullable(aYearFrom);
        yearTo = Optional.ofNullable(aYearTo);
    }

    /**
     * Three outcomes: field null gives null, empty Optional gives empty, present gives an Optional
     * of the unwrapped Date, which can itself be empty when getDate() returns null. The other Date
     * getters follow the same pattern.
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
     * A null argument stores Optional.empty(), so after any setter call the matching getter never
     * returns null.
     */
    public SpecialTimeTeamYearly setDateFrom(Date aDateFrom) {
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

    public SpecialTimeTeamYearly setDateTo(Date aDateTo) {
        dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    /**
     * Returns the stored Optional itself, which is null if the field was never assigned.
     */
    public Optional<String> getDescription() {
        return description;
    }

    public SpecialTimeTeamYearly setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    public SpecialTimeTeamYearly setMdcConditionId(Long aMdcConditionId) {
        mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    public Optional<Date> getStamp() {
        if (stamp == null)
            return null;
        if (stamp.isPresent())
            return Optional.ofNullable(stamp.get().getDate());
        return Optional.empty();
    }

    public Optional<Long> getTeamId() {
        return teamId;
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

    public Optional<Integer> getYearFrom() {
        return yearFrom;
    }

    public SpecialTimeTeamYearly setYearFrom(Integer aYearFrom) {
        yearFrom = Optional.ofNullable(aYearFrom);
        return this;
    }

    public Optional<Integer> getYearTo() {
        return yearTo;
    }

    public SpecialTimeTeamYearly setYearTo(Integer aYearTo) {
        yearTo = Optional.ofNullable(aYearTo);
        return this;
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
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, teamId);
        OptionalFields.write(out, timeEventId);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, timeTo);
        OptionalFields.write(out, userId);
        OptionalFields.write(out, yearFrom);
        OptionalFields.write(out, yearTo);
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
        stamp = OptionalFields.read(in);
        teamId = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        timeTo = OptionalFields.read(in);
        userId = OptionalFields.read(in);
        yearFrom = OptionalFields.read(in);
        yearTo = OptionalFields.read(in);
    }

    /**
     * Folds every field in declaration order with seed 3 and multiplier 23; it must list the same
     * fields as equals. Objects.hashCode gives 0 for a null field and Optional.empty() also hashes
     * to 0, so an unset field and an empty one hash alike, although equals tells them apart.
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
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.teamId);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.timeTo);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.yearFrom);
        hash = 23 * hash + Objects.hashCode(this.yearTo);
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
        final SpecialTimeTeamYearly other = (SpecialTimeTeamYearly) obj;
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
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.teamId, other.teamId)) {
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
        if (!Objects.equals(this.yearFrom, other.yearFrom)) {
            return false;
        }
        return Objects.equals(this.yearTo, other.yearTo);
    }

    @Override
    public String toString() {
        // Prints the raw fields, so values appear as Optional[...], Optional.empty or null, which
        // shows whether a field was never assigned or explicitly cleared.
        return "SpecialTimeTeamYearly{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", teamId=" + teamId + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + ", yearFrom=" + yearFrom + ", yearTo=" + yearTo + '}';
    }

}

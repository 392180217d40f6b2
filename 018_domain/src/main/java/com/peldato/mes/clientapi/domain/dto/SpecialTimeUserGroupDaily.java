/*
 * Carries a user-group special time with a date range, a daily time window and several ids as a
 * transfer object whose fields are Optionals that may themselves be null, giving three states:
 * never set, set empty, and set with a value. Only the no-argument constructor leaves fields null;
 * the other constructor and the setters always store an Optional. Date-like fields live in wrapper
 * types that the getters unwrap to a Date, passing a null field through unchanged. Validation
 * groups keyed by the JAX-RS POST and PUT annotation classes decide which fields a create or an
 * update must or must not fill.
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

/**
 * Equality, hashing and toString all work on the stored Optional wrappers, not on the unwrapped
 * Dates, so their results depend on the wrapper classes' own equals, hashCode and toString.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeUserGroupDaily implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. "
            + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;

    @ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;

    @ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    @ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;

    @ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    @ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. "
            + "Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Follows the same two-level rule as id: it must hold a value on PUT and must be absent on
     * POST. getStamp hands back the Date unwrapped from the stored wrapper.
     */
    @ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given "
            + "on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;

    /**
     * The four fields from here to userGroupId are the inverse of id: they must hold a value on
     * POST and must be null or empty on PUT.
     */
    @ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. "
            + "Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> timeEventId;

    @ApiModelProperty(value = "Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. "
            + "See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiTime> timeFrom;

    @ApiModelProperty(value = "End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. "
            + "See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) ClientApiTime> timeTo;

    @ApiModelProperty(value = "Id of the UserGroup of a UserGroup-related SpecialTime. Required on POST. May not applied to PUT. "
            + "Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Long> userGroupId;

    @ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. "
            + "Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, so each getter returns null rather than an empty Optional until
     * something assigns that field.
     */
    public SpecialTimeUserGroupDaily() {
    }

    public SpecialTimeUserGroupDaily(@NotNull Long aTimeEventId, @NotNull Date aTimeFrom, @NotNull Date aTimeTo,
            @NotNull Long aUserGroupId) {
        timeEventId = Optional.ofNullable(aTimeEventId);
        // For example, a null aTimeFrom gives Optional.empty(), while a non-null Date is wrapped
        // in a ClientApiTime before it is stored.
        timeFrom = aTimeFrom != null ? Optional.of(new ClientApiTime(aTimeFrom)) : Optional.empty();
        timeTo = aTimeTo != null ? Optional.of(new ClientApiTime(aTimeTo)) : Optional.empty();
        userGroupId = Optional.ofNullable(aUserGroupId);
    }

    /**
     * Handles three cases: a null field returns null; a present wrapper returns its Date, or an
     * empty Optional if that Date is null; and an empty field returns an empty Optional. The other
     * wrapper getters below follow the same pattern.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        } else if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Date> getDateFrom() {
        if (dateFrom == null) {
            return null;
        } else if (dateFrom.isPresent()) {
            return Optional.ofNullable(dateFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    /**
     * A null argument clears the value to an empty Optional, never to null, so after this call
     * getDateFrom returns Optional.empty() instead of null.
     */
    public SpecialTimeUserGroupDaily setDateFrom(Date aDateFrom) {
        dateFrom = aDateFrom != null ? Optional.of(new ClientApiDateFrom(aDateFrom)) : Optional.empty();
        return this;
    }

    public Optional<Date> getDateTo() {
        if (dateTo == null) {
            return null;
        } else if (dateTo.isPresent()) {
            return Optional.ofNullable(dateTo.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public SpecialTimeUserGroupDaily setDateTo(Date aDateTo) {
        dateTo = aDateTo != null ? Optional.of(new ClientApiDateTo(aDateTo)) : Optional.empty();
        return this;
    }

    public Optional<String> getDescription() {
        return description;
    }

    /**
     * Follows the same null-to-empty rule as the date setters. The 255-character limit is only
     * checked when the object is validated, not here.
     */
    public SpecialTimeUserGroupDaily setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    public SpecialTimeUserGroupDaily setMdcConditionId(Long aMdcConditionId) {
        mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        } else if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getTimeEventId() {
        return timeEventId;
    }

    public Optional<Date> getTimeFrom() {
        if (timeFrom == null) {
            return null;
        } else if (timeFrom.isPresent()) {
            return Optional.ofNullable(timeFrom.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Date> getTimeTo() {
        if (timeTo == null) {
            return null;
        } else if (timeTo.isPresent()) {
            return Optional.ofNullable(timeTo.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getUserGroupId() {
        return userGroupId;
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
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeEventId);
        OptionalFields.write(out, timeFrom);
        OptionalFields.write(out, timeTo);
        OptionalFields.write(out, userGroupId);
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
        stamp = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        timeFrom = OptionalFields.read(in);
        timeTo = OptionalFields.read(in);
        userGroupId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Starts at 3 and folds in each field by multiplying by 23. A null field adds 0, so with all
     * thirteen fields null the sequence runs 3, 69, 1587 and so on, wrapping around on int
     * overflow. The field list must stay the same as the one in equals.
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
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeFrom);
        hash = 23 * hash + Objects.hashCode(this.timeTo);
        hash = 23 * hash + Objects.hashCode(this.userGroupId);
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
        // Because this compares exact classes, a subclass instance or a
        // SpecialTimeUserGroupMonthly with the same values never compares equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeUserGroupDaily other = (SpecialTimeUserGroupDaily) obj;
        // Objects.equals treats a null field and an empty Optional as different, so an untouched
        // field on one object and a cleared one on the other make the two objects unequal.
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
        if (!Objects.equals(this.timeEventId, other.timeEventId)) {
            return false;
        }
        if (!Objects.equals(this.timeFrom, other.timeFrom)) {
            return false;
        }
        if (!Objects.equals(this.timeTo, other.timeTo)) {
            return false;
        }
        if (!Objects.equals(this.userGroupId, other.userGroupId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Prints each stored Optional as it is, so a never-set field shows as null and a cleared one
     * as Optional.empty.
     */
    @Override
    public String toString() {
        return "SpecialTimeUserGroupDaily{"
                + "created=" + created
                + ", dateFrom=" + dateFrom
                + ", dateTo=" + dateTo
                + ", description=" + description
                + ", id=" + id
                + ", mdcConditionId=" + mdcConditionId
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", timeEventId=" + timeEventId
                + ", timeFrom=" + timeFrom
                + ", timeTo=" + timeTo
                + ", userGroupId=" + userGroupId
                + ", userId=" + userId + '}';
    }

}

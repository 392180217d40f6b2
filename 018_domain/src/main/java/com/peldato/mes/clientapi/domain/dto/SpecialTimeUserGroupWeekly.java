/*
 * Holds one user-group special time that repeats weekly, as a request and response body validated
 * per HTTP method through the POST and PUT validation groups. It has the same timestamp, id,
 * stamp, time-event and user-group rules as the single-occurrence form, plus a days list. Each
 * field is an Optional with three states: null when never assigned, empty when cleared, or
 * present. The getters keep those states, and the timestamp getters unwrap ClientApiDateTime into
 * Date. The constructor fills the four POST-required fields, setters exist only for days,
 * description and mdcConditionId, and equals, hashCode and toString span all twelve fields.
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
 * Data Transfer Object for SpecialTime that occurs weekly based on timestamps and refers to the
 * UserGroup of a Worker.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeUserGroupWeekly implements Serializable {

    /**
     * Changing this value breaks deserialization of streams written with the current value.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See "
            + "ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty("Start timestamp of a SpecialTime occuring once. Required on POST. May not "
            + "applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeFrom;

    /**
     * Has the same group rules as dateTimeFrom. Nothing in this class checks its order relative to
     * the start.
     */
    @ApiModelProperty("End timestamp of a SpecialTime occuring once. Required on POST. May not "
            + "applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;

    /**
     * Carries no validation, so the list can be empty, contain duplicates or hold any Integer
     * values. List order matters to equals.
     */
    @ApiModelProperty("Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly. Since "
            + "9.10.00.")
    private Optional<List<Integer>> days;

    /**
     * The size bound applies to the wrapped string, so lengths 0 to 255 pass and 256 fails,
     * whatever the group.
     */
    @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    /**
     * Required with a value on PUT and must hold no value on POST, the reverse of the timestamps.
     */
    @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * Unconstrained in every group.
     */
    @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    /**
     * Must hold no value on POST and PUT, as with created.
     */
    @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, "
            + "PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Has the same rules as id, so a PUT body needs both an id and a stamp.
     */
    @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has "
            + "to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since "
            + "9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Must hold a value on POST and must not on PUT.
     */
    @ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied "
            + "to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;

    /**
     * Uses the same group rules as timeEventId.
     */
    @ApiModelProperty("Id of the UserGroup of a UserGroup-related SpecialTime. Required on POST. "
            + "May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> userGroupId;

    /**
     * Must hold no value on POST or PUT.
     */
    @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to "
            + "POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Empty constructor for CDI and other libraries and frameworks.
     */
    public SpecialTimeUserGroupWeekly() {
    }

    /**
     * Constructor that sets all required attributes.
     *
     * @param aDateTimeFrom DateTimeFrom attribute
     * @param aDateTimeTo   DateTimeTo attribute
     * @param aTimeEventId  TimeEvent attribute
     * @param aUserGroupId  UserGroup attribute
     */
    public SpecialTimeUserGroupWeekly(
            @NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aTimeEventId,
            @NotNull Long aUserGroupId) {
        // A null date becomes an empty Optional instead of leaving the field null. The other eight
        // fields remain null after this constructor.
        dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
        dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
        // Ids get the same null-to-empty handling as the dates.
        timeEventId = Optional.ofNullable(aTimeEventId);
        userGroupId = Optional.ofNullable(aUserGroupId);
    }

    /**
     * Returns the creation-date of the SpecialTime (optional).
     *
     * @return Creation-date
     */
    public Optional<Date> getCreated() {
        // Returning null when the field was never assigned keeps the null, empty and present
        // states distinct for callers.
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            // ofNullable turns a wrapper holding a null date into an empty result instead of an
            // Optional containing null.
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Returns the start timestamp of a SpecialTime occuring once (optional).
     *
     * @return DateTimeFrom attribute
     */
    public Optional<Date> getDateTimeFrom() {
        // Has the same three-way unwrapping as getCreated.
        if (dateTimeFrom == null) {
            return null;
        }
        if (dateTimeFrom.isPresent()) {
            return Optional.ofNullable(dateTimeFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Returns the end timestamp of a SpecialTime occuring once (optional).
     *
     * @return DateTimeTo attribute
     */
    public Optional<Date> getDateTimeTo() {
        if (dateTimeTo == null) {
            return null;
        }
        if (dateTimeTo.isPresent()) {
            return Optional.ofNullable(dateTimeTo.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Returns the weekdays (starting with Sunday=0) of a SpecialTime occuring weekly (optional).
     *
     * @return Day attribute
     */
    public Optional<List<Integer>> getDays() {
        // Returns the stored list itself inside the Optional, so changes a caller makes to that
        // list show up in this object and in its equals and hashCode.
        return days;
    }

    /**
     * Sets the weekdays (starting with Sunday=0) of a SpecialTime occuring weekly.
     *
     * @param aDays Days attribute
     * @return Current object
     */
    public SpecialTimeUserGroupWeekly setDays(List<Integer> aDays) {
        // Stores the caller's list reference without copying it. Passing null stores an empty
        // Optional, after which getDays() returns Optional.empty() instead of null.
        days = Optional.ofNullable(aDays);
        return this;
    }

    /**
     * Returns the description of the SpecialTime (optional).
     *
     * @return Description attribute
     */
    public Optional<String> getDescription() {
        return description;
    }

    /**
     * Sets the description of the SpecialTime.
     *
     * @param aDescription Description attribute
     * @return Current object
     */
    public SpecialTimeUserGroupWeekly setDescription(String aDescription) {
        // Always leaves the field non-null and returns this so calls can be chained.
        description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Returns the unique internal Id of the SpecialTime (optional).
     *
     * @return Id
     */
    public Optional<Long> getId() {
        return id;
    }

    /**
     * Returns the id of the MdcCondition of the SpecialTime (optional).
     *
     * @return MdcCondition attribute
     */
    public Optional<Long> getMdcConditionId() {
        return mdcConditionId;
    }

    /**
     * Sets the id of the MdcCondition of the SpecialTime.
     *
     * @param aMdcConditionId MdcCondition attribute
     * @return Current object
     */
    public SpecialTimeUserGroupWeekly setMdcConditionId(Long aMdcConditionId) {
        // Passing null clears the value to Optional.empty(), and returning this supports chaining.
        mdcConditionId = Optional.ofNullable(aMdcConditionId);
        return this;
    }

    /**
     * Returns the internal unique ID of the SpecialTime's plant (optional).
     *
     * @return Site attribute
     */
    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Returns the last change-stamp of the SpecialTime (optional).
     *
     * @return Stamp
     */
    public Optional<Date> getStamp() {
        // Has the same null, empty and present handling as the other timestamp getters.
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Returns the id of the TimeEvent of the SpecialTime (optional).
     *
     * @return TimeEvent attribute
     */
    public Optional<Long> getTimeEventId() {
        return timeEventId;
    }

    /**
     * Returns the id of the UserGroup of a UserGroup-related SpecialTime (optional).
     *
     * @return UserGroup attribute
     */
    public Optional<Long> getUserGroupId() {
        return userGroupId;
    }

    /**
     * Returns the internal Id of the user that created the SpecialTime (optional).
     *
     * @return User attribute
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, dateTimeFrom);
        OptionalFields.write(out, dateTimeTo);
        OptionalFields.write(out, days);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, mdcConditionId);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, timeEventId);
        OptionalFields.write(out, userGroupId);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        dateTimeFrom = OptionalFields.read(in);
        dateTimeTo = OptionalFields.read(in);
        days = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        mdcConditionId = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        timeEventId = OptionalFields.read(in);
        userGroupId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Returns the hashCode for this object. For details see <code>Object.hashCode()</code>.
     *
     * @return HashCode for this object
     */
    @Override
    public int hashCode() {
        // Seeds with 3 and, per field, computes hash = 23 * hash + fieldHash, wrapping on int
        // overflow. Null and Optional.empty() both contribute 0, and the days contribution depends
        // on list order.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.days);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.userGroupId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Checks if the given object obj is equal to this object. For details see
     * <code>Object.equals()</code>.
     *
     * @param obj Object to compare
     * @return <code>true</code> if objects are equal else <code>false</code>
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass exactly keeps a subclass instance from ever being equal to an
        // instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeUserGroupWeekly other = (SpecialTimeUserGroupWeekly) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
            return false;
        }
        // The list comparison is element by element and order-sensitive, so days [1, 3] differs
        // from [3, 1], and a null field differs from an empty Optional.
        if (!Objects.equals(this.days, other.days)) {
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
        if (!Objects.equals(this.userGroupId, other.userGroupId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the created object as String.
     *
     * @return Object with all attributes as String
     */
    @Override
    public String toString() {
        // Shows each Optional as it stands, so a field prints as null, Optional.empty or
        // Optional[...], which makes a never-set field distinguishable from a cleared one.
        return "SpecialTimeUserGroupWeekly{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", days=" + days + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userGroupId=" + userGroupId + ", userId=" + userId + '}';
    }

}

/*
 * Holds one user-group special time that happens once, as a request and response body whose fields
 * are validated per HTTP method through the POST and PUT validation groups. Every field is an
 * Optional that can be in three states: null when never assigned, empty when explicitly cleared,
 * or holding a value. The getters keep that difference, and the timestamp getters unwrap
 * ClientApiDateTime into Date. The four-argument constructor fills exactly the fields that POST
 * requires. Only description and mdcConditionId have setters. equals, hashCode and toString cover
 * all eleven fields.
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
 * Data Transfer Object for SpecialTime that occurs once based on timestamps and refers to the
 * UserGroup of a Worker.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeUserGroupOnce implements Serializable {

    /**
     * Changing this value makes streams written with the current value fail to deserialize.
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
     * Follows the same POST and PUT rules as dateTimeFrom. Each timestamp is validated on its own,
     * and nothing in this class compares the two.
     */
    @ApiModelProperty("End timestamp of a SpecialTime occuring once. Required on POST. May not "
            + "applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiDateTime> dateTimeTo;

    @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;

    /**
     * Mirrors dateTimeFrom with the groups swapped: on PUT it must be present and non-empty, and
     * on POST it must hold no value.
     */
    @ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * Has no constraint in any group, so any Long, or no value at all, is accepted.
     */
    @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

    /**
     * Must hold no value on POST or PUT, as with created.
     */
    @ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, "
            + "PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Uses the same group rules as id, so an update must carry both the id and the stamp, and a
     * create must carry neither.
     */
    @ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has "
            + "to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since "
            + "9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Required and non-empty on POST, and must hold no value on PUT.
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
     * Must hold no value on POST or PUT. Only equals, hashCode and toString read it, apart from
     * its getter.
     */
    @ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to "
            + "POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Empty constructor for CDI and other libraries and frameworks.
     */
    public SpecialTimeUserGroupOnce() {
    }

    /**
     * Constructor that sets all required attributes.
     *
     * @param aDateTimeFrom DateTimeFrom attribute
     * @param aDateTimeTo   DateTimeTo attribute
     * @param aTimeEventId  TimeEvent attribute
     * @param aUserGroupId  UserGroup attribute
     */
    public SpecialTimeUserGroupOnce(
            @NotNull Date aDateTimeFrom, @NotNull Date aDateTimeTo, @NotNull Long aTimeEventId,
            @NotNull Long aUserGroupId) {
        // A null argument becomes Optional.empty() rather than a null field, so getDateTimeFrom()
        // then returns an empty Optional, not null. Fields not passed to this constructor stay
        // null.
        dateTimeFrom = aDateTimeFrom != null ? Optional.of(new ClientApiDateTime(aDateTimeFrom)) : Optional.empty();
        dateTimeTo = aDateTimeTo != null ? Optional.of(new ClientApiDateTime(aDateTimeTo)) : Optional.empty();
        // ofNullable turns a null id into an empty Optional, matching how the dates are handled.
        timeEventId = Optional.ofNullable(aTimeEventId);
        userGroupId = Optional.ofNullable(aUserGroupId);
    }

    /**
     * Returns the creation-date of the SpecialTime (optional).
     *
     * @return Creation-date
     */
    public Optional<Date> getCreated() {
        // Returning null here rather than an empty Optional lets callers tell a never-assigned
        // field apart from an explicitly empty one.
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            // ofNullable also covers a ClientApiDateTime whose date is null, which yields an empty
            // Optional. Each call builds a new Optional around the Date that the wrapper returns.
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
        // Uses the same null, empty and present handling as getCreated.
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
    public SpecialTimeUserGroupOnce setDescription(String aDescription) {
        // The field is never null after this call. For example, setDescription(null) makes
        // getDescription() return Optional.empty(). Returning this allows chaining such as
        // setDescription("x").setMdcConditionId(7L).
        description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Returns the unique internal Id of the SpecialTime (optional).
     *
     * @return Id
     */
    public Optional<Long> getId() {
        // Returns the field as stored, which is null when nothing assigned it.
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
    public SpecialTimeUserGroupOnce setMdcConditionId(Long aMdcConditionId) {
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
        // Starts at 3 and multiplies by 23 before each field is added, with int overflow wrapping.
        // A null field and an empty Optional both add 0, so they hash the same even though equals
        // tells them apart.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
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
        // The exact class comparison means an instance of a subclass is never equal to an instance
        // of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SpecialTimeUserGroupOnce other = (SpecialTimeUserGroupOnce) obj;
        // Objects.equals treats a null field as unequal to Optional.empty(), so an instance from
        // the default constructor differs from one whose setter was called with null. Timestamp
        // comparison relies on ClientApiDateTime.equals.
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
        // Prints the Optional wrappers as they are, so one field can show as null, Optional.empty
        // or Optional[value], depending on its state.
        return "SpecialTimeUserGroupOnce{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom
                + ", dateTimeTo=" + dateTimeTo + ", description=" + description + ", id=" + id
                + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp
                + ", timeEventId=" + timeEventId + ", userGroupId=" + userGroupId + ", userId="
                + userId + '}';
    }

}

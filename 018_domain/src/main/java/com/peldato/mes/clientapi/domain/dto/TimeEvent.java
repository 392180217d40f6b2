/*
 * Client API form of a time event. Every attribute is held as an Optional, so a field can be
 * unassigned (null), cleared (empty) or set. Creation and change dates are stored as
 * ClientApiDateTime and returned as Date. Validation groups named by the POST and PUT marker
 * classes fix which fields a create or an update must carry or leave out, and size limits bound
 * the three text fields. Serialization bypasses default field writing and streams the ten
 * Optionals through OptionalFields, in one order used by both writeObject and readObject.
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
 * A TimeEvent in the MES<p>
 * <b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b><ul><li>name, siteId</li></ul></p>
 */
@XmlRootElement
@ApiModel(description = "A TimeEvent in the MES<p>"
        + "<b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>name, siteId</li></ul></p>")
public class TimeEvent implements Serializable {
    
    /**
     * Fixed stream identifier; the order of calls in writeObject and readObject defines the
     * layout.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Has no setter and is forbidden in POST and PUT bodies. Within this class only readObject
     * assigns it.
     */
    @ApiModelProperty(value = "Creation-date of the TimeEvent. "
            + "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    
    @ApiModelProperty(value = "Description of the TimeEvent. Size max 255. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 255) String> description;
    
    /**
     * Must hold no value on POST. On PUT it must be present both as an Optional and as a value.
     * There is no setter, so a new instance leaves it null.
     */
    @ApiModelProperty(value = "Unique internal Id of the TimeEvent. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    
    /**
     * Limited to 10 characters, in the Default group like description.
     */
    @ApiModelProperty(value = "Identifier of the TimeEvent. Size max 10. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 10) String> identifier;
    
    /**
     * Required on create: POST demands an assigned Optional holding a value. PUT forbids a value,
     * so the name cannot be changed through an update. Only the one-argument constructor assigns
     * it besides readObject.
     */
    @ApiModelProperty(value = "Name of the TimeEvent. "
            + "Required on POST. May not applied to PUT. Size max 100. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 100) String> name;
    
    /**
     * Not validated. isProductive and getProductive return the same stored Optional.
     */
    @ApiModelProperty(value = "Productive flag of the TimeEvent. "
            + "Standard: false. Since 9.10.00.")
    private Optional<Boolean> productive;
    
    /**
     * Rejected in POST and PUT validation and has no setter, so within this class it can only
     * arrive through readObject.
     */
    @ApiModelProperty(value = "Internal unique ID of the TimeEvent's plant. "
            + "May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    
    /**
     * Same POST and PUT rule as id. getStamp unwraps it to a Date, and no setter exists.
     */
    @ApiModelProperty(value = "Last change-stamp of the TimeEvent. "
            + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
            + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    
    /**
     * setType turns a null argument into an empty Optional.
     */
    @ApiModelProperty(value = "Type of a TimeEvent. "
            + "Standard: UNDEFINED. Since 9.10.00.")
    private Optional<TimeEventType> type;
    
    @ApiModelProperty(value = "Internal Id of the user that created the TimeEvent. "
            + "May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves all ten fields null, the unassigned state.
     */
    public TimeEvent() {
    }

    public TimeEvent(@NotNull String aName) {
        name = Optional.ofNullable(aName);
    }
    
    /**
     * Returns null when created was never assigned. It returns an empty Optional when the field is
     * empty or its ClientApiDateTime yields a null date, and otherwise the Date.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getDescription() {
        return description;
    }

    /**
     * Returns this for chaining. A null argument stores an empty Optional, not the unassigned
     * null.
     */
    public TimeEvent setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getIdentifier() {
        return identifier;
    }

    public TimeEvent setIdentifier(String aIdentifier) {
        identifier = Optional.ofNullable(aIdentifier);
        return this;
    }

    public Optional<String> getName() {
        return name;
    }

    /**
     * Same stored Optional as getProductive.
     */
    public Optional<Boolean> isProductive() {
        return productive;
    }
    
    public Optional<Boolean> getProductive() {
        return productive;
    }

    public TimeEvent setProductive(Boolean aProductive) {
        productive = Optional.ofNullable(aProductive);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Same three-way result as getCreated: null, empty, or the unwrapped Date.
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

    public Optional<TimeEventType> getType() {
        return type;
    }

    public TimeEvent setType(TimeEventType aType) {
        type = Optional.ofNullable(aType);
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * serialPersistentFields is empty, so defaultWriteObject writes no fields. The Optionals
     * follow one by one in this order, which readObject relies on.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, identifier);
        OptionalFields.write(out, name);
        OptionalFields.write(out, productive);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, type);
        OptionalFields.write(out, userId);
    }

    /**
     * Each read takes the next value written by writeObject, so the two lists must stay in the
     * same order.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        identifier = OptionalFields.read(in);
        name = OptionalFields.read(in);
        productive = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        type = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Seed 3 and multiplier 23 over ten fields in declaration order. With every field null,
        // each step adds 0, so the result is 3 times 23 to the tenth power, wrapped to int.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.identifier);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.productive);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.type);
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
        // Requires the exact same class, so subclass instances are never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TimeEvent other = (TimeEvent) obj;
        // Compares the Optionals as stored, so an unassigned field and an empty one make two
        // events unequal.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.identifier, other.identifier)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.productive, other.productive)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        return Objects.equals(this.userId, other.userId);
    }

    @Override
    public String toString() {
        // Prints the wrappers themselves, so unassigned fields appear as null and cleared fields
        // as the empty Optional's text.
        return "TimeEvent{" + "created=" + created + ", description=" + description + ", id=" + id + ", identifier=" + identifier + ", name=" + name + ", productive=" + productive + ", siteId=" + siteId + ", stamp=" + stamp + ", type=" + type + ", userId=" + userId + '}';
    }
    
}

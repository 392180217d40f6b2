/*
 * Carries a part type through the client API with Optional fields that are null when never
 * assigned, Optional.empty() when set to null, or hold a value. Setters wrap their argument with
 * ofNullable and chain, while created, id, stamp and userId have no setters here. Serialization
 * writes and reads seven Optionals through OptionalFields in one fixed order, and equals and
 * hashCode compare the wrappers.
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

@XmlRootElement

@ApiModel(description = "<p><b>Primary Key:</b> id</p>")
public class PartType implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Standard: true. Since 9.10.00.")
    private Optional<Boolean> active;
    @ApiModelProperty("May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * Size limits the contained string to at most 80 characters. With no groups attribute it
     * belongs to the Default group, so it is checked only when that group is validated, not under
     * POST or PUT alone.
     */
    @ApiModelProperty("Size max 80. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 80) String> description;
    /**
     * On PUT both the Optional and its value must be non-null, and on POST a contained value is
     * rejected.
     */
    @ApiModelProperty("Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;
    /**
     * Same rule with a limit of 20; an empty string passes because min is 0.
     */
    @ApiModelProperty("Size max 20. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 20) String> number;
    @ApiModelProperty("Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;
    @ApiModelProperty("May not applied to POST, PUT. Standard: 0. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * isActive and getActive return the same field, including null when active was never set.
     */
    public Optional<Boolean> isActive() {
        return active;
    }

    public Optional<Boolean> getActive() {
        return active;
    }

    public PartType setActive(Boolean aActive) {
        this.active = Optional.ofNullable(aActive);
        return this;
    }

    /**
     * Returns null for an unset field and empty for Optional.empty() or a null date; otherwise it
     * returns the converted Date.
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

    public PartType setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getNumber() {
        return number;
    }

    public PartType setNumber(String aNumber) {
        this.number = Optional.ofNullable(aNumber);
        return this;
    }

    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * The default section writes no fields. readObject must take these seven values in this same
     * order, because each read consumes the next value.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.active);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.number);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.active = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.number = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * An unset field and an empty Optional both add 0. An object with everything unset or empty
     * hashes to 3*23^7 = 10,214,476,341, which wraps in int arithmetic to 1,624,541,749.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Only an exact class match can be equal, and an unset field is not equal to one set to null.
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
        final PartType other = (PartType) obj;
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        return Objects.equals(this.userId, other.userId);
    }

    @Override
    public String toString() {
        return "PartType{" + "active=" + active + ", created=" + created + ", description=" + description + ", id=" + id + ", number=" + number + ", stamp=" + stamp + ", userId=" + userId + '}';
    }

}

/*
 * Carries one time account algorithm between the client API and its callers, using the same
 * one-Optional-per-field scheme as TimeAccount: null means never set, empty means set to null, and
 * filled means a value. It has eight fields and no state or type. Created, id, siteId, stamp and
 * userId have no setter, so this class assigns them only in readObject. POST and PUT validation
 * groups govern which fields a request may carry, and serialization streams the eight Optionals in
 * a fixed order through OptionalFields.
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
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "A timeaccountalgorithm in MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>name, siteId</li></ul></p>")
public class TimeAccountAlgorithm implements Serializable {
    /**
     * Fixed stream version: changing it makes previously written streams unreadable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The constraint sits on the contained value. Any date here fails validation on POST or PUT,
     * while a null field or an empty Optional passes.
     */
    @ApiModelProperty(value = "Creation-date of the TimeAccountAlgorithm. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class}) ClientApiDateTime> created;
    @ApiModelProperty(value = "Description of the TimeAccountAlgorithm. Size max 200. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 200) String> description;

    /**
     * PUT needs the field set and holding an id. POST rejects a contained id but accepts null or
     * empty.
     */
    @ApiModelProperty(value = "Unique internal Id of the TimeAccountAlgorithm. Since 9.10.00.")
    @NotNull(groups = javax.ws.rs.PUT.class)
    private Optional<@NotNull(groups = javax.ws.rs.PUT.class) @Null(groups = javax.ws.rs.POST.class) Long> id;
    @ApiModelProperty(value = "Info for TimeAccount. Size max 4000. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 4000) String> info;

    @ApiModelProperty(value = "Name of the TimeAccountAlgorithm. Required on POST. Size min 1,max 80. Since 9.10.00.")
    @NotNull(groups = javax.ws.rs.POST.class)
    private Optional<@NotNull(groups = javax.ws.rs.POST.class) @Size(min = 1, max = 80) String> name;

    /**
     * Client input may not choose a site: any contained value fails on POST or PUT.
     */
    @ApiModelProperty(value = "Unique internal Id of the TimeAccountAlgorithm's site. May not applied to PUT, POST. Since 9.10.00.")
    private Optional<@Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class}) Long> siteId;

    @ApiModelProperty(value = "Last change-stamp of the TimeAccountAlgorithm. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = javax.ws.rs.PUT.class)
    private Optional<@NotNull(groups = javax.ws.rs.PUT.class) @Null(groups = javax.ws.rs.POST.class) ClientApiDateTime> stamp;
    @ApiModelProperty(value = "Internal Id of the user that created the TimeAccountAlgorithm. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class}) Long> userId;

    /**
     * Leaves all fields null, so getters then return null, not an empty Optional.
     */
    public TimeAccountAlgorithm() {
    }

    /**
     * Only name is set. A null argument yields an empty Optional, not an exception.
     */
    public TimeAccountAlgorithm(@NotNull String aName) {
        this.name = Optional.ofNullable(aName);
    }

    /**
     * Keeps the three states while unwrapping. A null field gives null, an empty one gives empty,
     * and a wrapper with a null date also yields empty through ofNullable.
     */
    public Optional<Date> getCreated() {
        if (null == created) {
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
     * A null argument stores an empty Optional, which equals and toString treat differently from
     * the never-set state.
     */
    public TimeAccountAlgorithm setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getInfo() {
        return info;
    }

    public TimeAccountAlgorithm setInfo(String aInfo) {
        this.info = Optional.ofNullable(aInfo);
        return this;
    }

    public Optional<String> getName() {
        return name;
    }

    public TimeAccountAlgorithm setName(String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Unwraps the stamp the same way getCreated unwraps the creation date.
     */
    public Optional<Date> getStamp() {
        if (null == stamp) {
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
     * With no serial persistent fields declared, defaultWriteObject emits no field data. The eight
     * Optionals follow in a fixed order that readObject mirrors, so a new field must be added to
     * both methods at the same position.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.info);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    /**
     * The assignment order must match writeObject, because a shifted order would hand values to
     * the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.info = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Starts at 3 and multiplies by 23 per field, with int overflow wrapping. A null field and
        // an empty Optional both add 0, so with created unset the first step gives 69.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.info);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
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
        // Requires an exact class match, so subclass instances never compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TimeAccountAlgorithm other = (TimeAccountAlgorithm) obj;
        // A never-set field and an empty Optional are unequal here even though they hash alike.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.info, other.info)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        return Objects.equals(this.userId, other.userId);
    }

    @Override
    public String toString() {
        // Renders each Optional with its own toString, so values appear as Optional[...],
        // Optional.empty, or null.
        return "TimeAccountAlgorithm{" + "created=" + created + ", description=" + description + ", id=" + id + ", info=" + info + ", name=" + name + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + '}';
    }

}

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
 * A ClientAPI DTO specifying a set of parameters for creation, which in general
 * are the same DTO used for output.
 */
@XmlRootElement
@ApiModel(description = "A timeaccountgroup in MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>name</li></ul></p>")
public class TimeAccountGroup implements Serializable {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = -1L;
    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Creation-date of the TimeAccountGroup. May not applied to POST, PUT. See
     * ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty(value = "Creation-date of the TimeAccountGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    /**
     * Description of the TimeAccountGroup. Size max 250. Since 9.10.00.
     */
    @ApiModelProperty(value = "Description of the TimeAccountGroup. Size max 250. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 250) String> description;
    /**
     * Unique internal Id of the TimeAccountGroup. Since 9.10.00.
     */
    @ApiModelProperty(value = "Unique internal Id of the TimeAccountGroup. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;
    /**
     * Name of the TimeAccountGroup. Required on POST. Size min 1,max 80. Since
     * 9.10.00.
     */
    @ApiModelProperty(value = "Name of the TimeAccountGroup. Required on POST. Size min 1,max 80. Since 9.10.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Size(min = 1, max = 80) String> name;
    /**
     * Unique internal Id of the TimeAccountGroup's site. May not applied to
     * PUT, POST. Since 9.10.00.
     */
    @ApiModelProperty(value = "Unique internal Id of the TimeAccountGroup's site. May not applied to PUT, POST. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    /**
     * Last change-stamp of the TimeAccountGroup. Required for optimistic
     * locking, has to be given on updates (DO NOT CHANGE!). See
     * ClientApiDateTime. Standard: NOW. Since 9.10.00.
     */
    @ApiModelProperty(value = "Last change-stamp of the TimeAccountGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;
    /**
     * Internal Id of the user that created the TimeAccountGroup. May not
     * applied to POST, PUT. Since 9.10.00.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the TimeAccountGroup. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Default CTOR. Properties are UNINITIALIZED.
     */
    public TimeAccountGroup() {
    }

    /**
     * Ctor to initialize required parameters.
     *
     * @param aName for initialization Required on POST. Size min 1,max 80.
     */
    public TimeAccountGroup(@NotNull final String aName) {
        // A null name is stored as an empty Optional, so the field is set even when no value is
        // given, unlike a default-constructed instance where it stays null.
        name = Optional.ofNullable(aName);
    }

    /**
     * Returns the creation date of the TimeAccountGroup.
     *
     * @return The <code>Date</code> of Created, empty, or null if the property is not set.
     */
    public Optional<Date> getCreated() {
        // The field itself is null when the property was never set, which is kept apart from an
        // empty Optional. That way callers can tell "not sent" from "sent as empty", so this null
        // must not be folded into Optional.empty().
        if (created == null) {
          return null;
        }
        if (created.isPresent()) {
          // This unwraps the ClientApiDateTime to its Date. ofNullable gives an empty Optional if
          // the wrapper holds no date, instead of throwing.
          return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getDescription() {
        return description;
    }

    /**
     * Sets the property description.
     *
     * @param aDescription The new property value.
     * @return this
     */
    public TimeAccountGroup setDescription(final String aDescription) {
        // A null argument becomes an empty Optional, never a null field. Once this setter is
        // called, getDescription no longer returns null.
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getName() {
        return name;
    }

    /**
     * Sets the property name.
     *
     * @param aName The new property value.
     * @return this
     */
    public TimeAccountGroup setName(final String aName) {
        // Same rule as in the constructor: after this call the field is never null, only possibly
        // empty.
        name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    public Optional<Date> getStamp() {
        // Mirrors getCreated: null means the stamp was never set, and empty means it was set
        // without a value. Keep both apart for PUT handling, where the stamp must be present.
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

    private void writeObject(final ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, name);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, userId);
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        name = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // This combines every field, including the raw Optional wrappers, so a null field and an
        // empty Optional hash differently. This matches equals, which also compares the wrappers.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * {@inheritDoc}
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
        final  TimeAccountGroup other  = ( TimeAccountGroup ) obj;
        // The fields are compared as Optionals, so an unset (null) field is never equal to one set
        // to empty. Two groups that differ only in this way are unequal.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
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
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The fields are printed as their Optional wrappers, for example "name=Optional[X]", or
        // "null" when never set.
        return "TimeAccountGroup{" + "created=" + this.created + ", description=" + this.description + ", id=" + this.id + ", name=" + this.name + ", siteId=" + this.siteId + ", stamp=" + this.stamp + ", userId=" + this.userId + '}';
    }
}

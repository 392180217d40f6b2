/*
 * Describes a storage type for the client API, keeping each of its eleven properties in an
 * Optional so that a field can be unset (null), explicitly empty, or hold a value. Bean Validation
 * annotations use the JAX-RS POST and PUT classes as groups to decide which fields a create or
 * update request must or must not carry. Java serialization is handled by writeObject and
 * readObject, which pass every Optional to OptionalFields in one fixed order. Getters return the
 * stored Optional itself, except the two date getters, which unwrap ClientApiDateTime into Date
 * while keeping the three states apart; equals, hashCode and toString cover all eleven fields.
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
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul>" +
        "<li>code, siteId</li></ul></p>")
public class StorageType implements Serializable {

    /**
     * Fixed at -1; changing it makes streams written before the change fail to deserialize against
     * this class.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Unique internal Id of the StorageType. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * Only active and description have setters; both wrap the argument with Optional.ofNullable,
     * so a null argument stores Optional.empty() rather than a null field.
     */
    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Optional<Boolean> active;

    @ApiModelProperty(value = "A storageType's code is unique in a site. Required on POST. May not applied to PUT. " +
            "Size max 40. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 40) String> code;

    /**
     * Stored as ClientApiDateTime but exposed by getCreated as java.util.Date; it must be null on
     * both POST and PUT.
     */
    @ApiModelProperty(value = "Creation-date of the StorageType. May not applied to POST, PUT. " +
            "See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Description of the. Size max 128. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 128) String> description;

    @ApiModelProperty(value = "Unique internal Id of the StorageType's site. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Follows the same pattern as id: the Optional and its value are required on PUT, and the
     * value must be null on POST; getStamp exposes it as a Date.
     */
    @ApiModelProperty(value = "Last change-stamp of the StorageType. Required for optimistic locking, has to be given " +
            "on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. " +
            "Standard: NOW. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * The three assignable flags share one rule set, required on POST and null on PUT; they are
     * filled through the four-argument constructor and have no setter here.
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Boolean> storageAssignable;

    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Boolean> storageCellAssignable;

    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Boolean> storageGroupAssignable;

    @ApiModelProperty(value = "Internal Id of the user that created the StorageType. May not applied to POST, PUT. " +
            "Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, meaning no state at all rather than Optional.empty(), so each
     * getter then returns null.
     */
    public StorageType() {
        super();
    }

    /**
     * Each argument goes through ofNullable, so a null argument becomes Optional.empty(); for
     * example, new StorageType(null, true, true, true) has code equal to Optional.empty(), and the
     * seven other fields stay null.
     */
    public StorageType(@NotNull String aCode, @NotNull Boolean aStorageAssignable, @NotNull Boolean aStorageCellAssignable, @NotNull Boolean aStorageGroupAssignable) {
        this();
        code = Optional.ofNullable(aCode);
        storageAssignable = Optional.ofNullable(aStorageAssignable);
        storageCellAssignable = Optional.ofNullable(aStorageCellAssignable);
        storageGroupAssignable = Optional.ofNullable(aStorageGroupAssignable);
    }

    public Optional<Long> getId() {
        return id;
    }

    /**
     * isActive and getActive return the same Optional, which may itself be null when nothing was
     * set.
     */
    public Optional<Boolean> isActive() {
        return active;
    }

    public Optional<Boolean> getActive() {
        return active;
    }

    public StorageType setActive(Boolean aActive) {
        active = Optional.ofNullable(aActive);
        return this;
    }

    public Optional<String> getCode() {
        return code;
    }

    /**
     * Keeps three states: a null field gives null, an empty Optional gives Optional.empty(), and a
     * value gives Optional.ofNullable of its date, which is empty if getDate() returns null.
     */
    public Optional<Date> getCreated() {
        Optional<Date> rval = null;
        if (created != null) {
            if (created.isPresent()) {
                rval = Optional.ofNullable(created.get().getDate());
            } else {
                rval = Optional.empty();
            }
        }
        return rval;
    }

    public Optional<String> getDescription() {
        return description;
    }

    public StorageType setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Uses the same three-way mapping as getCreated, applied to stamp.
     */
    public Optional<Date> getStamp() {
        Optional<Date> rval = null;
        if (stamp != null) {
            if (stamp.isPresent()) {
                rval = Optional.ofNullable(stamp.get().getDate());
            } else {
                rval = Optional.empty();
            }
        }
        return rval;
    }

    public Optional<Boolean> isStorageAssignable() {
        return storageAssignable;
    }

    public Optional<Boolean> getStorageAssignable() {
        return storageAssignable;
    }

    public Optional<Boolean> isStorageCellAssignable() {
        return storageCellAssignable;
    }

    public Optional<Boolean> getStorageCellAssignable() {
        return storageCellAssignable;
    }

    public Optional<Boolean> isStorageGroupAssignable() {
        return storageGroupAssignable;
    }

    public Optional<Boolean> getStorageGroupAssignable() {
        return storageGroupAssignable;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * defaultWriteObject writes nothing because serialPersistentFields is empty, but it is called
     * first as Java serialization expects; the eleven OptionalFields.write calls then fix the
     * stream layout that readObject must follow.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, id);
        OptionalFields.write(out, active);
        OptionalFields.write(out, code);
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, storageAssignable);
        OptionalFields.write(out, storageCellAssignable);
        OptionalFields.write(out, storageGroupAssignable);
        OptionalFields.write(out, userId);
    }

    /**
     * Reads values back in exactly the order writeObject wrote them; adding, removing or
     * reordering a field in one method but not the other shifts every later value into the wrong
     * field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        id = OptionalFields.read(in);
        active = OptionalFields.read(in);
        code = OptionalFields.read(in);
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        storageAssignable = OptionalFields.read(in);
        storageCellAssignable = OptionalFields.read(in);
        storageGroupAssignable = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Starts at 3 and, for each field, multiplies by 23 and adds that field's hash, wrapping on
     * int overflow. Objects.hashCode gives 0 for null and Optional.empty() also hashes to 0, so
     * with every field null or empty the result is 3 times 23 to the eleventh power, taken modulo
     * 2^32.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.code);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.storageAssignable);
        hash = 23 * hash + Objects.hashCode(this.storageCellAssignable);
        hash = 23 * hash + Objects.hashCode(this.storageGroupAssignable);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * The getClass comparison means a subclass instance never equals a StorageType. The Optionals
     * are compared as wrappers, so a null field and Optional.empty() are unequal even though they
     * hash alike.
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
        final StorageType other = (StorageType) obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.storageAssignable, other.storageAssignable)) {
            return false;
        }
        if (!Objects.equals(this.storageCellAssignable, other.storageCellAssignable)) {
            return false;
        }
        if (!Objects.equals(this.storageGroupAssignable, other.storageGroupAssignable)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Each Optional prints through its own toString, showing Optional[...], Optional.empty or null
     * for each field; created and stamp print as ClientApiDateTime rather than Date.
     */
    @Override
    public String toString() {
        return "StorageType{" + "id=" + id + ", active=" + active + ", code=" + code + ", created=" + created + ", description=" + description + ", siteId=" + siteId + ", stamp=" + stamp + ", storageAssignable=" + storageAssignable + ", storageCellAssignable=" + storageCellAssignable + ", storageGroupAssignable=" + storageGroupAssignable + ", userId=" + userId + '}';
    }


}

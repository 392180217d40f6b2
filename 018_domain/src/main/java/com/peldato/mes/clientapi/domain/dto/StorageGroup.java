/*
 * Carries one storage group as a transfer object in which every property is wrapped in Optional,
 * so each field has three states: null when never assigned, an empty Optional when assigned null,
 * or a present value. Bean Validation groups keyed on the PUT and POST marker classes decide which
 * properties a create or an update must carry and which it must leave out. The field-level
 * @NotNull requires the field to be set, and the element-level one requires the Optional not to be
 * empty. Setters exist only for some properties and return this for chaining, while the rest have
 * getters only. Date getters unwrap ClientApiDateTime into java.util.Date, and equals, hashCode
 * and toString all work on the Optional wrappers themselves.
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
 * Registered as a JAXB root element, so an instance can be marshalled as a top-level XML document;
 * the Swagger model text names id as the primary key and storageCellId, siteId and number as a
 * unique combination, and nothing in this class checks that combination.
 */
@XmlRootElement

@ApiModel(
        description
        = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>storageCellId, siteId, number</li></ul></p>"
)
public class StorageGroup
        implements Serializable {

    /** Serialization version. */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /** Unique internal Id of the StorageGroup. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup. Since 9.01.00."
    )
    @NotNull(
        groups = {
            PUT.class
        }
    )
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    /** Standard: true. Since 9.01.00. */
    @ApiModelProperty(
        value = "Standard: true. Since 9.01.00."
    )
    private Optional<Boolean> active;
    /** Size max 40. Since 9.01.00. */
    @ApiModelProperty(
        value = "Size max 40. Since 9.01.00."
    )
    private Optional<@Size(min = 0, max = 40) String> barcode;
    /** Creation-date of the StorageGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00. */
    @ApiModelProperty(
        value = "Creation-date of the StorageGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    /** Description of the. Size max 40. Since 9.01.00. */
    @ApiModelProperty(
        value = "Description of the. Size max 40. Since 9.01.00."
    )
    private Optional<@Size(min = 0, max = 40) String> description;
    /** Number of the StorageGroup. Required on POST. May not applied to PUT. Size max 20. Since 9.01.00. */
    @ApiModelProperty(
        value = "Number of the StorageGroup. Required on POST. May not applied to PUT. Size max 20. Since 9.01.00."
    )
    @NotNull(
        groups = {
            POST.class
        }
    )
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 20) String> number;
    /** Unique internal Id of the StorageGroup's site. Standard: 3000000. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup's site. Standard: 3000000. Since 9.01.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    /**
     * Last change-stamp of the StorageGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.
     */
    @ApiModelProperty(
        value = "Last change-stamp of the StorageGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00."
    )
    @NotNull(
        groups = {
            PUT.class
        }
    )
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    /** StorageGroup has attached Storages or Sub-StorageGroups. May not applied to POST, PUT. Standard: false. Since 9.01.00. */
    @ApiModelProperty(
        value = "StorageGroup has attached Storages or Sub-StorageGroups. May not applied to POST, PUT. Standard: false. Since 9.01.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> storageAttached;
    /** Unique internal Id of the StorageGroup's StorageCell. Required on POST. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup's StorageCell. Required on POST. Since 9.01.00."
    )
    @NotNull(
        groups = {
            POST.class
        }
    )
    private Optional<@NotNull(groups = POST.class) Long> storageCellId;
    /** Unique internal Id of the StorageGroup's parent StorageGroup. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup's parent StorageGroup. Since 9.01.00."
    )
    private Optional<Long> storageGroupId;
    /** May not applied to POST, PUT. Since 9.01.00. */
    @ApiModelProperty(
        value = "May not applied to POST, PUT. Since 9.01.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) String> storageStateDescription;
    /** Unique internal Id of the StorageGroup's StorageState. Required on POST. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup's StorageState. Required on POST. Since 9.01.00."
    )
    @NotNull(
        groups = {
            POST.class
        }
    )
    private Optional<@NotNull(groups = POST.class) Long> storageStateId;
    /** May not applied to POST, PUT. Since 9.01.00. */
    @ApiModelProperty(
        value = "May not applied to POST, PUT. Since 9.01.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) String> storageTypeDescription;
    /** Unique internal Id of the StorageGroup's StorageType. Required on POST. Since 9.01.00. */
    @ApiModelProperty(
        value = "Unique internal Id of the StorageGroup's StorageType. Required on POST. Since 9.01.00."
    )
    @NotNull(
        groups = {
            POST.class
        }
    )
    private Optional<@NotNull(groups = POST.class) Long> storageTypeId;
    /** Internal Id of the user that created the StorageGroup. May not applied to POST, PUT. Standard: 0. Since 9.01.00. */
    @ApiModelProperty(
        value = "Internal Id of the user that created the StorageGroup. May not applied to POST, PUT. Standard: 0. Since 9.01.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) String> userId;

    /**
     * Constructor without creating fields.
     */
    public StorageGroup() {
    }

    /**
     * Constructor for required fields only.
     *
     * @param aNumber
     * @param aStorageCellId
     * @param aStorageStateId
     * @param aStorageTypeId
     */
    public StorageGroup(@NotNull final String aNumber,
            @NotNull final Long aStorageCellId,
            @NotNull final Long aStorageStateId,
            @NotNull final Long aStorageTypeId) {
        // Fills exactly the four properties that the POST group demands, and every other field
        // stays null rather than empty. The parameter @NotNull markers are not checked in this
        // body, so a null argument becomes an empty Optional, which the element-level POST
        // constraint then rejects.
        this.number = Optional.ofNullable(aNumber);
        this.storageCellId = Optional.ofNullable(aStorageCellId);
        this.storageStateId = Optional.ofNullable(aStorageStateId);
        this.storageTypeId = Optional.ofNullable(aStorageTypeId);
    }

    // *************************************************************************
    // GET, SET
    // *************************************************************************
    /**
     * Getter for id.
     *
     * @return
     */
    public Optional<Long> getId() {
        // Returns the field as stored, which is null when id was never assigned; no setter exists,
        // so this class's own code never assigns id.
        return id;
    }

    /**
     * Getter for active.
     *
     * @return
     */
    public Optional<Boolean> isActive() {
        // Reads the same field as getActive, and both return the raw wrapper, which is null until
        // setActive has been called.
        return active;
    }

    /**
     * Getter for active.
     *
     * @return
     */
    public Optional<Boolean> getActive() {
        // Same Optional as isActive, including the null of an unset field.
        return active;
    }

    /**
     * Setter for active.
     *
     * @param aActive
     *
     * @return this object.
     */
    public StorageGroup setActive(final Boolean aActive) {
        // Wraps with ofNullable, so passing null stores an empty Optional rather than null. This
        // keeps a cleared value distinguishable from a never-set one in equals, hashCode and
        // toString.
        this.active = Optional.ofNullable(aActive);

        // Returning this allows chained calls such as new
        // StorageGroup().setActive(true).setBarcode("B1").
        return this;
    }

    /**
     * Getter for barcode.
     *
     * @return
     */
    public Optional<String> getBarcode() {
        return barcode;
    }

    /**
     * Setter for barcode.
     *
     * @param aBarcode
     *
     * @return this object.
     */
    public StorageGroup setBarcode(final String aBarcode) {
        // Length is bounded only by the element @Size of 0 to 40, which is checked when validation
        // runs and not here, so a 41-character barcode is stored without complaint.
        this.barcode = Optional.ofNullable(aBarcode);

        return this;
    }

    /**
     * Getter for created.
     *
     * @return
     */
    public Optional<Date> getCreated() {
        // Passes the unset state through as null instead of an empty Optional, so callers must
        // null-check the result before calling Optional methods on it.
        if (created == null) {
            return null;
        }

        // A present wrapper is unwrapped to the Date from ClientApiDateTime.getDate; ofNullable
        // turns a null date inside a present wrapper into an empty result.
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }

        // Reached only when created holds an empty Optional.
        return Optional.empty();
    }

    /**
     * Getter for description.
     *
     * @return
     */
    public Optional<String> getDescription() {
        // Raw wrapper, so the result is null when description was never set.
        return description;
    }

    /**
     * Setter for description.
     *
     * @param aDescription
     *
     * @return this object.
     */
    public StorageGroup setDescription(final String aDescription) {
        // Subject to the same 0 to 40 element @Size as barcode; an empty string passes because the
        // minimum is 0.
        this.description = Optional.ofNullable(aDescription);

        return this;
    }

    /**
     * Getter for number.
     *
     * @return
     */
    public Optional<String> getNumber() {
        // No setter exists, so only the four-argument constructor in this class assigns it. The
        // POST group requires it present and non-empty, while the PUT group requires it to be
        // unset or empty.
        return number;
    }

    /**
     * Getter for siteId.
     *
     * @return
     */
    public Optional<Long> getSiteId() {
        // Read-only here; the POST and PUT groups both require it to be unset or empty.
        return siteId;
    }

    /**
     * Getter for stamp.
     *
     * @return
     */
    public Optional<Date> getStamp() {
        // Mirrors getCreated: null for an unset field, empty for an empty wrapper, otherwise the
        // unwrapped Date.
        if (stamp == null) {
            return null;
        }

        // The PUT group demands a present, non-empty stamp, so for an update that passed
        // validation this is the branch taken.
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }

        // Reached only when stamp holds an empty Optional.
        return Optional.empty();
    }

    /**
     * Getter for storageAttached.
     *
     * @return
     */
    public Optional<Boolean> isStorageAttached() {
        // isStorageAttached and getStorageAttached return the same wrapper, and neither turns null
        // into empty.
        return storageAttached;
    }

    /**
     * Getter for storageAttached.
     *
     * @return
     */
    public Optional<Boolean> getStorageAttached() {
        return storageAttached;
    }

    /**
     * Getter for storageCellId.
     *
     * @return
     */
    public Optional<Long> getStorageCellId() {
        // Must be present and non-empty under POST; the PUT group places no constraint on it.
        return storageCellId;
    }

    /**
     * Setter for storageCellId.
     *
     * @param aStorageCellId
     *
     * @return this object.
     */
    public StorageGroup setStorageCellId(final Long aStorageCellId) {
        // A null argument yields an empty Optional, which fails POST validation because of the
        // element-level @NotNull.
        this.storageCellId = Optional.ofNullable(aStorageCellId);

        return this;
    }

    /**
     * Getter for storageGroupId.
     *
     * @return
     */
    public Optional<Long> getStorageGroupId() {
        // No validation group constrains this field, so unset, empty and present are all accepted
        // for both POST and PUT.
        return storageGroupId;
    }

    /**
     * Setter for storageGroupId.
     *
     * @param aStorageGroupId
     *
     * @return this object.
     */
    public StorageGroup setStorageGroupId(final Long aStorageGroupId) {
        // Passing null gives an empty Optional, which still differs from leaving the field unset.
        this.storageGroupId = Optional.ofNullable(aStorageGroupId);

        return this;
    }

    /**
     * Getter for storageStateDescription.
     *
     * @return
     */
    public Optional<String> getStorageStateDescription() {
        // No setter exists; both groups require it to be unset or empty.
        return storageStateDescription;
    }

    /**
     * Getter for storageStateId.
     *
     * @return
     */
    public Optional<Long> getStorageStateId() {
        // Must be present and non-empty under POST.
        return storageStateId;
    }

    /**
     * Setter for storageStateId.
     *
     * @param aStorageStateId
     *
     * @return this object.
     */
    public StorageGroup setStorageStateId(final Long aStorageStateId) {
        // Same rule as setStorageCellId: a null argument produces an empty Optional that POST
        // validation rejects.
        this.storageStateId = Optional.ofNullable(aStorageStateId);

        return this;
    }

    /**
     * Getter for storageTypeDescription.
     *
     * @return
     */
    public Optional<String> getStorageTypeDescription() {
        // Read-only; a present value is rejected by both the POST and PUT groups.
        return storageTypeDescription;
    }

    /**
     * Getter for storageTypeId.
     *
     * @return
     */
    public Optional<Long> getStorageTypeId() {
        // Must be present and non-empty under POST; PUT does not constrain it.
        return storageTypeId;
    }

    /**
     * Setter for storageTypeId.
     *
     * @param aStorageTypeId
     *
     * @return this object.
     */
    public StorageGroup setStorageTypeId(final Long aStorageTypeId) {
        // Same pattern as the other POST-required id setters, with ofNullable turning null into
        // empty.
        this.storageTypeId = Optional.ofNullable(aStorageTypeId);

        return this;
    }

    /**
     * Getter for userId.
     *
     * @return
     */
    public Optional<String> getUserId() {
        // Returns the wrapper as a String Optional; no setter exists, and both groups require it
        // to be unset or empty.
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.active);
        OptionalFields.write(out, this.barcode);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.number);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.storageAttached);
        OptionalFields.write(out, this.storageCellId);
        OptionalFields.write(out, this.storageGroupId);
        OptionalFields.write(out, this.storageStateDescription);
        OptionalFields.write(out, this.storageStateId);
        OptionalFields.write(out, this.storageTypeDescription);
        OptionalFields.write(out, this.storageTypeId);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.id = OptionalFields.read(in);
        this.active = OptionalFields.read(in);
        this.barcode = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.number = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.storageAttached = OptionalFields.read(in);
        this.storageCellId = OptionalFields.read(in);
        this.storageGroupId = OptionalFields.read(in);
        this.storageStateDescription = OptionalFields.read(in);
        this.storageStateId = OptionalFields.read(in);
        this.storageTypeDescription = OptionalFields.read(in);
        this.storageTypeId = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    // *************************************************************************
    // HASH, EQUALS, TO STRING
    // *************************************************************************
    @Override
    public int hashCode() {
        // Folds all sixteen fields in declaration order, starting from 3 and multiplying by 23 at
        // each step. For a default-constructed object every Objects.hashCode call returns 0, so
        // the result is 3 multiplied by 23 sixteen times, with int overflow wrapping silently.
        // Hashing the wrappers rather than their contents matches equals, where unset and empty
        // differ.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.barcode);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.storageAttached);
        hash = 23 * hash + Objects.hashCode(this.storageCellId);
        hash = 23 * hash + Objects.hashCode(this.storageGroupId);
        hash = 23 * hash + Objects.hashCode(this.storageStateDescription);
        hash = 23 * hash + Objects.hashCode(this.storageStateId);
        hash = 23 * hash + Objects.hashCode(this.storageTypeDescription);
        hash = 23 * hash + Objects.hashCode(this.storageTypeId);
        hash = 23 * hash + Objects.hashCode(this.userId);

        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits before any field comparison.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // StorageGroup, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final StorageGroup other = (StorageGroup) obj;

        // Each Objects.equals compares the Optional wrappers, so an unset field (null) is unequal
        // to one set to null (empty), while two present wrappers compare their contents.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.barcode, other.barcode)) {
            return false;
        }
        // created and stamp are compared through ClientApiDateTime's own equals, not through the
        // Dates their getters return.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.storageAttached, other.storageAttached)) {
            return false;
        }
        if (!Objects.equals(this.storageCellId, other.storageCellId)) {
            return false;
        }
        if (!Objects.equals(this.storageGroupId, other.storageGroupId)) {
            return false;
        }
        if (!Objects.equals(this.storageStateDescription, other.storageStateDescription)) {
            return false;
        }
        if (!Objects.equals(this.storageStateId, other.storageStateId)) {
            return false;
        }
        if (!Objects.equals(this.storageTypeDescription, other.storageTypeDescription)) {
            return false;
        }
        if (!Objects.equals(this.storageTypeId, other.storageTypeId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }

        // Reached only when all sixteen fields matched.
        return true;
    }

    @Override
    public String toString() {
        // Each Optional prints through its own toString, so set values appear as Optional[...],
        // empty ones as Optional.empty and unset ones as null.
        return "StorageGroup{" + "id=" + id + ", active=" + active + ", barcode=" + barcode + ", created=" + created + ", description=" + description + ", number=" + number + ", siteId=" + siteId + ", stamp=" + stamp + ", storageAttached=" + storageAttached + ", storageCellId=" + storageCellId + ", storageGroupId=" + storageGroupId + ", storageStateDescription=" + storageStateDescription + ", storageStateId=" + storageStateId + ", storageTypeDescription=" + storageTypeDescription + ", storageTypeId=" + storageTypeId + ", userId=" + userId + '}';
    }
}

/*
 * Carries a storage state's values with every field wrapped in Optional, so each field can be a
 * null reference, an empty Optional, or a present value, and the getters hand back the wrapper as
 * it is. Bean Validation constraints on both the field and the Optional's element decide which
 * values a create or an update must or must not carry. These constraints are grouped by the JAX-RS
 * POST and PUT annotation classes. Because Optional is not Serializable, default field
 * serialization is switched off through an empty serialPersistentFields. Instead, writeObject and
 * readObject stream each wrapper through OptionalFields in one fixed order.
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
 * [DTO] Functional POJO representation of the semantic data for a storage state.<br/>
 * Primary Key: id<br/>
 * Unique Keys: <ul><li>code, siteId</li></ul>
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul><li>code, siteId</li></ul></p>")
public class StorageState implements Serializable {
    
    /**
     * Java serialization compares this with the value recorded in a stream and rejects a mismatch
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};
    
    @ApiModelProperty(value = "Unique internal Id of the StorageState. Since 9.01.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;
    
    @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
    private Optional<Boolean> active;
    
    @ApiModelProperty(value = "A storageState's code is unique in a site. Required on POST. May not applied to PUT. Size max 40. Since 9.01.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) @Size(min = 0, max = 40) String> code;
    
    @ApiModelProperty(value = "Creation-date of the StorageState. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created; // value object
    
    /**
     * Its length limit of 128 belongs to the default group, unlike the POST/PUT-grouped checks on
     * the other fields.
     */
    @ApiModelProperty(value = "Description of the. Size max 128. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 128) String> description;
    
    /**
     * A present siteId fails under both POST and PUT; this class declares no setter for it.
     */
    @ApiModelProperty(value = "Unique internal Id of the StorageState's site. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    
    @ApiModelProperty(value = "Last change-stamp of the StorageState. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp; // value object
    
    /**
     * Same arrangement as code: POST requires a present Boolean and PUT allows none; the two
     * fields below follow it exactly.
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Boolean> storageAssignable;
    
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Boolean> storageCellAssignable;
    
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.01.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) @Null(groups = {PUT.class}) Boolean> storageGroupAssignable;
    
    /**
     * A present value fails under POST and PUT, and only getUserId reads it.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the StorageState. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
    
    /**
     * Dedicated default fallback.
     */
    public StorageState() {
    }
    
    /**
     * 
     * @param aCode @NotNull java.lang.String value
     * @param aStorageAssignable @NotNull java.lang.Boolean value
     * @param aStorageCellAssignable @NotNull java.lang.Boolean value
     * @param aStorageGroupAssignable @NotNull java.lang.Boolean value
     */
    public StorageState(@NotNull String aCode, @NotNull Boolean aStorageAssignable, @NotNull Boolean aStorageCellAssignable, @NotNull Boolean aStorageGroupAssignable) {
        // ofNullable turns a null argument into an empty Optional, so after this constructor these
        // four fields are never a null reference. Every other field keeps the null left by default
        // initialisation, as do all fields after the no-argument constructor.
        code = Optional.ofNullable(aCode); // [access via non-mapping constructor parameter]
        storageAssignable = Optional.ofNullable(aStorageAssignable); // [access via non-mapping constructor parameter]
        storageCellAssignable = Optional.ofNullable(aStorageCellAssignable); // [access via non-mapping constructor parameter]
        storageGroupAssignable = Optional.ofNullable(aStorageGroupAssignable); // [access via non-mapping constructor parameter]
    }
    
    /**
     * Returns value for {@link #id}.
     */
    public Optional<Long> getId() {
        // Returns the wrapper itself, which is null when id was never assigned, so callers must
        // check for null before calling isPresent.
        return id;
    }
    
    /**
     * @see #getActive()
     */
    public Optional<Boolean> isActive() {
        // Same wrapper as getActive; isActive and getActive are two names for one value.
        return active;
    }
    
    /**
     * @see #isActive()
     */
    public Optional<Boolean> getActive() {
        return active;
    }
    
    /**
     * Sets the given value for {@link #active}.
     */
    public StorageState setActive(Boolean aActive) {
        // A null argument stores an empty Optional rather than null, so after any call the field
        // is either empty or present.
        active = Optional.ofNullable(aActive);
        return this;
    }
    
    /**
     * Returns value for {@link #code}.
     */
    public Optional<String> getCode() {
        return code;
    }
    
    /**
     * Returns value for {@link #created}.
     */
    public Optional<Date> getCreated() {
        // Keeps the three states apart: a null wrapper gives null, an empty one gives
        // Optional.empty, and a present one gives its Date.
        if (created == null) {
            return null;
        }
        
        if (created.isPresent()) {
            // ofNullable maps a ClientApiDateTime whose getDate yields null to an empty Optional
            // instead of throwing.
            return Optional.ofNullable(created.get().getDate());
        }
        
        return Optional.empty();
    }
    
    /**
     * Returns value for {@link #description}.
     */
    public Optional<String> getDescription() {
        return description;
    }
    
    /**
     * Sets the given value for {@link #description}.
     */
    public StorageState setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Returns value for {@link #siteId}.
     */
    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Returns value for {@link #stamp}.
     */
    public Optional<Date> getStamp() {
        // Same three-way mapping as getCreated, applied to the change stamp.
        if (stamp == null) {
            return null;
        }
        
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        
        return Optional.empty();
    }

    /**
     * @see #getStorageAssignable()
     */
    public Optional<Boolean> isStorageAssignable() {
        // Returns the raw wrapper, as getStorageAssignable does; the two cell and group pairs
        // below work the same way.
        return storageAssignable;
    }
    
    /**
     * @see #isStorageAssignable()
     */
    public Optional<Boolean> getStorageAssignable() {
        return storageAssignable;
    }
    
    /**
     * @see #getStorageCellAssignable()
     */
    public Optional<Boolean> isStorageCellAssignable() {
        return storageCellAssignable;
    }
    
    /**
     * @see #isStorageCellAssignable()
     */
    public Optional<Boolean> getStorageCellAssignable() {
        return storageCellAssignable;
    }
    
    /**
     * @see #getStorageGroupAssignable()
     */
    public Optional<Boolean> isStorageGroupAssignable() {
        return storageGroupAssignable;
    }

    /**
     * @see #isStorageGroupAssignable()
     */
    public Optional<Boolean> getStorageGroupAssignable() {
        return storageGroupAssignable;
    }

    /**
     * Returns value for {@link #userId}.
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * defaultWriteObject writes no fields, since serialPersistentFields is empty, but it still has
     * to be called so that defaultReadObject in readObject finds a matching stream. Each wrapper
     * is then written in declaration order.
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
     * The wrappers must be read back in exactly the order writeObject wrote them. Reordering,
     * adding or dropping a line on only one side would put values into the wrong fields or break
     * the stream.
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
     * Hashes the Optional wrappers, so a null field and an empty Optional both add 0. equals still
     * tells them apart, which keeps the contract, because equal objects still hash alike.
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
     * getClass comparison means a subclass instance is never equal to a StorageState with the same
     * values.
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
        // Optional.equals compares the contained values, so two separately built Optional.of("A1")
        // codes match, while a null field never equals an empty Optional.
        final StorageState other = (StorageState) obj;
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
     * Fields print in Optional form, e.g. Optional[A1] for a present code, Optional.empty for an
     * empty wrapper and null for an unset one.
     */
    @Override
    public String toString() {
        return "StorageState{id=" + id
                + ", active=" + active
                + ", code=" + code
                + ", created=" + created
                + ", description=" + description
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", storageAssignable=" + storageAssignable
                + ", storageCellAssignable=" + storageCellAssignable
                + ", storageGroupAssignable=" + storageGroupAssignable
                + ", userId=" + userId + '}';
    }
}

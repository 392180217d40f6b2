/*
 * Carries one time account between the client API and its callers, with every attribute held in an
 * Optional so three cases stay apart: a null field was never set, an empty Optional was set to
 * null, and a filled one holds a value. Setters wrap their argument and return the instance for
 * chaining. Created, id, siteId, stamp and userId have no setter, so within this class only
 * readObject assigns them. Bean Validation groups keyed on the JAX-RS POST and PUT annotations
 * decide which fields a request must or must not carry. Java serialization skips the default field
 * mechanism and streams the twelve Optionals in a fixed order.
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
@ApiModel(description = "A timeaccount in MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>name, siteId</li></ul></p>")
public class TimeAccount implements Serializable {
    /**
     * Fixed stream version: a serialized instance reads back only into a class that declares the
     * same value, so changing it makes previously written streams unreadable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The constraint sits on the contained value. On POST or PUT an Optional holding a date fails
     * validation, while a null field or an empty Optional passes.
     */
    @ApiModelProperty(value = "Creation-date of the TimeAccount. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Description of the TimeAccount. Size max 250. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 250) String> description;

    @ApiModelProperty(value = "Transfer to ERP. Standard: false. Since 9.10.00.")
    private Optional<Boolean> erpTransfer;

    @ApiModelProperty(value = "Unique internal Id of the TimeAccount. Since 9.10.00.")
    @NotNull(groups = javax.ws.rs.PUT.class)
    private Optional<@NotNull(groups = javax.ws.rs.PUT.class) @Null(groups = javax.ws.rs.POST.class) Long> id;
    @ApiModelProperty(value = "Info for TimeAccount. Size max 4000. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 4000) String> info;

    @ApiModelProperty(value = "Name of the TimeAccount. Required on POST. Size min 1,max 80. Since 9.10.00.")
    @NotNull(groups = javax.ws.rs.POST.class)
    private Optional<@NotNull(groups = javax.ws.rs.POST.class) @Size(min = 1, max = 80) String> name;
    @ApiModelProperty(value = "Profile for Partner. Size max 80. Since 9.10.00.")
    private Optional<@Size(min = 0, max = 80) String> partnerProfile;

    @ApiModelProperty(value = "Unique internal Id of the TimeAccount's site. May not applied to PUT, POST. Since 9.10.00.")
    private Optional<@Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class}) Long> siteId;

    /**
     * Follows the same pair of rules as id: it must hold a value on PUT and must be null or empty
     * on POST.
     */
    @ApiModelProperty(value = "Last change-stamp of the TimeAccount. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = javax.ws.rs.PUT.class)
    private Optional<@NotNull(groups = javax.ws.rs.PUT.class) @Null(groups = javax.ws.rs.POST.class) ClientApiDateTime> stamp;
    /**
     * Like name and type, this must hold a value on POST; no PUT rule applies to it.
     */
    @ApiModelProperty(value = "State. Required on POST. Since 9.01.00.")
    @NotNull(groups = javax.ws.rs.POST.class)
    private Optional<@NotNull(groups = javax.ws.rs.POST.class) TimeAccountProcessingSetState> state;
    @ApiModelProperty(value = "Result Type of the TimeAccount. Required on POST. Since 9.01.00.")
    @NotNull(groups = javax.ws.rs.POST.class)
    private Optional<@NotNull(groups = javax.ws.rs.POST.class) TimeAccountResultType> type;
    /**
     * Client input may not supply a creator: any contained value fails on POST or PUT.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the TimeAccount. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class}) Long> userId;

    /**
     * Leaves every field null, so getters return null rather than an empty Optional until a setter
     * runs or readObject fills the fields.
     */
    public TimeAccount() {

    }

    /**
     * A null argument becomes an empty Optional rather than an exception, because the body itself
     * does no null check. All other fields stay null.
     */
    public TimeAccount(@NotNull String aName, @NotNull TimeAccountProcessingSetState aState, @NotNull TimeAccountResultType aType) {
        this.name = Optional.ofNullable(aName);
        this.state = Optional.ofNullable(aState);
        this.type = Optional.ofNullable(aType);
    }

    /**
     * Unwraps the ClientApiDateTime to a plain Date and keeps the three states. A never-set field
     * gives null, an empty one gives Optional.empty(), and a wrapper whose date is null also gives
     * an empty Optional through ofNullable.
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
     * Passing null stores an empty Optional, which equals and toString treat differently from the
     * never-set null state.
     */
    public TimeAccount setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Returns the same Optional as getErpTransfer; both accessor names read one field.
     */
    public Optional<Boolean> isErpTransfer() {
        return erpTransfer;
    }

    public Optional<Boolean> getErpTransfer() {
        return erpTransfer;
    }

    public TimeAccount setErpTransfer(Boolean aErpTransfer) {
        this.erpTransfer = Optional.ofNullable(aErpTransfer);
        return this;
    }

    /**
     * No setter exists for id, so this class itself assigns it only in readObject.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getInfo() {
        return info;
    }

    public TimeAccount setInfo(String aInfo) {
        this.info = Optional.ofNullable(aInfo);
        return this;
    }

    public Optional<String> getName() {
        return name;
    }

    public TimeAccount setName(String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<String> getPartnerProfile() {
        return partnerProfile;
    }

    public TimeAccount setPartnerProfile(String aPartnerProfile) {
        this.partnerProfile = Optional.ofNullable(aPartnerProfile);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Uses the same three-way unwrapping as getCreated: null, empty, or the wrapper's Date.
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

    public Optional<TimeAccountProcessingSetState> getState() {
        return state;
    }

    public TimeAccount setState(TimeAccountProcessingSetState aState) {
        this.state = Optional.ofNullable(aState);
        return this;
    }

    public Optional<TimeAccountResultType> getType() {
        return type;
    }

    public TimeAccount setType(TimeAccountResultType aType) {
        this.type = Optional.ofNullable(aType);
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * Because serialPersistentFields is empty, defaultWriteObject writes no field data and each
     * Optional goes through OptionalFields.write instead. readObject must read them back in
     * exactly this sequence, so adding or reordering a field means changing both methods together.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.erpTransfer);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.info);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.partnerProfile);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.state);
        OptionalFields.write(out, this.type);
        OptionalFields.write(out, this.userId);
    }

    /**
     * Reads the values in the order writeObject wrote them. A shift in that order would assign
     * values to the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.erpTransfer = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.info = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.partnerProfile = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.state = OptionalFields.read(in);
        this.type = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Uses seed 3 and multiplier 23, and int overflow wraps silently. Objects.hashCode gives 0
        // for both a null field and an empty Optional, so the first step turns 3 into 69 in either
        // case, although equals still tells those two apart.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.erpTransfer);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.info);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.partnerProfile);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.state);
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
        // Requires an exact class match, so an instance of a subclass never equals a TimeAccount.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TimeAccount other = (TimeAccount) obj;
        // Optional.equals compares contained values, while Objects.equals treats a null field as
        // unequal to an empty Optional.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.erpTransfer, other.erpTransfer)) {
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
        if (!Objects.equals(this.partnerProfile, other.partnerProfile)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        return Objects.equals(this.userId, other.userId);
    }

    @Override
    public String toString() {
        // Prints each Optional with its own toString, for example Optional[abc], Optional.empty,
        // or null for a never-set field.
        return "TimeAccount{" + "created=" + created + ", description=" + description + ", erpTransfer=" + erpTransfer + ", id=" + id + ", info=" + info + ", name=" + name + ", partnerProfile=" + partnerProfile + ", siteId=" + siteId + ", stamp=" + stamp + ", state=" + state + ", type=" + type + ", userId=" + userId + '}';
    }

}

/*
 * Carries one equipment type as a serializable, XML-bound object in which every field is an
 * Optional with three states: null when never assigned, empty, or holding a value. Bean Validation
 * groups keyed by the JAX-RS POST and PUT annotation classes decide, per request, which fields
 * must be sent and which must be left out. Timestamps are held as ClientApiDateTime and read back
 * as java.util.Date through getters that keep the three states apart. Only code, through the
 * constructor, and description, through its setter, can be assigned in code.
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> code, siteId</p>")
public class EquipmentType implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Leaves every field null rather than empty, so each getter returns null until a value is
     * assigned.
     */
    public EquipmentType() {
        // Empty constructor for JAXB
    }

    /**
     * No null check here: a null aCode becomes Optional.empty(), and all other fields stay null.
     */
    public EquipmentType(@NotNull String aCode) {
        this.code = Optional.ofNullable(aCode);
    }

    /**
     * On POST both the Optional and the string inside it must be non-null.
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> code;

    /**
     * Its content must be absent on POST and PUT; read it through getCreated, which unwraps the
     * ClientApiDateTime.
     */
    @ApiModelProperty(value = "Creation-date of the  type. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Description of the  type. Since 9.01.00.")
    private Optional<String> description;

    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> firstUsageDate;

    /**
     * This class has no setter for scope, and its content must be absent on POST and PUT.
     */
    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: USER. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) EquipmentTypeScope> scope;

    @ApiModelProperty(value = "Unique internal Id of the  type. May not applied to POST, PUT. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * A PUT must carry both the Optional and a stamp value; a POST must leave the value out.
     */
    @ApiModelProperty(value = "Last change-stamp of the  type. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Internal Id of the user that created the  type. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    public Optional<String> getCode() {
        return code;
    }

    /**
     * Maps three states: a null field gives null, an empty Optional gives empty, and a present one
     * gives the wrapped Date, which becomes empty when getDate() returns null.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        } else if (this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<String> getDescription() {
        return description;
    }

    /**
     * A null argument stores Optional.empty(), not null, so getDescription no longer returns null
     * after this call; returns this for chaining.
     */
    public EquipmentType setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Same null, empty or present mapping as getCreated, applied to firstUsageDate.
     */
    public Optional<Date> getFirstUsageDate() {
        if (this.firstUsageDate == null) {
            return null;
        } else if (this.firstUsageDate.isPresent()) {
            return Optional.ofNullable(this.firstUsageDate.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<EquipmentTypeScope> getScope() {
        return scope;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Same three-way mapping as getCreated, applied to stamp.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        } else if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.code);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.firstUsageDate);
        OptionalFields.write(out, this.scope);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.code = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.firstUsageDate = OptionalFields.read(in);
        this.scope = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with seed 3 and factor 23, letting int arithmetic
        // wrap. A null field and an empty Optional both contribute 0, so they hash alike while
        // equals still tells them apart; for example, the first step turns 3 into 69 whether code
        // is null or empty.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.code);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.firstUsageDate);
        hash = 23 * hash + Objects.hashCode(this.scope);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires exactly the same class, so a subclass instance never matches, then compares the
        // Optional wrappers field by field, treating a null field and an empty Optional as
        // different.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EquipmentType other = (EquipmentType) obj;
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.firstUsageDate, other.firstUsageDate)) {
            return false;
        }
        if (!Objects.equals(this.scope, other.scope)) {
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
        // Prints each wrapper through Optional's own toString, such as Optional[X] or
        // Optional.empty, or prints null for an unset field.
        return "EquipmentType{" + "code=" + code + ", created=" + created + ", description=" + description + ", firstUsageDate=" + firstUsageDate + ", scope=" + scope + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + '}';
    }
}

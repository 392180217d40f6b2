/*
 * Carries one unit record as a serializable bean whose fields are each an Optional, giving three
 * states: null when never set, empty when set to null, present with a value. Setters wrap their
 * argument with Optional.ofNullable and return this so calls can be chained, while created, stamp
 * and userId have no setters and are only read. Bean Validation groups keyed on the JAX-RS POST
 * and PUT annotation types decide which fields a create or an update must or must not carry.
 * equals, hashCode and toString cover all seven fields.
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
 * A Unit in the MES.
 * &lt;p&gt;
 *      &lt;b&gt;Primary Key:&lt;/b&gt; id
 * &lt;/p&gt;
 * &lt;p&gt;
 *      &lt;b&gt;Unique Keys:&lt;/b&gt;
 *      &lt;ul&gt;
 *          &lt;li&gt;erpKey&lt;/li&gt;
 *          &lt;li&gt;name&lt;/li&gt;
 *      &lt;/ul&gt;
 * &lt;/p&gt;
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>erpKey</li><li>name</li></ul></p>")
public class Unit implements Serializable {

    private static final long serialVersionUID = -1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Size max 20. Since 9.10.00.")
    private Optional<@Size(max = 20) String> description;

    @ApiModelProperty(value = "Size max 20. Since 9.10.00.")
    private Optional<@Size(max = 20) String> erpKey;

    @ApiModelProperty(value = "Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) Long> id;

    @ApiModelProperty(value = "Required on POST. Size max 20. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Size(max = 20) String> name;

    @ApiModelProperty(value = "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    public Unit() {
    }

    public Unit(@NotNull String aName) {
        this.name = Optional.ofNullable(aName);
    }

    /**
     * Unwraps to a java.util.Date while keeping the three states: a null field gives null, empty
     * gives empty, and a present value whose getDate() is null also gives empty.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        } else if(this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getDescription() {
        return description;
    }

    /**
     * A null argument stores Optional.empty(), which equals treats as different from the never-set
     * null field.
     */
    public Unit setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<String> getErpKey() {
        return erpKey;
    }

    public Unit setErpKey(String aErpKey) {
        this.erpKey = Optional.ofNullable(aErpKey);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Unit setId(Long aId) {
        this.id = Optional.ofNullable(aId);
        return this;
    }

    public Optional<String> getName() {
        return name;
    }

    public Unit setName(String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        } else if(this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.erpKey);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.erpKey = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 23 starting from 3, letting int overflow wrap: a
        // fresh Unit with all fields null gives 3*23^7 = 10214476341, which wraps to 1624541749.
        // An unset field and an empty Optional both add 0, which stays consistent because equals
        // still tells them apart.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.erpKey);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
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
        // getClass rather than instanceof, so a subclass instance never equals a plain Unit.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Unit other = (Unit) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.erpKey, other.erpKey)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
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


    @Override
    public String toString() {
        return "Unit{" + "created=" + created + ", description=" + description + ", erpKey=" + erpKey + ", id=" + id + ", name=" + name + ", stamp=" + stamp + ", userId=" + userId + '}';
    }

}

/*
 * Holds one production area as it travels through the client REST API, with every field wrapped in
 * Optional so a field can be unset (null), set to nothing (empty) or set to a value. Bean
 * Validation groups named after the JAX-RS verbs POST and PUT decide which fields a create or an
 * update must carry and which it must leave out. The constructor, the fluent setters and
 * deserialization fill the fields. Getters for date fields unwrap the stored ClientApiDateTime
 * into a Date. equals, hashCode and toString work on the raw Optional fields, so unset and empty
 * count as different.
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
 * Each field has three states: null when the field was never assigned, Optional.empty() when it
 * was assigned null, and a present Optional otherwise. Validation annotations sit on the field and
 * inside the Optional type argument; with Bean Validation's Optional unwrapping, the outer one
 * checks that the field is assigned and the inner one checks the contained value. They take effect
 * only when a validator runs with the POST or PUT group class.
 */
@ApiModel(
        description
        = "Production Area"
        + "<p>"
        + "<b>Primary Key:</b>"
        + " id"
        + "</p>"
        + "<p>"
        + "<b>Unique Keys:</b>"
        + "<ul>"
        + "<li>"
        + "name, siteId"
        + "</li>"
        + "</ul>"
        + "</p>"
)
@XmlRootElement
public class ProductionArea implements Serializable {

    /**
     * A fixed value, so Java serialization accepts streams between builds that keep the same
     * number.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Internal unique ID of the production area. Required on PUT. May not
     * applied to POST.
     *
     * @since 9.20.01
     */
    @NotNull(
            groups = PUT.class
    )
    @ApiModelProperty(
            value
            = "Internal unique ID of the production area. Required on PUT. May not applied to POST."
            + " Since 9.20.01."
    )
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * Standard: <code>true</code>.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Standard: true."
            + " Since 9.20.01."
    )
    private Optional<Boolean> active;

    /**
     * Creation-date of the ProductionArea. May not applied to POST, PUT.
     * Standard: NOW. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Creation-date of the ProductionArea. May not applied to POST, PUT."
            + " See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.20.01."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * Description of the ProductionArea. Size max 200.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Description of the ProductionArea. Size max 200."
            + " Since 9.20.01."
    )
    private Optional<@Size(min = 0, max = 200) String> description;

    /**
     * Name of the production area. Required on POST. May not applied to PUT.
     * Size max 100.
     *
     * @since 9.20.01
     */
    @NotNull(
            groups = POST.class
    )
    @ApiModelProperty(
            value
            = "Name of the production area. Required on POST. May not applied to PUT. Size max 100."
            + " Since 9.20.01."
    )
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 100) String> name;

    /**
     * Unique internal Id of the ProductionArea's site. May not applied to POST,
     * PUT.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Unique internal Id of the ProductionArea's site. May not applied to POST, PUT."
            + " Since 9.20.01."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Last change-stamp the production area. Required for optimistic locking,
     * has to be given on updates (DO NOT CHANGE!). Required on PUT. May not
     * applied to POST. Standard: NOW. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @NotNull(
            groups = PUT.class
    )
    @ApiModelProperty(
            value
            = "Last change-stamp the production area. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST."
            + " See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.20.01."
    )
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Internal Id of the user that created the ProductionArea. May not applied
     * to POST, PUT.
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "Internal Id of the user that created the ProductionArea. May not applied to POST, PUT."
            + " Since 9.20.01."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Standard: NOW. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "See ClientApiDateTime."
            + " Standard: NOW."
            + " Since 9.20.01."
    )
    private Optional<ClientApiDateTime> validFrom;

    /**
     * Standard: LAST. <p>
     * See {@link ClientApiDateTime}
     *
     * @since 9.20.01
     */
    @ApiModelProperty(
            value
            = "See ClientApiDateTime."
            + " Standard: LAST."
            + " Since 9.20.01."
    )
    private Optional<ClientApiDateTime> validTo;

    // Constructors
    /**
     * Empty Constructor
     */
    public ProductionArea() {
    }

    /**
     * Required Constructor
     *
     * @param aName
     */
    public ProductionArea(@NotNull String aName) {
        // ofNullable turns a null argument into an empty Optional; the @NotNull on the parameter
        // is not checked here. All other fields stay null, that is, unset.
        this.name = Optional.ofNullable(aName);
    }

    // Getters and Setters
    public Optional<Long> getId() {
        // The class has no setter for id, so on objects built through its constructors it stays
        // null unless something outside this class assigns the field.
        return id;
    }

    public Optional<Boolean> isActive() {
        // isActive and getActive return the same stored Optional, which can itself be null when
        // active was never set.
        return active;
    }

    public Optional<Boolean> getActive() {
        return active;
    }

    public ProductionArea setActive(Boolean aActive) {
        // A null argument stores Optional.empty(), not null; an empty Optional hashes to 0 like a
        // null field but does not compare equal to it.
        this.active = Optional.ofNullable(aActive);
        return this;
    }

    public Optional<Date> getCreated() {
        // Keeps the three states apart: unset returns null, an empty Optional returns an empty
        // Optional, and a present value is unwrapped to its Date. A new Optional is built on each
        // call, so compare results by content and not by identity.
        if (created == null) {
            return null;
        } else if (created.isPresent()) {
            // ofNullable also covers a ClientApiDateTime whose getDate yields null, which gives an
            // empty result.
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getDescription() {
        return description;
    }

    public ProductionArea setDescription(String aDescription) {
        // No length check happens here; the 200-character limit applies only when a validator runs
        // on the object.
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<String> getName() {
        // name has no setter in this class; the one-argument constructor is its only assignment
        // shown here.
        return name;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    public Optional<Date> getStamp() {
        // Same three-state unwrapping as getCreated.
        if (stamp == null) {
            return null;
        } else if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    public Optional<Date> getValidFrom() {
        if (validFrom == null) {
            return null;
        } else if (validFrom.isPresent()) {
            return Optional.ofNullable(validFrom.get().getDate());
        }
        return Optional.empty();
    }

    public ProductionArea setValidFrom(Date aValidFrom) {
        // The Date is wrapped in a new ClientApiDateTime. A null argument stores an empty
        // Optional, so once this setter has been called the field can no longer return to the
        // unset state.
        this.validFrom = (aValidFrom != null ? Optional.of(new ClientApiDateTime(aValidFrom)) : Optional.empty());
        return this;
    }

    public Optional<Date> getValidTo() {
        if (validTo == null) {
            return null;
        } else if (validTo.isPresent()) {
            return Optional.ofNullable(validTo.get().getDate());
        }
        return Optional.empty();
    }

    public ProductionArea setValidTo(Date aValidTo) {
        // Mirrors setValidFrom: null becomes an empty Optional and a Date becomes a wrapped
        // ClientApiDateTime.
        this.validTo = (aValidTo != null ? Optional.of(new ClientApiDateTime(aValidTo)) : Optional.empty());
        return this;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.active);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
        OptionalFields.write(out, this.validFrom);
        OptionalFields.write(out, this.validTo);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.id = OptionalFields.read(in);
        this.active = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
        this.validFrom = OptionalFields.read(in);
        this.validTo = OptionalFields.read(in);
    }

    // Common Methods
    @Override
    public int hashCode() {
        // Seed 3, then hash = 23 * hash + fieldHash for each of the ten fields, letting int
        // arithmetic wrap. With id, active and created unset, the first steps give 3 → 69 → 1587 →
        // 36501, because a null field adds 0.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.validFrom);
        hash = 23 * hash + Objects.hashCode(this.validTo);
        return hash;
    }

    /**
     * equals vom Typ ProductionArea.
     *
     * @return true, wenn alle Felder übereinstimmen.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain ProductionArea.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ProductionArea other = (ProductionArea) obj;
        // Objects.equals on the Optional fields compares their contents. Two unset fields are
        // equal, but an unset field and an empty Optional are not.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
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
        if (!Objects.equals(this.validFrom, other.validFrom)) {
            return false;
        }
        if (!Objects.equals(this.validTo, other.validTo)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Fields print through Optional.toString, so present values show as Optional[value], empty
        // ones as Optional.empty and unset ones as null.
        return "ProductionArea{" + "id=" + this.id
                + ", active=" + this.active
                + ", created=" + this.created
                + ", description=" + this.description
                + ", name=" + this.name
                + ", siteId=" + this.siteId
                + ", stamp=" + this.stamp
                + ", userId=" + this.userId
                + ", validFrom=" + this.validFrom
                + ", validTo=" + this.validTo
                + '}';
    }

}

/*
 * Carries one condition class record for the client API with the same Optional-per-field scheme:
 * null means never set, Optional.empty() means set to null, and a present value means set. Only
 * the name is required on POST; id and stamp are required on PUT and forbidden on POST, and
 * created, siteId and userId must hold no value on either. Setters chain by returning this.
 * Serialization writes the ten Optionals through OptionalFields in an order readObject must
 * follow.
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
 * The ApiModel text names id as primary key and name plus siteId as unique key; no code in this
 * class checks either.
 */
@XmlRootElement
@ApiModel(description =
        "Class of notifications<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>name, siteId</li></ul></p>")
public class MdcConditionClass implements Serializable {

    /**
     * Fixed stream version; changing it breaks deserialization of instances written under the old
     * value.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * No validation constraint applies in any group.
     */
    @ApiModelProperty("RGB-Color. Since 9.01.00.")
    private Optional<ColorRgb> colorRgb;

    @ApiModelProperty(
            "Creation-date of the MdcConditionClass. May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * Length bound of 0 to 80 characters, checked only in the Default group.
     */
    @ApiModelProperty(
            "Description of the MdcConditionClass. Size max 80. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 80) String> description;

    /**
     * Required with a value on PUT and forbidden on POST, so one field tells update from create.
     */
    @ApiModelProperty(
            "Unique internal Id of the MdcConditionClass. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty(
            "Since 9.01.00.")
    private Optional<MdcConditionLevel4> mdcConditionLevel4;

    /**
     * POST requires an actual value: the field-level check rejects null and the type-argument
     * check rejects Optional.empty(); the 0 to 30 bound belongs to the Default group.
     */
    @ApiModelProperty(
            "Name of the MdcConditionClass. Required on POST. Size max 30. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 30) String> name;

    @ApiModelProperty(
            "Since 9.01.00.")
    private Optional<MdcConditionOriginator> originator;

    /**
     * Must hold no value on POST and PUT; only getSiteId reads it.
     */
    @ApiModelProperty(
            "Unique internal Id of the MdcConditionClass's site. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Same PUT-required, POST-forbidden rule as id; getStamp converts it to a Date.
     */
    @ApiModelProperty(
            "Last change-stamp of the MdcConditionClass. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Must hold no value on POST and PUT; no setter exists.
     */
    @ApiModelProperty(
            "Internal Id of the user that created the MdcConditionClass. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Default constructor
     */
    public MdcConditionClass() {
        // Default
    }
    /**
     * Initializing constructor for at least necessary attributes
     *
     * @param aName necessary attribute
     */
    public MdcConditionClass(@NotNull final String aName) {
        // A null name becomes Optional.empty(), which POST validation rejects; since name is the
        // only POST-required field, this constructor covers all create requirements.
        this.name = Optional.ofNullable(aName);
    }

    public Optional<ColorRgb> getColorRgb() {
        return this.colorRgb;
    }

    public MdcConditionClass setColorRgb(final ColorRgb aColorRgb) {
        this.colorRgb = Optional.ofNullable(aColorRgb);
        return this;
    }

    /**
     * Keeps the three states while converting: null stays null, empty stays empty, and a present
     * value whose getDate() returns null becomes empty.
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
        return this.description;
    }

    public MdcConditionClass setDescription(final String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Returns the stored Optional, null when never assigned; callers must check for null first.
     */
    public Optional<Long> getId() {
        return this.id;
    }

    public Optional<MdcConditionLevel4> getMdcConditionLevel4() {
        return this.mdcConditionLevel4;
    }

    public MdcConditionClass setMdcConditionLevel4(final MdcConditionLevel4 aMdcConditionLevel4) {
        this.mdcConditionLevel4 = Optional.ofNullable(aMdcConditionLevel4);
        return this;
    }

    public Optional<String> getName() {
        return this.name;
    }

    public MdcConditionClass setName(final String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<MdcConditionOriginator> getOriginator() {
        return this.originator;
    }

    public MdcConditionClass setOriginator(final MdcConditionOriginator aOriginator) {
        this.originator = Optional.ofNullable(aOriginator);
        return this;
    }

    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    /**
     * Same three-way mapping as getCreated, applied to the stamp.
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
        return this.userId;
    }

    /**
     * Writes default data, then the ten Optionals in a fixed order that readObject reads back by
     * position; any change here needs the same change there.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.colorRgb);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.mdcConditionLevel4);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.originator);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    /**
     * Restores the fields in writeObject's order; defaultReadObject reads no field values because
     * serialPersistentFields is empty.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.colorRgb = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.mdcConditionLevel4 = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.originator = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    // <editor-fold defaultstate="collapsed" desc="hashCode(), equals(), toString()">
    @Override
    public int hashCode() {
        // Folds each field as 23 * hash + fieldHash from a start of 3, wrapping on int overflow;
        // null and Optional.empty() both contribute 0, so with only colorRgb set to a value
        // hashing to h, the first step gives 69 + h.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.colorRgb);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionLevel4);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.originator);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison keeps subclass instances from ever being equal, so equals stays
        // symmetric.
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        final MdcConditionClass other = (MdcConditionClass) obj;
        // Objects.equals on the wrappers counts two null fields as equal but a null field and
        // Optional.empty() as different.
        if (!Objects.equals(this.colorRgb, other.colorRgb)) {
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
        if (!Objects.equals(this.mdcConditionLevel4, other.mdcConditionLevel4)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.originator, other.originator)) {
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

    @Override
    public String toString() {
        // Prints each wrapper as Optional[...], Optional.empty or null, so never-set and
        // set-to-null fields can be told apart in logs.
        return "MdcConditionClass"
                + "{colorRgb=" + colorRgb
                + ", created=" + created
                + ", description=" + description
                + ", id=" + id
                + ", mdcConditionLevel4=" + mdcConditionLevel4
                + ", name=" + name
                + ", originator=" + originator
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", userId=" + userId
                + '}';
    }
    // </editor-fold>

}

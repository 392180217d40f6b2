/*
 * Holds one carrier type as a data transfer object in which every field is an Optional with three
 * states: null when never filled, empty when set to null, and present when it carries a value.
 * Validation constraints tie each field to the POST and PUT groups, so a validator run with one of
 * those groups decides which fields must or must not be supplied. The date getters unwrap
 * ClientApiDateTime into Date and keep the three states, while equals, hashCode and toString work
 * on the raw Optional fields.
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

/**
 * Client Api DTO for a carrier type.
 *
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> code, siteId</p>")
public class CarrierType implements Serializable {

    /**
     * Fixed at -1L; Java serialization checks this value when reading, so changing it makes
     * previously serialized CarrierType instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * The carrier type ID.<br>
     * Required on POST.<br>
     * May not applied to PUT.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> code;

    /**
     * The date the carrier type was created.<br>
     * May not applied to POST, PUT.<br>
     * For further information on date-time format see {@link ClientApiDateTime}.<br>
     * Standard: NOW.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Creation-date of the  type. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * The carrier type description.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Description of the  type. Since 9.01.00.")
    private Optional<String> description;

    /**
     * The date the carrier type was first used.<br>
     * May not applied to POST, PUT.<br>
     * For further information on date-time format see {@link ClientApiDateTime}.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> firstUsageDate;

    /**
     * The scope of the carrier type.<br>
     * May not applied to POST, PUT.<br>
     * Standard: {@link EquipmentTypeScope}.USER.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: USER. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) EquipmentTypeScope> scope;

    /**
     * The site ID of the carrier type.<br>
     * Required on PUT.<br>
     * May not applied to POST.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Unique internal Id of the  type. May not applied to POST, PUT. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> siteId;

    /**
     * The stamp (date-time) of the carrier type.<br>
     * Required for optimistic locking, has to be given on updates (DO NOT CHANGE!).<br>
     * Required on PUT.<br>
     * May not applied to POST.<br>
     * For further information on date-time format see {@link ClientApiDateTime}.<br>
     * Standard: NOW.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Last change-stamp of the  type. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * The user ID of the carrier type.<br>
     * May not applied to POST, PUT.<br>
     * Since 9.01.00
     */
    @ApiModelProperty(value = "Internal Id of the user that created the  type. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Default constructor.
     */
    public CarrierType() {
    }

    /**
     * Constructs an instance of {@link CarrierType}.
     *
     * @param aCode the carrier type ID
     */
    public CarrierType(@NotNull String aCode) {
        // Uses ofNullable, so a null argument yields an empty Optional instead of throwing; the
        // @NotNull on the parameter is enforced only where a validator checks it, not by this
        // assignment.
        this.code = Optional.ofNullable(aCode);
    }

    /**
     * Returns the field itself, which stays null on an instance made with the no-argument
     * constructor, so callers must test for null before calling isPresent.
     */
    public Optional<String> getCode() {
        return this.code;
    }

    /**
     * Maps the three states of created onto the result: a null field gives null, an empty one
     * gives Optional.empty(), and a present ClientApiDateTime gives its Date.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;

        } else {
            if (this.created.isPresent()) {
                // ofNullable covers a ClientApiDateTime whose getDate returns null, which comes
                // back as empty rather than throwing.
                return Optional.ofNullable(this.created.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    public Optional<String> getDescription() {
        return this.description;
    }

    /**
     * Returns this so calls can be chained; passing null stores Optional.empty(), which equals and
     * toString treat differently from the null of a never-set description.
     */
    public CarrierType setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * Same null, empty and present mapping as getCreated, applied to firstUsageDate.
     */
    public Optional<Date> getFirstUsageDate() {
        if (this.firstUsageDate == null) {
            return null;

        } else {
            if (this.firstUsageDate.isPresent()) {
                return Optional.ofNullable(this.firstUsageDate.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    public Optional<EquipmentTypeScope> getScope() {
        return this.scope;
    }

    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    /**
     * Same mapping as getCreated, applied to stamp.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;

        } else {
            if (this.stamp.isPresent()) {
                return Optional.ofNullable(this.stamp.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    public Optional<Long> getUserId() {
        return this.userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, code);
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, firstUsageDate);
        OptionalFields.write(out, scope);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        code = OptionalFields.read(in);
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        firstUsageDate = OptionalFields.read(in);
        scope = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Seeds with 3 and folds each field in declaration order with factor 23, letting int
        // overflow wrap. Objects.hashCode gives 0 both for a null field and for Optional.empty(),
        // so a fresh CarrierType() hashes to 3·23^8 wrapped to int, which is -1290245437.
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
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a CarrierType
        // even when all fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CarrierType other = (CarrierType) obj;
        // Compares the Optional wrappers themselves, so a null field and an Optional.empty() field
        // are unequal: a never-set code differs from one built with new CarrierType(null).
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
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the Optional wrappers as they are, e.g. description=Optional[Pallet] when set,
        // description=Optional.empty after setDescription(null), and description=null when never
        // set.
        return "CarrierType{code=" + code + ", created=" + created + ", description=" + description + ", firstUsageDate=" + firstUsageDate + ", scope=" + scope + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + '}';
    }

}

/*
 * Holds one message class record for the REST client API, using the same Optional-per-property
 * scheme as MdcMessage: null means unset, and Optional.empty() means set to no value. Only
 * colorRgb, description and name have fluent setters. siteId comes from the constructor, and id,
 * created, stamp and userId can only be read here. POST and PUT validation groups decide which
 * properties a request may or must carry. Custom serialization writes the eight Optionals in a
 * fixed order, and equals, hashCode and toString cover the same eight fields.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.dto;

import com.peldato.mes.clientapi.domain.dto.ColorRgb;
import com.peldato.mes.clientapi.domain.dto.OptionalFields;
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
@ApiModel(description = "Class of messages")
public class MdcMessageClass implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * There is no constraint, so a null field, an empty Optional or any color passes validation.
     */
    @ApiModelProperty("RGB-Color." + " " + "Since MES Release 9.01.00.")
    private Optional<ColorRgb> colorRgb;

    /**
     * Any wrapped date fails validation under the POST or PUT group.
     */
    @ApiModelProperty("Creation-date of the MdcMessageClass." + " " + "May not applied to POST, PUT."
            + " " + "Since MES Release 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * The 80-character bound applies to the wrapped string, so a 81-character description fails
     * the size check.
     */
    @ApiModelProperty("Description of the MdcMessageClass. Size max 80. Since MES Release 9.01.00.")
    private Optional<@Size(min = 0, max = 80) String> description;

    /**
     * Under PUT the id must be present, and under POST any wrapped id fails validation. No setter
     * exists for it in this class.
     */
    @ApiModelProperty("Unique internal Id of the MdcMessageClass." + " " + "Since MES Release 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * Two groups meet on this field. The field-level constraint applies under PUT, and the
     * constraint on the wrapped string applies under POST, so the rule that is checked depends on
     * which group validates the request. A wrapped name longer than 30 characters fails the size
     * check.
     */
    @ApiModelProperty("Name of the MdcMessageClass. Size max 30. Since MES Release 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 30) String> name;

    @ApiModelProperty("Unique internal Id of the MdcMessageClass's site." + " " + "May not applied to POST, PUT."
            + " " + "Since MES Release 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    @ApiModelProperty("Last change-stamp of the MdcMessageClass." + " " + "Required for optimistic locking,"
            + " " + "has to be given on updates (DO NOT CHANGE!)." + " " + "Since MES Release 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty("Internal Id of the user that created the MdcMessageClass."
            + " " + "May not applied to POST, PUT." + " " + "Since MES Release 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    public MdcMessageClass() {
    }

    /**
     * aSiteId is not checked here: passing null stores Optional.empty().
     */
    public MdcMessageClass(@NotNull Long aSiteId) {
        siteId = Optional.ofNullable(aSiteId);
    }

    public Optional<ColorRgb> getColorRgb() {
        return colorRgb;
    }

    /**
     * Wraps the argument with Optional.ofNullable, so null stores Optional.empty() rather than
     * resetting the field to unset. It returns this for chaining, which applies to setDescription
     * and setName as well.
     */
    public MdcMessageClass setColorRgb(ColorRgb aColorRgb) {
        colorRgb = Optional.ofNullable(aColorRgb);
        return this;
    }

    /**
     * Returns null if the field was never assigned and Optional.empty() if it holds no value.
     * Otherwise it returns Optional.ofNullable of the wrapped getDate().
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<String> getDescription() {
        return description;
    }

    public MdcMessageClass setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getName() {
        return name;
    }

    public MdcMessageClass setName(String aName) {
        name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Applies the same three-way mapping as getCreated, here to the optimistic-locking stamp.
     */
    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * serialPersistentFields is empty, so defaultWriteObject writes no field data for this class.
     * The eight Optionals follow in a fixed order that readObject must mirror exactly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, colorRgb);
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, name);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, userId);
    }

    /**
     * Reads the values back in writeObject's order. Each one lands in the field at the same
     * position, so the two lists have to change together.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        colorRgb = OptionalFields.read(in);
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        name = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Folds each field in with hash = 23 * hash + Objects.hashCode(field), and overflow wraps in
     * int arithmetic. For example, a null colorRgb gives 23 * 3 + 0 = 69 after the first step. A
     * null field and Optional.empty() both add 0.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.colorRgb);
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
     * Compares the same eight fields through Objects.equals on the Optionals. A null field and
     * Optional.empty() are unequal, and because of the getClass() check an instance of a subclass
     * never matches.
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
        final MdcMessageClass other = (MdcMessageClass)obj;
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
     * Prints the Optional wrappers as they are, for example name=Optional[Alarms],
     * name=Optional.empty, or name=null when the field was never set.
     */
    @Override
    public String toString() {
        return "MdcMessageClass{" + "colorRgb=" + colorRgb + ", created=" + created + ", description="
                + description + ", id=" + id + ", name=" + name + ", siteId=" + siteId + ", stamp=" + stamp
                + ", userId=" + userId + '}';
    }

}

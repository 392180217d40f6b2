/*
 * Represents a shift model whose attributes are each wrapped in Optional, so three states can be
 * told apart. A null field was never assigned, Optional.empty() was assigned null through a setter
 * or constructor, and a present Optional was assigned a value. Bean Validation groups named by the
 * JAX-RS POST and PUT annotation types decide which attributes must be present or absent under
 * each group. id, siteId, stamp, userId and created have no setter, and name is filled only by the
 * two-argument constructor. equals, hashCode and toString act on the Optional wrappers themselves.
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
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data transfer object for Shift Model(s)
 *
 */
@XmlRootElement
@ApiModel(description = "A ShiftModel in the MES"
        + "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b>"
        + "<ul><li>name, siteId</li></ul></p>")
public class ShiftModel implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes streams written with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    //
    // attributes
    //
    @ApiModelProperty(value = "Active state of a ShiftModel. Standard: ENABLED. Since 9.10.00.")
    private Optional<ShiftModelActive> active;

    /**
     * Must be absent under both POST and PUT validation. With no setter, it can't be filled
     * through this class's methods.
     */
    @ApiModelProperty(value = "Creation-date of the ShiftModel. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Description of the ShiftModel. Size max 255. Since 9.10.00.")
    private Optional<@Size(max = 255) String> description;

    @ApiModelProperty(value = "Unique internal Id of the ShiftModel. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty(value = "Information field 1 of the ShiftModel. Size max 255. Since 9.10.00.")
    private Optional<@Size(max = 255) String> info1;

    @ApiModelProperty(value = "Information field 2 of the ShiftModel. Size max 255. Since 9.10.00.")
    private Optional<@Size(max = 255) String> info2;

    @ApiModelProperty(value = "Information field 3 of the ShiftModel. Size max 255. Since 9.10.00.")
    private Optional<@Size(max = 255) String> info3;

    @ApiModelProperty(value = "Information field 4 of the ShiftModel. Size max 255. Since 9.10.00.")
    private Optional<@Size(max = 255) String> info4;

    @ApiModelProperty(value = "Information field 5 of the ShiftModel. Size max 255. Since 9.10.00.")
    private Optional<@Size(max = 255) String> info5;

    /**
     * A value is required on POST and must be absent on PUT, so an update can't carry a new name;
     * the length is capped at 80.
     */
    @ApiModelProperty(value = "Name of the ShiftModel. Required on POST. May not applied to PUT. Size max 80. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(max = 80) String> name;

    /**
     * On POST the list must be present and hold at least one ShiftModelWeekSchedule; PUT sets no
     * constraint here, so an update may leave it out.
     */
    @ApiModelProperty(value = "Week schedules assigned to the ShiftModel. Required on POST. Size min 1,. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Size(min = 1) List<ShiftModelWeekSchedule>> shiftModelWeekSchedules;

    @ApiModelProperty(value = "Internal unique ID of the ShiftModel's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Required on PUT and forbidden on POST; there is no setter, and getStamp exposes the value
     * only as a Date.
     */
    @ApiModelProperty(value = "Last change-stamp of the ShiftModel. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Internal Id of the user that created the ShiftModel. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    //
    // constructors
    //

    public ShiftModel() {
        // default
    }

    public ShiftModel(@NotNull String aName, @NotNull List<ShiftModelWeekSchedule> aShiftModelWeekSchedules) {
        this.name = Optional.ofNullable(aName);
        this.shiftModelWeekSchedules = Optional.ofNullable(aShiftModelWeekSchedules);
    }

    //
    // standard
    //

    public Optional<ShiftModelActive> getActive() {
        // Getters return the raw field, so a caller may get null (never assigned), empty, or a
        // value, and must check for null before calling Optional methods.
        return this.active;
    }

    public ShiftModel setActive(ShiftModelActive aActive) {
        // Setters store Optional.ofNullable(arg) and return this. So setActive(null) leaves an
        // empty Optional, which differs from the null of a fresh instance.
        this.active = Optional.ofNullable(aActive);
        return this;
    }

    public Optional<Date> getCreated() {
        // A never-assigned field yields null rather than Optional.empty(), which keeps the
        // three-state distinction for callers.
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            // ofNullable turns a null result from getDate into an empty Optional instead of
            // throwing.
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getDescription() {
        return this.description;
    }

    public ShiftModel setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * No setter exists for id, so it stays null unless something outside this class's methods
     * writes the field.
     */
    public Optional<Long> getId() {
        return this.id;
    }

    public Optional<String> getInfo1() {
        return this.info1;
    }

    public ShiftModel setInfo1(String aInfo1) {
        this.info1 = Optional.ofNullable(aInfo1);
        return this;
    }

    public Optional<String> getInfo2() {
        return this.info2;
    }

    public ShiftModel setInfo2(String aInfo2) {
        this.info2 = Optional.ofNullable(aInfo2);
        return this;
    }

    public Optional<String> getInfo3() {
        return this.info3;
    }

    public ShiftModel setInfo3(String aInfo3) {
        this.info3 = Optional.ofNullable(aInfo3);
        return this;
    }

    public Optional<String> getInfo4() {
        return this.info4;
    }

    public ShiftModel setInfo4(String aInfo4) {
        this.info4 = Optional.ofNullable(aInfo4);
        return this;
    }

    public Optional<String> getInfo5() {
        return this.info5;
    }

    public ShiftModel setInfo5(String aInfo5) {
        this.info5 = Optional.ofNullable(aInfo5);
        return this;
    }

    public Optional<String> getName() {
        return this.name;
    }

    public Optional<List<ShiftModelWeekSchedule>> getShiftModelWeekSchedules() {
        return this.shiftModelWeekSchedules;
    }

    public ShiftModel setShiftModelWeekSchedules(List<ShiftModelWeekSchedule> aShiftModelWeekSchedules) {
        this.shiftModelWeekSchedules = Optional.ofNullable(aShiftModelWeekSchedules);
        return this;
    }

    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    public Optional<Date> getStamp() {
        // Unwraps in the same three ways as getCreated: null, empty, or the Date taken from the
        // ClientApiDateTime.
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getUserId() {
        return this.userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.active);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.info1);
        OptionalFields.write(out, this.info2);
        OptionalFields.write(out, this.info3);
        OptionalFields.write(out, this.info4);
        OptionalFields.write(out, this.info5);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.shiftModelWeekSchedules);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.active = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.info1 = OptionalFields.read(in);
        this.info2 = OptionalFields.read(in);
        this.info3 = OptionalFields.read(in);
        this.info4 = OptionalFields.read(in);
        this.info5 = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.shiftModelWeekSchedules = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    //
    // hashCode, equals and toString
    //

    @Override
    public int hashCode() {
        // Hashes the Optional wrappers. Objects.hashCode(null) and Optional.empty().hashCode() are
        // both 0, so an unset field and a cleared field hash alike even though equals tells them
        // apart. With active in either state, the first step gives 23*3+0=69.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.info1);
        hash = 23 * hash + Objects.hashCode(this.info2);
        hash = 23 * hash + Objects.hashCode(this.info3);
        hash = 23 * hash + Objects.hashCode(this.info4);
        hash = 23 * hash + Objects.hashCode(this.info5);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.shiftModelWeekSchedules);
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
        // Requires an exact class match, so a subclass instance never compares equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ShiftModel other = (ShiftModel) obj;
        // Objects.equals(null, Optional.empty()) is false, so an instance after setInfo1(null) is
        // not equal to a fresh one. Present values compare by content, and lists compare element
        // by element.
        if (!Objects.equals(this.active, other.active)) {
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
        if (!Objects.equals(this.info1, other.info1)) {
            return false;
        }
        if (!Objects.equals(this.info2, other.info2)) {
            return false;
        }
        if (!Objects.equals(this.info3, other.info3)) {
            return false;
        }
        if (!Objects.equals(this.info4, other.info4)) {
            return false;
        }
        if (!Objects.equals(this.info5, other.info5)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.shiftModelWeekSchedules, other.shiftModelWeekSchedules)) {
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
        // Each Optional prints through its own toString, so values show as Optional[...] or
        // Optional.empty, and never-assigned fields show as null.
        return "ShiftModel{"
                + "active=" + active + ", "
                + "created=" + created + ", "
                + "description=" + description + ", "
                + "id=" + id + ", "
                + "info1=" + info1 + ", "
                + "info2=" + info2 + ", "
                + "info3=" + info3 + ", "
                + "info4=" + info4 + ", "
                + "info5=" + info5 + ", "
                + "name=" + name + ", "
                + "shiftModelWeekSchedules=" + shiftModelWeekSchedules + ", "
                + "siteId=" + siteId + ", "
                + "stamp=" + stamp + ", "
                + "userId=" + userId + '}';
    }

}

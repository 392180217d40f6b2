/*
 * Carries one MDC message record between client and REST API, with every property held as an
 * Optional so that an unset property (a null reference) can be told apart from one set to no value
 * (Optional.empty()). The fluent setters wrap their argument with Optional.ofNullable and return
 * this for chaining. id, created, stamp and userId have getters only, and siteId can also be set
 * through the constructor. Bean Validation groups keyed on the JAX-RS POST and PUT annotations
 * decide which properties a create or update may or must carry. Java serialization skips default
 * field handling and writes the fifteen Optionals one by one through OptionalFields, and equals,
 * hashCode and toString walk the same fifteen fields.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.dto;

import com.peldato.mes.clientapi.domain.dto.ColorRgb;
import com.peldato.mes.clientapi.domain.dto.MdcState;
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
@ApiModel(description = "")
public class MdcMessage implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Unique internal Id of the MdcMessage's MdcMessageClass." + " "
            + "Required. Since MES Release 9.01.00.")
    @NotNull
    private Optional<@NotNull Long> mdcMessageClassId;

    @ApiModelProperty("Unique internal Id of the MdcMessage's MdcMessageGroup." + " "
            + "Required. Since MES Release 9.01.00.")
    @NotNull
    private Optional<@NotNull Long> mdcMessageGroupId;

    /**
     * The same two-level rule as the ids above applies: a null field fails validation, and so does
     * an Optional.empty() from setMdcMessageOnChangesOnly(null).
     */
    @ApiModelProperty("Required." + " " + "Since MES Release 9.01.00.")
    @NotNull
    private Optional<@NotNull Boolean> mdcMessageOnChangesOnly;

    @ApiModelProperty("Required." + " " + "Since MES Release 9.01.00.")
    @NotNull
    private Optional<@NotNull MdcState> mdcMessageState;

    /**
     * There is no constraint here, so a null field, Optional.empty() and any wrapped id all pass
     * validation.
     */
    @ApiModelProperty("Unique internal Id of the MdcMessage's  type." + " " + "Since MES Release 9.01.00.")
    private Optional<Long> mdcTypeId;

    /**
     * The size bound is checked on the wrapped string. For example, a 41-character code fails,
     * while a 40-character one passes.
     */
    @ApiModelProperty("Code has to be unique for each site." + " " + "Required. Size max 40. Since MES Release 9.01.00.")
    @NotNull
    private Optional<@NotNull @Size(min = 0, max = 40) String> code;

    @ApiModelProperty("RGB-Color." + " " + "If not given on create, it will be inherited from parent Group.." + " "
            + "Since MES Release 9.01.00.")
    private Optional<ColorRgb> colorRgb;

    @ApiModelProperty("Creation-date of the MdcMessage." + " " + "May not applied to POST, PUT."
            + " " + "Since MES Release 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty("Description of the MdcMessage. Size max 150. Since MES Release 9.01.00.")
    private Optional<@Size(min = 0, max = 150) String> description;

    @ApiModelProperty("May contain placeholder to be replaced dynamicaly on upload (see 'dynamic'). Size max 256." + " "
            + "Since MES Release 9.01.00.")
    private Optional<@Size(min = 0, max = 256) String> descriptionLong;

    /**
     * Under PUT the id must be present and wrapped, while under POST any wrapped id fails
     * validation. The class has no setter for it.
     */
    @ApiModelProperty("Unique internal Id of the MdcMessage." + " " + "Since MES Release 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty("Name of the MdcMessage. Size max 30. Since MES Release 9.01.00.")
    private Optional<@Size(min = 0, max = 30) String> name;

    @ApiModelProperty("Unique internal Id of the MdcMessage's site." + " " + "May not applied to POST, PUT."
            + " " + "Since MES Release 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * This follows the same group rules as id: an update validated under PUT must carry the stamp,
     * and a create validated under POST must not.
     */
    @ApiModelProperty("Last change-stamp of the MdcMessage." + " " + "Required for optimistic locking,"
            + " " + "has to be given on updates (DO NOT CHANGE!)." + " " + "Since MES Release 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty("Internal Id of the user that created the MdcMessage."
            + " " + "May not applied to POST, PUT." + " " + "Since MES Release 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, which is distinct from Optional.empty(). For example, equals treats
     * new MdcMessage() and new MdcMessage().setCode(null) as different objects.
     */
    public MdcMessage() {
    }

    /**
     * The constructor does not check aSiteId itself: new MdcMessage(null) stores Optional.empty()
     * rather than throwing.
     */
    public MdcMessage(@NotNull Long aSiteId) {
        siteId = Optional.ofNullable(aSiteId);
    }

    public Optional<Long> getMdcMessageClassId() {
        return mdcMessageClassId;
    }

    /**
     * Like every setter here, this one wraps its argument with Optional.ofNullable, so passing
     * null stores Optional.empty() and never returns the field to the unset null state. It returns
     * this, which allows chains such as new MdcMessage().setCode("A").setName("B").
     */
    public MdcMessage setMdcMessageClassId(Long aMdcMessageClassId) {
        mdcMessageClassId = Optional.ofNullable(aMdcMessageClassId);
        return this;
    }

    public Optional<Long> getMdcMessageGroupId() {
        return mdcMessageGroupId;
    }

    public MdcMessage setMdcMessageGroupId(Long aMdcMessageGroupId) {
        mdcMessageGroupId = Optional.ofNullable(aMdcMessageGroupId);
        return this;
    }

    /**
     * Both this method and getMdcMessageOnChangesOnly return the same field, so either accessor
     * name reads the same value.
     */
    public Optional<Boolean> isMdcMessageOnChangesOnly() {
        return mdcMessageOnChangesOnly;
    }

    public Optional<Boolean> getMdcMessageOnChangesOnly() {
        return mdcMessageOnChangesOnly;
    }

    public MdcMessage setMdcMessageOnChangesOnly(Boolean aMdcMessageOnChangesOnly) {
        mdcMessageOnChangesOnly = Optional.ofNullable(aMdcMessageOnChangesOnly);
        return this;
    }

    public Optional<MdcState> getMdcMessageState() {
        return mdcMessageState;
    }

    public MdcMessage setMdcMessageState(MdcState aMdcMessageState) {
        mdcMessageState = Optional.ofNullable(aMdcMessageState);
        return this;
    }

    public Optional<Long> getMdcTypeId() {
        return mdcTypeId;
    }

    public MdcMessage setMdcTypeId(Long aMdcTypeId) {
        mdcTypeId = Optional.ofNullable(aMdcTypeId);
        return this;
    }

    public Optional<String> getCode() {
        return code;
    }

    public MdcMessage setCode(String aCode) {
        code = Optional.ofNullable(aCode);
        return this;
    }

    public Optional<ColorRgb> getColorRgb() {
        return colorRgb;
    }

    public MdcMessage setColorRgb(ColorRgb aColorRgb) {
        colorRgb = Optional.ofNullable(aColorRgb);
        return this;
    }

    /**
     * Converts the stored ClientApiDateTime to a Date while keeping three outcomes apart. It
     * returns null when the field was never assigned and Optional.empty() when the field holds no
     * value. Otherwise it returns Optional.ofNullable of getDate(), which is also empty if
     * getDate() gives null.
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

    public MdcMessage setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<String> getDescriptionLong() {
        return descriptionLong;
    }

    public MdcMessage setDescriptionLong(String aDescriptionLong) {
        descriptionLong = Optional.ofNullable(aDescriptionLong);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<String> getName() {
        return name;
    }

    public MdcMessage setName(String aName) {
        name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Applies the same three-way mapping as getCreated to the optimistic-locking stamp.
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
     * Because serialPersistentFields is empty, defaultWriteObject writes no field data for this
     * class, and each Optional is then written explicitly. readObject must read them back in
     * exactly this order, so a new field has to be added at the same position in both methods.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, mdcMessageClassId);
        OptionalFields.write(out, mdcMessageGroupId);
        OptionalFields.write(out, mdcMessageOnChangesOnly);
        OptionalFields.write(out, mdcMessageState);
        OptionalFields.write(out, mdcTypeId);
        OptionalFields.write(out, code);
        OptionalFields.write(out, colorRgb);
        OptionalFields.write(out, created);
        OptionalFields.write(out, description);
        OptionalFields.write(out, descriptionLong);
        OptionalFields.write(out, id);
        OptionalFields.write(out, name);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, userId);
    }

    /**
     * defaultReadObject comes first to match the defaultWriteObject call on the writing side. The
     * fifteen values are then read back in the order writeObject wrote them, each into the field
     * at the same position.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        mdcMessageClassId = OptionalFields.read(in);
        mdcMessageGroupId = OptionalFields.read(in);
        mdcMessageOnChangesOnly = OptionalFields.read(in);
        mdcMessageState = OptionalFields.read(in);
        mdcTypeId = OptionalFields.read(in);
        code = OptionalFields.read(in);
        colorRgb = OptionalFields.read(in);
        created = OptionalFields.read(in);
        description = OptionalFields.read(in);
        descriptionLong = OptionalFields.read(in);
        id = OptionalFields.read(in);
        name = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Folds each field in with hash = 23 * hash + Objects.hashCode(field), in declaration order,
     * and int overflow wraps silently. For example, if mdcMessageClassId is null the first step
     * gives 23 * 3 + 0 = 69. A null field and Optional.empty() both contribute 0, so they give the
     * same hash even though equals tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.mdcMessageClassId);
        hash = 23 * hash + Objects.hashCode(this.mdcMessageGroupId);
        hash = 23 * hash + Objects.hashCode(this.mdcMessageOnChangesOnly);
        hash = 23 * hash + Objects.hashCode(this.mdcMessageState);
        hash = 23 * hash + Objects.hashCode(this.mdcTypeId);
        hash = 23 * hash + Objects.hashCode(this.code);
        hash = 23 * hash + Objects.hashCode(this.colorRgb);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.descriptionLong);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Compares the same fields as hashCode, using Objects.equals on the Optionals, so two present
     * values match when their wrapped values are equal. The getClass() check means an instance of
     * any subclass never equals a plain MdcMessage.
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
        final MdcMessage other = (MdcMessage)obj;
        if (!Objects.equals(this.mdcMessageClassId, other.mdcMessageClassId)) {
            return false;
        }
        if (!Objects.equals(this.mdcMessageGroupId, other.mdcMessageGroupId)) {
            return false;
        }
        if (!Objects.equals(this.mdcMessageOnChangesOnly, other.mdcMessageOnChangesOnly)) {
            return false;
        }
        if (!Objects.equals(this.mdcMessageState, other.mdcMessageState)) {
            return false;
        }
        if (!Objects.equals(this.mdcTypeId, other.mdcTypeId)) {
            return false;
        }
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.colorRgb, other.colorRgb)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.descriptionLong, other.descriptionLong)) {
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
     * Prints the wrappers themselves. A set code shows as code=Optional[A1], one cleared with
     * setCode(null) shows as code=Optional.empty, and one never set shows as code=null.
     */
    @Override
    public String toString() {
        return "MdcMessage{" + "mdcMessageClassId=" + mdcMessageClassId + ", mdcMessageGroupId="
                + mdcMessageGroupId + ", mdcMessageOnChangesOnly=" + mdcMessageOnChangesOnly
                + ", mdcMessageState=" + mdcMessageState + ", mdcTypeId=" + mdcTypeId + ", code=" + code
                + ", colorRgb=" + colorRgb + ", created=" + created + ", description=" + description
                + ", descriptionLong=" + descriptionLong + ", id=" + id + ", name=" + name + ", siteId="
                + siteId + ", stamp=" + stamp + ", userId=" + userId + '}';
    }

}

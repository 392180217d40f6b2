/*
 * Carries one condition record for the client API, holding every attribute as an Optional so three
 * states stay distinct: null (never set, as after the default constructor), Optional.empty() (set
 * to null through a setter or the initializing constructor) and a present value. Setters wrap
 * their argument with Optional.ofNullable and return this, so calls can be chained. Validation
 * groups keyed on the JAX-RS POST and PUT types decide which fields must be present or absent on
 * create and update. Serialization skips default field writing and streams each Optional through
 * OptionalFields in a fixed order that readObject mirrors.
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
 * The ApiModel text names id as primary key and code plus siteId as unique key; no code in this
 * class checks either.
 */
@XmlRootElement
@ApiModel(description =
        "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>code, siteId</li></ul></p>")
public class MdcCondition implements Serializable {

    /**
     * Fixed stream version; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Unique internal Id of the MdcCondition's MdcConditionClass. Required on POST. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> mdcConditionClassId;

    /**
     * Same two-level POST check as mdcConditionClassId: a null field and an empty Optional both
     * fail create validation.
     */
    @ApiModelProperty("Unique internal Id of the MdcCondition's MdcConditionGroup. Required on POST. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> mdcConditionGroupId;

    /**
     * No constraint applies, so it may be null, empty or present in any request; the setter and
     * both accessors share this one field.
     */
    @ApiModelProperty("Standard: false. Since 9.01.00.")
    private Optional<Boolean> mdcConditionOnChangesOnly;

    /**
     * Required on POST at both levels; the initializing constructor sets it, so an instance built
     * that way passes this check whenever a non-null state was passed.
     */
    @ApiModelProperty("Required on POST. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) MdcState> mdcConditionState;

    @ApiModelProperty("Unique internal Id of the MdcCondition's  wageType. Since 9.01.00.")
    private Optional<Long> wageTypeId;

    @ApiModelProperty(
            "Code has to be unique for each site. Required on POST. Size max 40. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 40) String> code;

    /**
     * No code in this class fills in a missing color; the field stays null or empty until
     * setColorRgb is called or a stream is read.
     */
    @ApiModelProperty(
            "RGB-Color. If not given on create, it will be inherited from parent Group. Since 9.01.00.")
    private Optional<ColorRgb> colorRgb;

    @ApiModelProperty("Standard: false. Since 9.01.00.")
    private Optional<Boolean> consecutiveFault;

    @ApiModelProperty(
            "Creation-date of the MdcCondition. May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * Length bound of 0 to 150 characters, checked only in the Default group.
     */
    @ApiModelProperty(
            "Description of the MdcCondition. Size max 150. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 150) String> description;

    /**
     * Length bound of 0 to 256 characters in the Default group; no placeholder handling happens in
     * this class.
     */
    @ApiModelProperty(
            "May contain placeholder to be replaced dynamicaly on upload (see 'dynamic'). Size max 256. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 256) String> descriptionLong;

    /**
     * Must hold no value on POST and PUT; the class offers no setter, so callers can only read it
     * through isDynamic or getDynamic.
     */
    @ApiModelProperty(
            "If true, DescriptionLong may contain placeholder to be replaced dynamicaly on upload. Will be set automatically on update/create. May not applied to PUT, POST. Standard: false. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> dynamic;

    /**
     * Required on PUT at both the Optional and value level, and must hold no value on POST, so the
     * same field separates update requests from create requests.
     */
    @ApiModelProperty(
            "Unique internal Id of the MdcCondition. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty(
            "Since 9.01.00.")
    private Optional<MdcConditionLevel4> mdcConditionLevel4;

    /**
     * POST requires an actual value at both levels; the 0 to 30 length bound applies in the
     * Default group.
     */
    @ApiModelProperty(
            "Name of the MdcCondition. Required on POST. Size max 30. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 30) String> name;

    @ApiModelProperty(
            "will be inherited from parent-group. Since 9.01.00.")
    private Optional<MdcConditionOriginator> originator;

    /**
     * Must hold no value on POST and PUT; there is no setter, only getSiteId reads it.
     */
    @ApiModelProperty(
            "Unique internal Id of the MdcCondition's site. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * Same rule as id: required with a value on PUT, forbidden on POST; getStamp converts it to a
     * Date.
     */
    @ApiModelProperty(
            "Last change-stamp of the MdcCondition. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    /**
     * Required on POST at both levels, like the other five fields the initializing constructor
     * sets.
     */
    @ApiModelProperty(
            "Required on POST. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) MdcConditionType> type;

    /**
     * Must hold no value on POST and PUT; no setter exists, only getUserId reads it.
     */
    @ApiModelProperty(
            "Internal Id of the user that created the MdcCondition. May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Default constructor
     */
    public MdcCondition() {
        // Default
    }
    
    /**
     * Initializing constructor for at least necessary attributes
     *
     * @param aMdcConditionClassId necessary attribute
     * @param aMdcConditionGroupId necessary attribute
     * @param aMdcConditionState necessary attribute
     * @param aCode necessary attribute
     * @param aName necessary attribute
     * @param aType necessary attribute
     */
    public MdcCondition(@NotNull final Long aMdcConditionClassId, @NotNull final Long aMdcConditionGroupId,
            @NotNull final MdcState aMdcConditionState, @NotNull final String aCode, @NotNull final String aName,
            @NotNull final MdcConditionType aType) {
        // ofNullable turns a null argument, despite the @NotNull hint, into Optional.empty(),
        // which the type-argument @NotNull then rejects in POST validation; the six fields set
        // here are exactly the six that POST requires.
        this.mdcConditionClassId = Optional.ofNullable(aMdcConditionClassId);
        this.mdcConditionGroupId = Optional.ofNullable(aMdcConditionGroupId);
        this.mdcConditionState = Optional.ofNullable(aMdcConditionState);
        this.code = Optional.ofNullable(aCode);
        this.name = Optional.ofNullable(aName);
        this.type = Optional.ofNullable(aType);
    }

    /**
     * Returns the field itself, so the result is null if never set and Optional.empty() if set to
     * null; callers must test for null before calling Optional methods, and the same holds for
     * every plain getter here.
     */
    public Optional<Long> getMdcConditionClassId() {
        return this.mdcConditionClassId;
    }

    public MdcCondition setMdcConditionClassId(final Long aMdcConditionClassId) {
        this.mdcConditionClassId = Optional.ofNullable(aMdcConditionClassId);
        return this;
    }

    public Optional<Long> getMdcConditionGroupId() {
        return this.mdcConditionGroupId;
    }

    public MdcCondition setMdcConditionGroupId(final Long aMdcConditionGroupId) {
        this.mdcConditionGroupId = Optional.ofNullable(aMdcConditionGroupId);
        return this;
    }

    /**
     * Reads the same field as getMdcConditionOnChangesOnly; the two accessors cannot disagree.
     */
    public Optional<Boolean> isMdcConditionOnChangesOnly() {
        return this.mdcConditionOnChangesOnly;
    }

    public Optional<Boolean> getMdcConditionOnChangesOnly() {
        return this.mdcConditionOnChangesOnly;
    }

    public MdcCondition setMdcConditionOnChangesOnly(final Boolean aMdcConditionOnChangesOnly) {
        this.mdcConditionOnChangesOnly = Optional.ofNullable(aMdcConditionOnChangesOnly);
        return this;
    }

    public Optional<MdcState> getMdcConditionState() {
        return this.mdcConditionState;
    }

    public MdcCondition setMdcConditionState(final MdcState aMdcConditionState) {
        this.mdcConditionState = Optional.ofNullable(aMdcConditionState);
        return this;
    }

    public Optional<Long> getWageTypeId() {
        return this.wageTypeId;
    }

    public MdcCondition setWageTypeId(final Long aWageTypeId) {
        this.wageTypeId = Optional.ofNullable(aWageTypeId);
        return this;
    }

    public Optional<String> getCode() {
        return this.code;
    }

    public MdcCondition setCode(final String aCode) {
        this.code = Optional.ofNullable(aCode);
        return this;
    }

    public Optional<ColorRgb> getColorRgb() {
        return this.colorRgb;
    }

    public MdcCondition setColorRgb(final ColorRgb aColorRgb) {
        this.colorRgb = Optional.ofNullable(aColorRgb);
        return this;
    }
    
    /**
     * Same field as getConsecutiveFault; both return the stored Optional unchanged.
     */
    public Optional<Boolean> isConsecutiveFault() {
        return this.consecutiveFault;
    }

    public Optional<Boolean> getConsecutiveFault() {
        return this.consecutiveFault;
    }
    
    public MdcCondition setConsecutiveFault(final Boolean aConsecutiveFault) {
        this.consecutiveFault = Optional.ofNullable(aConsecutiveFault);
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime into a Date while keeping the three states: null stays
     * null, empty stays empty, and a present value whose getDate() returns null becomes empty.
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

    public MdcCondition setDescription(final String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<String> getDescriptionLong() {
        return this.descriptionLong;
    }

    public MdcCondition setDescriptionLong(final String aDescriptionLong) {
        this.descriptionLong = Optional.ofNullable(aDescriptionLong);
        return this;
    }
    
    public Optional<Boolean> isDynamic() {
        return this.dynamic;
    }

    public Optional<Boolean> getDynamic() {
        return this.dynamic;
    }

    /**
     * No setter exists for id; it is read as stored, null when never assigned.
     */
    public Optional<Long> getId() {
        return this.id;
    }

    public Optional<MdcConditionLevel4> getMdcConditionLevel4() {
        return this.mdcConditionLevel4;
    }

    public MdcCondition setMdcConditionLevel4(final MdcConditionLevel4 aMdcConditionLevel4) {
        this.mdcConditionLevel4 = Optional.ofNullable(aMdcConditionLevel4);
        return this;
    }

    public Optional<String> getName() {
        return this.name;
    }

    public MdcCondition setName(final String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<MdcConditionOriginator> getOriginator() {
        return this.originator;
    }

    public MdcCondition setOriginator(final MdcConditionOriginator aOriginator) {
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

    public Optional<MdcConditionType> getType() {
        return this.type;
    }

    public MdcCondition setType(final MdcConditionType aType) {
        this.type = Optional.ofNullable(aType);
        return this;
    }

    public Optional<Long> getUserId() {
        return this.userId;
    }

    /**
     * Emits default data first, then the twenty Optionals in a fixed order; readObject reads them
     * back by position, so adding, removing or moving a line here needs the same change there.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // With serialPersistentFields empty this writes no field values, but it is still called
        // first as the serialization protocol expects before custom data.
        out.defaultWriteObject();
        OptionalFields.write(out, this.mdcConditionClassId);
        OptionalFields.write(out, this.mdcConditionGroupId);
        OptionalFields.write(out, this.mdcConditionOnChangesOnly);
        OptionalFields.write(out, this.mdcConditionState);
        OptionalFields.write(out, this.wageTypeId);
        OptionalFields.write(out, this.code);
        OptionalFields.write(out, this.colorRgb);
        OptionalFields.write(out, this.consecutiveFault);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.description);
        OptionalFields.write(out, this.descriptionLong);
        OptionalFields.write(out, this.dynamic);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.mdcConditionLevel4);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.originator);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.type);
        OptionalFields.write(out, this.userId);
    }

    /**
     * Restores the fields in exactly the order writeObject wrote them; stream position, not field
     * name, ties each value to its field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Matches the defaultWriteObject call on the write side and consumes no field data because
        // serialPersistentFields is empty.
        in.defaultReadObject();
        this.mdcConditionClassId = OptionalFields.read(in);
        this.mdcConditionGroupId = OptionalFields.read(in);
        this.mdcConditionOnChangesOnly = OptionalFields.read(in);
        this.mdcConditionState = OptionalFields.read(in);
        this.wageTypeId = OptionalFields.read(in);
        this.code = OptionalFields.read(in);
        this.colorRgb = OptionalFields.read(in);
        this.consecutiveFault = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.description = OptionalFields.read(in);
        this.descriptionLong = OptionalFields.read(in);
        this.dynamic = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.mdcConditionLevel4 = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.originator = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.type = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    // <editor-fold defaultstate="collapsed" desc="hashCode(), equals(), toString()">
    @Override
    public int hashCode() {
        // Starts at 3 and folds each field as 23 * hash + fieldHash in int arithmetic, wrapping on
        // overflow; Objects.hashCode gives 0 for a null field and Optional.empty() also hashes to
        // 0, so if only the first field holds a value hashing to h, the first step yields 69 + h.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.mdcConditionClassId);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionGroupId);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionOnChangesOnly);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionState);
        hash = 23 * hash + Objects.hashCode(this.wageTypeId);
        hash = 23 * hash + Objects.hashCode(this.code);
        hash = 23 * hash + Objects.hashCode(this.colorRgb);
        hash = 23 * hash + Objects.hashCode(this.consecutiveFault);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.descriptionLong);
        hash = 23 * hash + Objects.hashCode(this.dynamic);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdcConditionLevel4);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.originator);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.type);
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
        // Exact class comparison means a subclass instance never equals an MdcCondition, which
        // keeps equals symmetric.
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        final MdcCondition other = (MdcCondition) obj;
        // Objects.equals on the wrappers treats two null fields as equal but a null field and
        // Optional.empty() as different, so a never-set field does not match one set to null, even
        // though both hash alike.
        if (!Objects.equals(this.mdcConditionClassId, other.mdcConditionClassId)) {
            return false;
        }
        if (!Objects.equals(this.mdcConditionGroupId, other.mdcConditionGroupId)) {
            return false;
        }
        if (!Objects.equals(this.mdcConditionOnChangesOnly, other.mdcConditionOnChangesOnly)) {
            return false;
        }
        if (!Objects.equals(this.mdcConditionState, other.mdcConditionState)) {
            return false;
        }
        if (!Objects.equals(this.wageTypeId, other.wageTypeId)) {
            return false;
        }
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.colorRgb, other.colorRgb)) {
            return false;
        }
        if (!Objects.equals(this.consecutiveFault, other.consecutiveFault)) {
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
        if (!Objects.equals(this.dynamic, other.dynamic)) {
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
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints each Optional through its own toString, e.g. Optional[ABC], Optional.empty or
        // null, so the three states stay visible; the Date conversion of getCreated and getStamp
        // is not applied here.
        return "MdcCondition"
                + "{mdcConditionClassId=" + mdcConditionClassId
                + ", mdcConditionGroupId=" + mdcConditionGroupId
                + ", mdcConditionOnChangesOnly=" + mdcConditionOnChangesOnly
                + ", mdcConditionState=" + mdcConditionState
                + ", wageTypeId=" + wageTypeId
                + ", code=" + code
                + ", colorRgb=" + colorRgb
                + ", consecutiveFault=" + consecutiveFault
                + ", created=" + created
                + ", description=" + description
                + ", descriptionLong=" + descriptionLong
                + ", dynamic=" + dynamic
                + ", id=" + id
                + ", mdcConditionLevel4=" + mdcConditionLevel4
                + ", name=" + name
                + ", originator=" + originator
                + ", siteId=" + siteId
                + ", stamp=" + stamp
                + ", type=" + type
                + ", userId=" + userId
                + '}';
    }
    // </editor-fold>

}

/*
 * Describes one alternative part that can take the place of a work-order bill-of-materials
 * position, and it is nested in that position's alternatives list. Like the position class, every
 * field is an Optional that is null when unassigned, empty when its setter got null, or holding a
 * value, and each setter returns this for chaining. Validation groups keyed to POST and PUT
 * require partId on creation and keep the dates, delta and userId out of requests. equals,
 * hashCode and toString cover all eight fields.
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The getters return the stored Optional directly, so a never-assigned field comes back as null
 * and callers must check for that before using Optional methods.
 */
@XmlRootElement
@ApiModel(description = "")
public class WorkorderBomPositionAlternative implements Serializable {

    /**
     * Fixed value, so serialized forms stay compatible only while the field layout is unchanged.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(
            value = "Version of the bom of the part at this BomPosition "
                    + "(component's bom-version to use at this BomPosition, "
                    + "not the bom itself!). "
                    + "Standard 0. Standard: 0. Since 9.20.00."
    )
    private Optional<Integer>
            bomVersion;
    @ApiModelProperty(
            value = "Creation-date of the BomPosition. May not applied to POST, PUT. See ClientApiDateTime. "
                    + "Standard: NOW. Since 9.20.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime>
            created;
    @ApiModelProperty(
            value = "boolean indicating if this a workorder related delta compared to the basic BOM. "
                    + "May not applied to POST, PUT. Since 9.20.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean>
            delta;
    @ApiModelProperty(
            value = "Id of the part (component to use at this BomPosition, not the bom itself!). "
                    + "Required on POST. Standard: 0. Since 9.20.00."
    )
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long>
            partId;
    @ApiModelProperty(
            value = "Position no. of the component in the bom). Standard: -1. Since 9.51.00."
    )
    private Optional<Integer>
            position;
    @ApiModelProperty(
            value = "Last change-stamp of the BomPosition. May not applied to POST, PUT. See ClientApiDateTime. "
                    + "Standard: NOW. Since 9.20.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime>
            stamp;
    @ApiModelProperty(
            value = "Since 9.20.00."
    )
    private Optional<List<String>>
            texts;
    @ApiModelProperty(
            value = "Internal Id of the user that created the BomPosition. May not applied to POST, PUT. "
                    + "Standard: 0. Since 9.20.00."
    )
    private Optional<@Null(groups = {POST.class, PUT.class}) Long>
            userId;

    public WorkorderBomPositionAlternative() {
    }

    /**
     * Sets only partId, the single field the POST group requires, and a null argument becomes an
     * empty Optional that fails POST validation later instead of failing here.
     */
    public WorkorderBomPositionAlternative(@NotNull Long aPartId) {
        this.partId = Optional.ofNullable(aPartId);
    }

    public Optional<Integer> getBomVersion() {
        return bomVersion;
    }

    public WorkorderBomPositionAlternative setBomVersion(Integer aBomVersion) {
        this.bomVersion = Optional.ofNullable(aBomVersion);
        return this;
    }

    /**
     * A null field returns null, an empty Optional returns empty, and a present value is converted
     * through getDate, with a null Date turning into empty by way of ofNullable.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Boolean> isDelta() {
        return delta;
    }

    public Optional<Boolean> getDelta() {
        return delta;
    }

    public Optional<Long> getPartId() {
        return partId;
    }

    public WorkorderBomPositionAlternative setPartId(Long aPartId) {
        this.partId = Optional.ofNullable(aPartId);
        return this;
    }

    public Optional<Integer> getPosition() {
        return position;
    }

    public WorkorderBomPositionAlternative setPosition(Integer aPosition) {
        this.position = Optional.ofNullable(aPosition);
        return this;
    }

    /**
     * Applies the getCreated rule to the stamp field, keeping the null, empty or present state
     * through the conversion.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<List<String>> getTexts() {
        return texts;
    }

    public WorkorderBomPositionAlternative setTexts(List<String> aTexts) {
        this.texts = Optional.ofNullable(aTexts);
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, bomVersion);
        OptionalFields.write(out, created);
        OptionalFields.write(out, delta);
        OptionalFields.write(out, partId);
        OptionalFields.write(out, position);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, texts);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        bomVersion = OptionalFields.read(in);
        created = OptionalFields.read(in);
        delta = OptionalFields.read(in);
        partId = OptionalFields.read(in);
        position = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        texts = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    /**
     * Uses the same seed of 3 and multiplier of 23 as the position class across eight fields,
     * letting int overflow wrap, so with bomVersion unassigned the first step gives 23 * 3 + 0 =
     * 69.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bomVersion);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.delta);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.position);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.texts);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Compares the wrappers, so an unassigned field and an empty Optional are treated as
     * different, and because of the getClass check a subclass instance is never equal.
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
        final WorkorderBomPositionAlternative other = (WorkorderBomPositionAlternative) obj;
        if (!Objects.equals(this.bomVersion, other.bomVersion)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.delta, other.delta)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.position, other.position)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.texts, other.texts)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the raw Optionals, for example partId=Optional[7], partId=Optional.empty or
        // partId=null, so the output shows which of the three states each field is in.
        return "WorkorderBomPositionAlternative{"
                + "bomVersion=" + bomVersion
                + ", created=" + created
                + ", delta=" + delta
                + ", partId=" + partId
                + ", position=" + position
                + ", stamp=" + stamp
                + ", texts=" + texts
                + ", userId=" + userId
                + '}';
    }
}

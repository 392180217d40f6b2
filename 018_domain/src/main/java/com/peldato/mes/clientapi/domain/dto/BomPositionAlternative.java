/*
 * Describes one alternative to a bom position: the part to use, its bom version and position,
 * texts, and read-only creation, stamp and user fields. It follows the BomPosition pattern of
 * null, empty or present Optional fields, chaining setters, and hand-written serialization. Seven
 * fields flow through writeObject, readObject, equals, hashCode and toString in one fixed order.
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

@XmlRootElement
@ApiModel(description = "")
public class BomPositionAlternative implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Version of the bom of the part at this BomPosition (component's bom-version to use at this BomPosition, not the bom itself!). Standard 0. Standard: 0. Since 9.20.00.")
    private Optional<Integer> bomVersion;

    @ApiModelProperty(value = "Creation-date of the BomPosition. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Id of the part (component to use at this BomPosition, not the bom itself!). Required on POST. Standard: 0. Since 9.20.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class}) Long> partId;

    @ApiModelProperty(value = "Position no. of the component in the bom). Standard: -1. Since 9.51.00.")
    private Optional<Integer> position;

    @ApiModelProperty(value = "Last change-stamp of the BomPosition. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Since 9.20.00.")
    private Optional<List<String>> texts;

    @ApiModelProperty(value = "Internal Id of the user that created the BomPosition. May not applied to POST, PUT. Standard: 0. Since 9.20.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    public BomPositionAlternative() {
    }

    public BomPositionAlternative(@NotNull Long aPartId) {
        this.partId = Optional.ofNullable(aPartId);
    }

    public Optional<Integer> getBomVersion() {
        return bomVersion;
    }

    public BomPositionAlternative setBomVersion(Integer aBomVersion) {
        this.bomVersion = Optional.ofNullable(aBomVersion);
        return this;
    }

    /**
     * A null field returns null, an empty field returns Optional.empty(), and a present
     * ClientApiDateTime returns its Date wrapped with ofNullable. Only readObject assigns created
     * in this class.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) return null;
        if (this.created.isPresent()) return Optional.ofNullable(this.created.get().getDate());
        return Optional.empty();
    }

    public Optional<Long> getPartId() {
        return partId;
    }

    public BomPositionAlternative setPartId(Long aPartId) {
        this.partId = Optional.ofNullable(aPartId);
        return this;
    }

    public Optional<Integer> getPosition() {
        return position;
    }

    public BomPositionAlternative setPosition(Integer aPosition) {
        this.position = Optional.ofNullable(aPosition);
        return this;
    }

    /**
     * The method uses the same three-way mapping as getCreated, applied to the change stamp.
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) return null;
        if (this.stamp.isPresent()) return Optional.ofNullable(this.stamp.get().getDate());
        return Optional.empty();
    }

    public Optional<List<String>> getTexts() {
        return texts;
    }

    public BomPositionAlternative setTexts(List<String> aTexts) {
        this.texts = Optional.ofNullable(aTexts);
        return this;
    }

    /**
     * Within this class userId is assigned only by readObject, so both constructors leave it null.
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * With no serializable fields declared, defaultWriteObject contributes only the default block.
     * The seven values follow in this exact order, and readObject depends on that order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.bomVersion);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.partId);
        OptionalFields.write(out, this.position);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.texts);
        OptionalFields.write(out, this.userId);
    }

    /**
     * Values are read back in writeObject's order. Reordering or inserting a line in only one of
     * the two methods shifts every later value into the wrong field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.bomVersion = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.partId = OptionalFields.read(in);
        this.position = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.texts = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * The hash folds each field as 23 * hash + h, starting at 3. For example, if only bomVersion
     * holds 4, the first step yields 73, and the six remaining null fields each multiply by 23.
     * Null and empty fields both add 0.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bomVersion);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.position);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.texts);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Because of the getClass() check, subclass instances never compare equal. A null field and
     * Optional.empty() are unequal here, though they hash alike.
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
        final BomPositionAlternative other = (BomPositionAlternative) obj;
        if (!Objects.equals(this.bomVersion, other.bomVersion)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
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

    /**
     * An unset field prints as "null", an empty one as "Optional.empty", and a present one as, for
     * example, "Optional[7]".
     */
    @Override
    public String toString() {
        return "BomPositionAlternative{" + "bomVersion=" + bomVersion + ", created=" + created + ", partId=" + partId + ", position=" + position + ", stamp=" + stamp + ", texts=" + texts + ", userId=" + userId + '}';
    }
}

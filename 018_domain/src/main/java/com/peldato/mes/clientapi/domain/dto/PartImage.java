/*
 * Carries a part image through the client API as Optional fields with three states: null when
 * never assigned, Optional.empty() when set to null, or a value. Setters wrap their argument with
 * Optional.ofNullable and return this for chaining, and the two date getters unwrap
 * ClientApiDateTime into Date. Java serialization bypasses the default field mechanism:
 * writeObject and readObject pass every Optional through OptionalFields in one fixed order. equals
 * and hashCode compare the Optional wrappers themselves.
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

@XmlRootElement

@ApiModel(description = " Part image in the MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>partId, name</li></ul></p>")
public class PartImage implements Serializable {

    /**
     * The empty serialPersistentFields below leaves defaultWriteObject and defaultReadObject with
     * no fields to handle, so the stream layout is defined only by the write and read sequences
     * further down.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty("Last change-stamp of the PartImage. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    @ApiModelProperty("The X value for part image rastering. Since 9.50.00.")
    private Optional<Integer> gridX;
    @ApiModelProperty("The Y value for part image rastering. Since 9.50.00.")
    private Optional<Integer> gridY;
    @ApiModelProperty("Id of the part image. Since 9.50.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;
    @ApiModelProperty("Unique designator (ID) for the attached document (MDA item with the part image). Since 9.50.00.")
    private Optional<Long> mdaDocumentId;
    @ApiModelProperty("Name of the part image. Since 9.50.00.")
    private Optional<String> name;
    @ApiModelProperty("Id of the part image is assigned to. Since 9.50.00.")
    private Optional<Long> partId;
    /**
     * Same pattern as id, so a PUT must carry a non-null Optional with a stamp inside it, and a
     * POST must not carry a stamp.
     */
    @ApiModelProperty("Last change-stamp of the PartImage. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Standard: NOW. Since 9.50.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;
    @ApiModelProperty("thumbnail. Since 9.50.00.")
    private Optional<String> thumbnail;
    @ApiModelProperty("The id of the user editing the part image. Since 9.50.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Returns null when the field was never assigned and an empty Optional when it holds
     * Optional.empty(). Otherwise it wraps getDate() with ofNullable, so a null date also yields
     * empty. Callers must check for null before using the result.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Integer> getGridX() {
        return gridX;
    }

    /**
     * Passing null stores Optional.empty() rather than null, so after any setter call the matching
     * getter never returns null.
     */
    public PartImage setGridX(Integer aGridX) {
        this.gridX = Optional.ofNullable(aGridX);
        return this;
    }

    public Optional<Integer> getGridY() {
        return gridY;
    }

    public PartImage setGridY(Integer aGridY) {
        this.gridY = Optional.ofNullable(aGridY);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Long> getMdaDocumentId() {
        return mdaDocumentId;
    }

    public PartImage setMdaDocumentId(Long aMdaDocumentId) {
        this.mdaDocumentId = Optional.ofNullable(aMdaDocumentId);
        return this;
    }

    public Optional<String> getName() {
        return name;
    }

    public PartImage setName(String aName) {
        this.name = Optional.ofNullable(aName);
        return this;
    }

    public Optional<Long> getPartId() {
        return partId;
    }

    public PartImage setPartId(Long aPartId) {
        this.partId = Optional.ofNullable(aPartId);
        return this;
    }

    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getThumbnail() {
        return thumbnail;
    }

    public PartImage setThumbnail(String aThumbnail) {
        this.thumbnail = Optional.ofNullable(aThumbnail);
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * The ten Optionals follow in declaration order. A field added to the class must be written
     * here and read back in readObject at the same position, or every later field is read into the
     * wrong member.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.gridX);
        OptionalFields.write(out, this.gridY);
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.mdaDocumentId);
        OptionalFields.write(out, this.name);
        OptionalFields.write(out, this.partId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.thumbnail);
        OptionalFields.write(out, this.userId);
    }

    /**
     * Each call takes the next value from the stream, so the order must match writeObject exactly;
     * moving one line shifts all the following fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.created = OptionalFields.read(in);
        this.gridX = OptionalFields.read(in);
        this.gridY = OptionalFields.read(in);
        this.id = OptionalFields.read(in);
        this.mdaDocumentId = OptionalFields.read(in);
        this.name = OptionalFields.read(in);
        this.partId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.thumbnail = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * Both a null field (via Objects.hashCode) and Optional.empty() contribute 0. With nothing
     * set, the result is 3 multiplied by 23 ten times, wrapped in int arithmetic.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.gridX);
        hash = 23 * hash + Objects.hashCode(this.gridY);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.mdaDocumentId);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.thumbnail);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Only an exact class match can be equal, so a subclass instance never equals a PartImage. A
     * field never set (null) differs from one set to null (Optional.empty()), even though both
     * hash the same.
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
        final PartImage other = (PartImage) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.gridX, other.gridX)) {
            return false;
        }
        if (!Objects.equals(this.gridY, other.gridY)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.mdaDocumentId, other.mdaDocumentId)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.thumbnail, other.thumbnail)) {
            return false;
        }
        return Objects.equals(this.userId, other.userId);
    }

    /**
     * Prints the wrappers as they are, so each value shows as Optional[...], Optional.empty or
     * null.
     */
    @Override
    public String toString() {
        return "PartImage{" + "created=" + created + ", gridX=" + gridX + ", gridY=" + gridY + ", id=" + id + ", mdaDocumentId=" + mdaDocumentId + ", name=" + name + ", partId=" + partId + ", stamp=" + stamp + ", thumbnail=" + thumbnail + ", userId=" + userId + '}';
    }

}

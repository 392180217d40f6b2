/*
 * Describes a maintenance part group and its default part as a serializable DTO for XML binding
 * and Swagger docs. Each field is an Optional with Bean Validation constraints grouped by the
 * JAX-RS POST, PUT and DELETE classes, so one class states which values each request kind
 * requires, forbids or length-limits. A field has three states: null when never set, an empty
 * Optional when set to null, and a present value. Only the default-part fields have setters; the
 * part-group fields come from the constructor, and the rest have getters only.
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
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
                        + "<p><b>Unique Keys:</b><ul><li>partGroupId</li></ul></p>")
public class MaintenancePartGroup implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Unique internal Id of the MaintenancePartGroup. Required on PUT. May not applied to POST. Since 9.20.01.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = {PUT.class})@Null(groups = {POST.class}) Long> id;
    /**
     * Must hold no value under POST or PUT. It has no setter, and getCreated unwraps it to a Date.
     */
    @ApiModelProperty(value = "Creation-date of the MaintenancePartGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    @ApiModelProperty(value = "Description of the MaintenancePartGroup's default Part. Size max 80. Since 9.20.01.")
    private Optional<@Size(min = 0, max = 80) String> defaultPartDescription;
    @ApiModelProperty(value = "Unique internal Id of the MaintenancePartGroup's default Part. Since 9.20.01.")
    private Optional<Long> defaultPartId;
    @ApiModelProperty(value = "Name of the MaintenancePartGroup's default Part. Size max 80. Since 9.20.01.")
    private Optional<@Size(min = 0, max = 80) String> defaultPartNumber;
    @ApiModelProperty(value = "Description of the MaintenancePartGroup's PartGroup. Required on POST. May not applied to PUT. Size max 80. Since 9.20.01.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class})@Null(groups = {PUT.class}) @Size(min = 0, max = 80) String> partGroupDescription;
    @ApiModelProperty(value = "Unique internal Id of the MaintenancePartGroup's PartGroup. Required on POST. May not applied to PUT. Since 9.20.01.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class})@Null(groups = {PUT.class}) Long> partGroupId;
    @ApiModelProperty(value = "Name of the MaintenancePartGroup's PartGroup. Required on POST. May not applied to PUT. Size max 40. Since 9.20.01.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = {POST.class})@Null(groups = {PUT.class}) @Size(min = 0, max = 40) String> partGroupName;
    @ApiModelProperty(value = "Type of the MaintenancePartGroup's PartGroup. May not applied to PUT. Size max 40. Since 9.20.01.")
    private Optional<@Null(groups = {PUT.class}) @Size(min = 0, max = 40) String> partGroupType;
    @ApiModelProperty(value = "Unique internal Id of the MaintenancePartGroup's site. May not applied to POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    @ApiModelProperty(value = "Last change-stamp of the MaintenancePartGroup. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    @NotNull(groups = {DELETE.class, PUT.class})
    private Optional<@NotNull(groups = {DELETE.class, PUT.class})@Null(groups = {POST.class}) ClientApiDateTime> stamp;
    @ApiModelProperty(value = "Internal Id of the user that created the MaintenancePartGroup. May not applied to POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;


    /**
     * Leaves every field null, so the getters return null rather than Optional.empty() until a
     * setter or the other constructor fills them.
     */
    public MaintenancePartGroup() {
    }

    public MaintenancePartGroup(@NotNull String aPartGroupDescription, @NotNull Long aPartGroupId,
            @NotNull String aPartGroupName, String aPartGroupType) {
        partGroupDescription = Optional.ofNullable(aPartGroupDescription);
        partGroupId = Optional.ofNullable(aPartGroupId);
        partGroupName = Optional.ofNullable(aPartGroupName);
        partGroupType = Optional.ofNullable(aPartGroupType);
    }

    public Optional<Long> getId() {
        return id;
    }

    /**
     * Keeps the three states. A null field returns null, an empty Optional returns empty, and a
     * present holder is mapped through getDate, giving empty if that returns null.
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

    public Optional<String> getDefaultPartDescription() {
        return defaultPartDescription;
    }

    public MaintenancePartGroup setDefaultPartDescription(String aDefaultPartDescription) {
        defaultPartDescription = Optional.ofNullable(aDefaultPartDescription);
        return this;
    }

    public Optional<Long> getDefaultPartId() {
        return defaultPartId;
    }

    public MaintenancePartGroup setDefaultPartId(Long aDefaultPartId) {
        defaultPartId = Optional.ofNullable(aDefaultPartId);
        return this;
    }

    public Optional<String> getDefaultPartNumber() {
        return defaultPartNumber;
    }

    public MaintenancePartGroup setDefaultPartNumber(String aDefaultPartNumber) {
        defaultPartNumber = Optional.ofNullable(aDefaultPartNumber);
        return this;
    }

    public Optional<String> getPartGroupDescription() {
        return partGroupDescription;
    }

    public Optional<Long> getPartGroupId() {
        return partGroupId;
    }

    public Optional<String> getPartGroupName() {
        return partGroupName;
    }

    public Optional<String> getPartGroupType() {
        return partGroupType;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Same three-state mapping as getCreated, applied to the optimistic-locking stamp.
     */
    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, id);
        OptionalFields.write(out, created);
        OptionalFields.write(out, defaultPartDescription);
        OptionalFields.write(out, defaultPartId);
        OptionalFields.write(out, defaultPartNumber);
        OptionalFields.write(out, partGroupDescription);
        OptionalFields.write(out, partGroupId);
        OptionalFields.write(out, partGroupName);
        OptionalFields.write(out, partGroupType);
        OptionalFields.write(out, siteId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        id = OptionalFields.read(in);
        created = OptionalFields.read(in);
        defaultPartDescription = OptionalFields.read(in);
        defaultPartId = OptionalFields.read(in);
        defaultPartNumber = OptionalFields.read(in);
        partGroupDescription = OptionalFields.read(in);
        partGroupId = OptionalFields.read(in);
        partGroupName = OptionalFields.read(in);
        partGroupType = OptionalFields.read(in);
        siteId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Same scheme as the other DTOs, seed 3 and multiplier 23, over all twelve fields in
        // equals' order. An unset field and an empty Optional both add 0 to the hash.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(id);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.defaultPartDescription);
        hash = 23 * hash + Objects.hashCode(this.defaultPartId);
        hash = 23 * hash + Objects.hashCode(this.defaultPartNumber);
        hash = 23 * hash + Objects.hashCode(this.partGroupDescription);
        hash = 23 * hash + Objects.hashCode(this.partGroupId);
        hash = 23 * hash + Objects.hashCode(this.partGroupName);
        hash = 23 * hash + Objects.hashCode(this.partGroupType);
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Compares each Optional as a whole, so present values are compared by their own equals,
        // and an unset field never equals an empty one.
        final MaintenancePartGroup other = (MaintenancePartGroup)obj;
        if (!(Objects.equals(this.id, other.id))) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.defaultPartDescription, other.defaultPartDescription)) {
            return false;
        }
        if (!Objects.equals(this.defaultPartId, other.defaultPartId)) {
            return false;
        }
        if (!Objects.equals(this.defaultPartNumber, other.defaultPartNumber)) {
            return false;
        }
        if (!Objects.equals(this.partGroupDescription, other.partGroupDescription)) {
            return false;
        }
        if (!Objects.equals(this.partGroupId, other.partGroupId)) {
            return false;
        }
        if (!Objects.equals(this.partGroupName, other.partGroupName)) {
            return false;
        }
        if (!Objects.equals(this.partGroupType, other.partGroupType)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        return Objects.equals(this.userId, other.userId);
    }

    @Override
    public String toString() {
        // Uses this class's simple name even for a subclass, and prints the Optionals themselves:
        // an unset field shows as null, an empty one as Optional.empty, and a set one as
        // Optional[value].
        return MaintenancePartGroup.class.getSimpleName() + '{'
                + "id="
                + id
                + ", created="
                + created
                + ", defaultPartDescription="
                + defaultPartDescription
                + ", defaultPartId="
                + defaultPartId
                + ", defaultPartNumber="
                + defaultPartNumber
                + ", partGroupDescription="
                + partGroupDescription
                + ", partGroupId="
                + partGroupId
                + ", partGroupName="
                + partGroupName
                + ", partGroupType="
                + partGroupType
                + ", siteId="
                + siteId
                + ", stamp="
                + stamp
                + ", userId="
                + userId
                + '}';
    }

}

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
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data Transfer Object.
 * <p>
 * <b>Primary Key:</b> id
 * <p>
 * <b>Unique Keys:</b><ul><li>functionElement, functionGroup, identNumber, assetId</li></ul>
 */
@XmlRootElement
@ApiModel(description = "Pns Mapping<p>"
        + "<b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>functionElement, functionGroup, identNumber, assetId</li></ul></p>")
public class PnsMapping implements Serializable {

    /**
     * Fixed at -1 for serialization compatibility; changing it breaks deserialization of instances
     * serialized with the old value.
     */
    private final static long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Fields are Optional so three states stay apart: null means the property was never set, empty
     * means it was set to null, present carries a value.
     */
    @ApiModelProperty(value = "Unique internal Id of the PnsMapping. Required on PUT. May not applied"
            + " to POST. Since 9.20.01.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    /**
     * The POST group is checked on both the Optional and its content, so a missing property and an
     * explicit null are both rejected on create.
     */
    @ApiModelProperty(value = "On/Off switch for the PnsMapping. Required on POST. Standard: false. "
            + "Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Boolean> active;
    @ApiModelProperty(value = "Asset Id for the PnsMapping. Since 9.20.01.")
    private Optional<Long> assetId;
    @ApiModelProperty(value = "Asset Number for the PnsMapping. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) String> assetNumber;
    @ApiModelProperty(value = "Asset Type. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) AssetType> assetType;
    @ApiModelProperty(value = "Creation-date of the PnsMapping. May not applied to POST, PUT. See ClientApiDateTime. "
            + "Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
    @ApiModelProperty(value = "Function element from DXQe.m. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) String> functionElement;
    @ApiModelProperty(value = "Function Group from DXQe.m. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) String> functionGroup;
    @ApiModelProperty(value = "ident Number from DXQe.m. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) String> identNumber;
    @ApiModelProperty(value = "Index of the PM if the PnsMapping is a PM type. Since 9.20.01.")
    private Optional<String> pmIndex;
    @ApiModelProperty(value = "Id of the Maintenance Location/group if the PnsMapping is a PM type. "
            + "Since 9.20.01.")
    private Optional<Long> pmMaintLoc;
    @ApiModelProperty(value = "Internal unique ID of the station's plant. May not applied to POST, PUT. "
            + "Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    /**
     * Only readable here; the client echoes back the stamp it last read, so it is required on PUT
     * and DELETE and rejected on POST.
     */
    @ApiModelProperty(value = "Last change-stamp of the PnsMapping. Required for optimistic locking, has "
            + "to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. "
            + "See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    @NotNull(groups = {DELETE.class, PUT.class})
    private Optional<@NotNull(groups = {DELETE.class, PUT.class}) @Null(groups = POST.class) ClientApiDateTime> stamp;
    @ApiModelProperty(value = "Internal Id of the user that created the PnsMapping. May not applied to "
            + "POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Leaves every field null, meaning "not set"; the getters then return null rather than
     * Optional.empty().
     */
    public PnsMapping() {
    }

    /**
     * Sets only the six properties required on POST; the rest stay null, meaning "not set", and
     * ofNullable turns a null argument into empty.
     */
    public PnsMapping(@NotNull Boolean aActive, @NotNull String aAssetNumber, @NotNull AssetType aAssetType,
            @NotNull String aFunctionElement, @NotNull String aFunctionGroup, @NotNull String aIdentNumber) {
        this.active = Optional.ofNullable(aActive);
        this.assetNumber = Optional.ofNullable(aAssetNumber);
        this.assetType = Optional.ofNullable(aAssetType);
        this.functionElement = Optional.ofNullable(aFunctionElement);
        this.functionGroup = Optional.ofNullable(aFunctionGroup);
        this.identNumber = Optional.ofNullable(aIdentNumber);
    }

    /**
     * Get the unique internal Id of the PnsMapping
     *
     * @return unique internal Id of the PnsMapping
     * @since 9.20.01
     */
    public Optional<Long> getId() {
        return id;
    }

    /**
     * Get on/off switch for the PnsMapping
     *
     * @return on/off switch for the PnsMapping
     * @since 9.20.01
     */
    public Optional<Boolean> isActive() {
        return active;
    }

    /**
     * Get on/off switch for the PnsMapping
     *
     * @return on/off switch for the PnsMapping
     * @since 9.20.01
     */
    public Optional<Boolean> getActive() {
        return active;
    }

    /**
     * Set on/off switch for the PnsMapping
     *
     * @param aActive on/off switch for the PnsMapping
     * @return this PnsMapping
     * @since 9.20.01
     */
    public PnsMapping setActive(Boolean aActive) {
        // ofNullable makes an explicit null an empty Optional, which is distinct from the field
        // never having been set.
        this.active = Optional.ofNullable(aActive);
        return this;
    }

    /**
     * Get Asset Id for the PnsMapping
     *
     * @return Asset Id for the PnsMapping
     * @since 9.20.01
     */
    public Optional<Long> getAssetId() {
        return assetId;
    }

    /**
     * Set Asset Id for the PnsMapping
     *
     * @param aAssetId Asset Id for the PnsMapping
     * @return this PnsMapping
     * @since 9.20.01
     */
    public PnsMapping setAssetId(Long aAssetId) {
        this.assetId = Optional.ofNullable(aAssetId);
        return this;
    }

    /**
     * Get Asset Number for the PnsMapping
     *
     * @return Asset Number for the PnsMapping
     * @since 9.20.01
     */
    public Optional<String> getAssetNumber() {
        return assetNumber;
    }

    /**
     * Set Asset Number for the PnsMapping
     *
     * @param aAssetNumber Asset Number for the PnsMapping
     * @return this PnsMapping
     * @since 9.20.01
     */
    public PnsMapping setAssetNumber(String aAssetNumber) {
        this.assetNumber = Optional.ofNullable(aAssetNumber);
        return this;
    }

    /**
     * Get Asset Type
     *
     * @return Asset Type
     * @since 9.20.01
     */
    public Optional<AssetType> getAssetType() {
        return assetType;
    }

    /**
     * Set Asset Type
     *
     * @param aAssetType Asset Type
     * @return this PnsMapping
     * @since 9.20.01
     */
    public PnsMapping setAssetType(AssetType aAssetType) {
        this.assetType = Optional.ofNullable(aAssetType);
        return this;
    }

    /**
     * Get Creation-date of the PnsMapping Standard: NOW. See ClientApiDateTime
     *
     * @return Creation-date of the PnsMapping
     * @since 9.20.01
     */
    public Optional<Date> getCreated() {
        // A null field means the property was never set, so null is returned to keep that case
        // apart from an explicit empty value.
        if (created == null) {
            return null;
        }
        if (created.isPresent()) {
            // Unwraps ClientApiDateTime; a wrapper holding no date also yields empty.
            return Optional.ofNullable(created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Get Function element from DXQe.m
     *
     * @return Function element from DXQe.m
     * @since 9.20.01
     */
    public Optional<String> getFunctionElement() {
        return functionElement;
    }

    /**
     * Set Function element from DXQe.m
     *
     * @param aFunctionElement Function element from DXQe.m
     * @return this PnsMapping
     * @since 9.20.01
     */
    public PnsMapping setFunctionElement(String aFunctionElement) {
        this.functionElement = Optional.ofNullable(aFunctionElement);
        return this;
    }

    /**
     * Get Function Group from DXQe.m
     *
     * @return Function Group from DXQe.m
     * @since 9.20.01
     */
    public Optional<String> getFunctionGroup() {
        return functionGroup;
    }

    /**
     * Set Function Group from DXQe.m
     *
     * @param aFunctionGroup Function Group from DXQe.m
     * @return this PnsMapping
     * @since 9.20.01
     */
    public PnsMapping setFunctionGroup(String aFunctionGroup) {
        this.functionGroup = Optional.ofNullable(aFunctionGroup);
        return this;
    }

    /**
     * Get ident Number from DXQe.m
     *
     * @return ident Number from DXQe.m
     * @since 9.20.01
     */
    public Optional<String> getIdentNumber() {
        return identNumber;
    }

    /**
     * Set ident Number from DXQe.m
     *
     * @param aIdentNumber ident Number from DXQe.m
     * @return this PnsMapping
     * @since 9.20.01
     */
    public PnsMapping setIdentNumber(String aIdentNumber) {
        this.identNumber = Optional.ofNullable(aIdentNumber);
        return this;
    }

    /**
     * Get Index of the PM if the PnsMapping is a PM type
     *
     * @return Index of the PM if the PnsMapping is a PM type
     * @since 9.20.01
     */
    public Optional<String> getPmIndex() {
        return pmIndex;
    }

    /**
     * Set Index of the PM if the PnsMapping is a PM type
     *
     * @param aPmIndex Index of the PM if the PnsMapping is a PM type
     * @return this PnsMapping
     * @since 9.20.01
     */
    public PnsMapping setPmIndex(String aPmIndex) {
        this.pmIndex = Optional.ofNullable(aPmIndex);
        return this;
    }

    /**
     * Get Id of the Maintenance Location/group if the PnsMapping is a PM type
     *
     * @return Id of the Maintenance Location/group if the PnsMapping is a PM type
     * @since 9.20.01
     */
    public Optional<Long> getPmMaintLoc() {
        return pmMaintLoc;
    }

    /**
     * Set Id of the Maintenance Location/group if the PnsMapping is a PM type
     *
     * @param aPmMaintLoc Id of the Maintenance Location/group if the PnsMapping is a PM type
     * @return this PnsMapping
     * @since 9.20.01
     */
    public PnsMapping setPmMaintLoc(Long aPmMaintLoc) {
        this.pmMaintLoc = Optional.ofNullable(aPmMaintLoc);
        return this;
    }

    /**
     * Get Internal unique ID of the station's plant
     *
     * @return Internal unique ID of the station's plant
     * @since 9.20.01
     */
    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Get Last change-stamp of the PnsMapping Standard: NOW. See ClientApiDateTime
     *
     * @return Last change-stamp of the PnsMapping
     * @since 9.20.01
     */
    public Optional<Date> getStamp() {
        // Same three-state handling as getCreated: null for not set, empty for an explicit null,
        // otherwise the wrapped Date.
        if (stamp == null) {
            return null;
        }
        if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Get Internal Id of the user that created the PnsMapping
     *
     * @return Internal Id of the user that created the PnsMapping
     * @since 9.20.01
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.id);
        OptionalFields.write(out, this.active);
        OptionalFields.write(out, this.assetId);
        OptionalFields.write(out, this.assetNumber);
        OptionalFields.write(out, this.assetType);
        OptionalFields.write(out, this.created);
        OptionalFields.write(out, this.functionElement);
        OptionalFields.write(out, this.functionGroup);
        OptionalFields.write(out, this.identNumber);
        OptionalFields.write(out, this.pmIndex);
        OptionalFields.write(out, this.pmMaintLoc);
        OptionalFields.write(out, this.siteId);
        OptionalFields.write(out, this.stamp);
        OptionalFields.write(out, this.userId);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.id = OptionalFields.read(in);
        this.active = OptionalFields.read(in);
        this.assetId = OptionalFields.read(in);
        this.assetNumber = OptionalFields.read(in);
        this.assetType = OptionalFields.read(in);
        this.created = OptionalFields.read(in);
        this.functionElement = OptionalFields.read(in);
        this.functionGroup = OptionalFields.read(in);
        this.identNumber = OptionalFields.read(in);
        this.pmIndex = OptionalFields.read(in);
        this.pmMaintLoc = OptionalFields.read(in);
        this.siteId = OptionalFields.read(in);
        this.stamp = OptionalFields.read(in);
        this.userId = OptionalFields.read(in);
    }

    /**
     * Hashes every field in the same order that equals compares them; a field added to one method
     * must be added to the other.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        // Objects.hashCode gives 0 for a null field, so "not set" and empty hash differently.
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.active);
        hash = 23 * hash + Objects.hashCode(this.assetId);
        hash = 23 * hash + Objects.hashCode(this.assetNumber);
        hash = 23 * hash + Objects.hashCode(this.assetType);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.functionElement);
        hash = 23 * hash + Objects.hashCode(this.functionGroup);
        hash = 23 * hash + Objects.hashCode(this.identNumber);
        hash = 23 * hash + Objects.hashCode(this.pmIndex);
        hash = 23 * hash + Objects.hashCode(this.pmMaintLoc);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Compares every field, including server-managed ones such as stamp and userId, so two views
     * of the same row differ after any update.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals a
        // PnsMapping.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PnsMapping other = (PnsMapping) obj;
        // Unset (null) and empty Optional count as different here, so equality follows the
        // three-state field model.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.active, other.active)) {
            return false;
        }
        if (!Objects.equals(this.assetId, other.assetId)) {
            return false;
        }
        if (!Objects.equals(this.assetNumber, other.assetNumber)) {
            return false;
        }
        if (!Objects.equals(this.assetType, other.assetType)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.functionElement, other.functionElement)) {
            return false;
        }
        if (!Objects.equals(this.functionGroup, other.functionGroup)) {
            return false;
        }
        if (!Objects.equals(this.identNumber, other.identNumber)) {
            return false;
        }
        if (!Objects.equals(this.pmIndex, other.pmIndex)) {
            return false;
        }
        if (!Objects.equals(this.pmMaintLoc, other.pmMaintLoc)) {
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
     * Prints the Optional wrappers as they are; a null field shows as null and an empty one as
     * Optional.empty.
     */
    @Override
    public String toString() {
        return "PnsMapping{" + "id=" + id + ", active=" + active + ", assetId=" + assetId
                + ", assetNumber=" + assetNumber + ", assetType=" + assetType + ", created=" + created
                + ", functionElement=" + functionElement + ", functionGroup=" + functionGroup
                + ", identNumber=" + identNumber + ", pmIndex=" + pmIndex + ", pmMaintLoc=" + pmMaintLoc
                + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + '}';
    }
}

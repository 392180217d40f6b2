/*
 * Carries one Site record across the client API, with every attribute held as an Optional so that
 * three states can be told apart. A null field was never given, an empty Optional was given as
 * null, and a present Optional holds a value. The setters and the two-argument constructor wrap
 * their argument with Optional.ofNullable, so they produce only the second or third state. The
 * getters hand the field back unchanged and may return null. Java serialization writes no default
 * fields and instead streams each Optional through OptionalFields, in one fixed order that
 * writeObject and readObject share.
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
 * writeObject, readObject, hashCode, equals and toString all walk the same fifteen attributes, so
 * a new attribute has to be added to all five or they will disagree about it.
 */
@XmlRootElement
@ApiModel(description = "A Site in the MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>number</li></ul></p>")
public class Site implements Serializable {
    /**
     * Declared explicitly, so the runtime does not compute an identifier from the class shape;
     * whether an older stream still decodes depends only on writeObject and readObject keeping the
     * same order.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Optional is not Serializable, so no field is written by default; writeObject and readObject
     * carry each field together with its three-state marker.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Unique internal Id of the Site's asset-equipment. Since 9.01.00.")
    private Optional<Long> assetEquipmentId;
    
    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class})Boolean> attributeAttached;
    
    @ApiModelProperty(value = "Unique internal Id of the Site's customer. Standard: 0. Since 9.01.00.")
    private Optional<Long> businessContactId;
    
    /**
     * Held as ClientApiDateTime and exposed only as a Date through getCreated; this class declares
     * no setter for it.
     */
    @ApiModelProperty(value = "Creation-date of the Site. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class})ClientApiDateTime> created;
    
    @ApiModelProperty(value = "Priority in cleanup-task. Standard: 0. Since 9.01.00.")
    private Optional<Integer> deletePriority;
    
    @ApiModelProperty(value = "description. Size max 40. Since 9.01.00.")
    private Optional<@Size(min = 0, max = 40)String> description;
    
    @ApiModelProperty(value = "Unique internal Id of the Site. Required on PUT. May not applied to POST. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class)
    @Null(groups = POST.class)Long> id;
    
    @ApiModelProperty(value = "Geo-coordinate latitude of the Site. Since 9.01.00.")
    private Optional<Double> latitude;
    
    @ApiModelProperty(value = "Geo-coordinate longitude of the Site. Since 9.01.00.")
    private Optional<Double> longitude;
    
    @ApiModelProperty(value = "Number of the site. Required on POST. May not applied to PUT. Size max 20. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    @Size(min = 0, max = 20)String> number;
    
    @ApiModelProperty(value = "External number of the Site. Required on POST. May not applied to PUT. Size max 20. Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class)
    @Null(groups = PUT.class)
    @Size(min = 0, max = 20)String> numberExternal;
    
    @ApiModelProperty(value = "Unique internal Id of the Site's part. Since 9.01.00.")
    private Optional<Long> partId;
    
    /**
     * Required with a real value on PUT and rejected when present on POST; like created it is
     * readable only as a Date and has no setter here.
     */
    @ApiModelProperty(value = "Last change-stamp of the Site. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class)
    @Null(groups = POST.class)ClientApiDateTime> stamp;
    
    @ApiModelProperty(value = "Unique internal Id of the Site's default-storage. Standard: 0. Since 9.01.00.")
    private Optional<Long> storageId;
    
    @ApiModelProperty(value = "Internal Id of the user that created the Site. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class})Long> userId;

    /**
     * No-argument constructor.
     */
    public Site() {
        super();
    }

    /**
     * Minimal constructor.
     * @param aNumber Site's number.
     * @param aNumberExternal Site's external number.
     */
    public Site(@NotNull String aNumber, @NotNull String aNumberExternal) {
        super();
        // ofNullable turns a null argument into an empty Optional despite the parameter's
        // @NotNull, so the field is set either way and it is the POST check on the type argument
        // that later rejects it.
        number = Optional.ofNullable(aNumber);
        numberExternal = Optional.ofNullable(aNumberExternal);
    }

    public Optional<Long> getAssetEquipmentId() {
        return assetEquipmentId;
    }
    
    /**
     * Each setter wraps with ofNullable, so passing null records an explicit empty value rather
     * than leaving the field unset. It returns this so calls chain, e.g. new Site(a,
     * b).setLatitude(1.0).setLongitude(2.0).
     */
    public Site setAssetEquipmentId(Long aAssetEquipmentId) {
        assetEquipmentId = Optional.ofNullable(aAssetEquipmentId);
        return this;
    }

    /**
     * Both accessors return the same field, so either may give null, an empty Optional or a
     * Boolean.
     */
    public Optional<Boolean> isAttributeAttached() {
        return attributeAttached;
    }

    public Optional<Boolean> getAttributeAttached() {
        return attributeAttached;
    }

    public Optional<Long> getBusinessContactId() {
        return businessContactId;
    }
    
    public Site setBusinessContactId(Long aBusinessContactId) {
        businessContactId = Optional.ofNullable(aBusinessContactId);
        return this;
    }

    /**
     * Unwraps while keeping the three states: an unset field gives null, an empty Optional gives
     * Optional.empty(), and a present ClientApiDateTime gives its Date, wrapped with ofNullable so
     * a null Date also ends up empty.
     */
    public Optional<Date> getCreated() {
        if (created == null) {
            return null;
        } else if (created.isPresent()) {
            return Optional.ofNullable(created.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    

    public Optional<Integer> getDeletePriority() {
        return deletePriority;
    }
    
    public Site setDeletePriority(Integer aDeletePriority) {
        deletePriority = Optional.ofNullable(aDeletePriority);
        return this;
    }

    public Optional<String> getDescription() {
        return description;
    }
    
    public Site setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
        return this;
    }

    public Optional<Long> getId() {
        return id;
    }

    public Optional<Double> getLatitude() {
        return latitude;
    }
    
    public Site setLatitude(Double aLatitude) {
        latitude = Optional.ofNullable(aLatitude);
        return this;
    }

    public Optional<Double> getLongitude() {
        return longitude;
    }
    
    public Site setLongitude(Double aLongitude) {
        longitude = Optional.ofNullable(aLongitude);
        return this;
    }

    public Optional<String> getNumber() {
        return number;
    }

    public Optional<String> getNumberExternal() {
        return numberExternal;
    }

    public Optional<Long> getPartId() {
        return partId;
    }
    
    public Site setPartId(Long aPartId) {
        partId = Optional.ofNullable(aPartId);
        return this;
    }

    /**
     * Same three-way unwrapping as getCreated, applied to the change stamp.
     */
    public Optional<Date> getStamp() {
        if (stamp == null) {
            return null;
        } else if (stamp.isPresent()) {
            return Optional.ofNullable(stamp.get().getDate());
        } else {
            return Optional.empty();
        }
    }
    

    public Optional<Long> getStorageId() {
        return storageId;
    }
    
    public Site setStorageId(Long aStorageId) {
        storageId = Optional.ofNullable(aStorageId);
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * defaultWriteObject writes no fields because serialPersistentFields is empty, but it runs
     * first so the stream matches the defaultReadObject call in readObject. The fifteen writes
     * after it must keep exactly the order readObject reads them in.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, assetEquipmentId);
        OptionalFields.write(out, attributeAttached);
        OptionalFields.write(out, businessContactId);
        OptionalFields.write(out, created);
        OptionalFields.write(out, deletePriority);
        OptionalFields.write(out, description);
        OptionalFields.write(out, id);
        OptionalFields.write(out, latitude);
        OptionalFields.write(out, longitude);
        OptionalFields.write(out, number);
        OptionalFields.write(out, numberExternal);
        OptionalFields.write(out, partId);
        OptionalFields.write(out, stamp);
        OptionalFields.write(out, storageId);
        OptionalFields.write(out, userId);
    }

    /**
     * Each read result is assigned to whichever field sits at that position, so swapping two
     * lines, such as latitude and longitude, would silently exchange their values.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        assetEquipmentId = OptionalFields.read(in);
        attributeAttached = OptionalFields.read(in);
        businessContactId = OptionalFields.read(in);
        created = OptionalFields.read(in);
        deletePriority = OptionalFields.read(in);
        description = OptionalFields.read(in);
        id = OptionalFields.read(in);
        latitude = OptionalFields.read(in);
        longitude = OptionalFields.read(in);
        number = OptionalFields.read(in);
        numberExternal = OptionalFields.read(in);
        partId = OptionalFields.read(in);
        stamp = OptionalFields.read(in);
        storageId = OptionalFields.read(in);
        userId = OptionalFields.read(in);
    }


    /**
     * Starts at 3 and folds each field in as 23 * hash + fieldHash, with int overflow wrapping.
     * Objects.hashCode gives 0 for an unset field, and an empty Optional also hashes to 0, so
     * those two states hash alike even though equals tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.assetEquipmentId);
        hash = 23 * hash + Objects.hashCode(this.attributeAttached);
        hash = 23 * hash + Objects.hashCode(this.businessContactId);
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deletePriority);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.latitude);
        hash = 23 * hash + Objects.hashCode(this.longitude);
        hash = 23 * hash + Objects.hashCode(this.number);
        hash = 23 * hash + Objects.hashCode(this.numberExternal);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.storageId);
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
        final Site other = (Site) obj;
        if (!Objects.equals(this.assetEquipmentId, other.assetEquipmentId)) {
            return false;
        }
        if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
            return false;
        }
        if (!Objects.equals(this.businessContactId, other.businessContactId)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.deletePriority, other.deletePriority)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.latitude, other.latitude)) {
            return false;
        }
        if (!Objects.equals(this.longitude, other.longitude)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.numberExternal, other.numberExternal)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.storageId, other.storageId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }


    @Override
    public String toString() {
        // Optional's own toString prints each field as null when unset, Optional.empty when given
        // as null, or Optional[value], so logs keep the three states visible.
        return "Site{" + "assetEquipmentId=" + assetEquipmentId + ", attributeAttached=" + attributeAttached + ", businessContactId=" + businessContactId + ", created=" + created + ", deletePriority=" + deletePriority + ", description=" + description + ", id=" + id + ", latitude=" + latitude + ", longitude=" + longitude + ", number=" + number + ", numberExternal=" + numberExternal + ", partId=" + partId + ", stamp=" + stamp + ", storageId=" + storageId + ", userId=" + userId + '}';
    }

}

/*
 * Holds one station record as a serializable transfer object in which every field is an Optional
 * wrapper, so each field has three states: null when it was never assigned, Optional.empty() when
 * it was assigned null, or a present value. The fluent setters return the same instance so calls
 * chain, and the date getters unwrap ClientApiDateTime into java.util.Date while keeping the
 * null-versus-empty distinction. Bean Validation constraints are grouped by the JAX-RS POST, PUT
 * and DELETE annotations, so a rule applies only when validation runs with that group. writeObject
 * and readObject move all 27 fields through OptionalFields in one fixed order, and equals,
 * hashCode and toString work on the wrappers themselves.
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

/**
 * Station represents a MES-Station with its unique attributes.
 *
 */
@XmlRootElement
@ApiModel(
    description = "A MES station"
    + "<p><b>Primary Key:</b> id</p>"
    + "<p><b>Unique Keys:</b>"
    + "<ul>"
    + "<li>number</li>"
    + "</ul>"
    + "</p>"
)
public class Station
    implements Serializable {

/**
 * A fixed constant rather than a computed one, so streams written by this class read back as long
 * as the value stays the same; changing it makes older streams fail with InvalidClassException.
 */
private static final long serialVersionUID = -1L;

/**
 * The Optional fields are written by writeObject/readObject instead of default serialization.
 */
private static final ObjectStreamField[] serialPersistentFields = {};

/** Unique internal Id of the Station's cost-center. Standard: 0. Since 9.01.00. */
@ApiModelProperty(value = "Unique internal Id of the Station's cost-center. Standard: 0. Since 9.01.00.")
private Optional<Long> costCenterId;
/** Description of the Station. Required on POST. May not applied to PUT. Size max 100. Since 9.01.00. */
@ApiModelProperty(value = "Description of the Station. Required on POST. May not applied to PUT. Size max 100. Since 9.01.00.")
@NotNull(groups = POST.class)
private Optional<@NotNull(groups = POST.class)
                 @Null(groups = PUT.class)
                 @Size(min = 0, max = 100) String> description;
/** Unique internal Id of the Station. Required on PUT. May not applied to POST. Since 9.01.00. */
@ApiModelProperty(value = "Unique internal Id of the Station. Required on PUT. May not applied to POST. Since 9.01.00.")
@NotNull(groups = PUT.class)
private Optional<@NotNull(groups = PUT.class)
		                  @Null(groups = POST.class) Long> id;
/** Unique internal Id of the Station's machine-group. Required on POST. Standard: 0. Since 9.01.00. */
@ApiModelProperty(value = "Unique internal Id of the Station's machine-group. Required on POST. Standard: 0. Since 9.01.00.")
@NotNull(groups = POST.class)
private Optional<@NotNull(groups = POST.class) Long> machineGroupId;
/** Unique Number of the station. Required on POST. May not applied to PUT. Size max 100. Since 9.01.00. */
@ApiModelProperty(value = "Unique Number of the station. Required on POST. May not applied to PUT. Size max 100. Since 9.01.00.")
@NotNull(groups = POST.class)
private Optional<@NotNull(groups = POST.class)
                 @Null(groups = PUT.class)
                 @Size(min = 0, max = 100) String> number;
/** Part of the station. Since 9.01.00. */
@ApiModelProperty("Part of the station. Since 9.01.00.")
    private Optional<Part> part;
/** Unique internal Id of the user logged in at this station. Standard: 0. Since 9.01.00. */
@ApiModelProperty(value = "Unique internal Id of the user logged in at this station. Standard: 0. Since 9.01.00.")
    private Optional<Long> stationUserId;

/** Standard: true. Since 9.01.00. */
@ApiModelProperty(value = "Standard: true. Since 9.01.00.")
private Optional<Boolean> active;
/** Unique internal Id of the Station's asset-equipment. Since 9.01.00. */
@ApiModelProperty(value = "Unique internal Id of the Station's asset-equipment. Since 9.01.00.")
private Optional<Long> assetEquipmentId;
/** Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00. */
@ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> attributeAttached;
/** Standard: 0. Since 9.01.00. */
@ApiModelProperty(value = "Standard: 0. Since 9.01.00.")
private Optional<Long> barcode;
/** Creation-date of the Station. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00. */
@ApiModelProperty("Creation-date of the Station. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
/** Standard: false. Since 9.01.00. */
@ApiModelProperty(value = "Standard: false. Since 9.01.00.")
private Optional<Boolean> faultLocked;
/** Max. number of bookings for a SerialNumber at this station. Standard: 1. Since 9.01.00. */
@ApiModelProperty(value = "Max. number of bookings for a SerialNumber at this station. Standard: 1. Since 9.01.00.")
    private Optional<Long> maximalBookingCount;
/** Standard: 0.0.0.0. Since 9.01.00. */
@ApiModelProperty(value = "Standard: 0.0.0.0. Since 9.01.00.")
private Optional<String> online;
/** Convert measurements for Online Performance Monitoring. Standard: false. Since 9.01.00.*/
@ApiModelProperty(value = "Convert measurements for Online Performance Monitoring. Standard: false. Since 9.01.00.")
private Optional<Boolean> opmActive;
/** Generation-Mode for workorders at a station. Standard: INACTIVE. Since 9.01.00. */
@ApiModelProperty(value = "Generation-Mode for workorders at a station. Standard: INACTIVE. Since 9.01.00.")
private Optional<OrderGenerationMode> orderGenerationMode;
/** Unique internal Id of the Station's part. Since 9.01.00. */
@ApiModelProperty(value = "Unique internal Id of the Station's part. Since 9.01.00.")
private Optional<Long> partId;
/** true if station has sub-components. Standard: false. Since 9.01.00. */
@ApiModelProperty(value = "true if station has sub-components. Standard: false. Since 9.01.00.")
private Optional<Boolean> resourceAttached;
/** Standard: false. Since 9.01.00. */
@ApiModelProperty(value = "Standard: false. Since 9.01.00.")
private Optional<Boolean> sequential;
/** Internal unique ID of the station's plant. May not applied to POST, PUT. Standard: 0. Since 9.01.00. */
@ApiModelProperty(value = "Internal unique ID of the station's plant. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
/** Last change-stamp the Station. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). 
 * Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.
 */
@ApiModelProperty(
	value = "Last change-stamp the Station. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!)."
	+ " Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
@NotNull(groups = {DELETE.class, PUT.class})
private Optional<@NotNull(groups = {DELETE.class, PUT.class})
                  @Null(groups = POST.class) ClientApiDateTime> stamp;
/** Standard: CALCULATE_BY_FAILUREDATA. Since 9.01.00. */
@ApiModelProperty(value = "Standard: CALCULATE_BY_FAILUREDATA. Since 9.01.00.")
private Optional<StateCalculation> stateCalculation;
/** Unique internal Id of the Station's default-storage. Since 9.01.00. */
@ApiModelProperty(value = "Unique internal Id of the Station's default-storage. Since 9.01.00.")
private Optional<Long> storageId;
/** Standard: TYPE_INDEPENDENT. Since 9.01.00. */
@ApiModelProperty(value = "Standard: TYPE_INDEPENDENT. Since 9.01.00.")
private Optional<TypeDependency> typeDependency;
/** Standard: NONE. Since 9.01.00. */
@ApiModelProperty(value = "Standard: NONE. Since 9.01.00.")
private Optional<UploadCheck> uploadCheck;
/** Internal Id of the user that created the Station. May not applied to POST, PUT. Standard: 0. Since 9.01.00. */
@ApiModelProperty(value = "Internal Id of the user that created the Station. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;


/**
 * Leaves every field null, so each getter returns null, not an empty Optional, until a setter, the
 * other constructor or readObject assigns it; it also serves as the no-argument constructor that
 * JAXB requires for an XmlRootElement class.
 */
public Station() {
}


/* use this constructor to create a new Station with mandatory attributes */
public Station(@NotNull final String aDescription, @NotNull final Long aMachineGroupId,
               @NotNull final String aNumber) {
	// Fills exactly the three fields whose NotNull group is POST (description, machineGroupId and
	// number) and leaves the rest null. Optional.ofNullable turns a null argument into an empty
	// Optional instead of throwing, so this body itself never rejects a null.
	super();
	// Example: new Station("Press", 4L, "ST-01") gives getDescription() Optional[Press] and
	// getMachineGroupId() Optional[4], while getId() and getPart() still return null.
	this.description = Optional.ofNullable(aDescription);
	this.machineGroupId = Optional.ofNullable(aMachineGroupId);
	this.number = Optional.ofNullable(aNumber);
}


/**
 * Returns the stored wrapper itself, so the caller must handle three cases: null if never set,
 * Optional.empty() if set with null, otherwise the value.
 */
public Optional<Long> getCostCenterId() {
	return this.costCenterId;
}

/**
 * Wraps the argument with ofNullable and returns this, so calls chain, for example
 * station.setCostCenterId(7L).setBarcode(0L).
 */
public Station setCostCenterId(final Long aCostCenterId) {
	this.costCenterId = Optional.ofNullable(aCostCenterId);
	return this;
}


/**
 * Read-only in this class: description is assigned only by the three-argument constructor or by
 * readObject.
 */
public Optional<String> getDescription() {
	return this.description;
}

/**
 * Within this class only readObject assigns id, so an instance built with either constructor
 * returns null here.
 */
public Optional<Long> getId() {
	return this.id;
}

public Optional<Long> getMachineGroupId() {
	return this.machineGroupId;
}

/**
 * Overwrites the value passed to the constructor; passing null stores Optional.empty(), which the
 * POST-group NotNull on the wrapped Long rejects when validated.
 */
public Station setMachineGroupId(final Long aMachineGroupId) {
	this.machineGroupId = Optional.ofNullable(aMachineGroupId);
	return this;
}


/**
 * Like description, assigned only by the three-argument constructor or readObject.
 */
public Optional<String> getNumber() {
	return this.number;
}

/**
 * Returns the nested Part object; partId is a separate field and setPart does not touch it, so the
 * two are not kept in step here.
 */
public Optional<Part> getPart() {
	return this.part;
}

public Station setPart(final Part aPart) {
	this.part = Optional.ofNullable(aPart);
	return this;
}

public Optional<Long> getStationUserId() {
	return this.stationUserId;
}

public Station setStationUserId(final Long aStationUserId) {
	this.stationUserId = Optional.ofNullable(aStationUserId);
	return this;
}





/**
 * Returns the same field as getActive, so the two accessors always give the same object.
 */
public Optional<Boolean> isActive() {
	return this.active;
}

public Optional<Boolean> getActive() {
	return this.active;
}

public Station setActive(final Boolean aActive) {
	this.active = Optional.ofNullable(aActive);
	return this;
}

public Optional<Long> getAssetEquipmentId() {
	return this.assetEquipmentId;
}

public Station setAssetEquipmentId(final Long aAssetEquipmentId) {
	this.assetEquipmentId = Optional.ofNullable(aAssetEquipmentId);
	return this;
}

/**
 * attributeAttached is assigned only by readObject in this class; isAttributeAttached and
 * getAttributeAttached both return that one field.
 */
public Optional<Boolean> isAttributeAttached() {
	return this.attributeAttached;
}

public Optional<Boolean> getAttributeAttached() {
	return this.attributeAttached;
}

public Optional<Long> getBarcode() {
	return this.barcode;
}

public Station setBarcode(final Long aBarcode) {
	this.barcode = Optional.ofNullable(aBarcode);
	return this;
}

/**
 * Keeps the three states while converting to Date: null when created was never assigned, empty
 * when the wrapper holds nothing, and also empty when getDate() returns null, because the result
 * is rebuilt with ofNullable.
 */
public Optional<Date> getCreated() {
	if (this.created == null) {
		return null;
	}

	if (this.created.isPresent()) {
		// Only the Date leaves this method, not the ClientApiDateTime; a created holding a value
		// whose getDate() yields d comes back as Optional[d].
		return Optional.ofNullable(this.created.get().getDate());
	} else {
		return Optional.empty();
	}
}

public Optional<Boolean> isFaultLocked() {
	return this.faultLocked;
}

public Optional<Boolean> getFaultLocked() {
	return this.faultLocked;
}

public Station setFaultLocked(final Boolean aFaultLocked) {
	this.faultLocked = Optional.ofNullable(aFaultLocked);
	return this;
}

public Optional<Long> getMaximalBookingCount() {
	return this.maximalBookingCount;
}

public Station setMaximalBookingCount(final Long aMaximalBookingCount) {
	this.maximalBookingCount = Optional.ofNullable(aMaximalBookingCount);
	return this;
}

public Optional<String> getOnline() {
	return this.online;
}

/**
 * Unlike description and number, this string has no Size constraint and is stored exactly as
 * given.
 */
public Station setOnline(final String aOnline) {
	this.online = Optional.ofNullable(aOnline);
	return this;
}

public Optional<Boolean> isOpmActive() {
	return this.opmActive;
}

public Optional<Boolean> getOpmActive() {
	return this.opmActive;
}

public Station setOpmActive(final Boolean aOpmActive) {
	this.opmActive = Optional.ofNullable(aOpmActive);
	return this;
}

public Optional<OrderGenerationMode> getOrderGenerationMode() {
	return this.orderGenerationMode;
}

public Station setOrderGenerationMode(final OrderGenerationMode aOrderGenerationMode) {
	this.orderGenerationMode = Optional.ofNullable(aOrderGenerationMode);
	return this;
}

public Optional<Long> getPartId() {
	return this.partId;
}

/**
 * Sets only partId; any Part stored with setPart stays as it was.
 */
public Station setPartId(final Long aPartId) {
	this.partId = Optional.ofNullable(aPartId);
	return this;
}

public Optional<Boolean> isResourceAttached() {
	return this.resourceAttached;
}

public Optional<Boolean> getResourceAttached() {
	return this.resourceAttached;
}

public Station setResourceAttached(final Boolean aResourceAttached) {
	this.resourceAttached = Optional.ofNullable(aResourceAttached);
	return this;
}

public Optional<Boolean> isSequential() {
	return this.sequential;
}

public Optional<Boolean> getSequential() {
	return this.sequential;
}

public Station setSequential(final Boolean aSequential) {
	this.sequential = Optional.ofNullable(aSequential);
	return this;
}

/**
 * Read-only in this class; only readObject assigns siteId.
 */
public Optional<Long> getSiteId() {
	return this.siteId;
}

/**
 * Same unwrapping as getCreated, applied to the change stamp; within this class only readObject
 * assigns stamp.
 */
public Optional<Date> getStamp() {
	if (this.stamp == null) {
		return null;
	}

	if (this.stamp.isPresent()) {
		return Optional.ofNullable(this.stamp.get().getDate());
	} else {
		return Optional.empty();
	}
}

public Optional<StateCalculation> getStateCalculation() {
	return this.stateCalculation;
}

public Station setStateCalculation(final StateCalculation aStateCalculation) {
	this.stateCalculation = Optional.ofNullable(aStateCalculation);
	return this;
}

public Optional<Long> getStorageId() {
	return this.storageId;
}

public Station setStorageId(final Long aStorageId) {
	this.storageId = Optional.ofNullable(aStorageId);
	return this;
}

public Optional<TypeDependency> getTypeDependency() {
	return this.typeDependency;
}

public Station setTypeDependency(final TypeDependency aTypeDependency) {
	this.typeDependency = Optional.ofNullable(aTypeDependency);
	return this;
}

public Optional<UploadCheck> getUploadCheck() {
	return this.uploadCheck;
}

public Station setUploadCheck(final UploadCheck aUploadCheck) {
	this.uploadCheck = Optional.ofNullable(aUploadCheck);
	return this;
}

/**
 * Read-only in this class; only readObject assigns userId.
 */
public Optional<Long> getUserId() {
	return this.userId;
}


/**
 * Optional does not implement Serializable, so default serialization of these fields would fail;
 * the empty serialPersistentFields makes defaultWriteObject write no field values, and it is still
 * called first as the serialization protocol expects.
 */
private void writeObject(ObjectOutputStream out) throws IOException {
	out.defaultWriteObject();
	// The order of these calls is the stream format: adding, removing or moving one without the
	// same change in readObject shifts every later value into the wrong field.
	OptionalFields.write(out, this.costCenterId);
	OptionalFields.write(out, this.description);
	OptionalFields.write(out, this.id);
	OptionalFields.write(out, this.machineGroupId);
	OptionalFields.write(out, this.number);
	OptionalFields.write(out, this.part);
	OptionalFields.write(out, this.stationUserId);
	OptionalFields.write(out, this.active);
	OptionalFields.write(out, this.assetEquipmentId);
	OptionalFields.write(out, this.attributeAttached);
	OptionalFields.write(out, this.barcode);
	OptionalFields.write(out, this.created);
	OptionalFields.write(out, this.faultLocked);
	OptionalFields.write(out, this.maximalBookingCount);
	OptionalFields.write(out, this.online);
	OptionalFields.write(out, this.opmActive);
	OptionalFields.write(out, this.orderGenerationMode);
	OptionalFields.write(out, this.partId);
	OptionalFields.write(out, this.resourceAttached);
	OptionalFields.write(out, this.sequential);
	OptionalFields.write(out, this.siteId);
	OptionalFields.write(out, this.stamp);
	OptionalFields.write(out, this.stateCalculation);
	OptionalFields.write(out, this.storageId);
	OptionalFields.write(out, this.typeDependency);
	OptionalFields.write(out, this.uploadCheck);
	// userId is written last; a new field has to be placed at the same position in both
	// writeObject and readObject.
	OptionalFields.write(out, this.userId);
}

/**
 * Restores the fields one to one in the order writeObject wrote them, overwriting whatever the
 * fields held before.
 */
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	// Must run before the reads, matching defaultWriteObject on the write side, even though it
	// restores no field values here.
	in.defaultReadObject();
	this.costCenterId = OptionalFields.read(in);
	this.description = OptionalFields.read(in);
	this.id = OptionalFields.read(in);
	this.machineGroupId = OptionalFields.read(in);
	this.number = OptionalFields.read(in);
	this.part = OptionalFields.read(in);
	this.stationUserId = OptionalFields.read(in);
	this.active = OptionalFields.read(in);
	this.assetEquipmentId = OptionalFields.read(in);
	this.attributeAttached = OptionalFields.read(in);
	this.barcode = OptionalFields.read(in);
	this.created = OptionalFields.read(in);
	this.faultLocked = OptionalFields.read(in);
	this.maximalBookingCount = OptionalFields.read(in);
	this.online = OptionalFields.read(in);
	this.opmActive = OptionalFields.read(in);
	this.orderGenerationMode = OptionalFields.read(in);
	this.partId = OptionalFields.read(in);
	this.resourceAttached = OptionalFields.read(in);
	this.sequential = OptionalFields.read(in);
	this.siteId = OptionalFields.read(in);
	this.stamp = OptionalFields.read(in);
	this.stateCalculation = OptionalFields.read(in);
	this.storageId = OptionalFields.read(in);
	this.typeDependency = OptionalFields.read(in);
	this.uploadCheck = OptionalFields.read(in);
	this.userId = OptionalFields.read(in);
}

/**
 * Starts at 3 and for each field multiplies by 23 before adding that field's hash; int overflow
 * simply wraps. A null field and Optional.empty() both contribute 0, so they collide here although
 * equals tells them apart, which the hashCode contract allows.
 */
@Override
public int hashCode() {
	int hash = 3;
	// Example of one step: costCenterId = Optional[7] hashes like the Long 7, giving 7, so hash
	// becomes 23 * 3 + 7 = 76.
	hash = 23 * hash + Objects.hashCode(this.costCenterId);
	hash = 23 * hash + Objects.hashCode(this.description);
	hash = 23 * hash + Objects.hashCode(this.id);
	hash = 23 * hash + Objects.hashCode(this.machineGroupId);
	hash = 23 * hash + Objects.hashCode(this.number);
	hash = 23 * hash + Objects.hashCode(this.part);
	hash = 23 * hash + Objects.hashCode(this.stationUserId);
	hash = 23 * hash + Objects.hashCode(this.active);
	hash = 23 * hash + Objects.hashCode(this.assetEquipmentId);
	hash = 23 * hash + Objects.hashCode(this.attributeAttached);
	hash = 23 * hash + Objects.hashCode(this.barcode);
	hash = 23 * hash + Objects.hashCode(this.created);
	hash = 23 * hash + Objects.hashCode(this.faultLocked);
	hash = 23 * hash + Objects.hashCode(this.maximalBookingCount);
	hash = 23 * hash + Objects.hashCode(this.online);
	hash = 23 * hash + Objects.hashCode(this.opmActive);
	hash = 23 * hash + Objects.hashCode(this.orderGenerationMode);
	hash = 23 * hash + Objects.hashCode(this.partId);
	hash = 23 * hash + Objects.hashCode(this.resourceAttached);
	hash = 23 * hash + Objects.hashCode(this.sequential);
	hash = 23 * hash + Objects.hashCode(this.siteId);
	hash = 23 * hash + Objects.hashCode(this.stamp);
	hash = 23 * hash + Objects.hashCode(this.stateCalculation);
	hash = 23 * hash + Objects.hashCode(this.storageId);
	hash = 23 * hash + Objects.hashCode(this.typeDependency);
	hash = 23 * hash + Objects.hashCode(this.uploadCheck);
	hash = 23 * hash + Objects.hashCode(this.userId);
	return hash;
}

/**
 * The exact class comparison means an instance of a subclass is never equal to a Station; the
 * fields are then checked in declaration order and the method returns at the first difference.
 */
@Override
public boolean equals(final Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj == null) {
		return false;
	}
	if (getClass() != obj.getClass()) {
		return false;
	}
	final Station other = (Station) obj;
    // Compares the Optional wrappers: a null field and Optional.empty() are unequal, while
    // Optional[5] equals Optional[5].
    if (!Objects.equals(this.costCenterId, other.costCenterId)) {
        return false;
    }
    if (!Objects.equals(this.description, other.description)) {
        return false;
    }
    if (!Objects.equals(this.id, other.id)) {
        return false;
    }
    if (!Objects.equals(this.machineGroupId, other.machineGroupId)) {
        return false;
    }
    if (!Objects.equals(this.number, other.number)) {
        return false;
    }
    if (!Objects.equals(this.part, other.part)) {
        return false;
    }
    if (!Objects.equals(this.stationUserId, other.stationUserId)) {
        return false;
    }
    if (!Objects.equals(this.active, other.active)) {
        return false;
    }
    if (!Objects.equals(this.assetEquipmentId, other.assetEquipmentId)) {
        return false;
    }
    if (!Objects.equals(this.attributeAttached, other.attributeAttached)) {
        return false;
    }
    if (!Objects.equals(this.barcode, other.barcode)) {
        return false;
    }
    if (!Objects.equals(this.created, other.created)) {
        return false;
    }
    if (!Objects.equals(this.faultLocked, other.faultLocked)) {
        return false;
    }
    if (!Objects.equals(this.maximalBookingCount, other.maximalBookingCount)) {
        return false;
    }
    if (!Objects.equals(this.online, other.online)) {
        return false;
    }
    if (!Objects.equals(this.opmActive, other.opmActive)) {
        return false;
    }
    if (!Objects.equals(this.orderGenerationMode, other.orderGenerationMode)) {
        return false;
    }
    if (!Objects.equals(this.partId, other.partId)) {
        return false;
    }
    if (!Objects.equals(this.resourceAttached, other.resourceAttached)) {
        return false;
    }
    if (!Objects.equals(this.sequential, other.sequential)) {
        return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
        return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
        return false;
    }
    if (!Objects.equals(this.stateCalculation, other.stateCalculation)) {
        return false;
    }
    if (!Objects.equals(this.storageId, other.storageId)) {
        return false;
    }
    if (!Objects.equals(this.typeDependency, other.typeDependency)) {
        return false;
    }
    if (!Objects.equals(this.uploadCheck, other.uploadCheck)) {
        return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
        return false;
    }
	return true;
}

/**
 * Concatenates the wrappers as they stand, so a field prints as Optional[...] when it holds a
 * value, as Optional.empty when emptied and as null when never assigned, for example
 * id=Optional[12], part=null.
 */
@Override
public String toString() {
    return "Station{" +
"costCenterId=" + costCenterId +
", description=" + description +
", id=" + id +
", machineGroupId=" + machineGroupId +
", number=" + number +
", part=" + part +
", stationUserId=" + stationUserId +
", active=" + active +
", assetEquipmentId=" + assetEquipmentId +
", attributeAttached=" + attributeAttached +
", barcode=" + barcode +
", created=" + created +
", faultLocked=" + faultLocked +
", maximalBookingCount=" + maximalBookingCount +
", online=" + online +
", opmActive=" + opmActive +
", orderGenerationMode=" + orderGenerationMode +
", partId=" + partId +
", resourceAttached=" + resourceAttached +
", sequential=" + sequential +
", siteId=" + siteId +
", stamp=" + stamp +
", stateCalculation=" + stateCalculation +
", storageId=" + storageId +
", typeDependency=" + typeDependency +
", uploadCheck=" + uploadCheck +
", userId=" + userId +
        '}';
}

}

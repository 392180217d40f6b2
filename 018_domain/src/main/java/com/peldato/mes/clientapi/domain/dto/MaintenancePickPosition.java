/*
 * Carries one position of a maintenance pick list through the client API, identified by id and
 * unique per position and orderId. Each property is an Optional, so three states can be told
 * apart: the field is still null (never given), Optional.empty() (given as null), or a value;
 * every setter and the three-argument constructor wrap input with Optional.ofNullable. Bean
 * Validation groups named after the JAX-RS POST, PUT and DELETE annotations decide which
 * properties must be sent, or must be absent, for each kind of request. Because Optional is not
 * Serializable, serialPersistentFields is empty and writeObject and readObject stream all 22
 * fields through OptionalFields in one fixed order. equals and hashCode compare the same 22
 * Optional fields.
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
 * Client API DTO representation of table MaintenancePickPosition
 *
 */
@XmlRootElement
@ApiModel(
        description = "<p><b>Primary Key:</b> id</p>"
                    + "<p><b>Unique Keys:</b><ul><li>position, orderId</li></ul></p>")
public class MaintenancePickPosition implements Serializable {

  private static final long serialVersionUID = -1l;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty(value = "Unique internal Id of the MaintenancePickPosition. Required on PUT. May not applied to POST. Since 9.20.01.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
  @ApiModelProperty(value = "Unique internal Id of the MaintenancePickPosition's  actual quantity picked. May not applied to POST, PUT. Since 9.20.01.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Double> actualQuantityPicked;
  @ApiModelProperty(value = "Is MaintenancePickPosition available at creation time?. May not applied to POST, PUT. Since 9.20.01.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> available;
  @ApiModelProperty(value = "Name of the MaintenancePickPosition's Carrier. Size max 50. Since 9.20.01.")
  private Optional<@Size(min = 0, max = 50) String> carrier;
  @ApiModelProperty(value = "Creation-date of the MaintenancePickPosition. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  @ApiModelProperty(value = "external number of the user. Since 9.51.00.")
  private Optional<String> externalUserNumber;
  @ApiModelProperty(value = "The Carrier for the Name of the MaintenancePickPosition. Size max 50. Since 9.20.01.")
  private Optional<@Size(min = 0, max = 50) String> materialBin;
  @ApiModelProperty(value = "The Id of the materialBin selected for picking. May not applied to POST, PUT. Since 9.20.01.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> materialBinId;
  @ApiModelProperty(value = "Unique internal Id of the MaintenancePickPosition's max allowed pick quantity. Since 9.20.01.")
  private Optional<Double> maxAllowed;
  @ApiModelProperty(value = "Description of the order from the picklist. Since 9.51.00.")
  private Optional<String> orderDescription;
  /**
   * Required on both POST and PUT, checked twice: the field must be present and its Optional must
   * hold a value.
   */
  @ApiModelProperty(value = "Unique internal Id of the Order. Required on POST, PUT. Since 9.20.01.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) Long> orderId;
  @ApiModelProperty(value = "Number of the order from the picklist. Since 9.51.00.")
  private Optional<String> orderNumber;
  @ApiModelProperty(value = "Description of the part from the picklist. Since 9.51.00.")
  private Optional<String> partDescription;
  /**
   * A part id must be given when a position is created and may not be sent on an update.
   */
  @ApiModelProperty(value = "Unique internal Id of the MaintenancePickPosition's Part. Required on POST. May not applied to PUT. Since 9.20.01.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> partId;
  @ApiModelProperty(value = "Part number of the picklist. Since 9.51.00.")
  private Optional<String> partNumber;
  @ApiModelProperty(value = "Is MaintenancePickPosition picked?. Standard: false. Since 9.20.01.")
  private Optional<Boolean> pickedState;
  /**
   * Together with orderId this is the unique key; it must be present and non-empty on PUT and
   * DELETE, and has no constraint on POST.
   */
  @ApiModelProperty(value = "Unique internal Id of the MaintenancePickPosition's Position. Required on PUT, DELETE. Since 9.20.01.")
  @NotNull(groups = {DELETE.class, PUT.class})
  private Optional<@NotNull(groups = {DELETE.class, PUT.class}) Integer> position;
  @ApiModelProperty(value = "Unique internal Id of the MaintenancePickPosition's Part Quantity. May not applied to PUT. Since 9.20.01.")
  private Optional<@Null(groups = PUT.class) Double> quantity;
  /**
   * Required and non-empty on PUT and DELETE, forbidden on POST, matching the locking rule in its
   * description.
   */
  @ApiModelProperty(
          value = "Last change-stamp of the MaintenancePickPosition. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
  @NotNull(groups = {DELETE.class, PUT.class})
  private Optional<@NotNull(groups = {DELETE.class, PUT.class}) @Null(groups = POST.class) ClientApiDateTime> stamp;
  @ApiModelProperty(value = "Name of the MaintenancePickPosition's Storage Location. Size max 50. Since 9.20.01.")
  private Optional<@Size(min = 0, max = 50) String> storageLocation;
  @ApiModelProperty(value = "Internal Id of the user that created the MaintenancePickPosition. May not applied to POST, PUT. Since 9.20.01.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
  @ApiModelProperty(value = "Internal Name of the user from the picklist. Since 9.51.00.")
  private Optional<String> userName;

  /**
   * Leaves every field null rather than Optional.empty(), so getters return null until a setter,
   * the other constructor or deserialization fills a field.
   */
  public MaintenancePickPosition() {
    super();
  }

  /**
   * Fills only orderId, partId and quantity; a null argument becomes Optional.empty(), and all
   * other fields stay null.
   */
  public MaintenancePickPosition(@NotNull Long aOrderId, @NotNull Long aPartId, Double aQuantity) {
    orderId = Optional.ofNullable(aOrderId);
    partId = Optional.ofNullable(aPartId);
    quantity = Optional.ofNullable(aQuantity);
  }


  public Optional<Long> getId() {
    return id;
  }

  public Optional<Double> getActualQuantityPicked() {
    return actualQuantityPicked;
  }


  /**
   * isAvailable and getAvailable return the same field object, so either accessor name yields
   * identical results.
   */
  public Optional<Boolean> isAvailable() {
    return available;
  }

  public Optional<Boolean> getAvailable() {
    return available;
  }


  public Optional<String> getCarrier() {
    return carrier;
  }

  /**
   * Each setter stores Optional.ofNullable of its argument and returns this, so setCarrier(null)
   * marks the carrier as given but empty instead of leaving the field null.
   */
  public MaintenancePickPosition setCarrier(String aCarrier) {
    carrier = Optional.ofNullable(aCarrier);
    return this;
  }

  /**
   * Keeps the three states: a null field returns null, an empty Optional returns Optional.empty(),
   * and a present value is unwrapped to its Date; ofNullable turns a null Date into
   * Optional.empty().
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

  public Optional<String> getExternalUserNumber() {
    return externalUserNumber;
  }

  public MaintenancePickPosition setExternalUserNumber(String aExternalUserNumber) {
    externalUserNumber = Optional.ofNullable(aExternalUserNumber);
    return this;
  }

  public Optional<String> getMaterialBin() {
    return materialBin;
  }

  public MaintenancePickPosition setMaterialBin(String aMaterialBin) {
    materialBin = Optional.ofNullable(aMaterialBin);
    return this;
  }

  /**
   * id, actualQuantityPicked, available, created, materialBinId, partId, quantity, stamp and
   * userId have no setters here; partId and quantity can also be filled by the three-argument
   * constructor.
   */
  public Optional<Long> getMaterialBinId() {
    return materialBinId;
  }

  public Optional<Double> getMaxAllowed() {
    return maxAllowed;
  }

  public MaintenancePickPosition setMaxAllowed(Double aMaxAllowed) {
    maxAllowed = Optional.ofNullable(aMaxAllowed);
    return this;
  }

  public Optional<String> getOrderDescription() {
    return orderDescription;
  }

  public MaintenancePickPosition setOrderDescription(String aOrderDescription) {
    orderDescription = Optional.ofNullable(aOrderDescription);
    return this;
  }

  public Optional<Long> getOrderId() {
    return orderId;
  }

  public MaintenancePickPosition setOrderId(Long aOrderId) {
    orderId = Optional.ofNullable(aOrderId);
    return this;
  }

  public Optional<String> getOrderNumber() {
    return orderNumber;
  }

  public MaintenancePickPosition setOrderNumber(String aOrderNumber) {
    orderNumber = Optional.ofNullable(aOrderNumber);
    return this;
  }

  public Optional<String> getPartDescription() {
    return partDescription;
  }

  public MaintenancePickPosition setPartDescription(String aPartDescription) {
    partDescription = Optional.ofNullable(aPartDescription);
    return this;
  }

  public Optional<Long> getPartId() {
    return partId;
  }

  public Optional<String> getPartNumber() {
    return partNumber;
  }

  public MaintenancePickPosition setPartNumber(String aPartNumber) {
    partNumber = Optional.ofNullable(aPartNumber);
    return this;
  }

  public Optional<Boolean> isPickedState() {
    return pickedState;
  }

  public Optional<Boolean> getPickedState() {
    return pickedState;
  }

  public MaintenancePickPosition setPickedState(Boolean aPickedState) {
    pickedState = Optional.ofNullable(aPickedState);
    return this;
  }

  public Optional<Integer> getPosition() {
    return position;
  }

  public MaintenancePickPosition setPosition(Integer aPosition) {
    position = Optional.ofNullable(aPosition);
    return this;
  }

  public Optional<Double> getQuantity() {
    return quantity;
  }


  /**
   * Same three-way handling as getCreated: null field gives null, empty gives empty, otherwise the
   * wrapped Date.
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

  public Optional<String> getStorageLocation() {
    return storageLocation;
  }

  public MaintenancePickPosition setStorageLocation(String aStorageLocation) {
    storageLocation = Optional.ofNullable(aStorageLocation);
    return this;
  }

  public Optional<Long> getUserId() {
    return userId;
  }

  public Optional<String> getUserName() {
    return userName;
  }

  public MaintenancePickPosition setUserName(String aUserName) {
    userName = Optional.ofNullable(aUserName);
    return this;
  }

  /**
   * defaultWriteObject writes no field values because serialPersistentFields is empty; it still
   * keeps the stream layout that default serialization expects. The fields follow in a fixed order
   * that readObject must match exactly, so a new field has to be added at the same place in both
   * methods.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, id);
    OptionalFields.write(out, actualQuantityPicked);
    OptionalFields.write(out, available);
    OptionalFields.write(out, carrier);
    OptionalFields.write(out, created);
    OptionalFields.write(out, externalUserNumber);
    OptionalFields.write(out, materialBin);
    OptionalFields.write(out, materialBinId);
    OptionalFields.write(out, maxAllowed);
    OptionalFields.write(out, orderDescription);
    OptionalFields.write(out, orderId);
    OptionalFields.write(out, orderNumber);
    OptionalFields.write(out, partDescription);
    OptionalFields.write(out, partId);
    OptionalFields.write(out, partNumber);
    OptionalFields.write(out, pickedState);
    OptionalFields.write(out, position);
    OptionalFields.write(out, quantity);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, storageLocation);
    OptionalFields.write(out, userId);
    OptionalFields.write(out, userName);
  }

  /**
   * Reads values back in the order writeObject wrote them; the stream holds no field names, so
   * swapping, for example, the orderId and partId lines would quietly exchange those two Long
   * values.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    id = OptionalFields.read(in);
    actualQuantityPicked = OptionalFields.read(in);
    available = OptionalFields.read(in);
    carrier = OptionalFields.read(in);
    created = OptionalFields.read(in);
    externalUserNumber = OptionalFields.read(in);
    materialBin = OptionalFields.read(in);
    materialBinId = OptionalFields.read(in);
    maxAllowed = OptionalFields.read(in);
    orderDescription = OptionalFields.read(in);
    orderId = OptionalFields.read(in);
    orderNumber = OptionalFields.read(in);
    partDescription = OptionalFields.read(in);
    partId = OptionalFields.read(in);
    partNumber = OptionalFields.read(in);
    pickedState = OptionalFields.read(in);
    position = OptionalFields.read(in);
    quantity = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    storageLocation = OptionalFields.read(in);
    userId = OptionalFields.read(in);
    userName = OptionalFields.read(in);
  }

  @Override
  public int hashCode() {
    // Same scheme as the other DTOs: seed 3, then hash = 23 * hash + Objects.hashCode(field) for
    // each of the 22 fields in declaration order; a null field adds 0, while an empty Optional
    // adds the hash of Optional.empty(), which is also 0.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.actualQuantityPicked);
    hash = 23 * hash + Objects.hashCode(this.available);
    hash = 23 * hash + Objects.hashCode(this.carrier);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.externalUserNumber);
    hash = 23 * hash + Objects.hashCode(this.materialBin);
    hash = 23 * hash + Objects.hashCode(this.materialBinId);
    hash = 23 * hash + Objects.hashCode(this.maxAllowed);
    hash = 23 * hash + Objects.hashCode(this.orderDescription);
    hash = 23 * hash + Objects.hashCode(this.orderId);
    hash = 23 * hash + Objects.hashCode(this.orderNumber);
    hash = 23 * hash + Objects.hashCode(this.partDescription);
    hash = 23 * hash + Objects.hashCode(this.partId);
    hash = 23 * hash + Objects.hashCode(this.partNumber);
    hash = 23 * hash + Objects.hashCode(this.pickedState);
    hash = 23 * hash + Objects.hashCode(this.position);
    hash = 23 * hash + Objects.hashCode(this.quantity);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.storageLocation);
    hash = 23 * hash + Objects.hashCode(this.userId);
    hash = 23 * hash + Objects.hashCode(this.userName);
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
    final MaintenancePickPosition other = (MaintenancePickPosition) obj;
    // Objects.equals(null, Optional.empty()) is false, so a field never given and a field given as
    // null make two otherwise equal positions unequal.
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.actualQuantityPicked, other.actualQuantityPicked)) {
      return false;
    }
    if (!Objects.equals(this.available, other.available)) {
      return false;
    }
    if (!Objects.equals(this.carrier, other.carrier)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.externalUserNumber, other.externalUserNumber)) {
      return false;
    }
    if (!Objects.equals(this.materialBin, other.materialBin)) {
      return false;
    }
    if (!Objects.equals(this.materialBinId, other.materialBinId)) {
      return false;
    }
    if (!Objects.equals(this.maxAllowed, other.maxAllowed)) {
      return false;
    }
    if (!Objects.equals(this.orderDescription, other.orderDescription)) {
      return false;
    }
    if (!Objects.equals(this.orderId, other.orderId)) {
      return false;
    }
    if (!Objects.equals(this.orderNumber, other.orderNumber)) {
      return false;
    }
    if (!Objects.equals(this.partDescription, other.partDescription)) {
      return false;
    }
    if (!Objects.equals(this.partId, other.partId)) {
      return false;
    }
    if (!Objects.equals(this.partNumber, other.partNumber)) {
      return false;
    }
    if (!Objects.equals(this.pickedState, other.pickedState)) {
      return false;
    }
    if (!Objects.equals(this.position, other.position)) {
      return false;
    }
    if (!Objects.equals(this.quantity, other.quantity)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.storageLocation, other.storageLocation)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    if (!Objects.equals(this.userName, other.userName)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints each Optional's own text, so a value looks like orderId=Optional[42], an empty one
    // like Optional.empty, and a never-set field like null.
    return "MaintenancePickPosition{" + "id=" + id + ", actualQuantityPicked=" + actualQuantityPicked + ", available=" + available + ", carrier=" + carrier + ", created=" + created + ", externalUserNumber=" + externalUserNumber + ", materialBin=" + materialBin + ", materialBinId=" + materialBinId + ", maxAllowed=" + maxAllowed + ", orderDescription=" + orderDescription + ", orderId=" + orderId + ", orderNumber=" + orderNumber + ", partDescription=" + partDescription + ", partId=" + partId + ", partNumber=" + partNumber + ", pickedState=" + pickedState + ", position=" + position + ", quantity=" + quantity + ", stamp=" + stamp + ", storageLocation=" + storageLocation + ", userId=" + userId + ", userName=" + userName + '}';
  }

}

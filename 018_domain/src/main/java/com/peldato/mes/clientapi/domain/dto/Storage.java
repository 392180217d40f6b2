/*
 * Carries a storage record in which every field is wrapped in Optional, so an accessor can return
 * three states: null when the field was never assigned, Optional.empty when it was explicitly set
 * to null, or a present value. Bean Validation groups keyed on the JAX-RS POST and PUT annotation
 * types decide which constraints apply to a create versus an update. Annotations inside
 * Optional<...> act on the wrapped value, and those on the field act on the Optional itself. The
 * four-argument constructor fills the fields required on POST. equals, hashCode and toString cover
 * all 15 fields in declaration order.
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
 * The ApiModel text is HTML rendered in Swagger; it documents keys but nothing here enforces
 * uniqueness.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul>"
        + "<li>number, storageGroupId, siteId</li>"
        + "</ul></p>")
public class Storage implements Serializable {

  /**
   * Fixed serialization id; changing it makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty(value = "Unique internal Id of the Storage. Since 9.01.00.")
  @NotNull(groups = {PUT.class})
  private Optional<@NotNull(groups = PUT.class)
                   @Null(groups = POST.class) Long> id;

  @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
  private Optional<Boolean> active;

  @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> attributeAttached;

  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<String> barcode;

  @ApiModelProperty(value = "Creation-date of the Storage. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  @ApiModelProperty(value = "Description of the Storage. Size max 40. Since 9.01.00.")
  private Optional<@Size(min = 0, max = 40) String> description;

  /**
   * Both NotNull layers apply on POST, so a null field and Optional.empty are both rejected; the
   * 20-character limit is Default-group only, like description.
   */
  @ApiModelProperty(value = "Number of the Storage. Required on POST. Size max 20. Since 9.01.00.")
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class)
                   @Size(min = 0, max = 20) String> number;

  /**
   * Server-assigned; any present value is rejected on POST and PUT.
   */
  @ApiModelProperty(value = "Unique internal Id of the Storage's site. May not applied to PUT, POST. Standard: 3000000. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

  /**
   * The same two-layer pattern as id: required and non-empty on PUT, must be empty on POST.
   */
  @ApiModelProperty(value = "Last change-stamp of the Storage. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  @NotNull(groups = {PUT.class})
  private Optional<@NotNull(groups = PUT.class)
                   @Null(groups = POST.class) ClientApiDateTime> stamp;

  /**
   * Required and non-empty only on POST; on PUT it may be absent or empty.
   */
  @ApiModelProperty(value = "Unique internal Id of the Storage's group. Required on POST. Standard: 0. Since 9.01.00.")
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) Long> storageGroupId;

  @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) String> storageStateDescription;

  @ApiModelProperty(value = "Unique internal Id of the Storage's state. Required on POST. Since 9.01.00.")
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) Long> storageStateId;

  @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) String> storageTypeDescription;

  @ApiModelProperty(value = "Unique internal Id of the Storage's type. Required on POST. Since 9.01.00.")
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) Long> storageTypeId;

  /**
   * Creator id is typed as String here, and like the other server-filled fields it must stay empty
   * on POST and PUT.
   */
  @ApiModelProperty(value = "Internal Id of the user that created the Storage. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) String> userId;

  /**
   * Leaves every field null, not Optional.empty; JAXB needs a no-arg constructor to create
   * instances before filling them.
   */
  public Storage() {
  }

  public Storage(@NotNull String aNumber, @NotNull Long aStorageGroupId, @NotNull Long aStorageStateId, @NotNull Long aStorageTypeId) {
    this.number = Optional.ofNullable(aNumber);
    this.storageGroupId = Optional.ofNullable(aStorageGroupId);
    this.storageStateId = Optional.ofNullable(aStorageStateId);
    this.storageTypeId = Optional.ofNullable(aStorageTypeId);
  }

  /**
   * Unique internal Id of the Storage. Since 9.01.00.
   *
   * @return Long
   */
  public Optional<Long> getId() {
    // Returns the stored Optional itself, which is null when the field was never assigned, so
    // callers must check for null before calling isPresent.
    return id;
  }

  /**
   * Standard: true. Since 9.01.00.
   *
   * @return Boolean
   */
  public Optional<Boolean> isActive() {
    return active;
  }

  /**
   * Standard: true. Since 9.01.00.
   *
   * @return Boolean
   */
  public Optional<Boolean> getActive() {
    return active;
  }

  /**
   * Standard: true. Since 9.01.00.
   *
   * @param aActive The active to set within this Storage
   *
   * @return this Storage with active = aActive
   */
  public Storage setActive(Boolean aActive) {
    // ofNullable means setActive(null) stores Optional.empty, never null; after any setter call
    // the field reads as empty or present.
    this.active = Optional.ofNullable(aActive);
    return this;
  }

  /**
   * Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Optional<Boolean> isAttributeAttached() {
    return attributeAttached;
  }

  /**
   * Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.
   *
   * @return Boolean
   */
  public Optional<Boolean> getAttributeAttached() {
    return attributeAttached;
  }

  /**
   * Since 9.01.00.
   *
   * @return String
   */
  public Optional<String> getBarcode() {
    return barcode;
  }

  /**
   * Since 9.01.00.
   *
   * @param aBarcode The barcode to set within this Storage
   *
   * @return this Storage with barcode = aBarcode
   */
  public Storage setBarcode(String aBarcode) {
    this.barcode = Optional.ofNullable(aBarcode);
    return this;
  }

  /**
   * Creation-date of the Storage. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.
   *
   * @return Date
   */
  public Optional<Date> getCreated() {
    // Keeps the never-assigned case distinct by returning null rather than an empty Optional.
    if (this.created == null) {
      return null;
    }
    // Present wrapper: its Date is wrapped with ofNullable, so a null Date also becomes empty.
    // Empty wrapper: Optional.empty.
    return (this.created.isPresent()) ? Optional.ofNullable(this.created.get().getDate()) : Optional.empty();
  }

  /**
   * Description of the Storage. Size max 40. Since 9.01.00.
   *
   * @return String
   */
  public Optional<String> getDescription() {
    return description;
  }

  /**
   * Description of the Storage. Size max 40. Since 9.01.00.
   *
   * @param aDescription The description to set within this Storage
   *
   * @return this Storage with description = aDescription
   */
  public Storage setDescription(String aDescription) {
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  /**
   * Number of the Storage. Required on POST. Size max 20. Since 9.01.00.
   *
   * @return String
   */
  public Optional<String> getNumber() {
    return number;
  }

  /**
   * Number of the Storage. Required on POST. Size max 20. Since 9.01.00.
   *
   * @param aNumber The number to set within this Storage
   *
   * @return this Storage with number = aNumber
   */
  public Storage setNumber(String aNumber) {
    this.number = Optional.ofNullable(aNumber);
    return this;
  }

  /**
   * Unique internal Id of the Storage's site. May not applied to PUT, POST. Standard: 3000000. Since 9.01.00.
   *
   * @return Long
   */
  public Optional<Long> getSiteId() {
    return siteId;
  }

  /**
   * Last change-stamp of the Storage. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.
   *
   * @return Date
   */
  public Optional<Date> getStamp() {
    // Same three-way conversion as getCreated: null stays null, empty stays empty, present becomes
    // an Optional of the stamp's Date.
    if (this.stamp == null) {
      return null;
    }
    return (this.stamp.isPresent()) ? Optional.ofNullable(this.stamp.get().getDate()) : Optional.empty();
  }

  /**
   * Unique internal Id of the Storage's group. Required on POST. Standard: 0. Since 9.01.00.
   *
   * @return Long
   */
  public Optional<Long> getStorageGroupId() {
    return storageGroupId;
  }

  /**
   * Unique internal Id of the Storage's group. Required on POST. Standard: 0. Since 9.01.00.
   *
   * @param aStorageGroupId The storageGroupId to set within this Storage
   *
   * @return this Storage with storageGroupId = aStorageGroupId
   */
  public Storage setStorageGroupId(Long aStorageGroupId) {
    this.storageGroupId = Optional.ofNullable(aStorageGroupId);
    return this;
  }

  /**
   * May not applied to POST, PUT. Since 9.01.00.
   *
   * @return String
   */
  public Optional<String> getStorageStateDescription() {
    return storageStateDescription;
  }

  /**
   * Unique internal Id of the Storage's state. Required on POST. Since 9.01.00.
   *
   * @return Long
   */
  public Optional<Long> getStorageStateId() {
    return storageStateId;
  }

  /**
   * Unique internal Id of the Storage's state. Required on POST. Since 9.01.00.
   *
   * @param aStorageStateId The storageStateId to set within this Storage
   *
   * @return this Storage with storageStateId = aStorageStateId
   */
  public Storage setStorageStateId(Long aStorageStateId) {
    this.storageStateId = Optional.ofNullable(aStorageStateId);
    return this;
  }

  /**
   * May not applied to POST, PUT. Since 9.01.00.
   *
   * @return String
   */
  public Optional<String> getStorageTypeDescription() {
    return storageTypeDescription;
  }

  /**
   * Unique internal Id of the Storage's type. Required on POST. Since 9.01.00.
   *
   * @return Long
   */
  public Optional<Long> getStorageTypeId() {
    return storageTypeId;
  }

  /**
   * Unique internal Id of the Storage's type. Required on POST. Since 9.01.00.
   *
   * @param aStorageTypeId The storageTypeId to set within this Storage
   *
   * @return this Storage with storageTypeId = aStorageTypeId
   */
  public Storage setStorageTypeId(Long aStorageTypeId) {
    this.storageTypeId = Optional.ofNullable(aStorageTypeId);
    return this;
  }

  /**
   * Internal Id of the user that created the Storage. May not applied to POST, PUT. Standard: 0. Since 9.01.00.
   *
   * @return String
   */
  public Optional<String> getUserId() {
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.active);
    OptionalFields.write(out, this.attributeAttached);
    OptionalFields.write(out, this.barcode);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.number);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.storageGroupId);
    OptionalFields.write(out, this.storageStateDescription);
    OptionalFields.write(out, this.storageStateId);
    OptionalFields.write(out, this.storageTypeDescription);
    OptionalFields.write(out, this.storageTypeId);
    OptionalFields.write(out, this.userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.id = OptionalFields.read(in);
    this.active = OptionalFields.read(in);
    this.attributeAttached = OptionalFields.read(in);
    this.barcode = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.number = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.storageGroupId = OptionalFields.read(in);
    this.storageStateDescription = OptionalFields.read(in);
    this.storageStateId = OptionalFields.read(in);
    this.storageTypeDescription = OptionalFields.read(in);
    this.storageTypeId = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  @Override
  public int hashCode() {
    // Same 3-then-23 fold as the station class. Optional.hashCode is 0 when empty and
    // Objects.hashCode(null) is 0, so null and empty fields hash alike; only equals tells them
    // apart, which still satisfies the contract.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.active);
    hash = 23 * hash + Objects.hashCode(this.attributeAttached);
    hash = 23 * hash + Objects.hashCode(this.barcode);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.number);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.storageGroupId);
    hash = 23 * hash + Objects.hashCode(this.storageStateDescription);
    hash = 23 * hash + Objects.hashCode(this.storageStateId);
    hash = 23 * hash + Objects.hashCode(this.storageTypeDescription);
    hash = 23 * hash + Objects.hashCode(this.storageTypeId);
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
    // Exact class match, so subclasses never compare equal to a Storage.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final Storage other = (Storage) obj;
    // Objects.equals on Optionals: null versus Optional.empty is unequal, two empties are equal,
    // and two present values compare their contents.
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.active, other.active)) {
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
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.number, other.number)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.storageGroupId, other.storageGroupId)) {
      return false;
    }
    if (!Objects.equals(this.storageStateDescription, other.storageStateDescription)) {
      return false;
    }
    if (!Objects.equals(this.storageStateId, other.storageStateId)) {
      return false;
    }
    if (!Objects.equals(this.storageTypeDescription, other.storageTypeDescription)) {
      return false;
    }
    if (!Objects.equals(this.storageTypeId, other.storageTypeId)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    // True only when all 15 Optional fields match in both presence and value.
    return true;
  }

  @Override
  public String toString() {
    // Each field prints in Optional's own form, e.g. Optional[5] or Optional.empty, or as null
    // when never assigned.
    return "Storage{" +
            "id=" + id +
            ", active=" + active +
            ", attributeAttached=" + attributeAttached +
            ", barcode=" + barcode +
            ", created=" + created +
            ", description=" + description +
            ", number=" + number +
            ", siteId=" + siteId +
            ", stamp=" + stamp +
            ", storageGroupId=" + storageGroupId +
            ", storageStateDescription=" + storageStateDescription +
            ", storageStateId=" + storageStateId +
            ", storageTypeDescription=" + storageTypeDescription +
            ", storageTypeId=" + storageTypeId +
            ", userId=" + userId +
            '}';
  }
}

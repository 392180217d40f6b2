/*
 * Holds one failure cause record for XML binding and API documentation, keeping all seven
 * properties as Optionals so that a null field (never assigned), an empty Optional and a present
 * value stay distinct. Validation groups named after the POST and PUT annotations control what a
 * create may carry and what an update must carry. Fluent setters exist only for description,
 * locked and name. Serialization bypasses default field writing and passes the Optionals through
 * OptionalFields in one fixed sequence.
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

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
                        + "<p><b>Unique Keys:</b><ul><li>name</li></ul></p>")
public class FailureCause implements Serializable {
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty(value = "Creation time of the failure type. May not applied to POST, PUT. Standard: NOW. Since 9.50.00.")
  private Optional<@Null(groups = {POST.class, PUT.class})ClientApiDateTime> created;
  @ApiModelProperty(value = "Description of the failure type. Size max 120. Since 9.50.00.")
  private Optional<@Size(min = 0, max = 120)String> description;
  @ApiModelProperty(value = "Id of the failure type. Since 9.50.00.")
  @NotNull(groups = PUT.class) private Optional<@Null(groups = POST.class) @NotNull(groups = PUT.class)Long> id;
  @ApiModelProperty(value = "Lock flag of the failure type. Since 9.50.00.")
  private Optional<String> locked;
  /**
   * Uses the same unwrapping as description, with a limit of 20 characters.
   */
  @ApiModelProperty(value = "Name of the failure type. Size max 20. Since 9.50.00.")
  private Optional<@Size(min = 0, max = 20)String> name;
  /**
   * Checked like id: no value on POST, and a value is required on PUT.
   */
  @ApiModelProperty(value = "Last change time of the failure type. Required for optimistic locking, "
                            + "has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  @NotNull(groups = PUT.class) private Optional<@Null(groups = POST.class) @NotNull(groups = PUT.class)ClientApiDateTime> stamp;
  @ApiModelProperty(value = "The id of the user editing the failure type. Since 9.50.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  /**
   * Yields null for an unassigned field, Optional.empty() for an empty one, and otherwise the Date
   * held by the ClientApiDateTime. ofNullable maps a null Date to empty as well.
   */
  public Optional<Date> getCreated() {
    if (this.created == null) {
      return null;
    } else {
      if (this.created.isPresent()) {
        return Optional.ofNullable(this.created.get().getDate());
      } else {
        return Optional.empty();
      }
    }
  }

  public Optional<String> getDescription() {
    return description;
  }

  /**
   * A null argument becomes Optional.empty(), so the setter never stores null. The returned this
   * allows chained calls.
   */
  public FailureCause setDescription(String aDescription) {
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<Long> getId() {
    return id;
  }

  public Optional<String> getLocked() {
    return locked;
  }

  public FailureCause setLocked(String aLocked) {
    this.locked = Optional.ofNullable(aLocked);
    return this;
  }

  public Optional<String> getName() {
    return name;
  }

  public FailureCause setName(String aName) {
    this.name = Optional.ofNullable(aName);
    return this;
  }

  public Optional<Date> getStamp() {
    if (this.stamp == null) {
      return null;
    } else {
      if (this.stamp.isPresent()) {
        return Optional.ofNullable(this.stamp.get().getDate());
      } else {
        return Optional.empty();
      }
    }
  }

  public Optional<Long> getUserId() {
    return userId;
  }

  /**
   * The empty serialPersistentFields leaves defaultWriteObject nothing to write. Optional is not
   * Serializable, so every field is written through OptionalFields instead.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.locked);
    OptionalFields.write(out, this.name);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.userId);
  }

  /**
   * The read order has to match writeObject's write order exactly; changing one sequence without
   * the other assigns values to the wrong fields.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.created = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.locked = OptionalFields.read(in);
    this.name = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  @Override
  public int hashCode() {
    // Seeded with 3 and multiplied by 23 per field, with int overflow wrapping. If every field is
    // null each step adds 0, giving 3 times 23^7 as an int: 1624541749.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.locked);
    hash = 23 * hash + Objects.hashCode(this.name);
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
    final FailureCause other = (FailureCause) obj;
    // Optional.empty() and a null field are unequal here, even though both contribute 0 to
    // hashCode.
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.locked, other.locked)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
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

  @Override
  public String toString() {
    return "FailureCause{" + "created=" + created + ", description=" + description + ", id=" + id + ", locked=" + locked + ", name=" + name
        + ", stamp=" + stamp + ", userId=" + userId + '}';
  }

}

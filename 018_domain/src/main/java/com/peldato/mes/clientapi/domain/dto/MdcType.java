/*
 * Carries one MDC message type between client and server as a serializable, JAXB-root record whose
 * fields are all Optionals with three states: null when never assigned, empty when assigned null,
 * and holding a value otherwise. The name constructor and setDescription wrap their input with
 * Optional.ofNullable, so they only produce the last two states. Getters return the stored
 * Optional as is, except the two date getters, which turn ClientApiDateTime into Date. Because
 * Optional is not Serializable, default field serialization is switched off, and writeObject and
 * readObject move the fields through OptionalFields in one fixed order. Bean Validation groups
 * named after POST and PUT decide which fields a create or update must or must not carry.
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
@ApiModel(description = "Type of MDC message"
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>name, siteId</li></ul></p>"
)
public class MdcType implements Serializable {

  /**
   * Fixed at -1, so streams written by this class deserialize only while the value stays the same;
   * changing it makes them fail with InvalidClassException.
   */
  private static final long serialVersionUID = -1;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Creation-date of the MdcType. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  @ApiModelProperty("Description of the MdcType. Size max 256. Since 9.01.00.")
  private Optional<@Size(min = 0, max = 256) String> description;
  /**
   * On PUT, both the field and the contained id must be non-null. On POST, the contained id must
   * be null, so an empty Optional passes.
   */
  @ApiModelProperty("Unique internal Id of the MdcType. Since 9.01.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
  /**
   * The reverse of id: on POST the name must be present, and on PUT it must hold no value. Besides
   * that, the 50-character limit applies to the contained string.
   */
  @ApiModelProperty("Name of the MdcType. Required on POST. May not applied to PUT. Size max 50. Since 9.01.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 50) String> name;
  @ApiModelProperty("Unique internal Id of the MdcType's site. May not applied to POST, PUT. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
  /**
   * The same group rules as id: it must be present on PUT and must carry no value on POST.
   */
  @ApiModelProperty("Last change-stamp of the MdcType. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
  @ApiModelProperty("Internal Id of the user that created the MdcType. May not applied to POST, PUT. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  //<editor-fold defaultstate="collapsed" desc="Constructor">
  public MdcType() {
  }

  public MdcType(@NotNull String aName) {
    // A null argument stores an empty Optional rather than leaving the field null, so getName then
    // returns empty.
    name = Optional.ofNullable(aName);
  }
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc="Getter & Setter">
  public Optional<Date> getCreated() {
    // Three outcomes: null if created was never assigned; empty if it holds no ClientApiDateTime
    // or that object's date is null; otherwise the date itself.
    if (created == null) {
      return null;
    } else if (created.isPresent()) {
      return Optional.ofNullable(created.get().getDate());
    }
    return Optional.empty();
  }

  public Optional<String> getDescription() {
    return description;
  }

  public MdcType setDescription(String aDescription) {
    description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<Long> getId() {
    return id;
  }

  public Optional<String> getName() {
    return name;
  }

  public Optional<Long> getSiteId() {
    return siteId;
  }

  public Optional<Date> getStamp() {
    // The same three-way mapping as getCreated, applied to stamp.
    if (stamp == null) {
      return null;
    } else if (stamp.isPresent()) {
      return Optional.ofNullable(stamp.get().getDate());
    }
    return Optional.empty();
  }

  public Optional<Long> getUserId() {
    return userId;
  }
  //</editor-fold>

  private void writeObject(ObjectOutputStream out) throws IOException {
    // defaultWriteObject writes no fields because serialPersistentFields is empty, but it keeps
    // the standard stream layout. The seven Optionals follow in exactly this order, which
    // readObject must repeat.
    out.defaultWriteObject();
    OptionalFields.write(out, created);
    OptionalFields.write(out, description);
    OptionalFields.write(out, id);
    OptionalFields.write(out, name);
    OptionalFields.write(out, siteId);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Reads in the same order writeObject wrote. Reordering either list shifts every later value
    // into the wrong field.
    in.defaultReadObject();
    created = OptionalFields.read(in);
    description = OptionalFields.read(in);
    id = OptionalFields.read(in);
    name = OptionalFields.read(in);
    siteId = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    userId = OptionalFields.read(in);
  }

  //<editor-fold defaultstate="collapsed" desc="equals, hashCode & toString">
  @Override
  public int hashCode() {
    // Starts at 3 and folds each field in as 23 * hash + its hash, where null and an empty
    // Optional both count 0. With all seven fields null, the int arithmetic wraps and the result
    // is 1624541749.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.name);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * Objects.equals treats a null field and an empty Optional as different, even though hashCode
   * scores them alike. Using getClass instead of instanceof keeps subclass instances unequal to
   * this class.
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
    final MdcType other = (MdcType) obj;
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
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

  @Override
  public String toString() {
    // Each Optional prints as Optional[value], Optional.empty or null, which shows which of the
    // three states each field is in.
    return "MdcType{"
            + "created=" + created
            + ", description=" + description
            + ", id=" + id
            + ", name=" + name
            + ", siteId=" + siteId
            + ", stamp=" + stamp
            + ", userId=" + userId
            + '}';
  }
  //</editor-fold>

}

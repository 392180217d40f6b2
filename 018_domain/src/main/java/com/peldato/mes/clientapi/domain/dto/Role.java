/*
 * Carries a role for the client API. Every property is wrapped in Optional, so three states stay
 * apart: never assigned (null field), assigned null (empty Optional) and assigned a value. Bean
 * Validation groups, named by the JAX-RS POST and PUT annotation classes, decide which values must
 * be present or absent for each kind of request. Optional is not Serializable, so writeObject and
 * readObject move the nine fields through OptionalFields in one fixed order. equals, hashCode and
 * toString work on the Optional wrappers themselves.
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
@ApiModel(description = "A role in MES"
                        + "<p><b>Primary Key:</b> id</p>"
                        + "<p><b>Unique Keys:</b><ul><li>name, siteId</li></ul></p>")
public class Role implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Creation-date of the Role. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  @ApiModelProperty("Description of the Role. Size max 250. Since 9.01.00.")
  private Optional<@Size(min = 0, max = 250) String> description;
  @ApiModelProperty("Unique internal Id of the Role. Since 9.01.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
  @ApiModelProperty("Name of the Role. Required on POST. Size min 1,max 80. Since 9.01.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) @Size(min = 1, max = 80) String> name;
  @ApiModelProperty("Priority for Role. Standard: 10. Since 9.01.00.")
  private Optional<Integer> priority;
  @ApiModelProperty("Unique internal Id of the Role's site. May not applied to PUT, POST. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
  @ApiModelProperty("Last change-stamp of the Role. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
  @ApiModelProperty("Type of the Role. Standard: USER_ROLE. Since 9.01.00.")
  private Optional<RoleType> type;
  @ApiModelProperty("Internal Id of the user that created the Role. May not applied to POST, PUT. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  /**
   * Leaves every field null, the never-assigned state, so every getter returns null rather than an
   * empty Optional until something is set.
   */
  public Role() {
  }

  /**
   * Sets only name, using ofNullable, so a null argument gives an empty Optional; all other fields
   * stay null.
   */
  public Role(final @NotNull String aName) {
    this.name = Optional.ofNullable(aName);
  }

  /**
   * Maps the three states: a null field returns null, an empty Optional returns empty, and a
   * present ClientApiDateTime becomes its Date, which is still empty if getDate returns null.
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

  public Optional<String> getDescription() {
    return description;
  }

  /**
   * ofNullable turns null into an empty Optional, not back into the never-assigned null; after
   * setDescription(null), getDescription returns Optional.empty().
   */
  public Role setDescription(final String aDescription) {
    this.description = Optional.ofNullable(aDescription);

    return this;
  }

  /**
   * Returns the Optional itself, which may be null, so callers must check for null before calling
   * isPresent. This class has no setter, and the field is assigned only in readObject.
   */
  public Optional<Long> getId() {
    return id;
  }

  public Optional<String> getName() {
    return name;
  }

  public Role setName(final String aName) {
    this.name = Optional.ofNullable(aName);

    return this;
  }

  public Optional<Integer> getPriority() {
    return priority;
  }

  public Role setPriority(final Integer aPriority) {
    this.priority = Optional.ofNullable(aPriority);

    return this;
  }

  public Optional<Long> getSiteId() {
    return siteId;
  }

  /**
   * Same three-way mapping as getCreated.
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

  public Optional<RoleType> getType() {
    return type;
  }

  public Role setType(final RoleType aType) {
    this.type = Optional.ofNullable(aType);

    return this;
  }

  public Optional<Long> getUserId() {
    return userId;
  }

  /**
   * defaultWriteObject still runs, so the stream keeps the standard layout even though it writes
   * no fields. The nine values then follow in a fixed order that readObject must mirror exactly.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.name);
    OptionalFields.write(out, this.priority);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.type);
    OptionalFields.write(out, this.userId);
  }

  /**
   * Reads the values back by position in the same order as writeObject; swapping two lines here,
   * or there, would put values into the wrong fields.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.created = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.name = OptionalFields.read(in);
    this.priority = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.type = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  /** {@inheritDoc} **/
  @Override
  public int hashCode() {
    // An Optional hashes to its value's hash, or 0 when empty, and a null field also adds 0.
    // Never-assigned and empty therefore hash the same even though equals tells them apart, which
    // the hashCode contract allows.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.name);
    hash = 23 * hash + Objects.hashCode(this.priority);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.type);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /** {@inheritDoc} **/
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
    final Role other = (Role)obj;
    // Objects.equals(null, Optional.empty()) is false, so a never-assigned field does not equal
    // one that was set to null.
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
    if (!Objects.equals(this.priority, other.priority)) {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.type, other.type)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    return true;
  }

  /** {@inheritDoc} **/
  @Override
  public String toString() {
    // Each part prints as null, Optional.empty or Optional[value], so the three field states stay
    // visible; no superclass text is added.
    return "Role{"
           + "created=" + created
           + ", description=" + description
           + ", id=" + id
           + ", name=" + name
           + ", priority=" + priority
           + ", siteId=" + siteId
           + ", stamp=" + stamp
           + ", type=" + type
           + ", userId=" + userId
           + '}';
  }
}

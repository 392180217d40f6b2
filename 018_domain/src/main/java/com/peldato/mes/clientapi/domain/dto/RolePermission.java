/*
 * Links a role to a permittable name. Each property is wrapped in Optional, so a null field (never
 * assigned), an empty Optional (assigned null) and a present value remain distinct. Validation
 * groups taken from the JAX-RS DELETE, POST and PUT annotation classes decide which values must be
 * present or absent for each kind of request. roleId is needed for all three, permittableName for
 * POST and PUT, and id and stamp for PUT. Optional is not Serializable, so writeObject and
 * readObject move the six fields through OptionalFields in one fixed order.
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
@ApiModel(description = "Role Permissions"
                        + "<p><b>Primary Key:</b> id</p>"
                        + "<p><b>Unique Keys:</b><ul><li>roleId, permittableName</li></ul></p>")
public class RolePermission implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Creation-date of the Permission. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  @ApiModelProperty("Internal Id of the Permission. Since 9.01.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
  @ApiModelProperty("Name of the permittable. Required on POST, PUT. Size min 1,max 500. Since 9.01.00.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) @Size(min = 1, max = 500) String> permittableName;
  @ApiModelProperty("Internal Id of the role. Required on POST, PUT, DELETE. Since 9.01.00.")
  @NotNull(groups = {DELETE.class, POST.class, PUT.class})
  private Optional<@NotNull(groups = {DELETE.class, POST.class, PUT.class}) Long> roleId;
  @ApiModelProperty("Last change-stamp of the Permission. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
  @ApiModelProperty("Internal Id of the user that created the Permission. May not applied to POST, PUT. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  /**
   * Leaves all six fields null, so every getter returns null until a value is set.
   */
  public RolePermission() {
  }

  public RolePermission(final @NotNull String aPermittableName, final @NotNull Long aRoleId) {
    this.permittableName = Optional.ofNullable(aPermittableName);
    this.roleId = Optional.ofNullable(aRoleId);
  }

  /**
   * A null field returns null, an empty one returns empty, and a present wrapper becomes its Date,
   * which is empty if getDate returns null.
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

  public Optional<Long> getId() {
    return id;
  }

  public Optional<String> getPermittableName() {
    return permittableName;
  }

  /**
   * setPermittableName(null) stores Optional.empty(), not null, so the field then reads as
   * assigned but empty.
   */
  public RolePermission setPermittableName(final String aPermittableName) {
    this.permittableName = Optional.ofNullable(aPermittableName);

    return this;
  }

  public Optional<Long> getRoleId() {
    return roleId;
  }

  public RolePermission setRoleId(final Long aRoleId) {
    this.roleId = Optional.ofNullable(aRoleId);

    return this;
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

  /**
   * This class has no setter for this field; within the class it is assigned only in readObject.
   */
  public Optional<Long> getUserId() {
    return userId;
  }

  /**
   * defaultWriteObject keeps the standard stream layout even though it writes no fields. The six
   * values follow in an order that readObject must match exactly.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.permittableName);
    OptionalFields.write(out, this.roleId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.userId);
  }

  /**
   * Reads by position, so the order must stay the same as in writeObject, or values land in the
   * wrong fields.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.created = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.permittableName = OptionalFields.read(in);
    this.roleId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  /** {@inheritDoc} **/
  @Override
  public int hashCode() {
    // Seed 3 and multiplier 23 over the six fields. An empty Optional and a null field both add 0,
    // so they hash alike while equals still separates them.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.permittableName);
    hash = 23 * hash + Objects.hashCode(this.roleId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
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
    final RolePermission other = (RolePermission)obj;
    // Objects.equals(null, Optional.empty()) is false, so a never-assigned field and one that was
    // set to null are unequal.
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.permittableName, other.permittableName)) {
      return false;
    }
    if (!Objects.equals(this.roleId, other.roleId)) {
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

  /** {@inheritDoc} **/
  @Override
  public String toString() {
    // Fields print as null, Optional.empty or Optional[value], so their three states can be read
    // from the output.
    return "RolePermission{"
           + "created=" + created
           + ", id=" + id
           + ", permittableName=" + permittableName
           + ", roleId=" + roleId
           + ", stamp=" + stamp
           + ", userId=" + userId
           + '}';
  }

}

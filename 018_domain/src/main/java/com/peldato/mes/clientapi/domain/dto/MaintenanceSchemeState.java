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
 * Request DTO for a scheme state, with id as primary key and code unique. It uses the same
 * three-state Optional fields as MaintenanceSchemeScope.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>code</li></ul></p>")
public class MaintenanceSchemeState implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Unique internal Id of the MaintenanceSchemeState. Required on PUT. May not applied to POST. Since 9.20.01.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

  /**
   * The code must be set and non-empty on both POST and PUT, and at most 30 characters long.
   */
  @ApiModelProperty("The code of the MaintenanceSchemeState. Required on POST, PUT. Size max 30. Since 9.20.01.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) @Size(min = 0, max = 30) String> code;

  @ApiModelProperty("Creation-date of the MaintenanceSchemeState. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  @ApiModelProperty("Description of the MaintenanceSchemeState. Size max 250. Since 9.20.01.")
  private Optional<@Size(min = 0, max = 250) String> descr;

  /**
   * Unlike MaintenanceSchemeScope, the stamp is required only on PUT: DELETE has no rule here, and
   * javax.ws.rs.DELETE is not imported.
   */
  @ApiModelProperty("Last change-stamp of the MaintenanceSchemeState. "
          + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). May not applied to POST. "
          + "See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

  @ApiModelProperty("Internal Id of the user that created the MaintenanceSchemeState. May not applied to POST, PUT. Since 9.20.01.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  /**
   * All fields start null, meaning never set.
   */
  public MaintenanceSchemeState() {
  }

  /**
   * A null aCode gives Optional.empty(), which then fails validation on POST and PUT.
   */
  public MaintenanceSchemeState(@NotNull String aCode) {
    this.code = Optional.ofNullable(aCode);
  }

  /**
   * <p>Optional</p>
   * <p>Unique internal Id of the MaintenanceSchemeState. </p>
   * <p>Required on PUT.</p>
   * <p>May not applied to POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the id
   */
  public Optional<Long> getId() {
    return id;
  }

  /**
   * <p>Optional</p>
   * <p>The code of the MaintenanceSchemeState. </p>
   * <p>Required on POST, PUT.</p>
   * <p>Size max 30.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the code
   */
  public Optional<String> getCode() {
    return code;
  }

  /**
   * <p>Optional</p>
   * <p>The code of the MaintenanceSchemeState. </p>
   * <p>Required on POST, PUT.</p>
   * <p>Size max 30.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aCode the code to set
   * @return the MaintenanceSchemeState, for fluent-API
   */
  public MaintenanceSchemeState setCode(String aCode) {
    this.code = Optional.ofNullable(aCode);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>Creation-date of the MaintenanceSchemeState. </p>
   * <p>May not applied to POST, PUT.</p>
   * <p>See ClientApiDateTime.</p>
   * <p>Standard: NOW.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the created
   */
  public Optional<Date> getCreated() {
    // A null field returns null, an empty Optional returns empty, and a present value is unwrapped
    // to its date.
    if (created == null) {
      return null;
    } else if (created.isPresent()) {
      return Optional.ofNullable(created.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  /**
   * <p>Optional</p>
   * <p>Description of the MaintenanceSchemeState. </p>
   * <p>Size max 250.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the descr
   */
  public Optional<String> getDescr() {
    return descr;
  }

  /**
   * <p>Optional</p>
   * <p>Description of the MaintenanceSchemeState. </p>
   * <p>Size max 250.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aDescr the descr to set
   * @return the MaintenanceSchemeState, for fluent-API
   */
  public MaintenanceSchemeState setDescr(String aDescr) {
    this.descr = Optional.ofNullable(aDescr);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>Last change-stamp of the MaintenanceSchemeState. </p>
   * <p>Required for optimistic locking, has to be given on updates (DO NOT CHANGE!).</p>
   * <p>May not applied to POST.</p>
   * <p>See ClientApiDateTime.</p>
   * <p>Standard: NOW.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the stamp
   */
  public Optional<Date> getStamp() {
    // Same three-way mapping as getCreated, so a caller must check for null first.
    if (stamp == null) {
      return null;
    } else if (stamp.isPresent()) {
      return Optional.ofNullable(stamp.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  /**
   * <p>Optional</p>
   * <p>Internal Id of the user that created the MaintenanceSchemeState. </p>
   * <p>May not applied to POST, PUT.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the userId
   */
  public Optional<Long> getUserId() {
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.code);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.descr);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.id = OptionalFields.read(in);
    this.code = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.descr = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  /**
   * Must cover the same fields as equals. Unset and empty fields hash differently.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.code);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.descr);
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
    final MaintenanceSchemeState other = (MaintenanceSchemeState) obj;
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.code, other.code)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.descr, other.descr)) {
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
    return "MaintenanceSchemeState{"
            + "id=" + id
            + ", code=" + code
            + ", created=" + created
            + ", descr=" + descr
            + ", stamp=" + stamp
            + ", userId=" + userId
            + '}';
  }

}

/*
 * Carries a workplan activity type between client and API, holding every attribute in an Optional
 * so three states can be told apart: null means never set, an empty Optional means set to nothing,
 * and a present one carries a value. Bean Validation groups keyed by the POST and PUT classes
 * decide which fields must or must not be given for each request kind. Because Optional is not
 * serializable, default serialization writes no fields, and writeObject and readObject stream each
 * field through OptionalFields in one fixed order. Setters return this for chaining; created, id
 * and stamp have no setter.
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Workplan activity type<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>name</li></ul></p>")
public class WorkplanActivityType implements Serializable {

  /**
   * SerialVersionUID as required for a serializable class.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Creation-date of the. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
  private Optional<@Null(groups = {POST.class, PUT.class})ClientApiDateTime> created;

  @ApiModelProperty("Description of the. Since 9.51.00.")
  private Optional<String> description;

  @ApiModelProperty("Unique internal Id of the WorkplanActivityType. May not applied to POST. Since 9.51.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

  @ApiModelProperty("Since 9.51.00.")
  private Optional<String> info;

  /**
   * Required on POST at both the wrapper and the value level, the same pattern as state.
   */
  @ApiModelProperty("Name of the WorkplanActivityType. Required on POST. Since 9.51.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) String> name;

  @ApiModelProperty("Last change-stamp of the WorkplanActivityType. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;

  @ApiModelProperty("State MES param. Required on POST. Standard: INIT. Since 9.51.00.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) MesParamState> state;

  /**
   * Leaves every field null, the never-set state, which equals and toString treat differently from
   * an empty Optional.
   */
  public WorkplanActivityType() {
  }

  public WorkplanActivityType(final @NotNull String aName, final @NotNull MesParamState aState) {
    this.name = Optional.ofNullable(aName);
    this.state = Optional.ofNullable(aState);
  }

  /**
   * Returns null when created was never set, and an empty Optional when it was set without a
   * value. Otherwise it returns the Date from the ClientApiDateTime, wrapped with ofNullable in
   * case getDate yields null.
   */
  public Optional<Date> getCreated() {
    if (this.created == null) {
      return null;
    }
    if (this.created.isPresent()) {
      return Optional.ofNullable(this.created.get().getDate());
    } else {
      return Optional.empty();
    }
  }

  public Optional<String> getDescription() {
    return this.description;
  }

  /**
   * Passing null stores an empty Optional, not null, so the field counts as set from then on.
   */
  public WorkplanActivityType setDescription(final String aDescription) {
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<Long> getId() {
    return this.id;
  }

  public Optional<String> getInfo() {
    return this.info;
  }

  public WorkplanActivityType setInfo(final String aInfo) {
    this.info = Optional.ofNullable(aInfo);
    return this;
  }

  public Optional<String> getName() {
    return this.name;
  }

  public WorkplanActivityType setName(final String aName) {
    this.name = Optional.ofNullable(aName);
    return this;
  }

  /**
   * Same three-way result as getCreated, applied to stamp.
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

  public Optional<MesParamState> getState() {
    return this.state;
  }

  public WorkplanActivityType setState(final MesParamState aState) {
    this.state = Optional.ofNullable(aState);
    return this;
  }

  /**
   * defaultWriteObject writes nothing because serialPersistentFields is empty, but it is still
   * called ahead of the custom data. The seven fields follow in a fixed order that readObject must
   * mirror, so a new field has to be added at the same place in both methods.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.info);
    OptionalFields.write(out, this.name);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.state);
  }

  /**
   * Reads back in exactly the order writeObject used; a mismatch would put values into the wrong
   * fields.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.created = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.info = OptionalFields.read(in);
    this.name = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.state = OptionalFields.read(in);
  }

  /**
   * Hashes the Optional wrappers, so a null field adds 0 while an empty Optional adds its own
   * hash, keeping hashCode consistent with equals.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.info);
    hash = 23 * hash + Objects.hashCode(this.name);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.state);
    return hash;
  }

  /**
   * Compares wrappers with Objects.equals, so a never-set field and one set to null differ. For
   * example, new WorkplanActivityType() is not equal to new WorkplanActivityType().setInfo(null).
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
    final WorkplanActivityType other = (WorkplanActivityType) obj;
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.info, other.info)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.state, other.state)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints the wrappers as they are, e.g. name=Optional[x], description=Optional.empty, or
    // id=null for a never-set field.
    return "WorkplanActivityType{"
            + "created=" + created
            + ", description=" + description
            + ", id=" + id
            + ", info=" + info
            + ", name=" + name
            + ", stamp=" + stamp
            + ", state=" + state
            + '}';
  }
}

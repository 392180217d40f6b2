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
 * Request DTO for one scope entry of a maintenance scheme, keyed by id, with schemeId plus pos
 * unique. Each field is an Optional held in three states: a null field means the value was never
 * set, Optional.empty() means it was set to no value, and a present Optional carries the value.
 * Setters always store Optional.ofNullable, so a setter called with null gives the empty state,
 * never the null one.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>schemeId, pos</li></ul></p>")
public class MaintenanceSchemeScope implements Serializable {

  /**
   * The same constant sits in all three DTOs; serialized forms stay compatible only while it is
   * left unchanged.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Unique internal Id of the MaintenanceSchemeScope. Required on PUT. May not applied to POST. Since 9.20.01.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

  @ApiModelProperty("Cell of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private Optional<@Size(min = 0, max = 100) String> cell;

  /**
   * Only the contained value may be set, never the field. An empty Optional therefore passes POST
   * and PUT, and a present date is rejected.
   */
  @ApiModelProperty("Creation-date of the MaintenanceSchemeScope. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  @ApiModelProperty("FunctionElement of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private Optional<@Size(min = 0, max = 100) String> functionElement;

  @ApiModelProperty("FunctionGroup of the MaintenanceSchemeScope. Since 9.20.01.")
  private Optional<String> functionGroup;

  @ApiModelProperty("IdentNumber of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private Optional<@Size(min = 0, max = 100) String> identNumber;

  @ApiModelProperty("Line of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private Optional<@Size(min = 0, max = 100) String> line;

  @ApiModelProperty("MachineGroup of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private Optional<@Size(min = 0, max = 100) String> machineGroup;

  /**
   * pos and schemeId together form the unique key, so both are required on POST, and the field
   * must be non-null as well as non-empty.
   */
  @ApiModelProperty("pos. Required on POST. Since 9.20.01.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Integer> pos;

  @ApiModelProperty("Unique internal Id of the Maintenance Scope. Required on POST. Since 9.20.01.")
  @NotNull(groups = POST.class)
  private Optional<@NotNull(groups = POST.class) Long> schemeId;

  /**
   * The optimistic-locking token must go back exactly as received on PUT and DELETE. On POST it
   * must be absent, since the server sets it.
   */
  @ApiModelProperty("Last change-stamp of the MaintenanceSchemeScope. "
          + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. "
          + "See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
  @NotNull(groups = {DELETE.class, PUT.class})
  private Optional<@NotNull(groups = {DELETE.class, PUT.class}) @Null(groups = POST.class) ClientApiDateTime> stamp;

  @ApiModelProperty("StationNumber of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private Optional<@Size(min = 0, max = 100) String> stationNumber;

  @ApiModelProperty("Internal Id of the user that created the MaintenanceSchemeScope. May not applied to POST, PUT. Since 9.20.01.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

  /**
   * The no-arg constructor leaves every field null, meaning nothing was set, which the getters
   * hand back as null rather than as Optional.empty().
   */
  public MaintenanceSchemeScope() {
  }

  public MaintenanceSchemeScope(@NotNull Integer aPos, @NotNull Long aSchemeId) {
    this.pos = Optional.ofNullable(aPos);
    this.schemeId = Optional.ofNullable(aSchemeId);
  }

  /**
   * <p>Optional</p>
   * <p>Unique internal Id of the MaintenanceSchemeScope. </p>
   * <p>Required on PUT.</p>
   * <p>May not applied to POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the id
   */
  public Optional<Long> getId() {
    // This may return null when id was never set. There is no setter, so id is filled only by
    // deserialization or reflection.
    return id;
  }

  /**
   * <p>Optional</p>
   * <p>Cell of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the cell
   */
  public Optional<String> getCell() {
    return cell;
  }

  /**
   * <p>Optional</p>
   * <p>Cell of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aCell the cell to set
   * @return the MaintenanceSchemeScope, for fluent-API
   */
  public MaintenanceSchemeScope setCell(String aCell) {
    this.cell = Optional.ofNullable(aCell);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>Creation-date of the MaintenanceSchemeScope. </p>
   * <p>May not applied to POST, PUT.</p>
   * <p>See ClientApiDateTime.</p>
   * <p>Standard: NOW.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the created
   */
  public Optional<Date> getCreated() {
    // The three states are kept apart: a null field returns null, an empty Optional returns empty,
    // and a present value is unwrapped to a Date. A present ClientApiDateTime whose date is null
    // also comes back as empty.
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
   * <p>FunctionElement of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the functionElement
   */
  public Optional<String> getFunctionElement() {
    return functionElement;
  }

  /**
   * <p>Optional</p>
   * <p>FunctionElement of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aFunctionElement the functionElement to set
   * @return the MaintenanceSchemeScope, for fluent-API
   */
  public MaintenanceSchemeScope setFunctionElement(String aFunctionElement) {
    this.functionElement = Optional.ofNullable(aFunctionElement);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>FunctionGroup of the MaintenanceSchemeScope. </p>
   * <p>Since 9.20.01</p>
   *
   * @return the functionGroup
   */
  public Optional<String> getFunctionGroup() {
    return functionGroup;
  }

  /**
   * <p>Optional</p>
   * <p>FunctionGroup of the MaintenanceSchemeScope. </p>
   * <p>Since 9.20.01</p>
   *
   * @param aFunctionGroup the functionGroup to set
   * @return the MaintenanceSchemeScope, for fluent-API
   */
  public MaintenanceSchemeScope setFunctionGroup(String aFunctionGroup) {
    this.functionGroup = Optional.ofNullable(aFunctionGroup);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>IdentNumber of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the identNumber
   */
  public Optional<String> getIdentNumber() {
    return identNumber;
  }

  /**
   * <p>Optional</p>
   * <p>IdentNumber of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aIdentNumber the identNumber to set
   * @return the MaintenanceSchemeScope, for fluent-API
   */
  public MaintenanceSchemeScope setIdentNumber(String aIdentNumber) {
    this.identNumber = Optional.ofNullable(aIdentNumber);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>Line of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the line
   */
  public Optional<String> getLine() {
    return line;
  }

  /**
   * <p>Optional</p>
   * <p>Line of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aLine the line to set
   * @return the MaintenanceSchemeScope, for fluent-API
   */
  public MaintenanceSchemeScope setLine(String aLine) {
    this.line = Optional.ofNullable(aLine);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>MachineGroup of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the machineGroup
   */
  public Optional<String> getMachineGroup() {
    return machineGroup;
  }

  /**
   * <p>Optional</p>
   * <p>MachineGroup of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aMachineGroup the machineGroup to set
   * @return the MaintenanceSchemeScope, for fluent-API
   */
  public MaintenanceSchemeScope setMachineGroup(String aMachineGroup) {
    this.machineGroup = Optional.ofNullable(aMachineGroup);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>pos. </p>
   * <p>Required on POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the pos
   */
  public Optional<Integer> getPos() {
    return pos;
  }

  /**
   * <p>Optional</p>
   * <p>pos. </p>
   * <p>Required on POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aPos the pos to set
   * @return the MaintenanceSchemeScope, for fluent-API
   */
  public MaintenanceSchemeScope setPos(Integer aPos) {
    this.pos = Optional.ofNullable(aPos);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>Unique internal Id of the MaintenanceScheme. </p>
   * <p>Required on POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the schemeId
   */
  public Optional<Long> getSchemeId() {
    return schemeId;
  }

  /**
   * <p>Optional</p>
   * <p>Unique internal Id of the MaintenanceScheme. </p>
   * <p>Required on POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aSchemeId the schemeId to set
   * @return the MaintenanceSchemeScope, for fluent-API
   */
  public MaintenanceSchemeScope setSchemeId(Long aSchemeId) {
    this.schemeId = Optional.ofNullable(aSchemeId);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>Last change-stamp of the MaintenanceSchemeScope. </p>
   * <p>Required for optimistic locking, has to be given on updates (DO NOT CHANGE!).</p>
   * <p>Required on PUT, DELETE.</p>
   * <p>May not applied to POST.</p>
   * <p>See ClientApiDateTime.</p>
   * <p>Standard: NOW.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the stamp
   */
  public Optional<Date> getStamp() {
    // Same three-way mapping as getCreated. A caller has to check for null before using the
    // Optional.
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
   * <p>StationNumber of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the stationNumber
   */
  public Optional<String> getStationNumber() {
    return stationNumber;
  }

  /**
   * <p>Optional</p>
   * <p>StationNumber of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aStationNumber the stationNumber to set
   * @return the MaintenanceSchemeScope, for fluent-API
   */
  public MaintenanceSchemeScope setStationNumber(String aStationNumber) {
    this.stationNumber = Optional.ofNullable(aStationNumber);
    return this;
  }

  /**
   * <p>Optional</p>
   * <p>Internal Id of the user that created the MaintenanceSchemeScope. </p>
   * <p>May not applied to POST, PUT.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the userId
   */
  public Optional<Long> getUserId() {
    // No setter exists; userId is read-only for clients and may be null when never set.
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.cell);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.functionElement);
    OptionalFields.write(out, this.functionGroup);
    OptionalFields.write(out, this.identNumber);
    OptionalFields.write(out, this.line);
    OptionalFields.write(out, this.machineGroup);
    OptionalFields.write(out, this.pos);
    OptionalFields.write(out, this.schemeId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.stationNumber);
    OptionalFields.write(out, this.userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    this.id = OptionalFields.read(in);
    this.cell = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.functionElement = OptionalFields.read(in);
    this.functionGroup = OptionalFields.read(in);
    this.identNumber = OptionalFields.read(in);
    this.line = OptionalFields.read(in);
    this.machineGroup = OptionalFields.read(in);
    this.pos = OptionalFields.read(in);
    this.schemeId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.stationNumber = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  /**
   * Every field takes part, wrapped Optionals included, so an empty field hashes differently from
   * an unset one. This must stay in step with equals: a field added to one has to be added to the
   * other.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.cell);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.functionElement);
    hash = 23 * hash + Objects.hashCode(this.functionGroup);
    hash = 23 * hash + Objects.hashCode(this.identNumber);
    hash = 23 * hash + Objects.hashCode(this.line);
    hash = 23 * hash + Objects.hashCode(this.machineGroup);
    hash = 23 * hash + Objects.hashCode(this.pos);
    hash = 23 * hash + Objects.hashCode(this.schemeId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.stationNumber);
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
    final MaintenanceSchemeScope other = (MaintenanceSchemeScope) obj;
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.cell, other.cell)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.functionElement, other.functionElement)) {
      return false;
    }
    if (!Objects.equals(this.functionGroup, other.functionGroup)) {
      return false;
    }
    if (!Objects.equals(this.identNumber, other.identNumber)) {
      return false;
    }
    if (!Objects.equals(this.line, other.line)) {
      return false;
    }
    if (!Objects.equals(this.machineGroup, other.machineGroup)) {
      return false;
    }
    if (!Objects.equals(this.pos, other.pos)) {
      return false;
    }
    if (!Objects.equals(this.schemeId, other.schemeId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.stationNumber, other.stationNumber)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Optionals print in their wrapped form, and fields never set print as "null".
    return "MaintenanceSchemeScope{"
            + "id=" + id
            + ", cell=" + cell
            + ", created=" + created
            + ", functionElement=" + functionElement
            + ", functionGroup=" + functionGroup
            + ", identNumber=" + identNumber
            + ", line=" + line
            + ", machineGroup=" + machineGroup
            + ", pos=" + pos
            + ", schemeId=" + schemeId
            + ", stamp=" + stamp
            + ", stationNumber=" + stationNumber
            + ", userId=" + userId
            + '}';
  }

}

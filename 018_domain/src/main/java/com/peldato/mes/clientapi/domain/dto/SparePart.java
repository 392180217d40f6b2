/*
 * A serializable data holder for one spare part: text fields for description, external ID, ID and
 * unit, a list of serial numbers and a used quantity, each kept as an Optional. Every field starts
 * as null, so a getter returns null until its fluent setter has run, and a setter given null
 * stores Optional.empty(). That gives each value three states: never set, set to empty, and set to
 * a value. equals, hashCode and toString all work on these wrapper fields, so the three states
 * also count as different values when objects are compared.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel()
public class SparePart implements Serializable {

  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Description from DXQe.m. Since 9.20.00.")
  private Optional<java.lang.String> description;

  @ApiModelProperty("Function element from DXQe.m. Since 9.20.00.")
  private Optional<java.lang.String> externalID;

  @ApiModelProperty("SparePartId from DXQe.m. Since 9.20.00.")
  private Optional<java.lang.String> id;

  /**
   * The list reference is wrapped as it is, not copied, so later changes to the caller's list show
   * up through getSerialNumbers().
   */
  @ApiModelProperty("Serial numbers of the used spare parts. Since 9.20.00.")
  private Optional<java.util.List<java.lang.String>> serialNumbers;

  @ApiModelProperty("Function element from DXQe.m. Since 9.20.00.")
  private Optional<java.lang.String> unit;

  @ApiModelProperty("Quantity required of the part. Since 9.20.00.")
  private Optional<Double> usedQuantity;

  public Optional<String> getDescription() {
    return description;
  }

  /**
   * Each setter returns this, so calls can be chained, for example new
   * SparePart().setId("a").setUnit("b"); passing null records an explicit empty value rather than
   * clearing the field back to null.
   */
  public SparePart setDescription(String aDescription) {
    description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<String> getExternalID() {
    return externalID;
  }

  public SparePart setExternalID(String aExternalID) {
    externalID = Optional.ofNullable(aExternalID);
    return this;
  }

  public Optional<String> getId() {
    return id;
  }

  public SparePart setId(String aId) {
    id = Optional.ofNullable(aId);
    return this;
  }

  /**
   * Callers must allow for a null return here, not only an empty Optional, when setSerialNumbers
   * has never been called.
   */
  public Optional<List<String>> getSerialNumbers() {
    return serialNumbers;
  }

  public SparePart setSerialNumbers(List<String> aSerialNumbers) {
    serialNumbers = Optional.ofNullable(aSerialNumbers);
    return this;
  }

  public Optional<String> getUnit() {
    return unit;
  }

  public SparePart setUnit(String aUnit) {
    unit = Optional.ofNullable(aUnit);
    return this;
  }

  public Optional<Double> getUsedQuantity() {
    return usedQuantity;
  }

  public SparePart setUsedQuantity(Double aUsedQuantity) {
    usedQuantity = Optional.ofNullable(aUsedQuantity);
    return this;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, description);
    OptionalFields.write(out, externalID);
    OptionalFields.write(out, id);
    OptionalFields.write(out, serialNumbers);
    OptionalFields.write(out, unit);
    OptionalFields.write(out, usedQuantity);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    description = OptionalFields.read(in);
    externalID = OptionalFields.read(in);
    id = OptionalFields.read(in);
    serialNumbers = OptionalFields.read(in);
    unit = OptionalFields.read(in);
    usedQuantity = OptionalFields.read(in);
  }

  @Override
  public int hashCode() {
    // Starts at 3 and multiplies by 23 before adding each field's hash. With every field still
    // null, each Objects.hashCode is 0 and the result is 3 * 23^6 = 444107667.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.externalID);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.serialNumbers);
    hash = 23 * hash + Objects.hashCode(this.unit);
    hash = 23 * hash + Objects.hashCode(this.usedQuantity);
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
    // Fields are compared as Optionals, so a field that was never set (null) is not equal to one
    // set to Optional.empty(), which is consistent with hashCode.
    final SparePart other = (SparePart) obj;
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.externalID, other.externalID)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.serialNumbers, other.serialNumbers)) {
      return false;
    }
    if (!Objects.equals(this.unit, other.unit)) {
      return false;
    }
    if (!Objects.equals(this.usedQuantity, other.usedQuantity)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints the Optional wrappers themselves, so unset fields appear as null and empty ones as
    // Optional.empty.
    return "SparePart{" + "description=" + description + ", externalID=" + externalID + ", id=" + id + ", serialNumbers=" + serialNumbers + ", unit=" + unit + ", usedQuantity=" + usedQuantity + '}';
  }

}

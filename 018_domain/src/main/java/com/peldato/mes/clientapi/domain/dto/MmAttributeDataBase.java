/*
 * Holds one attribute as three optional strings, its code, a description of that code and its
 * value, in a serializable, JAXB-root record that MmEquipmentAttribute keeps in lists. Each field
 * is null until its setter runs, and from then on it is an Optional wrapping the argument, empty
 * for null. Setters return this for chaining. Serialization skips default field handling and sends
 * the three Optionals through OptionalFields, with readObject taking them back in the order
 * writeObject wrote them.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class MmAttributeDataBase implements Serializable {

  private static final long serialVersionUID = -1;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("Name of the attribute. Since 9.51.00.")
  private Optional<String> attributeCode;
  @ApiModelProperty("Description of the attribute code. Since 9.51.00.")
  private Optional<String> attributeCodeDescription;
  @ApiModelProperty("attribute value. Since 9.51.00.")
  private Optional<String> attributeCodeValue;

  //<editor-fold defaultstate="collapsed" desc="Getter & Setter">
  public Optional<String> getAttributeCode() {
    return attributeCode;
  }

  public MmAttributeDataBase setAttributeCode(String aAttributeCode) {
    // A null argument stores an empty Optional, so getAttributeCode then returns empty instead of
    // null.
    attributeCode = Optional.ofNullable(aAttributeCode);
    return this;
  }

  public Optional<String> getAttributeCodeDescription() {
    return attributeCodeDescription;
  }

  public MmAttributeDataBase setAttributeCodeDescription(String aAttributeCodeDescription) {
    attributeCodeDescription = Optional.ofNullable(aAttributeCodeDescription);
    return this;
  }

  public Optional<String> getAttributeCodeValue() {
    return attributeCodeValue;
  }

  public MmAttributeDataBase setAttributeCodeValue(String aAttributeCodeValue) {
    attributeCodeValue = Optional.ofNullable(aAttributeCodeValue);
    return this;
  }
  //</editor-fold>

  private void writeObject(ObjectOutputStream out) throws IOException {
    // Writes code, description and value in that order; readObject depends on this exact sequence.
    out.defaultWriteObject();
    OptionalFields.write(out, attributeCode);
    OptionalFields.write(out, attributeCodeDescription);
    OptionalFields.write(out, attributeCodeValue);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Reads in the same order writeObject wrote, so each string lands back in its own field.
    in.defaultReadObject();
    attributeCode = OptionalFields.read(in);
    attributeCodeDescription = OptionalFields.read(in);
    attributeCodeValue = OptionalFields.read(in);
  }

  //<editor-fold defaultstate="collapsed" desc="equals, hashCode & toString">
  @Override
  public int hashCode() {
    // With all three fields null the result is 3 * 23^3 = 36501; an empty Optional contributes the
    // same 0 as null.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.attributeCode);
    hash = 23 * hash + Objects.hashCode(this.attributeCodeDescription);
    hash = 23 * hash + Objects.hashCode(this.attributeCodeValue);
    return hash;
  }

  /**
   * A field set to null holds an empty Optional and is not equal to a field never set, which is
   * null, even though both hash alike.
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
    final MmAttributeDataBase other = (MmAttributeDataBase) obj;
    if (!Objects.equals(this.attributeCode, other.attributeCode)) {
      return false;
    }
    if (!Objects.equals(this.attributeCodeDescription, other.attributeCodeDescription)) {
      return false;
    }
    if (!Objects.equals(this.attributeCodeValue, other.attributeCodeValue)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Shows each field as Optional[text], Optional.empty or null.
    return "MmAttributeDataBase{"
            + "attributeCode=" + attributeCode
            + ", attributeCodeDescription=" + attributeCodeDescription
            + ", attributeCodeValue=" + attributeCodeValue
            + '}';
  }
  //</editor-fold>

}

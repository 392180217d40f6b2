/*
 * Attaches a list of MmAttributeDataBase records to one equipment named by number and index, and
 * is itself an element of the equipment list in MmAttributeData. All three fields are Optionals
 * that stay null until their setter runs and are empty when set to null. Setters return this for
 * chaining. Custom serialization streams the list, then the index, then the number through
 * OptionalFields, and readObject reads them back in the same order.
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
@ApiModel(description = "")
public class MmEquipmentAttribute implements Serializable {

  private static final long serialVersionUID = -1;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("base attribute Infos. Since 9.51.00.")
  private Optional<List<MmAttributeDataBase>> attributeBaseInfos;
  @ApiModelProperty("equipment index. Since 9.51.00.")
  private Optional<String> equipmentIndex;
  @ApiModelProperty("Number of the equipment. Since 9.51.00.")
  private Optional<String> equipmentNumber;

  //<editor-fold defaultstate="collapsed" desc="Getter & Setter">
  public Optional<List<MmAttributeDataBase>> getAttributeBaseInfos() {
    return attributeBaseInfos;
  }

  public MmEquipmentAttribute setAttributeBaseInfos(List<MmAttributeDataBase> aAttributeBaseInfos) {
    // The list is wrapped, not copied, so later changes to it show up through the getter and in
    // equals and hashCode.
    attributeBaseInfos = Optional.ofNullable(aAttributeBaseInfos);
    return this;
  }

  public Optional<String> getEquipmentIndex() {
    return equipmentIndex;
  }

  public MmEquipmentAttribute setEquipmentIndex(String aEquipmentIndex) {
    equipmentIndex = Optional.ofNullable(aEquipmentIndex);
    return this;
  }

  public Optional<String> getEquipmentNumber() {
    return equipmentNumber;
  }

  public MmEquipmentAttribute setEquipmentNumber(String aEquipmentNumber) {
    equipmentNumber = Optional.ofNullable(aEquipmentNumber);
    return this;
  }
  //</editor-fold>

  private void writeObject(ObjectOutputStream out) throws IOException {
    // The list goes first, then index, then number; readObject mirrors this sequence.
    out.defaultWriteObject();
    OptionalFields.write(out, attributeBaseInfos);
    OptionalFields.write(out, equipmentIndex);
    OptionalFields.write(out, equipmentNumber);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Must keep the same order as writeObject, or the strings and the list trade places.
    in.defaultReadObject();
    attributeBaseInfos = OptionalFields.read(in);
    equipmentIndex = OptionalFields.read(in);
    equipmentNumber = OptionalFields.read(in);
  }

  //<editor-fold defaultstate="collapsed" desc="equals, hashCode & toString">
  @Override
  public int hashCode() {
    // With all fields null the result is 3 * 23^3 = 36501. The list contributes its List.hashCode,
    // which recurses into each MmAttributeDataBase.hashCode.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.attributeBaseInfos);
    hash = 23 * hash + Objects.hashCode(this.equipmentIndex);
    hash = 23 * hash + Objects.hashCode(this.equipmentNumber);
    return hash;
  }

  /**
   * List equality is element by element in order and calls MmAttributeDataBase.equals for each
   * pair.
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
    final MmEquipmentAttribute other = (MmEquipmentAttribute) obj;
    if (!Objects.equals(this.attributeBaseInfos, other.attributeBaseInfos)) {
      return false;
    }
    if (!Objects.equals(this.equipmentIndex, other.equipmentIndex)) {
      return false;
    }
    if (!Objects.equals(this.equipmentNumber, other.equipmentNumber)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The nested list prints each MmAttributeDataBase through its own toString.
    return "MmEquipmentAttribute{"
            + "attributeBaseInfos=" + attributeBaseInfos
            + ", equipmentIndex=" + equipmentIndex
            + ", equipmentNumber=" + equipmentNumber
            + '}';
  }
  //</editor-fold>

}

/*
 * Groups attribute lists for equipments, parts, stations, workorders, workplans and worksteps into
 * one serializable, JAXB-root transfer object. Each list sits in an Optional that is null until
 * its setter runs; after that it is empty if the setter got null, or holds the list exactly as
 * passed in. Getters return that Optional unchanged, so callers get null, empty or the very list
 * stored, and later changes to that list show through this object. Since Optional is not
 * Serializable, serialPersistentFields is empty, and writeObject and readObject pass all six
 * fields through OptionalFields in one matching order. Setters return this, so calls chain.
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

/**
 * No constraint annotations sit on these fields, so no validation group requires or forbids any of
 * them.
 */
@XmlRootElement
@ApiModel(description = "")
public class MmAttributeData implements Serializable {

  private static final long serialVersionUID = -1;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Each element is an MmEquipmentAttribute, which carries its own nested list of
   * MmAttributeDataBase records.
   */
  @ApiModelProperty("attribute Infos for equipments. Since 9.51.00.")
  private Optional<List<MmEquipmentAttribute>> equipmentAttributeInfos;
  @ApiModelProperty("attribute Infos for parts. Since 9.51.00.")
  private Optional<List<MmPartAttribute>> partAttributeInfos;
  @ApiModelProperty("attribute Infos for stations. Since 9.51.00.")
  private Optional<List<MmStationAttribute>> stationAttributeInfos;
  @ApiModelProperty("attribute Infos for workorders. Since 9.51.00.")
  private Optional<List<MmWorkorderAttribute>> workorderAttributeInfos;
  @ApiModelProperty("attribute Infos for workplans. Since 9.51.00.")
  private Optional<List<MmWorkplanAttribute>> workplanAttributeInfos;
  @ApiModelProperty("attribute Infos for worksteps. Since 9.51.00.")
  private Optional<List<MmWorkstepAttribute>> workstepAttributeInfos;

  //<editor-fold defaultstate="collapsed" desc="Getter & Setter">
  public Optional<List<MmEquipmentAttribute>> getEquipmentAttributeInfos() {
    return equipmentAttributeInfos;
  }

  public MmAttributeData setEquipmentAttributeInfos(List<MmEquipmentAttribute> aEquipmentAttributeInfos) {
    // Null becomes an empty Optional, while an empty list is stored as Optional.of that list.
    // equals tells these two apart, and hashCode gives them 0 and 1 respectively.
    equipmentAttributeInfos = Optional.ofNullable(aEquipmentAttributeInfos);
    return this;
  }

  public Optional<List<MmPartAttribute>> getPartAttributeInfos() {
    return partAttributeInfos;
  }

  public MmAttributeData setPartAttributeInfos(List<MmPartAttribute> aPartAttributeInfos) {
    partAttributeInfos = Optional.ofNullable(aPartAttributeInfos);
    return this;
  }

  public Optional<List<MmStationAttribute>> getStationAttributeInfos() {
    return stationAttributeInfos;
  }

  public MmAttributeData setStationAttributeInfos(List<MmStationAttribute> aStationAttributeInfos) {
    stationAttributeInfos = Optional.ofNullable(aStationAttributeInfos);
    return this;
  }

  public Optional<List<MmWorkorderAttribute>> getWorkorderAttributeInfos() {
    return workorderAttributeInfos;
  }

  public MmAttributeData setWorkorderAttributeInfos(List<MmWorkorderAttribute> aWorkorderAttributeInfos) {
    workorderAttributeInfos = Optional.ofNullable(aWorkorderAttributeInfos);
    return this;
  }

  public Optional<List<MmWorkplanAttribute>> getWorkplanAttributeInfos() {
    return workplanAttributeInfos;
  }

  public MmAttributeData setWorkplanAttributeInfos(List<MmWorkplanAttribute> aWorkplanAttributeInfos) {
    workplanAttributeInfos = Optional.ofNullable(aWorkplanAttributeInfos);
    return this;
  }

  public Optional<List<MmWorkstepAttribute>> getWorkstepAttributeInfos() {
    return workstepAttributeInfos;
  }

  public MmAttributeData setWorkstepAttributeInfos(List<MmWorkstepAttribute> aWorkstepAttributeInfos) {
    workstepAttributeInfos = Optional.ofNullable(aWorkstepAttributeInfos);
    return this;
  }
  //</editor-fold>

  private void writeObject(ObjectOutputStream out) throws IOException {
    // Fields are written in declaration order after the empty default block; readObject must
    // consume them in the same sequence.
    out.defaultWriteObject();
    OptionalFields.write(out, equipmentAttributeInfos);
    OptionalFields.write(out, partAttributeInfos);
    OptionalFields.write(out, stationAttributeInfos);
    OptionalFields.write(out, workorderAttributeInfos);
    OptionalFields.write(out, workplanAttributeInfos);
    OptionalFields.write(out, workstepAttributeInfos);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Each read fills the field that was written at the same position by writeObject; swapping two
    // lines here swaps their contents.
    in.defaultReadObject();
    equipmentAttributeInfos = OptionalFields.read(in);
    partAttributeInfos = OptionalFields.read(in);
    stationAttributeInfos = OptionalFields.read(in);
    workorderAttributeInfos = OptionalFields.read(in);
    workplanAttributeInfos = OptionalFields.read(in);
    workstepAttributeInfos = OptionalFields.read(in);
  }

  //<editor-fold defaultstate="collapsed" desc="equals, hashCode & toString">
  @Override
  public int hashCode() {
    // With all six fields null the result is 3 * 23^6 = 444107667, which still fits in an int. A
    // set list adds its List.hashCode, which depends on the order of its elements.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.equipmentAttributeInfos);
    hash = 23 * hash + Objects.hashCode(this.partAttributeInfos);
    hash = 23 * hash + Objects.hashCode(this.stationAttributeInfos);
    hash = 23 * hash + Objects.hashCode(this.workorderAttributeInfos);
    hash = 23 * hash + Objects.hashCode(this.workplanAttributeInfos);
    hash = 23 * hash + Objects.hashCode(this.workstepAttributeInfos);
    return hash;
  }

  /**
   * Lists compare through Optional.equals and then List.equals, so the same elements in a
   * different order make two objects unequal.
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
    final MmAttributeData other = (MmAttributeData) obj;
    if (!Objects.equals(this.equipmentAttributeInfos, other.equipmentAttributeInfos)) {
      return false;
    }
    if (!Objects.equals(this.partAttributeInfos, other.partAttributeInfos)) {
      return false;
    }
    if (!Objects.equals(this.stationAttributeInfos, other.stationAttributeInfos)) {
      return false;
    }
    if (!Objects.equals(this.workorderAttributeInfos, other.workorderAttributeInfos)) {
      return false;
    }
    if (!Objects.equals(this.workplanAttributeInfos, other.workplanAttributeInfos)) {
      return false;
    }
    if (!Objects.equals(this.workstepAttributeInfos, other.workstepAttributeInfos)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Each list prints through its own toString, and each element through the toString of its
    // record class.
    return "MmAttributeData{"
            + "equipmentAttributeInfos=" + equipmentAttributeInfos
            + ", partAttributeInfos=" + partAttributeInfos
            + ", stationAttributeInfos=" + stationAttributeInfos
            + ", workorderAttributeInfos=" + workorderAttributeInfos
            + ", workplanAttributeInfos=" + workplanAttributeInfos
            + ", workstepAttributeInfos=" + workstepAttributeInfos
            + '}';
  }
  //</editor-fold>

}

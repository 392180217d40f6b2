/*
 * Holds search criteria for equipment groups: plant id, name and description. Each setter returns
 * the filter itself, so criteria can be set in one chained expression.
 */
package com.peldato.mes.core.equipment.domain;

import java.io.Serializable;

/**
 * Search criteria for equipment groups: plant, name and description ("*" matches all).
 */
public class EquipmentGroupFilter implements Serializable {
  private static final long serialVersionUID = 2660874383409932147L;

  /**
   * A Long, so the plant may be left unset as null.
   */
  private Long plantId;
  private String name;
  private String description;

  public Long getPlantId() {
    return plantId;
  }

  public EquipmentGroupFilter setPlantId(Long plantId) {
    this.plantId = plantId;
    return this;
  }

  public String getName() {
    return name;
  }

  public EquipmentGroupFilter setName(String name) {
    this.name = name;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public EquipmentGroupFilter setDescription(String description) {
    this.description = description;
    return this;
  }
}

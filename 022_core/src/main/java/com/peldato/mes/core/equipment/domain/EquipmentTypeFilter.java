/*
 * Carries five filter values (a plant id, a code, a description, a scope and a class) whose
 * setters each return the same object, so callers can build a filter in one chained expression.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmTypeDO;

import java.io.Serializable;

public class EquipmentTypeFilter implements Serializable {
  private static final long serialVersionUID = -3920944284876421272L;

  private Long plantId;
  private String code;
  private String desc;
  private GloPmTypeDO.Scope scope;
  private GloPmTypeDO.PMCLASS pmClass;

  public Long getPlantId() {
    return plantId;
  }

  /**
   * Every setter here returns this rather than void. For example, new
   * EquipmentTypeFilter().setPlantId(1L).setCode(c) yields one object with both values set, and
   * the other fields are left null.
   */
  public EquipmentTypeFilter setPlantId(Long plantId) {
    this.plantId = plantId;
    return this;
  }

  public String getCode() {
    return code;
  }

  public EquipmentTypeFilter setCode(String code) {
    this.code = code;
    return this;
  }

  public String getDesc() {
    return desc;
  }

  public EquipmentTypeFilter setDesc(String desc) {
    this.desc = desc;
    return this;
  }

  public GloPmTypeDO.Scope getScope() {
    return scope;
  }

  public EquipmentTypeFilter setScope(GloPmTypeDO.Scope scope) {
    this.scope = scope;
    return this;
  }

  public GloPmTypeDO.PMCLASS getPmClass() {
    return pmClass;
  }

  public EquipmentTypeFilter setPmClass(GloPmTypeDO.PMCLASS pmClass) {
    this.pmClass = pmClass;
    return this;
  }
}

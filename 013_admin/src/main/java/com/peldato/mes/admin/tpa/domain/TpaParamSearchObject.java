/*
 * Carries the criteria for a search over TPA parameters as a serializable value: a name, a
 * parameter type, a catalog state, a plant, an optional group and a flag for highest versions
 * only. Callers fill it through a constructor and setters, then read it back through the getters;
 * no field is checked or depends on another.
 */
package com.peldato.mes.admin.tpa.domain;

import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;

import java.io.Serializable;

public class TpaParamSearchObject implements Serializable {
  private static final long serialVersionUID = -1493296248559177505L;
  private String name;
  private GloTpaParamDO.TPTYPE type;
  private GloRcCatalogDO.STATE state;
  /**
   * Primitive, so it always holds a number; with the short constructor it is the only field given
   * a value.
   */
  private long plantId;
  private Long groupId;
  /**
   * Neither constructor sets this, so it stays false until setHighestVersionOnly is called.
   */
  private boolean highestVersionOnly;

  public TpaParamSearchObject(long plantId) {
    this.plantId = plantId;
  }
  public TpaParamSearchObject(String name, GloTpaParamDO.TPTYPE type, GloRcCatalogDO.STATE state,
                              long plantId, Long aGroupId) {
    this.name = name;
    this.type = type;
    this.state = state;
    this.plantId = plantId;
    this.groupId = aGroupId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public GloRcCatalogDO.STATE getState() {
    return state;
  }

  public void setState(GloRcCatalogDO.STATE state) {
    this.state = state;
  }

  public GloTpaParamDO.TPTYPE getType() {
    return type;
  }

  public void setType(GloTpaParamDO.TPTYPE type) {
    this.type = type;
  }

  public long getPlantId() {
    return plantId;
  }

  public void setPlantId(long plantId) {
    this.plantId = plantId;
  }

  public Long getGroupId() {
    return groupId;
  }

  public void setGroupId(final Long groupId) {
    this.groupId = groupId;
  }

  public void setHighestVersionOnly(boolean aHighestVersionOnly) {
    highestVersionOnly = aHighestVersionOnly;
  }

  public boolean isHighestVersionOnly() {
    return highestVersionOnly;
  }

  @Override
  public String toString() {
    return "TpaParamSearchObject [name "
        + name
        + " state "
        + state
        + " plantId "
        + plantId
        + " groupId "
        + groupId
        + " highestVersionOnly "
        + highestVersionOnly
        + " tpType "
        + type
        + "]";
  }
  
}

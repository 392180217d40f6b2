/*
 * Carries the filter values for an adis type search: a plant id fixed in the constructor, plus a
 * name, description and active flag whose setters return this so calls can be chained. Equality
 * and hashing use only the plant id and the name, through the commons-lang builders.
 */
package com.peldato.mes.admin.maintenance.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AdisTypSearchObject {

  private final long plantId;
  private String name;
  private String description;
  private Boolean active;

  public AdisTypSearchObject(final long aPlantId) {
    plantId = aPlantId;
  }

  public long getPlantId() {
    return plantId;
  }

  public String getName() {
    return name;
  }

  public AdisTypSearchObject setName(final String aName) {
    name = aName;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public AdisTypSearchObject setDescription(final String aDescription) {
    description = aDescription;
    return this;
  }

  public Boolean isActive() {
    return active;
  }

  public AdisTypSearchObject setActive(final Boolean aActive) {
    active = aActive;
    return this;
  }

  /**
   * Description and active take no part in equality, so two objects for plant 5 named "A" that
   * differ only in active are equal. A null argument fails the instanceof test and gives false
   * before any field is read.
   */
  @Override
  public boolean equals(final Object obj) {
    if (!(obj instanceof AdisTypSearchObject)) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    final AdisTypSearchObject otherObject = (AdisTypSearchObject) obj;
    return new EqualsBuilder().append(plantId, otherObject.getPlantId())
        .append(name, otherObject.getName())
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(plantId)
        .append(name)
        .toHashCode();
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this).append("plantId", plantId)
        .append("name", name)
        .append("description", description)
        .append("active", active)
        .toString();
  }
}

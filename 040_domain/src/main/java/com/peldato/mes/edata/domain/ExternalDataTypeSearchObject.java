/*
 * Holds the filter criteria for looking up external data types: a plant id that the only
 * constructor requires, plus an optional active flag, name and description. Setters return this,
 * so a filter can be built in one chained expression. equals, hashCode and toString all cover the
 * same four fields, so two filters with equal criteria compare and hash alike.
 */
package com.peldato.mes.edata.domain;

import java.io.Serializable;

public class ExternalDataTypeSearchObject implements Serializable
{
  // Search criteria
  private long plantId;
  /**
   * Boxed so activity can be left unset; it stays null until setActiv is called, and isActive
   * returns that null as is.
   */
  private Boolean active;
  private String name;
  private String description;

  public ExternalDataTypeSearchObject(final long plantId)
  {
    this.plantId = plantId;
  }

  public Boolean isActive()
  {
    return active;
  }

  /**
   * Returns this for chaining, e.g. new
   * ExternalDataTypeSearchObject(1).setActiv(true).setName("A").
   */
  public ExternalDataTypeSearchObject setActiv(final Boolean active)
  {
    this.active = active;
    return this;
  }

  public String getName()
  {
    return name;
  }

  public ExternalDataTypeSearchObject setName(final String name)
  {
    this.name = name;
    return this;
  }

  public String getDescription()
  {
    return description;
  }

  public ExternalDataTypeSearchObject setDescription(final String description)
  {
    this.description = description;
    return this;
  }

  public long getPlantId()
  {
    return plantId;
  }

  public ExternalDataTypeSearchObject setPlantId(final long plantId)
  {
    this.plantId = plantId;
    return this;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final ExternalDataTypeSearchObject other = (ExternalDataTypeSearchObject) obj;
    if (this.plantId != other.plantId) {
      return false;
    }
    // Reference equality first covers two nulls and the shared Boolean constants; otherwise equals
    // decides, and it is false when other.active is null.
    if (this.active != other.active && (this.active == null || !this.active.equals(other.active))) {
      return false;
    }
    if ((this.name == null) ? (other.name != null) : !this.name.equals(other.name)) {
      return false;
    }
    if ((this.description == null) ? (other.description != null) : !this.description.equals(other.description)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    int hash = 3;
    // Folds the long into an int by XORing its high and low 32 bits; for plantId 1 the term is 1,
    // so after this line hash is 23 * 3 + 1 = 70.
    hash = 23 * hash + (int) (this.plantId ^ (this.plantId >>> 32));
    hash = 23 * hash + (this.active != null ? this.active.hashCode() : 0);
    hash = 23 * hash + (this.name != null ? this.name.hashCode() : 0);
    hash = 23 * hash + (this.description != null ? this.description.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString()
  {
    return "ExternalDataTypeSearchObject{ "
            + "plantId=" + plantId
            + ", active=" + active
            + ", name=" + name
            + ", description=" + description
            + '}';
  }
}

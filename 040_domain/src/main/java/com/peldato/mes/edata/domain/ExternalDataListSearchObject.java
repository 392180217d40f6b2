/*
 * Holds the filter criteria for looking up external data lists: a plant id that the only
 * constructor requires, plus an optional type id, name, description and list STATE, all starting
 * null. Setters return this, so a filter can be built in one chained expression. It is the filter
 * type taken by ExternalDataService.getExternalDataLists.
 */
package com.peldato.mes.edata.domain;

import com.peldato.mes.core.domain.entity.GloExternalDataListDO;

import java.io.Serializable;

public class ExternalDataListSearchObject implements Serializable
{
  // Search criteria
  private long plantId;
  private Long externalDataTypeId;
  private String name;
  private String description;
  private GloExternalDataListDO.STATE state;

  public ExternalDataListSearchObject(final long plantId)
  {
    this.plantId = plantId;
  }

  public long getPlantId()
  {
    return plantId;
  }

  public Long getExternalDataTypeId()
  {
    return externalDataTypeId;
  }

  public ExternalDataListSearchObject setExternalDataTypeId(final Long externalDataTypeId)
  {
    this.externalDataTypeId = externalDataTypeId;
    return this;
  }

  public String getName()
  {
    return name;
  }

  public ExternalDataListSearchObject setName(final String name)
  {
    this.name = name;
    return this;
  }

  public String getDescription()
  {
    return description;
  }

  public ExternalDataListSearchObject setDescription(final String description)
  {
    this.description = description;
    return this;
  }

  public GloExternalDataListDO.STATE getState()
  {
    return state;
  }

  public ExternalDataListSearchObject setState(final GloExternalDataListDO.STATE state)
  {
    this.state = state;
    return this;
  }

  @Override
  public String toString()
  {
    return "ExternalDataListSearchObject{ "
            + "plantId=" + plantId
            + ", externalDataTypeId=" + externalDataTypeId
            + ", name=" + name
            + ", description=" + description
            + ", state=" + state
            + '}';
  }
}

/*
 * Carries the criteria for searching external data values: a pool id, a type id, a value STATE and
 * an ASSIGNTYPE, all starting null. Chainable setters return this, and the class is the filter
 * type taken by ExternalDataService.getExternalDataValues together with the paging bounds. equals
 * and hashCode cover the same four fields, so two filters with the same criteria compare equal and
 * hash alike.
 */
package com.peldato.mes.edata.domain;

import com.peldato.mes.core.domain.entity.GloExternalDataValueDO;

/**
 * Represents the search object for external data value search.
 * 
 */
public class ExternalDataValueSearchObject
{
  // Search criteria
  private Long poolId;
  /**
   * Long rather than long, so a type id can be absent; null is also what a new instance holds.
   */
  private Long typeId;
  private GloExternalDataValueDO.STATE state;
  private GloExternalDataValueDO.ASSIGNTYPE assigntype;

  public GloExternalDataValueDO.ASSIGNTYPE getAssigntype()
  {
    return assigntype;
  }

  public ExternalDataValueSearchObject setAssigntype(final GloExternalDataValueDO.ASSIGNTYPE assigntype)
  {
    this.assigntype = assigntype;
    return this;
  }

  public Long getPoolId()
  {
    return poolId;
  }

  public ExternalDataValueSearchObject setPoolId(final Long poolId)
  {
    this.poolId = poolId;
    return this;
  }

  public GloExternalDataValueDO.STATE getState()
  {
    return state;
  }

  public ExternalDataValueSearchObject setState(final GloExternalDataValueDO.STATE state)
  {
    this.state = state;
    return this;
  }

  public Long getTypeId()
  {
    return typeId;
  }

  public ExternalDataValueSearchObject setTypeId(final Long typeId)
  {
    this.typeId = typeId;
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
    final ExternalDataValueSearchObject other = (ExternalDataValueSearchObject) obj;
    // Compares Long references first so two nulls, or the same instance, match without unboxing;
    // different references fall back to equals, which is false for a null other.poolId.
    if (this.poolId != other.poolId && (this.poolId == null || !this.poolId.equals(other.poolId))) {
      return false;
    }
    if (this.typeId != other.typeId && (this.typeId == null || !this.typeId.equals(other.typeId))) {
      return false;
    }
    // Enum constants are singletons, so identity comparison is exact here and also treats two
    // nulls as equal.
    if (this.state != other.state) {
      return false;
    }
    if (this.assigntype != other.assigntype) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    int hash = 7;
    // Null fields add 0; with all four fields null the result is 7 * 23^4 = 1958887.
    hash = 23 * hash + (this.poolId != null ? this.poolId.hashCode() : 0);
    hash = 23 * hash + (this.typeId != null ? this.typeId.hashCode() : 0);
    hash = 23 * hash + (this.state != null ? this.state.hashCode() : 0);
    hash = 23 * hash + (this.assigntype != null ? this.assigntype.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString()
  {
    return "ExternalDataValueSearchObject{ "
            + "poolId=" + poolId
            + ", typeId=" + typeId
            + ", state=" + state
            + ", assigntype=" + assigntype
            + '}';
  }

}
